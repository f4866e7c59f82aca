/*
 * Builds a pager page that shows a lesson promo card, a personality-test card, weekly focus
 * statistics, a horizontal lesson list and three audio cards, all filled from RaiseViewModel.
 * init() inflates nothing itself; it wires the fragment-scoped view model, the adapter and click
 * handlers, and must run before onDataLoad(), which fires the view model's requests and observes
 * its LiveData. Colors come from the shared MainViewModel.HOME_COLOR stream and are pushed into
 * views and the adapter. A StudyLessonChangeEvent received over EventBus re-requests the
 * statistics, and the registration made in init() is released in onDestroy().
 */
package com.jalvelix.hope.ui.man.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalvelix.hope.BaseApplication
import com.jalvelix.hope.Config
import com.jalvelix.hope.R
import com.jalvelix.hope.api.model.HopeActivity
import com.jalvelix.hope.databinding.RaiseFragmentBinding
import com.jalvelix.hope.eventbus.AsmrCardPlayBus
import com.jalvelix.hope.extend.dp
import com.jalvelix.hope.fragment.LazyVp2Fragment
import com.jalvelix.hope.ui.elfcp.event.StudyLessonChangeEvent
import com.jalvelix.hope.ui.man.adapter.RaiseStudyTimeAdapter
import com.jalvelix.hope.ui.man.control.RaiseElfControl
import com.jalvelix.hope.ui.man.customView.MbtiNoTestTipView
import com.jalvelix.hope.ui.man.viewModel.RaiseViewModel
import com.jalvelix.hope.ui.viewmodel.MainViewModel
import com.jalvelix.hope.ui.welfare.HopeActivityInfoActivity
import com.jalvelix.hope.utils.FontUtils
import com.jalvelix.hope.utils.ImageLoaderUtil
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.MyTypefaceSpan
import com.jalvelix.hope.utils.Utils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class RaiseFragment : LazyVp2Fragment() {
    lateinit var mBind: RaiseFragmentBinding

    private lateinit var viewModel: RaiseViewModel
    val mainViewModel: MainViewModel by activityViewModels()

    lateinit var mAdapter: RaiseStudyTimeAdapter

    companion object {
        fun newInstance(): RaiseFragment {
            return RaiseFragment()
        }
    }

    private lateinit var raiseElfControl: RaiseElfControl

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBind = RaiseFragmentBinding.inflate(inflater, container, false)
        return mBind.root
    }

    override fun init() {
        super.init()
        // Registering the same subscriber twice makes EventBus throw, so the check lets init() run
        // again without crashing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // This view model is scoped to the fragment, unlike mainViewModel, which is shared with
        // the hosting activity.
        viewModel = ViewModelProvider(this).get(RaiseViewModel::class.java)
        raiseElfControl = RaiseElfControl(this, viewModel)
        lifecycle.addObserver(raiseElfControl)
        mAdapter = RaiseStudyTimeAdapter()
        mBind.recyclerLesson.layoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false)
        mBind.recyclerLesson.adapter = mAdapter
        mBind.topCardBorder.background = Utils.getBackgroundDrawable(0, ContextCompat.getColor(mActivity, R.color.transparent_white_30), 1.dp, 8f.dp)
        initListener()
    }

    override fun onDataLoad() {
        // HOME_COLOR is read from the companion object, not from the activity-scoped mainViewModel
        // instance. Color.parseColor throws on an unparseable string. mAdapter must already exist,
        // which init() guarantees.
        MainViewModel.HOME_COLOR.observe(this) {
            val mainColor: Int = Color.parseColor(it.color)
            mBind.menuPraise.setTextColor(mainColor)
            mBind.menuMessage.setTextColor(mainColor)
            mBind.menuShare.setTextColor(mainColor)
            mBind.raiseAudioPressure.bindColor(mainColor)
            mBind.raiseAudioSleep.bindColor(mainColor)
            mBind.raiseAudioBox.bindColor(mainColor)
            mBind.tvAudioStudy.background = Utils.getBackgroundDrawable(mainColor, mainColor, 0, 20f.dp)
            mBind.indicatorElf.bindColor(mainColor)
            mAdapter.styleColor = mainColor
        }
        viewModel.getLessonList()
        viewModel.getPromoteModule()
        // Observing after the requests are fired still delivers the result, since LiveData hands a
        // new observer its latest value.
        viewModel.promoteData.observe(this) {
            it?.mbti?.let { mbtiEntity ->
                context?.let { context ->
                    MbtiNoTestTipView.addTip(context,mBind.content, lifecycle, mbtiEntity,mBind.cardRight )
                }
                // The pattern matches the literal characters backslash-r-backslash-n in the text,
                // not real control characters, and turns each into a line break.
                val detail = mbtiEntity.detail?.replace("\\r\\n", "\n")
                mBind.tvTestContent.text = "$detail\n..."
                mBind.tvTestCount.text = "${mbtiEntity.count}人已测"
            }
            it?.psychology?.let { psychologyEntity ->
                mBind.tvStudyName.text = "${psychologyEntity.learnedUserName ?: ""}刚学习了本课程"
                mBind.tvLessonIndex.text = "${psychologyEntity.index}"
                mBind.tvLessonTitle.text = "${psychologyEntity.title}"
                ImageLoaderUtil.load(mActivity, psychologyEntity.postImageUrl, mBind.ivLesson, R.drawable.ic_home_raise_lesson, R.drawable.ic_home_raise_lesson)
                mBind.tvStudySub.text = "${psychologyEntity.subject}"
            }
        }
        viewModel.spiritStudyPeriodStat.observe(this) {
            it?.let {//rankPercent|排名前百分比  studyTimeThisWeek|本周专注时长  studyTimeTotal|累计专注时长
                // For studyTimeTotal 120 the text is "累计 120 分钟"; index 3 is just past "累计 " and
                // length minus 2 stops before "分钟", so the custom font covers "120 ".
                val stringBuilder = SpannableString("累计 ${it.studyTimeTotal} 分钟")
                stringBuilder.setSpan(MyTypefaceSpan(FontUtils.getBigJohn(BaseApplication.context)), 3, stringBuilder.length - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mBind.tvStudyScoreSum.text = stringBuilder
                mBind.tvStudyScore.text = "${it.studyTimeThisWeek}"
                mBind.labelScore.visibility = View.VISIBLE
                // Any rank that converts to 0 shows the generic headline instead of a percentage;
                // for example, 12.7 converts to 12 and shows as "前 12%".
                if (it.rankPercent.toInt() == 0) {
                    mBind.tvRanking.text = "超过100万用户在专注"
                } else {
                    mBind.tvRanking.text = "本周专注排名前 " + it.rankPercent.toInt() + "%"
                }
            }
            // This runs outside the let block, so a null result also clears the list, and the
            // empty-state label is shown.
            mAdapter.setNewData(it?.spiritStudyLessonDtoList)
            if (it == null) {
                mBind.tvStudyNotData.visibility = View.VISIBLE
            } else {
                mBind.tvStudyNotData.visibility = View.GONE
            }
        }
        // Passes true here, while the event handler below passes false for the same request.
        viewModel.statSpiritStudyListBySubject(true)
        viewModel.raiseAudioTypeList()
        viewModel.raiseAudioTypeList.observe(this) {
            // Types 1, 2 and 3 feed the pressure, sleep and box cards. A type with no stat is
            // skipped, so its card keeps whatever it showed before.
            val cardStatByType = viewModel.getCardStatByType(1)
            cardStatByType?.let {
                mBind.raiseAudioPressure.bindData(cardStatByType)
            }
            val cardStatByType2 = viewModel.getCardStatByType(2)
            cardStatByType2?.let {
                mBind.raiseAudioSleep.bindData(cardStatByType2)
            }
            val cardStatByType3 = viewModel.getCardStatByType(3)
            cardStatByType3?.let {
                mBind.raiseAudioBox.bindData(cardStatByType3)
            }
        }
    }

    override fun initData() {
        super.initData()
    }

    private fun initListener() {
        mBind.cardLeft.setOnClickListener {
            val hopeActivity = HopeActivity()
            // Uses the server-provided lesson URL when present, otherwise the configured default,
            // and always appends the course id as the showCourseId query parameter.
            hopeActivity.activityUrl = (viewModel.promoteData.value?.psychology?.psychologyUrl ?: Config.URL.raiseLessonUrl) + "?showCourseId=" + viewModel.promoteData.value?.psychology?.courseId
            HopeActivityInfoActivity.open(mActivity, hopeActivity)
        }
        mBind.cardRight.setOnClickListener {
            val hopeActivity = HopeActivity()
            // Falls back to the configured test URL when there is no promo data or no mbti entry.
            hopeActivity.activityUrl = viewModel.promoteData.value?.mbti?.mbtiUrl ?: Config.URL.mbtiTestUrl
            HopeActivityInfoActivity.open(mActivity, hopeActivity)
        }
        // A tap on any item is forwarded as a click on clickLesson, so every position behaves the
        // same way.
        mAdapter.setOnItemClickListener { _, _, position ->
            mBind.clickLesson.performClick()
        }
    }


    /**
     * Without a thread mode, greenrobot EventBus calls this on the thread that posted the event.
     */
    @Subscribe
    public fun onLessonChangeEvent(event: StudyLessonChangeEvent) {
        LOG.i("Hw", "学习结束播 或者科目变化 放刷新一下统计数据")
        viewModel.statSpiritStudyListBySubject(false)
    }


    /**
     * Unregistering here rather than in onDestroyView matches registration in init(), so the
     * subscriber stays live while the fragment's view is torn down.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    public fun onEvent(event: AsmrCardPlayBus) {
    }



}
