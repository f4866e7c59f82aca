/*
 * Holds typed references to the views of the activity_hope_coin_info layout, including an avatar
 * typed as CircleImageView from the hdodenhof circleimageview library. inflate inflates the layout
 * without attaching it, adds it to the parent only when asked, and hands the root to bind. bind
 * looks up the fifteen child views by id in a fixed order and builds the object only if every one
 * is found. Otherwise it throws with the resource name of the first id that was missing. The root
 * must be a RelativeLayout, because bind casts it.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityHopeCoinInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The layout must declare a CircleImageView, or a subclass of it, under iv_avatar. Otherwise the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivIndex;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final ImageView ivWealth;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlIndex;

  @NonNull
  public final RelativeLayout rlRank;

  @NonNull
  public final RelativeLayout rlWealthValue;

  @NonNull
  public final TextView tvAddressCount;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvRemind;

  @NonNull
  public final TextView tvWealth;

  /**
   * Typed as plain View, so any view class under view_circle is accepted.
   */
  @NonNull
  public final View viewCircle;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private ActivityHopeCoinInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivIndex, @NonNull ImageView ivRank,
      @NonNull ImageView ivWealth, @NonNull RelativeLayout rlContent,
      @NonNull RelativeLayout rlIndex, @NonNull RelativeLayout rlRank,
      @NonNull RelativeLayout rlWealthValue, @NonNull TextView tvAddressCount,
      @NonNull TextView tvIndex, @NonNull TextView tvName, @NonNull TextView tvRank,
      @NonNull TextView tvRemind, @NonNull TextView tvWealth, @NonNull View viewCircle) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivIndex = ivIndex;
    this.ivRank = ivRank;
    this.ivWealth = ivWealth;
    this.rlContent = rlContent;
    this.rlIndex = rlIndex;
    this.rlRank = rlRank;
    this.rlWealthValue = rlWealthValue;
    this.tvAddressCount = tvAddressCount;
    this.tvIndex = tvIndex;
    this.tvName = tvName;
    this.tvRank = tvRank;
    this.tvRemind = tvRemind;
    this.tvWealth = tvWealth;
    this.viewCircle = viewCircle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHopeCoinInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent. The root stays detached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHopeCoinInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed regardless of attachToParent so that the inflater returns the layout root
    // and not the parent. Parent is still used to create the root's layout params.
    View root = inflater.inflate(R.layout.activity_hope_coin_info, parent, false);
    // parent must be non-null when this is true. The root is attached before bind runs, so it
    // stays attached even if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHopeCoinInfoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      // A null result means no view under the root has the id. A non-null view of another class
      // fails the implicit cast to CircleImageView.
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_index;
      ImageView ivIndex = ViewBindings.findChildViewById(rootView, id);
      if (ivIndex == null) {
        break missingId;
      }

      id = R.id.iv_rank;
      ImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.iv_wealth;
      ImageView ivWealth = ViewBindings.findChildViewById(rootView, id);
      if (ivWealth == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rl_index;
      RelativeLayout rlIndex = ViewBindings.findChildViewById(rootView, id);
      if (rlIndex == null) {
        break missingId;
      }

      id = R.id.rl_rank;
      RelativeLayout rlRank = ViewBindings.findChildViewById(rootView, id);
      if (rlRank == null) {
        break missingId;
      }

      id = R.id.rl_wealth_value;
      RelativeLayout rlWealthValue = ViewBindings.findChildViewById(rootView, id);
      if (rlWealthValue == null) {
        break missingId;
      }

      id = R.id.tv_address_count;
      TextView tvAddressCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressCount == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_remind;
      TextView tvRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvRemind == null) {
        break missingId;
      }

      id = R.id.tv_wealth;
      TextView tvWealth = ViewBindings.findChildViewById(rootView, id);
      if (tvWealth == null) {
        break missingId;
      }

      id = R.id.view_circle;
      View viewCircle = ViewBindings.findChildViewById(rootView, id);
      if (viewCircle == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups return non-null. The cast to RelativeLayout follows
      // them, so missing children are reported first.
      return new ActivityHopeCoinInfoBinding((RelativeLayout) rootView, ivAvatar, ivIndex, ivRank,
          ivWealth, rlContent, rlIndex, rlRank, rlWealthValue, tvAddressCount, tvIndex, tvName,
          tvRank, tvRemind, tvWealth, viewCircle);
    }
    // For example, if ivAvatar is found but iv_index is absent, id still holds R.id.iv_index, so
    // the message names iv_index and no later view is searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
