/*
 * Concrete binding for the shared news layout. It maps the inflated tree into four slots: the root
 * ScrollView, the content FrameLayout, the binding of an included layout, and ivEwm. It keeps one
 * dirty-flag word under the instance lock. The rebind, pending-check, lifecycle and execute calls
 * are each passed on to the included binding, so that binding stays in step with this one.
 */
package com.jalvelix.hope.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewShareElfNewsBindingImpl extends ViewShareElfNewsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots in all. Slot 1 is the container that holds the include, and the included
        // view_elf_content_paper layout's binding goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"view_elf_content_paper"},
            new int[] {2},
            new int[] {com.jalvelix.hope.R.layout.view_elf_content_paper});
        sViewsWithIds = new android.util.SparseIntArray();
        // ivEwm has an id but is not bound to any expression, so it only needs a slot (3) to be
        // found.
        sViewsWithIds.put(com.jalvelix.hope.R.id.iv_ewm, 3);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @Nullable
    private final com.jalvelix.hope.databinding.ViewElfContentPaperBinding mboundView1;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mDirtyFlags starts as -1L, so every bit is set and the first check reports pending work.
     */
    public ViewShareElfNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree and fills an Object[4] using the two static tables. The
        // private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewShareElfNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        // Clears the tags that the mapping step used to find these views.
        this.flContent.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.jalvelix.hope.databinding.ViewElfContentPaperBinding) bindings[2];
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one flag bit exists, because this layout has no variables of its own.
                mDirtyFlags = 0x1L;
        }
        // The included binding is invalidated too; otherwise its values would not be refreshed on
        // the next pass.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock, after this binding's own flags are found clean.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before any work, and then the included binding runs
            // its own bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView1);
    }
}
