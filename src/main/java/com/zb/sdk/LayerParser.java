/*
 * Parses a transform object from a JsonReader into an AnimatableTransform2. Keys are matched by
 * index, and the anchor is read from a nested object. Rotation is given a defined starting
 * keyframe. Components that are static and equal to their identity value are then set to null,
 * while opacity and the start and end opacities are always kept as parsed.
 */
package com.zb.sdk;

import android.graphics.PointF;

import java.io.IOException;

public class LayerParser {

  public static final JsonReader.JsonOptions LAYER_KEYS = ((JsonReader.JsonOptions) null).of("", "", "", "", "", "", "", "", "", "");

  public static final JsonReader.JsonOptions SHAPE_KEYS = ((JsonReader.JsonOptions) null).of("");

  public static AnimatableTransform2 parseLayer(JsonReader reader, AnimationComposition composition) throws IOException {
    KeyframeList anchorPoint = null;
    KeyframesWrapper<PointF, PointF> position = null;
    FloatKeyframeAnimation2 rotation = null;
    ShapeAnimation scale = null;
    FloatKeyframeAnimation2 skew = null;
    FloatKeyframeAnimation2 skewAngle = null;
    IntegerKeyframeAnimator opacity = null;
    FloatKeyframeAnimation2 startOpacity = null;
    FloatKeyframeAnimation2 endOpacity = null;

    // The object braces are consumed here only when the reader sits on BEGIN_OBJECT; the matching
    // endObject after the loop uses the same flag so the reader stays balanced.
    boolean multiDimensionalTransforms = reader.peek() == JsonReader.JsonToken.BEGIN_OBJECT;
    if (multiDimensionalTransforms) {
      reader.beginObject();
    }
    while (reader.hasNext()) {
      switch (reader.selectName(LAYER_KEYS)) {
        case 0:
          // Within this nested object only the first key of SHAPE_KEYS is read; every other key is
          // skipped.
          reader.beginObject();
          while (reader.hasNext()) {
            switch (reader.selectName(SHAPE_KEYS)) {
              case 0:
                anchorPoint = KeyframeParser.parseKeyframes(reader, composition);
                break;
              default:
                reader.skipName();
                reader.skipValue();
            }
          }
          reader.endObject();
          break;
        case 1:
          position = KeyframeParser.parsePositionValue(reader, composition);
          break;
        case 2:
          scale = ParserUtils.parseScale(reader, composition);
          break;
        case 3:
          // Adds a warning and then falls through, so a value under this key is parsed as the
          // rotation.
          composition.addWarning("Lottie doesn't support 3D layers.");
          // fallthrough
        case 4:
          rotation = ParserUtils.parseFloat(reader, composition, false);
          // An empty rotation gets one keyframe of 0 ending at the composition's end frame. A
          // first keyframe with no start value is replaced by that same keyframe, so later code
          // can read keyframe 0 safely.
          if (rotation.getKeyframes().isEmpty()) {
            rotation.getKeyframes().add(new Keyframe(
                composition, 0f, 0f, null, 0f, composition.getEndFrame()));
          } else if (rotation.getKeyframes().get(0).startValue == null) {
            // The first keyframe has no start value; replace it with one starting at zero.
            rotation.getKeyframes().set(0, new Keyframe<>(
                composition, 0f, 0f, null, 0f, composition.getEndFrame()));
          }
          break;
        case 5:
          opacity = ParserUtils.parseInteger(reader, composition);
          break;
        case 6:
          startOpacity = ParserUtils.parseFloat(reader, composition, false);
          break;
        case 7:
          endOpacity = ParserUtils.parseFloat(reader, composition, false);
          break;
        case 8:
          skew = ParserUtils.parseFloat(reader, composition, false);
          break;
        case 9:
          skewAngle = ParserUtils.parseFloat(reader, composition, false);
          break;
        default:
          reader.skipName();
          reader.skipValue();
      }
    }
    if (multiDimensionalTransforms) {
      reader.endObject();
    }

    // Identity pruning: anchor and position at (0,0), rotation, skew and skew angle at 0, and
    // scale at (1,1) become null when static, so the transform leaves those components out.
    if (isEmptyShape(anchorPoint)) {
      anchorPoint = null;
    }
    if (isEmptyPosition(position)) {
      position = null;
    }
    if (isEmptyScalar(rotation)) {
      rotation = null;
    }
    if (isEmptyScale(scale)) {
      scale = null;
    }
    if (isEmptyOpacity(skew)) {
      skew = null;
    }
    if (isEmptyRotation(skewAngle)) {
      skewAngle = null;
    }
    // The constructor takes scale before rotation, the reverse of the order in which they are
    // parsed.
    return new AnimatableTransform2(anchorPoint, position, scale, rotation, opacity, startOpacity, endOpacity, skew, skewAngle);
  }

  public static boolean isEmptyShape(KeyframeList animatableValue) {
    // A static anchor at (0,0) counts as empty; an animated anchor is kept even if it starts at
    // (0,0).
    return animatableValue == null || animatableValue.isStatic() && animatableValue.getKeyframes().get(0).startValue.equals(0f, 0f);
  }

  public static boolean isEmptyPosition(KeyframesWrapper<PointF, PointF> position) {
    // Split path positions are never treated as empty, even when static at the origin.
    return position == null ||
        (!(position instanceof AnimatableSplitPathValue) &&
            position.isStatic() &&
            position.getKeyframes().get(0).startValue.equals(0f, 0f));
  }

  public static boolean isEmptyScalar(FloatKeyframeAnimation2 animatableValue) {
    return animatableValue == null || animatableValue.isStatic() && animatableValue.getKeyframes().get(0).startValue == 0f;
  }

  public static boolean isEmptyScale(ShapeAnimation animatableValue) {
    // For scale, (1,1) is the identity, so a static scale of (1,1) counts as empty, unlike the
    // zero checks above.
    return animatableValue == null || animatableValue.isStatic() && animatableValue.getKeyframes().get(0).startValue.isEqualTo(1f, 1f);
  }

  public static boolean isEmptyRotation(FloatKeyframeAnimation2 animatableValue) {
    return animatableValue == null || animatableValue.isStatic() && animatableValue.getKeyframes().get(0).startValue == 0f;
  }

  public static boolean isEmptyOpacity(FloatKeyframeAnimation2 animatableValue) {
    return animatableValue == null || animatableValue.isStatic() && animatableValue.getKeyframes().get(0).startValue == 0f;
  }
}
