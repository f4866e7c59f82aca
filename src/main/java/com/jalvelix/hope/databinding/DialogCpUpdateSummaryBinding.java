/*
 * Binds the dialog_cp_update_summary layout: inflate builds the view tree and hands its root to
 * bind, which resolves eight required children by id in order and constructs the binding only if
 * none is missing. A missing view ends bind with a NullPointerException naming that view's
 * resource, and a root that is not a ConstraintLayout fails the cast when the binding is built.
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
import com.jalvelix.hope.widght.LeafButton;

public final class DialogCpUpdateSummaryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clInput;

    @NonNull
    public final EditText etContent;

    @NonNull
    public final ImageView ivElf;

    @NonNull
    public final View line;

    @NonNull
    public final TextView tvAnimation;

    @NonNull
    public final TextView tvCount;

    /**
     * tvSubmit is typed as the app's LeafButton, so the view at tv_submit must be compatible with
     * that class or the lookup's cast throws ClassCastException.
     */
    @NonNull
    public final LeafButton tvSubmit;

    @NonNull
    public final View viewTop;

    /**
     * Only bind calls this, after every argument has passed its null check.
     */
    private DialogCpUpdateSummaryBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull ConstraintLayout clInput,
                                         @NonNull EditText etContent, @NonNull ImageView ivElf,
                                         @NonNull View line, @NonNull TextView tvAnimation,
                                         @NonNull TextView tvCount, @NonNull LeafButton tvSubmit,
                                         @NonNull View viewTop) {
        this.rootView = rootView;
        this.clInput = clInput;
        this.etContent = etContent;
        this.ivElf = ivElf;
        this.line = line;
        this.tvAnimation = tvAnimation;
        this.tvCount = tvCount;
        this.tvSubmit = tvSubmit;
        this.viewTop = viewTop;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCpUpdateSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is detached and has no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCpUpdateSummaryBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // Passing false here keeps inflate returning the layout root; attaching is done by the
        // following addView, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.dialog_cp_update_summary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCpUpdateSummaryBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first missing one is reported by the exception below.
        int id;
        // Each failed check breaks out of this labeled block to the code after it, with id still
        // holding the id that was not found.
        missingId:
        {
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

            // Example: if iv_elf is missing, cl_input and et_content were found, id equals
            // R.id.iv_elf, and the message ends with package:id/iv_elf rather than a raw integer.
            id = R.id.iv_elf;
            ImageView ivElf = ViewBindings.findChildViewById(rootView, id);
            if (ivElf == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.tv_animation;
            TextView tvAnimation = ViewBindings.findChildViewById(rootView, id);
            if (tvAnimation == null) {
                break missingId;
            }

            id = R.id.tv_count;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tv_submit;
            LeafButton tvSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }

            id = R.id.view_top;
            View viewTop = ViewBindings.findChildViewById(rootView, id);
            if (viewTop == null) {
                break missingId;
            }

            // Reached only after all eight lookups succeed; the root cast happens here.
            return new DialogCpUpdateSummaryBinding((ConstraintLayout) rootView, clInput, etContent,
                    ivElf, line, tvAnimation, tvCount, tvSubmit, viewTop);
        }
        // getResourceName converts the failing id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
