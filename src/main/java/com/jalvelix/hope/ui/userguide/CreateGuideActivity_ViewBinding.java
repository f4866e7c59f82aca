/*
 * Binds the CreateGuideActivity's views to its fields and routes debounced clicks on the next view
 * to the activity's next(), then reverses both on unbind. The one-argument constructor searches
 * the window's decor view, so the activity's content view must already be set when it runs. Each
 * lookup throws if the id is absent or the view has a different type. The binding is used once:
 * unbind clears the target, and a second unbind throws.
 */
package com.jalvelix.hope.ui.userguide;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.userguideview.ELfGuideMessageView;
import com.jalvelix.hope.widght.userguideview.NextView;
import com.jalvelix.hope.widght.userguideview.PrinterTextView;

public class CreateGuideActivity_ViewBinding implements Unbinder {
  private CreateGuideActivity target;

  /**
   * Held apart from the target's nvNext field so unbind can still detach the click listener after
   * that field has been nulled.
   */
  private View nvNextView;

  @UiThread
  public CreateGuideActivity_ViewBinding(CreateGuideActivity target) {
    // Using the decor view as the root lets the lookups reach every view in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateGuideActivity_ViewBinding(final CreateGuideActivity target, View source) {
    this.target = target;

    View view;
    target.rightMessage = Utils.findRequiredViewAsType(source, R.id.right_message, "field 'rightMessage'", ELfGuideMessageView.class);
    target.tvPrinter = Utils.findRequiredViewAsType(source, R.id.tv_printer, "field 'tvPrinter'", PrinterTextView.class);
    // Fetched once as a plain View and then cast, because the same view serves both as the nvNext
    // field and as the source of next() clicks.
    view = Utils.findRequiredView(source, R.id.nv_next, "field 'nvNext' and method 'next'");
    target.nvNext = Utils.castView(view, R.id.nv_next, "field 'nvNext'", NextView.class);
    nvNextView = view;
    // DebouncingOnClickListener drops taps that arrive in quick succession, so a double tap does
    // not run next() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
    target.ivNext = Utils.findRequiredViewAsType(source, R.id.iv_next, "field 'ivNext'", ImageView.class);
    target.flNext = Utils.findRequiredViewAsType(source, R.id.fl_next, "field 'flNext'", FrameLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll, "field 'nestedScrollView'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateGuideActivity target = this.target;
    // A null target means unbind already ran, so repeating it fails loudly instead of silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rightMessage = null;
    target.tvPrinter = null;
    target.nvNext = null;
    target.ivNext = null;
    target.flNext = null;
    target.nestedScrollView = null;

    // Clearing the listener keeps the view from calling next() on an activity whose fields are
    // already gone.
    nvNextView.setOnClickListener(null);
    nvNextView = null;
  }
}
