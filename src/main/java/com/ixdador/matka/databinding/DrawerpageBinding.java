/*
 * Holds typed references to the views of the drawerpage layout: a NestedScrollView root containing
 * image views, text views and a series of LinearLayout rows. Callers get an instance from one of
 * the inflate overloads, which inflate the layout and pass its root to bind. They can also call
 * bind directly on a view that already contains this layout. bind resolves every view by id up
 * front and throws a single exception naming the first id it cannot find. So once an instance
 * exists, every public field is non-null and stays fixed for its lifetime.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdador.matka.R;

/**
 * Instances come only from bind through the private constructor, so each field is assigned exactly
 * once and no method rebinds to another view.
 */
public final class DrawerpageBinding implements ViewBinding {
  /**
   * This is the same view object that was handed to bind, cast to NestedScrollView; getRoot
   * exposes it.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView btnCloseDrawer;

  @NonNull
  public final LinearLayout drawCharts;

  @NonNull
  public final LinearLayout drawChats;

  @NonNull
  public final LinearLayout drawFunds;

  @NonNull
  public final LinearLayout drawGamerates;

  @NonNull
  public final LinearLayout drawHome;

  @NonNull
  public final LinearLayout drawLogoutbtn;

  @NonNull
  public final LinearLayout drawMpin;

  @NonNull
  public final LinearLayout drawMybids;

  @NonNull
  public final LinearLayout drawNoticeboard;

  @NonNull
  public final LinearLayout drawNotification;

  @NonNull
  public final LinearLayout drawPassbook;

  @NonNull
  public final LinearLayout drawPassword;

  /**
   * drawSetting and drawSettings are bound from two different ids (drawSetting and draw_settings),
   * so they refer to two distinct views in the layout and must not be treated as interchangeable.
   */
  @NonNull
  public final LinearLayout drawSetting;

  @NonNull
  public final LinearLayout drawSettings;

  @NonNull
  public final LinearLayout drawShare;

  @NonNull
  public final LinearLayout drawSubmitidea;

  @NonNull
  public final LinearLayout drawVideos;

  @NonNull
  public final ImageView imgUser;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVersion;

  private DrawerpageBinding(@NonNull NestedScrollView rootView, @NonNull ImageView btnCloseDrawer,
      @NonNull LinearLayout drawCharts, @NonNull LinearLayout drawChats,
      @NonNull LinearLayout drawFunds, @NonNull LinearLayout drawGamerates,
      @NonNull LinearLayout drawHome, @NonNull LinearLayout drawLogoutbtn,
      @NonNull LinearLayout drawMpin, @NonNull LinearLayout drawMybids,
      @NonNull LinearLayout drawNoticeboard, @NonNull LinearLayout drawNotification,
      @NonNull LinearLayout drawPassbook, @NonNull LinearLayout drawPassword,
      @NonNull LinearLayout drawSetting, @NonNull LinearLayout drawSettings,
      @NonNull LinearLayout drawShare, @NonNull LinearLayout drawSubmitidea,
      @NonNull LinearLayout drawVideos, @NonNull ImageView imgUser, @NonNull TextView tvMobile,
      @NonNull TextView tvName, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.btnCloseDrawer = btnCloseDrawer;
    this.drawCharts = drawCharts;
    this.drawChats = drawChats;
    this.drawFunds = drawFunds;
    this.drawGamerates = drawGamerates;
    this.drawHome = drawHome;
    this.drawLogoutbtn = drawLogoutbtn;
    this.drawMpin = drawMpin;
    this.drawMybids = drawMybids;
    this.drawNoticeboard = drawNoticeboard;
    this.drawNotification = drawNotification;
    this.drawPassbook = drawPassbook;
    this.drawPassword = drawPassword;
    this.drawSetting = drawSetting;
    this.drawSettings = drawSettings;
    this.drawShare = drawShare;
    this.drawSubmitidea = drawSubmitidea;
    this.drawVideos = drawVideos;
    this.imgUser = imgUser;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvVersion = tvVersion;
  }

  /**
   * The narrowed return type lets callers use NestedScrollView methods on the root without
   * casting.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root receives no layout parameters from a container and is
   * attached nowhere. The caller must add getRoot to a view hierarchy itself.
   */
  @NonNull
  public static DrawerpageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when the caller asks for attachment; the
    // parent only supplies layout parameters for the root. Attachment then happens by addView
    // below. A true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.drawerpage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A freshly inflated root goes through the same lookups and checks as a view supplied from
    // outside.
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry all the drawerpage ids. The view itself must be a
   * NestedScrollView, or the cast before construction throws ClassCastException.
   */
  @NonNull
  public static DrawerpageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // In this labeled block, each failed lookup breaks out with id still holding the id it was
    // searching for, so the code after the block knows which view was missing. Lookups run in a
    // fixed order and only the first miss is reported. For example, if both img_user and tv_name
    // were absent, the loop stops at img_user, the tv_name lookup never runs, and the message
    // names img_user.
    missingId: {
      id = R.id.btn_close_drawer;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // on a miss instead of throwing. That null is what the check below turns into a break.
      ImageView btnCloseDrawer = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseDrawer == null) {
        break missingId;
      }

      id = R.id.draw_charts;
      LinearLayout drawCharts = ViewBindings.findChildViewById(rootView, id);
      if (drawCharts == null) {
        break missingId;
      }

      id = R.id.draw_chats;
      LinearLayout drawChats = ViewBindings.findChildViewById(rootView, id);
      if (drawChats == null) {
        break missingId;
      }

      id = R.id.draw_funds;
      LinearLayout drawFunds = ViewBindings.findChildViewById(rootView, id);
      if (drawFunds == null) {
        break missingId;
      }

      id = R.id.draw_gamerates;
      LinearLayout drawGamerates = ViewBindings.findChildViewById(rootView, id);
      if (drawGamerates == null) {
        break missingId;
      }

      id = R.id.draw_home;
      LinearLayout drawHome = ViewBindings.findChildViewById(rootView, id);
      if (drawHome == null) {
        break missingId;
      }

      id = R.id.draw_logoutbtn;
      LinearLayout drawLogoutbtn = ViewBindings.findChildViewById(rootView, id);
      if (drawLogoutbtn == null) {
        break missingId;
      }

      id = R.id.draw_mpin;
      LinearLayout drawMpin = ViewBindings.findChildViewById(rootView, id);
      if (drawMpin == null) {
        break missingId;
      }

      id = R.id.draw_mybids;
      LinearLayout drawMybids = ViewBindings.findChildViewById(rootView, id);
      if (drawMybids == null) {
        break missingId;
      }

      id = R.id.draw_noticeboard;
      LinearLayout drawNoticeboard = ViewBindings.findChildViewById(rootView, id);
      if (drawNoticeboard == null) {
        break missingId;
      }

      id = R.id.draw_notification;
      LinearLayout drawNotification = ViewBindings.findChildViewById(rootView, id);
      if (drawNotification == null) {
        break missingId;
      }

      id = R.id.draw_passbook;
      LinearLayout drawPassbook = ViewBindings.findChildViewById(rootView, id);
      if (drawPassbook == null) {
        break missingId;
      }

      id = R.id.drawPassword;
      LinearLayout drawPassword = ViewBindings.findChildViewById(rootView, id);
      if (drawPassword == null) {
        break missingId;
      }

      id = R.id.drawSetting;
      LinearLayout drawSetting = ViewBindings.findChildViewById(rootView, id);
      if (drawSetting == null) {
        break missingId;
      }

      id = R.id.draw_settings;
      LinearLayout drawSettings = ViewBindings.findChildViewById(rootView, id);
      if (drawSettings == null) {
        break missingId;
      }

      id = R.id.draw_share;
      LinearLayout drawShare = ViewBindings.findChildViewById(rootView, id);
      if (drawShare == null) {
        break missingId;
      }

      id = R.id.draw_submitidea;
      LinearLayout drawSubmitidea = ViewBindings.findChildViewById(rootView, id);
      if (drawSubmitidea == null) {
        break missingId;
      }

      id = R.id.draw_videos;
      LinearLayout drawVideos = ViewBindings.findChildViewById(rootView, id);
      if (drawVideos == null) {
        break missingId;
      }

      id = R.id.img_user;
      ImageView imgUser = ViewBindings.findChildViewById(rootView, id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; at this point only the cast of the root
      // can still fail.
      return new DrawerpageBinding((NestedScrollView) rootView, btnCloseDrawer, drawCharts,
          drawChats, drawFunds, drawGamerates, drawHome, drawLogoutbtn, drawMpin, drawMybids,
          drawNoticeboard, drawNotification, drawPassbook, drawPassword, drawSetting, drawSettings,
          drawShare, drawSubmitidea, drawVideos, imgUser, tvMobile, tvName, tvVersion);
    }
    // Runs only after a break, so id always holds the id of the missing view. getResourceName
    // turns that numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull contract: it either returns a fully
    // populated binding or fails here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
