/*
 * Stores the refresh layout, list and empty text of MyFansFragment's layout in its fields, and
 * sets them back to null in unbind(). The view passed in must contain all three ids, and unbind()
 * works only once.
 */
package com.jalvelix.hope.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

/**
 * Binds MyFansFragment's @BindView fields (what butterknife-compiler generates for them).
 */
public class MyFansFragment_ViewBinding implements Unbinder {
  private MyFansFragment target;

  public MyFansFragment_ViewBinding(MyFansFragment target, View source) {
    this.target = target;

    // A missing id or a view of another class throws at once, naming the field in the message.
    target.swipyRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipyRefreshLayout'", SwipyRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    target.tvNotData = Utils.findRequiredViewAsType(source, R.id.tv_not_data, "field 'tvNotData'", TextView.class);
  }

  @Override
  public void unbind() {
    MyFansFragment target = this.target;
    // Calling unbind() twice throws, since target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipyRefreshLayout = null;
    target.recyclerView = null;
    target.tvNotData = null;
  }
}
