/*
 * Shows a Tencent map fixed at one zoom level, covered by a grid of one-arc-second cells (3600 per
 * degree per axis). A cell that holds a photo from the server gets a marker built from that photo,
 * and every other cell gets a dark polygon. Each time the camera settles far enough from the last
 * grid centre, addView asks the server for photos in a box around the screen and redraws the grid,
 * and mGridRequest drops replies and image loads that belong to older requests. Location fixes
 * from LocationHelperV2 arrive between onResume and onPause and are pushed into the map's own
 * location layer. A long press opens CreateSpaceTimeActivity with the pressed point saved in the
 * draft, a marker tap opens its photos, and a search bar lists place suggestions that recentre the
 * map.
 */
package com.jalvelix.hope.ui.hope;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Point;
import android.location.Location;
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
import com.jalvelix.hope.Location.DistanceUtil;
import com.jalvelix.hope.Location.LocationHelperV2;
import com.jalvelix.hope.Location.MapPhotoMakerView;
import com.jalvelix.hope.R;
import com.jalvelix.hope.adapter.SearchAddressAdapter;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.RxUtils;
import com.jalvelix.hope.api.model.DraughtHope;
import com.jalvelix.hope.api.model.HopePhoto;
import com.jalvelix.hope.api.model.MapPhoto;
import com.jalvelix.hope.ui.BaseActivity;
import com.jalvelix.hope.ui.hopephoto.FootPrintPhotoActivity;
import com.jalvelix.hope.utils.GSON;
import com.jalvelix.hope.utils.HopeSession;
import com.jalvelix.hope.utils.HopeTencentSearch;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.utils.StringUtils;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.widght.HksztTextView;
import com.jalvelix.hope.widght.SearchView;
import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.object.param.SuggestionParam;
import com.tencent.lbssearch.object.result.SuggestionResultObject;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.tencentmap.mapsdk.maps.LocationSource;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptor;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.tencent.tencentmap.mapsdk.maps.model.MyLocationConfig;
import com.tencent.tencentmap.mapsdk.maps.model.MyLocationStyle;
import com.tencent.tencentmap.mapsdk.maps.model.Polygon;
import com.tencent.tencentmap.mapsdk.maps.model.PolygonOptions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Views are bound by ButterKnife from the layout returned by setContentLayout. init wires the map
 * and search, and onResume and onPause attach and detach location updates.
 */
public class PhotoMapActivity extends BaseActivity {
    @BindView(R.id.map_view)
    MapView mMapView;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.search_city)
    RecyclerView searchCityRecycle;
    @BindView(R.id.search_address)
    RecyclerView searchAddressRecycle;
    @BindView(R.id.ll_search)
    SearchView llSearch;
    @BindView(R.id.iv_close_address)
    ImageView ivCloseAddress;
    @BindView(R.id.et_search)
    EditText searchContent;
    @BindView(R.id.rl_search_recycle)
    RelativeLayout rlSearchRecycle;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_remind)
    HksztTextView tvRemind;
    @BindView(R.id.iv_location)
    ImageView ivLocation;
    /**
     * Map taken from mMapView in init; every polygon and marker is added to it and cleared from
     * it.
     */
    TencentMap mBaiduMap;
    /**
     * Values of the TYPE extra read in initData; the chosen one is sent as "type" with each grid
     * request and passed on to FootPrintPhotoActivity.
     */
    public static final int TYPE_ME = 1;
    public static final int TYPE_ALL = 2;

    int type;
    /**
     * Set once the map reports it has loaded; until then camera events build no grid.
     */
    boolean mapIsLoad;
    HopeTencentSearch poiSearch = null;
    boolean isFirstLoc = true; // 是否首次定位
    SearchAddressAdapter searchCityAdapter;// 搜索地区适配器
    SearchAddressAdapter searchAddressAdapter;// 搜索详细适配器
    /**
     * Latest suggestion results; search, closeAddress, searchAnimation and address selection clear
     * and null them.
     */
    List<?> citys = null;
    List<?> poiInfos = null;
    /**
     * Photo-less grid cells drawn as dark polygons, removed and emptied at the start of each
     * addView.
     */
    List<Polygon> columbusHopeMarker = new ArrayList<>();
    /**
     * Photo markers placed by addViewMark, removed together with the polygons.
     */
    List<Marker> myMarks  = new ArrayList<>();
    private int mCurrentDirection = 0;
    /**
     * Centre of the last built grid; -361 lies outside any latitude and means no grid exists yet,
     * so the next settled camera builds one.
     */
    private double mCurrentLat = -361;
    private double mCurrentLon = 0;
    private Double lastX = 0d;
    private float mCurrentAccracy;
    /**
     * Bumped by each addView; replies and image loads carry the value they started with and are
     * dropped once it has moved on.
     */
    private int mGridRequest = 0;
    /**
     * Handed over by the map when it activates the LocationSource set in init; each location fix
     * is pushed into it.
     */
    LocationSource.OnLocationChangedListener onLocationChangedListener;
    /**
     * One Location reused for every fix, so a bearing from an earlier fix stays in place when a
     * later fix has no direction.
     */
    Location locationChange = new Location("LongPressLocationProvider");



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_photo_map;
    }

    @Override
    public void initData() {
        // Defaults to TYPE_ME when the starting intent has no type; only TYPE_ALL replaces the
        // hint text.
        type = getIntent().getIntExtra(Config.KEY.TYPE,TYPE_ME);
        if (type == TYPE_ALL) {
            tvRemind.setText("有影像的区域会被点亮\n" +
                    "长按地图可埋下时间胶囊");
        }
    }

    public void checkedHavePhoto(List<HopePhoto> list, double latitude, double longitude) {
    }

    @Override
    public void init() {
        immersionBar.transparentStatusBar().init();
        poiSearch = new HopeTencentSearch(this);
        mBaiduMap = mMapView.getMap();
        mBaiduMap.setMyLocationEnabled(  true );
        // Equal minimum and maximum levels pin the zoom at 19, so the user cannot zoom in or out.
        mBaiduMap.setMinZoomLevel( 19 );
        mBaiduMap.setMaxZoomLevel( 19 );
        mBaiduMap.getUiSettings().setTiltGesturesEnabled(  false );
        // The map draws its own location layer but takes positions from this source, which only
        // records the listener it is given; the callback installed in onResume feeds that
        // listener.
        MyLocationStyle style = new MyLocationStyle().myLocationType(1);
        MyLocationConfig config = MyLocationConfig.newBuilder()
        .setMyLocationStyle(style)
        .setLocationSource(new LocationSource() {
            @Override
            public void activate(OnLocationChangedListener onLocationChangedListener) {
                PhotoMapActivity.this.onLocationChangedListener = onLocationChangedListener;
            }

            @Override
            public void deactivate() {

            }
        })
        .setMyLocationEnabled(true)
        .build();

        mBaiduMap.setMyLocationConfig(config);
        // Writes the pressed coordinates, as strings, into the default draft hope held by
        // HopeSession, then opens CreateSpaceTimeActivity with HOPE_TYPE 1 for a result.
        mBaiduMap.setOnMapLongClickListener(new TencentMap.OnMapLongClickListener() {
            @Override
            public void onMapLongClick(LatLng latLng) {

                DraughtHope h = HopeSession.getDefaultDraughtHope(mActivity);
                h.setLatitude(latLng.latitude+"");
                h.setLongitude(latLng.longitude+"");
                HopeSession.setDraughtHope(h);
                Intent intent = new Intent(mActivity, CreateSpaceTimeActivity.class);
                intent.putExtra(Config.KEY.HOPE_TYPE, 1);
                mActivity.startActivityForResult(intent, Config.REQUEST_CODE.REQUEST_CREATE_SPACE_TIME);

            }
        });

        mBaiduMap.setOnCameraChangeListener(new TencentMap.OnCameraChangeListener() {
            @Override
            public void onCameraChangeFinished(CameraPosition cameraPosition) {
                // The served LatLng refuses the -361 marker, so there is no distance before the first grid.
                double length = mCurrentLat == -361 ? 0 : DistanceUtil.getDistance( new LatLng(mCurrentLat,mCurrentLon), cameraPosition.target);
                LOG.i("Gw", "onMapStatusChangeFinish   ojbk " + length);
                // A new grid is built only after the map has loaded, and only when no grid exists
                // yet or the camera has settled at least 200 from the last centre, as measured by
                // DistanceUtil; smaller pans keep the current overlays.
                if ((mCurrentLat == -361 || length >= 200)&&mapIsLoad) {
                    // The centre is stored before the request, so the next 200 is measured from
                    // this camera position.
                    mCurrentLat = cameraPosition.target.latitude;
                    mCurrentLon = cameraPosition.target.longitude;
                    addView(cameraPosition);
                }

            }

            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }
        });
        mBaiduMap.setOnMapLoadedCallback(new TencentMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                mapIsLoad = true;
                LOG.i("HW", "setOnMapLoadedCallback");
            }
        });
        // Tapping a photo marker opens FootPrintPhotoActivity at that marker's position, with the
        // same TYPE this screen was opened with and no entry animation.
        mBaiduMap.setOnMarkerClickListener(new TencentMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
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
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Returning false lets the EditText still receive
                // the key.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    // Reached only on key-down, so the down and up events of one Enter press run a
                    // single search.
                    mActivity.hideKeyboard();
                    search();
                }
                return false;
            }
        });
        searchContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Non-empty text shows the search button in place of the close icon; clearing the
                // text swaps them back.
                if (StringUtils.isNotEmpty(searchContent.getText().toString())) {
                    tvSearch.setVisibility(View.VISIBLE);
                    ivCloseAddress.setVisibility(View.GONE);
                } else {
                    tvSearch.setVisibility(View.GONE);
                    ivCloseAddress.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Centres on the coordinates LocationHelperV2 already holds, before any fix arrives
        // through onResume.
        LocationHelperV2.setMapCenter(mBaiduMap, LocationHelperV2.mCurrentLat, LocationHelperV2.mCurrentLon);
        initSearch();
    }

    @Override
    protected void onResume() {
        mMapView.onResume();
        super.onResume();
        // Clearing first and then installing this activity's callback means fixes reach only the
        // resumed screen; onPause clears it again.
        LocationHelperV2.getInstance().setCallBack(null);
        LocationHelperV2.getInstance().setCallBack(new LocationHelperV2.LocationCallBack() {
            @Override
            public void getLocation(TencentLocation location) {
                //设置定位数据
                if (location != null && mMapView != null) {

                    mCurrentAccracy = location.getAccuracy();
                    locationChange.setLatitude(location.getLatitude());
                    locationChange.setLongitude(location.getLongitude());
                    locationChange.setAccuracy(location.getAccuracy());
                    LOG.i("HW", "location.getDirection():" + location.getDirection());
                    // A NaN direction means the fix has no heading, and the bearing is then left
                    // as it was on the reused Location.
                    if (!Double.isNaN(location.getDirection()))
                        locationChange.setBearing((float) location.getDirection());

                    // Moves the map's location dot through the listener captured by the
                    // LocationSource.
                    onLocationChangedListener.onLocationChanged(locationChange);


                    if (isFirstLoc) {//定位到用户位置;
                        // Only the first fix after creation recentres the map; isFirstLoc is never
                        // reset in onResume, so coming back to the screen keeps the current view.
                        isFirstLoc = false;
                        LatLng ll = new LatLng(location.getLatitude(), location.getLongitude());
                        LocationHelperV2.setMapCenter(mBaiduMap, 20, ll.latitude, ll.longitude);
                    }
                }
            }
        });
    }

    /**
     * Rebuilds the grid around mapStatus: it drops all overlays, sends the server a box larger
     * than the screen snapped to whole arc-seconds, then on reply passes every cell of that box to
     * addClubRound.
     */
    public void addView(CameraPosition mapStatus) {
        for (Marker marker : myMarks)
            marker.remove();
        for (Polygon polygon : columbusHopeMarker)
            polygon.remove();
        myMarks.clear();
        columbusHopeMarker.clear();
        mBaiduMap.clear();
        WindowManager wm = getWindowManager();
        Display display = wm.getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        display.getMetrics(dm);
        // Width and height come from the whole display, not from the map view.
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        int[] mapLoc = new int[2];
        mMapView.getLocationOnScreen(mapLoc);
        // The four corners sit 1000 px outside each screen edge, so the grid reaches past the
        // visible area.
        LatLng leftUp = mBaiduMap.getProjection().fromScreenLocation(new Point(-1000, -1000));
        LatLng rightUp = mBaiduMap.getProjection().fromScreenLocation(new Point(width+1000, -1000));
        LatLng leftDown = mBaiduMap.getProjection().fromScreenLocation(new Point(-1000, height+1000));
        LatLng rightDown = mBaiduMap.getProjection().fromScreenLocation(new Point(width+1000, height+1000));
        Log.i("Hw", "DDDDDDDDDDDDD" + rightDown.toString());
        // Column count in arc-seconds, e.g. left 432000.4 and right 432010.7 floor to 432000 and
        // 432010, giving 10; the inclusive loop below then draws 11 columns.
        double hLine = Math.abs(Math.floor(leftUp.longitude * 3600) - Math.floor(rightUp.longitude * 3600));
        // Row count in arc-seconds from the top-left latitude down to the bottom-right one; it is
        // positive because latitude falls from the top of the screen to the bottom.
        double vLine = (int)Math.floor(leftUp.latitude * 3600) - Math.floor(rightDown.latitude * 3600);
        Map<String, Object> map = new HashMap<>();
        map.put("userId", UserSession.getUser().getId());
        map.put("type", type);
        map.put("distance", 300);
        map.put("latitude", mapStatus.target.latitude);
        map.put("longitude", mapStatus.target.longitude);
        // The box is widened to whole seconds, with the top latitude and right longitude rounded
        // up and the bottom latitude and left longitude rounded down, so partly covered cells are
        // included.
        map.put("leftUpLat", getAddSecondLatLng(leftUp.latitude, 1));
        map.put("leftUpLng", getAddSecondLatLng(leftUp.longitude, 0));
        map.put("rightDownLat", getAddSecondLatLng(rightDown.latitude, 0));
        map.put("rightDownLng", getAddSecondLatLng(rightDown.longitude, 1));
        List<MapPhoto> listmap = new ArrayList<>();
        // Final copy of the new counter value, compared in onSuccess so that a slower reply for an
        // earlier camera position draws nothing.
        final int request = ++mGridRequest;
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getUserServer().mapImgAround(map), new MySubscriber<List<MapPhoto>>(mActivity, "") {
            @Override
            public void onSuccess(List<MapPhoto> listmap) {
                if (request != mGridRequest) return;
                // Row v and column l step one arc-second down and to the right from the top-left
                // corner; addClubRound floors each point to its cell.
                for (int l = 0; l <= hLine; l++) {
                    for (int v = 0; v < vLine; v++) {
                        addClubRound(listmap, leftUp.latitude - v/3600f, leftUp.longitude + l/3600f);
                    }
                }
            }
        });
    }

    /**
     * Floors llValue to whole arc-seconds and adds value seconds, e.g. 30.0005 gives 108001.8,
     * floored to 108001, plus 1 is 108002, returned as 108002/3600 ≈ 30.000556. Negative inputs
     * floor toward more negative values.
     */
    public double getAddSecondLatLng(Double llValue, int value) {
        return ((int) Math.floor(llValue * 3600) + value) / 3600d;
    }

    /**
     * Finds the cell holding the point, with s and sl in whole arc-seconds, and the first photo
     * lying strictly inside it. No match draws a dark square and a match loads a marker view for
     * that photo; a photo exactly on a cell edge matches no cell.
     */
    public void addClubRound(List<MapPhoto> listmap, double latitude, double longitude) {
        double s = Math.floor(latitude * 3600);
        double sl = (int)Math.floor(longitude * 3600f);
        MapPhoto mapPhoto = null;
        boolean haveMap = false;
        for (int i = 0; i < listmap.size(); i++) {
            double n = listmap.get(i).getLatitude() * 3600;
            double nl = listmap.get(i).getLongitude() * 3600;
            Log.i("hw", "s " + s + " n " + n + " sl " + sl + " nl " + n);
            // E.g. latitude 30.0005 gives s = 108001, and a photo at 30.0005 has n = 108001.8,
            // which lies between 108001 and 108002.
            if (s < n && n < s + 1 && sl < nl && nl < sl + 1) {
                mapPhoto = listmap.get(i);
                haveMap = true;
                break;
            }
        }
        if (!haveMap) {
            // Corners of the one-second square, taken in order around it, from (s, sl) to (s+1,
            // sl+1) seconds.
            LatLng point1 = new LatLng(s/3600f, sl/3600f);
            LatLng point2 = new LatLng((s+1)/3600f,sl/3600f);
            LatLng point3 = new LatLng((s+1)/3600f, (sl+1)/3600f);
            LatLng point4 = new LatLng(s/3600f, (sl+1)/3600f);
            List<LatLng> points = new ArrayList<LatLng>();
            points.add(point1);
            points.add(point2);
            points.add(point3);
            points.add(point4);
            PolygonOptions options = new PolygonOptions()
                .add(points)
                .fillColor(ContextCompat.getColor(mActivity.getApplicationContext(), R.color.transparent_dark_70));

            // Tracked so the next addView or removeAll can take it off the map.
            Polygon polygon = (Polygon) mBaiduMap.addPolygon(options);
            columbusHopeMarker.add(polygon);

        } else {
            if (mapPhoto ==null)  return;
            MapPhoto finalMapPhoto = mapPhoto;
            // Captures the counter when the grid was built; the view loads asynchronously, and if
            // a newer addView has started by then, no marker is added.
            final int request = mGridRequest;
            new MapPhotoMakerView(mActivity, new MapPhotoMakerView.HopeImageLoadCallBack() {
                @Override
                public void hopeImageLoadSuccess(View view) {
                    if (request != mGridRequest) return;
                    addViewMark(finalMapPhoto, (int) (Math.random()*100),view);
                }
            }).getView(mapPhoto);

        }
    }

    /**
     * Turns the loaded view into an icon centred on the photo's cell, half a second past the
     * floored value, e.g. 30.0005 becomes 108001.5/3600 ≈ 30.000417. A null view adds nothing.
     */
    public void addViewMark(MapPhoto mapPhoto, int index, View view) {
        if (view ==null) return;
        BitmapDescriptor bitmap= BitmapDescriptorFactory.fromView(view);
        double lat = (Math.floor(mapPhoto.getLatitude() * 3600)+0.5)/3600d;
        double lng = (Math.floor(mapPhoto.getLongitude() * 3600)+0.5)/3600d;
        MarkerOptions option = new MarkerOptions()
        .icon(bitmap)
        .anchor(0.5f,0.5f)
        .position(new LatLng(lat, lng));
        Marker marker = (Marker) mBaiduMap.addMarker(option);
        myMarks.add(marker);
    }


    /**
     * Takes every tracked marker and polygon off the map, as onDestroy does before tearing down
     * the map view.
     */
    public void removeAll() {
        for (Marker marker : myMarks)
            marker.remove();
        for (Polygon polygon : columbusHopeMarker)
            polygon.remove();
    }

    @OnClick(R.id.iv_location)
    public void setCenter() {
        // Recentres on the position LocationHelperV2 holds; the camera listener then rebuilds the
        // grid if the move is large enough.
        LocationHelperV2.setMapCenter(mBaiduMap, LocationHelperV2.mCurrentLat, LocationHelperV2.mCurrentLon);
    }


    @OnClick(R.id.tv_search)
    public void search() {
        String keyWord = searchContent.getText().toString();
        // An empty keyword shows a prompt and sends no request.
        if (keyWord.length() <= 0) {
            mActivity.showText("请输入关键字！");
            return;
        }

        // Sub-POIs are included in the suggestion request; a failure is only logged.
        SuggestionParam param = new SuggestionParam(keyWord, "全国").getSubPois(true);
        poiSearch.suggestion(param, new HttpResponseListener<BaseObject>() {
            @Override
            public void onFailure(int i, String s, Throwable throwable) {
                LOG.i("hw",s);
            }

            @Override
            public void onSuccess(int i, BaseObject baseObject) {
                // A null reply or one without data leaves the previous results on screen.
                if (baseObject == null) {
                    return;
                }
                SuggestionResultObject object =  (SuggestionResultObject) baseObject;
                if (object.data == null)
                    return;
                    LOG.i("Hw", "PoiResult" + GSON.toJSONString(object));
                    // 清空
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

                    if (object.data!= null) {
                        // The suggestion data becomes poiInfos; with citys empty, the address list
                        // is the one shown.
                        poiInfos =object.data;
                    }
                    if (citys != null && citys.size() > 0) { // 是市有区
                        ivCloseAddress.setVisibility(View.VISIBLE);
                        searchCityAdapter.clear(true);
                        searchCityAdapter.addAll((Collection<Object>) citys);
                        searchCityRecycle.setVisibility(View.VISIBLE);
                        LOG.i("HW", "cityscityscityscityscitys" + citys.size());
                    } else if (poiInfos != null) {
                        ivCloseAddress.setVisibility(View.VISIBLE);
                        // Slides the address list in from the right by the city list's width
                        // whenever the city adapter still holds items.
                        if (searchCityAdapter.getDataList().size()>0)searchRecycleAnimation(0);
                        searchAddressAdapter.clear(true);
                        searchAddressAdapter.addAll((Collection<Object>) poiInfos);
                        searchAddressRecycle.setVisibility(View.VISIBLE);
                    }


                }

        });
    }

    /**
     * Sets up two lists on the same adapter class, one typed for cities and one for addresses;
     * init calls it last, before any search can run.
     */
    public void initSearch() {
        searchCityAdapter = new SearchAddressAdapter(mActivity);
        searchCityAdapter.setType(SearchAddressAdapter.TYPE_CITY);
        searchCityRecycle.setLayoutManager(new LinearLayoutManager(mActivity));
        searchCityRecycle.setAdapter(searchCityAdapter);


        searchAddressAdapter = new SearchAddressAdapter(mActivity);
        searchAddressAdapter.setType(SearchAddressAdapter.TYPE_ADDRESS);
        searchAddressRecycle.setLayoutManager(new LinearLayoutManager(mActivity));
        searchAddressRecycle.setAdapter(searchAddressAdapter);


        searchCityAdapter.setOnItemClickListener(position -> {
        });
        searchAddressAdapter.setOnItemClickListener(position -> {
            // Picking an address recentres the map on its coordinates and writes its address into
            // the search box.
            SuggestionResultObject.SuggestionData result = (SuggestionResultObject.SuggestionData) searchAddressAdapter.getItem(position);
            LocationHelperV2.setMapCenter(mBaiduMap, 19, result.latLng.latitude, result.latLng.longitude);
            SuggestionResultObject.SuggestionData data = (SuggestionResultObject.SuggestionData) searchAddressAdapter.getDataList().get(position);
            // setText fires the TextWatcher, which shows the search button; the lines after it
            // hide the button again, so they must stay after this call.
            searchContent.setText(data.address);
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
            if (citys != null) {
                citys.clear();
                citys = null;
            }
        });

    }

    @OnClick(R.id.ll_search)
    public void searchAnimation() {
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

    public void searchRecycleAnimation(int status) {
        // Status 0 slides the address list from the city list's width to 0 over 500 ms; any other
        // status slides it back out by the same width.
        ObjectAnimator inAnim = ObjectAnimator.ofFloat(searchAddressRecycle, "translationX", status == 0 ? searchCityRecycle.getWidth() : 0, status == 0 ? 0 : searchCityRecycle.getWidth());
        inAnim.setRepeatCount(0);
        inAnim.setDuration(500);
        inAnim.start();
    }

    @Override
    protected void onPause() {
        // Detaches the location callback so fixes stop reaching the paused screen; onResume
        // installs it again.
        mMapView.onPause();
        LocationHelperV2.getInstance().setCallBack(null);
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
            // Overlays are removed and the location layer turned off while the map still exists;
            // mMapView is then nulled, and the location callback checks for that before using it.
            removeAll();
            mBaiduMap.setMyLocationEnabled(false);
            mMapView.onDestroy();
            mMapView = null;
        super.onDestroy();
    }
}
