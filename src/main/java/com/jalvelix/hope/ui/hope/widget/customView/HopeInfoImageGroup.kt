/*
 * Shows up to three images or video thumbnails as overlapping tiles. bindData copies the list into
 * allPath, reuses or creates one HopeInfoImageView per slot, and loads each slot through
 * setImageData. It then calls resetParams, which sizes the group and places the children according
 * to how many items were bound. allPath is shared by resetParams and the child click listeners.
 */
package com.jalvelix.hope.ui.hope.widget.customView

import android.content.Context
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

class HopeInfoImageGroup @JvmOverloads constructor(ctx: Context, attrs: AttributeSet? = null) :
        FrameLayout(ctx, attrs) {

    var screenWidth = 10
    /**
     * Size of the large tile. miniWidth and miniHeight are computed from these once, at
     * construction, by dividing by 2.1 and truncating, so later changes here do not resize the
     * small tiles. For example, a maxWidth of 300 gives a miniWidth of 142.
     */
    var maxWidth = 108.dp
    var maxHeight = 115.dp
    //当size等于2的时候 第二个Item的起始偏移
    var secondWidth = 150.dp
    //当size大于等于3的时候 小Item的宽度
    var miniWidth = (maxWidth / 2.1).toInt()
    //当size大于等于3的时候 小item的高度
    var miniHeight = (maxHeight / 2.1).toInt()

    /**
     * Items from the last bind. resetParams chooses the layout from the full size of this list,
     * but only the first three items get a child.
     */
    private var allPath = ArrayList<HopeImage>()

    var childClickListener: OnViewClickListener? = null


    fun testData(){
        val testData:MutableList<HopeImage> = ArrayList()
        val image = HopeImage()
        image.path = "http://img.example/headImgs/f301bd13-ce6b-4af2-b4fe-4ba231541e7f.jpg"
        testData.add(image)
        val image1 = HopeImage()
        image1.path = "http://img.example/clientImgs/7da73ea6-fc5c-4ced-ac37-481242f5bef8.jpg"
        testData.add(image1)
        val image2 = HopeImage()
        image2.path = "http://img.example/hopeImgs/0b28a617-2ea7-4128-86b9-e117fbd03587.jpeg"
        testData.add(image2)
        bindData(testData)
    }

    //selPath不为空时 非http路径按drawable资源名加载
    fun bindData(list: List<HopeImage>?,
                 selPath: String? = null) {
        // A null list leaves the current children and allPath untouched.
        list ?: return
        allPath.clear()
        allPath.addAll(list)
        if (allPath.isEmpty()) {
            // An empty list becomes one placeholder with an empty path, so the single-tile layout
            // is used.
            allPath.add(HopeImage("", 0))
        }
        var richMediaData:HopeImage
        var markChildView : HopeInfoImageView
        allPath.forEachIndexed { itemIndex, data ->
            if (itemIndex < 3) {
                richMediaData = data
                // Children are reused by index across binds. When a later bind has fewer items,
                // the extra children stay in the group and resetParams hides them.
                if (childCount > itemIndex) {
                    markChildView = getChildAt(itemIndex) as HopeInfoImageView
                } else {
                    markChildView = HopeInfoImageView(this.context)
                    // The listener captures only the index and reads allPath at tap time, so a
                    // reused child reports the item from the latest bind.
                    markChildView.setOnClickListener{
                        childClickListener?.onViewClick(allPath[itemIndex],itemIndex)
                    }
                    addView(markChildView)
                }
                setImageData(richMediaData, markChildView, selPath)
            }
        }
        resetParams()
    }

    /**
     * to set data in ImageView
     */
    private fun setImageData(richMediaData: HopeImage,
                             richImageView: HopeInfoImageView,
                             selectPicturePath: String?) {
        val checkIsVideo = richMediaData.isVideo
        richImageView.isVideo(checkIsVideo)
        val path = richMediaData.path
        // Any path containing "http" goes through the remote loader, and the video flag selects
        // the video loader.
        if (path != null && path.contains("http")) {
            if (checkIsVideo) {
                ImageLoaderUtil.loadVideo(context, path,richImageView.imageView,
                        R.drawable.ic_default_rect, R.drawable.ic_not_photo)
            } else {
                ImageLoaderUtil.load(context, path,richImageView.imageView,
                        R.drawable.ic_default_rect, R.drawable.ic_not_photo)
            }
        } else if (selectPicturePath != null) {
            //加载默认图片数据
            val resourceId = BaseApplication.instance().resources.getIdentifier(path,
                    "drawable", BaseApplication.instance().packageName)
            // Only whether selPath is null matters here, not its value. The item's own path is
            // looked up as a drawable name, and getIdentifier returns 0 when no such drawable
            // exists. With a non-http path and a null selPath, the child keeps its previous image.
            richImageView.imageView.setImageResource(resourceId)
        }
    }

    //更改磁贴 大小 X属性
    fun resetParams() {
        // Four or more items take the three-tile branch. Each branch sets this group's width and
        // the size and gravity of each shown child, then hides any unused slots.
        if (allPath.size == 1) {

            val layoutParams1 = layoutParams
            layoutParams1.width = maxWidth

            val child0 = getChildAt(0) as HopeInfoImageView
            val params = child0.layoutParams as LayoutParams
            params.width = maxWidth
            params.height = maxHeight
            params.gravity = Gravity.CENTER
            child0.layoutParams = params

            getChildAt(0)?.visibility=View.VISIBLE
            getChildAt(1)?.visibility=View.GONE
            getChildAt(2)?.visibility=View.GONE

        }else if(allPath.size == 2){
            //宽度:默认为item变长
            val layoutParams1 = layoutParams
            // The two full tiles overlap. For example, if maxWidth is 300 and 20.dp comes to 60,
            // the group is 540 wide.
            layoutParams1.width = 2 * maxWidth - 20.dp

            val child0 = getChildAt(0) as HopeInfoImageView
            val params = child0.layoutParams as LayoutParams
            params.width = maxWidth
            params.height = maxHeight
            params.gravity = Gravity.START
            child0.layoutParams = params

            val child1 = getChildAt(1) as HopeInfoImageView
            val itemParams = child1.layoutParams as LayoutParams
            itemParams.width = maxWidth
            itemParams.height = maxHeight
            itemParams.gravity =Gravity.END
            itemParams.marginStart = secondWidth -10.dp
            child1.layoutParams = itemParams


            getChildAt(0)?.visibility=View.VISIBLE
            getChildAt(1)?.visibility=View.VISIBLE
            getChildAt(2)?.visibility=View.GONE

        }else if(allPath.size >= 3){

            //宽度:最大宽度+最小宽度 - 15dp
            val layoutParams1 = layoutParams
            // For example, maxWidth 300, miniWidth 142 and a 15.dp of 45 give a width of 397, so
            // the small tiles overlap the large one by 45.
            layoutParams1.width = maxWidth + miniWidth -15.dp

            val child0 = getChildAt(0) as HopeInfoImageView
            val item0 = child0.layoutParams as LayoutParams
            item0.width = maxWidth
            item0.height = maxHeight
            item0.gravity = Gravity.START
            child0.layoutParams = item0


            val child1 = getChildAt(1) as HopeInfoImageView
            val item1 = child1.layoutParams as LayoutParams
            item1.width = miniWidth
            item1.height = miniHeight
            // The small tiles sit at the top and bottom of the end edge, inset by their margins.
            item1.gravity = Gravity.TOP or Gravity.END
            item1.topMargin = 3.dp
            child1.layoutParams = item1

            val child2 = getChildAt(2) as HopeInfoImageView
            val item2 = child2.layoutParams as LayoutParams
            item2.width = miniWidth
            item2.height = miniHeight
            item2.gravity = Gravity.BOTTOM or Gravity.END
            item2.bottomMargin = 9.dp
            child2.layoutParams = item2

            getChildAt(0)?.visibility=View.VISIBLE
            getChildAt(1)?.visibility=View.VISIBLE
            getChildAt(2)?.visibility=View.VISIBLE
        }
    }



}
