/*
 * Binds the birthday picker dialog: a RelativeLayout root holding a top bar with cancel and
 * confirm images, and three LoopView columns for year, month and day inside nested containers.
 * inflate builds the layout detached, adds it to a parent only on request, and passes the root to
 * bind. bind resolves the nine children in order and throws on the first one missing, so an
 * instance exists only with every field set.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.WheelView.LoopView;

public final class DialogBirthdayPickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Unlike in the area picker, content here is a separate descendant found by its own id. It is
   * not the object getRoot returns.
   */
  @NonNull
  public final RelativeLayout content;

  /**
   * year, month and day are declared as LoopView, so the layout must use that class at each of
   * these ids or the cast in bind fails.
   */
  @NonNull
  public final LoopView day;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivSure;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout llTop;

  @NonNull
  public final LoopView month;

  @NonNull
  public final LoopView year;

  /**
   * Private, and reached only from bind; each argument goes unchanged into its matching final
   * field.
   */
  private DialogBirthdayPickerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout content, @NonNull LoopView day, @NonNull FrameLayout flContent,
      @NonNull ImageView ivCancel, @NonNull ImageView ivSure, @NonNull LinearLayout llContent,
      @NonNull RelativeLayout llTop, @NonNull LoopView month, @NonNull LoopView year) {
    this.rootView = rootView;
    this.content = content;
    this.day = day;
    this.flContent = flContent;
    this.ivCancel = ivCancel;
    this.ivSure = ivSure;
    this.llContent = llContent;
    this.llTop = llTop;
    this.month = month;
    this.year = year;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBirthdayPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBirthdayPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own root, which is what bind casts.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_birthday_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBirthdayPickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // findChildViewById searches the views below rootView. A root that itself carried the
      // content id would not satisfy this lookup.
      id = R.id.content;
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.day;
      LoopView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_sure;
      ImageView ivSure = ViewBindings.findChildViewById(rootView, id);
      if (ivSure == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_top;
      RelativeLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.month;
      LoopView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.year;
      LoopView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      return new DialogBirthdayPickerBinding((RelativeLayout) rootView, content, day, flContent,
          ivCancel, ivSure, llContent, llTop, month, year);
    }
    // id names the view that broke the block. With only month and year absent, month is checked
    // first, so the message ends in id/month.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
