/*
 * Mutable data holder for one gift record, where every field starts with a default value.
 */
package com.jalvelix.hope.ui.hope.model

class UnReceivedExamGift {

    var createDate: String? = ""

    var ordersId:Long=0//订单Id

    var amount:Long=0//金额

    var senderMobile:String=""

    var senderNickName:String?=""//来源昵称

    var senderSex:String?=""//发送者性别

    /**
     * Unlike futureMailCount, this count is nullable, so readers must handle null.
     */
    var silkBagCount:Long?=0L

    var futureMailCount:Long=0

    var url:String?=""

    var vipLevel:Long=0//VIP

}
