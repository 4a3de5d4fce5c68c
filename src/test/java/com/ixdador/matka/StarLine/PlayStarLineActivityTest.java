/*
 * Drives the star-line list screen against the test data. It waits for the two games to load and
 * follows a tap to the game menu by reading the intent Robolectric recorded, without launching it.
 * It then builds that menu from the same intent to check its title. The second test opens a menu
 * directly and checks that the Double Pana tile starts the bid form with the game's extras. It
 * also checks that the tile sets the form's static market type to star-line.
 */
package com.ixdador.matka.StarLine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixdador.matka.Activity.GameDetailFormActivity;
import com.ixdador.matka.R;
import com.ixdador.matka.Retrofit.app.PreferencesManager;
import com.ixdador.matka.StandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** From the star-line list to a star-line game's menu, and from a tile to its form. */
@RunWith(RobolectricTestRunner.class)
public class PlayStarLineActivityTest {

    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void listLoadsAndATapOpensTheGameMenuWithItsTitle() {
        new PreferencesManager(RuntimeEnvironment.getApplication()).setUser_ID("1");
        PlayStarLineActivity activity = Robolectric.buildActivity(PlayStarLineActivity.class).setup().get();
        RecyclerView games = activity.findViewById(R.id.rec_starlinegame);
        // The list fills only after the network answer is posted to the main looper; two children
        // means both star-line games are bound.
        StandIn.await(() -> games.getChildCount() == 2);
        assertEquals("Single Digit 10-95",
                ((TextView) activity.findViewById(R.id.singledigitvalue1)).getText().toString());

        games.getChildAt(0).performClick();
        // getNextStartedActivity returns the intent passed to startActivity, so the extras can be
        // read without running the next screen.
        Intent menu = shadowOf(activity).getNextStartedActivity();
        assertEquals(StarLineGameDetailActivity.class.getName(), menu.getComponent().getClassName());
        assertEquals("s1", menu.getStringExtra("id"));
        assertEquals("11:59 PM", menu.getStringExtra("time"));

        // Building the menu from the captured intent gives it exactly the extras the tap sent.
        StarLineGameDetailActivity detail = Robolectric.buildActivity(StarLineGameDetailActivity.class, menu).setup().get();
        assertEquals("STAR LINE 11:59 PM", ((TextView) detail.findViewById(R.id.txt_title)).getText().toString());
    }

    @Test
    public void aTileOpensItsFormAsAStarLineBid() {
        Intent menu = new Intent(RuntimeEnvironment.getApplication(), StarLineGameDetailActivity.class)
                .putExtra("id", "s1").putExtra("game_date", "01-01-2026").putExtra("gamename", "STAR LINE")
                .putExtra("opentime", "11:59 PM").putExtra("time", "11:59 PM");
        StarLineGameDetailActivity detail = Robolectric.buildActivity(StarLineGameDetailActivity.class, menu).setup().get();
        // The field is static, so it is reset to 0 first; reading 1 afterwards then shows that the
        // tile click set it.
        GameDetailFormActivity.marketType = 0;
        // The tile is found by its tag, and its label is later looked up inside it by item_label.
        detail.getWindow().getDecorView().findViewWithTag("img_doublepana").performClick();
        Intent form = shadowOf(detail).getNextStartedActivity();
        assertEquals(GameDetailFormActivity.class.getName(), form.getComponent().getClassName());
        assertEquals("Double Pana", form.getStringExtra("toolData"));
        assertEquals("s1", form.getStringExtra("gameid"));
        assertEquals("STAR LINE", form.getStringExtra("gamename"));
        assertEquals(1, GameDetailFormActivity.marketType);
        assertTrue(((TextView) detail.getWindow().getDecorView().findViewWithTag("img_doublepana")
                .findViewById(R.id.item_label)).getText().toString().contains("Double"));
    }
}
