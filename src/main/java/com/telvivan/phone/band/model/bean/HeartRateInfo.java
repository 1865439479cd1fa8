/*
 * Mutable holder for one heart-rate segment; HeartRateAdapter shows the three strings as text and
 * hands heartRates to the row's chart view.
 */
package com.telvivan.phone.band.model.bean;

import java.util.List;

/**
 * 一段心率数据：日期、时间段、平均心率和各次心率
 */
public class HeartRateInfo {

    /**
     * Kept as text, so the adapter displays it without any formatting.
     */
    private String averageHeartRate;
    private String date;
    private String timeBucket;
    /**
     * The setter stores the caller's list reference; the field stays null until setHeartRates is
     * called.
     */
    private List<Integer> heartRates;

    public String getAverageHeartRate() {
        return averageHeartRate;
    }

    public void setAverageHeartRate(String averageHeartRate) {
        this.averageHeartRate = averageHeartRate;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTimeBucket() {
        return timeBucket;
    }

    public void setTimeBucket(String timeBucket) {
        this.timeBucket = timeBucket;
    }

    public List<Integer> getHeartRates() {
        return heartRates;
    }

    public void setHeartRates(List<Integer> heartRates) {
        this.heartRates = heartRates;
    }
}
