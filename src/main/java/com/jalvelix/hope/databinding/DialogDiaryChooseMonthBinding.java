/*
 * Binds the dialog_diary_choose_month layout, exposing a background view, a RecyclerView, a top
 * line view and the root container as typed fields. inflate creates the tree and hands its root to
 * bind, which finds each child by id and builds the binding only when all are present; otherwise
 * it throws naming the first missing id.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class DialogDiaryChooseMonthBinding implements ViewBinding {
    /**
     * Root returned by getRoot; rootContent is the same object.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final View bgView;

    /**
     * bind gives this list no adapter; items appear only after the caller sets one.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycler;

    /**
     * Filled from the root itself, not from a child lookup.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootContent;

    @NonNull
    public final View topLine;

    private DialogDiaryChooseMonthBinding(

            @NonNull androidx.constraintlayout.widget.ConstraintLayout rootView

            ,@NonNull View bgView

            ,@NonNull androidx.recyclerview.widget.RecyclerView recycler

            ,@NonNull androidx.constraintlayout.widget.ConstraintLayout rootContent

            ,@NonNull View topLine

    ) {
        this.rootView = rootView;

        this.bgView = bgView;

        this.recycler = recycler;

        this.rootContent = rootContent;

        this.topLine = topLine;

    }

    @NonNull
    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDiaryChooseMonthBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogDiaryChooseMonthBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false so the return value is the layout root even when parent is non-null.
        View root = layoutInflater.inflate(R.layout.dialog_diary_choose_month, parent, false);
        // parent must not be null when this is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up bg_view, recycler and top_line in that order; rootView must be a ConstraintLayout.
     */
    @NonNull
    public static DialogDiaryChooseMonthBinding bind(@NonNull View rootView) {
        int id;
        missingId: {

            id = R.id.bg_view;
            View bgView = ViewBindings.findChildViewById(rootView, id);
            if (bgView == null) {
                break missingId;
            }

            id = R.id.recycler;
            androidx.recyclerview.widget.RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            // findChildViewById searches only beneath rootView, so the root comes from a cast.
            androidx.constraintlayout.widget.ConstraintLayout rootContent = (androidx.constraintlayout.widget.ConstraintLayout) rootView;

            id = R.id.top_line;
            View topLine = ViewBindings.findChildViewById(rootView, id);
            if (topLine == null) {
                break missingId;
            }

            return new DialogDiaryChooseMonthBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView

                    , bgView

                    , recycler

                    , rootContent

                    , topLine

            );
        }
        // Example: with top_line absent, id is R.id.top_line here and the message ends with its
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
