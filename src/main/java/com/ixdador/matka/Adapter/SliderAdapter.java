/*
 * Feeds banner items to the auto image slider: each page inflates the sliderlist layout, and Glide
 * loads that banner's image URL into its ImageView.
 */
package com.ixdador.matka.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ixdador.matka.R;
import com.ixdador.matka.Retrofit.Model.ResponseBanner.ResultItem;
import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.List;

/**
 * The home slider's pages: one banner image each, loaded from its URL.
 */
public class SliderAdapter extends SliderViewAdapter<SliderAdapter.ViewHolder> {

    private final List<ResultItem> data;
    private final Context context;

    public SliderAdapter(List<ResultItem> data, Context context) {
        this.data = data;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages, so the slider shows nothing instead of throwing.
        return data == null ? 0 : data.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.sliderlist, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        // Only called for positions below getCount, so data is non-null here.
        Glide.with(context).load(data.get(position).getImage()).into(viewHolder.image);
    }

    static class ViewHolder extends SliderViewAdapter.ViewHolder {
        /**
         * Looked up once per holder, so binding only has to set the image.
         */
        final ImageView image;

        ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
        }
    }
}
