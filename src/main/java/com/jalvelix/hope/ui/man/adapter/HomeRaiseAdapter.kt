/*
 * Renders EditData entries in five layouts registered with BaseMultiItemQuickAdapter. convert
 * dispatches on the holder's view type to one bind method, then sets the padding of the content
 * view. All image layouts go through bindThree. The video layout loads its thumbnail
 * asynchronously and keeps the subscription in the image view's tag.
 */
package com.jalvelix.hope.ui.man.adapter

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView

import com.jalvelix.hope.R
import com.jalvelix.hope.extend.dp
import com.jalvelix.hope.utils.ImageLoaderUtil
import com.jalvelix.hope.utils.UserSession
import com.jalvelix.hope.utils.Utils
import com.jalvelix.hope.widght.richtext.EditData
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * Starts with no data. convert has no branch for unregistered types, so such items only get
 * padding.
 */
class HomeRaiseAdapter : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(null) {

    init {
        // Each type has its own layout. Every layout needs a view with id content, because
        // bindPaddingTop reads it for all types.
        addItemType(EditData.TYPE_TEXT, R.layout.item_home_raise_text)
        addItemType(EditData.TYPE_THREE, R.layout.item_home_raise_three)
        addItemType(EditData.TYPE_TWO, R.layout.item_home_raise_two)
        addItemType(EditData.TYPE_ONE, R.layout.item_home_raise_one)
        addItemType(EditData.TYPE_VIDO, R.layout.item_home_raise_video)

    }

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        if (helper.getItemViewType() == EditData.TYPE_TEXT) {
            bindText(helper, item)
        } else if (helper.getItemViewType() == EditData.TYPE_ONE) {
            bindOne(helper, item)
        } else if (helper.getItemViewType() == EditData.TYPE_TWO) {
            bindTwo(helper, item)
        } else if (helper.getItemViewType() == EditData.TYPE_THREE) {
            bindThree(helper, item)
        } else if (helper.getItemViewType() == EditData.TYPE_VIDO) {
            bindVideo(helper, item)
        }
        bindPaddingTop(helper, helper.getItemViewType())

    }

    fun bindText(helper: BaseViewHolder, item: MultiItemEntity) {
        val bean = item as EditData
        helper.setText(R.id.tv_content, bean.text)
    }

    fun bindOne(helper: BaseViewHolder, item: MultiItemEntity) {
        // The one-image and two-image layouts reuse bindThree, which null-checks iv_two and
        // iv_three so that fewer image views are enough.
        bindTwo(helper, item)
    }

    fun bindTwo(helper: BaseViewHolder, item: MultiItemEntity) {
        bindThree(helper, item)
    }

    fun bindThree(helper: BaseViewHolder, item: MultiItemEntity) {
        val ivOne = helper.getView<ImageView>(R.id.iv_one)
        val ivTwo = helper.getView<ImageView>(R.id.iv_two)
        val ivThree = helper.getView<ImageView>(R.id.iv_three)
        val bean = item as EditData
        // Each slot shows the file at the same index. If the list, the entry or its url is
        // missing, the slot shows the user's avatar instead, so with one file, slots two and three
        // show the avatar.
        ImageLoaderUtil.load(
            mContext,
            if (bean.fileList?.getOrNull(0)?.mediaUrl != null) bean.fileList?.get(0)?.mediaUrl
            else UserSession.getUser().headImgUrl,
            ivOne
        )
        ivTwo?.let {
            ImageLoaderUtil.load(
                mContext,
                if (bean.fileList?.getOrNull(1)?.mediaUrl != null) bean.fileList?.get(1)?.mediaUrl
                else UserSession.getUser().headImgUrl,
                it
            )
        }
        ivThree?.let {
            ImageLoaderUtil.load(
                mContext,
                if (bean.fileList?.getOrNull(2)?.mediaUrl != null) bean.fileList?.get(2)?.mediaUrl
                else UserSession.getUser().headImgUrl,
                it
            )
        }

    }

    fun bindPaddingTop(helper: BaseViewHolder, viewtype: Int) {
        val ll = helper.getView<View>(R.id.content)
        // The first row gets a 20 dp top and later rows 10 dp. Video rows never get side padding,
        // other rows get 20 dp per side, and the bottom is always 0.
        if (helper.layoutPosition == 0) {
            if (viewtype == EditData.TYPE_VIDO) {
                ll.setPadding(0, 0, 0, 0)

            } else {
                ll.setPadding(20.dp, 20.dp, 20.dp, 0)
            }
        } else {
            if (viewtype == EditData.TYPE_VIDO) {
                ll.setPadding(0, 10.dp, 0, 0)
            } else {
                ll.setPadding(20.dp, 10.dp, 20.dp, 0)
            }
        }

    }

    fun bindVideo(helper: BaseViewHolder, item: MultiItemEntity) {
        val ivOne = helper.getView<ImageView>(R.id.iv_one)
        val bean = item as EditData
        // The thumbnail comes from the first file, with the avatar url as a fallback. The !!
        // throws if both are null. An error clears ivOne. A rebind disposes the pending fetch.
        (ivOne?.tag as? Disposable)?.dispose()
        Utils.getVideoImg(
            (if (bean.fileList?.getOrNull(0)?.mediaUrl != null) bean.fileList?.get(0)?.mediaUrl
            else UserSession.getUser().headImgUrl)!!,
            object : Observer<Bitmap> {
                // Set in onSubscribe and compared by identity with the view tag.
                private var disposable: Disposable? = null

                override fun onNext(t: Bitmap) {
                    // Drops the bitmap when the tag now holds a newer subscription, so a reused
                    // view never shows an earlier video's frame.
                    if (ivOne?.tag === disposable) ivOne?.setImageBitmap(t)
                }

                override fun onComplete() {
                }

                override fun onError(e: Throwable) {
                    // The same identity check keeps a stale failure from clearing a newer
                    // thumbnail.
                    if (ivOne?.tag === disposable) ivOne?.setImageDrawable(null)
                }

                override fun onSubscribe(d: Disposable) {
                    disposable = d
                    ivOne?.tag = d
                }
            })

    }
}
