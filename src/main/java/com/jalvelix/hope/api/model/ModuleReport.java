/*
 * Carries one total per part of the app for the home screen as six plain int counts, each read and
 * written only through its own getter and setter; a count never set reads as 0, the int default.
 */
package com.jalvelix.hope.api.model;

import java.io.Serializable;

/**
 * How many things the user has in each part of the app (stars, positive psychology, Columbus
 * capsules, diary notes, dug-up capsules, hopes), for the home screen.
 */
public class ModuleReport implements Serializable {
    /**
     * No range checks here, so a negative or otherwise odd value passed to a setter is kept as
     * given.
     */
    private int starCount;
    private int psychologyCount;
    private int columbusCount;
    private int noteCount;
    /**
     * Counts the dug-up capsules named in the class comment.
     */
    private int yaoCount;
    private int hopeCount;

    public int getStarCount() {
        return starCount;
    }

    public void setStarCount(int starCount) {
        this.starCount = starCount;
    }

    public int getPsychologyCount() {
        return psychologyCount;
    }

    public void setPsychologyCount(int psychologyCount) {
        this.psychologyCount = psychologyCount;
    }

    public int getColumbusCount() {
        return columbusCount;
    }

    public void setColumbusCount(int columbusCount) {
        this.columbusCount = columbusCount;
    }

    public int getNoteCount() {
        return noteCount;
    }

    public void setNoteCount(int noteCount) {
        this.noteCount = noteCount;
    }

    public int getYaoCount() {
        return yaoCount;
    }

    public void setYaoCount(int yaoCount) {
        this.yaoCount = yaoCount;
    }

    public int getHopeCount() {
        return hopeCount;
    }

    public void setHopeCount(int hopeCount) {
        this.hopeCount = hopeCount;
    }
}
