/*
 * Shows a spinning upgrade banner on the conversation screen when the IM server reports that the
 * chat module needs an upgrade. The constructor looks up the banner views in the fragment's view,
 * so it must be built after that view exists. getImUpdate then asks the server once, and
 * bindImUpdate shows and animates the banner.
 */
package com.jalvelix.hope.ui.im

import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.jalvelix.hope.R
import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.ui.MainActivity
import com.jalvelix.hope.utils.MySubscriber

import java.util.LinkedHashMap

class IMUpdateControl(var context: ConversationFragment) {

    private var updateRemind: LinearLayout? = null
    var ivImage: ImageView? = null
    var tvUpdate: TextView? = null

    /**
     * This is set only after a successful reply, so after a failed request the next call tries
     * again.
     */
    var updateIsGet: Boolean = false

    init {
        updateRemind = context.view?.findViewById(R.id.update_remind)
        ivImage = context.view?.findViewById(R.id.iv_update)
        tvUpdate = context.view?.findViewById(R.id.tv_update)
        updateRemind?.setOnClickListener {
            (this.context.mActivity as MainActivity).updateAppUtils?.androidVersion(false)
        }
    }

    fun getImUpdate() {
        if (updateIsGet) return
        val map: MutableMap<String, Any> = LinkedHashMap()
        // A fixed client version string is sent to the server rather than one read from the app
        // build.
        map["version"] = "3.11.10"
        map["platform"] = "Android"
        RetrofitUtils.getInstance().imServer.upgradeRemind(map)
            .compose(RxUtils.observableToMain())
            .compose(context.mActivity.bindLifeToDestroy())
            .subscribe(object : MySubscriber<Map<String,Any>>() {
                override fun onSuccess(t: Map<String,Any>?) {
                    updateIsGet = true
                    // Missing fields fall back to 0, which shows no banner, and to a default
                    // message.
                    bindImUpdate(((t?.get("needsUpgrade") as Number?) ?: 0).toInt(),(t?.get("upgradeText") as String?) ?: "聊天模块版本太低了，点击升级")
                }
            })
    }

    private fun bindImUpdate(need: Int, text:String) {
        if (need > 0) {
            updateRemind?.visibility = View.VISIBLE
            //申明对象
            var animation: RotateAnimation = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF,0.5f,
                Animation.RELATIVE_TO_SELF,0.5f)
            // The icon turns around its own centre, one full turn every 6 seconds, repeating
            // forever.
            animation.duration = 6000
            //设置为循环效果
            animation.repeatCount = Animation.INFINITE;
            ivImage?.animation = animation
            tvUpdate?.text = text
            ivImage?.animation?.start()
        }
    }
}
