package com.telvivan.phone.band;

import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telvivan.server.BandService;

import org.junit.rules.ExternalResource;

import butterknife.internal.DebouncingOnClickListener;

import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the band service stand-in on a free loopback port and points the JVM's HTTP proxy at it,
 * so the app's requests to its own host reach it; restores the proxy settings after the test.
 * Keeps what the service prints, where its SMS codes appear.
 * Also turns ButterKnife's taps back on, as a new app process has them.
 */
public class BandServiceRule extends ExternalResource {

    private BandService service;
    private String oldHost;
    private String oldPort;
    private PrintStream oldOut;
    private final ByteArrayOutputStream console = new ByteArrayOutputStream();

    @Override
    protected void before() throws Throwable {
        // ButterKnife re-enables taps (one static flag) in a posted runnable; one dropped at the end
        // of an earlier test would leave every tap off in this JVM, where a new app process has them on.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        oldOut = System.out;
        System.setOut(new PrintStream(new OutputStream() {
            @Override
            public void write(int b) {
                console.write(b);
                oldOut.write(b);
            }
        }, true));
        service = BandService.start(0);
        oldHost = System.getProperty("http.proxyHost");
        oldPort = System.getProperty("http.proxyPort");
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(service.getPort()));
    }

    @Override
    protected void after() {
        service.stop();
        System.setOut(oldOut);
        restore("http.proxyHost", oldHost);
        restore("http.proxyPort", oldPort);
    }

    /** The last SMS code the service printed for this number, sent by this app, or null. */
    public String lastSmsCode(String number) {
        Matcher sms = Pattern.compile("SMS to " + number + " \\(\\w+, app iot\\): (\\d{6})")
                .matcher(new String(console.toByteArray(), StandardCharsets.UTF_8));
        String code = null;
        while (sms.find()) {
            code = sms.group(1);
        }
        return code;
    }

    /** Registers an account straight at the service (SMS code, then register); returns its token. */
    public String newAccount(String nickname, String number, String password) throws Exception {
        assertEquals(0, call("GET", "get-sms/register?mobile=" + number, null).get("code").getAsInt());
        JsonObject answer = call("POST", "register", "nickname=" + URLEncoder.encode(nickname, "UTF-8")
                + "&number=" + number + "&authcode=" + lastSmsCode(number) + "&password=" + password);
        assertEquals(0, answer.get("code").getAsInt());
        return answer.get("token").getAsString();
    }

    /** Runs the main looper until the condition holds, for work that comes back from other threads. */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
        throw new AssertionError("condition not reached in 10 s");
    }

    private JsonObject call(String method, String path, String form) throws Exception {
        HttpURLConnection connection = (HttpURLConnection)
                new URL("http://127.0.0.1:" + service.getPort() + "/" + path).openConnection();
        connection.setRequestMethod(method);
        connection.setRequestProperty("appname", "iot");
        if (form != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.getBytes("UTF-8"));
            }
        }
        try (InputStreamReader in = new InputStreamReader(connection.getInputStream(), "UTF-8")) {
            return new JsonParser().parse(in).getAsJsonObject();
        }
    }

    private static void restore(String key, String value) {
        if (value == null) {
            System.clearProperty(key);
        } else {
            System.setProperty(key, value);
        }
    }
}
