// Stand-in for the Baidu map SDK's CityInfo (not served): a city where a POI search found places.
package com.baidu.mapapi.search.core;

public class CityInfo {

    public String city;
    public int num;
}
