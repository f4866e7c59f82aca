/*
 * Declares the data-binding type for the activity_h_l_create_invite layout: sixteen public final
 * fields give typed access to its views, and static inflate and bind overloads build instances
 * through ViewDataBinding. Each overload without a component argument forwards to its deprecated
 * twin with DataBindingUtil.getDefaultComponent(), so both paths end in inflateInternal or the
 * framework bind with this layout id. Fields are set once in the constructor, which only a
 * subclass such as ActivityHLCreateInviteBindingImpl can call, passing views in parameter order.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.LineNextView;
import com.jalvelix.hope.widght.MyTitleBar;
import com.jalvelix.hope.widght.ShadowLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityHLCreateInviteBinding extends ViewDataBinding {
  @NonNull
  public final ShadowLayout cardView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final FrameLayout flWrite;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivQuotation;

  @NonNull
  public final ImageView ivWrite;

  @NonNull
  public final LinearLayout llInviteCode;

  @NonNull
  public final LineNextView nextCreate;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvCode;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTopRemind;

  /**
   * _localFieldCount goes to ViewDataBinding to size its tracking of observable fields. Each view
   * argument is stored as given, so a subclass must pass the views in exactly this parameter order
   * and type.
   */
  protected ActivityHLCreateInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowLayout cardView, EditText etContent, FrameLayout flWrite, CircleImageView ivAvatar,
      ImageView ivQuotation, ImageView ivWrite, LinearLayout llInviteCode, LineNextView nextCreate,
      MyTitleBar titleBar, AppCompatTextView tvCode, TextView tvCount, TextView tvCreate,
      TextView tvExplain, TextView tvInvite, TextView tvName, TextView tvTopRemind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.etContent = etContent;
    this.flWrite = flWrite;
    this.ivAvatar = ivAvatar;
    this.ivQuotation = ivQuotation;
    this.ivWrite = ivWrite;
    this.llInviteCode = llInviteCode;
    this.nextCreate = nextCreate;
    this.titleBar = titleBar;
    this.tvCode = tvCode;
    this.tvCount = tvCount;
    this.tvCreate = tvCreate;
    this.tvExplain = tvExplain;
    this.tvInvite = tvInvite;
    this.tvName = tvName;
    this.tvTopRemind = tvTopRemind;
  }

  @NonNull
  public static ActivityHLCreateInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever component was registered with DataBindingUtil, or null
    // when none was, and the four-argument overload accepts either case.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHLCreateInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout against root and, when attachToRoot is true, adds the
    // result to root before returning the binding for it.
    return ViewDataBinding.<ActivityHLCreateInviteBinding>inflateInternal(inflater, R.layout.activity_h_l_create_invite, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHLCreateInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHLCreateInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, with no parent and no attach, so the caller must add getRoot() to
    // a view hierarchy itself.
    return ViewDataBinding.<ActivityHLCreateInviteBinding>inflateInternal(inflater, R.layout.activity_h_l_create_invite, null, false, component);
  }

  public static ActivityHLCreateInviteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHLCreateInviteBinding bind(@NonNull View view, @Nullable Object component) {
    // The framework bind picks the binding class from the layout id and returns a ViewDataBinding,
    // which is cast here to this type.
    return (ActivityHLCreateInviteBinding)bind(component, view, R.layout.activity_h_l_create_invite);
  }
}
