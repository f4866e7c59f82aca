/*
 * Runs a contact-matching screen. On start it plays a countdown animation while the view model
 * loads matches. When the countdown completes, it switches to a results list if fansPage holds a
 * value, or to an empty state if not. Each fansPage emission goes to bindList, which uses pageNum
 * to choose between replacing and appending the adapter data; refresh sets pageNum to 1 and
 * load-more increments it. Follow state lives in each UserFans.type and is flipped locally by the
 * heart click, the delete dialog and the user-info popup. viewBind must run before init, because
 * init uses mBind.
 */
package com.jalvelix.hope.ui.hopeLink

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.util.TypedValue
import android.view.View
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.jalvelix.hope.Config
import com.jalvelix.hope.R
import com.jalvelix.hope.api.model.Page
import com.jalvelix.hope.api.model.UserFans
import com.jalvelix.hope.databinding.ActivityFindContactsBinding
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.ui.hopeLink.adapter.HlContactAdapter
import com.jalvelix.hope.ui.hopeLink.viewModel.HLFindContactsVM
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.RxCountDownUtil
import com.jalvelix.hope.utils.UserSession
import com.jalvelix.hope.widght.HopeDialog
import com.jalvelix.hope.widght.popupwindow.UserInfoPopup

import io.reactivex.disposables.Disposable

class HLFindContactsActivity : BaseActivity() {

    /**
     * Assigned in viewBind; reading it before that throws UninitializedPropertyAccessException.
     */
    lateinit var mBind: ActivityFindContactsBinding
    lateinit var mAdapter: HlContactAdapter
    /**
     * Created on first use through ViewModelProvider, so the instance is scoped to this activity
     * and survives configuration changes.
     */
    val viewModel: HLFindContactsVM by lazy {
        ViewModelProvider(this).get(HLFindContactsVM::class.java)
    }
    /**
     * Holds the countdown subscription so it can be disposed when a new countdown starts or the
     * screen leaves the DEFAULT state.
     */
    var subscribe: Disposable? = null
    /**
     * Used both as the countdown length and as the animators' repeat count. With 1000 ms per cycle
     * and 20 repeats, the pulse runs 21 one-second cycles.
     */
    var downValue = 20
    /**
     * Stays 0 until the SUCCESS branch runs with pageNum 1, so load-more and footer checks compare
     * against 0 before that.
     */
    var totalCount = 0
    override fun viewBind() {
        super.viewBind()
        mBind = DataBindingUtil.setContentView(this, R.layout.activity_find_contacts)
    }

    override fun init() {
        // Starts the countdown right away; the results or error layout is only chosen when it
        // completes.
        bindViewType(HlConst.FindContactType.DEFAULT)
        immersionBar.titleBar(mBind.titleBar)
            .transparentStatusBar()
            .init()
        mAdapter = HlContactAdapter()
        viewModel.showStatus.observe(this, Observer {
        })
        // Every page the view model publishes, whether first or later, goes through bindList.
        viewModel.fansPage.observe(this, Observer {
            bindList(it)
        })

        mBind.recycler.layoutManager = LinearLayoutManager(this)
        mAdapter.bindToRecyclerView(mBind.recycler)
        mBind.menuList.setOnClickListener {
            val intent = Intent(mActivity, HLListActivity::class.java)
            intent.putExtra(Config.KEY.TYPE, 1)
            mActivity.startActivity(intent)
        }
        mBind.lnInvite.setOnClickListener {
            intentActivity(HLCreateInviteActivity::class.java)
        }
        // Replaces the empty-state text and removes its compound drawables for this screen only.
        findViewById<TextView>(R.id.tv_not_data_message).text =
            "\n一个人都木有找到~\n你也太孤独了...\n去拉几个小伙伴来hope吧！"
        findViewById<TextView>(R.id.tv_not_data_message).setCompoundDrawablesWithIntrinsicBounds(
            0, 0, 0, 0
        )

        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.click_heart) {
                // If no avatar view is found at this position, the whole heart click is ignored.
                val startV = adapter.getViewByPosition(position, R.id.iv_avatar)
                startV?.apply {
                    val item = mAdapter.getItem(position)
                    // already followed: ask before removing
                    if (item?.type == 2 || item?.type == 1) {
                        // Types 1 and 2 count as already followed, so a tap asks for confirmation
                        // before unfollowing instead of following again.
                        showDelFans(item, position)
                        return@setOnItemChildClickListener
                    }
                    if (item?.otherUser != null) {
                        // The follow request is sent and the cell is updated locally without
                        // waiting for a reply.
                        viewModel.beFans(item.otherUser!!)
                    }
                    // Animates the avatar from the tapped cell toward menuList, passing an empty
                    // URL when the user has no image.
                    mBind.flBeFans.addAnimate(
                        this, mBind.menuList, mAdapter.getItem(position)?.otherUser?.headImgUrl ?: ""
                    )
                    if (item != null) {
                        // Follow mapping: 0 becomes 1 and -1 becomes 2; any other value stays
                        // unchanged. The same pairs are reversed when unfollowing.
                        if (item!!.type == 0) {
                            item!!.type = 1
                        } else if (item!!.type == -1) {
                            item!!.type = 2
                        }
                    }
                    mAdapter.notifyItemChanged(position)
                }
            } else if (view.id == R.id.iv_avatar) {
                val userFans = mAdapter.getItem(position)
                if (userFans != null) {
                    showUserInfo(userFans, position)
                }
            }
        }
        // pageNum 1 makes bindList replace the list instead of appending to it.
        mBind.smartRefresh.setOnRefreshListener {
            mBind.viewLoadMore.tvLoadMsg.text = "正在加载"
            viewModel.pageNum = 1
            viewModel.getUserByContacts()
        }
        mBind.smartRefresh.setOnLoadMoreListener {
            // Stops paging once the adapter holds totalCount items. For example, with totalCount
            // 45 and 45 rows loaded, no request is made and auto load-more is turned off.
            if (mAdapter.data.size == totalCount) {
                it.finishLoadMore()
                mBind.smartRefresh.setEnableAutoLoadMore(false)
                mBind.viewLoadMore.tvLoadMsg.text = "我是有底线的~"
            } else {
                viewModel.pageNum++
                viewModel.getUserByContacts()
            }
        }

    }

    private fun showDelFans(item: UserFans?, position: Int) {
        val myDialog = HopeDialog(mActivity)
        myDialog.setTitle("确定删除吗？")
        myDialog.setContent("一旦删除后，将自动撤销你们之间的关系，没法恢复的哦，三思呀！")
        myDialog.setExitText("确定删除")
        myDialog.setSureText("再想想")
        myDialog.setOnclickListener(
            object : HopeDialog.OnclickListener {
                // The exit button carries the confirm text, so this callback performs the
                // unfollow: 1 becomes 0 and 2 becomes -1. It then refreshes the cell and sends
                // delFans. The other button does nothing.
                override fun OnClickExit() {
                    //删除好友
                    if (item!!.type == 1) {
                        item!!.type = 0
                    } else if (item!!.type == 2) {
                        item!!.type = -1
                    }
                    mAdapter.notifyItemChanged(position)
                    if (item!!.otherUser != null) {
                        viewModel.delFans(item!!.otherUser!!)
                    }
                }

                override fun OnClickSure() {
                }
            })
        myDialog.show()
    }

    override fun initData() {
        viewModel.LoadContact()
    }


    private fun bindViewType(type: HlConst.FindContactType) {
        when (type) {
            HlConst.FindContactType.DEFAULT -> {
                mBind.flTop.visibility = View.VISIBLE
                mBind.tvLoad.text = "小精灵努力查找ing"
                mBind.llNoData.visibility = View.GONE
                mBind.dataView.visibility = View.GONE
                mBind.tvDown.visibility = View.VISIBLE
                mBind.ivFindElf.visibility = View.VISIBLE
                // The loading text is 20dp here; SUCCESS later shrinks it to 14dp.
                mBind.tvLoad.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20.0f)
                startDown()
            }
            HlConst.FindContactType.SUCCESS -> {
                mBind.flTop.visibility = View.VISIBLE
                mBind.llNoData.visibility = View.GONE
                mBind.dataView.visibility = View.VISIBLE
                mBind.tvDown.visibility = View.GONE
                mBind.ivFindElf.visibility = View.GONE
                // Ends the countdown when results are shown early or when this branch is reached
                // from its completion.
                subscribe?.dispose()
                // The greeting and totalCount are set only for the first page. With totalCount 12
                // the text reads "hi,\n有12人…".
                if (viewModel.fansPage.value != null && viewModel.fansPage.value!!.datas != null && viewModel.pageNum == 1) {
                    totalCount = viewModel.fansPage.value?.totalCount ?: 0
                    UserSession.setHLSearchAllTime()
                    val con = String.format("hi,\n有%d人已经在hope恭候多时~", totalCount!!)
                    val result = SpannableString(con);
                    // Characters 0 to 3 are "hi,", drawn at 26dp while the rest uses the 14dp size
                    // set just below.
                    result.setSpan(
                        AbsoluteSizeSpan(26,true),
                        0,
                        3,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )
                    mBind.tvLoad.text = result
                    mBind.tvLoad.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14.0f)
                }
            }
            HlConst.FindContactType.ERROR -> {
                mBind.flTop.visibility = View.GONE
                mBind.llNoData.visibility = View.VISIBLE
                mBind.dataView.visibility = View.GONE
                mBind.tvDown.visibility = View.GONE
                mBind.ivFindElf.visibility = View.GONE
                subscribe?.dispose()
            }
            else -> {}
        }
    }

    private fun bindList(it: Page<UserFans>?) {
        // A later page with null datas adds nothing, but the refresh and load-more indicators are
        // still closed.
        if (viewModel.pageNum == 1) {
            mAdapter.setNewData(it?.datas)
        } else {
            it?.datas?.let { it1 ->
                mAdapter.addData(it1)
            }
        }
        mBind.smartRefresh.finishRefresh()
        mBind.smartRefresh.finishLoadMore()
        // Once every item has been loaded, the footer switches to its end-of-list message.
        if (totalCount == mAdapter.data.size) {
            mBind.viewLoadMore.tvLoadMsg.text = "我是有底线的~"
        }
    }

    private fun startDown() {
        // Disposing first keeps two countdowns from running and both switching the view type.
        subscribe?.dispose()
        val scaleX = ObjectAnimator.ofFloat(mBind.tvDown, "scaleX", 1f, 1.8f)
        scaleX.duration = 1000
        scaleX.repeatCount = downValue
        val scaleY = ObjectAnimator.ofFloat(mBind.tvDown, "scaleY", 1f, 1.8f)
        scaleY.duration = 1000
        scaleY.repeatCount = downValue
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(scaleX, scaleY)
        animatorSet.start()
        // when the countdown ends, show the result depending on whether data arrived
        RxCountDownUtil.countdown(downValue).compose(mActivity.bindLifeToDestroy())
            .doOnComplete {
                // The choice is made once, at completion. Any value in fansPage counts as success,
                // even a page with no data.
                if (viewModel.fansPage.value != null) {
                    bindViewType(HlConst.FindContactType.SUCCESS)
                } else {
                    bindViewType(HlConst.FindContactType.ERROR)
                }
            }
            .subscribe {
                // Shows each value the countdown emits in the pulsing text.
                mBind.tvDown.text = it.toString() + ""
            }
            .also {
                // Keeps the disposable so bindViewType and a later startDown can stop this
                // countdown.
                subscribe = it
            }
    }

    private fun showUserInfo(userFans: UserFans, position: Int) {
        // The popup gets the item's otherUser. userFans is the same adapter item, looked up in the
        // avatar click.
        val userInfoPopup = UserInfoPopup(mAdapter.getItem(position)?.otherUser)
        userInfoPopup.setUserInfoPopListener { type ->
            LOG.i("HW", " setUserInfoPopListener 守护状态已经变了 $type")
            // A type of 0 from the popup means the follow was removed; any other value means it
            // was added. It uses the same mappings as the heart click and only changes local
            // state.
            if (type == 0){
                if (userFans.type == 1) {
                    userFans.type = 0
                } else if (userFans.type == 2) {
                    userFans.type = -1
                }
                mAdapter.notifyItemChanged(position)
            }else{
                if (userFans.type == 0) {
                    userFans.type = 1
                } else if (userFans.type == -1) {
                    userFans.type = 2
                }
                mAdapter.notifyItemChanged(position)
            }

        }
        userInfoPopup.show(mActivity.supportFragmentManager, "userInfoPopup")

    }

    /**
     * Returns 0 because the layout is set in viewBind through data binding.
     */
    override fun setContentLayout(): Int {
        return 0
    }
}
