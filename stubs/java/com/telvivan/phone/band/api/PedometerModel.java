// Stand-in for the band device link (no device here): a pedometer reading.
package com.telvivan.phone.band.api;

public class PedometerModel {

    public int step;
}
