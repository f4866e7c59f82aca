/*
 * Concrete binding for the star capsule layout that resolves its views in one mapping pass and
 * tracks a dirty-flag word. The public constructor runs mapBindings over the root with the static
 * id table, and the private one picks each slot out of the resulting array by index and hands it
 * to the abstract base. invalidateAll and executeBindings set and clear mDirtyFlags under the
 * instance lock. setVariable routes the one known variable id to setData.
 */
package com.jalvelix.hope.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelix.hope.R;
import com.jalvelix.hope.ui.star.StarCapsuleViewModel;

public class ActivityStarCapsuleBindingImpl extends ActivityStarCapsuleBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each child view id to its slot in the bindings array; slot 0 is left for the root,
        // so the eleven ids take slots 1 through 11 and the array needs 12 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_center, 1);
        sViewsWithIds.put(R.id.card_recycler, 2);
        sViewsWithIds.put(R.id.fl_bottom, 3);
        sViewsWithIds.put(R.id.bottom_recycler, 4);
        sViewsWithIds.put(R.id.fl_search, 5);
        sViewsWithIds.put(R.id.iv_search, 6);
        sViewsWithIds.put(R.id.progress, 7);
        sViewsWithIds.put(R.id.fl_picture, 8);
        sViewsWithIds.put(R.id.iv_my_back, 9);
        sViewsWithIds.put(R.id.ll_share, 10);
        sViewsWithIds.put(R.id.tv_share_count, 11);
    }

    public ActivityStarCapsuleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityStarCapsuleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the table, not the parameter order: for example bottomRecycler is
        // bindings[4] because R.id.bottom_recycler was put at 4, and clContent takes slot 0.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[4]
            , (RecyclerView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (FrameLayout) bindings[3]
            , (FrameLayout) bindings[8]
            , (FrameLayout) bindings[5]
            , (ImageView) bindings[9]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[10]
            , (ProgressBar) bindings[7]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[11]
            );
        // Clears the root's plain tag after mapping; setRootTag then stores this binding on the
        // root so later bind calls can return this instance.
        this.clContent.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules executeBindings so one pass runs after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // executeBindings reads no bits, so the exact value matters only to
                // hasPendingBindings, which tests for any non-zero value.
                mDirtyFlags = 0x2L;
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
        // Variable id 2 is the only one accepted, and any other id returns false so the caller can
        // tell it was not applied; a value of the wrong type fails the cast with
        // ClassCastException.
        if (2 == variableId) {
            setData((StarCapsuleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable StarCapsuleViewModel Data) {
        // Only stores the model; no dirty bit is set and no rebind is requested.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No binding expressions run; clearing the flags under the lock is the whole pass, after
        // which hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * The initializer runs after the super constructor returns, and the constructor's
     * invalidateAll then replaces the all-ones value with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
