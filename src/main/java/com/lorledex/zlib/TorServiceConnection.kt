/*
 * On binding to the Tor service, polls every 500 ms until the service exposes a control
 * connection, then subscribes that connection to a fixed list of control events. Disconnection is
 * only logged.
 */
package com.lorledex.zlib

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import logging.Logger
import org.torproject.jni.TorService

class TorServiceConnection : ServiceConnection {
    override fun onServiceConnected(
        name: ComponentName?,
        service: IBinder
    ) {
        // The cast assumes the binder is TorService.LocalBinder; any other binder type throws
        // ClassCastException.
        val torService = (service as TorService.LocalBinder).service

        // wait until the Tor control connection is available
        while (torService.torControlConnection == null) {
            try {
                Thread.sleep(500)
            } catch (e: InterruptedException) {
                // An interrupt is printed and the loop keeps waiting, so only a non-null
                // connection ends it.
                e.printStackTrace()
            }
        }
        Logger.info("Got Tor control connection, service proxy started")

        val eventsToEnable =
            arrayListOf(
                "ORCONN",
                "CIRC",
                "NOTICE",
                "WARN",
                "ERR",
                "BW",
                "NEWDESC",
                "ADDRMAP"
            )
        // Tor's SETEVENTS replaces the whole subscribed set, so only these eight event types stay
        // enabled.
        torService.torControlConnection.setEvents(eventsToEnable)
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        Logger.info("Tor service proxy disconnected")
    }
}
