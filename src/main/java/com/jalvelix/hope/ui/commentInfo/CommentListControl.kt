/*
 * Shows a list of DiaryReply comments in a RecyclerView through CommentAdapter, sends the
 * adapter's clicks to popups or to a comment view model, and plays voice comments through one
 * MusicPlayer. The constructor calls init, which builds the adapter and player, and commentTarget
 * must be set afterwards so its setter can pick commentVm by targetType and register this class as
 * that model's CommentRequestCall. The model reports results back through the CommentRequestCall
 * overrides, which update the adapter. Playback state is shared between playMessagePosition and
 * each DiaryReply's playType: 0 stopped, 1 playing, 2 paused.
 */
package com.jalvelix.hope.ui.commentInfo

import android.view.View
import android.media.MediaPlayer
import android.widget.SeekBar
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalvelix.hope.R
import com.jalvelix.hope.api.model.CpPlan
import com.jalvelix.hope.api.model.DiaryReply
import com.jalvelix.hope.api.model.Note
import com.jalvelix.hope.api.model.User
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.ui.accompany.popup.InputCpReplayPopup
import com.jalvelix.hope.ui.commentInfo.base.CommentRequestCall
import com.jalvelix.hope.ui.commentInfo.base.CommentTarget
import com.jalvelix.hope.ui.commentInfo.base.CommentView
import com.jalvelix.hope.ui.commentInfo.viewmodel.CpPlanCommentVm
import com.jalvelix.hope.ui.commentInfo.viewmodel.DiaryCommentVm
import com.jalvelix.hope.ui.elfcp.viewmodel.ElfNewsVm
import com.jalvelix.hope.ui.presenter.HopeInfoRecordPresenter
import com.jalvelix.hope.ui.raise.CourseViewModel
import com.jalvelix.hope.ui.raise.listener.AudioVideoPlayListener
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.MusicPlayer
import com.jalvelix.hope.utils.SoundPoolUtils
import com.jalvelix.hope.utils.UserSession
import com.jalvelix.hope.utils.Utils
import com.jalvelix.hope.widght.popupwindow.HopePrisePopup
import com.jalvelix.hope.widght.popupwindow.UserInfoPopup
import com.jalvelix.hope.widght.popupwindow.UserMedalInfoPopup
import com.chad.library.adapter.base.BaseViewHolder
import java.io.File

class CommentListControl : CommentViewClickListener, CommentRequestCall {
    var audioVideoPlayListener: AudioVideoPlayListener? = null
    var mActivity: BaseActivity
    lateinit var messageAdapter: CommentAdapter
    /**
     * Index of the item last tapped for playback, or -1 when none; onPlayClick uses it both as a
     * data index and as a getItem position.
     */
    var playMessagePosition = -1
    var recycler: RecyclerView
    var musicPlayer: MusicPlayer? = null
    var outItemClick: OutItemClick? = null
    var targetType: Int
    var commentVm: CommentView? = null
    var hopeRecordPresenter: HopeInfoRecordPresenter? = null
    /**
     * False while the user is dragging a voice seek bar, true otherwise.
     */
    var seekbarTouchIsStop = true


    /**
     * For types 3 and 4 a new model is built, so the value must be a Note or a CpPlan. For types 5
     * and 6 the existing commentVm is cast, so it must already hold an ElfNewsVm or a
     * CourseViewModel before this is set, or the cast fails.
     */
    var commentTarget: CommentTarget? = null
        set(value) {
            field = value
            if (targetType == 3) {
                commentVm = DiaryCommentVm(value as Note)
                (commentVm as DiaryCommentVm).commentRequestCall = this
            } else if (targetType == 4) {
                commentVm = CpPlanCommentVm(value as CpPlan)
                (commentVm as CpPlanCommentVm).commentRequestCall = this
            } else if (targetType == 5) {
                (commentVm as ElfNewsVm).bindCommentCall(this)
            } else if (targetType == 6) {
                (commentVm as CourseViewModel).commentRequestCall = this
            }
        }

    /**
     * init runs here, so messageAdapter exists before setData or addHeaderView can be called.
     */
    constructor(mActivity: BaseActivity, recycler: RecyclerView, targetType: Int) {
        this.recycler = recycler
        this.mActivity = mActivity
        this.targetType = targetType
        init()
    }


    /**
     * 初始化recycler
     */
    fun init() {
        messageAdapter = CommentAdapter()
        musicPlayer = MusicPlayer(mActivity)
        recycler.layoutManager = LinearLayoutManager(mActivity)
        recycler.adapter = messageAdapter
        (recycler.itemAnimator as DefaultItemAnimator).supportsChangeAnimations =
            false//防止item闪烁

        // Registers this class so the adapter's item clicks reach the overrides below.
        messageAdapter.commentViewClickListener = this
    }

    /**
     * Appends to the adapter's current items rather than replacing them.
     */
    fun setData(list: List<DiaryReply>) {
        messageAdapter.addData(list)
    }


    fun addHeaderView(view: View?) {

        messageAdapter.addHeaderView(view)
    }


    /**
     * The row is removed straight away without waiting for the model. The position counts header
     * rows, so headerLayoutCount is subtracted: with one header, a click at position 3 removes
     * data index 2.
     */
    override fun onItemDelete(target: Any?, data: DiaryReply?, position: Int) {
        commentTarget?.getCommentTargetId()
        commentVm?.delete(commentTarget, data)

        messageAdapter.remove(position - messageAdapter.headerLayoutCount)
    }

    override fun onAvatarClick(targetId: Int, avatar: View?, user: User?) {
        user?.let {
            val userInfoPopup = UserInfoPopup(user)
            userInfoPopup.show(mActivity.supportFragmentManager, "userInfoPopup")
        }
    }

    /**
     * liked is read after addPraise has been called, so the popup and sound depend on the value at
     * that moment.
     */
    override fun onPraiseClick(v: View?, data: DiaryReply?, position: Int) {
        data?.let {
            commentVm?.addPraise(data, position)
            if (data.liked == 0) {
                HopePrisePopup().show(mActivity.supportFragmentManager, "hopePrisePopup")
                SoundPoolUtils.getInstance().playAudio(R.raw.audio_praise)
            }
        }
    }

    override fun onFansGradeClick(targetId: Int, target: DiaryReply?, info: User?) {
        val userMedalInfoPopup = UserMedalInfoPopup()
        userMedalInfoPopup.setUser(info)
        userMedalInfoPopup.setType(0)
        userMedalInfoPopup.show(mActivity.supportFragmentManager, "userInfoPopup")
    }

    /**
     * Nothing happens unless playback has started at least once. isChange turns true on the first
     * item, so with any non-empty list the player is stopped and the whole list redrawn, with
     * every playing item set back to 0.
     */
    fun stopPlay() {
        if (playMessagePosition != -1) {
            var isChange = false
            for (index in messageAdapter.data) {
                val data = index as DiaryReply
                if (data.playType == 1) {
                    data.playType = 0;
                }
                isChange = true
            }
            if (isChange) {
                musicPlayer?.stopPlayer()
                messageAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun readHopeReply(message: DiaryReply?) {
    }

    /**
     * A non-null outItemClick takes over the click with a header-adjusted position, and data must
     * then be non-null. Otherwise tapping your own comment opens the input in update mode, and
     * anyone else's opens it in add mode.
     */
    override fun onItemClick(position: Int, data: DiaryReply?) {
        super.onItemClick(position, data)
        if (outItemClick != null) {
            outItemClick?.onItemClick(position - messageAdapter.headerLayoutCount, data!!)
            return
        }
        if (data?.fromUser?.id == UserSession.getUser().id) {
            showAddInput(position, commentTarget, data, CommentType.SET_TYPE_UPDATE)

        } else {
            showAddInput(position, commentTarget, data, CommentType.SET_TYPE_ADD)
        }
    }

    override fun onLongClick(position: Int) {
    }


    /**
     * Plays, pauses or resumes a voice comment. If a different item was playing, it is first set
     * back to 0 and the list redrawn.
     */
    override fun onPlayClick(position: Int, helper: BaseViewHolder?) {
        super.onPlayClick(position, helper)
        //恢复上一个的播放状态
        if (playMessagePosition != -1 && position != playMessagePosition) {
            val data1 = messageAdapter.data[playMessagePosition] as DiaryReply
            data1.playType = 0
            messageAdapter.notifyDataSetChanged()
        }
        val data = messageAdapter.getItem(position) as DiaryReply
        val holder = helper as CommentAdapter.VoiceViewHolder
        // The listener is replaced on every tap. The player only seeks when a drag ends, so the
        // position is not changed on every progress tick.
        holder.voiceSeekBar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onStartTrackingTouch(seekBar: SeekBar) {
                seekbarTouchIsStop = false
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                seekbarTouchIsStop = true
//拖动结束后，设置播放位置
                if (seekbarTouchIsStop) {
                    musicPlayer?.seekTo(seekBar.progress)
                }
            }

            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {

            }
        })
        // From 0 the player is stopped and the new URL started. From 1 it pauses, and from 2 it
        // resumes. The screen is kept on only while a fresh playback runs.
        when (data.playType) {
            0 -> {
                data.playType = 1
                holder.playStatus(data.playType)
                musicPlayer?.stopPlayer()
                musicPlayer?.playMicURL(data.audioUrl)
                MusicPlayer.setKeepScreenOn(true, mActivity)
                audioVideoPlayListener?.start()
                // The callbacks capture this item and holder. Completion or stop clears
                // playMessagePosition, resets playType and lets the screen turn off.
                musicPlayer?.setOnCompletionListener(object : MusicPlayer.OnCompletionListener {
                    override fun onCompletion(mp: MediaPlayer) {
                        LOG.i("HW", "播放完毕")
                        playMessagePosition = -1
                        data.playType = 0
                        messageAdapter.notifyDataSetChanged()
                        MusicPlayer.setKeepScreenOn(false, mActivity)
                    }

                    override fun onStop(mp: MediaPlayer) {
                        playMessagePosition = -1
                        data.playType = 0
                        messageAdapter.notifyDataSetChanged()
                        MusicPlayer.setKeepScreenOn(false, mActivity)
                    }

                    // Progress may arrive off the UI thread, so views are updated through
                    // runOnUiThread. The duration is read once, while voiceDuration is still 0.
                    // For example, mp.duration 65000 gives voiceDuration 65 and a seek bar max of
                    // 65000; time 30500 then shows 30 seconds and sets progress to 30500.
                    override fun onPlayProgressTime(mp: MediaPlayer, time: Long) {
                        mActivity.runOnUiThread(Runnable {
                            if (data.voiceDuration == 0) {
                                data.voiceDuration = (mp.duration / 1000)
                                holder.tvMaxTime?.text =
                                    Utils.secondToMinute(data.voiceDuration)
                                holder.voiceSeekBar?.max = mp.duration
                            }
                            holder.tvProgressTime?.text =
                                Utils.secondToMinute((time / 1000).toInt())
                            holder.voiceSeekBar?.progress = time.toInt()
                        })
                    }
                })
            }
            1 -> {
                data.playType = 2
                holder.playStatus(data.playType)
                musicPlayer?.pause()
            }
            2 -> {
                data.playType = 1
                holder.playStatus(data.playType)
                musicPlayer?.reStart()
                audioVideoPlayListener?.start()
            }
        }
        // Recorded after every branch, including pause, so the next tap on another item resets
        // this one.
        playMessagePosition = position
    }

    /**
     * setType is passed through addComment and comes back in addCommentCall, which uses it to
     * choose between replacing and inserting. Input is dropped when target is null.
     */
    fun showAddInput(position: Int, target: CommentTarget?, diaryReply: DiaryReply?, setType: Int) {
        val inputCpReplayPopup = InputCpReplayPopup()
        inputCpReplayPopup.diaryReply = diaryReply
        inputCpReplayPopup.setOnViewClickListener { content, type ->
            if (target == null)
                return@setOnViewClickListener
            commentVm?.addComment(target, diaryReply, content.toString(), position, setType)
        }
        inputCpReplayPopup.show(mActivity.supportFragmentManager, "input")
    }

    /**
     * Passes the note's current dairyLeafCount to the model. The return inside let leaves the
     * function, and a null note does nothing.
     */
    fun addLeaf(note: Note?, position: Int = 0) {
        note?.let {
            commentVm?.addLeaf(note, note.dairyLeafCount, position)
            return
        }
    }

    override fun addLeafCountCallBack(data: Note, leaf: Int, position: Int) {
    }

    /**
     * In update mode the row at position is replaced. A reply, which has a non-zero toCommentId,
     * is inserted just after the row it answers. A top-level comment is inserted at position, the
     * row pushed down to position + 1 is refreshed, and the list scrolls to the top; for example,
     * at position 0 the old first item moves to 1 and is redrawn.
     */
    override fun addCommentCall(position: Int, data: DiaryReply, setType: Int) {
        outItemClick?.commentFinish()
        data?.let {
            if (setType == CommentType.SET_TYPE_UPDATE) {
                messageAdapter.setData(position, it)
            } else {
                if (it.toCommentId != 0)
                    messageAdapter.addData(position + 1, it)
                else {
                    messageAdapter.addData(position, it)
                    if (messageAdapter.data.size >= position + 1) {
                        messageAdapter.notifyItemChanged(position + 1)
                    }
                    recycler.smoothScrollToPosition(0)
                }
            }
        }
    }

    /**
     * Deletes the recorded file at the given path if it exists, then resets the record presenter
     * through initData.
     */
    override fun addVoiceCall(absolutePath: String) {
        val file = File(absolutePath)
        if (file.exists()) {
            file.delete()
        }
        hopeRecordPresenter?.initData()
    }

}
