// Stand-in for the NetEase NIM UIKit's avatar view (not served): a round ImageView loading the avatar
// with Glide.
package com.netease.nim.uikit.common.ui.imageview;

import android.content.Context;
import android.util.AttributeSet;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

public class HeadImageView extends CircleImageView {

    public HeadImageView(Context context) {
        super(context);
    }

    public HeadImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeadImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void loadAvatar(String url) {
        Glide.with(getContext()).load(url).apply(RequestOptions.centerCropTransform()).into(this);
    }

    /** The avatar of the message's sender, from the profiles the IM service holds. */
    public void loadBuddyAvatar(IMMessage message) {
        NimUserInfo info = NIMClient.getService(UserService.class).getUserInfo(message.getFromAccount());
        loadAvatar(info != null ? info.getAvatar() : null);
    }
}
