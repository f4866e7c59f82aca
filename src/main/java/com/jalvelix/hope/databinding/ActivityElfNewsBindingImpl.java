/*
 * Binds the news screen layout, a root FrameLayout holding a CollapsingToolbarLayout with an
 * included header, plus a title bar, refresh container, message list and bottom send controls. The
 * static tables tell mapBindings which of the 15 slots each view or include fills. The constructor
 * casts those slots into the parent class's fields and clears binding tags. No variables or
 * expressions are bound, so the only state is mDirtyFlags: bit 0x1 marks a change reported by
 * headView and bit 0x2 marks a full invalidation. executeBindings clears the flags and forwards to
 * headView.
 */
package com.jalvelix.hope.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvelix.hope.R;

public class ActivityElfNewsBindingImpl extends ActivityElfNewsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the 15 binding slots; setIncludes says the heard_view_news include sits inside
        // slot 1, the CollapsingToolbarLayout, and its binding goes into slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"heard_view_news"},
            new int[] {4},
            new int[] {R.layout.heard_view_news});
        // Maps view ids to slots 5 to 14; slots 0 to 3 are not listed here and are filled from the
        // views' binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 5);
        sViewsWithIds.put(R.id.menu_go_star, 6);
        sViewsWithIds.put(R.id.iv_start_count, 7);
        sViewsWithIds.put(R.id.tv_start_count, 8);
        sViewsWithIds.put(R.id.smart_refresh, 9);
        sViewsWithIds.put(R.id.recycle_message, 10);
        sViewsWithIds.put(R.id.rl_bottom_view, 11);
        sViewsWithIds.put(R.id.ll_send_message, 12);
        sViewsWithIds.put(R.id.ll_send_voice, 13);
        sViewsWithIds.put(R.id.view_get_new, 14);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.google.android.material.appbar.CollapsingToolbarLayout mboundView1;
    @Nullable
    private final com.jalvelix.hope.databinding.ViewHopeInfoRecorderBinding mboundView2;

    /**
     * Starts with every bit set so a binding counts as pending until invalidateAll in the
     * constructor overwrites it with 0x2.
     */
    private long mDirtyFlags = -1L;
    public ActivityElfNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityElfNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, handled as id 0 in onFieldChange; arguments
        // follow the parent's parameter order, not slot number.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (com.jalvelix.hope.databinding.HeardViewNewsBinding) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[9]
            , (com.jalvelix.hope.widght.MyTitleBar) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (com.jalvelix.hope.ui.elfcp.customview.ElfGetNewView) bindings[14]
            );
        // The binding tags on slots 2, 0 and 1 were only needed by mapBindings to place these
        // views, so they are cleared once captured.
        this.flRecordView.setTag(null);
        // Registers headView as contained in this binding, so its rebind requests go through this
        // one.
        setContainedBinding(this.headView);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1];
        this.mboundView1.setTag(null);
        // If slot 3 was not found, no nested binding is made and mboundView2 stays null.
        this.mboundView2 = (bindings[3] != null) ? com.jalvelix.hope.databinding.ViewHopeInfoRecorderBinding.bind((android.view.View) bindings[3]) : null;
        // Stores this binding as the root view's tag so it can be looked up from the view later.
        setRootTag(root);
        // Runs last because it touches headView and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so a pending 0x1 bit is replaced by the full-invalidation bit.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        headView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header counts as pending here even when mDirtyFlags is 0.
        if (headView.hasPendingBindings()) {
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
        // headView gets the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        headView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeadView((com.jalvelix.hope.databinding.HeardViewNewsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeadView(com.jalvelix.hope.databinding.HeardViewNewsBinding HeadView, int fieldId) {
        // Only field id 0 sets bit 0x1; any other id returns false and leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared under the lock before the work runs, so a change arriving during the
        // pass sets a fresh bit for the next one.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(headView);
    }
}
