/*
 * Mutable model of one message in a spirit dialog, tagged with one of the CONTENTTYPE_ constants.
 * textContent derives the display text by type: the mood title for moods, the audio content for
 * audio messages and text otherwise. The two factories build control messages that set only
 * contentType and leave every other field at its default.
 */
package com.jalvelix.hope.ui.diary.widget

import com.jalvelix.hope.api.model.Note
import com.jalvelix.hope.ui.diary.control.MoodWreathTools

class SpiritDialogMessage {

    var contentType = CONTENTTYPE_TEXT
    fun textContent(): String {
        // An emotion not found in moodMpa falls back to defaultMood, so this branch always returns
        // a title.
        if (contentType == CONTENTTYPE_MOOD) {
            return (MoodWreathTools.moodMpa[emotion] ?: MoodWreathTools.defaultMood).title
        }
        if (contentType == CONTENTTYPE_AUDIO_MESSAGE) {
            // A missing audio object yields an empty string.
            return audio?.content ?: ""
        }
        return text ?: ""
    }

    var role = 1
    var voiceBoxType = 0
    var audio: SpiritDialogAudio? = null

    var note: Note? = null

    var text = ""

    var emotion: String? = null

    var recentEmotionList: List<String>? = null

    /**
     * Role 2 marks the user's own message; the default role of 1 does not.
     */
    fun isSelf(): Boolean {
        return role == 2
    }

    companion object {
        val CONTENTTYPE_TEXT = 1
        val CONTENTTYPE_MOOD_LIST = 2
        val CONTENTTYPE_MOOD = 3
        val CONTENTTYPE_AUDIO_MESSAGE = 4
        val CONTENTTYPE_DIARY_CARD = 5
        val CONTENTTYPE_INTENT = 10001
        val CONTENTTYPE_CLOSE = 1002
        val CONTENTTYPE_VOICE_BOX = 6

        fun createIntentMessage(): SpiritDialogMessage {
            val spiritDialogMessage = SpiritDialogMessage()
            spiritDialogMessage.contentType = CONTENTTYPE_INTENT
            return spiritDialogMessage
        }

        fun createCloseMessage(): SpiritDialogMessage {
            val spiritDialogMessage = SpiritDialogMessage()
            spiritDialogMessage.contentType = CONTENTTYPE_CLOSE
            return spiritDialogMessage
        }
    }

}
