/*
 * Drives BulkGameFormActivity under Robolectric the way a user does. A game menu from StandIn
 * opens the form through one of its bulk handlers, and the form helper waits until the wallet
 * reads 1000. The tests then tap digit or pana tiles with a points value and walk the confirm,
 * success and error dialogs. They read the server's wallet afterwards to show that a refused bid
 * was never charged.
 */
package com.ixdador.matka.Activity;

import static com.ixdador.matka.StandIn.latestDialogView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListAdapter;

import com.ixdador.matka.R;
import com.ixdador.matka.Retrofit.retrofit.API_Config;
import com.ixdador.matka.StandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.function.BiConsumer;

/** The bulk form as the game menu starts it, against the server: pads, checks, confirm and submit. */
@RunWith(RobolectricTestRunner.class)
public class BulkGameFormActivityTest {

    @Rule
    public StandIn standIn = new StandIn();

    /** Opens the menu of a game in the data file and returns what one of its bulk handlers starts. */
    private static Intent fromMenu(String gameId, BiConsumer<GameTimeDetailActivity, View> tile) {
        GameTimeDetailActivity menu = StandIn.gameMenu(gameId);
        // The handler is called with a null View, so it must not read the clicked view; the Intent
        // it starts is taken from the menu's shadow instead of being launched.
        tile.accept(menu, null);
        Intent intent = shadowOf(menu).getNextStartedActivity();
        assertEquals(BulkGameFormActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The form for user "1" with limits 10 to 500, once the wallet has loaded. */
    private static BulkGameFormActivity form(Intent intent) {
        StandIn.signInForBids(0);
        BulkGameFormActivity form = Robolectric.buildActivity(BulkGameFormActivity.class, intent).setup().get();
        // The wallet arrives asynchronously through WalletBalance, so the helper polls until the
        // view shows 1000, and later wallet checks can rely on that balance.
        StandIn.await(() -> "1000".equals(StandIn.text(form.getWindow().getDecorView(), R.id.tv_walletbalance)));
        return form;
    }

    /**
     * The points have to be set before the click, because the tile's click handler is what prices
     * the bid.
     */
    private static void tap(BulkGameFormActivity form, String points, int container) {
        ((EditText) form.findViewById(R.id.et_points)).setText(points);
        form.findViewById(container).performClick();
    }

    @Test
    public void singleDigitBulkBidsGoOnTheCloseSessionAndTheWalletDrops() throws IOException {
        BulkGameFormActivity form = form(fromMenu("1", GameTimeDetailActivity::openSinglbulk));
        assertEquals("Single Digit Bulk", StandIn.text(form.getWindow().getDecorView(), R.id.txt_title));
        assertEquals("CLOSE", StandIn.text(form.getWindow().getDecorView(), R.id.tvGameType));
        // Two tiles at 40 and 60 make 2 bids and 100 points, so the confirm dialog shows 1000
        // before and 1000 - 100 = 900 after.
        tap(form, "40", R.id.digit_container_3);
        tap(form, "60", R.id.digit_container_7);
        assertEquals("40", StandIn.text(form.getWindow().getDecorView(), R.id.tv_points_badge_3));
        assertEquals("Points\n100", StandIn.text(form.getWindow().getDecorView(), R.id.tv_points));

        form.findViewById(R.id.btn_submitgame).performClick();
        View confirm = latestDialogView();
        assertEquals("2", StandIn.text(confirm, R.id.tvTotalBids));
        assertEquals("100", StandIn.text(confirm, R.id.tvTotalBidAmount));
        assertEquals("1000", StandIn.text(confirm, R.id.tvWalletBefore));
        assertEquals("900", StandIn.text(confirm, R.id.tvWalletAfter));
        confirm.findViewById(R.id.btnSubmit).performClick();

        // The success dialog appears only after the server replies, so the test polls for its
        // button instead of idling the looper once.
        StandIn.await(() -> latestDialogView().findViewById(R.id.btn_ok_success) != null);
        assertEquals("Bid placed successfully", StandIn.text(latestDialogView(), R.id.tv_success_message));
        // Both the server's balance and the balance on screen read 900, so the form refreshes its
        // wallet after a successful bid.
        assertEquals("900", StandIn.serverWallet());
        assertEquals("900", StandIn.text(form.getWindow().getDecorView(), R.id.tv_walletbalance));
        latestDialogView().findViewById(R.id.btn_ok_success).performClick();
        assertTrue(form.isFinishing());
    }

    @Test
    public void pointsOutsideTheLimitsOrTheWalletAreRefusedBeforeSending() throws IOException {
        BulkGameFormActivity form = form(fromMenu("1", GameTimeDetailActivity::openSinglbulk));
        tap(form, "5", R.id.digit_container_1);
        assertEquals("Minimum 10 Points Required!", ShadowToast.getTextOfLatestToast());
        tap(form, "501", R.id.digit_container_1);
        assertEquals("Maximum 500 Points Allowed!", ShadowToast.getTextOfLatestToast());
        // 1001 is also over the 500 maximum, yet the wallet message is the one shown, so the
        // wallet check decides for such a value.
        tap(form, "1001", R.id.digit_container_1);
        assertEquals("Points are more than your wallet balance", ShadowToast.getTextOfLatestToast());
        // No refused tap adds a bid, so the summary bar stays hidden.
        assertEquals(View.GONE, form.findViewById(R.id.bottom_summary_bar).getVisibility());

        // Single Pana Bulk charges the digit's whole group: 12 panas at 100 need 1200 of the 1000.
        BulkGameFormActivity panas = form(fromMenu("1", GameTimeDetailActivity::openSinglepanaBulk));
        tap(panas, "100", R.id.pana_container_4);
        // The required total is formatted as a double, which is why the toast reads 1200.0.
        assertEquals("Insufficient balance for 12 bids! Required: 1200.0 Points.", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, panas.findViewById(R.id.bottom_summary_bar).getVisibility());
        // The server's wallet is still 1000, so neither refusal sent a bid.
        assertEquals("1000", StandIn.serverWallet());
    }

    @Test
    public void anExpiredSessionShowsTheErrorDialogWhoseButtonGoesHome() throws IOException {
        // Game "2" answers "Session closed". Nothing is charged, and the error dialog's button
        // starts MainActivity and finishes the form.
        BulkGameFormActivity form = form(fromMenu("2", GameTimeDetailActivity::openSinglbulk));
        tap(form, "10", R.id.digit_container_5);
        form.findViewById(R.id.btn_submitgame).performClick();
        latestDialogView().findViewById(R.id.btnSubmit).performClick();

        StandIn.await(() -> latestDialogView().findViewById(R.id.dialog_button) != null);
        assertEquals("Session closed", StandIn.text(latestDialogView(), R.id.dialog_message));
        latestDialogView().findViewById(R.id.dialog_button).performClick();
        assertEquals(MainActivity.class.getName(),
                shadowOf(form).getNextStartedActivity().getComponent().getClassName());
        assertTrue(form.isFinishing());
        assertEquals("1000", StandIn.serverWallet());
    }

    @Test
    public void singleDigitSuggestsTheTenDigitsOnItsOwnInput() {
        // With toolData "Single Digit" the open-digit input offers the 10 digits, and the
        // close-pana input offers 120 entries, the count of single panas.
        Intent intent = fromMenu("1", GameTimeDetailActivity::openSinglbulk).putExtra("toolData", "Single Digit");
        BulkGameFormActivity form = form(intent);
        ListAdapter digits = ((AutoCompleteTextView) form.findViewById(R.id.et_opendigit)).getAdapter();
        assertEquals(10, digits.getCount());
        assertEquals("0", digits.getItem(0));
        assertEquals("9", digits.getItem(9));
        assertEquals(120, ((AutoCompleteTextView) form.findViewById(R.id.et_closepanna)).getAdapter().getCount());
    }

    @Test
    public void anHttpErrorFromTheSessionCheckShowsTheErrorDialog() {
        BulkGameFormActivity form = form(fromMenu("1", GameTimeDetailActivity::openSinglbulk));
        tap(form, "10", R.id.digit_container_5);
        form.findViewById(R.id.btn_submitgame).performClick();
        // A path the server does not serve answers 404, with no JSON body.
        System.setProperty(API_Config.BASE_URL_PROPERTY, standIn.server.baseUrl() + "gone/");
        latestDialogView().findViewById(R.id.btnSubmit).performClick();

        StandIn.await(() -> latestDialogView().findViewById(R.id.dialog_button) != null);
        assertEquals("Not Found", StandIn.text(latestDialogView(), R.id.dialog_message));
    }
}
