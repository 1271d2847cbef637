package com.google.vrtoolkit.cardboard.sensors.a;

/**
 * Stand-in for the Cardboard SDK's (obfuscated) 3-vector that the gyro-bias estimator uses.
 */
public final class g {
    public double x;
    public double y;
    public double z;

    public g() {
    }

    public g(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /** Sets the vector to zero. */
    public final void a() {
        x = y = z = 0;
    }

    /** Copies the other vector. */
    public final void a(g other) {
        x = other.x;
        y = other.y;
        z = other.z;
    }

    /** Scales the vector. */
    public final void a(double scale) {
        x *= scale;
        y *= scale;
        z *= scale;
    }

    /** The length. */
    public final double c() {
        return Math.sqrt(x * x + y * y + z * z);
    }

    /** out = first - second. */
    public static void b(g first, g second, g out) {
        out.x = first.x - second.x;
        out.y = first.y - second.y;
        out.z = first.z - second.z;
    }
}
