/*
 * Binds the dialog_vivo_trophy layout, whose root is a ConstraintLayout, to seven typed view
 * fields. Six of them are found by resource ID, and rootContent is the root itself. inflate builds
 * the tree from the layout resource and passes its root to bind. bind either returns a fully
 * populated instance or throws a NullPointerException naming the first ID it could not find.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

/**
 * 弹窗
 */
public final class DialogVivoTrophyBinding implements ViewBinding {
    /**
     * Private root returned by getRoot; the same object as rootContent.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final FrameLayout flSecond;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivElf;

    @NonNull
    public final LinearLayout llContent;

    /**
     * Set by casting the root in bind rather than by an ID lookup.
     */
    @NonNull
    public final ConstraintLayout rootContent;

    @NonNull
    public final TextView tvTitle;

    private DialogVivoTrophyBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clContent,
            @NonNull FrameLayout flSecond, @NonNull ImageView ivClose, @NonNull ImageView ivElf,
            @NonNull LinearLayout llContent, @NonNull ConstraintLayout rootContent, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.clContent = clContent;
        this.flSecond = flSecond;
        this.ivClose = ivClose;
        this.ivElf = ivElf;
        this.llContent = llContent;
        this.rootContent = rootContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent, so the caller must attach getRoot() itself.
     */
    @NonNull
    public static DialogVivoTrophyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogVivoTrophyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false keeps the return value the layout root, which bind expects, instead of parent.
        View root = inflater.inflate(R.layout.dialog_vivo_trophy, parent, false);
        // A null parent with attachToParent true makes addView throw a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogVivoTrophyBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one breaks out to report its ID.
        int id;
        // id always names the lookup in progress. For example, if ll_content is missing, the four
        // earlier lookups pass and the exception reports ll_content.
        missingId: {
            id = R.id.cl_content;
            ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
            if (clContent == null) {
                break missingId;
            }

            id = R.id.fl_second;
            FrameLayout flSecond = ViewBindings.findChildViewById(rootView, id);
            if (flSecond == null) {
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

            id = R.id.ll_content;
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            // Throws ClassCastException here if the layout root is not a ConstraintLayout.
            ConstraintLayout rootContent = (ConstraintLayout) rootView;

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Built only after all six lookups succeed, so no field is ever null.
            return new DialogVivoTrophyBinding((ConstraintLayout) rootView, clContent, flSecond, ivClose, ivElf,
                    llContent, rootContent, tvTitle);
        }
        // Resource name of the missing ID, used in the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
