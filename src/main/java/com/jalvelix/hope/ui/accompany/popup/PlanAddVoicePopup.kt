/*
 * A full-screen dialog for recording a voice clip for a plan and sending it to the server.
 * onCreateView prepares an untitled, transparent window and inflates the binding. onViewCreated
 * builds a HopeInfoRecordPresenter over that view, and init wires the labels, the presenter
 * callbacks and the record panel layout. On confirm, a clip of at least 3000 ms is posted as a
 * multipart request; on success the returned task is stored in cpPlan, the caller is notified, and
 * the dialog fades out and dismisses. The caller must set cpPlan, canAdd and onViewClickListener
 * before the view is created, because init reads them once.
 */
package com.jalvelix.hope.ui.accompany.popup

import android.animation.ObjectAnimator
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window
import android.view.animation.LinearInterpolator
import com.jalvelix.hope.R
import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.model.CpPlan
import com.jalvelix.hope.api.model.CpTask
import com.jalvelix.hope.databinding.DialogTaskAddVoiceBinding
import com.jalvelix.hope.extend.cpSex
import com.jalvelix.hope.fragment.BaseDialogFragment
import com.jalvelix.hope.helper.OnViewClickListener
import com.jalvelix.hope.ui.presenter.HopeInfoRecordPresenter
import com.jalvelix.hope.utils.DimenUtils
import com.jalvelix.hope.utils.FileUtils
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.UserSession
import com.jalvelix.hope.utils.Utils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.HashMap
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class PlanAddVoicePopup : BaseDialogFragment() {

    lateinit var mBind: DialogTaskAddVoiceBinding
    /**
     * Read only at the end of init, where it is passed to setShowDelete, so changing it after the
     * view exists has no effect.
     */
    var canAdd: Boolean = true
    var cpPlan: CpPlan? = null
    var onViewClickListener: OnViewClickListener? = null
    /**
     * Passed to the presenter's constructor in onViewCreated, so the presenter keeps whatever
     * value this holds at that moment.
     */
    var voiceName: String = "/cp_plan.mp3"
    /**
     * Null until onViewCreated runs, which is why every use goes through a null-safe call.
     */
    var hopeRecordPresenter: HopeInfoRecordPresenter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.MyDialogFragment)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // These window changes run before the view is returned, because requestFeature must come
        // before the dialog's content is set.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)

        mBind = DialogTaskAddVoiceBinding.inflate(inflater, container, false)
        fullscreen()
        TranslucentStatusBar()
        dialog?.window?.setWindowAnimations(R.style.PopupAlphaAnimation)
        return mBind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hopeRecordPresenter = HopeInfoRecordPresenter(this, view, voiceName)
        init()
    }

    fun init() {
        // Shrink the popup on screens that are not full-screen height
        if (!DimenUtils.isAllScreenHeight()) {
            // A zero duration applies the 0.86 scale at once, so this is a one-time resize rather
            // than a visible animation. Both axes shrink equally.
            val scaleXY =
                ObjectAnimator.ofFloat(mBind.clPopup, "scaleX", 1f, .86f).setDuration(0)
            scaleXY.interpolator = LinearInterpolator()
            scaleXY.start()
            val scaleYY =
                ObjectAnimator.ofFloat(mBind.clPopup, "scaleY", 1f, .86f).setDuration(0)
            scaleYY.interpolator = LinearInterpolator()
            scaleYY.start()
        }

        mBind.tvGiveHe.text = String.format(
            "若不知道说啥\n就给%s讲个段子吧~", cpPlan?.heUserSex?.cpSex
        )
        // A null planDate, or one shorter than 8 characters, leaves the layout's own text in
        // tvBottom. Otherwise the dashes in the value are shown as dots.
        if ((cpPlan?.planDate?.length ?: 0) > 7) {
            mBind.tvBottom.text =
                String.format("提交后，她在%s可以收听", cpPlan?.planDate?.replace("-", ".") ?: "")
        }

        hopeRecordPresenter?.setSureText("送出")
        // If a recording already exists on disk when the dialog opens, the confirm button starts
        // hidden.
        if (hopeRecordPresenter?.recAudioFile?.exists() == true) hopeRecordPresenter?.setSureVisibility(
            View.GONE
        )
        // The existing task's audio URL is handed over before initData so that initData can use
        // it.
        cpPlan?.voiceTask?.audioUrl?.let {
            hopeRecordPresenter?.setNetName(it)
        }
        hopeRecordPresenter?.initData()
        hopeRecordPresenter?.setViewOnClickListener(object :
            HopeInfoRecordPresenter.ViewOnClickListener {
            override fun sureClick() {
                // Confirm does nothing when no file exists. A clip measured by getRingDuring at
                // under 3000 ms shows a toast and returns before upload.
                if (hopeRecordPresenter?.recAudioFile?.exists() == true) {
                    LOG.i("Hw", "语音市场" + hopeRecordPresenter?.audioTime)
                    hopeRecordPresenter?.recAudioFile?.absolutePath?.let {
                        if (Utils.getRingDuring(hopeRecordPresenter?.recAudioFile?.absolutePath) < 3000) {
                            mActivity.showText("语音不能少于3秒")
                            return
                        }
                        upload(it)
                    }
                }
            }

            // Stops recording and playback, runs the closing panel animation, then dismisses.
            override fun cancel() {
                hopeRecordPresenter?.stopRecorder()
                hopeRecordPresenter?.stop()
                hopeRecordPresenter?.RecordViewAnimation(false, mBind.flRecordView)
                dismiss()
            }
        })
        // Only the VIEW_DELETE tag is forwarded, with a null bean. A successful upload instead
        // sends the task with tag 0, so the caller can tell the two apart.
        hopeRecordPresenter?.setOnViewClickListener { view, tag ->
            if (tag == HopeInfoRecordPresenter.VIEW_DELETE) {
                onViewClickListener?.onViewClick(null, tag)
            }
        }
        // Fixes the record panel's height at 220dp, converted to pixels for this screen.
        mBind.rlRecord.rlRecord.layoutParams =
            mBind.rlRecord.rlRecord.layoutParams.apply { height = DimenUtils.dip2px(
                mActivity.applicationContext,
                220f
            ) }
        // The listener removes itself on the first layout pass, so the opening animation runs once
        // and only after the panel has its size.
        mBind.rlRecord.rlRecord.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                mBind.rlRecord.rlRecord.viewTreeObserver.removeOnGlobalLayoutListener(this)
                hopeRecordPresenter?.RecordViewAnimation(true, mBind.flRecordView)
            }
        })
        hopeRecordPresenter?.setShowDelete(canAdd)
    }

    fun upload(filePath: String) {
        // Without a logged-in user or a plan, nothing is sent and no feedback is shown.
        if (UserSession.getUser() != null && cpPlan != null) {
            val params = HashMap<String, RequestBody>()
            val file = File(filePath)
            if (file.exists()) {
                val body = RequestBody.create(
                    "mp3".toMediaTypeOrNull(),
                    file
                )
                // Retrofit puts a map key into the part's Content-Disposition name. The embedded
                // quote therefore adds a filename attribute: a file named cp_plan.mp3 yields
                // name="voiceFile";filename="cp_plan.mp3". If the file is missing, only the text
                // parts are sent.
                params["voiceFile\";filename=\"" + file.name] = body
            }
            params["userId"] = RequestBody.create(
                "text/plain".toMediaTypeOrNull(), UserSession.getUser().id
            )
            params["toUserId"] = RequestBody.create(
                "text/plain".toMediaTypeOrNull(), cpPlan?.toUserId.toString()
            )
            params["planId"] = RequestBody.create(
                "text/plain".toMediaTypeOrNull(), cpPlan?.planId.toString()
            )
            params["hopeResponseStatus"] = RequestBody.create(
                "text/plain".toMediaTypeOrNull(), "2"
            )

            // The request runs off the main thread, and results come back on the main thread
            // because onSuccess touches views.
            RetrofitUtils.getInstance().accompanyService.createVoiceTaskToOther(params)
                .subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : MySubscriber<CpTask?>(mActivity, "上传中...") {
                    override fun onSuccess(bean: CpTask?) {
                        // The returned task replaces the plan's voice task before the listener
                        // runs, so the listener sees the updated plan. The local recording is
                        // deleted afterwards.
                        cpPlan?.voiceTask = bean
                        onViewClickListener?.onViewClick(bean, 0)
                        FileUtils.deleteFile(file)
                        hopeRecordPresenter?.RecordViewAnimation(false, mBind.flRecordView)
                        // dismiss runs in the end action, so the 300 ms fade finishes before the
                        // dialog closes.
                        mBind.topTip.animate()
                            .alpha(0f)
                            .setDuration(300)
                            .withEndAction {
                                mBind.topTip.visibility = View.GONE
                                dismiss()
                            }
                            .start()
                    }
                })
        }

    }

    override fun onStart() {
        super.onStart()
        // This runs in onStart, after the dialog window exists.
        setDimAmount(0f)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the presenter built in onViewCreated, pairing its creation with the view's
        // lifetime.
        hopeRecordPresenter?.onRelease()
    }

}
