/*
 * Joins two separate float animations into one point animation. setProgress moves both to the same
 * progress, stores their values as x and y in a shared point and notifies the listeners. getValue
 * then returns that point without reading any keyframes, since the base list is empty.
 */
package com.zb.sdk;

import android.graphics.PointF;

import java.util.Collections;

public class SplitPointAnimation extends BaseKeyframeAnimation2<PointF, PointF> {
    public final BaseKeyframeAnimation2<Float, Float> xAnimation;
    public final BaseKeyframeAnimation2<Float, Float> yAnimation;
    // Reused across calls to reduce allocations.
    public final PointF point = new PointF();
    public final PointF outPoint = new PointF();

    public SplitPointAnimation(BaseKeyframeAnimation2<Float, Float> xAnimation,
                        BaseKeyframeAnimation2<Float, Float> yAnimation) {
        super(Collections.<Keyframe<PointF>>emptyList());
        this.xAnimation = xAnimation;
        this.yAnimation = yAnimation;
        // Computes the first point from the current progress so getValue gives a real result
        // before any outside setProgress call.
        setProgress(getProgress());
    }

    @Override
    public void setProgress(float progress) {
        xAnimation.setProgress(progress);
        yAnimation.setProgress(progress);

        point.set(xAnimation.getValue(), yAnimation.getValue());
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onValueChanged();
        }
    }

    @Override
    public PointF getValueInternal(Keyframe<PointF> keyframe, float keyframeProgress) {
        outPoint.set(point.x, 0f);
        outPoint.set(outPoint.x, point.y);
        return outPoint;
    }

    @Override
    public PointF getValue() {
        // Returns the shared outPoint, which each call overwrites.
        return getValueInternal(null, 0f);
    }
}
