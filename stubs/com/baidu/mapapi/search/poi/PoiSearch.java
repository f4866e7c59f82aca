// Stand-in for the Baidu map SDK's PoiSearch (not served; POI search is a server): searchInCity
// answers from the stand-in place table on the main thread: the places whose name or address holds
// the keyword in the city (a blank city: anywhere), up to the page capacity; when the city has
// none, the cities that have some.
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.CityInfo;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import standin.places.Places;

public class PoiSearch {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetPoiSearchResultListener listener;

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchInCity(PoiCitySearchOption option) {
        PoiResult result = new PoiResult();
        List<Places> found = Places.search(option.keyword, option.city);
        if (!found.isEmpty()) {
            result.allPoi = new ArrayList<>();
            for (Places place : found.subList(0, Math.min(found.size(), Math.max(1, option.pageCapacity)))) {
                PoiInfo poi = new PoiInfo();
                poi.name = place.name;
                poi.address = place.address;
                poi.city = place.city;
                poi.location = new LatLng(place.latitude, place.longitude);
                result.allPoi.add(poi);
            }
        } else {
            Map<String, Integer> cities = new LinkedHashMap<>();
            for (Places place : Places.search(option.keyword, null)) cities.merge(place.city, 1, Integer::sum);
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
            if (!cities.isEmpty()) {
                result.suggestCityList = new ArrayList<>();
                for (Map.Entry<String, Integer> city : cities.entrySet()) {
                    CityInfo info = new CityInfo();
                    info.city = city.getKey();
                    info.num = city.getValue();
                    result.suggestCityList.add(info);
                }
            }
        }
        handler.post(() -> {
            if (listener != null) listener.onGetPoiResult(result);
        });
        return true;
    }
}
