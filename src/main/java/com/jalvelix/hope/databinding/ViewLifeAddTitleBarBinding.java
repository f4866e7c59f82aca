/*
 * Inflates a layout's views directly into a caller-supplied parent and binds that parent as the
 * root. The binding exposes the ImageView and AppCompatTextView found beneath it. The single
 * inflate overload requires the parent. bind throws a NullPointerException naming the first of
 * iv_close and tv_content it cannot find.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class ViewLifeAddTitleBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final AppCompatTextView tvContent;

  private ViewLifeAddTitleBarBinding(@NonNull View rootView, @NonNull ImageView ivClose,
      @NonNull AppCompatTextView tvContent) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLifeAddTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at runtime, so this check turns a null parent into an
    // immediate NullPointerException with the message parent, before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate adds the layout's views to parent, so the lookups that follow
    // search within parent.
    inflater.inflate(R.layout.view_life_add_title_bar, parent);
    // The stored root is parent, so getRoot returns the caller's container, not a new view.
    return bind(parent);
  }

  @NonNull
  public static ViewLifeAddTitleBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // rootView is kept as plain View with no cast, so any View passed to bind is accepted as
      // root.
      return new ViewLifeAddTitleBarBinding(rootView, ivClose, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
