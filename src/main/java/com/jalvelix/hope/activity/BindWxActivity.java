/*
 * Shows whether the cached user has a WeChat account linked, and links or unlinks it through a
 * WeChat login. init loads the cached User, initData draws the linked or unlinked state from it,
 * and bind sends a WeChat auth request, first asking for confirmation when already linked. The
 * login result comes back as a WxLoginEvent on the main thread. With bindStatus 0 it goes to
 * getWxBindStatus, which may warn, ask to merge, or call bindWx; otherwise its unionid goes to
 * unBindWx. bindWx and unBindWx both replace and cache the user returned by the server and rerun
 * initData, so bindStatus and the views follow the server.
 */
package com.jalvelix.hope.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvelix.hope.R;
import com.jalvelix.hope.api.BaseNetworks;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.api.model.WxBindStatus;
import com.jalvelix.hope.api.model.WxUserInfo;
import com.jalvelix.hope.rxbus.WxLoginEvent;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.widght.HopeDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import de.hdodenhof.circleimageview.CircleImageView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BindWxActivity extends BaseActivity {
    /**
     * Created anew on each bind click and detached on the next click or in onDestroy.
     */
    private IWXAPI api;
    @BindView(R.id.wx_avatar)
    CircleImageView wxAvatar;
    @BindView(R.id.tv_nick_name)
    TextView tvNickName;
    @BindView(R.id.iv_status)
    ImageView ivStatus;
    @BindView(R.id.tv_bind_status)
    TextView tvBindStatus;
    @BindView(R.id.tv_bind)
    Button tvBind;
    @BindView(R.id.tv_remind)
    TextView tvRemind;
    User user;
    /**
     * 1 when the user has a WeChat open id, else 0. It decides both the button text and how
     * WxLoginBusEvent handles the login result.
     */
    int bindStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_bind_wx;
    }

    @Override
    public void initData() {
        // Reads user, so init must have run first. Any getWxOpenIdExisted value other than 1
        // counts as unbound.
        bindStatus = user.getWxOpenIdExisted() == 1 ? 1 : 0;
        if (bindStatus == 0) {
            tvBind.setText("绑定");
            ivStatus.setVisibility(View.INVISIBLE);
            tvBindStatus.setText("尚未绑定微信");
            tvNickName.setText("绑定微信后，可以将胶囊发给好友，邀请其他人一起写胶囊内容。每个人写的内容相互保密，直至胶囊开启时才可看到");
            tvNickName.setGravity(Gravity.LEFT);
            Glide.with(mActivity).load(R.drawable.ic_default_rect).into(wxAvatar);
        } else {
            tvBind.setText("解绑");
            ivStatus.setVisibility(View.VISIBLE);
            tvBindStatus.setText("已经绑定微信");
            tvNickName.setGravity(Gravity.CENTER);
            tvNickName.setText(user.getWxNickName());
            // asBitmap with a SimpleTarget hands the decoded bitmap to onResourceReady, which sets
            // it on the round avatar; the placeholder shows until then.
            Glide.with(mActivity).load(user.getWxFaceFilePath()).asBitmap().placeholder(R.drawable.ic_default_rect).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap arg0, GlideAnimation<? super Bitmap> animation) {
                    wxAvatar.setImageBitmap(arg0);//显示图片
                }
            });
        }
    }


    public static void open(Context context) {
        context.startActivity(new Intent(context, BindWxActivity.class));

    }

    @Override
    public void init() {
        user = UserSession.getCacheUser();
    }

    @OnClick(R.id.tv_bind)
    public void bind() {
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        if (api != null) {
            // Detaching the previous instance before replacing it keeps repeated clicks from
            // leaving older IWXAPI objects attached.
            api.detach();
        }
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");

        // 将应用的appId注册到微信
        api.registerApp("YOUR_WX_APP_ID");
        // Both branches start the same WeChat auth request. What the result is used for is decided
        // later, by bindStatus in WxLoginBusEvent, where unbinding uses the unionid from this
        // fresh login.
        if (bindStatus == 0) {
            sendAuthRequest();
        } else {
            HopeDialog hopeDialog = new HopeDialog(mActivity);
            hopeDialog.setTitle("解绑");
            hopeDialog.setContent("将解除和微信账号的绑定，确定要解绑吗？");
            hopeDialog.setOnclickListener(new HopeDialog.OnclickListener() {
                @Override
                public void OnClickSure() {
                    sendAuthRequest();
                }

                @Override
                public void OnClickExit() {

                }
            });
            hopeDialog.show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs each time the activity returns to the foreground, such as after the WeChat screen
        // opened by sendAuthRequest, and calls dismissDialog after that method's
        // showProgressDialog.
        dismissDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (api != null) {
            api.detach();
        }
    }

    public void sendAuthRequest() {
        // api is only assigned in bind, so this must follow bind. The request asks for the
        // snsapi_userinfo scope.
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_wx_login";
        api.sendReq(req);
        showProgressDialog("加载中...");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void WxLoginBusEvent(WxLoginEvent event) {
        if (bindStatus == 0) {
            getWxBindStatus(event.userInfo);
        } else {
            unBindWx(event.userInfo.getUnionid());
        }

    }

    public void getWxBindStatus(final WxUserInfo userInfo) {
        BaseNetworks.getInstance().setSubscribe(RetrofitUtils.getInstance().getUserServer().getWxBindStatusV2(userInfo.getUnionid()),
                new MySubscriber<WxBindStatus>(mActivity, "绑定中..") {
                    @Override
                    public void onSuccess(WxBindStatus wxBindStatus) {
                        // The status string packs two numbers: its first character is the link
                        // status and the rest is the capsule flag. So "11" gives status 1 and
                        // hasUserCoupm 1, and "03" gives 0 and 3. Both parts go through
                        // Integer.parseInt, so non-digit text throws. Strings shorter than two
                        // characters skip these checks and bind directly.
                        if (wxBindStatus.getStatus().length() >= 2) {
                            int status = Integer.parseInt(wxBindStatus.getStatus().substring(0, 1));
                            int hasUserCoupm = Integer.parseInt(wxBindStatus.getStatus().substring(1, wxBindStatus.getStatus().length()));
                            // Status 1 only shows the reminder with the masked mobile number and
                            // does not bind.
                            if (status == 1) {
                                String mobile = wxBindStatus.getMobile();
                                // Numbers longer than six characters keep their first three and
                                // last three characters with six asterisks between, so an
                                // 11-character number shows 3 + 6 + 3 characters. Shorter ones are
                                // shown unmasked.
                                if (wxBindStatus.getMobile().length() > 6) {
                                    mobile = wxBindStatus.getMobile().substring(0, 3) + "******" + wxBindStatus.getMobile().substring(wxBindStatus.getMobile().length() - 3, wxBindStatus.getMobile().length());
                                }

                                tvRemind.setText(String.format((String) getResources().getText(R.string.label_bind_weixin_remind), mobile));
                                tvRemind.setVisibility(View.VISIBLE);
                            } else {
                                tvRemind.setVisibility(View.GONE);
                                if (hasUserCoupm == 1) {//有时间胶囊则提示，是否合并？
                                    HopeDialog hopeDialog = new HopeDialog(mActivity);
                                    hopeDialog.setTitle("合并内容吗");
                                    hopeDialog.setContent("发现该微信账号中已有时间胶囊内容，将尝试将这些内容合并过来，但不能确保成功，确定合并吗？");
                                    hopeDialog.setExitText("不合并了");
                                    // Pressing the exit button leaves the account unlinked; only
                                    // the sure button goes on to bindWx.
                                    hopeDialog.setOnclickListener(new HopeDialog.OnclickListener() {
                                        @Override
                                        public void OnClickSure() {
                                            bindWx(userInfo);
                                        }

                                        @Override
                                        public void OnClickExit() {

                                        }
                                    });
                                    hopeDialog.show();

                                } else {
                                    bindWx(userInfo);
                                }
                            }
                        } else {
                            bindWx(userInfo);
                        }
                    }
                });
    }


    public void bindWx(final WxUserInfo userInfo1) {
        String unionId = userInfo1.getUnionid();
        String headImgUrl = userInfo1.getHeadimgurl();
        String nickName = userInfo1.getNickname();
        // Sends the user id with the WeChat unionid, avatar URL and nickname. On success the
        // returned user replaces the field and the cache, and initData redraws with the new
        // bindStatus.
        BaseNetworks.getInstance().setSubscribe(RetrofitUtils.getInstance().getUserServer().bindWx(user.getId(), unionId, headImgUrl, nickName), new MySubscriber<User>(mActivity, null) {
            @Override
            public void onSuccess(User result) {
                user = result;
                UserSession.setCacheUser(user);
                initData();
            }
        });
    }

    public void unBindWx(String unionid) {
        // Unlinking needs only the user id and the unionid from the fresh WeChat login; success is
        // handled as in bindWx.
        BaseNetworks.getInstance().setSubscribe(RetrofitUtils.getInstance().getUserServer().unBindWx(user.getId(), unionid), new MySubscriber<User>(mActivity, "  ") {
            @Override
            public void onSuccess(User result) {
                user = result;
                UserSession.setCacheUser(user);
                initData();
            }
        });
    }
}
