/*
 * Places three timeline markers along the top arc of a large circle inside rlCircleContent and
 * fills in their labels. The init block inflates each marker, tilts it and places it with getXY,
 * then fills it with bindItem, and after that loads the avatar. isSummon is fixed at construction;
 * when set, it dims the marker text and applies the summon layout.
 */
package com.jalvelix.hope.ui.elfcp.control

import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.jalvelix.hope.databinding.LayoutElfCpGuideCircleBinding
import com.jalvelix.hope.extend.dp
import com.jalvelix.hope.extend.setColor
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.utils.DateUtils
import com.jalvelix.hope.utils.DimenUtils
import com.jalvelix.hope.utils.ImageLoaderUtil
import com.jalvelix.hope.utils.UserSession
import com.jalvelix.hope.utils.Utils
import java.util.Date
import kotlin.math.cos
import kotlin.math.sin

/**
 * 引导页 时间轴
 */

class GuideCircleControl(var mActivity: BaseActivity, var mBind: LayoutElfCpGuideCircleBinding, var isSummon: Boolean = false) {

    /**
     * Angles in degrees. Each marker sits at angle+180 (256, 270, 284), 14° apart at the circle's
     * top, and is rotated by angle−90 (−14, 0, 14) so it leans along the arc.
     */
    var radios = arrayListOf(76, 90, 104)
    var list = mutableListOf<View>()

    var r = DimenUtils.dip2px(mActivity, 500f)//半径
    var cx = DimenUtils.getScreenWidth() / 2
    /**
     * The centre lies r below the container top, so the 270° point is at y = cy − r = 0, on the
     * top edge.
     */
    var cy = DimenUtils.dip2px(mActivity, 500f)

    init {
        for (i in radios.indices) {
            // Inflating against rlCircleContent without attaching gives the view RelativeLayout
            // params, which getXY casts.
            val view = LayoutInflater.from(mActivity).inflate(com.jalvelix.hope.R.layout.view_elf_cp_one_time, mBind.rlCircleContent, false)
            val view_elf_time = view.findViewById<View>(com.jalvelix.hope.R.id.view_elf_time)
            mBind.rlCircleContent.addView(view)//加载view
            list.add(view)
            view.setRotation(radios[i] - 90f)
            getXY(radios[i] + 180, view)

            bindItem(i, view)
        }
        ImageLoaderUtil.load(mActivity, UserSession.getUser().headImgUrl, mBind.ivCircleAvatar)

        if (isSummon) bindSummonUi()

    }

    fun getXY(angle: Int, v: View) {
        val w = DimenUtils.dip2px(mActivity, 80f)
        val h = DimenUtils.dip2px(mActivity, 110f)

        // The margin is the circle point minus half the 80×110dp item size, which centres the item
        // on that point. At 256°, cos≈−0.24, so x≈cx−0.24r−w/2.
        val x = (cx + r * cos(angle * (Math.PI / 180))).toInt() - 1 * w / 2
        val y = (cy + r * sin(angle * (Math.PI / 180))).toInt() - 1 * h / 2
        Log.i("Hw", "${r}    x" + x + "   Y" + y + "    $cx")
        var layoutParams = v.layoutParams as RelativeLayout.LayoutParams
        layoutParams.setMargins(x, y, 0, 0)
        v.requestLayout()
    }

    //绑定数据
    fun bindItem(index: Int, item: View) {
        val tvType = item.findViewById<TextView>(com.jalvelix.hope.R.id.tv_type)
        val tvTime = item.findViewById<TextView>(com.jalvelix.hope.R.id.tv_time)
        // The dimming is applied before the per-index text is set.
        if (isSummon) {
            tvTime.setColor(com.jalvelix.hope.R.color.transparent_white_50)
            tvType.setColor(com.jalvelix.hope.R.color.transparent_white_50)
        }
        when (index) {
            0 -> {
                tvType.text = "你的诞生"
                // The date part of the birthday: "1990-01-02 00:00" becomes "1990.01.02". A user who
                // gave no birthday (it is optional) sees no date.
                tvTime.text = (UserSession.getUser().birthday ?: "").take(10).replace("-", ".")
            }
            1 -> {
                tvType.text = "穿越回来"

                tvTime.text = DateUtils.formatDatePoint(Date())
            }
            else -> {
                tvType.text = "无限可能"
                tvTime.text = "里程碑"
            }
        }
    }

    /**
     * ui坐标变动
     */
    fun bindSummonUi() {
        val layoutParams = mBind.rlCircleContent.layoutParams
        // The container becomes 166dp tall in summon mode.
        layoutParams.height = DimenUtils.dipToPix(mActivity, 83f * 2f).toInt()
        mBind.rlCircleContent.layoutParams = layoutParams

        mBind.guideBottomCircle.background = Utils.getCircleDrawable(Color.parseColor("#40F8F8F8"))

        var layoutParams2 = mBind.ivCircleAvatar.layoutParams as RelativeLayout.LayoutParams
        layoutParams2.topMargin = 60.dp
        mBind.ivCircleAvatar.layoutParams = layoutParams2
    }
}
