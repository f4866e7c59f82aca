/*
 * Binds or unbinds a WeChat account for the cached user, using a WeChat SDK authorization round
 * trip. bind creates the IWXAPI and sends a SendAuth request, whether the user is binding or
 * unbinding. The login code comes back as a WxLoginEvent on the main thread and is handed to
 * WxUserVM. The view model's profile observer, set up in init, then checks the bind status when
 * unbound or unbinds by unionid when bound. Every successful server reply replaces the cached user
 * and calls initData to redraw. initData reads the user that init loads, so it relies on init
 * having run first.
 */
package com.jalvelix.hope.ui.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvelix.hope.Config;
import com.jalvelix.hope.R;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.RxUtils;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.api.model.WxBindStatus;
import com.jalvelix.hope.api.model.WxUserInfo;
import com.jalvelix.hope.eventbus.WxLoginEvent;
import com.jalvelix.hope.ui.BaseActivity;
import com.jalvelix.hope.ui.user.viewModel.WxUserVM;
import com.jalvelix.hope.utils.ImageLoaderUtil;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.widght.HopeDialog;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import de.hdodenhof.circleimageview.CircleImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BindWxActivity extends BaseActivity {

    @BindView(R.id.wx_avatar)
    CircleImageView wxAvatar;
    @BindView(R.id.tv_bind_status)
    TextView tvBindStatus;
    @BindView(R.id.iv_status)
    ImageView ivStatus;
    @BindView(R.id.tv_nick_name)
    TextView tvNickName;
    @BindView(R.id.tv_bind)
    Button tvBind;
    @BindView(R.id.tv_remind)
    TextView tvRemind;
    /**
     * Its LiveData delivers the WeChat profile fetched for a login code.
     */
    WxUserVM mViewModel;
    User user;
    /**
     * 0 means unbound and 1 means bound; initData recomputes it from the user. The observer uses
     * it to decide whether an incoming profile is for binding or unbinding.
     */
    int bindStatus;
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pairs with the unregister in onDestroy, so events stop reaching the activity once it is
        // destroyed.
        EventBus.getDefault().register(this);
    }

    @Override
    public void init() {
        mViewModel = new ViewModelProvider(this).get(WxUserVM.class);
        user = UserSession.getCacheUser();
        // The observer is tied to this activity's lifecycle, and null profiles are ignored.
        mViewModel.getWxUser().observe(this, wxUserInfo -> {
            if (wxUserInfo != null) {
                if (bindStatus == 0) {
                    getWxBindStatus(wxUserInfo);
                } else {
                    unBindWx(wxUserInfo.getUnionid());
                }
            }
        });
    }

    @Override
    public void initData() {
        // Only a wxOpenIdExisted value of exactly 1 counts as bound; any other value is treated as
        // unbound.
        bindStatus = user.getWxOpenIdExisted() == 1 ? 1 : 0;
        if (bindStatus == 0) {
            tvBind.setText("绑定");
            ivStatus.setVisibility(View.INVISIBLE);
            tvBindStatus.setText("尚未绑定微信");
            tvNickName.setText("绑定微信后，可以将胶囊发给好友，邀请其他人一起写胶囊内容。每个人写的内容相互保密，直至胶囊开启时才可看到");
            tvNickName.setGravity(Gravity.LEFT);
            wxAvatar.setImageResource(R.drawable.ic_default_rect);
        } else {
            tvBind.setText("解绑");
            ivStatus.setVisibility(View.VISIBLE);
            tvBindStatus.setText("已经绑定微信");
            tvNickName.setText(user.getWxNickName());
            tvNickName.setGravity(Gravity.CENTER);
            ImageLoaderUtil.loadCircle(mActivity, user.getWxFaceFilePath(), wxAvatar);
        }
    }

    public static void open(BaseActivity context) {
        Intent intent = new Intent(context, BindWxActivity.class);
        context.startActivityForResult(intent, Config.REQUEST_CODE.REQUEST_BIND_WX);
    }

    @OnClick(R.id.tv_bind)
    public void bind() {
        // Any earlier api instance is detached before a new one replaces it, so repeated taps
        // leave only one attached.
        if (api != null) {
            api.detach();
        }
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.registerApp("YOUR_WECHAT_APP_ID");
        if (bindStatus == 0) {
            sendAuthRequest();
        } else {
            // Unbinding also goes through authorization, because unBindWx needs the account's
            // unionid, which arrives only with a fresh login profile.
            HopeDialog dialog = new HopeDialog(mActivity);
            dialog.setTitle("解绑");
            dialog.setContent("将解除和微信账号的绑定，确定要解绑吗？");
            dialog.setOnclickListener(new HopeDialog.OnclickListener() {
                @Override
                public void OnClickSure() {
                    sendAuthRequest();
                }

                @Override
                public void OnClickExit() {

                }
            });
            dialog.show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Hides the progress dialog that sendAuthRequest opened. Coming back from WeChat clears
        // the spinner whether the user authorized or cancelled.
        dismissDialog();
    }

    @Override
    protected void onDestroy() {
        if (api != null) {
            api.detach();
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public void sendAuthRequest() {

        final SendAuth.Req req = new SendAuth.Req();
        // The userinfo scope is requested so the profile later supplies the nickname and avatar
        // URL used by bindWx.
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_wx_login";
        api.sendReq(req);
        showProgressDialog("加载中...");
    }

    /**
     * Runs on the main thread because it starts view model work whose result updates views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void WxLoginBusEvent(WxLoginEvent wxLoginEvent) {
        mViewModel.getWxUsrInfo(wxLoginEvent.getLoginCode());
    }

    public void getWxBindStatus(final WxUserInfo wxUserInfo) {

        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getUserServer().getWxBindStatusV2(wxUserInfo
                .getUnionid()), new MySubscriber<WxBindStatus>(mActivity,"绑定中..") {
            @Override
            public void onSuccess(WxBindStatus shiPhoneStatus) {
                // The status string packs two flags: the first character is the phone status and
                // the rest is the content status. "10" leads to showRebind, "01" to the merge
                // dialog and "00" straight to bindWx. Any string shorter than two characters, such
                // as "" or "0", also binds directly.
                if (shiPhoneStatus.getStatus().length() < 2) {
                    bindWx(wxUserInfo);
                } else {
                    int phoneStatus = Integer.parseInt(shiPhoneStatus.getStatus().substring(0, 1));
                    int contentStatus = Integer.parseInt(shiPhoneStatus.getStatus().substring(1, shiPhoneStatus
                            .getStatus().length()));
                    if (phoneStatus == 1) {
                        showRebind(wxUserInfo, shiPhoneStatus);
                    } else {
                        // The reminder is hidden once the account is found to be free of another
                        // phone.
                        tvRemind.setVisibility(View.GONE);
                        if (contentStatus == 1) {
                            HopeDialog dialog = new HopeDialog(mActivity);
                            dialog.setTitle("合并内容吗");
                            dialog.setContent("发现该微信账号中已有时间胶囊内容，将尝试将这些内容合并过来，但不能确保成功，确定合并吗？");
                            // Choosing not to merge drops the binding entirely; no request is
                            // sent.
                            dialog.setExitText("不合并了");
                            dialog.setOnclickListener(new HopeDialog.OnclickListener() {
                                @Override
                                public void OnClickSure() {
                                    bindWx(wxUserInfo);
                                }

                                @Override
                                public void OnClickExit() {

                                }
                            });
                            dialog.show();
                        } else {
                            bindWx(wxUserInfo);
                        }
                    }
                }
            }

        });
    }

    /**
     * Sends the user id, unionid, avatar URL and nickname. On success it replaces the cached user
     * and redraws. It finishes with RESULT_OK only if the returned user now counts as bound.
     */
    public void bindWx(WxUserInfo wxUserInfo) {
        String unionid = wxUserInfo.getUnionid();
        String headimgurl = wxUserInfo.getHeadimgurl();
        String nickName = wxUserInfo.getNickname();
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getUserServer().bindWx(user.getId(),
                unionid, headimgurl, nickName), new MySubscriber<User>(mActivity,null) {
            @Override
            public void onSuccess(User mUser) {
                user = mUser;
                UserSession.setCacheUser(user);
                initData();
                if (bindStatus == 1) {
                    // 如果成功
                    setResult(Activity.RESULT_OK);
                    finish();
                }
            }
        });
    }

    /**
     * On success the cached user is replaced and the screen redrawn. The activity stays open and
     * no result is set.
     */
    public void unBindWx(String unionId) {
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getUserServer().unBindWx(user.getId(),
                unionId), new MySubscriber<User>(mActivity,"  ") {
            @Override
            public void onSuccess(User mUser) {
                user = mUser;
                UserSession.setCacheUser(user);
                initData();
            }
        });
    }

    public void showRebind(WxUserInfo wxUserInfo, WxBindStatus wxBindStatus) {
        String phone = wxBindStatus.getMobile();
        // Keeps the first and last three characters, so "12345678901" becomes "123******901".
        // Numbers of six characters or fewer are shown unmasked.
        if (wxBindStatus.getMobile().length() > 6) {
            phone = wxBindStatus.getMobile().substring(0, 3) + "******" + wxBindStatus.getMobile().substring
                    (wxBindStatus.getMobile().length() - 3, wxBindStatus.getMobile().length());
        }
        final HopeDialog dialog = new HopeDialog(mActivity);
        // The string resource is a format pattern that receives the masked phone number.
        dialog.setContent(String.format((String) getResources().getText(R.string.label_bind_weixin_remind),
                phone));
        dialog.setTitle("绑定新号，同时解绑老号吗？");
        dialog.setSureText("确定");
        dialog.setExitText("我再想想");
        dialog.setSureTextColor(R.color.gray);
        dialog.setExitTextColor(R.color.color_22);
        dialog.setOnclickListener(new HopeDialog.OnclickListener() {
            @Override
            public void OnClickSure() {
                rebind(wxUserInfo);
            }

            @Override
            public void OnClickExit() {

            }
        });
        dialog.show();
    }


    /**
     * Unlike bindWx and unBindWx, this subscribes directly with bindToLifecycle and a MySubscriber
     * built without arguments. On success it only replaces the cached user and redraws; it sets no
     * result and does not finish.
     */
    public void rebind(WxUserInfo wx) {
        String unionid = wx.getUnionid();
        String headimgurl = wx.getHeadimgurl();
        String nickName = wx.getNickname();
        RetrofitUtils.getInstance().getUserServer().rebindWx(user.getId(),
                unionid, headimgurl, nickName).compose(bindToLifecycle()).compose(RxUtils.observableToMain()).subscribe
                (new MySubscriber<User>() {
                    @Override
                    public void onSuccess(User mUser) {
                        user = mUser;
                        UserSession.setCacheUser(user);
                        initData();
                    }
                });
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_bind_wx;
    }
}
