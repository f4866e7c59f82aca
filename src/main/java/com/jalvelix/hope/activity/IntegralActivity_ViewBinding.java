/*
 * Binds IntegralActivity's list, leaf-count text and refresh layout, and sends clicks on two
 * different views to the same intentInfo handler. Each view is looked up under the given root and
 * must exist with the declared type. unbind clears the fields and both listeners, and throws if it
 * is called twice.
 */
package com.jalvelix.hope.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public class IntegralActivity_ViewBinding implements Unbinder {
  private IntegralActivity target;

  /**
   * Each clicked view gets its own field because each has its own listener, even though both call
   * the same method.
   */
  private View view2131362833;

  private View view2131363520;

  @UiThread
  public IntegralActivity_ViewBinding(IntegralActivity target) {
    // The default root is the window's decor view, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralActivity_ViewBinding(final IntegralActivity target, View source) {
    this.target = target;

    View view;
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipyRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_top, "method 'intentInfo'");
    view2131362833 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.intentInfo();
      }
    });
    // A second, separate listener on the explanation text also calls intentInfo.
    view = Utils.findRequiredView(source, R.id.tv_explain, "method 'intentInfo'");
    view2131363520 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.intentInfo();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralActivity target = this.target;
    // Guards against a repeated unbind; the target is cleared before the fields and listeners are
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.tvIntegral = null;
    target.swipeRefresh = null;

    view2131362833.setOnClickListener(null);
    view2131362833 = null;
    view2131363520.setOnClickListener(null);
    view2131363520 = null;
  }
}
