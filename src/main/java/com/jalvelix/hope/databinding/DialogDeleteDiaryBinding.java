/*
 * Binds the dialog_delete_diary layout, whose root is a LinearLayout holding one required image,
 * iv_delete. inflate builds the tree and bind looks that image up, throwing if it is absent.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class DialogDeleteDiaryBinding implements ViewBinding {
    /**
     * Typed as LinearLayout, so the cast in bind requires the layout root to be one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final android.widget.ImageView ivDelete;

    private DialogDeleteDiaryBinding(

            @NonNull LinearLayout rootView

            ,@NonNull android.widget.ImageView ivDelete

    ) {
        this.rootView = rootView;

        this.ivDelete = ivDelete;

    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDeleteDiaryBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogDeleteDiaryBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the LinearLayout root, not parent.
        View root = layoutInflater.inflate(R.layout.dialog_delete_diary, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDeleteDiaryBinding bind(@NonNull View rootView) {
        int id;
        // Only one lookup sits in this block; if it fails, control leaves the block and the throw
        // names iv_delete.
        missingId: {

            id = R.id.iv_delete;
            android.widget.ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }

            return new DialogDeleteDiaryBinding((LinearLayout) rootView

                    , ivDelete

            );
        }
        // getResourceName turns the numeric id into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
