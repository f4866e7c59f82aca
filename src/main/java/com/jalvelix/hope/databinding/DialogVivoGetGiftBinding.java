/*
 * Binds the dialog_vivo_get_gift layout, whose root is a ConstraintLayout, to thirteen typed view
 * fields. Twelve of them are found by resource ID inside bind. The thirteenth, rootContent, is the
 * root itself cast to ConstraintLayout. inflate builds the tree and hands its root to bind. bind
 * returns an instance only if every lookup succeeds, and otherwise throws a NullPointerException
 * naming the first missing ID, so no instance ever has a null view.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.LineNextView;

public final class DialogVivoGetGiftBinding implements ViewBinding {
    /**
     * Private root exposed through getRoot; it is the same object as rootContent.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final EditText etCode;

    @NonNull
    public final EditText etMobile;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivElf;

    @NonNull
    public final View lineCode;

    @NonNull
    public final View lineMobile;

    /**
     * Filled by casting the root in bind, with no ID lookup, so it always equals getRoot().
     */
    @NonNull
    public final ConstraintLayout rootContent;

    /**
     * An android.widget.Space; the layout must use that class under space_mobile, or the
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final Space spaceMobile;

    @NonNull
    public final TextView tvDown;

    /**
     * Typed as the project's LineNextView despite its tv prefix; bind casts the view found under
     * tv_get to that class.
     */
    @NonNull
    public final LineNextView tvGet;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View viewTop;

    private DialogVivoGetGiftBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clContent,
            @NonNull EditText etCode, @NonNull EditText etMobile, @NonNull ImageView ivClose,
            @NonNull ImageView ivElf, @NonNull View lineCode, @NonNull View lineMobile,
            @NonNull ConstraintLayout rootContent, @NonNull Space spaceMobile, @NonNull TextView tvDown,
            @NonNull LineNextView tvGet, @NonNull TextView tvTitle, @NonNull View viewTop) {
        this.rootView = rootView;
        this.clContent = clContent;
        this.etCode = etCode;
        this.etMobile = etMobile;
        this.ivClose = ivClose;
        this.ivElf = ivElf;
        this.lineCode = lineCode;
        this.lineMobile = lineMobile;
        this.rootContent = rootContent;
        this.spaceMobile = spaceMobile;
        this.tvDown = tvDown;
        this.tvGet = tvGet;
        this.tvTitle = tvTitle;
        this.viewTop = viewTop;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent; the caller is responsible for placing getRoot() in a window or
     * container.
     */
    @NonNull
    public static DialogVivoGetGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogVivoGetGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false makes the inflater return the layout root, not parent, which is the view bind must
        // receive.
        View root = inflater.inflate(R.layout.dialog_vivo_get_gift, parent, false);
        // Requires a non-null parent whenever attachToParent is true; otherwise addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogVivoGetGiftBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one breaks out to report its ID.
        int id;
        // id is assigned before each lookup, so a break leaves it on the missing view. For
        // example, if line_code is absent, the five lookups before it succeed and the error names
        // line_code.
        missingId: {
            id = R.id.cl_content;
            ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
            if (clContent == null) {
                break missingId;
            }

            id = R.id.et_code;
            EditText etCode = ViewBindings.findChildViewById(rootView, id);
            if (etCode == null) {
                break missingId;
            }

            id = R.id.et_mobile;
            EditText etMobile = ViewBindings.findChildViewById(rootView, id);
            if (etMobile == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_elf;
            ImageView ivElf = ViewBindings.findChildViewById(rootView, id);
            if (ivElf == null) {
                break missingId;
            }

            id = R.id.line_code;
            View lineCode = ViewBindings.findChildViewById(rootView, id);
            if (lineCode == null) {
                break missingId;
            }

            id = R.id.line_mobile;
            View lineMobile = ViewBindings.findChildViewById(rootView, id);
            if (lineMobile == null) {
                break missingId;
            }

            // No lookup: this cast of the root throws ClassCastException if the layout root is not
            // a ConstraintLayout.
            ConstraintLayout rootContent = (ConstraintLayout) rootView;

            id = R.id.space_mobile;
            Space spaceMobile = ViewBindings.findChildViewById(rootView, id);
            if (spaceMobile == null) {
                break missingId;
            }

            id = R.id.tv_down;
            TextView tvDown = ViewBindings.findChildViewById(rootView, id);
            if (tvDown == null) {
                break missingId;
            }

            id = R.id.tv_get;
            LineNextView tvGet = ViewBindings.findChildViewById(rootView, id);
            if (tvGet == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_top;
            View viewTop = ViewBindings.findChildViewById(rootView, id);
            if (viewTop == null) {
                break missingId;
            }

            // Reached only after all twelve lookups succeed; the root is cast again for the
            // private rootView field.
            return new DialogVivoGetGiftBinding((ConstraintLayout) rootView, clContent, etCode, etMobile, ivClose,
                    ivElf, lineCode, lineMobile, rootContent, spaceMobile, tvDown, tvGet, tvTitle, viewTop);
        }
        // Maps the numeric ID to its resource name for a readable error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
