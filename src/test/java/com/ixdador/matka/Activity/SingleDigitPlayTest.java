/*
 * Runs the digit-grid bid form for Single Pana, from sign-in to submission, against the StandIn
 * rule's server. singlePana signs in, opens game "1"'s menu, takes the intent its tile starts,
 * builds the form from it and waits for the wallet. pick then selects a digit group and waits for
 * its rows, and enter types points into one row. The tests follow the bottom sheet, the confirm
 * dialog and the success dialog, an over-wallet submission, an empty one and HTTP errors. They
 * check toasts, the loader and the wallet held by the server.
 */
package com.ixdador.matka.Activity;

import static com.ixdador.matka.StandIn.latestDialogView;
import static com.ixdador.matka.StandIn.loaderShowing;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.ixdador.matka.R;
import com.ixdador.matka.StandIn;
import com.ixdador.matka.Adapter.PannaAdapter;
import com.ixdador.matka.Retrofit.retrofit.API_Config;
import com.ixdador.matka.utils.PanaLists;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/** The digit-grid form as the game menu starts it, against the server: grid, bottom sheet, confirm, submit. */
@RunWith(RobolectricTestRunner.class)
public class SingleDigitPlayTest {

    @Rule
    public StandIn standIn = new StandIn();

    /** Single Pana on the running game "1", started from its menu tile, with the wallet loaded. */
    private static SingleDigitPlay singlePana() {
        StandIn.signInForBids(0);
        GameTimeDetailActivity menu = StandIn.gameMenu("1");
        // The tile's handler is called directly with a null view; only the intent it records is
        // used.
        menu.openSinglepana(null);
        Intent intent = shadowOf(menu).getNextStartedActivity();
        assertEquals("Single Pana", intent.getStringExtra("toolData"));
        SingleDigitPlay play = Robolectric.buildActivity(SingleDigitPlay.class, intent).setup().get();
        // Waiting for "1000" means the wallet load has returned, so later totals are checked
        // against a known balance.
        StandIn.await(() -> "1000".equals(StandIn.text(play.getWindow().getDecorView(), R.id.wallet_amount)));
        return play;
    }

    /** Picks a digit group and waits for its rows; returns the grid. */
    private static RecyclerView pick(SingleDigitPlay play, int digitView, int rows) {
        play.findViewById(digitView).performClick();
        RecyclerView grid = play.findViewById(R.id.recycler);
        // Rows are counted as laid-out children because enter writes into those child views.
        StandIn.await(() -> grid.getChildCount() == rows);
        return grid;
    }

    private static void enter(RecyclerView grid, int row, String points) {
        ((EditText) grid.getChildAt(row).findViewById(R.id.point)).setText(points);
    }

    @Test
    public void singlePanaBidsArePlacedEndToEnd() throws IOException {
        SingleDigitPlay play = singlePana();
        // Twelve rows are expected for the digit one, and only the first two get points.
        RecyclerView grid = pick(play, R.id.one, 12);
        Set<String> panas = new HashSet<>(Arrays.asList(StandIn.text(grid.getChildAt(0), R.id.digit), StandIn.text(grid.getChildAt(1), R.id.digit)));
        // The two shown panas only have to belong to the single-pana list, not to be particular
        // values.
        assertTrue(PanaLists.getSinglePana().containsAll(panas));
        enter(grid, 0, "20");
        enter(grid, 1, "30");
        // 20 + 30 = 50, shown with the rupee sign as the running total.
        assertEquals("₹50", StandIn.text(play.getWindow().getDecorView(), R.id.tv_points));

        play.findViewById(R.id.iv_open_bottom).performClick();
        // Idling the main looper lets the bottom sheet finish showing before its view is read.
        shadowOf(Looper.getMainLooper()).idle();
        View sheet = latestDialogView();
        assertEquals("₹50", StandIn.text(sheet, R.id.tv_bet_amount));
        RecyclerView bets = sheet.findViewById(R.id.recycler_bet);
        assertEquals(2, bets.getAdapter().getItemCount());
        // The rows come from a map of pana to points, so their order is the map's.
        assertEquals(panas, new HashSet<>(Arrays.asList(
                StandIn.text(bets.getChildAt(0), R.id.tv_digitvalue), StandIn.text(bets.getChildAt(1), R.id.tv_digitvalue))));
        assertEquals("Close", StandIn.text(bets.getChildAt(0), R.id.tv_type));
        sheet.findViewById(R.id.tv_place_bid).performClick();

        View confirm = latestDialogView();
        assertEquals("2", StandIn.text(confirm, R.id.tvTotalBids));
        assertEquals("50", StandIn.text(confirm, R.id.tvTotalBidAmount));
        assertEquals("1000", StandIn.text(confirm, R.id.tvWalletBefore));
        // Wallet after is wallet before minus the total: 1000 − 50 = 950.
        assertEquals("950", StandIn.text(confirm, R.id.tvWalletAfter));
        confirm.findViewById(R.id.btnSubmit).performClick();

        StandIn.await(() -> latestDialogView().findViewById(R.id.btn_ok_success) != null);
        assertEquals("Bid placed successfully", StandIn.text(latestDialogView(), R.id.tv_success_message));
        // The server's own wallet is checked as well, so the bid must have reached it; the
        // screen's balance ends in the same 950.
        assertEquals("950", StandIn.serverWallet());
        assertTrue(StandIn.text(play.getWindow().getDecorView(), R.id.walletBalance).endsWith("950"));
        assertFalse(loaderShowing());
        latestDialogView().findViewById(R.id.btn_ok_success).performClick();
        assertTrue(play.isFinishing());
    }

    @Test
    public void anOverWalletTotalIsRefusedAndAnEmptyConfirmSendsNothingAndDropsTheLoader() throws IOException {
        SingleDigitPlay play = singlePana();
        RecyclerView grid = pick(play, R.id.two, 12);
        enter(grid, 0, "600");
        enter(grid, 1, "500");
        play.findViewById(R.id.placeBid).performClick();
        // 600 + 500 = 1100 against a wallet of 1000 gives −100; the dialog shows this, and submit
        // is then refused with a toast.
        assertEquals("-100", StandIn.text(latestDialogView(), R.id.tvWalletAfter));
        latestDialogView().findViewById(R.id.btnSubmit).performClick();
        assertEquals("Insufficient wallet amount to place bid !", ShadowToast.getTextOfLatestToast());
        latestDialogView().findViewById(R.id.btnCancel).performClick();

        // Clearing the amounts empties the bid list; a confirm then passes the session check and stops.
        enter(grid, 0, "");
        enter(grid, 1, "");
        play.findViewById(R.id.placeBid).performClick();
        latestDialogView().findViewById(R.id.btnSubmit).performClick();
        StandIn.await(() -> "Nothing to send".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(loaderShowing());
        // The server wallet is still 1000, because neither attempt sent a bid.
        assertEquals("1000", StandIn.serverWallet());
    }

    @Test
    public void httpErrorsFromTheSessionCheckAndTheBidAreShownInsteadOfCrashing() throws IOException {
        SingleDigitPlay play = singlePana();
        enter(pick(play, R.id.one, 12), 0, "20");
        play.findViewById(R.id.placeBid).performClick();
        View confirm = latestDialogView();

        // A path the server does not serve answers 404, with no JSON body.
        String served = standIn.server.baseUrl();
        // With the base URL moved, the session check is the first call to reach the unserved path,
        // and its "Not Found" text appears in a dialog.
        System.setProperty(API_Config.BASE_URL_PROPERTY, served + "gone/");
        confirm.findViewById(R.id.btnSubmit).performClick();
        StandIn.await(() -> latestDialogView().findViewById(R.id.dialog_button) != null);
        assertEquals("Not Found", StandIn.text(latestDialogView(), R.id.dialog_message));

        // The session check is answered again; only the bid goes to the unserved path.
        play.apiServices = API_Config.getApiClient_ByPost();
        System.setProperty(API_Config.BASE_URL_PROPERTY, served);
        // Cleared so that the await below waits for this attempt's toast.
        ShadowToast.reset();
        confirm.findViewById(R.id.btnSubmit).performClick();
        StandIn.await(() -> ShadowToast.getTextOfLatestToast() != null);
        // A 404 on the bid ends in the generic toast instead of a crash, and the loader is gone
        // afterwards.
        assertEquals("Something went wrong!", ShadowToast.getTextOfLatestToast());
        assertFalse(loaderShowing());
        assertEquals("1000", StandIn.serverWallet());
    }

    @Test
    public void thePanaPadTakesANewListOfDigits() {
        // Built over an empty list with a null third argument; only the effect of updateList on
        // the count is checked.
        PannaAdapter pad = new PannaAdapter(RuntimeEnvironment.getApplication(), new ArrayList<>(), null);
        pad.updateList(Arrays.asList("128", "137"));
        assertEquals(2, pad.getItemCount());
    }
}
