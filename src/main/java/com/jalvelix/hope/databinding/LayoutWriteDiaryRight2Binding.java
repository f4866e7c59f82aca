/*
 * Binds the second diary-writing right-side layout: a bottom frame, two title rows with two
 * content texts, a shadow view, a left help text and a top text, plus the root itself as llRight.
 * The inflate overloads inflate the layout and pass its root to bind. bind looks up eight children
 * in a fixed order and returns a binding only when each one is found. On the first absent child it
 * throws a NullPointerException carrying that child's resource name.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

/**
 * {@link R.layout.layout_write_diary_right_2}
 */
public final class LayoutWriteDiaryRight2Binding implements ViewBinding {
    /**
     * Shares its object with llRight; getRoot returns it.
     */
    private final RelativeLayout rootView;

    public final FrameLayout flBottom;

    public final RelativeLayout llRight;

    public final LinearLayout llTitle1;

    public final LinearLayout llTitle2;

    /**
     * Kept as a plain View, so any widget with the shadow_layout id satisfies the lookup.
     */
    public final View shadowLayout;

    public final TextView tvContent1;

    public final TextView tvContent2;

    public final TextView tvLeftHelp;

    public final TextView tvTop;

    /**
     * Only bind calls this, after all eight lookups have returned non-null views.
     */
    private LayoutWriteDiaryRight2Binding(RelativeLayout rootView, FrameLayout flBottom,
            RelativeLayout llRight, LinearLayout llTitle1, LinearLayout llTitle2, View shadowLayout,
            TextView tvContent1, TextView tvContent2, TextView tvLeftHelp, TextView tvTop) {
        this.rootView = rootView;
        this.flBottom = flBottom;
        this.llRight = llRight;
        this.llTitle1 = llTitle1;
        this.llTitle2 = llTitle2;
        this.shadowLayout = shadowLayout;
        this.tvContent1 = tvContent1;
        this.tvContent2 = tvContent2;
        this.tvLeftHelp = tvLeftHelp;
        this.tvTop = tvTop;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutWriteDiaryRight2Binding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, nothing is attached and the root's declared layout params are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutWriteDiaryRight2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // addView performs the attach, so passing true with a null parent is not allowed.
        View root = inflater.inflate(R.layout.layout_write_diary_right_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutWriteDiaryRight2Binding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so a break leaves the id of the view that was
        // missing.
        missingId: {
            id = R.id.fl_bottom;
            FrameLayout flBottom = ViewBindings.findChildViewById(rootView, id);
            if (flBottom == null) {
                break missingId;
            }

            // Cast from the root instead of looked up, so it needs no null check; a
            // non-RelativeLayout root throws ClassCastException here.
            RelativeLayout llRight = (RelativeLayout) rootView;

            id = R.id.ll_title_1;
            LinearLayout llTitle1 = ViewBindings.findChildViewById(rootView, id);
            if (llTitle1 == null) {
                break missingId;
            }

            id = R.id.ll_title_2;
            LinearLayout llTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (llTitle2 == null) {
                break missingId;
            }

            id = R.id.shadow_layout;
            View shadowLayout = ViewBindings.findChildViewById(rootView, id);
            if (shadowLayout == null) {
                break missingId;
            }

            id = R.id.tv_content_1;
            TextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
            if (tvContent1 == null) {
                break missingId;
            }

            id = R.id.tv_content_2;
            TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
            if (tvContent2 == null) {
                break missingId;
            }

            id = R.id.tv_left_help;
            TextView tvLeftHelp = ViewBindings.findChildViewById(rootView, id);
            if (tvLeftHelp == null) {
                break missingId;
            }

            id = R.id.tv_top;
            TextView tvTop = ViewBindings.findChildViewById(rootView, id);
            if (tvTop == null) {
                break missingId;
            }

            // Runs only after every lookup above returned a view.
            return new LayoutWriteDiaryRight2Binding((RelativeLayout) rootView, flBottom, llRight,
                    llTitle1, llTitle2, shadowLayout, tvContent1, tvContent2,
                    tvLeftHelp, tvTop);
        }
        // Example: with fl_bottom, both title rows, shadow_layout and both content texts found but
        // tv_left_help absent, id is R.id.tv_left_help, and its full resource name is appended to
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
