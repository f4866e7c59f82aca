/*
 * Concrete binding for the summon layout. Unlike the plain layouts, it embeds the binding of an
 * included guide-circle layout and treats that binding as observed local field 0. Invalidation,
 * pending checks, lifecycle owner and executeBindings are all forwarded to the nested binding, so
 * one call on this binding also drives the included one. The dirty mask has two bits: 0x2 for a
 * full invalidation and 0x1 for a change reported by the nested binding. No view of this layout is
 * written in executeBindings.
 */
package com.jalvelix.hope.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvelix.hope.R;

public class ActivityElfCpSummonBindingImpl extends ActivityElfCpSummonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 14 is the slot count. setIncludes(0, ...) says the include sits directly under the root
        // at index 0, and its binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"layout_elf_cp_guide_circle"},
            new int[] {1},
            new int[] {R.layout.layout_elf_cp_guide_circle});
        // Slots 2 to 13 are plain views; slots 0 and 1 are taken by the root and the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.bubble_view, 3);
        sViewsWithIds.put(R.id.tv_landing, 4);
        sViewsWithIds.put(R.id.fl_summon, 5);
        sViewsWithIds.put(R.id.iv_summon, 6);
        sViewsWithIds.put(R.id.tv_summon, 7);
        sViewsWithIds.put(R.id.wave_view, 8);
        sViewsWithIds.put(R.id.tv_down, 9);
        sViewsWithIds.put(R.id.cl_progress, 10);
        sViewsWithIds.put(R.id.iv_elf, 11);
        sViewsWithIds.put(R.id.seek_bar, 12);
        sViewsWithIds.put(R.id.tv_progress, 13);
    }
    /**
     * -1 sets every bit, so the binding reads as pending before invalidateAll narrows the mask to
     * 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityElfCpSummonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityElfCpSummonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 because the nested binding in slot 1 is observed. The other casts
        // follow the slot table; for example, tv_landing is slot 4, so bindings[4] becomes
        // tvLanding.
        super(bindingComponent, root, 1
            , (com.jalvelix.hope.databinding.LayoutElfCpGuideCircleBinding) bindings[1]
            , (com.jalvelix.hope.ui.elfcp.customview.ElfBubbleView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.SeekBar) bindings[12]
            , (com.jalvelix.hope.widght.MyTitleBar) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (com.jalvelix.hope.widght.WaveView) bindings[8]
            );
        // Registers bottom as a child, so a rebind that bottom requests is routed through this
        // binding.
        setContainedBinding(this.bottom);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings read; setRootTag then stores this binding on root for later
        // bind calls on that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation; the constructor's -1 is replaced here.
                mDirtyFlags = 0x2L;
        }
        // The included layout is invalidated too; without this it would keep stale bindings after
        // invalidateAll.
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
        // A pending nested binding counts as pending here, even when this class's own flags are 0.
        if (bottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts every id and stores nothing; the class has no variable fields.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included layout follows the same lifecycle.
        bottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the nested binding registered through the constructor's field
                // count of 1.
                return onChangeBottom((com.jalvelix.hope.databinding.LayoutElfCpGuideCircleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottom(LayoutElfCpGuideCircleBinding Bottom, int fieldId) {
        switch (fieldId) {
            // Field id 0 from bottom sets bit 0x1. After invalidateAll that gives 0x2 | 0x1 = 0x3,
            // and the next executeBindings resets it to 0. Other field ids return false and
            // schedule nothing.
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
            mDirtyFlags = 0;
        }
        // Runs the nested binding's pending work after this binding's flags are cleared, so one
        // executePendingBindings call on this binding also updates the included layout.
        executeBindingsOn(bottom);
    }
}
