/*
 * Gives typed, non-null access to the 24 views of the fragment_me layout plus its LinearLayout
 * root. A caller either inflates the layout through inflate, or passes an already inflated tree to
 * bind. bind looks each view up by id in a fixed order and hands them all to the private
 * constructor. If any lookup returns null, bind throws a NullPointerException naming that view's
 * resource id instead of returning a partly filled binding. The finished object holds only final
 * fields and does no further work.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.HksztTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances come only from bind, so every public field below is set exactly once and never
 * reassigned.
 */
public final class FragmentMeBinding implements ViewBinding {

    /**
     * Returned by getRoot; bind casts the passed root to LinearLayout, so a tree whose top view is
     * another type fails with a ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Like every view field here, this is non-null whenever the object exists, because bind throws
     * before construction if its lookup fails.
     */
    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final ImageView bgTopView;

    @NonNull
    public final View intentInfo;

    @NonNull
    public final ImageView ivFeedBack;

    @NonNull
    public final ImageView ivLeafCount;

    @NonNull
    public final ImageView ivMoneyCount;

    @NonNull
    public final ImageView ivSetting;

    @NonNull
    public final ImageView ivSex;

    @NonNull
    public final ImageView ivShare;

    @NonNull
    public final ImageView ivSign;

    @NonNull
    public final RelativeLayout rlBgSign;

    @NonNull
    public final RelativeLayout rlLeafCount;

    @NonNull
    public final RelativeLayout rlMoneyCount;

    @NonNull
    public final RelativeLayout rlSetting;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final View settingMessage;

    @NonNull
    public final TextView title;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvLeafCount;

    @NonNull
    public final TextView tvMoneyCount;

    @NonNull
    public final TextView tvProfession;

    @NonNull
    public final TextView tvSexAge;

    /**
     * findViewById returns its result through a generic cast, so a view with this id that is not
     * this custom text view type fails with a ClassCastException during bind.
     */
    @NonNull
    public final HksztTextView tvSign;

    @NonNull
    public final TextView tvUpdateTime;

    /**
     * Parameters are positional and mostly share types, so the call in bind must list them in
     * exactly this order or views end up in the wrong fields.
     */
    private FragmentMeBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView avatar,
                              @NonNull ImageView bgTopView, @NonNull View intentInfo,
                              @NonNull ImageView ivFeedBack, @NonNull ImageView ivLeafCount,
                              @NonNull ImageView ivMoneyCount, @NonNull ImageView ivSetting,
                              @NonNull ImageView ivSex, @NonNull ImageView ivShare, @NonNull ImageView ivSign,
                              @NonNull RelativeLayout rlBgSign, @NonNull RelativeLayout rlLeafCount,
                              @NonNull RelativeLayout rlMoneyCount, @NonNull RelativeLayout rlSetting,
                              @NonNull RelativeLayout rlTitle, @NonNull View settingMessage,
                              @NonNull TextView title, @NonNull Toolbar toolbar,
                              @NonNull TextView tvLeafCount, @NonNull TextView tvMoneyCount,
                              @NonNull TextView tvProfession, @NonNull TextView tvSexAge,
                              @NonNull HksztTextView tvSign, @NonNull TextView tvUpdateTime) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.bgTopView = bgTopView;
        this.intentInfo = intentInfo;
        this.ivFeedBack = ivFeedBack;
        this.ivLeafCount = ivLeafCount;
        this.ivMoneyCount = ivMoneyCount;
        this.ivSetting = ivSetting;
        this.ivSex = ivSex;
        this.ivShare = ivShare;
        this.ivSign = ivSign;
        this.rlBgSign = rlBgSign;
        this.rlLeafCount = rlLeafCount;
        this.rlMoneyCount = rlMoneyCount;
        this.rlSetting = rlSetting;
        this.rlTitle = rlTitle;
        this.settingMessage = settingMessage;
        this.title = title;
        this.toolbar = toolbar;
        this.tvLeafCount = tvLeafCount;
        this.tvMoneyCount = tvMoneyCount;
        this.tvProfession = tvProfession;
        this.tvSexAge = tvSexAge;
        this.tvSign = tvSign;
        this.tvUpdateTime = tvUpdateTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same root instance on every call; callers such as a fragment's view setup
        // use it as the content view.
        return rootView;
    }

    /**
     * With no parent, the root's layout_width and layout_height have no container to resolve
     * against, and the view is left detached for the caller to add.
     */
    @NonNull
    public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent, when given, supplies layout params for the root; whether it adds the view is
     * decided separately by attachToParent.
     */
    @NonNull
    public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false, because when attaching the inflater would return the parent rather
        // than the layout's root, and bind needs the root itself.
        View root = inflater.inflate(R.layout.fragment_me, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate paths end here, so they share the same missing-view check.
        return bind(root);
    }

    /**
     * Works on a tree inflated from fragment_me by any means; lookups search rootView and its
     * descendants, so rootView must be that layout's top view.
     */
    @NonNull
    public static FragmentMeBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its id.
        int id;
        // A break leaves this block with id still holding the failed lookup's id and skips the
        // return. For example, if iv_sex is absent, the first seven lookups succeed, id becomes
        // R.id.iv_sex, the break fires, and the thrown message names iv_sex.
        missingId: {
            // Each id is stored before its lookup so that the value is current at whatever break
            // exits the block.
            id = R.id.avatar;
            CircleImageView avatar = rootView.findViewById(id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.bg_top_view;
            ImageView bgTopView = rootView.findViewById(id);
            if (bgTopView == null) {
                break missingId;
            }

            id = R.id.intent_info;
            View intentInfo = rootView.findViewById(id);
            if (intentInfo == null) {
                break missingId;
            }

            id = R.id.iv_feed_back;
            ImageView ivFeedBack = rootView.findViewById(id);
            if (ivFeedBack == null) {
                break missingId;
            }

            id = R.id.iv_leaf_count;
            ImageView ivLeafCount = rootView.findViewById(id);
            if (ivLeafCount == null) {
                break missingId;
            }

            id = R.id.iv_money_count;
            ImageView ivMoneyCount = rootView.findViewById(id);
            if (ivMoneyCount == null) {
                break missingId;
            }

            id = R.id.iv_setting;
            ImageView ivSetting = rootView.findViewById(id);
            if (ivSetting == null) {
                break missingId;
            }

            id = R.id.iv_sex;
            ImageView ivSex = rootView.findViewById(id);
            if (ivSex == null) {
                break missingId;
            }

            id = R.id.iv_share;
            ImageView ivShare = rootView.findViewById(id);
            if (ivShare == null) {
                break missingId;
            }

            id = R.id.iv_sign;
            ImageView ivSign = rootView.findViewById(id);
            if (ivSign == null) {
                break missingId;
            }

            id = R.id.rl_bg_sign;
            RelativeLayout rlBgSign = rootView.findViewById(id);
            if (rlBgSign == null) {
                break missingId;
            }

            id = R.id.rl_leaf_count;
            RelativeLayout rlLeafCount = rootView.findViewById(id);
            if (rlLeafCount == null) {
                break missingId;
            }

            id = R.id.rl_money_count;
            RelativeLayout rlMoneyCount = rootView.findViewById(id);
            if (rlMoneyCount == null) {
                break missingId;
            }

            id = R.id.rl_setting;
            RelativeLayout rlSetting = rootView.findViewById(id);
            if (rlSetting == null) {
                break missingId;
            }

            id = R.id.rl_title;
            RelativeLayout rlTitle = rootView.findViewById(id);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.setting_message;
            View settingMessage = rootView.findViewById(id);
            if (settingMessage == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_leaf_count;
            TextView tvLeafCount = rootView.findViewById(id);
            if (tvLeafCount == null) {
                break missingId;
            }

            id = R.id.tv_money_count;
            TextView tvMoneyCount = rootView.findViewById(id);
            if (tvMoneyCount == null) {
                break missingId;
            }

            id = R.id.tv_profession;
            TextView tvProfession = rootView.findViewById(id);
            if (tvProfession == null) {
                break missingId;
            }

            id = R.id.tv_sex_age;
            TextView tvSexAge = rootView.findViewById(id);
            if (tvSexAge == null) {
                break missingId;
            }

            id = R.id.tv_sign;
            HksztTextView tvSign = rootView.findViewById(id);
            if (tvSign == null) {
                break missingId;
            }

            id = R.id.tv_update_time;
            TextView tvUpdateTime = rootView.findViewById(id);
            if (tvUpdateTime == null) {
                break missingId;
            }

            // Reached only when all 24 lookups returned non-null views.
            return new FragmentMeBinding((LinearLayout) rootView, avatar, bgTopView, intentInfo,
                    ivFeedBack, ivLeafCount, ivMoneyCount, ivSetting, ivSex, ivShare, ivSign,
                    rlBgSign, rlLeafCount, rlMoneyCount, rlSetting, rlTitle, settingMessage, title,
                    toolbar, tvLeafCount, tvMoneyCount, tvProfession, tvSexAge, tvSign, tvUpdateTime);
        }
        // Turns the numeric id into a readable name of the form package:type/entry, for example
        // com.jalvelix.hope:id/avatar.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means a binding never exists with a null required view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
