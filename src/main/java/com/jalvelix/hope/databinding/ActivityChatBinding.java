/*
 * Binds the chat layout, whose LinearLayout root holds a RecyclerView, a SmartRefreshLayout, an
 * XhsEmoticonsKeyBoard and a set of image, text, button and layout views, each exposed as a typed
 * final field. The inflate overloads build the view tree and pass it to bind, which looks up
 * twenty-two children by id in a fixed order and stops at the first one missing. Only when all are
 * found does the private constructor store them, with the root stored twice, as rootView and as
 * content. Callers use getRoot as the content view and then work with the fields directly.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.chat.Utils.keyboard.XhsEmoticonsKeyBoard;
import com.google.android.material.imageview.ShapeableImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityChatBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object also backs the content field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAcAccept;

  @NonNull
  public final TextView btnAcReject;

  @NonNull
  public final TextView btnAcWait;

  /**
   * Refers to the same LinearLayout as rootView; bind takes it from the root itself instead of a
   * lookup, so it can never be reported missing.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final XhsEmoticonsKeyBoard ekBar;

  @NonNull
  public final ImageFilterView ivAvatar;

  @NonNull
  public final ShapeableImageView ivChatBg;

  @NonNull
  public final ImageView ivCpInviteClose;

  @NonNull
  public final ShapeableImageView ivInviteAvatar;

  @NonNull
  public final ImageView ivNotData;

  @NonNull
  public final Button jmuiAtMeBtn;

  @NonNull
  public final TextView jmuiGroupNumTv;

  @NonNull
  public final ConstraintLayout jmuiMenuTitleBar;

  @NonNull
  public final ImageView jmuiReturnBtn;

  @NonNull
  public final ImageButton jmuiRightBtn;

  @NonNull
  public final AppCompatTextView jmuiTitle;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView messageListView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvUserStatus;

  @NonNull
  public final ConstraintLayout viewCpAccept;

  @NonNull
  public final FrameLayout viewCpTimeout;

  @NonNull
  public final FrameLayout viewInvite;

  private ActivityChatBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAcAccept,
      @NonNull TextView btnAcReject, @NonNull TextView btnAcWait, @NonNull LinearLayout content,
      @NonNull XhsEmoticonsKeyBoard ekBar, @NonNull ImageFilterView ivAvatar,
      @NonNull ShapeableImageView ivChatBg, @NonNull ImageView ivCpInviteClose,
      @NonNull ShapeableImageView ivInviteAvatar, @NonNull ImageView ivNotData,
      @NonNull Button jmuiAtMeBtn, @NonNull TextView jmuiGroupNumTv,
      @NonNull ConstraintLayout jmuiMenuTitleBar, @NonNull ImageView jmuiReturnBtn,
      @NonNull ImageButton jmuiRightBtn, @NonNull AppCompatTextView jmuiTitle,
      @NonNull LinearLayout llTitle, @NonNull RecyclerView messageListView,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull TextView tvUserStatus,
      @NonNull ConstraintLayout viewCpAccept, @NonNull FrameLayout viewCpTimeout,
      @NonNull FrameLayout viewInvite) {
    this.rootView = rootView;
    this.btnAcAccept = btnAcAccept;
    this.btnAcReject = btnAcReject;
    this.btnAcWait = btnAcWait;
    this.content = content;
    this.ekBar = ekBar;
    this.ivAvatar = ivAvatar;
    this.ivChatBg = ivChatBg;
    this.ivCpInviteClose = ivCpInviteClose;
    this.ivInviteAvatar = ivInviteAvatar;
    this.ivNotData = ivNotData;
    this.jmuiAtMeBtn = jmuiAtMeBtn;
    this.jmuiGroupNumTv = jmuiGroupNumTv;
    this.jmuiMenuTitleBar = jmuiMenuTitleBar;
    this.jmuiReturnBtn = jmuiReturnBtn;
    this.jmuiRightBtn = jmuiRightBtn;
    this.jmuiTitle = jmuiTitle;
    this.llTitle = llTitle;
    this.messageListView = messageListView;
    this.smartRefresh = smartRefresh;
    this.tvUserStatus = tvUserStatus;
    this.viewCpAccept = viewCpAccept;
    this.viewCpTimeout = viewCpTimeout;
    this.viewInvite = viewInvite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree with no parent layout params; the caller is responsible for adding
    // the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; inflating with attach true would return the parent
    // rather than the layout root, which bind could not use.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      // With attachToParent true this needs a non-null parent, otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_ac_accept;
      TextView btnAcAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAcAccept == null) {
        // Leaves the labeled block with id still set to btn_ac_accept, so the thrown message names
        // it; each later check works the same way, and only the first missing view in this
        // sequence is ever reported.
        break missingId;
      }

      id = R.id.btn_ac_reject;
      TextView btnAcReject = ViewBindings.findChildViewById(rootView, id);
      if (btnAcReject == null) {
        break missingId;
      }

      id = R.id.btn_ac_wait;
      TextView btnAcWait = ViewBindings.findChildViewById(rootView, id);
      if (btnAcWait == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, but only after the first
      // three lookups succeed; if one of them fails, the missing-view exception comes first.
      LinearLayout content = (LinearLayout) rootView;

      id = R.id.ek_bar;
      // The target type is inferred from the variable, so a view with this id but a different
      // class throws ClassCastException rather than being reported as missing.
      XhsEmoticonsKeyBoard ekBar = ViewBindings.findChildViewById(rootView, id);
      if (ekBar == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageFilterView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_chat_bg;
      ShapeableImageView ivChatBg = ViewBindings.findChildViewById(rootView, id);
      if (ivChatBg == null) {
        break missingId;
      }

      id = R.id.iv_cp_invite_close;
      ImageView ivCpInviteClose = ViewBindings.findChildViewById(rootView, id);
      if (ivCpInviteClose == null) {
        break missingId;
      }

      id = R.id.iv_invite_avatar;
      ShapeableImageView ivInviteAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivInviteAvatar == null) {
        break missingId;
      }

      id = R.id.iv_not_data;
      ImageView ivNotData = ViewBindings.findChildViewById(rootView, id);
      if (ivNotData == null) {
        break missingId;
      }

      id = R.id.jmui_at_me_btn;
      Button jmuiAtMeBtn = ViewBindings.findChildViewById(rootView, id);
      if (jmuiAtMeBtn == null) {
        break missingId;
      }

      id = R.id.jmui_group_num_tv;
      TextView jmuiGroupNumTv = ViewBindings.findChildViewById(rootView, id);
      if (jmuiGroupNumTv == null) {
        break missingId;
      }

      id = R.id.jmui_menu_title_bar;
      ConstraintLayout jmuiMenuTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (jmuiMenuTitleBar == null) {
        break missingId;
      }

      id = R.id.jmui_return_btn;
      ImageView jmuiReturnBtn = ViewBindings.findChildViewById(rootView, id);
      if (jmuiReturnBtn == null) {
        break missingId;
      }

      id = R.id.jmui_right_btn;
      ImageButton jmuiRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (jmuiRightBtn == null) {
        break missingId;
      }

      id = R.id.jmui_title;
      AppCompatTextView jmuiTitle = ViewBindings.findChildViewById(rootView, id);
      if (jmuiTitle == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.messageListView;
      // This id is declared in camel case, so the error message for it shows messageListView
      // instead of an underscored name.
      RecyclerView messageListView = ViewBindings.findChildViewById(rootView, id);
      if (messageListView == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tv_user_status;
      TextView tvUserStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvUserStatus == null) {
        break missingId;
      }

      id = R.id.view_cp_accept;
      ConstraintLayout viewCpAccept = ViewBindings.findChildViewById(rootView, id);
      if (viewCpAccept == null) {
        break missingId;
      }

      id = R.id.view_cp_timeout;
      FrameLayout viewCpTimeout = ViewBindings.findChildViewById(rootView, id);
      if (viewCpTimeout == null) {
        break missingId;
      }

      id = R.id.view_invite;
      FrameLayout viewInvite = ViewBindings.findChildViewById(rootView, id);
      if (viewInvite == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups succeed. The arguments follow the same order as
      // the lookups and the field declarations, with rootView passed as both the root and content,
      // so a new view must be added consistently in all three places.
      return new ActivityChatBinding((LinearLayout) rootView, btnAcAccept, btnAcReject, btnAcWait,
          content, ekBar, ivAvatar, ivChatBg, ivCpInviteClose, ivInviteAvatar, ivNotData,
          jmuiAtMeBtn, jmuiGroupNumTv, jmuiMenuTitleBar, jmuiReturnBtn, jmuiRightBtn, jmuiTitle,
          llTitle, messageListView, smartRefresh, tvUserStatus, viewCpAccept, viewCpTimeout,
          viewInvite);
    }
    // getResourceName expands the id left by the failing lookup into its full package:type/name
    // form, which becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
