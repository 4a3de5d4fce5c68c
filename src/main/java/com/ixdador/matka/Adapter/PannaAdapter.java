/*
 * Shows one row for each digit, with an editable amount. As the user types, the adapter keeps that
 * row's BidItem and a map from digit to amount in step, and passes the whole map to the listener
 * after every change. Rows are recycled, so each bind first removes the watcher left by the
 * previous binding, which is stored in the EditText tag, before restoring the saved text.
 * getEnteredBids reads the amounts from the items, while getPointsData returns the map itself.
 */
package com.ixdador.matka.Adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdador.matka.R;
import com.ixdador.matka.Retrofit.BidItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PannaAdapter extends RecyclerView.Adapter<PannaAdapter.AdapterViewHolder> {

    Context context;
    List<BidItem> item;

    // Map to hold values: Digit -> Amount
    private Map<String, String> pointsMap = new HashMap<>();

    // Listener Interface
    private OnPointsChangeListener listener;

    // Interface definition
    public interface OnPointsChangeListener {
        void onPointsChanged(Map<String, String> points);
    }

    public PannaAdapter(Context context, List<BidItem> item, OnPointsChangeListener listener) {
        this.context = context;
        this.item = item;
        this.listener = listener;
    }

    @NonNull
    @Override
    public AdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.pana_item, parent, false);
        return new AdapterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AdapterViewHolder holder, int position) {
        BidItem model = item.get(position);
        String digit = model.getDigit();

        holder.digit.setText(digit);

        // 🔥 Remove old watcher
        if (holder.point.getTag() instanceof TextWatcher) {
            // The old watcher must come off before setText. Otherwise restoring this row's value
            // would fire that watcher and write the value into the item it was created for.
            holder.point.removeTextChangedListener((TextWatcher) holder.point.getTag());
        }

        // 🔥 Restore value if exists in model
        String savedValue = model.getAmount() != null ? model.getAmount() : "";
        // setText runs while no watcher is attached, so restoring a value changes neither the
        // model nor the map.
        holder.point.setText(savedValue);

        // 🔥 Create new watcher
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The text is trimmed. For example, " 50 " is stored as "50" in both the model and
                // the map, while the field keeps what was typed.
                String value = s.toString().trim();

                // Update model
                model.setAmount(value);

                // Update map
                if (value.isEmpty()) {
                    pointsMap.remove(digit);
                } else {
                    pointsMap.put(digit, value);
                }

                // Notify listener
                if (listener != null) {
                    // The live map is passed after every keystroke, not a copy.
                    listener.onPointsChanged(pointsMap);
                }
            }

            @Override
            public void afterTextChanged(Editable s) { }
        };

        holder.point.addTextChangedListener(watcher);
        // The tag keeps this watcher so that the next bind of this holder can remove it.
        holder.point.setTag(watcher);
    }


    // Getter for Bids
    public List<BidItem> getEnteredBids() {
        // Builds a new list of only the items with a non-empty amount. The items themselves are
        // shared, not copied.
        List<BidItem> list = new ArrayList<>();
        for (BidItem bid : item) {
            if (bid.getAmount() != null && !bid.getAmount().isEmpty()) {
                list.add(bid);
            }
        }
        return list;
    }

    @Override
    public int getItemCount() {
        return item.size();
    }

    // Getter for entered points
    public Map<String, String> getPointsData() {
        // Returns the map itself, so later typing keeps changing what the caller holds.
        return pointsMap;
    }

    public static class AdapterViewHolder extends RecyclerView.ViewHolder {
        TextView digit;
        EditText point;

        public AdapterViewHolder(@NonNull View itemView) {
            super(itemView);
            digit = itemView.findViewById(R.id.digit);
            point = itemView.findViewById(R.id.point);
        }
    }

    public void updateList(List<String> newList) {
        // The rows become the new digits, each with no amount yet. pointsMap keeps its entries.
        item.clear();
        for (String digit : newList) {
            item.add(new BidItem(digit, ""));
        }
        // Each row is rebound with its field emptied while no watcher is attached, so the map is
        // not changed by the refresh.
        notifyDataSetChanged();
    }
}
