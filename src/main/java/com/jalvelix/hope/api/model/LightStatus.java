/*
 * Holds three integer status codes; opt and lightupType are set to 0 explicitly, and matchStatus
 * takes the int default of 0.
 */
package com.jalvelix.hope.api.model;

public class LightStatus {

    //0=未点亮，1=点和关注过，2=未点和关注过
    private int opt=0;
    //1=点全图，2=点下面feeds区域
    private int lightupType=0;
    //对状态 0=对方已取消，1=待对方确认，2=恋爱中，3=恋爱已结束
    private int matchStatus;

    public int getLightupType() {
        return lightupType;
    }

    public void setLightupType(int lightupType) {
        this.lightupType = lightupType;
    }

    public int getOpt() {
        return opt;
    }

    public void setOpt(int opt) {
        this.opt = opt;
    }

    public int getMatchStatus() {
        return matchStatus;
    }

    public void setMatchStatus(int matchStatus) {
        this.matchStatus = matchStatus;
    }
}
