/*
 * Runs a bottom dialog for choosing a song menu and a card within it, keeping the list, the play
 * button and the tag chips in step with an AudioViewModel that holds the playing menu, the menu
 * being browsed and the chosen audio type. On creation, onCreateView inflates the binding and
 * onViewCreated calls init, which builds the adapter, wires the clicks and picks the starting type
 * tab. Each onResume then points the screen at the playing menu through checkMenu and scrolls to
 * its checked row. A type tab goes through checked, which rebuilds the tag chips in bindTag, and a
 * chip tap calls checkMenu to swap the menu being browsed. Row taps and the count button compare
 * the browsed menu with the playing one and send pause, replay or change requests to
 * songMenuListener, while bindPlayStatus redraws the icon.
 */
package com.jalvelix.hope.ui.elfcp.popup

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.jalvelix.hope.BaseApplication
import com.jalvelix.hope.LayoutManager.CenterLayoutManager
import com.jalvelix.hope.R
import com.jalvelix.hope.databinding.DialogChooseAudioBinding
import com.jalvelix.hope.extend.dp
import com.jalvelix.hope.extend.setColor
import com.jalvelix.hope.ui.elfcp.ElfCpConfig
import com.jalvelix.hope.ui.elfcp.adapter.ChooseAudioAdapter
import com.jalvelix.hope.ui.elfcp.control.SongMenuChangeListener
import com.jalvelix.hope.ui.elfcp.model.ElfSongMenu
import com.jalvelix.hope.ui.elfcp.viewmodel.AudioViewModel
import com.jalvelix.hope.utils.FontUtils
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog

class ChooseAudioPopupKt : BaseBottomDialog() {
    lateinit var mBind: DialogChooseAudioBinding
    lateinit var recyclerView: RecyclerView
    lateinit var viewModel: AudioViewModel
    /**
     * When this is null, pause, replay and change requests are dropped, but the play icon is still
     * redrawn as if they had been sent.
     */
    var songMenuListener: SongMenuChangeListener? = null
    lateinit var mAdapter: ChooseAudioAdapter
    var selectContent = "中考"
    /**
     * Position of the row whose card is checked. menuItemClick clears this row before checking the
     * tapped one, so the value must keep pointing at the adapter's checked row.
     */
    var checkIndex = 0
    /**
     * Window changes go through the dialog's window. requestFeature must run before the window's
     * content is set, which is why it is called here and not in onStart.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // 使dialog背景透明
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0x00000000))
        // 无标题
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        // attachToRoot is false because the dialog places the returned root view itself.
        mBind = DialogChooseAudioBinding.inflate(inflater, container, false)
        recyclerView = mBind.recycler
        // 关闭、开启动画
        dialog?.window?.setWindowAnimations(R.style.PopupAnimationDown)
        return mBind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    override fun onStart() {
        super.onStart()
        // These calls sit in onStart because the dialog window is shown by then. Anything they set
        // earlier could be overridden when the dialog starts.
        setDimAmount(0.8f)
        setFullScreen()
    }

    fun init() {
        mAdapter = ChooseAudioAdapter()
        recyclerView.layoutManager = CenterLayoutManager(mActivity)
        recyclerView.adapter = mAdapter

        // If several cards are checked, the last one wins. If none is checked, checkIndex keeps
        // its previous value, 0 on first open.
        viewModel.playSongMenu?.getCardList()?.let {
            for (i in it.indices){
                if(it[i].isChecked){
                    checkIndex = i
                }
            }
        }

        mAdapter.setOnItemClickListener { adapter, view, position ->
            menuItemClick(position)
        }
        (view?.findViewById<View>(R.id.fl_content))?.setOnClickListener { dismiss() }

        // sameMenu needs both the name and the type to match, and it is false whenever no menu is
        // being browsed. Example: playing "A"/type 1, browsing "A"/type 1 and isPlay true gives a
        // pause request and the play icon.
        mBind.llCount.setOnClickListener {
            // 当前播放的歌单与选中的歌单相同（名称和类型一致）
            val sameMenu = (viewModel.playSongMenu?.menuName ?: "") == viewModel.checkedSongMenu?.menuName &&
                    viewModel.checkedSongMenu?.let { (viewModel.playSongMenu?.type ?: -1) == it.type } == true
            if(sameMenu && viewModel.checkedSongMenu?.isPlay == true){
                songMenuListener?.songMenuPause()
                bindPlayStatus(false,viewModel.checkedSongMenu?.isAllList?:false)
            }else if(sameMenu){
                songMenuListener?.songMenuReplay()
                bindPlayStatus(true,viewModel.checkedSongMenu?.isAllList?:false)
            }else {
                // For a different menu, the playing menu is refreshed first. Playback then
                // restarts at its first card, and getOrNull passes null when that menu has no
                // cards.
                viewModel.refreshSongMenu()
                checkIndex = 0
                songMenuListener?.songMenuChange(viewModel.playSongMenu?.getCardList()?.getOrNull(0))
                bindPlayStatus(true,  viewModel.playSongMenu?.isAllList?:false)
            }
        }

        mBind.viewPressure.setOnClickListener {
            checked(ElfCpConfig.AUDIO_TYPE_PRESSURE)
        }

        mBind.viewSleep.setOnClickListener {
            checked(ElfCpConfig.AUDIO_TYPE_SLEEP)
        }

        // A type other than sleep or pressure falls back to the study tags. Both tab views are
        // then set GONE after checked made them INVISIBLE, so they also give up their layout
        // space.
        if(viewModel.checkedType == ElfCpConfig.AUDIO_TYPE_SLEEP){
            checked(ElfCpConfig.AUDIO_TYPE_SLEEP)
        }else if(viewModel.checkedType == ElfCpConfig.AUDIO_TYPE_PRESSURE){
            checked(ElfCpConfig.AUDIO_TYPE_PRESSURE)
        }else{
            checked(ElfCpConfig.AUDIO_TYPE_STUDY)
            mBind.viewPressure.visibility = View.GONE
            mBind.viewSleep.visibility = View.GONE
        }
        val str = SpannableString("助眠")
        // The span covers only the first character (0 to 1) and sets it to 16 dip because the
        // second argument is true.
        str.setSpan(AbsoluteSizeSpan(16, true), 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        mBind.tvSleep.text = str

        val str1 = SpannableString("冥想")
        str1.setSpan(AbsoluteSizeSpan(16, true), 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        mBind.tvTypePressure.text = str1
    }

    /**
     * Example for the branch where the browsed menu is the playing one: with checkIndex 2 and a
     * tap on 5, row 2 is unchecked, row 5 is checked, both rows redraw and checkIndex becomes 5.
     */
    fun menuItemClick(position: Int) {
        // Compares names and types. When the shown menu is playing, only the check mark moves.
        // Otherwise the playing menu is refreshed and playback jumps to the tapped card.
        if(viewModel.checkedSongMenu?.menuName == viewModel.playSongMenu?.menuName &&
            viewModel.checkedSongMenu?.type == viewModel.playSongMenu?.type){
            // The range check lets the unchecking step be skipped when checkIndex is outside the
            // adapter's current list. The tapped position itself is not checked.
            if(checkIndex >= 0 && checkIndex < mAdapter.data.size)
            {
                mAdapter.data[checkIndex].isChecked = false //根据checkIndex置为false
                mAdapter.notifyItemChanged(checkIndex)
            }
            //当前行选中
            mAdapter.data[position].isChecked = true
            //刷新当前行
            mAdapter.notifyItemChanged(position)
            checkIndex = position

            // Only this branch reports the tapped card and its position to onViewClickListener.
            // The other branch reports the change through songMenuListener instead.
            onViewClickListener?.onViewClick(mAdapter.data[position],position)
        }else{
            viewModel.refreshSongMenu()
            checkIndex = position
            songMenuListener?.songMenuChange(viewModel.playSongMenu?.getCardList()?.getOrNull(position))
        }
        // Either branch leaves playback running, so the icon always shows the pause style. The
        // white set is chosen when the playing menu's name equals ALL_LIST.
        bindPlayStatus(true, viewModel.playSongMenu?.menuName == ElfSongMenu.ALL_LIST)
    }

    /**
     * The previous menu's isChecked flag is cleared before the swap, so only the newly browsed
     * menu stays marked. A null menu clears the mark and shows a count of 0.
     */
    fun checkMenu(menu: ElfSongMenu?) {
        viewModel.checkedSongMenu?.isChecked = false
        viewModel.checkedSongMenu = menu
        viewModel.checkedSongMenu?.isChecked = true
        // Example: an all-list menu with 12 cards shows "all" and "12首" in white. A normal menu
        // with 5 cards shows "5" and "首" in the primary colour.
        if(menu?.isAllList == true){
            mBind.tvCount.text = "all"
            mBind.tvPiece.text = "${menu.getCardList()?.size?:0}首"
            mBind.tvCount.setColor(R.color.white)
            mBind.tvPiece.setColor(R.color.white)
        }else{
            mBind.tvCount.text = "${menu?.getCardList()?.size?:0}"
            mBind.tvPiece.text = "首"
            mBind.tvCount.setColor(R.color.primary_color)
            mBind.tvPiece.setColor(R.color.primary_color)
        }
        bindPlayStatus(menu?.isPlay?:false, menu?.isAllList ?: false)
        mAdapter.setNewData(menu?.getCardList())
    }

    /**
     * Picks one of four icons. isAll selects the white-style set and otherwise the orange set, and
     * isPlay selects pause over play.
     */
    fun bindPlayStatus(isPlay: Boolean,isAll: Boolean){
        if(isAll){
            if(isPlay){
                mBind.ivPlayStatus.setImageResource(R.drawable.ic_elf_cp_chooseaudio_pause)
            }else{
                mBind.ivPlayStatus.setImageResource(R.drawable.ic_elf_cp_choose_audio_play)
            }
        }else{
            if(isPlay){
                mBind.ivPlayStatus.setImageResource(R.drawable.ic_elf_cp_chooseaudio_orange_pause)
            }else{
                mBind.ivPlayStatus.setImageResource(R.drawable.ic_elf_cp_chooseaudio_orange_play)
            }
        }
    }

    /**
     * The chip currently highlighted in flowTag, or null when none is. bindTag uses it to clear
     * the old highlight before setting a new one.
     */
    var checkedKeyView: TextView? = null

    private fun bindTag(type: Int){
        mBind.flowTag.setDefaultDisplayMode(0)
        var mMenuMap = viewModel.allTypeMap[type]
        // If the map for the type is missing or empty, the method returns before removeAllViews,
        // so the chips already in flowTag stay in place.
        if(mMenuMap == null){
            return
        }
        if (mMenuMap.size > 0) {
            // One LayoutParams object is shared by every chip, so changing it would change all of
            // them.
            val params: LinearLayout.LayoutParams =
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT)
            params.setMargins(10.dp, 4.dp, 10.dp, 4.dp)
            mBind.flowTag.removeAllViews()
            for (menu in mMenuMap) {
                val songMenu = menu.value
                val tv = TextView(mActivity).apply {
                    this.setPadding(7.dp,3.dp,7.dp,3.dp)
                    // The key gets a "#" prefix and is lowercased, so key "Rain" shows as "#rain".
                    // The menu is stored in tag for the click handler to read back.
                    this.text = (java.lang.String.format("#%s",menu.key)).lowercase()
                    this.tag = songMenu
                    FontUtils.setTypeface(this, FontUtils.getPF(BaseApplication.baseApplication))
                    setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
                    setTextColor(ContextCompat.getColor(mActivity.applicationContext,R.color.white_alpha_60))
                    setSingleLine()
                    layoutParams = params
                }
                mBind.flowTag.addView(tv, params)
                // A chip is highlighted at build time only when its menu is already checked, which
                // keeps the highlight after the chips are rebuilt.
                if(songMenu?.isChecked == true){
                    checkedKeyView = tv
                    tv.background = ContextCompat.getDrawable(mActivity,R.drawable.shape_bg_orange_round30dp)
                    tv.setColor(R.color.white)
                }
                tv.setOnClickListener {
                    // The old highlight is always cleared first. Tapping the highlighted chip
                    // again therefore deselects it.
                    if(null != checkedKeyView){
                        checkedKeyView?.background = null
                        checkedKeyView?.setColor(R.color.white_alpha_60)
                    }
                    if(checkedKeyView != it){
                        tv.background = ContextCompat.getDrawable(mActivity,R.drawable.shape_bg_orange_round30dp)
                        tv.setColor(R.color.white)
                        checkedKeyView = tv
                        checkMenu(tv.tag as ElfSongMenu)
                    }else{
                        checkedKeyView = null
                        // When a chip is deselected, the screen falls back to the ALL_LIST menu of
                        // viewModel.audioType, which can differ from the type whose chips are
                        // shown.
                        checkMenu((viewModel.allTypeMap[viewModel.audioType] as LinkedHashMap<String,ElfSongMenu>?)?.get(ElfSongMenu.ALL_LIST))
                        mAdapter.setNewData((viewModel.allTypeMap[viewModel.audioType] as LinkedHashMap<String,ElfSongMenu>?)?.get(ElfSongMenu.ALL_LIST)?.getCardList())
                    }
                }

            }
        }
    }

    /**
     * Returns a new list that holds the type's keywords, or an empty list when the map has none.
     * Sleep and pressure are looked up by their type number as a string, and every other type by
     * ALL_LIST.
     */
    fun getKeyList(type: Int): List<String>{
        val keyList = ArrayList<String>()
        if(type == ElfCpConfig.AUDIO_TYPE_SLEEP){
            viewModel.keyWordMap[ElfCpConfig.AUDIO_TYPE_SLEEP.toString()]?.let {
                keyList.addAll(it)
            }
        }else if(type == ElfCpConfig.AUDIO_TYPE_PRESSURE){
            viewModel.keyWordMap[ElfCpConfig.AUDIO_TYPE_PRESSURE.toString()]?.let {
                keyList.addAll(it)
            }
        }else{
            viewModel.keyWordMap[ElfSongMenu.ALL_LIST]?.let {
                keyList.addAll(it)
            }
        }
        return keyList
    }


    /**
     * The type is stored in viewModel.checkedType only after the tags are rebuilt, so bindTag
     * still sees the previous value.
     */
    fun checked(type: Int) {
        if(type == ElfCpConfig.AUDIO_TYPE_SLEEP){
            mBind.tvSleep.setColor(R.color.white)
            mBind.tvTypePressure.setColor(R.color.white_alpha_60)
            mBind.viewLineSleep.visibility = View.VISIBLE
            mBind.viewLinePressure.visibility = View.INVISIBLE
            bindTag(type)
        }else if(type == ElfCpConfig.AUDIO_TYPE_PRESSURE){
            mBind.tvSleep.setColor(R.color.white_alpha_60)
            mBind.tvTypePressure.setColor(R.color.white)
            mBind.viewLineSleep.visibility = View.INVISIBLE
            mBind.viewLinePressure.visibility = View.VISIBLE
            bindTag(type)
        }else{
            mBind.viewSleep.visibility = View.INVISIBLE
            mBind.viewPressure.visibility = View.INVISIBLE
            bindTag(type)
        }
        viewModel.checkedType = type
    }

    fun refreshList(){
        if(mAdapter != null){
            mAdapter.notifyDataSetChanged()
        }
    }

    override fun onResume() {
        super.onResume()
        LOG.i("HW","onResumeonResume")

        // The adapter data is set here, and scrollToPlay reads it right after, so the order
        // matters. Each resume also resets the browsed menu to the playing one.
        checkMenu(viewModel.playSongMenu)
        scrollToPlay()
    }

    /**
     * Scrolls to the last checked row, or to row 0 when no card is checked.
     */
    fun scrollToPlay(){
        var positon = 0
        for (i in mAdapter.data.indices){
            if(mAdapter.data[i].isChecked){
                positon = i
            }
        }
        recyclerView.smoothScrollToPosition(positon)
    }
}
