/*
 * Wires the views of activity_comment_info into the fields of ActivityCommentInfoBinding and
 * tracks pending work in a bit mask. The two static tables tell mapBindings which slot of a
 * nine-element array each view goes into: slot 3 is the included item_load_more, slots 4 to 8 are
 * the views with ids, and the remaining slots come from the views' binding tags. The constructor
 * takes views out of those slots, registers loadView as a contained binding, and calls
 * invalidateAll to schedule a first pass. Changes reported by loadView set flag 0, and
 * executeBindings clears the flags and only runs loadView's pending bindings, because this layout
 * has no expressions of its own to evaluate.
 */
package com.jalvelix.hope.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvelix.hope.R;

@SuppressWarnings("unchecked")
public class ActivityCommentInfoBindingImpl extends ActivityCommentInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots in total. The root view (slot 0) includes item_load_more, whose binding is
        // placed in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"item_load_more"},
            new int[] {3},
            new int[] {R.layout.item_load_more});
        // Maps view ids to slots 4 to 8; each slot index matches the bindings index read in the
        // private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 4);
        sViewsWithIds.put(R.id.fragment_center, 5);
        sViewsWithIds.put(R.id.recycler, 6);
        sViewsWithIds.put(R.id.shadow_layout, 7);
        sViewsWithIds.put(R.id.fl_bottom, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Left null when slot 2 holds no view, so code using it must check for null.
     */
    @Nullable
    private final com.jalvelix.hope.databinding.ViewHopeInfoRecorderBinding hopeInfoRecorder;

    public ActivityCommentInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and returns the filled nine-element array that
        // the private constructor reads from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityCommentInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1: loadView is the only tracked field, under local id 0.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[5]
            , (com.jalvelix.hope.databinding.ItemLoadMoreBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.view.View) bindings[7]
            , (com.jalvelix.hope.widght.MyTitleBar) bindings[4]
            );
        // Clears the binding tag that mapBindings used to find this view, leaving the view's tag
        // free for other use.
        this.flRecordView.setTag(null);
        // Registers loadView as a child, so that its changes are reported to onFieldChange and its
        // lifecycle follows this binding.
        setContainedBinding(this.loadView);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        Object childBinding = bindings[2];
        this.hopeInfoRecorder = (childBinding != null) ? com.jalvelix.hope.databinding.ViewHopeInfoRecorderBinding.bind((android.view.View) childBinding) : null;
        // Stores this binding on the root view so that a later lookup on the same root returns
        // this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask with flag 1 alone instead of OR-ing, then invalidates the
                // included binding as well, so that both are rebound on the next pass.
                mDirtyFlags = 0x2L;
        }
        loadView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work counts if either this binding's flags or the included binding's state
            // is dirty.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadView.hasPendingBindings()) {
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
        // Passes the owner on to loadView so that the included layout observes the same lifecycle.
        loadView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is loadView; any other id is ignored and reported as no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadView((com.jalvelix.hope.databinding.ItemLoadMoreBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadView(com.jalvelix.hope.databinding.ItemLoadMoreBinding LoadView, int fieldId) {
        // field id 0 stands for a change of the whole binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks loadView as changed so that hasPendingBindings reports pending work
                    // until executeBindings clears it.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are reset under the lock before the child runs, so a change that arrives
            // during the child's pass sets a new flag for the next pass.
            mDirtyFlags = 0;
        }
        // The only binding work here is to flush loadView's own pending bindings.
        executeBindingsOn(loadView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loadView
        flag 1 (0x2L): null
    flag mapping end*/
}
