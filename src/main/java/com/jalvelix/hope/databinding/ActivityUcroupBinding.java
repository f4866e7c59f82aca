/*
 * Binds the activity_ucroup layout, whose RelativeLayout root holds a UCropView from the uCrop
 * library, a frame, a logo image and two text views. inflate builds the tree and delegates to
 * bind. bind looks up five children by id and treats the root itself as the ucropPhotobox view.
 * The first missing id aborts with an exception that names it.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.yalantis.ucrop.view.UCropView;

public final class ActivityUcroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewLogo;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvYes;

  @NonNull
  public final UCropView ucrop;

  @NonNull
  public final FrameLayout ucropFrame;

  @NonNull
  public final RelativeLayout ucropPhotobox;

  private ActivityUcroupBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewLogo, @NonNull TextView tvNo, @NonNull TextView tvYes,
      @NonNull UCropView ucrop, @NonNull FrameLayout ucropFrame,
      @NonNull RelativeLayout ucropPhotobox) {
    this.rootView = rootView;
    this.imageViewLogo = imageViewLogo;
    this.tvNo = tvNo;
    this.tvYes = tvYes;
    this.ucrop = ucrop;
    this.ucropFrame = ucropFrame;
    this.ucropPhotobox = ucropPhotobox;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUcroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUcroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches after inflation rather than inside inflate, so bind runs on the tree whether or not
    // it was added to the parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ucroup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUcroupBinding bind(@NonNull View rootView) {
    // Look up each required child in order; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.image_view_logo;
      ImageView imageViewLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLogo == null) {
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

      id = R.id.ucrop;
      UCropView ucrop = ViewBindings.findChildViewById(rootView, id);
      if (ucrop == null) {
        break missingId;
      }

      id = R.id.ucrop_frame;
      FrameLayout ucropFrame = ViewBindings.findChildViewById(rootView, id);
      if (ucropFrame == null) {
        break missingId;
      }

      // No lookup here: the root is cast directly, so it must be a RelativeLayout, or a
      // ClassCastException is thrown.
      RelativeLayout ucropPhotobox = (RelativeLayout) rootView;

      // Reached only after all five lookups found their views. The root appears twice in the
      // arguments, as rootView and as ucropPhotobox.
      return new ActivityUcroupBinding((RelativeLayout) rootView, imageViewLogo, tvNo, tvYes, ucrop,
          ucropFrame, ucropPhotobox);
    }
    // Resolves the last assigned id, which is the one whose lookup failed, into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
