/*
 * Typed view binding for the activity_hope_message layout, whose RelativeLayout root holds a title
 * bar, a circular image, a progress bar, a RecyclerView and several text views. inflate builds the
 * hierarchy and hands it to bind. bind finds each of the eleven required children by id, in order,
 * and only then constructs the binding. The first missing child ends the search with a
 * NullPointerException naming that id.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.MyTitleBar;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityHopeMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityHopeMessage;

  @NonNull
  public final CircleImageView ivNotMessage;

  @NonNull
  public final RelativeLayout llPhoto;

  @NonNull
  public final TextView menuReadAll;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView title;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvMessageCount;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so bind is the only path that creates an instance, and it passes the root twice.
   */
  private ActivityHopeMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityHopeMessage, @NonNull CircleImageView ivNotMessage,
      @NonNull RelativeLayout llPhoto, @NonNull TextView menuReadAll, @NonNull ProgressBar progress,
      @NonNull RecyclerView recycler, @NonNull RelativeLayout rlTop, @NonNull TextView title,
      @NonNull MyTitleBar titleBar, @NonNull TextView tvJob, @NonNull TextView tvMessageCount,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.activityHopeMessage = activityHopeMessage;
    this.ivNotMessage = ivNotMessage;
    this.llPhoto = llPhoto;
    this.menuReadAll = menuReadAll;
    this.progress = progress;
    this.recycler = recycler;
    this.rlTop = rlTop;
    this.title = title;
    this.titleBar = titleBar;
    this.tvJob = tvJob;
    this.tvMessageCount = tvMessageCount;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHopeMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent, so the root is inflated without container layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHopeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_hope_message, parent, false);
    // parent must be non-null when attachToParent is true. The root is added after inflation
    // rather than by the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHopeMessageBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // Throws ClassCastException if the root view is not a RelativeLayout.
      RelativeLayout activityHopeMessage = (RelativeLayout) rootView;

      // Each lookup stores its id first, so a break leaves id pointing at the absent child. For
      // example, if recycler is missing, the lookups from iv_not_message through progress succeed
      // and R.id.recycler is reported.
      id = R.id.iv_not_message;
      CircleImageView ivNotMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivNotMessage == null) {
        break missingId;
      }

      id = R.id.ll_photo;
      RelativeLayout llPhoto = ViewBindings.findChildViewById(rootView, id);
      if (llPhoto == null) {
        break missingId;
      }

      id = R.id.menu_read_all;
      TextView menuReadAll = ViewBindings.findChildViewById(rootView, id);
      if (menuReadAll == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_job;
      TextView tvJob = ViewBindings.findChildViewById(rootView, id);
      if (tvJob == null) {
        break missingId;
      }

      id = R.id.tv_message_count;
      TextView tvMessageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only once all eleven children are non-null.
      return new ActivityHopeMessageBinding((RelativeLayout) rootView, activityHopeMessage,
          ivNotMessage, llPhoto, menuReadAll, progress, recycler, rlTop, title, titleBar, tvJob,
          tvMessageCount, tvName);
    }
    // Converts the id to its full resource name for the error message. An id unknown to the
    // resources would raise Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
