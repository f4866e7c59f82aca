// Stand-in for the Baidu map SDK's PoiInfo (not served): one place of the stand-in place table.
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

public class PoiInfo {

    public String name;
    public String address;
    public String city;
    public LatLng location;
}
