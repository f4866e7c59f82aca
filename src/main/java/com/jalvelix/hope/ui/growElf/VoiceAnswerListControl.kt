/*
 * Drives a voice-answer screen: it fills a list from the activity-scoped ShowAnswerViewModel,
 * shows the selected answer in a header with a spinning disc, a needle and a seek bar, and plays
 * its audio through the shared TimelineAudioUtils player. Clicks on the disc or on list rows
 * start, pause or resume that player. The player's event listener feeds state back by setting
 * playStatus on playAnswer and calling bindView, which redraws the play icon, the animation, the
 * screen-on flag and the matching list row. Like, share and listen actions send requests through
 * RetrofitUtils, bound to the fragment's destroy event. init must run first, because it creates
 * the adapter that addData, addDataList and the item click listener use.
 */
package com.jalvelix.hope.ui.growElf

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Bundle
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import android.widget.SeekBar
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalvelix.hope.R
import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.api.model.PlayStatus
import com.jalvelix.hope.databinding.ViewGrowProblemVoiceBinding
import com.jalvelix.hope.ui.growElf.adapter.VoiceAnswerAdapter
import com.jalvelix.hope.ui.growElf.fragment.VoiceAnswerFragment
import com.jalvelix.hope.ui.growElf.model.Answer
import com.jalvelix.hope.ui.growElf.viewModel.ShowAnswerViewModel
import com.jalvelix.hope.utils.DateUtils
import com.jalvelix.hope.utils.DimenUtils
import com.jalvelix.hope.utils.GSON
import com.jalvelix.hope.utils.HopeUtil
import com.jalvelix.hope.utils.ImageLoaderUtil
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.SoundPoolUtils
import com.jalvelix.hope.utils.StringUtils
import com.jalvelix.hope.utils.UserSession
import com.jalvelix.hope.utils.Utils
import com.jalvelix.hope.utils.mediaPlayUtils.TimelineAudioUtils
import com.jalvelix.hope.widght.popupwindow.HopePrisePopup
import com.jalvelix.hope.widght.popupwindow.SharePopupWindow
import com.kk.taurus.playerbase.event.OnPlayerEventListener
import com.kk.taurus.playerbase.player.IPlayer

/**
 * 同一问题语音回答列表的控制器
 */
@Suppress("RedundantLambdaArrow")
class VoiceAnswerListControl(var mFragment: VoiceAnswerFragment, var mBind: ViewGrowProblemVoiceBinding) : LifecycleObserver {
    /**
     * seekbar 当前是否没有被拖动
     */
    var seekBarTouchIsStop: Boolean = true
    var playStatus = PlayStatus.DEFAULT
    /**
     * Built on the activity rather than the fragment, so it returns the same instance as any other
     * code that asks that activity for ShowAnswerViewModel.
     */
    val model: ShowAnswerViewModel by lazy { ViewModelProvider(mFragment.mActivity).get(ShowAnswerViewModel::class.java) }

    /**
     * Shown in the header and targeted by the disc, like, share and listen actions; it stays null
     * until addData finds at least one answer or a row is clicked.
     */
    var playAnswer: Answer? = null//点击的item播放更改ui用的数据

    /**
     * Kept in a field so release can remove this same instance from the shared player.
     */
    var onPlayerEventListener: OnPlayerEventListener? = null
    /**当前问题的总回答数 */
    var answerCount = 0

    // 旋转动画
    var rotateAnimation: ObjectAnimator? = null

    /**
     * Null until init runs; every use goes through ?., so calls made earlier do nothing.
     */
    var mAdapter: VoiceAnswerAdapter? = null
    /**
     * The adapter is created before initListener so that the item click listener has an adapter to
     * attach to; addData then loads the first page.
     */
    fun init() {
        mAdapter = VoiceAnswerAdapter()
        mBind.rvAnswer.layoutManager = LinearLayoutManager(mFragment.mActivity)
        mBind.rvAnswer.adapter = mAdapter
        initListener()
        addData()
    }


    /**
     * Replaces the list with the ViewModel's current answer page. The count label uses totalCount,
     * not the list size, so it can be larger than the number of rows loaded. When askQuestion or
     * its page is null nothing changes; when the page is empty, playAnswer becomes null and
     * bindPlayAnswer leaves the header as it was.
     */
    fun addData() {
        //刚进来不管之前如何操作都先暂停
        TimelineAudioUtils.get().pause()
        val value = model.askQuestion.value
        value?.answerPager?.let {
            val datas = it.datas
            mAdapter?.data?.clear()
            mAdapter?.addData(datas)
            answerCount = it.totalCount
            mBind.tvCount.text = answerCount.toString()
            playAnswer = mAdapter?.data?.firstOrNull()
            bindPlayAnswer()
            LOG.i("Hw", mAdapter?.data?.size.toString() + "   fdafdfdasfdaDDDDDDDDDDDDDDDDDDDD")
        }
    }

    /**
     * Appends rows without touching answerCount, playAnswer or the header.
     */
    fun addDataList(list: List<Answer>) {
        mAdapter?.addData(list)
        LOG.i("Hw", mAdapter?.data?.size.toString() + "   fdafdfdasfdaDDDDDDDDDDDDDDDDDDDD")
    }

    /**绑定数据*/
    private fun bindPlayAnswer() {
        // Resets the header to the start of the track: elapsed time 0 and seek bar 0, with the
        // total time taken from voiceDuration in seconds.
        playAnswer?.let {
            ImageLoaderUtil.loadCircle(mFragment.mActivity, it.userDto?.headImgUrl, mBind.avatar)
            mBind.tvShare.text = it.shareCount.toString()
            mBind.tvPraise.text = it.likeCount.toString()
            mBind.ivPraise.setImageResource(if (it.isLike == 1) R.drawable.ic_cp_praise else R.drawable.ic_grow_voice_praise)
            val sealDayNumber = HopeUtil.getSealDayNumber(DateUtils.parseDateTime(it.createTime))
            // Splits the date text at the index reported by StringUtils.getNumberIndex and puts
            // the two parts on separate lines; when that index is 0, the whole text stays on the
            // first line and the second line is empty.
            var index = StringUtils.getNumberIndex(sealDayNumber)
            if (index == 0) index = sealDayNumber.length
            val s1 = sealDayNumber.substring(0, index)
            val s2 = sealDayNumber.substring(index, sealDayNumber.length)
            val s = "$s1\n$s2"
            val spannableString = SpannableString(s)
            // The span runs from 0 to index, which is exactly s1 because the line break comes
            // after it. For example, with index 3 on a 5-character text, the first three
            // characters are sized 16dp and the last two keep the view's own size.
            spannableString.setSpan(AbsoluteSizeSpan(16, true), 0, index, 256)
            mBind.tvCreateTime.text = spannableString
            val secondToMinute = Utils.secondToMinute(it.voiceDuration, true)
            mBind.tvCountTime.text = secondToMinute
            mBind.tvPlayTime.text = Utils.secondToMinute(0, true)
            mBind.voiceSeekBar.progress = 0
        }
    }


    fun initListener() {
        initPlayListener()
        // The needle pivots 8dp from its top-left corner and rests at -15 degrees; startAnimate
        // swings it to 0, and pauseAnimate returns it.
        mBind.ivNeedle.pivotX = DimenUtils.dipToPix(mFragment.mActivity, 8f)
        mBind.ivNeedle.pivotY = DimenUtils.dipToPix(mFragment.mActivity, 8f)
        mBind.ivNeedle.post { mBind.ivNeedle.animate().rotation(-15f).start() }
        mBind.ivNeedle.rotation = -15f
        mBind.flDisc.setOnClickListener {
            // Picks the action from the shared player's raw state: pause, resume, or otherwise
            // load playAnswer's URL and start it without looping.
            when (TimelineAudioUtils.get().state) {
                //正在播放时
                3 -> TimelineAudioUtils.get().pause()
                //播放暂停时
                4 -> TimelineAudioUtils.get().resume()
                else -> {
                    //播放默认时、播放完成、停止播放时
                    TimelineAudioUtils.get().setPlayURL(playAnswer?.voiceUrl)
                    TimelineAudioUtils.get().play.setLooping(false)
                    TimelineAudioUtils.get().start()
                }
            }
        }
        mAdapter?.setOnItemClickListener { adapter, view, position ->

            val answer = mAdapter?.getItem(position)

            // For the row already in the header, a DEFAULT row loads and starts, a PLAY row
            // pauses, and a PAUSE row calls start on the source that is already loaded. A
            // different row pauses the current audio, becomes playAnswer, rebinds the header and
            // plays its own URL.
            if (playAnswer?.answerId == answer?.answerId) {
                if (answer?.playStatus != PlayStatus.PAUSE) {
                    if (answer?.playStatus == PlayStatus.DEFAULT) {
                        answer?.playStatus = PlayStatus.PLAY
                        TimelineAudioUtils.get().setPlayURL(playAnswer?.voiceUrl)
                        TimelineAudioUtils.get().play.setLooping(false)
                        TimelineAudioUtils.get().start()
                    } else {
                        TimelineAudioUtils.get().pause()
                    }
                } else {
                    TimelineAudioUtils.get().start()
                }
            } else {
                TimelineAudioUtils.get().pause()
                playAnswer = answer
                answer?.playStatus = PlayStatus.PLAY
                bindPlayAnswer()
                TimelineAudioUtils.get().setPlayURL(playAnswer?.voiceUrl)
                TimelineAudioUtils.get().play.setLooping(false)
                TimelineAudioUtils.get().start()
            }
        }

        mBind.llPraise.setOnClickListener {

            // A like only happens while the answer is not yet liked and the click is accepted.
            // A rejected click does nothing; an accepted click on a liked answer takes the unlike branch.
            if (!Utils.ViewClickable()) return@setOnClickListener
            // The icon, count and isLike change locally first; praise then sends operate 4 or 5
            // for the same answer, and its success callback changes nothing.
            if (playAnswer?.isLike == 0) {
                mBind.ivPraise.animate().scaleX(1.5f).scaleY(1.5f).setDuration(180).withEndAction {
                    mBind.ivPraise.animate().scaleX(1f).scaleY(1f).setDuration(180).start()
                }.start()
                mBind.ivPraise.setImageResource(R.drawable.ic_cp_praise)
                val hopePrisePopup = HopePrisePopup()
                hopePrisePopup.show(mFragment.mActivity.supportFragmentManager, "hopePrisePopup")
                SoundPoolUtils.getInstance().playAudio(R.raw.audio_praise)
                playAnswer?.isLike = 1
                playAnswer?.let { it.likeCount += 1 }
                mBind.tvPraise.text = (playAnswer?.likeCount ?: 0).toString()
                praise(true)
            } else {
                playAnswer?.isLike = 0
                playAnswer?.let { it.likeCount -= 1 }
                mBind.tvPraise.text = (playAnswer?.likeCount ?: 0).toString()
                mBind.ivPraise.setImageResource(R.drawable.ic_grow_voice_praise)
                praise(false)
            }
        }
        mBind.llShare.setOnClickListener {
            SharePopupWindow(mFragment.mActivity).show(mFragment.mActivity.supportFragmentManager, "sharepopup")

        }

        // Progress and max are both in milliseconds: max is set from the player's duration on the
        // prepared event, and progress is set from int_arg1 on each progress event.
        mBind.voiceSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}
            override fun onStartTrackingTouch(seekBar: SeekBar) {
                // While the thumb is held, progress events stop moving the bar so the drag is not
                // overwritten; the time label still updates.
                seekBarTouchIsStop = false
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                seekBarTouchIsStop = true
                if (seekBarTouchIsStop) {
                    // The seek target is the bar position in milliseconds.
                    TimelineAudioUtils.get().seekTo(mBind.voiceSeekBar.progress)
                }
            }
        })

    }

    /**
     * Finds the given answer's row by answerId and redraws only that row. If ids repeat, the last
     * match wins; a null answer or no match redraws nothing.
     */
    fun refreshItemPlay(pAnswer: Answer?) {
        var pos = -1
        mAdapter?.let { adapter ->
            adapter.data.forEachIndexed { index, it ->
                if (pAnswer != null && it.answerId == pAnswer.answerId) {
                    pos = index
                }
            }
        }
        if (pos != -1) {
            mAdapter?.notifyItemChanged(pos)
        }
    }


    /**
     * Only changes the icon and the animation; it does not start any audio.
     */
    fun play() {
        startAnimate()
        mBind.ivPlay.setImageResource(R.drawable.ic_cp_guide_pause)
    }

    /**
     * Runs only while this object is registered as an observer of a lifecycle; it pauses the
     * shared player and the disc together.
     */
    @OnLifecycleEvent(value = Lifecycle.Event.ON_PAUSE)
    fun pause() {
        TimelineAudioUtils.get().pause()
        mBind.ivPlay.setImageResource(R.drawable.ic_cp_guide_play)
        LOG.i("Hw", "息屏  暂停播放")
        pauseAnimate()
    }

    /**
     * The listener is removed first, so events raised by stop and destroy no longer reach this
     * controller's bindings.
     */
    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    fun release() {
        LOG.i("Hw", "销毁了  释放资源")
        TimelineAudioUtils.get().removePlayerEventListener(onPlayerEventListener)
        TimelineAudioUtils.get().stop()
        TimelineAudioUtils.get().destroy()
    }

    /**
     * 根据播放状态更新界面
     */
    fun bindView() {
        // Only STATE_STARTED shows the pause icon, spins the disc and keeps the screen on; every
        // other state reverses all three.
        if (TimelineAudioUtils.get().state == IPlayer.STATE_STARTED) {
            mBind.ivPlay.setImageResource(R.drawable.ic_cp_guide_pause)
            startAnimate()
            mFragment.mActivity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            mBind.ivPlay.setImageResource(R.drawable.ic_cp_guide_play)
            pauseAnimate()
            mFragment.mActivity.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
        // The listener has just set playAnswer's playStatus, so the matching row is redrawn to
        // show it.
        refreshItemPlay(playAnswer)
    }

    fun initPlayListener() {
        // Resets the shared player before attaching this controller's listener.
        TimelineAudioUtils.get().destroy()
        onPlayerEventListener = object : OnPlayerEventListener {
            override fun onPlayerEvent(eventCode: Int, bundle: Bundle?) {
                // Progress events arrive repeatedly during playback, so they are kept out of the
                // log.
                if (eventCode != -99019) {
                    LOG.i("HW", "onPlayerEventonPlayerEvent" + eventCode.toString())
                }
                when (eventCode) {
                    -99021, -99015, -99004 -> {
                        //播放开始
                        LOG.i("HW", "播放啊")
                        // Reported as not fully listened once per start event; the render start
                        // events only update the state.
                        if (eventCode == -99004) listenAnswer(false)
                        playAnswer?.playStatus = PlayStatus.PLAY
                        bindView()
                    }
                    -99019 //媒体播放进度回调
                    -> if (bundle != null) {
                        //当前播放时长
                        val secondToMinute = Utils.secondToMinute(bundle.getInt("int_arg1") / 1000, true)
                        // The label is still updated here, so elapsed time keeps moving while the
                        // user drags.
                        if (seekBarTouchIsStop) {
                            mBind.voiceSeekBar.progress = bundle.getInt("int_arg1")
                        }
                        mBind.tvPlayTime.text = secondToMinute
                    }
                    -99018 -> {
                        //准备完成，取总时长
                        val int = TimelineAudioUtils.get().play?.duration
                        // A null duration falls back to 1000 ms, which gives a seek bar max of
                        // 1000 and a label from Utils.secondToMinute(1, true).
                        val durationInt = int ?: 1000
                        val secondToMinute = Utils.secondToMinute(durationInt / 1000, true)
                        LOG.i("HW", "尊卑好了" + durationInt.toString() + "   " + secondToMinute)
                        mBind.voiceSeekBar.max = durationInt
                        // tvPlayTime shows the total length at this point; the next progress event
                        // replaces it with the elapsed time.
                        mBind.tvPlayTime.text = secondToMinute
                    }
                    -99016 -> {
                        //播放结束
                        LOG.i("HW", "播完了")
                        // End, stop and pause all mark the answer PAUSE, so a later click on its
                        // row takes the start branch instead of reloading the URL.
                        playAnswer?.playStatus = PlayStatus.PAUSE
                        bindView()
                    }
                    -99007 -> {
                        //停止播放
                        LOG.i("HW", "停止了")
                        playAnswer?.playStatus = PlayStatus.PAUSE
                        bindView()
                    }
                    -99006 -> {
                        //恢复播放
                        LOG.i("HW", "重播啊")
                        playAnswer?.playStatus = PlayStatus.PLAY
                        bindView()
                    }
                    -99005 -> {
                        //暂停播放
                        LOG.i("HW", "涨停了")
                        playAnswer?.playStatus = PlayStatus.PAUSE
                        bindView()
                    }
                    else -> {
                    }
                }
            }
        }
        TimelineAudioUtils.get().addOnPlayerEventListener(onPlayerEventListener)
    }

    private fun startAnimate() {
        // Created once on the first play; it turns the disc a full turn every 8 seconds, linearly
        // and without end. Later calls only resume it, so the disc continues from the angle where
        // pauseAnimate left it.
        if (rotateAnimation == null) {
            rotateAnimation = ObjectAnimator.ofFloat(mBind.flDisc, "rotation", 0F, 360F)
            rotateAnimation?.repeatCount = ValueAnimator.INFINITE
            rotateAnimation?.duration = 8000L
            rotateAnimation?.interpolator = LinearInterpolator()
            rotateAnimation?.start()
        }
        mBind.ivNeedle.animate().rotation(0f).start()
        rotateAnimation?.resume()
    }

    private fun pauseAnimate() {
        rotateAnimation?.pause()
        mBind.ivNeedle.animate().rotation(-15f).start()
    }

    /**点赞*/
    fun praise(isParis: Boolean) {
        // The body holds the current user, operate and playAnswer's id, with the string "0" when
        // there is no answer. The request is bound to the fragment's destroy event and delivered
        // on the main thread, and its result is ignored.
        val params: MutableMap<String, Any> = mutableMapOf<String, Any>()
        params["userId"] = UserSession.getUser().id
        // 4：喜欢 5：取消喜欢
        params["operate"] = if (isParis) 4 else 5
        params["answerId"] = playAnswer?.answerId ?: "0"
        LOG.i("Hw", GSON.toJSONString(params))
        RetrofitUtils.getInstance().interactServers.likeAnswer(params)
                .compose(this.mFragment.bindLifeToDestroy())
                .compose(RxUtils.observableToMain())
                .subscribe(object : MySubscriber<Any>(mFragment.mActivity, "") {
                    override fun onSuccess(t: Any?) {}
                })
    }

    fun addAnswer(t: Answer) {
        // Puts the new answer at the top and counts it, without changing playAnswer or the header.
        mAdapter?.addData(0, t)
        answerCount++
        mBind.tvCount.text = answerCount.toString()
    }

    /**分享*/
    fun shareAnswer(isParis: Boolean) {
        val params: MutableMap<String, Any> = mutableMapOf<String, Any>()
        // Sends the same user and answer fields as praise, but with no operate value.
        params["userId"] = UserSession.getUser().id
        params["answerId"] = playAnswer?.answerId ?: "0"
        LOG.i("Hw", GSON.toJSONString(params))
        RetrofitUtils.getInstance().interactServers.shareAnswer(params)
                .compose(this.mFragment.bindLifeToDestroy())
                .compose(RxUtils.observableToMain())
                .subscribe(object : MySubscriber<Any>(mFragment.mActivity, "") {
                    override fun onSuccess(t: Any?) {}
                })
    }

    /**听*/
    fun listenAnswer(isFullListener: Boolean) {
        // The listener calls this with false on each -99004 event. On success, it sets
        // needRefreshCount on the host activity, which it casts to ChooseAnswerActivity.
        val params: MutableMap<String, Any> = mutableMapOf<String, Any>()
        params["userId"] = UserSession.getUser().id
        params["answerId"] = playAnswer?.answerId ?: "0"
        // 2：听完 3：没听完
        params["operate"] = if (isFullListener) 2 else 3

        LOG.i("Hw", GSON.toJSONString(params))
        RetrofitUtils.getInstance().interactServers.listenAnswer(params)
                .compose(this.mFragment.bindLifeToDestroy())
                .compose(RxUtils.observableToMain())
                .subscribe(object : MySubscriber<Any>(mFragment.mActivity, "") {
                    override fun onSuccess(t: Any?) {
                        (mFragment.mActivity as ChooseAnswerActivity).needRefreshCount = true
                    }
                })
    }
}
