/*
 * Arranges up to three media tiles inside a FrameLayout and keeps the EditData list imgData in
 * step with its children. addPath adds the RichMediaData to imgData.fileList and builds a
 * RichImageView. It then loads a video frame or an image into the tile, inserts the tile at the
 * front or at the end, and calls resetChildLocation to place the children by count. removeView
 * drops the tile's path from the list and lays the children out again. The list and the child
 * order stay matched because both use the same front or end insertion.
 */
package com.hw.function.richtext

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import com.jalvelix.hope.R
import com.jalvelix.hope.utils.DimenUtils
import com.jalvelix.hope.utils.ImageLoaderUtil
import com.jalvelix.hope.utils.Utils
import com.jalvelix.hope.widght.richtext.EditData
import com.jalvelix.hope.widght.richtext.IRichChildClick
import com.jalvelix.hope.widght.richtext.RichMediaData
import com.jalvelix.hope.widght.richtext.RichType
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class RichIvPView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /**
     * Incremented for each tile and stored as its tag, so tags are unique within this view but do
     * not follow position after front inserts or removals.
     */
    var viewTagIndex = 0
    /**
     * Must be set before addPath, because a tile takes the listener only when it is created.
     */
    var itemClickListener: IRichChildClick? = null
    var maxWidth = 0
    var miniWidth = 0
    var marginLeft = 0

    var imgData = EditData()

    /**
     * Sizes in px: 149dp for the large tile, 72dp for the small tiles, and 5dp for the gap and for
     * the padding on all four sides.
     */
    init {
        maxWidth = DimenUtils.dip2px(context, 149f)
        miniWidth = DimenUtils.dip2px(context, 72f)
        marginLeft = DimenUtils.dip2px(context, 5f);
        setPadding(marginLeft, marginLeft, marginLeft, marginLeft)
        // Set here so the !! in addPath and removePath holds, as long as nothing sets fileList
        // back to null.
        imgData.fileList = mutableListOf()
        imgData.type = RichType.TYPE_IMAGE
    }

    /**
     * isFirst puts both the path and the tile at index 0, which keeps list order and child order
     * matched.
     */
    fun addPath(path: RichMediaData, isFirst: Boolean = false) {
        if (isFirst) {
            imgData.fileList!!.add(0, path)
        } else {
            imgData.fileList!!.add(path)
        }
        val richImageView = createImageLayout();
        val ivImage = richImageView.getImageView()
        richImageView.path = path
        richImageView.isLivePhoto(path.isLivePhoto)
        if (path.isVideo()) {
            richImageView.isVideo(true)
            // The frame bitmap is placed on the tile's image when onNext delivers it.
            Utils.getVideoImg(path.mediaUrl, object : Observer<Bitmap> {
                override fun onSubscribe(d: Disposable) {
                }
                override fun onNext(bitmap: Bitmap) {
                    ivImage.setImageBitmap(bitmap)
                }
                override fun onError(e: Throwable) {
                }
                override fun onComplete() {
                }
            })
        } else {
            richImageView.isVideo(false)
            ImageLoaderUtil.load(getContext(), path.mediaUrl, ivImage);
        }
        if (isFirst) {
            this.addView(richImageView,0)
        } else {
            this.addView(richImageView)
        }
        // Called after each insert so that the new child count picks the arrangement.
        resetChildLocation()
    }

    /**
     * Removes the first equal entry from the list only and leaves the tile in place. removeView
     * calls this after it detaches the tile.
     */
    fun removePath(path: RichMediaData) {
        imgData.fileList!!.remove(path)
    }

    var testcolor = arrayOf(
        R.color.activity_bg_color,
        R.color.mood_anger,
        R.color.mood_decline,
        R.color.color_1a,
        R.color.mood_fear,
        R.color.mood_normal,
        R.color.color_share_pink,
        R.color.color_share_blue,
        R.color.red,
        R.color.bar_grey_90,
        R.color.color_55,
    )

    /**
     * Tags the tile with the next viewTagIndex and attaches the current itemClickListener, if one
     * is set.
     */
    private fun createImageLayout(index: Int = 0): RichImageView {

        val frameLayout = RichImageView(context);
        frameLayout.tag = viewTagIndex ++;
        itemClickListener?.let {
            frameLayout.setOnClickListener(it)
        }
        return frameLayout;
    }


    /**
     * The list stays in step with the children only when tiles are removed through this method,
     * because it is the one that also drops the path.
     */
    override fun removeView(view: View?) {
        super.removeView(view)
        if (view is RichImageView) {
            view.path?.let {
                removePath(it)
            }
        }
        resetChildLocation()

    }


    /**
     * Places children by childCount. The first is always a maxWidth square at the top left. With
     * two children, the second is another square in a right column that starts at
     * marginLeft+maxWidth. With three, the second and third are miniWidth squares in that column,
     * at the top and at the bottom. At density 2, 149dp is 298px, so the column starts at
     * 10+298=308px.
     */
    fun resetChildLocation() {
        val count = childCount
        if (count == 0) return
        val linearLayoutLeft = getChildAt(0).layoutParams as LayoutParams
        linearLayoutLeft.width = maxWidth
        linearLayoutLeft.height = maxWidth
        // Reset every time, because a tile that was once at index 1 or 2 can become first after
        // inserts or removals and would otherwise keep its old margin or gravity.
        linearLayoutLeft.gravity = Gravity.NO_GRAVITY
        linearLayoutLeft.setMargins(0, 0, 0, 0)
        if (count == 2) {
            val layoutChild = getChildAt(1)
            val linearLayoutRight =
                getChildAt(1).layoutParams as LayoutParams
            linearLayoutRight.width = maxWidth
            linearLayoutRight.height = maxWidth
            linearLayoutRight.setMargins(marginLeft + maxWidth, 0, 0, 0)
            linearLayoutRight.gravity = Gravity.NO_GRAVITY
            // Assigning layoutParams makes the view request a new layout with the changed values.
            layoutChild.layoutParams = linearLayoutRight
        }
        if (count == 3) {
            val layoutChild = getChildAt(1)
            val linearLayoutRight =
                getChildAt(1).layoutParams as LayoutParams
            linearLayoutRight.width = miniWidth
            linearLayoutRight.height = miniWidth
            linearLayoutRight.setMargins(marginLeft + maxWidth, 0, 0, 0)
            linearLayoutRight.gravity = Gravity.TOP
            layoutChild.layoutParams = linearLayoutRight
            if (count == 3) {
                val layoutChild2 = getChildAt(2)
                val linearLayoutRight2 =
                    getChildAt(2).layoutParams as LayoutParams
                linearLayoutRight2.width = miniWidth
                linearLayoutRight2.height = miniWidth
                linearLayoutRight2.setMargins(marginLeft + maxWidth, 0, 0, 0)
                // Aligned to the bottom of the 149dp-tall frame content, this leaves 149-72-72=5dp
                // between the two small tiles, which matches the 5dp gap.
                linearLayoutRight2.gravity = Gravity.BOTTOM
                layoutChild2.layoutParams = linearLayoutRight2
            }
        }
    }

}
