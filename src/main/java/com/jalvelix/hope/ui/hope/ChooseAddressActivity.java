/*
 * Lets the user pick a location to send back to the caller. The top half of the screen is a map.
 * Moving its camera far enough triggers a reverse-geocode lookup, which fills a selectable list of
 * nearby places; a free-text entry and a hide-location option sit alongside the list. init() wires
 * the map and the list, initData() reads the starting coordinates, mode and any earlier list from
 * the launching intent, and create() packs the chosen mode, label, coordinates and list into the
 * result intent. showLocationStatus is the shared state: list picks set it to 0, showAddress sets
 * 1 or 2, and create branches on it.
 */
package com.jalvelix.hope.ui.hope;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.jalvelix.hope.Config;
import com.jalvelix.hope.Location.DistanceUtil;
import com.jalvelix.hope.Location.LocationHelperV2;
import com.jalvelix.hope.R;
import com.jalvelix.hope.adapter.AddressListAdapter;
import com.jalvelix.hope.adapter.BaseRecycleAdapter;
import com.jalvelix.hope.api.model.MyPoiInfo;
import com.jalvelix.hope.helper.RxUtil;
import com.jalvelix.hope.ui.BaseActivity;
import com.jalvelix.hope.utils.GSON;
import com.jalvelix.hope.utils.HopeTencentSearch;
import com.jalvelix.hope.utils.LOG;
import com.alibaba.fastjson.JSON;
import com.google.gson.reflect.TypeToken;
import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.object.param.Geo2AddressParam;
import com.tencent.lbssearch.object.result.Geo2AddressResultObject;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptor;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.MyLocationStyle;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Implements the sensor listener only to keep mCurrentDirection up to date. Implements the
 * adapter's item-click listener so tapping a row runs onItemClick.
 */
public class ChooseAddressActivity extends BaseActivity implements SensorEventListener, BaseRecycleAdapter.OnItemClickListener {

    /**
     * Extra keys used both by the launching intent, read in initData, and by the result intent,
     * written in create.
     */
    public static String SHOW_LOCATION_STATUS = "IS_SHOW_ADDRESS";
    public static String LOCATION = "LOCATION";
    public static String LATITUDE = "LATITUDE";
    public static String LONGITUDE = "LONGITUDE";

    MapView mMapView;
    /**
     * Map controller taken from mMapView in init. onDestroy sets it to null, which is why the
     * delayed task in refreshMap checks it before use.
     */
    TencentMap mBaiduMap;

    private static final int accuracyCircleFillColor = 0;
    private static final int accuracyCircleStrokeColor = 0;
    /**
     * Last compass reading. onSensorChanged compares each new value against it.
     */
    private Double lastX = 0.0;
    private int mCurrentDirection = 0;
    private double mCurrentLat = 0.0;
    private double mCurrentLon = 0.0;
    private float mCurrentAccracy;
    private float direction;
    /**
     * Coordinates that create() reports back and that the search screen receives. They follow the
     * camera unless the map is in the fixed mode, and create() replaces them with a picked place's
     * coordinates.
     */
    private LatLng mLocationLng = new LatLng(0, 0);
    /**
     * Reference point for the camera-distance checks. It is reset only when the camera lands 200
     * or more away from it, or when create() takes a picked place's coordinates.
     */
    private LatLng nowLocationLng = new LatLng(0, 0);

    boolean isFirstLoc = true;// 是否首次定位
    BitmapDescriptor mCurrentMarker;
    int showLocationStatus = 0;//默认0时显示选择地址 1 显示手动输入 2从不显示
    String location;
    double longitude;
    double latitude;
    /**
     * True only when the IS_COLUMBUS extra is 1. In that mode, map scrolling and the search button
     * are disabled, and list picks do not move the map.
     */
    private boolean isColumbus;

    HopeTencentSearch tencentSearch;
    /**
     * Set once the camera lands 200 or more from nowLocationLng. It makes create() ask for
     * confirmation and add openLocationStatus = 1 to the result.
     */
    boolean moveMap;//移动了地图
    @BindView(R.id.rl_baidu_map)
    RelativeLayout rlBaiduMap;
    @BindView(R.id.recycler_address)
    RecyclerView recyclerAddress;
    AddressListAdapter addressListAdapter;
    @BindView(R.id.iv_show_address)
    ImageView ivShowAddress;
    @BindView(R.id.tv_bottom)
    TextView tvBottom;
    @BindView(R.id.et_user_address)
    TextView etUserAddress;
    @BindView(R.id.iv_show_self_address)
    ImageView ivShowSelfAddress;
    @BindView(R.id.rl_self_input)
    RelativeLayout rlSelfInput;
    @BindView(R.id.tv_show_address)
    TextView tvShowAddress;
    @BindView(R.id.rl_show_address)
    RelativeLayout rlShowAddress;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    boolean notShowAddressStatus;
    /**
     * List that backs the adapter. The camera-lookup results or the DATA_LIST extra can replace
     * it, and create() serialises it into the result under poiInfoList.
     */
    ArrayList<MyPoiInfo> poiInfoList = new ArrayList<>();
    @BindView(R.id.tv_remind)
    TextView tvRemind;
    /**
     * Pending timer that hides tvRemind. showRemind disposes it before starting a new one, so only
     * the most recent camera move decides when the hint disappears.
     */
    Disposable disposable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LOG.i("HW", "onCreateonCreateonCreateonCreateonCreate");
    }

    /**
     * Set by onNewIntent so that the next onResume re-centres the map from the new intent.
     */
    boolean needGEo = false;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LOG.i("HW", "onNewIntentonNewIntentonNewIntentintentintentintentintentintentintentintent");
        needGEo = true;
        // Replaces the stored intent so that getIntent() in onResume reads the new coordinates
        // rather than the launch ones.
        setIntent(intent);
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_choose_address;
    }

    @Override
    public void init() {
        enableHomeAsUp();
        Drawable drawableRight = getResources().getDrawable(R.drawable.ic_set_name_submit);
        // setCompoundDrawables draws nothing unless the drawable has bounds, so fixed 80x80 bounds
        // are set first.
        drawableRight.setBounds(0, 0, 80, 80);
        tvBottom.setCompoundDrawables(drawableRight, null, null, null);
        tvBottom.setText("确定");

        etUserAddress.addTextChangedListener(watcher);

        mMapView = findViewById(R.id.bmapView);
        addressListAdapter = new AddressListAdapter(mActivity);

        addressListAdapter.setOnItemClickListener(this);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rlBaiduMap.getLayoutParams();
        // The map takes half the screen height, and the list sits below it.
        layoutParams.height = mScreenHeight / 2;
        rlBaiduMap.setLayoutParams(layoutParams);
        recyclerAddress.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerAddress.setAdapter(addressListAdapter);

        tencentSearch = new HopeTencentSearch(this);
        mBaiduMap = mMapView.getMap();
        mCurrentMarker = null;
        mBaiduMap.getUiSettings().setTiltGesturesEnabled(false);

        // A missing extra defaults to 2, which counts as normal mode.
        int isColumbus = getIntent().getIntExtra("IS_COLUMBUS", 2);//1:哥伦布地图 其他为正常地图
        if (isColumbus == 1) {
            this.isColumbus = true;
        } else {
            this.isColumbus = false;
        }
        if (this.isColumbus) {
            mBaiduMap.getUiSettings().setScrollGesturesEnabled(false);
            tvSearch.setVisibility(View.GONE);
        }

        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.icon(mCurrentMarker);
        mBaiduMap.setMyLocationStyle(myLocationStyle);

        mBaiduMap.setOnCameraChangeListener(new TencentMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }

            @Override
            public void onCameraChangeFinished(CameraPosition cameraPosition) {

                // Every finished camera move shows the hint for four seconds, however short the
                // move.
                showRemind();
                LatLng latLng = cameraPosition.target;

                double cameraLatitude = latLng.latitude;
                double cameraLongitude = latLng.longitude;
                // Distance is measured from nowLocationLng, not from the previous camera spot, so
                // repeated drags add up. Example: two drags of 130 in the same direction. The
                // first triggers a lookup (at least 120) but no reset. The second lands 260 away,
                // looks up again, and resets the reference point.
                double distance = DistanceUtil.getDistance(nowLocationLng, latLng);
                if (!ChooseAddressActivity.this.isColumbus) {
                    mLocationLng = latLng;
                }
                // Between 120 and 200 the list is refreshed but moveMap stays false, so create()
                // skips the confirmation dialog.
                if (distance >= 120) {
                    // Asks for nearby places within radius 100 of the new camera centre.
                    Geo2AddressParam param = new Geo2AddressParam(latLng).getPoi(true).
                            setPoiOptions(new Geo2AddressParam.PoiOptions().setRadius(100));
                    tencentSearch.geo2address(param, new HttpResponseListener<BaseObject>() {
                        @Override
                        public void onSuccess(int i, BaseObject baseObject) {
                            // A failed or non-OK response leaves the current list untouched;
                            // onFailure does nothing either.
                            if (baseObject == null || !baseObject.isStatusOk()) {
                                return;
                            }
                            Geo2AddressResultObject resultObject = (Geo2AddressResultObject) baseObject;
                            Geo2AddressResultObject.ReverseAddressResult result = resultObject.result;
                            if (result == null) {
                                return;
                            }
                            List<MyPoiInfo> poiList = LocationHelperV2.getGeoList(result);
                            // An empty result keeps the old list. Otherwise the first place is
                            // pre-checked, and bindAddress switches the mode back to 0.
                            if (poiList.size() > 0) {
                                poiInfoList.clear();
                                poiInfoList.addAll(poiList);
                                if (poiInfoList.size() > 0) {
                                    poiInfoList.get(0).setChecked(true);
                                    bindAddress();
                                }
                                addressListAdapter.setDataList(poiInfoList);
                                addressListAdapter.notifyDataSetChanged();
                            }
                        }

                        @Override
                        public void onFailure(int i, String s, Throwable throwable) {
                        }

                    });
                }
                if (distance < 200) {
                    return;
                }
                moveMap = true;
                mLocationLng = latLng;
                nowLocationLng = latLng;
                LOG.i("Hw", "开始定位" + cameraLatitude + "   " + cameraLongitude);
            }
        });
    }

    @Override
    public void initData() {
        LOG.i("HW", "initDatainitDatainitDatainitDatainitDatainitData");
        notShowAddressStatus = getIntent().getBooleanExtra(CreateSpaceTimeActivity.NOT_SHOW_ADDRESS_STATUS, false);
        rlShowAddress.setVisibility(notShowAddressStatus ? View.GONE : View.VISIBLE);
        latitude = getIntent().getDoubleExtra(LATITUDE, 0);
        longitude = getIntent().getDoubleExtra(LONGITUDE, 0);
        showLocationStatus = getIntent().getIntExtra(SHOW_LOCATION_STATUS, 0);
        location = getIntent().getStringExtra(LOCATION);
        String poiInfoListString = getIntent().getStringExtra("DATA_LIST");
        mLocationLng = new LatLng(latitude, longitude);
        nowLocationLng = new LatLng(latitude, longitude);

        // Centres the map at zoom 21 on the intent coordinates; missing extras give (0, 0).
        LocationHelperV2.setMapCenter(mBaiduMap, 21, latitude, longitude);
        LOG.i("HW", "locationStatus" + showLocationStatus + "    location" + location + "   LATITUDE" + latitude);
        if (poiInfoListString != null) {
            // Replaces poiInfoList with the JSON list from DATA_LIST, so create() returns this
            // same list unless a camera lookup replaces it first.
            poiInfoList = (ArrayList<MyPoiInfo>) GSON.fromJSONString(poiInfoListString, new TypeToken<List<MyPoiInfo>>() {
            }.getType());
            addressListAdapter.setDataList(poiInfoList);
        }
        // Checks the row whose title equals the incoming label. A null label, or a label that no
        // title matches, leaves every row unchecked while the mode stays 0.
        if (showLocationStatus == 0) {//默认推荐地址
            for (int i = 0; i < addressListAdapter.getDataList().size(); i++) {
                if (addressListAdapter.getDataList().get(i).getPoiInfo().title.equals(location)) {
                    onItemClick(i);
                    recyclerAddress.smoothScrollToPosition(i);
                    break;
                }
            }
        } else if (showLocationStatus == 1) {//手动添加地址
            // Passes the view to the click handler so the manual-entry branch sets mode 1.
            showAddress(rlSelfInput);
            etUserAddress.setText(location);
        } else if (showLocationStatus == 2) {//不显示地址
            // Passing tvShowAddress falls into the handler's last branch, which sets mode 2.
            showAddress(tvShowAddress);
        }
    }

    @OnClick({R.id.rl_self_input, R.id.tv_show_address, R.id.et_user_address})
    public void showAddress(View view) {
        // Unchecks every row first, so a list selection and the manual or hidden modes are never
        // shown at the same time.
        List<MyPoiInfo> dataList = addressListAdapter.getDataList();
        for (int i = 0; i < dataList.size(); i++) {
            addressListAdapter.getDataList().get(i).setChecked(false);
        }
        addressListAdapter.notifyDataSetChanged();
        if (view.getId() == R.id.rl_self_input) {
            showLocationStatus = 1;
            ivShowSelfAddress.setVisibility(View.VISIBLE);
            ivShowAddress.setVisibility(View.GONE);
        } else if (view.getId() == R.id.et_user_address) {
            // Only spaces and newlines are stripped. Non-empty text means mode 1; otherwise
            // tapping the empty field gives mode 2. Example: "  \n" strips to "" and gives mode 2.
            if (etUserAddress.getText().toString().replace("\n", "").replace(" ", "").length() > 0) {
                showLocationStatus = 1;
                ivShowSelfAddress.setVisibility(View.VISIBLE);
                ivShowAddress.setVisibility(View.GONE);
            } else {
                showLocationStatus = 2;
                ivShowAddress.setVisibility(View.VISIBLE);
                ivShowSelfAddress.setVisibility(View.GONE);
            }
        } else {
            showLocationStatus = 2;
            ivShowAddress.setVisibility(View.VISIBLE);
            ivShowSelfAddress.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.rl_create_bottom)
    public void create() {
        Intent intent = new Intent();
        // In mode 0 with no checked row, the incoming label and the current coordinates are
        // returned unchanged.
        if (showLocationStatus == 0) {
            if (addressListAdapter.getMyPoiInfo() != null) {
                location = addressListAdapter.getMyPoiInfo().getPoiInfo().title;
                // 手动选择地址后时空可能不在当前位置，所以改用所选地址的坐标
                nowLocationLng = addressListAdapter.getMyPoiInfo().getPoi().latLng;
                // A place without coordinates leaves mLocationLng at its camera or intent value.
                if (nowLocationLng != null) {
                    mLocationLng = nowLocationLng;
                }
            }
        } else if (showLocationStatus == 1) {
            String location = etUserAddress.getText().toString().replace("\n", "").replace(" ", "");
            // Empty input shows a message and returns without setting a result, so the screen
            // stays open. The saved label has all spaces and newlines removed, not just trimmed.
            if (location.length() <= 0) {
                showText("输入位置不能为空");
                return;
            }
            this.location = location;
        } else {
            location = "不显示地理位置";
        }
        intent.putExtra(LOCATION, location);//只有当前不处于手动输入状态才会将集合中的被选中的取出
        intent.putExtra(SHOW_LOCATION_STATUS, showLocationStatus);
        // The whole current list is returned as JSON in every mode, even when no row was chosen.
        intent.putExtra("poiInfoList", JSON.toJSONString(poiInfoList));
        intent.putExtra(LATITUDE, mLocationLng.latitude);
        intent.putExtra(LONGITUDE, mLocationLng.longitude);
        // After a large camera move, the result is set only when the user confirms. Leaving the
        // dialog another way sets no result and keeps the screen open.
        if (moveMap) {
            new MaterialDialog.Builder(this).content("你想把胶囊远程埋下吗？开启设置默认是【到埋入点开启】了哦！").positiveText("确定").callback(new MaterialDialog.ButtonCallback() {
                @Override
                public void onPositive(MaterialDialog dialog) {
                    super.onNegative(dialog);

                    intent.putExtra("openLocationStatus", 1);
                    ChooseAddressActivity.this.setResult(RESULT_OK, intent);
                    finish();
                }
            }).show();
        } else {
            this.setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    /**
     * 刷新地图
     */
    private void refreshMap(Intent intent) {
        // Only the coordinates are read; the label, the list and the mode keep their values. The
        // camera callback then refreshes the list if the new centre is far enough from
        // nowLocationLng.
        latitude = intent.getDoubleExtra(LATITUDE, 0);
        longitude = intent.getDoubleExtra(LONGITUDE, 0);
        LOG.i("hw", "开始反搜索");
        // Runs after 100 ms and checks for null, since onDestroy may clear mBaiduMap before the
        // task runs.
        mMapView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mBaiduMap != null) {
                    LocationHelperV2.setMapCenter(mBaiduMap, 21, ChooseAddressActivity.this.latitude, ChooseAddressActivity.this.longitude);
                }
            }
        }, 100);

    }


    @Override
    public void onSensorChanged(SensorEvent event) {
        // values[0] is the sensor's first axis. lastX is updated on every reading, so a slow drift
        // of 0.5 per event never exceeds the 1.0 threshold and never updates mCurrentDirection.
        double x = event.values[0];

        if (Math.abs(x - lastX) > 1.0) {
            mCurrentDirection = (int) x;
        }
        lastX = x;
    }


    /**
     * 选中地址
     */
    @Override
    public void onItemClick(int position) {
        // Checks only the tapped row and unchecks the others. In normal mode it also re-centres
        // the map on that row, which fires the camera callback and may load a new list.
        List<MyPoiInfo> dataList = addressListAdapter.getDataList();
        for (int i = 0; i < dataList.size(); i++) {
            if (i == position) {
                addressListAdapter.getDataList().get(i).setChecked(true);
                if (!isColumbus) {// 如果不是哥伦布地图才移动地图中心
                    LatLng latLng = addressListAdapter.getDataList().get(i).getPoi().latLng;
                    if (latLng != null) {
                        LocationHelperV2.setMapCenter(mBaiduMap, latLng.latitude, latLng.longitude);
                    }
                }
            } else {
                addressListAdapter.getDataList().get(i).setChecked(false);
            }
        }
        bindAddress();
    }

    /**
     * 设置推荐地址被选中
     */
    public void bindAddress() {
        // Mode 0 hides both mode tick marks, and the adapter shows which row is checked.
        showLocationStatus = 0;
        addressListAdapter.notifyDataSetChanged();
        ivShowAddress.setVisibility(View.GONE);
        ivShowSelfAddress.setVisibility(View.GONE);
    }

    /**
     * 意向地
     */
    @OnClick(R.id.tv_search)
    public void intenSearch() {
        // The search screen gets the current centre and, in mode 0, the checked place's title. Its
        // answer comes back through onActivityResult under 10028.
        Intent searchIntent = new Intent(this, MapCapsuleActivity.class);
        searchIntent.putExtra(Config.KEY.IS_CHOOSE_ADDRESS, true);
        searchIntent.putExtra(Config.KEY.LATITUDE, mLocationLng.latitude);
        searchIntent.putExtra(Config.KEY.LONGITUDE, mLocationLng.longitude);
        if (showLocationStatus == 0) {
            if (addressListAdapter.getMyPoiInfo() != null) {
                String searchAddress = addressListAdapter.getMyPoiInfo().getPoiInfo().title;
                searchIntent.putExtra(Config.KEY.SEARCH_ADDRESS, searchAddress);
            }
        }
        startActivityForResult(searchIntent, 10028);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and other request codes are ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == 10028) {
                LOG.i("Hw", "选择了地址重新刷新地址");
                refreshMap(data);
            }
        }
    }

    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Any non-blank typing switches to manual mode. Clearing the field does not switch
            // back.
            String location = etUserAddress.getText().toString().replace("\n", "").replace(" ", "");
            if (location != null && location.length() > 0) {
                showAddress(rlSelfInput);
            }

        }
    };

    public void showRemind() {
        Log.i("Hw", "dddddddddddddddddddddddddddddshowReminddd");
        tvRemind.setVisibility(View.VISIBLE);
        // Cancels the earlier timer so it cannot hide the hint before the new four seconds are up.
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
        disposable = Observable.just("").delay(4, TimeUnit.SECONDS).compose(RxUtil.handeAndroidSchedulers()).compose(bindLifeToDestroy()).
                subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        Log.i("Hw", "ddddddddddddddddddddddddddddddd");
                        tvRemind.setVisibility(View.GONE);
                    }
                });

    }

    @Override
    protected void onPause() {
        // The map view is paused and resumed along with the activity.
        mMapView.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        mMapView.onResume();
        // onNewIntent runs before onResume, so the flag it sets is seen here and then cleared so
        // the map re-centres only once.
        if (needGEo) {
            refreshMap(getIntent());
            needGEo = false;
        }
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // 关闭定位图层
        mBaiduMap.setMyLocationEnabled(false);
        // Set to null before the map view is destroyed, so a pending refreshMap task skips it.
        mBaiduMap = null;
        mMapView.onDestroy();
        mMapView = null;
        super.onDestroy();
    }

}
