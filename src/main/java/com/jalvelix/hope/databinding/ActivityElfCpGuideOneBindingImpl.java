/*
 * Maps the inflated guide-one views into typed fields and keeps the binding of one included circle
 * layout in step with this binding. The constructor walks the view tree once through mapBindings
 * to fill a six-slot array and passes those slots up. It then registers the included binding and
 * asks for a first rebind. After that, invalidateAll, onFieldChange and hasPendingBindings share
 * mDirtyFlags under the instance lock, and executeBindings clears the flags before it runs the
 * included binding's pending work.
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
 * Binding for activity_elf_cp_guide_one. It declares no variables; its job is to hand out typed
 * references to the views and to keep the included bindings in step.
 */
public class ActivityElfCpGuideOneBindingImpl extends ActivityElfCpGuideOneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include sits inside the root at slot 0, and its binding lands in slot 1, which
        // becomes the bottom field.
        sIncludes.setIncludes(0, 
            new String[] {"layout_elf_cp_guide_circle"},
            new int[] {1},
            new int[] {R.layout.layout_elf_cp_guide_circle});
        // Slot 0 is the root; the others are found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bubble2, 2);
        sViewsWithIds.put(R.id.tv_bubble, 3);
        sViewsWithIds.put(R.id.tv_next, 4);
        sViewsWithIds.put(R.id.tv_one, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityElfCpGuideOneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills one slot per entry: the root at 0, the include at 1 and the views
        // found by id at 2 to 5, so bubble2's view ends up in bindings[2].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityElfCpGuideOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1: the included bindings are the locally observed fields.
        super(bindingComponent, root, 1
            , (com.jalvelix.hope.databinding.LayoutElfCpGuideCircleBinding) bindings[1]
            , (com.jalvelix.hope.ui.elfcp.customview.ElfBubbleView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Registers bottom as a child binding, so its rebinds run as part of this binding's
        // rebinds.
        setContainedBinding(this.bottom);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so a later bind call on the same root view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 marks a full invalidation and replaces any bits already set, including the
                // all-ones value from the field initializer, which has run by the time the
                // constructor calls this.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated as well, so a full rebind also reaches its views.
        bottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work that is still pending in the included binding counts as pending here, even when
        // this binding's own flags are zero.
        if (bottom.hasPendingBindings()) {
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
        bottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding, the only observed field, which matches the count
        // of 1 passed to the parent constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeBottom((com.jalvelix.hope.databinding.LayoutElfCpGuideCircleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottom(com.jalvelix.hope.databinding.LayoutElfCpGuideCircleBinding Bottom, int fieldId) {
        // Only a change to the whole binding sets bit 0 and returns true; any other field id
        // returns false and leaves the flags as they are.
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
        // Reads and clears the flags in one locked step, so a change that arrives during the
        // rebind sets them again instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(bottom);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottom
        flag 1 (0x2L): null
    flag mapping end*/
}
