/*
 * Binds the activity_what_name layout to typed view references. inflate expands the layout and
 * passes the root to bind. bind looks up five required child views by id and hands them, with the
 * RelativeLayout root, to the private constructor. A holder therefore only exists once every view
 * has been found. If any view is absent, a NullPointerException names the first missing id.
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
import com.jalvelix.hope.widght.userguideview.ELfGuideMessageView;
import com.jalvelix.hope.widght.userguideview.NextView;
import com.jalvelix.hope.widght.userguideview.PrinterTextView;
import com.jalvelix.hope.widght.userguideview.RightMessage;

/**
 * Every public field is final and non-null, and is set exactly once by the constructor. Callers
 * can read them for the life of the binding without null checks.
 */
public final class ActivityWhatNameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ELfGuideMessageView leftMessage;

  @NonNull
  public final NextView nvNext;

  @NonNull
  public final RightMessage rightMessage;

  @NonNull
  public final PrinterTextView tvRemind;

  @NonNull
  public final PrinterTextView tvTellMe;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityWhatNameBinding(@NonNull RelativeLayout rootView,
      @NonNull ELfGuideMessageView leftMessage, @NonNull NextView nvNext,
      @NonNull RightMessage rightMessage, @NonNull PrinterTextView tvRemind,
      @NonNull PrinterTextView tvTellMe) {
    this.rootView = rootView;
    this.leftMessage = leftMessage;
    this.nvNext = nvNext;
    this.rightMessage = rightMessage;
    this.tvRemind = tvRemind;
    this.tvTellMe = tvTellMe;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWhatNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The root view therefore gets no layout params
    // from a parent until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWhatNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attachment is done by addView below. That way the
    // value returned is the layout root itself, which bind expects, while a non-null parent still
    // supplies layout params. Passing attachToParent as true with a null parent makes addView
    // throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_what_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWhatNameBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the view that was
    // missing. The return inside the block is the only exit on success.
    missingId: {
      id = R.id.left_message;
      ELfGuideMessageView leftMessage = ViewBindings.findChildViewById(rootView, id);
      if (leftMessage == null) {
        break missingId;
      }

      id = R.id.nv_next;
      NextView nvNext = ViewBindings.findChildViewById(rootView, id);
      if (nvNext == null) {
        break missingId;
      }

      id = R.id.right_message;
      RightMessage rightMessage = ViewBindings.findChildViewById(rootView, id);
      if (rightMessage == null) {
        break missingId;
      }

      id = R.id.tv_remind;
      PrinterTextView tvRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvRemind == null) {
        break missingId;
      }

      id = R.id.tv_tell_me;
      PrinterTextView tvTellMe = ViewBindings.findChildViewById(rootView, id);
      if (tvTellMe == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout; any other root type
      // throws ClassCastException here.
      return new ActivityWhatNameBinding((RelativeLayout) rootView, leftMessage, nvNext,
          rightMessage, tvRemind, tvTellMe);
    }
    // Lookups stop at the first null, so only one id is reported. getResourceName turns that
    // integer into its resource name, so a missing tv_remind appears by name in the message rather
    // than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
