/*
 * Reads one fill object from a JSON stream into a ShapeFill. Keys are matched by their index in a
 * fixed list, and any other key is skipped. A missing key keeps its default: opacity 100, winding
 * fill, enabled and hidden false, and a null name and color.
 */
package com.zb.sdk;

import android.graphics.Path;

import java.io.IOException;
import java.util.Collections;

/**
 * Factory for fill shapes.
 */
public class FillShapeParser {
  /**
   * The order of this list matters, because selectName returns an index here and switch cases 0 to
   * 5 depend on it.
   */
  public static final JsonReader.JsonOptions JSON_KEYS = JsonReader.JsonOptions.of("nm", "c", "o", "fillEnabled", "r", "hd");

  public static ShapeFill parseFill(JsonReader reader, AnimationComposition parseContext)
      throws IOException {
    String name = null;
    IntegerKeyframeAnimator opacity = null;
    IntegerKeyframes color = null;
    boolean fillEnabled = false;
    boolean hidden = false;
    int fillTypeInt = 1;

    while (reader.hasNext()) {
      switch (reader.selectName(JSON_KEYS)) {
        case 0:
          name = reader.nextString();
          break;
        case 1:
          color = ParserUtils.parseColor(reader, parseContext);
          break;
        case 2:
          opacity = ParserUtils.parseInteger(reader, parseContext);
          break;
        case 3:
          fillEnabled = reader.nextBoolean();
          break;
        case 4:
          fillTypeInt = reader.nextInt();
          break;
        case 5:
          hidden = reader.nextBoolean();
          break;
        default:
          reader.skipName();
          reader.skipValue();
      }
    }

    if (opacity == null) {
      // When there is no opacity key, opacity is one constant keyframe of 100.
      opacity = new IntegerKeyframeAnimator(Collections.singletonList(new Keyframe<Integer>(100)));
    }

    // Only 1 selects WINDING; any other number, such as 2, gives EVEN_ODD.
    Path.FillType fillType = fillTypeInt == 1 ? Path.FillType.WINDING : Path.FillType.EVEN_ODD;

    return new ShapeFill(name, fillEnabled, fillType, color, opacity, hidden);
  }
}
