/*
 * Wraps the dialog_new_star_popup layout so callers get typed references to its nine named child
 * views and its FrameLayout root instead of calling findViewById themselves. Both inflate
 * overloads end in bind, which looks each child up once, in a fixed order. bind then either builds
 * the holder or throws an exception that names the first id it could not find. Every field is
 * final and set only in the private constructor, so one binding always points into a single view
 * tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.ResizableImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DialogNewStarPopupBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, whose return type is narrowed from the View declared by
   * ViewBinding to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ResizableImageView bgView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivCircle;

  @NonNull
  public final ImageView ivElf;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  private DialogNewStarPopupBinding(@NonNull FrameLayout rootView, @NonNull CircleImageView avatar,
      @NonNull ResizableImageView bgView, @NonNull ConstraintLayout clContent,
      @NonNull ImageView ivCircle, @NonNull ImageView ivElf, @NonNull ImageView ivExit,
      @NonNull ImageView ivLabel, @NonNull TextView tvInfo, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.bgView = bgView;
    this.clContent = clContent;
    this.ivCircle = ivCircle;
    this.ivElf = ivElf;
    this.ivExit = ivExit;
    this.ivLabel = ivLabel;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutParams for the root are not generated from its layout_ attributes, so
   * the caller must size or attach it some other way.
   */
  @NonNull
  public static DialogNewStarPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewStarPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so the call returns the layout's own
    // root rather than the parent; bind needs that root. The parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.dialog_new_star_popup, parent, false);
    if (attachToParent) {
      // The parent is only optional when attachToParent is false; null together with true throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewStarPopupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.avatar;
      // The lookup searches the root's descendants, and its generic result is cast on assignment,
      // so a view with this id but another class throws ClassCastException instead of taking the
      // missing branch.
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.bg_view;
      ResizableImageView bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_circle;
      ImageView ivCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle == null) {
        break missingId;
      }

      id = R.id.iv_elf;
      ImageView ivElf = ViewBindings.findChildViewById(rootView, id);
      if (ivElf == null) {
        break missingId;
      }

      id = R.id.iv_exit;
      ImageView ivExit = ViewBindings.findChildViewById(rootView, id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.iv_label;
      ImageView ivLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivLabel == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root cast runs only after all nine lookups succeed, so a non-FrameLayout root with
      // every child present fails with ClassCastException, not the missing-view message.
      return new DialogNewStarPopupBinding((FrameLayout) rootView, avatar, bgView, clContent,
          ivCircle, ivElf, ivExit, ivLabel, tvInfo, tvName);
    }
    // id still holds the failed lookup: if avatar and bg_view are found but cl_content is not, the
    // message ends with the package:id/cl_content resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
