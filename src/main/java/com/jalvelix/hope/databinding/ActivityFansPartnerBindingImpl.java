/*
 * Binds a layout whose slot-0 view is a LinearLayout and whose 18 views with ids are found once,
 * in the constructor, by mapBindings and passed to the superclass as typed references. No
 * variables or observed fields feed it. The dirty-flag cycle therefore only marks the binding
 * pending after construction or invalidateAll, and executeBindings clears the flags without
 * updating any view.
 */
package com.jalvelix.hope.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvelix.hope.R;

@SuppressWarnings("unchecked")
public class ActivityFansPartnerBindingImpl extends ActivityFansPartnerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to the slot that mapBindings fills for it. The ids take slots 1 to 18,
        // which leaves slot 0 for the LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.view_top_one, 2);
        sViewsWithIds.put(R.id.tv_top, 3);
        sViewsWithIds.put(R.id.space_left, 4);
        sViewsWithIds.put(R.id.view_orange, 5);
        sViewsWithIds.put(R.id.tv_label_top, 6);
        sViewsWithIds.put(R.id.label_example, 7);
        sViewsWithIds.put(R.id.tv_exam, 8);
        sViewsWithIds.put(R.id.view_bottom, 9);
        sViewsWithIds.put(R.id.space_green, 10);
        sViewsWithIds.put(R.id.view_green, 11);
        sViewsWithIds.put(R.id.tv_label_bottom, 12);
        sViewsWithIds.put(R.id.tv_expect_bottom, 13);
        sViewsWithIds.put(R.id.view_bottom_add, 14);
        sViewsWithIds.put(R.id.space_green_add, 15);
        sViewsWithIds.put(R.id.view_green_add, 16);
        sViewsWithIds.put(R.id.tv_label_add, 17);
        sViewsWithIds.put(R.id.next_to, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityFansPartnerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the slot count: slot 0 plus the 18 mapped ids. sIncludes is null, so no included
        // layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityFansPartnerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot given in sViewsWithIds, so bindings[18] is the view with id
        // next_to and bindings[1] is the one with id title_bar. The 0 is the count of observed
        // fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (com.jalvelix.hope.widght.LineNextView) bindings[18]
            , (android.widget.Space) bindings[10]
            , (android.widget.Space) bindings[15]
            , (android.widget.Space) bindings[4]
            , (com.jalvelix.hope.widght.MyTitleBar) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Slot 0 has no entry in sViewsWithIds. Its tag is cleared once it has been mapped, and
        // setRootTag records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initialisers have already run, so mDirtyFlags is all ones here. invalidateAll
        // replaces that with 1 and asks for a rebind.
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
            // Any set bit counts as pending. Once executeBindings zeroes the flags, this gives
            // false until invalidateAll runs again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable fields exist, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is all a rebind does here; no view is updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
