/*
 * Binds the views of the view_elf_guide_message layout, whose root is a FrameLayout. That layout
 * holds a left and a right user block, each with an avatar and a name, plus a PrinterTextView for
 * the message text. inflate inflates the layout detached, adds it to the parent only on request,
 * and then calls bind on the new root. bind requires all seven children and stops at the first
 * missing one with a NullPointerException that names it. All fields are final and set once by the
 * private constructor.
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
import com.jalvelix.hope.widght.userguideview.PrinterTextView;
import com.google.android.material.imageview.ShapeableImageView;

public final class ViewElfGuideMessageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeableImageView leftAvatar;

  @NonNull
  public final TextView leftName;

  @NonNull
  public final ShapeableImageView rightAvatar;

  @NonNull
  public final TextView rightName;

  @NonNull
  public final PrinterTextView tvMessage;

  @NonNull
  public final LinearLayout userLeft;

  @NonNull
  public final LinearLayout userRight;

  private ViewElfGuideMessageBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeableImageView leftAvatar, @NonNull TextView leftName,
      @NonNull ShapeableImageView rightAvatar, @NonNull TextView rightName,
      @NonNull PrinterTextView tvMessage, @NonNull LinearLayout userLeft,
      @NonNull LinearLayout userRight) {
    this.rootView = rootView;
    this.leftAvatar = leftAvatar;
    this.leftName = leftName;
    this.rightAvatar = rightAvatar;
    this.rightName = rightName;
    this.tvMessage = tvMessage;
    this.userLeft = userLeft;
    this.userRight = userRight;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewElfGuideMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attachment, so the root element's layout_ attributes are not
    // applied until the caller adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewElfGuideMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches to parent, so bind searches the inflated root. Attaching then
    // happens through addView, which fails with a NullPointerException if attachToParent is true
    // and parent is null.
    View root = inflater.inflate(R.layout.view_elf_guide_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewElfGuideMessageBinding bind(@NonNull View rootView) {
    int id;
    // Every step writes id before searching, so whichever lookup breaks leaves its own id behind
    // for the message.
    missingId: {
      id = R.id.left_avatar;
      ShapeableImageView leftAvatar = ViewBindings.findChildViewById(rootView, id);
      if (leftAvatar == null) {
        break missingId;
      }

      // The field is named leftName, but the resource id it looks up is left__name. Renaming that
      // id in the layout changes this R constant too.
      id = R.id.left__name;
      TextView leftName = ViewBindings.findChildViewById(rootView, id);
      if (leftName == null) {
        break missingId;
      }

      id = R.id.right_avatar;
      ShapeableImageView rightAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rightAvatar == null) {
        break missingId;
      }

      id = R.id.right_name;
      TextView rightName = ViewBindings.findChildViewById(rootView, id);
      if (rightName == null) {
        break missingId;
      }

      // tvMessage must be a PrinterTextView. The generic findChildViewById returns the found view
      // as this type, so a different widget with this id fails with ClassCastException.
      id = R.id.tv_message;
      PrinterTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.user_left;
      LinearLayout userLeft = ViewBindings.findChildViewById(rootView, id);
      if (userLeft == null) {
        break missingId;
      }

      id = R.id.user_right;
      LinearLayout userRight = ViewBindings.findChildViewById(rootView, id);
      if (userRight == null) {
        break missingId;
      }

      // This line runs only when all seven lookups succeed. The root must be a FrameLayout, or the
      // cast throws ClassCastException.
      return new ViewElfGuideMessageBinding((FrameLayout) rootView, leftAvatar, leftName,
          rightAvatar, rightName, tvMessage, userLeft, userRight);
    }
    // The resource name gives a readable id in the error, for example one ending in
    // ":id/user_right".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
