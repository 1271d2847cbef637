package compass2;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.Display;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.solvenex.risk.core.stat.bean.CompassInfo;

import java.util.ArrayList;
import java.util.List;

import compass.CompassListener;
import text.codec.StringDecoder2;

/**
 * Sensor listeners base class
 */
public abstract class CompassSensorListener implements SensorEventListener {
    public final CompassInfo compassInfo;
    public final SensorManager sensorManager;
    public final List<Sensor> sensors = new ArrayList<>();
    public final Display display;
    public String sensorLog = "";

    public final CompassListener listener;

    public static long lastNotifyTime = 0L;

    public final Context context;

    public CompassSensorListener(Context context, CompassInfo compassInfo, CompassListener listener) {
        this.listener = listener;
        this.context = context;
        this.compassInfo = compassInfo;
        sensorManager = (SensorManager) context.getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        display = ((WindowManager) context.getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}))).getDefaultDisplay();
    }

    /**
     * Whether the listener has sensors to listen to
     *
     * @return {@code true}, if has sensors, otherwise {@code false}
     */
    public boolean hasSensors() {
        return !sensors.isEmpty();
    }

    /**
     * Returns current display rotation
     */
    public int getDisplayRotation() {
        return display.getRotation();
    }

    /**
     * Returns sensor log data
     */
    public String getSensorLog() {
        return sensorLog;
    }

    /**
     * Notifies on compass changed
     */
    public void notifyCompassChanged() {
        listener.onCompassChanged(compassInfo);
    }

    /**
     * Unregisters from sensor events
     */
    public void unregisterSensors() {
        for (Sensor sensor : sensors) {
            sensorManager.unregisterListener(this, sensor);
        }
    }

    /**
     * Registers for sensor events
     */
    public void registerSensors() {
        for (Sensor sensor : sensors) {
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onSensorChanged(SensorEvent event) {

    }

    public Context getContext() {
        return context;
    }

    /**
     * Performs update compass; listeners are notified at most once every 3 seconds
     *
     * @param azimuth azimuth, i.e. compass heading
     * @param pitch   pitch
     * @param roll    roll
     */
    public void updateCompass(float azimuth, float pitch, float roll) {
        compassInfo.setAzimuth((int) Math.rint(azimuth));
        compassInfo.setPitch((int) -Math.rint(pitch));
        compassInfo.setRoll((int) Math.rint(roll));
        if (System.currentTimeMillis() - lastNotifyTime > 3 * 1000L) {
            notifyCompassChanged();
            lastNotifyTime = System.currentTimeMillis();
        }
    }

    /**
     * Adds the sensor, or records the name of a missing one in the sensor log
     */
    public void addSensor(@Nullable Sensor sensor, String name) {
        if (sensor == null) {
            sensorLog += String.format(StringDecoder2.decode(new byte[]{}, new byte[]{}), name);
            return;
        }
        sensors.add(sensor);
    }
}
