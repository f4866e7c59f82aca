/*
 * Holds the views of the item_local_photo layout: a RelativeLayout with a nested RecyclerView and
 * four text fields for an address, a location and two time labels. inflate inflates the layout and
 * passes the root to bind. bind finds all five children in a fixed order and builds the holder.
 * The fields are final, so one binding stays tied to one inflated view tree.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class ItemLocalPhotoBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * No adapter or layout manager is set on this nested list in this class.
     */
    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvHourMinute;

    @NonNull
    public final TextView tvLocation;

    @NonNull
    public final TextView tvTime;

    private ItemLocalPhotoBinding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerView recycler, @NonNull TextView tvAddress,
            @NonNull TextView tvHourMinute, @NonNull TextView tvLocation,
            @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.recycler = recycler;
        this.tvAddress = tvAddress;
        this.tvHourMinute = tvHourMinute;
        this.tvLocation = tvLocation;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Calls the three-argument form with no parent and no attach, so the returned root has no
     * parent.
     */
    @NonNull
    public static ItemLocalPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLocalPhotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the inflater can give the root layout params; attaching is done
        // separately. A true attachToParent with a null parent therefore fails at addView.
        View root = inflater.inflate(R.layout.item_local_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLocalPhotoBinding bind(@NonNull View rootView) {
        // Required child views are looked up in turn; the first missing one ends in an exception naming its id.
        int id;
        missingId: {
            // The lookup order decides which id is reported when several are missing: with both
            // recycler and tv_time absent, the message names recycler.
            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.tv_address;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_hour_minute;
            TextView tvHourMinute = ViewBindings.findChildViewById(rootView, id);
            if (tvHourMinute == null) {
                break missingId;
            }

            id = R.id.tv_location;
            TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvLocation == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // The cast to RelativeLayout needs the top of item_local_photo to be that type.
            return new ItemLocalPhotoBinding((RelativeLayout) rootView, recycler, tvAddress,
                    tvHourMinute, tvLocation, tvTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
