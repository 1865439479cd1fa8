// Stand-in for the band device link (no device here): a sleep reading, minutes asleep.
package com.telvivan.phone.band.api;

public class SleepScaleModel {

    public int sleepTime;
}
