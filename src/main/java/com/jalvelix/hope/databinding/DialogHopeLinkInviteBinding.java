/*
 * Declares typed references to the views of the dialog_hope_link_invite layout on top of
 * ViewDataBinding, including a CircleImageView and an AppCompatTextView. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's
 * resource ID. The short overloads supply DataBindingUtil.getDefaultComponent() as the binding
 * component. The protected constructor stores each located view once in a final field, so the
 * fields keep pointing at the same views for the life of the binding.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvelix.hope.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class DialogHopeLinkInviteBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout centerCard;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ConstraintLayout flTop;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivEwm;

  @NonNull
  public final ImageView ivInvite;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final LinearLayout labelBottom1;

  @NonNull
  public final LinearLayout labelBottom2;

  @NonNull
  public final TextView labelCode;

  @NonNull
  public final LinearLayout llShare;

  /**
   * rootContent is an inner ConstraintLayout, not the view returned by getRoot; the layout's root
   * is a separate NestedScrollView held only by the subclass.
   */
  @NonNull
  public final ConstraintLayout rootContent;

  @NonNull
  public final Space spaceAvatar;

  @NonNull
  public final AppCompatTextView tvCode;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvQq;

  @NonNull
  public final TextView tvQzone;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWechat;

  @NonNull
  public final TextView tvWechatmoments;

  @NonNull
  public final TextView tvWeibo;

  /**
   * The parameter order must match the order in which the subclass passes views; all 25 are
   * positional and several share a type, so a swap would compile but bind the wrong view.
   */
  protected DialogHopeLinkInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout centerCard, ConstraintLayout clTop, ConstraintLayout flTop,
      CircleImageView ivAvatar, ImageView ivClose, ImageView ivEwm, ImageView ivInvite,
      ImageView ivTip, LinearLayout labelBottom1, LinearLayout labelBottom2, TextView labelCode,
      LinearLayout llShare, ConstraintLayout rootContent, Space spaceAvatar, AppCompatTextView tvCode,
      TextView tvContent, TextView tvName, TextView tvQq, TextView tvQzone, TextView tvSave,
      TextView tvShare, TextView tvTitle, TextView tvWechat, TextView tvWechatmoments,
      TextView tvWeibo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerCard = centerCard;
    this.clTop = clTop;
    this.flTop = flTop;
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.ivEwm = ivEwm;
    this.ivInvite = ivInvite;
    this.ivTip = ivTip;
    this.labelBottom1 = labelBottom1;
    this.labelBottom2 = labelBottom2;
    this.labelCode = labelCode;
    this.llShare = llShare;
    this.rootContent = rootContent;
    this.spaceAvatar = spaceAvatar;
    this.tvCode = tvCode;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvQq = tvQq;
    this.tvQzone = tvQzone;
    this.tvSave = tvSave;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
    this.tvWechat = tvWechat;
    this.tvWechatmoments = tvWechatmoments;
    this.tvWeibo = tvWeibo;
  }

  @NonNull
  public static DialogHopeLinkInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root, when given, supplies layout parameters; with attachToRoot true the library also adds
    // the inflated view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHopeLinkInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<DialogHopeLinkInviteBinding>inflateInternal(inflater, R.layout.dialog_hope_link_invite, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogHopeLinkInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHopeLinkInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so the root keeps no container layout parameters until it is
    // attached elsewhere.
    return ViewDataBinding.<DialogHopeLinkInviteBinding>inflateInternal(inflater, R.layout.dialog_hope_link_invite, null, false, bindingComponent);
  }

  @NonNull
  public static DialogHopeLinkInviteBinding bind(@NonNull View view) {
    // Delegates with the default component, which is null unless one has been set through
    // DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHopeLinkInviteBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Assumes view was inflated from dialog_hope_link_invite; the library resolves the binding
    // from the layout ID and the cast narrows its result.
    return (DialogHopeLinkInviteBinding)bind(bindingComponent, view, R.layout.dialog_hope_link_invite);
  }
}
