/*
 * Serializable holder of goal and introduction texts, two ids, and end/continue flags.
 */
package com.jalvelix.hope.ui.accompany.model

import java.io.Serializable

class GoalAndIntroduce : Serializable {
    var goalId = 0
    var cpUserID = 0
    var simpleGoal: String? = null
    var simpleIntroduce: String? = null
    var isEnd = false
    var continuePlay = true

}
