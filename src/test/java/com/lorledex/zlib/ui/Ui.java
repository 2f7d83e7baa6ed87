package com.lorledex.zlib.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.lorledex.zlib.ZlibApp;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import okhttp3.HttpUrl;
import retrofit2.Retrofit;
import stubserver.StubServer;

import org.robolectric.RuntimeEnvironment;

/** What the ui tests share: the server stand-in at the setting zlib.host, and waiting on the main looper. */
public final class Ui {
    private Ui() {
    }

    public static StubServer startServer() throws Exception {
        return StubServer.start(java.net.URI.create(System.getProperty("zlib.host", "http://127.0.0.1:8080/")).getPort());
    }

    /** Points the app's Retrofit at the server, as the splash does once a host answered. */
    public static void useServer(StubServer server) throws Exception {
        useHost(server.baseUrl());
    }

    public static void useHost(String host) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        Retrofit retrofit = ((ZlibApp) RuntimeEnvironment.getApplication()).component.retrofit();
        Field baseUrl = Retrofit.class.getDeclaredField("baseUrl");
        baseUrl.setAccessible(true);
        baseUrl.set(retrofit, HttpUrl.parse(host));
    }

    /** Runs the main looper (with pauses for the io threads) until the condition holds; false on timeout. */
    public static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 20_000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
        }
        return false;
    }

    /** The next activity the given one started, after waiting for it. */
    public static Intent nextStarted(Activity activity) throws InterruptedException {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }
}
