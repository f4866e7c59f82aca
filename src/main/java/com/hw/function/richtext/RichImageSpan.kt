/*
 * An ImageSpan subclass that draws a drawable resource inline in text and adds nothing of its own.
 */
package com.hw.function.richtext

import android.content.Context
import android.text.style.ImageSpan

class RichImageSpan(context: Context, resourceId: Int) : ImageSpan(context, resourceId)  {
}
