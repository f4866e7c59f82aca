/*
 * Concrete binding for the dialog_good_praise layout. mapBindings fills a thirteen-slot array from
 * the root and the twelve ids in sViewsWithIds, and the private constructor casts each slot to the
 * type of the matching base-class field, then tags the root and requests a first rebind. The
 * layout declares no variables and observes nothing, so setVariable, onFieldChange and
 * executeBindings do no view work; only the dirty flag passes between the calls.
 */
package com.jalvelix.hope.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvelix.hope.R;

/**
 * Binding for dialog_good_praise. It declares no variables; its job is to hand out typed references
 * to the views.
 */
public class DialogGoodPraiseBindingImpl extends DialogGoodPraiseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the others are found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_content, 1);
        sViewsWithIds.put(R.id.iv_go, 2);
        sViewsWithIds.put(R.id.line_across, 3);
        sViewsWithIds.put(R.id.line_gray, 4);
        sViewsWithIds.put(R.id.tv_cancel, 5);
        sViewsWithIds.put(R.id.tv_go, 6);
        sViewsWithIds.put(R.id.tv_surprise, 7);
        sViewsWithIds.put(R.id.tv_time, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.tv_welfare, 10);
        sViewsWithIds.put(R.id.view_go, 11);
        sViewsWithIds.put(R.id.view_top, 12);
    }

    public DialogGoodPraiseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 counts the root in slot 0 plus the twelve mapped ids, so the count and the map must
        // grow together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0, the root, is passed fifth, between slots 4 and 5, because the arguments follow the
     * base constructor's parameters; each cast must match the view's type in the layout, or
     * ClassCastException is thrown.
     */
    private DialogGoodPraiseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0: no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[3]
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.jalvelix.hope.widght.HksztTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (com.jalvelix.hope.widght.HksztTextView) bindings[10]
            , (android.widget.FrameLayout) bindings[11]
            , (android.view.View) bindings[12]
            );
        this.rootContent.setTag(null);
        setRootTag(root);
        // This is called last so the requested rebind sees a fully built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any non-zero value, including the all-ones start value, counts as pending.
                return true;
            }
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells ViewDataBinding that no field change needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the flags are copied and then zeroed inside the lock, an invalidateAll that
            // races with this pass is either seen here or sets the flag again for the next pass.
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
