/*
 * Binds the alarm screen's layout. It sorts the root view and 65 views that have ids into a
 * 66-slot array, and then passes each slot, cast to its view type, to the superclass constructor.
 * A single dirty-flag word records whether a rebind is pending. The layout declares no variables
 * and no observed fields, so setVariable binds nothing and executeBindings only clears that word.
 * Construction runs mapBindings, then tags the root, then calls invalidateAll, which schedules a
 * first bind pass.
 */
package com.jalvelix.hope.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvelix.hope.R;

@SuppressWarnings("unchecked")
public class ActivityElfCpAlarmBindingImpl extends ActivityElfCpAlarmBinding  {

    /**
     * Null because this layout has no include tags, so mapBindings has no nested bindings to
     * create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root layout,
        // so ids use 1 through 65, each slot at most once. Every slot must stay below the 66
        // passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_close, 1);
        sViewsWithIds.put(R.id.bg_view, 2);
        sViewsWithIds.put(R.id.iv_set, 3);
        sViewsWithIds.put(R.id.center_guide, 4);
        sViewsWithIds.put(R.id.view_disc, 5);
        sViewsWithIds.put(R.id.iv_disc, 6);
        sViewsWithIds.put(R.id.iv_avatar, 7);
        sViewsWithIds.put(R.id.iv_play, 8);
        sViewsWithIds.put(R.id.iv_point, 9);
        sViewsWithIds.put(R.id.iv_praise, 10);
        sViewsWithIds.put(R.id.tv_praise_count, 11);
        sViewsWithIds.put(R.id.view_praise, 12);
        sViewsWithIds.put(R.id.iv_un_like, 13);
        sViewsWithIds.put(R.id.tv_un_like_count, 14);
        sViewsWithIds.put(R.id.view_un_like, 15);
        sViewsWithIds.put(R.id.fl_bottom, 16);
        sViewsWithIds.put(R.id.view_no_qa, 17);
        sViewsWithIds.put(R.id.iv_no_qa_avatar, 18);
        sViewsWithIds.put(R.id.tv_no_qa_name, 19);
        sViewsWithIds.put(R.id.no_qa_next, 20);
        sViewsWithIds.put(R.id.view_qa, 21);
        sViewsWithIds.put(R.id.tv_qa, 22);
        sViewsWithIds.put(R.id.rg_qa, 23);
        sViewsWithIds.put(R.id.rb_1, 24);
        sViewsWithIds.put(R.id.rb_2, 25);
        sViewsWithIds.put(R.id.rb_3, 26);
        sViewsWithIds.put(R.id.already_record, 27);
        sViewsWithIds.put(R.id.view_permission, 28);
        sViewsWithIds.put(R.id.view_guess, 29);
        sViewsWithIds.put(R.id.tv_guess_title, 30);
        sViewsWithIds.put(R.id.iv_guess, 31);
        sViewsWithIds.put(R.id.tv_leaf_count, 32);
        sViewsWithIds.put(R.id.view_me_too, 33);
        sViewsWithIds.put(R.id.tv_me_too_title, 34);
        sViewsWithIds.put(R.id.avatar, 35);
        sViewsWithIds.put(R.id.tv_form_time, 36);
        sViewsWithIds.put(R.id.tv_me_too, 37);
        sViewsWithIds.put(R.id.fl_record_view, 38);
        sViewsWithIds.put(R.id.iv_record_back, 39);
        sViewsWithIds.put(R.id.rl_record, 40);
        sViewsWithIds.put(R.id.shadow_layout, 41);
        sViewsWithIds.put(R.id.iv_my_voice_label, 42);
        sViewsWithIds.put(R.id.tv_record_title, 43);
        sViewsWithIds.put(R.id.tv_recode_remind, 44);
        sViewsWithIds.put(R.id.tv_time, 45);
        sViewsWithIds.put(R.id.fl_ok, 46);
        sViewsWithIds.put(R.id.bg_ok, 47);
        sViewsWithIds.put(R.id.tv_ok, 48);
        sViewsWithIds.put(R.id.fl_delete, 49);
        sViewsWithIds.put(R.id.iv_delete, 50);
        sViewsWithIds.put(R.id.fl_cancel, 51);
        sViewsWithIds.put(R.id.tv_cancel, 52);
        sViewsWithIds.put(R.id.fl_recode, 53);
        sViewsWithIds.put(R.id.circle_progress, 54);
        sViewsWithIds.put(R.id.ic_play, 55);
        sViewsWithIds.put(R.id.tv_record, 56);
        sViewsWithIds.put(R.id.view_set_name, 57);
        sViewsWithIds.put(R.id.tv_set_name_title, 58);
        sViewsWithIds.put(R.id.submit_name, 59);
        sViewsWithIds.put(R.id.et_local_name, 60);
        sViewsWithIds.put(R.id.name_line, 61);
        sViewsWithIds.put(R.id.tv_local_example, 62);
        sViewsWithIds.put(R.id.back_record, 63);
        sViewsWithIds.put(R.id.iv_submit_success, 64);
        // This is the highest slot. Adding an id here means using 66 and raising the array size in
        // the public constructor to 67.
        sViewsWithIds.put(R.id.tv_alarm_content, 65);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Public entry point. It turns the inflated root into the slot array and hands that array to
     * the private constructor.
     */
    public ActivityElfCpAlarmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 66 is the root's slot 0 plus the 65 slots in sViewsWithIds. mapBindings walks
        // the root's view tree and puts each view whose id is listed at its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 66, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled slot array. Each argument's position decides which superclass field it
     * fills, so a wrong index binds the wrong view or throws ClassCastException at the cast.
     */
    private ActivityElfCpAlarmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which matches onFieldChange never
        // reporting a change.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[27]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[35]
            , (android.widget.TextView) bindings[63]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (com.jalvelix.hope.widght.ColorfulRingProgressView) bindings[54]
            , (android.widget.EditText) bindings[60]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[51]
            , (android.widget.FrameLayout) bindings[49]
            , (android.widget.FrameLayout) bindings[46]
            , (android.widget.FrameLayout) bindings[53]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[50]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[42]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[18]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[64]
            , (android.widget.ImageView) bindings[13]
            , (android.view.View) bindings[61]
            , (com.jalvelix.hope.widght.LineNextView) bindings[20]
            , (android.widget.RadioButton) bindings[24]
            , (android.widget.RadioButton) bindings[25]
            , (android.widget.RadioButton) bindings[26]
            , (android.widget.RadioGroup) bindings[23]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.view.View) bindings[41]
            , (android.widget.FrameLayout) bindings[59]
            , (com.jalvelix.hope.widght.HksztTextView) bindings[65]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[1]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[28]
            , (android.view.View) bindings[12]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[57]
            , (android.view.View) bindings[15]
            );
        // Slot 0 always holds the layout's root ConstraintLayout, which mapBindings puts there
        // itself rather than through sViewsWithIds.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the layout put on the root, so later lookups don't read it as unbound
        // layout markup.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind of the same root can find it
        // instead of mapping the tree again.
        setRootTag(root);
        // Sets the dirty flag and asks for a rebind, so the first bind pass runs without the
        // caller asking for it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from racing with executeBindings clearing the flags or
        // hasPendingBindings reading them.
        synchronized(this) {
                // Bit 0 is the only flag, the whole-binding invalidation listed as null in the
                // flag mapping below.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings to run later rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true from construction or invalidateAll until executeBindings resets the flags
        // to zero.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variable id and stores nothing, because the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, as the constructor passes a count of 0, so no change ever marks
        // this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, since there are no expressions to apply to the
        // views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
