package com.ixdador.matka.Retrofit.app;

import android.content.Context;
import android.util.Log;

import com.ixdador.matka.Retrofit.Model.ResponseWalletBalance.ResponseWalletBalance;
import com.ixdador.matka.Retrofit.retrofit.API_Config;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fetches the stored user's wallet balance and hands the bare number, as text, to the callback on the
 * main thread; the screens write it into a TextView and later parse it back as a number.
 */
public class WalletBalance {

    private static final String TAG = "WalletBalance";

    private final Context context;
    private final OnRecyclerItemClick callback;

    public WalletBalance(Context context, OnRecyclerItemClick callback) {
        this.context = context;
        this.callback = callback;
    }

    /** Nothing is handed on when the request fails, so the screen keeps the balance it shows. */
    public void getWalletData() {
        // The user id is read on each call, so a change of stored user applies from the next
        // fetch.
        String userId = new PreferencesManager(context).getUser_ID();
        API_Config.getApiClient_ByPost().getWalletBalance(userId).enqueue(new Callback<ResponseWalletBalance>() {
            @Override
            public void onResponse(Call<ResponseWalletBalance> call, Response<ResponseWalletBalance> response) {
                // Retrofit gives a null body for an HTTP error status, so non-2xx answers are
                // skipped here, as is an answer whose status is false.
                if (response.body() != null && response.body().isStatus()) {
                    callback.onItemClick(response.body().getBalance(), 0);
                }
            }

            @Override
            public void onFailure(Call<ResponseWalletBalance> call, Throwable t) {
                // Only logged; the callback is never called on failure.
                Log.w(TAG, "Wallet balance failed", t);
            }
        });
    }
}
