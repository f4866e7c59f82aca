/*
 * Binds the activity_cp_first layout, whose root is a NestedScrollView, to typed references. Here
 * the root doubles as one of the public fields, clInitCp, and eight child views are looked up by
 * ID. inflate creates the tree and hands it to bind. bind casts the root first and then checks
 * each child in a fixed order. If any child is missing, no binding is built and a
 * NullPointerException names that child's resource ID.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.LineNextView;
import com.jalvelix.hope.widght.MyTitleBar;

public final class ActivityCpFirstBinding implements ViewBinding {
  /**
   * Private root returned by getRoot. It is always the same object as clInitCp.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Not looked up as a child: bind takes it from the root itself, so it and getRoot return one
   * object.
   */
  @NonNull
  public final NestedScrollView clInitCp;

  /**
   * Typed as a plain View and found through the ID click_View, with that exact capitalisation.
   */
  @NonNull
  public final View clickView;

  @NonNull
  public final ImageView ivInner;

  @NonNull
  public final ImageView ivOut;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final LineNextView tvOpen;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final FrameLayout viewOpen;

  /**
   * Private; bind supplies the root twice, once as rootView and once as clInitCp, after all child
   * lookups have succeeded.
   */
  private ActivityCpFirstBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView clInitCp, @NonNull View clickView, @NonNull ImageView ivInner,
      @NonNull ImageView ivOut, @NonNull MyTitleBar titleBar, @NonNull TextView tvBottom,
      @NonNull LineNextView tvOpen, @NonNull TextView tvTop, @NonNull FrameLayout viewOpen) {
    this.rootView = rootView;
    this.clInitCp = clInitCp;
    this.clickView = clickView;
    this.ivInner = ivInner;
    this.ivOut = ivOut;
    this.titleBar = titleBar;
    this.tvBottom = tvBottom;
    this.tvOpen = tvOpen;
    this.tvTop = tvTop;
    this.viewOpen = viewOpen;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCpFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCpFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left until after inflation, so bind always receives the inflated
    // NestedScrollView itself. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_cp_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCpFirstBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block: a failed lookup breaks to the exception below with id still holding the
    // missing view's ID.
    missingId: {
      // Needs no null check, because the cast either succeeds on the root or throws
      // ClassCastException before any child lookup runs.
      NestedScrollView clInitCp = (NestedScrollView) rootView;

      id = R.id.click_View;
      View clickView = ViewBindings.findChildViewById(rootView, id);
      if (clickView == null) {
        break missingId;
      }

      id = R.id.iv_inner;
      ImageView ivInner = ViewBindings.findChildViewById(rootView, id);
      if (ivInner == null) {
        break missingId;
      }

      id = R.id.iv_out;
      ImageView ivOut = ViewBindings.findChildViewById(rootView, id);
      if (ivOut == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_open;
      LineNextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.view_open;
      FrameLayout viewOpen = ViewBindings.findChildViewById(rootView, id);
      if (viewOpen == null) {
        break missingId;
      }

      // Reached after all eight child lookups succeed. The same root is passed as both rootView
      // and clInitCp.
      return new ActivityCpFirstBinding((NestedScrollView) rootView, clInitCp, clickView, ivInner,
          ivOut, titleBar, tvBottom, tvOpen, tvTop, viewOpen);
    }
    // Reports only the first missing child in check order, by its resource name, for example
    // com.jalvelix.hope:id/tv_open.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
