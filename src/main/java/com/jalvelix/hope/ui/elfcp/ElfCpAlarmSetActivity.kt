/*
 * The screen shows the alarm rows held by AlarmVM in a RecyclerView and routes each tap by alarm
 * type. Morning and night rows open a time popup, and its result is scheduled through AlarmUtils,
 * stored in the view model and cached; the companion reminder row opens one of two companion
 * screens; the parallel-diary row first checks the birthday. init wires the views, the adapter and
 * EventBus, and initData then observes the view model's list and loads the custom voice history.
 * The EventBus registration in init is paired with the unregister call in onDestroy.
 */
package com.jalvelix.hope.ui.elfcp

import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalvelix.hope.BaseApplication
import com.jalvelix.hope.Config
import com.jalvelix.hope.R
import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.database.CpUserSession
import com.jalvelix.hope.database.HopeElfCache
import com.jalvelix.hope.databinding.ActivityElfCpCalendarSetBinding
import com.jalvelix.hope.eventbus.VoiceBoxChange
import com.jalvelix.hope.helper.OnDismissListener
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.ui.accompany.CpFirstActivity
import com.jalvelix.hope.ui.accompany.CpSetNotifyActivity
import com.jalvelix.hope.ui.diary.ParallelUserActivity
import com.jalvelix.hope.ui.elfcp.model.CustomNameVoice
import com.jalvelix.hope.ui.elfcp.model.SpiritAlarm
import com.jalvelix.hope.ui.elfcp.popup.ElfCalendarSetTimePopup
import com.jalvelix.hope.ui.elfcp.utils.AlarmUtils
import com.jalvelix.hope.ui.elfcp.viewmodel.AlarmType
import com.jalvelix.hope.ui.elfcp.viewmodel.AlarmVM
import com.jalvelix.hope.activity.UserInfoActivity
import com.jalvelix.hope.utils.GSON
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.StringUtils
import com.jalvelix.hope.utils.UserSession
import com.jalvelix.hope.utils.permission.PermissionExplainUtils
import com.jalvelix.hope.widght.popupwindow.BottomRemindPopup
import java.io.Serializable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class ElfCpAlarmSetActivity : BaseActivity() {
    companion object {
        /**
         * Intent extra key; initData copies its boolean value into needShowAuto, defaulting to
         * false.
         */
        var NEED_SHOW_AUTO = "NEED_SHOW_AUTO"
    }

    /**
     * Created in viewBind, and every view access in init and later goes through it, so it must
     * exist before init runs.
     */
    lateinit var mBind: ActivityElfCpCalendarSetBinding
    lateinit var mAdapter: ElfCpAlarmSetAdapter
    val alarmVM: AlarmVM by lazy { AlarmVM() }
    lateinit var alarmManager: AlarmManager
    var needShowAuto = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun viewBind() {
        super.viewBind()
        mBind = ActivityElfCpCalendarSetBinding.inflate(layoutInflater)
        setContentView(mBind.root)
    }

    /**
     * The layout comes from the binding set in viewBind rather than from a resource id.
     */
    override fun setContentLayout(): Int = 0

    override fun init() {
        // Without this registration favorChange would never receive VoiceBoxChange events.
        EventBus.getDefault().register(this)
        alarmVM.lifecycle = this
        alarmManager = BaseApplication.context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

        immersionBar.transparentStatusBar().init()

        mAdapter = ElfCpAlarmSetAdapter()
        mBind.recycler.layoutManager = LinearLayoutManager(mActivity)
        mBind.recycler.adapter = mAdapter

        mBind.next.setOnClickListener {
            onBackPressed()
        }

        mBind.tvAuto.setOnClickListener {
            showAuo()
        }

        //自定义模块入口
        mBind.tvCustom.setOnClickListener {
            // The result is handled in onActivityResult, which reloads the history only when the
            // VOICE_CHANGE extra comes back true.
            startActivityForResult(Intent(mActivity, ElfCustomVoiceActivity::class.java), Config.REQUEST_CODE.REQUEST_CUSTOM_VOICE)
        }

        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mAdapter.getItem(position)
            // With a null item every comparison below is false, so the tap does nothing.
            if (item?.type == AlarmType.TYPE_NIGHT || item?.type == AlarmType.TYPE_MORNING) {
                showSetPopup(item, position)
            } else if (item?.type == AlarmType.TYPE_CP_REMIND) {
                val user = CpUserSession.getCpUser()
                // No companion user, or isJoined other than 1, sends the user to the first-time
                // screen; otherwise the notify settings open.
                if (user == null || user.isJoined != 1) {
                    intentActivity(CpFirstActivity::class.java)
                } else {
                    intentActivity(CpSetNotifyActivity::class.java)
                }
            }else if(item?.type == AlarmType.TYPE_DIARY_PARALLEL){
                initentDiary()
            }
        }

        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.tv_count) {
                var intent = Intent(mActivity, ElfCpAlarmListActivity::class.java)
                // Passes the row's alarm type to the list screen; a null item passes null.
                intent.putExtra(Config.KEY.CHECKED_TYPE, mAdapter.getItem(position)?.type as Serializable?)
                startActivity(intent)
            }
        }

        PermissionExplainUtils.getNotificationPermission(mActivity)
    }

    override fun initData() {
        needShowAuto = intent.getBooleanExtra(NEED_SHOW_AUTO, false)
        // Needs mAdapter from init. A null value is skipped, so the adapter keeps its last list.
        alarmVM.alarmList.observe(this) {
            if (it != null) {
                mAdapter.setNewData(it)
            }
        }
        getHistory()
    }

    /**
     * 跳转至镜像日记
     */
     fun initentDiary() {
        // The birthday must be longer than 8 characters, e.g. "1990-01-01" (10) passes while
        // "19900101" (8) shows the prompt.
        if (StringUtils.isNotEmpty(UserSession.getUser().birthday) && UserSession.getUser().birthday.length>8){
            //有生日信息 才能写日记
            val intent = Intent(mActivity, ParallelUserActivity::class.java)
            intent.putExtra(Config.KEY.NEED_ANIMATION,false)
            startActivityForResult(intent,10022)
        }else{
            //弹窗提示去完善生日信息
            val bottomRemindPopup = BottomRemindPopup()
            bottomRemindPopup.setTopText("OK")
                .setBottomText(null)
                .setTitle("完善个人信息")
                .setContent("\n\n请完善生日信息再写胶囊日记\n")
                .setOnClickListener(object : BottomRemindPopup.OnClickListener {
                    override fun onTopClick() {
                        val intent: Intent = Intent(mActivity, UserInfoActivity::class.java)
                        intent.putExtra("IS_WRITE_DIARY", true)
                        mActivity.startActivityForResult(intent, 10010)

                    }

                    // The bottom button has null text and its click does nothing.
                    override fun onBottomClick() {

                    }

                })
            bottomRemindPopup.show(supportFragmentManager, "bottomRemindPopup")
        }
    }

    /**
     * The dismiss listener captures item and position and mutates that same object, so
     * notifyItemChanged(position) redraws the edited row.
     */
    fun showSetPopup(item: SpiritAlarm?, position: Int) {
        var popup = ElfCalendarSetTimePopup()
        popup.spiritAlarm = item
        popup.dialogOnDismissListener = object : OnDismissListener {
            override fun onDismissListener(content: Any?, type: Int) {
                // Null content means the popup closed without a choice, and nothing changes.
                if (content != null) {
                    // Content is cast to a list of Int and stored in weeks as JSON text, with
                    // newlines removed so the value stays on one line.
                    val array = (content as MutableList<Int>).toTypedArray()
                    item?.weeks = GSON.toJSONString(array).replace("\n", "")
                    // weeks is set before scheduling, so AlarmUtils.setAlarm sees the newly chosen
                    // days.
                    AlarmUtils.setAlarm(item, mActivity)
                    item?.let { alarmVM.setAlarm(it, array) }
                    mAdapter.notifyItemChanged(position)
                    // Runs after the view model update, so the cache receives the list that
                    // already holds the change.
                    HopeElfCache.setAlarmCache(alarmVM.alarmList.value)
                    if (item?.type == AlarmType.TYPE_NIGHT ||item?.type == AlarmType.TYPE_MORNING) {
                        // Removes this alarm type's key from the stored show-date map and writes
                        // the map back.
                        val map = HopeElfCache.getShowAlarmDate()
                        map.remove(item.type)
                        HopeElfCache.setShowAlarmDate(map)
                    }
                }
            }
        }
        popup.show(supportFragmentManager, "elfCalendarSetTimePopup")
    }


    override fun onResume() {
        super.onResume()
        // Re-reads the companion clock on every return, e.g. after CpSetNotifyActivity has changed
        // it.
        refreshLifeAlarm()
        mAdapter.notifyItemChanged(2)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }


    fun refreshLifeAlarm() {
        // With no stored clock, every row keeps its current values.
        var accompanyClock = CpUserSession.getAccompanyClock()
        if (accompanyClock != null) {
            alarmVM.alarmList.value?.forEach {
                if (it.type == AlarmType.TYPE_CP_REMIND) {
                    accompanyClock?.let { clock ->
                        if (clock?.clockTime == null) {
                            it.openStatus = 0
                            return@forEach
                        }
                        // isClosed equal to 1 turns the row off, and any other value turns it on.
                        if (clock?.isClosed == 1) {
                            it.openStatus = 0
                        } else {
                            it.openStatus = 1
                        }
                        // Parses "HH:mm", e.g. "07:30" gives hour 7 and minute 30.
                        var times = clock.clockTime?.split(":")
                            it.hour = times!![0].toInt()
                        it.minute = times[1].toInt()

                    }
                }
            }
        }

    }

    /**
     * Reloads the alarms, and the new list reaches the adapter through the observer set in
     * initData.
     */
    @Subscribe
    fun favorChange(change: VoiceBoxChange) {
        alarmVM.getAlarm()
    }

    /**
     * Without a logged-in user there is no id to query, so the label is left untouched.
     */
    fun getHistory() {if (UserSession.getUser() ==null) return
        RetrofitUtils.getInstance().customVoiceService!!.getHistoryList(UserSession.getUser()!!.id).compose(
            RxUtils.observableToMain()).subscribe(object : MySubscriber<List<CustomNameVoice>>(null, null){
                override fun onSuccess(t: List<CustomNameVoice>?) {
                    //不为空 则显示
                    if ((t?.size?:0) > 0) {
                      mBind. tvCustomCount.visibility =View.VISIBLE
                        var inUser: String? = ""
                        var iterator = t?.iterator()
                        if (iterator != null) {
                            while (iterator!!.hasNext()){
                                var voice = iterator!!.next()
                                // Keeps the last voice with inUse == 1, and inUser stays "" if
                                // none is in use. With three voices where only the second, named
                                // "A", is in use, the label reads "共3个，当前 : A".
                                if (voice.inUse == 1){
                                    inUser = voice.userName ?: ""
                                }
                            }
                        }
                    mBind.  tvCustomCount
                    .text = "共" + (t?.size?:0) + "个，当前 : " + inUser
                    } else {
                        //记录为空，表示没有自定义音色，不显示当前使用音色
                        mBind.  tvCustomCount.visibility = View.INVISIBLE
                    }
                }

            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // All three checks must pass, so a cancelled screen or an unchanged voice leaves the count
        // as it was.
        if (requestCode==Config.REQUEST_CODE.REQUEST_CUSTOM_VOICE && resultCode==RESULT_OK && data?.getBooleanExtra(ElfCustomVoiceActivity.VOICE_CHANGE,false)==true) {
            //从音色中选择，选择或上传了新音色，导致使用状态改变
            getHistory()
            LOG.i("HW","历史记录发生了变化")
        }
    }

    fun showAuo(){

    }


}
