/*
 * Shows a bottom dialog with a three-column grid of study lessons: the view model's normal
 * lessons, then its custom ones, then one trailing add entry. The user can pick a lesson, add a
 * custom one through an input popup, or delete custom ones in manager mode. Adding and deleting
 * call the lesson service, then write the view model's cached lesson list back to HopeElfCache.
 * studyVewModel must be assigned before the view is created, because init reads it through
 * addData. When needDown is set, a scaling countdown closes the dialog by itself, the user cannot
 * cancel it, and every dismissal hands the checked lesson to dismissListener.
 */
package com.jalvelix.hope.ui.elfcp.popup

import android.animation.ObjectAnimator
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.Animation
import android.view.animation.ScaleAnimation

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager

import com.jalvelix.hope.Config
import com.jalvelix.hope.R
import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.database.HopeElfCache
import com.jalvelix.hope.databinding.DialogElfCpChooseStudyBinding
import com.jalvelix.hope.extend.dp
import com.jalvelix.hope.helper.OnDismissListener
import com.jalvelix.hope.ui.accompany.popup.InputTomorrowPopup
import com.jalvelix.hope.ui.elfcp.adapter.ChooseStudyAdapter
import com.jalvelix.hope.ui.elfcp.event.StudyLessonChangeEvent
import com.jalvelix.hope.ui.elfcp.model.StudyLesson
import com.jalvelix.hope.ui.elfcp.viewmodel.StudyVewModel
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.StringUtils
import com.jalvelix.hope.utils.UserSession
import com.jalvelix.hope.utils.Utils
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog

import io.reactivex.disposables.Disposable

import org.greenrobot.eventbus.EventBus

/**
 * 选择或者管理自定义类型
 */
class ChooseStudyTypePopup : BaseBottomDialog() {
    lateinit var mBind: DialogElfCpChooseStudyBinding
    lateinit var studyVewModel: StudyVewModel
    lateinit var mAdapter: ChooseStudyAdapter
    var subscribe: Disposable? = null
    var downAnimator: ObjectAnimator? = null
    /**
     * Lesson text of the last checked item; addData matches it against the list to restore the
     * check, and onDismiss rereads it from checkedIndex.
     */
    var selectContent = ""
    var dismissListener: OnDismissListener? = null
    /**
     * Read in onCreateView and initData, so it must be set before the dialog is shown.
     */
    var needDown: Boolean = false
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The title feature is requested here, before the fragment places the view into the
        // dialog, which the window requires.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        mBind = DataBindingUtil.inflate(inflater, R.layout.dialog_elf_cp_choose_study, container, false)
        dialog?.window?.setWindowAnimations(R.style.PopupAlphaAnimation)
        dialog?.setCanceledOnTouchOutside(true)
        // setCancelable(false) overrides the outside-touch setting above, so in countdown mode
        // only the timer or an explicit dismiss closes the dialog.
        if (needDown) {
            dialog?.setCancelable(false)
        }
        return mBind.root
    }

    override fun onStart() {
        super.onStart()
        setFullScreen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    fun init() {
        mBind.recycler.layoutManager = GridLayoutManager(mActivity, 3)
        mAdapter = ChooseStudyAdapter().also {
            mBind.recycler.adapter = it
        }
        // Taps are ignored in manager mode; a null item counts as type 0.
        mAdapter.setOnItemClickListener { _, _, position ->
            if (mAdapter.showDelete) return@setOnItemClickListener
            // Type 0 items are real lessons; any other type, here the trailing -1 entry from
            // addData, opens the add popup instead.
            if ((mAdapter.getItem(position)?.type ?: 0) == 0) {
                mAdapter.setCheckedItem(position)
                selectContent = mAdapter.getItem(mAdapter.checkedIndex)?.lesson ?: ""
                // In countdown mode the choice is only recorded, and the dialog stays open until
                // the timer ends.
                if (!needDown) dismiss()
            } else {
                showAddType()
            }
        }
        mAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.iv_delete -> {
                    deleteType(position)
                }
            }
        }
        mBind.recycler.background = Utils.getBackgroundDrawable(
            ContextCompat.getColor(mActivity.applicationContext, R.color.transparent_white_25),
            ContextCompat.getColor(mActivity.applicationContext, R.color.primary_color),
            1.dp, 20F.dp
        )
        initData()

        mBind.clChooseType.setOnClickListener { dismiss() }

        mBind.clickManager.setOnClickListener {
            // Toggles manager mode, then sets the icon and a 180 or 0 degree rotation from the new
            // state.
            mAdapter.showManager(!mAdapter.showDelete)
            mBind.ivManager.setImageResource(
                if (mAdapter.showDelete) R.drawable.ic_parallel_set_check else
                    R.drawable.ic_cp_elf_lesson_manager_normal
            )
            mBind.ivManager.animate().rotation(if (mAdapter.showDelete) 180F else 0F)
                .setDuration(200).start()
        }
    }

    private fun showAddType() {
        InputTomorrowPopup().let { popup ->
            popup.arguments = Bundle().apply { putInt(Config.KEY.TYPE, 8) }
            popup.setViewClickListener { content, _ ->
                val text = content as String
                if (StringUtils.isNotEmpty(text)) {
                    addType(text)
                }
                popup.dismiss()
            }
            popup.show(mActivity.supportFragmentManager, "inputTomorrowPopup")
        }
    }

    fun initData() {
        // Reset to 0 first, so the first lesson stays checked unless addData finds selectContent
        // in the list.
        mAdapter.checkedIndex = 0
        mAdapter.setNewData(addData())
        // The animation runs once plus 5 repeats of 1000 ms, 6 s in all; each repeat lowers count,
        // so the label reads 4, 3, 2, 1, 0, and the end calls downFinish.
        var count = 5L
        if (needDown) {
            val animation = ScaleAnimation(1f, 1.8F, 1f, 1.8F, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
            animation.duration = 1000
            animation.repeatCount = 5
            animation.setAnimationListener(
                object : Animation.AnimationListener {
                    override fun onAnimationRepeat(animation: Animation?) {
                        mBind.tvDownTime.text = "${--count}"
                    }

                    override fun onAnimationEnd(animation: Animation?) {
                        downFinish()
                    }

                    override fun onAnimationStart(animation: Animation?) {
                    }

                }
            )
            mBind.tvDownTime.startAnimation(animation)
        } else {
            mBind.tvDownTime.text = ""
        }
    }

    /**
     * In countdown mode the isChecked flags are left as they arrive from the view model.
     */
    fun addData(): MutableList<StudyLesson> {
        mutableListOf<StudyLesson>().let {
            it.addAll(studyVewModel.normalLesson)
            it.addAll(studyVewModel.customLesson)
            // The manager toggle is hidden while there are no custom lessons to delete.
            mBind.groupManager.visibility = if (studyVewModel.customLesson.size == 0) View.GONE else View.VISIBLE
            it.forEachIndexed { index, studyLesson ->
                if (!needDown) {
                    if (selectContent == studyLesson.lesson) {
                        mAdapter.checkedIndex = index
                        studyLesson.isChecked = true
                    } else {
                        studyLesson.isChecked = false
                    }
                }
            }
            // Trailing "add" entry
            it.add(StudyLesson().apply {
                type = -1
            })
            return it
        }
    }

    /**
     * A lesson whose text matches any shown item is rejected with a toast, and nothing is sent
     * without a logged-in user.
     */
    fun addType(conent: String) {
        mAdapter.data.forEach { if (it.lesson == conent) {
            mActivity.showText("该类目已存在，请勿重复添加")
            return
        } }
        if (UserSession.getUser() == null) return
        mutableMapOf<String, Any>().apply {
            this["lesson"] = conent
            this["userId"] = UserSession.getUser()!!.id
            RetrofitUtils.getInstance().spiritService.addSpiritLesson(this).compose(RxUtils.observableToMain())
                .subscribe(object : MySubscriber<StudyLesson>(mActivity, "") {
                    override fun onSuccess(t: StudyLesson?) {
                        if (t != null) {
                            // Inserts at size - 1 so the add entry stays last; e.g. with 6 items
                            // the new lesson takes index 5 and the add entry moves to 6.
                            mAdapter.addData(mAdapter.data.size - 1, t)
                            mBind.groupManager.visibility = View.VISIBLE
                            // Updates the view model's cached list, then stores it in HopeElfCache
                            // so other screens read the new lesson.
                            studyVewModel.cacheLessonList.userLessonDtoList?.add(t)
                            HopeElfCache.lessonList = studyVewModel.cacheLessonList
                            EventBus.getDefault().post(StudyLessonChangeEvent())
                        }
                    }
                })
        }
    }

    /**
     * The item leaves the adapter before the request, so the grid changes whatever the server
     * answers; the cache is pruned only on success.
     */
    fun deleteType(position: Int) {
        val lesson = mAdapter.getItem(position)
        mutableMapOf<String, Any>().apply {
            // Sends 0 when the item or its id is null.
            this["lessonId"] = lesson?.lessonId ?: 0
            mAdapter.remove(position)
            if (lesson?.isChecked == true) {
                // Deleting the checked lesson moves the check to the first item.
                mAdapter.setCheckedItem(0)
            }
            RetrofitUtils.getInstance().spiritService.removeSpiritLesson(this).compose(RxUtils.observableToMain())
                .subscribe(object : MySubscriber<Any>(mActivity, "") {
                    override fun onSuccess(t: Any?) {
                        val iterator = studyVewModel.cacheLessonList.userLessonDtoList?.iterator()
                        // Removes every cached entry with the same lessonId, not just the first.
                        while (iterator?.hasNext() == true) {
                            if (iterator.next().lessonId == lesson?.lessonId) {
                                iterator.remove()
                            }
                        }
                        HopeElfCache.lessonList = studyVewModel.cacheLessonList
                    }
                })
        }
    }

    override fun dismiss() {
        downAnimator?.cancel()
        super.dismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        selectContent = mAdapter.getItem(mAdapter.checkedIndex)?.lesson ?: ""
        // Lessons of at most two characters get a trailing line break; e.g. "AB" becomes "AB\n",
        // while "Art" is passed unchanged.
        val lesson = "$selectContent${if (selectContent.length <= 2) "\n" else ""}"
        dismissListener?.onDismissListener(lesson, 0)
        super.onDismiss(dialog)
    }

    override fun onDestroy() {
        super.onDestroy()
        subscribe?.dispose()
    }

    fun downFinish() {
        dismiss()

    }
}
