/*
 * Reads the fields of one JSON object into a ShapeGroup. The index from selectName is the position
 * in keyNames: "nm" gives the name, "ind" an int, "ks" the shape item and "hd" the hidden flag.
 * Unknown keys are skipped. Keys that are absent keep null, 0, false and null. The caller must
 * already be inside the object, because this method neither begins nor ends it.
 */
package com.zb.sdk;

import java.io.IOException;

public class ShapeLayerParser {

  public static JsonReader.JsonOptions keyNames = ((JsonReader.JsonOptions) null).of("nm", "ind", "ks", "hd");

  public static ShapeGroup parse(JsonReader reader, AnimationComposition composition)
      throws IOException {
    String name = null;
    int matchMode = 0;
    boolean hidden = false;
    ShapeItem shapeItem = null;

    while (reader.hasNext()) {
      switch (reader.selectName(keyNames)) {
        case 0:
          name = reader.nextString();
          break;
        case 1:
          matchMode = reader.nextInt();
          break;
        case 2:
          shapeItem = ParserUtils.parseShapeItem(reader, composition);
          break;
        case 3:
          hidden = reader.nextBoolean();
          break;
        default:
          reader.skipValue();

      }
    }

    return new ShapeGroup(name, matchMode, shapeItem, hidden);
  }
}
