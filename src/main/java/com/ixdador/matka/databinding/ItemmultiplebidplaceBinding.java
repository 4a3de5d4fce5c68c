/*
 * Binds the itemmultiplebidplace layout, a RelativeLayout root with an ImageView, a LinearLayout
 * and four TextViews, to typed fields. Both inflate overloads inflate that layout and delegate to
 * bind. bind looks up each child by id and returns a binding only when all are present; otherwise
 * it throws with the resource name of the first missing id.
 */
package com.ixdador.matka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdador.matka.R;

public final class ItemmultiplebidplaceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final LinearLayout llytshowdata;

  @NonNull
  public final TextView tvDigitvalue;

  @NonNull
  public final TextView tvPannavalue;

  @NonNull
  public final TextView tvPointsvalue;

  @NonNull
  public final TextView tvType;

  private ItemmultiplebidplaceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgCancel, @NonNull LinearLayout llytshowdata,
      @NonNull TextView tvDigitvalue, @NonNull TextView tvPannavalue,
      @NonNull TextView tvPointsvalue, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.imgCancel = imgCancel;
    this.llytshowdata = llytshowdata;
    this.tvDigitvalue = tvDigitvalue;
    this.tvPannavalue = tvPannavalue;
    this.tvPointsvalue = tvPointsvalue;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemmultiplebidplaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemmultiplebidplaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, then added by addView when requested. A null parent with
    // attachToParent true throws there.
    View root = inflater.inflate(R.layout.itemmultiplebidplace, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemmultiplebidplaceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out with id set to the id just searched, skipping the remaining
    // lookups. For example, a missing tv_pannavalue means tv_pointsvalue and tv_type are never
    // looked up, and tv_pannavalue is the one reported.
    missingId: {
      id = R.id.img_cancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.llytshowdata;
      LinearLayout llytshowdata = ViewBindings.findChildViewById(rootView, id);
      if (llytshowdata == null) {
        break missingId;
      }

      id = R.id.tv_digitvalue;
      TextView tvDigitvalue = ViewBindings.findChildViewById(rootView, id);
      if (tvDigitvalue == null) {
        break missingId;
      }

      id = R.id.tv_pannavalue;
      TextView tvPannavalue = ViewBindings.findChildViewById(rootView, id);
      if (tvPannavalue == null) {
        break missingId;
      }

      id = R.id.tv_pointsvalue;
      TextView tvPointsvalue = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsvalue == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws even though all children were
      // found.
      return new ItemmultiplebidplaceBinding((RelativeLayout) rootView, imgCancel, llytshowdata,
          tvDigitvalue, tvPannavalue, tvPointsvalue, tvType);
    }
    // Runs only after a break, so id is assigned and names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
