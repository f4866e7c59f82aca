/*
 * Binds the dialog_how_set_tag layout, rooted at a ConstraintLayout, to typed fields for its two
 * background views, icons, button row and several title and content text views. inflate inflates
 * the layout and hands the root to bind. bind resolves fourteen children by id in field order and
 * throws NullPointerException with the resource name of the first one missing. Otherwise it passes
 * them and the cast root to the private constructor. rootContent and getRoot return the same
 * ConstraintLayout.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class DialogHowSetTagBinding implements ViewBinding{
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * bg1 and bg2 are typed as plain View, so widgets of any class with ids bg_1 and bg_2 pass the
     * lookup.
     */
    @NonNull
    public final View bg1;
    @NonNull
    public final View bg2;
    /**
     * A descendant found by id cl_content, separate from both the root and rootContent.
     */
    @NonNull
    public final ConstraintLayout clContent;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivElf;
    @NonNull
    public final ImageView ivError;
    @NonNull
    public final ImageView ivSure;
    @NonNull
    public final LinearLayout llBtn;
    /**
     * Same object as rootView, because bind takes it from the root by cast, not by id.
     */
    @NonNull
    public final ConstraintLayout rootContent;
    @NonNull
    public final TextView tvContent1;
    @NonNull
    public final TextView tvContent2;
    @NonNull
    public final TextView tvContentTop;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTitle1;
    @NonNull
    public final TextView tvTitle2;

    private DialogHowSetTagBinding(@NonNull ConstraintLayout rootView, @NonNull View bg1,
            @NonNull View bg2, @NonNull ConstraintLayout clContent, @NonNull ImageView ivClose,
            @NonNull ImageView ivElf, @NonNull ImageView ivError, @NonNull ImageView ivSure,
            @NonNull LinearLayout llBtn, @NonNull ConstraintLayout rootContent,
            @NonNull TextView tvContent1, @NonNull TextView tvContent2,
            @NonNull TextView tvContentTop, @NonNull TextView tvTitle,
            @NonNull TextView tvTitle1, @NonNull TextView tvTitle2) {
        this.rootView = rootView;
        this.bg1 = bg1;
        this.bg2 = bg2;
        this.clContent = clContent;
        this.ivClose = ivClose;
        this.ivElf = ivElf;
        this.ivError = ivError;
        this.ivSure = ivSure;
        this.llBtn = llBtn;
        this.rootContent = rootContent;
        this.tvContent1 = tvContent1;
        this.tvContent2 = tvContent2;
        this.tvContentTop = tvContentTop;
        this.tvTitle = tvTitle;
        this.tvTitle1 = tvTitle1;
        this.tvTitle2 = tvTitle2;
    }

    /**
     * Narrowed to ConstraintLayout, so constraint-specific methods can be called on the root
     * without casting.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent the root's layout attributes are not resolved against any container.
     */
    @NonNull
    public static DialogHowSetTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogHowSetTagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root matching layout params. Adding
        // it is left to the explicit call below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_how_set_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be this layout's ConstraintLayout root. Lookups search its descendants, in the
     * order written, and the first missing id ends the block.
     */
    @NonNull
    public static DialogHowSetTagBinding bind(@NonNull View rootView) {
        // Breaking out of the labelled block reports the id of the first missing view.
        int id;
        missingId: {
            id = R.id.bg_1;
            View bg1 = ViewBindings.findChildViewById(rootView, id);
            if (bg1 == null) {
                break missingId;
            }

            id = R.id.bg_2;
            View bg2 = ViewBindings.findChildViewById(rootView, id);
            if (bg2 == null) {
                break missingId;
            }

            id = R.id.cl_content;
            ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
            if (clContent == null) {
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

            id = R.id.iv_error;
            ImageView ivError = ViewBindings.findChildViewById(rootView, id);
            if (ivError == null) {
                break missingId;
            }

            id = R.id.iv_sure;
            ImageView ivSure = ViewBindings.findChildViewById(rootView, id);
            if (ivSure == null) {
                break missingId;
            }

            id = R.id.ll_btn;
            LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
            if (llBtn == null) {
                break missingId;
            }

            // The cast sits between the ll_btn and tv_content_1 lookups. A root of the wrong type
            // fails here with ClassCastException only after the first eight lookups succeed, so a
            // missing earlier child is reported first.
            ConstraintLayout rootContent = (ConstraintLayout) rootView;

            id = R.id.tv_content_1;
            TextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
            if (tvContent1 == null) {
                break missingId;
            }

            id = R.id.tv_content_2;
            TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
            if (tvContent2 == null) {
                break missingId;
            }

            id = R.id.tv_content_top;
            TextView tvContentTop = ViewBindings.findChildViewById(rootView, id);
            if (tvContentTop == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_title_1;
            TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle1 == null) {
                break missingId;
            }

            id = R.id.tv_title_2;
            TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle2 == null) {
                break missingId;
            }

            return new DialogHowSetTagBinding((ConstraintLayout) rootView, bg1, bg2, clContent,
                    ivClose, ivElf, ivError, ivSure, llBtn, rootContent, tvContent1, tvContent2,
                    tvContentTop, tvTitle, tvTitle1, tvTitle2);
        }
        // id still holds the last id assigned before the break. For example, if every lookup
        // through tv_title succeeds and tv_title_1 is absent, the message carries
        // R.id.tv_title_1's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
