/*
 * A bottom dialog where the user enters an invitation code. Submitting sends the code with a SHA-1
 * signature to the server, and the reply decides which panel appears. A returned user opens the
 * success panel: bindUser fills the card, and getUserFans checks whether the current user already
 * follows that user, calling beFans if not. A null reply, a status error or one's own code opens
 * the error panel through showError. The shared fields codeUser and isFans are set by these
 * network callbacks and read by the ivPopup toggle, which switches between beFans and delFans.
 */
package com.jalvelix.hope.ui.hopeLink.popup

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import com.jalvelix.hope.R
import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.api.model.BaseJsonModel
import com.jalvelix.hope.api.model.User
import com.jalvelix.hope.api.model.UserFans
import com.jalvelix.hope.api.service.HopeLinkService
import com.jalvelix.hope.api.service.UserFansServer
import com.jalvelix.hope.databinding.DialogInvitationCodeBinding
import com.jalvelix.hope.extend.addClickScale
import com.gyf.immersionbar.ImmersionBar
import com.jalvelix.hope.utils.DimenUtils
import com.jalvelix.hope.utils.ImageLoaderUtil
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.SecurityUtil
import com.jalvelix.hope.utils.UserSession
import com.jalvelix.hope.utils.Utils
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog

class InvitationCodePopup : BaseBottomDialog() {
    /**
     * Owner of the entered code, set only from a non-null invitationCode response; while it is
     * null, beFans, delFans and getUserFans return without sending a request.
     */
    var codeUser: User? = null
    /**
     * Local follow state read by the ivPopup toggle; beFans and delFans flip it before their null
     * checks, so it changes even when no request is sent.
     */
    var isFans: Boolean = false

    lateinit var mBind: com.jalvelix.hope.databinding.DialogInvitationCodeBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A transparent background and no title let the bound layout draw the whole dialog;
        // requestFeature is called here, before the inflated view is returned as content.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        mBind = com.jalvelix.hope.databinding.DialogInvitationCodeBinding.inflate(inflater, container, false)
        dialog?.window?.setWindowAnimations(R.style.PopupAnimationDown)
        return mBind.root
    }

    override fun onStart() {
        super.onStart()
        // setFullScreen from the base dialog is applied in onStart, once the dialog window exists.
        setFullScreen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    fun init() {
        // When a keyboard taller than 200 px opens, bottomContent slides up by 88 dp over 200 ms;
        // any other keyboard callback slides it back to 0.
        ImmersionBar.with(this)
                .keyboardEnable(true, 0).setOnKeyboardListener { isPopup, keyboardHeight ->
                    if (isPopup && keyboardHeight > 200) {
                        mBind.bottomContent.animate().translationY(DimenUtils.dip2px(context?.applicationContext, -88f).toFloat()).setDuration(200).start()
                    } else {
                        mBind.bottomContent.animate().translationY(0f).setDuration(200).start()
                    }
                }
                .init()
        mBind.btnSubmit.addClickScale()
        mBind.btnSubmit.setOnClickListener {
            // An empty field stops here with a toast and sends no request; input made only of
            // spaces is still sent.
            val inivitationCode = mBind.etCode.text.toString()
            if (inivitationCode.isEmpty()) {
                mActivity.showText("邀请码不能为空哦！")
                return@setOnClickListener
            }
            invitationCode(inivitationCode)
        }

        mBind.btnOk.setOnClickListener { dismiss() }
        // Returns to the input panel: slides viewInput in, hides the error, success and user-info
        // panels and clears the field so another code can be tried.
        mBind.btnTry.setOnClickListener {
            showViewAnimate(mBind.viewInput)
            mBind.viewError.visibility = View.INVISIBLE
            mBind.viewSuccess.visibility = View.INVISIBLE
            mBind.clUserInfo.visibility = View.INVISIBLE
            mBind.etCode.setText("")
        }

        mBind.errorBack.setOnClickListener { dismiss() }

        //成为朋友 或者 取消守护
        mBind.ivPopup.addClickScale()
        mBind.ivPopup.setOnClickListener {
            // Utils.ViewClickable gates the tap, returning early when it reports false, so
            // repeated taps do not each start a request.
            if (!Utils.ViewClickable()) {
                return@setOnClickListener
            }
            // The icon and status text change at once, without waiting for the server, because the
            // success callbacks of beFans and delFans are empty.
            if (isFans) {
                //取消守护
                delFans()
                mBind.ivFans.setImageResource(R.drawable.ic_invitation_success_block_white)
                mBind.tvFansStatus.text = "已取消守护对方"
            } else {//被守护
                beFans()
                mBind.ivFans.setImageResource(R.drawable.ic_invitation_success_block)
                mBind.tvFansStatus.text = String.format("守护成功，已经是%s的粉丝", if (codeUser?.isFemale == true) "她" else "他")
            }
        }
    }

    /**
     * Fills the user card with avatar, sex selector state and nickname; the pronoun in the fan
     * label follows isFemale. codeUsed == 1 only adds a toast, and the card is still shown.
     */
    private fun bindUser(user: User) {
        ImageLoaderUtil.loadCircle(mActivity, user.headImgUrl, mBind.ivAvatar)
        mBind.ivSex.isSelected = user.isFemale
        mBind.tvNickName.text = user.nickName
        if (user.isFemale) {
            mBind.tvFanse.text = String.format("当%s的粉丝", "她")
        } else {
            mBind.tvFanse.text = String.format("当%s的粉丝", "他")
        }
        if (user.codeUsed == 1) {
            mActivity.showText("你已经填过邀请了码哦，不可重复领取")
        }
    }

    /**
     * Makes the view visible and slides it up from 380 dp below its resting place over 350 ms.
     */
    fun showViewAnimate(view: View) {
        view.visibility = View.VISIBLE
        val animation: Animation = TranslateAnimation(0f, 0f, DimenUtils.dip2px(context, 380f).toFloat(), 0f)
        animation.duration = 350
        view.animation = animation
        view.startAnimation(animation)
    }

    fun invitationCode(code: String) {
        // Without a logged-in user nothing happens; entering one's own hoperID goes straight to
        // the error panel with no network call.
        val user = UserSession.getUser() ?: return
        if (code == user.hoperID) {
            showError(code)
            return
        }
        // The signature is SHA-1 over a key, the user id and the code in that order, so the same
        // fields must be used to reproduce it.
        val signature = SecurityUtil.SHA1("key=YOUR_SIGN_KEY&userId=${user.id}&code=${code}")
        // LinkedHashMap keeps the insertion order code, signature, userId in the request
        // parameters.
        val param: MutableMap<String, Any> = LinkedHashMap()
        param["code"] = code
        param["signature"] = signature
        param["userId"] = user.id
        RetrofitUtils.getInstance().getService(HopeLinkService::class.java)
                .invitationCode(param)
                .compose(mActivity.bindLifeToDestroy())
                .compose(RxUtils.observableToMain())
                .subscribe(object : MySubscriber<User>(mActivity, "加载中...") {
                    // A non-null user opens the success panel, binds the card, passes the id of
                    // clUserInfo to onViewClickListener and then checks the follow state. A null
                    // body shows the error panel with the code. Both cases then call KeyBoard on
                    // the field and hide the input panel.
                    override fun onSuccess(t: User?) {
                        if (t != null) {
                            codeUser = t
                            mBind.clUserInfo.visibility = View.VISIBLE
                            showViewAnimate(mBind.viewSuccess)
                            bindUser(t)
                            if (onViewClickListener != null) {
                                onViewClickListener.onViewClick(null, mBind.clUserInfo.id)
                            }
                            getUserFans()
                        } else {
                            mBind.viewSuccess.visibility = View.INVISIBLE
                            mBind.clUserInfo.visibility = View.INVISIBLE
                            mBind.viewInput.visibility = View.INVISIBLE
                            showViewAnimate(mBind.viewError)
                            mBind.tvErrorCode.text = code
                        }
                        mActivity.KeyBoard(mBind.etCode, true)
                        mBind.viewInput.visibility = View.INVISIBLE
                    }

                    // A status error from the server ends in the same showError path as a
                    // self-invite.
                    override fun onStatusError(tBaseJsonModel: BaseJsonModel<User>?) {
                        super.onStatusError(tBaseJsonModel)
                        showError(code)
                    }
                })
    }

    private fun showError(code: String) {
        mBind.viewSuccess.visibility = View.INVISIBLE
        mBind.clUserInfo.visibility = View.INVISIBLE
        mBind.viewInput.visibility = View.INVISIBLE
        showViewAnimate(mBind.viewError)
        mBind.tvErrorCode.text = code
        // Chooses the message: one's own hoperID gets the self-invite text, and any other code
        // gets the not-found text.
        if (code == UserSession.getUser().hoperID) {
            mBind.tvErrorInfo.text = "这是你自己的邀请码哦！\n不能邀请自己"
        } else {
            mBind.tvErrorInfo.text = "系统没找到这个邀请码！\n是不是写错了？"
        }
    }

    fun beFans() {
        // isFans is set before the guards, so the toggle matches the icon even if no request goes
        // out.
        isFans = true
        val user = UserSession.getUser() ?: return
        val codeUser = this.codeUser ?: return
        // A missing codeUser id is sent as an empty string.
        RetrofitUtils.getInstance().getService(UserFansServer::class.java)
                .beFans(codeUser.id ?: "", user.id)
                .compose(mActivity.bindLifeToDestroy())
                .compose(RxUtils.observableToMain())
                .subscribe(object : MySubscriber<UserFans>() {
                    override fun onSuccess(t: UserFans?) {}
                })
    }

    fun delFans() {
        isFans = false
        val user = UserSession.getUser() ?: return
        val codeUser = this.codeUser ?: return
        RetrofitUtils.getInstance().getService(UserFansServer::class.java)
                .delFans(codeUser.id ?: "", user.id)
                .compose(mActivity.bindLifeToDestroy())
                .compose(RxUtils.observableToMain())
                .subscribe(object : MySubscriber<UserFans>(mActivity, null) {
                    override fun onSuccess(t: UserFans?) {}
                })
    }

    /**
     * 查询是否已守护对方，未守护则自动守护
     */
    fun getUserFans() {
        // Runs after a successful code lookup, once codeUser has been set.
        val user = UserSession.getUser() ?: return
        val codeUser = this.codeUser ?: return
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getService(UserFansServer::class.java).getUserFans(codeUser.id
                ?: "", user.id),
                object : MySubscriber<UserFans>(mActivity, "") {
                    override fun onSuccess(userFans: UserFans?) {
                        // A record counts as already following only when both id and type are
                        // non-zero; for example, id 0 or type 0 falls to the else branch and
                        // beFans is called automatically. Both branches then show the same success
                        // icon and text.
                        if (userFans != null && userFans.id != 0L && userFans.type != 0) {
                            userFans.setMyAccompany(true)
                            isFans = true
                            mBind.ivFans.setImageResource(R.drawable.ic_invitation_success_block)
                            mBind.tvFansStatus.text = String.format("守护成功，已经是%s的粉丝", if (this@InvitationCodePopup.codeUser?.isFemale == true) "她" else "他")
                        } else {
                            //还未守护，自动守护
                            beFans()
                            mBind.ivFans.setImageResource(R.drawable.ic_invitation_success_block)
                            mBind.tvFansStatus.text = String.format("守护成功，已经是%s的粉丝", if (this@InvitationCodePopup.codeUser?.isFemale == true) "她" else "他")
                        }
                    }
                })
    }
}
