/*
 * Holds typed references to the views of the item_target_history layout so callers can reach them
 * without repeated lookups. Both inflate methods build the view tree and hand its root to bind.
 * bind looks up the eight child views by ID in a fixed order and only then calls the private
 * constructor. If any child is absent, bind throws instead of returning, so a constructed instance
 * always has every field set.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.DashView;

public final class ItemTargetHistoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public view field is assigned once in the constructor and is non-null, because bind
   * refuses to construct the object when any lookup fails.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final DashView dashView;

  @NonNull
  public final TextView ivAge;

  @NonNull
  public final LinearLayout llAge;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvLightCount;

  @NonNull
  public final TextView tvTime;

  private ItemTargetHistoryBinding(@NonNull FrameLayout rootView, @NonNull CardView cardView,
      @NonNull DashView dashView, @NonNull TextView ivAge, @NonNull LinearLayout llAge,
      @NonNull LinearLayout llContent, @NonNull TextView tvAge, @NonNull TextView tvLightCount,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.dashView = dashView;
    this.ivAge = ivAge;
    this.llAge = llAge;
    this.llContent = llContent;
    this.tvAge = tvAge;
    this.tvLightCount = tvLightCount;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTargetHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes have no container to turn them
    // into layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTargetHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, while a
    // non-null parent still supplies matching layout params; attachment happens separately below.
    View root = inflater.inflate(R.layout.item_target_history, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; with null, this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTargetHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // The labeled block lets each failed lookup break out to the single error path below, with id
    // still holding the ID that was not found.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.dash_view;
      DashView dashView = ViewBindings.findChildViewById(rootView, id);
      if (dashView == null) {
        break missingId;
      }

      id = R.id.iv_age;
      TextView ivAge = ViewBindings.findChildViewById(rootView, id);
      if (ivAge == null) {
        break missingId;
      }

      id = R.id.ll_age;
      LinearLayout llAge = ViewBindings.findChildViewById(rootView, id);
      if (llAge == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_light_count;
      TextView tvLightCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLightCount == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the root of this layout to be a FrameLayout; binding any other root view
      // type throws ClassCastException.
      return new ItemTargetHistoryBinding((FrameLayout) rootView, cardView, dashView, ivAge, llAge,
          llContent, tvAge, tvLightCount, tvTime);
    }
    // Only the first missing ID is reported: if both tv_age and tv_time were absent, checking
    // stops at tv_age and the message names it in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
