/*
 * Holds typed references to the views of the replenish-voice-record layout, so callers reach them
 * without their own lookups. Either inflate overload creates the layout and hands its root to
 * bind. bind finds each required child by ID, binds the included guide-play view through its own
 * binding class, and then builds the instance. A missing child aborts with an exception that names
 * its ID, and every field is set once in the private constructor.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.ColorfulRingProgressView;
import com.jalvelix.hope.widght.MyTitleBar;
import com.google.android.material.imageview.ShapeableImageView;

public final class ActivityReplenishVoiceRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView bgMask;

  @NonNull
  public final ColorfulRingProgressView progress;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final AppCompatTextView tvProgress;

  /**
   * Wraps the included layout rather than exposing a bare View, so its inner views are reachable
   * as fields of viewGuidePlay.
   */
  @NonNull
  public final GuideVoicePlayViewBinding viewGuidePlay;

  private ActivityReplenishVoiceRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView bgMask, @NonNull ColorfulRingProgressView progress,
      @NonNull RecyclerView recycler, @NonNull MyTitleBar titleBar, @NonNull TextView tvPercent,
      @NonNull AppCompatTextView tvProgress, @NonNull GuideVoicePlayViewBinding viewGuidePlay) {
    this.rootView = rootView;
    this.bgMask = bgMask;
    this.progress = progress;
    this.recycler = recycler;
    this.titleBar = titleBar;
    this.tvPercent = tvPercent;
    this.tvProgress = tvProgress;
    this.viewGuidePlay = viewGuidePlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReplenishVoiceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReplenishVoiceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here and attaches by hand below, so parent only supplies layout params
    // during inflation; when attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.activity_replenish_voice_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReplenishVoiceRecordBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Each step stores the ID before its lookup, so breaking out leaves id holding exactly the
    // first absent view; for example, if bg_mask exists but progress does not, the error names
    // progress and the later views are never searched.
    missingId: {
      id = R.id.bg_mask;
      ShapeableImageView bgMask = ViewBindings.findChildViewById(rootView, id);
      if (bgMask == null) {
        break missingId;
      }

      id = R.id.progress;
      ColorfulRingProgressView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      AppCompatTextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.view_guide_play;
      View viewGuidePlay = ViewBindings.findChildViewById(rootView, id);
      if (viewGuidePlay == null) {
        break missingId;
      }
      // Binding the included layout checks its own required views, so a gap inside the guide-play
      // layout throws from that bind rather than from this method's error path.
      GuideVoicePlayViewBinding binding_viewGuidePlay = GuideVoicePlayViewBinding.bind(viewGuidePlay);

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails with
      // ClassCastException.
      return new ActivityReplenishVoiceRecordBinding((ConstraintLayout) rootView, bgMask, progress,
          recycler, titleBar, tvPercent, tvProgress, binding_viewGuidePlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
