/*
 * Binds the item_life_avatar layout, a ConstraintLayout root with one CircleImageView avatar.
 * bind, reached directly or through inflate, exposes the root twice, as getRoot and as flContent,
 * and requires iv_avatar to be present.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemLifeAvatarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout flContent;

  @NonNull
  public final CircleImageView ivAvatar;

  private ItemLifeAvatarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout flContent, @NonNull CircleImageView ivAvatar) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.ivAvatar = ivAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLifeAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLifeAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only contributes layout params here. Adding happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_life_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLifeAvatarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    ConstraintLayout flContent = (ConstraintLayout) rootView;

    // flContent was cast from the root above, before any lookup. So a root that is not a
    // ConstraintLayout throws ClassCastException even when iv_avatar exists, and flContent and
    // getRoot always refer to one object.
    int id;
    // Only iv_avatar is required. If it is absent, id still holds its value after the break and
    // the message names it.
    missingId: {
      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      return new ItemLifeAvatarBinding((ConstraintLayout) rootView, flContent, ivAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
