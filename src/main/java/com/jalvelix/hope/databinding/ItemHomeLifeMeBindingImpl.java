/*
 * Supplies the concrete binding for item_home_life_me. A static table maps each view id to a slot
 * in an array that mapBindings fills from the view tree, and the constructor casts those slots
 * into the parent's fields. mDirtyFlags records that a binding pass is owed: invalidateAll sets a
 * bit and requests a rebind, executeBindings clears it, and hasPendingBindings reports it. The
 * pass writes nothing to views and the view model is only stored, so the class wires views to
 * fields and tracks whether a pass is still pending.
 */
package com.jalvelix.hope.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvelix.hope.R;

public class ItemHomeLifeMeBindingImpl extends ItemHomeLifeMeBinding {

    /**
     * Null, so mapBindings wires no included sub-layout bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its index in the bindings array. Index 0 is left for the root, so the ids
     * take 1 through 41.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // For example, back_today is put at 35, so mapBindings stores that view in bindings[35].
        // The constructor then casts it to TextView and passes it as backToday.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_cancel_state, 1);
        sViewsWithIds.put(R.id.date_switch, 2);
        sViewsWithIds.put(R.id.view_more_menu, 3);
        sViewsWithIds.put(R.id.view_unfinish_count, 4);
        sViewsWithIds.put(R.id.view_today_menu, 5);
        sViewsWithIds.put(R.id.view_sum, 6);
        sViewsWithIds.put(R.id.ll_title, 7);
        sViewsWithIds.put(R.id.tv_title_cp, 8);
        sViewsWithIds.put(R.id.cp_count, 9);
        sViewsWithIds.put(R.id.tv_finish_count, 10);
        sViewsWithIds.put(R.id.tv_sum_count, 11);
        sViewsWithIds.put(R.id.iv_read, 12);
        sViewsWithIds.put(R.id.bord_plan_switch, 13);
        sViewsWithIds.put(R.id.tv_plan_switch, 14);
        sViewsWithIds.put(R.id.recycler_plan, 15);
        sViewsWithIds.put(R.id.view_today_auto, 16);
        sViewsWithIds.put(R.id.iv_cp_quick_auto, 17);
        sViewsWithIds.put(R.id.ll_no_data_add, 18);
        sViewsWithIds.put(R.id.ll_no_data_add_click, 19);
        sViewsWithIds.put(R.id.tv_no_data, 20);
        sViewsWithIds.put(R.id.bord_no_data_add, 21);
        sViewsWithIds.put(R.id.iv_no_data_add, 22);
        sViewsWithIds.put(R.id.bord_remind_him, 23);
        sViewsWithIds.put(R.id.tv_remind_him, 24);
        sViewsWithIds.put(R.id.back_today_2, 25);
        sViewsWithIds.put(R.id.ll_history_plan, 26);
        sViewsWithIds.put(R.id.ll_history_plan_title, 27);
        sViewsWithIds.put(R.id.tv_history_count, 28);
        sViewsWithIds.put(R.id.rv_history_plan, 29);
        sViewsWithIds.put(R.id.center_add_task_area, 30);
        sViewsWithIds.put(R.id.center_add_task, 31);
        sViewsWithIds.put(R.id.bord_add_task, 32);
        sViewsWithIds.put(R.id.iv_add_task, 33);
        sViewsWithIds.put(R.id.iv_add_task_click, 34);
        sViewsWithIds.put(R.id.back_today, 35);
        sViewsWithIds.put(R.id.view_sum_content, 36);
        sViewsWithIds.put(R.id.dash_sum_left, 37);
        sViewsWithIds.put(R.id.tv_label_sum, 38);
        sViewsWithIds.put(R.id.dash_sum_right, 39);
        sViewsWithIds.put(R.id.tv_cp_sum, 40);
        sViewsWithIds.put(R.id.cb_sort, 41);
    }

    /**
     * Builds a 42-slot array, one slot per mapped id plus the root. The size must exceed the
     * highest index in the table, 41, or storing the last view would fall outside the array.
     */
    public ItemHomeLifeMeBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private ItemHomeLifeMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, which matches onFieldChange watching nothing. Each cast must
        // match the view's real class in the layout, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[25]
            , (com.jalvelix.hope.widght.layoutView.InnerBordButton) bindings[32]
            , (com.jalvelix.hope.widght.layoutView.InnerBordButton) bindings[21]
            , (com.jalvelix.hope.widght.layoutView.InnerBordButton) bindings[13]
            , (com.jalvelix.hope.widght.layoutView.InnerBordButton) bindings[23]
            , (android.widget.CheckBox) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[9]
            , (com.jalvelix.hope.widght.DashView) bindings[37]
            , (com.jalvelix.hope.widght.DashView) bindings[39]
            , (com.jalvelix.hope.ui.man.customView.LifeDaySwitch) bindings[2]
            , (android.widget.ImageView) bindings[33]
            , (android.view.View) bindings[34]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (android.widget.TextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.jalvelix.hope.ui.man.customView.LifeCpCountView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[16]
            , (com.jalvelix.hope.ui.man.customView.LifeCpCountView) bindings[5]
            , (com.jalvelix.hope.ui.man.customView.LifeCpCountView) bindings[4]
            );
        // Clears the root's plain tag, which mapBindings reads to locate the root, so it does not
        // stay on the view.
        this.clContent.setTag(null);
        // Records this binding on the root, so later lookups for the same view return this
        // instance.
        setRootTag(root);
        // Runs only after every field is set, because the pass it schedules may read them.
        invalidateAll();
    }

    /**
     * Replaces any earlier bits with 0x2 rather than adding to them, then schedules a pass.
     * hasPendingBindings stays true until executeBindings runs.
     */
    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags holds this instance's monitor, so a set and a clear
        // never interleave.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from construction until the first pass clears the flags, and true again after each
     * invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 5 is accepted and routed to setViewModel, whose cast throws
     * ClassCastException if the value is not a LifeAccompanyVm. Any other id changes nothing and
     * returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setViewModel((com.jalvelix.hope.ui.man.viewModel.LifeAccompanyVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference only. No dirty bit is set and no rebind is requested, so this call does
     * not refresh any view.
     */
    @Override
    public void setViewModel(@Nullable com.jalvelix.hope.ui.man.viewModel.LifeAccompanyVm ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * No observable fields are registered, so a change never marks the binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Writes nothing to views. Clearing the flags is the whole pass and makes hasPendingBindings
     * false afterwards.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
