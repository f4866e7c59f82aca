/*
 * Binds the card view into the activity and makes a tap on it call next, through a listener that
 * ignores rapid repeat taps. unbind clears the field and removes the listener, and it throws if
 * the bindings were already cleared.
 */
package com.jalvelix.hope.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

public class CheckedTaskActivity_ViewBinding implements Unbinder {
  private CheckedTaskActivity target;

  /**
   * Stored only so that unbind can detach the listener without going through the activity's field.
   */
  private View cardViewView;

  @UiThread
  public CheckedTaskActivity_ViewBinding(CheckedTaskActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckedTaskActivity_ViewBinding(final CheckedTaskActivity target, View source) {
    this.target = target;

    View view;
    // Fails at bind time if the layout has no card_view, and castView fails if that view is not a
    // CardView.
    view = Utils.findRequiredView(source, R.id.card_view, "field 'cardView' and method 'next'");
    target.cardView = Utils.castView(view, R.id.card_view, "field 'cardView'", CardView.class);
    cardViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckedTaskActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardView = null;

    cardViewView.setOnClickListener(null);
    cardViewView = null;
  }
}
