/*
 * Holds typed references to the ten required child views of the item_time_line_meet layout, whose
 * root is a LinearLayout. The two inflate overloads build the view tree and pass its root to bind.
 * bind looks up each child by ID in a fixed order, from fl_time to view_foot, and calls the
 * private constructor only after all ten are found. A missing child aborts with a
 * NullPointerException naming that ID, so an instance always has every field set.
 */
package com.jalvelix.hope.databinding;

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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemTimeLineMeetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flTime;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivBgYear;

  /**
   * line and viewFoot are held as plain View, so any view class with those IDs satisfies the
   * lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvMonthDay;

  @NonNull
  public final TextView tvPoem;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final View viewFoot;

  private ItemTimeLineMeetBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flTime,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivBgYear, @NonNull View line,
      @NonNull RelativeLayout rlContent, @NonNull TextView tvInfo, @NonNull TextView tvMonthDay,
      @NonNull TextView tvPoem, @NonNull TextView tvYear, @NonNull View viewFoot) {
    this.rootView = rootView;
    this.flTime = flTime;
    this.ivAvatar = ivAvatar;
    this.ivBgYear = ivBgYear;
    this.line = line;
    this.rlContent = rlContent;
    this.tvInfo = tvInfo;
    this.tvMonthDay = tvMonthDay;
    this.tvPoem = tvPoem;
    this.tvYear = tvYear;
    this.viewFoot = viewFoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimeLineMeetBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes have no container to turn them into layout
    // params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimeLineMeetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root that bind expects; attachment, if asked
    // for, is done by addView below.
    View root = inflater.inflate(R.layout.item_time_line_meet, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeLineMeetBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.fl_time;
      FrameLayout flTime = ViewBindings.findChildViewById(rootView, id);
      if (flTime == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_bg_year;
      ImageView ivBgYear = ViewBindings.findChildViewById(rootView, id);
      if (ivBgYear == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_month_day;
      TextView tvMonthDay = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthDay == null) {
        break missingId;
      }

      id = R.id.tv_poem;
      TextView tvPoem = ViewBindings.findChildViewById(rootView, id);
      if (tvPoem == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.view_foot;
      View viewFoot = ViewBindings.findChildViewById(rootView, id);
      if (viewFoot == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another root type throws ClassCastException.
      return new ItemTimeLineMeetBinding((LinearLayout) rootView, flTime, ivAvatar, ivBgYear, line,
          rlContent, tvInfo, tvMonthDay, tvPoem, tvYear, viewFoot);
    }
    // Reports only the first failure in check order: with both tv_poem and view_foot absent,
    // tv_poem is checked first and is the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
