/*
 * Binds the dialog_cp_tomorrow_input layout to one public final field per required view. Either
 * inflate overload creates the tree from the layout resource, optionally adds it to a parent, and
 * hands the root to bind. bind looks up the 21 children by id in a fixed order, stops at the first
 * one that is absent, and calls the private constructor only when all are found. The fields are
 * set once and never reassigned, so a binding stays tied to the tree it was bound from.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.roundedview.RoundRectLayout;

public final class DialogCpTomorrowInputBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clInput;

    @NonNull
    public final EditText etContent;

    @NonNull
    public final ImageView ivElf;

    @NonNull
    public final ImageView ivEveryday;

    @NonNull
    public final ImageView ivSubmit;

    @NonNull
    public final View line;

    @NonNull
    public final ConstraintLayout llBottomExample;

    @NonNull
    public final ConstraintLayout llBottomTip;

    @NonNull
    public final ConstraintLayout llEvery;

    /**
     * Declared as the app's RoundRectLayout; the generic lookup in bind casts to this type, so the
     * layout must use a compatible class at round_checked or binding fails with
     * ClassCastException.
     */
    @NonNull
    public final RoundRectLayout roundChecked;

    @NonNull
    public final TextView tvAnimation;

    @NonNull
    public final TextView tvBottomExample;

    @NonNull
    public final TextView tvBottomTip;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvEveryday;

    @NonNull
    public final TextView tvExample;

    @NonNull
    public final TextView tvGuess;

    @NonNull
    public final TextView tvHappen;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final View viewChecked;

    @NonNull
    public final View viewTop;

    /**
     * Private: bind is the only caller, and it passes each argument only after its null check, so
     * no field can be null.
     */
    private DialogCpTomorrowInputBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull ConstraintLayout clInput,
                                         @NonNull EditText etContent, @NonNull ImageView ivElf,
                                         @NonNull ImageView ivEveryday, @NonNull ImageView ivSubmit,
                                         @NonNull View line,
                                         @NonNull ConstraintLayout llBottomExample,
                                         @NonNull ConstraintLayout llBottomTip,
                                         @NonNull ConstraintLayout llEvery,
                                         @NonNull RoundRectLayout roundChecked,
                                         @NonNull TextView tvAnimation,
                                         @NonNull TextView tvBottomExample,
                                         @NonNull TextView tvBottomTip, @NonNull TextView tvCount,
                                         @NonNull TextView tvEveryday, @NonNull TextView tvExample,
                                         @NonNull TextView tvGuess, @NonNull TextView tvHappen,
                                         @NonNull TextView tvTip, @NonNull View viewChecked,
                                         @NonNull View viewTop) {
        this.rootView = rootView;
        this.clInput = clInput;
        this.etContent = etContent;
        this.ivElf = ivElf;
        this.ivEveryday = ivEveryday;
        this.ivSubmit = ivSubmit;
        this.line = line;
        this.llBottomExample = llBottomExample;
        this.llBottomTip = llBottomTip;
        this.llEvery = llEvery;
        this.roundChecked = roundChecked;
        this.tvAnimation = tvAnimation;
        this.tvBottomExample = tvBottomExample;
        this.tvBottomTip = tvBottomTip;
        this.tvCount = tvCount;
        this.tvEveryday = tvEveryday;
        this.tvExample = tvExample;
        this.tvGuess = tvGuess;
        this.tvHappen = tvHappen;
        this.tvTip = tvTip;
        this.viewChecked = viewChecked;
        this.viewTop = viewTop;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCpTomorrowInputBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the root is returned without parent
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCpTomorrowInputBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // The third argument stays false even when attaching is wanted: that way inflate returns
        // the layout root, while a non-null parent still supplies layout params for it.
        View root = inflater.inflate(R.layout.dialog_cp_tomorrow_input, parent, false);
        // Callers asking to attach must pass a non-null parent, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCpTomorrowInputBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first missing one is reported by the exception below.
        int id;
        // The labeled block lets any failed lookup jump with break straight to the error code
        // after it, skipping the constructor call; id keeps the last id tried, which is the one
        // that was not found.
        missingId:
        {
            // Lookup order decides which id is named when several are missing: only the earliest
            // in this sequence is reported.
            id = R.id.cl_input;
            ConstraintLayout clInput = ViewBindings.findChildViewById(rootView, id);
            if (clInput == null) {
                break missingId;
            }

            id = R.id.et_content;
            EditText etContent = ViewBindings.findChildViewById(rootView, id);
            if (etContent == null) {
                break missingId;
            }

            id = R.id.iv_elf;
            ImageView ivElf = ViewBindings.findChildViewById(rootView, id);
            if (ivElf == null) {
                break missingId;
            }

            id = R.id.iv_everyday;
            ImageView ivEveryday = ViewBindings.findChildViewById(rootView, id);
            if (ivEveryday == null) {
                break missingId;
            }

            id = R.id.iv_submit;
            ImageView ivSubmit = ViewBindings.findChildViewById(rootView, id);
            if (ivSubmit == null) {
                break missingId;
            }

            id = R.id.line;
            // line is typed as plain View, so any view class in the layout satisfies this lookup;
            // only its absence fails.
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.ll_bottom_example;
            ConstraintLayout llBottomExample = ViewBindings.findChildViewById(rootView, id);
            if (llBottomExample == null) {
                break missingId;
            }

            id = R.id.ll_bottom_tip;
            ConstraintLayout llBottomTip = ViewBindings.findChildViewById(rootView, id);
            if (llBottomTip == null) {
                break missingId;
            }

            id = R.id.ll_every;
            ConstraintLayout llEvery = ViewBindings.findChildViewById(rootView, id);
            if (llEvery == null) {
                break missingId;
            }

            id = R.id.round_checked;
            RoundRectLayout roundChecked = ViewBindings.findChildViewById(rootView, id);
            if (roundChecked == null) {
                break missingId;
            }

            id = R.id.tv_animation;
            TextView tvAnimation = ViewBindings.findChildViewById(rootView, id);
            if (tvAnimation == null) {
                break missingId;
            }

            id = R.id.tv_bottom_example;
            TextView tvBottomExample = ViewBindings.findChildViewById(rootView, id);
            if (tvBottomExample == null) {
                break missingId;
            }

            id = R.id.tv_bottom_tip;
            TextView tvBottomTip = ViewBindings.findChildViewById(rootView, id);
            if (tvBottomTip == null) {
                break missingId;
            }

            // Example: if the layout lacks tv_count, the thirteen lookups above succeed, id is
            // left at R.id.tv_count, the break skips the constructor, and the exception message
            // ends with the resource name in package:id/tv_count form.
            id = R.id.tv_count;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tv_everyday;
            TextView tvEveryday = ViewBindings.findChildViewById(rootView, id);
            if (tvEveryday == null) {
                break missingId;
            }

            id = R.id.tv_example;
            TextView tvExample = ViewBindings.findChildViewById(rootView, id);
            if (tvExample == null) {
                break missingId;
            }

            id = R.id.tv_guess;
            TextView tvGuess = ViewBindings.findChildViewById(rootView, id);
            if (tvGuess == null) {
                break missingId;
            }

            id = R.id.tv_happen;
            TextView tvHappen = ViewBindings.findChildViewById(rootView, id);
            if (tvHappen == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            TextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            id = R.id.view_checked;
            View viewChecked = ViewBindings.findChildViewById(rootView, id);
            if (viewChecked == null) {
                break missingId;
            }

            // view_top is the last lookup; once it passes, every constructor argument has been
            // checked.
            id = R.id.view_top;
            View viewTop = ViewBindings.findChildViewById(rootView, id);
            if (viewTop == null) {
                break missingId;
            }

            // Reached only when all 21 lookups returned non-null views; the root is cast to
            // ConstraintLayout here, so a different root type throws ClassCastException.
            return new DialogCpTomorrowInputBinding((ConstraintLayout) rootView, clInput, etContent,
                    ivElf, ivEveryday, ivSubmit, line, llBottomExample, llBottomTip, llEvery,
                    roundChecked, tvAnimation, tvBottomExample, tvBottomTip, tvCount, tvEveryday,
                    tvExample, tvGuess, tvHappen, tvTip, viewChecked, viewTop);
        }
        // getResourceName turns the numeric id into its package:type/entry name so the message
        // names the view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        // Surfaces as an unchecked NullPointerException, so callers that do not catch it fail at
        // bind time instead of meeting a null field later.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
