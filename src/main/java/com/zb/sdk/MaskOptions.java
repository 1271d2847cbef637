/*
 * Immutable value holding a mask's combine mode, shape, integer keyframe animator and enabled
 * flag. All fields are set once in the constructor and can be read through the getters or
 * directly, since they are public.
 */
package com.zb.sdk;

public class MaskOptions {

    public enum MaskMode {
        MASK_MODE_ADD,

        MASK_MODE_SUBTRACT,

        MASK_MODE_INTERSECT,

        MASK_MODE_NONE
    }

    public final MaskMode mode;
    public final ShapeItem type;
    public final IntegerKeyframeAnimator config;
    public final boolean enabled;

    public MaskOptions(MaskMode mode, ShapeItem type, IntegerKeyframeAnimator config, boolean enabled) {
        this.mode = mode;
        this.type = type;
        this.config = config;
        this.enabled = enabled;
    }

    public MaskMode getMode() {
        return mode;
    }

    public ShapeItem getType() {
        return type;
    }

    public IntegerKeyframeAnimator getConfig() {
        return config;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
