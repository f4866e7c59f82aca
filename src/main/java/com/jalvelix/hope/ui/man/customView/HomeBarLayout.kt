/*
 * Cuts a round notch out of the top edge of this frame's drawn children. The notch is centred over
 * the slot at checkedIndex among barSize equal slots. dispatchDraw draws the children into an
 * offscreen layer, fills a path with a DST_OUT paint so the covered pixels turn transparent, and
 * then restores the layer. The radius comes from screen width and percent and is capped.
 * changeBarSize and start change the slot count or index and invalidate to redraw.
 */
package com.jalvelix.hope.ui.man.customView

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathEffect
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import com.jalvelix.hope.extend.dp
import com.jalvelix.hope.utils.DimenUtils
import com.jalvelix.hope.utils.LOG

/**
 * 首页 底部bar 自定义view setXFormode （porterduff.mode.）
 */
class HomeBarLayout : FrameLayout {

    var isChecked = false
    var isStart = false

    var mOffsetX = 0
    var mWidth = 0

    var mItemWidth = 150
    var radius = 75
    var maxRadius = 75

    //使用圆角优化路径
    var pathEffect: PathEffect = CornerPathEffect(0f);
    var barSize = 3
    var checkedIndex = 1

    var smallR = 10
    //占比
    var percent = 0.7f

    var savePaint = Paint()

    lateinit var paint : Paint
    lateinit var mPath: Path
    lateinit var roundPath: Path
    var mScreenWidth = 0

    constructor(context: Context) : this(context, null, 0)


    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        paint = Paint()
        // With DST_OUT, wherever this paint fills, the alpha already drawn underneath is removed,
        // so filling the path erases the children there.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
        paint.color = Color.BLACK
        paint.strokeJoin = Paint.Join.ROUND
        paint.style = Paint.Style.FILL
        paint.strokeWidth = 2f
        paint.isAntiAlias = true
        mPath = Path()
        paint.pathEffect = pathEffect
        roundPath = Path()
        //硬件加速关闭
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        mScreenWidth = DimenUtils.getScreenPoint(context).x
        percent = if(DimenUtils.isAllScreen()) 0.7f else 0.5f
        // For a 1080px screen at 0.7: 1080/4=270, times 0.7 is 189, halved is 94.5, truncated to
        // 94, then capped at 70dp.
        radius = (mScreenWidth  / 4* percent / 2).toInt()
        if (radius > 70.dp) radius = 70.dp
    }

    fun changeBarSize(count: Int) {
        percent = if(DimenUtils.isAllScreen()) 0.7f else 0.5f
        barSize = count
        radius = (mScreenWidth / 4* percent / 2).toInt()
        LOG.i("HW","changeBarSize${radius}  ${70.dp}")
        // This cap is 34dp, tighter than the constructor's 70dp, so after this call the notch
        // radius never exceeds 34dp.
        if (radius > 34.dp) radius = 34.dp
        invalidate()
    }

    override fun dispatchDraw(canvas: Canvas) {
        // The separate layer confines DST_OUT to this view's own children; restore composites the
        // punched result onto the canvas.
        canvas.saveLayer(RectF(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat()), savePaint, Canvas.ALL_SAVE_FLAG)
        super.dispatchDraw(canvas)
        //画孔
        val start = width / barSize * checkedIndex + width / barSize / 2 - this.radius
        val endX = width / barSize * checkedIndex + width / barSize / 2 + this.radius
        mPath.reset()
        mPath.moveTo(0f, 0f);
        mPath.lineTo(start.toFloat(), 0f);
        val rf = RectF(start.toFloat(), -this.radius.toFloat(), endX.toFloat(), this.radius.toFloat())
        // Starting at the circle top and sweeping -270 degrees passes the left, bottom and right
        // points. The fill then covers the circle's lower half below the top edge, along with an
        // implied line from the previous point.
        mPath.arcTo(rf, -90f, -270f)
        mPath.lineTo(width.toFloat(), 0f)
        canvas.drawPath(mPath, paint)
        canvas.restore()
    }

    /**
     * Only sets the index and redraws. The default index 1 is the middle slot when barSize is 3.
     */
    fun start(index: Int = 1) {
        isStart = true
        checkedIndex = index
        invalidate()
    }

}
