// Stand-in for the band device link (no device here): sets the listeners of the one band link
// and asks it for the band version.
package com.telvivan.phone.band.api;

import android.content.Context;

public class BandManager {

    private final BandHander hander = BandHander.instance();

    public BandManager(Context context) {
    }

    public void setOnStepChangeListener(OnReceiveListener<PedometerModel> listener) {
        hander.stepListener = listener;
    }

    public void setOnBatteryLevelChangeListener(OnReceiveListener<Integer> listener) {
        hander.batteryListener = listener;
    }

    public void setOnHeartRateChangeListener(OnReceiveListener<HeartRateModel> listener) {
        hander.heartRateListener = listener;
    }

    public void setOnSleepChangeListener(OnReceiveListener<SleepScaleModel> listener) {
        hander.sleepListener = listener;
    }

    /**
     * 版本号在主线程交给listener
     */
    public void getBandVersion(final OnReceiveListener<String> listener) {
        hander.post(new Runnable() {
            @Override
            public void run() {
                listener.onReceive(BandHander.VERSION);
            }
        });
    }
}
