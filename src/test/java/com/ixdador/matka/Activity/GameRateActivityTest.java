/*
 * Launches the rates screen under Robolectric and checks each listed row's ratio text: it must be
 * visible and shaped like "name : 10-n". It then pins the jackpot row's full text, clicks back and
 * expects the activity to be finishing.
 */
package com.ixdador.matka.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.ixdador.matka.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The rates screen fills each of its 14 rows, and back closes it. */
@RunWith(RobolectricTestRunner.class)
public class GameRateActivityTest {

    /**
     * Row container ids, each searched for its own tv_ratio view; every row gets the same checks,
     * so their order does not matter.
     */
    private static final int[] ROWS = {R.id.single_digit, R.id.jodi_digit, R.id.red_bracket, R.id.single_pana,
            R.id.double_pana, R.id.triple_pana, R.id.half_sangam_1, R.id.half_sangam_2, R.id.full_sangam,
            R.id.star_single_digit, R.id.star_single_pana, R.id.star_double_pana, R.id.star_triple_pana,
            R.id.jackpot_jodi_digit};

    @Test
    public void showsItsFourteenRowsAndBackCloses() {
        GameRateActivity activity = Robolectric.buildActivity(GameRateActivity.class).setup().get();
        for (int row : ROWS) {
            // The search for tv_ratio starts inside the row rather than the activity, so each
            // lookup finds that row's own ratio view.
            TextView ratio = activity.findViewById(row).findViewById(R.id.tv_ratio);
            assertTrue(ratio.isShown());
            assertTrue(ratio.getText().toString().contains(" : 10-"));
        }
        assertEquals("Jodi Digit : 10-110",
                ((TextView) activity.findViewById(R.id.jackpot_jodi_digit).findViewById(R.id.tv_ratio)).getText().toString());
        activity.findViewById(R.id.btn_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
