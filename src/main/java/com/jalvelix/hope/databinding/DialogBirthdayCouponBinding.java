/*
 * Collects the seventeen child views of the birthday coupon dialog, whose root is a
 * ConstraintLayout, into public final fields. These include cancel, look and thank controls,
 * avatar and play images, age, birthday and day texts, and a ViewPager2. Callers get an instance
 * from inflate, which inflates the layout detached, optionally adds it to a parent and hands the
 * root to bind. They can also call bind directly on a root they already hold. bind resolves the
 * children one at a time in the order written and stops at the first gap, so a binding is never
 * built partly filled.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.LineNextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DialogBirthdayCouponBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, which returns it typed as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, so only TextView members are available on it.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final Button btnLook;

  /**
   * The field type must be the class used in the layout at btn_thank, or the cast in bind fails.
   */
  @NonNull
  public final LineNextView btnThank;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final AppCompatTextView labelAge;

  @NonNull
  public final TextView labelBirthday;

  @NonNull
  public final AppCompatTextView textView5;

  @NonNull
  public final AppCompatTextView tvAge;

  @NonNull
  public final TextView tvAgeSmall;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvRemainAge;

  @NonNull
  public final TextView tvRemainAgeSmall;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Takes the root plus one argument per field, in field order, and bind passes them in that same
   * order. Adding a view means changing the field, this signature and the call in bind together.
   */
  private DialogBirthdayCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCancel, @NonNull Button btnLook, @NonNull LineNextView btnThank,
      @NonNull ImageView imageView2, @NonNull CircleImageView ivAvatar, @NonNull ImageView ivPlay,
      @NonNull AppCompatTextView labelAge, @NonNull TextView labelBirthday,
      @NonNull AppCompatTextView textView5, @NonNull AppCompatTextView tvAge,
      @NonNull TextView tvAgeSmall, @NonNull TextView tvBottom, @NonNull TextView tvDay,
      @NonNull TextView tvLabel, @NonNull TextView tvRemainAge, @NonNull TextView tvRemainAgeSmall,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnLook = btnLook;
    this.btnThank = btnThank;
    this.imageView2 = imageView2;
    this.ivAvatar = ivAvatar;
    this.ivPlay = ivPlay;
    this.labelAge = labelAge;
    this.labelBirthday = labelBirthday;
    this.textView5 = textView5;
    this.tvAge = tvAge;
    this.tvAgeSmall = tvAgeSmall;
    this.tvBottom = tvBottom;
    this.tvDay = tvDay;
    this.tvLabel = tvLabel;
    this.tvRemainAge = tvRemainAge;
    this.tvRemainAgeSmall = tvRemainAgeSmall;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBirthdayCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, and the root's layout_width and layout_height have
    // no parent to be generated against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBirthdayCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the layout root rather than the parent. The later addView
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_birthday_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBirthdayCouponBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookups run in a fixed sequence, so with several views missing the error names the
      // earliest one. For example, with label_age and tv_bottom both absent, label_age is
      // reported.
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_look;
      Button btnLook = ViewBindings.findChildViewById(rootView, id);
      if (btnLook == null) {
        break missingId;
      }

      id = R.id.btn_thank;
      LineNextView btnThank = ViewBindings.findChildViewById(rootView, id);
      if (btnThank == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.label_age;
      // labelAge, textView5 and tvAge are read as AppCompatTextView. The views at these ids must
      // be instances of that class, or the assignment throws ClassCastException.
      AppCompatTextView labelAge = ViewBindings.findChildViewById(rootView, id);
      if (labelAge == null) {
        break missingId;
      }

      id = R.id.label_birthday;
      TextView labelBirthday = ViewBindings.findChildViewById(rootView, id);
      if (labelBirthday == null) {
        break missingId;
      }

      id = R.id.textView5;
      AppCompatTextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.tv_age;
      AppCompatTextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_age_small;
      TextView tvAgeSmall = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeSmall == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_remain_age;
      TextView tvRemainAge = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainAge == null) {
        break missingId;
      }

      id = R.id.tv_remain_age_small;
      TextView tvRemainAgeSmall = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainAgeSmall == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast only after all seventeen lookups succeed. A root that is not a
      // ConstraintLayout but has every child present therefore fails with ClassCastException, not
      // the missing-view error.
      return new DialogBirthdayCouponBinding((ConstraintLayout) rootView, btnCancel, btnLook,
          btnThank, imageView2, ivAvatar, ivPlay, labelAge, labelBirthday, textView5, tvAge,
          tvAgeSmall, tvBottom, tvDay, tvLabel, tvRemainAge, tvRemainAgeSmall, viewPager);
    }
    // getResourceName yields the package:type/entry form, e.g. "com.jalvelix.hope:id/tv_day" when
    // tv_day is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
