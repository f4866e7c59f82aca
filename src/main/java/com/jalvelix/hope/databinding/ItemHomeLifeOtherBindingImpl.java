/*
 * Supplies the concrete binding for item_home_life_other. A static table gives each of 17 view ids
 * a slot, mapBindings fills an 18-slot array from the tree, and the constructor casts the slots
 * into the parent's fields. invalidateAll sets a bit in mDirtyFlags and executeBindings clears it.
 * The pass writes nothing to views, so the flag only tracks whether a pass is still owed.
 */
package com.jalvelix.hope.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvelix.hope.R;

public class ItemHomeLifeOtherBindingImpl extends ItemHomeLifeOtherBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.date_switch, 1);
        sViewsWithIds.put(R.id.ll_title, 2);
        sViewsWithIds.put(R.id.tv_title_cp, 3);
        sViewsWithIds.put(R.id.cp_count, 4);
        sViewsWithIds.put(R.id.tv_finish_count, 5);
        sViewsWithIds.put(R.id.tv_sum_count, 6);
        sViewsWithIds.put(R.id.iv_read, 7);
        sViewsWithIds.put(R.id.bord_plan_switch, 8);
        sViewsWithIds.put(R.id.tv_plan_switch, 9);
        sViewsWithIds.put(R.id.recycler_plan, 10);
        sViewsWithIds.put(R.id.ask_view, 11);
        sViewsWithIds.put(R.id.bord_ask, 12);
        sViewsWithIds.put(R.id.tv_ask, 13);
        sViewsWithIds.put(R.id.ll_no_data_add, 14);
        sViewsWithIds.put(R.id.bord_remind_him, 15);
        sViewsWithIds.put(R.id.tv_remind_him, 16);
        sViewsWithIds.put(R.id.tv_no_data, 17);
    }

    public ItemHomeLifeOtherBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is one more than the highest index, 17, which leaves room for the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemHomeLifeOtherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. Every cast must match the view's class in the layout, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[11]
            , (com.jalvelix.hope.widght.layoutView.InnerBordButton) bindings[12]
            , (com.jalvelix.hope.widght.layoutView.InnerBordButton) bindings[8]
            , (com.jalvelix.hope.widght.layoutView.InnerBordButton) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (com.jalvelix.hope.ui.man.customView.LifeDaySwitch) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the root's plain tag. The next lines record this binding on the root and schedule
        // the first pass, only after all fields are set.
        this.clContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces any earlier flags with bit 0x1 rather than adding to them, then requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Holding the monitor keeps this read from interleaving with a set or clear.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing and returns true for any id, since no variable is declared.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flags under the monitor is the entire pass. Afterwards hasPendingBindings
     * returns false until the next invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
