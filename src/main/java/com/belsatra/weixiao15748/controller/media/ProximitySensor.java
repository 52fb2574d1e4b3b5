/*
 * Registers for the device's default proximity sensor between start and stop, and forwards
 * readings through ProximityEventListener to a ProximityCallback. maxRange and near are shared
 * with that listener, which reads the first and writes the second.
 */
package com.belsatra.weixiao15748.controller.media;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class ProximitySensor {

    public static boolean sensorDisabled = false;

    private Context context;
    private Sensor sensor;
    private SensorManager sensorManager;
    float maxRange;
    boolean near;

    ProximityCallback callback;

    SensorEventListener listener = new ProximityEventListener(this);

    public ProximitySensor(Context context, ProximityCallback callback) {
        this.callback = callback;
        this.context = context;
    }

    public void start() {
        // Reset so that each session counts as far until the first reading arrives.
        near = false;
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        sensor = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
        // On a device without a proximity sensor nothing is registered, so the callback never
        // fires and near stays false.
        if (sensor != null) {
            maxRange = sensor.getMaximumRange();
            // Caps the threshold at 10, so a sensor reporting a larger maximum still treats
            // readings of 10 or more as far.
            if (maxRange > 10.0F) {
                maxRange = 10.0F;
            }
            sensorManager.registerListener(listener, sensor, SensorManager.SENSOR_DELAY_UI);
        }
    }

    public boolean isNear() {
        return near;
    }

    public void stop() {
        // Clearing sensor makes a second stop, or a stop without a successful start, do nothing.
        if (sensor != null) {
            sensorManager.unregisterListener(listener);
            sensor = null;
        }
    }

    public interface ProximityCallback {
        void onDistanceChanged(float distance);
    }

}
