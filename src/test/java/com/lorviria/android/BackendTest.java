/*
 * Starts one replacement server before any test in a subclass runs and stops it after the last
 * test, sharing it through the static field.
 */
package com.lorviria.android;

import org.junit.AfterClass;
import org.junit.BeforeClass;

import server.ReplacementServer;

/** Base of the test classes that run the app against one replacement server for the class. */
public abstract class BackendTest {

    /**
     * Subclasses build their request URLs from server.baseUrl().
     */
    static ReplacementServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = Screens.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }
}
