/*
 * Lets the user pick where a hope goes on a Baidu map, in one of two modes set by the
 * IS_SELF_CHOOSE extra. In self-choose mode the screen takes location fixes and long-presses, and
 * each long-press drops a marker that, 800 ms later, hands its coordinates to goBuryHope.
 * Otherwise it loads one view spot's images into a pager and recenters the map on the selected
 * page. In that mode the create button plays an avatar animation and a printed message, and the
 * end of the message calls goBuryHope with the current page's coordinates. goBuryHope writes the
 * point into the session draft, starts CreateSpaceTimeActivity and finishes this screen, while the
 * orientation sensor and location fixes both feed the map's location layer.
 */
package com.jalvelix.hope.ui.UserGuideActivity;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvelix.hope.Config;
import com.jalvelix.hope.Location.LocationHelper;
import com.jalvelix.hope.R;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.RxUtils;
import com.jalvelix.hope.api.model.DraughtHope;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.api.model.ViewSpot;
import com.jalvelix.hope.api.model.ViewSpotImg;
import com.jalvelix.hope.ui.BaseActivity;
import com.jalvelix.hope.ui.hope.CreateSpaceTimeActivity;
import com.jalvelix.hope.utils.HopeSession;
import com.jalvelix.hope.utils.HopeUtil;
import com.jalvelix.hope.utils.ImageLoaderUtil;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.utils.MyTypefaceSpan;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.widght.CirclePageIndicator;
import com.jalvelix.hope.widght.userguideview.PrinterTextView;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class ChooseMapAddressActivity extends BaseActivity implements LocationHelper.LocationCallBack, SensorEventListener {
    /**
     * Intent extra key; true selects the long-press mode, and an absent extra reads as false.
     */
    public static String IS_SELF_CHOOSE = "IS_SELF_CHOOSE";
    @BindView(R.id.view_flow_indicator)
    CirclePageIndicator indicator;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.map_view)
    MapView mMapView;
    @BindView(R.id.cardView)
    CardView cardView;
    @BindView(R.id.avatar)
    CircleImageView avatar;
    @BindView(R.id.btn_create)
    ImageButton btnCreate;
    @BindView(R.id.iv_flag)
    ImageView ivFlag;
    @BindView(R.id.tv_remind)
    PrinterTextView tvRemind;
    @BindView(R.id.card_self_remind)
    CardView cardSelfRemind;
    @BindView(R.id.fl_remind)
    FrameLayout flRemind;
    BaiduMap mBaiduMap;
    int size;
    /**
     * Pending 800 ms delay between a long-press and navigation; it is replaced on each new
     * long-press and cancelled in onDestroy.
     */
    CountDownTimer intentDownTimer;

    private SensorManager mSensorManager;
    /**
     * Heading from the previous sensor event, used by onSensorChanged to ignore changes of 1
     * degree or less.
     */
    private Double lastX = 0.0;

    private int mCurrentDirection = 0;
    /**
     * Static, so the last fix outlives this activity instance and starts at 0.0; onSensorChanged
     * reuses these coordinates until getLocation updates them.
     */
    public static double mCurrentLat;
    public static double mCurrentLon;
    private float mCurrentAccracy;
    private MyLocationData locData;
    /**
     * Marker from the latest long-press, removed before a new one is added so at most one shows.
     */
    Marker longMark;
    boolean isSelfChoose;
    private List<ViewSpotImg> images = new ArrayList<>();
    MyPagerAdapter myPagerAdapter;
    /**
     * Distance the card slides down when the map is tapped; it stays 0 until the posted
     * measurement in init runs.
     */
    float height = 0;

    /**
     * Only the first fix recenters the map, so later fixes do not pull the view away from where
     * the user has panned.
     */
    boolean isFirstLoc = true;
    CountDownTimer countDownTimer;
    String step;
    ViewSpot viewSpot;
    int flaggingWidth;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_choose_map_adress;
    }

    @Override
    public void init() {
        isSelfChoose = getIntent().getBooleanExtra(IS_SELF_CHOOSE, false);
        viewSpot = (ViewSpot) getIntent().getSerializableExtra(Config.KEY.VIEW_SPOT);
        step = getIntent().getStringExtra(Config.KEY.USER_GUIDE_STEP);
        flaggingWidth = mScreenWidth / 2;
        myPagerAdapter = new MyPagerAdapter();
        // Self-choose mode hides the spot card, create button and flag and shows only the reminder
        // card; the pager gets no adapter here.
        if (isSelfChoose) {
            cardView.setVisibility(View.GONE);
            btnCreate.setVisibility(View.GONE);
            ivFlag.setVisibility(View.GONE);
            cardSelfRemind.setVisibility(View.VISIBLE);
        } else {
            viewPager.setAdapter(myPagerAdapter);


            mMapView.setOnClickListener(view -> {
                showText("ddd");
                cardView.animate().setDuration(1000).scaleX(0.2f).scaleY(0.2f).start();
            });
            // The card's height is known only after layout, hence the posted runnable. Example:
            // 300 px gives 300 / 2 = 150 by integer division, times 0.7 = 105.
            cardView.post(new Runnable() {
                @Override
                public void run() {
                    height = cardView.getHeight() / 2 * 0.7f;
                }
            });
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageSelected(int i) {
                    // Position i indexes images directly, since the adapter's page count is
                    // images.size().
                    setMapCenter(images.get(i).getLatitude(), images.get(i).getLongitude());
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });
        }


    }

    @Override
    public void initData() {
        // Must come before the listener below, because initBaidu assigns mBaiduMap.
        initBaidu();
        mBaiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(com.baidu.mapapi.model.LatLng latLng) {
                if (!isSelfChoose) {
                    // Shrinks the card to 20% and moves it down by height; tapping a pager item
                    // scales it back.
                    cardView.animate().setDuration(1000).scaleX(0.2f).scaleY(0.2f).translationY(height).start();
                }
            }

            @Override
            public void onMapPoiClick(MapPoi mapPoi) {

            }
        });

        // Spot images are fetched only in pager mode, which needs the view spot passed in the
        // intent.
        if (!isSelfChoose)
            getViewSpotImgs();
    }

    public void initBaidu() {
        // Kept in a field because onResume registers and onStop unregisters the sensor listener.
        mSensorManager = (SensorManager) mActivity.getSystemService(Context.SENSOR_SERVICE);
        mBaiduMap = mMapView.getMap();
        mBaiduMap.setMyLocationEnabled(true);
        mMapView.showZoomControls(false);
        mMapView.showScaleControl(true);
        mBaiduMap.getUiSettings().setOverlookingGesturesEnabled(false);
        mBaiduMap.setMyLocationConfiguration(new MyLocationConfiguration
                (MyLocationConfiguration.LocationMode.NORMAL, true, null));
        // Overlook 0 keeps the map flat, and the gesture setting above stops the user from tilting
        // it.
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.overlook(0);
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        if (isSelfChoose) {
            // Long-press selection is enabled only in self-choose mode.
            mapClick();
            // Registers for fixes only when no other screen already holds the shared callback.
            // onDestroy clears it only if this screen holds it.
            if (LocationHelper.getInstance().getCallBack() == null) {
                LocationHelper.getInstance().setCallBack(this);
            }
        }

    }

    @OnClick(R.id.btn_create)
    public void create() {
        User user = UserSession.getCacheUser();
        cardView.setVisibility(View.GONE);
        btnCreate.setVisibility(View.GONE);
        avatar.setVisibility(View.VISIBLE);
        ImageLoaderUtil.loadCircle(mActivity, user.getHeadImgUrl(), avatar);
        // Scale X and Y run as separate 500 ms animators with the same timing so they stay in
        // step; only the Y animator has the listener that drives the next steps.
        ObjectAnimator animator = ObjectAnimator.ofFloat(avatar, "scaleX", 0.3f, 1.1f, 1.0f);
        animator.setDuration(500);
        animator.setInterpolator(new LinearInterpolator());
        animator.start();
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(avatar, "scaleY", 0.3f, 1.1f, 1.0f);
        animator1.setDuration(500);
        animator1.setInterpolator(new LinearInterpolator());
        animator1.start();
        animator1.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                avatar.setVisibility(View.VISIBLE);
                btnCreate.setEnabled(false);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                ivFlag.setVisibility(View.VISIBLE);
                flRemind.setVisibility(View.VISIBLE);
                // The styled span runs from index 0 to the nickname's length, e.g. a 4-character
                // nickname gives 0 to 4.
                tvRemind.setStartEnd(0, user.getNickName().length());
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(getApplicationContext(), R.color.color_3333));
                tvRemind.setFontFeatureSettings(foregroundColorSpan);
                MyTypefaceSpan typefaceSpan = new MyTypefaceSpan(Typeface.createFromAsset(ChooseMapAddressActivity.this.getAssets(), "fonts/HKSZT.ttf"));
                tvRemind.setTypefaceSpan(typefaceSpan);
                // With no images there is no spot name, so nothing prints, the button stays
                // disabled and the printer's finish callback does not run.
                if (images.size() == 0)
                    return;
                // Fills the format string with the nickname and the name of the spot on the
                // current page.
                String string = String.format(getResources().getString(R.string.label_guide_choose_coordinate_1), user.getNickName(), images.get(viewPager.getCurrentItem()).getName());
                tvRemind.setPrintText(string);
                tvRemind.startPrint();
                btnCreate.setEnabled(true);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        // When printing ends, the current page's coordinates go to goBuryHope; the size check
        // avoids indexing an empty list.
        tvRemind.setPrinterLinenter(new PrinterTextView.PrinterListener() {
            @Override
            public void finish() {
                if (images.size() > 0) {
                    LOG.i("MAp", "setPrinterLinenter");
                    ViewSpotImg viewSpotImg = images.get(viewPager.getCurrentItem());
                    // Doubles become strings by concatenation, e.g. 39.9 becomes "39.9".
                    goBuryHope(viewSpotImg.getLatitude() + "", viewSpotImg.getLongitude() + "");
                }
            }
        });

    }

    public void getViewSpotImgs() {

        MySubscriber<List<ViewSpotImg>> subscriber = new MySubscriber<List<ViewSpotImg>>(mActivity, "获取景点中....") {
            @Override
            public void onSuccess(List<ViewSpotImg> t) {
                // Appends to images instead of replacing them, then tells the adapter to rebuild
                // its pages.
                images.addAll(t);
                myPagerAdapter.notifyDataSetChanged();
                // The indicator is bound after the data arrives so it counts the loaded pages.
                indicator.setViewPager(viewPager);
                // Centers on the first spot only when the response is not empty, since get(0)
                // would throw otherwise.
                if (t.size() > 0)
                    setMapCenter(images.get(0).getLatitude(), images.get(0).getLongitude());
            }
        };
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getOtherServer().getViewSpotImgs(viewSpot.getId()), subscriber);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The orientation listener is registered on every resume and removed in onStop.
        mSensorManager.registerListener(this, mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_UI);
        mMapView.onResume();

    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The location layer is turned off before the map view is destroyed and its field cleared.
        mBaiduMap.setMyLocationEnabled(false);
        mMapView.onDestroy();
        mMapView = null;
        // Clears the shared callback only when this instance holds it, so another screen's
        // registration is left in place.
        if (LocationHelper.getInstance().getCallBack() == this) {
            LocationHelper.getInstance().setCallBack(null);
        }
        // Cancelling the pending delay stops a long-press from calling goBuryHope after this
        // screen is destroyed.
        if (intentDownTimer != null) {
            intentDownTimer.cancel();
            intentDownTimer = null;
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        mSensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // For the orientation sensor, the X value is the azimuth in degrees.
        double x = event.values[SensorManager.DATA_X];
        // lastX updates on every event, so each reading is compared with the one before it.
        // Example: 10.0 to 10.8 is skipped, 10.8 to 12.0 rebuilds the data.
        if (Math.abs(x - lastX) > 1.0) {
            mCurrentDirection = (int) x;
            // Rebuilds the location data with the stored fix so a heading change keeps the last
            // position and accuracy.
            locData = new MyLocationData.Builder().accuracy(mCurrentAccracy)
                    .direction(mCurrentDirection).latitude(mCurrentLat)
                    .longitude(mCurrentLon).build();
            mBaiduMap.setMyLocationData(locData);
        }
        lastX = x;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {


    }


    /**
     * Builds one page per entry in images, showing its picture, underlined name and description.
     */
    class MyPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as the key, so identity comparison is
            // enough.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Inflated without a parent and added by hand; destroyItem removes this same view.
            View itemView = LayoutInflater.from(mActivity).inflate(R.layout.item_address_info, null, false);
            container.addView(itemView);
            ViewSpotImg viewSpotImg = images.get(position);
            ImageView iv_image = itemView.findViewById(R.id.iv_image);
            TextView tv_name = itemView.findViewById(R.id.tv_name);
            TextView tv_spotDesc = itemView.findViewById(R.id.tv_spotDesc);
            Glide.with(mActivity).load(viewSpotImg.getImgUrl()).placeholder(R.drawable.ic_default_rect).error(R.drawable.ic_not_photo).into(iv_image);
            tv_name.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
            tv_name.getPaint().setAntiAlias(true);//抗锯齿

            tv_name.setText(viewSpotImg.getName());
            tv_spotDesc.setText(viewSpotImg.getSpotDesc());

            if (getCount() > 0) {
                // Tapping a page restores the card to full size and zero offset, undoing the
                // map-tap shrink.
                itemView.setOnClickListener(view -> {
                    cardView.animate().setDuration(1000).scaleX(1.0f).scaleY(1.0f).translationY(0f).start();
                });
            }
            return itemView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    public void mapClick() {
        LOG.i("MAp", "mapClick");
        // Each long-press replaces the marker and restarts the navigation delay.
        mBaiduMap.setOnMapLongClickListener(lng -> {

            BitmapDescriptor bitmap = BitmapDescriptorFactory.
                    fromResource(R.drawable.icon_marka);
            MarkerOptions options = new MarkerOptions().icon(bitmap).position(lng);
            if (longMark != null)
                longMark.remove();
            LOG.i("HW", "//在地图上添加Marker，并显示");
            longMark = (Marker) (mBaiduMap.addOverlay(options));
            if (intentDownTimer != null)
                intentDownTimer.cancel();
            // A single 800 ms countdown whose finish navigates with the pressed point; a newer
            // long-press cancels it first.
            intentDownTimer = new CountDownTimer(800, 800) {
                @Override
                public void onTick(long l) {

                }

                @Override
                public void onFinish() {
                    goBuryHope(lng.latitude + "", lng.longitude + "");
                }
            }.start();

        });

    }


    public void goBuryHope(String latitude, String longitude) {
        // Loads the session draft, sets the coordinates, both open-status flags and a fixed
        // open-time string, then stores it back before launching.
        DraughtHope draughtHope = HopeSession.getDefaultDraughtHope(mActivity);
        if (!HopeUtil.getHopeHaveContent(mActivity, draughtHope)) {
            draughtHope.setOpenLocationStatus(1);
        }
        draughtHope.setLatitude(latitude + "");
        draughtHope.setLongitude(longitude + "");
        draughtHope.setOpenDateStatus(1);
        draughtHope.setOpenLocationStatus(1);
        draughtHope.setOpenTime("20年");
        HopeSession.setDraughtHope(draughtHope);
        Intent intent = new Intent(mActivity, CreateSpaceTimeActivity.class);
        intent.putExtra(Config.KEY.HOPE_TYPE, 1);
        intent.putExtra(Config.KEY.USER_GUIDE_STEP, step);
        mActivity.startActivityForResult(intent, Config.REQUEST_CODE.REQUEST_CREATE_SPACE_TIME);
        // Finishing here takes this screen off the back stack once CreateSpaceTimeActivity has
        // been launched.
        finish();
    }

    @Override
    public void getLocation(BDLocation location) {
        // Stores the fix in the static fields so sensor updates can reuse the position.
        mCurrentLat = location.getLatitude();
        mCurrentLon = location.getLongitude();
        mCurrentAccracy = location.getRadius();
        // Uses the current heading so a new fix does not reset the direction arrow.
        locData = new MyLocationData.Builder()
                .accuracy(location.getRadius())
                .direction(mCurrentDirection).latitude(location.getLatitude())
                .longitude(location.getLongitude()).build();
        mBaiduMap.setMyLocationData(locData);
        LOG.i("HW", mCurrentDirection + "    hopeLocation");
        if (isFirstLoc) {
            setMapCenter(mCurrentLat, mCurrentLon);
            isFirstLoc = false;
        }

    }

    public void setMapCenter(double latitude, double longitude) {
        // Animates to the point at zoom 18; it is used for the first fix, page changes and the
        // first loaded spot.
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(
                new MapStatus.Builder().target(new com.baidu.mapapi.model.LatLng(latitude, longitude)).zoom(18).build());
        mBaiduMap.animateMapStatus(mapStatusUpdate);
    }
}
