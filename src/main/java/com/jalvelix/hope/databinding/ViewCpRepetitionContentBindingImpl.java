/*
 * Supplies the concrete binding for the repetition content layout, which has no variables or
 * observed fields. Its binding state therefore reduces to a single dirty flag. The public
 * constructor collects the layout's views into a 12-slot array through mapBindings. The private
 * constructor casts each slot into the base-class fields and tags the root. invalidateAll marks
 * the binding dirty and requests a rebind. executeBindings only clears the flag.
 */
package com.jalvelix.hope.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvelix.hope.R;

public class ViewCpRepetitionContentBindingImpl extends ViewCpRepetitionContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.space_submit, 1);
        sViewsWithIds.put(R.id.view_submit, 2);
        sViewsWithIds.put(R.id.tv_add, 3);
        sViewsWithIds.put(R.id.round_checked, 4);
        sViewsWithIds.put(R.id.iv_everyday, 5);
        sViewsWithIds.put(R.id.view_select, 6);
        sViewsWithIds.put(R.id.tv_all, 7);
        sViewsWithIds.put(R.id.tv_auto, 8);
        sViewsWithIds.put(R.id.iv_cp_quick_auto, 9);
        sViewsWithIds.put(R.id.recycler, 10);
        sViewsWithIds.put(R.id.tv_no_data, 11);
    }

    public ViewCpRepetitionContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count: the root in slot 0 plus the eleven ids mapped in sViewsWithIds.
        // The 0 passed to super is the local field count, since nothing here is observed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ViewCpRepetitionContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices must match sViewsWithIds. For example, R.id.recycler is mapped to 10, so
        // bindings[10] is cast to RecyclerView and becomes recycler. A mismatch would fail a cast
        // or wire the wrong view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.jalvelix.hope.widght.roundedview.RoundRectLayout) bindings[4]
            , (android.widget.Space) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[2]
            );
        // Clears the root's tag now that mapping is done. setRootTag then records this binding on
        // the root so it can be found from the view.
        this.clList.setTag(null);
        setRootTag(root);
        // Starts dirty so the first pending-binding pass runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only under this object's lock, so hasPendingBindings and
        // executeBindings see a consistent value.
        synchronized(this) {
                // 0x1 is the only flag this binding uses, and assigning it replaces whatever value
                // was there.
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so a field change never schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No views carry bound expressions, so clearing the flag is the whole binding step.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows the value to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
