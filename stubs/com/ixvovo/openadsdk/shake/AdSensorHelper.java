package com.ixvovo.openadsdk.shake;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.SystemClock;

import com.talnobex.ActionListener;
import com.talnobex.ShakeOptions;

/**
 * Stand-in for the ixvovo ad SDK's sensor helper. The shake view registers it with the sensor manager
 * and sets its thresholds; while active it counts accelerometer jolts faster than speedThreshold
 * (m/s², gravity taken out) or gyroscope turns faster than angleThreshold (deg/s), at least interval
 * ms apart, and once triggerCount of them fall within detectTimeout ms it tells its listener ON_SHAKE.
 */
public class AdSensorHelper implements SensorEventListener {
    public enum InteractType { SHAKE, FLIP }

    public static final String ACTION_SHAKE = "AdSensorHelper://ON_SHAKE";

    public final InteractType interactType;
    public final Context context;
    public SensorManager sensorManager;
    public ShakeOptions options;
    public ActionListener listener;
    public int interval = 200;
    public int gyroscopeMode;
    public float speedThreshold;
    public float angleThreshold;
    public int triggerCount = 1;
    public long detectTimeout;
    public volatile boolean active;
    public boolean registered;
    public boolean detecting;
    public float[] lastValues = new float[3];
    public long startTime;
    public long lastTriggerTime;
    public int count;

    public AdSensorHelper(InteractType interactType, Context context) {
        this.interactType = interactType;
        this.context = context;
    }

    public void startDetection() {
        detecting = true;
        count = 0;
    }

    public void stopDetection() {
        detecting = false;
        active = false;
        if (registered && sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
        registered = false;
    }

    /** After a shake is handled: start counting again. */
    public void dexb() {
        count = 0;
        startTime = SystemClock.elapsedRealtime();
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (!active || !detecting || event.values.length < 3) {
            return;
        }
        float x = event.values[0], y = event.values[1], z = event.values[2];
        float strength;
        if (event.sensor != null && event.sensor.getType() == Sensor.TYPE_GYROSCOPE) {
            strength = (float) Math.toDegrees(Math.sqrt(x * x + y * y + z * z));
            if (strength < angleThreshold) {
                return;
            }
        } else {
            strength = Math.abs((float) Math.sqrt(x * x + y * y + z * z) - SensorManager.GRAVITY_EARTH);
            if (strength < speedThreshold) {
                return;
            }
        }
        lastValues = new float[]{x, y, z};
        long now = SystemClock.elapsedRealtime();
        if (lastTriggerTime != 0 && now - lastTriggerTime < interval) {
            return;
        }
        if (detectTimeout > 0 && now - startTime > detectTimeout) {
            count = 0;
            startTime = now;
        }
        lastTriggerTime = now;
        if (++count >= Math.max(triggerCount, 1) && listener != null) {
            count = 0;
            listener.onActionEvent(new ActionEvent(ACTION_SHAKE));
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
