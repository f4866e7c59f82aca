/*
 * Binds the activity_invite_other layout to typed fields; its root is a NestedScrollView, and bind
 * looks up two required views, title_bar and then tv_btn. inflate loads the layout and calls bind.
 * If either view is absent, bind throws a NullPointerException naming the first missing id.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.MyTitleBar;

public final class ActivityInviteOtherBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView tvBtn;

  private ActivityInviteOtherBinding(@NonNull NestedScrollView rootView,
      @NonNull MyTitleBar titleBar, @NonNull TextView tvBtn) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvBtn = tvBtn;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; when attachToParent is true, the addView below attaches
    // the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_invite_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteOtherBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If title_bar is missing, the break leaves id as R.id.title_bar and tv_btn is never searched;
    // the message names only that first gap.
    missingId: {
      id = R.id.title_bar;
      MyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a NestedScrollView, else
      // ClassCastException.
      return new ActivityInviteOtherBinding((NestedScrollView) rootView, titleBar, tvBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
