/*
 * Bottom dialog offering two VIP-only actions: starting a quick match and configuring automatic
 * search. After the view is created, init wires both buttons, asks the server whether an auto scan
 * is already running today, and draws the auto-search label from the cached CP user. Users who are
 * not VIP get an ElfVoiceBoxVipPopup upsell instead of either action. Closing the quick-match
 * popup refetches the scan status. Closing the auto-search popup stores the chosen settings
 * locally, redraws the label and posts them to the server.
 */
package com.jalvelix.hope.ui.accompany.popup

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
import com.jalvelix.hope.database.CpUserSession
import com.jalvelix.hope.databinding.DialogQuickChannelBinding
import com.jalvelix.hope.ui.elfcp.popup.ElfVoiceBoxVipPopup
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.UserSession
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog
import java.util.LinkedHashMap

class QuickChannelPopup : BaseBottomDialog() {
    lateinit var mBind: DialogQuickChannelBinding
    /**
     * keyWord and sexType are handed to CpCarPopup; a null keyWord is passed as an empty string.
     */
    var keyWord: String? = null
    var sexType = 1
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A transparent window background lets the layout's blur view act as the visible backdrop.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        mBind = DialogQuickChannelBinding.inflate(inflater, container, false)
        dialog?.window?.setWindowAnimations(R.style.PopupAnimationDown)
        return mBind.root
    }

    override fun onStart() {
        super.onStart()
        // Full screen with zero dim, so the only backdrop is the blurred activity content.
        setFullScreen()
        setDimAmount(0f)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    fun init(){
        // Blurs the host activity's decor view, so this needs mActivity to be attached.
        mBind.blurView.setBlurredView(mActivity.window.decorView)
        mBind.viewQuick.setOnClickListener {
            // hasVip stays false when no CP user is cached, which sends that case to the upsell.
            var hasVip = false
            CpUserSession.getCpUser()?.let {
                hasVip = it.isVip
            }
            if (hasVip){
                val cpCarPopup = CpCarPopup()
                cpCarPopup.sexType = sexType
                cpCarPopup.keyWord = keyWord ?: ""
                // Refetches the scan status on dismissal so the button can switch to its
                // in-progress state.
                cpCarPopup.setOnDismissListener { _, _ ->
                    hasAutoScanToday()
                }
                cpCarPopup.show(mActivity.supportFragmentManager,"cpCarPopup")
            }else{
                val popup = ElfVoiceBoxVipPopup()
                popup.showShare = false
                popup.show(mActivity.supportFragmentManager,"elfVoiceBoxVipPopup")
            }
        }
        mBind.viewAuto.setOnClickListener {
            var hasVip = false
            CpUserSession.getCpUser()?.let {
                hasVip = it.isVip
            }
            if (hasVip){
                val cpAutoSearchSetPopup = CpAutoSearchSetPopup()
                // Runs on every dismissal, even one with no changes, and sends whatever openStatus
                // and sexStatus hold at that moment.
                cpAutoSearchSetPopup.setOnDismissListener { _, _ ->
                    setAutoSearch(cpAutoSearchSetPopup.openStatus,cpAutoSearchSetPopup.sexStatus)
                }
                cpAutoSearchSetPopup.show(mActivity.supportFragmentManager,"cpAutoSearchSetPopup")
            }else{
                val popup = ElfVoiceBoxVipPopup()
                popup.content = """
                    开启后，小精灵会帮你物色合适人选
                    一旦发现，就会立即点亮对方
                    优秀的小伙伴都会到你碗里来~
                    
                    这是会员专享功能
                    即刻加入，享多项福利
                    """.trimIndent()
                popup.showShare = false
                popup.show(mActivity.supportFragmentManager,"elfVoiceBoxVipPopup")
            }
        }
        // Initial render: the server status for the quick button, then the cached settings for the
        // auto label.
        hasAutoScanToday()
        bindAutoView()
    }

    fun hasAutoScanToday(){
        RetrofitUtils.getInstance().accompanyService.hasAutoScanToday(UserSession.getUser().id)
            .compose(RxUtils.observableToMain())
            .compose(mActivity.bindLifeToDestroy())
            .subscribe(object : MySubscriber<Int?>(){
                override fun onSuccess(status: Int?) {
                    // The quick button is only made visible once the status call succeeds; a null
                    // status counts as 0.
                    mBind.viewQuick.visibility = View.VISIBLE
                    bindCarStatus(status?:0)
                }
            })
    }

    fun setAutoSearch(
        autoSearch: Int,
        oppositeSexPrefer: Int
    ) {
        // Without a logged-in user, neither the cache nor the server is touched.
        if (UserSession.getUser() == null) return
        val map = LinkedHashMap<String, Any>()
        map["autoSearch"] = autoSearch
        map["oppositeSexPrefer"] = oppositeSexPrefer
        map["userId"] = UserSession.getUser().id
        // The cache and label are updated before the request is sent, so the UI shows the new
        // setting even if the request fails.
        CpUserSession.getCpUser()?.let {
            it.autoSearch = autoSearch
            it.oppositeSexPrefer = oppositeSexPrefer
            CpUserSession.setCpUser(it)
            bindAutoView()
        }
        RetrofitUtils.getInstance().accompanyService.setAutoSearch(map)
            .compose(RxUtils.observableToMain())
            .compose(mActivity.bindLifeToDestroy())
            .subscribe(object : MySubscriber<Any?>(){
                override fun onSuccess(status: Any?) {
                }
            })
    }

    private fun bindCarStatus(status: Int){
        // Only status 1 changes the button. Nothing here re-enables it or restores its text, so it
        // stays disabled while the dialog is open.
        if (status == 1){
            mBind.tvQuick.text = "快速匹配ing..."
            mBind.viewQuick.isEnabled = false
        }
    }

    private fun bindAutoView() {
        CpUserSession.getCpUser()?.let {
            // For example, autoSearch 1 with oppositeSexPrefer 0 shows the plain "on" text, while
            // autoSearch 1 with prefer 1 adds the opposite-sex-first suffix.
            if (it.autoSearch == 0){
                mBind.tvAutoOpen.text = "已关闭"
            }else{
                if (it.oppositeSexPrefer == 0){
                    mBind.tvAutoOpen.text = "开启"
                }else{
                    mBind.tvAutoOpen.text = "开启 · 异性优先"
                }
            }
        }
    }
}
