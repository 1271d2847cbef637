/*
 * Reads one animation property from JSON into a list of keyframes, then links each keyframe to its
 * successor. A string value is treated as an expression and yields an empty list with a warning.
 * Inside the object only the "k" value is parsed: an array starting with a number becomes one
 * static keyframe, an array of other values becomes one keyframe per element, and any other value
 * becomes one keyframe. linkKeyframes then fills end frames and missing end values from the next
 * keyframe and drops an incomplete last one.
 */
package com.zb.sdk;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class KeyframeParser3 {

    /**
     * Only "k" is listed, so selectName returns 0 for it and another result for any other name.
     */
    public static JsonReader.JsonOptions keyNameOptions = JsonReader.JsonOptions.of("k");

    public static <T> List<Keyframe<T>> parseKeyframes(
            JsonReader reader, AnimationComposition parseContext,
            float scale, ValueParser<T> valueParser, boolean isSplit) throws IOException {
        List<Keyframe<T>> keyframes = new ArrayList<>();

        if (reader.peek() == JsonReader.JsonToken.STRING) {
            parseContext.addWarning("Lottie doesn't support expressions.");
            return keyframes;
        }

        reader.beginObject();
        while (reader.hasNext()) {
            // True for every name other than "k", despite the variable name.
            boolean isArray = reader.selectName(keyNameOptions) != 0;
            if (isArray) {
                // Unused name.
                reader.skipValue();
                continue;
            }
            if (reader.peek() == JsonReader.JsonToken.BEGIN_ARRAY) {
                reader.beginArray();
                // Peeking the first element separates a numeric value like [1, 2] from an array of
                // keyframes; the fifth argument is false here and true for the array case.
                if (reader.peek() == JsonReader.JsonToken.NUMBER) {
                    // For properties in which the static value is an array of numbers.
                    keyframes.add(KeyframeParser2.parseKeyframe(
                            reader, parseContext, scale, valueParser, false, isSplit));
                } else {
                    while (reader.hasNext()) {
                        // Array of keyframes
                        keyframes.add(KeyframeParser2.parseKeyframe(
                                reader, parseContext, scale, valueParser, true, isSplit));
                    }
                }
                reader.endArray();
            } else {
                // Single keyframe
                keyframes.add(KeyframeParser2.parseKeyframe(
                        reader, parseContext, scale, valueParser, false, isSplit));
            }
        }
        reader.endObject();

        // Runs only after all keyframes are collected, since each one needs its successor.
        linkKeyframes(keyframes);
        return keyframes;
    }

    /**
     * Determine every keyframe's endFrame and endValue based on the startFrame and startValue of the next frame.
     */
    public static <T> void linkKeyframes(List<? extends Keyframe<T>> keyframes) {
        // Stops before the last keyframe; with start frames 0, 10 and 20 the first two get end
        // frames 10 and 20.
        for (int i = 0, size = keyframes.size(); i < size - 1; i++) {
            Keyframe<T> keyframe = keyframes.get(i);
            Keyframe<T> nextKeyframe = keyframes.get(i + 1);
            keyframe.endFrame = nextKeyframe.startFrame;
            // An end value that is already set is kept; a path keyframe rebuilds its path once its
            // end value is filled.
            if (keyframe.endValue == null && nextKeyframe.startValue != null) {
                keyframe.endValue = nextKeyframe.startValue;
                if (keyframe instanceof PathKeyframe) {
                    ((PathKeyframe) keyframe).createPath();
                }
            }
        }
        // Remove the last keyframe if it is a placeholder.
        if (keyframes.isEmpty()) {
            return;
        }
        Keyframe<T> keyframe = keyframes.get(keyframes.size() - 1);
        // A lone keyframe is kept even when incomplete; with three keyframes whose last has a null
        // end value, that one is removed, leaving two.
        if ((keyframe.startValue == null || keyframe.endValue == null)
                && keyframes.size() > 1) {
            keyframes.remove(keyframe);
        }
    }
}
