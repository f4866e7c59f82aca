/*
 * Lists uploaded link texts as numbered, underlined rows, optionally followed by one add row. Row
 * kind depends only on position: positions below data.size are links, and the one past the end is
 * the add row. getItemCount includes the add row only while the list is non-empty, has fewer than
 * five entries and status is neither 1 nor 3. Status 1 and 3 also hide each row's edit control,
 * making the list read-only.
 */
package com.jalvelix.hope.ui.welfare.adapter

import android.graphics.Paint
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.jalvelix.hope.R
import com.jalvelix.hope.utils.LOG
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity

class LinkAdapter(
    data: MutableList<UpLoadLink>?,
    status: Int,
) : BaseMultiItemQuickAdapter<LinkAdapter.UpLoadLink, BaseViewHolder>(data) {
    var status: Int

    init {
        addItemType(LINK_ADD, R.layout.item_add_a)
        addItemType(LINK_CONTENT, R.layout.item_welfare_link)
        this.status = status
    }


    /**
     * Copies each link's content in list order; the add row is not part of data, so it never
     * appears.
     */
    fun getDataToArray(): Array<String> {
        val list = ArrayList<String>()
        for (link in data) {
            list.add(link.content!!)
        }
        return list.toTypedArray()
    }

    override fun convert(helper: BaseViewHolder?, item: UpLoadLink?) {
        // Example: with three links and status 0, getItemCount is 4, and the row at position 3 is
        // the add row bound here.
        if (item == null) {
            //内容和最后一个引导位置不一样 刚好就是添加类型
            when (status) {
                1, 3 -> helper?.setGone(R.id.tv_add, false)
                else -> helper?.setGone(R.id.tv_add, true)
            }
            helper?.setText(R.id.tv_add, "加一项：内容发多个平台会加分")
            helper?.addOnClickListener(R.id.cl_add)
            return
        }
        // Skips the content setup for any position past the end of the data list.
        if ((helper?.adapterPosition ?: 0) >= data.size) return
        helper?.setText(R.id.tv_content, item.content)
        // Numbers from 1, so position 0 shows "1.  ".
        helper?.let { it.setText(R.id.tv_index, String.format("%d.  ", it.adapterPosition + 1)) }
        val tv_content = helper?.getView<TextView>(R.id.tv_content)
        tv_content?.paint?.linkColor = ContextCompat.getColor(mContext, R.color.color_22)
        tv_content?.paintFlags = Paint.UNDERLINE_TEXT_FLAG //下划线
        tv_content?.paint?.isAntiAlias = true
        helper?.addOnClickListener(R.id.view_update)

        when (status) {
            1, 3 -> {
                helper?.setVisible(R.id.view_update, false)
                helper?.setVisible(R.id.iv_update, false)
            }
            else -> {
                helper?.setVisible(R.id.view_update, true)
                helper?.setVisible(R.id.iv_update, true)
            }
        }

        LOG.i("hw", "getcount" + itemCount)
    }

    override fun getItemViewType(position: Int): Int {
        // The entity's type field is not consulted; any position at or past data.size maps to the
        // add row.
        if (position < data.size) {
            return LINK_CONTENT
        }
        return LINK_ADD
    }

    override fun getItemCount(): Int {
        if (data.size > 0) {
            // Five links is the cap: at five the add row disappears, and at four it shows as a
            // fifth row.
            return if ((status == 1 || status == 3) || data.size >= 5) data.size else data.size + 1
        }
        return data.size
    }


    class UpLoadLink : MultiItemEntity {
        var content: String = ""
        var imagePath: String = ""
        var type = 0
        override fun getItemType(): Int = type
    }

    companion object {
        var LINK_CONTENT = 0
        var LINK_ADD = 1
    }
}
