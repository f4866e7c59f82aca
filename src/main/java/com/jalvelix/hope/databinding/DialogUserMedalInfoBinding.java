/*
 * Wraps the dialog_user_medal_info layout and holds a typed reference to each of its required
 * views, so callers never look views up themselves. A caller gets an instance from inflate, which
 * builds the view tree and passes its root to bind, or calls bind directly on a root it already
 * has. bind looks up each child by resource ID in a fixed order. It builds the object only when
 * all of them are present; otherwise it throws, naming the first ID it could not find. The root
 * must be a LinearLayout, because both rootView and content are casts of it.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 勋章info
 */
public final class DialogUserMedalInfoBinding implements ViewBinding {
    /**
     * The layout root, kept private and exposed through getRoot; it is the same object as the
     * public content field.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final ImageView bgImage;

    /**
     * Not looked up by ID: bind fills it by casting the root view itself, so content and getRoot()
     * refer to one and the same LinearLayout.
     */
    @NonNull
    public final LinearLayout content;

    @NonNull
    public final ImageView ivFansGrade;

    @NonNull
    public final ImageView ivSex;

    @NonNull
    public final View rectView;

    @NonNull
    public final RelativeLayout rlContent;

    @NonNull
    public final ConstraintLayout rlTop;

    @NonNull
    public final TextView tvChecked;

    @NonNull
    public final TextView tvExplain;

    @NonNull
    public final TextView tvHelp;

    @NonNull
    public final TextView tvJob;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTime;

    /**
     * Private, so every instance comes from bind, which has already checked each view argument
     * against null before calling here.
     */
    private DialogUserMedalInfoBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView avatar,
            @NonNull ImageView bgImage, @NonNull LinearLayout content, @NonNull ImageView ivFansGrade,
            @NonNull ImageView ivSex, @NonNull View rectView, @NonNull RelativeLayout rlContent,
            @NonNull ConstraintLayout rlTop, @NonNull TextView tvChecked, @NonNull TextView tvExplain,
            @NonNull TextView tvHelp, @NonNull TextView tvJob, @NonNull TextView tvMoney, @NonNull TextView tvName,
            @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.bgImage = bgImage;
        this.content = content;
        this.ivFansGrade = ivFansGrade;
        this.ivSex = ivSex;
        this.rectView = rectView;
        this.rlContent = rlContent;
        this.rlTop = rlTop;
        this.tvChecked = tvChecked;
        this.tvExplain = tvExplain;
        this.tvHelp = tvHelp;
        this.tvJob = tvJob;
        this.tvMoney = tvMoney;
        this.tvName = tvName;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container; the caller must
     * attach getRoot() itself, for example as dialog content.
     */
    @NonNull
    public static DialogUserMedalInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogUserMedalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false makes the inflater use parent only to build layout params and return the
        // layout root rather than parent, which is what bind needs; any attaching is done by hand
        // below.
        View root = inflater.inflate(R.layout.dialog_user_medal_info, parent, false);
        // When attachToParent is true, parent must not be null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogUserMedalInfoBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one breaks out to report its ID.
        int id;
        // id is set before each lookup, so after any break it still holds the ID that failed. For
        // example, if iv_sex is absent, avatar and bg_image are found first and the error names
        // iv_sex.
        missingId: {
            id = R.id.avatar;
            CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.bg_image;
            ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
            if (bgImage == null) {
                break missingId;
            }

            // No lookup here: the content field is the root itself, and this cast throws
            // ClassCastException if the layout root is not a LinearLayout.
            LinearLayout content = (LinearLayout) rootView;

            id = R.id.iv_fans_grade;
            ImageView ivFansGrade = ViewBindings.findChildViewById(rootView, id);
            if (ivFansGrade == null) {
                break missingId;
            }

            id = R.id.iv_sex;
            ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
            if (ivSex == null) {
                break missingId;
            }

            id = R.id.rect_view;
            View rectView = ViewBindings.findChildViewById(rootView, id);
            if (rectView == null) {
                break missingId;
            }

            id = R.id.rl_content;
            RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
            if (rlContent == null) {
                break missingId;
            }

            id = R.id.rl_top;
            ConstraintLayout rlTop = ViewBindings.findChildViewById(rootView, id);
            if (rlTop == null) {
                break missingId;
            }

            id = R.id.tv_checked;
            TextView tvChecked = ViewBindings.findChildViewById(rootView, id);
            if (tvChecked == null) {
                break missingId;
            }

            id = R.id.tv_explain;
            TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
            if (tvExplain == null) {
                break missingId;
            }

            id = R.id.tv_help;
            TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
            if (tvHelp == null) {
                break missingId;
            }

            id = R.id.tv_job;
            TextView tvJob = ViewBindings.findChildViewById(rootView, id);
            if (tvJob == null) {
                break missingId;
            }

            id = R.id.tv_money;
            TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvMoney == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups succeeded; the root cast repeats the one
            // already made for content.
            return new DialogUserMedalInfoBinding((LinearLayout) rootView, avatar, bgImage, content, ivFansGrade,
                    ivSex, rectView, rlContent, rlTop, tvChecked, tvExplain, tvHelp, tvJob, tvMoney, tvName, tvTime);
        }
        // Turns the numeric ID into its package:type/entry resource name, so the error points at a
        // layout entry rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
