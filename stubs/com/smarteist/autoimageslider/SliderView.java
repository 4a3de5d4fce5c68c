package com.smarteist.autoimageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the auto image slider library's view, which no registry reachable here serves: it shows one
 * page of its adapter at a time and, while auto-cycling, moves to the next page every scroll time.
 */
public class SliderView extends FrameLayout implements Runnable {

    private SliderViewAdapter<?> adapter;
    private int position;
    private int scrollTimeInSec = 2;
    private int autoCycleDirection = LAYOUT_DIRECTION_LTR;
    private boolean autoCycle;

    public SliderView(Context context) {
        super(context);
    }

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSliderAdapter(SliderViewAdapter<?> adapter) {
        this.adapter = adapter;
        position = 0;
        showPage();
    }

    /** LAYOUT_DIRECTION_LTR moves forward through the pages, any other value backward. */
    public void setAutoCycleDirection(int direction) {
        autoCycleDirection = direction;
    }

    public void setScrollTimeInSec(int seconds) {
        scrollTimeInSec = seconds;
    }

    public void setAutoCycle(boolean autoCycle) {
        this.autoCycle = autoCycle;
        if (!autoCycle) {
            removeCallbacks(this);
        }
    }

    public void startAutoCycle() {
        removeCallbacks(this);
        if (autoCycle) {
            postDelayed(this, scrollTimeInSec * 1000L);
        }
    }

    @Override
    public void run() {
        int count = adapter == null ? 0 : adapter.getCount();
        if (count > 0) {
            int step = autoCycleDirection == LAYOUT_DIRECTION_LTR ? 1 : count - 1;
            position = (position + step) % count;
            showPage();
        }
        startAutoCycle();
    }

    /**
     * Pages change here only by auto-cycling, with no animation; the library's slider also lets
     * the user swipe between pages.
     */
    private void showPage() {
        removeAllViews();
        if (adapter != null && position < adapter.getCount()) {
            addView(adapter.pageView(this, position));
        }
    }
}
