/*
 * Gives typed, non-null access to the eight id'd views of the item_seal_capsule layout, whose root
 * is a FrameLayout. inflate always inflates without attaching, adds the root to parent only when
 * asked, and then passes the root to bind. bind looks up each id in a fixed order inside a
 * labelled block. The first lookup that returns null breaks out of the block, and the id that
 * failed is turned into its resource name for a NullPointerException. The constructor runs only
 * after every lookup has succeeded, so each field holds a view that was found.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.roundedview.RoundAngleFrameLayout;

public final class ItemSealCapsuleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final FrameLayout flHope;

  @NonNull
  public final RelativeLayout rlMaturity;

  @NonNull
  public final RoundAngleFrameLayout roundHope;

  @NonNull
  public final View roundMask;

  @NonNull
  public final TextView tvExpire;

  @NonNull
  public final TextView tvHourMinute;

  @NonNull
  public final TextView tvYearMonthDay;

  /**
   * Private so that instances come only from bind, which has already checked that each view is
   * present.
   */
  private ItemSealCapsuleBinding(@NonNull FrameLayout rootView, @NonNull CardView cardView,
      @NonNull FrameLayout flHope, @NonNull RelativeLayout rlMaturity,
      @NonNull RoundAngleFrameLayout roundHope, @NonNull View roundMask,
      @NonNull TextView tvExpire, @NonNull TextView tvHourMinute,
      @NonNull TextView tvYearMonthDay) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.flHope = flHope;
    this.rlMaturity = rlMaturity;
    this.roundHope = roundHope;
    this.roundMask = roundMask;
    this.tvExpire = tvExpire;
    this.tvHourMinute = tvHourMinute;
    this.tvYearMonthDay = tvYearMonthDay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout that bind received.
    return rootView;
  }

  @NonNull
  public static ItemSealCapsuleBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and gives the inflater no container from which to
    // build layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSealCapsuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below means the root is attached only after
    // inflation, while parent still supplies its layout params.
    View root = inflater.inflate(R.layout.item_seal_capsule, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSealCapsuleBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so the failure path can name the view that was missing.
    int id;
    // Each break skips the remaining lookups and the return, and lands on the exception below.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.fl_hope;
      FrameLayout flHope = ViewBindings.findChildViewById(rootView, id);
      if (flHope == null) {
        break missingId;
      }

      id = R.id.rl_maturity;
      RelativeLayout rlMaturity = ViewBindings.findChildViewById(rootView, id);
      if (rlMaturity == null) {
        break missingId;
      }

      id = R.id.round_hope;
      RoundAngleFrameLayout roundHope = ViewBindings.findChildViewById(rootView, id);
      if (roundHope == null) {
        break missingId;
      }

      id = R.id.round_mask;
      View roundMask = ViewBindings.findChildViewById(rootView, id);
      if (roundMask == null) {
        break missingId;
      }

      id = R.id.tv_expire;
      TextView tvExpire = ViewBindings.findChildViewById(rootView, id);
      if (tvExpire == null) {
        break missingId;
      }

      id = R.id.tv_hour_minute;
      TextView tvHourMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvHourMinute == null) {
        break missingId;
      }

      id = R.id.tv_year_month_day;
      TextView tvYearMonthDay = ViewBindings.findChildViewById(rootView, id);
      if (tvYearMonthDay == null) {
        break missingId;
      }

      // The cast requires rootView to be a FrameLayout, otherwise it throws ClassCastException.
      return new ItemSealCapsuleBinding((FrameLayout) rootView, cardView, flHope, rlMaturity,
          roundHope, roundMask, tvExpire, tvHourMinute, tvYearMonthDay);
    }
    // If the second lookup failed, for example, the message ends with the package name followed by
    // :id/fl_hope.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
