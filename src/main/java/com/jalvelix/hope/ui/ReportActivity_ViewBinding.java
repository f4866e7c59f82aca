/*
 * Connects ReportActivity's layout to its three view fields, and connects the report and
 * report-type views to commit() and show() through debounced click listeners. unbind() clears
 * those fields and listeners once.
 */
package com.jalvelix.hope.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

public class ReportActivity_ViewBinding implements Unbinder {
  private ReportActivity target;

  private View reportClick;
  private View reportTypeClick;

  public ReportActivity_ViewBinding(ReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReportActivity_ViewBinding(final ReportActivity target, View source) {
    this.target = target;

    View view;
    target.showItem = Utils.findRequiredViewAsType(source, R.id.show_item, "field 'showItem'", ImageView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", EditText.class);
    target.feedbackContent = Utils.findRequiredViewAsType(source, R.id.feedback_content, "field 'feedbackContent'", EditText.class);
    // These two views are bound only for their click handlers. They are kept in fields so unbind()
    // can remove the listeners.
    view = Utils.findRequiredView(source, R.id.report, "method 'commit'");
    reportClick = view;
    // Repeated taps before the main-thread reset runs are ignored, so one burst of clicks submits
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commit();
      }
    });
    view = Utils.findRequiredView(source, R.id.report_type, "method 'show'");
    reportTypeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.show();
      }
    });
  }

  @Override
  public void unbind() {
    ReportActivity target = this.target;
    // A second unbind() throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.showItem = null;
    target.content = null;
    target.feedbackContent = null;

    reportClick.setOnClickListener(null);
    reportClick = null;
    reportTypeClick.setOnClickListener(null);
    reportTypeClick = null;
  }
}
