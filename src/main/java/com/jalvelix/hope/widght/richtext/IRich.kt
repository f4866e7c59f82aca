/*
 * Editor contract for styling text, inserting image or video paths, exporting content as EditData
 * blocks, importing them back and saving.
 */
package com.jalvelix.hope.widght.richtext

interface IRich {
    fun setFontType(type: Int)
    fun setFontSize(size: Float)
    fun setFontColor(color:Int)
    fun setHintTextColor(textColor: Int)
    fun insertImage(path: String)
    fun insertVideo(path: String)
    fun buildEditData() : MutableList<EditData>
    fun importData(listData :List<EditData>)
    fun textChangeNeedSave(): Boolean
    fun saveContent()
    fun showKeyBord(show: Boolean)
}
