/*
 * Shows a bottom dialog with two linked lists taken from the shared AudioViewModel: a grid of
 * audio types on top and, below it, the song menus (keywordList) of the type that is checked.
 * checked() swaps the lower list's data when a type is chosen. Tapping a menu row opens
 * ChooseAudioPopupV2, while its ll_count child either toggles or switches playback through
 * songMenuListener, or first asks about membership via showBuyVip. Play and check flags live on
 * the ElfSongMenu objects, so refreshStatus() rebuilds each type's playStatus from them and
 * redraws both adapters. init() runs in onViewCreated, before onResume calls checkMenu and
 * scrollToPlay, which need the adapters it creates.
 */
package com.jalvelix.hope.ui.elfcp.popup

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager

import com.jalvelix.hope.Config
import com.jalvelix.hope.LayoutManager.CenterLayoutManager
import com.jalvelix.hope.R
import com.jalvelix.hope.databinding.DialogChooseAudioListBinding
import com.jalvelix.hope.ui.SupportHopeActivity
import com.jalvelix.hope.ui.elfcp.ElfCpConfig
import com.jalvelix.hope.ui.elfcp.adapter.ChooseAudioCategoryAdapter
import com.jalvelix.hope.ui.elfcp.adapter.ChooseAudioTitleAdapter
import com.jalvelix.hope.ui.elfcp.control.SongMenuChangeListener
import com.jalvelix.hope.ui.elfcp.model.ElfSongMenu
import com.jalvelix.hope.ui.elfcp.utils.ElfAudioUtils
import com.jalvelix.hope.ui.elfcp.viewmodel.AudioViewModel
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.MusicPlayer
import com.jalvelix.hope.utils.UserSession
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog
import com.jalvelix.hope.widght.popupwindow.TipRemindBlurPopup

class ChooseAudioCategoryPopup : BaseBottomDialog() {
    lateinit var mBind: DialogChooseAudioListBinding
    lateinit var mAdapter: ChooseAudioCategoryAdapter
    lateinit var titleAdapter: ChooseAudioTitleAdapter
    /**
     * activityViewModels scopes this to the host activity, so checkedType, playSongMenu and
     * checkedSongMenu are shared with it and outlive each showing of the dialog.
     */
    val viewModel by activityViewModels<AudioViewModel>()

    /**
     * Set in init to the last checked card of playSongMenu, and in changeSongMenu to the first
     * part of getFirstPlay, or 0 when that is absent.
     */
    var checkIndex = 0

    var VoiceVipRemindPopupTag = "VoiceVipRemindPopup"


    var checkedKeyView: TextView? = null

    var songMenuListener: SongMenuChangeListener? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        // Runs in onCreateView, before the inflated content is returned, because a window feature
        // must be requested before content is set.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        mBind = DialogChooseAudioListBinding.inflate(inflater, container, false)
        dialog?.window?.setWindowAnimations(R.style.PopupAnimationDown)
        return mBind.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is created, which is why it runs here and
        // not in onCreateView.
        setStyle(STYLE_NORMAL, R.style.MyDialogFragment)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    override fun onStart() {
        super.onStart()
        setDimAmount(0f)
        fullscreen()
        TranslucentStatusBar()
    }

    override fun onResume() {
        super.onResume()
        LOG.i("HW", "onResumeonResume")
        // Each resume re-marks the playing menu as checked and scrolls to it, so the list follows
        // playback that changed while another popup or activity covered this one.
        checkMenu(viewModel.playSongMenu)
        scrollToPlay()
    }

    fun init() {
        titleAdapter = ChooseAudioTitleAdapter()
        // Study type gets one column, every other type two.
        mBind.rvTitle.layoutManager = GridLayoutManager(
            mActivity,
            if (viewModel.audioType == ElfCpConfig.AUDIO_TYPE_STUDY) 1 else 2
        )
        mBind.rvTitle.adapter = titleAdapter

        titleAdapter.setNewData(
            viewModel.audioTypeList
        )
        titleAdapter.setOnItemClickListener { adapter, view, position ->
            val item = titleAdapter.getItem(position)
            // The !! throws if getItem returns null for this position.
            checked(item!!.type)
        }

        titleAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.ll_count -> {
                    // The ll_count of any title row opens the detail popup for position 0 of the
                    // category list, whichever title was tapped.
                    menuItemClick(0)
                }
            }
        }

        mAdapter = ChooseAudioCategoryAdapter()
        mBind.rvCategory.layoutManager = CenterLayoutManager(mActivity)
        mBind.rvCategory.adapter = mAdapter
        // Scans every card, so the last checked one wins; checkIndex stays 0 if none is checked.
        viewModel.playSongMenu?.let {
            it.getCardList()?.let {
                for (i in 0 until it.size) {
                    if (it[i].isChecked) {
                        checkIndex = i
                    }
                }
            }
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            menuItemClick(position)
        }

        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.ll_count -> {
                    categoryPlayClick(position)
                }
            }
        }

        viewModel.playCard.observe(this) {
            refreshList()
        }
        // Tapping fl_content, the area around the panel, dismisses the dialog.
        view?.findViewById<View>(R.id.fl_content)?.setOnClickListener {
            dismiss()
        }

        // Restores the last chosen type; any value other than sleep or pressure falls back to
        // study.
        if (viewModel.checkedType == ElfCpConfig.AUDIO_TYPE_SLEEP) {
            checked(ElfCpConfig.AUDIO_TYPE_SLEEP)
        } else if (viewModel.checkedType == ElfCpConfig.AUDIO_TYPE_PRESSURE) {
            checked(ElfCpConfig.AUDIO_TYPE_PRESSURE)
        } else {
            checked(ElfCpConfig.AUDIO_TYPE_STUDY)
        }
    }

    private fun categoryPlayClick(position: Int) {
        val item = mAdapter.getItem(position)
        // A null item, a menu whose items can all play, or one already playing switches at once;
        // anything else goes through the membership prompt first.
        if (item == null || item.allCanPlay() || item.isPlay) {
            changeSongMenu(position)
        } else {
            showBuyVip(position)
        }

    }

    fun changeSongMenu(position: Int) {
        val item = mAdapter.getItem(position)
        val menu = item
        viewModel.checkedSongMenu = menu

        /** 点击的是当前播放列表 **/
        if ((viewModel.playSongMenu?.menuName ?: "") == viewModel.checkedSongMenu?.menuName &&
            viewModel.checkedSongMenu != null && (viewModel.playSongMenu?.type
                ?: -1) == viewModel.checkedSongMenu!!.type
        ) {
            // Reached when the tapped menu matches the playing menu's name and type; its isPlay
            // flag then picks pause or replay instead of a list change.
            viewModel.checkedSongMenu?.let {
                if (it.isPlay) {
                    songMenuListener?.songMenuPause()
                } else {
                    songMenuListener?.songMenuReplay()
                }
            }
        } else {
            /** 列表切换 **/
            item?.isPlay = true
            // The tapped menu is flagged playing before refreshSongMenu, and playSongMenu is read
            // only afterwards; getFirstPlay's first part becomes checkIndex and its second is
            // handed to the listener.
            viewModel.refreshSongMenu()
            val firstPlay = viewModel.playSongMenu?.getFirstPlay(false)
            checkIndex = firstPlay?.first ?: 0
            songMenuListener?.songMenuChange(firstPlay?.second)
            // Clears isPlay on every other row of the shown list, so only the tapped row stays
            // flagged as playing there.
            mAdapter.data.forEachIndexed { index, elfSongMenu ->
                if (index != position) {
                    val item = mAdapter.getItem(index)
                    item?.isPlay = false
                }
            }
        }
        // Both branches end here so title play states and both lists redraw after any change.
        refreshStatus()
    }

    fun showBuyVip(position: Int) {
        val audition = ElfAudioUtils.canTestListener()
        val todayCanShow = ElfAudioUtils.todayCanShowTestPopup()
        // With a trial available but today's prompt already shown, the switch happens with no
        // dialog.
        if (audition && !todayCanShow) {
            changeSongMenu(position)
            return
        }
        var content = ""
        var sureText = ""
        var cancelText: String? = null

        if (audition) {
            val days = UserSession.getUserAudition().getDays()
            // A day count of 0 or less is shown as 1; for example days = -2 displays 1.
            content =
                "这个是hope会员专享内容……\nhope提供免费试听机会，你还可以试听${if (days <= 0) 1 else days}天"
            sureText = "试听"
            cancelText = "看看会员福利"
        } else {
            content = "这个是hope会员专享内容……\nhope提供免费试听时间已经结束啦，\n现在加入会员有折扣和挺多福利，\n抓紧看看叭！"
            sureText = "看看"
        }
        val vipRemindPopup = TipRemindBlurPopup()
        vipRemindPopup.setTitle("这是会员专享内容").setContent(content).setSureText(sureText)
            .setCancelText(cancelText)

        vipRemindPopup.setBlurViewMask(mBind.root)
        // With a trial, the top button records the show time and switches menus, and the bottom
        // opens the membership page; without one, cancelText stays null, the top opens the page
        // and the bottom does nothing.
        if (audition) {
            vipRemindPopup.setBtnOnClickListener(object : BtnOnClickListener {
                override fun onTopClick() {
                    UserSession.setUserAuditionShowTime()
                    changeSongMenu(position)
                    vipRemindPopup.dismiss()
                }

                override fun onBottomClick() {
                    intentBuyVip()
                    vipRemindPopup.dismiss()
                }
            })
        } else {
            vipRemindPopup.setBtnOnClickListener(object : BtnOnClickListener {
                override fun onTopClick() {
                    intentBuyVip()
                    vipRemindPopup.dismiss()
                }

                override fun onBottomClick() {
                }
            })
        }
        // childFragmentManager ties the prompt's lifetime to this dialog.
        vipRemindPopup.show(childFragmentManager, VoiceVipRemindPopupTag)
    }

    fun intentBuyVip() {
        var intent = Intent(mActivity, SupportHopeActivity::class.java)
        intent.putExtra("INTENT_EXTRA_TASK_ID", mActivity.taskId)
        intent.putExtra(Config.KEY.CHECKED_TYPE, 10)
        mActivity.startActivity(intent)
        mActivity.overridePendingTransition(
            R.anim.anim_activity_show_alpha,
            R.anim.anim_activity_hide_alpha
        )
    }

    fun refreshTitle() {
        val menu = viewModel.checkedSongMenu
        titleAdapter.notifyDataSetChanged()

    }

    fun menuItemClick(position: Int) {
        // The detail popup gets the same listener, so its playback changes reach the same
        // receiver; it is shown on the activity's manager, not as a child of this dialog.
        var chooseAudioPopup = ChooseAudioPopupV2()
        chooseAudioPopup.songMenuListener = songMenuListener
        chooseAudioPopup.elfSongMenu = mAdapter.getItem(position)
        chooseAudioPopup.show(mActivity.supportFragmentManager, "chooseAudioPopupV2")
    }

    fun checkMenu(menu: ElfSongMenu?) {
        // The old menu's flag is cleared before the reference is replaced, so only the new one
        // keeps isChecked set.
        viewModel.checkedSongMenu?.isChecked = false
        viewModel.checkedSongMenu = menu
        viewModel.checkedSongMenu?.isChecked = true
        refreshStatus()
    }

    fun refreshStatus() {

        // A type's status comes only from its first keyword menu: START if that one isPlay,
        // otherwise STOP, also when the list is null or empty.
        titleAdapter.data.forEach {
            val firstMenu = it.keywordList?.getOrNull(0)
            val playStatus = if (firstMenu?.isPlay == true) {
                MusicPlayer.PLAY_STATUS_START
            } else {
                MusicPlayer.PLAY_STATUS_STOP
            }
            it.playStatus = playStatus
        }
        titleAdapter.notifyDataSetChanged()
        mAdapter.notifyDataSetChanged()
    }


    /**
     * Sleep and pressure look up the map by the type's string form; any other type uses the
     * ALL_LIST key. A missing map or key yields an empty list, which is new on each call.
     */
    fun getKeyList(type: Int): MutableList<String> {
        val keywordList = mutableListOf<String>()
        if (type == ElfCpConfig.AUDIO_TYPE_SLEEP) {
            viewModel.keyWordMap?.get(
                ElfCpConfig.AUDIO_TYPE_SLEEP.toString()
            )?.let {
                keywordList.addAll(it)
            }
        } else if (type == ElfCpConfig.AUDIO_TYPE_PRESSURE) {
            viewModel.keyWordMap?.get(
                ElfCpConfig.AUDIO_TYPE_PRESSURE.toString()
            )?.let {
                keywordList.addAll(it)
            }
        } else {
            viewModel.keyWordMap?.get(
                ElfSongMenu.ALL_LIST
            )?.let {
                keywordList.addAll(it)
            }
        }
        return keywordList
    }

    fun checked(type: Int) {
        viewModel.checkedType = type
        // Every entry whose type matches is checked and loaded, so with duplicates the last one
        // fills the category list; with no match only checkedType changes.
        titleAdapter.data.forEachIndexed { index, elfSongMenu ->
            if (elfSongMenu.type == type) {
                titleAdapter.setChecked(index)
                mAdapter.setNewData(elfSongMenu.keywordList)
            }
        }
    }

    fun refreshList() {
        mAdapter?.notifyDataSetChanged()
        refreshStatus()
    }

    fun scrollToPlay() {
        var checkedIndex = 0
        val listSize = mAdapter.getData().size
        // Takes the last checked item; with none the list scrolls to position 0.
        for (i in 0 until listSize) {
            if (mAdapter.getData().get(i).isChecked) {
                checkedIndex = i
            }
        }
        mBind.rvCategory.smoothScrollToPosition(checkedIndex)
    }
}
