/*
 * Concrete binding for the circle guide layout that resolves its views by id and tracks rebind
 * state in one dirty-flag word. The static table gives slots 1 to 3 to three ids, mapBindings
 * fills a four-slot array, and the private constructor casts slot 0 to the RelativeLayout and the
 * rest to the other fields. No values are bound: executeBindings only clears the flag that
 * invalidateAll sets, so hasPendingBindings turns false after the first execution.
 */
package com.jalvelix.hope.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvelix.hope.R;

public class LayoutElfCpGuideCircleBindingImpl extends LayoutElfCpGuideCircleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers index the array built by mapBindings; slot 0 is not in this table and is
        // read as rlCircleContent.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guide_bottom_circle, 1);
        sViewsWithIds.put(R.id.iv_circle_avatar, 2);
        sViewsWithIds.put(R.id.iv_avatar_elf, 3);
    }

    public LayoutElfCpGuideCircleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutElfCpGuideCircleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Clears the tag on rlCircleContent before setRootTag records this binding on the root
        // view.
        this.rlCircleContent.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first rebind request runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever set; hasPendingBindings treats any nonzero value as pending.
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
        // Nothing is stored for any id, and true is returned every time.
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
            // Clearing under the same lock that hasPendingBindings reads with keeps the two
            // consistent across threads.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
