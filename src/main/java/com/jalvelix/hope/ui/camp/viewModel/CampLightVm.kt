/*
 * Loads camp matching data for the session user through Retrofit services and publishes it to
 * LiveData that screens observe. matchUsers carries recommended, lit or merged lists, and
 * scanUsers carries filtered scans, alongside scan counts, goal reports and profile info. Several
 * loaders share firstUserId, which moves one chosen user to the front of whatever list arrives.
 * scanUser reads filterMap, which init fills and each scan refreshes with the device location. The
 * two-argument getOtherMatchInfo fires three requests whose results meet in an OtherZip, while the
 * companion lookUserMap remembers card users already shown so later card batches skip them.
 */
package com.jalvelix.hope.ui.camp.viewModel

import androidx.lifecycle.MutableLiveData
import com.jalvelix.hope.Location.LocationHelperV2
import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.api.model.BaseJsonModel
import com.jalvelix.hope.api.model.CpUser
import com.jalvelix.hope.api.model.GoalReport
import com.jalvelix.hope.api.model.Page
import com.jalvelix.hope.base.BaseViewModel
import com.jalvelix.hope.database.CpUserSession
import com.jalvelix.hope.ui.accompany.model.RecommendText
import com.jalvelix.hope.ui.camp.event.InterestChangeEvent
import com.jalvelix.hope.ui.camp.model.CampInterest
import com.jalvelix.hope.ui.camp.model.CampScanCount
import com.jalvelix.hope.ui.camp.model.CampUserCard
import com.jalvelix.hope.ui.man.viewModel.CampViewModel
import com.jalvelix.hope.utils.DateUtils
import com.jalvelix.hope.utils.GSON
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.UserSession
import org.greenrobot.eventbus.EventBus
import java.util.Calendar

class CampLightVm : BaseViewModel() {
    var campInterest: CampInterest? = null
    /**
     * Loaders search the fetched list for a user whose otherUserId equals this and move that entry
     * to index 0. It defaults to 0, which getLightMeList ignores but getMatchUsers and scanUser
     * still match against.
     */
    var firstUserId: Int = 0    //排在第一位的用户id
    var pageNumber: Int = 1
    var matchUsers: MutableLiveData<List<CpUser>?> = MutableLiveData()//推荐的人

    var scanUsers: MutableLiveData<List<CpUser>?> = MutableLiveData()//扫描的人
    var getGoalReportCall: MutableLiveData<GoalReport?> = MutableLiveData()
    var getUserInfoCall: MutableLiveData<CpUser?> = MutableLiveData()

    companion object {


        // Shared by every instance. Keys are user ids already shown as cards or the user being
        // viewed; the values repeat the key and only presence is checked.
        var lookUserMap: MutableMap<Int, Any> = mutableMapOf()

        // Toggles the cached recommend flag, saves the cached user back to the session and sends
        // the new value to the server; the reply is ignored.
        fun setUserRecommend() {
            // Only an exact 0 turns recommendation on; 1, any other value or a missing cached user
            // falls to the else branch.
            if (CpUserSession.getCpUser()?.recommend == 0) {
                CpUserSession.getCpUser()?.recommend = 1
            } else {
                CpUserSession.getCpUser()?.recommend = 0

                val calendar = Calendar.getInstance()
                // The pause length comes from the text stored by getRecommendText, else 30 days.
                // With days = 7, reRecommendDate becomes the moment seven days from now, formatted
                // by DateUtils.
                calendar.add(Calendar.DAY_OF_YEAR, CpUserSession.getCloseRecommendText()?.days ?: 30)
                CpUserSession.getCpUser()?.reRecommendDate =
                    DateUtils.formatDateTime(calendar.time)
            }
            // The changes above were made on the cached object, so it is stored again to persist
            // them.
            CpUserSession.getCpUser()?.let {
                CpUserSession.setCpUser(it)
            }
            val map = mutableMapOf<String, Any>()
            map["userId"] = UserSession.getUser().id
            // If no cached user exists the request sends 1.
            map["recommend"] = CpUserSession.getCpUser()?.recommend ?: 1

            RetrofitUtils.getInstance().accompanyService.setRecommend(map).compose(RxUtils.observableToMain()).subscribe(object :
                MySubscriber<Any>() {
                override fun onSuccess(t: Any) {

                }
            })
        }

    }

    /**
     * Starts with an empty CampScanCount so observers get a value before the first fetch.
     */
    var campScanCount: MutableLiveData<CampScanCount?> = MutableLiveData(CampScanCount())
    /**
     * Stays 1 until checkCampValidity gets a non-null answer.
     */
    var campValidity: Int = 1
    /**
     * Caches the server's recommend text, whose days value setUserRecommend uses; a null reply is
     * stored as well.
     */
    fun getRecommendText() {
        RetrofitUtils.getInstance().accompanyService.recommendText.compose(RxUtils.observableToMain())
            .subscribe(object : MySubscriber<RecommendText>(null, null) {
                override fun onSuccess(t: RecommendText?) {
                    CpUserSession.setCloseRecommendText(t)
                }
            })
    }

    /**
     * Refreshes the scan count; a null reply leaves the previous value in place. scanUser calls it
     * after every successful scan.
     */
    fun getCampScanCount_2() {
        if (UserSession.getUser() == null) {
            return
        }
        RetrofitUtils.getInstance().campServers.getCampScanCount(UserSession.getUser().id)
            .compose(RxUtils.observableToMain()).subscribe(object :
            MySubscriber<CampScanCount>(null, null) {
            override fun onSuccess(t: CampScanCount?) {
                t?.let {
                    campScanCount.postValue(it)
                }
            }
        })
    }

    var campAudio = 0
    var distance = 0
    var introduce = 0
    /**
     * 1 when the session user is female, otherwise 0. It is read once at construction and copied
     * into filterMap by init.
     */
    var sexWant = if (UserSession.getUser().isFemale) {
        1
    } else {
        0
    }


    /**
     * Filter parameters merged into every scanUser request; scanUser reads the distance entry as
     * an Int.
     */
    var filterMap: MutableMap<String, Any> = mutableMapOf()
    /**
     * Loads camp interests and marks each system category that also appears in the user's own list
     * as selected. The result goes into campInterest, which is plain state, not LiveData; a null
     * reply also clears campInterest.
     */
    fun getInterest() {
        if (UserSession.getUser() == null) {
            return
        }
        RxUtils.getInstance().setSubscribe(
            RetrofitUtils.getInstance().campServers.getInterestCampInfo(UserSession.getUser().id),
            object : MySubscriber<CampInterest>(null, null) {
                override fun onSuccess(t: CampInterest?) {
                    t?.let {
                        // Nested scan: a category is selected when any user interest has the same
                        // category value; nothing is unselected here.
                        t.systemInterestList?.forEach { category ->
                            t.userInterestList?.forEach {
                                if (category.category == it.category) {
                                    category.isSelect = true
                                }
                            }
                        }
                    }
                    campInterest = t
                }
            })
    }

    /**
     * Runs after the property initializers above, so campAudio, distance, introduce and sexWant
     * already hold their values. Latitude and longitude start at 0 until a scan with a nonzero
     * distance supplies coordinates.
     */
    init {
        filterMap["campAudio"] = campAudio
        filterMap["distance"] = distance
        filterMap["introduce"] = introduce
        filterMap["latitude"] = 0
        filterMap["longitude"] = 0
        filterMap["sexWant"] = sexWant
    }

    /**
     * Saves the chosen interest ids. On success it reloads interests so campInterest matches the
     * server, then posts InterestChangeEvent for other subscribers.
     */
    fun setInterest(list: ArrayList<Int>) {
        if (UserSession.getUser() == null) {
            return
        }
        val map = mutableMapOf<String, Any>()
        map["userId"] = UserSession.getUser().id
        map["interestList"] = list
        LOG.i("HW", "map" + GSON.toJSONString(map))
        RetrofitUtils.getInstance().campServers.setInterestCamp(map)
            .compose(RxUtils.observableToMain()).subscribe(object : MySubscriber<Any>(null, null) {
                override fun onSuccess(t: Any) {
                    getInterest()
                    EventBus.getDefault().post(InterestChangeEvent())
                }
            })
    }

    /**
     * Fetches up to 1000 recommended and scanned users from index 0 for one category. It moves the
     * firstUserId match to the front and posts the page's data list.
     */
    fun getMatchUsers(category: Int) {

        if (UserSession.getUser()?.id == null) {
            return
        }
        val map = mutableMapOf<String, Any>()
        map["userId"] = UserSession.getUser().id
        map["beginIndex"] = 0
        map["perPageCount"] = 1000
        map.put("category", category)
        LOG.i("Hw", "筛选参数" + GSON.toJSONString(map))

        RetrofitUtils.getInstance().campServers.getRecommendAndScanUsers(map)
            .compose(RxUtils.observableToMain()).subscribe(object :
            MySubscriber<Page<CpUser>>() {
            override fun onSuccess(t: Page<CpUser>?) {

                t?.let {
                    it.datas?.let {
                        var firstIndex = -1
                        // Every user gets bindPlayAudioList; if several match firstUserId, the
                        // last index wins. Example: ids [4, 7, 9] with firstUserId 9 give
                        // firstIndex 2, and the list becomes [9, 4, 7].
                        for ((index, user) in it.withIndex()) {
                            if (user.otherUserId == firstUserId) {
                                firstIndex = index
                                LOG.i("HW", "找到了")
                            }
                            user.bindPlayAudioList()
                        }
                        if (firstIndex != -1) {
                            val removeAt = it.removeAt(firstIndex)
                            it.add(0, removeAt)
                        }
                        LOG.i("HW", "找到了!!" + firstIndex)
                    }

                }
                // Posts null when the page or its data is null.
                matchUsers.postValue(t?.datas)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
            }


            // A status error clears the list for observers by posting null.
            override fun onStatusError(tBaseJsonModel: BaseJsonModel<Page<CpUser>>?) {
                super.onStatusError(tBaseJsonModel)
                matchUsers.postValue(null)

            }
        })
    }

    /**
     * Runs a filtered scan that sends the fixed paging values, filterMap and the checked
     * categories. The result is reordered like in getMatchUsers, posted to scanUsers, and the scan
     * count is then reloaded.
     */
    fun scanUser(category: Int) {

        if (UserSession.getUser()?.id == null) {
            return
        }
        val map = mutableMapOf<String, Any>()
        map["userId"] = UserSession.getUser().id
        map["beginIndex"] = 0
        map["perPageCount"] = 1000
        // Distance 0 sends zero coordinates. Otherwise the current fix is used only when both
        // latitude and longitude are nonzero; if not, the coordinates from the previous scan stay
        // in filterMap.
        if (filterMap["distance"] as Int == 0) {
            filterMap["latitude"] = 0
            filterMap["longitude"] = 0
        } else {
            if (LocationHelperV2.mCurrentLat != 0.0 && LocationHelperV2.mCurrentLon != 0.0) {
                filterMap["latitude"] = LocationHelperV2.mCurrentLat
                filterMap["longitude"] = LocationHelperV2.mCurrentLon
            }
        }
        map.putAll(filterMap)
        // The category argument is used only while checkedCampList is null. Once set here it
        // stays, so later calls with another category keep sending this list until checkedCampList
        // is replaced.
        if (checkedCampList == null) {
            checkedCampList = arrayListOf<Int>().apply {
                add(category)
            }
        }

        map.put("categoryList", checkedCampList as ArrayList<Int>)

        LOG.i("Hw", "筛选参数" + GSON.toJSONString(map))

        RetrofitUtils.getInstance().campServers.userScan(map).compose(RxUtils.observableToMain())
            .subscribe(object : MySubscriber<MutableList<CpUser>>() {
                override fun onSuccess(t: MutableList<CpUser>?) {
                    t?.let {
                        var firstIndex = -1
                        for ((index, user) in it.withIndex()) {
                            if (user.otherUserId == firstUserId) {
                                firstIndex = index
                                LOG.i("HW", "找到了")
                            }
                            user.bindPlayAudioList()
                        }
                        if (firstIndex != -1) {
                            val removeAt = it.removeAt(firstIndex)
                            it.add(0, removeAt)
                        }
                        LOG.i("HW", "找到了!!" + firstIndex)

                    }
                    // Posted before the count refresh; a null reply is posted as null, while
                    // status errors leave scanUsers unchanged.
                    scanUsers.postValue(t)
                    getCampScanCount_2()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    scanUsers.postValue(null)
                }

                override fun onStatusError(tBaseJsonModel: BaseJsonModel<MutableList<CpUser>>?) {
                    super.onStatusError(tBaseJsonModel)
                }
            })
    }

    /**
     * Loads the match info for this user pair and posts it as a one-element list. A null reply
     * posts nothing and an error posts null.
     */
    fun getMatchByBothUserId(otherId: Int) {
        RxUtils.getInstance().setSubscribe(
            RetrofitUtils.getInstance().campServers.getOtoMatchInfo(
                UserSession.getUser().id,
                otherId
            ),
            object : MySubscriber<CpUser?>(null, null) {
                override fun onSuccess(t: CpUser?) {
                    t?.let {
                        val list = arrayListOf<CpUser>()
                        it.bindPlayAudioList()
                        list.add(it)
                        matchUsers.postValue(list)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    matchUsers.postValue(null)
                }
            })
    }

    /**
     * Same single-user load through getOtherMatchInfo, but an error leaves matchUsers unchanged.
     */
    fun getOtherMatchInfo(otherId: Int) {
        RxUtils.getInstance().setSubscribe(
            RetrofitUtils.getInstance().campServers.getOtherMatchInfo(
                UserSession.getUser().id,
                otherId
            ),
            object : MySubscriber<CpUser?>(null, null) {
                override fun onSuccess(t: CpUser?) {
                    t?.let {
                        val list = arrayListOf<CpUser>()
                        it.bindPlayAudioList()
                        list.add(it)
                        matchUsers.postValue(list)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }
            })
    }

    /**
     * Starts three requests that all report to one OtherZip: the other user's match info, a batch
     * of camp user cards for otherCategory, and all recommended and scanned users. Each request
     * calls addStep once on success, error or status error, so the merged list is posted after the
     * third finishes.
     */
    fun getOtherMatchInfo(otherId: Int, otherCategory: Int) {
        if (UserSession.getUser()?.id == null) {
            return
        }
        val otherZip = OtherZip()
        RxUtils.getInstance().setSubscribe(
            RetrofitUtils.getInstance().campServers.getOtherMatchInfo(
                UserSession.getUser().id,
                otherId
            ),
            object : MySubscriber<CpUser?>(null, null) {
                override fun onSuccess(t: CpUser?) {
                    // Stored before addStep so merge sees it if this is the last of the three to
                    // finish.
                    otherZip.otehrCpUser = t
                    otherZip.addStep()
                    t?.let {
                        it.bindPlayAudioList()
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    otherZip.addStep()
                }

                override fun onStatusError(tBaseJsonModel: BaseJsonModel<CpUser?>?) {
                    super.onStatusError(tBaseJsonModel)
                    otherZip.addStep()
                }
            })



        // Also records otherId in lookUserMap so the viewed user is not offered among the cards.
        getCampUserCards(otherId, otherCategory, otherZip)

        //所有的扫描过的人
        val map = mutableMapOf<String, Any>()
        map["userId"] = UserSession.getUser().id
        map["beginIndex"] = 0
        map["perPageCount"] = 1000
        LOG.i("Hw", "扫描过的人参数" + GSON.toJSONString(map))

        RetrofitUtils.getInstance().campServers.getRecommendAndScanUsers(map)
            .compose(RxUtils.observableToMain()).subscribe(object :
            MySubscriber<Page<CpUser>>() {
            override fun onSuccess(t: Page<CpUser>?) {
                t?.let {
                    it.datas?.let {
                        for (user in it) {
                            user.bindPlayAudioList()
                        }
                    }

                }
                otherZip.scanList = t?.datas
                otherZip.addStep()
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                otherZip.addStep()
            }


            // addStep runs before the super call here, the reverse of the other handlers.
            override fun onStatusError(tBaseJsonModel: BaseJsonModel<Page<CpUser>>?) {
                otherZip.addStep()
                super.onStatusError(tBaseJsonModel)
            }
        })


        // Set after the requests start; merge posts only if mergeCall is set when the third step
        // arrives.
        otherZip.mergeCall = object : OtherZip.MergeCall {
            override fun mergeData(data: List<CpUser>) {
                matchUsers.postValue(data)
            }

        }
    }

    /**
     * Collects the results of three requests and merges them once all have reported. The request
     * callbacks write the fields, and addStep counts completions.
     */
    class OtherZip {
        var otherId: String = ""


        var requestCount = 0
        var maxCount = 3

        var otehrCpUser: CpUser? = null
        var userCards: MutableList<CpUser>? = null
        var scanList: MutableList<CpUser>? = null

        var mergeCall: MergeCall? = null

        fun addStep() {
            // Merges exactly when the count reaches 3; further steps only raise the count and do
            // not merge again. maxCount is not read by this check.
            if (++requestCount == 3) {
                merge()
            }
            LOG.i("HW", "完成了多少个请求" + requestCount)
        }

        /**
         * Builds the list from the scanned users, then puts card users not already present ahead
         * of them, then places the other user at index 0. Example: scan [A, B], cards [B, C],
         * other user B: cards shrink to [C], outdata becomes [C, A, B] and then [B, C, A].
         */
        fun merge() {
            val outdata = arrayListOf<CpUser>()

            scanList?.let {
                outdata.addAll(it)
            }

            userCards?.let {
                // Removes from userCards itself any card whose otherUserId equals a scanned
                // user's. Walking the indexes downward keeps each removal from skipping the next
                // entry.
                for (scan in outdata) {
                    //删除它
                    for (index in it.size - 1 downTo 0) {
                        if (it[index].otherUserId == scan.otherUserId) {
                            it.removeAt(index)
                        }
                    }
                }
                outdata.addAll(0, it)
            }

            otehrCpUser?.let {
                var firstIndex = -1
                outdata.forEachIndexed { index, cpUser ->
                    if (cpUser.otherUserId == it.otherUserId) {
                        firstIndex = index
                        LOG.i("HW", "找到了")
                    }
                    cpUser.bindPlayAudioList()
                }
                if (firstIndex != -1) {
                    val removeAt = outdata.removeAt(firstIndex)
                    outdata.add(0, removeAt)
                } else {
                    // If the other user is not in the list, it is inserted at the front anyway.
                    outdata.add(0, it)
                }
                LOG.i("HW", "找到了!!" + firstIndex)
            }

            mergeCall?.mergeData(outdata)
        }

        interface MergeCall {
            fun mergeData(data: List<CpUser>)
        }

    }

    /**
     * Loads the users in the light list and moves the firstUserId match to the front only when
     * firstUserId is nonzero. It posts the list and publishes its size, 0 for null, through
     * CampViewModel.lightUserDataCount.
     */
    fun getLightMeList() {
        RxUtils.getInstance().setSubscribe(
            RetrofitUtils.getInstance().campServers.getLightList(
                UserSession.getUser().id
            ),
            object : MySubscriber<MutableList<CpUser>?>(null, null) {
                override fun onSuccess(t: MutableList<CpUser>?) {
                    t?.let {
                        var firstIndex = -1
                        for ((index, user) in it.withIndex()) {
                            if (user.otherUserId == firstUserId && firstUserId != 0) {
                                firstIndex = index
                                LOG.i("HW", "找到了")
                            }
                            user.bindPlayAudioList()
                        }
                        if (firstIndex != -1) {
                            val removeAt = it.removeAt(firstIndex)
                            it.add(0, removeAt)
                        }
                        LOG.i("HW", "找到了!!" + firstIndex)
                    }
                    matchUsers.postValue(t)
                    CampViewModel.lightUserDataCount.postValue(if (t != null) t.size else 0)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    matchUsers.postValue(null)
                }
            })
    }

    /**
     * Marks otherId as seen and remembers it as lookOtherId, then requests cards for
     * otherCategory. Every outcome calls getCampuserCardSuccess before addStep, so userCards is
     * filled, possibly empty, before a merge can run.
     */
    fun getCampUserCards(otherId: Int, otherCategory: Int, otherZip: OtherZip?) {
        lookUserMap.put(otherId, otherId)
        lookOtherId = otherId
        RxUtils.getInstance().setSubscribe(
            RetrofitUtils.getInstance().campServers.getCampUserCards(
                UserSession.getUser().id, otherCategory
            ),
            object : MySubscriber<CampUserCard>(null, null) {
                override fun onSuccess(t: CampUserCard?) {
                    getCampuserCardSuccess(t, otherZip)
                    otherZip?.addStep()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    getCampuserCardSuccess(null, otherZip)
                    otherZip?.addStep()
                }

                override fun onStatusError(tBaseJsonModel: BaseJsonModel<CampUserCard>) {
                    super.onStatusError(tBaseJsonModel)
                    getCampuserCardSuccess(null, otherZip)
                    otherZip?.addStep()
                }
            })
    }

    /**
     * Categories sent by scanUser as categoryList; scanUser casts it to ArrayList.
     */
    var checkedCampList: List<Int>? = null
    private var lookOtherId: Int? = null
    /**
     * Picks up to userCount card users whose userId is not yet in lookUserMap and marks each as
     * seen. userCount is 5 when the reply is null. Because the limit is checked after adding, a
     * userCount of 0 or less still yields one user.
     */
    fun getCampuserCardSuccess(t: CampUserCard?, otherZip: OtherZip?) {
        val list = arrayListOf<CpUser>()

        val userCount = t?.userCount ?: 5

        t?.campUserInfoList?.let {
            for (user in it) {
                if (lookUserMap.get(user.userId) == null) {
                    user.bindPlayAudioList()
                    lookUserMap.put(user.userId, user.userId)
                    list.add(user)
                    if (list.size >= userCount) {
                        break
                    }
                }
            }

            // Nothing new was picked, so every listed user has been seen. The map is reset,
            // keeping only lookOtherId, and picking restarts from the top. Example: userCount 2,
            // users [u1, u2, u3] all seen and lookOtherId equal to u1's userId give [u2, u3].
            if (list.size < 1) {

                //清空了，全部已经被看光了。
                lookUserMap.clear()
                lookOtherId?.let { lookUserMap.put(it, it) }

                for (user in list) {
                    lookUserMap.put(user.userId, user.userId)
                }

                for (user in it) {

                    if (lookUserMap.get(user.userId) == null) {
                        user.bindPlayAudioList()
                        lookUserMap.put(user.userId, user.userId)
                        list.add(user)
                        if (list.size >= userCount) {
                            break
                        }
                    }
                }
            }
        }



        // With no OtherZip, the chosen cards only update lookUserMap.
        if (otherZip != null) {
            otherZip.userCards = list
        }
    }

    /**
     * Stores the returned validity in campValidity, a plain field that callers must read after the
     * request completes; a null reply keeps the old value.
     */
    fun checkCampValidity() {
        if (UserSession.getUser() == null) {
            return
        }
        RetrofitUtils.getInstance().campServers.checkCampValidity(UserSession.getUser().id)
            .compose(RxUtils.observableToMain()).subscribe(object : MySubscriber<Int>() {
                override fun onSuccess(t: Int?) {
                    t?.let {
                        campValidity = it
                    }
                }
            })
    }

    /**
     * Posts the goal report, null included, to getGoalReportCall.
     */
    fun getGoalReport() {
        RxUtils.getInstance().setSubscribe(
            RetrofitUtils.getInstance().goalService.getGoalReport(
                UserSession.getUser().id
            ),
            object : MySubscriber<GoalReport?>(null, null) {
                override fun onSuccess(goalReport: GoalReport?) {
                    getGoalReportCall.postValue(goalReport)
                }
            })
    }

    /**
     * Posts the session user's info from the accompany service, null included, to getUserInfoCall.
     */
    fun getUserInfo() {
        RxUtils.getInstance().setSubscribe(
            RetrofitUtils.getInstance().accompanyService.getUserInfo(
                UserSession.getUser().id
            ),
            object : MySubscriber<CpUser?>(null, null) {
                override fun onSuccess(t: CpUser?) {
                    getUserInfoCall.postValue(t)
                }
            })
    }
}
