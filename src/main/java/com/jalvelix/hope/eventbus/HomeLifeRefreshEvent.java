/*
 * Mutable holder of a refresh type and a diary count, filled by setters after default
 * construction.
 */
package com.jalvelix.hope.eventbus;

public class HomeLifeRefreshEvent {
    public static final int TYPE_ACCOMPANY = 1;
    public static final int TYPE_DIARY = 2;

    /**
     * The default 0 matches neither TYPE_ACCOMPANY nor TYPE_DIARY, and the setter accepts any int.
     */
    private int refreshType;
    private int diaryCount;

    public int getDiaryCount() {
        return diaryCount;
    }

    public void setDiaryCount(int diaryCount) {
        this.diaryCount = diaryCount;
    }

    public int getRefreshType() {
        return refreshType;
    }

    public void setRefreshType(int refreshType) {
        this.refreshType = refreshType;
    }
}
