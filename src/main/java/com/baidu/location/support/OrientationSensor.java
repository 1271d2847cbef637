/*
 * Turns rotation-vector sensor events into a compass azimuth in whole degrees from 0 to 359, held
 * in one lazily created shared instance. start registers this listener for the rotation vector and
 * magnetic field sensors only while enabled is true; stop unregisters it and drops the sensor
 * manager. Event callbacks overwrite the latest values, which getAzimuth reads.
 */
package com.baidu.location.support;

import android.annotation.SuppressLint;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.baidu.location.LocationContext;

/**
 * Orientation sensor.
 */
public class OrientationSensor implements SensorEventListener {

    public float[] magneticField;
    public float[] rotationVector;
    public float azimuth;

    public SensorManager sensorManager;

    /**
     * Created on the first getInstance call; that method is synchronized, so concurrent first
     * calls share one instance.
     */
    public static OrientationSensor instance;
    public boolean enabled = false;
    public boolean pending = false;
    public boolean registered = false;

    public synchronized static OrientationSensor getInstance() {
        if (instance == null) {
            instance = new OrientationSensor();
        }
        return instance;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public float getAzimuth() {
        return azimuth;
    }

    @SuppressLint("NewApi")
    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        switch (sensorEvent.sensor.getType()) {
            case Sensor.TYPE_MAGNETIC_FIELD:
                magneticField = sensorEvent.values.clone();
                float x = magneticField[0];
                float y = magneticField[1];
                float z = magneticField[2];
                Math.sqrt(x * x + y * y + z * z);
                break;

            case Sensor.TYPE_ROTATION_VECTOR:
                // The values are cloned, so the stored array does not change with the event
                // object.
                rotationVector = sensorEvent.values.clone();
                float rot[] = new float[9];
                try {
                    SensorManager.getRotationMatrixFromVector(rot, rotationVector);
                    float[] values = new float[3];
                    SensorManager.getOrientation(rot, values);

                    // getOrientation gives the azimuth in radians from -pi to pi. Negative degrees
                    // are shifted by 360 before flooring; for example, -90.4 becomes 269.6 and
                    // then 269, and 45.7 becomes 45.
                    azimuth = (float) Math.toDegrees(values[0]);
                    if (azimuth >= 0) {
                        azimuth = (float) Math.floor((float) azimuth);
                    } else {
                        azimuth = (float) Math.floor((float) azimuth + 360);
                    }
                } catch (Exception e) {
                    // Any failure while building the matrix or orientation resets the azimuth to
                    // 0.
                    azimuth = 0;
                }
                break;
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {
    }

    /**
     * Changing this does not register or unregister anything; it only affects the next start.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public synchronized void start() {
        if (registered) {
            return;
        }
        // A disabled sensor leaves registered false, so a later start after setEnabled(true) can
        // still register.
        if (!enabled) {
            return;
        }

        if (sensorManager == null) {
            sensorManager = (SensorManager) (LocationContext.getContext().getSystemService(Context.SENSOR_SERVICE));
        }
        if (sensorManager != null) {
            Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
            if (sensor != null && enabled) {
                sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
            }

            sensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
            if (sensor != null && enabled) {
                sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
            }
        }

        // Set even when no manager or sensor was found, so further start calls do nothing until
        // stop runs.
        registered = true;
    }

    public synchronized void stop() {
        if (!registered) {
            return;
        }
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
            // The manager is cleared, so the next start fetches it again from the location
            // context.
            sensorManager = null;
        }
        registered = false;
    }
}
