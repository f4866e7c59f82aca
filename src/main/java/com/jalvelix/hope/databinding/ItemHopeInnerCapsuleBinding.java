/*
 * Binds the item_hope_inner_capsule layout to typed fields, one for each required child view plus
 * the FrameLayout root. The inflate methods create the tree and delegate to bind. bind checks the
 * eight child IDs in a fixed order and stops at the first one that is missing, throwing with its
 * resource name. Only a fully resolved tree yields an instance, and its references never change
 * afterwards.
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

public final class ItemHopeInnerCapsuleBinding implements ViewBinding {
  /**
   * Returned by getRoot; none of the public fields alias it, unlike the layouts whose root doubles
   * as a named view.
   */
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

  private ItemHopeInnerCapsuleBinding(@NonNull FrameLayout rootView, @NonNull CardView cardView,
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
    return rootView;
  }

  @NonNull
  public static ItemHopeInnerCapsuleBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflated root is neither attached nor given layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHopeInnerCapsuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here. If attachToParent is true, parent must
    // be non-null, because the view is then added to it directly.
    View root = inflater.inflate(R.layout.item_hope_inner_capsule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHopeInnerCapsuleBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so the error path below reports exactly which child was
    // missing.
    int id;
    // Each null lookup breaks out of this block. For example, if card_view and fl_hope are found
    // but rl_maturity is not, execution skips the rest, and id is R.id.rl_maturity when the
    // exception is built.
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

      // The root is cast only here, after all eight lookups, so a root that is not a FrameLayout
      // throws ClassCastException only once every ID has been found.
      return new ItemHopeInnerCapsuleBinding((FrameLayout) rootView, cardView, flHope, rlMaturity,
          roundHope, roundMask, tvExpire, tvHourMinute, tvYearMonthDay);
    }
    // getResourceName turns the numeric ID into its package:type/entry form for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
