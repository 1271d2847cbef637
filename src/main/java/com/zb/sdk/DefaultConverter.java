/*
 * Static helpers for vector path drawing, plus a few general utilities: closing streams quietly,
 * classifying network exceptions and scaling bitmaps. Path trimming and the matrix checks reuse
 * per-thread PathMeasure, Path and float[4] scratch objects, which each call overwrites.
 * applyTrimPath(Path, StrokeContent) turns a StrokeContent's animated values into start, end and
 * offset fractions. It passes them to the numeric overload, which replaces the caller's path in
 * place with the trimmed segment.
 */
package com.zb.sdk;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.graphics.RectF;
import android.provider.Settings;

import java.io.Closeable;
import java.io.InterruptedIOException;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.nio.channels.ClosedChannelException;

import javax.net.ssl.SSLException;

public final class DefaultConverter {
    /**
     * Per-thread scratch objects avoid allocating on every call; each use resets or overwrites
     * them, and threads do not share them.
     */
    public static final ThreadLocal<PathMeasure> threadPathMeasure = new ThreadLocal<PathMeasure>() {
        @Override
        public PathMeasure initialValue() {
            return new PathMeasure();
        }
    };
    public static final ThreadLocal<Path> threadPath = new ThreadLocal<Path>() {
        @Override
        public Path initialValue() {
            return new Path();
        }
    };
    public static final ThreadLocal<Path> threadTrimPath = new ThreadLocal<Path>() {
        @Override
        public Path initialValue() {
            return new Path();
        }
    };
    /**
     * Holds two points as x0, y0, x1, y1 for Matrix.mapPoints.
     */
    public static final ThreadLocal<float[]> threadFloats = new ThreadLocal<float[]>() {
        @Override
        public float[] initialValue() {
            return new float[4];
        }
    };
    /**
     * The point (√2/2, √2/2) lies at distance 1 from the origin; getMatrixScale uses it as a unit
     * diagonal.
     */
    public static final float SQRT2_OVER_2 = (float) (Math.sqrt(2) / 2);
    /**
     * -1 means the density has not been read yet; getDisplayDensity fills it on first use.
     */
    public static float displayDensity = -1f;

    /**
     * Each non-zero argument multiplies the running value by 31 and by itself, then truncates to
     * int; zeros are skipped so they don't force the result to 0. For example, (2,0,0,0) gives
     * (int)(31*17*2) = 1054. Large float products saturate at Integer.MAX_VALUE instead of
     * wrapping.
     */
    public static int hashFloats(float first, float second, float third, float fourth) {
        int result = 17;
        if (first != 0) {
            result = (int) (31 * result * first);
        }
        if (second != 0) {
            result = (int) (31 * result * second);
        }
        if (third != 0) {
            result = (int) (31 * result * third);
        }
        if (fourth != 0) {
            result = (int) (31 * result * fourth);
        }
        return result;
    }


    /**
     * Compares (currentFrame, startFrame, endFrame) with (inFrame, outFrame, compStartFrame)
     * element by element, and the first unequal pair decides. For example, current 5 equals in 5,
     * then start 3 < out 4, so the result is false. When the first two pairs are equal, the result
     * is endFrame >= compStartFrame.
     */
    public static boolean isAfter(int currentFrame, int startFrame, int endFrame, int inFrame, int outFrame,
                                  int compStartFrame) {
        if (currentFrame < inFrame) {
            return false;
        } else if (currentFrame > inFrame) {
            return true;
        }
        if (startFrame < outFrame) {
            return false;
        } else if (startFrame > outFrame) {
            return true;
        }
        return endFrame >= compStartFrame;
    }


    public static Path createCurvePath(PointF point, PointF point2, PointF cp0, PointF cp1) {
        Path path = new Path();
        path.moveTo(point.x, point.y);
        // If we have cp0/cp1 set then we need to draw a curve.

        if (cp0 != null && cp1 != null && (cp0.length() != 0 || cp1.length() != 0)) {
            // cp0 is an offset from the start point and cp1 an offset from the end point, so each
            // is added to its endpoint to give absolute control points.
            path.cubicTo(point.x + cp0.x, point.y + cp0.y, point2.x + cp1.x,
                    point2.y + cp1.y, point2.x, point2.y);
        } else {
            path.lineTo(point2.x, point2.y);
        }
        return path;
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (RuntimeException rethrown) {
                throw rethrown;
            } catch (Exception ignored) {
            }
        }
    }


    /**
     * Maps a unit diagonal through the matrix and returns the mapped length, so a uniform scale of
     * 2 gives 2. Translation cancels out because both points are mapped.
     */
    public static float getMatrixScale(Matrix matrix) {
        float[] floats = threadFloats.get();
        floats[0] = 0;
        floats[1] = 0;
        floats[2] = SQRT2_OVER_2;
        floats[3] = SQRT2_OVER_2;
        matrix.mapPoints(floats);
        return (float) Math.hypot(floats[2] - floats[0], floats[3] - floats[1]);
    }

    public static void applyTrimPath(Path path, StrokeContent trimPath) {

        if (trimPath == null || trimPath.isHidden()) return;
        // Start and end arrive as percentages and become fractions; the offset is divided by 360,
        // giving a fraction of a full turn. The casts require each animation to be a
        // FloatKeyframeAnimation.
        float start = ((FloatKeyframeAnimation) trimPath.getOpacityAnimation()).getCurrentValue() / 100f;
        float end = ((FloatKeyframeAnimation) trimPath.getWidthAnimation()).getCurrentValue() / 100f;
        float offset = ((FloatKeyframeAnimation) trimPath.getColorAnimation()).getCurrentValue() / 360f;

        applyTrimPath(path, start, end, offset);
    }

    public static void applyTrimPath(Path path, float start, float end, float offset) {
        Tracer.beginSection("applyTrimPathIfNeeded");
        PathMeasure pathMeasure = threadPathMeasure.get();
        Path trimPathPath = threadPath.get();
        Path tempPath = threadTrimPath.get();
        pathMeasure.setPath(path, false);
        float length = pathMeasure.getLength();
        // A start of 1 with an end of 0 leaves the path untouched.
        if (start == 1f && end == 0f) {
            Tracer.endSection("applyTrimPathIfNeeded");
            return;
        }
        // Paths shorter than 1 unit, and trims covering the whole length (end minus start within
        // 0.01 of 1), are left unchanged.
        if (length < 1f || Math.abs(end - start - 1) < .01) {
            Tracer.endSection("applyTrimPathIfNeeded");
            return;
        }
        // Example: length 100, start 0.2, end 0.5, offset 0.9 give 20 and 50, shifted by 90 to 110
        // and 140. Both reach past the length, so both are wrapped by MathUtils2.floorModFloat.
        float startIndex = start * length;
        float endIndex = end * length;
        float currentStart = Math.min(startIndex, endIndex);
        float currentEnd = Math.max(startIndex, endIndex);
        float offsetLength = offset * length;
        currentStart += offsetLength;
        currentEnd += offsetLength;

        if (currentStart >= length && currentEnd >= length) {
            currentStart = MathUtils2.floorModFloat(currentStart, length);
            currentEnd = MathUtils2.floorModFloat(currentEnd, length);
        }

        if (currentStart < 0) {
            currentStart = MathUtils2.floorModFloat(currentStart, length);
        }
        if (currentEnd < 0) {
            currentEnd = MathUtils2.floorModFloat(currentEnd, length);
        }

        // Equal positions after wrapping mean an empty trim, so the path is cleared.
        if (currentStart == currentEnd) {
            path.reset();
            Tracer.endSection("applyTrimPathIfNeeded");
            return;
        }

        // A start after the end means the trim crosses the path's origin. Shifting the start below
        // zero makes the first getSegment, which clamps to 0, take 0 to end, and the branch below
        // appends the tail.
        if (currentStart >= currentEnd) {
            currentStart -= length;
        }

        trimPathPath.reset();
        pathMeasure.getSegment(currentStart, currentEnd, trimPathPath, true);

        // getSegment clamps its stop to the length, so the part that runs past the end is taken
        // again from 0 to end % length and appended.
        if (currentEnd > length) {
            tempPath.reset();
            pathMeasure.getSegment(0, currentEnd % length, tempPath, true);
            trimPathPath.addPath(tempPath);
        } else if (currentStart < 0) {
            tempPath.reset();
            pathMeasure.getSegment(currentStart + length, length, tempPath, true);
            trimPathPath.addPath(tempPath);
        }
        // The result is copied into the caller's path, so the per-thread scratch path can be
        // reused on the next call.
        path.set(trimPathPath);

        Tracer.endSection("applyTrimPathIfNeeded");
    }

    /**
     * @return display metrics density
     */
    public static float getDisplayDensity() {
        // Cached in a static after the first read; racing first calls only read the same system
        // value twice.
        if (displayDensity == -1f) {
            displayDensity = Resources.getSystem().getDisplayMetrics().density;
        }

        return displayDensity;
    }

    /**
     * Returns the animator duration scale.
     */
    public static float getAnimatorDurationScale(Context context) {
        // Falls back to 1 when the global setting is absent.
        return Settings.Global.getFloat(context.getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 1f);
    }

    public static Bitmap scaleBitmap(Bitmap bitmap, int dstWidth, int dstHeight) {
        // When the size already matches, the same instance comes back unrecycled. Otherwise the
        // source bitmap is recycled, and callers must not use it afterwards.
        if (bitmap.getWidth() == dstWidth && bitmap.getHeight() == dstHeight) {
            return bitmap;
        }
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, dstWidth, dstHeight, true);
        bitmap.recycle();
        return scaledBitmap;
    }


    public static boolean isNetworkException(Throwable e) {
        // InterruptedIOException also covers SocketTimeoutException, which extends it.
        return e instanceof SocketException
                || e instanceof ClosedChannelException
                || e instanceof InterruptedIOException
                || e instanceof ProtocolException
                || e instanceof SSLException
                || e instanceof UnknownHostException
                || e instanceof UnknownServiceException;
    }


    public static void saveLayer(Canvas canvas, RectF rect, Paint paint) {
        saveLayer(canvas, rect, paint, Canvas.ALL_SAVE_FLAG);
    }

    public static void saveLayer(Canvas canvas, RectF rect, Paint paint, int layerFlags) {
        Tracer.beginSection("Utils#saveLayer");
        canvas.saveLayer(rect, paint);
        Tracer.endSection("Utils#saveLayer");

    }

    /**
     * Maps two distinct points through the matrix; if they land on the same x or the same y, the
     * matrix has collapsed that axis (for example a scale of 0).
     */
    public static boolean isDegenerateMatrix(Matrix matrix) {
        float[] values = threadFloats.get();

        values[0] = 0;
        values[1] = 0;
        values[2] = 37394.73f;
        values[3] = 39575.234f;

        matrix.mapPoints(values);

        return values[0] == values[2] || values[1] == values[3];
    }

}
