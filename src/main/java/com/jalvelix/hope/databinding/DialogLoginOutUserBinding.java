/*
 * Holds typed references to the views of the dialog_login_out_user resource: a ConstraintLayout
 * root, an ImageView, a LinearLayout, a LeafButton from the app's widght package and eight
 * TextViews. inflate turns the resource into a view tree and forwards its root to bind. bind looks
 * up eleven children by id in a fixed order. Only when all are found does it return an instance.
 * Otherwise it throws a NullPointerException that names the missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.LeafButton;

public final class DialogLoginOutUserBinding implements ViewBinding {
    /**
     * Private and reached through getRoot(). bind casts the root to ConstraintLayout, so the
     * layout's top element must be one.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView icFirst;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final TextView tvCapsuleCount;

    @NonNull
    public final TextView tvDiaryCount;

    @NonNull
    public final TextView tvFootPrintCount;

    @NonNull
    public final TextView tvInfo;

    @NonNull
    public final TextView tvSure;

    @NonNull
    public final TextView tvTargetCount;

    /**
     * Typed as LeafButton despite the tv prefix. The view with the tv_think id must be that class,
     * or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final LeafButton tvThink;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private. Instances are created only by bind, after every one of the eleven lookups has
     * returned a view.
     */
    private DialogLoginOutUserBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icFirst,
                                      @NonNull LinearLayout llBottom, @NonNull TextView tvCapsuleCount,
                                      @NonNull TextView tvDiaryCount, @NonNull TextView tvFootPrintCount,
                                      @NonNull TextView tvInfo, @NonNull TextView tvSure,
                                      @NonNull TextView tvTargetCount, @NonNull LeafButton tvThink,
                                      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.icFirst = icFirst;
        this.llBottom = llBottom;
        this.tvCapsuleCount = tvCapsuleCount;
        this.tvDiaryCount = tvDiaryCount;
        this.tvFootPrintCount = tvFootPrintCount;
        this.tvInfo = tvInfo;
        this.tvSure = tvSure;
        this.tvTargetCount = tvTargetCount;
        this.tvThink = tvThink;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout that bind received. It is the view to add to a dialog or
        // container.
        return rootView;
    }

    @NonNull
    public static DialogLoginOutUserBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attaching, so the caller must place the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLoginOutUserBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false. A non-null parent only shapes the root's layout params,
        // and the conditional addView below performs the attach.
        View root = inflater.inflate(R.layout.dialog_login_out_user, parent, false);
        if (attachToParent) {
            // parent must not be null when attachToParent is true, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLoginOutUserBinding bind(@NonNull View rootView) {
        // Stops at the first missing child and reports its resource name.
        int id;
        missingId: {
            // id is assigned before every lookup, so a break leaves it holding the id whose view
            // was not found.
            id = R.id.ic_first;
            ImageView icFirst = ViewBindings.findChildViewById(rootView, id);
            if (icFirst == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.tv_capsule_count;
            TextView tvCapsuleCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCapsuleCount == null) {
                break missingId;
            }

            id = R.id.tv_diary_count;
            TextView tvDiaryCount = ViewBindings.findChildViewById(rootView, id);
            if (tvDiaryCount == null) {
                break missingId;
            }

            id = R.id.tv_foot_print_count;
            TextView tvFootPrintCount = ViewBindings.findChildViewById(rootView, id);
            if (tvFootPrintCount == null) {
                break missingId;
            }

            id = R.id.tv_info;
            TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvInfo == null) {
                break missingId;
            }

            id = R.id.tv_sure;
            TextView tvSure = ViewBindings.findChildViewById(rootView, id);
            if (tvSure == null) {
                break missingId;
            }

            id = R.id.tv_target_count;
            TextView tvTargetCount = ViewBindings.findChildViewById(rootView, id);
            if (tvTargetCount == null) {
                break missingId;
            }

            id = R.id.tv_think;
            // The lookup is assigned to a LeafButton variable, so a view of another class with
            // this id fails with ClassCastException here, not at the null check.
            LeafButton tvThink = ViewBindings.findChildViewById(rootView, id);
            if (tvThink == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all eleven children were found. The cast requires a
            // ConstraintLayout root.
            return new DialogLoginOutUserBinding((ConstraintLayout) rootView, icFirst, llBottom,
                    tvCapsuleCount, tvDiaryCount, tvFootPrintCount, tvInfo, tvSure, tvTargetCount,
                    tvThink, tvTime, tvTitle);
        }
        // Example: if the first eight lookups succeed and tv_think is missing, id equals
        // R.id.tv_think here, and tv_time and tv_title are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
