/*
 * Binds the activity_pin_verification layout, rooted in a ConstraintLayout, to six public views:
 * one EditText named mobile, two MaterialButtons, a CircleImageView, a CardView and a TextView.
 * Several ids match those in the login binding, but each binding searches only the tree it is
 * given, so the shared names do not mix. bind either returns every field filled or throws a
 * NullPointerException naming the first absent id.
 */
package com.ixdador.matka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ixdador.matka.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityPinVerificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSupport;

  @NonNull
  public final CircleImageView imgLogo;

  @NonNull
  public final CardView mainCard;

  @NonNull
  public final EditText mobile;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final TextView txtLogin;

  /**
   * Private, so instances exist only after bind has found all six views.
   */
  private ActivityPinVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSupport, @NonNull CircleImageView imgLogo,
      @NonNull CardView mainCard, @NonNull EditText mobile, @NonNull MaterialButton nextButton,
      @NonNull TextView txtLogin) {
    this.rootView = rootView;
    this.btnSupport = btnSupport;
    this.imgLogo = imgLogo;
    this.mainCard = mainCard;
    this.mobile = mobile;
    this.nextButton = nextButton;
    this.txtLogin = txtLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityPinVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPinVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so root is the new ConstraintLayout. A true attachToParent
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_pin_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPinVerificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Ids are checked in this fixed order and the first miss wins. For example, missing both
    // mobile and txtLogin reports only mobile.
    missingId: {
      id = R.id.btnSupport;
      MaterialButton btnSupport = ViewBindings.findChildViewById(rootView, id);
      if (btnSupport == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      CircleImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.mainCard;
      CardView mainCard = ViewBindings.findChildViewById(rootView, id);
      if (mainCard == null) {
        break missingId;
      }

      id = R.id.mobile;
      EditText mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.nextButton;
      MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.txtLogin;
      TextView txtLogin = ViewBindings.findChildViewById(rootView, id);
      if (txtLogin == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all six lookups succeed. Any other root
      // type throws ClassCastException here.
      return new ActivityPinVerificationBinding((ConstraintLayout) rootView, btnSupport, imgLogo,
          mainCard, mobile, nextButton, txtLogin);
    }
    // Converts the failed int id into its package:type/name string for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
