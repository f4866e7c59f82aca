/*
 * Concrete data binding for activity_login_v2 that maps the layout's views into the fields of
 * ActivityLoginV2Binding. Construction walks the view tree once with mapBindings, using a table
 * from view ID to array slot, then marks the binding dirty and requests a rebind. The layout
 * declares no variables and no observed fields, so executeBindings only clears the dirty flags.
 */
package com.jalvelix.hope.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.jalvelix.hope.R;

public class ActivityLoginV2BindingImpl extends ActivityLoginV2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg_iamge, 1);
        sViewsWithIds.put(R.id.my_title_bar, 2);
        sViewsWithIds.put(R.id.fragment, 3);
        sViewsWithIds.put(R.id.cb_agreement, 4);
        sViewsWithIds.put(R.id.tv_serve, 5);
        sViewsWithIds.put(R.id.tv_privacy, 6);
    }

    public ActivityLoginV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the array size: the root in slot 0 plus the six IDs mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityLoginV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which matches onFieldChange having no
        // cases.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (CheckedTextView) bindings[4]
            , (FragmentContainerView) bindings[3]
            , (View) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            );
        // Clears the root's tag, then setRootTag stores this binding on the root so that later
        // lookups on that view find it.
        this.rlContent.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts as all ones; this call narrows it to the single flag and schedules
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses; hasPendingBindings reports true until
                // executeBindings resets it to 0, and all three methods lock on this around the
                // flag.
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
        // The switch has no cases, so no variable is stored and the method returns true for any
        // variableId.
        boolean variableSet = true;
        switch(variableId) {
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No fields are observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to push into views, so resetting the flags is the whole
            // effect of a rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
