/*
 * Binds the camp_item_task_noraml layout: a FrameLayout root holding an arrow image, a finish
 * image and two text views for task info and task type. inflate builds the tree and passes it to
 * bind. bind resolves the four ids in order and returns a holder with final references, or throws
 * a NullPointerException naming the first absent view.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class CampItemTaskNoramlBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final ImageView ivFinish;

    @NonNull
    public final TextView tvTaskInfo;

    @NonNull
    public final TextView tvTaskType;

    private CampItemTaskNoramlBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivArrow,
            @NonNull ImageView ivFinish, @NonNull TextView tvTaskInfo,
            @NonNull TextView tvTaskType) {
        this.rootView = rootView;
        this.ivArrow = ivArrow;
        this.ivFinish = ivFinish;
        this.tvTaskInfo = tvTaskInfo;
        this.tvTaskType = tvTaskType;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CampItemTaskNoramlBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no container, so the root gets no LayoutParams from a parent and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CampItemTaskNoramlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, parent is used only to make the root's LayoutParams. The
        // explicit addView below performs attachment, which requires a non-null parent.
        View root = inflater.inflate(R.layout.camp_item_task_noraml, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CampItemTaskNoramlBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the first missing one can be reported.
        int id;
        missingId: {
            // The order iv_arrow, iv_finish, tv_task_info, tv_task_type decides what is reported.
            // If iv_finish and tv_task_type are both missing, the message names iv_finish only.
            id = R.id.iv_arrow;
            ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.iv_finish;
            ImageView ivFinish = ViewBindings.findChildViewById(rootView, id);
            if (ivFinish == null) {
                break missingId;
            }

            id = R.id.tv_task_info;
            TextView tvTaskInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvTaskInfo == null) {
                break missingId;
            }

            id = R.id.tv_task_type;
            TextView tvTaskType = ViewBindings.findChildViewById(rootView, id);
            if (tvTaskType == null) {
                break missingId;
            }

            // The root element of the layout must be a FrameLayout, or this cast throws
            // ClassCastException once all four children are found.
            return new CampItemTaskNoramlBinding((FrameLayout) rootView, ivArrow, ivFinish,
                    tvTaskInfo, tvTaskType);
        }
        // getResourceName expands the failed id into its full resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
