/*
 * Persists the elf feature's state as strings under fixed keys in UserCache or AppCache, mostly as
 * Gson JSON read back into model objects, with defaults or null when a key is empty. The HopeElf
 * itself also lives in a volatile in-memory field: getHopeElf loads it from the cache on first use
 * and posts it to liveDataHopeElf, setHopeElf replaces and stores it, and saveHopeElf writes back
 * changes made to the held object. Changing the step updates the key, the held elf and the stored
 * JSON, then sends the step to the server. Several getters compare a stored date string with
 * today's, so their flags lapse when the day changes.
 */
package com.jalvelix.hope.database

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData

import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.ui.elfcp.model.AudioTiming
import com.jalvelix.hope.ui.elfcp.model.ContributeCount
import com.jalvelix.hope.ui.elfcp.model.CustomNameVoice
import com.jalvelix.hope.ui.elfcp.model.Elf3DModel
import com.jalvelix.hope.ui.elfcp.model.ElfAudioScene
import com.jalvelix.hope.ui.elfcp.model.ElfGoalItem
import com.jalvelix.hope.ui.elfcp.model.ElfImageInfo
import com.jalvelix.hope.ui.elfcp.model.ElfStatus
import com.jalvelix.hope.ui.elfcp.model.HopeElf
import com.jalvelix.hope.ui.elfcp.model.HypnosisCardStat
import com.jalvelix.hope.ui.elfcp.model.MyElfCardCache
import com.jalvelix.hope.ui.elfcp.model.SpiritAlarm
import com.jalvelix.hope.ui.elfcp.model.SpiritAlarmAudioNewest
import com.jalvelix.hope.ui.elfcp.model.SpiritLessonList
import com.jalvelix.hope.ui.elfcp.model.SpiritRemindInfo
import com.jalvelix.hope.ui.elfcp.model.SpiritStudyPeriodStat
import com.jalvelix.hope.ui.elfcp.model.SpiritTipMini
import com.jalvelix.hope.ui.elfcp.model.StudyRemindData
import com.jalvelix.hope.ui.elfcp.model.StudyStat
import com.jalvelix.hope.ui.growElf.model.Spirit
import com.jalvelix.hope.utils.DateUtils
import com.jalvelix.hope.utils.GSON
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.StringUtils

import com.google.gson.reflect.TypeToken

import java.util.Date

class HopeElfCache {

    /**
     * All state and access live in this companion object, so callers use HopeElfCache.x without
     * creating an instance.
     */
    companion object {

        const val CACHE_HOPE_ELF = "CACHE_HOPE_ELF"

        const val ELF_CP_SHOW_CARD_DATE = "ELF_CP_SHOW_CARD_DATE"

        /**
         * The keys from here on are var rather than const, so any code that reassigns one moves
         * where that value is read and written; stored data under the old key is then no longer
         * found.
         */
        var ELF_CP_STEP: String = "ELF_CP_STEP"

        var ELF_CP_USER_CONTENT_CARD: String = "ELF_CP_USER_CONTENT_CARD"

        var ELF_CP_USER_CONTENT_CARD_TODAY: String = "ELF_CP_USER_CONTENT_CARD_TODAY"

        var ELF_CP_LESSON_LIST: String = "ELF_CP_LESSON_LIST"

        var ELF_CP_LESSON_LIST_V2: String = "ELF_CP_LESSON_LIST_V2"

        var ELF_CP_LESSON_STAT: String = "ELF_CP_LESSON_STAT"

        var ELF_CP_ALL_MILESTONE: String = "ELF_CP_ALL_MILESTONE"

        var ELF_CP_WALL_IMAGE_LIST: String = "ELF_CP_WALL_IMAGE_LIST"

        //播放方式
        var ELF_CP_AUTO_PLAY_MODE: String = "ELF_CP_AUTO_PLAY_MODE"

        /**
         * Used as a prefix: the play type is appended, so type 2 reads and writes the key
         * "ELF_CP_AUTO_PLAY_TIMING2".
         */
        var ELF_CP_AUTO_PLAY_TIMING: String = "ELF_CP_AUTO_PLAY_TIMING"


        var ELF_CP_CONTRIBUTE_COUNT: String = "ELF_CP_CONTRIBUTE_COUNT"

        var ELF_CP_HOME_STATUS_LEAVE: String = "ELF_CP_HOME_STATUS_LEAVE"

        var ELF_CP_HOME_SCROLL_DATE: String = "ELF_CP_HOME_SCROLL_DATE"

        var ELF_CP_3D_MODEL_VERSION: String = "ELF_CP_3D_MODEL_VERSION"

        var ELF_CP_CONTENT_SHOW_LAST_LOG: String = "ELF_CP_CONTENT_SHOW_LAST_LOG"


        var ELF_CP_AUDIO_SCENE_ZIP_URL: String = "ELF_CP_AUDIO_SCENE_ZIP_URL"

        var ELF_CP_AUDIO_SCENE: String = "ELF_CP_AUDIO_SCENE"

        var ELF_CP_AUDIO_TODAY_TIP: String = "ELF_CP_AUDIO_TODAY_TIP"


        var ELF_CP_STUDY_REMIND_DATA: String = "ELF_CP_STUDY_REMIND_DATA"

        var ELF_CP_STUDY_REMIND_CONTENT: String = "ELF_CP_STUDY_REMIND_CONTENT"

        var ELF_IMAGE_UP_VALUE: String = "ELF_IMAGE_UP_VALUE"

        var ELF_HOME_IMAGE_INFO: String = "ELF_HOME_IMAGE_INFO"

        var ELF_CP_3D_MODEL_1: String = "ELF_CP_3D_MODEL_1"

        var ELF_CP_3D_MODEL_2: String = "ELF_CP_3D_MODEL_2"

        var ELF_CP_3D_MODEL_3: String = "ELF_CP_3D_MODEL_3"

        //闹钟
        var ELF_CP_ALARM_LIST: String = "ELF_CP_ALARM_LIST"

        //初始提醒弹窗
        var ELF_CP_ALARM_INIT_POPUP: String = "ELF_CP_ALARM_INIT_POPUP"

        //今天是否展示闹钟弹窗
        var ELF_CP_ALARM_SHOW_DATE: String = "ELF_CP_ALARM_SHOW_DATE"

        //今天最后展示的闹钟
        var ELF_CP_ALARM_LAST_SHOW: String = "ELF_CP_ALARM_LAST_SHOW"

        var ELF_CP_VOICE_BOX_LOG_TEXT: String = "ELF_CP_VOICE_BOX_LOG_TEXT"

        var ELF_CP_AUDIO_INVITE_AUTO: String = "ELF_CP_AUDIO_INVITE_AUTO"

        var ELF_LAST_INVITE_TIMEOUT_ID: String = "ELF_LAST_INVITE_TIMEOUT_ID"

        //展示里程碑日期
        var ELF_SHOW_MILESTONE_DATE: String = "ELF_SHOW_MILESTONE_DATE"

        var ELF_IN_USER_VOICE: String = "ELF_IN_USER_VOICE"

        var ELF_CUSTOM_VOICE_SHOW_REMIND: String = "ELF_CUSTOM_VOICE_SHOW_REMIND"

        var ELF_VOICE_CLOSE_DATE:String="ELF_VOICE_CLOSE_DATE"

        var ELF_HYPNOSIS_CARD_STAT: String = "ELF_HYPNOSIS_CARD_STAT"

        var ELF_WEEK_STUDY_PERIOD_STAT: String = "ELF_WEEK_STUDY_PERIOD_STAT"


        /**
         * Receives the elf through postValue, so observers get it later on the main thread, and
         * when several posts land before dispatch only the last is delivered.
         */
        var liveDataHopeElf = MutableLiveData<HopeElf>()


        private val instance: HopeElfCache? = null


        /**
         * Volatile so the unlocked first null check in getHopeElf sees an elf written by another
         * thread.
         */
        @Volatile
        private var hopeElf: HopeElf? = null


        /**
         * Falls back to the fixed default when there is no elf or its spiritName is null.
         */
        val elfName: String
            get() = getHopeElf()?.spiritName ?: "hope小精灵"


        /**
         * Reads in order: the elf's currentStep, then the ELF_CP_STEP key, then "0-0" when both
         * are missing or empty.
         */
        var elfCpStep: String
            get() {
                val currentStep = getHopeElf()?.currentStep
                if (currentStep != null) {
                    return currentStep
                }
                val cache2 = UserCache.getCache(ELF_CP_STEP)
                return if (StringUtils.isNotEmpty(cache2)) {
                    cache2.toString()
                } else "0-0"
            }
            set(step) {
                // The key is written first so the step survives even when no elf is loaded; the
                // elf update and save below are then skipped or a no-op, and updateElfStep returns
                // early.
                UserCache.setCache(ELF_CP_STEP, step)
                getHopeElf()?.currentStep=step
                saveHopeElf()
                updateElfStep(step)
            }


        /**
         * Stores the formatted current date; getShowCardData hands back the raw string and leaves
         * the comparison with today to its caller.
         */
        fun setShowCardData() {
            UserCache.setCache(ELF_CP_SHOW_CARD_DATE, DateUtils.formatDate(Date()))
        }

        fun getShowCardData(): String? {
            return UserCache.getCache(ELF_CP_SHOW_CARD_DATE)
        }

        // Lazily restores the elf from the user cache on first access
        fun getHopeElf(): HopeElf? {
            // Double-checked locking on the Spirit class object: only one thread parses the cached
            // JSON. When nothing is stored the field stays null, so every later call reads the
            // cache again until an elf is set.
            if (hopeElf == null) {
                synchronized(Spirit::class.java) {
                    if (hopeElf == null) {
                        val json = UserCache.getCache(CACHE_HOPE_ELF)
                        if (StringUtils.isNotEmpty(json)) {
                            hopeElf = GSON.fromJSONString(json, HopeElf::class.java)
                            // Observers are told only when the elf is loaded from the cache here,
                            // not on calls that find it already in memory.
                            liveDataHopeElf.postValue(hopeElf)
                            return hopeElf
                        }
                    }
                }
            }
            return hopeElf
        }

        /**
         * Replaces the in-memory elf without taking the lock used by getHopeElf. A null elf is
         * posted to observers but the stored JSON is left in place, so a later getHopeElf call
         * reloads the previous elf from it.
         */
        fun setHopeElf(elf: HopeElf?) {
            hopeElf = elf
            liveDataHopeElf.postValue(hopeElf)
            val json = GSON.toJSONString(hopeElf)
            if (hopeElf != null) {
                UserCache.setCache(CACHE_HOPE_ELF, json)
            }
        }

        /**
         * Reads the field directly rather than through getHopeElf, so it never triggers a load; it
         * stores edits made on the object getHopeElf returned, and does not notify
         * liveDataHopeElf.
         */
        fun saveHopeElf() {
            if (hopeElf != null) {
                UserCache.setCache(CACHE_HOPE_ELF, GSON.toJSONString(hopeElf))
            }
        }

        /**
         * Fire-and-forget request: the subscription result is discarded, hence the lint
         * suppression, and a failure is only printed, so the server can fall behind the locally
         * stored step.
         */
        @SuppressLint("CheckResult")
        fun updateElfStep(step: String) {
            if (getHopeElf()==null){
                return
            }
            //修改小精灵状态
            val params2: MutableMap<String, Any> = LinkedHashMap()
            // A missing spiritId is sent as 0.
            params2["spiritId"] = getHopeElf()?.spiritId ?: 0
            params2["unlockStep"] = step
            val api2 = RetrofitUtils.getInstance().spiritService.modifySpiritInfo(params2).compose(
                RxUtils.observableToMain()
            )
            api2.subscribe({
                LOG.i("Hw","修改步骤成功$step")
            }, { it.printStackTrace() })
        }

        /**
         * Reads the ELF_CP_USER_CONTENT_CARD_TODAY key and returns a fresh MyElfCardCache when
         * nothing is stored.
         */
        val myElfCardCache: MyElfCardCache?
            get() {
                val json = UserCache.getCache(ELF_CP_USER_CONTENT_CARD_TODAY)
                return if (StringUtils.isNotEmpty(json)) {
                    GSON.fromJSONString(json, MyElfCardCache::class.java)
                } else MyElfCardCache()
            }


        /**
         * Passing null writes null under the key, so the getter then falls back to a fresh
         * MyElfCardCache.
         */
        fun setMyElfCardCache(myElfCardCache: MyElfCardCache?) {
            if (myElfCardCache == null) {
                UserCache.setCache(ELF_CP_USER_CONTENT_CARD_TODAY, null)
            } else {
                UserCache.setCache(ELF_CP_USER_CONTENT_CARD_TODAY, GSON.toJSONString(myElfCardCache))
            }
        }


        /**
         * Backed by the V2 key; an empty key yields a new, empty SpiritLessonList.
         */
        var lessonList: SpiritLessonList
            get() {
                val json = UserCache.getCache(ELF_CP_LESSON_LIST_V2)
                return if (StringUtils.isNotEmpty(json)) {
                    GSON.fromJSONString(json, SpiritLessonList::class.java)
                } else SpiritLessonList()
            }
            set(lessonList) {
                UserCache.setCache(ELF_CP_LESSON_LIST_V2, GSON.toJSONString(lessonList))
            }

        fun setCardStatList(list: List<HypnosisCardStat>) {
            UserCache.setCache(ELF_HYPNOSIS_CARD_STAT, GSON.toJSONString(list))
        }

        /**
         * The TypeToken keeps the element type, which a plain class literal would lose to erasure;
         * returns null when nothing is stored.
         */
        fun getCardStatList(): List<HypnosisCardStat>? {
            val json = UserCache.getCache(ELF_HYPNOSIS_CARD_STAT)
            return if (StringUtils.isNotEmpty(json)) {
                GSON.fromJSONString<List<HypnosisCardStat>>(
                    json,
                    object : TypeToken<List<HypnosisCardStat>?>() {}.type
                )
            } else null
        }

        fun setElfWeekStudyStat(studyStat: SpiritStudyPeriodStat?) {
            UserCache.setCache(ELF_WEEK_STUDY_PERIOD_STAT, GSON.toJSONString(studyStat))
        }

        fun getElfWeekStudyStat(): SpiritStudyPeriodStat? {
            val json = UserCache.getCache(ELF_WEEK_STUDY_PERIOD_STAT)
            return if (StringUtils.isNotEmpty(json)) {
                GSON.fromJSONString(json, SpiritStudyPeriodStat::class.java)
            } else null
        }

        fun setLessonStat(studyStat: StudyStat?) {
            UserCache.setCache(ELF_CP_LESSON_STAT, GSON.toJSONString(studyStat))
        }

        fun getLessonStat(): StudyStat? {
            val json = UserCache.getCache(ELF_CP_LESSON_STAT)
            return if (StringUtils.isNotEmpty(json)) {
                GSON.fromJSONString(json, StudyStat::class.java)
            } else null
        }

        /**
         * Despite the parameter name, stores a list of milestone goal items as one JSON array.
         */
        fun setAllMileStone(studyStat: List<ElfGoalItem>?) {
            UserCache.setCache(ELF_CP_ALL_MILESTONE, GSON.toJSONString(studyStat))
        }

        fun getAllMileStone(): List<ElfGoalItem>? {
            val json = UserCache.getCache(ELF_CP_ALL_MILESTONE)
            return if (StringUtils.isNotEmpty(json)) {
                GSON.fromJSONString<List<ElfGoalItem>>(
                    json,
                    object : TypeToken<List<ElfGoalItem>?>() {}.type
                )
            } else null
        }

        /**
         * Stores the list as one JSON array; getWallImageList reads it back as strings and returns
         * null when the key is empty.
         */
        fun setWallImageList(list: List<String?>?) {
            UserCache.setCache(ELF_CP_WALL_IMAGE_LIST, GSON.toJSONString(list))
        }

        fun getWallImageList(): List<String>? {
            val json = UserCache.getCache(ELF_CP_WALL_IMAGE_LIST)
            return if (StringUtils.isNotEmpty(json)) {
                GSON.fromJSONString<List<String>>(json, object : TypeToken<List<String>?>() {}.type)
            } else null
        }

        fun setPlayTypeMode(type: Int) {
            // Kept in AppCache as a decimal string, parsed back by playTypeMode.
            AppCache.setCache(ELF_CP_AUTO_PLAY_MODE, type.toString())
        }

        /**
         * Defaults to 0 when unset or empty; a stored value that is not an integer makes toInt
         * throw NumberFormatException.
         */
        val playTypeMode: Int
            get() {
                val json = AppCache.getCache(ELF_CP_AUTO_PLAY_MODE)
                var mode = 0
                if (StringUtils.isNotEmpty(json)) {
                    mode = json!!.toInt()
                }
                return mode
            }

        /**
         * Each play type has its own entry under the prefixed key.
         */
        fun setAudioTiming(audioTiming: AudioTiming?, type: Int) {
            AppCache.setCache(
                ELF_CP_AUTO_PLAY_TIMING + type,
                GSON.toJSONString(audioTiming)
            )
        }

        /**
         * A missing or unparsable entry yields a new AudioTiming; parse errors are caught and
         * printed rather than thrown.
         */
        fun getAudioTiming(type: Int): AudioTiming? {
            val json = AppCache.getCache(ELF_CP_AUTO_PLAY_TIMING + type)
            if (StringUtils.isNotEmpty(json)) {
                try {
                    return GSON.fromJSONString(json, AudioTiming::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return AudioTiming()
        }

        /**
         * Same pattern as getAudioTiming: an empty or unparsable value gives a new
         * ContributeCount.
         */
        fun getContributeCount(): ContributeCount? {
            val json = UserCache.getCache(ELF_CP_CONTRIBUTE_COUNT)
            if (StringUtils.isNotEmpty(json)) {
                try {
                    return GSON.fromJSONString(json, ContributeCount::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return ContributeCount()
        }

        fun setContributeCount(count: ContributeCount?) {
            UserCache.setCache(ELF_CP_CONTRIBUTE_COUNT, GSON.toJSONString(count))
        }

        /**
         * Returns the stored status only when its time matches today's date string; a status saved
         * yesterday gives null, as does a parse error.
         */
        val todayLeaveStatus: ElfStatus?
            get() {
                val date = DateUtils.getTodayData(Date())
                val json = UserCache.getCache(ELF_CP_HOME_STATUS_LEAVE)
                if (StringUtils.isNotEmpty(json)) {
                    try {
                        val status = GSON.fromJSONString(json, ElfStatus::class.java)
                        if (status.time == date) {
                            return status
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                return null
            }

        /**
         * Overwrites the stored status with one stamped with today, so the previous day's value is
         * lost.
         */
        fun setTodayLeaveStatus(show: Int) {
            val date = DateUtils.getTodayData(Date())
            val status = ElfStatus()
            status.time = date
            status.showStatus = show
            UserCache.setCache(ELF_CP_HOME_STATUS_LEAVE, GSON.toJSONString(status))
        }

        /**
         * True when no date is stored (null differs from today) or the stored date is another day;
         * false after setHomeScrollDate ran today.
         */
        val homeCanScroll: Boolean
            get() {
                val date = DateUtils.getTodayData(Date())
                val last = UserCache.getCache(ELF_CP_HOME_SCROLL_DATE)
                return date != last
            }

        fun setHomeScrollDate() {
            val date = DateUtils.getTodayData(Date())
            UserCache.setCache(ELF_CP_HOME_SCROLL_DATE, date)
        }

        fun getContentShowLastLog(): String? {
            return UserCache.getCache(ELF_CP_CONTENT_SHOW_LAST_LOG)
        }

        fun setContentShowLastLog(log: String) {
            UserCache.setCache(ELF_CP_CONTENT_SHOW_LAST_LOG, log)
        }

        /**
         * Only a missing key yields 0; an empty or non-numeric string reaches toInt and throws,
         * unlike getElfImageUpValue, which maps empty to 0.
         */
        fun getElfModelVersion(): Int {
            val version = AppCache.getCache(ELF_CP_3D_MODEL_VERSION) ?: return 0
            return version.toInt()
        }

        fun setElfModelVersion(version: Int) {
            AppCache.setCache(ELF_CP_3D_MODEL_VERSION, version.toString())
        }

        /**
         * Only models 1, 2 and 3 have keys; any other number leaves json null and returns null.
         */
        fun get3DModelByModel(model: Int): Elf3DModel? {
            var json: String? = null
            when (model) {
                1 -> json = AppCache.getCache(ELF_CP_3D_MODEL_1)
                2 -> json = AppCache.getCache(ELF_CP_3D_MODEL_2)
                3 -> json = AppCache.getCache(ELF_CP_3D_MODEL_3)
                else -> {
                }
            }
            if (!json.isNullOrEmpty()) {
                return GSON.fromJSONString(json, Elf3DModel::class.java)
            }
            return null
        }

        /**
         * A null model stores null under the chosen key; model numbers outside 1 to 3 write
         * nothing.
         */
        fun set3DModelByModel(model: Int, elf3DModel: Elf3DModel?) {
            var content: String? = null
            if (elf3DModel != null) {
                content = GSON.toJSONString(elf3DModel)
            }
            when (model) {
                1 -> AppCache.setCache(ELF_CP_3D_MODEL_1, content)
                2 -> AppCache.setCache(ELF_CP_3D_MODEL_2, content)
                3 -> AppCache.setCache(ELF_CP_3D_MODEL_3, content)
                else -> {
                }
            }
        }

        /**
         * Null for a missing or empty entry, otherwise the parsed ElfAudioScene.
         */
        fun getAudioScene(): ElfAudioScene? {
            val sceneString = AppCache.getCache(ELF_CP_AUDIO_SCENE)
            return if (sceneString.isNullOrEmpty()) {
                null
            } else GSON.fromJSONString(sceneString, ElfAudioScene::class.java)
        }

        /**
         * A null scene is ignored, so the previously stored scene stays in place.
         */
        fun setAudioScene(scene: ElfAudioScene?) {
            if (scene != null) {
                AppCache.setCache(ELF_CP_AUDIO_SCENE, GSON.toJSONString(scene))
            }
        }

        /**
         * One tip per type; a tip whose showDate is not today is treated as absent, so yesterday's
         * tip gives null.
         */
        fun getAudioTip(type: Int): SpiritTipMini? {
            val json = UserCache.getCache(ELF_CP_AUDIO_TODAY_TIP + type)
            if (json.isNullOrEmpty()) {
                return null
            }
            val date = DateUtils.getTodayData(Date())
            val tip = GSON.fromJSONString(json, SpiritTipMini::class.java)

            return if (tip.showDate == date) {
                tip
            } else null
        }

        fun setAudioTip(tip: SpiritTipMini?, type: Int) {
            if (tip == null) {
                UserCache.setCache(ELF_CP_AUDIO_TODAY_TIP + type, null)
            } else {
                // Stamps today's date onto the caller's object before storing it, which is what
                // getAudioTip later compares.
                tip.showDate = DateUtils.getTodayData(Date())
                UserCache.setCache(ELF_CP_AUDIO_TODAY_TIP + type, GSON.toJSONString(tip))
            }
        }

        /**
         * Only a missing key gives the default StudyRemindData; an empty string is still handed to
         * Gson.
         */
        fun getStudyRemindStatus(): StudyRemindData {
            val json = UserCache.getCache(ELF_CP_STUDY_REMIND_DATA)
                ?: return StudyRemindData()
            return GSON.fromJSONString(json, StudyRemindData::class.java)
        }

        fun setStudyRemindStatus(data: StudyRemindData?) {
            if (data == null) {
                UserCache.setCache(ELF_CP_STUDY_REMIND_DATA, null)
            } else {
                UserCache.setCache(ELF_CP_STUDY_REMIND_DATA, GSON.toJSONString(data))
            }
        }

        /**
         * Tests only for null, so an empty stored string is still passed to Gson.
         */
        fun getStudyRemindContent(): SpiritRemindInfo? {
            val json = UserCache.getCache(ELF_CP_STUDY_REMIND_CONTENT)

            return if (json != null) {
                GSON.fromJSONString(json, SpiritRemindInfo::class.java)
            } else {
                null
            }
        }

        fun setStudyRemindContent(reming: SpiritRemindInfo?) {
            if (reming == null) {
                UserCache.setCache(ELF_CP_STUDY_REMIND_CONTENT, null)
            } else {
                UserCache.setCache(ELF_CP_STUDY_REMIND_CONTENT, GSON.toJSONString(reming))
            }
        }

        /**
         * Missing or empty gives 0; other text must parse as an integer or toInt throws.
         */
        fun getElfImageUpValue(): Int {
            val version = AppCache.getCache(ELF_IMAGE_UP_VALUE)
            return if (version.isNullOrEmpty()) {
                0
            } else {
                version.toInt()
            }
        }

        fun setElfImageUpValue(version: Int) {
            AppCache.setCache(ELF_IMAGE_UP_VALUE, version.toString())
        }

        /**
         * Returns whatever was stored without checking its date; the date set by setElfHomeImage
         * is left for the caller to compare.
         */
        fun getElfHomeImage(): ElfImageInfo? {
            val json = UserCache.getCache(ELF_HOME_IMAGE_INFO)
            return if (StringUtils.isNotEmpty(json)) {
                GSON.fromJSONString(json, ElfImageInfo::class.java)
            } else null
        }

        fun setElfHomeImage(info: ElfImageInfo) {
            // Mutates the passed object, stamping today's date on it before it is stored.
            info.date = DateUtils.getTodayData(Date())

            UserCache.setCache(ELF_HOME_IMAGE_INFO, GSON.toJSONString(info))
        }

        /**
         * Null when nothing is stored; setAlarmCache(null) writes null under the key, so the next
         * read returns null.
         */
        fun getAlarmCache(): List<SpiritAlarm>? {
            val json = UserCache.getCache(ELF_CP_ALARM_LIST)
            return if (StringUtils.isNotEmpty(json)) {
                GSON.fromJSONString<List<SpiritAlarm>>(
                    json,
                    object : TypeToken<List<SpiritAlarm>?>() {}.type
                )
            } else null
        }

        fun setAlarmCache(list: List<SpiritAlarm>?) {
            if (list != null) {
                UserCache.setCache(ELF_CP_ALARM_LIST, GSON.toJSONString(list))
            } else {
                UserCache.setCache(ELF_CP_ALARM_LIST, null)
            }
        }

        /**
         * Defaults to false; toBoolean gives true only for the text "true", ignoring case, so any
         * other stored text reads as false.
         */
        fun getAlarmInitRemind(): Boolean {
            val json = UserCache.getCache(ELF_CP_ALARM_INIT_POPUP)
            return if (StringUtils.isNotEmpty(json)) {
                json.toBoolean()
            } else false
        }

        fun setAlarmInitRemind(isClose: Boolean) {
            UserCache.setCache(ELF_CP_ALARM_INIT_POPUP, isClose.toString())
        }

        /**
         * Integer keys become JSON object property names, and the TypeToken in getShowAlarmDate
         * converts them back to Int.
         */
        fun setShowAlarmDate(map: Map<Int, String>) {
            UserCache.setCache(ELF_CP_ALARM_SHOW_DATE, GSON.toJSONString(map))
        }

        /**
         * An empty LinkedHashMap is returned when nothing is stored, so callers can add entries
         * and pass the map back to setShowAlarmDate.
         */
        fun getShowAlarmDate(): MutableMap<Int, String> {
            val json = UserCache.getCache(ELF_CP_ALARM_SHOW_DATE)
            return if (StringUtils.isNotEmpty(json)) {
                GSON.fromJSONString(json, object : TypeToken<Map<Int, String>>() {}.type)
            } else LinkedHashMap<Int, String>()
        }

        fun getLastShowAlarm(): SpiritAlarmAudioNewest? {
            val json = UserCache.getCache(ELF_CP_ALARM_LAST_SHOW)
            return if (StringUtils.isNotEmpty(json)) {
                GSON.fromJSONString(
                    json,
                    SpiritAlarmAudioNewest::class.java
                )
            } else null
        }

        fun setLastShowAlarm(date: SpiritAlarmAudioNewest?) {
            if (date != null) {
                UserCache.setCache(ELF_CP_ALARM_LAST_SHOW, GSON.toJSONString(date))
            } else {
                UserCache.setCache(ELF_CP_ALARM_LAST_SHOW, null)
            }
        }

        /**
         * Returns an empty string instead of null when nothing is stored.
         */
        fun getVoiceBoxLogText(): String {
            val content = UserCache.getCache(ELF_CP_VOICE_BOX_LOG_TEXT)
            return if (StringUtils.isNotEmpty(content)) {
                content
            } else {
                ""
            }
        }

        fun setVoiceBoxLogText(string: String) {
            UserCache.setCache(ELF_CP_VOICE_BOX_LOG_TEXT, string)
        }

        /**
         * Defaults to true until a value is stored; like getAlarmInitRemind, only "true" in any
         * case reads as true.
         */
        fun getInviteAuto(): Boolean {
            val cache = UserCache.getCache(ELF_CP_AUDIO_INVITE_AUTO)
            return if (StringUtils.isNotEmpty(cache)) {
                cache.toBoolean()
            } else true
        }

        fun setInviteAuto(invite: Boolean) {
            UserCache.setCache(ELF_CP_AUDIO_INVITE_AUTO, invite.toString())
        }

        fun getLastInviteTimeOutId(): String? {
            return UserCache.getCache(ELF_LAST_INVITE_TIMEOUT_ID)
        }

        /**
         * Stored as text, so getLastInviteTimeOutId returns the number as a String, or null when
         * never set.
         */
        fun setLastInviteTimeOutId(id: Int) {
            UserCache.setCache(ELF_LAST_INVITE_TIMEOUT_ID, id.toString())
        }

        fun setShowMilestoneRemindDate(data: String) {
            UserCache.setCache(ELF_SHOW_MILESTONE_DATE, data)
        }

        fun getShowMilestoneRemindDate(): String? {
            return UserCache.getCache(ELF_SHOW_MILESTONE_DATE)
        }

        fun getOccupiedVoice(): CustomNameVoice? {
            val content = UserCache.getCache(ELF_IN_USER_VOICE)
            return if (StringUtils.isNotEmpty(content)) {
                GSON.fromJSONString(content, CustomNameVoice::class.java)
            } else null
        }

        fun setOccupiedVoice(data: CustomNameVoice?) {
            if (data != null) {
                UserCache.setCache(ELF_IN_USER_VOICE, GSON.toJSONString(data))
            } else {
                UserCache.setCache(ELF_IN_USER_VOICE, null)
            }
        }

        /**
         * Writes the literal "true"; getCustomVoiceRemind returns that raw string, or null until
         * it has been set.
         */
        fun setCustomVoiceRemind() {
            UserCache.setCache(ELF_CUSTOM_VOICE_SHOW_REMIND, "true")
        }

        fun getCustomVoiceRemind(): String? {
            return UserCache.getCache(ELF_CUSTOM_VOICE_SHOW_REMIND)
        }

        /**
         * The value of a non-null argument is not used: any non-null date records the current
         * day's formatted date, and null clears the entry.
         */
        fun setElfVoiceDate(date: Date?) {
            if (date==null){
                UserCache.setCache(ELF_VOICE_CLOSE_DATE, null)
            }else{
                UserCache.setCache(ELF_VOICE_CLOSE_DATE,DateUtils.formatDate(Date()))
            }
        }


        fun getElfVoiceDate():String?{
          return  UserCache.getCache(ELF_VOICE_CLOSE_DATE)
        }

        /**
         * Compares the stored close date with today via the same formatDate call: closed today
         * gives false, and the next day, or with nothing stored, gives true.
         */
        fun getElfVoiceTodayCanPlay():Boolean{
           return getElfVoiceDate()!=DateUtils.formatDate(Date())
        }

        /**
         * Clears only the in-memory elf; the stored JSON and the last LiveData value stay, so the
         * next getHopeElf call reloads the elf from UserCache and posts it again.
         */
        fun clean() {
             hopeElf = null
        }
    }
}
