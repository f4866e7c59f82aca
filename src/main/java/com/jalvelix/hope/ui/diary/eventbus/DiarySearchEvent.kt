/*
 * Carries a note and the operation to apply to it, both null by default.
 */
package com.jalvelix.hope.ui.diary.eventbus

import com.jalvelix.hope.api.model.Note

class DiarySearchEvent() {

    var note: Note? = null
    var type: DiaryOperationType? = null

    constructor(note: Note?, type: DiaryOperationType?) : this() {
        this.note = note
        this.type = type
    }
}
