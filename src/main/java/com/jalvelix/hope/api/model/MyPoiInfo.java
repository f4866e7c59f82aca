package com.jalvelix.hope.api.model;

import com.tencent.lbssearch.httpresponse.Poi;

public class MyPoiInfo {
    private Poi poi;
    private boolean isChecked;

    /**
     * Returns the same field as getPoi.
     */
    public Poi getPoiInfo() {
        return this.poi;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public Poi getPoi() {
        return poi;
    }

    public void setPoi(Poi poi) {
        this.poi = poi;
    }

}
