/*
 * Holder that groups two FloatKeyframeAnimation2 values and two IntegerKeyframes values in final
 * fields set once by the constructor; it has no behavior of its own.
 */
package com.zb.sdk;

public class SlotPair {

    public final FloatKeyframeAnimation2 firstStyle;
    public final FloatKeyframeAnimation2 secondStyle;
    public final IntegerKeyframes firstItem;
    public final IntegerKeyframes secondItem;

    public SlotPair(FloatKeyframeAnimation2 firstStyle, FloatKeyframeAnimation2 secondStyle,
            IntegerKeyframes firstItem, IntegerKeyframes secondItem) {
        super();
        this.firstStyle = firstStyle;
        this.secondStyle = secondStyle;
        this.firstItem = firstItem;
        this.secondItem = secondItem;
    }
}
