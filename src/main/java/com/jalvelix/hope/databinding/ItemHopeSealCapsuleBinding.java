/*
 * Holds typed references to the views of the item_hope_seal_capsule layout, whose root is a
 * FrameLayout. inflate creates the view tree and delegates to bind. bind requires all eight child
 * views to be present and otherwise throws NullPointerException naming the first missing id.
 * getRoot returns the root given to bind.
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

public final class ItemHopeSealCapsuleBinding implements ViewBinding {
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
   * Reached only from bind, once all eight lookups have returned non-null views.
   */
  private ItemHopeSealCapsuleBinding(@NonNull FrameLayout rootView, @NonNull CardView cardView,
      @NonNull FrameLayout flHope, @NonNull RelativeLayout rlMaturity,
      @NonNull RoundAngleFrameLayout roundHope, @NonNull View roundMask, @NonNull TextView tvExpire,
      @NonNull TextView tvHourMinute, @NonNull TextView tvYearMonthDay) {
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
  public static ItemHopeSealCapsuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no container supplies layout parameters, and the returned root is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHopeSealCapsuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout root and not the parent. The
    // optional addView afterwards requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_hope_seal_capsule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHopeSealCapsuleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    // id is set before each lookup so that a break leaves it naming the missing view. Lookups stop
    // at the first failure, so only one missing id is ever reported.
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
      // RoundAngleFrameLayout is a project widget, and the generic lookup casts to it on
      // assignment, so a different view type under round_hope throws ClassCastException.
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

      // The root must be a FrameLayout. This cast runs only after all eight lookups succeed, so a
      // root of another type that also lacks a child reports the missing id rather than
      // ClassCastException.
      return new ItemHopeSealCapsuleBinding((FrameLayout) rootView, cardView, flHope, rlMaturity,
          roundHope, roundMask, tvExpire, tvHourMinute, tvYearMonthDay);
    }
    // Example: if tv_expire is absent, the message is the fixed prefix followed by the resource
    // name ending in id/tv_expire.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
