/*
 * Data-binding implementation for activity_elf_cp_dialog, whose layout includes view_elf_cp_talk
 * as a child binding. The constructor maps three slots (root, elf_view, the include), registers
 * the child as a contained binding and schedules a first pass. Each step then forwards to the
 * child: invalidation, the pending check, the lifecycle owner and execution. The dirty-flag word
 * has two bits: 0x1 for a whole-binding change in the child and 0x2 for this binding's own
 * refresh.
 */
package com.jalvelix.hope.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvelix.hope.BR;
import com.jalvelix.hope.R;

/**
 * Binding for activity_elf_cp_dialog. It declares no variables; its job is to hand out typed
 * references to the views and to keep the included bindings in step.
 */
public class ActivityElfCpDialogBindingImpl extends ActivityElfCpDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the three binding slots of this layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Root slot 0 contains one include of view_elf_cp_talk, which is placed in slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"view_elf_cp_talk"},
            new int[] {2},
            new int[] {R.layout.view_elf_cp_talk});
        // Slot 0 is the root; the others are found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.elf_view, 1);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityElfCpDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: root at 0, elf_view at 1, the included talk binding at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityElfCpDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1: the included bindings are the locally observed fields.
        super(bindingComponent, root, 1
            , (com.jalvelix.hope.ui.elfcp.customview.ElfAnimateView) bindings[1]
            , (com.jalvelix.hope.databinding.ViewElfCpTalkBinding) bindings[2]
            );
        // Registers the child so that its changes are reported back here as local field 0.
        setContainedBinding(this.talkView);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is this binding's own refresh; bit 0x1 stays clear until the child
                // reports.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so one call refreshes the whole tree.
        talkView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here even when this binding's flags are
        // clear.
        if (talkView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is reported as accepted and then ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Handing the owner down lets LiveData used in the included layout observe the same
        // lifecycle.
        talkView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is talkView, the only observed field declared to the base class.
                return onChangeTalkView((com.jalvelix.hope.databinding.ViewElfCpTalkBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTalkView(com.jalvelix.hope.databinding.ViewElfCpTalkBinding TalkView, int fieldId) {
        // Only a whole-binding notification sets bit 0x1; a change to one specific field of the
        // child returns false here.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The child's bindings run inside this pass on every call, whatever the flags held.
        executeBindingsOn(talkView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): talkView
        flag 1 (0x2L): null
    flag mapping end*/
}
