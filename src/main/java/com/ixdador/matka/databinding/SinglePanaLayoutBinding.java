/*
 * Binds the views of the single_pana_layout resource to typed fields so callers reach them without
 * repeated lookups. Both inflate overloads build the layout without attaching it, optionally add
 * it to the parent, and pass the root to bind. bind looks up each required child by ID in a fixed
 * order and builds the holder, failing on the first absent view.
 */
package com.ixdador.matka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdador.matka.R;

public final class SinglePanaLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final RelativeLayout llytshowdata;

  @NonNull
  public final TextView tvDigitvalue;

  @NonNull
  public final TextView tvPannavalue;

  @NonNull
  public final TextView tvPointsvalue;

  @NonNull
  public final TextView tvType;

  private SinglePanaLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgCancel,
      @NonNull RelativeLayout llytshowdata, @NonNull TextView tvDigitvalue,
      @NonNull TextView tvPannavalue, @NonNull TextView tvPointsvalue, @NonNull TextView tvType) {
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
  public static SinglePanaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the XML root's layout params are not resolved against any container, and
    // the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SinglePanaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes the inflater return the layout root rather than the parent, so bind
    // searches the right view; attaching is done separately below.
    View root = inflater.inflate(R.layout.single_pana_layout, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SinglePanaLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding that view's ID, so
    // the error below names the first missing child in this check order.
    missingId: {
      id = R.id.img_cancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.llytshowdata;
      RelativeLayout llytshowdata = ViewBindings.findChildViewById(rootView, id);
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

      // The root is cast to RelativeLayout, so binding a view of another type throws
      // ClassCastException.
      return new SinglePanaLayoutBinding((RelativeLayout) rootView, imgCancel, llytshowdata,
          tvDigitvalue, tvPannavalue, tvPointsvalue, tvType);
    }
    // Turns the numeric ID into its full resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
