/*
 * Shows camp replenish reports as horizontal pages that snap one at a time, with an intro audio
 * player and a button that opens the recording screen for the current page. onResume asks
 * ReplenishVoiceVM to load reports, and initData pushes each emitted list into the adapter. The
 * scroll listener keeps selectIndex on the snapped page. Both the launch in intentRecord and the
 * returned result use that index. init and initData read mBind, which viewBind assigns.
 */
package com.jalvelix.hope.ui.camp

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.jalvelix.hope.Config
import com.jalvelix.hope.R
import com.jalvelix.hope.databinding.ActivityReplenishVoiceExplainBinding
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.ui.camp.adapter.CampReplenishReportAdapter
import com.jalvelix.hope.ui.camp.control.GuidePlayCtrl
import com.jalvelix.hope.ui.camp.model.CampReplenishReport
import com.jalvelix.hope.ui.camp.viewModel.ReplenishVoiceVM
import com.jalvelix.hope.ui.viewmodel.MainViewModel
import com.jalvelix.hope.utils.Utils
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class ReplenishVoiceExplainActivity : BaseActivity() {

    val viewModel by viewModels<ReplenishVoiceVM>()
    lateinit var mAdapter: CampReplenishReportAdapter

    lateinit var mBind: ActivityReplenishVoiceExplainBinding
    /**
     * Adapter position of the snapped page. It starts at 0 and changes only when scrolling
     * settles. It can become -1 if the snapped view has no adapter position.
     */
    var selectIndex = 0

    lateinit var elfGuide: GuidePlayCtrl //引导播放对象

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun viewBind() {
        super.viewBind()
        mBind = ActivityReplenishVoiceExplainBinding.inflate(layoutInflater)
        setContentView(mBind.root)
    }

    override fun init() {
        immersionBar.transparentStatusBar().init()

        mBind.titleBar.setWhiteBack()
        mBind.titleBar.setTitleColor(R.color.white)

        mAdapter = CampReplenishReportAdapter()
        mBind.pager.layoutManager = LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false)

        val helper = PagerSnapHelper()
        helper.attachToRecyclerView(mBind.pager)

        mBind.pager.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Reading only at idle means the snap has finished, so a page passed during a
                // fling is never recorded.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) { //回调的最后阶段
                    if (recyclerView.childCount > 0) {
                        val selectView = helper.findSnapView(mBind.pager.layoutManager)
                        if (selectView != null) {
                            selectIndex = recyclerView.getChildAdapterPosition(selectView)
                        }
                    }
                }
            }
        })

        mAdapter.bindToRecyclerView(mBind.pager)
        MainViewModel.HOME_COLOR.observe(this) { item ->
            val color = Color.parseColor(item.color)
            mBind.root.setBackgroundColor(color)
        }
        mBind.nextView.setOnClickListener { intentRecord() }

        initGuide()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from the recording screen. The list is
        // reloaded, but selectIndex is not reset.
        viewModel.getCampReplenishReport()
    }

    override fun initData() {
        viewModel.report.observe(this) {
            // setNewData replaces the whole list, so counts patched by the result callback are
            // overwritten by the next load.
            mAdapter.setNewData(it)
        }
    }

    fun initGuide() {
        elfGuide = GuidePlayCtrl(
            mBind.viewGuidePlay,
            mActivity
        )
        elfGuide.canShowSeekBar = true
        elfGuide.playUrl = "https://imgs.hope-app.example/hopeStaticResource/campReplenishIntro.mp3"

        // The player stays in its layout-defined visibility until a duration arrives. onError does
        // nothing, so on failure it is never shown or initialised.
        Utils.getAudioLength("https://imgs.hope-app.example/hopeStaticResource/campReplenishIntro.mp3", object : Observer<Int> {
            override fun onSubscribe(d: Disposable) {}

            override fun onNext(t: Int) {
                mBind.viewGuidePlay.root.visibility = View.VISIBLE
                // Milliseconds are converted to whole seconds by integer division, e.g. 95400
                // becomes 95.
                elfGuide.guideDuration = t / 1000
                elfGuide.init()
            }

            override fun onError(e: Throwable) {}
            override fun onComplete() {}
        })
    }

    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the activity is started.
     */
    private val requestDataLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // There are no request codes
            val data: CampReplenishReport? = result.data?.getParcelableExtra("data")
            // Guards against the -1 position. Only the two audio counts are copied onto the page
            // that was selected at launch.
            if (data != null && selectIndex != -1) {
                mAdapter.getItem(selectIndex)?.userAudioCount = data.userAudioCount
                mAdapter.getItem(selectIndex)?.totalAudioCount = data.totalAudioCount
                mAdapter.notifyItemChanged(selectIndex)
            }
        }
    }

    fun intentRecord() {
        // With an empty list, nothing is launched.
        if (mAdapter.data.size > 0) {
            val intent = Intent(mActivity, ReplenishVoiceRecordActivity::class.java)
            intent.putExtra(
                Config.KEY.CAMP_CATEGORY,
                mAdapter.getItem(selectIndex)?.category?: 1
            )
            requestDataLauncher.launch(intent)
        }
    }

    override fun setContentLayout(): Int {
        return 0
    }
}
