/*
 * Concrete binding for fragment_replay_diary_info, a layout with no variables, so its work ends
 * once the views are located. The static id table tells mapBindings which array slot each view id
 * fills as it walks the tree. The private constructor casts those slots into the 36 superclass
 * fields and keeps slot 0 as the root. Later rebind cycles only toggle the dirty flag, because
 * there are no expressions to evaluate.
 */
package com.jalvelix.hope.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvelix.hope.R;

public class FragmentReplayDiaryInfoBindingImpl extends FragmentReplayDiaryInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Ids occupy slots 1 through 36 and the root takes slot 0,
        // which gives the array size of 37 used below.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_content, 1);
        sViewsWithIds.put(R.id.shadow_layout, 2);
        sViewsWithIds.put(R.id.bottom_mood, 3);
        sViewsWithIds.put(R.id.cl_var, 4);
        sViewsWithIds.put(R.id.ll_set_visible, 5);
        sViewsWithIds.put(R.id.iv_set_visible, 6);
        sViewsWithIds.put(R.id.tv_set_visible, 7);
        sViewsWithIds.put(R.id.tv_visible_remind, 8);
        sViewsWithIds.put(R.id.ll_mood, 9);
        sViewsWithIds.put(R.id.iv_mood, 10);
        sViewsWithIds.put(R.id.tv_mood, 11);
        sViewsWithIds.put(R.id.ll_weather, 12);
        sViewsWithIds.put(R.id.iv_weather, 13);
        sViewsWithIds.put(R.id.tv_weather, 14);
        sViewsWithIds.put(R.id.tv_day, 15);
        sViewsWithIds.put(R.id.tv_time, 16);
        sViewsWithIds.put(R.id.fl_down_time, 17);
        sViewsWithIds.put(R.id.tv_down_time, 18);
        sViewsWithIds.put(R.id.rl_user_info, 19);
        sViewsWithIds.put(R.id.iv_avatar, 20);
        sViewsWithIds.put(R.id.tv_company_day, 21);
        sViewsWithIds.put(R.id.barrier, 22);
        sViewsWithIds.put(R.id.rl_info, 23);
        sViewsWithIds.put(R.id.fl_note_info, 24);
        sViewsWithIds.put(R.id.all_layout, 25);
        sViewsWithIds.put(R.id.rl_seal, 26);
        sViewsWithIds.put(R.id.tv_diary_info, 27);
        sViewsWithIds.put(R.id.tv_open_date, 28);
        sViewsWithIds.put(R.id.seal_image_group, 29);
        sViewsWithIds.put(R.id.ll_sound_time, 30);
        sViewsWithIds.put(R.id.voice_avatar, 31);
        sViewsWithIds.put(R.id.ic_play, 32);
        sViewsWithIds.put(R.id.iv_voice, 33);
        sViewsWithIds.put(R.id.tv_sound_time, 34);
        sViewsWithIds.put(R.id.audio_seekbar, 35);
        sViewsWithIds.put(R.id.tv_seekbar_time, 36);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentReplayDiaryInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs inside the this(...) call because its result must exist before the
        // superclass constructor can receive the views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private FragmentReplayDiaryInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 since nothing observable is watched. The indexes follow the
        // superclass parameter order, not the id table order: all_layout is slot 25 but comes
        // first, and voice_avatar is slot 31 but comes last. Changing either side without the
        // other leads to a ClassCastException or a mis-bound field.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[35]
            , (androidx.constraintlayout.widget.Barrier) bindings[22]
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.ImageView) bindings[32]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[20]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[19]
            , (com.jalvelix.hope.ui.diary.widget.DiaryImageViewGroup) bindings[29]
            , (com.jalvelix.hope.widght.ShadowLayout) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (com.jalvelix.hope.widght.HksztTextView) bindings[27]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[31]
            );
        // The root is cast to LinearLayout, so the layout's outermost element must stay a
        // LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag that data binding placed on the root to find it during mapping.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so the view can later be mapped back to this
        // instance.
        setRootTag(root);
        // Runs after the field initializer has set the flags to all ones, leaving only bit 0 set
        // and a first binding pass requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards the flags because rebinds can be requested from other threads while
        // executeBindings runs on the UI thread.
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
        // No variables are declared for this layout; any id is answered true and the value is
        // discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so observable changes never schedule a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to apply, resetting the flag is the whole pass, and
            // hasPendingBindings then reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
