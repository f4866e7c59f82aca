/*
 * Binds the dialog_cp_tomoroow_explain layout to typed fields: either inflate overload builds the
 * view tree and passes its root to bind, which finds the one required child image and wraps
 * everything in a new instance. The root is cast to ConstraintLayout and stored twice, as rootView
 * and rootContent, so the layout's root element must be a ConstraintLayout or bind throws
 * ClassCastException.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class DialogCpTomoroowExplainBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final ConstraintLayout rootContent;

    /**
     * Private, so every instance comes from bind after all lookups have succeeded.
     */
    private DialogCpTomoroowExplainBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull ImageView ivImage,
                                           @NonNull ConstraintLayout rootContent) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.rootContent = rootContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCpTomoroowExplainBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the inflated root gets no parent layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCpTomoroowExplainBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false keeps the returned view the layout root rather than
        // the parent; attaching is then done by hand when asked.
        View root = inflater.inflate(R.layout.dialog_cp_tomoroow_explain, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCpTomoroowExplainBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first missing one is reported by the exception below.
        int id;
        missingId:
        {
            id = R.id.iv_image;
            ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            ConstraintLayout rootContent = (ConstraintLayout) rootView;

            return new DialogCpTomoroowExplainBinding((ConstraintLayout) rootView, ivImage,
                    rootContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
