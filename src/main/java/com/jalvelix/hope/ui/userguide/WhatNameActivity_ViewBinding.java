/*
 * Binds WhatNameActivity's three printer views and its next button, using Butterknife's
 * required-view lookups. The button is wired to next() through a debouncing click listener.
 * unbind() clears the fields and the listener once and refuses a second call.
 */
package com.jalvelix.hope.ui.userguide;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.userguideview.ELfGuideMessageView;
import com.jalvelix.hope.widght.userguideview.NextView;
import com.jalvelix.hope.widght.userguideview.PrinterTextView;

public class WhatNameActivity_ViewBinding implements Unbinder {
  private WhatNameActivity target;

  private View nvNextView;

  public WhatNameActivity_ViewBinding(WhatNameActivity target) {
    // Looks up every view from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public WhatNameActivity_ViewBinding(final WhatNameActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong type throws at bind time, and the message names the field.
    target.leftMessage = Utils.findRequiredViewAsType(source, R.id.left_message, "field 'leftMessage'", ELfGuideMessageView.class);
    target.tvTellMe = Utils.findRequiredViewAsType(source, R.id.tv_tell_me, "field 'tvTellMe'", PrinterTextView.class);
    target.tvRemind = Utils.findRequiredViewAsType(source, R.id.tv_remind, "field 'tvRemind'", PrinterTextView.class);
    // nv_next is bound to the flNext field and to the next() click, so the view is kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.nv_next, "field 'flNext' and method 'next'");
    target.flNext = Utils.castView(view, R.id.nv_next, "field 'flNext'", NextView.class);
    nvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
  }

  @Override
  public void unbind() {
    WhatNameActivity target = this.target;
    // A second unbind throws rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftMessage = null;
    target.tvTellMe = null;
    target.tvRemind = null;
    target.flNext = null;

    // Removing the listener drops its reference to the activity.
    nvNextView.setOnClickListener(null);
    nvNextView = null;
  }
}
