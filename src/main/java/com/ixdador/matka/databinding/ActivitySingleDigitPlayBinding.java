/*
 * Wraps the views of the activity_single_digit_play layout in one object with a typed, non-null
 * field per view. Callers either inflate the layout through inflate, which always funnels into
 * bind, or pass an already inflated root straight to bind. bind looks up each required id under
 * the root in a fixed order and stops at the first miss with a NullPointerException that names
 * that id, so an instance exists only when every view was found. The root RelativeLayout is held
 * privately, returned by getRoot, and also exposed as the public main field.
 */
package com.ixdador.matka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.ixdador.matka.R;

/**
 * ViewBinding class for views in the `activity_single_digit_play.xml` layout file.
 */
public final class ActivitySingleDigitPlayBinding implements ViewBinding {
  /**
   * Same object as the public main field; it is kept private, so callers reach the root through
   * getRoot as the ViewBinding interface defines.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomSummaryBar;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RelativeLayout cardSession;

  @NonNull
  public final CardView cardSingleDigit;

  @NonNull
  public final CardView cardTime;

  @NonNull
  public final TextView date;

  /**
   * Ten TextViews named zero through nine are stored as separate fields rather than as a
   * collection; each has its own lookup in bind, so removing any one of them from the layout makes
   * the whole binding fail.
   */
  @NonNull
  public final TextView eight;

  @NonNull
  public final TextInputEditText etDate;

  @NonNull
  public final TextView five;

  @NonNull
  public final TextView four;

  @NonNull
  public final ImageView ivOpenBottom;

  @NonNull
  public final LinearLayout llSession;

  /**
   * Not looked up by id: bind casts the root view itself into this field, so main and getRoot
   * return the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final TextView marketTime;

  @NonNull
  public final TextView nine;

  @NonNull
  public final CardView numberFilter;

  @NonNull
  public final TextView one;

  @NonNull
  public final LinearLayout otherDigit;

  @NonNull
  public final Button placeBid;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final MaterialCardView sessionContainer;

  @NonNull
  public final TextView seven;

  @NonNull
  public final TextView six;

  @NonNull
  public final TextView three;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final TextView tvCloseSession;

  @NonNull
  public final TextView tvOpenSession;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView two;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final ImageView wallet;

  @NonNull
  public final TextView walletAmount;

  @NonNull
  public final TextView walletBalance;

  @NonNull
  public final LinearLayout walletSection;

  @NonNull
  public final TextView zero;

  private ActivitySingleDigitPlayBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomSummaryBar, @NonNull ImageView btnBack,
      @NonNull RelativeLayout cardSession, @NonNull CardView cardSingleDigit,
      @NonNull CardView cardTime, @NonNull TextView date, @NonNull TextView eight,
      @NonNull TextInputEditText etDate, @NonNull TextView five, @NonNull TextView four,
      @NonNull ImageView ivOpenBottom, @NonNull LinearLayout llSession,
      @NonNull RelativeLayout main, @NonNull TextView marketTime, @NonNull TextView nine,
      @NonNull CardView numberFilter, @NonNull TextView one, @NonNull LinearLayout otherDigit,
      @NonNull Button placeBid, @NonNull RecyclerView recycler,
      @NonNull MaterialCardView sessionContainer, @NonNull TextView seven,
      @NonNull TextView six, @NonNull TextView three, @NonNull LinearLayout toolbar,
      @NonNull TextView tvCloseSession, @NonNull TextView tvOpenSession,
      @NonNull TextView tvPoints, @NonNull TextView two, @NonNull TextView txtTitle,
      @NonNull ImageView wallet, @NonNull TextView walletAmount,
      @NonNull TextView walletBalance, @NonNull LinearLayout walletSection,
      @NonNull TextView zero) {
    this.rootView = rootView;
    this.bottomSummaryBar = bottomSummaryBar;
    this.btnBack = btnBack;
    this.cardSession = cardSession;
    this.cardSingleDigit = cardSingleDigit;
    this.cardTime = cardTime;
    this.date = date;
    this.eight = eight;
    this.etDate = etDate;
    this.five = five;
    this.four = four;
    this.ivOpenBottom = ivOpenBottom;
    this.llSession = llSession;
    this.main = main;
    this.marketTime = marketTime;
    this.nine = nine;
    this.numberFilter = numberFilter;
    this.one = one;
    this.otherDigit = otherDigit;
    this.placeBid = placeBid;
    this.recycler = recycler;
    this.sessionContainer = sessionContainer;
    this.seven = seven;
    this.six = six;
    this.three = three;
    this.toolbar = toolbar;
    this.tvCloseSession = tvCloseSession;
    this.tvOpenSession = tvOpenSession;
    this.tvPoints = tvPoints;
    this.two = two;
    this.txtTitle = txtTitle;
    this.wallet = wallet;
    this.walletAmount = walletAmount;
    this.walletBalance = walletBalance;
    this.walletSection = walletSection;
    this.zero = zero;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attachment; with a null parent, LayoutInflater does not
   * turn the root's layout_ attributes into layout params.
   */
  @NonNull
  public static ActivitySingleDigitPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySingleDigitPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the inflated root rather than the
    // parent; parent is still passed so the root gets layout params built for that parent's type.
    View root = inflater.inflate(R.layout.activity_single_digit_play, parent, false);
    // A true attachToParent needs a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so if a required view is missing, the exception is thrown
    // after root has already been added to parent.
    return bind(root);
  }

  /**
   * Resolves 34 views by id under rootView, in the order written, plus the root itself as main,
   * and builds the binding only if none is missing. The root must be a RelativeLayout.
   */
  @SuppressWarnings("ResourceType")
  @NonNull
  public static ActivitySingleDigitPlayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every failed check breaks out of this labeled block, while a full pass returns from inside
    // it. The lines after the block therefore run only on failure, and id still holds the id of
    // the lookup that failed.
    missingId: {
      // Lookup order decides which id gets reported: if both bottom_summary_bar and zero are
      // absent, the error names bottom_summary_bar, because the first miss ends the search.
      id = R.id.bottom_summary_bar;
      RelativeLayout bottomSummaryBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomSummaryBar == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.card_session;
      RelativeLayout cardSession = ViewBindings.findChildViewById(rootView, id);
      if (cardSession == null) {
        break missingId;
      }

      id = R.id.card_single_digit;
      CardView cardSingleDigit = ViewBindings.findChildViewById(rootView, id);
      if (cardSingleDigit == null) {
        break missingId;
      }

      id = R.id.card_time;
      CardView cardTime = ViewBindings.findChildViewById(rootView, id);
      if (cardTime == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.eight;
      TextView eight = ViewBindings.findChildViewById(rootView, id);
      if (eight == null) {
        break missingId;
      }

      id = R.id.etDate;
      TextInputEditText etDate = ViewBindings.findChildViewById(rootView, id);
      if (etDate == null) {
        break missingId;
      }

      id = R.id.five;
      TextView five = ViewBindings.findChildViewById(rootView, id);
      if (five == null) {
        break missingId;
      }

      id = R.id.four;
      TextView four = ViewBindings.findChildViewById(rootView, id);
      if (four == null) {
        break missingId;
      }

      id = R.id.iv_open_bottom;
      ImageView ivOpenBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenBottom == null) {
        break missingId;
      }

      id = R.id.ll_session;
      LinearLayout llSession = ViewBindings.findChildViewById(rootView, id);
      if (llSession == null) {
        break missingId;
      }

      // The root is taken directly instead of searched for, because the lookups search below the
      // root. The cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.market_time;
      TextView marketTime = ViewBindings.findChildViewById(rootView, id);
      if (marketTime == null) {
        break missingId;
      }

      id = R.id.nine;
      TextView nine = ViewBindings.findChildViewById(rootView, id);
      if (nine == null) {
        break missingId;
      }

      id = R.id.number_filter;
      CardView numberFilter = ViewBindings.findChildViewById(rootView, id);
      if (numberFilter == null) {
        break missingId;
      }

      id = R.id.one;
      TextView one = ViewBindings.findChildViewById(rootView, id);
      if (one == null) {
        break missingId;
      }

      id = R.id.other_digit;
      LinearLayout otherDigit = ViewBindings.findChildViewById(rootView, id);
      if (otherDigit == null) {
        break missingId;
      }

      id = R.id.placeBid;
      Button placeBid = ViewBindings.findChildViewById(rootView, id);
      if (placeBid == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.sessionContainer;
      MaterialCardView sessionContainer = ViewBindings.findChildViewById(rootView, id);
      if (sessionContainer == null) {
        break missingId;
      }

      id = R.id.seven;
      TextView seven = ViewBindings.findChildViewById(rootView, id);
      if (seven == null) {
        break missingId;
      }

      id = R.id.six;
      TextView six = ViewBindings.findChildViewById(rootView, id);
      if (six == null) {
        break missingId;
      }

      id = R.id.three;
      TextView three = ViewBindings.findChildViewById(rootView, id);
      if (three == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_close_session;
      TextView tvCloseSession = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseSession == null) {
        break missingId;
      }

      id = R.id.tv_open_session;
      TextView tvOpenSession = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenSession == null) {
        break missingId;
      }

      id = R.id.tv_points;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.two;
      TextView two = ViewBindings.findChildViewById(rootView, id);
      if (two == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.wallet;
      ImageView wallet = ViewBindings.findChildViewById(rootView, id);
      if (wallet == null) {
        break missingId;
      }

      id = R.id.wallet_amount;
      TextView walletAmount = ViewBindings.findChildViewById(rootView, id);
      if (walletAmount == null) {
        break missingId;
      }

      id = R.id.walletBalance;
      TextView walletBalance = ViewBindings.findChildViewById(rootView, id);
      if (walletBalance == null) {
        break missingId;
      }

      id = R.id.walletSection;
      LinearLayout walletSection = ViewBindings.findChildViewById(rootView, id);
      if (walletSection == null) {
        break missingId;
      }

      id = R.id.zero;
      TextView zero = ViewBindings.findChildViewById(rootView, id);
      if (zero == null) {
        break missingId;
      }

      // The same root object goes in twice: once cast as the private root, and once as main.
      return new ActivitySingleDigitPlayBinding((RelativeLayout) rootView, bottomSummaryBar,
          btnBack, cardSession, cardSingleDigit, cardTime, date, eight, etDate, five, four,
          ivOpenBottom, llSession, main, marketTime, nine, numberFilter, one, otherDigit, placeBid,
          recycler, sessionContainer, seven, six, three, toolbar, tvCloseSession, tvOpenSession,
          tvPoints, two, txtTitle, wallet, walletAmount, walletBalance, walletSection, zero);
    }
    // getResourceName turns the recorded int id into its full resource name in package:type/entry
    // form, for example ending in id/zero when the zero lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined with that name, so the log shows which layout id has
    // to be present.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
