package com.solvenex.compass;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.solvenex.risk.core.stat.bean.CompassInfo;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import compass.CompassListener;

/**
 * Follows the device's heading from its accelerometer and magnetic sensor and tells the listeners the azimuth,
 * pitch and roll in degrees; listening stops while the app is paused.
 */
public class CompassManager implements SensorEventListener {
    private final SensorManager sensorManager;
    private final List<CompassListener> listeners = new CopyOnWriteArrayList<>();
    private final CompassInfo compassInfo = new CompassInfo();
    private final float[] gravity = new float[3];
    private final float[] geomagnetic = new float[3];
    private boolean hasGravity;
    private boolean hasGeomagnetic;
    private boolean listening;

    public CompassManager(Context context) {
        sensorManager = context == null ? null : (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }

    public void addListener(CompassListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void startListening() {
        listening = true;
        register();
    }

    public void resume() {
        if (listening) {
            register();
        }
    }

    public void pause() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
    }

    private void register() {
        try {
            if (sensorManager == null) {
                throw new IllegalStateException("no sensor service");
            }
            Sensor accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            Sensor magnetic = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
            if (accelerometer == null || magnetic == null) {
                throw new IllegalStateException("no accelerometer or magnetic sensor");
            }
            sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_UI);
            sensorManager.registerListener(this, magnetic, SensorManager.SENSOR_DELAY_UI);
        } catch (Exception e) {
            for (CompassListener listener : listeners) {
                listener.onCompassException(e);
            }
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            System.arraycopy(event.values, 0, gravity, 0, 3);
            hasGravity = true;
        } else if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            System.arraycopy(event.values, 0, geomagnetic, 0, 3);
            hasGeomagnetic = true;
        }
        float[] rotation = new float[9];
        if (hasGravity && hasGeomagnetic && SensorManager.getRotationMatrix(rotation, null, gravity, geomagnetic)) {
            float[] orientation = SensorManager.getOrientation(rotation, new float[3]);
            compassInfo.setAzimuth((int) Math.round((Math.toDegrees(orientation[0]) + 360) % 360));
            compassInfo.setPitch((int) Math.round(Math.toDegrees(orientation[1])));
            compassInfo.setRoll((int) Math.round(Math.toDegrees(orientation[2])));
            for (CompassListener listener : listeners) {
                listener.onCompassChanged(compassInfo);
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
