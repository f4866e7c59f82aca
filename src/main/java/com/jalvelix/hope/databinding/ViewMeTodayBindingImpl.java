/*
 * Concrete data binding for view_me_today. Its constructor maps the inflated tree into a 22-slot
 * array, passes the slots to the parent's fields and links the included view_plan_voice binding as
 * a child. Dirty flags track pending work: invalidateAll and changes reported by the include set
 * bits in mDirtyFlags. executeBindings clears the bits and forwards execution to the child
 * binding. Reads and writes of mDirtyFlags happen under the instance lock.
 */
package com.jalvelix.hope.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewMeTodayBindingImpl extends ViewMeTodayBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 22 is the total slot count: slot 0 is the root, slot 1 is the include and slots 2 to 21
        // are the views with IDs listed below; it must match the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // The view_plan_voice include sits inside slot 0, the root, and its binding is stored in
        // slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"view_plan_voice"},
            new int[] {1},
            new int[] {com.jalvelix.hope.R.layout.view_plan_voice});
        // Maps each view ID to its slot so mapBindings can place the views it finds; for example
        // iv_today_menu lands in slot 2, which the constructor casts into ivTodayMenu.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalvelix.hope.R.id.iv_today_menu, 2);
        sViewsWithIds.put(com.jalvelix.hope.R.id.recycler_today, 3);
        sViewsWithIds.put(com.jalvelix.hope.R.id.tv_add_item, 4);
        sViewsWithIds.put(com.jalvelix.hope.R.id.auto_view, 5);
        sViewsWithIds.put(com.jalvelix.hope.R.id.back_view, 6);
        sViewsWithIds.put(com.jalvelix.hope.R.id.iv_read, 7);
        sViewsWithIds.put(com.jalvelix.hope.R.id.cb_sort, 8);
        sViewsWithIds.put(com.jalvelix.hope.R.id.fl_status, 9);
        sViewsWithIds.put(com.jalvelix.hope.R.id.tv_next_remind, 10);
        sViewsWithIds.put(com.jalvelix.hope.R.id.ll_finish, 11);
        sViewsWithIds.put(com.jalvelix.hope.R.id.ic_happy, 12);
        sViewsWithIds.put(com.jalvelix.hope.R.id.tv_guess, 13);
        sViewsWithIds.put(com.jalvelix.hope.R.id.tv_meet, 14);
        sViewsWithIds.put(com.jalvelix.hope.R.id.cl_today_summary, 15);
        sViewsWithIds.put(com.jalvelix.hope.R.id.label_today_summary_have, 16);
        sViewsWithIds.put(com.jalvelix.hope.R.id.tv_today_summary, 17);
        sViewsWithIds.put(com.jalvelix.hope.R.id.ll_today_summary, 18);
        sViewsWithIds.put(com.jalvelix.hope.R.id.ll_diary, 19);
        sViewsWithIds.put(com.jalvelix.hope.R.id.tv_diary_count, 20);
        sViewsWithIds.put(com.jalvelix.hope.R.id.view_space, 21);
    }

    public ViewMeTodayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the array before the private constructor reads it;
        // the array has to be built in the argument list because a this-call must come first.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ViewMeTodayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, for the single observable, the included binding, which
        // is watched as local field 0. Each slot is cast to its field: slot 0, the root, becomes
        // clToday, and bindings[5] becomes autoView.
        super(bindingComponent, root, 1
            , (com.jalvelix.hope.ui.accompany.weight.AutoTaskView) bindings[5]
            , (com.jalvelix.hope.ui.accompany.weight.AutoTaskView) bindings[6]
            , (android.widget.CheckBox) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (com.jalvelix.hope.databinding.ViewPlanVoiceBinding) bindings[1]
            , (android.widget.TextView) bindings[21]
            );
        // Resets the root's plain tag once mapping has used it.
        this.clToday.setTag(null);
        // Registers the include as a child so that its changes reach onFieldChange as local field
        // 0.
        setContainedBinding(this.viewPlanVoice);
        setRootTag(root);
        // Starts with everything dirty so the first pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full rebind and 0x1 is set by include changes; a plain
                // assignment is enough here because all work is pending anyway.
                mDirtyFlags = 0x2L;
        }
        // The child keeps its own dirty state apart from mDirtyFlags, so it has to be invalidated
        // as well.
        viewPlanVoice.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the same lock its writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, so anyone waiting on this binding
        // also waits for the child.
        if (viewPlanVoice.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the included binding observe the same lifecycle.
        viewPlanVoice.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding; any other id is ignored and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewPlanVoice((com.jalvelix.hope.databinding.ViewPlanVoiceBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewPlanVoice(com.jalvelix.hope.databinding.ViewPlanVoiceBinding ViewPlanVoice, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class that a rebind is needed.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the work runs, so a change that arrives
            // during execution sets new bits and triggers another pass.
            mDirtyFlags = 0;
        }
        // The included layout is the only binding work, so execution is delegated to it.
        executeBindingsOn(viewPlanVoice);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
