/*
 * Binds the activity_main layout, whose root is a DrawerLayout, to thirty-three public view fields
 * plus the private root. inflate builds the tree unattached, adds it to a parent on request, then
 * hands it to bind. bind walks the ids in a fixed order and either returns a fully filled binding
 * or throws. The drawer field and getRoot refer to the same DrawerLayout object. The children
 * include a LinearLayout under bottomNavigation, a FrameLayout container, a RecyclerView, a
 * SliderView, a SwipeRefreshLayout and many LinearLayout and TextView rows.
 */
package com.ixdador.matka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdador.matka.R;
import com.smarteist.autoimageslider.SliderView;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Same object as drawer. It is kept private and exposed through getRoot with its DrawerLayout
   * type.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final LinearLayout bottomNavigation;

  @NonNull
  public final ImageView btnMenu;

  /**
   * Not found by id: bind fills this field with the root itself, cast to DrawerLayout.
   */
  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView iconUserNAme;

  @NonNull
  public final LinearLayout jackpot;

  @NonNull
  public final LinearLayout llSupport;

  @NonNull
  public final LinearLayout llWhatsapp;

  @NonNull
  public final LinearLayout llWhatsapp22;

  @NonNull
  public final LinearLayout llytCommingsoon;

  @NonNull
  public final RelativeLayout llytMain;

  @NonNull
  public final LinearLayout llytMilancantact;

  @NonNull
  public final LinearLayout llytPlaystarline;

  @NonNull
  public final LinearLayout llytcontact;

  @NonNull
  public final TextView marqueeText;

  @NonNull
  public final LinearLayout navFunds;

  @NonNull
  public final FrameLayout navHome;

  @NonNull
  public final LinearLayout navMybids;

  @NonNull
  public final LinearLayout navPassbook;

  @NonNull
  public final TextView navSupport;

  @NonNull
  public final ImageView notiTv;

  @NonNull
  public final RecyclerView recGametime;

  /**
   * SliderView comes from the autoimageslider library, so the view with this id in the layout must
   * be of that class for the typed lookup to succeed.
   */
  @NonNull
  public final SliderView slider;

  @NonNull
  public final LinearLayout starLIne;

  @NonNull
  public final TextView strCallingno1;

  @NonNull
  public final TextView strCallingno12;

  @NonNull
  public final TextView strWhatsappno13;

  @NonNull
  public final SwipeRefreshLayout swiprefreshLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCallingno;

  @NonNull
  public final TextView tvWalletbalance;

  @NonNull
  public final TextView tvWhatsappno;

  @NonNull
  public final ImageView wallet;

  /**
   * Private: only bind creates instances, and it passes the root twice, once as rootView and once
   * as drawer.
   */
  private ActivityMainBinding(@NonNull DrawerLayout rootView,
      @NonNull LinearLayout bottomNavigation, @NonNull ImageView btnMenu,
      @NonNull DrawerLayout drawer, @NonNull FrameLayout fragmentContainer,
      @NonNull ImageView iconUserNAme, @NonNull LinearLayout jackpot,
      @NonNull LinearLayout llSupport, @NonNull LinearLayout llWhatsapp,
      @NonNull LinearLayout llWhatsapp22, @NonNull LinearLayout llytCommingsoon,
      @NonNull RelativeLayout llytMain, @NonNull LinearLayout llytMilancantact,
      @NonNull LinearLayout llytPlaystarline, @NonNull LinearLayout llytcontact,
      @NonNull TextView marqueeText, @NonNull LinearLayout navFunds,
      @NonNull FrameLayout navHome, @NonNull LinearLayout navMybids,
      @NonNull LinearLayout navPassbook, @NonNull TextView navSupport, @NonNull ImageView notiTv,
      @NonNull RecyclerView recGametime, @NonNull SliderView slider,
      @NonNull LinearLayout starLIne, @NonNull TextView strCallingno1,
      @NonNull TextView strCallingno12, @NonNull TextView strWhatsappno13,
      @NonNull SwipeRefreshLayout swiprefreshLayout, @NonNull TextView title,
      @NonNull TextView tvCallingno, @NonNull TextView tvWalletbalance,
      @NonNull TextView tvWhatsappno, @NonNull ImageView wallet) {
    // The fields are final, so a binding keeps pointing at the same view objects for as long as it
    // exists.
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.btnMenu = btnMenu;
    this.drawer = drawer;
    this.fragmentContainer = fragmentContainer;
    this.iconUserNAme = iconUserNAme;
    this.jackpot = jackpot;
    this.llSupport = llSupport;
    this.llWhatsapp = llWhatsapp;
    this.llWhatsapp22 = llWhatsapp22;
    this.llytCommingsoon = llytCommingsoon;
    this.llytMain = llytMain;
    this.llytMilancantact = llytMilancantact;
    this.llytPlaystarline = llytPlaystarline;
    this.llytcontact = llytcontact;
    this.marqueeText = marqueeText;
    this.navFunds = navFunds;
    this.navHome = navHome;
    this.navMybids = navMybids;
    this.navPassbook = navPassbook;
    this.navSupport = navSupport;
    this.notiTv = notiTv;
    this.recGametime = recGametime;
    this.slider = slider;
    this.starLIne = starLIne;
    this.strCallingno1 = strCallingno1;
    this.strCallingno12 = strCallingno12;
    this.strWhatsappno13 = strWhatsappno13;
    this.swiprefreshLayout = swiprefreshLayout;
    this.title = title;
    this.tvCallingno = tvCallingno;
    this.tvWalletbalance = tvWalletbalance;
    this.tvWhatsappno = tvWhatsappno;
    this.wallet = wallet;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    // Overrides ViewBinding.getRoot with the narrower DrawerLayout return type, so callers need no
    // cast.
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent. Nothing is attached, and the root gets no LayoutParams from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the new root, not the parent.
    // Attaching is done by hand below so both paths hand the same root to bind.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so after a break id names exactly the view that was
    // absent and every later lookup is skipped. For example, if both jackpot and wallet are
    // missing, only jackpot is reported.
    missingId: {
      id = R.id.bottomNavigation;
      // Each result is assigned to a typed local. A view that has the right id but a different
      // class therefore throws ClassCastException rather than being reported as missing.
      LinearLayout bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      // The lookup uses the underscored R.id name btn_menu, while the field is camel-cased
      // btnMenu. Renaming either one does not rename the other.
      id = R.id.btn_menu;
      ImageView btnMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnMenu == null) {
        break missingId;
      }

      // The drawer is the root, so it is cast instead of looked up. A root that is not a
      // DrawerLayout throws ClassCastException here, before fragment_container and the remaining
      // ids are checked.
      DrawerLayout drawer = (DrawerLayout) rootView;

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.iconUserNAme;
      ImageView iconUserNAme = ViewBindings.findChildViewById(rootView, id);
      if (iconUserNAme == null) {
        break missingId;
      }

      id = R.id.jackpot;
      LinearLayout jackpot = ViewBindings.findChildViewById(rootView, id);
      if (jackpot == null) {
        break missingId;
      }

      id = R.id.ll_support;
      LinearLayout llSupport = ViewBindings.findChildViewById(rootView, id);
      if (llSupport == null) {
        break missingId;
      }

      id = R.id.ll_whatsapp;
      LinearLayout llWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (llWhatsapp == null) {
        break missingId;
      }

      // llWhatsapp22 keeps its camel-case id as written, while ll_whatsapp above is underscored.
      // They are two separate ids and two separate views.
      id = R.id.llWhatsapp22;
      LinearLayout llWhatsapp22 = ViewBindings.findChildViewById(rootView, id);
      if (llWhatsapp22 == null) {
        break missingId;
      }

      id = R.id.llyt_commingsoon;
      LinearLayout llytCommingsoon = ViewBindings.findChildViewById(rootView, id);
      if (llytCommingsoon == null) {
        break missingId;
      }

      id = R.id.llyt_main;
      RelativeLayout llytMain = ViewBindings.findChildViewById(rootView, id);
      if (llytMain == null) {
        break missingId;
      }

      id = R.id.llyt_milancantact;
      LinearLayout llytMilancantact = ViewBindings.findChildViewById(rootView, id);
      if (llytMilancantact == null) {
        break missingId;
      }

      id = R.id.llyt_playstarline;
      LinearLayout llytPlaystarline = ViewBindings.findChildViewById(rootView, id);
      if (llytPlaystarline == null) {
        break missingId;
      }

      id = R.id.llytcontact;
      LinearLayout llytcontact = ViewBindings.findChildViewById(rootView, id);
      if (llytcontact == null) {
        break missingId;
      }

      id = R.id.marqueeText;
      TextView marqueeText = ViewBindings.findChildViewById(rootView, id);
      if (marqueeText == null) {
        break missingId;
      }

      id = R.id.nav_funds;
      LinearLayout navFunds = ViewBindings.findChildViewById(rootView, id);
      if (navFunds == null) {
        break missingId;
      }

      id = R.id.nav_home;
      FrameLayout navHome = ViewBindings.findChildViewById(rootView, id);
      if (navHome == null) {
        break missingId;
      }

      id = R.id.nav_mybids;
      LinearLayout navMybids = ViewBindings.findChildViewById(rootView, id);
      if (navMybids == null) {
        break missingId;
      }

      id = R.id.nav_passbook;
      LinearLayout navPassbook = ViewBindings.findChildViewById(rootView, id);
      if (navPassbook == null) {
        break missingId;
      }

      id = R.id.nav_support;
      TextView navSupport = ViewBindings.findChildViewById(rootView, id);
      if (navSupport == null) {
        break missingId;
      }

      id = R.id.noti_tv;
      ImageView notiTv = ViewBindings.findChildViewById(rootView, id);
      if (notiTv == null) {
        break missingId;
      }

      id = R.id.rec_gametime;
      RecyclerView recGametime = ViewBindings.findChildViewById(rootView, id);
      if (recGametime == null) {
        break missingId;
      }

      id = R.id.slider;
      SliderView slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.starLIne;
      LinearLayout starLIne = ViewBindings.findChildViewById(rootView, id);
      if (starLIne == null) {
        break missingId;
      }

      id = R.id.str_callingno1;
      TextView strCallingno1 = ViewBindings.findChildViewById(rootView, id);
      if (strCallingno1 == null) {
        break missingId;
      }

      id = R.id.str_callingno12;
      TextView strCallingno12 = ViewBindings.findChildViewById(rootView, id);
      if (strCallingno12 == null) {
        break missingId;
      }

      id = R.id.str_whatsappno13;
      TextView strWhatsappno13 = ViewBindings.findChildViewById(rootView, id);
      if (strWhatsappno13 == null) {
        break missingId;
      }

      // The SwipeRefreshLayout is found beneath the root like the other children; it is not the
      // root.
      id = R.id.swiprefreshLayout;
      SwipeRefreshLayout swiprefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swiprefreshLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_callingno;
      TextView tvCallingno = ViewBindings.findChildViewById(rootView, id);
      if (tvCallingno == null) {
        break missingId;
      }

      id = R.id.tv_walletbalance;
      TextView tvWalletbalance = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletbalance == null) {
        break missingId;
      }

      id = R.id.tv_whatsappno;
      TextView tvWhatsappno = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatsappno == null) {
        break missingId;
      }

      id = R.id.wallet;
      ImageView wallet = ViewBindings.findChildViewById(rootView, id);
      if (wallet == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument. It is the same object already held in
      // drawer.
      return new ActivityMainBinding((DrawerLayout) rootView, bottomNavigation, btnMenu, drawer,
          fragmentContainer, iconUserNAme, jackpot, llSupport, llWhatsapp, llWhatsapp22,
          llytCommingsoon, llytMain, llytMilancantact, llytPlaystarline, llytcontact, marqueeText,
          navFunds, navHome, navMybids, navPassbook, navSupport, notiTv, recGametime, slider,
          starLIne, strCallingno1, strCallingno12, strWhatsappno13, swiprefreshLayout, title,
          tvCallingno, tvWalletbalance, tvWhatsappno, wallet);
    }
    // getResourceName turns the int id into a package:type/name string. For example, a missing
    // wallet gives text ending in id/wallet.
    String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked exception, so a caller that does not catch it fails during inflation
    // with this message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
