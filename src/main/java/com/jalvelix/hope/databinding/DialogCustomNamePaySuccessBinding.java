/*
 * Wraps the dialog_custom_name_pay_success layout so callers reach its views through typed final
 * fields instead of repeated id lookups. inflate builds the view tree and hands its root to bind,
 * which resolves every required child by id and passes them to the private constructor. The
 * binding keeps no state beyond those view references. bind never builds a partial binding: the
 * first absent view ends construction with an exception.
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

public final class DialogCustomNamePaySuccessBinding implements ViewBinding {
    /**
     * Root of the inflated tree, returned by getRoot; rootContent holds this same object.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clContent;

    @NonNull
    public final android.widget.ImageView ivElf;

    @NonNull
    public final android.widget.ImageView ivFinish;

    /**
     * Custom widget from the app's widght package; the view inflated for next_view must be this
     * class or a subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final com.jalvelix.hope.widght.LineNextView nextView;

    /**
     * Not looked up separately: bind assigns the root view itself here.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootContent;

    @NonNull
    public final TextView tvDay;

    @NonNull
    public final TextView tvSuccess;

    @NonNull
    public final View viewTop;

    /**
     * Only bind calls this, after every lookup succeeded, so no argument is null.
     */
    private DialogCustomNamePaySuccessBinding(

            @NonNull androidx.constraintlayout.widget.ConstraintLayout rootView

            ,@NonNull androidx.constraintlayout.widget.ConstraintLayout clContent

            ,@NonNull android.widget.ImageView ivElf

            ,@NonNull android.widget.ImageView ivFinish

            ,@NonNull com.jalvelix.hope.widght.LineNextView nextView

            ,@NonNull androidx.constraintlayout.widget.ConstraintLayout rootContent

            ,@NonNull TextView tvDay

            ,@NonNull TextView tvSuccess

            ,@NonNull View viewTop

    ) {
        this.rootView = rootView;

        this.clContent = clContent;

        this.ivElf = ivElf;

        this.ivFinish = ivFinish;

        this.nextView = nextView;

        this.rootContent = rootContent;

        this.tvDay = tvDay;

        this.tvSuccess = tvSuccess;

        this.viewTop = viewTop;

    }

    @NonNull
    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCustomNamePaySuccessBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so the root's layout_ attributes have no container to resolve
        // against until the caller attaches it.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogCustomNamePaySuccessBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so the inflater only uses parent to build layout parameters; attaching is
        // done below so the returned view is the layout root rather than parent.
        View root = layoutInflater.inflate(R.layout.dialog_custom_name_pay_success, parent, false);
        // parent must be non-null whenever attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves children in a fixed order: cl_content, iv_elf, iv_finish, next_view, tv_day,
     * tv_success, view_top. rootView must be a ConstraintLayout, as it is cast twice below.
     */
    @NonNull
    public static DialogCustomNamePaySuccessBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up, so after a break it names the missing view.
        int id;
        // Any failed lookup breaks out of this labeled block, skipping the constructor and falling
        // through to the throw.
        missingId: {

            id = R.id.cl_content;
            androidx.constraintlayout.widget.ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
            if (clContent == null) {
                break missingId;
            }

            id = R.id.iv_elf;
            android.widget.ImageView ivElf = ViewBindings.findChildViewById(rootView, id);
            if (ivElf == null) {
                break missingId;
            }

            id = R.id.iv_finish;
            android.widget.ImageView ivFinish = ViewBindings.findChildViewById(rootView, id);
            if (ivFinish == null) {
                break missingId;
            }

            id = R.id.next_view;
            com.jalvelix.hope.widght.LineNextView nextView = ViewBindings.findChildViewById(rootView, id);
            if (nextView == null) {
                break missingId;
            }

            // findChildViewById searches only below rootView, so the root itself is taken by cast
            // instead of by id.
            androidx.constraintlayout.widget.ConstraintLayout rootContent = (androidx.constraintlayout.widget.ConstraintLayout) rootView;

            id = R.id.tv_day;
            TextView tvDay = ViewBindings.findChildViewById(rootView, id);
            if (tvDay == null) {
                break missingId;
            }

            id = R.id.tv_success;
            TextView tvSuccess = ViewBindings.findChildViewById(rootView, id);
            if (tvSuccess == null) {
                break missingId;
            }

            id = R.id.view_top;
            View viewTop = ViewBindings.findChildViewById(rootView, id);
            if (viewTop == null) {
                break missingId;
            }

            return new DialogCustomNamePaySuccessBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView

                    , clContent

                    , ivElf

                    , ivFinish

                    , nextView

                    , rootContent

                    , tvDay

                    , tvSuccess

                    , viewTop

            );
        }
        // Example: if iv_elf is absent, id still holds R.id.iv_elf and the message ends with its
        // full package:type/entry resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
