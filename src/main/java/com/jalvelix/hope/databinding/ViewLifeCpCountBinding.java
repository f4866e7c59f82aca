/*
 * Inflates a layout's views into a caller-supplied parent and binds that parent as the root. The
 * binding exposes an ImageView, an AppCompatTextView and a TextView found beneath it. bind
 * resolves iv_type, tv_count and tv_type in that order. It returns an instance with every field
 * set, or throws a NullPointerException naming the first absent id.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class ViewLifeCpCountBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final TextView tvType;

  private ViewLifeCpCountBinding(@NonNull View rootView, @NonNull ImageView ivType,
      @NonNull AppCompatTextView tvCount, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivType = ivType;
    this.tvCount = tvCount;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLifeCpCountBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not checked at runtime; this makes a null parent fail up front with the
    // message parent rather than inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Two-argument inflate attaches the inflated views to parent, which is why bind below receives
    // parent and not a separate root.
    inflater.inflate(R.layout.view_life_cp_count, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewLifeCpCountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is updated before each lookup, so a break leaves it on the first absent view; with
    // tv_count and tv_type both absent, tv_count is reported.
    missingId: {
      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.tv_count;
      AppCompatTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // No cast: the root is typed View, so getRoot returns the parent exactly as passed in.
      return new ViewLifeCpCountBinding(rootView, ivType, tvCount, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
