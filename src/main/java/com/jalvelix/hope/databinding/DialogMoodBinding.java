/*
 * Binds the dialog_mood layout, a FrameLayout root with one LinearLayout child ll_mood, which bind
 * looks up after inflate and stores alongside the root.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class DialogMoodBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Never null once construction succeeds, since bind throws before calling the constructor if
   * ll_mood is missing.
   */
  @NonNull
  public final LinearLayout llMood;

  private DialogMoodBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llMood) {
    this.rootView = rootView;
    this.llMood = llMood;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here; attachToParent, chosen by the caller, decides below whether parent
    // receives the view.
    View root = inflater.inflate(R.layout.dialog_mood, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMoodBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ll_mood;
      LinearLayout llMood = ViewBindings.findChildViewById(rootView, id);
      if (llMood == null) {
        break missingId;
      }

      // Casting to FrameLayout fails with ClassCastException when bind is given a root of another
      // class.
      return new DialogMoodBinding((FrameLayout) rootView, llMood);
    }
    // The resource name lets the error identify ll_mood by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
