/*
 * Binds a layout rooted at a ConstraintLayout, holding three TextViews and an ImageFilterView, to
 * typed fields. Both inflate overloads end in bind. bind resolves bg_select, switch_bg, tv_today
 * and tv_tomorrow in that order. It returns a complete instance or throws a NullPointerException
 * naming the first id it could not find.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class ViewLifeDaySwitchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, so the view with id bg_select must be a TextView for bind to succeed.
   */
  @NonNull
  public final TextView bgSelect;

  @NonNull
  public final ImageFilterView switchBg;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final TextView tvTomorrow;

  private ViewLifeDaySwitchBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bgSelect,
      @NonNull ImageFilterView switchBg, @NonNull TextView tvToday, @NonNull TextView tvTomorrow) {
    this.rootView = rootView;
    this.bgSelect = bgSelect;
    this.switchBg = switchBg;
    this.tvToday = tvToday;
    this.tvTomorrow = tvTomorrow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLifeDaySwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no container layout params and is left unattached for the caller to
    // add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLifeDaySwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attachToParent decides attachment below, and true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.view_life_day_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing id throws with the root already attached.
    return bind(root);
  }

  @NonNull
  public static ViewLifeDaySwitchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each failed lookup breaks with id set to that view, so, for example, an absent switch_bg is
    // reported even if tv_today is absent too.
    missingId: {
      id = R.id.bg_select;
      TextView bgSelect = ViewBindings.findChildViewById(rootView, id);
      if (bgSelect == null) {
        break missingId;
      }

      id = R.id.switch_bg;
      ImageFilterView switchBg = ViewBindings.findChildViewById(rootView, id);
      if (switchBg == null) {
        break missingId;
      }

      id = R.id.tv_today;
      TextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      id = R.id.tv_tomorrow;
      TextView tvTomorrow = ViewBindings.findChildViewById(rootView, id);
      if (tvTomorrow == null) {
        break missingId;
      }

      // The cast is reached only after all four lookups succeed; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new ViewLifeDaySwitchBinding((ConstraintLayout) rootView, bgSelect, switchBg, tvToday,
          tvTomorrow);
    }
    // Only a break reaches this, with id holding the first absent id, which getResourceName turns
    // into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
