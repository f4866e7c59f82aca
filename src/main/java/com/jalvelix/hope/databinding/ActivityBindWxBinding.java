/*
 * Binds the activity_bind_wx layout, whose root is a RelativeLayout, to seven typed child view
 * references. Both inflate overloads produce a view tree and hand it to bind. bind searches for
 * each child by ID in a fixed order, then either builds the binding or throws an exception naming
 * the first ID it failed to find. wxAvatar is typed as the library class CircleImageView, so the
 * layout element with that ID must be of that class for the assignment cast to succeed.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityBindWxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final RelativeLayout rlCenter;

  /**
   * Typed as Button, so the element with ID tv_bind in the layout must be a Button or a subclass
   * of it; otherwise bind fails with a ClassCastException.
   */
  @NonNull
  public final Button tvBind;

  @NonNull
  public final TextView tvBindStatus;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvRemind;

  @NonNull
  public final CircleImageView wxAvatar;

  private ActivityBindWxBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivStatus,
      @NonNull RelativeLayout rlCenter, @NonNull Button tvBind, @NonNull TextView tvBindStatus,
      @NonNull TextView tvNickName, @NonNull TextView tvRemind, @NonNull CircleImageView wxAvatar) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.rlCenter = rlCenter;
    this.tvBind = tvBind;
    this.tvBindStatus = tvBindStatus;
    this.tvNickName = tvNickName;
    this.tvRemind = tvRemind;
    this.wxAvatar = wxAvatar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindWxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent; placing getRoot() into a hierarchy is left to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag stays false even when attaching, because inflate with attach true returns
    // the parent instead of the inflated root, and bind would then search the wrong view. addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.activity_bind_wx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindWxBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.iv_status;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when the ID is absent. A null sends control straight to the exception after the block.
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.rl_center;
      RelativeLayout rlCenter = ViewBindings.findChildViewById(rootView, id);
      if (rlCenter == null) {
        break missingId;
      }

      id = R.id.tv_bind;
      Button tvBind = ViewBindings.findChildViewById(rootView, id);
      if (tvBind == null) {
        break missingId;
      }

      id = R.id.tv_bind_status;
      TextView tvBindStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBindStatus == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_remind;
      TextView tvRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvRemind == null) {
        break missingId;
      }

      id = R.id.wx_avatar;
      CircleImageView wxAvatar = ViewBindings.findChildViewById(rootView, id);
      if (wxAvatar == null) {
        break missingId;
      }

      return new ActivityBindWxBinding((RelativeLayout) rootView, ivStatus, rlCenter, tvBind,
          tvBindStatus, tvNickName, tvRemind, wxAvatar);
    }
    // getResourceName turns the integer ID into a readable name of the form package:id/entry for
    // the message. It throws Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
