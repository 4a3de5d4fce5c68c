/*
 * Shows the Starline market screen: on creation it fetches the rate table and the game list for
 * the stored user id in parallel. It fills four rate labels from the first rate entry and hands
 * the game list to a RecyclerView adapter. Both requests share one progress dialog and the
 * loadsRunning counter, which is raised when a request starts and lowered in each of its
 * callbacks. Swipe-to-refresh and taps on a game row rerun only the game-list request, so the rate
 * table loads once per creation.
 */
package com.ixdador.matka.StarLine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.ixdador.matka.Activity.StarLineGameChartActivity;
import com.ixdador.matka.Adapter.StarlineGetGamesAdapter;
import com.ixdador.matka.R;
import com.ixdador.matka.Retrofit.Model.ResponseStarLineGameRate.ResponseStarLineGameRate;
import com.ixdador.matka.Retrofit.Model.ResponseStarlineGetGames.ResponseStarlineGetGames;
import com.ixdador.matka.Retrofit.app.OnRecyclerItemClick;
import com.ixdador.matka.Retrofit.app.PreferencesManager;
import com.ixdador.matka.Retrofit.retrofit.API_Config;
import com.ixdador.matka.Retrofit.retrofit.ApiServices;
import com.ixdador.matka.utils.LocaleHelper;
import com.ixdador.matka.utils.LottieProgressDialog;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PlayStarLineActivity extends AppCompatActivity {

        private static final String TAG = "PlayStarLineActivity";
        ImageView btn_back;
        TextView singledigitvalue1, singlepannadigitvalue1, doublepannadigitvalue1, triplepannadigitvalue1;
        TextView singledigitvalue2, singlepannadigitvalue2, doublepannadigitvalue2, triplepannadigitvalue2;
        LinearLayout llytstarlinebidhistory , llytstarlinewinhistory , staline_history_ll;
        ImageView img_starlinechart , backBtn;
        TextView history;
        SwipeRefreshLayout swiprefreshLayout;
        PreferencesManager preferencesManager;
        LottieProgressDialog progressDialog;
        RecyclerView rec_starlinegame;
        StarlineGetGamesAdapter starlineGetGamesAdapter;

        String str_userid = "";
        /**
         * Requests still running. Both loads share progressDialog, so the last one to end dismisses
         * it.
         */
        private int loadsRunning = 0;
        /**
         * Built during field initialisation, before onCreate runs, so both request methods use
         * this one POST-based service instance.
         */
        ApiServices apiServices = API_Config.getApiClient_ByPost();

        @Override
        protected void attachBaseContext(Context newBase) {
                // Wraps the base context with the saved language before any resources load, so
                // layout inflation and getString on this screen use that locale.
                super.attachBaseContext(LocaleHelper.setLocale(newBase, LocaleHelper.getLanguage(newBase)));
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                setContentView(R.layout.activity_play_star_line);
                backBtn = findViewById(R.id.backBtn);
                backBtn.setOnClickListener(v -> {
                        finish();
                });
                staline_history_ll = findViewById(R.id.staline_history_ll);
                staline_history_ll.setOnClickListener(v -> {
                        Intent intent = new Intent(this, StarLineGameChartActivity.class);
                        startActivity(intent);
                });
                // Must run before the two loads. initviews creates progressDialog and reads
                // str_userid, and both request methods call progressDialog.show() and send
                // str_userid, so reordering would hit a null dialog.
                initviews();
                initclicks();
                // The two requests run concurrently. Starting from 0 they raise the counter to 2;
                // the first callback lowers it to 1 and leaves the dialog up, and the second
                // lowers it to 0 and dismisses it.
                starLineGameRate();
                getStarLineGames();

                Window window = getWindow();
                // The translucent-status flag is cleared and system-bar drawing enabled because
                // setStatusBarColor only takes effect with that flag combination.
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(ContextCompat.getColor(this, R.color.maincolor));
        }

        private void initviews() {

                btn_back = findViewById(R.id.btn_back);
                singledigitvalue1 = findViewById(R.id.singledigitvalue1);
                history = findViewById(R.id.history);
                singlepannadigitvalue1 = findViewById(R.id.singlepannadigitvalue1);
                doublepannadigitvalue1 = findViewById(R.id.doublepannadigitvalue1);
                triplepannadigitvalue1 = findViewById(R.id.triplepannadigitvalue1);

                swiprefreshLayout = findViewById(R.id.swiprefreshLayout);

                rec_starlinegame = findViewById(R.id.rec_starlinegame);
                preferencesManager = new PreferencesManager(PlayStarLineActivity.this);
                progressDialog = new LottieProgressDialog(this);
                // The id is read once here and reused by every later load, so a change to the
                // stored id is not seen until the activity is recreated.
                str_userid = preferencesManager.getUser_ID();

                //setdata playstarline game
                starlineGetGamesAdapter = new StarlineGetGamesAdapter(new ArrayList<>(), PlayStarLineActivity.this, new OnRecyclerItemClick() {
                        @Override
                        public void onItemClick(String gameId, int position) {
                                // A tap on any row ignores gameId and position and reloads the
                                // whole game list, raising loadsRunning and showing the dialog
                                // again.
                                getStarLineGames();
                        }


                });
                // The adapter is created with an empty list, so the RecyclerView shows nothing
                // until the first getStarLineGames response arrives.
                rec_starlinegame.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
                rec_starlinegame.setAdapter(starlineGetGamesAdapter);
        }

        private void initclicks() {

                swiprefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                        @Override
                        public void onRefresh() {
                                getStarLineGames();
                                // The pull spinner is stopped right after the request is queued
                                // rather than when it ends, so the progress dialog is the only
                                // indicator of the running load.
                                swiprefreshLayout.setRefreshing(false);
                        }
                });

        }

        private void getStarLineGames() {

                // Every outcome ends the load, in onResponse as well as onFailure, so the dialog
                // does not stay up after the last call ends. starLineGameRate shares the same
                // dialog.
                loadsRunning++;
                progressDialog.show();
                apiServices.getStarlineGetGames(
                        str_userid

                ).enqueue(new Callback<ResponseStarlineGetGames>() {
                        @Override
                        public void onResponse(Call<ResponseStarlineGetGames> call, Response<ResponseStarlineGetGames> response) {

                                // The counter is lowered before the body is checked, so the dialog
                                // is released even when the server answers with a false status or
                                // an empty body.
                                if (--loadsRunning == 0) progressDialog.dismiss();
                                // The result is applied only when a body exists and its status
                                // flag is true; otherwise the list keeps its previous rows and no
                                // message is shown.
                                if (response.body() != null && response.body().isStatus() && starlineGetGamesAdapter != null) {
                                        Log.d(TAG, "onResponse: " + new Gson().toJson(response.body().getResult()));
                                        starlineGetGamesAdapter.setData(response.body().getResult());
                                }
                        }

                        @Override
                        public void onFailure(Call<ResponseStarlineGetGames> call, Throwable t) {
                                if (--loadsRunning == 0) progressDialog.dismiss();
                                // Network or conversion failures show the throwable's message as a
                                // short toast, and the list is left unchanged.
                                Toast.makeText(PlayStarLineActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                });
        }
        // starline game rate
        private void starLineGameRate() {

                // Same counter protocol as getStarLineGames: raise it before showing the dialog
                // and lower it in each callback.
                loadsRunning++;
                progressDialog.show();
                apiServices.getStarLineGameRate(

                        str_userid

                ).enqueue(new Callback<ResponseStarLineGameRate>() {
                        @Override
                        public void onResponse(Call<ResponseStarLineGameRate> call, Response<ResponseStarLineGameRate> response) {

                                if (--loadsRunning == 0) progressDialog.dismiss();
                                // Only HTTP-success responses with a true status update the
                                // labels, and only the first element of the result list is read.
                                if (response.isSuccessful() && response.body().isStatus()) {

                                        // Each label joins the two rate numbers with a hyphen. For
                                        // example, getSingleDigit1 "10" and getSingleDigit2 "95"
                                        // give "Single Digit 10-95". The fixed English prefixes do
                                        // not come from string resources.
                                        singledigitvalue1.setText("Single Digit " + response.body().getResult().get(0).getSingleDigit1() + "-" + response.body().getResult().get(0).getSingleDigit2());
                                        singlepannadigitvalue1.setText("Single Panna " + response.body().getResult().get(0).getSinglePana1() + "-" + response.body().getResult().get(0).getSinglePana2());
                                        doublepannadigitvalue1.setText("Double Panna " + response.body().getResult().get(0).getDoublePana1() + "-" + response.body().getResult().get(0).getDoublePana2());
                                        triplepannadigitvalue1.setText("Triple Panna " + response.body().getResult().get(0).getTripplePana1() + "-" + response.body().getResult().get(0).getTripplePana2());

                                }
                        }

                        @Override
                        public void onFailure(Call<ResponseStarLineGameRate> call, Throwable t) {
                                if (--loadsRunning == 0) progressDialog.dismiss();
                                // On failure the four labels keep the text inflated from the
                                // layout.
                                Toast.makeText(PlayStarLineActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                });
        }
}
