/*
 * Shows a list of candidate features the user can tick and submit as a vote for the signed-in
 * user. Tapping a row flips its isChecked flag, and the vote button sends the checked items. The
 * initial load and the vote response both go through voteSuccess, which refills the adapter and
 * locks the button once the server reports the user has voted.
 */
package com.jalvelix.hope.ui.elfcp

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalvelix.hope.R
import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.databinding.ActivityElfCpVoteBinding
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.ui.elfcp.adapter.ElfVoteAdapter
import com.jalvelix.hope.ui.elfcp.model.UserElfVote
import com.jalvelix.hope.ui.user.FeedBackActivity
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.UserSession

class ElfCpVoteActivity : BaseActivity() {

    lateinit var mBind: ActivityElfCpVoteBinding
    lateinit var mAdapter: ElfVoteAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    public override fun setContentLayout(): Int {
        // Sets the content view through data binding here and returns 0 instead of a layout id;
        // mBind is lateinit, so it must be assigned before init and initData read it.
        mBind = DataBindingUtil.setContentView(this, R.layout.activity_elf_cp_vote)
        return 0
    }

    public override fun init() {
        setTitle("待开发功能！来投票吧")
        mBind.tvFeedBack.setOnClickListener { intentActivity(FeedBackActivity::class.java) }
    }

    public override fun initData() {
        mAdapter = ElfVoteAdapter()
        mBind.recycler.layoutManager = LinearLayoutManager(mActivity)
        mBind.recycler.adapter = mAdapter
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.getItem(position)!!.isChecked = !mAdapter.getItem(position)!!.isChecked
            mAdapter.notifyItemChanged(position)
        }
        getVoteList()
        mBind.btnVote.setOnClickListener {
            // Blocks a request with an empty selection.
            if (mAdapter.getCheckedList().size == 0) {
                showText("你还没选择想要的功能")
                return@setOnClickListener
            }
            vote()
        }
    }

    var isVote = false

    private fun vote() {
        val map = LinkedHashMap<String, Any>()
        // Requires a signed-in user: the !! throws if getUser returns null.
        map["userId"] = UserSession.getUser()!!.id
        map["functionTypeList"] = mAdapter.getCheckedList()
        RetrofitUtils.getInstance().spiritService.vote(map)
                .compose(RxUtils.observableToMain())
                .`as`(bindAutoDestroy())
                .subscribe(object : MySubscriber<UserElfVote>() {
                    override fun onSuccess(t: UserElfVote?) {
                        // The vote response is handled like the initial load, so the list and
                        // button show the server's state after voting.
                        voteSuccess(t)
                    }
                })
    }
    private fun getVoteList() {
        // With no user, nothing is requested and the loading layout stays visible.
        if (UserSession.getUser() == null) return
        val proxy = RetrofitUtils.getInstance().spiritService.getVote(UserSession.getUser()!!.id)
                .compose(RxUtils.observableToMain())
                .`as`(bindAutoDestroy())
        proxy.subscribe(object : MySubscriber<UserElfVote?>(mActivity, "") {
            override fun onSuccess(t: UserElfVote?) {
                mBind.loadingLayout.root.visibility = View.GONE
                voteSuccess(t)
            }
        })
    }

    fun voteSuccess(t: UserElfVote?) {
        // Only isVoted == 1 counts as voted; a null response or any other value leaves isVote
        // false and the button unchanged.
        mAdapter.isVote = t?.isVoted == 1
        mAdapter.setNewData(t?.voteList)
        if (t?.isVoted == 1) {
            mBind.btnVote.setBackgroundResource(R.drawable.shape_bg_gray_cc_round30dp)
            mBind.btnVote.text = "已投票"
            // The button is only ever disabled here; nothing in this class re-enables it.
            mBind.btnVote.isEnabled = false
        }
    }

}
