/*
 * Builds and drives the training-camp screen shown while the user has no team, using a view
 * binding, two recommendation lists, an audio guide and observers on CampViewModel. It is
 * registered as a lifecycle observer, and ON_CREATE runs setup in a fixed order: EventBus
 * registration, the view model, the adapters, the listeners, the audio guide, the data observers
 * and the rotating circles. Match users flow from matchUsers into bindUser. bindUser splits them
 * into the first five, which go to the main list, and a pool of the rest. Tapping the preview
 * strip moves pool users into the main list, so showData and newData are shared between bindUser
 * and that click handler.
 */
package com.jalvelix.hope.ui.man.control

import android.animation.ValueAnimator
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation

import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.jalvelix.hope.BaseApplication
import com.jalvelix.hope.Config
import com.jalvelix.hope.R
import com.jalvelix.hope.api.model.CpUser
import com.jalvelix.hope.api.model.IMCustomMessage
import com.jalvelix.hope.database.CampCache
import com.jalvelix.hope.databinding.CampNoTeamViewBinding
import com.jalvelix.hope.eventbus.CpChangeEvent
import com.jalvelix.hope.fragment.BaseDialogFragment
import com.jalvelix.hope.ui.accompany.CpLightUserActivity
import com.jalvelix.hope.ui.camp.CampLightActivity
import com.jalvelix.hope.ui.camp.adapter.RecommendTeamMateAdapter
import com.jalvelix.hope.ui.camp.control.GuidePlayCtrl
import com.jalvelix.hope.ui.camp.popup.CampInvitePopup
import com.jalvelix.hope.ui.camp.popup.CampQuickChannelPopup
import com.jalvelix.hope.ui.man.fragment.TrainingCampFragment
import com.jalvelix.hope.ui.man.viewModel.CampViewModel
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.SoundPoolUtils
import com.jalvelix.hope.utils.Utils
import com.jalvelix.hope.utils.animateUtils.ObjectAnimatorUtils
import com.jalvelix.hope.utils.mediaPlayUtils.SingleMusicPlay
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog
import com.jalvelix.hope.widght.popupwindow.TipRemindBlurPopup

import io.reactivex.disposables.Disposable

import kotlin.math.min

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 成长营未组队时的界面控制
 */
class TrainCampNoTeamControl(var mFragment: TrainingCampFragment) : LifecycleEventObserver {
    /**
     * Inflated once at construction with no parent, so layout() returns the same root view every
     * time.
     */
    var mBind: CampNoTeamViewBinding = CampNoTeamViewBinding.inflate(LayoutInflater.from(mFragment.mActivity))
    var mActivity = mFragment.mActivity
    lateinit var musicPlayer: SingleMusicPlay
    /**
     * Assigned in initPlayListener during ON_CREATE, and onPause and onRelease use it, so neither
     * may run before ON_CREATE.
     */
    lateinit var elfGuide: GuidePlayCtrl

    /**
     * mAdapter backs the vertical main list; newUserAdapter backs the horizontal preview of up to
     * three pool users.
     */
    lateinit var mAdapter: RecommendTeamMateAdapter
    lateinit var newUserAdapter: RecommendTeamMateAdapter

    /**
     * showData holds the first five users of the latest match result, and newData holds everyone
     * after them. The click handler consumes newData from the front.
     */
    var showData = mutableListOf<CpUser>()
    var newData = mutableListOf<CpUser>()

    lateinit var mViewModel: CampViewModel

    fun layout(): View {
        return mBind.root
    }

    /**
     * On pause the centre figure is hidden, so centerAniamte can slide it back in on resume or on
     * new data.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> onCreate()
            Lifecycle.Event.ON_RESUME -> onResume()
            Lifecycle.Event.ON_PAUSE -> {
                onPause()
                mBind.centerUser.getChildAt(0).visibility = View.INVISIBLE
            }
            Lifecycle.Event.ON_DESTROY -> onDestroy()
            else -> {
            }
        }
    }

    fun onCreate() {
        // EventBus throws if the same subscriber registers twice, so a repeated ON_CREATE must not
        // register again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        // Scoped to the activity, so other fragments of the same activity share this CampViewModel
        // instance.
        mViewModel = ViewModelProvider(mActivity).get(CampViewModel::class.java)


        mAdapter = RecommendTeamMateAdapter(R.layout.camp_item_recommend_teammate)
        mBind.rvUser.layoutManager = object : LinearLayoutManager(mActivity) {}
        mAdapter.bindToRecyclerView(mBind.rvUser)

        newUserAdapter = RecommendTeamMateAdapter(R.layout.camp_item_recommend_teammate_new)
        newUserAdapter.isNewData = true
        mBind.rvNewUser.layoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false)
        newUserAdapter.bindToRecyclerView(mBind.rvNewUser)

        // The adapters must exist before this call, because item click listeners are attached to
        // them here.
        initListener()

        initPlayListener()

        initData()

        magicAnimate()


    }

    fun onRelease() {
        elfGuide.stop()
    }




    fun initData() {
        // These requests fire before the observers below attach; LiveData hands the latest value
        // to an observer when it registers, so results are not lost.
        mViewModel.getLightMeUsers()
        mViewModel.getLightList()

        mFragment.mViewModel.getNewSurvey_2()

        val showData = mutableListOf<CpUser>()
        mViewModel.matchUsers.observe(mFragment, Observer {
            // Both buffers are cleared before bindUser so that repeated emissions do not pile up
            // duplicates.
            this.showData.clear()
            this.newData.clear()
            bindUser(it)
            centerAniamte()
        })

        mBind.tvTarget.text = CampCache.getCampUser()?.campName

        //刷新目标
        mViewModel.campUserData.observe(mFragment, Observer {
            // 更新数据
            mViewModel.getMatchUsers(CampCache.getCampUser()?.category ?: 1)
            // Each camp change re-requests match users for the cached category, which defaults to
            // 1, and the result then reaches the matchUsers observer.
            mBind.tvTarget.text = it?.campName
        })


        // 对我点亮的人数
        CampViewModel.lightUserDataCount.observe(mFragment, Observer {
            // A positive count shows the badge and starts the heart pulse; zero hides the badge
            // but keeps its layout space, because it is set INVISIBLE.
            if (it > 0) {
                mBind.tvLightMeCount.visibility = View.VISIBLE
                heartAnimate(true)
            } else {
                mBind.tvLightMeCount.visibility = View.INVISIBLE
                heartAnimate(false)
            }
            mBind.tvLightMeCount.text = it.toString()
        })


        //对我点亮的人
        mViewModel.lightMeUserData.observe(mFragment, Observer {
            // The invite popup opens only when checkedLastLightMe returns true.
            if (mViewModel.checkedLastLightMe()) {
                showLightMe()
            }
        })

        // 是否选中快速通道
        if (CampCache.getCampUser()?.autoSearch == 1) {
            // The right-hand checkmark mirrors a cached autoSearch of 1; the quick-channel dismiss
            // listener applies the same toggle.
            mBind.tvQuickChannel.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_camp_quick_gou, 0)
        } else {
            mBind.tvQuickChannel.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }

        mFragment.mViewModel.newSurvey.observe(mFragment, Observer {
            if (it != null) {
                // Any non-null survey from the fragment's own view model shows the entry.
                mBind.newFunctionSurvey.visibility = View.VISIBLE
            } else {
                mBind.newFunctionSurvey.visibility = View.GONE
            }
        })
    }

    fun bindUser(list: List<CpUser>?) {
        // Example: eight users puts indices 0–4 in showData and 5–7 in newData, and showMax is the
        // highest showMatchPercent of all eight. A null or empty list shows the cleared showData
        // and the no-match message.
        if ((list?.size ?: 0) > 0) {
            var showMax = 0
            list?.forEachIndexed { index, it ->
                if (it.showMatchPercent > showMax) showMax = it.showMatchPercent
                if (index < 5) {
                    showData.add(it)
                } else {
                    newData.add(it)
                }
            }
            mAdapter.setNewData(showData)
            val showNewUser: MutableList<CpUser> = mutableListOf()
            if (newData.size > 0) {
                // The preview holds at most three users, so two leftover users give a preview of
                // two.
                val size = if (newData.size < 3) newData.size else 3
                showNewUser.addAll(newData.subList(0, size))
            }
            newUserAdapter.setNewData(showNewUser)
            mBind.tvFindCount.text = "发现${list?.size ?: 0}人适合与你组队\n最高${showMax}%匹配度"
        } else {
            mAdapter.setNewData(showData)
            newUserAdapter.setNewData(mutableListOf())
            mBind.tvFindCount.text = "暂时还未发现适合你的人，\n待会再来试试吧"
        }
    }


    /**
     * 启动动效
     */
    fun magicAnimate() {
        // The two circles rotate in opposite directions forever.
        ObjectAnimatorUtils.addRotationAnimator(mBind.ivInnerCircle, 0f, 360f, ValueAnimator.INFINITE)
        ObjectAnimatorUtils.addRotationAnimator(mBind.ivOutCircle, 0f, -360f, ValueAnimator.INFINITE)
    }

    fun heartAnimate(start: Boolean) {
        if (start) {
            // A new pulse is created only when none is attached, so repeated positive counts do
            // not restart it. It scales from 1 to 0.8 around the centre over 500 ms and reverses
            // forever.
            if (mBind.ivLightMe.animation == null) {
                val animationSet = ScaleAnimation(1f, 0.8f, 1f, 0.8f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
                animationSet.setRepeatMode(Animation.REVERSE)
                animationSet.duration = 500
                animationSet.repeatCount = Animation.INFINITE
                mBind.ivLightMe.animation = animationSet
                mBind.ivLightMe.startAnimation(animationSet)
            }
        } else {
            mBind.ivLightMe.animation = null
            mBind.ivLightMe.animation?.cancel()
        }
    }


    fun initListener() {

        /**
         * 全新点击事件
         */
        mBind.newFunctionSurvey.setOnClickListener {
            mFragment.intentNewSurvey()
        }

        // 快速通道
        mBind.tvQuickChannel.setOnClickListener {
            val popup = CampQuickChannelPopup()
            // A new popup is made on each click, and its auto flag at dismiss sets the checkmark.
            popup.setOnDismissListener { _, _ ->
                // 是否开启快速通道
                if (popup.auto) {
                    mBind.tvQuickChannel.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_camp_quick_gou, 0)
                } else {
                    mBind.tvQuickChannel.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                }
            }
            popup.show((mActivity).supportFragmentManager, "quickChannelPopup")
        }

        // 点击对我点亮的人
        mBind.clickLight.setOnClickListener {
            val i = Intent(mActivity, CampLightActivity::class.java)
            // The TYPE extra opens the light page in light-me mode.
            i.putExtra(Config.KEY.TYPE, CpLightUserActivity.TYPE_LIGHT_ME)
            mActivity.startActivity(i)
        }

        // 打开点亮页面
        mBind.ivOutCircle.setOnClickListener {
            mActivity.intentActivity(CampLightActivity::class.java)
        }

        mAdapter.setOnItemClickListener { adapter, view, position ->
            val i = Intent(mActivity, CampLightActivity::class.java)
            // The tapped user's otherUserId makes the light page start at that user.
            i.putExtra(CampLightActivity.KEY_FIRST_USER_ID, mAdapter.getItem(position)?.otherUserId)
            mActivity.startActivity(i)
        }

        // 修改成长营
        mBind.viewTarget.setOnClickListener {
            // The triangle turns to -45° while the popup is open and goes back to 0 on any
            // dismiss.
            mBind.ivTriangle.animate()
                    .rotation(-45f)
                    .start()
            val popup = TipRemindBlurPopup()
            popup.setTitle("确认修改成长营吗？")
            popup.setTitleColor(ContextCompat.getColor(mActivity, R.color.color_22))
                    .setCancelRight(R.drawable.ic_create_hope_arrow_r)
                    .setContentColor(ContextCompat.getColor(mActivity, R.color.transparent_dark_60))
                    .setCancelColor(ContextCompat.getColor(mActivity, R.color.color_22))
            popup.setContent("修改成长营，需要重新确认相关信息。同时，在本成长营做出的任何点亮操作（包括被点亮邀请），都将失效。")
            popup.setOverlayColor(ContextCompat.getColor(BaseApplication.context, R.color.white_alpha_50))
            popup.setSureText("再想想").setCancelText("想好了，修改")
            // Both buttons only dismiss the popup here.
            popup.setBtnOnClickListener(object : BaseBottomDialog.BtnOnClickListener {
                override fun onTopClick() {
                    popup.dismiss()
                }

                override fun onBottomClick() {
                    popup.dismiss()
                }
            })
            popup.setOnDismissListener { _, _ ->
                mBind.ivTriangle.animate()
                        .rotation(0f)
                        .start()
            }
            // This popup uses the child fragment manager, while the quick-channel popup uses the
            // activity's manager.
            popup.show((mFragment).childFragmentManager, "setCampPopup")
        }

        newUserAdapter.setOnItemClickListener { adapter, view, position ->
            SoundPoolUtils.getInstance().playAudio(R.raw.xiu)
            val users = mutableListOf<CpUser>()
            // Moves up to five users from the front of the pool to the end of the main list, and
            // stops early when the pool runs dry.
            for (i in 0 until 5) {
                if (newData.size > 0) users.add(newData.removeAt(0))
            }
            // 换上的用户追加到推荐列表末尾
            mAdapter.addData(users)
            if (newData.size > 0) {
                val showNewUser: MutableList<CpUser> = mutableListOf()
                val size = if (newData.size >= 3) 3 else newData.size
                showNewUser.addAll(newData.subList(0, size))
                // Example: with two pool users left, the preview is padded with the last item of
                // mAdapter's data to reach three.
                if (showNewUser.size < 3) showNewUser.addAll(mAdapter.data.subList(mAdapter.itemCount - (3 - showNewUser.size), mAdapter.itemCount))
                newUserAdapter.setNewData(showNewUser)
            }
            // An empty pool leaves the preview as it was, and the main list scrolls instead.
            if (newData.size == 0) {
                // 已在末尾时回到顶部，否则向后滚动
                var pos = (mBind.rvUser.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                // Example: with 10 items and position 4 last visible, the list scrolls to 9; if 9
                // is last visible, it goes back to 0. min caps the target at itemCount.
                if (pos == mAdapter.itemCount - 1) pos = 0 else pos += 5
                pos = min(pos, mAdapter.itemCount)
                // The 100 ms delay lets the list lay out the newly added items before scrolling.
                mBind.tvTitle.postDelayed({ mBind.rvUser.smoothScrollToPosition(pos) }, 100)
            } else {
                mBind.tvTitle.postDelayed({ mBind.rvUser.smoothScrollToPosition(mAdapter.itemCount) }, 100)
            }
        }
    }


    /**
     * 注册声音事件监听
     */
    fun initPlayListener() {
        // The guide stays hidden until the audio length arrives. onNext shows it and converts
        // milliseconds to seconds, so 95000 becomes 95. Errors are ignored and leave it hidden.
        mBind.viewGuidePlay.root.visibility = View.GONE
        elfGuide = GuidePlayCtrl(mBind.viewGuidePlay, mActivity)
        elfGuide.canShowSeekBar = true
        elfGuide.stop()
        elfGuide.playUrl = "https://media.example/hopeStaticResource/campIntro.mp3"
        Utils.getAudioLength("https://media.example/hopeStaticResource/campIntro.mp3", object : io.reactivex.Observer<Int> {
            override fun onSubscribe(d: Disposable) {}

            override fun onNext(t: Int) {
                mBind.viewGuidePlay.root.visibility = View.VISIBLE
                elfGuide.guideDuration = t / 1000
                elfGuide.init()
            }

            override fun onError(e: Throwable) {}

            override fun onComplete() {}
        })
    }

    /**
     * 弹出框
     */
    private fun showLightMe() {
        val value = mViewModel.lightMeUserData.value
        if (value != null && value.isNotEmpty()) {
            // The popup opens only when no other dialog fragment is on the stack, so it never
            // piles onto another dialog.
            if (BaseDialogFragment.mDialogFragmentStack.size == 0) {
                val popup = CampInvitePopup()
                // The cast requires the view model to hold a mutable list.
                popup.list = mViewModel.lightMeUserData.value as MutableList<CpUser>
                popup.show(mFragment.fragmentManager!!, "lightPopup")
            }
        }
    }

    fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    fun onResume() {
        // Resume restarts the heart pulse if the badge shows and replays the centre animation when
        // the main list has items.
        if (mBind.tvLightMeCount.visibility == View.VISIBLE) {
            heartAnimate(true)
        }

        if (mAdapter.data.size > 0) {
            centerAniamte()
        }
    }

    fun onPause() {
        elfGuide.pause()
    }

    @Subscribe
    fun cpChangeEventBus(cpChangeEvent: CpChangeEvent) {
        LOG.i("HW", "匹配发生变化  刷新缓存  0匹配成功 1取消")
        // Only a type-0 event with a light-up message refetches the users, which can then open the
        // invite popup through the lightMeUserData observer.
        if (cpChangeEvent.type == 0 && cpChangeEvent.messageType == IMCustomMessage.ACCOMPANY_USER_LIGHTUP) {
            mViewModel.getLightMeUsers()
        }
    }

    /**
     * 中心耍特技的小人出列动画
     */
    fun centerAniamte() {
        // Hides the first child, then after 100 ms slides it up from one container height below
        // into place over 400 ms.
        val childAt = mBind.centerUser.getChildAt(0)
        childAt.visibility = View.INVISIBLE
        mBind.rvUser.postDelayed({
            childAt.visibility = View.VISIBLE
            val animation: Animation = TranslateAnimation(0f, 0f, mBind.centerUser.height.toFloat(), 0f)
            animation.duration = 400
            childAt.animation = animation
            childAt.startAnimation(animation)
        }, 100)
    }

}
