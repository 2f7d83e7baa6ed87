/*
 * Checks how the splash picks a host: it records a live host in preferences and as the app's
 * Retrofit base URL, refreshes the stored host list from the server, and shows a retry or
 * maintenance screen when no host works. Hosts are seeded with Ui.hosts and read back from the
 * Room database.
 */
package com.lorledex.zlib.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import com.lorledex.zlib.R;
import com.lorledex.zlib.ZlibApp;
import com.lorledex.zlib.data.db.RoomHost;
import com.lorledex.zlib.data.db.ZLibDatabase;
import com.lorledex.zlib.ui.ServerTest;
import com.lorledex.zlib.ui.Ui;
import com.lorledex.zlib.ui.welcome.WelcomeActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The splash: the host check and host-list refresh against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest extends ServerTest {
    /**
     * Port 1 on the loopback address, used here as a host that is expected to fail.
     */
    private static final String DEAD = "http://127.0.0.1:1/";

    private static SplashActivity launch() {
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    @Test
    public void startRoutesToWelcomeAndStoresTheHost() throws Exception {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        SplashActivity splash = controller.get();
        Intent next = Ui.nextStarted(splash);
        assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(splash);
        assertEquals(server.baseUrl(), prefs.getString("LAST_HOST", null));
        assertEquals(server.baseUrl(), ((ZlibApp) splash.getApplication()).component.retrofit().baseUrl().toString());
        // Coming back to the screen starts the next one no second time.
        controller.pause().resume();
        Ui.settle(5);
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void deadHostIsSkippedForALiveOne() throws Exception {
        // Maintenance is cleared first so only the dead host stands between the splash and the
        // live one.
        server.setMaintenance(false);
        Ui.hosts(DEAD, server.baseUrl());
        SplashActivity splash = launch();
        Ui.nextStarted(splash);
        assertEquals(server.baseUrl(), PreferenceManager.getDefaultSharedPreferences(splash).getString("LAST_HOST", null));
    }

    @Test
    public void refreshReplacesTheHostsWithTheSourcesList() throws Exception {
        Ui.hosts(DEAD, server.baseUrl());
        launch();
        // The refresh replaces both seeded entries, dead one included, with the server's list of
        // one host.
        assertTrue(Ui.waitFor(() -> storedHosts().equals(List.of(server.baseUrl()))));
    }

    private static List<String> storedHosts() {
        ZLibDatabase db = Ui.database();
        try {
            return db.hosts().fetchAll().blockingFirst().stream().map(RoomHost::getDomain).toList();
        } finally {
            // Each read opens its own database handle and closes it even when the read throws.
            db.close();
        }
    }

    @Test
    public void allHostsDeadShowsRetry() throws Exception {
        Ui.hosts(DEAD);
        SplashActivity splash = launch();
        View failed = splash.findViewById(R.id.check_failed_constraint);
        assertTrue(Ui.waitFor(() -> failed.getVisibility() == View.VISIBLE));
        // The loading panel is hidden once the retry panel shows.
        assertEquals(View.GONE, splash.findViewById(R.id.loading_constraint).getVisibility());
    }

    @Test
    public void maintenanceAnswerShowsMaintenanceScreen() throws Exception {
        server.setMaintenance(true);
        try {
            SplashActivity splash = launch();
            View maintenance = splash.findViewById(R.id.maintenance_container);
            assertTrue(Ui.waitFor(() -> maintenance.getVisibility() == View.VISIBLE));
            assertTrue(((TextView) splash.findViewById(R.id.subtitle)).getText().toString().contains("maintenance"));
        } finally {
            // Maintenance is turned off even if an assertion fails, so later launches reach the
            // server normally.
            server.setMaintenance(false);
        }
    }
}
