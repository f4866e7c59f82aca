/*
 * Shows a Baidu map that covers the area around the camera with a grid of one-arc-second cells.
 * Cells with no photo are darkened, and cells with a photo get a marker at their centre, built
 * from data returned by the server's mapImgAround call. When the camera settles after the map has
 * loaded, addView runs if this is the first grid or the camera moved at least 200 m. addView
 * clears all overlays, works out the cell bounds and requests photos; the counter mGridRequest
 * makes late responses and late marker images from an older grid drop themselves. Location
 * callbacks and the orientation sensor keep the my-location dot and heading current. A keyword POI
 * search fills either a city-suggestion list or an address list, and those lists are shared and
 * reset by several click handlers.
 */
package com.jalvelix.hope.ui;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvelix.hope.Config;
import com.jalvelix.hope.Location.LocationHelper;
import com.jalvelix.hope.Location.MapPhotoMakerView;
import com.jalvelix.hope.R;
import com.jalvelix.hope.adapter.SearchAddressAdapter;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.RxUtils;
import com.jalvelix.hope.api.model.DraughtHope;
import com.jalvelix.hope.api.model.HopePhoto;
import com.jalvelix.hope.api.model.MapPhoto;
import com.jalvelix.hope.chat.Utils.imageUtils.StringUtil;
import com.jalvelix.hope.ui.hope.CreateSpaceTimeActivity;
import com.jalvelix.hope.utils.HopeSession;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.utils.StringUtils;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.widght.HksztTextView;
import com.jalvelix.hope.widght.SearchView;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolygonOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.CityInfo;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.utils.DistanceUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PhotoMapActivity extends BaseActivity implements SensorEventListener {
    BaiduMap mBaiduMap;
    PoiSearch poiSearch = null;
    @BindView(R.id.ll_search)
    SearchView llSearch;
    @BindView(R.id.et_search)
    EditText searchContent;
    /**
     * Only the first location fix after creation animates the camera; later fixes only move the
     * my-location dot.
     */
    boolean isFirstLoc = true;
    @BindView(R.id.tv_remind)
    HksztTextView tvRemind;
    /**
     * Radius of the latest fix, kept so onSensorChanged can rebuild the location data with a new
     * heading without losing accuracy.
     */
    private float mCurrentAccracy;
    /**
     * Incremented once per addView; async callbacks compare the value they captured against it and
     * return early when a newer grid has started.
     */
    private int mGridRequest = 0;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.iv_location)
    ImageView ivLocation;
    /**
     * Read from the intent in initData, sent to the server as "type", and forwarded to
     * FootPrintPhotoActivity on marker click.
     */
    int type;
    /**
     * Set by the map-loaded callback; until then onMapStatusChangeFinish ignores camera changes,
     * so no grid is built.
     */
    boolean mapIsLoad;
    @BindView(R.id.search_city)
    RecyclerView searchCityRecycle;
    @BindView(R.id.search_address)
    RecyclerView searchAddressRecycle;
    @BindView(R.id.iv_close_address)
    ImageView ivCloseAddress;
    /**
     * Latest search results. Every reset clears and nulls these lists, so null means "no result of
     * this kind is showing".
     */
    List citys = null;
    List poiInfos = null;
    SearchAddressAdapter searchAddressAdapter;
    SearchAddressAdapter searchCityAdapter;
    @BindView(R.id.rl_search_recycle)
    RelativeLayout rlSearchRecycle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    /**
     * columbusHopeMarker holds the dark cell polygons from addClubRound, and myMarks holds the
     * photo markers from addViewMark; both are emptied in addView and removed in removeAll.
     */
    List<Overlay> columbusHopeMarker = new ArrayList<>();
    List<Marker> myMarks = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_photo_map;
    }

    @Override
    public void init() {
        immersionBar
                .transparentStatusBar()
                .init();
        poiSearch = PoiSearch.newInstance();
        mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        mBaiduMap = mMapView.getMap();
        mBaiduMap.setMyLocationEnabled(true);
        mMapView.showZoomControls(false);
        mMapView.showScaleControl(false);
        // Zoom is held between 20.5 and 21, so the one-second cells stay large on screen; the
        // first-fix animation zooms to the lower bound.
        mBaiduMap.setMaxAndMinZoomLevel(21, 20.5f);
        mBaiduMap.getUiSettings().setOverlookingGesturesEnabled(false);
        mBaiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                Log.i("Hw", "点击了" + latLng.toString());
            }

            @Override
            public void onMapPoiClick(MapPoi mapPoi) {

            }
        });

        mBaiduMap.setOnMapLongClickListener(new BaiduMap.OnMapLongClickListener() {
            @Override
            public void onMapLongClick(com.baidu.mapapi.model.LatLng latLng) {
                // A long press stores the pressed coordinates, as strings, into the session's
                // draft and opens the create screen for a result with HOPE_TYPE 1.
                DraughtHope draughtHope = HopeSession.getDefaultDraughtHope(mActivity);
                draughtHope.setLatitude(latLng.latitude + "");
                draughtHope.setLongitude(latLng.longitude + "");
                HopeSession.setDraughtHope(draughtHope);
                Intent intent = new Intent(mActivity, CreateSpaceTimeActivity.class);
                intent.putExtra(Config.KEY.HOPE_TYPE, 1);
                mActivity.startActivityForResult(intent, Config.REQUEST_CODE.REQUEST_CREATE_SPACE_TIME);

            }
        });
        mBaiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {

            }

            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

            }

            @Override
            public void onMapStatusChange(MapStatus mapStatus) {


            }

            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
                // Distance in metres from the centre of the last grid to the new camera target.
                double distance = DistanceUtil.getDistance(new LatLng(mCurrentLat, mCurrentLon), mapStatus.target);
                LOG.i("Gw", "onMapStatusChangeFinish   ojbk " + distance);
                // mCurrentLat starts at -361, which no real latitude can equal, so the first
                // settle after the map loads always builds a grid. After that, moves under 200 m
                // keep the existing grid.
                if ((mCurrentLat != -361 && distance < 200) || !mapIsLoad) {
                    return;
                }
                // The new target becomes the reference point for the next 200 m check.
                mCurrentLat = mapStatus.target.latitude;
                mCurrentLon = mapStatus.target.longitude;
                addView(mapStatus);
            }
        });
        mBaiduMap.setOnMapLoadedCallback(new BaiduMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                mapIsLoad = true;
                LOG.i("HW", "setOnMapLoadedCallback");
            }
        });


        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // Opens the photo screen for the tapped marker's position, using LOAD_TYPE_SECOND,
                // the current type and no entry animation.
                Intent intent = new Intent(mActivity, FootPrintPhotoActivity.class);
                intent.putExtra(Config.KEY.LOAD_TYPE, FootPrintPhotoActivity.LOAD_TYPE_SECOND);
                intent.putExtra(Config.KEY.TYPE, type);
                intent.putExtra(Config.KEY.NEED_ANIMATION, false);
                intent.putExtra(Config.KEY.LATITUDE, marker.getPosition().latitude);
                intent.putExtra(Config.KEY.LONGITUDE, marker.getPosition().longitude);
                startActivity(intent);
                return false;
            }
        });
        searchContent.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                // Enter triggers a search only on key-up, so one press searches once; returning
                // false still lets the EditText handle the key.
                if (i == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_UP) {
                    mActivity.hideKeyboard();
                    search();
                }
                return false;
            }
        });
        searchContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // Non-empty text shows the search button and hides the close icon; empty text
                // reverses the two.
                if (StringUtils.isNotEmpty(searchContent.getText().toString())) {
                    tvSearch.setVisibility(View.VISIBLE);
                    ivCloseAddress.setVisibility(View.GONE);
                } else {
                    tvSearch.setVisibility(View.GONE);
                    ivCloseAddress.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Centres on LocationHelper's stored coordinates straight away, before this screen's own
        // first fix arrives.
        LocationHelper.setMapCenter(mBaiduMap, LocationHelper.mCurrentLat, LocationHelper.mCurrentLon);
        initSearch();
    }

    @Override
    public void initData() {
        // Defaults to TYPE_ME (1); only type 2 changes the reminder text, which tells the user
        // that areas with images are lit up and that a long press buries a time capsule.
        type = getIntent().getIntExtra(Config.KEY.TYPE, TYPE_ME);
        switch (type) {
            case 1:
                break;
            case 2:
                tvRemind.setText("有影像的区域会被点亮\n长按地图可埋下时间胶囊");
                break;
        }
    }

    @Override
    protected void onResume() {
        mMapView.onResume();
        super.onResume();
        //为系统的方向传感器注册监听器
        mSensorManager.registerListener(this,
                mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION),
                SensorManager.SENSOR_DELAY_UI);
        // The helper's callback is cleared before the new one is set, and onPause clears it again,
        // so only a resumed screen gets fixes.
        LocationHelper.getInstance().setCallBack(null);
        LocationHelper.getInstance().setCallBack(new LocationHelper.LocationCallBack() {
            @Override
            public void getLocation(BDLocation location) {
                // mMapView is set to null in onDestroy, so a fix arriving after destruction is
                // ignored.
                if (null != location && mMapView != null) {
                    mCurrentAccracy = location.getRadius();
                    locData =
                            new MyLocationData.Builder().accuracy(location.getRadius())
                                    // 此处设置开发者获取到的方向信息，顺时针0-360
                                    .direction(mCurrentDirection)
                                    .latitude(location.getLatitude())
                                    .longitude(location.getLongitude())
                                    .build();
                    mBaiduMap.setMyLocationData(locData);

                    // The first fix moves the camera to the user at zoom 20.5; when that animation
                    // settles, the status listener builds the first grid.
                    if (isFirstLoc) {
                        isFirstLoc = false;
                        LatLng la = new LatLng(location.getLatitude(), location.getLongitude());

                        MapStatus.Builder builder = new MapStatus.Builder();
                        builder.target(la).zoom(20.5f);

                        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                    }
                }
            }
        });
    }


    /**
     * Rebuilds the whole grid for the given camera state: it removes the old overlays, finds the
     * cell range and fetches photos; cells are drawn only in the response.
     */
    public void addView(MapStatus mapStatus) {
        for (Marker marker : myMarks) {
            marker.remove();
        }
        for (Overlay overlay : columbusHopeMarker) {
            overlay.remove();
        }

        myMarks.clear();
        columbusHopeMarker.clear();

        // Clears any remaining overlays from the map as well, after the tracked markers and
        // polygons have been removed.
        mBaiduMap.clear();
        WindowManager wm = getWindowManager();
        Display display = wm.getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        display.getMetrics(dm);

        int width = dm.widthPixels;
        int height = dm.heightPixels;

        int[] location = new int[2];
        mMapView.getLocationOnScreen(location);
        //获取左上角经纬度
        LatLng leftUp = mBaiduMap.getProjection().fromScreenLocation(
                new Point(-1000, -1000));

        LatLng rightUp = mBaiduMap.getProjection().fromScreenLocation(
                new Point(width + 1000, -1000));

        mBaiduMap.getProjection().fromScreenLocation(
                new Point(-1000, height + 1000));


        //获取右下角经纬度
        LatLng rightDown = mBaiduMap.getProjection().fromScreenLocation(
                new Point(width + 1000, height + 1000));
        Log.i("Hw", "DDDDDDDDDDDDD" + rightDown.toString());

        // number of one-arc-second grid cells across and down the enlarged screen area
        double xCount = Math.abs(
                Math.floor((leftUp.longitude * 3600))
                        - Math.floor((rightUp.longitude * 3600))
        );
        // Both counts are whole-second differences. For example, longitudes 116.3000 and 116.3030
        // give floor(418680) and floor(418690.8), so xCount is 10; latitude works the same way
        // from top to bottom.
        double yCount = (int) Math.floor(leftUp.latitude * 3600)
                - Math.floor(rightDown.latitude * 3600);

        // The query holds the user, the type, a fixed distance of 300, the camera centre and a
        // bounding box snapped outward to whole seconds.
        Map<String, Object> map = new HashMap<>();
        map.put("userId", UserSession.getUser().getId());
        map.put("type", type);

        map.put("distance", 300);
        map.put("latitude", mapStatus.target.latitude);
        map.put("longitude", mapStatus.target.longitude);
        // The top latitude and the right longitude are rounded up by one second, and the others
        // are floored, so the box covers every partly visible cell.
        map.put("leftUpLat", getAddSecondLatLng(leftUp.latitude, 1));
        map.put("leftUpLng", getAddSecondLatLng(leftUp.longitude, 0));
        map.put("rightDownLat", getAddSecondLatLng(rightDown.latitude, 0));
        map.put("rightDownLng", getAddSecondLatLng(rightDown.longitude, 1));
        List<MapPhoto> mapPhotos = new ArrayList<>();
        // Captured for this request only; a later addView raises mGridRequest and makes this
        // response be ignored.
        final int request = ++mGridRequest;

        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getUserServer().mapImgAround(map), new MySubscriber<List<MapPhoto>>(mActivity, "") {
            @Override
            public void onSuccess(List<MapPhoto> data) {
                if (request != mGridRequest) return;
                // Columns run 0 to xCount inclusive and rows 0 to yCount exclusive. Each call gets
                // a point stepped one second east or south from the top-left corner, and
                // addClubRound snaps that point to its cell.
                for (int i = 0; i <= xCount; i++) {
                    for (int j = 0; j < yCount; j++) {
                        addClubRound(data, leftUp.latitude - (float) j / 3600, leftUp.longitude + (float) i / 3600);

                    }
                }

            }
        });


    }

    /**
     * Floors a coordinate to whole arc seconds, then adds i seconds. For example, 39.9 gives
     * 143640 seconds, so i = 0 returns 39.9 and i = 1 returns 143641 / 3600 ≈ 39.900278.
     */
    public double getAddSecondLatLng(Double y, int i) {
        return (double) (((int) Math.floor(y * 3600) + i)) / 3600;
    }

    // Darkens the one-second cell unless a photo lies inside it, in which case the photo is shown as a marker.
    public void addClubRound(List<MapPhoto> mapPhotos, double startLatitude, double startLongitude) {
        // s and sl are the cell's south and west edges in whole seconds; a photo matches when its
        // own second values fall strictly between each edge and edge + 1.
        double s = Math.floor(startLatitude * 3600);
        double sl = (int) Math.floor(startLongitude * 3600);
        MapPhoto mapPhoto = null;
        boolean hasPhoto = false;
        for (int i = 0; i < mapPhotos.size(); i++) {
            double n = mapPhotos.get(i).getLatitude() * 3600;
            double nl = mapPhotos.get(i).getLongitude() * 3600;

            Log.i("hw", "s " + s + " n " + n + " sl " + sl + " nl " + n);
            // The comparisons are strict, so a photo exactly on a whole-second line matches no
            // cell, and its cell is darkened. The first photo that matches wins.
            if (!(s < n && n < (s + 1))) {
                continue;
            }
            if (sl < nl && nl < (sl + 1)) {
                mapPhoto = mapPhotos.get(i);
                hasPhoto = true;
                break;
            }
        }

        if (!hasPhoto) {
            // The polygon corners are the cell's edges converted back to degrees, listed
            // counter-clockwise from the south-west corner.
            double leftDownLatitude = s / 3600;
            double leftDownLongitude = sl / 3600;

            double leftUpLatitude = (s + 1) / 3600;
            double leftUpLongitude = leftDownLongitude;

            double rightUpLatitude = leftUpLatitude;
            double rightUpLongitude = (sl + 1) / 3600;

            double rightDownLatitude = leftDownLatitude;
            double rightDownLongitude = rightUpLongitude;

            LatLng leftDown = new LatLng(leftDownLatitude, leftDownLongitude);
            LatLng leftUp = new LatLng(leftUpLatitude, leftUpLongitude);
            LatLng rightUp = new LatLng(rightUpLatitude, rightUpLongitude);
            LatLng rightDown = new LatLng(rightDownLatitude, rightDownLongitude);

            List<LatLng> latLngList = new ArrayList<>();
            latLngList.add(leftDown);
            latLngList.add(leftUp);
            latLngList.add(rightUp);
            latLngList.add(rightDown);
            Overlay mPolygon;
            OverlayOptions polygonOption = new PolygonOptions()
                    .points(latLngList)
                    .fillColor(ContextCompat.getColor(mActivity.getApplicationContext(), R.color.transparent_dark_70));
            // The polygon is kept in columbusHopeMarker so that the next addView or removeAll can
            // remove it.
            mPolygon = mBaiduMap.addOverlay(polygonOption);
            columbusHopeMarker.add(mPolygon);
            return;

        } else {
            if (mapPhoto == null) {
                return;
            }
            MapPhoto finalMapPhoto = mapPhoto;
            // The marker view loads its image asynchronously, so the grid number is captured here,
            // and a marker arriving after a newer grid has started is discarded.
            final int request = mGridRequest;
            MapPhotoMakerView mapPhotoMakerView = new MapPhotoMakerView(mActivity, new MapPhotoMakerView.HopeImageLoadCallBack() {
                @Override
                public void hopeImageLoadSuccess(View view) {
                    if (request != mGridRequest) return;
                    addViewMark(finalMapPhoto, (int) (Math.random() * 100), view);
                }
            });
            MapPhoto data = mapPhoto;
            mapPhotoMakerView.getView(data);

        }
    }


    public void checkedHavePhoto(List<HopePhoto> hopePhotos, double startLat, double startLon) {

    }

    /**
     * Places the loaded view as a marker centred on its photo's cell and records it in myMarks; a
     * null view adds nothing.
     */
    public void addViewMark(MapPhoto mapPhoto, int tem, View v) {
        if (v == null) {
            return;
        }

        BitmapDescriptor bitmap = BitmapDescriptorFactory
                .fromView(v);

        MarkerOptions markerOptions;
        // Adding half a second puts the marker at the cell centre. For example, latitude 39.9001
        // is 143640.36 s, floored to 143640 and then 143640.5 / 3600 ≈ 39.900139.
        double lat = (Math.floor(mapPhoto.getLatitude() * 3600) + 0.5) / 3600;
        double lon = (Math.floor(mapPhoto.getLongitude() * 3600) + 0.5) / 3600;
        markerOptions = new MarkerOptions()
                .icon(bitmap)
                .anchor(0.5f, 0.5f)
                .position(new LatLng(lat, lon));
        Marker marker = (Marker) mBaiduMap.addOverlay(markerOptions);
        myMarks.add(marker);

    }

    /**
     * Heading in whole degrees from the orientation sensor, written into every location update.
     */
    private int mCurrentDirection = 0;
    /**
     * The -361 value marks that no grid has been built yet; it is replaced by the camera target
     * whenever addView runs.
     */
    private double mCurrentLat = -361;
    private double mCurrentLon = 0;

    private MyLocationData locData;
    private SensorManager mSensorManager;
    /**
     * The azimuth from the previous sensor event, updated on every event.
     */
    private Double lastX = 0.0;

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        double x = sensorEvent.values[SensorManager.DATA_X];
        // A new heading is applied only when it differs by more than 1 degree from the previous
        // event, not from the last heading applied.
        if (Math.abs(x - lastX) > 1.0) {
            mCurrentDirection = (int) x;
            // locData is null until the first fix, so heading changes before then are only stored.
            if (locData != null) {
                locData = new MyLocationData.Builder()
                        .accuracy(mCurrentAccracy)
                        .direction(mCurrentDirection).latitude(locData.latitude)
                        .longitude(locData.longitude).build();
                mBaiduMap.setMyLocationData(locData);
            }
        }
        lastX = x;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }

    @Override
    protected void onPause() {
        // Clears the location callback, which onResume sets again.
        mMapView.onPause();
        LocationHelper.getInstance().setCallBack(null);
        super.onPause();
    }

    @Override
    protected void onStop() {
        // Stops orientation events; they are registered again in onResume.
        mSensorManager.unregisterListener(this);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Overlays are removed and my-location is turned off before the map view is destroyed and
        // set to null, and the POI search is then released.
        removeAll();
        mBaiduMap.setMyLocationEnabled(false);
        mMapView.onDestroy();
        mMapView = null;
        poiSearch.destroy();

        super.onDestroy();
    }

    /**
     * Removes every tracked overlay from the map but leaves both lists as they are.
     */
    public void removeAll() {
        for (Marker marker : myMarks) {
            marker.remove();
        }
        for (Overlay overlay : columbusHopeMarker) {
            overlay.remove();
        }
    }

    @OnClick(R.id.iv_location)
    public void setCenter() {
        // Recentres on the coordinates LocationHelper holds, not on this screen's latest fix.
        LocationHelper.setMapCenter(mBaiduMap, LocationHelper.mCurrentLat, LocationHelper.mCurrentLon);
    }

    @OnClick(R.id.tv_search)
    public void search() {
        // An empty keyword shows a prompt and sends no request.
        if (searchContent.getText().toString().length() <= 0) {
            mActivity.showText("请输入关键字！");
            return;
        }
        // This listener also receives the follow-up searches started from the city and address
        // lists, because those reuse poiSearch without setting their own listener.
        OnGetPoiSearchResultListener poiListener = new OnGetPoiSearchResultListener() {
            public void onGetPoiResult(PoiResult result) {
                //获取POI检索结果
                boolean cityListShown = searchCityAdapter.getDataList().size() > 0;
                // cityListShown is read before the reset, so it records whether city suggestions
                // were visible before this result.
                if (citys != null) {
                    citys.clear();
                    citys = null;
                }
                if (poiInfos != null) {
                    poiInfos.clear();
                    poiInfos = null;
                }
                searchAddressAdapter.clear(true);
                searchCityAdapter.clear(true);
                searchCityRecycle.setVisibility(View.GONE);
                searchAddressRecycle.setVisibility(View.GONE);
                if (result.getSuggestCityList() != null) {
                    citys = result.getSuggestCityList();
                }
                if (result.getAllPoi() != null) {
                    poiInfos = result.getAllPoi();
                }
                // When both kinds are returned, POIs win and city suggestions are not shown.
                if (poiInfos != null) {
                    ivCloseAddress.setVisibility(View.VISIBLE);
                    if (cityListShown) {
                        // When replacing a city list, the address list slides in from the right by
                        // the city list's width.
                        searchRecycleAnimation(0);
                    }
                    searchAddressAdapter.clear(true);

                    searchAddressAdapter.addAll(poiInfos);
                    searchAddressRecycle.setVisibility(View.VISIBLE);
                } else if (citys != null) {
                    ivCloseAddress.setVisibility(View.VISIBLE);
                    searchCityAdapter.clear(true);
                    searchCityAdapter.addAll(citys);
                    searchCityRecycle.setVisibility(View.VISIBLE);
                    LOG.i("HW", "cityscityscityscityscitys" + citys.size());
                }


            }

            public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {
                //获取Place详情页检索结果
            }

            @Override
            public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {
            }

            @Override
            public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

            }
        };

        poiSearch.setOnGetPoiSearchResultListener(poiListener);

        // The first search requests up to 50 POIs; refinements from the lists request 20.
        poiSearch.searchInCity(new PoiCitySearchOption()
                .city("   ")
                .keyword(searchContent.getText().toString())
                .pageCapacity(50));

    }

    @OnClick(R.id.ll_search)
    public void searchAnimation() {
        // Opening the search bar leaves results alone, and closing it discards every result list.
        // In both cases the bar ends with the close icon shown and the search button hidden.
        if (!llSearch.isClose()) {
            if (citys != null) {
                citys.clear();
                citys = null;
            }
            if (poiInfos != null) {
                poiInfos.clear();
                poiInfos = null;
            }
            searchAddressAdapter.clear(true);
            searchCityAdapter.clear(true);
            searchCityRecycle.setVisibility(View.GONE);
            searchAddressRecycle.setVisibility(View.GONE);
        } else {
            tvSearch.setVisibility(View.VISIBLE);
            ivCloseAddress.setVisibility(View.GONE);
        }
        llSearch.startAnimation();
        ivCloseAddress.setVisibility(View.VISIBLE);
        tvSearch.setVisibility(View.GONE);

    }


    @OnClick(R.id.iv_close_address)
    public void closeAddress() {
        // Discards all results and toggles the search bar, in the same way as a close through
        // searchAnimation.
        if (citys != null) {
            citys.clear();
            citys = null;
        }
        if (poiInfos != null) {
            poiInfos.clear();
            poiInfos = null;
        }
        llSearch.startAnimation();
        searchAddressAdapter.clear(true);
        searchCityAdapter.clear(true);
        searchCityRecycle.setVisibility(View.GONE);
        searchAddressRecycle.setVisibility(View.GONE);
    }

    public void searchRecycleAnimation(int tag) {
        // Tag 0 slides the address list from the city list's width to 0 over 500 ms; any other tag
        // slides it back out.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(searchAddressRecycle, "translationX", tag == 0 ? searchCityRecycle.getWidth() : 0, tag == 0 ? 0 : searchCityRecycle.getWidth());
        objectAnimator.setRepeatCount(0);
        objectAnimator.setDuration(500);
        objectAnimator.start();
    }


    public static final int TYPE_ME = 1;
    public static final int TYPE_ALL = 2;

    public void initSearch() {
        // Sets up two lists with one adapter type, one in city mode and one in address mode.
        searchCityAdapter = new SearchAddressAdapter(mActivity);
        searchCityAdapter.setType(SearchAddressAdapter.TYPE_CITY);
        searchCityRecycle.setLayoutManager(new LinearLayoutManager(mActivity));
        searchCityRecycle.setAdapter(searchCityAdapter);


        searchAddressAdapter = new SearchAddressAdapter(mActivity);
        searchAddressAdapter.setType(SearchAddressAdapter.TYPE_ADDRESS);
        searchAddressRecycle.setLayoutManager(new LinearLayoutManager(mActivity));
        searchAddressRecycle.setAdapter(searchAddressAdapter);
        // Choosing a suggested city repeats the current keyword within that city.
        searchCityAdapter.setOnItemClickListener(position -> {
            CityInfo cityInfo = (CityInfo) searchCityAdapter.getItem(position);
            poiSearch.searchInCity(new PoiCitySearchOption()
                    .city(cityInfo.city)
                    .keyword(searchContent.getText().toString())
                    .pageCapacity(20));

        });
        searchAddressAdapter.setOnItemClickListener(position -> {
            PoiInfo poiInfo = (PoiInfo) searchAddressAdapter.getItem(position);
            MapStatus.Builder builder = new MapStatus.Builder();
            // Choosing an address first animates the camera to it at zoom 19.
            builder.target(poiInfo.location).zoom(19);
            mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));

            PoiInfo t = (PoiInfo) searchAddressAdapter.getDataList().get(position);
            // An entry with a name but no address is treated as a place name, and the keyword is
            // searched again within it.
            if (poiInfo.name != null && StringUtil.isEmpty(poiInfo.address)) {
                poiSearch.searchInCity(new PoiCitySearchOption()
                        .city(poiInfo.name)
                        .keyword(searchContent.getText().toString())
                        .pageCapacity(20));

            } else {
                // Otherwise the chosen city and name fill the search box, and all result lists are
                // cleared and hidden.
                searchContent.setText(t.city + t.name);
                if (citys != null) {
                    citys.clear();
                    citys = null;
                }
                if (poiInfos != null) {
                    poiInfos.clear();
                    poiInfos = null;
                }
                searchAddressAdapter.clear(true);
                searchCityAdapter.clear(true);
                tvSearch.setVisibility(View.GONE);
                ivCloseAddress.setVisibility(View.VISIBLE);
                searchCityRecycle.setVisibility(View.GONE);
                searchAddressRecycle.setVisibility(View.GONE);
            }

        });
    }


    /**
     * Used in init, so it must be bound before init runs; it is set to null in onDestroy.
     */
    @BindView(R.id.map_view)
    MapView mMapView;
}
