/*
 * Shows whether the cached user has a linked WX account and runs binding or unbinding through the
 * WX SDK authorization flow. `bind` creates an `IWXAPI` and sends a `SendAuth.Req`, after a
 * confirmation dialog if the account is already bound. The result comes back as a `WxLoginEvent`
 * on EventBus, which is registered in `onCreate` and unregistered in `onDestroy`.
 * `WxLoginBusEvent` uses `bindStatus` to choose between checking the server binding status, which
 * may show a hint, ask about merging or bind, and unbinding by unionid. Each successful server
 * call stores the returned user in `UserSession`, and `initData` redraws the screen.
 */
package com.jalvelix.hope.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvelix.hope.R;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.RxUtils;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.api.model.WxBindStatus;
import com.jalvelix.hope.api.model.WxUserInfo;
import com.jalvelix.hope.rxbus.WxLoginEvent;
import com.jalvelix.hope.utils.ImageLoaderUtil;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.widght.HopeDialog;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import de.hdodenhof.circleimageview.CircleImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BindWxActivity extends BaseActivity {
    /**
     * The same id is passed to both `createWXAPI` and `registerApp`.
     */
    private static final String WX_APP_ID = "WX_APP_ID_PLACEHOLDER";
    @BindView(R.id.wx_avatar)
    CircleImageView wxAvatar;
    @BindView(R.id.tv_nick_name)
    TextView tvNickName;
    @BindView(R.id.tv_remind)
    TextView tvRemind;
    @BindView(R.id.iv_status)
    ImageView ivStatus;
    @BindView(R.id.tv_bind_status)
    TextView tvBindStatus;
    @BindView(R.id.tv_bind)
    Button tvBind;
    /**
     * Set to 1 only when `getWxOpenIdExisted()` is 1, otherwise 0; it decides what a click does
     * and how the login event is handled.
     */
    int bindStatus;//绑定状态
    User user;
    /**
     * Recreated on every click; the old instance is detached first, and the last one is detached
     * in `onDestroy`.
     */
    private IWXAPI api;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lets `WxLoginBusEvent` receive the authorization result; it is paired with
        // `unregister` in `onDestroy`.
        EventBus.getDefault().register(this);
    }

    @Override
    public void init() {
        // `initData` dereferences this user, so `init` must have run before it.
        user=UserSession.getCacheUser();
    }

    @Override
    public void initData() {
        // Any value other than 1, including 0, counts as unbound.
        bindStatus=user.getWxOpenIdExisted()==1?1:0;
        if(bindStatus==0){
            tvBind.setText("绑定");
            ivStatus.setVisibility(View.INVISIBLE);
            tvBindStatus.setText("尚未绑定微信");
            tvNickName.setText("绑定微信后，可以将胶囊发给好友，邀请其他人一起写胶囊内容。每个人写的内容相互保密，直至胶囊开启时才可看到");
            tvNickName.setGravity(Gravity.LEFT);
            wxAvatar.setImageResource(R.drawable.ic_default_rect);

        }else{
            tvBind.setText("解绑");
            ivStatus.setVisibility(View.VISIBLE);
            tvBindStatus.setText("已经绑定微信");
            tvNickName.setText(user.getWxNickName());
            tvNickName.setGravity(Gravity.CENTER);
            // When bound, the nickname is centred and the stored avatar path is loaded as a
            // circle, replacing the default image used when unbound.
            ImageLoaderUtil.loadCircle(mActivity,user.getWxFaceFilePath(),wxAvatar);
        }

    }
    public static void open(Context mContext) {
        Intent intent = new Intent(mContext, BindWxActivity.class);
        mContext.startActivity(intent);
    }
    @Override
    public int setContentLayout() {
        return R.layout.activity_bind_wx;
    }

    @OnClick(R.id.tv_bind)
    public void bind(){
        if(api!=null){
            api.detach();
        }
        api=WXAPIFactory.createWXAPI(this, WX_APP_ID);
        api.registerApp(WX_APP_ID);
        if(bindStatus==0){
            sendAuthRequest();
        }else{
            HopeDialog dialog=new HopeDialog(mActivity);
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
        // Hides the progress dialog started by `sendAuthRequest` whenever the screen returns to
        // the foreground, including when authorization is abandoned and no event arrives.
        dismissDialog();
    }

    @Override
    protected void onDestroy() {
        if(api!=null){
            api.detach();
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public void sendAuthRequest(){
        SendAuth.Req req = new SendAuth.Req();
        // Scope and state are fixed strings sent with every request, for both binding and
        // unbinding.
        req.scope = "snsapi_userinfo" ;
        req.state = "wechat_sdk_wx_login";
        api.sendReq(req);
        // The progress dialog stays up until `onResume` dismisses it.
        showProgressDialog("加载中...");
    }
    /**
     * `MAIN` thread mode lets the handler and its callbacks update views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void WxLoginBusEvent(WxLoginEvent event) {
        // Reads `bindStatus` when the event arrives, so it follows the state drawn by the most
        // recent `initData`.
        if(bindStatus==0){
            getWxBindStatus(event.userInfo);
        }else{
            unBindWx(event.userInfo.getUnionid());
        }
    }

    public void getWxBindStatus(WxUserInfo userInfo) {
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getUserServer().getWxBindStatusV2(userInfo.getUnionid()),
                new MySubscriber<WxBindStatus>(mActivity, "绑定中..") {
                    @Override
                    public void onSuccess(WxBindStatus data) {
                        // The status string is split into a first-digit binding status and a
                        // remaining merge status. For example, "10" gives binding 1 and merge 0,
                        // and "01" gives binding 0 and merge 1. Strings shorter than 2 characters
                        // go straight to `bindWx`, and non-digits make `parseInt` throw.
                        if(data.getStatus().length()>=2){
                            int bindingStatus=Integer.parseInt(data.getStatus().substring(0,1));
                            // When the binding status is 1, no bind request is made; only the
                            // reminder with the masked mobile number is shown.
                            int mergeStatus=Integer.parseInt(data.getStatus().substring(1,data.getStatus().length()));                    if(bindingStatus==1){
                            String mobile=data.getMobile();
                                if(data.getMobile().length()>6){
                                    // Numbers longer than 6 characters keep their first 3 and last
                                    // 3 characters; for example "12345678901" becomes
                                    // "123******901". Shorter numbers are shown unchanged.
                                    mobile=data.getMobile().substring(0,3)+"******"+data.getMobile().substring(data.getMobile().length()-3,data.getMobile().length());
                                }
                                tvRemind.setText(String.format((String)getResources().getText(R.string.label_bind_weixin_remind),mobile));
                                tvRemind.setVisibility(View.VISIBLE);

                        }else{
                            tvRemind.setVisibility(View.GONE);
                            // A merge status of 1 asks before binding; choosing the exit button
                            // does nothing, so no binding happens.
                            if(mergeStatus==1){
                                HopeDialog dialog=new HopeDialog(mActivity);
                                dialog.setTitle("合并内容吗");
                                dialog.setContent("发现该微信账号中已有时间胶囊内容，将尝试将这些内容合并过来，但不能确保成功，确定合并吗？");
                                dialog.setExitText("不合并了");
                                dialog.setOnclickListener(new HopeDialog.OnclickListener() {
                                    @Override
                                    public void OnClickSure() {
                                        bindWx(userInfo);
                                    }

                                    @Override
                                    public void OnClickExit() {

                                    }
                                });
                                dialog.show();
                            }else{
                                bindWx(userInfo);

                            }
                        }
                    }else{
                            bindWx(userInfo);

                        }
                    }
                });

    }
    /**
     * Sends the user id with the unionid, avatar URL and nickname from the authorization result.
     * On success, the returned user replaces both the field and the cache, and `initData`
     * recomputes `bindStatus`.
     */
    public void bindWx(WxUserInfo userInfo) {
        String unionid=userInfo.getUnionid();
        String avatar=userInfo.getHeadimgurl();
        String nickName=userInfo.getNickname();
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getUserServer().bindWx(user.getId(),unionid,avatar,nickName),
                new MySubscriber<User>(mActivity, null) {
                    @Override
                    public void onSuccess(User data) {
                        user=data;
                        UserSession.setCacheUser(user);
                        initData();
                    }

                });

    }
    /**
     * Unbinds using the current user id and the unionid of the account just authorized, then
     * refreshes the screen the same way as `bindWx`.
     */
    public void unBindWx(String unionId) {
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getUserServer().unBindWx(user.getId(),unionId),
                new MySubscriber<User>(mActivity, "  ") {
                    @Override
                    public void onSuccess(User data) {
                        user=data;
                        UserSession.setCacheUser(user);
                        initData();
                    }

                });

    }
}
