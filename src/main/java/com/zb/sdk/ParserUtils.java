package com.zb.sdk;

import android.graphics.Color;
import android.graphics.PointF;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads an animated property (a static value or a list of keyframes) into its keyframe holder.
 */
public class ParserUtils {

    public static final ValueParser<Integer> INTEGER_PARSER = new ValueParser<Integer>() {
        @Override
        public Integer parse(JsonReader reader, float scale) throws IOException {
            return Math.round(JsonUtils.parseFloat(reader) * scale);
        }
    };

    public static final ValueParser<Integer> COLOR_PARSER = new ValueParser<Integer>() {
        @Override
        public Integer parse(JsonReader reader, float scale) throws IOException {
            boolean isArray = reader.peek() == JsonReader.JsonToken.BEGIN_ARRAY;
            if (isArray) {
                reader.beginArray();
            }
            double r = reader.nextDouble();
            double g = reader.nextDouble();
            double b = reader.nextDouble();
            double a = reader.peek() == JsonReader.JsonToken.NUMBER ? reader.nextDouble() : 1d;
            if (isArray) {
                reader.endArray();
            }
            if (r <= 1 && g <= 1 && b <= 1) {
                r *= 255;
                g *= 255;
                b *= 255;
                if (a <= 1) {
                    a *= 255;
                }
            }
            return Color.argb((int) a, (int) r, (int) g, (int) b);
        }
    };

    public static <T> List<Keyframe<T>> parse(JsonReader reader, AnimationComposition composition, float scale,
                                              ValueParser<T> valueParser, boolean isSplit) throws IOException {
        return KeyframeParser3.parseKeyframes(reader, composition, scale, valueParser, isSplit);
    }

    public static FloatKeyframeAnimation2 parseFloat(JsonReader reader, AnimationComposition composition,
                                                     boolean isDp) throws IOException {
        return new FloatKeyframeAnimation2(parse(reader, composition, isDp ? DefaultConverter.getDisplayDensity() : 1f,
                FloatValueParser.INSTANCE, false));
    }

    public static FloatKeyframeAnimation2 parseValue(JsonReader reader, AnimationComposition composition,
                                                     boolean isDp) throws IOException {
        return parseFloat(reader, composition, isDp);
    }

    public static FloatKeyframeAnimation2 parseFloatKeyframes(JsonReader reader, AnimationComposition composition)
            throws IOException {
        return parseFloat(reader, composition, true);
    }

    public static FloatKeyframeAnimation2 parseSplitPathValue(JsonReader reader, AnimationComposition composition)
            throws IOException {
        return parseFloat(reader, composition, true);
    }

    public static IntegerKeyframeAnimator parseInteger(JsonReader reader, AnimationComposition composition)
            throws IOException {
        return new IntegerKeyframeAnimator(parse(reader, composition, 1f, INTEGER_PARSER, false));
    }

    public static IntegerKeyframeAnimator parseIntegerAnimator(JsonReader reader, AnimationComposition composition)
            throws IOException {
        return parseInteger(reader, composition);
    }

    public static IntegerKeyframes parseIntegerKeyframes(JsonReader reader, AnimationComposition composition)
            throws IOException {
        return parseColor(reader, composition);
    }

    public static IntegerKeyframes parseColor(JsonReader reader, AnimationComposition composition)
            throws IOException {
        return new IntegerKeyframes(parse(reader, composition, 1f, COLOR_PARSER, false));
    }

    public static PointAnimatable parsePoint(JsonReader reader, AnimationComposition composition)
            throws IOException {
        return new PointAnimatable(parse(reader, composition, DefaultConverter.getDisplayDensity(),
                PointFParser.INSTANCE, true));
    }

    public static ShapeAnimation parseScale(JsonReader reader, AnimationComposition composition)
            throws IOException {
        return new ShapeAnimation(parse(reader, composition, 1f, PointParser.INSTANCE, false));
    }

    public static ShapeItem parseShapeItem(JsonReader reader, AnimationComposition composition)
            throws IOException {
        return new ShapeItem(parse(reader, composition, DefaultConverter.getDisplayDensity(),
                ShapeDataParser2.INSTANCE, false));
    }

    /** Gradient stops as [position, r, g, b] each, in 0..1. */
    public static PathAnimationLoader parseGradientColor(JsonReader reader, AnimationComposition composition,
                                                         final int points) throws IOException {
        return new PathAnimationLoader(parse(reader, composition, 1f, new ValueParser<Gradient>() {
            @Override
            public Gradient parse(JsonReader reader, float scale) throws IOException {
                List<Float> values = new ArrayList<>();
                boolean isArray = reader.peek() == JsonReader.JsonToken.BEGIN_ARRAY;
                if (isArray) {
                    reader.beginArray();
                }
                while (reader.hasNext()) {
                    values.add((float) reader.nextDouble());
                }
                if (isArray) {
                    reader.endArray();
                }
                int count = Math.min(points, values.size() / 4);
                float[] positions = new float[count];
                int[] colors = new int[count];
                for (int i = 0; i < count; i++) {
                    positions[i] = values.get(i * 4);
                    colors[i] = Color.argb(255, (int) (values.get(i * 4 + 1) * 255),
                            (int) (values.get(i * 4 + 2) * 255), (int) (values.get(i * 4 + 3) * 255));
                }
                return new Gradient(positions, colors);
            }
        }, false));
    }
}
