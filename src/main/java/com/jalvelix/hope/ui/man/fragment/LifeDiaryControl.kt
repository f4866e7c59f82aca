/*
 * Runs the mood-and-diary card of the life screen. It builds the row of mood choices, keeps
 * today's chosen mood in a cached Note, and switches the greeting area among three states:
 * choosing a mood, a chosen mood with an add button, and a diary's text. Observers registered in
 * init push LifeDiaryViewModel's avatar list, diary count and last report into the views, and
 * refreshData starts those loads. checkedIndex, note and today are shared by the click handlers,
 * the HopeSession cache and bindViewType. The ON_RESUME handler brings the selection back in line
 * with the cache, and tomorrowRefresh resets it when the day changes.
 */
package com.jalvelix.hope.ui.man.fragment

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.LinearLayoutManager

import com.jalvelix.hope.Config
import com.jalvelix.hope.R
import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.api.model.GoalReport
import com.jalvelix.hope.api.model.Note
import com.jalvelix.hope.databinding.FragmentLifeBinding
import com.jalvelix.hope.extend.setColor
import com.jalvelix.hope.ui.diary.DiaryActivity
import com.jalvelix.hope.ui.diary.WriteDiaryActivity
import com.jalvelix.hope.ui.diary.widget.WeatherMoodView
import com.jalvelix.hope.ui.man.adapter.LifeAvatarAdapter
import com.jalvelix.hope.ui.man.mode.LifeAvatar
import com.jalvelix.hope.ui.man.viewModel.LifeDiaryViewModel
import com.jalvelix.hope.activity.UserInfoActivity
import com.jalvelix.hope.utils.DateUtils
import com.jalvelix.hope.utils.DimenUtils
import com.jalvelix.hope.utils.HopeSession
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.StringUtils
import com.jalvelix.hope.utils.UserSession
import com.jalvelix.hope.utils.Utils
import com.jalvelix.hope.widght.popupwindow.BottomRemindPopup

import java.util.Date

/**
 * Owns no views itself: every UI change goes through mBind, and mFragment supplies the activity,
 * context, fragment manager and lifecycle owner for observers and launches.
 */
class LifeDiaryControl(var mFragment: LifeFragment, var mBind: FragmentLifeBinding, var viewModel: LifeDiaryViewModel) : LifecycleObserver {
    /**
     * State codes for bindViewType: 0 shows the chooser, TYPE_SHOW_ADD (1) the chosen mood and add
     * button, and any other value, such as TYPE_SHOW_DIARY, the diary text.
     */
    var TYPE_CHOOSE_MOOD = 0
    /**
     * Working note holding the picked emotion and its day; clickItem saves it to HopeSession, and
     * a fresh Note replaces it when the cache is absent or stale.
     */
    var note: Note? = null
    /**
     * Day key from DateUtils.getTodayData, checked by moodIsValid and stamped into moodCacheDate;
     * only initData and tomorrowRefresh change it.
     */
    var today = ""
    /**
     * Index of the selected child of llMood, or -1 when no mood has been picked today.
     */
    var checkedIndex = -1
    var moodType = 1

    private val avatarAdapter: LifeAvatarAdapter = LifeAvatarAdapter(mFragment.mActivity, R.layout.item_life_avatar)
    var TYPE_SHOW_ADD = 1
    var TYPE_SHOW_DIARY = 2

    /**
     * Highlight backgrounds indexed by status - 1, so a status here must lie from 1 to 5.
     */
    var moodBgs = intArrayOf(R.drawable.bg_diary_md_happy, R.drawable.bg_diary_md_angey, R.drawable.bg_diary_md_fear, R.drawable.bg_diary_md_decline, R.drawable.bg_diary_md_normal)
    /**
     * 38dp (76 / 2) in pixels, used as the width and height of every chooser icon and of the
     * selected-mood icon.
     */
    var moodWidth = DimenUtils.dip2px(mFragment?.mActivity, 76 / 2f)
    /**
     * Greetings for the add state, indexed by status - 1 like moodBgs.
     */
    var moodStr = arrayOf(
            "今天有什么开心的事\n要告诉hope君吗？",
            "今天要记录一下吗？\n所有损害自己的事，都是不值得的",
            "莫慌莫慌！\n有什么事，跟hope君讲！",
            "别太伤心，一切自有天意\n 愿意的话跟hope君说说",
            "你今天真好看！\n 记录一个小小的进步吧")


    /**
     * addMoodView must run before initData, because bindCacheMood highlights a child of llMood
     * that must already exist.
     */
    init {
        init()
        addMoodView()
        initData()
    }

    fun init() {
        mBind.clChooseMood.alpha = 0f
        mBind.clChooseMood.animate().alpha(1f).setDuration(350).start()
        mBind.parallelRecycle.layoutManager = LinearLayoutManager(mFragment.context, LinearLayoutManager.HORIZONTAL, false)
        mBind.parallelRecycle.adapter = avatarAdapter
        val checkedParams = mBind.checkedMood.ivMood.layoutParams
        checkedParams.width = moodWidth
        checkedParams.height = moodWidth
        mBind.checkedMood.ivMood.layoutParams = checkedParams
        // Tapping the selected mood reopens the chooser so it can be changed.
        mBind.checkedMood.root.setOnClickListener {
            bindViewType(TYPE_CHOOSE_MOOD)
        }
        mBind.ivAddDiary.setOnClickListener {
            intentWriteDiary()
        }
        mBind.clDiary.setOnClickListener {
            intentWriteDiary(false)
        }
        // Highlights the tapped avatar, then shows that avatar's diary when it has a note.
        avatarAdapter.setOnItemClickListener { adapter, view, i ->
            avatarAdapter.setCheckedAvatar(i)
            val lifeAvatar = avatarAdapter.getItem(i) as LifeAvatar?
            val note1 = lifeAvatar?.note
            if (note1 != null) {
                bindViewType(TYPE_SHOW_DIARY, note1, false)
            } else {
                // The user's own avatar without a note falls back to today's cached mood. With no
                // cache or no mood checked, the chooser is shown.
                val noteCache = HopeSession.getCacheNote()
                if (noteCache == null || checkedIndex == -1) {
                    bindViewType(TYPE_CHOOSE_MOOD, noteCache, false)
                } else {
                    bindViewType(TYPE_SHOW_ADD, noteCache, false)
                }
            }
        }
        viewModel.lifeAvatarData.observe(mFragment, Observer {
            avatarAdapter.setNewData(it)
            bindAvatar()
            // A lone entry without a note leads to the chooser until a mood is picked, then to the
            // add state. Otherwise the first entry's diary is shown, or the second's when the
            // first has none.
            if (it.size <= 1 && it[0].note == null) {
                if (checkedIndex == -1) {
                    bindViewType(TYPE_CHOOSE_MOOD)
                } else
                    bindViewType(TYPE_SHOW_ADD)
            } else if (it[0].note != null)
                bindViewType(TYPE_SHOW_DIARY, it[0].note, false)
            else
                bindViewType(TYPE_SHOW_DIARY, it[1].note, false)
        })

        viewModel.myDiaryCount.observe(mFragment, Observer {
            mBind.tvDiaryCount.text = it.toString()
        })
        viewModel.lastReportData.observe(mFragment, Observer {
            // Example: noteCount 3 gives "有3篇日记将在<date>解锁 "; a null report counts as 0 and a null
            // formatted birthday leaves the date empty.
            var count = it?.noteCount ?: 0
            var date = DateUtils.formatDateChina(DateUtils.parseDateTime(viewModel.getNextBirthDay()))
            if (date == null) date = ""
            mBind.tvMyDiaryCount.text = "有" + count + "篇日记将在" + date + "解锁 "
        })

        mBind.ivDiaryZoom.setOnClickListener {
            // Flips the zoom flag kept in the view model; the icon and the 160f card animation
            // follow the new value.
            if (viewModel.getZoomStatus()) {
                viewModel.setZoomStatus(false)
                mBind.ivDiaryZoom.setImageResource(R.drawable.ic_life_zoom_in)

                mFragment.cardAnimate(false, mBind.flDiary, 160f)

            } else {
                viewModel.setZoomStatus(true)
                mBind.ivDiaryZoom.setImageResource(R.drawable.ic_life_zoom_out)
                mFragment.cardAnimate(true, mBind.flDiary, 160f)
            }
        }
    }

    fun initData() {
        // today must be set before bindCacheMood, whose validity check compares against it.
        val todayData = DateUtils.getTodayData(Date())
        today = todayData
        bindCacheMood()
        refreshData()
    }

    fun refreshData() {
        // Each call only starts a load; results arrive through the observers set up in init.
        viewModel.getLifeDiaryList()
        viewModel.getNoteReport()
        viewModel.getNowNoteReport()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        LOG.i("HW", "OnLifecycleEvent onResume")
        // Undoes the 135° turn that intentWriteDiary gives the add icon before leaving the screen.
        mBind.ivAddDiary.animate().rotation(0f).start()

        //设置默认值
        note = HopeSession.getCacheNote()
        if (note != null) {
            // Re-selects only when the cached emotion maps to a different index than the current
            // one and was cached today, so an unchanged choice is not redrawn.
            if (WeatherMoodView.moodStatus[note!!.emotion] - 1 != checkedIndex
                    && note!!.moodIsValid(today)) {
                setDefaultChecked(note!!.emotion)
                bindCheckedByMood(note!!.emotion)
            }
        }

        // Ensures clickItem always has a note to write the emotion into.
        if (note == null) {
            note = Note()
        }
    }

    //跨天
    fun tomorrowRefresh() {
        (mBind.llMood?.getChildAt(checkedIndex) as? LinearLayout)?.getChildAt(0)?.background = null
        // The old highlight is cleared first, while checkedIndex still points at it; then the
        // selection is forgotten and data reloads for the new day.
        checkedIndex = -1
        val todayData = DateUtils.getTodayData(Date())
        today = todayData
        refreshData()
    }

    fun bindCacheMood() {
        // A cache from an earlier day is dropped for a fresh Note; a cache from today restores the
        // highlight, the selected icon and the add state.
        note = HopeSession.getCacheNote()
        if (note == null)
            note = Note()
        else {
            if (!note!!.moodIsValid(today)) {
                note = Note()
            } else {
                setDefaultChecked(note?.emotion ?: 1)
                bindCheckedByMood(note?.emotion ?: 1)
                bindViewType(TYPE_SHOW_ADD)
            }
        }
    }

    /**
     * 绑定《Hi》 这一伙区域的UI
     */
    fun bindViewType(type: Int, note: Note? = null, needPrint: Boolean = false) {
        // Every state resets the greeting colour first. The note argument is read only by the
        // diary branch.
        mBind.tvHi.setColor(R.color.color_22)
        if (type == TYPE_CHOOSE_MOOD) {
            mBind.clChooseMood.visibility = View.VISIBLE
            mBind.llMood.visibility = View.VISIBLE
            mBind.tvHi.text = mFragment.getString(R.string.tv_home_how_mood, UserSession.getUser().nickName)
            mBind.tvHi.visibility = View.VISIBLE
            mBind.checkedMood.root.visibility = View.INVISIBLE
            mBind.ivAddDiary.visibility = View.INVISIBLE
            mBind.tvDiaryInfo.visibility = View.GONE
            mBind.tvBy.text = ""
            mBind.tvParallelDay.text = ""
            mBind.llMood.alpha = 0f
            mBind.llMood.animate().alpha(1f).setDuration(300).start()
        } else if (type == TYPE_SHOW_ADD) {
            mBind.clChooseMood.visibility = View.VISIBLE
            mBind.llMood.animate().alpha(0f).setDuration(300).withEndAction { mBind.llMood.visibility = View.INVISIBLE }.start()
            // checkedIndex + 1 looks up the same status that addMoodView tagged on child
            // checkedIndex; e.g. child 2 uses moodStatus[3], and that status - 1 picks the
            // greeting.
            val moodVal = WeatherMoodView.moodStatus[checkedIndex + 1]
            mBind.tvHi.text = moodStr[moodVal - 1]
            // Only the delayed call from clickItem passes true, so the greeting is printed only
            // right after a new choice.
            if (needPrint) {
                mBind.tvHi.setHint(moodStr[moodVal - 1])
                mBind.tvHi.setPrintText(moodStr[moodVal - 1])

                mBind.tvHi.print()
            }
            mBind.tvHi.visibility = View.VISIBLE
            mBind.checkedMood.root.visibility = View.VISIBLE
            mBind.ivAddDiary.visibility = View.VISIBLE
            mBind.tvDiaryInfo.visibility = View.GONE
            mBind.tvBy.text = ""
            mBind.tvParallelDay.text = ""
        } else {
            mBind.clChooseMood.visibility = View.INVISIBLE
            mBind.tvDiaryInfo.visibility = View.VISIBLE
            LOG.i("HW", "日记的内容${note?.noteInfo}")
            // A null note leaves the diary text, author and day label from the previous call.
            if (note != null) {
                mBind.tvDiaryInfo.text = note.noteInfo
                mBind.tvBy.text = "by ${note.user.nickName}"
                if (note.user.id != UserSession.getUser().id)
                    // Companion label appears only for another user's note; a parallelDays of 0 or
                    // less is shown as day 1.
                    mBind.tvParallelDay.text = "同行第${if (note.parallelDays > 0) note.parallelDays else 1}天"
                else mBind.tvParallelDay.text = ""
            }
        }
    }

    private fun bindAvatar() {
        // The first list entry is excluded from the companion count: 4 entries give "3位同行者已写日记".
        if (viewModel.list.size > 1) {
            mBind.rlParallelContent.visibility = View.VISIBLE
            mBind.tvParallelCount.text = "${viewModel.list.size - 1}位同行者已写日记"
            mBind.tvMyDiaryCount.visibility = View.GONE
        } else {
            mBind.rlParallelContent.visibility = View.GONE
            if ((viewModel.list[0] as LifeAvatar).note != null) mBind.tvMyDiaryCount.visibility = View.VISIBLE
            else mBind.tvMyDiaryCount.visibility = View.GONE
        }
    }

    private fun addMoodView() {
        // Child i gets status moodStatus[i + 1], stored in its tag for clickItem, and its image
        // and label are chosen by status - 1.
        for (i in WeatherMoodView.moodImages.indices) {
            val moodView = LayoutInflater.from(mFragment?.context).inflate(R.layout.item_diary_choose_mood, mBind?.llMood, false)
            val status = WeatherMoodView.moodStatus[i + 1]
            moodView.tag = status
            val ivMood = moodView.findViewById<ImageView>(R.id.iv_mood)
            val moodParams = ivMood.layoutParams
            moodParams.width = moodWidth
            moodParams.height = moodWidth
            ivMood.layoutParams = moodParams
            val tvMood = moodView.findViewById<TextView>(R.id.tv_mood)
            ivMood.setImageResource(WeatherMoodView.moodImages[status - 1])
            tvMood.text = WeatherMoodView.tvMood[status - 1]
            moodView.setOnClickListener {
                clickItem(i, moodView, status)
            }
            mBind?.llMood?.addView(moodView)
        }
    }

    private fun clickItem(i: Int, moodView: View, status: Int) {
        // Tapping the already selected mood only returns to the add state without re-saving.
        if (checkedIndex != i) {

            // With checkedIndex -1 getChildAt yields null, and the safe calls skip the clearing.
            mBind?.llMood?.getChildAt(checkedIndex)?.findViewById<ImageView>(R.id.iv_mood)?.background = null
            val ivMood = (moodView.findViewById<ImageView>(R.id.iv_mood))
            val bgColor = WriteDiaryActivity.moodColors
            ivMood?.setBackgroundResource(moodBgs[status - 1])
            checkedIndex = i
            moodType = moodView.tag as Int
            note?.emotion = moodType
            note?.moodCacheDate = today
            // The emotion and today's date are cached at once, so bindCacheMood and onResume can
            // restore this choice.
            HopeSession.setCacheNote(note)
            bindCheckedByMood(moodType)
            itemAnimate(moodView)
            // Waits 500ms, the length of itemAnimate's vertical move, before switching state and
            // printing the greeting.
            mBind.llMood.postDelayed({
                bindViewType(TYPE_SHOW_ADD, null, true)
            }, 500)
        } else {
            bindViewType(TYPE_SHOW_ADD)
        }
    }

    /**
     * Puts the selected-mood view over the tapped item through margins (the row's top, the item's
     * left), then animates translation by the negative of both back to the constraint origin.
     */
    fun itemAnimate(view: View) {
        val top = (mBind.llMood.top) / 1f
        val left = (view.left) / 1f
        mBind.checkedMood.root.visibility = View.VISIBLE
        mBind.checkedMood.root.layoutParams = (mBind.checkedMood.root.layoutParams as ConstraintLayout.LayoutParams).apply {
            topMargin = top.toInt()
            leftMargin = left.toInt()
        }
        mBind.checkedMood.root.translationX = 0f
        mBind.checkedMood.root.translationY = 0f
        val animX = ObjectAnimator.ofFloat(mBind.checkedMood.root, "translationX", -left)
        // Only the vertical move gets a 500ms duration and a decelerating curve; the horizontal
        // move keeps the animator's default duration.
        val animY = ObjectAnimator.ofFloat(mBind.checkedMood.root, "translationY", -top).apply { interpolator = DecelerateInterpolator(3f) }
        val animatorSet = AnimatorSet()
        animY.duration = 500
        animatorSet.playTogether(animX, animY)
        animatorSet.start()
    }


    fun setDefaultChecked(emotion: Int) {
        // Child index for an emotion is moodStatus[emotion] - 1, the same mapping onResume
        // compares against; every other child loses its highlight.
        checkedIndex = WeatherMoodView.moodStatus[emotion] - 1
        for (i in 0 until mBind.llMood.childCount) {
            val ivMood = mBind.llMood?.getChildAt(i)?.findViewById<ImageView>(R.id.iv_mood)
            if (i == checkedIndex) {
                ivMood?.setBackgroundResource(moodBgs[emotion - 1]);
            } else {
                ivMood?.background = null
            }
        }
    }

    /**
     * 绑定心情那块的UI
     */
    private fun bindCheckedByMood(status: Int) {
        // status is 1-based and indexes the images, backgrounds and labels at status - 1.
        mBind.checkedMood.ivMood.setImageResource(WeatherMoodView.moodImages[status - 1])
        mBind.checkedMood.ivMood.setBackgroundResource(moodBgs[status - 1])
        mBind.checkedMood.tvMood.text = (WeatherMoodView.tvMood[status - 1])
    }


    /**
     * 直接跳转去写日记
     */
    fun intentWriteDiary(intentWrite: Boolean = true) {
        // Does nothing unless Utils.ViewClickable() allows the tap; the launch waits for the 300ms
        // icon turn to end.
        if (Utils.ViewClickable()) {
            mBind.ivAddDiary.animate().rotation(135f).setDuration(300).withEndAction {
                // A birthday must be present and longer than 8 characters before a diary can be
                // opened; otherwise a popup asks the user to complete it.
                if (StringUtils.isNotEmpty(UserSession.getUser().birthday) && UserSession.getUser().birthday.length > 8) {
                    val intent = Intent(mFragment.mActivity, DiaryActivity::class.java)
                    intent.putExtra(Config.KEY.NEED_ANIMATION, false)
                    // true asks DiaryActivity to go straight to writing; the diary card's click
                    // passes false.
                    intent.putExtra("GO_WRITE_DIARY", intentWrite)
                    mFragment.mActivity.startActivityForResult(intent, 10022)
                } else {
                    val bottomRemindPopup = BottomRemindPopup()
                    bottomRemindPopup.setTopText("OK")
                            .setBottomText(null)
                            .setTitle("完善个人信息")
                            .setContent("\n\n请完善生日信息再写胶囊日记\n")
                            .setOnClickListener(object : BottomRemindPopup.OnClickListener {
                                override fun onTopClick() {
                                    val userInfoIntent = Intent(mFragment.mActivity, UserInfoActivity::class.java)
                                    userInfoIntent.putExtra("IS_WRITE_DIARY", true)
                                    // Opens the profile screen, flagged as coming from diary
                                    // writing, under request code 10010.
                                    mFragment.mActivity.startActivityForResult(userInfoIntent, 10010)
                                }

                                override fun onBottomClick() {

                                }
                            })
                    bottomRemindPopup.show(mFragment.parentFragmentManager, "bottomRemindPopup")
                }
            }.start()
        }
    }

    private fun checkGoalReport(userId: String?) {
        // Fetches the goal report for userId and stores it in UserSession on success.
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().goalService.getGoalReport(userId), object : MySubscriber<GoalReport?>(null, null) {
            override fun onSuccess(goalReport: GoalReport?) {
                UserSession.setGoalReportSession(goalReport)
            }
        })
    }


}
