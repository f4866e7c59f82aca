/*
 * Holds one user's optional test results, with a lookup over lists of such cards.
 */
package com.jalvelix.hope.api.model

class TestPersonalCard {
    var userId: Int = 0
    var mbti: TestPersonalCardResult? = null
    var ninetype: TestPersonalCardResult? = null

    companion object {
        /**
         * Returns the first card whose userId matches, or null if none matches or the list is
         * empty.
         */
        fun getCardByUserid(userid: Int, list: List<TestPersonalCard>): TestPersonalCard? {
            for (temp in list) {
                if (userid == temp.userId) {
                    return temp
                }
            }
            return null
        }
    }
}
