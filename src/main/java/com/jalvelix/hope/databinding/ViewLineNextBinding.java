/*
 * Inflates a layout's views into a caller-supplied parent and binds that parent as the root. The
 * binding exposes an ImageView and a TextView found beneath it. bind throws a NullPointerException
 * naming iv_arrow or line_next, whichever is checked first and found absent.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class ViewLineNextBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView lineNext;

  private ViewLineNextBinding(@NonNull View rootView, @NonNull ImageView ivArrow,
      @NonNull TextView lineNext) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.lineNext = lineNext;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLineNextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at runtime, so this explicit check makes a null parent fail
    // before inflation with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflated views are added to parent, so the lookups in bind search within parent.
    inflater.inflate(R.layout.view_line_next, parent);
    // Binding parent means getRoot returns the caller's container rather than a view created here.
    return bind(parent);
  }

  @NonNull
  public static ViewLineNextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // iv_arrow is checked before line_next, so when both are absent the message names iv_arrow.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.line_next;
      TextView lineNext = ViewBindings.findChildViewById(rootView, id);
      if (lineNext == null) {
        break missingId;
      }

      return new ViewLineNextBinding(rootView, ivArrow, lineNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
