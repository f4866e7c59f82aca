/*
 * Custom FrameLayout that only passes context and optional attributes to its parent, adding
 * nothing else.
 */
package com.jalvelix.hope.ui.camp.frament

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class CampRecommendingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null)
    : FrameLayout(context, attrs){

}
