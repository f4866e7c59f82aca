/*
 * Wraps the paper-choosing layout, whose RelativeLayout root also serves as the
 * activityChoosePaper field, and exposes a submit image, a RecyclerView and a title bar. Both
 * inflate overloads end in bind, which looks up three children by id and throws on the first one
 * missing.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.MyTitleBar;

public final class ActivityChoosePaperBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView, since bind assigns the cast root to both.
   */
  @NonNull
  public final RelativeLayout activityChoosePaper;

  @NonNull
  public final ImageView ivSubmit;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final MyTitleBar titleBar;

  private ActivityChoosePaperBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityChoosePaper, @NonNull ImageView ivSubmit,
      @NonNull RecyclerView recycler, @NonNull MyTitleBar titleBar) {
    this.rootView = rootView;
    this.activityChoosePaper = activityChoosePaper;
    this.ivSubmit = ivSubmit;
    this.recycler = recycler;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChoosePaperBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent layout params and no attachment; the caller adds getRoot to the
    // screen itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChoosePaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; when attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_choose_paper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChoosePaperBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    missingId: {
      // The root itself is this view, so no lookup is needed; the cast runs before any id check,
      // so a root that is not a RelativeLayout fails with ClassCastException rather than the
      // missing-view error.
      RelativeLayout activityChoosePaper = (RelativeLayout) rootView;

      // The lookup order iv_submit, recycler, title_bar decides which id is reported when more
      // than one is missing.
      id = R.id.iv_submit;
      ImageView ivSubmit = ViewBindings.findChildViewById(rootView, id);
      if (ivSubmit == null) {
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

      // The root is passed twice, as rootView and as activityChoosePaper, so both fields refer to
      // one view.
      return new ActivityChoosePaperBinding((RelativeLayout) rootView, activityChoosePaper,
          ivSubmit, recycler, titleBar);
    }
    // id still holds the lookup that failed, and getResourceName converts it into the name used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
