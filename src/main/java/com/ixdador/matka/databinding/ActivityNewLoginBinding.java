/*
 * Binds the activity_new_login layout, rooted in a ConstraintLayout, to nine public views: the
 * EditTexts mobile and password, four MaterialButtons, a CircleImageView, a CardView and a
 * TextView. inflate creates the tree unattached, adds it to a parent on request, and always goes
 * through bind. bind checks the ids in declaration order. Either every field is non-null or bind
 * throws a NullPointerException naming the first missing id.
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

public final class ActivityNewLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnForgot;

  @NonNull
  public final MaterialButton btnRegister;

  @NonNull
  public final MaterialButton btnSupport;

  /**
   * CircleImageView comes from the hdodenhof library. The view under this id must be of that
   * class, or assigning the lookup result throws ClassCastException.
   */
  @NonNull
  public final CircleImageView imgLogo;

  @NonNull
  public final CardView mainCard;

  @NonNull
  public final EditText mobile;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final EditText password;

  @NonNull
  public final TextView txtLogin;

  /**
   * Private; bind is the only caller, and it calls only after finding each of the nine views.
   */
  private ActivityNewLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnForgot, @NonNull MaterialButton btnRegister,
      @NonNull MaterialButton btnSupport, @NonNull CircleImageView imgLogo,
      @NonNull CardView mainCard, @NonNull EditText mobile, @NonNull MaterialButton nextButton,
      @NonNull EditText password, @NonNull TextView txtLogin) {
    this.rootView = rootView;
    this.btnForgot = btnForgot;
    this.btnRegister = btnRegister;
    this.btnSupport = btnSupport;
    this.imgLogo = imgLogo;
    this.mainCard = mainCard;
    this.mobile = mobile;
    this.nextButton = nextButton;
    this.password = password;
    this.txtLogin = txtLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root with its own type rather than plain View.
    return rootView;
  }

  @NonNull
  public static ActivityNewLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so root is the inflated ConstraintLayout. Attaching
    // is done by hand so both paths return that root.
    View root = inflater.inflate(R.layout.activity_new_login, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If btnForgot and password are both absent, the break at btnForgot skips the rest, so only
    // btnForgot appears in the message.
    missingId: {
      id = R.id.btnForgot;
      MaterialButton btnForgot = ViewBindings.findChildViewById(rootView, id);
      if (btnForgot == null) {
        break missingId;
      }

      id = R.id.btnRegister;
      MaterialButton btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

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

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.txtLogin;
      TextView txtLogin = ViewBindings.findChildViewById(rootView, id);
      if (txtLogin == null) {
        break missingId;
      }

      // The root cast happens last, after all nine lookups. A root that is not a ConstraintLayout
      // raises ClassCastException instead of the missing-view error.
      return new ActivityNewLoginBinding((ConstraintLayout) rootView, btnForgot, btnRegister,
          btnSupport, imgLogo, mainCard, mobile, nextButton, password, txtLogin);
    }
    // id still holds the failed lookup, so the message ends with that view's id/name, such as
    // id/mobile.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
