/*
 * Bottom dialog where a user signs in with a phone number and SMS code, then claims a platform
 * coupon for an activity. The code button sends a signed code request and starts a 120-second
 * countdown on itself. The submit button checks both fields, logs in by code, caches the returned
 * user, then requests the coupon. A successful coupon grant does four things: it calls the
 * optional listener, closes the dialog, stores a per-user flag and posts an event. ImmersionBar
 * watches the soft keyboard and nudges the content up while the keyboard is open.
 */
package com.jalvelix.hope.widght.popupwindow;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jalvelix.hope.R;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.RxUtils;
import com.jalvelix.hope.api.model.BaseJsonModel;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.database.AppCache;
import com.jalvelix.hope.eventbus.ActivityGetEvent;
import com.jalvelix.hope.helper.OnViewClickListener;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.utils.RxCountDownUtil;
import com.jalvelix.hope.utils.SecurityUtil;
import com.jalvelix.hope.utils.StringUtils;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.utils.Utils;
import com.jalvelix.hope.widght.LineNextView;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.OnKeyboardListener;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class VivoJoinPopup extends BaseBottomDialog {
    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.tv_down)
    TextView tvDown;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_get)
    LineNextView tvGet;
    @BindView(R.id.root_content)
    View rootContent;
    Unbinder unbinder;
    /**
     * Called with a null view and 0 after the coupon is granted, before the dialog closes.
     */
    OnViewClickListener onClickListener;
    /**
     * Sent as activityId in the coupon request, so setActivityId must be called before the user
     * submits if the activity is not 1.
     */
    private int activityId = 1;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));    //使背景透明
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_vivo_get_gift, container, false);
        unbinder = ButterKnife.bind(this, view);
        getDialog().getWindow().setWindowAnimations(R.style.PopupAnimationDown);
        init();
        return view;

    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    /**
     * Reads the bound field, so it only works while the view exists.
     */
    public String getMobile() {
        return etMobile.getText().toString();
    }

    @Override
    public void onStart() {
        super.onStart();
        setFullScreen();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }


    /**
     * Kept so the keyboard listener registered in init stays active until onDestroyView destroys
     * it.
     */
    ImmersionBar immersionBa;

    public void init() {
        // 初始化沉浸式，并监听软键盘
        immersionBa = ImmersionBar.with(this);
        immersionBa
                .keyboardEnable(true)
                .setOnKeyboardListener(new OnKeyboardListener() {    //软键盘监听回调
                    @Override
                    public void onKeyboardChange(boolean isPopup, int keyboardHeight) {
                        // A reported keyboard height of 150 pixels or less counts as closed. Above
                        // that, the content is lifted 20 pixels, and it returns to 0 when the
                        // keyboard closes.
                        if (isPopup && keyboardHeight > 150) {
                            rootContent.animate().translationY(-20).start();
                        } else {
                            rootContent.animate().translationY(0).start();
                        }
                    }
                })
                .init();
    }

    @OnClick(R.id.iv_close)
    public void close() {
        dismiss();
    }

    @OnClick(R.id.tv_down)
    public void getCode() {
        String mobile = etMobile.getText().toString();
        if (StringUtils.isEmpty(mobile)) {
            mActivity.showText("请输入手机号码");
            return;
        }
        getCode(mobile);
    }


    @OnClick(R.id.tv_get)
    public void getCoupon() {
        String mobile = etMobile.getText().toString();
        String code = etCode.getText().toString();
        if (StringUtils.isEmpty(mobile)) {
            mActivity.showText("请输入手机号码");
            return;
        }
        if (StringUtils.isEmpty(code)) {
            mActivity.showText("请输入验证码");
            return;
        }
        loginByCode(mobile, code);
    }

    public void getCode(String mobile) {
        // codeType is sent as a parameter and is also part of the signed text, so the two must
        // match.
        int codeType = 3;
        // The signed text lists codeType, key and mobile in alphabetical key order, joined by &,
        // and its SHA-1 digest is sent as the sign parameter.
        String sign = SecurityUtil.SHA1("codeType=" + codeType + "&key=SEND_CODE_SIGN_KEY_PLACEHOLDER&mobile=" + mobile);
        LOG.i("HW", "getCode    " + sign);

        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance()
                .getUserServer()
                .sendCheckCode(mobile, codeType, sign), new MySubscriber<Object>(null, "") {
            @Override
            public void onSuccess(Object aVoid) {
                mActivity.showText("验证码已发送，请稍候");
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mActivity.showText("发现网络有异常哦~ ");
                // On failure the countdown text is reset, the button is enabled again and the
                // countdown subscription is disposed, so a new request can be made at once.
                tvDown.setText("重新获取");
                tvDown.setEnabled(true);
                disposable.dispose();
            }

            @Override
            public void onStart() {
                super.onStart();
                tvDown.setEnabled(false);
                startDown();
            }
        });
    }

    public void loginByCode(String phone, String code) {
        // The signature covers key, mobile, securityCode and wxOpenId in alphabetical order.
        // wxOpenId is empty both here and in the params, so they agree.
        String sign = SecurityUtil.SHA1("key=" + "LOGIN_SIGN_KEY_PLACEHOLDER" + "&mobile=" + phone + "&securityCode=" + code + "&wxOpenId=");
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", phone);
        params.put("securityCode", code);
        params.put("sign", sign);
        params.put("wxOpenId", "");
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance()
                .getUserServer()
                .loginBySecurityCode(params), new MySubscriber<User>(null, "", 1) {
            @Override
            public void onSuccess(User user) {
                loginSuccess(user);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mActivity.showText("发现网络有异常哦~ ");
            }

            @Override
            public void onStatusError(BaseJsonModel<User> userBaseJsonModel) {
                super.onStatusError(userBaseJsonModel);

            }
        });
    }

    public void loginSuccess(User user) {
        // A status of -1 only logs and returns. Nothing is cached, no coupon is requested and the
        // dialog stays open.
        if (user.getStatus() == -1) {
            LOG.i("HW", "黑号");
            return;
        }
        // The session is updated before the coupon request, which takes its user id from
        // UserSession.
        UserSession.setCacheUser(user);
        AppCache.setCache(AppCache.LOGIN_MOBILE, user.getMobile());
        getVivoCoupon();
    }

    private void getVivoCoupon() {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", UserSession.getUser().getId());
        // The platform parameter is the app's channel name, as returned by Utils.getChannelName.
        params.put("platform", Utils.getChannelName(mActivity));
        params.put("activityId", activityId);
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance()
                .getUserServer()
                .givePlatformCoupon(params), new MySubscriber<Void>(null, "", 1) {
            @Override
            public void onSuccess(Void aVoid) {
                if (onClickListener != null) {
                    onClickListener.onViewClick(null, 0);
                }
                dismiss();
                // The flag key is a fixed prefix plus the user id, so each account records its own
                // claim.
                AppCache.setCache("GET_VIVO_COUPON_" + UserSession.getUser().getId(), "true");
                // Lets other subscribers react to the claim after the dialog has closed.
                EventBus.getDefault().post(new ActivityGetEvent("vivo"));
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mActivity.showText("发现网络有异常哦~ ");
            }

            @Override
            public void onStatusError(BaseJsonModel<Void> userBaseJsonModel) {
                super.onStatusError(userBaseJsonModel);

            }
        });
    }

    /**
     * Holds the countdown subscription. It is disposed when a code request fails and in
     * onDestroyView.
     */
    Disposable disposable;

    private void startDown() {
        // Each emitted number is shown as seconds on the code button. When the countdown
        // completes, the button's text is reset and it is enabled again.
        RxCountDownUtil.countdown(120).subscribe(new Observer<Integer>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(@NonNull Integer integer) {
                tvDown.setText(integer + " s");
            }

            @Override
            public void onError(@NonNull Throwable e) {

            }

            @Override
            public void onComplete() {
                tvDown.setText("重新获取");
                tvDown.setEnabled(true);
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Disposing before unbinding stops countdown ticks from writing to tvDown after it has
        // been set to null.
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroyView();
        unbinder.unbind();
        // Releases what ImmersionBar set up in init, including the keyboard listener.
        ImmersionBar.destroy(this);
    }

    public void setOnClickListener(OnViewClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
