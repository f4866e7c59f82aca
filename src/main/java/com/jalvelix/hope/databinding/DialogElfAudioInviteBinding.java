/*
 * Exposes eighteen child views of the dialog_elf_audio_invite layout, under a LinearLayout root,
 * as typed final fields. The inflate overloads inflate the layout, optionally attach it to a
 * parent, and pass the root to bind. bind walks every required ID in a fixed order and stops at
 * the first one that cannot be found, then throws a NullPointerException carrying that ID's
 * resource name. Because only bind calls the private constructor, any instance has all eighteen
 * fields bound to views that were found. getRoot returns the root those lookups ran against.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.BlurringView;

/**
 * A view binding class for the layout R.layout.dialog_elf_audio_invite
 * Note: This class is used to hold references to views from an object that was inflated with that layout.
 * This binding class provides direct access to views with IDs, but only within an object inflated with
 * the corresponding layout, not as a general purpose view binding class.
 */
@SuppressWarnings("unused")
public final class DialogElfAudioInviteBinding implements ViewBinding {
    /**
     * bind fills this field by casting its argument to LinearLayout, so a root of any other class
     * fails there with a ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageFilterView avatar;

    @NonNull
    public final ImageView bgBorder;

    @NonNull
    public final BlurringView blurView;

    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final FrameLayout flContent;

    @NonNull
    public final TextView giftView;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final ImageFilterView round;

    /**
     * Declared as AppCompatTextView, unlike the other text fields, so tv_down must be at least
     * that class or the assignment in bind throws.
     */
    @NonNull
    public final AppCompatTextView tvDown;

    @NonNull
    public final TextView tvHe;

    @NonNull
    public final TextView tvInvite;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNoData;

    @NonNull
    public final ConstraintLayout viewHope;

    @NonNull
    public final LinearLayout viewNoData;

    /**
     * Typed as plain View, so any view class carrying view_top passes the lookup; only its
     * presence is checked.
     */
    @NonNull
    public final View viewTop;

    private DialogElfAudioInviteBinding(@NonNull LinearLayout rootView,
            @NonNull ImageFilterView avatar, @NonNull ImageView bgBorder,
            @NonNull BlurringView blurView, @NonNull ConstraintLayout clContent,
            @NonNull FrameLayout flContent, @NonNull TextView giftView, @NonNull ImageView ivArrow,
            @NonNull ImageView ivClose, @NonNull RecyclerView recycler,
            @NonNull ImageFilterView round, @NonNull AppCompatTextView tvDown, @NonNull TextView tvHe,
            @NonNull TextView tvInvite, @NonNull TextView tvName, @NonNull TextView tvNoData,
            @NonNull ConstraintLayout viewHope, @NonNull LinearLayout viewNoData,
            @NonNull View viewTop) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.bgBorder = bgBorder;
        this.blurView = blurView;
        this.clContent = clContent;
        this.flContent = flContent;
        this.giftView = giftView;
        this.ivArrow = ivArrow;
        this.ivClose = ivClose;
        this.recycler = recycler;
        this.round = round;
        this.tvDown = tvDown;
        this.tvHe = tvHe;
        this.tvInvite = tvInvite;
        this.tvName = tvName;
        this.tvNoData = tvNoData;
        this.viewHope = viewHope;
        this.viewNoData = viewNoData;
        this.viewTop = viewTop;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogElfAudioInviteBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached root that has no layout parameters from a container, because no
        // parent is passed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogElfAudioInviteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach. parent, when present, only supplies layout
        // parameters, and attaching is done by hand. If attachToParent is true and parent is null,
        // addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.dialog_elf_audio_invite, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogElfAudioInviteBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup sets id first, so a break out of this labeled block leaves id holding the
        // ID that failed. The code after the block uses it for the message, and a full pass
        // returns from inside the block.
        missingId: {
            id = R.id.avatar;
            // Lookups run alphabetically by ID. If avatar and view_top were both missing, only
            // avatar is reported, and fixing it would then reveal view_top on the next run.
            ImageFilterView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.bg_border;
            ImageView bgBorder = ViewBindings.findChildViewById(rootView, id);
            if (bgBorder == null) {
                break missingId;
            }

            id = R.id.blur_view;
            BlurringView blurView = ViewBindings.findChildViewById(rootView, id);
            if (blurView == null) {
                break missingId;
            }

            id = R.id.cl_content;
            ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
            if (clContent == null) {
                break missingId;
            }

            id = R.id.fl_content;
            FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
            if (flContent == null) {
                break missingId;
            }

            id = R.id.gift_view;
            TextView giftView = ViewBindings.findChildViewById(rootView, id);
            if (giftView == null) {
                break missingId;
            }

            id = R.id.iv_arrow;
            ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.round;
            ImageFilterView round = ViewBindings.findChildViewById(rootView, id);
            if (round == null) {
                break missingId;
            }

            id = R.id.tv_down;
            AppCompatTextView tvDown = ViewBindings.findChildViewById(rootView, id);
            if (tvDown == null) {
                break missingId;
            }

            id = R.id.tv_he;
            TextView tvHe = ViewBindings.findChildViewById(rootView, id);
            if (tvHe == null) {
                break missingId;
            }

            id = R.id.tv_invite;
            TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
            if (tvInvite == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_no_data;
            TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
            if (tvNoData == null) {
                break missingId;
            }

            id = R.id.view_hope;
            ConstraintLayout viewHope = ViewBindings.findChildViewById(rootView, id);
            if (viewHope == null) {
                break missingId;
            }

            id = R.id.view_no_data;
            LinearLayout viewNoData = ViewBindings.findChildViewById(rootView, id);
            if (viewNoData == null) {
                break missingId;
            }

            id = R.id.view_top;
            // This is the last of the eighteen lookups. Once it passes, every field the
            // constructor needs is known to be non-null.
            View viewTop = ViewBindings.findChildViewById(rootView, id);
            if (viewTop == null) {
                break missingId;
            }

            // Reached only when all eighteen lookups succeeded, which is what makes the NonNull
            // annotations on the fields hold.
            return new DialogElfAudioInviteBinding((LinearLayout) rootView, avatar, bgBorder,
                    blurView, clContent, flContent, giftView, ivArrow, ivClose, recycler, round,
                    tvDown, tvHe, tvInvite, tvName, tvNoData, viewHope, viewNoData, viewTop);
        }
        // getResourceName converts the failing int ID to its full package:type/entry name. It
        // throws Resources.NotFoundException itself if the ID is not a known resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
