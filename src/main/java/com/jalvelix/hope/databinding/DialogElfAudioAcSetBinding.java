/*
 * Binds the dialog_elf_audio_ac_set layout, whose root is a ConstraintLayout, to three typed child
 * views. inflate produces the view tree and delegates to bind, which resolves iv_close,
 * switch_view and tv_content in that order. The first missing ID stops the lookups and ends in an
 * exception naming it, so no binding is created with a null field.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.SwitchView;

/**
 * A view binding class for the layout R.layout.dialog_elf_audio_ac_set
 * Note: This class is used to hold references to views from an object that was inflated with that layout.
 * This binding class provides direct access to views with IDs, but only within an object inflated with
 * the corresponding layout, not as a general purpose view binding class.
 */
@SuppressWarnings("unused")
public final class DialogElfAudioAcSetBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivClose;

    /**
     * Typed as the app's SwitchView. A different view class under switch_view fails with a
     * ClassCastException during bind, because the generic result is cast at assignment.
     */
    @NonNull
    public final SwitchView switchView;

    @NonNull
    public final TextView tvContent;

    private DialogElfAudioAcSetBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivClose, @NonNull SwitchView switchView,
            @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.switchView = switchView;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogElfAudioAcSetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogElfAudioAcSetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false stops the inflater from attaching, and parent only shapes layout parameters. When
        // attachToParent is true, the view is added on the next line, and parent must then be
        // non-null.
        View root = inflater.inflate(R.layout.dialog_elf_audio_ac_set, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogElfAudioAcSetBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks out of this labeled block with id still holding the failing ID.
        // Success returns from inside the block, so the throw below runs only on failure.
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.switch_view;
            SwitchView switchView = ViewBindings.findChildViewById(rootView, id);
            if (switchView == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            // Reached only when all three lookups succeeded. The root cast to ConstraintLayout can
            // still fail here if bind was given a root of another class.
            return new DialogElfAudioAcSetBinding((ConstraintLayout) rootView, ivClose, switchView,
                    tvContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
