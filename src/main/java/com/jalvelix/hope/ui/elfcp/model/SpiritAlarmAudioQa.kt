/*
 * One question with its answer options; both fields are nullable.
 */
package com.jalvelix.hope.ui.elfcp.model

import java.io.Serializable

class SpiritAlarmAudioQa : Serializable {
    var question //  String    是    问题
            : String? = ""
    var answerList: List<String>? = null
}
