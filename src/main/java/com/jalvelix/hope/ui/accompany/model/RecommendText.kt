package com.jalvelix.hope.ui.accompany.model

/**
 * Server texts and thresholds for recommending companions: the reminder shown when the user
 * closes recommendation, how many days it stays closed, and the lowest match percent shown.
 */
class RecommendText {
    var text: String? = null
    var days = 30
    var minPercent = 88
}
