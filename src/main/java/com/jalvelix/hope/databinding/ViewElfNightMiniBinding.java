/*
 * Binds seven views of the view_elf_night_mini layout: a BlurringView, four images, a
 * VoicePlayScrollView and a time text view. inflate puts the layout's views directly into a
 * required parent and binds on that parent, so the caller's parent becomes the root. bind looks up
 * each view by id in a fixed order and builds the binding only if every one is present. Otherwise
 * it throws a NullPointerException that names the first missing view.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.Animation.VoicePlayScrollView;
import com.jalvelix.hope.widght.BlurringView;

public final class ViewElfNightMiniBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final BlurringView blurView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivElf;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final ImageView ivSet;

  @NonNull
  public final VoicePlayScrollView scroll;

  @NonNull
  public final AppCompatTextView tvTime;

  private ViewElfNightMiniBinding(@NonNull View rootView, @NonNull BlurringView blurView,
      @NonNull ImageView ivClose, @NonNull ImageView ivElf, @NonNull ImageView ivLabel,
      @NonNull ImageView ivSet, @NonNull VoicePlayScrollView scroll,
      @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.ivClose = ivClose;
    this.ivElf = ivElf;
    this.ivLabel = ivLabel;
    this.ivSet = ivSet;
    this.scroll = scroll;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewElfNightMiniBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not checked at run time. A null parent is refused here because the inflated
    // views are added straight into it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because the views are attached to parent, the binding is built from parent rather than from
    // a separate inflated root.
    inflater.inflate(R.layout.view_elf_night_mini, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewElfNightMiniBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so on a break id names the missing view. When all are
    // found, the return inside the block skips the throw.
    missingId: {
      id = R.id.blur_view;
      BlurringView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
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

      id = R.id.iv_label;
      ImageView ivLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivLabel == null) {
        break missingId;
      }

      id = R.id.iv_set;
      ImageView ivSet = ViewBindings.findChildViewById(rootView, id);
      if (ivSet == null) {
        break missingId;
      }

      // The lookup is typed by the declared variable. A view with id scroll that is not a
      // VoicePlayScrollView fails with ClassCastException rather than returning null.
      id = R.id.scroll;
      VoicePlayScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // This line runs only when all seven lookups succeed. rootView is kept uncast, since the
      // root is whatever parent was given.
      return new ViewElfNightMiniBinding(rootView, blurView, ivClose, ivElf, ivLabel, ivSet, scroll,
          tvTime);
    }
    // getResourceName turns the failing id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
