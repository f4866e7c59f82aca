/*
 * Gives typed access to the five named child views of the view_look_picture layout, whose root is
 * a RelativeLayout. The inflate overloads create the tree and then defer to bind. bind resolves
 * content, ivPhoto, videoView, viewFlowIndicator and viewPage in that order. It throws a
 * NullPointerException carrying the resource name of the first one that is missing.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.CirclePageIndicator;
import com.jalvelix.hope.widght.PhotoView.PhotoView;
import com.jalvelix.hope.widght.PhotoViewPager;
import com.jalvelix.hope.widght.VideoPlayView;

public final class ViewLookPictureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final PhotoView ivPhoto;

  @NonNull
  public final VideoPlayView videoView;

  @NonNull
  public final CirclePageIndicator viewFlowIndicator;

  @NonNull
  public final PhotoViewPager viewPage;

  private ViewLookPictureBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout content,
      @NonNull PhotoView ivPhoto, @NonNull VideoPlayView videoView,
      @NonNull CirclePageIndicator viewFlowIndicator, @NonNull PhotoViewPager viewPage) {
    this.rootView = rootView;
    this.content = content;
    this.ivPhoto = ivPhoto;
    this.videoView = videoView;
    this.viewFlowIndicator = viewFlowIndicator;
    this.viewPage = viewPage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLookPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLookPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root, not the parent;
    // attaching, when requested, happens separately below.
    View root = inflater.inflate(R.layout.view_look_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLookPictureBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block with id still set to the ID that was not found.
    missingId: {
      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      PhotoView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.video_view;
      VideoPlayView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.view_flow_indicator;
      CirclePageIndicator viewFlowIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewFlowIndicator == null) {
        break missingId;
      }

      id = R.id.view_page;
      PhotoViewPager viewPage = ViewBindings.findChildViewById(rootView, id);
      if (viewPage == null) {
        break missingId;
      }

      // The cast requires the passed view to be this layout's RelativeLayout root; any other root
      // type throws ClassCastException.
      return new ViewLookPictureBinding((RelativeLayout) rootView, content, ivPhoto, videoView,
          viewFlowIndicator, viewPage);
    }
    // Only reached through a break, so id names the failing lookup, for example the pager's ID if
    // only viewPage was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
