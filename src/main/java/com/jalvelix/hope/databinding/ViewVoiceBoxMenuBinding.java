/*
 * Binds the four views of the view_voice_box_menu layout, inflating it directly into a parent that
 * then serves as the binding's root. inflate rejects a null parent, attaches the layout to it and
 * calls bind on the parent. bind fetches each child in order and throws a NullPointerException
 * naming the first view it cannot find.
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

/**
 * A view Binding holds every {@link android.view.View} with an ID in a
 * layout and provides direct access to them.
 */
public final class ViewVoiceBoxMenuBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  /**
   * Typed as AppCompatTextView, unlike the plain TextView in tvMenu.
   */
  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final TextView tvMenu;

  private ViewVoiceBoxMenuBinding(@NonNull View rootView, @NonNull ImageView ivLeft,
      @NonNull ImageView ivRight, @NonNull AppCompatTextView tvCount, @NonNull TextView tvMenu) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.tvCount = tvCount;
    this.tvMenu = tvMenu;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVoiceBoxMenuBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not stop a null parent, so this check fails fast with the name
    // parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent, so the return value is not needed.
    inflater.inflate(R.layout.view_voice_box_menu, parent);
    // getRoot will return parent, not a separate layout root.
    return bind(parent);
  }

  @NonNull
  public static ViewVoiceBoxMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out here, leaving the failed ID in id.
    missingId: {
      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tv_count;
      AppCompatTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_menu;
      TextView tvMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvMenu == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view.
      return new ViewVoiceBoxMenuBinding(rootView, ivLeft, ivRight, tvCount, tvMenu);
    }
    // The resource name, rather than the integer ID, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
