/*
 * Shows a swipeable pager of candidate users for the accompany feature, one ChooseUserFragment per
 * user, with a "current / total" counter, an empty state and voice playback of each user's
 * recording. The intent's type and _ID extras choose which list the presenter loads in initData.
 * Results come back through getCpUSerCallBack, which fills cpUserList and listFragment side by
 * side so that the same index names the same user in the pager, the absent-status control and
 * playVoice. The class registers with EventBus in onCreate and unregisters in onDestroy, so its
 * @Subscribe handlers only run between those two calls.
 */
package com.jalvelix.hope.ui.accompany

import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.jalvelix.hope.Config
import com.jalvelix.hope.R
import com.jalvelix.hope.api.model.CpPlan
import com.jalvelix.hope.api.model.CpUser
import com.jalvelix.hope.api.model.GoalReport
import com.jalvelix.hope.api.model.Page
import com.jalvelix.hope.database.AppCache
import com.jalvelix.hope.database.CpUserSession
import com.jalvelix.hope.databinding.ActivityChooseUserBinding
import com.jalvelix.hope.eventbus.AudioPlayBus
import com.jalvelix.hope.eventbus.ResetGoalEvent
import com.jalvelix.hope.helper.OnViewClickListener
import com.jalvelix.hope.mvp.BaseMvpActivity
import com.jalvelix.hope.ui.accompany.control.CpUserAbsentControl
import com.jalvelix.hope.ui.accompany.fragment.ChooseUserFragment
import com.jalvelix.hope.ui.accompany.presenter.ChooseUserPresenter
import com.jalvelix.hope.ui.accompany.view.ChooseUserView
import com.jalvelix.hope.ui.accompany.weight.CpNoUserInfoPopup
import com.jalvelix.hope.ui.accompany.weight.CpRightControl
import com.jalvelix.hope.utils.DimenUtils
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.MusicPlayer
import com.jalvelix.hope.utils.UserSession
import com.jalvelix.hope.widght.LeafButton
import com.jalvelix.hope.widght.MyTitleBar
import com.jalvelix.hope.widght.popupwindow.BottomRemindPopup

import java.util.ArrayList
import java.util.Calendar

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

open class ChooseUserActivity : BaseMvpActivity<ChooseUserView, ChooseUserPresenter>(), ChooseUserView {
    /**
     * Created in init, and getCpUSerCallBack and playVoice both use it, so init must run before
     * any presenter callback arrives.
     */
    private lateinit var myAdapter: MyAdapter
    var cpPlan: CpPlan? = null
    /**
     * Read from the _ID extra with a default of 0; only the TYPE_INFO query in initData passes it
     * to the presenter.
     */
    var otherUserId = 0
    /**
     * Holds one of the companion constants and decides which list is loaded, whether the counter
     * is shown and which empty image appears.
     */
    var type = 0
    /**
     * Kept parallel to listFragment: entry i here is the user shown by fragment i.
     */
    var cpUserList: MutableList<CpUser> = ArrayList()
    private var goalReport: GoalReport? = null
    private var haveOneYear = false
    private var fullUser = false
    var musicPlayer: MusicPlayer? = null
    var control: CpRightControl? = null
    var cpUserAbsentControl: CpUserAbsentControl? = null
    /**
     * The pager adapter reads this list directly, so getCount and getItem follow its size and
     * order.
     */
    open var listFragment: MutableList<ChooseUserFragment> = ArrayList()
    /**
     * A value of -1 means nothing has been played yet; otherwise it is the index of the last
     * playVoice call, whose fragment gets reset when another index starts.
     */
    var playIndex = -1
    /**
     * Makes showOtherLeave act on its first call only.
     */
    var isBindOtherLeave = false
    var mBind: ActivityChooseUserBinding? = null

    override fun createPresenter(): ChooseUserPresenter {
        return ChooseUserPresenter()
    }

    override fun setContentLayout(): Int {
        // The screen is set in viewBind from the generated binding instead of from a layout id.
        return 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun viewBind() {
        super.viewBind()
        mBind = ActivityChooseUserBinding.inflate(layoutInflater)
        setContentView(mBind?.root)
    }

    override fun init() {
        super.init()
        control = CpRightControl(this)
        type = intent.getIntExtra(Config.KEY.TYPE, 0)
        immersionBar.statusBarColor(R.color.transparent).titleBar(R.id.my_title_bar).init()
        otherUserId = intent.getIntExtra(Config.KEY._ID, 0)
        // The safe cast yields null when the extra is missing or is not a CpPlan.
        cpPlan = intent?.getSerializableExtra("CP_PLAN") as? CpPlan
        if (type != TYPE_INFO) {
            findViewById<TextView>(R.id.tv_index).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.tv_index).visibility = View.GONE
        }
        // Seeds goalReport and the CpUser from the session caches before the network results
        // arrive. getOneYearFullCall must run before checkedFull, which reads goalReport; the
        // Boolean that checkedFull returns is not used here, the call only refreshes the flags.
        getOneYearFullCall(UserSession.getGoalReportSession())
        getUserInfoCall(CpUserSession.getCpUser())
        checkedFull()
        cpUserAbsentControl = CpUserAbsentControl(this)
        musicPlayer = MusicPlayer(mActivity)

        findViewById<MyTitleBar>(R.id.my_title_bar).setbackResource(R.drawable.nim_ios_back_white)
        val fragmentManager = mActivity.supportFragmentManager
        myAdapter = MyAdapter(fragmentManager)
        findViewById<ViewPager>(R.id.view_pager).adapter = myAdapter
        // Keeps up to three pages on each side of the current one alive, so their fragments stay
        // attached while the user swipes.
        findViewById<ViewPager>(R.id.view_pager).offscreenPageLimit = 3
        findViewById<ViewPager>(R.id.view_pager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // The position is 0-based and the counter is 1-based, so the second page shows "2  /
            // n". Indexing cpUserList works because the pages are built from that same list.
            override fun onPageSelected(position: Int) {
                setIndex(position + 1)
                cpUserAbsentControl?.binAbsentStatus(cpUserList[position])
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
        // Runs before any data has arrived, so with an empty list the counter reads "1  / 0".
        setIndex(1)

        findViewById<ImageView>(R.id.iv_qa).setOnClickListener {
            // The drawer is opened only when it is closed; a tap while it is open does nothing.
            if (!findViewById<DrawerLayout>(R.id.drawer_layout).isDrawerOpen(
                    findViewById<LinearLayout>(
                        R.id.ll_right
                    )
                )
            ) {
                findViewById<DrawerLayout>(R.id.drawer_layout).openDrawer(findViewById<LinearLayout>(R.id.ll_right))
            }
        }
        findViewById<View>(R.id.tv_not_data).setOnClickListener {
            intentActivity(CpUserInfoActivity::class.java)
        }
    }

    /**
     * fullUser comes from the cached CpUser and is false when there is none; haveOneYear needs
     * rank, activationCount and goal all to be non-null.
     */
    fun checkedFull(): Boolean {
        fullUser = CpUserSession.getCpUser()?.checkedFull() ?: false
        haveOneYear =
            goalReport?.rank != null && goalReport?.activationCount != null && goalReport?.goal != null
        return fullUser && haveOneYear
    }

    /**
     * Reads the stored flags without recomputing them, so the value stays as it was until
     * checkedFull() or onActivityResult runs again.
     */
    val checkedFull: Boolean
        get() = fullUser&& haveOneYear

    override fun initData() {
        super.initData()
        // Both results come back through getOneYearFullCall and getUserInfoCall, which replace the
        // values seeded in init.
        mPresenter.getGoalReport()
        mPresenter.getUserInfo()
        if (type == TYPE_INFO) {
            // TYPE_INFO loads only the match between the current user and otherUserId.
            mPresenter.getMatchByBothUserId(otherUserId)
            findViewById<TextView>(R.id.tv_index).visibility = View.GONE
        } else {
            if (type == TYPE_MATCH) {
                mPresenter.getMatchUsers(type)
            } else {
                mPresenter.getMatchUsers(type)
            }
        }

        //提示
        if (type == TYPE_NORMAL) {
            //提示
            if (AppCache.getCache(AppCache.SHOW_CP_FIRST_SCAN) == null) {
                val bottomRemindPopup =
                    BottomRemindPopup().setTitle("找到合适的人啦！").setContent("\n\n点击右下角爱心\n可点亮对方并等待反馈\n\n建议尽可能多点亮其他人\n以便尽快陪伴成功\n及时 >> 完美  ^^")
                        .setBottomText(null).setTopText("OK").setGravity(Gravity.LEFT)
                bottomRemindPopup.show(
                    mActivity.supportFragmentManager,
                    "bottomRemindPopup"
                )
                AppCache.setCache(AppCache.SHOW_CP_FIRST_SCAN, "true")
            }
        }
    }

    override fun getCpUSerCallBack(status: Int, page: Page<CpUser>?) {
        if (!page?.datas.isNullOrEmpty()) {
            // New users are appended, so the list grows with each non-empty page.
            cpUserList?.addAll(page!!.datas)
            if (cpUserList?.size == 0) {
                return
            }
            // One fragment is created for every list entry, and each fragment gets its index i,
            // the index playVoice is later called with.
            for (i in cpUserList.indices){
                listFragment.add(ChooseUserFragment.newInstance(cpUserList[i],i))
            }
            myAdapter.notifyDataSetChanged()
            // onPageSelected does not fire for the page shown at first, so the counter and absent
            // status for user 0 are set here by hand.
            setIndex(1)
            cpUserAbsentControl?.binAbsentStatus(cpUserList[0])
            findViewById<ImageView>(R.id.iv_not_data).visibility = View.INVISIBLE
            // For info and match lists, the leave frame is shown and the question button is
            // hidden.
            if (type == TYPE_INFO || type == TYPE_MATCH) {
                val calendar = Calendar.getInstance()
                calendar.time = page?.datas?.get(0)?.matchTime
                calendar.add(Calendar.DAY_OF_YEAR, 22)
                findViewById<FrameLayout>((R.id.fl_my_leave)).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.iv_qa).visibility = View.INVISIBLE
            }
        } else {
            // A null or empty page shows the empty state and clears the counter. Only TYPE_LIGHT_ME also
            // shows the button that opens CpUserInfoActivity.
            findViewById<ImageView>(R.id.iv_not_data).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_index).text = ""
            if (type == TYPE_LIGHT_ME) {
                findViewById<ImageView>(R.id.iv_not_data)
                    .setImageResource(R.drawable.ic_cp_not_data_1)
                findViewById<View>(R.id.tv_not_data).visibility = View.VISIBLE
            } else {
                findViewById<ImageView>(R.id.iv_not_data)
                    .setImageResource(R.drawable.ic_cp_not_data_2)
            }
            findViewById<ImageView>(R.id.iv_qa).setImageResource(R.drawable.ic_set_accompany_qa)
            findViewById<ImageView>(R.id.iv_back).setImageResource(R.drawable.ic_ios_back)
        }
    }

    override fun getUserInfoCall(cpUser: CpUser?) {
        // A null result leaves the cached CpUser as it was.
        if (cpUser != null) {
            CpUserSession.setCpUser(cpUser)
        }
    }

    override fun getOneYearFullCall(goalReport: GoalReport?) {
        // Stores null as well, and in that case a later checkedFull() sets haveOneYear to false.
        this.goalReport = goalReport
    }

    @Subscribe
    fun CreateOneYearSuccess(createOneYearSuccess: ResetGoalEvent) {
        if (goalReport == null) {
            goalReport = GoalReport()
        }
        goalReport?.rank = 0.0
        goalReport?.rank = 1.0
        goalReport?.goal = createOneYearSuccess.goal
        mPresenter.getGoalReport()
    }


    /**
     * With selectIndex 3 and 10 users, the text is "3  / 10" and the span covers characters 0 to
     * 1. With 12, it covers "12". The true argument means the size of 25 is in dip.
     */
    private fun setIndex(selectIndex: Int) {
        val str = "$selectIndex  / ${cpUserList.size}"
        val spannableString = SpannableString(str)


        spannableString.setSpan(
            AbsoluteSizeSpan(25, true),
            0,
            selectIndex.toString().length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )


        findViewById<TextView>(R.id.tv_index).text = spannableString
    }

    /**
     * 播放录音
     */
    open fun playVoice(index: Int) {
        val user = cpUserList?.get(index)
        // Replaying the same index does not reset its fragment first.
        if (playIndex != -1 && playIndex != index) {
            LOG.i("HW", "playIndex$playIndex")
            listFragment.get(playIndex)?.setPlayStatus(MusicPlayer.PLAY_STATUS_STOP)
        }
        MusicPlayer.setKeepScreenOn(true, mActivity)
        musicPlayer?.playMicURL(user!!.voiceName)
        myAdapter.getItem(index)
        musicPlayer?.setOnCompletionListener(object : MusicPlayer.OnCompletionListener {
            override fun onPlayProgressTime(mp: MediaPlayer?, time: Long) {
                // The progress time is divided by 1000 and truncated, so 4500 becomes 4 seconds.
                listFragment.get(index).setVoiceTime((time / 1000).toInt())
            }

            override fun onCompletion(mp: MediaPlayer?) {
                // The fragment is updated only if it is still attached.
                if (!listFragment.get(index).isDetached) {
                    listFragment.get(index).setPlayStatus(MusicPlayer.PLAY_STATUS_STOP)
                }
                MusicPlayer.setKeepScreenOn(false, mActivity)
            }

            override fun onStop(mp: MediaPlayer?) {
                MusicPlayer.setKeepScreenOn(false, mActivity)
                if (!listFragment.get(index).isDetached()) {
                    listFragment.get(index)?.setPlayStatus(MusicPlayer.PLAY_STATUS_STOP)
                }
            }
        })
        musicPlayer?.setOnErrorListener(object : MusicPlayer.OnErrorListener {
            override fun onError(mp: MediaPlayer?, what: Int, extra: Int) {
                MusicPlayer.setKeepScreenOn(false, mActivity)
                if (!listFragment.get(index).isDetached()) {
                    listFragment.get(index)?.setPlayStatus(MusicPlayer.PLAY_STATUS_STOP)
                }
            }
        })
        // This is recorded last, so the check above still compared against the index that was
        // playing before.
        playIndex = index
    }

    /**
     * 停止录音
     */
    open fun stopVoice() {
        musicPlayer?.stopPlayer()
    }

    @Subscribe
    open fun AudioPlayEventBus(audioPlayBus: AudioPlayBus) {
        if (audioPlayBus.playStatus == MusicPlayer.PLAY_STATUS_STOP) {
            stopVoice()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onDestroy() {
        // Playback stops before the handlers are unregistered and before the superclass tears
        // down.
        stopVoice()
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    fun showOtherLeave(top: Int) {
        if (!isBindOtherLeave) {
            isBindOtherLeave = true
            // The flag is set whatever the type, so only a first call with TYPE_INFO moves the
            // label. For example, top = 400 px at density 2 gives a top margin of 400 - 106 = 294
            // px.
            if (type == TYPE_INFO) {
                val layoutParams: ConstraintLayout.LayoutParams =
                    findViewById<TextView>(R.id.tv_other_leave).layoutParams as ConstraintLayout.LayoutParams
                layoutParams.topMargin = top - DimenUtils.dip2px(this, 53f)
                findViewById<TextView>(R.id.tv_other_leave).layoutParams = layoutParams
            }
        }
    }

    fun showFullPopup() {
        // Tapping the popup opens MendInfoActivity.
        val cpNoUserInfoPopup = CpNoUserInfoPopup()
        cpNoUserInfoPopup.setOnViewClickListener(object : OnViewClickListener {
            override fun onViewClick(o: Any?, i: Int) {
                val intent = Intent(mActivity, MendInfoActivity::class.java)
                startActivity(intent)
            }
        })
        cpNoUserInfoPopup.show(mActivity.supportFragmentManager, "CpNoUserInfoPopup")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only fullUser is refreshed from the cached CpUser; haveOneYear is kept.
        if (resultCode == RESULT_OK) {
            fullUser = CpUserSession.getCpUser()?.checkedFull() ?: false
        }
    }

    /**
     * The pages come straight from listFragment, so notifyDataSetChanged must follow any change to
     * that list.
     */
    inner class MyAdapter(fm: FragmentManager) :
        FragmentPagerAdapter(fm) {

        override fun getItem(position: Int): ChooseUserFragment {
            return listFragment.get(position)
        }

        override fun getCount(): Int {
            return listFragment.size
        }

    }

    companion object {
        /**
         * These are the values expected in the Config.KEY.TYPE extra.
         */
        var TYPE_NORMAL = 0
        var TYPE_INFO = 1
        var TYPE_LIGHT_ME = 2
        var TYPE_ME_LIGHT = 3
        var TYPE_MATCH = 4
    }
}
