/*
 * Concrete binding for the activity_efl_cp_milestone layout. The public constructor has
 * mapBindings collect the laid-out views into an array indexed by the slots in sViewsWithIds, and
 * the private constructor casts each slot and hands it to the abstract parent's fields. The layout
 * binds no variables and observes no fields. The dirty flags start with every bit set, are set to
 * 0x1 by invalidateAll and are cleared by executeBindings, which writes nothing to the views.
 */
package com.jalvelix.hope.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvelix.hope.R;

public class ActivityEflCpMilestoneBindingImpl extends ActivityEflCpMilestoneBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array built by mapBindings. Slot 0 is taken by the
        // root content view, which is why these start at 1 and the array size passed below is 18.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.tv_top, 2);
        sViewsWithIds.put(R.id.view_center, 3);
        sViewsWithIds.put(R.id.bg_image, 4);
        sViewsWithIds.put(R.id.iv_avatar, 5);
        sViewsWithIds.put(R.id.tv_milestone, 6);
        sViewsWithIds.put(R.id.iv_triangle, 7);
        sViewsWithIds.put(R.id.view_milestone, 8);
        sViewsWithIds.put(R.id.tv_time, 9);
        sViewsWithIds.put(R.id.tv_no_time, 10);
        sViewsWithIds.put(R.id.iv_time_triangle, 11);
        sViewsWithIds.put(R.id.view_time, 12);
        sViewsWithIds.put(R.id.tv_book, 13);
        sViewsWithIds.put(R.id.next_view, 14);
        sViewsWithIds.put(R.id.iv_elf, 15);
        sViewsWithIds.put(R.id.tv_talk, 16);
        sViewsWithIds.put(R.id.iv_bubble, 17);
    }

    public ActivityEflCpMilestoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills 18 slots, slot 0 for the root plus slots
        // 1 to 17 from sViewsWithIds. It runs inside the this(...) call so the parent's final
        // fields can be set from its result.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityEflCpMilestoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing in this layout is observed. Each array index must
        // match the slot given to that id in sViewsWithIds; for example, R.id.tv_time is put at 9,
        // and bindings[9] feeds tvTime.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (com.jalvelix.hope.widght.LineNextView) bindings[14]
            , (com.jalvelix.hope.widght.MyTitleBar) bindings[1]
            , (com.jalvelix.hope.widght.HksztTextView) bindings[13]
            , (com.jalvelix.hope.widght.HksztTextView) bindings[6]
            , (com.jalvelix.hope.widght.HksztTextView) bindings[10]
            , (com.jalvelix.hope.widght.HksztTextView) bindings[16]
            , (com.jalvelix.hope.widght.HksztTextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[12]
            );
        // Clears the tag that the root content view carried in the layout, once mapBindings has
        // read it.
        this.content.setTag(null);
        // Stores this binding on root so it can later be looked up from the view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, which here only resets the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the single flag 0x1, so
                // hasPendingBindings reports true until executeBindings runs.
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
        // Nothing is stored, and true is returned for any variableId; neither onFieldChange nor
        // executeBindings reads a variable.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags, since there are no expressions to evaluate. It takes the same
        // lock as invalidateAll and hasPendingBindings, which read and write the same field.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
