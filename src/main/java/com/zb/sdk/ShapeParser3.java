/*
 * Reads one character entry from a JSON object: the character, its size and width, style and font
 * family, and the shape groups in the shapes array nested inside its data object. Keys outside the
 * expected set are skipped at both levels. The collected values are then handed to KeyedRecord.
 */
package com.zb.sdk;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ShapeParser3 {
  public static final JsonReader.JsonOptions CHILD_KEYS =
      JsonReader.JsonOptions.of("ch", "size", "w", "style", "fFamily", "data");
  public static final JsonReader.JsonOptions SHAPE_KEYS = JsonReader.JsonOptions.of("shapes");

  public static KeyedRecord parseShape(JsonReader reader, AnimationComposition context)
      throws IOException {
    // These defaults stand when a key is absent: zero size and width, the null character, null
    // style and family, and an empty shape list.
    double size = 0;
    double width = 0;
    char c = '\0';
    String style = null;
    String family = null;
    List<ShapeGroup> shapes = new ArrayList<>();

    reader.beginObject();
    while (reader.hasNext()) {
      // selectName returns the position of the matched key in CHILD_KEYS, so case 0 is ch and case
      // 5 is data.
      switch (reader.selectName(CHILD_KEYS)) {
        case 0:
          // Only the first character of the string is kept, and an empty string throws
          // StringIndexOutOfBoundsException.
          c = reader.nextString().charAt(0);
          break;
        case 1:
          size = reader.nextDouble();
          break;
        case 2:
          width = reader.nextDouble();
          break;
        case 3:
          style = reader.nextString();
          break;
        case 4:
          family = reader.nextString();
          break;
        case 5:
          reader.beginObject();
          while (reader.hasNext()) {
            switch (reader.selectName(SHAPE_KEYS)) {
              case 0:
                reader.beginArray();
                while (reader.hasNext()) {
                  // Each parsed shape is cast to ShapeGroup, so any other shape type throws
                  // ClassCastException.
                  shapes.add((ShapeGroup) ShapeDataParser.parseShape(reader, context));
                }
                reader.endArray();
                break;
              default:
                reader.skipName();
                reader.skipValue();
            }
          }
          reader.endObject();
          break;
        default:
          reader.skipName();
          reader.skipValue();
      }
    }
    reader.endObject();

    return new KeyedRecord(shapes, c, size, width, style, family);
  }

}
