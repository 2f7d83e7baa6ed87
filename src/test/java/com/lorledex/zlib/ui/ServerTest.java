package com.lorledex.zlib.ui;

import org.junit.AfterClass;
import org.junit.BeforeClass;

import stubserver.StubServer;

/** A ui test class that runs against the server stand-in, started once for the class. */
public abstract class ServerTest {
    protected static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Static, so one server on one port serves every test in the class.
        server = Ui.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }
}
