/*
 * Binds the fragment_start layout: a ConstraintLayout root and sixteen descendant views found by
 * id and exposed as public final fields. inflate builds the tree from the layout and hands it to
 * bind. bind looks up the sixteen ids one by one, stops at the first that is absent and throws
 * with that id's resource name; otherwise it passes every view to the private constructor. Because
 * the fields are final and set only there, a constructed binding holds all sixteen references and
 * never changes them.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.userguideview.PrinterTextView;

/**
 * This class is the ViewBinding implementation for
 * fragment_start.xml.
 */
public final class FragmentStartBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A nested ConstraintLayout inside the root, distinct from rootView; bind requires a view of
     * this type under the cl_print id.
     */
    @NonNull
    public final ConstraintLayout clPrint;

    @NonNull
    public final ImageView ivBottom;

    @NonNull
    public final ImageView ivCenter;

    @NonNull
    public final ImageView ivHope;

    @NonNull
    public final ImageView ivLastCenter;

    @NonNull
    public final ImageView ivLine;

    @NonNull
    public final ImageView ivStartGuide;

    @NonNull
    public final LinearLayout llStart;

    @NonNull
    public final TextView tvFour;

    /**
     * Declared as AppCompatTextView rather than TextView, so the view with the tv_hope id must be
     * that class or a subclass. Otherwise the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final AppCompatTextView tvHope;

    @NonNull
    public final TextView tvLabel;

    @NonNull
    public final TextView tvLine;

    /**
     * Typed as PrinterTextView, so a plain TextView under tv_one would fail the cast in bind.
     */
    @NonNull
    public final PrinterTextView tvOne;

    @NonNull
    public final TextView tvStart;

    @NonNull
    public final PrinterTextView tvThree;

    /**
     * Must be a ConstraintLayout in the layout, because bind assigns the view_bottom lookup to
     * that type.
     */
    @NonNull
    public final ConstraintLayout viewBottom;

    /**
     * Private, so instances come only from bind after every lookup has succeeded; the arguments
     * follow the same order as the fields and the lookups.
     */
    private FragmentStartBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clPrint, @NonNull ImageView ivBottom,
            @NonNull ImageView ivCenter, @NonNull ImageView ivHope,
            @NonNull ImageView ivLastCenter, @NonNull ImageView ivLine,
            @NonNull ImageView ivStartGuide, @NonNull LinearLayout llStart, @NonNull TextView tvFour,
            @NonNull AppCompatTextView tvHope, @NonNull TextView tvLabel, @NonNull TextView tvLine,
            @NonNull PrinterTextView tvOne, @NonNull TextView tvStart,
            @NonNull PrinterTextView tvThree, @NonNull ConstraintLayout viewBottom) {
        this.rootView = rootView;
        this.clPrint = clPrint;
        this.ivBottom = ivBottom;
        this.ivCenter = ivCenter;
        this.ivHope = ivHope;
        this.ivLastCenter = ivLastCenter;
        this.ivLine = ivLine;
        this.ivStartGuide = ivStartGuide;
        this.llStart = llStart;
        this.tvFour = tvFour;
        this.tvHope = tvHope;
        this.tvLabel = tvLabel;
        this.tvLine = tvLine;
        this.tvOne = tvOne;
        this.tvStart = tvStart;
        this.tvThree = tvThree;
        this.viewBottom = viewBottom;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentStartBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attaching, so the inflater
        // builds no layout params for the root from its XML layout_ attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentStartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag stops the inflater from attaching, while parent still supplies layout
        // params. Attaching is done by addView instead, so bind always receives the layout root
        // itself rather than the parent.
        View root = inflater.inflate(R.layout.fragment_start, parent, false);
        // A true flag requires a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentStartBinding bind(@NonNull View rootView) {
        // Any missing view breaks out to the exception below with its id.
        int id;
        // Each of the sixteen lookups searches the views under rootView. Order matters only for
        // which id is reported when several are absent: with iv_hope and tv_start both missing,
        // the message names iv_hope.
        missingId: {
            id = R.id.cl_print;
            ConstraintLayout clPrint = ViewBindings.findChildViewById(rootView, id);
            if (clPrint == null) {
                break missingId;
            }

            id = R.id.iv_bottom;
            ImageView ivBottom = ViewBindings.findChildViewById(rootView, id);
            if (ivBottom == null) {
                break missingId;
            }

            id = R.id.iv_center;
            ImageView ivCenter = ViewBindings.findChildViewById(rootView, id);
            if (ivCenter == null) {
                break missingId;
            }

            id = R.id.iv_hope;
            ImageView ivHope = ViewBindings.findChildViewById(rootView, id);
            if (ivHope == null) {
                break missingId;
            }

            id = R.id.iv_last_center;
            ImageView ivLastCenter = ViewBindings.findChildViewById(rootView, id);
            if (ivLastCenter == null) {
                break missingId;
            }

            id = R.id.iv_line;
            ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
            if (ivLine == null) {
                break missingId;
            }

            id = R.id.iv_start_guide;
            ImageView ivStartGuide = ViewBindings.findChildViewById(rootView, id);
            if (ivStartGuide == null) {
                break missingId;
            }

            id = R.id.ll_start;
            LinearLayout llStart = ViewBindings.findChildViewById(rootView, id);
            if (llStart == null) {
                break missingId;
            }

            id = R.id.tv_four;
            TextView tvFour = ViewBindings.findChildViewById(rootView, id);
            if (tvFour == null) {
                break missingId;
            }

            id = R.id.tv_hope;
            AppCompatTextView tvHope = ViewBindings.findChildViewById(rootView, id);
            if (tvHope == null) {
                break missingId;
            }

            id = R.id.tv_label;
            TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel == null) {
                break missingId;
            }

            id = R.id.tv_line;
            TextView tvLine = ViewBindings.findChildViewById(rootView, id);
            if (tvLine == null) {
                break missingId;
            }

            id = R.id.tv_one;
            PrinterTextView tvOne = ViewBindings.findChildViewById(rootView, id);
            if (tvOne == null) {
                break missingId;
            }

            id = R.id.tv_start;
            TextView tvStart = ViewBindings.findChildViewById(rootView, id);
            if (tvStart == null) {
                break missingId;
            }

            id = R.id.tv_three;
            PrinterTextView tvThree = ViewBindings.findChildViewById(rootView, id);
            if (tvThree == null) {
                break missingId;
            }

            id = R.id.view_bottom;
            ConstraintLayout viewBottom = ViewBindings.findChildViewById(rootView, id);
            if (viewBottom == null) {
                break missingId;
            }

            // Reached only after all sixteen lookups succeed. Casting rootView requires the
            // layout's top element to be a ConstraintLayout; otherwise ClassCastException is
            // thrown instead of the NullPointerException below.
            return new FragmentStartBinding((ConstraintLayout) rootView, clPrint, ivBottom,
                    ivCenter, ivHope, ivLastCenter, ivLine, ivStartGuide, llStart, tvFour, tvHope,
                    tvLabel, tvLine, tvOne, tvStart, tvThree, viewBottom);
        }
        // Reached only through break, with id holding the failed lookup; message e.g. "Missing
        // required view with ID: com.jalvelix.hope:id/view_bottom".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
