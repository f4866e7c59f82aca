/*
 * Concrete binding for view_me_tomorrow. The public constructor collects the views through
 * mapBindings, which uses sViewsWithIds to place each view that has an id at a fixed array slot.
 * It then hands them to the parent constructor in the parent's parameter order. The layout
 * declares no variables, so mDirtyFlags only tracks whether a rebind is pending: invalidateAll
 * sets it, executeBindings clears it and hasPendingBindings reports it.
 */
package com.jalvelix.hope.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelix.hope.R;
import com.jalvelix.hope.ui.accompany.weight.AutoTaskView;

public class ViewMeTomorrowBindingImpl extends ViewMeTomorrowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 1 to 11 are used here, and
        // slot 0 is left for clTomorrow, which is why 12 is passed to mapBindings as the array
        // size.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_tm_menu, 1);
        sViewsWithIds.put(R.id.recycler_tm, 2);
        sViewsWithIds.put(R.id.cl_add, 3);
        sViewsWithIds.put(R.id.tv_add_tomorrow, 4);
        sViewsWithIds.put(R.id.auto_tm, 5);
        sViewsWithIds.put(R.id.black_tm, 6);
        sViewsWithIds.put(R.id.cl_prediction, 7);
        sViewsWithIds.put(R.id.imageView3, 8);
        sViewsWithIds.put(R.id.tv_prediction_happen, 9);
        sViewsWithIds.put(R.id.textView7, 10);
        sViewsWithIds.put(R.id.view_space, 11);
    }

    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x1L.
     */
    private long mDirtyFlags = -1L;
    public ViewMeTomorrowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ViewMeTomorrowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields. Each slot must match sViewsWithIds; for
        // example R.id.auto_tm maps to 5, so bindings[5] becomes autoTm.
        super(bindingComponent, root, 0
            , (AutoTaskView) bindings[5]
            , (AutoTaskView) bindings[6]
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[7]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[8]
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[10]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            );
        // Clears the tag on clTomorrow, the view taken from slot 0, once mapping is done.
        this.clTomorrow.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass through
        // requestRebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever set, because there are no variables or observed fields to
                // give their own bits.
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
        // No observable fields are bound, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Writes nothing to the views; clearing the flags makes hasPendingBindings return
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
