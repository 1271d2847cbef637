/*
 * Reads the fields of one JSON object into a ShapeGroup: nm gives the name, hd the hidden flag,
 * and it an array of content items. Any other field is skipped.
 */
package com.zb.sdk;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 形状组解析器 根据JSON数据解析得到ShapeGroup
 */
public class TaskSectionParser {
  public static JsonReader.JsonOptions FIELD_SELECTOR = JsonReader.JsonOptions.of("nm", "hd", "it");

  public static ShapeGroup parseSection(JsonReader reader, AnimationComposition composition) throws IOException {
    String name = null;
    boolean hidden = false;
    List<ContentFactory> items = new ArrayList<>();

    // The caller must have opened the object before this call and must close it afterwards,
    // because this loop reads only its fields.
    while (reader.hasNext()) {
      switch (reader.selectName(FIELD_SELECTOR)) {
        case 0:
          name = reader.nextString();
          break;
        case 1:
          hidden = reader.nextBoolean();
          break;
        case 2:
          reader.beginArray();
          while (reader.hasNext()) {
            ContentFactory newItem = ShapeDataParser.parseShape(reader, composition);
            // Entries the shape parser returns as null are dropped, so the item list can be
            // shorter than the array.
            if (newItem != null) {
              items.add(newItem);
            }
          }
          reader.endArray();
          break;
        default:
          reader.skipValue();
      }
    }

    return new ShapeGroup(name, items, hidden);
  }
}
