/*
 * Gives typed access to the two TrapezoidImageView children of my_home_page_animation, whose root
 * is taken to be a RelativeLayout. inflate builds the tree and always hands it to bind, which
 * looks up each child by id. bind either returns a binding that holds those children or throws,
 * naming the first id it could not find. No data binding runtime is involved; the references are
 * resolved once, at bind time.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.TrapezoidImageView;

public final class MyHomePageAnimationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TrapezoidImageView bottomImage;

  @NonNull
  public final TrapezoidImageView topImage;

  private MyHomePageAnimationBinding(@NonNull RelativeLayout rootView,
      @NonNull TrapezoidImageView bottomImage, @NonNull TrapezoidImageView topImage) {
    this.rootView = rootView;
    this.bottomImage = bottomImage;
    this.topImage = topImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyHomePageAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyHomePageAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so parent only supplies layout params. Attaching happens by
    // hand afterwards, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.my_home_page_animation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyHomePageAnimationBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.bottom_image;
      TrapezoidImageView bottomImage = ViewBindings.findChildViewById(rootView, id);
      if (bottomImage == null) {
        break missingId;
      }

      id = R.id.top_image;
      TrapezoidImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new MyHomePageAnimationBinding((RelativeLayout) rootView, bottomImage, topImage);
    }
    // Reached only through break, with id still holding the lookup that failed. For example, if
    // bottom_image is found but top_image is not, the message names top_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
