/*
 * Checks that creating the application leads to the expected control-connection log line, by
 * idling the main looper once and then searching Robolectric's captured log.
 */
package com.lorledex.zlib;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** App start: Robolectric creates ZlibApp from the manifest; its onCreate binds Tor. */
@RunWith(RobolectricTestRunner.class)
public class ZlibAppTest {

    @Test
    public void startBindsTorAndGetsItsControlConnection() {
        // Asking for the application makes Robolectric create it and run its onCreate; idle() then
        // runs what that posted.
        RuntimeEnvironment.getApplication();
        shadowOf(Looper.getMainLooper()).idle();
        List<String> logs = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            logs.add(item.tag + ": " + item.msg);
        }
        // The whole log list is the failure message, so a miss shows what was logged instead.
        assertTrue(logs.toString(), logs.contains("App: Got Tor control connection, service proxy started"));
    }
}
