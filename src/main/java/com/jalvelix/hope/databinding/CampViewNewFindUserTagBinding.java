/*
 * Binds the three text views of camp_view_new_find_user_tag, which inflate adds straight into a
 * parent the caller must supply. The parent itself becomes the binding root, so bind works on the
 * container and searches its whole subtree for the three ids.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class CampViewNewFindUserTagBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final TextView tvFindAgeTag;

  @NonNull
  public final TextView tvType;

  private CampViewNewFindUserTagBinding(@NonNull View rootView,
      @NonNull AppCompatTextView tvCount, @NonNull TextView tvFindAgeTag,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.tvCount = tvCount;
    this.tvFindAgeTag = tvFindAgeTag;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CampViewNewFindUserTagBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front with the message "parent", because there would be no
    // container to inflate into or bind against.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent attaches the inflated views to parent; its
    // return value is unused because the binding is built on parent.
    inflater.inflate(R.layout.camp_view_new_find_user_tag, parent);
    return bind(parent);
  }

  @NonNull
  public static CampViewNewFindUserTagBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_count;
      AppCompatTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_find_age_tag;
      TextView tvFindAgeTag = ViewBindings.findChildViewById(rootView, id);
      if (tvFindAgeTag == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // No cast here: the root stays a plain View because it is whatever container was passed in.
      return new CampViewNewFindUserTagBinding(rootView, tvCount, tvFindAgeTag, tvType);
    }
    // Same failure path: id names whichever of tv_count, tv_find_age_tag and tv_type was absent
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
