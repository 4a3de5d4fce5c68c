/*
 * Places a star-line bid through the form helpers of GameDetailFormActivityTest and checks that it
 * goes through with no session. It also checks that the bid is paid from the wallet, both on
 * screen and on the server. Market judges a star-line game only by its single time, whatever
 * session a bid carries, so an empty session is accepted until 11:59 PM.
 */
package com.ixdador.matka.StarLine;

import static com.ixdador.matka.Activity.GameDetailFormActivityTest.add;
import static com.ixdador.matka.Activity.GameDetailFormActivityTest.confirm;
import static com.ixdador.matka.Activity.GameDetailFormActivityTest.form;
import static com.ixdador.matka.StandIn.serverWallet;
import static com.ixdador.matka.Activity.GameDetailFormActivityTest.submit;
import static com.ixdador.matka.Activity.GameDetailFormActivityTest.text;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixdador.matka.Activity.GameDetailFormActivity;
import com.ixdador.matka.R;
import com.ixdador.matka.StandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

/** A star-line bid: the form the star-line menu opens (marketType 1), sent without a session. */
@RunWith(RobolectricTestRunner.class)
public class StarLineBidTest {

    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void aStarLineBidGoesThroughWithoutASessionAndPaysFromTheWallet() throws IOException {
        GameDetailFormActivity activity = form("s1", 1, "11:59 PM");
        // With market type 1 the session choice is hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.ll_session).getVisibility());
        add(activity, "3", "250");
        RecyclerView list = activity.findViewById(R.id.rec_multiplebidplace);
        // The queued bid row shows an empty type, since a star-line bid carries no session.
        assertEquals("", StandIn.text(list.getChildAt(0), R.id.tv_type));

        Dialog success = submit(confirm(activity));
        assertEquals("Bid placed successfully", text(success, R.id.tv_success_message));
        // 1000 minus 250 leaves 750, and Market writes balances without trailing zeros, so the
        // screen and the server hold the same string.
        assertEquals("750", text(activity, R.id.tv_walletbalance));
        assertEquals("750", serverWallet());
    }
}
