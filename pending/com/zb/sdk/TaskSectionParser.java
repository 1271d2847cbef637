package com.zb.sdk;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 形状组解析器 根据JSON数据解析得到ShapeGroup
 */
public class TaskSectionParser {
  public static JsonReader.a FIELD_SELECTOR = JsonReader.a.a("nm", "hd", "it");

  /**
   * If a key is absent, name stays null, hidden stays false and items stays empty. Keys not listed
   * in FIELD_SELECTOR fall to the default branch.
   */
  public static ShapeGroup parseSection(JsonReader reader, ParseContext composition) throws IOException {
    String name = null;
    boolean hidden = false;
    List<ContentFactory> items = new ArrayList<>();

    while (reader.j()) {
      switch (reader.a(FIELD_SELECTOR)) {
        case 0:
          name = reader.o();
          break;
        case 1:
          hidden = reader.k();
          break;
        case 2:
          reader.e();
          while (reader.j()) {
            ContentFactory newItem = a4.a(reader, composition);
            // Null factories are dropped, so the group holds only non-null items.
            if (newItem != null) {
              items.add(newItem);
            }
          }
          reader.g();
          break;
        default:
          reader.r();
      }
    }

    return new ShapeGroup(name, items, hidden);
  }
}
