/*
 * Holds the state behind a screen of menu cards, the user's paged content, a favourite count and
 * contribution counts. The menu cards are built once, at construction. Each network call goes
 * through the spirit service, delivers on the main thread and is auto-disposed with the view
 * model. Each call returns early when no user is signed in. Loaded pages collect in `list`, which
 * a page-1 response resets and which is posted to `listLiveData` when the request completes or
 * fails. The two display flags are mirrored into the SavedStateHandle so they can be restored
 * after recreation.
 */
package com.jalvelix.hope.ui.elfcp.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.api.model.Page
import com.jalvelix.hope.base.BaseViewModel
import com.jalvelix.hope.database.DataChangeCache
import com.jalvelix.hope.database.HopeElfCache
import com.jalvelix.hope.ui.elfcp.model.ContributeCount
import com.jalvelix.hope.ui.elfcp.model.ElfUserContent
import com.jalvelix.hope.ui.elfcp.model.MoreCard
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.UserSession

class MoreViewModel(var handle: SavedStateHandle) : BaseViewModel() {

    /**
     * Holds the first item of the user's non-favourite content, or null when the response has no
     * items.
     */
    var lastUserContent = MutableLiveData<ElfUserContent?>()

    var listLiveData = MutableLiveData<MutableList<ElfUserContent>>()
    /**
     * Buffer that gathers loaded pages; `listLiveData` is given this same instance rather than a
     * copy.
     */
    var list = mutableListOf<ElfUserContent>()

    var favorList = mutableListOf<ElfUserContent>()

    var favorCount = MutableLiveData<Int>(0)
    var menuList = MutableLiveData<List<MoreCard>>()
    var showViewStatus = MutableLiveData<Int>(0)
    var contributeCount = MutableLiveData<ContributeCount?>()

    /**
     * Starts from the saved state and defaults to false; the setter writes the handle as well as
     * the field, so both stay in step.
     */
    var justShowHistory: Boolean = handle.get("JUST_SHOW_HISTORY") ?: false
        set(value) {
            handle.set("JUST_SHOW_HISTORY", value)
            field = value
        }

    var justShowStar: Boolean = handle.get("JUST_SHOW_STAR") ?: false
        set(value) {
            handle.set("JUST_SHOW_STAR", value)
            field = value
        }
    /**
     * Set from `totalPage` only when page 1 loads, and falls back to 1 when the response lacks it.
     */
    var maxPage = 1
    var pageNumber = 1

    companion object {
        const val STATUS_MORE = 0
        const val STATUS_HISTORY = 1
        const val STATUS_HISTORY_STAR = 2
    }


    init {
        // The cards read cached data only here, so later cache changes show up only if `menuList`
        // is set again.
        menuList.value = getMoreCard()
    }

    fun getLastUserContent_2() {
        if (UserSession.getUser() == null) return
        val map = mutableMapOf<String, Any>()
        map["favor"] = 0
        // Asks for page 0 of non-favourite content and keeps only its first element.
        map["pageNum"] = 0
        map["pageSize"] = 20
        map["userId"] = UserSession.getUser().id
        RetrofitUtils.getInstance().spiritService.getUserContentList(map)
            .compose(RxUtils.observableToMain())
            .`as`(bindAutoDispose())
            .subscribe(object : MySubscriber<Page<ElfUserContent>>(null, "") {
                override fun onSuccess(t: Page<ElfUserContent>?) {
                    lastUserContent.postValue(t?.datas?.getOrNull(0))
                }
            })
    }

    // getSize only refreshes favorCount and leaves the list untouched
    fun getUserContent(pageNum: Int, favor: Int, getSize: Boolean = false) {
        if (UserSession.getUser() == null) return
        val map = mutableMapOf<String, Any>()
        map["favor"] = favor
        map["pageNum"] = pageNum
        map["pageSize"] = 20
        map["userId"] = UserSession.getUser().id
        RetrofitUtils.getInstance().spiritService.getUserContentList(map)
            .compose(RxUtils.observableToMain())
            .`as`(bindAutoDispose())
            .subscribe(object : MySubscriber<Page<ElfUserContent>>(null, "") {
                override fun onSuccess(t: Page<ElfUserContent>?) {
                    // Only favourite requests touch the count; a null page posts 0.
                    if (favor == 1) {
                        favorCount.postValue(t?.totalCount ?: 0)
                    }
                    if (getSize) return
                    // Page 1 starts a fresh list so a refresh does not duplicate items, while
                    // later pages append; loading pages 1 and 2 with 20 items each gives 40 items.
                    if (pageNum == 1) {
                        maxPage = t?.totalPage ?: 1
                        list.clear()
                    }
                    t?.datas?.let { list.addAll(it) }
                }

                // Both completion and error post the list, so observers get an update even on
                // failure, showing whatever was loaded before.
                override fun onComplete() {
                    super.onComplete()
                    if (getSize) return
                    listLiveData.postValue(list)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    if (getSize) return
                    listLiveData.postValue(list)
                }
            })
    }


    /**
     * Builds five cards with types 0 to 4 and adds them in that order.
     */
    fun getMoreCard(): MutableList<MoreCard> {
        val list = mutableListOf<MoreCard>()
        val moreCard = MoreCard()
        moreCard.type = 0
        moreCard.title = "小精灵的分享历史"
        moreCard.subTitle = "暂时还没有历史记录"

        val historyCard = MoreCard()
        historyCard.type = 1
        historyCard.title = "投稿管理"
        historyCard.subTitle = " 待审核"
        historyCard.content = " 已采纳"

        val hopeElfEditCard = MoreCard()
        hopeElfEditCard.type = 2
        hopeElfEditCard.title = "里程碑修改"
        hopeElfEditCard.subTitle = HopeElfCache.getHopeElf()?.goalName ?: ""
        // The goal date is shown only when it is longer than 8 characters; its dashes become dots
        // and it is cut to its first 10 characters.
        if ((HopeElfCache.getHopeElf()?.goalDate?.length ?: 0) > 8) {
            hopeElfEditCard.content =
                "${HopeElfCache.getHopeElf()?.goalDate?.replace("-", ".")?.take(10)}"
        }

        val functionCard = MoreCard()
        functionCard.type = 3
        functionCard.title = "待开发功能！来投票吧"
        functionCard.subTitle = "你喜欢哪个呢？"
        functionCard.content =
            "帮${if (UserSession.getUser()?.sex == "F") "他" else "她"}/早睡/早安出行"

        val feedback = MoreCard()
        feedback.type = 4
        feedback.title = "精灵设置"
        feedback.subTitle = "幸运色"
        feedback.content = "精灵昵称"

        list.add(moreCard)
        list.add(historyCard)
        list.add(hopeElfEditCard)

        list.add(functionCard)
        list.add(feedback)

        return list
    }


    fun getContributeCount_2() {
        // The cached count is published first, so observers have a value before the request
        // returns. A response then replaces it, is written back to the cache even when null, and
        // clears the CONTRIBUTE_COUNT change flag.
        contributeCount.value = HopeElfCache.getContributeCount()
        if (UserSession.getUser() == null) return
        RetrofitUtils.getInstance().spiritService.getContributeCount(UserSession.getUser().id)
            .compose(RxUtils.observableToMain())
            .`as`(bindAutoDispose())
            .subscribe(object : MySubscriber<ContributeCount>(null, "") {
                override fun onSuccess(t: ContributeCount?) {
                    contributeCount.value = t
                    HopeElfCache.setContributeCount(t)
                    DataChangeCache.changeMap[DataChangeCache.Spirit.CONTRIBUTE_COUNT] = false
                }
            })
    }


}
