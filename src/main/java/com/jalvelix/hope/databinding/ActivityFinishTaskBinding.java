/*
 * Binds the activity_finish_task layout, whose root is a NestedScrollView, to four typed child
 * views. inflate creates the tree and delegates to bind, which resolves each child by id in order
 * and throws a NullPointerException naming the first id it cannot find.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.userguideview.ELfGuideMessageView;
import com.jalvelix.hope.widght.userguideview.NextView;
import com.jalvelix.hope.widght.userguideview.PrinterTextView;

public final class ActivityFinishTaskBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ELfGuideMessageView leftMessage;

  @NonNull
  public final NextView nvNext;

  @NonNull
  public final PrinterTextView tvPrinter;

  @NonNull
  public final PrinterTextView tvPrinterSupper;

  /**
   * Private, so the only way to get an instance is bind, after all four lookups succeed.
   */
  private ActivityFinishTaskBinding(@NonNull NestedScrollView rootView,
      @NonNull ELfGuideMessageView leftMessage, @NonNull NextView nvNext,
      @NonNull PrinterTextView tvPrinter, @NonNull PrinterTextView tvPrinterSupper) {
    this.rootView = rootView;
    this.leftMessage = leftMessage;
    this.nvNext = nvNext;
    this.tvPrinter = tvPrinter;
    this.tvPrinterSupper = tvPrinterSupper;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFinishTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFinishTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the root afterwards keeps parent's layout parameters on the root
    // while letting bind work on the inflated root itself.
    View root = inflater.inflate(R.layout.activity_finish_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFinishTaskBinding bind(@NonNull View rootView) {
    // Unlike ActivityFindSettingBinding, the root is not exposed as a named field here; it is only
    // cast when the binding is built.
    int id;
    missingId: {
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

      id = R.id.tv_printer;
      PrinterTextView tvPrinter = ViewBindings.findChildViewById(rootView, id);
      if (tvPrinter == null) {
        break missingId;
      }

      id = R.id.tv_printer_supper;
      PrinterTextView tvPrinterSupper = ViewBindings.findChildViewById(rootView, id);
      if (tvPrinterSupper == null) {
        break missingId;
      }

      // The cast assumes the layout root is a NestedScrollView; a different root class fails here
      // with ClassCastException.
      return new ActivityFinishTaskBinding((NestedScrollView) rootView, leftMessage, nvNext,
          tvPrinter, tvPrinterSupper);
    }
    // Reached only through a break: id still names the lookup that returned null, for example
    // R.id.nv_next when left_message exists but nv_next does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
