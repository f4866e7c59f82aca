/*
 * Holds typed references to the views of the dialog_discover_filter layout, so calling code needs
 * no lookups of its own. Both inflate overloads inflate that layout and pass its root to bind.
 * bind looks up nine required children by ID in a fixed order and throws at the first one it
 * cannot find, naming its ID. Only bind reaches the private constructor, so every field of an
 * instance holds a view that was found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.WheelView.LoopView;

/**
 * A view binding class for the layout R.layout.dialog_discover_filter
 * Note: This class is used to hold references to views from an object that was inflated with that layout.
 * This binding class provides direct access to views with IDs, but only within an object inflated with
 * the corresponding layout, not as a general purpose view binding class.
 */
@SuppressWarnings("unused")
public final class DialogDiscoverFilterBinding implements ViewBinding {
    /**
     * The root the children were found under. bind casts the incoming view to FrameLayout, so a
     * layout with a root of another type fails there with a ClassCastException.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivAll;

    @NonNull
    public final ImageView ivExit;

    @NonNull
    public final ImageView ivFriend;

    @NonNull
    public final ImageView ivSubmit;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final LinearLayout llTitle;

    /**
     * The lookup's generic result is assigned to LoopView, so a view of another class that carries
     * loop_distance throws a ClassCastException inside bind rather than later.
     */
    @NonNull
    public final LoopView loopDistance;

    @NonNull
    public final TextView tvAll;

    @NonNull
    public final TextView tvFriend;

    private DialogDiscoverFilterBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivAll,
            @NonNull ImageView ivExit, @NonNull ImageView ivFriend, @NonNull ImageView ivSubmit,
            @NonNull LinearLayout llContent, @NonNull LinearLayout llTitle,
            @NonNull LoopView loopDistance, @NonNull TextView tvAll, @NonNull TextView tvFriend) {
        this.rootView = rootView;
        this.ivAll = ivAll;
        this.ivExit = ivExit;
        this.ivFriend = ivFriend;
        this.ivSubmit = ivSubmit;
        this.llContent = llContent;
        this.llTitle = llTitle;
        this.loopDistance = loopDistance;
        this.tvAll = tvAll;
        this.tvFriend = tvFriend;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDiscoverFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no container, so the root gets no layout parameters from a parent and stays
        // detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDiscoverFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach; parent, when given, only supplies layout
        // parameters, and the attach is done by hand below. If attachToParent is true and parent
        // is null, addView is called on null and throws a NullPointerException.
        View root = inflater.inflate(R.layout.dialog_discover_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDiscoverFilterBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block with id still holding the ID it
        // tried, so the message after the block names that view. A complete pass returns from
        // inside the block and never gets there.
        missingId: {
            id = R.id.iv_all;
            // If iv_all and iv_exit were both absent, the exception reports iv_all, because the
            // block stops at the first null.
            ImageView ivAll = ViewBindings.findChildViewById(rootView, id);
            if (ivAll == null) {
                break missingId;
            }

            id = R.id.iv_exit;
            ImageView ivExit = ViewBindings.findChildViewById(rootView, id);
            if (ivExit == null) {
                break missingId;
            }

            id = R.id.iv_friend;
            ImageView ivFriend = ViewBindings.findChildViewById(rootView, id);
            if (ivFriend == null) {
                break missingId;
            }

            id = R.id.iv_submit;
            ImageView ivSubmit = ViewBindings.findChildViewById(rootView, id);
            if (ivSubmit == null) {
                break missingId;
            }

            id = R.id.ll_content;
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.ll_title;
            LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
            if (llTitle == null) {
                break missingId;
            }

            id = R.id.loop_distance;
            LoopView loopDistance = ViewBindings.findChildViewById(rootView, id);
            if (loopDistance == null) {
                break missingId;
            }

            id = R.id.tv_all;
            TextView tvAll = ViewBindings.findChildViewById(rootView, id);
            if (tvAll == null) {
                break missingId;
            }

            id = R.id.tv_friend;
            TextView tvFriend = ViewBindings.findChildViewById(rootView, id);
            if (tvFriend == null) {
                break missingId;
            }

            return new DialogDiscoverFilterBinding((FrameLayout) rootView, ivAll, ivExit, ivFriend,
                    ivSubmit, llContent, llTitle, loopDistance, tvAll, tvFriend);
        }
        // getResourceName turns the int ID into its full package:type/entry name. It throws
        // Resources.NotFoundException itself if the ID is not a known resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
