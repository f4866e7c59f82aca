/*
 * Binds item_diary_top_date, a ConstraintLayout root with six children reached by id: two plain
 * Views, an ImageView, two AppCompatTextViews and a TextView. inflate creates the tree and passes
 * it to bind, which resolves every child in order. bind then either returns a fully populated
 * binding or throws, naming the first absent id.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class ItemDiaryTopDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View clickView;

  @NonNull
  public final ImageView ivStatus;

  /**
   * Held as a plain View, so the layout may use any view class under iv_write without a cast
   * failure in bind.
   */
  @NonNull
  public final View ivWrite;

  @NonNull
  public final AppCompatTextView tvDay;

  @NonNull
  public final AppCompatTextView tvWeek;

  @NonNull
  public final TextView tvWrite;

  private ItemDiaryTopDateBinding(@NonNull ConstraintLayout rootView, @NonNull View clickView,
      @NonNull ImageView ivStatus, @NonNull View ivWrite, @NonNull AppCompatTextView tvDay,
      @NonNull AppCompatTextView tvWeek, @NonNull TextView tvWrite) {
    this.rootView = rootView;
    this.clickView = clickView;
    this.ivStatus = ivStatus;
    this.ivWrite = ivWrite;
    this.tvDay = tvDay;
    this.tvWeek = tvWeek;
    this.tvWrite = tvWrite;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout params are dropped and nothing is attached.
   */
  @NonNull
  public static ItemDiaryTopDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiaryTopDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's root; attaching is done by hand below
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_diary_top_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiaryTopDateBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.click_view;
      View clickView = ViewBindings.findChildViewById(rootView, id);
      if (clickView == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      // A lookup into a plain View cannot fail on type, only when no descendant has this id.
      id = R.id.iv_write;
      View ivWrite = ViewBindings.findChildViewById(rootView, id);
      if (ivWrite == null) {
        break missingId;
      }

      // tv_day is also an id in item_diary_top; each binding resolves it only within its own root,
      // so the two do not collide.
      id = R.id.tv_day;
      AppCompatTextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_week;
      AppCompatTextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      id = R.id.tv_write;
      TextView tvWrite = ViewBindings.findChildViewById(rootView, id);
      if (tvWrite == null) {
        break missingId;
      }

      return new ItemDiaryTopDateBinding((ConstraintLayout) rootView, clickView, ivStatus, ivWrite,
          tvDay, tvWeek, tvWrite);
    }
    // id holds the first lookup that returned null, and its resource name makes the
    // NullPointerException message point at that layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
