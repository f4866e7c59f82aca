/*
 * Binds the checked-task screen's card to its cardView field and sends its taps to next through a
 * debouncing listener. The view is kept so unbind can clear that listener.
 */
package com.jalvelix.hope.ui;

import android.view.View;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

public class CheckedTaskActivity_ViewBinding implements Unbinder {
  private CheckedTaskActivity target;

  private View view7f0b0182;

  public CheckedTaskActivity_ViewBinding(CheckedTaskActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CheckedTaskActivity_ViewBinding(final CheckedTaskActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler named in the message.
    view = Utils.findRequiredView(source, R.id.cardView, "field 'cardView' and method 'next'");
    target.cardView = Utils.castView(view, R.id.cardView, "field 'cardView'", CardView.class);
    view7f0b0182 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
  }

  @Override
  public void unbind() {
    CheckedTaskActivity target = this.target;
    // A repeated unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardView = null;

    view7f0b0182.setOnClickListener(null);
    view7f0b0182 = null;
  }
}
