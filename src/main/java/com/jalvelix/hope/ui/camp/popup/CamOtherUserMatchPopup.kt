/*
 * Shows a full-screen, transparent dialog saying that a lighted user has mutually matched with
 * another user. It shows both avatars, names and gender icons, the end date and the accompaniment
 * length in days. The caller must set matchFollow and lightUserId before the view is created,
 * because onViewCreated reads them in initData and dismisses at once when matchFollow is null.
 * Tapping an avatar loads that user by id and opens UserInfoPopup. The follow button sends the
 * toggled follow flag to the server and, only on success, stores it in matchFollow and redraws the
 * icons through bindStatus.
 */
package com.jalvelix.hope.ui.camp.popup

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.jalvelix.hope.R
import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.api.model.User
import com.jalvelix.hope.databinding.CampDialogOtherUserMatchBinding
import com.jalvelix.hope.fragment.BaseDialogFragment
import com.jalvelix.hope.ui.accompany.model.MatchFollow
import com.jalvelix.hope.utils.DateUtils
import com.jalvelix.hope.utils.ImageLoaderUtil
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.UserSession
import com.jalvelix.hope.widght.popupwindow.UserInfoPopup
import com.gyf.immersionbar.ImmersionBar

class CamOtherUserMatchPopup : BaseDialogFragment() {

    /**
     * Passed to matchFollow.getFollowUser and sent as followedUserId when toggling follow.
     */
    var lightUserId = 0
    lateinit var mBind: CampDialogOtherUserMatchBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Window features must be requested before content is added to the window, so this call
        // belongs in onCreateView.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        mBind = CampDialogOtherUserMatchBinding.inflate(inflater, container, false)
        dialog?.window?.setWindowAnimations(R.style.PopupAnimation)
        return mBind.root
    }

    override fun onStart() {
        super.onStart()
        setDimAmount(0.0f);
        setFullScreen()
        ImmersionBar.with(this).transparentStatusBar().init()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        // init only registers listeners, and these read matchFollow when clicked, so the order
        // against initData does not matter for them.
        initData()
    }


    fun init() {
        mBind.btnNext.setOnClickListener {
            dismiss()
        }

        // The request is sent at once, and the pulse (grow to 1.2, then back to 1.0 in
        // withEndAction) plays whether or not the request later succeeds.
        mBind.btnFollowUp.setOnClickListener {
            followUpStatus()
            mBind.ivFollowStatus.animate().scaleX(1.2f).scaleY(1.2f).withEndAction {
                mBind.ivFollowStatus.animate().scaleX(1.0f).scaleY(1.0f).start()
            }.start()
        }

        mBind.ivUserAvatar.setOnClickListener {
            // Nothing happens while matchFollow or the matching user is null.
            this.matchFollow?.apply {
                this.lightUser?.apply {
                    showUserinfo(this.userId.toString())
                }
            }
        }

        mBind.ivOtherAvatar.setOnClickListener {
            this.matchFollow?.apply {
                this.otherUser?.apply {
                    showUserinfo(this.userId.toString())
                }
            }
        }

        // The other user's gender icon opens the same profile as their avatar.
        mBind.ivOtherSex.setOnClickListener {
            this.matchFollow?.apply {
                this.otherUser?.apply {
                    showUserinfo(this.userId.toString())
                }
            }
        }
    }

    /**
     * A status of 0 shows the plain icon and hides the success mark, and 1 shows both checked. Any
     * other value, such as 2, shows the checked icon but hides the mark.
     */
    fun bindStatus(status: Int) {
        mBind.ivFollowStatus.setImageResource(if (status == 0) R.drawable.ic_camp_follow_up_status else R.drawable.ic_camp_follow_up_status_checked)
        mBind.ivFollowSuccess.visibility = if (status == 1) View.VISIBLE else View.GONE
    }

    var matchFollow: MatchFollow? = null

    @SuppressLint("SetTextI18n")
    fun initData() {
        var matchFollow = this.matchFollow
        if (matchFollow == null) {
            dismiss()
            return
        }
        // lightUser and otherUser are read only after this call with lightUserId.
        matchFollow.getFollowUser(lightUserId)
        val lightFollowUser = matchFollow?.lightUser
        var otherFollowUser = matchFollow?.otherUser

        ImageLoaderUtil.load(
            mActivity,
            lightFollowUser?.headImageUrl,
            mBind.ivUserAvatar
        )
        mBind.tvUserName.text = lightFollowUser?.userName
        // A null or false isGirl picks the male icon.
        mBind.ivUserSex.setImageResource(if (lightFollowUser?.isGirl == true) R.drawable.ic_accompany_female else R.drawable.ic_accompany_male)


        ImageLoaderUtil.load(
            mActivity,
            otherFollowUser?.headImageUrl,
            mBind.ivOtherAvatar
        )
        // Unlike the lighted user's name, this falls back to an empty string when the name is
        // null.
        mBind.tvOtherName.text = otherFollowUser?.userName ?: ""
        mBind.ivOtherSex.setImageResource(if (otherFollowUser?.isGirl==true) R.drawable.ic_accompany_female else R.drawable.ic_accompany_male)


        bindStatus(matchFollow.follow)

        // substring(0, 10) throws when a date is shorter than ten characters. The catch keeps the
        // dialog open with the remaining fields left as they are.
        try {
            mBind.tvContent.text =
                "对方已经和${otherFollowUser?.userName ?: "其他人"}相互点亮\n他们的陪伴预期在 ${matchFollow.endDate?.substring(
                    0,
                    10
                )?.replace("-", ".") ?: ""} 结束"

            // Elvis binds tighter than the comparison, so a null date counts as length 0 and skips
            // this block. Only the first ten characters are parsed: "yyyy-MM-dd..." is shown as
            // "yyyy.MM.dd".
            if (matchFollow.endDate?.length ?: 0 > 5 && matchFollow.startDate?.length ?: 0 > 5) {
                val count =
                    DateUtils.getDayDiff(
                        DateUtils.parseDate(matchFollow.endDate!!.substring(0, 10)),
                        DateUtils.parseDate(matchFollow.startDate!!.substring(0, 10)),
                        true
                    ) + 1

                mBind.tvDayCount.text = count.toString() + "天"
                mBind.tvEndDate.text =
                    matchFollow.endDate!!.substring(0, 10).replace("-", ".")
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * A null result shows nothing. A loaded user gets canChat set to 2 before the profile popup
     * opens.
     */
    private fun showUserinfo(id: String) {
        RxUtils.getInstance().setSubscribe(
            RetrofitUtils.getInstance().userServer.getUserById(id),
            object : MySubscriber<User?>(mActivity, null) {
                override fun onSuccess(t: User?) {
                    if (t != null) {
                        t.canChat = 2
                        val userInfoPopup = UserInfoPopup(t)
                        userInfoPopup.show(mActivity.supportFragmentManager, "userInfoPopup")
                    }
                }
            }
        )
    }

    private fun followUp() {
        bindStatus(1)
    }

    /**
     * 更新跟进状态
     */
    private fun followUpStatus() {
        // The flag toggles: follow 0 sends 1, while follow 1, or a null matchFollow, sends 0.
        val status = if (matchFollow?.follow == 0) 1 else 0
        val params = mutableMapOf<String, Any>()
        params["follow"] = status
        params["followedUserId"] = lightUserId
        // Falls back to match id 0 when matchFollow is null.
        params["matchId"] = matchFollow?.matchId ?: 0
        params["userId"] = UserSession.getUser().id

        // Local state and icons change only in onSuccess, so a failed request leaves the previous
        // status showing.
        RetrofitUtils.getInstance().accompanyService
            .followMatch(params)
            .compose(RxUtils.observableToMain())
            .`as`(mActivity.bindAutoDestroy())
            .subscribe(object :
                MySubscriber<Any?>() {
                override fun onSuccess(t: Any?) {
                    // Storing the new value makes the next tap toggle from it rather than from the
                    // value the dialog opened with.
                    matchFollow?.apply {
                        this.follow = status
                    }
                    bindStatus(status)
                }
            })

    }

}
