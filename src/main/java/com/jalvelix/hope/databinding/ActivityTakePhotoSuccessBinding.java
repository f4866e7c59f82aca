/*
 * Turns the photo-confirmation layout into one object holding typed references to its views. The
 * inflate overloads build the view tree from the layout resource and pass its root to bind. bind
 * resolves six required views by id and hands them to the private constructor, and it throws for
 * the first view it cannot find. The references are final and are set once, so the binding only
 * ever reflects the tree it was given.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.PhotoView.PhotoView;
import com.jalvelix.hope.widght.VideoPlayView;

public final class ActivityTakePhotoSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as the root view, because bind casts rootView itself instead of
   * searching for a child.
   */
  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final PhotoView ivPhoto;

  @NonNull
  public final View topLine;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvYes;

  @NonNull
  public final VideoPlayView videoView;

  private ActivityTakePhotoSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout content, @NonNull ImageView ivDelete, @NonNull PhotoView ivPhoto,
      @NonNull View topLine, @NonNull TextView tvNo, @NonNull TextView tvYes,
      @NonNull VideoPlayView videoView) {
    this.rootView = rootView;
    this.content = content;
    this.ivDelete = ivDelete;
    this.ivPhoto = ivPhoto;
    this.topLine = topLine;
    this.tvNo = tvNo;
    this.tvYes = tvYes;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTakePhotoSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and the
    // caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTakePhotoSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because inflating with true would return the
    // parent, not the layout root that bind needs. The parent still supplies layout params, and
    // the addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_take_photo_success, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTakePhotoSuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each lookup, its id is stored in id. A null result breaks out of the block with id
    // still naming that view, and only the return leaves the block on success.
    missingId: {
      // A root that is not a RelativeLayout fails here with a ClassCastException, before any
      // lookup runs.
      RelativeLayout content = (RelativeLayout) rootView;

      id = R.id.iv_delete;
      // The generic result is cast to the declared type when assigned, so a view with this id but
      // another class throws a ClassCastException rather than the missing-view error.
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      PhotoView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_yes;
      TextView tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      id = R.id.video_view;
      VideoPlayView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new ActivityTakePhotoSuccessBinding((RelativeLayout) rootView, content, ivDelete,
          ivPhoto, topLine, tvNo, tvYes, videoView);
    }
    // If iv_photo is absent, id still holds R.id.iv_photo, so the full resource name ends in
    // "id/iv_photo" and the message carries it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
