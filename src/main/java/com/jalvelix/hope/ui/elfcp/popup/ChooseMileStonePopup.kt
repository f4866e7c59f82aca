/*
 * A bottom dialog that lists milestone goals in a three-column grid, checks the one named by
 * selectContent, and reports the chosen name through onViewClickListener before dismissing. Goals
 * are checked only once, in init when the view is created, so setDataList and selectContent need
 * to be set before the dialog shows. isUpdate also has to be set before setDataList for the
 * goalType -1 entry to be added. Choosing that entry slides in a panel with a text field, and its
 * submit reports the typed text instead.
 */
package com.jalvelix.hope.ui.elfcp.popup

import android.animation.ObjectAnimator
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.jalvelix.hope.R
import com.jalvelix.hope.databinding.DialogChooseSmilestoneBinding
import com.jalvelix.hope.ui.elfcp.HopeElfHelp
import com.jalvelix.hope.ui.elfcp.model.ElfGoalItem
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog

class ChooseMileStonePopup : BaseBottomDialog() {
    /**
     * setDataList replaces the contents of this list rather than the reference.
     */
    private var datas: MutableList<ElfGoalItem> = arrayListOf()
    lateinit var mBind: DialogChooseSmilestoneBinding
    lateinit var mAdapter: MileStoneAdapter
    /**
     * Name of the goal checked on open; if no goal name matches, nothing is checked and lvContent
     * starts at position 0.
     */
    var selectContent = "中考"

    var isUpdate = false//是否是修改逻辑

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE);
        mBind = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_choose_smilestone,
            container,
            false
        )
        dialog?.window?.setWindowAnimations(R.style.PopupAnimationDown);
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

    fun setDataList(list: MutableList<ElfGoalItem>) {
        datas.clear()
        datas.addAll(list)
        // isUpdate is read at the time of this call, so setting it afterwards does not add the
        // custom entry.
        if (isUpdate){
            datas.add(ElfGoalItem("自定义", -1))
        }
    }

    var canClick = true
    fun init() {
        mAdapter = MileStoneAdapter()
        mBind.recycler.layoutManager = GridLayoutManager(mActivity, 3)
        mBind.recycler.adapter = mAdapter
        mBind.lvContent.textSize = 20f
        // If several goals share selectContent's name, all are checked and defaultPos ends at the
        // last one; for example, matches at 1 and 4 give 4.
        var defaultPos = 0
        
        //选中key对应的index
        var index = 0
        for (data in datas) {
            if (data.goalName == selectContent) {
                data.isChecked = true
                defaultPos = index
            } else {
                data.isChecked = false
            }
            index++
        }
        mAdapter.setNewData(datas)
        mBind.lvContent.setInitPosition(defaultPos)
        mBind.ivBack.setOnClickListener {
            showCustom(false)
        }

        // Only the first tap on a milestone can report a choice; later taps only move the check
        // mark. A tap on the custom entry leaves canClick as it is, so after back a milestone can
        // still be chosen.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            for ((index,data) in mAdapter.data.withIndex()) {
                // After each tap exactly one item stays checked, the tapped one.
                data.isChecked = position == index
            }
            mAdapter.notifyDataSetChanged()

            if (mAdapter.data[position].goalType==-1){
                showCustom(true)
            }else{
                if (canClick) {
                    onViewClickListener?.onViewClick(mAdapter.getItem(position)?.goalName, 0)
                    // Dismissing 500 ms later leaves time for the refreshed check mark to show.
                    mBind.recycler.postDelayed({
                        dismiss()
                    }, 500)
                }
                canClick = false
            }
        }
        mBind.ivSubmit.setOnClickListener {//完成自定义按钮
            var s = mBind.etContent.text.toString()
            // An empty field only shows a message and keeps the dialog open, while text made only
            // of spaces is accepted.
            if (s.isEmpty()){
                mActivity.showText("里程碑内容不能为空！")
            }else{
                onViewClickListener?.onViewClick(mBind.etContent.text.toString(), 0)
                dismiss()
            }
        }
        mBind.clCustom.visibility = View.INVISIBLE
        mBind.ivElf.setImageResource(HopeElfHelp.instance.getSmallElf())
    }

    fun showCustom(show:Boolean){
        mBind.clCustom.visibility = View.VISIBLE
        // The slide offset is flContent's current width, so the panel moves to or from just past
        // the right edge; a 1080-pixel-wide flContent slides from 1080 to 0 on show.
        val toX: Float = mBind.flContent.width.toFloat()
        val animator1 = ObjectAnimator.ofFloat(mBind.clCustom, "translationX", toX, 0f)
        animator1.duration = 500
        // Hiding plays the reverse slide from 0 to the width, so the panel stays VISIBLE but moves
        // off to the side.
        if (!show){
            val animator2 = ObjectAnimator.ofFloat(mBind.clCustom, "translationX", 0f, toX)
            animator2.duration = 500
            animator2.start()
        }else{
            animator1.start()
        }

    }
}
