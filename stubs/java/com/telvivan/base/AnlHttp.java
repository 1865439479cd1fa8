// Stand-in for the maker's HTTP helper (not served): sends a GET off the main thread and reports
// the answer's body, or the failure, on the main thread.
package com.telvivan.base;

import android.os.Handler;
import android.os.Looper;

import com.telvivan.base.http.AjaxCallBack;
import com.telvivan.base.http.AjaxParams;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;

public class AnlHttp {

    private final Map<String, String> headers = new LinkedHashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public void addHeader(String name, String value) {
        headers.put(name, value);
    }

    public void get(final String url, final AjaxParams params, final AjaxCallBack<String> callBack) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                int status = 0;
                try {
                    String query = params == null ? "" : params.toString();
                    HttpURLConnection connection = (HttpURLConnection) new URL(
                            query.isEmpty() ? url : url + "?" + query).openConnection();
                    for (Map.Entry<String, String> header : headers.entrySet()) {
                        connection.setRequestProperty(header.getKey(), header.getValue());
                    }
                    status = connection.getResponseCode();
                    InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
                    final String body = read(in);
                    if (status >= 400) {
                        fail(callBack, new IOException("HTTP " + status), status, body);
                        return;
                    }
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callBack.onSuccess(body);
                        }
                    });
                } catch (Exception e) {
                    fail(callBack, e, status, e.getMessage());
                }
            }
        }).start();
    }

    private void fail(final AjaxCallBack<String> callBack, final Throwable t, final int status, final String message) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callBack.onFailure(t, status, message);
            }
        });
    }

    private static String read(InputStream in) throws IOException {
        if (in == null) {
            return "";
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        in.close();
        return out.toString("UTF-8");
    }
}
