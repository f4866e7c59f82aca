/*
 * Builds the concrete binding for activity_user_info2. mapBindings fills a 42-slot array in one
 * walk of the tree, and the private constructor casts slots 1 to 41 into the superclass's view
 * fields. The binding accepts a single variable, viewModel, through setVariable or setViewModel.
 * Two dirty bits are kept: bit 0 marks a viewModel change and bit 1 marks a full invalidation.
 * executeBindings clears both bits without writing to any view.
 */
package com.jalvelix.hope.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvelix.hope.BR;
import com.jalvelix.hope.R;

/**
 * Binding for activity_user_info2. It stores its ViewModel and binds nothing from it; its job is to
 * hand out typed references to the views.
 */
public class ActivityUserInfo2BindingImpl extends ActivityUserInfo2Binding {

    /**
     * Null means no included layouts need bindings of their own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings fills.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the others are found by id.
        sViewsWithIds = new SparseIntArray();
        // Slots run from 1 to 41 in this table, and each number must match the bindings[] index
        // cast for that view in the private constructor.
        sViewsWithIds.put(R.id.avatar_container, 1);
        sViewsWithIds.put(R.id.box_mbti, 2);
        sViewsWithIds.put(R.id.box_nine, 3);
        sViewsWithIds.put(R.id.box_user, 4);
        sViewsWithIds.put(R.id.gender_group, 5);
        sViewsWithIds.put(R.id.iv_avatar, 6);
        sViewsWithIds.put(R.id.iv_full_user_info, 7);
        sViewsWithIds.put(R.id.iv_sex, 8);
        sViewsWithIds.put(R.id.label_birthday, 9);
        sViewsWithIds.put(R.id.label_full_remind, 10);
        sViewsWithIds.put(R.id.label_job, 11);
        sViewsWithIds.put(R.id.label_sex, 12);
        sViewsWithIds.put(R.id.ll_birthday, 13);
        sViewsWithIds.put(R.id.ll_sex, 14);
        sViewsWithIds.put(R.id.ll_test, 15);
        sViewsWithIds.put(R.id.ll_time, 16);
        sViewsWithIds.put(R.id.ll_virtual_avatar, 17);
        sViewsWithIds.put(R.id.menu_jobs, 18);
        sViewsWithIds.put(R.id.menu_nick_name, 19);
        sViewsWithIds.put(R.id.menu_sex_birth, 20);
        sViewsWithIds.put(R.id.menu_sign, 21);
        sViewsWithIds.put(R.id.menu_update_mobile, 22);
        sViewsWithIds.put(R.id.menu_update_pwd, 23);
        sViewsWithIds.put(R.id.menu_virtual, 24);
        sViewsWithIds.put(R.id.nick_name, 25);
        sViewsWithIds.put(R.id.nick_name_length, 26);
        sViewsWithIds.put(R.id.phone_number, 27);
        sViewsWithIds.put(R.id.sign_length, 28);
        sViewsWithIds.put(R.id.title_bar, 29);
        sViewsWithIds.put(R.id.tv_avatar_no_null, 30);
        sViewsWithIds.put(R.id.tv_date_count, 31);
        sViewsWithIds.put(R.id.tv_day, 32);
        sViewsWithIds.put(R.id.tv_exit, 33);
        sViewsWithIds.put(R.id.tv_hoper_id, 34);
        sViewsWithIds.put(R.id.tv_jobs, 35);
        sViewsWithIds.put(R.id.tv_month, 36);
        sViewsWithIds.put(R.id.tv_sex, 37);
        sViewsWithIds.put(R.id.tv_sign, 38);
        sViewsWithIds.put(R.id.tv_success, 39);
        sViewsWithIds.put(R.id.tv_year, 40);
        sViewsWithIds.put(R.id.view_avatar, 41);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public ActivityUserInfo2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 42 is one slot for the root plus the 41 ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    /**
     * The arguments follow the superclass constructor's order, not the slot order of the table; if
     * a cast type differs from the view actually in the layout, a ClassCastException is thrown
     * here.
     */
    private ActivityUserInfo2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0: no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.jalvelix.hope.ui.user.customView.UserTraitBoxView) bindings[2]
            , (com.jalvelix.hope.ui.user.customView.UserTraitBoxView) bindings[3]
            , (com.jalvelix.hope.ui.user.customView.UserTraitBoxView) bindings[4]
            , (android.widget.RadioGroup) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (com.jalvelix.hope.widght.MyTitleBar) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.view.View) bindings[41]
            );
        // The root in slot 0 is a NestedScrollView and is kept in its own field instead of being
        // passed to the superclass.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag read during mapping; setRootTag then records this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones starting value becomes 0x2L.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is flag 1, the invalidate-all bit; flag 0 is reserved for viewModel, so
                // invalidating does not mark the model as changed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Example: right after construction the flags are 0x2, so this returns true until
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is handled; a non-null value that is not a UserViewModel makes the
        // cast throw.
        if (BR.viewModel == variableId) {
            setViewModel((com.jalvelix.hope.ui.user.viewModel.UserViewModel) variable);
        }
        else {
            // Any other id returns false, so a caller can tell that this binding has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, marks bit 0 dirty, notifies observers and schedules a rebind; a null model
     * is stored like any other value.
     */
    public void setViewModel(@Nullable com.jalvelix.hope.ui.user.viewModel.UserViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // The OR keeps an invalidate-all bit that is already set: 0x2 | 0x1 gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        // ViewDataBinding is observable, so listeners registered on this binding hear of the
        // viewModel property change.
        notifyPropertyChanged(BR.viewModel);
        // Requests that executeBindings run, where the new flags are consumed.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Example: flags of 0x3 are read and reset to 0 under the lock, after which
            // hasPendingBindings returns false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
