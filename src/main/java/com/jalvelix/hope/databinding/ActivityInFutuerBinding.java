/*
 * Connects the activity_in_futuer layout, whose root is a RelativeLayout, to six typed child
 * fields. inflate creates the tree and delegates to bind. bind finds each child by id in a fixed
 * order and either builds the binding or throws for the first id that is absent.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.ClockPasswordView;
import com.jalvelix.hope.widght.TimeElapseView;
import com.jalvelix.hope.widght.userguideview.PrinterTextView;

public final class ActivityInFutuerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ClockPasswordView clockSetPassword;

  @NonNull
  public final TimeElapseView clockView;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final RelativeLayout rlPassword;

  @NonNull
  public final PrinterTextView tvNext;

  @NonNull
  public final TextView tvYear;

  /**
   * Reached only from bind, so all six children and the root are known to be non-null.
   */
  private ActivityInFutuerBinding(@NonNull RelativeLayout rootView,
      @NonNull ClockPasswordView clockSetPassword, @NonNull TimeElapseView clockView,
      @NonNull ImageView ivNext, @NonNull RelativeLayout rlPassword,
      @NonNull PrinterTextView tvNext, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.clockSetPassword = clockSetPassword;
    this.clockView = clockView;
    this.ivNext = ivNext;
    this.rlPassword = rlPassword;
    this.tvNext = tvNext;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInFutuerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller is responsible for placing the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInFutuerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns this layout's root. The optional parent is
    // used only for layout params here, and the attachment happens in the next step.
    View root = inflater.inflate(R.layout.activity_in_futuer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInFutuerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Setting id before every lookup is what lets the code after this block report exactly which
    // view failed.
    missingId: {
      id = R.id.clock_set_password;
      ClockPasswordView clockSetPassword = ViewBindings.findChildViewById(rootView, id);
      if (clockSetPassword == null) {
        break missingId;
      }

      id = R.id.clock_view;
      TimeElapseView clockView = ViewBindings.findChildViewById(rootView, id);
      if (clockView == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.rl_password;
      // This is a second RelativeLayout found under the root, kept in its own field apart from the
      // root that getRoot returns.
      RelativeLayout rlPassword = ViewBindings.findChildViewById(rootView, id);
      if (rlPassword == null) {
        break missingId;
      }

      id = R.id.tv_next;
      PrinterTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ActivityInFutuerBinding((RelativeLayout) rootView, clockSetPassword, clockView,
          ivNext, rlPassword, tvNext, tvYear);
    }
    // Converts the id that failed into its resource name for the message of the
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
