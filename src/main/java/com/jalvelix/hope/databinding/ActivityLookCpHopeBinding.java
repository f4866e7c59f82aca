/*
 * Binds the activity_look_cp_hope layout to ten typed child fields plus its ConstraintLayout root.
 * inflate creates the view tree and calls bind. bind fetches each child by ID in field order and
 * builds the binding only once all ten are found, otherwise it throws with the missing ID's
 * resource name. Each lookup is typed by its declared variable, so a view with the right ID but a
 * different class fails with ClassCastException rather than the missing-view error.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.MyTitleBar;

public final class ActivityLookCpHopeBinding implements ViewBinding {
    /**
     * Kept private; getRoot is the only accessor.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView bgBorder;

    @NonNull
    public final TextView btnMessage;

    @NonNull
    public final TextView giftView;

    @NonNull
    public final ImageFilterView ivAvatar;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final MyTitleBar titleBar;

    @NonNull
    public final TextView tvHe;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNoData;

    @NonNull
    public final LinearLayout viewNoData;

    /**
     * Private; instances come only through bind, which has checked every argument first.
     */
    private ActivityLookCpHopeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgBorder,
            @NonNull TextView btnMessage, @NonNull TextView giftView, @NonNull ImageFilterView ivAvatar,
            @NonNull RecyclerView recycler, @NonNull MyTitleBar titleBar, @NonNull TextView tvHe,
            @NonNull TextView tvName, @NonNull TextView tvNoData, @NonNull LinearLayout viewNoData) {
        this.rootView = rootView;
        this.bgBorder = bgBorder;
        this.btnMessage = btnMessage;
        this.giftView = giftView;
        this.ivAvatar = ivAvatar;
        this.recycler = recycler;
        this.titleBar = titleBar;
        this.tvHe = tvHe;
        this.tvName = tvName;
        this.tvNoData = tvNoData;
        this.viewNoData = viewNoData;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // This is the same view that was passed to bind.
        return rootView;
    }

    @NonNull
    public static ActivityLookCpHopeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout attributes are not resolved against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLookCpHopeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the layout root as the return value; when attachToParent is
        // true, parent must be non-null.
        View root = inflater.inflate(R.layout.activity_look_cp_hope, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Precondition: rootView is the ConstraintLayout root of this layout, or the final cast fails.
     */
    @NonNull
    public static ActivityLookCpHopeBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported below.
        int id;
        // Lookups run in field order, so when two views are missing the error names the earlier
        // one, for example bg_border before tv_name.
        missingId: {
            id = R.id.bg_border;
            ImageView bgBorder = ViewBindings.findChildViewById(rootView, id);
            if (bgBorder == null) {
                break missingId;
            }

            id = R.id.btn_message;
            TextView btnMessage = ViewBindings.findChildViewById(rootView, id);
            if (btnMessage == null) {
                break missingId;
            }

            id = R.id.gift_view;
            TextView giftView = ViewBindings.findChildViewById(rootView, id);
            if (giftView == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            ImageFilterView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.title_bar;
            MyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_he;
            TextView tvHe = ViewBindings.findChildViewById(rootView, id);
            if (tvHe == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_no_data;
            TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
            if (tvNoData == null) {
                break missingId;
            }

            id = R.id.view_no_data;
            LinearLayout viewNoData = ViewBindings.findChildViewById(rootView, id);
            if (viewNoData == null) {
                break missingId;
            }

            // btnMessage, giftView, tvHe, tvName and tvNoData are all TextViews, so a change in
            // this argument order would compile yet bind the wrong views.
            return new ActivityLookCpHopeBinding((ConstraintLayout) rootView, bgBorder, btnMessage, giftView,
                    ivAvatar, recycler, titleBar, tvHe, tvName, tvNoData, viewNoData);
        }
        // The message ends with the full package:id/entry name, for example
        // com.jalvelix.hope:id/view_no_data when that layout is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
