package com.google.vrtoolkit.cardboard.sensors.a;

/**
 * Stand-in for the Cardboard SDK's (obfuscated) low-pass filter of 3-vectors: an exponential
 * filter with the given time constant in seconds, over sample timestamps in nanoseconds.
 */
public final class b {
    private final double timeConstant;
    private final g filtered = new g();
    private long lastTimestamp;
    private int samples;

    public b(double timeConstant) {
        this.timeConstant = timeConstant;
    }

    /** The number of samples taken in. */
    public final int a() {
        return samples;
    }

    /** Takes in a sample at full weight. */
    public final void a(g sample, long timestamp) {
        a(sample, timestamp, 1.0);
    }

    /** Takes in a sample at the given weight. */
    public final void a(g sample, long timestamp, double weight) {
        samples++;
        if (samples == 1) {
            filtered.a(sample);
            lastTimestamp = timestamp;
            return;
        }
        double dt = (timestamp - lastTimestamp) * 1e-9;
        lastTimestamp = timestamp;
        double alpha = weight * dt / (timeConstant + dt);
        filtered.x += alpha * (sample.x - filtered.x);
        filtered.y += alpha * (sample.y - filtered.y);
        filtered.z += alpha * (sample.z - filtered.z);
    }

    /** The filtered vector. */
    public final g M() {
        return filtered;
    }
}
