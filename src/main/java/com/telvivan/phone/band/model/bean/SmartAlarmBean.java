/*
 * Alarm entry that travels between screens as a Serializable Intent extra; SmartAlarmActivity
 * reads it back under "add_alarm" and appends it to its list.
 */
package com.telvivan.phone.band.model.bean;

import java.io.Serializable;

/**
 * 智能闹钟：重复模式、时间（24小时制）、开关
 */
public class SmartAlarmBean implements Serializable {

    private String repeatMode;
    /**
     * Meant as 0 to 23 and minute as 0 to 59; the setters do not check either range.
     */
    private int hourOfDay;
    private int minute;
    //新添加的闹钟默认打开
    private boolean switchOn = true;

    public String getRepeatMode() {
        return repeatMode;
    }

    public void setRepeatMode(String repeatMode) {
        this.repeatMode = repeatMode;
    }

    public int getHourOfDay() {
        return hourOfDay;
    }

    public void setHourOfDay(int hourOfDay) {
        this.hourOfDay = hourOfDay;
    }

    public int getMinute() {
        return minute;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public boolean isSwitchOn() {
        return switchOn;
    }

    public void setSwitchOn(boolean switchOn) {
        this.switchOn = switchOn;
    }
}
