package com.zb.sdk;

/**
 * A trim of the paths before it: start, end and offset, trimmed together or one by one.
 */
public class StrokeModel {
    public enum Type {
        SIMULTANEOUSLY, INDIVIDUALLY;

        public static Type fromId(int id) {
            switch (id) {
                case 1:
                    return SIMULTANEOUSLY;
                case 2:
                    return INDIVIDUALLY;
                default:
                    throw new IllegalArgumentException("Unknown trim path type " + id);
            }
        }
    }

    public final String name;
    public final Type type;
    public final FloatKeyframeAnimation2 start;
    public final FloatKeyframeAnimation2 end;
    public final FloatKeyframeAnimation2 offset;
    public final boolean hidden;

    public StrokeModel(String name, Type type, FloatKeyframeAnimation2 start, FloatKeyframeAnimation2 end,
                       FloatKeyframeAnimation2 offset, boolean hidden) {
        this.name = name;
        this.type = type;
        this.start = start;
        this.end = end;
        this.offset = offset;
        this.hidden = hidden;
    }

    public String getName() {
        return name;
    }

    public Type getType() {
        return type;
    }

    public FloatKeyframeAnimation2 getOpacity() {
        return start;
    }

    public FloatKeyframeAnimation2 getWidth() {
        return end;
    }

    public FloatKeyframeAnimation2 getColor() {
        return offset;
    }

    public boolean isHidden() {
        return hidden;
    }
}
