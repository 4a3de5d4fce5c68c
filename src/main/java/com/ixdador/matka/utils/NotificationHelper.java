/*
 * Builds a fresh client and queues one push_token POST that pairs the saved user id with the given
 * token. The result is only logged, success as the HTTP status flag and failure with its
 * Throwable, so nothing retries or reports back to the caller.
 */
package com.ixdador.matka.utils;

import android.content.Context;
import android.util.Log;

import com.ixdador.matka.Retrofit.app.PreferencesManager;
import com.ixdador.matka.Retrofit.retrofit.API_Config;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Hands the device's push token to the server, under the stored user id, so the server can reach it.
 */
public class NotificationHelper {

    private static final String TAG = "NotificationHelper";

    public static void sendFcmTokenToServer(Context context, String token) {
        // The id is whatever PreferencesManager holds at the moment of the call.
        String userId = new PreferencesManager(context).getUser_ID();
        API_Config.getApiClient_ByPost().sendToken(userId, token).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                // isSuccessful is false for a non-2xx reply, and such a reply still arrives here
                // rather than in onFailure.
                Log.d(TAG, "Token sent: " + response.isSuccessful());
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                Log.w(TAG, "Token not sent", t);
            }
        });
    }
}
