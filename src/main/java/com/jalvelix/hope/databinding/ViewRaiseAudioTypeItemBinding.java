/*
 * Holds typed references to the LinearLayout root of view_raise_audio_type_item and its two
 * text-view children. Both inflate overloads create the view and pass it to bind. bind looks up
 * each child by id and either returns a complete binding or throws, so no field is null once an
 * instance exists.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class ViewRaiseAudioTypeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvAudioType;

  @NonNull
  public final TextView tvSubContent;

  private ViewRaiseAudioTypeItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvAudioType, @NonNull TextView tvSubContent) {
    this.rootView = rootView;
    this.tvAudioType = tvAudioType;
    this.tvSubContent = tvSubContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRaiseAudioTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRaiseAudioTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout parameters from
    // parent without attaching. The view is added separately afterwards, so bind always receives
    // the inflated view itself. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.view_raise_audio_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRaiseAudioTypeItemBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the id of the view that was not found.
    int id;
    // The lookups run in a fixed order and break at the first missing child. For example, if
    // tv_audio_type is found but tv_sub_content is not, id still holds R.id.tv_sub_content and
    // that is the name reported.
    missingId: {
      id = R.id.tv_audio_type;
      AppCompatTextView tvAudioType = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioType == null) {
        break missingId;
      }

      id = R.id.tv_sub_content;
      TextView tvSubContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSubContent == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout; any other class throws
      // ClassCastException.
      return new ViewRaiseAudioTypeItemBinding((LinearLayout) rootView, tvAudioType, tvSubContent);
    }
    // Turns the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
