/*
 * Wraps the item_local_photo_image layout in a typed holder: a ConstraintLayout with a
 * CheckedTextView, a video marker image and the photo. inflate creates the view tree and always
 * ends in bind. bind resolves the three children and throws if any is absent. Callers then reach
 * the views through the public final fields and the root through getRoot.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class ItemLocalPhotoImageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A CheckedTextView rather than a CheckBox; its state goes through setChecked and isChecked.
     */
    @NonNull
    public final CheckedTextView checkBox;

    @NonNull
    public final ImageView ivIsVideo;

    @NonNull
    public final ImageView ivPhoto;

    private ItemLocalPhotoImageBinding(@NonNull ConstraintLayout rootView,
            @NonNull CheckedTextView checkBox, @NonNull ImageView ivIsVideo,
            @NonNull ImageView ivPhoto) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.ivIsVideo = ivIsVideo;
        this.ivPhoto = ivPhoto;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLocalPhotoImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLocalPhotoImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand after inflation, so parent may be null only when
        // attachToParent is false.
        View root = inflater.inflate(R.layout.item_local_photo_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLocalPhotoImageBinding bind(@NonNull View rootView) {
        // Required child views are looked up in turn; the first missing one ends in an exception naming its id.
        int id;
        missingId: {
            id = R.id.check_box;
            CheckedTextView checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.iv_is_video;
            ImageView ivIsVideo = ViewBindings.findChildViewById(rootView, id);
            if (ivIsVideo == null) {
                break missingId;
            }

            id = R.id.iv_photo;
            ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
            if (ivPhoto == null) {
                break missingId;
            }

            // The views are passed in constructor parameter order. The root cast needs a
            // ConstraintLayout at the top of the layout.
            return new ItemLocalPhotoImageBinding((ConstraintLayout) rootView, checkBox, ivIsVideo,
                    ivPhoto);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
