package com.solvenex.compass;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;

import com.solvenex.risk.core.stat.bean.CompassInfo;

import java.util.ArrayList;
import java.util.List;

import compass.CompassListener;
import compass2.CompassSensorListener;

/**
 * Follows the device's orientation (azimuth, pitch, roll) from the accelerometer and the magnetic field
 * sensor into {@link #compassInfo} and passes each change, or the failure to listen, to its listeners.
 */
public class CompassManager implements CompassListener {
    /** The latest orientation; zeros until the sensors report. */
    public static final CompassInfo compassInfo = new CompassInfo();

    private final Context context;
    private final List<CompassListener> listeners = new ArrayList<>();
    private CompassSensorListener sensorListener;

    public CompassManager(Context context) {
        this.context = context;
    }

    public void addListener(CompassListener listener) {
        listeners.add(listener);
    }

    /** Registers the sensors; a failure (no sensor service, no display) goes to onCompassException. */
    public void startListening() {
        try {
            if (sensorListener == null) {
                sensorListener = new OrientationListener(context, this);
            }
            sensorListener.registerSensors();
        } catch (Exception e) {
            onCompassException(e);
        }
    }

    public void pause() {
        if (sensorListener != null) {
            sensorListener.unregisterSensors();
        }
    }

    public void resume() {
        if (sensorListener != null) {
            sensorListener.registerSensors();
        }
    }

    @Override
    public void onCompassChanged(CompassInfo info) {
        for (CompassListener listener : listeners) {
            listener.onCompassChanged(info);
        }
    }

    @Override
    public void onCompassException(Exception e) {
        for (CompassListener listener : listeners) {
            listener.onCompassException(e);
        }
    }

    /** Rotation matrix from gravity and geomagnetic readings, turned into degrees. */
    private static class OrientationListener extends CompassSensorListener {
        private final float[] gravity = new float[3];
        private final float[] geomagnetic = new float[3];
        private boolean hasGravity;
        private boolean hasGeomagnetic;

        OrientationListener(Context context, CompassListener listener) {
            super(context, CompassManager.compassInfo, listener);
            addSensor(sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), "accelerometer");
            addSensor(sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), "magnetic field");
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
                updateCompass((float) Math.toDegrees(orientation[0]), (float) Math.toDegrees(orientation[1]),
                        (float) Math.toDegrees(orientation[2]));
            }
        }
    }
}
