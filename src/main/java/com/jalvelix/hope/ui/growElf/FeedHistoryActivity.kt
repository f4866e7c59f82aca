/*
 * Shows the user's feeding history as a list grouped by day, with summary counts for answered,
 * contributed, collected and total feeds. init wires the list adapter's delete and view callbacks
 * and the header click handlers; initData then observes the view model's stat LiveData and starts
 * both the stat query and the history page load. Stat results go through interactFed into
 * bindCount, while history pages go straight to bindList. Deleting an entry calls removeFed and
 * updates the nested adapters; viewing an entry re-asks its content and opens ChooseAnswerActivity
 * with the answer.
 */
package com.jalvelix.hope.ui.growElf

import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalvelix.hope.Config
import com.jalvelix.hope.R
import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.api.model.Page
import com.jalvelix.hope.databinding.ActivityFeedHistoryBinding
import com.jalvelix.hope.extend.setColor
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.ui.growElf.adapter.FHItemAdapter
import com.jalvelix.hope.ui.growElf.adapter.FeedHistoryAdapter
import com.jalvelix.hope.ui.growElf.model.AskQuestion
import com.jalvelix.hope.ui.growElf.model.InteractFedDay
import com.jalvelix.hope.ui.growElf.model.InteractFedDayDetail
import com.jalvelix.hope.ui.growElf.model.InteractStat
import com.jalvelix.hope.ui.growElf.viewModel.FeedHistoryViewModel
import com.jalvelix.hope.ui.growElf.widgetView.ElfWordsPopup
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.UserSession

class FeedHistoryActivity : BaseActivity() {

    lateinit var mBind: ActivityFeedHistoryBinding
    /**
     * The layout is not given by id here; viewBind inflates it through view binding and sets it as
     * the content view.
     */
    override fun setContentLayout(): Int {
        return 0
    }

    var mAdapter: FeedHistoryAdapter? = null
    override fun viewBind() {
        super.viewBind()
        // init, bindList and bindCount all read mBind, so this must have run before them or the
        // lateinit access throws.
        mBind = ActivityFeedHistoryBinding.inflate(layoutInflater)
        setContentView(mBind.root)
    }

    val model by lazy {
        ViewModelProvider(this).get(FeedHistoryViewModel::class.java)
    }
    /**
     * Holds only 0 or 1, flipped by taps on tvCount and copied to the adapter each time.
     */
    var editStatus: Int = 0


    override fun init() {
        setTitle("")
        mAdapter = FeedHistoryAdapter(mActivity)
        mBind.recycler.layoutManager = LinearLayoutManager(this)
        mBind.recycler.adapter = mAdapter
        mAdapter?.onViewClickClick= object : FeedHistoryAdapter.OnViewClickClick {
            override fun deleteQuestion(
                adapter: FHItemAdapter,
                position: Int,
                pIndex: Int,
                detail: InteractFedDayDetail?
            ) {
                // A null detail does nothing; the request carries only the entry's operationId.
                detail?.let {
                    RetrofitUtils.getInstance()
                        .interactServers.removeFed(mutableMapOf<String, Any>().apply {
                            put("operationId", it.operationId)
                        }).compose(bindLifeToDestroy())
                        .compose(RxUtils.observableToMain())
                        .subscribe(object : MySubscriber<Any>() {
                            override fun onSuccess(t: Any) {
                                // position indexes the entry inside that day's inner
                                // FHItemAdapter, while pIndex indexes the day row in mAdapter. For
                                // example, a day with one entry at position 0 is left with
                                // itemCount 0 after remove(0), so day pIndex is removed from the
                                // outer list.
                                adapter?.apply {
                                    remove(position)

                                }.run {
                                    // drop the whole day once its last entry is gone
                                    if(this != null && itemCount == 0){
                                        mAdapter?.remove(pIndex)
                                    }
                                }

                            }
                        })
                }
            }

            override fun lookInfo(detail: InteractFedDayDetail?) {
                detail?.let {
                    // This does not load stored details: it sends the content as a new question
                    // through askQuestion, and entries with null content are ignored.
                    it.content?.let { item->
                        askQuestion(item)
                    }
                }
            }
        }

        mBind.tvCount.setOnClickListener {
            // For example, from 0 a tap sets 1 and shows the check icon in primary color; a second
            // tap returns to 0 with the normal icon and color_22.
            editStatus = if (editStatus == 0) 1 else 0
            mAdapter?.editStatus = editStatus
            if (editStatus == 0) {
                mBind.tvCount.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0,
                    R.drawable.ic_parallel_set_normal, 0
                )
                mBind.tvCount.setColor(R.color.color_22)

            } else {
                mBind.tvCount.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0,
                    R.drawable.ic_parallel_set_check, 0
                )
                mBind.tvCount.setColor(R.color.primary_color)
            }
        }
        mBind.ivElf.setOnClickListener {
            ElfWordsPopup().show(supportFragmentManager,"elfWordsPopup")
        }
    }

    override fun initData() {
        // Every value set on interactFed, including the one from queryFed below, is rendered by
        // bindCount.
        model.interactFed.observe(this){
            bindCount(it)
        }
        queryFed()
        getHistory()
    }

    private fun queryFed() {
        // With no logged-in user the stat request is skipped and the counts keep their layout
        // values.
        if (UserSession.getUser() == null) {
            return
        }
        model.queryFed()?.compose(bindLifeToDestroy())
            ?.subscribe(object : MySubscriber<InteractStat>() {
                override fun onSuccess(t: InteractStat?) {
                    model.interactFed.value = t
                }

            })
    }

    private fun getHistory() {
        model.getHistory()?.let {
            it.compose(bindLifeToDestroy()).subscribe(object : MySubscriber<Page<InteractFedDay>>() {
                override fun onSuccess(t: Page<InteractFedDay>) {
                    bindList(t)
                }

            })
        }

    }

    private fun bindList(t: Page<InteractFedDay>?) {
        // Page 1 replaces the list, and later pages append. A later page whose datas is null adds
        // nothing.
        if (model.pageNumber == 1) {
            mAdapter?.setNewData(t?.datas)
        } else {
            t?.datas?.let {
                mAdapter?.addData(it)
            }
        }
        // The empty message shows only when the adapter reports zero items. A null data list
        // compares false here, so the message stays hidden.
        if (mAdapter != null && mAdapter?.data?.size == 0) {
            mBind.tvNoData.visibility = View.VISIBLE
        } else {
            mBind.tvNoData.visibility = View.GONE
        }
    }

    private fun bindCount(interactStat: InteractStat?) {
        if (interactStat == null) {
            return
        }
        mBind.upAnswer.text = interactStat.answeredCount.toString()
        mBind.upCount.text = interactStat.contributedCount.toString()
        mBind.tvRecordCount.text = interactStat.collectedCount.toString()
        // For example, a fedTotalCount of 12 is shown as "12次投喂".
        mBind.tvCount.text = String.format("%d次投喂", interactStat.fedTotalCount)
    }

    private fun askQuestion(question: String) {
        if (UserSession.getUser() == null) {
            return
        }
        val mValus: MutableMap<String, Any> = mutableMapOf()
        mValus["content"] = question
        mValus["isRecommend"] = 0
        // The user was checked non-null just above, so getId is read from a present session.
        mValus["userId"] = UserSession.getUser().getId()
        RetrofitUtils.getInstance().interactServers.askQuestion(mValus)
            .compose(bindLifeToDestroy()).compose(
                RxUtils.observableToMain()
            ).subscribe(object : MySubscriber<AskQuestion>(null, null) {
                override fun onSuccess(t: AskQuestion?) {
                    // upAnswerTitle is cleared on every successful response, even when the body is
                    // null and no screen opens.
                    ChooseProblemActivity.upAnswerTitle = null
                    if (t != null) {
                        val intent = Intent(
                            mActivity,
                            ChooseAnswerActivity::class.java
                        )
                        // The asked text becomes the title extra, and the response object is
                        // passed under "CONTENT".
                        intent.putExtra(Config.KEY.TITLE, question)
                        intent.putExtra("CONTENT", t)
                        startActivity(intent)
                    }
                }
            })

    }

}
