/*
 * Looks up the InputTomorrowPopup's views under a given root view, stores them in the popup's
 * fields and sends clicks on five of those views to the popup's handler methods. unbind reverses
 * both steps. Every id is resolved in the constructor, so a missing id or a view of the wrong
 * class fails when the binding is built rather than when the view is first used. The click views
 * are kept in this binding so that unbind can detach exactly those listeners, and unbind may run
 * only once.
 */
package com.jalvelix.hope.ui.accompany.weight;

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
   * Set to null by unbind, so a null value here means the bindings are already cleared; unbind
   * checks this first.
   */
  private InputTomorrowPopup target;

  /**
   * Click views are held apart from the popup's fields because two of them, view_checked and top,
   * have no field on the popup, and unbind needs all five to remove their listeners.
   */
  private View boundSubmit;

  private View boundTip;

  private View boundExample;

  private View boundChecked;

  private View boundTop;

  /**
   * The source view must contain every id looked up below. findRequiredView throws
   * IllegalStateException naming the field or method from its description string when an id is
   * absent, and castView throws when the view is not of the requested class.
   */
  public InputTomorrowPopup_ViewBinding(InputTomorrowPopup target, View source) {
    this.target = target;

    View view;
    target.tvGuess = Utils.findRequiredViewAsType(source, R.id.tv_guess, "field 'tvGuess'", TextView.class);
    target.tvHappen = Utils.findRequiredViewAsType(source, R.id.tv_happen, "field 'tvHappen'", TextView.class);
    // One lookup serves both the field and the click handler, so ivSubmit and boundSubmit hold the
    // same view object.
    view = Utils.findRequiredView(source, R.id.iv_submit, "field 'ivSubmit' and method 'submit'");
    target.ivSubmit = Utils.castView(view, R.id.iv_submit, "field 'ivSubmit'", ImageView.class);
    boundSubmit = view;
    // DebouncingOnClickListener drops further clicks until the main thread posts its re-enable, so
    // a quick double tap calls submit once; the clicked view is passed on to submit.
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
    // Clicking tvTip calls showExample, and clicking tvExample below calls showTip, so each
    // label's click runs the method named for the other label.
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
    // This id comes from the com.netease.nim.uikit R class rather than the app's own R, so the
    // layout must use that id for this view.
    target.line = Utils.findRequiredView(source, com.netease.nim.uikit.R.id.line, "field 'line'");
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvBottomExample = Utils.findRequiredViewAsType(source, R.id.tv_bottom_example, "field 'tvBottomExample'", TextView.class);
    target.llEvery = Utils.findRequiredViewAsType(source, R.id.ll_every, "field 'llEvery'", ConstraintLayout.class);
    target.roundChecked = Utils.findRequiredViewAsType(source, R.id.round_checked, "field 'roundChecked'", RoundRectLayout.class);
    // view_checked and top are looked up only for their clicks; no field on the popup receives
    // them.
    view = Utils.findRequiredView(source, R.id.view_checked, "method 'setCpEvery'");
    boundChecked = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setCpEvery();
      }
    });
    view = Utils.findRequiredView(source, R.id.top, "method 'topClick'");
    boundTop = view;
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

    // The listeners captured the constructor's target argument, not this.target, so they must be
    // removed here or clicks would still reach the popup after unbind.
    boundSubmit.setOnClickListener(null);
    boundSubmit = null;
    boundTip.setOnClickListener(null);
    boundTip = null;
    boundExample.setOnClickListener(null);
    boundExample = null;
    boundChecked.setOnClickListener(null);
    boundChecked = null;
    boundTop.setOnClickListener(null);
    boundTop = null;
  }
}
