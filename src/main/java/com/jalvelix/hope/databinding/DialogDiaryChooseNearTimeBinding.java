/*
 * Binds the views of the dialog_diary_choose_near_time layout by looking each required child up by
 * ID and storing it in a final field. Both inflate overloads build the view tree and hand it to
 * bind. bind stops at the first child it cannot find and throws with that child's resource name,
 * so any binding it returns has every field set. The outer LinearLayout is returned by getRoot and
 * is also exposed as llChooseTime.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class DialogDiaryChooseNearTimeBinding implements ViewBinding {
  /**
   * Outer view of the layout; llChooseTime holds the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNearMonth;

  @NonNull
  public final ImageView ivNearWeek;

  @NonNull
  public final LinearLayout llChooseTime;

  @NonNull
  public final LinearLayout llNearMonth;

  @NonNull
  public final LinearLayout llNearWeek;

  /**
   * Typed only as View, so any view class under top_line is accepted.
   */
  @NonNull
  public final View topLine;

  @NonNull
  public final TextView tvNearMonth;

  @NonNull
  public final TextView tvNearWeek;

  private DialogDiaryChooseNearTimeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNearMonth, @NonNull ImageView ivNearWeek,
      @NonNull LinearLayout llChooseTime, @NonNull LinearLayout llNearMonth,
      @NonNull LinearLayout llNearWeek, @NonNull View topLine, @NonNull TextView tvNearMonth,
      @NonNull TextView tvNearWeek) {
    this.rootView = rootView;
    this.ivNearMonth = ivNearMonth;
    this.ivNearWeek = ivNearWeek;
    this.llChooseTime = llChooseTime;
    this.llNearMonth = llNearMonth;
    this.llNearWeek = llNearWeek;
    this.topLine = topLine;
    this.tvNearMonth = tvNearMonth;
    this.tvNearWeek = tvNearWeek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDiaryChooseNearTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to resolve the root's layout params against, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDiaryChooseNearTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root its parent's layout params but defers the attach.
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_diary_choose_near_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDiaryChooseNearTimeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // The first missing view leaves this block through break, so the code after it runs only on
    // failure, with id holding that view's ID. Example: if iv_near_week is absent, iv_near_month
    // is found, id becomes R.id.iv_near_week, and the message names iv_near_week.
    missingId: {
      id = R.id.iv_near_month;
      ImageView ivNearMonth = ViewBindings.findChildViewById(rootView, id);
      if (ivNearMonth == null) {
        break missingId;
      }

      id = R.id.iv_near_week;
      ImageView ivNearWeek = ViewBindings.findChildViewById(rootView, id);
      if (ivNearWeek == null) {
        break missingId;
      }

      // This is not a lookup: the root itself serves as llChooseTime. A root that is not a
      // LinearLayout fails here with ClassCastException rather than with the missing-view message.
      LinearLayout llChooseTime = (LinearLayout) rootView;

      id = R.id.ll_near_month;
      LinearLayout llNearMonth = ViewBindings.findChildViewById(rootView, id);
      if (llNearMonth == null) {
        break missingId;
      }

      id = R.id.ll_near_week;
      LinearLayout llNearWeek = ViewBindings.findChildViewById(rootView, id);
      if (llNearWeek == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tv_near_month;
      TextView tvNearMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvNearMonth == null) {
        break missingId;
      }

      id = R.id.tv_near_week;
      TextView tvNearWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvNearWeek == null) {
        break missingId;
      }

      return new DialogDiaryChooseNearTimeBinding((LinearLayout) rootView, ivNearMonth, ivNearWeek,
          llChooseTime, llNearMonth, llNearWeek, topLine, tvNearMonth, tvNearWeek);
    }
    // getResourceName returns the full package:type/entry name, which is what makes the exception
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
