/*
 * Binds the activity_course_info layout to a FrameLayout root and seven typed child views. These
 * include a BaseVideoView from the playerbase library, a SmartRefreshLayout wrapping a message
 * RecyclerView, and three FrameLayout containers. inflate builds the tree, and bind checks each
 * child by ID in declaration order. bind returns a binding only when every child exists; otherwise
 * it throws a NullPointerException that names the first missing resource. The resulting fields are
 * final, so the binding describes one inflated tree for its whole life.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.MyTitleBar;
import com.kk.taurus.playerbase.widget.BaseVideoView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityCourseInfoBinding implements ViewBinding {
  /**
   * Kept private behind getRoot. It is the same object bind received, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout bottomView;

  @NonNull
  public final FrameLayout flMedia;

  @NonNull
  public final FrameLayout flRecordView;

  @NonNull
  public final RecyclerView recycleMessage;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final MyTitleBar titleBar;

  /**
   * A BaseVideoView, checked last in bind, so it is reported only when all six earlier views were
   * found.
   */
  @NonNull
  public final BaseVideoView videoView;

  /**
   * Reachable only through bind, which guarantees that none of the seven views is null.
   */
  private ActivityCourseInfoBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout bottomView, @NonNull FrameLayout flMedia,
      @NonNull FrameLayout flRecordView, @NonNull RecyclerView recycleMessage,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull MyTitleBar titleBar,
      @NonNull BaseVideoView videoView) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.flMedia = flMedia;
    this.flRecordView = flRecordView;
    this.recycleMessage = recycleMessage;
    this.smartRefresh = smartRefresh;
    this.titleBar = titleBar;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the caller to place getRoot.
   */
  @NonNull
  public static ActivityCourseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout parameters at this point. Attaching happens afterwards through
    // addView, and only when attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.activity_course_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to that lookup's ID. The
    // exception after the block therefore names exactly one view: the first one missing in the
    // order bottom_view, fl_media, fl_record_view, recycle_message, smart_refresh, title_bar,
    // video_view.
    missingId: {
      id = R.id.bottom_view;
      FrameLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.fl_media;
      FrameLayout flMedia = ViewBindings.findChildViewById(rootView, id);
      if (flMedia == null) {
        break missingId;
      }

      id = R.id.fl_record_view;
      FrameLayout flRecordView = ViewBindings.findChildViewById(rootView, id);
      if (flRecordView == null) {
        break missingId;
      }

      id = R.id.recycle_message;
      RecyclerView recycleMessage = ViewBindings.findChildViewById(rootView, id);
      if (recycleMessage == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.video_view;
      BaseVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Only reached when all seven lookups found their views.
      return new ActivityCourseInfoBinding((FrameLayout) rootView, bottomView, flMedia, flRecordView,
          recycleMessage, smartRefresh, titleBar, videoView);
    }
    // Resolves the numeric ID to a package:id/name string so the failure message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
