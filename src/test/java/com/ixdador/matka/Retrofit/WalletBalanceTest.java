/*
 * Checks that WalletBalance, with user "1" signed in, fetches the balance and hands its callback a
 * string that parses as a number, on the main thread.
 */
package com.ixdador.matka.Retrofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Looper;

import com.ixdador.matka.Retrofit.app.PreferencesManager;
import com.ixdador.matka.Retrofit.app.WalletBalance;
import com.ixdador.matka.StandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The screens parse what WalletBalance hands them as a number, and write it into views. */
@RunWith(RobolectricTestRunner.class)
public class WalletBalanceTest {

    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void handsTheBareBalanceToItsCallbackOnTheMainThread() {
        new PreferencesManager(RuntimeEnvironment.getApplication()).setUser_ID("1");
        // One-element arrays let the lambda record its results, since locals it captures must be
        // effectively final.
        String[] balance = new String[1];
        Thread[] thread = new Thread[1];
        new WalletBalance(RuntimeEnvironment.getApplication(), (data, position) -> {
            balance[0] = data;
            thread[0] = Thread.currentThread();
        }).getWalletData();
        // Retrofit posts the callback to the main looper, which await keeps idling until the
        // balance is set or ten seconds pass.
        StandIn.await(() -> balance[0] != null);
        // Market writes balances without trailing zeros, as "1000", and parsing it as a double is
        // how the screens read it.
        assertEquals(1000.0, Double.parseDouble(balance[0]), 0);
        assertSame(Looper.getMainLooper().getThread(), thread[0]);
    }
}
