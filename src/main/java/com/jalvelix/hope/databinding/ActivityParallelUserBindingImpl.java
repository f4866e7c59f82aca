/*
 * Concrete data binding for activity_parallel_user. A static table assigns every bound view a slot
 * in a 16-entry array; mapBindings fills that array from the root and the constructor hands the
 * slots to the base class fields. The layout binds no variables, so the remaining overrides only
 * keep the included load-more binding in step: invalidation, pending checks, lifecycle owner and
 * execution are all forwarded to loadMore. mDirtyFlags, read and written while synchronized on
 * this, records what still needs rebinding.
 */
package com.jalvelix.hope.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvelix.hope.BR;
import com.jalvelix.hope.R;

public class ActivityParallelUserBindingImpl extends ActivityParallelUserBinding {

    /**
     * Describes the one include: item_load_more is placed inside the view in slot 1 (the
     * SmartRefreshLayout), and its binding is stored in slot 2.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 16 is the total slot count and must match the 16 passed to mapBindings in the
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"item_load_more"},
            new int[] {2},
            new int[] {R.layout.item_load_more});
        // Views that have an id but no binding expression, each mapped to its slot; slots 3 to 15
        // are filled this way, while slots 0 to 2 come from the root, the refresh layout and the
        // include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 3);
        sViewsWithIds.put(R.id.title_bar, 4);
        sViewsWithIds.put(R.id.tv_search, 5);
        sViewsWithIds.put(R.id.ll_manager, 6);
        sViewsWithIds.put(R.id.iv_manager, 7);
        sViewsWithIds.put(R.id.tv_manager, 8);
        sViewsWithIds.put(R.id.cl_set, 9);
        sViewsWithIds.put(R.id.cl_recommend, 10);
        sViewsWithIds.put(R.id.tv_recommend, 11);
        sViewsWithIds.put(R.id.recommend_switch, 12);
        sViewsWithIds.put(R.id.choose_speed, 13);
        sViewsWithIds.put(R.id.recycler_view, 14);
        sViewsWithIds.put(R.id.cl_no_data, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks root once and returns the 16-slot array built from sIncludes and
     * sViewsWithIds, which the private constructor unpacks.
     */
    public ActivityParallelUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityParallelUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, matching the single observed field loadMore (local field
        // id 0 in onFieldChange); each cast reads the slot fixed in the static block, e.g. slot 13
        // is choose_speed and slot 15 cl_no_data.
        super(bindingComponent, root, 1
            , (com.jalvelix.hope.ui.accompany.weight.AutoTaskView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (com.jalvelix.hope.databinding.ItemLoadMoreBinding) bindings[2]
            , (com.jalvelix.hope.widght.SwitchView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (com.jalvelix.hope.widght.MyTitleBar) bindings[4]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            );
        // Registers loadMore so that changes in the included binding reach onFieldChange with
        // local field id 0.
        setContainedBinding(this.loadMore);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Views found through data-binding tags rather than ids have those tags reset to null once
        // mapped; setRootTag then records this binding on root so a later bind on the same view
        // can find it.
        this.mboundView0.setTag(null);
        this.smartRefresh.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 0x2, which the flag mapping ties to no variable; invalidating
                // loadMore as well keeps the included binding rebinding together with this one.
                mDirtyFlags = 0x2L;
        }
        loadMore.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work counts if either this binding's flags or the included binding's are
            // set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadMore.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner so both observe with one lifecycle.
        loadMore.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // loadMore is the only observed local field; any other id returns false and marks nothing
        // dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadMore((com.jalvelix.hope.databinding.ItemLoadMoreBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadMore(com.jalvelix.hope.databinding.ItemLoadMoreBinding LoadMore, int fieldId) {
        // Only a whole-object change (BR._all) sets flag 0x1 and returns true; changes to a
        // specific field of loadMore return false.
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
        synchronized(this) {
            // Flags are cleared under the lock before binding, so a change arriving during
            // executeBindingsOn sets them again instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(loadMore);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so nothing is stored and every id is reported as
        // accepted.
        return true;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loadMore
        flag 1 (0x2L): null
    flag mapping end*/
}
