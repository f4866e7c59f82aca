/*
 * Binds the guide screen's fields to views found by id under a root view, wires the iv_next click
 * to next(), and clears all of it again in unbind(). The one-argument constructor uses the
 * activity window's decor view as the root. Butterknife's required-view lookups throw when an id
 * is missing or the view has the wrong type, so a layout change to any of these ids fails at bind
 * time. unbind() may be called only once.
 */
package com.jalvelix.hope.ui.userguide;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.MyTitleBar;
import com.jalvelix.hope.widght.userguideview.ELfGuideMessageView;
import com.jalvelix.hope.widght.userguideview.PrinterTextView;

public class IncantationBeforeActivity_ViewBinding implements Unbinder {
  private IncantationBeforeActivity target;

  /**
   * Held so unbind() can detach the click listener.
   */
  private View ivNextView;

  public IncantationBeforeActivity_ViewBinding(IncantationBeforeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IncantationBeforeActivity_ViewBinding(final IncantationBeforeActivity target, View view) {
    this.target = target;

    target.ptRemind = Utils.findRequiredViewAsType(view, R.id.pt_remind, "field 'ptRemind'", PrinterTextView.class);
    target.rightMessage = Utils.findRequiredViewAsType(view, R.id.right_message, "field 'rightMessage'", ELfGuideMessageView.class);
    target.leftMessage = Utils.findRequiredViewAsType(view, R.id.left_message, "field 'leftMessage'", ELfGuideMessageView.class);
    // The same view fills the ivNext field and is the click target, so it is looked up once and
    // cast separately.
    View next = Utils.findRequiredView(view, R.id.iv_next, "field 'ivNext' and method 'next'");
    target.ivNext = Utils.castView(next, R.id.iv_next, "field 'ivNext'", ImageView.class);
    ivNextView = next;
    // The debouncing listener ignores repeat clicks that arrive too quickly after the first, on
    // top of the ViewClickable check inside next().
    next.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
    target.ptRemind2 = Utils.findRequiredViewAsType(view, R.id.pt_remind_2, "field 'ptRemind2'", PrinterTextView.class);
    target.llTwoFoot = Utils.findRequiredViewAsType(view, R.id.ll_two_foot, "field 'llTwoFoot'", LinearLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(view, R.id.title_bar, "field 'titleBar'", MyTitleBar.class);
    target.poetryView = Utils.findRequiredView(view, R.id.poetry_view, "field 'poetryView'");
    target.poetryCenter = Utils.findRequiredView(view, R.id.poetry_center, "field 'poetryCenter'");
    target.ptPoetry1 = Utils.findRequiredViewAsType(view, R.id.pt_poetry_1, "field 'ptPoetry1'", PrinterTextView.class);
    target.ptPoetry2 = Utils.findRequiredViewAsType(view, R.id.pt_poetry_2, "field 'ptPoetry2'", PrinterTextView.class);
    target.bgPoetryCenter = Utils.findRequiredView(view, R.id.bg_poetry_center, "field 'bgPoetryCenter'");
    target.root = Utils.findRequiredView(view, R.id.content, "field 'root'");
    target.viewGuidePlay = Utils.findRequiredViewAsType(view, R.id.view_guide_play, "field 'viewGuidePlay'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    IncantationBeforeActivity target = this.target;
    // A second unbind() throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ptRemind = null;
    target.rightMessage = null;
    target.leftMessage = null;
    target.ivNext = null;
    target.ptRemind2 = null;
    target.llTwoFoot = null;
    target.titleBar = null;
    target.poetryView = null;
    target.poetryCenter = null;
    target.ptPoetry1 = null;
    target.ptPoetry2 = null;
    target.bgPoetryCenter = null;
    target.root = null;
    target.viewGuidePlay = null;

    // Removing the listener drops its reference to the activity held by the anonymous class.
    ivNextView.setOnClickListener(null);
    ivNextView = null;
  }
}
