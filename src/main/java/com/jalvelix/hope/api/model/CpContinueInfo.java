/*
 * Serializable record of one light status per side of a match: userId with userStatus, and
 * matchUserId with matchUserStatus, plus each side's light-up time. Three methods take a CpUser
 * and first work out which side that user is on. getMyLightStatus and setMyLightStatus then use
 * that side's status, and getOtherLightStatus uses the opposite side's. Which side is chosen
 * depends on which ids are zero, and zero is also the int default before any setter runs.
 */
package com.jalvelix.hope.api.model;

import java.io.Serializable;

public class CpContinueInfo implements Serializable {

    /**
     * Status values for userStatus and matchUserStatus, matching the field comment below: 1 lit, 0
     * not lit.
     */
    public static int TYPE_LIGHT = 1;
    public static int TYPE_NO_LIGHT = 0;

    private int id;
    private int matchId;
    private int userId;
    private int matchUserId;
    private int userStatus;//status 1 亮 0暗
    private int matchUserStatus;
    /**
     * Kept as the strings received; none of the status methods reads them.
     */
    private String userLightupTime;
    private String matchUserLightupTime;


    /**
     * Rules: a null user gives 0. With both ids zero, userStatus is returned whoever asks. With
     * both ids set, the side whose id equals the caller's is read, and 0 is returned if neither
     * matches. With exactly one id set, a caller matching the known id is on that side and anyone
     * else is on the other. Example: userId 0, matchUserId 7, caller 9 gets userStatus.
     */
    public int getMyLightStatus(CpUser cpUser){
        if(cpUser == null){
            return 0;
        }
        if(matchUserId == 0 && userId ==0){
            return userStatus;
        }
        if(matchUserId != 0 && userId != 0){
            if(cpUser.getUserId() == matchUserId){
                return matchUserStatus;
            }else if(cpUser.getUserId() == userId){
                return userStatus;
            }
        }else{
            // Only matchUserId is known, so any caller who is not that user is taken to be the
            // user side.
            if(userId == 0){
                if(cpUser.getUserId() == matchUserId){
                    return matchUserStatus;
                }else{
                    return userStatus;
                }
            }else{
                // Only userId is known, so any caller who is not that user is taken to be the
                // match side.
                if(cpUser.getUserId() == userId){
                    return userStatus;
                }else{
                    return matchUserStatus;
                }
            }
        }
        return 0;
    }

    /**
     * Uses the same side rules as getMyLightStatus, so the value written here is what that method
     * reads back for the same user. With both ids set and no match, nothing is written.
     */
    public void setMyLightStatus(CpUser cpUser,int status){
        if(cpUser == null){
            return;
        }
        // There is no return here, so control also reaches the else branch below. That branch
        // writes userStatus again, and also matchUserStatus when the caller's id is 0.
        if(matchUserId == 0 && userId ==0){
            userStatus = status;
        }
        if(matchUserId != 0 && userId != 0){
            if(cpUser.getUserId() == matchUserId){
                matchUserStatus = status;
            }else if(cpUser.getUserId() == userId){
                userStatus = status;
            }
        }else{
            if(userId == 0){
                if(cpUser.getUserId() == matchUserId){
                    matchUserStatus = status;
                }else{
                    userStatus = status;
                }
            }else{
                if(cpUser.getUserId() == userId){
                    userStatus =  status;
                }else{
                    matchUserStatus =  status;
                }
            }
        }
    }

    /**
     * Mirror of getMyLightStatus: returns the status of the side the caller is not on. Both ids
     * zero gives matchUserStatus; both ids set with no match gives 0. Example: userId 5,
     * matchUserId 0, caller 5 gets matchUserStatus.
     */
    public int getOtherLightStatus(CpUser cpUser){
        if(cpUser == null){
            return 0;
        }
        if(matchUserId == 0 && userId ==0){
            return matchUserStatus;
        }
        if(matchUserId != 0 && userId != 0){
            if(cpUser.getUserId() == matchUserId){
                return userStatus;
            }else if(cpUser.getUserId() == userId){
                return matchUserStatus;
            }
        }else{
            if(userId == 0){
                if(cpUser.getUserId() != matchUserId){
                    return matchUserStatus;
                }else{
                    return userStatus;
                }
            }else{
                if(cpUser.getUserId() != userId){
                    return userStatus;
                }else{
                    return matchUserStatus;
                }
            }
        }
        return 0;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getMatchId() {
        return matchId;
    }

    public void setMatchId(int matchId) {
        this.matchId = matchId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getMatchUserId() {
        return matchUserId;
    }

    public void setMatchUserId(int matchUserId) {
        this.matchUserId = matchUserId;
    }

    public int getUserStatus() {
        return userStatus;
    }

    public void setUserStatus(int userStatus) {
        this.userStatus = userStatus;
    }

    public int getMatchUserStatus() {
        return matchUserStatus;
    }

    public void setMatchUserStatus(int matchUserStatus) {
        this.matchUserStatus = matchUserStatus;
    }

    public String getUserLightupTime() {
        return userLightupTime;
    }

    public void setUserLightupTime(String userLightupTime) {
        this.userLightupTime = userLightupTime;
    }

    public String getMatchUserLightupTime() {
        return matchUserLightupTime;
    }

    public void setMatchUserLightupTime(String matchUserLightupTime) {
        this.matchUserLightupTime = matchUserLightupTime;
    }


}
