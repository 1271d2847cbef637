/*
 * Parses one keyframe from a JsonReader into a Keyframe, using a caller-supplied ValueParser for
 * the start and end values. parseKeyframe picks one of three forms from two flags: a bare value, a
 * path keyframe with one easing curve, or a split keyframe whose easing may differ per axis.
 * Easing control points are clamped and turned into path interpolators by createInterpolator.
 * Those interpolators are shared through a static SparseArray of weak references, keyed by a hash
 * of the four clamped floats and accessed under the class lock.
 */
package com.zb.sdk;

import android.graphics.PointF;
import android.util.SparseArray;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import java.io.IOException;
import java.lang.ref.WeakReference;

public class KeyframeParser2 {
    /**
     * Shared instance used for hold keyframes and whenever a full pair of easing control points is
     * absent.
     */
    public static final Interpolator linearInterpolator = new LinearInterpolator();
    /**
     * selectName returns a position in this list, so the switch cases depend on this order: 0 "t",
     * 1 "s", 2 "e", 3 "o", 4 "i", 5 "h", 6 "to", 7 "ti".
     */
    public static JsonReader.JsonOptions jsonKeys = JsonReader.JsonOptions.of("t", "s", "e", "o", "i", "h", "to", "ti");
    /**
     * Keys of the object form of "o" and "i" in split keyframes: index 0 is x and index 1 is y.
     */
    public static JsonReader.JsonOptions pointKeys = JsonReader.JsonOptions.of("x", "y");

    /**
     * Created lazily by getCache, and keyed by DefaultConverter.hashFloats of the clamped points.
     * Weak references let an interpolator be collected once no keyframe uses it, after which
     * createInterpolator builds it again.
     */
    public static SparseArray<WeakReference<Interpolator>> interpolatorCache;

    /**
     * Not synchronized itself; the lookup path calls it while holding the class lock.
     */
    public static SparseArray<WeakReference<Interpolator>> getCache() {
        if (interpolatorCache == null) {
            interpolatorCache = new SparseArray<>();
        }
        return interpolatorCache;
    }

    public static WeakReference<Interpolator> getCachedInterpolator(int hash) {
        synchronized (KeyframeParser2.class) {
            return getCache().get(hash);
        }
    }

    /**
     * Writes the field directly rather than through getCache, so it needs an earlier
     * getCachedInterpolator call to have created the array, which createInterpolator always makes
     * first.
     */
    public static void cacheInterpolator(int hash, WeakReference<Interpolator> interpolator) {
        synchronized (KeyframeParser2.class) {
            interpolatorCache.put(hash, interpolator);
        }
    }

    /**
     * Both flags true gives a split keyframe, only hasReceivedPath gives a path keyframe, and with
     * hasReceivedPath false epsilonMatches is ignored and the reader's current value becomes a
     * static keyframe.
     */
    public static <T> Keyframe<T> parseKeyframe(JsonReader reader, AnimationComposition context, float scale, ValueParser<T> valueParser, boolean hasReceivedPath, boolean epsilonMatches) throws IOException {

        if (hasReceivedPath && epsilonMatches) {
            return parseSplitKeyframe(context, reader, scale, valueParser);
        } else if (hasReceivedPath) {
            return parsePathKeyframe(context, reader, scale, valueParser);
        } else {
            return parseValueKeyframe(reader, scale, valueParser);
        }
    }


    /**
     * Reads one JSON object whose keys may come in any order, and skips unknown keys. The easing
     * points "o" and "i" are read at scale 1, while the tangents "to" and "ti" are multiplied by
     * scale.
     */
    public static <T> Keyframe<T> parsePathKeyframe(AnimationComposition context, JsonReader reader, float scale, ValueParser<T> valueParser) throws IOException {


        T startValue = null;
        T endValue = null;
        float startEndProgress = 0f;
        Interpolator interpolator = null;
        boolean hold = false;

        PointF cp1 = null;
        PointF cp2 = null;
        PointF pathCp1 = null;
        PointF pathCp2 = null;

        reader.beginObject();

        while (reader.hasNext()) {
            switch (reader.selectName(jsonKeys)) {
                case 0:
                    startEndProgress = (float) reader.nextDouble();
                    break;
                case 1:
                    //起始值
                    startValue = valueParser.parse(reader, scale);
                    break;
                case 2:
                    //最终值
                    endValue = valueParser.parse(reader, scale);
                    break;
                case 3:
                    //控制点 1
                    cp1 = JsonUtils.parsePoint(reader, 1f);
                    break;
                case 4:
                    cp2 = JsonUtils.parsePoint(reader, 1f);
                    break;
                case 5:
                    // Only the integer 1 sets hold; every other value leaves it false.
                    hold = reader.nextInt() == 1;
                    break;
                case 6:
                    pathCp1 = JsonUtils.parsePoint(reader, scale);
                    break;
                case 7:
                    pathCp2 = JsonUtils.parsePoint(reader, scale);
                    break;
                default:
                    reader.skipValue();
            }
        }
        reader.endObject();

        // Hold takes priority over control points: the end value is replaced by the start value,
        // so the keyframe stays constant. An easing curve needs both "o" and "i"; with only one of
        // them, the linear interpolator is used.
        if (hold) {
            endValue = startValue;
            interpolator = linearInterpolator;
        } else if (cp1 != null && cp2 != null) {
            interpolator = createInterpolator(cp1, cp2);
        } else {
            interpolator = linearInterpolator;
        }

        // The path tangents are not constructor arguments, so they are set on the keyframe
        // afterwards and stay null when absent.
        Keyframe<T> keyframe = new Keyframe<>(context, startValue, endValue, interpolator, startEndProgress, null);
        keyframe.startControlPoint = pathCp1;
        keyframe.endControlPoint = pathCp2;
        return keyframe;
    }

    /**
     * Clamps the caller's points in place, x to [-1, 1] and y to [-100, 100]. For example, an out
     * point (1.5, 120) becomes (1, 100) before hashing. It then returns the cached interpolator
     * for that hash, or builds and caches a new one.
     */
    public static Interpolator createInterpolator(PointF outPoint, PointF inPoint) {

        outPoint.x = MathUtils2.clampFloat(outPoint.x, -1f, 1f);
        outPoint.y = MathUtils2.clampFloat(outPoint.y, -100f, 100f);
        inPoint.x = MathUtils2.clampFloat(inPoint.x, -1f, 1f);
        inPoint.y = MathUtils2.clampFloat(inPoint.y, -100f, 100f);

        int hash = DefaultConverter.hashFloats(outPoint.x,
                outPoint.y,
                inPoint.x,
                inPoint.y);

        // This call also creates the cache array that cacheInterpolator writes to below.
        WeakReference<Interpolator> interpolatorRef = getCachedInterpolator(hash);

        Interpolator interpolator = null;
        if (interpolatorRef != null) {
            interpolator = interpolatorRef.get();
        }

        // Rebuilds both when the hash has no entry and when the weakly held interpolator has been
        // collected.
        if (interpolatorRef == null || interpolator == null) {

            try {
                interpolator = InterpolatorFactory.createPathInterpolator(outPoint.x, outPoint.y, inPoint.x, inPoint.y);
            } catch (IllegalArgumentException e) {

                // On the loop-back error it retries once with the out x capped at 1 and the in x
                // raised to at least 0. For example, an in point x of -0.5 is retried as 0. Any
                // other IllegalArgumentException gives a plain linear interpolator.
                if ("The Path cannot loop back on itself.".equals(e.getMessage())) {
                    interpolator = InterpolatorFactory.createPathInterpolator(Math.min(outPoint.x, 1f), outPoint.y, Math.max(inPoint.x, 0f), inPoint.y);
                } else {
                    interpolator = new LinearInterpolator();
                }
            }

            try {
                // An ArrayIndexOutOfBoundsException from the cache write is swallowed; the
                // interpolator is still returned, only not cached.
                cacheInterpolator(hash, new WeakReference<>(interpolator));
            } catch (ArrayIndexOutOfBoundsException e) {
                // a failed cache write is ignored
            }
        }

        return interpolator;
    }


    /**
     * The value sits directly at the reader position with no keyframe object around it, and the
     * one-argument constructor gives a static keyframe.
     */
    public static <T> Keyframe<T> parseValueKeyframe(JsonReader reader, float scale, ValueParser<T> valueParser) throws IOException {

        T value = valueParser.parse(reader, scale);
        return new Keyframe<>(value);
    }

    /**
     * Reads the same keys as parsePathKeyframe, but "o" and "i" may also be objects holding
     * separate x and y controls, which produce separate x and y interpolators. Unlike the path
     * form, the single-point form of "o" and "i" is multiplied by scale here rather than read at
     * 1.
     */
    public static <T> Keyframe<T> parseSplitKeyframe(AnimationComposition context, JsonReader reader, float scale, ValueParser<T> valueParser) throws IOException {
        PointF cp1 = null;
        PointF cp2 = null;
        PointF xCp1 = null;
        PointF yCp1 = null;
        PointF xCp2 = null;
        PointF yCp2 = null;
        float startEndProgress = 0f;
        T startValue = null;
        T endValue = null;
        boolean hold = false;
        Interpolator interpolator = null;
        Interpolator xInterpolator = null;
        Interpolator yInterpolator = null;
        PointF pathCp1 = null;
        PointF pathCp2 = null;

        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(jsonKeys)) {
                case 0:
                    startEndProgress = (float) reader.nextDouble();
                    break;
                case 1:
                    //起始值
                    startValue = valueParser.parse(reader, scale);
                    break;
                case 2:
                    //最终值
                    endValue = valueParser.parse(reader, scale);
                    break;
                case 3:
                    //控制点 1
                    // an object holds separate x and y control values
                    if (reader.peek() == JsonReader.JsonToken.BEGIN_OBJECT) {
                        reader.beginObject();
                        // A missing key leaves its coordinate at 0. A plain number sets both the
                        // first and the second value, and an array supplies the first value and
                        // then the second.
                        float x = 0f, y = 0f, endX = 0f, endY = 0f;
                        while (reader.hasNext()) {
                            int selectIndex = reader.selectName(pointKeys);
                            switch (selectIndex) {
                                case 0:
                                    if (reader.peek() == JsonReader.JsonToken.NUMBER) {
                                        x = (float) reader.nextDouble();
                                        endX = x;
                                    } else {
                                        reader.beginArray();
                                        x = (float) reader.nextDouble();
                                        // A one-element array has no second number, so the end
                                        // copies the first. For example, "x":[0.3] gives x = endX
                                        // = 0.3.
                                        endX = (reader.peek() == JsonReader.JsonToken.NUMBER) ? (float) reader.nextDouble() : x;
                                        reader.endArray();
                                    }
                                    break;
                                case 1:
                                    if (reader.peek() == JsonReader.JsonToken.NUMBER) {
                                        y = (float) reader.nextDouble();
                                        endY = y;
                                    } else {
                                        reader.beginArray();
                                        y = (float) reader.nextDouble();
                                        endY = (reader.peek() == JsonReader.JsonToken.NUMBER) ? (float) reader.nextDouble() : y;
                                        reader.endArray();
                                    }
                                    break;
                                default:
                                    reader.skipValue();
                            }
                        }
                        // The first values form the point for the x curve and the second values
                        // the point for the y curve. For example, {"x":[0.2,0.4],"y":[0.1,0.3]}
                        // gives xCp1 = (0.2, 0.1) and yCp1 = (0.4, 0.3).
                        xCp1 = new PointF(x, y);
                        yCp1 = new PointF(endX, endY);
                        reader.endObject();
                    } else {
                        cp1 = JsonUtils.parsePoint(reader, scale);
                    }
                    break;
                case 4:
                    // Same parsing as "o", producing the second control points of the x and y
                    // curves.
                    if (reader.peek() == JsonReader.JsonToken.BEGIN_OBJECT) {
                        reader.beginObject();
                        float x = 0f, y = 0f, endX = 0f, endY = 0f;
                        while (reader.hasNext()) {
                            switch (reader.selectName(pointKeys)) {
                                case 0:
                                    if (reader.peek() == JsonReader.JsonToken.NUMBER) {
                                        x = (float) reader.nextDouble();
                                        endX = x;
                                    } else {
                                        reader.beginArray();
                                        x = (float) reader.nextDouble();
                                        endX = (reader.peek() == JsonReader.JsonToken.NUMBER) ? (float) reader.nextDouble() : x;
                                        reader.endArray();
                                    }
                                    break;
                                case 1:
                                    if (reader.peek() == JsonReader.JsonToken.NUMBER) {
                                        y = (float) reader.nextDouble();
                                        endY = y;
                                    } else {
                                        reader.beginArray();
                                        y = (float) reader.nextDouble();
                                        endY = (reader.peek() == JsonReader.JsonToken.NUMBER) ? (float) reader.nextDouble() : y;
                                        reader.endArray();
                                    }
                                    break;
                                default:
                                    reader.skipValue();
                            }
                        }
                        xCp2 = new PointF(x, y);
                        yCp2 = new PointF(endX, endY);
                        reader.endObject();
                    } else {
                        cp2 = JsonUtils.parsePoint(reader, scale);
                    }
                    break;
                case 5:
                    hold = reader.nextInt() == 1;
                    break;
                case 6:
                    pathCp1 = JsonUtils.parsePoint(reader, scale);
                    break;
                case 7:
                    pathCp2 = JsonUtils.parsePoint(reader, scale);
                    break;
                default:
                    reader.skipValue();
            }
        }
        reader.endObject();

        // Priority is hold, then a single-point pair, then all four axis points. Mixed forms, such
        // as an object "o" with a point "i", set neither complete group and fall through to
        // linear.
        if (hold) {
            endValue = startValue;
            interpolator = linearInterpolator;
        } else if (cp1 != null && cp2 != null) {
            interpolator = createInterpolator(cp1, cp2);
        } else if (xCp1 != null && yCp1 != null && xCp2 != null && yCp2 != null) {
            xInterpolator = createInterpolator(xCp1, xCp2);
            yInterpolator = createInterpolator(yCp1, yCp2);
        } else {
            interpolator = linearInterpolator;
        }

        Keyframe<T> keyframe;
        // The per-axis constructor is used only when both axis interpolators were built. In that
        // case the single interpolator is still null but not passed.
        if (xInterpolator != null && yInterpolator != null) {
            keyframe = new Keyframe<>(context, startValue, endValue, xInterpolator, yInterpolator, startEndProgress, null);
        } else {
            keyframe = new Keyframe<>(context, startValue, endValue, interpolator, startEndProgress, null);
        }
        keyframe.startControlPoint = pathCp1;
        keyframe.endControlPoint = pathCp2;
        return keyframe;
    }
}
