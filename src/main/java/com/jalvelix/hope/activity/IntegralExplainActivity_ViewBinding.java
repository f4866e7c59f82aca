package com.jalvelix.hope.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

/**
 * Binds IntegralExplainActivity's @BindView field (what butterknife-compiler generates for it).
 */
public class IntegralExplainActivity_ViewBinding implements Unbinder {
  private IntegralExplainActivity target;

  @UiThread
  public IntegralExplainActivity_ViewBinding(IntegralExplainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralExplainActivity_ViewBinding(IntegralExplainActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    IntegralExplainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
