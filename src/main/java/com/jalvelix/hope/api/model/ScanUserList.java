/*
 * Holds a list of scanned users together with the rule id and the remaining scan count that came
 * with it.
 */
package com.jalvelix.hope.api.model;

import java.io.Serializable;
import java.util.List;

public class ScanUserList implements Serializable {
    private List<CpScanUser> scanUsers;
    private int ownRuleId;
    private int restScanTimes;

    public List<CpScanUser> getScanUsers() {
        return scanUsers;
    }

    /**
     * Named setScanUser while the field and getter use scanUsers, so callers and any setter-based
     * mapping must use this exact name.
     */
    public void setScanUser(List<CpScanUser> scanUser) {
        this.scanUsers = scanUser;
    }

    public int getOwnRuleId() {
        return ownRuleId;
    }

    public void setOwnRuleId(int ownRuleId) {
        this.ownRuleId = ownRuleId;
    }

    public int getRestScanTimes() {
        return restScanTimes;
    }

    public void setRestScanTimes(int restScanTimes) {
        this.restScanTimes = restScanTimes;
    }
}
