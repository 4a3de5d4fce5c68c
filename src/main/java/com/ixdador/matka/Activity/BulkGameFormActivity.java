/*
 * Builds a list of pending bids for one game type and sends the whole list to the server in one
 * request. The game type comes from the launching intent. It decides which input rows are shown,
 * which suggestions each field offers, and which submit path expands the input into one or more
 * bid values. Every value passes through placeBid or placeBidWithType into
 * MultipleBidPlaceAdapter, whose list is the shared state read by updateSummary, the confirm
 * dialog and the JSON payload. Sending goes from the confirm dialog to a session check and then to
 * the place-bid call, which on success empties the list and updates the shown wallet balance.
 */
package com.ixdador.matka.Activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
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
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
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

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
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
import com.ixdador.matka.databinding.ActivityBulkGameFormBinding;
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
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * All state lives in instance fields: the views found in initViews, the pana tables copied from
 * PanaLists, the two session strings and the pending-bid adapter. Most methods branch on
 * game_type, so handleIntent must set it before any setup method or listener runs.
 */
public class BulkGameFormActivity extends AppCompatActivity {
    private static final String TAG = "GameDetailFormActivity";
    /**
     * View binding for the inflated layout, set in onCreate before anything else touches views. It
     * reaches the views that initViews does not look up by id, such as the jodi bulk field, the
     * session label and the bottom summary bar.
     */
    ActivityBulkGameFormBinding binding;
    private ImageView btn_back, img_cancel;
    private TextView tv_walletbalance, tv_digitvalue, tv_pointsvalue, tv_opendigit, tv_openpanna, todayDate;
    private TextView et_points_error;
    private TextView txt_title;
    private LinearLayout llytsangumopenpanna, llytdigit, llytopenpanna, llytclosepanna, llytpoints, llytshowdata, llytclosedigit, llytsangumopendigit, lly_number_pad, lly_pana_pad;
    private AutoCompleteTextView et_closepanna, et_sangumopenpanna, et_opendigit, et_openpanna;
    private LinearLayout llyt_sp_dp_tp;
    private CheckBox cb_sp, cb_dp, cb_tp;

    private LinearLayout llyt_session, ll_session;
    /**
     * Session label in capitals, OPEN or CLOSE, set by the clock check, the per-type setups or the
     * session dialog. validateSession only checks that it is neither null nor empty, so setting it
     * is what lets single-entry submits pass that check.
     */
    String selected;

    private Button btn_submit, btn_submitgame;
    private Spinner et_digits;

    private EditText et_points, et_closedigit;
    MultipleBidPlaceAdapter multipleBidPlaceAdapter;
    RecyclerView rec_multiplebidplace;
    PreferencesManager preferencesManager;
    LottieProgressDialog progressDialog;
    /**
     * Game type name taken from the toolData extra. Its exact text is matched in several switches
     * and equals checks, so it must match the intent value character for character, including
     * spellings such as Tripple Pana.
     */
    public String game_type = "";
    /**
     * Bid limits are kept as text read from preferences in onCreate and parsed again in every
     * validation. With a minimum of 10 and a maximum of 5000, a bid of 5 or 6000 is rejected.
     */
    public String str_minbid = "";
    public String str_maxbid = "";
    /**
     * Read from preferences in onCreate; checkGlobalBattingStatus only writes it to the log.
     */
    public String str_globalbattingstatus = "";
    /**
     * These empty lists are replaced in initViews with the tables returned by PanaLists. Every
     * filter, dropdown and validation below reads the replacements.
     */
    ArrayList<String> singlepana = new ArrayList<>();
    ArrayList<String> fullSangaPana = new ArrayList<>();
    ArrayList<String> doublepana = new ArrayList<>();
    ArrayList<String> triplepana = new ArrayList<>();
    /**
     * session is stored in each bid and sent to getSession, and holds Open, Close or the empty
     * string. An empty value becomes Open only inside checkSession, so bids already in the list
     * keep whatever value session had when they were added.
     */
    String str_userid = "", str_gameid = "", str_gamedate = "", session = "", str_opentime = "";
    String str_openpanna = "";
    String str_digits = "";
    /**
     * Static and public, so the value is shared by every instance of this screen and is assigned
     * outside this class. The setups compare it with 0, 1 or 2 to decide whether to blank session
     * and hide the session row.
     */
    public static int marketType = 0;
    /**
     * Maps a digit from 0 to 9 to its list of double panas. getDPBids, placeDPBids and the double
     * pana bulk pad look the digit up and use the whole list.
     */
    private Map<Integer, List<String>> doublePanaGroups = new HashMap<>();
    /**
     * Maps a penal group key to the panas in that group; the Penal Group submit bets the full list
     * of the group that a typed pana belongs to.
     */
    private Map<Integer, List<String>> penalGroups = new HashMap<>();
    /**
     * Reverse index from each pana to its penal group key, filled once in initViews, so a typed
     * pana finds its group in one lookup. If a pana were listed under two keys, it would keep
     * whichever key the map iteration reached last.
     */
    private final Map<String, Integer> panaToGroup = new HashMap<>();
    private Map<String, List<String>> spMotorGroups = new HashMap<>();
    private Map<String, List<String>> dpMotorGroups = new HashMap<>();
    private List<String> redBracketsList = new ArrayList<>();
    /**
     * Maps a two-character group key to the jodis it covers. handleGroupJodiSubmit places all of
     * them when the typed value is a key.
     */
    private Map<String, List<String>> groupJodiMap = new HashMap<>();
    private List<String> redHalfList = new ArrayList<>();
    private List<String> redFullList = new ArrayList<>();

    ApiServices apiServices;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with the stored language before the activity inflates anything,
        // so layouts and getString resolve in that locale.
        super.attachBaseContext(LocaleHelper.setLocale(
                newBase,
                LocaleHelper.getLanguage(newBase)
        ));
    }

    /**
     * The clock time is captured once in onCreate as hh:mm a text. Every session decision compares
     * this value with str_opentime, so a screen left open keeps deciding with the time at which it
     * was created.
     */
    String currentTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = ActivityBulkGameFormBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The view with id main gets padding equal to the system bar insets, so edge-to-edge
        // content is not drawn under the status and navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        apiServices = API_Config.getApiClient_ByPost();
        binding.txtTitle.setSelected(true);
        binding.tvGameType.setSelected(true);
        currentTime = HelperClass.formatDate(HelperClass.getTodayDate(), "hh:mm a");
        // The order matters. handleIntent fills game_type, which initViews needs when it picks
        // spinner adapters. initViews creates preferencesManager and every view that initClicks
        // and the setups use. The bid limits below are read only after preferencesManager exists.
        handleIntent();
        initViews();
        initClicks();
        // Sets a default session from the clock; setupToolSpecificViews runs later and may
        // overwrite it for particular game types.
        checkAndSetSessionStatus();
        str_minbid = preferencesManager.getmin_bid();
        str_maxbid = preferencesManager.getmax_bid();
        str_globalbattingstatus = preferencesManager.getglobal_batting_status();
        binding.gameType.setOnClickListener(view -> {
            showSelectGameTypeDialog();
        });
        // The bottom submit opens the confirm dialog for the whole pending list, not just the
        // current entry.
        btn_submitgame.setOnClickListener(view -> showConfirmBidDialog());
        todayDate.setText(HelperClass.formatDate(HelperClass.getTodayDate(), "dd-MMM-yyyy"));
        // Runs after initClicks, so a setup that sets its own btn_submit listener, like SP DP TP,
        // replaces the generic one. It also runs after checkAndSetSessionStatus, so per-type
        // session rules win over the clock default.
        setupToolSpecificViews();
        Window window = this.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.maincolor));

        binding.txtTitle.setText(game_type);
        binding.marketTime.setText(getIntent().getStringExtra("gamename"));
    }

    private void setupToolSpecificViews() {
        // Every setup in the switch starts from the baseline that resetAllViews gives: optional
        // rows hidden, the submit button shown and every input emptied. A game type that is not in
        // the switch keeps only this baseline.
        resetAllViews();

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
                // Half Sangam A clears session for marketType 0 and uses "Open" otherwise; B uses
                // "Close", as its tab shows. Full Sangam only clears it for 0 and keeps the
                // session the clock chose otherwise.
                if (marketType == 0) {
                    session = "";
                } else session = "Open";
                setupHalfSangam("A");
                break;
            case "Half Sangam B":
                if (marketType == 0) {
                    session = "";
                } else session = "Close";
                setupHalfSangam("B");
                break;
            case "Full Sangam":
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

    private void setupTwoDigitsPanel() {
        // checkTimings is true while the captured time is before the open time, which gives Open.
        // At or after the open time, or when either time is missing or cannot be parsed, the
        // session becomes Close.
        if (!checkTimings(currentTime, str_opentime)) {
            session = "Close";
            selected = "CLOSE";
        } else {
            session = "Open";
            selected = "OPEN";
        }
        txt_title.setText("Two Digits Panel");
        setupTwoDigitsPanelAutoComplete();
        // The watcher moves focus to points once two characters are typed, and the length filter
        // stops a third one. The value reaching submit is therefore at most two characters, and
        // submit checks that it is exactly two digits.
        et_opendigit.addTextChangedListener(createAutoFocusTextWatcher(2));
        et_opendigit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(2)});
        llytdigit.setVisibility(View.GONE);
        tv_opendigit.setText("Enter 2 Digits (00-99)");
        llytsangumopendigit.setVisibility(View.VISIBLE);

        llyt_sp_dp_tp.setVisibility(View.GONE);
        lly_pana_pad.setVisibility(View.GONE);
        lly_number_pad.setVisibility(View.GONE);
    }

    private void setupTwoDigitsPanelAutoComplete() {
        // Builds all 100 two-character strings from 00 to 99 in ascending order; i = 4 and j = 7
        // give 47. This way the dropdown can offer any prefix.
        ArrayList<String> twoDigitList = new ArrayList<>();
        for (int i = 0; i <= 9; i++) {
            for (int j = 0; j <= 9; j++) {
                twoDigitList.add("" + i + j);
            }
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                android.R.layout.simple_dropdown_item_1line, twoDigitList);
        et_opendigit.setAdapter(adapter);
        et_opendigit.setThreshold(1);
    }

    private void setupDigitBasedJodi() {
        txt_title.setText("Digit Based Jodi");
        // Only the open field gets a one-character filter here. The close field gets only the
        // focus watcher, so handleDigitBasedJodiSubmit checks both lengths again before parsing.
        et_sangumopenpanna.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
        et_closepanna.addTextChangedListener(createAutoFocusTextWatcher(1));
        llytsangumopenpanna.setVisibility(View.VISIBLE);
        llytclosepanna.setVisibility(View.VISIBLE);
        llytdigit.setVisibility(View.GONE);
        llytopenpanna.setVisibility(View.GONE);
        llytclosedigit.setVisibility(View.GONE);
        llytsangumopendigit.setVisibility(View.GONE);
        llyt_sp_dp_tp.setVisibility(View.GONE);
        lly_pana_pad.setVisibility(View.GONE);
        lly_number_pad.setVisibility(View.GONE);
        ll_session.setVisibility(View.GONE);

        // The labels are looked up by id and null-checked, so a layout without these TextViews
        // keeps its default text instead of failing.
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

    private void setupGroupJodi() {
        txt_title.setText("Group Jodi");
        setupGroupJodiAutoComplete();
        et_opendigit.addTextChangedListener(createAutoFocusTextWatcher(2));
        llytdigit.setVisibility(View.GONE);
        ll_session.setVisibility(View.GONE);
        llyt_session.setVisibility(View.GONE);
        // For marketType 0 the Group Jodi bid carries an empty session; otherwise it keeps the
        // clock session chosen in onCreate.
        if (marketType == 0) {
            session = "";
        }
        tv_opendigit.setText("Enter Group or Jodi");
        llytsangumopendigit.setVisibility(View.VISIBLE);
    }

    private void setupGroupJodiAutoComplete() {
        // Suggestions join the group keys, then the red half list, then the red full list. A value
        // present in more than one source shows more than once in the dropdown.
        List<String> allSuggestions = new ArrayList<>();
        allSuggestions.addAll(groupJodiMap.keySet());
        allSuggestions.addAll(redHalfList);
        allSuggestions.addAll(redFullList);

        ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                android.R.layout.simple_dropdown_item_1line, allSuggestions);
        et_opendigit.setAdapter(adapter);
        et_opendigit.setThreshold(1);
    }

    private void setupRedBrackets() {
        txt_title.setText("Red Brackets");
        setupRedBracketsAutoComplete();
        et_opendigit.addTextChangedListener(createAutoFocusTextWatcher(2));
        llytdigit.setVisibility(View.GONE);
        ll_session.setVisibility(View.GONE);
        llyt_session.setVisibility(View.GONE);
        if (marketType == 0) {
            session = "";
        }
        tv_opendigit.setText("Select Red Bracket");
        llytsangumopendigit.setVisibility(View.VISIBLE);
    }

    private void setupRedBracketsAutoComplete() {
        // The dropdown is backed directly by redBracketsList, which is also the list that Red
        // Brackets submit validates against.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                android.R.layout.simple_dropdown_item_1line, redBracketsList);
        et_opendigit.setAdapter(adapter);
        et_opendigit.setThreshold(1);
    }

    private void setupDPMotor() {
        // The clock decides the session as in the other pana setups: Open before the open time,
        // Close from then on.
        if (!checkTimings(currentTime, str_opentime)) {
            session = "Close";
            selected = "CLOSE";
        } else {
            session = "Open";
            selected = "OPEN";
        }
        txt_title.setText("DP Motor");
        // Rewrites the field whenever a typed character repeats an earlier one, so 1231 becomes
        // 123, and puts the cursor at the end. The setText call runs this method again, but the
        // text then has no repeats and the branch is skipped.
        et_opendigit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String input = s.toString();
                String filtered = removeDuplicateDigits(input);
                if (!input.equals(filtered)) {
                    et_opendigit.setText(filtered);
                    et_opendigit.setSelection(filtered.length());
                    Toast.makeText(getApplicationContext(), "Duplicate digits not allowed", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        llytdigit.setVisibility(View.GONE);
        tv_opendigit.setText("Enter Group Number");
        llytsangumopendigit.setVisibility(View.VISIBLE);
        llyt_sp_dp_tp.setVisibility(View.GONE);
        lly_pana_pad.setVisibility(View.GONE);
        lly_number_pad.setVisibility(View.GONE);
    }

    private void setupSPMotor() {
        if (!checkTimings(currentTime, str_opentime)) {
            session = "Close";
            selected = "CLOSE";
        } else {
            session = "Open";
            selected = "OPEN";
        }
        txt_title.setText("SP Motor");
        // The same duplicate filter as DP Motor, so a motor number never holds a repeated digit by
        // the time it is submitted.
        et_opendigit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String input = s.toString();
                String filtered = removeDuplicateDigits(input);
                if (!input.equals(filtered)) {
                    et_opendigit.setText(filtered);
                    et_opendigit.setSelection(filtered.length());
                    Toast.makeText(getApplicationContext(), "Duplicate digits not allowed", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        llytdigit.setVisibility(View.GONE);
        tv_opendigit.setText("Enter Motor:");
        llytsangumopendigit.setVisibility(View.VISIBLE);
        llyt_sp_dp_tp.setVisibility(View.GONE);
        lly_pana_pad.setVisibility(View.GONE);
        lly_number_pad.setVisibility(View.GONE);
    }

    /**
     * Keeps the first occurrence of each character, in order: 31351 becomes 315. It treats any
     * character the same way, not only digits, and empty input gives an empty result.
     */
    public static String removeDuplicateDigits(String input) {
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
        if (!checkTimings(currentTime, str_opentime)) {
            session = "Close";
            selected = "CLOSE";
        } else {
            session = "Open";
            selected = "OPEN";
        }
        txt_title.setText("SP DP TP");
        // Removes any dropdown left on the shared digit field and limits it to one character,
        // because this type takes one digit and expands it itself.
        et_opendigit.setAdapter(null);
        et_opendigit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
        llytdigit.setVisibility(View.GONE);
        tv_opendigit.setText("Enter Digit (0-9)");
        llytsangumopendigit.setVisibility(View.VISIBLE);
        llyt_sp_dp_tp.setVisibility(View.VISIBLE);
        llytshowdata.setVisibility(View.GONE);
        lly_pana_pad.setVisibility(View.GONE);
        lly_number_pad.setVisibility(View.GONE);
        btn_submit.setVisibility(View.VISIBLE);
        rec_multiplebidplace.setVisibility(View.GONE);
        cb_sp.setChecked(false);
        cb_dp.setChecked(false);
        cb_tp.setChecked(false);
        // This click listener replaces the one set in initClicks, since setupToolSpecificViews
        // runs later. The generic listener also returns early for SP DP TP.
        setupSPDPTPSubmit();
    }

    private void setupSPDPTPSubmit() {
        btn_submit.setOnClickListener(v -> {
            if (checkGlobalBattingStatus()) return;
            String digitStr = et_opendigit.getText().toString().trim();
            String pointsStr = et_points.getText().toString();
            // An empty digit is reported first, before points are checked, so the error appears on
            // the field the user must fill first.
            if (digitStr.isEmpty()) {
                et_opendigit.setError("Enter Digit");
                et_opendigit.requestFocus();
                return;
            }
            // Checks that points are present, numeric, within the min and max, and that one bid's
            // points fit the wallet. The wallet check for the whole batch comes later.
            if (!validateCommonFields(pointsStr, digitStr)) return;
            boolean isSPSelected = cb_sp.isChecked();
            boolean isDPSelected = cb_dp.isChecked();
            boolean isTPSelected = cb_tp.isChecked();
            if (!isSPSelected && !isDPSelected && !isTPSelected) {
                Toast.makeText(this, "Please select at least one type (SP/DP/TP)", Toast.LENGTH_SHORT).show();
                return;
            }
            int targetDigit;
            // The length filter allows one character, but not only digits, so a non-digit is
            // caught here and reported on the digit field.
            try {
                targetDigit = Integer.parseInt(digitStr);
            } catch (NumberFormatException e) {
                et_opendigit.setError("Enter valid digit (0-9)");
                et_opendigit.requestFocus();
                return;
            }
            if (targetDigit < 0 || targetDigit > 9) {
                et_opendigit.setError("Digit must be between 0-9");
                et_opendigit.requestFocus();
                return;
            }
            Log.d("SPDPTP", "Processing digit: " + targetDigit +
                    ", SP: " + isSPSelected +
                    ", DP: " + isDPSelected +
                    ", TP: " + isTPSelected);
            StringBuilder message = new StringBuilder();
            List<String> allBidsToPlace = new ArrayList<>();
            List<String> bidTypes = new ArrayList<>();
            // Each ticked type appends its panas and, at the same positions in bidTypes, one tag
            // per pana, so the loop below can pair value and tag by index. With SP and TP ticked,
            // the list holds all SP matches followed by all TP matches.
            if (isSPSelected) {
                List<String> spBids = getSPBids(targetDigit);
                allBidsToPlace.addAll(spBids);
                for (int i = 0; i < spBids.size(); i++) bidTypes.add("SP");
                if (spBids.size() > 0) message.append("SP(").append(spBids.size()).append(") ");
            }
            if (isDPSelected) {
                List<String> dpBids = getDPBids(targetDigit);
                allBidsToPlace.addAll(dpBids);
                for (int i = 0; i < dpBids.size(); i++) bidTypes.add("DP");
                if (dpBids.size() > 0) message.append("DP(").append(dpBids.size()).append(") ");
            }
            if (isTPSelected) {
                List<String> tpBids = getTPBids(targetDigit);
                allBidsToPlace.addAll(tpBids);
                for (int i = 0; i < tpBids.size(); i++) bidTypes.add("TP");
                if (tpBids.size() > 0) message.append("TP(").append(tpBids.size()).append(") ");
            }
            // Reaching zero here means none of the ticked types matched the digit. Nothing is
            // added, and the fields keep their text.
            int totalBids = allBidsToPlace.size();
            Log.d("SPDPTP", "Total bids to place: " + totalBids);
            if (totalBids == 0) {
                Toast.makeText(this, "No bids placed for digit " + targetDigit, Toast.LENGTH_SHORT).show();
                return;
            }
            // The cost is the bid count times the points and is checked once against the wallet
            // before any bid is added, so either the whole batch is added or none of it. With 12
            // bids at 10 points, 120 must be available.
            double pointsValue = Double.parseDouble(pointsStr);
            double totalAmount = totalBids * pointsValue;
            double walletBalance = Double.parseDouble(tv_walletbalance.getText().toString());
            if (totalAmount > walletBalance) {
                Toast.makeText(this, "Insufficient balance for " + totalBids + " bids! Required: " + totalAmount + " Points.", Toast.LENGTH_LONG).show();
                return;
            }
            // placeBidWithType reads the points field for each bid, so the fields are cleared only
            // after this loop finishes.
            for (int i = 0; i < allBidsToPlace.size(); i++) {
                String pana = allBidsToPlace.get(i);
                String type = bidTypes.get(i);
                placeBidWithType(pana, type);
            }
            et_opendigit.setText("");
            et_points.setText("");
            Toast.makeText(this, "Added " + totalBids + " bids: " + message, Toast.LENGTH_LONG).show();
        });
    }

    /**
     * Keeps single panas that have three distinct digits and whose digit sum ends in the target.
     * For example, 128 sums to 11, and 11 % 10 = 1, so it matches digit 1. Distinct digits sum to
     * between 3 and 24, so target 0 matches sums of 10 and 20.
     */
    private List<String> getSPBids(int targetDigit) {
        ArrayList<String> matchingPana = new ArrayList<>();
        for (String pana : singlepana) {
            if (hasRepetitiveDigits(pana)) continue;
            int sum = 0;
            for (char c : pana.toCharArray()) sum += c - '0';
            int singleDigitSum = sum % 10;
            if (sum == targetDigit || singleDigitSum == targetDigit) {
                matchingPana.add(pana);
            }
        }
        Log.d("SPDebug", "Found " + matchingPana.size() + " SP bids for digit: " + targetDigit);
        return matchingPana;
    }

    private List<String> getDPBids(int targetDigit) {
        // Returns the group's own list rather than a copy; the SP DP TP path only reads it through
        // addAll. A digit with no group gives a new empty list.
        List<String> matchingPana = doublePanaGroups.get(targetDigit);
        if (matchingPana == null) matchingPana = new ArrayList<>();
        Log.d("DPDebug", "Found " + matchingPana.size() + " DP bids for digit: " + targetDigit);
        return matchingPana;
    }

    /**
     * Matches on the value of the first character only, so a triple pana goes with the digit it
     * starts with: one beginning with 7 matches digit 7.
     */
    private List<String> getTPBids(int targetDigit) {
        List<String> matchingPana = new ArrayList<>();
        for (String pana : triplepana) {
            int digit = Character.getNumericValue(pana.charAt(0));
            if (digit == targetDigit) {
                matchingPana.add(pana);
            }
        }
        Log.d("TPDebug", "Found " + matchingPana.size() + " TP bids for digit: " + targetDigit);
        return matchingPana;
    }

    /**
     * Uses the same selection rule as getSPBids, but checks the wallet for the batch and adds the
     * bids itself. It returns how many were added, or 0 when nothing matched or the cost was too
     * high, and in that case adds nothing.
     */
    private int placeSPBids(int targetDigit, String pointsStr) {
        ArrayList<String> matchingPana = new ArrayList<>();
        for (String pana : singlepana) {
            if (hasRepetitiveDigits(pana)) continue;
            int sum = 0;
            for (char c : pana.toCharArray()) sum += c - '0';
            int singleDigitSum = sum % 10;
            if (sum == targetDigit || singleDigitSum == targetDigit)
                matchingPana.add(pana);
        }
        int count = matchingPana.size();
        if (count == 0) {
            Log.d("SPDebug", "No SP found for digit: " + targetDigit);
            return 0;
        }
        double pointsValue = Double.parseDouble(pointsStr);
        double total = count * pointsValue;
        double walletBalance = Double.parseDouble(tv_walletbalance.getText().toString());
        if (total > walletBalance) {
            Toast.makeText(this, "Insufficient balance for SP " + count + " bids! Required: " + total + " Points.", Toast.LENGTH_SHORT).show();
            return 0;
        }
        for (String pana : matchingPana) placeBidWithType(pana, "SP");
        Log.d("SPDebug", "Placed " + count + " SP bids for digit: " + targetDigit);
        return count;
    }

    /**
     * Takes the digit's double pana group as it stands, checks its total cost against the wallet,
     * and adds each pana with the DP tag. It returns the count added, or 0 when there is no group
     * or the balance is short.
     */
    private int placeDPBids(int targetDigit, String pointsStr) {
        List<String> matchingPana = doublePanaGroups.get(targetDigit);
        if (matchingPana == null || matchingPana.isEmpty()) {
            Log.d("DPDebug", "No DP found for digit: " + targetDigit);
            return 0;
        }
        int count = matchingPana.size();
        double pointsValue = Double.parseDouble(pointsStr);
        double total = count * pointsValue;
        double walletBalance = Double.parseDouble(tv_walletbalance.getText().toString());
        if (total > walletBalance) {
            Toast.makeText(this, "Insufficient balance for DP " + count + " bids! Required: " + total + " Points.", Toast.LENGTH_SHORT).show();
            return 0;
        }
        for (String pana : matchingPana) placeBidWithType(pana, "DP");
        Log.d("DPDebug", "Placed " + count + " DP bids for digit: " + targetDigit);
        return count;
    }

    /**
     * Selects triple panas by first digit, as getTPBids does, then checks the batch cost and adds
     * each with the TP tag. The return value is the number added, with 0 meaning nothing was
     * added.
     */
    private int placeTPBids(int targetDigit, String pointsStr) {
        List<String> matchingPana = new ArrayList<>();
        for (String pana : triplepana) {
            int digit = Character.getNumericValue(pana.charAt(0));
            if (digit == targetDigit) matchingPana.add(pana);
        }
        int count = matchingPana.size();
        if (count == 0) {
            Log.d("TPDebug", "No TP found for digit: " + targetDigit);
            return 0;
        }
        double pointsValue = Double.parseDouble(pointsStr);
        double total = count * pointsValue;
        double walletBalance = Double.parseDouble(tv_walletbalance.getText().toString());
        if (total > walletBalance) {
            Toast.makeText(this, "Insufficient balance for TP " + count + " bids! Required: " + total + " Points.", Toast.LENGTH_SHORT).show();
            return 0;
        }
        for (String pana : matchingPana) placeBidWithType(pana, "TP");
        Log.d("TPDebug", "Placed " + count + " TP bids for digit: " + targetDigit);
        return count;
    }

    /**
     * The bid's tool becomes the tag followed by Pana, so SP turns into SP Pana, instead of
     * game_type. The points come from the current field text. Unlike placeBid, this method clears
     * no field and moves no focus.
     */
    private void placeBidWithType(String value, String type) {
        String modifiedGameType = type + " Pana";
        MultipleBidPlaceModel bidModel = new MultipleBidPlaceModel(
                str_userid,
                str_gameid,
                str_gamedate,
                et_points.getText().toString(),
                modifiedGameType,
                session,
                value
        );
        multipleBidPlaceAdapter.setData(bidModel);
        updateSummary();

    }

    private void setupPenalGroup() {
        // Penal Group takes its session from the clock: Open before the open time, Close after it
        // or when either time is missing.
        if (!checkTimings(currentTime, str_opentime)) {
            session = "Close";
            selected = "CLOSE";
        } else {
            session = "Open";
            selected = "OPEN";
        }
        txt_title.setText("Penal Group");
        setupPenalGroupAutoComplete();
        // Three characters because a penal entry is one pana; submit looks it up in panaToGroup
        // and bets its whole group.
        et_opendigit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
        et_opendigit.addTextChangedListener(createAutoFocusTextWatcher(3));
        llytdigit.setVisibility(View.GONE);
        tv_opendigit.setText("Enter Pana");
        llytsangumopendigit.setVisibility(View.VISIBLE);
    }

    private void setupPenalGroupAutoComplete() {
        // The dropdown lists every pana of every penal group in map order, so any of them can be
        // typed to select its group.
        ArrayList<String> allPenalPanas = new ArrayList<>();
        for (List<String> list : penalGroups.values()) {
            allPenalPanas.addAll(list);
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                android.R.layout.simple_dropdown_item_1line, allPenalPanas);
        et_opendigit.setAdapter(adapter);
        et_opendigit.setThreshold(1);
    }

    /**
     * Every setup begins from this state: all optional rows hidden, the submit button visible, the
     * session row shown and all text fields emptied. Each setup then shows only what its game type
     * needs.
     */
    private void resetAllViews() {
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
        // The session row is visible by default; setups for types without a session choice hide it
        // again.
        ll_session.setVisibility(View.VISIBLE);
        et_sangumopenpanna.setText("");
        et_opendigit.setText("");
        et_points.setText("");
        et_closepanna.setText("");
        et_closedigit.setText("");
        et_sangumopenpanna.setText("");
        et_openpanna.setText("");
    }

    private void setupSingleDigit() {
        if (!checkTimings(currentTime, str_opentime)) {
            session = "Close";
            selected = "CLOSE";
        } else {
            session = "Open";
            selected = "OPEN";
        }
        // For marketType 1 the Single Digit bid carries no session and the session row is hidden,
        // overriding the clock result above.
        if (marketType == 1) {
            session = "";
            ll_session.setVisibility(View.GONE);
        }
        txt_title.setText("Single Digit");
        setupSingleDigitAutoComplete();
        et_opendigit.addTextChangedListener(createAutoFocusTextWatcher(1));
        et_opendigit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
        llytdigit.setVisibility(View.GONE);
        tv_opendigit.setText("Digits");
        llytsangumopendigit.setVisibility(View.VISIBLE);
    }

    private void setupSingleDigitBulk() {
        if (!checkTimings(currentTime, str_opentime)) {
            session = "Close";
            selected = "CLOSE";
        } else {
            session = "Open";
            selected = "OPEN";
        }
        txt_title.setText("Single Digit Bulk");
        // Single Digit Bulk is entered only through the number pad. btn_submit is hidden and each
        // pad tap adds a bid at once.
        llytshowdata.setVisibility(View.GONE);
        llytsangumopendigit.setVisibility(View.GONE);
        btn_submit.setVisibility(View.GONE);
        lly_number_pad.setVisibility(View.VISIBLE);
        rec_multiplebidplace.setVisibility(View.GONE);
        setupBulkDigitClickListener();
    }

    private void setupJodiDigit() {
        txt_title.setText("Jodi Digit");
        // Marketypes 0 and 2 send jodi bids with an empty session; any other value keeps the clock
        // session from onCreate.
        if (marketType == 0) {
            session = "";
        }
        if (marketType == 2) {
            session = "";
        }
        setupJodiDigitAutoComplete();
        et_opendigit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(2)});
        et_opendigit.addTextChangedListener(createAutoFocusTextWatcher(2)); // 2 for jodi
        llytdigit.setVisibility(View.GONE);
        ll_session.setVisibility(View.GONE);
        llyt_session.setVisibility(View.GONE);
        tv_opendigit.setText("Digits");
        llytsangumopendigit.setVisibility(View.VISIBLE);
    }

    private void setupJodiDigitBulk() {
        txt_title.setText("Jodi Digit Bulk");
        binding.lljodiBulk.setVisibility(View.VISIBLE);
        // setupJodiDigitAutoComplete branches on the title text, so the title must be set first.
        // With Jodi Digit Bulk it attaches the jodi list to the bulk field instead of
        // et_opendigit.
        setupJodiDigitAutoComplete();
        // Bulk jodi bids always carry an empty session, whatever marketType holds.
        session = "";
// Set filter (max 2 characters)
        binding.etJodiBulkDigit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(2)});
// Show the keyboard when 2 digits are entered
        binding.etJodiBulkDigit.addTextChangedListener(createAutoFocusTextWatcher(2));
        llytdigit.setVisibility(View.GONE);
        llyt_session.setVisibility(View.GONE);
        ll_session.setVisibility(View.GONE);
        tv_opendigit.setVisibility(View.GONE);
        tv_opendigit.setText("Digits");
        llytsangumopendigit.setVisibility(View.GONE);
        // There is no submit button for this type. The watcher added in initClicks adds a bid as
        // soon as two characters are typed into the bulk field.
        btn_submit.setVisibility(View.GONE);

    }

    private void setupSinglePana() {
        if (!checkTimings(currentTime, str_opentime)) {
            session = "Close";
            selected = "CLOSE";
        } else {
            session = "Open";
            selected = "OPEN";
        }
        txt_title.setText("Single Panna");
        // For marketType 1 the session is blanked and its row hidden; otherwise the clock result
        // above stays.
        if (marketType == 1) {
            session = "";
            ll_session.setVisibility(View.GONE);
        }
        setupSinglePanaAutoComplete();
        et_opendigit.addTextChangedListener(createAutoFocusTextWatcher(3));
        et_opendigit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
        llytdigit.setVisibility(View.GONE);
        llytsangumopendigit.setVisibility(View.VISIBLE);
    }

    private void setupSinglePanaBulk() {
        if (!checkTimings(currentTime, str_opentime)) {
            session = "Close";
            selected = "CLOSE";
        } else {
            session = "Open";
            selected = "OPEN";
        }
        txt_title.setText("Single Pana Bulk");
        llytshowdata.setVisibility(View.VISIBLE);
        llytsangumopendigit.setVisibility(View.GONE);
        btn_submit.setVisibility(View.GONE);
        lly_pana_pad.setVisibility(View.VISIBLE);
        rec_multiplebidplace.setVisibility(View.GONE);
        setupBulkPanaClickListener();
    }

    private void setupDoublePana() {
        // Double Pana uses et_openpanna instead of the shared digit field. It does not run the
        // clock check itself, so it keeps the session set by checkAndSetSessionStatus unless
        // marketType is 1.
        txt_title.setText("Double Panna");
        tv_openpanna.setText("Enter Double Pana");
        setupDoublePanaAutoComplete();
        et_openpanna.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
        llytdigit.setVisibility(View.GONE);
        llytopenpanna.setVisibility(View.VISIBLE);
        llytsangumopendigit.setVisibility(View.GONE);
        if (marketType == 1) {
            session = "";
            ll_session.setVisibility(View.GONE);
        }
    }

    private void setupDoublePanaBulk() {
        if (!checkTimings(currentTime, str_opentime)) {
            session = "Close";
            selected = "CLOSE";
        } else {
            session = "Open";
            selected = "OPEN";
        }
        txt_title.setText("Double Pana Bulk");
        llytshowdata.setVisibility(View.VISIBLE);
        llytsangumopendigit.setVisibility(View.GONE);
        btn_submit.setVisibility(View.GONE);
        lly_pana_pad.setVisibility(View.VISIBLE);
        rec_multiplebidplace.setVisibility(View.GONE);
        setupBulkDoublePanaClickListener();
    }

    private void setupTriplePana() {
        txt_title.setText("Tripple Panna");
        setupTriplePanaAutoComplete();
        // Like Double Pana, this setup keeps the session chosen in onCreate and only blanks it for
        // marketType 1.
        if (marketType == 1) {
            session = "";
            ll_session.setVisibility(View.GONE);
        }
        et_opendigit.addTextChangedListener(createAutoFocusTextWatcher(3));
        et_opendigit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
        llytdigit.setVisibility(View.GONE);
        llytsangumopendigit.setVisibility(View.VISIBLE);
    }

    /**
     * Setting selected here makes validateSession pass on submit, even though the session row is
     * hidden for both Half Sangam types.
     */
    private void setupHalfSangam(String type) {
        if (type.equals("A")) {
            selected = "OPEN";
            setupHalfSangamOpenSession();
        } else {
            selected = "CLOSE";
            setupHalfSangamCloseSession();
        }
        // Shows the points row, which both Half Sangam types need.
        llytpoints.setVisibility(View.VISIBLE);
    }

    /**
     * Half Sangam A takes its digit from et_opendigit, limited to one character, and its panna
     * from et_closepanna, limited to three. Only those two rows remain visible.
     */
    private void setupHalfSangamOpenSession() {
        txt_title.setText("Half Sangam A");
        tv_opendigit.setText("Enter Close Digit:");
        binding.tvClosepanna.setText("Open Panna:");
        et_opendigit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
        et_closepanna.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
        llytopenpanna.setVisibility(View.GONE);
        llytclosedigit.setVisibility(View.GONE);
        ll_session.setVisibility(View.GONE);
        llytsangumopenpanna.setVisibility(View.GONE);
        llytclosepanna.setVisibility(View.VISIBLE);
        llytsangumopendigit.setVisibility(View.VISIBLE);

    }

    /**
     * Half Sangam B takes its panna from et_sangumopenpanna, which gets the full sangam
     * suggestions, and its digit from et_closedigit, limited to one character.
     */
    private void setupHalfSangamCloseSession() {
        txt_title.setText("Half Sangam B");
        binding.tvSangumopenpanna.setText("Close Panna:");
        binding.tvClosedigit.setText("Enter Open Digit:");
        et_sangumopenpanna.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
        et_closedigit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
        setupHalfSangamAutoComplete();
        llytdigit.setVisibility(View.GONE);
        llytclosepanna.setVisibility(View.GONE);
        ll_session.setVisibility(View.GONE);
        llytsangumopendigit.setVisibility(View.GONE);
        llytopenpanna.setVisibility(View.GONE);
        llytsangumopenpanna.setVisibility(View.VISIBLE);
        llytclosedigit.setVisibility(View.VISIBLE);
    }

    /**
     * Both panna fields are limited to three characters and get suggestions only on the open side.
     * The session stays as chosen before, apart from the marketType 0 blanking done in the switch.
     */
    private void setupFullSangam() {
        txt_title.setText("Full Sangam");
        et_sangumopenpanna.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
        et_closepanna.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
        setupHalfSangamAutoComplete();
        llyt_session.setVisibility(View.GONE);
        ll_session.setVisibility(View.GONE);
        llytdigit.setVisibility(View.GONE);
        llytclosepanna.setVisibility(View.VISIBLE);
        llytsangumopenpanna.setVisibility(View.VISIBLE);
        llytclosedigit.setVisibility(View.GONE);
        llytopenpanna.setVisibility(View.GONE);
        llytsangumopendigit.setVisibility(View.GONE);
    }

    private void setupSingleDigitAutoComplete() {
        // A fixed list of the ten digits, so with a threshold of 1 a single typed digit shows its
        // one suggestion.
        String[] singleDigits = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9"};
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                android.R.layout.simple_dropdown_item_1line, singleDigits);
        et_opendigit.setAdapter(adapter);
        et_opendigit.setThreshold(1);
    }

    private void setupJodiDigitAutoComplete() {
        String[] jodiDigits = PanaLists.getJodiDigits();
        // The same jodi list goes either to et_opendigit or to the bulk field, depending on the
        // title text the caller set just before.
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

    private void setupSinglePanaAutoComplete() {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                android.R.layout.simple_dropdown_item_1line, singlepana);
        et_opendigit.setAdapter(adapter);
        et_opendigit.setThreshold(1);
    }

    private void setupDoublePanaAutoComplete() {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                android.R.layout.simple_dropdown_item_1line, doublepana);
        et_openpanna.setAdapter(adapter);
        et_openpanna.setThreshold(1);
    }

    private void setupTriplePanaAutoComplete() {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                android.R.layout.simple_dropdown_item_1line, triplepana);
        et_opendigit.setAdapter(adapter);
        et_opendigit.setThreshold(1);
    }

    /**
     * Fires after each edit and acts only when the length equals targetLength exactly, so deleting
     * below it or pasting past it does nothing. For Jodi Digit Bulk it shows the keyboard but
     * leaves focus on the jodi field, where the next jodi is typed.
     */
    private TextWatcher createAutoFocusTextWatcher(int targetLength) {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == targetLength) {
                    if (!game_type.equalsIgnoreCase("Jodi Digit Bulk")) {
                        et_points.requestFocus();
                    }
                    showSoftKeyboard(et_points);
                }
            }
        };
    }

    private void showSoftKeyboard(View view) {
        // SHOW_IMPLICIT asks for the keyboard without forcing it, so the system may decline to
        // show it.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Checks in order that points are not empty, parse as a number, do not exceed the wallet text,
     * and lie within min and max. The first failure reports and returns false. With min 10, max
     * 5000 and a wallet of 300, a bid of 8 fails the minimum, while 400 fails the wallet check
     * before the maximum is tried.
     */
    private boolean validateCommonFields(String pointsStr, String digitStr) {
        if (pointsStr.isEmpty()) {
            et_points.setError("Enter Points");
            et_points.requestFocus();
            return false;
        }

        double points;
        try {
            points = Double.parseDouble(pointsStr);
        } catch (NumberFormatException e) {
            et_points.setError("Enter valid Points");
            et_points.requestFocus();
            return false;
        }

        // The wallet is read from the shown TextView, not from the server. This check covers one
        // bid's points, and the batch submits multiply by their count separately.
        double walletBalance = Double.parseDouble(tv_walletbalance.getText().toString());
        if (points > walletBalance) {
            Toast.makeText(this, getString(R.string.points_err_msg), Toast.LENGTH_SHORT).show();
            return false;
        }

        double minBid = Double.parseDouble(str_minbid);
        double maxBid = Double.parseDouble(str_maxbid);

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

    private boolean validateSession() {
        // Only presence is checked; OPEN and CLOSE both pass, and so does any other non-empty
        // value.
        if (selected == null || selected.isEmpty()) {
            Toast.makeText(this, "Select Session", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * Errors always go to et_opendigit, whichever field the value came from. A null list skips the
     * membership test, so only emptiness is checked. Otherwise the trimmed value must be in the
     * list, for example 123 in singlepana for Single Pana.
     */
    private boolean validateDigit(String digit, List<String> validList, String errorMessage) {
        if (digit.isEmpty()) {
            et_opendigit.setError("Enter " + errorMessage);
            et_opendigit.requestFocus();
            return false;
        }

        if (validList != null && !validList.contains(digit.trim())) {
            et_opendigit.setError("Please Enter Valid " + errorMessage);
            return false;
        }

        return true;
    }

    private boolean checkGlobalBattingStatus() {
        // The stored status only reaches the log. Both branches return false, so the early return
        // at each caller is not taken.
        Log.d("DebugBatting", "str_globalbattingstatus value: '" + str_globalbattingstatus + "'");
        if ("true".equals(str_globalbattingstatus)) {
            return false;
        } else {
            return false;
        }
    }

    private void setupBulkDigitClickListener() {
        // Each pad tap validates the current points and adds the tapped digit as one bid, then
        // marks the cell with a badge showing those points.
        View.OnClickListener digitClickListener = v -> {
            if (checkGlobalBattingStatus()) return;

            RelativeLayout digitContainer = (RelativeLayout) v;
            // The tapped cell's resource name is parsed back into its digit: digit_container_7
            // gives 7. This works only because the containers are named digit_container_ followed
            // by one digit.
            int digit = Integer.parseInt(getResources().getResourceEntryName(digitContainer.getId()).replace("digit_container_", ""));
            String digitStr = String.valueOf(digit);
            String pointsStr = et_points.getText().toString();

            if (!validateCommonFields(pointsStr, digitStr)) return;

            placeBid(digitStr);
            showPointsBadge(digitContainer, digit, pointsStr);
        };

        for (int digit = 0; digit <= 9; digit++) {
            // Cells are found by the names digit_container_0 to digit_container_9. A missing name
            // returns id 0, and that cell gets no listener.
            int resId = getResources().getIdentifier("digit_container_" + digit, "id", getPackageName());
            if (resId != 0) {
                RelativeLayout container = findViewById(resId);
                container.setOnClickListener(digitClickListener);
            }
        }
    }

    private void setupBulkPanaClickListener() {
        View.OnClickListener panaBulkClickListener = v -> {
            if (checkGlobalBattingStatus()) return;

            RelativeLayout digitContainer = (RelativeLayout) v;
            int digit = Integer.parseInt(getResources().getResourceEntryName(digitContainer.getId()).replace("pana_container_", ""));
            String digitStr = String.valueOf(digit);
            String pointsStr = et_points.getText().toString();

            if (!validateCommonFields(pointsStr, digitStr)) return;

            // A tap on cell N adds every single pana with three distinct digits whose digit sum
            // ends in N, the same rule as getSPBids, and pays for the whole group together.
            int targetDigit = Integer.parseInt(digitStr);
            ArrayList<String> matchingPana = new ArrayList<>();
            for (String pana : singlepana) {
                if (hasRepetitiveDigits(pana)) continue;
                int sum = 0;
                for (char c : pana.toCharArray()) sum += c - '0';
                if (sum == targetDigit || sum % 10 == targetDigit) matchingPana.add(pana);
            }

            int count = matchingPana.size();
            if (count == 0) {
                Toast.makeText(this, "No matching Pana for digit " + targetDigit + "!", Toast.LENGTH_SHORT).show();
                return;
            }

            double pointsValue = Double.parseDouble(pointsStr);
            // With points 10 and 12 matching panas, 120 must fit the wallet, or none of them is
            // added.
            double total = count * pointsValue;
            if (total > Double.parseDouble(tv_walletbalance.getText().toString())) {
                Toast.makeText(this, "Insufficient balance for " + count + " bids! Required: " + total + " Points.", Toast.LENGTH_SHORT).show();
                return;
            }
            for (String pana : matchingPana) placeBid(pana);
            // The badge shows the points and the count, for example 10x12, so the cell tells how
            // many panas one tap added.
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

    private void setupBulkDoublePanaClickListener() {
        View.OnClickListener panaBulkClickListener = v -> {
            if (checkGlobalBattingStatus()) return;

            RelativeLayout digitContainer = (RelativeLayout) v;
            // The double pana pad reuses the pana_container_ cells, so it must not be active
            // together with the single pana pad; the setups show one pad per game type.
            int digit = Integer.parseInt(getResources().getResourceEntryName(digitContainer.getId()).replace("pana_container_", ""));
            String digitStr = String.valueOf(digit);
            String pointsStr = et_points.getText().toString();

            if (!validateCommonFields(pointsStr, digitStr)) return;

            int targetDigit = Integer.parseInt(digitStr);
            // The digit's double pana group is bet as a whole. A digit with no group, or an empty
            // one, adds nothing and only shows a toast.
            List<String> matchingPana = doublePanaGroups.get(targetDigit);

            if (matchingPana == null || matchingPana.isEmpty()) {
                Toast.makeText(this, "No matching Pana for digit " + targetDigit + "!", Toast.LENGTH_SHORT).show();
                return;
            }

            int count = matchingPana.size();
            double pointsValue = Double.parseDouble(pointsStr);
            double total = count * pointsValue;
            if (total > Double.parseDouble(tv_walletbalance.getText().toString())) {
                Toast.makeText(this, "Insufficient balance for " + count + " bids! Required: " + total + " Points.", Toast.LENGTH_SHORT).show();
                return;
            }

            for (String pana : matchingPana) placeBid(pana);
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

    private void showPointsBadge(RelativeLayout container, int digit, String points) {
        // Badges are found by the name tv_points_badge_N. If the badge is missing, neither its
        // text nor the cell background changes.
        int badgeId = getResources().getIdentifier("tv_points_badge_" + digit, "id", getPackageName());
        TextView tvPointsBadge = findViewById(badgeId);
        if (tvPointsBadge != null) {
            tvPointsBadge.setText(points);
            tvPointsBadge.setVisibility(View.VISIBLE);
            container.setBackgroundResource(R.drawable.selected_digit_bg);
        }
    }

    private void clearAllPointsBadges() {
        // Hides all ten badges and gives every pana pad cell its default background again; digit
        // pad cells are not touched here.
        for (int i = 0; i <= 9; i++) {
            int badgeId = getResources().getIdentifier("tv_points_badge_" + i, "id", getPackageName());
            TextView tvPointsBadge = findViewById(badgeId);
            if (tvPointsBadge != null) tvPointsBadge.setVisibility(View.GONE);

            int containerId = getResources().getIdentifier("pana_container_" + i, "id", getPackageName());
            RelativeLayout container = findViewById(containerId);
            if (container != null) container.setBackgroundResource(R.drawable.orange_button_bg);
        }
    }

    private boolean hasRepetitiveDigits(String pana) {
        // Anything that is not exactly three characters counts as repetitive, so the SP filters
        // skip it. 112 gives a set of two characters and counts as repetitive, while 123 gives
        // three and does not.
        if (pana.length() != 3) return true;

        Set<Character> uniqueChars = new HashSet<>();
        for (char c : pana.toCharArray()) uniqueChars.add(c);
        return uniqueChars.size() < 3;
    }

    private void handleSubmit() {
        // One dispatcher serves every single-entry game type. Types that expand one entry into
        // several bids hand over to their own methods, which validate on their own.
        String pointsStr = et_points.getText().toString();
        if (checkGlobalBattingStatus()) return;
        switch (game_type) {
            case "Single Digit":
                // The null list means only emptiness is checked; the one-character filter and the
                // digit dropdown keep the value to one character.
                if (!validateSession() || !validateDigit(et_opendigit.getText().toString(), null, "Digit")) {
                    return;
                }
                if (!validateCommonFields(pointsStr, et_opendigit.getText().toString())) return;
                placeBid(et_opendigit.getText().toString());
                break;

            case "Jodi Digit":
                // A one-character jodi passes validateDigit but is rejected by the length test,
                // and this error then replaces any earlier one.
                if (!validateDigit(et_opendigit.getText().toString(), null, "Jodi Digit") || et_opendigit.getText().toString().length() < 2) {
                    et_opendigit.setError("Enter valid Jodi Digit");
                    return;
                }
                if (!validateCommonFields(pointsStr, et_opendigit.getText().toString())) return;
                placeBid(et_opendigit.getText().toString());
                break;

            case "Single Pana":
                // The pana must be in singlepana, so a typed value that is not a listed single
                // pana is refused before points are checked.
                if (!validateSession() || !validateDigit(et_opendigit.getText().toString(), singlepana, "Single Pana")) {
                    return;
                }
                if (!validateCommonFields(pointsStr, et_opendigit.getText().toString())) return;
                placeBid(et_opendigit.getText().toString());
                break;

            case "Double Pana":
                // Double Pana checks et_openpanna here directly, because validateDigit would
                // report its errors on the hidden et_opendigit.
                if (!validateSession()) return;
                if (et_openpanna.getText().toString().isEmpty()) {
                    et_openpanna.setError("Enter Double Pana");
                    et_openpanna.requestFocus();
                    return;
                }
                if (!doublepana.contains(et_openpanna.getText().toString().trim())) {
                    et_openpanna.setError("Please Enter Valid Double Pana");
                    et_openpanna.requestFocus();
                    return;
                }
                if (!validateCommonFields(pointsStr, et_openpanna.getText().toString())) return;
                placeBid(et_openpanna.getText().toString());
                break;

            case "Tripple Pana":
                if (!validateSession() || !validateDigit(et_opendigit.getText().toString(), triplepana, "Tripple Pana")) {
                    return;
                }
                if (!validateCommonFields(pointsStr, et_opendigit.getText().toString())) return;
                placeBid(et_opendigit.getText().toString());
                break;

            case "Penal Group":
                if (!validateSession()) return;
                String pana = et_opendigit.getText().toString().trim();
                // The typed pana must be three characters and known in panaToGroup; its group then
                // decides which panas are bet.
                if (pana.isEmpty() || pana.length() != 3 || !panaToGroup.containsKey(pana)) {
                    et_opendigit.setError("Enter Valid Penal Pana");
                    et_opendigit.requestFocus();
                    return;
                }
                Integer group = panaToGroup.get(pana);
                List<String> panas = penalGroups.get(group);
                // Points are checked here without validateCommonFields, so there is no single-bid
                // wallet test. Only the group total below is compared with the wallet; with 8
                // panas at 10 points, 80 must be available.
                int count = panas.size();
                String pointsstr = et_points.getText().toString();
                if (pointsstr.isEmpty()) {
                    et_points.setError("Enter Points");
                    et_points.requestFocus();
                    return;
                }

                double points;
                try {
                    points = Double.parseDouble(pointsstr);
                } catch (NumberFormatException e) {
                    et_points.setError("Enter valid Points");
                    et_points.requestFocus();
                    return;
                }

                double minBid = Double.parseDouble(str_minbid);
                double maxBid = Double.parseDouble(str_maxbid);

                if (points < minBid || points > maxBid) {
                    if (points < minBid) {
                        Toast.makeText(this, "Minimum " + str_minbid + " Points Required!", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(this, "Maximum " + str_maxbid + " Points Allowed!", Toast.LENGTH_SHORT).show();
                    }
                    return;
                }

                double total = count * points;
                double walletBalance = Double.parseDouble(tv_walletbalance.getText().toString());

                if (total > walletBalance) {
                    Toast.makeText(this, "Insufficient balance for " + count + " bids! Required: " + total + " Points.", Toast.LENGTH_SHORT).show();
                    return;
                }
                // placeBid leaves the fields alone for Penal Group and reads the points again for
                // each pana, so the fields are cleared only after the loop.
                for (String p : panas) placeBid(p);
                Toast.makeText(this, "Added " + count + " panas from group " + group, Toast.LENGTH_SHORT).show();
                et_opendigit.setText("");
                et_points.setText("");
                break;

            case "Red Brackets":
                // Red Brackets also requires at least two characters, and any failure shows the
                // same error text on the digit field.
                if (!validateDigit(et_opendigit.getText().toString(), redBracketsList, "Red Bracket") || et_opendigit.getText().toString().length() < 2) {
                    et_opendigit.setError("Enter valid Red Bracket");
                    return;
                }
                if (!validateCommonFields(pointsStr, et_opendigit.getText().toString())) return;
                placeBid(et_opendigit.getText().toString());
                break;

            case "Group Jodi":
                handleGroupJodiSubmit();
                break;

            case "Digit Based Jodi":
                handleDigitBasedJodiSubmit();
                break;

            case "Odd Even":
                handleOddEvenSubmit();
                break;

            case "Two Digits Panel":
                handleTwoDigitsPanelSubmit();
                break;

            case "Half Sangam A":
            case "Half Sangam B":
                handleHalfSangamSubmit();
                break;

            case "Full Sangam":
                handleFullSangamSubmit();
                break;

            case "SP Motor":
                handleSPMotorSubmit();
                break;

            case "DP Motor":
                handleDPMotorSubmit();
                break;

            case "Single Digit Bulk":
            case "Single Pana Bulk":
            case "Jodi Digit Bulk":
            case "Double Pana Bulk":
                // These types hide btn_submit in their setups. If this branch is reached anyway,
                // it only points the user to the pad.
                Toast.makeText(this, "Use number buttons to add bids", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * Appends each digit from 0 to 9 to the two-digit input, so 45 gives 450 to 459: always ten
     * values, in order.
     */
    private List<String> generateTwoDigitsPanelCombinations(String twoDigitInput) {
        List<String> combinations = new ArrayList<>();

        for (int i = 0; i <= 9; i++) {
            String combination = twoDigitInput + i;

            combinations.add(combination);
        }

        Log.d("TwoDigitsPanel", "Generated " + combinations.size() + " combinations for input: " + twoDigitInput);
        Log.d("TwoDigitsPanel", "Combinations: " + combinations);

        return combinations;
    }

    private void handleTwoDigitsPanelSubmit() {
        if (!validateSession()) return;

        // Expects exactly two digits, checks the points, then bets all ten three-digit values that
        // start with them as one batch.
        String twoDigitInput = et_opendigit.getText().toString().trim();
        String pointsStr = et_points.getText().toString();

        if (twoDigitInput.isEmpty()) {
            et_opendigit.setError("Enter 2 Digits");
            et_opendigit.requestFocus();
            return;
        }

        if (twoDigitInput.length() != 2) {
            et_opendigit.setError("Enter exactly 2 digits (00-99)");
            et_opendigit.requestFocus();
            return;
        }

        // The length filter limits the count of characters but not their kind, so each character
        // is checked to be a digit here.
        if (!Character.isDigit(twoDigitInput.charAt(0)) || !Character.isDigit(twoDigitInput.charAt(1))) {
            et_opendigit.setError("Enter valid digits (0-9)");
            et_opendigit.requestFocus();
            return;
        }

        if (!validateCommonFields(pointsStr, twoDigitInput)) return;

        List<String> combinations = generateTwoDigitsPanelCombinations(twoDigitInput);

        int count = combinations.size();
        double pointsValue = Double.parseDouble(pointsStr);
        // The ten values are paid for together: at 10 points each, 100 must be available, or
        // nothing is added.
        double totalAmount = count * pointsValue;
        double walletBalance = Double.parseDouble(tv_walletbalance.getText().toString());

        if (totalAmount > walletBalance) {
            Toast.makeText(this, "Insufficient balance for " + count + " bids! Required: " + totalAmount + " Points.", Toast.LENGTH_LONG).show();
            return;
        }

        for (String combination : combinations) {
            placeBid(combination);
        }

        Toast.makeText(this, "Added " + count + " combinations for input " + twoDigitInput, Toast.LENGTH_SHORT).show();

        // The fields are cleared only after the loop, since placeBid reads the points for every
        // value and leaves the fields alone for this type.
        et_opendigit.setText("");
        et_points.setText("");
    }

    /**
     * The session radio group serves as the odd or even picker. setupOddEven relabels its buttons,
     * so the open radio means ODD and the close radio means EVEN.
     */
    private void handleOddEvenSubmit() {
        String pointsStr = et_points.getText().toString();

        RadioGroup radiogroup = findViewById(R.id.radiogroup);
        RadioButton btn_openradio = findViewById(R.id.btn_openradio);
        RadioButton btn_closeradio = findViewById(R.id.btn_closeradio);

        if (radiogroup == null || btn_openradio == null || btn_closeradio == null) {
            Toast.makeText(this, "UI not properly initialized", Toast.LENGTH_SHORT).show();
            return;
        }

        int selectedId = radiogroup.getCheckedRadioButtonId();

        if (selectedId == -1) {
            Toast.makeText(this, "Please select ODD or EVEN", Toast.LENGTH_SHORT).show();
            return;
        }

        boolean isOddSelected = (selectedId == R.id.btn_openradio);

        // Only points are checked, so the digit argument is empty.
        if (!validateCommonFields(pointsStr, "")) return;

        List<String> digitsList = generateOddEvenDigits(isOddSelected);

        int count = digitsList.size();
        // Five digits are always placed, so points of 10 need 50 in the wallet.
        double pointsValue = Double.parseDouble(pointsStr);
        double totalAmount = count * pointsValue;
        double walletBalance = Double.parseDouble(tv_walletbalance.getText().toString());

        if (totalAmount > walletBalance) {
            Toast.makeText(this, "Insufficient balance for " + count + " bids! Required: " + totalAmount + " Points.", Toast.LENGTH_LONG).show();
            return;
        }

        // The earlier Odd Even bids are replaced only once the new ones fit the wallet.
        clearExistingOddEvenBids();
        for (String digit : digitsList) {
            placeBid(digit);
        }

        String selectedType = isOddSelected ? "ODD" : "EVEN";
        Toast.makeText(this, "Added " + count + " " + selectedType + " digits", Toast.LENGTH_SHORT).show();

        // Clearing the check forces a fresh choice of odd or even before the next submit.
        et_points.setText("");
        radiogroup.clearCheck();
    }

    private void clearExistingOddEvenBids() {
        // Walks the list from its end so that removing an item does not shift the indexes still to
        // be visited.
        ArrayList<MultipleBidPlaceModel> dataList = multipleBidPlaceAdapter.getDataList();
        for (int i = dataList.size() - 1; i >= 0; i--) {
            if (dataList.get(i).getStr_tool().equals("Odd Even")) {
                multipleBidPlaceAdapter.removeData(i);
            }
        }
        updateSummary();
    }

    private List<String> generateOddEvenDigits(boolean isOdd) {
        // Odd gives 1, 3, 5, 7, 9 and even gives 0, 2, 4, 6, 8, so either choice gives five
        // values.
        List<String> digitsList = new ArrayList<>();

        for (int i = 0; i <= 9; i++) {
            if (isOdd && i % 2 != 0) {
                digitsList.add(String.valueOf(i));
            } else if (!isOdd && i % 2 == 0) {
                digitsList.add(String.valueOf(i));
            }
        }

        Log.d("OddEven", "Generated " + digitsList.size() + " " + (isOdd ? "ODD" : "EVEN") + " digits: " + digitsList);
        return digitsList;
    }

    private void handleDigitBasedJodiSubmit() {
        // Needs one open digit and one close digit, each exactly one digit character, before
        // checking points. The jodis they generate are then paid for as one batch.
        String openDigitStr = et_sangumopenpanna.getText().toString().trim();
        String closeDigitStr = et_closepanna.getText().toString().trim();
        String pointsStr = et_points.getText().toString();

        if (openDigitStr.isEmpty()) {
            et_sangumopenpanna.setError("Enter Open Digit");
            et_sangumopenpanna.requestFocus();
            return;
        }

        if (openDigitStr.length() != 1 || !Character.isDigit(openDigitStr.charAt(0))) {
            et_sangumopenpanna.setError("Enter valid digit (0-9)");
            et_sangumopenpanna.requestFocus();
            return;
        }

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

        if (!validateCommonFields(pointsStr, "")) return;

        // Parsing cannot fail here, because both values were checked above to be exactly one digit
        // character.
        int openDigit = Integer.parseInt(openDigitStr);
        int closeDigit = Integer.parseInt(closeDigitStr);

        // Generate digit-based jodis
        List<String> jodiList = generateDigitBasedJodis(openDigit, closeDigit);

        int count = jodiList.size();
        double pointsValue = Double.parseDouble(pointsStr);
        double totalAmount = count * pointsValue;
        double walletBalance = Double.parseDouble(tv_walletbalance.getText().toString());

        if (totalAmount > walletBalance) {
            Toast.makeText(this, "Insufficient balance for " + count + " bids! Required: " + totalAmount + " Points.", Toast.LENGTH_LONG).show();
            return;
        }

        // The jodis go in as separate bids with the same points. The fields are cleared only after
        // the loop, because placeBid reads the points for each jodi.
        for (String jodi : jodiList) {
            placeBid(jodi);
        }

        Toast.makeText(this, "Added " + count + " jodis for Open=" + openDigit + ", Close=" + closeDigit, Toast.LENGTH_SHORT).show();

        et_sangumopenpanna.setText("");
        et_closepanna.setText("");
        et_points.setText("");
    }

    private void setupHalfSangamAutoComplete() {
        // Used by Half Sangam B and Full Sangam. The open panna field suggests full sangam panas
        // and, once three characters are in, moves focus to et_closedigit and shows the keyboard.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                android.R.layout.simple_dropdown_item_1line, fullSangaPana);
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
                if (s.length() == 3) {
                    et_closedigit.requestFocus();
                    showSoftKeyboard(et_closedigit);
                }
            }
        });
    }

    /**
     * Bets every jodi that opens with the open digit, then every jodi that closes with the close
     * digit, skipping values already in the list. With open 3 and close 7 this gives 30 to 39,
     * then 07, 17 and so on, where 37 is already present, so 19 jodis in all.
     */
    private List<String> generateDigitBasedJodis(int openDigit, int closeDigit) {
        List<String> jodiList = new ArrayList<>();
        for (int i = 0; i <= 9; i++) {
            String jodi = "" + openDigit + i;
            jodiList.add(jodi);
        }
        for (int i = 0; i <= 9; i++) {
            String jodi = "" + i + closeDigit;
            if (!jodiList.contains(jodi)) {
                jodiList.add(jodi);
            }
        }
        Log.d("DigitBasedJodi", "Generated " + jodiList.size() + " jodis for Open=" + openDigit + ", Close=" + closeDigit);
        return jodiList;
    }

    private void handleGroupJodiSubmit() {
        // The input must be two characters. It is looked up first as a group key and then in the
        // red half and red full lists, and the first match decides what is bet.
        String input = et_opendigit.getText().toString().trim();
        String pointsStr = et_points.getText().toString();

        if (input.isEmpty()) {
            et_opendigit.setError("Enter Group or Jodi");
            et_opendigit.requestFocus();
            return;
        }

        if (input.length() != 2) {
            et_opendigit.setError("Enter 2-digit Group or Jodi");
            et_opendigit.requestFocus();
            return;
        }

        if (!validateCommonFields(pointsStr, input)) return;

        List<String> jodisToPlace = new ArrayList<>();

        // A group key bets every jodi in its group. A red half or red full entry bets only itself,
        // so a value found both as a key and in a red list is treated as a group.
        if (groupJodiMap.containsKey(input)) {
            jodisToPlace.addAll(groupJodiMap.get(input));
        }
        // Red half jodi
        else if (redHalfList.contains(input)) {
            jodisToPlace.add(input);
        }
        // Red full jodi
        else if (redFullList.contains(input)) {
            jodisToPlace.add(input);
        }
        // If no match found
        else {
            et_opendigit.setError("Invalid Group or Jodi");
            et_opendigit.requestFocus();
            return;
        }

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

        // The message tells whether a whole group or a single jodi was added, using the same key
        // test as the lookup above.
        if (groupJodiMap.containsKey(input)) {
            Toast.makeText(this, "Added " + count + " jodis from group " + input, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "Added jodi: " + input, Toast.LENGTH_SHORT).show();
        }

        et_opendigit.setText("");
        et_points.setText("");
    }

    private void handleSPMotorSubmit() {
        // Checks in order: the session is set, the input is not empty, it has no repeated digit,
        // and it is 5 to 10 characters long. Only then are the matching single panas generated and
        // paid for together.
        if (!validateSession()) return;

        String groupNumber = et_opendigit.getText().toString().trim();
        String pointsStr = et_points.getText().toString();

        if (groupNumber.isEmpty()) {
            et_opendigit.setError("Enter SP Motor");
            et_opendigit.requestFocus();
            return;
        }

        if (hasDuplicateDigits(groupNumber)) {
            et_opendigit.setError("Duplicate digits not allowed");
            et_opendigit.requestFocus();
            return;
        }

        // With repeats already refused, ten characters is the most that can hold distinct digits;
        // five is the least accepted.
        if (groupNumber.length() < 5 || groupNumber.length() > 10) {
            et_opendigit.setError("Enter 5 to 10 digits only");
            et_opendigit.requestFocus();
            return;
        }
        // Copied into a new list so the loop below works on its own list.
        List<String> panas = new ArrayList<>(generateSPMotor(groupNumber));

        int count = panas.size();

        if (count == 0) {
            Toast.makeText(this, "No valid combinations found", Toast.LENGTH_SHORT).show();
            return;
        }

        // Points are validated only once the motor number is known to give at least one pana.
        if (!validateCommonFields(pointsStr, groupNumber)) return;

        double pointsValue = Double.parseDouble(pointsStr);
        double total = count * pointsValue;
        double walletBalance = Double.parseDouble(tv_walletbalance.getText().toString());

        if (total > walletBalance) {
            Toast.makeText(this, "Insufficient balance for " + count + " bids! Required: " + total + " Points.", Toast.LENGTH_SHORT).show();
            return;
        }

        for (String pana : panas) {
            placeBid(pana);
        }

        Toast.makeText(this, "Added " + count + " panas", Toast.LENGTH_SHORT).show();

        et_opendigit.setText("");
        et_points.setText("");
    }

    private void handleDPMotorSubmit() {
        // Follows the same checks as SP Motor, but generates double panas. Those may repeat a
        // digit as long as each digit appears in the motor number.
        if (!validateSession()) return;

        String groupNumber = et_opendigit.getText().toString().trim();
        String pointsStr = et_points.getText().toString();

        if (groupNumber.isEmpty()) {
            et_opendigit.setError("Enter Group Number");
            et_opendigit.requestFocus();
            return;
        }

        if (hasDuplicateDigits(groupNumber)) {
            et_opendigit.setError("Duplicate digits not allowed");
            et_opendigit.requestFocus();
            return;
        }

        if (groupNumber.length() < 5 || groupNumber.length() > 10) {
            et_opendigit.setError("Enter 5 to 10 digits only");
            et_opendigit.requestFocus();
            return;
        }

        // With motor 12345, a double pana made only of those digits, such as 112, passes
        // isValidPana. One containing 6 does not.
        List<String> panas = new ArrayList<>(generateDPMotor(groupNumber));

        int count = panas.size();

        if (count == 0) {
            Toast.makeText(this, "No valid combinations found", Toast.LENGTH_SHORT).show();
            return;
        }

        if (!validateCommonFields(pointsStr, groupNumber)) return;

        double pointsValue = Double.parseDouble(pointsStr);
        double total = count * pointsValue;
        double walletBalance = Double.parseDouble(tv_walletbalance.getText().toString());

        if (total > walletBalance) {
            Toast.makeText(this, "Insufficient balance for " + count + " bids! Required: " + total + " Points.", Toast.LENGTH_SHORT).show();
            return;
        }

        for (String pana : panas) {
            placeBid(pana);
        }

        Toast.makeText(this, "Added " + count + " panas", Toast.LENGTH_SHORT).show();

        et_opendigit.setText("");
        et_points.setText("");
    }

    public static boolean hasDuplicateDigits(String input) {
        // Set.add returns false when the character is already present, so 12321 returns true when
        // it reaches the second 2. Empty input returns false.
        Set<Character> set = new HashSet<>();

        for (char c : input.toCharArray()) {
            if (!set.add(c)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Keeps the single panas from the master list whose every digit appears in the input. With
     * input 12345, a pana like 125 is kept, while any pana containing 6 is dropped. Duplicates in
     * the input are removed first, which does not change the result.
     */
    public static List<String> generateSPMotor(String digits) {
        List<String> result = new ArrayList<>();
        String s = removeDuplicateDigits(digits);

        List<String> masterList = PanaLists.getSinglePana();

        for (String pana : masterList) {
            if (isValidPana(pana, s)) {
                result.add(pana);
            }
        }

        return result;
    }

    /**
     * Each character of the pana must occur somewhere in digits. Repeats in the pana are allowed,
     * so 112 is valid for digits 12. An empty pana returns true.
     */
    public static boolean isValidPana(String pana, String digits) {
        for (char c : pana.toCharArray()) {
            if (!digits.contains(String.valueOf(c))) return false;
        }
        return true;
    }

    /**
     * Same filter as generateSPMotor, applied to the double pana master list, keeping master-list
     * order.
     */
    public static List<String> generateDPMotor(String digits) {
        List<String> result = new ArrayList<>();
        String s = removeDuplicateDigits(digits);

        List<String> masterList = PanaLists.getDoublePana();

        for (String pana : masterList) {
            if (isValidPana(pana, s)) {
                result.add(pana);
            }
        }

        return result;
    }

    /**
     * Applies the same two checks as the Double Pana branch of handleSubmit: not empty, and the
     * trimmed value is in doublepana. Errors are reported on et_openpanna.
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
     * Half Sangam A places "digit-panna", for example "5-123". B places "panna-digit", for example
     * "123-5". For both the panna must be in the full sangam list.
     */
    private void handleHalfSangamSubmit() {
        String pointsStr = et_points.getText().toString();
        if (checkGlobalBattingStatus()) return;

        if (game_type.equals("Half Sangam A")) {
            // When the panna is empty, its own error is shown. Session and digit failures are
            // reported by validateSession and validateDigit themselves.
            if (!validateSession() || !validateDigit(et_opendigit.getText().toString(), null, "Digit") || et_closepanna.getText().toString().isEmpty()) {
                if (et_closepanna.getText().toString().isEmpty()) {
                    et_closepanna.setError("Enter Close Panna");
                    et_closepanna.requestFocus();
                }
                return;
            }
            // The panna is trimmed for this check, but the bid below joins the untrimmed text from
            // both fields.
            if (!fullSangaPana.contains(et_closepanna.getText().toString().trim())) {
                et_closepanna.setError("Please Enter Valid Pana");
                et_closepanna.requestFocus();
                return;
            }
            if (!validateCommonFields(pointsStr, et_opendigit.getText().toString())) return;
            placeBid(et_opendigit.getText().toString() + "-" + et_closepanna.getText().toString());
        } else if (game_type.equals("Half Sangam B")) {
            String openPanna = et_sangumopenpanna.getText().toString().trim();
            String closeDigit = et_closedigit.getText().toString().trim();
            // B reads the panna and the digit from their own fields and trims both before checking
            // and building the bid.
            if (!validateSession() || openPanna.isEmpty() || !validateDigit(closeDigit, null, "Digit")) {
                if (openPanna.isEmpty()) {
                    et_sangumopenpanna.setError("Enter Open Panna");
                    et_sangumopenpanna.requestFocus();
                } else if (closeDigit.isEmpty()) {
                    // validateDigit reports on et_opendigit, which B hides.
                    et_closedigit.setError("Enter Digit");
                    et_closedigit.requestFocus();
                }
                return;
            }
            // The trimmed open panna must be one of the full sangam panas.
            if (!fullSangaPana.contains(openPanna)) {
                et_sangumopenpanna.setError("Please Enter Valid Pana");
                et_sangumopenpanna.requestFocus();
                return;
            }
            // Points are checked only after both the panna and the digit are accepted.
            if (!validateCommonFields(pointsStr, closeDigit)) return;
            placeBid(openPanna + "-" + closeDigit);
        }
    }

    private void handleFullSangamSubmit() {
        String pointsStr = et_points.getText().toString();
        if (checkGlobalBattingStatus()) return;
        // Both panna fields are matched untrimmed against fullSangaPana, so a value with spaces is
        // refused as not selected.
        if (et_sangumopenpanna.getText().toString().isEmpty() || !fullSangaPana.contains(et_sangumopenpanna.getText().toString())) {
            et_sangumopenpanna.setError("Select Open Panna");
            et_sangumopenpanna.requestFocus();
            return;
        }
        if (et_closepanna.getText().toString().isEmpty() || !fullSangaPana.contains(et_closepanna.getText().toString())) {
            et_closepanna.setError("Select Close Panna");
            et_closepanna.requestFocus();
            return;
        }
        // Only points are checked, so the digit argument is empty. The bid value is open panna, a
        // hyphen, then close panna, for example 123-456.
        if (!validateCommonFields(pointsStr, "")) return;
        placeBid(et_sangumopenpanna.getText().toString() + "-" + et_closepanna.getText().toString());
    }

    private void showConfirmBidDialog() {
        // The dialog shows the count and total of all pending bids and the wallet before and
        // after. Its submit starts the session check.
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_confirm_bid, null);
        AlertDialog dialog = new AlertDialog.Builder(this).setView(dialogView).create();

        TextView tvHeader = dialogView.findViewById(R.id.tvHeader);
        TextView tvTotalBids = dialogView.findViewById(R.id.tvTotalBids);
        TextView tvTotalBidAmount = dialogView.findViewById(R.id.tvTotalBidAmount);
        TextView tvWalletBefore = dialogView.findViewById(R.id.tvWalletBefore);
        TextView tvWalletAfter = dialogView.findViewById(R.id.tvWalletAfter);
        Button btnSubmit = dialogView.findViewById(R.id.btnSubmit);
        Button btnCancel = dialogView.findViewById(R.id.btnCancel);
        RecyclerView recyclerBids = dialogView.findViewById(R.id.recyclerBids);

        recyclerBids.setLayoutManager(new LinearLayoutManager(this));

        // The confirm list is built from the adapter's data list, the same list the totals are
        // summed from below.
        ConfirmBidAdapter confirmAdapter = new ConfirmBidAdapter(multipleBidPlaceAdapter.getDataList());
        recyclerBids.setAdapter(confirmAdapter);

        ArrayList<MultipleBidPlaceModel> dataList = multipleBidPlaceAdapter.getDataList();

        int totalBidsCount = dataList.size();
        double totalAmount = 0;
        // Points that fail to parse are logged and left out of the total, so the dialog shows the
        // sum of the readable ones.
        for (MultipleBidPlaceModel model : dataList) {
            try {
                totalAmount += Double.parseDouble(model.getTv_pointsvalue());
            } catch (NumberFormatException e) {
                Log.e("ConfirmDialog", "Error parsing points: " + model.getTv_pointsvalue());
            }
        }

        double walletBeforeAmount = Double.parseDouble(tv_walletbalance.getText().toString());
        // Computed once when the dialog opens. Placing more bids while it stays open does not
        // change it.
        double walletAfterAmount = walletBeforeAmount - totalAmount;

        Date now = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("dd MMM, yyyy, hh:mm a");

        tvHeader.setText(game_type + " - " + sdf.format(now));
        tvTotalBids.setText("" + totalBidsCount);
        // Amounts are cast to int, which drops fractions: a total of 12.5 shows as 12.
        tvTotalBidAmount.setText("" + (int) totalAmount);
        tvWalletBefore.setText("" + (int) walletBeforeAmount);
        tvWalletAfter.setText("" + (int) walletAfterAmount);
        Log.d(TAG, "showConfirmBidDialog:111 type is: " + getIntent().getStringExtra("type"));
        Log.d(TAG, "showConfirmBidDialog:dataList: " + new Gson().toJson(multipleBidPlaceAdapter.getDataList()));


        btnSubmit.setOnClickListener(v -> {
            // A negative balance after the bids blocks sending and keeps the dialog open.
            if (walletAfterAmount >= 0) {
                checkSession(walletAfterAmount);

            } else
                Toast.makeText(this, "Insufficient wallet amount to place bid !", Toast.LENGTH_SHORT).show();

        });

        btnCancel.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    private void checkSession(double walletAfterAmount) {
        // An empty session is stored as Open in the field itself, so the request below and any
        // later bids use Open.
        if (session.equalsIgnoreCase(""))
            session = "Open";
        ApiServices apiServices = API_Config.getApiClient_ByPost();
        progressDialog.show();
        // The session goes to the server in lower case, open or close.
        apiServices.getSession(str_gameid, session.toLowerCase()).enqueue(new Callback<ResponseGetSession>() {
            @Override
            public void onResponse(Call<ResponseGetSession> call, Response<ResponseGetSession> response) {
                progressDialog.dismiss();
                // Bids are sent only when the market reports status true and not expired.
                // Otherwise the server message, or for an HTTP error its status text, is shown in
                // the dialog that returns to MainActivity.
                if (response.body() != null && response.body().isStatus() && !response.body().isExpired()) {
                    PlaceNow(walletAfterAmount);
                } else {
                    showCustomDialog(BulkGameFormActivity.this,
                            response.body() != null ? response.body().getMessage() : response.message());
                }
            }

            @Override
            public void onFailure(Call<ResponseGetSession> call, Throwable t) {
                progressDialog.dismiss();
                // The progress dialog is closed and the pending bids stay in the list, so the
                // submit can be tried again.
                Toast.makeText(BulkGameFormActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void PlaceNow(double walletAfterAmount) {
        // The optional type extra chooses the endpoint: jackpot, in any letter case, uses the
        // jackpot call, and anything else, including no extra, uses the normal one.
        progressDialog.show();
        String type = "";
        if (getIntent() != null && getIntent().hasExtra("type")) {
            type = getIntent().getStringExtra("type");
        }
        // Extract JSON ONLY from multipleBidPlaceAdapter.getDataList()
        JSONArray payload = null;
        try {
            // The whole pending list becomes the payload. If building it throws, payload stays
            // null and the empty check below stops the send.
            payload = getJsonArray(multipleBidPlaceAdapter.getDataList());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // An empty list closes the progress dialog and sends nothing.
        if (payload == null || payload.length() == 0) {
            progressDialog.dismiss();
            Toast.makeText(this, "Nothing to send", Toast.LENGTH_SHORT).show();
            return;
        }
        Log.d(TAG, "showConfirmBidDialog: type is: " + type);
        Call<ResponsePlaceBid> call;
        if ("jackpot".equalsIgnoreCase(type)) {
            call = apiServices.placeBidJackpot(payload);
        } else {
            call = apiServices.placebid(payload);
        }
        // API call
        call.enqueue(new Callback<ResponsePlaceBid>() {
            @Override
            public void onResponse(Call<ResponsePlaceBid> call, Response<ResponsePlaceBid> response) {
                progressDialog.dismiss();
                Log.d("PLCEBID_RESPONSE", "BODY = " + new Gson().toJson(response.body()));

                if (response.isSuccessful() && response.body() != null && response.body().isStatus()) {
                    // The shown balance is set from the value computed when the confirm dialog
                    // opened, cast to int, rather than fetched again. onResume fetches it from the
                    // server later.
                    tv_walletbalance.setText(String.valueOf((int) walletAfterAmount));
                    multipleBidPlaceAdapter.clearData();
                    updateSummary();
                    showSuccessDialog(response.body().getMessgae());

                } else {
                    // The server message, when present, is joined directly before the fixed text.
                    // The pending list is kept, so the bids can be sent again.
                    String errorMessage = response.body() != null ? response.body().getMessgae() : "";
                    Toast.makeText(BulkGameFormActivity.this, errorMessage + "Something went wrong!", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ResponsePlaceBid> call, Throwable t) {
                // A transport failure hides the progress dialog and says why. The pending bids stay
                // in the list so they can be submitted again.
                progressDialog.dismiss();
                Toast.makeText(BulkGameFormActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void showCustomDialog(Context context, String message) {
        // Inflate the view
        View dialogView = LayoutInflater.from(context)
                .inflate(R.layout.error_dialog, null);

        // Initialize views
        TextView dialogTitle = dialogView.findViewById(R.id.dialog_title);
        // The dialog shows the given message. Its OK button starts MainActivity and calls
        // finishAffinity, which closes this activity and the others below it in the task.
        TextView messageTextView = dialogView.findViewById(R.id.dialog_message);
        Button okButton = dialogView.findViewById(R.id.dialog_button);


        // Set the message
        messageTextView.setText(message);

        // Create the dialog
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(dialogView);
        AlertDialog dialog = builder.create();
        // Taps outside do not close it, so the only way out is the OK button, which leaves the
        // form.
        dialog.setCanceledOnTouchOutside(false);

        // Button click
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                startActivity(new Intent(BulkGameFormActivity.this, MainActivity.class));
                finishAffinity();
            }
        });

        // Make background transparent
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        // Show the dialog
        dialog.show();
    }

    private void showSuccessDialog(String message) {
        // Inflate the custom layout
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_success_bid, null);

        // Create AlertDialog
        AlertDialog successDialog = new AlertDialog.Builder(this)
                .setView(dialogView)
                .setCancelable(false) // user must click OK
                .create();

        // Get button reference
        Button btnOk = dialogView.findViewById(R.id.btn_ok_success);

// Get TextView reference
        TextView tvMessage = dialogView.findViewById(R.id.tv_success_message);

// Set the message text
        if (tvMessage != null) {
            // A null server message falls back to a fixed success text.
            tvMessage.setText(message != null ? message : "Bid successfully submitted");
        }
        // Set click listener on OK button
        btnOk.setOnClickListener(v -> {
            successDialog.dismiss(); // close dialog
            // Closing the activity after a successful send returns to the previous screen with the
            // pending list already cleared.
            finish();                // close current Activity
        });

        // Show dialog
        if (successDialog.getWindow() != null)
            successDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        successDialog.show();
    }

    private void showSelectGameTypeDialog() {
        // Offers OPEN and CLOSE. Before the open time either can be chosen. At or after it, OPEN
        // is refused with a toast and the dialog stays open, while CLOSE sets the session to
        // Close.
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_select_game_type, null);
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setView(dialogView)
                .create();

        ListView listView = dialogView.findViewById(R.id.listGameTypes);
        ImageView closeBtn = dialogView.findViewById(R.id.ivClose);

        String[] gameTypes = {"OPEN", "CLOSE"};
        ArrayAdapter<String> adapter = new ArrayAdapter<>(
                this,
                android.R.layout.simple_list_item_1,
                gameTypes
        );
        listView.setAdapter(adapter);

        listView.setOnItemClickListener((parent, view, position, id) -> {
            selected = gameTypes[position];
            if (checkTimings(currentTime, str_opentime)) {
                session = selected.equalsIgnoreCase("OPEN") ? "Open" : "Close";
            } else {
                if (selected.equalsIgnoreCase("OPEN")) {
                    Toast.makeText(this, "Open session not available", Toast.LENGTH_SHORT).show();
                    return;
                } else session = "Close";
            }

            // The label shows the session in capitals, for example CLOSE. When binding is null it
            // falls back to finding the view by id.
            if (binding != null) {
                binding.tvGameType.setText(session.toUpperCase());
            } else {
                TextView tv = findViewById(R.id.tvGameType);
                if (tv != null) tv.setText(session.toUpperCase());
            }
            if (game_type.equalsIgnoreCase("Half Sangam")) {
                setupHalfSangam("B");
            }
            dialog.dismiss();
        });

        closeBtn.setOnClickListener(v -> dialog.dismiss());

        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(
                    new android.graphics.drawable.ColorDrawable(android.graphics.Color.TRANSPARENT)
            );
        }

        dialog.show();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Each time the screen returns, the balance is fetched and shown, and the summary is
        // rebuilt from the pending list.
        new WalletBalance(this, (data, position) -> tv_walletbalance.setText(data)).getWalletData();
        updateSummary();
    }

    private void checkAndSetSessionStatus() {
        // Before the open time this gives Open and OPEN, and otherwise Close and CLOSE, including
        // when either time is missing. The label shows the result.
        boolean isOpenSession = checkTimings(currentTime, str_opentime);
        if (isOpenSession) {
            session = "Open";
            selected = "OPEN";
        } else {
            session = "Close";
            selected = "CLOSE";
        }
        binding.tvGameType.setText(selected);
        Log.d("SessionStatus", "Current Time: " + currentTime + ", Open Time: " + str_opentime +
                ", Session: " + session + ", Selected: " + selected);
    }

    private void handleIntent() {
        // Missing extras leave these fields null. game_type is then used by many equals and switch
        // calls, so callers must pass toolData.
        str_gameid = getIntent().getStringExtra("gameid");
        str_gamedate = getIntent().getStringExtra("gamedate");
        game_type = getIntent().getStringExtra("toolData");
        str_opentime = getIntent().getStringExtra("opentime");
        Log.d("INTENT_DATA", game_type);
    }

    private void initClicks() {
        btn_back.setOnClickListener(view -> finish());

        // Shows the warning below points while typing whenever the value exceeds the shown wallet.
        // For example, 500 against a wallet of 300 shows it. Text starting with a dot is skipped,
        // and any other text is parsed as it is typed.
        et_points.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.length() > 0 && charSequence.charAt(0) != '.') {
                    if (Double.parseDouble(charSequence.toString()) > Double.parseDouble(tv_walletbalance.getText().toString())) {
                        et_points_error.setVisibility(View.VISIBLE);
                    } else et_points_error.setVisibility(View.GONE);
                } else et_points_error.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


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
                    // A bid is added as soon as the jodi reaches two characters, provided the
                    // points already have at least two characters. With points of 5, the error
                    // asks for points first. placeBid empties the jodi field, which runs this
                    // watcher again with length 0, and that adds nothing.
                    if (et_points.length() < 2) {
                        et_points.setError("Please Enter Points First");
                    } else {
                        if (s.length() >= 2) {
                            if (checkGlobalBattingStatus()) return;

                            addJodiDigit();
                        }
                    }
                }
            });
        }
        btn_submit.setOnClickListener(view -> {
            // SP DP TP gets its own listener later in setupSPDPTP. Every other type goes through
            // handleSubmit.
            if (game_type.equals("SP DP TP")) {
                return;
            } else handleSubmit();
        });

    }

    private void setupOddEven() {
        // Reuses the session section for the odd or even choice: the radio buttons are renamed ODD
        // and EVEN and nothing is preselected, so the user must choose before submitting.
        txt_title.setText("Odd Even");
        llyt_session.setVisibility(View.VISIBLE);
        ll_session.setVisibility(View.VISIBLE);
        llytdigit.setVisibility(View.GONE);
        llytopenpanna.setVisibility(View.GONE);
        llytclosedigit.setVisibility(View.GONE);
        llytsangumopendigit.setVisibility(View.GONE);
        llytsangumopenpanna.setVisibility(View.GONE);
        llytclosepanna.setVisibility(View.GONE);
        llyt_sp_dp_tp.setVisibility(View.GONE);
        lly_pana_pad.setVisibility(View.GONE);
        lly_number_pad.setVisibility(View.GONE);

        // Unlike the radio buttons, this label is not null-checked, so the layout must contain
        // tv_session for this setup to run.
        TextView tvSession = findViewById(R.id.tv_session);
        tvSession.setText("Select Your Type");

        RadioButton btn_openradio = findViewById(R.id.btn_openradio);
        RadioButton btn_closeradio = findViewById(R.id.btn_closeradio);

        if (btn_openradio != null) {
            btn_openradio.setText("ODD");
        }

        if (btn_closeradio != null) {
            btn_closeradio.setText("EVEN");
        }

        RadioGroup radiogroup = findViewById(R.id.radiogroup);
        if (radiogroup != null) {
            radiogroup.setVisibility(View.VISIBLE);
        }

        btn_submit.setVisibility(View.VISIBLE);

        if (radiogroup != null) {
            radiogroup.clearCheck();
        }
    }

    private void addJodiDigit() {
        // Called from the bulk jodi watcher. It checks that the jodi is not empty and has at least
        // two characters and that the points are valid, then adds one bid. placeBid clears the
        // field again.
        String digitStr = binding.etJodiBulkDigit.getText().toString();
        String pointsStr = et_points.getText().toString();

        if (!validateDigit(digitStr, null, "Jodi Digit") || digitStr.length() < 2) {
            binding.etJodiBulkDigit.setError("Enter valid Jodi Digit");
            binding.etJodiBulkDigit.requestFocus();
            return;
        }

        if (!validateCommonFields(pointsStr, digitStr)) return;

        placeBid(digitStr);

    }

    private JSONArray getJsonArray(ArrayList<MultipleBidPlaceModel> dataList) {
        // Each pending bid becomes one object with these seven keys. A JSONException ends the loop
        // and returns the items added so far.
        JSONArray array = new JSONArray();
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
                array.put(object);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return array;
    }

    private void initViews() {
        // Finds every view, reads the user id, and copies the pana and jodi tables from PanaLists.
        // It then builds the penal index and the adapters and wires the pending-bid list.
        llyt_sp_dp_tp = findViewById(R.id.llyt_sp_dp_tp);
        cb_sp = findViewById(R.id.cb_sp);
        cb_dp = findViewById(R.id.cb_dp);
        cb_tp = findViewById(R.id.cb_tp);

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
        preferencesManager = new PreferencesManager(this);
        progressDialog = new LottieProgressDialog(this);
        str_userid = preferencesManager.getUser_ID();
        rec_multiplebidplace = findViewById(R.id.rec_multiplebidplace);
        singlepana = PanaLists.getSinglePana();
        fullSangaPana = PanaLists.getFullSangamPana();
        doublepana = PanaLists.getDoublePana();
        triplepana = PanaLists.getTriplePana();
        doublePanaGroups = PanaLists.getDoublePanaGroups();
        penalGroups = PanaLists.getPenalGroups();
        spMotorGroups = PanaLists.initSPMotorGroups();
        dpMotorGroups = PanaLists.initDPMotorGroups();
        redBracketsList = PanaLists.getRedBracketsList();
        groupJodiMap = PanaLists.initGroupJodiData();
        redFullList = PanaLists.redFullList;
        redHalfList = PanaLists.redHalfList;
        // Builds the reverse index from each pana to its penal group, so a typed pana leads to its
        // group in one lookup.
        for (Map.Entry<Integer, List<String>> entry : penalGroups.entrySet()) {
            for (String pana : entry.getValue()) {
                panaToGroup.put(pana, entry.getKey());
            }
        }
        setupSpinnerAdapters();
        setupAutoCompleteAdapters();

        // The adapter's callback removes the tapped bid by position and rebuilds the summary, so
        // the totals follow every removal.
        multipleBidPlaceAdapter = new MultipleBidPlaceAdapter(0, new ArrayList<>(), this, (data, position) -> {
            multipleBidPlaceAdapter.removeData(position);
            updateSummary();
        });
        // The pending bids are laid out four to a row.
        rec_multiplebidplace.setLayoutManager(new GridLayoutManager(getApplicationContext(), 4));
        rec_multiplebidplace.setAdapter(multipleBidPlaceAdapter);
    }

    private void setupAutoCompleteAdapters() {
        // et_closepanna suggests single panas and et_openpanna suggests double panas. Some setups
        // attach their own adapters over these.
        ArrayAdapter<String> singlePanaAdapter = new ArrayAdapter<>(this,
                android.R.layout.simple_dropdown_item_1line, singlepana);

        ArrayAdapter<String> doublePanaAdapter = new ArrayAdapter<>(this,
                android.R.layout.simple_dropdown_item_1line, doublepana);

        ArrayAdapter<String> triplePanaAdapter = new ArrayAdapter<>(this,
                android.R.layout.simple_dropdown_item_1line, triplepana);

        et_closepanna.setAdapter(singlePanaAdapter);
        et_openpanna.setAdapter(doublePanaAdapter);

        et_closepanna.setThreshold(1);
        et_openpanna.setThreshold(1);
    }

    private void setupSpinnerAdapters() {
        String[] singleDigits = PanaLists.getSingleDigits();
        ArrayAdapter singledigitAdapter = new ArrayAdapter<>(this,
                android.R.layout.simple_list_item_1, singleDigits);
        singledigitAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        String[] jodiDigits = PanaLists.getJodiDigits();
        ArrayAdapter jodidigitAdapter = new ArrayAdapter<>(this,
                android.R.layout.simple_list_item_1, jodiDigits);
        jodidigitAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // The spinner is wired only for Single Digit and Jodi Digit. Its selection is stored in
        // str_digits, and for every other type the spinner is left without an adapter.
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

    private void placeBid(String value) {
        // The tool text equals game_type for every branch here except the two Half Sangam types,
        // which share the tool Half Sangam.
        String gameTypeForBid = game_type;

        if (game_type.equals("SP Motor")) {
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

        // The points come from the field as it is now. This is why multi-bid handlers clear the
        // points only after their loops.
        MultipleBidPlaceModel bidModel = new MultipleBidPlaceModel(
                str_userid,
                str_gameid,
                str_gamedate,
                et_points.getText().toString(),
                gameTypeForBid,
                session,
                value
        );

        multipleBidPlaceAdapter.setData(bidModel);
        updateSummary();
        // For every type, the bulk jodi field is emptied and focused after each bid, ready for the
        // next jodi in bulk entry.
        binding.etJodiBulkDigit.setText("");
        et_points.clearFocus();
        binding.etJodiBulkDigit.requestFocus();

        // Only single-entry types clear their fields here. Bulk and multi-bid types keep them
        // because their loops call placeBid repeatedly and each call reads the points again; their
        // handlers clear after the loop.
        if (!game_type.contains("Bulk") && !game_type.equalsIgnoreCase("Penal Group") && !game_type.equals("SP Motor") && !game_type.equals("DP Motor") && !game_type.equals("Red Brackets") && !game_type.equals("Group Jodi") && !game_type.equals("Digit Based Jodi") && !game_type.equals("Odd Even") && !game_type.equals("Two Digits Panel")) {
            et_points.setText("");
            et_closedigit.setText("");
            et_sangumopenpanna.setText("");
            et_opendigit.setText("");
            et_closepanna.setText("");
            et_openpanna.setText("");
        }
    }

    /**
     * Returns true only when the second time is strictly later than the first on the same hh:mm a
     * clock. For example, a current time of 10:15 AM with an open time of 11:30 AM gives true, so
     * the session is Open, while 11:30 AM against 11:30 AM gives false. Null or unparsable times
     * give false.
     */
    private boolean checkTimings(String starttime, String endtime) {
        if (starttime == null || endtime == null) return false;
        String pattern = "hh:mm a";

        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        try {
            Date startDate = sdf.parse(starttime);
            Date endDate = sdf.parse(endtime);

            // Both strings parse to the same calendar day, so only the time of day is compared;
            // 09:00 PM against 11:00 AM gives false.
            return endDate.after(startDate);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    private void updateSummary() {
        // Counts the pending bids and sums their points, logging and skipping any value that does
        // not parse. It then shows the two totals and toggles the summary bar and the list.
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

        binding.tvBids.setText("Bids\n" + totalBids);
        // The points total is cast to int, so 25.5 shows as 25.
        binding.tvPoints.setText("Points\n" + (int) totalPointsSum);

        if (totalBids > 0) {
            binding.bottomSummaryBar.setVisibility(View.VISIBLE);
            binding.bottomSummaryBarView.setVisibility(View.VISIBLE);

            // Single Digit Bulk keeps the list hidden and shows only the summary bar, since the
            // pad badges already show what was added.
            if (!game_type.equalsIgnoreCase("Single Digit Bulk")) {
                rec_multiplebidplace.setVisibility(View.VISIBLE);
            }

            // Refreshes the list after every change, because bids are added, removed or cleared
            // through the adapter's own methods.
            multipleBidPlaceAdapter.notifyDataSetChanged();
            rec_multiplebidplace.requestLayout();
        } else {
            binding.bottomSummaryBar.setVisibility(View.GONE);
            binding.bottomSummaryBarView.setVisibility(View.GONE);
            rec_multiplebidplace.setVisibility(View.GONE);
        }
    }
}
