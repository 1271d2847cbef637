package com.zb.sdk;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ShapeParser3 {
  public static final JsonReader.JsonOptions CHILD_KEYS =
      JsonReader.JsonOptions.of("ch", "size", "w", "style", "fFamily", "data");
  public static final JsonReader.JsonOptions SHAPE_KEYS = JsonReader.JsonOptions.of("shapes");

  public static KeyedRecord parseShape(JsonReader reader, ParseContext context)
      throws IOException {
    double size = 0;
    double width = 0;
    char c = '\0';
    String style = null;
    String family = null;
    List<ShapeGroup> shapes = new ArrayList<>();

    reader.f();
    while (reader.j()) {
      switch (reader.a(CHILD_KEYS)) {
        case 0:
          c = reader.o().charAt(0);
          break;
        case 1:
          size = reader.l();
          break;
        case 2:
          width = reader.l();
          break;
        case 3:
          style = reader.o();
          break;
        case 4:
          family = reader.o();
          break;
        case 5:
          reader.f();
          while (reader.j()) {
            switch (reader.a(SHAPE_KEYS)) {
              case 0:
                reader.e();
                while (reader.j()) {
                  shapes.add((ShapeGroup) ShapeDataParser.parseShape(reader, context));
                }
                reader.g();
                break;
              default:
                reader.q();
                reader.r();
            }
          }
          reader.h();
          break;
        default:
          reader.q();
          reader.r();
      }
    }
    reader.h();

    return new KeyedRecord(shapes, c, size, width, style, family);
  }

}
