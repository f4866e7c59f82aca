/*
 * Concrete data binding for popup_diary_to_narrate. A static table gives each of twenty-eight view
 * ids a slot from 1 to 28. The public constructor asks mapBindings to walk the root and fill a
 * 29-slot array, with slot 0 for the root, and the private constructor casts each slot into the
 * matching superclass field. The layout declares no variables or observable fields, so the
 * dirty-flag methods only track whether a rebind is pending, and executeBindings changes no views.
 */
package com.jalvelix.hope.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvelix.hope.R;

public class PopupDiaryToNarrateBindingImpl extends PopupDiaryToNarrateBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings has no included bindings
     * to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must match the indexes cast in the private constructor: R.id.bottom_content
        // maps to 7, and bindings[7] is what becomes bottomContent. Renumbering one side alone
        // would hand a field the wrong view or throw ClassCastException.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_top, 1);
        sViewsWithIds.put(R.id.cl_narrate, 2);
        sViewsWithIds.put(R.id.ll_qa, 3);
        sViewsWithIds.put(R.id.qa_round, 4);
        sViewsWithIds.put(R.id.tv_qa, 5);
        sViewsWithIds.put(R.id.label_qa_remind, 6);
        sViewsWithIds.put(R.id.bottom_content, 7);
        sViewsWithIds.put(R.id.cl_second_person, 8);
        sViewsWithIds.put(R.id.iv_second_person, 9);
        sViewsWithIds.put(R.id.label_second, 10);
        sViewsWithIds.put(R.id.cl_three_person, 11);
        sViewsWithIds.put(R.id.iv_three_person, 12);
        sViewsWithIds.put(R.id.label_three, 13);
        sViewsWithIds.put(R.id.tv_name, 14);
        sViewsWithIds.put(R.id.btn_narrate, 15);
        sViewsWithIds.put(R.id.iv_narrate, 16);
        sViewsWithIds.put(R.id.label_narrate, 17);
        sViewsWithIds.put(R.id.ll_reset, 18);
        sViewsWithIds.put(R.id.iv_rest, 19);
        sViewsWithIds.put(R.id.tv_reset, 20);
        sViewsWithIds.put(R.id.cl_set_name, 21);
        sViewsWithIds.put(R.id.tv_set_name_title, 22);
        sViewsWithIds.put(R.id.iv_set_name_back, 23);
        sViewsWithIds.put(R.id.et_name, 24);
        sViewsWithIds.put(R.id.btn_sure_name, 25);
        sViewsWithIds.put(R.id.iv_name_edit, 26);
        sViewsWithIds.put(R.id.name_line, 27);
        sViewsWithIds.put(R.id.flow_tag, 28);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public PopupDiaryToNarrateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the array size: the root in slot 0 plus the 28 slots listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private PopupDiaryToNarrateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, since no observable fields are tracked. The arguments
        // follow the superclass parameter order, not slot order, which is why the indexes jump
        // about.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.Button) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.EditText) bindings[24]
            , (com.jalvelix.hope.widght.SQLFlowLayout) bindings[28]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (com.jalvelix.hope.widght.ShadowLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[18]
            , (android.view.View) bindings[27]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[1]
            );
        // bindings[0] is the root itself as stored by mapBindings. The cast assumes the layout's
        // root is a ConstraintLayout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root layout. setRootTag then records this binding on the root view
        // so it can later be found from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, after every field is set. Java runs the field initializer of mDirtyFlags
        // right after super returns, so the all-ones value is in place here and invalidateAll
        // overwrites it with 1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which invalidateAll, hasPendingBindings and executeBindings
        // all read or write and may reach from different threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. After executeBindings stores 0, this returns false
            // until invalidateAll runs again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, and every id, known or not, reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags; with no variables there are no view values to update.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll call replaces this with 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
