/*
 * Builds GameDetailFormActivity with the extras the game menu passes (toolData, gameid, gamedate,
 * opentime and gamename) and waits for the wallet. It then adds bids through the entry fields and
 * follows the confirm dialog to the success or error dialog. Each public static helper waits for
 * asynchronous work, by polling or by idling the main looper, before it returns. The checks cover
 * the points limits, the wallet total, a closed session and the Half Sangam inputs.
 */
package com.ixdador.matka.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixdador.matka.R;
import com.ixdador.matka.StandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

/** The bid form of a regular market: entering bids, their checks, the confirm dialog and the server's answer. */
@RunWith(RobolectricTestRunner.class)
public class GameDetailFormActivityTest {

    @Rule
    public StandIn standIn = new StandIn();

    /** A Single Digit form as the game menu opens it; both test games' open time, 12:00 AM, has passed. */
    public static GameDetailFormActivity form(String gameId, int marketType, String openTime) {
        return form("Single Digit", gameId, marketType, openTime);
    }

    /** The form of another game type. */
    public static GameDetailFormActivity form(String toolData, String gameId, int marketType, String openTime) {
        // The tests pass market type 0 with the regular games "1" and "2", and 1 with game "s1"
        // for Half Sangam B.
        StandIn.signInForBids(marketType);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameDetailFormActivity.class)
                .putExtra("toolData", toolData).putExtra("gameid", gameId).putExtra("gamedate", "01-01-2026")
                .putExtra("opentime", openTime).putExtra("gamename", "GAME " + gameId);
        GameDetailFormActivity activity = Robolectric.buildActivity(GameDetailFormActivity.class, intent).setup().get();
        // The wallet loads asynchronously; waiting for "1000" makes the later balance checks
        // deterministic.
        StandIn.await(() -> "1000".equals(text(activity, R.id.tv_walletbalance)));
        return activity;
    }

    public static String text(GameDetailFormActivity activity, int id) {
        return StandIn.text(activity.getWindow().getDecorView(), id);
    }

    public static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    public static void add(GameDetailFormActivity activity, String digit, String points) {
        ((EditText) activity.findViewById(R.id.et_opendigit)).setText(digit);
        ((EditText) activity.findViewById(R.id.et_points)).setText(points);
        activity.findViewById(R.id.btn_submit).performClick();
        // Idling the main looper lets any work the click queued on the main thread run before the
        // caller asserts.
        shadowOf(activity.getMainLooper()).idle();
    }

    /** Opens the confirm dialog from the summary bar. */
    public static Dialog confirm(GameDetailFormActivity activity) {
        activity.findViewById(R.id.btn_submitgame).performClick();
        return ShadowDialog.getLatestDialog();
    }

    /** Submits the confirm dialog and waits for the success or error dialog that the server's answer brings up. */
    public static Dialog submit(Dialog confirm) {
        // The toast is cleared first so that a toast left over from adding bids cannot end the
        // wait.
        ShadowToast.reset();
        confirm.findViewById(R.id.btnSubmit).performClick();
        StandIn.await(() -> ShadowToast.getTextOfLatestToast() != null
                || ShadowDialog.getLatestDialog().findViewById(R.id.tv_success_message) != null
                || ShadowDialog.getLatestDialog().findViewById(R.id.dialog_message) != null);
        // Any toast seen after the click means the submit was refused locally, which these callers
        // treat as a failure.
        assertNull(ShadowToast.getTextOfLatestToast());
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void aSingleDigitBidIsListedConfirmedAndPaidFromTheWallet() throws IOException {
        GameDetailFormActivity activity = form("1", 0, "12:00 AM");
        // Digit 5 at 100 points makes one row, listed as Close because the 12:00 AM open time has
        // passed, and the confirm dialog shows 1000 - 100 = 900.
        add(activity, "5", "100");

        RecyclerView list = activity.findViewById(R.id.rec_multiplebidplace);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(1, list.getChildCount());
        View row = list.getChildAt(0);
        assertEquals("5", StandIn.text(row, R.id.tv_digitvalue));
        assertEquals("₹100", StandIn.text(row, R.id.tv_pointsvalue));
        assertEquals("Close", StandIn.text(row, R.id.tv_type));
        assertEquals("Bids\n1", text(activity, R.id.tv_bids));
        assertEquals("Points\n100", text(activity, R.id.tv_points));

        Dialog confirm = confirm(activity);
        assertEquals("1", text(confirm, R.id.tvTotalBids));
        assertEquals("100", text(confirm, R.id.tvTotalBidAmount));
        assertEquals("1000", text(confirm, R.id.tvWalletBefore));
        assertEquals("900", text(confirm, R.id.tvWalletAfter));

        Dialog success = submit(confirm);
        assertEquals("Bid placed successfully", text(success, R.id.tv_success_message));
        assertEquals("900", text(activity, R.id.tv_walletbalance));
        assertEquals("900", StandIn.serverWallet());
        // After a successful bid the list is cleared and hidden.
        assertEquals(View.GONE, list.getVisibility());

        success.findViewById(R.id.btn_ok_success).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pointsOutsideTheLimitsOrTheWalletAreNotAdded() {
        GameDetailFormActivity activity = form("1", 0, "12:00 AM");
        // 1001 is over the 500 maximum too, yet the wallet message is the one expected for it.
        String[][] cases = {{"5", "Minimum 10 Points Required!"}, {"501", "Maximum 500 Points Allowed!"},
                {"1001", "Points are more than your wallet balance"}};
        for (String[] c : cases) {
            add(activity, "5", c[0]);
            // Passing the points as the assertion message names the failing case.
            assertEquals(c[0], c[1], ShadowToast.getTextOfLatestToast());
        }
        RecyclerView list = activity.findViewById(R.id.rec_multiplebidplace);
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.GONE, activity.findViewById(R.id.bottom_summary_bar).getVisibility());
    }

    @Test
    public void bidsTogetherOverTheWalletAreNotSent() throws IOException {
        GameDetailFormActivity activity = form("1", 0, "12:00 AM");
        // Each 400 passes the per-bid checks on its own, but three make 1200, so the confirm
        // dialog shows 1000 - 1200 = -200 and submitting is refused with a toast.
        add(activity, "1", "400");
        add(activity, "2", "400");
        add(activity, "3", "400");
        Dialog confirm = confirm(activity);
        assertEquals("1200", text(confirm, R.id.tvTotalBidAmount));
        assertEquals("-200", text(confirm, R.id.tvWalletAfter));

        confirm.findViewById(R.id.btnSubmit).performClick();
        assertEquals("Insufficient wallet amount to place bid !", ShadowToast.getTextOfLatestToast());
        shadowOf(activity.getMainLooper()).idle();
        // The same confirm dialog stays on top and the server's wallet is untouched, so nothing
        // was sent.
        assertSame(confirm, ShadowDialog.getLatestDialog());
        assertEquals("1000", StandIn.serverWallet());
    }

    @Test
    public void anExpiredSessionShowsTheErrorWhoseButtonReturnsHome() throws IOException {
        // Game "2" answers "Session closed", so the bid is never charged.
        GameDetailFormActivity activity = form("2", 0, "12:00 AM");
        add(activity, "7", "50");

        Dialog error = submit(confirm(activity));
        assertEquals("Session closed", text(error, R.id.dialog_message));
        assertEquals("1000", StandIn.serverWallet());

        error.findViewById(R.id.dialog_button).performClick();
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aRefusedSpDpTpSubmitKeepsTheBidsAlreadyListed() {
        GameDetailFormActivity activity = form("SP DP TP", "1", 0, "12:00 AM");
        // One SP DP TP entry can list several bids, so the test counts whatever was listed instead
        // of assuming a number.
        add(activity, "123", "10");
        int listed = ((RecyclerView) activity.findViewById(R.id.rec_multiplebidplace)).getAdapter().getItemCount();
        assertTrue(listed > 0);

        // An empty digit sets an error on the field and must leave the earlier bids and the bid
        // counter as they were.
        add(activity, "", "10");
        assertEquals("Enter Digits", ((EditText) activity.findViewById(R.id.et_opendigit)).getError().toString());
        assertEquals(listed, ((RecyclerView) activity.findViewById(R.id.rec_multiplebidplace)).getAdapter().getItemCount());
        assertEquals("Bids\n" + listed, text(activity, R.id.tv_bids));
    }

    @Test
    public void halfSangamAWantsARealPanaAndBGoesOnTheCloseSession() {
        GameDetailFormActivity a = form("Half Sangam A", "1", 0, "12:00 AM");
        EditText panna = a.findViewById(R.id.et_closepanna);
        // 321 is not written in ascending pana order, so it is not a pana and the form refuses it.
        panna.setText("321");
        add(a, "5", "10");
        assertEquals("Please Enter Valid Pana", panna.getError().toString());
        assertEquals(0, ((RecyclerView) a.findViewById(R.id.rec_multiplebidplace)).getAdapter().getItemCount());

        // Half Sangam B runs on game "s1" with market type 1 and an 11:59 PM open time. Its fields
        // are set directly because add() fills et_opendigit, while B takes an open pana and a
        // close digit.
        GameDetailFormActivity b = form("Half Sangam B", "s1", 1, "11:59 PM");
        ((EditText) b.findViewById(R.id.et_sangumopenpanna)).setText("128");
        ((EditText) b.findViewById(R.id.et_closedigit)).setText("5");
        ((EditText) b.findViewById(R.id.et_points)).setText("10");
        b.findViewById(R.id.btn_submit).performClick();
        RecyclerView list = b.findViewById(R.id.rec_multiplebidplace);
        // The looper is idled before the rows are counted so that the new row is laid out.
        shadowOf(b.getMainLooper()).idle();
        assertEquals(1, list.getChildCount());
        assertEquals("Close", StandIn.text(list.getChildAt(0), R.id.tv_type));
    }
}
