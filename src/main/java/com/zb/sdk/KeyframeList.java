package com.zb.sdk;

import android.graphics.PointF;

import java.util.List;

/**
 * The keyframes of an animated point (an anchor point or a position along a path).
 */
public class KeyframeList extends BaseKeyframeAnimation<PointF, PointF> {
    public KeyframeList(List<Keyframe<PointF>> keyframes) {
        super(keyframes);
    }

    @Override
    public BaseKeyframeAnimation2<PointF, PointF> createAnimation() {
        return new KeyframeAnimation<PointF>(keyframes) {
            final PointF point = new PointF();

            @Override
            public PointF getValueInternal(Keyframe<PointF> keyframe, float keyframeProgress) {
                PointF start = keyframe.startValue;
                PointF end = keyframe.endValue == null ? start : keyframe.endValue;
                point.set(start.x + keyframeProgress * (end.x - start.x), start.y + keyframeProgress * (end.y - start.y));
                return point;
            }
        };
    }
}
