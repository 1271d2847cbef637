/*
 * Parses position data from an animation JSON stream. parsePositionValue reads one object whose
 * three named fields hold either a full keyframe path or separate X and Y values. It returns the
 * path when one is present, or else the split X/Y pair. parseKeyframes turns either an array of
 * keyframes or a single static point into a KeyframeList.
 */
package com.zb.sdk;

import android.graphics.PointF;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class KeyframeParser
{
    /**
     * Names are matched by their index in this list: 0 is the path, 1 the X value and 2 the Y
     * value.
     */
    public static final JsonReader.JsonOptions fieldNames = ((JsonReader.JsonOptions)null).of("", "", "");

    public static KeyframeList parseKeyframes(JsonReader reader, AnimationComposition composition) throws IOException {

        List<Keyframe<PointF>> keyframes = new ArrayList<>();
        // An array holds animated keyframes that are linked once all are read. Anything else is a
        // single point scaled by display density and wrapped in one keyframe.
        if (reader.peek() == JsonReader.JsonToken.BEGIN_ARRAY) {
            reader.beginArray();
            while (reader.hasNext()) {
                keyframes.add(AnimatableParser.parseAnimatable(reader, composition));
            }
            reader.endArray();
            KeyframeParser3.linkKeyframes(keyframes);
        } else {
            keyframes.add(new Keyframe<>(JsonUtils.parsePoint(reader, DefaultConverter.getDisplayDensity())));
        }
        return new KeyframeList(keyframes);
    }
    /**
     *  解析位置属性：返回关键帧路径，或由拆分的 X、Y 值组成的结果
     */
    public static KeyframesWrapper<PointF, PointF> parsePositionValue(JsonReader reader, AnimationComposition composition) throws IOException {
        boolean hasExpression = false;
        FloatKeyframeAnimation2 mSplitPathX = null;
        FloatKeyframeAnimation2 mSplitPathY = null;
        KeyframeList mAnimPath = null;
        reader.beginObject();
        while (reader.peek() != JsonReader.JsonToken.END_OBJECT) {
            switch (reader.selectName(fieldNames)) {
                case 0:
                    mAnimPath = parseKeyframes(reader, composition);
                    break;
                case 1:
                    // A string here is an expression. It is skipped, and only a warning is
                    // recorded.
                    if (reader.peek() == JsonReader.JsonToken.STRING) {
                        reader.skipValue();
                        hasExpression = true;
                    } else {
                        mSplitPathX = ParserUtils.parseSplitPathValue(reader, composition);
                    }
                    break;
                case 2:
                    if (reader.peek() == JsonReader.JsonToken.STRING) {
                        reader.skipValue();
                        hasExpression = true;
                    } else {
                        mSplitPathY = ParserUtils.parseSplitPathValue(reader, composition);
                    }
                    break;
                // Unknown fields are skipped as both name and value, so the loop can reach
                // END_OBJECT.
                default:
                    reader.skipName();
                    reader.skipValue();
            }
        }
        reader.endObject();
        if (hasExpression) {
            composition.addWarning("Lottie doesn't support expressions.");
        }
        // A path wins over split values. If neither was read, both split parts are null.
        if (mAnimPath != null) {
            return mAnimPath;
        }
        return new AnimatableSplitPathValue(mSplitPathX, mSplitPathY);
    }

}
