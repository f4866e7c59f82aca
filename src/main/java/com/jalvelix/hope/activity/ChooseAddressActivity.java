/*
 * Lets the user pick a location for a result, with a Baidu map over the top half of the screen and
 * a list of nearby points of interest below it. The caller passes a start coordinate, the earlier
 * location text, a mode and an optional JSON list of points as intent extras, and initData centres
 * the map there and restores that choice. When the user drags the map at least 200 metres from the
 * last reference point, a reverse geocode refreshes the list through onGetReverseGeoCodeResult.
 * The field locationStatus holds the current mode, which onItemClick and showAddress switch and
 * create turns into the returned intent. The orientation sensor, registered in onResume and
 * removed in onStop, turns the location marker.
 */
package com.jalvelix.hope.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.jalvelix.hope.R;
import com.jalvelix.hope.adapter.AddressListAdapter;
import com.jalvelix.hope.adapter.BaseRecycleAdapter;
import com.jalvelix.hope.api.model.MyPoiInfo;
import com.jalvelix.hope.utils.GSON;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.StringUtils;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.utils.DistanceUtil;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own sensor, geocoder and list-click listener, so each callback updates the shared
 * map and list state directly.
 */
public class ChooseAddressActivity extends BaseActivity implements
        SensorEventListener, OnGetGeoCoderResultListener,
        BaseRecycleAdapter.OnItemClickListener {

    BitmapDescriptor mCurrentMarker;
    private SensorManager mSensorManager;
    /**
     * Last orientation X reading; onSensorChanged compares each new reading with it to decide
     * whether to turn the marker.
     */
    private Double lastX = 0.0;
    private int mCurrentDirection = 0;
    private double mCurrentLat = 0;
    private double mCurrentLon = 0;
    private float mCurrentAccracy;
    private float direction;

    private MyLocationData locData;
    /**
     * Reference point for the 200 metre drag threshold, set from the caller's coordinate and then
     * from each far enough drag; create returns it as the chosen coordinate.
     */
    private LatLng mLocationLng = new LatLng(0, 0);

    boolean isFirstLoc = true;// 是否首次定位
    AddressListAdapter addressListAdapter;

    GeoCoder mSearch = null;

    @BindView(R.id.rl_baidu_map)
    RelativeLayout rlBaiduMap;

    @BindView(R.id.recycler_address)
    RecyclerView recyclerAddress;

    MapView mMapView;
    BaiduMap mBaiduMap;

    @BindView(R.id.iv_show_address)
    ImageView ivShowAddress;

    @BindView(R.id.tv_bottom)
    TextView tvBottom;

    @BindView(R.id.et_user_address)
    TextView etUserAddress;

    /**
     * Selection mode: 0 means a list entry, 1 means the typed address and 2 means the address is
     * hidden; create treats any value other than 0 or 1 like 2.
     */
    int locationStatus = 0;
    @BindView(R.id.iv_show_self_address)
    ImageView ivShowSelfAddress;
    @BindView(R.id.rl_self_input)
    RelativeLayout rlSelfInput;
    @BindView(R.id.tv_show_address)
    TextView tvShowAddress;


    @BindView(R.id.rl_show_address)
    RelativeLayout rlShowAddress;


    /**
     * Intent extra keys; LOCATION_STATUS is the key create writes the mode under.
     */
    public static String LATITUDE = "LATITUDE";
    public static String LONGITUDE = "LONGITUDE";
    public static String LOCATION = "LOCATION";
    public static String LOCATION_STATUS = "IS_SHOW_ADDRESS";
    private MyLocationConfiguration.LocationMode mCurrentMode;
    private final static int accuracyCircleFillColor = 0;
    private final static int accuracyCircleStrokeColor = 0;
    /**
     * Set once a drag has moved far enough to start a new geocode; create then asks for
     * confirmation before returning.
     */
    boolean moveMap;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void init() {
        enableHomeAsUp();
        mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        mCurrentMode = MyLocationConfiguration.LocationMode.NORMAL;
        Drawable nav4 = getResources().getDrawable(R.drawable
                .ic_set_name_submit);// 这里是获取你想要的图片方法
        // The icon gets fixed 80 by 80 pixel bounds because setCompoundDrawables draws a drawable
        // only within the bounds already set on it.
        nav4.setBounds(0, 0, 80, 80);
        tvBottom.setCompoundDrawables(nav4, null, null, null);
        tvBottom.setText("确定");
        etUserAddress.addTextChangedListener(watcher);//监听输入
        mMapView = (MapView) findViewById(R.id.bmapView); // 地图视图
        addressListAdapter = new AddressListAdapter(mActivity);
        addressListAdapter.setOnItemClickListener(this);
        RelativeLayout.LayoutParams linearParams = (RelativeLayout
                .LayoutParams) rlBaiduMap
                .getLayoutParams(); // 取地图容器当前的布局参数
        linearParams.height = mScreenHeight / 2;// 地图高度设为屏幕高度的一半
        rlBaiduMap.setLayoutParams(linearParams);
        recyclerAddress.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerAddress.setAdapter(addressListAdapter);
        // 初始化搜索模块，注册事件监听
        mSearch = GeoCoder.newInstance();
        // Reverse geocode results come back to onGetReverseGeoCodeResult on this activity.
        mSearch.setOnGetGeoCodeResultListener(this);
        // 地图初始化
        mBaiduMap = mMapView.getMap();
        mCurrentMarker = null;
        mBaiduMap.setMyLocationConfigeration(new MyLocationConfiguration
                (mCurrentMode, true, null));
        mMapView.showZoomControls(false);
        mMapView.showScaleControl(true);

        mBaiduMap.getUiSettings().setOverlookingGesturesEnabled(false);
        // When IS_COLUMBUS is missing or equals 1, panning is disabled, so the map centre stays
        // near the start point and drags cannot trigger a new search.
        isColumbus = getIntent().getIntExtra("IS_COLUMBUS", 1);
        if (isColumbus == 1) {
            mBaiduMap.getUiSettings().setScrollGesturesEnabled(false);
        }

        mCurrentMode = MyLocationConfiguration.LocationMode.NORMAL;

        mBaiduMap
                .setMyLocationConfiguration(new MyLocationConfiguration
                        (mCurrentMode, true, mCurrentMarker));
        // Resets the tilt to zero; overlooking gestures are disabled above, so the map stays flat.
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.overlook(0);
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder
                .build()));

        mBaiduMap.setOnMapStatusChangeListener(new BaiduMap
                .OnMapStatusChangeListener() {
            /**
             * 手势操作地图，设置地图状态等操作导致地图状态开始改变
             *
             * @param status 地图状态改变开始时的地图状态
             */
            public void onMapStatusChangeStart(MapStatus status) {

            }

            /**
             * 地图状态变化中
             *
             * @param status 当前地图状态
             */
            public void onMapStatusChange(MapStatus status) {
            }

            /**
             * 地图状态改变结束
             *
             * @param status 地图状态改变结束后的地图状态
             */
            public void onMapStatusChangeFinish(MapStatus status) {
                LatLng boundLatLng = status.target;
                double latitude = boundLatLng.latitude;
                double longitude = boundLatLng.longitude;
                // The distance is measured from the last reference point and not from the previous
                // frame. For example, a 150 m pan leaves the list unchanged, while a further 100 m
                // pan in the same direction reaches 250 m and reloads it.
                if (DistanceUtil.getDistance(mLocationLng, boundLatLng) < 200) {
                    return;
                }
                moveMap = true;

                mLocationLng = boundLatLng;
                // The search is asynchronous, and its result replaces the list in
                // onGetReverseGeoCodeResult.
                mSearch.reverseGeoCode(new ReverseGeoCodeOption()
                        .location(boundLatLng));
                LOG.i("Hw", "开始定位");
            }
        });
    }

    @Override
    public void initData() {
        boolean notShowAddress = getIntent().getBooleanExtra
                (CreateSpaceTimeActivity.NOT_SHOW_ADDRESS_STATUS, false);
        rlShowAddress.setVisibility(notShowAddress ? View.GONE : View.VISIBLE);
        double latitude = getIntent().getDoubleExtra(LATITUDE, 0);
        double longitude = getIntent().getDoubleExtra(LONGITUDE, 0);
        locationStatus = getIntent().getIntExtra("LOCATION_STATUS", 0);
        location = getIntent().getStringExtra(LOCATION);
        String dataList = getIntent().getStringExtra("DATA_LIST");
        // Set before animating, so a status-change callback at this same target stays under the
        // 200 metre threshold and does not start a search.
        mLocationLng = new LatLng(latitude, longitude);
        //定义MapStatusUpdate对象，以便描述地图状态将要发生的变化
        // 设定中心点坐标
        MapStatus mMapStatus = new MapStatus.Builder()
                .target(mLocationLng)
                .zoom(21)
                .build();
        MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory
                .newMapStatus(mMapStatus);
        mBaiduMap.animateMapStatus(mMapStatusUpdate); // 改变地图状态
        LOG.i("HW", "locationStatus" + locationStatus + "    location" +
                location + "   LATITUDE" + latitude);
        // Restores the earlier list, which is kept in poiInfoList so create can send it back.
        if (dataList != null) {
            poiInfoList = (ArrayList<MyPoiInfo>) GSON.fromJSONString(dataList,
                    new TypeToken<List<MyPoiInfo>>() {
                    }.getType());
            addressListAdapter.setDataList(poiInfoList);
        }
        // Mode 0 selects the first entry whose name equals the saved location; if no entry
        // matches, nothing is selected here.
        if (locationStatus == 0) {
            for (int i = 0; i < addressListAdapter.getDataList().size(); i++) {
                if (addressListAdapter.getDataList().get(i).getPoiInfo().name
                        .equals(location)) {
                    onItemClick(i);
                    recyclerAddress.smoothScrollToPosition(i);
                    break;
                }
            }
        } else if (locationStatus == 1) {
            // Mode 1 selects the typed-address row and then restores the text, and the watcher
            // selects the same row again when that text is non-blank.
            showAddress(rlSelfInput);
            etUserAddress.setText(location);
        } else if (locationStatus == 2) {
            showAddress(tvShowAddress);
        }

    }

    /**
     * Any non-blank input switches to typed-address mode, but clearing the text does not switch
     * back.
     */
    private TextWatcher watcher = new TextWatcher() {
        public void afterTextChanged(Editable editable) {
            // Newlines and spaces are removed before the length check, so input made only of
            // blanks counts as empty.
            String text = etUserAddress.getText().toString().replace("\n", "")
                    .replace(" ", "");
            if (text != null && text.length() > 0) {
                showAddress(rlSelfInput);
            }
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int
                after) {

        }

        public void onTextChanged(CharSequence s, int start, int before, int
                count) {

        }
    };

    @OnClick({R.id.rl_self_input, R.id.et_user_address, R.id.tv_show_address})
    public void showAddress(View view) {
        List<MyPoiInfo> dataList = addressListAdapter.getDataList();
        for (int i = 0; i < dataList.size(); i++) {
            addressListAdapter.getDataList().get(i).setChecked(false);
        }
        // Redraws the list so the cleared checks show at once.
        addressListAdapter.notifyDataSetChanged();
        if (view.getId() == R.id.rl_self_input) {
            locationStatus = 1;
            // The two icons mark the typed-address row and the hide-location row, and each branch
            // here shows exactly one of them.
            ivShowSelfAddress.setVisibility(View.VISIBLE);
            ivShowAddress.setVisibility(View.GONE);

        } else {
            if (view.getId() == R.id.et_user_address) {
                String text = etUserAddress.getText().toString().replace("\n",
                        "").replace(" ", "");
                if (text.length() > 0) {
                    locationStatus = 1;
                    ivShowSelfAddress.setVisibility(View.VISIBLE);
                    ivShowAddress.setVisibility(View.GONE);
                } else {
                    locationStatus = 2;
                    ivShowAddress.setVisibility(View.VISIBLE);
                    ivShowSelfAddress.setVisibility(View.GONE);
                }
            } else {
                locationStatus = 2;
                ivShowAddress.setVisibility(View.VISIBLE);
                ivShowSelfAddress.setVisibility(View.GONE);
            }
        }
    }

    @OnClick(R.id.rl_create_bottom)
    public void create() {
        Intent intent = new Intent();
        if (locationStatus == 0) {
            if (addressListAdapter.getMyPoiInfo() != null) {
                location = addressListAdapter.getMyPoiInfo().getPoiInfo().name;
            }
        } else if (locationStatus == 1) {
            String text = etUserAddress.getText().toString().replace("\n", "")
                    .replace(" ", "");
            if (text.length() > 0) {
                location = text;
            } else {
                showText("输入位置不能为空");
                return;
            }
        } else {
            location = "不显示地理位置";
        }
        intent.putExtra(LOCATION, location);
        intent.putExtra(LOCATION_STATUS, locationStatus);
        // The current list goes back as JSON together with the reference coordinate.
        intent.putExtra("poiInfoList", GSON.toJSONString(poiInfoList));
        intent.putExtra("poiInfoList", GSON.toJSONString(poiInfoList));
        intent.putExtra(LATITUDE, mLocationLng.latitude);
        intent.putExtra(LONGITUDE, mLocationLng.longitude);
        // openLocationStatus is set to 1 only when the location text is not the hidden-location
        // text.
        if (!"不显示地理位置".equals(location)) {
            intent.putExtra("openLocationStatus", 1);
        }
        // After a far enough drag, the result is set only when the dialog's positive button is
        // pressed, and dismissing the dialog leaves the screen open. Without a drag, the result
        // returns at once.
        if (moveMap) {
            new MaterialDialog.Builder(this).content("你想把胶囊远程埋下吗？开启设置默认是" +
                    "【到埋入点开启】了哦！").positiveText("确定").callback(new MaterialDialog
                    .ButtonCallback() {
                @Override
                public void onPositive(MaterialDialog dialog) {
                    super.onNegative(dialog);
                    // Sets openLocationStatus to 1 here even when the mode is the hidden location.
                    intent.putExtra("openLocationStatus", 1);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }).show();
        } else {
            setResult(RESULT_OK, intent);
            finish();
        }

    }


    /**
     * Points currently shown, used by initData, the geocoder callback and create; each successful
     * geocode clears and refills it.
     */
    ArrayList<MyPoiInfo> poiInfoList = new ArrayList<>();
    /**
     * Chosen location text, seeded from the LOCATION extra and overwritten by create.
     */
    String location;
    private int isColumbus;

    @Override
    public void onSensorChanged(SensorEvent event) {
        double x = event.values[SensorManager.DATA_X];
        if (Math.abs(x - lastX) > 1.0) {
            mCurrentDirection = (int) x;
            locData = new MyLocationData.Builder()
                    .accuracy(mCurrentAccracy)
                            // 此处设置开发者获取到的方向信息，顺时针0-360
                    .direction(mCurrentDirection).latitude(mCurrentLat)
                    .longitude(mCurrentLon).build();
            mBaiduMap.setMyLocationData(locData);
        }
        lastX = x;
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_choose_address;
    }

    @Override
    public void onGetGeoCodeResult(GeoCodeResult result) {
    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
        if (result == null || result.error != SearchResult.ERRORNO
                .NO_ERROR) {
            //详细地址没有检索到
        } else {
            // Earlier points are dropped, so the list holds only the new result.
            poiInfoList.clear();
            LOG.i("Hw", "定位完成");
            for (int i = 0; i < result.getPoiList().size(); i++) {
                MyPoiInfo myPoiInfo = new MyPoiInfo();
                myPoiInfo.setPoiInfo(result.getPoiList().get(i));
                myPoiInfo.setChecked(i == 0);//默认选中第一个
                poiInfoList.add(myPoiInfo);
                Log.i("HW", "address  " + result.getPoiList().get(i).address +
                        "   city" + result.getPoiList().get(i).city + "   name"
                        + result.getPoiList().get(i).name + "   " + result
                        .getPoiList().get(i).location.latitude);
            }
            if (result.getPoiList().size() == 0 && StringUtils.isNotEmpty
                    (result.getAddress())) {
                MyPoiInfo myPoiInfo = new MyPoiInfo();
                PoiInfo info = new PoiInfo();
                info.address = result.getAddress();
                info.location = result.getLocation();
                myPoiInfo.setPoiInfo(info);
                // Because the address is already known to be non-empty here, the name becomes the
                // address text, which initData can later match by name.
                info.name = "";
                if (StringUtils.isNotEmpty(info.address)) {
                    info.name = info.address;
                }
                info.city = result.getAddressDetail().city;
                myPoiInfo.setChecked(true);
                poiInfoList.add(myPoiInfo);
            }
            addressListAdapter.setDataList(poiInfoList);
            addressListAdapter.notifyDataSetChanged();
            // Selecting the first entry also resets the mode to 0 and hides both icons, so a drag
            // replaces a typed or hidden choice.
            if (poiInfoList.size() > 0) {
                onItemClick(0);
            }
        }
    }

    @Override
    public void onItemClick(int position) {
        List<MyPoiInfo> dataList = addressListAdapter.getDataList();
        for (int i = 0; i < dataList.size(); i++) {
            if (i == position) {
                addressListAdapter.getDataList().get(i).setChecked(true);
            } else {
                addressListAdapter.getDataList().get(i).setChecked(false);
            }
        }
        locationStatus = 0;
        addressListAdapter.notifyDataSetChanged();

        ivShowAddress.setVisibility(View.GONE);
        ivShowSelfAddress.setVisibility(View.GONE);
    }

    @Override
    protected void onPause() {
        // The map view receives pause and resume with the activity so it can stop and restart its
        // rendering.
        mMapView.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        mMapView.onResume();
        super.onResume();
        // Orientation updates arrive at UI rate from each resume until onStop removes the
        // listener.
        mSensorManager.registerListener(this, mSensorManager
                        .getDefaultSensor(Sensor.TYPE_ORIENTATION),
                SensorManager.SENSOR_DELAY_UI);
    }

    @Override
    protected void onStop() {
        // 取消注册传感器监听
        mSensorManager.unregisterListener(this);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Turns off the location layer and frees the map and geocoder; mMapView is null
        // afterwards, so no map call may follow.
        mBaiduMap.setMyLocationEnabled(false);
        mMapView.onDestroy();
        mMapView = null;
        mSearch.destroy();
        super.onDestroy();
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

}
