package com.jalvelix.hope.api.model;

import com.jalvelix.hope.utils.DateUtils;

import java.io.Serializable;
import java.util.Date;

/**
 * A leave of one side of a companionship: who (userId) is away until endTime ("yyyy-MM-dd").
 */
public class CpAbsent implements Serializable {
    private int id;
    private int userId;
    private String endTime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    /** True when the leave is over: today comes after its end day (the end day itself still counts). */
    public static boolean checkPass(CpAbsent absent) {
        if (absent == null || absent.getEndTime() == null) {
            return true;
        }
        return DateUtils.getTodayData(new Date()).compareTo(absent.getEndTime()) > 0;
    }
}
