/*
 * Binds the first diary-writing right-side layout: a bottom frame, three title rows with three
 * content texts, a shadow view, a help text and a top text, plus the root itself as llRight. Both
 * inflate overloads inflate the layout and hand the root to bind. bind looks up ten children in a
 * fixed order and builds the instance only if all are present. The first absent child ends the
 * search and is named in a NullPointerException. Fields are final and set once by the private
 * constructor.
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
 * {@link R.layout.layout_write_diary_right_1}
 */
public final class LayoutWriteDiaryRight1Binding implements ViewBinding {
    /**
     * Same object as llRight, and returned by getRoot.
     */
    private final RelativeLayout rootView;

    public final FrameLayout flBottom;

    public final RelativeLayout llRight;

    public final LinearLayout llTitle1;

    public final LinearLayout llTitle2;

    public final LinearLayout llTitle3;

    /**
     * Typed as a plain View, so bind only requires an id match, not a particular widget class.
     */
    public final View shadowLayout;

    public final TextView tvContent1;

    public final TextView tvContent2;

    public final TextView tvContent3;

    public final TextView tvRightHelp;

    public final TextView tvTop;

    /**
     * Private, so instances exist only after bind has found all ten children.
     */
    private LayoutWriteDiaryRight1Binding(RelativeLayout rootView, FrameLayout flBottom,
            RelativeLayout llRight, LinearLayout llTitle1, LinearLayout llTitle2,
            LinearLayout llTitle3, View shadowLayout, TextView tvContent1, TextView tvContent2,
            TextView tvContent3, TextView tvRightHelp, TextView tvTop) {
        this.rootView = rootView;
        this.flBottom = flBottom;
        this.llRight = llRight;
        this.llTitle1 = llTitle1;
        this.llTitle2 = llTitle2;
        this.llTitle3 = llTitle3;
        this.shadowLayout = shadowLayout;
        this.tvContent1 = tvContent1;
        this.tvContent2 = tvContent2;
        this.tvContent3 = tvContent3;
        this.tvRightHelp = tvRightHelp;
        this.tvTop = tvTop;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutWriteDiaryRight1Binding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root's XML layout params are ignored and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutWriteDiaryRight1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; addView does the attaching, so a true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_write_diary_right_1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutWriteDiaryRight1Binding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so the failure path after the block can name it.
        int id;
        missingId: {
            id = R.id.fl_bottom;
            FrameLayout flBottom = ViewBindings.findChildViewById(rootView, id);
            if (flBottom == null) {
                break missingId;
            }

            // Taken from the root by a cast rather than searched, so it sits between two lookups
            // without a null check; it is the same object stored as rootView.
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

            id = R.id.ll_title_3;
            LinearLayout llTitle3 = ViewBindings.findChildViewById(rootView, id);
            if (llTitle3 == null) {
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

            id = R.id.tv_content_3;
            TextView tvContent3 = ViewBindings.findChildViewById(rootView, id);
            if (tvContent3 == null) {
                break missingId;
            }

            id = R.id.tv_right_help;
            TextView tvRightHelp = ViewBindings.findChildViewById(rootView, id);
            if (tvRightHelp == null) {
                break missingId;
            }

            id = R.id.tv_top;
            TextView tvTop = ViewBindings.findChildViewById(rootView, id);
            if (tvTop == null) {
                break missingId;
            }

            // The cast assumes a RelativeLayout root; another type throws ClassCastException here
            // and in the llRight cast above.
            return new LayoutWriteDiaryRight1Binding((RelativeLayout) rootView, flBottom, llRight,
                    llTitle1, llTitle2, llTitle3, shadowLayout, tvContent1, tvContent2, tvContent3,
                    tvRightHelp, tvTop);
        }
        // Example: if fl_bottom and all three title rows are found but shadow_layout is not, id is
        // R.id.shadow_layout when the break happens, and its full resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
