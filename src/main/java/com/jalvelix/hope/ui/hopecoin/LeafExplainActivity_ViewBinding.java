/*
 * Looks up recycler and recycler_minus in the given source view, the decor view by default, and
 * sets them on the activity. unbind nulls both fields.
 */
package com.jalvelix.hope.ui.hopecoin;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

/**
 * Wires the two lists of LeafExplainActivity and releases them in unbind.
 */
public class LeafExplainActivity_ViewBinding implements Unbinder {
  private LeafExplainActivity target;

  /**
   * The lookup starts from the decor view, so the content view must already be set.
   */
  public LeafExplainActivity_ViewBinding(LeafExplainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LeafExplainActivity_ViewBinding(LeafExplainActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    target.recyclerMinus = Utils.findRequiredViewAsType(source, R.id.recycler_minus, "field 'recyclerMinus'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LeafExplainActivity target = this.target;
    // A second unbind throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.recyclerMinus = null;
  }
}
