/*
 * Shows a full-screen dialog with a finished count and progress bar, a 9-column grid of 36 items,
 * a toggled item panel and a spinning start button. onViewCreated runs init for the background,
 * listeners and spin, then bindData for the count and grid. finishCount is drawn at random once
 * per instance and feeds both the counter text and the progress percent.
 */
package com.jalvelix.hope.ui.elfcp.popup

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.jalvelix.hope.R
import com.jalvelix.hope.databinding.DialogElfPsychologyInteractBinding
import com.jalvelix.hope.extend.dp
import com.jalvelix.hope.utils.Utils
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog

class PsychologyInteractPopup : BaseBottomDialog() {
    var itemShow = false
    /**
     * (0..36) is inclusive, so the value lies anywhere from 0 to 36 out of a total of 36.
     */
    var finishCount = (0..36).random()
    lateinit var mBind: DialogElfPsychologyInteractBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE); //隐藏透明窗口标题
        mBind = DialogElfPsychologyInteractBinding.inflate(inflater, container, false)
        dialog?.window?.setWindowAnimations(R.style.PopupAnimationDown)
        return mBind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        bindData()
    }

    override fun onStart() {
        super.onStart()
        setFullScreen()
        setDimAmount(0f)
    }

    fun init() {
        mBind.recycler.setBackground(
            Utils.getBackgroundDrawable(
                ContextCompat.getColor(mActivity, R.color.transparent_white_30),
                ContextCompat.getColor(mActivity, R.color.transparent_white_30), 0, 4f.dp
            )
        )

        // Starting from itemShow false, the first tap turns the arrow to 0°, shows viewItem and
        // hides viewBegin. The next tap reverses that with a 45° turn, and each tap flips
        // itemShow.
        mBind.viewTriangle.setOnClickListener {
            if (!itemShow) {
                mBind.ivTriangle.animate().rotation(0f).start()
                mBind.viewItem.visibility = View.VISIBLE
                mBind.viewBegin.visibility = View.INVISIBLE
            } else {
                mBind.viewItem.visibility = View.INVISIBLE
                mBind.viewBegin.visibility = View.VISIBLE
                mBind.ivTriangle.animate().rotation(45f).start()
            }
            itemShow = !itemShow
        }
        // btnBeginAnimate must run first because it assigns ivBegin.animation, which the next line
        // starts.
        btnBeginAnimate()
        mBind.ivBegin.animation.start()
        mBind.ivBegin.setOnClickListener {
            // This dialog is dismissed, then the info popup is shown on the activity's fragment
            // manager, so the new dialog is not a child of this one.
            dismiss()
            psychologyInteractInfoPopup()
        }
        mBind.ivMedal.setOnClickListener {
            PsychologyMedalPopup().show(mActivity.supportFragmentManager, "psychologyMedalPopup")
        }
    }

    fun bindData() {
        mBind.tvFinishCount.text = finishCount.toString()
        // Percent of 36: for example, 18 finished gives 18 * 100 / 36 = 50.
        mBind.progress.setPercent(finishCount * 100f / 36f)
        val adapter = PsychologyInteractAdapter()
        // Nine columns with 36 items gives four full rows.
        val manager = GridLayoutManager(activity, 9)
        manager.orientation = LinearLayoutManager.VERTICAL
        mBind.recycler.layoutManager = manager
        mBind.recycler.adapter = adapter
        val list: MutableList<String> = ArrayList()
        for (i in 0..35) {
            list.add("好好学习")
        }
        adapter.setNewData(list)
    }

    fun btnBeginAnimate() {
        // The pivot sits at the view's centre (0.5, 0.5), making one full turn every 8 s, repeated
        // forever at constant speed.
        val animation =
            RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        animation.setDuration(8000);//设置动画持续时间
        animation.setRepeatCount(Animation.INFINITE);
        animation.setInterpolator(LinearInterpolator())
        mBind.ivBegin.animation = animation
    }

    /**
     * 交互信息页
     */
    fun psychologyInteractInfoPopup() {
        val popup = PsychologyInteractInfoPopup()
        popup.show(mActivity.supportFragmentManager, "psychologyInteractPopup")
    }
}
