/*
 * Loads camp data from the camp and accompany services through Rx subscriptions and publishes each
 * result into a LiveData field for observers, with CampCache and CpUserSession acting as the
 * persistent store that is read first and rewritten after responses. Match users arrive from
 * getMatchUsers or from the day-old cache in getCacheMatchUsers, then flow into getRecommendUsers,
 * which sets distances, fills lightedUserIdList with high-percent matches and picks up to three
 * highlighted users. getMatchUsers then calls userBatchLightUp, which consumes that list, so
 * recommendations must be computed first. getMatchInfo chains into getRemoteCampUser, and
 * getCampUser reads lastUserData, so calling getMatchInfo earlier lets getCampUser use its cached
 * branch.
 */
package com.jalvelix.hope.ui.man.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jalvelix.hope.Location.DistanceUtil
import com.jalvelix.hope.Location.LocationHelperV2
import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.api.model.BaseJsonModel
import com.jalvelix.hope.api.model.CpObjectCount
import com.jalvelix.hope.api.model.CpUser
import com.jalvelix.hope.api.model.Page
import com.jalvelix.hope.base.BaseViewModel
import com.jalvelix.hope.database.CampCache
import com.jalvelix.hope.database.CpUserSession
import com.jalvelix.hope.eventbus.CpChangeEvent
import com.jalvelix.hope.ui.accompany.model.RecommendText
import com.jalvelix.hope.ui.camp.customView.CampFindMax
import com.jalvelix.hope.ui.camp.customView.NewFindTag
import com.jalvelix.hope.ui.camp.model.CampContractInfo
import com.jalvelix.hope.ui.camp.model.CampFilterTag
import com.jalvelix.hope.ui.camp.model.CampTagType
import com.jalvelix.hope.ui.camp.model.CampUser
import com.jalvelix.hope.ui.camp.model.CampUserTag
import com.jalvelix.hope.ui.camp.model.LightedUserId
import com.jalvelix.hope.utils.DateUtils
import com.jalvelix.hope.utils.GSON
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.UserSession
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.uber.autodispose.ObservableSubscribeProxy
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

class CampViewModel : BaseViewModel() {
    var campUserData: MutableLiveData<CampUser> = MutableLiveData()
    /**
     * Starts at 0 and changes only when the report request returns a non-null number.
     */
    var campReport = MutableLiveData(0)
    var matchUsers = MutableLiveData<List<CpUser>>()
    var recommendUsers = MutableLiveData<List<CpUser>>()
    var createUserSuccess = MutableLiveData<Boolean>()
    var lastUserData = MutableLiveData<CpUser>()
    var selfContractInfo = MutableLiveData<CampContractInfo>()
    var lightMeUserData: MutableLiveData<List<CpUser>> = MutableLiveData()

    var cpUserinfo = MutableLiveData<CpUser>()
    var newSurvey: MutableLiveData<String?> = MutableLiveData()
    var showDate: String? = null

    var campAllTag = MutableLiveData<List<CampFilterTag>>(ArrayList())
    var userTag = MutableLiveData<CampUserTag>()
     /**
      * Rebuilt on every getRecommendUsers call, holding at most three entries: age, then rate,
      * then distance, in that order.
      */
     val campFindMaxList = mutableListOf<CampFindMax>()
    /**
     * Cleared and refilled by getRecommendUsers, then read by userBatchLightUp, which compares its
     * JSON form with the cached copy to avoid repeating a request.
     */
    val lightedUserIdList by lazy { mutableListOf<LightedUserId>() }
    var recommendText = MutableLiveData<RecommendText?>()
    fun getAllCampTag() {
        // Skips the request once tags are loaded; an empty server result leaves the list empty, so
        // the next call requests again.
        if ((campAllTag?.value?.size ?: 0) > 0) return
        RetrofitUtils.getInstance().campServers.allTags
            .compose(RxUtils.observableToMain())
            .`as`(this.bindAutoDispose())
            .subscribe(object : MySubscriber<List<CampTagType>?>(null, null) {
                override fun onSuccess(t: List<CampTagType>?) {
                    // Flattens each type into a header entry followed by its tags, e.g. type "A"
                    // with tags x and y gives [A header, x, y]; a null type becomes an empty
                    // header and null tags add nothing.
                    val list = mutableListOf<CampFilterTag>()
                    t?.forEach { item ->
                        val headTag = CampFilterTag()
                        headTag.content = item.type ?: ""
                        headTag.isHeader = true
                        headTag.isSelect = false
                        list.add(headTag)
                        item.tags?.forEach {
                            val tag = CampFilterTag()
                            tag.content = it
                            tag.isHeader = false
                            tag.isSelect = false
                            list.add(tag)
                        }
                    }
                    campAllTag?.postValue(list)
                }
            })
    }

    fun getUserTag_2() {
        RetrofitUtils.getInstance().campServers.getUserTags(UserSession.getUser().id)
            .compose(RxUtils.observableToMain())
            .`as`(this.bindAutoDispose())
            .subscribe(object : MySubscriber<CampUserTag?>(null, null) {
                override fun onSuccess(t: CampUserTag?) {
                    userTag?.postValue(t)
                }
            })
    }
    /**
     * Unlike the neighbouring requests, this subscription is not passed through bindAutoDispose.
     */
    fun getRecommendText_2() {
        RetrofitUtils.getInstance().accompanyService.getRecommendText()
            .compose(RxUtils.observableToMain())
            .subscribe(object : MySubscriber<RecommendText?>(null, null) {
                override fun onSuccess(t: RecommendText?) {
                    // Stored in CpUserSession because getRecommendUsers reads minPercent from
                    // there rather than from this LiveData.
                    CpUserSession.setCloseRecommendText(t)
                    recommendText?.postValue(t)
                }
            })
    }
    /**
     * customTags and selectedTags are sent only when non-null, while near and oppositeSexPrefer
     * are always put in the map, even as null.
     */
    fun setUserTag(userTag: CampUserTag) {
        val params = mutableMapOf<String, Any?>()
        val userId: String = UserSession.getUser().id
        params["userId"] = userId
        userTag.customTags?.also { params["customTags"] = it }
        params["near"] = userTag.near
        params["oppositeSexPrefer"] = userTag.oppositeSexPrefer
        userTag.selectedTags?.also { params["selectedTags"] = it }
        // The cached camp user is updated before the request is sent, so the cache holds the new
        // preference even if the request fails.
        CampCache.getCampUser()?.also {
            it?.oppositeSexPrefer = userTag.oppositeSexPrefer
            CampCache.setCampUser(it)
        }
        RetrofitUtils.getInstance().campServers.setTags(params)
            .compose(RxUtils.observableToMain())
            .`as`(this.bindAutoDispose())
            .subscribe(object : MySubscriber<Any?>(null, null) {
                override fun onSuccess(t: Any?) {
                    // Re-reads the tags after a save so userTag shows what the server stored, not
                    // the object passed in.
                    getUserTag_2()
                }
            })
    }
    fun getNewSurvey_2() {
        RxUtils.getInstance().setSubscribe(
            RetrofitUtils.getInstance().campServers.getVoteUrl(UserSession.getUser().id),
            object : MySubscriber<String?>(null, null) {
                override fun onSuccess(url: String?) {
                    newSurvey.postValue(url)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }
            }
        )
    }
    /**
     * Posts the locally saved latest match first so observers get a value at once; the server
     * answer replaces it on success.
     */
    fun getMatchInfo() {
        val cpUser = CpUserSession.getLatestMatch()
        lastUserData.postValue(cpUser)
        RetrofitUtils.getInstance().accompanyService.getLatestMatch(UserSession.getUser().id)
            .compose(RxUtils.observableToMain())
            .`as`(this.bindAutoDispose())
            .subscribe(object : MySubscriber<CpUser?>(null, null) {
                override fun onSuccess(user: CpUser?) {
                    lastUserData.postValue(user)
                    CpUserSession.setLatestMatch(user)
                    // All three outcomes go on to getRemoteCampUser with posting on, so
                    // campUserData is refreshed after the match lookup whether or not it succeeds.
                    getRemoteCampUser(true, CampCache.getCampUser())
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    getRemoteCampUser(true, CampCache.getCampUser())
                }

                override fun onStatusError(tBaseJsonModel: BaseJsonModel<CpUser?>) {
                    super.onStatusError(tBaseJsonModel)
                    getRemoteCampUser(true, CampCache.getCampUser())
                }
            })
    }

    fun getContractInfo() {
        RxUtils.getInstance().setSubscribe(
            RetrofitUtils.getInstance().campServers.getContractInfo(UserSession.getUser().id),
            object : MySubscriber<List<CampContractInfo?>?>(null, null) {
                // Keeps the last entry whose userId equals the current CpUser's userId; with no
                // CpUser, no list or no match, null is posted.
                override fun onSuccess(list: List<CampContractInfo?>?) {
                    var selfInfo: CampContractInfo? = null
                    list?.forEach {
                        val selfCpUid = CpUserSession.getCpUser()?.userId
                        val infoUserId = it?.userId
                        if (selfCpUid != null && infoUserId != null && infoUserId == selfCpUid) {
                            selfInfo = it
                        }
                    }
                    selfContractInfo.postValue(selfInfo)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }
            }
        )
    }

    /**
     * Returns without doing anything when no user id is available.
     */
    fun getCampUser() {
        UserSession.getUser()?.id ?: return
        val cache = CampCache.getCampUser()
        var needPost = true
        cache?.let {
            // The cache is shown at once and the remote answer is kept from the UI only if the
            // cached user is unlocked and a loaded last match has not passed; the remote call
            // still runs to refresh the cache.
            if (it.isUnLock() && lastUserData?.value != null && lastUserData?.value?.isPass == false) {
                campUserData.postValue(it)
                needPost = false
            }
        }
        getRemoteCampUser(needPost, cache)
    }

    /**
     * needPost decides whether the result reaches campUserData; on error or a bad status the given
     * cache is posted instead, and on success the cache is overwritten even with a null user.
     */
    fun getRemoteCampUser(needPost: Boolean, cache: CampUser?) {
        LOG.i("HW","needPost${needPost}")
        RetrofitUtils.getInstance().campServers.getUser(UserSession.getUser().id)
            .compose(RxUtils.observableToMain())
            .subscribe(object : MySubscriber<CampUser?>() {
                override fun onSuccess(t: CampUser?) {
                    if (needPost) {
                        campUserData.postValue(t)
                    }
                    CampCache.setCampUser(t)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    if (needPost) {
                        campUserData.postValue(cache)
                    }
                }

                override fun onStatusError(tBaseJsonModel: BaseJsonModel<CampUser?>) {
                    super.onStatusError(tBaseJsonModel)
                    if (needPost) {
                        campUserData.postValue(cache)
                    }
                }
            })
    }

    fun campReport() {
        UserSession.getUser()?.id ?: return
        RetrofitUtils.getInstance().campServers.campReport
            .compose(RxUtils.observableToMain())
            .subscribe(object : MySubscriber<Int?>() {
                override fun onSuccess(t: Int?) {
                    // A null count is ignored, keeping the previous value.
                    t?.let { campReport.postValue(it) }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }

                override fun onStatusError(tBaseJsonModel: BaseJsonModel<Int?>?) {
                    super.onStatusError(tBaseJsonModel)
                }
            })
    }

    /**
     * Requests every match in one page of up to 1000 from index 0, tagged with the current
     * location.
     */
    fun getMatchUsers(category: Int) {
        UserSession.getUser()?.id ?: return
        val params = mutableMapOf<String, Any?>()
        params["userId"] = UserSession.getUser().id
        params["beginIndex"] = 0
        params["perPageCount"] = 1000
        params["category"] = category
        params["latitude"] = LocationHelperV2.mCurrentLat
        params["longitude"] = LocationHelperV2.mCurrentLon
        // One timestamp is shared so every age in the batch is measured against the same moment.
        val nowTime = Date()
        RetrofitUtils.getInstance().campServers.getMatchUsers(params)
            .compose(RxUtils.observableToMain())
            .subscribe(object : MySubscriber<Page<CpUser>?>() {
                override fun onSuccess(t: Page<CpUser>?) {
                    t?.datas?.forEach { user ->
                        if (user.birthday != null && user.birthday.length >= 10) {
                            val birthdayText = user.birthday.substring(0, 10)
                            user.age = DateUtils.getAge(DateUtils.parseDate(birthdayText), nowTime)
                        }
                    }
                    matchUsers.postValue(t?.datas)
                    // The cache is written on the IO dispatcher; an empty result only clears the
                    // flag and leaves the previously stored list in place.
                    viewModelScope.launch {
                        withContext(Dispatchers.IO) {
                            val needSave = t?.datas?.size ?: 0
                            if (needSave == 0) {
                                CampCache.setMatchUsersNoDateTime(false)
                            } else {
                                CampCache.setMatchUsersNoDateTime(true)
                                CampCache.setCampMatchUsers(t?.datas!!)
                            }
                        }
                    }
                    // Must run before userBatchLightUp, since it rebuilds lightedUserIdList, which
                    // the batch call sends.
                    getRecommendUsers(t?.getDatas())
                    //                    批量点亮
                    userBatchLightUp()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // On failure the list is cleared only when nothing is shown yet, so users
                    // already loaded from the cache stay visible.
                    if ((matchUsers.value?.size ?: 0) == 0) {
                        matchUsers.postValue(null)
                        getRecommendUsers(null)
                    }
                }

                override fun onStatusError(tBaseJsonModel: BaseJsonModel<Page<CpUser>?>?) {
                    super.onStatusError(tBaseJsonModel)
                    if ((matchUsers.value?.size ?: 0) == 0) {
                        matchUsers.postValue(null)
                        getRecommendUsers(null)
                    }
                }
            })
    }

    /**
     * Uses cached matches only when the first entry's createTime, formatted, compares greater as a
     * string than the time one day ago; only that first entry is checked, and the check assumes
     * formatDateTime gives strings that sort by time.
     */
    fun getCacheMatchUsers(startShowLoading: () -> Unit) {
        val s = System.currentTimeMillis()
        viewModelScope.launch {
            var cacheList = mutableListOf<CpUser>()
            withContext(Dispatchers.Main) {
                val campUsers = CampCache.getCampMatchUsers()
                campUsers?.let {
                    val cal: Calendar = Calendar.getInstance()
                    cal.add(Calendar.DAY_OF_YEAR, -1)
                    val otherStyleTime: String = DateUtils.formatDateTime(cal.time)
                    if (it.size > 0) {
                        val lastTime = DateUtils.formatDateTime(it[0].createTime) ?: ""
                        // 缓存创建时间晚于一天前才使用缓存
                        if (lastTime.compareTo(otherStyleTime) > 0) {
                            cacheList = it.toMutableList()
                            LOG.i("HW", "读缓存了" + (System.currentTimeMillis() - s))
                        }
                    }
                }
            }
            // A usable cache is posted and gets recommendations but no batch light-up; otherwise
            // the callback runs so the caller can show loading while it fetches.
            withContext(Dispatchers.Main) {
                if (cacheList.isNotEmpty()) {
                    matchUsers.postValue(cacheList)
                    getRecommendUsers(cacheList)
                    LOG.i("HW", "getCacheMatchUsers  time " + (System.currentTimeMillis() - s))
                } else {
                    startShowLoading.invoke()
                }
            }
        }
    }

    //haveLocation = true 表示已获取到手机定位
    var haveLocation = false
    /**
     * Works on a copy because the three pickers remove users from the list they are given; the
     * caller's list is left unchanged.
     */
    fun getRecommendUsers(dataList: List<CpUser>?) {
        val findList = mutableListOf<CpUser>()
        val tempList = mutableListOf<CpUser>()
        dataList?.let { tempList.addAll(it) }

        val closeRecommendText = CpUserSession.getCloseRecommendText()
        // The threshold defaults to 88 when there is no stored recommend text or it has no
        // minPercent.
        var minPercent = closeRecommendText?.minPercent ?: 88
        // Both lists are cleared so they reflect only this call's data, even when dataList is
        // null.
        lightedUserIdList.clear()
        campFindMaxList.clear()

        val defaultLat = Double.MIN_VALUE

        // The location counts as known when the latitude is neither the Double.MIN_VALUE default
        // nor 0.0.
        if (LocationHelperV2.mCurrentLat != defaultLat && LocationHelperV2.mCurrentLat != 0.0) {
            haveLocation = true
        }
        tempList.forEach { item ->
            val itemLatNLong =
                LatLng(item.matchUserLat, item.matchUserLng)
            // Distance is computed for every user even without a known location, measured from
            // matchUserLat and matchUserLng.
            val calculateLineDistance = DistanceUtil.getDistance(
                itemLatNLong,
                LatLng(LocationHelperV2.mCurrentLat, LocationHelperV2.mCurrentLon)
            )
            LOG.i(
                "HW",
                "距离" + calculateLineDistance + "  坐标 lat " + item.matchUserLat + "   lon " + item.matchUserLat + "   " + item.address +
                        " ulat " + item.userLat + "     ulon" + item.userLng
            )
            item.distance = calculateLineDistance
            // With minPercent 88, a user at 90 is queued for batch lighting and a user at 85 is
            // not.
            if (item.showMatchPercent >= minPercent) {
                val lightId = LightedUserId()
                lightId.lightedUserId = item.otherUserId
                lightId.matchId = item.matchId
                lightedUserIdList.add(lightId)
            }
        }

        // Order matters: each picker removes its choice when more than one user remains. With
        // three users you get three different people; with one user the same object is picked
        // three times and ends tagged as distance, while each CampFindMax keeps the tag it had
        // when created.
        getSmallAge(tempList)?.let {
            findList.add(it)
            // Records the value shown with the tag: ageYear parsed as an int here, the match
            // percent below, and the distance truncated to an int last.
            campFindMaxList.add(
                CampFindMax(
                    Integer.parseInt(it.ageYear),
                    it.findTagType,
                    it.otherUserId
                )
            )
        }
        getMaxRate(tempList)?.let {
            findList.add(it)
            campFindMaxList.add(
                CampFindMax(
                    it.showMatchPercent,
                    it.findTagType,
                    it.otherUserId
                )
            )
        }
        getSmallDistance(tempList)?.let {
            findList.add(it)
            campFindMaxList.add(
                CampFindMax(
                    it.distance.toInt(),
                    it.findTagType,
                    it.otherUserId
                )
            )
        }
        LOG.i(
            "HW",
            "推荐的几个用户" + findList.size + "  一共 " + tempList.size + "}"
        )
        // An empty or null input posts an empty list.
        recommendUsers.postValue(findList)
    }

    /**
     * Returns early when nothing qualifies or no user id is available.
     */
    fun userBatchLightUp() {
        if (lightedUserIdList.size == 0) return
        UserSession.getUser()?.id ?: return
        LOG.i("HW", "批量点亮" + lightedUserIdList.size)
        val latestMatch = CpUserSession.getLatestMatch()
        // While an earlier match is unexpired, the list is only saved, so a later call with the
        // same list is treated as already sent.
        if (latestMatch != null && !latestMatch.isPass) {
//            本地缓存一下下最后点亮的lightedUserIdList
            LOG.i("HW", "还有没过期的匹配")
            CampCache.setCampBatchLightUserId(lightedUserIdList)
            return
        }
        val campUser = CampCache.getCampUser()
        // A missing camp user or autoLight counts as enabled (1); any other value saves the list
        // and stops.
        if ((campUser?.autoLight ?: 1) != 1) {
            LOG.i("HW", "没有开启主动点亮")
            CampCache.setCampBatchLightUserId(lightedUserIdList)
            return
        }
        // Equal JSON means the same ids in the same order. Because the list is saved before the
        // request, a failed call is not retried for the same list.
        if (CampCache.getCampBatchLightUserId() == GSON.toJSONString(lightedUserIdList)
        ) {
            LOG.i("HW", " 批量点亮这批人已经调用过了")
            return
        }
        LOG.i(
            "HW",
            "批量点亮调用接口:\n" + CampCache.getCampBatchLightUserId() + "\n\n" + GSON.toJSONString(
                lightedUserIdList
            )
        )
//       本地缓存最新点亮的列表
        CampCache.setCampBatchLightUserId(lightedUserIdList)
        val params = mutableMapOf<String, Any?>()
        params["userId"] = UserSession.getUser().id
        // The operation and flag values are fixed for automatic batch lighting.
        params["opt"] = 1
        params["matchIdAndLightedUserIds"] = lightedUserIdList
        params["borrow"] = 0
        params["isHopeLink"] = 0
        // The category defaults to 1 when no camp user is cached.
        params["category"] = CampCache.getCampUser()?.category ?: 1
        params["userAutoLight"] = 1
        RxUtils.getInstance().setSubscribe(
            RetrofitUtils.getInstance().accompanyService.userBatchLightUp(params),
            object : MySubscriber<CpObjectCount?>(null, null) {
                override fun onSuccess(t: CpObjectCount?) {
                    // lightStatus 4 broadcasts CpChangeEvent(0); the light count is refreshed
                    // after any successful response.
                    if (t != null && t.lightStatus == 4) {
                        EventBus.getDefault().post(CpChangeEvent(0))
                    }
                    getLightList()
                }
            }
        )
    }

    /**
     * Returns the first user with the highest percent, since the strict comparison keeps the
     * earlier user on ties. The user is removed only when the list holds more than one entry, and
     * an empty list returns null.
     */
    fun getMaxRate(mutableList: MutableList<CpUser>): CpUser? {
        var maxUser: CpUser? = null
        if (mutableList.size > 0) {
            mutableList.forEach {
                if (maxUser == null || maxUser!!.showMatchPercent < it.showMatchPercent) {
                    maxUser = it
                }
            }
        }
        if (mutableList.size > 1) {
            mutableList.remove(maxUser!!)
        }
        maxUser?.findTagType = NewFindTag.TYPE_RATE
        return maxUser
    }

    /**
     * Users whose matchUserLat is exactly 0.0 are skipped. If every user is skipped, the first one
     * is used; on equal distances the earlier user is kept.
     */
    fun getSmallDistance(mutableList: MutableList<CpUser>): CpUser? {
        var distanceUser: CpUser? = null
        if (mutableList.size > 0) {
            mutableList.forEach {
                if (it.matchUserLat == 0.0) {
//                    异常的用户数据
                } else {
                    if (distanceUser == null || it.distance < distanceUser!!.distance) {
                        distanceUser = it
                    }
                }
            }
            if (distanceUser == null) distanceUser = mutableList[0]
        }
        if (mutableList.size > 1) {
            mutableList.remove(distanceUser!!)
        }
        distanceUser?.findTagType = NewFindTag.TYPE_DISTANCE
        return distanceUser
    }

    /**
     * Picks the first user with the lowest age; ties keep the earlier user, and an empty list
     * returns null.
     */
    fun getSmallAge(mutableList: MutableList<CpUser>): CpUser? {
        var ageUser: CpUser? = null
        if (mutableList.size > 0) {
            mutableList.forEach {
                if (ageUser == null || ageUser!!.age > it.age) {
                    ageUser = it
                }
            }
        }
        if (mutableList.size > 1) {
            mutableList.remove(ageUser!!)
        }
        ageUser?.findTagType = NewFindTag.TYPE_AGE
        return ageUser
    }

    /**
     * The returned user is always cached; success is posted only when the caller asks for it.
     */
    fun addUser(needPostSuccess: Boolean) {
        UserSession.getUser()?.id ?: return
        val params = mutableMapOf<String, Any?>()
        params["userId"] = UserSession.getUser().id
        RetrofitUtils.getInstance().campServers.addUser(params)
            .compose(RxUtils.observableToMain())
            .subscribe(object : MySubscriber<CampUser?>() {
                override fun onSuccess(t: CampUser?) {
                    if (needPostSuccess) {
                        createUserSuccess.postValue(true)
                    }
                    CampCache.setCampUser(t)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }
            })
    }

    fun getLightMeUsers() {
        UserSession.getUser() ?: return
        RetrofitUtils.getInstance().campServers
            .getLightMeList(UserSession.getUser().id)
            .compose(RxUtils.observableToMain())
            .`as`(this.bindAutoDispose())
            .subscribe(object : MySubscriber<MutableList<CpUser>?>(null, null) {
                override fun onSuccess(t: MutableList<CpUser>?) {
                    lightMeUserData.postValue(t)
                }
            })
    }

    fun getLightList() {
        UserSession.getUser() ?: return
        RetrofitUtils.getInstance().campServers
            .getLightList(UserSession.getUser().id)
            .compose(RxUtils.observableToMain())
            .`as`(this.bindAutoDispose())
            .subscribe(object : MySubscriber<MutableList<CpUser>?>(null, null) {
                override fun onSuccess(t: MutableList<CpUser>?) {
                    // Written to the companion field, so every instance sees the count; a null
                    // list counts as 0.
                    lightUserDataCount.postValue(t?.size ?: 0)
                }
            })
    }

    /**
     * True only when the list is loaded and non-empty and the first entry's otherUserId, as a
     * string, differs from the cached last id; a null id becomes the string "null".
     */
    fun checkedLastLightMe(): Boolean {
        if (lightMeUserData?.value?.isNotEmpty() == true) {
            val lastLightMeId = CampCache.getCampLAstLightMeId()
            val userData = lightMeUserData?.value?.get(0)?.otherUserId.toString()
            if (lastLightMeId != userData) {
                return true
            }
        }
        return false
    }
    fun getCpUserInfo() {
        RxUtils.getInstance().setSubscribe(
            RetrofitUtils.getInstance().accompanyService.getUserInfo(UserSession.getUser().id),
            object : MySubscriber<CpUser?>(null, null) {
                override fun onSuccess(t: CpUser?) {
                    cpUserinfo.postValue(t)
                }
            }
        )
    }
    /**
     * The response is ignored; only the request matters.
     */
    fun setAutoLight(autoLight:Int) {
        val params = mutableMapOf<String, Any?>()
        params["userId"] = UserSession.getUser().id
        params["autoLight"] = autoLight
        RxUtils.getInstance().setSubscribe(
            RetrofitUtils.getInstance().campServers.setAutoLight(params),
            object : MySubscriber<Any?>(null, null) {
                override fun onSuccess(t: Any?) {

                }
            }
        )
    }

    /**
     * Shared by all instances of this class, so a count set by one view model is seen by the
     * others.
     */
    companion object {
        var lightUserDataCount = MutableLiveData<Int>(0)
    }
}
