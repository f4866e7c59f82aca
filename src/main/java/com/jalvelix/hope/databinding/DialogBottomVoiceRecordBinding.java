/*
 * View binding for the dialog_bottom_voice_record layout, holding its root ConstraintLayout and
 * three views by id. inflate builds the tree and then calls bind. bind looks up each id under the
 * root and throws with the resource name of the first id it cannot find.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class DialogBottomVoiceRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flRecordView;

  @NonNull
  public final Space spaceLine;

  @NonNull
  public final View viewTop;

  private DialogBottomVoiceRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flRecordView, @NonNull Space spaceLine, @NonNull View viewTop) {
    this.rootView = rootView;
    this.flRecordView = flRecordView;
    this.spaceLine = spaceLine;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomVoiceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomVoiceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the layout root itself and the parent only
    // supplies layout parameters. addView below does the attaching when asked, and that needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_bottom_voice_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomVoiceRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in the order fl_record_view, space_line, view_top. id holds the id being
      // tried, so after a break it names the first missing view.
      id = R.id.fl_record_view;
      FrameLayout flRecordView = ViewBindings.findChildViewById(rootView, id);
      if (flRecordView == null) {
        break missingId;
      }

      id = R.id.space_line;
      Space spaceLine = ViewBindings.findChildViewById(rootView, id);
      if (spaceLine == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new DialogBottomVoiceRecordBinding((ConstraintLayout) rootView, flRecordView,
          spaceLine, viewTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
