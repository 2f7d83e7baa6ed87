// Stand-in for tor-android's org.torproject.jni.TorService (not served by any registry reached here).
// Only what the app calls: a bound service whose LocalBinder hands out the service, and the service's
// control connection. No Tor runs: the control connection is the real jtorctl class, and the events
// it is asked for are only logged.
package org.torproject.jni;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.List;

import net.freehaven.tor.control.TorControlConnection;

public class TorService extends Service {
    private static final String TAG = "TorService";

    private final IBinder binder = new LocalBinder();

    private TorControlConnection torControlConnection;

    public class LocalBinder extends Binder {
        public TorService getService() {
            return TorService.this;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        torControlConnection = new TorControlConnection(new ByteArrayInputStream(new byte[0]), new ByteArrayOutputStream()) {
            @Override
            public void setEvents(List<String> events) {
                Log.i(TAG, "SETEVENTS " + String.join(" ", events));
            }
        };
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /**
     * Set in onCreate here; tor-android gives null until Tor has started.
     */
    public TorControlConnection getTorControlConnection() {
        return torControlConnection;
    }
}
