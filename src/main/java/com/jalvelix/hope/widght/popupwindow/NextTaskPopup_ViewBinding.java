/*
 * Connects a NextTaskPopup to the views inside source, and later disconnects it. The constructor
 * finds each view by id, stores five of them in the popup's fields, and gives six of them a
 * debouncing click listener. Those listeners call the popup's next or jump method with the clicked
 * view. The constructor also keeps its own reference to each clicked view so unbind can reach it.
 * unbind clears the popup's fields and the listeners, and may run only once per binding.
 */
package com.jalvelix.hope.widght.popupwindow;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.LineNextView;

public class NextTaskPopup_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private NextTaskPopup target;

  /**
   * The views with listeners are held here, not read back from the popup, because iv_close, jump
   * and iv_elf have no field on the popup.
   */
  private View btnRandomView;

  private View tvJumpView;

  private View ivCloseView;

  private View jumpView;

  private View ivElfView;

  private View tvLabelView;

  public NextTaskPopup_ViewBinding(final NextTaskPopup target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no such id, and the description string is quoted in
    // that error.
    view = Utils.findRequiredView(source, R.id.tv_label, "field 'tvLabel' and method 'next'");
    target.tvLabel = Utils.castView(view, R.id.tv_label, "field 'tvLabel'", TextView.class);
    tvLabelView = view;
    // tv_label, btn_random and iv_elf all go to next, while tv_jump, iv_close and jump go to jump;
    // the clicked view is passed so the popup can tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_random, "field 'btnRandom' and method 'next'");
    target.btnRandom = Utils.castView(view, R.id.btn_random, "field 'btnRandom'", LineNextView.class);
    btnRandomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jump, "field 'tvJump' and method 'jump'");
    target.tvJump = Utils.castView(view, R.id.tv_jump, "field 'tvJump'", TextView.class);
    tvJumpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jump(p0);
      }
    });
    // These two views get fields but no listener, so unbind only nulls the fields.
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", ConstraintLayout.class);
    // No field is bound for this view, only the jump click, so the view is kept solely in
    // ivCloseView.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'jump'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jump(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jump, "method 'jump'");
    jumpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jump(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_elf, "method 'next'");
    ivElfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NextTaskPopup target = this.target;
    // A second unbind throws here before anything is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLabel = null;
    target.btnRandom = null;
    target.tvJump = null;
    target.rlContent = null;
    target.content = null;

    // Removing each listener drops the view's hold on the popup, since each anonymous listener
    // captures target.
    btnRandomView.setOnClickListener(null);
    btnRandomView = null;
    tvJumpView.setOnClickListener(null);
    tvJumpView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    jumpView.setOnClickListener(null);
    jumpView = null;
    ivElfView.setOnClickListener(null);
    ivElfView = null;
    tvLabelView.setOnClickListener(null);
    tvLabelView = null;
  }
}
