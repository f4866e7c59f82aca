/*
 * Holds typed references to the views of the home screen layout and drives its data-binding
 * lifecycle. The static id table maps 50 view ids to slots in an array that mapBindings fills by
 * walking the view tree. The private constructor then casts each slot into the matching superclass
 * field and binds the included layout found at slot 2. There are no variables and no observed
 * fields, so rebinding only toggles a single dirty flag: invalidateAll sets it, executeBindings
 * clears it, and hasPendingBindings reports it.
 */
package com.jalvelix.hope.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelix.hope.R;
import com.jalvelix.hope.ui.man.customView.HomeRoundLayout;
import com.jalvelix.hope.widght.ClockPasswordView;
import com.jalvelix.hope.widght.ClockView;
import com.jalvelix.hope.widght.NewGuidelineView;
import com.jalvelix.hope.widght.OneYearLine;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 3 through 52, and slots 0 to 2 have no entry here. That is why
        // mapBindings is asked for 53 slots: 50 mapped ids plus 3 unmapped slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg_noise_mask, 3);
        sViewsWithIds.put(R.id.base_line, 4);
        sViewsWithIds.put(R.id.rl_top, 5);
        sViewsWithIds.put(R.id.rl_sign, 6);
        sViewsWithIds.put(R.id.rl_task, 7);
        sViewsWithIds.put(R.id.iv_good_luck, 8);
        sViewsWithIds.put(R.id.rl_location_and_system, 9);
        sViewsWithIds.put(R.id.clock_sign_time, 10);
        sViewsWithIds.put(R.id.clock_stay_time, 11);
        sViewsWithIds.put(R.id.center, 12);
        sViewsWithIds.put(R.id.fl_attendance, 13);
        sViewsWithIds.put(R.id.bg_map_view, 14);
        sViewsWithIds.put(R.id.cl_sand_lock, 15);
        sViewsWithIds.put(R.id.space_top, 16);
        sViewsWithIds.put(R.id.iv_sand_lock_left, 17);
        sViewsWithIds.put(R.id.iv_sand_lock_right, 18);
        sViewsWithIds.put(R.id.iv_pigment, 19);
        sViewsWithIds.put(R.id.space_center_bottom, 20);
        sViewsWithIds.put(R.id.space_center, 21);
        sViewsWithIds.put(R.id.iv_top_sand, 22);
        sViewsWithIds.put(R.id.iv_medal, 23);
        sViewsWithIds.put(R.id.iv_sand, 24);
        sViewsWithIds.put(R.id.ll_time_line, 25);
        sViewsWithIds.put(R.id.one_year_line, 26);
        sViewsWithIds.put(R.id.tv_time_line, 27);
        sViewsWithIds.put(R.id.iv_magazine, 28);
        sViewsWithIds.put(R.id.iv_location, 29);
        sViewsWithIds.put(R.id.iv_location_point, 30);
        sViewsWithIds.put(R.id.tv_rank_vivo, 31);
        sViewsWithIds.put(R.id.vew_location_foot, 32);
        sViewsWithIds.put(R.id.tv_vivo, 33);
        sViewsWithIds.put(R.id.elf_task, 34);
        sViewsWithIds.put(R.id.space_task, 35);
        sViewsWithIds.put(R.id.horizontal_scroll, 36);
        sViewsWithIds.put(R.id.ll_move, 37);
        sViewsWithIds.put(R.id.em_rv_newbie, 38);
        sViewsWithIds.put(R.id.rl_home_mask, 39);
        sViewsWithIds.put(R.id.iv_newbie_task, 40);
        sViewsWithIds.put(R.id.home_round, 41);
        sViewsWithIds.put(R.id.blur_view, 42);
        sViewsWithIds.put(R.id.view_mask, 43);
        sViewsWithIds.put(R.id.ll_menu_list, 44);
        sViewsWithIds.put(R.id.menu_hope, 45);
        sViewsWithIds.put(R.id.menu_dig, 46);
        sViewsWithIds.put(R.id.menu_location, 47);
        sViewsWithIds.put(R.id.menu_srar, 48);
        sViewsWithIds.put(R.id.menu_asmr, 49);
        sViewsWithIds.put(R.id.recycler_city, 50);
        sViewsWithIds.put(R.id.view_show_bottom, 51);
        sViewsWithIds.put(R.id.right_draw, 52);
    }
    /**
     * Binding for the layout included at slot 2; it stays null when mapBindings left that slot
     * empty.
     */
    @Nullable
    private final ViewHomeDiaryMoodBinding mboundView1;

    public FragmentHomeBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The third argument 0 passed to super below is the count of observed local fields, which
        // matches the empty switch in onFieldChange.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast index must match the id table; for example bindings[4] is base_line and
     * bindings[52] is right_draw. The argument order must follow the superclass constructor's
     * parameter order, or views land in the wrong fields or fail the cast.
     */
    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[4]
            , (ImageView) bindings[14]
            , (ImageView) bindings[3]
            , (ImageView) bindings[42]
            , (RelativeLayout) bindings[12]
            , (ConstraintLayout) bindings[15]
            , (ClockPasswordView) bindings[10]
            , (ClockView) bindings[11]
            , (RelativeLayout) bindings[0]
            , (NewGuidelineView) bindings[34]
            , (FrameLayout) bindings[13]
            , (FrameLayout) bindings[1]
            , (HomeRoundLayout) bindings[41]
            , (HorizontalScrollView) bindings[36]
            , (ImageView) bindings[8]
            , (ImageView) bindings[29]
            , (View) bindings[30]
            , (ImageView) bindings[28]
            , (ImageView) bindings[23]
            , (ImageView) bindings[52]
            , (ImageView) bindings[40]
            , (ImageView) bindings[19]
            , (ImageView) bindings[24]
            , (ImageView) bindings[17]
            , (ImageView) bindings[18]
            , (ImageView) bindings[22]
            , (LinearLayout) bindings[44]
            , (LinearLayout) bindings[37]
            , (LinearLayout) bindings[25]
            , (TextView) bindings[49]
            , (TextView) bindings[46]
            , (TextView) bindings[45]
            , (TextView) bindings[47]
            , (TextView) bindings[48]
            , (OneYearLine) bindings[26]
            , (RecyclerView) bindings[38]
            , (RecyclerView) bindings[50]
            , (RelativeLayout) bindings[39]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[5]
            , (Space) bindings[21]
            , (Space) bindings[20]
            , (Space) bindings[35]
            , (Space) bindings[16]
            , (TextView) bindings[31]
            , (TextView) bindings[27]
            , (TextView) bindings[7]
            , (TextView) bindings[33]
            , (View) bindings[32]
            , (View) bindings[9]
            , (View) bindings[43]
            , (ImageView) bindings[51]
            );
        // Clears the plain tags of slots 0 and 1 once mapping has read them; setRootTag then
        // attaches this binding to the root view.
        this.drawerLayout.setTag(null);
        this.flRecycle.setTag(null);
        // Binds the included layout only when its view was found, so a layout variant without it
        // yields a null field instead of an exception.
        this.mboundView1 = bindings[2] != null ? ViewHomeDiaryMoodBinding.bind((View) bindings[2]) : null;
        setRootTag(root);
        // Marks the binding dirty so the first frame schedules a binding pass; this also replaces
        // the all-ones initial value of mDirtyFlags with the single bit 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes to mDirtyFlags share this object's lock with hasPendingBindings and
        // executeBindings, so a rebind on the UI thread sees a consistent flag.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from invalidateAll until the next executeBindings, and false afterwards.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * No variables are declared here; the value is ignored and true is returned for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No fields are observed, so no case exists and a field change never requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * There are no expressions to write into views, so a binding pass only resets the flags, which
     * makes hasPendingBindings return false.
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
