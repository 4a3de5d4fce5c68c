/*
 * Binds the pana_item layout, a LinearLayout root holding one TextView and one EditText, to typed
 * fields. inflate builds the layout and passes its root to bind, which finds both children or
 * throws naming the one that is missing.
 */
package com.ixdador.matka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdador.matka.R;

public final class PanaItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView digit;

  /**
   * An EditText, so its content is whatever the user typed; this class does no parsing or
   * validation of it.
   */
  @NonNull
  public final EditText point;

  private PanaItemBinding(@NonNull LinearLayout rootView, @NonNull TextView digit,
      @NonNull EditText point) {
    this.rootView = rootView;
    this.digit = digit;
    this.point = point;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PanaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PanaItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Never attached by the inflater; addView below does it, and it throws if parent is null while
    // attachToParent is true.
    View root = inflater.inflate(R.layout.pana_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PanaItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // digit is looked up first, so when both ids are absent the exception names digit.
    missingId: {
      id = R.id.digit;
      TextView digit = ViewBindings.findChildViewById(rootView, id);
      if (digit == null) {
        break missingId;
      }

      id = R.id.point;
      EditText point = ViewBindings.findChildViewById(rootView, id);
      if (point == null) {
        break missingId;
      }

      // Both children were found by this point; only the cast of the root to LinearLayout can
      // still fail.
      return new PanaItemBinding((LinearLayout) rootView, digit, point);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
