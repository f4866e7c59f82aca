/*
 * Shows up to three HopeImage entries as rounded RichImageView tiles inside one FrameLayout, sized
 * and placed by how many entries there are. bindData copies the list into allPath, reuses existing
 * children by index or creates new ones, and loads each tile through setImageData. It then calls
 * resetParams, which sets the group width and each tile's size, gravity and visibility. allPath is
 * shared with the click listeners, and padding and the max and mini sizes are read only by
 * resetParams.
 */
package com.jalvelix.hope.ui.hope.widget.customView

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import com.jalvelix.hope.BaseApplication
import com.jalvelix.hope.R
import com.jalvelix.hope.api.model.HopeImage
import com.jalvelix.hope.extend.dp
import com.jalvelix.hope.helper.OnViewClickListener
import com.jalvelix.hope.utils.ImageLoaderUtil
import com.hw.function.richtext.RichImageView

class HopeRelayLetterImageGroup @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private var allPath: MutableList<HopeImage> = ArrayList()
    var childClickListener: OnViewClickListener? = null

    // 屏幕宽度
    var screenWidth = 10
    var padding = 5.dp
    var maxWidth = 100.dp
    var maxHeight = 100.dp
    /**
     * Computed once at construction from the initial maxWidth and padding, so changing those later
     * does not update it; e.g. at 3 px per dp, (300 - 15) / 2 = 142 px by integer division.
     */
    var miniWidth = (maxWidth - padding) / 2
    var miniHeight = (maxHeight - padding) / 2
    var secondWidth = 100.dp


    /**
     * Binds three fixed remote entries, which exercises the three-tile branch of resetParams.
     */
    fun testData() {

        val testData = mutableListOf<HopeImage>()
        testData.add(HopeImage().apply {
            path = "http://imgs.sample.example/headImgs/f301bd13-ce6b-4af2-b4fe-4ba231541e7f.jpg";
        })
        testData.add(HopeImage().apply {
            path = "http://imgs.sample.example/clientImgs/7da73ea6-fc5c-4ced-ac37-481242f5bef8.jpg";
        })
        testData.add(HopeImage().apply {
            path = "http://imgs.sample.example/hopeImgs/0b28a617-2ea7-4128-86b9-e117fbd03587.jpeg";
        })
        bindData(testData)
    }

    fun bindData(list: List<HopeImage>?, selPath: String? = null) {

        // A null list leaves the current tiles as they are; an empty list clears allPath, and
        // resetParams then hides every child.
        if (list == null) return

        // 清除
        allPath.clear()
        // 添加
        allPath.addAll(list)
        for ((pos, rich) in allPath.withIndex()) {
            var richImageView: RichImageView
            // Children are reused by position and cast to RichImageView, so the group must hold
            // only tiles created here.
            if (childCount > pos) {
                richImageView = getChildAt(pos) as RichImageView
            } else {
                richImageView = RichImageView(context)
                richImageView.bindRound(8.dp)
                richImageView.getCloseView().visibility = View.GONE
                richImageView.setOnClickListener {
                    // Reads allPath when the click happens, so a reused tile reports the entry now
                    // at its index, and nothing is reported if the index is past the current list.
                    allPath.getOrNull(pos)?.let { childClickListener?.onViewClick(it, pos) }
                }
                addView(richImageView)
            }
            setImageData(rich, richImageView, selPath)
        }

        resetParams()
    }

    /**
     * A path containing "http" goes to the loader, using the video variant for videos and
     * ic_default_rect as placeholder and error image. Otherwise, when selPath is set and not a
     * URL, path is resolved as a drawable name; in any other case nothing is loaded and a reused
     * tile keeps its earlier image.
     */
    private fun setImageData(richMediaData: HopeImage, richImageView: RichImageView, selPath: String?) {

        val isVideo = richMediaData.isVideo()
        richImageView.isVideo(isVideo)

        val path = richMediaData.path

        if (path?.contains("http") == true) {
            if (isVideo) {
                ImageLoaderUtil.loadVideo(context, path,
                        richImageView.getImageView(),
                        R.drawable.ic_default_rect,
                        R.drawable.ic_default_rect)
            } else {

                ImageLoaderUtil.load(context, path,
                        richImageView.getImageView(),
                        R.drawable.ic_default_rect,
                        R.drawable.ic_default_rect)
            }
        } else if (selPath != null && !selPath.contains("http")) {
            val resources: Resources = BaseApplication.instance().resources
            val resId = resources.getIdentifier(path, "drawable", BaseApplication.instance().packageName)
            richImageView.getImageView().setImageResource(resId)
        }
    }


    /**
     * Up to three images are laid out; a longer list shows only the first three, and an empty list
     * hides every tile. The group's own
     * layoutParams must be non-null, so call this after the view has been given them.
     */
    fun resetParams() {
        // One tile: the group is exactly one tile wide and the tile is centred.
        if (allPath.size == 1) {
            layoutParams.width = maxWidth
            val childParams = (getChildAt(0) as RichImageView).layoutParams as LayoutParams
            childParams.width = maxWidth
            childParams.height = maxHeight
            childParams.gravity = Gravity.CENTER
            (getChildAt(0) as RichImageView).layoutParams = childParams
            getChildAt(0)?.visibility = View.VISIBLE
            getChildAt(1)?.visibility = View.GONE
            getChildAt(2)?.visibility = View.GONE
        } else if (allPath.size == 2) {
            // Two equal tiles at the start and end edges with padding between; at 3 px per dp the
            // width is 300 * 2 + 15 = 615 px.
            layoutParams.width = maxWidth * 2 + padding
            val childParams = (getChildAt(0) as RichImageView).layoutParams as LayoutParams
            childParams.width = maxWidth
            childParams.height = maxHeight
            childParams.gravity = Gravity.START
            (getChildAt(0) as RichImageView).layoutParams = childParams

            val childParams2 = (getChildAt(1) as RichImageView).layoutParams as LayoutParams
            childParams2.width = maxWidth
            childParams2.height = maxHeight
            childParams2.gravity = Gravity.END
            (getChildAt(1) as RichImageView).layoutParams = childParams2

            getChildAt(0)?.visibility = View.VISIBLE
            getChildAt(1)?.visibility = View.VISIBLE
            getChildAt(2)?.visibility = View.GONE
        } else if (allPath.size >= 3) {
            // One large tile at the start and two small tiles stacked at the end by top and bottom
            // gravity; at 3 px per dp the width is 300 + 142 + 15 = 457 px.
            layoutParams.width = maxWidth + miniWidth + padding
            val childParams = (getChildAt(0) as RichImageView).layoutParams as LayoutParams
            childParams.width = maxWidth
            childParams.height = maxHeight
            childParams.gravity = Gravity.START
            (getChildAt(0) as RichImageView).layoutParams = childParams

            val childParams2 = (getChildAt(1) as RichImageView).layoutParams as LayoutParams
            childParams2.width = miniWidth
            childParams2.height = miniHeight
            childParams2.gravity = Gravity.END + Gravity.TOP
            (getChildAt(1) as RichImageView).layoutParams = childParams2

            val childParams3 = (getChildAt(2) as RichImageView).layoutParams as LayoutParams
            childParams3.width = miniWidth
            childParams3.height = miniHeight
            childParams3.gravity = Gravity.END + Gravity.BOTTOM
            (getChildAt(2) as RichImageView).layoutParams = childParams3
            getChildAt(0)?.visibility = View.VISIBLE
            getChildAt(1)?.visibility = View.VISIBLE
            getChildAt(2)?.visibility = View.VISIBLE
        }
        // Hides every child from index min(size, 3) on, including tiles left over from a longer
        // earlier list.
        for (i in minOf(allPath.size, 3) until childCount) {
            getChildAt(i)?.visibility = View.GONE
        }
    }
}
