/*
 * Concrete binding for activity_cp_task that has no variables and observes no fields, so its bind
 * cycle only tracks whether a rebind is pending. mDirtyFlags is read and written under
 * synchronized(this): invalidateAll sets it, hasPendingBindings tests it, and executeBindings
 * clears it.
 */
package com.jalvelix.hope.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityCpTaskBindingImpl extends ActivityCpTaskBinding {

        private static final ViewDataBinding.IncludedLayouts sIncludes = null;
        private static final SparseIntArray sViewsWithIds = null;

        public ActivityCpTaskBindingImpl(DataBindingComponent bindingComponent, View root) {
            // mapBindings fills a one-slot array from the view tree; with no includes and no id
            // table, that slot holds the FrameLayout that becomes flContent.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));

        }
        private ActivityCpTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, 0
                , (FrameLayout) bindings[0]
                );

            // Clears flContent's plain tag, then setRootTag links this binding to the root view.
            this.flContent.setTag(null);
            setRootTag(root);
            // Marks the binding dirty and schedules a rebind, so hasPendingBindings returns true
            // until executeBindings runs.
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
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
        public boolean setVariable(int variableId, Object variable) {
            boolean variableSet = true;
            // Returns true for any variableId and stores nothing.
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

        /**
         * Starts with all 64 bits set; the constructor's invalidateAll replaces this with 0x1, and
         * executeBindings resets it to 0.
         */
        private  long mDirtyFlags = 0xffffffffffffffffL;
}
