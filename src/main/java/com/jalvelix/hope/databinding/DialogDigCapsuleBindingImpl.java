/*
 * Implements DialogDigCapsuleBinding over a tree whose FrameLayout root holds the included
 * dialog_treasure_capsule_open layout and twenty-five views with ids. The static tables tell
 * mapBindings which slot of a 27-entry array each view lands in, and the constructor casts those
 * slots into the superclass fields. The class has no variables of its own, so its dirty flags only
 * record whether view2 changed or everything was invalidated. executeBindings clears the flags and
 * lets view2 do the actual binding. Construction ends in invalidateAll, so a rebind is scheduled
 * before first use.
 */
package com.jalvelix.hope.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvelix.hope.R;

public class DialogDigCapsuleBindingImpl extends DialogDigCapsuleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 27 slots: slot 0 is the FrameLayout root, 1 is the included binding, and 2
        // through 26 are the views listed below. setIncludes says the include sits inside slot 0
        // and its binding goes to slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(0, 
            new String[] {"dialog_treasure_capsule_open"},
            new int[] {1},
            new int[] {R.layout.dialog_treasure_capsule_open});
        // Maps each view id to its slot; for example R.id.cl_agg goes to slot 20, which the
        // constructor reads back as clAgg. Changing a slot number here requires the matching
        // bindings index in the constructor to change too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 2);
        sViewsWithIds.put(R.id.rl_content, 3);
        sViewsWithIds.put(R.id.rl_progress, 4);
        sViewsWithIds.put(R.id.iv_orange, 5);
        sViewsWithIds.put(R.id.iv_gray, 6);
        sViewsWithIds.put(R.id.iv_progress, 7);
        sViewsWithIds.put(R.id.iv_shovel, 8);
        sViewsWithIds.put(R.id.tv_ten, 9);
        sViewsWithIds.put(R.id.tv_capsule, 10);
        sViewsWithIds.put(R.id.tv_bits, 11);
        sViewsWithIds.put(R.id.percent, 12);
        sViewsWithIds.put(R.id.point, 13);
        sViewsWithIds.put(R.id.tv_key_word, 14);
        sViewsWithIds.put(R.id.tv_find, 15);
        sViewsWithIds.put(R.id.rl_bottom, 16);
        sViewsWithIds.put(R.id.iv_avatar, 17);
        sViewsWithIds.put(R.id.tv_name, 18);
        sViewsWithIds.put(R.id.tv_key_words, 19);
        sViewsWithIds.put(R.id.cl_agg, 20);
        sViewsWithIds.put(R.id.tv_get_agg, 21);
        sViewsWithIds.put(R.id.tv_open_agg, 22);
        sViewsWithIds.put(R.id.iv_agg, 23);
        sViewsWithIds.put(R.id.tv_thank, 24);
        sViewsWithIds.put(R.id.tv_change_key_word, 25);
        sViewsWithIds.put(R.id.iv_dig_label_remind, 26);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DialogDigCapsuleBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the array from the two tables before
        // the private constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private DialogDigCapsuleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields: view2 is local field 0, the value
        // onFieldChange switches on.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.ImageView) bindings[23]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[17]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[24]
            , (com.jalvelix.hope.databinding.DialogTreasureCapsuleOpenBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers view2 as a contained binding so it is linked to this one.
        setContainedBinding(this.view2);
        // Stores this binding on the root view so later lookups from that view find it.
        setRootTag(root);
        // Runs only after every field is set, because it calls view2.invalidateAll. It also
        // replaces the all-ones initial flags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: a full invalidation replaces any pending 0x1.
                mDirtyFlags = 0x2L;
        }
        view2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work can sit either in this binding's flags or inside view2, so both are
            // checked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (view2.hasPendingBindings()) {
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
        // Passed down so the included layout observes with the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        view2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeView2((com.jalvelix.hope.databinding.DialogTreasureCapsuleOpenBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeView2(com.jalvelix.hope.databinding.DialogTreasureCapsuleOpenBinding View2, int fieldId) {
        switch (fieldId) {
            // any change of the included binding
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                // Returning true tells the runtime the change needs a rebind.
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before view2 runs; a change arriving after this
            // point sets a flag again and is handled in the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(view2);
    }
    // 0x1L: view2 changed, 0x2L: everything invalidated
    private long mDirtyFlags = 0xffffffffffffffffL;
}
