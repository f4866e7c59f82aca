/*
 * Lets the user re-seal a hope. showToSeal opens a ToSealPopup, and the chosen value, when it is a
 * String, becomes the new open date passed to toSeal. toSeal posts userId, hopeId and the optional
 * openDate to sealAgain, bound to the activity's lifecycle. On success the hope's openDate is
 * updated locally and the listener is notified; on failure a message is shown.
 */
package com.jalvelix.hope.ui.hope.control

import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.api.model.Hope
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.ui.hope.widget.ToSealPopup
import com.jalvelix.hope.utils.DateUtils
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.UserSession

import java.util.LinkedHashMap

class HopeToSealControl(var mActivity: BaseActivity) {

    private var toSealListener:ToSealListener? = null

    interface ToSealListener{
        fun toSealSuccess(hope:Hope)
    }

    fun showToSeal(hope: Hope){
        var popup = ToSealPopup()
        popup.hope = hope
        popup.setOnViewClickListener{value,index ->
            val time = value as? String
            toSeal(hope, time)
            popup.dismiss()
        }
        popup.show(mActivity.supportFragmentManager, "toSealPopup")
    }

    fun toSeal(hope:Hope?, time:String?){
        // With no signed-in user or a null hope, nothing is sent and the listener is never called.
        if (UserSession.getUser() != null && hope != null) {
            val hashMap = LinkedHashMap<String, Any>()
            if (time != null) {
                hashMap.put("openDate", time)
            }
            hashMap.put("userId", UserSession.getUser().id)
            hashMap.put("hopeId", hope.id)
            LOG.i("HW","新的封存时间是"+time)
            RetrofitUtils.getInstance().hopeserver.sealAgain(hashMap)
                .compose(mActivity.bindToLifecycle())
                .compose(RxUtils.observableToMain())
                .subscribe(object : MySubscriber<Any?>(mActivity, "封存中") {
                    override fun onSuccess(t: Any?) {
                        if (time != null) {
                            // The local hope changes only after the server accepts the request, so
                            // a failed request leaves openDate as it was.
                            hope.openDate = DateUtils.parseDateTime(time)
                        }

                        // The listener is read when the response arrives, so one set after the
                        // request was sent still receives the callback.
                        toSealListener?.toSealSuccess(hope)

                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        mActivity.showText("封存失败")
                    }

                })
        }
    }


    fun getToSealListener(): ToSealListener? {
        return toSealListener
    }

    fun setToSealListener(toSealListener: ToSealListener?) {
        this.toSealListener = toSealListener
    }
}
