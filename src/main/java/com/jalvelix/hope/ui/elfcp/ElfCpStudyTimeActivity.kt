/*
 * Shows the user's focus time in one of two modes: totals per subject, filtered by a day-range
 * tab, or a list per day that loads more pages as the user scrolls. init builds one horizontal
 * adapter for each mode and the tabs, and initData subscribes to the view model's lessonList and
 * dayLessonData and asks for the first page of days. Tab taps and the mode toggle write typeDas or
 * timeType on the view model, request data, then call bindType to swap which views are visible.
 * The share button renders the card into a cached jpg and hands it to a share popup.
 */
package com.jalvelix.hope.ui.elfcp

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.sharesdk.framework.Platform
import cn.sharesdk.sina.weibo.SinaWeibo

import com.jalvelix.hope.R
import com.jalvelix.hope.databinding.ActivityElfCpStudyTimeBinding
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.ui.elfcp.adapter.StudyTimeAdapter
import com.jalvelix.hope.ui.elfcp.control.ElfMenuControl
import com.jalvelix.hope.ui.elfcp.model.StudyLesson
import com.jalvelix.hope.ui.elfcp.viewmodel.StudyTimeViewModel
import com.jalvelix.hope.utils.ExternalStorageUtils
import com.jalvelix.hope.utils.FileUtils
import com.jalvelix.hope.widght.popupwindow.SharePopupWindow
import com.google.android.material.tabs.TabLayout
import com.mob.MobSDK

import java.io.File
import java.io.IOException

class ElfCpStudyTimeActivity : BaseActivity() {

    companion object {

        /**
         * Starts the screen with no extras; it loads all its data itself.
         */
        fun open(mContext: Context) {
            mContext.startActivity(Intent(mContext, ElfCpStudyTimeActivity::class.java))
        }
    }

    lateinit var mBind: ActivityElfCpStudyTimeBinding
    lateinit var mViewModel: StudyTimeViewModel
    lateinit var mAdapter: StudyTimeAdapter
    lateinit var mDayAdapter: StudyTimeAdapter

    /**
     * Parallel to tabDataDay: the tab at index i shows tabData[i] and carries tabDataDay[i] as its
     * tag, where 0 stands for the all-time total, as bindType's title choice shows.
     */
    var tabData = arrayOf("1天", "3天", "7天", "30天", "总计")
    var tabDataDay = arrayOf(1, 3, 7, 30, 0)


    /**
     * Returns 0 because the layout is set by viewBind through DataBindingUtil instead.
     */
    override fun setContentLayout() = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun viewBind() {
        super.viewBind()
        // init and initData read mBind, so this must run before them.
        mBind = DataBindingUtil.setContentView(this, R.layout.activity_elf_cp_study_time)
    }


    override fun init() {
        immersionBar.transparentStatusBar().init()
        mViewModel = ViewModelProvider(this).get(StudyTimeViewModel::class.java)

        mAdapter = StudyTimeAdapter()
        mBind.recyclerLesson.layoutManager = LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false)
        mBind.recyclerLesson.adapter = mAdapter

        mDayAdapter = StudyTimeAdapter()
        // TYPE_DATE makes this second adapter render per-day items, while mAdapter keeps its
        // default type for subjects.
        mDayAdapter.type = StudyTimeViewModel.TYPE_DATE
        mBind.recyclerDay.layoutManager = LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false)
        mBind.recyclerDay.adapter = mDayAdapter

        // The listener is registered before the tabs are added, so adding the last tab as selected
        // fires onTabSelected and requests the all-time subject data.
        initTab()
        initListener()
    }

    override fun initData() {

        mViewModel.lessonList.observe(this, Observer {
            if (it != null) {
                // Item width comes from the view model and is set before the data so new rows use
                // it.
                mAdapter.itemWith = mViewModel.lessonItemWidth
                mAdapter.setNewData(it)
            }

            // Only an empty, non-null list shows the label; a null value hides it.
            if (it != null && it.size == 0) {
                mBind.tvDayNotData.visibility = View.VISIBLE
            } else {
                mBind.tvDayNotData.visibility = View.INVISIBLE
            }
        })

        mViewModel.dayLessonData.observe(this, Observer {
            // Pages are appended with addData, so each successful response grows the day list
            // rather than replacing it.
            if (it.isStatus) {
                // Width is set only while the adapter is empty, that is for the first page loaded.
                if (mDayAdapter.data.size == 0) {
                    mDayAdapter.itemWith = mViewModel.dayItemWidth
                }
                mDayAdapter.addData(it.datas as MutableList<StudyLesson>)
            }


            // The empty label is considered only on page 1; an empty later page just means no more
            // rows.
            if (mViewModel.pageNumber == 1) {
                if (it != null && it.datas != null && it.datas!!.size == 0) {
                    mBind.tvDayNotData.visibility = View.VISIBLE
                } else {
                    mBind.tvDayNotData.visibility = View.INVISIBLE
                }
            } else {
                mBind.tvDayNotData.visibility = View.INVISIBLE
            }
            // Runs for every response, success or not, so the load-more indicator always stops.
            mBind.dayRefreshLayout.finishLoadMore()
        })

        // The first page of days is fetched at startup even though the screen opens in subject
        // mode.
        mViewModel.statSpiritStudyListByDay()
    }

    private fun initTab() {
        mBind.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The !! requires every tab's custom view to contain tv_content, which
                // getTabView's inflated layout provides.
                var view = tab.customView?.findViewById<TextView>(R.id.tv_content)!!
                view.textSize = 14f

                when (tab.position) {
                    0 -> {
                        view.background = ContextCompat.getDrawable(mActivity, R.drawable.shape_bg_orange_round4dp)
                    }
                    else -> {
                        view.background = ContextCompat.getDrawable(mActivity, R.drawable.shape_bg_orange_round4dp)
                    }
                }
                tab.customView?.findViewById<View>(R.id.shadow_layout)?.visibility = View.VISIBLE
                // The tag holds the day count, e.g. the "7天" tab sets typeDas to 7 and bindType
                // then titles it as the past 7 days.
                mViewModel.typeDas = tab.tag as Int
                mViewModel.statSpiritStudyListBySubject(mViewModel.typeDas)
                bindType()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                // Reverses the selected styling: smaller text, no background, shadow hidden.
                var view = tab.customView?.findViewById<TextView>(R.id.tv_content)!!
                view.textSize = 12f
                view.background = null
                tab.customView?.findViewById<View>(R.id.shadow_layout)?.visibility = View.INVISIBLE
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                var view = tab.customView?.findViewById<TextView>(R.id.tv_content)!!
                view.textSize = 14f

                when (tab.position) {
                    0 -> {
                        view.background = ContextCompat.getDrawable(mActivity, R.drawable.shape_bg_orange_round4dp)
                    }
                    else -> {
                        view.background = ContextCompat.getDrawable(mActivity, R.drawable.shape_bg_orange_round4dp)
                    }
                }
                tab.customView!!.isSelected = true
                tab.customView?.findViewById<View>(R.id.shadow_layout)?.visibility = View.VISIBLE
            }
        })

        // The last tab ("total") starts out selected
        var i = 0
        for (da in tabData) {

            var tab = mBind.tabLayout.newTab()
            tab.customView = getTabView(da, i == tabData.size - 1)
            // The tag is an Int, which onTabSelected casts back with tab.tag as Int.
            tab.tag = tabDataDay[i]
            tab.customView!!.isSelected = false
            mBind.tabLayout.addTab(tab, i == tabData.size - 1)
            i++
        }
    }

    fun getTabView(text: String, isSelect: Boolean): View {
        // The layout is inflated without a parent because TabLayout attaches it as the tab's
        // custom view.
        var view = LayoutInflater.from(mActivity).inflate(R.layout.item_self_cp_study_tab, null, false)
        view.findViewById<TextView>(R.id.tv_content).text = text
        return view
    }

    fun initListener() {
        mBind.clickType.setOnClickListener {
            // The button is disabled while the icon rotates; the mode only switches, and the
            // button re-enables, in the end action, so a second tap cannot start an overlapping
            // switch.
            if (mViewModel.timeType == StudyTimeViewModel.TYPE_LESSON) {
                mBind.clickType.isEnabled = false
                mBind.ivType.animate().rotation(180f).rotationBy(180f).withEndAction {
                    mBind.clickType.isEnabled = true
                    mViewModel.timeType = StudyTimeViewModel.TYPE_DATE
                    // Day data is requested only when none is loaded yet; otherwise the existing
                    // rows are redrawn.
                    if ((mViewModel.dayList.value?.size ?: 0) == 0) {
                        mViewModel.statSpiritStudyListByDay()
                    } else {
                        mDayAdapter.notifyDataSetChanged()
                    }

                    bindType()
                }.start()


            } else {
                mBind.clickType.isEnabled = false
                mBind.ivType.animate().rotation(180f).rotationBy(180f).withEndAction {
                    mBind.clickType.isEnabled = true
                    mViewModel.timeType = StudyTimeViewModel.TYPE_LESSON
                    // Switching back to subjects always re-requests data for the current day
                    // range.
                    mViewModel.statSpiritStudyListBySubject(mViewModel.typeDas)

                    bindType()
                }.start()
            }
        }


        // Pull-to-refresh is off; only load-more paging is used here.
        mBind.dayRefreshLayout.setEnableRefresh(false)
        mBind.dayRefreshLayout.setOnLoadMoreListener {
            // Stops paging at the last page, e.g. with totalPage 3 a scroll on page 3 just closes
            // the indicator.
            if (mViewModel.pageNumber >= mViewModel.totalPage) {
                mBind.dayRefreshLayout.finishLoadMore()
                return@setOnLoadMoreListener
            }
            // pageNumber is raised before the request because the view model reads it to choose
            // the page.
            mViewModel.pageNumber = mViewModel.pageNumber + 1
            mViewModel.statSpiritStudyListByDay()
        }


        mBind.ivShare.setOnClickListener {
            goShare(mBind.cardView)
        }
        mBind.tvStudy.setOnClickListener {
            // Plays the study audio cue and then opens the study screen.
            ElfMenuControl.checkedPlay(ElfCpConfig.AUDIO_TYPE_STUDY)
            ElfCpStudyActivity.openActivity(mActivity, false, false)
        }
    }


    /**
     * Swaps title, toggle label and visible content to match timeType; callers run it after
     * changing timeType or typeDas.
     */
    fun bindType() {
        if (mViewModel.timeType == StudyTimeViewModel.TYPE_DATE) {
            mBind.typeTitle.text = "每日专注时间"
            mBind.tvType.text = "按科目"
            mBind.tabLayout.visibility = View.INVISIBLE
            mBind.flDayContent.visibility = View.VISIBLE
            mBind.recyclerLesson.visibility = View.INVISIBLE
        } else {
            mBind.tabLayout.visibility = View.VISIBLE
            if (mViewModel.typeDas == 0) {
                mBind.typeTitle.text = "历史累计专注时间"
            } else {
                // With typeDas 30 this reads "过去30天累计时间"; 0 falls into the all-time title above.
                mBind.typeTitle.text = "过去${mViewModel.typeDas}天累计时间"
            }
            mBind.tvType.text = "按天"
            mBind.flDayContent.visibility = View.INVISIBLE
            mBind.recyclerLesson.visibility = View.VISIBLE
        }
    }


    /**
     * The same file name is reused, so each share overwrites the previous image.
     */
    private val TARGET_HOPE_SHARE = "/study_time_share.jpg"

    // Renders the given view into a cached image and opens the share panel for it
    private fun goShare(view: View) {
        // Records the share SDK's privacy-policy grant before any sharing call.
        MobSDK.submitPolicyGrantResult(true, null)
        // ivErw is shown only while the card is captured, so it appears in the image but not on
        // screen.
        mBind.ivErw.setAlpha(1F)
        view.setDrawingCacheEnabled(true)
        try {
            val shareFile =
                File(ExternalStorageUtils.getTempCacheDir(mActivity),
                    TARGET_HOPE_SHARE
                )
            // Writes the cached bitmap at quality 100 to the temp cache file.
            FileUtils.saveBitmapToPath(
                view.getDrawingCache(),
                shareFile.absolutePath,
                100
            )
            view.setDrawingCacheEnabled(false)
            mBind.ivErw.setAlpha(0F)

            val window = SharePopupWindow(mActivity)
            // Built per platform choice; Weibo alone gets text, and every platform gets the image
            // as both decoded data and a file path.
            window.setOnShareCallBack { platfrom, shareType ->
                var shareParams = Platform.ShareParams()
                if (platfrom.name == SinaWeibo.NAME) {
                    shareParams.text = "hope时空胶囊"
                }

                shareParams.imageData = BitmapFactory.decodeFile(shareFile.absolutePath)
                shareParams.imagePath = shareFile.absolutePath
                shareParams.comment = null
                shareParams.site = "hope"
                shareParams.shareType = Platform.SHARE_IMAGE
                platfrom.share(shareParams)
            }
            window.show(mActivity.supportFragmentManager, "sharePopupWindow")
        } catch (e: IOException) {
            view.setDrawingCacheEnabled(false)
            mBind.ivErw.setAlpha(0F)
            e.printStackTrace()
        }
    }


}
