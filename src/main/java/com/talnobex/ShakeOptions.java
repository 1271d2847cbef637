package com.talnobex;

/**
 * Shake and flip detection settings: minimum gap between jolts (ms), gyroscope use, and for each
 * gesture its speed (m/s²) or angle (deg/s) threshold and how many jolts trigger it.
 */
public class ShakeOptions {
    public int interval = 200;
    public boolean useGyroscope;
    public float shakeSpeed = 12f;
    public float shakeAngle = 90f;
    public int shakeCount = 2;
    public float flipSpeed = 12f;
    public float flipAngle = 90f;
    public int flipCount = 1;
}
