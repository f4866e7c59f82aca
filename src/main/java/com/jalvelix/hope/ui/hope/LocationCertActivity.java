/*
 * Shows a certificate screen for one Hope passed in as JSON, with its user, location labels, area,
 * validity period, certificate number and message, plus a map centred on it with its
 * one-arc-second cell shaded. open() serialises the Hope into the intent, and initData() parses it
 * back, fills the views, then wires the map gestures. A long press on the map drops a marker. 800
 * ms later it saves the pressed coordinates into the draft Hope and opens CreateSpaceTimeActivity
 * for a result. Two countdown timers drive these delays, and both are cancelled in onDestroy.
 */
package com.jalvelix.hope.ui.hope;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvelix.hope.Config;
import com.jalvelix.hope.Location.LocationHelperV2;
import com.jalvelix.hope.R;
import com.jalvelix.hope.api.model.DraughtHope;
import com.jalvelix.hope.api.model.Hope;
import com.jalvelix.hope.ui.BaseActivity;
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
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptor;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.tencent.tencentmap.mapsdk.maps.model.PolygonOptions;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class LocationCertActivity extends BaseActivity {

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
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.map_view)
    MapView mMapView;
    @BindView(R.id.tv_latitude)
    TextView tvLatitude;
    @BindView(R.id.tv_want)
    TextView tvWant;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    /**
     * Map taken from mMapView in initData; used for centring, the shaded cell, the long-press
     * marker and the listener.
     */
    TencentMap mBaiduMap;
    /**
     * Parsed from the launching intent in initData and read by the share and avatar click
     * handlers.
     */
    Hope hope;
    /**
     * Fires once after 2000 ms to run the tvWant hint animation; started in mapClick and cancelled
     * in onDestroy.
     */
    CountDownTimer countDownTimer;
    /**
     * Pending navigation after a long press; each new press cancels the previous one, so only the
     * latest press opens the next screen.
     */
    CountDownTimer intentDownTimer;
    /**
     * Marker from the most recent long press; it is removed before a new one is added, so at most
     * one such marker is on the map.
     */
    Marker longMark;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableHomeAsUp();
    }

    /**
     * The Hope travels as a JSON string under Config.KEY.HOPE; initData is the matching reader.
     */
    public static void open(Context context, Hope hope) {
        Intent intent = new Intent(context, LocationCertActivity.class);
        intent.putExtra(Config.KEY.HOPE, GSON.toJSONString(hope));
        context.startActivity(intent);
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_location_cert;
    }

    @Override
    public void init() {
        setTitle("");
    }

    @Override
    public void initData() {
        String stringExtra = getIntent().getStringExtra(Config.KEY.HOPE);
        // Without the extra, no view is filled and the map polygon and listeners are not set up.
        if (stringExtra == null) {
            return;
        }
        hope = GSON.fromJSONString(stringExtra, Hope.class);
        // The share icon stays visible only when the Hope's user id matches the signed-in user's
        // id.
        if (!hope.getUser().getId().equals(UserSession.getUser().getId())) {
            ivShare.setVisibility(View.GONE);
        }
        tvName.setText(hope.getUser().getNickName());
        tvAddress.setText(hope.getCityMapName() + "附近");
        title.setText(hope.getColumbusName());
        tvAddress.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvAddress.getPaint().setAntiAlias(true);

        // The hemisphere label is chosen by sign. A latitude of -33.8 gets the south label, and
        // exactly 0 also falls to the south or west label because the test is strictly greater
        // than zero.
        String latitude = (hope.getLatitude() > 0 ? "北纬" : "南纬") + HopeUtil.DDtoDMS(hope.getLatitude());
        String longitude = (hope.getLongitude() > 0 ? "东经" : "西经") + HopeUtil.DDtoDMS(hope.getLongitude());

        tvLatitude.setText(latitude + "    " + longitude);
        tvLatitude.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvLatitude.getPaint().setAntiAlias(true);

        // The validity end date is the creation date moved forward 70 calendar years with
        // Calendar.add.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(hope.getCreateDate());
        calendar.add(Calendar.YEAR, 70);
        String s = String.format("有效期：%s - %s，特发此证书！", DateUtils.formatDatePoint(hope.getCreateDate()), DateUtils.formatDatePoint(calendar.getTime()));
        String areaString = "面积：" + hope.getArea() + "平方米. ";

        ImageLoaderUtil.loadCircle(mActivity, hope.getUser().getHeadImgUrl(), avatar);
        Spannable spannable = new SpannableString(areaString + s);
        // The colour span covers only the validity sentence, from the end of areaString to the end
        // of the combined text.
        spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_7979)), areaString.length(), (areaString + s).length(), Spannable.SPAN_COMPOSING);
        // The underline starts at index 3, just past the three-character area label, and covers
        // the area digits; an area of 25 gives the range 3 to 5.
        spannable.setSpan(new UnderlineSpan(), 3, (hope.getArea() + "").length() + 3, Spannable.SPAN_COMPOSING);
        tvArea.setText(spannable);
        tvCertNumber.setText("证书编号：" + hope.getColumbusNum());
        LOG.i("hW", hope.getId() + "     id" + hope.getUser().getNickName() + "hopearea" + hope.getArea());
        String format = String.format("\n%s", DateUtils.formatDatePoint(hope.getCreateDate()));
        tvCreateTime.setText(format);
        tvContent.setText(String.format("哥伦布有话说：%s", hope.getColumbusSay()));
        tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        mBaiduMap = mMapView.getMap();
        mBaiduMap.setMyLocationEnabled(true);
        mBaiduMap.getUiSettings().setTiltGesturesEnabled(false);
        // Centres the map on the Hope with zoom 19 and shades its cell in the type 1 colour before
        // the gesture handlers are attached.
        LocationHelperV2.setMapCenter(mBaiduMap, 19, hope.getLatitude(), hope.getLongitude());
        addClubRound(hope.getLatitude(), hope.getLongitude(), 1);
        mapClick();
    }

    /**
     * Must run after mBaiduMap is assigned in initData. It sets the long-press handler and starts
     * the one-shot 2 s hint timer.
     */
    public void mapClick() {
        mBaiduMap.setOnMapLongClickListener(new TencentMap.OnMapLongClickListener() {
            @Override
            public void onMapLongClick(final LatLng latLng) {
                //图标
                BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.drawable.icon_marka);
                //构建MarkerOption，用于在地图上添加Marker
                MarkerOptions markerOptions = new MarkerOptions().icon(bitmap).position(latLng);
                // Replacing the previous marker keeps only the latest pressed point visible.
                if (longMark != null) {
                    longMark.remove();
                }
                //在地图上添加Marker，并显示
                LOG.i("HW", "//在地图上添加Marker，并显示");
                longMark = mBaiduMap.addMarker(markerOptions);
                // Restarting the 800 ms timer means quick repeated presses open the next screen
                // once, for the last point.
                if (intentDownTimer != null) intentDownTimer.cancel();
                intentDownTimer = new CountDownTimer(800,
                        800) {
                    @Override
                    public void onTick(long l) {
                    }

                    @Override
                    public void onFinish() {
                        DraughtHope draughtHope = HopeSession.getDefaultDraughtHope(mActivity);
                        // Location status 1 is set only when the draft has no content yet. An
                        // existing draft keeps its status, but its coordinates are overwritten
                        // either way.
                        if (!HopeUtil.getHopeHaveContent(mActivity, draughtHope)) {
                            draughtHope.setOpenLocationStatus(1);
                        }
                        // Coordinates are stored as strings by concatenation, so 30.5 becomes
                        // "30.5".
                        draughtHope.setLatitude(latLng.latitude + "");
                        draughtHope.setLongitude(latLng.longitude + "");
                        HopeSession.setDraughtHope(draughtHope);
                        Intent intent = new Intent(mActivity, CreateSpaceTimeActivity.class);
                        intent.putExtra(Config.KEY.HOPE_TYPE, 1);
                        // Started for a result under REQUEST_CREATE_SPACE_TIME, with HOPE_TYPE 1
                        // passed along.
                        mActivity.startActivityForResult(intent, Config.REQUEST_CODE.REQUEST_CREATE_SPACE_TIME);
                    }
                }.start();

            }
        });
        countDownTimer = new CountDownTimer(2000,
                2000) {
            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {
                tvWant.setVisibility(View.VISIBLE);
                // Slides the hint up by 100 dp over 400 ms while bringing it to full opacity.
                tvWant.animate().setDuration(400).translationY(DimenUtils.dip2px(mActivity, -100)).alphaBy(0.5f).alpha(1f).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        // Animating alpha to its current value of 1 over 2500 ms acts as a hold;
                        // the end action then hides the hint.
                        tvWant.animate().setDuration(2500).alpha(1f).withEndAction(new Runnable() {
                            @Override
                            public void run() {
                                tvWant.setVisibility(View.GONE);
                            }
                        }).start();
                    }
                }).start();

            }
        }.start();
    }

    /**
     * Draws a translucent, unoutlined square over the one-arc-second grid cell holding the point.
     * Multiplying by 3600 converts degrees to arc-seconds, and floor picks the cell's lower edge,
     * so latitude 30.5 gives 109800 and the square spans 109800/3600 to 109801/3600. Type 1 fills
     * with the orange tone and any other type with the blue tone, both at alpha 76 of 255.
     */
    public void addClubRound(double latitude, double longitude, int type) {
        double v = Math.floor(latitude * 3600);
        double v1 = (int) Math.floor(longitude * 3600);
        // Corners run south-west, north-west, north-east, south-east, so the outline does not
        // cross itself.
        LatLng point1 = new LatLng(v / 3600, v1 / 3600);
        LatLng point2 = new LatLng((v + 1) / 3600, v1 / 3600);
        LatLng point3 = new LatLng((v + 1) / 3600, (v1 + 1) / 3600);
        LatLng point4 = new LatLng((v) / 3600, (v1 + 1) / 3600);
        List<LatLng> pointList = new ArrayList<>();
        pointList.add(point1);
        pointList.add(point2);
        pointList.add(point3);
        pointList.add(point4);
        PolygonOptions options = new PolygonOptions().add(pointList).fillColor(type == 1 ?
                Color.argb(76, 255, 185, 0) : Color.argb(76, 0, 160, 233)).strokeWidth(0);
        mBaiduMap.addPolygon(options);
    }

    @OnClick(R.id.iv_share)
    public void share() {
        new ShareColumbusPopup(hope).show(getSupportFragmentManager(), "shareColumbusPopup");
    }

    @OnClick(R.id.avatar)
    public void showAvatar() {
        // Opens a popup with the Hope owner's user info.
        new UserInfoPopup(hope.getUser()).show(getSupportFragmentManager(), "userInfoPopup");
    }

    @Override
    public void onPause() {
        //在activity执行onPause时执行mMapView. onPause ()，实现地图生命周期管理
        if (mMapView != null) {
            mMapView.onPause();

        }
        super.onPause();
    }

    @Override
    public void onResume() {
        //在activity执行onResume时执行mMapView.onResume ()，实现地图生命周期管理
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
        //在activity执行onDestroy时执行mMapView.onDestroy()，实现地图生命周期管理
        mMapView.onDestroy();
        // Cleared here so the null checks in onPause and onResume skip the destroyed map view.
        mMapView = null;
        // Cancelling both timers stops their onFinish from animating views or starting
        // CreateSpaceTimeActivity after the activity is gone.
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
