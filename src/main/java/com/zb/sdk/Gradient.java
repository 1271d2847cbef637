/*
 * Holds parallel arrays of stop positions and colors; interpolate overwrites this gradient's own
 * arrays in place with a blend of two other gradients at fraction t.
 */
package com.zb.sdk;

public class Gradient {

    public final int[] colors;
    public final float[] positions;

    public int[] getColors() {
        return colors;
    }

    /**
     * Both inputs must have the same color count, and this gradient's arrays must be at least that
     * long. Each stop i gets a lerped position and a blended color.
     */
    public void interpolate(Gradient start, Gradient end, float t) {
        if (start.colors.length != end.colors.length) {
            throw new IllegalArgumentException("Cannot interpolate between gradients. Lengths vary (" + start.colors.length + "" + end.colors.length + ")");
        }
        for (int i = 0; i < start.colors.length; i++) {
            positions[i] = MathUtils2.lerpFloat(start.positions[i], end.positions[i], t);
            colors[i] = ColorUtils.blendColors(t, start.colors[i], end.colors[i]);
        }
    }

    public Gradient(float[] positions, int[] colors) {
        this.positions = positions;
        this.colors = colors;
    }

    public float[] getPositions() {
        return positions;
    }

    public int getCount() {
        return colors.length;
    }
}
