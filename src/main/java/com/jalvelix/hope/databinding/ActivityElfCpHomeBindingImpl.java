/*
 * Builds the activity_elf_cp_home binding by mapping the layout's views into one 48-slot array and
 * passing the slots, cast to their types, to the superclass constructor. The layout binds no
 * expressions of its own, so its work is to forward invalidation, lifecycle owner and execution to
 * the two included bindings, modelView and talkView. mDirtyFlags is the shared state. onChange
 * handlers set bit 0x1 or 0x2 when an included binding reports a full change, invalidateAll sets
 * 0x4, and executeBindings clears them before running the nested bindings. hasPendingBindings
 * reads the same flags plus the nested bindings' own state.
 */
package com.jalvelix.hope.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvelix.hope.BR;
import com.jalvelix.hope.R;

public class ActivityElfCpHomeBindingImpl extends ActivityElfCpHomeBinding {

    /**
     * Describes which slots hold included layouts rather than plain views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each R.id to the array slot where mapBindings stores that view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 48 slots: slot 0 is the root, 1 and 2 are the included layouts, and 3 to 47 are the
        // id-bearing views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(48);
        // Index 0 is the parent that holds the includes, and 1 and 2 are their slots. Each slot is
        // paired in order with its layout name and layout resource, so "view_elf_cp_talk" goes to
        // slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"layout_elf_home_3dmodel", "view_elf_cp_talk"},
            new int[] {1, 2},
            new int[] {R.layout.layout_elf_home_3dmodel, R.layout.view_elf_cp_talk});
        // These slot numbers are the same indexes the private constructor reads from bindings[].
        // For example, R.id.scroll_view goes to slot 3, and bindings[3] is cast to
        // EnTouchScrollView and becomes scrollView. Renumbering a slot here without changing the
        // matching cast puts the wrong view in a field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 3);
        sViewsWithIds.put(R.id.cl_panorama, 4);
        sViewsWithIds.put(R.id.bg_image, 5);
        sViewsWithIds.put(R.id.bg_clock, 6);
        sViewsWithIds.put(R.id.clock_view, 7);
        sViewsWithIds.put(R.id.bg_wall, 8);
        sViewsWithIds.put(R.id.view_morning, 9);
        sViewsWithIds.put(R.id.iv_morning, 10);
        sViewsWithIds.put(R.id.tv_morning, 11);
        sViewsWithIds.put(R.id.view_night, 12);
        sViewsWithIds.put(R.id.iv_night, 13);
        sViewsWithIds.put(R.id.tv_night, 14);
        sViewsWithIds.put(R.id.bg_milestone, 15);
        sViewsWithIds.put(R.id.tv_milestone, 16);
        sViewsWithIds.put(R.id.tv_day_count, 17);
        sViewsWithIds.put(R.id.content_card_pager, 18);
        sViewsWithIds.put(R.id.indicator_view, 19);
        sViewsWithIds.put(R.id.iv_close_content, 20);
        sViewsWithIds.put(R.id.content_card_small, 21);
        sViewsWithIds.put(R.id.iv_small_card_type, 22);
        sViewsWithIds.put(R.id.tv_small_card_title, 23);
        sViewsWithIds.put(R.id.tv_small_card_time, 24);
        sViewsWithIds.put(R.id.black_view, 25);
        sViewsWithIds.put(R.id.title_bar, 26);
        sViewsWithIds.put(R.id.tv_home, 27);
        sViewsWithIds.put(R.id.elf_view, 28);
        sViewsWithIds.put(R.id.next_view, 29);
        sViewsWithIds.put(R.id.ll_contribute, 30);
        sViewsWithIds.put(R.id.iv_light, 31);
        sViewsWithIds.put(R.id.view_menu, 32);
        sViewsWithIds.put(R.id.bg_blue, 33);
        sViewsWithIds.put(R.id.view_blue, 34);
        sViewsWithIds.put(R.id.iv_magic, 35);
        sViewsWithIds.put(R.id.menu_calendar, 36);
        sViewsWithIds.put(R.id.ripple_view, 37);
        sViewsWithIds.put(R.id.view_menu_bottom, 38);
        sViewsWithIds.put(R.id.menu_me, 39);
        sViewsWithIds.put(R.id.menu_help, 40);
        sViewsWithIds.put(R.id.menu_more, 41);
        sViewsWithIds.put(R.id.fl_child_menu, 42);
        sViewsWithIds.put(R.id.child_menu_top_mask, 43);
        sViewsWithIds.put(R.id.menu_study, 44);
        sViewsWithIds.put(R.id.menu_pressure, 45);
        sViewsWithIds.put(R.id.menu_sleep, 46);
        sViewsWithIds.put(R.id.menu_close, 47);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the root's tree and fills a 48-entry array using sIncludes and
     * sViewsWithIds before the real constructor runs.
     */
    public ActivityElfCpHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    /**
     * The casts below follow the superclass parameter order, not slot order. For example, bgBlue
     * comes first but is read from bindings[33].
     */
    private ActivityElfCpHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: slot 0 for talkView and slot 1 for modelView,
        // as onFieldChange expects.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[15]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.jalvelix.hope.widght.ClockView) bindings[7]
            , (com.jalvelix.hope.ui.elfcp.customview.CardBanner) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (com.jalvelix.hope.ui.elfcp.customview.ElfAnimateView) bindings[28]
            , (android.widget.FrameLayout) bindings[42]
            , (com.zhpan.indicator.IndicatorView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.TextView) bindings[36]
            , (com.jalvelix.hope.ui.elfcp.customview.ElfCpPopMenuView) bindings[47]
            , (com.jalvelix.hope.ui.elfcp.customview.ElfCpPopMenuView) bindings[40]
            , (com.jalvelix.hope.ui.elfcp.customview.ElfCpPopMenuView) bindings[39]
            , (com.jalvelix.hope.ui.elfcp.customview.ElfCpPopMenuView) bindings[41]
            , (com.jalvelix.hope.ui.elfcp.customview.ElfCpPopMenuView) bindings[45]
            , (com.jalvelix.hope.ui.elfcp.customview.ElfCpPopMenuView) bindings[46]
            , (com.jalvelix.hope.ui.elfcp.customview.ElfCpPopMenuView) bindings[44]
            , (com.jalvelix.hope.databinding.LayoutElfHome3dmodelBinding) bindings[1]
            , (android.widget.TextView) bindings[29]
            , (com.jalvelix.hope.ui.elfcp.customview.ElfHomeRippleView) bindings[37]
            , (com.jalvelix.hope.ui.elfcp.customview.EnTouchScrollView) bindings[3]
            , (com.jalvelix.hope.databinding.ViewElfCpTalkBinding) bindings[2]
            , (com.jalvelix.hope.widght.MyTitleBar) bindings[26]
            , (android.widget.TextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (com.jalvelix.hope.widght.HksztTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (android.widget.ImageView) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            );
        // Slot 0 is the root ConstraintLayout. Its tag is cleared once mapping has read it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of each included binding before invalidateAll below
        // reaches into them.
        setContainedBinding(this.modelView);
        setContainedBinding(this.talkView);
        // Tags the root with this binding, so a later lookup on the same view returns this
        // instance.
        setRootTag(root);
        // Marks everything dirty at the end of construction, so the nested bindings are executed
        // on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        modelView.invalidateAll();
        talkView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (modelView.hasPendingBindings()) {
            return true;
        }
        if (talkView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        modelView.setLifecycleOwner(lifecycleOwner);
        talkView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTalkView((com.jalvelix.hope.databinding.ViewElfCpTalkBinding) object, fieldId);
            case 1 :
                return onChangeModelView((com.jalvelix.hope.databinding.LayoutElfHome3dmodelBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTalkView(com.jalvelix.hope.databinding.ViewElfCpTalkBinding TalkView, int fieldId) {
        // Only a full-change notice (BR._all) marks the binding dirty. For example, talkView
        // reporting BR._all ORs in 0x1 and returns true, while any single field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelView(com.jalvelix.hope.databinding.LayoutElfHome3dmodelBinding ModelView, int fieldId) {
        // Same rule as onChangeTalkView, but sets bit 0x2 for modelView.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(modelView);
        executeBindingsOn(talkView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): talkView
        flag 1 (0x2L): modelView
    flag mapping end*/
}
