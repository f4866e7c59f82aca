/*
 * Concrete holder for activity_time_good_luck. The constructor maps the view tree once into an
 * eleven-slot array and passes those slots to the superclass fields. It also binds the nested
 * layout found in slot 2. No variables are stored and no fields are observed, so the dirty-flag
 * cycle only clears state: invalidateAll marks the binding dirty and requests a rebind, and
 * executeBindings resets the flags.
 */
package com.jalvelix.hope.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvelix.hope.R;

public class ActivityTimeGoodLuckBindingImpl extends ActivityTimeGoodLuckBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array. The ids start at slot 3, leaving slots 0 to 2
     * to be filled by mapBindings for the views the constructor reads there. Example:
     * R.id.tv_share lands in bindings[7], which the constructor passes as tvShare.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.recycler_title, 4);
        sViewsWithIds.put(R.id.view_pager2, 5);
        sViewsWithIds.put(R.id.shadow_layout, 6);
        sViewsWithIds.put(R.id.tv_share, 7);
        sViewsWithIds.put(R.id.ll_time_line, 8);
        sViewsWithIds.put(R.id.one_year_line, 9);
        sViewsWithIds.put(R.id.tv_time_line, 10);
    }
    /**
     * Starts with every bit set, so the binding counts as pending until the first executeBindings;
     * invalidateAll in the constructor then narrows it to one bit.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @Nullable
    private final com.jalvelix.hope.databinding.ViewTimeLinePlayBinding mboundView11;

    public ActivityTimeGoodLuckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills an 11-entry array; the private constructor reads
        // slots 0 to 10 from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityTimeGoodLuckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[8]
            , (com.jalvelix.hope.widght.OneYearLine) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.view.View) bindings[6]
            , (com.jalvelix.hope.widght.MyTitleBar) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        // Clears the tags on these two views, which mapBindings read when filling their slots.
        this.clBottom.setTag(null);
        this.clContent.setTag(null);
        // Slot 2 may be null, so the nested ViewTimeLinePlayBinding is bound only when that view
        // was found; mboundView11 stays null otherwise.
        if (bindings[2] != null) {
            this.mboundView11 = com.jalvelix.hope.databinding.ViewTimeLinePlayBinding.bind((android.view.View) bindings[2]);
        } else {
            this.mboundView11 = null;
        }
        // Stores this binding on the root view, so a later lookup of the binding for that view
        // returns this instance.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind here, so hasPendingBindings returns false
            // once this has run.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, since the local field count passed up is 0, so no change ever
        // triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variableId without storing the value.
        return true;
    }

}
