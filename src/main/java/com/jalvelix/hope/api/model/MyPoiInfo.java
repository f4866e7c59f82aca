package com.jalvelix.hope.api.model;

import com.tencent.lbssearch.httpresponse.Poi;

public class MyPoiInfo {
    private Poi poi;
    private boolean isChecked;
    /** The reverse geocode's district of the listed POIs (the served Poi holds no ad_info): its city is the place's. */
    public com.tencent.lbssearch.httpresponse.AdInfo ad_info;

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

    /** Keeps a Baidu search POI as the Poi held here: name as title, address and location. */
    public void setPoiInfo(com.baidu.mapapi.search.core.PoiInfo poiInfo) {
        poi = new Poi();
        poi.title = poiInfo.name;
        poi.address = poiInfo.address;
        if (poiInfo.location != null) {
            poi.latLng = new com.tencent.tencentmap.mapsdk.maps.model.LatLng(poiInfo.location.latitude, poiInfo.location.longitude);
        }
    }

}
