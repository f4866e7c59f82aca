/*
 * Shows a dialog where the user confirms a recorded voice answer, picks an answer type and a share
 * flag, then hands the audio file path to a listener. The view binding is inflated in
 * onCreateView, and onViewCreated then calls init, which reads the cached answer types, sets the
 * default type and wires up HopeInfoRecordPresenter with the recorder's confirm and cancel
 * callbacks. Tapping the type label opens a PopupWindow of type rows built by showChooseWeather.
 * That popup writes the chosen id back into selectType, which sureClick later passes to
 * RecordVoiceListener.upload along with the path and the 1/0 share flag.
 */
package com.jalvelix.hope.ui.growElf.widgetView

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.jalvelix.hope.R
import com.jalvelix.hope.database.SpiritCache
import com.jalvelix.hope.databinding.LayoutAddAnswerRecordBinding
import com.jalvelix.hope.extend.setColor
import com.jalvelix.hope.fragment.BaseDialogFragment
import com.jalvelix.hope.ui.growElf.model.AnswerType
import com.jalvelix.hope.ui.growElf.model.AnswerTypeList
import com.jalvelix.hope.ui.presenter.HopeInfoRecordPresenter
import com.jalvelix.hope.utils.Utils

class GrowRecorderVoicePopup : BaseDialogFragment() {

    lateinit var mBind: LayoutAddAnswerRecordBinding

    var hopeRecordPresenter: HopeInfoRecordPresenter? = null
    var recordVoiceListener: RecordVoiceListener? = null
    var questionTitle: String? = ""
    /**
     * Id of the chosen answer type: init sets it to the cached default or 0, and the type popup
     * changes it when a row is tapped.
     */
    var selectType = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.MyDialogFragment)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        // The no-title feature is requested here, before the dialog's content is set, because a
        // window rejects feature requests after its content exists.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        mBind = LayoutAddAnswerRecordBinding.inflate(inflater, container, false)
        dialog?.window?.setWindowAnimations(R.style.PopupAlphaAnimation)
        TranslucentStatusBar()
        return mBind.root
    }

    override fun onStart() {
        super.onStart()
        setDimAmount(0f)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }


    var answerTypeList: AnswerTypeList? = null

    /**
     * Must run after onCreateView, since it uses the lateinit mBind and the fragment's view.
     */
    fun init() {
        answerTypeList = SpiritCache.getAnswerTypeList()
        selectType = answerTypeList?.defaultType?:0
        questionTitle?.let {
            mBind.tvKey.text = "「$it」"
        }
        hopeRecordPresenter = HopeInfoRecordPresenter(mActivity, view, HopeInfoRecordPresenter.VOICE_UP_ANSWER).apply {
            setSureText("确定")
            setType(1)
            setViewOnClickListener(object : HopeInfoRecordPresenter.ViewOnClickListener{
                override fun cancel() {
                    hopeRecordPresenter?.RecordViewAnimation(false, mBind.flRecordView)
                    mBind.clRecorder.animate().alpha(0f).setDuration(300).withEndAction {
                        dismiss()
                    }.start()

                }

                // Nothing happens unless the recorded file is present on disk, so in that case the
                // dialog stays open.
                override fun sureClick() {
                    if (hopeRecordPresenter?.recAudioFile != null && hopeRecordPresenter?.recAudioFile?.exists() == true) {
                        hopeRecordPresenter?.recAudioFile?.absolutePath?.let {
                            Utils.getRingDuring(hopeRecordPresenter?.recAudioFile?.absolutePath)
                            //上传语音回答，是否是动态
                            recordVoiceListener?.upload(it, if (mBind.ivIsUp.isSelected) 1 else 0,selectType)
                            hopeRecordPresenter?.RecordViewAnimation(false, mBind.flRecordView)
                            // Same 300 ms fade as cancel, and dismiss runs only once the fade has
                            // ended.
                            mBind.clRecorder.animate().alpha(0f).setDuration(300).withEndAction {
                                dismiss()
                            }.start()
                        }
                    }
                }

            })
            setOnViewClickListener { _, _ -> }
        }
        // Posted to the view's queue, so the entry animation and reveal run once flRecordView is
        // attached and laid out.
        mBind.flRecordView.post {
            hopeRecordPresenter?.RecordViewAnimation(true, mBind.flRecordView)
            mBind.clRecorder.visibility = View.VISIBLE
        }
        mBind.ivIsUp.isSelected = true
        mBind.llUp.setOnClickListener {
            mBind.ivIsUp.isSelected = !mBind.ivIsUp.isSelected
        }
        mBind.tvType.setOnClickListener {
            showChooseWeather(it,selectType)
        }
        mBind.ivQa.setOnClickListener{
            var popup = FeedExplainPopup()
            popup.show(mActivity.supportFragmentManager,"feedExplainPopup")
        }
    }

    /**
     * Each call inflates a new row list and a new PopupWindow, so rows never pile up across
     * openings; type is the id to highlight.
     */
    fun showChooseWeather(wmWeather: View, type: Int) {
        val contentView = LayoutInflater.from(
            mActivity
        ).inflate(R.layout.dialog_choose_voice_type, null, false)
        val llWeather = contentView.findViewById<LinearLayout>(R.id.ll_weather)
        val popupWindow = PopupWindow(
            contentView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val onClickListener: View.OnClickListener = object : View.OnClickListener {
            override fun onClick(view: View) {
                // Only rows built below carry an AnswerType tag, so a tap on anything else is
                // ignored.
                if (view.tag != null) {
                    var type = view.tag as AnswerType
                    selectType = type.id
                    mBind.tvType.text  = type.title
                    mBind.tvDes.text = type.des
                    popupWindow.dismiss()
                }
            }
        }
        answerTypeList?.let { list ->
            list.list.forEach {
                val view = LayoutInflater.from(mActivity)
                    .inflate(R.layout.item_answer_type, llWeather, false)
                val tvweather: TextView = view as TextView
                // Each row's view id is set to the answer type's id.
                tvweather.id = it.id
                tvweather.tag = it
                tvweather.text = it.title
                llWeather.addView(tvweather)
                // The row whose id matches the current type gets the primary color, and its
                // description is copied into tvDes as the dialog opens.
                if (type == it.id ) {
                    tvweather.setColor(R.color.primary_color)
                    mBind.tvDes.text = it.des
                } else {
                    tvweather.setColor(R.color.color_22)
                }
                tvweather.setOnClickListener(onClickListener)
            }
        }


        //获取控件在屏幕中的位置:
        val location = IntArray(2)
        wmWeather.getLocationOnScreen(location)
        //设置popupWindow背景颜色
        popupWindow.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(mActivity!!.applicationContext, R.color.transparent)))
        //设置点击外部消失
        popupWindow.isOutsideTouchable = true
        //设置可以获取焦点
        popupWindow.isFocusable = true

        // 计算气泡窗口的位置
        val overlayY = location[1] + wmWeather.height

        popupWindow.showAtLocation(
            wmWeather,
            Gravity.TOP or Gravity.CENTER_HORIZONTAL, 0, overlayY
        )
    }
    interface RecordVoiceListener {//录音事件
        /**
         * path is the recording's absolute path, isUp is 1 or 0 from the share toggle, and type is
         * selectType.
         */
        fun upload(path: String, isUp: Int,type:Int)
    }
}
