package com.jalvelix.hope.ui.hope;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

/**
 * Binds the list and refresh fields and the help button click for MyLocationActivity. unbind
 * releases them.
 */
public class MyLocationActivity_ViewBinding implements Unbinder {
  private MyLocationActivity target;

  private View tvExplainView;

  public MyLocationActivity_ViewBinding(MyLocationActivity target) {
    // Without an explicit root, views are found in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MyLocationActivity_ViewBinding(final MyLocationActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    target.swipyefresh = Utils.findRequiredViewAsType(source, R.id.swipy_refresh, "field 'swipyefresh'", SwipyRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_explain, "method 'explain'");
    tvExplainView = view;
    // Debounced so rapid repeated taps do not open the explain screen more than once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.explain();
      }
    });
  }

  @Override
  public void unbind() {
    MyLocationActivity target = this.target;
    // Unbinding twice throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipyefresh = null;

    tvExplainView.setOnClickListener(null);
    tvExplainView = null;
  }
}
