/*
 * Wraps a GifDrawable2 as a cache resource, sized by its encoded data plus one decoded frame. On
 * recycle, it stops playback, marks the drawable recycled, returns the frame to its source and
 * clears the frame cache.
 */
package com.talnobex;

public final class GifDrawableResource extends ResourceWrapper<GifDrawable2> {
    public GifDrawableResource(GifDrawable2 resource) {
        super(resource);
    }

    @Override
    public final int getSize() {
        GifDrawable2.State state = (resource).state;
        return state.data.length + ByteCounter.sizeOf(state.frame);
    }

    @Override
    public final void recycle() {
        (resource).stop();
        GifDrawable2 gifDrawable = resource;
        gifDrawable.recycled = true;
        GifDrawable2.State state = gifDrawable.state;
        state.frameSource.release(state.frame);
        gifDrawable.frameCache.clear();
        gifDrawable.frameCache.isRunning = false;
    }
}
