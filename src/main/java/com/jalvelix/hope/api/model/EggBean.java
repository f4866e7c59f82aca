package com.jalvelix.hope.api.model;

import java.io.Serializable;

/**
 * A hidden egg found while digging up capsules: the leaves or land claims it gives, or a
 * voice to hear.
 */
public class EggBean implements Serializable {
    private int leafCount;
    private int claimCount;
    private String voiceUrl;
    /** Length of the voice in seconds. */
    private int voiceDuration;

    public int getLeafCount() {
        return leafCount;
    }

    public void setLeafCount(int leafCount) {
        this.leafCount = leafCount;
    }

    public int getClaimCount() {
        return claimCount;
    }

    public void setClaimCount(int claimCount) {
        this.claimCount = claimCount;
    }

    public String getVoiceUrl() {
        return voiceUrl;
    }

    public void setVoiceUrl(String voiceUrl) {
        this.voiceUrl = voiceUrl;
    }

    public int getVoiceDuration() {
        return voiceDuration;
    }

    public void setVoiceDuration(int voiceDuration) {
        this.voiceDuration = voiceDuration;
    }
}
