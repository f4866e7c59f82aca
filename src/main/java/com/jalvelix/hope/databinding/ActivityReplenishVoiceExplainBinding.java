/*
 * View binding for activity_replenish_voice_explain: a ConstraintLayout root with four directly
 * referenced views and a nested GuideVoicePlayViewBinding for an included layout. Both inflate
 * overloads end in bind, which finds each child by id in order. For the include, bind finds its
 * root view and passes it to GuideVoicePlayViewBinding.bind. A missing id is reported by name in a
 * NullPointerException.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.LineNextView;
import com.jalvelix.hope.widght.MyTitleBar;

public final class ActivityReplenishVoiceExplainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LineNextView nextView;

  @NonNull
  public final RecyclerView pager;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvTop;

  /**
   * This is a binding, not a view; its root is the view found under view_guide_play.
   */
  @NonNull
  public final GuideVoicePlayViewBinding viewGuidePlay;

  private ActivityReplenishVoiceExplainBinding(@NonNull ConstraintLayout rootView,
      @NonNull LineNextView nextView, @NonNull RecyclerView pager, @NonNull MyTitleBar titleBar,
      @NonNull AppCompatTextView tvTop, @NonNull GuideVoicePlayViewBinding viewGuidePlay) {
    this.rootView = rootView;
    this.nextView = nextView;
    this.pager = pager;
    this.titleBar = titleBar;
    this.tvTop = tvTop;
    this.viewGuidePlay = viewGuidePlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReplenishVoiceExplainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout parameters are not resolved against one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReplenishVoiceExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; attaching is done by addView below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_replenish_voice_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReplenishVoiceExplainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in declaration order, so only the earliest missing view is reported.
    missingId: {
      id = R.id.next_view;
      LineNextView nextView = ViewBindings.findChildViewById(rootView, id);
      if (nextView == null) {
        break missingId;
      }

      id = R.id.pager;
      RecyclerView pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_top;
      AppCompatTextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.view_guide_play;
      // Fetched as a plain View because it is the included layout's root; its concrete type is
      // left to the nested binding.
      View viewGuidePlay = ViewBindings.findChildViewById(rootView, id);
      if (viewGuidePlay == null) {
        break missingId;
      }
      // The included views are bound by their own binding class, rooted at the view found above,
      // and that binding is stored in place of the raw view.
      GuideVoicePlayViewBinding binding_viewGuidePlay = GuideVoicePlayViewBinding.bind(viewGuidePlay);

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityReplenishVoiceExplainBinding((ConstraintLayout) rootView, nextView, pager,
          titleBar, tvTop, binding_viewGuidePlay);
    }
    // Turns the failing id into its package:type/entry name before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
