/*
 * Shows one market's game menu: a grid of tiles, each found by an id or tag named in TAGS, then
 * labelled and given an icon from two maps keyed by those tags. onCreate reads the market extras,
 * tags and fills the tiles, then attaches click handlers, so a tile's label exists before any tap
 * reads it. A tap resolves the tile's title and matches it against string resources. It then shows
 * a message or launches GameDetailFormActivity with a fixed toolData key plus the forwarded market
 * extras. A few game types are refused once the current time has reached the market's open time.
 * Public methods taking a View offer similar launches, some to SingleDigitPlay or
 * BulkGameFormActivity.
 */
package com.ixdador.matka.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.ixdador.matka.R;
import com.ixdador.matka.Retrofit.app.HelperClass;
import com.ixdador.matka.Retrofit.app.WalletBalance;
import com.ixdador.matka.databinding.ActivityGameTimeDetailBinding;
import com.ixdador.matka.utils.LocaleHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class GameTimeDetailActivity extends AppCompatActivity {

    private static final String TAG = "GameTimeDetailActivity";

    // intent keys
    private static final String EXTRA_GAME_ID = "id";
    /**
     * These extras are read from the launching intent and copied into every screen this one
     * starts. A missing extra is forwarded as null, while title and str_opentime are turned into
     * empty strings in initView.
     */
    private static final String EXTRA_GAME_DATE = "game_date";
    private static final String EXTRA_OPEN_TIME = "opentime";
    private static final String EXTRA_GAME_NAME = "gamename";

    // All tile tags
    private static final String[] TAGS = {
            "single_digits","single_digits_bulk",
            "jodi_digits","jodi_digits_bulk","single_pana","single_pana_bulk",
            "double_pana","double_pana_bulk","triple_pana","penal_group",
            "red_brackets","spdptp","sp_moter","dp_motor",
            "gp_jodi","odd_even",
            "two_digits_panel",
            "half_sangam_a","half_sangam_b","full_sangam"
    };

    private ActivityGameTimeDetailBinding binding;

    /**
     * Both maps use the same keys as TAGS; nameMap also serves as the title fallback when a tapped
     * tile has no item_label. The spdptp tag has no iconMap entry, so its icon stays whatever the
     * layout gives it.
     */
    private final Map<String, Integer> iconMap = new HashMap<>();
    private final Map<String, String> nameMap = new HashMap<>();

    /**
     * title feeds the marquee text; str_opentime is the "hh:mm a" reference every time-gated tap
     * compares against.
     */
    private String title = "";
    private String str_opentime = "";
    /**
     * Captured in onCreate and again on every tap that is time-gated, so a check compares against
     * the moment of the tap, not the moment the screen opened.
     */
    private String currentTime = "";

    @Override
    protected void attachBaseContext(Context newBase) {
        // Applies the saved language before resources load, so the labels from getString and the
        // resource texts compared on tap use the same locale.
        super.attachBaseContext(LocaleHelper.setLocale(newBase, LocaleHelper.getLanguage(newBase)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding supplies the named views used here (back button, wallet, marquee); the game
        // tiles are found by id name or tag instead.
        binding = ActivityGameTimeDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Order matters: initView fills title and str_opentime before the marquee uses title.
        // showData must tag the tiles before attachTileClicks can fall back to a tag search.
        initView();
        showData();

        // set click from Activity
        attachTileClicks();

        // current time in 12-hour format
        currentTime = HelperClass.formatDate(HelperClass.getTodayDate(), "hh:mm a");

        // A TextView marquee scrolls only while the view is selected, so setSelected(true) is what
        // starts the animation.
        binding.marqueeText.setText(title + " OPEN GAME");
        binding.marqueeText.setSelected(true);

        // wallet
        new WalletBalance(this, (data, position) -> binding.walletBalance.setText(data)).getWalletData();

        Window window = this.getWindow();

        // The status bar colour below applies only with translucency cleared and system bar
        // backgrounds enabled.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(GameTimeDetailActivity.this, R.color.maincolor));
    }

    private void initView() {
        // Tapping the wallet area opens the add-funds screen; the back arrow just closes this one.
        binding.backBtn.setOnClickListener(v -> finish());
        binding.walletSection.setOnClickListener(v -> startActivity(new Intent(getApplicationContext(), AddFundsActivity.class)));

        // Without this null guard the marquee would read "null OPEN GAME".
        title = getIntent().getStringExtra(EXTRA_GAME_NAME);
        if (title == null) title = "";

        // An empty open time cannot be parsed, so checkTimings returns false and the time-gated
        // games stay open instead of being refused.
        str_opentime = getIntent().getStringExtra(EXTRA_OPEN_TIME);
        if (str_opentime == null) str_opentime = "";
    }

    private void showData() {
        // assign tags via code to guarantee match to below maps
        for (String tag : TAGS) {
            // getIdentifier returns 0 when no id resource has this name; the lookup then finds no
            // view and the null check skips tagging.
            int viewId = getResources().getIdentifier(tag, "id", getPackageName());
            View v = findViewById(viewId);
            // The tag is what setItemDetails searches for and what the click handler reads back as
            // clickedTag.
            if (v != null) v.setTag(tag);
        }

        // names
        nameMap.put("single_digits", getString(R.string.single_digit));
        nameMap.put("single_digits_bulk", getString(R.string.single_digit_bulk));
        nameMap.put("jodi_digits", getString(R.string.jodi_digit));
        nameMap.put("jodi_digits_bulk", getString(R.string.jodi_digit_bulk));
        nameMap.put("single_pana", getString(R.string.single_pana));
        nameMap.put("single_pana_bulk", getString(R.string.single_pana_bulk));
        nameMap.put("double_pana", getString(R.string.double_pana));
        nameMap.put("double_pana_bulk", getString(R.string.double_pana_bulk));
        nameMap.put("triple_pana", getString(R.string.tripple_pana));
        nameMap.put("penal_group", getString(R.string.penal_group));
        nameMap.put("red_brackets", getString(R.string.red_brackets));
        nameMap.put("spdptp", getString(R.string.sp_dp_tp));
        nameMap.put("sp_moter", getString(R.string.sp_motor));
        nameMap.put("dp_motor", getString(R.string.dp_motor));
        nameMap.put("gp_jodi", getString(R.string.group_jodi));
        nameMap.put("odd_even", getString(R.string.odd_even));
        nameMap.put("two_digits_panel", getString(R.string.two_digits_panel));
        nameMap.put("half_sangam_a", getString(R.string.half_sangam_a));
        nameMap.put("half_sangam_b", getString(R.string.half_sangam_b));
        nameMap.put("full_sangam", getString(R.string.full_sangam));

        // icons
        iconMap.put("single_digits", R.drawable.iconsingledigit);
        // Several tags share a drawable, such as both jodi entries and both half sangam entries;
        // only the map key decides which icon a tile gets.
        iconMap.put("single_digits_bulk", R.drawable.single_digits);
        iconMap.put("jodi_digits", R.drawable.digits_based_jodi);
        iconMap.put("jodi_digits_bulk", R.drawable.digits_based_jodi);
        iconMap.put("single_pana", R.drawable.iconsingledigit);
        iconMap.put("single_pana_bulk", R.drawable.single_panna);
        iconMap.put("double_pana", R.drawable.double_panna);
        iconMap.put("double_pana_bulk", R.drawable.double_panna);
        iconMap.put("triple_pana", R.drawable.triple_panna);
        iconMap.put("penal_group", R.drawable.penal_group);
        iconMap.put("red_brackets", R.drawable.iconsingledigit);
        iconMap.put("sp_moter", R.drawable.sp_motor);
        iconMap.put("dp_motor", R.drawable.sp_motor);
        iconMap.put("gp_jodi", R.drawable.gp_jodi);
        iconMap.put("odd_even", R.drawable.odd_even);
        iconMap.put("two_digits_panel", R.drawable.iconsingledigit);
        iconMap.put("half_sangam_a", R.drawable.half_sangam);
        iconMap.put("half_sangam_b", R.drawable.half_sangam);
        iconMap.put("full_sangam", R.drawable.full_sangam);

        // initialize each tile (safe lookup via helper called AFTER tags exist)
        for (String tag : TAGS) {
            // Runs after the tagging loop because setItemDetails finds each tile by tag, not by
            // id.
            setItemDetails(tag);
            // do NOT call setOnClickListener here (we'll attach in attachTileClicks)
        }
    }

    // setItemDetails with null checks
    private void setItemDetails(String tag) {
        // search from the window's root view
        View view = getWindow().getDecorView().getRootView().findViewWithTag(tag);
        // An untagged or absent tile is logged and left alone; the loop continues with the next
        // tag.
        if (view == null) {
            Log.e(TAG, "setItemDetails: View not found for tag: " + tag);
            return;
        }

        ImageView icon = view.findViewById(R.id.item_icon);
        TextView label = view.findViewById(R.id.item_label);

        // A missing child is logged, but the other child is still filled, so a tile can end up
        // with a label and no icon or the reverse.
        if (icon == null) Log.e(TAG, "setItemDetails: item_icon not found in tag: " + tag);
        if (label == null) Log.e(TAG, "setItemDetails: item_label not found in tag: " + tag);

        Integer drawable = iconMap.get(tag);
        String name = nameMap.get(tag);

        // A tag absent from a map leaves that child as the layout drew it.
        if (icon != null && drawable != null) icon.setImageResource(drawable);
        if (label != null && name != null) label.setText(name);
    }

    // attach click listeners from Activity (tag based with findViewById fallback)
    private void attachTileClicks() {
        // Tiles get listeners in the same order as TAGS; a tag with neither a matching id nor a
        // tagged view is logged and skipped.
        for (String tag : TAGS) {
            // try findViewById by id-resource first (views with ids named same as tag)
            int viewId = getResources().getIdentifier(tag, "id", getPackageName());
            View tile = findViewById(viewId);

            // fallback: use global tag search
            if (tile == null) {
                // The tag fallback only succeeds for views that showData already tagged.
                tile = getWindow().getDecorView().getRootView().findViewWithTag(tag);
            }

            if (tile == null) {
                Log.w(TAG, "attachTileClicks: view not found for tag=" + tag);
                continue;
            }

            // Every tile shares this one handler; it tells tiles apart by their title text, not by
            // the tag itself.
            tile.setOnClickListener(v -> {
                // Reads the clock again at each tap so the open-time check uses the moment of the
                // tap.
                currentTime = HelperClass.formatDate(HelperClass.getTodayDate(), "hh:mm a");
                String clickedTag = (String) v.getTag();
                // The title comes from the visible label first, then nameMap, then the raw tag. A
                // raw tag such as "spdptp" matches no resource text and ends in the info dialog.
                TextView titleView = v.findViewById(R.id.item_label);
                String titleText;
                if (titleView != null) {
                    titleText = titleView.getText().toString();
                } else if (nameMap.containsKey(clickedTag)) {
                    titleText = nameMap.get(clickedTag);
                } else {
                    titleText = clickedTag; // last fallback
                }

                Log.d(TAG, "Tile clicked: " + titleText);

                // Titles are compared case-insensitively with the localized resource text, and the
                // first matching branch wins. If two resources translate to the same text, only
                // the earlier branch can be reached. The string passed on is a fixed English key
                // whatever the language.
                if (titleText.equalsIgnoreCase(getString(R.string.single_digit))) {
                    startGameDetailActivity("Single Digit");
                } else if (titleText.equalsIgnoreCase(getString(R.string.single_digit_bulk))) {
                    startGameDetailActivity("Single Digit Bulk");
                } else if (titleText.equalsIgnoreCase(getString(R.string.jodi_digit))) {
                    // Jodi is refused once the open time is reached. At 02:30 PM with an open time
                    // of 11:00 AM, checkTimings returns true and the toast shows. At 10:15 AM it
                    // returns false and the form opens.
                    if (checkTimings(currentTime, str_opentime)) {
                        Toast.makeText(this, "Service Not available", Toast.LENGTH_SHORT).show();
                    } else {
                        startGameDetailActivity("Jodi Digit");
                    }
                } else if (titleText.equalsIgnoreCase(getString(R.string.jodi_digit_bulk))) {
                    if (checkTimings(currentTime, str_opentime)) {
                        Toast.makeText(this, "Service Not available", Toast.LENGTH_SHORT).show();
                    } else {
                        startGameDetailActivity("Jodi Digit Bulk");
                    }
                } else if (titleText.equalsIgnoreCase(getString(R.string.single_pana))) {
                    startGameDetailActivity("Single Pana");
                } else if (titleText.equalsIgnoreCase(getString(R.string.single_pana_bulk))) {
                    startGameDetailActivity("Single Pana Bulk");
                } else if (titleText.equalsIgnoreCase(getString(R.string.double_pana))) {
                    startGameDetailActivity("Double Pana");
                } else if (titleText.equalsIgnoreCase(getString(R.string.double_pana_bulk))) {
                    startGameDetailActivity("Double Pana Bulk");
                } else if (titleText.equalsIgnoreCase(getString(R.string.tripple_pana))) {
                    startGameDetailActivity("Tripple Pana");
                } else if (titleText.equalsIgnoreCase(getString(R.string.penal_group))) {
                    startGameDetailActivity("Penal Group");
                } else if (titleText.equalsIgnoreCase(getString(R.string.sp_dp_tp))) {
                    startGameDetailActivity("SP DP TP");
                } else if (titleText.equalsIgnoreCase(getString(R.string.sp_motor))) {
                    startGameDetailActivity("SP Motor");
                } else if (titleText.equalsIgnoreCase(getString(R.string.dp_motor))) {
                    startGameDetailActivity("DP Motor");
                } else if (titleText.equalsIgnoreCase(getString(R.string.full_sangam))) {
                    if (checkTimings(currentTime, str_opentime)) {
                        Toast.makeText(this, "Service Not availble", Toast.LENGTH_SHORT).show();
                    } else {
                        startGameDetailActivity("Full Sangam");
                    }
                } else if (titleText.equalsIgnoreCase(getString(R.string.half_sangam_a))) {
                    if (checkTimings(currentTime, str_opentime)) {
                        Toast.makeText(this, "Service Not availble", Toast.LENGTH_SHORT).show();
                    } else {
                        startGameDetailActivity("Half Sangam A");
                    }
                } else if (titleText.equalsIgnoreCase(getString(R.string.half_sangam_b))) {
                    // Half Sangam B has no time check, unlike Half Sangam A just above.
                    startGameDetailActivity("Half Sangam B");
                } else if (titleText.equalsIgnoreCase(getString(R.string.red_brackets))) {
                    startGameDetailActivity("Red Brackets");
                } else if (titleText.equalsIgnoreCase(getString(R.string.group_jodi))) {
                    startGameDetailActivity("Group Jodi");
                }  else if (titleText.equalsIgnoreCase("Digits Based Jodi")) {
                // Compared against a fixed literal rather than a resource, so it matches only a
                // label showing exactly that text, in any letter case.
                Toast.makeText(this, "Service Coming Soon...", Toast.LENGTH_SHORT).show();
            }  else if (titleText.equalsIgnoreCase(getString(R.string.odd_even))) {
                    startGameDetailActivity("Odd Even");
                } else if (titleText.equalsIgnoreCase(getString(R.string.two_digits_panel))) {
                    startGameDetailActivity("Two Digits Panel");
                } else {
                    // Any title that matches no branch ends here, including raw-tag fallbacks.
                    showInfoDialog("Coming Soon", "This feature is not available yet. We'll add it soon.");
                }
            });
        }
    }

    // helper: centralize GameDetailFormActivity start
    private void startGameDetailActivity(String toolData) {
        // marketType is a static field on GameDetailFormActivity, reset to 0 before each launch so
        // the form does not keep a value from an earlier caller. Unlike the open* methods below,
        // no "time" extra is forwarded.
        GameDetailFormActivity.marketType = 0;
        Intent intent = new Intent(this, GameDetailFormActivity.class);
        intent.putExtra("toolData", toolData);
        intent.putExtra("gameid", getIntent().getStringExtra(EXTRA_GAME_ID));
        intent.putExtra("gamedate", getIntent().getStringExtra(EXTRA_GAME_DATE));
        intent.putExtra("opentime", getIntent().getStringExtra(EXTRA_OPEN_TIME));
        intent.putExtra("gamename", getIntent().getStringExtra(EXTRA_GAME_NAME));
        startActivity(intent);
    }

    private void showInfoDialog(String title, String message) {
        // A plain dismissible message with a single OK button; it does not change any state here.
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setIcon(android.R.drawable.ic_dialog_info)
                .setCancelable(true)
                .setPositiveButton("OK", (dialog, which) -> dialog.dismiss())
                .show();
    }

    // returns true when the close time is not after the start time (12-hour format)
    private boolean checkTimings(String starttime, String endtime) {
        // Both strings hold only a time of day, so both parse onto the same base day and only the
        // clock times are compared.
        final String pattern = "hh:mm a";
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        try {
            Date startDate = sdf.parse(starttime);
            Date endDate = sdf.parse(endtime);
            // service available if endDate is after startDate
            boolean after = endDate.after(startDate);
            // Equal times also give true. With both at 11:00 AM, endDate.after(startDate) is
            // false, so the game is already refused at the open minute itself.
            return !after;
        } catch (ParseException e) {
            e.printStackTrace();
            Log.e(TAG, "checkTimings parse error: " + e.getMessage());
            // An unparseable time, such as an empty open time, counts as available, so parsing
            // failures never block a game.
            return false;
        }
    }

    /**
     * Public with a single View parameter, the form a layout onClick attribute calls. It goes to
     * SingleDigitPlay rather than GameDetailFormActivity and also forwards the "time" extra.
     */
    public void openSingledigit(View view) {
        GameDetailFormActivity.marketType = 0;
        Intent intent = new Intent(this, SingleDigitPlay.class);
        intent.putExtra("toolData", "Single Digit");
        intent.putExtra("gameid", getIntent().getStringExtra(EXTRA_GAME_ID));
        intent.putExtra("gamedate", getIntent().getStringExtra(EXTRA_GAME_DATE));
        intent.putExtra("opentime", getIntent().getStringExtra(EXTRA_OPEN_TIME));
        intent.putExtra("time", getIntent().getStringExtra("time"));
        intent.putExtra("gamename", getIntent().getStringExtra(EXTRA_GAME_NAME));
        startActivity(intent);
    }

    /**
     * Opens Jodi with no open-time check, unlike the tile path for the same game.
     */
    public void openjodidigit(View view) {
        GameDetailFormActivity.marketType = 0;
        Intent intent = new Intent(this, SingleDigitPlay.class);
        intent.putExtra("toolData", "Jodi Digit");
        intent.putExtra("gameid", getIntent().getStringExtra(EXTRA_GAME_ID));
        intent.putExtra("gamedate", getIntent().getStringExtra(EXTRA_GAME_DATE));
        intent.putExtra("opentime", getIntent().getStringExtra(EXTRA_OPEN_TIME));
        intent.putExtra("time", getIntent().getStringExtra("time"));
        intent.putExtra("gamename", getIntent().getStringExtra(EXTRA_GAME_NAME));
        startActivity(intent);
    }

    public void openSinglepana(View view) {
        GameDetailFormActivity.marketType = 0;
        Intent intent = new Intent(this, SingleDigitPlay.class);
        intent.putExtra("toolData", "Single Pana");
        intent.putExtra("gameid", getIntent().getStringExtra(EXTRA_GAME_ID));
        intent.putExtra("gamedate", getIntent().getStringExtra(EXTRA_GAME_DATE));
        intent.putExtra("opentime", getIntent().getStringExtra(EXTRA_OPEN_TIME));
        intent.putExtra("time", getIntent().getStringExtra("time"));
        intent.putExtra("gamename", getIntent().getStringExtra(EXTRA_GAME_NAME));
        startActivity(intent);
    }

    public void openDoublePana(View view) {
        GameDetailFormActivity.marketType = 0;
        Intent intent = new Intent(this, SingleDigitPlay.class);
        intent.putExtra("toolData", "Double Pana");
        intent.putExtra("gameid", getIntent().getStringExtra(EXTRA_GAME_ID));
        intent.putExtra("gamedate", getIntent().getStringExtra(EXTRA_GAME_DATE));
        intent.putExtra("opentime", getIntent().getStringExtra(EXTRA_OPEN_TIME));
        intent.putExtra("time", getIntent().getStringExtra("time"));
        intent.putExtra("gamename", getIntent().getStringExtra(EXTRA_GAME_NAME));
        startActivity(intent);
    }

    public void openTriplePana(View view) {
        GameDetailFormActivity.marketType = 0;
        Intent intent = new Intent(this, SingleDigitPlay.class);
        intent.putExtra("toolData", "Tripple Pana");
        intent.putExtra("gameid", getIntent().getStringExtra(EXTRA_GAME_ID));
        intent.putExtra("gamedate", getIntent().getStringExtra(EXTRA_GAME_DATE));
        intent.putExtra("opentime", getIntent().getStringExtra(EXTRA_OPEN_TIME));
        intent.putExtra("time", getIntent().getStringExtra("time"));
        intent.putExtra("gamename", getIntent().getStringExtra(EXTRA_GAME_NAME));
        startActivity(intent);
    }

    /**
     * Same gate as the Half Sangam A tile: refresh the clock, refuse at or after the open time,
     * otherwise launch through startGameDetailActivity.
     */
    public void openHalfSangamA(View view) {
        currentTime = HelperClass.formatDate(HelperClass.getTodayDate(), "hh:mm a");
        if (checkTimings(currentTime, str_opentime)) {
            Toast.makeText(this, "Service Not availble", Toast.LENGTH_SHORT).show();
        } else {
            startGameDetailActivity("Half Sangam A");
        }
    }

    /**
     * Not time-gated; launches directly.
     */
    public void openHalfSanganB(View view) {
        startGameDetailActivity("Half Sangam B");
    }

    public void openFullSangam(View view) {
        currentTime = HelperClass.formatDate(HelperClass.getTodayDate(), "hh:mm a");
        if (checkTimings(currentTime, str_opentime)) {
            Toast.makeText(this, "Service Not availble", Toast.LENGTH_SHORT).show();
        } else {
            startGameDetailActivity("Full Sangam");
        }
    }

    /**
     * This method and the next three delegate to startGameDetailActivity, so they share its
     * marketType reset and its extras, without "time".
     */
    public void openSPMotor(View view) {
        startGameDetailActivity("SP Motor");
    }

    public void openDPMotor(View view) {
        startGameDetailActivity("DP Motor");
    }

    public void openSPDPMotor(View view) {
        startGameDetailActivity("SP DP TP");
    }

    public void openRedBrackets(View view) {
        startGameDetailActivity("Red Brackets");
    }

    /**
     * Bulk entry goes to BulkGameFormActivity, yet it still resets
     * GameDetailFormActivity.marketType first.
     */
    public void openSinglbulk(View view) {
        GameDetailFormActivity.marketType = 0;
        Intent intent = new Intent(this, BulkGameFormActivity.class);
        intent.putExtra("toolData", "Single Digit Bulk");
        intent.putExtra("gameid", getIntent().getStringExtra(EXTRA_GAME_ID));
        intent.putExtra("gamedate", getIntent().getStringExtra(EXTRA_GAME_DATE));
        intent.putExtra("opentime", getIntent().getStringExtra(EXTRA_OPEN_TIME));
        intent.putExtra("time", getIntent().getStringExtra("time"));
        intent.putExtra("gamename", getIntent().getStringExtra(EXTRA_GAME_NAME));
        startActivity(intent);
    }

    /**
     * The only bulk launcher with an open-time check; refused taps show a toast and start nothing.
     */
    public void openJodiDigitBulk(View view) {
        currentTime = HelperClass.formatDate(HelperClass.getTodayDate(), "hh:mm a");
        if (checkTimings(currentTime, str_opentime)) {
            Toast.makeText(this, "Service Not available", Toast.LENGTH_SHORT).show();
        } else {
            GameDetailFormActivity.marketType = 0;
            Intent intent = new Intent(this, BulkGameFormActivity.class);
            intent.putExtra("toolData", "Jodi Digit Bulk");
            intent.putExtra("gameid", getIntent().getStringExtra(EXTRA_GAME_ID));
            intent.putExtra("gamedate", getIntent().getStringExtra(EXTRA_GAME_DATE));
            intent.putExtra("opentime", getIntent().getStringExtra(EXTRA_OPEN_TIME));
            intent.putExtra("time", getIntent().getStringExtra("time"));
            intent.putExtra("gamename", getIntent().getStringExtra(EXTRA_GAME_NAME));
            startActivity(intent);
        }
    }

    public void openSinglepanaBulk(View view) {
        GameDetailFormActivity.marketType = 0;
        Intent intent = new Intent(this, BulkGameFormActivity.class);
        intent.putExtra("toolData", "Single Pana Bulk");
        intent.putExtra("gameid", getIntent().getStringExtra(EXTRA_GAME_ID));
        intent.putExtra("gamedate", getIntent().getStringExtra(EXTRA_GAME_DATE));
        intent.putExtra("opentime", getIntent().getStringExtra(EXTRA_OPEN_TIME));
        intent.putExtra("time", getIntent().getStringExtra("time"));
        intent.putExtra("gamename", getIntent().getStringExtra(EXTRA_GAME_NAME));
        startActivity(intent);
    }

    public void openDoublePanaBulk(View view) {
        GameDetailFormActivity.marketType = 0;
        Intent intent = new Intent(this, BulkGameFormActivity.class);
        intent.putExtra("toolData", "Double Pana Bulk");
        intent.putExtra("gameid", getIntent().getStringExtra(EXTRA_GAME_ID));
        intent.putExtra("gamedate", getIntent().getStringExtra(EXTRA_GAME_DATE));
        intent.putExtra("opentime", getIntent().getStringExtra(EXTRA_OPEN_TIME));
        intent.putExtra("time", getIntent().getStringExtra("time"));
        intent.putExtra("gamename", getIntent().getStringExtra(EXTRA_GAME_NAME));
        startActivity(intent);
    }

}
