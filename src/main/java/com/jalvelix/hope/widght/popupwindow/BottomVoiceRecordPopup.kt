/*
 * Shows a bottom dialog for recording a voice clip and passes the recorded file's path to a
 * caller-supplied upload callback. The layout is inflated here, but HopeInfoRecordPresenter
 * handles recording, playback and the buttons; it is created once the view exists and released
 * when the view is destroyed. voiceName, canAdd and sendBtnValue are read in onViewCreated, so
 * they must be set before the dialog is shown.
 */
package com.jalvelix.hope.widght.popupwindow

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.jalvelix.hope.R
import com.jalvelix.hope.ui.presenter.HopeInfoRecordPresenter
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.Utils

class BottomVoiceRecordPopup : BaseBottomDialog() {

    /**
     * Null until onViewCreated runs; every use goes through a safe call, so calls made before then
     * do nothing.
     */
    var hopeRecordPresenter: HopeInfoRecordPresenter? = null
    /**
     * Gets the recording's absolute path only when the send button passes the length check; if it
     * is null, nothing is uploaded.
     */
    var upLoadCallBack: UpLoadCallBack? = null
    var voiceName: String = "/raise_replay.mp3"
    var canAdd: Boolean = true
    var sendBtnValue: String = "送出"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Window features must be requested before content is set, which is why this runs before
        // the view is returned.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        val view: View =
            LayoutInflater.from(context).inflate(R.layout.dialog_bottom_voice_record, container, false)
        dialog?.window?.setWindowAnimations(R.style.PopupAnimationDown)
        return view
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hopeRecordPresenter = HopeInfoRecordPresenter(this, view,voiceName)
        init()
    }

    fun init() {
        hopeRecordPresenter?.setSureText(sendBtnValue)
        // A file left from an earlier recording makes the send button visible straight away.
        if (hopeRecordPresenter?.recAudioFile?.exists() == true) {
            hopeRecordPresenter?.setSureVisibility(View.VISIBLE)
        }
        hopeRecordPresenter?.initData()
        hopeRecordPresenter?.setViewOnClickListener(object : HopeInfoRecordPresenter.ViewOnClickListener{
            override fun sureClick() {
                if (hopeRecordPresenter?.recAudioFile?.exists() != true)
                    return
                LOG.i("Hw", "语音市场" + hopeRecordPresenter?.audioTime)
                hopeRecordPresenter?.recAudioFile?.absolutePath?.let {
                    // recordings shorter than 3 seconds are rejected
                    if (Utils.getRingDuring(hopeRecordPresenter?.recAudioFile?.absolutePath) < 3000) {
                        mActivity.showText("语音不能少于3秒")
                        return
                    }
                    // Sending does not close the dialog; in this class only cancel calls dismiss.
                    upLoadCallBack?.upload(it)
                }
            }

            override fun cancel() {
                hopeRecordPresenter?.stopRecorder()
                hopeRecordPresenter?.stop()
                dismiss()
            }
        })
        // Only the delete view id is passed on to the inherited listener; other ids are ignored.
        hopeRecordPresenter?.setOnViewClickListener { _, viewId ->
            if (viewId == HopeInfoRecordPresenter.VIEW_DELETE) {
                onViewClickListener?.onViewClick(null, viewId)
            }
        }
        hopeRecordPresenter?.setShowDelete(canAdd)
    }

    override fun onStart() {
        super.onStart()
        setFullScreen()
        setDimAmount(0.0f)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the presenter together with the view it was built on.
        hopeRecordPresenter?.onRelease()
    }


    interface UpLoadCallBack {
        fun upload(path: String)
    }
}
