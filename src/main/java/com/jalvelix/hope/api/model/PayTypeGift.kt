/*
 * Holds a BigDecimal gift price that starts at zero, plus two integer counts.
 */
package com.jalvelix.hope.api.model

import java.math.BigDecimal

class PayTypeGift {
    var giftPrice = BigDecimal(0)
    var couponCount = 0
    var claimCount = 0
}
