/*
 * Binds the item_local_photo_preview layout, a FrameLayout holding a PhotoView and a video icon,
 * to final fields. Inflation always goes through bind, which needs both children to exist below
 * the root before it builds the holder.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.PhotoView.PhotoView;

public final class ItemLocalPhotoPreviewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Typed as the app's PhotoView, so bind throws ClassCastException if the view under R.id.image
     * has another class.
     */
    @NonNull
    public final PhotoView image;

    @NonNull
    public final ImageView ivVideo;

    private ItemLocalPhotoPreviewBinding(@NonNull FrameLayout rootView, @NonNull PhotoView image,
            @NonNull ImageView ivVideo) {
        this.rootView = rootView;
        this.image = image;
        this.ivVideo = ivVideo;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLocalPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLocalPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; a true attachToParent with a null parent throws
        // at addView.
        View root = inflater.inflate(R.layout.item_local_photo_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLocalPhotoPreviewBinding bind(@NonNull View rootView) {
        // Required child views are looked up in turn; the first missing one ends in an exception naming its id.
        int id;
        missingId: {
            id = R.id.image;
            PhotoView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            // If image was found but iv_video is not, id now holds R.id.iv_video, and that name
            // goes into the exception.
            id = R.id.iv_video;
            ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
            if (ivVideo == null) {
                break missingId;
            }

            // The root must be a FrameLayout for this cast to succeed.
            return new ItemLocalPhotoPreviewBinding((FrameLayout) rootView, image, ivVideo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
