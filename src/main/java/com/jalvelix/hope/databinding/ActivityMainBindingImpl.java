/*
 * Concrete binding for activity_main. It maps each view that has an id into a fixed array slot and
 * casts those slots into the parent's fields. It tracks pending work in one flag word.
 * Construction tags the root with this binding and marks everything dirty, so the first
 * executeBindings call clears the flag. No model value is written to any view, and no observable
 * field is watched.
 */
package com.jalvelix.hope.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvelix.hope.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    /**
     * Null, so mapBindings gets no included-layout description; the view with id layout_main_right
     * is mapped by id instead and wrapped afterwards.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array. Slot 0 is left for the root, so numbering
     * starts at 1.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_main_right, 1);
        sViewsWithIds.put(R.id.main_content, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
        sViewsWithIds.put(R.id.ll_circle_bar, 4);
        sViewsWithIds.put(R.id.circle_bar_hope, 5);
        sViewsWithIds.put(R.id.circle_bar_camp, 6);
        sViewsWithIds.put(R.id.circle_bar_message, 7);
        sViewsWithIds.put(R.id.circle_bar_activity, 8);
        sViewsWithIds.put(R.id.home_bar, 9);
        sViewsWithIds.put(R.id.cl_bottom, 10);
        sViewsWithIds.put(R.id.fl_hope, 11);
        sViewsWithIds.put(R.id.fl_step, 12);
        sViewsWithIds.put(R.id.fl_camp, 13);
        sViewsWithIds.put(R.id.fl_raise, 14);
        sViewsWithIds.put(R.id.fl_message, 15);
        sViewsWithIds.put(R.id.fl_activity, 16);
        sViewsWithIds.put(R.id.view_elf, 17);
        sViewsWithIds.put(R.id.iv_, 18);
        sViewsWithIds.put(R.id.tv_elf_count, 19);
        sViewsWithIds.put(R.id.iv_elf, 20);
        sViewsWithIds.put(R.id.space_walk, 21);
        sViewsWithIds.put(R.id.iv_elf_walk, 22);
        sViewsWithIds.put(R.id.top_bar, 23);
        sViewsWithIds.put(R.id.dl_start, 24);
    }

    /**
     * Bit set of pending work. Starting at -1, which has all bits set, makes hasPendingBindings
     * report true even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    /**
     * Collects the views into a 25-slot array, then hands it to the private constructor so the
     * casts can be done inside the super call.
     */
    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the 24 mapped ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast takes a slot from the table above. For example, circleBarActivity comes from slot
     * 8 because circle_bar_activity was put at 8. Editing the table without these indexes binds
     * the wrong view or throws ClassCastException.
     */
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields matches onFieldChange always returning false. Slot 0, the root, becomes
        // drawerLayout, and slot 1 is wrapped with LayoutMainRightBinding.bind only when that view
        // was found.
        super(bindingComponent, root, 0
            , (com.jalvelix.hope.ui.man.customView.HomeCircleBar) bindings[8]
            , (com.jalvelix.hope.ui.man.customView.HomeCircleBar) bindings[6]
            , (com.jalvelix.hope.ui.man.customView.HomeCircleBar) bindings[5]
            , (com.jalvelix.hope.ui.man.customView.HomeCircleBar) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[24]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.jalvelix.hope.ui.man.customView.HomeBottomBar) bindings[16]
            , (com.jalvelix.hope.ui.man.customView.HomeBottomBar) bindings[13]
            , (com.jalvelix.hope.ui.man.customView.HomeBottomBar) bindings[11]
            , (com.jalvelix.hope.ui.man.customView.HomeBottomBar) bindings[15]
            , (com.jalvelix.hope.ui.man.customView.HomeBottomBar) bindings[14]
            , (com.jalvelix.hope.ui.man.customView.HomeBottomBar) bindings[12]
            , (com.jalvelix.hope.ui.man.customView.HomeBarLayout) bindings[9]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , bindings[1] != null ? LayoutMainRightBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.legacy.widget.Space) bindings[21]
            , (android.view.View) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        // Clears the root view's tag before setRootTag stores this binding on the root.
        this.drawerLayout.setTag(null);
        // Lets the root view be mapped back to this binding later.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag writes and reads share this lock, so an invalidation on one thread and a rebind on
        // another do not interleave.
        synchronized(this) {
                // 0x2 is the only bit this class sets, and any nonzero value counts as pending.
                mDirtyFlags = 0x2L;
        }
        // Called after the lock is released, since only the flag write needs it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the writers use, so a write from another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the model id is handled; any other id is left alone and false is returned.
        boolean variableSet = true;
        // 3 is the generated id of the "model" variable
        if (3 == variableId) {
            setModel((com.jalvelix.hope.ui.viewmodel.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.jalvelix.hope.ui.viewmodel.MainViewModel Model) {
        // Stores the model for getModel only; it sets no dirty flag, requests no rebind, and
        // executeBindings does not read it.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, since no observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags; no view property is written, so the pending state ends after
            // the first rebind.
            mDirtyFlags = 0;
        }
    }
}
