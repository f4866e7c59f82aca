/*
 * Binds NotificationActivity's five views by id under a root view and clears them again on unbind,
 * which may run only once.
 */
package com.jalvelix.hope.ui.message;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.MyTitleBar;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class NotificationActivity_ViewBinding implements Unbinder {
  private NotificationActivity target;

  public NotificationActivity_ViewBinding(NotificationActivity target) {
    // Falls back to the window's decor view as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  public NotificationActivity_ViewBinding(NotificationActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    // The smart refresh view is checked against the RefreshLayout interface, so any view that
    // implements it passes.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefreshLayout'", RefreshLayout.class);
    target.rlNoteData = Utils.findRequiredViewAsType(source, R.id.rl_not_data, "field 'rlNoteData'", RelativeLayout.class);
    // Looked up as a plain View, so no type check is made.
    target.root = Utils.findRequiredView(source, R.id.root, "field 'root'");
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", MyTitleBar.class);
  }

  @Override
  public void unbind() {
    NotificationActivity target = this.target;
    // Throws on a second call, so an activity whose bindings are already cleared is not cleared
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.rlNoteData = null;
    target.root = null;
    target.titleBar = null;
  }
}
