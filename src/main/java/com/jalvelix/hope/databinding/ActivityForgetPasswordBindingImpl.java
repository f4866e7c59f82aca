/*
 * Binds a layout's views for data binding. The constructor has mapBindings collect 17 views into
 * an array indexed by sViewsWithIds, then passes them to the superclass in a fixed order. With no
 * variables or observed fields, the dirty flags only record whether a rebind is pending:
 * invalidateAll sets a bit and schedules a rebind, and executeBindings clears it. Each access to
 * the flags holds the instance's lock.
 */
package com.jalvelix.hope.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvelix.hope.R;

public class ActivityForgetPasswordBindingImpl extends ActivityForgetPasswordBinding  {

    
    /**
     * Null because the layout pulls in no included layouts for mapBindings to track.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        
        // Each view id maps to its slot in the array that mapBindings fills. Slot 0 is not listed
        // here, and it reaches the superclass as rlContent.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg_iamge, 1);
        sViewsWithIds.put(R.id.my_title_bar, 2);
        sViewsWithIds.put(R.id.fragment, 3);
        sViewsWithIds.put(R.id.view_find, 4);
        sViewsWithIds.put(R.id.view_input, 5);
        sViewsWithIds.put(R.id.tv_bind_type, 6);
        sViewsWithIds.put(R.id.fl_psw, 7);
        sViewsWithIds.put(R.id.et_email, 8);
        sViewsWithIds.put(R.id.forget_password, 9);
        sViewsWithIds.put(R.id.tv_remind, 10);
        sViewsWithIds.put(R.id.view_success, 11);
        sViewsWithIds.put(R.id.iv_success, 12);
        sViewsWithIds.put(R.id.tv_success, 13);
        sViewsWithIds.put(R.id.btn_next, 14);
        sViewsWithIds.put(R.id.tv_back, 15);
        sViewsWithIds.put(R.id.view_bottom_height, 16);
    }

    public ActivityForgetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array size: slots 0 through 16, one more than the largest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityForgetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.jalvelix.hope.widght.LineNextView) bindings[14]
            , (android.widget.EditText) bindings[8]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            );
        // These steps run in order: clear rlContent's tag, record this binding on root, then mark
        // everything dirty so that a first rebind is scheduled.
        this.rlContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever set, since with no variables there is nothing finer to track.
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

    /**
     * Stores nothing for any variableId and still returns true, as the layout has no variables to
     * match.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a field change never leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, and hasPendingBindings then returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all 64 bits set, so the binding reports pending work from construction until its
     * first executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
