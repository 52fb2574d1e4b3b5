/*
 * Turns raw proximity readings into near or far. A reading below ProximitySensor.maxRange sets
 * near and reports 0, and anything else clears near and reports 1. For example, with maxRange 5, a
 * reading of 0 is near and a reading of 5 is far.
 */
package com.belsatra.weixiao15748.controller.media;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

class ProximityEventListener implements SensorEventListener {

    final ProximitySensor proximity;

    ProximityEventListener(ProximitySensor proximity) {
        this.proximity = proximity;
    }


    @Override
    public void onSensorChanged(SensorEvent event) {
        // While the static sensorDisabled flag is set, readings are dropped and near keeps its
        // last value.
        if (!ProximitySensor.sensorDisabled) {
            if (event.values[0] < proximity.maxRange) {
                proximity.near = true;
                proximity.callback.onDistanceChanged(0);
            } else {
                proximity.near = false;
                proximity.callback.onDistanceChanged(1);
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

}
