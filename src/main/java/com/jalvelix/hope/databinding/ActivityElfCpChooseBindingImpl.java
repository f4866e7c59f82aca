/*
 * Concrete binding for activity_elf_cp_choose. A static table maps each view id to a slot in the
 * array that mapBindings fills by walking the inflated tree, with slot 0 holding the root. The
 * private constructor then casts each slot to its field's type and passes them up in the parent's
 * parameter order. The layout declares no variables or observables, so the dirty-flag cycle only
 * ever sets and clears one bit.
 */
package com.jalvelix.hope.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvelix.hope.R;

public class ActivityElfCpChooseBindingImpl extends ActivityElfCpChooseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must stay in step with the casts in the constructor. For example, card_cool
        // is stored at 6, so bindings[6] is cast to ElfModelCard and passed as cardCool.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.tv_top, 2);
        sViewsWithIds.put(R.id.bubble_view, 3);
        sViewsWithIds.put(R.id.cl_elf, 4);
        sViewsWithIds.put(R.id.card_cute, 5);
        sViewsWithIds.put(R.id.card_cool, 6);
        sViewsWithIds.put(R.id.card_lively, 7);
        sViewsWithIds.put(R.id.next_view, 8);
        sViewsWithIds.put(R.id.ll_remind, 9);
        sViewsWithIds.put(R.id.check_box, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityElfCpChooseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size: the root at slot 0 plus the ten ids in the table, in slots 1 to
        // 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityElfCpChooseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.jalvelix.hope.ui.elfcp.customview.ElfBubbleView) bindings[3]
            , (com.jalvelix.hope.ui.elfcp.customview.ElfModelCard) bindings[6]
            , (com.jalvelix.hope.ui.elfcp.customview.ElfModelCard) bindings[5]
            , (com.jalvelix.hope.ui.elfcp.customview.ElfModelCard) bindings[7]
            , (android.widget.CheckBox) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (com.jalvelix.hope.widght.LineNextView) bindings[8]
            , (com.jalvelix.hope.widght.MyTitleBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The root is taken from slot 0 and its tag cleared, then setRootTag records this binding
        // on the root view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the one flag bit, replacing the all-ones starting value; requestRebind then
                // schedules executeBindings.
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
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so a rebind only clears the flags, after which
            // hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered; the constructor passes 0 as
        // the local field count.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
