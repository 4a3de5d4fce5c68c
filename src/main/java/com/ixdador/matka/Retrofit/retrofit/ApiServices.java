/*
 * Declares the endpoints that API_Config turns into a Retrofit client. Each method builds a Call
 * that is sent once, either queued with enqueue, whose callback runs on the main thread on
 * Android, or run on the calling thread with execute, as the passbook test does. The paths are
 * relative, so they resolve against the configured base URL, which Retrofit accepts only when it
 * ends in a slash.
 */
package com.ixdador.matka.Retrofit.retrofit;

import com.ixdador.matka.Retrofit.Model.ResponseAppLimitation.ResponseAppLimitation;
import com.ixdador.matka.Retrofit.Model.ResponseBalanceHistory;
import com.ixdador.matka.Retrofit.Model.ResponseBanner.ResponseBanner;
import com.ixdador.matka.Retrofit.Model.ResponseGetGames.ResponseGetGames;
import com.ixdador.matka.Retrofit.Model.ResponseGetUserProfile.ResponseGetUserProfile;
import com.ixdador.matka.Retrofit.Model.ResponseLogout.ResponseLogout;
import com.ixdador.matka.Retrofit.Model.ResponsePlaceBid.ResponsePlaceBid;
import com.ixdador.matka.Retrofit.Model.ResponseStarLineGameRate.ResponseStarLineGameRate;
import com.ixdador.matka.Retrofit.Model.ResponseStarlineGetGames.ResponseStarlineGetGames;
import com.ixdador.matka.Retrofit.Model.ResponseWalletBalance.ResponseWalletBalance;
import com.ixdador.matka.Retrofit.Model.checkSession.ResponseGetSession;
import com.ixdador.matka.Retrofit.Model.responseAppUpdate.ResponseAppUpdate;
import com.ixdador.matka.Retrofit.Model.responseCheckUserStatusApi.ResponseCheckUserStatus;

import org.json.JSONArray;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The app's HTTP API. Every endpoint is a form POST; the bid endpoints take the whole JSONArray of bids
 * as one form field, sent as its JSON text.
 */
public interface ApiServices {

    /**
     * Login and user_profile both answer with ResponseGetUserProfile, so one model parses both
     * replies.
     */
    @FormUrlEncoded
    @POST("login")
    Call<ResponseGetUserProfile> login(@Field("mobile") String mobile, @Field("password") String password);

    @FormUrlEncoded
    @POST("check_user_status")
    Call<ResponseCheckUserStatus> checkUserStatus(@Field("user_id") String userId);

    @FormUrlEncoded
    @POST("user_profile")
    Call<ResponseGetUserProfile> getUserProfile(@Field("user_id") String userId);

    @FormUrlEncoded
    @POST("logout")
    Call<ResponseLogout> logout(@Field("user_id") String userId);

    @FormUrlEncoded
    @POST("banner")
    Call<ResponseBanner> getbanner(@Field("user_id") String userId);

    @FormUrlEncoded
    @POST("games")
    Call<ResponseGetGames> getgemes(@Field("user_id") String userId);

    @POST("app_limitation")
    Call<ResponseAppLimitation> getAppLimitation();

    @POST("app_update")
    Call<ResponseAppUpdate> getUpdate();

    @FormUrlEncoded
    @POST("wallet_balance")
    Call<ResponseWalletBalance> getWalletBalance(@Field("user_id") String userId);

    @FormUrlEncoded
    @POST("balance_history")
    Call<ResponseBalanceHistory> getBalanceHistory(@Field("user_id") String userId);

    @FormUrlEncoded
    @POST("check_session")
    Call<ResponseGetSession> getSession(@Field("game_id") String gameId, @Field("session") String session);

    /**
     * The JSONArray reaches the form field through its toString, because the Gson converter
     * supplies no string conversion. Each element is one bid object with the keys the passbook
     * test sends: session, str_gamedate, str_gameid, str_tool, str_userid, tv_pointsvalue and
     * value.
     */
    @FormUrlEncoded
    @POST("place_bid")
    Call<ResponsePlaceBid> placebid(@Field("bids") JSONArray bids);

    @FormUrlEncoded
    @POST("place_bid_jackpot")
    Call<ResponsePlaceBid> placeBidJackpot(@Field("bids") JSONArray bids);

    @FormUrlEncoded
    @POST("starline_games")
    Call<ResponseStarlineGetGames> getStarlineGetGames(@Field("user_id") String userId);

    @FormUrlEncoded
    @POST("starline_rates")
    Call<ResponseStarLineGameRate> getStarLineGameRate(@Field("user_id") String userId);

    /**
     * Call<Void> discards any reply body, so callers can see only the HTTP status.
     */
    @FormUrlEncoded
    @POST("push_token")
    Call<Void> sendToken(@Field("user_id") String userId, @Field("token") String token);
}
