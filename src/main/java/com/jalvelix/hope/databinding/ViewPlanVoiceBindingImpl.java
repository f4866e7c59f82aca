/*
 * Implements ViewPlanVoiceBinding for a layout with no variables or expressions, so its only work
 * is finding views and tracking one dirty flag. The public constructor lets mapBindings walk the
 * root and fill a seven-slot array guided by sViewsWithIds. The private constructor then casts
 * each slot into the matching base-class field. invalidateAll, hasPendingBindings and
 * executeBindings share mDirtyFlags under the instance lock: invalidation sets it and execution
 * clears it.
 */
package com.jalvelix.hope.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvelix.hope.R;

public class ViewPlanVoiceBindingImpl extends ViewPlanVoiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_voice, 1);
        sViewsWithIds.put(R.id.voice_avatar, 2);
        sViewsWithIds.put(R.id.iv_plan_play, 3);
        sViewsWithIds.put(R.id.space_voice, 4);
        sViewsWithIds.put(R.id.voice_heart, 5);
        sViewsWithIds.put(R.id.tv_voice_time, 6);
    }

    public ViewPlanVoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is one root slot plus the six ids above; a view that mapBindings does not find leaves
        // its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewPlanVoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers follow sViewsWithIds, so, for example, iv_plan_play was put at 3 and
        // bindings[3] becomes ivPlanPlay. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Space) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            );
        // Clears the tag on the root layout once mapping is done, then setRootTag stores this
        // binding on root.
        this.clVoice.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so mDirtyFlags ends construction at 1, which marks an
        // initial bind as pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value counts as pending in hasPendingBindings.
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
            // Returns true for any id and stores nothing, because the layout declares no
            // variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, executing bindings only clears the pending flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
