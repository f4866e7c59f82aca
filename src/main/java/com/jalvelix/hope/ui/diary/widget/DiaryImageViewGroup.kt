/*
 * Lays out one to three diary images or videos inside a FrameLayout, with tile sizes worked out
 * from the screen width rather than measured. init works out the tile sizes once. bindData reuses
 * or creates RichImageView children, wires their clicks and loads their media, then calls
 * resetParams. resetParams sets each child's size, gravity and visibility based on how many items
 * were bound. Children are reused across bindData calls and never removed, so resetParams hides
 * the extra ones when fewer items arrive. The tiles are placed by gravity within the frame, not by
 * margins.
 */
package com.jalvelix.hope.ui.diary.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import com.jalvelix.hope.extend.dp
import com.jalvelix.hope.helper.OnViewClickListener
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.utils.ImageLoaderUtil
import com.jalvelix.hope.widght.richtext.RichMediaData
import com.hw.function.richtext.RichImageView

/**
 * 细节实现:
 *
 * 1、一张图片走正中游中央显示，宽度和高度为maxWidth
 * 2、两张图片左右各显示一张，宽度和高度为secondWidth
 * 3、三张图片走左边1张，右边2张，宽度和高度为maxWidth、miniWidth
 */
class DiaryImageViewGroup @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    var childClickListener: OnViewClickListener? = null
    var screenWidth = 10
    var maxWidth = 213.dp
    var secondWidth = 150.dp
    var miniWidth = 102.dp
    var allWidth = 300.dp

    private var allPath:List<RichMediaData>

    init {
        // The content width is the screen width minus 50dp. For example, a 360dp screen gives
        // 310dp.
        allWidth = BaseActivity.mScreenWidth - 30.dp - 20.dp
        // Three columns with two 10dp gaps, using integer division: (310 - 20) / 3 = 96.
        miniWidth = (allWidth - 20.dp) / 3
        // The large tile spans two mini tiles plus one gap: 96 * 2 + 10 = 202. Two minis stacked
        // with a 10dp gap therefore match its height.
        maxWidth = (miniWidth * 2 + 10.dp)
        // Two tiles with one 10dp gap between them: (310 - 10) / 2 = 150.
        secondWidth = (allWidth - 10.dp) / 2
        setPadding(0, 10.dp, 0, 10.dp)
        // Starts empty, so resetParams sees a count of 0 and changes nothing before the first
        // bind.
        allPath = ArrayList()
    }

    fun testData(){
        val imageUrls = ArrayList<RichMediaData>()
        val data = RichMediaData()
        data.mediaUrl="http://images.example/headImgs/f301bd13-ce6b-4af2-b4fe-4ba231541e7f.jpg"
        imageUrls.add(data)

        val data2 = RichMediaData()
        data2.mediaUrl = "http://images.example/clientImgs/7da73ea6-fc5c-4ced-ac37-481242f5bef8.jpg"
        imageUrls.add(data2)

        val data3 = RichMediaData()
        data3.mediaUrl = "http://images.example/hopeImgs/0b28a617-2ea7-4128-86b9-e117fbd03587.jpeg"
        imageUrls.add(data3)
        bindData(imageUrls)
    }

    /**
     * A null list leaves the children and layout untouched. isSeal is applied to every item in the
     * list.
     */
    fun bindData(imageUrls: List<RichMediaData>?,isSeal:Boolean=false) {
        if (imageUrls != null) {
            allPath = imageUrls
            for (i in imageUrls.indices)  {
                //保证可重复使用
                val richImageView:RichImageView
                // The child at index i is reused if it exists; the cast expects every child to be
                // a RichImageView.
                if(childCount>i){
                    richImageView = getChildAt(i) as RichImageView
                }else{
                    val imageView = RichImageView(context)
                    addView(imageView)
                    richImageView = imageView
                }
                // childClickListener is read at click time, so it can be set after binding. The
                // click reports the item and its index.
                richImageView.setOnClickListener {
                    childClickListener?.onViewClick(imageUrls[i],i)
                }
                imageUrls[i]?.let {
                    richImageView.getCloseView().visibility = View.GONE
                    richImageView.isVideo(it.isVideo())
                    richImageView.isLivePhoto(it.isLivePhoto)
                    richImageView.isSeal(isSeal)
                    ImageLoaderUtil.load(getContext(), imageUrls[i]?.mediaUrl, richImageView.getImageView())
                }
            }
            // Must run after the loop, because resetParams reads children 0 to count - 1 and
            // expects them to exist.
            resetParams()
        }
    }


    /**
     * Only counts 1, 2 and 3 are handled. Any other count leaves the children's size, gravity and
     * visibility as they were.
     */
    fun resetParams() {
        val count = allPath.size
        if (count == 1) {
            var imageView: RichImageView
            imageView = getChildAt(0) as RichImageView
            var layoutParams = imageView.getLayoutParams() as FrameLayout.LayoutParams
            layoutParams.width = maxWidth
            layoutParams.height = maxWidth
            // A single tile is centered at the large size.
            layoutParams.gravity = Gravity.CENTER
            imageView.setLayoutParams(layoutParams)
            val child1 = getChildAt(0)
            if (child1 != null) {
                child1.visibility = View.VISIBLE
            }
            // Children left over from an earlier bind with more items are hidden, not removed.
            val child2 = getChildAt(1)
            if (child2 != null) {
                child2.visibility = View.GONE
            }
            val child3 = getChildAt(2)
            if (child3 != null) {
                child3.visibility = View.GONE
            }
        } else if (count == 2) {
            // Two equal tiles pinned to start and end. With a 310 content width and 150 tiles, the
            // gap between them is 10.
            var imageView = getChildAt(0) as RichImageView
            var layoutParams = imageView.getLayoutParams() as FrameLayout.LayoutParams
            layoutParams.width = secondWidth
            layoutParams.height = secondWidth
            layoutParams.gravity = Gravity.START
            imageView.setLayoutParams(layoutParams)

            imageView = getChildAt(1) as RichImageView
            layoutParams = imageView.getLayoutParams() as FrameLayout.LayoutParams
            layoutParams.width = secondWidth
            layoutParams.height = secondWidth
            layoutParams.gravity = Gravity.END
            imageView.setLayoutParams(layoutParams)
            val child1 = getChildAt(0)
            if (child1 != null) {
                child1.visibility = View.VISIBLE
            }
            val child2 = getChildAt(1)
            if (child2 != null) {
                child2.visibility = View.VISIBLE
            }
            val child3 = getChildAt(2)
            if (child3 != null) {
                child3.visibility = View.GONE
            }
        } else if (count == 3) {
            // The large tile sits at the start and sets the frame's height, 202 in the example.
            var imageView = getChildAt(0) as RichImageView
            var layoutParams = imageView.getLayoutParams() as FrameLayout.LayoutParams
            layoutParams.width = maxWidth
            layoutParams.height = maxWidth
            layoutParams.gravity = Gravity.START
            imageView.setLayoutParams(layoutParams)

            imageView = getChildAt(1) as RichImageView
            layoutParams = imageView.getLayoutParams() as FrameLayout.LayoutParams
            layoutParams.width = miniWidth
            layoutParams.height = miniWidth
            // The first mini tile sits top-right. In the example, 310 - 202 - 96 leaves a 12 gap
            // to the large tile.
            layoutParams.gravity = Gravity.END or Gravity.TOP
            imageView.setLayoutParams(layoutParams)

            imageView = getChildAt(2) as RichImageView
            layoutParams = imageView.getLayoutParams() as FrameLayout.LayoutParams
            layoutParams.width = miniWidth
            layoutParams.height = miniWidth
            // The second mini tile sits bottom-right, so the two stacked minis (96 + 96) leave a
            // 10 gap inside the 202 height.
            layoutParams.gravity = Gravity.END or Gravity.BOTTOM
            imageView.setLayoutParams(layoutParams)
            val child1 = getChildAt(0)
            if (child1 != null) {
                child1.visibility = View.VISIBLE
            }
            val child2 = getChildAt(1)
            if (child2 != null) {
                child2.visibility = View.VISIBLE
            }
            val child3 = getChildAt(2)
            if (child3 != null) {
                child3.visibility = View.VISIBLE
            }
        }
    }
}
