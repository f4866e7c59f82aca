/*
 * Holds the view references for one inflated screen layout, which contains a MaterialCalendarView,
 * a RecyclerView and several image and text views, and tracks whether a rebind is pending. The
 * constructor maps the inflated tree into a 13-slot array. It passes slots 1 to 12 to the
 * superclass, keeps slot 0 as the root, and then calls invalidateAll. No variables or expressions
 * are bound, so executeBindings only clears the dirty flag that invalidateAll set.
 */
package com.jalvelix.hope.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvelix.hope.R;

public class FragmentLifeCpUnfinishBindingImpl extends FragmentLifeCpUnfinishBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_last_month, 1);
        sViewsWithIds.put(R.id.tv_title_day, 2);
        sViewsWithIds.put(R.id.iv_next_month, 3);
        sViewsWithIds.put(R.id.calendarView, 4);
        sViewsWithIds.put(R.id.dash_view, 5);
        sViewsWithIds.put(R.id.circle_left, 6);
        sViewsWithIds.put(R.id.circle_right, 7);
        sViewsWithIds.put(R.id.bord_no_data_add, 8);
        sViewsWithIds.put(R.id.iv_no_data_add, 9);
        sViewsWithIds.put(R.id.tv_wait, 10);
        sViewsWithIds.put(R.id.rv_day_plan, 11);
        sViewsWithIds.put(R.id.tv_not_data, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // every flag set: nothing bound yet
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentLifeCpUnfinishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills the array by the IDs in sViewsWithIds. The private
        // constructor then casts each slot to its view type, for example bindings[4] to
        // MaterialCalendarView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentLifeCpUnfinishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.jalvelix.hope.widght.layoutView.InnerBordButton) bindings[8]
            , (com.prolificinteractive.materialcalendarview.MaterialCalendarView) bindings[4]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[6]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[7]
            , (com.jalvelix.hope.widght.DashView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root layout's tag after mapping. setRootTag then records this binding on root
        // so that it can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the lock because requestRebind may run executeBindings later. Any
                // nonzero value makes hasPendingBindings report true until executeBindings resets
                // it to 0.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given a local field count of 0, so no observable field is tracked and
        // no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
