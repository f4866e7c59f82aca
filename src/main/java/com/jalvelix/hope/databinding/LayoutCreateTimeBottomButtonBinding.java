/*
 * Gives typed access to the create-time bottom button layout: a RelativeLayout root with a
 * TextView under tv_bottom. Both inflate overloads end in bind, which throws with that id's name
 * if the text view is absent.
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

public final class LayoutCreateTimeBottomButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind fills this with the root itself, so it and getRoot() are the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlCreateBottom;

  @NonNull
  public final TextView tvBottom;

  private LayoutCreateTimeBottomButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlCreateBottom, @NonNull TextView tvBottom) {
    this.rootView = rootView;
    this.rlCreateBottom = rlCreateBottom;
    this.tvBottom = tvBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCreateTimeBottomButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCreateTimeBottomButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without attaching the view; a true attachToParent then calls
    // addView on parent, so parent must not be null.
    View root = inflater.inflate(R.layout.layout_create_time_bottom_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCreateTimeBottomButtonBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another type throws ClassCastException
      // ahead of the missing-view check.
      RelativeLayout rlCreateBottom = (RelativeLayout) rootView;

      id = R.id.tv_bottom;
      TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      // The root goes in twice, as rootView and as rlCreateBottom.
      return new LayoutCreateTimeBottomButtonBinding((RelativeLayout) rootView, rlCreateBottom,
          tvBottom);
    }
    // tv_bottom is the only lookup, so the message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
