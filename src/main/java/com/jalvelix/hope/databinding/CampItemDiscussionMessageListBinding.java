/*
 * Binds the camp_item_discussion_message_list layout: a ConstraintLayout root holding a guide
 * block, two dashed dividers, an avatar, a time label, a RecyclerView for messages and an included
 * voice-play sub-layout. Each inflate overload funnels into bind, which resolves every required
 * child by id and then wraps the included sub-layout in its own binding. Callers reach the
 * included views through viewPlay rather than through this class's own fields.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.DashView;

public final class CampItemDiscussionMessageListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clGuide;

  @NonNull
  public final DashView dashLeft;

  @NonNull
  public final DashView dashRight;

  @NonNull
  public final ImageFilterView ivElfAvatar;

  @NonNull
  public final RecyclerView rvMessage;

  @NonNull
  public final AppCompatTextView tvElfTime;

  /**
   * Nested binding for the included sub-layout. Its root is the view found under R.id.view_play,
   * and its inner views are reached through its own fields.
   */
  @NonNull
  public final GuideVoicePlayViewBinding viewPlay;

  private CampItemDiscussionMessageListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGuide, @NonNull DashView dashLeft, @NonNull DashView dashRight,
      @NonNull ImageFilterView ivElfAvatar, @NonNull RecyclerView rvMessage,
      @NonNull AppCompatTextView tvElfTime, @NonNull GuideVoicePlayViewBinding viewPlay) {
    this.rootView = rootView;
    this.clGuide = clGuide;
    this.dashLeft = dashLeft;
    this.dashRight = dashRight;
    this.ivElfAvatar = ivElfAvatar;
    this.rvMessage = rvMessage;
    this.tvElfTime = tvElfTime;
    this.viewPlay = viewPlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent and no attach, so the caller must add getRoot() to a
   * container itself.
   */
  @NonNull
  public static CampItemDiscussionMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, is used only to build layout params during inflation. Attaching is
   * done afterwards with addView, which needs parent to be non-null whenever attachToParent is
   * true.
   */
  @NonNull
  public static CampItemDiscussionMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.camp_item_discussion_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first null, so a layout lacking both dash_left and
   * rv_message reports only dash_left. findChildViewById searches below rootView and never matches
   * rootView itself.
   */
  @NonNull
  public static CampItemDiscussionMessageListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cl_guide;
      ConstraintLayout clGuide = ViewBindings.findChildViewById(rootView, id);
      if (clGuide == null) {
        break missingId;
      }

      id = R.id.dash_left;
      DashView dashLeft = ViewBindings.findChildViewById(rootView, id);
      if (dashLeft == null) {
        break missingId;
      }

      id = R.id.dash_right;
      DashView dashRight = ViewBindings.findChildViewById(rootView, id);
      if (dashRight == null) {
        break missingId;
      }

      id = R.id.iv_elf_avatar;
      ImageFilterView ivElfAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivElfAvatar == null) {
        break missingId;
      }

      id = R.id.rv_message;
      RecyclerView rvMessage = ViewBindings.findChildViewById(rootView, id);
      if (rvMessage == null) {
        break missingId;
      }

      id = R.id.tv_elf_time;
      AppCompatTextView tvElfTime = ViewBindings.findChildViewById(rootView, id);
      if (tvElfTime == null) {
        break missingId;
      }

      id = R.id.view_play;
      // Looked up as a plain View because its type is decided by the included layout. Only after
      // the null check is it handed to GuideVoicePlayViewBinding.bind.
      View viewPlay = ViewBindings.findChildViewById(rootView, id);
      if (viewPlay == null) {
        break missingId;
      }
      GuideVoicePlayViewBinding binding_viewPlay = GuideVoicePlayViewBinding.bind(viewPlay);

      return new CampItemDiscussionMessageListBinding((ConstraintLayout) rootView, clGuide, dashLeft,
          dashRight, ivElfAvatar, rvMessage, tvElfTime, binding_viewPlay);
    }
    // Reached only by a break, with id set to the failing lookup. The resource name makes the
    // exception message readable instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
