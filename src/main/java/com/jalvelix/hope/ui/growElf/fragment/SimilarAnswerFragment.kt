/*
 * Shows the similar questions stored in the shared ShowAnswerViewModel's askQuestion as pages of
 * two-column, tappable text rows, eight rows per page. init sets the header, whose count comes
 * from that list's size, and initData reads the list, draws the first page and wires two buttons.
 * The change button cycles through the pages, and the add button opens ChooseAnswerActivity with
 * the model's question. Tapping a row highlights it and sends its text to the server as a new
 * question. A non-null reply opens ChooseAnswerActivity.
 */
package com.jalvelix.hope.ui.growElf.fragment

import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.jalvelix.hope.Config
import com.jalvelix.hope.R
import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.database.SpiritCache
import com.jalvelix.hope.databinding.FragmentSimilarAnswerBinding
import com.jalvelix.hope.fragment.BaseFragment
import com.jalvelix.hope.ui.growElf.ChooseAnswerActivity
import com.jalvelix.hope.ui.growElf.model.AskQuestion
import com.jalvelix.hope.ui.growElf.model.ElfQuestion
import com.jalvelix.hope.ui.growElf.viewModel.ShowAnswerViewModel
import com.jalvelix.hope.utils.DimenUtils
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.UserSession

import java.util.LinkedHashMap

class SimilarAnswerFragment  : BaseFragment(){
    lateinit var mBind: FragmentSimilarAnswerBinding
    /**
     * Computed once, on the first setKeyWord call with a non-empty list; zero means it has not
     * been computed yet.
     */
    var totalPage: Int = 0
    private var chooseKey: String = ""
    private var checkedKeyView: TextView? = null
    private var chooseQuestion: ElfQuestion? = null
    private var keyList: MutableList<ElfQuestion>? = null
    /**
     * One-based number of the page setKeyWord draws next. Each draw advances it, so after page 2
     * is shown it holds 3.
     */
    var pageNumber = 1

    private var keyPageSize = 8

    /**
     * Obtained from the activity's ViewModelProvider, so this is the same instance other requests
     * scoped to that activity receive.
     */
    val model: ShowAnswerViewModel by lazy {
        ViewModelProvider(mActivity).get(ShowAnswerViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBind = FragmentSimilarAnswerBinding.inflate(inflater, container, false)
        return mBind.root
    }

    override fun init() {
        // If the list is missing, a null is passed for %d, and String.format prints it as "null".
        val title = String.format(
            "找到%d个相近的问题，你看看有贴切的吗？选择一个最接近的吧~",
            model.askQuestion.value?.synonymousQuestionList?.size
        )
        mBind.leftBox.bindView(
            R.drawable.ic_main_elf_task_3, title, 3
        )

        mBind.leftBox.setLftMargin(34.0f)
        mBind.leftBox.bindName(SpiritCache.getSpirit()?.name ?: "")
    }

    override fun initData() {
        keyList = model.askQuestion.value?.synonymousQuestionList
        setKeyWord()

        //换一换
        mBind.llChange.setOnClickListener {
            // Wraps around: with 3 pages, drawing page 3 leaves pageNumber at 4, which is greater
            // than 3, so it restarts at 1.
            if (this.pageNumber > totalPage) {
                pageNumber = 1
            }
            setKeyWord()
            // The end action snaps the icon back to 0 degrees at once. Without it the view would
            // already sit at 360, and the next tap would not animate.
            mBind.ivChange.animate().rotation(360f).setDuration(500).withEndAction {
                mBind.ivChange.animate().setDuration(0).rotation(0f)
            }.start()
        }

        //添加回答
        mBind.tvAdd.setOnClickListener {
            val intent = Intent(mActivity, ChooseAnswerActivity::class.java)
            val askQuestion = model.askQuestion.value
            // This sets pageIndex on the object held by the view model itself, before that object
            // is put into the intent.
            askQuestion?.pageIndex = 3
            intent.putExtra("CONTENT", askQuestion)
            startActivity(intent)
        }
    }

    /**
     * 设置关键词
     */
    private fun setKeyWord() {
        if (keyList == null) {
            return
        }

        if (keyList!!.size > 0) {
            //计算总页数
            if (totalPage == 0) {
                // Ceiling division: 17 items give 17/8 = 2, plus 1 for the remainder, so 3 pages.
                // 16 items give exactly 2.
                totalPage =
                    keyList!!.size / keyPageSize + if (keyList!!.size % keyPageSize == 0) 0 else 1
                mBind.tvCount.text = totalPage.toString()
            }
            //移除view
            mBind.llContent.removeAllViews()

            // The end index is clamped to the list size. For page 3 of 17 items the range is 16
            // until 17, a single item. subList returns a view backed by keyList.
            var tempList = keyList?.subList(
                (pageNumber - 1) * keyPageSize,
                if (pageNumber * keyPageSize > keyList!!.size) keyList!!.size else pageNumber * keyPageSize
            )

            addKey(tempList!!)
            //处理页码
            mBind.tvIndex.text = pageNumber.toString()
            pageNumber++
        }
    }

    private fun addKey(list: MutableList<ElfQuestion>) {
        for (i in list.indices) {
            LOG.i("Hw", " 存下来的key " + list[i].toString())
            // 每行的高度
            val height: Int = DimenUtils.dip2px(mActivity, 40f)
            var ll = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                height
            )

            val item = list[i]

            // 获得实例并新增
            val addV = TextView(mActivity)
            addV.text = String.format("# %s", item.content)
            addV.hint = "# 好好学习天天"
            addV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            addV.setTextColor(
                ContextCompat.getColor(mActivity.applicationContext, R.color.color_22)
            )
            addV.isSingleLine = true
            addV.gravity = Gravity.CENTER_VERTICAL
            addV.background = null

            // Even indices go in the left column and odd indices 165dp to the right. The top
            // margin places each pair on row i/2, so i=5 sits in the right column, 80dp down.
            if (i % 2 == 0) {
                ll.leftMargin = DimenUtils.dip2px(mActivity, 0f)
            } else {
                ll.leftMargin = DimenUtils.dip2px(mActivity, 165f)
            }

            ll.topMargin = height * (i / 2)

            addV.layoutParams = ll
            // 添加到container中
            mBind.llContent.addView(addV, ll)
            //点击
            addV.setOnClickListener {
                // Any previously highlighted row is reset first, so at most one row appears
                // selected.
                if (checkedKeyView != null) {
                    checkedKeyView!!.background = null
                    checkedKeyView!!.setTextColor(
                        ContextCompat.getColor(
                            mActivity.applicationContext,
                            R.color.color_22
                        )
                    )
                }

                // Tapping the selected row again only clears the selection and sends no request.
                // Tapping any other row selects it and sends a request.
                if (checkedKeyView !== addV) {
                    addV.setTextColor(
                        ContextCompat.getColor(
                            mActivity.applicationContext,
                            R.color.color_888
                        )
                    )
                    // Removes the "# " prefix added when the row's text was set.
                    chooseKey = addV.text.toString().replace("# ", "")
                    checkedKeyView = addV
                    chooseQuestion = item
                    askQuestion(item.content)
                } else {
                    checkedKeyView = null
                }
            }
        }

    }

    private fun askQuestion(question: String) {
        // With no logged-in user, the row stays highlighted but nothing is sent.
        if (UserSession.getUser() == null) {
            return
        }

        // LinkedHashMap keeps the parameters in insertion order.
        val params: MutableMap<String, Any> = LinkedHashMap()
        params["content"] = question
        params["isRecommend"] = 0
        params["userId"] = UserSession.getUser().id
        RetrofitUtils.getInstance().interactServers.askQuestion(params)
            .compose(bindLifeToDestroy())
            .compose(RxUtils.observableToMain())
            .subscribe(object : MySubscriber<AskQuestion?>(mActivity, "搜索答案中") {
                // A null reply leaves the screen unchanged.
                override fun onSuccess(ansQuestion: AskQuestion?) {
                    if (ansQuestion != null) {
                        val intent = Intent(
                            mActivity,
                            ChooseAnswerActivity::class.java
                        )
                        // Unlike tvAdd, this passes the tapped question text as the title and the
                        // server's reply as the content, not the view model's object.
                        intent.putExtra(Config.KEY.TITLE, question)
                        intent.putExtra("CONTENT", ansQuestion)
                        startActivity(intent)
                    }
                }
            })
    }

}
