package com.jalvelix.hope.ui.target.mode

import com.jalvelix.hope.api.model.Goal
import com.jalvelix.hope.api.model.Page

/**
 * One page of the user's past one-year goals, with the dates of the oldest and newest goal (for
 * the age range shown above the list) and the password that opens the history.
 */
class TargetPage {
    val goals: Page<Goal>? = null
    var minCreateDate: String? = null
    var maxCreateDate: String? = null
    var password: String? = null
}
