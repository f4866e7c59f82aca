/*
 * Serializable holder pairing an answer with its user, plus a status counter that defaults to 1.
 */
package com.jalvelix.hope.ui.camp.model

import com.jalvelix.hope.api.model.CpUser
import java.io.Serializable

class AnswerList : Serializable {

    var answer: CampAnswerInfo? = null
        private set

    var user: CpUser? = null
        private set

    var current:Int = 1
}
