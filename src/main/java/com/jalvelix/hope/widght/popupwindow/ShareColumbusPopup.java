/*
 * Shows a dialog with a location's latitude and longitude, each prefixed by a hemisphere word, and
 * a link that shares the location to the WechatMoments platform through ShareSDK. onCreateView
 * binds the views, sizes the content panel, underlines the share text and fills in the coordinates
 * from the Hope passed to the constructor. Tapping tv_share shares and then closes the dialog;
 * back only closes it.
 */
package com.jalvelix.hope.widght.popupwindow;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.jalvelix.hope.Config;
import com.jalvelix.hope.R;
import com.jalvelix.hope.api.model.Hope;
import com.jalvelix.hope.fragment.BaseDialogFragment;
import com.jalvelix.hope.ui.BaseActivity;
import com.jalvelix.hope.utils.HopeUtil;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.ShareUtils;
import com.mob.MobSDK;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class ShareColumbusPopup extends BaseDialogFragment {

    @BindView(R.id.content)
    LinearLayout content;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.tv_longitude)
    TextView tvLongitude;
    @BindView(R.id.tv_latitude)
    TextView tvLatitude;

    /**
     * Set only by the constructor and read by onCreateView and showShare, so it must be non-null
     * before the dialog is shown.
     */
    Hope hope;

    public ShareColumbusPopup(Hope hope) {
        this.hope = hope;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_share_columbus, null, false);
        // Binding must come before content and tvShare are used below, because those fields stay
        // null until then.
        ButterKnife.bind(this, view);
        RelativeLayout.LayoutParams content_rl = (RelativeLayout.LayoutParams) content.getLayoutParams();
        // Scales a 600-unit design width by the screen ratio. Multiplying before dividing keeps
        // integer precision, e.g. 1080 * 600 / 750 = 864 pixels.
        content_rl.width = BaseActivity.mScreenWidth * 600 / BaseActivity.mIphoneWidth;
        content.setLayoutParams(content_rl);
        tvShare.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvShare.getPaint().setAntiAlias(true);//抗锯齿
        view.findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareColumbusPopup.this.dismiss();
            }
        });
        initData(hope);
        getDialog().getWindow().setWindowAnimations(R.style.PopupAnimation);
        return view;
    }

    @OnClick(R.id.tv_share)
    public void setChoosePay(View view) {
        // Sharing starts before the dismiss call, so the dialog closes whether or not a platform
        // was found.
        showShare();
        dismiss();
    }

    public void showShare() {
        // Reports policy consent to MobSDK before asking ShareSDK for a platform. If getPlatform
        // returns null, nothing is shared.
        MobSDK.submitPolicyGrantResult(true, null);
        Platform WXFriend = ShareSDK.getPlatform(WechatMoments.NAME);
        if (WXFriend != null) {
            WXFriend.share(ShareUtils.getShareColumbusParams(hope));
        }
    }

    public static Platform.ShareParams getShareParams(Hope hope) {
        // Builds web-page share parameters. The title link, link and site link are all the share
        // URL with the Hope id appended, and the image URL comes from the Hope's client image.
        String shareUrl = Config.URL.SHARE_COLUMBUS_URL + hope.getId();
        LOG.i("HRL", shareUrl);
        Platform.ShareParams sp = new Platform.ShareParams();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA);
        sp.setTitle("这是我的新领土，欢迎各位来写个到此一游！");
        sp.setTitleUrl(shareUrl);
        sp.setText("如果遇到未来，你想说点什么呢？速度来参与，24小时内有效");
        sp.setUrl(shareUrl);
        sp.setImageUrl(hope.getClientImg().getImageUrl());
        sp.setComment(null);
        sp.setSite("hope");
        sp.setSiteUrl(shareUrl);
        sp.setShareType(Platform.SHARE_WEBPAGE);
        return sp;
    }

    public void initData(Hope hope) {
        // The sign picks the hemisphere word: a positive value gives 北纬 or 东经, while zero or a
        // negative value gives 南纬 or 西经. HopeUtil.DDtoDMS formats the number itself.
        String Latitude = (hope.getLatitude() > 0 ? "北纬" : "南纬") + HopeUtil.DDtoDMS(hope.getLatitude());
        String Longitude = (hope.getLongitude() > 0 ? "东经" : "西经") + HopeUtil.DDtoDMS(hope.getLongitude());
        tvLatitude.setText(Latitude);
        tvLongitude.setText(Longitude);
    }
}
