/*
 * Concrete binding for the audio-play layout: the public constructor has mapBindings walk the
 * inflated views into a 17-slot array, and the private one casts each slot into the superclass
 * fields. With no variables or expressions, the only state is mDirtyFlags, which invalidateAll
 * sets, executeBindings clears and hasPendingBindings tests.
 */
package com.jalvelix.hope.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvelix.hope.R;

public class ViewElfCpAudioPlayBindingImpl extends ViewElfCpAudioPlayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets its own array slot; slot 0 is the root, so the ids take slots 1 to 16 and
        // the array holds 17.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_start, 1);
        sViewsWithIds.put(R.id.tv_audio_start, 2);
        sViewsWithIds.put(R.id.ll_audio_name, 3);
        sViewsWithIds.put(R.id.tv_menu_tag, 4);
        sViewsWithIds.put(R.id.tv_audio_name, 5);
        sViewsWithIds.put(R.id.bg_audio_play, 6);
        sViewsWithIds.put(R.id.iv_cover, 7);
        sViewsWithIds.put(R.id.iv_play, 8);
        sViewsWithIds.put(R.id.iv_audio_last, 9);
        sViewsWithIds.put(R.id.iv_audio_next, 10);
        sViewsWithIds.put(R.id.iv_play_mode, 11);
        sViewsWithIds.put(R.id.view_play_content, 12);
        sViewsWithIds.put(R.id.tv_timing, 13);
        sViewsWithIds.put(R.id.tv_play_mode, 14);
        sViewsWithIds.put(R.id.audio_seekbar, 15);
        sViewsWithIds.put(R.id.tv_audio_length, 16);
    }

    public ViewElfCpAudioPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is one more than the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ViewElfCpAudioPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which matches onFieldChange returning
        // false. Arguments follow the superclass parameter order, not slot order: slot 15 becomes
        // audioSeekbar and slot 2 becomes tvAudioStart.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[15]
            , (android.view.View) bindings[6]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (com.jalvelix.hope.ui.elfcp.customview.MarqueeTextView) bindings[5]
            , (com.jalvelix.hope.widght.HksztTextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[12]
            );
        // Clears the marker tag the root carries in the inflated layout; setRootTag then stores
        // this binding on root so it can be looked up from the view.
        this.audioPlay.setTag(null);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones; this call replaces it
        // with 1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // There is nothing to bind, so this only clears the flags; hasPendingBindings then returns
        // false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
