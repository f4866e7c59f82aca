/*
 * Wraps the item_message_image_left layout: it finds an avatar ImageView, a RoundedImageView for
 * the picture and a time TextView under a LinearLayout root. Both inflate overloads end in bind,
 * which checks the three views in order and throws on the first one missing, so a returned binding
 * never has a null field.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.roundedview.RoundedImageView;

public final class ItemMessageImageLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a plain ImageView, so any ImageView subclass under R.id.avatar satisfies the
   * lookup.
   */
  @NonNull
  public final ImageView avatar;

  /**
   * Must be the app's RoundedImageView or a subclass, or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final RoundedImageView messageImage;

  @NonNull
  public final TextView time;

  private ItemMessageImageLeftBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatar,
      @NonNull RoundedImageView messageImage, @NonNull TextView time) {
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
  public static ItemMessageImageLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageImageLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflate time, and the view is added afterwards, so bind gets the
    // layout root. A null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.item_message_image_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageImageLeftBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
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

      // All three lookups succeeded. The cast requires the root passed to bind to be a
      // LinearLayout.
      return new ItemMessageImageLeftBinding((LinearLayout) rootView, avatar, messageImage, time);
    }
    // id is left at the first failed lookup, for example R.id.message_image, and the message
    // carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
