/*
 * Binds the activity_incantation_before layout, whose root is a NestedScrollView, to fifteen typed
 * fields. One of these fields wraps an included sub-layout in its own binding. inflate creates the
 * tree and passes the root to bind. bind looks up each child by id in order and throws for the
 * first one missing. The included view is found as a plain View and then handed to
 * GuideVoicePlayViewBinding.bind, so callers reach its inner views through that nested binding
 * instead of through this class.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.MyTitleBar;
import com.jalvelix.hope.widght.userguideview.ELfGuideMessageView;
import com.jalvelix.hope.widght.userguideview.PrinterTextView;
import com.google.android.material.imageview.ShapeableImageView;

public final class ActivityIncantationBeforeBinding implements ViewBinding {
  /**
   * Exposed as NestedScrollView through getRoot; the cast in bind guarantees that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ShapeableImageView bgPoetryCenter;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ELfGuideMessageView leftMessage;

  @NonNull
  public final LinearLayout llTwoFoot;

  @NonNull
  public final LinearLayout poetryCenter;

  @NonNull
  public final ConstraintLayout poetryView;

  @NonNull
  public final PrinterTextView ptPoetry1;

  @NonNull
  public final PrinterTextView ptPoetry2;

  @NonNull
  public final PrinterTextView ptRemind;

  @NonNull
  public final PrinterTextView ptRemind2;

  @NonNull
  public final ELfGuideMessageView rightMessage;

  @NonNull
  public final LinearLayout talkView;

  @NonNull
  public final MyTitleBar titleBar;

  /**
   * Holds a binding object rather than a view, built in bind from the view with id
   * view_guide_play.
   */
  @NonNull
  public final GuideVoicePlayViewBinding viewGuidePlay;

  /**
   * Private, so the only instances come from bind, after all fourteen direct lookups and the
   * nested bind have succeeded.
   */
  private ActivityIncantationBeforeBinding(@NonNull NestedScrollView rootView,
      @NonNull ShapeableImageView bgPoetryCenter, @NonNull ConstraintLayout content,
      @NonNull ImageView ivNext, @NonNull ELfGuideMessageView leftMessage,
      @NonNull LinearLayout llTwoFoot, @NonNull LinearLayout poetryCenter,
      @NonNull ConstraintLayout poetryView, @NonNull PrinterTextView ptPoetry1,
      @NonNull PrinterTextView ptPoetry2, @NonNull PrinterTextView ptRemind,
      @NonNull PrinterTextView ptRemind2, @NonNull ELfGuideMessageView rightMessage,
      @NonNull LinearLayout talkView, @NonNull MyTitleBar titleBar,
      @NonNull GuideVoicePlayViewBinding viewGuidePlay) {
    this.rootView = rootView;
    this.bgPoetryCenter = bgPoetryCenter;
    this.content = content;
    this.ivNext = ivNext;
    this.leftMessage = leftMessage;
    this.llTwoFoot = llTwoFoot;
    this.poetryCenter = poetryCenter;
    this.poetryView = poetryView;
    this.ptPoetry1 = ptPoetry1;
    this.ptPoetry2 = ptPoetry2;
    this.ptRemind = ptRemind;
    this.ptRemind2 = ptRemind2;
    this.rightMessage = rightMessage;
    this.talkView = talkView;
    this.titleBar = titleBar;
    this.viewGuidePlay = viewGuidePlay;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIncantationBeforeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIncantationBeforeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the scroll view root itself. If it attached to the
    // parent, inflate would return the parent, and bind would look in the wrong tree.
    View root = inflater.inflate(R.layout.activity_incantation_before, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIncantationBeforeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes id first, so breaking out of this block leaves id on the first view that
    // could not be found.
    missingId: {
      id = R.id.bg_poetry_center;
      ShapeableImageView bgPoetryCenter = ViewBindings.findChildViewById(rootView, id);
      if (bgPoetryCenter == null) {
        break missingId;
      }

      // This is the layout's own view with id content, looked up under this root.
      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.left_message;
      ELfGuideMessageView leftMessage = ViewBindings.findChildViewById(rootView, id);
      if (leftMessage == null) {
        break missingId;
      }

      id = R.id.ll_two_foot;
      LinearLayout llTwoFoot = ViewBindings.findChildViewById(rootView, id);
      if (llTwoFoot == null) {
        break missingId;
      }

      id = R.id.poetry_center;
      LinearLayout poetryCenter = ViewBindings.findChildViewById(rootView, id);
      if (poetryCenter == null) {
        break missingId;
      }

      id = R.id.poetry_view;
      ConstraintLayout poetryView = ViewBindings.findChildViewById(rootView, id);
      if (poetryView == null) {
        break missingId;
      }

      id = R.id.pt_poetry_1;
      PrinterTextView ptPoetry1 = ViewBindings.findChildViewById(rootView, id);
      if (ptPoetry1 == null) {
        break missingId;
      }

      id = R.id.pt_poetry_2;
      PrinterTextView ptPoetry2 = ViewBindings.findChildViewById(rootView, id);
      if (ptPoetry2 == null) {
        break missingId;
      }

      id = R.id.pt_remind;
      PrinterTextView ptRemind = ViewBindings.findChildViewById(rootView, id);
      if (ptRemind == null) {
        break missingId;
      }

      id = R.id.pt_remind_2;
      PrinterTextView ptRemind2 = ViewBindings.findChildViewById(rootView, id);
      if (ptRemind2 == null) {
        break missingId;
      }

      id = R.id.right_message;
      ELfGuideMessageView rightMessage = ViewBindings.findChildViewById(rootView, id);
      if (rightMessage == null) {
        break missingId;
      }

      id = R.id.talk_view;
      LinearLayout talkView = ViewBindings.findChildViewById(rootView, id);
      if (talkView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.view_guide_play;
      // Stored only as a View, because the included layout is given its own binding in the next
      // step rather than a field of its own type.
      View viewGuidePlay = ViewBindings.findChildViewById(rootView, id);
      if (viewGuidePlay == null) {
        break missingId;
      }
      // This call binds the included layout's children inside the view just found. Its result is
      // stored in the field instead of the raw view.
      GuideVoicePlayViewBinding binding_viewGuidePlay = GuideVoicePlayViewBinding.bind(viewGuidePlay);

      // The cast requires the root to be a NestedScrollView. A root of any other type throws a
      // ClassCastException even after every lookup has succeeded.
      return new ActivityIncantationBeforeBinding((NestedScrollView) rootView, bgPoetryCenter,
          content, ivNext, leftMessage, llTwoFoot, poetryCenter, poetryView, ptPoetry1, ptPoetry2,
          ptRemind, ptRemind2, rightMessage, talkView, titleBar, binding_viewGuidePlay);
    }
    // Converts the failing id into its resource name, so the NullPointerException message
    // identifies the missing view in this layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
