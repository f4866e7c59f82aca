/*
 * Gives typed access to the seven views of the camp_item_task layout under a RelativeLayout root:
 * two image-filter avatars, a content frame, a finish image, a day container and two day text
 * views. inflate builds the tree and bind resolves each child by id. The lookups run one by one in
 * a fixed order and stop at the first missing view, so a holder is only created when the layout
 * supplies all seven. All fields are final, so a holder keeps the same views for its whole life.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class CampItemTaskBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageFilterView avatarLeft;

    @NonNull
    public final ImageFilterView avatarRight;

    @NonNull
    public final FrameLayout flContent;

    @NonNull
    public final ImageView ivFinish;

    @NonNull
    public final LinearLayout llDay;

    @NonNull
    public final AppCompatTextView tvDayCount;

    @NonNull
    public final AppCompatTextView tvDayTime;

    private CampItemTaskBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageFilterView avatarLeft, @NonNull ImageFilterView avatarRight,
            @NonNull FrameLayout flContent, @NonNull ImageView ivFinish,
            @NonNull LinearLayout llDay, @NonNull AppCompatTextView tvDayCount,
            @NonNull AppCompatTextView tvDayTime) {
        this.rootView = rootView;
        this.avatarLeft = avatarLeft;
        this.avatarRight = avatarRight;
        this.flContent = flContent;
        this.ivFinish = ivFinish;
        this.llDay = llDay;
        this.tvDayCount = tvDayCount;
        this.tvDayTime = tvDayTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CampItemTaskBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the item without a parent: the root receives no container-specific LayoutParams,
        // and the holder is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CampItemTaskBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is given only so the inflater can build LayoutParams for the root; attachToRoot
        // stays false, and the optional addView below does the attaching, which requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.camp_item_task, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CampItemTaskBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the first missing one can be reported.
        int id;
        missingId: {
            // The checks follow field order: avatar_left, avatar_right, fl_content, iv_finish,
            // ll_day, tv_day_count, tv_day_time. If fl_content and tv_day_time are both missing,
            // the break happens at fl_content and only that id is reported.
            id = R.id.avatar_left;
            ImageFilterView avatarLeft = ViewBindings.findChildViewById(rootView, id);
            if (avatarLeft == null) {
                break missingId;
            }

            id = R.id.avatar_right;
            ImageFilterView avatarRight = ViewBindings.findChildViewById(rootView, id);
            if (avatarRight == null) {
                break missingId;
            }

            id = R.id.fl_content;
            FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
            if (flContent == null) {
                break missingId;
            }

            id = R.id.iv_finish;
            ImageView ivFinish = ViewBindings.findChildViewById(rootView, id);
            if (ivFinish == null) {
                break missingId;
            }

            id = R.id.ll_day;
            LinearLayout llDay = ViewBindings.findChildViewById(rootView, id);
            if (llDay == null) {
                break missingId;
            }

            id = R.id.tv_day_count;
            AppCompatTextView tvDayCount = ViewBindings.findChildViewById(rootView, id);
            if (tvDayCount == null) {
                break missingId;
            }

            id = R.id.tv_day_time;
            AppCompatTextView tvDayTime = ViewBindings.findChildViewById(rootView, id);
            if (tvDayTime == null) {
                break missingId;
            }

            // Casting requires the layout's top element to be a RelativeLayout; any other root
            // type raises ClassCastException here.
            return new CampItemTaskBinding((RelativeLayout) rootView, avatarLeft, avatarRight,
                    flContent, ivFinish, llDay, tvDayCount, tvDayTime);
        }
        // id keeps the value from the failed step, so the NullPointerException message carries
        // that view's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
