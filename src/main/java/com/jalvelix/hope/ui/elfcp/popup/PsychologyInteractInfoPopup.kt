/*
 * A bottom dialog that shows a horizontal picture strip and a sliding outline grid, and plays one
 * guide audio track from url with a remaining-time label and a seek bar. onViewCreated runs init
 * and then bindData. init fetches the player and builds guideListener, and bindData ends by
 * calling loadAudio. loadAudio asks for the track length and then starts playback through
 * playAudio. Player events come back through guideListener, which updates guidePlayStatus, the
 * seek bar and the time label. onDestroy cancels the length query and stops the player.
 */
package com.jalvelix.hope.ui.elfcp.popup

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.SeekBar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalvelix.hope.Config
import com.jalvelix.hope.R
import com.jalvelix.hope.databinding.DialogElfPsychologyInteractInfoBinding
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.MusicPlayer
import com.jalvelix.hope.utils.Utils
import com.jalvelix.hope.utils.mediaPlayUtils.OnSinglePlayEventListener
import com.jalvelix.hope.utils.mediaPlayUtils.SingleMusicPlay
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class PsychologyInteractInfoPopup : BaseBottomDialog() {

    lateinit var mBind: DialogElfPsychologyInteractInfoBinding
    /**
     * Assigned in init; onDestroy calls stop on it, so init must have run first.
     */
    lateinit var musicPlayer: SingleMusicPlay
    /**
     * Holds the length-query subscription so onDestroy can cancel it before its onNext touches
     * destroyed views.
     */
    var timeDisposable: Disposable? = null
    val outlineAdapter: OutlineAdapter by lazy {
        OutlineAdapter()
    }

    /**
     * Set false while the user drags the thumb and back to true on release.
     */
    var seekbarTouchIsStop = true
    lateinit var guideListener: OnSinglePlayEventListener
    /**
     * Track length in whole seconds, for example 95400 ms becomes 95.
     */
    var guideDuration = 0
    /**
     * Last state reported by the player; playAudio branches on it.
     */
    var guidePlayStatus = SingleMusicPlay.PLAY_STATUS_STOP

    /**
     * Used both for the length query and as the player's data source.
     */
    var url : String = Config.URL.LIGHT_USER_GUIDE

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // requestFeature must run before the window's content is set, so it is called here before
        // the view is returned.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        mBind = DialogElfPsychologyInteractInfoBinding.inflate(inflater, container, false)
        dialog?.window?.setWindowAnimations(R.style.PopupAnimationDown)
        return mBind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        bindData()
    }

    override fun onStart() {
        super.onStart()
        setFullScreen()
        setDimAmount(0f)
    }

    var finishCount = (0..36).random()
    var itemShow = false
    fun init(){
        // bindPlayListener must run here, before bindData triggers playAudio, because playAudio
        // reads guideListener.
        musicPlayer = SingleMusicPlay.intance
        bindPlayListener()
        with(mBind){
            ivOutline.setOnClickListener {
                showOutLine()
            }
            ivOutlineBack.setOnClickListener {
                hideOutLine()
            }
        }
    }

    fun bindData(){
        val adapter = PsychologyInteractPicture()
        // reverseLayout is true, so items are laid out starting from the right end.
        val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, true)
        mBind.recycler.layoutManager = layoutManager
        mBind.recycler.adapter = adapter
        val list = arrayListOf<String>()
        // The range 0..5 is inclusive, so the strip gets six identical entries.
        for (i in 0..5){ list.add("好好学习") }
        adapter.setNewData(list)
        adapter.setOnItemClickListener { adapter, view, position ->
            lookPhoto(view)
        }

        //加载完以后如果存在音频就播放音频
        loadAudio()

    }

    fun lookPhoto(view: View){
        val photoPopup = PsychologyInteractPhotoPopup()
        photoPopup.showView = view
        photoPopup.show(mActivity.supportFragmentManager, "psychologyInteractPhotoPopup")
    }

    fun loadAudio(){
        // The label stays hidden if the length query errors, because onError does nothing.
        mBind.tvTime.visibility = View.GONE
        Utils.getAudioLength(url, object : Observer<Int>{
            override fun onNext(t: Int) {
                playAudio()
                mBind.tvTime.visibility = View.VISIBLE
                // The duration is converted from ms to seconds. A 30500 ms clip gives 30, which is
                // not above 30, so its seek bar stays hidden.
                guideDuration = t/1000
                mBind.tvTime.text = Utils.secondToMinute(guideDuration)
                if (guideDuration>30){
                    mBind.seekBar.visibility = View.VISIBLE
                }
                // The max stays in ms to match the positions the player reports.
                mBind.seekBar.max = t
            }

            override fun onSubscribe(d: Disposable) {
                timeDisposable = d
            }

            override fun onComplete() {}
            override fun onError(e: Throwable) {}
        })
    }

    fun playAudio(){
        // This acts as a toggle. When stopped, it sets the source, attaches the listener and
        // starts. When paused, it resumes. In any other state it pauses.
        if (guidePlayStatus == SingleMusicPlay.PLAY_STATUS_STOP){
            musicPlayer.setDataSource(url)
            musicPlayer.onSinglePlayEventListener = guideListener
            musicPlayer.start()
        }else if (guidePlayStatus == SingleMusicPlay.PLAY_STATUS_PAUSE){
            musicPlayer.resume()
        }else{
            musicPlayer.pause()
        }
    }

    fun bindProgressTime(time:Int){
        // Progress events may arrive off the main thread, so the view updates are posted to the UI
        // thread.
        mActivity?.runOnUiThread {
            mBind.seekBar.progress = time
            // Remaining seconds. With guideDuration 95 and time 30500, 30500/1000 is 30, which
            // leaves 65.
            val current = guideDuration - time/1000
            mBind.tvTime.text = Utils.secondToMinute(current)
        }
    }

    fun bindPlayStatus(){
        //这里如果需要做播放按钮的切换就在这里进行

    }

    fun bindPlayListener() {
        guideListener = object: OnSinglePlayEventListener {
            override fun onPlayEvent(eventCode: Int, bundle: Bundle?) {
                when (eventCode) {
                    SingleMusicPlay.PLAY_STATUS_START -> {
                        guidePlayStatus = SingleMusicPlay.PLAY_STATUS_START
                        bindPlayStatus()
                    }
                    SingleMusicPlay.PLAY_STATUS_PAUSE->{
                        guidePlayStatus = SingleMusicPlay.PLAY_STATUS_PAUSE
                        bindPlayStatus()
                    }
                    // Unlike the ERROR branch, this branch leaves guidePlayStatus unchanged.
                    SingleMusicPlay.PLAY_STATUS_STOP -> {
                        LOG.i("HW","调用了 stop  ")
                        MusicPlayer.setKeepScreenOn(false, mActivity)
                        bindPlayStatus()
                    }
                    SingleMusicPlay.PLAY_STATUS_COMPLETE -> {
                        MusicPlayer.setKeepScreenOn(false, mActivity)
                        // The track rewinds to the start on completion, and guidePlayStatus keeps
                        // its previous value.
                        musicPlayer.seekTo(0)
                    }
                    SingleMusicPlay.PLAY_STATUS_PROGRESS -> {
                        // A missing bundle falls back to position 1 ms.
                        val mPosition = bundle?.getInt(SingleMusicPlay.CURRENT_POSITION) ?: 1
                        bindProgressTime(mPosition)
                    }
                    SingleMusicPlay.PLAY_STATUS_ERROR -> {
                        guidePlayStatus = SingleMusicPlay.PLAY_STATUS_STOP
                        bindPlayStatus()
                    }
                }
            }
        }

        mBind.seekBar.setOnSeekBarChangeListener(object: SeekBar.OnSeekBarChangeListener{
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                seekbarTouchIsStop = false
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // The flag is set just before it is tested, so every release seeks to the thumb's
                // position in ms.
                seekbarTouchIsStop = true
                if (seekbarTouchIsStop) {
                    musicPlayer.seekTo(seekBar.progress)
                }
            }
        })
    }

    fun showOutLine(){
        mBind.viewInfo.animate().alpha(0f).withEndAction {
            mBind.viewInfo.visibility = View.INVISIBLE
        }.start()
        // The panel is parked one content-width to the right and then slides in to 0.
        mBind.viewOutline.translationX = mBind.content.width.toFloat()
        mBind.viewOutline.visibility = View.VISIBLE
        mBind.viewOutline.animate().translationX(0f).start()
        // The adapter is set only on the first open, with seven entries from 0..6. Later opens
        // reuse it.
        if (mBind.rvOutLine.adapter == null){
            mBind.rvOutLine.layoutManager = GridLayoutManager(mActivity, 2)
            mBind.rvOutLine.adapter = outlineAdapter
            val list = arrayListOf<String>()
            for (i in 0..6){ list.add("ABC法则原理介绍") }
            outlineAdapter.setNewData(list)
        }
    }

    fun hideOutLine(){
        // The panel slides back out by the content width and is hidden once the animation ends,
        // while the info view fades back in.
        mBind.viewOutline.animate().translationX(mBind.content.width.toFloat()).withEndAction {
            mBind.viewOutline.visibility = View.INVISIBLE
        }.start()
        mBind.viewInfo.visibility = View.VISIBLE
        mBind.viewInfo.animate().alpha(1f).start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The length query is cancelled first, then the player is stopped.
        timeDisposable?.dispose()
        musicPlayer.stop()
    }
}
