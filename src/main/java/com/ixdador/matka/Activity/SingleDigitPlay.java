/*
 * Runs a bid-entry screen. The game type, game id, date and open time arrive as intent extras, and
 * the screen builds a grid of candidate numbers for that type and the chosen digit tile.
 * handleIntent sets the layout and the starting session, and SetUpRecyclerItem fills the grid.
 * Each change reported by the grid's adapter rebuilds the pending-bid queue in
 * multipleBidPlaceAdapter, which the summary bar, bottom sheet, confirm dialog and JSON payload
 * all read. Submitting runs checkSession first and, only on a good answer, PlaceNow, which posts
 * the queue to a regular or jackpot endpoint. handleIntent must run before SetUpRecyclerItem,
 * because it creates the adapter and sets game_type.
 */
package com.ixdador.matka.Activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.ixdador.matka.Adapter.ConfirmBidAdapter;
import com.ixdador.matka.Adapter.MultipleBidPlaceAdapter;
import com.ixdador.matka.Adapter.PannaAdapter;
import com.ixdador.matka.R;
import com.ixdador.matka.Retrofit.BidItem;
import com.ixdador.matka.Retrofit.Model.MultipleBidPlaceModel;
import com.ixdador.matka.Retrofit.Model.ResponsePlaceBid.ResponsePlaceBid;
import com.ixdador.matka.Retrofit.Model.checkSession.ResponseGetSession;
import com.ixdador.matka.Retrofit.app.HelperClass;
import com.ixdador.matka.Retrofit.app.PreferencesManager;
import com.ixdador.matka.Retrofit.app.WalletBalance;
import com.ixdador.matka.Retrofit.retrofit.API_Config;
import com.ixdador.matka.Retrofit.retrofit.ApiServices;
import com.ixdador.matka.databinding.ActivitySingleDigitPlayBinding;
import com.ixdador.matka.utils.LottieProgressDialog;
import com.ixdador.matka.utils.PanaLists;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SingleDigitPlay extends AppCompatActivity {
    ActivitySingleDigitPlayBinding binding;
    /**
     * Candidate numbers shown in the grid. SetUpRecyclerItem clears and refills this same list for
     * each digit tapped.
     */
    List<BidItem> item;
    /**
     * Holds the bids that have been given amounts. It is the one store that the summary bar,
     * bottom sheet, confirm dialog and payload builder all read.
     */
    MultipleBidPlaceAdapter multipleBidPlaceAdapter;
    /**
     * Three-digit panas loaded in onCreate. Single Pana filters them by digit sum.
     */
    ArrayList<String> singlepana = new ArrayList<>();
    /**
     * Double-pana lists keyed by the digit 0 to 9, read directly for the digit tapped.
     */
    private Map<Integer, List<String>> doublePanaGroups = new HashMap<>();
    String str_userid = "";
    /**
     * Total shown in tvPoints, kept as text with the rupee sign, such as "₹150". showBottomSheet
     * copies it into the sheet.
     */
    String betAmount = "";
    String str_gameid = "";
    String game_type = "";
    String str_gamedate = "";
    /**
     * Session attached to each bid: "Open", "Close", or empty for Jodi Digit until checkSession
     * replaces empty with "Open".
     */
    String session = "";
    String str_opentime = "";
    LottieProgressDialog progressDialog;
    ApiServices apiServices;
    /**
     * Holds the last session tap. The two select methods set it before checking the clock; the
     * Close handler writes "Close" and the Open handler writes "OPEN".
     */
    String selected;
    /**
     * Clock time in "hh:mm a", taken once in onCreate. Every session check compares against the
     * time the screen opened, not the time a tab is tapped.
     */
    String currentTime;
    PreferencesManager preferencesManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySingleDigitPlayBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        progressDialog = new LottieProgressDialog(this);
        apiServices = API_Config.getApiClient_ByPost();
        preferencesManager = new PreferencesManager(this);
        singlepana = PanaLists.getSinglePana();
        doublePanaGroups = PanaLists.getDoublePanaGroups();
        currentTime = HelperClass.formatDate(HelperClass.getTodayDate(), "hh:mm a");

        String date_n = new SimpleDateFormat("dd MMM, yyyy", Locale.getDefault()).format(new Date());
        binding.etDate.setText(date_n);

        item = new ArrayList<>();
        // handleIntent goes first because it creates multipleBidPlaceAdapter and sets game_type.
        // SetUpRecyclerItem and its updateSummary call both dereference these. The grid starts on
        // digit 0.
        handleIntent();
        SetUpRecyclerItem("0");
        // The floating button opens the bottom-sheet list of pending bids. placeBid goes straight
        // to the confirm dialog, even with an empty queue.
        binding.ivOpenBottom.setOnClickListener(v -> showBottomSheet());
        binding.placeBid.setOnClickListener(v -> showConfirmBidDialog());

        // When marketType is 1, this replaces the title that handleIntent set from game_type and
        // relabels the session tabs. Single Digit shows as Haruf and every other type as Crossing,
        // and the confirm dialog header uses the same mapping.
        if (GameDetailFormActivity.marketType == 1) {
            binding.tvOpenSession.setText("Andar Haruf");
            binding.tvCloseSession.setText("Bahar Haruf");
            if (game_type.equalsIgnoreCase("Single Digit")) {
                binding.txtTitle.setText("Haruf");
            } else {
                binding.txtTitle.setText("Crossing");
            }

        }

        // Clears the translucent flag and lets the window draw the bar background, so the status
        // bar takes maincolor.
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.maincolor));

    }

    /**
     * Copies the intent extras and the stored user id into fields and starts the wallet fetch.
     * Then, per game type, it sets which cards are visible and which session starts selected.
     */
    private void handleIntent() {
        // Created before anything reads the queue. Its item listener does nothing.
        multipleBidPlaceAdapter = new MultipleBidPlaceAdapter(1, new ArrayList<>(), this, (data, position) -> {

        });
        str_gameid = getIntent().getStringExtra("gameid");
        str_gamedate = getIntent().getStringExtra("gamedate");
        // The toolData extra must be present, because the log call and the equalsIgnoreCase chain
        // below both use game_type.
        game_type = getIntent().getStringExtra("toolData");
        str_opentime = getIntent().getStringExtra("opentime");
        str_userid = preferencesManager.getUser_ID();

        Log.d("INTENT_DATA", game_type);
        binding.txtTitle.setText(game_type);
        binding.date.setText(getIntent().getStringExtra("time"));
        binding.marketTime.setText(getIntent().getStringExtra("gamename"));

        // The callback writes the balance twice. walletBalance gets a labelled text, and
        // walletAmount gets the bare figure that the confirm dialog parses as a number.
        new WalletBalance(this, (data, position) -> {
            binding.walletBalance.setText("Balance ₹ " + data);
            binding.walletAmount.setText(data);
        }).getWalletData();

        // Single Digit and the three pana types choose the starting session from the clock. Jodi
        // Digit hides the session row and leaves session empty. A game_type that matches no branch
        // keeps the layout defaults and an empty session.
        if (game_type.equalsIgnoreCase("Single Digit")) {
            binding.numberFilter.setVisibility(View.GONE);
            binding.cardTime.setVisibility(View.GONE);
            binding.cardSession.setVisibility(View.GONE);
            binding.cardSingleDigit.setVisibility(View.GONE);
            // checkTimings is true while the open time is still ahead. For example, now 10:30 AM
            // with open 11:00 AM selects Open, and now 11:15 AM selects Close and highlights the
            // Close tab.
            if (!checkTimings(currentTime, str_opentime)) {
                session = "Close";
                selected = "CLOSE";
                binding.tvCloseSession.setBackgroundResource(R.drawable.bg_session_selected);
                binding.tvOpenSession.setBackgroundResource(R.drawable.bg_session_unselected);

                binding.tvCloseSession.setTextColor(Color.WHITE);
                binding.tvOpenSession.setTextColor(Color.BLACK);

            } else {
                session = "Open";
                selected = "OPEN";
                binding.tvOpenSession.setBackgroundResource(R.drawable.bg_session_selected);
                binding.tvCloseSession.setBackgroundResource(R.drawable.bg_session_unselected);

                binding.tvOpenSession.setTextColor(Color.WHITE);
                binding.tvCloseSession.setTextColor(Color.BLACK);

            }

        } else if (game_type.equalsIgnoreCase("Jodi Digit")) {
            // Session stays empty for marketType 0 and 2. It starts empty anyway, so other market
            // types also leave it empty here.
            if (GameDetailFormActivity.marketType == 0) {
                session = "";
            }
            if (GameDetailFormActivity.marketType == 2) {
                session = "";
            }
            binding.numberFilter.setVisibility(View.VISIBLE);
            binding.cardTime.setVisibility(View.GONE);
            binding.llSession.setVisibility(View.GONE);
            binding.cardSession.setVisibility(View.GONE);
            binding.cardSingleDigit.setVisibility(View.GONE);

        } else if (game_type.equalsIgnoreCase("Single Pana")) {


            // Same clock rule as Single Digit. Unlike that branch, the digit filter and the
            // session row stay visible.
            if (!checkTimings(currentTime, str_opentime)) {
                session = "Close";
                selected = "CLOSE";
                binding.tvCloseSession.setBackgroundResource(R.drawable.bg_session_selected);
                binding.tvOpenSession.setBackgroundResource(R.drawable.bg_session_unselected);

                binding.tvCloseSession.setTextColor(Color.WHITE);
                binding.tvOpenSession.setTextColor(Color.BLACK);

            } else {
                session = "Open";
                selected = "OPEN";
                binding.tvOpenSession.setBackgroundResource(R.drawable.bg_session_selected);
                binding.tvCloseSession.setBackgroundResource(R.drawable.bg_session_unselected);

                binding.tvOpenSession.setTextColor(Color.WHITE);
                binding.tvCloseSession.setTextColor(Color.BLACK);

            }

            binding.numberFilter.setVisibility(View.VISIBLE);
            binding.llSession.setVisibility(View.VISIBLE);
            binding.cardTime.setVisibility(View.GONE);
            binding.cardSession.setVisibility(View.GONE);
            binding.cardSingleDigit.setVisibility(View.GONE);

        } else if (game_type.equalsIgnoreCase("Double Pana")) {

            // Same clock rule. The session row's visibility is not set in this branch, so it keeps
            // its layout state.
            if (!checkTimings(currentTime, str_opentime)) {
                session = "Close";
                selected = "CLOSE";
                binding.tvCloseSession.setBackgroundResource(R.drawable.bg_session_selected);
                binding.tvOpenSession.setBackgroundResource(R.drawable.bg_session_unselected);

                binding.tvCloseSession.setTextColor(Color.WHITE);
                binding.tvOpenSession.setTextColor(Color.BLACK);

            } else {
                session = "Open";
                selected = "OPEN";
                binding.tvOpenSession.setBackgroundResource(R.drawable.bg_session_selected);
                binding.tvCloseSession.setBackgroundResource(R.drawable.bg_session_unselected);

                binding.tvOpenSession.setTextColor(Color.WHITE);
                binding.tvCloseSession.setTextColor(Color.BLACK);

            }

            binding.numberFilter.setVisibility(View.VISIBLE);
            binding.cardTime.setVisibility(View.GONE);
            binding.cardSession.setVisibility(View.GONE);
            binding.cardSingleDigit.setVisibility(View.GONE);

        } else if (game_type.equalsIgnoreCase("Tripple Pana")) {
            // Same clock rule. The digit filter is hidden because the Tripple Pana grid does not
            // depend on a digit.
            if (!checkTimings(currentTime, str_opentime)) {
                session = "Close";
                selected = "CLOSE";
                binding.tvCloseSession.setBackgroundResource(R.drawable.bg_session_selected);
                binding.tvOpenSession.setBackgroundResource(R.drawable.bg_session_unselected);

                binding.tvCloseSession.setTextColor(Color.WHITE);
                binding.tvOpenSession.setTextColor(Color.BLACK);

            } else {
                session = "Open";
                selected = "OPEN";
                binding.tvOpenSession.setBackgroundResource(R.drawable.bg_session_selected);
                binding.tvCloseSession.setBackgroundResource(R.drawable.bg_session_unselected);

                binding.tvOpenSession.setTextColor(Color.WHITE);
                binding.tvCloseSession.setTextColor(Color.BLACK);

            }
            binding.numberFilter.setVisibility(View.GONE);
            binding.cardTime.setVisibility(View.GONE);
            binding.cardSession.setVisibility(View.GONE);
            binding.cardSingleDigit.setVisibility(View.GONE);
        }
    }

    /**
     * Returns true only when endtime is a later clock time than starttime. Both strings are parsed
     * with "hh:mm a" onto the same default day, so only hours and minutes count: "10:30 PM"
     * against "12:15 AM" returns false. A null argument, or text the pattern can't parse, also
     * returns false, which callers treat as Close.
     */
    private boolean checkTimings(String starttime, String endtime) {

        if (starttime == null || endtime == null) {
            return false;
        }

        String pattern = "hh:mm a";
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        try {
            Date startDate = sdf.parse(starttime);
            Date endDate = sdf.parse(endtime);

            return endDate.after(startDate);

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return false;
    }


    /**
     * Marks Open as the choice. While the open time is still ahead, session becomes "Open" and the
     * Open tab is highlighted. Otherwise a toast refuses and session keeps its previous value.
     */
    public void selectOpenSession(View view) {
        selected = "OPEN";

        if (checkTimings(currentTime, str_opentime)) {
            // Bids already queued keep their old session until the grid next reports a change,
            // because that callback rebuilds every queued bid with the current session.
            session = selected.equalsIgnoreCase("OPEN") ? "Open" : "Close";
            binding.tvOpenSession.setBackgroundResource(R.drawable.bg_session_selected);
            binding.tvCloseSession.setBackgroundResource(R.drawable.bg_session_unselected);

            binding.tvOpenSession.setTextColor(Color.WHITE);
            binding.tvCloseSession.setTextColor(Color.BLACK);
        } else {
            if (selected.equalsIgnoreCase("OPEN")) {
                Toast.makeText(this, "Open session not available", Toast.LENGTH_SHORT).show();
                return;
            } else {
                session = "Close";
            }

        }


    }

    /**
     * Sets session to "Close" whichever way the time check goes. The tab highlight changes only
     * while the open time is still ahead, because after it the Open tab was already unselected by
     * handleIntent.
     */
    public void selectCloseSssion(View view) {
        selected = "Close";

        if (checkTimings(currentTime, str_opentime)) {
            session = selected.equalsIgnoreCase("OPEN") ? "Open" : "Close";

            binding.tvCloseSession.setBackgroundResource(R.drawable.bg_session_selected);
            binding.tvOpenSession.setBackgroundResource(R.drawable.bg_session_unselected);

            binding.tvCloseSession.setTextColor(Color.WHITE);
            binding.tvOpenSession.setTextColor(Color.BLACK);
        } else {
            if (selected.equalsIgnoreCase("OPEN")) {
                Toast.makeText(this, "Open session not available", Toast.LENGTH_SHORT).show();
                return;
            } else {
                session = "Close";
            }

        }


    }

    /**
     * Empties the queue, highlights the 1 tile, resets the other nine tiles and rebuilds the grid
     * for digit 1. Amounts typed under the previous digit are dropped, not carried over.
     */
    public void click1(View view) {
        multipleBidPlaceAdapter.clearData();
        binding.zero.setBackground(getDrawable(R.drawable.rect_bg));
        binding.zero.setTextColor(getResources().getColor(R.color.maincolor));

        binding.one.setBackground(getDrawable(R.drawable.selected_digit_bg));
        binding.one.setTextColor(getResources().getColor(R.color.white));

        binding.two.setBackground(getDrawable(R.drawable.rect_bg));
        binding.two.setTextColor(getResources().getColor(R.color.maincolor));

        binding.three.setBackground(getDrawable(R.drawable.rect_bg));
        binding.three.setTextColor(getResources().getColor(R.color.maincolor));

        binding.four.setBackground(getDrawable(R.drawable.rect_bg));
        binding.four.setTextColor(getResources().getColor(R.color.maincolor));

        binding.five.setBackground(getDrawable(R.drawable.rect_bg));
        binding.five.setTextColor(getResources().getColor(R.color.maincolor));

        binding.six.setBackground(getDrawable(R.drawable.rect_bg));
        binding.six.setTextColor(getResources().getColor(R.color.maincolor));

        binding.seven.setBackground(getDrawable(R.drawable.rect_bg));
        binding.seven.setTextColor(getResources().getColor(R.color.maincolor));

        binding.eight.setBackground(getDrawable(R.drawable.rect_bg));
        binding.eight.setTextColor(getResources().getColor(R.color.maincolor));

        binding.nine.setBackground(getDrawable(R.drawable.rect_bg));
        binding.nine.setTextColor(getResources().getColor(R.color.maincolor));


        SetUpRecyclerItem("1");
    }

    /**
     * Same steps as click1, for digit 0.
     */
    public void click0(View view) {
        multipleBidPlaceAdapter.clearData();
        binding.zero.setBackground(getDrawable(R.drawable.selected_digit_bg));
        binding.zero.setTextColor(getResources().getColor(R.color.white));

        binding.one.setBackground(getDrawable(R.drawable.rect_bg));
        binding.one.setTextColor(getResources().getColor(R.color.maincolor));

        binding.two.setBackground(getDrawable(R.drawable.rect_bg));
        binding.two.setTextColor(getResources().getColor(R.color.maincolor));

        binding.three.setBackground(getDrawable(R.drawable.rect_bg));
        binding.three.setTextColor(getResources().getColor(R.color.maincolor));

        binding.four.setBackground(getDrawable(R.drawable.rect_bg));
        binding.four.setTextColor(getResources().getColor(R.color.maincolor));

        binding.five.setBackground(getDrawable(R.drawable.rect_bg));
        binding.five.setTextColor(getResources().getColor(R.color.maincolor));

        binding.six.setBackground(getDrawable(R.drawable.rect_bg));
        binding.six.setTextColor(getResources().getColor(R.color.maincolor));

        binding.seven.setBackground(getDrawable(R.drawable.rect_bg));
        binding.seven.setTextColor(getResources().getColor(R.color.maincolor));

        binding.eight.setBackground(getDrawable(R.drawable.rect_bg));
        binding.eight.setTextColor(getResources().getColor(R.color.maincolor));

        binding.nine.setBackground(getDrawable(R.drawable.rect_bg));
        binding.nine.setTextColor(getResources().getColor(R.color.maincolor));

        SetUpRecyclerItem("0");
    }

    /**
     * Same steps as click1, for digit 2.
     */
    public void click2(View view) {
        multipleBidPlaceAdapter.clearData();
        binding.zero.setBackground(getDrawable(R.drawable.rect_bg));
        binding.zero.setTextColor(getResources().getColor(R.color.maincolor));

        binding.one.setBackground(getDrawable(R.drawable.rect_bg));
        binding.one.setTextColor(getResources().getColor(R.color.maincolor));

        binding.two.setBackground(getDrawable(R.drawable.selected_digit_bg));
        binding.two.setTextColor(getResources().getColor(R.color.white));

        binding.three.setBackground(getDrawable(R.drawable.rect_bg));
        binding.three.setTextColor(getResources().getColor(R.color.maincolor));

        binding.four.setBackground(getDrawable(R.drawable.rect_bg));
        binding.four.setTextColor(getResources().getColor(R.color.maincolor));

        binding.five.setBackground(getDrawable(R.drawable.rect_bg));
        binding.five.setTextColor(getResources().getColor(R.color.maincolor));

        binding.six.setBackground(getDrawable(R.drawable.rect_bg));
        binding.six.setTextColor(getResources().getColor(R.color.maincolor));

        binding.seven.setBackground(getDrawable(R.drawable.rect_bg));
        binding.seven.setTextColor(getResources().getColor(R.color.maincolor));

        binding.eight.setBackground(getDrawable(R.drawable.rect_bg));
        binding.eight.setTextColor(getResources().getColor(R.color.maincolor));

        binding.nine.setBackground(getDrawable(R.drawable.rect_bg));
        binding.nine.setTextColor(getResources().getColor(R.color.maincolor));

        SetUpRecyclerItem("2");
    }

    /**
     * Same steps as click1, for digit 3.
     */
    public void click3(View view) {
        multipleBidPlaceAdapter.clearData();
        binding.zero.setBackground(getDrawable(R.drawable.rect_bg));
        binding.zero.setTextColor(getResources().getColor(R.color.maincolor));

        binding.one.setBackground(getDrawable(R.drawable.rect_bg));
        binding.one.setTextColor(getResources().getColor(R.color.maincolor));

        binding.two.setBackground(getDrawable(R.drawable.rect_bg));
        binding.two.setTextColor(getResources().getColor(R.color.maincolor));

        binding.three.setBackground(getDrawable(R.drawable.selected_digit_bg));
        binding.three.setTextColor(getResources().getColor(R.color.white));

        binding.four.setBackground(getDrawable(R.drawable.rect_bg));
        binding.four.setTextColor(getResources().getColor(R.color.maincolor));

        binding.five.setBackground(getDrawable(R.drawable.rect_bg));
        binding.five.setTextColor(getResources().getColor(R.color.maincolor));

        binding.six.setBackground(getDrawable(R.drawable.rect_bg));
        binding.six.setTextColor(getResources().getColor(R.color.maincolor));

        binding.seven.setBackground(getDrawable(R.drawable.rect_bg));
        binding.seven.setTextColor(getResources().getColor(R.color.maincolor));

        binding.eight.setBackground(getDrawable(R.drawable.rect_bg));
        binding.eight.setTextColor(getResources().getColor(R.color.maincolor));

        binding.nine.setBackground(getDrawable(R.drawable.rect_bg));
        binding.nine.setTextColor(getResources().getColor(R.color.maincolor));

        SetUpRecyclerItem("3");
    }

    /**
     * Same steps as click1, for digit 4.
     */
    public void click4(View view) {
        multipleBidPlaceAdapter.clearData();
        binding.zero.setBackground(getDrawable(R.drawable.rect_bg));
        binding.zero.setTextColor(getResources().getColor(R.color.maincolor));

        binding.one.setBackground(getDrawable(R.drawable.rect_bg));
        binding.one.setTextColor(getResources().getColor(R.color.maincolor));

        binding.two.setBackground(getDrawable(R.drawable.rect_bg));
        binding.two.setTextColor(getResources().getColor(R.color.maincolor));

        binding.three.setBackground(getDrawable(R.drawable.rect_bg));
        binding.three.setTextColor(getResources().getColor(R.color.maincolor));

        binding.four.setBackground(getDrawable(R.drawable.selected_digit_bg));
        binding.four.setTextColor(getResources().getColor(R.color.white));

        binding.five.setBackground(getDrawable(R.drawable.rect_bg));
        binding.five.setTextColor(getResources().getColor(R.color.maincolor));

        binding.six.setBackground(getDrawable(R.drawable.rect_bg));
        binding.six.setTextColor(getResources().getColor(R.color.maincolor));

        binding.seven.setBackground(getDrawable(R.drawable.rect_bg));
        binding.seven.setTextColor(getResources().getColor(R.color.maincolor));

        binding.eight.setBackground(getDrawable(R.drawable.rect_bg));
        binding.eight.setTextColor(getResources().getColor(R.color.maincolor));

        binding.nine.setBackground(getDrawable(R.drawable.rect_bg));
        binding.nine.setTextColor(getResources().getColor(R.color.maincolor));

        SetUpRecyclerItem("4");
    }

    /**
     * Same steps as click1, for digit 5.
     */
    public void click5(View view) {
        multipleBidPlaceAdapter.clearData();
        binding.zero.setBackground(getDrawable(R.drawable.rect_bg));
        binding.zero.setTextColor(getResources().getColor(R.color.maincolor));

        binding.one.setBackground(getDrawable(R.drawable.rect_bg));
        binding.one.setTextColor(getResources().getColor(R.color.maincolor));

        binding.two.setBackground(getDrawable(R.drawable.rect_bg));
        binding.two.setTextColor(getResources().getColor(R.color.maincolor));

        binding.three.setBackground(getDrawable(R.drawable.rect_bg));
        binding.three.setTextColor(getResources().getColor(R.color.maincolor));

        binding.four.setBackground(getDrawable(R.drawable.rect_bg));
        binding.four.setTextColor(getResources().getColor(R.color.maincolor));

        binding.five.setBackground(getDrawable(R.drawable.selected_digit_bg));
        binding.five.setTextColor(getResources().getColor(R.color.white));

        binding.six.setBackground(getDrawable(R.drawable.rect_bg));
        binding.six.setTextColor(getResources().getColor(R.color.maincolor));

        binding.seven.setBackground(getDrawable(R.drawable.rect_bg));
        binding.seven.setTextColor(getResources().getColor(R.color.maincolor));

        binding.eight.setBackground(getDrawable(R.drawable.rect_bg));
        binding.eight.setTextColor(getResources().getColor(R.color.maincolor));

        binding.nine.setBackground(getDrawable(R.drawable.rect_bg));
        binding.nine.setTextColor(getResources().getColor(R.color.maincolor));

        SetUpRecyclerItem("5");
    }

    /**
     * Same steps as click1, for digit 6.
     */
    public void click6(View view) {
        multipleBidPlaceAdapter.clearData();
        binding.zero.setBackground(getDrawable(R.drawable.rect_bg));
        binding.zero.setTextColor(getResources().getColor(R.color.maincolor));

        binding.one.setBackground(getDrawable(R.drawable.rect_bg));
        binding.one.setTextColor(getResources().getColor(R.color.maincolor));

        binding.two.setBackground(getDrawable(R.drawable.rect_bg));
        binding.two.setTextColor(getResources().getColor(R.color.maincolor));

        binding.three.setBackground(getDrawable(R.drawable.rect_bg));
        binding.three.setTextColor(getResources().getColor(R.color.maincolor));

        binding.four.setBackground(getDrawable(R.drawable.rect_bg));
        binding.four.setTextColor(getResources().getColor(R.color.maincolor));

        binding.five.setBackground(getDrawable(R.drawable.rect_bg));
        binding.five.setTextColor(getResources().getColor(R.color.maincolor));

        binding.six.setBackground(getDrawable(R.drawable.selected_digit_bg));
        binding.six.setTextColor(getResources().getColor(R.color.white));

        binding.seven.setBackground(getDrawable(R.drawable.rect_bg));
        binding.seven.setTextColor(getResources().getColor(R.color.maincolor));

        binding.eight.setBackground(getDrawable(R.drawable.rect_bg));
        binding.eight.setTextColor(getResources().getColor(R.color.maincolor));

        binding.nine.setBackground(getDrawable(R.drawable.rect_bg));
        binding.nine.setTextColor(getResources().getColor(R.color.maincolor));

        SetUpRecyclerItem("6");
    }

    /**
     * Same steps as click1, for digit 7.
     */
    public void click7(View view) {
        multipleBidPlaceAdapter.clearData();
        binding.zero.setBackground(getDrawable(R.drawable.rect_bg));
        binding.zero.setTextColor(getResources().getColor(R.color.maincolor));

        binding.one.setBackground(getDrawable(R.drawable.rect_bg));
        binding.one.setTextColor(getResources().getColor(R.color.maincolor));

        binding.two.setBackground(getDrawable(R.drawable.rect_bg));
        binding.two.setTextColor(getResources().getColor(R.color.maincolor));

        binding.three.setBackground(getDrawable(R.drawable.rect_bg));
        binding.three.setTextColor(getResources().getColor(R.color.maincolor));

        binding.four.setBackground(getDrawable(R.drawable.rect_bg));
        binding.four.setTextColor(getResources().getColor(R.color.maincolor));

        binding.five.setBackground(getDrawable(R.drawable.rect_bg));
        binding.five.setTextColor(getResources().getColor(R.color.maincolor));

        binding.six.setBackground(getDrawable(R.drawable.rect_bg));
        binding.six.setTextColor(getResources().getColor(R.color.maincolor));

        binding.seven.setBackground(getDrawable(R.drawable.selected_digit_bg));
        binding.seven.setTextColor(getResources().getColor(R.color.white));

        binding.eight.setBackground(getDrawable(R.drawable.rect_bg));
        binding.eight.setTextColor(getResources().getColor(R.color.maincolor));

        binding.nine.setBackground(getDrawable(R.drawable.rect_bg));
        binding.nine.setTextColor(getResources().getColor(R.color.maincolor));

        SetUpRecyclerItem("7");
    }

    /**
     * Same steps as click1, for digit 8.
     */
    public void click8(View view) {
        multipleBidPlaceAdapter.clearData();
        binding.zero.setBackground(getDrawable(R.drawable.rect_bg));
        binding.zero.setTextColor(getResources().getColor(R.color.maincolor));

        binding.one.setBackground(getDrawable(R.drawable.rect_bg));
        binding.one.setTextColor(getResources().getColor(R.color.maincolor));

        binding.two.setBackground(getDrawable(R.drawable.rect_bg));
        binding.two.setTextColor(getResources().getColor(R.color.maincolor));

        binding.three.setBackground(getDrawable(R.drawable.rect_bg));
        binding.three.setTextColor(getResources().getColor(R.color.maincolor));

        binding.four.setBackground(getDrawable(R.drawable.rect_bg));
        binding.four.setTextColor(getResources().getColor(R.color.maincolor));

        binding.five.setBackground(getDrawable(R.drawable.rect_bg));
        binding.five.setTextColor(getResources().getColor(R.color.maincolor));

        binding.six.setBackground(getDrawable(R.drawable.rect_bg));
        binding.six.setTextColor(getResources().getColor(R.color.maincolor));

        binding.seven.setBackground(getDrawable(R.drawable.rect_bg));
        binding.seven.setTextColor(getResources().getColor(R.color.maincolor));

        binding.eight.setBackground(getDrawable(R.drawable.selected_digit_bg));
        binding.eight.setTextColor(getResources().getColor(R.color.white));

        binding.nine.setBackground(getDrawable(R.drawable.rect_bg));
        binding.nine.setTextColor(getResources().getColor(R.color.maincolor));

        SetUpRecyclerItem("8");
    }

    /**
     * Same steps as click1, for digit 9.
     */
    public void click9(View view) {
        multipleBidPlaceAdapter.clearData();
        binding.zero.setBackground(getDrawable(R.drawable.rect_bg));
        binding.zero.setTextColor(getResources().getColor(R.color.maincolor));

        binding.one.setBackground(getDrawable(R.drawable.rect_bg));
        binding.one.setTextColor(getResources().getColor(R.color.maincolor));

        binding.two.setBackground(getDrawable(R.drawable.rect_bg));
        binding.two.setTextColor(getResources().getColor(R.color.maincolor));

        binding.three.setBackground(getDrawable(R.drawable.rect_bg));
        binding.three.setTextColor(getResources().getColor(R.color.maincolor));

        binding.four.setBackground(getDrawable(R.drawable.rect_bg));
        binding.four.setTextColor(getResources().getColor(R.color.maincolor));

        binding.five.setBackground(getDrawable(R.drawable.rect_bg));
        binding.five.setTextColor(getResources().getColor(R.color.maincolor));

        binding.six.setBackground(getDrawable(R.drawable.rect_bg));
        binding.six.setTextColor(getResources().getColor(R.color.maincolor));

        binding.seven.setBackground(getDrawable(R.drawable.rect_bg));
        binding.seven.setTextColor(getResources().getColor(R.color.maincolor));

        binding.eight.setBackground(getDrawable(R.drawable.rect_bg));
        binding.eight.setTextColor(getResources().getColor(R.color.maincolor));

        binding.nine.setBackground(getDrawable(R.drawable.selected_digit_bg));
        binding.nine.setTextColor(getResources().getColor(R.color.white));

        SetUpRecyclerItem("9");
    }

    /**
     * Rebuilds the candidate grid for digit num and attaches a fresh PannaAdapter. The meaning of
     * num depends on game_type: Jodi Digit uses it as the tens digit, Single and Double Pana use
     * it as the target digit, and Single Digit and Tripple Pana ignore it.
     */
    public void SetUpRecyclerItem(String num) {
        // Runs before the grid is rebuilt, so the bar reflects the current queue. After a click
        // handler has emptied the queue, this hides the bar.
        updateSummary();
        binding.recycler.setHasFixedSize(true);
        binding.recycler.setNestedScrollingEnabled(false);
        binding.recycler.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2));

        item.clear();

        if (game_type.equalsIgnoreCase("Jodi Digit")) {
            // num "3" gives 30 through 39.
            for (int i = 0; i <= 9; i++) {
                String digit = num + i;
                item.add(new BidItem(digit, ""));
            }
        } else if (game_type.equalsIgnoreCase("Single Digit")) {
            // Always 0 through 9, whatever digit was tapped.
            for (int i = 0; i <= 9; i++) {
                String digit = "" + i;
                item.add(new BidItem(digit, ""));
            }
        } else if (game_type.equalsIgnoreCase("Single Pana")) {
            // num must be a digit string; Integer.parseInt throws otherwise.
            int targetDigit = Integer.parseInt(num);

            for (String pana : singlepana) {
                // Skips any pana with a repeated digit or a length other than three.
                if (hasRepetitiveDigits(pana)) continue;

                int sum = 0;
                // A pana is listed under the last digit of its digit sum. "127" sums to 10 and
                // appears under 0, and "128" sums to 11 and appears under 1.
                for (char c : pana.toCharArray()) sum += (c - '0');

                if ((sum % 10 == targetDigit || sum == targetDigit)) {
                    item.add(new BidItem(pana, ""));
                }
            }
        } else if (game_type.equalsIgnoreCase("Double Pana")) {
            int targetDigit = Integer.parseInt(num);

            // The map needs a list for every digit that can be tapped, because the loop iterates
            // the returned list directly.
            for (String pana : doublePanaGroups.get(targetDigit)) {
                item.add(new BidItem(pana, ""));
            }
        } else if (game_type.equalsIgnoreCase("Tripple Pana")) {

            for (int i = 0; i <= 9; i++) {
                // Gives 000, 111 and so on up to 999.
                String digit = "" + i + i + i;
                item.add(new BidItem(digit, ""));
            }
        }


        // The adapter reports the whole digit-to-amount map each time. The queue is emptied and
        // rebuilt from that map, so every bid carries the current session and game_type, and an
        // entry removed from the map leaves the queue.
        binding.recycler.setAdapter(new PannaAdapter(getApplicationContext(), item, data -> {
            multipleBidPlaceAdapter.clearData();
            for (Map.Entry<String, String> entry : data.entrySet()) {
                String digit = entry.getKey();
                String amount = entry.getValue();
                multipleBidPlaceAdapter.setData(new MultipleBidPlaceModel(
                        str_userid, str_gameid, str_gamedate, amount, game_type, session, digit));
            }

            // Refreshes the total and the bar once the queue matches the map.
            updateSummary();
        }));
    }

    /**
     * Returns true for anything other than three characters that are all different. "112" and "12"
     * return true, and "123" returns false.
     */
    private boolean hasRepetitiveDigits(String pana) {
        if (pana.length() != 3) return true;

        Set<Character> uniqueChars = new HashSet<>();
        for (char c : pana.toCharArray()) {
            uniqueChars.add(c);
        }
        return uniqueChars.size() < 3;
    }

    /**
     * Closes the screen without sending anything.
     */
    public void onBack(View view) {
        finish();
    }


    /**
     * Adds the queued amounts into tvPoints and betAmount, and shows the bottom bar only while at
     * least one bid is queued. Amounts "50" and "100" give "₹150". An amount that isn't a number
     * is logged and counts as zero. The sum is cut to a whole number, so "10.5" plus "20.7" shows
     * "₹31".
     */
    private void updateSummary() {
        int totalBids = multipleBidPlaceAdapter.getDataSize();
        double totalPointsSum = 0;

        ArrayList<MultipleBidPlaceModel> dataList = multipleBidPlaceAdapter.getDataList();
        for (MultipleBidPlaceModel model : dataList) {
            try {
                totalPointsSum += Double.parseDouble(model.getTv_pointsvalue());
            } catch (NumberFormatException e) {
                Log.e("UpdateSummary", "Error parsing points: " + model.getTv_pointsvalue());
            }
        }

        binding.tvPoints.setText("₹" + ((int) totalPointsSum));
        betAmount = binding.tvPoints.getText().toString();

        int avgPoints = totalBids > 0 ? (int) (totalPointsSum / totalBids) : 0;

        if (totalBids > 0) {
            binding.bottomSummaryBar.setVisibility(View.VISIBLE);

            // Refreshes the bottom-sheet list, which uses this same adapter.
            multipleBidPlaceAdapter.notifyDataSetChanged();

        } else {
            binding.bottomSummaryBar.setVisibility(View.GONE);
        }
    }

    /**
     * Lists the queued bids in a bottom sheet backed by the same multipleBidPlaceAdapter. The
     * total shown is betAmount as last set by updateSummary.
     */
    private void showBottomSheet() {
        BottomSheetDialog dialog = new BottomSheetDialog(this);

        View view = getLayoutInflater().inflate(R.layout.bottom_sheet_layout, null);
        dialog.setContentView(view);
        // The sheet container can only be found once the dialog shows, so its background is
        // swapped in the show listener.
        dialog.setOnShowListener(dialogInterface -> {
            View bottomSheet = ((BottomSheetDialog) dialogInterface)
                    .findViewById(com.google.android.material.R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                bottomSheet.setBackground(null);
                bottomSheet.setBackgroundResource(R.drawable.bg_bottom_sheet);

            }
        });

        // Logic for closing or performing action
        ImageView btnAction = view.findViewById(R.id.close);
        TextView tv_place_bid = view.findViewById(R.id.tv_place_bid);
        TextView tv_bet_amount = view.findViewById(R.id.tv_bet_amount);
        RecyclerView recycler_bet = view.findViewById(R.id.recycler_bet);

        tv_bet_amount.setText(betAmount);

        recycler_bet.setHasFixedSize(true);
        recycler_bet.setLayoutManager(new LinearLayoutManager(this));
        recycler_bet.setAdapter(multipleBidPlaceAdapter);


        btnAction.setOnClickListener(v -> {
            dialog.dismiss();
        });

        // Opens the confirm dialog and then closes the sheet. The queue is left unchanged.
        tv_place_bid.setOnClickListener(v -> {
            showConfirmBidDialog();
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * Builds a review dialog from the queue showing the bid count, the total and the wallet before
     * and after. All figures are fixed when the dialog is built, so later queue changes don't
     * appear in it.
     */
    private void showConfirmBidDialog() {
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_confirm_bid, null);

        AlertDialog dialog = new AlertDialog.Builder(this)
                .setView(dialogView)
                .create();

        TextView tvHeader = dialogView.findViewById(R.id.tvHeader);
        TextView tvTotalBids = dialogView.findViewById(R.id.tvTotalBids);
        TextView tvTotalBidAmount = dialogView.findViewById(R.id.tvTotalBidAmount);
        TextView tvWalletBefore = dialogView.findViewById(R.id.tvWalletBefore);
        TextView tvWalletAfter = dialogView.findViewById(R.id.tvWalletAfter);
        Button btnSubmit = dialogView.findViewById(R.id.btnSubmit);
        Button btnCancel = dialogView.findViewById(R.id.btnCancel);

        RecyclerView recyclerBids = dialogView.findViewById(R.id.recyclerBids);
        recyclerBids.setLayoutManager(new LinearLayoutManager(this));
        ConfirmBidAdapter confirmAdapter = new ConfirmBidAdapter(multipleBidPlaceAdapter.getDataList());
        recyclerBids.setAdapter(confirmAdapter);

        ArrayList<MultipleBidPlaceModel> dataList = multipleBidPlaceAdapter.getDataList();
        int totalBidsCount = dataList.size();
        double totalAmount = 0;

        // Same parsing as updateSummary: amounts that aren't numbers are logged and skipped.
        for (MultipleBidPlaceModel model : dataList) {
            try {
                totalAmount += Double.parseDouble(model.getTv_pointsvalue());
            } catch (NumberFormatException e) {
                Log.e("ConfirmDialog", "Error parsing points: " + model.getTv_pointsvalue());
            }
        }

        // walletAmount starts at "0" in the layout and takes only the balance the server sends, so
        // before or without an answer it parses as 0.
        double walletBeforeAmount = Double.parseDouble(binding.walletAmount.getText().toString());
        // A wallet of 500 with bids totalling 150 leaves 350. A total of 600 leaves -100, and
        // Submit then shows only the insufficient-funds toast.
        double walletAfterAmount = walletBeforeAmount - totalAmount;

        Date now = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("dd MMM, yyyy, hh:mm a");
        String type;
        // Uses the same Haruf and Crossing naming as the title when marketType is 1. The current
        // date and time, in the pattern above, follow the name.
        if (GameDetailFormActivity.marketType == 1) {
            if (game_type.equalsIgnoreCase("Single Digit")) {
                type = "Haruf";
            } else {
                type = "Crossing";
            }
        } else {
            type = game_type;
        }
        tvHeader.setText(type + " - " + sdf.format(now));
        tvTotalBids.setText("" + totalBidsCount);
        tvTotalBidAmount.setText("" + (int) totalAmount);
        tvWalletBefore.setText("" + (int) walletBeforeAmount);
        tvWalletAfter.setText("" + (int) walletAfterAmount);
        Log.d("TAG", "showConfirmBidDialog:111 type is: " + getIntent().getStringExtra("type"));
        Log.d("TAG", "showConfirmBidDialog:dataList: " + new Gson().toJson(multipleBidPlaceAdapter.getDataList()));

        // Submit does not dismiss this dialog. checkSession shows the progress dialog over it, and
        // the confirmed after-balance is passed on for PlaceNow.
        btnSubmit.setOnClickListener(v -> {
            if (walletAfterAmount >= 0) {
                checkSession(walletAfterAmount);
            } else {
                Toast.makeText(this, "Insufficient wallet amount to place bid !", Toast.LENGTH_SHORT).show();
            }
        });

        btnCancel.setOnClickListener(v -> dialog.dismiss());

        dialog.show();
    }

    /**
     * Asks the server whether the game's session still accepts bids before anything is sent.
     */
    private void checkSession(double walletAfterAmount) {
        // Jodi Digit leaves session empty, so the request asks about the open session. Bids
        // already queued keep the empty session they were built with.
        if (session.equalsIgnoreCase("")) {
            session = "Open";
        }
        ApiServices apiServices = API_Config.getApiClient_ByPost();
        progressDialog.show();

        // The session is sent in lower case, so "open" or "close".
        apiServices.getSession(str_gameid, session.toLowerCase()).enqueue(new Callback<ResponseGetSession>() {
            @Override
            public void onResponse(Call<ResponseGetSession> call, Response<ResponseGetSession> response) {

                progressDialog.dismiss();
                // Bids are sent only when the session check reports a true status and no expiry.
                // Any other answer, an HTTP error included, shows the error dialog, which leads
                // back to MainActivity.
                if (response.body() != null && response.body().isStatus() && !response.body().isExpired()) {
                    PlaceNow(walletAfterAmount);
                } else {
                    showCustomDialog(SingleDigitPlay.this,
                            response.body() != null ? response.body().getMessage() : response.message());
                }
            }

            @Override
            public void onFailure(Call<ResponseGetSession> call, Throwable t) {
                // A network failure only shows a toast. The confirm dialog stays up, so Submit can
                // be pressed again.
                progressDialog.dismiss();
                Toast.makeText(SingleDigitPlay.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Builds the JSON payload from the queue and posts it. The jackpot endpoint is used when the
     * intent's type extra is "jackpot", in any case, and the regular endpoint otherwise, including
     * when the extra is absent.
     */
    private void PlaceNow(double walletAfterAmount) {
        progressDialog.show();

        String type = "";
        if (getIntent() != null && getIntent().hasExtra("type")) {
            type = getIntent().getStringExtra("type");
        }


        JSONArray payload = null;
        try {
            payload = getJsonArray(multipleBidPlaceAdapter.getDataList());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Sends nothing when the queue is empty or the payload couldn't be built.
        if (payload != null && payload.length() != 0) {
            Log.d("TAG", "showConfirmBidDialog: type is: " + type);

            Call<ResponsePlaceBid> call;
            if ("jackpot".equalsIgnoreCase(type)) {
                call = apiServices.placeBidJackpot(payload);
            } else {
                call = apiServices.placebid(payload);
            }

            call.enqueue(new Callback<ResponsePlaceBid>() {
                @Override
                public void onResponse(Call<ResponsePlaceBid> call, Response<ResponsePlaceBid> response) {
                    progressDialog.dismiss();
                    Log.d("PLCEBID_RESPONSE", "BODY = " + new Gson().toJson(response.body()));
                    if (response.isSuccessful() && response.body() != null && response.body().isStatus()) {
                        // The shown balance is set from the after-figure computed in the confirm
                        // dialog, as a plain whole number, not from the server.
                        binding.walletBalance.setText(String.valueOf((int) walletAfterAmount));
                        // Emptying the queue and calling updateSummary hides the bottom bar before
                        // the success dialog opens.
                        multipleBidPlaceAdapter.clearData();
                        updateSummary();
                        showSuccessDialog(response.body().getMessgae());

                    } else {
                        // An HTTP error has no body, and leaves only the generic text.
                        String message = response.body() != null ? response.body().getMessgae() : "";
                        Toast.makeText(SingleDigitPlay.this, message + "Something went wrong!", Toast.LENGTH_SHORT).show();

                    }


                }

                @Override
                public void onFailure(Call<ResponsePlaceBid> call, Throwable t) {
                    // Network failure leaves the queue intact so the bids can be resent.
                    progressDialog.dismiss();
                    Toast.makeText(SingleDigitPlay.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });

        } else {
            progressDialog.dismiss();
            Toast.makeText(this, "Nothing to send", Toast.LENGTH_SHORT).show();
        }

    }


    /**
     * Error dialog for a refused session check. Touching outside doesn't close it. Its OK button
     * starts MainActivity and finishes this activity, together with those below it in the task,
     * through finishAffinity.
     */
    public void showCustomDialog(Context context, String message) {
        View view = LayoutInflater.from(context).inflate(R.layout.error_dialog, null);

        TextView titleView = view.findViewById(R.id.dialog_title);
        TextView messageTextView = view.findViewById(R.id.dialog_message);
        Button okButton = view.findViewById(R.id.dialog_button);

        messageTextView.setText(message);

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(view);

        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false); // Prevent outside click

        okButton.setOnClickListener(v -> {
            dialog.dismiss();
            startActivity(new Intent(SingleDigitPlay.this, MainActivity.class));
            finishAffinity();
        });

        // Transparent window background, so only the layout's own shape shows.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        dialog.show();
    }

    /**
     * Built as not cancelable, so OK is the only way out, and OK finishes this screen. A null
     * message falls back to the default text.
     */
    private void showSuccessDialog(String message) {
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_success_bid, null);
        AlertDialog successDialog = new AlertDialog.Builder(this)
                .setView(dialogView)
                .setCancelable(false)
                .create();

        Button btnOk = dialogView.findViewById(R.id.btn_ok_success);
        TextView tvMessage = dialogView.findViewById(R.id.tv_success_message);

        if (tvMessage != null) {
            tvMessage.setText(message != null ? message : "Bid successfully submitted");
        }

        btnOk.setOnClickListener(v -> {
            successDialog.dismiss();
            finish(); // Closes the SingleDigitPlay activity
        });

        if (successDialog.getWindow() != null) {
            successDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        successDialog.show();
    }

    /**
     * Turns each queued bid, in queue order, into an object with seven keys: session,
     * str_gamedate, str_gameid, str_tool, str_userid, tv_pointsvalue and value. If a put throws,
     * the array built up to that point is returned.
     */
    private JSONArray getJsonArray(ArrayList<MultipleBidPlaceModel> dataList) {
        JSONArray jsonArray = new JSONArray();
        try {
            for (int i = 0; i < dataList.size(); i++) {
                JSONObject object = new JSONObject();
                object.put("session", dataList.get(i).getSession());
                object.put("str_gamedate", dataList.get(i).getStr_gamedate());
                object.put("str_gameid", dataList.get(i).getStr_gameid());
                object.put("str_tool", dataList.get(i).getStr_tool());
                object.put("str_userid", dataList.get(i).getStr_userid());
                object.put("tv_pointsvalue", dataList.get(i).getTv_pointsvalue());
                object.put("value", dataList.get(i).getValue());

                jsonArray.put(object);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonArray;
    }
}
