/*
 * Gives typed, final references to the views of the activity_game_detailform layout so callers
 * avoid repeated id lookups and casts. An instance comes either from inflate, which inflates that
 * layout and passes its root to bind, or from calling bind directly on a view tree already
 * inflated from it. bind looks up every required id in a fixed order and throws at the first
 * absent one; otherwise it hands all found views to the private constructor, which only stores
 * them. The root must be a RelativeLayout, because bind casts it just before construction.
 */
package com.ixdador.matka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.ixdador.matka.R;

/**
 * Implements ViewBinding, whose only required method is getRoot; every other member is this
 * class's own. Being final, it cannot be subclassed to add views, so supporting a layout change
 * means editing the fields, the constructor and bind together.
 */
public final class ActivityGameDetailformBinding implements ViewBinding {
  /**
   * The view given to bind, reachable only through getRoot; unlike every other field it is never
   * looked up by id, so no findChildViewById call checks it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomSummaryBar;

  /**
   * Declared as plain View, so its lookup in bind can fail only on absence, never on type; callers
   * get View methods only, unless they cast.
   */
  @NonNull
  public final View bottomSummaryBarView;

  @NonNull
  public final ImageView btnBack;

  /**
   * btnCloseradio and btnOpenradio are two RadioButton fields, each found by its own id; this
   * class neither checks which parent holds them nor links their checked states.
   */
  @NonNull
  public final RadioButton btnCloseradio;

  @NonNull
  public final RadioButton btnOpenradio;

  /**
   * btnSubmit and btnSubmitgame are LinearLayout containers rather than Button widgets, so they
   * expose layout methods and any click handling goes on the layout itself.
   */
  @NonNull
  public final LinearLayout btnSubmit;

  @NonNull
  public final LinearLayout btnSubmitgame;

  /**
   * The only field typed as plain CardView; sessionContainer uses the narrower MaterialCardView
   * type.
   */
  @NonNull
  public final CardView card;

  /**
   * cbDp, cbSp and cbTp are three SwitchCompat toggles with separate ids; nothing in this class
   * ties their checked states together.
   */
  @NonNull
  public final SwitchCompat cbDp;

  @NonNull
  public final SwitchCompat cbSp;

  @NonNull
  public final SwitchCompat cbTp;

  /**
   * A TextInputEditText, so its text is read through getText like any EditText; the separate
   * todayDate field is a plain TextView.
   */
  @NonNull
  public final TextInputEditText date;

  /**
   * First of ten RelativeLayout containers indexed 0 to 9, where each index matches its id suffix:
   * digitContainer3 is the view with id digit_container_3. They are separate fields rather than an
   * array, so code that walks them by number must name each one.
   */
  @NonNull
  public final RelativeLayout digitContainer0;

  @NonNull
  public final RelativeLayout digitContainer1;

  @NonNull
  public final RelativeLayout digitContainer2;

  @NonNull
  public final RelativeLayout digitContainer3;

  @NonNull
  public final RelativeLayout digitContainer4;

  @NonNull
  public final RelativeLayout digitContainer5;

  @NonNull
  public final RelativeLayout digitContainer6;

  @NonNull
  public final RelativeLayout digitContainer7;

  @NonNull
  public final RelativeLayout digitContainer8;

  @NonNull
  public final RelativeLayout digitContainer9;

  /**
   * A plain EditText, unlike the AutoCompleteTextView fields etClosepanna, etJodiBulkDigit,
   * etOpendigit, etOpenpanna and etSangumopenpanna, so it has no adapter or dropdown methods.
   */
  @NonNull
  public final EditText etClosedigit;

  @NonNull
  public final AutoCompleteTextView etClosepanna;

  /**
   * Despite the et prefix, this is a Spinner, not a text field: values come from its selection and
   * adapter, and it has no getText.
   */
  @NonNull
  public final Spinner etDigit;

  @NonNull
  public final AutoCompleteTextView etJodiBulkDigit;

  @NonNull
  public final AutoCompleteTextView etOpendigit;

  @NonNull
  public final AutoCompleteTextView etOpenpanna;

  /**
   * An EditText for typed input; etPointsError below shares the et prefix but is a TextView and
   * takes no input.
   */
  @NonNull
  public final EditText etPoints;

  @NonNull
  public final TextView etPointsError;

  @NonNull
  public final AutoCompleteTextView etSangumopenpanna;

  /**
   * A LinearLayout container; tvGameType further down is a separate TextView from the id
   * tvGameType.
   */
  @NonNull
  public final LinearLayout gameType;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final LinearLayout llBetPlaceLayout;

  /**
   * llSession, llytSession and mySession are three LinearLayout fields, and sessionContainer is a
   * fourth view; each is resolved from its own id.
   */
  @NonNull
  public final LinearLayout llSession;

  @NonNull
  public final LinearLayout lljodiBulk;

  @NonNull
  public final LinearLayout llyNumberPad;

  @NonNull
  public final LinearLayout llyPanaPad;

  /**
   * Every llyt field from here through llytshowdata is a LinearLayout, so the same visibility and
   * child-adding calls apply to each.
   */
  @NonNull
  public final LinearLayout llytSession;

  @NonNull
  public final LinearLayout llytSpDpTp;

  @NonNull
  public final LinearLayout llytclosedigit;

  @NonNull
  public final LinearLayout llytclosepanna;

  @NonNull
  public final LinearLayout llytdigit;

  @NonNull
  public final LinearLayout llytopenpanna;

  @NonNull
  public final LinearLayout llytpoints;

  @NonNull
  public final LinearLayout llytsangumopendigit;

  @NonNull
  public final LinearLayout llytsangumopenpanna;

  @NonNull
  public final LinearLayout llytshowdata;

  @NonNull
  public final TextView marketName;

  @NonNull
  public final LinearLayout mySession;

  /**
   * A second run of ten RelativeLayout containers, matched by suffix to ids pana_container_0
   * through pana_container_9, parallel to the digitContainer fields.
   */
  @NonNull
  public final RelativeLayout panaContainer0;

  @NonNull
  public final RelativeLayout panaContainer1;

  @NonNull
  public final RelativeLayout panaContainer2;

  @NonNull
  public final RelativeLayout panaContainer3;

  @NonNull
  public final RelativeLayout panaContainer4;

  @NonNull
  public final RelativeLayout panaContainer5;

  @NonNull
  public final RelativeLayout panaContainer6;

  @NonNull
  public final RelativeLayout panaContainer7;

  @NonNull
  public final RelativeLayout panaContainer8;

  @NonNull
  public final RelativeLayout panaContainer9;

  /**
   * A TextView that shows whatever text callers set; this class never computes or writes it.
   */
  @NonNull
  public final TextView panaCount;

  /**
   * The only RadioGroup field; it is found by id like the rest, and nothing here checks that the
   * two RadioButton fields sit inside it.
   */
  @NonNull
  public final RadioGroup radiogroup;

  /**
   * A RecyclerView; this class sets no adapter on it, so rows appear only after a caller supplies
   * one.
   */
  @NonNull
  public final RecyclerView recMultiplebidplace;

  /**
   * Typed MaterialCardView, narrower than the type of card, so a plain CardView under this id
   * would fail the cast in bind.
   */
  @NonNull
  public final MaterialCardView sessionContainer;

  @NonNull
  public final TextView todayDate;

  @NonNull
  public final TextView tvBids;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvCloseSession;

  @NonNull
  public final TextView tvClosedigit;

  @NonNull
  public final TextView tvClosepanna;

  /**
   * tvDigit0 through tvDigit9 are ten TextViews matched by suffix to ids tv_digit_0 through
   * tv_digit_9, using the same indexing as the digitContainer fields.
   */
  @NonNull
  public final TextView tvDigit0;

  @NonNull
  public final TextView tvDigit1;

  @NonNull
  public final TextView tvDigit2;

  @NonNull
  public final TextView tvDigit3;

  @NonNull
  public final TextView tvDigit4;

  @NonNull
  public final TextView tvDigit5;

  @NonNull
  public final TextView tvDigit6;

  @NonNull
  public final TextView tvDigit7;

  @NonNull
  public final TextView tvDigit8;

  @NonNull
  public final TextView tvDigit9;

  @NonNull
  public final TextView tvDigits;

  @NonNull
  public final TextView tvDigitvalue;

  @NonNull
  public final TextView tvGameType;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvOpenSession;

  @NonNull
  public final TextView tvOpendigit;

  @NonNull
  public final TextView tvOpenpanna;

  /**
   * tvPana0 through tvPana9 follow the same 0 to 9 suffix scheme, from ids tv_pana_0 through
   * tv_pana_9.
   */
  @NonNull
  public final TextView tvPana0;

  @NonNull
  public final TextView tvPana1;

  @NonNull
  public final TextView tvPana2;

  @NonNull
  public final TextView tvPana3;

  @NonNull
  public final TextView tvPana4;

  @NonNull
  public final TextView tvPana5;

  @NonNull
  public final TextView tvPana6;

  @NonNull
  public final TextView tvPana7;

  @NonNull
  public final TextView tvPana8;

  @NonNull
  public final TextView tvPana9;

  @NonNull
  public final TextView tvPannavalue;

  @NonNull
  public final TextView tvPoints;

  /**
   * Ten badge TextViews from ids tv_points_badge_0 through tv_points_badge_9, with the index again
   * matching the id suffix.
   */
  @NonNull
  public final TextView tvPointsBadge0;

  @NonNull
  public final TextView tvPointsBadge1;

  @NonNull
  public final TextView tvPointsBadge2;

  @NonNull
  public final TextView tvPointsBadge3;

  @NonNull
  public final TextView tvPointsBadge4;

  @NonNull
  public final TextView tvPointsBadge5;

  @NonNull
  public final TextView tvPointsBadge6;

  @NonNull
  public final TextView tvPointsBadge7;

  @NonNull
  public final TextView tvPointsBadge8;

  @NonNull
  public final TextView tvPointsBadge9;

  /**
   * A second set of ten badges from ids tv_points_badge_pana_0 through tv_points_badge_pana_9,
   * separate from the set above even though the names differ only by Pana.
   */
  @NonNull
  public final TextView tvPointsBadgePana0;

  @NonNull
  public final TextView tvPointsBadgePana1;

  @NonNull
  public final TextView tvPointsBadgePana2;

  @NonNull
  public final TextView tvPointsBadgePana3;

  @NonNull
  public final TextView tvPointsBadgePana4;

  @NonNull
  public final TextView tvPointsBadgePana5;

  @NonNull
  public final TextView tvPointsBadgePana6;

  @NonNull
  public final TextView tvPointsBadgePana7;

  @NonNull
  public final TextView tvPointsBadgePana8;

  @NonNull
  public final TextView tvPointsBadgePana9;

  @NonNull
  public final TextView tvPointsvalue;

  @NonNull
  public final TextView tvSangumopenpanna;

  @NonNull
  public final TextView tvSession;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvType;

  /**
   * A TextView; the adjacent wallet field is an ImageView and walletSection is a LinearLayout,
   * each from its own id.
   */
  @NonNull
  public final TextView tvWalletbalance;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final ImageView wallet;

  /**
   * The last field here, and also last in the constructor's argument list and in bind's lookup
   * order.
   */
  @NonNull
  public final LinearLayout walletSection;

  /**
   * Private, so bind is the only way to create an instance, and the non-null guarantee rests on
   * its checks. Fields, parameters, assignments and lookups all follow the same case-sensitive
   * alphabetical order of field names, uppercase before lowercase, so llSession precedes
   * lljodiBulk. The arguments are positional and many share the type TextView, so swapping two in
   * bind's call would still compile but attach the wrong view to a field.
   */
  private ActivityGameDetailformBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomSummaryBar, @NonNull View bottomSummaryBarView,
      @NonNull ImageView btnBack, @NonNull RadioButton btnCloseradio,
      @NonNull RadioButton btnOpenradio, @NonNull LinearLayout btnSubmit,
      @NonNull LinearLayout btnSubmitgame, @NonNull CardView card, @NonNull SwitchCompat cbDp,
      @NonNull SwitchCompat cbSp, @NonNull SwitchCompat cbTp, @NonNull TextInputEditText date,
      @NonNull RelativeLayout digitContainer0, @NonNull RelativeLayout digitContainer1,
      @NonNull RelativeLayout digitContainer2, @NonNull RelativeLayout digitContainer3,
      @NonNull RelativeLayout digitContainer4, @NonNull RelativeLayout digitContainer5,
      @NonNull RelativeLayout digitContainer6, @NonNull RelativeLayout digitContainer7,
      @NonNull RelativeLayout digitContainer8, @NonNull RelativeLayout digitContainer9,
      @NonNull EditText etClosedigit, @NonNull AutoCompleteTextView etClosepanna,
      @NonNull Spinner etDigit, @NonNull AutoCompleteTextView etJodiBulkDigit,
      @NonNull AutoCompleteTextView etOpendigit, @NonNull AutoCompleteTextView etOpenpanna,
      @NonNull EditText etPoints, @NonNull TextView etPointsError,
      @NonNull AutoCompleteTextView etSangumopenpanna, @NonNull LinearLayout gameType,
      @NonNull ImageView imgCancel, @NonNull LinearLayout llBetPlaceLayout,
      @NonNull LinearLayout llSession, @NonNull LinearLayout lljodiBulk,
      @NonNull LinearLayout llyNumberPad, @NonNull LinearLayout llyPanaPad,
      @NonNull LinearLayout llytSession, @NonNull LinearLayout llytSpDpTp,
      @NonNull LinearLayout llytclosedigit, @NonNull LinearLayout llytclosepanna,
      @NonNull LinearLayout llytdigit, @NonNull LinearLayout llytopenpanna,
      @NonNull LinearLayout llytpoints, @NonNull LinearLayout llytsangumopendigit,
      @NonNull LinearLayout llytsangumopenpanna, @NonNull LinearLayout llytshowdata,
      @NonNull TextView marketName, @NonNull LinearLayout mySession,
      @NonNull RelativeLayout panaContainer0, @NonNull RelativeLayout panaContainer1,
      @NonNull RelativeLayout panaContainer2, @NonNull RelativeLayout panaContainer3,
      @NonNull RelativeLayout panaContainer4, @NonNull RelativeLayout panaContainer5,
      @NonNull RelativeLayout panaContainer6, @NonNull RelativeLayout panaContainer7,
      @NonNull RelativeLayout panaContainer8, @NonNull RelativeLayout panaContainer9,
      @NonNull TextView panaCount, @NonNull RadioGroup radiogroup,
      @NonNull RecyclerView recMultiplebidplace, @NonNull MaterialCardView sessionContainer,
      @NonNull TextView todayDate, @NonNull TextView tvBids, @NonNull TextView tvClose,
      @NonNull TextView tvCloseSession, @NonNull TextView tvClosedigit,
      @NonNull TextView tvClosepanna, @NonNull TextView tvDigit0, @NonNull TextView tvDigit1,
      @NonNull TextView tvDigit2, @NonNull TextView tvDigit3, @NonNull TextView tvDigit4,
      @NonNull TextView tvDigit5, @NonNull TextView tvDigit6, @NonNull TextView tvDigit7,
      @NonNull TextView tvDigit8, @NonNull TextView tvDigit9, @NonNull TextView tvDigits,
      @NonNull TextView tvDigitvalue, @NonNull TextView tvGameType, @NonNull TextView tvOpen,
      @NonNull TextView tvOpenSession, @NonNull TextView tvOpendigit,
      @NonNull TextView tvOpenpanna, @NonNull TextView tvPana0, @NonNull TextView tvPana1,
      @NonNull TextView tvPana2, @NonNull TextView tvPana3, @NonNull TextView tvPana4,
      @NonNull TextView tvPana5, @NonNull TextView tvPana6, @NonNull TextView tvPana7,
      @NonNull TextView tvPana8, @NonNull TextView tvPana9, @NonNull TextView tvPannavalue,
      @NonNull TextView tvPoints, @NonNull TextView tvPointsBadge0,
      @NonNull TextView tvPointsBadge1, @NonNull TextView tvPointsBadge2,
      @NonNull TextView tvPointsBadge3, @NonNull TextView tvPointsBadge4,
      @NonNull TextView tvPointsBadge5, @NonNull TextView tvPointsBadge6,
      @NonNull TextView tvPointsBadge7, @NonNull TextView tvPointsBadge8,
      @NonNull TextView tvPointsBadge9, @NonNull TextView tvPointsBadgePana0,
      @NonNull TextView tvPointsBadgePana1, @NonNull TextView tvPointsBadgePana2,
      @NonNull TextView tvPointsBadgePana3, @NonNull TextView tvPointsBadgePana4,
      @NonNull TextView tvPointsBadgePana5, @NonNull TextView tvPointsBadgePana6,
      @NonNull TextView tvPointsBadgePana7, @NonNull TextView tvPointsBadgePana8,
      @NonNull TextView tvPointsBadgePana9, @NonNull TextView tvPointsvalue,
      @NonNull TextView tvSangumopenpanna, @NonNull TextView tvSession, @NonNull TextView tvTotal,
      @NonNull TextView tvType, @NonNull TextView tvWalletbalance, @NonNull TextView txtTitle,
      @NonNull ImageView wallet, @NonNull LinearLayout walletSection) {
    // Plain reference stores with no null checks; each field keeps the very view bind found, so
    // changes made through a field act on the live layout.
    this.rootView = rootView;
    this.bottomSummaryBar = bottomSummaryBar;
    this.bottomSummaryBarView = bottomSummaryBarView;
    this.btnBack = btnBack;
    this.btnCloseradio = btnCloseradio;
    this.btnOpenradio = btnOpenradio;
    this.btnSubmit = btnSubmit;
    this.btnSubmitgame = btnSubmitgame;
    this.card = card;
    this.cbDp = cbDp;
    this.cbSp = cbSp;
    this.cbTp = cbTp;
    this.date = date;
    // The ten digitContainer assignments run from index 0 to 9 in step with the parameter list; a
    // skipped or repeated index would leave a field pointing at the wrong container.
    this.digitContainer0 = digitContainer0;
    this.digitContainer1 = digitContainer1;
    this.digitContainer2 = digitContainer2;
    this.digitContainer3 = digitContainer3;
    this.digitContainer4 = digitContainer4;
    this.digitContainer5 = digitContainer5;
    this.digitContainer6 = digitContainer6;
    this.digitContainer7 = digitContainer7;
    this.digitContainer8 = digitContainer8;
    this.digitContainer9 = digitContainer9;
    this.etClosedigit = etClosedigit;
    this.etClosepanna = etClosepanna;
    this.etDigit = etDigit;
    this.etJodiBulkDigit = etJodiBulkDigit;
    this.etOpendigit = etOpendigit;
    this.etOpenpanna = etOpenpanna;
    this.etPoints = etPoints;
    this.etPointsError = etPointsError;
    this.etSangumopenpanna = etSangumopenpanna;
    this.gameType = gameType;
    this.imgCancel = imgCancel;
    this.llBetPlaceLayout = llBetPlaceLayout;
    this.llSession = llSession;
    this.lljodiBulk = lljodiBulk;
    this.llyNumberPad = llyNumberPad;
    this.llyPanaPad = llyPanaPad;
    this.llytSession = llytSession;
    this.llytSpDpTp = llytSpDpTp;
    this.llytclosedigit = llytclosedigit;
    this.llytclosepanna = llytclosepanna;
    this.llytdigit = llytdigit;
    this.llytopenpanna = llytopenpanna;
    this.llytpoints = llytpoints;
    this.llytsangumopendigit = llytsangumopendigit;
    this.llytsangumopenpanna = llytsangumopenpanna;
    this.llytshowdata = llytshowdata;
    this.marketName = marketName;
    this.mySession = mySession;
    this.panaContainer0 = panaContainer0;
    this.panaContainer1 = panaContainer1;
    this.panaContainer2 = panaContainer2;
    this.panaContainer3 = panaContainer3;
    this.panaContainer4 = panaContainer4;
    this.panaContainer5 = panaContainer5;
    this.panaContainer6 = panaContainer6;
    this.panaContainer7 = panaContainer7;
    this.panaContainer8 = panaContainer8;
    this.panaContainer9 = panaContainer9;
    this.panaCount = panaCount;
    this.radiogroup = radiogroup;
    this.recMultiplebidplace = recMultiplebidplace;
    this.sessionContainer = sessionContainer;
    this.todayDate = todayDate;
    this.tvBids = tvBids;
    this.tvClose = tvClose;
    this.tvCloseSession = tvCloseSession;
    this.tvClosedigit = tvClosedigit;
    this.tvClosepanna = tvClosepanna;
    // tvDigit0 through tvDigit9 are stored in index order, and the tvPana, tvPointsBadge and
    // tvPointsBadgePana runs below follow the same pattern.
    this.tvDigit0 = tvDigit0;
    this.tvDigit1 = tvDigit1;
    this.tvDigit2 = tvDigit2;
    this.tvDigit3 = tvDigit3;
    this.tvDigit4 = tvDigit4;
    this.tvDigit5 = tvDigit5;
    this.tvDigit6 = tvDigit6;
    this.tvDigit7 = tvDigit7;
    this.tvDigit8 = tvDigit8;
    this.tvDigit9 = tvDigit9;
    this.tvDigits = tvDigits;
    this.tvDigitvalue = tvDigitvalue;
    this.tvGameType = tvGameType;
    this.tvOpen = tvOpen;
    this.tvOpenSession = tvOpenSession;
    this.tvOpendigit = tvOpendigit;
    this.tvOpenpanna = tvOpenpanna;
    this.tvPana0 = tvPana0;
    this.tvPana1 = tvPana1;
    this.tvPana2 = tvPana2;
    this.tvPana3 = tvPana3;
    this.tvPana4 = tvPana4;
    this.tvPana5 = tvPana5;
    this.tvPana6 = tvPana6;
    this.tvPana7 = tvPana7;
    this.tvPana8 = tvPana8;
    this.tvPana9 = tvPana9;
    this.tvPannavalue = tvPannavalue;
    this.tvPoints = tvPoints;
    this.tvPointsBadge0 = tvPointsBadge0;
    this.tvPointsBadge1 = tvPointsBadge1;
    this.tvPointsBadge2 = tvPointsBadge2;
    this.tvPointsBadge3 = tvPointsBadge3;
    this.tvPointsBadge4 = tvPointsBadge4;
    this.tvPointsBadge5 = tvPointsBadge5;
    this.tvPointsBadge6 = tvPointsBadge6;
    this.tvPointsBadge7 = tvPointsBadge7;
    this.tvPointsBadge8 = tvPointsBadge8;
    this.tvPointsBadge9 = tvPointsBadge9;
    this.tvPointsBadgePana0 = tvPointsBadgePana0;
    this.tvPointsBadgePana1 = tvPointsBadgePana1;
    this.tvPointsBadgePana2 = tvPointsBadgePana2;
    this.tvPointsBadgePana3 = tvPointsBadgePana3;
    this.tvPointsBadgePana4 = tvPointsBadgePana4;
    this.tvPointsBadgePana5 = tvPointsBadgePana5;
    this.tvPointsBadgePana6 = tvPointsBadgePana6;
    this.tvPointsBadgePana7 = tvPointsBadgePana7;
    this.tvPointsBadgePana8 = tvPointsBadgePana8;
    this.tvPointsBadgePana9 = tvPointsBadgePana9;
    this.tvPointsvalue = tvPointsvalue;
    this.tvSangumopenpanna = tvSangumopenpanna;
    this.tvSession = tvSession;
    this.tvTotal = tvTotal;
    this.tvType = tvType;
    this.tvWalletbalance = tvWalletbalance;
    this.txtTitle = txtTitle;
    this.wallet = wallet;
    // From here every field is set, and because all are final, no later code can reassign any of
    // them.
    this.walletSection = walletSection;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower RelativeLayout return type, so callers get
   * RelativeLayout methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The same view passed to bind, whether it came through inflate or from a caller directly.
    return rootView;
  }

  /**
   * Shortcut for inflate with no parent and no attaching; with a null parent, LayoutInflater
   * builds no layout params from the root's layout_ attributes, so whoever places the view must
   * supply them.
   */
  @NonNull
  public static ActivityGameDetailformBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is used first to generate layout params for the inflated root, and the root
   * is added to it only when attachToParent is true. Passing true with a null parent reaches
   * parent.addView on null and throws NullPointerException.
   */
  @NonNull
  public static ActivityGameDetailformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is requested, because with true LayoutInflater
    // returns the parent rather than the inflated root, and bind would then search and cast the
    // parent.
    View root = inflater.inflate(R.layout.activity_game_detailform, parent, false);
    // Adding after inflation keeps root as the layout's own top view while still placing it in
    // parent; addView with one argument appends it after any existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any absent id surfaces here as a NullPointerException from bind, possibly after the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Resolves every required id under rootView and builds the binding; it works on any view tree
   * inflated from this layout, not only one from inflate. Each ViewBindings.findChildViewById
   * result is assigned to its declared type, so a view of the wrong class under an id throws
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static ActivityGameDetailformBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found leaves the block with its id set.
    int id;
    // The labeled block holds all lookups, and break missingId jumps past the return to the error
    // path; because the found views are locals of this block, only id survives the jump. For
    // example, if btn_back and tv_total are both absent, the third lookup breaks out with id
    // holding btn_back, and tv_total is never searched.
    missingId: {
      // Setting id before each lookup is what lets the error path name the right view; a lookup
      // that skipped this step would report the previous id.
      id = R.id.bottom_summary_bar;
      // Typed LinearLayout, while the next id, which differs only by a trailing View, is taken as
      // plain View.
      LinearLayout bottomSummaryBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomSummaryBar == null) {
        break missingId;
      }

      id = R.id.bottom_summary_barView;
      // Plain View target, so this lookup can fail only on absence, never on type.
      View bottomSummaryBarView = ViewBindings.findChildViewById(rootView, id);
      if (bottomSummaryBarView == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_closeradio;
      // btn_closeradio is checked before btn_openradio, so when both are absent the message names
      // btn_closeradio.
      RadioButton btnCloseradio = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseradio == null) {
        break missingId;
      }

      id = R.id.btn_openradio;
      RadioButton btnOpenradio = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenradio == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      LinearLayout btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btn_submitgame;
      LinearLayout btnSubmitgame = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitgame == null) {
        break missingId;
      }

      id = R.id.card;
      // A MaterialCardView under card would also pass this lookup, since MaterialCardView extends
      // CardView.
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.cb_dp;
      // Each switch lookup checks only presence and class; no checked state is read here.
      SwitchCompat cbDp = ViewBindings.findChildViewById(rootView, id);
      if (cbDp == null) {
        break missingId;
      }

      id = R.id.cb_sp;
      SwitchCompat cbSp = ViewBindings.findChildViewById(rootView, id);
      if (cbSp == null) {
        break missingId;
      }

      id = R.id.cb_tp;
      SwitchCompat cbTp = ViewBindings.findChildViewById(rootView, id);
      if (cbTp == null) {
        break missingId;
      }

      id = R.id.date;
      // Requires a TextInputEditText under date; an ordinary EditText there would fail with
      // ClassCastException.
      TextInputEditText date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      // The ten digit_container lookups run from 0 to 9, so when several are absent the lowest
      // index is the one reported.
      id = R.id.digit_container_0;
      RelativeLayout digitContainer0 = ViewBindings.findChildViewById(rootView, id);
      if (digitContainer0 == null) {
        break missingId;
      }

      id = R.id.digit_container_1;
      RelativeLayout digitContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (digitContainer1 == null) {
        break missingId;
      }

      id = R.id.digit_container_2;
      RelativeLayout digitContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (digitContainer2 == null) {
        break missingId;
      }

      id = R.id.digit_container_3;
      RelativeLayout digitContainer3 = ViewBindings.findChildViewById(rootView, id);
      if (digitContainer3 == null) {
        break missingId;
      }

      id = R.id.digit_container_4;
      RelativeLayout digitContainer4 = ViewBindings.findChildViewById(rootView, id);
      if (digitContainer4 == null) {
        break missingId;
      }

      id = R.id.digit_container_5;
      RelativeLayout digitContainer5 = ViewBindings.findChildViewById(rootView, id);
      if (digitContainer5 == null) {
        break missingId;
      }

      id = R.id.digit_container_6;
      RelativeLayout digitContainer6 = ViewBindings.findChildViewById(rootView, id);
      if (digitContainer6 == null) {
        break missingId;
      }

      id = R.id.digit_container_7;
      RelativeLayout digitContainer7 = ViewBindings.findChildViewById(rootView, id);
      if (digitContainer7 == null) {
        break missingId;
      }

      id = R.id.digit_container_8;
      RelativeLayout digitContainer8 = ViewBindings.findChildViewById(rootView, id);
      if (digitContainer8 == null) {
        break missingId;
      }

      id = R.id.digit_container_9;
      RelativeLayout digitContainer9 = ViewBindings.findChildViewById(rootView, id);
      if (digitContainer9 == null) {
        break missingId;
      }

      id = R.id.et_closedigit;
      // Needs only an EditText, and because AutoCompleteTextView extends EditText, either class
      // under et_closedigit satisfies this lookup.
      EditText etClosedigit = ViewBindings.findChildViewById(rootView, id);
      if (etClosedigit == null) {
        break missingId;
      }

      id = R.id.et_closepanna;
      AutoCompleteTextView etClosepanna = ViewBindings.findChildViewById(rootView, id);
      if (etClosepanna == null) {
        break missingId;
      }

      id = R.id.et_digit;
      // The view under et_digit must be a Spinner, so a text field with this id fails binding even
      // though the id carries the et prefix.
      Spinner etDigit = ViewBindings.findChildViewById(rootView, id);
      if (etDigit == null) {
        break missingId;
      }

      id = R.id.et_jodi_bulk_digit;
      AutoCompleteTextView etJodiBulkDigit = ViewBindings.findChildViewById(rootView, id);
      if (etJodiBulkDigit == null) {
        break missingId;
      }

      id = R.id.et_opendigit;
      AutoCompleteTextView etOpendigit = ViewBindings.findChildViewById(rootView, id);
      if (etOpendigit == null) {
        break missingId;
      }

      id = R.id.et_openpanna;
      AutoCompleteTextView etOpenpanna = ViewBindings.findChildViewById(rootView, id);
      if (etOpenpanna == null) {
        break missingId;
      }

      id = R.id.et_points;
      // et_points needs an EditText, while et_points_error just after it needs only a TextView, so
      // any TextView subclass is accepted there.
      EditText etPoints = ViewBindings.findChildViewById(rootView, id);
      if (etPoints == null) {
        break missingId;
      }

      id = R.id.et_points_error;
      TextView etPointsError = ViewBindings.findChildViewById(rootView, id);
      if (etPointsError == null) {
        break missingId;
      }

      id = R.id.et_sangumopenpanna;
      AutoCompleteTextView etSangumopenpanna = ViewBindings.findChildViewById(rootView, id);
      if (etSangumopenpanna == null) {
        break missingId;
      }

      id = R.id.gameType;
      // The field keeps a camel-case id such as gameType exactly as written, while snake-case ids
      // like ll_session become camel-case fields like llSession.
      LinearLayout gameType = ViewBindings.findChildViewById(rootView, id);
      if (gameType == null) {
        break missingId;
      }

      id = R.id.img_cancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.ll_bet_place_layout;
      LinearLayout llBetPlaceLayout = ViewBindings.findChildViewById(rootView, id);
      if (llBetPlaceLayout == null) {
        break missingId;
      }

      id = R.id.ll_session;
      LinearLayout llSession = ViewBindings.findChildViewById(rootView, id);
      if (llSession == null) {
        break missingId;
      }

      id = R.id.lljodi_bulk;
      // lljodi_bulk becomes lljodiBulk: the letter after each underscore is capitalised and the
      // rest is left as is.
      LinearLayout lljodiBulk = ViewBindings.findChildViewById(rootView, id);
      if (lljodiBulk == null) {
        break missingId;
      }

      id = R.id.lly_number_pad;
      LinearLayout llyNumberPad = ViewBindings.findChildViewById(rootView, id);
      if (llyNumberPad == null) {
        break missingId;
      }

      id = R.id.lly_pana_pad;
      LinearLayout llyPanaPad = ViewBindings.findChildViewById(rootView, id);
      if (llyPanaPad == null) {
        break missingId;
      }

      id = R.id.llyt_session;
      // llyt_session and llyt_sp_dp_tp contain underscores, while llytclosedigit and the later
      // llyt ids do not, which is why llytSession and llytclosedigit differ in casing.
      LinearLayout llytSession = ViewBindings.findChildViewById(rootView, id);
      if (llytSession == null) {
        break missingId;
      }

      id = R.id.llyt_sp_dp_tp;
      LinearLayout llytSpDpTp = ViewBindings.findChildViewById(rootView, id);
      if (llytSpDpTp == null) {
        break missingId;
      }

      id = R.id.llytclosedigit;
      LinearLayout llytclosedigit = ViewBindings.findChildViewById(rootView, id);
      if (llytclosedigit == null) {
        break missingId;
      }

      id = R.id.llytclosepanna;
      LinearLayout llytclosepanna = ViewBindings.findChildViewById(rootView, id);
      if (llytclosepanna == null) {
        break missingId;
      }

      id = R.id.llytdigit;
      LinearLayout llytdigit = ViewBindings.findChildViewById(rootView, id);
      if (llytdigit == null) {
        break missingId;
      }

      id = R.id.llytopenpanna;
      LinearLayout llytopenpanna = ViewBindings.findChildViewById(rootView, id);
      if (llytopenpanna == null) {
        break missingId;
      }

      id = R.id.llytpoints;
      LinearLayout llytpoints = ViewBindings.findChildViewById(rootView, id);
      if (llytpoints == null) {
        break missingId;
      }

      id = R.id.llytsangumopendigit;
      LinearLayout llytsangumopendigit = ViewBindings.findChildViewById(rootView, id);
      if (llytsangumopendigit == null) {
        break missingId;
      }

      id = R.id.llytsangumopenpanna;
      LinearLayout llytsangumopenpanna = ViewBindings.findChildViewById(rootView, id);
      if (llytsangumopenpanna == null) {
        break missingId;
      }

      id = R.id.llytshowdata;
      LinearLayout llytshowdata = ViewBindings.findChildViewById(rootView, id);
      if (llytshowdata == null) {
        break missingId;
      }

      id = R.id.market_name;
      TextView marketName = ViewBindings.findChildViewById(rootView, id);
      if (marketName == null) {
        break missingId;
      }

      id = R.id.my_session;
      LinearLayout mySession = ViewBindings.findChildViewById(rootView, id);
      if (mySession == null) {
        break missingId;
      }

      // Mirrors the digit_container run with ten RelativeLayout checks indexed 0 to 9; the lowest
      // absent index is reported.
      id = R.id.pana_container_0;
      RelativeLayout panaContainer0 = ViewBindings.findChildViewById(rootView, id);
      if (panaContainer0 == null) {
        break missingId;
      }

      id = R.id.pana_container_1;
      RelativeLayout panaContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (panaContainer1 == null) {
        break missingId;
      }

      id = R.id.pana_container_2;
      RelativeLayout panaContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (panaContainer2 == null) {
        break missingId;
      }

      id = R.id.pana_container_3;
      RelativeLayout panaContainer3 = ViewBindings.findChildViewById(rootView, id);
      if (panaContainer3 == null) {
        break missingId;
      }

      id = R.id.pana_container_4;
      RelativeLayout panaContainer4 = ViewBindings.findChildViewById(rootView, id);
      if (panaContainer4 == null) {
        break missingId;
      }

      id = R.id.pana_container_5;
      RelativeLayout panaContainer5 = ViewBindings.findChildViewById(rootView, id);
      if (panaContainer5 == null) {
        break missingId;
      }

      id = R.id.pana_container_6;
      RelativeLayout panaContainer6 = ViewBindings.findChildViewById(rootView, id);
      if (panaContainer6 == null) {
        break missingId;
      }

      id = R.id.pana_container_7;
      RelativeLayout panaContainer7 = ViewBindings.findChildViewById(rootView, id);
      if (panaContainer7 == null) {
        break missingId;
      }

      id = R.id.pana_container_8;
      RelativeLayout panaContainer8 = ViewBindings.findChildViewById(rootView, id);
      if (panaContainer8 == null) {
        break missingId;
      }

      id = R.id.pana_container_9;
      RelativeLayout panaContainer9 = ViewBindings.findChildViewById(rootView, id);
      if (panaContainer9 == null) {
        break missingId;
      }

      id = R.id.pana_count;
      TextView panaCount = ViewBindings.findChildViewById(rootView, id);
      if (panaCount == null) {
        break missingId;
      }

      id = R.id.radiogroup;
      // Checked well after btn_closeradio and btn_openradio, because lookups follow field-name
      // order.
      RadioGroup radiogroup = ViewBindings.findChildViewById(rootView, id);
      if (radiogroup == null) {
        break missingId;
      }

      id = R.id.rec_multiplebidplace;
      // Checks only presence and the RecyclerView type; no adapter is set or required here.
      RecyclerView recMultiplebidplace = ViewBindings.findChildViewById(rootView, id);
      if (recMultiplebidplace == null) {
        break missingId;
      }

      id = R.id.sessionContainer;
      // Requires a MaterialCardView, which is stricter than the CardView check on card.
      MaterialCardView sessionContainer = ViewBindings.findChildViewById(rootView, id);
      if (sessionContainer == null) {
        break missingId;
      }

      id = R.id.todayDate;
      // todayDate, like tvClose, tvOpen, tvGameType and walletSection, is a camel-case id, so its
      // field keeps the same name.
      TextView todayDate = ViewBindings.findChildViewById(rootView, id);
      if (todayDate == null) {
        break missingId;
      }

      id = R.id.tv_bids;
      TextView tvBids = ViewBindings.findChildViewById(rootView, id);
      if (tvBids == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_close_session;
      TextView tvCloseSession = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseSession == null) {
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

      // tv_digit_0 through tv_digit_9 are looked up before tv_digits and tv_digitvalue, because in
      // field-name order the digit 9 sorts before the lowercase s and v.
      id = R.id.tv_digit_0;
      TextView tvDigit0 = ViewBindings.findChildViewById(rootView, id);
      if (tvDigit0 == null) {
        break missingId;
      }

      id = R.id.tv_digit_1;
      TextView tvDigit1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDigit1 == null) {
        break missingId;
      }

      id = R.id.tv_digit_2;
      TextView tvDigit2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDigit2 == null) {
        break missingId;
      }

      id = R.id.tv_digit_3;
      TextView tvDigit3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDigit3 == null) {
        break missingId;
      }

      id = R.id.tv_digit_4;
      TextView tvDigit4 = ViewBindings.findChildViewById(rootView, id);
      if (tvDigit4 == null) {
        break missingId;
      }

      id = R.id.tv_digit_5;
      TextView tvDigit5 = ViewBindings.findChildViewById(rootView, id);
      if (tvDigit5 == null) {
        break missingId;
      }

      id = R.id.tv_digit_6;
      TextView tvDigit6 = ViewBindings.findChildViewById(rootView, id);
      if (tvDigit6 == null) {
        break missingId;
      }

      id = R.id.tv_digit_7;
      TextView tvDigit7 = ViewBindings.findChildViewById(rootView, id);
      if (tvDigit7 == null) {
        break missingId;
      }

      id = R.id.tv_digit_8;
      TextView tvDigit8 = ViewBindings.findChildViewById(rootView, id);
      if (tvDigit8 == null) {
        break missingId;
      }

      id = R.id.tv_digit_9;
      TextView tvDigit9 = ViewBindings.findChildViewById(rootView, id);
      if (tvDigit9 == null) {
        break missingId;
      }

      id = R.id.tv_digits;
      TextView tvDigits = ViewBindings.findChildViewById(rootView, id);
      if (tvDigits == null) {
        break missingId;
      }

      id = R.id.tv_digitvalue;
      TextView tvDigitvalue = ViewBindings.findChildViewById(rootView, id);
      if (tvDigitvalue == null) {
        break missingId;
      }

      id = R.id.tvGameType;
      TextView tvGameType = ViewBindings.findChildViewById(rootView, id);
      if (tvGameType == null) {
        break missingId;
      }

      id = R.id.tvOpen;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_open_session;
      TextView tvOpenSession = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenSession == null) {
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

      // tv_pana_0 through tv_pana_9 come just before tv_pannavalue, for the same reason that
      // digits sort before lowercase letters.
      id = R.id.tv_pana_0;
      TextView tvPana0 = ViewBindings.findChildViewById(rootView, id);
      if (tvPana0 == null) {
        break missingId;
      }

      id = R.id.tv_pana_1;
      TextView tvPana1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPana1 == null) {
        break missingId;
      }

      id = R.id.tv_pana_2;
      TextView tvPana2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPana2 == null) {
        break missingId;
      }

      id = R.id.tv_pana_3;
      TextView tvPana3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPana3 == null) {
        break missingId;
      }

      id = R.id.tv_pana_4;
      TextView tvPana4 = ViewBindings.findChildViewById(rootView, id);
      if (tvPana4 == null) {
        break missingId;
      }

      id = R.id.tv_pana_5;
      TextView tvPana5 = ViewBindings.findChildViewById(rootView, id);
      if (tvPana5 == null) {
        break missingId;
      }

      id = R.id.tv_pana_6;
      TextView tvPana6 = ViewBindings.findChildViewById(rootView, id);
      if (tvPana6 == null) {
        break missingId;
      }

      id = R.id.tv_pana_7;
      TextView tvPana7 = ViewBindings.findChildViewById(rootView, id);
      if (tvPana7 == null) {
        break missingId;
      }

      id = R.id.tv_pana_8;
      TextView tvPana8 = ViewBindings.findChildViewById(rootView, id);
      if (tvPana8 == null) {
        break missingId;
      }

      id = R.id.tv_pana_9;
      TextView tvPana9 = ViewBindings.findChildViewById(rootView, id);
      if (tvPana9 == null) {
        break missingId;
      }

      id = R.id.tv_pannavalue;
      TextView tvPannavalue = ViewBindings.findChildViewById(rootView, id);
      if (tvPannavalue == null) {
        break missingId;
      }

      id = R.id.tv_points;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      // The tv_points_badge lookups come before the pana badge ids, because in field-name order a
      // digit sorts before the uppercase P of tvPointsBadgePana.
      id = R.id.tv_points_badge_0;
      TextView tvPointsBadge0 = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsBadge0 == null) {
        break missingId;
      }

      id = R.id.tv_points_badge_1;
      TextView tvPointsBadge1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsBadge1 == null) {
        break missingId;
      }

      id = R.id.tv_points_badge_2;
      TextView tvPointsBadge2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsBadge2 == null) {
        break missingId;
      }

      id = R.id.tv_points_badge_3;
      TextView tvPointsBadge3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsBadge3 == null) {
        break missingId;
      }

      id = R.id.tv_points_badge_4;
      TextView tvPointsBadge4 = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsBadge4 == null) {
        break missingId;
      }

      id = R.id.tv_points_badge_5;
      TextView tvPointsBadge5 = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsBadge5 == null) {
        break missingId;
      }

      id = R.id.tv_points_badge_6;
      TextView tvPointsBadge6 = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsBadge6 == null) {
        break missingId;
      }

      id = R.id.tv_points_badge_7;
      TextView tvPointsBadge7 = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsBadge7 == null) {
        break missingId;
      }

      id = R.id.tv_points_badge_8;
      TextView tvPointsBadge8 = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsBadge8 == null) {
        break missingId;
      }

      id = R.id.tv_points_badge_9;
      TextView tvPointsBadge9 = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsBadge9 == null) {
        break missingId;
      }

      // Ten more badge lookups indexed 0 to 9; if tv_points_badge_pana_4 were the only absent id,
      // every earlier lookup would pass and the message would name that id.
      id = R.id.tv_points_badge_pana_0;
      TextView tvPointsBadgePana0 = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsBadgePana0 == null) {
        break missingId;
      }

      id = R.id.tv_points_badge_pana_1;
      TextView tvPointsBadgePana1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsBadgePana1 == null) {
        break missingId;
      }

      id = R.id.tv_points_badge_pana_2;
      TextView tvPointsBadgePana2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsBadgePana2 == null) {
        break missingId;
      }

      id = R.id.tv_points_badge_pana_3;
      TextView tvPointsBadgePana3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsBadgePana3 == null) {
        break missingId;
      }

      id = R.id.tv_points_badge_pana_4;
      TextView tvPointsBadgePana4 = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsBadgePana4 == null) {
        break missingId;
      }

      id = R.id.tv_points_badge_pana_5;
      TextView tvPointsBadgePana5 = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsBadgePana5 == null) {
        break missingId;
      }

      id = R.id.tv_points_badge_pana_6;
      TextView tvPointsBadgePana6 = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsBadgePana6 == null) {
        break missingId;
      }

      id = R.id.tv_points_badge_pana_7;
      TextView tvPointsBadgePana7 = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsBadgePana7 == null) {
        break missingId;
      }

      id = R.id.tv_points_badge_pana_8;
      TextView tvPointsBadgePana8 = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsBadgePana8 == null) {
        break missingId;
      }

      id = R.id.tv_points_badge_pana_9;
      TextView tvPointsBadgePana9 = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsBadgePana9 == null) {
        break missingId;
      }

      id = R.id.tv_pointsvalue;
      TextView tvPointsvalue = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsvalue == null) {
        break missingId;
      }

      id = R.id.tv_sangumopenpanna;
      TextView tvSangumopenpanna = ViewBindings.findChildViewById(rootView, id);
      if (tvSangumopenpanna == null) {
        break missingId;
      }

      id = R.id.tv_session;
      TextView tvSession = ViewBindings.findChildViewById(rootView, id);
      if (tvSession == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_walletbalance;
      TextView tvWalletbalance = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletbalance == null) {
        break missingId;
      }

      id = R.id.txt_title;
      // txt_title follows every tv id because x sorts after v, so its absence is reported only
      // once all tv lookups have passed.
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.wallet;
      ImageView wallet = ViewBindings.findChildViewById(rootView, id);
      if (wallet == null) {
        break missingId;
      }

      // The final lookup; passing this check means every field has a non-null view of its declared
      // type.
      id = R.id.walletSection;
      LinearLayout walletSection = ViewBindings.findChildViewById(rootView, id);
      if (walletSection == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout only here, after all lookups succeed, so a tree with
      // every id but a root of another class fails with ClassCastException at this point.
      return new ActivityGameDetailformBinding((RelativeLayout) rootView, bottomSummaryBar,
          bottomSummaryBarView, btnBack, btnCloseradio, btnOpenradio, btnSubmit, btnSubmitgame,
          card, cbDp, cbSp, cbTp, date, digitContainer0, digitContainer1, digitContainer2,
          digitContainer3, digitContainer4, digitContainer5, digitContainer6, digitContainer7,
          digitContainer8, digitContainer9, etClosedigit, etClosepanna, etDigit, etJodiBulkDigit,
          etOpendigit, etOpenpanna, etPoints, etPointsError, etSangumopenpanna, gameType, imgCancel,
          llBetPlaceLayout, llSession, lljodiBulk, llyNumberPad, llyPanaPad, llytSession,
          llytSpDpTp, llytclosedigit, llytclosepanna, llytdigit, llytopenpanna, llytpoints,
          llytsangumopendigit, llytsangumopenpanna, llytshowdata, marketName, mySession,
          panaContainer0, panaContainer1, panaContainer2, panaContainer3, panaContainer4,
          panaContainer5, panaContainer6, panaContainer7, panaContainer8, panaContainer9, panaCount,
          radiogroup, recMultiplebidplace, sessionContainer, todayDate, tvBids, tvClose,
          tvCloseSession, tvClosedigit, tvClosepanna, tvDigit0, tvDigit1, tvDigit2, tvDigit3,
          tvDigit4, tvDigit5, tvDigit6, tvDigit7, tvDigit8, tvDigit9, tvDigits, tvDigitvalue,
          tvGameType, tvOpen, tvOpenSession, tvOpendigit, tvOpenpanna, tvPana0, tvPana1, tvPana2,
          tvPana3, tvPana4, tvPana5, tvPana6, tvPana7, tvPana8, tvPana9, tvPannavalue, tvPoints,
          tvPointsBadge0, tvPointsBadge1, tvPointsBadge2, tvPointsBadge3, tvPointsBadge4,
          tvPointsBadge5, tvPointsBadge6, tvPointsBadge7, tvPointsBadge8, tvPointsBadge9,
          tvPointsBadgePana0, tvPointsBadgePana1, tvPointsBadgePana2, tvPointsBadgePana3,
          tvPointsBadgePana4, tvPointsBadgePana5, tvPointsBadgePana6, tvPointsBadgePana7,
          tvPointsBadgePana8, tvPointsBadgePana9, tvPointsvalue, tvSangumopenpanna, tvSession,
          tvTotal, tvType, tvWalletbalance, txtTitle, wallet, walletSection);
    }
    // Reached only through a break, with id holding the first absent view's id. getResourceName
    // turns the int into a name of the form package:id/entry, such as one ending in id/tv_total,
    // and throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though the cause is an absent view; the message is the
    // fixed prefix followed by the resource name, such as package:id/tv_total.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
