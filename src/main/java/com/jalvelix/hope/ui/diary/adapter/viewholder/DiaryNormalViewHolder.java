/*
 * Declares a class with no fields, methods or superclass.
 */
package com.jalvelix.hope.ui.diary.adapter.viewholder;

public  class DiaryNormalViewHolder {
}
