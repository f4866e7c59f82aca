/*
 * This is one media tile for a rich-text editor. It inflates R.layout.rich_edit_image, which holds
 * an image, a close button, a video marker, a live-photo label and a mask. Through IEditView it
 * reports itself as a RichType.TYPE_IMAGE entry whose data is the path field. The owner sets path
 * and the marker flags after construction. setOnClickListener sends taps on the image and on the
 * close button to one IRichChildClick and passes this tile, so the listener can tell which tile
 * was hit.
 */
package com.hw.function.richtext

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.jalvelix.hope.R
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.widght.richtext.IEditView
import com.jalvelix.hope.widght.richtext.IRichChildClick
import com.jalvelix.hope.widght.richtext.RichMediaData
import com.jalvelix.hope.widght.richtext.RichType
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.ShapeAppearanceModel

class RichImageView  @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs), IEditView {

    init {
        // The layout is attached to this ConstraintLayout, so every findViewById below searches
        // the inflated children and relies on this running first.
        inflate(context, R.layout.rich_edit_image, this)
    }

    /**
     * Each call looks the view up again; nothing is cached.
     */
    fun getCloseView() = findViewById<ImageView>(R.id.iv_close)
    fun getImageView() = findViewById<ImageView>(R.id.iv_image)

    fun isVideo(isVideo: Boolean) {
        findViewById<ImageView>(R.id.iv_video).setVisibility(if (isVideo) View.VISIBLE else GONE)
    }

    fun isLivePhoto(live: Boolean) {
        findViewById<View>(R.id.tv_live_photo).setVisibility(GONE)
    }

    fun isSeal(isSeal: Boolean) {
        findViewById<View>(R.id.view_mask).setVisibility(if (isSeal) VISIBLE else GONE)
    }

    /**
     * The cast requires iv_image to be a ShapeableImageView in the layout. radioShape is used as
     * pixels on all four corners, so 8 gives an 8px radius on each corner.
     */
    fun bindRound(radioShape: Int) {
        val shapeImageView = getImageView() as ShapeableImageView
        shapeImageView.setShapeAppearanceModel(
            ShapeAppearanceModel.builder().setAllCornerSizes(radioShape.toFloat()).build())
    }

    /**
     * Set by the owner after construction. getImageData returns it as is, so it is null until
     * then.
     */
    var path: RichMediaData? = null
    override fun getViewType() = RichType.TYPE_IMAGE
    override fun getImageData(): RichMediaData? {
        return path
    }

    /**
     * A media tile has no text input, so it returns an empty string.
     */
    override fun getInputContent() = ""

    override fun getUploadId() = null

    var iRichChildClick: IRichChildClick? = null;
    /**
     * Takes an IRichChildClick, so it overloads View.setOnClickListener rather than overriding it.
     * Both taps pass this tile as the second argument.
     */
    fun setOnClickListener(iRichChildClick: IRichChildClick) {
        this.iRichChildClick = iRichChildClick
        getImageView().setOnClickListener { v ->
            LOG.i("HW","点击图片")
            iRichChildClick.onClick(v, this)
        }
        getCloseView().setOnClickListener { v ->
            iRichChildClick.deleteOnClick(v, this)
        }

    }
}
