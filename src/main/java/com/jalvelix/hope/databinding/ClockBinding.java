/*
 * Binds the clock layout: a digital date text, a face view, hour and minute hand images and a
 * target view, all under a FrameLayout root. inflate builds the view tree and passes the root to
 * bind. bind resolves the five children by ID in order and builds the binding only when all are
 * present.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class ClockBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView clockDigitalDate;

  /**
   * clockFace and clockTarget are typed as plain View, so any view class carrying those IDs
   * satisfies bind.
   */
  @NonNull
  public final View clockFace;

  @NonNull
  public final ImageView clockFaceHour;

  @NonNull
  public final ImageView clockFaceMinute;

  @NonNull
  public final View clockTarget;

  private ClockBinding(@NonNull FrameLayout rootView, @NonNull TextView clockDigitalDate,
      @NonNull View clockFace, @NonNull ImageView clockFaceHour,
      @NonNull ImageView clockFaceMinute, @NonNull View clockTarget) {
    this.rootView = rootView;
    this.clockDigitalDate = clockDigitalDate;
    this.clockFace = clockFace;
    this.clockFaceHour = clockFaceHour;
    this.clockFaceMinute = clockFaceMinute;
    this.clockTarget = clockTarget;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation does not attach; parent only shapes the layout parameters. The explicit addView
    // that follows needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.clock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClockBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // id moves through the five IDs in order. If clock_face_minute is absent, the three earlier
    // lookups succeed, the block breaks with id at clock_face_minute, and the exception message
    // ends with that resource's name.
    missingId: {
      id = R.id.clock_digital_date;
      TextView clockDigitalDate = ViewBindings.findChildViewById(rootView, id);
      if (clockDigitalDate == null) {
        break missingId;
      }

      id = R.id.clock_face;
      View clockFace = ViewBindings.findChildViewById(rootView, id);
      if (clockFace == null) {
        break missingId;
      }

      id = R.id.clock_face_hour;
      ImageView clockFaceHour = ViewBindings.findChildViewById(rootView, id);
      if (clockFaceHour == null) {
        break missingId;
      }

      id = R.id.clock_face_minute;
      ImageView clockFaceMinute = ViewBindings.findChildViewById(rootView, id);
      if (clockFaceMinute == null) {
        break missingId;
      }

      id = R.id.clock_target;
      View clockTarget = ViewBindings.findChildViewById(rootView, id);
      if (clockTarget == null) {
        break missingId;
      }

      // The root must be a FrameLayout, otherwise this cast throws ClassCastException.
      return new ClockBinding((FrameLayout) rootView, clockDigitalDate, clockFace, clockFaceHour,
          clockFaceMinute, clockTarget);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
