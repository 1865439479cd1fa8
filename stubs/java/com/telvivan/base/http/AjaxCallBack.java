// Stand-in for the maker's HTTP helper (not served): the request callback; its own methods do nothing.
package com.telvivan.base.http;

public class AjaxCallBack<T> {

    public void onSuccess(T t) {
    }

    public void onFailure(Throwable t, int errorNo, String strMsg) {
    }
}
