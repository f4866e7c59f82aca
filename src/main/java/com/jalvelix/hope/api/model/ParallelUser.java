/*
 * Holds one match record between two users, as parsed from the API, plus recommendation settings
 * kept by the client. The raw matchStatus is stored as received; parseParallel rewrites it into
 * parallelMatchStatus from the signed-in user's point of view. It must therefore run after
 * matchStatus and userId are set and before getParallelMatchStatus is read. getLightType
 * separately turns matchStatus and isLightUp into a two-slot on/off pair.
 */
package com.jalvelix.hope.api.model;

import com.jalvelix.hope.ui.hopeLink.model.ParallelMatchStatus;
import com.jalvelix.hope.utils.UserSession;

public class ParallelUser {
    /**
     * Raw matchStatus codes; getLightType switches on these same numbers 0 to 3 and also handles
     * 4.
     */
    public static int MATCH_STATUS_DEFAULT = 0;
    public static int MATCH_STATUS_SELF = 1;
    public static int MATCH_STATUS_OTHER = 2;
    public static int MATCH_STATUS_EACH = 3;

    public static int RECOMMEND_TYPE_NO = 0;
    public static int RECOMMEND_TYPE_YES = 1;

    /**
     * Status as received; which side SELF and OTHER refer to depends on userId, as resolved in
     * parseParallel.
     */
    private int matchStatus;
    private int matchType;
    private boolean isJoin;
    private boolean isLightUp;
    private int matchId;
    private long matchTime;
    private int matchDays;

    private String userId;
    private String matchUserId;
    private User user;

    /**
     * Defaults to true, so a record counts as recommended unless it is set otherwise.
     */
    private boolean isRecommend = true;//是否推荐
    /**
     * Viewer-relative status, written only by parseParallel or its setter; it stays 0 until one of
     * them runs.
     */
    private int parallelMatchStatus;

    /**
     * Starts at 1 for each new instance.
     */
    private int recommendSpeed = 1;//推荐速度

    public ParallelUser() {
    }

    /**
     * Leaves userId, matchUserId and matchDays at their defaults, so setUserId must be called
     * before parseParallel can tell the two sides apart.
     */
    public ParallelUser(int matchStatus, int matchType, boolean isJoin, boolean isLightUp, int matchId, long matchTime, User user) {
        this.matchStatus = matchStatus;
        this.matchType = matchType;
        this.isJoin = isJoin;
        this.isLightUp = isLightUp;
        this.matchId = matchId;
        this.matchTime = matchTime;
        this.user = user;
    }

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

    public long getMatchTime() {
        return matchTime;
    }

    public void setMatchTime(long matchTime) {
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

    public boolean isRecommend() {
        return isRecommend;
    }

    public void setRecommend(boolean recommend) {
        isRecommend = recommend;
    }

    public int getRecommendSpeed() {
        return recommendSpeed;
    }

    public void setRecommendSpeed(int recommendSpeed) {
        this.recommendSpeed = recommendSpeed;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getMatchUserId() {
        return matchUserId;
    }

    public void setMatchUserId(String matchUserId) {
        this.matchUserId = matchUserId;
    }

    public int getParallelMatchStatus() {
        return parallelMatchStatus;
    }

    public void setParallelMatchStatus(int parallelMatchStatus) {
        this.parallelMatchStatus = parallelMatchStatus;
    }

    /**
     * 判断类型
     *
     * @return 0-关闭 1-开启
     */
    public int[] getLightType() {
        // Slot values are 0 for off and 1 for on, as the doc comment says; both slots start at 0,
        // so any status not listed returns {0, 0}.
        int[] result = new int[2];
        result[0] = 0;
        result[1] = 0;
        // Examples: status 1 or 2 gives {1, 0} when isLightUp is true and {0, 1} when it is false;
        // status 3 gives {1, 1}; 0 and 4 give {0, 0}.
        switch (matchStatus) {
            case 1:
            case 2:
                if (isLightUp) {
                    result[0] = 1;
                    result[1] = 0;
                } else {
                    result[0] = 0;
                    result[1] = 1;
                }
                break;
            case 3:
                result[0] = 1;
                result[1] = 1;
                break;
            case 4:
                result[0] = 0;
                result[1] = 0;
                break;
            case 0:
                result[0] = 0;
                result[0] = 0;
                break;
        }
        return result;
    }

    public void parseParallel() {
        // Only the three matched statuses are translated; every other value becomes DEFAULT.
        if (getMatchStatus() == ParallelMatchStatus.MATCH_STATUS_SELF ||
                getMatchStatus() == ParallelMatchStatus.MATCH_STATUS_OTHER ||
                getMatchStatus() == ParallelMatchStatus.MATCH_STATUS_EACH
        ) {

            // Compares the session user's id with the record's userId to decide whose point of
            // view the raw status was written from.
            if (UserSession.getUser().getId().equals(getUserId())) {
                //当前用户
                setParallelMatchStatus(getMatchStatus());
            } else {
                //目标用户
                if (getMatchStatus() == ParallelMatchStatus.MATCH_STATUS_SELF) {
                    // For the other party SELF and OTHER swap: a raw SELF becomes OTHER here, and
                    // the next branch does the reverse.
                    setParallelMatchStatus(ParallelMatchStatus.MATCH_STATUS_OTHER);
                } else if (getMatchStatus() == ParallelMatchStatus.MATCH_STATUS_OTHER) {
                    setParallelMatchStatus(ParallelMatchStatus.MATCH_STATUS_SELF);
                } else if (getMatchStatus() == ParallelMatchStatus.MATCH_STATUS_EACH) {
                    // EACH is symmetric, so it passes through unchanged.
                    setParallelMatchStatus(getMatchStatus());
                } else {
                    setParallelMatchStatus(ParallelMatchStatus.MATCH_STATUS_DEFAULT);
                }
            }

        } else {
            setParallelMatchStatus(ParallelMatchStatus.MATCH_STATUS_DEFAULT);
        }
    }
}
