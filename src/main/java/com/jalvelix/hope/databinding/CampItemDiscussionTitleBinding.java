/*
 * Binds the views of the camp_item_discussion_title layout to typed fields, so callers need no id
 * lookups of their own. Both inflate overloads inflate that layout and end in bind, and bind also
 * accepts a root inflated elsewhere. bind resolves nine child views in a fixed order. It returns a
 * binding only when every field is non-null; otherwise it throws, naming the first id it could not
 * find.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class CampItemDiscussionTitleBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind searches for every public view below beneath this root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final Group groupUserFeel;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final ImageView ivFleePlay;

  @NonNull
  public final ImageFilterView ivUserAvatar;

  @NonNull
  public final AppCompatTextView tvPosition;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserFeel;

  @NonNull
  public final FrameLayout viewPlay;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private CampItemDiscussionTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContent, @NonNull Group groupUserFeel, @NonNull ImageView ivFinish,
      @NonNull ImageView ivFleePlay, @NonNull ImageFilterView ivUserAvatar,
      @NonNull AppCompatTextView tvPosition, @NonNull TextView tvTitle, @NonNull TextView tvUserFeel,
      @NonNull FrameLayout viewPlay) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.groupUserFeel = groupUserFeel;
    this.ivFinish = ivFinish;
    this.ivFleePlay = ivFleePlay;
    this.ivUserAvatar = ivUserAvatar;
    this.tvPosition = tvPosition;
    this.tvTitle = tvTitle;
    this.tvUserFeel = tvUserFeel;
    this.viewPlay = viewPlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CampItemDiscussionTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CampItemDiscussionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches separately, so the parent still supplies layout parameters for the
    // root. When attachToParent is true, parent must be non-null, since addView is then called on
    // it.
    View root = inflater.inflate(R.layout.camp_item_discussion_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CampItemDiscussionTitleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name below.
    int id;
    // Any failed lookup breaks out of this block past the return, so id still holds the id that
    // failed. For example, if tv_title is absent, tv_user_feel and view_play are never searched
    // and the message names tv_title.
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.group_user_feel;
      Group groupUserFeel = ViewBindings.findChildViewById(rootView, id);
      if (groupUserFeel == null) {
        break missingId;
      }

      id = R.id.iv_finish;
      ImageView ivFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.iv_flee_play;
      ImageView ivFleePlay = ViewBindings.findChildViewById(rootView, id);
      if (ivFleePlay == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      ImageFilterView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.tv_position;
      AppCompatTextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_feel;
      TextView tvUserFeel = ViewBindings.findChildViewById(rootView, id);
      if (tvUserFeel == null) {
        break missingId;
      }

      id = R.id.view_play;
      FrameLayout viewPlay = ViewBindings.findChildViewById(rootView, id);
      if (viewPlay == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups pass, so a root that is not a
      // ConstraintLayout throws ClassCastException rather than the missing-view error.
      return new CampItemDiscussionTitleBinding((ConstraintLayout) rootView, flContent,
          groupUserFeel, ivFinish, ivFleePlay, ivUserAvatar, tvPosition, tvTitle, tvUserFeel,
          viewPlay);
    }
    // getResourceName gives the full package:type/entry name, so the message points to the exact
    // layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
