/*
 * Wraps the dialog_double_eleven_partner layout, whose root is a ConstraintLayout, and exposes
 * five of its child views as typed fields. inflate builds the view tree and hands its root to
 * bind. bind resolves each ID in order and throws, naming the ID, at the first one that is
 * missing, so it never returns a partly filled binding.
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
import com.jalvelix.hope.widght.LeafButton;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * A view binding class for the layout R.layout.dialog_double_eleven_partner
 * Note: This class is used to hold references to views from an object that was inflated with that layout.
 * This binding class provides direct access to views with IDs, but only within an object inflated with
 * the corresponding layout, not as a general purpose view binding class.
 */
@SuppressWarnings("unused")
public final class DialogDoubleElevenPartnerBinding implements ViewBinding {
    /**
     * bind fills this field by casting the passed view to ConstraintLayout, so any other root type
     * fails at that cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView bgImg;

    @NonNull
    public final LeafButton btnNext;

    /**
     * Typed as CircleImageView from the hdodenhof library. The generic lookup result is cast to
     * this class, so a plain ImageView under iv_avatar would throw a ClassCastException.
     */
    @NonNull
    public final CircleImageView ivAvatar;

    @NonNull
    public final ImageView ivLevel;

    @NonNull
    public final TextView tvTank;

    private DialogDoubleElevenPartnerBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView bgImg, @NonNull LeafButton btnNext,
            @NonNull CircleImageView ivAvatar, @NonNull ImageView ivLevel,
            @NonNull TextView tvTank) {
        this.rootView = rootView;
        this.bgImg = bgImg;
        this.btnNext = btnNext;
        this.ivAvatar = ivAvatar;
        this.ivLevel = ivLevel;
        this.tvTank = tvTank;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDoubleElevenPartnerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDoubleElevenPartnerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view here; parent only supplies layout parameters. When
        // attachToParent is true, the view is added by hand and parent must not be null.
        View root = inflater.inflate(R.layout.dialog_double_eleven_partner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDoubleElevenPartnerBinding bind(@NonNull View rootView) {
        int id;
        // Each missing view breaks out of this block with id naming it, and the code after the
        // block turns that ID into the exception message.
        missingId: {
            id = R.id.bg_img;
            ImageView bgImg = ViewBindings.findChildViewById(rootView, id);
            if (bgImg == null) {
                break missingId;
            }

            id = R.id.btn_next;
            LeafButton btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_level;
            ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
            if (ivLevel == null) {
                break missingId;
            }

            id = R.id.tv_tank;
            TextView tvTank = ViewBindings.findChildViewById(rootView, id);
            if (tvTank == null) {
                break missingId;
            }

            return new DialogDoubleElevenPartnerBinding((ConstraintLayout) rootView, bgImg, btnNext,
                    ivAvatar, ivLevel, tvTank);
        }
        // The message carries the full resource name, not the raw int, so the failing view can be
        // told apart from the others.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
