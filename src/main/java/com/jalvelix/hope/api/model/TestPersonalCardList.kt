/*
 * Holds test URLs and cards; parse fills selfTest and otherTest from another instance.
 */
package com.jalvelix.hope.api.model

class TestPersonalCardList {
    var testListUrl: String? = null
    var mbtiUrl: String? = null
    var nineTypeUrl: String? = null
    var list: List<TestPersonalCard>? = null
    var selfTest: TestPersonalCard? = null
    var otherTest: TestPersonalCard? = null

    /**
     * Acts only when data has a non-empty list and otherwise changes nothing; it copies
     * testListUrl, and an id with no match sets that card to null.
     */
    fun parse(data: TestPersonalCardList?, selfId: Int, otherUserId: Int) {
        if (data != null && data.list != null && data.list!!.size > 0) {
            testListUrl = data.testListUrl
            if (data.list != null) {
                selfTest = TestPersonalCard.getCardByUserid(selfId, data.list!!)
                otherTest = TestPersonalCard.getCardByUserid(otherUserId, data.list!!)
            }

        }
    }
}
