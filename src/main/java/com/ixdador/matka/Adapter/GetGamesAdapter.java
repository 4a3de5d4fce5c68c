/*
 * Shows the list of games with their open and close bid times and their open and close results.
 * While the adapter is attached, it refreshes the status tint of the visible rows once a minute. A
 * main-thread Runnable walks the rows currently laid out, re-applies each item's market flag, and
 * reposts itself until the adapter is detached. Tapping the time area of an open market first
 * fetches the user profile, and GameTimeDetailActivity starts only when the returned status is
 * "true". Tapping a closed market vibrates the device and passes the item id with position 0 to
 * the click callback. The RecyclerView is held weakly and is also used to tell whether its screen
 * is finishing.
 */
package com.ixdador.matka.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdador.matka.Activity.GameTimeDetailActivity;
import com.ixdador.matka.Activity.MorningChartActivity;
import com.ixdador.matka.R;
import com.ixdador.matka.Retrofit.Model.ResponseGetGames.ResultItem;
import com.ixdador.matka.Retrofit.Model.ResponseGetUserProfile.ResponseGetUserProfile;
import com.ixdador.matka.Retrofit.app.OnRecyclerItemClick;
import com.ixdador.matka.Retrofit.app.PreferencesManager;
import com.ixdador.matka.Retrofit.retrofit.API_Config;
import com.ixdador.matka.Retrofit.retrofit.ApiServices;
import com.ixdador.matka.utils.LottieProgressDialog;

import java.lang.ref.WeakReference;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GetGamesAdapter extends RecyclerView.Adapter<GetGamesAdapter.ViewHolder> {

    /**
     * 60,000 ms, which is one minute between refreshes of the visible rows.
     */
    private static final long UPDATE_INTERVAL_MS = 60_000L;

    private final List<ResultItem> data;
    /**
     * This is the application context, not an Activity, so starting an activity from it needs
     * FLAG_ACTIVITY_NEW_TASK.
     */
    private final Context appContext;
    private final OnRecyclerItemClick onRecyclerItemClick;
    private final PreferencesManager preferencesManager;
    private final Vibrator vibrator;

    /**
     * Uses the main looper, so the periodic Runnable touches views on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable visibleUpdateRunnable;
    /**
     * A weak reference, so the self-reposting Runnable does not keep the list alive. It starts out
     * empty, so isScreenGone reports true until the adapter is attached.
     */
    private WeakReference<RecyclerView> recyclerViewRef = new WeakReference<>(null);
    /**
     * Created only in onAttachedToRecyclerView. checkStatusAndOpen returns before showing it when
     * no list is attached.
     */
    private LottieProgressDialog progressDialog;

    private String str_userid = "", str_status = "";

    public GetGamesAdapter(List<ResultItem> data, Context context, OnRecyclerItemClick onRecyclerItemClick) {
        this.data = data;
        this.appContext = context.getApplicationContext();
        this.onRecyclerItemClick = onRecyclerItemClick;
        this.preferencesManager = new PreferencesManager(appContext);
        this.vibrator = (Vibrator) appContext.getSystemService(Context.VIBRATOR_SERVICE);
        // The user id is read once here and reused for every profile check.
        str_userid = preferencesManager.getUser_ID();
        str_status = preferencesManager.getstatus();

        visibleUpdateRunnable = new Runnable() {
            @Override
            public void run() {
                RecyclerView rv = recyclerViewRef.get();
                if (rv == null) return;

                // Only the children that are currently laid out are visited, not every item in
                // data.
                int childCount = rv.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View child = rv.getChildAt(i);
                    RecyclerView.ViewHolder vh = rv.getChildViewHolder(child);
                    if (vh instanceof ViewHolder) {
                        ViewHolder holder = (ViewHolder) vh;
                        int pos = holder.getBindingAdapterPosition();
                        // A holder whose position is pending or outside data is skipped for this
                        // pass. The next pass picks it up again.
                        if (pos == RecyclerView.NO_POSITION || pos < 0 || pos >= data.size()) continue;

                        // <-- only update the UI based on item.isMarketStatusTrue()
                        ResultItem item = data.get(pos);
                        boolean marketFlag = (item != null && item.isMarketStatusTrue());
                        holder.updateMarketStatusByFlag(marketFlag);
                    }
                }

                // schedule next periodic update
                handler.postDelayed(this, UPDATE_INTERVAL_MS);
            }
        };
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerViewRef = new WeakReference<>(recyclerView);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(appContext).inflate(R.layout.itemgetgameslist, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Ignores positions outside data instead of throwing.
        if (position < 0 || position >= data.size()) return;
        ResultItem item = data.get(position);
        holder.bind(item);
    }

    @Override
    public void onViewRecycled(@NonNull ViewHolder holder) {
        super.onViewRecycled(holder);
        // Drops click listeners whose lambdas capture the item the holder was last bound to.
        holder.clearListeners();
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        setRecyclerView(recyclerView);
        progressDialog = new LottieProgressDialog(recyclerView.getContext());
        // Any pending run is removed before posting. Without this, attaching a second time would
        // start a second refresh loop.
        handler.removeCallbacks(visibleUpdateRunnable);
        handler.post(visibleUpdateRunnable);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        handler.removeCallbacks(visibleUpdateRunnable);
        super.onDetachedFromRecyclerView(recyclerView);
    }

    private void checkStatusAndOpen(ResultItem item) {
        ApiServices apiServices = API_Config.getApiClient_ByPost();
        if (isScreenGone()) return;
        // The dialog is dismissed first in both callbacks, before any other check, so it never
        // stays on screen.
        progressDialog.show();
        apiServices.getUserProfile(str_userid).enqueue(new Callback<ResponseGetUserProfile>() {
            @Override
            public void onResponse(Call<ResponseGetUserProfile> call, Response<ResponseGetUserProfile> response) {
                progressDialog.dismiss();
                // The user has left the list's screen meanwhile, so no game opens.
                if (isScreenGone()) return;
                // A game opens only when the HTTP call succeeded, the body is present and the
                // body's own status is true.
                if (response.isSuccessful() && response.body() != null && response.body().isStatus()) {
                    // Only the first result's status is read. It is trimmed and compared without
                    // regard to case, so " TRUE " opens the game, while "false" or null shows the
                    // contact-admin toast.
                    String newStatus = response.body().getResult().get(0).getStatus();
                    if (newStatus != null && newStatus.trim().equalsIgnoreCase("true")) {
                        Intent intent = new Intent(appContext, GameTimeDetailActivity.class);
                        // These are the same four extras that the chart intent sends.
                        intent.putExtra("id", item.getId());
                        intent.putExtra("game_date", item.getDate());
                        intent.putExtra("gamename", item.getName());
                        intent.putExtra("opentime", item.getOpenTime());
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        appContext.startActivity(intent);
                    } else {
                        Toast.makeText(appContext, "Can't place bid. Contact admin.", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(appContext, "Failed to check profile.", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseGetUserProfile> call, Throwable t) {
                progressDialog.dismiss();
                // Shows the throwable's message when one exists, and otherwise "Network error".
                Toast.makeText(appContext, t != null && t.getMessage() != null ? t.getMessage() : "Network error", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * appContext is the application, never an Activity, so the list's own screen is read from the
     * RecyclerView. A list that is gone counts as a screen that is gone.
     */
    private boolean isScreenGone() {
        RecyclerView rv = recyclerViewRef.get();
        return rv == null || (rv.getContext() instanceof Activity && ((Activity) rv.getContext()).isFinishing());
    }

    /**
     * An inner, non-static class, so it reads the adapter's data, appContext, vibrator and click
     * callback directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView play_icon;
        final TextView openmarket, tv_open, tv_close, tv_gamename, marketstatus, tv_openpanna, tv_opendigit, tv_closedigit, tv_closepanna;
        final ImageView tv_img1;
        final LinearLayout llytgametime;
        private ResultItem boundItem;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            play_icon = itemView.findViewById(R.id.play_icon);
            openmarket = itemView.findViewById(R.id.openmarket);
            tv_open = itemView.findViewById(R.id.tv_open);
            tv_img1 = itemView.findViewById(R.id.tv_img1);
            tv_close = itemView.findViewById(R.id.tv_close);
            tv_gamename = itemView.findViewById(R.id.tv_gamename);
            marketstatus = itemView.findViewById(R.id.marketstatus);
            llytgametime = itemView.findViewById(R.id.llytgametime);
            tv_openpanna = itemView.findViewById(R.id.tv_openpanna);
            tv_opendigit = itemView.findViewById(R.id.tv_opendigit);
            tv_closedigit = itemView.findViewById(R.id.tv_closedigit);
            tv_closepanna = itemView.findViewById(R.id.tv_closepanna);
        }

        void bind(ResultItem item) {
            boundItem = item;
            // update texts including open/close times and results
            tv_open.setText("Open Bid " + safe(item.getOpenTime()));
            tv_close.setText("Close  Bid " + safe(item.getCloseTime()));
            tv_gamename.setText(safe(item.getName()));
            // TextUtils.isEmpty treats null and "" alike. An empty panna shows "***" and an empty
            // digit shows "*".
            tv_openpanna.setText(TextUtils.isEmpty(item.getOpenPana()) ? "***" : item.getOpenPana());
            tv_opendigit.setText(TextUtils.isEmpty(item.getOpenDigit()) ? "*" : item.getOpenDigit());
            tv_closedigit.setText(!TextUtils.isEmpty(item.getCloseDigit()) ? item.getCloseDigit() : "*");
            tv_closepanna.setText(!TextUtils.isEmpty(item.getClosePana()) ? item.getClosePana() : "***");

            // set initial status color/text based on item.isMarketStatusTrue()
            boolean marketFlag = (item != null && item.isMarketStatusTrue());
            // updateMarketStatusByFlag uses Context.getColor and Resources.getColor(int, Theme),
            // both of which arrived with API 23, so the first status is applied only on those
            // versions.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                updateMarketStatusByFlag(marketFlag);
            }

            // The chart opens whatever the market state is.
            tv_img1.setOnClickListener(v -> {
                Intent intent = new Intent(appContext, MorningChartActivity.class);
                intent.putExtra("id", item.getId());
                intent.putExtra("game_date", item.getDate());
                intent.putExtra("gamename", item.getName());
                intent.putExtra("opentime", item.getOpenTime());
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                appContext.startActivity(intent);
            });

            llytgametime.setOnClickListener(v -> {
                // The position is read at click time, not captured at bind, so a row that has
                // moved still reports its current item.
                int pos = getBindingAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) return;
                ResultItem clickedItem = data.get(pos);

                boolean isMarketOpenFlag = (clickedItem != null && clickedItem.isMarketStatusTrue());
                if (isMarketOpenFlag) {
                    checkStatusAndOpen(clickedItem);
                } else {
                    try {
                        // Vibrates for 500 ms. Any exception from the vibrator is swallowed, so
                        // the click callback below still runs.
                        if (vibrator != null) vibrator.vibrate(500);
                    } catch (Exception ignored) {
                    }
                    onRecyclerItemClick.onItemClick(clickedItem.getId(), 0);
                }
            });
        }

        /**
         * Update UI properly based on the flag (isMarketStatusTrue)
         */
        void updateMarketStatusByFlag(boolean marketFlag) {
            // Posted to the row's view, so the change runs on that view's thread after the current
            // pass. Both branches hide the status label, so the visible change is the play icon
            // tint: green when the flag is true and red otherwise.
            itemView.post(() -> {
                if (marketFlag) {
                    // Market OPEN
                    play_icon.setBackgroundTintList(ColorStateList.valueOf(appContext.getColor(R.color.green)));
                    marketstatus.setText("Running Now");
                    marketstatus.setTextColor(itemView.getResources().getColor(R.color.green, null));
                    marketstatus.setVisibility(View.GONE);
                } else {
                    // Market CLOSED
                    play_icon.setBackgroundTintList(ColorStateList.valueOf(appContext.getColor(R.color.red)));
                    marketstatus.setText("Closed For Today");
                    marketstatus.setTextColor(itemView.getResources().getColor(R.color.red, null));
                    marketstatus.setVisibility(View.GONE);
                    //" View.GONE" ata he to value hidden ho rahi he
                }
            });
        }

        /**
         * Called on recycle, so a holder that is waiting for reuse holds no click lambdas.
         */
        void clearListeners() {
            tv_img1.setOnClickListener(null);
            llytgametime.setOnClickListener(null);
        }

        /**
         * Turns a null string into "", so the concatenated labels never read "null".
         */
        private String safe(String s) {
            return s == null ? "" : s;
        }
    }

    /**
     * Empties the same list object that was passed to the constructor, so the caller sees it
     * emptied too.
     */
    public void clearData() {
        if (data != null) {
            data.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * Copies the items of list into the held list object instead of replacing it, so every
     * reference to data stays valid.
     */
    public void setData(List<ResultItem> list) {
        if (data != null) {
            data.clear();
            data.addAll(list);
            notifyDataSetChanged();
        }
    }
}
