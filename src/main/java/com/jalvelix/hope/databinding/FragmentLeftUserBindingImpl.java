/*
 * Binds the left user panel layout to a UserViewModel, but only the nickname text view actually
 * follows data; every other view is just looked up and exposed as a field. The static table maps
 * view ids to slots in the array that mapBindings fills, and the constructor casts those slots
 * into the base class's view fields. Setting the view model, or a change in the user LiveData it
 * exposes, sets bits in mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits, re-registers the LiveData observer and writes the nickname. All reads and writes of
 * the dirty flags happen under the instance lock, so bits set by setters and observers are not
 * lost.
 */
package com.jalvelix.hope.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvelix.hope.R;
import com.jalvelix.hope.ui.user.viewModel.UserViewModel;

/**
 * Bit 0x1 marks a change in the observed user value, 0x2 a new view model and 0x4 a full
 * invalidation; executeBindings treats all three the same way.
 */
public class FragmentLeftUserBindingImpl extends FragmentLeftUserBinding  {

    /**
     * Null means mapBindings is given no included layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Each entry pairs a view id with its slot in the 65-entry bindings array. The slots start
        // at 2 because slot 0 holds the root FrameLayout and slot 1 the nickname TextView, and
        // both are found by tag rather than by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_content, 2);
        sViewsWithIds.put(R.id.blur_view, 3);
        sViewsWithIds.put(R.id.view_mask, 4);
        sViewsWithIds.put(R.id.space_top, 5);
        sViewsWithIds.put(R.id.fl_top_bar, 6);
        sViewsWithIds.put(R.id.iv_back, 7);
        sViewsWithIds.put(R.id.iv_share, 8);
        sViewsWithIds.put(R.id.iv_activity_set, 9);
        sViewsWithIds.put(R.id.view_click_user, 10);
        sViewsWithIds.put(R.id.iv_cat_medal, 11);
        sViewsWithIds.put(R.id.iv_user_avatar, 12);
        sViewsWithIds.put(R.id.ic_arrow, 13);
        sViewsWithIds.put(R.id.space_is_vip, 14);
        sViewsWithIds.put(R.id.iv_is_vip, 15);
        sViewsWithIds.put(R.id.tv_age_job, 16);
        sViewsWithIds.put(R.id.iv_sex, 17);
        sViewsWithIds.put(R.id.space_vip, 18);
        sViewsWithIds.put(R.id.iv_mbti, 19);
        sViewsWithIds.put(R.id.iv_nine_type, 20);
        sViewsWithIds.put(R.id.tv_mbti, 21);
        sViewsWithIds.put(R.id.tv_nine, 22);
        sViewsWithIds.put(R.id.tv_mbti_test, 23);
        sViewsWithIds.put(R.id.tv_nine_test, 24);
        sViewsWithIds.put(R.id.cl_vip, 25);
        sViewsWithIds.put(R.id.iv_crown, 26);
        sViewsWithIds.put(R.id.tv_hope_club, 27);
        sViewsWithIds.put(R.id.ll_vip_type, 28);
        sViewsWithIds.put(R.id.tv_vip_type, 29);
        sViewsWithIds.put(R.id.tv_join_vip, 30);
        sViewsWithIds.put(R.id.tv_vip_time, 31);
        sViewsWithIds.put(R.id.partner_money, 32);
        sViewsWithIds.put(R.id.click_partner_money, 33);
        sViewsWithIds.put(R.id.tv_partner, 34);
        sViewsWithIds.put(R.id.ll_wealth, 35);
        sViewsWithIds.put(R.id.uc_juju, 36);
        sViewsWithIds.put(R.id.uc_coupon, 37);
        sViewsWithIds.put(R.id.uc_location, 38);
        sViewsWithIds.put(R.id.uc_leaf, 39);
        sViewsWithIds.put(R.id.uc_hope_coin, 40);
        sViewsWithIds.put(R.id.view_user_line, 41);
        sViewsWithIds.put(R.id.scroll_view, 42);
        sViewsWithIds.put(R.id.ll_user_menu, 43);
        sViewsWithIds.put(R.id.menu_hope_story, 44);
        sViewsWithIds.put(R.id.menu_shop, 45);
        sViewsWithIds.put(R.id.view_shop_coupon, 46);
        sViewsWithIds.put(R.id.bg_shop_coupon, 47);
        sViewsWithIds.put(R.id.tv_coupon_money, 48);
        sViewsWithIds.put(R.id.tv_coupon_date, 49);
        sViewsWithIds.put(R.id.menu_faq, 50);
        sViewsWithIds.put(R.id.menu_feed_back, 51);
        sViewsWithIds.put(R.id.iv_message, 52);
        sViewsWithIds.put(R.id.view_message, 53);
        sViewsWithIds.put(R.id.view_menu_bottom, 54);
        sViewsWithIds.put(R.id.menu_bind_other, 55);
        sViewsWithIds.put(R.id.iv_bind_wx, 56);
        sViewsWithIds.put(R.id.iv_bind_qq, 57);
        sViewsWithIds.put(R.id.menu_cooperation, 58);
        sViewsWithIds.put(R.id.iv_cooperation, 59);
        sViewsWithIds.put(R.id.tv_cooperation, 60);
        sViewsWithIds.put(R.id.menu_link, 61);
        sViewsWithIds.put(R.id.tv_serve, 62);
        sViewsWithIds.put(R.id.tv_privacy, 63);
        sViewsWithIds.put(R.id.main_guide, 64);
    }

    // dirty flag: 0x1 userViewModel.user, 0x2 userViewModel, 0x4 invalidate all
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the view tree under root and fills slots 0 to 64, using sViewsWithIds to
     * place views found by id.
     */
    public FragmentLeftUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 65, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed to super is the number of observable local fields, which is the single LiveData
     * slot with id 0 that executeBindings registers.
     */
    private FragmentLeftUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[47]
            , (com.jalvelix.hope.widght.BlurringView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.view.View) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[8]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[35]
            , (com.jalvelix.hope.ui.man.customView.MainGuiView) bindings[64]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.LinearLayout) bindings[45]
            , (com.jalvelix.hope.widght.layoutView.PartnerMoneyView) bindings[32]
            , (androidx.core.widget.NestedScrollView) bindings[42]
            , (android.widget.Space) bindings[14]
            , (android.widget.Space) bindings[5]
            , (android.widget.Space) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[49]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[62]
            , (com.jalvelix.hope.ui.user.customView.VipTimeTextView) bindings[31]
            , (android.widget.TextView) bindings[29]
            , (com.jalvelix.hope.ui.user.widget.UserCouponView) bindings[37]
            , (com.jalvelix.hope.ui.user.widget.UserCouponView) bindings[40]
            , (com.jalvelix.hope.ui.user.widget.UserCouponView) bindings[36]
            , (com.jalvelix.hope.ui.user.widget.UserCouponView) bindings[39]
            , (com.jalvelix.hope.ui.user.widget.UserCouponView) bindings[38]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[54]
            , (android.view.View) bindings[53]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (android.view.View) bindings[41]
            );
        // The root and the nickname view were found through their layout tags, so those tags are
        // cleared once the views are mapped.
        this.flUserContent.setTag(null);
        this.tvNickName.setTag(null);
        // Stores this binding on the root view so the data binding utilities can find it from that
        // view later.
        setRootTag(root);
        // Forces a first pass even if no view model is ever set; with a null view model, that pass
        // writes a null nickname.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x4 alone already passes the 0x7 mask test
                // in executeBindings, so the earlier bits do not need to be kept.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field holds before
            // the constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 4 is the userViewModel property, the same id that setUserViewModel passes to
        // notifyPropertyChanged. Any other id leaves the state untouched and returns false.
        if (4 == variableId) {
            setUserViewModel((UserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserViewModel(@Nullable UserViewModel UserViewModel) {
        // The new reference is stored before the flag is set, so the rebind reads it. Observing
        // its user LiveData begins only in executeBindings, not here.
        this.mUserViewModel = UserViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners on this binding that property 4 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the slot registered through updateLiveDataRegistration(0, ...).
        // Returning true tells the base class the flags changed, so it requests a rebind; unknown
        // slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeUserViewModelUser((androidx.lifecycle.MutableLiveData<com.jalvelix.hope.api.model.User>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserViewModelUser(androidx.lifecycle.MutableLiveData<com.jalvelix.hope.api.model.User> UserViewModelUser, int fieldId) {
        // LiveData reports its changes with field id 0 for the whole value; any other id is
        // ignored and leaves the flags as they were.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing under the lock means a change that arrives while
            // binding runs sets fresh bits and triggers a later pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<com.jalvelix.hope.api.model.User> userViewModelUser = null;
        com.jalvelix.hope.ui.user.viewModel.UserViewModel userViewModel = mUserViewModel;
        java.lang.String userViewModelUserGetValueNickName = null;
        com.jalvelix.hope.api.model.User userViewModelUserGetValue = null;

        // The 0x7 mask covers all three bits. For example, after the user LiveData emits, the
        // flags are 0x1, and 0x1 & 0x7 = 1, so the chain is read again.
        if ((dirtyFlags & 0x7L) != 0) {



                // Each link in the chain is null-checked. A missing view model, LiveData or user
                // value leaves the nickname null rather than throwing.
                if (userViewModel != null) {
                    // read userViewModel.user
                    userViewModelUser = userViewModel.getUser();
                }
                // This runs even when the value is null, so replacing or clearing the view model
                // stops observation of the old LiveData, and slot 0 then tracks only the current
                // one.
                updateLiveDataRegistration(0, userViewModelUser);


                if (userViewModelUser != null) {
                    // read userViewModel.user.getValue()
                    userViewModelUserGetValue = userViewModelUser.getValue();
                }


                if (userViewModelUserGetValue != null) {
                    // read userViewModel.user.getValue().nickName
                    userViewModelUserGetValueNickName = userViewModelUserGetValue.getNickName();
                }
        }
        // This uses the same mask as the read above, so the text is written on exactly the passes
        // that re-read the chain; a null nickname is passed on to the adapter as it is.
        if ((dirtyFlags & 0x7L) != 0) {

            // The TextViewBindingAdapter compares the new value with the current text and skips
            // setting it when the contents are unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickName, userViewModelUserGetValueNickName);
        }
    }
}
