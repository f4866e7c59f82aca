/*
 * Binds the item_popup_muen layout, whose FrameLayout root doubles as flContent, and one child
 * text view, tv_item. inflate passes the inflated root to bind, which returns the binding or
 * throws NullPointerException naming tv_item when that child is absent.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class ItemPopupMuenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same object as rootView, so changes made through either field affect the same
   * view.
   */
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final TextView tvItem;

  private ItemPopupMuenBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flContent,
      @NonNull TextView tvItem) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopupMuenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopupMuenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, which keeps the returned view as the FrameLayout root that bind casts.
    // Attaching afterward needs a non-null parent.
    View root = inflater.inflate(R.layout.item_popup_muen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Casts the root before searching, so a root that is not a FrameLayout fails with
   * ClassCastException even when tv_item exists.
   */
  @NonNull
  public static ItemPopupMuenBinding bind(@NonNull View rootView) {
    // The root view itself is the flContent view.
    FrameLayout flContent = (FrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_item;
      TextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      return new ItemPopupMuenBinding((FrameLayout) rootView, flContent, tvItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
