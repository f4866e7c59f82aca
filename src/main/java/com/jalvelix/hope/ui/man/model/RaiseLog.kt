/*
 * Serializable holder pairing an optional MbtiTest with an optional Psychology result.
 */
package com.jalvelix.hope.ui.man.model

import java.io.Serializable

class RaiseLog : Serializable {
    var mbti:MbtiTest? = null
    var psychology:Psychology? = null
}
