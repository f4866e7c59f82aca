/*
 * Binds the RecyclerView with id recycler_view under a root view to the field of an
 * EntityStepCardActivity, and clears it on unbind. The constructor throws if the view is missing
 * or not a RecyclerView, and a second unbind throws.
 */
package com.jalvelix.hope.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

public class EntityStepCardActivity_ViewBinding implements Unbinder {
  private EntityStepCardActivity target;

  /**
   * The decor view is the lookup root, so the content view must be set first.
   */
  public EntityStepCardActivity_ViewBinding(EntityStepCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EntityStepCardActivity_ViewBinding(EntityStepCardActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    EntityStepCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeat unbind throw.
    this.target = null;

    target.recyclerView = null;
  }
}
