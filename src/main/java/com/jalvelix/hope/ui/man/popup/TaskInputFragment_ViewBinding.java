/*
 * Binds TaskInputFragment's views from a caller-supplied root into its fields and routes clicks on
 * four of them to its handler methods, and unbind undoes both. All lookups are required, so a
 * missing id or a wrong view class fails when the binding is built. The four click views are kept
 * here so unbind can remove exactly their listeners, and a second unbind throws.
 */
package com.jalvelix.hope.ui.man.popup;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.roundedview.RoundRectLayout;

public class TaskInputFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value here is how a repeated unbind is detected.
   */
  private TaskInputFragment target;

  private View boundSubmit;

  private View boundTip;

  private View boundExample;

  /**
   * boundChecked is the only record of view_checked, since the fragment has no field for it.
   */
  private View boundChecked;

  /**
   * There is no window-based constructor here, so the caller must pass the root view that holds
   * every id below. findRequiredView throws IllegalStateException naming the field or method from
   * its description string when an id is absent.
   */
  public TaskInputFragment_ViewBinding(TaskInputFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_submit, "field 'ivSubmit' and method 'submit'");
    target.ivSubmit = Utils.castView(view, R.id.iv_submit, "field 'ivSubmit'", ImageView.class);
    boundSubmit = view;
    // DebouncingOnClickListener drops further clicks until the main thread re-enables them, so a
    // quick double tap calls submit once with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit(p0);
      }
    });
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.tvAnimaiton = Utils.findRequiredViewAsType(source, R.id.tv_animation, "field 'tvAnimaiton'", TextView.class);
    target.tvBottomTip = Utils.findRequiredViewAsType(source, R.id.tv_bottom_tip, "field 'tvBottomTip'", TextView.class);
    target.llBottomTip = Utils.findRequiredViewAsType(source, R.id.ll_bottom_tip, "field 'llBottomTip'", ConstraintLayout.class);
    target.llBottomExample = Utils.findRequiredViewAsType(source, R.id.ll_bottom_example, "field 'llBottomExample'", ConstraintLayout.class);
    // Clicking tvTip calls showExample, and clicking tvExample calls showTip, so each label's
    // click runs the method named for the other label.
    view = Utils.findRequiredView(source, R.id.tv_tip, "field 'tvTip' and method 'showExample'");
    target.tvTip = Utils.castView(view, R.id.tv_tip, "field 'tvTip'", TextView.class);
    boundTip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showExample();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_example, "field 'tvExample' and method 'showTip'");
    target.tvExample = Utils.castView(view, R.id.tv_example, "field 'tvExample'", TextView.class);
    boundExample = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showTip();
      }
    });
    target.clInput = Utils.findRequiredViewAsType(source, R.id.cl_input, "field 'clInput'", ConstraintLayout.class);
    // This id is taken from the com.netease.nim.uikit R class, not the app's R, so the layout must
    // use that id.
    target.line = Utils.findRequiredView(source, com.netease.nim.uikit.R.id.line, "field 'line'");
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvBottomExample = Utils.findRequiredViewAsType(source, R.id.tv_bottom_example, "field 'tvBottomExample'", TextView.class);
    target.llEvery = Utils.findRequiredViewAsType(source, R.id.ll_every, "field 'llEvery'", ConstraintLayout.class);
    target.roundChecked = Utils.findRequiredViewAsType(source, R.id.round_checked, "field 'roundChecked'", RoundRectLayout.class);
    // view_checked is looked up only for its click; no field on the fragment receives it.
    view = Utils.findRequiredView(source, R.id.view_checked, "method 'setCpEvery'");
    boundChecked = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setCpEvery();
      }
    });
  }

  @Override
  public void unbind() {
    // Copying the field to a local lets this.target be cleared at once while the fragment's fields
    // are still nulled through the local.
    TaskInputFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSubmit = null;
    target.etContent = null;
    target.tvAnimaiton = null;
    target.tvBottomTip = null;
    target.llBottomTip = null;
    target.llBottomExample = null;
    target.tvTip = null;
    target.tvExample = null;
    target.clInput = null;
    target.line = null;
    target.tvCount = null;
    target.tvBottomExample = null;
    target.llEvery = null;
    target.roundChecked = null;

    // Each listener captured the constructor's target argument, so it must be detached here or
    // clicks would still call the fragment after unbind.
    boundSubmit.setOnClickListener(null);
    boundSubmit = null;
    boundTip.setOnClickListener(null);
    boundTip = null;
    boundExample.setOnClickListener(null);
    boundExample = null;
    boundChecked.setOnClickListener(null);
    boundChecked = null;
  }
}
