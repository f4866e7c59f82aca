/*
 * Gives typed access to the fifteen child views of the activity_bind_account layout, whose root is
 * a LinearLayout. Either inflate overload inflates the layout and passes its root to bind. bind
 * finds each child by ID in field order and constructs the binding only when all of them are
 * present. The first missing view ends the process with an exception naming its resource. There is
 * no nested binding, and no field refers to the root apart from the private one behind getRoot.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityBindAccountBinding implements ViewBinding {
  /**
   * The only reference to the root in this class; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clEmail;

  @NonNull
  public final ConstraintLayout clQq;

  @NonNull
  public final ConstraintLayout clWeixin;

  @NonNull
  public final FrameLayout flUnbindEmail;

  @NonNull
  public final FrameLayout flUnbindQq;

  @NonNull
  public final FrameLayout flUnbindWx;

  @NonNull
  public final ImageView ivEmail;

  @NonNull
  public final ImageView ivQq;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvQqNumber;

  @NonNull
  public final TextView tvUnbindEmail;

  @NonNull
  public final TextView tvUnbindQq;

  @NonNull
  public final TextView tvUnbindWx;

  @NonNull
  public final TextView tvWxName;

  @NonNull
  public final CircleImageView wxAvatar;

  /**
   * Called only by bind after all fifteen lookups have succeeded, so each public field is
   * non-null.
   */
  private ActivityBindAccountBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clEmail, @NonNull ConstraintLayout clQq,
      @NonNull ConstraintLayout clWeixin, @NonNull FrameLayout flUnbindEmail,
      @NonNull FrameLayout flUnbindQq, @NonNull FrameLayout flUnbindWx, @NonNull ImageView ivEmail,
      @NonNull ImageView ivQq, @NonNull TextView tvEmail, @NonNull TextView tvQqNumber,
      @NonNull TextView tvUnbindEmail, @NonNull TextView tvUnbindQq, @NonNull TextView tvUnbindWx,
      @NonNull TextView tvWxName, @NonNull CircleImageView wxAvatar) {
    this.rootView = rootView;
    this.clEmail = clEmail;
    this.clQq = clQq;
    this.clWeixin = clWeixin;
    this.flUnbindEmail = flUnbindEmail;
    this.flUnbindQq = flUnbindQq;
    this.flUnbindWx = flUnbindWx;
    this.ivEmail = ivEmail;
    this.ivQq = ivQq;
    this.tvEmail = tvEmail;
    this.tvQqNumber = tvQqNumber;
    this.tvUnbindEmail = tvUnbindEmail;
    this.tvUnbindQq = tvUnbindQq;
    this.tvUnbindWx = tvUnbindWx;
    this.tvWxName = tvWxName;
    this.wxAvatar = wxAvatar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root itself, as bind requires. A
    // given parent still supplies its layout params before the manual attach below.
    View root = inflater.inflate(R.layout.activity_bind_account, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindAccountBinding bind(@NonNull View rootView) {
    int id;
    // A found view falls through to the next lookup. A miss breaks to the throw below, with id
    // still naming the failed view.
    missingId: {
      // id is updated before every lookup so it always names the view most recently searched for.
      id = R.id.cl_email;
      ConstraintLayout clEmail = ViewBindings.findChildViewById(rootView, id);
      if (clEmail == null) {
        break missingId;
      }

      id = R.id.cl_qq;
      ConstraintLayout clQq = ViewBindings.findChildViewById(rootView, id);
      if (clQq == null) {
        break missingId;
      }

      id = R.id.cl_weixin;
      ConstraintLayout clWeixin = ViewBindings.findChildViewById(rootView, id);
      if (clWeixin == null) {
        break missingId;
      }

      id = R.id.fl_unbind_email;
      FrameLayout flUnbindEmail = ViewBindings.findChildViewById(rootView, id);
      if (flUnbindEmail == null) {
        break missingId;
      }

      id = R.id.fl_unbind_qq;
      FrameLayout flUnbindQq = ViewBindings.findChildViewById(rootView, id);
      if (flUnbindQq == null) {
        break missingId;
      }

      id = R.id.fl_unbind_wx;
      FrameLayout flUnbindWx = ViewBindings.findChildViewById(rootView, id);
      if (flUnbindWx == null) {
        break missingId;
      }

      id = R.id.iv_email;
      ImageView ivEmail = ViewBindings.findChildViewById(rootView, id);
      if (ivEmail == null) {
        break missingId;
      }

      id = R.id.iv_qq;
      ImageView ivQq = ViewBindings.findChildViewById(rootView, id);
      if (ivQq == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_qq_number;
      TextView tvQqNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvQqNumber == null) {
        break missingId;
      }

      id = R.id.tv_unbind_email;
      TextView tvUnbindEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvUnbindEmail == null) {
        break missingId;
      }

      id = R.id.tv_unbind_qq;
      TextView tvUnbindQq = ViewBindings.findChildViewById(rootView, id);
      if (tvUnbindQq == null) {
        break missingId;
      }

      id = R.id.tv_unbind_wx;
      TextView tvUnbindWx = ViewBindings.findChildViewById(rootView, id);
      if (tvUnbindWx == null) {
        break missingId;
      }

      id = R.id.tv_wx_name;
      TextView tvWxName = ViewBindings.findChildViewById(rootView, id);
      if (tvWxName == null) {
        break missingId;
      }

      id = R.id.wx_avatar;
      // Final lookup; reaching the constructor call means every one of the fifteen children was
      // found.
      CircleImageView wxAvatar = ViewBindings.findChildViewById(rootView, id);
      if (wxAvatar == null) {
        break missingId;
      }

      // The LinearLayout cast comes after all the child lookups. A root of another type therefore
      // fails with ClassCastException only when no child is missing.
      return new ActivityBindAccountBinding((LinearLayout) rootView, clEmail, clQq, clWeixin,
          flUnbindEmail, flUnbindQq, flUnbindWx, ivEmail, ivQq, tvEmail, tvQqNumber, tvUnbindEmail,
          tvUnbindQq, tvUnbindWx, tvWxName, wxAvatar);
    }
    // getResourceName gives the full name of the failing ID for the message. Lookups follow field
    // order, so with both cl_qq and wx_avatar absent, only cl_qq is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
