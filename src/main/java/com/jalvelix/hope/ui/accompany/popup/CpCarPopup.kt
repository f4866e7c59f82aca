/*
 * A bottom dialog that plays a timed "open" sequence and starts an automatic match request.
 * Tapping OK calls startCar. It blocks cancelling, fades the reminder into the progress view,
 * spins ivCircle, fills seekBar and counts down ten seconds, then calls autoScan straight away.
 * When the countdown completes, showSuccess runs one second later. It makes the dialog cancellable
 * again and slides in the success view. The countdown subscription is kept in countDownDisposable
 * so that onDestroyView can stop it. The caller may set keyWord and sexType before OK is tapped,
 * because autoScan reads them.
 */
package com.jalvelix.hope.ui.accompany.popup

import android.animation.ObjectAnimator
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.view.animation.TranslateAnimation
import androidx.databinding.DataBindingUtil
import com.jalvelix.hope.Location.LocationHelperV2
import com.jalvelix.hope.R
import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.api.model.CpRule
import com.jalvelix.hope.database.CpUserSession
import com.jalvelix.hope.databinding.DialogCpOpenCarBinding
import com.jalvelix.hope.utils.GSON
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.RxCountDownUtil
import com.jalvelix.hope.utils.SoundPoolUtils
import com.jalvelix.hope.utils.UserSession
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

class CpCarPopup : BaseBottomDialog() {

    lateinit var mBind:DialogCpOpenCarBinding
    var cpRule: CpRule? = null
    /**
     * This holds the countdown Observable, not a subscription; the Disposable from subscribing is
     * stored separately.
     */
    var dispose: Observable<Int>? = null
    private var countDownDisposable: Disposable? = null
    /**
     * keyWord is sent as "keywords" and sexType as "oppositeSexPrefer" in the autoScan request.
     * This class never changes either value from its default.
     */
    var keyWord = ""
    var sexType = 1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        mBind = DataBindingUtil.inflate(inflater, R.layout.dialog_cp_open_car, container, false)
        dialog?.window?.setWindowAnimations(R.style.PopupAnimationDown)
        return mBind.root
    }

    override fun onStart() {
        super.onStart()
        setDimAmount(0f)
        setFullScreen()
    }

    override fun onDestroyView() {
        // The countdown is disposed before the view goes away, so doOnNext stops writing to
        // timeDown afterwards.
        countDownDisposable?.dispose()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    fun init() {
        mBind.btnOk.setOnClickListener {
        startCar()

        }
        mBind.btnCancel.setOnClickListener {
            dismiss()
        }

    }

    fun startCar(){
        SoundPoolUtils.getInstance().playAudio(R.raw.zip_magic)
        // Back and outside taps and viewTop stay disabled until showSuccess turns them back on.
        dialog?.setCancelable(false)
        mBind.viewTop.isEnabled = false
        mBind.remindView.animate().alpha(0f).withEndAction {
            mBind.remindView.visibility = View.GONE
        }.start()
        mBind.openCarView.visibility = View.VISIBLE
        mBind.openCarView.animate().alpha(1f).start()

        // The pivot is the view's centre. repeatCount 2 gives three turns of 5000 ms each, so the
        // spin lasts 15 s, outlasting the 10 s progress fill.
        val rotateAnimation = RotateAnimation(
            0f, 360f,
            RotateAnimation.RELATIVE_TO_SELF, 0.5f,
            RotateAnimation.RELATIVE_TO_SELF, 0.5f
        )
        rotateAnimation.apply {
            repeatCount = 2
            duration = 5000
            interpolator = LinearInterpolator()
        }

        mBind.ivCircle.animation = rotateAnimation
        mBind.ivCircle.animation.start()
        // The fill goes from 0 to 100 over 10000 ms, matching the countdown of 10.
        val objectAnim = ObjectAnimator.ofInt(mBind.seekBar, "progress", 0,100)
        objectAnim?.duration = 10000
        objectAnim?.start()

        // Ten-second countdown; the success view shows one second after it ends
        dispose = RxCountDownUtil.countdown(10).doOnNext {
            mBind.timeDown.text = it.toString()
        }.doOnComplete {
            mBind.ivCar.postDelayed({
                showSuccess()
            },1000)
        }
        // Subscribing with no handlers starts the countdown.
        countDownDisposable = dispose?.subscribe()

        // The request starts while the animations run. Showing success depends only on the
        // countdown, not on the response.
        autoScan()
    }

    fun showSuccess(){
        dialog?.setCancelable(true)
        mBind.viewTop.isEnabled = true
        mBind.openCarView.animate().alpha(0f).start()
        mBind.viewSuccess.visibility = View.VISIBLE
        // The view starts one own height below its place and slides up to it over 300 ms.
        val translateAnimation = TranslateAnimation(
            0f,
            0f,
            mBind.viewSuccess.height.toFloat(),
            0f
        )
        translateAnimation.duration = 300
        mBind.viewSuccess.animation = translateAnimation
        mBind.viewSuccess.startAnimation(translateAnimation)
    }

    fun autoScan(){
        val data = mutableMapOf<String,Any>()
        val userId = UserSession.getCacheUser().id
        data["userId"] = userId
        data["keywords"] = keyWord
        data["matchType"] = "d"
        data["oppositeSexPrefer"] = sexType
        // Latitude and longitude are the static values in LocationHelperV2 at the moment of the
        // call.
        data["latitude"] = LocationHelperV2.mCurrentLat
        data["longitude"] = LocationHelperV2.mCurrentLon
        LOG.i("HW", GSON.toJSONString(data))
        // The flag is set to 1 and the user is saved through setCpUser before the request is
        // subscribed.
        CpUserSession.getCpUser()?.autoScanTimes = 1
        CpUserSession.setCpUser(CpUserSession.getCpUser())
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().accompanyService.autoScan(data),object :MySubscriber<CpRule>(mActivity, ""){
            override fun onSuccess(t: CpRule?) {

            }
        })
        // The flag is reset to 0 on the same object right after setSubscribe returns, and
        // setCpUser is not called again.
        CpUserSession.getCpUser()?.autoScanTimes = 0
    }

}
