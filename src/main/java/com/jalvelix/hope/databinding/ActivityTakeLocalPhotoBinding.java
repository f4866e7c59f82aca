/*
 * Binds the local photo-taking screen, R.layout.activity_take_local_photo, to typed fields. These
 * are navigation and camera-control images, a focus indicator, a GLSurfaceView, a circular photo
 * thumbnail from the CircleImageView library, a progress bar, containers, a capture button and a
 * text view. inflate produces the view tree and passes it to bind, which resolves twelve children
 * by id in alphabetical field order and builds the binding with the RelativeLayout root. rlContent
 * is not looked up, because it is the root itself, and any absent child aborts bind with a
 * NullPointerException naming the missing resource.
 */
package com.jalvelix.hope.databinding;

import android.opengl.GLSurfaceView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.CustomProgressBar;
import com.jalvelix.hope.widght.FocusIndicator;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityTakeLocalPhotoBinding implements ViewBinding {
  /**
   * Same object as rlContent; getRoot returns it with its RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView change;

  @NonNull
  public final ImageView flashlight;

  @NonNull
  public final FocusIndicator focusIndicator;

  /**
   * This binding only stores the reference and configures nothing on the surface view.
   */
  @NonNull
  public final GLSurfaceView glSurfaceView;

  @NonNull
  public final ImageView ivAnimation;

  /**
   * Typed as CircleImageView, so the view at iv_photo must be that class or a subclass, or bind's
   * assignment throws ClassCastException.
   */
  @NonNull
  public final CircleImageView ivPhoto;

  @NonNull
  public final RelativeLayout panelTakePhoto;

  @NonNull
  public final CustomProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final Button takePicture;

  @NonNull
  public final TextView tvCanVideo;

  private ActivityTakeLocalPhotoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView change, @NonNull ImageView flashlight,
      @NonNull FocusIndicator focusIndicator, @NonNull GLSurfaceView glSurfaceView,
      @NonNull ImageView ivAnimation, @NonNull CircleImageView ivPhoto,
      @NonNull RelativeLayout panelTakePhoto, @NonNull CustomProgressBar progressBar,
      @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlTop, @NonNull Button takePicture,
      @NonNull TextView tvCanVideo) {
    this.rootView = rootView;
    this.back = back;
    this.change = change;
    this.flashlight = flashlight;
    this.focusIndicator = focusIndicator;
    this.glSurfaceView = glSurfaceView;
    this.ivAnimation = ivAnimation;
    this.ivPhoto = ivPhoto;
    this.panelTakePhoto = panelTakePhoto;
    this.progressBar = progressBar;
    this.rlContent = rlContent;
    this.rlTop = rlTop;
    this.takePicture = takePicture;
    this.tvCanVideo = tvCanVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTakeLocalPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root returned is detached and has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTakeLocalPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, and parent only provides layout params. attachToParent true
    // adds the root afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_take_local_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTakeLocalPhotoBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the exception after the block names the one that failed.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.change;
      ImageView change = ViewBindings.findChildViewById(rootView, id);
      if (change == null) {
        break missingId;
      }

      id = R.id.flashlight;
      ImageView flashlight = ViewBindings.findChildViewById(rootView, id);
      if (flashlight == null) {
        break missingId;
      }

      id = R.id.focus_indicator;
      FocusIndicator focusIndicator = ViewBindings.findChildViewById(rootView, id);
      if (focusIndicator == null) {
        break missingId;
      }

      id = R.id.gl_surface_view;
      GLSurfaceView glSurfaceView = ViewBindings.findChildViewById(rootView, id);
      if (glSurfaceView == null) {
        break missingId;
      }

      id = R.id.iv_animation;
      ImageView ivAnimation = ViewBindings.findChildViewById(rootView, id);
      if (ivAnimation == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      CircleImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.panel_take_photo;
      RelativeLayout panelTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (panelTakePhoto == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      CustomProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Taken from the root, so this step cannot break out; a root of another type throws
      // ClassCastException here, after the nine lookups before it have succeeded.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.take_picture;
      Button takePicture = ViewBindings.findChildViewById(rootView, id);
      if (takePicture == null) {
        break missingId;
      }

      id = R.id.tv_can_video;
      TextView tvCanVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvCanVideo == null) {
        break missingId;
      }

      return new ActivityTakeLocalPhotoBinding((RelativeLayout) rootView, back, change, flashlight,
          focusIndicator, glSurfaceView, ivAnimation, ivPhoto, panelTakePhoto, progressBar,
          rlContent, rlTop, takePicture, tvCanVideo);
    }
    // Example: if take_picture is absent, the lookups through rl_top succeed, id is left as
    // R.id.take_picture, and tv_can_video is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
