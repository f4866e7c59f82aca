/*
 * Concrete data binding for view_cp_he_head. Its constructor has ViewDataBinding.mapBindings
 * collect the layout's views into an 18-slot array, using sViewsWithIds to map each view id to a
 * slot. It then passes those slots to the parent constructor as typed fields. No variables or
 * expressions are bound, so the dirty-flag cycle only marks the binding pending at construction,
 * and executeBindings just clears that flag.
 */
package com.jalvelix.hope.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.MultiplTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class ViewCpHeHeadBindingImpl extends ViewCpHeHeadBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child view id to its index in the bindings array. Slot 0 is the root and slots 1
     * to 17 are children; for example, tv_now goes to slot 2 and is later passed as tvNow.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_plan_count, 1);
        sViewsWithIds.put(R.id.tv_now, 2);
        sViewsWithIds.put(R.id.tv_plan_count, 3);
        sViewsWithIds.put(R.id.tv_read, 4);
        sViewsWithIds.put(R.id.cl_no_cp, 5);
        sViewsWithIds.put(R.id.iv_no_cp, 6);
        sViewsWithIds.put(R.id.iv_no_cp_add, 7);
        sViewsWithIds.put(R.id.iv_other_avatar, 8);
        sViewsWithIds.put(R.id.view_other_mask, 9);
        sViewsWithIds.put(R.id.tv_other_count, 10);
        sViewsWithIds.put(R.id.tv_other_sum, 11);
        sViewsWithIds.put(R.id.tv_other, 12);
        sViewsWithIds.put(R.id.iv_me_avatar, 13);
        sViewsWithIds.put(R.id.view_me_mask, 14);
        sViewsWithIds.put(R.id.tv_me_count, 15);
        sViewsWithIds.put(R.id.tv_me, 16);
        sViewsWithIds.put(R.id.fl_not_data, 17);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ViewCpHeHeadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is one root slot plus the 17 ids registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ViewCpHeHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order. For example,
        // clNoCp comes from slot 5 and flNotData from slot 17, so a changed id-to-slot mapping
        // must be mirrored here.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[5]
            , (FrameLayout) bindings[17]
            , (CircleImageView) bindings[13]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (CircleImageView) bindings[8]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[16]
            , (MultiplTextView) bindings[15]
            , (TextView) bindings[2]
            , (TextView) bindings[12]
            , (MultiplTextView) bindings[10]
            , (MultiplTextView) bindings[11]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (View) bindings[14]
            , (View) bindings[9]
            );
        // Slot 0 holds the layout root itself.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // mapBindings has already read the root's tag, so it is cleared before setRootTag stores
        // this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind. This runs after the mDirtyFlags
        // initializer, so the value set here wins.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used, since there are no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        // Asks the library to schedule executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings write under.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True from construction until the first executeBindings clears the flag.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as set, though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding step, and no view is updated.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then sets it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
