/*
 * Shows one Hope passed in as JSON through the intent: its photo, background and caption, a
 * countdown to its opening date that refreshes every second, and the open-date text. A switch
 * slides an image, and when the slide ends it updates the content button and reminder text and
 * sends the new privacy status to the server. A share button opens a platform picker and shares a
 * web-page link for the hope through ShareSDK, and this activity receives the platform callbacks.
 * Another button shows the hope's text and creation date in a full-screen popup. initData starts
 * the handler's countdown loop and onDestroy stops it.
 */
package com.jalvelix.hope.activity;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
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

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.jalvelix.hope.Config;
import com.jalvelix.hope.R;
import com.jalvelix.hope.api.BaseNetworks;
import com.jalvelix.hope.api.model.Hope;
import com.jalvelix.hope.utils.DateUtils;
import com.jalvelix.hope.utils.GSON;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.widght.popupwindow.SharePopupWindow;
import com.bumptech.glide.Glide;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

public class ShareHopeActivity extends BaseActivity implements PlatformActionListener{
	@BindView(R.id.tv_label)
	TextView tvLabel;
	@BindView(R.id.iv_photo)
	ImageView ivPhoto;
	@BindView(R.id.tv_time)
	TextView tvTime;
	@BindView(R.id.iv_background)
	ImageView ivBackground;
	@BindView(R.id.look_hope_content)
	ImageView lookHopeContent;
	@BindView(R.id.tv_remind)
	TextView tvRemind;
	@BindView(R.id.tv_open_time)
	TextView tvOpenTime;
	@BindView(R.id.bg_switch)
	ImageView bgSwitch;
	@BindView(R.id.iv_hope_is_open)
	ImageView ivHopeIsOpen;

	/**
	 * Decoded from the intent in initData. The countdown, switch, share and popup code all read
	 * it.
	 */
	Hope hope;
	PopupWindow openHopePop;
	/**
	 * Current switch state, toggled between 1 and 2. It starts at 2, and 2 is the state that shows
	 * the content button.
	 */
	int openStatus = 2;
	SharePopupWindow sharePopupWindow;
	/**
	 * what code of the countdown message. The handler ignores any other message.
	 */
	final int DJS_TIME = 0x1001;
	/**
	 * Each DJS_TIME message redraws the countdown and posts the next one a second later, so a
	 * single message keeps the loop running until it is removed.
	 */
	Handler handler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if (msg.what == DJS_TIME) {
				djs();
				sendMessageDelayed(obtainMessage(DJS_TIME), 1000);
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		enableHomeAsUp();
	}

	@Override
	public void init() {

	}

	@Override
	public int setContentLayout() {
		return R.layout.activity_share_hope;
	}

	@Override
	public void initData() {
		// Reverses the JSON encoding done by open.
		hope = GSON.fromJSONString(getIntent().getStringExtra("hope"),Hope.class);
		Glide.with(this).load(hope.getHopeImgUrl()).error(R.drawable.ic_not_photo).into(ivPhoto);
		Glide.with(this).load(hope.getClientImg().getImageUrl()).into(ivBackground);
		// Three description lines from the client image, each starting with a space.
		tvLabel.setText(" "+hope.getClientImg().getImgDesc1()+"\n "+hope.getClientImg().getImgDesc2()+"\n "+hope.getClientImg().getImgDesc3());

		// Countdown text from now to the open date. The unit characters in it are then greyed.
		String s = DateUtils.getDistanceTime(new Date(),hope.getOpenDate());
		SpannableString sp = new SpannableString(s);
		// Each span covers the single character at indexOf. An absent unit gives -1, and setSpan
		// throws on a negative start, so this relies on the text containing all four units.
		sp.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getApplicationContext(), R.color.gray)),
				s.indexOf("天"), s.indexOf("天") + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		sp.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getApplicationContext(), R.color.gray)),
				s.indexOf("时"), s.indexOf("时") + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		sp.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getApplicationContext(), R.color.gray)),
				s.indexOf("分"), s.indexOf("分") + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		sp.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getApplicationContext(), R.color.gray)),
				s.indexOf("秒"), s.indexOf("秒") + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		tvTime.setText(sp);

		// Suffixes placed after the formatted date: one when the date status is 1, one when the
		// location status is 1. Both may apply.
		String datePrefix = hope.getOpenDateStatus() == 1 ? "之前" : "";
		String locationPrefix = hope.getOpenLocationStatus() ==1 ?"到指定地点" : "";
		// %S upper-cases its argument, which changes only Latin letters in the date text.
		tvOpenTime.setText(String.format("我埋下一颗hope时间胶囊\n将在%S开启",DateUtils.formatDatePoint(hope.getOpenDate())+datePrefix+locationPrefix));
		// Removing any pending tick before posting keeps a single countdown loop if initData runs
		// again.
		handler.removeMessages(DJS_TIME);
		handler.sendEmptyMessageDelayed(DJS_TIME,1000);
	}

	public static void open(Context context, Hope hope) {
		Intent intent = new Intent(context,ShareHopeActivity.class);
		// The hope travels as a JSON string extra under the key "hope", which initData reads back.
		intent.putExtra("hope", GSON.toJSONString(hope));
		context.startActivity(intent);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pending ticks are dropped so djs does not touch the views after destruction.
		handler.removeMessages(DJS_TIME);
		handler.removeCallbacksAndMessages(null);
		handler = null;
	}

	/**
	 * One countdown refresh with the same formatting as initData. The handler calls it every
	 * second.
	 */
	public void djs(){
		String s = DateUtils.getDistanceTime(new Date(),hope.getOpenDate());
		SpannableString sp = new SpannableString(s);
		sp.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getApplicationContext(), R.color.gray)),
				s.indexOf("天"), s.indexOf("天") + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		sp.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getApplicationContext(), R.color.gray)),
				s.indexOf("时"), s.indexOf("时") + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		sp.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getApplicationContext(), R.color.gray)),
				s.indexOf("分"), s.indexOf("分") + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		sp.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getApplicationContext(), R.color.gray)),
				s.indexOf("秒"), s.indexOf("秒") + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		tvTime.setText(sp);
	}

	@OnClick(R.id.iv_exit)
	public void exit(){
		finish();
	}

	@OnClick(R.id.bg_switch)
	public void setOpenStatus(){
		// Flips between 1 and 2 before animating, so the slide direction and the end listener both
		// see the new state.
		if (openStatus == 1) {
			openStatus = 2;
		}else {
			openStatus = 1;
		}

		// Slides the switch image across the full width of the switch background: to the right
		// when the new state is 1, back to 0 when it is 2.
		ObjectAnimator anim = ObjectAnimator.ofFloat(ivHopeIsOpen,"translationX",
				openStatus == 1? 0:bgSwitch.getWidth(),openStatus == 1? bgSwitch.getWidth():0);
		anim.setRepeatCount(0);
		anim.setDuration(500);
		anim.start();
		// The listener is added right after start, before any animation frame runs on this thread,
		// so the end callback still fires.
		anim.addListener(new Animator.AnimatorListener() {
			@Override
			public void onAnimationStart(Animator animation) {

			}

			@Override
			public void onAnimationEnd(Animator animation) {
				// Reads openStatus when the slide ends. A second tap during the 500 ms slide flips
				// it again, so this applies whatever the latest state is.
				ivHopeIsOpen.setImageResource(openStatus == 2 ? R.drawable.ic_hope_on:R.drawable.ic_hope_off);
				lookHopeContent.setVisibility(openStatus == 2 ? View.VISIBLE:View.GONE);
				tvRemind.setText(openStatus == 2?"展示胶囊的文字内容【仅在24小时之内】":"隐藏胶囊的文字内容");
				// Sends the new status to the server. The success callback does nothing with the
				// returned hope.
				setHopeIsPrivate(openStatus);
			}

			@Override
			public void onAnimationCancel(Animator animation) {

			}

			@Override
			public void onAnimationRepeat(Animator animation) {

			}
		});
	}

	@OnClick(R.id.iv_share)
	public void Share(){
		sharePopupWindow = new SharePopupWindow(this);
		sharePopupWindow.show(getSupportFragmentManager(), "sharePopupWindow");
		sharePopupWindow.setShareItemLiserer(new SharePopupWindow.ShareItem() {
			@Override
			public void OnItemClickListener(int pos) {
				// Picks the platform by the label text at pos. A label that matches none of the
				// five leaves platform null, so nothing is shared, but the popup still closes.
				Platform platform = null;
				if (SharePopupWindow.Text[pos].equals("微信好友")) {
					platform = ShareSDK.getPlatform(Wechat.NAME);
				} else if (SharePopupWindow.Text[pos].equals("朋友圈")) {
					platform = ShareSDK.getPlatform(WechatMoments.NAME);
				} else if (SharePopupWindow.Text[pos].equals("QQ")) {
					platform = ShareSDK.getPlatform(QQ.NAME);
				} else if (SharePopupWindow.Text[pos].equals("QQ空间")) {
					platform = ShareSDK.getPlatform(QZone.NAME);
				} else if (SharePopupWindow.Text[pos].equals("新浪微博")) {
					platform = ShareSDK.getPlatform(SinaWeibo.NAME);
				}
				if (platform != null) {
					// Results come back to this activity's onComplete, onError and onCancel.
					platform.setPlatformActionListener(ShareHopeActivity.this);
					platform.share(getShareParams(hope));
				}
				sharePopupWindow.dismiss();
			}
		});
	}

	public void setHopeIsPrivate(int status){
		BaseNetworks.getInstance().setSubscribe(RetrofitUtils.getInstance().getHopeserver().hopeIsPrivate(hope.getId(),status),
				new MySubscriber<Hope>(ShareHopeActivity.this,null) {
			@Override
			public void onSuccess(Hope s) {

			}
		});
	}

	public static Platform.ShareParams getShareParams(Hope hope){
		Platform.ShareParams params = new Platform.ShareParams();
		// The link is the configured prefix with the hope id appended. It is reused as the title
		// link, the page URL and the site URL.
		String hopeUrl = Config.KEY.SHARE_HOPE_URL+hope.getId();
		SimpleDateFormat sf = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA);
		// The open date is written with the year-month-day pattern above, inserted with %S.
		params.setTitle(String.format("【hope时间胶囊】我埋了一个时间胶囊，将在%S打开",sf.format(hope.getOpenDate())));
		params.setTitleUrl(hopeUrl);     	// 标题的超链接
		params.setText("如果遇到未来，你想说点什么呢？速度来参与，24小时内有效");
		params.setUrl(hopeUrl);
		params.setImageUrl(hope.getClientImg().getImageUrl());
		params.setComment(null);
		params.setSite("hope");
		params.setSiteUrl(hopeUrl);// URL
		// Shares the link as a web page rather than as plain text or an image.
		params.setShareType(Platform.SHARE_WEBPAGE);

		return params;
	}

	@OnClick(R.id.look_hope_content)
	public void lookHope(){
		// tvLabel only serves as the anchor for showing the popup, which is centred on screen.
		openHopePop(tvLabel, hope);
	}

	public PopupWindow openHopePop(View parentView, Hope hope) {
		View outerView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_open_hope_share,
				null, false);
		ImageView ivExit =  (ImageView) outerView.findViewById(R.id.iv_exit);
		TextView tvContent = (TextView) outerView.findViewById(R.id.tv_content);
		TextView tvCreateTime = (TextView) outerView.findViewById(R.id.tv_create_time);
		tvContent.setMovementMethod(new ScrollingMovementMethod());
		tvContent.setText(hope.getHopeInfo());
		tvCreateTime.setText(DateUtils.formatDatePoint(hope.getCreateDate()));
		ivExit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Dismisses whichever popup openHopePop holds at click time, which is this one
				// unless another has been opened since.
				openHopePop.dismiss();
			}
		});
		LinearLayout llContent = (LinearLayout) outerView.findViewById(R.id.ll_content);
		// This cast requires ll_content's parent in dialog_open_hope_share to be a RelativeLayout.
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) llContent.getLayoutParams();
		// Sizes the content box to 516/750 of the screen width and 721/1334 of its height. On a
		// 1080 by 1920 screen that is 743 by 1037 pixels after integer division.
		params.width = mScreenWidth*516/750;
		params.height = mScreenHeight*721/1334;
		llContent.setLayoutParams(params);
		openHopePop = new PopupWindow(outerView, ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
		ColorDrawable dw = new ColorDrawable(ContextCompat.getColor(mActivity.getApplicationContext(), R.color.transparent_dark_65));
		// A background drawable is set together with the outside-touchable flag, so touches
		// outside the content and the back key can dismiss the popup.
		openHopePop.setBackgroundDrawable(dw);

		openHopePop.setOutsideTouchable(true);
		openHopePop.setFocusable(true);
		openHopePop.setAnimationStyle(R.style.PopupAnimation);
		openHopePop.showAtLocation(parentView, Gravity.CENTER, 0, 0);
		return openHopePop;
	}

	@Override
	public void onError(Platform platform, int i, Throwable throwable) {
		// Logs the platform name with the code appended, then the error message.
		LOG.i("HW",platform.getName() + i + "   "+throwable.getMessage());
		throwable.printStackTrace();
	}

	/**
	 * Completed shares are not acted upon, and neither are cancelled ones below.
	 */
	@Override
	public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

	}

	@Override
	public void onCancel(Platform platform, int i) {
	}
}
