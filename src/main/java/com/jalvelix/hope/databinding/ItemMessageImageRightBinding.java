/*
 * Wraps the item_message_image_right layout: it finds a circular avatar, a RoundedImageView and a
 * time TextView under a LinearLayout root, and keeps them in final fields. Callers inflate through
 * one of the overloads or pass an existing view to bind. bind checks the views in order and throws
 * on the first missing id, so every field of a returned binding is non-null.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.roundedview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemMessageImageRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CircleImageView, so the view with id avatar in this layout must be that class, or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final RoundedImageView messageImage;

  @NonNull
  public final TextView time;

  private ItemMessageImageRightBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView avatar, @NonNull RoundedImageView messageImage,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.messageImage = messageImage;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageImageRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the view detached and its root layout parameters
    // unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageImageRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the optional addView below does that, so bind still wraps the
    // layout root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_message_image_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageImageRightBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.message_image;
      RoundedImageView messageImage = ViewBindings.findChildViewById(rootView, id);
      if (messageImage == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Reached only after avatar, message_image and time are all found. The cast throws if the
      // root is not a LinearLayout.
      return new ItemMessageImageRightBinding((LinearLayout) rootView, avatar, messageImage, time);
    }
    // Reports only the first missing view. If message_image and time are both absent, the message
    // names message_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
