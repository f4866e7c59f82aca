/*
 * Binds an InputTomorrowPopup to its layout with ButterKnife. The constructor looks up each view
 * by id in source, stores it in the popup's fields, and sends clicks on five views to popup
 * methods. Each required lookup throws if the id is missing or the view has the wrong type, and
 * the error names the field or method. The five clicked views are also held here so unbind can
 * detach their listeners. unbind may run only once, and afterwards the popup's view fields are
 * null.
 */
package com.jalvelix.hope.ui.accompany.popup;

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

public class InputTomorrowPopup_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already cleared.
   */
  private InputTomorrowPopup target;

  /**
   * Kept only so unbind can remove this view's click listener; the next four fields work the same
   * way.
   */
  private View submitView;

  private View tipView;

  private View exampleView;

  private View checkedView;

  private View topView;

  public InputTomorrowPopup_ViewBinding(final InputTomorrowPopup target, View source) {
    this.target = target;

    target.tvGuess = Utils.findRequiredViewAsType(source, R.id.tv_guess, "field 'tvGuess'", TextView.class);
    target.tvHappen = Utils.findRequiredViewAsType(source, R.id.tv_happen, "field 'tvHappen'", TextView.class);
    // The message names both the field and the click method because this one view serves both.
    // findRequiredView fails if the id is missing, then castView checks the type.
    View view = Utils.findRequiredView(source, R.id.iv_submit, "field 'ivSubmit' and method 'submit'");
    target.ivSubmit = Utils.castView(view, R.id.iv_submit, "field 'ivSubmit'", ImageView.class);
    submitView = view;
    // DebouncingOnClickListener drops a click that arrives before an earlier debounced click has
    // been handled, so a quick double tap calls submit once.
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
    view = Utils.findRequiredView(source, R.id.tv_tip, "field 'tvTip' and method 'showExample'");
    target.tvTip = Utils.castView(view, R.id.tv_tip, "field 'tvTip'", TextView.class);
    tipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showExample();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_example, "field 'tvExample' and method 'showTip'");
    target.tvExample = Utils.castView(view, R.id.tv_example, "field 'tvExample'", TextView.class);
    exampleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showTip();
      }
    });
    target.clInput = Utils.findRequiredViewAsType(source, R.id.cl_input, "field 'clInput'", ConstraintLayout.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvBottomExample = Utils.findRequiredViewAsType(source, R.id.tv_bottom_example, "field 'tvBottomExample'", TextView.class);
    target.llEvery = Utils.findRequiredViewAsType(source, R.id.ll_every, "field 'llEvery'", ConstraintLayout.class);
    target.roundChecked = Utils.findRequiredViewAsType(source, R.id.round_checked, "field 'roundChecked'", RoundRectLayout.class);
    // view_checked and view_top have no field in the popup; they are bound only for their click
    // handlers.
    view = Utils.findRequiredView(source, R.id.view_checked, "method 'setCpEvery'");
    checkedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setCpEvery();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_top, "method 'topClick'");
    topView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.topClick();
      }
    });
  }

  @Override
  public void unbind() {
    InputTomorrowPopup target = this.target;
    // A second unbind fails here instead of running quietly, because the first one set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGuess = null;
    target.tvHappen = null;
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

    // The anonymous listeners capture target, so detaching them stops these views from keeping the
    // popup alive.
    submitView.setOnClickListener(null);
    submitView = null;
    tipView.setOnClickListener(null);
    tipView = null;
    exampleView.setOnClickListener(null);
    exampleView = null;
    checkedView.setOnClickListener(null);
    checkedView = null;
    topView.setOnClickListener(null);
    topView = null;
  }
}
