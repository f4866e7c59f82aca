/*
 * Builds the concrete binding for dialog_cp_elf_alarm_auto_open. mapBindings fills a ten-slot
 * array with the root in slot 0 and nine views with ids in slots 1 to 9, and the private
 * constructor casts them into the superclass's view fields. Unlike the other bindings, this one
 * stores the root ConstraintLayout in slot 0 as one of those fields, not in a field of its own. A
 * single dirty bit marks a pending rebind, and executeBindings only clears it.
 */
package com.jalvelix.hope.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvelix.hope.R;

/**
 * Binding for dialog_cp_elf_alarm_auto_open. It declares no variables; its job is to hand out typed
 * references to the views.
 */
public class DialogCpElfAlarmAutoOpenBindingImpl extends DialogCpElfAlarmAutoOpenBinding {

    /**
     * Null means the layout has no included layouts with bindings of their own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the others are found by id.
        sViewsWithIds = new SparseIntArray();
        // Each slot number here must equal the bindings[] index cast for that view below, or the
        // wrong view reaches a field.
        sViewsWithIds.put(R.id.cl_content, 1);
        sViewsWithIds.put(R.id.iv_auto, 2);
        sViewsWithIds.put(R.id.iv_elf, 3);
        sViewsWithIds.put(R.id.ll_content, 4);
        sViewsWithIds.put(R.id.next_view, 5);
        sViewsWithIds.put(R.id.tv_time, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.tv_update, 8);
        sViewsWithIds.put(R.id.view_top, 9);
    }

    public DialogCpElfAlarmAutoOpenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 10 is one slot for the root plus the nine ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * bindings[0] is the root ConstraintLayout and is passed to the superclass as its sixth view,
     * between the slot-5 view and the slot-6 view.
     */
    private DialogCpElfAlarmAutoOpenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0: no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.jalvelix.hope.widght.LineNextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[9]
            );
        // rootContent loses the tag used during mapping; setRootTag then attaches this binding to
        // the root view.
        this.rootContent.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones value becomes 0x1L and a rebind is
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag this binding defines.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction or invalidateAll until executeBindings has cleared
            // the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is reported as accepted and then ignored.
        boolean variableSet = true;
            // Because every id returns true, a caller cannot tell from the result whether a value
            // was used.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flag is read and cleared under the lock that invalidateAll also takes, so an
            // invalidate made at the same time is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
