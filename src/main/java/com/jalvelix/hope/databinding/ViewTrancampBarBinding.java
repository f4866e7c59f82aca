/*
 * Binds view_trancamp_bar, whose views are inflated straight into a parent the caller supplies
 * rather than under a root of their own. inflate requires a parent, inflates the layout into it
 * and then binds against that parent, so getRoot returns the parent itself. bind looks up
 * bg_round, iv_checked, select_point and tv_content in that order and throws with the name of the
 * first one missing.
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

public final class ViewTrancampBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View bgRound;

  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final View selectPoint;

  @NonNull
  public final TextView tvContent;

  private ViewTrancampBarBinding(@NonNull View rootView, @NonNull View bgRound,
      @NonNull ImageView ivChecked, @NonNull View selectPoint, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.bgRound = bgRound;
    this.ivChecked = ivChecked;
    this.selectPoint = selectPoint;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Unlike the other inflate methods, there is no variant without a parent and no attachToParent
   * flag; the layout is always added to parent.
   */
  @NonNull
  public static ViewTrancampBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit guard because inflating into a container is the only mode offered; a null parent
    // fails here with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so they become parent's
    // children; the return value is not needed.
    inflater.inflate(R.layout.view_trancamp_bar, parent);
    // Binding against parent makes bind search parent for the four ids, and parent becomes the
    // binding's root.
    return bind(parent);
  }

  @NonNull
  public static ViewTrancampBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bg_round;
      View bgRound = ViewBindings.findChildViewById(rootView, id);
      if (bgRound == null) {
        break missingId;
      }

      id = R.id.iv_checked;
      ImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      id = R.id.select_point;
      View selectPoint = ViewBindings.findChildViewById(rootView, id);
      if (selectPoint == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // rootView is stored as a plain View with no cast, so any root type is accepted here, unlike
      // the roots cast in the other bindings.
      return new ViewTrancampBarBinding(rootView, bgRound, ivChecked, selectPoint, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
