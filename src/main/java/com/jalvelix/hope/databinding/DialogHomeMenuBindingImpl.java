/*
 * Binds the home menu dialog layout. It maps the seven views that have ids, plus the root, into an
 * eight-slot array and passes them on to the base class. Like the other data-binding classes here,
 * it has no variables. One dirty flag is set by invalidateAll and cleared by executeBindings, and
 * hasPendingBindings reads it under the same lock.
 */
package com.jalvelix.hope.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvelix.hope.R;

public class DialogHomeMenuBindingImpl extends DialogHomeMenuBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot numbers for the ids. Slot 0 is reserved for the root, so seven ids plus the root give
    // the array size of 8.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.blur_view, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.menu_group, 3);
    sViewsWithIds.put(R.id.menu_more, 4);
    sViewsWithIds.put(R.id.menu_self, 5);
    sViewsWithIds.put(R.id.menu_other, 6);
    sViewsWithIds.put(R.id.tv_qa, 7);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public DialogHomeMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills the array from root. For example, menu_self is put in slot 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private DialogHomeMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order. The menus go in as more, other and self,
    // which are slots 4, 6 and 5, so the slot numbers here are not in sequence.
    super(bindingComponent, root, 0
      , (com.github.mmin18.widget.RealtimeBlurView) bindings[1]
      , (android.widget.LinearLayout) bindings[3]
      , (com.jalvelix.hope.ui.hope.widget.customView.CreateHopeTypeMenuView) bindings[4]
      , (com.jalvelix.hope.ui.hope.widget.customView.CreateHopeTypeMenuView) bindings[6]
      , (com.jalvelix.hope.ui.hope.widget.customView.CreateHopeTypeMenuView) bindings[5]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[2]
      );
    // The root ConstraintLayout is held only here. Its tag is cleared once it has been mapped.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so the runtime can find it from the view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag, and setting it is enough to make hasPendingBindings return true
        // until the next rebind.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields exist, so there is never anything to invalidate.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing to evaluate, so executing the bindings only clears the pending flag.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
