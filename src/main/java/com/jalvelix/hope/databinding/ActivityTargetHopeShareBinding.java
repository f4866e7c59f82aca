/*
 * Holds typed references to the views of the activity_target_hope_share layout, so callers reach
 * each view as a field instead of looking it up again. An instance comes from inflate, which
 * builds the layout and passes its root to bind, or from bind directly when the view tree already
 * exists. bind looks up every required child by its R.id in a fixed order. The private constructor
 * runs only after every lookup has succeeded, so each field of a returned object is non-null. If
 * any view is absent, no binding is returned, and a NullPointerException names the first missing
 * id.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.HksztTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityTargetHopeShareBinding implements ViewBinding {
  /**
   * The layout's top FrameLayout, returned by getRoot so a caller can place the whole tree in a
   * window or container.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, because bind sets both from the one cast of the root; it exposes the
   * root as a public field.
   */
  @NonNull
  public final FrameLayout activityTargetHopeShare;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivAppoint;

  /**
   * Declared as CircleImageView, so the view under iv_avatar must be that class or a subclass, or
   * the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBgShare;

  @NonNull
  public final ImageView ivChange;

  @NonNull
  public final ImageView ivEwm;

  /**
   * Declared as a plain View, so bind accepts any view class under the id line.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final RelativeLayout rlCardTop;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDictum;

  @NonNull
  public final TextView tvHope;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvQq;

  @NonNull
  public final TextView tvQzone;

  /**
   * The view under tv_time must be an HksztTextView for bind to succeed, since the lookup result
   * is cast to this field's type.
   */
  @NonNull
  public final HksztTextView tvTime;

  @NonNull
  public final TextView tvWechat;

  @NonNull
  public final TextView tvWechatmoments;

  @NonNull
  public final TextView tvWeibo;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final View viewLine;

  /**
   * Private so that only bind, after checking every lookup, can build an instance; it stores each
   * reference with no checks of its own.
   */
  private ActivityTargetHopeShareBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout activityTargetHopeShare, @NonNull ImageView bgImage,
      @NonNull CardView cardView, @NonNull ImageView ivAppoint, @NonNull CircleImageView ivAvatar,
      @NonNull ImageView ivBack, @NonNull ImageView ivBgShare, @NonNull ImageView ivChange,
      @NonNull ImageView ivEwm, @NonNull View line, @NonNull LinearLayout llShare,
      @NonNull RelativeLayout rlCardTop, @NonNull TextView tvDate, @NonNull TextView tvDictum,
      @NonNull TextView tvHope, @NonNull TextView tvMonth, @NonNull TextView tvName,
      @NonNull TextView tvQq, @NonNull TextView tvQzone, @NonNull HksztTextView tvTime,
      @NonNull TextView tvWechat, @NonNull TextView tvWechatmoments, @NonNull TextView tvWeibo,
      @NonNull TextView tvYear, @NonNull View viewLine) {
    this.rootView = rootView;
    this.activityTargetHopeShare = activityTargetHopeShare;
    this.bgImage = bgImage;
    this.cardView = cardView;
    this.ivAppoint = ivAppoint;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivBgShare = ivBgShare;
    this.ivChange = ivChange;
    this.ivEwm = ivEwm;
    this.line = line;
    this.llShare = llShare;
    this.rlCardTop = rlCardTop;
    this.tvDate = tvDate;
    this.tvDictum = tvDictum;
    this.tvHope = tvHope;
    this.tvMonth = tvMonth;
    this.tvName = tvName;
    this.tvQq = tvQq;
    this.tvQzone = tvQzone;
    this.tvTime = tvTime;
    this.tvWechat = tvWechat;
    this.tvWechatmoments = tvWechatmoments;
    this.tvWeibo = tvWeibo;
    this.tvYear = tvYear;
    this.viewLine = viewLine;
  }

  /**
   * Narrows the ViewBinding.getRoot return type to FrameLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot() to a view
   * hierarchy itself.
   */
  @NonNull
  public static ActivityTargetHopeShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTargetHopeShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the parent is used only to build the root's
    // layout params, and attaching is done in the next step. With a null parent, the root's own
    // layout attributes get no parent params.
    View root = inflater.inflate(R.layout.activity_target_hope_share, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing, the root is already in the parent when
    // the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityTargetHopeShareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it, with id
    // still holding the id that was not found.
    missingId: {
      // The cast comes first, so a root that is not a FrameLayout fails with ClassCastException
      // before any child lookup.
      FrameLayout activityTargetHopeShare = (FrameLayout) rootView;

      id = R.id.bg_image;
      // findChildViewById searches the descendants of rootView, so a view counts as found only if
      // it sits below the root. Its generic result is cast to the declared variable type.
      ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.iv_appoint;
      ImageView ivAppoint = ViewBindings.findChildViewById(rootView, id);
      if (ivAppoint == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bg_share;
      ImageView ivBgShare = ViewBindings.findChildViewById(rootView, id);
      if (ivBgShare == null) {
        break missingId;
      }

      id = R.id.iv_change;
      ImageView ivChange = ViewBindings.findChildViewById(rootView, id);
      if (ivChange == null) {
        break missingId;
      }

      id = R.id.iv_ewm;
      ImageView ivEwm = ViewBindings.findChildViewById(rootView, id);
      if (ivEwm == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.rl_card_top;
      RelativeLayout rlCardTop = ViewBindings.findChildViewById(rootView, id);
      if (rlCardTop == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_dictum;
      TextView tvDictum = ViewBindings.findChildViewById(rootView, id);
      if (tvDictum == null) {
        break missingId;
      }

      id = R.id.tv_hope;
      TextView tvHope = ViewBindings.findChildViewById(rootView, id);
      if (tvHope == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_qq;
      TextView tvQq = ViewBindings.findChildViewById(rootView, id);
      if (tvQq == null) {
        break missingId;
      }

      id = R.id.tv_qzone;
      TextView tvQzone = ViewBindings.findChildViewById(rootView, id);
      if (tvQzone == null) {
        break missingId;
      }

      id = R.id.tv_time;
      HksztTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      id = R.id.tv_wechatmoments;
      TextView tvWechatmoments = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatmoments == null) {
        break missingId;
      }

      id = R.id.tv_weibo;
      TextView tvWeibo = ViewBindings.findChildViewById(rootView, id);
      if (tvWeibo == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all 24 lookups have succeeded. rootView is cast again for the private
      // root field, so that field and activityTargetHopeShare hold the same object.
      return new ActivityTargetHopeShareBinding((FrameLayout) rootView, activityTargetHopeShare,
          bgImage, cardView, ivAppoint, ivAvatar, ivBack, ivBgShare, ivChange, ivEwm, line, llShare,
          rlCardTop, tvDate, tvDictum, tvHope, tvMonth, tvName, tvQq, tvQzone, tvTime, tvWechat,
          tvWechatmoments, tvWeibo, tvYear, viewLine);
    }
    // Turns the numeric id of the missing view into its resource name in package:type/entry form,
    // so a missing tv_year gives a name ending in id/tv_year.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups stop at the first null, so when several views are absent, only the earliest in this
    // order is reported. If bg_image and tv_year are both absent, the message names bg_image.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
