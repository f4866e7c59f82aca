/*
 * Collects typed references to the fifteen required children of the item_hl_choose_parallel
 * layout, rooted at a ConstraintLayout. These are two plain views, a Guideline, a CircleImageView
 * avatar, four ImageViews, two LinearLayouts and five text views. inflate builds the tree and
 * hands its root to bind. bind resolves each child in a fixed order and stops at the first one not
 * found, reporting it with a NullPointerException; otherwise it passes all of them to the private
 * constructor.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemHlChooseParallelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so any view class with the bottom_line ID satisfies bind.
   */
  @NonNull
  public final View bottomLine;

  /**
   * A ConstraintLayout Guideline looked up like any other child; the element with guide_line must
   * be a Guideline, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivBirthday;

  @NonNull
  public final ImageView ivHat;

  @NonNull
  public final ImageView ivHeart;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final LinearLayout llBirthday;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private; bind is the only caller and passes non-null references for every field.
   */
  private ItemHlChooseParallelBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLine, @NonNull Guideline guideLine, @NonNull CircleImageView ivAvatar,
      @NonNull ImageView ivBirthday, @NonNull ImageView ivHat, @NonNull ImageView ivHeart,
      @NonNull ImageView ivSex, @NonNull LinearLayout llBirthday, @NonNull LinearLayout llStatus,
      @NonNull View topView, @NonNull TextView tvBirthday, @NonNull TextView tvDay,
      @NonNull TextView tvJob, @NonNull TextView tvName, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.guideLine = guideLine;
    this.ivAvatar = ivAvatar;
    this.ivBirthday = ivBirthday;
    this.ivHat = ivHat;
    this.ivHeart = ivHeart;
    this.ivSex = ivSex;
    this.llBirthday = llBirthday;
    this.llStatus = llStatus;
    this.topView = topView;
    this.tvBirthday = tvBirthday;
    this.tvDay = tvDay;
    this.tvJob = tvJob;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHlChooseParallelBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, leaving the root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHlChooseParallelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; when attachToParent is
    // true, the root is added with addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_hl_choose_parallel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHlChooseParallelBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, after an early break, it identifies the view that was
    // not found.
    int id;
    missingId: {
      // Lookup order decides which ID is reported: if both bottom_line and tv_status are missing,
      // only bottom_line appears in the exception.
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.guide_line;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_birthday;
      ImageView ivBirthday = ViewBindings.findChildViewById(rootView, id);
      if (ivBirthday == null) {
        break missingId;
      }

      id = R.id.iv_hat;
      ImageView ivHat = ViewBindings.findChildViewById(rootView, id);
      if (ivHat == null) {
        break missingId;
      }

      id = R.id.iv_heart;
      ImageView ivHeart = ViewBindings.findChildViewById(rootView, id);
      if (ivHeart == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.ll_birthday;
      LinearLayout llBirthday = ViewBindings.findChildViewById(rootView, id);
      if (llBirthday == null) {
        break missingId;
      }

      id = R.id.ll_status;
      LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_job;
      TextView tvJob = ViewBindings.findChildViewById(rootView, id);
      if (tvJob == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // All fifteen lookups succeeded at this point; the cast still throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ItemHlChooseParallelBinding((ConstraintLayout) rootView, bottomLine, guideLine,
          ivAvatar, ivBirthday, ivHat, ivHeart, ivSex, llBirthday, llStatus, topView, tvBirthday,
          tvDay, tvJob, tvName, tvStatus);
    }
    // Builds the message from the full resource name of the missing ID rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
