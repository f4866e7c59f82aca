/*
 * Gives typed access to the views of camp_item_discussion_message_v2: a RelativeLayout row with
 * avatars and name labels on both sides, a body LinearLayout, a content frame, a status row, an
 * image and two text labels, one of them a HksztTextView. Creation always goes through bind,
 * either directly on an existing root or after one of the inflate overloads builds the hierarchy.
 * bind checks all ten children in a fixed order before constructing the holder, so an instance
 * never holds a null field.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.HksztTextView;

public final class CampItemDiscussionMessageV2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageFilterView avatarLeft;

  @NonNull
  public final ImageFilterView avatarRight;

  @NonNull
  public final LinearLayout campItemBody;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivQa;

  /**
   * Typed as AppCompatTextView here, unlike the plain TextView under the same id in
   * CampItemDiscussionMessageBinding. Code that handles both bindings must match each class's
   * field type.
   */
  @NonNull
  public final AppCompatTextView leftName;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final AppCompatTextView rightName;

  /**
   * Declared with the custom HksztTextView type, so the layout must place that class under
   * tv_author_explain. A plain TextView there would throw ClassCastException at the typed lookup
   * rather than the missing-view exception.
   */
  @NonNull
  public final HksztTextView tvAuthorExplain;

  @NonNull
  public final TextView tvReplayTime;

  /**
   * Only bind calls this, after every lookup has succeeded. The argument order must match the
   * order bind passes them in.
   */
  private CampItemDiscussionMessageV2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageFilterView avatarLeft, @NonNull ImageFilterView avatarRight,
      @NonNull LinearLayout campItemBody, @NonNull FrameLayout flContent, @NonNull ImageView ivQa,
      @NonNull AppCompatTextView leftName, @NonNull LinearLayout llStatus,
      @NonNull AppCompatTextView rightName, @NonNull HksztTextView tvAuthorExplain,
      @NonNull TextView tvReplayTime) {
    this.rootView = rootView;
    this.avatarLeft = avatarLeft;
    this.avatarRight = avatarRight;
    this.campItemBody = campItemBody;
    this.flContent = flContent;
    this.ivQa = ivQa;
    this.leftName = leftName;
    this.llStatus = llStatus;
    this.rightName = rightName;
    this.tvAuthorExplain = tvAuthorExplain;
    this.tvReplayTime = tvReplayTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached row with no parent layout params.
   */
  @NonNull
  public static CampItemDiscussionMessageV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach forced off and adds the root itself when asked. Passing parent still lets
   * the inflater read the root's layout attributes against that parent. A true attachToParent with
   * a null parent fails at addView.
   */
  @NonNull
  public static CampItemDiscussionMessageV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.camp_item_discussion_message_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ten lookups run in declared order, and the first missing id ends the block. After they all
   * pass, rootView is cast to RelativeLayout, so a root of another type throws ClassCastException.
   */
  @NonNull
  public static CampItemDiscussionMessageV2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.avatar_left;
      ImageFilterView avatarLeft = ViewBindings.findChildViewById(rootView, id);
      if (avatarLeft == null) {
        break missingId;
      }

      id = R.id.avatar_right;
      ImageFilterView avatarRight = ViewBindings.findChildViewById(rootView, id);
      if (avatarRight == null) {
        break missingId;
      }

      id = R.id.camp_item_body;
      LinearLayout campItemBody = ViewBindings.findChildViewById(rootView, id);
      if (campItemBody == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_qa;
      ImageView ivQa = ViewBindings.findChildViewById(rootView, id);
      if (ivQa == null) {
        break missingId;
      }

      id = R.id.left_name;
      AppCompatTextView leftName = ViewBindings.findChildViewById(rootView, id);
      if (leftName == null) {
        break missingId;
      }

      id = R.id.ll_status;
      LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.right_name;
      AppCompatTextView rightName = ViewBindings.findChildViewById(rootView, id);
      if (rightName == null) {
        break missingId;
      }

      id = R.id.tv_author_explain;
      HksztTextView tvAuthorExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorExplain == null) {
        break missingId;
      }

      id = R.id.tv_replay_time;
      TextView tvReplayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReplayTime == null) {
        break missingId;
      }

      return new CampItemDiscussionMessageV2Binding((RelativeLayout) rootView, avatarLeft,
          avatarRight, campItemBody, flContent, ivQa, leftName, llStatus, rightName,
          tvAuthorExplain, tvReplayTime);
    }
    // id holds whichever lookup failed, for example R.id.ll_status if only the status row is
    // absent. Its resource name becomes part of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
