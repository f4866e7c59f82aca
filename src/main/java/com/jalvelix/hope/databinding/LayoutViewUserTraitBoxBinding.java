/*
 * Binds a layout whose views are inflated straight into a caller-supplied parent, which then
 * serves as the binding's root. bind looks up the title, info, type and unknown text views inside
 * that root. It fails on the first one missing with a NullPointerException naming it.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

/**
 * {@link R.layout.layout_view_user_trait_box}
 */
public final class LayoutViewUserTraitBoxBinding implements ViewBinding {
    /**
     * Typed as a plain View because it is whatever parent the caller passed in, not a view created
     * from this layout.
     */
    private final View rootView;

    public final TextView tvInfo;

    public final TextView tvTitle;

    public final AppCompatTextView tvType;

    public final AppCompatTextView tvUnknown;

    private LayoutViewUserTraitBoxBinding(View rootView, TextView tvInfo, TextView tvTitle,
            AppCompatTextView tvType, AppCompatTextView tvUnknown) {
        this.rootView = rootView;
        this.tvInfo = tvInfo;
        this.tvTitle = tvTitle;
        this.tvType = tvType;
        this.tvUnknown = tvUnknown;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutViewUserTraitBoxBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.layout_view_user_trait_box, parent);
        // bind receives the parent, so the lookups search everything under it, including children
        // the parent already had.
        return bind(parent);
    }

    @NonNull
    public static LayoutViewUserTraitBoxBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks out with id set to that child's id. A missing tv_type, for
        // instance, leaves R.id.tv_type for the message, after tv_info and tv_title were found.
        missingId: {
            id = R.id.tv_info;
            TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvInfo == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_type;
            AppCompatTextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            id = R.id.tv_unknown;
            AppCompatTextView tvUnknown = ViewBindings.findChildViewById(rootView, id);
            if (tvUnknown == null) {
                break missingId;
            }

            // No cast is needed, since the root is kept as a plain View.
            return new LayoutViewUserTraitBoxBinding(rootView, tvInfo, tvTitle, tvType, tvUnknown);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
