// Stand-in for the band device link (no device here): heart rate samples, beats per minute.
package com.telvivan.phone.band.api;

public class HeartRateModel {

    public int[] data;
}
