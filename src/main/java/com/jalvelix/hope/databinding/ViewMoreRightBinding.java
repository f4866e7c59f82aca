/*
 * Typed handle for the view_more_right layout: a FrameLayout root with six CardView children, an
 * ImageView and a TextView. flSidebar is the root itself. bind looks each child up by id in a
 * fixed order inside a labelled block, and the first one not found stops construction with a
 * NullPointerException that names it. inflate inflates the layout detached, optionally adds it to
 * parent, then calls bind, so both paths share the same checks.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class ViewMoreRightBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cvAbout;

  @NonNull
  public final CardView cvAnswer;

  @NonNull
  public final CardView cvFeedback;

  @NonNull
  public final CardView cvGoodReputation;

  @NonNull
  public final CardView cvShare;

  @NonNull
  public final CardView cvUserInfo;

  @NonNull
  public final FrameLayout flSidebar;

  @NonNull
  public final ImageView ivGood;

  @NonNull
  public final TextView tvGood;

  private ViewMoreRightBinding(@NonNull FrameLayout rootView, @NonNull CardView cvAbout,
      @NonNull CardView cvAnswer, @NonNull CardView cvFeedback,
      @NonNull CardView cvGoodReputation, @NonNull CardView cvShare, @NonNull CardView cvUserInfo,
      @NonNull FrameLayout flSidebar, @NonNull ImageView ivGood, @NonNull TextView tvGood) {
    this.rootView = rootView;
    this.cvAbout = cvAbout;
    this.cvAnswer = cvAnswer;
    this.cvFeedback = cvFeedback;
    this.cvGoodReputation = cvGoodReputation;
    this.cvShare = cvShare;
    this.cvUserInfo = cvUserInfo;
    this.flSidebar = flSidebar;
    this.ivGood = ivGood;
    this.tvGood = tvGood;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMoreRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMoreRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView keeps bind working on the
    // layout's root. LayoutInflater would return the parent instead if it attached here. A null
    // parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.view_more_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMoreRightBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, and a break carries that value to the error path. For
    // example, if cv_share is absent, id holds R.id.cv_share, and cv_user_info, iv_good and
    // tv_good are never searched.
    missingId: {
      id = R.id.cv_about;
      CardView cvAbout = ViewBindings.findChildViewById(rootView, id);
      if (cvAbout == null) {
        break missingId;
      }

      id = R.id.cv_answer;
      CardView cvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (cvAnswer == null) {
        break missingId;
      }

      id = R.id.cv_feedback;
      CardView cvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (cvFeedback == null) {
        break missingId;
      }

      id = R.id.cv_good_reputation;
      CardView cvGoodReputation = ViewBindings.findChildViewById(rootView, id);
      if (cvGoodReputation == null) {
        break missingId;
      }

      id = R.id.cv_share;
      CardView cvShare = ViewBindings.findChildViewById(rootView, id);
      if (cvShare == null) {
        break missingId;
      }

      id = R.id.cv_user_info;
      CardView cvUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (cvUserInfo == null) {
        break missingId;
      }

      // flSidebar needs no lookup because it is the root; the cast throws ClassCastException if
      // the root is some other type.
      FrameLayout flSidebar = (FrameLayout) rootView;

      id = R.id.iv_good;
      ImageView ivGood = ViewBindings.findChildViewById(rootView, id);
      if (ivGood == null) {
        break missingId;
      }

      id = R.id.tv_good;
      TextView tvGood = ViewBindings.findChildViewById(rootView, id);
      if (tvGood == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, so each @NonNull field holds a real
      // view.
      return new ViewMoreRightBinding((FrameLayout) rootView, cvAbout, cvAnswer, cvFeedback,
          cvGoodReputation, cvShare, cvUserInfo, flSidebar, ivGood, tvGood);
    }
    // getResourceName gives the full name of the missing id for the message, and throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
