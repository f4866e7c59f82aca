/*
 * Binds the dialog_star_explain layout, which holds a ViewPager with a CirclePageIndicator, two
 * images and a RelativeLayout, into final fields. inflate loads the layout and hands its root to
 * bind, which looks up five children by id. The content field takes the root itself.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.CirclePageIndicator;

public final class DialogStarExplainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as the root that getRoot returns. It is not looked up by id.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivElf;

  @NonNull
  public final CirclePageIndicator pagerPoint;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final ViewPager viewPage;

  private DialogStarExplainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull ImageView ivClose, @NonNull ImageView ivElf,
      @NonNull CirclePageIndicator pagerPoint, @NonNull RelativeLayout rlContent,
      @NonNull ViewPager viewPage) {
    this.rootView = rootView;
    this.content = content;
    this.ivClose = ivClose;
    this.ivElf = ivElf;
    this.pagerPoint = pagerPoint;
    this.rlContent = rlContent;
    this.viewPage = viewPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStarExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStarExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params. Attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_star_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStarExplainBinding bind(@NonNull View rootView) {
    // Leaving the block reports the first view id that could not be found.
    int id;
    // Ids are stored before each search, so a break always reports the first view in this order
    // that is absent.
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any missing-id check. No break can happen before id is first
      // assigned below.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_elf;
      ImageView ivElf = ViewBindings.findChildViewById(rootView, id);
      if (ivElf == null) {
        break missingId;
      }

      id = R.id.pager_point;
      // The assignment casts the lookup result to CirclePageIndicator. A view of another class
      // under this id throws ClassCastException rather than breaking out.
      CirclePageIndicator pagerPoint = ViewBindings.findChildViewById(rootView, id);
      if (pagerPoint == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.view_page;
      ViewPager viewPage = ViewBindings.findChildViewById(rootView, id);
      if (viewPage == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as content. Both fields end up as the
      // same view.
      return new DialogStarExplainBinding((ConstraintLayout) rootView, content, ivClose, ivElf,
          pagerPoint, rlContent, viewPage);
    }
    // Example: if view_page is absent, id is R.id.view_page, and the exception names it in the
    // form package:id/view_page.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
