/*
 * Binds the layout activity_vivo_joint, whose root is a FrameLayout, to typed, non-null references
 * for its eight child views. inflate inflates the layout and passes the root to bind. bind checks
 * each id in order, throws at the first one that is absent, naming it, and otherwise builds the
 * binding through the private constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.LeafButton;
import com.jalvelix.hope.widght.MyWebView;
import com.jalvelix.hope.widght.ResizableImageView;

public final class ActivityVivoJointBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clSuccess;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final ImageView ivEmail;

  @NonNull
  public final ResizableImageView ivTop;

  /**
   * tvOk is read as LeafButton and ivTop as ResizableImageView, so the views behind tv_ok and
   * iv_top must be those classes or subclasses, or bind throws ClassCastException.
   */
  @NonNull
  public final LeafButton tvOk;

  @NonNull
  public final TextView tvRemind;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final MyWebView webView;

  /**
   * Private, so only bind creates instances; the argument order there must match this parameter
   * list, since several parameters share the ImageView or TextView type.
   */
  private ActivityVivoJointBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout clSuccess,
      @NonNull ImageView ivBottom, @NonNull ImageView ivEmail, @NonNull ResizableImageView ivTop,
      @NonNull LeafButton tvOk, @NonNull TextView tvRemind, @NonNull TextView tvTime,
      @NonNull MyWebView webView) {
    this.rootView = rootView;
    this.clSuccess = clSuccess;
    this.ivBottom = ivBottom;
    this.ivEmail = ivEmail;
    this.ivTop = ivTop;
    this.tvOk = tvOk;
    this.tvRemind = tvRemind;
    this.tvTime = tvTime;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVivoJointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVivoJointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the returned view is the layout root rather than the parent. The
    // parent still supplies layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_vivo_joint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVivoJointBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it naming the view that failed;
      // web_view is checked last, so it is reported only when the other seven exist.
      id = R.id.cl_success;
      ConstraintLayout clSuccess = ViewBindings.findChildViewById(rootView, id);
      if (clSuccess == null) {
        break missingId;
      }

      id = R.id.iv_bottom;
      ImageView ivBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivBottom == null) {
        break missingId;
      }

      id = R.id.iv_email;
      ImageView ivEmail = ViewBindings.findChildViewById(rootView, id);
      if (ivEmail == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ResizableImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      LeafButton tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_remind;
      TextView tvRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvRemind == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.web_view;
      MyWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast here requires the layout root to be
      // a FrameLayout.
      return new ActivityVivoJointBinding((FrameLayout) rootView, clSuccess, ivBottom, ivEmail,
          ivTop, tvOk, tvRemind, tvTime, webView);
    }
    // Converts the failed id to its resource name for the message, for example
    // com.jalvelix.hope:id/web_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
