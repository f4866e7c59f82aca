/*
 * Turns the camera-screen layout into one object holding typed references to its views, including
 * the GL preview surface, focus indicator and progress bar. The inflate overloads build the tree
 * from the layout resource and pass its root to bind. bind looks up eleven children by id in a
 * fixed order and reuses the root itself for rlContent, then passes everything to the private
 * constructor. The first failed lookup stops the search with a NullPointerException that names
 * that id.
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

public final class ActivityTakePhotosBinding implements ViewBinding {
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

  @NonNull
  public final CircleImageView ivPhoto;

  @NonNull
  public final RelativeLayout panelTakePhoto;

  @NonNull
  public final GLSurfaceView preview;

  @NonNull
  public final CustomProgressBar progressBar;

  /**
   * Refers to the same object as the root view, since bind casts rootView for this field rather
   * than searching for it.
   */
  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final Button takePicture;

  @NonNull
  public final TextView tvCanVideo;

  private ActivityTakePhotosBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView change, @NonNull ImageView flashlight,
      @NonNull FocusIndicator focusIndicator, @NonNull CircleImageView ivPhoto,
      @NonNull RelativeLayout panelTakePhoto, @NonNull GLSurfaceView preview,
      @NonNull CustomProgressBar progressBar, @NonNull RelativeLayout rlContent,
      @NonNull RelativeLayout rlTop, @NonNull Button takePicture, @NonNull TextView tvCanVideo) {
    this.rootView = rootView;
    this.back = back;
    this.change = change;
    this.flashlight = flashlight;
    this.focusIndicator = focusIndicator;
    this.ivPhoto = ivPhoto;
    this.panelTakePhoto = panelTakePhoto;
    this.preview = preview;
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
  public static ActivityTakePhotosBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the caller places getRoot() into a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTakePhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so that bind receives the layout root rather
    // than the parent. The parent only supplies the layout params here.
    View root = inflater.inflate(R.layout.activity_take_photos, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws a NullPointerException at this
      // call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTakePhotosBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order, and the first miss ends the block. For example, if both back
    // and preview are absent, the error names back and preview is never checked.
    missingId: {
      id = R.id.back;
      // The search covers the views beneath the root, not the root itself. That is why the root's
      // own field comes from a cast instead.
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

      id = R.id.iv_photo;
      // The layout view with this id must be a CircleImageView or a subclass of it. Otherwise the
      // assignment throws a ClassCastException instead of the missing-view error.
      CircleImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.panel_take_photo;
      RelativeLayout panelTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (panelTakePhoto == null) {
        break missingId;
      }

      id = R.id.preview;
      // Any subclass of GLSurfaceView in the layout also satisfies this assignment.
      GLSurfaceView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      CustomProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is cast only after eight lookups have passed. A root of the wrong type therefore
      // surfaces as a missing-view error if any of those eight fail first, and as a
      // ClassCastException only if they all pass.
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

      // The same root object fills both rootView and rlContent, so both fields refer to one view.
      return new ActivityTakePhotosBinding((RelativeLayout) rootView, back, change, flashlight,
          focusIndicator, ivPhoto, panelTakePhoto, preview, progressBar, rlContent, rlTop,
          takePicture, tvCanVideo);
    }
    // When take_picture is missing, id equals R.id.take_picture at this point. The message ends
    // with that entry's full resource name, in the form "package:id/take_picture".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
