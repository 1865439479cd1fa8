// Stand-in for the band device link (no device here): the one link to the band. After
// runDemoData it hands one round of made-up readings to the listeners, on the main thread.
package com.telvivan.phone.band.api;

import android.os.Handler;
import android.os.Looper;

import java.util.Random;

public class BandHander {

    static final String VERSION = "demo-1.0";

    private static BandHander instance;

    private final Random random = new Random();
    OnReceiveListener<PedometerModel> stepListener;
    OnReceiveListener<Integer> batteryListener;
    OnReceiveListener<HeartRateModel> heartRateListener;
    OnReceiveListener<SleepScaleModel> sleepListener;

    public static synchronized BandHander instance() {
        if (instance == null) {
            instance = new BandHander();
        }
        return instance;
    }

    /**
     * 演示数据：在主线程把一组读数交给已设置的listener
     */
    public void runDemoData() {
        post(new Runnable() {
            @Override
            public void run() {
                sendDemoData();
            }
        });
    }

    void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    private void sendDemoData() {
        if (stepListener != null) {
            PedometerModel pedometer = new PedometerModel();
            pedometer.step = random.nextInt(20000);
            stepListener.onReceive(pedometer);
        }
        if (batteryListener != null) {
            batteryListener.onReceive(random.nextInt(101));
        }
        if (heartRateListener != null) {
            HeartRateModel heartRate = new HeartRateModel();
            heartRate.data = new int[6];
            for (int i = 0; i < heartRate.data.length; i++) {
                heartRate.data[i] = 60 + random.nextInt(40);
            }
            heartRateListener.onReceive(heartRate);
        }
        if (sleepListener != null) {
            SleepScaleModel sleep = new SleepScaleModel();
            sleep.sleepTime = 300 + random.nextInt(240);
            sleepListener.onReceive(sleep);
        }
    }
}
