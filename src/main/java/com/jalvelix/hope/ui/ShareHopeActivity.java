/*
 * Shows one hope time capsule that arrives as JSON. The screen loads the hope's photo and
 * background image, shows three description lines, a live countdown to the open date and a
 * sentence about how it opens. A Handler message that re-posts itself every second drives djs to
 * refresh the countdown until onDestroy clears the queue. Tapping the switch slides the knob, and
 * when the slide ends it updates the icon, the content button and the hint text and sends the new
 * private flag to the server. The share button maps the picked label to a ShareSDK platform, and
 * the content button opens a full-screen popup with the hope text.
 */
package com.jalvelix.hope.ui;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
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
     * Starts at 2, the "on" state; setOpenStatus flips it between 1 and 2, and the same number is
     * sent to the server as the private flag.
     */
    int openStatus = 2; //状态 1->关闭  2->打开
    /**
     * Kept in a field so the item callback can dismiss the same window it was registered on.
     */
    SharePopupWindow sharePopupWindow;
    /**
     * Set once in initData and read afterwards by djs, sharing, the privacy call and the popup.
     */
    Hope hope;
    /**
     * Holds the most recently created popup so its exit button can dismiss it.
     */
    PopupWindow openHopePop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableHomeAsUp();
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_share_hope;
    }

    @Override
    public void init() {

    }

    @Override
    public void initData() {
        // Reads the "hope" extra written by open(); every other method relies on the parsed
        // object.
        String hopeObject = getIntent().getStringExtra("hope");
        hope = GSON.fromJSONString(hopeObject, Hope.class);

        ImageLoaderUtil.load(this, hope.getHopeImgUrl(), ivPhoto);
        ImageLoaderUtil.load(this, hope.getClientImg().getImageUrl(), ivBackground);
        // Puts each of the three descriptions on its own line, each with one leading space.
        tvLabel.setText(" " + hope.getClientImg().getImgDesc1() + "\n " + hope.getClientImg().getImgDesc2() + "\n " + hope.getClientImg().getImgDesc3());

        // Colours only the unit characters 天, 时, 分 and 秒 gray, each over a one-character range
        // found with indexOf, so the numbers keep the default colour; for "1天2时3分4秒" the spans
        // cover indices 1, 3, 5 and 7.
        String juliTime = DateUtils.getDistanceTime(new Date(), hope.getOpenDate());
        SpannableString spannableString = new SpannableString(juliTime);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getApplicationContext(), R.color.gray)), juliTime.indexOf("天"), juliTime.indexOf("天") + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getApplicationContext(), R.color.gray)), juliTime.indexOf("时"), juliTime.indexOf("时") + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getApplicationContext(), R.color.gray)), juliTime.indexOf("分"), juliTime.indexOf("分") + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getApplicationContext(), R.color.gray)), juliTime.indexOf("秒"), juliTime.indexOf("秒") + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvTime.setText(spannableString);

        // Adds "之前" when the date status is 1 and "到指定地点" when the location status is 1; both can
        // apply, giving the date followed by "之前到指定地点". %S upper-cases the argument, which leaves
        // digits and Chinese text as they are.
        String open_ly = hope.getOpenDateStatus() == 1 ? "之前" : "";
        String open_js = hope.getOpenLocationStatus() == 1 ? "到指定地点" : "";
        tvOpenTime.setText(String.format("我埋下一颗hope时间胶囊\n将在%S开启", DateUtils.formatDatePoint(hope.getOpenDate()) + open_ly + open_js));

        // Removing any pending tick first keeps a repeated initData call from starting a second
        // one-second loop.
        handler.removeMessages(DJS_TIME);
        handler.sendEmptyMessageDelayed(DJS_TIME, 1000);
    }


    /**
     * Serializes the hope under the "hope" key that initData reads back, then starts the screen
     * from the given context.
     */
    public static void open(Context context, Hope hope) {
        Intent intent = new Intent(context, ShareHopeActivity.class);
        intent.putExtra("hope", GSON.toJSONString(hope));
        context.startActivity(intent);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each handled tick posts the next one, so emptying the queue is what ends the countdown
        // loop.
        handler.removeMessages(DJS_TIME);
        handler.removeCallbacksAndMessages(null);
        handler = null;
    }

    /**
     * Message code that the handler treats as a countdown tick.
     */
    final int DJS_TIME = 4097;//倒计时
    /**
     * Each DJS_TIME message refreshes the countdown and schedules the next tick one second later;
     * other message codes are ignored.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == DJS_TIME) {
                djs();//剩余时间
                sendMessageDelayed(obtainMessage(DJS_TIME), 1000);
            }
        }
    };

    /**
     * Recomputes the remaining time from the current clock on every tick instead of counting down,
     * so a late tick does not make the countdown drift.
     */
    public void djs() {
        String juliTime = DateUtils.getDistanceTime(new Date(), hope.getOpenDate());
        SpannableString spannableString = new SpannableString(juliTime);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getApplicationContext(), R.color.gray)), juliTime.indexOf("天"), juliTime.indexOf("天") + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getApplicationContext(), R.color.gray)), juliTime.indexOf("时"), juliTime.indexOf("时") + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getApplicationContext(), R.color.gray)), juliTime.indexOf("分"), juliTime.indexOf("分") + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getApplicationContext(), R.color.gray)), juliTime.indexOf("秒"), juliTime.indexOf("秒") + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvTime.setText(spannableString);
    }


    @OnClick(R.id.back)
    public void exit() {
        finish();
    }

    @OnClick(R.id.iv_open)
    public void setOpenStatus() {
        if (openStatus == 1) openStatus = 2;
        else openStatus = 1;

        // Status 1 slides the knob from 0 to the switch width and status 2 slides it back; with a
        // 120-pixel switch, turning it off animates 0→120 over 500 ms. The width is read at tap
        // time, so it follows the laid-out size.
        ObjectAnimator oa = ObjectAnimator.ofFloat(ivHopeIsOpen, "translationX", openStatus == 1 ? 0 : bgSwitch.getWidth(), openStatus == 1 ? bgSwitch.getWidth() : 0);
        oa.setRepeatCount(0);
        oa.setDuration(500);
        oa.start();
        oa.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // The new state is applied only once the slide ends: status 2 shows the on icon,
                // the content button and the 24-hour hint, and status 1 hides the button.
                ivHopeIsOpen.setImageResource(openStatus == 2 ? R.drawable.ic_hope_on : R.drawable.ic_hope_off);
                lookHopeContent.setVisibility(openStatus == 2 ? View.VISIBLE : View.GONE);
                tvRemind.setText(openStatus == 2 ? "展示胶囊的文字内容【仅在24小时之内】" : "隐藏胶囊的文字内容");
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
    public void Share() {
        // Reports privacy-policy consent to MobSDK before any share platform is used.
        MobSDK.submitPolicyGrantResult(true, null);
        sharePopupWindow = new SharePopupWindow(this);
        sharePopupWindow.show(getSupportFragmentManager(), "sharePopupWindow");
        sharePopupWindow.setShareItemLiserer(new SharePopupWindow.ShareItem() {
            @Override
            public void OnItemClickListener(int position) {
                Platform plat = null;
                // Matches the label at the tapped position in SharePopupWindow.Text; a label
                // outside these five leaves plat null, so nothing is shared, but the window still
                // closes.
                if (SharePopupWindow.Text[position].equals("微信好友")) {
                    plat = ShareSDK.getPlatform(Wechat.NAME);
                } else if (SharePopupWindow.Text[position].equals("朋友圈")) {
                    plat = ShareSDK.getPlatform(WechatMoments.NAME);
                } else if (SharePopupWindow.Text[position].equals("QQ")) {
                    plat = ShareSDK.getPlatform(QQ.NAME);
                } else if (SharePopupWindow.Text[position].equals("QQ空间")) {
                    plat = ShareSDK.getPlatform(QZone.NAME);
                } else if (SharePopupWindow.Text[position].equals("新浪微博")) {
                    plat = ShareSDK.getPlatform(SinaWeibo.NAME);
                }

                if (plat != null) {
                    plat.share(ShareUtils.getShareSelfHopeParams(hope));
                }

                sharePopupWindow.dismiss();
            }
        });

    }

    /**
     * 设置是否私有
     */

    public void setHopeIsPrivate(int isPrivate) {
        // Sends the hope id with status 1 or 2; the returned Hope is not used.
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getHopeserver().hopeIsPrivate(hope.getId(), isPrivate), new MySubscriber<Hope>(ShareHopeActivity.this, null) {
            @Override
            public void onSuccess(Hope item) {

            }
        });
    }


    @OnClick(R.id.look_hope_content)
    public void lookHope() {
        // tvLabel serves only as the anchor view that showAtLocation needs.
        openHopePop(tvLabel, hope);
    }

    /**
     * 查看hope
     */
    public PopupWindow openHopePop(View view, Hope item) {

        // Inflated without a parent; ll_content's params must be RelativeLayout.LayoutParams for
        // the cast below.
        View t = LayoutInflater.from(mActivity).inflate(R.layout.dialog_open_hope_share, null, false);
        ImageView ivExit = t.findViewById(R.id.iv_exit);
        TextView tvHopeInfo = t.findViewById(R.id.tv_hope_info);
        TextView tvCreateTime = t.findViewById(R.id.tv_create_time);


        tvHopeInfo.setMovementMethod(new ScrollingMovementMethod());
        tvHopeInfo.setText(item.getHopeInfo());
        tvCreateTime.setText(DateUtils.formatDatePoint(item.getCreateDate()));


        // Dismisses through the field, which points at the latest popup.
        ivExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openHopePop.dismiss();
            }
        });

        LinearLayout ll_content = t.findViewById(R.id.ll_content);
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) ll_content.getLayoutParams();
        // Scales the content box from a 750×1334 reference, multiplying before dividing to keep
        // integer precision. On a 1080×1920 screen this gives 1080*516/750 = 743 wide and
        // 1920*721/1334 = 1037 high.
        lp.width = mScreenWidth * 516 / 750;
        lp.height = mScreenHeight * 721 / 1334;
        ll_content.setLayoutParams(lp);

        // The popup covers the whole window with a translucent dark background and is focusable,
        // so it receives input ahead of the screen beneath it.
        openHopePop = new PopupWindow(t, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        ColorDrawable dw = new ColorDrawable(ContextCompat.getColor(mActivity.getApplicationContext(), R.color.transparent_dark_65));
        openHopePop.setBackgroundDrawable(dw);

        openHopePop.setOutsideTouchable(true);
        openHopePop.setFocusable(true);
        openHopePop.setAnimationStyle(R.style.PopupAnimation);
        openHopePop.showAtLocation(view, Gravity.CENTER, 0, 0);

        return openHopePop;
    }
}
