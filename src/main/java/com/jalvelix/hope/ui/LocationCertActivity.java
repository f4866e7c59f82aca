/*
 * Shows a location certificate for one Hope: the owner's name and avatar, the spot's coordinates,
 * area, a validity span, certificate number and message, plus a Baidu map centered on the point
 * with its one-arc-second square shaded. open serializes the Hope to JSON in the intent, and
 * initData parses it back, fills the views, sets up the map, draws the square and installs the map
 * behaviors. mapClick turns a long press into a draft location and, after a short delay, opens
 * CreateSpaceTimeActivity; it also schedules a one-off hint animation on tvWant. Pause, resume and
 * destroy are forwarded to the MapView, and both timers are cancelled on destroy.
 */
package com.jalvelix.hope.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.CountDownTimer;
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

import com.jalvelix.hope.Config;
import com.jalvelix.hope.R;
import com.jalvelix.hope.api.model.DraughtHope;
import com.jalvelix.hope.api.model.Hope;
import com.jalvelix.hope.ui.hope.CreateSpaceTimeActivity;
import com.jalvelix.hope.utils.DateUtils;
import com.jalvelix.hope.utils.DimenUtils;
import com.jalvelix.hope.utils.GSON;
import com.jalvelix.hope.utils.HopeSession;
import com.jalvelix.hope.utils.HopeUtil;
import com.jalvelix.hope.utils.ImageLoaderUtil;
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
import com.baidu.mapapi.map.PolygonOptions;
import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 地点认证
 */

public class LocationCertActivity extends BaseActivity {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_latitude)
    TextView tvLatitude;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.map_view)
    MapView mMapView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.avatar)
    ImageView avatar;
    @BindView(R.id.tv_cert_number)
    TextView tvCertNumber;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.tv_want)
    TextView tvWant;
    /**
     * Certificate being shown, decoded in initData; share and showAvatar read it.
     */
    Hope hope;
    /**
     * Fires once, 2 s after mapClick runs, to play the tvWant hint; cancelled in onDestroy.
     */
    CountDownTimer countDownTimer;
    BaiduMap mBaiduMap;
    /**
     * Marker from the latest long press; the previous one is removed before a new one is added, so
     * at most one is on the map.
     */
    Marker longMark;

    @Override
    public int setContentLayout() {
        return R.layout.activity_location_cert;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableHomeAsUp();
    }

    /**
     * The Hope travels as a JSON string under Config.KEY.HOPE, which initData reads back.
     */
    public static void open(Context context, Hope hope) {
        Intent intent = new Intent(context, LocationCertActivity.class);
        intent.putExtra(Config.KEY.HOPE, GSON.toJSONString(hope));

        context.startActivity(intent);
    }

    @Override
    public void init() {
        // An empty window title leaves the bar blank; the certificate name goes into the title
        // TextView instead.
        setTitle("");
    }

    @Override
    public void initData() {
        String hopeStr = getIntent().getStringExtra(Config.KEY.HOPE);
        // Without the extra, no view is filled and hope stays null.
        if (hopeStr == null) return;
        hope = GSON.fromJSONString(hopeStr, Hope.class);
        // 只有证书本人可以分享
        if(!hope.getUser().getId().equals(UserSession.getUser().getId())){
            ivShare.setVisibility(View.GONE);
        }
        tvName.setText(hope.getUser().getNickName());
        tvAddress.setText(hope.getCityMapName() + "附近");
        title.setText(hope.getColumbusName());
        tvAddress.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvAddress.getPaint().setAntiAlias(true);
        // Only a value above 0 picks north or east, so exactly 0 gets the south or west label; the
        // degree text comes from HopeUtil.DDtoDMS.
        String l1 = (hope.getLatitude() > 0 ? "北纬" : "南纬") + HopeUtil.DDtoDMS((hope.getLatitude()));
        String l2 = (hope.getLongitude() > 0 ? "东经" : "西经") + HopeUtil.DDtoDMS(hope.getLongitude());
        tvLatitude.setText(l1 + "    " + l2);
        tvLatitude.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvLatitude.getPaint().setAntiAlias(true);
        // Validity ends 70 years after the creation date, e.g. a certificate created in year N
        // shows an end date in year N+70, both formatted by DateUtils.formatDatePoint.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(hope.getCreateDate());
        calendar.add(Calendar.YEAR, 70);
        String vTime = String.format("有效期：%s - %s，特发此证书！",
                DateUtils.formatDatePoint(hope.getCreateDate()),
                DateUtils.formatDatePoint(calendar.getTime())
        );
        String hopeArea = "面积：" + hope.getArea() + "平方米. ";

        ImageLoaderUtil.loadCircle(mActivity,hope.getUser().getHeadImgUrl(), avatar);
        // The gray color covers only the validity sentence: it starts at hopeArea.length(), right
        // after the area sentence, and runs to the end of the combined text.
        SpannableString ss = new SpannableString(hopeArea + vTime);
        ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_7979)),
                hopeArea.length(),
                (hopeArea + vTime).length()
                , Spanned.SPAN_COMPOSING);
        // The underline starts at 3, the length of the prefix 面积：, and covers the area's digits;
        // for an area printing as "30" it spans characters 3 to 5.
        ss.setSpan(new UnderlineSpan(),
                3,
                ("" + hope.getArea()).length() + 3
                , Spanned.SPAN_COMPOSING);

        tvArea.setText(ss);
        tvCertNumber.setText("证书编号：" + hope.getColumbusNum());
        LOG.i("hW",hope.getId()+"     id"+hope.getUser().getNickName()+"hopearea"+ hope.getArea());

        // The leading newline starts the date on a new line of tvCreateTime.
        String crTime = String.format("\n%s",
                DateUtils.formatDatePoint(hope.getCreateDate())
        );
        tvCreateTime.setText(crTime);
        tvContent.setText(String.format("哥伦布有话说：%s", hope.getColumbusSay()));
        // The scrolling movement method lets a long message scroll inside the TextView.
        tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        mBaiduMap = mMapView.getMap();
        mBaiduMap.setMyLocationEnabled(true);
        mMapView.showZoomControls(false);// 取消地图缩放按钮
        mMapView.showScaleControl(true);// 显示比例尺
        mBaiduMap.getUiSettings().setOverlookingGesturesEnabled(false);		//设置地图是否3d显示	默认true
        //设置自己位置的图标
        mBaiduMap.setMyLocationConfigeration(new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, true, null));
        MapStatus.Builder builder = new MapStatus.Builder();
        // Zoom 20 gives a close view of the certificate point, and the map animates there rather
        // than jumping.
        builder.target(new LatLng(hope.getLatitude(), hope.getLongitude())).zoom(20.0f);
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        // Passing 1 selects the yellow fill.
        addClubRound(hope.getLatitude(), hope.getLongitude(), 1);
        // Must follow the getMap call above, because the long-press listener is set on mBaiduMap.
        mapClick();

    }

    /**
     * Pending 800 ms timer from the latest long press; cancelled by the next press or by
     * onDestroy, so only the last press of a quick series opens the editor.
     */
    CountDownTimer intentDownTimer;

    /**
     * Registers the long-press handler and starts the 2 s hint timer; initData calls it once after
     * the map is set up.
     */
    public void mapClick() {

        mBaiduMap.setOnMapLongClickListener(new BaiduMap.OnMapLongClickListener() {
            @Override
            public void onMapLongClick(final LatLng latLng) {
                BitmapDescriptor bitmap = BitmapDescriptorFactory
                        .fromResource(R.drawable.icon_marka);
                MarkerOptions option = new MarkerOptions()
                        .icon(bitmap).position(latLng);   //在地图上添加Marker，并显示
                // The old marker and any pending timer go first, so a new press supersedes an
                // older one.
                if (longMark != null) {
                    longMark.remove();
                }
                if (intentDownTimer != null) {
                    intentDownTimer.cancel();
                }

                LOG.i("HW", "//在地图上添加Marker，并显示");
                longMark = (Marker) mBaiduMap.addOverlay(option);
                // Interval equals duration, so onTick does no work; only onFinish acts, after the
                // marker has been visible for 800 ms.
                intentDownTimer = new CountDownTimer(800, 800) {
                    @Override
                    public void onTick(long l) {

                    }

                    @Override
                    public void onFinish() {
                        // Writes the pressed point into the saved default draft;
                        // openLocationStatus is set to 1 only when HopeUtil.getHopeHaveContent
                        // returns false, so a draft with content keeps its flag.
                        DraughtHope draughtHope = HopeSession.getDefaultDraughtHope(mActivity);
                        if (!HopeUtil.getHopeHaveContent(mActivity, draughtHope))
                            draughtHope.setOpenLocationStatus(1);
                        // Coordinates are stored as strings built by concatenation, e.g. 30.5
                        // becomes "30.5".
                        draughtHope.setLatitude(latLng.latitude + "");
                        draughtHope.setLongitude(latLng.longitude + "");
                        HopeSession.setDraughtHope(draughtHope);
                        // HOPE_TYPE 1 is passed to CreateSpaceTimeActivity, and its result comes
                        // back under REQUEST_CREATE_SPACE_TIME.
                        Intent intent = new Intent(mActivity, CreateSpaceTimeActivity.class);
                        intent.putExtra(Config.KEY.HOPE_TYPE, 1);

                        mActivity.startActivityForResult(intent, Config.REQUEST_CODE.REQUEST_CREATE_SPACE_TIME);
                    }
                }.start();

            }
        });
        countDownTimer = new CountDownTimer(2000, 2000) {
            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {
                // The hint appears and rises by 100 dp over 400 ms while reaching full opacity; a
                // 2500 ms animation that keeps alpha at 1 then acts as a pause before the hint is
                // hidden.
                tvWant.setVisibility(View.VISIBLE);
                tvWant.animate()
                        .setDuration(400)
                        .translationY(DimenUtils.dip2px(mActivity, -100f))
                        .alphaBy(.5f)
                        .alpha(1f)
                        .withEndAction(new Runnable() {
                            @Override
                            public void run() {
                                tvWant.animate()
                                        .setDuration(2500)
                                        .alpha(1.0f)
                                        .withEndAction(new Runnable() {
                                            @Override
                                            public void run() {
                                                tvWant.setVisibility(View.GONE);
                                            }
                                        })
                                        .start();
                            }
                        }).start();
            }
        }.start();

    }


    /**
     * 在地图上画出该点所在的一角秒方格
     *
     * @param isUnclaimed 为 1 时用黄色填充，否则用蓝色
     */
    public void addClubRound(double circleLat, double circleLon, int isUnclaimed) {
        // Multiplying by 3600 and flooring gives whole arc-seconds, so the square runs from that
        // second to the next on each axis; e.g. latitude 30.50014 gives 109800.504, floored to
        // 109800, so the square spans 30.5 to about 30.500278. Flooring also rounds negative
        // values down, so the square still contains the point.
        double lat = Math.floor(circleLat * 3600);
        double lon = (int) Math.floor(circleLon * 3600);
        // Corners A, B, C and D are south-west, north-west, north-east and south-east, tracing the
        // outline in order.
        LatLng latLngA = new LatLng(lat / 3600, lon / 3600);
        LatLng latLngB = new LatLng((lat + 1) / 3600, lon / 3600);
        LatLng latLngC = new LatLng((lat + 1) / 3600, (lon + 1) / 3600);
        LatLng latLngD = new LatLng(lat / 3600, (lon + 1) / 3600);
        List<LatLng> latLngs = new ArrayList<>();
        latLngs.add(latLngA);
        latLngs.add(latLngB);
        latLngs.add(latLngC);
        latLngs.add(latLngD);
        //添加地图多边形
        PolygonOptions ooPolygon = new PolygonOptions().points(latLngs).
                fillColor(isUnclaimed == 1 ? Color.argb(76, 255, 185, 0) : Color.argb(76, 0, 160, 233));
        mBaiduMap.addOverlay(ooPolygon);
    }

    @OnClick(R.id.iv_share)
    public void share() {
        // Shares the hope decoded in initData.
        new ShareColumbusPopup(hope).show(getSupportFragmentManager(), "shareColumbusPopup");
    }

    @OnClick(R.id.avatar)
    public void showAvatar() {
        new UserInfoPopup(hope.getUser()).show(getSupportFragmentManager(), "userInfoPopup");
    }

    @Override
    public void onPause() {
        // MapView的生命周期与Activity同步，当activity挂起时需调用MapView.onPause()
        if (mMapView != null)
            mMapView.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        // MapView的生命周期与Activity同步，当activity恢复时需调用MapView.onResume()
        if (mMapView != null)
            mMapView.onResume();
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // The map is destroyed and released first; cancelling both timers stops their onFinish
        // from touching tvWant or starting CreateSpaceTimeActivity after the activity is gone.
        mMapView.onDestroy();
        mMapView = null;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (intentDownTimer != null) {
            intentDownTimer.cancel();
            intentDownTimer = null;
        }
        super.onDestroy();
    }

}
