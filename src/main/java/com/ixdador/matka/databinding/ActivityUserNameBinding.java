/*
 * Binds the nine child views of the activity_user_name layout, held under a ConstraintLayout root,
 * to typed fields. inflate always ends in bind, which finds each view by id in a fixed order and
 * either builds the binding or throws an exception naming the first id it could not find.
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

/**
 * ViewBinding class for views in the `activity_user_name.xml` layout file.
 */
public final class ActivityUserNameBinding implements ViewBinding {
  /**
   * Returned by getRoot; no public field refers to the root, so getRoot is the only way to reach
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final MaterialButton btnSupport;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPassword;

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
   * Private, so bind is the only way to create an instance, and every field is non-null. Three
   * MaterialButton and three EditText parameters could be swapped without a compile error, so the
   * argument order in bind's call must match.
   */
  private ActivityUserNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnLogin, @NonNull MaterialButton btnSupport,
      @NonNull EditText etName, @NonNull EditText etPassword, @NonNull CircleImageView imgLogo,
      @NonNull CardView mainCard, @NonNull EditText mobile, @NonNull MaterialButton nextButton,
      @NonNull TextView txtLogin) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnSupport = btnSupport;
    this.etName = etName;
    this.etPassword = etPassword;
    this.imgLogo = imgLogo;
    this.mainCard = mainCard;
    this.mobile = mobile;
    this.nextButton = nextButton;
    this.txtLogin = txtLogin;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root, then added by hand; a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_user_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressWarnings("ResourceType")
  @NonNull
  public static ActivityUserNameBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run from btnLogin first to txtLogin last; if et_password is missing, the break
    // leaves id equal to R.id.et_password, and no later view is looked up.
    missingId: {
      id = R.id.btnLogin;
      MaterialButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnSupport;
      MaterialButton btnSupport = ViewBindings.findChildViewById(rootView, id);
      if (btnSupport == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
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

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new ActivityUserNameBinding((ConstraintLayout) rootView, btnLogin, btnSupport, etName,
          etPassword, imgLogo, mainCard, mobile, nextButton, txtLogin);
    }
    // Reached only through a break; the failed id is turned into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
