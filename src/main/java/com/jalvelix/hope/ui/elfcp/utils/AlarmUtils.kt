/*
 * Schedules the daily morning and night greeting alarms kept in HopeElfCache, and decides when to
 * show them as a popup, a notification or a ScheduleAlarmView. setAlarm arms or cancels one
 * repeating RTC_WAKEUP broadcast per alarm. It then binds and starts AlarmLifeService through the
 * shared connection. checked and lifeChecked compare the current minute with today's enabled alarm
 * times and with the date each type was last shown, and return the type to show or -1. intentAlarm
 * acts on the two-hour check, with a popup or a delayed voice preload, while innerAPPIntentAlarm
 * acts on the one-minute check, fetching audio for toMerger and posting a notification.
 */
package com.jalvelix.hope.ui.elfcp.utils

import android.app.AlarmManager
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.lifecycle.lifecycleScope
import com.jalvelix.hope.BaseApplication
import com.jalvelix.hope.Config
import com.jalvelix.hope.R
import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.database.HopeElfCache
import com.jalvelix.hope.receivers.AlarmReceiver
import com.jalvelix.hope.service.AlarmLifeConnection
import com.jalvelix.hope.service.AlarmLifeService
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.ui.elfcp.ElfCpAlarmActivity
import com.jalvelix.hope.ui.elfcp.ElfCpAlarmNightActivity
import com.jalvelix.hope.ui.elfcp.ElfGreetingPopup
import com.jalvelix.hope.ui.elfcp.control.DownVoiceNameManager
import com.jalvelix.hope.ui.elfcp.customview.ScheduleAlarmView
import com.jalvelix.hope.ui.elfcp.model.SpiritAlarm
import com.jalvelix.hope.ui.elfcp.model.SpiritAlarmAudio
import com.jalvelix.hope.ui.elfcp.viewmodel.AlarmType
import com.jalvelix.hope.utils.DateUtils
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.NotificationUtil
import com.jalvelix.hope.utils.ServiceStartUtils
import com.jalvelix.hope.utils.StringUtils
import com.jalvelix.hope.utils.UserSession
import java.io.File
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Has no instance state; every member lives in the companion object and is called statically.
 */
class AlarmUtils {

    companion object {
        /**
         * This single connection object is passed to every bindServiceCompat call made by
         * setAlarm, so all binds share it.
         */
        val connection = AlarmLifeConnection()

        //取列表中最后一个匹配类型的闹钟
        fun getAlarmByType(alarmList: List<SpiritAlarm>?, type: Int): SpiritAlarm? {
            // A null list or a list with no item of this type returns null. The loop never breaks,
            // so each later match overwrites the one before it.
            var alarm: SpiritAlarm? = null
            if (alarmList != null) {
                for (item in alarmList) {
                    if (item.type == type) {
                        alarm = item
                    }
                }
            }
            return alarm
        }

        /**
         * A null item skips scheduling but still binds and starts AlarmLifeService. The item's
         * type is passed both as the intent extra and as the pending-intent argument, so each type
         * gets its own broadcast.
         */
        fun setAlarm(item: SpiritAlarm?, context: Context) {
            //设置闹钟
            if (item != null) {
                val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                val hour = item.hour
                val minute = item.minute
                //setRepeating
                val calendar = Calendar.getInstance()
                // Seconds and milliseconds are zeroed before now is taken, so now and the target
                // time compare on whole minutes.
                calendar.set(Calendar.MILLISECOND, 0)
                calendar.set(Calendar.SECOND, 0)
                val now = calendar.time
                LOG.i("HW","now "+now.time)
                // The target is today's date with the alarm's hour and minute. At 07:30 an alarm
                // for 07:45 stays today. An alarm for 07:30 or 06:00 counts as passed, because the
                // test is >=, so it moves to tomorrow.
                calendar.set(Calendar.HOUR_OF_DAY, hour)
                calendar.set(Calendar.MINUTE, minute)
                LOG.i("HW","now "+now.time+"  "+ DateUtils.formatDateTime(now) + " c "+calendar.time.time + "  "+ DateUtils.formatDateTime(calendar.time))
                //当天的时间已经过了
                if (now.time >= calendar.time.time) {
                    calendar.add(Calendar.DAY_OF_YEAR, 1)       //设置为下一天
                }

                val intent = Intent(context, AlarmReceiver::class.java)
                // The broadcast carries only the alarm type, not its time.
                intent.putExtra(Config.KEY.SPIRIT_ALARM, item.type)
                //使用PendingIntent作为参数的发出广播的对象
                val pendingIntent =
                        NotificationUtil.getBroadcastPendingIntent(context, item.type, intent)
                // Only openStatus 1 arms the alarm; any other value cancels the pending intent
                // built for this type. The repeat interval is 86,400,000 ms, one day.
                if (item.openStatus == 1) {
                    //开启闹钟
                    alarmManager.setRepeating(
                            AlarmManager.RTC_WAKEUP,
                            calendar.time.time,
                            (24 * 60 * 60 * 1000.toLong()),
                            pendingIntent
                    )
                } else {
                    //关闭闹钟
                    alarmManager.cancel(pendingIntent)
                }

            }

            // 原生的绑定服务
            val intent = Intent(BaseApplication.context, AlarmLifeService::class.java)
            // Uses the application context, not the caller's. BIND_AUTO_CREATE creates the service
            // for the bind, and the start call keeps it running as a started service once it is
            // unbound.
            ServiceStartUtils.bindServiceCompat(
                    BaseApplication.context,
                    intent,
                    connection,
                    Context.BIND_AUTO_CREATE
            )
            ServiceStartUtils.startServiceCompat(BaseApplication.context, intent)
        }


        /**
         * Relies on checked, the two-hour window. Both types show the same ElfGreetingPopup under
         * the same tag and differ only by alarmType. On -1 nothing is shown; a coroutine in the
         * activity's lifecycleScope waits 15,000 ms and then runs checkedPreLoad. It is cancelled
         * if the activity is destroyed first.
         */
        fun intentAlarm(mActivity: BaseActivity) {
            //查询表  早安有没有 晚安有没有
            val lifeChecked = checked()
            if (lifeChecked == -1) {
                //preLoad
                mActivity.lifecycleScope.launch {
                    //延迟15秒后去检查预下载
                    LOG.i("Hw","延迟5秒去检查预下载")
                    delay(15000)
                    LOG.i("Hw","延迟5秒后去检查预下载")
                    checkedPreLoad()
                }
                return
            }
            if (lifeChecked == AlarmType.TYPE_NIGHT) {
                LOG.i("HW", "弹出晚安" + BaseActivity.activityList.size)
                val borderLayout = BaseActivity.activityList.size
                    val dialog = ElfGreetingPopup()
                    dialog.alarmType = lifeChecked
                    dialog.show(mActivity.supportFragmentManager, "elfGreetingPopup")
            } else if (lifeChecked == AlarmType.TYPE_MORNING) {
                val dialog = ElfGreetingPopup()
                dialog.alarmType = lifeChecked
                dialog.show(mActivity.supportFragmentManager, "elfGreetingPopup")
            }

        }

        /**
         * Reads the cache on the IO dispatcher and collects the type of each enabled morning or
         * night alarm whose preloaded file for the occupied voice is missing, meaning getFileExit
         * returned an empty string. It then starts one download per collected entry on the
         * caller's dispatcher.
         */
        suspend fun checkedPreLoad() {
            var data = withContext(Dispatchers.IO) {
                val downTask = ArrayList<Int>()
                HopeElfCache.getAlarmCache()?.let {
                    for (alarm in it) {
                        // The occupied voice is read again for each alarm. With no occupied voice
                        // the lookup uses an empty id.
                        val occupiedVoice = HopeElfCache.getOccupiedVoice()
                        var voiceId = occupiedVoice?.url?:""
                        if (alarm.type == AlarmType.TYPE_MORNING || alarm.type == AlarmType.TYPE_NIGHT) {
                            if (alarm.openStatus == 1) {
                                val fileExit = PreLoadAlarmVoice.getFileExit(alarm.type, voiceId)
                                if (StringUtils.isEmpty(fileExit)) {
                                    LOG.i("HW","没有预加载的早安 去下载 type "+alarm.type)
                                    // Nothing removes duplicates, so two enabled alarms of the
                                    // same type that both lack a file cause two download starts
                                    // for that type.
                                    downTask.add(alarm.type)
                                }else{
                                    LOG.i("HW","有预加载的早安了 type "+alarm.type)
                                }
                            }
                        }
                    }
                }
                downTask
            }
            for(taskType in data){
                //开启下载
                PreLoadAlarmVoice.starDownNextPreLoad(taskType)
            }
        }

        /**
         * Returns TYPE_NIGHT, TYPE_MORNING or -1 for an alarm whose time fell within the last two
         * hours today and that has not yet been marked shown.
         */
        fun checked():Int {
            var show = false
            var showNight = false

            //星期
            val c: Calendar = Calendar.getInstance()
            val week = c.get(Calendar.DAY_OF_WEEK)
            // DAY_OF_WEEK runs from Sunday=1 to Saturday=7. Minus one gives Monday "1" through
            // Saturday "6", and Sunday's "0" is remapped to "7" to match the weeks values.
            var weekName: String = (week - 1).toString()
            if (weekName == "0") {
                weekName = "7"  //周日记为 7
            }

            var now: Date
            var morningAlarm: SpiritAlarm? = null
            var nightAlarm: SpiritAlarm? = null
            // Only enabled alarms whose weeks include today count. If several of one type match,
            // the last one in the cache wins.
            HopeElfCache.getAlarmCache()?.let {
                for (alarm in it) {
                    if (alarm.type == AlarmType.TYPE_MORNING && alarm.openStatus == 1) {
                        alarm.weeks?.let {
                            if (it.contains(weekName)) {
                                morningAlarm = alarm
                            }
                        }
                    }
                    if (alarm.type == AlarmType.TYPE_NIGHT && alarm.openStatus == 1) {
                        alarm.weeks?.let {
                            if (it.contains(weekName)) {
                                nightAlarm = alarm
                            }
                        }
                    }
                }
            }
            // A second calendar with seconds zeroed gives now at minute precision. Both blocks
            // below reuse it: each sets the hour and minute on today's date, and night overwrites
            // what morning set, which works because now was captured first.
            val calendar = Calendar.getInstance()
            calendar.set(Calendar.MILLISECOND, 0)
            calendar.set(Calendar.SECOND, 0)
            now = calendar.time
            DateUtils.formatDate(now)

            morningAlarm?.let {
                calendar.set(Calendar.HOUR_OF_DAY, it.hour)
                calendar.set(Calendar.MINUTE, it.minute)
                val time2 = calendar.time
                val c = now.time - time2.time
                //闹钟时间之后的两小时内
                if (c in 0L until 2 * 60 * 60 * 1000L) {
                    // If the per-type show record is absent, the alarm counts as not yet shown. If
                    // it is present, the alarm shows only when the record is less than the
                    // formatted date of the alarm time.
                    val s =
                        HopeElfCache.getShowAlarmDate()[AlarmType.TYPE_MORNING]?.let { alarmDate ->
                            alarmDate < DateUtils.formatDate(time2)
                        } ?: run { true }
                    show = s
                }
                LOG.i("HW", "showMorning" + show+ "  早安时间" + DateUtils.formatDateTime(time2))
            }
            nightAlarm?.let {
                calendar.set(Calendar.HOUR_OF_DAY, it.hour)
                calendar.set(Calendar.MINUTE, it.minute)
                val time2 = calendar.time
                val c = now.time - time2.time
                if (c in 0L until 2 * 60 * 60 * 1000L) {
                    val s =
                        HopeElfCache.getShowAlarmDate()[AlarmType.TYPE_NIGHT]?.let { alarmDate ->
                            alarmDate < DateUtils.formatDate(time2)
                        } ?: run { true }
                    showNight = s

                }
                LOG.i("HW", "showNight " + showNight + "  晚安时间" + DateUtils.formatDateTime(time2))
            }
            // When both types qualify, night takes priority over morning.
            return if (showNight) {
                AlarmType.TYPE_NIGHT
            } else if (show) {
                AlarmType.TYPE_MORNING
            } else {
                -1
            }
        }

        /**
         * Works like checked, without logging, but the window is only 0 to 59,999 ms, so a type is
         * returned only during the alarm's own minute. A 22:00 alarm checked at 22:00:40 gives c=0
         * after seconds are zeroed and matches; at 22:01 it does not.
         */
        fun lifeChecked(): Int {
            var show = false
            var showNight = false

            //星期
            val c: Calendar = Calendar.getInstance()
            val week = c.get(Calendar.DAY_OF_WEEK)
            var weekName: String = (week - 1).toString()
            if (weekName == "0") {
                weekName = "7"  //周日记为 7
            }

            var now: Date
            var morningAlarm: SpiritAlarm? = null
            var nightAlarm: SpiritAlarm? = null
            HopeElfCache.getAlarmCache()?.let {
                for (alarm in it) {
                    if (alarm.type == AlarmType.TYPE_MORNING && alarm.openStatus == 1) {
                        alarm.weeks?.let {
                            if (it.contains(weekName)) {
                                morningAlarm = alarm
                            }
                        }
                    }
                    if (alarm.type == AlarmType.TYPE_NIGHT && alarm.openStatus == 1) {
                        alarm.weeks?.let {
                            if (it.contains(weekName)) {
                                nightAlarm = alarm
                            }
                        }
                    }
                }
            }
            val calendar = Calendar.getInstance()
            calendar.set(Calendar.MILLISECOND, 0)
            calendar.set(Calendar.SECOND, 0)
            now = calendar.time
            DateUtils.formatDate(now)

            morningAlarm?.let {
                calendar.set(Calendar.HOUR_OF_DAY, it.hour)
                calendar.set(Calendar.MINUTE, it.minute)
                val time2 = calendar.time
                val c = now.time - time2.time
                if (c in 0L until 1 * 60 * 1000L) {
                    val s =
                        HopeElfCache.getShowAlarmDate()[AlarmType.TYPE_MORNING]?.let { alarmDate ->
                            alarmDate < DateUtils.formatDate(time2)
                        } ?: run { true }
                    show = s
                }
            }
            nightAlarm?.let {
                calendar.set(Calendar.HOUR_OF_DAY, it.hour)
                calendar.set(Calendar.MINUTE, it.minute)
                val time2 = calendar.time
                val c = now.time - time2.time
                if (c in 0L until 1 * 60 * 1000L) {
                    val s =
                        HopeElfCache.getShowAlarmDate()[AlarmType.TYPE_NIGHT]?.let { alarmDate ->
                            alarmDate < DateUtils.formatDate(time2)
                        } ?: run { true }
                    showNight = s

                }
            }
            return if (showNight) {
                AlarmType.TYPE_NIGHT
            } else if (show) {
                AlarmType.TYPE_MORNING
            } else {
                -1
            }
        }


        /**
         * Returns today's date at the alarm's hour and minute shifted by addHour, without moving
         * passed times to tomorrow as setAlarm does. The add rolls the date over, so 22:30 plus 2
         * gives 00:30 the next day; a negative addHour moves the time earlier.
         */
        fun getLastShowDate(alarm: SpiritAlarm, addHour: Int): Date {
            var hour = alarm.hour
            var minute = alarm.minute

            //setRepeating
            val calendar = Calendar.getInstance()
            calendar.set(Calendar.MILLISECOND, 0)
            calendar.set(Calendar.SECOND, 0)
            val now = calendar.time
            LOG.i("HW","now "+now.time)
            calendar.set(Calendar.HOUR_OF_DAY, hour)
            calendar.set(Calendar.MINUTE, minute)
            LOG.i("HW","now "+now.time+"  "+ DateUtils.formatDateTime(now) + " c "+calendar.time.time + "  "+ DateUtils.formatDateTime(calendar.time))

            //最后显示时间
            calendar.add(Calendar.HOUR, addHour)
            return calendar.time
        }


        /**
         * With no logged-in user it returns without a request. The response is moved to the main
         * thread by RxUtils.observableToMain, and only a success reaches toMerger; other outcomes
         * are left to MySubscriber. The type defaults to night.
         */
        fun getAlarmUrl(type: Int = AlarmType.TYPE_NIGHT) {
            if (UserSession.getUser() == null) {
                return
            }
            RetrofitUtils.getInstance().alarmService.getAlarmUrl(UserSession.getUser()!!.id, type)
                .compose(RxUtils.observableToMain()).subscribe(object :
                    MySubscriber<SpiritAlarmAudio>() {
                    override fun onSuccess(spiritAlarmAudio: SpiritAlarmAudio?) {
                        toMerger(spiritAlarmAudio, type)
                    }

                })
        }

        /**
         * The coroutine starts on IO but switches straight to Main, so the whole body runs on the
         * main thread. A null audio does nothing. When nothing is merged, or the merge finishes, a
         * ScheduleAlarmView is built on the last activity in BaseActivity.activityList, if there
         * is one.
         */
        fun toMerger(spiritAlarmAudio: SpiritAlarmAudio?, type: Int) {
            CoroutineScope(Dispatchers.IO).launch {
                withContext(Dispatchers.Main) {
                    spiritAlarmAudio?.let { It ->
                        var occupiedVoice = HopeElfCache.getOccupiedVoice()
                        val id =  occupiedVoice?.url?:""
                        val customUrl = It.customUrl
                        // Merging happens only when customUrl is non-empty and the occupied voice
                        // has a non-empty url; otherwise the unmerged audio goes straight to the
                        // view.
                        if(!customUrl.isNullOrEmpty() && id.isNotEmpty()){  //告警音和专属声线都不为空 要合成
                            //触发合成
                            val list = ArrayList<List<String>>()
                            // customUrl is itself a list of strings and becomes the single entry
                            // of the outer list passed to start.
                            list.add(customUrl)
                            val downVoiceNameManager = DownVoiceNameManager()
                            //语音命名
                            downVoiceNameManager.headerKey = DownVoiceNameManager.getAlarmHeaderKey(type)
                            downVoiceNameManager.start(list, id, object :DownVoiceNameManager.CustomMeagerListener{
                                override fun meagerFinish() {
                                    // mergerPath is set only if the merged file exists under pFile
                                    // with the name derived from customUrl. The view is built in
                                    // either case, so a missing file leaves mergerPath untouched.
                                    var mergerFileName = downVoiceNameManager.listToMergerFileName(It.customUrl!!)
                                    val destFile = File(downVoiceNameManager.pFile, mergerFileName)
                                    if (destFile.exists()) {
                                        It.mergerPath = destFile.absolutePath
                                    }
                                    CoroutineScope(Dispatchers.IO).launch {
                                        withContext(Dispatchers.Main) {
                                            val mActivity = BaseActivity.activityList.lastOrNull()
                                            mActivity?.let { ScheduleAlarmView(it,type,It) }

                                        }
                                    }
                                }

                                // On a merge error no view is shown for this audio.
                                override fun error() {
                                }

                            })
                        }else{
                            var mActivity = BaseActivity.activityList.lastOrNull()
                            mActivity?.let {
                                ScheduleAlarmView(it,type,It)
                            }
                        }

                    }
                }
            }
        }

        /**
         * Relies on lifeChecked, the one-minute window, and needs at least one live activity. For
         * the matched type it requests the audio and posts the notification at the same time, so
         * the notification does not wait for the audio or its merge.
         */
        fun innerAPPIntentAlarm() {
            val lifeChecked = AlarmUtils.lifeChecked()
            if (lifeChecked == -1) {
                return
            }
            if(BaseActivity.activityList.size == 0){
                return
            }

            if (lifeChecked == AlarmType.TYPE_NIGHT) {
                if (BaseActivity.activityList.size>0) {
                    //通知
                    AlarmUtils.getAlarmUrl(AlarmType.TYPE_NIGHT)
                    showNotification(BaseApplication.context,lifeChecked)
                }
            } else if (lifeChecked == AlarmType.TYPE_MORNING) {
                if (BaseActivity.activityList.size>0) {
                    //通知
                    AlarmUtils.getAlarmUrl(AlarmType.TYPE_MORNING)
                    showNotification(BaseApplication.context,lifeChecked)
                }
            }

        }

        /**
         * Holds the builder from the latest showNotification call; each call replaces it.
         */
        var notification: NotificationCompat.Builder? = null
        fun showNotification(context: Context, type: Int) {
            var title = ""
            var text = ""

            if(type == AlarmType.TYPE_MORNING) {
                // DAY_OF_WEEK minus one gives 0 for Sunday through 6 for Saturday, which indexes
                // WeekName2. A Wednesday the 12th gives index 3 and a title built from 12, "日(",
                // WeekName2[3] and ")，早安". Types other than morning and night leave the title and
                // text empty.
                val c = Calendar.getInstance()
                var weekdayOf = c.get(Calendar.DAY_OF_WEEK)
                weekdayOf = weekdayOf-1
                val dayOfMonth = c.get(Calendar.DAY_OF_MONTH)
                if(weekdayOf<0){
                    weekdayOf = 0
                }
                val weekdayName = DateUtils.WeekName2[weekdayOf]
                title = "$dayOfMonth"+"日("+weekdayName+")，早安"
                text = "早安~"
            }else if(type == AlarmType.TYPE_NIGHT) {
                title = "到点啦，晚安"
                text = "早点休息，别熬夜~"
            }

            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // On Android O and above a notification needs a channel. The channel is created before
            // each post, and creating one that already exists has no effect.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notificationManager.createNotificationChannel(BaseApplication.getDefaultChannel())
            }
            notification = NotificationCompat.Builder(
                context.applicationContext,
                BaseApplication.PUSH_CHANNEL
            )
                .setChannelId(BaseApplication.PUSH_CHANNEL)
                .setContentTitle(title)
                .setContentText(text)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.mipmap.ic_launcher)
                .setAutoCancel(true)
                .setShowWhen(true)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)  //显示在锁屏上
                .setPriority(NotificationCompat.PRIORITY_HIGH)
            var intent: Intent
            // Night opens ElfCpAlarmNightActivity; any other type opens ElfCpAlarmActivity.
            intent = if (type == AlarmType.TYPE_NIGHT) {
                Intent(context, ElfCpAlarmNightActivity::class.java)
            } else {
                Intent(context, ElfCpAlarmActivity::class.java)
            }
            // The context can be the application context, and starting an activity from outside an
            // activity requires FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            // Request code 0 with FLAG_CANCEL_CURRENT means each call cancels the previous pending
            // intent and replaces it with one targeting the current type.
            val pendingIntent: PendingIntent =
                NotificationUtil.getActivityPendingIntent(context, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE)

            notification?.setContentIntent(pendingIntent)
            // The fixed id makes a new alarm notification replace the previous one instead of
            // adding a second.
            notificationManager.notify(11, notification!!.build())
            LOG.i("HW", "弹出闹钟通知")

        }


    }


}
