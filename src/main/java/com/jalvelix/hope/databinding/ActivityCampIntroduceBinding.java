/*
 * Binds the activity_camp_introduce layout, rooted in a ConstraintLayout, to an image mask, a
 * RecyclerView, the app's title bar and a nested binding for an included player view. Callers get
 * an instance from inflate or bind. bind looks up the four children in order, wraps the fourth in
 * GuideVoicePlayViewBinding, and throws an exception naming the first ID it cannot find.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.MyTitleBar;
import com.google.android.material.imageview.ShapeableImageView;

public final class ActivityCampIntroduceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView bgMask;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final MyTitleBar titleBar;

  /**
   * A binding rather than a view, wrapped around the view found under ID view_guide_play. Its
   * inner views are reached through its own fields.
   */
  @NonNull
  public final GuideVoicePlayViewBinding viewGuidePlay;

  private ActivityCampIntroduceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView bgMask, @NonNull RecyclerView recycler,
      @NonNull MyTitleBar titleBar, @NonNull GuideVoicePlayViewBinding viewGuidePlay) {
    this.rootView = rootView;
    this.bgMask = bgMask;
    this.recycler = recycler;
    this.titleBar = titleBar;
    this.viewGuidePlay = viewGuidePlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCampIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCampIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the attach flag false so that the inflated root, not parent, is returned and
    // bound. When attachToParent is true, a non-null parent is required, since addView is then
    // called on it.
    View root = inflater.inflate(R.layout.activity_camp_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCampIntroduceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.bg_mask;
      ShapeableImageView bgMask = ViewBindings.findChildViewById(rootView, id);
      if (bgMask == null) {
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

      // The include's root is fetched as a plain View so that it can be handed to the nested
      // binding's bind below.
      id = R.id.view_guide_play;
      View viewGuidePlay = ViewBindings.findChildViewById(rootView, id);
      if (viewGuidePlay == null) {
        break missingId;
      }
      GuideVoicePlayViewBinding binding_viewGuidePlay = GuideVoicePlayViewBinding.bind(viewGuidePlay);

      // The root is cast only here, after all lookups, so a root of the wrong type surfaces as a
      // ClassCastException rather than as the missing-ID exception.
      return new ActivityCampIntroduceBinding((ConstraintLayout) rootView, bgMask, recycler,
          titleBar, binding_viewGuidePlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
