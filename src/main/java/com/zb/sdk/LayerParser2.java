/*
 * Reads one stroke description from a JsonReader into a StrokeStyle. parseLayer walks the object's
 * keys and matches each one against NAMES by index. Keyframed values go to ParserUtils, scalars
 * are read directly, and unknown keys are skipped. The "d" key holds an array of named entries
 * that provides a dash offset and a list of dash values, and it marks the composition as having a
 * dash pattern. Opacity gets a default before the style is built.
 */
package com.zb.sdk;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LayerParser2 {
    /**
     * Each key's position in this list is the case number that selectName returns in parseLayer,
     * so reordering the names changes which variable each value goes into.
     */
    public static JsonReader.JsonOptions NAMES =
            JsonReader.JsonOptions.of("nm", "c", "w", "o", "lc", "lj", "ml", "hd", "d");

    /**
     * Keys inside one dash entry: index 0 is the entry's name and index 1 is its animated value.
     */
    public static final JsonReader.JsonOptions DASH_PATTERN_NAMES = JsonReader.JsonOptions.of("n", "v");

    public static StrokeStyle parseLayer(JsonReader reader, AnimationComposition composition) throws IOException {
        String name = null;
        FloatKeyframeAnimation2 color = null;
        IntegerKeyframeAnimator opacity = null;
        IntegerKeyframes width = null;
        FloatKeyframeAnimation2 offset = null;
        float miterLimit = 0f;
        StrokeStyle.LineCap capType = null;
        StrokeStyle.LineJoin joinType = null;
        List<FloatKeyframeAnimation2> dashPattern = new ArrayList<>();
        boolean hidden = false;

        while (reader.hasNext()) {
            switch (reader.selectName(NAMES)) {
                case 0:
                    name = reader.nextString();
                    break;
                case 1:
                    width = ParserUtils.parseIntegerKeyframes(reader, composition);
                    break;
                case 2:
                    color = ParserUtils.parseFloatKeyframes(reader, composition);
                    break;
                case 3:
                    opacity = ParserUtils.parseIntegerAnimator(reader, composition);
                    break;
                case 4:
                    // Cap and join are 1-based in the JSON, so 1 selects the first enum constant;
                    // 0 or a value above the constant count throws ArrayIndexOutOfBoundsException.
                    capType = StrokeStyle.LineCap.values()[reader.nextInt() - 1];
                    break;
                case 5:
                    joinType = StrokeStyle.LineJoin.values()[reader.nextInt() - 1];
                    break;
                case 6:
                    miterLimit = (float) reader.nextDouble();
                    break;
                case 7:
                    hidden = reader.nextBoolean();
                    break;
                case 8:
                    reader.beginArray();
                    while (reader.hasNext()) {
                        String n = null;
                        FloatKeyframeAnimation2 v = null;
                        reader.beginObject();
                        while (reader.hasNext()) {
                            switch (reader.selectName(DASH_PATTERN_NAMES)) {
                                case 0:
                                    n = reader.nextString();
                                    break;
                                case 1:
                                    v = ParserUtils.parseFloatKeyframes(reader, composition);
                                    break;
                                default:
                                    reader.skipName();
                                    reader.skipValue();
                            }
                        }
                        reader.endObject();
                        // An entry named "o" becomes the dash offset, entries named "d" and "g"
                        // are appended to dashPattern in array order, and any other name is
                        // dropped.
                        switch (n) {
                            case "o":
                                offset = v;
                                break;
                            case "d":
                            case "g":
                                composition.setHasDashPattern(true);
                                dashPattern.add(v);
                                break;
                        }
                    }
                    reader.endArray();
                    // A single dash value is repeated, so [v] becomes [v, v] and the pattern
                    // always has at least two entries once any were found.
                    if (dashPattern.size() == 1) {
                        dashPattern.add(dashPattern.get(0));
                    }
                    break;
                default:
                    reader.skipValue();
            }
        }

        // Without an "o" key, opacity is one fixed keyframe of 100.
        if (opacity == null) {
            opacity =
                new IntegerKeyframeAnimator(Collections.singletonList(new Keyframe<>(100)));
        }

        // Keys that never appeared stay null, with miterLimit at 0 and hidden at false, and are
        // passed on as they are.
        return new StrokeStyle(name, offset, dashPattern, width, opacity, color,
                  capType, joinType, miterLimit, hidden);
    }
}
