/*
 * Connects a life-screen layout of 118 views to the androidx data binding runtime and keeps two
 * task-count text views in step with a LiveData held by a LifeAccompanyVm. A static table places
 * each view, plus two included mood layouts, into slots that the constructor hands to the
 * superclass. Changes to the view model, its LiveData or the included bindings each set a bit in
 * mDirtyFlags under the object lock. executeBindings takes and clears those bits, rewrites the two
 * counts as text when a relevant bit is set, and then runs the included bindings. The included
 * bindings also follow every invalidateAll and setLifecycleOwner call, so LiveData observation
 * works in them as well.
 */
package com.jalvelix.hope.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Holds no view references of its own beyond what the superclass keeps; this class only maps, tags
 * and rebinds them.
 */
public class FragmentLifeBindingImpl extends FragmentLifeBinding {

    /**
     * Describes the included layouts for the binding pass; set up once in the static block and
     * shared by every instance.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view ID that needs a field but carries no binding expression to its fixed slot in
     * the bindings array.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 118 is the total slot count and must equal the count passed to mapBindings and
        // cover the highest index used in the constructor, 117.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(118);
        // Both includes use the same mood item layout but get separate slots, 4 and 5, and are
        // found inside the view in slot 1, the ConstraintLayout cast from bindings[1].
        sIncludes.setIncludes(1, 
            new String[] {"item_diary_choose_mood", "item_diary_choose_mood"},
            new int[] {4, 5},
            new int[] {com.jalvelix.hope.R.layout.item_diary_choose_mood,
                com.jalvelix.hope.R.layout.item_diary_choose_mood});
        // Slots 0 to 5 are filled from the layout tags and includes; from here on plain view IDs
        // take slots 6 to 117, one per ID, so no two entries may share a slot.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each put pairs a resource ID with a slot; the constructor reads that same slot and casts
        // it to the matching view type, for example bg_color at 6 becomes bindings[6] cast to
        // View.
        sViewsWithIds.put(com.jalvelix.hope.R.id.bg_color, 6);
        sViewsWithIds.put(com.jalvelix.hope.R.id.view_top, 7);
        sViewsWithIds.put(com.jalvelix.hope.R.id.view_top_milestone, 8);
        sViewsWithIds.put(com.jalvelix.hope.R.id.milestone_progress, 9);
        sViewsWithIds.put(com.jalvelix.hope.R.id.tv_day_count, 10);
        sViewsWithIds.put(com.jalvelix.hope.R.id.tv_days_left, 11);
        sViewsWithIds.put(com.jalvelix.hope.R.id.iv_set_milestone, 12);
        sViewsWithIds.put(com.jalvelix.hope.R.id.tv_year, 13);
        sViewsWithIds.put(com.jalvelix.hope.R.id.tv_date, 14);
        sViewsWithIds.put(com.jalvelix.hope.R.id.group_new_content, 15);
        sViewsWithIds.put(com.jalvelix.hope.R.id.view_find_antenna, 16);
        sViewsWithIds.put(com.jalvelix.hope.R.id.v_find_avatar_line, 17);
        sViewsWithIds.put(com.jalvelix.hope.R.id.v_find_avatar_point, 18);
        sViewsWithIds.put(com.jalvelix.hope.R.id.iv_find_avatar, 19);
        sViewsWithIds.put(com.jalvelix.hope.R.id.iv_find_avatar_eye_left, 20);
        sViewsWithIds.put(com.jalvelix.hope.R.id.iv_find_avatar_eye_right, 21);
        sViewsWithIds.put(com.jalvelix.hope.R.id.iv_find_ing, 22);
        sViewsWithIds.put(com.jalvelix.hope.R.id.iv_find_ing_2, 23);
        sViewsWithIds.put(com.jalvelix.hope.R.id.find_user, 24);
        sViewsWithIds.put(com.jalvelix.hope.R.id.group_find_elf, 25);
        sViewsWithIds.put(com.jalvelix.hope.R.id.tv_find, 26);
        sViewsWithIds.put(com.jalvelix.hope.R.id.tv_week, 27);
        sViewsWithIds.put(com.jalvelix.hope.R.id.iv_new_content, 28);
        sViewsWithIds.put(com.jalvelix.hope.R.id.new_content_mask, 29);
        sViewsWithIds.put(com.jalvelix.hope.R.id.tv_new_content, 30);
        sViewsWithIds.put(com.jalvelix.hope.R.id.view_top_look_other, 31);
        sViewsWithIds.put(com.jalvelix.hope.R.id.iv_new_content_2, 32);
        sViewsWithIds.put(com.jalvelix.hope.R.id.view_match_info, 33);
        sViewsWithIds.put(com.jalvelix.hope.R.id.bord_close_look, 34);
        sViewsWithIds.put(com.jalvelix.hope.R.id.view_find_people_count, 35);
        sViewsWithIds.put(com.jalvelix.hope.R.id.iv_find_avatar_ing, 36);
        sViewsWithIds.put(com.jalvelix.hope.R.id.tv_find_max_rate, 37);
        sViewsWithIds.put(com.jalvelix.hope.R.id.tv_milestone_count, 38);
        sViewsWithIds.put(com.jalvelix.hope.R.id.iv_find_ing_arrow, 39);
        sViewsWithIds.put(com.jalvelix.hope.R.id.scroll_view, 40);
        sViewsWithIds.put(com.jalvelix.hope.R.id.cl_content, 41);
        sViewsWithIds.put(com.jalvelix.hope.R.id.space_bg, 42);
        sViewsWithIds.put(com.jalvelix.hope.R.id.base_line, 43);
        sViewsWithIds.put(com.jalvelix.hope.R.id.bg_bord, 44);
        sViewsWithIds.put(com.jalvelix.hope.R.id.cl_accompany, 45);
        sViewsWithIds.put(com.jalvelix.hope.R.id.cl_show_plan, 46);
        sViewsWithIds.put(com.jalvelix.hope.R.id.rl_plan, 47);
        sViewsWithIds.put(com.jalvelix.hope.R.id.viewpager_plan, 48);
        sViewsWithIds.put(com.jalvelix.hope.R.id.ll_other_user, 49);
        sViewsWithIds.put(com.jalvelix.hope.R.id.plan_avatar_recycler, 50);
        sViewsWithIds.put(com.jalvelix.hope.R.id.tv_other_count, 51);
        sViewsWithIds.put(com.jalvelix.hope.R.id.he_no_data_add, 52);
        sViewsWithIds.put(com.jalvelix.hope.R.id.bord_remind_him, 53);
        sViewsWithIds.put(com.jalvelix.hope.R.id.tv_remind_him, 54);
        sViewsWithIds.put(com.jalvelix.hope.R.id.tv_no_data, 55);
        sViewsWithIds.put(com.jalvelix.hope.R.id.fl_lock, 56);
        sViewsWithIds.put(com.jalvelix.hope.R.id.iv_cp_play, 57);
        sViewsWithIds.put(com.jalvelix.hope.R.id.tv_audio_time, 58);
        sViewsWithIds.put(com.jalvelix.hope.R.id.iv_lock, 59);
        sViewsWithIds.put(com.jalvelix.hope.R.id.iv_zipper, 60);
        sViewsWithIds.put(com.jalvelix.hope.R.id.tv_progress_time, 61);
        sViewsWithIds.put(com.jalvelix.hope.R.id.seek_bar, 62);
        sViewsWithIds.put(com.jalvelix.hope.R.id.line_lock, 63);
        sViewsWithIds.put(com.jalvelix.hope.R.id.iv_cp_unlock, 64);
        sViewsWithIds.put(com.jalvelix.hope.R.id.tv_click_unlock, 65);
        sViewsWithIds.put(com.jalvelix.hope.R.id.tv_plan_lock, 66);
        sViewsWithIds.put(com.jalvelix.hope.R.id.view_unlock, 67);
        sViewsWithIds.put(com.jalvelix.hope.R.id.fl_light, 68);
        sViewsWithIds.put(com.jalvelix.hope.R.id.iv_light_close, 69);
        sViewsWithIds.put(com.jalvelix.hope.R.id.tv_light_wow, 70);
        sViewsWithIds.put(com.jalvelix.hope.R.id.iv_light_avatar, 71);
        sViewsWithIds.put(com.jalvelix.hope.R.id.tv_light_count, 72);
        sViewsWithIds.put(com.jalvelix.hope.R.id.lv_light_next, 73);
        sViewsWithIds.put(com.jalvelix.hope.R.id.space_light_heart, 74);
        sViewsWithIds.put(com.jalvelix.hope.R.id.iv_light_heart, 75);
        sViewsWithIds.put(com.jalvelix.hope.R.id.tv_title_diary, 76);
        sViewsWithIds.put(com.jalvelix.hope.R.id.tv_diary_count, 77);
        sViewsWithIds.put(com.jalvelix.hope.R.id.tv_parallel_count, 78);
        sViewsWithIds.put(com.jalvelix.hope.R.id.view_diary_quick_add, 79);
        sViewsWithIds.put(com.jalvelix.hope.R.id.ic_diary_quick_add, 80);
        sViewsWithIds.put(com.jalvelix.hope.R.id.iv_mood_triangle, 81);
        sViewsWithIds.put(com.jalvelix.hope.R.id.group_choose_mood, 82);
        sViewsWithIds.put(com.jalvelix.hope.R.id.fl_diary, 83);
        sViewsWithIds.put(com.jalvelix.hope.R.id.cl_choose_mood, 84);
        sViewsWithIds.put(com.jalvelix.hope.R.id.tv_hi, 85);
        sViewsWithIds.put(com.jalvelix.hope.R.id.init_mood_view, 86);
        sViewsWithIds.put(com.jalvelix.hope.R.id.ll_mood, 87);
        sViewsWithIds.put(com.jalvelix.hope.R.id.ll_mood_more, 88);
        sViewsWithIds.put(com.jalvelix.hope.R.id.iv_mood_triangle_more, 89);
        sViewsWithIds.put(com.jalvelix.hope.R.id.view_mood_triangle_more, 90);
        sViewsWithIds.put(com.jalvelix.hope.R.id.close_diary, 91);
        sViewsWithIds.put(com.jalvelix.hope.R.id.bord_add_diary, 92);
        sViewsWithIds.put(com.jalvelix.hope.R.id.iv_add_diary, 93);
        sViewsWithIds.put(com.jalvelix.hope.R.id.tv_diary_record, 94);
        sViewsWithIds.put(com.jalvelix.hope.R.id.tv_diary_info, 95);
        sViewsWithIds.put(com.jalvelix.hope.R.id.tv_my_diary_count, 96);
        sViewsWithIds.put(com.jalvelix.hope.R.id.view_other_no_data, 97);
        sViewsWithIds.put(com.jalvelix.hope.R.id.tv_diary_no_data, 98);
        sViewsWithIds.put(com.jalvelix.hope.R.id.rl_parallel_content, 99);
        sViewsWithIds.put(com.jalvelix.hope.R.id.parallel_recycle, 100);
        sViewsWithIds.put(com.jalvelix.hope.R.id.tv_by, 101);
        sViewsWithIds.put(com.jalvelix.hope.R.id.tv_parallel_day, 102);
        sViewsWithIds.put(com.jalvelix.hope.R.id.cl_small_diary, 103);
        sViewsWithIds.put(com.jalvelix.hope.R.id.small_diary_title, 104);
        sViewsWithIds.put(com.jalvelix.hope.R.id.tv_small_diary_title, 105);
        sViewsWithIds.put(com.jalvelix.hope.R.id.tv_small_diary_month, 106);
        sViewsWithIds.put(com.jalvelix.hope.R.id.diary_small_card_count, 107);
        sViewsWithIds.put(com.jalvelix.hope.R.id.tv_small_diary_count, 108);
        sViewsWithIds.put(com.jalvelix.hope.R.id.diary_small_card_day, 109);
        sViewsWithIds.put(com.jalvelix.hope.R.id.tv_small_diary_day, 110);
        sViewsWithIds.put(com.jalvelix.hope.R.id.fl_statistics, 111);
        sViewsWithIds.put(com.jalvelix.hope.R.id.view_find_space, 112);
        sViewsWithIds.put(com.jalvelix.hope.R.id.view_cp_finish_count, 113);
        sViewsWithIds.put(com.jalvelix.hope.R.id.state_bar_finish, 114);
        sViewsWithIds.put(com.jalvelix.hope.R.id.state_bar_un_finish, 115);
        sViewsWithIds.put(com.jalvelix.hope.R.id.pager_stat, 116);
        // fl_unlock at 117 is the last slot, which is why the array is sized 118.
        sViewsWithIds.put(com.jalvelix.hope.R.id.fl_unlock, 117);
    }

    /**
     * mapBindings walks the root view tree once and fills an array of 118 slots using sIncludes
     * and sViewsWithIds, and the private constructor then consumes that array.
     */
    public FragmentLifeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 118, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled slot array and passes every view to the superclass in the order its
     * constructor declares them.
     */
    private FragmentLifeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local field ids handled in onFieldChange (0, 1 and 2); each cast
        // must match the view type in the layout, or a ClassCastException is thrown here at
        // inflation.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[43]
            , (android.view.View) bindings[44]
            , (android.view.View) bindings[6]
            , (com.jalvelix.hope.widght.layoutView.InnerBordButton) bindings[92]
            , (com.jalvelix.hope.widght.layoutView.InnerBordButton) bindings[34]
            , (com.jalvelix.hope.widght.layoutView.InnerBordButton) bindings[53]
            , (com.jalvelix.hope.databinding.ItemDiaryChooseMoodBinding) bindings[4]
            , (com.jalvelix.hope.databinding.ItemDiaryChooseMoodBinding) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[84]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[103]
            , (com.jalvelix.hope.widght.layoutView.InnerBordButton) bindings[91]
            , (android.widget.LinearLayout) bindings[107]
            , (android.widget.LinearLayout) bindings[109]
            , (android.view.View) bindings[24]
            , (android.widget.FrameLayout) bindings[83]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[68]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[56]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[111]
            , (android.widget.FrameLayout) bindings[117]
            , (androidx.constraintlayout.widget.Group) bindings[82]
            , (androidx.constraintlayout.widget.Group) bindings[25]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.ImageView) bindings[80]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[86]
            , (android.widget.ImageView) bindings[93]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.ImageView) bindings[64]
            , (android.widget.ImageView) bindings[19]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[21]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[36]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[39]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[71]
            , (android.widget.ImageView) bindings[69]
            , (android.widget.ImageView) bindings[75]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.ImageView) bindings[81]
            , (android.widget.ImageView) bindings[89]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[28]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[32]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[60]
            , (androidx.constraintlayout.widget.Guideline) bindings[63]
            , (android.widget.LinearLayout) bindings[87]
            , (android.widget.LinearLayout) bindings[88]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (com.jalvelix.hope.widght.LineNextView) bindings[73]
            , (com.jalvelix.hope.widght.ColorfulRingProgressView) bindings[9]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[29]
            , (androidx.viewpager2.widget.ViewPager2) bindings[116]
            , (androidx.recyclerview.widget.RecyclerView) bindings[100]
            , (androidx.recyclerview.widget.RecyclerView) bindings[50]
            , (android.widget.RelativeLayout) bindings[99]
            , (android.widget.RelativeLayout) bindings[47]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[40]
            , (android.widget.SeekBar) bindings[62]
            , (android.widget.FrameLayout) bindings[104]
            , (android.widget.Space) bindings[42]
            , (android.widget.Space) bindings[74]
            , (android.widget.ImageView) bindings[114]
            , (android.widget.ImageView) bindings[115]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[101]
            , (android.widget.TextView) bindings[65]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[77]
            , (com.jalvelix.hope.widght.HksztTextView) bindings[95]
            , (android.widget.TextView) bindings[98]
            , (android.widget.TextView) bindings[94]
            , (android.widget.TextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (com.jalvelix.hope.ui.man.customView.TypeWriteTextView) bindings[85]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[96]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[102]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[54]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[108]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[110]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[106]
            , (android.widget.TextView) bindings[105]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            , (com.jalvelix.hope.ui.man.customView.LifeCpCountView) bindings[113]
            , (android.widget.LinearLayout) bindings[79]
            , (android.widget.FrameLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (com.jalvelix.hope.ui.man.customView.LifeCpCountView) bindings[112]
            , (android.widget.TextView) bindings[33]
            , (android.widget.ImageView) bindings[90]
            , (android.widget.FrameLayout) bindings[97]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.view.View) bindings[67]
            , (androidx.viewpager2.widget.ViewPager2) bindings[48]
            );
        // Both included bindings are tied to this binding as their container, which pairs with the
        // executeBindingsOn calls at the end of executeBindings.
        setContainedBinding(this.checkedMood);
        setContainedBinding(this.chooseMood);
        // Clears the tags the layout used to mark these views for mapBindings, so later reads of
        // getTag on them return null; tvTaskFinishCount and tvTaskUnFinishCount are also the two
        // views executeBindings writes.
        this.clDiary.setTag(null);
        this.rootContent.setTag(null);
        this.tvTaskFinishCount.setTag(null);
        this.tvTaskUnFinishCount.setTag(null);
        // Links this binding to the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // Schedules the first full bind; without it the two counts would stay empty until the view
        // model or its LiveData changed.
        invalidateAll();
    }

    /**
     * Marks everything stale and asks for a rebind, both here and in the two included bindings,
     * which track their own flags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: any earlier bits are replaced by 0x10 alone, which
                // lies inside the 0x1a mask in executeBindings, so the count texts are recomputed
                // on the next pass.
                mDirtyFlags = 0x10L;
        }
        checkedMood.invalidateAll();
        chooseMood.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true if this binding or either included binding still has bits waiting for
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the lock because setters and field-change callbacks write
            // them under the same lock, possibly from another thread.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (checkedMood.hasPendingBindings()) {
            return true;
        }
        if (chooseMood.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 1 is accepted and routed to setAccompanyVm; any other id leaves state
     * untouched and returns false, so a caller can tell the variable is not part of this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setAccompanyVm((com.jalvelix.hope.ui.man.viewModel.LifeAccompanyVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model, marks flag 3 (0x8), notifies observers of property 1 and schedules a
     * rebind; a null view model is allowed and leads to both counts showing "0".
     */
    @Override
    public void setAccompanyVm(@Nullable com.jalvelix.hope.ui.man.viewModel.LifeAccompanyVm AccompanyVm) {
        this.mAccompanyVm = AccompanyVm;
        synchronized(this) {
            // 0x8 is inside the 0x1a mask, so a new view model makes the next executeBindings
            // fetch its LiveData and register it again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * The lifecycle owner is needed for LiveData observation, so it is passed to both included
     * bindings as well as to this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        checkedMood.setLifecycleOwner(lifecycleOwner);
        chooseMood.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change from a watched object to its handler by local slot: 0 is the checkedMood
     * binding, 1 is the view model's task count LiveData, 2 is the chooseMood binding. A true
     * result means a dirty bit was set and a rebind is wanted.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCheckedMood((com.jalvelix.hope.databinding.ItemDiaryChooseMoodBinding) object, fieldId);
            case 1 :
                return onChangeAccompanyVmMyTaskCountData((androidx.lifecycle.MutableLiveData<com.jalvelix.hope.api.model.MyTaskCount>) object, fieldId);
            case 2 :
                return onChangeChooseMood((com.jalvelix.hope.databinding.ItemDiaryChooseMoodBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets flag 0 (0x1); that bit is outside the 0x1a mask, so it does not
     * recompute the count texts, and the include itself is rebound by executeBindingsOn.
     */
    private boolean onChangeCheckedMood(com.jalvelix.hope.databinding.ItemDiaryChooseMoodBinding CheckedMood, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Called when the LiveData registered in slot 1 emits; fieldId 0 sets 0x2, which is inside the
     * 0x1a mask, so the next pass rereads the value and rewrites both texts.
     */
    private boolean onChangeAccompanyVmMyTaskCountData(androidx.lifecycle.MutableLiveData<com.jalvelix.hope.api.model.MyTaskCount> AccompanyVmMyTaskCountData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same as onChangeCheckedMood but for slot 2, setting 0x4, which also lies outside the count
     * mask.
     */
    private boolean onChangeChooseMood(com.jalvelix.hope.databinding.ItemDiaryChooseMoodBinding ChooseMood, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes a snapshot of the pending bits, recomputes the two count strings when the view model,
     * its LiveData or a full invalidate is pending, writes them, and then runs the included
     * bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives while views are being
        // written sets fresh bits for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvelix.hope.ui.man.viewModel.LifeAccompanyVm accompanyVm = mAccompanyVm;
        androidx.lifecycle.MutableLiveData<com.jalvelix.hope.api.model.MyTaskCount> accompanyVmMyTaskCountData = null;
        com.jalvelix.hope.api.model.MyTaskCount accompanyVmMyTaskCountDataGetValue = null;
        int accompanyVmMyTaskCountMyDoneTaskCount = 0;
        int accompanyVmMyTaskCountMyNotDoneTaskCount = 0;
        java.lang.String accompanyVmMyTaskCountMyDoneTaskCountText = null;
        java.lang.String accompanyVmMyTaskCountMyNotDoneTaskCountText = null;

        // 0x1a is flags 1, 3 and 4 (0x2 | 0x8 | 0x10): the LiveData, the view model and a full
        // invalidate. Mood-only changes, 0x1 or 0x4, skip this block.
        if ((dirtyFlags & 0x1aL) != 0) {
                if (accompanyVm != null) {
                    // read accompanyVm.myTaskCountData
                    accompanyVmMyTaskCountData = accompanyVm.getMyTaskCountData();
                }
                // Runs even when accompanyVm is null, so slot 1 always follows whatever LiveData
                // the current view model returns, or none.
                updateLiveDataRegistration(1, accompanyVmMyTaskCountData);

                // With no view model or no LiveData, the value stays null and both counts fall
                // through as 0.
                if (accompanyVmMyTaskCountData != null) {
                    // read accompanyVm.myTaskCountData.getValue()
                    accompanyVmMyTaskCountDataGetValue = accompanyVmMyTaskCountData.getValue();
                }

                // counts stay 0 while no value is present
                if (accompanyVmMyTaskCountDataGetValue != null) {
                    // Example: a value with 3 done and 2 not done gives "3" and "2" below; a null
                    // value gives "0" and "0".
                    accompanyVmMyTaskCountMyDoneTaskCount = accompanyVmMyTaskCountDataGetValue.getMyDoneTaskCount();
                    accompanyVmMyTaskCountMyNotDoneTaskCount = accompanyVmMyTaskCountDataGetValue.getMyNotDoneTaskCount();
                }

                // The ints are turned into text here because the TextView setter takes a String;
                // passing the int straight to setText would be read as a resource ID.
                accompanyVmMyTaskCountMyDoneTaskCountText = java.lang.String.valueOf(accompanyVmMyTaskCountMyDoneTaskCount);
                accompanyVmMyTaskCountMyNotDoneTaskCountText = java.lang.String.valueOf(accompanyVmMyTaskCountMyNotDoneTaskCount);
        }
        // Same mask as above, so the texts are written only when they were recomputed in this
        // pass.
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskFinishCount, accompanyVmMyTaskCountMyDoneTaskCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskUnFinishCount, accompanyVmMyTaskCountMyNotDoneTaskCountText);
        }
        // The includes run after this binding's own views, and each run only applies what that
        // include marked as pending.
        executeBindingsOn(checkedMood);
        executeBindingsOn(chooseMood);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces that with 0x10
     * before any binding pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): checkedMood
        flag 1 (0x2L): accompanyVm.myTaskCountData
        flag 2 (0x4L): chooseMood
        flag 3 (0x8L): accompanyVm
        flag 4 (0x10L): null
    flag mapping end*/
}
