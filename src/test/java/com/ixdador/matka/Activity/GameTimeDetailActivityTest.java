/*
 * Drives the home list and the game menu against the StandIn rule's server. The home list is built
 * by storing user "1" and waiting for three laid-out rows. A click on a row either starts the menu
 * with the game's extras or, for a closed market or a blocked account, gives feedback and starts
 * nothing. The menu is built directly from an intent carrying the same extras. Its tiles are found
 * by tag, and each one either starts the bid form or toasts a refusal once the open time has
 * passed.
 */
package com.ixdador.matka.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixdador.matka.R;
import com.ixdador.matka.Retrofit.retrofit.API_Config;
import com.ixdador.matka.Retrofit.app.PreferencesManager;
import com.ixdador.matka.StandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import standin.StandInServer;

/** From a market on the home list to its game menu, and from a tile of the menu to its bid form. */
@RunWith(RobolectricTestRunner.class)
public class GameTimeDetailActivityTest {

    /**
     * Runs the server for each test and clears settings afterwards, such as the base-URL property
     * that the blocked-account test changes.
     */
    @Rule
    public StandIn standIn = new StandIn();

    private final Application app = RuntimeEnvironment.getApplication();

    /** The home list of user "1", laid out: row 0 is ALL DAY (running), row 1 EARLY (closed). */
    private RecyclerView homeGames() {
        // The user id is stored before the activity is built, so its start-up loads are made for
        // user "1".
        new PreferencesManager(app).setUser_ID("1");
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView games = home.findViewById(R.id.rec_gametime);
        // Waits on laid-out children, not the adapter count, because the tests click and read the
        // child views themselves.
        StandIn.await(() -> games.getChildCount() == 3);
        return games;
    }

    private static TextView name(RecyclerView games, int row) {
        return games.getChildAt(row).findViewById(R.id.tv_gamename);
    }

    /** The game menu of game "1" as the home list opens it; its open time, 12:00 AM, has passed. */
    private GameTimeDetailActivity menuOfGame1() {
        Intent intent = new Intent(app, GameTimeDetailActivity.class).putExtra("id", "1")
                .putExtra("game_date", "01-01-2026").putExtra("gamename", "ALL DAY").putExtra("opentime", "12:00 AM");
        return Robolectric.buildActivity(GameTimeDetailActivity.class, intent).setup().get();
    }

    private static View tile(GameTimeDetailActivity menu, String tag) {
        // Tiles are looked up by tag from the decor view, so a tile's tag must match the strings
        // the tests pass.
        return menu.getWindow().getDecorView().findViewWithTag(tag);
    }

    @Test
    public void aRunningMarketOpensItsMenuAfterTheProfileCheck() {
        RecyclerView games = homeGames();
        assertEquals("ALL DAY", name(games, 0).getText().toString());
        // The click goes to the row's container view, and the menu start arrives asynchronously,
        // hence the wait on the next started activity.
        games.getChildAt(0).findViewById(R.id.llytgametime).performClick();
        StandIn.await(() -> shadowOf(app).peekNextStartedActivity() != null);

        Intent menu = shadowOf(app).getNextStartedActivity();
        assertEquals(GameTimeDetailActivity.class.getName(), menu.getComponent().getClassName());
        assertEquals("1", menu.getStringExtra("id"));
        assertEquals("ALL DAY", menu.getStringExtra("gamename"));
        assertEquals("12:00 AM", menu.getStringExtra("opentime"));
        // The expected date is today's, formatted as a two-digit day, a two-digit month and a
        // four-digit year.
        assertEquals(LocalDate.now().format(DateTimeFormatter.ofPattern("dd-MM-yyyy")),
                menu.getStringExtra("game_date"));
    }

    @Test
    public void aClosedMarketVibratesAndReloadsInsteadOfOpening() {
        RecyclerView games = homeGames();
        TextView early = name(games, 1);
        assertEquals("EARLY", early.getText().toString());
        // Overwriting the name gives a visible signal: only a rebind of the rows restores "EARLY",
        // which shows that a reload happened.
        early.setText("stale");
        games.getChildAt(1).findViewById(R.id.llytgametime).performClick();
        // The reload rebinds the rows, which writes the name back.
        StandIn.await(() -> "EARLY".equals(name(games, 1).getText().toString()));

        // The vibrator shadow records the length of the last vibration, and the closed-market path
        // is expected to ask for 500 ms.
        assertEquals(500, shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void aBlockedAccountIsToldToContactTheAdmin() throws Exception {
        // This test's own server, whose user "1" has status "false"; the rule clears the setting afterwards.
        StandInServer blocked = StandInServer.start(0, StandIn.variant(
                "\"status\": \"true\", \"transferStatus\"", "\"status\": \"false\", \"transferStatus\""));
        try {
            // Set before homeGames builds the activity, so its requests go to the blocked server.
            System.setProperty(API_Config.BASE_URL_PROPERTY, blocked.baseUrl());
            homeGames().getChildAt(0).findViewById(R.id.llytgametime).performClick();
            StandIn.await(() -> "Can't place bid. Contact admin.".equals(ShadowToast.getTextOfLatestToast()));
            assertNull(shadowOf(app).getNextStartedActivity());
        } finally {
            // Stopped in finally, so a failed assertion still shuts this server down.
            blocked.stop();
        }
    }

    @Test
    public void aTileOpensItsFormWithTheGame() {
        GameTimeDetailActivity menu = menuOfGame1();
        assertEquals("Single Digit",
                ((TextView) tile(menu, "single_digits").findViewById(R.id.item_label)).getText().toString());
        // The tile is expected to reset marketType to 0, so it is set to 1 first to make the reset
        // observable.
        GameDetailFormActivity.marketType = 1;
        tile(menu, "single_digits").performClick();

        Intent form = shadowOf(menu).getNextStartedActivity();
        assertEquals(GameDetailFormActivity.class.getName(), form.getComponent().getClassName());
        assertEquals("Single Digit", form.getStringExtra("toolData"));
        assertEquals("1", form.getStringExtra("gameid"));
        assertEquals("01-01-2026", form.getStringExtra("gamedate"));
        assertEquals("12:00 AM", form.getStringExtra("opentime"));
        assertEquals("ALL DAY", form.getStringExtra("gamename"));
        assertEquals(0, GameDetailFormActivity.marketType);
    }

    @Test
    public void openSessionGamesAreRefusedOnceTheOpenTimeHasPassed() {
        GameTimeDetailActivity menu = menuOfGame1();
        // Each pair holds a tile tag and the exact toast expected from it; the messages are not
        // all the same, so each is matched on its own.
        String[][] gated = {{"jodi_digits", "Service Not available"}, {"jodi_digits_bulk", "Service Not available"},
                {"half_sangam_a", "Service Not availble"}, {"full_sangam", "Service Not availble"}};
        for (String[] tag : gated) {
            // Cleared on each round, so the toast read back comes from this tile's click and not
            // the previous one.
            ShadowToast.reset();
            tile(menu, tag[0]).performClick();
            // The tag doubles as the assertion message, so a failure names the tile.
            assertEquals(tag[0], tag[1], ShadowToast.getTextOfLatestToast());
            assertNull(tag[0], shadowOf(menu).getNextStartedActivity());
        }
    }
}
