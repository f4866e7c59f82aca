/*
 * Gives typed access to the views of the activity_create_guide layout, whose root is a
 * NestedScrollView. Both inflate overloads inflate the layout and then call bind; bind can also be
 * called on a root that was inflated elsewhere. bind looks up each required child by ID. It builds
 * the instance only when all five are found, so every field is non-null. Otherwise it throws an
 * exception naming the first ID it could not resolve.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.userguideview.ELfGuideMessageView;
import com.jalvelix.hope.widght.userguideview.NextView;
import com.jalvelix.hope.widght.userguideview.PrinterTextView;

public final class ActivityCreateGuideBinding implements ViewBinding {
  /**
   * The same object as nestedScroll; getRoot hands it out as the view to show or attach.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout flNext;

  @NonNull
  public final ImageView ivNext;

  /**
   * Not found by a child lookup: bind assigns the root view itself here.
   */
  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final NextView nvNext;

  @NonNull
  public final ELfGuideMessageView rightMessage;

  @NonNull
  public final PrinterTextView tvPrinter;

  private ActivityCreateGuideBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout flNext, @NonNull ImageView ivNext,
      @NonNull NestedScrollView nestedScroll, @NonNull NextView nvNext,
      @NonNull ELfGuideMessageView rightMessage, @NonNull PrinterTextView tvPrinter) {
    this.rootView = rootView;
    this.flNext = flNext;
    this.ivNext = ivNext;
    this.nestedScroll = nestedScroll;
    this.nvNext = nvNext;
    this.rightMessage = rightMessage;
    this.tvPrinter = tvPrinter;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the inflated root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false because LayoutInflater would then return the parent rather than
    // the layout's root. Attaching is done by hand below, so bind still receives the root.
    View root = inflater.inflate(R.layout.activity_create_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateGuideBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break the error message names exactly the view that
    // was missing.
    int id;
    // A failed lookup breaks out of this labeled block and skips the remaining lookups; reaching
    // the return means all five children were found.
    missingId: {
      id = R.id.fl_next;
      FrameLayout flNext = ViewBindings.findChildViewById(rootView, id);
      if (flNext == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      // Cast instead of looked up, because the scroll view is the layout root; a root of another
      // type fails here with ClassCastException.
      NestedScrollView nestedScroll = (NestedScrollView) rootView;

      id = R.id.nv_next;
      NextView nvNext = ViewBindings.findChildViewById(rootView, id);
      if (nvNext == null) {
        break missingId;
      }

      id = R.id.right_message;
      ELfGuideMessageView rightMessage = ViewBindings.findChildViewById(rootView, id);
      if (rightMessage == null) {
        break missingId;
      }

      id = R.id.tv_printer;
      PrinterTextView tvPrinter = ViewBindings.findChildViewById(rootView, id);
      if (tvPrinter == null) {
        break missingId;
      }

      return new ActivityCreateGuideBinding((NestedScrollView) rootView, flNext, ivNext,
          nestedScroll, nvNext, rightMessage, tvPrinter);
    }
    // Turns the numeric ID into its full resource name, such as com.jalvelix.hope:id/iv_next, for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
