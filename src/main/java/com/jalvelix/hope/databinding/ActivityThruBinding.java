/*
 * Binds the activity_thru layout, whose root must be a NestedScrollView, to five typed child
 * views: a back image, two ELfGuideMessageView instances, a NextView and a PrinterTextView.
 * inflate builds the view tree and delegates to bind. bind searches for each id in turn and throws
 * with the resource name of the first id it cannot find.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.userguideview.ELfGuideMessageView;
import com.jalvelix.hope.widght.userguideview.NextView;
import com.jalvelix.hope.widght.userguideview.PrinterTextView;

public final class ActivityThruBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ELfGuideMessageView leftMessage;

  @NonNull
  public final NextView nvNext;

  @NonNull
  public final ELfGuideMessageView rightMessage;

  @NonNull
  public final PrinterTextView tvPrinter;

  /**
   * Private; bind calls it only after all five children were found, so none of the fields is null.
   */
  private ActivityThruBinding(@NonNull NestedScrollView rootView, @NonNull ImageView icBack,
      @NonNull ELfGuideMessageView leftMessage, @NonNull NextView nvNext,
      @NonNull ELfGuideMessageView rightMessage, @NonNull PrinterTextView tvPrinter) {
    this.rootView = rootView;
    this.icBack = icBack;
    this.leftMessage = leftMessage;
    this.nvNext = nvNext;
    this.rightMessage = rightMessage;
    this.tvPrinter = tvPrinter;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThruBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached with no parent layout params; the caller attaches the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThruBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so root is the NestedScrollView itself rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_thru, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThruBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each id is stored before its search so a failure can name it. Example: if only tv_printer is
    // absent, the four earlier checks pass and the break leaves id = R.id.tv_printer.
    missingId: {
      id = R.id.ic_back;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.left_message;
      ELfGuideMessageView leftMessage = ViewBindings.findChildViewById(rootView, id);
      if (leftMessage == null) {
        break missingId;
      }

      id = R.id.nv_next;
      NextView nvNext = ViewBindings.findChildViewById(rootView, id);
      if (nvNext == null) {
        break missingId;
      }

      id = R.id.right_message;
      ELfGuideMessageView rightMessage = ViewBindings.findChildViewById(rootView, id);
      if (rightMessage == null) {
        break missingId;
      }

      id = R.id.tv_printer;
      PrinterTextView tvPrinter = ViewBindings.findChildViewById(rootView, id);
      if (tvPrinter == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a NestedScrollView, even if all
      // five children were found.
      return new ActivityThruBinding((NestedScrollView) rootView, icBack, leftMessage, nvNext,
          rightMessage, tvPrinter);
    }
    // Only reached by a break; the resource name makes the NullPointerException message identify
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
