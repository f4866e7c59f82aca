package com.jalvelix.hope.ui.elfcp.control

import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.jalvelix.hope.R
import com.jalvelix.hope.database.HopeElfCache
import com.jalvelix.hope.databinding.ViewElfCpTalkBinding
import com.jalvelix.hope.ui.elfcp.ElfGuiBaseActivity
import com.jalvelix.hope.ui.elfcp.viewmodel.DialogModel
import com.jalvelix.hope.ui.elfcp.viewmodel.ElfDialog
import com.jalvelix.hope.utils.ExternalStorageUtils
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.MediaPlayUtil
import java.io.File

/**
 * Drives one talk panel: it shows the current line from dialogMode, fades in the speaker's name,
 * types out the text and plays that line's voice files one after another, reporting start and
 * finish to talkListener.
 */
class ElfTakeControl(var mActivity: ElfGuiBaseActivity,var mBind:ViewElfCpTalkBinding): LifecycleObserver {
    var talkIndex = 0
    var talkListener:talKListener?=null
    var btnClickListener:BtnClickListener?=null
    /**
     * Must be assigned before bindTalk or a tap on the sound icon, because both read it and a
     * lateinit property throws when it is unset.
     */
    lateinit var dialogMode:DialogModel
    var dialog: ElfDialog?=null

    var player: MediaPlayUtil?=null
    lateinit var talkList:List<com.jalvelix.hope.ui.elfcp.ElfDialog>
    /**
     * Position in playUrlList of the file now playing; starplay resets it to 0 and the completion
     * listener advances it.
     */
    var playIndex = 0
    lateinit var playUrlList: MutableList<String>
    /**
     * True from startPrint until the typing-end callback, so muting mid-typing does not report the
     * line as finished.
     */
    var isPrint = false

    init {
        talkList = ArrayList()
        mBind.btnLeft.setOnClickListener {
            btnClickListener?.leftBtnClick()
        }
        mBind.btnRight.setOnClickListener {
            btnClickListener?.rightBtnClick()
        }
        // Falls back to the default name when the cache has no elf or its spiritName is null.
        mBind.tvElfName.text = HopeElfCache.getHopeElf()?.spiritName ?: "小精灵"
        player = MediaPlayUtil()
        player?.setOnCompletionListener {
            // Chains playback: with three files, completions move playIndex to 1 and 2, and the
            // third completion (index 3) takes the else branch. If a file is absent, the chain
            // stops there without calling talkFinish.
            playIndex++
            if (playIndex < playUrlList.size) {
                val playfile =
                    File(ExternalStorageUtils.getSpiritDir(mActivity), playUrlList.getOrNull(playIndex) ?: "ss")
                if (playfile.exists()) {
                    player?.playUrl(playfile.absolutePath)
                }
            } else {
                //播放结束说明所有语音已播放完成
                talkListener?.talkFinish(dialog?.isSelf() ?: false)
                // Once set, bindSound no longer replays this dialog when sound is switched back
                // on.
                dialog?.playFinish = true
            }
        }
        mBind.ivDialogSound.setOnClickListener {
            dialogMode.haveSound = !dialogMode.haveSound
            bindSound()
        }
        mBind.tvTalk.setAddCount(2)
        mBind.tvTalk.setIntervalTime(40)
        playUrlList = mutableListOf()
    }

    /**
     * With sound on and the dialog not fully played, restarts its voice from the first file and
     * reports talkStart; with sound off, stops the player and reports talkFinish unless text is
     * still being typed.
     */
    private fun bindSound() {
        if (dialogMode.haveSound) {
            if (dialog != null && dialog?.playFinish == false) {
                starplay(dialog?.getPlayUrl())
                talkListener?.talkStart(dialog?.isSelf() ?: false)
            }
            mBind.ivDialogSound.setImageResource(R.drawable.ic_spilit_dialog_sound)
        } else {
            player?.stop()
            if (!isPrint) {
                talkListener?.talkFinish(dialog?.isSelf() ?: false)
            }

            mBind.ivDialogSound.setImageResource(R.drawable.ic_spilit_dialog_no_sound)

        }
    }

    /**
     * Hides every part and blocks canNext, then loads the current dialog. A button shows only when
     * its title is non-empty, so a null dialog hides both and uses the elf name label.
     */
    fun bindTalk() {
        mActivity.canNext = false
        mBind.tvSelfName.visibility = View.INVISIBLE
        mBind.tvElfName.visibility = View.INVISIBLE
        mBind.llBtn.visibility = View.INVISIBLE
        mBind.tvTalk.visibility = View.INVISIBLE
        mBind.ivContinue.animation?.cancel()
        mBind.ivContinue.clearAnimation()
        mBind.ivContinue.visibility = View.INVISIBLE
        dialog = dialogMode.getNowDialog()
        mBind.btnLeft.text = dialog?.actionTitle1
        mBind.btnRight.text = dialog?.actionTitle2

        if (dialog?.actionTitle1?.isNotEmpty() == true) {
            mBind.btnLeft.visibility = View.VISIBLE
        } else {
            mBind.btnLeft.visibility = View.GONE
        }
        if (dialog?.actionTitle2?.isNotEmpty() == true) {
            mBind.btnRight.visibility = View.VISIBLE
        } else {
            mBind.btnRight.visibility = View.GONE
        }
        val nameview = if (dialog?.isSelf() == true) mBind.tvSelfName else mBind.tvElfName
        // The fade's end action starts sound and typing, so nothing plays until the name is
        // visible.
        nameAlphaShow(nameview, 300, 300, true)
    }


    /**
     * Fades v from 0 to 1 over time ms after delay ms; only needNext true continues into sound and
     * typing, as bindTalk needs, while the button row uses false.
     */
    fun nameAlphaShow(v: View, time: Int, delay: Long, needNext: Boolean) {
        v.alpha = 0f
        v.visibility = View.VISIBLE
        v.isEnabled = true
        v.animate().alpha(1f).setDuration(time.toLong()).setStartDelay(delay).withEndAction {
            if (needNext) {
                LOG.i("Hw","dddddtalkFinish"+(dialog?.isSelf() ?: false).toString())
                // Reported first so that bindSound's talkStart, when sound plays, comes after it.
                talkListener?.talkFinish(dialog?.isSelf() ?: false)
                bindSound()
                startPrint()
            }

        }.start()
    }

    /**
     * 开始打印
     */
    fun startPrint() {
        mBind.tvTalk.visibility = View.VISIBLE
        mBind.tvTalk.setPrintText(dialog?.showContent)
        // Runs when typing ends: a line with a continue marker lets the activity advance and
        // counts talkIndex up, otherwise the choice buttons fade in.
        mBind.tvTalk.setPrinterLinenter {
            isPrint = false
            if (player?.isPause() == true || dialog?.isSelf() == true) {
                talkListener?.talkFinish(dialog?.isSelf() ?: false)
            }
            if (dialog?.showContinue() == true) {
                mBind.ivContinue.visibility = View.VISIBLE
                // Keeps an already flashing marker from being restarted.
                if (mBind.ivContinue.animation == null) {
                    flashAnimation()
                }
                mActivity.canNext = true
                this.talkIndex++
            } else {
                nameAlphaShow(mBind.llBtn, 400, 300, false)
            }
        }
        isPrint = true
        mBind.tvTalk.startPrint()
        // Self lines and a paused player have no voice to wait for, so the line counts as finished
        // at once.
        if (player?.isPause() == true || dialog?.isSelf() == true) {
            talkListener?.talkFinish(dialog?.isSelf() ?: false)
        } else {
            talkListener?.talkStart(dialog?.isSelf() ?: false)
        }
    }

    /**
     * 开始播放语音
     */
    fun starplay(playList: List<String>?) {
        // Replaces any earlier queue; a null list leaves the queue empty and plays nothing.
        playIndex = 0
        player?.stop()
        playUrlList.clear()
        playList?.let {
            playUrlList.addAll(it)
            val playfile =
                File(ExternalStorageUtils.getSpiritDir(mActivity), it.getOrNull(playIndex) ?: "ss")
            if (playfile.exists()) {
                player?.playUrl(playfile.absolutePath)
            }
        }
    }

    private fun flashAnimation() {
        // Pulses between half and full opacity, 800 ms each way, reversing without end.
        val animation = AlphaAnimation(0.5f, 1f)
        animation.duration = 800
        //设置执行次数
        animation.repeatCount = Animation.INFINITE
        animation.repeatMode = Animation.REVERSE
        mBind.ivContinue.animation = animation
        mBind.ivContinue.animation.start()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun pause() {
        // Playback is paused, not stopped.
        player?.pause()
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onresume() {
        dialogMode.haveSound
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destroy() {
        // Stops before releasing the player when the lifecycle owner is destroyed.
        player?.stop()
        player?.release()
    }

    fun finishLoad() {
        mActivity.dismissDialog()
    }

    fun startLoad() {
        mActivity.showProgressDialog("正在加载对话资源...", 1, true)
    }

    interface talKListener{
        //当前对话结束
        fun talkFinish(isSelf:Boolean)
        //当前对话开始
        fun talkStart(isSelf: Boolean)
    }
    interface BtnClickListener{
        //左选择按钮
        fun leftBtnClick()
        //右选择按钮
        fun rightBtnClick()
    }

    /**
     * Stops the voice and tells the listener the current speaker's line is over.
     */
    fun stop() {
        player?.stop()
        talkListener?.talkFinish(dialog?.isSelf() ?: false)
    }

}
