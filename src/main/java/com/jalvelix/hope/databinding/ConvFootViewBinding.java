/*
 * Binds the conversation footer layout: two reminder texts and a notification-setting view inside
 * a ConstraintLayout. inflate builds the tree and passes it to bind. bind looks up the three
 * children by ID and, unless all are present, throws an exception naming the first missing one.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class ConvFootViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvNotificationRemind;

  @NonNull
  public final TextView tvRemind;

  /**
   * Typed as plain View, so bind accepts any view class carrying this ID.
   */
  @NonNull
  public final View viewSetNotification;

  private ConvFootViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvNotificationRemind, @NonNull TextView tvRemind,
      @NonNull View viewSetNotification) {
    this.rootView = rootView;
    this.tvNotificationRemind = tvNotificationRemind;
    this.tvRemind = tvRemind;
    this.viewSetNotification = viewSetNotification;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConvFootViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConvFootViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so parent supplies only layout parameters. attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.conv_foot_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConvFootViewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // Lookups go tv_notification_remind, tv_remind, then view_set_notification. If only tv_remind
    // is absent, id stops at R.id.tv_remind, and getResourceName turns it into the full resource
    // name for the message.
    missingId: {
      id = R.id.tv_notification_remind;
      TextView tvNotificationRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationRemind == null) {
        break missingId;
      }

      id = R.id.tv_remind;
      TextView tvRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvRemind == null) {
        break missingId;
      }

      id = R.id.view_set_notification;
      View viewSetNotification = ViewBindings.findChildViewById(rootView, id);
      if (viewSetNotification == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new ConvFootViewBinding((ConstraintLayout) rootView, tvNotificationRemind, tvRemind,
          viewSetNotification);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
