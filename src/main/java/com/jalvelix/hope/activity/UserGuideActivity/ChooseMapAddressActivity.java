/*
 * Shows a guide map that works in one of two modes, chosen by an intent flag. In the default mode
 * it fetches images for the passed ViewSpot into a pager, and each page moves the map to that
 * image's spot. The create button then plays an avatar animation and types out a reminder, and it
 * leaves with the current image's coordinates. In self-choose mode the card and button are hidden:
 * a long press drops a marker, and 800 ms later that point is used instead. Both paths end in
 * goBuryHope, which fills the session draft and opens CreateSpaceTimeActivity; init must run
 * before initData because initBaidu and getViewSpotImgs read the flag and viewSpot that init sets.
 */
package com.jalvelix.hope.activity.UserGuideActivity;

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
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvelix.hope.Config;
import com.jalvelix.hope.Location.LocationHelper;
import com.jalvelix.hope.R;
import com.jalvelix.hope.activity.BaseActivity;
import com.jalvelix.hope.activity.CreateSpaceTimeActivity;
import com.jalvelix.hope.api.BaseNetworks;
import com.jalvelix.hope.api.model.DraughtHope;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.api.model.ViewSpot;
import com.jalvelix.hope.api.model.ViewSpotImg;
import com.jalvelix.hope.utils.HopeSession;
import com.jalvelix.hope.utils.HopeUtil;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.utils.MyTypefaceSpan;
import com.jalvelix.hope.api.RetrofitUtils;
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
import com.baidu.mapapi.model.LatLng;
import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class ChooseMapAddressActivity extends BaseActivity implements LocationHelper.LocationCallBack, SensorEventListener {
    //  指北针
    private SensorManager mSensorManager;
    //  定位图标下一次的位置缓存
    public static double mCurrentLat = 0.0;
    /**
     * Static, so the last fix from getLocation outlives this instance; onSensorChanged reuses both
     * values so that redrawing the arrow keeps its position.
     */
    public static double mCurrentLon = 0.0;
    /**
     * Radius of the last fix, reused by onSensorChanged when it rebuilds the location data.
     */
    private float mCurrentAccracy;
    /**
     * Last applied compass reading, compared against in onSensorChanged to skip updates of 1 degree
     * or less.
     */
    private Double lastX = 0.0;
    /**
     * Heading in whole degrees, cut from the sensor reading; getLocation also applies it so that a
     * new fix keeps the arrow's direction.
     */
    private int mCurrentDirection = 0;
    private MyLocationData locData;
    /**
     * Read from the intent in init; getViewSpotImgs dereferences it, so it must be present in both
     * modes.
     */
    ViewSpot viewSpot;

    @BindView(R.id.view_flow_indicator)
    CirclePageIndicator indicator;
    @BindView(R.id.view_page)
    ViewPager viewPager;
    @BindView(R.id.map_view)
    MapView mMapView;
    /**
     * Taken from mMapView in initBaidu and null before then, so every map listener is attached
     * after that call.
     */
    BaiduMap mBaiduMap;
    /**
     * The single marker from the latest long press, removed before a new one is added.
     */
    Marker longMark;
    @BindView(R.id.card_view)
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
    //  true 自己选择
    boolean isSelfChoose;
    @BindView(R.id.fl_remind)
    FrameLayout flRemind;
    //  旗子宽高
    int flaggingWidth;
    int size;
    /**
     * Filled by getViewSpotImgs; the adapter, the page listener and create all index into it by
     * pager position.
     */
    private List<ViewSpotImg> images = new ArrayList<>();
    MyPagerAdapter myPagerAdapter;
    /**
     * Vertical offset the card moves down when it is shrunk by a map tap; it stays 0 until the
     * card has been laid out.
     */
    float height = 0;
    public static String IS_SELF_CHOOSE = "IS_SELF_CHOOSE";
    String step;
    /**
     * Pending delayed jump after a long press; it is replaced on each new press and cancelled in
     * onDestroy.
     */
    CountDownTimer intentDownTimer;
    CountDownTimer countDownTimer;

    @Override
    public int setContentLayout() {
        return R.layout.activity_choose_map_adress;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void init() {
        // All three extras are read before any view set-up, because the mode flag decides which
        // views show and which listeners attach.
        isSelfChoose = getIntent().getBooleanExtra(IS_SELF_CHOOSE, false);
        viewSpot = (ViewSpot) getIntent().getSerializableExtra(Config.KEY.VIEW_SPOT);
        step = getIntent().getStringExtra(Config.KEY.USER_GUIDE_STEP);

        flaggingWidth = mScreenWidth / 2;
        myPagerAdapter = new MyPagerAdapter();
        // Self-choose mode hides the pager card and never sets the pager adapter, so page changes
        // cannot move the map.
        if (isSelfChoose) {
            cardView.setVisibility(View.GONE);
            btnCreate.setVisibility(View.GONE);
            ivFlag.setVisibility(View.GONE);
            cardSelfRemind.setVisibility(View.VISIBLE);
        } else {
            viewPager.setAdapter(myPagerAdapter);

            // Shrinks the card to 20% in place, without the downward shift that the map-tap
            // handler adds.
            mMapView.setOnClickListener((l) -> {
                showText("ddd");
                cardView.animate().setDuration(1000).scaleX(0.2f).scaleY(0.2f).start();
            });

            // Posted so that it runs after layout, when getHeight no longer returns 0.
            cardView.post(new Runnable() {
                @Override
                public void run() {
                    // The division is an integer one before scaling; for example, a 401 px card
                    // gives 401 / 2 = 200, then 200 * 0.7 = 140.0.
                    height = cardView.getHeight() / 2 * 0.7f;
                }
            });

            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // The position comes from the adapter, whose count is images.size(), so the
                    // index is in range; the map animates to zoom 18.
                    setMapCenter(images.get(position).getLatitude(),
                            images.get(position).getLongitude()
                    );
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }
    }


    @Override
    public void initData() {
        // Must come first, because it assigns mBaiduMap, which the next call uses.
        initBaidu();
        //  地图的点击
        mBaiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            /**
             * 地图单击事件回调函数
             *
             * @param point 点击的地理坐标
             */
            @Override
            public void onMapClick(LatLng point) {
                if (!isSelfChoose) {
                    // Shrinks the card to 20% and moves it down by height; tapping a pager page
                    // undoes this through the listener set in instantiateItem.
                    cardView.animate().setDuration(1000).scaleX(0.2f).scaleY(0.2f).translationY(height).start();
                }
            }

            /**
             * 地图内 Poi 单击事件回调函数
             *
             * @param poi 点击的 poi 信息
             */
            @Override
            public boolean onMapPoiClick(MapPoi poi) {
                return false;
            }
        });
        // Runs in both modes, so self-choose mode also centers on the first image when the images
        // arrive.
        getViewSpotImgs();
    }

    public void initBaidu() {
        // Kept for onResume and onStop, which register and unregister the orientation listener.
        mSensorManager = (SensorManager) mActivity.getSystemService(Context.SENSOR_SERVICE);
        mBaiduMap = mMapView.getMap();
        // 开启定位图层
        mBaiduMap.setMyLocationEnabled(true);

        //  不显示缩放按钮
        mMapView.showZoomControls(false);
        //  显示比例按钮
        mMapView.showScaleControl(true);
        // Together with overlook(0) below, this keeps the map flat.
        mBaiduMap.getUiSettings().setOverlookingGesturesEnabled(false);
        // Normal follow mode with the direction arrow shown and the default location icon.
        MyLocationConfiguration configuration = new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, true, null);
        mBaiduMap.setMyLocationConfiguration(configuration);

        MapStatus.Builder builder = new MapStatus.Builder();
        //  设置为 2D地图
        builder.overlook(0);
        MapStatusUpdate msu = MapStatusUpdateFactory.newMapStatus(builder.build());
        mBaiduMap.animateMapStatus(msu);
        if (isSelfChoose) {
            // Only this mode gets the long-press marker and the live location updates.
            mapClick();
            // Takes the shared location callback only if nobody holds it; onDestroy clears it only
            // if this screen still holds it.
            if (LocationHelper.getInstance().getCallBack() == null) {
                LocationHelper.getInstance().setCallBack(this);
            }
        }
    }

    @OnClick(R.id.btn_create)
    public void create() {
        // The cached user must be non-null, because its avatar URL and nickname are read without
        // checks.
        User cacheUser = UserSession.getCacheUser();
        //  隐藏card
        cardView.setVisibility(View.GONE);
        btnCreate.setVisibility(View.GONE);
        avatar.setVisibility(View.VISIBLE);
        Glide.with(mActivity).load(cacheUser.getHeadImgUrl()).into(avatar);
        // Scales the avatar from 30% to 110% and then settles at 100% over 500 ms; the Y animator
        // below runs in parallel and carries the listener.
        ObjectAnimator objectAnimatorX = ObjectAnimator.ofFloat(avatar, "scaleX", 0.3f, 1.1f, 1.0f);
        objectAnimatorX.setDuration(500);
        objectAnimatorX.setInterpolator(new LinearInterpolator());
        objectAnimatorX.start();
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(avatar, "scaleY", 0.3f, 1.1f, 1.0f);
        objectAnimator.setDuration(500);
        objectAnimator.setInterpolator(new LinearInterpolator());
        objectAnimator.start();
        //  添加事件监听器，可选
        objectAnimator.addListener(new Animator.AnimatorListener() {
            /**
             * 当Animation开始时，调用该方法
             *
             * @param animator
             */
            @Override
            public void onAnimationStart(Animator animator) {
                avatar.setVisibility(View.VISIBLE);
                // Re-enabled only once the reminder actually starts printing, so with no images it
                // stays disabled.
                btnCreate.setEnabled(false);
            }

            /**
             * 当Animation结束时，调用该方法
             *
             * @param animator
             */
            @Override
            public void onAnimationEnd(Animator animator) {
                ivFlag.setVisibility(View.VISIBLE);
                flRemind.setVisibility(View.VISIBLE);
                // The span covers as many leading characters as the nickname has.
                tvRemind.setStartEnd(0, cacheUser.getNickName().length());
                ForegroundColorSpan fontSize = new ForegroundColorSpan(ContextCompat.getColor(getApplicationContext(), R.color.color_3333));
                tvRemind.setFontFeatureSettings(fontSize);
                MyTypefaceSpan myTypefaceSpan = new MyTypefaceSpan(Typeface.createFromAsset(getAssets(), "fonts/HKSZT.ttf"));
                tvRemind.setTypefaceSpan(myTypefaceSpan);
                // Without images there is no spot name to format and no coordinates to jump to, so
                // the reminder is never printed.
                if (images.size() == 0) {
                    return;
                }
                // The template is filled with the user's nickname and the name of the image on the
                // current page.
                String remind = String.format(getResources().getString(R.string.label_guide_choose_coordinate_1), cacheUser.getNickName(), images.get(viewPager.getCurrentItem()).getName());
                tvRemind.setPrintText(remind);
                tvRemind.startPrint();
                btnCreate.setEnabled(true);
            }

            /**
             * 当Animation取消时，调用该方法
             *
             * @param animator
             */
            @Override
            public void onAnimationCancel(Animator animator) {

            }

            /**
             * 当Animation重复时，调用该方法
             *
             * @param animator
             */
            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });

        // Set while the 500 ms animation is still running, so it is in place before onAnimationEnd
        // calls startPrint.
        tvRemind.setPrinterLinenter(new PrinterTextView.PrinterListener() {
            @Override
            public void finish() {
                if (images.size() > 0) {
                    LOG.i("MAp", "setPrinterLinenter");
                    //  跳转站地址
                    ViewSpotImg viewSpotImg = images.get(viewPager.getCurrentItem());
                    // Coordinates are turned into strings by concatenation, because goBuryHope
                    // takes strings.
                    goBuryHope(viewSpotImg.getLatitude() + "", viewSpotImg.getLongitude() + "");
                }
            }
        });
    }

    /**
     * 获取景点的图片
     */
    public void getViewSpotImgs() {
        // Fetches the images with a loading message shown by the subscriber; on success the images
        // are appended, the pager is refreshed, and the indicator is attached only after the data
        // exists.
        BaseNetworks.getInstance().setSubscribe(
                RetrofitUtils.getInstance().getOtherServer().getViewSpotImgs(viewSpot.getId()),
                new MySubscriber<List<ViewSpotImg>>(mActivity, "获取景点中....") {
                    @Override
                    public void onSuccess(List<ViewSpotImg> viewSpotImgs) {
                        // Appends rather than replaces, so a second call would duplicate the
                        // pages.
                        images.addAll(viewSpotImgs);
                        myPagerAdapter.notifyDataSetChanged();
                        indicator.setViewPager(viewPager);

                        //  跳转到地址
                        if (viewSpotImgs.size() > 0)
                            setMapCenter(images.get(0).getLatitude(),
                                    images.get(0).getLongitude()
                            );
                    }
                }
        );
    }


    //  --------------------------------------------------------------------------------------------
    //  生命周期的管理
    @Override
    protected void onResume() {
        super.onResume();

        // Registered at UI rate here but unregistered in onStop, not in onPause.
        mSensorManager.registerListener(this,
                mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION),
                SensorManager.SENSOR_DELAY_UI);
        // 在activity执行onResume时执行mMapView. onResume ()，实现地图生命周期管理
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // 在activity执行onPause时执行mMapView. onPause ()，实现地图生命周期管理
        mMapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 关闭定位图层
        mBaiduMap.setMyLocationEnabled(false);
        mMapView.onDestroy();
        // Cleared after its own onDestroy, so nothing later in this method may use it.
        mMapView = null;
        if (LocationHelper.getInstance().getCallBack() == this) {
            LocationHelper.getInstance().setCallBack(null);
        }
        // Cancelling stops a pending long-press jump from opening the create screen after this
        // activity is gone.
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
        //取消注册传感器监听
        mSensorManager.unregisterListener(this);
    }

    /**
     * 方向改变时的回调
     */
    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        // Heading in degrees, taken from the first value of the orientation sensor.
        double x = sensorEvent.values[SensorManager.DATA_X];
        // lastX moves only when the arrow is redrawn, so slow drift adds up until it passes the
        // threshold.
        if (Math.abs(x - lastX) > 1.0) {
            // The cast truncates; 123.9 becomes 123.
            mCurrentDirection = (int) x;
            locData = new MyLocationData.Builder()
                    .accuracy(mCurrentAccracy)
                    // 此处设置开发者获取到的方向信息，顺时针0-360
                    .direction(mCurrentDirection).latitude(mCurrentLat)
                    .longitude(mCurrentLon).build();
            mBaiduMap.setMyLocationData(locData);
            lastX = x;
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }

    /**
     * 监听 地图操作
     */
    public void mapClick() {
        LOG.i("MAp", "mapClick");
        // Captured so that the CountDownTimer's onFinish reaches the activity; inside that
        // anonymous class, this would mean the timer.
        ChooseMapAddressActivity self = ChooseMapAddressActivity.this;
        // Each long press replaces the marker and restarts an 800 ms timer, so only the last press
        // leads to the jump. Example: presses at 0 ms and 500 ms leave one jump at 1300 ms to the
        // second point.
        mBaiduMap.setOnMapLongClickListener((lng) -> {
            BitmapDescriptor bitmap = BitmapDescriptorFactory
                    .fromResource(R.drawable.icon_marka);
            MarkerOptions option = new MarkerOptions().icon(bitmap).position(lng);
            //  移除的时候 地图的空指针
            if (longMark != null) {
                longMark.remove();
            }
            //在地图上添加Marker，并显示
            LOG.i("HW", "//在地图上添加Marker，并显示");
            longMark = (Marker) mBaiduMap.addOverlay(option);
            //  跳转到埋藏站页面

            if (self.intentDownTimer != null) {
                self.intentDownTimer.cancel();
            }
            // The interval equals the duration, so the timer acts as a single 800 ms delay before
            // onFinish.
            self.intentDownTimer = new CountDownTimer(800, 800) {
                @Override
                public void onTick(long l) {

                }

                @Override
                public void onFinish() {
                    self.goBuryHope(lng.latitude + "", lng.longitude + "");
                }
            }.start();
        });
    }

    public void goBuryHope(String latitude, String longitude) {
        // Reuses the session's draft if one exists, so fields set elsewhere survive; only the ones
        // below are overwritten.
        DraughtHope draughtHope = HopeSession.getDraughtHope();
        if (draughtHope == null) {
            draughtHope = new DraughtHope();
        }
        // HopeUtil decides from the draft whether it already has content.
        if (!HopeUtil.getHopeHaveContent(mActivity, draughtHope)) {
            draughtHope.setOpenLocationStatus(1);
        }
        draughtHope.setHopeType("1");
        draughtHope.setLatitude(latitude + "");
        draughtHope.setLongitude(longitude + "");// 经度
        draughtHope.setIsColumbus(2);
        // Sender and receiver details are cleared, so the create screen starts without them.
        draughtHope.setFromUserName(null);
        draughtHope.setReceiverName(null);
        draughtHope.setReceiverMobile(null);
        draughtHope.setIsAnonymous(2);
        draughtHope.setOpenDateStatus(1);
        draughtHope.setOpenLocationStatus(1);
        draughtHope.setOpenTime("20年");
        draughtHope.setOpenDateStatus(1);
        // Saved back to the session before the next screen starts.
        HopeSession.setDraughtHope(draughtHope);
        // 跳转到创建页面
        Intent mIntent = new Intent(mActivity, CreateSpaceTimeActivity.class);
        mIntent.putExtra(Config.KEY.HOPE_TYPE, 1);
        // The guide step from the intent is passed on unchanged.
        mIntent.putExtra(Config.KEY.USER_GUIDE_STEP, step);
        mActivity.startActivityForResult(mIntent, Config.REQUEST_CODE.REQUEST_CREATE_SPACE_TIME);
        // Finishes right after starting the next screen, so the map guide does not stay on the
        // back stack.
        finish();
    }

    @Override
    public void getLocation(BDLocation bdLocation) {
        // Stored in the static cache so that later sensor updates reuse this position.
        mCurrentLat = bdLocation.getLatitude();
        mCurrentLon = bdLocation.getLongitude();
        mCurrentAccracy = bdLocation.getRadius();
        locData = new MyLocationData.Builder()
                .accuracy(bdLocation.getRadius())
                // 此处设置开发者获取到的方向信息，顺时针0-360
                .direction(mCurrentDirection).latitude(bdLocation.getLatitude())
                .longitude(bdLocation.getLongitude()).build();
        mBaiduMap.setMyLocationData(locData);
        LOG.i("HW", mCurrentDirection + "    hopeLocation");
        // Only the first fix moves the camera; later fixes move the dot but leave the view where
        // the user put it.
        if (isFirstLoc) {
            setMapCenter(mCurrentLat, mCurrentLon);
            isFirstLoc = false;
        }
    }

    /**
     * Cleared after the first fix in getLocation.
     */
    boolean isFirstLoc = true;// 是否首次定位

    /**
     * 设置 中心点
     *
     * @param mCurrentLat
     * @param mCurrentLon
     */
    public void setMapCenter(double mCurrentLat, double mCurrentLon) {
        // Always animates to zoom 18, whatever the current zoom is.
        MapStatusUpdate u = MapStatusUpdateFactory
                .newMapStatus(new MapStatus.Builder().target(new LatLng(mCurrentLat, mCurrentLon)).zoom(18).build());
        mBaiduMap.animateMapStatus(u);
    }


    /**
     * viewPage 适配器
     */
    class MyPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // Tracks images, so notifyDataSetChanged after the fetch is enough to show the new
            // pages.
            return images.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Inflated without a parent and then added to the container by hand; the returned view
            // also serves as the page key.
            View view = LayoutInflater.from(mActivity).inflate(R.layout.item_address_info, null, false);
            container.addView(view);
            ViewSpotImg viewSpotImg = images.get(position);

            ImageView iv_image = (ImageView) view.findViewById(R.id.iv_image);
            TextView tv_address = (TextView) view.findViewById(R.id.tv_address);
            TextView tv_info = (TextView) view.findViewById(R.id.tv_info);
            Glide.with(mActivity).load(viewSpotImg.getImgUrl()).placeholder(R.drawable.ic_default_rect).error(R.drawable.ic_not_photo).into(iv_image);
            //  加下划线
            tv_address.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
            //抗锯齿
            tv_address.getPaint().setAntiAlias(true);
            tv_address.setText(viewSpotImg.getName());
            tv_info.setText(viewSpotImg.getSpotDesc());
            if (getCount() > 0) {
                // Tapping a page brings the card back to full size and its original position.
                view.setOnClickListener((l) -> {
                    cardView.animate().setDuration(1000).scaleX(1f).scaleY(1f).translationY(0).start();
                });
            }
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the same view that instantiateItem added and returned.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Identity comparison works because instantiateItem returns the page view itself.
            return view == object;
        }
    }
}
