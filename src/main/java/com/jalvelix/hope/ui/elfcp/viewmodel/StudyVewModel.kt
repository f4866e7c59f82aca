/*
 * Holds the study screen's state, seeded from HopeElfCache at construction: the current lesson,
 * the custom and normal lesson lists, the model value and the per-lesson study times.
 * submitSpiritStudy sends the accumulated times with the user id, then on success zeroes them,
 * caches and posts the returned StudyStat and broadcasts a StudyLessonChangeEvent. upload reads an
 * image from a content Uri into memory and posts it as multipart, storing the returned URL on the
 * cached elf. getWallImageList_2 shows the cached wall images first, then refreshes the cache from
 * the server. Every network call casts lifecycle to BaseActivity, so the owner must be one.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.jalvelix.hope.ui.elfcp.viewmodel

import android.content.ContentResolver
import android.net.Uri
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.base.BaseViewModel
import com.jalvelix.hope.database.HopeElfCache
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.ui.elfcp.event.StudyLessonChangeEvent
import com.jalvelix.hope.ui.elfcp.model.SpiritLessonList
import com.jalvelix.hope.ui.elfcp.model.StudyLesson
import com.jalvelix.hope.ui.elfcp.model.StudyStat
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.UserSession
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.Buffer
import org.greenrobot.eventbus.EventBus
import java.io.IOException
import java.io.InputStream

class StudyVewModel : BaseViewModel() {

    /**
     * Starts as the first normal lesson, or as StudyLesson("", false) when there are no normal
     * lessons.
     */
    var lesson = MutableLiveData<StudyLesson?>()
    var customLesson = mutableListOf<StudyLesson>()
    var normalLesson = mutableListOf<StudyLesson>()
    var studyStat = MutableLiveData<StudyStat?>()

    var elfModel: MutableLiveData<Int>;
    var timeCount = 0
    var regularlySubmitTime = 0

    var wallImageList: MutableLiveData<List<String>>
    /**
     * Maps a lesson key to its accumulated study time. Each submit turns every entry into one
     * StudyLesson, so zeroed entries are still sent.
     */
    var studyCountList: MutableMap<String, Int>
    var cacheLessonList: SpiritLessonList

    init {
        // Falls back to model 2 when no elf is cached.
        elfModel = MutableLiveData<Int>(HopeElfCache.getHopeElf()?.model ?: 2)
        wallImageList = MutableLiveData<List<String>>()
        studyCountList = mutableMapOf()
        val lessonList = HopeElfCache.lessonList
        customLesson = lessonList.getCustomLesson()
        normalLesson = lessonList.getNormalLesson()
        lesson.value = normalLesson.getOrNull(0) ?: StudyLesson("", false)
        cacheLessonList = lessonList
    }

    fun submitSpiritStudy(time: Int) {
        // With no logged-in user nothing is sent, and the accumulated times are kept.
        if (UserSession.getUser() == null) {
            return
        }
        val body: HashMap<String, Any> = hashMapOf()
        val studyList: MutableList<StudyLesson> = mutableListOf()
        studyCountList.forEach { lesson ->
            val studyLesson = StudyLesson()
            studyLesson.lesson = lesson.key
            studyLesson.studyTime = lesson.value
            studyList.add(studyLesson)
        }
        body["studyList"] = studyList
        body["userId"] = UserSession.getUser().id
        RetrofitUtils.getInstance().spiritService.submitSpiritStudyV2(body)
            .compose(RxUtils.observableToMain())
            .subscribe(object : MySubscriber<StudyStat>(lifecycle as BaseActivity, null) {
                override fun onSuccess(t: StudyStat?) {
                    // Times are zeroed only after a successful submit, and the keys are kept, so a
                    // failed request leaves the time to be sent again. For example, {"a": 30}
                    // becomes {"a": 0}, and the next submit sends "a" with time 0 unless more time
                    // is added.
                    studyCountList.keys.forEach {
                        studyCountList.set(it, 0)
                    }
                    HopeElfCache.setLessonStat(t)
                    studyStat.postValue(t)
                    EventBus.getDefault().post(StudyLessonChangeEvent())
                }
            })
        TextView(lifecycle as BaseActivity)
    }

    fun upload(uri: Uri?, contentResolver: ContentResolver) {
        if (UserSession.getUser() == null) {
            return
        }
        var imgSource: InputStream? = null
        try {
            if (uri == null) {
                LOG.i("hw", "沒有地址")
                return
            }
            imgSource = contentResolver.openInputStream(uri)// 得到输入流。
            // openInputStream may return null. This return, like the one above, still runs the
            // finally block.
            imgSource ?: return
            val buffer = Buffer()
            // The whole image is read into memory before the request is built.
            buffer.readFrom(imgSource!!)

            val requestBodyMap: MutableMap<String, RequestBody?> = HashMap()

            requestBodyMap["userId"] = RequestBody.create(
                MediaType.parse("text/plan"),
                UserSession.getUser().id
            )
            val mediaType = MediaType.parse("multipart/form-data")
            // When this key is written as the part name inside quotes, the embedded quotes end the
            // name and add filename="temp.jpg" to the part header.
            requestBodyMap["wallImage\";filename=\"temp.jpg"] =
                RequestBody.create(mediaType, buffer.readByteArray())
            RetrofitUtils.getInstance().spiritService
                .modifyWallImg(requestBodyMap)
                .compose(RxUtils.observableToMain())
                .`as`(bindAutoDispose())
                .subscribe(object : MySubscriber<String?>(lifecycle as BaseActivity, "上传中......") {
                    override fun onSuccess(t: String?) {
                        // If no elf is cached, the returned URL is not stored anywhere.
                        HopeElfCache.getHopeElf()?.let {
                            it.wallImgUrl = t
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        (lifecycle as BaseActivity).showText("上传失败")
                    }
                })
        } catch (e: IOException) {
            // A failure while opening or reading the stream means no request is made.
            e.printStackTrace()
        } finally {
            // The request body holds its own byte array, so closing the stream here does not
            // affect the upload that is still running.
            try {
                if (null != imgSource) {
                    imgSource.close()
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    fun getWallImageList_2() {
        // Cached images are shown at once, before the network result arrives.
        wallImageList.postValue(HopeElfCache.getWallImageList())
        RetrofitUtils.getInstance().spiritService
            .getWallImageList()
            .compose(RxUtils.observableToMain())
            .`as`(bindAutoDispose())
            .subscribe(object : MySubscriber<List<String>?>(lifecycle as BaseActivity, null) {
                override fun onSuccess(t: List<String>?) {
                    // The server list replaces what is displayed only when nothing is shown yet.
                    // Otherwise it only updates the cache, which the next call displays first.
                    if ((wallImageList.value?.size ?: 0) == 0) {
                        wallImageList.postValue(t)
                        LOG.i("HW", "第一次post了")
                    }
                    HopeElfCache.setWallImageList(t)
                }
            })
    }


}
