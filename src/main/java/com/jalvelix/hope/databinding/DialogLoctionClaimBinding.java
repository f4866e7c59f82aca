/*
 * Holds typed references to the views of the dialog_loction_claim resource: a RelativeLayout root,
 * one ImageView and six TextViews. inflate creates the tree from the resource and hands its root
 * to bind, optionally after adding it to a parent. bind looks up the seven children by id in a
 * fixed order and returns an instance only when every one is present. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class DialogLoctionClaimBinding implements ViewBinding {
    /**
     * Private. getRoot() exposes it with the RelativeLayout type that bind casts to.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView bgLocationMedalHave;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvHaveNumber;

    @NonNull
    public final TextView tvIsHave;

    @NonNull
    public final TextView tvLabel;

    @NonNull
    public final TextView tvPay;

    @NonNull
    public final TextView tvSubmit;

    /**
     * Private, so every instance comes from bind with all seven arguments non-null.
     */
    private DialogLoctionClaimBinding(@NonNull RelativeLayout rootView,
                                      @NonNull ImageView bgLocationMedalHave, @NonNull TextView tvCount,
                                      @NonNull TextView tvHaveNumber, @NonNull TextView tvIsHave,
                                      @NonNull TextView tvLabel, @NonNull TextView tvPay,
                                      @NonNull TextView tvSubmit) {
        this.rootView = rootView;
        this.bgLocationMedalHave = bgLocationMedalHave;
        this.tvCount = tvCount;
        this.tvHaveNumber = tvHaveNumber;
        this.tvIsHave = tvIsHave;
        this.tvLabel = tvLabel;
        this.tvPay = tvPay;
        this.tvSubmit = tvSubmit;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the same view that was passed to bind, so adding it to a container is how the
        // dialog content is shown.
        return rootView;
    }

    @NonNull
    public static DialogLoctionClaimBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflate with no parent and no attaching. The root comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLoctionClaimBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching even when a parent is given, so the parent only contributes
        // layout params. The explicit attach below keeps bind working on the root itself.
        View root = inflater.inflate(R.layout.dialog_loction_claim, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLoctionClaimBinding bind(@NonNull View rootView) {
        // Stops at the first missing child and reports its resource name.
        int id;
        missingId: {
            // The id variable is reassigned before each lookup. This is what lets the code after
            // the block report exactly which child stopped the binding.
            id = R.id.bg_location_medal_have;
            ImageView bgLocationMedalHave = ViewBindings.findChildViewById(rootView, id);
            if (bgLocationMedalHave == null) {
                break missingId;
            }

            id = R.id.tv_count;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tv_have_number;
            TextView tvHaveNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvHaveNumber == null) {
                break missingId;
            }

            id = R.id.tv_is_have;
            TextView tvIsHave = ViewBindings.findChildViewById(rootView, id);
            if (tvIsHave == null) {
                break missingId;
            }

            id = R.id.tv_label;
            TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel == null) {
                break missingId;
            }

            id = R.id.tv_pay;
            TextView tvPay = ViewBindings.findChildViewById(rootView, id);
            if (tvPay == null) {
                break missingId;
            }

            id = R.id.tv_submit;
            TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }

            // All seven children were found. This cast throws ClassCastException if the root is
            // not a RelativeLayout.
            return new DialogLoctionClaimBinding((RelativeLayout) rootView, bgLocationMedalHave,
                    tvCount, tvHaveNumber, tvIsHave, tvLabel, tvPay, tvSubmit);
        }
        // Example: if the first five children are found but tv_pay is missing, id equals
        // R.id.tv_pay here, and tv_submit is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
