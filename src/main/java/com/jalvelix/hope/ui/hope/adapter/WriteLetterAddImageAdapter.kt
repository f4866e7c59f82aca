/*
 * Shows up to MAX slots for images attached while writing a letter. A slot whose item has a path
 * shows that image with a delete button, and any other slot shows the add icon. Delete taps reach
 * the adapter's child-click listener.
 */
package com.jalvelix.hope.ui.hope.adapter

import android.view.View
import android.widget.ImageView
import com.jalvelix.hope.R
import com.jalvelix.hope.api.model.HopeImage
import com.jalvelix.hope.utils.ImageLoaderUtil
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class WriteLetterAddImageAdapter :
    BaseQuickAdapter<HopeImage, BaseViewHolder>(R.layout.item_hope_write_letter_add_image) {

    /**
     * Slot count returned by getItemCount, 3 unless a caller changes it.
     */
    var MAX = 3
    override fun getItemCount(): Int {
        if (data.size <= 3) {
            super.getItemCount()
        }
        return MAX
    }

    override fun convert(helper: BaseViewHolder?, item: HopeImage?) {
        LOG.i("HW", "WriteLetterAddImageAdapter ")
        val iv1 = helper?.getView<ImageView>(R.id.iv_image_add)
        val iv2 = helper?.getView<ImageView>(R.id.iv_image)
        val ivDel = helper?.getView<ImageView>(R.id.iv_delete)
        // A non-empty path hides the add icon and loads the image into iv2.
        if (StringUtils.isNotEmpty(item?.path)) {
            iv1?.visibility = View.GONE
            iv2?.visibility = View.VISIBLE
            ivDel?.visibility = View.VISIBLE
            ImageLoaderUtil.load(mContext, item?.path ?: "", iv2)
        } else {
            iv1?.visibility = View.VISIBLE
            iv2?.visibility = View.GONE
            ivDel?.visibility = View.GONE
        }

        helper?.addOnClickListener(R.id.iv_delete)
    }


}
