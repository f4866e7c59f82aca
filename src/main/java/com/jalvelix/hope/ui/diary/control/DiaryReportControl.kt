/*
 * Keeps the diary screen's note statistics in step with the user's edits and with the server. On
 * construction it loads cached "now" and "all" NoteReport objects from DiaryCache and starts a
 * countdown to the unlock date from DiaryUtils.getOpenDate. It then shows the "now" counts and
 * requests a fresh "now" report for that period. addNote, deleteNote and upDateNote change both
 * reports in place (type 0 is the now report, type 1 the all report), and each change goes through
 * refresh, which writes the report back to the cache and rebinds the views.
 */
package com.jalvelix.hope.ui.diary.control

import android.view.View
import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.api.model.Note
import com.jalvelix.hope.api.model.NoteReport
import com.jalvelix.hope.api.service.NoteServer
import com.jalvelix.hope.database.DiaryCache
import com.jalvelix.hope.databinding.ActivityDiaryBinding
import com.jalvelix.hope.eventbus.DiaryCountChanceEvent
import com.jalvelix.hope.ui.diary.DiaryActivity
import com.jalvelix.hope.utils.DateUtils
import com.jalvelix.hope.utils.DiaryUtils
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.RxCountDownUtil
import com.jalvelix.hope.utils.StringUtils
import com.jalvelix.hope.utils.UserSession
import io.reactivex.Observer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus
import java.util.Calendar
import java.util.Date

class DiaryReportControl(var mActivity: DiaryActivity) {
    var age = 1
    var mBind: ActivityDiaryBinding = mActivity.mBind
    var compositeDisposable: CompositeDisposable
    var nowReport: NoteReport?

    var allReport: NoteReport?

    init {
        compositeDisposable = CompositeDisposable()
        nowReport = DiaryCache.getNowNotReport()
        allReport = DiaryCache.getAllNotReport()
        // Keeps the default of 1 when there is no logged-in user.
        age = UserSession.getUser()?.age ?: age
        binProgress()
        // Shows the cached counts first, so the view has values until the server reply in
        // getNowNoteReport replaces them.
        bindNow()
        getNowNoteReport()
    }

    fun bindAll() {}
    fun bindDiaryCount() {}
    fun bindNow() {
        // A missing report shows zero instead of failing, so the screen still renders before any
        // report has been cached or fetched.
        mBind.tvNowCount.text = String.format("%d篇", if (nowReport != null) nowReport!!.noteCount else 0)
        mBind.tvNowWordCount.text = String.format("%s字", StringUtils.addComma(if (nowReport != null) nowReport!!.wordCount.toString() else "0"))
    }

    private fun binProgress() {

        //开启进度
        mBind.ivOpenStatus.visibility = View.VISIBLE
        val calendar = Calendar.getInstance()
        // Index 1 of the open-date pair is the period end, which is the unlock moment the
        // countdown runs toward.
        calendar.time = DateUtils.parseDateTime(DiaryUtils.getOpenDate()[1])
        val date = Date()
        // Milliseconds left until unlock; zero or negative means the date has passed and no
        // countdown starts.
        val tepm = calendar.time.time - date.time
        //判断条件
        if (tepm > 0) {
            //未到期
            val dayCount = DateUtils.getDistanceDay(calendar.time, Date())
            // Converted to whole seconds with the remainder dropped, for example 90,500 ms gives
            // 90 ticks.
            val timeDown = (tepm / 1000).toInt()
            openTimeDown(timeDown, calendar.time)
        } else {
            mBind.tvOpenDayCount.text = "已完成"
        }
    }

    private fun openTimeDown(timeDown: Int, goalDate: Date) {
        // Drops any earlier countdown subscription so two timers never write to the same label.
        compositeDisposable.clear()
        RxCountDownUtil.countdown(timeDown).subscribe(object : Observer<Int> {
            override fun onSubscribe(d: Disposable) {
                compositeDisposable.add(d)
            }

            override fun onNext(integer: Int) {
                // Each tick rebuilds the text from the current clock and goal date rather than
                // from the tick value, as days, hours, minutes and seconds.
                val ints = DateUtils.getDistanceTimeList(Date(), goalDate)
                var lastTime = "" + ints[0] + "d : " + ints[1] + "h : " + ints[2] + "m : " + ints[3] + "s"
                mBind.tvOpenDayCount.text = String.format("%s\n后解锁", lastTime)
            }

            override fun onError(e: Throwable) {}
            override fun onComplete() {
                mBind.tvOpenDayCount.text = "已解锁"
            }
        })
    }

    private fun getNowNoteReport() {
        // Without a logged-in user no request is made and the cached report stays on screen.
        val user = UserSession.getUser()?.let { it } ?: return
        // Index 0 and index 1 are sent as the start and end of the creation-date period.
        val mode: Array<String> = DiaryUtils.getOpenDate()
        // 设置观察者
        RxUtils.getInstance().
        setSubscribe(RetrofitUtils.getInstance().getService(
            NoteServer::class.java).getNoteReportByCreateDatePeriod(user.id, mode[0], mode[1]), object : MySubscriber<NoteReport?>(mActivity, null) {
            override fun onSuccess(noteReport: NoteReport?) {
                // The server result replaces the in-memory report, is saved to the cache and is
                // shown at once.
                nowReport = noteReport
                DiaryCache.setNowNotReport(nowReport)
                bindNow()
                bindDiaryCount()
            }
        })
    }

    fun addNote(note: Note) {
        reportChangeAdd(0, nowReport, note)
        //全部
        reportChangeAdd(1, allReport, note)
    }

    fun deleteNote(note: Note) {
        reportChangeDelete(0, nowReport, note)
        //全部
        reportChangeDelete(1, allReport, note)
        // When there is no all report, reportChangeDelete returns early without posting, so the
        // count-change event is posted here instead.
        if (allReport == null) {
            EventBus.getDefault().post(DiaryCountChanceEvent())
        }
    }

    fun upDateNote(olderNote: Note, note: Note) {
        reportChangeUpdate(0, nowReport, olderNote, note)
        //全部
        reportChangeUpdate(1, allReport, olderNote, note)
    }

    /**
     * Any type other than 0 is treated as the all report, and bindAll has an empty body, so such a
     * refresh only updates the cache.
     */
    fun refresh(type: Int, report: NoteReport?) {
        if (type == 0) {
            DiaryCache.setNowNotReport(report)
            bindNow()
            bindDiaryCount()
        } else {
            DiaryCache.setAllNotReport(report)
            bindAll()
        }
    }

    fun reportChangeUpdate(type: Int, report: NoteReport?, olderNote: Note, note: Note) {
        if (report == null) {
            return
        }
        // The word count moves by the change in text length, so a note edited from 120 to 150
        // characters adds 30, and the note count stays the same.
        report.wordCount += note.noteInfo.length - olderNote.noteInfo.length
        //图片总数要不要或改变
        val imgBeforeCount = olderNote.noteImgUrls.size
        val imgCurrentCount = note.noteImgUrls.size
        // A note counts as at most one video and one audio, so these deltas are always -1, 0 or 1.
        val videoCount = if (StringUtils.isNotEmpty(olderNote.videoUrl)) 1 else 0
        val videoCurrentCount = if (StringUtils.isNotEmpty(note.videoUrl)) 1 else 0
        val audioCount = if (StringUtils.isNotEmpty(olderNote.audioUrl)) 1 else 0
        val audioCurrentCount = if (StringUtils.isNotEmpty(note.audioUrl)) 1 else 0
        report.imgCount += imgCurrentCount - imgBeforeCount
        report.videoCount += videoCurrentCount - videoCount
        report.audioCount += audioCurrentCount - audioCount
        refresh(type, report)
    }

    private fun reportChangeDelete(type: Int, report: NoteReport?, note: Note) {
        if (report == null) {
            return
        }
        // The report is changed in place, and it is the same object held in nowReport or
        // allReport, so those fields see the new counts.
        report.noteCount -= 1
        report.wordCount -= note.noteInfo.length
        if (StringUtils.isNotEmpty(note.videoUrl)) {
            report.videoCount -= 1
        }
        if (StringUtils.isNotEmpty(note.audioUrl)) {
            report.audioCount -= 1
        }
        if (note.noteImgUrls.size > 0) {
            report.imgCount -= note.noteImgUrls.size
        }
        refresh(type, report)
        // Only the all-report pass posts the event, so one delete sends a single
        // DiaryCountChanceEvent.
        if (type == 1) {
            EventBus.getDefault().post(DiaryCountChanceEvent())
        }
    }

    private fun reportChangeAdd(type: Int, report: NoteReport?, note: Note) {
        if (report == null) {
            return
        }
        report.noteCount += 1
        report.wordCount += note.noteInfo.length
        if (StringUtils.isNotEmpty(note.videoUrl)) {
            report.videoCount += 1
        }
        if (StringUtils.isNotEmpty(note.audioUrl)) {
            report.audioCount += 1
        }
        if (note.noteImgUrls.size > 0) {
            report.imgCount += note.noteImgUrls.size
        }
        refresh(type, report)
        // Posting only for type 1 gives one event per added note.
        if (type == 1) {
            EventBus.getDefault().post(DiaryCountChanceEvent())
        }
    }

    fun release() {
        // After dispose the composite can no longer be reused, so call this only when the screen
        // is finished.
        compositeDisposable.dispose()
    }
}
