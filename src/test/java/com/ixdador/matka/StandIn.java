package com.ixdador.matka;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ixdador.matka.Retrofit.retrofit.API_Config;

import org.junit.rules.ExternalResource;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

/**
 * Test rule: a fresh stand-in server on a free port of this machine, loaded from the tests' data file,
 * with the app's API setting pointed at it.
 */
public class StandIn extends ExternalResource {

    public static final Path TEST_DATA = Paths.get("src/test/resources/standin-test.json");

    private final Path dataFile;
    public StandInServer server;

    public StandIn() {
        this(TEST_DATA);
    }

    public StandIn(Path dataFile) {
        this.dataFile = dataFile;
    }

    @Override
    protected void before() throws Throwable {
        server = StandInServer.start(0, dataFile);
        System.setProperty(API_Config.BASE_URL_PROPERTY, server.baseUrl());
    }

    @Override
    protected void after() {
        server.stop();
        System.clearProperty(API_Config.BASE_URL_PROPERTY);
    }

    /** Runs the main looper until condition holds: Retrofit posts its callbacks there. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
