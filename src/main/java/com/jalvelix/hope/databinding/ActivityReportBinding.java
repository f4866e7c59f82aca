/*
 * Gives typed access to the views of the report layout, whose root is a LinearLayout. The inflate
 * overloads build the layout and pass its root to bind. bind looks up six children by ID in a
 * fixed order and throws a NullPointerException naming the first one that is absent. The
 * constructor then stores each reference once.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class ActivityReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText feedbackContent;

  /**
   * Refers to the same object as the root returned by getRoot, not to a separate child.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView report;

  /**
   * Typed as a plain View, so callers must cast it themselves to use anything beyond View methods.
   */
  @NonNull
  public final View reportType;

  @NonNull
  public final RelativeLayout rlReportType;

  @NonNull
  public final ImageView showItem;

  private ActivityReportBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull EditText feedbackContent, @NonNull LinearLayout llContent, @NonNull TextView report,
      @NonNull View reportType, @NonNull RelativeLayout rlReportType, @NonNull ImageView showItem) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.feedbackContent = feedbackContent;
    this.llContent = llContent;
    this.report = report;
    this.reportType = reportType;
    this.rlReportType = rlReportType;
    this.showItem = showItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off and adds the root manually afterwards; parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // The order of the lookups decides which ID is reported: if both et_content and show_item are
    // absent, only et_content appears in the message.
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.feedback_content;
      EditText feedbackContent = ViewBindings.findChildViewById(rootView, id);
      if (feedbackContent == null) {
        break missingId;
      }

      // llContent needs no lookup or null check because it is the root view itself, cast to
      // LinearLayout.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.report;
      TextView report = ViewBindings.findChildViewById(rootView, id);
      if (report == null) {
        break missingId;
      }

      id = R.id.report_type;
      View reportType = ViewBindings.findChildViewById(rootView, id);
      if (reportType == null) {
        break missingId;
      }

      id = R.id.rl_report_type;
      RelativeLayout rlReportType = ViewBindings.findChildViewById(rootView, id);
      if (rlReportType == null) {
        break missingId;
      }

      id = R.id.show_item;
      ImageView showItem = ViewBindings.findChildViewById(rootView, id);
      if (showItem == null) {
        break missingId;
      }

      return new ActivityReportBinding((LinearLayout) rootView, etContent, feedbackContent,
          llContent, report, reportType, rlReportType, showItem);
    }
    // Converts the numeric ID to its resource name, in package:id/name form, so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
