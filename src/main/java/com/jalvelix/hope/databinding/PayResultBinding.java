/*
 * Wraps the payment result screen: the root LinearLayout and the FrameLayout content area inside
 * it. Callers inflate the layout and optionally attach it. bind then pulls out the content view,
 * or fails with the resource name of the missing ID.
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

public final class PayResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityLauncher;

  @NonNull
  public final FrameLayout flContent;

  private PayResultBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout activityLauncher,
      @NonNull FrameLayout flContent) {
    this.rootView = rootView;
    this.activityLauncher = activityLauncher;
    this.flContent = flContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout params without adding the
    // view. Adding is done just below, and a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.pay_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    LinearLayout activityLauncher = (LinearLayout) rootView;

    int id;
    // A failed lookup breaks out of this block to the shared throw, with id still set to the view
    // that was not found.
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      // The root is passed twice: activityLauncher is the same LinearLayout object as the root,
      // since findChildViewById only searches descendants and cannot return the root itself.
      return new PayResultBinding((LinearLayout) rootView, activityLauncher, flContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
