/*
 * Concrete binding for the sample-voice layout; it has no variables or expressions. The
 * constructor lets mapBindings collect the root and eight ID-tagged views into a nine-slot array,
 * then passes those slots to the abstract parent in its field order. The dirty-flag methods keep
 * the usual rebind cycle of invalidate, request, execute, but executing only clears the flag.
 */
package com.jalvelix.hope.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.HksztTextView;

public class ViewCpUserSampleVoiceBindingImpl extends ViewCpUserSampleVoiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the array from mapBindings. Slot 0 is left for the
        // root, which becomes topTip, so the IDs fill slots 1 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_sample_elf, 1);
        sViewsWithIds.put(R.id.tv_sample_popup, 2);
        sViewsWithIds.put(R.id.tv_sample, 3);
        sViewsWithIds.put(R.id.view_sample_progress, 4);
        sViewsWithIds.put(R.id.iv_sample_play, 5);
        sViewsWithIds.put(R.id.seek_bar_sample, 6);
        sViewsWithIds.put(R.id.tv_sample_time, 7);
        sViewsWithIds.put(R.id.tv_simple_tip, 8);
    }

    public ViewCpUserSampleVoiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the slot count: one root plus the eight IDs registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewCpUserSampleVoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because there are no observable fields to watch. The
        // casts follow the slot numbers in sViewsWithIds; for example, slot 6 is seek_bar_sample
        // and becomes seekBarSample.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[5]
            , (SeekBar) bindings[6]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[3]
            , (HksztTextView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (LinearLayout) bindings[4]
            );
        // Clears the tag on the root view.
        this.topTip.setTag(null);
        // Stores this binding on the root view so later lookups from that view can find it.
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind as soon as construction finishes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag used, so it marks everything as dirty. It also replaces
                // the all-ones start value of mDirtyFlags.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read sits inside the lock because invalidateAll and executeBindings write the
            // flag under the same monitor.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any variableId and stores nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always reports no change, which fits a local field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so a rebind only resets the flag and
        // hasPendingBindings goes back to false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
