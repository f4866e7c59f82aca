/*
 * Gives typed, final references to the views of the dialog_invitation_code layout so callers avoid
 * repeated id lookups. A caller either uses an inflate overload, which inflates the layout and
 * hands the root to bind, or calls bind on a root that is already inflated. bind looks up each
 * required child in a fixed order, stops at the first one that is absent and throws with its
 * resource name, and otherwise passes every view to the private constructor. Because each field is
 * final and set once, the set of views cannot change for the binding's lifetime.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.LineNextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances can only come from bind, because the constructor is private; getRoot returns the
 * layout's top ConstraintLayout.
 */
public final class DialogInvitationCodeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout bottomContent;

  @NonNull
  public final LineNextView btnOk;

  @NonNull
  public final LineNextView btnSubmit;

  @NonNull
  public final LineNextView btnTry;

  @NonNull
  public final ConstraintLayout clUserInfo;

  /**
   * Not found by id: bind stores the root itself here, so content and getRoot() are the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView errorBack;

  @NonNull
  public final EditText etCode;

  /**
   * The generic lookup result is cast on assignment, so iv_avatar must be a CircleImageView in the
   * layout or bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivElf;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final ImageView ivFans;

  @NonNull
  public final ImageView ivPopup;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvErrorCode;

  @NonNull
  public final TextView tvErrorInfo;

  @NonNull
  public final TextView tvFansStatus;

  @NonNull
  public final TextView tvFanse;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final LinearLayout viewError;

  @NonNull
  public final LinearLayout viewInput;

  @NonNull
  public final LinearLayout viewSuccess;

  @NonNull
  public final View viewTop;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of the arguments is
   * null.
   */
  private DialogInvitationCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout bottomContent, @NonNull LineNextView btnOk,
      @NonNull LineNextView btnSubmit, @NonNull LineNextView btnTry,
      @NonNull ConstraintLayout clUserInfo, @NonNull ConstraintLayout content,
      @NonNull TextView errorBack, @NonNull EditText etCode, @NonNull CircleImageView ivAvatar,
      @NonNull ImageView ivClose, @NonNull ImageView ivElf, @NonNull ImageView ivError,
      @NonNull ImageView ivFans, @NonNull ImageView ivPopup, @NonNull ImageView ivSex,
      @NonNull ImageView ivSuccess, @NonNull Space space, @NonNull TextView tvErrorCode,
      @NonNull TextView tvErrorInfo, @NonNull TextView tvFansStatus, @NonNull TextView tvFanse,
      @NonNull TextView tvNickName, @NonNull TextView tvSubmit, @NonNull LinearLayout viewError,
      @NonNull LinearLayout viewInput, @NonNull LinearLayout viewSuccess, @NonNull View viewTop) {
    this.rootView = rootView;
    this.bottomContent = bottomContent;
    this.btnOk = btnOk;
    this.btnSubmit = btnSubmit;
    this.btnTry = btnTry;
    this.clUserInfo = clUserInfo;
    this.content = content;
    this.errorBack = errorBack;
    this.etCode = etCode;
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.ivElf = ivElf;
    this.ivError = ivError;
    this.ivFans = ivFans;
    this.ivPopup = ivPopup;
    this.ivSex = ivSex;
    this.ivSuccess = ivSuccess;
    this.space = space;
    this.tvErrorCode = tvErrorCode;
    this.tvErrorInfo = tvErrorInfo;
    this.tvFansStatus = tvFansStatus;
    this.tvFanse = tvFanse;
    this.tvNickName = tvNickName;
    this.tvSubmit = tvSubmit;
    this.viewError = viewError;
    this.viewInput = viewInput;
    this.viewSuccess = viewSuccess;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's own layout attributes are not turned into LayoutParams
   * and the root stays detached.
   */
  @NonNull
  public static DialogInvitationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInvitationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build LayoutParams that suit
    // parent, while attaching is left to the next step.
    View root = inflater.inflate(R.layout.dialog_invitation_code, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view is reported even though the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * rootView must be the ConstraintLayout root of this layout; if the first five lookups pass and
   * the root is another class, the cast for content throws ClassCastException.
   */
  @NonNull
  public static DialogInvitationCodeBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    // The labelled block lets each null check leave with a single break. Falling out of it means
    // id holds the lookup that failed, and only a complete set of views reaches the return inside.
    missingId: {
      id = R.id.bottom_content;
      RelativeLayout bottomContent = ViewBindings.findChildViewById(rootView, id);
      if (bottomContent == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      LineNextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      LineNextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btn_try;
      LineNextView btnTry = ViewBindings.findChildViewById(rootView, id);
      if (btnTry == null) {
        break missingId;
      }

      id = R.id.cl_user_info;
      ConstraintLayout clUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (clUserInfo == null) {
        break missingId;
      }

      // content is the root itself, so it is taken by a cast rather than by an id search.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.error_back;
      TextView errorBack = ViewBindings.findChildViewById(rootView, id);
      if (errorBack == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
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

      id = R.id.iv_error;
      ImageView ivError = ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.iv_fans;
      ImageView ivFans = ViewBindings.findChildViewById(rootView, id);
      if (ivFans == null) {
        break missingId;
      }

      id = R.id.iv_popup;
      ImageView ivPopup = ViewBindings.findChildViewById(rootView, id);
      if (ivPopup == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.iv_success;
      ImageView ivSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccess == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_error_code;
      TextView tvErrorCode = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorCode == null) {
        break missingId;
      }

      id = R.id.tv_error_info;
      TextView tvErrorInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorInfo == null) {
        break missingId;
      }

      id = R.id.tv_fans_status;
      TextView tvFansStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvFansStatus == null) {
        break missingId;
      }

      id = R.id.tv_fanse;
      TextView tvFanse = ViewBindings.findChildViewById(rootView, id);
      if (tvFanse == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.view_error;
      LinearLayout viewError = ViewBindings.findChildViewById(rootView, id);
      if (viewError == null) {
        break missingId;
      }

      id = R.id.view_input;
      LinearLayout viewInput = ViewBindings.findChildViewById(rootView, id);
      if (viewInput == null) {
        break missingId;
      }

      id = R.id.view_success;
      LinearLayout viewSuccess = ViewBindings.findChildViewById(rootView, id);
      if (viewSuccess == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // rootView is cast a second time for the private root field; both casts give the same
      // object.
      return new DialogInvitationCodeBinding((ConstraintLayout) rootView, bottomContent, btnOk,
          btnSubmit, btnTry, clUserInfo, content, errorBack, etCode, ivAvatar, ivClose, ivElf,
          ivError, ivFans, ivPopup, ivSex, ivSuccess, space, tvErrorCode, tvErrorInfo, tvFansStatus,
          tvFanse, tvNickName, tvSubmit, viewError, viewInput, viewSuccess, viewTop);
    }
    // Example: if only iv_close is absent, id still holds R.id.iv_close, getResourceName turns it
    // into the package:id/iv_close form, and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
