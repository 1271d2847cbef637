package com.zb.sdk;

import java.util.Random;

/**
 * Random numbers for ad pacing.
 */
public class MathUtils {

    public static final Random RANDOM = new Random();

    /** A random int in [min, max]. */
    public static int randomInRange(int min, int max) {
        if (max <= min) {
            return min;
        }
        return min + RANDOM.nextInt(max - min + 1);
    }
}
