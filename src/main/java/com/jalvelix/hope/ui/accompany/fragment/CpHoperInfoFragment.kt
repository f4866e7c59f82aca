/*
 * Shows one matched user's profile card inside a CpHoperInfoActivity host and drives its
 * voice-intro play button. newInstance packs the user and its position into the arguments, and
 * init reads them back, caches the voice views and wires the taps. initData then fills in the
 * texts, match ring and images. A play or stop tap flips the user's playStatus, redraws through
 * setPlayStatus and asks the host to play or stop the clip at this position. setPlayStatus and
 * setVoiceTime are public, so playback state and progress can also be pushed in from outside. init
 * must run before the other methods, because they read the view fields it sets.
 */
package com.jalvelix.hope.ui.accompany.fragment

import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.jalvelix.hope.Config
import com.jalvelix.hope.R
import com.jalvelix.hope.api.model.CpUser
import com.jalvelix.hope.database.CpUserSession
import com.jalvelix.hope.fragment.BaseFragment
import com.jalvelix.hope.ui.accompany.CpHoperInfoActivity
import com.jalvelix.hope.ui.accompany.CpTargetActivity
import com.jalvelix.hope.ui.accompany.CpUserInfoActivity
import com.jalvelix.hope.utils.HopeUtil
import com.jalvelix.hope.utils.ImageLoaderUtil
import com.jalvelix.hope.utils.MusicPlayer
import com.jalvelix.hope.utils.StringUtils
import com.jalvelix.hope.utils.Utils
import com.jalvelix.hope.widght.ColorfulRingProgressView
import com.jalvelix.hope.widght.popupwindow.BottomRemindPopup

import de.hdodenhof.circleimageview.CircleImageView

import jp.wasabeef.glide.transformations.BlurTransformation

open class CpHoperInfoFragment : BaseFragment() {
    var status = 0
    var type = 0
    var cpUser: CpUser? = null
    var position = 0
    private var canLight = true
    var ivVoice: ImageView? = null
    var ivLightHeart: ImageView? = null
    var tvVoiceTime: TextView? = null
    /**
     * Frame animation currently running on ivVoice, kept so the stop branch and both lifecycle
     * callbacks can stop it.
     */
    var playAnimation: AnimationDrawable? = null
    /**
     * Last elapsed time passed to setVoiceTime.
     */
    var playTime = 0
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_cp_hoper_info, container, false)
    }

    override fun init() {
        // cpUser and position come from the arguments, so a fragment the system rebuilds keeps them.
        cpUser = arguments?.getSerializable(Config.KEY.CP_USER) as CpUser?
        position = arguments?.getInt(Config.KEY.POSITION) ?: 0
        ivLightHeart = view?.findViewById(R.id.ivLightHeart)
        ivVoice = view?.findViewById(R.id.iv_voice)
        tvVoiceTime = view?.findViewById(R.id.tvVoiceTime)
        // Read from the host activity's intent rather than the fragment arguments, and 0 when
        // absent.
        type = mActivity.intent.getIntExtra(Config.KEY.TYPE, 0)
        requireView().findViewById<LinearLayout>(R.id.ll_content)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    val intent = Intent(mActivity, CpUserInfoActivity::class.java)
                    intent.putExtra(Config.KEY._ID, cpUser?.userId)
                    startActivity(intent)
                }

            })
        requireView().findViewById<TextView>(R.id.tv_one_year)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    val intent = Intent(mActivity, CpTargetActivity::class.java)
                    intent.putExtra(Config.KEY._ID, cpUser?.goalId)
                    intent.putExtra("HEAD_AVATAR", cpUser?.blurPictureName)
                    startActivity(intent)
                }
            })
        // Restores the icon, heart pulse and time label from the state the model carries, treating
        // a missing user as stopped.
        setPlayStatus(
            cpUser?.playStatus ?: MusicPlayer.PLAY_STATUS_STOP
        )
        requireView().findViewById<View>(R.id.bg_voice).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Taps are ignored whenever Utils.ViewClickable() returns false.
                if (Utils.ViewClickable()) {
                    // Any state other than STOP, or a null user, takes the stop branch, so a null
                    // user always leads to stopVoice.
                    if ((cpUser != null) && cpUser?.playStatus == MusicPlayer.PLAY_STATUS_STOP) {
                        cpUser?.playStatus=MusicPlayer.PLAY_STATUS_START
                        // The model is set to START before the redraw and before the host is asked
                        // to play, so a rebuilt view shows the same state.
                        setPlayStatus(MusicPlayer.PLAY_STATUS_START)
                        (mActivity as CpHoperInfoActivity).playVoice(position)
                    } else {
                        cpUser?.playStatus=MusicPlayer.PLAY_STATUS_STOP
                        setPlayStatus(MusicPlayer.PLAY_STATUS_STOP)
                        (mActivity as CpHoperInfoActivity).stopVoice()
                    }
                }
            }
        })
    }

    override fun initData() {
        requireView().findViewById<TextView>(R.id.tv_name).text=cpUser?.nickName
        // A missing user leaves the sex icon in its selected state.
        requireView().findViewById<ImageView>(R.id.iv_sex).isSelected = cpUser?.isGirl ?: true
        requireView().findViewById<TextView>(R.id.tv_job).text=cpUser?.job
        var address = if ((cpUser != null)) cpUser?.address else null
        if (StringUtils.isEmpty(cpUser?.address)) {
            address = "某个神秘角落"
        }
        // Distance is appended unless a known coordinate is zero
        if ((cpUser == null || cpUser?.otherLat != 0.0) && (cpUser == null || cpUser?.otherLng != 0.0)) {
            // A null user passes both tests above, so the distance is then computed for 0.0, 0.0.
            // A user at lat 31.2, lng 0.0 gets no distance suffix.
            address += " · " + HopeUtil.getDistance(cpUser?.otherLat?:0.0, cpUser?.otherLng?:0.0)
        }
        requireView().findViewById<TextView>(R.id.tv_address).text=address
        requireView().findViewById<TextView>(R.id.tv_target).text=cpUser?.otherKeywords
        requireView().findViewById<TextView>(R.id.tv_book).text=cpUser?.books
        requireView().findViewById<TextView>(R.id.tv_one_year).text = cpUser?.goal
        requireView().findViewById<TextView>(R.id.tv_movie).text = cpUser?.movies
        requireView().findViewById<TextView>(R.id.tv_animal).text = cpUser?.animals
        // Duration in seconds formatted by secondToMinute, 0 when missing. setPlayStatus later
        // writes the same value into tvVoiceTime.
        requireView().findViewById<TextView>(R.id.tv_voice_time).text = Utils.secondToMinute(cpUser?.duration?:0)
        requireView().findViewById<ColorfulRingProgressView>(R.id.mate_progress)
            .setPercent((cpUser?.showMatchPercent?:0).toFloat())
        ImageLoaderUtil.load(
            mActivity, cpUser?.headImgUrl,
            requireView().findViewById<CircleImageView>(R.id.iv_avatar)
        )
        // Background is the blurPictureName image blurred with radius 25, the same value sent to
        // CpTargetActivity as HEAD_AVATAR.
        ImageLoaderUtil.loadTransformation(
            mActivity,
            cpUser?.blurPictureName,
            requireView().findViewById<ImageView>(R.id.iv_bg),
            BlurTransformation(25)
        )
        // Without a voice file, both the play background and the voice icon are removed from the
        // layout.
        if (StringUtils.isEmpty(cpUser?.voiceName)) {
            requireView().findViewById<View>(R.id.bg_voice).setVisibility(View.GONE)
            ivVoice?.setVisibility(View.GONE)
        }
    }

    private fun showSupplement() {
        val font = BottomRemindPopup()
        val cpUser = CpUserSession.getCpUser()
        if (cpUser != null && cpUser.needAudit == 1) {
            val s = String.format(
                resources.getString(R.string.label_cp_self_no_qualify_fix), CpUserSession.getCpUser()
                    ?.reason
            )
            font.setContent(s)
            font.setTitle("资料正在重新审核中")
        } else {
            font.setTitle("自我介绍不能太敷衍了")
            val s = String.format(
                resources.getString(R.string.label_cp_self_no_qualify), CpUserSession.getCpUser()
                    ?.reason
            )
            font.setContent(s)
        }
        font.setTopText("修改自我介绍")
        font.setBottomText(null).setGravity(Gravity.LEFT)
        font.setOnClickListener(object : BottomRemindPopup.OnClickListener {
            override fun onTopClick() {
                mActivity.intentActivity(CpUserInfoActivity::class.java)
            }

            override fun onBottomClick() {}
        })
        val manager = fragmentManager
        if (manager != null) {
            font.show(manager, "bottomRemindPopup")
        }
    }

    /**
     * STOP restores the static icon, cancels the heart pulse and resets the label to the full
     * duration. START swaps in the animated drawable and starts the pulse. Any other value changes
     * nothing.
     */
    open fun setPlayStatus(status: Int) {
        if (status == MusicPlayer.PLAY_STATUS_STOP) {
            cpUser?.playStatus = MusicPlayer.PLAY_STATUS_STOP
            playAnimation?.stop()
            if (ivVoice != null) {
                ivVoice?.setImageResource(R.drawable.ic_support_hope_voice)
            }
            if (ivLightHeart != null) {
                if (ivLightHeart?.animation != null) {
                    ivLightHeart?.animation?.cancel()
                }
            }
            if (tvVoiceTime != null) {
                tvVoiceTime?.text = Utils.secondToMinute(cpUser?.duration ?: 0)
            }
        } else if (status == MusicPlayer.PLAY_STATUS_START) {
            // The time label is made visible on play, since initData or the layout may leave it
            // hidden.
            tvVoiceTime?.setVisibility(View.VISIBLE)
            cpUser?.playStatus = MusicPlayer.PLAY_STATUS_START
            ivVoice?.setImageDrawable(
                ContextCompat.getDrawable(
                    mActivity,
                    R.drawable.animation_surport_hope_voice
                )
            )
            // The drawable just set is kept here, so a later STOP or lifecycle callback can stop
            // it.
            playAnimation = ivVoice?.getDrawable() as AnimationDrawable
            playAnimation?.start()
            // Shrinks from 100% to 80% around the view's center.
            val starAnimation = ScaleAnimation(
                1.0f,
                0.8f,
                1.0f,
                0.8f,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f
            )
            // Each 300 ms scale plays back in REVERSE with infinite repeats, so the heart pulses
            // once every 600 ms until cancelled.
            starAnimation.setDuration(300)
            starAnimation.repeatCount = Animation.INFINITE
            starAnimation.setInterpolator(LinearInterpolator())
            starAnimation.setRepeatMode(Animation.REVERSE)
            ivLightHeart?.setAnimation(starAnimation)
            ivLightHeart?.animation?.start()
        }
    }

    /**
     * Shows the remaining time as duration minus elapsed time. For example, a 60-second clip at
     * time 15 shows secondToMinute(45). The update is posted with runOnUiThread, so callers may be
     * on any thread.
     */
    open fun setVoiceTime(time: Int) {
        playTime = time
        if (mActivity != null) {
            mActivity?.runOnUiThread(object : Runnable {
                override fun run() {
                    val nowTime = (cpUser?.duration ?: 0) - time
                    if (tvVoiceTime != null) {
                        tvVoiceTime?.setText(Utils.secondToMinute(nowTime))
                    }
                }

            })
        }
    }

    override fun onDestroy() {
        // Stops the frame animation in case the fragment is destroyed while still playing.
        playAnimation?.stop()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // The animation is also stopped when only the view is torn down, because playAnimation
        // outlives the view it was taken from.
        playAnimation?.stop()
        super.onDestroyView()
    }

    companion object {
        /**
         * The user is stored as a Serializable and the position as an int under the same keys init
         * reads back, so both survive the system recreating the fragment.
         */
        fun newInstance(cpUser: CpUser, position: Int): CpHoperInfoFragment {
            val cpUserFragment = CpHoperInfoFragment()
            cpUserFragment.arguments = Bundle().apply {
                putSerializable(Config.KEY.CP_USER, cpUser)
                putInt(Config.KEY.POSITION, position)
            }
            return cpUserFragment
        }
    }
}
