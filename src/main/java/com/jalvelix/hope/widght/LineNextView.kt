package com.jalvelix.hope.widght

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.jalvelix.hope.R

class LineNextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
  var text="next"
      set(value) {
          field=value
         textView?.text = value
      }
    var line = R.drawable.ic_support_next_arrow
    set(value) {
        field = value
        findViewById<ImageView?>(R.id.iv_arrow)?.setImageResource(line)
    }

    var textView: TextView? = null

    init {
        val obtainStyledAttributes =
            context.obtainStyledAttributes(attrs, R.styleable.LineNextView)
        // Index 1 is the text and index 0 is the arrow drawable, following the attribute order in
        // R.styleable.LineNextView.
        text = obtainStyledAttributes.getString(1)?:"next"
      line = obtainStyledAttributes.getResourceId(0, R.drawable.ic_support_next_arrow)
        obtainStyledAttributes.recycle()
        View.inflate(context, R.layout.view_line_next, this)
        textView=findViewById(R.id.line_next)
        textView?.text = text
        findViewById<ImageView?>(R.id.iv_arrow)?.setImageResource(line)

    }

    fun setTextColor(color: Int) {
        textView?.setTextColor(color)
    }


}
