/*
 * Binds the item_self_cp_study_tab layout, a FrameLayout root holding a ShadowLayout and a content
 * TextView. inflate inflates the layout detached, attaches the root to parent only on request, and
 * then calls bind. bind finds shadow_layout and then tv_content, and reports the first missing one
 * by resource name in a NullPointerException.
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
import com.jalvelix.hope.widght.ShadowLayout;

public final class ItemSelfCpStudyTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final TextView tvContent;

  private ItemSelfCpStudyTabBinding(@NonNull FrameLayout rootView,
      @NonNull ShadowLayout shadowLayout, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.shadowLayout = shadowLayout;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelfCpStudyTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelfCpStudyTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still applies parent's layout params, and the addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.item_self_cp_study_tab, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelfCpStudyTabBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block early skips construction, and the code below reports the id held at that
    // moment.
    missingId: {
      id = R.id.shadow_layout;
      ShadowLayout shadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (shadowLayout == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // rootView must be a FrameLayout for this cast to succeed.
      return new ItemSelfCpStudyTabBinding((FrameLayout) rootView, shadowLayout, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
