/*
 * A bottom dialog asks the user to confirm a pending match with another user, showing both
 * profiles, the match length in days and a countdown to expiry. onViewCreated wires the click
 * handlers first, then fills the views from autoLightConfirm, which the caller must set before
 * showing the dialog, or the dialog dismisses itself. The countdown runs as a coroutine in the
 * host activity's lifecycleScope and is cancelled in onDismiss. Confirming sends a light-up
 * request through one of two service calls, picked by comparing the match's userId with the
 * session user, and the response's lightStatus decides which toast or event follows.
 */
package com.jalvelix.hope.ui.camp.popup

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.jalvelix.hope.Config
import com.jalvelix.hope.R
import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.api.model.CpObjectCount
import com.jalvelix.hope.database.CampCache
import com.jalvelix.hope.databinding.CampDialogConfirmSignedBinding
import com.jalvelix.hope.eventbus.CpChangeEvent
import com.jalvelix.hope.extend.dp
import com.jalvelix.hope.ui.accompany.CpUserInfoActivity
import com.jalvelix.hope.ui.accompany.model.AutoLightConfirm
import com.jalvelix.hope.utils.DateUtils
import com.jalvelix.hope.utils.GSON
import com.jalvelix.hope.utils.ImageLoaderUtil
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.SoundPoolUtils
import com.jalvelix.hope.utils.UserSession
import com.jalvelix.hope.utils.Utils
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog
import com.jalvelix.hope.widght.popupwindow.UserInfoPopup
import io.reactivex.disposables.Disposable
import java.util.Calendar
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class CampConfirmSignedPopup : BaseBottomDialog() {

    lateinit var mBind: CampDialogConfirmSignedBinding
    /**
     * Match data supplied by the caller; initData dismisses the dialog at once while it is null.
     */
    var autoLightConfirm: AutoLightConfirm? = null

    /**
     * Countdown coroutine from starTimeDown, cancelled in onDismiss.
     */
    var job: Job? = null

    var disposable: Disposable? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A transparent window background lets only the layout's own shapes show.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        mBind = CampDialogConfirmSignedBinding.inflate(inflater, container, false)
        dialog?.window?.setWindowAnimations(R.style.PopupAnimationDown)
        return mBind.root
    }

    override fun onStart() {
        super.onStart()
        // Applied in onStart, once the dialog window has been created.
        setDimAmount(0.5f)
        setFullScreen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are set before initData, which may dismiss the dialog or return early.
        init()
        initData()
    }

    fun init() {
        mBind.ivOtherAvatar.setOnClickListener {
            // takeIf drops a zero id, so tapping the avatar opens nothing when the other user is
            // unknown.
            autoLightConfirm?.otherUserId?.takeIf {
                it != 0
            }?.let {
                lookInfo(autoLightConfirm?.otherUserId!!)
            }
        }

        mBind.btnNext.setOnClickListener {
            light()
        }
        mBind.ivUserAvatar.setOnClickListener {
            // Tapping your own avatar shows the session user's profile in a popup.
            UserInfoPopup().apply {
                setUser(UserSession.getUser())
            }.show(mActivity.supportFragmentManager, "userInfoPopup")
        }
    }

    fun lookInfo(otherId: Int) {
        val intent = Intent(mActivity, CpUserInfoActivity::class.java)
        intent.putExtra(Config.KEY._ID, otherId)
        startActivity(intent)
    }

    fun initData() {
        if (autoLightConfirm == null) {
            dismiss()
            return
        }

        // Stored in the companion object, so the value is shared by every instance and outlives
        // this dialog; it is 0 when the id is missing.
        lastShowUserID = autoLightConfirm?.otherUserId ?: 0

        val colorId = ContextCompat.getColor(mActivity, R.color.color_e45f7a)

        val tabRadioCheckDrawable =
            Utils.getBackgroundDrawable(
                colorId,
                colorId,
                0,
                15f.dp
            )
        mBind.tvCampDay.background = tabRadioCheckDrawable

        // Falls back to 30 days when the match gives none.
        val days = autoLightConfirm?.days ?: 30

        val string = SpannableString("$days 天")
        // The span covers the last two characters, the space and 天, at 10dp: for days = 7 the text
        // "7 天" has length 3, so the span runs from 1 to 3.
        string.setSpan(
            AbsoluteSizeSpan(10, true),
            string.length - 2,
            string.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )

        mBind.tvCampDay.text = string

        // With no session user this returns before the other user's fields and the countdown are
        // set.
        val user = UserSession.getUser() ?: return
        ImageLoaderUtil.load(mActivity, user.headImgUrl, mBind.ivUserAvatar)
        mBind.tvUserName.text = user.nickName
        mBind.ivUserSex.setImageResource(if (user.isGirl) R.drawable.ic_accompany_female else R.drawable.ic_accompany_male)

        ImageLoaderUtil.load(mActivity, autoLightConfirm?.otherHeadImg, mBind.ivOtherAvatar)
        mBind.tvOtherName.text = autoLightConfirm?.otherNickName ?: ""
        // Only "F" picks the female icon; any other value, null included, shows the male one.
        mBind.ivOtherSex.setImageResource(if (autoLightConfirm?.otherSex == "F") R.drawable.ic_accompany_female else R.drawable.ic_accompany_male)

        val ta = if (autoLightConfirm?.otherSex == "F") "她" else "他"

        mBind.tvContent.text =
            "恭喜你，被${autoLightConfirm?.otherNickName ?: ""}选中\n${ta}已经被暂时锁定，请尽快确认签约\n即可和${ta}一起赴约${days}天"

        starTimeDown()
    }

    /**
     * The deadline is createDate plus one day, and the countdown starts from the seconds still
     * left: a match created 12 hours ago gives diff = 43200. With no createDate the end-date text
     * is left unset.
     */
    fun starTimeDown() {
        val calendar = Calendar.getInstance()

        val now = calendar.time.time / 1000

        autoLightConfirm?.apply {
            if (createDate != null) {
                calendar.time = DateUtils.parseDateTime(createDate)
                calendar.add(Calendar.DAY_OF_YEAR, +1)
                val endTime = calendar.time.time / 1000
                val diff = endTime - now
                if (diff > 0) {
                    var count = diff

                    // The coroutine belongs to the activity's scope, not to the dialog, so it
                    // keeps running past a dismiss unless cancelled in onDismiss.
                    job = mActivity.lifecycleScope.launch {
                        while (count > 0) {
                            // Decrementing before the delay makes the first update, one second in,
                            // show diff − 1; the value is passed to stringForTime in milliseconds.
                            count--
                            delay(1000)
                            mBind.tvEndDate.text =
                                "${DateUtils.stringForTime(
                                    (count.toInt() * 1000),
                                    true
                                )} 后自动飘走"
                        }
                    }

                    // Only a countdown that ran to the end marks the match as expired
                    job?.invokeOnCompletion {
                        // Cancellation completes the job with an exception, so only a countdown
                        // that reached zero shows the expired text.
                        if (it != null) return@invokeOnCompletion
                        mBind.tvEndDate.text = "已过期，对方已经飘走了"
                    }
                } else {
                    mBind.tvEndDate.text = "已过期，对方已经飘走了"
                }

            }
        }
    }


    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Stops the countdown from writing to the views after the dialog is closed.
        job?.cancel()
    }

    /**
     * A null response does nothing. Status 4 posts CpChangeEvent(0), 1 shows a success toast, 3
     * shows a failure toast, and any other status says the other side may have withdrawn.
     */
    private fun lightMatchCall(t: CpObjectCount?, mStatus: Int, lightedUserId: Int) {
        t ?: return
        if (t.lightStatus == 1 || t.lightStatus == 4) {
            if (t.lightStatus == 4) {
                EventBus.getDefault().post(CpChangeEvent(0))
            } else {
                mActivity.showText("点亮成功")
            }
        } else if (t.lightStatus == 3) {
            mActivity.showText("点亮失败")
        } else {
            mActivity.showText("对方可能已经取消点亮了哦~")
        }
    }

    companion object {
        /**
         * Holds the id of the other user from the most recently shown dialog.
         */
        var lastShowUserID = 0
    }

    /**  匹配点亮 **/
    fun light() {
        val map = mutableMapOf<String, Any>().apply {
            put("opt", 1)
            put("userId", UserSession.getUser().id)
            // The match id is required; the !! throws if autoLightConfirm or its matchId is null.
            put("matchId", autoLightConfirm?.matchId!!)
            put("borrow", 0)
            put("isHopeLink", 0)
            put("lightedUserId", autoLightConfirm?.otherUserId ?: 0)//点亮对方的id
            // The category comes from the cached camp user and defaults to 1.
            put("category", CampCache.getCampUser()?.category?:1)
        }

        LOG.i("HW", GSON.toJSONString(map))

        // The ids are compared as strings. When the match's userId is the session user's own, a
        // sound plays and userLightUpV2 is used; otherwise the call goes to matchUserLightUpV2.
        val observable = if (autoLightConfirm?.userId?.toString() == UserSession.getUser().id) {
            SoundPoolUtils.getInstance().playAudio(R.raw.bubble)
            RetrofitUtils.getInstance().accompanyService.userLightUpV2(map)
        } else {
            RetrofitUtils.getInstance().accompanyService.matchUserLightUpV2(map)
        }

        RxUtils.getInstance()
            .setSubscribe(
                observable,
                object : MySubscriber<CpObjectCount>(mActivity, "点亮中...") {
                    override fun onSuccess(t: CpObjectCount?) {
                        lightMatchCall(t, 1, map["lightedUserId"] as Int)
                        // The dialog closes after any successful response, whatever lightStatus it
                        // carries.
                        dismiss()
                    }

                    override fun onError(e: Throwable) {
                        // On error the dialog stays open, so the user can tap the button again.
                        super.onError(e)
                        mActivity.showText("网络异常")
                    }
                })

    }

}
