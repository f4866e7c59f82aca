package com.jalvelix.hope.api.model;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jalvelix.hope.database.entity.CacheTask;

/**
 * A task of a companion plan, as the server sends it: the cached columns (CacheTask) and the sender's details.
 * In the statistics list it is a row of item type 1 under its CpStatPlan.
 */
public class CpTask extends CacheTask implements MultiItemEntity {

    /** The highest task id handed out on the device so far. */
    public static int maxTaskId;

    private String fromUserName;
    private int fromUserSex;
    private String fromUserBlurPictureUrl;
    /** Sex of the companion the task belongs with (0 female), for the "她/他" texts. */
    private int sex;

    /** Selected in a list (not sent to the server). */
    private transient boolean checkedInList;
    /** Highlighted as just moved up (not sent to the server). */
    private transient boolean movedUp;
    /** 1-based number of the reminder among the plan's tasks that have one. */
    private transient int remindIndex;
    /** The statistics group the task is shown under. */
    private transient CpStatPlan cpStatPlan;

    public String getFromUserName() {
        return fromUserName;
    }

    public void setFromUserName(String fromUserName) {
        this.fromUserName = fromUserName;
    }

    public int getFromUserSex() {
        return fromUserSex;
    }

    public void setFromUserSex(int fromUserSex) {
        this.fromUserSex = fromUserSex;
    }

    public String getFromUserBlurPictureUrl() {
        return fromUserBlurPictureUrl;
    }

    public void setFromUserBlurPictureUrl(String fromUserBlurPictureUrl) {
        this.fromUserBlurPictureUrl = fromUserBlurPictureUrl;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public boolean isImportant() {
        return getImportant() == 1;
    }

    /** True when the task has a reminder time. */
    public boolean haveRemind() {
        return !TextUtils.isEmpty(getRemindTime());
    }

    public boolean isChecked() {
        return checkedInList;
    }

    public void setChecked(boolean checked) {
        this.checkedInList = checked;
    }

    public boolean isUp() {
        return movedUp;
    }

    public void setUp(boolean up) {
        this.movedUp = up;
    }

    public int getRemindIndex() {
        return remindIndex;
    }

    public void setRemindIndex(int remindIndex) {
        this.remindIndex = remindIndex;
    }

    public CpStatPlan getCpStatPlan() {
        return cpStatPlan;
    }

    public void setCpStatPlan(CpStatPlan cpStatPlan) {
        this.cpStatPlan = cpStatPlan;
    }

    @Override
    public int getItemType() {
        return 1;
    }
}
