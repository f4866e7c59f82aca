/*
 * Holds typed references to the views of the dialog_loading_layout resource: a FrameLayout root, a
 * ProgressBar, a ShadowLayout from the app's widght package, a LinearLayout and a TextView.
 * inflate turns the resource into a view tree and passes its root to bind. bind resolves the four
 * children in turn and either returns a fully populated instance or throws a NullPointerException
 * that names the first missing id.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.ShadowLayout;

public final class DialogLoadingLayoutBinding implements ViewBinding {
    /**
     * Private and returned by getRoot(). Its declared type matches the cast in bind, which throws
     * ClassCastException if the layout's top element is not a FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ProgressBar baseProgress;

    @NonNull
    public final ShadowLayout bgShadow;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final TextView tvBaseLoadingContent;

    /**
     * Only bind calls this, after every lookup has returned a non-null view.
     */
    private DialogLoadingLayoutBinding(@NonNull FrameLayout rootView,
                                       @NonNull ProgressBar baseProgress, @NonNull ShadowLayout bgShadow,
                                       @NonNull LinearLayout llContent, @NonNull TextView tvBaseLoadingContent) {
        this.rootView = rootView;
        this.baseProgress = baseProgress;
        this.bgShadow = bgShadow;
        this.llContent = llContent;
        this.tvBaseLoadingContent = tvBaseLoadingContent;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching. The caller must add getRoot() to a container
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. The parent, if given, only supplies layout params,
        // and the explicit addView below does the attaching.
        View root = inflater.inflate(R.layout.dialog_loading_layout, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true while parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLoadingLayoutBinding bind(@NonNull View rootView) {
        // Stops at the first missing child and reports its resource name.
        int id;
        missingId: {
            // Lookups run in this order, so when several children are missing, the error names the
            // earliest one in this sequence.
            id = R.id.base_progress;
            ProgressBar baseProgress = ViewBindings.findChildViewById(rootView, id);
            if (baseProgress == null) {
                break missingId;
            }

            id = R.id.bg_shadow;
            // The lookup result is assigned to a ShadowLayout variable, so a view with this id of
            // a different class throws ClassCastException here instead of failing the null check.
            ShadowLayout bgShadow = ViewBindings.findChildViewById(rootView, id);
            if (bgShadow == null) {
                break missingId;
            }

            id = R.id.ll_content;
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.tv_base_loading_content;
            TextView tvBaseLoadingContent = ViewBindings.findChildViewById(rootView, id);
            if (tvBaseLoadingContent == null) {
                break missingId;
            }

            // Reached only when all four lookups succeed. The root must be a FrameLayout for this
            // cast.
            return new DialogLoadingLayoutBinding((FrameLayout) rootView, baseProgress, bgShadow,
                    llContent, tvBaseLoadingContent);
        }
        // Example: if base_progress, bg_shadow and ll_content are found but
        // tv_base_loading_content is not, the exception message ends with the resource name of
        // tv_base_loading_content.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
