/*
 * Binds the activity_lost_permission layout, a ConstraintLayout root holding three TextViews and
 * one ImageView. inflate builds the tree and defers to bind. bind checks the four IDs in order and
 * throws with the name of the first missing one, so a returned binding never holds a null view.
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

public final class ActivityLostPermissionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btnJump;

    @NonNull
    public final ImageView cloud;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView tvLostPermission;

    /**
     * Private; only bind calls it, after every lookup has succeeded.
     */
    private ActivityLostPermissionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnJump,
            @NonNull ImageView cloud, @NonNull TextView textView4, @NonNull TextView tvLostPermission) {
        this.rootView = rootView;
        this.btnJump = btnJump;
        this.cloud = cloud;
        this.textView4 = textView4;
        this.tvLostPermission = tvLostPermission;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates detached from any parent.
     */
    @NonNull
    public static ActivityLostPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLostPermissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is attached by hand after inflating so that bind receives the layout root, not
        // the parent.
        View root = inflater.inflate(R.layout.activity_lost_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLostPermissionBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported below.
        int id;
        // id records the current lookup so the error path after the block can report it.
        missingId: {
            id = R.id.btn_jump;
            TextView btnJump = ViewBindings.findChildViewById(rootView, id);
            if (btnJump == null) {
                break missingId;
            }

            id = R.id.cloud;
            ImageView cloud = ViewBindings.findChildViewById(rootView, id);
            if (cloud == null) {
                break missingId;
            }

            id = R.id.textView4;
            TextView textView4 = ViewBindings.findChildViewById(rootView, id);
            if (textView4 == null) {
                break missingId;
            }

            id = R.id.tv_lost_permission;
            TextView tvLostPermission = ViewBindings.findChildViewById(rootView, id);
            if (tvLostPermission == null) {
                break missingId;
            }

            // The root cast is unchecked, so a layout whose root is not a ConstraintLayout fails
            // here with ClassCastException after all lookups pass.
            return new ActivityLostPermissionBinding((ConstraintLayout) rootView, btnJump, cloud, textView4,
                    tvLostPermission);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // For example, an absent tv_lost_permission view produces a message ending in that entry's
        // full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
