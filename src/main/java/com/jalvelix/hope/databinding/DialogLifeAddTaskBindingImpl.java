/*
 * Concrete binding for dialog_life_add_task, with no variables and no observed fields. The static
 * block maps ten view ids to slots in an 11-element array that mapBindings fills from the inflated
 * tree, with slot 0 holding the root. The private constructor casts each slot into the matching
 * parent field. Dirty flags record whether a rebind is pending, and executeBindings only clears
 * them.
 */
package com.jalvelix.hope.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.jalvelix.hope.R;
import com.jalvelix.hope.ui.man.customView.LifeAddTaskTitleView;
import com.jalvelix.hope.widght.roundedview.RoundAngleFrameLayout;
import com.github.mmin18.widget.RealtimeBlurView;
import com.google.android.material.tabs.TabLayout;

public class DialogLifeAddTaskBindingImpl extends DialogLifeAddTaskBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Example: R.id.fl_content maps to 2, so mapBindings places that view in bindings[2],
        // which the constructor casts to RoundAngleFrameLayout as flContent.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_top, 1);
        sViewsWithIds.put(R.id.fl_content, 2);
        sViewsWithIds.put(R.id.blur_view, 3);
        sViewsWithIds.put(R.id.view_bg, 4);
        sViewsWithIds.put(R.id.tab_layout, 5);
        sViewsWithIds.put(R.id.ll_title_view, 6);
        sViewsWithIds.put(R.id.title_routine, 7);
        sViewsWithIds.put(R.id.title_history, 8);
        sViewsWithIds.put(R.id.view_pager, 9);
        sViewsWithIds.put(R.id.tv_animaiton, 10);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public DialogLifeAddTaskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size: slot 0 for the root, plus slots 1 to 10 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogLifeAddTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RealtimeBlurView) bindings[3]
            , (RoundAngleFrameLayout) bindings[2]
            , (LinearLayout) bindings[6]
            , (TabLayout) bindings[5]
            , (LifeAddTaskTitleView) bindings[8]
            , (LifeAddTaskTitleView) bindings[7]
            , (TextView) bindings[10]
            , (View) bindings[4]
            , (ViewPager2) bindings[9]
            , (View) bindings[1]
            );
        // Slot 0 is the root, which needs no id entry; its tag is cleared once mapBindings has
        // read it.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so the same binding can later be retrieved from the
        // view.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x1 replaces the all-ones start value with only the full-rebind bit;
                // requestRebind then schedules executeBindings, which resets the flags to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or from invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, and true comes back for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the constructor passes a local field count
        // of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the dirty flags change here; no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // Bit 0 marks the whole layout as needing a rebind.
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
