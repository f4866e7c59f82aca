/*
 * Tracks the distinct match ids each user has viewed, saves the map through CpUserSession, and
 * reports whether a user has reached three.
 */
package com.jalvelix.hope.ui.accompany

import com.jalvelix.hope.database.CpUserSession

class ContinueLightManager {

    var list = mutableListOf<String>()
    var map: MutableMap<Int, MutableList<Int>> = CpUserSession.getMatchesByUser()
    var lastId = 0

    fun checkedMatchShow(userId :Int): Boolean {
        val intList = map.get(userId)?:mutableListOf<Int>()
        return intList.size >= 3
    }

    /**
     * 每次看都加
     */
    fun putMatchId(userId:Int,matchId :Int){
        // Repeating the last id is ignored. A new user clears the map, so afterwards only that
        // user's list remains.
        if(lastId==matchId) return
        val integers = map.get(userId)
        if (integers == null){
            val arrayList = mutableListOf<Int>()
            map.clear()
            arrayList.add(matchId)
            map[userId] = arrayList
            CpUserSession.setMatchesByUser(map)
        }else if (!integers.contains(matchId)){
            integers.add(0,matchId)
            CpUserSession.setMatchesByUser(map)
        }
        lastId = matchId

    }


}
