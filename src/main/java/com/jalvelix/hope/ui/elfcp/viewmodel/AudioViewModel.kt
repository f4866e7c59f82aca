/*
 * Loads hypnosis audio cards from the server for the sleep, pressure and study audio types, turns
 * each response into an AudioCategory in audioTypeList, and restores the saved menu and card,
 * publishing that card through playCard. getAudio fetches one type, builds its category through
 * converterPlayListV2, restores the position with getNowPlayV2 and then loads the paired type
 * through getOther. Next and previous navigation depends on playModel: mode 2 walks the
 * randomPlayerCache history and draws random playable cards, while the other modes step through
 * playSongMenu's card list with wraparound. It also fetches spirit tips, the audio scene archive
 * URL and study reminder texts, and reports operate logs; every request goes through
 * observableToMain and bindAutoDispose.
 */
package com.jalvelix.hope.ui.elfcp.viewmodel

import android.annotation.SuppressLint
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData

import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.api.model.HypnosisCard
import com.jalvelix.hope.base.BaseViewModel
import com.jalvelix.hope.database.HopeElfCache
import com.jalvelix.hope.ui.elfcp.ElfCpConfig
import com.jalvelix.hope.ui.elfcp.control.DownAudioSceneManager
import com.jalvelix.hope.ui.elfcp.model.AudioCategory
import com.jalvelix.hope.ui.elfcp.model.ElfSongMenu
import com.jalvelix.hope.ui.elfcp.model.HypnosisCardList
import com.jalvelix.hope.ui.elfcp.model.RemindTime
import com.jalvelix.hope.ui.elfcp.model.RemindTip
import com.jalvelix.hope.ui.elfcp.model.SpiritRemindInfo
import com.jalvelix.hope.ui.elfcp.model.SpiritTipMini
import com.jalvelix.hope.ui.elfcp.model.StudyRemindData
import com.jalvelix.hope.utils.GSON
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.MusicPlayer
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.UserSession

/**
 * The subscribe calls below drop the returned result, which is what this lint check reports.
 */
@SuppressLint("CheckResult")
class AudioViewModel : BaseViewModel(), LifecycleObserver {

    var ddLEave = false
    var goFinish = false
    /**
     * The setter runs only on assignment, not for the initial value; it reloads timeLength from
     * the timing saved for the new type in HopeElfCache, or 0 when none is saved.
     */
    var audioType = ElfCpConfig.AUDIO_TYPE_SLEEP
        set(value) {
            field = value
            timeLength.value = (HopeElfCache.getAudioTiming(audioType)?.time ?: 0) / 1
        }
    /**
     * The card being played; the navigation methods locate it by cardId in randomPlayerCache and
     * by audioUrl in playSongMenu.
     */
    var playCard = MutableLiveData<HypnosisCard>()
    var floatTypeName = MutableLiveData("")
    /**
     * The menu that order and random navigation draw cards from; it stays null until getNowPlayV2,
     * getNowPlay or refreshSongMenu sets it.
     */
    var playSongMenu: ElfSongMenu? = null
    var playUrl = ""
    /**
     * Loaded from HopeElfCache in init; the value 2 routes getNextAudio and getLastAudio to the
     * random methods, and refreshPlayModel cycles it.
     */
    var playModel = MutableLiveData<Int>()
    var timeLength = MutableLiveData<Int>(0)//播放的总时长,这个是具体页面的UI计时时长
    var gotoPlay = true//进入主页时,是否要进入继续播放状况

    var spiritTip = MutableLiveData<SpiritTipMini?>()/*精灵提示*/

    /**
     * Keyed by audio type and then by menu name; getNowPlay looks up the saved menu name and
     * ALL_LIST here.
     */
    var allTypeMap = mutableMapOf<Int, LinkedHashMap<String, ElfSongMenu?>?>()

    /**
     * Each converterPlayListV2 call adds one category: pressure is inserted at the front, and
     * sleep and study are appended.
     */
    var audioTypeList = mutableListOf<AudioCategory?>()

    /**
     * Ordered history for mode 2; addRandomCache keeps cardIds unique, and a card's position here
     * is what getRandomNext and getRandomLast step from.
     */
    var randomPlayerCache = mutableListOf<HypnosisCard?>()//随机播放的历史缓存

    /**
     * A spirit tip response that arrives more than this many milliseconds after its request is
     * dropped.
     */
    var tipWaitTime = 1200//等待时间 单位毫秒

    var lastIndex = -1

    /**
     * Property initialisers and this block run in declaration order, so playModel already exists
     * here, while the properties declared below are set after it.
     */
    init {
        playModel.value = HopeElfCache.playTypeMode
    }

    var regularlySubmitTime = 0//定时操作记录 //秒
    var timingCount = 0//临时定时计数器 //秒
    var timeCount = 0 //计时器 单位 秒
    var keyWordMap = mutableMapOf<String, List<String>?>()//搜索关键字集合 用于和用户输入词做比对。
    var checkedSongMenu: ElfSongMenu? = null//勾选的条目
    var spiritRemindInfo: SpiritRemindInfo? = null//提醒时间和消息
    var checkedRemindTime: RemindTime? = null//已经选择的提醒时间
    var checkedRemindTip: RemindTip? = null//已经选择的提醒文字
    /**
     * Read once when the view model is built; its checkedTime picks the default reminder time in
     * getNewRemindContent and initCheckedTime.
     */
    var cacheData: StudyRemindData = HopeElfCache.getStudyRemindStatus()//缓存的学习提醒状态

    var checkedType = ElfCpConfig.AUDIO_TYPE_SLEEP
        set(value) {
            field = value
            LOG.i("hw", "checkedType" + checkedType)
        }


    /**
     * The audio type becomes the category ids sent to the server: one for study, two for pressure
     * and one for sleep; any other type sends an empty list.
     */
    fun getAudio(audiotype: Int) {
        val map = mutableMapOf<String, Any?>()
        val list = arrayListOf<Int>()
        if (audiotype == ElfCpConfig.AUDIO_TYPE_STUDY) {//专注
            list.add(4)
        } else if (audiotype == ElfCpConfig.AUDIO_TYPE_PRESSURE) {//宣泄 +解压
            list.add(2)
            list.add(3)
        } else if (audiotype == ElfCpConfig.AUDIO_TYPE_SLEEP) {//助眠
            list.add(1)
        }
        map["categoryIdList"] = list
        RetrofitUtils.getInstance().hypnosisServer
                .getCardListByTypeV4(map)
                .compose(RxUtils.observableToMain())
                .`as`(bindAutoDispose())
                .subscribe(object : MySubscriber<HypnosisCardList>() {
                    override fun onSuccess(t: HypnosisCardList?) {
                        // The category has to be added to audioTypeList before getNowPlayV2,
                        // because getNowPlayV2 searches that list for the saved menu.
                        converterPlayListV2(t, audiotype)
                        getNowPlayV2()

                        //这里需要再获取一次另一个值
                        if (audiotype == ElfCpConfig.AUDIO_TYPE_PRESSURE) {
                            // Sleep and pressure each load the other through getOther, which does
                            // not chain further, so there are at most two requests; study loads
                            // nothing else.
                            getOther(ElfCpConfig.AUDIO_TYPE_SLEEP)
                        } else if (audiotype == ElfCpConfig.AUDIO_TYPE_SLEEP) {

                            getOther(ElfCpConfig.AUDIO_TYPE_PRESSURE)
                        }
                    }

                })
    }

    //获取另外的音频内容 排除当前自己
    fun getOther(audiotype: Int) {
        val map = mutableMapOf<String, Any?>()
        val list = arrayListOf<Int?>()
        if (audiotype == ElfCpConfig.AUDIO_TYPE_STUDY) {//专注

        } else if (audiotype == ElfCpConfig.AUDIO_TYPE_PRESSURE) {//宣泄+解压
            list.add(2)
            list.add(3)
        } else if (audiotype == ElfCpConfig.AUDIO_TYPE_SLEEP) {//助眠
            list.add(1)
        }
        map["categoryIdList"] = list
        RetrofitUtils.getInstance().hypnosisServer
                .getCardListByTypeV4(map)
                .compose(RxUtils.observableToMain())
                .`as`(bindAutoDispose())
                .subscribe(object : MySubscriber<HypnosisCardList>() {
                    override fun onSuccess(t: HypnosisCardList?) {
                        converterPlayListV2(t, audiotype)
                    }

                })
    }

    //根据音频组的方式。获取当前播放项
    fun getNowPlay() {
        var timing = HopeElfCache.getAudioTiming(audioType)
        playSongMenu = allTypeMap[audioType]?.get(timing?.songMenu?.menuName ?: ElfSongMenu.ALL_LIST)
        if (playSongMenu != null) {
            //判断里面是否有卡片
            if (playSongMenu?.getCardList()?.size == 0) {
                playSongMenu = allTypeMap[audioType]?.get(ElfSongMenu.ALL_LIST)
            }
        } else {//说明数据还没加载

            playSongMenu = allTypeMap[audioType]?.get(ElfSongMenu.ALL_LIST)
        }
        playSongMenu?.isChecked = true
        var index = 0
        // When several cards share the saved cardId the last one wins; with no match the index
        // stays 0.
        playSongMenu?.getCardList()?.forEachIndexed { index1, hypnosisCard ->
            val equals = timing != null && timing?.songMenu != null && timing?.songMenu?.cardId == hypnosisCard.cardId
            if (equals) {
                index = index1
            }
        }
        playCard.postValue(playSongMenu?.getCardList()?.getOrNull(index))
    }

    /**
     * Same selection as getNowPlay but searches audioTypeList; if no menu name matches,
     * playSongMenu keeps its previous value unless that value is null or empty.
     */
    fun getNowPlayV2() {
        var timing = HopeElfCache.getAudioTiming(audioType)
        audioTypeList.forEach {
            if (it?.type == audioType) {
                it.keywordList.forEachIndexed { index, elfSongMenu ->
                    if (elfSongMenu?.menuName == (timing?.songMenu?.menuName ?: ElfSongMenu.ALL_LIST)) {
                        playSongMenu = elfSongMenu
                    }
                }
            }
        }
        // Falls back to the type's ALL_LIST menu, which converterPlayListV2 always puts first when
        // a response was received.
        if (playSongMenu?.getCardList()?.size == 0 || playSongMenu == null) {//全都没数据
            audioTypeList.forEach {
                if (it?.type == audioType) {
                    it.keywordList.forEachIndexed { index, elfSongMenu ->
                        if (elfSongMenu?.menuName == ElfSongMenu.ALL_LIST) {
                            playSongMenu = elfSongMenu
                        }
                    }
                }
            }
        }
        playSongMenu?.isChecked = true
        // The menu and the card are marked as playing before postValue, which hands the card to
        // observers on the main thread later.
        playSongMenu?.isPlay = true
        var index = 0
        playSongMenu?.getCardList()?.forEachIndexed { index1, hypnosisCard ->
            val equals = timing != null && timing?.songMenu != null && timing?.songMenu?.cardId == hypnosisCard.cardId
            if (equals) {
                index = index1
            }
        }
        var card = playSongMenu?.getCardList()?.getOrNull(index)
        card?.playStatus = MusicPlayer.PLAY_STATUS_START
        playCard.postValue(card)
    }

    //获取精灵的tip
    fun getSpiritTip_2() {
        var tip = HopeElfCache.getAudioTip(audioType)
        if (tip != null && tip.content != null && !tip.canShowPopup) {
            spiritTip.postValue(tip)
            return
        }
        val currentTimeMillis = System.currentTimeMillis()
        RetrofitUtils.getInstance().spiritService
                .getSpiritTipV2(audioType)
                .compose(RxUtils.observableToMain())
                .`as`(bindAutoDispose())
                .subscribe(object : MySubscriber<SpiritTipMini?>() {
                    override fun onSuccess(t: SpiritTipMini?) {
                        // With tipWaitTime 1200, a reply after 1500 ms gives a timeSpace of 1500 >
                        // 1200, so nothing is posted; a reply after 800 ms is posted.
                        var timeSpace = System.currentTimeMillis() - currentTimeMillis
                        if (timeSpace > tipWaitTime) {
                            return
                        }
                        val spirName = HopeElfCache.getHopeElf()?.spiritName ?: ""
                        val cName = UserSession.getUser()?.nickName ?: "主人"
                        if (t != null) {
                            var content = t.content?.replace("#GName", spirName, false)?.replace("#HName", cName, false)
                                    ?.replace("#Hname", cName, false)
                            t.content = content
                            spiritTip.postValue(t)
                        }
                    }
                })
    }

    //获取音频压缩包地址
    fun getAudioSceneZipUrl() {
        RetrofitUtils.getInstance().spiritService
                .audioSceneZipUrl
                .compose(RxUtils.observableToMain())
                .`as`(bindAutoDispose())
                .subscribe(object : MySubscriber<String?>() {
                    override fun onSuccess(t: String?) {
                        checkedDown(t)
                    }

                })
    }

    //检查版本
    fun checkedDown(t: String?) {
        val audioScene = HopeElfCache.getAudioScene()
        if (t != null && audioScene?.url != t) {//Url不同
            LOG.i("HW", "地址" + t)
            DownAudioSceneManager.instance.down(t)
        } else {
            LOG.i("HW", "老的版本" + audioScene?.url + " 新版本" + t)
        }
    }

    //转换为音频分类及其歌单
    fun converterPlayListV2(t: HypnosisCardList?, type: Int) {
        val menu = AudioCategory()
        menu.type = type
        if (type == ElfCpConfig.AUDIO_TYPE_STUDY) {
            menu.title = "专注"
            audioTypeList.add(menu)
        } else if (type == ElfCpConfig.AUDIO_TYPE_PRESSURE) {
            menu.title = "冥想"
            audioTypeList.add(0, menu)
        } else if (type == ElfCpConfig.AUDIO_TYPE_SLEEP) {
            menu.title = "助眠"
            audioTypeList.add(menu)
        }
        t?.apply {
            val listSongMenu = ElfSongMenu()
            listSongMenu.menuName = ElfSongMenu.ALL_LIST
            listSongMenu.menuId = 0
            listSongMenu.setCardList(allCards)
            listSongMenu.type = type
            menu.keywordList.add(listSongMenu)
            menu.keywordList.addAll(keywordList)
        }
    }

    //刷新歌单
    fun refreshSongMenu() {
        playSongMenu?.isPlay = false
        playSongMenu?.cardId = 0
        playSongMenu?.getCardList()?.forEach {
            it.checked = false
        }
        playSongMenu = checkedSongMenu
        playSongMenu?.isPlay = true
        randomPlayerCache.clear()//刷新清除 所有的随机缓存
    }

    /**
     * Does nothing unless playModel is 2 or the cardId is already cached; toEnd false prepends the
     * card, which getRandomLast uses so the history can grow at both ends.
     */
    fun addRandomCache(card: HypnosisCard?, toEnd: Boolean = true) {
        if (playModel.value != 2) {
            return
        }
        card?.apply {
            for (next in randomPlayerCache) {
                if (next?.cardId == cardId) {
                    LOG.i("HW", "刚才已经添加过这一首了")
                    return
                }
            }
            if (toEnd) {
                randomPlayerCache.add(this)
            } else {
                randomPlayerCache.add(0, this)
            }
        }
    }

    fun cleanRandomCache() {
        LOG.i("HW", "清空所有的随机缓存")
        randomPlayerCache.clear()
    }

    /**
     * Mode 2 steps through the random history; every other value, including null, uses list order.
     */
    fun getNextAudio(): HypnosisCard? {
        if (playModel.value != 2) {
            return orderNext()
        }
        return getRandomNext()
    }

    fun getLastAudio(): HypnosisCard? {
        if (playModel.value != 2) {
            return getOrderLast()
        }
        return getRandomLast()
    }


    /**
     * Starts from getPlayerIndex, so a card not found in the menu counts as index 0.
     */
    fun orderNext(): HypnosisCard? {
        val index = getPlayerIndex()
        var canPlayerSize = -1
        playSongMenu?.getCardList()?.apply {
            // canPlayerSize holds the first playable index other than the current one, used to
            // wrap around. nextPlayableIndex holds the first playable index after the current
            // one, and the loop stops as soon as it is found. With 5 cards, current 3 and card 4
            // unplayable, there is no later match and the result wraps to 0.
            var nextPlayableIndex = -1
            for ((i, hypnosisCard) in withIndex()) {
                if (hypnosisCard.canPlay() && i != index && canPlayerSize == -1) {
                    canPlayerSize = i
                }
                if (i > index && hypnosisCard.canPlay()) {
                    nextPlayableIndex = i
                }
                if (nextPlayableIndex != -1) {
                    LOG.i("HW", "退出了循环 " + i + "   " + nextPlayableIndex)
                    break
                }
                LOG.i("HW", "是否退出了循环 $i")
            }
            // With no other playable card, the result is index 0 even when that card is the
            // current one or cannot play; with one card, i equals index, both stay -1, and card 0
            // is returned.
            if (canPlayerSize == -1 && nextPlayableIndex == -1) {//没有指定
                canPlayerSize = 0
            }

            if (nextPlayableIndex != -1) {
                return get(nextPlayableIndex)
            }
            if (canPlayerSize != -1) {
                return getOrNull(canPlayerSize)
            }
            LOG.i("HW", "顺序播放下一首" + GSON.toJSONString(null))
            return null
        }
        return null
    }

    /**
     * Scans backward for the nearest playable card before the current one; if none exists, it
     * wraps to the last card without checking canPlay, so with 5 cards and current 0 it returns
     * card 4.
     */
    fun getOrderLast(): HypnosisCard? {
        val index = getPlayerIndex()
        var canPlayerSize = -1
        playSongMenu?.getCardList()?.apply {
            var previousPlayableIndex = -1
            for (i in size - 1 downTo 0) {
                val hypnosisCard = get(i)
                val canPlay = hypnosisCard.canPlay()
                if (i < index && hypnosisCard.canPlay()) {
                    previousPlayableIndex = i
                    LOG.i("HW", "########退出了循环 $i")
                    break
                }
                LOG.i("HW", "是否退出了循环 $i")
            }

            if (previousPlayableIndex == -1) {//没有指定
                canPlayerSize = size - 1
            }
            if (previousPlayableIndex != -1) {
                return getOrNull(previousPlayableIndex)
            }
            if (canPlayerSize != -1) {
                return getOrNull(canPlayerSize)
            }
            LOG.i("HW", "顺序播放上一首" + GSON.toJSONString(null))
            return null
        }
        return null
    }

    /**
     * Picks uniformly among playable cards, and the result may be the card already playing;
     * returns null when there is no menu or no playable card.
     */
    fun geRandomAudio(): HypnosisCard? {
        playSongMenu?.getCardList()?.apply {
            val data = mutableListOf<HypnosisCard?>()
            this.forEach {
                if (it.canPlay()) {
                    data.add(it)
                }
            }
            if (data.size > 0) {
                var index = data.indices.random()
                var card = data[index]
                LOG.i("HW", "随机播放" + GSON.toJSONString(card))
                return card
            }
            return null
        }
        return null
    }

    //当前播放卡片在随机缓存中的位置
    fun getRandomPlayIndex(): Int {
        var index = -10
        randomPlayerCache.forEachIndexed { i, t ->
            if (playCard.value?.cardId == t?.cardId) {
                index = i
            }
        }
        return index
    }

    /**
     * At the end of the history, or when the current card is not in it, a new random card is drawn
     * and appended. Otherwise it moves forward and skips unplayable entries by recursion: with
     * size 4, index 1 and entry 2 unplayable, it recurses with 2 and returns entry 3.
     */
    fun getRandomNext(index: Int = getRandomPlayIndex()): HypnosisCard? {
        if (index == randomPlayerCache.size - 1 || index == -10) {
            //随机取一首并加入缓存
            var card = geRandomAudio()
            if (null != card) {
                addRandomCache(card)
                return card
            }
            return card
        } else if (index < randomPlayerCache.size) {
            var card = randomPlayerCache.getOrNull(index + 1)
            if (card?.canPlay() == true) {
                return card
            }
            return getRandomNext(index + 1)
        }
        return null
    }

    /**
     * At the start of the history, or when the current card is not in it, a random card is drawn
     * and prepended; otherwise it returns the previous entry without checking canPlay.
     */
    fun getRandomLast(): HypnosisCard? {
        var index = -10
        randomPlayerCache.forEachIndexed { i, t ->
            if (playCard.value?.cardId == t?.cardId) {
                index = i
            }
        }
        var card: HypnosisCard? = null
        if (index == 0 || index == -10) {
            //随机取一首并加入缓存
            card = geRandomAudio()
            if (null != card) {
                addRandomCache(card, false)
                return card
            }
            return null
        } else if (index < randomPlayerCache.size) {
            card = randomPlayerCache.getOrNull(index - 1)
            return card
        }
        return card
    }

    /**
     * Matches by audioUrl, and the return inside the inline forEachIndexed leaves the whole method
     * at the first match; without a match the result is 0.
     */
    fun getPlayerIndex(): Int {
        var index = 0
        playSongMenu?.getCardList()?.forEachIndexed { i, hypnosisCard ->
            if (hypnosisCard.audioUrl == playCard.value?.audioUrl) {
                index = i
                return index
            }
        }
        return index
    }

    override fun onCleared() {
        super.onCleared()
        LOG.i("Hw", "${javaClass.name}  销毁")
    }

    /**
     * Cycles the mode 0 → 1 → 2 → 0, with null treated as 0, and saves it to HopeElfCache. Because
     * of postValue, playModel.value still holds the old mode right after this call.
     */
    fun refreshPlayModel() {
        var newPlayIndex = (playModel.value ?: 0)
        if (newPlayIndex == 2) {
            newPlayIndex = 0
        } else {
            newPlayIndex++
        }
        HopeElfCache.setPlayTypeMode(newPlayIndex)
        playModel.postValue(newPlayIndex)
        // Leaving mode 2 drops the history; entering it seeds the history with the current card so
        // that getRandomPlayIndex finds it at index 0.
        if (newPlayIndex != 2) {
            cleanRandomCache()//清理乱序播放的缓存
        } else {
            playCard.value?.let { randomPlayerCache.add(it) }//并且把当前章节创建为一个基准节点
        }
    }

    //获取学习任务提醒音频文案
    fun getStudyRemindContent() {
        if (UserSession.getUser() == null) {
            return
        }
        spiritRemindInfo = HopeElfCache.getStudyRemindContent()
        RetrofitUtils.getInstance().spiritService.getSpiritRemindInfo(UserSession.getUser().id)
                .compose(RxUtils.observableToMain())
                .`as`(bindAutoDispose())
                .subscribe(object : MySubscriber<SpiritRemindInfo?>(null, null) {
                    override fun onSuccess(t: SpiritRemindInfo?) {
                        spiritRemindInfo = t
                        HopeElfCache.setStudyRemindContent(t)

                    }

                })
    }

    //随机获取新的内容
    fun getNewRemindContent(): RemindTip? {
        if (checkedRemindTime == null) {
            spiritRemindInfo?.times?.apply {
                forEach {
                    if (it.time == cacheData.checkedTime) {
                        checkedRemindTime = it
                    }
                }
            }
        }
        if (checkedRemindTime == null) {
            checkedRemindTime = spiritRemindInfo?.times?.getOrNull(1)
        }
        var current = checkedRemindTime ?: return null
        // When tips is null or empty, the range is 0 until 1, so the index is 0 and getOrNull returns null.
        val index = 0.until(current.tips?.size?.takeIf { it > 0 } ?: 1).random()
        checkedRemindTip = checkedRemindTime?.tips?.getOrNull(index)
        return checkedRemindTip
    }

    /**
     * Runs the same reminder time selection as getNewRemindContent without drawing a tip.
     */
    fun initCheckedTime() {
        if (checkedRemindTime == null) {
            spiritRemindInfo?.times?.apply {
                forEach {
                    if (it.time == cacheData.checkedTime) {
                        checkedRemindTime = it
                    }
                }
            }
        }
        if (checkedRemindTime == null) {
            checkedRemindTime = spiritRemindInfo?.times?.getOrNull(1)
        }
    }

    /**
     * Sends time, type and the user id; without a logged-in user nothing is sent, and the response
     * is ignored.
     */
    fun reportOperateLog(time: Int, type: Int) {
        if (UserSession.getUser() == null) {
            return
        }
        var map = mutableMapOf<String, Any?>()
        map["time"] = time
        map["type"] = type
        map["userId"] = UserSession.getUser().id//用户
        RetrofitUtils.getInstance().lifeServer
                .reportOperateLog(map)
                .compose(RxUtils.observableToMain())
                .`as`(bindAutoDispose())
                .subscribe(object : MySubscriber<Any>(null, null) {
                    override fun onSuccess(t: Any?) {
                        /*成功的响应 不需要处理*/

                    }
                })
    }
}
