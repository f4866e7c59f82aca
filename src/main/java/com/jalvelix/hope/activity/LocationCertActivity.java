/*
 * Shows a land certificate for a Hope received as JSON: owner avatar and name, title, address,
 * coordinates with hemisphere labels, area, a validity of three years from creation, certificate
 * number and the owner's message. A Baidu map is centred on the spot at zoom 20, and the
 * one-arc-second cell that contains it is shaded. Long-pressing the map drops a marker. After 800
 * ms it saves a draft Hope at that point in HopeSession and opens CreateSpaceTimeActivity for a
 * result. A 2 s timer reveals and animates a hint label. The map view follows pause, resume and
 * destroy, and onDestroy cancels both timers.
 */
package com.jalvelix.hope.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.jalvelix.hope.Config;
import com.jalvelix.hope.R;
import com.jalvelix.hope.api.model.DraughtHope;
import com.jalvelix.hope.api.model.Hope;
import com.jalvelix.hope.utils.DateUtils;
import com.jalvelix.hope.utils.DimenUtils;
import com.jalvelix.hope.utils.GSON;
import com.jalvelix.hope.utils.HopeSession;
import com.jalvelix.hope.utils.HopeUtil;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.widght.popupwindow.ShareColumbusPopup;
import com.jalvelix.hope.widght.popupwindow.UserInfoPopup;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolygonOptions;
import com.baidu.mapapi.model.LatLng;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class LocationCertActivity extends BaseActivity implements
        PlatformActionListener {

    @BindView(R.id.map_view)
    MapView mMapView;

    @BindView(R.id.tv_want)
    TextView tvWant;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_latitude)
    TextView tvLatitude;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_cert_number)
    TextView tvCertNumber;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.avatar)
    ImageView avatar;

    /**
     * The Hope travels as a JSON string in the extra; initData parses it back with the same GSON
     * helper.
     */
    public static void open(Context context, Hope hope) {
        Intent intent = new Intent(context, LocationCertActivity.class);
        intent.putExtra(Config.KEY.HOPE, GSON.toJSONString(hope));
        context.startActivity(intent);
    }

    /* 百度地图控制 */

    BaiduMap mBaiduMap;

    /**
     * The marker from the latest long press; it is replaced on each new press, so at most one such
     * marker is on the map.
     */
    Marker longMark;

    Hope hope;

    /**
     * Runs once, 2 s after the map is set up, to show the hint label.
     */
    CountDownTimer countDownTimer;
    /**
     * Delays the jump to the creation screen after a long press; it is re-created on each press.
     */
    CountDownTimer intentDownTimer;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableHomeAsUp();

    }

    @Override
    public void init() {
        setTitle("");
    }

    @Override
    public void initData() {
        String hopeInfo = getIntent().getStringExtra(Config.KEY.HOPE);
        // Without the extra, hope stays null, nothing is filled in and the map is neither centred
        // nor given its listeners.
        if (hopeInfo == null) return;
        hope = GSON.fromJSONString(hopeInfo, Hope.class);


        // The share button stays visible only when the certificate's owner is the cached logged-in
        // user; both users must have non-null ids for this comparison.
        if (!hope.getUser().getId().equals(UserSession.getCacheUser().getId())) {
            ivShare.setVisibility(View.GONE);
        }

        tvName.setText(hope.getUser().getNickName());

        tvAddress.setText(hope.getMapName() + "附近");
        title.setText(hope.getColumbusName());
        tvAddress.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvAddress.getPaint().setAntiAlias(true);
        String north, east;
        // Only a strictly positive value counts as north or east, so a latitude of exactly 0 is
        // labelled south and a longitude of 0 is labelled west.
        north = hope.getLatitude() > 0 ? "北纬" : "南纬";
        east = hope.getLongitude() > 0 ? "东经" : "西经";
        tvLatitude.setText(north + HopeUtil.DDtoDMS(hope.getLatitude()) + "    " + east + HopeUtil.DDtoDMS(hope.getLongitude()));
        tvLatitude.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvLatitude.getPaint().setAntiAlias(true);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(hope.getCreateDate());
        // The end of validity is the creation date moved forward by three calendar years; both
        // ends use the same dotted format.
        calendar.add(Calendar.YEAR, 3);

        String endDate = DateUtils.formatDatePoint(calendar.getTime());
        String startDate = DateUtils.formatDatePoint(hope.getCreateDate());
        String time = String.format("有效期：%s - %s，特发此证书！", startDate, endDate);
        String prev = "面积：" + hope.getArea() + "平方米. ";

        Glide.with(mActivity).load(hope.getUser().getHeadImgUrl()).into(avatar);

        SpannableString spannableString = new SpannableString(prev + time);
        // The grey colour covers the validity sentence, from the end of the area prefix to the end
        // of the combined text.
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_7979)), prev.length(),
                (prev + time).length(), Spanned.SPAN_COMPOSING);

        // Index 3 is just past the three-character label "面积：", so the underline covers exactly
        // the area's string form; an area printed as "25" underlines characters 3 to 5.
        spannableString.setSpan(new UnderlineSpan(), 3, (hope.getArea() + "").length() + 3, Spanned.SPAN_COMPOSING);

        tvArea.setText(spannableString);
        tvCertNumber.setText("证书编号：" + hope.getColumbusNum());
        LOG.i("hW", hope.getId() + "     id" + hope.getUser().getNickName() + "hopearea" + hope.getArea());
        // The leading newline puts the date on its own line inside the view.
        String createTime = String.format("\n%s", DateUtils.formatDatePoint(hope.getCreateDate()));
        tvCreateTime.setText(createTime);


        tvContent.setText(String.format("哥伦布有话说：%s", hope.getColumbusSay()));
        // Scrolling movement lets a long message scroll inside its fixed-size TextView.
        tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());

        // 定义地图状态
        mBaiduMap = mMapView.getMap();
        // The location layer is switched on, and the configuration below uses normal mode with
        // direction shown and a null custom icon.
        mBaiduMap.setMyLocationEnabled(true);

        mMapView.showZoomControls(false);
        mMapView.showScaleControl(true);
        // Overlooking (tilt) gestures are disabled so the shaded cell stays viewed from straight
        // above.
        mBaiduMap.getUiSettings().setOverlookingGesturesEnabled(false);

        MyLocationConfiguration configuration = new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL
                , true, null);
        mBaiduMap.setMyLocationConfigeration(configuration);

        MapStatus.Builder builder = new MapStatus.Builder();

        // Zoom 20 is close enough that a single one-arc-second cell, about 30 m on a side, is
        // clearly visible.
        builder.target(new LatLng(hope.getLatitude(), hope.getLongitude())).zoom(20);

        // 给地图设置状态
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));


        // Type 1 marks the cell as owned, which selects the orange fill in addClubRound.
        addClubRound(hope.getLatitude(), hope.getLongitude(), 1);
        mapClick();
    }

    public void mapClick() {
        mBaiduMap.setOnMapLongClickListener(new BaiduMap.OnMapLongClickListener() {
            @Override
            public void onMapLongClick(final LatLng latLng) {
                //构建Marker图标
                BitmapDescriptor bitmap = BitmapDescriptorFactory
                        .fromResource(R.drawable.icon_marka);
                //构建MarkerOption，用于在地图上添加Marker
                OverlayOptions option = new MarkerOptions()
                        .icon(bitmap).position(latLng);

                // The previous long-press marker is removed first, so only the newest point is
                // shown.
                if (longMark != null) longMark.remove();

                //在地图上添加Marker，并显示
                LOG.i("HW", "//在地图上添加Marker，并显示");
                longMark = (Marker) mBaiduMap.addOverlay(option);

                // A pending timer is cancelled, so a quick series of long presses navigates only
                // once, for the last point.
                if (intentDownTimer != null) intentDownTimer.cancel();
                intentDownTimer = new CountDownTimer(800, 800) {
                    @Override
                    public void onTick(long l) {

                    }

                    @Override
                    public void onFinish() {

                        DraughtHope draughtHope = HopeSession.getDraughtHope();
                        // When no draft is stored, a fresh one is started.
                        if (draughtHope == null) draughtHope = new DraughtHope();

                        // The open-location status is set to 1 only when the draft has no content
                        // yet; a draft that already has content keeps its value.
                        if (!HopeUtil.getHopeHaveContent(mActivity, draughtHope)) {
                            draughtHope.setOpenLocationStatus(1);
                        }

                        // The draft is forced to hope type "1", Columbus flag 2 and anonymous flag
                        // 2, with the pressed coordinates stored as strings. The sender, receiver
                        // name and receiver mobile are cleared.
                        draughtHope.setHopeType("1");
                        draughtHope.setLatitude(latLng.latitude + "");
                        draughtHope.setLongitude(latLng.longitude + "");
                        draughtHope.setIsColumbus(2);
                        draughtHope.setFromUserName(null);
                        draughtHope.setReceiverName(null);
                        draughtHope.setReceiverMobile(null);
                        draughtHope.setIsAnonymous(2);
                        // The draft is saved to the session before the next screen starts, so that
                        // screen can read it back.
                        HopeSession.setDraughtHope(draughtHope);
                        Intent intent = new Intent(mActivity, CreateSpaceTimeActivity.class);


                        intent.putExtra(Config.KEY.HOPE_TYPE, 1);

                        mActivity.startActivityForResult(intent, Config.REQUEST_CODE.REQUEST_CREATE_SPACE_TIME);


                    }
                }.start();


            }
        });


        // The hint appears once, 2 s after the map is set up; onFinish never runs if onDestroy
        // cancels the timer first.
        countDownTimer = new CountDownTimer(2000, 2000) {
            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {
                tvWant.setVisibility(View.VISIBLE);
                // The label becomes visible, then over 400 ms it slides 100 dp upward and ends at
                // full opacity before the follow-up animation starts.
                tvWant
                        .animate()
                        .setDuration(400)
                        .translationY(DimenUtils.dip2px(mActivity, -100))
                        .alphaBy(0.5f)
                        .alpha(1).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        // The alpha is already 1, so this 2.5 s animation changes nothing visible;
                        // it only works as a delay before the label is hidden.
                        tvWant.animate().setDuration(2500).alpha(1).withEndAction(new Runnable() {
                            @Override
                            public void run() {
                                tvWant.setVisibility(View.GONE);
                            }
                        }).start();
                    }
                })
                        .start();
            }
        }.start();

    }

    /**
     * 添加圈
     *
     * @param lat
     * @param lng
     * @param type 1 为拥有   2为附近
     */
    public void addClubRound(double lat, double lng, int type) {
        // Multiplying by 3600 counts arc-seconds, and floor picks the south-west corner of the
        // containing cell. Latitude 30.0001 gives 108000.36, so a = 108000, and the cell spans
        // 30.0 to 108001/3600 ≈ 30.000278. floor also rounds negative values down, so southern and
        // western cells work the same way.
        double a, b;
        a = Math.floor(lat * 3600);
        // The int cast cannot lose range here, since longitudes stay within ±648000 arc-seconds.
        b = (int) Math.floor(lng * 3600);
        LatLng latLng = new LatLng(a / 3600, b / 3600);   //西南
        //西北
        LatLng latLng1 = new LatLng((a + 1) / 3600, b / 3600);
        //东北
        LatLng latLng2 = new LatLng((a + 1) / 3600, (b + 1) / 3600);
        //东南
        LatLng latLng3 = new LatLng(a / 3600, (b + 1) / 3600);
        // The corners are added in order south-west, north-west, north-east, south-east, which
        // traces the polygon's outline.
        List<LatLng> latLngs = new ArrayList<>();
        latLngs.add(latLng);
        latLngs.add(latLng1);
        latLngs.add(latLng2);
        latLngs.add(latLng3);

        // An alpha of 76 out of 255 is about 30 % opacity: orange for an owned cell (type 1) and
        // blue for any other type.
        OverlayOptions overlayOptions = new PolygonOptions().points(latLngs)
                                                            .fillColor(type == 1 ? Color.argb(76, 255, 185, 0) : Color.argb(76, 0, 160, 233));

        mBaiduMap.addOverlay(overlayOptions);
    }

    @OnClick(R.id.iv_share)
    public void share() {
        // The share popup receives the same Hope shown on this certificate.
        new ShareColumbusPopup(hope).show(getSupportFragmentManager(), "shareColumbusPopup");
    }

    @OnClick(R.id.avatar)
    public void showAvatar() {
        // The popup shows the certificate owner's profile.
        new UserInfoPopup(hope.getUser()).show(getSupportFragmentManager(), "userInfoPopup");
    }


    @Override
    public void onPause() {
        // The MapView gets the pause and resume events as the Baidu SDK requires; the null checks
        // cover the period after onDestroy has cleared the field.
        if (mMapView != null) {
            mMapView.onPause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        if (mMapView != null) {
            mMapView.onResume();
        }
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // The map is destroyed before super.onDestroy(). The timers are cancelled afterwards so
        // that no pending onFinish touches the map or opens a screen from a destroyed activity.
        mMapView.onDestroy();
        mMapView = null;
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (intentDownTimer != null) {
            intentDownTimer.cancel();
            intentDownTimer = null;
        }
    }


    @Override
    public int setContentLayout() {
        return R.layout.activity_location_cert;
    }


    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        // Share errors are only logged; completion and cancellation are ignored.
        LOG.i("HW", platform.getName() + i + "   " + throwable.getMessage());
        throwable.printStackTrace();
    }

    @Override
    public void onCancel(Platform platform, int i) {

    }
}
