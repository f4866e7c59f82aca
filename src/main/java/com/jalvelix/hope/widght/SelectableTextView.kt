/*
 * A text view that decides clicks itself. It records where and when a touch starts, and on release
 * treats a quick touch with little vertical movement as a click, firing the click listener and
 * sending the base class a cancel. It also forces one font for every typeface request.
 */
package com.jalvelix.hope.widght

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.appcompat.widget.AppCompatTextView
import com.jalvelix.hope.utils.FontUtils
import kotlin.math.abs

class SelectableTextView : AppCompatTextView {
    var downX: Float=0f
    var downY: Float =0f
private var mLastActionDownTime = 0L
constructor(context: Context) : super(context)
constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

override fun onTouchEvent(event: MotionEvent?): Boolean {
    var handled=false

    when(event?.action){
        MotionEvent.ACTION_DOWN ->{
            mLastActionDownTime = System.currentTimeMillis()

            downX=event.x
            downY =  event.y
        }
        MotionEvent.ACTION_MOVE ->{
        }
        MotionEvent.ACTION_UP ->{
            // Example: a touch held 150 ms that drifts 12 px vertically counts as a click as long
            // as the long-press timeout exceeds 150 ms. One that drifts 25 px instead hands the UP
            // event to the base class.
            val time = System.currentTimeMillis()
            val moveX=abs(event.x-downX)
            val moveY=abs(event.y-downY)
            // a short tap without vertical movement counts as a click
            if (time - mLastActionDownTime< ViewConfiguration.getLongPressTimeout()&&(moveY)<=20){
                onVisibilityChanged(this,View.GONE)
                callOnClick()
                handled=true
                val cancel = MotionEvent.obtain(event)
                cancel.action = MotionEvent.ACTION_CANCEL
                super.onTouchEvent(cancel)
                cancel.recycle()
            }
        }
    }

    // A tap handled here returns true and passes a cancel, not the UP event, to the base class.
    return  if (!handled)  super.onTouchEvent(event) else true
}

override fun setTypeface(tf: Typeface?) {
    // The typeface passed in is ignored, and FontUtils.getPF supplies the font on every call,
    // including style changes.
    val directCpTypeface = FontUtils.getPF(getContext().getApplicationContext())
    super.setTypeface(directCpTypeface)
}
}
