/*
 * Concrete binding for the activity_set_identity layout, which has no variables or expressions, so
 * its work is wiring views and tracking a dirty flag. The public constructor lets mapBindings walk
 * the view tree into a ten-slot array. The private constructor hands those slots to the abstract
 * parent as typed fields. invalidateAll marks the binding dirty and asks for a rebind;
 * executeBindings then only clears the flag, and hasPendingBindings reports whether that has
 * happened yet.
 */
package com.jalvelix.hope.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.LineNextView;
import com.jalvelix.hope.widght.userguideview.ELfGuideMessageView;

public class ActivitySetIdentityBindingImpl extends ActivitySetIdentityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array; slot 0 is reserved for the root, which
        // is why mapBindings is asked for 10 slots for nine ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.left_message, 2);
        sViewsWithIds.put(R.id.ll_content, 3);
        sViewsWithIds.put(R.id.recycler, 4);
        sViewsWithIds.put(R.id.look_more, 5);
        sViewsWithIds.put(R.id.iv_arrow, 6);
        sViewsWithIds.put(R.id.tv_more, 7);
        sViewsWithIds.put(R.id.next_view, 8);
        sViewsWithIds.put(R.id.tv_remind, 9);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivitySetIdentityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySetIdentityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: ivArrow is slot 6 and
        // ivBack slot 1, matching the put calls above. A local field count of zero means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (ImageView) bindings[1]
            , (ELfGuideMessageView) bindings[2]
            , (FrameLayout) bindings[3]
            , (LinearLayout) bindings[5]
            , (LineNextView) bindings[8]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // setTag(null) clears the tag the inflated root carried, and setRootTag then records this
        // binding on the root so it can be found from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the single bit is enough because there are no other bindings to mark.
                // Holding the lock keeps this write ordered against executeBindings and
                // hasPendingBindings.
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
        // Any variable id is accepted and reported as set while nothing is stored, since the
        // layout declares no variables.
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
    // every bit set marks all bindings dirty until the first rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
