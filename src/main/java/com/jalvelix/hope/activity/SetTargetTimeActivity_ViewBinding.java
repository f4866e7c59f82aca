/*
 * Connects SetTargetTimeActivity's six annotated fields and its submit click to views found by ID.
 * The constructor looks each one up in the source view, which defaults to the window's decor view,
 * and fails if a view is missing or of another type. It then attaches a debouncing listener that
 * calls submit. unbind reverses all of this once, nulling the fields and detaching the listener.
 */
package com.jalvelix.hope.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

public class SetTargetTimeActivity_ViewBinding implements Unbinder {
  private SetTargetTimeActivity target;

  /**
   * Kept so that unbind can remove the submit listener from the same button.
   */
  private View view2131362060;

  @UiThread
  public SetTargetTimeActivity_ViewBinding(SetTargetTimeActivity target) {
    // Without an explicit source view, lookups run against the whole window's view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetTargetTimeActivity_ViewBinding(final SetTargetTimeActivity target, View source) {
    this.target = target;

    View view;
    target.tbMonth = Utils.findRequiredViewAsType(source, R.id.tb_month, "field 'tbMonth'", TabLayout.class);
    target.rvDate = Utils.findRequiredViewAsType(source, R.id.rv_date, "field 'rvDate'", RecyclerView.class);
    target.tvHaveSuggest = Utils.findRequiredViewAsType(source, R.id.tv_have_suggest, "field 'tvHaveSuggest'", CheckBox.class);
    target.rgYear = Utils.findRequiredViewAsType(source, R.id.rg_year, "field 'rgYear'", RadioGroup.class);
    target.rbBeginYear = Utils.findRequiredViewAsType(source, R.id.rb_begin_year, "field 'rbBeginYear'", RadioButton.class);
    target.rbEndYear = Utils.findRequiredViewAsType(source, R.id.rb_end_year, "field 'rbEndYear'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'submit'");
    view2131362060 = view;
    // Taps pass through a debouncing listener before submit runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SetTargetTimeActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbMonth = null;
    target.rvDate = null;
    target.tvHaveSuggest = null;
    target.rgYear = null;
    target.rbBeginYear = null;
    target.rbEndYear = null;

    view2131362060.setOnClickListener(null);
    view2131362060 = null;
  }
}
