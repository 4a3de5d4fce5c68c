/*
 * Holds typed references to the views of the activity_game_time_detail layout. inflate builds the
 * layout without attaching it, adds it to a parent on request, and passes it to bind. bind looks
 * up four child views by id and only then creates the object. If a view is missing, binding stops
 * with a NullPointerException that names the first absent id, so callers get either every field
 * filled or no object at all.
 */
package com.ixdador.matka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdador.matka.R;

public final class ActivityGameTimeDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView marqueeText;

  @NonNull
  public final TextView walletBalance;

  @NonNull
  public final LinearLayout walletSection;

  /**
   * Private, so every instance comes through bind, which has already checked that each view
   * argument was found.
   */
  private ActivityGameTimeDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull TextView marqueeText, @NonNull TextView walletBalance,
      @NonNull LinearLayout walletSection) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.marqueeText = marqueeText;
    this.walletBalance = walletBalance;
    this.walletSection = walletSection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows the View type promised by ViewBinding to the LinearLayout root.
    return rootView;
  }

  @NonNull
  public static ActivityGameTimeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameTimeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the new root rather than the parent.
    // Attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_game_time_detail, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameTimeDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.marqueeText;
      TextView marqueeText = ViewBindings.findChildViewById(rootView, id);
      if (marqueeText == null) {
        break missingId;
      }

      id = R.id.walletBalance;
      TextView walletBalance = ViewBindings.findChildViewById(rootView, id);
      if (walletBalance == null) {
        break missingId;
      }

      id = R.id.walletSection;
      LinearLayout walletSection = ViewBindings.findChildViewById(rootView, id);
      if (walletSection == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four lookups succeed. A root of another
      // type throws ClassCastException here instead of the missing-view error.
      return new ActivityGameTimeDetailBinding((LinearLayout) rootView, backBtn, marqueeText,
          walletBalance, walletSection);
    }
    // id still holds the lookup that failed. For example, an absent marqueeText gives a resource
    // name ending in id/marqueeText in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
