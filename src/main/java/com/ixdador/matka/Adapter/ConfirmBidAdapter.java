/*
 * Shows the bids collected for confirmation, one row each with the digit, the points and a type
 * label. For Haruf markets, the label is worked out from the bid's session. The market kind comes
 * from the static marketType field on GameDetailFormActivity, which is read at bind time. For that
 * reason, rows bound after the field changes use the new value.
 */
package com.ixdador.matka.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdador.matka.Activity.GameDetailFormActivity;
import com.ixdador.matka.R;
import com.ixdador.matka.Retrofit.Model.MultipleBidPlaceModel;

import java.util.ArrayList;

public class ConfirmBidAdapter extends RecyclerView.Adapter<ConfirmBidAdapter.ViewHolder> {

    /**
     * The caller's list is kept as it is, so the caller's changes show up once the adapter is
     * notified.
     */
    private ArrayList<MultipleBidPlaceModel> dataList;

    // Constructor
    public ConfirmBidAdapter(ArrayList<MultipleBidPlaceModel> dataList) {
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent's context is used because this adapter keeps no context of its own.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_confirm_bid_row, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MultipleBidPlaceModel model = dataList.get(position);

        holder.tvDigit.setText(model.getValue());       // Digit
        holder.tvPoints.setText(model.getTv_pointsvalue()); // Points/Amount

        // Logic for Haruf Types
        if (GameDetailFormActivity.marketType == 1) {
            // Haruf ke liye: session "open" hai toh "Andar Haruf", baki "Bahar Haruf"
            if (model.getSession().equalsIgnoreCase("open")) {
                // A market type of 1 maps the session to a label. A session of "open", in any
                // letter case, becomes "Andar Haruf", and every other session becomes "Bahar
                // Haruf".
                holder.tvType.setText("Andar Haruf");
            } else {
                holder.tvType.setText("Bahar Haruf");
            }
        } else {
            // Baki markets ke liye samaanya session (open/close/null)
            holder.tvType.setText(model.getSession());
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    // ViewHolder static class
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvDigit, tvPoints, tvType;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvDigit = itemView.findViewById(R.id.tvDigit);
            tvPoints = itemView.findViewById(R.id.tvPoints);
            tvType = itemView.findViewById(R.id.tvType);
        }
    }
}
