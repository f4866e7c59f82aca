/*
 * Binds the dialog_student_welfare layout, whose root is a FrameLayout rather than a
 * ConstraintLayout. inflate loads the layout and passes the root to bind. bind looks up five
 * descendants by id, including the app's LineNextView, and reuses the root as rootContent. The
 * final fields give callers fixed references to these views for as long as the instance lives.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.LineNextView;

public final class DialogStudentWelfareBinding implements ViewBinding {
  /**
   * This root is a FrameLayout, so getRoot returns that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LineNextView nextView;

  /**
   * This is the same FrameLayout as the root, taken by casting rather than by id.
   */
  @NonNull
  public final FrameLayout rootContent;

  @NonNull
  public final TextView tvFeedBack;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private. bind is the only caller and passes only non-null views.
   */
  private DialogStudentWelfareBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView iv, @NonNull LinearLayout llTitle,
      @NonNull LineNextView nextView, @NonNull FrameLayout rootContent,
      @NonNull TextView tvFeedBack, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.iv = iv;
    this.llTitle = llTitle;
    this.nextView = nextView;
    this.rootContent = rootContent;
    this.tvFeedBack = tvFeedBack;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStudentWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStudentWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params. When attachToParent is true, the root
    // is added by hand below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_student_welfare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStudentWelfareBinding bind(@NonNull View rootView) {
    // Leaving the block reports the first view id that could not be found.
    int id;
    // id is set before each search, so on a null result it names the first absent view in this
    // order.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.next_view;
      // The generic lookup casts to LineNextView on assignment. Another view class under this id
      // throws ClassCastException instead of reaching the missing-id report.
      LineNextView nextView = ViewBindings.findChildViewById(rootView, id);
      if (nextView == null) {
        break missingId;
      }

      // This cast is reached only after the first four lookups succeed. A root that is not a
      // FrameLayout throws ClassCastException here.
      FrameLayout rootContent2 = (FrameLayout) rootView;

      id = R.id.tv_feed_back;
      TextView tvFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView and rootContent2 are the same object, so the two fields share one view.
      return new DialogStudentWelfareBinding((FrameLayout) rootView, clContent, iv, llTitle,
          nextView, rootContent2, tvFeedBack, tvTitle);
    }
    // Example: if only tv_feed_back is absent, id holds R.id.tv_feed_back, and the message gives
    // its full name in the form package:id/tv_feed_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
