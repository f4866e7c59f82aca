/*
 * Holds refund settings whose defaults are 9000, 1 and 1.
 */
package com.jalvelix.hope.api.model

class RefundMoney {
    // 额度
    var refundMoney = 9000
    // 36小时内
    var in36Hours = 1
    // 是否为手机端入口和兑换码入口
    var isExamGift = 1
}
