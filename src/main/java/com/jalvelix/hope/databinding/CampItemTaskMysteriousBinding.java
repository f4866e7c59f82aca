/*
 * Holds the two text views, tv_status and tv_task, of the camp_item_task_mysterious layout under a
 * ConstraintLayout root. inflate creates the view tree and hands it to bind. bind resolves both
 * ids in order and returns an immutable holder, or throws a NullPointerException naming the first
 * id it could not find.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class CampItemTaskMysteriousBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTask;

    private CampItemTaskMysteriousBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvStatus, @NonNull TextView tvTask) {
        this.rootView = rootView;
        this.tvStatus = tvStatus;
        this.tvTask = tvTask;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CampItemTaskMysteriousBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root gets no LayoutParams from a container and stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CampItemTaskMysteriousBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here, so the inflater only uses parent for LayoutParams. The
        // addView below is the one place attaching happens, and it requires a non-null parent.
        View root = inflater.inflate(R.layout.camp_item_task_mysterious, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CampItemTaskMysteriousBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the first missing one can be reported.
        int id;
        missingId: {
            // tv_status is checked before tv_task. When both are absent, the exception names
            // tv_status.
            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_task;
            TextView tvTask = ViewBindings.findChildViewById(rootView, id);
            if (tvTask == null) {
                break missingId;
            }

            // Requires the layout's root element to be a ConstraintLayout, or the cast throws
            // ClassCastException.
            return new CampItemTaskMysteriousBinding((ConstraintLayout) rootView, tvStatus, tvTask);
        }
        // The break leaves id at the failed lookup, and getResourceName turns it into a readable
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
