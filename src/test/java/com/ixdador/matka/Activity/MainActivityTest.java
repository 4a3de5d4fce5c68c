/*
 * Builds the home screen for a chosen stored user id and checks it against the StandIn rule's
 * server. It covers the games, wallet and profile it loads, the bid limits it saves, the sign-out
 * of user "2", logout through a confirm dialog and the support button's phone-number check.
 * Asynchronous results are awaited with StandIn.await before any assertion.
 */
package com.ixdador.matka.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;

import androidx.recyclerview.widget.RecyclerView;

import com.ixdador.matka.R;
import com.ixdador.matka.Retrofit.app.PreferencesManager;
import com.ixdador.matka.StandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The home screen against the server: its loads, the account checks, logout and support. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Rule
    public StandIn standIn = new StandIn();

    /**
     * Preferences over Robolectric's application, so values the tests write are the ones the
     * activity reads, and values it writes can be checked here.
     */
    private final PreferencesManager preferences = new PreferencesManager(RuntimeEnvironment.getApplication());

    private MainActivity home(String userId) {
        // Stored before the activity is built, so its start-up requests are made for this user.
        preferences.setUser_ID(userId);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static String text(MainActivity activity, int id) {
        return StandIn.text(activity.getWindow().getDecorView(), id);
    }

    @Test
    public void homeLoadsGamesWalletAndProfile() {
        MainActivity activity = home("1");
        RecyclerView games = activity.findViewById(R.id.rec_gametime);
        // Waits until all three parts have arrived, in whatever order they complete.
        StandIn.await(() -> games.getAdapter().getItemCount() == 3
                && "1000".equals(text(activity, R.id.tv_walletbalance))
                && "Test User".equals(text(activity, R.id.tv_name)));
        assertEquals("9876543210", text(activity, R.id.tv_mobile));
        // The loads leave the bid limits in preferences as strings, here "10" and "500".
        assertEquals("10", preferences.getmin_bid());
        assertEquals("500", preferences.getmax_bid());
    }

    @Test
    public void aStatusCheckThatStartsNoLoadsStillDropsTheLoader() {
        // The server knows no user "9": the status check and the profile both answer false.
        home("9");
        // Two toasts, one for each false answer, mark that both calls have returned; only after
        // that is the loader's state checked.
        StandIn.await(() -> ShadowToast.shownToastCount() == 2);
        assertFalse(StandIn.loaderShowing());
    }

    @Test
    public void deletedAccountIsSignedOut() {
        MainActivity activity = home("2");
        // Sign-out happens asynchronously, so the test waits for finish before reading the started
        // activity.
        StandIn.await(activity::isFinishing);
        assertEquals(LoginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", preferences.getUser_ID());
    }

    @Test
    public void logoutAfterConfirmReturnsToSignIn() {
        MainActivity activity = home("1");
        // Waiting for the wallet makes the logout click come after the start-up loads have shown.
        StandIn.await(() -> "1000".equals(text(activity, R.id.tv_walletbalance)));
        activity.findViewById(R.id.draw_logoutbtn).performClick();
        // The click only opens a confirm dialog; logout follows its positive button.
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StandIn.await(activity::isFinishing);
        // Logout leads to NewLoginActivity, while the deleted-account path leads to LoginActivity.
        assertEquals(NewLoginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", preferences.getUser_ID());
    }

    @Test
    public void supportNeedsAnIndianNumber() {
        preferences.setwhatsapp_number("+441234567890");
        MainActivity foreign = Robolectric.buildActivity(MainActivity.class).setup().get();
        foreign.findViewById(R.id.ll_support).performClick();
        assertEquals("Invalid phone number", ShadowToast.getTextOfLatestToast());

        // A ten-digit number passes the check; with no messaging app present under Robolectric,
        // the click ends in the not-installed toast.
        preferences.setwhatsapp_number("9876543210");
        MainActivity indian = Robolectric.buildActivity(MainActivity.class).setup().get();
        indian.findViewById(R.id.ll_support).performClick();
        assertEquals("WhatsApp is not installed", ShadowToast.getTextOfLatestToast());
    }
}
