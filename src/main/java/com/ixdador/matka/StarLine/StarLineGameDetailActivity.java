/*
 * Presents the four Starline bet types of one game and opens the bet form for the tapped one.
 * onCreate finds the views, reads the game name from the launch intent, tags the four option views
 * and fills each one's icon and label from maps keyed by those tags. It then attaches clicks that
 * look the views up again by tag. Tags and maps must be in place before clicks are attached,
 * because each click captures its toolData from toolDataMap at that moment. A click sets the
 * static marketType on GameDetailFormActivity to 1 and forwards the launch extras to it.
 */
package com.ixdador.matka.StarLine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.ixdador.matka.Activity.GameDetailFormActivity;
import com.ixdador.matka.Activity.SingleDigitPlay;
import com.ixdador.matka.R;
import com.ixdador.matka.utils.LocaleHelper;

public class StarLineGameDetailActivity extends AppCompatActivity {

        private static final String TAG = "StarLineActivity";

        private ImageView btn_back;
        private TextView txt_title;
        private String str_title = "";
        private LinearLayout img_singledigit , img_singlepana , img_doublepana , img_triplepana;
        private LinearLayout single_digits;

        /**
         * The three maps share the same four tag keys. iconMap holds drawable ids, nameMap the
         * displayed labels, and toolDataMap the fixed string sent as "toolData" with the form
         * intent.
         */
        private final java.util.Map<String, Integer> iconMap = new java.util.HashMap<>();
        private final java.util.Map<String, String> nameMap = new java.util.HashMap<>();
        private final java.util.Map<String, String> toolDataMap = new java.util.HashMap<>();

        /**
         * Keys under which the launching intent is read. They differ from the keys written for the
         * next screen: for example, "id" is forwarded as "gameid" and "game_date" as "gamedate".
         */
        private static final String EXTRA_GAME_ID = "id";
        private static final String EXTRA_GAME_DATE = "game_date";

        /**
         * These hold the same strings as the literal tags used in initMapsAndTags;
         * attachClickForTag compares against them to pick a fallback view.
         */
        private static final String TAG_IMG_SINGLE_DIGIT = "img_singledigit";
        private static final String TAG_IMG_SINGLE_PANA = "img_singlepana";
        private static final String TAG_IMG_DOUBLE_PANA = "img_doublepana";
        private static final String TAG_IMG_TRIPLE_PANA = "img_triplepana";

        private static final String EXTRA_GAME_NAME = "gamename";
        private static final String EXTRA_OPEN_TIME = "opentime";

        @Override
        protected void attachBaseContext(Context newBase) {
                super.attachBaseContext(LocaleHelper.setLocale(newBase, LocaleHelper.getLanguage(newBase)));
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                setContentView(R.layout.activity_star_line_game_detail);

                initViews();
                handleIntent();
                initMapsAndTags();
                initClicks();
                // Set after handleIntent, so the title shows the extra, or an empty string when
                // the extra is absent.
                txt_title.setText(str_title);
                Window window = getWindow();
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(ContextCompat.getColor(this, R.color.maincolor));
        }

        private void handleIntent() {
                str_title = getIntent().getStringExtra(EXTRA_GAME_NAME);
                // A missing extra becomes "" so the title TextView never receives null.
                if (str_title == null) str_title = "";
        }

        private void initViews() {
                btn_back = findViewById(R.id.btn_back);
                txt_title = findViewById(R.id.txt_title);
                img_singledigit = findViewById(R.id.img_singledigit);
                img_singlepana = findViewById(R.id.img_singlepana);
                img_doublepana = findViewById(R.id.img_doublepana);
                img_triplepana = findViewById(R.id.img_triplepana);
        }
        private void initMapsAndTags() {
                // setItemDetails and attachClickForTag search for these tags. Without them,
                // setItemDetails logs and skips, and attachClickForTag falls back to the stored
                // fields.
                findViewById(R.id.img_singledigit).setTag("img_singledigit");
                findViewById(R.id.img_singlepana).setTag("img_singlepana");
                findViewById(R.id.img_doublepana).setTag("img_doublepana");
                findViewById(R.id.img_triplepana).setTag("img_triplepana");

                nameMap.put("img_singledigit", getString(R.string.single_pana));
                nameMap.put("img_singlepana", getString(R.string.single_digit));
                nameMap.put("img_doublepana", getString(R.string.double_pana));
                nameMap.put("img_triplepana", getString(R.string.tripple_pana));

                iconMap.put("img_singledigit", R.drawable.iconsingledigit);
                iconMap.put("img_singlepana", R.drawable.single_digits);
                iconMap.put("img_doublepana", R.drawable.digits_based_jodi);
                iconMap.put("img_triplepana", R.drawable.digits_based_jodi);

                toolDataMap.put("img_singledigit", "Single Pana");
                toolDataMap.put("img_singlepana", "Single Digit");
                toolDataMap.put("img_doublepana", "Double Pana");
                toolDataMap.put("img_triplepana", "Tripple Pana");

                setItemDetails("img_singledigit");
                setItemDetails("img_singlepana");
                setItemDetails("img_doublepana");
                setItemDetails("img_triplepana");
        }

        private void setItemDetails(String tag) {
                // Searches the whole window hierarchy for the first view carrying the tag, so the
                // tag strings must stay unique on this screen.
                View decor = getWindow().getDecorView();
                View root = decor.getRootView();
                View v = root.findViewWithTag(tag);
                if (v == null) {
                        Log.e(TAG, "View not found for tag: " + tag);
                        return;
                }

                // Each option view is expected to contain item_icon and item_label children. If
                // either child is absent, or the map has no entry for the tag, that part keeps its
                // inflated state.
                ImageView icon = v.findViewById(R.id.item_icon);
                TextView label = v.findViewById(R.id.item_label);

                Integer resId = iconMap.get(tag);
                if (icon != null && resId != null) {
                        icon.setImageResource(resId);
                }

                String name = nameMap.get(tag);
                if (label != null && name != null) {
                        label.setText(name);
                }
        }
        private void initClicks() {
                btn_back.setOnClickListener(v -> {
                        finish();
                });
                attachClickForTag("img_singledigit");
                attachClickForTag("img_singlepana");
                attachClickForTag("img_doublepana");
                attachClickForTag("img_triplepana");
        }

        private void attachClickForTag(String tag) {
                View decor = getWindow().getDecorView();
                View root = decor.getRootView();
                View v = root.findViewWithTag(tag);
                // If the tag lookup fails, the view saved in initViews for that tag is used
                // instead. An unknown tag leaves v null and is skipped with a warning.
                if (v == null) {
                        if (TAG_IMG_SINGLE_DIGIT.equals(tag)) v = img_singledigit;
                        else if (TAG_IMG_SINGLE_PANA.equals(tag)) v = img_singlepana;
                        else if (TAG_IMG_DOUBLE_PANA.equals(tag)) v = img_doublepana;
                        else if (TAG_IMG_TRIPLE_PANA.equals(tag)) v = img_triplepana;
                }

                if (v == null) {
                        Log.w(TAG, "No view available to attach click for tag: " + tag);
                        return;
                }

                // Read once when the listener is attached, so later changes to toolDataMap do not
                // affect this click.
                final String toolData = toolDataMap.get(tag);
                v.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                                startGameDetailActivity(toolData);
                        }
                });
        }

        private void startGameDetailActivity(String toolData) {
                // The field is static, so the value stays set on GameDetailFormActivity for later
                // launches from any screen until something else overwrites it.
                GameDetailFormActivity.marketType = 1;
                Intent intent = new Intent(StarLineGameDetailActivity.this, GameDetailFormActivity.class);
                // When the tag had no toolDataMap entry, the extra is left out rather than sent as
                // null.
                if (toolData != null) {
                        intent.putExtra("toolData", toolData);
                }
                Intent launchIntent = getIntent();
                // A launch extra that is missing is forwarded as a null value under the new key.
                intent.putExtra("gameid", launchIntent.getStringExtra(EXTRA_GAME_ID));
                intent.putExtra("gamename", launchIntent.getStringExtra(EXTRA_GAME_NAME));
                intent.putExtra("opentime", launchIntent.getStringExtra(EXTRA_OPEN_TIME));
                intent.putExtra("gamedate", launchIntent.getStringExtra(EXTRA_GAME_DATE));

                startActivity(intent);
        }

        /**
         * The View parameter matches the signature Android uses for onClick handlers declared in
         * layouts. The target is SingleDigitPlay rather than the form, with toolData fixed to
         * "Single Digit".
         */
        public void openSingledigit(View view) {
                GameDetailFormActivity.marketType = 1;

                Intent intent = new Intent(StarLineGameDetailActivity.this, SingleDigitPlay.class);
                intent.putExtra("toolData", "Single Digit");
                intent.putExtra("gameid", getIntent().getStringExtra(EXTRA_GAME_ID));
                intent.putExtra("gamedate", getIntent().getStringExtra(EXTRA_GAME_DATE));
                // Here opentime comes from the launch extra "time", while startGameDetailActivity
                // reads it from "opentime".
                intent.putExtra("opentime", getIntent().getStringExtra("time"));
                intent.putExtra("gamename", getIntent().getStringExtra(EXTRA_GAME_NAME));

                startActivity(intent);
        }

        /**
         * Identical to openSingledigit except that toolData is "Jodi Digit"; it also opens
         * SingleDigitPlay.
         */
        public void openjodidigit(View view) {
                GameDetailFormActivity.marketType = 1;

                Intent intent = new Intent(StarLineGameDetailActivity.this, SingleDigitPlay.class);
                intent.putExtra("toolData", "Jodi Digit");
                intent.putExtra("gameid", getIntent().getStringExtra(EXTRA_GAME_ID));
                intent.putExtra("gamedate", getIntent().getStringExtra(EXTRA_GAME_DATE));
                intent.putExtra("opentime", getIntent().getStringExtra("time"));
                intent.putExtra("gamename", getIntent().getStringExtra(EXTRA_GAME_NAME));

                startActivity(intent);
        }
}
