/*
 * Data-binding implementation for a news header layout. The root ConstraintLayout sits in slot 0
 * of a 15-entry view array, a FrameLayout in slot 1 hosts two included layouts in slots 2 and 3,
 * and eleven id-tagged views fill slots 4 to 14. It declares no binding variables, so its work is
 * bookkeeping: a dirty-flag word guarded by synchronized(this) records whether the included
 * load-more binding changed. Invalidation, pending checks, the lifecycle owner and binding
 * execution are all forwarded to both included bindings. The public constructor maps the views,
 * the private one wires the fields, and invalidateAll then schedules the first rebind.
 */
package com.jalvelix.hope.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvelix.hope.R;

public class HeardViewNewsBindingImpl extends HeardViewNewsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 15 here must match the count passed to mapBindings. Slot 1 declares two includes
        // that land in slots 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"item_load_more", "view_elf_content_paper"},
            new int[] {2, 3},
            new int[] {R.layout.item_load_more,
                R.layout.view_elf_content_paper});
        // Maps each view id to its slot in the bindings array, 4 through 14. The superclass
        // constructor reads the views back by these indices.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_error, 4);
        sViewsWithIds.put(R.id.ll_start, 5);
        sViewsWithIds.put(R.id.iv_star, 6);
        sViewsWithIds.put(R.id.tv_star_count, 7);
        sViewsWithIds.put(R.id.ll_share, 8);
        sViewsWithIds.put(R.id.iv_share, 9);
        sViewsWithIds.put(R.id.tv_share_count, 10);
        sViewsWithIds.put(R.id.ll_no_interest, 11);
        sViewsWithIds.put(R.id.iv_smile, 12);
        sViewsWithIds.put(R.id.tv, 13);
        sViewsWithIds.put(R.id.tv_replay_count, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final com.jalvelix.hope.databinding.ViewElfContentPaperBinding mboundView1;

    public HeardViewNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the 15-slot array that the private
        // constructor casts from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private HeardViewNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. The only one is loadView, local field id
        // 0, as handled in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (com.jalvelix.hope.databinding.ItemLoadMoreBinding) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (com.jalvelix.hope.widght.HksztTextView) bindings[10]
            , (com.jalvelix.hope.widght.HksztTextView) bindings[7]
            );
        // Clears the tag that data binding used to find this view during mapping.
        this.flContent.setTag(null);
        // Registers loadView as a child binding, so its changes reach onFieldChange and it follows
        // this binding's lifecycle.
        setContainedBinding(this.loadView);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 3 is the content-paper include. Unlike loadView, it is kept privately and not
        // passed to the superclass, so it is not observed for changes.
        this.mboundView1 = (com.jalvelix.hope.databinding.ViewElfContentPaperBinding) bindings[3];
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        // This must run after both included bindings are assigned, because invalidateAll
        // dereferences them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, leaving only flag 1 (0x2) set and clearing any
                // pending flag 0.
                mDirtyFlags = 0x2L;
        }
        // Both includes are invalidated as well, so one rebind refreshes the whole header.
        loadView.invalidateAll();
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this binding's own flags are nonzero or if either included
            // binding still has pending bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadView.hasPendingBindings()) {
            return true;
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is ignored but still reported as accepted with
        // true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loadView.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is loadView, the only observed field, so any other id falls through to
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadView((com.jalvelix.hope.databinding.ItemLoadMoreBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (fieldId 0) marks flag 0x1 and returns true to request a rebind.
     * Changes to specific fields return false.
     */
    private boolean onChangeLoadView(com.jalvelix.hope.databinding.ItemLoadMoreBinding LoadView, int fieldId) {
        // 0 is the "all fields" id
        if (fieldId == 0) {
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
            // Flags are cleared first. There are no expressions of its own to evaluate, so binding
            // only means running the two included bindings immediately.
            mDirtyFlags = 0;
        }
        executeBindingsOn(loadView);
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): LoadView
        flag 1 (0x2L): null
    flag mapping end*/
}
