/*
 * Concrete binding for the study screen. One scan fills a 30-slot array: slot 0 is the root
 * ConstraintLayout, slots 1 and 2 hold bindings created for two included layouts, and slots 3 to
 * 29 hold views found by id. This binding keeps both nested bindings in step with itself by
 * forwarding invalidation, pending checks, lifecycle owner and each pass to them. A nested
 * binding's change arrives through onFieldChange as local field 0 or 1 and sets bit 0x1 or 0x2,
 * while 0x4 marks a full rebind.
 */
package com.jalvelix.hope.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvelix.hope.R;

public class ActivityElfCpStudyBindingImpl extends ActivityElfCpStudyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // setIncludes(0, ...) places both included layouts under the view in slot 0.
        // view_elf_audio_accompany gets slot 1 and view_elf_cp_audio_play gets slot 2, each paired
        // with its layout id so mapBindings can build a binding of the right type.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(0, 
            new String[] {"view_elf_audio_accompany", "view_elf_cp_audio_play"},
            new int[] {1, 2},
            new int[] {com.jalvelix.hope.R.layout.view_elf_audio_accompany, com.jalvelix.hope.R.layout.view_elf_cp_audio_play});
        // Id slots start at 3 because 0 to 2 are taken by the root and the includes. For example,
        // bg_wall goes to bindings[3] and time_view_cat to bindings[29].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg_wall, 3);
        sViewsWithIds.put(R.id.audio_content, 4);
        sViewsWithIds.put(R.id.elf_vew, 5);
        sViewsWithIds.put(R.id.bg_elf_hans, 6);
        sViewsWithIds.put(R.id.book_rack, 7);
        sViewsWithIds.put(R.id.view_history, 8);
        sViewsWithIds.put(R.id.group_study_view, 9);
        sViewsWithIds.put(R.id.bg_elf_pen, 10);
        sViewsWithIds.put(R.id.cl_tag, 11);
        sViewsWithIds.put(R.id.tv_book, 12);
        sViewsWithIds.put(R.id.iv_triangle, 13);
        sViewsWithIds.put(R.id.time_view, 14);
        sViewsWithIds.put(R.id.fl_photo, 15);
        sViewsWithIds.put(R.id.bg_border, 16);
        sViewsWithIds.put(R.id.iv_photo, 17);
        sViewsWithIds.put(R.id.elf_cat_view, 18);
        sViewsWithIds.put(R.id.view_remind, 19);
        sViewsWithIds.put(R.id.iv_remind_popup, 20);
        sViewsWithIds.put(R.id.tv_encourage_remind, 21);
        sViewsWithIds.put(R.id.iv_trumpet, 22);
        sViewsWithIds.put(R.id.iv_menu_remind_time, 23);
        sViewsWithIds.put(R.id.title_bar, 24);
        sViewsWithIds.put(R.id.tv_home, 25);
        sViewsWithIds.put(R.id.iv_qa, 26);
        sViewsWithIds.put(R.id.cl_tag_cat, 27);
        sViewsWithIds.put(R.id.tv_book_cat, 28);
        sViewsWithIds.put(R.id.time_view_cat, 29);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityElfCpStudyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityElfCpStudyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 reserves one observed field for each nested binding, and their ids 0 and 1 are what
        // onFieldChange switches on. Slots 1 and 2 are passed first and third, matching the
        // parent's parameter order.
        super(bindingComponent, root, 2
            , (com.jalvelix.hope.databinding.ViewElfAudioAccompanyBinding) bindings[1]
            , (com.jalvelix.hope.ui.elfcp.customview.ElfCpAudioInfoView) bindings[4]
            , (com.jalvelix.hope.databinding.ViewElfCpAudioPlayBinding) bindings[2]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (com.jalvelix.hope.ui.elfcp.customview.ElfCPCatView) bindings[18]
            , (com.jalvelix.hope.ui.elfcp.customview.ElfAnimateView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[22]
            , (com.jalvelix.hope.widght.animateView.NumberFlipView) bindings[14]
            , (com.jalvelix.hope.widght.animateView.NumberFlipView) bindings[29]
            , (com.jalvelix.hope.widght.MyTitleBar) bindings[24]
            , (com.jalvelix.hope.widght.HksztTextView) bindings[12]
            , (com.jalvelix.hope.widght.HksztTextView) bindings[28]
            , (com.jalvelix.hope.widght.HksztTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            );
        // Registers this binding as the container of each included binding, so their rebinds are
        // coordinated through this one.
        setContainedBinding(this.accompanyView);
        setContainedBinding(this.audioView);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 means a full rebind, while 0x1 and 0x2 are kept for nested changes. For
                // example, 0x4 followed by an audioView change gives 0x6.
                mDirtyFlags = 0x4L;
        }
        // The nested bindings keep their own dirty state, so they must be invalidated separately.
        accompanyView.invalidateAll();
        audioView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even when this binding's flag is clear, pending work in either nested binding makes the
        // whole binding report true.
        if (accompanyView.hasPendingBindings()) {
            return true;
        }
        if (audioView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        accompanyView.setLifecycleOwner(lifecycleOwner);
        audioView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is accompanyView and field 1 is audioView. Any other id changes nothing and
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeAccompanyView((com.jalvelix.hope.databinding.ViewElfAudioAccompanyBinding) object, fieldId);
            case 1 :
                return onChangeAudioView((com.jalvelix.hope.databinding.ViewElfCpAudioPlayBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAccompanyView(ViewElfAudioAccompanyBinding AccompanyView, int fieldId) {
        // Only fieldId 0 marks accompanyView dirty, by setting bit 0x1. A change of any other
        // single field returns false and leaves the flags as they are.
        switch (fieldId) {
            // field id 0 stands for a change of all fields
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeAudioView(ViewElfCpAudioPlayBinding AudioView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // The same rule applies to audioView with bit 0x2. For example, flags of
                        // 0x0 become 0x2, and hasPendingBindings then reports true.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // All bits are cleared together. The pass only runs the nested bindings' pending work,
            // accompanyView first, then audioView.
            mDirtyFlags = 0;
        }
        executeBindingsOn(accompanyView);
        executeBindingsOn(audioView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): accompanyView
        flag 1 (0x2L): audioView
        flag 2 (0x4L): null
    flag mapping end*/
}
