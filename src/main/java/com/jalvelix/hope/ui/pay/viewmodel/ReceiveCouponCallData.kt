/*
 * Carries the outcome of a coupon claim and whether payment should follow.
 */
package com.jalvelix.hope.ui.pay.viewmodel

class ReceiveCouponCallData {
    var isSuccess: Boolean = false
    var needGoPay: Boolean = false
}
