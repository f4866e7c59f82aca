/*
 * Lets the user set when and where a draft capsule may be opened, then sends those choices back to
 * the screen that started it. The date comes from a dial of eleven preset spans, a label tap or a
 * date-and-hour popup, and the day count, highlighted label and date text are kept in step. The
 * location side takes its state from the launching intent and from ChooseAddressActivity, and a
 * non-interactive map centres the chosen point under a location icon. Changes go into the shared
 * DraughtHope draft through HopeSession as they happen. commit() packs the final date, location
 * and flags into the RESULT_OK intent.
 */
package com.jalvelix.hope.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;
import android.widget.ZoomControls;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvelix.hope.Config;
import com.jalvelix.hope.R;
import com.jalvelix.hope.api.model.DraughtHope;
import com.jalvelix.hope.api.model.MyPoiInfo;
import com.jalvelix.hope.helper.OnViewClickListener;
import com.jalvelix.hope.ui.accompany.weight.TimeSetProgressView;
import com.jalvelix.hope.ui.hope.CreateSpaceTimeActivity;
import com.jalvelix.hope.ui.hope.widget.OpenSetRemindPopup;
import com.jalvelix.hope.utils.DateUtils;
import com.jalvelix.hope.utils.DimenUtils;
import com.jalvelix.hope.utils.FontUtils;
import com.jalvelix.hope.utils.GSON;
import com.jalvelix.hope.utils.HopeSession;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.StringUtils;
import com.jalvelix.hope.widght.ChooseHopeTimePopup;
import com.jalvelix.hope.widght.HopeDialog;
import com.jalvelix.hope.widght.SwitchView;
import com.jalvelix.hope.widght.TimePickerDialog;
import com.jalvelix.hope.widght.WheelView.LoopView;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.google.gson.reflect.TypeToken;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class OpenSettingActivity extends BaseActivity {
    /**
     * Request code that open() uses, so the caller can recognise this screen's result in its own
     * onActivityResult.
     */
    public static final int FOR_BURYTIME = 1004;
    public static final String BURY_TIME = "BURY_TIME";
    @BindView(R.id.ll_open_date_status)
    LinearLayout llOpenDateStatus;
    @BindView(R.id.tv_address_open)
    TextView tvAddressOpen;
    @BindView(R.id.switch_view)
    SwitchView svChoose;
    @BindView(R.id.label_open)
    TextView labelOpen;
    @BindView(R.id.cl_time)
    ConstraintLayout clTime;
    @BindView(R.id.tv_before)
    TextView tvBefore;
    @BindView(R.id.tv_after)
    TextView tvAfter;
    @BindView(R.id.tv_open_time)
    TextSwitcher tvOpenTime;
    @BindView(R.id.cl_address)
    ConstraintLayout clAddress;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.iv_location)
    ImageView ivLocation;
    @BindView(R.id.view_hide_map)
    View hideMap;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.map_view)
    MapView mMapView;
    @BindView(R.id.tv_day_count)
    TextView tvDayCount;
    @BindView(R.id.time_progress)
    TimeSetProgressView timeProgress;
    @BindView(R.id.tv_minute)
    TextView tvHourMinute;
    @BindView(R.id.tv_update_address)
    TextView tvUpdateAddress;
    @BindView(R.id.activity_open_setting)
    ConstraintLayout clRoot;
    @BindView(R.id.wheel_hour)
    LoopView wheelHour;
    @BindView(R.id.wheel_minute)
    LoopView wheelMinute;
    @BindView(R.id.rl_hour)
    RelativeLayout rlHour;
    /**
     * True when the capsule may be opened after the chosen date ("after" button lit, open-date
     * status 2), false for "before" (status 1).
     */
    private boolean openTimeAfter;
    /**
     * Map centre used by setMapCenter; it starts from the intent and is replaced only when a
     * returned latitude is non-zero.
     */
    double longitude;
    double latitude;
    BaiduMap mBaiduMap;
    /**
     * Coordinates last received from the intent or ChooseAddressActivity; commit() returns these
     * as they are, zero included.
     */
    double mCurrentAddressLat;
    double mCurrentAddressLon;
    /**
     * Dial label currently drawn large and black; bindSelect resets it to the normal style before
     * picking a new one.
     */
    TextView tvSelectTime;
    private List<String> times = new ArrayList<>();
    ArrayList<String> list = new ArrayList<>();
    ArrayList<String> list2 = new ArrayList<>();
    /**
     * timeArray and angleArray are parallel: label i sits at dial angle i * 30, so each span
     * covers 30 degrees and the last starts at 300.
     */
    String[] timeArray = {"1天", "1月", "3月", "6月", "1年", "3年", "5年", "10年", "20年", "50年", "99年"};
    int[] angleArray = {0, 30, 60, 90, 120, 150, 180, 210, 240, 270, 300};
    boolean notShowAddressStatus;
    List<TextView> TvTimes = new ArrayList<>();
    /**
     * 0 or 1 means the address is shown; any other value means it is hidden, which bindCity and
     * onActivityResult treat as the no-address case.
     */
    int showLocationStatus = 0;
    String hourTime;
    /**
     * Days until the chosen open date, shown by bindDayCount; getDayCount and bindTime both write
     * it and raise 0 to 1.
     */
    int mDayCount;
    int beginIndex;
    String location;
    ArrayList<MyPoiInfo> initPoiInfoList = new ArrayList<>();
    ArrayList<MyPoiInfo> poiInfoList = new ArrayList<>();
    private TimePickerDialog timePickerDialog;
    DraughtHope draughtHope;
    String cityName;
    String buryTime;
    String time;
    public static String OPEN_TIME_AFTER = "OPEN_TIME_AFTER";
    public static final String IS_LOCATION_OPEN = "IS_LOCATION_OPEN";
    int hopeType;
    private int isColumbus;
    boolean moveMap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The caller must pass a non-null buryTime, because setOpenDate calls replace on it without a
     * null check.
     */
    public static void open(BaseActivity activity, String buryTime, int hopeType) {
        Intent intent = new Intent(activity, OpenSettingActivity.class);
        intent.putExtra(BURY_TIME, buryTime);
        intent.putExtra(Config.KEY.HOPE_TYPE, hopeType);
        activity.startActivityForResult(intent, FOR_BURYTIME);
    }

    @Override
    public void init() {
        // addressInit only attaches a listener, so it does not need the draft yet; setScreeUi
        // adjusts margins before the dial labels are placed around clTime.
        addressInit();
        setScreeUi();
        // The factory has to be set before any setText on the switcher, since TextSwitcher builds
        // its two child TextViews from it; getTvOpenTime later reads those children.
        tvOpenTime.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                TextView t = new TextView(OpenSettingActivity.this);
                FontUtils.setTypeface(t, FontUtils.getPF(mActivity));
                t.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
                t.setGravity(Gravity.CENTER);
                t.setTextColor(ContextCompat.getColor(mActivity, R.color.color_22));
                t.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                return t;
            }
        });
        addTime();
        // A drag on the progress ring gives an angle; bindSelect turns it into a label index and
        // bindTime into a day count and date, the same path a label tap takes.
        timeProgress.setOnTimeTouchEvent(new TimeSetProgressView.OnTimeTouchEvent() {
            @Override
            public void TouchEvent(int angle) {
            }

            @Override
            public void angleChange(int angle) {
                int position = bindSelect(angle);
                bindTime(position, angle);
            }
        });
        // Direct taps on the switch are turned off here; chageStatus, on the surrounding row,
        // flips it instead so the draft is updated together with it.
        svChoose.setCanClick(false);
        notShowAddressStatus = getIntent().getBooleanExtra(CreateSpaceTimeActivity.NOT_SHOW_ADDRESS_STATUS, false);
        // Missing coordinates default to 0, which onActivityResult treats as "no coordinates" when
        // deciding whether to move the map centre.
        latitude = getIntent().getDoubleExtra(ChooseAddressActivity.LATITUDE, 0);
        longitude = getIntent().getDoubleExtra(ChooseAddressActivity.LONGITUDE, 0);
        mCurrentAddressLat = getIntent().getDoubleExtra(ChooseAddressActivity.LATITUDE, 0);
        mCurrentAddressLon = getIntent().getDoubleExtra(ChooseAddressActivity.LONGITUDE, 0);
        showLocationStatus = getIntent().getIntExtra(ChooseAddressActivity.SHOW_LOCATION_STATUS, 0);
        location = getIntent().getStringExtra(ChooseAddressActivity.LOCATION);
        // The POI list comes in as JSON; when the extra is absent the empty list from the field
        // initializer is kept.
        String json = getIntent().getStringExtra("DATA_LIST");
        //初始化地址信息
        if (json != null) {
            poiInfoList = (ArrayList<MyPoiInfo>) GSON.fromJSONString(json, new TypeToken<List<MyPoiInfo>>() {
            }.getType());
        }
        //地图初始化
        mBaiduMap = mMapView.getMap();
        //隐藏缩放控件
        mMapView.showZoomControls(false);
        //隐藏比例尺控件
        mMapView.showScaleControl(false);
        //禁止3D视角
        mBaiduMap.getUiSettings().setOverlookingGesturesEnabled(false);
        //禁止所有手势
        mBaiduMap.getUiSettings().setAllGesturesEnabled(false);
        //隐藏百度的LOGO
        View child = mMapView.getChildAt(1);
        // Index 1 is checked by type, so a different child at that index is left visible.
        if (child != null && (child instanceof ImageView || child instanceof ZoomControls)) {
            child.setVisibility(View.INVISIBLE);
        }
        //显示定位图层
        mBaiduMap.setMyLocationConfiguration(new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, true, null));
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.overlook(0);
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));

        // Screen positions are only valid after layout, so the map is centred on the first layout
        // pass and the listener is removed at once to avoid recentring on every later layout.
        ivLocation.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ivLocation.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                setMapCenter();
            }
        });
        LOG.i("Hw", getClass().getName() + "  latutude  " + latitude + "  longitude " + longitude);

    }

    /**
     * Only repaints the two buttons and stores the flag; callers that need the draft updated set
     * open-date status themselves.
     */
    public void setDateOpenStatus(boolean openTimeAfter) {
        this.openTimeAfter = openTimeAfter;
        tvBefore.setTextColor(getResources().getColor(!openTimeAfter ? R.color.white : R.color.color_7979));
        tvBefore.setBackgroundColor(getResources().getColor(!openTimeAfter ? R.color.primary_color : R.color.white));
        tvAfter.setTextColor(getResources().getColor(openTimeAfter ? R.color.white : R.color.color_7979));
        tvAfter.setBackgroundColor(getResources().getColor(openTimeAfter ? R.color.primary_color : R.color.white));
    }

    public void setScreeUi() {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) clTime.getLayoutParams();
        ConstraintLayout.LayoutParams upLayoutParams = (ConstraintLayout.LayoutParams) tvUpdateAddress.getLayoutParams();
        ConstraintLayout.LayoutParams locationLayoutParams = (ConstraintLayout.LayoutParams) ivLocation.getLayoutParams();
        // Taller screens get larger gaps: 40/50/20 dp against 20/20/10 dp for the time block top,
        // the update-address bottom and the icon bottom.
        if (DimenUtils.isAllScreenHeight()) {
            layoutParams.topMargin = DimenUtils.dip2px(mActivity, 40);
            upLayoutParams.bottomMargin = DimenUtils.dip2px(mActivity, 50);
            locationLayoutParams.bottomMargin = DimenUtils.dip2px(mActivity, 20);
        } else {
            layoutParams.topMargin = DimenUtils.dip2px(mActivity, 20);
            upLayoutParams.bottomMargin = DimenUtils.dip2px(mActivity, 20);
            locationLayoutParams.bottomMargin = DimenUtils.dip2px(mActivity, 10);
        }
        tvUpdateAddress.setLayoutParams(upLayoutParams);
        clTime.setLayoutParams(layoutParams);
        ivLocation.setLayoutParams(locationLayoutParams);
    }

    public void setOpenDate() {
        // Dots become dashes so DateUtils.parseDate can read the value; the local buryTime below
        // shadows the field and holds the Chinese-formatted date.
        buryTime = getIntent().getStringExtra(BURY_TIME).replace(".", "-");
        String buryTime = getBuryTime(this.buryTime);
        // A yyyy年MM月dd日 string becomes yyyy-MM-dd, the form that getAngleByTime and
        // DateUtils.parseDate take.
        String openTime = buryTime.replace("年", "-").replace("月", "-").replace("日", "");
        int angle = getAngleByTime(openTime);
        timeProgress.setAngle(angle);
        tvOpenTime.setText(buryTime);
        // The dial angle, highlighted label, switcher text and day count are all derived from the
        // same open date, so they start out consistent.
        bindSelect(angle);
        getDayCount(DateUtils.parseDate(openTime));
        bindDayCount();
    }

    public void hourMinuteInit() {
        // A draft with no hour yet gets the current time, which is saved straight away so later
        // screens see the same value.
        if (StringUtils.isEmpty(draughtHope.getHourMinute())) {
            hourTime = new SimpleDateFormat("HH:mm:ss", Locale.CHINA).format(new Date());
            draughtHope.setHourMinute(hourTime);
            save();
        } else {
            hourTime = draughtHope.getHourMinute();
        }
        // The stored value is HH:mm:ss; only the hour and minute are shown, so the value must
        // contain at least one colon.
        String time = hourTime.split(":")[0] + ":" + hourTime.split(":")[1];
        tvHourMinute.setText(time);
    }

    @OnClick({R.id.tv_open_time, R.id.tv_minute})
    public void showChoose() {
        ChooseHopeTimePopup chooseHopeTimePopup = new ChooseHopeTimePopup();
        // The popup opens on the current yyyy-MM-dd date from the switcher and the hour shown on
        // screen.
        chooseHopeTimePopup.setInitTime(getTvOpenTime());
        chooseHopeTimePopup.setInitHourTime(tvHourMinute.getText().toString());
        chooseHopeTimePopup.setOnViewClickListener(new OnViewClickListener() {
            @Override
            public void onViewClick(Object msg, int type) {
                String nowYear = DateUtils.getTodayData(new Date());
                String dayTime = chooseHopeTimePopup.getDayTime();
                String HourMinute = chooseHopeTimePopup.getHourTime();
                int nowTimeCount = Integer.parseInt(nowYear.substring(0, 4));
                int setTimeCount = Integer.parseInt(dayTime.substring(0, 4));
                // This is a string comparison, which orders dates correctly only when both strings
                // share one fixed-width, year-first format.
                if (dayTime.compareTo(nowYear) <= 0) {
                    mActivity.showText("埋下时间不能早于今天");
                } else if (setTimeCount - nowTimeCount > 99) {
                    mActivity.showText("埋下时间最长为" + 99 + "年");
                } else {
                    tvOpenTime.setText(DateUtils.formatDateChina(DateUtils.parseDate(dayTime)));
                    int angle = getAngleByTime(dayTime);
                    timeProgress.setAngle(angle);
                    bindSelect(angle);
                    getDayCount(DateUtils.parseDate(dayTime));
                    bindDayCount();
                    // The popup gives only hour and minute, so seconds are taken from the current
                    // time to keep the stored HH:mm:ss form.
                    draughtHope.setHourMinute(HourMinute + ":" + chooseHopeTimePopup.getSecond(Calendar.getInstance()));
                    tvHourMinute.setText(HourMinute);
                    // The popup stays open after a rejected date; it is dismissed and the draft
                    // saved only on success.
                    chooseHopeTimePopup.dismiss();
                    save();
                }
            }
        });
        chooseHopeTimePopup.show(getSupportFragmentManager(), "chooseHopeTimePopup");
    }

    @OnClick({R.id.rl_date_status})
    public void chageStatus() {
        // isOpen is read before the toggle, so it is the new state that bindStatus receives.
        boolean isOpen = !svChoose.isOpened();
        svChoose.toggleSwitch(!svChoose.isOpened());
        bindStatus(isOpen);
    }

    @OnClick(R.id.ll_rule)
    public void showQa() {
        new OpenSetRemindPopup().show(getSupportFragmentManager(), "openSetRemindPopup");
    }

    @Override
    public void initData() {
        // Hope type 1 is used when the launcher did not pass one; it picks which session slot
        // HopeSession.setHopeSession writes.
        hopeType = getIntent().getIntExtra(Config.KEY.HOPE_TYPE, 1);
        draughtHope = HopeSession.getDraughtHope();
        if (draughtHope == null) {
            draughtHope = new DraughtHope();
        }
        svChoose.setOpened(draughtHope.getOpenLocationStatus() == 1);
        // bindStatus(false) stores location status 2 for any draft not at 1, so the first branch
        // below catches every such draft and the later branches only decide "after" or "before"
        // for status 1.
        bindStatus(draughtHope.getOpenLocationStatus() == 1);
        if (draughtHope.getOpenLocationStatus() == 2) {
            llOpenDateStatus.setEnabled(false);
            setDateOpenStatus(true);
            tvBefore.setTextColor(getResources().getColor(R.color.white));
        } else if (draughtHope.getOpenDateStatus() == 2) {
            setDateOpenStatus(true);
        } else {
            setDateOpenStatus(false);
        }
        // hourMinuteInit and setOpenDate need draughtHope set above, and bindCity needs the
        // location read from the intent.
        hourMinuteInit();
        setOpenDate();
        bindCity();
    }

    @OnClick(R.id.cl_address)
    public void chooseAddress() {
        Intent intent = new Intent(OpenSettingActivity.this, ChooseAddressActivity.class);
        // These keys are string literals, while init reads the same values through
        // ChooseAddressActivity constants.
        intent.putExtra("NOT_SHOW_ADDRESS_STATUS", draughtHope.isNoShowAddress());
        intent.putExtra("LATITUDE", latitude);
        intent.putExtra("LONGITUDE", longitude);
        intent.putExtra("DATA_LIST", GSON.toJSONString(poiInfoList));
        intent.putExtra(ChooseAddressActivity.LOCATION, draughtHope.getMapName());
        intent.putExtra(ChooseAddressActivity.SHOW_LOCATION_STATUS, showLocationStatus);
        intent.putExtra("IS_COLUMBUS", draughtHope.getIsColumbus());
        startActivityForResult(intent, CreateSpaceTimeActivity.REQUEST_FIND_SET);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed result from the address picker is handled; other results are ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == CreateSpaceTimeActivity.REQUEST_FIND_SET) {
                showLocationStatus = data.getIntExtra(ChooseAddressActivity.SHOW_LOCATION_STATUS, 0);
                location = data.getStringExtra(ChooseAddressActivity.LOCATION);
                String json = data.getStringExtra("poiInfoList");
                // The current POI list is kept when the picker returns no "poiInfoList" extra.
                if (json != null) {
                    poiInfoList = (ArrayList<MyPoiInfo>) GSON.fromJSONString(json, new TypeToken<List<MyPoiInfo>>() {
                    }.getType());
                }
                mCurrentAddressLat = data.getDoubleExtra(ChooseAddressActivity.LATITUDE, 0);
                mCurrentAddressLon = data.getDoubleExtra(ChooseAddressActivity.LONGITUDE, 0);
                // A latitude of 0 is taken to mean "no coordinates", so the map keeps its previous
                // centre.
                if (mCurrentAddressLat != 0) {
                    latitude = mCurrentAddressLat;
                    longitude = mCurrentAddressLon;
                }

                // Posting to ivLocation delays recentring until the view's message queue runs, so
                // its screen position is read after this callback.
                ivLocation.post(new Runnable() {
                    @Override
                    public void run() {
                        setMapCenter();

                    }
                });
                // A missing flag reads as 2, and only a value of 1 is copied into the draft, so
                // this branch can switch location opening on but never off.
                int openLocationStatus = data.getIntExtra("openLocationStatus", 2);
                if (showLocationStatus == 1 || showLocationStatus == 0) {
                    draughtHope.setMapName(location);
                    tvAddress.setText(StringUtils.getIndexText(location, 10, true));
                    if (openLocationStatus == 1) {
                        draughtHope.setOpenLocationStatus(openLocationStatus);
                    }
                    bindCity();
                } else {
                    bindCity();
                    draughtHope.setLatitude("");
                    draughtHope.setLongitude("");
                    draughtHope.setMapName("");
                    draughtHope.setCityName(cityName);
                    draughtHope.setOpenLocationStatus(2);
                    draughtHope.setOpenDateStatus(2);
                    setDateOpenStatus(true);
                }
                LOG.i("Hw", showLocationStatus + "   " + location + "   " + draughtHope.getLatitude());
                // The draft is written to the hope-type slot here, not through save(), and the
                // switch is synced to the possibly changed location status.
                HopeSession.setHopeSession(hopeType, draughtHope);
                svChoose.setOpened(draughtHope.getOpenLocationStatus() == 1);

            }
        }
    }

    /**
     * Refreshes the address area from location, showLocationStatus and the POI list, and may fill
     * the draft's city, name and coordinates from a matching POI.
     */
    private void bindCity() {
        tvAddress.setText(location);
        String cityData = draughtHope.getCityName();
        if (StringUtils.isNotEmpty(cityData)) {
            cityName = cityData;
        }
        // In the hidden case the address block is hidden and the method returns, so the POI
        // matching below never runs.
        if (showLocationStatus == 0 || showLocationStatus == 1) {
            hideMap.setVisibility(View.INVISIBLE);
            draughtHope.setMapName(location);
            tvAddress.setText(StringUtils.getIndexText(location, 10, true));
            tvCity.setText(cityName);
        } else {
            hideMap.setVisibility(View.VISIBLE);
            tvCity.setText("(已隐藏地址)");
            clAddress.setVisibility(View.INVISIBLE);
            return;
        }

        if (poiInfoList != null) {
            if (poiInfoList.size() > 0 && StringUtils.isNotEmpty(location)) {
                // The loop does not stop at a match, so every POI with that name is applied and
                // the last one wins for the text, city and name.
                for (int i = 0; i < poiInfoList.size(); i++) {
                    if (poiInfoList.get(i).getPoiInfo().name.equals(location)) {
                        PoiInfo info = poiInfoList.get(i).getPoiInfo();
                        try {
                            tvAddress.setText(StringUtils.getIndexText(info.name, 6, true));
                            cityName = info.city;
                            draughtHope.setCityName(cityName);
                            draughtHope.setMapName(info.name);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Coordinates are copied only when location opening is on and the draft
                        // has none, so an existing point is never overwritten here.
                        if (draughtHope.getOpenLocationStatus() == 1 && StringUtils.isEmpty(draughtHope.getLatitude())) {
                            draughtHope.setLatitude(info.location.latitude + "");
                            draughtHope.setLongitude(info.location.longitude + "");
                        }
                        LOG.i("he", info + " ^ " + draughtHope.getLatitude() + "    @" + info.city + "         " + info.name);
                        HopeSession.setHopeSession(hopeType, draughtHope);
                    }
                }
            }
            clAddress.setVisibility(View.VISIBLE);
            tvCity.setText(cityName);
            if (draughtHope.getOpenLocationStatus() == 1) {

                // With location opening on and this literal as the place, the first POI supplies
                // the point while the address stays hidden on screen.
                if (location != null && location.equals("不显示地理位置")) {
                    if (poiInfoList.size() > 0) {
                        PoiInfo info = poiInfoList.get(0).getPoiInfo();
                        if (StringUtils.isEmpty(draughtHope.getLatitude())) {
                            draughtHope.setLatitude(info.location.latitude + "");
                            draughtHope.setLongitude(info.location.longitude + "");
                            draughtHope.setOpenLocationStatus(1);
                            location = info.name;
                            draughtHope.setMapName(info.name);
                            cityName = info.city;
                            draughtHope.setCityName(info.city);
                            showLocationStatus = 0;
                            tvCity.setText("（不显示地理位置）");
                            clAddress.setVisibility(View.INVISIBLE);
                        }
                        LOG.i("he", draughtHope.getLatitude() + "             " + info.name + "       " + info.city);
                        HopeSession.setHopeSession(hopeType, draughtHope);
                    }
                }
            }
        }
    }

    public void addressInit() {
        llOpenDateStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Open-date status 2 means "after" and 1 means "before"; the row is disabled while
                // location opening is off, so this runs only when it is on.
                openTimeAfter = !openTimeAfter;
                draughtHope.setOpenDateStatus(openTimeAfter ? 2 : 1);
                setDateOpenStatus(openTimeAfter);
                save();
            }
        });
    }

    /**
     * Opening at the burial spot (1) allows either date mode; switching it off (2) forces "after",
     * since the date-status row is then disabled.
     */
    public void bindStatus(boolean isOpen) {
        if (isOpen) {
            draughtHope.setOpenLocationStatus(1);
            tvAddressOpen.setText("到埋入点开启");
            llOpenDateStatus.setEnabled(true);
            labelOpen.setText("在附近100米以内才能开启");
        } else {
            labelOpen.setText("埋这儿，但不限定开启地点");
            llOpenDateStatus.setEnabled(false);
            setDateOpenStatus(true);
            draughtHope.setOpenDateStatus(2);
            tvBefore.setTextColor(getResources().getColor(R.color.white));
            draughtHope.setOpenLocationStatus(2);
        }
        // The day-count text names where the capsule opens, so it is redrawn for the new status
        // before the draft is saved.
        bindDayCount();
        save();
    }


    public void save() {
        // Writes the whole draft through HopeSession; callers invoke it after each change that
        // must outlive this screen.
        HopeSession.setDraughtHopeCommit(draughtHope);
    }

    @OnClick(R.id.tv_submit)
    public void submit() {
        // "Before" mode means the capsule must be opened at the spot before the date, so the user
        // confirms first; dismissing the dialog returns nothing.
        if (!openTimeAfter) {
            HopeDialog hopeDialog = new HopeDialog(mActivity);
            hopeDialog.setTitle("特殊胶囊提示");
            hopeDialog.setContent("必须在指定日期前，去埋入点开启，过期将永久封存。确定吗？");
            hopeDialog.setOnclickListener(new HopeDialog.OnclickListener() {
                @Override
                public void OnClickSure() {
                    commit();
                }

                @Override
                public void OnClickExit() {

                }
            });
            hopeDialog.show();
        } else {
            commit();
        }
    }

    public void commit() {
        Intent intent = new Intent();
        intent.putExtra(ChooseAddressActivity.LOCATION, location);
        intent.putExtra(ChooseAddressActivity.SHOW_LOCATION_STATUS, showLocationStatus);
        intent.putExtra("poiInfoList", GSON.toJSONString(poiInfoList));
        // These are the picker's coordinates, not the map centre, so they stay 0 when no point was
        // ever returned.
        intent.putExtra(ChooseAddressActivity.LATITUDE, mCurrentAddressLat);
        intent.putExtra(ChooseAddressActivity.LONGITUDE, mCurrentAddressLon);
        // Time is the yyyy-MM-dd text of the visible switcher child, and IS_LOCATION_OPEN is the
        // literal "yes" or "no".
        intent.putExtra("Time", getTvOpenTime());
        intent.putExtra(OPEN_TIME_AFTER, openTimeAfter);
        intent.putExtra(IS_LOCATION_OPEN, svChoose.isOpened() ? "yes" : "no");
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_open_setting;
    }

    public String getTvOpenTime() {
        // The switcher has two children and only the one on screen holds the current date, so the
        // visible child is read and its Chinese date turned into yyyy-MM-dd.
        for (int i = 0; i < tvOpenTime.getChildCount(); i++) {
            TextView textView = (TextView) tvOpenTime.getChildAt(i);
            if (textView.getVisibility() == View.VISIBLE) {
                String data = textView.getText().toString().replace("年", "-").replace("月", "-").replace("日", "");
                LOG.i("Hw", "getTvOpenTime   " + data);
                return data;
            }
        }

        // Returned when no child is visible, for example before the factory has made any view.
        return "";
    }

    public String getBuryTime(String dataTime) {
        if (StringUtils.isNotEmpty(dataTime)) {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA);
            Calendar calendar = Calendar.getInstance();
            SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.CHINA);
            // Short values such as "3月" or "10年" are preset spans: the number before the last
            // character is added in months, years or days from now.
            if (dataTime.length() < 4) {
                int count = Integer.parseInt(dataTime.substring(0, dataTime.length() - 1));
                if (dataTime.contains("月")) {
                    calendar.add(Calendar.MONTH, count);
                } else if (dataTime.contains("年")) {
                    calendar.add(Calendar.YEAR, count);
                } else if (dataTime.contains("天")) {
                    calendar.add(Calendar.DATE, count);
                }
                return dateFormat.format(calendar.getTime());
            } else {
                // Longer values are parsed as a full date and reformatted in the Chinese pattern.
                dateFormat.format(DateUtils.parseDate(dataTime));
                return dateFormat.format(DateUtils.parseDate(dataTime));
            }
        }
        return "";
    }


    public void addTime() {
        for (int i = 0; i < timeArray.length; i++) {
            TextView textView = new TextView(this);
            textView.setText(timeArray[i]);
            // The tag keeps the unrotated angle i * 30, which matches angleArray and the progress
            // ring, while the layout angle below is rotated.
            int angle = i * 30;
            textView.setTag(angle);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            textView.setTextColor(Color.GRAY);
            FontUtils.setTypeface(textView, FontUtils.getPF(mActivity));
            clRoot.addView(textView);
            TvTimes.add(textView);
            // The layout angle is shifted by 240 degrees, so label 0 sits at 240 and label 4 (tag
            // 120) at (120 + 240) % 360 = 0.
            angle = (angle + 240) % 360;
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) textView.getLayoutParams();
            layoutParams.circleAngle = angle;
            // Every label sits 140 dp from the centre of the time block, forming the dial ring.
            layoutParams.circleRadius = DimenUtils.dip2px(this, 140);
            layoutParams.circleConstraint = R.id.cl_time;
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A label tap acts like dragging the ring to that label's angle: the same
                    // highlight, date and day-count update, and the ring is moved to match.
                    int degree = (int) v.getTag();
                    int position = bindSelect(degree);
                    bindTime(position, degree);
                    timeProgress.setAngle(degree);
                }
            });
            textView.setLayoutParams(layoutParams);
        }

    }

    public int bindSelect(int angle) {
        int position = 0;
        // Finds the last span whose start angle is at or below the given angle; 75 gives index 2,
        // and any angle under 0 stays at 0.
        for (int i = 0, angleLength = angleArray.length; i < angleLength; i++) {
            if (angle >= angleArray[i]) {
                position = i;
            }
        }
        Log.i("HW", angle + "  第几个" + position + "    " + TvTimes.get(position).getText());
        // The previous label goes back to 14 dp gray before the new one is enlarged, so one label
        // at most is highlighted.
        if (tvSelectTime != null) {
            tvSelectTime.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            tvSelectTime.setTextColor(Color.GRAY);
        }
        tvSelectTime = TvTimes.get(position);
        tvSelectTime.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
        tvSelectTime.setTextColor(Color.BLACK);
        return position;
    }

    public void bindTime(int position, int angle) {
        // Span i runs from the day count of level i - 1 to that of level i, with span 0 starting
        // from zero days.
        int oldDiff = (position > 0 ? getDiffByLevel(position - 1) : 0);
        int newDiff = getDiffByLevel(position);

        // Linear interpolation within the span: at 45 degrees with one month ahead being 30 days
        // and three months 91, this gives 30 + (15 / 30) * 61 = 60 days.
        int dayCount = oldDiff + (int) ((double) (angle - angleArray[position]) / 30 * (newDiff - oldDiff));
        Log.i("bindTime", angle + "  angle   " + position + "  LL   bindTime dayCount" + dayCount + "  dayCount" + dayCount);
        // Angle 0 yields 0 days, which is raised to 1 so the chosen date is always at least
        // tomorrow.
        if (dayCount == 0) {
            dayCount = 1;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, dayCount);
        mDayCount = dayCount;
        String time = DateUtils.dateFormatChina.format(calendar.getTime());
        // The switcher is updated only when the date text changes, so small drags inside one day
        // do not swap its views or redraw the day count.
        if (!time.replace("年", "-").replace("月", "-").replace("日", "").equals(getTvOpenTime())) {
            tvOpenTime.setText(time);
            bindDayCount();
        }
    }

    private void bindDayCount() {
        // The count is inserted with %d, and the wording depends on whether opening is tied to the
        // burial spot.
        if (draughtHope.getOpenLocationStatus() == 1) {
            tvDayCount.setText(String.format("%d天以后\n到埋入点开启", mDayCount));
        } else {
            tvDayCount.setText(String.format("%d天以后\n在任意地点开启", mDayCount));
        }
    }

    private int getDayCount(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        // Days between the target date and today's midnight as reported by DateUtils.daysOfTwo; a
        // result of 0 is raised to 1 like in bindTime.
        int dayCount = (int) DateUtils.daysOfTwo(date, calendar.getTime());
        LOG.i("HW", DateUtils.getDayDiff(date, calendar.getTime()) + "   " + DateUtils.getDayDiff(calendar.getTime(), date) + "   " + dayCount);
        if (dayCount == 0) {
            dayCount = 1;
        }
        mDayCount = dayCount;
        return dayCount;
    }

    private int getAngleByTime(String openTime) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        Date now = calendar.getTime();
        Date target = DateUtils.parseDate(openTime);
        calendar.setTime(target);
        // The inverse of bindTime: the day count from today's midnight to the target is matched
        // against the level day counts to find its dial angle.
        int dayCount = (int) DateUtils.daysOfTwo(now, calendar.getTime());
        int currentDiff = 0;
        int position = 0;
        int lastDiff = 0;
        // find the level whose day range contains dayCount; past the last level the position falls back to 0
        while (true) {
            if (position >= angleArray.length) {
                position = 0;
                break;
            }
            currentDiff = getDiffByLevel(position);
            // An exact match moves past that level with no remainder, so the result is exactly
            // that level's start angle; 30 days when one month is 30 gives 30 degrees.
            if (currentDiff == dayCount) {
                position++;
                lastDiff = currentDiff;
                break;
            }
            if (currentDiff > dayCount) {
                break;
            }
            position++;
            lastDiff = currentDiff;
        }

        // Otherwise the remainder is a fraction of the span: 60 days between 30 and 91 gives 30 /
        // 61 * 30 = 14, plus 30, so 44 degrees.
        int range = currentDiff - lastDiff;
        int angle = 0;
        if (range != 0) {
            double per = (double) ((dayCount * 1.0 - lastDiff) / range);
            angle = (int) (per * 30);
        }

        angle = angleArray[position] + angle;
        Log.i("HW", timeArray[position] + "   " + position + "  getAngleByTime  " + angle);
        return angle;
    }

    private int getDiffByLevel(int position) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        Date startDate = calendar.getTime();
        Date endDate = calendar.getTime();
        long diff = 0;
        // Days from today's midnight to 1, 3 and 6 months and 1, 3, 5, 10, 20, 50 and 99 years
        // ahead for levels 0 to 9, using Calendar so month lengths and leap days count.
        if (position == 0) {
            calendar.add(Calendar.MONTH, 1);
            endDate = calendar.getTime();
            diff = DateUtils.daysOfTwo(startDate, endDate);

        } else if (position == 1) {
            calendar.add(Calendar.MONTH, 3);
            endDate = calendar.getTime();
            diff = DateUtils.daysOfTwo(startDate, endDate);
        } else if (position == 2) {
            calendar.add(Calendar.MONTH, 6);
            endDate = calendar.getTime();
            diff = DateUtils.daysOfTwo(startDate, endDate);
        } else if (position == 3) {
            calendar.add(Calendar.YEAR, 1);
            endDate = calendar.getTime();
            diff = DateUtils.daysOfTwo(startDate, endDate);
        } else if (position == 4) {
            calendar.add(Calendar.YEAR, 3);
            endDate = calendar.getTime();
            diff = DateUtils.daysOfTwo(startDate, endDate);
        } else if (position == 5) {
            calendar.add(Calendar.YEAR, 5);
            endDate = calendar.getTime();
            diff = DateUtils.daysOfTwo(startDate, endDate);
        } else if (position == 6) {
            calendar.add(Calendar.YEAR, 10);
            endDate = calendar.getTime();
            diff = DateUtils.daysOfTwo(startDate, endDate);
        } else if (position == 7) {
            calendar.add(Calendar.YEAR, 20);
            endDate = calendar.getTime();
            diff = DateUtils.daysOfTwo(startDate, endDate);
        } else if (position == 8) {
            calendar.add(Calendar.YEAR, 50);
            endDate = calendar.getTime();
            diff = DateUtils.daysOfTwo(startDate, endDate);
        } else if (position == 9) {
            calendar.add(Calendar.YEAR, 99);
            endDate = calendar.getTime();
            diff = DateUtils.daysOfTwo(startDate, endDate);
        }
        // Any level outside 0 to 9 leaves diff at 0, which is what bindTime and getAngleByTime get
        // for the last label.
        return (int) diff;
    }

    @Override
    protected void onDestroy() {
        // The map is paused and its location layer turned off before the view is destroyed, then
        // the reference is dropped.
        mMapView.onPause();
        mBaiduMap.setMyLocationEnabled(false);
        mMapView.onDestroy();
        mMapView = null;
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    public void setMapCenter() {
        int[] rvLocation = new int[2];
        // Centres the stored point under the location icon by giving the map a target screen point
        // in the map view's own coordinates.
        ivLocation.getLocationOnScreen(rvLocation);
        int locationX = rvLocation[0];
        int locationY = rvLocation[1];
        //获取百度地图的坐标
        mMapView.getLocationOnScreen(rvLocation);
        int mapLocationX = rvLocation[0];
        int mapLocationY = rvLocation[1];
        //计算屏幕坐标
        Point screenPoint = new Point(ivLocation.getLeft() + ivLocation.getWidth() / 2, locationY - mapLocationY);
        MapStatusUpdate msu = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder()
                .target(new LatLng(latitude, longitude))
                .targetScreen(screenPoint)
                .zoom(21)
                .build());
        mBaiduMap.animateMapStatus(msu);
    }


}
