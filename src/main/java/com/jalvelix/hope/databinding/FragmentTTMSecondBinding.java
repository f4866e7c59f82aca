/*
 * Wraps one inflated layout whose root is a ConstraintLayout and gives typed, non-null access to
 * nine of its child views, one of them an included layout reached through its own binding. Either
 * inflate overload builds the view tree and passes it to bind. bind looks up every child by id,
 * stops at the first one that is absent, and constructs an instance only when all of them are
 * present. The constructor is private, so bind is the only way to get an instance, and its fields
 * never change afterwards.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class FragmentTTMSecondBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLast;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final ViewVoiceRecorderTimeRavelBinding rlRecord;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final AppCompatTextView tvStep;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View viewLine;

  @NonNull
  public final LinearLayout viewSuccess;

  @NonNull
  public final View viewTop;

  private FragmentTTMSecondBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLast,
      @NonNull ImageView ivSuccess, @NonNull ViewVoiceRecorderTimeRavelBinding rlRecord,
      @NonNull TextView tvMobile, @NonNull AppCompatTextView tvStep,
      @NonNull AppCompatTextView tvTitle, @NonNull View viewLine,
      @NonNull LinearLayout viewSuccess, @NonNull View viewTop) {
    this.rootView = rootView;
    this.ivLast = ivLast;
    this.ivSuccess = ivSuccess;
    this.rlRecord = rlRecord;
    this.tvMobile = tvMobile;
    this.tvStep = tvStep;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
    this.viewSuccess = viewSuccess;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTTMSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTTMSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params. The explicit
    // addView below does the attaching, which means parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_t_t_m_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTTMSecondBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before looking it up, so when a break leaves this block, id still
    // names the first absent view in the order below.
    missingId: {
      id = R.id.iv_last;
      ImageView ivLast = ViewBindings.findChildViewById(rootView, id);
      if (ivLast == null) {
        break missingId;
      }

      id = R.id.iv_success;
      ImageView ivSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccess == null) {
        break missingId;
      }

      id = R.id.rl_record;
      View rlRecord = ViewBindings.findChildViewById(rootView, id);
      if (rlRecord == null) {
        break missingId;
      }
      // The included layout is first found as a plain View, so a missing include is reported by
      // its own id before its binding is created from it.
      ViewVoiceRecorderTimeRavelBinding binding_rlRecord = ViewVoiceRecorderTimeRavelBinding.bind(rlRecord);

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_step;
      AppCompatTextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_success;
      LinearLayout viewSuccess = ViewBindings.findChildViewById(rootView, id);
      if (viewSuccess == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a ConstraintLayout fails
      // here with a ClassCastException instead of the missing-view error.
      return new FragmentTTMSecondBinding((ConstraintLayout) rootView, ivLast, ivSuccess,
          binding_rlRecord, tvMobile, tvStep, tvTitle, viewLine, viewSuccess, viewTop);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // "package:id/name" form, so a missing tv_step gives a message ending in "id/tv_step".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
