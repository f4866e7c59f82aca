/*
 * Wraps the inflated dialog_time_picker layout in one object with typed, non-null fields: a
 * RelativeLayout root holding three LoopView wheels (day, month, year), an image and two text
 * views. Callers either inflate the layout through one of the inflate overloads or pass an already
 * inflated view to bind. Both paths end in bind, which looks up every child by id and builds the
 * instance through the private constructor. A binding is never built with a missing view, because
 * bind throws instead.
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
import com.jalvelix.hope.widght.ResizableImageView;
import com.jalvelix.hope.widght.WheelView.LoopView;

public final class DialogTimePickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as the root view: bind assigns it by casting rootView, not by an id
   * lookup.
   */
  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final LoopView day;

  @NonNull
  public final ResizableImageView image;

  @NonNull
  public final LoopView month;

  @NonNull
  public final TextView top;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final LoopView year;

  private DialogTimePickerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout content, @NonNull LoopView day, @NonNull ResizableImageView image,
      @NonNull LoopView month, @NonNull TextView top, @NonNull TextView tvSure,
      @NonNull LoopView year) {
    this.rootView = rootView;
    this.content = content;
    this.day = day;
    this.image = image;
    this.month = month;
    this.top = top;
    this.tvSure = tvSure;
    this.year = year;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attach set to false lets the parent supply layout params.
    // Attach=true would make inflate return the parent instead, so attaching is done separately
    // and bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.dialog_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimePickerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so a break leaves it holding the id that failed. For
    // example, if month is absent, id is R.id.month when control reaches the throw below.
    missingId: {
      RelativeLayout content = (RelativeLayout) rootView;

      id = R.id.day;
      LoopView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.image;
      ResizableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.month;
      LoopView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.top;
      TextView top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.year;
      LoopView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      return new DialogTimePickerBinding((RelativeLayout) rootView, content, day, image, month,
          top, tvSure, year);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
