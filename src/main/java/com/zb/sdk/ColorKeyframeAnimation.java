/*
 * Supplies colors for keyframe animation without blending. Each keyframe gives its start color,
 * and switches to its end color only when progress is exactly 1.0 and an end value exists.
 */
package com.zb.sdk;

import java.util.List;

public class ColorKeyframeAnimation extends KeyframeAnimation<ColorValue>
{
    public ColorKeyframeAnimation(List<Keyframe<ColorValue>> keyframes)
    {
        super(keyframes);
    }


    @Override
    public ColorValue getValueInternal(Keyframe<ColorValue> keyframe, float keyframeProgress)
    {
        if ((keyframeProgress == 1.0F) && (keyframe.endValue != null)) {
            return (ColorValue)keyframe.endValue;
        }
        return (ColorValue)keyframe.startValue;
    }
}
