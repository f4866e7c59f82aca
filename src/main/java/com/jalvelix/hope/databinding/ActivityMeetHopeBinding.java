/*
 * Binds the activity_meet_hope layout, whose root is a RelativeLayout. inflate creates the tree
 * and then calls bind. bind looks up an ImageView, two ELfGuideMessageViews and a PrinterTextView
 * by id in a fixed order. The lookups stop at the first missing view, whose resource name goes
 * into a NullPointerException.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.userguideview.ELfGuideMessageView;
import com.jalvelix.hope.widght.userguideview.PrinterTextView;

/**
 * Instances are created only in bind, so every field holds a resolved view.
 */
public final class ActivityMeetHopeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ELfGuideMessageView leftMessage;

  @NonNull
  public final PrinterTextView ptRemind;

  @NonNull
  public final ELfGuideMessageView rightMessage;

  /**
   * Private; bind is the only caller, and it passes only non-null views.
   */
  private ActivityMeetHopeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivNext,
      @NonNull ELfGuideMessageView leftMessage, @NonNull PrinterTextView ptRemind,
      @NonNull ELfGuideMessageView rightMessage) {
    this.rootView = rootView;
    this.ivNext = ivNext;
    this.leftMessage = leftMessage;
    this.ptRemind = ptRemind;
    this.rightMessage = rightMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeetHopeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeetHopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so bind gets the layout root rather than the
    // parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_meet_hope, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeetHopeBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. When a lookup fails, control jumps past the return with id
    // still naming that view.
    int id;
    missingId: {
      id = R.id.iv_next;
      // findChildViewById searches the views below rootView, not rootView itself.
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.left_message;
      ELfGuideMessageView leftMessage = ViewBindings.findChildViewById(rootView, id);
      if (leftMessage == null) {
        break missingId;
      }

      id = R.id.pt_remind;
      PrinterTextView ptRemind = ViewBindings.findChildViewById(rootView, id);
      if (ptRemind == null) {
        break missingId;
      }

      // For example, if only right_message is missing, the first three lookups succeed and the
      // exception names right_message.
      id = R.id.right_message;
      ELfGuideMessageView rightMessage = ViewBindings.findChildViewById(rootView, id);
      if (rightMessage == null) {
        break missingId;
      }

      return new ActivityMeetHopeBinding((RelativeLayout) rootView, ivNext, leftMessage, ptRemind,
          rightMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as this exception, so no field is ever left null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
