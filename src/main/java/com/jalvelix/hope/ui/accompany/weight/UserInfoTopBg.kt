/*
 * Paints a filled polygon whose bottom edge rises from the right side to a fold point, then slopes
 * down to the bottom-left corner. Its color is fixed at construction from the current month. The
 * path is rebuilt on every draw from the view's size and the pointX and pointH offsets.
 */
package com.jalvelix.hope.ui.accompany.weight

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.jalvelix.hope.R
import com.jalvelix.hope.extend.dp
import com.jalvelix.hope.utils.LOG
import java.util.Calendar

/**
 * 顶部背景，底边为斜折线的多边形
 */
class UserInfoTopBg @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    var pointX: Float = -62f.dp
    var pointH : Float = 100f.dp
    lateinit var mPaint: Paint
    lateinit var mPath: Path

    init {
        mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        mPaint.isAntiAlias = true
        val calendar = Calendar.getInstance()
        // Calendar.MONTH counts from 0, so adding 1 gives 1 to 12; March through September pick
        // the first color.
        val month = calendar.get(Calendar.MONTH) + 1
        LOG.i("HW", "现在是几月$month")
        if (month in 3..9) {
            mPaint.color = ContextCompat.getColor(context, R.color.color_CBDFBC)
        } else {
            mPaint.color = ContextCompat.getColor(context, R.color.color_F9E2AE)
        }
        mPaint.style = Paint.Style.FILL
        mPath = Path()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        //下面绘制背景多边形
        mPath.reset()
        mPath.moveTo(0f,0f)
        mPath.lineTo(width.toFloat(),0f)
        mPath.lineTo(width.toFloat(), height - 70f.dp)   //右侧高度  距离底部的70dp
        // By default the fold sits 62dp left of the right edge and 100dp above the bottom; a 360dp
        // by 200dp view gets corners (0,0), (360,0), (360,130), (298,100), (0,200).
        mPath.lineTo(width +pointX, height - pointH)
        mPath.lineTo( 0f, height.toFloat())
        canvas.drawPath(mPath, mPaint)
    }
}
