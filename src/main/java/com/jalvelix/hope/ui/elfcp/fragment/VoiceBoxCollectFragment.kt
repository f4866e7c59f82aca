/*
 * Shows one paged list of voice boxes (favorites, uploaded records or alarm audio, chosen by the
 * shared view model's adapterType), filtered by this fragment's type. Pull-to-refresh and
 * load-more move pageNumber, getDataList picks the matching service call, and every reply or
 * failure ends in loadFinish, which closes the refresh indicators, rolls back a failed page and
 * replaces or appends rows. Playback state is shared through VoiceBoxFavorVm: a play tap posts the
 * item to playBox, and the playStatus and playProgress observers find the playing row through
 * lastPlayIndex to update its state and ring. Star taps flip isFavored locally and send the favor
 * operation, and share taps open a share popup. init must run before initData, because the
 * observers and loaders use mAdapter.
 */
package com.jalvelix.hope.ui.elfcp.fragment

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import cn.sharesdk.framework.Platform
import com.jalvelix.hope.R
import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.api.model.BaseJsonModel
import com.jalvelix.hope.api.model.Page
import com.jalvelix.hope.databinding.VoiceBoxCollectFragmentBinding
import com.jalvelix.hope.eventbus.VoiceBoxChange
import com.jalvelix.hope.fragment.BaseFragment
import com.jalvelix.hope.ui.elfcp.ElfVoiceVBoxFavorActivity
import com.jalvelix.hope.ui.elfcp.adapter.VoiceBoxCollectAdapter
import com.jalvelix.hope.ui.elfcp.model.SpiritAlarmAudio
import com.jalvelix.hope.ui.elfcp.model.VoiceBox
import com.jalvelix.hope.ui.elfcp.model.toVoiceBox
import com.jalvelix.hope.ui.elfcp.popup.ElfVoiceBoxSharePopup
import com.jalvelix.hope.ui.elfcp.viewmodel.VoiceBoxFavorVm
import com.jalvelix.hope.utils.MusicPlayer
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.StringUtils
import com.jalvelix.hope.utils.UserSession
import com.jalvelix.hope.widght.ColorfulRingProgressView
import com.jalvelix.hope.widght.popupwindow.SharePopupWindow
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.util.LinkedHashMap

class VoiceBoxCollectFragment : BaseFragment() {

    lateinit var mBind: VoiceBoxCollectFragmentBinding

    lateinit var mAdapter: VoiceBoxCollectAdapter

    /**
     * Set only by newInstance. It filters requests and decides which view-model values and
     * VoiceBoxChange events this instance reacts to, so several instances with different types can
     * share one activity view model.
     */
    var type = 0

    /**
     * The box this fragment last sent to play; a tap on a different box is what triggers resetting
     * the previous row.
     */
    var playBox: VoiceBox? = null

    /**
     * Scoped to the activity, so play state posted by one instance of this fragment is seen by the
     * others.
     */
    val mViewModel: VoiceBoxFavorVm by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBind = VoiceBoxCollectFragmentBinding.inflate(inflater, container, false)
        return mBind.root
    }

    /**
     * One-based page. Refresh resets it to 1, load-more increments it before the request, and
     * loadFinish decrements it again when a later page fails.
     */
    var pageNumber = 1


    override fun init() {
        // The guard keeps a second init on the same instance from registering twice, which
        // EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        mAdapter = VoiceBoxCollectAdapter()
        mBind.recycler.layoutManager = LinearLayoutManager(mActivity)
        mAdapter.bindToRecyclerView(mBind.recycler)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = mAdapter.getItem(position)
            if (view.id == R.id.fl_play) {
                // A tap on a position with no item does nothing.
                item ?: return@setOnItemChildClickListener
                // The previous row is reset only when switching boxes. Example: row 2 is playing
                // and row 5 is tapped, so lastPlayIndex returns 2, that row is set to STOP and
                // redrawn. Tapping the same box again skips this and reposts it.
                if (playBox == null || item?.voiceBoxId != playBox?.voiceBoxId) {
                    val index = lastPlayIndex()
                    val lastItem = mAdapter.data.getOrNull(index)
                    if (lastItem != null && lastItem.playType != MusicPlayer.PLAY_STATUS_STOP) {
                        lastItem.playType = MusicPlayer.PLAY_STATUS_STOP
                        mAdapter.notifyItemChanged(index)
                    }
                }
                // The posted item is what the playStatus and playProgress observers compare
                // against; playIndex is the fallback row that lastPlayIndex uses.
                mViewModel.playBox.postValue(item)
                playIndex = position
                playBox = item
            } else if (view.id == R.id.view_star) {
                val item = mAdapter.getItem(position)
                item?.let {
                    // favor gets the state before the tap (true means cancel). The row is flipped
                    // right away without waiting for the server reply; 1 means favored and 2 means
                    // not favored.
                    favor(it.isFavored == 1, it, position)
                    if (it.isFavored == 1) {
                        it.isFavored = 2
                    } else {
                        it.isFavored = 1
                    }
                    mAdapter.notifyItemChanged(position)
                }
            } else if (view.id == R.id.iv_share) {
                val dialog = ElfVoiceBoxSharePopup()
                // A text-only item with content gets its own popup title; an empty voiceUrl also
                // selects the text share parameters below.
                if (StringUtils.isEmpty(item?.voiceUrl)) {
                    if (item?.content != null) {
                        dialog.shareTitle = "将文字分享给ta"
                    }
                }
                dialog.onShareCallBack = object : SharePopupWindow.OnShareCallBack {
                    override fun shareCallBack(platform: Platform, type: Int) {
                        val bitmap = BitmapFactory.decodeResource(resources, R.drawable.ic_share_app)
                        // The link carries the box id (1 when the item is null) and adds the alarm
                        // flag only in alarm mode.
                        val url = ("https://app.example/hope_web/hope_project/page/spiritComfortAudio.html?voiceBoxId="
                                + (item?.voiceBoxId ?: 1)
                                + if (mViewModel.adapterType == VoiceBox.ADAPTER_TYPE_ALARM) "&type=alarm" else "")
                        platform.share(if (item?.voiceUrl.isNullOrEmpty()) {
                            SharePopupWindow.getShareParams(
                                url,
                                "送一句话给特别的你",
                                item?.content ?: "hope", null, null, bitmap
                            )
                        } else {
                            //音频的分享
                            SharePopupWindow.getShareParams(
                                url,
                                "送个语音给你",
                                "hope精灵让我捎句话送给特别的你",
                                null, null, bitmap
                            )
                        })
                        // The share is reported to the view model after platform.share has been
                        // called, for both text and audio shares.
                        mViewModel.share(1, item)
                    }
                }
                dialog.show(parentFragmentManager, "elfVoiceBoxSharePopup")
            }
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            mAdapter.close()
        }
        mBind.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNumber = 1
                getDataList()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                pageNumber++
                getDataList()
            }
        })
        // Log and alarm modes both get the upload-record empty text; only favor mode gets the
        // favorites text.
        if (mViewModel.adapterType != VoiceBox.ADAPTER_TYPE_FAVOR) {
            mBind.notData.text = "木有上传的记录~"
        } else {
            mBind.notData.text = "木有收藏语音哦~"
        }

    }

    /**
     * Position of the last tapped play row, -1 until a tap. lastPlayIndex returns it when the
     * playing box is not in the current data.
     */
    var playIndex = -1

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in init, so the EventBus does not keep this fragment after
        // it is destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun initData() {
        // The first load runs with pageNumber still 1, so loadFinish replaces the list.
        getDataList()
        mViewModel.playStatus.observe(this) {
            it ?: return@observe
            // If nothing is playing, or the playing box belongs to another type, this list's
            // playing row is forced to STOP; otherwise the new status is copied onto that row.
            if (mViewModel.playBox.value == null || mViewModel.playBox.value!!.type != type) {
                val lastPlayIndex = lastPlayIndex()
                val lastItem = mAdapter.data.getOrNull(lastPlayIndex)
                lastItem?.let {
                    if (it.playType != MusicPlayer.PLAY_STATUS_STOP) {
                        it.playType = MusicPlayer.PLAY_STATUS_STOP
                        mAdapter.notifyItemChanged(lastPlayIndex)
                    }
                }
            } else {
                val lastPlayIndex = lastPlayIndex()
                mAdapter.data.getOrNull(lastPlayIndex)?.let { box ->
                    box.playType = it
                    mAdapter.notifyItemChanged(lastPlayIndex)
                }

            }
        }
        mViewModel.playProgress.observe(this) {
            it ?: return@observe
            // A zero progress is skipped, so the ring is not redrawn for it.
            if (it == 0) return@observe
            mViewModel.playBox.value?.let { box ->
                if (box.type == type) {
                    val lastPlayIndex = lastPlayIndex()
                    // When no view is returned for that row, nothing is drawn.
                    val progressView =
                        mAdapter.getViewByPosition(lastPlayIndex, R.id.progress) as? ColorfulRingProgressView
                    if (progressView != null) {
                        progressView.setPercent(it.toFloat())
                    }
                }
            }

        }
        mViewModel.createVoiceData.observe(this) {
            // Only a created-voice value equal to this fragment's type reloads the list.
            if (it != null && it == type) {
                refreshData()
            }
        }
    }

    /**
     * Same type filter as createVoiceData, but reached through EventBus.
     */
    @Subscribe
    fun createVoice(change: VoiceBoxChange) {
        if (change.type == type) {
            refreshData()
        }
    }

    fun refreshData() {
        // Starting again at page 1 makes loadFinish replace the rows instead of appending them.
        pageNumber = 1
        getDataList()
    }

    /**
     * Looks up the view model's playBox id in the current data, and the first match wins. Example:
     * ids [7, 9, 12] with playing id 9 give 1; playing id 40 falls back to playIndex, which can be
     * -1, and callers use getOrNull so such an index yields no row.
     */
    fun lastPlayIndex(): Int {
        mAdapter.data.forEachIndexed { index, audio ->
            if (mViewModel.playBox.value != null && audio.voiceBoxId == mViewModel.playBox.value!!.voiceBoxId) {
                return index
            }
        }
        return playIndex
    }

    fun getDataList() {
        // Without a logged-in user no request is made.
        UserSession.getUser() ?: return
        val params = LinkedHashMap<String, Any>()
        params["pageNum"] = pageNumber
        // Fixed page size of 20 rows.
        params["pageSize"] = 20
        params["type"] = type
        params["userId"] = UserSession.getUser().id
        // Only the three known adapter types send a request; any other value loads nothing.
        if (mViewModel.adapterType == VoiceBox.ADAPTER_TYPE_FAVOR) {
            RetrofitUtils.getInstance().voiceBoxService
                .getFavoriteVoice(params)
                .compose(RxUtils.observableToMain())
                .compose(mActivity.bindLifeToDestroy())
                .subscribe(object : MySubscriber<Page<VoiceBox>>() {
                    override fun onSuccess(t: Page<VoiceBox>?) {
                        loadFinish(t)
                    }

                    // Network errors and non-success statuses both end in loadFinish(null), so the
                    // indicators close and the page counter rolls back.
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        loadFinish(null)
                    }

                    override fun onStatusError(tBaseJsonModel: BaseJsonModel<Page<VoiceBox>>) {
                        super.onStatusError(tBaseJsonModel)
                        loadFinish(null)
                    }
                })
        } else if (mViewModel.adapterType == VoiceBox.ADAPTER_TYPE_LOG) {
            RetrofitUtils.getInstance().voiceBoxService
                .getRecordVoiceList(params)
                .compose(RxUtils.observableToMain())
                .compose(mActivity.bindLifeToDestroy())
                .subscribe(object : MySubscriber<Page<VoiceBox>>() {
                    override fun onSuccess(t: Page<VoiceBox>?) {
                        loadFinish(t)
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        loadFinish(null)
                    }

                    override fun onStatusError(tBaseJsonModel: BaseJsonModel<Page<VoiceBox>>) {
                        super.onStatusError(tBaseJsonModel)
                        loadFinish(null)
                    }
                })
        } else if (mViewModel.adapterType == VoiceBox.ADAPTER_TYPE_ALARM) {
            RetrofitUtils.getInstance().alarmService
                .getAlarmAudioList(params)
                .compose(RxUtils.observableToMain())
                .compose(mActivity.bindLifeToDestroy())
                .subscribe(object : MySubscriber<Page<SpiritAlarmAudio>>() {
                    override fun onSuccess(t: Page<SpiritAlarmAudio>?) {
                        // Alarm audio items are converted with toVoiceBox and wrapped in a
                        // Page<VoiceBox> carrying the same totals (0 when missing), so loadFinish
                        // handles every mode alike. A null reply gives an empty list, which on
                        // page 1 clears the rows.
                        val list = mutableListOf<VoiceBox>()
                        t?.datas?.let {
                            it.forEach { info ->
                                list.add(info.toVoiceBox())
                            }
                        }
                        val page = Page<VoiceBox>()
                        page.datas = list
                        page.totalPage = t?.totalPage ?: 0
                        page.totalCount = t?.totalCount ?: 0
                        loadFinish(page)
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        loadFinish(null)
                    }

                    override fun onStatusError(tBaseJsonModel: BaseJsonModel<Page<SpiritAlarmAudio>>) {
                        super.onStatusError(tBaseJsonModel)
                        loadFinish(null)
                    }
                })
        }

    }

    fun loadFinish(t: Page<VoiceBox>?) {
        mBind.refreshLayout.finishRefresh()
        mBind.refreshLayout.finishLoadMore()
        // Undoes the load-more increment on failure. Example: at page 3, load-more makes it 4; if
        // that fails it goes back to 3. A failure on page 1 leaves both the counter and the rows
        // as they were.
        if (t == null && pageNumber > 1) {
            pageNumber--
        }
        // Each row is stamped with the current adapter type.
        t?.datas?.let {
            it.forEach { info ->
                info.adapterType = mViewModel.adapterType
            }
        }
        t?.datas?.let {
            // Page 1 replaces the rows and later pages append; a null datas list leaves the
            // adapter unchanged.
            if (pageNumber == 1) {
                mAdapter.setNewData(it)
            } else {
                mAdapter.addData(it)
            }
        }
        bindNoteData()
    }

    fun bindNoteData() {
        // Re-checked after every load, so the empty text follows the adapter's final size.
        mBind.notData.visibility = if (mAdapter.data.size == 0) View.VISIBLE else View.GONE
    }

    fun favor(isFavor: Boolean = true, item: VoiceBox, position: Int) {
        val params = LinkedHashMap<String, Any>()
        // isFavor is the state before the tap, so true sends 0 to cancel and false sends 1 to add.
        val opt = if (isFavor) 0 else 1
        params["opt"] = opt //操作类型：(0 取消，1 增加)
        params["optType"] = 1//操作类型：1 收藏
        params["userId"] = UserSession.getUser().id
        params["voiceBoxId"] = item.voiceBoxId
        params["shareCount"] = 0
        params["favorCount"] = 0
        RetrofitUtils.getInstance().voiceBoxService.operate(params)
            .compose(RxUtils.observableToMain())
            .compose(bindLifeToDestroy())
            .subscribe(object : MySubscriber<Any>() {
                // On success the activity's count for this type moves by one, down on cancel and
                // up on add; only a cancel shows a message.
                override fun onSuccess(t: Any?) {
                    if (opt == 0) {
                        (mActivity as ElfVoiceVBoxFavorActivity).countChange(type, -1)
                        mActivity.showText("已取消收藏")
                    } else {
                        (mActivity as ElfVoiceVBoxFavorActivity).countChange(type, 1)
                    }
                }
            })
    }

    companion object {
        /**
         * The type is set directly on the new instance's field.
         */
        fun newInstance(type: Int): VoiceBoxCollectFragment {
            val fragment = VoiceBoxCollectFragment()
            fragment.type = type
            return fragment
        }
    }
}
