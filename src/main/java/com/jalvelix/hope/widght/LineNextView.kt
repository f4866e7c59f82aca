/*
 * A row that inflates view_line_next into itself and shows a label and an arrow image. Both come
 * from the lnv_text and lnv_line_src attributes and can be changed later through the text and line
 * properties.
 */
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
        // These assignments run the setters before inflation, when textView and the image view are
        // still absent. The values are therefore applied again once the layout is inflated.
        text = obtainStyledAttributes.getString(R.styleable.LineNextView_lnv_text)?:"next"
      line = obtainStyledAttributes.getResourceId(R.styleable.LineNextView_lnv_line_src, R.drawable.ic_support_next_arrow)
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
