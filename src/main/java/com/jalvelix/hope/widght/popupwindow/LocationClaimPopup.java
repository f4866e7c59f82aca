/*
 * Shows a dialog that lets the user claim the land at one location, depending on a claim count
 * held by the cached user. The constructor stores the LatLng in the arguments, and onCreateView
 * reads it back, reads the user, and picks one of two layouts by claim count. When claims remain,
 * submit saves a draught hope at that spot, marked as a Columbus claim, and asks the host to
 * create it through SubmitCallBack. When none remain, submit fetches the user's newest Columbus
 * hope and shares it to WeChat Moments. The pay link hands off to the host's toPay, and every
 * click closes the dialog.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.jalvelix.hope.R;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.RxUtils;
import com.jalvelix.hope.api.model.DraughtHope;
import com.jalvelix.hope.api.model.Hope;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.fragment.BaseDialogFragment;
import com.jalvelix.hope.utils.DimenUtils;
import com.jalvelix.hope.utils.HopeSession;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.utils.UserSession;
import com.mob.MobSDK;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class LocationClaimPopup extends BaseDialogFragment {

    TextView tvSubmit;
    TextView tvCount;
    TextView tvHaveNumber, tvPay, tvLabel;
    ImageView bgLocationMedalHave;

    /**
     * This listener is optional; both buttons still dismiss the dialog when it is unset.
     */
    SubmitCallBack submitCallBack;

    LatLng latLng;

    User user;

    /**
     * The system uses this no-argument form when it rebuilds the dialog, and the arguments are
     * then restored from saved state.
     */
    public LocationClaimPopup() {
    }

    /**
     * The place is kept in the arguments, so a dialog the system rebuilds still claims it.
     */
    public LocationClaimPopup(LatLng _latLng) {
        Bundle args = new Bundle();
        args.putParcelable("latLng", _latLng);
        setArguments(args);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, final Bundle savedInstanceState) {
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.requestFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_loction_claim, null, false);
        // The location is read from the arguments rather than a field set by the constructor, so
        // it is still present after the dialog is recreated.
        latLng = getArguments().getParcelable("latLng");

        tvSubmit = view.findViewById(R.id.tv_submit);
        tvLabel = view.findViewById(R.id.tv_label);
        tvCount = view.findViewById(R.id.tv_count);
        tvHaveNumber = view.findViewById(R.id.tv_have_number);
        tvPay = view.findViewById(R.id.tv_pay);
        bgLocationMedalHave = view.findViewById(R.id.bg_location_medal_have);

        user = UserSession.getCacheUser();

        // The count is read once and captured by the submit listener, so the layout choice and the
        // click branch use the same value even if the cached user changes while the dialog is
        // open.
        final int count = user.getClaimCount();

        // For example, with a count of 3 the pay link is hidden, submit moves 20dp down and the
        // claim text shows. With a count of 0 or less, the empty-medal image and the pay link
        // appear instead.
        if (count > 0) {

            tvPay.setVisibility(View.GONE);
            tvHaveNumber.setText("你还有 " + count + " 个哥伦布认领权 ");
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tvSubmit.getLayoutParams();
            layoutParams.topMargin = DimenUtils.dip2px(mActivity, 20);
            tvSubmit.setLayoutParams(layoutParams);

            tvLabel.setText("感谢发现新大陆！埋下这个胶囊后，你将被任命为这里（跨度为经度一秒，纬度一秒，约800平米）的哥伦布，获得一张正式的土地证书，以后享有巡视土地等一系列特权。");
            tvSubmit.setText("埋胶囊认领脚下土地");
        } else {

            bgLocationMedalHave.setImageResource(R.drawable.bg_location_medal_none);
            tvPay.setVisibility(View.VISIBLE);
            tvHaveNumber.setText("你的土地认领权用完啦！");
            tvCount.setTextColor(Color.parseColor("#ffffff"));
            tvLabel.setText("是不是认领过新大陆了？很简单哦，只要有人（没在你这埋过胶囊的都算）在你领土上埋一个时间胶囊，你就能立即获赠新的认领权咯~ ");
        }

        tvCount.setText(count + "");

        // setPaintFlags replaces the whole flag set, so any other paint flags on tvPay are
        // cleared, leaving only the underline.
        tvPay.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvPay.getPaint().setAntiAlias(true);

        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (count > 0) {
                    // The coordinates are stored on the default draught hope as strings, and
                    // setIsColumbus(1) marks it as a claim. The hope is saved to HopeSession
                    // before the host is notified.
                    DraughtHope hope = HopeSession.getDefaultDraughtHope(mActivity);
                    hope.setLatitude(latLng.latitude + "");
                    hope.setLongitude(latLng.longitude + "");
                    hope.setIsColumbus(1);
                    HopeSession.setDraughtHope(hope);

                    if (submitCallBack != null) {
                        submitCallBack.submitCreate();
                    }
                    dismiss();
                } else {
                    // The request is only subscribed here; the dialog closes at once, and
                    // showShare runs later, only if the response succeeds.
                    getNewestColumbus();
                    dismiss();
                }


            }
        });

        tvPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (submitCallBack != null) {
                    submitCallBack.toPay();
                }
                dismiss();
            }
        });

        Window dialogWindow = getDialog().getWindow();
        dialogWindow.setWindowAnimations(R.style.PopupAnimation);

        return view;
    }

    public void setSubmitCallBack(SubmitCallBack _submitCallBack) {
        submitCallBack = _submitCallBack;
    }


    public interface SubmitCallBack {
        void submitCreate();

        void toPay();
    }


    public void getNewestColumbus() {
        RxUtils rxUtils = RxUtils.getInstance();
        rxUtils.setSubscribe(RetrofitUtils.getInstance().getHopeserver().getNewestColumbus(user.getId()),
                new MySubscriber<Hope>(mActivity, "") {
                    @Override
                    public void onSuccess(Hope hope) {
                        showShare(hope);
                    }
                });
    }


    public void showShare(Hope hope) {
        // The privacy-policy grant is submitted to MobSDK before any platform is fetched, and a
        // null platform means nothing is shared.
        MobSDK.submitPolicyGrantResult(true, null);
        Platform wechat = ShareSDK.getPlatform(WechatMoments.NAME);
        if (wechat != null) {
            wechat.share(ShareColumbusPopup.getShareParams(hope));
        }
    }

}
