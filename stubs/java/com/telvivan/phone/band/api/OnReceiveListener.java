// Stand-in for the band device link (no device here): callback for one reading or answer.
package com.telvivan.phone.band.api;

public interface OnReceiveListener<T> {

    void onReceive(T data);
}
