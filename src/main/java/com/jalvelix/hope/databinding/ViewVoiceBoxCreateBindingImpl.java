/*
 * Concrete binding for the view_voice_box_create layout that turns a view tree into the typed
 * fields of ViewVoiceBoxCreateBinding. A static table maps each view ID to a slot number,
 * mapBindings fills an array of those slots from the root view, and the private constructor casts
 * each slot into the matching base-class parameter. The layout declares no variables or observed
 * fields, so the binding lifecycle reduces to a single dirty flag. invalidateAll sets it and asks
 * for a rebind, executeBindings clears it, and hasPendingBindings reports it, all under the
 * instance lock.
 */
package com.jalvelix.hope.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvelix.hope.R;

public class ViewVoiceBoxCreateBindingImpl extends ViewVoiceBoxCreateBinding  {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view ID to its slot in the bindings array; slot 0 is not listed because it holds the
     * root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, back_record goes to slot 1, and the constructor reads bindings[1] as
        // backRecord.
        sViewsWithIds.put(R.id.back_record, 1);
        sViewsWithIds.put(R.id.view_pen, 2);
        sViewsWithIds.put(R.id.iv_rc_pen, 3);
        sViewsWithIds.put(R.id.view_mac, 4);
        sViewsWithIds.put(R.id.iv_rc_mac, 5);
        sViewsWithIds.put(R.id.record_bottom, 6);
        sViewsWithIds.put(R.id.recycle_record_title, 7);
        sViewsWithIds.put(R.id.rl_record, 8);
        sViewsWithIds.put(R.id.shadow_layout, 9);
        sViewsWithIds.put(R.id.iv_my_voice_label, 10);
        sViewsWithIds.put(R.id.tv_record_title, 11);
        sViewsWithIds.put(R.id.tv_recode_remind, 12);
        sViewsWithIds.put(R.id.tv_time, 13);
        sViewsWithIds.put(R.id.fl_ok, 14);
        sViewsWithIds.put(R.id.bg_ok, 15);
        sViewsWithIds.put(R.id.tv_ok, 16);
        sViewsWithIds.put(R.id.fl_delete, 17);
        sViewsWithIds.put(R.id.iv_delete, 18);
        sViewsWithIds.put(R.id.fl_cancel, 19);
        sViewsWithIds.put(R.id.tv_cancel, 20);
        sViewsWithIds.put(R.id.fl_recode, 21);
        sViewsWithIds.put(R.id.circle_progress, 22);
        sViewsWithIds.put(R.id.ic_play, 23);
        sViewsWithIds.put(R.id.tv_record, 24);
        sViewsWithIds.put(R.id.record_content, 25);
        sViewsWithIds.put(R.id.rc_title, 26);
        sViewsWithIds.put(R.id.rc_remind, 27);
        sViewsWithIds.put(R.id.fl_submit_content, 28);
        sViewsWithIds.put(R.id.rc_bord, 29);
        sViewsWithIds.put(R.id.et_record_content, 30);
        sViewsWithIds.put(R.id.view_success, 31);
        sViewsWithIds.put(R.id.tv_submit_success, 32);
        // The highest slot is 33, which is why the array is sized 34 below.
        sViewsWithIds.put(R.id.iv_guess, 33);
    }

    public ViewVoiceBoxCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 slots hold the root in slot 0 plus the 33 listed IDs; the size must grow if an ID is
        // added to the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ViewVoiceBoxCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order: bgOk, the
        // second view parameter, reads slot 15 because bg_ok was put at 15.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[15]
            , (com.jalvelix.hope.widght.ColorfulRingProgressView) bindings[22]
            , (android.widget.EditText) bindings[30]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[28]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[29]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            );
        // Clears the plain tag on the root view (slot 0); setRootTag then links this binding to
        // the root.
        this.recordView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first binding pass runs after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because no variable has its own flag; any nonzero value counts
                // as pending.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so the scheduled rebind sees the flag already set.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings use to write the
            // flag.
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
        // With a local field count of 0 no field is observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no binding expressions to evaluate, so the pass only clears the flags, after
        // which hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * This initializer runs after the base constructors return, and invalidateAll in the
     * constructor body then replaces -1L with 0x1L.
     */
    private  long mDirtyFlags = -1L;
}
