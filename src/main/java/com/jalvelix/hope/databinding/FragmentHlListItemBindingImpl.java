/*
 * Concrete data binding for fragment_hl_list_item that maps the inflated views into five slots and
 * ties the included load-more binding into its own rebind cycle. The constructor collects the
 * views once through mapBindings, links loadMore as a contained binding and schedules a first
 * rebind. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings also act on
 * loadMore, so the two bindings behave as one unit. mDirtyFlags is read and written under this
 * object's lock.
 */
package com.jalvelix.hope.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvelix.hope.BR;
import com.jalvelix.hope.R;

/**
 * Binding for fragment_hl_list_item. It declares no variables; its job is to hand out typed
 * references to the views and to keep the included bindings in step.
 */
public class FragmentHlListItemBindingImpl extends FragmentHlListItemBinding {

    /**
     * Records that the root in slot 0 holds one include, item_load_more, whose binding is placed
     * in slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots in all, matching the count given to mapBindings: the root, the include and
        // the three views listed by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"item_load_more"},
            new int[] {1},
            new int[] {R.layout.item_load_more});
        // Slot 0 is the root; the others are found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.smart_refresh, 3);
        sViewsWithIds.put(R.id.tv_no_data, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentHlListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an array indexed by those slots; for
        // example, bindings[2] is the view with id recycler_view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentHlListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1: the included bindings are the locally observed fields.
        super(bindingComponent, root, 1
            , (com.jalvelix.hope.databinding.ItemLoadMoreBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Links loadMore to this binding as its container, so its rebinds are driven from this
        // binding.
        setContainedBinding(this.loadMore);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that marked this view for mapping, now that it is held in a field.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1 (0x2L), which belongs to no variable, so a full rebind is
                // marked without claiming loadMore changed; loadMore is invalidated separately
                // just after.
                mDirtyFlags = 0x2L;
        }
        loadMore.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are 0.
        if (loadMore.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is reported as accepted and then ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes with the same lifecycle owner.
        loadMore.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the only observed field, the loadMore binding; any other id falls
            // through and reports no change.
            case 0 :
                return onChangeLoadMore((com.jalvelix.hope.databinding.ItemLoadMoreBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadMore(com.jalvelix.hope.databinding.ItemLoadMoreBinding LoadMore, int fieldId) {
        // Only a whole-object change (BR._all) sets flag 0 (0x1L) and returns true; a change to
        // one property of loadMore returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and reset under the lock, so a change that arrives during binding
        // sets a fresh flag for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No expressions are evaluated here; the work is to run loadMore's pending bindings in the
        // same pass as this binding.
        executeBindingsOn(loadMore);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loadMore
        flag 1 (0x2L): null
    flag mapping end*/
}
