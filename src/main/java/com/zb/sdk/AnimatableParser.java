package com.zb.sdk;

import android.graphics.PointF;

import java.io.IOException;

/**
 * Reads one keyframe of a position that moves along a curve.
 */
public class AnimatableParser {
    public static PathKeyframe parseAnimatable(JsonReader reader, AnimationComposition composition) throws IOException {
        boolean animated = reader.peek() == JsonReader.JsonToken.BEGIN_OBJECT;
        Keyframe<PointF> keyframe = KeyframeParser2.parseKeyframe(reader, composition,
                DefaultConverter.getDisplayDensity(), PointFParser.INSTANCE, animated, false);
        return new PathKeyframe(composition, keyframe);
    }
}
