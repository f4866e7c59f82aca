/*
 * Carries a trend, several integer scores, an over count and a User between Android components as
 * a Parcelable. writeToParcel and the Parcel constructor must handle the fields in the same order,
 * because a Parcel stores values without field names.
 */
package com.jalvelix.hope.api.model;

import android.os.Parcel;
import android.os.Parcelable;

public class HypnosisScore implements Parcelable {

    private int trend;
    private int score;
    private int overCount;
    private int spiritScore;
    private int antiPresureScore;
    private int selfControllScore;
    private int focusScore;
    private User user;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here must match the reads in the constructor exactly; adding or moving a field on
     * one side only shifts every later value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.trend);
        dest.writeInt(this.score);
        dest.writeInt(this.overCount);
        dest.writeInt(this.spiritScore);
        dest.writeInt(this.antiPresureScore);
        dest.writeInt(this.selfControllScore);
        dest.writeInt(this.focusScore);
        // The User goes through Java serialization, so User must implement Serializable for this
        // call to compile.
        dest.writeSerializable(this.user);
    }

    /**
     * The only constructor declared, so code outside this package and its subclasses gets
     * instances through CREATOR.
     */
    protected HypnosisScore(Parcel in) {
        this.trend = in.readInt();
        this.score = in.readInt();
        this.overCount = in.readInt();
        this.spiritScore = in.readInt();
        this.antiPresureScore = in.readInt();
        this.selfControllScore = in.readInt();
        this.focusScore = in.readInt();
        this.user = (User) in.readSerializable();
    }

    /**
     * Android looks up a static field named CREATOR to rebuild Parcelable objects; newArray sizes
     * the arrays for bulk reads.
     */
    public static final Parcelable.Creator<HypnosisScore> CREATOR = new Parcelable.Creator<HypnosisScore>() {
        @Override
        public HypnosisScore createFromParcel(Parcel source) {
            return new HypnosisScore(source);
        }

        @Override
        public HypnosisScore[] newArray(int size) {
            return new HypnosisScore[size];
        }
    };

    public int getTrend() {
        return trend;
    }

    public void setTrend(int trend) {
        this.trend = trend;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getOverCount() {
        return overCount;
    }

    public void setOverCount(int overCount) {
        this.overCount = overCount;
    }

    public int getSpiritScore() {
        return spiritScore;
    }

    public void setSpiritScore(int spiritScore) {
        this.spiritScore = spiritScore;
    }

    public int getAntiPresureScore() {
        return antiPresureScore;
    }

    public void setAntiPresureScore(int antiPresureScore) {
        this.antiPresureScore = antiPresureScore;
    }

    public int getSelfControllScore() {
        return selfControllScore;
    }

    public void setSelfControllScore(int selfControllScore) {
        this.selfControllScore = selfControllScore;
    }

    public int getFocusScore() {
        return focusScore;
    }

    public void setFocusScore(int focusScore) {
        this.focusScore = focusScore;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }
}
