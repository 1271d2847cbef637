/*
 * Reads one shape object from a JsonReader, matching each key against KEYS by index and skipping
 * unknown keys together with their values. It returns a new ShapeContent2, so the result is never
 * null.
 */
package com.zb.sdk;

import android.graphics.PointF;

import java.io.IOException;

public class ContentParser {

  public static JsonReader.JsonOptions KEYS = ((JsonReader.JsonOptions) null).of("", "", "", "", "");

  /**
   * Returns the contents of the shape. Will not return null.
   */
  public static ShapeContent2 parseContent(
      JsonReader reader, AnimationComposition composition, int count) throws IOException {
    // The caller's count of 3 marks the shape hidden by default; a key at index 4 overrides this
    // with whether its integer equals 3.
    boolean hidden = count == 3;
    boolean hidePermanent = false;

    String name = null;
    KeyframesWrapper<PointF, PointF> position = null;
    PointAnimatable shape = null;

    while (reader.hasNext()) {
      switch (reader.selectName(KEYS)) {
        case 0:
          name = reader.nextString();
          break;
        case 1:
          position = KeyframeParser.parsePositionValue(reader, composition);
          break;
        case 2:
          shape = ParserUtils.parsePoint(reader, composition);
          break;
        case 3:
          hidePermanent = reader.nextBoolean();
          break;
        case 4:
          hidden = reader.nextInt() == 3;
          break;
        default:
          reader.skipName();
          reader.skipValue();
      }
    }

    return new ShapeContent2(name, position, shape, hidden, hidePermanent);
  }
}
