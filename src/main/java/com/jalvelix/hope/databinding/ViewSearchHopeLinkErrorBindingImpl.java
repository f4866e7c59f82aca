/*
 * Concrete binding for view_search_hope_link_error, a layout with no variables or expressions.
 * Construction runs mapBindings over the root with a five-slot array built from sViewsWithIds,
 * casts each slot into the base-class fields, tags the root with this binding and marks the
 * binding dirty. The remaining methods only manage mDirtyFlags under the instance lock:
 * invalidateAll sets it and requests a rebind, hasPendingBindings reads it, and executeBindings
 * clears it.
 */
package com.jalvelix.hope.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvelix.hope.R;

public class ViewSearchHopeLinkErrorBindingImpl extends ViewSearchHopeLinkErrorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_not_data_popup, 1);
        sViewsWithIds.put(R.id.tv_not_data_message, 2);
        sViewsWithIds.put(R.id.space_elf, 3);
        sViewsWithIds.put(R.id.iv_not_data_elf, 4);
    }

    public ViewSearchHopeLinkErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is one root slot plus the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewSearchHopeLinkErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are matched by the numbers above. For example, iv_not_data_elf at 4 becomes
        // ivNotDataElf, and iv_not_data_popup at 1 becomes ivNotDataPopup.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Space) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the root layout's tag after mapping, then stores this binding as the root's tag.
        this.clNoDataElf.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it inline.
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
            // Accepts any id and stores nothing, because there are no variables to set.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is evaluated; the pending flag is simply cleared.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
