/*
 * Wraps an inflated view_elf_audio_accompany tree. The public constructor has mapBindings walk the
 * root once and fill a 31-slot array, using sViewsWithIds to place each view that has an id in its
 * slot. The private constructor then casts those slots into the parent class's typed fields. With
 * no variables or observed fields, the only state is mDirtyFlags: invalidateAll sets it and
 * executeBindings clears it under the object's lock, so the rebind cycle runs but writes nothing
 * to the views.
 */
package com.jalvelix.hope.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvelix.hope.R;

/**
 * Binding for view_elf_audio_accompany. It declares no variables; its job is to hand out typed
 * references to the views.
 */
public class ViewElfAudioAccompanyBindingImpl extends ViewElfAudioAccompanyBinding {

    /**
     * Null, so mapBindings is given no included layouts to bind separately.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. The numbers must match the indexes the
     * private constructor casts, or a view lands in the wrong field or the cast throws.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the others are found by id.
        sViewsWithIds = new SparseIntArray();
        // Example: the view with id avatar_ac goes to slot 1, and the private constructor casts
        // slot 1 to ImageFilterView as the first typed view.
        sViewsWithIds.put(R.id.avatar_ac, 1);
        sViewsWithIds.put(R.id.avatar_invite, 2);
        sViewsWithIds.put(R.id.iv_ac_set, 3);
        sViewsWithIds.put(R.id.iv_invite_set, 4);
        sViewsWithIds.put(R.id.iv_join_left, 5);
        sViewsWithIds.put(R.id.iv_join_left_avatar, 6);
        sViewsWithIds.put(R.id.iv_leave_right, 7);
        sViewsWithIds.put(R.id.iv_leave_right_avatar, 8);
        sViewsWithIds.put(R.id.left_bracket, 9);
        sViewsWithIds.put(R.id.lesson_view, 10);
        sViewsWithIds.put(R.id.ll_ac_time, 11);
        sViewsWithIds.put(R.id.right_bracket, 12);
        sViewsWithIds.put(R.id.top_bracket, 13);
        sViewsWithIds.put(R.id.tv_ac_all_time, 14);
        sViewsWithIds.put(R.id.tv_ac_distance, 15);
        sViewsWithIds.put(R.id.tv_cp_down_time, 16);
        sViewsWithIds.put(R.id.tv_cp_play_type, 17);
        sViewsWithIds.put(R.id.tv_invite, 18);
        sViewsWithIds.put(R.id.tv_invite_name, 19);
        sViewsWithIds.put(R.id.tv_join_come, 20);
        sViewsWithIds.put(R.id.tv_join_leave, 21);
        sViewsWithIds.put(R.id.tv_join_time, 22);
        sViewsWithIds.put(R.id.tv_leave_time, 23);
        sViewsWithIds.put(R.id.tv_lesson, 24);
        sViewsWithIds.put(R.id.view_ac, 25);
        sViewsWithIds.put(R.id.view_accompany, 26);
        sViewsWithIds.put(R.id.view_invite_success, 27);
        sViewsWithIds.put(R.id.view_invite_user, 28);
        sViewsWithIds.put(R.id.view_join_left, 29);
        sViewsWithIds.put(R.id.view_leave_right, 30);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Builds the binding for a root already inflated from this layout. mapBindings runs before any
     * field is set, because its array is what the chained constructor consumes.
     */
    public ViewElfAudioAccompanyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 slots: slot 0 for the root plus the 30 ids put in sViewsWithIds, numbered 1 to 30.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * Here the arguments are passed in slot order 1 to 30, each cast to the view type found at
     * that id.
     */
    private ViewElfAudioAccompanyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0: no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (com.jalvelix.hope.widght.HksztTextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (com.jalvelix.hope.widght.HksztTextView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            );
        // The cast requires the root to be a LinearLayout; any other root type throws
        // ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag first leaves it free for setRootTag below.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so the data-binding library can find it from that
        // view later.
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x1 and asks for a rebind.
        // hasPendingBindings then reports true until executeBindings has run once.
        invalidateAll();
    }

    /**
     * Sets flag 0 (0x1), the only flag declared, and then requestRebind has the base class
     * schedule executeBindings.
     */
    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with the read-and-reset in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true from invalidateAll until executeBindings zeroes the flags; no child bindings
     * need checking.
     */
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
        // No variables are declared, so every id is reported as accepted and then ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observed field exists, so no change can ask for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed under one lock. An invalidateAll that lands before this is
        // consumed; one that lands after leaves the binding pending again.
        synchronized(this) {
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
