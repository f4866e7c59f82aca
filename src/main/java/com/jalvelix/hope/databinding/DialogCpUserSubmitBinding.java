/*
 * Binds the dialog_cp_user_submit layout: inflate creates the view tree from the resource and
 * passes the root to bind, which looks up fifteen required children by id and builds the binding
 * only when all are present. The root is cast to ConstraintLayout and kept both as rootView and as
 * rootContent, so those two refer to one object. Any missing child stops bind with a
 * NullPointerException naming the first absent id in lookup order.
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
import com.jalvelix.hope.widght.LeafButton;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DialogCpUserSubmitBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btnBottom;

    /**
     * btnTop is the app's LeafButton while btnBottom is a plain TextView; the lookup's generic
     * cast requires the layout to use classes compatible with these types.
     */
    @NonNull
    public final LeafButton btnTop;

    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final FrameLayout flSecond;

    @NonNull
    public final ImageView ivAdd;

    /**
     * Typed as CircleImageView from the de.hdodenhof library, so iv_avatar in the layout must be
     * that view or a subclass.
     */
    @NonNull
    public final CircleImageView ivAvatar;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivElf;

    @NonNull
    public final LinearLayout llBtn;

    @NonNull
    public final LinearLayout llContent;

    /**
     * Same instance as rootView, because bind assigns the cast root to it instead of searching for
     * a child.
     */
    @NonNull
    public final ConstraintLayout rootContent;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTop;

    @NonNull
    public final View viewTop;

    /**
     * Private; bind calls it only after every lookup has returned a non-null view.
     */
    private DialogCpUserSubmitBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull TextView btnBottom, @NonNull LeafButton btnTop,
                                      @NonNull ConstraintLayout clContent,
                                      @NonNull FrameLayout flSecond, @NonNull ImageView ivAdd,
                                      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivClose,
                                      @NonNull ImageView ivElf, @NonNull LinearLayout llBtn,
                                      @NonNull LinearLayout llContent,
                                      @NonNull ConstraintLayout rootContent,
                                      @NonNull TextView tvContent, @NonNull TextView tvName,
                                      @NonNull TextView tvTitle, @NonNull TextView tvTop,
                                      @NonNull View viewTop) {
        this.rootView = rootView;
        this.btnBottom = btnBottom;
        this.btnTop = btnTop;
        this.clContent = clContent;
        this.flSecond = flSecond;
        this.ivAdd = ivAdd;
        this.ivAvatar = ivAvatar;
        this.ivClose = ivClose;
        this.ivElf = ivElf;
        this.llBtn = llBtn;
        this.llContent = llContent;
        this.rootContent = rootContent;
        this.tvContent = tvContent;
        this.tvName = tvName;
        this.tvTitle = tvTitle;
        this.tvTop = tvTop;
        this.viewTop = viewTop;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCpUserSubmitBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root has no parent layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCpUserSubmitBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // The attach flag passed to inflate stays false so the layout root, not the parent, is
        // returned; attaching is done by addView, which requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_cp_user_submit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCpUserSubmitBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first missing one is reported by the exception below.
        int id;
        // A failed lookup breaks out of this labeled block, skipping the constructor, while id
        // keeps the id that was not found.
        missingId:
        {
            id = R.id.btn_bottom;
            TextView btnBottom = ViewBindings.findChildViewById(rootView, id);
            if (btnBottom == null) {
                break missingId;
            }

            id = R.id.btn_top;
            LeafButton btnTop = ViewBindings.findChildViewById(rootView, id);
            if (btnTop == null) {
                break missingId;
            }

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

            id = R.id.iv_add;
            ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
            if (ivAdd == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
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

            id = R.id.ll_btn;
            LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
            if (llBtn == null) {
                break missingId;
            }

            id = R.id.ll_content;
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            // This cast needs no lookup and does not change id, so it sits between lookups without
            // affecting which id a later failure reports; if the root is not a ConstraintLayout it
            // throws ClassCastException here.
            ConstraintLayout rootContent = (ConstraintLayout) rootView;

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            // Example: if tv_name is absent, the eleven lookups before it passed, id is
            // R.id.tv_name, and the thrown message ends with package:id/tv_name.
            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_top;
            TextView tvTop = ViewBindings.findChildViewById(rootView, id);
            if (tvTop == null) {
                break missingId;
            }

            id = R.id.view_top;
            View viewTop = ViewBindings.findChildViewById(rootView, id);
            if (viewTop == null) {
                break missingId;
            }

            // Reached only after all fifteen lookups; rootView and rootContent are passed the same
            // root object.
            return new DialogCpUserSubmitBinding((ConstraintLayout) rootView, btnBottom, btnTop,
                    clContent, flSecond, ivAdd, ivAvatar, ivClose, ivElf, llBtn, llContent,
                    rootContent, tvContent, tvName, tvTitle, tvTop, viewTop);
        }
        // getResourceName gives the full package:id/name string so the message identifies the
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as an unchecked NullPointerException, so a caller that does not catch it fails at
        // bind time rather than holding a null field later.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
