/*
 * Gives typed access to the views of the itemgetgameslist layout: a CardView root containing two
 * LinearLayouts, two RelativeLayouts, two ImageViews and a set of TextViews. Construction always
 * goes through bind, either directly on an existing view or via inflate, which inflates the layout
 * first. bind looks up each view by id in the order the fields are declared and throws on the
 * first absent one. So a constructed binding never holds a null field.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdador.matka.R;

/**
 * Every field is final and set once in the private constructor; nothing in this class changes them
 * afterwards.
 */
public final class ItemgetgameslistBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout bitNo;

  @NonNull
  public final LinearLayout llytgametime;

  @NonNull
  public final TextView marketstatus;

  /**
   * Typed TextView here, while the item_starlinegetgames binding types its openmarket view as
   * ImageButton. Code shared between the two must not assume one type.
   */
  @NonNull
  public final TextView openmarket;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final RelativeLayout slBottom;

  @NonNull
  public final RelativeLayout slTop;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvClosedigit;

  @NonNull
  public final TextView tvClosepanna;

  @NonNull
  public final TextView tvDash1;

  @NonNull
  public final TextView tvDash2;

  @NonNull
  public final TextView tvGamename;

  /**
   * Typed ImageView, unlike the TextView fields around it. bind looks up tv_img1 into an ImageView
   * variable, and that assignment fixes the type.
   */
  @NonNull
  public final ImageView tvImg1;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvOpendigit;

  @NonNull
  public final TextView tvOpenpanna;

  /**
   * Only stores the views. bind has already confirmed each one is non-null before calling this.
   */
  private ItemgetgameslistBinding(@NonNull CardView rootView, @NonNull LinearLayout bitNo,
      @NonNull LinearLayout llytgametime, @NonNull TextView marketstatus,
      @NonNull TextView openmarket, @NonNull ImageView playIcon, @NonNull RelativeLayout slBottom,
      @NonNull RelativeLayout slTop, @NonNull TextView tvClose, @NonNull TextView tvClosedigit,
      @NonNull TextView tvClosepanna, @NonNull TextView tvDash1, @NonNull TextView tvDash2,
      @NonNull TextView tvGamename, @NonNull ImageView tvImg1, @NonNull TextView tvOpen,
      @NonNull TextView tvOpendigit, @NonNull TextView tvOpenpanna) {
    this.rootView = rootView;
    this.bitNo = bitNo;
    this.llytgametime = llytgametime;
    this.marketstatus = marketstatus;
    this.openmarket = openmarket;
    this.playIcon = playIcon;
    this.slBottom = slBottom;
    this.slTop = slTop;
    this.tvClose = tvClose;
    this.tvClosedigit = tvClosedigit;
    this.tvClosepanna = tvClosepanna;
    this.tvDash1 = tvDash1;
    this.tvDash2 = tvDash2;
    this.tvGamename = tvGamename;
    this.tvImg1 = tvImg1;
    this.tvOpen = tvOpen;
    this.tvOpendigit = tvOpendigit;
    this.tvOpenpanna = tvOpenpanna;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout parameters from a container and must be
   * attached by the caller.
   */
  @NonNull
  public static ItemgetgameslistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemgetgameslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent, when given, only supplies layout parameters.
    // addView below does the attaching, and it throws if attachToParent is true while parent is
    // null.
    View root = inflater.inflate(R.layout.itemgetgameslist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry all the listed ids. The root is cast to CardView
   * only at the end, after every lookup has succeeded.
   */
  @NonNull
  public static ItemgetgameslistBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each miss breaks out of this labeled block with id left at the id being searched. For
    // example, if sl_top is missing, id stays R.id.sl_top, the lookups from tv_close onward never
    // run, and the exception names sl_top.
    missingId: {
      id = R.id.bitNo;
      // findChildViewById is generic, and the variable's type decides the cast. A view with this
      // id but an incompatible class would throw ClassCastException here rather than yield null.
      LinearLayout bitNo = ViewBindings.findChildViewById(rootView, id);
      if (bitNo == null) {
        break missingId;
      }

      id = R.id.llytgametime;
      LinearLayout llytgametime = ViewBindings.findChildViewById(rootView, id);
      if (llytgametime == null) {
        break missingId;
      }

      id = R.id.marketstatus;
      TextView marketstatus = ViewBindings.findChildViewById(rootView, id);
      if (marketstatus == null) {
        break missingId;
      }

      id = R.id.openmarket;
      TextView openmarket = ViewBindings.findChildViewById(rootView, id);
      if (openmarket == null) {
        break missingId;
      }

      id = R.id.play_icon;
      ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.sl_bottom;
      RelativeLayout slBottom = ViewBindings.findChildViewById(rootView, id);
      if (slBottom == null) {
        break missingId;
      }

      id = R.id.sl_top;
      RelativeLayout slTop = ViewBindings.findChildViewById(rootView, id);
      if (slTop == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_closedigit;
      TextView tvClosedigit = ViewBindings.findChildViewById(rootView, id);
      if (tvClosedigit == null) {
        break missingId;
      }

      id = R.id.tv_closepanna;
      TextView tvClosepanna = ViewBindings.findChildViewById(rootView, id);
      if (tvClosepanna == null) {
        break missingId;
      }

      id = R.id.tv_dash1;
      TextView tvDash1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDash1 == null) {
        break missingId;
      }

      id = R.id.tv_dash2;
      TextView tvDash2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDash2 == null) {
        break missingId;
      }

      id = R.id.tv_gamename;
      TextView tvGamename = ViewBindings.findChildViewById(rootView, id);
      if (tvGamename == null) {
        break missingId;
      }

      id = R.id.tv_img1;
      ImageView tvImg1 = ViewBindings.findChildViewById(rootView, id);
      if (tvImg1 == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_opendigit;
      TextView tvOpendigit = ViewBindings.findChildViewById(rootView, id);
      if (tvOpendigit == null) {
        break missingId;
      }

      id = R.id.tv_openpanna;
      TextView tvOpenpanna = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenpanna == null) {
        break missingId;
      }

      // Every child was found by now; a root that is not a CardView still throws
      // ClassCastException at this cast.
      return new ItemgetgameslistBinding((CardView) rootView, bitNo, llytgametime, marketstatus,
          openmarket, playIcon, slBottom, slTop, tvClose, tvClosedigit, tvClosepanna, tvDash1,
          tvDash2, tvGamename, tvImg1, tvOpen, tvOpendigit, tvOpenpanna);
    }
    // Only reached via a break, so id is always the first missing id. Its resource name makes the
    // message identify the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
