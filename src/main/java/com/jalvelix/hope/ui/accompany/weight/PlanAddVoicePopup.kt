/*
 * Shows a full-screen dialog where the user records a voice message for a plan and sends it to the
 * server. onViewCreated builds a HopeInfoRecordPresenter over the inflated view and voiceName.
 * init then sets the texts, wires the presenter's confirm, cancel and delete callbacks, and starts
 * the record panel's opening animation. Confirm accepts a recording of at least 3000 and passes it
 * to upload, which posts a multipart request with the plan's ids. On success the returned task
 * goes to cpPlan and to onViewClickListener, then the dialog fades its tip and closes. init reads
 * cpPlan, canAdd and onViewClickListener, so set them before the view is created.
 */
package com.jalvelix.hope.ui.accompany.weight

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
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.jalvelix.hope.R
import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.model.CpPlan
import com.jalvelix.hope.api.model.CpTask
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

import okhttp3.MediaType
import okhttp3.RequestBody

class PlanAddVoicePopup : BaseDialogFragment() {

    /**
     * Null until onViewCreated runs, which is why every call goes through safe access; it is
     * released in onDestroyView.
     */
    var hopeRecordPresenter: HopeInfoRecordPresenter? = null
    /**
     * Read only when the presenter is built, so changing it after the view exists does not affect
     * the current presenter.
     */
    var voiceName: String = "/cp_plan.mp3"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.MyDialogFragment)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Done in onCreateView because a window feature can only be requested before the dialog's
        // content is set.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        val v = LayoutInflater.from(context).inflate(R.layout.dialog_task_add_voice, container, false)
        fullscreen()
        TranslucentStatusBar()
        dialog?.window?.setWindowAnimations(R.style.PopupAlphaAnimation)
        return v
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hopeRecordPresenter = HopeInfoRecordPresenter(this, view, voiceName)
        init()
    }

    fun init() {
        // Shrink the popup on screens that are not full-height
        if (!DimenUtils.isAllScreenHeight()) {
            // A zero duration makes the scale jump straight to 0.86. The same factor on both axes
            // keeps the popup's proportions.
            val objectAnimator = ObjectAnimator.ofFloat(requireView().findViewById<ConstraintLayout>(R.id.cl_popup), "scaleX", 1f, 0.86f)
            objectAnimator.duration = 0
            objectAnimator.interpolator = LinearInterpolator()
            objectAnimator.start()
            val objectAnimator2 = ObjectAnimator.ofFloat(requireView().findViewById<ConstraintLayout>(R.id.cl_popup), "scaleY", 1f, 0.86f)
            objectAnimator2.duration = 0
            objectAnimator2.interpolator = LinearInterpolator()
            objectAnimator2.start()
        }

        requireView().findViewById<TextView>(R.id.tv_give_he).text = String.format("若不知道说啥\n就给%s讲个段子吧~", cpPlan?.heUserSex?.cpSex)
        val date = cpPlan?.planDate ?: ""
        // The listening-date line is only replaced when planDate has more than 7 characters.
        // Dashes in it become dots; otherwise the layout's own text stays.
        if (date.length > 7) {
            requireView().findViewById<TextView>(R.id.tv_bottom).text = String.format("提交后，她在%s可以收听", cpPlan?.planDate?.replace("-", ".") ?: "")
        }

        hopeRecordPresenter?.setSureText("送出")
        // An existing recording file hides the confirm button when the dialog opens.
        if (hopeRecordPresenter?.recAudioFile?.exists() == true) {
            hopeRecordPresenter?.setSureVisibility(View.GONE)
        }

        // A voice task already on the plan hands its audio URL to the presenter, presumably so the
        // earlier message can be shown.
        cpPlan?.voiceTask?.audioUrl?.let {
            hopeRecordPresenter?.setNetName(it)
        }

        hopeRecordPresenter?.initData()
        hopeRecordPresenter?.setViewOnClickListener(object : HopeInfoRecordPresenter.ViewOnClickListener {
            override fun sureClick() {
                // Without a recording file, confirm does nothing.
                if (hopeRecordPresenter?.recAudioFile?.exists() == true) {
                    LOG.i("Hw", "语音市场${hopeRecordPresenter?.audioTime}")
                    hopeRecordPresenter?.recAudioFile?.absolutePath?.let { path ->
                        // Recordings shorter than 3 seconds are rejected
                        if (Utils.getRingDuring(hopeRecordPresenter?.recAudioFile?.absolutePath) < 3000) {
                            mActivity.showText("语音不能少于3秒")
                            return
                        }
                        upload(path)
                    }
                }
            }

            // Stops recording and playback and collapses the record panel before closing, without
            // uploading anything.
            override fun cancel() {
                hopeRecordPresenter?.stopRecorder()
                hopeRecordPresenter?.stop()
                hopeRecordPresenter?.RecordViewAnimation(false, requireView().findViewById(R.id.fl_record_view))
                dismiss()
            }
        })

        hopeRecordPresenter?.setOnViewClickListener(object : OnViewClickListener {
            override fun onViewClick(`object`: Any?, type: Int) {
                // Only delete events are passed on, with a null object, so the owner can tell them
                // apart from the upload result, which uses type 0.
                if (type == HopeInfoRecordPresenter.VIEW_DELETE) {
                    onViewClickListener?.onViewClick(null, type)
                }
            }

        })

        val layoutParams = requireView().findViewById<RelativeLayout>(R.id.rl_record).layoutParams
        // Fixes the record area at 220 dp converted to pixels.
        layoutParams.height = DimenUtils.dip2px(mActivity.applicationContext, 220f)
        requireView().findViewById<RelativeLayout>(R.id.rl_record).layoutParams = layoutParams

        requireView().findViewById<RelativeLayout>(R.id.rl_record).viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself first, so the opening animation runs once, after the
                // first layout gives the views their sizes.
                requireView().findViewById<RelativeLayout>(R.id.rl_record).viewTreeObserver.removeOnGlobalLayoutListener(this)
                hopeRecordPresenter?.RecordViewAnimation(true, requireView().findViewById(R.id.fl_record_view))
            }

        })
        hopeRecordPresenter?.setShowDelete(canAdd)
    }

    var cpPlan: CpPlan? = null
    var onViewClickListener: OnViewClickListener? = null
    fun upload(filePath: String) {
        // Sends nothing when there is no logged-in user or no plan.
        UserSession.getUser() ?: return
        cpPlan ?: return

        val partMap: MutableMap<String, RequestBody> = HashMap()
        val file = File(filePath)

        if (file.exists()) {
            // A missing file simply leaves out the voice part; the request still goes out with the
            // other fields.
            val fbody = RequestBody.create(MediaType.parse("mp3"), file)
            // The part name carries the file name for the multipart upload
            partMap["voiceFile\";filename=\"" + file.name] = fbody
        }
        val userId = RequestBody.create(MediaType.parse("text/plain"), UserSession.getUser().id)
        partMap["userId"] = userId
        // A null id becomes the text "null" through toString.
        val toUserId = RequestBody.create(MediaType.parse("text/plain"), cpPlan?.toUserId.toString())
        partMap["toUserId"] = toUserId
        val planId = RequestBody.create(MediaType.parse("text/plain"), cpPlan?.planId.toString())
        partMap["planId"] = planId
        // The response status is always sent as the fixed value "2".
        val resStatus = RequestBody.create(MediaType.parse("text/plain"), "2")
        partMap["hopeResponseStatus"] = resStatus

        // The request runs on the io scheduler and its result arrives on the main thread, where
        // the views can be changed.
        RetrofitUtils.getInstance().accompanyService.createVoiceTaskToOther(partMap)
                .subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : MySubscriber<CpTask>(mActivity, "上传中...") {
                    override fun onSuccess(t: CpTask?) {
                        // The returned task replaces the plan's voice task, so reopening with this
                        // plan passes its audio URL to the presenter.
                        cpPlan?.voiceTask = t
                        onViewClickListener?.onViewClick(t, 0)
                        // The local recording is deleted only after a successful upload, so a
                        // failed upload leaves it in place to retry.
                        FileUtils.deleteFile(file)
                        hopeRecordPresenter?.RecordViewAnimation(false, requireView().findViewById(R.id.fl_record_view))
                        // The tip fades over 300 ms, and the dialog is dismissed only once the
                        // fade ends.
                        requireView().findViewById<ConstraintLayout>(R.id.top_tip).animate().alpha(0f).setDuration(300)
                                .withEndAction {
                                    requireView().findViewById<ConstraintLayout>(R.id.top_tip).visibility = View.GONE
                                    dismiss()
                                }.start()
                    }

                })
    }

    var canAdd = true
    override fun onStart() {
        super.onStart()
        // Keeps the area behind the dialog from being dimmed each time it starts.
        setDimAmount(0f)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Frees the presenter's resources together with the view it was built on.
        hopeRecordPresenter?.onRelease()
    }


}
