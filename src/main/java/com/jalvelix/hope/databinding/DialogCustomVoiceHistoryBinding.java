/*
 * Gives typed access to the views of the dialog_custom_voice_history layout: a list, an
 * empty-state text, a title, an image and layout containers. Creation flows from inflate to bind
 * to the private constructor; bind resolves each child by id and the constructor only stores what
 * it receives. A binding holds no other state, and bind throws on the first required view it
 * cannot find rather than returning a partial object.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class DialogCustomVoiceHistoryBinding implements ViewBinding {
    /**
     * Root returned by getRoot and also exposed as rootContent.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clContent;

    @NonNull
    public final android.widget.ImageView ivManager;

    @NonNull
    public final TextView noData;

    /**
     * bind attaches no adapter here, so the list shows no items until the caller sets one.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycler;

    /**
     * Not a separate child: bind fills it with the root view cast to ConstraintLayout.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootContent;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;

    @NonNull
    public final View viewTop;

    /**
     * Called only from bind with views already checked against null.
     */
    private DialogCustomVoiceHistoryBinding(

            @NonNull androidx.constraintlayout.widget.ConstraintLayout rootView

            ,@NonNull androidx.constraintlayout.widget.ConstraintLayout clContent

            ,@NonNull android.widget.ImageView ivManager

            ,@NonNull TextView noData

            ,@NonNull androidx.recyclerview.widget.RecyclerView recycler

            ,@NonNull androidx.constraintlayout.widget.ConstraintLayout rootContent

            ,@NonNull androidx.appcompat.widget.AppCompatTextView tvTitle

            ,@NonNull View viewTop

    ) {
        this.rootView = rootView;

        this.clContent = clContent;

        this.ivManager = ivManager;

        this.noData = noData;

        this.recycler = recycler;

        this.rootContent = rootContent;

        this.tvTitle = tvTitle;

        this.viewTop = viewTop;

    }

    @NonNull
    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCustomVoiceHistoryBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Convenience overload: inflates detached, with no parent to resolve the root's layout
        // parameters against.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogCustomVoiceHistoryBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but attachToRoot false lets the inflater build layout parameters
        // from parent while still returning the layout's own root.
        View root = layoutInflater.inflate(R.layout.dialog_custom_voice_history, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks cl_content, iv_manager, no_data, recycler, tv_title and view_top in that order; the
     * first one absent decides the exception message.
     */
    @NonNull
    public static DialogCustomVoiceHistoryBinding bind(@NonNull View rootView) {
        // Last id attempted; read only after a failed lookup.
        int id;
        missingId: {

            id = R.id.cl_content;
            androidx.constraintlayout.widget.ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
            if (clContent == null) {
                break missingId;
            }

            id = R.id.iv_manager;
            android.widget.ImageView ivManager = ViewBindings.findChildViewById(rootView, id);
            if (ivManager == null) {
                break missingId;
            }

            id = R.id.no_data;
            TextView noData = ViewBindings.findChildViewById(rootView, id);
            if (noData == null) {
                break missingId;
            }

            id = R.id.recycler;
            androidx.recyclerview.widget.RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            // findChildViewById looks only below rootView, so the root is taken by cast instead.
            androidx.constraintlayout.widget.ConstraintLayout rootContent = (androidx.constraintlayout.widget.ConstraintLayout) rootView;

            id = R.id.tv_title;
            androidx.appcompat.widget.AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_top;
            View viewTop = ViewBindings.findChildViewById(rootView, id);
            if (viewTop == null) {
                break missingId;
            }

            return new DialogCustomVoiceHistoryBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView

                    , clContent

                    , ivManager

                    , noData

                    , recycler

                    , rootContent

                    , tvTitle

                    , viewTop

            );
        }
        // Example: a layout without no_data leaves id equal to R.id.no_data, and the message ends
        // with that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
