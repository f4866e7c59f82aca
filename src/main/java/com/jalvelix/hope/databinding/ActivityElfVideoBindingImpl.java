/*
 * Concrete binding for the activity_elf_video layout with no variables and no expressions. The
 * static table maps 19 view ids to binding slots 1 to 19, and slot 0 is the root ConstraintLayout.
 * The constructor hands those slots, cast to their view types, to the parent class's fields.
 * mDirtyFlags holds a single bit, 0x1, meaning invalidated, and executeBindings has nothing to
 * apply beyond clearing it.
 */
package com.jalvelix.hope.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvelix.hope.R;

public class ActivityElfVideoBindingImpl extends ActivityElfVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Each id is paired with its slot; for example R.id.web_view goes to slot 6, which the
        // constructor casts to WebView and passes as the last view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.menu_go_star, 2);
        sViewsWithIds.put(R.id.iv_start_count, 3);
        sViewsWithIds.put(R.id.tv_start_count, 4);
        sViewsWithIds.put(R.id.tv_load, 5);
        sViewsWithIds.put(R.id.web_view, 6);
        sViewsWithIds.put(R.id.tv_error, 7);
        sViewsWithIds.put(R.id.ll_start, 8);
        sViewsWithIds.put(R.id.iv_star, 9);
        sViewsWithIds.put(R.id.tv_star_count, 10);
        sViewsWithIds.put(R.id.ll_no_interest, 11);
        sViewsWithIds.put(R.id.iv_smile, 12);
        sViewsWithIds.put(R.id.tv, 13);
        sViewsWithIds.put(R.id.ll_share, 14);
        sViewsWithIds.put(R.id.iv_share, 15);
        sViewsWithIds.put(R.id.tv_share_count, 16);
        sViewsWithIds.put(R.id.ll_content, 17);
        sViewsWithIds.put(R.id.tv_content, 18);
        sViewsWithIds.put(R.id.view_get_new, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts with all bits set so the binding counts as pending until the constructor's
     * invalidateAll resets it to 0x1.
     */
    private long mDirtyFlags = -1L;
    public ActivityElfVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: the root plus the 19 ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityElfVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields; the order follows the parent constructor's parameters, not
        // slot numbers, so ivShare, the first, comes from slot 15.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (com.jalvelix.hope.widght.MyTitleBar) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (com.jalvelix.hope.widght.HksztTextView) bindings[16]
            , (com.jalvelix.hope.widght.HksztTextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (com.jalvelix.hope.ui.elfcp.customview.ElfGetNewView) bindings[19]
            , (android.webkit.WebView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's binding tag was only needed by mapBindings and is cleared once captured.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules a binding pass; with no expressions that pass only clears the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use.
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
        // With no observed fields, no change is handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
