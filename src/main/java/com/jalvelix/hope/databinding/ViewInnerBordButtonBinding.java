/*
 * Binds a layout of two TextViews and an ImageView that is always inflated into a caller-supplied
 * parent, which becomes the binding's root. inflate adds the layout's views to parent and then
 * calls bind on parent. bind resolves inner_bg, iv_inner_border and out_bg in that order and
 * throws if any is absent.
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

public final class ViewInnerBordButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView innerBg;

  @NonNull
  public final ImageView ivInnerBorder;

  @NonNull
  public final TextView outBg;

  private ViewInnerBordButtonBinding(@NonNull View rootView, @NonNull TextView innerBg,
      @NonNull ImageView ivInnerBorder, @NonNull TextView outBg) {
    this.rootView = rootView;
    this.innerBg = innerBg;
    this.ivInnerBorder = ivInnerBorder;
    this.outBg = outBg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInnerBordButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here with a NullPointerException whose message is "parent", since
    // the annotation alone does not stop null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // A non-null root makes the inflater attach the views to parent, which bind then searches.
    inflater.inflate(R.layout.view_inner_bord_button, parent);
    // getRoot() will return parent itself, not a view created from this layout.
    return bind(parent);
  }

  @NonNull
  public static ViewInnerBordButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step sets id first, so a missing inner_bg leaves id pointing at inner_bg when the
      // block ends.
      id = R.id.inner_bg;
      TextView innerBg = ViewBindings.findChildViewById(rootView, id);
      if (innerBg == null) {
        break missingId;
      }

      id = R.id.iv_inner_border;
      ImageView ivInnerBorder = ViewBindings.findChildViewById(rootView, id);
      if (ivInnerBorder == null) {
        break missingId;
      }

      id = R.id.out_bg;
      TextView outBg = ViewBindings.findChildViewById(rootView, id);
      if (outBg == null) {
        break missingId;
      }

      return new ViewInnerBordButtonBinding(rootView, innerBg, ivInnerBorder, outBg);
    }
    // Turns the ID left by the failing lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
