/*
 * Shows a full-screen dialog, dimmed to 0.88, that lists one day's tasks from campDay, which the
 * caller sets beforehand. bindCard tallies the task types into a mystery flag and two counters,
 * loads the tasks into a RecyclerView through CampTaskItemAdapter, and then hands the tallies to
 * bindTaskString and bindInteraction. When campDay is null, the list stays empty and those helpers
 * get false and 0. A tap anywhere on the root closes the dialog.
 */
package com.jalvelix.hope.ui.camp.popup

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.recyclerview.widget.LinearLayoutManager

import com.jalvelix.hope.R
import com.jalvelix.hope.databinding.DialogCampTaskRemindBinding
import com.jalvelix.hope.fragment.BaseDialogFragment
import com.jalvelix.hope.ui.man.adapter.CampTaskItemAdapter
import com.jalvelix.hope.ui.man.viewModel.CampDay
import com.jalvelix.hope.ui.man.viewModel.TaskLog

class CampTaskRemindPopup : BaseDialogFragment() {
    var campDay: CampDay? = null

    lateinit var mBind: DialogCampTaskRemindBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)

        mBind = DialogCampTaskRemindBinding.inflate(inflater, container, false)

        dialog?.window?.setWindowAnimations(R.style.PopupAnimation)
        return mBind.root
    }

    override fun onStart() {
        super.onStart()

        setFullScreen()
        setDimAmount(0.88f)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // init runs here because bindCard uses mBind, which exists only after onCreateView.
        init()
    }

    fun init() {
        bindCard()
        mBind.root.setOnClickListener {
            dismiss()
        }
    }


    fun bindCard() {
        // The tallies start at false and 0, so a null campDay or a null taskList passes these
        // defaults on.
        var have_mystery = false
        var have_discuss = 0
        var have_interaction = 0
        if (campDay != null) {
            campDay!!.taskList?.forEach {
                // The mystery check sits outside the else-if chain below, so it is tested on its
                // own for every task.
                if (it.type != null && it.type == TaskLog.LOG_TYPE_MYSTERY) {
                    have_mystery = true
                }
                // Diary and life-task entries add to have_discuss. Discuss, life-read, life-chat
                // and life-company entries add to have_interaction. Any other type, or a null
                // type, adds to neither. For example, tasks [DIARY, DISCUSS, LIFE_CHAT, MYSTERY]
                // give have_mystery true, have_discuss 1 and have_interaction 2.
                if (it.type != null && it.type == TaskLog.LOG_TYPE_DIARY) {
                    have_discuss ++
                } else if (it.type != null && it.type == TaskLog.LOG_TYPE_LIFE_TASK) {
                    have_discuss ++
                } else if (it.type != null && it.type == TaskLog.LOG_TYPE_DISCUSS) {
                    have_interaction ++
                } else if (it.type != null && it.type == TaskLog.LOG_TYPE_LIFE_READ) {
                    have_interaction ++
                } else if (it.type != null && it.type == TaskLog.LOG_TYPE_LIFE_CHAT) {
                    have_interaction ++
                } else if (it.type != null && it.type == TaskLog.LOG_TYPE_LIFE_COMPANY) {
                    have_interaction ++
                }
            }
            // The adapter gets the whole campDay as well as the task list passed below.
            val adapter = CampTaskItemAdapter(campDay!!)
            mBind.rvContent.layoutManager =
                LinearLayoutManager(mActivity)
            // The adapter is attached to the RecyclerView before setNewData supplies the rows.
            adapter.bindToRecyclerView(mBind.rvContent)

            adapter.setNewData(campDay!!.taskList)
        }

        bindTaskString(have_mystery)
        // have_discuss becomes raiseCount and have_interaction becomes cpCount.
        bindInteraction(have_discuss, have_interaction)
    }

    fun bindInteraction(
        raiseCount: Int,
        cpCount: Int
    ) {
    }

    fun bindTaskString(haveMystery: Boolean) {
    }
}
