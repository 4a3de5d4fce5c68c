package com.ixdador.matka;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.ixdador.matka.Activity.GameDetailFormActivity;
import com.ixdador.matka.Activity.GameTimeDetailActivity;
import com.ixdador.matka.Retrofit.app.PreferencesManager;
import com.ixdador.matka.Retrofit.retrofit.API_Config;
import com.ixdador.matka.utils.LottieProgressDialog;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

/**
 * Test rule: a fresh stand-in server on a free port of this machine, loaded from the tests' data file,
 * with the app's API setting pointed at it.
 */
public class StandIn extends ExternalResource {

    /**
     * Relative to the working directory, which Maven sets to the project root.
     */
    public static final Path TEST_DATA = Paths.get("src/test/resources/standin-test.json");

    private final Path dataFile;
    /**
     * Public so tests can read baseUrl; restart replaces it.
     */
    public StandInServer server;

    public StandIn() {
        this(TEST_DATA);
    }

    public StandIn(Path dataFile) {
        this.dataFile = dataFile;
    }

    /** A copy of the tests' data file with one piece of text replaced, for a test that needs other data. */
    public static Path variant(String from, String to) {
        try {
            String data = new String(Files.readAllBytes(TEST_DATA), StandardCharsets.UTF_8);
            // Fails rather than hand back an unchanged copy when from does not occur; replace then
            // changes every occurrence, not just the first.
            assertTrue("no " + from + " in the data file", data.contains(from));
            Path copy = Files.createTempFile("standin", ".json");
            copy.toFile().deleteOnExit();
            return Files.write(copy, data.replace(from, to).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    protected void before() throws Throwable {
        // Port 0 leaves the choice of a free port to the system, so the URL is read from the
        // server only after start.
        server = StandInServer.start(0, dataFile);
        System.setProperty(API_Config.BASE_URL_PROPERTY, server.baseUrl());
    }

    /** Starts the server afresh on another data file, for a case that its test class's data cannot serve. */
    public void restart(Path otherData) throws IOException {
        // The old server is stopped first; the new one may get another port, so the property is
        // set again.
        server.stop();
        server = StandInServer.start(0, otherData);
        System.setProperty(API_Config.BASE_URL_PROPERTY, server.baseUrl());
    }

    @Override
    protected void after() {
        server.stop();
        // Cleared so a later test without this rule does not reach a stopped server.
        System.clearProperty(API_Config.BASE_URL_PROPERTY);
    }

    /** The text of the TextView with this id under root. */
    public static String text(View root, int id) {
        // Throws if no view under root has this id or it is not a TextView.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** User "1" signed in, with the bid limits 10 to 500 that the forms read, on a regular (0) or star-line (1) market. */
    public static void signInForBids(int marketType) {
        PreferencesManager preferences = new PreferencesManager(RuntimeEnvironment.getApplication());
        preferences.setUser_ID("1");
        preferences.setmin_bid("10");
        preferences.setmax_bid("500");
        // A static field, so it outlives any activity and stays as set for later tests; each test
        // that depends on it sets it itself.
        GameDetailFormActivity.marketType = marketType;
    }

    /** The menu of a game in the data file, open from 12:00 AM to 11:59 PM. */
    public static GameTimeDetailActivity gameMenu(String gameId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameTimeDetailActivity.class)
                .putExtra("id", gameId).putExtra("game_date", "01-01-2026").putExtra("opentime", "12:00 AM")
                .putExtra("time", "11:59 PM").putExtra("gamename", "GAME " + gameId);
        return Robolectric.buildActivity(GameTimeDetailActivity.class, intent).setup().get();
    }

    /** Whether a screen's loader is still up. */
    public static boolean loaderShowing() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // getShownDialogs also keeps dialogs dismissed since, hence the isShowing check.
            if (d instanceof LottieProgressDialog && d.isShowing()) return true;
        }
        return false;
    }

    /** The window of the dialog shown last. */
    public static View latestDialogView() {
        // Throws NullPointerException when no dialog has been shown yet.
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** User "1"'s balance as the server holds it. */
    public static String serverWallet() throws IOException {
        return API_Config.getApiClient_ByPost().getWalletBalance("1").execute().body().getBalance();
    }

    /** Runs the main looper until condition holds: Retrofit posts its callbacks there. */
    public static void await(BooleanSupplier condition) {
        // Ten seconds from now; the assertion fails the test once that passes.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // Gives the HTTP threads time to answer before the looper is idled again.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // Also runs when the condition held at the first check, so what is already queued is done
        // before returning.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
