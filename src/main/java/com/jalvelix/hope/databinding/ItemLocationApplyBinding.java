/*
 * Holds typed references into the item_location_apply layout. Its RelativeLayout root contains a
 * background RelativeLayout, an ObservableScrollView, the app's FaqImage and two TextViews. The
 * inflate overloads create the view tree and hand it to bind. bind resolves the five children in a
 * fixed order and throws on the first missing one, so a returned binding has every field set.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.FaqImage;
import com.jalvelix.hope.widght.ObservableScrollView;

public final class ItemLocationApplyBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FaqImage qaImage;

    /**
     * A second RelativeLayout below the root, distinct from rootView; getRoot returns the outer
     * one.
     */
    @NonNull
    public final RelativeLayout rlBg;

    @NonNull
    public final ObservableScrollView scroll;

    @NonNull
    public final TextView tvDetail;

    @NonNull
    public final TextView tvInfoTitle;

    private ItemLocationApplyBinding(@NonNull RelativeLayout rootView, @NonNull FaqImage qaImage,
            @NonNull RelativeLayout rlBg, @NonNull ObservableScrollView scroll,
            @NonNull TextView tvDetail, @NonNull TextView tvInfoTitle) {
        this.rootView = rootView;
        this.qaImage = qaImage;
        this.rlBg = rlBg;
        this.scroll = scroll;
        this.tvDetail = tvDetail;
        this.tvInfoTitle = tvInfoTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLocationApplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLocationApplyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches by itself because, when attaching, it returns parent instead
        // of the inflated root, and bind needs that root. Attaching is done here with addView.
        View root = inflater.inflate(R.layout.item_location_apply, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLocationApplyBinding bind(@NonNull View rootView) {
        // Required child views are looked up in turn; the first missing one ends in an exception naming its id.
        int id;
        missingId: {
            id = R.id.qa_image;
            FaqImage qaImage = ViewBindings.findChildViewById(rootView, id);
            if (qaImage == null) {
                break missingId;
            }

            id = R.id.rl_bg;
            RelativeLayout rlBg = ViewBindings.findChildViewById(rootView, id);
            if (rlBg == null) {
                break missingId;
            }

            // Every lookup starts from rootView and searches down through each child, so views
            // nested inside the scroll container are found as well.
            id = R.id.scroll;
            ObservableScrollView scroll = ViewBindings.findChildViewById(rootView, id);
            if (scroll == null) {
                break missingId;
            }

            id = R.id.tv_detail;
            TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvDetail == null) {
                break missingId;
            }

            id = R.id.tv_info_title;
            TextView tvInfoTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvInfoTitle == null) {
                break missingId;
            }

            // Arguments follow the constructor order. Swapping tvDetail and tvInfoTitle would
            // still compile but would put each text view in the other's field.
            return new ItemLocationApplyBinding((RelativeLayout) rootView, qaImage, rlBg, scroll,
                    tvDetail, tvInfoTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
