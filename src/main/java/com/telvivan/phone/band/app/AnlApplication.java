/*
 * Application subclass that keeps a process-wide reference to itself and a list of activities
 * registered through addActivity, so exit can finish every listed activity still open and then
 * empty the list.
 */
package com.telvivan.phone.band.app;

import android.app.Activity;
import android.app.Application;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用入口，记录打开的界面以便退出时一起关闭
 */
public class AnlApplication extends Application {

    private static AnlApplication instance;
    private List<Activity> activities = new ArrayList<>();

    /**
     * Returns null until onCreate has run.
     */
    public static AnlApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    /**
     * 关闭所有记录的界面
     */
    public void exit() {
        for (Activity activity : activities) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }
}
