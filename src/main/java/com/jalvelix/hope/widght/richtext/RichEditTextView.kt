/*
 * Text block of the rich editor: an EditText that owns an EditData of type TYPE_TEXT and copies
 * the typed text into it on every change, so that data object stays current without a separate
 * read.
 */
package com.jalvelix.hope.widght.richtext

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText
import com.jalvelix.hope.extend.dp

  class RichEditTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet?=null):AppCompatEditText(context, attrs),IEditView{
   var textData:EditData ?= null
   init {
       setPadding(0,3.dp,3.dp,0)
       textData = EditData()
       textData?.type = RichType.TYPE_TEXT
   }
    override fun getViewType(): RichType {
       return   RichType.TYPE_TEXT
    }

    override fun getInputContent(): String {
        return  text.toString()
    }
    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        // Narration blocks are skipped, so their stored text is not replaced by what is typed.
        if (textData?.isNarrate != true)
        textData?.text = getText().toString()
    }

      override fun onTouchEvent(event: MotionEvent?): Boolean {
       return  super.onTouchEvent(event)
      }

      override fun getImageData(): RichMediaData? {
          return  null
      }

      override fun getUploadId(): String {
          return  ""
      }
  }
