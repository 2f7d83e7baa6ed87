package com.lorledex.zlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lorledex.zlib.data.ZLibBooksRepo;

import injection.BaseComponent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** App start (job H1): Robolectric creates ZlibApp from the manifest; its onCreate builds the graph. */
@RunWith(RobolectricTestRunner.class)
public class ZlibAppTest {

    @Test
    public void startBuildsTheGraph() {
        ZlibApp app = (ZlibApp) RuntimeEnvironment.getApplication();
        shadowOf(Looper.getMainLooper()).idle();
        BaseComponent component = app.component;
        assertNotNull(component);
        assertTrue(component.booksRepo() instanceof ZLibBooksRepo);
        assertSame(component.eventDispatcher(), component.eventDispatcher());
        assertSame(component.booksRepo(), component.booksRepo());
        assertNotNull(component.imageLoader());
        assertNotNull(component.schedulers().ioThread());
        assertEquals("https://entry-point.example/", component.retrofit().baseUrl().toString());
    }

    @Test
    public void startBindsTorAndAsksForItsEvents() {
        RuntimeEnvironment.getApplication();
        shadowOf(Looper.getMainLooper()).idle();
        List<String> logs = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            logs.add(item.tag + ": " + item.msg);
        }
        assertTrue(logs.toString(), logs.contains("App: Got Tor control connection, service proxy started"));
        assertTrue(logs.toString(), logs.contains("TorService: SETEVENTS ORCONN CIRC NOTICE WARN ERR BW NEWDESC ADDRMAP"));
    }
}
