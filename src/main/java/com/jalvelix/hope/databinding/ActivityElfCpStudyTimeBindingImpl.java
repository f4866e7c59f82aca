/*
 * Concrete binding for the study-time layout. A static id-to-slot table lets mapBindings collect
 * the sixteen views into one array in a single tree walk. The private constructor then casts each
 * slot into the parent's typed field. The layout declares no variables and the class observes
 * nothing, so dirty tracking reduces to one bit that marks the initial rebind as pending until
 * executeBindings clears it.
 */
package com.jalvelix.hope.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvelix.hope.R;

public class ActivityElfCpStudyTimeBindingImpl extends ActivityElfCpStudyTimeBinding {

    /**
     * No included layouts, so mapBindings builds no nested bindings here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 16 are for the views listed; slot 0 is the root ConstraintLayout. That makes
        // the array 17 long, matching the count in the public constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.iv_share, 2);
        sViewsWithIds.put(R.id.tab_layout, 3);
        sViewsWithIds.put(R.id.card_view, 4);
        sViewsWithIds.put(R.id.type_title, 5);
        sViewsWithIds.put(R.id.recycler_lesson, 6);
        sViewsWithIds.put(R.id.fl_day_content, 7);
        sViewsWithIds.put(R.id.day_refresh_layout, 8);
        sViewsWithIds.put(R.id.recycler_day, 9);
        sViewsWithIds.put(R.id.day_loading, 10);
        sViewsWithIds.put(R.id.tv_day_not_data, 11);
        sViewsWithIds.put(R.id.iv_erw, 12);
        sViewsWithIds.put(R.id.tv_type, 13);
        sViewsWithIds.put(R.id.iv_type, 14);
        sViewsWithIds.put(R.id.click_type, 15);
        sViewsWithIds.put(R.id.tv_study, 16);
    }
    /**
     * -1 sets every bit, so hasPendingBindings is true even before the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityElfCpStudyTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityElfCpStudyTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero tracked fields. Each cast must match the slot the table gives the id. For example,
        // card_view is slot 4, so bindings[4] becomes cardView, the first view parameter. An edit
        // to the table that is not copied here binds the wrong view or fails with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.view.View) bindings[15]
            , (android.widget.FrameLayout) bindings[10]
            , (com.scwang.smartrefresh.horizontal.SmartRefreshHorizontal) bindings[8]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (com.jalvelix.hope.widght.MyTitleBar) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the layout tag that mapBindings used. setRootTag then records this binding on
        // root, so a later bind of that view returns this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single flag bit, 0x1, is enough because the binding has nothing else to track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the next executeBindings resets the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is accepted and nothing is stored, since the class has no variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields means no case matches; the method returns false, so no rebind is
        // scheduled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags under the lock and writes no view.
            mDirtyFlags = 0;
        }
    }
}
