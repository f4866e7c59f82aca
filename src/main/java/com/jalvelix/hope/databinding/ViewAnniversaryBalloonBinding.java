/*
 * Binds the anniversary balloon layout, whose root is a ConstraintLayout, to fourteen typed view
 * fields: images, text views, a coupon RecyclerView and several containers. Callers get it from
 * inflate, which builds a detached tree and can add it to a parent, or from bind on a tree they
 * already hold. bind resolves every id in a fixed order. The object is built only when all
 * fourteen were found, so every field is non-null after construction.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.roundedview.RoundAngleFrameLayout;

public final class ViewAnniversaryBalloonBinding implements ViewBinding {
  /**
   * Kept as ConstraintLayout so getRoot can return that type; bind casts the given root to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnGet;

  @NonNull
  public final ImageView ivBalloon;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final ImageView ivWeal;

  @NonNull
  public final RecyclerView rvCoupon;

  /**
   * Typed AppCompatTextView, like tvYear. findChildViewById returns whatever type the assignment
   * asks for, so a view with this id that is not an AppCompatTextView fails with
   * ClassCastException in bind.
   */
  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final TextView tvSuccess;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AppCompatTextView tvYear;

  @NonNull
  public final FrameLayout viewBalloon;

  @NonNull
  public final RoundAngleFrameLayout viewCoupon;

  /**
   * A ConstraintLayout nested inside the root, distinct from rootView itself.
   */
  @NonNull
  public final ConstraintLayout viewCouponList;

  @NonNull
  public final LinearLayout viewGet;

  private ViewAnniversaryBalloonBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnGet,
      @NonNull ImageView ivBalloon, @NonNull ImageView ivClose, @NonNull ImageView ivSuccess,
      @NonNull ImageView ivWeal, @NonNull RecyclerView rvCoupon,
      @NonNull AppCompatTextView tvCount, @NonNull TextView tvSuccess, @NonNull TextView tvTitle,
      @NonNull AppCompatTextView tvYear, @NonNull FrameLayout viewBalloon,
      @NonNull RoundAngleFrameLayout viewCoupon, @NonNull ConstraintLayout viewCouponList,
      @NonNull LinearLayout viewGet) {
    this.rootView = rootView;
    this.btnGet = btnGet;
    this.ivBalloon = ivBalloon;
    this.ivClose = ivClose;
    this.ivSuccess = ivSuccess;
    this.ivWeal = ivWeal;
    this.rvCoupon = rvCoupon;
    this.tvCount = tvCount;
    this.tvSuccess = tvSuccess;
    this.tvTitle = tvTitle;
    this.tvYear = tvYear;
    this.viewBalloon = viewBalloon;
    this.viewCoupon = viewCoupon;
    this.viewCouponList = viewCouponList;
    this.viewGet = viewGet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAnniversaryBalloonBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a tree with no parent, so the root's layout_* attributes yield no LayoutParams until
    // it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAnniversaryBalloonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's LayoutParams here. The tree is attached afterwards by addView
    // when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.view_anniversary_balloon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAnniversaryBalloonBinding bind(@NonNull View rootView) {
    int id;
    // Fourteen lookups run one after another, and the first null leaves the block with id naming
    // that view. For example, if only rv_coupon is absent, the five lookups before it succeed, the
    // eight after it never run, and the exception names rv_coupon.
    missingId: {
      id = R.id.btn_get;
      TextView btnGet = ViewBindings.findChildViewById(rootView, id);
      if (btnGet == null) {
        break missingId;
      }

      id = R.id.iv_balloon;
      ImageView ivBalloon = ViewBindings.findChildViewById(rootView, id);
      if (ivBalloon == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_success;
      ImageView ivSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccess == null) {
        break missingId;
      }

      id = R.id.iv_weal;
      ImageView ivWeal = ViewBindings.findChildViewById(rootView, id);
      if (ivWeal == null) {
        break missingId;
      }

      id = R.id.rv_coupon;
      RecyclerView rvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (rvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_count;
      AppCompatTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_success;
      TextView tvSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccess == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_year;
      AppCompatTextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.view_balloon;
      FrameLayout viewBalloon = ViewBindings.findChildViewById(rootView, id);
      if (viewBalloon == null) {
        break missingId;
      }

      id = R.id.view_coupon;
      RoundAngleFrameLayout viewCoupon = ViewBindings.findChildViewById(rootView, id);
      if (viewCoupon == null) {
        break missingId;
      }

      id = R.id.view_coupon_list;
      ConstraintLayout viewCouponList = ViewBindings.findChildViewById(rootView, id);
      if (viewCouponList == null) {
        break missingId;
      }

      id = R.id.view_get;
      LinearLayout viewGet = ViewBindings.findChildViewById(rootView, id);
      if (viewGet == null) {
        break missingId;
      }

      // The root cast comes after all lookups. A wrong root type is therefore reported only once
      // all fourteen children were found, and it surfaces as a ClassCastException rather than the
      // missing-view message.
      return new ViewAnniversaryBalloonBinding((ConstraintLayout) rootView, btnGet, ivBalloon,
          ivClose, ivSuccess, ivWeal, rvCoupon, tvCount, tvSuccess, tvTitle, tvYear, viewBalloon,
          viewCoupon, viewCouponList, viewGet);
    }
    // getResourceName gives the full "package:type/entry" name of the id, and throws
    // Resources.NotFoundException if rootView's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
