/*
 * Binds the home right-menu dialog layout, which holds an included layout. Four slots are mapped.
 * Slot 0 is the root RelativeLayout, exposed as content. Slot 1 is an inner RelativeLayout. Slot 2
 * is the included layout's view. Slot 3 is view_left. The included view gets its own
 * LayoutMainRightBinding. Only one dirty flag is used: invalidateAll sets it, executeBindings
 * clears it, and hasPendingBindings reads it.
 */
package com.jalvelix.hope.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvelix.hope.R;

public class DialogHomeMenuRightBindingImpl extends DialogHomeMenuRightBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only view_left gets a slot through this id map. The other three slots are filled by
    // mapBindings from the rest of the tree.
    sViewsWithIds.put(R.id.view_left, 3);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView1;
  @Nullable
  private final com.jalvelix.hope.databinding.LayoutMainRightBinding mboundView11;

  public DialogHomeMenuRightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size of 4 covers slots 0 through 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private DialogHomeMenuRightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.RelativeLayout) bindings[0]
      , (android.view.View) bindings[3]
      );
    // content is the root view, so this clears the root's tag after mapping.
    this.content.setTag(null);
    // Slot 1 is kept only inside this class.
    this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
    this.mboundView1.setTag(null);
    // the included layout arrives as a plain view and is bound here
    Object includedView = bindings[2];
    // Stays null when slot 2 was not filled. Any code that reads mboundView11 has to allow for
    // that.
    this.mboundView11 = includedView != null
        ? com.jalvelix.hope.databinding.LayoutMainRightBinding.bind((View) includedView) : null;
    // Stores this binding on root after all the fields are set.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag used.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Read under the lock that also guards every write to the flags.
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
    // With no observable fields, a change never marks this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There are no expressions, so a rebind only clears the flag. The included binding is not
      // touched here.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
