/*
 * Binds six text views, hour, minute and second labels plus their value fields, from the
 * camp_message_donw_time_view layout. Unlike the other bindings, inflate has no detached form: the
 * layout is always inflated into a required parent, and that parent becomes the binding's root.
 * bind then looks up all six ids under the given view in a fixed order and throws on the first one
 * it cannot find. Because the root is the parent, getRoot can return a container that also holds
 * views the binding does not know about.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class CampMessageDonwTimeViewBinding implements ViewBinding {
    /**
     * Typed as plain View because the root is whatever container was passed in, not an element
     * from the layout itself.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView labelHour;

    @NonNull
    public final TextView labelMinute;

    @NonNull
    public final TextView labelSecond;

    @NonNull
    public final AppCompatTextView tvHour;

    @NonNull
    public final AppCompatTextView tvMinute;

    @NonNull
    public final AppCompatTextView tvSecond;

    private CampMessageDonwTimeViewBinding(@NonNull View rootView, @NonNull TextView labelHour,
            @NonNull TextView labelMinute, @NonNull TextView labelSecond,
            @NonNull AppCompatTextView tvHour, @NonNull AppCompatTextView tvMinute,
            @NonNull AppCompatTextView tvSecond) {
        this.rootView = rootView;
        this.labelHour = labelHour;
        this.labelMinute = labelMinute;
        this.labelSecond = labelSecond;
        this.tvHour = tvHour;
        this.tvMinute = tvMinute;
        this.tvSecond = tvSecond;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CampMessageDonwTimeViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The parameter is annotated @NonNull, but a null still gets through at runtime. This
        // check makes it fail early with the message "parent", before any inflation.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate with a non-null root attaches the inflated content to parent
        // right away, so no addView step follows.
        inflater.inflate(R.layout.camp_message_donw_time_view, parent);
        // parent is bound instead of the inflated view, so lookups search every descendant of
        // parent, including the newly added content.
        return bind(parent);
    }

    @NonNull
    public static CampMessageDonwTimeViewBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the first missing one can be reported.
        int id;
        missingId: {
            // The lookups run from label_hour through tv_second. If label_second and tv_hour are
            // both missing, only label_second is reported.
            id = R.id.label_hour;
            TextView labelHour = ViewBindings.findChildViewById(rootView, id);
            if (labelHour == null) {
                break missingId;
            }

            id = R.id.label_minute;
            TextView labelMinute = ViewBindings.findChildViewById(rootView, id);
            if (labelMinute == null) {
                break missingId;
            }

            id = R.id.label_second;
            TextView labelSecond = ViewBindings.findChildViewById(rootView, id);
            if (labelSecond == null) {
                break missingId;
            }

            id = R.id.tv_hour;
            AppCompatTextView tvHour = ViewBindings.findChildViewById(rootView, id);
            if (tvHour == null) {
                break missingId;
            }

            id = R.id.tv_minute;
            AppCompatTextView tvMinute = ViewBindings.findChildViewById(rootView, id);
            if (tvMinute == null) {
                break missingId;
            }

            id = R.id.tv_second;
            AppCompatTextView tvSecond = ViewBindings.findChildViewById(rootView, id);
            if (tvSecond == null) {
                break missingId;
            }

            // No cast is done, so bind accepts any View whose descendants contain these six ids.
            return new CampMessageDonwTimeViewBinding(rootView, labelHour, labelMinute, labelSecond,
                    tvHour, tvMinute, tvSecond);
        }
        // id still holds the lookup that failed, and its full resource name goes into the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
