/*
 * Lets the user pick a map point for a new hope, then hands that point to CreateSpaceTimeActivity
 * and closes itself. The boolean extra IS_SELF_CHOOSE selects the mode. In self-choose mode the
 * user long-presses the map, a marker is placed, and after 800 ms goBuryHope runs with that point;
 * live location updates drive the map's my-location layer. Otherwise a pager shows images of a
 * view spot fetched from the server, selecting a page recenters the map, and the create button
 * runs an avatar animation and typed text, whose end calls goBuryHope with the current page's
 * coordinates. The images list is shared by the fetch callback, the pager adapter, the page
 * listener and create.
 */
package com.jalvelix.hope.ui.userguide;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.location.Location;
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
import com.jalvelix.hope.Location.LocationHelperV2;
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
import com.bumptech.glide.Glide;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.tencentmap.mapsdk.maps.LocationSource;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptor;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.tencent.tencentmap.mapsdk.maps.model.MyLocationConfig;
import com.tencent.tencentmap.mapsdk.maps.model.MyLocationStyle;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class ChooseMapAddressActivity extends BaseActivity implements LocationHelperV2.LocationCallBack{
    /**
     * Key of the boolean extra that selects self-choose mode; when it is absent the mode is the
     * spot pager.
     */
    public static String IS_SELF_CHOOSE="IS_SELF_CHOOSE";
    @BindView(R.id.view_flow_indicator)
    CirclePageIndicator indicator;
    @BindView(R.id.view_page)
    ViewPager viewPager;
    @BindView(R.id.map_view)
    MapView mMapView;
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
    @BindView(R.id.fl_remind)
    FrameLayout flRemind;
    boolean isSelfChoose;
    /**
     * Delay between a long press and navigation; it is replaced on each long press and cancelled
     * in onDestroy.
     */
    CountDownTimer intentDownTimer;
    CountDownTimer countDownTimer;
    TencentMap mBaiduMap;
    private float mCurrentAccracy;
    /**
     * Static, so the latest fix stays readable from other classes after this activity is gone; it
     * is written only in getLocation.
     */
    public static double mCurrentLat = 0.0;
    public static double mCurrentLon = 0.0;
    private Double lastX = 0.0;
    private int mCurrentDirection = 0;
    ViewSpot viewSpot;
    private List<ViewSpotImg> images = new ArrayList<>();

    int size;
    int flaggingWidth;
    MyPagerAdapter myPagerAdapter;
    /**
     * Downward offset applied when the card shrinks, set once the card has been laid out.
     */
    float height = 0;
    /**
     * The single marker from the last long press; a new long press removes it before adding
     * another.
     */
    Marker longMark;
    /**
     * Guide step read from the launching intent and passed on unchanged to
     * CreateSpaceTimeActivity.
     */
    String step;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void init() {
        // Reads all launch extras before any view is set up, since the branch below and goBuryHope
        // depend on them.
        isSelfChoose = getIntent().getBooleanExtra(IS_SELF_CHOOSE, false);
        viewSpot = (ViewSpot) getIntent().getSerializableExtra(Config.KEY.VIEW_SPOT);
        step = getIntent().getStringExtra(Config.KEY.USER_GUIDE_STEP);
        flaggingWidth = BaseActivity.mScreenWidth/2;
        myPagerAdapter = new MyPagerAdapter();
        // Self-choose mode hides the spot card, the create button and the flag, and shows only the
        // hint card. The pager adapter is never attached in this mode.
        if(isSelfChoose){
            cardView.setVisibility(View.GONE);
            btnCreate.setVisibility(View.GONE);
            ivFlag.setVisibility(View.GONE);
            cardSelfRemind.setVisibility(View.VISIBLE);
        }else{
            viewPager.setAdapter(myPagerAdapter);
            mMapView.setOnClickListener(view -> {
                showText("ddd");
                cardView.animate().setDuration(1000).scaleX(.2f).scaleY(.2f).start();
            });

            // Posted so it runs after layout, when getHeight is no longer 0. Example: a 300 px
            // card gives (300 / 2) * 0.7 = 105 px.
            cardView.post(new Runnable() {
                @Override
                public void run() {
                    height = (cardView.getHeight()/2)*.7f;
                }
            });
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {
                }

                @Override
                public void onPageSelected(int i) {
                    // Index i is always within images, because the adapter reports images.size()
                    // as its page count.
                    setMapCenter(images.get(i).getLatitude(),images.get(i).getLongitude());
                }

                @Override
                public void onPageScrollStateChanged(int index) {

                }
            });
        }
    }

    @Override
    public void initData() {
        // initBaidu has to run first, because it assigns mBaiduMap, which the next line uses.
        initBaidu();
        mBaiduMap.setOnMapClickListener(new TencentMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                if(!isSelfChoose){
                    // Shrinks the card to 20% and moves it down by height; tapping a pager page
                    // restores it.
                    cardView.animate().setDuration(1000).scaleX(.2f).scaleY(.2f).translationY(height).start();
                }
            }

        });
        getViewSpotImgs();
    }

    public void initBaidu(){
        mBaiduMap = mMapView.getMap();
        mBaiduMap.setMyLocationEnabled(true);
        // A custom LocationSource means the map gets no positions of its own; activate hands over
        // the listener that getLocation later feeds.
        MyLocationConfig myLocationConfig = MyLocationConfig.newBuilder().setMyLocationStyle(new MyLocationStyle().myLocationType(1))
                .setLocationSource(new LocationSource() {
                    @Override
                    public void activate(OnLocationChangedListener listener) {
                        ChooseMapAddressActivity.this.onLocationChangedListener = listener;
                    }
                    @Override
                    public void deactivate() {

                    }
                }).setMyLocationEnabled(true).build();
        mBaiduMap.setMyLocationConfig(myLocationConfig);
        // Sets the callback before restarting the helper, so the first fix after start reaches
        // getLocation. Stop before start resets any earlier session.
        if(isSelfChoose){
            mapClick();
            LocationHelperV2.getInstance().setCallBack(this);
            LocationHelperV2.getInstance().stop();
            LocationHelperV2.getInstance().start();
        }
    }


    /**
     * Only the first fix recenters the map, so later fixes don't pull the view away from where the
     * user panned.
     */
    boolean isFirstLoc = true;

    @OnClick(R.id.btn_create)
    public void create() {
        //动画loading
        User user = UserSession.getCacheUser();
        cardView.setVisibility(View.GONE);
        btnCreate.setVisibility(View.GONE);
        avatar.setVisibility(View.VISIBLE);
        ImageLoaderUtil.loadCircle(mActivity,user.getHeadImgUrl(),avatar);
        // Both axes scale from 0.3 to 1.1 and back to 1 over 500 ms; only the Y animator has a
        // listener, and both finish together.
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(avatar, "scaleX",0.3F,1.1F,1F);
        animatorX.setDuration(500);
        animatorX.setInterpolator(new LinearInterpolator());
        animatorX.start();
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(avatar, "scaleY",0.3F,1.1F,1F);
        animatorY.setDuration(500);
        animatorY.setInterpolator(new LinearInterpolator());
        animatorY.start();
        animatorY.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                avatar.setVisibility(View.VISIBLE);
                // The button stays disabled until the text starts printing; if images is empty,
                // the early return below leaves it disabled.
                btnCreate.setEnabled(false);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                ivFlag.setVisibility(View.VISIBLE);
                flRemind.setVisibility(View.VISIBLE);
                // The colour and typeface spans cover the first nickname-length characters of the
                // printed text.
                tvRemind.setStartEnd(0,user.getNickName().length());
                ForegroundColorSpan fontColorSpan = new ForegroundColorSpan(ContextCompat.getColor(getApplicationContext(),R.color.color_3333));
                tvRemind.setFontFeatureSettings(fontColorSpan);
                MyTypefaceSpan printer = new MyTypefaceSpan(Typeface.createFromAsset(getAssets(), "fonts/HKSZT.ttf"));
                tvRemind.setTypefaceSpan(printer);
                if(images.size()==0)
                    return;
                // The text uses the nickname and the name of the page shown now, so changing the
                // page before the animation ends changes the text.
                String spot = String.format(getResources().getString(R.string.label_guide_choose_coordinate_1),user.getNickName(),images.get(viewPager.getCurrentItem()).getName());
                tvRemind.setPrintText(spot);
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
        // When typing finishes, the current page's coordinates go to goBuryHope; with no images,
        // nothing happens.
        tvRemind.setPrinterLinenter(new PrinterTextView.PrinterListener() {
            @Override
            public void finish() {
                if(images.size()>0){
                    LOG.i("MAp", "setPrinterLinenter");
                    ViewSpotImg viewSpotImg = images.get(viewPager.getCurrentItem());
                    goBuryHope(viewSpotImg.getLatitude()+"",viewSpotImg.getLongitude()+"");
                }
            }
        });
    }

    /**
     * Fetches the images for viewSpot's id with a progress dialog. Results are appended to images,
     * not swapped in, then the adapter is notified. The indicator is attached only after the data
     * arrives, and the map centers on the first image if there is one.
     */
    public void getViewSpotImgs(){
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getOtherServer().getViewSpotImgs(viewSpot.getId()),
                new MySubscriber<List<ViewSpotImg>>(mActivity,"获取景点中....") {
                    @Override
                    public void onSuccess(List<ViewSpotImg> viewSpotImgs) {
                        images.addAll(viewSpotImgs);
                        myPagerAdapter.notifyDataSetChanged();
                        indicator.setViewPager(viewPager);
                        if(viewSpotImgs.size()>0){
                            setMapCenter(images.get(0).getLatitude(),images.get(0).getLongitude());
                        }
                    }
                });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The map view must get each lifecycle call to pause and resume its rendering.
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
        // Location is turned off and the helper's callback cleared, so getLocation is not called
        // on a destroyed activity.
        mBaiduMap.setMyLocationEnabled(false);
        mMapView.onDestroy();
        mMapView = null;
        LocationHelperV2.getInstance().stop();
        LocationHelperV2.getInstance().setCallBack(null);
        if(intentDownTimer!=null){
            intentDownTimer.cancel();
            intentDownTimer = null;
        }
        if(countDownTimer!=null){
            countDownTimer.cancel();
            countDownTimer=null;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    public void mapClick(){
        LOG.i("MAp", "mapClick");
        // Each long press replaces the marker and restarts an 800 ms timer, so a quick second
        // press cancels the first and only the last point is used.
        mBaiduMap.setOnMapLongClickListener((latLng)->{
            BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.drawable.icon_marka);
            MarkerOptions option = new MarkerOptions().icon(bitmap).position(latLng);
            if(longMark!=null){
                longMark.remove();
            }
            LOG.i("HW", "//在地图上添加Marker，并显示");
            longMark = mBaiduMap.addMarker(option);
            if(intentDownTimer!=null){
                intentDownTimer.cancel();
            }
            // Interval and duration are both 800 ms, so onTick does nothing useful and onFinish
            // fires once after about 800 ms.
            intentDownTimer = new CountDownTimer(800,800) {
                @Override
                public void onTick(long l) {
                }
                @Override
                public void onFinish() {
                    goBuryHope(latLng.latitude+"",latLng.longitude+"");
                }
            }.start();
        });
    }


    /**
     * Loads the default draught hope from HopeSession and sets the given coordinates, date and
     * location open flags of 1, and a fixed open time. It saves the hope back to the session,
     * starts CreateSpaceTimeActivity with hope type 1 and the guide step, then closes this
     * activity.
     */
    public void goBuryHope(String latitude,String longitude){
        DraughtHope draughtHope = HopeSession.getDefaultDraughtHope(mActivity);
        if(!HopeUtil.getHopeHaveContent(mActivity, draughtHope)){
            draughtHope.setOpenLocationStatus(1);
        }
        draughtHope.setLatitude(latitude+"");
        draughtHope.setLongitude(longitude+"");
        draughtHope.setOpenDateStatus(1);
        draughtHope.setOpenLocationStatus(1);
        draughtHope.setOpenTime("20年");
        HopeSession.setDraughtHope(draughtHope);
        Intent intent = new Intent(mActivity, CreateSpaceTimeActivity.class);
        intent.putExtra(Config.KEY.HOPE_TYPE, 1);
        intent.putExtra(Config.KEY.USER_GUIDE_STEP, step);
        mActivity.startActivityForResult(intent,Config.REQUEST_CODE.REQUEST_CREATE_SPACE_TIME);
        finish();
    }
    LocationSource.OnLocationChangedListener onLocationChangedListener;
    /**
     * One Location object is reused for every fix. When a fix has a NaN direction, the earlier
     * bearing is kept.
     */
    Location locationChange = new Location("LongPressLocationProvider");
    @Override
    public void getLocation(TencentLocation location){
        mCurrentLat = location.getLatitude();
        mCurrentLon = location.getLongitude();
        mCurrentAccracy = location.getAccuracy();

        if (onLocationChangedListener != null) {
            locationChange.setLatitude(location.getLatitude());
            locationChange.setLongitude(location.getLongitude());
            locationChange.setAccuracy(location.getAccuracy());
            LOG.i("HW", "location.getDirection():" + location.getDirection());
            if(!Double.isNaN(location.getDirection())){
                locationChange.setBearing((float) location.getDirection());
            }
            onLocationChangedListener.onLocationChanged(locationChange);
        }
        LOG.i("HW",  mCurrentDirection+"    hopeLocation");
        if (isFirstLoc) {
            setMapCenter(mCurrentLat,mCurrentLon);
            isFirstLoc = false;
        }
    }

    public void setMapCenter(double latitude,double longitude){
        // Zoom level 18, set through LocationHelperV2.
        LocationHelperV2.setMapCenter(mBaiduMap,18,latitude,longitude);
    }

    /**
     * Pager over the shared images list; each page shows the image, an underlined name and a
     * description.
     */
    class MyPagerAdapter extends PagerAdapter{

        @Override
        public int getCount() {
            return images.size();
        }
        @Override
        public boolean isViewFromObject(View view, Object object) {
            return  view==object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Inflated with no parent and then added by hand; the view itself is returned as the
            // page key, so isViewFromObject compares identity.
            View contentView = LayoutInflater.from(mActivity).inflate(R.layout.item_address_info,null,false);
            container.addView(contentView);

            ViewSpotImg viewSpotImg = images.get(position);
            ImageView ivImage = contentView.findViewById(R.id.iv_image);
            TextView tvAddress = contentView.findViewById(R.id.tv_address);
            TextView tvInfo = contentView.findViewById(R.id.tv_info);

            //加载图片
            Glide.with(mActivity).load(viewSpotImg.getImgUrl())
                    .placeholder(R.drawable.ic_default_rect)
                    .error(R.drawable.ic_not_photo).into(ivImage);

            //设置下滑线
            tvAddress.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
            tvAddress.getPaint().setAntiAlias(true);
            tvAddress.setText(viewSpotImg.getName());
            tvInfo.setText(viewSpotImg.getSpotDesc());
            if(getCount()>0){
                // Tapping a page restores the card to full size and its first position, undoing
                // the shrink from a map click.
                contentView.setOnClickListener((view)->{
                    cardView.animate().setDuration(1000).scaleX(1).scaleY(1).translationY(0).start();
                });
            }
            return contentView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_choose_map_adress;
    }
}
