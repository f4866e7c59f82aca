/*
 * Binds the voice box activity layout to typed view references through the data binding base
 * class. A static table maps 26 view ids to slot numbers, and the public constructor has the base
 * class collect the views into a 27-slot array. The private constructor then casts each slot to
 * the type the parent class expects. No variables or observables are bound, so a rebind only
 * clears the dirty flag.
 */
package com.jalvelix.hope.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvelix.hope.R;

public class ActivityElfVoiceBoxBindingImpl extends ActivityElfVoiceBoxBinding { 

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes; 
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are declared, so mapBindings gets null for the include table.
        sIncludes = null; 
        // Each entry maps a view id to its slot in the array that mapBindings fills. Slot 0 holds
        // the root read in the constructor, so the ids use slots 1 through 26.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.iv_elf, 2);
        sViewsWithIds.put(R.id.round_content, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_click_remind, 5);
        sViewsWithIds.put(R.id.content_rv, 6);
        sViewsWithIds.put(R.id.menu_encourage, 7);
        sViewsWithIds.put(R.id.menu_praise, 8);
        sViewsWithIds.put(R.id.menu_love, 9);
        sViewsWithIds.put(R.id.menu_comfort, 10);
        sViewsWithIds.put(R.id.menu_curse, 11);
        sViewsWithIds.put(R.id.iv_arrow, 12);
        sViewsWithIds.put(R.id.iv_capsule, 13);
        sViewsWithIds.put(R.id.ll_menu, 14);
        sViewsWithIds.put(R.id.menu_log, 15);
        sViewsWithIds.put(R.id.menu_star, 16);
        sViewsWithIds.put(R.id.menu_custom_voice, 17);
        sViewsWithIds.put(R.id.view_clock, 18);
        sViewsWithIds.put(R.id.fl_open_capsule, 19);
        sViewsWithIds.put(R.id.open_capsule, 20);
        sViewsWithIds.put(R.id.bg_clock_round, 21);
        sViewsWithIds.put(R.id.tv_clock_type, 22);
        sViewsWithIds.put(R.id.iv_lock, 23);
        sViewsWithIds.put(R.id.iv_zipper, 24);
        sViewsWithIds.put(R.id.tv_open_box, 25);
        sViewsWithIds.put(R.id.iv_lock_back, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityElfVoiceBoxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 covers slots 0 through 26: one slot per table entry plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityElfVoiceBoxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields this binding tracks, which matches onFieldChange
        // ignoring every change. The arguments follow the parent's parameter order, not slot
        // order. For example, iv_lock maps to slot 23, so bindings[23] is cast to ImageView and
        // passed seventh.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[21]
            , (com.jalvelix.hope.widght.roundedview.RoundAngleFrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.jalvelix.hope.ui.elfcp.customview.ElfCpPopMenuView) bindings[10]
            , (com.jalvelix.hope.ui.elfcp.customview.ElfCpPopMenuView) bindings[11]
            , (com.jalvelix.hope.ui.elfcp.customview.VoiceBoxMenu) bindings[17]
            , (com.jalvelix.hope.ui.elfcp.customview.ElfCpPopMenuView) bindings[7]
            , (com.jalvelix.hope.ui.elfcp.customview.VoiceBoxMenu) bindings[15]
            , (com.jalvelix.hope.ui.elfcp.customview.ElfCpPopMenuView) bindings[9]
            , (com.jalvelix.hope.ui.elfcp.customview.ElfCpPopMenuView) bindings[8]
            , (com.jalvelix.hope.ui.elfcp.customview.VoiceBoxMenu) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (com.jalvelix.hope.widght.roundedview.RoundAngleFrameLayout) bindings[3]
            , (com.jalvelix.hope.widght.MyTitleBar) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (com.jalvelix.hope.widght.HksztTextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then records this binding on the root view so
        // the binding can later be found from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1 is ever set here, and it replaces the all-ones start value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags; invalidateAll makes
            // it true again.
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
            // Clearing the flags is the whole rebind, since no expressions are evaluated;
            // hasPendingBindings turns false once this runs.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
