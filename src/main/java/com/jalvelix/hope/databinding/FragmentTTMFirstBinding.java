/*
 * Binds the fragment_t_t_m_first layout, pairing its ConstraintLayout root with nine views found
 * by id. inflate creates the tree and calls bind. bind checks the nine ids in declaration order
 * and either builds the binding through the private constructor or throws a NullPointerException
 * naming the first absent id. The public fields are final, so each binding keeps the same view
 * references for its lifetime.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.LineNextView;

/**
 * This class is the ViewBinding implementation for
 * fragment_t_t_m_first.xml.
 */
public final class FragmentTTMFirstBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as LineNextView, so bind needs a view of that class under btn_next.
     */
    @NonNull
    public final LineNextView btnNext;

    @NonNull
    public final ImageView icContactPerson;

    /**
     * Plain View, so any widget type under input_line satisfies bind.
     */
    @NonNull
    public final View inputLine;

    @NonNull
    public final TextView tvAddRule;

    @NonNull
    public final TextView tvHint;

    /**
     * Declared as EditText, so the view with the tv_number id must be an EditText or a subclass. A
     * plain TextView there makes the assignment in bind throw ClassCastException.
     */
    @NonNull
    public final EditText tvNumber;

    /**
     * tv_step and tv_title are both fetched as AppCompatTextView, so each must be that class or a
     * subclass of it.
     */
    @NonNull
    public final AppCompatTextView tvStep;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final View viewAdd;

    private FragmentTTMFirstBinding(@NonNull ConstraintLayout rootView,
            @NonNull LineNextView btnNext, @NonNull ImageView icContactPerson,
            @NonNull View inputLine, @NonNull TextView tvAddRule, @NonNull TextView tvHint,
            @NonNull EditText tvNumber, @NonNull AppCompatTextView tvStep,
            @NonNull AppCompatTextView tvTitle, @NonNull View viewAdd) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.icContactPerson = icContactPerson;
        this.inputLine = inputLine;
        this.tvAddRule = tvAddRule;
        this.tvHint = tvHint;
        this.tvNumber = tvNumber;
        this.tvStep = tvStep;
        this.tvTitle = tvTitle;
        this.viewAdd = viewAdd;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTTMFirstBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates a detached root with no parent, leaving the caller to add it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTTMFirstBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is given for layout params only. With the flag false, the inflater returns the
        // layout root rather than the parent, which is what bind needs.
        View root = inflater.inflate(R.layout.fragment_t_t_m_first, parent, false);
        // Attaching afterwards requires parent to be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTTMFirstBinding bind(@NonNull View rootView) {
        // Any missing view breaks out to the exception below with its id.
        int id;
        // The first failing lookup ends the block, so later ids are not checked; with tv_hint and
        // view_add both absent, the message names tv_hint.
        missingId: {
            id = R.id.btn_next;
            LineNextView btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.ic_contact_person;
            ImageView icContactPerson = ViewBindings.findChildViewById(rootView, id);
            if (icContactPerson == null) {
                break missingId;
            }

            id = R.id.input_line;
            View inputLine = ViewBindings.findChildViewById(rootView, id);
            if (inputLine == null) {
                break missingId;
            }

            id = R.id.tv_add_rule;
            TextView tvAddRule = ViewBindings.findChildViewById(rootView, id);
            if (tvAddRule == null) {
                break missingId;
            }

            id = R.id.tv_hint;
            TextView tvHint = ViewBindings.findChildViewById(rootView, id);
            if (tvHint == null) {
                break missingId;
            }

            id = R.id.tv_number;
            EditText tvNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvNumber == null) {
                break missingId;
            }

            id = R.id.tv_step;
            AppCompatTextView tvStep = ViewBindings.findChildViewById(rootView, id);
            if (tvStep == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_add;
            View viewAdd = ViewBindings.findChildViewById(rootView, id);
            if (viewAdd == null) {
                break missingId;
            }

            // All nine views were found; the root cast requires a ConstraintLayout at the top of
            // the layout.
            return new FragmentTTMFirstBinding((ConstraintLayout) rootView, btnNext, icContactPerson,
                    inputLine, tvAddRule, tvHint, tvNumber, tvStep, tvTitle, viewAdd);
        }
        // Only reached by break; e.g. "Missing required view with ID:
        // com.jalvelix.hope:id/view_add".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
