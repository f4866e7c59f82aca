/*
 * Holds references to the views of the view_course_info_bottom layout, whose root is a
 * RelativeLayout. Both inflate overloads build the tree from that layout and pass its root to
 * bind. bind looks up six required views in a fixed order and builds the object only when all are
 * found; otherwise it throws a NullPointerException naming the first missing id. The root is
 * stored twice, as rootView and as rlBottomView.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class ViewCourseInfoBottomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBottomTest;

  @NonNull
  public final RelativeLayout rlBottomView;

  @NonNull
  public final AppCompatTextView tvStarCount;

  @NonNull
  public final LinearLayout viewSendMessage;

  @NonNull
  public final LinearLayout viewSendVoice;

  @NonNull
  public final LinearLayout viewShare;

  @NonNull
  public final LinearLayout viewTest;

  private ViewCourseInfoBottomBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBottomTest, @NonNull RelativeLayout rlBottomView,
      @NonNull AppCompatTextView tvStarCount, @NonNull LinearLayout viewSendMessage,
      @NonNull LinearLayout viewSendVoice, @NonNull LinearLayout viewShare,
      @NonNull LinearLayout viewTest) {
    this.rootView = rootView;
    this.ivBottomTest = ivBottomTest;
    this.rlBottomView = rlBottomView;
    this.tvStarCount = tvStarCount;
    this.viewSendMessage = viewSendMessage;
    this.viewSendVoice = viewSendVoice;
    this.viewShare = viewShare;
    this.viewTest = viewTest;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCourseInfoBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCourseInfoBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root get layout params suited to parent while the attach
    // is done by hand. With attachToParent true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.view_course_info_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCourseInfoBottomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_bottom_test;
      ImageView ivBottomTest = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomTest == null) {
        break missingId;
      }

      // The root cast comes after the first lookup. A tree lacking iv_bottom_test therefore fails
      // with the missing-view NullPointerException even if its root is not a RelativeLayout; a
      // wrong root type gives a ClassCastException only when that view exists.
      RelativeLayout rlBottomView = (RelativeLayout) rootView;

      id = R.id.tv_star_count;
      // A view found under tv_star_count must be an AppCompatTextView or a subclass, or this
      // assignment throws a ClassCastException.
      AppCompatTextView tvStarCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStarCount == null) {
        break missingId;
      }

      id = R.id.view_send_message;
      LinearLayout viewSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (viewSendMessage == null) {
        break missingId;
      }

      id = R.id.view_send_voice;
      LinearLayout viewSendVoice = ViewBindings.findChildViewById(rootView, id);
      if (viewSendVoice == null) {
        break missingId;
      }

      id = R.id.view_share;
      LinearLayout viewShare = ViewBindings.findChildViewById(rootView, id);
      if (viewShare == null) {
        break missingId;
      }

      id = R.id.view_test;
      LinearLayout viewTest = ViewBindings.findChildViewById(rootView, id);
      if (viewTest == null) {
        break missingId;
      }

      // The root appears twice in this call, cast for rootView and as rlBottomView, so both fields
      // refer to the same object.
      return new ViewCourseInfoBottomBinding((RelativeLayout) rootView, ivBottomTest, rlBottomView,
          tvStarCount, viewSendMessage, viewSendVoice, viewShare, viewTest);
    }
    // The message names the first missing id in check order, for example
    // "com.jalvelix.hope:id/view_share".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
