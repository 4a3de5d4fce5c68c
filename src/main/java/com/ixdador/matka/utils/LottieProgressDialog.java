package com.ixdador.matka.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.view.Window;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.ixdador.matka.R;

/**
 * The loader shown while a request runs: a Lottie animation in a dialog that cannot be cancelled.
 * Screens call show() and dismiss() from callbacks that may come twice or after the activity has gone,
 * so both are safe then.
 */
public class LottieProgressDialog extends android.app.Dialog {

    private final Context owner;

    public LottieProgressDialog(Context context) {
        super(context);
        owner = context;
        // Must come before setContentView; Android throws if a window feature is requested after
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LottieAnimationView animation = new LottieAnimationView(context);
        animation.setAnimation(R.raw.loading);
        animation.setRepeatCount(LottieDrawable.INFINITE);
        animation.playAnimation();
        // 120 dp in pixels: at density 2.0 the animation is 240 × 240 px.
        int size = (int) (120 * context.getResources().getDisplayMetrics().density);
        setContentView(animation, new ViewGroup.LayoutParams(size, size));
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        setCancelable(false);
    }

    @Override
    public void show() {
        Activity activity = activity();
        // Showing over a finishing or destroyed activity throws a BadTokenException. With no
        // activity found the dialog is shown anyway; a second show() while visible does nothing.
        if (!isShowing() && (activity == null || !(activity.isFinishing() || activity.isDestroyed()))) {
            super.show();
        }
    }

    @Override
    public void dismiss() {
        if (isShowing()) {
            try {
                super.dismiss();
            } catch (IllegalArgumentException windowGone) {
                // The activity's window was already removed; there is nothing left to dismiss.
            }
        }
    }

    private Activity activity() {
        Context context = owner;
        // Unwraps ContextThemeWrapper and similar layers until an Activity turns up; null when the
        // chain ends without one.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
