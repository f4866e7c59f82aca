/*
 * Listens for NIM custom notifications while its owning activity is alive and turns them into
 * in-app popups or EventBus events. The observer reads each notification's push payload. A payload
 * with notificationType 1 is shown as an app tip. Every notification that has content is also
 * parsed as an IMCustomMessage and dispatched by its type. getHopeTip and getHomeActivity fetch
 * the same kinds of popups from the server on demand, through Rx chains bound to the activity's
 * destroy. Home-activity popups are limited by a show log kept in AppCache for each user and
 * activity.
 */
package com.jalvelix.hope.ui.man.present

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.jalvelix.hope.api.model.BaseJsonModel
import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.model.HPushMessage
import com.jalvelix.hope.api.model.HopeActivity
import com.jalvelix.hope.api.model.IMCustomMessage
import com.jalvelix.hope.api.model.User
import com.jalvelix.hope.database.AppCache
import com.jalvelix.hope.eventbus.CampChangeEvent
import com.jalvelix.hope.eventbus.CpChangeEvent
import com.jalvelix.hope.eventbus.HopeActivityChangeEvent
import com.jalvelix.hope.fragment.BaseDialogFragment
import com.jalvelix.hope.helper.RxUtil
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.ui.diary.control.DiaryElfDialogControl
import com.jalvelix.hope.ui.diary.widget.SpiritDialog
import com.jalvelix.hope.ui.elfcp.model.LifeBeInvited
import com.jalvelix.hope.ui.elfcp.popup.AudioGetInvitePopup
import com.jalvelix.hope.ui.elfcp.utils.IMCustomNotificationUtils
import com.jalvelix.hope.ui.hope.control.HopeReceivedExamGiftUtils
import com.jalvelix.hope.ui.im.ApplicationCustomMessageManager
import com.jalvelix.hope.ui.man.model.HomeActivityLog
import com.jalvelix.hope.ui.man.popup.HomeActivityPopup
import com.jalvelix.hope.utils.DateUtils
import com.jalvelix.hope.utils.GSON
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.StringUtils
import com.jalvelix.hope.utils.UserSession
import com.jalvelix.hope.widght.popupwindow.AppTipPopup
import com.alibaba.fastjson.JSON
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.model.CustomNotification

import org.greenrobot.eventbus.EventBus

import java.util.Date

/**
 * init and release run only once an instance is added as an observer to a Lifecycle; the
 * constructor alone registers nothing.
 */
class AppTipPresent(activity: BaseActivity) : LifecycleObserver {
    /**
     * Supplies the fragment manager for the home-activity popup, the context for the gift and
     * elf-dialog helpers, and the destroy binding for requests; showPush and showAudioInvite use
     * the last entry of BaseActivity.activityList instead.
     */
    var activity = activity
    /**
     * Replaced by a new popup each time showAudioInvite gets a usable response; this file never
     * reads it back.
     */
    var audioGetInvitePopup: AudioGetInvitePopup? = null
    /**
     * Registers with true here; release passes false with the same commandObserver instance, which
     * is why the observer is held in a val rather than created per call.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun init() {
        LOG.i("YUN_XIN", "注册云信自定义通知")
        NIMClient.getService(MsgServiceObserve::class.java).observeCustomNotification(commandObserver, true)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun release() {
        LOG.i("YUN_XIN", "注销云信自定义通知")
        NIMClient.getService(MsgServiceObserve::class.java).observeCustomNotification(commandObserver, false)
    }


    /**
     * Notifications whose content is null are ignored completely, including any push payload they
     * carry.
     */
    val commandObserver = Observer<CustomNotification> { t ->
        LOG.i("YUNXIN", "收到云信自定义通知了 AppTipPresent" +GSON.toJSONString(t))

        // 自定义通知的具体内容
        var content = t.content;


        if (content != null) {
            var payload = t.pushPayload
            // A missing payload, a missing key or a non-numeric value falls back to 0, so the
            // app-tip branch is skipped.
            val notificationType = payload?.get("notificationType") as? Number ?: 0
            if (notificationType == 1) {
                // Parse or display errors are caught here so that receiveCustomMessage still runs
                // for the same notification.
                try {
                    val hPushMessage = JSON.parseObject<HPushMessage>(t.content, HPushMessage::class.java)
                    showPush(hPushMessage)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Runs for every notification with content, even one already shown as a tip;
            // exceptions such as unparsable content are swallowed so one bad message does not
            // escape the observer.
            try {
                receiveCustomMessage(t)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    var payload = """{
 "notificationType": 1,
 "pushTitle": "hope",
 "vivoField": {
  "skipType": "1",
  "classification": "1",
 },
 "channel_id": "PUSH_CHANNEL",
 "notify_effect": 1,
 "oppoField": {
  "channel_id": "PUSH_CHANNEL",
  "click_action_type": 0
 },
 "hwField": {
  "click_action": {
   "type": 3
  },
  "androidConfig": {
   "collapse_key": -1,
   "urgency": "NORMAL",
   "category": "IM"
  }
 }
}"""

    /**
     * Shows a tip only when isRead is 1, the message is non-empty, no BaseDialogFragment is on the
     * stack and at least one activity is open; a tip that arrives while a dialog is open is
     * dropped, not queued.
     */
    fun showPush(hPushMessage: HPushMessage?) {
        if (hPushMessage != null && hPushMessage.isRead == 1 &&
            StringUtils.isNotEmpty(hPushMessage.message) &&
            BaseDialogFragment.mDialogFragmentStack.size < 1 &&
            BaseActivity.activityList.size > 0
        ) {
            var appTipPopup = AppTipPopup()
            appTipPopup.appTip = hPushMessage
            appTipPopup?.show(
                BaseActivity.activityList[BaseActivity.activityList.size -
                        1].supportFragmentManager, "appTipPopup"
            )
            // Reports the tip as read on the server, but only after it was actually shown.
            setAppTipRed()
        }


    }

    /**
     * customMessage is only checked for null; the popup's data comes from a separate call for the
     * latest LifeBeInvited, and the activity list is checked when that response arrives, not when
     * the notification did.
     */
    fun showAudioInvite(customMessage: IMCustomMessage?) {
        IMCustomNotificationUtils.getLatestLifeBeInvited(object :
            MySubscriber<LifeBeInvited>() {
            override fun onSuccess(t: LifeBeInvited?) {
                if (t != null &&
                    customMessage != null &&
                    BaseActivity.activityList.size > 0
                ) {
                    val actvity = BaseActivity.activityList.getOrNull(
                        BaseActivity.activityList.size -
                                1
                    )
                    if (actvity != null) {
                        audioGetInvitePopup = AudioGetInvitePopup()
                        audioGetInvitePopup?.lifeBeInvited = t
                        // The current activity's decor view is passed to the popup as its
                        // backView.
                        audioGetInvitePopup?.backView = actvity.window.decorView
                        audioGetInvitePopup?.show(
                            actvity.supportFragmentManager,
                            "AudioGetInvitePopup"
                        )
                    }
                }
            }
        })
    }

    /**
     * Throws when the content cannot be parsed; the caller in commandObserver catches it. Message
     * types not matched below are ignored.
     */
    fun receiveCustomMessage(message: CustomNotification) {
        var customMessage = JSON.parseObject(message.content, IMCustomMessage::class.java)
        if (customMessage.customMessageType == IMCustomMessage.HPSpriteInviteKey) {
            showAudioInvite(customMessage)
        } else if (customMessage.customMessageType == IMCustomMessage.ACCOMPANY_USER_LIGHTUP
            || customMessage.customMessageType == IMCustomMessage.ACCOMPANY_BOTH_LIGHTUP
            || customMessage.customMessageType == IMCustomMessage.ACCOMPANY_PLAN_CREATE
        ) {
            // All three light-up or plan kinds share code 0, and subscribers tell them apart
            // through messageType.
            EventBus.getDefault().post(
                CpChangeEvent(
                    0
                ).also {
                    it.messageType = customMessage.customMessageType
                }
            )
        } else if (customMessage.customMessageType == IMCustomMessage.ACCOMPANY_CANCEL_LIGHTUP
            || customMessage.customMessageType == IMCustomMessage.ACCOMPANY_DELETE_ACCOMPANY
        ) {
            // Cancel and delete share code 1 and carry no messageType.
            EventBus.getDefault().post(CpChangeEvent(1))
        } else if (customMessage.customMessageType == IMCustomMessage.CAMP_DISCUSS) {
            EventBus.getDefault().post(CampChangeEvent(CampChangeEvent.discussChange))
        } else if (customMessage.customMessageType == IMCustomMessage.HOPE_UNRECEIVED_EXAM_GIFT) {
            // A new helper is created on every notification, always with the owning activity.
            HopeReceivedExamGiftUtils(activity).checkedUnReceivedGift()
        } else if (customMessage.customMessageType == IMCustomMessage.SPRITE_DIALOG) {
            // 去掉转义用的反斜杠后再解析
            var str = customMessage.message?.replace("\\\\", "")
            LOG.i("HW", str + "\n%%%\n" + customMessage.message)
            // A parse failure here throws out of receiveCustomMessage.
            val spiritDialog = JSON.parseObject<SpiritDialog>(str, SpiritDialog::class.java)
            // A showType of -1 suppresses the unlock dialog; any other value is passed to
            // showUnlock.
            if (spiritDialog.showType != -1) {
                DiaryElfDialogControl(activity).showUnlock(spiritDialog)
            }


        } else if (customMessage.customMessageType == IMCustomMessage.CP_TASK_REMIND) {
            // This type only logs its send time next to the login time; nothing is shown or
            // posted.
            LOG.i("HW", "消息时间" + DateUtils.formatDateTime(Date(customMessage.sendTime)) +
                    "     " + "登录成功时间" + DateUtils.formatDateTime(Date(ApplicationCustomMessageManager.LOGIN_TIME)))
            LOG.i("YUNXIN", "收到云信自定义通知了" + GSON.toJSONString(message))

        } else if (customMessage.customMessageType == IMCustomMessage.ACTIVITY_REFRESH) {
            LOG.i("HW", "活动刷新通知")
            // Posts a null activity, so subscribers get a refresh signal with no data.
            EventBus.getDefault().post(HopeActivityChangeEvent(null))
        }
    }

    /**
     * Does nothing when no user is logged in; server-fetched tips go through the same showPush
     * checks, so showing one also marks it read.
     */
    fun getHopeTip() {
        val user: User = UserSession.getUser() ?: return
        RetrofitUtils.getInstance().imServer.getPushMessage(user.id)
            .compose(activity.bindLifeToDestroy<BaseJsonModel<HPushMessage>>())
            .compose(RxUtil.handeAndroidSchedulers<BaseJsonModel<HPushMessage>>())
            .subscribe(object : MySubscriber<HPushMessage>() {
                override fun onSuccess(hPushMessage: HPushMessage?) {
                    showPush(hPushMessage)
                }
            })
    }

    /**
     * Only showPush calls this; the response is ignored, and errors are left to MySubscriber.
     */
    private fun setAppTipRed() {
        val user: User = UserSession.getUser() ?: return
        RetrofitUtils.getInstance().imServer.readPushMessage(user.id)
            .compose(activity.bindLifeToDestroy<BaseJsonModel<Any>>())
            .compose(RxUtil.handeAndroidSchedulers<BaseJsonModel<Any>>())
            .subscribe(object : MySubscriber<Any>() {
                override fun onSuccess(t: Any?) {}
            })
    }

    /**
     * Returns early without a user; the user is read again below for the id.
     */
    fun getHomeActivity() {
        if (UserSession.getUser() == null) {
            return
        }
        RetrofitUtils.getInstance().hopeActivityService.getPopUpActivity(
            (UserSession.getUser()
                .getId())
        )
            .compose(activity.bindLifeToDestroy<BaseJsonModel<HopeActivity>>())
            .compose(RxUtil.handeAndroidSchedulers<BaseJsonModel<HopeActivity>>())
            .subscribe(object : MySubscriber<HopeActivity>() {
                override fun onSuccess(t: HopeActivity?) {
                    if (t != null) {
                        showHomeActivity(t)
                    }
                }
            })
    }

    /**
     * Shows the popup only while count is below popUpTimes and it has not been shown today. For
     * example, with popUpTimes 3 and a log of count 2 from yesterday it shows and becomes count 3
     * for today; on the next day 3 < 3 fails, so it is skipped for good.
     */
    private fun showHomeActivity(hopeActivity: HopeActivity?) {
        if (hopeActivity != null) {
            var homeActivityShowCount: HomeActivityLog =
                getHomeActivityShowCount(hopeActivity)
            var todayData = DateUtils.getTodayData(Date())
            if (homeActivityShowCount.count < hopeActivity.popUpTimes && homeActivityShowCount.lastShowDate != todayData) {
                val homeActivityPopup = HomeActivityPopup()
                homeActivityPopup.isJustOne = true
                homeActivityPopup.setOnWindowShowListener(
                    object : BaseDialogFragment.OnWindowShowListener {
                        // The log is updated in onShow, not when show() is called, so a popup that
                        // never appears does not use up a display; todayData is the date captured
                        // before show().
                        override fun onShow() {
                            homeActivityShowCount.count = homeActivityShowCount.count + 1
                            homeActivityShowCount.lastShowDate = (todayData)
                            saveHomeActivityShowCount(hopeActivity, homeActivityShowCount)
                        }

                        override fun onDismiss() {}
                    })
                homeActivityPopup.hopeActivity = (hopeActivity)
                // Uses the owning activity's fragment manager, not the top of activityList as
                // showPush does.
                homeActivityPopup.show(activity.supportFragmentManager, "homeActivityPopup")
            } else {
                LOG.i("HW", "已经弹出过 " + hopeActivity.popUpTimes)
            }
        }
    }

    /**
     * Key is HOME_ACTIVITY_KEY, user id and activity id joined by underscores; a null hopeActivity
     * puts "null" in the key. Each save overwrites the previous log.
     */
    fun saveHomeActivityShowCount(hopeActivity: HopeActivity?, log: HomeActivityLog) {
        AppCache.setCache(
            AppCache.HOME_ACTIVITY_KEY + "_" + UserSession.getUser().id + "_" + hopeActivity?.id,
            GSON.toJSONString(log)
        )
    }

    /**
     * Must build the same key as saveHomeActivityShowCount; an empty cache or a parse failure
     * returns a freshly constructed HomeActivityLog.
     */
    fun getHomeActivityShowCount(hopeActivity: HopeActivity?): HomeActivityLog {
        var log = HomeActivityLog()
        var str =
            AppCache.getCache(AppCache.HOME_ACTIVITY_KEY + "_" + UserSession.getUser().id + "_" + hopeActivity?.id)
        if (StringUtils.isNotEmpty(str)) {
            try {
                log = GSON.fromJSONString(str, HomeActivityLog::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        return log
    }
}
