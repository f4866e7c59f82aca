/*
 * Serializable holder of one User and the state of a match with them: join and light-up flags, int
 * type, status, id and day count, and string match time and birthday. All accessors are plain get
 * and set with no validation. The one exception is the birthday getter, which substitutes an empty
 * string for null.
 */
package com.jalvelix.hope.api.model;

import java.io.Serializable;

public class MyParallelUser implements Serializable {

    /**
     * Java serialization of this object also writes user, so it needs User to be serializable or
     * null.
     */
    private User user;
    
    private boolean isJoin;
    private boolean isLightUp;
    
    private int matchType;

    private int matchStatus;
    
    private int matchId;
    
    private int matchDays;
    
    public int getMatchStatus() {
        return matchStatus;
    }

    public void setMatchStatus(int matchStatus) {
        this.matchStatus = matchStatus;
    }

    public int getMatchType() {
        return matchType;
    }

    public void setMatchType(int matchType) {
        this.matchType = matchType;
    }

    private String matchTime;

    private String matchUserBirthday;

    public boolean isJoin() {
        return isJoin;
    }

    public void setJoin(boolean join) {
        isJoin = join;
    }

    public boolean isLightUp() {
        return isLightUp;
    }

    public void setLightUp(boolean lightUp) {
        isLightUp = lightUp;
    }
    public int getMatchId() {
        return matchId;
    }

    public void setMatchId(int matchId) {
        this.matchId = matchId;
    }

    public String getMatchTime() {
        return matchTime;
    }

    public void setMatchTime(String matchTime) {
        this.matchTime = matchTime;
    }


    public int getMatchDays() {
        return matchDays;
    }

    public void setMatchDays(int matchDays) {
        this.matchDays = matchDays;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public String getMatchUserBirthday() {
        // Null becomes "", so callers can use the result in string operations without a null
        // check; a stored "" and an unset value look the same.
        return matchUserBirthday == null? "":matchUserBirthday;
    }

    public void setMatchUserBirthday(String matchUserBirthday) {
        this.matchUserBirthday = matchUserBirthday;
    }

}
