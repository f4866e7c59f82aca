/*
 * Concrete binding for the vote layout. Static tables map each view id to a slot in an
 * eight-element array that mapBindings fills from the view tree: slot 0 is the root
 * ConstraintLayout, slot 1 is the included item_load_more binding, and slots 2–7 hold the views
 * with ids. A dirty-flag word tracks pending work. Bit 0 is set when the included binding reports
 * a change, and bit 1 is set by invalidateAll. executeBindings clears the flags and forwards the
 * pass to the included binding. No variables are bound here.
 */
package com.jalvelix.hope.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvelix.hope.R;

public class ActivityElfCpVoteBindingImpl extends ActivityElfCpVoteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight is the total slot count and must match the count passed to mapBindings in the
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include sits under the slot-0 root, and its binding is placed in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"item_load_more"},
            new int[] {1},
            new int[] {R.layout.item_load_more});
        // Maps each view id to its array slot; for example, R.id.btn_vote goes to bindings[6],
        // which the constructor casts to LineNextView for btnVote.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.scroll, 3);
        sViewsWithIds.put(R.id.recycler, 4);
        sViewsWithIds.put(R.id.tv_remind, 5);
        sViewsWithIds.put(R.id.btn_vote, 6);
        sViewsWithIds.put(R.id.tv_feed_back, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityElfCpVoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree once and returns the filled slot array used by the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityElfCpVoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares a single observable local field, which is the included loadingLayout
        // handled as local field id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.jalvelix.hope.widght.LineNextView) bindings[6]
            , (com.jalvelix.hope.databinding.ItemLoadMoreBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.jalvelix.hope.widght.MyTitleBar) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // Registers the included binding so that its changes reach onFieldChange with local id 0.
        setContainedBinding(this.loadingLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read on the root layout.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later lookup on the same view finds it.
        setRootTag(root);
        // Schedules the first binding pass as soon as construction finishes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than OR-ed, so any pending bit 0 is replaced by
                // bit 1.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, then requestRebind schedules executeBindings.
        loadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if either this binding's flags or the included binding report
            // it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes the same lifecycle as this one.
        loadingLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is handled; any other id returns false and
        // triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingLayout((com.jalvelix.hope.databinding.ItemLoadMoreBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingLayout(com.jalvelix.hope.databinding.ItemLoadMoreBinding LoadingLayout, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets bit 0 and returns true, which tells the base class to request a
            // rebind; other field ids are ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the included binding is executed.
            mDirtyFlags = 0;
        }
        executeBindingsOn(loadingLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loadingLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
