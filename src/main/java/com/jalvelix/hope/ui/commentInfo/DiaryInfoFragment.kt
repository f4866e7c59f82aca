/*
 * Shows a single diary note: its date, mood, weather, author, body text, images and voice
 * recording, and drives playback of that recording. initData is the entry point; it creates the
 * MusicPlayer and then calls isSeal, bindUser and bindVoice on the same note. isSeal picks the
 * lock state and passes it to showInfo, which either builds the full rich-content layout or a
 * shortened sealed preview. Play, bindVoiceStatus and startAvatrarAnimation share the note's
 * audioPlayType as a small state machine (0 idle, 2 playing, 3 paused) and keep the play icon,
 * seekbar and spinning avatar in step with it.
 */
package com.jalvelix.hope.ui.commentInfo

import android.media.MediaPlayer
import android.os.Bundle
import android.os.CountDownTimer
import android.text.SpannableString
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.SeekBar
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.jalvelix.hope.R
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.api.model.HopeImage
import com.jalvelix.hope.api.model.Note
import com.jalvelix.hope.databinding.FragmentReplayDiaryInfoBinding
import com.jalvelix.hope.fragment.BaseFragment
import com.jalvelix.hope.helper.OnViewClickListener
import com.jalvelix.hope.ui.diary.WriteDiaryActivity
import com.jalvelix.hope.ui.diary.widget.DiaryImageViewGroup
import com.jalvelix.hope.ui.hopephoto.HopePhotoActivity
import com.jalvelix.hope.utils.DateUtils
import com.jalvelix.hope.utils.DimenUtils
import com.jalvelix.hope.utils.ImageLoaderUtil
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.MusicPlayer
import com.jalvelix.hope.utils.StringUtils
import com.jalvelix.hope.utils.ToastUtils
import com.jalvelix.hope.utils.UserSession
import com.jalvelix.hope.utils.Utils
import com.jalvelix.hope.widght.HksztTextView
import com.jalvelix.hope.widght.popupwindow.UserInfoPopup
import com.jalvelix.hope.widght.richtext.EditData
import com.jalvelix.hope.widght.richtext.RichType

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import java.util.Date
import java.util.concurrent.TimeUnit

class DiaryInfoFragment : BaseFragment() {

    /**
     * Handle for the once-a-second countdown started by noteSealDown; it is disposed when the
     * countdown runs out and again in onDestroy.
     */
    var subscribe: Disposable? = null


    /**
     * Must be set before initData runs; when it is null the view stays unbound and no click
     * listeners are installed.
     */
    var note: Note? = null
    lateinit var mBind: FragmentReplayDiaryInfoBinding
    override fun init() {

    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBind = DataBindingUtil.inflate(inflater, R.layout.fragment_replay_diary_info, container, false)
        return mBind.root
    }

    var countDownTimer: CountDownTimer? = null
    var musicPlayer: MusicPlayer? = null

    /**
     * Creates the MusicPlayer before anything else, because Play dereferences it with !! and is
     * only reachable through the listener installed here.
     */
    override fun initData() {
        musicPlayer = MusicPlayer(mActivity)
        if (note != null) {
            // Captured once, so the sound-button check below keeps the lock type the note had when
            // the view was bound.
            val type = note!!.noteLockType
            isSeal(note!!)


            bindUser(note!!)

            bindVoice(note!!)


            val date = note!!.noteDate
            // Expects a string that starts with yyyy-MM-dd: characters 0 to 6 become "yyyy.MM" and
            // characters 8 to 9 are the day, followed by the week label.
            if (date != null && date.length >= 10) {
                mBind.tvTime.text = date.substring(0, 7).replace("-", ".")
                mBind.tvDay.text = date.substring(8, 10) + " " + note!!.showWeek

            }
            mBind.llSoundTime.visibility = if (!StringUtils.isEmpty(note!!.audioUrl)) View.VISIBLE else View.GONE

            val emotionEntity = note!!.emotionEntity
            if (emotionEntity != null) {
                mBind.ivMood.setImageResource(emotionEntity.src)
                mBind.tvMood.text = emotionEntity.title
            }
            val weatherEntity = note!!.weatherEntity
            if (weatherEntity != null) {
                mBind.ivWeather.setImageResource(weatherEntity.src)
                mBind.tvWeather.text = weatherEntity.title
            }
            ImageLoaderUtil.loadCircle(mBind.ivAvatar.context, note!!.user.headImgUrl, mBind.ivAvatar)
            // emotion is 1-based, so emotion 1 reads moodColors[0]; a value of 0 or less has no
            // entry in the array.
            mBind.bottomMood.background = Utils.getBackgroundDrawable(ContextCompat.getColor(mActivity, WriteDiaryActivity.moodColors[note!!.emotion - 1]), 0, 0, DimenUtils.dip2px(mActivity, 4f).toFloat())
            mBind.ivAvatar.setOnClickListener {
                UserInfoPopup().show(mActivity.supportFragmentManager, "userPopup")
            }

            val clickedNote = note!!
            mBind.llSoundTime.setOnClickListener {
                //查看音频状态
                if (type == 1)
                    ToastUtils.getInstance().show("已封存,无法查看", mActivity)
                else
                    Play(clickedNote)
            }

            mBind.audioSeekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {

                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {
                    seekbarTouchIsStop = false
                }

                // The seekbar works in milliseconds, because its max is set from durations in ms,
                // so the progress can be passed straight to seekTo.
                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    seekbarTouchIsStop = true
                    if (seekbarTouchIsStop && musicPlayer != null) {
                        musicPlayer?.seekTo(seekBar.progress)
                    }
                }
            })
        }
    }


    /**
     * Lock type 0 shows the full note plus a live countdown to downDate, and lock type 1 and any
     * other value show the sealed preview. When the host CommentInfoActivity carries its own note,
     * the type is forced to 2, which always shows the full content with no countdown. The cast
     * assumes the fragment is hosted by CommentInfoActivity.
     */
    fun isSeal(note: Note) {
        var type = note.noteLockType
        if ((activity as CommentInfoActivity).note != null) type = 2
        when (type) {
            0 -> {
                // Milliseconds left until downDate at the moment of binding; noteSealDown uses it
                // only to decide when to stop ticking.
                val time = note.downDate.time - System.currentTimeMillis()
                noteSealDown(mBind.tvDownTime, time)
                mBind.tvDownTime.visibility = View.VISIBLE
                mBind.tvDiaryInfo.text = note.noteInfo


                showInfo(note, false)
            }

            2 -> {
                LOG.i("Hw，", note.noteInfo + "^^^")

                mBind.tvDownTime.visibility = View.GONE
                showInfo(note, false)
                mBind.tvDiaryInfo.text = note.noteInfo

            }
            else -> {

                mBind.tvDownTime.visibility = View.GONE
                mBind.tvDiaryInfo.text = StringUtils.getIndexText(note.noteInfo, 8, true)
                showInfo(note, true)

            }
        }
    }


    /**
     * Observable.interval first emits after one second and then counts 0, 1, 2 and so on. With
     * time 2500 ms, ticks 0 to 2 update the label and tick 3 gives 2500 - 3000 < 0, which disposes
     * the stream. Each tick recomputes the remaining time from the current clock and
     * note.downDate, so the label does not drift. The stream is also bound to the destroy
     * lifecycle and delivered on the main thread.
     */
    fun noteSealDown(tv: TextView, time: Long) {

        subscribe = Observable.interval(1000, TimeUnit.MILLISECONDS)
                .compose(RxUtils.observableToMain())
                .compose(bindLifeToDestroy())
                .subscribe {
                    var string = ""

                    if (time - it * 1000 < 0) {//倒计时结束
                        subscribe?.dispose()
                        return@subscribe
                    }
                    val nowDate = Date()
                    var times = DateUtils.getDistanceTimeList(nowDate, note?.downDate)

                    // Once DateUtils reports the note as expired, bindNoteType is called and the
                    // label is set to the empty string.
                    if (times[0].contains("已过期"))
                        note?.bindNoteType()
                    else {
                        // The day part is left out when it is "0", so the label starts at hours.
                        if (times[0] != "0") string = times[0] + "天"
                        string = String.format("剩余%s%s小时%s分钟%s秒封存", string, times[1], times[2], times[3])
                    }
                    tv.text = string


                }
    }

    override fun onDestroy() {
        super.onDestroy()
        subscribe?.dispose()
    }

    fun bindUser(note: Note) {
        val user = note.user
        // The author's own notes hide the user row with INVISIBLE, which keeps its layout space,
        // and skip the avatar and companion-day text.
        if (user.id == UserSession.getUser().id) {
            mBind.rlUserInfo.visibility = View.INVISIBLE
            return
        } else
            mBind.rlUserInfo.visibility = View.VISIBLE
        ImageLoaderUtil.loadCircle(mBind.ivAvatar.context, user.headImgUrl, mBind.ivAvatar)
        // A parallelDays value of 0 or less is shown as 1 day.
        val parallelDayText = String.format("同行%d天", if (note.parallelDays > 0) note.parallelDays else 1)
        val string = SpannableString(parallelDayText as CharSequence)
        mBind.tvCompanyDay.text = string
    }


    /**
     * Handles one press of the sound button based on audioPlayType. In state 0 it stops any
     * earlier playback, starts the URL and moves to 2. In state 2 it pauses and moves to 3. In
     * state 3 it resumes and moves back to 2. Any other value does nothing.
     */
    fun Play(note: Note) {

        if (note.audioPlayType == 0) {

            note.audioPlayType = 2
            bindVoiceStatus(note)
            MusicPlayer.setKeepScreenOn(true, mActivity)

            musicPlayer!!.stopPlayer()
            musicPlayer!!.playMicURL(note.audioUrl)
            if (musicPlayer != null) {
                musicPlayer!!.setOnCompletionListener(object : MusicPlayer.OnCompletionListener {
                    override fun onPlayProgressTime(mp: MediaPlayer?, time: Long) {
                        // Progress callbacks may arrive off the main thread, so view updates are
                        // posted to the UI thread.
                        mActivity.runOnUiThread {
                            try {
                                // The duration is learned lazily from the first progress callback
                                // when it was not known yet: voiceDuration is stored in seconds
                                // and the seekbar max in milliseconds.
                                if (note.voiceDuration == 0) {
                                    note.voiceDuration = mp!!.duration / 1000
                                    mBind.audioSeekbar.max = mp.duration
                                }
                                // time is in milliseconds; the label shows whole seconds, for
                                // example 65000 becomes 65 seconds before formatting.
                                mBind.tvSeekbarTime.text = Utils.secondToMinute((time / 1000).toInt())
                                mBind.audioSeekbar.progress = time.toInt()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        Log.i("Hw", "开始播放")
                    }

                    override fun onStop(mp: MediaPlayer?) {

                    }


                    override fun onCompletion(mp: MediaPlayer?) {
                        MusicPlayer.setKeepScreenOn(false, mActivity)

                        // Rewinds the player so the next press in state 0 starts from the
                        // beginning, and restores the idle icon and total-length label.
                        mp?.seekTo(0)

                        LOG.i("HW", "停止播放完毕")
                        note.audioPlayType = 0
                        bindVoiceStatus(note)
                        mBind.ivVoice.setImageResource(R.drawable.ic_pay_success_voice)
                        mBind.tvSoundTime.text = Utils.secondToMinute(note.voiceDuration)
                        MusicPlayer.setKeepScreenOn(false, mActivity)

                    }
                })
            }

        } else if (note.audioPlayType == 2) {
            //暂停
            Log.i("HW", "停止")
            musicPlayer!!.pause()
            note.audioPlayType = 3
            bindVoiceStatus(note)
            Log.i("Hw", "停止")
        } else if (note.audioPlayType == 3) {
            musicPlayer!!.reStart()
            Log.i("HW", "重新播放")
            note.audioPlayType = 2
            bindVoiceStatus(note)
        }
    }

    /**
     * Views are reused by position across showInfo calls: the nth text item takes textViews[n],
     * and the list grows only when a note has more text items than any earlier binding.
     */
    var textViews: MutableList<HksztTextView> = ArrayList()//避免View一直添加同一个
    var imageViewGroupList: MutableList<DiaryImageViewGroup> = ArrayList()//避免View一直添加同一个

    /**
     * Set false while the user drags the seekbar and true on release; the seek happens only on
     * release.
     */
    var seekbarTouchIsStop = true
    /**
     * In the sealed branch it shows the open date (openTime is in seconds, hence the
     * multiplication by 1000) and a shortened text. It previews only the first image or video
     * item, and hides the preview group when there is none. In the open branch it clears allLayout
     * and re-adds one view per text, image or video item in note order; items of other types are
     * skipped.
     */
    fun showInfo(note: Note, isSeal: Boolean) {
        if (isSeal) {
            mBind.tvOpenDate.visibility = View.VISIBLE
            if (note.openTime > 0) {
                mBind.tvOpenDate.text = String.format("（已封存，%s开启）", DateUtils.formatDatePoint(Date(note.openTime * 1000)))
            } else {
                mBind.tvOpenDate.text = String.format("（已封存）")
            }

            mBind.allLayout.visibility = View.GONE

            mBind.tvDiaryInfo.text = StringUtils.getIndexText(note.noteInfo, 8, true)
            mBind.rlSeal.visibility = View.VISIBLE
            var data: EditData? = null
            for (datum in note.myData) {
                if (datum.type === RichType.TYPE_VIDEO || datum.type === RichType.TYPE_IMAGE) {
                    data = datum
                    break
                }
            }

            if (data != null) {
                mBind.sealImageGroup.visibility = View.VISIBLE
                mBind.sealImageGroup.bindData(data.fileList, true)
            } else {
                mBind.sealImageGroup.visibility = View.GONE
            }
        } else {
            mBind.tvOpenDate.visibility = View.GONE
            mBind.allLayout.visibility = View.VISIBLE
            // Detaches the cached views from this layout first, so they can be added again below
            // without already having a parent.
            mBind.allLayout.removeAllViews()
            mBind.rlSeal.visibility = View.GONE
            var textCount = 0
            var imageCount = 0
            for (datum in note.myData) {
                val item = datum

                if (item.type === RichType.TYPE_TEXT) {
                    //文本
                    val hksztTextView: HksztTextView
                    if (textViews.size > textCount) {
                        hksztTextView = textViews[textCount]
                    } else {
                        hksztTextView = HksztTextView(mActivity)
                        hksztTextView.setTextColor(ContextCompat.getColor(mActivity, R.color.color_76))
                        hksztTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
                        textViews.add(hksztTextView)
                    }
                    hksztTextView.text = item.text
                    mBind.allLayout.addView(hksztTextView)
                    textCount++
                } else if (item.type === RichType.TYPE_IMAGE || item.type === RichType.TYPE_VIDEO) {
                    //图片和视频
                    var diaryImageViewGroup: DiaryImageViewGroup
                    if (imageViewGroupList.size > imageCount) {
                        diaryImageViewGroup = imageViewGroupList[imageCount]
                    } else {
                        diaryImageViewGroup = DiaryImageViewGroup(mActivity)
                        imageViewGroupList.add(diaryImageViewGroup)
                    }
                    diaryImageViewGroup.childClickListener = object : OnViewClickListener {
                        override fun onViewClick(obj: Any, position: Int) {
                            // Opens the photo viewer with only this item's files, at the tapped
                            // position, in video mode when the item is a video.
                            HopePhotoActivity.open(mActivity, getHopeImagesV2(note, item), 0, item.type === RichType.TYPE_VIDEO, position)
                        }
                    }
                    diaryImageViewGroup.bindData(item.fileList, isSeal)
                    mBind.allLayout.addView(diaryImageViewGroup)
                    imageCount++
                }
            }


        }
    }

    private fun bindVoice(voice: Note) {
        // The seekbar max is kept in milliseconds; a voiceDuration of 0 leaves max at 0 until a
        // length is fetched or playback reports one.
        mBind.audioSeekbar.max = voice.voiceDuration * 1000
        mBind.llSoundTime.visibility = if (StringUtils.isEmpty(voice.audioUrl)) View.GONE else View.VISIBLE

        ImageLoaderUtil.load(mActivity, voice.user.headImgUrl, mBind.voiceAvatar)
        bindVoiceStatus(voice)
        // Lock type 1 gets the sealed voice icon; the other types get the normal one.
        if (voice.noteLockType == 1) {
            mBind.ivVoice.setImageResource(R.drawable.ic_diary_voice)
        } else {
            mBind.ivVoice.setImageResource(R.drawable.ic_pay_success_voice)
        }
        if (!StringUtils.isEmpty(voice.audioUrl)) {
            if (voice.voiceDuration != 0) {
                mBind.tvSoundTime.text = Utils.secondToMinute(voice.voiceDuration)
            } else {
                // When the length is not stored, it is fetched asynchronously; onNext gets
                // milliseconds and stores seconds in voiceDuration. Errors and completion do
                // nothing.
                Utils.getAudioLength(voice.audioUrl, object : Observer<Int> {

                    override fun onNext(duration: Int) {
                        voice.voiceDuration = duration / 1000
                        mBind.audioSeekbar.max = duration
                    }

                    override fun onComplete() {

                    }

                    override fun onError(e: Throwable) {

                    }

                    override fun onSubscribe(d: Disposable) {

                    }
                })
            }
        }


        if (voice.audioPlayType == 2) {
            startAvatrarAnimation(mBind.voiceAvatar)
        } else {
            mBind.voiceAvatar.clearAnimation()
        }


    }



    /**
     * State 0 shows the static icon and the total-length label and hides the seekbar. Any other
     * state shows the seekbar and the position label instead. Only state 2 gets the pause icon and
     * the spinning avatar.
     */
    private fun bindVoiceStatus(voice: Note) {
        if (voice.audioPlayType == 0) {
            mBind.icPlay.setImageResource(R.drawable.ic_cp_plan_voice_play)
            mBind.ivVoice.visibility = View.VISIBLE
            mBind.tvSoundTime.visibility = View.VISIBLE
            mBind.tvSeekbarTime.visibility = View.GONE
            mBind.audioSeekbar.visibility = View.GONE
            mBind.voiceAvatar.clearAnimation()
        } else {
            if (voice.audioPlayType == 2) {//播放中
                mBind.icPlay.setImageResource(R.drawable.ic_cp_plan_voice_pause)
                startAvatrarAnimation(mBind.voiceAvatar)
            } else {
                mBind.icPlay.setImageResource(R.drawable.ic_cp_plan_voice_play)
                mBind.voiceAvatar.clearAnimation()
            }
            mBind.tvSeekbarTime.visibility = View.VISIBLE
            mBind.audioSeekbar.visibility = View.VISIBLE
            mBind.ivVoice.visibility = View.GONE
            mBind.tvSoundTime.visibility = View.GONE


        }
    }

    /**
     * Builds one HopeImage per file of the given item, with its media URL and live preview source.
     * fileList must be non-null; the note argument is not read.
     */
    fun getHopeImagesV2(note: Note?, data: EditData): List<HopeImage> {
        val images: MutableList<HopeImage> = ArrayList()
        for (i in 0 until data.fileList!!.size) {
            val image = HopeImage()
            image.path = data.fileList!![i].mediaUrl
            image.setLiveVideoPath(data.fileList!![i].livePreviewSource())
            images.add(image)
        }
        return images
    }



  /**
   * Spins the view a full turn around its centre every 8000 ms and repeats indefinitely, replacing
   * any animation already set on the view.
   */
  fun startAvatrarAnimation(view: View) {
        val rotateAnimation = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        rotateAnimation.repeatCount = Animation.INFINITE
        rotateAnimation.duration = 8000
        view.animation = rotateAnimation
        view.animation.start()
    }


    /**
     * Cancels any running timer first, so only one timer updates a label at a time.
     */
    fun countDownTimerInit(time: Int, textView: TextView) {

        if (countDownTimer != null) {
            countDownTimer!!.cancel()
            countDownTimer = null
        }
        // Runs for time + 1 seconds so that the first tick, which reports just under the full
        // length, still shows about time seconds after integer division. For example, time 5 gives
        // a 6000 ms timer.
        countDownTimer = object : CountDownTimer(((time + 1) * 1000).toLong(), 1000) {
            override fun onTick(millis: Long) {
                textView.text = Utils.secondToMinute((millis / 1000).toInt())
                LOG.i("hw", "millisUntilFinished" + millis / 1000)
            }

            override fun onFinish() {
            }
        }
        countDownTimer!!.start()
    }

}
