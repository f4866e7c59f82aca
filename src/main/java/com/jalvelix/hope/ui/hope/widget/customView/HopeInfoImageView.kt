/*
 * Inflates a layout holding a photo view and a video marker. HopeInfoImageGroup loads media into
 * imageView and shows or hides the marker through isVideo.
 */
package com.jalvelix.hope.ui.hope.widget.customView

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.jalvelix.hope.R
import com.jalvelix.hope.widght.richtext.IRichChildClick
import com.jalvelix.hope.widght.richtext.RichMediaData

/**
 * with HopeInfoImageGroup
 */
class HopeInfoImageView @JvmOverloads constructor(ctx: Context, attrs: AttributeSet? = null) :
        ConstraintLayout(ctx, attrs){

    var iRichChildClick: IRichChildClick? = null
    var path: RichMediaData? = null

    init {
        inflate(ctx, R.layout.view_hope_info_image, this)
    }

    /**
     * Looked up on every access rather than cached.
     */
    val imageView: ImageView get() = findViewById(R.id.iv_photo) as ImageView

    fun isVideo(isVideo:Boolean){
        findViewById<ImageView>(R.id.iv_is_video).visibility = if (isVideo) View.VISIBLE else View.GONE
    }
}
