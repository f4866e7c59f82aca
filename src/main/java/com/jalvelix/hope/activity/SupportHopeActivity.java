/*
 * Shows a support screen where the user picks one of three amounts, pays through WeChat Pay, and
 * then sees a success panel with the amount and fan grade, plus an audio clip to play or stop.
 * Payment is a chain: ivpay marks this page as the listener, wxPayNum asks the app server for an
 * order, GetPrepayIdTask posts it to the WeChat unified-order endpoint off the main thread, and
 * pay hands the signed request to WeChat. The outcome returns as a WxPayEvent, filtered by page
 * type and status before the final payment record loads.
 */
package com.jalvelix.hope.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.core.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvelix.hope.Config;
import com.jalvelix.hope.R;
import com.jalvelix.hope.api.BaseNetworks;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.api.model.payLog;
import com.jalvelix.hope.rxbus.WxPayEvent;
import com.jalvelix.hope.utils.GSON;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MusicPlayer;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.utils.SecurityUtil;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.utils.Utils;
import com.jalvelix.hope.widght.PayTopFanView;
import com.jalvelix.hope.wxapi.MD5;
import com.jalvelix.hope.wxapi.PayHelp;
import com.jalvelix.hope.wxapi.Util;
import com.gyf.barlibrary.ImmersionBar;
import com.jalvelix.hope.ui.FansPartnerActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;
import java.util.Random;

import org.greenrobot.eventbus.Subscribe;

import io.reactivex.observers.DisposableObserver;

/**
 * 支持
 */


public class SupportHopeActivity extends BaseActivity {
    /**
     * Indexed by the user's fan grade when the success panel is shown, so a grade has to fall
     * within these three entries.
     */
    public static int[] FansGrades = new int[]{R.drawable.ic_fans_grade_1,
            R.drawable.ic_fans_grade_2, R.drawable.ic_fans_grade_3};
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.iv_fans)
    ImageView ivFans;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.iv_time)
    ImageView ivTime;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_thank)
    TextView tvThank;
    @BindView(R.id.tv_support_count)
    TextView tvSupportCount;
    @BindView(R.id.rl_success)
    RelativeLayout rlSuccess;
    @BindView(R.id.rl_need_pay)
    RelativeLayout rlNeedPay;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.ll_center)
    LinearLayout llCenter;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.iv_back_gray)
    ImageView ivBackGray;
    @BindView(R.id.label_voice)
    TextView labelVoice;
    @BindView(R.id.tv_remind)
    TextView tvRemind;
    @BindView(R.id.iv_pay)
    ImageView ivPay;
    @BindView(R.id.iv_five)
    ImageView ivFive;
    @BindView(R.id.iv_ten)
    ImageView ivTen;
    @BindView(R.id.iv_on_hundred)
    ImageView ivOnHundred;
    @BindView(R.id.tv_fans_is_what)
    TextView tvFansIsWhat;
    @BindView(R.id.v_top_fan)
    PayTopFanView vTopFan;
    MusicPlayer musicPlayer;
    AnimationDrawable playAnimation;
    IWXAPI api;
    PayReq req;
    StringBuffer sb;
    /**
     * Clip length in milliseconds from Utils.getAudioLength; it stays 0 until that result arrives.
     */
    int voiceTime;
    /**
     * Amount in the smallest currency unit: var is 100, so the 10 option gives 10 * 100 = 1000,
     * shown later as 1000 / 100 = 10 yuan.
     */
    int money = 1000;
    int var = 100;
    /**
     * Number credited for the chosen amount, shown as "+count" on the success panel.
     */
    int count = 0;
    private String prepayId;
    Map<String, String> resultunifiedorder;
    String VideoUrl = "http://imgs.hopeapp.example/hopeTeamAudios/hope.mp3";
    /**
     * 0 when no clip is playing, 1 once the player has prepared and started; playVoice toggles on
     * it.
     */
    int status = 0;

    PayHelp payHelp;
    User user;

    public static int payCount;

    /**
     * Message 1001 drives a countdown: each pass shows the remaining clip time and re-posts itself
     * after 500 ms, so it keeps running until removeMessages(1001) or onDestroy clears it.
     */
    android.os.Handler handler = new android.os.Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1001) {
                // Example: a 65000 ms clip at position 20000 ms leaves 45000 ms, passed on as 45
                // seconds.
                int secCount = voiceTime - musicPlayer.getCurrentPosition();
                String str = Utils.secondToMinute(secCount / 1000);
                tvTime.setText(str);
                Message mesg = handler.obtainMessage(1001);
                handler.sendMessageDelayed(mesg, 500);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    //跳往支持界面
    public static void open(Context context) {
        Intent intent = new Intent(context, SupportHopeActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_support_hope;
    }

    @Override
    public void init() {

        // The cached user supplies the id for signing and the running paid total shown in
        // initData.
        user = UserSession.getCacheUser();

        payHelp = new PayHelp("扶持hope共同成长");
        // The old bar setup is destroyed before a new one is applied; the same sequence runs again
        // after a successful payment.
        ImmersionBar.with(mActivity).destroy();
        ImmersionBar.with(mActivity).transparentStatusBar().flymeOSStatusBarFontColor(R.color.white).navigationBarColor(R.color.primary).
                titleBar(findViewById(R.id.iv_back)).init();
        // The duration is fetched asynchronously and errors are ignored, so voiceTime stays 0
        // until onNext runs.
        Utils.getAudioLength(VideoUrl, new DisposableObserver<Integer>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Integer integer) {
                voiceTime = integer;
                //整数秒
                int second = integer / 1000;
                String String = second + "''";
                tvTime.setText(Utils.secondToMinute(second));
            }
        });
    }

    @Override
    public void initData() {
        //默认选中10元档
        checkeType(ivTen);
        count = 3;

        // The paid total is in the smallest unit, so 2500 displays as 25元 with no decimals.
        tvSupportCount.setText(String.format("已捐助\n%.0f元", user.getPayedTotalMoney() / 100d));
        req = new PayReq();
        sb = new StringBuffer();
        // The payment callbacks use api, so a payment can only proceed after initData has created
        // it.
        api = WXAPIFactory.createWXAPI(mActivity, "YOUR_WX_APP_ID");
    }

    /**
     * 选择扶持金额
     */
    @OnClick({R.id.iv_five, R.id.iv_ten, R.id.iv_on_hundred})
    public void checkeType(View view) {
        // Any view other than the 5 and 10 options falls to the default branch and selects the 100
        // option; each branch sets the highlight, money and count together so the three stay in
        // step.
        switch (view.getId()) {
            case R.id.iv_five:
                ivFive.setSelected(true);
                ivTen.setSelected(false);
                ivOnHundred.setSelected(false);
                count = 1;
                money = 5 * var;
                break;
            case R.id.iv_ten:
                ivFive.setSelected(false);
                ivTen.setSelected(true);
                ivOnHundred.setSelected(false);
                money = 10 * var;
                count = 3;
                break;

            default:
                ivFive.setSelected(false);
                ivTen.setSelected(false);
                ivOnHundred.setSelected(true);
                money = 100 * var;
                count = 10;
                break;

        }
    }

    @OnClick({R.id.iv_back, R.id.iv_back_gray})
    public void ivBack() {
        finish();
    }

    @OnClick(R.id.iv_pay)
    public void ivpay() {
        // 支付结果通知类型：本页面
        Config.WX_PAY_EVENT_TYPE = 1;
        // WxPayEventBus accepts only events whose payType is 1, the value set just above.
        wxPayNum();
    }

    @OnClick(R.id.tv_fans_is_what)
    public void what() {
        FansPartnerActivity.open(this, false);
    }

    @OnClick(R.id.iv_time)
    public void playVoice() {
        // Status 0 starts a fresh player and replaces any earlier one. Status becomes 1 only in
        // onPrepared, so a second tap before preparation finishes stops and recreates the player.
        if (status == 0) {
            if (musicPlayer != null) {
                musicPlayer.stopPlayer();
            }

            musicPlayer = new MusicPlayer(mActivity);
            musicPlayer.setOnPreparedListener(new MusicPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    status = 1;
                    // The countdown starts only once the player is prepared, since it reads
                    // getCurrentPosition.
                    handler.sendEmptyMessageDelayed(1001, 500);
                    ivTime.setImageDrawable(ContextCompat.getDrawable(mActivity, R.drawable.animation_suport_hope_voice));
                    playAnimation = (AnimationDrawable) ivTime.getDrawable();
                    playAnimation.start();
                }
            });

            musicPlayer.setOnCompletionListener(new MusicPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    if (playAnimation != null) {
                        playAnimation.stop();
                    }
                    // Resets the label to the full clip length and stops the countdown, returning
                    // to the idle state.
                    tvTime.setText(Utils.secondToMinute(voiceTime / 1000));
                    ivTime.setImageResource(R.drawable.ic_pay_success_voice);
                    handler.removeMessages(1001);
                    status = 0;
                }

                @Override
                public void onStop(MediaPlayer mp) {
                }

                @Override
                public void onPlayProgressTime(MediaPlayer mp, long progress) {
                }
            });

            musicPlayer.playMicURL(VideoUrl);
        } else {
            // Stopping by hand mirrors completion, except that the time label is not reset.
            handler.removeMessages(1001);
            if (musicPlayer != null) {
                musicPlayer.stopPlayer();
            }
            if (playAnimation != null) {
                playAnimation.stop();
            }
            ivTime.setImageResource(R.drawable.ic_pay_success_voice);
            status = 0;

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (musicPlayer != null) {
            musicPlayer.stopPlayer();
        }
        // Clears pending 1001 messages so the self-repeating countdown stops once the activity is
        // gone.
        handler.removeCallbacksAndMessages(null);
    }


    public void wxPayNum() {
        String key = "YOUR_SIGN_KEY";
        // The signature input joins amount, key and user id in that fixed order with & and hashes
        // it with SHA1; changing the order or fields changes the hash sent alongside the amount
        // and user id.
        String amount = "amount=" + money + "&key=" + key + "&" + "userId=" + UserSession.getCacheUser().getId();
        String sign = SecurityUtil.SHA1(amount);
        BaseNetworks.getInstance().setSubscribe(RetrofitUtils.getInstance().getPaySercer().wxPayNum(UserSession.getCacheUser().getId(), money, sign),
                new MySubscriber<payLog>(mActivity, null) {
                    @Override
                    public void onSuccess(payLog payLog) {
                        // A null record ends the flow silently, with no prepay request.
                        if (payLog == null) {
                            return;
                        }
                        // 570425345：微信支付所需的最低 SDK 版本
                        boolean isPaySupported = api.getWXAppSupportAPI() >= 570425345;
                        if (!isPaySupported) {
                            Toast.makeText(mActivity, "SDK版本过低，无法支持微信支付。", Toast.LENGTH_SHORT).show();
                        } else {
                            // The server's order number goes into the static PayHelp.outTradeNo,
                            // which both the prepay task and the later getPayLog lookup read.
                            PayHelp.outTradeNo = payLog.getWxOrdersNum();
                            GetPrepayIdTask getPrepayId = new GetPrepayIdTask();
                            getPrepayId.execute();
                        }
                    }
                });
    }

    private String genOutTradNo() {
        Random random = new Random();
        return MD5.getMessageDigest(String.valueOf(random.nextInt(10000)).getBytes());
    }


    /**
     * Receives payment results; events for other pages (payType not 1) and non-zero statuses are
     * logged and dropped.
     */
    @Subscribe
    public void WxPayEventBus(WxPayEvent wxPayEvent) {
        if (wxPayEvent.payType != 1) {
            LOG.i("Hw", "不是本页面不接受通知" + wxPayEvent.payType);
            return;
        }
        if (wxPayEvent.payStatus != 0) {
            LOG.i("Hw", "支付失败" + wxPayEvent.payType);
            return;
        }
        // The payment panel is swapped for the success panel before the record is fetched, so this
        // happens even if the fetch fails.
        rlNeedPay.setVisibility(View.GONE);
        rlSuccess.setVisibility(View.VISIBLE);
        ImmersionBar.with(mActivity).destroy();
        ImmersionBar.with(mActivity).transparentStatusBar().flymeOSStatusBarFontColor(R.color.white).navigationBarColor(R.color.primary).
                titleBar(rlSuccess).init();
        BaseNetworks.getInstance().setSubscribe(RetrofitUtils.getInstance().getPaySercer().getPayLog(PayHelp.outTradeNo),
                new MySubscriber<payLog>(mActivity, "") {
                    @Override
                    public void onSuccess(payLog payLog) {

                        // Amounts are in the smallest unit: 10000 is added to the total, shows
                        // 成功支付100元 and, since 10000 / 100 == 100, marks the user as a partner.
                        user.setPayedTotalMoney(user.getPayedTotalMoney() + payLog.getAmount());
                        tvPayMoney.setText(String.format("成功支付%d元", (payLog.getAmount() / 100)));
                        if ((payLog.getAmount() / 100) == 100) {
                            user.setIsPartner(1);
                        }
                        ivFans.setImageResource(FansGrades[user.getFanGrade()]);
                        tvCount.setText(String.format("+%d ", count));
                        LOG.i("HW", GSON.toJSONString(payLog));
                        // Resets the event type so later results are no longer addressed to this
                        // page.
                        Config.WX_PAY_EVENT_TYPE = -1;
                    }
                });
    }


    /**
     * Sends the unified-order request on a background thread, then continues with pay on the main
     * thread once the XML reply is decoded into a map.
     */
    public class GetPrepayIdTask extends AsyncTask<Void, Void, Map<String, String>> {


        @Override
        protected void onPreExecute() {

        }

        @Override
        protected void onPostExecute(Map<String, String> result) {
            // The prepay_id from the reply goes into both sb and prepayId, and the whole map is
            // kept for genPayReq.
            sb.append("prepay_id" + "\n" + result.get("prepay_id") + "\n\n");
            resultunifiedorder = result;
            prepayId = resultunifiedorder.get("prepay_id");
            payHelp.getOrderid();
            pay();
        }


        @Override
        protected void onCancelled() {
            super.onCancelled();
        }

        @Override
        protected Map<String, String> doInBackground(Void... params) {
            String url = String.format("https://api.mch.weixin.qq.com/pay/unifiedorder");
            // Product arguments combine the stored order number with the same money value the
            // server order was created for.
            String entity = payHelp.genProductArgs(PayHelp.outTradeNo, money);
            LOG.i("orionentity", entity);
            byte[] buf = Util.httpPost(url, entity);
            // The reply bytes are decoded with the platform default charset.
            String content = new String(buf);
            LOG.i("orioncontent", content);
            Map<String, String> xml = payHelp.decodeXml(content);
            return xml;
        }
    }

    /**
     * Reads resultunifiedorder, so it is reached only from onPostExecute after that map is set;
     * the built request is then sent through api.
     */
    public void pay() {
        LOG.i("HW", "发起支付");
        payHelp.genPayReq(req, sb, resultunifiedorder);
        api.sendReq(req);
    }
}
