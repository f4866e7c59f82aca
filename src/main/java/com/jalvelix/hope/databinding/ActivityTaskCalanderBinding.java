/*
 * Holds typed references to the two buttons of the activity_task_calander layout under a
 * LinearLayout root. inflate builds the layout and passes its root to bind. bind finds both
 * buttons by id, or throws a NullPointerException that names the first one missing.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class ActivityTaskCalanderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button deleteEventButton;

  @NonNull
  public final Button writeEventButton;

  private ActivityTaskCalanderBinding(@NonNull LinearLayout rootView,
      @NonNull Button deleteEventButton, @NonNull Button writeEventButton) {
    this.rootView = rootView;
    this.deleteEventButton = deleteEventButton;
    this.writeEventButton = writeEventButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskCalanderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskCalanderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and attaches afterwards through addView. A true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_task_calander, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskCalanderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Unlike the other lookups, the root is not cast before this point, so a wrong root type is
      // noticed only after both buttons are found.
      id = R.id.deleteEventButton;
      Button deleteEventButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteEventButton == null) {
        break missingId;
      }

      id = R.id.writeEventButton;
      Button writeEventButton = ViewBindings.findChildViewById(rootView, id);
      if (writeEventButton == null) {
        break missingId;
      }

      // The LinearLayout cast happens here, when the binding is built, so a root of another class
      // throws ClassCastException at this step.
      return new ActivityTaskCalanderBinding((LinearLayout) rootView, deleteEventButton,
          writeEventButton);
    }
    // The id of the first button that was not found becomes its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
