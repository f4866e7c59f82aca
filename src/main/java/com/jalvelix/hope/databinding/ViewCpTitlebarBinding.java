/*
 * Gives typed access to four child views of a title bar layout whose root is a ConstraintLayout.
 * Both inflate overloads inflate without attaching, add the root to parent only when asked, and
 * hand that root to bind. bind looks up each child by id in a fixed order, throws naming the first
 * missing one, and casts the root to ConstraintLayout.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.MultiplTextView;

public final class ViewCpTitlebarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final TextView tvBottom;

  /**
   * Declared as a plain View, so only View methods are available without a cast. The lookup in
   * bind uses the same type.
   */
  @NonNull
  public final View tvMessageCount;

  /**
   * Typed as the app's MultiplTextView. The lookup casts the found view to this type, so the
   * tv_top view must be that class or a cast fails.
   */
  @NonNull
  public final MultiplTextView tvTop;

  private ViewCpTitlebarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivChecked,
      @NonNull TextView tvBottom, @NonNull View tvMessageCount, @NonNull MultiplTextView tvTop) {
    this.rootView = rootView;
    this.ivChecked = ivChecked;
    this.tvBottom = tvBottom;
    this.tvMessageCount = tvMessageCount;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCpTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCpTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false builds layout params from parent without adding the
    // view. Attachment is handled just below.
    View root = inflater.inflate(R.layout.view_cp_titlebar, parent, false);
    // addView is called on parent directly, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCpTitlebarBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    // id holds the id being searched when a lookup fails. For example, a missing tv_message_count
    // stops the search before tv_top is tried, and the message names tv_message_count.
    missingId: {
      id = R.id.iv_checked;
      ImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_message_count;
      View tvMessageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageCount == null) {
        break missingId;
      }

      id = R.id.tv_top;
      MultiplTextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. Binding a view of another type throws
      // ClassCastException here.
      return new ViewCpTitlebarBinding((ConstraintLayout) rootView, ivChecked, tvBottom,
          tvMessageCount, tvTop);
    }
    // This line is reached only through a break. getResourceName turns the id into a readable
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
