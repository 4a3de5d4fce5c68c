/*
 * Binds the six child views of the demo_login layout under a ConstraintLayout root. Their ids and
 * types match the views of the same names in ActivityUserNameBinding, which has three more. The
 * inflate overloads end in bind, which looks each id up in order and throws on the first miss, so
 * a returned binding holds all six views.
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
 * ViewBinding class for views in the `demo_login.xml` layout file.
 */
public final class DemoLoginBinding implements ViewBinding {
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
   * Only bind constructs this, after all six lookups succeed. btnSupport and nextButton are both
   * MaterialButton, so swapping them in bind's call would still compile.
   */
  private DemoLoginBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnSupport,
      @NonNull CircleImageView imgLogo, @NonNull CardView mainCard, @NonNull EditText mobile,
      @NonNull MaterialButton nextButton, @NonNull TextView txtLogin) {
    this.rootView = rootView;
    this.btnSupport = btnSupport;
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

  /**
   * Inflates with no parent, so the root's layout_ attributes from the XML are not turned into
   * layout params.
   */
  @NonNull
  public static DemoLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is the inflated layout and not parent; with attachToParent
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.demo_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressWarnings("ResourceType")
  @NonNull
  public static DemoLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // First lookup; if btnSupport is missing, id already holds R.id.btnSupport when the block is
      // left.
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

      // Throws ClassCastException here if the root passed in is not a ConstraintLayout.
      return new DemoLoginBinding((ConstraintLayout) rootView, btnSupport, imgLogo, mainCard, mobile,
          nextButton, txtLogin);
    }
    // Runs only after a break, and puts the resource name of the failed id into the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
