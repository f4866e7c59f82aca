/*
 * Click and delete callbacks from a child view, passing its IEditView.
 */
package com.jalvelix.hope.widght.richtext

import android.view.View

interface IRichChildClick {
    fun  onClick(v: View , iEditView: IEditView)
    fun deleteOnClick(v: View , iEditView: IEditView)
}
