/*
 * Shows a grid of contribution tags in a popup, three per row, and reports the tag the user picks.
 * The constructor inflates the layout and builds the adapter through init and bindView. initData
 * must then be called to load the tags and check the one matching the current tag name. A tap
 * checks only that item, passes it to onViewClickListener and dismisses the popup half a second
 * later. gravityType decides whether the expand toggle is offered or the background is flipped.
 */
package com.jalvelix.hope.ui.elfcp.popup

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.jalvelix.hope.R
import com.jalvelix.hope.databinding.DialogElfCpContributeSetBinding
import com.jalvelix.hope.extend.dp
import com.jalvelix.hope.helper.OnViewClickListener
import com.jalvelix.hope.ui.elfcp.ElfCpConfig
import com.jalvelix.hope.ui.elfcp.model.ContributeTag
import com.jalvelix.hope.widght.listener.OnMenuItemClickListener

class ContributeTagSetPopup(var mActivity: Context, var gravityType: Int = Gravity.TOP) : PopupWindow() {
    lateinit var mBind: DialogElfCpContributeSetBinding
    lateinit var mAdapter: ContributeTagAdapter

    var content: String = ""
    var audioType = ElfCpConfig.AUDIO_TYPE_STUDY
    var endDate: String? = null
    var canClick = true
    var datas: List<ContributeTag>

    /**
     * datas has no initializer, so it must be assigned here; init runs first and does not read it.
     */
    init {
        init()
        datas = mutableListOf()
    }

    /**
     * Declared after the init block, so this property and onViewClickListener are set to null
     * after init() runs; init() must not assign them.
     */
    var clickListener: OnMenuItemClickListener? = null

    fun init() {
        mBind = DataBindingUtil.inflate(
            LayoutInflater.from(mActivity),
            R.layout.dialog_elf_cp_contribute_set,
            null,
            false
        )
        contentView = mBind.root
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // 设置背景颜色
        setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(mActivity, R.color.transparent)))
        // 设置可以获取焦点
        isFocusable = true
        setAnimationStyle(R.style.PopupAnimation)
        // Measuring with no limits gives the root a measured size before the popup is shown.
        mBind.root.measure(
            View.MeasureSpec.UNSPECIFIED,
            View.MeasureSpec.UNSPECIFIED
        )
        bindView()
    }

    fun bindView() {
        mAdapter = ContributeTagAdapter()
        mBind.recycler.layoutManager =
            GridLayoutManager(mActivity, 3, GridLayoutManager.VERTICAL, false)
        mBind.recycler.adapter = mAdapter
        // canClick lets only the first tap report and dismiss; later taps, including those during
        // the 500 ms delay, only move the check mark.
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.data.forEachIndexed { index, contributeTag ->
                contributeTag.isChecked = position == index
            }
            mAdapter.notifyDataSetChanged()
            if (canClick) {
                onViewClickListener?.onViewClick(mAdapter.getItem(position), 0)
                mBind.recycler.postDelayed({
                    this@ContributeTagSetPopup.dismiss()
                }, 500)
            }
            canClick = false

        }

        //显示更多
        mBind.lookMore.setOnClickListener {
            mAdapter.isOpen = !mAdapter.isOpen
            mAdapter.notifyDataSetChanged()
            if (mAdapter.isOpen) {
                mBind.tvMore.text = "收起"
                mBind.ivArrow.rotation = 180f
            } else {
                mBind.tvMore.text = "更多选项"
                mBind.ivArrow.rotation = 0f
            }
        }

        mBind.bgPopup.trianglestar = 60f.dp
        var params = mBind.recycler.layoutParams as ConstraintLayout.LayoutParams
        // TOP starts the list collapsed with the toggle shown. Any other value turns the
        // background upside down (a 180 degree rotation followed by a horizontal mirror is a
        // vertical flip), hides the toggle and adds a 5 dp top margin.
        if (gravityType == Gravity.TOP) {
            mAdapter.showMore = true
            mAdapter.isOpen = false
        } else {
            mBind.bgPopup.rotation = 180f
            mBind.bgPopup.scaleX = -1f
            mBind.lookMore.visibility = View.GONE
            params.topMargin = 5.dp
            mBind.recycler.layoutParams = params
        }
    }

    /**
     * 初始化标签
     */
    fun initData(tagList: List<ContributeTag>, tag: String, miniSize: Int) {
        mAdapter.mini = miniSize
        datas = tagList
        // Every tag whose name equals tag is checked, so duplicates are all checked and an
        // unmatched name leaves none checked; the caller's objects are changed.
        tagList.forEach { it.isChecked = it.tagName == tag }
        mAdapter.setNewData(datas)
        // With fewer than five tags, for example four, the toggle is hidden; nothing here shows it
        // again for a later, larger list.
        if (datas.size < 5) {
            mBind.lookMore.visibility = View.GONE
        }
    }

    var onViewClickListener: OnViewClickListener? = null

}
