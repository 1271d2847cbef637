package com.zb.sdk;

import android.graphics.Color;

/**
 * Colour arithmetic for animated colours.
 */
public class ColorUtils {
    /** The colour a fraction of the way from one colour to another, channel by channel. */
    public static int blendColors(float fraction, int from, int to) {
        return Color.argb(
                Math.round(Color.alpha(from) + fraction * (Color.alpha(to) - Color.alpha(from))),
                Math.round(Color.red(from) + fraction * (Color.red(to) - Color.red(from))),
                Math.round(Color.green(from) + fraction * (Color.green(to) - Color.green(from))),
                Math.round(Color.blue(from) + fraction * (Color.blue(to) - Color.blue(from))));
    }
}
