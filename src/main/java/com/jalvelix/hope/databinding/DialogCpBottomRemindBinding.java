/*
 * Wraps a RelativeLayout-rooted layout with one required TextView and exposes the root twice, as
 * rootView and as content. bind checks only tv_click_screen by id and throws naming it when it is
 * absent.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class DialogCpBottomRemindBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final TextView tvClickScreen;

  private DialogCpBottomRemindBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout content, @NonNull TextView tvClickScreen) {
    this.rootView = rootView;
    this.content = content;
    this.tvClickScreen = tvClickScreen;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCpBottomRemindBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the caller has to add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCpBottomRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches only when attachToParent is true, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_cp_bottom_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCpBottomRemindBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // content is the root itself, so no lookup can fail for it, but a root of another type
      // throws ClassCastException here.
      RelativeLayout content = (RelativeLayout) rootView;

      id = R.id.tv_click_screen;
      TextView tvClickScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvClickScreen == null) {
        break missingId;
      }

      return new DialogCpBottomRemindBinding((RelativeLayout) rootView, content, tvClickScreen);
    }
    // The only id that can reach here is tv_click_screen.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
