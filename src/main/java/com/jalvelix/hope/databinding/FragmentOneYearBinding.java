/*
 * Gives typed, non-null handles to the views of the fragment_one_year layout. inflate builds the
 * tree and hands its root to bind, which takes the root itself by a cast and then finds eight
 * children by ID in a fixed order. The root is stored twice, as the private root and as the public
 * activityNotTarget field, so both refer to one object. Any child that is absent stops binding
 * with an exception naming its ID.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentOneYearBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Always the same RelativeLayout as rootView and getRoot, because bind passes the one root
   * object for both.
   */
  @NonNull
  public final RelativeLayout activityNotTarget;

  /**
   * Typed as plain View, so a view of any class with this ID is accepted.
   */
  @NonNull
  public final View feedbackMessage;

  @NonNull
  public final FrameLayout flNotData;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final LinearLayout llMyTarget;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout rlLeftTop;

  @NonNull
  public final TextView tvTitle;

  private FragmentOneYearBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityNotTarget, @NonNull View feedbackMessage,
      @NonNull FrameLayout flNotData, @NonNull CircleImageView ivAvatar,
      @NonNull ImageView ivMenu, @NonNull LinearLayout llMyTarget, @NonNull ProgressBar progress,
      @NonNull RelativeLayout rlLeftTop, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.activityNotTarget = activityNotTarget;
    this.feedbackMessage = feedbackMessage;
    this.flNotData = flNotData;
    this.ivAvatar = ivAvatar;
    this.ivMenu = ivMenu;
    this.llMyTarget = llMyTarget;
    this.progress = progress;
    this.rlLeftTop = rlLeftTop;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOneYearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOneYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below rather than to the inflater. A non-null parent still
    // supplies layout params for the root even when it is not attached.
    View root = inflater.inflate(R.layout.fragment_one_year, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOneYearBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is bound by this cast rather than by a lookup, so a root that is not a
      // RelativeLayout throws ClassCastException before any child ID is checked.
      RelativeLayout rlTop = (RelativeLayout) rootView;

      // Each failure breaks to the throw below with id still set to the ID that was not found.
      id = R.id.feedback_message;
      View feedbackMessage = ViewBindings.findChildViewById(rootView, id);
      if (feedbackMessage == null) {
        break missingId;
      }

      id = R.id.fl_not_data;
      FrameLayout flNotData = ViewBindings.findChildViewById(rootView, id);
      if (flNotData == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.ll_my_target;
      LinearLayout llMyTarget = ViewBindings.findChildViewById(rootView, id);
      if (llMyTarget == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rl_left_top;
      RelativeLayout rlLeftTop = ViewBindings.findChildViewById(rootView, id);
      if (rlLeftTop == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rlTop fills both the root argument and the activityNotTarget argument.
      return new FragmentOneYearBinding(rlTop, rlTop, feedbackMessage, flNotData, ivAvatar, ivMenu,
          llMyTarget, progress, rlLeftTop, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
