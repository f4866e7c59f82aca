/*
 * Keeps one value from the view model shown on screen: tvPlanCount displays the total task count
 * from accompanyVm's myTaskCountData LiveData, or "0" when any link in that chain is null. Setters
 * and change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under a lock on this object, updates the text if a relevant bit was
 * set, and then runs the included mood binding. The constructor maps the inflated tree into 54
 * indexed slots and hands them to the parent constructor. It then clears the slot tags and forces
 * a first full bind.
 */
package com.jalvelix.hope.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvelix.hope.R;

public class FragmentLifeCopyBindingImpl extends FragmentLifeCopyBinding {

    /**
     * Slot 2 (clChooseMood) contains an include of item_diary_choose_mood, and that included
     * binding is stored in slot 3.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 54 is the total slot count and must match the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(54);
        sIncludes.setIncludes(2, 
            new String[] {"item_diary_choose_mood"},
            new int[] {3},
            new int[] {R.layout.item_diary_choose_mood});
        // Maps a view id to its slot. Slots 0 to 3 are absent here: 0 to 2 are the views whose
        // tags the constructor resets, and 3 is the included binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_content, 4);
        sViewsWithIds.put(R.id.space_bg, 5);
        sViewsWithIds.put(R.id.bg_color, 6);
        sViewsWithIds.put(R.id.base_line, 7);
        sViewsWithIds.put(R.id.tv_year, 8);
        sViewsWithIds.put(R.id.tv_date, 9);
        sViewsWithIds.put(R.id.space_border, 10);
        sViewsWithIds.put(R.id.cp_white_bg, 11);
        sViewsWithIds.put(R.id.iv_find_cp, 12);
        sViewsWithIds.put(R.id.cl_accompany, 13);
        sViewsWithIds.put(R.id.tv_accompany, 14);
        sViewsWithIds.put(R.id.iv_ac_zoom, 15);
        sViewsWithIds.put(R.id.iv_cp_qa, 16);
        sViewsWithIds.put(R.id.ll_all_plan, 17);
        sViewsWithIds.put(R.id.bord_plan_count, 18);
        sViewsWithIds.put(R.id.label_num, 19);
        sViewsWithIds.put(R.id.cl_show_plan, 20);
        sViewsWithIds.put(R.id.rl_plan, 21);
        sViewsWithIds.put(R.id.viewpager_plan, 22);
        sViewsWithIds.put(R.id.ll_other_user, 23);
        sViewsWithIds.put(R.id.plan_avatar_recycler, 24);
        sViewsWithIds.put(R.id.tv_other_count, 25);
        sViewsWithIds.put(R.id.fl_lock, 26);
        sViewsWithIds.put(R.id.tv_plan_lock, 27);
        sViewsWithIds.put(R.id.fl_light, 28);
        sViewsWithIds.put(R.id.iv_light_close, 29);
        sViewsWithIds.put(R.id.tv_light_wow, 30);
        sViewsWithIds.put(R.id.iv_light_avatar, 31);
        sViewsWithIds.put(R.id.tv_light_count, 32);
        sViewsWithIds.put(R.id.lv_light_next, 33);
        sViewsWithIds.put(R.id.space_light_heart, 34);
        sViewsWithIds.put(R.id.iv_light_heart, 35);
        sViewsWithIds.put(R.id.cl_diary, 36);
        sViewsWithIds.put(R.id.label_diary, 37);
        sViewsWithIds.put(R.id.iv_diary_zoom, 38);
        sViewsWithIds.put(R.id.label_piece, 39);
        sViewsWithIds.put(R.id.bord_diary_count, 40);
        sViewsWithIds.put(R.id.tv_diary_count, 41);
        sViewsWithIds.put(R.id.fl_diary, 42);
        sViewsWithIds.put(R.id.tv_hi, 43);
        sViewsWithIds.put(R.id.ll_mood, 44);
        sViewsWithIds.put(R.id.bord_add_diary, 45);
        sViewsWithIds.put(R.id.iv_add_diary, 46);
        sViewsWithIds.put(R.id.tv_diary_info, 47);
        sViewsWithIds.put(R.id.tv_my_diary_count, 48);
        sViewsWithIds.put(R.id.rl_parallel_content, 49);
        sViewsWithIds.put(R.id.parallel_recycle, 50);
        sViewsWithIds.put(R.id.tv_parallel_count, 51);
        sViewsWithIds.put(R.id.tv_by, 52);
        sViewsWithIds.put(R.id.tv_parallel_day, 53);
    }

    public FragmentLifeCopyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills an Object[54] by slot, using sIncludes and
        // sViewsWithIds to place each view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }
    private FragmentLifeCopyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor's parameter order, not slot order; for example, the
        // first argument, baseLine, comes from slot 7, and scrollView comes from slot 0. The count
        // 2 covers observed slot 0 (checkedMood) and slot 1 (the task count LiveData), matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[6]
            , (com.jalvelix.hope.widght.layoutView.InnerBordButton) bindings[45]
            , (com.jalvelix.hope.widght.layoutView.InnerBordButton) bindings[40]
            , (com.jalvelix.hope.widght.layoutView.InnerBordButton) bindings[18]
            , (com.jalvelix.hope.databinding.ItemDiaryChooseMoodBinding) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.FrameLayout) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.FrameLayout) bindings[26]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[12]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[31]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[39]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[23]
            , (com.jalvelix.hope.widght.LineNextView) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[50]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.RelativeLayout) bindings[49]
            , (android.widget.RelativeLayout) bindings[21]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.Space) bindings[5]
            , (com.jalvelix.hope.ui.man.customView.SpaceBorderView) bindings[10]
            , (android.widget.Space) bindings[34]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[41]
            , (com.jalvelix.hope.widght.HksztTextView) bindings[47]
            , (com.jalvelix.hope.ui.man.customView.TypeWriteTextView) bindings[43]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[48]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[8]
            , (androidx.viewpager2.widget.ViewPager2) bindings[22]
            );
        // Links the included mood binding to this binding as its container.
        setContainedBinding(this.checkedMood);
        // Resets the tags on the three views in slots 0 to 2, the ones not found through
        // sViewsWithIds.
        this.clChooseMood.setTag(null);
        this.scrollView.setTag(null);
        this.tvPlanCount.setTag(null);
        // Stores this binding on the root view so the library can find the existing binding for
        // that view later.
        setRootTag(root);
        // Forces the first bind, so tvPlanCount gets a value even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns flag 3 alone rather than OR-ing it in. This is enough because 0x8 & 0xe
                // = 0x8 is nonzero, so executeBindings recomputes the text. An assignment here
                // drops the checkedMood bit, but checkedMood is invalidated directly on the next
                // line.
                mDirtyFlags = 0x8L;
        }
        checkedMood.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has any dirty bit set or the included mood binding still has
        // work queued.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (checkedMood.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than 1, telling the caller that the variable
        // does not belong to this layout.
        boolean variableSet = true;
        // 1 is the id of the accompanyVm variable
        if (1 == variableId) {
            // A value of another type fails this cast with a ClassCastException.
            setAccompanyVm((com.jalvelix.hope.ui.man.viewModel.LifeAccompanyVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAccompanyVm(@Nullable com.jalvelix.hope.ui.man.viewModel.LifeAccompanyVm AccompanyVm) {
        // The field is written before the dirty bit is set, so a rebind that sees bit 0x4 reads
        // the new model.
        this.mAccompanyVm = AccompanyVm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Property id 1 is accompanyVm, the same id that setVariable accepts. After notifying,
        // requestRebind schedules executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the included binding as well. LiveData registered in
        // executeBindings is observed through the lifecycle owner set here, so task count updates
        // depend on this call.
        checkedMood.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot an object was registered under: 0 for the included binding and
        // 1 for the LiveData registered in executeBindings. Other ids are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeCheckedMood((com.jalvelix.hope.databinding.ItemDiaryChooseMoodBinding) object, fieldId);
            case 1 :
                return onChangeAccompanyVmMyTaskCountData((androidx.lifecycle.MutableLiveData<com.jalvelix.hope.api.model.MyTaskCount>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCheckedMood(com.jalvelix.hope.databinding.ItemDiaryChooseMoodBinding CheckedMood, int fieldId) {
        // fieldId 0 means the whole included binding changed. Other field ids neither dirty this
        // binding nor count as handled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccompanyVmMyTaskCountData(androidx.lifecycle.MutableLiveData<com.jalvelix.hope.api.model.MyTaskCount> AccompanyVmMyTaskCountData, int fieldId) {
        // A LiveData emission arrives as fieldId 0. Bit 0x2 makes the next executeBindings read
        // the new value.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock. A change that arrives while views are being
        // updated sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String accompanyVmMyTaskCountDataGetMyAllTaskCountJavaLangString = null;
        com.jalvelix.hope.api.model.MyTaskCount accompanyVmMyTaskCountDataGetValue = null;
        androidx.lifecycle.MutableLiveData<com.jalvelix.hope.api.model.MyTaskCount> accompanyVmMyTaskCountData = null;
        com.jalvelix.hope.ui.man.viewModel.LifeAccompanyVm accompanyVm = mAccompanyVm;

        // 0xe covers the LiveData (0x2), the view model (0x4) and invalidate-all (0x8). A change
        // to checkedMood alone, with dirty flags 0x1, gives 0x1 & 0xe = 0 and skips this block.
        if ((dirtyFlags & 0xeL) != 0) {
                if (accompanyVm != null) {
                    // read accompanyVm.myTaskCountData
                    accompanyVmMyTaskCountData = accompanyVm.getMyTaskCountData();
                }
                // Re-registers slot 1 on every relevant pass, so a new model or LiveData replaces
                // the old observation. Passing null when there is no model removes it.
                updateLiveDataRegistration(1, accompanyVmMyTaskCountData);


                if (accompanyVmMyTaskCountData != null) {
                    // read accompanyVm.myTaskCountData.getValue()
                    accompanyVmMyTaskCountDataGetValue = accompanyVmMyTaskCountData.getValue();
                }


                if (accompanyVmMyTaskCountDataGetValue != null) {
                    // read accompanyVm.myTaskCountData.getValue().getMyAllTaskCount()
                    accompanyVmMyTaskCountDataGetMyAllTaskCountJavaLangString = java.lang.String.valueOf(accompanyVmMyTaskCountDataGetValue.getMyAllTaskCount());
                }
                else {
                    // Shown when the view model, its LiveData or the LiveData's current value is
                    // null.
                    accompanyVmMyTaskCountDataGetMyAllTaskCountJavaLangString = "0";
                }
        }
        // Uses the same mask as the block above, so the text is written exactly when it was
        // computed.
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlanCount, accompanyVmMyTaskCountDataGetMyAllTaskCountJavaLangString);
        }
        // Runs the included mood binding's pending work after this binding's own views have been
        // updated.
        executeBindingsOn(checkedMood);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): checkedMood
        flag 1 (0x2L): accompanyVm.myTaskCountData
        flag 2 (0x4L): accompanyVm
        flag 3 (0x8L): null
    flag mapping end*/
}
