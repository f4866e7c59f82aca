/*
 * Drives the diary card on the life screen: it builds the rows of mood icons, the avatar list of
 * companions and the popups for choosing a mood and a diary type, and it switches the card among
 * four display states through bindViewType. The fields checkedIdentity, note and today are shared
 * state: a chosen mood writes its identity and today's date into note and saves it with
 * HopeSession, and moodIsValid(today) later decides whether that cached mood still counts. The
 * constructor runs init, addMoodView and initData in that order. initData sets today before
 * reading the cache and then asks the view model for data. Network results come back through the
 * LiveData observers set up in init, and these rebind the avatars and the selected note.
 */
package com.jalvelix.hope.ui.man.control

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.text.SpannableString
import android.text.Spanned
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jalvelix.hope.BaseApplication
import com.jalvelix.hope.Config
import com.jalvelix.hope.R
import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.api.model.GoalReport
import com.jalvelix.hope.api.model.Note
import com.jalvelix.hope.api.model.NoteReport
import com.jalvelix.hope.database.DiaryCache
import com.jalvelix.hope.database.HopeElfCache
import com.jalvelix.hope.databinding.FragmentLifeBinding
import com.jalvelix.hope.extend.dp
import com.jalvelix.hope.extend.setColor
import com.jalvelix.hope.helper.OnViewClickListener
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.ui.diary.DiaryActivity
import com.jalvelix.hope.ui.diary.adapter.MoodWeatherAdapter
import com.jalvelix.hope.ui.diary.control.MoodWreathTools
import com.jalvelix.hope.ui.diary.mode.MoodWeather
import com.jalvelix.hope.ui.diary.popup.DiaryChooseMoodVoicePopup
import com.jalvelix.hope.ui.diary.widget.CreateDiaryTypePopup
import com.jalvelix.hope.ui.man.MainCheckManager
import com.jalvelix.hope.ui.man.adapter.LifeAvatarAdapter
import com.jalvelix.hope.ui.man.fragment.LifeFragment
import com.jalvelix.hope.ui.man.viewModel.LifeDiaryViewModel
import com.jalvelix.hope.activity.UserInfoActivity
import com.jalvelix.hope.utils.DateUtils
import com.jalvelix.hope.utils.DimenUtils
import com.jalvelix.hope.utils.FontUtils
import com.jalvelix.hope.utils.HopeSession
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.MyTypefaceSpan
import com.jalvelix.hope.utils.StringUtils
import com.jalvelix.hope.utils.UserSession
import com.jalvelix.hope.utils.Utils
import com.jalvelix.hope.widght.popupwindow.BottomRemindPopup

import java.util.Date

/**
 * Works as a LifecycleObserver, so onResume runs on the fragment's resume only after this object
 * is added as an observer of a lifecycle.
 */
class LifeDiaryControl(var mFragment: LifeFragment, var mBind: FragmentLifeBinding, var viewModel: LifeDiaryViewModel) : LifecycleObserver {

    /**
     * The display states passed to bindViewType: 0 is mood choice, 1 is a chosen mood with the add
     * button, 2 is a shown diary and 3 is a companion with no note. The values are only compared
     * with each other, so they must stay distinct.
     */
    var TYPE_SHOW_ADD: Int = 1
    var TYPE_CHOOSE_MOOD: Int = 0
    var TYPE_OTHER_NO: Int = 3

    var TYPE_SHOW_DIARY: Int = 2
    /**
     * Working copy of today's note. chooseMoodCall writes the mood fields into it and saves it to
     * the session cache. It is replaced by a fresh Note when the cache is empty or out of date.
     */
    var note: Note? = null
    /**
     * The date string from DateUtils.getTodayData that moodIsValid and moodCacheDate are compared
     * against. It is empty until initData runs and is renewed by tomorrowRefresh.
     */
    var today: String = ""
    /**
     * Identity of the selected mood, or empty when none is chosen. SHOW_ADD derives its greeting
     * from it, and onResume compares the cached mood against it so an unchanged mood is not
     * rebound.
     */
    var checkedIdentity = ""
    private val avatarAdapter: LifeAvatarAdapter = LifeAvatarAdapter(mFragment.mActivity, R.layout.item_life_avatar)
    /**
     * The 38dp icon size in pixels. It is computed first in the init block because init() and
     * addInitMoodItem size every mood icon with it.
     */
    var moodWidth = 0

    /**
     * Order matters here: listeners and observers exist before initData starts requests, and the
     * mood rows exist before any mood is marked as selected.
     */
    init {
        moodWidth = DimenUtils.dip2px(mFragment.mActivity, 38f)
        init()
        addMoodView()
        initData()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        LOG.i("HW", "OnLifecycleEvent onResume")

        // Tapping add turns this icon 135°, so it is turned back here, which leaves it upright
        // when the user returns from the writing screen.
        mBind.ivAddDiary.animate().rotation(0f).start()
        note = HopeSession.getCacheNote()
        note?.let {
            val cacheMood = it.emotionV2
            // Rebinds only when the cached mood differs from the selection. The checked-mood badge
            // is refreshed only while the user's own avatar is the one shown.
            if (cacheMood.identity != checkedIdentity) {
                setDefaultChecked(cacheMood)
                if (viewModel.isMe) {
                    bindCheckedByMood(cacheMood)
                }
            }
        }
        // From here on note is never null, so the later note?. writes in chooseMoodCall always
        // reach an object.
        if (note == null) {
            note = Note()
        }
        LOG.i("HW", "onResume bindNoteSmallCard")

        bindNoteSmallCard()
    }

    /**
     * Fades the card in over 350 ms, attaches the horizontal avatar list, sizes both mood icons
     * and wires every click and LiveData observer.
     */
    fun init() {
        mBind.clChooseMood.alpha = 0f
        mBind.clChooseMood.animate().alpha(1f).setDuration(350).start()
        mBind.parallelRecycle.layoutManager = LinearLayoutManager(mFragment.context, LinearLayoutManager.HORIZONTAL, false)
        mBind.parallelRecycle.adapter = avatarAdapter

        mBind.checkedMood.ivMood.layoutParams.let {
            it.width = moodWidth
            it.height = moodWidth
            mBind.checkedMood.ivMood.layoutParams = it
        }

        mBind.chooseMood.ivMood.layoutParams.let {
            it.width = moodWidth
            it.height = moodWidth
            mBind.chooseMood.ivMood.layoutParams = it

        }
        // The icon turns 135° over 200 ms, and the type popup opens only from the animation's end
        // action.
        mBind.bordAddDiary.setOnClickListener {
            mBind.ivAddDiary.animate().rotation(135f).setDuration(200).withEndAction { showChooseTypeDialog() }.start()
        }
        mBind.chooseMood.root.setOnClickListener {
            showChooseMoodWindow()
        }

        mBind.clDiary.setOnClickListener {
            intentWriteDiary(false)
        }
        mBind.viewMoodTriangleMore.setOnClickListener {
            showMoreMoodView()
        }

        // The icon spins two full turns (720°) over 1000 ms before the writing screen opens.
        mBind.viewDiaryQuickAdd.setOnClickListener {
            mBind.icDiaryQuickAdd.animate().rotationBy(720f).setDuration(1000).withEndAction {
                intentWriteDiary(true)
            }.start()
        }

        // When a companion's avatar has a note, that note is shown. Otherwise a cached note whose
        // mood is valid for today selects the add view, and anything else selects mood choice.
        avatarAdapter.setOnItemClickListener { _, _, position ->
            avatarAdapter.setCheckedAvatar(position)
            // getItem may return null, in which case the tap is handled like an avatar without a
            // note.
            val item = avatarAdapter.getItem(position)
            val note = item?.note
            if (note != null) {
                bindViewType(TYPE_SHOW_DIARY, note)
            } else {
                val noteCache = HopeSession.getCacheNote()
                if (noteCache == null || !noteCache.moodIsValid(today)) {
                    bindViewType(TYPE_CHOOSE_MOOD, noteCache)
                } else {
                    bindViewType(TYPE_SHOW_ADD, noteCache)
                }
            }
        }

        with(viewModel) {
            // Order matters: the adapter gets its data first because checkedNote indexes
            // avatarAdapter.data, and bindAvatar reads viewModel.list.
            this.lifeAvatarData.observe(mFragment, Observer {
                avatarAdapter.setNewData(it)
                bindAvatar()
                checkedNote(isMe)
            })
            this.myDiaryCount.observe(mFragment, Observer<Int?> {
                // For a count of 5, this shows "5 篇" on the full card and "5" on the small card.
                mBind.tvDiaryCount.text = "$it 篇"
                mBind.tvSmallDiaryCount.text = it.toString()
            })
            this.lastReportData.observe(mFragment, Observer<NoteReport?> {
                // A missing report counts as 0 notes. The unlock date is nextBirthDay formatted in
                // Chinese style, or empty if formatting returns null.
                val noteCount = it?.noteCount ?: 0
                val date = DateUtils.formatDateChina(DateUtils.parseDateTime(viewModel.nextBirthDay)) ?: ""
                mBind.tvMyDiaryCount.text = "有${noteCount}篇日记将在${date}解锁 "
            })
        }
        LifeDiaryViewModel.getNoteEmotionVoiceList()
    }

    fun bindDiaryFontType() {
        // A diaryFontType of 0 selects the system default typeface, and any other value selects
        // the font from FontUtils.getHKSZT.
        val typeface = if (DiaryCache.getDiaryCache().diaryFontType == 0) {
            Typeface.DEFAULT
        } else {
            FontUtils.getHKSZT(BaseApplication.context)
        }
        mBind.tvDiaryInfo.typeface = typeface
    }

    fun showChooseTypeDialog(showPlay: Boolean = false) {
        val createDiaryTypePopup = CreateDiaryTypePopup()
        createDiaryTypePopup.backview = mFragment.mActivity.window.decorView
        createDiaryTypePopup.showPlay = showPlay
        // The chosen item's viewId is passed to intentWriteDiary as the note type. The popup is
        // dismissed 800 ms later, posted on clDiary, so the writing screen starts while the popup
        // is still showing.
        createDiaryTypePopup.onItemClickListener = object : OnViewClickListener {
            override fun onViewClick(obj: Any?, viewId: Int) {
                intentWriteDiary(true, viewId)
                mBind.clDiary.postDelayed({
                    createDiaryTypePopup.dismiss()
                }, 800)
            }
        }
        // Dismissing the popup, whether by choosing an item or cancelling, turns the add icon back
        // to 0°.
        createDiaryTypePopup.setOnDismissListener { _, _ ->
            mBind.ivAddDiary.animate().rotation(0f).start()
        }
        createDiaryTypePopup.show(mFragment.childFragmentManager, "createDiaryTypePopup")
    }

    fun showMoreMoodView() {
        // Open or closed is read from the triangle's current angle. A tap while the triangle is
        // still turning sees a non-zero angle and so closes the row.
        if (mBind.ivMoodTriangleMore.rotation == 0f) {
            mBind.ivMoodTriangleMore.animate().rotation(45f).start()
            mBind.llMoodMore.visibility = View.VISIBLE
            mBind.llMoodMore.alpha = 0f
            mBind.llMoodMore.animate().alpha(1f).start()
        } else {
            mBind.ivMoodTriangleMore.animate().rotation(0f).start()
            // The row becomes INVISIBLE only after the fade ends, so it keeps its layout space.
            mBind.llMoodMore.animate().alpha(0f).withEndAction {
                mBind.llMoodMore.visibility = View.INVISIBLE
            }.start()
        }
    }

    fun initData() {
        // today must be set before bindCacheMood, which checks the cached mood against it.
        today = DateUtils.getTodayData(Date())
        bindCacheMood()
        refreshData()
    }

    fun refreshData() {
        // These three requests only start the loading. Their results arrive through the observers
        // registered in init.
        viewModel.getLifeDiaryList()
        viewModel.getNoteReport()
        viewModel.getNowNoteReport()
    }

    /**
     * Meant for a change of day: it removes every mood highlight, forgets the selected mood,
     * recomputes today and reloads. The cached note is left as it is, and moodIsValid with the new
     * date decides whether it still counts.
     */
    fun tomorrowRefresh() {
        for (i in 0 until mBind.llMood.childCount - 1) {
            val v = mBind.llMood.getChildAt(i).findViewById(R.id.iv_mood) as ImageView?
            v?.setBackgroundResource(0)
        }
        for (i in 0 until mBind.llMoodMore.childCount - 1) {
            val v = mBind.llMoodMore.getChildAt(i).findViewById(R.id.iv_mood) as ImageView?
            v?.setBackgroundResource(0)
        }
        this.checkedIdentity = ""
        today = DateUtils.getTodayData(Date())
        refreshData()
    }

    fun bindCacheMood() {
        note = HopeSession.getCacheNote()
        note?.let {
            // A cached note whose mood is valid for today preselects that mood and shows the add
            // state. Any other case falls through to a fresh Note.
            if (it.moodIsValid(today) ) {
                note?.let {
                    it.emotionV2?.let { emotion -> setDefaultChecked(emotion) }
                }
                bindViewType(TYPE_SHOW_ADD)
                LOG.i("HW" , "bindCacheMood   bindNoteSmallCard")
                bindNoteSmallCard()
                return
            }
        }
        note = Note()
        LOG.i("HW" , "bindCacheMood   bindNoteSmallCard")
        bindNoteSmallCard()
    }

    fun bindViewType(type: Int, note: Note? = null, needPrint: Boolean = false) {
        // Every state starts by resetting the greeting color and hiding the no-data view. A type
        // that matches no branch changes only these two.
        mBind.tvHi.setColor(R.color.color_22)
        mBind.viewOtherNoData.visibility = View.GONE
        if (type == TYPE_CHOOSE_MOOD) {//我的心情
            mBind.clChooseMood.visibility = View.VISIBLE
            mBind.llMood.visibility = View.VISIBLE
            mBind.tvHi.text = mFragment.getString(R.string.tv_home_how_mood, UserSession.getUser().getNickName())
            mBind.tvHi.visibility = View.VISIBLE
            mBind.groupChooseMood.visibility = View.INVISIBLE
            mBind.ivMoodTriangle.visibility = View.INVISIBLE
            mBind.bordAddDiary.visibility = View.INVISIBLE
            mBind.tvDiaryRecord.visibility = View.INVISIBLE
            mBind.tvDiaryInfo.visibility = View.GONE
            mBind.checkedMood.root.visibility = View.GONE
            mBind.tvBy.text = ""
            mBind.tvParallelDay.text = ""
            mBind.initMoodView.visibility = View.VISIBLE
            mBind.initMoodView.alpha = 0f
            mBind.initMoodView.animate().alpha(1f).setDuration(300).start()
            mBind.viewDiaryQuickAdd.visibility = View.VISIBLE
        } else if (type == TYPE_SHOW_ADD) {//记录
            mBind.clChooseMood.visibility = View.VISIBLE

            mBind.viewDiaryQuickAdd.visibility = View.INVISIBLE
            mBind.initMoodView.animate().alpha(0f).setDuration(300).withEndAction {
                mBind.initMoodView.visibility = View.INVISIBLE
            }.start()
            // The greeting comes from checkedIdentity, not from the note parameter, so the
            // selection must be set before this state is shown.
            val checkedMood = MoodWreathTools.getMoodById(checkedIdentity)//心情id
            val moodString = MoodWreathTools.getMoodString(checkedMood.identity)
            mBind.tvHi.text = moodString

            // With needPrint, the greeting is typed out through setPrintText and print. Without
            // it, the text simply appears.
            if (needPrint) {
                mBind.tvHi.hint = moodString
                mBind.tvHi.setPrintText(moodString)
                mBind.tvHi.print()
            }

            mBind.tvHi.visibility = View.VISIBLE
            mBind.groupChooseMood.visibility = View.VISIBLE
            mBind.ivMoodTriangle.visibility = View.VISIBLE
            mBind.bordAddDiary.visibility = View.VISIBLE
            mBind.tvDiaryRecord.visibility = View.VISIBLE
            mBind.tvDiaryInfo.visibility = View.GONE
            mBind.checkedMood.root.visibility = View.GONE
            mBind.tvBy.text = ""
            mBind.tvParallelDay.text = ""

        } else if (type == TYPE_SHOW_DIARY) {
            mBind.viewDiaryQuickAdd.visibility = View.INVISIBLE
            mBind.clChooseMood.visibility = View.INVISIBLE
            mBind.groupChooseMood.visibility = View.INVISIBLE
            mBind.tvDiaryInfo.visibility = View.VISIBLE
            bindDiaryFontType()
            LOG.i("HW", "日记的内容" + note?.getNoteInfo())
            // With a null note, only the diary text view is shown and bound to the font. The
            // badge, text and author labels keep their old contents.
            note?.let {
                mBind.checkedMood.root.visibility = View.VISIBLE
                val emotion = it.getEmotionV2()
                bindCheckedByMood(emotion)
                mBind.tvDiaryInfo.text = it.noteInfo
                mBind.tvBy.text = "by ${it.getUser().nickName}"
                // The shared-days label appears only for another user's note, and values of 0 or
                // less show as day 1. For example, 0 gives "同行第1天" and 12 gives "同行第12天".
                if (it.getUser().id != UserSession.getUser().id) {
                    val parallelDays = it.parallelDays
                    mBind.tvParallelDay.text = "同行第${if (parallelDays > 0) parallelDays else 1}天"
                } else {
                    mBind.tvParallelDay.text = ""
                }
            }
        } else if (type == TYPE_OTHER_NO) {
            mBind.viewDiaryQuickAdd.visibility = View.INVISIBLE

            mBind.viewOtherNoData.visibility = View.VISIBLE
            mBind.clChooseMood.visibility = View.INVISIBLE
            mBind.tvDiaryInfo.visibility = View.INVISIBLE
            // Unlike the other states, this one also hides the unlock-count line.
            mBind.tvMyDiaryCount.visibility = View.INVISIBLE
            mBind.checkedMood.root.visibility = View.GONE
            mBind.groupChooseMood.visibility = View.INVISIBLE
        }
    }

    fun bindNoteSmallCard() {
        // The small card is shown only when the note has no text and MainCheckManager allows it.
        // Otherwise the full card is shown and any pending small-card message is cleared.
        if (!StringUtils.isNotEmpty(note?.getNoteInfo()) && MainCheckManager.getInstance().showSmallDiary()) {
            mFragment.showSmallDiaryCard()
        } else {
            mFragment.showDiaryCard()
            mFragment.clearShowSmallCardMessage()
        }
    }

    private fun bindAvatar() {
        // Entries beyond the first are counted as companions. With 4 entries the count is 3, and
        // the text reads "今天 3 位同行者已提交".
        if (viewModel.list.size > 1) {
            mBind.rlParallelContent.visibility = View.VISIBLE
            val parallelCount = viewModel.list.size - 1
            val text = "今天 $parallelCount 位同行者已提交"
            val spannable = SpannableString(text)
            //字体
            val span = MyTypefaceSpan(FontUtils.getBigJohn(mFragment.context));
            //Spanned.SPAN_INCLUSIVE_INCLUSIVE 左右都闭合，包含开始和结束位置。
            spannable.setSpan(span, 3, 3 + parallelCount.toString().length, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            mBind.tvParallelCount.text = spannable

            mBind.tvMyDiaryCount.visibility = View.GONE
        } else {
            mBind.rlParallelContent.visibility = View.GONE
            // Reading index 0 requires the list to hold at least one entry, or this throws
            // IndexOutOfBoundsException.
            val note = viewModel.list[0].note
            if (note != null) {
                mBind.tvMyDiaryCount.visibility = View.GONE
            } else {
                mBind.tvMyDiaryCount.visibility = View.GONE
            }
        }
    }

    fun checkedNote(isSelf: Boolean) {
        viewModel.isMe = isSelf
        var index = 0
        // For a companion, the selected index is the last avatar whose note author id matches
        // otherUserId as a string. If nothing matches, indexOfLast gives -1.
        if (!isSelf) {
            index = avatarAdapter.data.indexOfLast {
                it?.note?.user?.id == (mFragment.mAccompanyVm.lastUserData.value?.otherUserId?.toString() ?: "")
            }
        }
        if (isSelf) {
            mBind.tvDiaryCount.visibility = View.VISIBLE
        } else {
            mBind.tvDiaryCount.visibility = View.INVISIBLE
        }
        avatarAdapter.setCheckedAvatar(index)
        // getOrNull turns an index of -1 into null, so an unmatched companion ends in
        // TYPE_OTHER_NO.
        val note = avatarAdapter.data.getOrNull(index)?.note
        if (note != null) {
            bindViewType(TYPE_SHOW_DIARY, note)
        } else {
            if (isSelf) {
                // With no note of their own, users see the add state if today's cached mood is
                // valid, and mood choice otherwise.
                val noteCache = HopeSession.getCacheNote()
                if (noteCache != null && noteCache.moodIsValid(today)) {
                    bindViewType(TYPE_SHOW_ADD, noteCache)
                } else {
                    bindViewType(TYPE_CHOOSE_MOOD, noteCache)
                }
            } else {
                bindViewType(TYPE_OTHER_NO, note)
            }
        }
    }

    private fun addMoodView() {
        val listPart1: MutableList<MoodWeather> = mutableListOf()
        val listPart2: MutableList<MoodWeather> = mutableListOf()

        // Entries are split in the map's iteration order: indexes 0 to 4 fill the main row and the
        // rest fill the extra row. For example, 8 moods give rows of 5 and 3.
        MoodWreathTools.moodMpa.entries.forEachIndexed { index, mutableEntry ->
            if (index + 1 <= 5) {
                listPart1.add(mutableEntry.value)
            } else {
                listPart2.add(mutableEntry.value)
            }
        }
        addInitMoodItem(listPart1, mBind.llMood)
        addInitMoodItem(listPart2, mBind.llMoodMore)
    }

    fun addInitMoodItem(list: List<MoodWeather>, linearLayout: LinearLayout) {
        list.forEach { moodWeather ->
            val inflate = LayoutInflater.from(mFragment.context).inflate(R.layout.item_diary_choose_mood, mBind.llMood, false)
            // The MoodWeather is stored as the view's tag, so each item view carries its own mood.
            inflate.tag = moodWeather
            val iv = inflate.findViewById<ImageView>(R.id.iv_mood)
            val tv = inflate.findViewById<TextView>(R.id.tv_mood)
            iv.layoutParams.let {
                // Each item is one eighth of the screen width less 20dp. On a 1080px screen at
                // density 3, (1080 − 60) / 8 gives 127px with integer division. The icon inside is
                // moodWidth square.
                inflate.layoutParams = ViewGroup.LayoutParams((BaseActivity.mScreenWidth - 20.dp) / 8, ViewGroup.LayoutParams.WRAP_CONTENT)
                it.width = moodWidth
                it.height = moodWidth
                iv.layoutParams = it
            }
            iv.setImageResource(moodWeather.src)
            tv.text = moodWeather.title

            // A tap first applies the mood and its highlight, then opens the voice popup for it.
            inflate.setOnClickListener {
                clickItem(moodWeather, inflate)
                showMoodVoice(it, moodWeather)
            }
            linearLayout.addView(inflate)
        }
    }

    fun showMoodVoice(view: View, mood: MoodWeather, pointF: PointF? = null) {
        // A mood without a voice list skips the voice popup and goes straight to the diary type
        // popup.
        if (MoodWreathTools.getVoiceListByMotion(mood.identity) == null) {
            showChooseTypeDialog()
            return
        }
        val location = IntArray(2)
        view.getLocationInWindow(location)
        view.getLocationInWindow(location)
        val rect = Rect()
        view.getGlobalVisibleRect(rect)
        val moodVoicePopup = DiaryChooseMoodVoicePopup()
        moodVoicePopup.mood = mood
        // An explicit point, as passed from the grid popup, overrides the position the popup works
        // out from the view.
        if (pointF == null) {
            moodVoicePopup.location = moodVoicePopup.getViewPointF(view)
        } else {
            moodVoicePopup.location = pointF
        }
        // The type popup offers play only when the daily elf voice may still play and the voice
        // popup holds a non-empty playUrl.
        moodVoicePopup.setOnDismissListener { _, _ ->
            val hasMood = HopeElfCache.getElfVoiceTodayCanPlay() && StringUtils.isNotEmpty(moodVoicePopup.playUrl)
            showChooseTypeDialog(hasMood)
        }
        moodVoicePopup.show(mFragment.childFragmentManager, "moodVoicePopup")

    }

    fun showChooseMoodWindow() {
        // The triangle's angle again records open or closed. The popup's dismiss listener also
        // turns it back to 0°.
        if (mBind.ivMoodTriangle.rotation == 0f) {
            mBind.ivMoodTriangle.animate().rotation(-45f).start()
            showChooseMood2(mBind.chooseMood.root, MoodWreathTools.getMoodById(checkedIdentity))
        } else {
            mBind.ivMoodTriangle.animate().rotation(-0f).start()
        }
    }

    /**
     * 心情选项
     */
    fun showChooseMood2(mview: View, checkedIndex: MoodWeather) {
        // Builds a five-column grid of every mood in a transparent popup, with the current
        // selection pre-checked.
        val mActivity = mFragment.mActivity
        val view = LayoutInflater.from(mActivity).inflate(R.layout.popup_diary_chooose_mood, null, true)

        val window = PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val recycler = view.findViewById<RecyclerView>(R.id.recycler)
        recycler.layoutManager = GridLayoutManager(mActivity, 5)

        val moodWeatherAdapter = MoodWeatherAdapter()
        recycler.adapter = moodWeatherAdapter
        val list = moodWeatherAdapter.createMoodDate()
        moodWeatherAdapter.setNewData(list)
        moodWeatherAdapter.checked(checkedIndex.identity)
        val color = ContextCompat.getColor(mActivity.applicationContext, R.color.transparent)
        val dra = ColorDrawable(color)
        window.setBackgroundDrawable(dra)
        window.setOnDismissListener {
            mBind.ivMoodTriangle.animate().rotation(-0f).start()
        }
        // Outside touches plus focus let a tap elsewhere dismiss the popup, and dismissal fires
        // the listener that turns the triangle back.
        window.isOutsideTouchable = true
        window.isFocusable = true

        val location = IntArray(2)
        mview.getLocationOnScreen(location)
        // showY is reassigned below before the popup is shown, and the click lambda reads it only
        // when an item is tapped, so it sees the final vertical position.
        var showY = location[1]

        moodWeatherAdapter.setOnItemClickListener { adapter, itemView, position ->
            val item = adapter.getItem(position) as MoodWeather?
            val viewIndex = item?.identity ?: MoodWreathTools.DEFAULT_MOOD
            moodWeatherAdapter.checked(viewIndex)
            window.dismiss()
            chooseMoodCall(MoodWreathTools.getMoodById(viewIndex))
            val rect = Rect()
            itemView.getGlobalVisibleRect(rect)
            val offSet = PointF()
            // The voice popup's point is the grid popup's left edge (screen width minus popup
            // width) plus the item's left, and the popup's top plus the item's top.
            offSet.x = (DimenUtils.getScreenWidth() - view.width).toFloat() + rect.left
            offSet.y = showY.toFloat() + rect.top
            showMoodVoice(itemView, MoodWreathTools.getMoodById(viewIndex), offSet)
        }

        // Measuring with unspecified specs gives the content size before the popup is shown.
        view.measure(0, 0)
        val viewHeight = view.measuredHeight
        view.measuredWidth
        val marginRight = 10.dp
        // If the space below the anchor, minus a 10dp gap, is no more than the popup's height, the
        // popup opens above the anchor. For example, with a 2000px screen, top 1700, height 100
        // and 10dp = 30, there is 170px of room, so a 400px popup goes to y = 1300.
        if ((BaseActivity.mScreenHeight - location[1] - mview.height - 10.dp) <= viewHeight) {
            showY = location[1] - viewHeight
        } else {
            showY = location[1] + mview.height
        }
        // With RIGHT gravity, the x offset counts from the right edge, so the popup sits 10dp in
        // from the right side.
        window.showAtLocation(mview, Gravity.TOP or Gravity.RIGHT, marginRight, showY)
    }

    fun bindChooseMood(mood: MoodWeather) {
        mBind.chooseMood.ivMood.setBackgroundResource(mood.bgSrc)
        mBind.chooseMood.ivMood.setImageResource(mood.src)
        mBind.chooseMood.tvMood.text = mood.title
    }

    fun chooseMoodCall(mood: MoodWeather) {
        // Records the mood in the note: it stores the compatibility index and identity, stamps
        // moodCacheDate with today, then saves the note to HopeSession so bindCacheMood and
        // onResume can restore it.
        bindChooseMood(mood)
        checkedIdentity = mood.identity
        note?.emotion = mood.compatibilityIndex
        note?.emotionIdentity = checkedIdentity
        note?.moodCacheDate = today
        HopeSession.setCacheNote(note)
        val moodString = MoodWreathTools.getMoodString(mood.identity)
        mBind.tvHi.text = moodString
        mBind.tvHi.hint = moodString
        mBind.tvHi.setPrintText(moodString)
        mBind.tvHi.print()
    }

    private fun clickItem(mood: MoodWeather, moodView: View) {
        mBind.groupChooseMood.visibility = View.VISIBLE
        // For a new mood, other highlights in both rows are cleared and only the tapped icon gets
        // its background. Posting SHOW_ADD defers it until after the current message, and it is
        // typed out. Tapping the same mood again just shows the add state without typing.
        if (checkedIdentity != mood.identity) {//心情不一样
            chooseMoodCall(mood)
            for (i in 0 until mBind.llMood.childCount - 1) {
                val v = mBind.llMood.getChildAt(i)
                if (v != moodView) {
                    val v = v.findViewById(R.id.iv_mood) as ImageView
                    v.setBackgroundResource(0)
                }
            }
            for (i in 0 until mBind.llMoodMore.childCount - 1) {
                val v = mBind.llMoodMore.getChildAt(i)
                if (v != moodView) {
                    val v = v.findViewById(R.id.iv_mood) as ImageView
                    v.setBackgroundResource(0)
                }
            }

            val ivMood = moodView.findViewById(R.id.iv_mood) as ImageView?
            ivMood?.setBackgroundResource(mood.bgSrc)
            mBind.llMood.postDelayed({
                bindViewType(TYPE_SHOW_ADD, null, true)
            }, 0)
        } else {
            bindViewType(TYPE_SHOW_ADD)
        }
        mFragment.resetShowSmallCardMessage()
    }

    /**
     * 心情分布全部 动画.移动
     */
    fun itemAnimate(view: View) {
        // The choose-mood view is placed by margins at the row's top and the item's left, then
        // translated by the negative of those amounts. Y decelerates over 500 ms, and X uses the
        // animator's default duration.
        val top = mBind.llMood.top
        val left = view.left
        mBind.groupChooseMood.visibility = View.VISIBLE
        val layoutParams = mBind.checkedMood.root.layoutParams
        layoutParams as ConstraintLayout.LayoutParams
        layoutParams.topMargin = top
        layoutParams.leftMargin = left
        mBind.chooseMood.root.layoutParams = layoutParams
        mBind.chooseMood.root.translationX = 0f
        mBind.chooseMood.root.translationY = 0f
        val ofFloat = ObjectAnimator.ofFloat(mBind.chooseMood.root, "translationX", -left.toFloat())
        val ofFloat2 = ObjectAnimator.ofFloat(mBind.chooseMood.root, "translationY", -top.toFloat())
        ofFloat2.interpolator = DecelerateInterpolator(3f)
        val animatorSet = AnimatorSet()
        ofFloat2.duration = 500
        animatorSet.playTogether(ofFloat, ofFloat2)
        animatorSet.start()
    }

    fun setDefaultChecked(emotion: MoodWeather) {
        // Unlike chooseMoodCall, this sets the selection and the chooser view without writing the
        // note or the cache.
        this.checkedIdentity = emotion.identity
        bindChooseMood(emotion)
    }


    private fun bindCheckedByMood(mood: MoodWeather) {
        // Fills the badge shown beside a displayed diary, separate from the chooser bound by
        // bindChooseMood.
        mBind.checkedMood.ivMood.setImageResource(mood.src)
        mBind.checkedMood.ivMood.setBackgroundResource(mood.bgSrc)
        mBind.checkedMood.tvMood.text = mood.title
    }

    fun intentWriteDiary(intentWrite: Boolean = true, noteType: Int = 0) {
        // Nothing happens unless Utils.ViewClickable() returns true. A birthday longer than 8
        // characters opens DiaryActivity with request code 10022. Otherwise a prompt offers
        // UserInfoActivity with request code 10010. Both results return to the activity, because
        // it starts them.
        if (Utils.ViewClickable()) {
            if (StringUtils.isNotEmpty(UserSession.getUser().birthday) && UserSession.getUser().birthday.length > 8) {
                val intent = Intent(mFragment.mActivity, DiaryActivity::class.java)
                intent.putExtra(Config.KEY.NEED_ANIMATION, false)
                intent.putExtra(Config.KEY.DIARY_TYPE, noteType)
                intent.putExtra("GO_WRITE_DIARY", intentWrite)
                mFragment.mActivity.startActivityForResult(intent, 10022)
            } else {
                val bottomRemindPopup = BottomRemindPopup()
                bottomRemindPopup.setTopText("OK").setBottomText(null).setTitle("完善个人信息").setContent("\n\n请完善生日信息再写胶囊日记\n").setOnClickListener(object : BottomRemindPopup.OnClickListener {
                    override fun onTopClick() {
                        val intent = Intent(mFragment.mActivity, UserInfoActivity::class.java)
                        intent.putExtra("IS_WRITE_DIARY", true)
                        mFragment.mActivity.startActivityForResult(intent, 10010)
                    }

                    override fun onBottomClick() {
                    }
                })
                // The !! throws if the fragment has no fragment manager, for example when it is
                // not attached.
                bottomRemindPopup.show(mFragment.fragmentManager!!, "bottomRemindPopup")
            }
        }
    }


    private fun checkGoalReport(userId: String) {
        // Requests the goal report for userId. Only success is handled, and it stores the report
        // in UserSession.
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().goalService.getGoalReport(userId),
                object : MySubscriber<GoalReport>(null, null) {
                    override fun onSuccess(t: GoalReport?) {
                        UserSession.setGoalReportSession(t)
                    }
                })
    }

}
