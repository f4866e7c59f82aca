/*
 * Keeps typed references to the views of a layout whose root is a ScrollView. One scan of the view
 * tree fills a 24-slot array, with slot 0 for the root and slots 1 to 23 for the views listed by
 * id below. The constructor hands those views to the parent class, tags the root and schedules a
 * first pass. No variables or expressions are bound, so the only state is a dirty flag, read and
 * written under the instance lock.
 */
package com.jalvelix.hope.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvelix.hope.R;

public class ActivityElfCpSetBindingImpl extends ActivityElfCpSetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. For example, mapBindings puts the
        // view with id content into bindings[1] and the one with id tv_custom_status into
        // bindings[23].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.tv_choose, 3);
        sViewsWithIds.put(R.id.tv_remind, 4);
        sViewsWithIds.put(R.id.cl_choose_mood, 5);
        sViewsWithIds.put(R.id.card_cute, 6);
        sViewsWithIds.put(R.id.card_cool, 7);
        sViewsWithIds.put(R.id.card_lively, 8);
        sViewsWithIds.put(R.id.top_circle, 9);
        sViewsWithIds.put(R.id.view_line, 10);
        sViewsWithIds.put(R.id.bottom_circle, 11);
        sViewsWithIds.put(R.id.iv_elf, 12);
        sViewsWithIds.put(R.id.elf_name_line, 13);
        sViewsWithIds.put(R.id.et_elf_name, 14);
        sViewsWithIds.put(R.id.iv_edit_elf, 15);
        sViewsWithIds.put(R.id.view_edit_elf, 16);
        sViewsWithIds.put(R.id.btn_elf_submit, 17);
        sViewsWithIds.put(R.id.iv_user_avatar, 18);
        sViewsWithIds.put(R.id.user_name_line, 19);
        sViewsWithIds.put(R.id.et_user_name, 20);
        sViewsWithIds.put(R.id.iv_edit_user, 21);
        sViewsWithIds.put(R.id.iv_bg_custom, 22);
        sViewsWithIds.put(R.id.tv_custom_status, 23);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityElfCpSetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the array size: the root slot plus the 23 id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityElfCpSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order, so the first
        // view passed is bindings[11], the bottom_circle view. The 0 means no observable fields
        // are watched.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (com.jalvelix.hope.ui.elfcp.customview.ElfModelCard) bindings[7]
            , (com.jalvelix.hope.ui.elfcp.customview.ElfModelCard) bindings[6]
            , (com.jalvelix.hope.ui.elfcp.customview.ElfModelCard) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[13]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[18]
            , (com.jalvelix.hope.widght.MyTitleBar) bindings[2]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[10]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // setRootTag then stores this binding on the root view, so the binding can later be found
        // from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // By this point the field initializer has set every bit. invalidateAll narrows the flags
        // to 0x1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. Any nonzero value makes hasPendingBindings report true
                // until executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        return false;
    }

    @Override
    protected void executeBindings() {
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
