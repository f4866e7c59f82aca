/*
 * Wraps a RelativeLayout-rooted layout with an inner RelativeLayout, a LinearLayout and four
 * TextViews, and exposes each as a typed field. inflate hands the inflated root to bind, which
 * finds all six children by id and throws on the first missing one. Unlike layouts whose content
 * field is the root, content here is a separate child found by R.id.content.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class DialogCouponInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final LinearLayout time;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final TextView tvYear;

  private DialogCouponInfoBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout content,
      @NonNull LinearLayout time, @NonNull TextView tvHour, @NonNull TextView tvInfo,
      @NonNull TextView tvTop, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.content = content;
    this.time = time;
    this.tvHour = tvHour;
    this.tvInfo = tvInfo;
    this.tvTop = tvTop;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCouponInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCouponInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; a true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_coupon_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCouponInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // content is looked up like the others, so the root must contain a RelativeLayout with this
      // id rather than be one.
      id = R.id.content;
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // Lookups run in field order; if both time and tv_hour are missing, the message names time,
      // since the block exits at the first failure.
      id = R.id.time;
      LinearLayout time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      return new DialogCouponInfoBinding((RelativeLayout) rootView, content, time, tvHour, tvInfo,
          tvTop, tvYear);
    }
    // This is reached only by a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
