/*
 * Callback that receives the whole block list after content changes.
 */
package com.jalvelix.hope.widght.richtext

interface ICache {
    fun contentChange(data: MutableList<EditData>)
}
