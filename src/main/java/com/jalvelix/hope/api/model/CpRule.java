package com.jalvelix.hope.api.model;

import java.io.Serializable;

/**
 * What the user looks for in a companion: the keyword, the kind of match (matchType), whether
 * the other sex is preferred and which sex is wanted (sexWant -1 for either).
 */
public class CpRule implements Serializable {
    private String keywords;
    private String matchType;
    private int oppositeSexPrefer;
    private int sexWant = -1;

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public String getMatchType() {
        return matchType;
    }

    public void setMatchType(String matchType) {
        this.matchType = matchType;
    }

    public int getOppositeSexPrefer() {
        return oppositeSexPrefer;
    }

    public void setOppositeSexPrefer(int oppositeSexPrefer) {
        this.oppositeSexPrefer = oppositeSexPrefer;
    }

    public int getSexWant() {
        return sexWant;
    }

    public void setSexWant(int sexWant) {
        this.sexWant = sexWant;
    }
}
