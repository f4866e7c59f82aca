/*
 * A view model for the main screen that starts a batch of network loads once a lifecycle owner is
 * attached, and sends each result to one of three places: LiveData fields the screen observes,
 * session and cache singletons read elsewhere, or the MainVmCallBack listener. Most loads take the
 * same path: a Retrofit service observable is moved to the main thread by RxUtils, bound with
 * bindAutoDispose or passed to RxUtils.setSubscribe, and consumed by a MySubscriber whose
 * onSuccess stores the value. Most methods return early when UserSession has no user. getAlarm
 * chains into getNewestAlarmAudio, and updateAPPVersion skips its request when the stored device
 * snapshot matches.
 */
package com.jalvelix.hope.ui.viewmodel

import android.os.Build
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.jalvelix.hope.BaseApplication
import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.api.model.CooperationUrl
import com.jalvelix.hope.api.model.HopeCoin
import com.jalvelix.hope.api.model.HopeObjCount
import com.jalvelix.hope.api.model.ModuleReport
import com.jalvelix.hope.api.model.PostgraduateUser
import com.jalvelix.hope.api.model.SwitchConfig
import com.jalvelix.hope.api.model.User
import com.jalvelix.hope.api.model.UserPhone
import com.jalvelix.hope.base.BaseViewModel
import com.jalvelix.hope.database.CpUserSession
import com.jalvelix.hope.database.HopeElfCache
import com.jalvelix.hope.database.SwitchConfigManager
import com.jalvelix.hope.database.UserReportCache
import com.jalvelix.hope.ui.elfcp.model.CustomNameVoice
import com.jalvelix.hope.ui.elfcp.model.ElfUserContent
import com.jalvelix.hope.ui.elfcp.model.HopeElf
import com.jalvelix.hope.ui.elfcp.model.SpiritAlarm
import com.jalvelix.hope.ui.elfcp.model.SpiritAlarmAudioNewest
import com.jalvelix.hope.ui.elfcp.utils.AlarmUtils
import com.jalvelix.hope.ui.elfcp.utils.ElfTodayCardUtils
import com.jalvelix.hope.ui.man.model.HomeColor
import com.jalvelix.hope.ui.man.model.HomeColorCache
import com.jalvelix.hope.utils.GSON
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.UserSession

class MainViewModel : BaseViewModel() {

    /**
     * The companion LiveData are static, so every MainViewModel instance and any other reader
     * share one current style and one colour history, and both outlive any single screen.
     */
    companion object {
        /**
         * Read once when HOME_COLOR is first created, so assigning a new value later does not
         * change the HomeColor already held there.
         */
        var defaultColor = "#84CFDD"

        /**
         * 当前样式
         */
        var HOME_COLOR = MutableLiveData<HomeColor>(HomeColor(defaultColor, 0, 1))

        /**
         * 历史色彩
         */
        var homeColorCache: MutableLiveData<HomeColorCache> = MutableLiveData()
    }

    /**
     * Optional listener. While it is null, the results of getUnreadCount and getUserOperationCount
     * are dropped by the safe calls.
     */
    var mainVmCallBack: MainVmCallBack? = null
    var night = 19

    /**
     * 反馈未读消息
     */
    var feedBackUnreadCount = MutableLiveData<Int>(0)
    /**
     * Receives the cached value first and then, if it differs, the freshly loaded one, both from
     * getCooperateUrl_2.
     */
    var cooperateUrl: MutableLiveData<CooperationUrl> = MutableLiveData<CooperationUrl>()
    /**
     * Starts as null and is written only by getNewestAlarmAudio.
     */
    var lastShowAlarm = MutableLiveData<SpiritAlarmAudioNewest>(null)

    /**
     * Both methods are called only with non-null counts, because the subscribers return on null
     * before calling them.
     */
    interface MainVmCallBack {
        fun getUnreadCountCall(hopeObjCount: HopeObjCount?)
        fun getUserOperationCountCall(hopeObjCount: HopeObjCount?)
    }

    /**
     * Posted only as true by getTodayCard, both when today's card is already stored and after a
     * fresh load. This class never posts false.
     */
    var haveElfCard = MutableLiveData<Boolean>()
    var customHistory = MutableLiveData<List<CustomNameVoice>>()

    /**
     * Filled by getPostGraduate, which also copies the same value into UserSession.
     */
    var postgraduateUser = MutableLiveData<PostgraduateUser>()


    var hopeElfData = MutableLiveData<HopeElf>()

    /**
     * 是否展示主页vip提示浮层
     */
    var homeCpMaskCanShow: Boolean = CpUserSession.getCpHomeMaskShow() == null


    /**
     * super runs before the loads, so the lifecycle owner is set before each request calls
     * bindAutoDispose. The six requests are started in this order, but they finish in whatever
     * order the network returns them. Every call here starts all six again. Other loaders, such as
     * getAlarm or getPostGraduate, run only when a caller invokes them.
     */
    override fun setLifecycle(lifecycle: LifecycleOwner?) {
        super.setLifecycle(lifecycle)

        getSpiritInfo()
        getTodayCard()
        getOccupiedVoice()
        getPayment()
        getSwitchConfig()
        updateAPPVersion()
    }


    fun getPostGraduate() {
        if(UserSession.getUser() == null){
            return
        }
        // postValue can be called from any thread. The same user object is both published to
        // observers and saved in the session.
        RetrofitUtils.getInstance().postgraduateService
            .getPostgraduateUser(UserSession.getUser().id)
            .compose(RxUtils.observableToMain())
            .`as`(bindAutoDispose())
            .subscribe(object : MySubscriber<PostgraduateUser>(null, null) {
                override fun onSuccess(user: PostgraduateUser?) {
                    postgraduateUser.postValue(user)
                    UserSession.setPostgraduateUser(user)
                    LOG.i("getPostgraduateUser", GSON.toJSONString(user))
                }

                // Calls the base handler first and then prints the stack trace. postgraduateUser
                // keeps its previous value.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    e.printStackTrace()
                }
            })
    }

    /**
     * 模块化结构接口
     */
    fun getModuleReport() {
        // The report goes only into UserReportCache, so anything that needs it must read the cache
        // rather than observe this view model.
        RetrofitUtils.getInstance().otherServer.getModuleReport(UserSession.getUser().id)
            .compose(RxUtils.observableToMain()).`as`(bindAutoDispose()).subscribe(
                object : MySubscriber<ModuleReport>(null, null) {
                    override fun onSuccess(report: ModuleReport?) {
                        UserReportCache.getUserReport().setModuleReport(report)
                    }
                }
            )
    }

    /**
     * 开关接口
     */
    fun getSwitchConfig() {
        // The config is stored through SwitchConfigManager exactly as received, including when the
        // response is null.
        RetrofitUtils.getInstance().otherServer.switchConfig
            .compose(RxUtils.observableToMain()).`as`(bindAutoDispose()).subscribe(
                object : MySubscriber<SwitchConfig>(null, null) {
                    override fun onSuccess(report: SwitchConfig?) {
                        SwitchConfigManager.setSwitchConfig(report)
                    }
                }
            )
    }


    /**
     * 获取未读消息
     */
    fun getUnreadCount() {
        // This request goes through RxUtils.setSubscribe, not bindAutoDispose, and reports its
        // result through the callback interface instead of LiveData.
        RxUtils.getInstance()
            .setSubscribe(
                RetrofitUtils.getInstance().userMessageServer.getUnreadCount(UserSession.getUser().id),
                object : MySubscriber<HopeObjCount?>(null, null) {
                    override fun onSuccess(hopeObjCount: HopeObjCount?) {
                        if (hopeObjCount == null) return
                        mainVmCallBack?.getUnreadCountCall(hopeObjCount)
                    }
                })
    }

    /**
     * 获取未读喜讯
     */
    fun getUserOperationCount() {
        // Same shape as getUnreadCount, but it calls the listener's operation-count method
        // instead.
        RxUtils.getInstance()
            .setSubscribe(
                RetrofitUtils.getInstance().userServer.getUserOperationCount(UserSession.getUser().id),
                object : MySubscriber<HopeObjCount?>(null, null) {
                    override fun onSuccess(hopeObjCount: HopeObjCount?) {
                        if (hopeObjCount == null) return
                        mainVmCallBack?.getUserOperationCountCall(hopeObjCount = hopeObjCount)
                    }
                })
    }

    /**
     * 刷新App接口
     */
    fun updateAPPVersion() {
        // Logs the raw Build fields before any user check, so this log line appears even when the
        // method later returns for lack of a user.
        LOG.i(
            "HW",
            "Build.DEVICE:  " + Build.DEVICE
                    + "   .fingerprint:  " + Build.FINGERPRINT
                    + "     Build.MANUFACTURER : " + Build.MANUFACTURER
                    + "   PRODUCT:  " + Build.PRODUCT
                    + "  id:  " + Build.ID
        )
        // Joins four Build fields with underscores. For example, model "X", board "b",
        // manufacturer "M" and device "d" give "X_b_M_d".
        val phoneType =
            Build.MODEL + "_" + Build.BOARD + "_" + Build.MANUFACTURER + "_" + Build.DEVICE
        val osVersion = "Android_" + Build.VERSION.RELEASE
        val user = UserSession.getUser() ?: return
        // The version string and the 229 code here must match the map values below. Otherwise the
        // saved snapshot would not describe what the server was sent, and the comparison would
        // skip or repeat requests wrongly.
        val userPhone =
            UserPhone(phoneType, osVersion, "Android", "Android_3.11.10", 229)
        //如果两次的都一样就不请求接口了
        if (UserSession.getUserPhone().comparison(userPhone)) {
            // Same device, OS and app version as the last successful upload, so the user is not
            // updated again.
            LOG.i("HW", "两个版本一样不请求了")
            return
        }
        // The request body repeats the snapshot's fields under the server's key names and adds the
        // user id.
        val map: MutableMap<String, Any> = HashMap()
        map["hopeVersion"] = "Android_3.11.10"
        map["phoneType"] = phoneType
        map["osVersion"] = osVersion
        map["platform"] = "Android"
        map["userId"] = user.id
        map["hopeVersionCode"] = 229
        LOG.i("HW", GSON.toJSONString(map))
        RxUtils.getInstance()
            .setSubscribe(
                RetrofitUtils.getInstance().userServer.updateUser(map),
                object : MySubscriber<User>(null, null) {
                    // The snapshot is saved only after a successful update. After a failure the
                    // old snapshot stays, so the next call sends the request again.
                    override fun onSuccess(aVoid: User) {
                        UserSession.setUserPhone(userPhone)
                    }
                })
    }

    /**
     * The response has no fixed type. A numeric body such as 3.0 is posted as 3, while non-numeric
     * bodies are ignored and the count keeps its previous value.
     */
    fun getFeedBackUnreadCount_2() {
        if(UserSession.getUser() == null){
            return
        }
        RetrofitUtils.getInstance().userServer.getUnreadCount(UserSession.getUser().id)
            .compose(RxUtils.observableToMain()).`as`(bindAutoDispose())
            .subscribe(object : MySubscriber<Any?>(null, null) {
                override fun onSuccess(any: Any?) {
                    LOG.i("HW", "getFeedBackUnreadCount" + any)
                    if (any != null && any is Number) {
                        feedBackUnreadCount.postValue(any.toInt())
                    }
                }
            })
    }

    /**
     * 获取精灵接口
     */
    fun getSpiritInfo() {
        if(UserSession.getUser() == null){
            return
        }
        // The elf is stored only in HopeElfCache; hopeElfData is not written here.
        RetrofitUtils.getInstance().spiritService.getSpiritInfo(UserSession.getUser().id)
            .compose(RxUtils.observableToMain()).`as`(bindAutoDispose())
            .subscribe(object : MySubscriber<HopeElf?>(null, null) {
                override fun onSuccess(hopeElf: HopeElf?) {
                    HopeElfCache.setHopeElf(hopeElf)
                }
            })
    }

    /**
     * 获取精灵今日卡面
     */
    fun getTodayCard() {
        //先判断是不是今天的卡片，如果不是的话就请求
        if (!ElfTodayCardUtils.canGetNewCard()) {
            // The stored-card check comes before the user check, so haveElfCard still becomes true
            // with no logged-in user when today's card is already saved.
            LOG.i("hw", "每天打开App 发现今天有数据了不请求刷新了")
            haveElfCard.postValue(true)
            return
        }
        if(UserSession.getUser() == null){
            return
        }
        RetrofitUtils.getInstance().spiritService.userContentIndexV3(UserSession.getUser().id)
            .compose(RxUtils.observableToMain())
            .`as`(bindAutoDispose())
            .subscribe(object : MySubscriber<List<ElfUserContent>?>() {
                override fun onSuccess(t: List<ElfUserContent>?) {
                    // A null response is passed on as null, and haveElfCard is posted true either
                    // way.
                    ElfTodayCardUtils.saveNewCard(t?.toMutableList())
                    haveElfCard.postValue(true)
                }

            })
    }

    /**
     * 获取希望币数据接口
     */
    fun getHopeCoinData() {
        if(UserSession.getUser() == null){
            return
        }
        // The coin data goes only into UserSession, with null passed through unchanged.
        RetrofitUtils.getInstance().hopeserver.getHopeCoin(UserSession.getUser().id)
            .compose(RxUtils.observableToMain())
            .`as`(bindAutoDispose())
            .subscribe(object : MySubscriber<HopeCoin?>(null, null) {
                override fun onSuccess(myHopeCoin: HopeCoin?) {
                    UserSession.setHopeCoin(myHopeCoin)
                }
            })
    }

    fun getCooperateUrl_2() {
        // The cached value is posted at once, so observers get something before the network
        // answers.
        val temp = UserSession.getCooperationUrl()
        cooperateUrl.postValue(temp)
        RetrofitUtils.getInstance().hopeserver.cooperateInfo
            .compose(RxUtils.observableToMain())
            .`as`(bindAutoDispose())
            .subscribe(object : MySubscriber<CooperationUrl?>() {
                override fun onSuccess(t: CooperationUrl?) {
                    //判断一下是不是和之前的值一样，如果一样就不发送消息了
                    if (temp?.toString() != t?.toString()) {
                        UserSession.setCooperationUrl(t)
                        cooperateUrl.postValue(t)
                    }
                }
            })
    }

    /**
     * 获取精灵闹钟接口
     */
    fun getAlarm() {
        if(UserSession.getUser() == null){
            return
        }

        RetrofitUtils
            .getInstance()
            .alarmService
            .getAlarm(UserSession.getUser().id)
            .compose(RxUtils.observableToMain())
            .`as`(bindAutoDispose())
            .subscribe(object : MySubscriber<List<SpiritAlarm>?>(null, null) {
                override fun onSuccess(t: List<SpiritAlarm>?) {
                    // The cache is overwritten even with null, which replaces any earlier alarm
                    // list.
                    HopeElfCache.setAlarmCache(t)
                    // Any non-null list, even an empty one, starts the request for the newest
                    // audio.
                    if(t != null){
                        getNewestAlarmAudio()
                    }
                    //如果有闹钟的话，换算时间
                    t?.forEach { alarm ->
                        AlarmUtils.setAlarm(alarm, BaseApplication.context)
                    }
                }

            })
    }

    /**
     * 获取精灵最新的闹钟音频接口
     */
    fun getNewestAlarmAudio() {
        if(UserSession.getUser() == null){
            return
        }
        RetrofitUtils.getInstance().alarmService.getNewestAlarmAudio(UserSession.getUser().id)
            .compose(RxUtils.observableToMain()).`as`(bindAutoDispose())
            .subscribe(object : MySubscriber<SpiritAlarmAudioNewest>(null, null) {
                // Stored in HopeElfCache and published to lastShowAlarm, so later screens can read
                // the cache without observing this view model.
                override fun onSuccess(t: SpiritAlarmAudioNewest) {
                    HopeElfCache.setLastShowAlarm(t)
                    lastShowAlarm.postValue(t)
                }

            })
    }

    /**
     * 获取用户自己的自定义名字
     */
    fun getOccupiedVoice() {
        if(UserSession.getUser() == null){
            return
        }
        // A second guard that returns when the user exists but has a null id.
        if(UserSession.getUser()?.id == null){
            return
        }
        RetrofitUtils.getInstance().customVoiceService.getOccupiedVoice(UserSession.getUser().id)
            .compose(RxUtils.observableToMain())
            .`as`(bindAutoDispose())
            .subscribe(object : MySubscriber<CustomNameVoice>(null, null) {
                override fun onSuccess(t: CustomNameVoice?) {
                    // The occupied voice goes only into HopeElfCache, with a null response stored
                    // as null.
                    HopeElfCache.setOccupiedVoice(t)
                }

            })

    }

    /**
     * 获取名字历史接口
     */
    fun getCustomHistory_2() {
        RetrofitUtils.getInstance().customVoiceService.getHistoryList(UserSession.getUser().id)
            .compose(RxUtils.observableToMain())
            .`as`(bindAutoDispose())
            .subscribe(object : MySubscriber<List<CustomNameVoice>>(null, null) {
                override fun onSuccess(t: List<CustomNameVoice>?) {
                    // The history list is published to customHistory as received, so a null
                    // response clears what observers see.
                    customHistory.postValue(t)
                }

            })
    }

    /**
     * 获取判断微信还是支付宝，缓存值
     */
    fun getPayment(){
        // Returns at once with no logged-in user; setLifecycle calls this on every lifecycle set.
        if(UserSession.getUser() == null){
            return
        }
        RxUtils.getInstance()
            .setSubscribe(
                RetrofitUtils.getInstance().paySercer.getPayment(UserSession.getUser().id),
                object : MySubscriber<String?>(null, null) {
                    override fun onSuccess(type: String?) {
                        // A null response leaves the stored payment choice unchanged. "wx" maps to
                        // 0 and any other non-null string maps to 1.
                        if(type != null){
                            //wx -> 默认微信
                            UserSession.setPayment(if (type == "wx") 0 else 1)
                        }
                    }
                })
    }

    fun checkedCpMaskCanShow() {
    }

}
