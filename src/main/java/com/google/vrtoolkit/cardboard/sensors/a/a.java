/*
 * Runs two sample streams, a(g, long) and b(g, long), through their own b instances and g.b. Each
 * StillnessDetector counts the consecutive results whose c() falls under its bound. Only when both
 * counts reach their limit does a sample update bA, and a(g) applies bA's output to a sample once
 * bA.a() reaches 30.
 */
package com.google.vrtoolkit.cardboard.sensors.a;

public final class a {
    private g bB;
    private g bC;
    private b by;
    private b bz;
    private b bA;
    private StillnessDetector bD;
    private StillnessDetector bE;

    public final void a() {
        bB = new g();
        bC = new g();
        by = new b(1.0);
        bz = new b(10.0);
        bA = new b(0.15000000596046448);
        bD = new StillnessDetector(10);
        bE = new StillnessDetector(10);
    }

    public final void a(g sample, long timestamp) {
        bz.a(sample, timestamp);
        g.b(sample, bz.M(), bB);
        bE.a(bB.c() < 0.00800000037997961);
        // Drift is only estimated while both filters report a still device.
        if (bE.a() && bD.a()) {
            c(sample, timestamp);
        }
    }

    public final void a(g sample) {
        // With bA.a() at 80 the second call gets (80 - 30) / 100 = 0.5, and from 130 on it stays
        // at 1.0.
        if (bA.a() < 30) {
            sample.a();
        } else {
            sample.a(bA.M());
            sample.a(Math.min(1.0, (bA.a() - 30) / 100.0));
        }
    }

    public a() {
        a();
    }

    private void c(g sample, long timestamp) {
        if (sample.c() < 0.3499999940395355) {
            // The weight is (1 - c/0.35) squared, so a c of 0.175 gives 0.5 and a weight of 0.25.
            double max = Math.max(0.0D, 1.0D - sample.c() / 0.3499999940395355);
            bA.a(bz.M(), timestamp, max * max);
        }
    }

    public final void b(g sample, long timestamp) {
        by.a(sample, timestamp);
        g.b(sample, by.M(), bC);
        bD.a(bC.c() < 0.5);
    }

    // Counts consecutive samples below a threshold.
    public static final class StillnessDetector {
        private final int a;
        private int b;

        public final void a(boolean still) {
            if (!still) {
                b = 0;
            } else {
                b++;
            }
        }

        public final boolean a() {
            return b >= a;
        }

        public StillnessDetector(int initialThreshold) {
            a = 10;
        }
    }
}
