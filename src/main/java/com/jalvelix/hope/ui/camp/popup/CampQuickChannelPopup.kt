/*
 * Shows a bottom dialog with two switches for the camp user's auto-search and
 * opposite-sex-preference settings, then saves them when the dialog closes. init() takes the
 * starting values from the cached CampUser. Row taps flip each switch and copy its state into the
 * auto and sexFirst fields. On dismissal those flags become 1 or 0, which setAutoSearch writes to
 * the cache and sends to the server.
 */
package com.jalvelix.hope.ui.camp.popup

import android.content.DialogInterface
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
import com.jalvelix.hope.database.CampCache
import com.jalvelix.hope.databinding.DialogCampQuickChannelBinding
import com.jalvelix.hope.ui.camp.model.CampUser
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.UserSession
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog
import java.util.LinkedHashMap

class CampQuickChannelPopup: BaseBottomDialog() {

    lateinit var mBind: DialogCampQuickChannelBinding
    /**
     * Defaults used when no CampUser is cached: auto-search off, opposite-sex preference on.
     */
    var auto = false
    var sexFirst = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.apply {
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // requestFeature has to run before the dialog's content is set, so the window is
            // styled here rather than after the view exists.
            window?.requestFeature(Window.FEATURE_NO_TITLE)
        }

        mBind = DialogCampQuickChannelBinding.inflate(inflater, container, false)

        dialog?.window?.setWindowAnimations(R.style.PopupAnimationDown)
        return mBind.root
    }

    override fun onStart() {
        super.onStart()
        setFullScreen()
        setDimAmount(0f)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    fun init(){
        mBind.blurView.setBlurredView(mActivity.window.decorView)
        // The switches ignore direct taps; only the row listeners below toggle them, so the fields
        // always match what is shown.
        mBind.svAuto.setCanClick(false)
        mBind.svSex.setCanClick(false)
        CampCache.getCampUser()?.let {
            // Only the value 1 counts as enabled; 0 or any other number gives false.
            auto = (it.autoSearch == 1)
            sexFirst = (it.oppositeSexPrefer == 1)
        }
        mBind.svAuto.toggleSwitch(auto)
        mBind.svSex.toggleSwitch(sexFirst)
        mBind.blurView.setBlurredView(mActivity.window.decorView)
        mBind.llSex.setOnClickListener {
            mBind.svSex.toggleSwitch(!mBind.svSex.isOpened)
            sexFirst = mBind.svSex.isOpened
        }
        mBind.llAuto.setOnClickListener {
            mBind.svAuto.toggleSwitch(!mBind.svAuto.isOpened)
            auto = mBind.svAuto.isOpened
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, even when nothing was toggled, so the current values are always
        // sent again.
        setAutoSearch(if(auto) 1 else 0, if(sexFirst) 1 else 0)
    }

    fun setAutoSearch(autoSearch: Int, oppositeSexPrefer: Int){
        val map: MutableMap<String, Any> = LinkedHashMap()
        map["autoSearch"] = autoSearch
        map["oppositeSexPrefer"] = oppositeSexPrefer
        val userId = UserSession.getUser().id
        map["userId"] = userId
        val campUser : CampUser? = CampCache.getCampUser()
        // The cache is updated before the request and whatever its result; with no cached user,
        // only the request is sent.
        if (campUser != null) {
            campUser.autoSearch = autoSearch
            campUser.oppositeSexPrefer = oppositeSexPrefer
            CampCache.setCampUser(campUser)
        }
        RetrofitUtils.getInstance().campServers.setAutoSearch(map)
            .compose(RxUtils.observableToMain())
            .compose(mActivity.bindLifeToDestroy())
            .subscribe(object : MySubscriber<Any?>(){
                override fun onSuccess(t: Any?) {

                }
            })
    }
}
