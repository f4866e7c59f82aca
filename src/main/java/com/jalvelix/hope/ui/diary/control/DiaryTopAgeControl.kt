/*
 * Drives the diary screen's horizontal age picker. It joins a DiaryTopAgeAdapter of DiaryAge
 * entries, a centering ItemCenterLayoutManager and a CenterScrollListener that reports the
 * centered position. A change of centered position updates checkedIndex, the adapter's checked
 * flag and the note/word count text. After the first report, a change also clears the date control
 * and reloads the diary list for that age. The age list is fetched per user, reversed, and gets
 * the user's current age appended when missing. addNote, deleteNote and updateNote edit counts in
 * place so the header matches list edits.
 */
package com.jalvelix.hope.ui.diary.control

import android.view.View

import androidx.recyclerview.widget.LinearSnapHelper

import com.jalvelix.hope.LayoutManager.CenterScrollListener
import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.api.model.Note
import com.jalvelix.hope.databinding.ActivityDiaryBinding
import com.jalvelix.hope.ui.diary.DiaryActivity
import com.jalvelix.hope.ui.diary.adapter.DiaryTopAgeAdapter
import com.jalvelix.hope.ui.diary.mode.DiaryAge
import com.jalvelix.hope.utils.DateUtils
import com.jalvelix.hope.utils.DimenUtils
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.UserSession
import com.jalvelix.hope.utils.Utils

/**
 * mBind is read from the activity at construction, so the activity's binding must exist before
 * this control is created.
 */
class DiaryTopAgeControl(var mActivity: DiaryActivity) {

    lateinit var mAdapter: DiaryTopAgeAdapter
    /**
     * -1 means nothing selected yet; the scroll listener compares reports against this to skip
     * repeats of the same centered item.
     */
    var checkedIndex: Int = -1
    var mBind: ActivityDiaryBinding = mActivity.mBind
    lateinit var scrollZoomLayoutManager: ItemCenterLayoutManager
    lateinit var pagerSnapHelper: LinearSnapHelper
    /**
     * Set to false after the first listener report of any kind, so only that first report skips
     * the date clearing and list reload.
     */
    var firstLoad = true

    init {
        init()
    }

    fun init(){
        mAdapter = DiaryTopAgeAdapter()
        mBind.recyclerAge.adapter=mAdapter
        scrollZoomLayoutManager = ItemCenterLayoutManager(1F, false)
        scrollZoomLayoutManager.setScaleRate(1F)
        mBind.recyclerAge.layoutManager = scrollZoomLayoutManager

        val onPageSelectedLinstener = CenterScrollListener()
        onPageSelectedLinstener.setSelectLinstener(object : CenterScrollListener.onSelectPositionListener{
            override fun onSelectPosition(position: Int) {
                // Only a change of centered position reselects, so repeated reports of the same
                // item do no work.
                if (position != checkedIndex) {
                    checkedIndex = position
                    mAdapter.setChecked(position)
                    bindDiaryCount(position)
                    if(!firstLoad){
                        mActivity.diaryTopDateControl.clearDate()
                        // A missing item falls back to the user's own age, both for binding and
                        // for the reload.
                        mActivity.diaryListControl.bindAge(mAdapter.getItem(position)?.age?:UserSession.getUser().age)
                        mActivity.diaryListControl.reRefreshByAge(mAdapter.getItem(position)?.age?:UserSession.getUser().age)
                    }
                }
                firstLoad=false
            }

        })
        mBind.recyclerAge.addOnScrollListener(onPageSelectedLinstener)
        // The request starts after the listener is attached, so the scroll issued when data
        // arrives is seen by the listener.
        getNoteReportByAge()
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if(Utils.ViewClickable()) {
                if(position != checkedIndex){
                    LOG.i("HW","滚动")

                    // The scroll distance is whole steps of 85dp times the index difference plus
                    // the layout manager's current offset from center; for example, checked 2 and
                    // tapped 5 scroll by 3*85dp plus that offset.
                    val distance = scrollZoomLayoutManager.offsetCenterView+DimenUtils.dip2px(mActivity, 0f)
                    mBind.recyclerAge.smoothScrollBy(((position - checkedIndex)* DimenUtils.dip2px(mActivity, 85f))+distance,0)
                }
            }
        }
    }

    /**
     * Negative word counts are clamped to 0 and stored back into the item; an out-of-range
     * position, such as -1, hides the text.
     */
    private fun bindDiaryCount(position: Int) {
        mAdapter.getData().getOrNull(position)?.let {
           if(it.wordCount < 0){
               it.wordCount = 0
           }
            mBind.tvAgeDiaryCount.visibility = View.VISIBLE
            mBind.tvAgeDiaryCount.text=it.noteCount.toString()+"篇 · "+it.wordCount+"字"
        }?:let {
            mBind.tvAgeDiaryCount.visibility = View.GONE
        }
    }

    fun setCenterPosition(position: Int) {
        // Works like the click path but uses 82dp per step and a 5dp nudge toward the target; for
        // example, moving from 4 to 1 gives -3*82dp plus offset minus 5dp.
        val distance = scrollZoomLayoutManager.offsetCenterView+DimenUtils.dip2px(mActivity, if(checkedIndex>position) -5f else 5f)
        mBind.recyclerAge.smoothScrollBy(((position - checkedIndex)* DimenUtils.dip2px(mActivity, 82f))+distance,0)
    }

    /**
     * When ages repeat, the last matching index wins; an unknown age changes nothing. checkedIndex
     * is set right away, so if the scroll ends on that index the listener sees no change and does
     * not reload the list.
     */
    fun checkedIndex(age: Int) {
        var index=-1
        mAdapter.getData()?.forEachIndexed { i, diaryAge ->
            if (diaryAge.age == age) {
                index = i
            }
        }
        if (index >= 0) {
            setCenterPosition(index)
            checkedIndex = index
            mAdapter.setChecked(index)
        }
    }

    /**
     * This reads the adapter's isChecked flags rather than checkedIndex and returns -1 when no
     * item is flagged.
     */
    fun getCheckedAge(): Int {
        for (item in mAdapter.getData()) {
            if (item.isChecked) {
                return item.age
            }
        }
        return -1
    }

    fun getNoteReportByAge() {
        if (UserSession.getUser() == null){
            return
        }
        RetrofitUtils.getInstance().noteServer.getNoteReportByAge(UserSession.getUser().id)
                .compose(RxUtils.observableToMain())
                .`as`(mActivity.bindAutoDestroy())
                .subscribe(object : MySubscriber<MutableList<DiaryAge>>(){
                   override fun onSuccess(it: MutableList<DiaryAge>?) {
                       val list =it?: arrayListOf()
                       // The user is checked again because the session may have ended before the
                       // response arrives.
                       if (UserSession.getUser() == null){
                           return
                       }
                       val age = UserSession.getUser().age

                       var isContain = false
                       list.forEach {
                           // isLock is true only on entries equal to the user's current age.
                           if (it.age == age){
                               it.isLock=true
                               isContain=true
                           }else{
                               it.isLock=false
                           }
                       }
                               // Reversing before the append keeps an added current-age entry
                               // last.
                               list.reverse()
                       if(!isContain){
                           val ageObj = DiaryAge()
                           ageObj.age=age
                           ageObj.isLock=true
                           list.add(ageObj)
                       }
                       mAdapter.setNewData(list)
                        if(list.isNotEmpty()){

                            // This scrolls toward the end so the last entry gets centered and the
                            // listener selects it.
                            mBind.recyclerAge.smoothScrollToPosition(list.size)
                        }
                   }
                })
    }

    /**
     * 添加日记
     */
    fun addNote(note: Note): Boolean {
        // The first ten characters of each date are parsed. A short date, or no user, returns true
        // without touching any counts.
        if ((note.noteDate?.length ?: 0)<10)
            return true
        if (UserSession.getUser() == null)
            return true
        val birthday = UserSession.getUser().birthday
        val birDay = DateUtils.parseDate(birthday.substring(0,10))
        val noteDate = DateUtils.parseDate(note.noteDate.substring(0,10))
        val age = DateUtils.getAge(birDay, noteDate)
        var index = 0
        var position = 0
        var ageObj: DiaryAge? = null
        // position counts entries with a smaller age and becomes the insert index for a new age;
        // with ages [20, 22, 25] and a new age of 23, position is 2. A match sets position to -1.
        for (i in 0 until mAdapter.getData().size) {
            val data = mAdapter.getItem(i)!!
            if (age == data.age) {
                ageObj = data
                position = -1
                break
            } else if (age > data.age) {
                position++
            }
        }
        if(ageObj == null){
            ageObj = DiaryAge()
            ageObj.age=age
        }
        ageObj.noteCount+=1
        ageObj.wordCount+=note.noteInfo.length
        if (position > -1) {
            LOG.i("HW", "添加日记发现没有这个年龄加上  index " + position + "  age" + age)
            mAdapter.addData(position, ageObj)
            // An insert at or before the selected item shifts it right, so checkedIndex and the
            // checked flag move with it.
            if (checkedIndex >= position) {
                checkedIndex++
                mAdapter.setChecked(checkedIndex)
            }
        } else {
            // Returning true (index -1) means an existing age entry absorbed the note.
            val indexOf = mAdapter.getData().indexOf(ageObj)
            mAdapter.notifyItemChanged(indexOf)
            index=-1
        }
        bindDiaryCount(mAdapter.checkedPosition)
        return index < 0
    }

    /**
     * 删除日记
     */
    fun deleteNote(note: Note) {
        // This edits the item at the layout manager's currentPosition, not the note's own age, and
        // does nothing when that item's count is already 0.
        val noteCount = mAdapter.getItem(scrollZoomLayoutManager.currentPosition)?.noteCount?:0
        if(noteCount > 0){
            mAdapter.getItem(scrollZoomLayoutManager.currentPosition)?.noteCount=noteCount-1
            val wordCount = mAdapter.getItem(scrollZoomLayoutManager.currentPosition)?.wordCount?:0
            mAdapter.getItem(scrollZoomLayoutManager.currentPosition)?.wordCount=wordCount-note.noteInfo.length
            val item = mAdapter.getItem(scrollZoomLayoutManager.currentPosition)
            if (item?.wordCount?:0 ==0){
                item?.wordCount=0
            }
            mAdapter.notifyItemChanged(scrollZoomLayoutManager.currentPosition)
            bindDiaryCount(scrollZoomLayoutManager.currentPosition)
        }
    }

    /**
     * 修改日记
     */
    fun updateNote(oldNote: Note, note: Note) {
        // Only the word count changes, by the length difference; going from 120 to 150 characters
        // adds 30.
        mAdapter.data.getOrNull(scrollZoomLayoutManager.currentPosition)?.let {
            it.wordCount+=(note.noteInfo.length-oldNote.noteInfo.length)
            bindDiaryCount(scrollZoomLayoutManager.currentPosition)
        }
    }


    /**
     * The age is derived as in addNote but without the date-length and null-user checks.
     */
    fun getNoteAge(note: Note): Int {
        val birthday = UserSession.getUser().birthday
        val birDay = DateUtils.parseDate(birthday.substring(0,10))
        val noteDate = DateUtils.parseDate(note.noteDate.substring(0,10))
        val age = DateUtils.getAge(birDay, noteDate)
        return age
    }
}
