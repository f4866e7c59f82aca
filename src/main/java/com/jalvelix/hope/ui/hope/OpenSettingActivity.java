/*
 * Screen where the user sets when a draft (DraughtHope) can be opened, and whether only at the
 * burial spot, then hands the choice back to the caller through setResult. The open date can come
 * from the dial's angle, a tap on one of the eleven ring labels, or ChooseHopeTimePopup. Each path
 * converts between angle, day count and date string through getAngleByTime, bindSelect and
 * bindTime, keeping the TextSwitcher, the highlighted label and mDayCount in step. The location
 * comes from intent extras, the location helper or ChooseAddressActivity's result, and it drives a
 * gesture-free map centred under ivLocation. Draft changes are written back through save or
 * HopeSession as they happen, and commit returns the location, coordinates, time and mode.
 */
package com.jalvelix.hope.ui.hope;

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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvelix.hope.Config;
import com.jalvelix.hope.Location.LocationHelperV2;
import com.jalvelix.hope.R;
import com.jalvelix.hope.api.model.DraughtHope;
import com.jalvelix.hope.api.model.MyPoiInfo;
import com.jalvelix.hope.helper.OnViewClickListener;
import com.jalvelix.hope.ui.BaseActivity;
import com.jalvelix.hope.ui.LostPermissionActivity;
import com.jalvelix.hope.ui.accompany.weight.TimeSetProgressView;
import com.jalvelix.hope.ui.hope.widget.OpenSetRemindPopup;
import com.jalvelix.hope.utils.DateUtils;
import com.jalvelix.hope.utils.DimenUtils;
import com.jalvelix.hope.utils.FontUtils;
import com.jalvelix.hope.utils.GSON;
import com.jalvelix.hope.utils.HopeSession;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.StringUtils;
import com.jalvelix.hope.utils.permission.PermissionCallback;
import com.jalvelix.hope.utils.permission.PermissionExplainUtils;
import com.jalvelix.hope.utils.permission.PermissionType;
import com.jalvelix.hope.widght.ChooseHopeTimePopup;
import com.jalvelix.hope.widght.HopeDialog;
import com.jalvelix.hope.widght.SwitchView;
import com.jalvelix.hope.widght.TimePickerDialog;
import com.jalvelix.hope.widght.WheelView.LoopView;
import com.alibaba.fastjson.JSON;
import com.google.gson.reflect.TypeToken;
import com.tencent.lbssearch.httpresponse.Poi;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdate;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class OpenSettingActivity extends BaseActivity {
    /**
     * Request code that open() passes to startActivityForResult.
     */
    public static final int FOR_BURYTIME = 1004;
    /**
     * Extra key for the incoming open time; setOpenDate reads it, and getBuryTime accepts either a
     * short relative form such as "6月" or a full date.
     */
    public static final String BURY_TIME = "BURY_TIME";
    /**
     * Result extra key whose value commit sets to "yes" or "no" from the switch's state.
     */
    public static final String IS_LOCATION_OPEN = "IS_LOCATION_OPEN";
    /**
     * Result extra key carrying openTimeAfter; unlike its neighbours it is not final.
     */
    public static String OPEN_TIME_AFTER = "OPEN_TIME_AFTER";
    @BindView(R.id.activity_open_setting)
    ConstraintLayout clRoot;

    @BindView(R.id.wheel_hour)
    LoopView wheelHour;
    @BindView(R.id.wheel_minute)
    LoopView wheelMinute;
    @BindView(R.id.tv_open_time)
    TextSwitcher tvOpenTime;

    @BindView(R.id.cl_address)
    ConstraintLayout clAddress;
    @BindView(R.id.cl_time)
    ConstraintLayout clTime;
    @BindView(R.id.switch_view)
    SwitchView svChoose;
    @BindView(R.id.label_open)
    TextView labelOpen;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.iv_location)
    ImageView ivLocation;
    @BindView(R.id.tv_update_address)
    TextView tvUpdateAddress;
    @BindView(R.id.tv_address_open)
    TextView tvAddressOpen;

    @BindView(R.id.time_progress)
    TimeSetProgressView timeProgress;
    @BindView(R.id.tv_day_count)
    TextView tvDayCount;
    @BindView(R.id.tv_before)
    TextView tvBefore;
    @BindView(R.id.tv_after)
    TextView tvAfter;
    @BindView(R.id.ll_open_date_status)
    LinearLayout llOpenDateStatus;
    @BindView(R.id. tv_minute)
    TextView tvHourMinute;

    @BindView(R.id.rl_hour)
    RelativeLayout rlHour;

    @BindView(R.id.map_view)
    MapView mMapView;

    @BindView(R.id.view_hide_map)
    View hideMap;

    /**
     * Map taken from mMapView in init with every gesture turned off, so only setMapCenter moves
     * its camera.
     */
    TencentMap mBaiduMap;

    private TimePickerDialog timePickerDialog;
    private List<String> times = new ArrayList<>();
    String cityName;
    String buryTime;
    /**
     * Days from today to the chosen open date, set by getDayCount and bindTime and shown by
     * bindDayCount; both setters raise 0 to 1.
     */
    int mDayCount;
    /**
     * Coordinates returned by commit; latitude and longitude below are the pair the map centres
     * on. Both pairs start equal in init and part ways in onActivityResult when the chooser
     * returns a latitude of 0.
     */
    double mCurrentAddressLat, mCurrentAddressLon;
    double latitude, longitude;
    boolean moveMap;
    ArrayList<String> list = new ArrayList<>();
    ArrayList<String> list2 = new ArrayList<>();
    /**
     * Parallel to angleArray: label i sits at dial angle 30*i, so both arrays must keep the same
     * length and order; getDiffByLevel(i) gives the day count of label i+1.
     */
    String[] timeArray = new String[]{"1天", "1月", "3月", "6月", "1年", "3年", "5年", "10年", "20年", "50年", "99年"};
    int[] angleArray = new int[]{0, 30, 60, 90, 120, 150, 180, 210, 240, 270, 300};

    /**
     * Label currently drawn large and black; bindSelect restores it to grey 14dp before
     * highlighting the next one.
     */
    TextView tvSelectTime;
    List<TextView> TvTimes = new ArrayList<>();
    /**
     * openTimeAfter true means the after-the-date mode (open-date status 2), false the
     * before-the-date mode (status 1), which submit guards with a dialog.
     */
    private boolean needLocation, openTimeAfter;
    private int isColumbus;
    private String location = "";
    /**
     * 0 or 1 keep the address shown; any other value takes bindCity's hidden-address path.
     */
    int showLocationStatus = 0;
    String hourTime;
    int beginIndex;
    ArrayList<MyPoiInfo> initPoiInfoList = new ArrayList<>();
    /**
     * POIs received as JSON from the intent or ChooseAddressActivity; bindCity takes the city from
     * the first entry and matches titles against location.
     */
    ArrayList<MyPoiInfo> poiInfoList = new ArrayList<>();
    int hopeType;
    /**
     * Working draft loaded in initData; it is null until then, so any code touching it must run
     * after initData.
     */
    DraughtHope draughtHope;
    boolean notShowAddressStatus;

    /**
     * Launches for a result with FOR_BURYTIME; time must be non-null because setOpenDate calls
     * replace on it directly.
     */
    public static void open(BaseActivity context, String time, int hopeType) {
        Intent intent = new Intent(context, OpenSettingActivity.class);
        intent.putExtra(BURY_TIME, time);
        intent.putExtra(Config.KEY.HOPE_TYPE, hopeType);
        context.startActivityForResult(intent, FOR_BURYTIME);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Only paints the two segments, the chosen one in primary colour with white text and the other
     * white with grey text, and stores the flag; callers write the draft's open-date status
     * themselves.
     */
    public void setDateOpenStatus(boolean status) {
        this.openTimeAfter = status;
        tvBefore.setTextColor(getResources().getColor(!openTimeAfter ? R.color.white : R.color.color_7979));
        tvBefore.setBackgroundColor(getResources().getColor(!openTimeAfter ? R.color.primary_color : R.color.white));
        tvAfter.setTextColor(getResources().getColor(openTimeAfter ? R.color.white : R.color.color_7979));
        tvAfter.setBackgroundColor(getResources().getColor(openTimeAfter ? R.color.primary_color : R.color.white));
    }


    /**
     * Taller screens, as DimenUtils.isAllScreenHeight reports them, get wider spacing: 40dp
     * instead of 20 above the time block, 50dp instead of 20 below the update-address text, and
     * 20dp instead of 10 below the location icon. The params are edited in place and set back so
     * the new margins apply.
     */
    public void setScreeUi() {
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) clTime.getLayoutParams();
        ConstraintLayout.LayoutParams paramsAddress = (ConstraintLayout.LayoutParams) tvUpdateAddress.getLayoutParams();
        ConstraintLayout.LayoutParams location = (ConstraintLayout.LayoutParams) ivLocation.getLayoutParams();
        if (DimenUtils.isAllScreenHeight()) {
            params.topMargin = DimenUtils.dip2px(mActivity, 40);
            paramsAddress.bottomMargin = DimenUtils.dip2px(mActivity, 50);
            location.bottomMargin = DimenUtils.dip2px(mActivity, 20);
        } else {
            params.topMargin = DimenUtils.dip2px(mActivity, 20);
            paramsAddress.bottomMargin = DimenUtils.dip2px(mActivity, 20);
            location.bottomMargin = DimenUtils.dip2px(mActivity, 10);
        }
        tvUpdateAddress.setLayoutParams(paramsAddress);
        clTime.setLayoutParams(params);
        ivLocation.setLayoutParams(location);
    }

    public void setOpenDate() {
        // Dots become dashes so a dotted full date reaches DateUtils.parseDate in dashed form;
        // short relative values such as "3年" have no dots and pass through unchanged.
        buryTime = getIntent().getStringExtra(BURY_TIME).replace(".", "-");
        String time = getBuryTime(buryTime);
        // Turns the year, month and day markers of yyyy年MM月dd日 back into yyyy-MM-dd, the form
        // getAngleByTime and DateUtils.parseDate take.
        String parseTime = time.replace("年", "-").replace("月", "-").replace("日", "");
        int angle = getAngleByTime(parseTime);
        timeProgress.setAngle(angle);
        tvOpenTime.setText(time);
        // bindSelect reads TvTimes, so addTime must have filled it before this runs.
        bindSelect(angle);
        // getDayCount stores the count in mDayCount, which bindDayCount then shows; its return
        // value is not used here.
        getDayCount(DateUtils.parseDate(parseTime));
        bindDayCount();
    }

    public void hourMinuteInit() {
        // A draft without a stored time gets the current clock time, saved at once so later reads
        // find it.
        if (StringUtils.isEmpty(draughtHope.getHourMinute())) {
            SimpleDateFormat sfTime = new SimpleDateFormat("HH:mm:ss", Locale.CHINA);
            hourTime = sfTime.format(new Date());
            draughtHope.setHourMinute(hourTime);
            save();
        } else {
            this.hourTime = draughtHope.getHourMinute();
        }
        // Keeps hours and minutes, so HH:mm:ss shows as HH:mm.
        String hourMinute = hourTime.split(":")[0] + ":" + hourTime.split(":")[1];
        tvHourMinute.setText(hourMinute);
    }

    @OnClick({R.id.tv_day_count, R.id.tv_open_time})
    public void showChoose() {
        // The popup starts from the displayed date in yyyy-MM-dd and the displayed HH:mm.
        ChooseHopeTimePopup chooseHopeTimePopup = new ChooseHopeTimePopup();
        chooseHopeTimePopup.setInitTime(getTvOpenTime());
        chooseHopeTimePopup.setInitHourTime(tvHourMinute.getText().toString());
        chooseHopeTimePopup.setOnViewClickListener(new OnViewClickListener() {
            @Override
            public void onViewClick(Object t, int res) {
                String currentDay = DateUtils.getTodayData(new Date());
                String chooseDay = chooseHopeTimePopup.getDayTime();
                String hourTime = chooseHopeTimePopup.getHourTime();
                int currentYear = Integer.parseInt(currentDay.substring(0, 4));
                int chooseYear = Integer.parseInt(chooseDay.substring(0, 4));
                // Plain string comparison orders dates correctly only while both strings share one
                // zero-padded, year-first format; today itself is rejected too, so the earliest
                // accepted day is tomorrow.
                if (chooseDay.compareTo(currentDay) <= 0) {
                    mActivity.showText("埋下时间不能早于今天");
                } else if (chooseYear - currentYear > 99) {
                    mActivity.showText("埋下时间最长为99年");
                } else {
                    tvOpenTime.setText(DateUtils.formatDateChina(DateUtils.parseDate(chooseDay)));
                    int angle = getAngleByTime(chooseDay);
                    timeProgress.setAngle(angle);
                    bindSelect(angle);
                    getDayCount(DateUtils.parseDate(chooseDay));
                    bindDayCount();
                    // Seconds come from the current clock through the popup, so the stored time is
                    // HH:mm:ss like hourMinuteInit's.
                    draughtHope.setHourMinute(hourTime + ":" + chooseHopeTimePopup.getSecond(Calendar.getInstance()));
                    tvHourMinute.setText(hourTime);
                    // The popup is dismissed only on success; a rejected day leaves it open with
                    // the message.
                    chooseHopeTimePopup.dismiss();
                    save();
                }
            }
        });
        chooseHopeTimePopup.show(getSupportFragmentManager(), "chooseHopeTimePopup");

    }

    @OnClick(R.id.switch_view)
    public void chageStatus() {
        // The new state is read before toggling, and the same value goes to toggleSwitch and
        // bindStatus, keeping the view and the draft in agreement.
        boolean openStatus = !svChoose.isOpened();
        svChoose.toggleSwitch(!svChoose.isOpened());
        bindStatus(openStatus);
    }

    @OnClick(R.id.iv_qa)
    public void showQa() {
        OpenSetRemindPopup openSetRemindPopup = new OpenSetRemindPopup();
        openSetRemindPopup.show(getSupportFragmentManager(), "openSetRemindPopup");
    }

    /**
     * Location status 1 means open at the burial spot and 2 means open anywhere. Turning it off
     * forces the after-the-date mode and disables its toggle. Turning it on re-enables the toggle
     * but leaves the stored open-date status as it was. Ends by refreshing the day-count wording,
     * which depends on this status, and saving.
     */
    public void bindStatus(boolean openStatus) {
        if (openStatus) {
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
        bindDayCount();
        save();
    }

    public void addressInit() {
        // A disabled view gets no clicks, so while bindStatus keeps llOpenDateStatus disabled this
        // toggle cannot fire and the mode stays after-the-date.
        llOpenDateStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openTimeAfter = !openTimeAfter;
                // 2 is after the date and 1 is before; initData reads the same codes back.
                draughtHope.setOpenDateStatus(openTimeAfter ? 2 : 1);
                setDateOpenStatus(openTimeAfter);
                save();
            }
        });
    }

    @Override
    public void init() {
        addressInit();
        setScreeUi();
        // TextSwitcher needs this factory before its first setText; it builds the TextViews that
        // getTvOpenTime later searches for the visible one.
        tvOpenTime.setFactory(new ViewSwitcher.ViewFactory() {

            @Override
            public View makeView() {
                TextView t = new TextView(OpenSettingActivity.this);
                FontUtils.setTypeface(t, FontUtils.getPF(mActivity));
                t.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
                t.setGravity(Gravity.CENTER);
                t.setTextColor(ContextCompat.getColor(mActivity, R.color.color_22));
                t.setLayoutParams(new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT));
                return t;
            }
        });

        // TvTimes is filled here, and bindSelect indexes it, so no selection may happen before
        // this call.
        addTime();
        timeProgress.setOnTimeTouchEvent(new TimeSetProgressView.OnTimeTouchEvent() {
            @Override
            public void angleChange(int angle) {
                // Dragging maps the angle to a label index, then to a date interpolated inside
                // that label's band.
                int pos = bindSelect(angle);
                bindTime(pos, angle);
            }

            @Override
            public void TouchEvent(int state) {

            }
        });
        svChoose.setCanClick(false);
        // needLocation decides, in getPermission, whether a refusal opens LostPermissionActivity.
        needLocation = getIntent().getBooleanExtra(CreateSpaceTimeActivity.NEED_LOCATION, false);
        notShowAddressStatus = getIntent().getBooleanExtra(CreateSpaceTimeActivity.NOT_SHOW_ADDRESS_STATUS, false);
        latitude = getIntent().getDoubleExtra(ChooseAddressActivity.LATITUDE, 0);
        longitude = getIntent().getDoubleExtra(ChooseAddressActivity.LONGITUDE, 0);

        mCurrentAddressLat = getIntent().getDoubleExtra(ChooseAddressActivity.LATITUDE, 0);//纬度
        mCurrentAddressLon = getIntent().getDoubleExtra(ChooseAddressActivity.LONGITUDE, 0);
        showLocationStatus = getIntent().getIntExtra(ChooseAddressActivity.SHOW_LOCATION_STATUS, 0);
        location = getIntent().getStringExtra(ChooseAddressActivity.LOCATION);
        // The POI list arrives as JSON; every literal text null is stripped before parsing, and a
        // missing extra leaves poiInfoList empty.
        String lsitStr = getIntent().getStringExtra("DATA_LIST");
        if (lsitStr != null) {
            poiInfoList = GSON.fromJSONString(lsitStr.replace("null", ""), new TypeToken<List<MyPoiInfo>>() {
            }.getType());
        }

        mBaiduMap = mMapView.getMap();
        mBaiduMap.getUiSettings().setScaleViewEnabled(false);
        mBaiduMap.getUiSettings().setTiltGesturesEnabled(false);
        mBaiduMap.getUiSettings().setAllGesturesEnabled(false);
        // getLocationOnScreen only gives real positions after layout, so centring waits for the
        // first global layout, and the listener removes itself to run once.
        ivLocation.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ivLocation.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                setMapCenter();
            }
        });

        // Asks for location here only when the intent lacked a coordinate and the address status
        // is 0; initData calls getPermission as well.
        if ((latitude == 0 || longitude == 0) && showLocationStatus == 0) {
            getPermission();
        }
        LOG.i("Hw", getClass().getName() + "  latutude  " + latitude + "  longitude " + longitude);
    }

    @Override
    public void initData() {
        // Defaults to 1 when the extra is absent; bindCity uses it as the key for
        // HopeSession.setHopeSession.
        hopeType = getIntent().getIntExtra(Config.KEY.HOPE_TYPE, 1);
        draughtHope = HopeSession.getDraughtHope();
        if (draughtHope == null) {
            draughtHope = new DraughtHope();
        }
        // Location status 1 switches the toggle on; any other value leaves it off.
        svChoose.setOpened(draughtHope.getOpenLocationStatus() == 1);
        // bindStatus runs before setOpenDate, so the day-count text first shows the old mDayCount
        // and is rewritten when setOpenDate calls bindDayCount.
        bindStatus(draughtHope.getOpenLocationStatus() == 1);
        // Mirrors bindStatus's off branch: with open-anywhere the mode is pinned to after the
        // date; otherwise open-date status 2 picks after and any other value picks before.
        if (draughtHope.getOpenLocationStatus() == 2) {
            llOpenDateStatus.setEnabled(false);
            setDateOpenStatus(true);
            tvBefore.setTextColor(getResources().getColor(R.color.white));
        } else {
            if (draughtHope.getOpenDateStatus() == 2) {
                setDateOpenStatus(true);
            } else {
                setDateOpenStatus(false);
            }
        }

        hourMinuteInit();
        setOpenDate();
        bindCity();
        // Runs even when coordinates are known; the permission callback then starts locating only
        // if latitude or longitude is still 0.
        getPermission();
    }

    public void getPermission() {
        String[] permissions = PermissionExplainUtils.getLocationPermission();
        PermissionExplainUtils mPermissionExplainUtils = new PermissionExplainUtils(mActivity);
        mPermissionExplainUtils.checkPermission(mActivity, PermissionType.TYPE_LOCATION, permissions, new PermissionCallback() {
            @Override
            public void permissionAccept(boolean isAccept) {
                if (isAccept) {
                    // A coordinate of exactly 0 counts as unknown, so the locator starts only when
                    // one is missing.
                    if (latitude == 0 || longitude == 0) {
                        LocationHelperV2.getInstance().setCallBack(new LocationHelperV2.LocationCallBack() {
                            @Override
                            public void getLocation(TencentLocation bdLocation) {
                                // Only a fix that arrives while longitude is still 0 is taken;
                                // once it is set, later fixes from the running helper change
                                // nothing.
                                if (longitude == 0) {
                                    latitude = bdLocation.getLatitude();
                                    longitude = bdLocation.getLongitude();
                                    mCurrentAddressLat = bdLocation.getLatitude();//纬度
                                    mCurrentAddressLon = bdLocation.getLongitude();
                                    // District then street, each null treated as empty, so the
                                    // name is empty when both are missing.
                                    location = (bdLocation.getDistrict() == null ? "" : bdLocation.getDistrict())
                                            + (bdLocation.getStreet() != null ? bdLocation.getStreet() : "");
                                    setMapCenter();
                                }
                            }
                        });
                        // Stopping first ends any locating already in progress before this
                        // callback's request starts.
                        LocationHelperV2.getInstance().stop();
                        LocationHelperV2.getInstance().start();
                    }

                } else {
                    // A refusal leads to the explanation screen only when the caller passed
                    // NEED_LOCATION; otherwise the screen carries on without coordinates.
                    if (needLocation) {
                        Intent intent = new Intent(mActivity, LostPermissionActivity.class);
                        intent.putExtra(Config.KEY.PERMISSION, permissions);
                        startActivity(intent);
                    }
                }
            }
        });
    }

    @OnClick({R.id.tv_address})
    public void chooseAddress() {
        // Hands over the current state so the chooser starts from where this screen stands; the
        // answer comes back in onActivityResult under REQUEST_FIND_SET.
        Intent intent = new Intent(this, ChooseAddressActivity.class);
        intent.putExtra("NOT_SHOW_ADDRESS_STATUS", draughtHope.isNoShowAddress());//私密状态显示隐藏地址
        intent.putExtra("LATITUDE", latitude);//纬度
        intent.putExtra("LONGITUDE", longitude);
        intent.putExtra("DATA_LIST", JSON.toJSONString(poiInfoList));
        intent.putExtra(ChooseAddressActivity.LOCATION, draughtHope.getMapName());// 地点名称
        intent.putExtra(ChooseAddressActivity.SHOW_LOCATION_STATUS, showLocationStatus);// 你选则的是否隐藏
        intent.putExtra("IS_COLUMBUS", draughtHope.getIsColumbus());//是否哥伦布
        startActivityForResult(intent, CreateSpaceTimeActivity.REQUEST_FIND_SET);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK answer to REQUEST_FIND_SET is handled; cancels and other codes leave
        // every field untouched.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == CreateSpaceTimeActivity.REQUEST_FIND_SET) {
                showLocationStatus = data.getIntExtra(ChooseAddressActivity.SHOW_LOCATION_STATUS, 0);
                location = data.getStringExtra(ChooseAddressActivity.LOCATION);
                String listStr = data.getStringExtra("poiInfoList");
                // A missing list keeps the previous poiInfoList.
                if (listStr != null) {
                    poiInfoList = GSON.fromJSONString(listStr, new TypeToken<List<MyPoiInfo>>() {
                    }.getType());

                }
                // These are overwritten even with 0 when the extras are missing, while latitude
                // and longitude change only for a non-zero latitude, so the map then keeps its old
                // centre.
                mCurrentAddressLat = data.getDoubleExtra(ChooseAddressActivity.LATITUDE, 0);//纬度
                mCurrentAddressLon = data.getDoubleExtra(ChooseAddressActivity.LONGITUDE, 0);
                if (mCurrentAddressLat != 0) {
                    latitude = mCurrentAddressLat;
                    longitude = mCurrentAddressLon;
                }
                // Posting lets setMapCenter run after pending layout, when screen positions are
                // current again on return from the chooser.
                ivLocation.post(new Runnable() {
                    @Override
                    public void run() {
                        setMapCenter();
                    }
                });

                // Defaults to 2; only a returned 1 is copied into the draft, so an answer that
                // omits it cannot turn location opening off here.
                int openlocationStatus = data.getIntExtra("openLocationStatus", 2);

                // Shown address: the name goes into the draft and, passed through
                // StringUtils.getIndexText with 10, onto the screen.
                if (showLocationStatus == 1 || showLocationStatus == 0) {
                    draughtHope.setMapName(location);
                    tvAddress.setText(StringUtils.getIndexText(location, 10,true));
                    if (openlocationStatus == 1) {
                        draughtHope.setOpenLocationStatus(openlocationStatus);
                    }
                    bindCity();
                } else {

                    // Hidden address: bindCity runs first, with cityName still taken from the
                    // draft. Then the coordinates and name are cleared, the city is kept, and both
                    // statuses are set to 2, so the hope opens anywhere and after the date.
                    bindCity();
                    draughtHope.setLatitude("");
                    draughtHope.setLongitude("");
                    draughtHope.setMapName("");
                    draughtHope.setCityName(cityName);
                    draughtHope.setOpenLocationStatus(2);
                    draughtHope.setOpenDateStatus(2);

                }

                LOG.i("Hw", showLocationStatus + "   " + location + "   " + draughtHope.getLatitude());
                // The switch and its dependent UI follow the draft's final status; bindStatus also
                // saves the draft.
                svChoose.toggleSwitch(draughtHope.getOpenLocationStatus() == 1);
                bindStatus(draughtHope.getOpenLocationStatus() == 1);


            }
        }
    }

    /**
     * Fills the address and city from the draft and the POI list: the list's city (the reverse
     * geocode's, which the chooser's list brings) goes into the draft. When a POI title matches the
     * location, its title and coordinates go into the draft.
     */
    private void bindCity() {
        tvAddress.setText(location);
        // A null city in the draft keeps the previous cityName.
        String city = draughtHope.getCityName();
        if (city != null) {
            cityName = city;
        }
        if (showLocationStatus == 0 || showLocationStatus == 1) {
            hideMap.setVisibility(View.INVISIBLE);
            draughtHope.setMapName(location);
            tvAddress.setText(StringUtils.getIndexText(location, 10,true));
            tvCity.setText(cityName);
            // clAddress is made visible only inside this null check, so a null list leaves its
            // visibility as it was.
            if (poiInfoList != null) {
                if (poiInfoList.size() > 0) {
                    if (StringUtils.isNotEmpty(location)) {
                        try {
                            // A null ad_info throws here and is caught, leaving cityName at its
                            // earlier value.
                            cityName = poiInfoList.get(0).ad_info.city;
                            draughtHope.setCityName(cityName);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // Every POI whose title equals location is visited, so with duplicate
                        // titles the last match sets the address text, which is trimmed through
                        // getIndexText with 6.
                        for (int k = 0; k < poiInfoList.size(); k++) {
                            if (poiInfoList.get(k).getPoi().title.equals(location)) {
                                Poi poi = poiInfoList.get(k).getPoi();
                                try {
                                    tvAddress.setText(StringUtils.getIndexText(poi.title, 6,true));
                                    draughtHope.setCityName(cityName);
                                    draughtHope.setMapName(poi.title);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                if (draughtHope.getOpenLocationStatus() == 1) {
                                    // Coordinates are filled only when the draft has none, so a
                                    // position already stored is not replaced by a POI's.
                                    if (StringUtils.isEmpty(draughtHope.getLatitude())) {
                                        draughtHope.setLatitude(poi.latLng.latitude + "");
                                        draughtHope.setLongitude(poi.latLng.longitude + "");
                                    }
                                }
                                LOG.i("he", poi + " ^ " + draughtHope.getLatitude() + "    @" + LocationHelperV2.city + "         " + poi.title);
                            }
                        }
                        // Stored under hopeType through setHopeSession, not through save's
                        // setDraughtHopeCommit.
                        HopeSession.setHopeSession(hopeType, draughtHope);
                    }
                }

                clAddress.setVisibility(View.VISIBLE);
                tvCity.setText(cityName);

                if (draughtHope.getOpenLocationStatus() == 1) {
                    // This placeholder name means no place was named. The first POI then supplies
                    // the coordinates and title, but only while the draft has no latitude. In that
                    // case the address block stays hidden and showLocationStatus is reset to 0.
                    if (location != null && location.equals("不显示地理位置")) {
                        if (poiInfoList.size() > 0) {
                            Poi poi = poiInfoList.get(0).getPoi();
                            if (StringUtils.isEmpty(draughtHope.getLatitude())) {
                                draughtHope.setLatitude(poi.latLng.latitude + "");
                                draughtHope.setLongitude(poi.latLng.longitude + "");
                                draughtHope.setOpenLocationStatus(1);
                                location = poi.title;
                                draughtHope.setMapName(location);

                                draughtHope.setCityName(cityName);
                                showLocationStatus = 0;
                                tvCity.setText("（不显示地理位置）");
                                clAddress.setVisibility(View.INVISIBLE);
                            }
                            LOG.i("he", draughtHope.getLatitude() + "             " + poi.title + "       " + LocationHelperV2.city);
                            HopeSession.setHopeSession(hopeType, draughtHope);
                        }
                    }
                }
            }

        } else {
            // Any status other than 0 or 1 covers the map with hideMap and hides the address
            // block.
            hideMap.setVisibility(View.VISIBLE);
            tvCity.setText("(已隐藏地址)");
            clAddress.setVisibility(View.INVISIBLE);
        }
    }


    public void save() {
        // Called right after each draft change on this screen, so commit itself does not save;
        // bindCity writes through setHopeSession instead.
        HopeSession.setDraughtHopeCommit(draughtHope);
    }

    @OnClick({R.id.tv_submit})
    public void submit() {
        // After-the-date mode returns at once; before-the-date mode needs the dialog's
        // confirmation, and closing the dialog leaves the screen as it is.
        if (openTimeAfter) {
            commit();
        } else {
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
        }
    }

    public void commit() {
        Intent intent = new Intent();
        // The coordinates sent back are mCurrentAddressLat/Lon, not the map-centre pair, and Time
        // is the displayed date in yyyy-MM-dd.
        intent.putExtra(ChooseAddressActivity.LOCATION, location);
        intent.putExtra(ChooseAddressActivity.SHOW_LOCATION_STATUS, showLocationStatus);
        intent.putExtra("poiInfoList", JSON.toJSONString(poiInfoList));
        intent.putExtra(ChooseAddressActivity.LATITUDE, mCurrentAddressLat);
        intent.putExtra(ChooseAddressActivity.LONGITUDE, mCurrentAddressLon);
        intent.putExtra("Time", getTvOpenTime());
        intent.putExtra(OPEN_TIME_AFTER, openTimeAfter);
        intent.putExtra(IS_LOCATION_OPEN, svChoose.isOpened() ? "yes" : "no");
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    public String getTvOpenTime() {
        String s = "";
        // The switcher keeps its outgoing view as a hidden child, so the visible one holds the
        // date last set; when no child is visible an empty string is returned.
        for (int i = 0; i < tvOpenTime.getChildCount(); i++) {
            TextView textView = ((TextView) tvOpenTime.getChildAt(i));
            if (textView.getVisibility() == View.VISIBLE) {
                s = textView.getText().toString();
                s = s.replace("年", "-").replace("月", "-").replace("日", "");
                LOG.i("Hw", "getTvOpenTime   " + s);
                break;
            }
        }
        return s;
    }

    /**
     * 给时间
     */
    public String getBuryTime(String buryTime) {
        if (StringUtils.isNotEmpty(buryTime)) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA);
            Calendar startDate = Calendar.getInstance();
            SimpleDateFormat sfTime = new SimpleDateFormat("HH:mm:ss", Locale.CHINA);
            // Values under four characters are relative: all but the last character is the count
            // and the last is the unit, month, year or day. For example, "6月" gives today plus six
            // months, and an unknown unit leaves today. Longer values are parsed as a date and
            // reformatted to yyyy年MM月dd日.
            if (buryTime.length() < 4) {
                int day = Integer.parseInt(buryTime.substring(0, buryTime.length() - 1));
                if (buryTime.contains("月")) {
                    startDate.add(Calendar.MONTH, day);
                } else if (buryTime.contains("年")) {
                    startDate.add(Calendar.YEAR, day);
                } else if (buryTime.contains("天")) {
                    startDate.add(Calendar.DAY_OF_MONTH, day);
                }

                return sdf.format(startDate.getTime());
            } else {
                String dateStr = sdf.format(DateUtils.parseDate(buryTime));
                return sdf.format(DateUtils.parseDate(buryTime));
            }
        }
        // Null or empty input gives an empty string.
        return "";
    }

    public void addTime() {
        for (int i = 0; i < timeArray.length; i++) {
            TextView textView = new TextView(this);
            textView.setText(timeArray[i]);
            // angle is the dial angle kept as the tag; defaultAngle is the screen position, where
            // ConstraintLayout's circleAngle counts clockwise from the top. The +240 shift puts
            // label 0 at 240°, label 4 ("1年") at 0° at the top, and label 10 at 180° at the
            // bottom.
            int angle = 30 * i;
            int defaultAngle = (angle + 240) % 360;
            textView.setTag(angle);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            textView.setTextColor(Color.GRAY);
            FontUtils.setTypeface(textView, FontUtils.getPF(mActivity));
            // addView gives the label ConstraintLayout's default params, which the cast below
            // relies on; the circle has a 140dp radius around cl_time.
            clRoot.addView(textView);
            TvTimes.add(textView);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) textView.getLayoutParams();
            layoutParams.circleAngle = defaultAngle;
            layoutParams.circleRadius = DimenUtils.dip2px(this, 140);
            layoutParams.circleConstraint = R.id.cl_time;
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap jumps to the label's exact angle, so bindTime yields that label's own
                    // day count and the dial follows.
                    int angle = (int) (v.getTag());
                    int level = bindSelect(angle);
                    bindTime(level, angle);
                    timeProgress.setAngle(angle);
                }
            });
            textView.setLayoutParams(layoutParams);
        }
    }

    public int bindSelect(int angle) {
        int position = 0;
        // Picks the last label whose angle does not exceed the given one, so 95 gives index 3
        // ("6月"); a negative angle stays at 0.
        for (int i = 0; i < angleArray.length; i++) {
            if (angle >= angleArray[i]) {
                position = i;
            }
        }
        Log.i("HW", angle + "  第几个" + position + "    " + TvTimes.get(position).getText());
        if (tvSelectTime != null) {
            tvSelectTime.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            tvSelectTime.setTextColor(Color.GRAY);
        }
        tvSelectTime = TvTimes.get(position);
        tvSelectTime.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
        tvSelectTime.setTextColor(Color.BLACK);
        return position;
    }

    public void bindTime(int level, int angle) {

        // Level L spans getDiffByLevel(L-1) to getDiffByLevel(L) days, from label L's value to
        // label L+1's; level 0 starts at 0 days.
        int startday = 0;
        if (level > 0) {
            startday = getDiffByLevel(level - 1);
        }
        int secondday = getDiffByLevel(level);
        int interval = secondday - startday;

        int dayCount;
        // Linear inside the 30-degree band. If one month is 31 days and three months 92, angle 45
        // gives level 1, factor 0.5 and 31 + (int)(0.5*61) = 61 days.
        double factor = (angle - angleArray[level]) / 30.0;
        dayCount = startday + (int) (factor * interval);
        Log.i("bindTime", angle + "  angle   " + level + "  LL   bindTime dayCount" + dayCount + "  dayCount" + dayCount);
        // Angle 0 yields 0 days, raised to 1 so the earliest date is tomorrow.
        if (dayCount == 0) dayCount = 1;
        Calendar startDate = Calendar.getInstance();
        startDate.add(Calendar.DAY_OF_YEAR, dayCount);
        mDayCount = dayCount;
        String s = DateUtils.dateFormatChina.format(startDate.getTime());
        // The switcher changes only when the date differs, so drag steps within one day don't
        // replay its switch; mDayCount is updated either way.
        if (!s.replace("年", "-").replace("月", "-").replace("日", "").equals(getTvOpenTime())) {
            tvOpenTime.setText(s);
            bindDayCount();
        }
    }

    private void bindDayCount() {
        // The wording follows the location status: 1 says open at the burial spot, any other value
        // says open anywhere.
        if (draughtHope.getOpenLocationStatus() == 1) {
            tvDayCount.setText(String.format("%d天以后\n到埋入点开启", mDayCount));
        } else {
            tvDayCount.setText(String.format("%d天以后\n在任意地点开启", mDayCount));
        }
    }

    /**
     * @param d 埋下时间
     */
    private int getDayCount(Date d) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        Date date = calendar.getTime();
        // Day count between d and today at midnight as DateUtils.daysOfTwo gives it; 0 becomes 1
        // to match bindTime's minimum.
        int millis = (int) (DateUtils.daysOfTwo(d, date));
        LOG.i("HW", DateUtils.getDayDiff(d, date) + "   " + DateUtils.getDayDiff(date, d) + "   " + millis);

        if (millis == 0) millis = 1;
        mDayCount = millis;
        return millis;
    }

    private int getAngleByTime(String time) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        Date date = calendar.getTime();
        calendar.setTime(DateUtils.parseDate(time));
        // Days from today at midnight to the target date, on the same base getDiffByLevel uses.
        int millis = (int) (DateUtils.daysOfTwo(date, calendar.getTime()));

        int startday = 0;
        int stopday = 0;
        int level = 0;
        // 找到天数所在的区间：startday 为上一档天数，stopday 为当前档天数；超出全部档位时回到第 0 档
        while (true) {
            if (level >= angleArray.length) {
                level = 0;
                break;
            }
            stopday = getDiffByLevel(level);
            if (stopday == millis) {
                level++;
                startday = stopday;
                break;
            }
            if (stopday > millis) {
                break;
            }
            level++;
            startday = stopday;
        }
        int interval = stopday - startday;
        // Example: 61 days, with one month 31 and three months 92, ends the loop at level 1 with
        // startday 31 and stopday 92, so offset is (61-31)/61*30, 14 after truncation, and the
        // angle is 44. An exact match of 31 days leaves interval 0 and angle 30.
        int offset = interval != 0 ? (int) ((millis * 1.0 - startday) / interval * 30) : 0;
        int angle = angleArray[level] + offset;
        Log.i("HW", timeArray[level] + "   " + level + "  getAngleByTime  " + angle);
        return angle;

    }

    /**
     * Days from today at midnight to 1, 3 or 6 months, or 1, 3, 5, 10, 20, 50 or 99 years, later
     * for levels 0 to 9, matching labels 1 to 10; any other level returns 0. Values follow the
     * calendar, so month lengths and leap years make them vary with today's date.
     */
    private int getDiffByLevel(int level) {
        int millis = 0;
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        Date startDate = calendar.getTime();
        Date stopDate = calendar.getTime();
        if (level == 0) {
            calendar.add(Calendar.MONTH, 1);
            stopDate = calendar.getTime();
            millis = (int) (DateUtils.daysOfTwo(startDate, stopDate));
        } else if (level == 1) {
            calendar.add(Calendar.MONTH, 3);
            stopDate = calendar.getTime();
            millis = (int) (DateUtils.daysOfTwo(startDate, stopDate));
        } else if (level == 2) {
            calendar.add(Calendar.MONTH, 6);
            stopDate = calendar.getTime();
            millis = (int) (DateUtils.daysOfTwo(startDate, stopDate));
        } else if (level == 3) {
            calendar.add(Calendar.YEAR, 1);
            stopDate = calendar.getTime();
            millis = (int) (DateUtils.daysOfTwo(startDate, stopDate));
        } else if (level == 4) {
            calendar.add(Calendar.YEAR, 3);
            stopDate = calendar.getTime();
            millis = (int) (DateUtils.daysOfTwo(startDate, stopDate));
        } else if (level == 5) {
            calendar.add(Calendar.YEAR, 5);
            stopDate = calendar.getTime();
            millis = (int) (DateUtils.daysOfTwo(startDate, stopDate));
        } else if (level == 6) {
            calendar.add(Calendar.YEAR, 10);
            stopDate = calendar.getTime();
            millis = (int) (DateUtils.daysOfTwo(startDate, stopDate));
        } else if (level == 7) {
            calendar.add(Calendar.YEAR, 20);
            stopDate = calendar.getTime();
            millis = (int) (DateUtils.daysOfTwo(startDate, stopDate));
        } else if (level == 8) {
            calendar.add(Calendar.YEAR, 50);
            stopDate = calendar.getTime();
            millis = (int) (DateUtils.daysOfTwo(startDate, stopDate));
        } else if (level == 9) {
            calendar.add(Calendar.YEAR, 99);
            stopDate = calendar.getTime();
            millis = (int) (DateUtils.daysOfTwo(startDate, stopDate));
        }
        return millis;
    }

    @Override
    protected void onDestroy() {
        //在activity执行onDestroy时执行mMapView.onDestroy()，实现地图生命周期管理
        mMapView.onDestroy();
        LocationHelperV2.getInstance().setCallBack(null);
        LocationHelperV2.getInstance().stop();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        //在activity执行onPause时执行mMapView. onPause ()，实现地图生命周期管理
        mMapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时执行mMapView. onResume ()，实现地图生命周期管理
        mMapView.onResume();
    }

    public void setMapCenter() {
        //计算 icon 与地图控件顶部的距离，换算成纬度偏移

        int[] locatiom = new int[2];
        // Both positions are screen coordinates; only the vertical gap between them is used below.
        ivLocation.getLocationOnScreen(locatiom);
        int iconLeft = locatiom[0];
        int iconTop = locatiom[1];
        mMapView.getLocationOnScreen(locatiom);
        int baiduLeft = locatiom[0];
        int baiduTop = locatiom[1];

        Point iconPoint = new Point(ivLocation.getLeft() + ivLocation.getWidth() / 2, iconTop - baiduTop);

        // Metres per pixel at zoom 18 on the Web Mercator scale: 156543 at zoom 0 on the equator,
        // times cos(latitude), halved for each zoom level; at latitude 30 this is about 0.517.
        double radius = 156543.0 * Math.cos(latitude * Math.PI / 180f) / Math.pow(2f, 18);
        // The pixel gap times metres-per-pixel, divided by about 111,319 metres per degree of
        // latitude, gives the latitude offset in degrees. At latitude 30 with the icon 300 px below
        // the map top, this gives about -0.00139, so the centre moves about 0.00139° north.
        radius = (baiduTop - iconTop) * radius / 111319.49;

        //可以看到对于同样的缩放级别，比例尺随着纬度变化而变化，在赤道上比例尺最大

        double latiude = latitude - (radius);

        LatLng Center = new LatLng(latiude, longitude);//获得地图屏幕中心点坐标
        // 偏移后的中心点
        CameraUpdate cameraSemipory = CameraUpdateFactory.newCameraPosition(CameraPosition.builder().target(Center).zoom(18).build());
        mBaiduMap.moveCamera(cameraSemipory);
    }

    /**
     * Submitting first hands the result back; in the "before the date" mode the screen stays until
     * its warning is confirmed. onDestroy clears the locator callback so no later fix reaches it.
     */
    @Override
    public void onBackPressed() {
        submit();
        if (!openTimeAfter) {
            return;
        }
        // Reached only in after-the-date mode, where submit has already called finish; the map is
        // paused and its location layer switched off before the default back handling.
        mMapView.onPause();
        mBaiduMap.setMyLocationEnabled(false);
        mMapView.onDestroy();
        super.onBackPressed();
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_open_setting;
    }
}
