/*
 * Binds the fragment_camp_discussion layout, rooted in a ConstraintLayout, to two text views, a
 * ViewPager2 and a nested binding built over the view_guide_play subtree. bind looks up tv_topic,
 * tv_topic_index, view_guide_play and view_pager2 in that order. The view_guide_play view is found
 * as a plain View and handed to GuideVoicePlayViewBinding.bind, and that result is stored instead
 * of the view itself. The constructor runs only after all four lookups pass.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.jalvelix.hope.R;

public final class FragmentCampDiscussionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTopic;

  @NonNull
  public final AppCompatTextView tvTopicIndex;

  /**
   * Holds the object returned by GuideVoicePlayViewBinding.bind for the view_guide_play view, not
   * that view itself.
   */
  @NonNull
  public final GuideVoicePlayViewBinding viewGuidePlay;

  @NonNull
  public final ViewPager2 viewPager2;

  private FragmentCampDiscussionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTopic, @NonNull AppCompatTextView tvTopicIndex,
      @NonNull GuideVoicePlayViewBinding viewGuidePlay, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.tvTopic = tvTopic;
    this.tvTopicIndex = tvTopicIndex;
    this.viewGuidePlay = viewGuidePlay;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCampDiscussionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCampDiscussionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_camp_discussion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCampDiscussionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.tv_topic;
      TextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      id = R.id.tv_topic_index;
      AppCompatTextView tvTopicIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicIndex == null) {
        break missingId;
      }

      id = R.id.view_guide_play;
      // Looked up as a plain View because only the binding built from it is kept. The null check
      // still makes a missing view_guide_play show up in this method's own error message.
      View viewGuidePlay = ViewBindings.findChildViewById(rootView, id);
      if (viewGuidePlay == null) {
        break missingId;
      }
      // Runs before view_pager2 is searched, so any exception thrown by this nested bind leaves
      // the method directly and skips the missing-id message below.
      GuideVoicePlayViewBinding binding_viewGuidePlay = GuideVoicePlayViewBinding.bind(viewGuidePlay);

      id = R.id.view_pager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout root. The nested binding, not the raw viewGuidePlay
      // view, is passed as the constructor's fourth argument.
      return new FragmentCampDiscussionBinding((ConstraintLayout) rootView, tvTopic, tvTopicIndex,
          binding_viewGuidePlay, viewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
