/*
 * Builds a context menu anchored to a view as a PopupWindow. Either initDataMessage or
 * initDeleteMessage first inflates the frame through init and adds item rows; show then places the
 * popup next to a view. Each row reports its TipType to the OnItemClickListener and closes the
 * popup, so a listener must be set before any row is tapped. show measures the filled content and
 * sets the popup's right edge 10 dp past the anchor's left edge. It opens the popup downward or
 * upward depending on the room under the anchor and picks a matching background unless bgSrc
 * overrides it.
 */
package com.jalvelix.hope.ui.hope.widget

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.jalvelix.hope.R
import com.jalvelix.hope.chat.CustomView.TipItem
import com.jalvelix.hope.databinding.PopupNormalMuenBinding
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.utils.DimenUtils

class HopeMenuPopup(var mContext: Context) : PopupWindow() {

    private val mItemList: MutableList<TipItem> = ArrayList()
    private val choose = -1
    private var tvSetTop: TextView? = null
    private var onItemClickListener: OnItemClickListener? = null
    private var mSeparateLineColor = 0
    private var x = 0
    private var y = 0
    private var showView: View? = null
    private var showDeleteFans: Boolean = false
    public var popupWidth = 0
    public var popupHeight = 0
    var bgSrc = 0
    lateinit var mBind: PopupNormalMuenBinding
    /**
     * Returns this so it can be chained with the other setup calls.
     */
    fun setShowDeleteFans(showDeleteFans: Boolean): HopeMenuPopup {
        this.showDeleteFans = showDeleteFans
        return this
    }

    /**
     * Must run before addItemView or show, since both use mBind. Each call inflates a fresh layout
     * and replaces the content view, so items added before are dropped.
     */
    fun init() {
        mBind = DataBindingUtil.inflate(
            LayoutInflater.from(mContext),
            R.layout.popup_normal_muen,
            null,
            false
        )

        val contentView: View = mBind.root
        setContentView(contentView)
        width = LinearLayout.LayoutParams.WRAP_CONTENT
        height = LinearLayout.LayoutParams.WRAP_CONTENT
        setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(mContext, R.color.transparent)))
        animationStyle = R.style.PopupAnimation
        isFocusable = true
        // The size is measured here and again in show(), after the items are added. show() places
        // the popup using these values.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        popupHeight = contentView.measuredHeight
        popupWidth = contentView.measuredWidth
        tvSetTop = contentView.findViewById(R.id.tv_set_top)
    }

    var paddingBottom = 0
    fun initDataMessage(canDelete: Boolean) {
        init()
        val msg_item_array = arrayListOf("删除", "举报")
        val msg_item_type = arrayListOf(
            TipItem.TipType.TYPE_DELETE,
            TipItem.TipType.TYPE_REPORT,
            TipItem.TipType.TYPE_TO_BLACK
        )
        val msg_item_img = arrayListOf(
            R.drawable.menu_delete_hope,
            R.drawable.draw_menu_report,
            R.drawable.draw_menu_screen
        )

        for (i in msg_item_array.indices) {
            // The delete entry is skipped when canDelete is false, leaving only the report row.
            // The loop runs over the titles' indices, so no more entries than titles are added.
            if (!(msg_item_type[i] == TipItem.TipType.TYPE_DELETE && !canDelete)) {
                addItemView(TipItem(msg_item_array[i], msg_item_type[i], msg_item_img[i]))
            }
        }
    }



    fun initDeleteMessage() {
        init()
        val msg_item_array = arrayListOf("删除")
        val msg_item_type = arrayListOf(
            TipItem.TipType.TYPE_DELETE,
        )
        val msg_item_img = arrayListOf(
            R.drawable.ic_voice_record_delete,
        )

        for (i in msg_item_array.indices) {
            addItemView(TipItem(msg_item_array[i], msg_item_type[i], msg_item_img[i]))
        }
        // bgSrc has to be set before this call to take effect here, and show applies it again when
        // the popup opens.
        if (bgSrc != 0) {
            mBind.bgView.setBackgroundResource(bgSrc)
        }
        // Clears the menu list's padding for this single-item layout.
        mBind.llMenu.setPadding(0, 0, 0, 0)

    }


    /**
     * Each row is appended to llMenu in call order. The position passed on is always 0, so callers
     * tell rows apart by tipType.
     */
    fun addItemView(item: TipItem) {
        val itemView = LayoutInflater.from(mContext).inflate(R.layout.item_popup_muen, null, false)
        mBind.llMenu.addView(itemView)
        val tv: TextView = itemView.findViewById(R.id.tv_item)
        tv.text = item.title
        tv.setCompoundDrawablesRelativeWithIntrinsicBounds(item.imageScr, 0, 0, 0)

        (itemView.findViewById<View>(R.id.fl_content)).setOnClickListener {
            onItemClickListener!!.onItemClick(item.tipType, 0)
            dismiss()
        }
    }


    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    fun setSeparateLineColor(@ColorInt separateLineColor: Int) {
        mSeparateLineColor = separateLineColor
    }


    interface OnItemClickListener {
        fun onItemClick(tipType: TipItem.TipType?, position: Int)

        /**
         * call back for dismiss
         */
        fun dismiss()
    }

    fun show(rootView: View): HopeMenuPopup {
        // Measured again because the items added after init change the size, and the placement
        // below depends on these values.
        mBind.root.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        popupHeight = mBind.root.measuredHeight
        popupWidth = mBind.root.measuredWidth
        val pos = IntArray(2)
        rootView.getLocationOnScreen(pos)
        x = pos.get(0)
        y = pos.get(1)
        showView = rootView

        //计算从右侧弹出后的X位置
        val showX = x - popupWidth + DimenUtils.dip2px(mContext, 10f)

        // Example: with mScreenHeight 2000 and popupHeight 300, an anchor at y 1800 is past 1700.
        // The popup then ends 15 dp below the anchor's bottom and gets the bottom background. An
        // anchor at y 500 puts the popup's top 12 dp above the anchor's top, with the top
        // background.
        if (y > BaseActivity.mScreenHeight - popupHeight) {
            //底部
            showAtLocation(
                showView!!,
                Gravity.NO_GRAVITY,
                showX,
                y - popupHeight + showView!!.height + + DimenUtils.dip2px(mContext,15f)
            )
            if(bgSrc != 0) {
                mBind.bgView.setBackgroundResource(bgSrc)
            }else {
                mBind.bgView.setBackgroundResource(R.drawable.bg_hl_menu_bottom)
            }
        } else {
            //顶部
            showAtLocation(
                showView!!,
                Gravity.NO_GRAVITY,
                showX,
                y - DimenUtils.dip2px(mContext, 12f)
            )
            if (bgSrc != 0) {
                mBind.bgView.setBackgroundResource(bgSrc)
            } else {
                mBind.bgView.setBackgroundResource(R.drawable.bg_hl_menu_top)
            }
        }

        return this
    }
}
