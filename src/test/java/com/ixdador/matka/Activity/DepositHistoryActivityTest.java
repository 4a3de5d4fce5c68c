/*
 * Places one 50-point bid for user "1" straight through the API, then opens DepositHistoryActivity
 * with a "title" extra. It waits until the RecyclerView shows exactly that one transaction and
 * checks the title and the amount.
 */
package com.ixdador.matka.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixdador.matka.R;
import com.ixdador.matka.Retrofit.app.PreferencesManager;
import com.ixdador.matka.Retrofit.retrofit.API_Config;
import com.ixdador.matka.StandIn;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The passbook lists the stored user's transactions under the title it was started with. */
@RunWith(RobolectricTestRunner.class)
public class DepositHistoryActivityTest {

    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void passbookListsTheUsersHistory() throws Exception {
        // The activity and the bid both depend on the user id stored in PreferencesManager, so it
        // is saved before anything else runs.
        new PreferencesManager(RuntimeEnvironment.getApplication()).setUser_ID("1");
        JSONArray bid = new JSONArray().put(new JSONObject()
                .put("session", "Close").put("str_gamedate", "").put("str_gameid", "1")
                .put("str_tool", "Single Digit").put("str_userid", "1")
                .put("tv_pointsvalue", "50").put("value", "7"));
        // execute() runs synchronously, so the bid is on the server before the list loads; the
        // test fails here if the server refuses the bid.
        assertTrue(API_Config.getApiClient_ByPost().placebid(bid).execute().body().isStatus());

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DepositHistoryActivity.class)
                .putExtra("title", "Passbook");
        DepositHistoryActivity activity = Robolectric.buildActivity(DepositHistoryActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_passbook);
        // The list is filled from an asynchronous reply, so the test polls until the adapter is
        // set and exactly one row is laid out.
        StandIn.await(() -> list.getAdapter() != null && list.getChildCount() == 1);
        assertEquals("Passbook", ((TextView) activity.findViewById(R.id.txt_title)).getText().toString());
        assertEquals("50", ((TextView) list.getChildAt(0).findViewById(R.id.tv_amount)).getText().toString());
    }
}
