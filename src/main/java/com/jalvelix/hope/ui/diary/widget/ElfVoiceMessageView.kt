/*
 * Contract for message views to bind a SpiritDialogMessage, show it and attach a listener; release
 * does nothing by default.
 */
package com.jalvelix.hope.ui.diary.widget

interface ElfVoiceMessageView {
    fun bindData(data: SpiritDialogMessage)
    fun show()
    fun release(){}
    fun setEventListener(listener: DiaryVoiceBoxMessageClickListener)
}
