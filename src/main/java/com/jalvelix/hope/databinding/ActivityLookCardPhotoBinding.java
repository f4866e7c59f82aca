/*
 * Binds the activity_look_card_photo layout, whose RelativeLayout root holds two required
 * ImageViews. The inflate overloads create the layout and pass its root to bind. bind looks up
 * bgImage and ivImage, reuses the root as content, and throws if either image is absent.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class ActivityLookCardPhotoBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView bgImage;

    @NonNull
    public final RelativeLayout content;

    @NonNull
    public final ImageView ivImage;

    /**
     * content and rootView receive the same RelativeLayout.
     */
    private ActivityLookCardPhotoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bgImage,
            @NonNull RelativeLayout content, @NonNull ImageView ivImage) {
        this.rootView = rootView;
        this.bgImage = bgImage;
        this.content = content;
        this.ivImage = ivImage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLookCardPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLookCardPhotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false and attaching by hand keeps root as the layout's own top view,
        // which bind searches from.
        View root = inflater.inflate(R.layout.activity_look_card_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLookCardPhotoBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported below.
        int id;
        // With id left at the failed ID, the code after the block names the view that was not
        // found, for example the iv_image entry when only bgImage exists.
        missingId: {
            id = R.id.bg_image;
            ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
            if (bgImage == null) {
                break missingId;
            }

            // This is a cast, not a lookup: if the root is another type it fails with
            // ClassCastException instead of the missing-view error.
            RelativeLayout content = (RelativeLayout) rootView;

            id = R.id.iv_image;
            ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            return new ActivityLookCardPhotoBinding((RelativeLayout) rootView, bgImage, content, ivImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
