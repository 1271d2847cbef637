/*
 * Reads one JSON object that describes a gradient shape into a ShapeContent3. The caller must
 * already have entered the object, because the loop only reads names until hasNext is false and
 * never opens or closes it. Each name is matched by index against FIELD_KEYS, and each case fills
 * one local. Unmatched names are skipped with their values, and fields never seen keep their
 * defaults.
 */
package com.zb.sdk;

import android.graphics.Path;

import java.io.IOException;
import java.util.Collections;

public class ShapeParser {
    /**
     * The position of each entry in these option lists decides which case below a name reaches, so
     * reordering the lists changes the mapping.
     */
    public static final JsonReader.JsonOptions FIELD_KEYS = JsonReader.JsonOptions.of("", "", "", "", "", "", "", "");
    public static final JsonReader.JsonOptions ITEM_KEYS = JsonReader.JsonOptions.of("", "");
    
    public static ShapeContent3 parseShape(final JsonReader jsonReader, final AnimationComposition animationComposition) throws IOException {
        String name = null;
        GradientType gradientType = null;
        PointAnimatable pointAnimatable = null;
        PointAnimatable pointAnimatable2 = null;
        Path.FillType fillType = Path.FillType.WINDING;
        IntegerKeyframeAnimator integerKeyframeAnimator = null;
        PathAnimationLoader gradientColor = null;
        boolean hidden = false;
        while (jsonReader.hasNext()) {
            // Cases follow the positions in FIELD_KEYS; any other result takes the default branch.
            switch (jsonReader.selectName(ShapeParser.FIELD_KEYS)) {
                default: {
                    jsonReader.skipName();
                    jsonReader.skipValue();
                    continue;
                }
                case 0: {
                    name = jsonReader.nextString();
                    continue;
                }
                case 1: {
                    jsonReader.beginObject();
                    // The nested object is read in order, so the count must come before the color
                    // data. If the count comes after it, parseGradientColor receives -1.
                    int pointCount = -1;
                    while (jsonReader.hasNext()) {
                        switch (jsonReader.selectName(ShapeParser.ITEM_KEYS)) {
                            default: {
                                jsonReader.skipName();
                                jsonReader.skipValue();
                                continue;
                            }
                            case 0: {
                                pointCount = jsonReader.nextInt();
                                continue;
                            }
                            case 1: {
                                gradientColor = ParserUtils.parseGradientColor(jsonReader, animationComposition, pointCount);
                                continue;
                            }
                        }
                    }
                    jsonReader.endObject();
                    continue;
                }
                case 2: {
                    integerKeyframeAnimator = ParserUtils.parseInteger(jsonReader, animationComposition);
                    continue;
                }
                case 3: {
                    // Only 1 selects LINEAR; any other number gives RADIAL.
                    if (jsonReader.nextInt() == 1) {
                        gradientType = GradientType.LINEAR;
                        continue;
                    }
                    gradientType = GradientType.RADIAL;
                    continue;
                }
                case 4: {
                    pointAnimatable = ParserUtils.parsePoint(jsonReader, animationComposition);
                    continue;
                }
                case 5: {
                    pointAnimatable2 = ParserUtils.parsePoint(jsonReader, animationComposition);
                    continue;
                }
                case 6: {
                    Path.FillType fillType2;
                    // Only 1 selects WINDING and any other number gives EVEN_ODD. When the field
                    // is absent, the WINDING default set above stays.
                    if (jsonReader.nextInt() == 1) {
                        fillType2 = Path.FillType.WINDING;
                    }
                    else {
                        fillType2 = Path.FillType.EVEN_ODD;
                    }
                    fillType = fillType2;
                    continue;
                }
                case 7: {
                    hidden = jsonReader.nextBoolean();
                    continue;
                }
            }
        }
        IntegerKeyframeAnimator integerKeyframeAnimator2 = integerKeyframeAnimator;
        // When no integer animation was read, a single keyframe holding 100 is used instead, so
        // the result never carries null in that position.
        if (integerKeyframeAnimator == null) {
            integerKeyframeAnimator2 = new IntegerKeyframeAnimator(Collections.singletonList(new Keyframe<>(Integer.valueOf(100))));
        }
        // Two constructor arguments are always null here. gradientType, the gradient color and
        // both points stay null when their fields are absent.
        return new ShapeContent3(name, gradientType, fillType, gradientColor, integerKeyframeAnimator2, pointAnimatable, pointAnimatable2, null, null, hidden);
    }
}
