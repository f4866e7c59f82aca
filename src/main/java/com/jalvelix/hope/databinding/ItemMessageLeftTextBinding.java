/*
 * Wraps the item_message_left_text layout: it finds an avatar ImageView, a message TextView and a
 * time TextView under a LinearLayout root. Both inflate overloads hand the inflated view to bind,
 * which checks the three ids in order and throws on the first missing one. As a result a returned
 * binding has all fields set.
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

public final class ItemMessageLeftTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView time;

  /**
   * Private, so the only way in is bind, after every view has been found.
   */
  private ItemMessageLeftTextBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatar,
      @NonNull TextView messageText, @NonNull TextView time) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.messageText = messageText;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageLeftTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageLeftTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and attaches by hand when asked, so the binding wraps the layout
    // root. A null parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.item_message_left_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageLeftTextBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // All three lookups succeeded. The cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new ItemMessageLeftTextBinding((LinearLayout) rootView, avatar, messageText, time);
    }
    // id holds the failed lookup; for example a missing message_text gives that id's
    // package:type/entry name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
