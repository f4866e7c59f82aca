/*
 * Lets the user choose the place attached to an entry in one of three ways: pick a nearby point of
 * interest from a list under a half-screen Baidu map, type an address, or choose to show no
 * address. Launch extras set the map centre, the list (as JSON) and which of the three modes
 * starts selected. Dragging the map more than 200 m, or coming back from the search screen, starts
 * a reverse geocode; its result replaces the list and selects the first entry. showLocationStatus
 * (0 list, 1 typed, 2 hidden) is the state the selection handlers rewrite, and create() reads it
 * to build the result intent. While the activity is resumed, the orientation sensor turns the
 * my-location arrow.
 */
package com.jalvelix.hope.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.jalvelix.hope.Config;
import com.jalvelix.hope.Location.LocationHelper;
import com.jalvelix.hope.R;
import com.jalvelix.hope.adapter.AddressListAdapter;
import com.jalvelix.hope.adapter.BaseRecycleAdapter;
import com.jalvelix.hope.api.model.MyPoiInfo;
import com.jalvelix.hope.helper.RxUtil;
import com.jalvelix.hope.ui.hope.CreateSpaceTimeActivity;
import com.jalvelix.hope.utils.GSON;
import com.jalvelix.hope.utils.LOG;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.utils.DistanceUtil;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Acts as the orientation sensor listener, the geocoder's result listener and the address list's
 * item-click listener. All three are registered on this instance in init() and onResume().
 */
public class ChooseAddressActivity extends BaseActivity implements SensorEventListener, OnGetGeoCoderResultListener, BaseRecycleAdapter.OnItemClickListener {
    @BindView(R.id.rl_baidu_map)
    RelativeLayout rlBaiduMap;
    @BindView(R.id.recycler_address)
    RecyclerView recyclerAddress;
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
    @BindView(R.id.tv_remind)
    TextView tvRemind;

    /**
     * Holds the MyPoiInfo entries and their checked flags. create() asks it for the selected
     * entry, and every selection handler rewrites the flags through getDataList().
     */
    AddressListAdapter addressListAdapter;
    /**
     * The same keys are used to read the launch intent and to write the result intent, so the
     * caller must use these constants on both sides.
     */
    public static String LONGITUDE = "LONGITUDE";
    public static String LATITUDE = "LATITUDE";
    public static String SHOW_LOCATION_STATUS = "IS_SHOW_ADDRESS";
    public static String LOCATION = "LOCATION";

    MapView mMapView;
    BaiduMap mBaiduMap;

    private SensorManager mSensorManager;
    /**
     * Last raw orientation reading. A new reading more than 1 degree away from it pushes new
     * location data to the map.
     */
    private Double lastX = 0.0;
    private int mCurrentDirection = 0;

    private double mCurrentLat = 0.0;
    private double mCurrentLon = 0.0;
    private float mCurrentAccracy;
    /**
     * The reference point for the 200 m drag threshold, and also the coordinates that create()
     * returns. Both drags and list picks move it.
     */
    private LatLng mLocationLng = new LatLng(0, 0);
    private LatLng nowLocationLng = new LatLng(0, 0);
    boolean isFirstLoc = true;

    private MyLocationData locData;
    private float direction;
    GeoCoder mSearch = null;
    /**
     * Defaults to 1 when the extra is absent, which locks map scrolling and hides the search
     * button.
     */
    private int isColumbus;
    /**
     * Set once a drag passes the threshold. Nothing in this class clears it again, so every later
     * create() shows the confirmation dialog.
     */
    boolean moveMap;
    /**
     * 0 means a list entry is chosen, 1 means typed text and 2 means no address. The launch extra
     * sets the first value, and showAddress, onItemClick and onGetReverseGeoCodeResult overwrite
     * it.
     */
    int showLocationStatus=0;
    double latitude;
    double longitude;
    /**
     * Sent back as JSON by create(). onGetReverseGeoCodeResult refills this same instance in place
     * before handing it to the adapter.
     */
    ArrayList<MyPoiInfo> poiInfoList= new ArrayList<>();
    private static final int accuracyCircleFillColor = 0;
    private static final int accuracyCircleStrokeColor = 0;
    BitmapDescriptor mCurrentMarker;
    private MyLocationConfiguration.LocationMode mCurrentMode;

    /**
     * When true, the row offering the "no address" option is hidden.
     */
    boolean notShowAddressStatus ;
    String location;
    /**
     * Typing into the address field switches the screen to typed mode. Because setText in initData
     * also fires this watcher, a non-empty incoming address selects mode 1 again.
     */
    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }
        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }
        @Override
        public void afterTextChanged(Editable editable) {
            // Newlines and spaces are removed first, so whitespace-only text does not count as
            // input and leaves the current mode alone.
            String laction = etUserAddress.getText().toString().replace("\n", "").replace(" ", "");
            if (laction != null && laction.length() > 0) {
                showAddress(rlSelfInput);
            }
        }
    };

    @Override
    public int setContentLayout() {
        return R.layout.activity_choose_address;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LOG.i("HW", "onCreateonCreateonCreateonCreateonCreate");

    }

    @Override
    protected void onNewIntent(@Nullable Intent intent) {
        super.onNewIntent(intent);
        LOG.i("HW", "intentintentintentintentintentintentintent");

        refreshMap(intent);

    }
    Disposable disposable;
    @Override
    public void init() {
        enableHomeAsUp();
        mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        mCurrentMode = MyLocationConfiguration.LocationMode.NORMAL;
        Drawable topDrawable = getResources().getDrawable(R.drawable.ic_set_name_submit);
        topDrawable.setBounds(0, 0, 80, 80);//第一0是距左边距离，第二0是距上边距离，80分别是长宽
        tvBottom.setCompoundDrawables(topDrawable, null, null, null);
        tvBottom.setText("确定");
        etUserAddress.addTextChangedListener(watcher);
        mMapView = findViewById(R.id.bmapView);
        // The adapter reports clicks back to onItemClick on this activity.
        addressListAdapter= new AddressListAdapter(mActivity);
        addressListAdapter.setOnItemClickListener(this);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rlBaiduMap.getLayoutParams();
        // Gives the map container half the screen height, using mScreenHeight from BaseActivity.
        // The list fills the space below it.
        layoutParams.height = mScreenHeight/2;
        rlBaiduMap.setLayoutParams(layoutParams);
        recyclerAddress.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerAddress.setAdapter(addressListAdapter);

        // A single geocoder lives for the whole activity. Its reverse results arrive in
        // onGetReverseGeoCodeResult, and onDestroy releases it.
        mSearch = GeoCoder.newInstance();
        mSearch.setOnGetGeoCodeResultListener(this);

        mBaiduMap = mMapView.getMap();
        mCurrentMarker = null;
        mBaiduMap.setMyLocationConfigeration(new MyLocationConfiguration(mCurrentMode, true, null));
        mMapView.showZoomControls(false);
        mMapView.showScaleControl(true);
        mBaiduMap.getUiSettings().setOverlookingGesturesEnabled(false);
        // Any value other than 1 leaves the map draggable and the search button visible. Those are
        // the only ways a drag or a search can refresh the list.
        isColumbus=getIntent().getIntExtra("IS_COLUMBUS",1);
        if (isColumbus ==1) {
            mBaiduMap.getUiSettings().setScrollGesturesEnabled(false);
            tvSearch.setVisibility(View.GONE);
        }
        mCurrentMode = MyLocationConfiguration.LocationMode.NORMAL;
        mBaiduMap.setMyLocationConfiguration(new MyLocationConfiguration(mCurrentMode, true,
                mCurrentMarker));
        // Overlook 0 resets the map tilt. Overlooking gestures are disabled above, so the map
        // stays flat.
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.overlook(0);
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        mBaiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {

            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus,int i) {

            }
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {

            }
            @Override
            public void onMapStatusChange(MapStatus mapStatus) {

            }
            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
                // The hint is shown after every pan, even one too short to trigger a lookup.
                showRemind();
                LatLng cenpt = mapStatus.target;
                //确定中心点坐标
                double latitude1 = cenpt.latitude;
                double longitude1 = cenpt.longitude;
                // Distance is measured from the last looked-up point, not from the launch point.
                // For example, a 150 m pan returns with no lookup, while a 350 m pan looks up the
                // new centre, and the next pan is then measured from there.
                double distance = DistanceUtil.getDistance(mLocationLng, cenpt);
                //中心点若超过200米，去请求地址信息
                if (distance < 200) {
                    return;
                }
                moveMap=true;
                // The new centre becomes the returned coordinates before the geocode answers, so
                // create() returns it even if the lookup fails.
                mLocationLng=cenpt;
                nowLocationLng=mLocationLng;
                mSearch.reverseGeoCode(new ReverseGeoCodeOption().location(cenpt));
                LOG.i("Hw","开始定位");

            }
        });


    }
    @Override
    public void initData() {
        LOG.i("HW", "initDatainitDatainitDatainitDatainitDatainitData");
        // Extra key defined by CreateSpaceTimeActivity. It defaults to false, so the "no address"
        // row shows unless the caller asks otherwise.
        notShowAddressStatus=getIntent().getBooleanExtra(CreateSpaceTimeActivity.NOT_SHOW_ADDRESS_STATUS,false);
        rlShowAddress.setVisibility(notShowAddressStatus?View.GONE:View.VISIBLE);
        // If the coordinate extras are missing, both default to 0 and the map opens centred on (0,
        // 0).
        latitude=getIntent().getDoubleExtra(LATITUDE,0);
        longitude=getIntent().getDoubleExtra(LONGITUDE,0);
        showLocationStatus=getIntent().getIntExtra(SHOW_LOCATION_STATUS,0);
         location=getIntent().getStringExtra(LOCATION);
        String dataList=getIntent().getStringExtra("DATA_LIST");
        mLocationLng=new LatLng(latitude,longitude);
        nowLocationLng=new LatLng(latitude,longitude);
        LocationHelper.setMapCenter(mBaiduMap,21,latitude,longitude);
        LOG.i("HW","locationStatus"+showLocationStatus+"    location"+location+"   LATITUDE"+latitude);
        // Without DATA_LIST the adapter keeps whatever list it already had, and mode 0 then finds
        // nothing to select.
        if (dataList!=null){
            poiInfoList=(ArrayList<MyPoiInfo>) GSON.fromJSONString(dataList, new TypeToken<List<MyPoiInfo>>() {}.getType());
            addressListAdapter.setDataList(poiInfoList);
        }
        // 0: 选中列表地址，1: 手动输入地址，2: 不显示地址
        if (showLocationStatus==0)
        {

            // Selects and scrolls to the first entry whose name equals the incoming location. If
            // nothing matches, no entry is checked and the loop just ends.
            for (int i=0;i < addressListAdapter.getDataList().size();i++){
                if (addressListAdapter.getDataList().get(i).getPoiInfo().name.equals(location)){
                    onItemClick(i);
                    recyclerAddress.smoothScrollToPosition(i);
                    return;
                }
            }
        }else if (showLocationStatus==1){
            // The mode is switched before the text is set. Even an empty or missing location
            // therefore still leaves typed mode selected.
            showAddress(rlSelfInput);
            etUserAddress.setText(location);
        }else if (showLocationStatus==2){
            showAddress(tvShowAddress);
        }

    }
    @OnClick({R.id.rl_self_input, R.id.tv_show_address,R.id.et_user_address})
    public void showAddress(View view) {
        List<MyPoiInfo>dataList=addressListAdapter.getDataList();
        for (int i=0;i<dataList.size();i++){
            addressListAdapter.getDataList().get(i).setChecked(false);
        }
        addressListAdapter.notifyDataSetChanged();
        if (view.getId() == R.id.rl_self_input) {
            showLocationStatus=1;
            ivShowSelfAddress.setVisibility(View.VISIBLE);
            ivShowAddress.setVisibility(View.GONE);
        } else if(view.getId()==R.id.et_user_address){
            String loction = etUserAddress.getText().toString().replace("\n", "").replace(" ", "");
            if (loction.length() > 0) {
                showLocationStatus=1;
                ivShowSelfAddress.setVisibility(View.VISIBLE);
                ivShowAddress.setVisibility(View.GONE);
            }else {
                showLocationStatus=2;
                ivShowAddress.setVisibility(View.VISIBLE);
                ivShowSelfAddress.setVisibility(View.GONE);
            }
        }else {
            showLocationStatus=2;
            ivShowAddress.setVisibility(View.VISIBLE);
            ivShowSelfAddress.setVisibility(View.GONE);
        }

    }
    @OnClick(R.id.rl_create_bottom)
    public void create() {

        Intent intent=new Intent();

        if (showLocationStatus==0){
            // When no entry comes back from the adapter, location and mLocationLng keep their
            // earlier values.
            if (addressListAdapter.getMyPoiInfo()!=null){
             location=addressListAdapter.getMyPoiInfo().getPoiInfo().name;
             nowLocationLng=addressListAdapter.getMyPoiInfo().getPoiInfo().location;
             // A place without coordinates leaves mLocationLng unchanged, so the previous point is
             // returned.
             if (nowLocationLng!=null){
                 mLocationLng=nowLocationLng;
             }
           }
        }else if (showLocationStatus==1){
            String loction = etUserAddress.getText().toString().replace("\n", "").replace(" ", "");
            if (loction.length() <= 0) {
                showText("输入位置不能为空");
                return;
            }
            location=loction;
        }else {
            location="不显示地理位置";
        }

        intent.putExtra(LOCATION,location);
        intent.putExtra(SHOW_LOCATION_STATUS,showLocationStatus);
        // This key is a literal, not one of the constants above, so the reader must use the exact
        // same string.
        intent.putExtra("poiInfoList",GSON.toJSONString(poiInfoList));
        // Coordinates come from mLocationLng: the chosen place, else the last looked-up centre or
        // the incoming extras.
        intent.putExtra(LATITUDE,mLocationLng.latitude);
        intent.putExtra(LONGITUDE,mLocationLng.longitude);
        // After a drag, the result is delivered only from the dialog's positive button, together
        // with openLocationStatus 1. Dismissing the dialog any other way leaves the activity open
        // with no result set. The result code -1 equals RESULT_OK.
        if (moveMap){
            new MaterialDialog.Builder(this).content("你想把胶囊远程埋下吗？开启设置默认是【到埋入点开启】了哦！").positiveText("确定").callback(new MaterialDialog.ButtonCallback() {
                @Override
                public void onPositive(MaterialDialog dialog) {
                    super.onNegative(dialog);
                    intent.putExtra("openLocationStatus",1);
                    setResult(-1,intent);
                    finish();
                }
            }).show();
        }else {
            setResult(-1,intent);
            finish();
        }
    }
    /**
     * Recentres on the coordinates in the given intent, defaulting to 0, and reverse-geocodes that
     * point so the list is replaced. mLocationLng is not set here.
     */
    private void refreshMap(Intent intent){
        latitude=intent.getDoubleExtra(LATITUDE,0);
        longitude=intent.getDoubleExtra(LONGITUDE,0);
        LocationHelper.setMapCenter(mBaiduMap,21,latitude,longitude);
        mSearch.reverseGeoCode(new ReverseGeoCodeOption().newVersion(1).location(new LatLng(latitude,longitude)));
    }


    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        // For the orientation sensor, values[DATA_X] is the azimuth in degrees. For example, with
        // lastX at 10, a reading of 10.8 changes nothing, while 12.3 sets the direction to 12.
        double x = sensorEvent.values[SensorManager.DATA_X];
        if (Math.abs(x - lastX) > 1.0) {
            mCurrentDirection = (int) x;
            locData = new MyLocationData.Builder().accuracy(mCurrentAccracy)
                    // 此处设置开发者获取到的方向信息，顺时针0-360
                    .direction(mCurrentDirection).latitude(mCurrentLat)
                    .longitude(mCurrentLon).build();
            mBaiduMap.setMyLocationData(locData);
        }
        // Updated on every event, so each comparison is against the immediately previous reading,
        // not the last one that was applied.
        lastX = x;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }

    @Override
    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
    }

    //反地理编码结果回调
    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
        // A null or failed lookup keeps the current list and selection.
        if (reverseGeoCodeResult == null || reverseGeoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
            return;
        }
        List<com.jalvelix.hope.api.model.MyPoiInfo> poiInfoList = LocationHelper.getGeoList(reverseGeoCodeResult);
         // An empty result also keeps the old list. A non-empty one replaces it and selects entry
         // 0, which switches the screen to list mode.
         if (poiInfoList.size() > 0) {
        this.poiInfoList.clear();
        this.poiInfoList.addAll(poiInfoList);
             addressListAdapter.setDataList(this.poiInfoList);
             addressListAdapter.notifyDataSetChanged();
             if (this.poiInfoList.size() > 0){
                 onItemClick(0);
             }

        }

    }

    @Override
    public void onItemClick(int pos) {
        List<MyPoiInfo>dataList=addressListAdapter.getDataList();
        for (int i=0;i<dataList.size();i++){
            if (i==pos){
                addressListAdapter.getDataList().get(i).setChecked(true);
            }else {
                addressListAdapter.getDataList().get(i).setChecked(false);
            }
        }
        showLocationStatus=0;
        addressListAdapter.notifyDataSetChanged();
        ivShowAddress.setVisibility(View.GONE);
        ivShowSelfAddress.setVisibility(View.GONE);
    }

    @OnClick({R.id.tv_search})
    public void intenSearch() {
        Intent intent=new Intent(this,MapCapsuleActivity.class);
        intent.putExtra(Config.KEY.IS_CHOOSE_ADDRESS,true);
        startActivityForResult(intent, 10028);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for that request refreshes the map. refreshMap reads LATITUDE
        // and LONGITUDE from the returned data.
        if (resultCode==RESULT_OK){
            if (requestCode==10028){
                LOG.i("Hw","选择了地址重新刷新地址");
                refreshMap(data);
            }
        }
    }

    /**
     * Shows the hint and hides it 4 seconds later. Any pending hide is disposed first, so each new
     * pan restarts the full 4 seconds. bindLifeToDestroy ties the timer to the activity's
     * lifetime.
     */
    public   void showRemind(){
        Log.i("Hw","dddddddddddddddddddddddddddddshowReminddd");
        tvRemind.setVisibility(View.VISIBLE);
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
       disposable= Observable.just("")
                .delay(4, TimeUnit.SECONDS)
                .compose(RxUtil.handeAndroidSchedulers())
                .compose(bindLifeToDestroy())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String o) throws Exception {
                        Log.i("Hw","ddddddddddddddddddddddddddddddd");
                        tvRemind.setVisibility(View.GONE);

                    }
                });
    }

    @Override
    protected void onPause() {
        // The map view receives the host's pause and resume calls, paired here with onResume.
        mMapView.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        mMapView.onResume();
        super.onResume();
        // Registers for the orientation sensor at UI rate. Readings reach onSensorChanged until
        // onStop unregisters.
        mSensorManager.registerListener(this, mSensorManager
                        .getDefaultSensor(Sensor.TYPE_ORIENTATION),
                SensorManager.SENSOR_DELAY_UI);
    }

    @Override
    protected void onStop() {
        mSensorManager.unregisterListener(this);
        super.onStop();
    }

    @Override
    protected void onDestroy() {

        // Turns off the my-location layer and destroys the map view and geocoder before the base
        // class runs. After this, mMapView is null.
        mBaiduMap.setMyLocationEnabled(false);
        mMapView.onDestroy();
        mMapView = null;
        mSearch.destroy();
        super.onDestroy();
    }
}
