/*
 * Wraps the location SDK in one shared instance and copies each successful fix into static fields
 * for the rest of the app to read. Calling start registers MyLocationListener for updates every
 * 5000 ms on the main looper. Each fix with code ERROR_OK updates the latitude, longitude, city,
 * province and address, posts the first fix to `fistLocation`, and then calls the registered
 * callback. The static helpers read those fields to build display strings, center a map, and turn
 * reverse-geocoding results into MyPoiInfo lists. The `isStartLocation` flag is static, so start
 * and stop share one running state.
 */
package com.jalvelix.hope.Location;

import android.content.Context;
import android.location.LocationManager;
import android.os.Looper;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.jalvelix.hope.BaseApplication;
import com.jalvelix.hope.api.model.MyPoiInfo;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.StringUtils;
import com.tencent.lbssearch.httpresponse.Poi;
import com.tencent.lbssearch.object.result.Geo2AddressResultObject;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * 基于腾讯SDK定位的帮助类
 */
public class LocationHelperV2 {
    TencentLocationRequest tencentLocationRequest;
    private static LocationHelperV2 mInstance;
    private TencentLocationManager mLocationManager;
    public static boolean isStartLocation = false;
    private static int DEFAULT_ZOOM = 18;
    /**
     * Double.MIN_VALUE is the smallest positive double, not a negative number. The listener
     * compares coordinates against this same value.
     */
    public static  double NOLocation =Double.MIN_VALUE;

    /**
     * Creates the instance lazily on first use. A failure inside the constructor comes out of this
     * call as a RuntimeException.
     */
    public static LocationHelperV2 getInstance() {
        if (mInstance == null) {
            synchronized (LocationHelperV2.class) {
                if (mInstance == null) {
                    mInstance = new LocationHelperV2();
                }
            }
        }
        return mInstance;
    }

    /**
     * Both stay 0 until a successful fix arrives, and haveLocation relies on that.
     */
    public static double mCurrentLat = 0;//当前用户纬度
    public static double mCurrentLon = 0;//当前用户经度
    /**
     * Receives only the first successful fix whose longitude is nonzero. postValue delivers it on
     * the main thread.
     */
    public static MutableLiveData<TencentLocation> fistLocation =new MutableLiveData<>();

    public MyLocationListener myListener = new MyLocationListener();



    public static String city = "";
    public static String province = "";

    public static String address = "";
    /**
     * 定位回调
     */
    public interface LocationCallBack {
        void getLocation(TencentLocation bdLocation);
    }

    LocationCallBack callBack;

    /**
     * The privacy agreement is set before the location manager is obtained. Any exception during
     * setup is rethrown as a RuntimeException.
     */
    public LocationHelperV2() {
        try {
            /**同意隐私协议
             */
            TencentLocationManager.setUserAgreePrivacy(true);

            mLocationManager = TencentLocationManager.getInstance(BaseApplication.instance());
            //创建定位请求
            tencentLocationRequest = TencentLocationRequest.create();
            //设置定位间隔为 5000ms
            tencentLocationRequest.setInterval(5000);
            tencentLocationRequest.setRequestLevel(3);
            tencentLocationRequest.setAllowDirection(true);

            tencentLocationRequest.setLocMode(10);
        }catch (Exception e){
            throw new RuntimeException(e);
        }

    }



    public class MyLocationListener implements TencentLocationListener {
        @Override   //定位结果回调
        public void onLocationChanged(TencentLocation location, int code, String reason) {
            // Null locations and fixes with a code other than ERROR_OK are ignored, so the static
            // fields keep their previous values.
            if (location == null) {
                return;
            }
//            当错误码 error 为 0 时，表示此次定位成功
            if (code == TencentLocation.ERROR_OK) {
                if(fistLocation.getValue()==null&&location.getLongitude()!=0){
                    fistLocation.postValue(location);
                }
                // A coordinate equal to Double.MIN_VALUE is stored as 0, the same as having no
                // fix.
                if(location.getLatitude()==Double.MIN_VALUE){
                    mCurrentLat=0;
                }else {
                    mCurrentLat=location.getLatitude();
                }
                if(location.getLongitude()==Double.MIN_VALUE){
                    mCurrentLon=0;
                }else {
                    mCurrentLon=location.getLongitude();
                }
                city=location.getCity()==null?"":location.getCity();
                province=location.getProvince()==null?"":location.getProvince();
                // Null parts become empty strings and are joined with no separator. For example,
                // district "A", a null street and street number "5" give "A5".
                address=(location.getDistrict()==null?"":location.getDistrict())+
                        (location.getStreet()==null?"":location.getStreet())+
                        (location.getStreetNo()==null?"":location.getStreetNo());
                // The callback runs after the static fields are updated, so it can read the new
                // values from them.
                if(callBack!=null){
                    callBack.getLocation(location);
                }

            }
        }

        @Override
        public void onStatusUpdate(String s, int i, String s1) {

        }
    }

    /**
     * 开始定位
     */
    public void start() {
        // A repeated start while running does nothing, so the listener is never registered twice.
        if (!isStartLocation) {
           LOG.i("Hw","LocationHelper开始定位");
            mLocationManager.requestLocationUpdates(tencentLocationRequest,myListener, Looper.getMainLooper());
            isStartLocation = true;
        }
    }

    /**
     * 停止定位
     */
    public void stop() {
        // Stop resets the flag and removes the listener even when updates were never started.
        isStartLocation = false;
        mLocationManager.removeUpdates(myListener);
        LOG.i("Hw","LocationHelper停止定位");
    }

    /**
     * 判断是否已获取经纬度
     */
    public boolean haveLocation() {
        // Only the latitude is checked, so a fix with latitude set and longitude 0 still counts as
        // having a location.
        if (mCurrentLat != 0 && mCurrentLat!=Double.MIN_VALUE) {
            return true;
        }
        return false;
    }

    public void setCallBack(LocationCallBack callBack) {
        this.callBack = callBack;
    }

    public LocationCallBack getCallBack() {
        return callBack;
    }

    /**
     * 设置地图中心位置
     */
    public static void setMapCenter(TencentMap map,int ZOOM, double la, double lo) {
        map.moveCamera(CameraUpdateFactory.newCameraPosition(
                CameraPosition.fromLatLngZoom(new LatLng(la,lo), ZOOM)));
    }

    /**
     * Uses DEFAULT_ZOOM, which is 18.
     */
    public static void setMapCenter(TencentMap map,double la, double lo) {
        setMapCenter(map,DEFAULT_ZOOM,la,lo);
    }

    /**
     * City "X" with address "Y" gives "X · Y". An empty address gives just "X", and an empty city
     * with address "Y" gives " · Y".
     */
    public static String getAddressInfo(){
        return (StringUtils.isEmpty(city)?"":city)+
                (StringUtils.isEmpty(address)?"":" · "+address);
    }
    public static String getAddress(){
        return (StringUtils.isEmpty(address)?"":address);
    }
    public static String getCity(){
        return (StringUtils.isEmpty(city)?"":city);
    }

    //判断GPS是否开启，true表示开启，false表示未开启
    public boolean gpsIsOpen(final Context context) {
        LocationManager manager = (LocationManager) context.getApplicationContext()
                .getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return false;
        }
        boolean gps = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        return gps || network;
    }

    /**
     * 将逆地址解析结果转换为 MyPoiInfo 列表
     */
    public static List<MyPoiInfo> getGeoList(Geo2AddressResultObject.ReverseAddressResult result){
        // `result.ad_info` must be non-null because it is read in the log call and on every path.
        // A null pois list is replaced on the result object itself with an empty list.
        List<MyPoiInfo> list = new ArrayList<>();
        if (result.pois == null) {
            result.pois = new ArrayList<>();
        }

        LOG.i("HW","反搜索"+result.pois.size()+"    "+result.address+"    "+result.ad_info.latLng+" ");
        LOG.i("Hw","定位完成");
        for (int i = 0; i < result.pois.size(); i++) {
            MyPoiInfo myPoiInfo = new MyPoiInfo();

            myPoiInfo.setPoi(result.pois.get(i));
            myPoiInfo.ad_info = result.ad_info;
            // Only the first POI starts out checked.
            myPoiInfo.setChecked(i == 0);
            list.add(myPoiInfo);
            Log.i("HW"
                    ,"address  "+ result.pois.get(i).address+
                            "   city"+result.pois.get(i).title+"   name"+result.pois.get(i).title+"   "+result.pois.get(i).latLng );
        }
        // When there are no POIs but an address exists, a single entry is built from the address
        // and ad_info's coordinates and marked checked. Because the address is non-empty here, the
        // title always ends up equal to it.
        if(result.pois.size()==0&& StringUtils.isNotEmpty(result.address)){
            MyPoiInfo myPoiInfo = new MyPoiInfo();
            Poi poi = new Poi();
            poi.address=result.address;
            poi.latLng= result.ad_info.latLng;
            myPoiInfo.setPoi(poi);
            myPoiInfo.ad_info = result.ad_info;
            poi.title="";
            if(StringUtils.isNotEmpty(poi.address)){
                poi.title=poi.address;
            }
            myPoiInfo.setChecked(true);
            list.add(myPoiInfo);
        }
        return list;
    }

}
