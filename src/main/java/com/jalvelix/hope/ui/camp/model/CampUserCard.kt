/*
 * Pairs a user count with a list of CpUser entries. The list starts as an empty ArrayList but is
 * nullable, so a later assignment can still make it null.
 */
package com.jalvelix.hope.ui.camp.model

import com.jalvelix.hope.api.model.CpUser
import java.util.ArrayList

class CampUserCard {

    /**
     * userCount : 1
     * campUserInfoList : [{"campName":"零负担交友训练营","userId":"","sex":1,"nickName":"","headImgUrl":"","job":"编剧","status":1,"createDate":"","frozenBeginDate":"","frozenEndDate":"","updateDate":"","autoSearch":0,"oppositeSexPrefer":1,"isPayed":1,"isSurveyed":0,"isJoined":1,"isFrozen":1,"mbtiResult":"ENTJ","mbtiName":"领导者","mbtiUrl":"","category":10}]
     */
    var userCount = 0
    var campUserInfoList: List<CpUser>? = ArrayList()


}
