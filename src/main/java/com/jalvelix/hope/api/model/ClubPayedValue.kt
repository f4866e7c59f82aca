/*
 * Carries a Long payed value and an Int flag, both defaulting to zero.
 */
package com.jalvelix.hope.api.model

class ClubPayedValue {
    var clubPayedValue:Long=0
    var canOneYearBalancePay=0
}
