package com.jalvelix.hope.extend

import android.content.res.Resources
import android.util.TypedValue
import androidx.core.content.ContextCompat
import com.jalvelix.hope.BaseApplication
import com.jalvelix.hope.R

/**
 * dp
 */
val Float.dp
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this,
        Resources.getSystem().displayMetrics
    )
/**
 * dp
 */
val Int.dp
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this.toFloat(),
        Resources.getSystem().displayMetrics
    ).toInt()

/**
 * sp
 */
val Float.sp
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        this,
        Resources.getSystem().displayMetrics
    )
/**
 * sp
 */
val Int.sp
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP, this.toFloat(), Resources.getSystem().displayMetrics
    ).toInt()


/**
 * 获取应用主题色
 */
val Int.color get() = ContextCompat.getColor(BaseApplication.baseApplication, R.color.primary_color)



/**
 * 对方
 */
val Int.cpSex
    get() = if (this == 0) "她" else "他"
