/*
 * Serves as the signed-in home screen. It reads the saved user and contact details from
 * preferences, then checks the account's status on the server; for an active account it starts
 * four more loads (banner slider, game list, app limits and update notice). A shared counter keeps
 * one loading dialog up until all five calls have reported back. Each time the screen resumes it
 * refreshes the wallet balance and profile. The drawer, bottom bar and quick-action views open
 * other screens, a support chat or the dialer, and a flag stops repeated taps while the drawer is
 * closing.
 */
package com.ixdador.matka.Activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.messaging.FirebaseMessaging;
import com.ixdador.matka.Adapter.GetGamesAdapter;
import com.ixdador.matka.Adapter.SliderAdapter;
import com.ixdador.matka.R;
import com.ixdador.matka.Retrofit.Model.ResponseAppLimitation.ResponseAppLimitation;
import com.ixdador.matka.Retrofit.Model.ResponseBanner.ResponseBanner;
import com.ixdador.matka.Retrofit.Model.ResponseGetGames.ResponseGetGames;
import com.ixdador.matka.Retrofit.Model.ResponseGetUserProfile.ResponseGetUserProfile;
import com.ixdador.matka.Retrofit.Model.ResponseLogout.ResponseLogout;
import com.ixdador.matka.Retrofit.Model.responseAppUpdate.ResponseAppUpdate;
import com.ixdador.matka.Retrofit.Model.responseCheckUserStatusApi.ResponseCheckUserStatus;
import com.ixdador.matka.Retrofit.app.PreferencesManager;
import com.ixdador.matka.Retrofit.app.WalletBalance;
import com.ixdador.matka.Retrofit.retrofit.API_Config;
import com.ixdador.matka.Retrofit.retrofit.ApiServices;
import com.ixdador.matka.StarLine.PlayStarLineActivity;
import com.ixdador.matka.databinding.ActivityMainBinding;
import com.ixdador.matka.utils.LocaleHelper;
import com.ixdador.matka.utils.LottieProgressDialog;
import com.ixdador.matka.utils.NotificationHelper;
import com.smarteist.autoimageslider.SliderView;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainActivity extends AppCompatActivity {

    private static final String TAG = "MainActivity";
    /**
     * Number of completions onApiFinished waits for before dismissing the loader: the status check
     * and its four follow-up loads.
     */
    private static final int TOTAL_APIS = 5;

    /**
     * Public and static, so other classes can read it without holding this activity;
     * getUserProfile fills it from the first profile result and leaves it as is when that call
     * fails.
     */
    public static String str_status = "";

    private ActivityMainBinding binding;

    private LinearLayout drawPassword, drawSetting;

    private String str_userid = "";
    private String str_username = "";
    private String str_usermobile = "";
    private String str_email = "";
    private String status = "";
    private String str_transferpoint = "";
    /**
     * Start with the numbers saved in preferences, then AppLimitation overwrites them, so the
     * support chat and dialer handlers use the latest server values once that load succeeds.
     */
    private String contact_whatsappno = "";
    private String contact_callingno = "";
    /**
     * Copies of the saved mobile and name, passed into openWhatsAppChat to fill the support
     * message.
     */
    private String my_mobile = "";
    private String my_name = "";

    private TextView tv_name;
    private TextView tv_mobile;
    private TextView tv_walletbalance;
    private TextView tv_version;

    private SwipeRefreshLayout swiprefreshLayout;
    private LottieProgressDialog progressDialog;
    private RecyclerView rec_gametime;
    private PreferencesManager preferencesManager;

    /**
     * Counts completions in the current load cycle. showLoader resets it to zero, onApiFinished
     * raises it, and endLoadCycle jumps it forward; getUserProfile only reads it to decide whether
     * it may dismiss the loader.
     */
    private AtomicInteger apiCounter = new AtomicInteger(0);

    private SliderView slider;
    private SliderAdapter sliderAdapter;

    private RelativeLayout rlyt_shyamdetails;
    private LinearLayout llyt_milancantact, navMyBids, ll_support, draw_logoutbtn;

    private ImageView btn_menu, btn_close_drawer;
    private DrawerLayout drawer;
    private ImageView wallet, img_transaction, img_userpic;
    private CardView cardshyam_contact, cardshyam_whatsapp;

    private LinearLayout llytcontact;
    private LinearLayout llytwhatsapp, draw_chats, draw_funds, draw_videos, llyt_top;
    private TextView tv_callingno, tv_ruleregulation, tv_shyamplaystarline;
    private CardView card_shyamaddfund, card_kalyanaddfund, card_kalyancontact;

    private LinearLayout llyt_playstarline, llyt_commingsoon;

    private LinearLayout draw_changepassword, draw_withdrawfund, llyt_kalyanwhatsapp;
    private LinearLayout llyt_kalyanplaystarline, draw_userprofile, draw_mpin;
    private TextView tv_username, tv_usermobile, llWhatsapp;
    private LinearLayout draw_bankmethod, draw_gamerate, draw_bidhistory, draw_winhistory, draw_submitidea, draw_noticeboard;
    private LinearLayout draw_rating, draw_settings, draw_share, llyt_withdraw;
    private LinearLayout draw_gamerates, draw_charts;
    private TextView tv_whatsappno;
    private TextView tv_calling, tv_openwebsite, tv_whatsapp;
    private FrameLayout navHome;

    private LinearLayout draw_contactus, draw_howtoplay, draw_home;
    private LinearLayout navSupport, navPassbook, navFunds;
    private LinearLayout draw_addfund;
    private LinearLayout draw_mybids, draw_wallet, draw_mornchart, draw_gamechart;
    private LinearLayout draw_passbook, draw_transferpoint, draw_notification;

    private GetGamesAdapter getGamesAdapter;
    private View view1, view2, view3;
    private LinearLayout llytaddfund;

    /**
     * One service instance built when the activity is created and shared by every call here.
     */
    private ApiServices apiServices = API_Config.getApiClient_ByPost();

    // Prevents multiple drawer actions while the drawer is closing
    private boolean isDrawerClosing = false;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the incoming context in the saved language before it reaches super, so every
        // resource this activity resolves comes out in that language.
        String lang = LocaleHelper.getLanguage(newBase);
        Context context = LocaleHelper.setLocale(newBase, lang);
        super.attachBaseContext(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Sets the window hardware-acceleration flag before the content view is attached.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
        );

        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // setStatusBarColor only takes effect when the window draws the system bar backgrounds and
        // the status bar is not translucent, hence the two flag changes before the color.
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.maincolor));

        // Order matters: initViews binds the views and loads str_userid, the drawer setup and
        // click listeners dereference those views, and the user-id check below reads the loaded
        // id.
        initViews();
        setupDrawerSmoothness();
        setupAllClickListeners();

        // Requests the device's messaging token; a failed task is only logged, and a successful
        // one is passed to NotificationHelper to send to the server.
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(task -> {
                    if (!task.isSuccessful()) {
                        Log.w(TAG, "Fetching FCM token failed", task.getException());
                        return;
                    }

                    String token = task.getResult();
                    NotificationHelper.sendFcmTokenToServer(getApplicationContext(), token);
                    Log.d(TAG, "FCM Token: " + token);
                });

        // Subscribes this device to the broadcast topic; the outcome is only logged, and nothing
        // else depends on it.
        FirebaseMessaging.getInstance().subscribeToTopic("all")
                .addOnCompleteListener(task -> {
                    String msg = "Subscribed to all topic successfully!";
                    if (!task.isSuccessful()) msg = "Subscription failed!";
                    Log.d("FCM_TOPIC", msg);
                });

        // Starts the first load cycle only for a saved user; with an empty id no loader is shown
        // and the list and slider stay empty.
        if (!TextUtils.isEmpty(str_userid)) {
            showLoader();
            ChaeckUserStatusApi();
        }

        // The built-in spinner is stopped at once because the loading dialog shows progress
        // instead; a pull with no saved user does nothing else.
        swiprefreshLayout.setOnRefreshListener(() -> {
            if (!TextUtils.isEmpty(str_userid)) {
                showLoader();
                ChaeckUserStatusApi();
            }
            swiprefreshLayout.setRefreshing(false);
        });

        // Both of these listeners open a screen straight away, without the drawer-closing guard
        // the drawer menu items use.
        drawPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(getApplicationContext(), ResetPinActivity.class);
                startActivity(i);
            }
        });

        drawSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(getApplicationContext(), Setting.class);
                startActivity(i);
            }
        });
    }

    /**
     * Resets the counter before showing the dialog, so completions left over from an earlier cycle
     * do not count toward this one.
     */
    private void showLoader() {
        apiCounter.set(0);
        progressDialog.show();
    }

    /**
     * Dismisses only when the count lands exactly on TOTAL_APIS. For example, the status check
     * plus four loads give 1, 2, 3, 4, 5 and the fifth call dismisses; an extra completion that
     * takes it to 6 does nothing.
     */
    private void onApiFinished() {
        if (apiCounter.incrementAndGet() == TOTAL_APIS) {
            progressDialog.dismiss();
        }
    }

    /**
     * For a status check that starts no follow-up loads: its own completion then brings the count
     * to TOTAL_APIS, so the loader does not wait for loads that never run.
     */
    private void endLoadCycle() {
        apiCounter.set(TOTAL_APIS - 1);
    }

    /**
     * Builds the slider only when the body reports status true, scrolling left to right every 3
     * seconds; in every outcome, failure included, it reports one completion to the counter.
     */
    private void sliderview() {
        apiServices.getbanner(str_userid).enqueue(new Callback<ResponseBanner>() {
            @Override
            public void onResponse(Call<ResponseBanner> call, Response<ResponseBanner> response) {
                if (response.body() != null && response.body().isStatus()) {
                    sliderAdapter = new SliderAdapter(response.body().getResult(), MainActivity.this);
                    slider.setAutoCycleDirection(SliderView.LAYOUT_DIRECTION_LTR);
                    slider.setSliderAdapter(sliderAdapter);
                    slider.setScrollTimeInSec(3);
                    slider.setAutoCycle(true);
                    slider.startAutoCycle();
                }
                onApiFinished();
            }

            @Override
            public void onFailure(Call<ResponseBanner> call, Throwable t) {
                onApiFinished();
                Toast.makeText(MainActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * commitAllowingStateLoss does not throw when the commit comes after the state is saved, but
     * the replacement can then be lost if the activity is recreated.
     */
    private void loadFragment(Fragment fragment) {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fragment_container, fragment)
                .commitAllowingStateLoss();
    }

    /**
     * Must run after initViews because every helper below sets listeners on views bound there.
     */
    private void setupAllClickListeners() {
        setupMainLayoutClicks();
        setupDrawerMenuClicks();
        setupBottomNavigationClicks();
        setupQuickActionClicks();
    }

    private void setupMainLayoutClicks() {
        // Disables the button for 400 ms while the drawer opens, so a fast double tap cannot start
        // a second open.
        btn_menu.setOnClickListener(view -> {
            if (!drawer.isDrawerOpen(Gravity.START)) {
                view.setEnabled(false);
                drawer.openDrawer(Gravity.START);
                view.postDelayed(() -> view.setEnabled(true), 400);
            }
        });

        // This listener runs after initViews, so it replaces the wallet listener set there; a tap
        // opens AddFundsActivity.
        wallet.setOnClickListener(v ->
                startActivity(new Intent(this, AddFundsActivity.class)));

        findViewById(R.id.noti_tv).setOnClickListener(v ->
                startActivity(new Intent(this, NotificationsActivity.class)));

        tv_whatsappno.setOnClickListener(v -> {
            openWhatsAppChat(contact_whatsappno, my_mobile, my_name);

        });

        // The calling-number view may be absent from the layout, so the listener is only set when
        // it was found.
        if (tv_callingno != null)
            tv_callingno.setOnClickListener(v -> contactto());
    }

    /**
     * Each drawer item goes through the closing guard, so an item does nothing when the drawer is
     * not open or is already closing.
     */
    private void setupDrawerMenuClicks() {
        btn_close_drawer.setOnClickListener(v -> closeDrawerSmoothly());

        draw_home.setOnClickListener(v -> closeDrawerSmoothly());

        draw_mybids.setOnClickListener(v ->
                closeDrawerAndStartActivity(new Intent(this, MyBids.class)));

        draw_mpin.setOnClickListener(v ->
                closeDrawerAndStartActivity(new Intent(this, ResetPinActivity.class)));

        draw_passbook.setOnClickListener(v ->
                closeDrawerAndStartActivity(createPassbookIntent("Passbook")));

        // The chat and video items only close the drawer and show a notice; they open no screen.
        draw_chats.setOnClickListener(v -> {
            closeDrawerSmoothly();
            safeToast("Chat feature coming soon!");
        });

        draw_funds.setOnClickListener(v ->
                closeDrawerAndStartActivity(new Intent(this, MyFund.class)));

        draw_notification.setOnClickListener(v ->
                closeDrawerAndStartActivity(new Intent(this, NotificationsActivity.class)));

        draw_videos.setOnClickListener(v -> {
            closeDrawerSmoothly();
            safeToast("Videos feature coming soon!");
        });

        draw_noticeboard.setOnClickListener(v ->
                closeDrawerAndStartActivity(new Intent(this, NoticeBoard.class)));

        draw_gamerates.setOnClickListener(v ->
                closeDrawerAndStartActivity(new Intent(this, GameRateActivity.class)));

        draw_charts.setOnClickListener(v ->
                closeDrawerAndStartActivity(new Intent(getApplicationContext(), GameChartWebviewActivity.class)));

        draw_submitidea.setOnClickListener(v ->
                closeDrawerAndStartActivity(new Intent(this, YourIdeas.class)));

        draw_settings.setOnClickListener(v ->
                closeDrawerAndStartActivity(new Intent(this, Setting.class)));

        draw_share.setOnClickListener(view -> {
            closeDrawerSmoothly();
            shareApplication();
        });

        draw_logoutbtn.setOnClickListener(view -> {
            closeDrawerSmoothly();
            showLogoutConfirmation();
        });
    }

    /**
     * Bottom-bar items start their screens directly, with no drawer involved; Home only shows a
     * toast since this is already the home screen.
     */
    private void setupBottomNavigationClicks() {
        binding.navMybids.setOnClickListener(v ->
                startActivity(new Intent(this, MyBids.class)));

        binding.navPassbook.setOnClickListener(v ->
                startActivity(createPassbookIntent("Passbook")));

        binding.navHome.setOnClickListener(v -> {
            safeToast("You're already on Home");
        });

        binding.navFunds.setOnClickListener(v ->
                startActivity(new Intent(this, MyFund.class)));

        binding.llSupport.setOnClickListener(v -> {
            openWhatsAppChat(contact_whatsappno, my_mobile, my_name);
        });
    }

    /**
     * Both the support and the chat quick actions open the same support conversation using the
     * current contact number.
     */
    private void setupQuickActionClicks() {
        binding.starLIne.setOnClickListener(v -> startActivity(new Intent(this, PlayStarLineActivity.class)));
        binding.jackpot.setOnClickListener(v -> startActivity(new Intent(this, Jackpot.class)));
        llytcontact.setOnClickListener(v -> startActivity(new Intent(this, RulesActivity.class)));
        ll_support.setOnClickListener(v -> {
            openWhatsAppChat(contact_whatsappno, my_mobile, my_name);
        });
        binding.llWhatsapp.setOnClickListener(v -> {
            openWhatsAppChat(contact_whatsappno, my_mobile, my_name);
        });
    }

    /**
     * Sends a fixed plain-text message through the system share chooser, so the user picks the
     * receiving app.
     */
    private void shareApplication() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT,
                "I'm loving Demo Play App \nDownload App now\nWebsite Link :- https://demo-play.example/");
        intent.setType("text/plain");
        startActivity(Intent.createChooser(intent, "Share via"));
    }

    /**
     * DepositHistoryActivity reads its heading from the "title" extra.
     */
    private Intent createPassbookIntent(String title) {
        Intent intent = new Intent(this, DepositHistoryActivity.class);
        intent.putExtra("title", title);
        return intent;
    }

    /**
     * Stops with a toast when the number cannot be normalised. Otherwise it builds a support
     * message from the app name and the given name and mobile, encodes it into the chat URL, and
     * opens the URL only after checking that the chat app is installed.
     */
    private void openWhatsAppChat(String phoneNumber, String my_mobile, String my_name) {
        String sanitizedNumber = sanitizePhoneNumber(phoneNumber);

        if (sanitizedNumber == null) {
            safeToast("Invalid phone number");
            return;
        }

        String appName = getString(R.string.app_name);

        String message = appName + ", I want support.\n" +
                "My name is " + my_name + "\n" +
                "My Number is " + my_mobile;

        try {
            String encodedMessage = Uri.encode(message);
            String url = "https://api.whatsapp.com/send?phone=" + sanitizedNumber + "&text=" + encodedMessage;
            // getPackageInfo throws NameNotFoundException when the package is not installed, which
            // turns into the "not installed" toast instead of an unresolved intent.
            getPackageManager().getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            startActivity(intent);
        } catch (PackageManager.NameNotFoundException e) {
            safeToast("WhatsApp is not installed");
        } catch (Exception e) {
            Log.e(TAG, "openWhatsAppChat error", e);
            safeToast("Unable to open WhatsApp");
        }
    }

    /**
     * Works like openWhatsAppChat but sends the caller's own text instead of the built support
     * message.
     */
    private void openWhatsAppChatWithMessage(String phoneNumber, String message) {
        String sanitizedNumber = sanitizePhoneNumber(phoneNumber);

        if (sanitizedNumber == null) {
            safeToast("Invalid Indian phone number. Use 10 digits or +91 format.");
            return;
        }

        String encodedMessage = Uri.encode(message);
        String url = "https://api.whatsapp.com/send?phone=" + sanitizedNumber + "&text=" + encodedMessage;

        try {
            getPackageManager().getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            startActivity(intent);
        } catch (PackageManager.NameNotFoundException e) {
            safeToast("WhatsApp is not installed");
        } catch (Exception e) {
            Log.e(TAG, "openWhatsAppChatWithMessage error", e);
            safeToast("Unable to open WhatsApp");
        }
    }

    /**
     * Strips everything except digits and '+', then accepts three shapes. For example, "12345
     * 67890" becomes "1234567890", 10 digits with no '+', so it returns "+911234567890";
     * "+91-12345-67890" is already 13 characters with "+91"; "911234567890" has 12 digits starting
     * with 91 and gets a '+'. Any other result, including an empty or null input, gives null.
     */
    private String sanitizePhoneNumber(String phoneNumber) {
        if (phoneNumber == null || phoneNumber.isEmpty()) return null;

        String sanitized = phoneNumber.replaceAll("[^0-9+]", "");

        if (sanitized.startsWith("+91") && sanitized.length() == 13) return sanitized;
        if (!sanitized.startsWith("+") && sanitized.length() == 10) return "+91" + sanitized;
        if (sanitized.startsWith("91") && sanitized.length() == 12) return "+" + sanitized;

        return null;
    }

    /**
     * First call of a load cycle. It only starts the four follow-up loads once the account is
     * found and not marked deleted; every other branch calls endLoadCycle so its own completion
     * closes the cycle.
     */
    private void ChaeckUserStatusApi() {
        if (TextUtils.isEmpty(str_userid)) {
            Log.w(TAG, "ChaeckUserStatusApi skipped: empty user id");
            return;
        }

        apiServices.checkUserStatus(str_userid).enqueue(new Callback<ResponseCheckUserStatus>() {
            @Override
            public void onResponse(Call<ResponseCheckUserStatus> call,
                                   Response<ResponseCheckUserStatus> response) {
                // With no body there is nothing to check, so the cycle ends here: endLoadCycle
                // sets the count to 4 and onApiFinished brings it to 5, dismissing the loader.
                if (response == null || response.body() == null) {
                    safeToast("Invalid server response");
                    endLoadCycle();
                    onApiFinished();
                    return;
                }

                ResponseCheckUserStatus body = response.body();

                // A false status or an empty result list is treated as no account data, and no
                // follow-up loads start.
                if (!body.isStatus() || body.getResult() == null || body.getResult().isEmpty()) {
                    safeToast("Data Not Found");
                    endLoadCycle();
                } else {
                    try {
                        // A delete status of "true", in any letter case, clears the saved user id
                        // and sends the user to login. The loader is left up, and onDestroy
                        // dismisses it when the activity finishes.
                        if ("true".equalsIgnoreCase(body.getResult().get(0).getDeleteStatus())) {
                            safeToast("Please contact Admin !");
                            preferencesManager.setUser_ID("");
                            startActivity(new Intent(MainActivity.this, LoginActivity.class));
                            finish();
                        } else {
                            // Each of these four calls reports exactly one completion, so together
                            // with the status check's own completion below the count reaches
                            // TOTAL_APIS.
                            sliderview();
                            getGemesrec();
                            AppLimitation();
                            UpdateApi();
                        }
                    } catch (Exception e) {
                        // Covers a failure in reading the first result; ending the cycle here
                        // stops the loader waiting for loads that were never started.
                        Log.w(TAG, "ChaeckUserStatusApi processing error", e);
                        endLoadCycle();
                    }
                }
                // The status check's own completion, counted once whichever branch ran above.
                onApiFinished();
            }

            @Override
            public void onFailure(Call<ResponseCheckUserStatus> call, Throwable t) {
                endLoadCycle();
                onApiFinished();
                safeToast(t != null && t.getMessage() != null ? t.getMessage() : "Request failed");
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        new WalletBalance(this, (data, position) -> {
            if (tv_walletbalance != null) {
                tv_walletbalance.setText(data);
            }
        }).getWalletData();
        getUserProfile();
    }

    /**
     * Ignores the tap when the drawer is already closing or not open. Otherwise it starts the
     * animated close and opens the screen 250 ms later, with a fade, so the new screen does not
     * cut the animation short.
     */
    private void closeDrawerAndStartActivity(Intent intent) {
        if (isDrawerClosing || !drawer.isDrawerOpen(Gravity.START)) return;

        isDrawerClosing = true;
        drawer.closeDrawer(Gravity.START, true);

        // Start the activity once the close animation has had time to run
        drawer.postDelayed(() -> {
            try {
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            } catch (Exception e) {
                Log.e(TAG, "Error starting activity", e);
            }
            // Cleared after the start attempt even when it failed, so later taps are not blocked.
            isDrawerClosing = false;
        }, 250);
    }

    /**
     * Closes with the same guard but opens nothing; the flag clears after 250 ms or when the
     * drawer listener reports it closed, whichever comes first.
     */
    private void closeDrawerSmoothly() {
        if (isDrawerClosing || !drawer.isDrawerOpen(Gravity.START)) return;

        isDrawerClosing = true;
        drawer.closeDrawer(Gravity.START, true);

        drawer.postDelayed(() -> isDrawerClosing = false, 250);
    }

    /**
     * Asks before logging out; only OK calls performLogout, and a tap outside the dialog does not
     * dismiss it.
     */
    private void showLogoutConfirmation() {
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle("Logout")
                .setMessage("\nAre you sure you want to exit?")
                .setPositiveButton("OK", (d, w) -> performLogout())
                .setNegativeButton("Cancel", null)
                .create();

        // The dialog's buttons exist only once it is shown, so their colors are set in the show
        // listener; a failure there is logged and the dialog still works.
        dialog.setOnShowListener(dialogInterface -> {
            try {
                dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                        .setTextColor(getResources().getColor(R.color.black));
                dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                        .setTextColor(getResources().getColor(R.color.black));
            } catch (Exception e) {
                Log.w(TAG, "setOnShowListener error", e);
            }
        });

        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Without a saved user id it clears preferences and goes to login locally; otherwise the
     * server must confirm the logout before anything is cleared.
     */
    private void performLogout() {
        if (TextUtils.isEmpty(str_userid)) {
            preferencesManager.clear();
            startActivity(new Intent(this, NewLoginActivity.class));
            finish();
            return;
        }

        progressDialog.show();
        apiServices.logout(str_userid).enqueue(new Callback<ResponseLogout>() {
            @Override
            public void onResponse(Call<ResponseLogout> call, Response<ResponseLogout> response) {
                progressDialog.dismiss();
                // Preferences are cleared only on a true status; a false status or a failed
                // request keeps the session and stays on this screen.
                if (response != null && response.body() != null && response.body().isStatus()) {
                    preferencesManager.clear();
                    startActivity(new Intent(MainActivity.this, NewLoginActivity.class));
                    finish();
                } else {
                    safeToast("Logout failed");
                }
            }

            @Override
            public void onFailure(Call<ResponseLogout> call, Throwable t) {
                progressDialog.dismiss();
                safeToast("Logout failed: " + (t != null ? t.getMessage() : "Unknown error"));
            }
        });
    }

    /**
     * Binds the views, creates the loader and preferences, and copies the saved user and contact
     * data into fields; the rest of the activity reads these fields instead of going back to
     * preferences.
     */
    private void initViews() {
        swiprefreshLayout = findViewById(R.id.swiprefreshLayout);
        tv_version = findViewById(R.id.tv_version);
        if (tv_version != null) tv_version.setText("Version. 1.3.9");

        TextView marqueeText = findViewById(R.id.marqueeText);
        if (marqueeText != null) marqueeText.setSelected(true);

        draw_chats = findViewById(R.id.draw_chats);
        draw_funds = findViewById(R.id.draw_funds);
        draw_videos = findViewById(R.id.draw_videos);
        slider = findViewById(R.id.slider);
        drawer = findViewById(R.id.drawer);
        btn_menu = findViewById(R.id.btn_menu);
        rec_gametime = findViewById(R.id.rec_gametime);
        llytwhatsapp = findViewById(R.id.llytwhatsapp);
        llytcontact = findViewById(R.id.llytcontact);
        draw_notification = findViewById(R.id.draw_notification);
        tv_callingno = findViewById(R.id.str_callingno1);
        tv_whatsappno = findViewById(R.id.tv_whatsappno);
        llyt_milancantact = findViewById(R.id.llyt_milancantact);
        navMyBids = findViewById(R.id.nav_mybids);
        drawPassword = findViewById(R.id.drawPassword);
        drawSetting = findViewById(R.id.drawSetting);
        draw_mybids = findViewById(R.id.draw_mybids);
        draw_passbook = findViewById(R.id.draw_passbook);
        draw_charts = findViewById(R.id.draw_charts);
        navPassbook = findViewById(R.id.nav_passbook);
        draw_addfund = findViewById(R.id.draw_funds);
        draw_gamerates = findViewById(R.id.draw_gamerates);
        draw_noticeboard = findViewById(R.id.draw_noticeboard);
        draw_settings = findViewById(R.id.draw_settings);
        draw_submitidea = findViewById(R.id.draw_submitidea);
        draw_mpin = findViewById(R.id.draw_mpin);
        ll_support = findViewById(R.id.ll_support);
        draw_home = findViewById(R.id.draw_home);
        draw_share = findViewById(R.id.draw_share);
        draw_logoutbtn = findViewById(R.id.draw_logoutbtn);
        tv_name = findViewById(R.id.tv_name);
        btn_close_drawer = findViewById(R.id.btn_close_drawer);
        wallet = findViewById(R.id.wallet);
        tv_mobile = findViewById(R.id.tv_mobile);
        tv_walletbalance = findViewById(R.id.tv_walletbalance);
        // Created here so onDestroy and every loader call can use it; onCreate must run initViews
        // before anything shows it.
        progressDialog = new LottieProgressDialog(this);
        preferencesManager = new PreferencesManager(this);

        str_username = preferencesManager.getUser_Name();
        str_usermobile = preferencesManager.getMobile();
        str_email = preferencesManager.getEmail();
        contact_whatsappno = preferencesManager.getwhatsapp_number();
        contact_callingno = preferencesManager.getcalling_number();
        my_mobile = preferencesManager.getMobile();
        my_name = preferencesManager.getUser_Name();
        str_userid = preferencesManager.getUser_ID();
        status = preferencesManager.getstatus();

        llyt_playstarline = findViewById(R.id.llyt_playstarline);
        llyt_commingsoon = findViewById(R.id.llyt_commingsoon);

        // The adapter starts empty and getGemesrec fills it; its callback reloads the whole game
        // list instead of updating one item.
        getGamesAdapter = new GetGamesAdapter(new ArrayList<>(), this,
                (gameId, position) -> getGemesrec());

        rec_gametime.setLayoutManager(new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false));
        rec_gametime.setAdapter(getGamesAdapter);

        if (tv_callingno != null)
            tv_callingno.setOnClickListener(v -> contactto());

        // Overridden later by setupMainLayoutClicks, which sets its own wallet listener.
        if (wallet != null)
            wallet.setOnClickListener(v ->
                    startActivity(new Intent(getApplicationContext(), WalletActivity.class)));
    }

    /**
     * Prefixes "+91" only when missing: "1234567890" becomes "+911234567890", "+911234567890" is
     * unchanged, and null gives an empty string.
     */
    public String formatPhoneNumberWithCountryCode(String phoneNumber) {
        if (phoneNumber == null) return "";
        if (!phoneNumber.startsWith("+91")) return "+91" + phoneNumber;
        return phoneNumber;
    }

    /**
     * Also called from the game adapter's callback, outside any load cycle; each call still
     * reports one completion to the counter.
     */
    public void getGemesrec() {
        if (TextUtils.isEmpty(str_userid)) return;

        apiServices.getgemes(str_userid).enqueue(new Callback<ResponseGetGames>() {
            @Override
            public void onResponse(Call<ResponseGetGames> call, Response<ResponseGetGames> response) {
                // On a false status the server's own message is shown; with no body a generic
                // toast is shown and the list keeps its old data.
                if (response == null || response.body() == null || !response.body().isStatus()) {
                    if (response != null && response.body() != null)
                        safeToast(response.body().getMessgae());
                    else
                        safeToast("Invalid server response");
                } else {
                    if (getGamesAdapter != null)
                        getGamesAdapter.setData(response.body().getResult());
                }
                onApiFinished();
            }

            @Override
            public void onFailure(Call<ResponseGetGames> call, Throwable t) {
                onApiFinished();
                safeToast(t != null && t.getMessage() != null ? t.getMessage() : "Request failed");
            }
        });
    }

    @Override
    public void onBackPressed() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setTitle("")
                .setMessage("Are you sure you want to close application?")
                .setNegativeButton(android.R.string.no, null)
                .setPositiveButton(android.R.string.yes, (dialog, which) -> finish());

        AlertDialog dialog = builder.create();

        dialog.setOnShowListener(dialogInterface -> {
            try {
                dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                        .setTextColor(getResources().getColor(R.color.black));
                dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                        .setTextColor(getResources().getColor(R.color.black));
            } catch (Exception e) {
                Log.w(TAG, "onBackPressed dialog style error", e);
            }
        });

        dialog.show();
    }

    /**
     * Saves the server's first limits record into preferences for other screens, and updates the
     * contact fields and WhatsApp number view used on this one.
     */
    public void AppLimitation() {
        apiServices.getAppLimitation().enqueue(new Callback<ResponseAppLimitation>() {
            @Override
            public void onResponse(Call<ResponseAppLimitation> call,
                                   Response<ResponseAppLimitation> response) {
                if (response == null || response.body() == null || !response.body().isStatus()) {
                    if (response != null && response.body() != null)
                        safeToast(response.body().getMessage());
                    else
                        safeToast("Invalid server response");
                } else {
                    try {
                        // An empty result list throws here; the catch logs it and keeps every
                        // limit value already stored.
                        com.ixdador.matka.Retrofit.Model.ResponseAppLimitation.ResultItem res =
                                response.body().getResult().get(0);
                        preferencesManager.setmin_deposite(res.getMinDeposite());
                        preferencesManager.setmax_deposite(res.getMaxDeposite());
                        preferencesManager.setmin_withdrawal(res.getMinWithdrawal());
                        preferencesManager.setmax_withdrawal(res.getMaxWithdrawal());
                        preferencesManager.setmin_transfer(res.getMinTransfer());
                        preferencesManager.setmax_transfer(res.getMaxTransfer());
                        preferencesManager.setmax_bid(res.getMaxBid());
                        preferencesManager.setmin_bid(res.getMinBid());
                        preferencesManager.setwithdraw_open_time(res.getWithdrawOpenTime());
                        preferencesManager.setwithdraw_close_time(res.getWithdrawCloseTime());
                        preferencesManager.setglobal_batting_status(res.getGlobalBattingStatus());
                        preferencesManager.setwhatsapp_number(res.getWhatsappNumber());
                        preferencesManager.setcalling_number(res.getCallingNumber());

                        if (tv_whatsappno != null)
                            tv_whatsappno.setText(res.getWhatsappNumber());

                        // Updating the fields as well as preferences lets the support and dial
                        // handlers use the new numbers without reloading preferences.
                        contact_whatsappno = res.getWhatsappNumber();
                        contact_callingno = res.getCallingNumber();
                        // Boolean.parseBoolean gives true only for "true" in any letter case; any
                        // other value, null included, turns betting off.
                        LoginActivity.globalBattingStatus = Boolean.parseBoolean(res.getGlobalBattingStatus());
                    } catch (Exception e) {
                        Log.w(TAG, "AppLimitation parse error", e);
                    }
                }
                onApiFinished();
            }

            @Override
            public void onFailure(Call<ResponseAppLimitation> call, Throwable t) {
                onApiFinished();
                safeToast(t != null && t.getMessage() != null ? t.getMessage() : "Request failed");
            }
        });
    }

    /**
     * The loader shown here is dismissed by this call's own callback, unless a load cycle is still
     * running: the cycle's last completion dismisses it then. It is not part of the onApiFinished
     * count.
     */
    public void getUserProfile() {
        if (TextUtils.isEmpty(str_userid)) return;

        progressDialog.show();
        apiServices.getUserProfile(str_userid).enqueue(new Callback<ResponseGetUserProfile>() {
            @Override
            public void onResponse(Call<ResponseGetUserProfile> call,
                                   Response<ResponseGetUserProfile> response) {
                // A count below TOTAL_APIS means a load cycle still owns the loader, so it stays
                // up. For example, on the first resume the count is 0 and the cycle dismisses it,
                // while on a later resume the count is 5 and this call dismisses it.
                if (apiCounter.get() >= TOTAL_APIS) progressDialog.dismiss();
                if (response == null || !response.isSuccessful() ||
                        response.body() == null || !response.body().isStatus()) {
                    safeToast("Data not found!");
                } else {
                    try {
                        // Reads only the first result; an empty list throws, which is logged and
                        // leaves the name and mobile views as they were.
                        str_status = response.body().getResult().get(0).getStatus();
                        str_transferpoint = response.body().getResult().get(0).getTransferStatus();
                        if (tv_mobile != null)
                            tv_mobile.setText(response.body().getResult().get(0).getMobile());
                        if (tv_name != null)
                            tv_name.setText(response.body().getResult().get(0).getName());
                    } catch (Exception e) {
                        Log.w(TAG, "getUserProfile parse error", e);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseGetUserProfile> call, Throwable t) {
                if (apiCounter.get() >= TOTAL_APIS) progressDialog.dismiss();
                safeToast(t != null && t.getMessage() != null ? t.getMessage() : "Request failed");
            }
        });
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
     * needed; an empty number shows a toast instead.
     */
    private void contactto() {
        if (TextUtils.isEmpty(contact_callingno)) {
            safeToast("No contact number available");
            return;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + contact_callingno));
            startActivity(intent);
        } catch (Exception e) {
            Log.w(TAG, "contactto error", e);
            safeToast("Unable to open dialer");
        }
    }

    /**
     * Opens the add-funds screen, the same destination as the wallet icon tap.
     */
    private void addFund() {
        startActivity(new Intent(this, AddFundsActivity.class));
    }

    /**
     * Opens the star line play screen, the same destination as the star line quick action.
     */
    private void playStarline() {
        startActivity(new Intent(this, PlayStarLineActivity.class));
    }

    /**
     * The View parameter gives this the signature the platform requires for click handlers named
     * in layout XML.
     */
    public void openCall(View view) {
        contactto();
    }

    /**
     * The scrim color has alpha 0x80 on black, about half opacity. The listener clears the closing
     * flag whenever the drawer settles open or closed, so the flag cannot stay set after the
     * animation ends.
     */
    private void setupDrawerSmoothness() {
        drawer.setDrawerElevation(16f);
        drawer.setScrimColor(Color.parseColor("#80000000"));

        drawer.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerOpened(View drawerView) {
                isDrawerClosing = false;
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                isDrawerClosing = false;
            }
        });
    }

    /**
     * Skips the toast once the activity is finishing, so a network callback that arrives after
     * finish() shows nothing; any error from the toast is only logged.
     */
    private void safeToast(String msg) {
        try {
            if (!isFinishing())
                Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Log.w(TAG, "safeToast error", e);
        }
    }

    @Override
    protected void onDestroy() {
        progressDialog.dismiss();
        super.onDestroy();
    }

    /**
     * Shows the update dialog only when the first data item has status "1". Either outcome,
     * failure included, reports one completion, so it always counts toward the cycle.
     */
    private void UpdateApi() {
        apiServices.getUpdate().enqueue(new Callback<ResponseAppUpdate>() {
            @Override
            public void onResponse(@NonNull Call<ResponseAppUpdate> call, @NonNull Response<ResponseAppUpdate> response) {
                if (response.body() != null && response.body().isStatus() && response.body().getData() != null
                        && !response.body().getData().isEmpty() && "1".equalsIgnoreCase(response.body().getData().get(0).getStatus())) {
                    showCustomDialog(MainActivity.this, response.body().getData().get(0).getMsg().toString(), response.body().getData().get(0).getUrl().toString());
                }
                onApiFinished();
            }

            @Override
            public void onFailure(@NonNull Call<ResponseAppUpdate> call, @NonNull Throwable t) {
                onApiFinished();
            }
        });
    }

    /**
     * The second argument is both the text shown in the message view and the URI opened when the
     * button or the message is tapped; tapping either one dismisses the dialog first.
     */
    public void showCustomDialog(Context context, String title, String message) {
        // Inflated with no parent because the builder attaches this view to the dialog itself.
        View dialogView = LayoutInflater.from(context).inflate(R.layout.custom_dialog_layout, null);

        TextView titleTextView = dialogView.findViewById(R.id.dialog_title);
        TextView messageTextView = dialogView.findViewById(R.id.dialog_message);
        Button okButton = dialogView.findViewById(R.id.dialog_button);

        titleTextView.setText(title);
        messageTextView.setText(message);

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(dialogView);
        AlertDialog dialog = builder.create();

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(message)));
            }
        });

        messageTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(message)));
            }
        });

        // The transparent window background lets the custom layout's own shape show without the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();
    }

    /**
     * Like openCall, these take a View so they can serve as XML click handlers, and each opens its
     * screen directly.
     */
    public void openAddFund(View view) {
        startActivity(new Intent(this, AddFundsActivity.class));
    }

    public void withdrawFund(View view) {
        startActivity(new Intent(this, WithdrawFundsActivity.class));
    }
}
