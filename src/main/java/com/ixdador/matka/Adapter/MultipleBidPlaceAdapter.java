/*
 * Lists the bids the user has added before placing them, with one row for each model. Each row
 * shows the points with a rupee sign, the digit, the session and a cancel icon. Rows are added one
 * at a time through setData and taken out through removeData or clearData. All of these change the
 * caller's list object in place, and getDataList returns that same object. The cancel icon does
 * not remove the row itself: it passes the row's points and position to the click callback.
 */
package com.ixdador.matka.Adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.ixdador.matka.R;
import com.ixdador.matka.Retrofit.Model.MultipleBidPlaceModel;
import com.ixdador.matka.Retrofit.app.OnRecyclerItemClick;

import java.util.ArrayList;

/**
 * layoutType picks the layout for every row: 0 uses itemmultiplebidplace, any other value uses
 * single_pana_layout.
 */
public class MultipleBidPlaceAdapter extends RecyclerView.Adapter<MultipleBidPlaceAdapter.Viewholder> {

    Context context;
    ArrayList<MultipleBidPlaceModel> data;
    int layoutType = 0;
    private OnRecyclerItemClick onRecyclerItemClick;

    public MultipleBidPlaceAdapter(int layoutType, ArrayList<MultipleBidPlaceModel> data, Context c, OnRecyclerItemClick onRecyclerItemClick) {
        this.layoutType = layoutType;
        this.data = data;
        this.context = c;
        this.onRecyclerItemClick = onRecyclerItemClick;
    }

    @NonNull
    @Override
    public MultipleBidPlaceAdapter.Viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        if (layoutType == 0) {
            view = LayoutInflater.from(context).inflate(R.layout.itemmultiplebidplace, parent, false);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.single_pana_layout, parent, false);
        }
        return new MultipleBidPlaceAdapter.Viewholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MultipleBidPlaceAdapter.Viewholder holder, int pos) {
        // The rupee sign is added only for display; the model keeps the bare points string.
        holder.tv_pointsvalue.setText("₹" + data.get(pos).getTv_pointsvalue());
        holder.tv_digitvalue.setText(data.get(pos).getValue());
        holder.tv_type.setText(data.get(pos).getSession());
        // pos is captured at bind time. removeData uses notifyDataSetChanged, which rebinds every
        // row, so the positions captured after a removal match the list again.
        holder.img_cancel.setOnClickListener(v -> onRecyclerItemClick.onItemClick(data.get(pos).getTv_pointsvalue(), pos));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class Viewholder extends RecyclerView.ViewHolder {
        TextView tv_digitvalue;
        TextView tv_pointsvalue, tv_pannavalue, tv_type;
        ImageView img_cancel;

        public Viewholder(@NonNull View itemView) {
            super(itemView);

            tv_digitvalue = itemView.findViewById(R.id.tv_digitvalue);
            tv_pointsvalue = itemView.findViewById(R.id.tv_pointsvalue);
            tv_pannavalue = itemView.findViewById(R.id.tv_pannavalue);
            img_cancel = itemView.findViewById(R.id.img_cancel);
            tv_type = itemView.findViewById(R.id.tv_type);
        }
    }

    /**
     * Removes by index and rebinds all rows, so the cancel listeners pick up the shifted
     * positions.
     */
    public void removeData(int position) {
        data.remove(position);
        notifyDataSetChanged();
    }

    public void clearData() {
        data.clear();
        notifyDataSetChanged();
    }

    /**
     * Logs the added model as JSON, appends it, and notifies only the new last index. For example,
     * a list of 2 becomes 3 and index 2 is inserted.
     */
    public void setData(MultipleBidPlaceModel list) {
        Log.e("TAG", "setDasdasdsdfsdata: " + new Gson().toJson(list));
        data.add(list);
        notifyItemInserted(data.size()-1);
    }

    /**
     * Returns the live list, not a copy.
     */
    public ArrayList<MultipleBidPlaceModel> getDataList() {
        return data;
    }

    public int getDataSize() {
        return data.size();
    }
}
