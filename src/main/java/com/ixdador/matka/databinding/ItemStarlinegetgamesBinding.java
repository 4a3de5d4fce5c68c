/*
 * Binds the views of the item_starlinegetgames layout, a CardView root holding an ImageButton and
 * four TextViews, to typed fields. inflate builds the layout and passes the root to bind. bind
 * looks up each child by id in a fixed order and either returns a binding with every field set or
 * throws, naming the first missing id.
 */
package com.ixdador.matka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdador.matka.R;

public final class ItemStarlinegetgamesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the same CardView object as rootView, since bind assigns both from the root rather
   * than searching for one of them.
   */
  @NonNull
  public final CardView llytstarlinegame;

  @NonNull
  public final ImageButton openmarket;

  @NonNull
  public final TextView tvCloseTime;

  @NonNull
  public final TextView tvDigit;

  @NonNull
  public final TextView tvGametime;

  @NonNull
  public final TextView tvMarketstatus;

  private ItemStarlinegetgamesBinding(@NonNull CardView rootView, @NonNull CardView llytstarlinegame,
      @NonNull ImageButton openmarket, @NonNull TextView tvCloseTime, @NonNull TextView tvDigit,
      @NonNull TextView tvGametime, @NonNull TextView tvMarketstatus) {
    this.rootView = rootView;
    this.llytstarlinegame = llytstarlinegame;
    this.openmarket = openmarket;
    this.tvCloseTime = tvCloseTime;
    this.tvDigit = tvDigit;
    this.tvGametime = tvGametime;
    this.tvMarketstatus = tvMarketstatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStarlinegetgamesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStarlinegetgamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below rather than by the inflater. A true attachToParent with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_starlinegetgames, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStarlinegetgamesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is used directly instead of being searched for, because findChildViewById only
      // looks at views below rootView. A root that is not a CardView fails here with
      // ClassCastException before any lookup runs.
      CardView llytstarlinegame = (CardView) rootView;

      id = R.id.openmarket;
      // In this layout openmarket is typed ImageButton, while the itemgetgameslist binding types a
      // view with the same id as TextView. The type therefore depends on which layout is bound.
      ImageButton openmarket = ViewBindings.findChildViewById(rootView, id);
      if (openmarket == null) {
        break missingId;
      }

      id = R.id.tv_closeTime;
      TextView tvCloseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseTime == null) {
        break missingId;
      }

      id = R.id.tv_digit;
      TextView tvDigit = ViewBindings.findChildViewById(rootView, id);
      if (tvDigit == null) {
        break missingId;
      }

      id = R.id.tv_gametime;
      TextView tvGametime = ViewBindings.findChildViewById(rootView, id);
      if (tvGametime == null) {
        break missingId;
      }

      id = R.id.tv_marketstatus;
      TextView tvMarketstatus = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketstatus == null) {
        break missingId;
      }

      return new ItemStarlinegetgamesBinding((CardView) rootView, llytstarlinegame, openmarket,
          tvCloseTime, tvDigit, tvGametime, tvMarketstatus);
    }
    // Only reached through a break. id names the first view, in the order of the lookups above,
    // that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
