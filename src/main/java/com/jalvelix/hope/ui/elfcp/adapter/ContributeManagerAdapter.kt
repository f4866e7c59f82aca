/*
 * Binds one contribution record per row: status label and background, creation time, tag, audit
 * note, text and up to three thumbnails. convert refills each recycled row from an ElfContribute.
 * Tapping a thumbnail hands all of the record's image URLs to openLookPhoto, which opens
 * HopePhotoActivity from the activity given to the constructor.
 */
package com.jalvelix.hope.ui.elfcp.adapter

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.jalvelix.hope.R
import com.jalvelix.hope.api.model.HopeImage
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.ui.elfcp.model.ContributeImg
import com.jalvelix.hope.ui.elfcp.model.ElfContribute
import com.jalvelix.hope.ui.hopephoto.HopePhotoActivity
import com.jalvelix.hope.utils.DateUtils
import com.jalvelix.hope.utils.GSON
import com.jalvelix.hope.utils.ImageLoaderUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import java.util.ArrayList

class ContributeManagerAdapter(var mActivity:BaseActivity) : BaseQuickAdapter<ElfContribute, BaseViewHolder>(R.layout.item_elf_contribute) {

    override fun convert(helper: BaseViewHolder?, item: ElfContribute?) {
        val llImage = helper?.getView<LinearLayout>(R.id.ll_image)
        val iv_image1: ImageView? = helper?.getView(R.id.iv_image1)
        val iv_image2: ImageView? = helper?.getView(R.id.iv_image2)
        val iv_image3: ImageView? = helper?.getView(R.id.iv_image3)

        val tv_status = helper?.getView<TextView>(R.id.tv_status)
        val tvAuditContent = helper?.getView<TextView>(R.id.tv_audit_content)

        helper?.setText(R.id.tv_status, item?.statusContent)
        item?.apply {
            if (item != null && tv_status != null) {
                tv_status.setBackgroundResource(item.statusBg)
            }
        }
        // The time is formatted only when createDate is non-null and at least 8 characters long;
        // otherwise tv_time is left unchanged.
        if (item?.createDate != null && item?.createDate?.length ?: 0 >= 8) {
            helper?.setText(R.id.tv_time, DateUtils.dateFormatPoint_3.format(DateUtils.parseDate(item?.createDate)))
        }

        helper?.setText(R.id.tv_tag, item?.tag?.tagName)

        // The audit note is shown for status 1, with empty text if the note is null, or for status
        // 2 with a non-null note; every other case hides it.
        if ((item?.auditContent != null && item.auditStatus == 2) || item?.auditStatus == 1) {
            helper?.setText(R.id.tv_audit_content, item?.auditContent ?: "")
            tvAuditContent?.visibility = View.VISIBLE
        } else {
            helper?.setText(R.id.tv_audit_content, item?.auditContent)
            tvAuditContent?.visibility = View.GONE
        }

        helper?.setText(R.id.tv_content, item?.content)

        // The three thumbnails and their container are hidden first, so a recycled row whose
        // record has fewer images shows none of the previous record's pictures.
        iv_image1?.visibility = View.GONE
        iv_image2?.visibility = View.GONE
        iv_image3?.visibility = View.GONE
        llImage?.visibility = View.GONE

        val ivs: Array<ImageView?> = arrayOf(iv_image1, iv_image2, iv_image3)

        // Only the first three images get a view, because getOrNull returns null from index 3 on.
        // The container becomes visible once one image is placed.
        item?.imgs?.forEachIndexed { index, contributeImg ->
            ivs.getOrNull(index)?.let {
                it.visibility = View.VISIBLE
                llImage?.visibility = View.VISIBLE
                ImageLoaderUtil.load(mContext, contributeImg.imgUrl, it)
            }
        }

        // Each thumbnail opens the viewer at its own position in the full list; tapping the second
        // starts at index 1.
        iv_image1?.setOnClickListener {
            openLookPhoto(0, item?.imgs)
        }
        iv_image2?.setOnClickListener {
            openLookPhoto(1, item?.imgs)
        }
        iv_image3?.setOnClickListener {
            openLookPhoto(2, item?.imgs)
        }
    }

    /**
     * Copies each URL into a HopeImage path, so a null list gives an empty list. The list is sent
     * as JSON with the start index and display flags, and the result returns to mActivity with
     * request code 10020.
     */
    private fun openLookPhoto(clickIndex:Int,images: List<ContributeImg>?) {
        val imageList = ArrayList<HopeImage>()
        images?.forEach {
            val image = HopeImage()
            image.path = it.imgUrl
            imageList.add(image)
        }

        val intent = Intent(mActivity, HopePhotoActivity::class.java)
        intent.putExtra(HopePhotoActivity.IMAGE_LIST, GSON.toJSONString(imageList))
        intent.putExtra(HopePhotoActivity.IS_VIDEO, false)
        intent.putExtra(HopePhotoActivity.INDEX, clickIndex)
        intent.putExtra(HopePhotoActivity.SHOW_NUMBER, false)
        intent.putExtra(HopePhotoActivity.SHOW_TIME, false)
        intent.putExtra(HopePhotoActivity.IMAGE_LIST, GSON.toJSONString(imageList))
        mActivity.startActivityForResult(intent, 10020)
    }
}
