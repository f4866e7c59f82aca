/*
 * Shows a bottom dialog that lists the cards of one song menu and lets the user play the whole
 * menu or a single card, pausing or resuming when that menu is already playing. Menu and play
 * state live in the activity-scoped AudioViewModel (checkedSongMenu, playSongMenu, playCard,
 * checkedType), and actual playback is handed to songMenuListener. The init method wires the
 * adapter and click handlers, and checkMenu makes elfSongMenu the checked menu and loads its
 * cards. Every play action ends by updating the play icon and redrawing the list, and cards the
 * user cannot play are routed through playAllCheckVip first.
 */
package com.jalvelix.hope.ui.elfcp.popup

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.jalvelix.hope.Config
import com.jalvelix.hope.LayoutManager.CenterLayoutManager
import com.jalvelix.hope.R
import com.jalvelix.hope.api.model.HypnosisCard
import com.jalvelix.hope.databinding.DialogChooseAudioV2Binding
import com.jalvelix.hope.ui.SupportHopeActivity
import com.jalvelix.hope.ui.elfcp.ElfCpConfig
import com.jalvelix.hope.ui.elfcp.adapter.ChooseAudioAdapterV2
import com.jalvelix.hope.ui.elfcp.control.SongMenuChangeListener
import com.jalvelix.hope.ui.elfcp.model.ElfSongMenu
import com.jalvelix.hope.ui.elfcp.utils.ElfAudioUtils
import com.jalvelix.hope.ui.elfcp.viewmodel.AudioViewModel
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.UserSession
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog
import com.jalvelix.hope.widght.popupwindow.TipRemindBlurPopup

class ChooseAudioPopupV2 : BaseBottomDialog() {

    lateinit var mBind: DialogChooseAudioV2Binding
    /**
     * Created in init, which runs from onViewCreated, so touching it before the view exists
     * throws.
     */
    lateinit var mAdapter: ChooseAudioAdapterV2
    lateinit var recyclerView: RecyclerView
    /**
     * Scoped to the host activity, so the checked and playing menus are shared with the activity
     * and outlive this dialog.
     */
    val viewModel: AudioViewModel by activityViewModels()

    var songMenuListener: SongMenuChangeListener? = null
    /**
     * Adapter position of the checked card; playWithPosition reads it to uncheck the previous card
     * before marking the new one.
     */
    var checkIndex = 0
    /**
     * Read only in init, so it must be assigned before the view is created.
     */
    var elfSongMenu: ElfSongMenu? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // These window calls run before the content view is returned, because requestFeature has
        // to happen before the dialog's content is set.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        mBind = DialogChooseAudioV2Binding.inflate(inflater, container, false)
        recyclerView = mBind.recycler
        dialog?.window?.setWindowAnimations(R.style.PopupAnimationDown)
        return mBind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.MyDialogFragment)
    }

    override fun onStart() {
        super.onStart()
        fullscreen()
        TranslucentStatusBar()
        setDimAmount(0f)
    }

    override fun onResume() {
        super.onResume()
        LOG.i("HW", "onResumeonResume")
        // Runs on every resume so the checked card is scrolled into view; scrollToPlay depends on
        // init having already loaded the adapter data.
        scrollToPlay()
    }

    fun init() {
        mAdapter = ChooseAudioAdapterV2()
        recyclerView.layoutManager = CenterLayoutManager(mActivity)
        recyclerView.adapter = mAdapter
        // Seeds checkIndex from the playing menu, not the shown one; the last checked card wins,
        // e.g. with cards 1 and 3 checked it ends at 3, and with none checked it stays 0.
        viewModel.playSongMenu?.getCardList()?.apply {
            for (it in 0 until size) {
                if (get(it).isChecked) {
                    checkIndex = it
                }
            }
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            menuItemClick(position)
        }
        view?.findViewById<View>(R.id.fl_content)?.setOnClickListener {
            dismiss()
        }
        mBind.llPlay.setOnClickListener {
            // The membership prompt appears only when the menu holds a card that cannot play and
            // the shown menu is not playing; a playing menu goes straight to playAll, so pausing
            // is never blocked.
            if (mAdapter.elfSongMenu?.allCanPlay() == false && elfSongMenu?.isPlay == false) {
                playAllCheckVip(true, 0)
            } else {
                playAll()
            }
        }
        // Any type other than sleep or pressure, including an unset one, is stored as study.
        if (viewModel.checkedType == ElfCpConfig.AUDIO_TYPE_SLEEP) {
            checked(ElfCpConfig.AUDIO_TYPE_SLEEP)
        } else if (viewModel.checkedType == ElfCpConfig.AUDIO_TYPE_PRESSURE) {
            checked(ElfCpConfig.AUDIO_TYPE_PRESSURE)
        } else {
            checked(ElfCpConfig.AUDIO_TYPE_STUDY)
        }
        if (elfSongMenu?.menuName.equals(ElfSongMenu.ALL_LIST)) {
            mBind.tvTitle.text = "ALL"
        } else {
            mBind.tvTitle.text = elfSongMenu?.menuName
        }
        mBind.tvCount.text = "（${elfSongMenu?.getCardList()?.size}）"
        mBind.ivIsVip.visibility = if (elfSongMenu?.vipOnly == 1) View.VISIBLE else View.GONE
        // Must run after mAdapter is created, since checkMenu loads the cards into it.
        checkMenu(elfSongMenu)
        // Every change of the playing card redraws all rows, so check marks follow playback that
        // is driven elsewhere.
        viewModel.playCard.observe(this) {
            refreshList()
        }
    }

    /**
     * With isPlayAll true the position is ignored and the whole menu is played; otherwise only the
     * card at position is played.
     */
    fun playAllCheckVip(isPlayAll: Boolean, position: Int) {
        val canTestListener = ElfAudioUtils.canTestListener()
        val todayCanShowTestPopup = ElfAudioUtils.todayCanShowTestPopup()
        // When a trial is allowed and today's trial prompt is not due, playback starts at once
        // without asking.
        if (canTestListener && !todayCanShowTestPopup) {
            if (isPlayAll) {
                playAll()
            } else {
                playWithPosition(position)
            }
            return
        }
        val content: String
        val sureText: String?
        val cancelText: String?
        if (canTestListener) {
            // Remaining trial days at or below zero are shown as 1, e.g. -2 becomes 1.
            var days = UserSession.getUserAudition().getDays()
            if (days <= 0) {
                days = 1
            }
            content =
                "这个是hope会员专享内容……\nhope提供免费试听机会，你还可以试听${days}天"
            sureText = "试听"
            cancelText = "看看会员福利"
        } else {
            content =
                "这个是hope会员专享内容……\nhope提供免费试听时间已经结束啦，\n现在加入会员有折扣和挺多福利，\n抓紧看看叭！"
            cancelText = null
            sureText = "看看"
        }

        val vipRemindPopup = TipRemindBlurPopup()
        vipRemindPopup.setTitle("这是会员专享内容").setContent(content).setSureText(sureText)
            .setCancelText(cancelText)
        vipRemindPopup.setBlurViewMask(mBind.root)
        // With a trial, the top button plays and the bottom one opens membership; without one, the
        // top button opens membership and the bottom does nothing.
        if (canTestListener) {
            vipRemindPopup.setBtnOnClickListener(object :
                BaseBottomDialog.BtnOnClickListener {
                override fun onTopClick() {
                    // Records that the trial prompt was shown before starting playback.
                    UserSession.setUserAuditionShowTime()
                    if (isPlayAll) {
                        playAll()
                    } else {
                        playWithPosition(position)
                    }
                    vipRemindPopup.dismiss()
                }

                override fun onBottomClick() {
                    intentBuyVip()
                    vipRemindPopup.dismiss()
                }
            })
        } else {
            vipRemindPopup.setBtnOnClickListener(object :
                BaseBottomDialog.BtnOnClickListener {
                override fun onTopClick() {
                    intentBuyVip()
                    vipRemindPopup.dismiss()
                }

                override fun onBottomClick() {
                }
            })
        }
        // Shown through childFragmentManager, so the prompt belongs to this dialog.
        vipRemindPopup.show(childFragmentManager, "vipRemindPopup")
    }

    fun intentBuyVip() {
        // Opens the membership screen with this task's id and a fixed checked type.
        val intent = Intent(mActivity, SupportHopeActivity::class.java)
        intent.putExtra(
            "INTENT_EXTRA_TASK_ID",
            mActivity.taskId
        )
        intent.putExtra(Config.KEY.CHECKED_TYPE, 10)
        mActivity.startActivity(intent)
        mActivity.overridePendingTransition(
            R.anim.anim_activity_show_alpha,
            R.anim.anim_activity_hide_alpha
        )
    }

    /**
     * Same menu by name and type, already playing: pause. Different menu: refreshSongMenu makes it
     * the playing one and playback starts at getFirstPlay. Same menu, paused: resume. E.g. playing
     * menu "A" of type 1 and checked menu "A" of type 2 differ by type, so the menu is switched.
     */
    fun playAll() {
        if ((viewModel.playSongMenu?.menuName ?: "") == viewModel.checkedSongMenu?.menuName
            && (viewModel.playSongMenu?.type ?: -1) == viewModel.checkedSongMenu?.type
            && viewModel.checkedSongMenu?.isPlay == true
        ) {
            songMenuListener?.songMenuPause()
            viewModel.checkedSongMenu?.isPlay = false
            bindPlayStatus(false, viewModel.checkedSongMenu?.isAllList ?: false)
            refreshList()
        } else if ((viewModel.playSongMenu?.menuName ?: "") != viewModel.checkedSongMenu?.menuName
            || (viewModel.playSongMenu?.type ?: -1) != viewModel.checkedSongMenu?.type
        ) {
            viewModel.refreshSongMenu()
            val firstPlay = viewModel.playSongMenu?.getFirstPlay(false)
            // The pair's first value is the card index and its second is the card handed to the
            // listener; a missing pair leaves checkIndex at 0.
            checkIndex = firstPlay?.first ?: 0
            songMenuListener?.songMenuChange(firstPlay?.second)
            bindPlayStatus(true, viewModel.playSongMenu?.isAllList ?: false)
            refreshList()
        } else {
            songMenuListener?.songMenuReplay()
            viewModel.checkedSongMenu?.isPlay = true
            bindPlayStatus(true, viewModel.checkedSongMenu?.isAllList ?: false)
            refreshList()
        }
    }


    fun menuItemClick(position: Int) {
        // Tapping the already-checked card skips the membership check; another card that cannot
        // play opens the prompt and returns here, and the prompt's own button may play it later.
        if (!mAdapter.data[position].isChecked) {
            //点击以外的
            if (!checkedVip(mAdapter.data[position], position)) return
        }
        playWithPosition(position)
    }

    fun playWithPosition(position: Int){
        // If the checked menu is the playing one, only the check mark moves; otherwise the menu is
        // switched and the card at position in the refreshed playing menu is started, which
        // getOrNull turns into null when position is out of range.
        if (viewModel.checkedSongMenu?.menuName
            == viewModel.playSongMenu?.menuName
            && viewModel.checkedSongMenu?.type == viewModel.playSongMenu?.type
        ) {
            // The bounds check keeps a stale checkIndex from failing after the card list has been
            // replaced.
            if (checkIndex in 0 until mAdapter.data.size && mAdapter.data.size > checkIndex) {
                mAdapter.data[checkIndex].isChecked = false
                mAdapter.notifyItemChanged(checkIndex)
            }
            mAdapter.data[position].isChecked = true
            mAdapter.notifyItemChanged(position)
            checkIndex = position
            songMenuListener?.playItemClick(mAdapter.data[position])
        } else {
            viewModel.refreshSongMenu()
            checkIndex = position
            songMenuListener?.songMenuChange(viewModel.playSongMenu?.getCardList()?.getOrNull(position))
            viewModel.playSongMenu?.isPlay = true
        }
        // After any single-card play the icon always shows pause.
        bindPlayStatus(true, viewModel.playSongMenu?.menuName == ElfSongMenu.ALL_LIST)
        refreshList()
    }

    /**
     * Returns true only for a card that can play; otherwise the prompt takes over and false stops
     * the caller.
     */
    fun checkedVip(hypnosisCard: HypnosisCard, position: Int): Boolean {
        if (hypnosisCard.canPlay()) {
            return true
        }
        playAllCheckVip(false, position)
        return false
    }

    fun checkMenu(menu: ElfSongMenu?) {
        // Clears the mark on the previously checked menu before replacing it, so that menu does
        // not stay marked.
        viewModel.checkedSongMenu?.isChecked = false
        viewModel.checkedSongMenu = menu
        viewModel.checkedSongMenu?.isChecked = true
        bindPlayStatus(menu?.isPlay ?: false, menu?.isAllList ?: false)
        mAdapter.setNewData(menu?.getCardList()?:null)
        mAdapter.elfSongMenu = elfSongMenu
    }

    fun bindPlayStatus(isPlay: Boolean, isAll: Boolean) {
        // The icon shows pause while playing and play otherwise.
        if (isPlay) {
            mBind.ivPlay.setImageResource(R.drawable.ic_voice_box_pause)
        } else {
            mBind.ivPlay.setImageResource(R.drawable.ic_voice_box_play)
        }
    }

    /**
     * Sleep and pressure look up their type number as a string key, and every other type uses the
     * ALL_LIST key; a missing key gives an empty list, and each call returns a new list.
     */
    fun getKeyList(type: Int): List<String> {
        val mKeyList = ArrayList<String>()
        if (type == ElfCpConfig.AUDIO_TYPE_SLEEP) {
            viewModel.keyWordMap[ElfCpConfig.AUDIO_TYPE_SLEEP.toString()]?.let {
                mKeyList.addAll(it)
            }
        } else if (type == ElfCpConfig.AUDIO_TYPE_PRESSURE) {
            viewModel.keyWordMap[ElfCpConfig.AUDIO_TYPE_PRESSURE.toString()]?.let {
                mKeyList.addAll(it)
            }
        } else {
            viewModel.keyWordMap[ElfSongMenu.ALL_LIST]?.let {
                mKeyList.addAll(it)
            }
        }
        return mKeyList
    }

    fun checked(type: Int) {
        viewModel.checkedType = type
    }

    fun refreshList() {
        // Redraws every row, so check marks and the play state shown in the list are refreshed
        // together.
        mAdapter.notifyDataSetChanged()
    }

    fun scrollToPlay() {
        // Finds the last checked card and falls back to 0 when none is checked.
        var index = 0
        for (it in 0 until mAdapter.data.size) {
            if (mAdapter.data[it].isChecked) {
                index = it
            }
        }
        recyclerView.smoothScrollToPosition(index)
    }

}
