/*
 * Plain mutable holder for a match record. Ids and status codes default to 0, and the date and
 * light-up time strings default to null, so callers must check unset values before using them.
 */
package com.jalvelix.hope.ui.camp.model

class CampMatch {
    /**
     * userId : 100001
     * matchRuleId : 400001
     * matchUserId : 100010
     * status : 0
     * createDate :
     * endStatus : 0
     * updateDate :
     * ruleId : 10
     * userLightUpTime :
     * userStatus : 1
     * matchUserStatus : 1
     * matchUserLightUpTime :
     */
    var userId = 0
    var matchRuleId = 0
    var matchUserId = 0
    var status = 0
    var createDate : String? = null
    var endStatus = 0
    var updateDate : String? = null
    var ruleId = 0
    var userLightUpTime : String? = null
    var userStatus = 0
    var matchUserStatus = 0
    var matchUserLightUpTime : String? = null

}
