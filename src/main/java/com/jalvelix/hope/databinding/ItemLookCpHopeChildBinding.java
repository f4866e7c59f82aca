/*
 * Gives typed access to the item_look_cp_hope_child layout: a ConstraintLayout with the app's
 * HksztTextView for content and an AppCompatTextView for time. Both inflate paths end in bind.
 * bind fetches the two children and throws naming the first absent id; otherwise it returns a
 * holder whose fields never change.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.HksztTextView;

public final class ItemLookCpHopeChildBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final HksztTextView tvContent;

    /**
     * Declared as AppCompatTextView, so the tv_time view must be that class or a subclass, or the
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final AppCompatTextView tvTime;

    private ItemLookCpHopeChildBinding(@NonNull ConstraintLayout rootView,
            @NonNull HksztTextView tvContent, @NonNull AppCompatTextView tvTime) {
        this.rootView = rootView;
        this.tvContent = tvContent;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLookCpHopeChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLookCpHopeChildBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // bind needs the inflated root, not parent, so attaching is done by addView instead of by
        // the inflater. A true flag with a null parent throws there.
        View root = inflater.inflate(R.layout.item_look_cp_hope_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLookCpHopeChildBinding bind(@NonNull View rootView) {
        // Required child views are looked up in turn; the first missing one ends in an exception naming its id.
        int id;
        missingId: {
            id = R.id.tv_content;
            HksztTextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_time;
            AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // The cast to ConstraintLayout must match the top element of the layout.
            return new ItemLookCpHopeChildBinding((ConstraintLayout) rootView, tvContent, tvTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
