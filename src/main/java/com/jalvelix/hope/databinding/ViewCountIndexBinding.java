/*
 * Binds the views of the view_count_index layout, which is inflated directly into a parent the
 * caller supplies instead of getting a root of its own. That parent therefore serves as the root:
 * inflate adds the layout's views to it, and bind searches it for the three required views.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class ViewCountIndexBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final CardView viwCompare;

  private ViewCountIndexBinding(@NonNull View rootView, @NonNull TextView tvCount,
      @NonNull TextView tvIndex, @NonNull CardView viwCompare) {
    this.rootView = rootView;
    this.tvCount = tvCount;
    this.tvIndex = tvIndex;
    this.viwCompare = viwCompare;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCountIndexBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop a null at run time, so this check throws a clear
    // NullPointerException before the inflater is used.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the result to parent, so bind receives parent rather than
    // the inflated view.
    inflater.inflate(R.layout.view_count_index, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCountIndexBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.viw_compare;
      CardView viwCompare = ViewBindings.findChildViewById(rootView, id);
      if (viwCompare == null) {
        break missingId;
      }

      // rootView is whatever was passed in, so after inflate, getRoot returns the caller's parent.
      return new ViewCountIndexBinding(rootView, tvCount, tvIndex, viwCompare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
