/*
 * Concrete binding for the back-write layout. It has no variables to store and no observed fields
 * (field count 0), so its binding cycle only manages a dirty flag. The constructor maps the view
 * tree into a four-slot array, passes the typed views to the base class, tags the root and marks
 * itself dirty. executeBindings then just clears the flag.
 */
package com.jalvelix.hope.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.LineNextView;

public class ViewBackWriteBindingImpl extends ViewBackWriteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each child view id to its slot in the bindings array. Slot 0 is taken by
        // clWriteBack, which is why mapBindings is asked for four entries for three ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.letter_recycle, 1);
        sViewsWithIds.put(R.id.fl_back_write, 2);
        sViewsWithIds.put(R.id.ln_write_back_v2, 3);
    }

    public ViewBackWriteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewBackWriteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the table above: 2 is the FrameLayout and 1 the RecyclerView, so the
        // argument order differs from the slot order.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (FrameLayout) bindings[2]
            , (RecyclerView) bindings[1]
            , (LineNextView) bindings[3]
            );
        // Clears the tag on clWriteBack before setRootTag stores this binding on the root.
        this.clWriteBack.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only dirty bit used; requestRebind then schedules executeBindings.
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
        // No variable is stored; every call reports success whatever variableId is given.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No views are updated. Clearing the flags is the whole binding pass, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set. The initializer runs before the constructor body, whose
     * invalidateAll narrows it to 0x1 right away.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
