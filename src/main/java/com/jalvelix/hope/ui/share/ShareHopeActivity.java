/*
 * Shows a shared time capsule (Hope) that arrives as JSON. The screen has a countdown to the
 * opening date that refreshes every second, a switch that shows or hides the capsule text and
 * reports the choice to the server, a share sheet that posts to a chosen social platform, and a
 * popup with the capsule text. open builds the intent. initData decodes it into the hope field,
 * which every later handler reads, and starts the Handler tick that calls djs until onDestroy
 * clears it. The view fields and click methods are wired by ShareHopeActivity_ViewBinding.
 */
package com.jalvelix.hope.ui.share;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.jalvelix.hope.R;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.RxUtils;
import com.jalvelix.hope.api.model.Hope;
import com.jalvelix.hope.ui.BaseActivity;
import com.jalvelix.hope.utils.DateUtils;
import com.jalvelix.hope.utils.GSON;
import com.jalvelix.hope.utils.ImageLoaderUtil;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.utils.ShareUtils;
import com.jalvelix.hope.widght.popupwindow.SharePopupWindow;
import com.mob.MobSDK;

import java.util.Date;

public class ShareHopeActivity extends BaseActivity {


    @BindView(R.id.iv_background)
    ImageView ivBackground;
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.tv_label)
    TextView tvLabel;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.iv_hope_is_open)
    ImageView ivHopeIsOpen;
    @BindView(R.id.bg_switch)
    ImageView bgSwitch;
    @BindView(R.id.look_hope_content)
    ImageView lookHopeContent;
    @BindView(R.id.tv_remind)
    TextView tvRemind;
    @BindView(R.id.tv_open_time)
    TextView tvOpenTime;


    /**
     * Decoded once in initData and null until then. The countdown and every click handler read it.
     */
    Hope hope;
    /**
     * Toggles between 1 and 2. When the switch animation ends on 2, the content button and the on
     * icon are shown. The same value is sent to the server as isPrivate.
     */
    int openStatus = 2;
    @Override
    public int setContentLayout() {
        return R.layout.activity_share_hope;
    }
    @Override
    public void init() {

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableHomeAsUp();
    }
    @Override
    public void initData() {
        // Expects the extra written by open. Both hope and its client image must be present,
        // because their getters are called right away.
        hope = GSON.fromJSONString(getIntent().getStringExtra("hope"), Hope.class);
        ImageLoaderUtil.load(ShareHopeActivity.this, hope.getHopeImgUrl(), ivPhoto);
        ImageLoaderUtil.load(ShareHopeActivity.this, hope.getClientImg().getImageUrl(), ivBackground);

        // Three description lines, each starting with a space.
        tvLabel.setText(" "+hope.getClientImg().getImgDesc1()+"\n"+" "+hope.getClientImg().getImgDesc2()+"\n"+" "+hope.getClientImg().getImgDesc3());


        // The countdown text must contain 天, 时, 分 and 秒. A missing one gives indexOf -1, and
        // setSpan rejects a negative start.
        String startTime = DateUtils.getDistanceTime(new Date(), hope.getOpenDate());
        SpannableString spannableString = new SpannableString(startTime);
        // Each span grays one unit character and leaves the numbers in the default color.
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getApplicationContext(), R.color.gray)), startTime.indexOf("天"), startTime.indexOf("天") + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getApplicationContext(), R.color.gray)), startTime.indexOf("时"), startTime.indexOf("时") + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getApplicationContext(), R.color.gray)), startTime.indexOf("分"), startTime.indexOf("分") + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getApplicationContext(), R.color.gray)), startTime.indexOf("秒"), startTime.indexOf("秒") + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvTime.setText(spannableString);

        String dateStatus = "";
        if(hope.getOpenDateStatus()==1){
            dateStatus = "之前";
        }

        String localStatus = "";
        if(hope.getOpenLocationStatus()==1){
            localStatus = "到指定地点";
        }

        // %S upper-cases the inserted value, so any Latin letters in the date text appear in
        // capitals. The suffixes add 之前 or 到指定地点 when the matching status is 1.
        tvOpenTime.setText(String.format("我埋下一颗hope时间胶囊\n将在%S开启",DateUtils.formatDatePoint(hope.getOpenDate())+dateStatus+localStatus));

        // Clearing first means a repeated initData cannot start a second tick chain.
        handler.removeMessages(DJS_TIME);
        handler.sendEmptyMessageDelayed(DJS_TIME, 1000);
    }

    /**
     * Stores the hope as JSON under the key hope, which initData reads back.
     */
    public static void open(Context context, Hope hope){
        Intent intent = new Intent(context, ShareHopeActivity.class);
        intent.putExtra("hope", GSON.toJSONString(hope));
        context.startActivity(intent);
    }


    /**
     * Message code for the countdown tick.
     */
    final int DJS_TIME = 4097;
    /**
     * A Handler built with no arguments is tied to the looper of the thread that creates the
     * activity, so djs updates views on the UI thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == DJS_TIME) {
                djs();
                // Each tick schedules the next one a second later. The chain ends only when its
                // messages are removed.
                sendMessageDelayed(obtainMessage(DJS_TIME), 1000);
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both calls drop pending ticks before the handler reference is cleared.
        handler.removeMessages(DJS_TIME);
        handler.removeCallbacksAndMessages(null);
        handler = null;
    }

    /**
     * Same formatting as initData, recomputed from the current time on each tick.
     */
    public void djs() {
        String startTime = DateUtils.getDistanceTime(new Date(), hope.getOpenDate());
        SpannableString spannableString = new SpannableString(startTime);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getApplicationContext(), R.color.gray)), startTime.indexOf("天"), startTime.indexOf("天") + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getApplicationContext(), R.color.gray)), startTime.indexOf("时"), startTime.indexOf("时") + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getApplicationContext(), R.color.gray)), startTime.indexOf("分"), startTime.indexOf("分") + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getApplicationContext(), R.color.gray)), startTime.indexOf("秒"), startTime.indexOf("秒") + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvTime.setText(spannableString);
    }

    @OnClick(R.id.back)
    public void exit() {
        finish();
    }

    @OnClick(R.id.iv_open)
    public void setOpenStatus() {
        // Flips the state first, so the slide direction and the end handler both use the new
        // value.
        if (openStatus == 1) {
            openStatus = 2;
        } else {
            openStatus = 1;
        }
        // Slides the knob across the switch width: from 0 to bgSwitch's width when the state
        // becomes 1, and back to 0 when it becomes 2.
        ObjectAnimator animator = ObjectAnimator.ofFloat(ivHopeIsOpen, "translationX", openStatus == 1 ? 0 : bgSwitch.getWidth(), openStatus == 1 ? bgSwitch.getWidth() : 0);
        animator.setRepeatCount(0);
        animator.setDuration(500);
        animator.start();
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // The UI change and the server call wait for the 500 ms slide to finish. Each end
                // handler reads openStatus as it is at that moment.
                ivHopeIsOpen.setImageResource(openStatus==2?R.drawable.ic_hope_on:R.drawable.ic_hope_off);
                lookHopeContent.setVisibility(openStatus==2?View.VISIBLE:View.GONE);
                tvRemind.setText(openStatus==2?"展示胶囊的文字内容【仅在24小时之内】":"隐藏胶囊的文字内容");
                // Sends the new state to the server on every toggle.
                setHopeIsPrivate(openStatus);
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
    }

    @OnClick(R.id.btn_share)
    public void Share(){
        // Reports policy consent to MobSDK before any ShareSDK platform is used.
        MobSDK.submitPolicyGrantResult(true, null);
        sharePopupWindow = new SharePopupWindow(this);
        sharePopupWindow.show(getSupportFragmentManager(),"sharePopupWindow");
        sharePopupWindow.setShareItemLiserer(new SharePopupWindow.ShareItemListener() {
            @Override
            public void OnItemClickListener(int postion) {
                Platform platform = null;
                // The platform is chosen by comparing the label at the clicked position in
                // SharePopupWindow.Text. An unmatched label shares nothing but still closes the
                // sheet.
                if (SharePopupWindow.Text[postion].equals("微信好友")) {
                    platform = ShareSDK.getPlatform(Wechat.NAME);
                } else if (SharePopupWindow.Text[postion].equals("朋友圈")) {
                    platform = ShareSDK.getPlatform(WechatMoments.NAME);
                } else if (SharePopupWindow.Text[postion].equals("QQ")) {
                    platform = ShareSDK.getPlatform(QQ.NAME);
                } else if (SharePopupWindow.Text[postion].equals("QQ空间")) {
                    platform = ShareSDK.getPlatform(QZone.NAME);
                } else if (SharePopupWindow.Text[postion].equals("新浪微博")) {
                    platform = ShareSDK.getPlatform(SinaWeibo.NAME);
                }
                if (platform != null)
                    platform.share(ShareUtils.getShareSelfHopeParams(hope));
                sharePopupWindow.dismiss();
            }
        });
    }

    /**
     * A new sheet is created on each Share click, and its item listener dismisses it.
     */
    SharePopupWindow sharePopupWindow;

    public void setHopeIsPrivate(int isPrivate){
        // The Hope returned by the server is not used in onSuccess.
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getHopeserver().hopeIsPrivate(hope.getId(), isPrivate), new MySubscriber<Hope>(ShareHopeActivity.this, null) {
            @Override
            public void onSuccess(Hope o) {
            }
        });
    }
    PopupWindow openHopePop;

    @OnClick(R.id.look_hope_content)
    public void lookHope() {
        // Uses tvLabel only as the anchor, because the popup is shown centered in the window.
        openHopePop(tvLabel, hope);
    }

    public PopupWindow openHopePop(final View rootView, Hope hope) {
        // mActivity, mScreenWidth and mScreenHeight are inherited fields.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_open_hope_share, null, false);
        ImageView ivExit = view.findViewById(R.id.iv_exit);
        TextView tvContent = view.findViewById(R.id.tv_content);
        TextView tvCreateTime = view.findViewById(R.id.tv_create_time);

        tvContent.setMovementMethod(new ScrollingMovementMethod());
        tvContent.setText(hope.getHopeInfo());
        tvCreateTime.setText(DateUtils.formatDatePoint(hope.getCreateDate()));

        ivExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses whichever popup the field holds, which is the one opened most
                // recently.
                openHopePop.dismiss();
            }
        });

        LinearLayout llContent = view.findViewById(R.id.ll_content);

        // The cast needs ll_content to sit directly inside a RelativeLayout in the dialog layout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)llContent.getLayoutParams();
        // Scales a 750 by 1334 design to the screen. Multiplying before dividing keeps integer
        // precision, e.g. a 1080 by 1920 screen gives 743 by 1037.
        layoutParams.width = mScreenWidth * 516 / 750;
        layoutParams.height = mScreenHeight * 721 / 1334;
        llContent.setLayoutParams(layoutParams);

        openHopePop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);

        // The popup fills the screen, so this dimmed color is what shows around the content box.
        ColorDrawable colorDrawable = new ColorDrawable(ContextCompat.getColor(mActivity.getApplicationContext(), R.color.transparent_dark_65));
        openHopePop.setBackgroundDrawable(colorDrawable);
        openHopePop.setOutsideTouchable(true);
        // Focusable lets the popup receive key events, so Back closes it.
        openHopePop.setFocusable(true);
        openHopePop.setAnimationStyle(R.style.PopupAnimation);
        openHopePop.showAtLocation(rootView, Gravity.CENTER, 0, 0);
        return openHopePop;
    }
}
