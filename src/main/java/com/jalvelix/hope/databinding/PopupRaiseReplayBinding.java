/*
 * Inflates the popup_raise_replay layout, whose ConstraintLayout root holds a BlurringView, a
 * bottom container, an EditText, a Space, a submit TextView and a top View, and keeps all six as
 * final fields. inflate creates the tree detached, attaches it to the parent only on request, and
 * then calls bind. Because the constructor is private, an instance exists only after every child
 * has been found. bind checks the six ids in field order, and the first one not found ends the
 * search and is reported by resource name.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.BlurringView;

public final class PopupRaiseReplayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BlurringView blurView;

  @NonNull
  public final LinearLayout bottomContent;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final View viewTop;

  private PopupRaiseReplayBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlurringView blurView, @NonNull LinearLayout bottomContent,
      @NonNull EditText etContent, @NonNull Space space, @NonNull TextView tvSubmit,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.bottomContent = bottomContent;
    this.etContent = etContent;
    this.space = space;
    this.tvSubmit = tvSubmit;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRaiseReplayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the caller must attach getRoot itself, and the root's layout_
    // attributes are not applied at inflate time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRaiseReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_raise_replay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRaiseReplayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.blur_view;
      BlurringView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.bottom_content;
      LinearLayout bottomContent = ViewBindings.findChildViewById(rootView, id);
      if (bottomContent == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Fetched as a plain View, so the layout may use any widget type for view_top without
      // breaking this lookup.
      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast requires the layout's root element to
      // be a ConstraintLayout.
      return new PopupRaiseReplayBinding((ConstraintLayout) rootView, blurView, bottomContent,
          etContent, space, tvSubmit, viewTop);
    }
    // id still holds the value of the failed lookup, for example R.id.space if only the spacer is
    // absent, and getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
