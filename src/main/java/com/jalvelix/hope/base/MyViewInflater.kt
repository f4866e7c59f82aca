/*
 * Applies the app's font while AppCompat inflates widgets from layouts. Each create override lets
 * AppCompatViewInflater build the widget, passes it to setFontTypeFace, and returns it.
 * setFontTypeFace sets FontUtils.getPF as the typeface. Of the six overridden kinds, all but the
 * image button are TextViews and get the font, and any other view comes back from the base
 * inflater untouched by this class.
 */
package com.jalvelix.hope.base

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatViewInflater
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView

import com.jalvelix.hope.utils.FontUtils

/**
 * Takes effect only when AppCompat is configured to use this class as its view inflater.
 */
class MyViewInflater:AppCompatViewInflater() {
    override fun createTextView(context: Context?, attrs: AttributeSet?): AppCompatTextView {
        val textView = super.createTextView(context, attrs)
        setFontTypeFace(textView, context)
        return textView
    }

    override fun createButton(context: Context?, attrs: AttributeSet?): AppCompatButton {
        val button = super.createButton(context, attrs)
        setFontTypeFace(button, context)
        return button
    }

    override fun createCheckBox(context: Context?, attrs: AttributeSet?): AppCompatCheckBox {
        val checkBox = super.createCheckBox(context, attrs)
        setFontTypeFace(checkBox, context)
        return checkBox
    }

    override fun createEditText(context: Context?, attrs: AttributeSet?): AppCompatEditText {
        val editText = super.createEditText(context, attrs)
        setFontTypeFace(editText, context)
        return editText
    }

    /**
     * AppCompatImageButton is not a TextView, so setFontTypeFace leaves it as built.
     */
    override fun createImageButton(context: Context?, attrs: AttributeSet?): AppCompatImageButton {
        val ImageButton = super.createImageButton(context, attrs)
        setFontTypeFace(ImageButton, context)
        return ImageButton
    }

    override fun createRadioButton(context: Context?, attrs: AttributeSet?): AppCompatRadioButton {
        val checkBox = super.createRadioButton(context, attrs)
        setFontTypeFace(checkBox, context)
        return checkBox
    }


    /**
     * The type check skips views that have no typeface, and context, which may be null, is passed
     * to getPF as is.
     */
    fun setFontTypeFace(v: View, context: Context?) {
        if (v is TextView) {
            val tf = FontUtils.getPF(context)
            v.typeface = tf
        }
    }
}
