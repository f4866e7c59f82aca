/*
 * Keeps the write-diary screen's state: the narration perspective and narrator-name cache loaded
 * from DiaryCache at creation, the word list excluded from narrator replacement, and the draft
 * cache of the note being edited. getCheckedCache loads a stored draft into the note,
 * saveUpdateNoteCache writes the note's current fields into the draft, and deleteUpdateNoteCache
 * removes it. All three go through the shared CacheNoteRepository using the note's id.
 */
package com.jalvelix.hope.ui.diary.viewmodel

import androidx.lifecycle.viewModelScope

import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.api.model.Note
import com.jalvelix.hope.base.BaseViewModel
import com.jalvelix.hope.database.DiaryCache
import com.jalvelix.hope.database.entity.CacheNote
import com.jalvelix.hope.ui.diary.mode.DiaryNarrateName
import com.jalvelix.hope.utils.GSON
import com.jalvelix.hope.utils.MySubscriber

import kotlinx.coroutines.launch

class WriteDiaryViewModel : BaseViewModel() {
    /**
     * Draft row for the note being edited; its id is 0 until the first save inserts it.
     */
    var updateNoteCache : CacheNote? = null
    var narrateType: NarrateType//主视角
    var narrateNameCache: DiaryNarrateName //旁白名字缓存
    //主视角是否开启旁白
    var isNarrate = false

    //日记模式
    var diaryMode = 0

    //替换旁白词汇库
    var noReplaceKey: List<String> = mutableListOf<String>("\"我\"","卿卿我我","忘我","自我","勿忘我","你夺我争","自我牺牲","还我河山","你唱我和","唯我独尊")

    var originalNoteInfo: String? = null//原始日记内容

    var originalNoteInfoTextCount: Int = 0//原始日记内容字数

    var noteRepository: CacheNoteRepository

    init {
        // With nothing stored, falls back to the second-person type with the name "你".
        narrateType = DiaryCache.getLastNarrate()?: NarrateType(NarrateType.TYPE_SECOND,"你")
        narrateNameCache = DiaryCache.getDiaryNarrateName()?: DiaryNarrateName()
        noteRepository = CacheNoteRepository.instance

    }

    /*
     * 获取屏蔽词
     */
    fun getWordsAboutMe() {

        // The locally cached list applies at once, and an empty or missing one keeps the current
        // words until the network reply arrives.
        DiaryCache.getWordsAboutMe()?.let {
            if (it.isNotEmpty()) {
                noReplaceKey = it
            }
        }

        RetrofitUtils.getInstance().hopeserver.wordsAboutMe
                .compose(RxUtils.observableToMain())
                .subscribe(object : MySubscriber<List<String>?>() {
                    override fun onSuccess(t: List<String>?) {
                        t?.let {
                            // Only a non-empty reply replaces the list and is cached for next
                            // time; a null or empty reply keeps the earlier words.
                            if (it.isNotEmpty()) {
                                noReplaceKey = it
                                DiaryCache.setWordsAboutMe(it)
                            }
                        }
                    }

                })
    }

    //获取缓存
    fun getCheckedCache(note: Note) {
        // Notes with id 0 skip the lookup, leaving updateNoteCache unchanged.
        if (note.id == 0) {
            return
        }
        updateNoteCache = noteRepository.getCacheNote(note.id.toLong())
        updateNoteCache?.let {
            val dairyId = it.dairyId
            // cacheToNote copies fields only when the draft's dairyId equals note.id.
            noteRepository.cacheToNote(updateNoteCache, note)
        }
    }

    fun saveUpdateNoteCache(note: Note) {
        // Launched in viewModelScope, so the save is cancelled along with the view model.
        viewModelScope.launch {
            if (updateNoteCache == null) {
                updateNoteCache = CacheNote()
            }
            updateNoteCache?.dairyId = note.id.toLong()
            updateNoteCache!!.noteInfo = note.noteInfo ?: ""
            // Stored as JSON text; cacheToNote parses it back into DiaryRichTextInfo.
            updateNoteCache?.noteInfo2 = GSON.toJSONString(note.noteInfo2)
            updateNoteCache?.audioUrl = note.audioUrl
            updateNoteCache?.weather = note.weather
            updateNoteCache?.emotion = note.emotion
            // Reusing the same object keeps the id set by the first insert, so later saves update
            // that row instead of adding new ones.
            noteRepository.updateOrAddCache(note, updateNoteCache!!)
        }
    }

    fun deleteUpdateNoteCache(note: Note) {
        noteRepository.deleteCache(note.id.toLong())
    }
}
