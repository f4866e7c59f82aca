/*
 * Gives typed access to four views of the camp_item_task_mysterious_today layout under a
 * ConstraintLayout root: a finish image, an image-filter task image and two text views. Both
 * inflate overloads create the tree and pass it to bind. bind checks iv_finish, iv_task, tv_card
 * and tv_info in turn and creates the final-field holder only if every lookup succeeds. Otherwise
 * it throws, naming the first id it did not find.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class CampItemTaskMysteriousTodayBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivFinish;

    @NonNull
    public final ImageFilterView ivTask;

    @NonNull
    public final TextView tvCard;

    @NonNull
    public final TextView tvInfo;

    private CampItemTaskMysteriousTodayBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivFinish, @NonNull ImageFilterView ivTask,
            @NonNull TextView tvCard, @NonNull TextView tvInfo) {
        this.rootView = rootView;
        this.ivFinish = ivFinish;
        this.ivTask = ivTask;
        this.tvCard = tvCard;
        this.tvInfo = tvInfo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CampItemTaskMysteriousTodayBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root receives no LayoutParams from a container and stays
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CampItemTaskMysteriousTodayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater uses parent only to create LayoutParams, because attachToRoot is false. The
        // addView below attaches the root only when asked, and then parent must be non-null.
        View root = inflater.inflate(R.layout.camp_item_task_mysterious_today, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CampItemTaskMysteriousTodayBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the first missing one can be reported.
        int id;
        missingId: {
            // Because the checks run in this order, missing iv_task and tv_info together yield an
            // error about iv_task alone.
            id = R.id.iv_finish;
            ImageView ivFinish = ViewBindings.findChildViewById(rootView, id);
            if (ivFinish == null) {
                break missingId;
            }

            id = R.id.iv_task;
            // The view found under iv_task must be an ImageFilterView, since the generic lookup
            // returns the type the variable expects.
            ImageFilterView ivTask = ViewBindings.findChildViewById(rootView, id);
            if (ivTask == null) {
                break missingId;
            }

            id = R.id.tv_card;
            TextView tvCard = ViewBindings.findChildViewById(rootView, id);
            if (tvCard == null) {
                break missingId;
            }

            id = R.id.tv_info;
            TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvInfo == null) {
                break missingId;
            }

            // Casting requires a ConstraintLayout as the layout's root element; otherwise
            // ClassCastException is thrown.
            return new CampItemTaskMysteriousTodayBinding((ConstraintLayout) rootView, ivFinish,
                    ivTask, tvCard, tvInfo);
        }
        // Only reached after a break, with id still set to the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
