/*
 * Callbacks for the submit, cache and abandon buttons of UpdateDiarySurePopup.
 */
package com.jalvelix.hope.ui.diary.popup

interface UpdateDiarySureListener {
    fun submit();
    fun cache();
    fun abandon();
}
