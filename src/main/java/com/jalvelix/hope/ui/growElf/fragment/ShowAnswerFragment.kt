/*
 * Hosts a two-page ViewPager2 for one question: the option-choosing page first, then a page of
 * answers or an empty-answer page. `getAnswer` sends the chosen options and page number to the
 * server and writes the results into the activity-scoped `ShowAnswerViewModel`. Setting
 * `haveAnswer` there makes the observer set in `init` choose the second page and move to it. Later
 * pages are appended to the existing list instead of replacing it. `init` uses `mBind`, so it must
 * run after `onCreateView`.
 */
package com.jalvelix.hope.ui.growElf.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.api.model.BaseJsonModel
import com.jalvelix.hope.api.model.Page
import com.jalvelix.hope.databinding.FragmentShowAnswerBinding
import com.jalvelix.hope.fragment.BaseFragment
import com.jalvelix.hope.ui.growElf.model.Answer
import com.jalvelix.hope.ui.growElf.viewModel.ShowAnswerViewModel
import com.jalvelix.hope.utils.GSON
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.UserSession

import java.util.ArrayList
import java.util.LinkedHashMap

class ShowAnswerFragment : BaseFragment() {
    private var chooseOptionFragment: ChooseOptionFragment? = null
    var  voiceAnswerFragment : VoiceAnswerFragment? = null
    private var noAnswerFragment : NoAnswerFragment? = null
    /**
     * Index 0 stays the choose-option page; index 1 is replaced by the observer with either the
     * voice or the no-answer fragment.
     */
    private val mFragments: MutableList<Fragment> = ArrayList()

    lateinit var mBind: FragmentShowAnswerBinding
    /**
     * Built with the activity as owner, so other fragments of the same activity that ask this way
     * share this instance and its LiveData.
     */
    val ansWerModel: ShowAnswerViewModel by lazy { ViewModelProvider(mActivity).get(ShowAnswerViewModel::class.java) }
    /**
     * One-based number of the page last requested; it is incremented before a load-more request
     * and rolled back if that request fails.
     */
    var pageNumber = 1
    var mAdapter: MyAdapter? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBind = FragmentShowAnswerBinding.inflate(inflater, container, false)
        return mBind.root
    }

    override fun init() {
        mAdapter = MyAdapter(this)
        chooseOptionFragment = ChooseOptionFragment()
        voiceAnswerFragment = VoiceAnswerFragment()
        noAnswerFragment = NoAnswerFragment()
        mFragments.add(chooseOptionFragment?: ChooseOptionFragment())
        mFragments.add(voiceAnswerFragment?: VoiceAnswerFragment())
        mBind.viewPage.adapter = mAdapter
        // With pageIndex 1 the pager opens straight on the second page with swiping disabled; the
        // change is posted to the pager's queue rather than applied during init.
        if(ansWerModel.askQuestion.value?.pageIndex==1){
            mBind.viewPage.post {
                mBind.viewPage.currentItem = 1
                mBind.viewPage.isUserInputEnabled =false

            }
        }else{
            mBind.viewPage.isUserInputEnabled =true
        }
        // Fires on every value set, including a repeated true, with the activity as lifecycle
        // owner; the second page is only swapped when pageIndex is not 1.
        ansWerModel.haveAnswer.observe(mActivity) {
            LOG.i("HW", "重新绑定数据")
            if (ansWerModel.askQuestion.value?.pageIndex != 1){
                if (ansWerModel.askQuestion.value?.answerPager != null) {
                    mFragments[1] = voiceAnswerFragment!!
                    mAdapter?.notifyDataSetChanged()
                }else{
                    mFragments[1] = noAnswerFragment!!
                    mAdapter?.notifyDataSetChanged()
                }
            }
            mBind.viewPage.post {
                mBind.viewPage.currentItem = 1
            }

        }


    }

    /**
     * Starting again at page 1 makes the response replace the answer pager and set haveAnswer.
     */
    fun refreshAnswer(selectOption: IntArray) {
        pageNumber = 1
        getAnswer(selectOption)
    }

    fun loadMoreAnswer(selectOption: IntArray) {
        LOG.i("HW",
            "加载更多 $pageNumber   ${ansWerModel.totalPage.value.toString()} "
        )
        // A null totalPage counts as 0, so no request is made; for example pageNumber 3 with
        // totalPage 3 also stops here.
        if (pageNumber >= (ansWerModel.totalPage.value?:0)) {
            LOG.i("HW",
                "没有更多了$pageNumber   ${ansWerModel.totalPage.value.toString()}")
            voiceAnswerFragment?.finisEnd()
            return
        }
        pageNumber++
        getAnswer(selectOption)
    }


    fun getAnswer(selectOption: IntArray) {
        ansWerModel.setSelectOption(selectOption)
        // A missing question id is sent as an empty string and a missing user as 0; results come
        // ten per page.
        val map: MutableMap<String, Any> = LinkedHashMap()
        map["pageNum"] = pageNumber
        map["pageSize"] = 10
        map["questionId"] = ansWerModel.askQuestion.value?.questionVo?.questionId ?: ""
        map["optionIds"] = selectOption
        map["userId"] = UserSession.getUser()?.id?:0
        LOG.i("Hw", GSON.toJSONString(map))

        val mCall = RetrofitUtils.getInstance().interactServers.queryAnswer(map)
            .compose(bindLifeToDestroy())
            .compose(RxUtils.observableToMain())
        mCall.subscribe(object : MySubscriber<Page<Answer>>(mActivity, "") {
            override fun onSuccess(baseJsonModel: Page<Answer>?) {
                // Stored before branching; a null response gives 0 pages, which blocks further
                // load-more calls.
                ansWerModel.totalPage.value=baseJsonModel?.totalPage?:0
                if (pageNumber == 1) {
                    ansWerModel.askQuestion.value?.answerPager = baseJsonModel
                    ansWerModel.haveAnswer.value=true
                } else {
                    // A later page is added both to the model's list and to the voice fragment; if
                    // either list is null nothing is added, but load-more is still finished.
                    val datas = ansWerModel.askQuestion.value?.answerPager?.datas
                    val newDatas = baseJsonModel?.datas
                    if (datas != null && newDatas != null) {
                        datas.addAll(newDatas)
                        voiceAnswerFragment?.addDataList(newDatas)
                    }
                    voiceAnswerFragment?.finishLoadMore()
                }
            }
            override fun onError(e: Throwable) {
                super.onError(e)
                // Undoes the increment from loadMoreAnswer so a retry asks for the same page; page
                // 1 is never decremented.
                if (pageNumber > 1) pageNumber--
                voiceAnswerFragment?.finishLoadMore()
            }
            override fun onStatusError(baseJsonModel: BaseJsonModel<Page<Answer>?>) {
                super.onStatusError(baseJsonModel)
                if (pageNumber > 1) pageNumber--
                voiceAnswerFragment?.finishLoadMore()
            }
        })
    }

    override fun initData() {

    }

    inner class MyAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

        override fun getItemCount(): Int {
            // Until the first answer response arrives only the choose-option page exists.
            return if (ansWerModel.haveAnswer.value==true) mFragments.size else 1
        }

        // Fixed ids let the pager tell the swapped second page apart
        override fun getItemId(position: Int): Long {
            // Swapping between NoAnswerFragment and VoiceAnswerFragment changes this id, so
            // notifyDataSetChanged recreates the second page instead of keeping the old one.
            // Position 0 keeps the default id, its position 0, which never clashes with 10 or 100.
            if (mFragments[position] is NoAnswerFragment) {
                return 10
            }

            if (mFragments[position] is VoiceAnswerFragment) {
                return 100
            }

            return super.getItemId(position)
        }

        /**
         * Checks every current position against the custom ids, so a replaced second-page fragment
         * whose id no longer appears is dropped by the pager.
         */
        override fun containsItem(itemId: Long): Boolean {

            return (0 until itemCount).any { getItemId(it) == itemId }
        }

        override fun createFragment(position: Int): Fragment {
            // Returns the instances kept in mFragments, not new ones.
            return mFragments[position]
        }
    }

}
