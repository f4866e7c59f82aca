/*
 * Holds a camp member's profile and flags as mutable fields. Each integer flag counts as true only
 * when it is 1, and helper methods combine the flags into unlock, gender and MBTI display values.
 */
package com.jalvelix.hope.ui.camp.model

class CampUser {
    /**
     * campName : 零负担交友训练营
     * userId :
     * sex : 1
     * nickName :
     * headImgUrl :
     * job : 编剧
     * status : 1
     * createDate :
     * frozenBeginDate :
     * frozenEndDate :
     * updateDate :
     * autoSearch : 0
     * oppositeSexPrefer : 1
     * isPayed : 0
     * isSurveyed : 0
     * isJoined : 0
     * isFrozen : 1
     * mbtiResult : ENTJ
     * mbtiName : 领导者
     * mbtiUrl :
     * category : 10
     */
    var matchPercent : Int = 0
    var campName : String? = null
    var userId : String? = null
    var sex : Int = 0
    var nickName : String? = null
    var headImgUrl : String? = null
    var job : String? = null
    var status : Int = 0
    var createDate : String? = null
    var frozenBeginDate : String? = null
    var frozenEndDate : String? = null
    var updateDate : String? = null
    var autoSearch : Int = 0
    var autoLight : Int = 1 // 是否自动点亮回复
    var oppositeSexPrefer : Int = 0
    var isPayed : Int = 0
    var isSurveyed : Int = 0
    var isJoined : Int = 0
    var isFrozen : Int = 0
    var mbtiResult : String? = null
    var mbtiName : String? = null
    var mbtiUrl : String? = null
    var category : Int = 0
    var isGreat : Int = 0

    fun isUnLock() : Boolean {
        // Unlocked only when joined and also either paid or surveyed, so isJoined 1, isPayed 0 and
        // isSurveyed 1 gives true.
        return isJoined == 1 && (isPayed == 1 || isSurveyed == 1)
    }

    fun isGirl() : Boolean {
        // Only sex 0 counts as a girl, so the default of 0 reads as girl until sex is set.
        return sex == 0
    }

    /**
     * 获取MBTI结果
     */
    fun getMbti() : String? {
        // Null when mbtiResult is null. Otherwise ENTJ with a null mbtiName gives "ENTJ · null".
        return mbtiResult ?.let {"$it · $mbtiName"}
    }


}
