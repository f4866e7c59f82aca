/*
 * Handles JPush callbacks for the app. Taps on notifications open a screen chosen by the message
 * type, and arriving notifications are rebroadcast on the default EventBus as type-specific
 * events. Tag, alias and mobile-number results go to TagAliasOperatorHelper before the base class
 * handles them. Both notification paths use GSON to parse the notification's extras JSON into a
 * JpushMessage, and stop when that yields null. The tap path first calls isRun to choose between
 * routing inside the running app and handing off to a launch start, while the remaining callbacks
 * only write to the log.
 */
package com.jalvelix.hope.receivers;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;

import cn.jiguang.api.JCoreInterface;
import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.jalvelix.hope.BaseApplication;
import com.jalvelix.hope.api.model.JpushMessage;
import com.jalvelix.hope.database.CpUserSession;
import com.jalvelix.hope.eventbus.AccompanyCreatedEvent;
import com.jalvelix.hope.eventbus.HopeActivityChangeEvent;
import com.jalvelix.hope.eventbus.HopeNewMessageEvent;
import com.jalvelix.hope.eventbus.JpushFeedBackBus;
import com.jalvelix.hope.eventbus.JpushMessageBus;
import com.jalvelix.hope.eventbus.JpushReseverHopeBus;
import com.jalvelix.hope.eventbus.JpushUnreadMessageCountBus;
import com.jalvelix.hope.ui.MainActivity;
import com.jalvelix.hope.ui.accompany.CpStepActivity;
import com.jalvelix.hope.ui.hope.HopeInfoActivity;
import com.jalvelix.hope.ui.message.NotificationActivity;
import com.jalvelix.hope.utils.ActivityStartUtils;
import com.jalvelix.hope.utils.GSON;
import com.jalvelix.hope.utils.LOG;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PushMessageReceiver extends JPushMessageReceiver {

	private static final String TAG = "PushMessageReceiver";

	/**
	 * Custom in-app messages are only logged; no event is posted and no screen is opened.
	 */
	@Override
	public void onMessage(Context context, CustomMessage customMessage) {
		LOG.e(TAG, "[onMessage] " + customMessage);
	}

	/**
	 * Routing happens only when isRun finds a task of this package: a known type opens its screen,
	 * a missing type opens MainActivity, and any other non-null type opens nothing.
	 */
	@Override
	public void onNotifyMessageOpened(Context context, NotificationMessage message) {

		LOG.d(TAG, "[onNotifyMessageOpened] " + message);

		try {
			if (isRun(context, context.getPackageName())) {
				JpushMessage jpushMessage = GSON.fromJSONString(message.notificationExtras, JpushMessage.class);
				if (jpushMessage == null) {
					return;
				}
				if (jpushMessage.getNotificationType() != null) {
					if (jpushMessage.getNotificationType().equals("hopeReply")) {

						Intent intent = new Intent(context, HopeInfoActivity.class);
						intent.putExtra("HOPE_ID", jpushMessage.getHopeId());
						intent.putExtra("openType", "");
						// NEW_TASK is required because the start comes from a receiver context
						// rather than an Activity; CLEAR_TOP finishes any activities above an
						// existing instance of the target in its task.
						intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
						ActivityStartUtils.startActivitySafely(context,intent);

					} else if (jpushMessage.getNotificationType().equals("userMessage")) {
						Intent intentmes = new Intent(context, NotificationActivity.class);
						intentmes.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
						ActivityStartUtils.startActivitySafely(context,intentmes);
					} else if (jpushMessage.getNotificationType().equals("accompanyClock")) {
						Intent intent;
						// With no CpUser in the session the user is sent to CpStepActivity,
						// otherwise to MainActivity; either target gets the same HOME_TYPE extra.
						if(CpUserSession.getCpUser()==null){
							intent = new Intent(context, CpStepActivity.class);
						}else{
							intent = new Intent(context, MainActivity.class);
						}
						intent.putExtra("HOME_TYPE", "CHECKED_TYPE_STEP");
						intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
						ActivityStartUtils.startActivitySafely(context,intent);
					}
				} else {
					// A payload without a notification type falls back to the main screen.
					Intent launch = new Intent(context, MainActivity.class);
					launch.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
					ActivityStartUtils.startActivitySafely(context,launch);
				}
			} else {
				// When no running task belongs to the package, the tap goes to
				// ActivityStartUtils.startLaunchActivity instead of being routed by type.
				ActivityStartUtils.startLaunchActivity(context);
			}
		} catch (Throwable e) {
			// Any Throwable raised above, whether from parsing or from starting an activity, is
			// swallowed and only its message logged, so this callback never propagates an error.
			LOG.i("HW", e.getMessage());
		}

	}

	@Override
	public void onMultiActionClicked(Context context, Intent intent) {
		// Buttons are told apart only by the action extra string, and every branch below just
		// logs; a missing intent, extras bundle or extra returns early.
		LOG.e(TAG, "[onMultiActionClicked] 用户点击了通知栏按钮");
		if (null == intent || intent.getExtras() == null) {
			return;
		}
		String nActionExtra = intent.getExtras().getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA");

		//开发者根据不同 Action 携带的 extra 字段来分配不同的动作。
		if (nActionExtra == null) {
			LOG.d(TAG, "ACTION_NOTIFICATION_CLICK_ACTION nActionExtra is null");
			return;
		}
		if (nActionExtra.equals("my_extra1")) {
			LOG.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮一");
		} else if (nActionExtra.equals("my_extra2")) {
			LOG.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮二");
		} else if (nActionExtra.equals("my_extra3")) {
			LOG.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮三");
		} else {
			LOG.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮未定义");
		}
	}

	/**
	 * Asks ActivityManager for at most 100 running tasks and returns true on the first task whose
	 * top or base activity belongs to packName; an empty list yields false.
	 */
	public static boolean isRun(Context context, String packName) {
		boolean isAppRunning = false;
		android.app.ActivityManager am = (android.app.ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		List<android.app.ActivityManager.RunningTaskInfo> list = am.getRunningTasks(100);
		for (ActivityManager.RunningTaskInfo info : list) {
			if (info.topActivity.getPackageName().equals(packName) || info.baseActivity.getPackageName().equals(packName)) {
				LOG.i("ActivityService isRun()", info.topActivity.getPackageName() + " info.baseActivity.getPackageName()=" + info.baseActivity.getPackageName());
				isAppRunning = true;
				// find it, break
				break;
			}
		}
		LOG.i("ActivityService isRun()", "com.ad 程序   ...isAppRunning......" + isAppRunning);
		return isAppRunning;
	}


	/**
	 * Only payloads that parse and carry a notification type reach the dispatch below, and each
	 * type maps to at most one event class.
	 */
	@Override
	public void onNotifyMessageArrived(Context context, NotificationMessage message) {
		LOG.i(TAG, "在线状态" + JCoreInterface.getConnectionState(BaseApplication.context) + "$$" + message.msgId + "接收到推送下来的通知" + " [onNotifyMessageArrived] " + GSON.toJSONString(message));

		JpushMessage jpushMessage = GSON.fromJSONString(message.notificationExtras, JpushMessage.class);
		if (jpushMessage == null) {
			return;
		}
		if (jpushMessage.getNotificationType() == null) {
			return;
		}
		// These seven types share one generic JpushMessageBus event that carries the whole parsed
		// payload.
		if (jpushMessage.getNotificationType().equals("hopeReply") || jpushMessage.getNotificationType().equals("guLiMessage") || jpushMessage.getNotificationType().equals("essenceMessage") || jpushMessage.getNotificationType().equals("photoReply") || jpushMessage.getNotificationType().equals("accompanyClock") || jpushMessage.getNotificationType().equals("dairyComment") || jpushMessage.getNotificationType().equals("planComment")) {
			EventBus.getDefault().post(new JpushMessageBus(jpushMessage));
		} else if (jpushMessage.getNotificationType().equals("userMessage")) {//消息标题未读数更新
			EventBus.getDefault().post(new JpushUnreadMessageCountBus(jpushMessage));
		} else if (jpushMessage.getNotificationType().equals("goalReply")) {
			// goal replies post no specific event
		} else if (jpushMessage.getNotificationType().equals("hope")) {//预约的心愿改变
			EventBus.getDefault().post(new JpushReseverHopeBus(jpushMessage));
		} else if (jpushMessage.getNotificationType().equals("userFeedbackReply")) { //意见反馈回复
			EventBus.getDefault().post(new JpushFeedBackBus());
		} else if (jpushMessage.getNotificationType().equals("userFeedbackReply") || jpushMessage.getNotificationType().equals("activityUserInvalid")) { //活动改变
			EventBus.getDefault().post(new HopeActivityChangeEvent(null));
		} else if (jpushMessage.getNotificationType().equals("accompanyCreated")) { //匹配成功的通知
			LOG.i("HW", "匹配成功的通知");
			// A match and a lit-up match card both post AccompanyCreatedEvent with the matched
			// user id, so subscribers cannot tell the two apart by event class.
			EventBus.getDefault().post(new AccompanyCreatedEvent(jpushMessage.getMatchUserId()));
		} else if (jpushMessage.getNotificationType().equals("accompanyLightUp")) { //匹配卡片点亮的通知
			EventBus.getDefault().post(new AccompanyCreatedEvent(jpushMessage.getMatchUserId()));
		}
		// Sent after every dispatch, including goalReply and unrecognised types, but not when
		// parsing failed or the type was null.
		EventBus.getDefault().post(new HopeNewMessageEvent());
	}

	@Override
	public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
		LOG.i(TAG, "[onNotifyMessageDismiss] " + message);

	}

	@Override
	public void onRegister(Context context, String registrationId) {
		// The registration id is only logged here; this receiver keeps no copy of it.
		LOG.i(TAG, "[onRegister] " + registrationId);

	}

	@Override
	public void onConnected(Context context, boolean isConnected) {
		LOG.i(TAG, "[onConnected] " + isConnected);
	}

	@Override
	public void onCommandResult(Context context, CmdMessage cmdMessage) {
		LOG.e(TAG, "[onCommandResult] " + cmdMessage);
		// Only command 10000 is handled: its extras hold a push token and a platform code that
		// becomes a vendor name for the log line, e.g. 8 gives FCM and 7 falls through to unkown.
		if (cmdMessage != null) {
			switch (cmdMessage.cmd) {
				case 10000:
					if (cmdMessage.extra != null) {
						String registrationID = cmdMessage.extra.getString("token");
						String platforms = null;
						switch (cmdMessage.extra.getInt("platform")) {
							case 1:
								platforms = "小米";
								break;
							case 2:
								platforms = "华为";
								break;
							case 3:
								platforms = "魅族";
								break;
							case 4:
								platforms = "OPPO";
								break;
							case 8:
								platforms = "FCM";
								break;
							case 5:
								platforms = "VIVO";
								break;
							case 6:
								platforms = "ASUS";
								break;
							default:
								platforms = "unkown";
						}

						LOG.i(TAG, "onCommandResult 获取到 " + platforms + " 的token:" + registrationID);
					}
					break;
			}
		}
	}


	@Override
	public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
		// Each operator-result callback forwards to the shared TagAliasOperatorHelper singleton
		// before calling the base implementation, so the helper sees the result first.
		TagAliasOperatorHelper.getInstance().onTagOperatorResult(context, jPushMessage);
		super.onTagOperatorResult(context, jPushMessage);
	}

	@Override
	public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
		TagAliasOperatorHelper.getInstance().onCheckTagOperatorResult(context, jPushMessage);
		super.onCheckTagOperatorResult(context, jPushMessage);
	}

	@Override
	public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
		TagAliasOperatorHelper.getInstance().onAliasOperatorResult(context, jPushMessage);
		super.onAliasOperatorResult(context, jPushMessage);
	}

	@Override
	public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
		TagAliasOperatorHelper.getInstance().onMobileNumberOperatorResult(context, jPushMessage);
		super.onMobileNumberOperatorResult(context, jPushMessage);
	}
}
