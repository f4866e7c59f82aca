/*
 * Maps the views of the inflated activity_h_l_search layout into typed fields and keeps the
 * binding of the included view_search_hope_link_error layout, viewNoData, in step with this
 * binding. The constructor walks the tree once through mapBindings to fill a 19-slot array and
 * passes slots 1 to 18 up in order. It then registers viewNoData and asks for a first rebind.
 * After that, invalidateAll, onFieldChange and hasPendingBindings share mDirtyFlags under the
 * instance lock, and executeBindings clears the flags before it runs viewNoData's pending work.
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
 * Binding for activity_h_l_search. It declares no variables; its job is to hand out typed
 * references to the views and to keep the included bindings in step.
 */
public class ActivityHLSearchBindingImpl extends ActivityHLSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the full slot count of 19. The include sits inside the root at slot 0, and its
        // binding takes the last slot, 18.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"view_search_hope_link_error"},
            new int[] {18},
            new int[] {R.layout.view_search_hope_link_error});
        // Slot 0 is the root; the others are found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_find, 1);
        sViewsWithIds.put(R.id.cotent, 2);
        sViewsWithIds.put(R.id.et_content, 3);
        sViewsWithIds.put(R.id.fl_be_fans, 4);
        sViewsWithIds.put(R.id.iv_avatar, 5);
        sViewsWithIds.put(R.id.iv_close, 6);
        sViewsWithIds.put(R.id.iv_contacts, 7);
        sViewsWithIds.put(R.id.iv_fans, 8);
        sViewsWithIds.put(R.id.iv_popup, 9);
        sViewsWithIds.put(R.id.iv_sex, 10);
        sViewsWithIds.put(R.id.ll_user_info, 11);
        sViewsWithIds.put(R.id.menu_list, 12);
        sViewsWithIds.put(R.id.next_find, 13);
        sViewsWithIds.put(R.id.title_bar, 14);
        sViewsWithIds.put(R.id.tv_fans_type, 15);
        sViewsWithIds.put(R.id.tv_find_all, 16);
        sViewsWithIds.put(R.id.tv_name, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityHLSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot layout: the root at 0, the views found by id at 1 to 17 in the order of the table
        // above, and the include at 18. For example, R.id.et_content fills bindings[3], which the
        // next constructor casts to EditText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast assumes the view in that slot has that class, so a layout edit that changes a
     * view's class fails here with a ClassCastException.
     */
    private ActivityHLSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1: the included bindings are the locally observed fields.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (com.jalvelix.hope.ui.hopeLink.customView.BeFansFrameLayout) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.jalvelix.hope.widght.LineNextView) bindings[13]
            , (com.jalvelix.hope.widght.MyTitleBar) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (com.jalvelix.hope.databinding.ViewSearchHopeLinkErrorBinding) bindings[18]
            );
        // Registers viewNoData as a child binding, so its rebinds run together with this binding's
        // rebinds.
        setContainedBinding(this.viewNoData);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 means a full invalidation and replaces any earlier bits, including the
                // all-ones value from the field initializer.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the include as well, so a full rebind also reaches its views.
        viewNoData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work that is still pending in viewNoData counts as pending here, even when this
        // binding's own flags are zero.
        if (viewNoData.hasPendingBindings()) {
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
        // Forwarded so that viewNoData observes with the same lifecycle owner as this binding.
        viewNoData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is viewNoData, the only observed field, which matches the count of 1
        // passed to the parent constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeViewNoData((com.jalvelix.hope.databinding.ViewSearchHopeLinkErrorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewNoData(com.jalvelix.hope.databinding.ViewSearchHopeLinkErrorBinding ViewNoData, int fieldId) {
        // Only a change to the whole binding marks bit 0 and returns true; other field ids return
        // false and leave the flags as they are.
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
        // Reads and clears the flags under one lock, so a change that arrives while the rebind
        // runs sets them again instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs viewNoData's pending bindings as part of this same pass.
        executeBindingsOn(viewNoData);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewNoData
        flag 1 (0x2L): null
    flag mapping end*/
}
