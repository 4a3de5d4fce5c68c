/*
 * Lists star-line games with name, draw time, result and a running or closed label. Each row's
 * click is decided at bind time from the item's market flag. Running rows start
 * StarLineGameDetailActivity with the game's id, date, name and time as extras. Closed rows call
 * the owner's OnRecyclerItemClick with the game id and the row's current position. setData swaps
 * the whole list and redraws every row.
 */
package com.ixdador.matka.Adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdador.matka.R;
import com.ixdador.matka.Retrofit.Model.ResponseStarlineGetGames.ResultItem;
import com.ixdador.matka.Retrofit.app.OnRecyclerItemClick;
import com.ixdador.matka.StarLine.StarLineGameDetailActivity;
import com.ixdador.matka.databinding.ItemStarlinegetgamesBinding;

import java.util.List;

/**
 * The day's star-line games. A running game opens its game menu; a tap on a closed one is handed to the
 * callback, which reloads the list.
 */
public class StarlineGetGamesAdapter extends RecyclerView.Adapter<StarlineGetGamesAdapter.ViewHolder> {

    /**
     * Not final, so setData can replace it; it may be null, which getItemCount treats as empty.
     */
    private List<ResultItem> data;
    private final Context context;
    private final OnRecyclerItemClick onRecyclerItemClick;

    public StarlineGetGamesAdapter(List<ResultItem> data, Context context, OnRecyclerItemClick onRecyclerItemClick) {
        this.data = data;
        this.context = context;
        this.onRecyclerItemClick = onRecyclerItemClick;
    }

    public void setData(List<ResultItem> data) {
        this.data = data;
        // notifyDataSetChanged rebinds every row, since no diff between the old and new lists is
        // computed.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemStarlinegetgamesBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ResultItem item = data.get(position);
        ItemStarlinegetgamesBinding binding = holder.binding;
        // Captured once per bind, and the click lambda uses this value, so a row acts on the flag
        // as of its last bind; isMarketStatusTrue is true only for "true" in any letter case.
        boolean running = item.isMarketStatusTrue();
        binding.tvGametime.setText(item.getName());
        binding.tvCloseTime.setText(item.getOpenTime());
        // An empty or null result shows the placeholder "***-*".
        binding.tvDigit.setText(TextUtils.isEmpty(item.getResult()) ? "***-*" : item.getResult());
        binding.tvMarketstatus.setText(running ? "Market Running" : "Market Closed");
        // Context.getColor(int) needs API level 23 or later.
        binding.tvMarketstatus.setTextColor(context.getColor(running ? R.color.green : R.color.red));
        binding.getRoot().setOnClickListener(v -> {
            if (running) {
                // The game menu and the forms read the draw time under both "opentime" and "time".
                Intent intent = new Intent(context, StarLineGameDetailActivity.class);
                intent.putExtra("id", item.getId());
                intent.putExtra("game_date", item.getDate());
                intent.putExtra("gamename", item.getName());
                intent.putExtra("opentime", item.getOpenTime());
                intent.putExtra("time", item.getOpenTime());
                context.startActivity(intent);
            } else {
                // getBindingAdapterPosition can be NO_POSITION (-1) if the row is being removed
                // when tapped, and the callback receives that value unchanged.
                onRecyclerItemClick.onItemClick(item.getId(), holder.getBindingAdapterPosition());
            }
        });
        // The openmarket view forwards to the row's own click handler, so both targets behave the
        // same.
        binding.openmarket.setOnClickListener(v -> binding.getRoot().performClick());
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemStarlinegetgamesBinding binding;

        ViewHolder(ItemStarlinegetgamesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
