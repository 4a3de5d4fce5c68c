/*
 * Shows the signed-in user's wallet transactions in a vertical list, fetched once when the screen
 * is created. The user id comes from PreferencesManager, the history call runs asynchronously
 * through API_Config's POST client, and its callback hands the result list to
 * BalanceHistoryAdapter.
 */
package com.ixdador.matka.Activity;

import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdador.matka.Adapter.BalanceHistoryAdapter;
import com.ixdador.matka.R;
import com.ixdador.matka.Retrofit.Model.ResponseBalanceHistory;
import com.ixdador.matka.Retrofit.app.PreferencesManager;
import com.ixdador.matka.Retrofit.retrofit.API_Config;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The passbook: the stored user's wallet transactions under the title its launcher passes as "title".
 */
public class DepositHistoryActivity extends AppCompatActivity {

    private RecyclerView rv_passbook;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deposit_history);
        TextView txt_title = findViewById(R.id.txt_title);
        // With no "title" extra, getStringExtra returns null and the title shows empty.
        txt_title.setText(getIntent().getStringExtra("title"));
        rv_passbook = findViewById(R.id.rv_passbook);
        rv_passbook.setLayoutManager(new LinearLayoutManager(this));

        // getUser_ID returns "" when no user is stored, and that empty id is sent unchanged.
        String userId = new PreferencesManager(this).getUser_ID();
        API_Config.getApiClient_ByPost().getBalanceHistory(userId).enqueue(new Callback<ResponseBalanceHistory>() {
            @Override
            public void onResponse(Call<ResponseBalanceHistory> call, Response<ResponseBalanceHistory> response) {
                // The adapter is attached only when the body parsed, status is true and result is
                // non-null; otherwise the list stays empty and no message is shown.
                if (response.body() != null && response.body().isStatus() && response.body().getResult() != null) {
                    rv_passbook.setAdapter(new BalanceHistoryAdapter(response.body().getResult(), DepositHistoryActivity.this));
                }
            }

            @Override
            public void onFailure(Call<ResponseBalanceHistory> call, Throwable t) {
                // Network or parsing failures show the throwable's message as a short toast.
                Toast.makeText(DepositHistoryActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
