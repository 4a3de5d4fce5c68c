/*
 * Builds a list of bids for one market and one bet type, then confirms the list and sends it to
 * the server. onCreate reads the game id, date, open time and bet type (toolData) from the intent,
 * binds the views, loads the pana and jodi tables from PanaLists, and picks a default session by
 * comparing the creation time with the open time; setupToolSpecificViews then shows the inputs for
 * that bet type. Submit taps, pad taps and text watchers go to a handler for each type, which
 * checks points against the wallet text and the min/max bid and then calls placeBid; placeBid
 * appends a MultipleBidPlaceModel to multipleBidPlaceAdapter and refreshes the summary bar. The
 * confirm button totals that list, checkSession asks the server whether the session is still open,
 * and PlaceNow posts every bid as one JSON array and clears the list on success. All these steps
 * share the session, selected and game_type fields, and each bid keeps the session that was
 * current when it was added.
 */
package com.ixdador.matka.Activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.ixdador.matka.Adapter.ConfirmBidAdapter;
import com.ixdador.matka.Adapter.MultipleBidPlaceAdapter;
import com.ixdador.matka.R;
import com.ixdador.matka.Retrofit.Model.MultipleBidPlaceModel;
import com.ixdador.matka.Retrofit.Model.ResponsePlaceBid.ResponsePlaceBid;
import com.ixdador.matka.Retrofit.Model.checkSession.ResponseGetSession;
import com.ixdador.matka.Retrofit.app.HelperClass;
import com.ixdador.matka.Retrofit.app.PreferencesManager;
import com.ixdador.matka.Retrofit.app.WalletBalance;
import com.ixdador.matka.Retrofit.retrofit.API_Config;
import com.ixdador.matka.Retrofit.retrofit.ApiServices;
import com.ixdador.matka.databinding.ActivityGameDetailformBinding;
import com.ixdador.matka.utils.LocaleHelper;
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

/**
 * One screen instance serves one bet type for one market; game_type is fixed by the intent, and
 * every setup, validation and submit path branches on it.
 */
public class GameDetailFormActivity extends AppCompatActivity {
    
    private static final String TAG = "GameDetailFormActivity";
    /**
     * Maps each pana in penalGroups to its group key. It is built once in initViews, and the Penal
     * Group submit reads it to find the whole group from one pana. A pana listed under two keys
     * keeps the key visited last, because HashMap.put overwrites.
     */
    private final Map<String, Integer> panaToGroup = new HashMap<>();
    /**
     * These empty lists only hold until initViews replaces them with the PanaLists tables, so none
     * of them may be read before initViews runs.
     */
    ArrayList<String> singlepana = new ArrayList<>();
    ArrayList<String> fullSangaPana = new ArrayList<>();
    ArrayList<String> doublepana = new ArrayList<>();
    ArrayList<String> triplepana = new ArrayList<>();
    ActivityGameDetailformBinding binding;
    ApiServices apiServices;
    /**
     * Time of day when the screen was created, as "hh:mm a" text. It is never refreshed, so every
     * open/close decision compares against creation time, not the time of a later tap.
     */
    String currentTime;
    LinearLayout btn_submit;
    AutoCompleteTextView et_openpanna;
    PreferencesManager preferencesManager;
    LottieProgressDialog progressDialog;
    RecyclerView rec_multiplebidplace;
    MultipleBidPlaceAdapter multipleBidPlaceAdapter;
    /**
     * Copied into every bid model by placeBid and placeBidWithType. The user id comes from
     * preferences in initViews; the game id and date come from intent extras in handleIntent.
     */
    String str_userid = "";
    String str_gameid = "";
    String str_gamedate = "";
    /**
     * Session text stored in each new bid: "Open", "Close" or empty. checkAndSetSessionStatus sets
     * it first, and the setup for the bet type may then overwrite it. The session taps, the type
     * dialog and checkSession also change it, and checkSession turns an empty value into "Open"
     * before asking the server.
     */
    String session = "";
    /**
     * Open time from the intent, in the "hh:mm a" form that checkTimings parses. A null value
     * makes every checkTimings call return false, so the screen falls back to the Close session.
     */
    String str_opentime = "";
    String str_openpanna = "";
    /**
     * Only written by the spinner listeners in setupSpinnerAdapters, for Single Digit and Jodi
     * Digit.
     */
    String str_digits = "";
    /**
     * Because it is static, its value outlives any one instance of this activity and is read again
     * by the setup methods on every onCreate.
     */
    public static int marketType = 0;
    private LinearLayout lly_number_pad;
    private LinearLayout lly_pana_pad;
    private ImageView btn_back;
    private TextView txt_title;
    private Spinner et_digits;
    private AutoCompleteTextView et_opendigit;
    private EditText et_points;
    private TextView tv_walletbalance;
    private TextView tv_digitvalue;
    private TextView tv_pointsvalue;
    private TextView tv_opendigit;
    private LinearLayout llytshowdata;
    private LinearLayout llytopenpanna;
    private LinearLayout llytclosepanna;
    private LinearLayout llytclosedigit;
    private LinearLayout llytsangumopenpanna;
    private LinearLayout llytsangumopendigit;
    private AutoCompleteTextView et_sangumopenpanna;
    private AutoCompleteTextView et_closepanna;
    private LinearLayout llytpoints;
    private TextView todayDate;
    private EditText et_closedigit;
    private ImageView img_cancel;
    private LinearLayout llyt_sp_dp_tp;
    private SwitchCompat cb_sp, cb_dp, cb_tp;
    private LinearLayout ll_session;
    private LinearLayout llyt_session;
    private TextView et_points_error;
    private LinearLayout ll_bet_place_layout;
    /**
     * Session choice checked by validateSession, which only tests for null or empty. Most paths
     * store "OPEN" or "CLOSE"; selectCloseSssion stores "Close", which that check accepts as well.
     */
    String selected;
    private TextView tv_openpanna;
    private LinearLayout btn_submitgame;
    private LinearLayout llytdigit;
    /**
     * Bet type from the toolData extra. The switches and most comparisons match it exactly, case
     * included, so a value that differs from the case labels in any way leaves the form in its
     * reset state.
     */
    public String game_type = "";
    /**
     * These three values are text from preferences. The points checks parse min and max with
     * Double.parseDouble, so non-numeric text there throws instead of giving a refusal.
     */
    public String str_minbid = "";
    public String str_maxbid = "";
    public String str_globalbattingstatus = "";

    /**
     * Filled from PanaLists in initViews. doublePanaGroups maps a digit 0–9 to its double panas
     * for the double pana pad; penalGroups maps a group key to its panas.
     */
    private Map<Integer, List<String>> doublePanaGroups = new HashMap<>();
    private Map<Integer, List<String>> penalGroups = new HashMap<>();
    private Map<String, List<String>> spMotorGroups = new HashMap<>();
    private Map<String, List<String>> dpMotorGroups = new HashMap<>();
    /**
     * Jodi tables for Red Brackets and Group Jodi. redBracketsList backs the Red Brackets
     * suggestions and check, groupJodiMap maps a group code to its jodis, and the half and full
     * lists hold the jodis accepted one at a time.
     */
    private List<String> redBracketsList = new ArrayList<>();
    private Map<String, List<String>> groupJodiMap = new HashMap<>();
    private List<String> redHalfList = new ArrayList<>();
    private List<String> redFullList = new ArrayList<>();

    /**
     * attachBaseContext runs before onCreate, so every resource and string lookup in this class
     * goes through the context returned here.
     */
    @Override
    protected void attachBaseContext(Context base) {
        // The context passed on is the one LocaleHelper.setLocale returns for the language that
        // LocaleHelper.getLanguage reads from the incoming base context.
        super.attachBaseContext(LocaleHelper.setLocale(base, LocaleHelper.getLanguage(base)));
    }

    /**
     * The calls below run in a fixed order, because each setup step reads state that an earlier
     * step fills; the comments on those calls give the reason for each position.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ADJUST_RESIZE shrinks the window while the keyboard is open, so the points field and the
        // submit buttons stay reachable instead of sitting under the keyboard.
        getWindow().setSoftInputMode(LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        binding = ActivityGameDetailformBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // This field serves PlaceNow; checkSession builds its own client from the same factory.
        apiServices = API_Config.getApiClient_ByPost();
        binding.txtTitle.setSelected(true);
        binding.tvGameType.setSelected(true);

        // Uses the same "hh:mm a" pattern that checkTimings parses, so currentTime and
        // str_opentime can be compared directly.
        currentTime = HelperClass.formatDate(HelperClass.getTodayDate(), "hh:mm a");
        // The header date is formatted in the device's default locale, while todayDate below goes
        // through HelperClass in another pattern.
        String date_n = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(new Date());
        binding.date.setText(date_n);

        binding.marketName.setText(getIntent().getStringExtra("gamename"));
        // handleIntent must come first. initViews reads game_type in setupSpinnerAdapters, and
        // checkAndSetSessionStatus needs str_opentime.
        handleIntent();
        // initViews must precede initClicks, which attaches listeners to the views found there. It
        // also creates preferencesManager, which the preference reads below need.
        initViews();
        initClicks();
        // Only gives a default session. The setup for the bet type, run later in this method, may
        // replace it or blank it.
        checkAndSetSessionStatus();

        // Initialize constant data from preferences
        str_minbid = preferencesManager.getmin_bid();
        // These reads must stay after initViews, where preferencesManager is created;
        // validateCommonFields parses the min and max values on every submit.
        str_maxbid = preferencesManager.getmax_bid();
        str_globalbattingstatus = preferencesManager.getglobal_batting_status();

        // Setup click listeners
        binding.gameType.setOnClickListener(v -> showSelectGameTypeDialog());
        // Opens the confirmation for the whole list collected so far, not just the last entry.
        btn_submitgame.setOnClickListener(v -> showConfirmBidDialog());

        todayDate.setText(HelperClass.formatDate(HelperClass.getTodayDate(), "dd-MMM-yyyy"));

        // Runs after initClicks. The SP DP TP setup therefore replaces the btn_submit listener set
        // there, since setOnClickListener keeps only the last listener.
        setupToolSpecificViews();

        Window window = getWindow();
        // The translucent flag is cleared and system bar drawing is enabled because
        // setStatusBarColor only shows its color with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set and
        // the translucent status flag off.
        window.clearFlags(LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.maincolor));

        // Runs last, so it overrides the VISIBLE that resetAllViews, and setupOddEven for Odd
        // Even, gave the session row; view binding names the ll_session id llSession.
        binding.llSession.setVisibility(View.GONE);
    }

    /**
     * Resets the form, then lets one setup method per game_type pick the visible inputs, filters,
     * suggestions and, for some types, the session. A value that matches no case keeps the reset
     * form. A null game_type makes the String switch throw NullPointerException.
     */
    private void setupToolSpecificViews() {

        // Reset all visibility first
        resetAllViews();

        // Setup based on tool type
        switch (game_type) {
            case "Single Digit":
                setupSingleDigit();
                break;
            case "Single Digit Bulk":
                setupSingleDigitBulk();
                break;
            case "Jodi Digit":
                setupJodiDigit();
                break;
            case "Jodi Digit Bulk":
                setupJodiDigitBulk();
                break;
            case "Single Pana":
                setupSinglePana();
                break;
            case "Single Pana Bulk":
                setupSinglePanaBulk();
                break;
            case "Double Pana":
                setupDoublePana();
                break;
            case "Double Pana Bulk":
                setupDoublePanaBulk();
                break;
            case "Tripple Pana":
                setupTriplePana();
                break;
            case "Penal Group":
                setupPenalGroup();
                break;
            case "Half Sangam A":
                // marketType is a public static shared by all instances and starts at 0. When it
                // is 0, Half Sangam A and B go out without a session, and checkSession later sends
                // that empty session as "Open". Otherwise A takes "Open" and B "Close", as their
                // tabs show.
                if (marketType == 0) {
                    session = "";
                } else {
                    session = "Open";
                }
                setupHalfSangam("A");
                break;
            case "Half Sangam B":
                if (marketType == 0) {
                    session = "";
                } else {
                    session = "Close";
                }
                setupHalfSangam("B");
                break;
            case "Full Sangam":
                // Outside marketType 0, Full Sangam keeps the session that
                // checkAndSetSessionStatus chose from the time.
                if (marketType == 0) {
                    session = "";
                }
                setupFullSangam();
                break;
            case "SP DP TP":
                setupSPDPTP();
                break;
            case "SP Motor":
                setupSPMotor();
                break;
            case "DP Motor":
                setupDPMotor();
                break;
            case "Red Brackets":
                setupRedBrackets();
                break;
            case "Group Jodi":
                setupGroupJodi();
                break;
            case "Digit Based Jodi":
                setupDigitBasedJodi();
                break;
            case "Odd Even":
                setupOddEven();
                break;
            case "Two Digits Panel":
                setupTwoDigitsPanel();
                break;
        }
    }
    
    // Two Digits Panel setup
    private void setupTwoDigitsPanel() {
        // If the open time is still ahead the session is Open, otherwise Close. For example,
        // currentTime "02:00 PM" with open time "01:30 PM" makes checkTimings false, so session
        // becomes "Close".
        if (!checkTimings(currentTime, str_opentime)) {
            session = "Close";
            selected = "CLOSE";
        } else {
            session = "Open";
            selected = "OPEN";
        }

        txt_title.setText("Two Digits Panel");

        // Setup autocomplete for 00-99
        setupTwoDigitsPanelAutoComplete();

        // Entry is capped at two characters, and when the second one arrives the watcher moves
        // focus to the points field.
        et_opendigit.addTextChangedListener(createAutoFocusTextWatcher(2));
        et_opendigit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(2)});

        // Hide digit layout
        llytdigit.setVisibility(View.GONE);

        // Show panel elements
        tv_opendigit.setText("Enter 2 Digits (00-99)");
        llytsangumopendigit.setVisibility(View.VISIBLE);

        // Hide other elements
        llyt_sp_dp_tp.setVisibility(View.GONE);
        lly_pana_pad.setVisibility(View.GONE);
        lly_number_pad.setVisibility(View.GONE);
    }

    // Two Digits Panel autocomplete
    private void setupTwoDigitsPanelAutoComplete() {
        // Builds 100 suggestions, "00" to "99", in order.
        ArrayList<String> twoDigitList = new ArrayList<>();

        // Generate all 2-digit combinations (00-99)
        for (int i = 0; i <= 9; i++) {
            for (int j = 0; j <= 9; j++) {
                // The leading empty string makes i and j join as text instead of adding as ints:
                // i=4 and j=5 give "45", not "9".
                twoDigitList.add("" + i + j);
            }
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line, twoDigitList);
        et_opendigit.setAdapter(adapter);
        // A threshold of 1 opens the dropdown after the first typed character, so "4" already
        // lists "40" to "49".
        et_opendigit.setThreshold(1);
    }


    /**
     * Reuses the two pana fields as single-digit inputs: et_sangumopenpanna holds the open digit
     * and et_closepanna the close digit, which is where handleDigitBasedJodiSubmit reads them. The
     * session stays as checkAndSetSessionStatus set it.
     */
    private void setupDigitBasedJodi() {
        txt_title.setText("Digit Based Jodi");

        // Both fields take a single digit
        et_sangumopenpanna.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
        // Only the open field gets a length filter. The close field's watcher moves focus to
        // points at exactly one character, and the submit rejects any length other than one.
        et_closepanna.addTextChangedListener(createAutoFocusTextWatcher(1));

        // Show Panna-based layout
        llytsangumopenpanna.setVisibility(View.VISIBLE);
        llytclosepanna.setVisibility(View.VISIBLE);

        // Hide Digit-based layout
        llytdigit.setVisibility(View.GONE);
        llytopenpanna.setVisibility(View.GONE);
        llytclosedigit.setVisibility(View.GONE);
        llytsangumopendigit.setVisibility(View.GONE);

        // Hide other elements
        llyt_sp_dp_tp.setVisibility(View.GONE);
        lly_pana_pad.setVisibility(View.GONE);
        lly_number_pad.setVisibility(View.GONE);
        ll_session.setVisibility(View.GONE);

        // Update TextView labels to indicate digit input
        TextView tv_sangumopenpanna = findViewById(R.id.tv_sangumopenpanna);
        TextView tv_closepanna = findViewById(R.id.tv_closepanna);
        
        if (tv_sangumopenpanna != null) {
            tv_sangumopenpanna.setText("Open Digit (0-9):");
        }
        if (tv_closepanna != null) {
            tv_closepanna.setText("Close Digit (0-9):");
        }

        btn_submit.setVisibility(View.VISIBLE);
    }


    // Group Jodi setup
    private void setupGroupJodi() {
        // Group Jodi uses et_opendigit for either a group code or a single jodi;
        // handleGroupJodiSubmit tells the two apart.
        txt_title.setText("Group Jodi");

        // Setup autocomplete with groups and jodis from PanaLists
        setupGroupJodiAutoComplete();

        // No length filter is set here, so the watcher only moves focus when the text is exactly
        // two characters long; the submit still requires length two.
        et_opendigit.addTextChangedListener(createAutoFocusTextWatcher(2));

        // Show layout
        llytdigit.setVisibility(View.GONE);
        
        // FORCE HIDE session layouts for Group Jodi
        ll_session.setVisibility(View.GONE);
        llyt_session.setVisibility(View.GONE);
        
        // Only marketType 0 blanks the session. Other market types keep the time-based default,
        // even though the session views are hidden.
        if (marketType == 0) {
            session = "";
        }

        // Show appropriate hints
        tv_opendigit.setText("Enter Group or Jodi");

        llytsangumopendigit.setVisibility(View.VISIBLE);
    }

    // Group Jodi autocomplete
    private void setupGroupJodiAutoComplete() {
        // Combine all groups (keys of groupJodiMap) and all jodis
        List<String> allSuggestions = new ArrayList<>();
        
        // Add group codes (keys from groupJodiMap)
        allSuggestions.addAll(groupJodiMap.keySet());
        
        // Add jodis from red lists
        allSuggestions.addAll(redHalfList);
        allSuggestions.addAll(redFullList);
        
        // Suggestions list the group codes first, in HashMap key order, then the half and full
        // jodis. A string found in more than one source appears more than once.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line, allSuggestions);
        et_opendigit.setAdapter(adapter);
        et_opendigit.setThreshold(1);
    }

    // Red Brackets setup
    private void setupRedBrackets() {
        // Red Brackets takes one entry from redBracketsList in et_opendigit; the submit path in
        // handleSubmit checks it against the same list.
        txt_title.setText("Red Brackets");

        // Setup autocomplete with red brackets
        setupRedBracketsAutoComplete();

        et_opendigit.addTextChangedListener(createAutoFocusTextWatcher(2));
        et_opendigit.setHint("Select Red Bracket");

        // Show layout
        llytdigit.setVisibility(View.GONE);
        
        // FORCE HIDE session layouts for Red Brackets
        ll_session.setVisibility(View.GONE);
        binding.mySession.setVisibility(View.GONE);
        llyt_session.setVisibility(View.GONE);
        
        if (marketType == 0) {
            session = "";
        }

        // Show appropriate hints
        tv_opendigit.setText("Select Red Bracket");
        // The label is hidden right after its text is set, so the hint set above is what prompts
        // the user.
        tv_opendigit.setVisibility(View.GONE);

        llytsangumopendigit.setVisibility(View.VISIBLE);
    }

    // Red Brackets autocomplete
    private void setupRedBracketsAutoComplete() {
        // The adapter holds the list from PanaLists as loaded in initViews.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line, redBracketsList);
        et_opendigit.setAdapter(adapter);
        et_opendigit.setThreshold(1);
    }

    // DP Motor setup
    private void setupDPMotor() {
        // Picks the session by time and styles the two session chips. Unlike SP Motor, the chips
        // are not made unclickable here.
        if (!checkTimings(currentTime, str_opentime)) {
            session = "Close";
            selected = "CLOSE";
            binding.tvClose.setBackgroundResource(R.drawable.bg_session_selected);
            binding.tvOpen.setBackgroundResource(R.drawable.bg_session_unselected);
            binding.tvOpen.setTextColor(Color.BLACK);
            binding.tvClose.setTextColor(Color.WHITE);
        } else {
            session = "Open";
            selected = "OPEN";
            binding.tvOpen.setBackgroundResource(R.drawable.bg_session_selected);
            binding.tvClose.setBackgroundResource(R.drawable.bg_session_unselected);
            binding.tvOpen.setTextColor(Color.WHITE);
            binding.tvClose.setTextColor(Color.BLACK);
        }

        txt_title.setText("DP Motor");

        // Strips repeated digits while the user types. For example, typing "1231" leaves "123" and
        // shows a toast; the 5 to 10 length rule is only checked on submit.
        et_opendigit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String input = s.toString();
                String filtered = removeDuplicateDigits(input);

                if (!input.equals(filtered)) {
                    // show message to user
                    et_opendigit.setText(filtered);
                    // setText inside onTextChanged fires this watcher again with the filtered
                    // text. That text has no repeats, so input equals filtered and the second pass
                    // changes nothing. setSelection puts the cursor back at the end.
                    et_opendigit.setSelection(filtered.length());
                    Toast.makeText(getApplicationContext(), "Duplicate digits not allowed", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Show layout
        llytdigit.setVisibility(View.GONE);
        // The label is hidden, so the "DP Motor" hint is the only prompt shown.
        tv_opendigit.setVisibility(View.GONE);

        // Show appropriate hints
        tv_opendigit.setText("Enter Group Number");
        et_opendigit.setHint("DP Motor");
        llytsangumopendigit.setVisibility(View.VISIBLE);

        // Hide other elements
        llyt_sp_dp_tp.setVisibility(View.GONE);
        lly_pana_pad.setVisibility(View.GONE);
        lly_number_pad.setVisibility(View.GONE);
    }

    // SP Motor setup
    private void setupSPMotor() {

        // Same time rule as the other types. Both branches also disable clicks on the two session
        // chips, so the time-based session cannot be changed from them.
        if (!checkTimings(currentTime, str_opentime)) {
            session = "Close";
            selected = "CLOSE";
            binding.tvClose.setBackgroundResource(R.drawable.bg_session_selected);
            binding.tvOpen.setBackgroundResource(R.drawable.bg_session_unselected);
            binding.tvOpen.setTextColor(Color.BLACK);
            binding.tvClose.setTextColor(Color.WHITE);
            // setClickable(false) works here because it runs after any click listener was set;
            // setOnClickListener would switch clickability back on.
            binding.tvOpenSession.setClickable(false);
            binding.tvCloseSession.setClickable(false);
        } else {
            session = "Open";
            selected = "OPEN";
            binding.tvOpen.setBackgroundResource(R.drawable.bg_session_selected);
            binding.tvClose.setBackgroundResource(R.drawable.bg_session_unselected);
            binding.tvOpen.setTextColor(Color.WHITE);
            binding.tvClose.setTextColor(Color.BLACK);
            binding.tvOpenSession.setClickable(false);
            binding.tvCloseSession.setClickable(false);
        }

        txt_title.setText("SP Motor");

        // Strip duplicate digits as the user types
        et_opendigit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String input = s.toString();
                String filtered = removeDuplicateDigits(input);

                if (!input.equals(filtered)) {
                    // show message to user
                    et_opendigit.setText(filtered);
                    et_opendigit.setSelection(filtered.length());
                    Toast.makeText(getApplicationContext(), "Duplicate digits not allowed", Toast.LENGTH_SHORT).show();
                }


            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Show layout
        llytdigit.setVisibility(View.GONE);


        tv_opendigit.setText("Enter Motor:");
        tv_opendigit.setVisibility(View.GONE);
        et_opendigit.setHint("Enter Motor");
        llytsangumopendigit.setVisibility(View.VISIBLE);


        // Hide other elements
        llyt_sp_dp_tp.setVisibility(View.GONE);
        lly_pana_pad.setVisibility(View.GONE);
        lly_number_pad.setVisibility(View.GONE);
    }

    // Keeps the first occurrence of each character
    public static String removeDuplicateDigits(String input) {
        // Keeps the first occurrence of each character in its original order: "3133" becomes "31",
        // and an empty input gives an empty string. Any character is handled, not only digits.
        StringBuilder sb = new StringBuilder();
        Set<Character> seen = new HashSet<>();
        for (char c : input.toCharArray()) {
            if (!seen.contains(c)) {
                seen.add(c);
                sb.append(c);
            }
        }
        return sb.toString();
    }

    private void setupSPDPTP() {

        // Picks the session by time and styles the chips. The digits typed below are expanded into
        // SP, DP and TP panas by setupSPDPTPSubmit.
        if (!checkTimings(currentTime, str_opentime)) {
            session = "Close";
            selected = "CLOSE";
            binding.tvClose.setBackgroundResource(R.drawable.bg_session_selected);
            binding.tvOpen.setBackgroundResource(R.drawable.bg_session_unselected);
            binding.tvOpen.setTextColor(Color.BLACK);
            binding.tvClose.setTextColor(Color.WHITE);
        } else {
            session = "Open";
            selected = "OPEN";
            binding.tvOpen.setBackgroundResource(R.drawable.bg_session_selected);
            binding.tvClose.setBackgroundResource(R.drawable.bg_session_unselected);
            binding.tvOpen.setTextColor(Color.WHITE);
            binding.tvClose.setTextColor(Color.BLACK);
        }

        txt_title.setText("SP DP TP");

        // Strip duplicate digits as the user types
        et_opendigit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String input = s.toString();
                String filtered = removeDuplicateDigits(input);

                if (!input.equals(filtered)) {
                    // show message to user
                    et_opendigit.setText(filtered);
                    et_opendigit.setSelection(filtered.length());
                    Toast.makeText(getApplicationContext(), "Duplicate digits not allowed", Toast.LENGTH_SHORT).show();
                }


            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Show layout
        llytdigit.setVisibility(View.GONE);
        tv_opendigit.setVisibility(View.GONE);

        // The label is hidden, so only the hint shows. The entry has no length filter and holds a
        // set of digits, not one digit.
        tv_opendigit.setText("Enter Digit (0-9)");
        et_opendigit.setHint("Enter Digit (0-9)");
        llytsangumopendigit.setVisibility(View.VISIBLE);

        // Show SP/DP/TP selection
        llyt_sp_dp_tp.setVisibility(View.VISIBLE);


        // Hide other elements
        llytshowdata.setVisibility(View.GONE);
        lly_pana_pad.setVisibility(View.GONE);
        lly_number_pad.setVisibility(View.GONE);

        btn_submit.setVisibility(View.VISIBLE);

        // The list of added bids stays hidden until updateSummary shows it after the first bid.
        rec_multiplebidplace.setVisibility(View.GONE);

        // All three kinds start checked, so a plain submit bids SP, DP and TP panas together.
        cb_sp.setChecked(true);
        cb_dp.setChecked(true);
        cb_tp.setChecked(true);

        // Setup SP/DP/TP submit logic
        setupSPDPTPSubmit();
    }

    /**
     * Expands the typed digits into every matching SP, DP and TP pana of the selected kinds,
     * checks the total cost against the wallet, and replaces the current bid list with the new
     * set.
     */
    private void setupSPDPTPSubmit() {
        // Replaces the listener that initClicks put on btn_submit, so SP DP TP submits never pass
        // through handleSubmit or validateSession.
        btn_submit.setOnClickListener(v -> {
            if (checkGlobalBattingStatus()) return;
            String digitStr = et_opendigit.getText().toString().trim();
            String pointsStr = et_points.getText().toString();

            if (digitStr.isEmpty()) {
                et_opendigit.setError("Enter Digits");
                et_opendigit.requestFocus();
                return;
            }

            // validateCommonFields checks one bid's points against the wallet and the min/max bid;
            // the total for all generated bids is checked further down.
            if (!validateCommonFields(pointsStr, digitStr)) return;

            boolean isSPSelected = cb_sp.isChecked();
            boolean isDPSelected = cb_dp.isChecked();
            boolean isTPSelected = cb_tp.isChecked();

            if (!isSPSelected && !isDPSelected && !isTPSelected) {
                Toast.makeText(this, "Select at least one (SP/DP/TP)", Toast.LENGTH_SHORT).show();
                return;
            }
            // Removing repeats does not change which panas match, because isValidPana only tests
            // whether each pana digit occurs somewhere in this string.
            digitStr = removeDuplicateDigits(digitStr);
            Log.d("SPDPTP", "Input digits: " + digitStr);
            List<String> allBidsToPlace = new ArrayList<>();
            List<String> bidTypes = new ArrayList<>();

            if (!allBidsToPlace.isEmpty()) {
                allBidsToPlace.clear();
                bidTypes.clear();
            }
            StringBuilder message = new StringBuilder();

            // Kinds are appended in the order SP, DP, TP, and bidTypes grows in step with
            // allBidsToPlace, so index i in both lists describes the same bid.
            if (isSPSelected) {
                List<String> spBids = filterPanaList(digitStr, PanaLists.getSinglePana());
                allBidsToPlace.addAll(spBids);
                for (int i = 0; i < spBids.size(); i++) bidTypes.add("SP");
                // Builds the toast summary, such as "SP(12) DP(5) "; a kind with no matches adds
                // nothing.
                if (!spBids.isEmpty()) message.append("SP(").append(spBids.size()).append(") ");
            }

            if (isDPSelected) {
                List<String> dpBids = filterPanaList(digitStr, PanaLists.getDoublePana());
                allBidsToPlace.addAll(dpBids);
                for (int i = 0; i < dpBids.size(); i++) bidTypes.add("DP");
                if (!dpBids.isEmpty()) message.append("DP(").append(dpBids.size()).append(") ");
            }

            if (isTPSelected) {
                List<String> tpBids = filterPanaList(digitStr, PanaLists.getTriplePana());
                allBidsToPlace.addAll(tpBids);
                for (int i = 0; i < tpBids.size(); i++) bidTypes.add("TP");
                if (!tpBids.isEmpty()) message.append("TP(").append(tpBids.size()).append(") ");
            }

            int totalBids = allBidsToPlace.size();
            Log.d("SPDPTP", "Total bids: " + totalBids);

            if (totalBids == 0) {
                Toast.makeText(this, "No valid bids for input", Toast.LENGTH_SHORT).show();
                return;
            }

            // Check wallet balance
            double pointsValue = Double.parseDouble(pointsStr);
            // pointsStr already passed the parse in validateCommonFields. For example, 15 bids at
            // 10 points need 150, which is refused when the wallet shows 120.
            double totalAmount = totalBids * pointsValue;
            double walletBalance = Double.parseDouble(tv_walletbalance.getText().toString());

            if (totalAmount > walletBalance) {
                Toast.makeText(this, "Insufficient balance for " + totalBids + " bids! Required: " + totalAmount, Toast.LENGTH_LONG).show();
                return;
            }

            // The earlier bids are replaced only now that the new set has passed every check, so a
            // refused submit keeps them.
            if (multipleBidPlaceAdapter != null) {
                multipleBidPlaceAdapter.clearData();
                multipleBidPlaceAdapter.notifyDataSetChanged();
            }

            // placeBidWithType reads et_points itself, so the points field may only be cleared
            // after this loop has run.
            for (int i = 0; i < allBidsToPlace.size(); i++) {
                placeBidWithType(allBidsToPlace.get(i), bidTypes.get(i));
            }

            // Clearing the digits runs the duplicate-stripping watcher on an empty string, which
            // changes nothing.
            et_opendigit.setText("");
            et_points.setText("");
            Toast.makeText(this, "Added " + totalBids + " bids: " + message, Toast.LENGTH_LONG).show();
        });
    }

    /**
     * Keeps the entries of masterList, in master order, whose every digit occurs in digits. For
     * example, digits "45" keep "445" and "455" but not "456"; empty digits reject every non-empty
     * pana.
     */
    public static List<String> filterPanaList(@NonNull String digits, @NonNull List<String> masterList) {
        List<String> result = new ArrayList<>();
        // Keep panas made only of the given digits
        for (String pana : masterList) {
            if (isValidPana(pana, digits)) {
                result.add(pana);
            }
        }
        return result;
    }

    /**
     * Looks at each single pana with three different digits, sums the digits and keeps the pana
     * when the sum ends in targetDigit. For example, "138" sums to 12 and lands under 2. For
     * targets 0–9 a sum equal to the target also ends in it, so the modulo test decides.
     */
    private List<String> getSPBids(int targetDigit) {
        ArrayList<String> matchingPana = new ArrayList<>();
        for (String pana : singlepana) {
            // Skip Panas with repetitive digits
            if (hasRepetitiveDigits(pana)) continue;

            int sum = 0;
            for (char c : pana.toCharArray()) {
                // Subtracting '0' turns a digit character into its value, so '7' counts as 7.
                sum += c - '0';
            }

            if (sum == targetDigit || sum % 10 == targetDigit) {
                matchingPana.add(pana);
            }
        }
        Log.d("SPDebug", "Found " + matchingPana.size() + " SP bids for digit: " + targetDigit);
        return matchingPana;
    }

    // Get DP bids for a specific digit
    private List<String> getDPBids(int targetDigit) {
        // Returns the list object held in doublePanaGroups for that digit, or a new empty list
        // when the digit has no entry.
        List<String> matchingPana = doublePanaGroups.get(targetDigit);

        if (matchingPana == null) matchingPana = new ArrayList<>();

        Log.d("DPDebug", "Found " + matchingPana.size() + " DP bids for digit: " + targetDigit);
        return matchingPana;
    }

    // Get TP bids for a specific digit
    private List<String> getTPBids(int targetDigit) {
        List<String> matchingPana = new ArrayList<>();

        for (String pana : triplepana) {
            // Only the first character is read, so "777" lands under 7. getNumericValue gives -1
            // for a non-digit, which matches no target from 0 to 9.
            int digit = Character.getNumericValue(pana.charAt(0));
            if (digit == targetDigit) {
                matchingPana.add(pana);
            }
        }
        Log.d("TPDebug", "Found " + matchingPana.size() + " TP bids for digit: " + targetDigit);
        return matchingPana;
    }

    // Place bid with specific type (SP/DP/TP)
    private void placeBidWithType(String value, String type) {
        // Modify tool name to include type
        String modifiedGameType = type + " Pana";

        // Create and add bid model directly
        multipleBidPlaceAdapter.setData(new MultipleBidPlaceModel(
                str_userid,
                str_gameid,
                str_gamedate,
                et_points.getText().toString(),
                modifiedGameType,
                session,
                value
        ));
        // The tool stored for this bid is type plus " Pana", for example "DP Pana", and the points
        // are read from et_points at this moment. Unlike placeBid, nothing is cleared here, so the
        // caller's loop keeps reading the same amount.
        updateSummary();
    }

    // Setup Penal Group
    private void setupPenalGroup() {

        // Penal Group picks the session by time without restyling the chips.
        if (!checkTimings(currentTime, str_opentime)) {
            session = "Close";
            selected = "CLOSE";
        } else {
            session = "Open";
            selected = "OPEN";
        }

        txt_title.setText("Penal Group");

        // Setup autocomplete for penal panas
        setupPenalGroupAutoComplete();

        // The pana is capped at three characters, and the third one moves focus to the points
        // field.
        et_opendigit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
        et_opendigit.addTextChangedListener(createAutoFocusTextWatcher(3));

        // Hide digit layout
        llytdigit.setVisibility(View.GONE);

        // Show panel elements
        tv_opendigit.setText("Enter Pana");
        llytsangumopendigit.setVisibility(View.VISIBLE);
    }

    // Setup Penal Group autocomplete
    private void setupPenalGroupAutoComplete() {
        // Merges every group into one suggestion list in HashMap value order; a pana listed in two
        // groups is suggested twice.
        ArrayList<String> allPenalPanas = new ArrayList<>();
        for (List<String> list : penalGroups.values()) {
            allPenalPanas.addAll(list);
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                android.R.layout.simple_dropdown_item_1line, allPenalPanas);
        et_opendigit.setAdapter(adapter);
        et_opendigit.setThreshold(1);
    }

    // Reset all views to hidden state
    private void resetAllViews() {

        // Hides every optional input block, shows submit and the session row, and empties the
        // fields, so each setup starts from the same state and only turns on what it needs. It
        // runs before the setups add their watchers, so only watchers added earlier, in
        // initClicks, react to these clears.
        llytdigit.setVisibility(View.GONE);
        llyt_sp_dp_tp.setVisibility(View.GONE);
        llytclosepanna.setVisibility(View.GONE);
        llytopenpanna.setVisibility(View.GONE);
        llytclosedigit.setVisibility(View.GONE);
        llyt_sp_dp_tp.setVisibility(View.GONE);
        llytsangumopendigit.setVisibility(View.GONE);
        llytsangumopenpanna.setVisibility(View.GONE);
        llytshowdata.setVisibility(View.GONE);
        lly_number_pad.setVisibility(View.GONE);
        lly_pana_pad.setVisibility(View.GONE);
        rec_multiplebidplace.setVisibility(View.GONE);
        btn_submit.setVisibility(View.VISIBLE);
        llyt_session.setVisibility(View.GONE);
        ll_session.setVisibility(View.VISIBLE);

        // Clear all text fields
        et_sangumopenpanna.setText("");
        // Clearing et_points runs the points watcher from initClicks with empty text, which hides
        // et_points_error.
        et_opendigit.setText("");
        et_points.setText("");
        et_closepanna.setText("");
        et_closedigit.setText("");
        et_sangumopenpanna.setText("");
        et_openpanna.setText("");
    }

    // Single Digit Setup
    private void setupSingleDigit() {
        // Sets the session by time and tints the chip for that session with maincolor and the
        // other chip with white.
        if (!checkTimings(currentTime, str_opentime)) {
            session = "Close";
            selected = "CLOSE";
            binding.tvCloseSession.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.maincolor)));
            binding.tvOpenSession.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
        } else {
            session = "Open";
            selected = "OPEN";
            binding.tvCloseSession.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
            binding.tvOpenSession.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.maincolor)));
        }

        // For marketType 1 the session is blanked and its views hidden after the time rule has
        // run, so the time only affects the chip tint.
        if (marketType == 1) {
            session = "";
            ll_session.setVisibility(View.GONE);
            binding.mySession.setVisibility(View.GONE);
        }

        txt_title.setText("Single Digit");

        // Setup autocomplete
        setupSingleDigitAutoComplete();
        // A one-character cap and a one-character watcher, so each digit typed moves focus
        // straight to points.
        et_opendigit.addTextChangedListener(createAutoFocusTextWatcher(1));
        et_opendigit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});

        // Hide digit layout
        llytdigit.setVisibility(View.GONE);

        // Show panel elements
        et_opendigit.setHint("Enter Single Digit (0-9)");
        tv_opendigit.setText("Digits");
        tv_opendigit.setVisibility(View.GONE);
        llytsangumopendigit.setVisibility(View.VISIBLE);


    }

    // Single Digit Bulk Setup
    private void setupSingleDigitBulk() {

        // Sets the session by time. In this mode each tap on the number pad becomes one bid, so
        // the submit button is hidden.
        if (!checkTimings(currentTime, str_opentime)) {
            session = "Close";
            selected = "CLOSE";
        } else {
            session = "Open";
            selected = "OPEN";
        }

        txt_title.setText("Single Digit Bulk");

        // Show number pad only
        llytshowdata.setVisibility(View.GONE);
        llytsangumopendigit.setVisibility(View.GONE);
        btn_submit.setVisibility(View.GONE);
        // Number pad keys are bound in setupBulkDigitClickListener; points must be typed before
        // tapping a key.
        lly_number_pad.setVisibility(View.VISIBLE);

        rec_multiplebidplace.setVisibility(View.GONE);

        // Setup number pad clickables
        setupBulkDigitClickListener();
    }

    // Jodi Digit Setup
    private void setupJodiDigit() {
        // The title must be set before setupJodiDigitAutoComplete, which picks its target field
        // from this text.
        txt_title.setText("Jodi Digit");
        // marketType 0 and 2 blank the session; marketType 1 keeps the time-based default.
        if (marketType == 0) {
            session = "";
        }
        if (marketType == 2) {
            session = "";
        }
        // Setup autocomplete
        setupJodiDigitAutoComplete();
        et_opendigit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(2)});
        et_opendigit.addTextChangedListener(createAutoFocusTextWatcher(2));

        // Hide session layout
        et_opendigit.setHint("Enter Jodi Digit (00-99)");
        llytdigit.setVisibility(View.GONE);
        ll_session.setVisibility(View.GONE);
        binding.mySession.setVisibility(View.GONE);
        llyt_session.setVisibility(View.GONE);

        // Show panel elements
        tv_opendigit.setVisibility(View.GONE);
        tv_opendigit.setText("Digits");
        llytsangumopendigit.setVisibility(View.VISIBLE);

    }

    // Jodi Digit Bulk Setup
    private void setupJodiDigitBulk() {
        // The title set here is not "Jodi Digit", which makes setupJodiDigitAutoComplete fill the
        // bulk field instead of et_opendigit.
        txt_title.setText("Jodi Digit Bulk");

        // Show number pad with autocomplete
        binding.lljodiBulk.setVisibility(View.VISIBLE);

        // Setup autocomplete for jodi digits
        setupJodiDigitAutoComplete();


        // Jodi Digit Bulk bids always carry an empty session, whatever the market type;
        // checkSession later sends that as Open.
        session = "";
        // Limit bulk jodi input to 2 digits
        binding.etJodiBulkDigit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(2)});
        // This field gets two watchers: this one and the one from initClicks that places the bid.
        // The auto-focus watcher skips requestFocus for this type, so the cursor stays on the jodi
        // field.
        binding.etJodiBulkDigit.addTextChangedListener(createAutoFocusTextWatcher(2));

        // Hide session layout
        llytdigit.setVisibility(View.GONE);
        llyt_session.setVisibility(View.GONE);
        ll_session.setVisibility(View.GONE);

        // Show panel elements
        tv_opendigit.setVisibility(View.GONE);
        tv_opendigit.setText("Digits");
        llytsangumopendigit.setVisibility(View.GONE);

        // Hide other elements
        btn_submit.setVisibility(View.GONE);
    }

    // Single Panna Setup
    private void setupSinglePana() {

        // Same time rule and chip tint as Single Digit, applied before marketType 1 may blank the
        // session below.
        if (!checkTimings(currentTime, str_opentime)) {
            session = "Close";
            selected = "CLOSE";
            binding.tvCloseSession.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.maincolor)));
            binding.tvOpenSession.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
        } else {
            session = "Open";
            selected = "OPEN";
            binding.tvCloseSession.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
            binding.tvOpenSession.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.maincolor)));
        }

        txt_title.setText("Single Panna");


        // For marketType 1 the session is blanked and hidden after the time rule, so that choice
        // only affects the tint.
        if (marketType == 1) {
            session = "";
            ll_session.setVisibility(View.GONE);
            binding.mySession.setVisibility(View.GONE);
        }

        // Setup autocomplete
        setupSinglePanaAutoComplete();
        et_opendigit.addTextChangedListener(createAutoFocusTextWatcher(3));
        et_opendigit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
        et_opendigit.setHint("Enter Panna (000-999)");

        // Hide label and digit layout
        tv_opendigit.setVisibility(View.GONE);
        llytdigit.setVisibility(View.GONE);

        // Show panel elements
        llytsangumopendigit.setVisibility(View.VISIBLE);

    }

    // Single Panna Bulk Setup
    private void setupSinglePanaBulk() {

        // Sets the session by time. Here a digit key adds every single pana whose digit sum ends
        // in that digit, so there is no submit button.
        if (!checkTimings(currentTime, str_opentime)) {
            session = "Close";
            selected = "CLOSE";
        } else {
            session = "Open";
            selected = "OPEN";
        }

        txt_title.setText("Single Pana Bulk");

        // Show pana pad
        llytshowdata.setVisibility(View.VISIBLE);
        llytsangumopendigit.setVisibility(View.GONE);
        btn_submit.setVisibility(View.GONE);
        lly_pana_pad.setVisibility(View.VISIBLE);
        rec_multiplebidplace.setVisibility(View.GONE);

        // Setup pana pad
        setupBulkPanaClickListener();
    }

    // Double Pana Setup
    private void setupDoublePana() {
        // Double Pana uses et_openpanna, not et_opendigit, and handleSubmit reads and checks that
        // field. The session stays as checkAndSetSessionStatus set it, unless marketType 1 blanks
        // it below.
        txt_title.setText("Double Panna");
        tv_openpanna.setText("Enter Double Pana");

        // Setup autocomplete with double panas
        setupDoublePanaAutoComplete();
        // Three characters at most and no auto-focus watcher, so focus stays on this field after
        // the pana is complete.
        et_openpanna.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
        et_openpanna.setHint("Enter Panna (000-999)");
        tv_openpanna.setVisibility(View.GONE);
        // Show panel elements
        llytdigit.setVisibility(View.GONE);
        llytopenpanna.setVisibility(View.VISIBLE);
        llytsangumopendigit.setVisibility(View.GONE);

        // Hide session layout
        if (marketType == 1) {
            session = "";
            ll_session.setVisibility(View.GONE);
            binding.mySession.setVisibility(View.GONE);
        }

    }

    // Double Pana Bulk Setup
    private void setupDoublePanaBulk() {

        // Sets the session by time; a key on the pana pad adds the whole doublePanaGroups list for
        // its digit.
        if (!checkTimings(currentTime, str_opentime)) {
            session = "Close";
            selected = "CLOSE";
        } else {
            session = "Open";
            selected = "OPEN";
        }
        txt_title.setText("Double Pana Bulk");

        // Show pana pad
        llytshowdata.setVisibility(View.VISIBLE);
        llytsangumopendigit.setVisibility(View.GONE);
        btn_submit.setVisibility(View.GONE);
        lly_pana_pad.setVisibility(View.VISIBLE);
        rec_multiplebidplace.setVisibility(View.GONE);

        // Setup double pana specific pad
        setupBulkDoublePanaClickListener();
    }

    // Tripple Pana Setup
    private void setupTriplePana() {
        // Tripple Pana keeps the time-based session unless marketType 1 blanks it. Entries are
        // checked against triplepana on submit.
        txt_title.setText("Tripple Panna");

        // Setup autocomplete for TP
        setupTriplePanaAutoComplete();
        // The order here differs from Single Pana, but the result is the same: marketType 1 leaves
        // an empty session and hides the session views.
        if (marketType == 1) {
            session = "";
            ll_session.setVisibility(View.GONE);
            binding.mySession.setVisibility(View.GONE);
        }
        et_opendigit.addTextChangedListener(createAutoFocusTextWatcher(3));
        et_opendigit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
        et_opendigit.setHint("Enter Panna (000-999)");
        tv_opendigit.setVisibility(View.GONE);
        // Show panel elements
        llytdigit.setVisibility(View.GONE);
        llytsangumopendigit.setVisibility(View.VISIBLE);

    }

    // Half Sangam Setup
    private void setupHalfSangam(String type) {
        // Highlights the chip for the half (A shows Open, B shows Close) and disables both chips.
        // The session itself was set before this call, in setupToolSpecificViews.
        if (type.equals("A")) {
            // HALF SANGAM A - Close Panna
            selected = "OPEN";
            binding.tvOpen.setBackgroundResource(R.drawable.bg_session_selected);
            binding.tvClose.setBackgroundResource(R.drawable.bg_session_unselected);
            binding.tvOpen.setTextColor(Color.WHITE);
            binding.tvClose.setTextColor(Color.BLACK);

            binding.tvClose.setClickable(false);
            binding.tvOpen.setClickable(false);
            setupHalfSangamOpenSession();
        } else {
            // HALF SANGAM B - Open Panna
            selected = "CLOSE";
            binding.tvClose.setBackgroundResource(R.drawable.bg_session_selected);
            binding.tvOpen.setBackgroundResource(R.drawable.bg_session_unselected);
            binding.tvOpen.setTextColor(Color.BLACK);
            binding.tvClose.setTextColor(Color.WHITE);

            binding.tvClose.setClickable(false);
            binding.tvOpen.setClickable(false);
            setupHalfSangamCloseSession();
        }
        // The points row is shown for both halves.
        llytpoints.setVisibility(View.VISIBLE);
    }

    // Half Sangam Open Session (Session A)
    private void setupHalfSangamOpenSession() {
        // A takes one digit in et_opendigit and a three-character pana in et_closepanna.
        // handleHalfSangamAutoComplete is not involved; handleHalfSangamSubmit reads the two
        // fields in that order and sends "digit-pana", for example "4-123". et_closepanna keeps
        // the single pana suggestions from setupAutoCompleteAdapters.
        txt_title.setText("Half Sangam A");

        // Update labels
        tv_opendigit.setText("Enter Close Digit:");
        binding.tvClosepanna.setText("Open Panna:");
        binding.tvClosepanna.setVisibility(View.GONE);
        tv_opendigit.setVisibility(View.GONE);

        // OPEN Session inputs
        et_opendigit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
        et_opendigit.setHint("Close Digit");
        et_closepanna.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
        et_closepanna.setHint("Open Panna");

        // Show OPEN Session views
        llytopenpanna.setVisibility(View.GONE);
        llytclosedigit.setVisibility(View.GONE);
        ll_session.setVisibility(View.GONE);
        llytsangumopenpanna.setVisibility(View.GONE);
        llytclosepanna.setVisibility(View.VISIBLE);
        llytsangumopendigit.setVisibility(View.VISIBLE);
    }

    // Half Sangam Close Session (Session B)
    private void setupHalfSangamCloseSession() {
        // B takes a pana in et_sangumopenpanna and one digit in et_closedigit, and its bid is
        // "pana-digit", for example "123-4".
        txt_title.setText("Half Sangam B");

        // Update labels
        binding.tvSangumopenpanna.setText("Close Panna:");
        binding.tvClosedigit.setText("Enter Open Digit:");
        binding.tvClosedigit.setVisibility(View.GONE);
        binding.tvSangumopenpanna.setVisibility(View.GONE);

        // CLOSE Session inputs
        et_sangumopenpanna.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
        et_closedigit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
        et_sangumopenpanna.setHint("Close Panna");
        et_closedigit.setHint("Open Digit");

        // Setup panna autocomplete
        setupHalfSangamAutoComplete();

        // Show CLOSE Session views
        llytdigit.setVisibility(View.GONE);
        llytclosepanna.setVisibility(View.GONE);
        ll_session.setVisibility(View.GONE);
        llytsangumopendigit.setVisibility(View.GONE);
        llytopenpanna.setVisibility(View.GONE);
        llytsangumopenpanna.setVisibility(View.VISIBLE);
        llytclosedigit.setVisibility(View.VISIBLE);
    }

    // Full Sangam Setup
    private void setupFullSangam() {
        // Both pana fields take three characters. The submit requires each to be in fullSangaPana
        // and joins them as "open-close", for example "123-456".
        txt_title.setText("Full Sangam");

        // Set filters & hints
        et_sangumopenpanna.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
        et_closepanna.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
        et_sangumopenpanna.setHint("Open Panna");
        et_closepanna.setHint("Close Panna");

        // Setup autocomplete
        setupHalfSangamAutoComplete();

        // The open field's watcher from setupHalfSangamAutoComplete moves focus to et_closedigit
        // after three characters, and this layout keeps that field's row hidden.
        binding.tvClosepanna.setVisibility(View.GONE);
        binding.tvSangumopenpanna.setVisibility(View.GONE);

        // Hide session layout
        llyt_session.setVisibility(View.GONE);
        ll_session.setVisibility(View.GONE);
        binding.mySession.setVisibility(View.GONE);
        binding.mySession.setVisibility(View.GONE);

        // Show panel elements
        llytdigit.setVisibility(View.GONE);
        llytclosepanna.setVisibility(View.VISIBLE);
        llytsangumopenpanna.setVisibility(View.VISIBLE);

        // Hide other elements
        llytclosedigit.setVisibility(View.GONE);
        llytopenpanna.setVisibility(View.GONE);
        llytsangumopendigit.setVisibility(View.GONE);
    }

    // AUTOCOMPLETE SETUP METHODS

    // Setup Single Digit autocomplete (0-9)
    private void setupSingleDigitAutoComplete() {
        String[] singleDigits = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9"};
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                android.R.layout.simple_dropdown_item_1line, singleDigits);
        et_opendigit.setAdapter(adapter);
        et_opendigit.setThreshold(1);
    }

    // Setup Jodi Digit autocomplete (00-99)
    private void setupJodiDigitAutoComplete() {
        // The jodi strings come from PanaLists and serve either the single field or the bulk
        // field.
        String[] jodiDigits = PanaLists.getJodiDigits();

        // The target field is chosen by the title just set: "Jodi Digit" fills et_opendigit, and
        // any other title, such as the one from setupJodiDigitBulk, fills the bulk field. Both
        // callers set txt_title first, and that order must be kept.
        if (txt_title.getText().toString().equalsIgnoreCase("Jodi Digit")) {

            ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                    android.R.layout.simple_dropdown_item_1line, jodiDigits);
            et_opendigit.setAdapter(adapter);
            et_opendigit.setThreshold(1);
        } else {
            ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                    android.R.layout.simple_dropdown_item_1line, jodiDigits);
            binding.etJodiBulkDigit.setAdapter(adapter);
            binding.etJodiBulkDigit.setThreshold(1);

        }
    }

    // Setup Single Panna autocomplete
    private void setupSinglePanaAutoComplete() {
        // Serves Single Pana. handleSubmit checks the same singlepana list, so every suggestion
        // passes its check.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                android.R.layout.simple_dropdown_item_1line, singlepana);
        et_opendigit.setAdapter(adapter);
        et_opendigit.setThreshold(1);
    }



    // Setup Double Pana autocomplete
    private void setupDoublePanaAutoComplete() {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                android.R.layout.simple_dropdown_item_1line, doublepana);
        et_openpanna.setAdapter(adapter);
        et_openpanna.setThreshold(1);
    }

    // Setup Triple Pana autocomplete (TPP combinations)
    private void setupTriplePanaAutoComplete() {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                android.R.layout.simple_dropdown_item_1line, triplepana);
        et_opendigit.setAdapter(adapter);
        et_opendigit.setThreshold(1);
    }

    // Moves focus to points once the input reaches the target length
    private TextWatcher createAutoFocusTextWatcher(final int targetLength) {
        // Returns a fresh watcher each call; it only checks length after each edit.
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Tests for exact length, so pasting three characters into a two-character field
                // without a filter does not move focus.
                if (s.length() == targetLength) {
                    // Jodi Digit Bulk keeps focus on the jodi field so the next jodi can be typed
                    // straight away; the keyboard is still requested for et_points.
                    if (!game_type.equalsIgnoreCase("Jodi Digit Bulk")) {
                        et_points.requestFocus();
                    }
                    showSoftKeyboard(et_points);
                }
            }
        };
    }

    private void showSoftKeyboard(View view) {
        // SHOW_IMPLICIT asks for the keyboard without forcing it, so the system may decline, for
        // example when a hardware keyboard is attached.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Checks run in this order: empty, not a number, more than the wallet, below min, above max;
     * the first failure sets an error or shows a toast and returns false. For example, with min
     * "10", max "5000" and wallet "300": "5" gives the minimum toast, "400" gives the wallet
     * toast, and "50" passes.
     */
    private boolean validateCommonFields(String pointsStr, String digitStr) {

        if (pointsStr.isEmpty()) {
            et_points.setError("Enter Points");
            et_points.requestFocus();
            return false;
        }

        // Declared final so the compiler checks it is set once, either by the parse or not at all
        // when the catch returns.
        final double points;

        try {
            points = Double.parseDouble(pointsStr);
        } catch (NumberFormatException e) {
            et_points.setError("Enter valid Points");
            et_points.requestFocus();
            return false;
        }

        // WALLET BALANCE CHECK
        final double walletBalance = Double.parseDouble(tv_walletbalance.getText().toString());
        // The wallet is compared with one bid's points only; handlers that add several bids then
        // check count × points themselves. Wallet text that is not a number makes this parse
        // throw, since it sits outside the try.
        if (points > walletBalance) {
            Toast.makeText(this, getString(R.string.points_err_msg), Toast.LENGTH_SHORT).show();
            return false;
        }

        // MIN / MAX BID CHECK
        final double minBid = Double.parseDouble(str_minbid);
        // Min and max are parsed on every call, so a change in preferences takes effect on the
        // next screen, when onCreate reads them again.
        final double maxBid = Double.parseDouble(str_maxbid);

        // Equal values pass: with min 10, exactly 10 is accepted.
        if (points < minBid || points > maxBid) {
            if (points < minBid) {
                Toast.makeText(this, "Minimum " + str_minbid + " Points Required!", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "Maximum " + str_maxbid + " Points Allowed!", Toast.LENGTH_SHORT).show();
            }
            return false;
        }

        return true;
    }

    /**
     * selected is only tested for presence, so "OPEN", "CLOSE" and "Close" all pass.
     */
    private boolean validateSession() {
        if (selected == null || selected.isEmpty()) {
            Toast.makeText(this, "Select Session", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * Errors always appear on et_opendigit, whichever field the value came from. A null validList
     * means only emptiness is checked.
     */
    private boolean validateDigit(String digit, List<String> validList, String errorMessage) {
        if (digit.isEmpty()) {
            et_opendigit.setError("Enter " + errorMessage);
            et_opendigit.requestFocus();
            return false;
        }

        // The empty check uses the raw text but the list check uses it trimmed, so " 123" passes
        // when "123" is in the list.
        if (validList != null && !validList.contains(digit.trim())) {
            et_opendigit.setError("Please Enter Valid " + errorMessage);
            return false;
        }
        return true;
    }

    // Logs the global batting status; bidding is never blocked here
    private boolean checkGlobalBattingStatus() {
        Log.d("DebugBatting", "str_globalbattingstatus value: '" + str_globalbattingstatus + "'");
        if ("true".equals(str_globalbattingstatus) || "1".equals(str_globalbattingstatus)) {
        }

        return false;
    }

    // Setup click listeners for Single Digit Bulk
    private void setupBulkDigitClickListener() {
        // The tapped key's id name carries its digit: "digit_container_7" becomes 7. Each tap adds
        // one bid with the current points; placeBid keeps the fields for Bulk types, so repeated
        // taps reuse the same amount.
        View.OnClickListener digitClickListener = v -> {
            if (checkGlobalBattingStatus()) return;
            RelativeLayout digitContainer = (RelativeLayout) v;
            // getResourceEntryName returns the name without the package and type, so stripping the
            // prefix leaves only the digit text.
            int digit = Integer.parseInt(getResources().getResourceEntryName(digitContainer.getId()).replace("digit_container_", ""));
            String digitStr = String.valueOf(digit);
            String pointsStr = et_points.getText().toString();

            if (!validateCommonFields(pointsStr, digitStr)) return;
            placeBid(digitStr);
            // The badge shows the points of the latest tap on that key, so a second tap overwrites
            // the text instead of adding to it.
            showPointsBadge(digitContainer, digit, pointsStr);
        };

        // Binds keys 0–9 by looking up their ids; a key missing from the layout (id 0) is skipped
        // instead of being looked up.
        for (int digit = 0; digit <= 9; digit++) {
            int resId = getResources().getIdentifier("digit_container_" + digit, "id", getPackageName());
            if (resId != 0) {
                RelativeLayout container = findViewById(resId);
                container.setOnClickListener(digitClickListener);
            }
        }
    }

    // Setup click listeners for Single Pana Bulk
    private void setupBulkPanaClickListener() {
        // Single Pana Bulk: a key for digit N adds every single pana with three different digits
        // whose digit sum ends in N.
        View.OnClickListener panaBulkClickListener = v -> {

            if (checkGlobalBattingStatus()) return;

            RelativeLayout digitContainer = (RelativeLayout) v;

            String resourceName = getResources().getResourceEntryName(digitContainer.getId());
            // Both pana pads use the pana_container_ ids, so this listener and the double pana one
            // are bound to the same keys, and whichever setup ran binds them.
            int digit = Integer.parseInt(resourceName.replace("pana_container_", ""));
            String digitStr = String.valueOf(digit);

            String pointsStr = et_points.getText().toString();

            if (!validateCommonFields(pointsStr, digitStr)) return;

            // This is the same rule as getSPBids, run inline on the same singlepana list.
            int targetDigit = Integer.parseInt(digitStr);
            ArrayList<String> matchingPana = new ArrayList<>();

            // Single panas whose digit sum ends in targetDigit
            for (String pana : singlepana) {
                // hasRepetitiveDigits also returns true for any entry not exactly three characters
                // long, so such entries are skipped too.
                if (hasRepetitiveDigits(pana)) continue; // skip repetitive

                int sum = 0;
                for (char c : pana.toCharArray()) sum += c - '0';

                // For example, "129" sums to 12 and "147" to 12, so both are added for key 2.
                if (sum == targetDigit || sum % 10 == targetDigit) {
                    matchingPana.add(pana);
                }
            }


            // validateCommonFields only checked one bid's points; the full cost for all matches is
            // checked next.
            int count = matchingPana.size();
            if (count == 0) {
                Toast.makeText(this, "No matching Pana for digit " + targetDigit + "!", Toast.LENGTH_SHORT).show();
                return;
            }

            // Check wallet balance
            double pointsValue = Double.parseDouble(pointsStr);
            // For example, 12 matching panas at 10 points need 120; a wallet showing 100 refuses
            // the whole set, and nothing is added.
            double total = count * pointsValue;
            if (total > Double.parseDouble(tv_walletbalance.getText().toString())) {
                Toast.makeText(this, "Insufficient balance for " + count + " bids! Required: " + total + " Points.", Toast.LENGTH_SHORT).show();
                return;
            }

            // Add each Pana to the bid list
            for (String pana : matchingPana) {
                // Every pana is added with the same points, since placeBid reads et_points each
                // time and does not clear it for Bulk types.
                placeBid(pana);
            }

            // Show points badge on clicked container with count
            showPointsBadge(digitContainer, digit, pointsStr + "x" + count);

            Toast.makeText(this, "Added " + count + " pana for digit " + targetDigit, Toast.LENGTH_SHORT).show();
        };

        for (int digit = 0; digit <= 9; digit++) {
            int resId = getResources().getIdentifier("pana_container_" + digit, "id", getPackageName());
            if (resId != 0) {
                RelativeLayout container = findViewById(resId);
                container.setOnClickListener(panaBulkClickListener);
            }
        }
    }

    // Setup click listeners for Double Pana Bulk
    private void setupBulkDoublePanaClickListener() {
        // Double Pana Bulk adds the whole doublePanaGroups list for the tapped digit, after the
        // same points and wallet checks.
        View.OnClickListener panaBulkClickListener = v -> {

            if (checkGlobalBattingStatus()) return;

            RelativeLayout digitContainer = (RelativeLayout) v;

            String resourceName = getResources().getResourceEntryName(digitContainer.getId());
            int digit = Integer.parseInt(resourceName.replace("pana_container_", ""));
            String digitStr = String.valueOf(digit);

            String pointsStr = et_points.getText().toString();

            if (!validateCommonFields(pointsStr, digitStr)) return;

            int targetDigit = Integer.parseInt(digitStr);
            // A digit with no entry in the map, or an empty entry, is refused with a toast.
            List<String> matchingPana = doublePanaGroups.get(targetDigit);

            if (matchingPana == null || matchingPana.isEmpty()) {
                Toast.makeText(this, "No matching Pana for digit " + targetDigit + "!", Toast.LENGTH_SHORT).show();
                return;
            }

            int count = matchingPana.size();
            double pointsValue = Double.parseDouble(pointsStr);
            // For example, a group of 9 panas at 20 points needs 180 against the wallet text.
            double total = count * pointsValue;
            if (total > Double.parseDouble(tv_walletbalance.getText().toString())) {
                Toast.makeText(this, "Insufficient balance for " + count + " bids! Required: " + total + " Points.", Toast.LENGTH_SHORT).show();
                return;
            }

            // Add each Pana to the bid list
            for (String pana : matchingPana) {
                placeBid(pana);
            }

            // Show points badge on clicked container with count
            showPointsBadge(digitContainer, digit, pointsStr + "x" + count);

            Toast.makeText(this, "Added " + count + " pana for digit " + targetDigit, Toast.LENGTH_SHORT).show();
        };

        for (int digit = 0; digit <= 9; digit++) {
            int resId = getResources().getIdentifier("pana_container_" + digit, "id", getPackageName());
            if (resId != 0) {
                RelativeLayout container = findViewById(resId);
                container.setOnClickListener(panaBulkClickListener);
            }
        }
    }

    /**
     * Looks up the badge "tv_points_badge_N" for the key's digit. If the layout has no such badge,
     * nothing changes, not even the key's background.
     */
    private void showPointsBadge(RelativeLayout container, int digit, String points) {
        int badgeId = getResources().getIdentifier("tv_points_badge_" + digit, "id", getPackageName());
        TextView tvPointsBadge = findViewById(badgeId);
        if (tvPointsBadge != null) {
            tvPointsBadge.setText(points);
            tvPointsBadge.setVisibility(View.VISIBLE);
            container.setBackgroundResource(R.drawable.selected_digit_bg);
        }
    }

    /**
     * Hides all ten badges and resets the pana pad keys to orange_button_bg; keys and badges
     * missing from the layout are skipped.
     */
    private void clearAllPointsBadges() {
        for (int i = 0; i <= 9; i++) {
            int badgeId = getResources().getIdentifier("tv_points_badge_" + i, "id", getPackageName());
            TextView tvPointsBadge = findViewById(badgeId);
            if (tvPointsBadge != null) {
                tvPointsBadge.setVisibility(View.GONE);
            }

            // Only pana_container_ keys are reset here; the number pad's digit_container_ keys
            // keep their selected background.
            int containerId = getResources().getIdentifier("pana_container_" + i, "id", getPackageName());
            RelativeLayout container = findViewById(containerId);
            if (container != null) {
                container.setBackgroundResource(R.drawable.orange_button_bg);
            }
        }
    }

    /**
     * Returns true when the pana does not have three different characters: "123" gives false,
     * while "122" and "1234" give true.
     */
    private boolean hasRepetitiveDigits(String pana) {
        // Any length other than three counts as repetitive, so callers skip the entry.
        if (pana.length() != 3) return true; // Ignore invalid length
        Set<Character> uniqueChars = new HashSet<>();
        for (char c : pana.toCharArray()) {
            uniqueChars.add(c);
        }
        // Three characters with at least one repeat leave fewer than three in the set.
        return uniqueChars.size() < 3; // true if any duplicates
    }

    /**
     * Routes btn_submit taps to the check and placement for game_type. Each branch stops at the
     * first failed check, leaving the field errors it set.
     */
    private void handleSubmit() {
        String pointsStr = et_points.getText().toString();

        // The global status check comes before any field is read.
        if (checkGlobalBattingStatus()) return;

        switch (game_type) {
            case "Single Digit":
                // A null list means any non-empty entry is accepted, and the length filter keeps
                // it to one character.
                if (validateSession() && validateDigit(et_opendigit.getText().toString(), null, "Digit")) {
                    if (!validateCommonFields(pointsStr, et_opendigit.getText().toString())) return;
                    placeBid(et_opendigit.getText().toString());
                } else {
                    return;
                }
                break;

            case "Jodi Digit":
                // The length test follows validateDigit, so a single "7" passes that check and
                // then gets "Enter valid Jodi Digit" on the same field.
                if (validateDigit(et_opendigit.getText().toString(), null, "Jodi Digit") && et_opendigit.getText().toString().length() >= 2) {
                    if (!validateCommonFields(pointsStr, et_opendigit.getText().toString())) return;
                    placeBid(et_opendigit.getText().toString());
                } else {
                    et_opendigit.setError("Enter valid Jodi Digit");
                    return;
                }
                break;

            case "Single Pana":
                // Single Pana needs a session and an entry in singlepana before points are
                // checked.
                if (validateSession() && validateDigit(et_opendigit.getText().toString(), singlepana, "Single Pana")) {
                    if (!validateCommonFields(pointsStr, et_opendigit.getText().toString())) return;
                    placeBid(et_opendigit.getText().toString());
                } else {
                    return;
                }
                break;

            case "Double Pana":
                // Double Pana reads et_openpanna, not et_opendigit, so it does its own empty and
                // list checks instead of validateDigit.
                if (!validateSession()) return;

                if (et_openpanna.getText().toString().isEmpty()) {
                    et_openpanna.setError("Enter Double Pana");
                    et_openpanna.requestFocus();
                    return;
                }

                // Trimmed like validateDigit, so surrounding spaces do not fail the list check;
                // placeBid below stores the untrimmed text.
                if (!doublepana.contains(et_openpanna.getText().toString().trim())) {
                    et_openpanna.setError("Please Enter Valid Double Pana");
                    et_openpanna.requestFocus();
                    return;
                }

                // Passes only one bid's points, because a Double Pana submit adds exactly one bid.
                if (!validateCommonFields(pointsStr, et_openpanna.getText().toString())) return;
                placeBid(et_openpanna.getText().toString());
                break;

            case "Tripple Pana":
                if (validateSession() && validateDigit(et_opendigit.getText().toString(), triplepana, "Tripple Pana")) {
                    if (!validateCommonFields(pointsStr, et_opendigit.getText().toString())) return;
                    placeBid(et_opendigit.getText().toString());
                } else {
                    return;
                }
                break;

            case "Penal Group":
                if (!validateSession()) return;

                String pana = et_opendigit.getText().toString().trim();

                // The pana must be exactly three characters and listed in panaToGroup. One pana
                // then stands for its whole group.
                if (pana.isEmpty() || pana.length() != 3 || !panaToGroup.containsKey(pana)) {
                    et_opendigit.setError("Enter Valid Penal Pana");
                    et_opendigit.requestFocus();
                    return;
                }

                // Not null, since containsKey passed; the group's list gives the panas to add and
                // their count.
                Integer group = panaToGroup.get(pana);
                List<String> panas = penalGroups.get(group);
                int count = panas.size();

                // Points are checked inline here instead of through validateCommonFields, so the
                // wallet is compared with the group total rather than with one bid.
                String pointsstr = et_points.getText().toString();
                if (pointsstr.isEmpty()) {
                    et_points.setError("Enter Points");
                    et_points.requestFocus();
                    return;
                }
                final double points;

                try {
                    points = Double.parseDouble(pointsstr);
                } catch (NumberFormatException e) {
                    et_points.setError("Enter valid Points");
                    et_points.requestFocus();
                    return;
                }

                // Min and max apply to each bid's points, not to the total. For example, with min
                // 10 and max 500, 20 points pass even for a large group.
                final double minBid = Double.parseDouble(str_minbid);
                final double maxBid = Double.parseDouble(str_maxbid);

                if (points < minBid || points > maxBid) {
                    if (points < minBid) {
                        Toast.makeText(this, "Minimum " + str_minbid + " Points Required!", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(this, "Maximum " + str_maxbid + " Points Allowed!", Toast.LENGTH_SHORT).show();
                    }
                    return;
                }

                // WALLET CHECK
                double total = count * points;
                // For example, a group of 6 panas at 20 points needs 120 against the wallet text.
                double walletBalance = Double.parseDouble(tv_walletbalance.getText().toString());

                if (total > walletBalance) {
                    Toast.makeText(this, "Insufficient balance for " + count + " bids! Required: " + total + " Points.", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Add all Penal Panas
                for (String p : panas) {
                    placeBid(p);
                }

                // Clears the fields here, because placeBid leaves them in place for Penal Group.
                Toast.makeText(this, "Added " + count + " panas from group " + group, Toast.LENGTH_SHORT).show();
                et_opendigit.setText("");
                et_points.setText("");
                break;

            case "Two Digits Panel":
                handleTwoDigitsPanelSubmit();
                break;

            case "Odd Even":
                handleOddEvenSubmit();
                break;

            case "Red Brackets":
                // The entry must be in redBracketsList and at least two characters long; on
                // failure the generic message replaces any error validateDigit set.
                if (validateDigit(et_opendigit.getText().toString(), redBracketsList, "Red Bracket") && et_opendigit.getText().toString().length() >= 2) {
                    if (!validateCommonFields(pointsStr, et_opendigit.getText().toString())) return;
                    placeBid(et_opendigit.getText().toString());
                } else {
                    et_opendigit.setError("Enter valid Red Bracket");
                    return;
                }
                break;

            case "Group Jodi":
                handleGroupJodiSubmit();
                break;
            case "Digit Based Jodi":
                handleDigitBasedJodiSubmit();
                break;

            case "SP Motor":
                handleSPMotorSubmit();
                break;

            case "DP Motor":
                handleDPMotorSubmit();
                break;

            case "Half Sangam A":
            case "Half Sangam B":
                handleHalfSangamSubmit();
                break;

            case "Full Sangam":
                handleFullSangamSubmit();
                break;

            // Bulk types add bids from the pads or from the jodi watcher, so the submit button
            // only explains that.
            case "Single Digit Bulk":
            case "Single Pana Bulk":
            case "Jodi Digit Bulk":
            case "Double Pana Bulk":
                Toast.makeText(this, "Use number buttons to add bids", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * Appends each digit 0–9 to the two-digit input: "45" gives "450" to "459", always 10 entries.
     */
    private List<String> generateTwoDigitsPanelCombinations(String twoDigitInput) {
        List<String> combinations = new ArrayList<>();

        // Generate 10 combinations: XX0, XX1, XX2, ..., XX9
        for (int i = 0; i <= 9; i++) {
            String combination = twoDigitInput + i;
            combinations.add(combination);
        }

        Log.d("TwoDigitsPanel", "Generated " + combinations.size() + " combinations for input: " + twoDigitInput);
        Log.d("TwoDigitsPanel", "Combinations: " + combinations.toString());

        return combinations;
    }

    /**
     * Needs a session, then exactly two digit characters and valid points, then enough wallet for
     * all 10 generated bids.
     */
    private void handleTwoDigitsPanelSubmit() {
        if (!validateSession()) {
            return;
        }

        String twoDigitInput = et_opendigit.getText().toString().trim();
        String pointsStr = et_points.getText().toString();

        // Trims first, so spaces alone count as empty.
        if (twoDigitInput.isEmpty()) {
            et_opendigit.setError("Enter 2 Digits");
            et_opendigit.requestFocus();
            return;
        }

        // Validate 2-digit input
        if (twoDigitInput.length() != 2) {
            et_opendigit.setError("Enter exactly 2 digits (00-99)");
            et_opendigit.requestFocus();
            return;
        }

        // Check if input contains only digits
        if (!Character.isDigit(twoDigitInput.charAt(0)) || !Character.isDigit(twoDigitInput.charAt(1))) {
            // Character.isDigit also accepts digits from other Unicode scripts, not only 0–9.
            et_opendigit.setError("Enter valid digits (0-9)");
            et_opendigit.requestFocus();
            return;
        }

        // The two digits are passed along, but only points are checked there.
        if (!validateCommonFields(pointsStr, twoDigitInput)) {
            return;
        }

        // Generate 10 combinations
        List<String> combinations = generateTwoDigitsPanelCombinations(twoDigitInput);

        // Always 10 here; for example, 10 points each need 100 in the wallet.
        int count = combinations.size();
        double pointsValue = Double.parseDouble(pointsStr);
        double totalAmount = count * pointsValue;
        double walletBalance = Double.parseDouble(tv_walletbalance.getText().toString());

        // Wallet check
        if (totalAmount > walletBalance) {
            Toast.makeText(this, "Insufficient balance for " + count + " bids! Required: " + totalAmount + " Points.", Toast.LENGTH_LONG).show();
            return;
        }

        // Place all combinations
        for (String combination : combinations) {
            // Each combination becomes its own bid with the same points; the fields are cleared
            // only after the loop.
            placeBid(combination);
        }

        Toast.makeText(this, "Added " + count + " combinations for input " + twoDigitInput, Toast.LENGTH_SHORT).show();
        et_opendigit.setText("");
        et_points.setText("");

    }

    /**
     * Adds one bid for each odd or even digit, using the session radio group that setupOddEven
     * relabels as ODD and EVEN.
     */
    private void handleOddEvenSubmit() {

        String pointsStr = et_points.getText().toString();

        // The views are looked up on every submit, and missing ones stop the submit with a toast
        // instead of throwing.
        RadioGroup radiogroup = findViewById(R.id.radiogroup);
        RadioButton btn_openradio = findViewById(R.id.btn_openradio);
        RadioButton btn_closeradio = findViewById(R.id.btn_closeradio);

        if (radiogroup == null || btn_openradio == null || btn_closeradio == null) {
            Toast.makeText(this, "UI not properly initialized", Toast.LENGTH_SHORT).show();
            return;
        }

        // getCheckedRadioButtonId returns -1 when no button is checked.
        int selectedId = radiogroup.getCheckedRadioButtonId();

        // setupOddEven clears the check, so the user must choose before the first submit.
        if (selectedId == -1) {
            Toast.makeText(this, "Please select ODD or EVEN", Toast.LENGTH_SHORT).show();
            return;
        }

        // btn_openradio is labelled ODD in setupOddEven()
        boolean isOddSelected = (selectedId == R.id.btn_openradio);

        // Validate common fields (points)
        if (!validateCommonFields(pointsStr, "")) {
            // The empty string is only a placeholder; this call checks points.
            return;
        }

        // Clear any existing Odd/Even bids
        clearExistingOddEvenBids();

        // Generate odd or even digits (0-9)
        List<String> digitsList = generateOddEvenDigits(isOddSelected);

        // Always 5 digits, so 20 points each need 100 in the wallet.
        int count = digitsList.size();
        double pointsValue = Double.parseDouble(pointsStr);
        double totalAmount = count * pointsValue;
        double walletBalance = Double.parseDouble(tv_walletbalance.getText().toString());

        // Wallet check
        if (totalAmount > walletBalance) {
            Toast.makeText(this, "Insufficient balance for " + count + " bids! Required: " + totalAmount + " Points.", Toast.LENGTH_LONG).show();
            return;
        }

        // Place all odd or even digits
        for (String digit : digitsList) {
            placeBid(digit);
        }

        // The toast reports the side chosen and how many digits were added.
        String selectedType = isOddSelected ? "ODD" : "EVEN";
        Toast.makeText(this, "Added " + count + " " + selectedType + " digits", Toast.LENGTH_SHORT).show();

        // Clear points field and radio selection
        et_points.setText("");
        // Clearing the check forces a fresh choice on the next submit.
        radiogroup.clearCheck();
    }

    /**
     * Removes every bid whose tool is "Odd Even" from the adapter list, then refreshes the
     * summary.
     */
    private void clearExistingOddEvenBids() {
        // Reads the list the adapter holds; removal goes through removeData so the adapter handles
        // each change.
        ArrayList<MultipleBidPlaceModel> dataList = multipleBidPlaceAdapter.getDataList();

        // Remove all existing Odd Even bids
        for (int i = dataList.size() - 1; i >= 0; i--) {
            // Indices run from the end, so a removal does not shift the entries still to be
            // checked. "Odd Even" is the tool name placeBid stores for this type.
            if (dataList.get(i).getStr_tool().equals("Odd Even")) {
                multipleBidPlaceAdapter.removeData(i);
            }
        }

        // Keeps the totals bar in step after the removals.
        updateSummary();
    }

    /**
     * Returns "1","3","5","7","9" for odd and "0","2","4","6","8" for even, five strings either
     * way.
     */
    private List<String> generateOddEvenDigits(boolean isOdd) {
        List<String> digitsList = new ArrayList<>();

        // Generate digits 0-9 (single digits) based on odd/even
        for (int i = 0; i <= 9; i++) {
            // i % 2 is 1 for odd i and 0 for even i, so zero counts as even.
            if (isOdd && i % 2 != 0) { // Odd: 1, 3, 5, 7, 9
                digitsList.add(String.valueOf(i));
            } else if (!isOdd && i % 2 == 0) { // Even: 0, 2, 4, 6, 8
                digitsList.add(String.valueOf(i));
            }
        }

        Log.d("OddEven", "Generated " + digitsList.size() + " " + (isOdd ? "ODD" : "EVEN") + " digits: " + digitsList);

        return digitsList;
    }

    /**
     * Checks that both fields hold exactly one digit and that points are valid, then adds every
     * jodi that starts with the open digit or ends with the close digit.
     */
    private void handleDigitBasedJodiSubmit() {
        String openDigitStr = et_sangumopenpanna.getText().toString().trim();
        String closeDigitStr = et_closepanna.getText().toString().trim();
        String pointsStr = et_points.getText().toString();

        // Validate open digit
        if (openDigitStr.isEmpty()) {
            et_sangumopenpanna.setError("Enter Open Digit");
            et_sangumopenpanna.requestFocus();
            return;
        }
        // A length of one and isDigit together allow one digit character only; "12" and "a" are
        // both refused.
        if (openDigitStr.length() != 1 || !Character.isDigit(openDigitStr.charAt(0))) {
            et_sangumopenpanna.setError("Enter valid digit (0-9)");
            et_sangumopenpanna.requestFocus();
            return;
        }

        // Validate close digit
        if (closeDigitStr.isEmpty()) {
            et_closepanna.setError("Enter Close Digit");
            et_closepanna.requestFocus();
            return;
        }
        if (closeDigitStr.length() != 1 || !Character.isDigit(closeDigitStr.charAt(0))) {
            et_closepanna.setError("Enter valid digit (0-9)");
            et_closepanna.requestFocus();
            return;
        }

        // The empty string is a placeholder; only points are checked here.
        if (!validateCommonFields(pointsStr, "")) {
            return;
        }

        // Safe after the checks above, since each string is one digit character.
        int openDigit = Integer.parseInt(openDigitStr);
        int closeDigit = Integer.parseInt(closeDigitStr);
        List<String> jodiList = generateDigitBasedJodis(openDigit, closeDigit);

        // Always 19, as traced in generateDigitBasedJodis; at 5 points that needs 95.
        int count = jodiList.size();
        double pointsValue = Double.parseDouble(pointsStr);
        double totalAmount = count * pointsValue;
        double walletBalance = Double.parseDouble(tv_walletbalance.getText().toString());

        if (totalAmount > walletBalance) {
            Toast.makeText(this, "Insufficient balance for " + count + " bids! Required: " + totalAmount + " Points.", Toast.LENGTH_LONG).show();
            return;
        }

        for (String jodi : jodiList) {
            placeBid(jodi);
        }

        Toast.makeText(this, "Added " + count + " jodis for Open=" + openDigit + ", Close=" + closeDigit, Toast.LENGTH_SHORT).show();
        et_sangumopenpanna.setText("");
        et_closepanna.setText("");
        et_points.setText("");
    }

    /**
     * Gives et_sangumopenpanna the full sangam suggestions and moves focus to et_closedigit once
     * three characters are entered. Full Sangam and Half Sangam B both call it.
     */
    private void setupHalfSangamAutoComplete() {
        // Setup open panna autocomplete
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                android.R.layout.simple_dropdown_item_1line, fullSangaPana);
        // Replaces any adapter this field had; only this method sets one on it.
        et_sangumopenpanna.setAdapter(adapter);
        et_sangumopenpanna.setThreshold(1);
        et_sangumopenpanna.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Exact-length test, so the move happens when the third character is typed or a
                // three-character pick is made.
                if (s.length() == 3) {
                    et_closedigit.requestFocus();
                    showSoftKeyboard(et_closedigit);
                }
            }
        });
    }

    /**
     * Builds the jodis that start with openDigit, then those that end with closeDigit, skipping
     * the one already present. For example, open 3 and close 7 give "30" to "39", then "07", "17",
     * … "97" without "37": 19 in total.
     */
    private List<String> generateDigitBasedJodis(int openDigit, int closeDigit) {
        List<String> jodiList = new ArrayList<>();

        // Generate jodis where first digit = openDigit (D0, D1, D2, ..., D9)
        for (int i = 0; i <= 9; i++) {
            String jodi = "" + openDigit + i;
            jodiList.add(jodi);
        }

        // Generate jodis where second digit = closeDigit (0G, 1G, 2G, ..., 9G)
        for (int i = 0; i <= 9; i++) {
            // "open close" is always already in the first list, so exactly one entry is skipped
            // and the count is always 19, even when both digits are equal.
            String jodi = "" + i + closeDigit;
            // Avoid duplicate if already added (when i == openDigit)
            if (!jodiList.contains(jodi)) {
                jodiList.add(jodi);
            }
        }

        Log.d("DigitBasedJodi", "Generated " + jodiList.size() + " jodis for Open=" + openDigit + ", Close=" + closeDigit);
        return jodiList;
    }

    /**
     * The two-character entry is read as a group code when groupJodiMap has it; otherwise it must
     * be a half or full jodi, which becomes a single bid.
     */
    private void handleGroupJodiSubmit() {
        String input = et_opendigit.getText().toString().trim();
        String pointsStr = et_points.getText().toString();

        if (input.isEmpty()) {
            et_opendigit.setError("Enter Group or Jodi");
            et_opendigit.requestFocus();
            return;
        }

        // Both groups and jodis are 2 characters long
        if (input.length() != 2) {
            // Group codes and jodis are both two characters, so length alone cannot tell them
            // apart.
            et_opendigit.setError("Enter 2-digit Group or Jodi");
            et_opendigit.requestFocus();
            return;
        }

        // Only points are checked here; the wallet check for the group total comes after the
        // lookup.
        if (!validateCommonFields(pointsStr, input)) {
            return;
        }

        // Check if input is a group number
        List<String> jodisToPlace = new ArrayList<>();

        // The group check comes first, so a string that is both a group code and a jodi is treated
        // as the whole group.
        if (groupJodiMap.containsKey(input)) {
            // It's a group - get all jodis for this group
            jodisToPlace.addAll(groupJodiMap.get(input));
        } else if (redHalfList.contains(input)) {
            // It's a half jodi
            jodisToPlace.add(input);
        } else if (redFullList.contains(input)) {
            // It's a full jodi
            jodisToPlace.add(input);
        } else {
            et_opendigit.setError("Invalid Group or Jodi");
            et_opendigit.requestFocus();
            return;
        }

        // For example, a group of 8 jodis at 10 points needs 80 in the wallet.
        int count = jodisToPlace.size();
        double pointsValue = Double.parseDouble(pointsStr);
        double totalAmount = count * pointsValue;
        double walletBalance = Double.parseDouble(tv_walletbalance.getText().toString());

        if (totalAmount > walletBalance) {
            Toast.makeText(this, "Insufficient balance for " + count + " bids! Required: " + totalAmount + " Points.", Toast.LENGTH_LONG).show();
            return;
        }

        for (String jodi : jodisToPlace) {
            placeBid(jodi);
        }

        // Show appropriate message
        if (groupJodiMap.containsKey(input)) {
            // The group test is repeated so the toast matches the path taken above.
            Toast.makeText(this, "Added " + count + " jodis from group " + input, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "Added jodi: " + input, Toast.LENGTH_SHORT).show();
        }

        et_opendigit.setText("");
        et_points.setText("");
    }

    /**
     * Needs a session, then 5 to 10 different digits. It expands them into all single panas built
     * only from those digits, then checks points and the total against the wallet.
     */
    private void handleSPMotorSubmit() {
        if (!validateSession()) {
            return;
        }

        String groupNumber = et_opendigit.getText().toString().trim();
        String pointsStr = et_points.getText().toString();

        if (groupNumber.isEmpty()) {
            et_opendigit.setError("Enter SP Motor");
            et_opendigit.requestFocus();
            return;
        }

        // Duplicate check
        if (hasDuplicateDigits(groupNumber)) {
            // The typing watcher already strips repeats, but this check also covers text that
            // reached the field by other means.
            et_opendigit.setError("Duplicate digits not allowed");
            et_opendigit.requestFocus();
            return;
        }

        // Length validation (5 to 10)
        if (groupNumber.length() < 5 || groupNumber.length() > 10) {
            // For example, "1234" is refused and "12345" accepted; the check runs after the
            // duplicate test, so "112345" fails as a duplicate first.
            et_opendigit.setError("Enter 5 to 10 digits only");
            et_opendigit.requestFocus();
            return;
        }

        // Generate panas
        List<String> panas = new ArrayList<>(generateSPMotor(groupNumber));
        // The result is copied into a new list before counting and placing.
        int count = panas.size();

        if (count == 0) {
            Toast.makeText(this, "No valid combinations found", Toast.LENGTH_SHORT).show();
            return;
        }

        // Common validation (points + wallet)
        if (!validateCommonFields(pointsStr, groupNumber)) {
            // Runs after the panas are generated, so an empty result is reported before any points
            // error.
            return;
        }

        // Wallet check
        double pointsValue = Double.parseDouble(pointsStr);
        // For example, 20 panas at 10 points need 200 against the wallet text.
        double total = count * pointsValue;
        double walletBalance = Double.parseDouble(tv_walletbalance.getText().toString());

        if (total > walletBalance) {
            Toast.makeText(this,
                    "Insufficient balance for " + count + " bids! Required: " + total + " Points.",
                    Toast.LENGTH_SHORT).show();
            return;
        }

        // Add bids
        for (String pana : panas) {
            placeBid(pana);
        }

        Toast.makeText(this, "Added " + count + " panas", Toast.LENGTH_SHORT).show();

        et_opendigit.setText("");
        et_points.setText("");
    }

    /**
     * Same steps as handleSPMotorSubmit, but the panas come from the double pana table through
     * generateDPMotor.
     */
    private void handleDPMotorSubmit() {
        if (!validateSession()) {
            return;
        }

        String groupNumber = et_opendigit.getText().toString().trim();
        String pointsStr = et_points.getText().toString();

        if (groupNumber.isEmpty()) {
            et_opendigit.setError("Enter Group Number");
            et_opendigit.requestFocus();
            return;
        }

        // Duplicate check
        if (hasDuplicateDigits(groupNumber)) {
            et_opendigit.setError("Duplicate digits not allowed");
            et_opendigit.requestFocus();
            return;
        }

        // Length validation (5 to 10)
        if (groupNumber.length() < 5 || groupNumber.length() > 10) {
            et_opendigit.setError("Enter 5 to 10 digits only");
            et_opendigit.requestFocus();
            return;
        }

        // Generate panas
        List<String> panas = new ArrayList<>(generateDPMotor(groupNumber));
        // Double panas repeat a digit, and isValidPana only tests membership, so "12345" still
        // yields panas such as "112".
        int count = panas.size();

        if (count == 0) {
            Toast.makeText(this, "No valid combinations found", Toast.LENGTH_SHORT).show();
            return;
        }

        // Common validation (points + wallet)
        if (!validateCommonFields(pointsStr, groupNumber)) {
            return;
        }

        // Wallet check
        double pointsValue = Double.parseDouble(pointsStr);
        double total = count * pointsValue;
        double walletBalance = Double.parseDouble(tv_walletbalance.getText().toString());

        if (total > walletBalance) {
            Toast.makeText(this,
                    "Insufficient balance for " + count + " bids! Required: " + total + " Points.",
                    Toast.LENGTH_SHORT).show();
            return;
        }

        // Add bids
        for (String pana : panas) {
            placeBid(pana);
        }

        Toast.makeText(this, "Added " + count + " panas", Toast.LENGTH_SHORT).show();

        et_opendigit.setText("");
        et_points.setText("");
    }

    /**
     * Returns true at the first repeated character: "1213" stops at the second '1'. An empty input
     * gives false.
     */
    public static boolean hasDuplicateDigits(String input) {
        Set<Character> set = new HashSet<>();
        for (char c : input.toCharArray()) {
            // Set.add returns false when the element is already present, which marks the repeat.
            if (!set.add(c)) return true;
        }
        return false;
    }

    /**
     * Returns the entries of the single pana table whose every digit occurs in the given digits,
     * in table order.
     */
    public static List<String> generateSPMotor(@NonNull String digits) {
        List<String> result = new ArrayList<>();

        // remove duplicate digits
        String s = removeDuplicateDigits(digits);
        // The table is taken fresh from PanaLists on each call, not from the singlepana field.
        List<String> masterList = PanaLists.getSinglePana();

        for (String pana : masterList) {
            if (isValidPana(pana, s)) {
                result.add(pana);
            }
        }
        return result;
    }

    /**
     * Returns true when every character of pana occurs somewhere in digits, without counting
     * repeats: with digits "12", "112" and "121" pass and "123" fails.
     */
    public static boolean isValidPana(@NonNull String pana, @NonNull String digits) {
        // each char of pana must exist in digits
        for (char c : pana.toCharArray()) {
            // Builds a one-character string so String.contains can search for it.
            if (!digits.contains(String.valueOf(c))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Same rule as generateSPMotor, applied to the double pana table.
     */
    public static List<String> generateDPMotor(@NonNull String digits) {
        List<String> result = new ArrayList<>();

        // remove duplicate digits
        String s = removeDuplicateDigits(digits);
        // The table is read fresh from PanaLists on each call.
        List<String> masterList = PanaLists.getDoublePana();

        for (String pana : masterList) {
            if (isValidPana(pana, s)) {
                result.add(pana);
            }
        }
        return result;
    }

    /**
     * Same empty and list checks as the Double Pana case in handleSubmit, with errors set on
     * et_openpanna.
     */
    private boolean validateDoublePana(String pana) {
        if (pana.isEmpty()) {
            et_openpanna.setError("Enter Double Pana");
            et_openpanna.requestFocus();
            return false;
        }
        if (!doublepana.contains(pana.trim())) {
            et_openpanna.setError("Please Enter Valid Double Pana");
            et_openpanna.requestFocus();
            return false;
        }
        return true;
    }

    /**
     * Submits one Half Sangam bid, reading A's fields ("digit-pana") or B's fields ("pana-digit")
     * by game_type.
     */
    private void handleHalfSangamSubmit() {
        String pointsStr = et_points.getText().toString();

        if (checkGlobalBattingStatus()) return;

        // Any other game_type falls through both branches and adds nothing.
        if (game_type.equals("Half Sangam A")) {
            // OPEN Session validation
            if (!validateSession() || !validateDigit(et_opendigit.getText().toString(), null, "Digit") || et_closepanna.getText().toString().isEmpty()) {
                // validateSession and validateDigit set their own errors or toasts; only the empty
                // pana needs its error set here.
                if (et_closepanna.getText().toString().isEmpty()) {
                    et_closepanna.setError("Enter Close Panna");
                    et_closepanna.requestFocus();
                }
                return;
            }

            // Any pana of the full sangam list, as for Half Sangam B.
            if (!fullSangaPana.contains(et_closepanna.getText().toString().trim())) {
                et_closepanna.setError("Please Enter Valid Pana");
                et_closepanna.requestFocus();
                return;
            }

            // Points are checked after both entries are known to be valid.
            if (!validateCommonFields(pointsStr, et_opendigit.getText().toString()))
                return;
            // For example, digit "4" and pana "123" give the value "4-123"; placeBid stores the
            // tool as "Half Sangam".
            placeBid(et_opendigit.getText().toString() + "-" + et_closepanna.getText().toString());

        } else if (game_type.equals("Half Sangam B")) {
            // CLOSE Session validation
            String openPanna = et_sangumopenpanna.getText().toString().trim();
            // Both entries are trimmed before the checks and before building the value.
            String closeDigit = et_closedigit.getText().toString().trim();

            // validateDigit reports on et_opendigit, which B hides, so an empty digit is shown on
            // et_closedigit here.
            if (!validateSession() || openPanna.isEmpty() || !validateDigit(closeDigit, null, "Digit")) {
                if (openPanna.isEmpty()) {
                    et_sangumopenpanna.setError("Enter Open Panna");
                    et_sangumopenpanna.requestFocus();
                } else if (closeDigit.isEmpty()) {
                    et_closedigit.setError("Enter Digit");
                    et_closedigit.requestFocus();
                }
                return;
            }

            // Any pana of the full sangam list, which its suggestions offer
            if (!fullSangaPana.contains(openPanna)) {
                et_sangumopenpanna.setError("Please Enter Valid Pana");
                et_sangumopenpanna.requestFocus();
                return;
            }

            // Only points are checked here.
            if (!validateCommonFields(pointsStr, closeDigit))
                return;
            // For example, pana "123" and digit "4" give "123-4".
            placeBid(openPanna + "-" + closeDigit);
        }
    }

    /**
     * Submits one Full Sangam bid joining two panas as "open-close", after both are found in
     * fullSangaPana and points pass.
     */
    private void handleFullSangamSubmit() {
        String pointsStr = et_points.getText().toString();

        if (checkGlobalBattingStatus()) return;

        // OPEN Panna validation
        if (et_sangumopenpanna.getText().toString().isEmpty() || !fullSangaPana.contains(et_sangumopenpanna.getText().toString())) {
            // No trim here, so a pana with surrounding spaces fails the list check.
            et_sangumopenpanna.setError("Select Open Panna");
            et_sangumopenpanna.requestFocus();
            return;
        }

        // CLOSE Panna validation
        if (et_closepanna.getText().toString().isEmpty() || !fullSangaPana.contains(et_closepanna.getText().toString())) {
            // The same list serves both panas, so the open and close entries may be equal.
            et_closepanna.setError("Select Close Panna");
            et_closepanna.requestFocus();
            return;
        }

        // Validate common fields
        if (!validateCommonFields(pointsStr, "")) return;

        // Place single bid with both panas
        placeBid(et_sangumopenpanna.getText().toString() + "-" + et_closepanna.getText().toString());
    }

    /**
     * Shows every collected bid with the total points and the wallet before and after. Its submit
     * starts the session check and, through that, the upload.
     */
    private void showConfirmBidDialog() {
        // Inflate dialog layout
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_confirm_bid, null);
        // The dialog is not dismissed on submit; the success dialog or the error dialog that
        // follows ends the screen.
        AlertDialog dialog = new AlertDialog.Builder(this).setView(dialogView).create();

        // Initialize views
        TextView tvHeader = dialogView.findViewById(R.id.tvHeader);
        TextView tvTotalBids = dialogView.findViewById(R.id.tvTotalBids);
        TextView tvTotalBidAmount = dialogView.findViewById(R.id.tvTotalBidAmount);
        TextView tvWalletBefore = dialogView.findViewById(R.id.tvWalletBefore);
        TextView tvWalletAfter = dialogView.findViewById(R.id.tvWalletAfter);
        Button btnSubmit = dialogView.findViewById(R.id.btnSubmit);
        Button btnCancel = dialogView.findViewById(R.id.btnCancel);
        RecyclerView recyclerBids = dialogView.findViewById(R.id.recyclerBids);
        recyclerBids.setLayoutManager(new LinearLayoutManager(this));
        // The confirm adapter gets the same list object the main adapter holds.
        ConfirmBidAdapter confirmAdapter = new ConfirmBidAdapter(multipleBidPlaceAdapter.getDataList());
        recyclerBids.setAdapter(confirmAdapter);

        // Get data from adapter
        ArrayList<MultipleBidPlaceModel> dataList = multipleBidPlaceAdapter.getDataList();
        // The count includes every bid in the list, whatever its type or session.
        int totalBidsCount = dataList.size();
        double totalAmount = 0;

        // Unparseable points are logged and left out of the total instead of stopping the dialog.
        for (MultipleBidPlaceModel model : dataList) {
            try {
                totalAmount += Double.parseDouble(model.getTv_pointsvalue());
            } catch (NumberFormatException e) {
                Log.e("ConfirmDialog", "Error parsing points: " + model.getTv_pointsvalue());
            }
        }

        double walletBeforeAmount = Double.parseDouble(tv_walletbalance.getText().toString());
        // For example, wallet 500 with bids worth 150 leaves 350; a negative result blocks the
        // submit below.
        double walletAfterAmount = walletBeforeAmount - totalAmount;

        // Set dynamic values with proper formatting
        Date now = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("dd MMM, yyyy, hh:mm a");
        tvHeader.setText(game_type + " - " + sdf.format(now));

        tvTotalBids.setText("" + totalBidsCount);
        // The casts truncate: 349.9 shows as 349, and a negative after-value shows as a negative
        // number.
        tvTotalBidAmount.setText("" + (int) totalAmount);
        tvWalletBefore.setText("" + (int) walletBeforeAmount);
        tvWalletAfter.setText("" + (int) walletAfterAmount);

        Log.d(TAG, "showConfirmBidDialog:111 type is: " + getIntent().getStringExtra("type"));
        Log.d(TAG, "showConfirmBidDialog:dataList: "+new Gson().toJson(multipleBidPlaceAdapter.getDataList()));

        // The after-value is captured when the dialog opens, and PlaceNow later shows it as the
        // new wallet text.
        btnSubmit.setOnClickListener(v -> {
            // Zero is allowed, so a set that uses the whole wallet can still be sent.
            if (walletAfterAmount >= 0) {
               checkSession(walletAfterAmount);
            } else {
                Toast.makeText(this, "Insufficient wallet amount to place bid !", Toast.LENGTH_SHORT).show();
            }
        });

        // Cancel only closes the dialog; the list is kept.
        btnCancel.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Asks the server whether the session is still open and, if so, calls PlaceNow; otherwise it
     * shows the server's message in a dialog that leaves the screen.
     */
    private void checkSession(double walletAfterAmount) {
        // An empty session, as left by marketType 0 or the bulk jodi setup, is sent as Open. Bids
        // already in the list keep the session they were stored with, since getJsonArray reads
        // each model.
        if(session.equalsIgnoreCase("")) {
            session = "Open";
        }
        // Builds a new client for this call instead of using the field.
        ApiServices apiServices = API_Config.getApiClient_ByPost();
        progressDialog.show();
        // The session is lower-cased for the request, so "Open" goes out as "open".
        apiServices.getSession(str_gameid,session.toLowerCase()).enqueue(new Callback<ResponseGetSession>() {
            @Override
            public void onResponse(Call<ResponseGetSession> call, Response<ResponseGetSession> response) {
                progressDialog.dismiss();
               // Proceeds only when the body exists, reports status true and is not expired.
               if(response.body() != null && response.body().isStatus() && response.body().isExpired() == false){
                     PlaceNow(walletAfterAmount);
               }
               else{
                   // Falls back to the HTTP message when there is no body.
                   showCustomDialog(GameDetailFormActivity.this,
                           response.body() != null ? response.body().getMessage() : response.message());
               }
            }

            @Override
            public void onFailure(Call<ResponseGetSession> call, Throwable t) {
                // A transport failure only shows a toast; the confirm dialog stays open for
                // another try.
                progressDialog.dismiss();
                Toast.makeText(GameDetailFormActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Sends every collected bid as one JSON array, to the jackpot endpoint when the intent's
     * "type" is "jackpot" (case ignored) and to the normal one otherwise.
     */
    private void PlaceNow(double walletAfterAmount) {

        progressDialog.show();

        // Get type from intent (if present)
        final String type;
        // A missing extra gives an empty type, which selects the normal endpoint.
        if (getIntent() != null && getIntent().hasExtra("type")) {
            type = getIntent().getStringExtra("type");
        } else {
            type = "";
        }

        // Build JSON array safely
        JSONArray payload = null;
        // payload stays null only if getJsonArray throws, and an empty bid list gives length 0;
        // both end below with a toast.
        try {
            payload = getJsonArray(multipleBidPlaceAdapter.getDataList());
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (payload == null || payload.length() == 0) {
            progressDialog.dismiss();
            Toast.makeText(this, "Nothing to send", Toast.LENGTH_SHORT).show();
            return;
        }

        Log.d(TAG, "showConfirmBidDialog: type is: " + type);

        // Jackpot bids go to their own endpoint
        Call<ResponsePlaceBid> call;

        // equalsIgnoreCase on the literal accepts "Jackpot" or "JACKPOT" as well.
        if ("jackpot".equalsIgnoreCase(type)) {
            call = apiServices.placeBidJackpot(payload);
        } else {
            call = apiServices.placebid(payload);
        }

        call.enqueue(new Callback<ResponsePlaceBid>() {
            @Override
            public void onResponse(Call<ResponsePlaceBid> call,
                                   Response<ResponsePlaceBid> response) {
                progressDialog.dismiss();
                Log.d("PLCEBID_RESPONSE","BODY = "+new Gson().toJson(response.body()));
                // Success needs an HTTP 2xx code, a body and status true.
                if (response.isSuccessful() && response.body() != null && response.body().isStatus()) {
                    // The wallet text is set from the figure worked out in the confirm dialog, not
                    // from a fresh wallet fetch.
                    tv_walletbalance.setText(String.valueOf((int) walletAfterAmount));
                    multipleBidPlaceAdapter.clearData();
                    updateSummary();
                    showSuccessDialog(response.body().getMessgae());
                } else {
                    // A missing body gives an empty prefix, so the toast reads just "Something
                    // went wrong!".
                    String message = response.body() != null ? response.body().getMessgae() : "";
                    Toast.makeText(GameDetailFormActivity.this, message+"Something went wrong!", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ResponsePlaceBid> call, Throwable t) {
                progressDialog.dismiss();
                Toast.makeText(GameDetailFormActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Shows the message in a dialog whose button returns to MainActivity and closes this task's
     * activities; a tap outside does not close it.
     */
    public void showCustomDialog(Context context, String message) {
        // Inflate the custom dialog layout
        final View dialogView = LayoutInflater.from(context).inflate(R.layout.error_dialog, null);

        // Reference the views in the dialog
        TextView titleTextView = dialogView.findViewById(R.id.dialog_title);
        TextView messageTextView = dialogView.findViewById(R.id.dialog_message);
        // The title view is looked up but left with its layout text.
        Button okButton = dialogView.findViewById(R.id.dialog_button);

        // Set the message text
        messageTextView.setText(message);

        // Build the dialog
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(dialogView);
        // Only outside taps are blocked; the back key can still cancel, since the dialog stays
        // cancelable.
        final AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);  // Set this to false to prevent dismiss on outside touch

        // Set the click listener for the OK button
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Return to the main screen
                dialog.dismiss();
                // finishAffinity finishes this activity and those below it in the task with the
                // same affinity, so MainActivity starts on a cleared stack.
                startActivity(new Intent(GameDetailFormActivity.this, MainActivity.class));
                finishAffinity();
            }
        });

        // Show the dialog
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);  // Make background transparent
        // The window background is made transparent before show, so the layout's own shape is what
        // appears.
        dialog.show();
    }

    /**
     * Shows the server's message, or a default text when it is null. Its only exit is OK, which
     * finishes the screen.
     */
    private void showSuccessDialog(String message) {
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_success_bid, null);

        // setCancelable(false) blocks both back and outside taps, so OK is the only way out.
        final AlertDialog successDialog = new AlertDialog.Builder(this)
                .setView(dialogView)
                .setCancelable(false)
                .create();

        Button btnOk = dialogView.findViewById(R.id.btn_ok_success);
        TextView tvMessage = dialogView.findViewById(R.id.tv_success_message);

        // The null check allows a layout without the message view.
        if (tvMessage != null) {
            tvMessage.setText(message != null ? message : "Bid successfully submitted");
        }

        // finish returns to the previous screen after a successful upload.
        btnOk.setOnClickListener(v -> {
            successDialog.dismiss();
            finish();
        });

        // Make background transparent to let rounded corners show
        if (successDialog.getWindow() != null)
            successDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        successDialog.show();
    }

    /**
     * Lets the user pick OPEN or CLOSE. While the open time is still ahead either can be chosen;
     * after it, OPEN is refused with a toast and the dialog stays open.
     */
    private void showSelectGameTypeDialog() {
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_select_game_type, null);
        AlertDialog dialog = new AlertDialog.Builder(this).setView(dialogView).create();

        ListView listView = dialogView.findViewById(R.id.listGameTypes);
        ImageView closeBtn = dialogView.findViewById(R.id.ivClose);

        // The list positions map straight into this array, so position 0 is OPEN and 1 is CLOSE.
        String[] gameTypes = {"OPEN", "CLOSE"};
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, gameTypes);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener((parent, view, position, id) -> {
            selected = gameTypes[position];
            // Update session based on selection and current time
            if (checkTimings(currentTime, str_opentime)) {
                // Converts the shown label to the stored form, "OPEN" to "Open" and "CLOSE" to
                // "Close".
                session = selected.equalsIgnoreCase("OPEN") ? "Open" : "Close";
            } else {
                // Open time has passed, only allow Close session
                if (selected.equalsIgnoreCase("OPEN")) {
                    // Returning here keeps the dialog open. selected has already been set to
                    // "OPEN" at this point.
                    Toast.makeText(this, "Open session not available", Toast.LENGTH_SHORT).show();
                    return;
                }
                session = "Close";
            }
            
            // Update UI
            if (binding != null) {
                // Shows the session in capitals, the same form checkAndSetSessionStatus puts
                // there.
                binding.tvGameType.setText(session.toUpperCase());
            } else {
                // Fallback if binding is not initialized
                TextView tv = findViewById(R.id.tvGameType);
                if (tv != null) {
                    tv.setText(session.toUpperCase());
                }
            }
            
            // For Half Sangam, use the standard setup method
            if (game_type.equalsIgnoreCase("Half Sangam")) {
                // Matches only a game_type equal to "Half Sangam" when case is ignored, not the
                // "Half Sangam A" or "B" values.
                setupHalfSangam("B");
            }
            
            // The dialog closes only after a valid choice.
            dialog.dismiss();
        });

        closeBtn.setOnClickListener(v -> dialog.dismiss());

        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        dialog.show();
    }

    /**
     * Refreshes the wallet each time the screen returns to the foreground.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Every wallet check in this class parses tv_walletbalance's text, so those checks rely on
        // this callback having put a number there.
        new WalletBalance(this, (data, position) -> tv_walletbalance.setText(data)).getWalletData();
        // Always update summary when returning to this activity
        updateSummary();
    }

    /**
     * Sets the default session: Open while the open time is still ahead of currentTime, Close once
     * it has passed or cannot be parsed. Example: "10:15 AM" against an open time of "11:00 AM"
     * gives Open.
     */
    private void checkAndSetSessionStatus() {
        // checkTimings is called as (current, open), so true means the open time is later than
        // now.
        if (checkTimings(currentTime, str_opentime)) {
            // Open time > Current time: Default to OPEN
            session = "Open";
            selected = "OPEN";
            binding.tvOpenSession.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.maincolor)));
            binding.tvCloseSession.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
        } else {
            // Open time has passed: Force CLOSE
            session = "Close";
            selected = "CLOSE";
            binding.tvOpenSession.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
            binding.tvCloseSession.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.maincolor)));

        }
        // Shows the upper-case choice; later setups may change session without updating this text.
        binding.tvGameType.setText(selected);
        Log.d("SessionStatus", "Current Time: " + currentTime + ", Open Time: " + str_opentime + ", Session: " + session + ", Selected: " + selected);
    }

    /**
     * Copies the intent extras that the rest of the screen relies on. toolData must be present,
     * because game_type is used in equals calls and a String switch that throw on null.
     */
    private void handleIntent() {
        str_gameid = getIntent().getStringExtra("gameid");
        str_gamedate = getIntent().getStringExtra("gamedate");

        // str_gameid and str_gamedate go into every bid and the session request; a missing extra
        // leaves them null.
        game_type = getIntent().getStringExtra("toolData");
        str_opentime = getIntent().getStringExtra("opentime");

        // Log.d is passed game_type directly, so the raw bet type from the intent is logged.
        Log.d("INTENT_DATA", game_type);
    }

    /**
     * Wires back, the points warning, the bulk jodi auto-add and the general submit. Runs before
     * setupToolSpecificViews, so setups may replace these listeners.
     */
    private void initClicks() {
        btn_back.setOnClickListener(view -> finish());


        // Shows et_points_error while the typed points exceed the wallet text, and hides it
        // otherwise.
        et_points.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Text starting with '.' is skipped before parsing. For example, with wallet 100,
                // typing "150" shows the warning and "50" hides it.
                if (charSequence.length() > 0 && charSequence.charAt(0) != '.' && Double.parseDouble(charSequence.toString()) > Double.parseDouble(tv_walletbalance.getText().toString())) {
                    et_points_error.setVisibility(View.VISIBLE);
                } else {
                    et_points_error.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Only Jodi Digit Bulk gets the auto-add watcher; its bids come from typing, not from a
        // button.
        if (game_type.equalsIgnoreCase("Jodi Digit Bulk")) {
            binding.etJodiBulkDigit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // et_points.length() counts characters, so at least two must be typed: "10"
                    // passes and "5" shows the error.
                    if (et_points.length() < 2) {
                        et_points.setError("Please Enter Points First");
                        return;
                    }
                    // Two characters add the jodi at once. placeBid then empties this field, which
                    // runs this watcher again with length 0 and adds nothing.
                    if (s.length() >= 2) {
                        if (checkGlobalBattingStatus()) return;
                        addJodiDigit();
                    }
                }
            });
        }
        // SP DP TP is filtered out here as well, since its own listener replaces this one when
        // setupToolSpecificViews runs afterwards.
        btn_submit.setOnClickListener(view -> {
            if (game_type.equals("SP DP TP")) {
                // SP DP TP has its own submit handler in setupSPDPTPSubmit()
                return;
            }

            // For other game types, use the standard handleSubmit() method
            handleSubmit();
        });

    }

    /**
     * Odd Even reuses the session row and its radio buttons as an ODD/EVEN choice;
     * handleOddEvenSubmit reads the same ids.
     */
    private void setupOddEven() {
        txt_title.setText("Odd Even");
        
        // SHOW session layouts for Odd Even
        llyt_session.setVisibility(View.VISIBLE);
        // onCreate hides ll_session again after this setup runs, while llyt_session stays visible.
        ll_session.setVisibility(View.VISIBLE);

        llytdigit.setVisibility(View.GONE);
        
        llytopenpanna.setVisibility(View.GONE);
        llytclosedigit.setVisibility(View.GONE);
        llytsangumopendigit.setVisibility(View.GONE);
        llytsangumopenpanna.setVisibility(View.GONE);
        llytclosepanna.setVisibility(View.GONE);

        // Hide other elements
        llyt_sp_dp_tp.setVisibility(View.GONE);
        lly_pana_pad.setVisibility(View.GONE);
        lly_number_pad.setVisibility(View.GONE);
        // tv_session is relabelled without a null check, so the layout must contain that id.
        TextView txtSession = findViewById(R.id.tv_session);
        txtSession.setText("Select Your Type");
        
        // Reuse the session radio buttons as ODD / EVEN
        RadioButton btn_openradio = findViewById(R.id.btn_openradio);
        // btn_openradio becomes ODD and btn_closeradio EVEN; the submit treats the open button as
        // odd.
        RadioButton btn_closeradio = findViewById(R.id.btn_closeradio);
        if (btn_openradio != null) btn_openradio.setText("ODD");
        if (btn_closeradio != null) btn_closeradio.setText("EVEN");
        
        // The group is shown even if the row around it is hidden later.
        RadioGroup radiogroup = findViewById(R.id.radiogroup);
        if (radiogroup != null) radiogroup.setVisibility(View.VISIBLE);
        btn_submit.setVisibility(View.VISIBLE);  // Show your existing button

        // Clearing the check makes the user choose before the first submit.
        if (radiogroup != null) {
            radiogroup.clearCheck();  // No default selection
        }
    }



    /**
     * Adds the two-character jodi from the bulk field as one bid, after points pass; an invalid
     * entry gets an error and focus.
     */
    private void addJodiDigit() {
        String digitStr = binding.etJodiBulkDigit.getText().toString();
        String pointsStr = et_points.getText().toString();

        // Validate input
        if (validateDigit(digitStr, null, "Jodi Digit") && digitStr.length() >= 2) {
            // Passes the jodi along, but only points are checked.
            if (!validateCommonFields(pointsStr, digitStr)) return;
            placeBid(digitStr);
        } else {
            binding.etJodiBulkDigit.setError("Enter valid Jodi Digit");
            binding.etJodiBulkDigit.requestFocus();
        }
    }

    /**
     * Turns each bid model into a JSON object with seven fixed keys and collects them in list
     * order. A JSONException stops adding, and the objects built so far are still returned.
     */
    private JSONArray getJsonArray(ArrayList<MultipleBidPlaceModel> dataList) {
        JSONArray jsonArray = new JSONArray();
        try {
            // Key names must match what the server reads; each value is copied from the model as
            // is.
            for (int i = 0; i < dataList.size(); i++) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("session", dataList.get(i).getSession());
                jsonObject.put("str_gamedate", dataList.get(i).getStr_gamedate());
                jsonObject.put("str_gameid", dataList.get(i).getStr_gameid());
                jsonObject.put("str_tool", dataList.get(i).getStr_tool());
                jsonObject.put("str_userid", dataList.get(i).getStr_userid());
                jsonObject.put("tv_pointsvalue", dataList.get(i).getTv_pointsvalue());
                jsonObject.put("value", dataList.get(i).getValue());
                jsonArray.put(jsonObject);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonArray;
    }

    /**
     * Finds every view, loads the tables from PanaLists, builds the pana-to-group index and
     * creates the bid adapter. It must run before any setup or submit code touches these fields.
     */
    private void initViews() {
        llyt_sp_dp_tp = findViewById(R.id.llyt_sp_dp_tp);
        cb_sp = findViewById(R.id.cb_sp);
        cb_dp = findViewById(R.id.cb_dp);
        cb_tp = findViewById(R.id.cb_tp);
        ll_bet_place_layout = findViewById(R.id.ll_bet_place_layout);
        // The bid summary area starts hidden, and updateSummary shows it once the list has a bid.
        ll_bet_place_layout.setVisibility(View.GONE);
        tv_openpanna = findViewById(R.id.tv_openpanna);
        lly_number_pad = findViewById(R.id.lly_number_pad);
        lly_pana_pad = findViewById(R.id.lly_pana_pad);
        lly_number_pad.setVisibility(View.GONE);
        btn_back = findViewById(R.id.btn_back);
        txt_title = findViewById(R.id.txt_title);
        txt_title.setSelected(true);
        et_digits = findViewById(R.id.et_digit);
        et_openpanna = findViewById(R.id.et_openpanna);
        et_closepanna = findViewById(R.id.et_closepanna);
        et_opendigit = findViewById(R.id.et_opendigit);
        et_sangumopenpanna = findViewById(R.id.et_sangumopenpanna);
        et_points = findViewById(R.id.et_points);
        tv_walletbalance = findViewById(R.id.tv_walletbalance);
        tv_digitvalue = findViewById(R.id.tv_digitvalue);
        tv_pointsvalue = findViewById(R.id.tv_pointsvalue);
        llytshowdata = findViewById(R.id.llytshowdata);
        llytsangumopenpanna = findViewById(R.id.llytsangumopenpanna);
        llytsangumopendigit = findViewById(R.id.llytsangumopendigit);
        tv_opendigit = findViewById(R.id.tv_opendigit);
        llytdigit = findViewById(R.id.llytdigit);
        llytopenpanna = findViewById(R.id.llytopenpanna);
        llytclosepanna = findViewById(R.id.llytclosepanna);
        llytpoints = findViewById(R.id.llytpoints);
        btn_submit = findViewById(R.id.btn_submit);
        btn_submitgame = findViewById(R.id.btn_submitgame);
        llytclosedigit = findViewById(R.id.llytclosedigit);
        todayDate = findViewById(R.id.todayDate);
        img_cancel = findViewById(R.id.img_cancel);
        et_closedigit = findViewById(R.id.et_closedigit);
        llyt_session = findViewById(R.id.llyt_session);
        ll_session = findViewById(R.id.ll_session);
        et_points_error = findViewById(R.id.et_points_error);
        // Preferences and the progress dialog are created here, so the reads in onCreate and any
        // network call must come after this method.
        preferencesManager = new PreferencesManager(this);
        progressDialog = new LottieProgressDialog(this);
        str_userid = preferencesManager.getUser_ID();

        rec_multiplebidplace = findViewById(R.id.rec_multiplebidplace);

        // These tables replace the empty defaults; suggestions and checks built later in setup
        // read them.
        singlepana = PanaLists.getSinglePana();
        fullSangaPana = PanaLists.getFullSangamPana();
        doublepana = PanaLists.getDoublePana();
        triplepana = PanaLists.getTriplePana();
        doublePanaGroups = PanaLists.getDoublePanaGroups();
        penalGroups = PanaLists.getPenalGroups();

        // Initialize SP Motor and DP Motor lists
        spMotorGroups = PanaLists.initSPMotorGroups();
        // The motor group maps are loaded here; the motor submits generate panas with
        // generateSPMotor and generateDPMotor.
        dpMotorGroups = PanaLists.initDPMotorGroups();

        // Initialize Red Brackets list
        redBracketsList = PanaLists.getRedBracketsList();

        // initialize group jodi data
        groupJodiMap = PanaLists.initGroupJodiData();

        // Initialize Red Brackets Lists
        redFullList = PanaLists.redFullList;
        // Takes the two jodi lists straight from PanaLists' static fields.
        redHalfList = PanaLists.redHalfList;

        // Create Pana to Group mapping
        for (Map.Entry<Integer, List<String>> entry : penalGroups.entrySet()) {
            // Every pana of every group is indexed, so one pana can stand for its group on submit.
            for (String p : entry.getValue()) {
                panaToGroup.put(p, entry.getKey());
            }
        }

        // setupSpinnerAdapters reads game_type, which handleIntent has already set.
        setupSpinnerAdapters();
        setupAutoCompleteAdapters();


        // The delete callback removes the tapped bid and refreshes the totals, so the bar always
        // matches the list.
        multipleBidPlaceAdapter = new MultipleBidPlaceAdapter(0, new ArrayList<>(), this, (data, position) -> {
            multipleBidPlaceAdapter.removeData(position);
            updateSummary();
        });
        // Shows added bids in a four-column grid inside the scrolling page, with nested scrolling
        // off.
        rec_multiplebidplace.setLayoutManager(new GridLayoutManager(getApplicationContext(), 4));
        rec_multiplebidplace.setHasFixedSize(true);
        rec_multiplebidplace.setNestedScrollingEnabled(false);
        rec_multiplebidplace.setAdapter(multipleBidPlaceAdapter);
    }

    /**
     * Gives et_closepanna the single pana suggestions and et_openpanna the double pana
     * suggestions. Setups that later call setAdapter on these fields replace them.
     */
    private void setupAutoCompleteAdapters() {
        ArrayAdapter<String> singlePanaAdapter = new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line, singlepana);
        ArrayAdapter<String> doublePanaAdapter = new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line, doublepana);
        ArrayAdapter<String> triplePanaAdapter = new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line, triplepana);

        // et_closepanna keeps these single pana suggestions in Half Sangam A and Digit Based Jodi,
        // which use it for other entries.
        et_closepanna.setAdapter(singlePanaAdapter);
        et_openpanna.setAdapter(doublePanaAdapter);

        et_closepanna.setThreshold(1);
        et_openpanna.setThreshold(1);
    }

    /**
     * The spinner only gets an adapter for Single Digit or Jodi Digit; selecting an item copies
     * the string into str_digits.
     */
    private void setupSpinnerAdapters() {
        String[] singleDigits = PanaLists.getSingleDigits();
        ArrayAdapter singledigitAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, singleDigits);
        singledigitAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        String[] jodiDigits = PanaLists.getJodiDigits();
        ArrayAdapter jodidigitAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, jodiDigits);
        jodidigitAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // Compared case-insensitively, unlike the switch in setupToolSpecificViews.
        if (game_type.equalsIgnoreCase("Single Digit")) {
            et_digits.setAdapter(singledigitAdapter);
            et_digits.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    str_digits = singleDigits[i];
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
        } else if (game_type.equalsIgnoreCase("Jodi Digit")) {
            et_digits.setAdapter(jodidigitAdapter);
            et_digits.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    str_digits = jodiDigits[i];
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
        }
    }

    /**
     * Appends one bid with the current points, session and ids, refreshes the totals, then clears
     * the entry fields for single-entry types. Multi-bid handlers call it in a loop and rely on
     * points staying in the field.
     */
    private void placeBid(String value) {
        // Determine appropriate game type for bidding
        String gameTypeForBid = game_type;

        // Handle special cases for bid adapter processing
        if (game_type.equals("SP Motor")) {
            // These branches keep game_type unchanged; only Half Sangam A and B are merged into
            // the tool name "Half Sangam".
            gameTypeForBid = "SP Motor";
        } else if (game_type.equals("DP Motor")) {
            gameTypeForBid = "DP Motor";
        } else if (game_type.equals("Red Brackets")) {
            gameTypeForBid = "Red Brackets";
        } else if (game_type.equals("Group Jodi")) {
            gameTypeForBid = "Group Jodi";
        } else if (game_type.equals("Digit Based Jodi")) {
            gameTypeForBid = "Digit Based Jodi";
        } else if (game_type.equals("Odd Even")) {
            gameTypeForBid = "Odd Even";
        } else if (game_type.equals("Two Digits Panel")) {
            gameTypeForBid = "Two Digits Panel";
        } else if (game_type.equals("Half Sangam A") || game_type.equals("Half Sangam B")) {
            gameTypeForBid = "Half Sangam";
        }

        // Points are read from et_points at this moment, so callers must not clear it before the
        // last call of a loop.
        multipleBidPlaceAdapter.setData(new MultipleBidPlaceModel(
                str_userid,
                str_gameid,
                str_gamedate,
                et_points.getText().toString(),
                gameTypeForBid,
                session,
                value
        ));
        // Refreshing after each bid keeps the totals right even if a loop stops early.
        updateSummary();
        // Runs for every type: the bulk jodi field is emptied and focused even when the type does
        // not use it.
        binding.etJodiBulkDigit.setText("");
        et_points.clearFocus();
        binding.etJodiBulkDigit.requestFocus();

        // Multi-bid game types keep their inputs; the rest are cleared
        if (game_type.contains("Bulk") || game_type.equalsIgnoreCase("Penal Group") ||
                game_type.equals("SP Motor") || game_type.equals("DP Motor") ||
                game_type.equals("Red Brackets") || game_type.equals("Group Jodi") ||
                game_type.equals("Digit Based Jodi") || game_type.equals("Odd Even") || 
                game_type.equals("Two Digits Panel")) {

        } else {
            // For single-entry types, every entry field and the points are cleared, so the next
            // bid starts empty.
            et_points.setText("");
            et_closedigit.setText("");
            et_sangumopenpanna.setText("");
            et_opendigit.setText("");
            et_closepanna.setText("");
            et_openpanna.setText("");

        }
    }

    // True when endtime is later than starttime
    private boolean checkTimings(String starttime, String endtime) {
        // Returns true when endtime is later than starttime on the same clock; a null on either
        // side gives false.
        if (starttime == null || endtime == null) return false;
        String pattern = "hh:mm a";
        // The parser uses the device's default locale, so the AM/PM markers in both strings must
        // be in that form. Text that cannot be parsed logs the exception and gives false.
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        try {
            Date startDate = sdf.parse(starttime);
            Date endDate = sdf.parse(endtime);
            // Only the time of day is compared, since the pattern has no date: "12:15 AM" counts
            // as 00:15 and is earlier than "01:00 AM". Equal times give false.
            return endDate.after(startDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Recomputes the bid count, total points and average per bid from the adapter list, then shows
     * or hides the summary views.
     */
    private void updateSummary() {
        // Each bid's points text is parsed; unparseable ones are logged and left out of the total.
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

        // Update UI
        binding.tvBids.setText("Bids\n" + totalBids);
        // The same count feeds both labels.
        binding.panaCount.setText("Selected Pannas (" + totalBids + ")");
        binding.tvPoints.setText("Points\n" + (int) totalPointsSum);

        // Calculate bets amount
        int bet_amount = (int) (totalPointsSum / totalBids);
        // The average is truncated: bids of 10, 10 and 20 show "3 X ₹13 = ₹40". With no bids,
        // 0.0/0 is NaN and the int cast gives 0.
        binding.tvTotal.setText(totalBids + " X \u20b9" + bet_amount + " = \u20b9" + (int) totalPointsSum);

        // Show/Hide views based on data
        if (totalBids > 0) {
            // Any bid shows the bottom bar and the bid area.
            binding.bottomSummaryBar.setVisibility(View.VISIBLE);
            binding.bottomSummaryBarView.setVisibility(View.VISIBLE);
            ll_bet_place_layout.setVisibility(View.VISIBLE);

            // Single Digit Bulk keeps the list hidden, since the pad badges show its bids.
            if (!game_type.equalsIgnoreCase("Single Digit Bulk")) {
                rec_multiplebidplace.setVisibility(View.VISIBLE);
            }
            multipleBidPlaceAdapter.notifyDataSetChanged();
            rec_multiplebidplace.requestLayout();
        } else {
            // An empty list hides all of it again, as after a delete or a successful upload.
            binding.bottomSummaryBar.setVisibility(View.GONE);
            binding.bottomSummaryBarView.setVisibility(View.GONE);
            rec_multiplebidplace.setVisibility(View.GONE);
            ll_bet_place_layout.setVisibility(View.GONE);
        }
    }

    /**
     * Handles a tap on the Open chip: while the open time is still ahead it stores Open and
     * restyles the chips; otherwise it refuses with a toast.
     */
    public void selectOpenSession(View view) {
        selected = "OPEN";
        // Same time rule as the type dialog.
        if (checkTimings(currentTime, str_opentime)) {
                  session = selected.equalsIgnoreCase("OPEN") ? "Open" : "Close";
            binding.tvOpen.setBackgroundResource(R.drawable.bg_session_selected);
            binding.tvClose.setBackgroundResource(R.drawable.bg_session_unselected);
            binding.tvOpen.setTextColor(Color.WHITE);
            binding.tvClose.setTextColor(Color.BLACK);

        } else {
            // Open time has passed, force CLOSE
            if (selected.equalsIgnoreCase("OPEN")) {
                // selected is already "OPEN" here, so this branch always shows the toast and
                // returns, leaving session unchanged.
                Toast.makeText(this, "Open session not available", Toast.LENGTH_SHORT).show();
                return;
            }
                       // Reached only if selected is not "OPEN", which the assignment at the top
                       // of this method rules out.
                       session = "Close";

        }


    }

    /**
     * Handles a tap on the Close chip and stores "Close" in both selected and session. The chips
     * are restyled only while the open time is still ahead.
     */
    public void selectCloseSssion(View view) {
        selected = "Close";
        // selected is "Close", so the conditional below always yields "Close".
        if (checkTimings(currentTime, str_opentime)) {
                   session = selected.equalsIgnoreCase("OPEN") ? "Open" : "Close";
            binding.tvClose.setBackgroundResource(R.drawable.bg_session_selected);
            binding.tvOpen.setBackgroundResource(R.drawable.bg_session_unselected);
            binding.tvOpen.setTextColor(Color.BLACK);
            binding.tvClose.setTextColor(Color.WHITE);
        } else {
            // Open time has passed, force CLOSE
            if (selected.equalsIgnoreCase("OPEN")) {
                Toast.makeText(this, "Open session not available", Toast.LENGTH_SHORT).show();
                return;
            }
                       // selected holds "Close", so the OPEN check above never matches and session
                       // becomes "Close" without restyling the chips.
                       session = "Close";


        }
    }
}
