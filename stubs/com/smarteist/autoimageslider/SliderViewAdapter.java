package com.smarteist.autoimageslider;

import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the auto image slider library's adapter, which no registry reachable here serves: it makes
 * and fills the view of one slider page.
 */
public abstract class SliderViewAdapter<VH extends SliderViewAdapter.ViewHolder> {

    public abstract int getCount();

    public abstract VH onCreateViewHolder(ViewGroup parent);

    public abstract void onBindViewHolder(VH viewHolder, int position);

    /** A new page view for position, as SliderView shows it. */
    View pageView(ViewGroup parent, int position) {
        VH holder = onCreateViewHolder(parent);
        onBindViewHolder(holder, position);
        return holder.itemView;
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
