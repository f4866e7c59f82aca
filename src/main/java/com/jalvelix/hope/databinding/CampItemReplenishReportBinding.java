/*
 * Holds typed references to the four views of the camp_item_replenish_report layout: a background
 * circle image, a ring progress view and two text views under a ConstraintLayout root. Both
 * inflate overloads build the view tree and pass it to bind. bind looks up each child by id in a
 * fixed order and creates the holder only when all of them are present; otherwise it throws. The
 * fields are final and set once in the private constructor, so a binding always points at the same
 * views.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.ColorfulRingProgressView;

public final class CampItemReplenishReportBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView bgCircle;

    @NonNull
    public final ColorfulRingProgressView progress;

    @NonNull
    public final AppCompatTextView tvProgress;

    @NonNull
    public final AppCompatTextView tvTarget;

    private CampItemReplenishReportBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView bgCircle, @NonNull ColorfulRingProgressView progress,
            @NonNull AppCompatTextView tvProgress, @NonNull AppCompatTextView tvTarget) {
        this.rootView = rootView;
        this.bgCircle = bgCircle;
        this.progress = progress;
        this.tvProgress = tvProgress;
        this.tvTarget = tvTarget;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CampItemReplenishReportBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to build LayoutParams from, so the
        // root's layout_ attributes are not applied as params until the view is added to some
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CampItemReplenishReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving parent with attachToRoot false lets the inflater build the root's LayoutParams
        // from parent, and leaves attaching to the check below. Passing attachToParent true
        // requires a non-null parent, because addView is called on it.
        View root = inflater.inflate(R.layout.camp_item_replenish_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CampItemReplenishReportBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the first missing one can be reported.
        int id;
        missingId: {
            id = R.id.bg_circle;
            ImageView bgCircle = ViewBindings.findChildViewById(rootView, id);
            if (bgCircle == null) {
                break missingId;
            }

            id = R.id.progress;
            ColorfulRingProgressView progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.tv_progress;
            AppCompatTextView tvProgress = ViewBindings.findChildViewById(rootView, id);
            if (tvProgress == null) {
                break missingId;
            }

            id = R.id.tv_target;
            AppCompatTextView tvTarget = ViewBindings.findChildViewById(rootView, id);
            if (tvTarget == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a ConstraintLayout; any other root
            // type fails here with ClassCastException.
            return new CampItemReplenishReportBinding((ConstraintLayout) rootView, bgCircle,
                    progress, tvProgress, tvTarget);
        }
        // Only a break reaches this point, and id still holds the lookup that failed first. If
        // both progress and tv_target are absent, the checks stop at progress, so the message
        // names only progress, in the form package:id/progress.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
