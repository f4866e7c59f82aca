/*
 * Binds MyLocationFragment's list and its refresh layout, the field swipyefresh, from the given
 * view, and nulls both in unbind(). All ids are required, and unbind() throws if it runs again.
 */
package com.jalvelix.hope.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

/**
 * Binds MyLocationFragment's @BindView fields (what butterknife-compiler generates for them).
 */
public class MyLocationFragment_ViewBinding implements Unbinder {
  private MyLocationFragment target;

  public MyLocationFragment_ViewBinding(MyLocationFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    // A view missing from source, or of another class, stops the binding here with an exception
    // naming the field.
    target.swipyefresh = Utils.findRequiredViewAsType(source, R.id.swipy_refresh, "field 'swipyefresh'", SwipyRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyLocationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipyefresh = null;
  }
}
