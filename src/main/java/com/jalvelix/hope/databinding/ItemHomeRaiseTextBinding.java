/*
 * Wraps the item_home_raise_text layout in a typed holder. Each inflate overload inflates the
 * layout and hands the root to bind. bind fetches the one text child by id and stores it alongside
 * the root, so adapters can set text through tvContent without calling findViewById again.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.HksztTextView;

public final class ItemHomeRaiseTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This holds the root view itself, cast in bind, rather than a child, so it is the same object
   * that getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final HksztTextView tvContent;

  private ItemHomeRaiseTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull HksztTextView tvContent) {
    this.rootView = rootView;
    this.content = content;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeRaiseTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeRaiseTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached; attachToParent only decides whether it is added to
    // parent afterwards.
    View root = inflater.inflate(R.layout.item_home_raise_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeRaiseTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root must really be a ConstraintLayout, or this cast throws ClassCastException before
      // any child lookup runs.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.tv_content;
      HksztTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new ItemHomeRaiseTextBinding((ConstraintLayout) rootView, content, tvContent);
    }
    // For example, if tv_content is absent, the message reads "Missing required view with ID: "
    // followed by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
