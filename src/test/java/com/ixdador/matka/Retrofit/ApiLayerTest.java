/*
 * Calls the app's Retrofit service synchronously against the server the StandIn rule starts with
 * the test data. It checks that each response model exposes the fields the screens read, under the
 * getter spellings they use, such as getMessgae. One test covers the games, limits, update and
 * user-status answers. The other covers a session check and a refused bid that must leave the
 * wallet untouched.
 */
package com.ixdador.matka.Retrofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ixdador.matka.Retrofit.Model.ResponseAppLimitation.ResponseAppLimitation;
import com.ixdador.matka.Retrofit.Model.ResponseGetGames.ResponseGetGames;
import com.ixdador.matka.Retrofit.Model.ResponseGetGames.ResultItem;
import com.ixdador.matka.Retrofit.Model.ResponsePlaceBid.ResponsePlaceBid;
import com.ixdador.matka.Retrofit.Model.checkSession.ResponseGetSession;
import com.ixdador.matka.Retrofit.Model.responseAppUpdate.ResponseAppUpdate;
import com.ixdador.matka.Retrofit.Model.responseCheckUserStatusApi.ResponseCheckUserStatus;
import com.ixdador.matka.Retrofit.retrofit.API_Config;
import com.ixdador.matka.Retrofit.retrofit.ApiServices;
import com.ixdador.matka.StandIn;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The response models read every field the screens use, under the spellings the screens call. */
@RunWith(RobolectricTestRunner.class)
public class ApiLayerTest {

    @Rule
    public StandIn standIn = new StandIn();

    private ApiServices api;

    /**
     * JUnit runs the rule's before() ahead of this method, so the base-URL property already points
     * at this test's server when the client is built.
     */
    @Before
    public void setUp() {
        api = API_Config.getApiClient_ByPost();
    }

    @Test
    public void homeResponsesCarryTheirFields() throws Exception {
        // execute() blocks until the answer arrives, so no looper idling is needed in this class.
        ResponseGetGames games = api.getgemes("1").execute().body();
        assertTrue(games.isStatus());
        assertTrue(games.getMessgae() != null);
        ResultItem running = games.getResult().get(0);
        assertEquals("ALL DAY", running.getName());
        assertEquals("12:00 AM", running.getOpenTime());
        assertEquals("128", running.getOpenPana());
        assertEquals("1", running.getOpenDigit());
        // Market sends marketStatus as the string "true" until a market's close time is reached;
        // the second market is expected to be past its close.
        assertTrue(running.isMarketStatusTrue());
        assertFalse(games.getResult().get(1).isMarketStatusTrue());

        ResponseAppLimitation limits = api.getAppLimitation().execute().body();
        assertEquals("10", limits.getResult().get(0).getMinBid());
        assertEquals("919876543210", limits.getResult().get(0).getWhatsappNumber());

        ResponseAppUpdate update = api.getUpdate().execute().body();
        assertEquals("0", update.getData().get(0).getStatus());

        // Market reports deleteStatus as the string "true" for a user marked deleted, which user
        // "2" is expected to be.
        ResponseCheckUserStatus deleted = api.checkUserStatus("2").execute().body();
        assertEquals("true", deleted.getResult().get(0).getDeleteStatus());
    }

    @Test
    public void bidResponsesCarryTheServersVerdict() throws Exception {
        // Market answers status true with expired true for a known game whose open time has been
        // reached; an unknown game or session would give status false instead.
        ResponseGetSession open = api.getSession("1", "open").execute().body();
        assertTrue(open.isStatus());
        assertTrue(open.isExpired());

        // Market reads str_userid, str_gameid, session, tv_pointsvalue and str_tool from each bid;
        // "Close" is trimmed and lowercased to the close session.
        JSONArray bids = new JSONArray().put(new JSONObject()
                .put("session", "Close").put("str_gamedate", "").put("str_gameid", "1")
                .put("str_tool", "Single Digit").put("str_userid", "1")
                .put("tv_pointsvalue", "5000").put("value", "7"));
        // Each bid's session is checked before the balance, so this verdict also shows game "1"'s
        // close session was open; 5000 points exceed the balance of 1000, and Market refuses
        // before any debit.
        ResponsePlaceBid refused = api.placebid(bids).execute().body();
        assertFalse(refused.isStatus());
        assertEquals("Insufficient balance", refused.getMessgae());
        // The refused batch moved no points, so the balance still reads 1000.
        assertEquals("1000", api.getWalletBalance("1").execute().body().getBalance());
    }
}
