/*
 * Binds the dialog_custom_voice_copupn layout to typed fields, giving callers direct references to
 * its coupon image, texts, next widget and container views. inflate turns the layout resource into
 * a view tree and passes the root to bind; bind resolves the required children one at a time and
 * only then calls the private constructor, so a constructed binding holds no null view. Nothing is
 * cached or shared between instances, and each inflate call produces a fresh tree and binding. If
 * any required id is absent, bind stops at the first one and throws instead of returning.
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

public final class DialogCustomVoiceCopupnBinding implements ViewBinding {
    /**
     * Root view returned by getRoot; rootContent refers to this same object.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * Looked up first in bind, so a layout missing bg_coupon fails before any other child is
     * checked.
     */
    @NonNull
    public final android.widget.ImageView bgCoupon;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clContent;

    @NonNull
    public final android.widget.ImageView ivElf;

    @NonNull
    public final android.widget.ImageView ivSendOne;

    @NonNull
    public final TextView labelExplain;

    @NonNull
    public final com.jalvelix.hope.widght.LineNextView nextView;

    /**
     * Assigned from the root itself in bind rather than from a child lookup.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootContent;

    /**
     * The view inflated for tv_coupon must be an AppCompatTextView or subclass, or the assignment
     * in bind throws ClassCastException; the same holds for tvTitle.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvCoupon;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;

    @NonNull
    public final View viewTop;

    /**
     * Private: instances come only from bind, which supplies every view already checked for null.
     */
    private DialogCustomVoiceCopupnBinding(

            @NonNull androidx.constraintlayout.widget.ConstraintLayout rootView

            ,@NonNull android.widget.ImageView bgCoupon

            ,@NonNull androidx.constraintlayout.widget.ConstraintLayout clContent

            ,@NonNull android.widget.ImageView ivElf

            ,@NonNull android.widget.ImageView ivSendOne

            ,@NonNull TextView labelExplain

            ,@NonNull com.jalvelix.hope.widght.LineNextView nextView

            ,@NonNull androidx.constraintlayout.widget.ConstraintLayout rootContent

            ,@NonNull androidx.appcompat.widget.AppCompatTextView tvCoupon

            ,@NonNull androidx.appcompat.widget.AppCompatTextView tvTitle

            ,@NonNull View viewTop

    ) {
        this.rootView = rootView;

        this.bgCoupon = bgCoupon;

        this.clContent = clContent;

        this.ivElf = ivElf;

        this.ivSendOne = ivSendOne;

        this.labelExplain = labelExplain;

        this.nextView = nextView;

        this.rootContent = rootContent;

        this.tvCoupon = tvCoupon;

        this.tvTitle = tvTitle;

        this.viewTop = viewTop;

    }

    @NonNull
    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCustomVoiceCopupnBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Shortcut for inflating with no parent and no attachment; the caller attaches getRoot()
        // itself.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogCustomVoiceCopupnBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here even when attachToParent is true, because the inflater would
        // otherwise return parent, not the layout root that bind expects.
        View root = layoutInflater.inflate(R.layout.dialog_custom_voice_copupn, parent, false);
        // When true, parent must not be null; the root is added after parent's existing children.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookup order is bg_coupon, cl_content, iv_elf, iv_send_one, label_explain, next_view,
     * tv_coupon, tv_title, view_top; the exception reports whichever of these is missing first.
     */
    @NonNull
    public static DialogCustomVoiceCopupnBinding bind(@NonNull View rootView) {
        // Updated before each lookup so that the throw after the block can name the failing id.
        int id;
        // Normal exit is the return at the end of this block; reaching the code after it means a
        // break occurred.
        missingId: {

            id = R.id.bg_coupon;
            android.widget.ImageView bgCoupon = ViewBindings.findChildViewById(rootView, id);
            if (bgCoupon == null) {
                break missingId;
            }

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

            id = R.id.iv_send_one;
            android.widget.ImageView ivSendOne = ViewBindings.findChildViewById(rootView, id);
            if (ivSendOne == null) {
                break missingId;
            }

            id = R.id.label_explain;
            TextView labelExplain = ViewBindings.findChildViewById(rootView, id);
            if (labelExplain == null) {
                break missingId;
            }

            id = R.id.next_view;
            com.jalvelix.hope.widght.LineNextView nextView = ViewBindings.findChildViewById(rootView, id);
            if (nextView == null) {
                break missingId;
            }

            // The root is not among the views findChildViewById searches, so it is cast directly;
            // a root that is not a ConstraintLayout throws ClassCastException here.
            androidx.constraintlayout.widget.ConstraintLayout rootContent = (androidx.constraintlayout.widget.ConstraintLayout) rootView;

            id = R.id.tv_coupon;
            androidx.appcompat.widget.AppCompatTextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
            if (tvCoupon == null) {
                break missingId;
            }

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

            return new DialogCustomVoiceCopupnBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView

                    , bgCoupon

                    , clContent

                    , ivElf

                    , ivSendOne

                    , labelExplain

                    , nextView

                    , rootContent

                    , tvCoupon

                    , tvTitle

                    , viewTop

            );
        }
        // getResourceName converts the numeric id into a readable package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown rather than returning null, so callers never receive a binding with missing
        // views.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
