/*
 * Binds the children of the view_hope_story_seal_expire layout, whose root is a RelativeLayout, to
 * typed final fields so callers avoid repeated ID lookups. Both inflate overloads build the view
 * tree and pass its root to bind, and bind can also be called on a root that is already inflated.
 * bind checks every required child and throws before a binding exists, so no field ever holds
 * null.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class ViewHopeStorySealExpireBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flCircle;

  @NonNull
  public final ImageView ivInnerCircle;

  @NonNull
  public final ImageView ivOutCircle;

  @NonNull
  public final RelativeLayout rlSealedExpire;

  @NonNull
  public final TextView tvPassDate;

  private ViewHopeStorySealExpireBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flCircle, @NonNull ImageView ivInnerCircle,
      @NonNull ImageView ivOutCircle, @NonNull RelativeLayout rlSealedExpire,
      @NonNull TextView tvPassDate) {
    this.rootView = rootView;
    this.flCircle = flCircle;
    this.ivInnerCircle = ivInnerCircle;
    this.ivOutCircle = ivOutCircle;
    this.rlSealedExpire = rlSealedExpire;
    this.tvPassDate = tvPassDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHopeStorySealExpireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHopeStorySealExpireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params without attaching, so the returned view is
    // the layout root itself, which is what bind expects; attaching happens separately below.
    View root = inflater.inflate(R.layout.view_hope_story_seal_expire, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHopeStorySealExpireBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID before searching, so a break leaves id naming the first missing
    // child; with both fl_circle and tv_pass_date absent, the message names fl_circle.
    missingId: {
      id = R.id.fl_circle;
      // The lookup searches rootView's children and their descendants and returns null when the ID
      // is absent, which ends the block.
      FrameLayout flCircle = ViewBindings.findChildViewById(rootView, id);
      if (flCircle == null) {
        break missingId;
      }

      id = R.id.iv_inner_circle;
      ImageView ivInnerCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivInnerCircle == null) {
        break missingId;
      }

      id = R.id.iv_out_circle;
      ImageView ivOutCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivOutCircle == null) {
        break missingId;
      }

      // rlSealedExpire is the root itself, so this field and getRoot() return the same object; a
      // root that is not a RelativeLayout fails here with ClassCastException, but only after the
      // three lookups above succeed.
      RelativeLayout rlSealedExpire = (RelativeLayout) rootView;

      id = R.id.tv_pass_date;
      TextView tvPassDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPassDate == null) {
        break missingId;
      }

      return new ViewHopeStorySealExpireBinding((RelativeLayout) rootView, flCircle, ivInnerCircle,
          ivOutCircle, rlSealedExpire, tvPassDate);
    }
    // Reached only through a break; the ID's resource name is put into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
