/*
 * Concrete binding for the audio screen. It maps the root, two included layouts and eight views
 * with ids into an 11-slot array, then registers the two included bindings as children and
 * observes them as local fields 0 and 1. Invalidation, pending checks, the lifecycle owner and
 * execution are each passed on to both children. The dirty-flag word uses bit 0 for audioView, bit
 * 1 for accompanyView and bit 2 for a full invalidation. No variables are declared.
 */
package com.jalvelix.hope.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvelix.hope.BR;
import com.jalvelix.hope.R;

@SuppressWarnings("unchecked")
public class ActivityElfCpAudioBindingImpl extends ActivityElfCpAudioBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 11 slots. setIncludes at index 0 says the root contains two includes. The
        // names, target slots 1 and 2, and layout ids go in matching positions across the three
        // arrays.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"view_elf_audio_accompany", "view_elf_cp_audio_play"},
            new int[] {1, 2},
            new int[] {R.layout.view_elf_audio_accompany,
                R.layout.view_elf_cp_audio_play});
        // Views with ids take slots 3 through 10, after the root at 0 and the includes at 1 and 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg_image, 3);
        sViewsWithIds.put(R.id.audio_content, 4);
        sViewsWithIds.put(R.id.elf_view, 5);
        sViewsWithIds.put(R.id.bubble_view, 6);
        sViewsWithIds.put(R.id.space_pressure, 7);
        sViewsWithIds.put(R.id.elf_cat_view, 8);
        sViewsWithIds.put(R.id.title_bar, 9);
        sViewsWithIds.put(R.id.tv_home, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityElfCpAudioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: root (1) + includes (2) + views with ids (8).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityElfCpAudioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the observed-field count, which covers the two nested bindings handled in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.jalvelix.hope.databinding.ViewElfAudioAccompanyBinding) bindings[1]
            , (com.jalvelix.hope.ui.elfcp.customview.ElfCpAudioInfoView) bindings[4]
            , (com.jalvelix.hope.databinding.ViewElfCpAudioPlayBinding) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.jalvelix.hope.ui.elfcp.customview.ElfBubbleView) bindings[6]
            , (com.jalvelix.hope.ui.elfcp.customview.ElfCPCatView) bindings[8]
            , (com.jalvelix.hope.ui.elfcp.customview.ElfAnimateView) bindings[5]
            , (android.widget.Space) bindings[7]
            , (com.jalvelix.hope.widght.MyTitleBar) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        // Registering each included binding as a child makes it defer its rebinds to this binding,
        // so both bind in one pass.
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
                // 0x4 is the full-invalidation bit. The children are invalidated too, so their own
                // views are rebound.
                mDirtyFlags = 0x4L;
        }
        accompanyView.invalidateAll();
        audioView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if this binding's flags are set or either child has pending work. The children are
        // checked only after the lock is released.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (accompanyView.hasPendingBindings()) {
            return true;
        }
        if (audioView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Children get the same owner, so observers inside them follow this screen's lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        accompanyView.setLifecycleOwner(lifecycleOwner);
        audioView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing, as the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is audioView and field 1 is accompanyView, matching the flag mapping below. Any
        // other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeAudioView((com.jalvelix.hope.databinding.ViewElfCpAudioPlayBinding) object, fieldId);
            case 1 :
                return onChangeAccompanyView((com.jalvelix.hope.databinding.ViewElfAudioAccompanyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAudioView(com.jalvelix.hope.databinding.ViewElfCpAudioPlayBinding AudioView, int fieldId) {
        switch (fieldId) {
            // BR._all means the whole child changed. Setting bit 0 and returning true asks for a
            // rebind.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeAccompanyView(com.jalvelix.hope.databinding.ViewElfAudioAccompanyBinding AccompanyView, int fieldId) {
        switch (fieldId) {
            // Same as onChangeAudioView, but it sets bit 1 for accompanyView.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared before the children run, so a change raised during their pass is
        // not lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs each included binding's pending work, accompanyView first and then audioView.
        executeBindingsOn(accompanyView);
        executeBindingsOn(audioView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): audioView
        flag 1 (0x2L): accompanyView
        flag 2 (0x4L): null
    flag mapping end*/
}
