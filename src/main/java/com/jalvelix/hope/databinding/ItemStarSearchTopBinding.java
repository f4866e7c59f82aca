/*
 * Binds item_star_search_top, a ConstraintLayout root with a TextView tv_count and a
 * MultiplTextView tv_letter. inflate creates the tree without attaching it, optionally adds it to
 * parent, then bind resolves tv_count and then tv_letter, throwing for the first one absent.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.MultiplTextView;

public final class ItemStarSearchTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final MultiplTextView tvLetter;

  private ItemStarSearchTopBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCount,
      @NonNull MultiplTextView tvLetter) {
    this.rootView = rootView;
    this.tvCount = tvCount;
    this.tvLetter = tvLetter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStarSearchTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStarSearchTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root, not parent.
    View root = inflater.inflate(R.layout.item_star_search_top, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStarSearchTopBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_letter;
      // Looked up as MultiplTextView; a view with this id of another class fails with
      // ClassCastException instead of the missing-view error.
      MultiplTextView tvLetter = ViewBindings.findChildViewById(rootView, id);
      if (tvLetter == null) {
        break missingId;
      }

      return new ItemStarSearchTopBinding((ConstraintLayout) rootView, tvCount, tvLetter);
    }
    // If both views are absent, id is tv_count, because tv_count is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
