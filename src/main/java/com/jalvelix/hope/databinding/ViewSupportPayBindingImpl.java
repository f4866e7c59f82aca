/*
 * Concrete binding for `view_support_pay` that finds every view by id in a single pass and passes
 * them to the abstract parent's constructor. A static table assigns each id a slot number.
 * `mapBindings` walks the view tree once and fills an array by those slots, and the private
 * constructor casts each slot to its field type. The layout has no binding variables or observed
 * fields, so the dirty-flag cycle carries no data. `invalidateAll` marks the binding dirty and
 * `executeBindings` only clears the flag. `hasPendingBindings` reports whether that clear has
 * happened yet.
 */
package com.jalvelix.hope.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvelix.hope.R;

public class ViewSupportPayBindingImpl extends ViewSupportPayBinding  {

    /**
     * Stays null because the layout declares no includes that the mapper must expand as separate
     * bindings. The guide-play view is instead found by id and wrapped by hand in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view resource id to its slot in the bindings array. For example, `R.id.btn_join`
     * maps to 20, so the button lands in `bindings[20]` and becomes `btnJoin`.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 55 with no gaps. Slot 0 is left for the tagged root view, which the
        // mapper places there itself rather than through this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_guide_play, 1);
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.menu_qa, 3);
        sViewsWithIds.put(R.id.iv_top, 4);
        sViewsWithIds.put(R.id.tv_hope_club, 5);
        sViewsWithIds.put(R.id.tv_sub_title, 6);
        sViewsWithIds.put(R.id.cl_center, 7);
        sViewsWithIds.put(R.id.iv_shadow_1, 8);
        sViewsWithIds.put(R.id.cl_card, 9);
        sViewsWithIds.put(R.id.bg_type, 10);
        sViewsWithIds.put(R.id.type_viewpager, 11);
        sViewsWithIds.put(R.id.view_type_title, 12);
        sViewsWithIds.put(R.id.view_type_one, 13);
        sViewsWithIds.put(R.id.view_type_for_ever, 14);
        sViewsWithIds.put(R.id.view_type_diamond, 15);
        sViewsWithIds.put(R.id.view_type_partner, 16);
        sViewsWithIds.put(R.id.bg_shadow_2, 17);
        sViewsWithIds.put(R.id.space_join, 18);
        sViewsWithIds.put(R.id.bg_white, 19);
        sViewsWithIds.put(R.id.btn_join, 20);
        sViewsWithIds.put(R.id.load_view, 21);
        sViewsWithIds.put(R.id.vip_accept, 22);
        sViewsWithIds.put(R.id.cb_agreement, 23);
        sViewsWithIds.put(R.id.vip_agreement, 24);
        sViewsWithIds.put(R.id.vip_subscribe_agreement, 25);
        sViewsWithIds.put(R.id.gift_card, 26);
        sViewsWithIds.put(R.id.ll_coupon_count, 27);
        sViewsWithIds.put(R.id.iv_coupon_count, 28);
        sViewsWithIds.put(R.id.tv_coupon, 29);
        sViewsWithIds.put(R.id.tv_coupon_count, 30);
        sViewsWithIds.put(R.id.tv_coupon_count_num, 31);
        sViewsWithIds.put(R.id.ll_location_count, 32);
        sViewsWithIds.put(R.id.iv_location_count, 33);
        sViewsWithIds.put(R.id.tv_location, 34);
        sViewsWithIds.put(R.id.tv_location_count, 35);
        sViewsWithIds.put(R.id.tv_location_count_num, 36);
        sViewsWithIds.put(R.id.iv_gift_top_line, 37);
        sViewsWithIds.put(R.id.tv_gift, 38);
        sViewsWithIds.put(R.id.iv_gift_bottom_line, 39);
        sViewsWithIds.put(R.id.tv_gift_price, 40);
        sViewsWithIds.put(R.id.center_card, 41);
        sViewsWithIds.put(R.id.view_invite_user, 42);
        sViewsWithIds.put(R.id.tv_award, 43);
        sViewsWithIds.put(R.id.tv_invite_code, 44);
        sViewsWithIds.put(R.id.award_line, 45);
        sViewsWithIds.put(R.id.view_hope_grow, 46);
        sViewsWithIds.put(R.id.tv_grow, 47);
        sViewsWithIds.put(R.id.tv_mitigate, 48);
        sViewsWithIds.put(R.id.tv_mitigate_count, 49);
        sViewsWithIds.put(R.id.club_privilege_view, 50);
        sViewsWithIds.put(R.id.tv_email, 51);
        sViewsWithIds.put(R.id.camp_feed_back, 52);
        sViewsWithIds.put(R.id.rv_feed_back, 53);
        sViewsWithIds.put(R.id.tv_bottom_remind, 54);
        sViewsWithIds.put(R.id.balloon_view, 55);
    }

    public ViewSupportPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 56 covers the root in slot 0 plus the 55 id slots in the table. It
        // must stay larger than the highest slot number, or mapping a view would index past the
        // end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }
    /**
     * Keeps the array-taking constructor private, so callers cannot supply an array whose slot
     * layout differs from `sViewsWithIds`.
     */
    private ViewSupportPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, which matches `onFieldChange` never reacting. The
        // argument order follows the parent constructor, not slot order. For example, the first
        // view argument is `bindings[45]` because `awardLine` sorts first by name.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[45]
            , (com.jalvelix.hope.ui.welfare.widget.AnniversaryBalloonView) bindings[55]
            , (com.jalvelix.hope.widght.ResizableImageView) bindings[17]
            , (com.jalvelix.hope.widght.ResizableImageView) bindings[10]
            , (android.view.View) bindings[19]
            , (com.jalvelix.hope.widght.LineNextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[52]
            , (android.widget.CheckBox) bindings[23]
            , (com.jalvelix.hope.widght.ShadowLayout) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.jalvelix.hope.ui.pay.widget.HopeClubPrivilegeView) bindings[50]
            , (com.jalvelix.hope.widght.ShadowLayout) bindings[26]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[33]
            , (com.jalvelix.hope.widght.ResizableImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (android.widget.ProgressBar) bindings[21]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[53]
            , (android.widget.Space) bindings[18]
            , (com.jalvelix.hope.widght.MyTitleBar) bindings[2]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[11]
            , bindings[1] != null ? com.jalvelix.hope.databinding.GuideVoicePlayViewBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.FrameLayout) bindings[46]
            , (android.widget.FrameLayout) bindings[42]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[16]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            );
        // Clears the tag on the root view (slot 0), removing the layout marker once mapping is
        // done.
        this.rlNeedPay.setTag(null);
        // Stores this binding on the root view, so a later `bind` call on the same view can find
        // it.
        setRootTag(root);
        // Moves the dirty flags from their all-ones start value to the single "everything" bit and
        // schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets the flags under the instance lock because `executeBindings` clears them under the
        // same lock, possibly on another thread. `requestRebind` runs after the block so
        // scheduling happens outside the lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that writes them. Any nonzero value, including the
        // initial all-ones value before `invalidateAll` runs, means a rebind is still due.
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
        // Always returns false, since the parent was told there are 0 observable fields and so
        // there is nothing to mark dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags to 0, because no expressions or variables in this layout need
        // pushing into views. After this runs, `hasPendingBindings` returns false until
        // `invalidateAll` is called again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
