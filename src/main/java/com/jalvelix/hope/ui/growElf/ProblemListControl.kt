/*
 * Drives a step-by-step questionnaire in a RecyclerView: each sub-question from the
 * activity-scoped ShowAnswerViewModel is shown as a question row, followed by a separate option
 * row. nexProblem appends one row per call, alternating between the two kinds. It is triggered by
 * a tap on the list or by choosing an option in the last row. After the final option row, the
 * selected option ids are handed to the fragment's getAnswer. The footer's next, submit and
 * loading views follow the model's loadType.
 */
package com.jalvelix.hope.ui.growElf

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalvelix.hope.R
import com.jalvelix.hope.databinding.FragmentChooseOptionBinding
import com.jalvelix.hope.ui.growElf.adapter.ProblemAdapter
import com.jalvelix.hope.ui.growElf.fragment.ChooseOptionFragment
import com.jalvelix.hope.ui.growElf.model.AskQuestion
import com.jalvelix.hope.ui.growElf.model.SubQuestion
import com.jalvelix.hope.ui.growElf.viewModel.ShowAnswerViewModel
import com.jalvelix.hope.utils.LOG
import kotlin.math.abs

class ProblemListControl(var meFragment: ChooseOptionFragment, var mBind: FragmentChooseOptionBinding?) {

    /**
     * Number of sub-questions, read once in getData; zero when the question or its list is null.
     */
    var maxStep = 0
    var problemIndex = 0
    /**
     * True when the next call appends a question row, false when it appends that question's option
     * row.
     */
    var addSub = true
    var askQuestion: AskQuestion? = null
    var mAdapter: ProblemAdapter? = null
    var random = 0

    var downX = 0f
    var downY = 0f

    var footNext: TextView? = null
    var footSubmit: TextView? = null
    var loadView: LinearLayout? = null

    /**
     * Scoped to the activity, so this instance is shared with anything else that asks the activity
     * for ShowAnswerViewModel.
     */
    val model by lazy {
        ViewModelProvider(meFragment.mActivity).get(ShowAnswerViewModel::class.java)
    }


    fun init() {
        mAdapter = ProblemAdapter()
        mBind?.rvProblem?.setLayoutManager(LinearLayoutManager(meFragment.mActivity))

        mBind?.rvProblem?.setAdapter(mAdapter)

        val itemAnim = DefaultItemAnimator()
        itemAnim.addDuration = 1000
        itemAnim.removeDuration = 1000
        mBind?.rvProblem?.itemAnimator = itemAnim

        // Runs after the adapter is attached because nexProblem appends straight into mAdapter.
        getData()

        mBind?.rvProblem?.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    downX = event.x
                    downY = event.y
                }
                MotionEvent.ACTION_UP -> {
                    // Counts as a tap only if the finger moved less than 10 px on both axes, so
                    // scrolling does not advance the list.
                    if (abs(downX - event.x) < 10 && abs(downY - event.y) < 10) {
                        val data = mAdapter?.data?.lastOrNull()
                        if (data != null) {
                            // An option row whose selectOptionId is still 0 has no choice yet, so
                            // a prompt is shown instead of advancing.
                            if (data.itemType == 1 && data.selectOptionId == 0) {
                                meFragment.mActivity.showText("先选择问题")
                            } else if (!isFinishOpt) {
                                nexProblem()
                            }
                        }
                    }
                }
            }
            // Returning false leaves the event unconsumed, so the list still scrolls and handles
            // clicks.
            false
        }
        val footView = LayoutInflater.from(meFragment.mActivity).inflate(R.layout.foot_view_elf_problem, null)
        footNext = footView.findViewById<TextView>(R.id.tv_foot)
        footSubmit = footView.findViewById<TextView>(R.id.tv_submit)
        loadView = footView.findViewById<LinearLayout>(R.id.ll_load_view)
        mAdapter?.addFooterView(footView)
        initListener()
        model.loadType.observeForever {
            bindFootStatus(it)
        }
    }


    fun getData() {
        askQuestion = model.askQuestion.value
        maxStep = askQuestion?.questionVo?.subQuestionList?.size ?: 0
        nexProblem()
    }

    fun initListener() {

        mAdapter?.itemChooseListener = object : ProblemAdapter.ItemChooseViewListener {
            override fun optionCheckedItem(item: SubQuestion, position: Int) {// 选择了选项

                // Only a choice in the newest row advances; changing an earlier answer adds
                // nothing.
                if (position == (mAdapter?.data?.size ?: 0) - 1 && !isFinishOpt) {
                    nexProblem()
                }

            }
        }
    }

    private fun addProblem(): SubQuestion? {
        return askQuestion?.questionVo?.subQuestionList?.getOrNull(problemIndex)
    }

    private fun addOption(): SubQuestion? {
        // Builds a new itemType 1 row that copies the id and options, so its selection is stored
        // apart from the question row.
        return askQuestion?.questionVo?.subQuestionList?.getOrNull(problemIndex)?.let {
            SubQuestion().apply {
                subQuestionId = it.subQuestionId
                itemType = 1
                optionList = it.optionList
            }
        }
    }

    var isFinishOpt = false
    private fun nexProblem() {
        if (model.askQuestion.value == null) return
        if (problemIndex >= maxStep) {
            // When pageIndex is 1, no answer is requested; getOrNull then returns null, nothing is
            // appended, and addSub still flips.
            if (1 != model.askQuestion.value?.pageIndex) {
                LOG.i("Hw", "最后一步了，出答案")
                meFragment.getAnswer(getSelectOption())
                isFinishOpt = true
                bindFootStatus(1)
                return
            }

        }
        // Alternate between adding a question and adding its option row
        if (addSub) {
            addProblem()?.let {
                mAdapter?.addData(it)
            }
        } else {
            addOption()?.let { mAdapter?.addData(it) }
            // The index moves only after the option row, so each sub-question takes two calls.
            // With two sub-questions: Q0, O0, Q1, O1, and the fifth call requests the answer.
            ++problemIndex
        }
        addSub = !addSub

    }

    fun getSelectOption(): IntArray {
        val result = arrayListOf<Int>()
        // Collects one id per option row, in list order; 0 marks a row left unchosen.
        mAdapter?.data?.forEach {
            if (it.itemType == 1) //选项
                result.add(it.selectOptionId)
        }
        return result.toIntArray()
    }

    /**
     * 0 shows only next, 1 shows only submit, 2 shows the loading view with both. Any other value
     * changes nothing.
     */
    fun bindFootStatus(type: Int) {
        when (type) {
            0 -> {
                footNext?.visibility = View.VISIBLE
                footSubmit?.visibility = View.INVISIBLE
                loadView?.visibility = View.INVISIBLE
            }
            1 -> {
                footNext?.visibility = View.INVISIBLE
                footSubmit?.visibility = View.VISIBLE
                loadView?.visibility = View.INVISIBLE
            }
            2 -> {
                loadView?.visibility = View.VISIBLE
                footNext?.visibility = View.VISIBLE
                footSubmit?.visibility = View.VISIBLE
            }
        }


    }
}
