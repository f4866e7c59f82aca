/*
 * Plain holder for study statistics: a lesson label, total and current study time, a study id, the
 * user id and a list of per-lesson entries. There is no logic, so the two time values are only
 * related by whatever fills them.
 */
package com.jalvelix.hope.ui.elfcp.model;

import java.util.List;

public class StudyStat {

    private String lesson;
    private int studyTimeTotal;
    private int studyId;
    private int studyTimeCurrent;
    private String userId;
    /**
     * This stays null unless a setter or deserializer supplies it; callers iterating it must check
     * for null.
     */
    private List<StudyLesson> spiritStudyLessonDtoList;

    /**
     * Returns the stored list itself, so changes made by the caller affect this object.
     */
    public List<StudyLesson> getSpiritStudyLessonDtoList() {
        return spiritStudyLessonDtoList;
    }

    public void setSpiritStudyLessonDtoList(List<StudyLesson> spiritStudyLessonDtoList) {
        this.spiritStudyLessonDtoList = spiritStudyLessonDtoList;
    }

    public String getLesson() {
        return lesson;
    }

    public void setLesson(String lesson) {
        this.lesson = lesson;
    }

    public int getStudyTimeTotal() {
        return studyTimeTotal;
    }

    public void setStudyTimeTotal(int studyTimeTotal) {
        this.studyTimeTotal = studyTimeTotal;
    }

    public int getStudyId() {
        return studyId;
    }

    public void setStudyId(int studyId) {
        this.studyId = studyId;
    }

    public int getStudyTimeCurrent() {
        return studyTimeCurrent;
    }

    public void setStudyTimeCurrent(int studyTimeCurrent) {
        this.studyTimeCurrent = studyTimeCurrent;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

}
