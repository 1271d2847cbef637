package com.talnobex;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for a part of the image library the SDK shell carries under its own names: a GIF drawable showing its current frame; the GIF data, the frame source that frames go back
 * to, and the cache of decoded frames.
 */
public class GifDrawable2 extends Drawable implements Animatable {
    public final State state;
    public final FrameCache frameCache = new FrameCache();
    public boolean recycled;
    public boolean running;
    public final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

    public GifDrawable2(State state) {
        this.state = state;
    }

    @Override
    public void draw(Canvas canvas) {
        if (!recycled && state.frame != null) {
            canvas.drawBitmap(state.frame, null, getBounds(), paint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSPARENT;
    }

    @Override
    public void start() {
        running = true;
        frameCache.isRunning = true;
    }

    @Override
    public void stop() {
        running = false;
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    public static final class State {
        public final byte[] data;
        public final Bitmap frame;
        public final FrameSource frameSource;

        public State(byte[] data, Bitmap frame, FrameSource frameSource) {
            this.data = data;
            this.frame = frame;
            this.frameSource = frameSource;
        }
    }

    /** Where a GIF's frames come from and go back to. */
    public interface FrameSource {
        void release(Bitmap frame);
    }

    public static final class FrameCache {
        public final List<Bitmap> frames = new ArrayList<>();
        public boolean isRunning;

        public void clear() {
            frames.clear();
        }
    }
}
