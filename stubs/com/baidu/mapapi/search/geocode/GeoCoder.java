// Stand-in for the Baidu map SDK's GeoCoder (not served; geocoding is a server): answers from the
// stand-in place table on the main thread. geocode finds the place whose name or address holds the
// address in the city; reverseGeoCode gives the address of the nearest place and the places within
// 3 km, nearest first.
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

import standin.places.Places;

public class GeoCoder {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetGeoCoderResultListener listener;

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean geocode(GeoCodeOption option) {
        GeoCodeResult result = new GeoCodeResult();
        List<Places> found = Places.search(option.address, option.city);
        if (found.isEmpty()) {
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        } else {
            result.location = new LatLng(found.get(0).latitude, found.get(0).longitude);
            result.address = found.get(0).address;
        }
        handler.post(() -> {
            if (listener != null) listener.onGetGeoCodeResult(result);
        });
        return true;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        ReverseGeoCodeResult result = new ReverseGeoCodeResult();
        if (option.location == null) {
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        } else {
            result.location = option.location;
            List<Places> near = Places.near(option.location.latitude, option.location.longitude);
            Places nearest = near.get(0);
            result.address = nearest.address;
            result.addressDetail.city = nearest.city;
            result.addressDetail.district = nearest.district;
            result.addressDetail.street = nearest.street;
            for (Places place : near) {
                if (Places.distance(option.location.latitude, option.location.longitude, place.latitude, place.longitude) > 3000) break;
                result.poiList.add(poi(place));
            }
        }
        handler.post(() -> {
            if (listener != null) listener.onGetReverseGeoCodeResult(result);
        });
        return true;
    }

    private static PoiInfo poi(Places place) {
        PoiInfo poi = new PoiInfo();
        poi.name = place.name;
        poi.address = place.address;
        poi.city = place.city;
        poi.location = new LatLng(place.latitude, place.longitude);
        return poi;
    }
}
