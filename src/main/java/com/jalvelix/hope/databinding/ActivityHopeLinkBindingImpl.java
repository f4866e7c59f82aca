/*
 * Concrete binding for activity_hope_link. A static table maps fifteen view ids to slots in a
 * 16-element array that mapBindings fills from the root, with slot 0 holding the root layout. The
 * private constructor hands those slots to the base class fields. Dirty-flag bookkeeping under
 * synchronized(this) drives hasPendingBindings. executeBindings only clears the flags and writes
 * nothing to the views.
 */
package com.jalvelix.hope.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvelix.hope.R;

public class ActivityHopeLinkBindingImpl extends ActivityHopeLinkBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is the array index where mapBindings stores that view. For example,
        // R.id.cl_companion maps to 8, so the constructor below casts bindings[8] to
        // ConstraintLayout and assigns it to clCompanion.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.iv_qa, 2);
        sViewsWithIds.put(R.id.fl_friend, 3);
        sViewsWithIds.put(R.id.tv_friend_count, 4);
        sViewsWithIds.put(R.id.fl_fans, 5);
        sViewsWithIds.put(R.id.tv_fans_count, 6);
        sViewsWithIds.put(R.id.iv_line, 7);
        sViewsWithIds.put(R.id.cl_companion, 8);
        sViewsWithIds.put(R.id.iv_companion, 9);
        sViewsWithIds.put(R.id.tv_companion_count, 10);
        sViewsWithIds.put(R.id.iv_bottom, 11);
        sViewsWithIds.put(R.id.iv_invitation, 12);
        sViewsWithIds.put(R.id.ll_gift, 13);
        sViewsWithIds.put(R.id.tv_search, 14);
        sViewsWithIds.put(R.id.space_search, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityHopeLinkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 16 slots are one for the root plus one for each of the fifteen ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityHopeLinkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because nothing in this layout is observed, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[3]
            , (com.jalvelix.hope.widght.ResizableImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.Space) bindings[15]
            , (com.jalvelix.hope.widght.MyTitleBar) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it, so
        // ViewDataBinding.bind can later find the binding from the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the bindings dirty and requests a rebind, so hasPendingBindings stays true until
        // the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true. The lock keeps this
                // write consistent with executeBindings clearing the flags on another thread.
                mDirtyFlags = 0x2L;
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
        // 2 is the binding id of the "data" variable
        if (2 == variableId) {
            setData((com.jalvelix.hope.ui.hopeLink.viewModel.HopeLinkReportViewModel) variable);
        }
        else {
            // Any id other than the data variable's is rejected with false and leaves the binding
            // unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.jalvelix.hope.ui.hopeLink.viewModel.HopeLinkReportViewModel Data) {
        // Only stores the reference for getData. It sets no dirty flag and requests no rebind.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
