package com.google.vrtoolkit.cardboard.sensors.a;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class GyroBiasTest {
    private static g estimate(double gyroX, double accelNoise) {
        a estimator = new a();
        for (int i = 0; i < 200; i++) {
            long timestamp = i * 10_000_000L;
            estimator.b(new g(0, i % 2 * accelNoise, 9.8), timestamp);
            estimator.a(new g(gyroX, 0.02, 0), timestamp);
        }
        g bias = new g();
        estimator.a(bias);
        return bias;
    }

    @Test
    public void aStillDeviceGivesItsGyroDriftAndAMovingOneNone() {
        g still = estimate(0.01, 0);
        assertEquals(0.01, still.x, 1e-6);
        assertEquals(0.02, still.y, 1e-6);
        g shaken = estimate(0.01, 3.0);
        assertEquals(0, shaken.c(), 0);
    }
}
