/*
 * Shows a bottom dialog that explains the quality badge. The window background and title bar are
 * removed before the view is inflated, and the dialog goes full screen in onStart. Once the view
 * exists, init fills the title, content and card text for one of two states chosen by isQuality.
 */
package com.jalvelix.hope.ui.accompany.popup

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import com.jalvelix.hope.R
import com.jalvelix.hope.databinding.DialogCpQualityExplainBinding
import com.jalvelix.hope.utils.DimenUtils
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog
import java.util.Random

/**
 * 优质标签说明弹窗
 */
class CpQualityExplainPopup : BaseBottomDialog() {

    /**
     * Assigned in onCreateView, so any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBind: DialogCpQualityExplainBinding
    /**
     * Must be set before the view is created, because init reads it only once.
     */
    var isQuality = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE);
        mBind = DialogCpQualityExplainBinding.inflate(inflater, container, false)
        dialog?.window?.setWindowAnimations(R.style.PopupAnimationDown)
        return mBind.root
    }

    override fun onStart() {
        super.onStart()
        setFullScreen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    fun init() {
        Random()
        // The cast requires shadowLayout's parent to be a LinearLayout, otherwise it throws
        // ClassCastException.
        val param = mBind.shadowLayout.layoutParams as LinearLayout.LayoutParams
        if (isQuality) {
            mBind.tvContentBottom.visibility = View.GONE
            mBind.tvContent.setText(R.string.label_cp_quality_content)
            mBind.tvCard.text = "强烈建议提供自我介绍\n语音，会更具吸引力"
            mBind.tvTitle.text = "你已获得「优质推荐」勋章"
        } else {
            mBind.tvContentBottom.visibility = View.VISIBLE
            // Only the not-yet-awarded state adds a 30dp top margin. Reassigning layoutParams on
            // the next line makes the view apply it.
            param.topMargin = DimenUtils.dip2px(mActivity, 30f)
            mBind.shadowLayout.layoutParams = param
            mBind.tvContent.setText(R.string.label_cp_quality_wait)
            mBind.tvCard.setText(R.string.label_cp_quality_bottom_no)
            mBind.tvTitle.text = "你还木有获得「优质推荐」"
        }
    }
}
