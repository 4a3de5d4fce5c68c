/*
 * Shows a static game-rate sheet: onCreate finds fourteen included rows, writes a hard-coded rate
 * string into each row's tv_ratio, wires the back button to close the screen and tints the status
 * bar. attachBaseContext applies the saved language before any of this runs.
 */
package com.ixdador.matka.Activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.ixdador.matka.R;
import com.ixdador.matka.Retrofit.app.PreferencesManager;
import com.ixdador.matka.utils.LocaleHelper;

public class GameRateActivity extends AppCompatActivity {

    TextView singledigitvalue1, singledigitvalue2, jodidigitvalue1,jodidigitvalue2, singlepannadigitvalue1,singlepannadigitvalue2, doublepannadigitvalue1,doublepannadigitvalue2, triplepannadigitvalue1, triplepannadigitvalue2, sangamhalfdigitvalue1, sangamhalfdigitvalue2, sangamfulldigitvalue1, sangamfulldigitvalue2;
    ImageView btn_back;
    String str_uaerid = "";
    PreferencesManager preferencesManager;
    ProgressDialog progressDialog;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with the saved language before the activity resolves any
        // resources, so layouts and string resources load in that locale. The rate strings set in
        // onCreate are literals, so they stay in English whatever the locale.
        super.attachBaseContext(LocaleHelper.setLocale(newBase, LocaleHelper.getLanguage(newBase)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_rate);

        // Every row reuses the same tv_ratio id, so each lookup below is scoped to its own row
        // container. A global findViewById(R.id.tv_ratio) would return only the first match. A
        // missing container id would throw when its row text is set.
        View singleDigit = findViewById(R.id.single_digit);
        View jodiDigit = findViewById(R.id.jodi_digit);
        View redBracket = findViewById(R.id.red_bracket);
        View singlePana = findViewById(R.id.single_pana);
        View doublePana = findViewById(R.id.double_pana);
        View triplePana = findViewById(R.id.triple_pana);
        View halfSangam1 = findViewById(R.id.half_sangam_1);
        View halfSangam2 = findViewById(R.id.half_sangam_2);
        View fullSangam = findViewById(R.id.full_sangam);
        View starSingleDigit = findViewById(R.id.star_single_digit);
        View starSinglePana = findViewById(R.id.star_single_pana);
        View starDoublePana = findViewById(R.id.star_double_pana);
        View starTriplePana = findViewById(R.id.star_triple_pana);
        View jackpotJodi = findViewById(R.id.jackpot_jodi_digit);
        
        ((TextView) singleDigit.findViewById(R.id.tv_ratio)).setText("Single Digit : 10-95");
        
        ((TextView) jodiDigit.findViewById(R.id.tv_ratio)).setText("Jodi Digit : 10-950");
        
        ((TextView) redBracket.findViewById(R.id.tv_ratio)).setText("Red Bracket : 10-95");
        
        ((TextView) singlePana.findViewById(R.id.tv_ratio)).setText("Single Pana : 10-1500");
        
        ((TextView) doublePana.findViewById(R.id.tv_ratio)).setText("Double Pana : 10-3000");
        
        ((TextView) triplePana.findViewById(R.id.tv_ratio)).setText("Triple Pana : 10-9000");
        
        ((TextView) halfSangam1.findViewById(R.id.tv_ratio)).setText("Half Sangam (Open Digit, Close Pana) : 10-10000");
        
        ((TextView) halfSangam2.findViewById(R.id.tv_ratio)).setText("Half Sangam (Open Pana, Close Digit) : 10-10000");
        
        ((TextView) fullSangam.findViewById(R.id.tv_ratio)).setText("Full Sangam : 10-100000");

        ((TextView) starSingleDigit.findViewById(R.id.tv_ratio)).setText("Single Digit : 10-100");
        
        ((TextView) starSinglePana.findViewById(R.id.tv_ratio)).setText("Single Pana : 10-1600");
        
        ((TextView) starDoublePana.findViewById(R.id.tv_ratio)).setText("Double Pana : 10-3200");
        
        ((TextView) starTriplePana.findViewById(R.id.tv_ratio)).setText("Triple Pana : 10-10000");
        
        ((TextView) jackpotJodi.findViewById(R.id.tv_ratio)).setText("Jodi Digit : 10-110");
        // btn_back is assigned only in initViews, so this call must come before the listener is
        // set below or setOnClickListener throws on a null field.
        initViews();
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        Window window = this.getWindow();

        // setStatusBarColor only takes effect when the translucent-status flag is cleared and the
        // window is allowed to draw system bar backgrounds, hence both steps first.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(GameRateActivity.this, R.color.maincolor));
    }



    private void initViews() {
        btn_back = findViewById(R.id.btn_back);
    }


}
