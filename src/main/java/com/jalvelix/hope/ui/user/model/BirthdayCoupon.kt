/*
 * Holds a birthday coupon list with received and timed-out flags.
 */
package com.jalvelix.hope.ui.user.model

import com.jalvelix.hope.api.model.Coupon

class BirthdayCoupon {
    var couponList: List<Coupon>?=null
    var received:Boolean = false
    var timeout:Boolean = false
}
