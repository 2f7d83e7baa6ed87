package com.lorledex.zlib.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.preference.PreferenceManager;
import androidx.room.Room;

import com.lorledex.zlib.ZlibApp;
import com.lorledex.zlib.data.db.RoomHost;
import com.lorledex.zlib.data.db.ZLibDatabase;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.HttpUrl;
import retrofit2.Retrofit;
import stubserver.StubServer;

import org.robolectric.RuntimeEnvironment;

/**
 * What the ui tests share: the server stand-in at the setting zlib.host, a signed-in user, and waiting
 * on the main looper.
 */
public final class Ui {
    private Ui() {
    }

    public static StubServer startServer() throws Exception {
        // Only the port of zlib.host is taken; with no setting it is 8080.
        return StubServer.start(java.net.URI.create(System.getProperty("zlib.host", "http://127.0.0.1:8080/")).getPort());
    }

    /** Points the app's Retrofit at the server, as the splash does once a host answered. */
    public static void useServer(StubServer server) throws Exception {
        useHost(server.baseUrl());
    }

    public static void useHost(String host) throws Exception {
        // Idles first so the tasks the app posted while starting have run before its Retrofit is
        // changed.
        shadowOf(Looper.getMainLooper()).idle();
        Retrofit retrofit = ((ZlibApp) RuntimeEnvironment.getApplication()).component.retrofit();
        // Retrofit has no setter for this, so the private field is overwritten on the shared
        // instance; an unparsable host stores null.
        Field baseUrl = Retrofit.class.getDeclaredField("baseUrl");
        baseUrl.setAccessible(true);
        baseUrl.set(retrofit, HttpUrl.parse(host));
    }

    /** The app's database, opened beside the app's own instance; the caller closes it. */
    public static ZLibDatabase database() {
        // Same file name as the app's database, so rows written here are the ones the app reads.
        return Room.databaseBuilder(RuntimeEnvironment.getApplication(), ZLibDatabase.class, "zlib.db").allowMainThreadQueries().build();
    }

    /** Stores the given clearnet hosts (type 0) for the splash to check. */
    public static void hosts(String... domains) {
        List<RoomHost> rows = new ArrayList<>();
        for (String domain : domains) {
            // The last argument 0 marks a clearnet host.
            rows.add(new RoomHost(0, domain, true, false, null, 0));
        }
        ZLibDatabase db = database();
        db.hosts().insert(rows).blockingAwait();
        db.close();
    }

    /** Adds a user to the server and stores its id and key as a sign-in does; returns the id. */
    public static int signIn(StubServer server, String email) {
        int id = server.addUser(email, "secret12", "Reader");
        // commit, not apply, so the values are written before the app reads them.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putInt("user_id", id)
                .putString("remix_userkey", server.userKey(id)).commit();
        return id;
    }

    /** A signed-in user as the splash leaves it: Retrofit and LAST_HOST on the server; returns the id. */
    public static int signInPastSplash(StubServer server, String email) throws Exception {
        useServer(server);
        int id = signIn(server, email);
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("LAST_HOST", server.baseUrl()).commit();
        return id;
    }

    /** Runs the main looper, moving its clock on by 100 ms. */
    public static void step() {
        // idleFor also moves the looper's clock, so delayed posts and timers due within 100 ms
        // run; plain idle would leave them.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Steps the main looper (and its clock) while io threads work, until the condition holds; fails after 15 s. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        // The condition is checked before each step; if it already holds, the looper is not run at
        // all.
        for (long end = System.currentTimeMillis() + 15_000; !condition.getAsBoolean(); Thread.sleep(20)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            step();
        }
    }

    /** Steps the main looper the given number of times, pausing for the io threads in between. */
    public static void settle(int steps) throws InterruptedException {
        for (int i = 0; i < steps; i++) {
            step();
            Thread.sleep(20);
        }
    }

    /** Runs the main looper (with pauses for the io threads) until the condition holds; false on timeout. */
    public static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        // Unlike await, idle() leaves the clock where it is, and a timeout returns false after 20
        // s instead of failing.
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
        // getNextStartedActivity consumes the intent, so it is kept from the poll that finds it;
        // null after 20 s.
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }
}
