/*
 * Serializable set of counters and head-image data for the iLight and iWasLight sides of a match.
 * It holds a list and a single URL of head images per side, the matching counts, scan totals,
 * remaining scans, a light status, the match id and a MatchFollow record. It has no logic. Every
 * getter returns its field unchanged, so lists, URLs and the follow record may be null, while the
 * ints default to 0.
 */
package com.jalvelix.hope.api.model;

import com.jalvelix.hope.ui.accompany.model.MatchFollow;

import java.io.Serializable;
import java.util.List;

public class CpObjectCount implements Serializable{

    /**
     * The accessor names keep a lowercase i after get and set, matching the field names letter for
     * letter.
     */
    private List<String> iWasLightUserHeadImgList;
    private List<String> iLightUserHeadImgList;
    /**
     * Counts are stored independently of the lists; nothing here checks that iWasLightCount or
     * iLightCount equals the size of the matching list.
     */
    private int iWasLightCount;
    private int iLightCount;
    /**
     * iScanCount and iScanEffectiveCount are separate totals, and no relation between them is
     * enforced here.
     */
    private int iScanCount;
    private int lightStatus;
    private String iLightUserHeadImgUrl;
    private String iWasLightUserHeadImgUrl;
    /**
     * Nothing here decrements it; any change must come through setRestScanTimes.
     */
    private int restScanTimes;//剩余的扫描次数
    private int iScanEffectiveCount;
	/**
	 * Typed with MatchFollow from the ui.accompany.model package, so this api model class depends
	 * on that class.
	 */
	private MatchFollow followDto;//最近一次关注的相关信息
	/**
	 * Changed only through setMatchId and not compared with anything inside followDto.
	 */
	private int matchId;

    public List<String> getiWasLightUserHeadImgList() {
        return iWasLightUserHeadImgList;
    }

    public void setiWasLightUserHeadImgList(List<String> iWasLightUserHeadImgList) {
        this.iWasLightUserHeadImgList = iWasLightUserHeadImgList;
    }

    public List<String> getiLightUserHeadImgList() {
        return iLightUserHeadImgList;
    }

    public void setiLightUserHeadImgList(List<String> iLightUserHeadImgList) {
        this.iLightUserHeadImgList = iLightUserHeadImgList;
    }

    public int getiWasLightCount() {
        return iWasLightCount;
    }

    public void setiWasLightCount(int iWasLightCount) {
        this.iWasLightCount = iWasLightCount;
    }

    public int getiLightCount() {
        return iLightCount;
    }

    public void setiLightCount(int iLightCount) {
        this.iLightCount = iLightCount;
    }

    public int getiScanCount() {
        return iScanCount;
    }

    public void setiScanCount(int iScanCount) {
        this.iScanCount = iScanCount;
    }

    public int getLightStatus() {
        return lightStatus;
    }

    public void setLightStatus(int lightStatus) {
        this.lightStatus = lightStatus;
    }


    public String getiLightUserHeadImgUrl() {
        return iLightUserHeadImgUrl;
    }

    public void setiLightUserHeadImgUrl(String iLightUserHeadImgUrl) {
        this.iLightUserHeadImgUrl = iLightUserHeadImgUrl;
    }

    public String getiWasLightUserHeadImgUrl() {
        return iWasLightUserHeadImgUrl;
    }

    public void setiWasLightUserHeadImgUrl(String iWasLightUserHeadImgUrl) {
        this.iWasLightUserHeadImgUrl = iWasLightUserHeadImgUrl;
    }

    public int getRestScanTimes() {
        return restScanTimes;
    }

    public void setRestScanTimes(int restScanTimes) {
        this.restScanTimes = restScanTimes;
    }

    public int getiScanEffectiveCount() {
        return iScanEffectiveCount;
    }

    public void setiScanEffectiveCount(int iScanEffectiveCount) {
        this.iScanEffectiveCount = iScanEffectiveCount;
    }

	public int getMatchId() {
		return matchId;
	}

	public void setMatchId(int matchId) {
		this.matchId = matchId;
	}

	public MatchFollow getFollowDto() {
		return followDto;
	}

	public void setFollowDto(MatchFollow followDto) {
		this.followDto = followDto;
	}
}
