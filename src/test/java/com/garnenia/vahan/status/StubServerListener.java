package com.garnenia.vahan.status;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

import stubserver.StubServer;

/** Starts the stand-in server (stubs/server) before the first test, unless it already runs. */
public class StubServerListener extends RunListener {
    @Override
    public void testRunStarted(Description description) throws Exception {
        StubServer.ensureRunning();
    }
}
