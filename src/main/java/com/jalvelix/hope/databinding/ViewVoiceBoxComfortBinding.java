/*
 * Binds view_voice_box_comfort, whose views are inflated straight into a caller's parent, to two
 * plain circle Views, the elf ConstraintLayout and ImageView, and the view_animate FrameLayout.
 * inflate requires a parent, adds the layout to it and binds the parent as the root. bind finds
 * the five ids in order and throws a NullPointerException naming the first absent one.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class ViewVoiceBoxComfortBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * circle1 and circle2 are typed only as View, so code using them gets no subclass methods
   * without a cast.
   */
  @NonNull
  public final View circle1;

  @NonNull
  public final View circle2;

  @NonNull
  public final ConstraintLayout elfContent;

  @NonNull
  public final ImageView ivElf;

  @NonNull
  public final FrameLayout viewAnimate;

  private ViewVoiceBoxComfortBinding(@NonNull View rootView, @NonNull View circle1,
      @NonNull View circle2, @NonNull ConstraintLayout elfContent, @NonNull ImageView ivElf,
      @NonNull FrameLayout viewAnimate) {
    this.rootView = rootView;
    this.circle1 = circle1;
    this.circle2 = circle2;
    this.elfContent = elfContent;
    this.ivElf = ivElf;
    this.viewAnimate = viewAnimate;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVoiceBoxComfortBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation does not stop a null at runtime, so this check fails fast with the
    // message "parent" before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, and bind then uses parent as its root, so
    // getRoot() returns the caller's own container.
    inflater.inflate(R.layout.view_voice_box_comfort, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewVoiceBoxComfortBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Each null result breaks here to the throw with id still set; if circle_2 is missing, the
    // message names circle_2 even though circle_1 was found.
    missingId: {
      id = R.id.circle_1;
      View circle1 = ViewBindings.findChildViewById(rootView, id);
      if (circle1 == null) {
        break missingId;
      }

      id = R.id.circle_2;
      View circle2 = ViewBindings.findChildViewById(rootView, id);
      if (circle2 == null) {
        break missingId;
      }

      id = R.id.elf_content;
      ConstraintLayout elfContent = ViewBindings.findChildViewById(rootView, id);
      if (elfContent == null) {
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

      // rootView is stored uncast as a View because it is whatever parent the caller supplied.
      return new ViewVoiceBoxComfortBinding(rootView, circle1, circle2, elfContent, ivElf,
          viewAnimate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
