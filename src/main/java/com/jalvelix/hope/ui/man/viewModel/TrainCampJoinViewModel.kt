/*
 * Loads and saves a training-camp user's data for the UI. getRandomUser fills randomUser with
 * users, preferring the CampCache copy and refreshing that cache in the background. getInterest
 * posts the system interest list with the user's own choices marked, and setInterest saves new
 * choices and then reloads them. Results reach the UI only through the MutableLiveData fields,
 * allData holds the list last posted, and showIndex is reset to 0 whenever a fresh server list
 * replaces it.
 */
package com.jalvelix.hope.ui.man.viewModel

import androidx.lifecycle.MutableLiveData

import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.api.model.Page
import com.jalvelix.hope.base.BaseViewModel
import com.jalvelix.hope.chat.Utils.imageUtils.StringUtil
import com.jalvelix.hope.database.CampCache
import com.jalvelix.hope.ui.camp.model.CampInterest
import com.jalvelix.hope.ui.camp.model.CampUser
import com.jalvelix.hope.utils.GSON
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.UserSession

class TrainCampJoinViewModel : BaseViewModel() {

    var allData = mutableListOf<CampUser>()

    var randomUser = MutableLiveData<List<CampUser>>()
    var campInterest = MutableLiveData<CampInterest>()
    var setInterestSuccess = MutableLiveData<Boolean>()
    var avatarIsPause = false
    var showIndex = 0


    //获取缓存的随机用户
    fun getRandomUser(needCache: Boolean = true) {
        // Returns without a request when there is no logged-in user or the user has no id, since
        // the id goes into the request map.
        if (UserSession.getUser() == null) return
        if (UserSession.getUser().id == null) return
        val map: MutableMap<String, Any> = mutableMapOf()
        map["startIndex"] = 0
        // Requests one page of up to 300 users, starting at index 0.
        map["pageCount"] = 300
        map["userId"] = UserSession.getUser().id!!
        val randomUserListCache1 = CampCache.getExcellentUsers()
        val size = randomUserListCache1?.datas?.size ?: 0
        // The cache is used only when it holds at least one user and needCache is true, so passing
        // false forces a server load.
        if (size > 0 && needCache) {
            LOG.i("Hw", "用缓存")
            allData = randomUserListCache1?.datas!!
            randomUser.postValue(allData)
            //后台静默更新缓存
            RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().campServers.getExcellentUsers(map),
                    object : MySubscriber<Page<CampUser>?>(null, null) {
                        override fun onSuccess(cpHopers: Page<CampUser>?) {
                            LOG.i("HW", "随机人数" + cpHopers?.datas?.size)
                            CampCache.setExcellentUsers(cpHopers)
                        }

                    })
        } else {
            RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().campServers.getExcellentUsers(map),
                    object : MySubscriber<Page<CampUser>?>(null, null) {
                        override fun onSuccess(cpHopers: Page<CampUser>?) {
                            LOG.i("HW", "随机人数" + cpHopers?.datas?.size)
                            CampCache.setExcellentUsers(cpHopers)
                            if (cpHopers != null) {
                                showIndex = 0
                                // A null datas list becomes an empty list, so observers receive an
                                // empty list rather than null.
                                allData = cpHopers.datas as MutableList<CampUser>? ?: mutableListOf()
                                randomUser.postValue(allData)
                            }
                        }

                    })
        }
    }

    /**
     * Falls back to 2001-01-01 when the birthday is empty. Otherwise it keeps the first ten
     * characters with spaces removed, so 1990-05-12 08:00:00 becomes 1990-05-12, and the stored
     * value needs at least ten characters.
     */
    val birthday: String
        get() {
            val birthday: String? = UserSession.getUser().birthday
            return if (StringUtil.isEmpty(birthday)) {
                "2001-01-01"
            } else birthday!!.substring(0, 10).replace(" ", "")
        }

    //获取兴趣
     fun getInterest(needPost: Boolean = true) {
        if (UserSession.getUser() == null) return
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().campServers.getInterestCampInfo(UserSession.getUser().id),
                object : MySubscriber<CampInterest?>(null, null) {
                    override fun onSuccess(t: CampInterest?) {
                        // Marks each system interest whose category equals that of any user
                        // interest, so the UI can show the saved choices as selected.
                        t?.systemInterestList?.forEach { baseInterest ->
                            t.userInterestList?.forEach { myInterest ->
                                if (baseInterest.category == myInterest.category) {
                                    baseInterest.isSelect = true
                                }
                            }
                        }
                        campInterest.postValue(t)
                    }
                }
        )
    }

    //设置兴趣
    fun setInterest(list: ArrayList<Int>, sexWant: Int) {
        if (UserSession.getUser() == null) return
        val map: MutableMap<String, Any> = mutableMapOf()
        map["userId"] = UserSession.getUser().id!!
        map["interestList"] = list
        map["interestOppositeSex"] = sexWant
        LOG.i("HW", "map" + GSON.toJSONString(map))

        RetrofitUtils.getInstance().campServers.setInterestCamp(map).compose(RxUtils.observableToMain())
                .subscribe(object : MySubscriber<Any?>(null, null) {
                    override fun onSuccess(t: Any?) {
                        // Re-requests interests so campInterest reflects what was just saved, and
                        // signals success only after the server accepted the map.
                        getInterest(false)
                        setInterestSuccess.postValue(true)
                    }
                })
    }
}
