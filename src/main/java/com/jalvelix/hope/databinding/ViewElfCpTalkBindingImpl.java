/*
 * Implements the abstract talk binding for a layout with no bound variables or expressions. The
 * public constructor first scans the view tree into a 12-slot array, using a table from view id to
 * slot, and then passes the slots to the superclass in its parameter order. After that, binding
 * only clears a dirty flag: setVariable, onFieldChange and executeBindings read no data. Every
 * access to the dirty flag is synchronized on the instance.
 */
package com.jalvelix.hope.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.userguideview.PrinterTextView;

public class ViewElfCpTalkBindingImpl extends ViewElfCpTalkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the layout root,
        // which becomes clTalk, and ids take slots 1 to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_dialog, 1);
        sViewsWithIds.put(R.id.iv_dialog_sound, 2);
        sViewsWithIds.put(R.id.tv_talk, 3);
        sViewsWithIds.put(R.id.iv_continue, 4);
        sViewsWithIds.put(R.id.space_name, 5);
        sViewsWithIds.put(R.id.tv_elf_name, 6);
        sViewsWithIds.put(R.id.tv_self_name, 7);
        sViewsWithIds.put(R.id.space_btn, 8);
        sViewsWithIds.put(R.id.ll_btn, 9);
        sViewsWithIds.put(R.id.btn_left, 10);
        sViewsWithIds.put(R.id.btn_right, 11);
    }

    public ViewElfCpTalkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 is the slot count: the root plus the eleven ids above. Adding an id-mapped view
        // needs both a new table entry and a larger count, or its slot index would fall outside
        // the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ViewElfCpTalkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked. This matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (Button) bindings[10]
            , (Button) bindings[11]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[4]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[9]
            , (Space) bindings[8]
            , (Space) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (PrinterTextView) bindings[3]
            );
        // Removes the tag left on the root view by the layout. setRootTag then stores this binding
        // on the root view so the framework can find it from that view later.
        this.clTalk.setTag(null);
        setRootTag(root);
        // Runs after the views are assigned, so the first scheduled binding pass sees a fully
        // built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1L is the only flag this binding sets. Any non-zero value means a binding pass
                // is still owed.
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check runs under the same lock that invalidateAll and executeBindings use for
            // writes, so it sees their latest value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The variable is not stored and no flag is set. The method returns true for any
        // variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no field change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so only the flag is reset, and
            // hasPendingBindings then reports false.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set, so the binding counts as dirty until the constructor's
     * invalidateAll narrows the value to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
