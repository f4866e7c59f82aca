/*
 * Holds typed references to the four views of the fragment_hope_photo_video layout under a
 * FrameLayout root: a loading panel with its text, a PictureTimeView and a VideoPlayView. The
 * inflate overloads build the tree and hand it to bind, which looks up each view by id and
 * constructs the binding only once all four are found.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.PictureTimeView;
import com.jalvelix.hope.widght.VideoPlayView;

public final class FragmentHopePhotoVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView loadText;

  @NonNull
  public final LinearLayout loadingView;

  @NonNull
  public final PictureTimeView pictureTimeView;

  @NonNull
  public final VideoPlayView videoView;

  private FragmentHopePhotoVideoBinding(@NonNull FrameLayout rootView, @NonNull TextView loadText,
      @NonNull LinearLayout loadingView, @NonNull PictureTimeView pictureTimeView,
      @NonNull VideoPlayView videoView) {
    this.rootView = rootView;
    this.loadText = loadText;
    this.loadingView = loadingView;
    this.pictureTimeView = pictureTimeView;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHopePhotoVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHopePhotoVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to give the root its layout params. Attaching is left to addView so
    // that the inflated root, not the parent, goes to bind.
    View root = inflater.inflate(R.layout.fragment_hope_photo_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHopePhotoVideoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // Lookups run in the order load_text, loading_view, picture_time_view, video_view. The first
    // id not found is the one reported, and the ids after it are not searched.
    missingId: {
      id = R.id.load_text;
      TextView loadText = ViewBindings.findChildViewById(rootView, id);
      if (loadText == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LinearLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.picture_time_view;
      PictureTimeView pictureTimeView = ViewBindings.findChildViewById(rootView, id);
      if (pictureTimeView == null) {
        break missingId;
      }

      id = R.id.video_view;
      // The two custom widget types are enforced by the cast at assignment. A view with this id
      // but of another class throws ClassCastException rather than reaching the null check.
      VideoPlayView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws.
      return new FragmentHopePhotoVideoBinding((FrameLayout) rootView, loadText, loadingView,
          pictureTimeView, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
