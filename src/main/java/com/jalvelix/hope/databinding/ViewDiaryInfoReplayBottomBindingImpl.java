/*
 * Concrete binding for view_diary_info_replay_bottom with no variables and no expressions. The
 * public constructor asks mapBindings to collect seven views into an array indexed by the
 * sViewsWithIds table. The private constructor then hands them to the parent's fields. The dirty
 * flags only track whether a rebind is pending, and executeBindings clears them without changing
 * any view.
 */
package com.jalvelix.hope.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvelix.hope.R;

public class ViewDiaryInfoReplayBottomBindingImpl extends ViewDiaryInfoReplayBottomBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_message, 1);
        sViewsWithIds.put(R.id.tv_message_count, 2);
        sViewsWithIds.put(R.id.fl_voice, 3);
        sViewsWithIds.put(R.id.tv_voice_count, 4);
        sViewsWithIds.put(R.id.fl_leaf, 5);
        sViewsWithIds.put(R.id.tv_leaf_count, 6);
    }

    public ViewDiaryInfoReplayBottomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewDiaryInfoReplayBottomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass parameters, not the slot numbers: fl_leaf is
        // slot 5, so bindings[5] becomes flLeaf.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[5]
            , (FrameLayout) bindings[1]
            , (FrameLayout) bindings[3]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        // Clears the tag on the root once mapping is done. setRootTag then records this binding on
        // root, and invalidateAll marks the flags dirty and schedules a first pass.
        this.llBar.setTag(null);
        setRootTag(root);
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
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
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
