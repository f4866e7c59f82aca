/*
 * Concrete binding for activity_find_contacts. The static tables tell mapBindings where each of
 * the 15 binding slots comes from, and the constructor hands the mapped views to the parent. The
 * remaining methods keep a dirty-flag bitmask in step with the two included layout bindings. A
 * change reported by an included binding sets its bit in mDirtyFlags and requests a rebind;
 * executeBindings clears the mask and only forwards to both included bindings. Reads and writes of
 * mDirtyFlags happen under the instance lock.
 */
package com.jalvelix.hope.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvelix.hope.R;

public class ActivityFindContactsBindingImpl extends ActivityFindContactsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 3 and 4 are filled by included layouts: the include under slot 1 (llNoData)
        // becomes slot 3, and the one under slot 2 (smartRefresh) becomes slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"view_search_hope_link_error"},
            new int[] {3},
            new int[] {R.layout.view_search_hope_link_error});
        sIncludes.setIncludes(2, 
            new String[] {"item_load_more"},
            new int[] {4},
            new int[] {R.layout.item_load_more});
        // Views found by resource id take slots 5 to 14; slots 0 to 2 are the root and the two
        // include holders, which mapBindings finds through their tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_top, 5);
        sViewsWithIds.put(R.id.tv_load, 6);
        sViewsWithIds.put(R.id.title_bar, 7);
        sViewsWithIds.put(R.id.menu_list, 8);
        sViewsWithIds.put(R.id.tv_down, 9);
        sViewsWithIds.put(R.id.iv_find_elf, 10);
        sViewsWithIds.put(R.id.ln_invite, 11);
        sViewsWithIds.put(R.id.data_view, 12);
        sViewsWithIds.put(R.id.recycler, 13);
        sViewsWithIds.put(R.id.flBeFans, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityFindContactsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an array of 15 entries indexed by
        // slot, which the private constructor casts to the field types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityFindContactsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields, matching the two included bindings handled in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.jalvelix.hope.widght.ShadowLayout) bindings[12]
            , (com.jalvelix.hope.ui.hopeLink.customView.BeFansFrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[5]
            , (com.jalvelix.hope.databinding.ViewSearchHopeLinkErrorBinding) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (com.jalvelix.hope.widght.LineNextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (com.jalvelix.hope.widght.MyTitleBar) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (com.jalvelix.hope.databinding.ItemLoadMoreBinding) bindings[4]
            );
        // Registering the contained bindings ties them to this binding's lifecycle and rebind
        // pass.
        setContainedBinding(this.hopeLinkError);
        // Clears the tags that mapBindings used to locate slots 0 to 2, so those views' tags are
        // free for other use.
        this.llNoData.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.smartRefresh.setTag(null);
        setContainedBinding(this.viewLoadMore);
        setRootTag(root);
        // Marks everything dirty so the first pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 is the catch-all bit, so earlier per-include bits
                // are no longer needed.
                mDirtyFlags = 0x4L;
        }
        hopeLinkError.invalidateAll();
        viewLoadMore.invalidateAll();
        // Schedules executeBindings instead of running it now, so several invalidations before the
        // next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts as all ones, so this returns true until the first
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (hopeLinkError.hasPendingBindings()) {
            return true;
        }
        if (viewLoadMore.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        hopeLinkError.setLifecycleOwner(lifecycleOwner);
        viewLoadMore.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the order in which the two included bindings are observed: 0 for
        // viewLoadMore, 1 for hopeLinkError. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewLoadMore((com.jalvelix.hope.databinding.ItemLoadMoreBinding) object, fieldId);
            case 1 :
                return onChangeHopeLinkError((com.jalvelix.hope.databinding.ViewSearchHopeLinkErrorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewLoadMore(com.jalvelix.hope.databinding.ItemLoadMoreBinding ViewLoadMore, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks this include dirty (bit 0x1); returning true tells the library
            // to request a rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeHopeLinkError(com.jalvelix.hope.databinding.ViewSearchHopeLinkErrorBinding HopeLinkError, int fieldId) {
        switch (fieldId) {
            // Same pattern as onChangeViewLoadMore, with bit 0x2 for hopeLinkError.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the mask before forwarding means a change raised during the forwarded
            // bindings sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(hopeLinkError);
        executeBindingsOn(viewLoadMore);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewLoadMore
        flag 1 (0x2L): hopeLinkError
        flag 2 (0x4L): null
    flag mapping end*/
}
