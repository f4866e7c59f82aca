/*
 * Binds the head layout of a screen that hosts two included layouts, view_me_today and
 * view_me_tomorrow, inside the FrameLayout at binding index 1. Apart from those two, it only hands
 * out view references. The public constructor runs mapBindings over 18 slots, casts them into the
 * parent's fields, registers both included bindings, tags the root and marks everything dirty.
 * mDirtyFlags ties the methods together: onFieldChange sets one bit per child, invalidateAll sets
 * the full-rebind bit, and executeBindings clears them and forwards the rebind to both children.
 */
package com.jalvelix.hope.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvelix.hope.R;

public class ViewCpMeHeadBindingImpl extends ViewCpMeHeadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 18 is the bindings array length: index 0 is the root ConstraintLayout, 1 the
        // container, 2 and 3 the included bindings, and 4 to 17 the id-only views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // Views at index 1 contain the two included layouts, and their bindings land at indexes 2
        // and 3 in the same order as the layout names and resource ids.
        sIncludes.setIncludes(1, 
            new String[] {"view_me_today", "view_me_tomorrow"},
            new int[] {2, 3},
            new int[] {R.layout.view_me_today,
                R.layout.view_me_tomorrow});
        // Views with an id but no binding expression; each id is pinned to a fixed slot so
        // mapBindings can drop the found view there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_statistics, 4);
        sViewsWithIds.put(R.id.iv_statistics, 5);
        sViewsWithIds.put(R.id.label_finish_count, 6);
        sViewsWithIds.put(R.id.tv_finish_count, 7);
        sViewsWithIds.put(R.id.tv_add_finish_count, 8);
        sViewsWithIds.put(R.id.tv_label_sum_count, 9);
        sViewsWithIds.put(R.id.tv_sum_count, 10);
        sViewsWithIds.put(R.id.tv_add_sum_count, 11);
        sViewsWithIds.put(R.id.tv_finish_progress, 12);
        sViewsWithIds.put(R.id.ic_cp_widget_super_tomorrow, 13);
        sViewsWithIds.put(R.id.ll_widget, 14);
        sViewsWithIds.put(R.id.tv_widget, 15);
        sViewsWithIds.put(R.id.menu_view, 16);
        sViewsWithIds.put(R.id.mine_switch, 17);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewCpMeHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an Object[18] from the two static
        // tables; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ViewCpMeHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 gives observer slots 0 and 1, which onFieldChange maps to the
        // today and tomorrow bindings.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (com.jalvelix.hope.databinding.ViewMeTodayBinding) bindings[2]
            , (com.jalvelix.hope.databinding.ViewMeTomorrowBinding) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[14]
            , (com.jalvelix.hope.ui.accompany.weight.CpMineMenuView) bindings[16]
            , (com.jalvelix.hope.ui.accompany.weight.CpMineSwitch) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[4]
            );
        // Clears the tag that mapBindings read to locate this view, so no binding tag remains on
        // it.
        this.flContent.setTag(null);
        // Registers each included binding as a child of this one, so its changes and rebind
        // requests pass through this binding.
        setContainedBinding(this.includeToday);
        setContainedBinding(this.includeTomorrow);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Starts with a full invalidation so the first pass binds both included layouts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means a full rebind. Assigning it, rather than OR-ing it in, drops any
                // pending child bits, because a full pass covers them.
                mDirtyFlags = 0x4L;
        }
        includeToday.invalidateAll();
        includeTomorrow.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending here, because executeBindings
        // forwards to both.
        if (includeToday.hasPendingBindings()) {
            return true;
        }
        if (includeTomorrow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both children get the same owner, so anything they observe follows this binding's
        // lifecycle.
        includeToday.setLifecycleOwner(lifecycleOwner);
        includeTomorrow.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the today binding and slot 1 the tomorrow binding; any other slot is ignored
        // and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToday((com.jalvelix.hope.databinding.ViewMeTodayBinding) object, fieldId);
            case 1 :
                return onChangeIncludeTomorrow((com.jalvelix.hope.databinding.ViewMeTomorrowBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToday(com.jalvelix.hope.databinding.ViewMeTodayBinding IncludeToday, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true, which makes the caller schedule a rebind;
        // for example, a change with field id 5 returns false and leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeTomorrow(com.jalvelix.hope.databinding.ViewMeTomorrowBinding IncludeTomorrow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables here, so every variableId is reported as set and nothing is
        // stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change that arrives during their
            // rebind sets a fresh bit and leads to another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeToday);
        executeBindingsOn(includeTomorrow);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeToday
        flag 1 (0x2L): includeTomorrow
        flag 2 (0x4L): null
    flag mapping end*/
}
