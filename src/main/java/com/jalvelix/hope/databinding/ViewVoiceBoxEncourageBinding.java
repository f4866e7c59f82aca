/*
 * Binds the three views of the view_voice_box_encourage layout after inflating it straight into a
 * caller-supplied parent. Because inflate attaches the layout and then binds the parent itself,
 * getRoot returns that parent. bind can also be called on any view that already contains these
 * children, and it throws naming the first one missing.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

/**
 * A view Binding holds every {@link android.view.View} with an ID in a
 * layout and provides direct access to them.
 */
public final class ViewVoiceBoxEncourageBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView dandelionPoint;

  @NonNull
  public final ImageView ivElf;

  @NonNull
  public final FrameLayout viewAnimate;

  private ViewVoiceBoxEncourageBinding(@NonNull View rootView, @NonNull ImageView dandelionPoint,
      @NonNull ImageView ivElf, @NonNull FrameLayout viewAnimate) {
    this.rootView = rootView;
    this.dandelionPoint = dandelionPoint;
    this.ivElf = ivElf;
    this.viewAnimate = viewAnimate;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVoiceBoxEncourageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not checked at runtime, so a null parent is rejected here with a
    // NullPointerException.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent.
    inflater.inflate(R.layout.view_voice_box_encourage, parent);
    // Binds on parent, so parent becomes this binding's root.
    return bind(parent);
  }

  @NonNull
  public static ViewVoiceBoxEncourageBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    // A break jumps past the return to the exception, with id holding the failed lookup.
    missingId: {
      id = R.id.dandelion_point;
      ImageView dandelionPoint = ViewBindings.findChildViewById(rootView, id);
      if (dandelionPoint == null) {
        break missingId;
      }

      id = R.id.iv_elf;
      ImageView ivElf = ViewBindings.findChildViewById(rootView, id);
      if (ivElf == null) {
        break missingId;
      }

      id = R.id.view_animate;
      FrameLayout viewAnimate = ViewBindings.findChildViewById(rootView, id);
      if (viewAnimate == null) {
        break missingId;
      }

      return new ViewVoiceBoxEncourageBinding(rootView, dandelionPoint, ivElf, viewAnimate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
