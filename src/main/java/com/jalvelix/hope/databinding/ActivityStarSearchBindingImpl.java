/*
 * Concrete star search binding that maps its views once and keeps only a dirty-flag word as state.
 * The public constructor runs mapBindings with the static id table, and the private one passes
 * array slots to the base class by index and keeps the root separately. The constructor then
 * attaches the binding to the root and marks it dirty. With no variables, executeBindings only
 * clears the flags.
 */
package com.jalvelix.hope.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.MyTitleBar;

public class ActivityStarSearchBindingImpl extends ActivityStarSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Child ids take slots 1 through 11, leaving slot 0 for the root, which is why the array
        // size passed to mapBindings is 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.iv_qa, 2);
        sViewsWithIds.put(R.id.cl_search, 3);
        sViewsWithIds.put(R.id.et_search, 4);
        sViewsWithIds.put(R.id.tv_count, 5);
        sViewsWithIds.put(R.id.iv_search, 6);
        sViewsWithIds.put(R.id.view_search, 7);
        sViewsWithIds.put(R.id.tv_exit, 8);
        sViewsWithIds.put(R.id.top_recycler, 9);
        sViewsWithIds.put(R.id.recycler, 10);
        sViewsWithIds.put(R.id.tv_no_data, 11);
    }
    /**
     * Holds the root from slot 0, which has no public field because the base class exposes only
     * the eleven children.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityStarSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityStarSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the table: for example clSearch is bindings[3] because R.id.cl_search was
        // put at 3, and titleBar is bindings[1].
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[3]
            , (EditText) bindings[4]
            , (ImageView) bindings[2]
            , (ImageView) bindings[6]
            , (RecyclerView) bindings[10]
            , (MyTitleBar) bindings[1]
            , (RecyclerView) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[11]
            , (View) bindings[7]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's plain tag is cleared after mapping, then setRootTag stores this binding on
        // the root for later bind lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings report true until executeBindings
                // runs.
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
        // Returns true for any variableId and ignores the value.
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
            // Clearing the flags is the whole pass, since no expressions are evaluated.
            mDirtyFlags = 0;
        }
    }
    /**
     * Set before the constructor body runs, then overwritten with 0x1 by invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
