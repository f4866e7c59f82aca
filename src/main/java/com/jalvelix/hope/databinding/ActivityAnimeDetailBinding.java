package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.jalvelix.hope.R;

/**
 * A view binding for the {@code R.layout.activity_anime_detail} layout resource with:
 * <ul>
 * <li>{@link ActivityAnimeDetailBinding#activityAnimeDetailContainer}
 * <li>{@link ActivityAnimeDetailBinding#activityAnimeDetailImg}
 * <li>{@link ActivityAnimeDetailBinding#viewPage}
 * <li>{@link ActivityAnimeDetailBinding#viewReportMask}
 * </ul>
 * bound to the fields of the same name.
 */
public final class ActivityAnimeDetailBinding implements ViewBinding {
  /**
   * Same object as activityAnimeDetailContainer, because bind() uses the root for both fields.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The variable represents a view with the ID
   * {@code activity_anime_detail_container}.
   */
  @NonNull
  public final FrameLayout activityAnimeDetailContainer;

  /**
   * The variable represents a view with the ID
   * {@code @+id/activity_anime_detail_img}.
   */
  @NonNull
  public final ImageView activityAnimeDetailImg;

  /**
   * The variable represents a view with the ID
   * {@code @+id/view_page}.
   */
  @NonNull
  public final ViewPager viewPage;

  /**
   * The variable represents a view with the ID
   * {@code @+id/view_report_mask}.
   */
  @NonNull
  public final View viewReportMask;

  private ActivityAnimeDetailBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout activityAnimeDetailContainer,
      @NonNull ImageView activityAnimeDetailImg, @NonNull ViewPager viewPage,
      @NonNull View viewReportMask) {
    this.rootView = rootView;
    this.activityAnimeDetailContainer = activityAnimeDetailContainer;
    this.activityAnimeDetailImg = activityAnimeDetailImg;
    this.viewPage = viewPage;
    this.viewReportMask = viewReportMask;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnimeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnimeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout params. Attaching is
    // done by addView below. A null parent with attachToParent true throws NullPointerException
    // there.
    View root = inflater.inflate(R.layout.activity_anime_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnimeDetailBinding bind(@NonNull View rootView) {
    // The root itself carries the container ID. findChildViewById searches only the root's
    // children, so the container is taken from the root directly. A root that is not a FrameLayout
    // throws ClassCastException here, before any child lookup.
    FrameLayout activityAnimeDetailContainer = (FrameLayout) rootView;

    // Breaks out with the ID of the first required view that is not found.
    int id;
    // Each step sets id before its lookup. On break, id names the first missing view in field
    // order.
    missingId:
    {
      id = R.id.activity_anime_detail_img;
      ImageView activityAnimeDetailImg = ViewBindings.findChildViewById(rootView, id);
      if (activityAnimeDetailImg == null) {
        break missingId;
      }

      id = R.id.view_page;
      ViewPager viewPage = ViewBindings.findChildViewById(rootView, id);
      if (viewPage == null) {
        break missingId;
      }

      id = R.id.view_report_mask;
      View viewReportMask = ViewBindings.findChildViewById(rootView, id);
      if (viewReportMask == null) {
        break missingId;
      }

      return new ActivityAnimeDetailBinding((FrameLayout) rootView, activityAnimeDetailContainer,
          activityAnimeDetailImg, viewPage, viewReportMask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message uses the full resource name, e.g. "com.jalvelix.hope:id/view_page".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
