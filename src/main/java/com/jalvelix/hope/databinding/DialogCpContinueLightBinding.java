/*
 * Binds the views of the dialog_cp_continue_light layout to final, typed fields, so callers reach
 * each view without looking it up themselves. Both inflate overloads inflate that layout and pass
 * the root to bind, and a caller can also pass an already inflated root to bind directly. bind
 * finds each required child by ID in a fixed order and stops at the first one that is missing, so
 * any instance it returns holds every view.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.LeafButton;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DialogCpContinueLightBinding implements ViewBinding {
  /**
   * Root of the inflated layout. rootContent refers to the same object, because bind takes both
   * from the one root view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LeafButton btnSubmit;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivElf;

  @NonNull
  public final ImageView ivLightHeart;

  @NonNull
  public final ConstraintLayout rootContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvLightStatus;

  @NonNull
  public final View viewTop;

  private DialogCpContinueLightBinding(@NonNull ConstraintLayout rootView,
      @NonNull LeafButton btnSubmit, @NonNull ConstraintLayout clContent,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivClose, @NonNull ImageView ivElf,
      @NonNull ImageView ivLightHeart, @NonNull ConstraintLayout rootContent,
      @NonNull TextView tvContent, @NonNull TextView tvDay, @NonNull TextView tvLightStatus,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.clContent = clContent;
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.ivElf = ivElf;
    this.ivLightHeart = ivLightHeart;
    this.rootContent = rootContent;
    this.tvContent = tvContent;
    this.tvDay = tvDay;
    this.tvLightStatus = tvLightStatus;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no layout params from a parent.
   */
  @NonNull
  public static DialogCpContinueLightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCpContinueLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the root by hand afterwards. Passing the
    // parent still lets the inflater build layout params that suit it. When attachToParent is true
    // the parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_cp_continue_light, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCpContinueLightBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.btn_submit;
      // findChildViewById searches the root's descendants and returns null when no view has this
      // ID. The result is cast to the declared field type on assignment.
      LeafButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_elf;
      ImageView ivElf = ViewBindings.findChildViewById(rootView, id);
      if (ivElf == null) {
        break missingId;
      }

      id = R.id.iv_light_heart;
      ImageView ivLightHeart = ViewBindings.findChildViewById(rootView, id);
      if (ivLightHeart == null) {
        break missingId;
      }

      // The root itself serves as rootContent, so it needs no lookup and no null check. The cast
      // throws ClassCastException if the given root is not a ConstraintLayout.
      ConstraintLayout rootContent = (ConstraintLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_light_status;
      TextView tvLightStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLightStatus == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      return new DialogCpContinueLightBinding((ConstraintLayout) rootView, btnSubmit, clContent,
          ivAvatar, ivClose, ivElf, ivLightHeart, rootContent, tvContent, tvDay, tvLightStatus,
          viewTop);
    }
    // This is reached only through a break, and id then holds the first ID that was not found. For
    // example, if btn_submit is found but cl_content is not, the message ends with the resource
    // name of cl_content in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
