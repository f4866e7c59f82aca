// Stand-in for the Tencent map SDK's TencentSearch (served in tencent-map-vector-sdk 4.3.9.9, but it asks Tencent's
// web service, a server that can't be had): keyword suggestions and reverse geocoding answered from the stand-in
// places table (standin.places.Places) in the served result objects, on the main looper, as the service's answers
// arrive.
package com.tencent.lbssearch;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.tencent.lbssearch.httpresponse.AdInfo;
import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.httpresponse.Poi;
import com.tencent.lbssearch.object.param.Geo2AddressParam;
import com.tencent.lbssearch.object.param.ParamObject;
import com.tencent.lbssearch.object.param.SuggestionParam;
import com.tencent.lbssearch.object.result.AddressComponent;
import com.tencent.lbssearch.object.result.Geo2AddressResultObject;
import com.tencent.lbssearch.object.result.SuggestionResultObject;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import standin.places.Places;

public class TencentSearch {

    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * The context is ignored and no key is read; the real class sends each request to Tencent's
     * web service instead of reading a local places table.
     */
    public TencentSearch(Context context) {
    }

    /** The places whose name or address holds the keyword, in the region unless it is 全国, nearest the location first. */
    public void suggestion(SuggestionParam param, HttpResponseListener<BaseObject> listener) {
        if (!param.checkParams()) {
            handler.post(() -> listener.onFailure(310, "keyword: invalid parameter", null));
            return;
        }
        Map<String, String> query = query(param);
        String region = query.get("region");
        SuggestionResultObject answer = new SuggestionResultObject();
        answer.message = "query ok";
        answer.data = new ArrayList<>();
        double[] from = Places.point(query.get("location"));
        for (Places place : Places.search(query.get("keyword"), "全国".equals(region) ? null : region)) {
            SuggestionResultObject.SuggestionData data = new SuggestionResultObject.SuggestionData();
            data.id = String.valueOf(Places.all().indexOf(place));
            data.title = place.name;
            data.address = place.address;
            // Province repeats the city here, whereas the service returns the province name
            // separately.
            data.province = place.city;
            data.city = place.city;
            data.district = place.district;
            data.latLng = new LatLng(place.latitude, place.longitude);
            if (from != null) data._distance = (float) Places.distance(from[0], from[1], place.latitude, place.longitude);
            answer.data.add(data);
        }
        if (from != null) answer.data.sort((a, b) -> Float.compare(a._distance, b._distance));
        answer.count = answer.data.size();
        answer(answer, listener);
    }

    /** The address of the point (the names of the nearest place) and the places within the POI radius (1000 m by default). */
    public void geo2address(Geo2AddressParam param, HttpResponseListener<BaseObject> listener) {
        Map<String, String> query = query(param);
        double[] point = Places.point(query.get("location"));
        if (!param.checkParams() || point == null) {
            handler.post(() -> listener.onFailure(310, "location: invalid parameter", null));
            return;
        }
        // Any point, however far from every place, gets the nearest place's address and names,
        // while the service describes the point itself.
        Places nearest = Places.near(point[0], point[1]).get(0);
        Geo2AddressResultObject answer = new Geo2AddressResultObject();
        answer.message = "query ok";
        answer.result = new Geo2AddressResultObject.ReverseAddressResult();
        answer.result.address = nearest.address;
        answer.result.address_component = new AddressComponent();
        // Nation is fixed, whereas the service reports the country the point lies in.
        answer.result.address_component.nation = "中国";
        answer.result.address_component.province = nearest.city;
        answer.result.address_component.city = nearest.city;
        answer.result.address_component.district = nearest.district;
        answer.result.address_component.street = nearest.street;
        answer.result.ad_info = new AdInfo();
        answer.result.ad_info.nation = "中国";
        answer.result.ad_info.province = nearest.city;
        answer.result.ad_info.city = nearest.city;
        answer.result.ad_info.district = nearest.district;
        answer.result.ad_info.name = nearest.city + nearest.district;
        answer.result.ad_info.latLng = new LatLng(point[0], point[1]);
        answer.result.pois = new ArrayList<>();
        if ("1".equals(query.get("get_poi"))) {
            Matcher radius = Pattern.compile("radius=(\\d+)").matcher(query.getOrDefault("poi_options", ""));
            double within = radius.find() ? Double.parseDouble(radius.group(1)) : 1000;
            for (Places place : Places.near(point[0], point[1])) {
                double distance = Places.distance(point[0], point[1], place.latitude, place.longitude);
                if (distance > within) break;
                Poi poi = new Poi();
                poi.id = String.valueOf(Places.all().indexOf(place));
                poi.title = place.name;
                poi.address = place.address;
                poi.latLng = new LatLng(place.latitude, place.longitude);
                poi._distance = (float) distance;
                answer.result.pois.add(poi);
            }
        }
        answer.result.poi_count = answer.result.pois.size();
        answer(answer, listener);
    }

    private void answer(BaseObject answer, HttpResponseListener<BaseObject> listener) {
        handler.post(() -> listener.onSuccess(200, answer));
    }

    /** The request's query parameters, as the served param objects build them for the service. */
    private static Map<String, String> query(ParamObject param) {
        Map<String, String> query = new HashMap<>();
        for (String pair : param.buildParameters().getParamString().split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) query.put(pair.substring(0, eq), Uri.decode(pair.substring(eq + 1)));
        }
        return query;
    }
}
