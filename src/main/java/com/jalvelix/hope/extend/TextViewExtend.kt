/*
 * Sets a TextView's text color from a color resource id.
 */
package com.jalvelix.hope.extend

import android.widget.TextView
import androidx.core.content.ContextCompat

fun TextView.setColor(color: Int) {
    setTextColor(ContextCompat.getColor(context, color))
}
