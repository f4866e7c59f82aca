/*
 * Shows one matched profile card from a CpUser inside ChooseUserActivity and drives the "light up"
 * heart flow for it. init wires click handlers, and initData fills in the profile text, images,
 * match ring and heart status. Both casts mActivity to ChooseUserActivity, so the fragment only
 * works inside that host. User actions call accompany endpoints through RetrofitUtils and RxUtils,
 * then redraw the heart, show BottomRemindPopup dialogs and post CpChangeEvent. Voice play and
 * stop go through the host activity by page position. Three RxJava one-second timers (bottom bar
 * text, 24h countdown, center-label hide) are held in Disposable fields and released in the
 * dispose helpers and the destroy callbacks.
 */
package com.jalvelix.hope.ui.accompany.fragment

import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.AnticipateOvershootInterpolator
import android.view.animation.LinearInterpolator
import android.view.animation.ScaleAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager

import com.jalvelix.hope.Config
import com.jalvelix.hope.R
import com.jalvelix.hope.api.model.BaseJsonModel
import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.api.model.CpObjectCount
import com.jalvelix.hope.api.model.CpUser
import com.jalvelix.hope.api.model.User
import com.jalvelix.hope.database.CpUserSession
import com.jalvelix.hope.database.UserCache
import com.jalvelix.hope.eventbus.CpChangeEvent
import com.jalvelix.hope.fragment.BaseFragment
import com.jalvelix.hope.helper.OnViewClickListener
import com.jalvelix.hope.ui.MainActivity
import com.jalvelix.hope.ui.SupportHopeActivity
import com.jalvelix.hope.ui.accompany.BuyVipActivity
import com.jalvelix.hope.ui.accompany.ChooseUserActivity
import com.jalvelix.hope.ui.accompany.CpTargetActivity
import com.jalvelix.hope.ui.accompany.CpUserInfoActivity
import com.jalvelix.hope.ui.accompany.popup.CPLightMeBottomPopup
import com.jalvelix.hope.ui.accompany.popup.CpLostVoiceTipPopup
import com.jalvelix.hope.utils.DateUtils
import com.jalvelix.hope.utils.HopeUtil
import com.jalvelix.hope.utils.ImageLoaderUtil
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.MusicPlayer
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.StringUtils
import com.jalvelix.hope.utils.UserSession
import com.jalvelix.hope.utils.Utils
import com.jalvelix.hope.widght.ColorfulRingProgressView
import com.jalvelix.hope.widght.popupwindow.BottomRemindPopup
import com.bumptech.glide.request.RequestOptions

import de.hdodenhof.circleimageview.CircleImageView

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.functions.Predicate
import io.reactivex.schedulers.Schedulers

import jp.wasabeef.glide.transformations.BlurTransformation

import org.greenrobot.eventbus.EventBus

import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Fields are set from outside through newInstance or by the host, and are read by init and
 * initData. The voice view fields are cached so the host can call setPlayStatus and setVoiceTime
 * on this page later.
 */
open class ChooseUserFragment : BaseFragment() {
    /**
     * Page index that is handed back to ChooseUserActivity.playVoice, so the host knows which
     * card's voice to play.
     */
    var position: Int = 0
    /**
     * Card data that every bind method reads through safe calls. light() is the exception: it
     * force-unwraps matchId.
     */
    var cpUser: CpUser? = null
    /**
     * Timer that hides ll_light_center shortly after lightAnimation finishes; it is replaced on
     * each call to threeDown.
     */
    private var threeDisposable: Disposable? = null
    /**
     * Copied from the host intent's Config.KEY.TYPE in init. It decides whether the bottom bar
     * shows, which status text bindStatus writes, and which light endpoint light() calls.
     */
    var type: Int = 0
    var ivVoice: ImageView? = null
    var ivLightHeart: ImageView? = null
    var tvVoiceTime: TextView? = null
    /**
     * Per-second 24h countdown started by lightDown; disposeLightDown clears it before each
     * restart.
     */
    var lightDownDisposable: Disposable? = null
    /**
     * Per-second refresh of the bottom bar text, used only in TYPE_LIGHT_ME mode with an active
     * bottom state.
     */
    var bottomDown: Disposable? = null
    /**
     * Last elapsed playback second passed in through setVoiceTime.
     */
    var playTime: Int = 0
    /**
     * Frame animation taken from the voice icon while playing; it is stopped on STOP and in both
     * destroy callbacks.
     */
    var playAnimation: AnimationDrawable? = null
    /**
     * Seconds left until matchTime + 24h. lightDown recomputes it and its takeWhile decrements it
     * once per tick.
     */
    var lTime: Int = 30
    var status: Int = 0
    /**
     * 0 means the bottom bar is live and counting. 1 shows the "too late" bar and makes lightDown
     * print the expired label. It is also passed to CPLightMeBottomPopup.
     */
    private var bottomStatusType: Int = 0

    /**
     * attachToRoot is false because the FragmentManager adds the returned view to the container
     * itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_choose_user, container, false)

    override fun init() {
        // bottomStatusType must be decided before bindBottom() runs below, because that method
        // branches on it. An otherMatch endStatus of 0 or 7 marks the card as late; any other
        // value, or a null otherMatch, leaves 0.
        if (cpUser?.otherMatch != null &&
            cpUser?.otherMatch != null && cpUser?.otherMatch?.endStatus == 0
        ) {
            bottomStatusType = 1
        } else if (cpUser?.otherMatch != null && cpUser?.otherMatch?.endStatus == 7) {
            bottomStatusType = 1
        }
        // These three views are cached here because setPlayStatus and setVoiceTime can run outside
        // init, and they null-check these fields.
        ivLightHeart = view?.findViewById(R.id.iv_light_heart)
        ivVoice = view?.findViewById(R.id.iv_voice)
        tvVoiceTime = view?.findViewById(R.id.tv_voice_time)
        // Read before bindBottom, which shows the bottom bar only for TYPE_LIGHT_ME.
        type = mActivity.intent.getIntExtra(Config.KEY.TYPE, 0)
        bindBottom()
        // Waits for the first layout pass so getLocationInWindow returns the name's real on-screen
        // y, then hands that y to the host's showOtherLeave.
        requireView().findViewById<TextView>(R.id.tv_name)
            .viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                // The listener removes itself first so later layout passes do not call
                // showOtherLeave again.
                override fun onGlobalLayout() {
                    // 移除监听器
                    requireView().findViewById<TextView>(R.id.tv_name).viewTreeObserver.removeOnGlobalLayoutListener(
                        this
                    )
                    //获取布局的y坐标
                    val location = intArrayOf(0, 0)
                    requireView().findViewById<TextView>(R.id.tv_name).getLocationInWindow(
                        location
                    )
                    (mActivity as ChooseUserActivity).showOtherLeave(location[1])
                }
            })
        // Checks run in this order. An incomplete own profile opens the "fill in" popup. A VIP
        // with the tag continues to lighting. A non-VIP goes to SupportHopeActivity with the
        // buy-VIP flag. A missing tag goes to BuyVipActivity. If the session CpUser is null, no
        // branch matches and the tap does nothing.
        requireView().findViewById<View>(R.id.bg_light_heart).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                if (!(mActivity as ChooseUserActivity).checkedFull()) {
                    (mActivity as ChooseUserActivity).showFullPopup()
                    return
                } else if (CpUserSession.getCpUser()?.isVip == true && CpUserSession.getCpUser()?.haveJujuTag() == true) {
                    // An own profile marked invalid with a non-empty reason must be fixed first,
                    // so the supplement popup replaces the light action.
                    if (CpUserSession.getCpUser()?.isValid == 0 && StringUtils.isNotEmpty(CpUserSession.getCpUser()?.reason)) {
                        showSupplement()
                        return
                    }
                    // When both sides are lit, a tap offers to end the pairing instead of toggling
                    // the light.
                    if (cpUser?.myLightStatus == 1 && cpUser?.otherLightStatus == 1) {
                        cancelRemind()
                    } else {
                        light()
                    }
                } else if (CpUserSession.getCpUser()?.isVip == false) {
                    val intent = Intent(mActivity, SupportHopeActivity::class.java)
                    intent.putExtra(Config.KEY.IS_BUY_VIP, true)
                    startActivity(intent)
                    return
                } else if (CpUserSession.getCpUser()?.haveJujuTag() == false) {
                    val intent = Intent(mActivity, BuyVipActivity::class.java)
                    intent.putExtra(Config.KEY.TYPE, BuyVipActivity.TYPE_BUY_TAG)
                    startActivity(intent)
                    return
                }
            }
        })
        // Opens the matched user's detail page. The extra TYPE=false is added only when
        // myEndStatus is 1.
        requireView().findViewById<View>(R.id.ll_content).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View) {
                val intent = Intent(mActivity, CpUserInfoActivity::class.java)
                intent.putExtra(Config.KEY._ID, cpUser?.matchUserId)
                if (cpUser?.myEndStatus == 1) {
                    intent.putExtra(Config.KEY.TYPE, false)
                }

                startActivity(intent)
            }

        })
        // Opens the shared goal page with goalId and the blurred picture name, following the same
        // myEndStatus rule as the content click.
        requireView().findViewById<TextView>(R.id.tv_one_year).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View) {
                val intent = Intent(mActivity, CpTargetActivity::class.java)
                intent.putExtra(Config.KEY._ID, cpUser?.goalId)
                intent.putExtra("HEAD_AVATAR", cpUser?.blurPictureName)
                if (cpUser?.myEndStatus == 1) {
                    intent.putExtra(Config.KEY.TYPE, false)
                }

                startActivity(intent)
            }

        })
        // A null playStatus counts as stopped, so a fresh card starts with the static voice icon.
        setPlayStatus(if (cpUser?.playStatus == null) MusicPlayer.PLAY_STATUS_STOP else cpUser!!.playStatus)
        // Toggles playback only when Utils.ViewClickable() allows it. A STOP state starts playback
        // through the host. Any other state, including a null cpUser, takes the stop branch.
        requireView().findViewById<View>(R.id.bg_voice).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                if (Utils.ViewClickable()) {
                    if (cpUser != null && cpUser?.playStatus == MusicPlayer.PLAY_STATUS_STOP) {
                        // The state is written to cpUser before the host is asked to play, so a
                        // later setPlayStatus or tap sees START.
                        cpUser?.playStatus = MusicPlayer.PLAY_STATUS_START
                        setPlayStatus(MusicPlayer.PLAY_STATUS_START)
                        (mActivity as ChooseUserActivity).playVoice(position)
                    } else {
                        // 停止播放
                        cpUser?.playStatus = MusicPlayer.PLAY_STATUS_STOP
                        setPlayStatus(MusicPlayer.PLAY_STATUS_STOP)
                        (mActivity as ChooseUserActivity).stopVoice()
                    }
                }
            }
        })
        // Opens the bottom-status popup for the current bottomStatusType.
        requireView().findViewById<FrameLayout>(R.id.fl_bottom).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                showBottomStatus()
            }
        })
    }

    /**
     * Fills the card from cpUser; bindStatus runs here, so heart state and countdown start once
     * the view exists.
     */
    override fun initData() {
        // When true, the background picture is loaded sharp; otherwise it is downsampled and
        // blurred.
        var showAvatar: Boolean = mActivity.intent.getBooleanExtra(Config.KEY.SHOW_AVATAR, false)
        requireView().findViewById<TextView>(R.id.tv_name).text = cpUser?.nickName
        // With no cpUser the sex icon defaults to the selected state.
        requireView().findViewById<ImageView>(R.id.iv_sex).isSelected = cpUser?.isGirl ?: true
        requireView().findViewById<TextView>(R.id.tv_job).text = cpUser?.job
        val address = cpUser?.address
        // Builds "<address> · <distance>". An empty address is replaced by a fixed phrase, and
        // missing coordinates are passed to HopeUtil.getDistance as 0.0.
        requireView().findViewById<TextView>(R.id.tv_address).text =
            String.format(
                "%s · %s",
                if (StringUtils.isEmpty(cpUser?.address)) "某个神秘角落" else address,
                HopeUtil.getDistance(
                    cpUser?.otherLat ?: 0.0,
                    cpUser?.otherLng ?: 0.0
                )
            )
        requireView().findViewById<TextView>(R.id.tv_target).text = cpUser?.otherKeywords
        requireView().findViewById<TextView>(R.id.tv_book).text = cpUser?.books
        requireView().findViewById<TextView>(R.id.tv_one_year).text = cpUser?.goal
        requireView().findViewById<TextView>(R.id.tv_movie).text = cpUser?.movies
        requireView().findViewById<TextView>(R.id.tv_animal).text = cpUser?.animals
        // Shows the full voice length before any playback; setVoiceTime later counts down from it.
        requireView().findViewById<TextView>(R.id.tv_voice_time).text = Utils.secondToMinute(cpUser?.duration ?: 0)
        requireView().findViewById<ColorfulRingProgressView>(R.id.mate_progress)
            .setPercent((cpUser?.showMatchPercent ?: 0).toFloat())
        // Example: a percent of 87 gives "87%\n匹配度". The span below covers the first 2 characters,
        // so only the digits are drawn at 25 dip and the % sign and label keep the view's size.
        val mateStr: String = String.format("%d%%\n匹配度", cpUser?.showMatchPercent)
        val mateRate = SpannableString(mateStr)
        mateRate.setSpan(
            AbsoluteSizeSpan(25, true),
            0,
            (cpUser?.showMatchPercent).toString().length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        requireView().findViewById<TextView>(R.id.tv_mate).text = mateRate
        // The percent text is shown only when the host's checkedFull is true. INVISIBLE keeps the
        // ring layout from shifting.
        if ((mActivity as ChooseUserActivity).checkedFull) {
            requireView().findViewById<TextView>(R.id.tv_mate).visibility =
                View.VISIBLE
        } else {
            requireView().findViewById<TextView>(R.id.tv_mate).visibility =
                View.INVISIBLE
        }
        bindStatus()
        ImageLoaderUtil.loadCircle(mActivity, cpUser?.headImgUrl, requireView().findViewById<CircleImageView>(R.id.iv_avatar))
        if (showAvatar) {
            ImageLoaderUtil.load(mActivity, cpUser?.blurPictureName, requireView().findViewById(R.id.iv_bg))
        } else {
            // Loads the background at 300x300 with a radius-25 BlurTransformation and the default
            // rectangle as placeholder and error image; dontAnimate skips the crossfade.
            val options: RequestOptions = RequestOptions()
                .placeholder(R.drawable.ic_default_rect)
                .error(R.drawable.ic_default_rect)
                .dontAnimate()
                .placeholder(R.drawable.ic_default_rect)
                .error(R.drawable.ic_default_rect)
                .dontAnimate()
                .override(300, 300)
                .transform(BlurTransformation(25))
            ImageLoaderUtil.load(mActivity, cpUser?.blurPictureName, requireView().findViewById(R.id.iv_bg), options)
        }
        // With no voice file the play button, icon and duration are all hidden, so the card has no
        // voice control.
        if (StringUtils.isEmpty(cpUser?.voiceName)) {
            requireView().findViewById<View>(R.id.bg_voice).visibility = View.GONE
            ivVoice?.visibility = View.GONE
            tvVoiceTime?.visibility = View.GONE
        }
    }

    /**
     * Only TYPE_LIGHT_ME shows the bottom bar. State 0 starts the live timer with white text on
     * the gradient. State 1 stops that timer and shows the "taken by someone else" text in dark
     * color on white, choosing the pronoun from isGirl.
     */
    private fun bindBottom() {
        if (type == ChooseUserActivity.TYPE_LIGHT_ME) {
            requireView().findViewById<FrameLayout>(R.id.fl_bottom).visibility = View.VISIBLE
            if (bottomStatusType == 0) {
                bottomDown()
                requireView().findViewById<TextView>(R.id.tv_bottom).setTextColor(
                    ContextCompat.getColor(
                        mActivity, R.color.white
                    )
                )
                requireView().findViewById<ImageView>(R.id.iv_bottom)
                    .setImageResource(R.drawable.ic_cp_choose_heart_ing)
                requireView().findViewById<FrameLayout>(R.id.fl_bottom).background =
                    ContextCompat.getDrawable(
                        mActivity,
                        R.drawable.shape_start_orange_green
                    )
            } else {
                disposeBottomDown()
                requireView().findViewById<TextView>(R.id.tv_bottom).text =
                    String.format(
                        "来晚啦^^ %s已经匹配成功被掳走了~ ＞",
                        if (cpUser != null && cpUser!!.isGirl) "她" else "他"
                    )
                requireView().findViewById<TextView>(R.id.tv_bottom)
                    .setTextColor(
                        ContextCompat.getColor(
                            mActivity,
                            R.color.color_22
                        )
                    )
                requireView().findViewById<ImageView>(R.id.iv_bottom)
                    .setImageResource(R.drawable.ic_cp_choose_heart_late)
                requireView().findViewById<FrameLayout>(R.id.fl_bottom).setBackgroundColor(
                    ContextCompat.getColor(
                        mActivity, R.color.white
                    )
                )
            }
        } else {
            requireView().findViewById<FrameLayout>(R.id.fl_bottom).visibility = View.GONE
        }
    }

    /**
     * With no matchTime nothing is scheduled. Otherwise the first tick fires at once and then one
     * per second, delivered on the main thread because it writes to a TextView.
     */
    private fun bottomDown() {
        if (cpUser?.matchTime == null) {
            return
        }
        disposeBottomDown()
        // The takeWhile always returns true, so this stream keeps ticking until disposeBottomDown
        // is called.
        bottomDown = Observable.interval(
            0, 1, TimeUnit.SECONDS
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .takeWhile(object : Predicate<Long> {
                override fun test(aLong: Long): Boolean {
                    return true
                }
            })
            .doOnComplete(object : io.reactivex.functions.Action {
                override fun run() {
                    LOG.i("HW", "lightDown倒计时完毕")
                }
            })
            .doOnNext(object : io.reactivex.functions.Consumer<Long?> {
                override fun accept(aLong: Long?) {
                    // A tick is skipped when the fragment's view is gone, so ticks that arrive
                    // after the view is destroyed do not touch it.
                    if (view?.findViewById<TextView>(R.id.tv_down_time) != null) {
                        // Elements 1 to 3 of the list between matchTime and now are joined as "Xh
                        // Ym Zs", for example "3h 12m 5s", and put into the bottom sentence.
                        val time = DateUtils.getDistanceTimeList(
                            cpUser?.matchTime,
                            Date()
                        )
                        val downTime: String =
                            time[1] + "h " + time[2] + "m " + time[3] + "s"
                        requireView().findViewById<TextView>(R.id.tv_bottom).text =
                            String.format(
                                "%s在 %s 前点亮你，若无回应24h后飘走 ＞",
                                if (cpUser != null && cpUser!!.isGirl) "她" else "他",
                                downTime
                            )
                    }
                }
            }).subscribe()
    }

    /**
     * The popup receives the current bottomStatusType and cpUser. It is shown only while a
     * FragmentManager is available.
     */
    private fun showBottomStatus() {
        val vipPopup = CPLightMeBottomPopup()
        vipPopup.setType(bottomStatusType)
        vipPopup.setCpUser(cpUser)
        val fragmentManager: FragmentManager? = getFragmentManager()
        if (fragmentManager != null) {
            vipPopup.show(fragmentManager, "cpLightMeBottomPopup")
        }
    }

    /**
     * Shows why the own profile was rejected, with the session reason formatted into a string
     * resource. needAudit == 1 selects the "under review again" title and text; any other value
     * selects the "too brief" pair. The top button opens CpUserInfoActivity to edit the profile.
     */
    private fun showSupplement() {
        val bottomRemindPopup = BottomRemindPopup()
        if (CpUserSession.getCpUser()?.needAudit == 1) {
            bottomRemindPopup.setContent(
                String.format(
                    resources.getString(R.string.label_cp_self_no_qualify_fix),
                    CpUserSession.getCpUser()?.reason
                )
            )
            bottomRemindPopup.setTitle("资料正在重新审核中")
        } else {
            bottomRemindPopup.setTitle("自我介绍不能太敷衍了")
            bottomRemindPopup.setContent(
                String.format(
                    resources.getString(R.string.label_cp_self_no_qualify),
                    CpUserSession.getCpUser()?.reason
                )
            )
        }
        bottomRemindPopup.setTopText("修改自我介绍")
            .setBottomText(null).setGravity(Gravity.LEFT)
            .setOnClickListener(object : BottomRemindPopup.OnClickListener {
                override fun onTopClick() =
                    mActivity.intentActivity(CpUserInfoActivity::class.java)


                override fun onBottomClick() {}

            })
        val m: FragmentManager? = getFragmentManager()
        if (m != null) {
            bottomRemindPopup.show(m, "bottomRemindPopup")
        }
    }

    /**
     * Confirm dialog for ending the pairing. The top button dismisses it and the bottom button
     * calls cancelMatch. secondView is prepared now but shown only after the delete succeeds; its
     * tv_stats closes the dialog.
     */
    private fun cancelRemind() {
        val secondView =
            layoutInflater.inflate(R.layout.view_cancel_cp_second, null)
        val cpStatusRemindPopup = BottomRemindPopup()
        secondView.findViewById<TextView>(R.id.tv_stats)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    cpStatusRemindPopup.dismiss()
                }
            })
        cpStatusRemindPopup.setTitle("确定要中途落跑吗？")
            .setContent("这会给对方带来很大的伤害，非特殊原因，不建议中途落跑。另外，每月最多可以撤销1次陪伴关系，想清楚再继续。")
            .setTopText("我再想想").setBottomText("想清楚了，继续撤销")
            .setGravity(Gravity.LEFT).setSecondView(secondView)
            .setOnClickListener(object : BottomRemindPopup.OnClickListener {
                override fun onBottomClick() {
                    cancelMatch(cpStatusRemindPopup)
                }

                override fun onTopClick() {
                    cpStatusRemindPopup.dismiss()
                }
            })
        // Shown through the activity's supportFragmentManager, unlike the popups that use
        // getFragmentManager().
        cpStatusRemindPopup.show(mActivity.supportFragmentManager, "cpStatusRemindPopup")
    }

    /**
     * Deletes the pairing by matchId and the own user id. On success it updates the own session
     * state and switches the same dialog to its second view. On error the base subscriber runs
     * first, then a network-error toast appears.
     */
    fun cancelMatch(cpStatusRemindPopup: BottomRemindPopup?) {
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().accompanyService.deleteAccompany(
            cpUser?.matchId.toString(),
            UserSession.getUser().id
        ), object : MySubscriber<Void>(mActivity, "  ") {
            override fun onSuccess(response: Void?) {
                // This local cpUser is the session's own CpUser, not the card being shown. Its tag
                // is cleared to 0 and saved back before CpChangeEvent(1) is posted.
                val cpUser = CpUserSession.getCpUser()
                cpUser?.setJujuTag(0)
                CpUserSession.setCpUser(cpUser)
                EventBus.getDefault().post(CpChangeEvent(1))
                cpStatusRemindPopup?.showSecondView(true)
                cpStatusRemindPopup?.setOnViewClickListener(object :
                    OnViewClickListener {
                    override fun onViewClick(view: Any?, position: Int) {
                        // Only this one fixed position value from the popup's click callback leads
                        // to MainActivity; every other value is ignored.
                        if (position == 2131428491) {
                            mActivity.intentActivity(MainActivity::class.java)

                        }
                    }
                })
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                mActivity.showText("网络异常，待会再试试")
            }
        })
    }

    private var canLight: Boolean = true
    /**
     * Congratulations popup after both sides have lit, with the matched nickname. As in
     * cancelMatch, only one fixed position value from the click callback opens MainActivity.
     */
    fun matchCussceeRemind() {
        val cpStatusRemindPopup = BottomRemindPopup()
        val otherUser = User()
        otherUser.sex =
            if (cpUser != null && cpUser?.sex == 0) "F" else "M"
        otherUser.headImgUrl = cpUser?.blurPictureName
        cpStatusRemindPopup.setContent(
            String.format(
                resources.getString(R.string.label_cp_match_success_popup),
                cpUser?.nickName
            )
        ).setTopText("Ready...Go")
            .setBottomText(null)
            .setGravity(Gravity.LEFT)
            .setTitle("恭喜你")
            .setOnViewClickListener(object : OnViewClickListener {
                override fun onViewClick(view: Any?, position: Int) {
                    if (position == 2131428491) {
                        mActivity.intentActivity(MainActivity::class.java)
                    }
                }
            })
        val m: FragmentManager? = getFragmentManager()
        if (m != null) {
            cpStatusRemindPopup.show(m, "matchSuccessPopup")
        }
    }

    /**
     * 设置cp状态
     */
    private fun bindStatus() {
        // The heart icon is drawn from lightStatus first, with null treated as 0. The end-state
        // branches below can replace it with a broken heart.
        bindHeart(cpUser?.lightStatus ?: 0)
        // myEndStatus 0 keeps the heart tappable. Any other value disables it and shows an
        // end-state label instead.
        if (cpUser?.myEndStatus == 0) {
            if (type == ChooseUserActivity.TYPE_INFO || type == ChooseUserActivity.TYPE_MATCH) {
                // Example: 12 days gives "已陪伴 12 天\n(点击可结束)". The spans make indices 0–4 14 dip,
                // index 7 (the day unit) 14 dip, and index 8 to the end 12 dip. The digits at 4–6
                // keep the view's own size.
                if (cpUser != null && cpUser?.lightStatus == CpUser.TYPE_LIGHT_TOGETHER) {
                    val dayStr: String = cpUser!!.my_AccompanyDay.toString()
                    val mateStr = String.format(
                        "已陪伴 %s 天\n(%s)",
                        cpUser!!.my_AccompanyDay,
                        "点击可结束"
                    )
                    val mateRate: Spannable = SpannableString(mateStr)
                    mateRate.setSpan(
                        AbsoluteSizeSpan(14, true),
                        0,
                        4,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    mateRate.setSpan(
                        AbsoluteSizeSpan(14, true),
                        4 + dayStr.length + 1,
                        4 + dayStr.length + 2,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    mateRate.setSpan(
                        AbsoluteSizeSpan(12, true),
                        4 + dayStr.length + 2,
                        mateRate.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    requireView().findViewById<TextView>(R.id.tv_light).text =
                        mateRate
                }
            } else {
                // For the other types the label reads "light her/him" at 20sp. lightDown then
                // either keeps it or replaces it with the waiting text and countdown.
                requireView().findViewById<TextView>(R.id.tv_light).setTextSize(
                    TypedValue.COMPLEX_UNIT_SP, 20f
                )
                if (type != ChooseUserActivity.TYPE_MATCH) {
                    requireView().findViewById<TextView>(R.id.tv_light).text =
                        String.format(
                            "点亮%s",
                            if (cpUser != null && cpUser!!.sex == 0) "她" else "他"
                        )
                    lightDown()
                }
            }
            requireView().findViewById<View>(R.id.bg_light_heart).isEnabled = true
        } else {
            // The relationship has ended, so the text is 16sp and the heart no longer responds to
            // taps.
            requireView().findViewById<TextView>(R.id.tv_light). setTextSize(
                TypedValue.COMPLEX_UNIT_SP, 16f
            )
            requireView().findViewById<View>(R.id.bg_light_heart).isEnabled = false
            if (cpUser?.myEndStatus == 1) {
                requireView().findViewById<TextView>(R.id.tv_light).text =
                    "（成功达成）"
            }
            // Both "ran away" outcomes override the icon from bindHeart with a broken heart on
            // both image views.
            if (cpUser?.myEndStatus == 2) {
                requireView().findViewById<TextView>(R.id.tv_light).text =
                    "（我当了逃兵）"
                requireView().findViewById<ImageView>(R.id.iv_heart)
                    .setImageResource(R.drawable.ic_cp_heart_broken)
                requireView().findViewById<ImageView>(R.id.iv_light_heart)
                    .setImageResource(R.drawable.ic_cp_heart_broken)
            } else if (cpUser?.myEndStatus == 3) {
                requireView().findViewById<TextView>(R.id.tv_light).text =
                    "（对方当了逃兵）"
                requireView().findViewById<ImageView>(R.id.iv_heart)
                    .setImageResource(R.drawable.ic_cp_heart_broken)
                requireView().findViewById<ImageView>(R.id.iv_light_heart)
                    .setImageResource(R.drawable.ic_cp_heart_broken)
            }
        }
    }

    /**
     * Maps a light status to one drawable on both heart views: 0 white, 1 left lit, 2 right lit,
     * and any other value the "together" icon.
     */
    fun bindHeart(status: Int) {
        when (status) {
            2 -> {
                requireView().findViewById<ImageView>(R.id.iv_heart)
                    .setImageResource(R.drawable.ic_accompany_light_right)
                requireView().findViewById<ImageView>(R.id.iv_light_heart)
                    .setImageResource(R.drawable.ic_accompany_light_right)
            }

            1 -> {
                requireView().findViewById<ImageView>(R.id.iv_heart)
                    .setImageResource(R.drawable.ic_accompany_light_left)
                requireView().findViewById<ImageView>(R.id.iv_light_heart)
                    .setImageResource(R.drawable.ic_accompany_light_left)
            }

            0 -> {
                requireView().findViewById<ImageView>(R.id.iv_heart)
                    .setImageResource(R.drawable.ic_accompany_white_heart)
                requireView().findViewById<ImageView>(R.id.iv_light_heart)
                    .setImageResource(R.drawable.ic_accompany_white_heart)
            }

            else -> {
                requireView().findViewById<ImageView>(R.id.iv_heart)
                    .setImageResource(R.drawable.ic_accompany_light_together)
                requireView().findViewById<ImageView>(R.id.iv_light_heart)
                    .setImageResource(R.drawable.ic_accompany_light_together)
            }
        }
    }


    /**
     * STOP stops the frame animation, restores the static voice icon, cancels the heart pulse and
     * resets the time label to the full duration. START swaps in the animated icon and pulses the
     * heart. Other status values change nothing.
     */
    open fun setPlayStatus(status: Int) {
        if (status == MusicPlayer.PLAY_STATUS_STOP) {
            cpUser?.playStatus = MusicPlayer.PLAY_STATUS_STOP
            playAnimation?.stop()
            ivVoice?.setImageResource(R.drawable.ic_support_hope_voice)
            ivLightHeart?.animation?.cancel()
            if (tvVoiceTime != null) {
                tvVoiceTime?.text = Utils.secondToMinute(cpUser?.duration ?: 0)
            }
        } else if (status == MusicPlayer.PLAY_STATUS_START) {
            if (tvVoiceTime != null) {
                tvVoiceTime?.visibility = View.VISIBLE
            }
            cpUser?.playStatus = MusicPlayer.PLAY_STATUS_START
            ivVoice?.setImageDrawable(
                ContextCompat.getDrawable(
                    mActivity,
                    R.drawable.animation_surport_hope_voice
                )
            )
            // Requires animation_surport_hope_voice to inflate as an AnimationDrawable; otherwise
            // the cast throws.
            playAnimation = (ivVoice?.drawable as AnimationDrawable?)!!
            playAnimation?.start()
            // The heart pulses between 100% and 80% around its center, 300 ms each way, reversing
            // forever until STOP cancels it.
            val scaleAnimation: ScaleAnimation = ScaleAnimation(
                1f, 0.8f, 1f, 0.8f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            )
            scaleAnimation.setDuration(300)
            scaleAnimation.setRepeatCount(Animation.INFINITE)
            scaleAnimation.setInterpolator(LinearInterpolator())
            scaleAnimation.setRepeatMode(Animation.REVERSE)
            ivLightHeart?.setAnimation(scaleAnimation)
            ivLightHeart?.animation?.start()
        }
    }


    /**
     * time is the elapsed playback second; the label shows what is left. Example: duration 45 and
     * time 10 give 35 seconds. The update is posted to the UI thread, so callers do not need to be
     * on it.
     */
    open fun setVoiceTime(time: Int) {
        playTime = time
        if (mActivity != null) {
            mActivity.runOnUiThread(object : Runnable {
                override fun run() {
                    val realTime: Int = (cpUser?.duration ?: 0) - time
                    if (tvVoiceTime != null) {
                        tvVoiceTime?.text = Utils.secondToMinute(realTime)
                    }
                }
            })
        }
    }

    /**
     * Toggles the own light: myLightStatus 0 sends opt 1, and any other value sends opt 0. matchId
     * is force-unwrapped, so a card without one throws here.
     */
    fun light() {
        val mStatus = if ((cpUser?.myLightStatus == 0)) {
            1
        } else {
            0
        }
        val lightMap: MutableMap<String, Any> = LinkedHashMap()
        lightMap.put("opt", mStatus)
        lightMap.put("userId", UserSession.getUser().id)
        lightMap.put(
            "matchId",
            cpUser?.matchId!!
        )
        // TYPE_ME_LIGHT and TYPE_NORMAL use userLightUpV2; every other type uses
        // matchUserLightUpV2.
        val c: Observable<BaseJsonModel<CpObjectCount>> =
            if (type == ChooseUserActivity.TYPE_ME_LIGHT || type == ChooseUserActivity.TYPE_NORMAL) {
                RetrofitUtils.getInstance().accompanyService.userLightUpV2(lightMap)
            } else RetrofitUtils.getInstance().accompanyService.matchUserLightUpV2(lightMap)
        RxUtils.getInstance().setSubscribe(c, object : MySubscriber<CpObjectCount>(mActivity, null) {
            public override fun onSuccess(response: CpObjectCount?) {
                if (response != null) {
                    // lightStatus 1 or 4 counts as success. 4 also means both sides are now lit,
                    // so CpChangeEvent(0) is posted and the congratulations popup opens. 2 shows a
                    // failure toast for the action tried. Any other value shows the "already lit
                    // with someone else" popup.
                    if ((response.lightStatus == 1) ||
                        (response.lightStatus == 4)
                    ) {
                        cpUser?.myLightStatus = mStatus
                        // Only myLightStatus is updated from the request; the icon is redrawn from
                        // cpUser.lightStatus, which is force-unwrapped here.
                        bindHeart(cpUser?.lightStatus!!)
                        lightAnimation()
                        if (mStatus == 1) {
                            // After lighting, users with no own voice recording may get the daily
                            // voice tip.
                            if (StringUtils.isEmpty(CpUserSession.getCpUser()?.voiceName)) {
                                showVoiceLost()
                            }
                            requireView().findViewById<TextView>(R.id.tv_light_center).text =
                                "24h内相互点亮\n即可陪伴同行"
                        } else {
                            requireView().findViewById<TextView>(R.id.tv_light_center).text =
                                "已取消点亮\n"
                        }
                        // Restarts the countdown against the updated myLightStatus. After
                        // cancelling (0), lightDown hides the countdown and shows the static
                        // label.
                        lightDown()
                        if (response.lightStatus == 4) {
                            EventBus.getDefault().post(CpChangeEvent(0))
                            matchCussceeRemind()
                        }
                    } else if (response.lightStatus == 2) {
                        mActivity.showText(
                            (if (mStatus == 0) "取消" else "点亮") + "失败"
                        )
                    } else {
                        lightFailRemind()
                    }
                }
            }
        })
    }

    /**
     * Informs the user that the other person is already paired. Only the top button is shown, and
     * it just dismisses.
     */
    fun lightFailRemind() {
        var lightFailPopup = BottomRemindPopup()
        lightFailPopup.setContent(
            """
            对方已经和其他人相互点亮
            哎呀呀可惜了……
            下次记得先下手为强
            """.trimIndent()
        ).setTopText("我知道了")
            .setBottomText(null)
            .setOnClickListener(object : BottomRemindPopup.OnClickListener {
                override fun onTopClick() {
                    lightFailPopup.dismiss()
                }

                override fun onBottomClick() {}
            })
        lightFailPopup.show(mActivity.supportFragmentManager, "lightFailPopup")
    }

    /**
     * Shows the tip at most once per formatted date. The date shown is stored in UserCache, and
     * the next call on the same date finds a match and returns.
     */
    fun showVoiceLost() {
        var lastDate = UserCache.getCache("CP_NO_VOICE_TIP_DATE") ?: ""
        var now: String = DateUtils.formatDate(Date())
        if (lastDate != now) {
            UserCache.setCache("CP_NO_VOICE_TIP_DATE", now)
            CpLostVoiceTipPopup().show(mActivity.supportFragmentManager, "cpLostVoiceTipPopup")
        }
    }

    /**
     * Pops the heart from 20% to full size over 1 s around its center, with an
     * anticipate-overshoot bounce. When it ends, threeDown hides the center label again.
     */
    fun lightAnimation() {
        requireView().findViewById<LinearLayout>(R.id.ll_light_center).visibility = View.VISIBLE

        //插值器
        val interpolator = AnticipateOvershootInterpolator()
        //初始化ScaleAnimation，传入X轴的起始、结束缩放值,传入Y轴的起始、结束缩放值
        val scaleAnimation = ScaleAnimation(
            0.2f, 1.0f, 0.2f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        //时间
        scaleAnimation.duration = 1000L
        //设置插值器
        scaleAnimation.interpolator = interpolator
        scaleAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                requireView().findViewById<LinearLayout>(R.id.ll_light_center).visibility =
                    View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animation?) {
                threeDown()
            }

            override fun onAnimationRepeat(animation: Animation?) {

            }


        })
        requireView().findViewById<ImageView>(R.id.iv_heart).setAnimation(scaleAnimation)
        (requireView().findViewById<ImageView>(R.id.iv_heart).animation).start()

    }

    /**
     * Ticks come at 0 s and 1 s. At the first tick dismissTime goes 2→1 and passes. At the second
     * tick it goes 1→0 and fails, so the stream completes and the label is hidden about one second
     * after the animation.
     */
    private fun threeDown() {
        disposeThreeDown()
        var dismissTime: Int = 2
        threeDisposable =
            Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .takeWhile(object : Predicate<Long> {
                    override fun test(aLong: Long): Boolean {
                        dismissTime--
                        return dismissTime > 0
                    }
                })
                .doOnComplete(object : Action {
                    override fun run() {
                        if (requireView().findViewById<LinearLayout>(R.id.ll_light_center) != null) {
                            requireView().findViewById<LinearLayout>(R.id.ll_light_center).visibility =
                                View.INVISIBLE
                        }
                        LOG.i("HW", "倒计时完毕")

                    }
                })
                .doOnNext(object : Consumer<Long?> {
                    override fun accept(aLong: Long?) {

                    }
                })
                .subscribe()
    }

    fun lightDown() {
        disposeLightDown()
        // With no matchTime, or when the own light is off, no timer runs. The countdown is hidden,
        // and the label shows "expired" at 14sp for a late card or "light her/him" at 20sp
        // otherwise.
        if ((cpUser?.matchTime == null) || ((cpUser != null) && (cpUser?.myLightStatus == 0))) {
            requireView().findViewById<TextView>(R.id.tv_down_time).visibility = View.INVISIBLE
            if (bottomStatusType == 1) {
                requireView().findViewById<TextView>(R.id.tv_light).setTextSize(
                    TypedValue.COMPLEX_UNIT_SP, 14f
                )
                requireView().findViewById<TextView>(R.id.tv_light).text = "已经失效"
            } else {
                requireView().findViewById<TextView>(R.id.tv_light).setTextSize(
                    TypedValue.COMPLEX_UNIT_SP, 20f
                )
                requireView().findViewById<TextView>(R.id.tv_light).text =
                    String.format(
                        "点亮%s",
                        if (cpUser != null && cpUser!!.sex == 0) "她" else "他"
                    )
            }
            return
        }

        // The deadline is matchTime + 24h. Example: matchTime 10:00 and now 20:00 give a deadline
        // of 10:00 the next day, so lTime is 50400 seconds.
        val target = cpUser?.matchTime ?: Date()
        val calendar = Calendar.getInstance()
        calendar.setTime(target)
        calendar.add(Calendar.HOUR, 24)
        val time = calendar.getTime()
        lTime = ((time.time - Date().time) / 1000).toInt()
        requireView().findViewById<TextView>(R.id.tv_down_time).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.tv_light)?.text =
            String.format(
                "等%s回应",
                if (cpUser != null && cpUser!!.isGirl) "她" else "他"
            )
        // Each tick decrements lTime and continues while it is ≥ 0. With lTime = 3, ticks see 2, 1
        // and 0, and the fourth sees −1 and completes. A deadline already passed completes on the
        // first tick, so the countdown text is never written.
        lightDownDisposable =
            Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .takeWhile(object : Predicate<Long> {
                    override fun test(aLong: Long): Boolean {
                        lTime--
                        return lTime >= 0
                    }
                })
                .doOnComplete(object : io.reactivex.functions.Action {
                    override fun run() {
                        LOG.i("HW", "lightDown倒计时完毕")
                    }
                })
                .doOnNext(object : io.reactivex.functions.Consumer<Long?> {
                    override fun accept(aLong: Long?) {
                        if (requireView().findViewById<TextView>(R.id.tv_down_time) != null) {
                            // The text is recomputed from the wall clock on every tick, so lTime
                            // only limits how long the stream runs. The format is "Xh : Ym : Zs".
                            val time = DateUtils.getDistanceTimeList(
                                calendar.getTime(),
                                Date()
                            )
                            val downTime: String =
                                time[1] + "h : " + time[2] + "m : " + time[3] + "s"
                            requireView().findViewById<TextView>(R.id.tv_down_time).text =
                                downTime
                        }
                    }
                }).subscribe()

    }

    /**
     * Each dispose helper also nulls its field, so repeated calls, such as from both destroy
     * callbacks, do nothing the second time.
     */
    private fun disposeThreeDown() {
        if (threeDisposable != null) {
            threeDisposable!!.dispose()
            threeDisposable = null
        }
    }

    private fun disposeLightDown() {
        if (lightDownDisposable != null) {
            lightDownDisposable!!.dispose()
            lightDownDisposable = null
        }
    }

    private fun disposeBottomDown() {
        if (bottomDown != null) {
            bottomDown!!.dispose()
            bottomDown = null
        }
    }

    fun checkeFull() {
    }

    /**
     * Releases all three timers, including the bottom bar one. The heart animation is reached
     * through the nullable view, because onDestroy can run after the view is gone.
     */
    override fun onDestroy() {
        disposeThreeDown()
        disposeLightDown()
        disposeBottomDown()
        if (view?.findViewById<ImageView>(R.id.iv_heart) != null && view?.findViewById<ImageView>(R.id.iv_heart)?.animation != null) {
            view?.findViewById<ImageView>(R.id.iv_heart)?.animation?.cancel()
        }
        playAnimation?.stop()
        super.onDestroy()
    }

    /**
     * Runs before super.onDestroyView, while requireView() still returns the view, so the heart
     * animation can be cancelled. The countdown and hide timers are disposed here as well.
     */
    override fun onDestroyView() {
        disposeThreeDown()
        disposeLightDown()
        if (requireView().findViewById<ImageView>(R.id.iv_heart) != null && requireView().findViewById<ImageView>(R.id.iv_heart).animation != null) {
            requireView().findViewById<ImageView>(R.id.iv_heart).animation.cancel()
        }
        playAnimation?.stop()
        super.onDestroyView()
    }

    companion object {
        /**
         * cpUser and position are set as plain fields right after construction; init and initData
         * rely on both being present.
         */
        fun newInstance(cpUser: CpUser, position: Int): ChooseUserFragment {
            val fragment = ChooseUserFragment()
            fragment.cpUser = cpUser
            fragment.position = position
            return fragment
        }
    }
}
