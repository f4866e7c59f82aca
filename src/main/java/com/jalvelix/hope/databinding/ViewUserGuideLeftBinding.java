/*
 * Binds view_user_guide_left, a LinearLayout-rooted layout, to its CircleImageView avatar, its
 * PrinterTextView message and its name TextView. The inflate overloads create the root, optionally
 * add it to a parent, then hand it to bind. bind finds each child by id and builds the binding
 * only when all three exist; otherwise it throws a NullPointerException naming the first id not
 * found.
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
import com.jalvelix.hope.widght.userguideview.PrinterTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ViewUserGuideLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final PrinterTextView tvMessage;

  @NonNull
  public final TextView tvName;

  private ViewUserGuideLeftBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView avatar,
      @NonNull PrinterTextView tvMessage, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserGuideLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, so the caller must add getRoot() to a
    // view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUserGuideLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true, so root stays the inflated
    // LinearLayout that bind expects; addView then attaches it, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_user_guide_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUserGuideLeftBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Lookups run avatar, tv_message, tv_name; a break at any step skips the rest and reaches the
    // throw with that id.
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.tv_message;
      PrinterTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout relies on the layout's root type; calling bind on another
      // view type fails with ClassCastException.
      return new ViewUserGuideLeftBinding((LinearLayout) rootView, avatar, tvMessage, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
