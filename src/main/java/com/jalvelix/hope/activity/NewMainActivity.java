/*
 * Runs the home screen: a locked Baidu map that follows each location fix, a horizontal strip of
 * nearby photos fetched page by page, a clock that opens the function screen, and a side drawer
 * whose views belong to MoreSettingPresenter. init wires views, the map and listeners and starts
 * LocationHelperV2, and initData builds both presenters, fills the header and fetches the goal
 * report. The first getLocation fix records the query centre and loads the first photo page. Later
 * pages and refreshes come from scrolling, map movement and EventBus events, and they share
 * isLoad, begInindex, myLat/myLon and LastPhotoTime. getLocation, onResume and the event handlers
 * call newMainPresenter without a null check, so initData must have run before they fire.
 */
package com.jalvelix.hope.activity;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ZoomControls;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.GetUserInfoCallback;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

import com.jalvelix.hope.ui.target.TargetHopeShareActivity;
import com.jalvelix.hope.ui.hopephoto.HopeStoryActivity;
import com.jalvelix.hope.ui.hopephoto.FootPrintPhotoActivity;
import com.jalvelix.hope.ui.hopephoto.FootPrintActivity;
import com.jalvelix.hope.ui.hope.CapsuleActivity;
import com.jalvelix.hope.ui.user.BindQQActivity;
import com.jalvelix.hope.ui.BaseActivity;
import com.jalvelix.hope.ui.LostPermissionActivity;
import com.jalvelix.hope.ui.target.HopeFunCationActivity;
import com.jalvelix.hope.Config;
import com.jalvelix.hope.Location.LocationHelperV2;
import com.jalvelix.hope.R;
import com.jalvelix.hope.ui.hopephoto.Photo;
import com.jalvelix.hope.ui.hopephoto.TakeLocalPhotoActivity;
import com.jalvelix.hope.ui.hopephoto.UploadPhotoUtil;
import com.jalvelix.hope.activity.presenter.NewMainPresenter;
import com.jalvelix.hope.adapter.BaseRecycleAdapter;
import com.jalvelix.hope.adapter.MyPhotoAdapter;
import com.jalvelix.hope.api.BaseNetworks;
import com.jalvelix.hope.api.model.AppVersion;
import com.jalvelix.hope.api.model.BaseJsonModel;
import com.jalvelix.hope.api.model.GoalReport;
import com.jalvelix.hope.api.model.HopePhoto;
import com.jalvelix.hope.api.model.MyWorldPhoto;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.api.service.PhotoService;
import com.jalvelix.hope.rxbus.CancelActivityBus;
import com.jalvelix.hope.rxbus.CreateHopeSuccessBus;
import com.jalvelix.hope.rxbus.DeleteHopeBus;
import com.jalvelix.hope.rxbus.DeletePhotoBus;
import com.jalvelix.hope.rxbus.JpushFeedBackBus;
import com.jalvelix.hope.rxbus.JpushMessageBus;
import com.jalvelix.hope.rxbus.JpushUnreadMessageCountBus;
import com.jalvelix.hope.rxbus.PhotoStoryWriteBus;
import com.jalvelix.hope.rxbus.ResetGoalEvent;
import com.jalvelix.hope.utils.ActivitySplitAnimationUtil;
import com.jalvelix.hope.utils.DateUtils;
import com.jalvelix.hope.utils.DimenUtils;
import com.jalvelix.hope.utils.ExternalStorageUtils;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.utils.StringUtils;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.utils.Utils;
import com.jalvelix.hope.utils.XiaomiUtils;
import com.jalvelix.hope.widght.ClockPasswordView;
import com.jalvelix.hope.widght.ClockView;
import com.jalvelix.hope.widght.popupwindow.XiaomiActivityPopup;
import com.tencent.map.geolocation.TencentLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.SimpleTarget;
import com.gyf.immersionbar.ImmersionBar;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewMainActivity extends BaseActivity implements LocationHelperV2.LocationCallBack {

    /**
     * Request codes matched by the switch in onRequestPermissionsResult; each value must stay
     * distinct for its case to be chosen.
     */
    public static final int REQUEST_EXTERNAL_STORAGE = 1;
    public static final int REQUEST_EXTERNAL_STORAGE_UPDATE = 2;
    public static final int REQUEST_LOCATION = 3;
    public static final int REQ_CODE_CAMERA = 4;
    public static final int REQ_CODE_STORAGE = 5;
    public static final int REQUEST_READ_CONTACTS = 6;

    /**
     * Read and write external storage, the same pair the storage cases in
     * onRequestPermissionsResult check after a grant.
     */
    public static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    @BindView(R.id.new_message)
    public View newMessage;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.rl_password)
    RelativeLayout rlPassword;
    @BindView(R.id.ll_activity)
    LinearLayout llActivity;
    @BindView(R.id.tv_at_time)
    TextView tvAtTime;
    @BindView(R.id.tv_today)
    TextView tvToday;
    @BindView(R.id.tv_now)
    TextView tvNow;
    @BindView(R.id.map_view)
    MapView mMapView;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.label_new_main_time)
    ImageView labelNewMainTime;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_hope_count)
    public TextView tvHopeCount;
    @BindView(R.id.tv_foot_city)
    public TextView tvFootCity;
    @BindView(R.id.clock_set_password)
    ClockPasswordView clockSetPassword;
    @BindView(R.id.center)
    RelativeLayout center;
    @BindView(R.id.clock_view)
    ClockView clockView;
    @BindView(R.id.iv_message)
    public ImageView ivMessage;
    @BindView(R.id.view_left)
    NestedScrollView viewLeft;
    /**
     * Taken from mMapView in init, so it is null until init runs; onDestroy uses it without a
     * check.
     */
    BaiduMap mBaiduMap;
    /**
     * Offset in dp that feeds getAnimaiontop: 10 by default, and 60 once init finds a tall screen.
     */
    int centerTop = 10;
    MyPhotoAdapter myPhotoAdapter;
    public User cacheUser;
    public AppVersion appVersion;

    /**
     * Pixel height that a 4 degree tilt covers across the screen width, set in initData; for
     * example 1080 px wide gives 1080 × tan 4° ≈ 75.5.
     */
    float difference;
    /**
     * True while a myWorldPhoto request is in flight. refresh and load-more both skip while it is
     * set, and success or either error clears it.
     */
    boolean isLoad = false;
    /**
     * Paging offset sent to the photo service. A value of 0 means the reply replaces the strip
     * instead of extending it.
     */
    int begInindex = 0;
    NewMainPresenter newMainPresenter;
    MoreSettingPresenter moreSettingPresenter;
    /**
     * Static, so each location callback overwrites them for every reader of this class.
     */
    public static String city = "";
    public static String address = "";
    public static int HOPE_COUNT = 0;
    /**
     * Time of the last first-page load; the map listener refuses to refresh within three minutes
     * of it.
     */
    long LastPhotoTime;
    /**
     * Centre of the last first-page query; the map listener measures movement from this point.
     */
    private double myLat, myLon;
    boolean isFirstLocation = true;
    /**
     * Avatar spin used by AvatarAnimation. init declares a local of the same name for the activity
     * badge, so that animation never lands in this field.
     */
    ObjectAnimator rotateAnimation;

    @Override
    public int setContentLayout() {
        return R.layout.activity_new_main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void init() {
        // ImmersionBar 3 keeps one bar per activity and releases it with the activity; it is configured below.
        ImmersionBar.with(mActivity).transparentStatusBar().flymeOSStatusBarFontColor(R.color.white).navigationBarColor(R.color.primary).init();

        // The cached user must be present here, since initData and the request methods read its
        // fields without null checks.
        cacheUser = UserSession.getCacheUser();
        myPhotoAdapter = new MyPhotoAdapter(mActivity);
        recycler.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        recycler.setAdapter(myPhotoAdapter);
        mBaiduMap = mMapView.getMap();
        // 去缩放和缩放标志加号
        mMapView.showZoomControls(false);
        mMapView.showScaleControl(false);
        // With the view disabled and all gestures off, the map only moves when this class animates
        // it.
        mMapView.setEnabled(false);
        mBaiduMap.getUiSettings().setOverlookingGesturesEnabled(false);
        mBaiduMap.getUiSettings().setAllGesturesEnabled(false);
        // 去Logo
        View child = mMapView.getChildAt(1);
        if (child != null && (child instanceof ImageView || child instanceof ZoomControls)) {
            child.setVisibility(View.INVISIBLE);
        }
        // NORMAL mode keeps the camera still on location updates, true shows the direction, and
        // null keeps the default marker.
        mBaiduMap.setMyLocationConfiguration(new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, true, null));

        MapStatus.Builder builder = new MapStatus.Builder();
        builder.overlook(0);
        // Starts flat at zoom 4; getLocation later re-centres at the same zoom.
        builder.zoom(4.0f);
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory
                .newMapStatus(builder.build()));


        // Decides whether the map's last move calls for fresh nearby photos.
        mBaiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {

            }

            @Override
            public void onMapStatusChange(MapStatus mapStatus) {

            }


            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
                // Movement is measured from the last query centre to the new map target, in metres
                // as returned by DistanceUtil.
                LatLng newll = mapStatus.target;
                LatLng oldll = new LatLng(myLat, myLon);
                double distance = DistanceUtil.getDistance(oldll, newll);


                long time = System.currentTimeMillis() - LastPhotoTime;
                LOG.i("YI", time / 1000 / 60 + "    我移动了了 " + distance);
                // Only moves of at least 500 m, made more than three minutes after the last first
                // page, refresh. For example, 800 m after five minutes refreshes, 800 m after two
                // minutes does nothing, and 300 m never refreshes.
                if (distance > 20) {
                    if (distance < 500)
                        return;
                    if (time <= 1000 * 60 * 3) {
                        return;
                    }
                    refresh();
                }

            }
        });
        // Stopping before starting restarts the helper so its fixes go to this activity's
        // getLocation.
        LocationHelperV2.getInstance().setCallBack(this);
        LocationHelperV2.getInstance().stop();
        LocationHelperV2.getInstance().start();


        clockSetPassword.setOnPasswordTouchEvent(new ClockPasswordView.OnPasswordTouchEvent() {
            @Override
            public void TouchEvent(int number) {
                // The password is read as two parts joined by "-". Matching parts are only logged;
                // differing parts are handed to openTime and the clock is reset for the next
                // entry.
                if (number == 1) {

                    if (clockSetPassword.getPassword().split("-")[0].equals(clockSetPassword.getPassword().split("-")[1])) {
                        LOG.i("HW", "两次密码一致");


                    } else {

                        openTime(clockSetPassword.getPassword());

                        clockSetPassword.reset();
                    }
                }

            }
        });

        // Height-to-width ratio; for example 2160/1080 gives 2.0, which passes the 1.8 limit, so
        // the layout gets 60 dp bottom padding and centerTop becomes 60, lowering the split line
        // in getAnimaiontop.
        float inch = (0.0f + mScreenHeight) / mScreenWidth;
        if (inch >= 1.8f) {
            LOG.i("Hw", "这是全面屏");
            rlTop.setPadding(0, 0, 0, DimenUtils.dip2px(getApplicationContext(), 60));
            centerTop = 60;
            center.requestLayout();
        }

        addRefreshLinsener();
        // The entry carrying the user's own image count is built by myWorldPhoto at position 0 and
        // opens the user's own footprint; every other entry opens its story.
        myPhotoAdapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (Utils.ViewClickable()) {
                    HopePhoto photo = myPhotoAdapter.getDataList().get(position);
                    if (photo.getMyImgCount() > 0) {
                        showStoryByType(FootPrintPhotoActivity.PERSON_TYPE_ME);
                    } else
                        HopeStoryActivity.open(mActivity, photo);
                }
            }
        });

        // Only the stored string's length is checked, so the popup opens automatically once, and
        // storing today's date afterwards blocks later automatic showings.
        String date = mActivity.mPreferences.getString(Config.KEY.SHOWXIAO_MI, "");
        if (XiaomiUtils.isActivitying(mActivity)) {
            llActivity.setVisibility(View.VISIBLE);
            if (date.length() == 0) {
                showXiaomiActivity();
                SharedPreferences.Editor editor = mActivity.mPreferences.edit();
                editor.putString(Config.KEY.SHOWXIAO_MI, DateUtils.formatDate(new Date()));
                editor.commit();
            }
            // Rocks the badge between 4 and -4 degrees every 400 ms without end while the activity
            // promotion is on.
            ObjectAnimator rotateAnimation = ObjectAnimator.ofFloat(llActivity, "rotation", 0f, 4f, -4f);
            rotateAnimation.setRepeatCount(ObjectAnimator.INFINITE);
            rotateAnimation.setDuration(400);
            rotateAnimation.setInterpolator(new LinearInterpolator());
            rotateAnimation.start();
        } else
            llActivity.setVisibility(View.GONE);
    }


    @Override
    public void initData() {
        newMainPresenter = new NewMainPresenter(this);
        moreSettingPresenter = new MoreSettingPresenter(mActivity);
        // tan of 4° ≈ 0.0699, so the value scales with screen width; getAnimaiontop adds half of
        // it.
        float widthPixels = (float) (mScreenWidth * Math.tan(Math.toRadians(4)));

        difference = widthPixels;

        Date cuurent = new Date();
        // Day count from the user's creation date to now, shown in the header.
        tvAtTime.setText(" hope第 " + DateUtils.daysOfTwo(DateUtils.parseDateTime(cacheUser.getCreateDate()), cuurent) + " 天 >");
        // The formatted month is parsed as 1–12 and shifted to a 0-based array index; for example
        // "03" gives 3 and reads months[2].
        tvToday.setText(TargetHopeShareActivity.months[Integer.parseInt(DateUtils.formatDateMoth(cuurent)) - 1] + " " + DateUtils.formatDateDay(cuurent));
        // The instance is obtained before the static deleteFile call and before start.
        UploadPhotoUtil.getInstance();
        UploadPhotoUtil.deleteFile();
        UploadPhotoUtil.getInstance().start();
        getGoalReport();
    }

    public static void open(Context ctx) {
        ctx.startActivity(new Intent(ctx, NewMainActivity.class));
    }


    /**
     * Bound to the badge click and also called once from init for the first automatic showing.
     */
    @OnClick(R.id.ll_activity)
    public void showXiaomiActivity() {
        new XiaomiActivityPopup().show(mActivity.getSupportFragmentManager(), "xiomiActivityPopup");

    }

    /**
     * Passes the helper's current static coordinates and the person type, and the split animation
     * divides the screen at getAnimaiontop.
     */
    public void showStoryByType(int type) {
        Intent intent = new Intent(this, FootPrintPhotoActivity.class);
        intent.putExtra(Config.KEY.LATITUDE, LocationHelperV2.mCurrentLat);
        intent.putExtra(Config.KEY.LONGITUDE, LocationHelperV2.mCurrentLon);
        intent.putExtra(Config.KEY.TYPE, type);
        intent.putExtra(Config.KEY.NEED_ANIMATION, true);
        ActivitySplitAnimationUtil.startActivity(this, intent, getAnimaiontop());
    }

    @OnClick(R.id.iv_message)
    public void showMessage() {
        Intent intent = new Intent(mActivity, ConversationActivity.class);
        intent.putExtra(Config.KEY.NEED_ANIMATION, true);
        ActivitySplitAnimationUtil.startActivity(this, intent, getAnimaiontop());
    }

    /**
     * Like the other click handlers that check Utils.ViewClickable(), this does nothing when that
     * returns false.
     */
    @OnClick({R.id.rl_top, R.id.label_new_main_time, R.id.tv_at_time})
    public void showFoot() {
        if (Utils.ViewClickable()) {
            showStoryByType(FootPrintPhotoActivity.PERSON_TYPE_ALL);
        }
    }

    /**
     * A null password opens the function screen without the value that the clock password path
     * supplies.
     */
    @OnClick({R.id.center, R.id.time})
    public void showFunction() {
        if (Utils.ViewClickable()) {
            openTime(null);


        }
    }

    @OnClick(R.id.iv_main_more)
    public void showDrawerLayout() {

        if (!drawerLayout.isDrawerOpen(viewLeft)) {
            drawerLayout.openDrawer(viewLeft);
        }

    }


    @OnClick(R.id.tv_location)
    public void showCapsule() {
        Intent intent = new Intent(mActivity, CapsuleActivity.class);
        intent.putExtra(Config.KEY.NEED_ANIMATION, true);
        ActivitySplitAnimationUtil.startActivity(this, intent, getAnimaiontop());
    }

    /**
     * On Android M and later, missing coarse location leads to LostPermissionActivity; below M the
     * presenter's storage path runs without that check.
     */
    @OnClick(R.id.iv_main_add_hope)
    public void showLocalPhoto() {
        if (isAndroidM() && !mActivity.hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            intentActivity(LostPermissionActivity.class);
        } else
            newMainPresenter.getStorage();


    }

    @OnClick(R.id.tv_foot_city)
    public void citFootPint() {

        Intent intent = new Intent(this, FootPrintActivity.class);
        ActivitySplitAnimationUtil.startActivity(this,intent,getAnimaiontop());

    }

    /**
     * Turns scroll gestures into paging. onScrolled records the direction of the last movement,
     * and when scrolling settles the direction and edge decide the action. setOnScrollListener
     * replaces any listener set before.
     */
    public void addRefreshLinsener() {

        recycler.setOnScrollListener(new RecyclerView.OnScrollListener() {
            private boolean isSlidingToLast = false;
            private boolean isSlidingToFirst = false;
            int mDx;
            //滚动状态改变调用
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // 当不滚动时
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 获取最后一个显示的ItemPosition
                    int lastVisibleItem = manager.findLastVisibleItemPosition();
                    // A rightward stop on the last item loads the next page unless one is loading.
                    // A leftward stop on the first item reloads from offset 0.
                    int firstVisibleItem = manager.findFirstVisibleItemPosition();

                    // 判断是否滚动到底部，并且是向右滚动
                    if (lastVisibleItem == (manager.getItemCount() - 1) && isSlidingToLast) {
                        //加载更多功能的代码
                        LOG.i("HW", "加载更多");
                        if (!isLoad) {
                            myWorldPhoto();
                        }
                    } else if (firstVisibleItem == 0 && isSlidingToFirst) {
                        LOG.i("HW", "mDx=dx;" + mDx);
                        refresh();
                    }
                }
            }
            //滚动时调用
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 大于0向右 等于0不动 否则向左
                mDx = dx;
                // dx of 0 clears both flags, so settling after no horizontal movement triggers
                // nothing.
                if (dx > 0) {
                    isSlidingToLast = true;
                    isSlidingToFirst = false;
                } else if (dx == 0) {
                    isSlidingToLast = false;
                    isSlidingToFirst = false;
                } else {
                    isSlidingToLast = false;
                    isSlidingToFirst = true;
                }
            }
        });
    }

    /**
     * Restarts paging around the helper's current position. While a load is running the call is
     * dropped, not queued.
     */
    private void refresh() {
        if (!isLoad) {
            begInindex = 0;
            myLat = LocationHelperV2.mCurrentLat;
            myLon = LocationHelperV2.mCurrentLon;
            myWorldPhoto();
        }
    }


    public void takeLocalPhoto() {

        // The photo picker is pointed at the app's photo directory.
        TakeLocalPhotoActivity.open(mActivity, null, 1, 1, true,
                ExternalStorageUtils.getAppPhotoDir(mActivity).getAbsolutePath());

    }

    /**
     * Screen y at which the split animation divides the screen. For example, with centerTop 10 at
     * 3 px per dp on a 1080 px wide screen: 270 dp → 810, plus 22 dp → 66, plus 75.5/2 ≈ 37.8,
     * gives 913.8, truncated to 913.
     */
    public int getAnimaiontop() {
        return (int) (DimenUtils.dip2px(mActivity.getApplicationContext(), centerTop + 260) + (DimenUtils.dip2px(mActivity.getApplicationContext(), 22) + difference / 2));
    }

    public void openTime(String password) {
        Intent intent = new Intent(this, HopeFunCationActivity.class);
        intent.putExtra(Config.KEY.PASSWORD, password);
        ActivitySplitAnimationUtil.startActivity(this, intent, getAnimaiontop());


    }

    /**
     * Empty strings stand in for a missing mobile or friend id. The friendship result is only
     * logged: success opens the given photo's story, or the all-users footprint when no photo is
     * given, and both error paths fall back to showFoot.
     */
    public void getIsFriend(String friendId, HopePhoto mHopePhoto) {
        String myMoblie = StringUtils.isEmpty(cacheUser.getMobile()) ? "" : cacheUser.getMobile();
        String friendMoblie = StringUtils.isEmpty(friendId) ? "" : friendId;
        BaseNetworks.getInstance().setSubscribe(RetrofitUtils.getInstance().getUserServer().isFriend(myMoblie, friendMoblie), new MySubscriber<Boolean>(mActivity, null) {

            @Override
            public void onSuccess(Boolean isFriend) {
                LOG.i("HW", "%%%%%%%%%%%%" + isFriend);
                if (mHopePhoto != null) {
                    HopeStoryActivity.open(mActivity, mHopePhoto);
                } else {
                    showStoryByType(FootPrintPhotoActivity.PERSON_TYPE_ALL);
                }
            }

            @Override
            public void onStatusError(BaseJsonModel<Boolean> code) {
                super.onStatusError(code);
                showFoot();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showFoot();
            }
        });

    }

    /**
     * Marks a load in flight and asks the photo service for others' photos around myLon/myLat with
     * the fixed 100000, the current offset and 20.
     */
    public void myWorldPhoto() {
        isLoad = true;
        BaseNetworks.getInstance().setSubscribe(RetrofitUtils.getInstance().getService(PhotoService.class).getMyWorldPhoto(cacheUser.getId(), myLon, myLat, 100000, begInindex, 20), new MySubscriber<MyWorldPhoto>(NewMainActivity.this, "") {
            @Override
            public void onSuccess(MyWorldPhoto returnData) {

                // A reply without others' photos leaves an empty list, so a first page can still
                // show just the user's own entry.
                List<HopePhoto> list = new ArrayList<>();
                if (returnData.getOthersPhotos() != null)
                    list = HopePhoto.getDatas(returnData.getOthersPhotos().getDatas());
                // The first page stamps LastPhotoTime and puts a synthetic entry for the user's
                // own photos at index 0, and only when their count is above zero.
                if (begInindex == 0) {
                    LastPhotoTime = System.currentTimeMillis();
                    if (returnData.getMyImgCount() > 0) {
                        HopePhoto hope = new HopePhoto();
                        Photo photo = new Photo();
                        hope.setType(HopePhoto.HOPEPNOTO_PHOTO);
                        photo.setImgUrl(returnData.getMyImgUrl());
                        hope.setPhoto(photo);
                        hope.setMyImgCount(returnData.getMyImgCount());
                        list.add(0, hope);
                    }
                    myPhotoAdapter.setDataList(list);
                } else
                    myPhotoAdapter.addAll(list);
                // The next offset counts only the server's photos, so the entry added for the user's
                // own photos is left out. For example, 20 results plus that entry gives an offset
                // of 20.
                int size = myPhotoAdapter.getDataList().size();
                begInindex = (size > 0 && myPhotoAdapter.getDataList().get(0).getMyImgCount() > 0) ? size - 1 : size;
                isLoad = false;

            }

            // Both error paths only clear isLoad; the offset is kept, so the next attempt asks for
            // the same page.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                isLoad = false;
            }

            @Override
            public void onStatusError(BaseJsonModel<MyWorldPhoto> model) {
                super.onStatusError(model);
                isLoad = false;
            }
        });
    }

    /**
     * Caches the report in UserSession; failures are left to MySubscriber's default handling.
     */
    public void getGoalReport() {
        BaseNetworks.getInstance().setSubscribe(RetrofitUtils.getInstance().getGoalService().getGoalReport(cacheUser.getId()), new MySubscriber<GoalReport>(mActivity, null) {
            @Override
            public void onSuccess(GoalReport data) {
                UserSession.setGoalReportSession(data);
            }


        });
    }

    /**
     * Only RESULT_OK results are handled. A QQ bind reloads the cached user and the whole settings
     * panel, while request code 10011 reloads the user and rewrites only the mobile text.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == BindQQActivity.REQUEST_BIND_QQ) {
                cacheUser = UserSession.getCacheUser();
                moreSettingPresenter.initData();
            } else if (requestCode == 10011) {
                cacheUser = UserSession.getCacheUser();
                moreSettingPresenter.tvMobile.setText(cacheUser.getMobile());
            }

        }
    }

    /**
     * Each case inspects only the first grant result; an empty array, as when the request is
     * cancelled, returns before the switch.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults == null || grantResults.length == 0) {
            return;
        }
        switch (requestCode) {

            // 打开图库的权限
            case REQUEST_EXTERNAL_STORAGE:
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (mActivity.hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE) && mActivity.hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {


                    }
                } else {
                    Toast.makeText(mActivity, "记得打开hope读写权限，不然将无法埋下时间胶囊哦", Toast.LENGTH_SHORT).show();
                }
                break;
            case REQUEST_READ_CONTACTS:
                LOG.i("HW", mActivity.hasPermission(Manifest.permission.READ_CONTACTS) + "读取联系人成功" + grantResults[0]);
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (mActivity.hasPermission(Manifest.permission.READ_CONTACTS)) {
                        newMainPresenter.uploadContacts();
                    }
                }
                break;

            // 更新应用
            case REQUEST_EXTERNAL_STORAGE_UPDATE:
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (mActivity.hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE) && mActivity.hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        // appVersion must already have been set, since the download receives it as
                        // it stands.
                        newMainPresenter.downLoadApk(appVersion);
                    }
                } else {
                    Toast.makeText(mActivity, "必须打开hope读写权限才能更新哦", Toast.LENGTH_SHORT).show();
                }
                break;
            case REQUEST_LOCATION:
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED)
                    LOG.i("HW", "获取位置权限成功");
                else {
                    Toast.makeText(getApplicationContext(), "获取位置权限失败，请手动开启", Toast.LENGTH_SHORT).show();

                }
                break;
            case REQ_CODE_CAMERA:
                // 打开相机的SD卡权限

                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    takeLocalPhoto();
                } else {
                    Toast.makeText(mActivity, "你没有开启hope的相机权限，可在应用管理中开启", Toast.LENGTH_SHORT).show();
                }
                break;
            case REQ_CODE_STORAGE:
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    newMainPresenter.takePhoto();
                } else {
                    Toast.makeText(mActivity, "请打开读写权限。", Toast.LENGTH_SHORT).show();
                }
                break;

        }

    }


    /**
     * Clears every JPush notification shown for the app.
     */
    @Override
    public void appWakeUp() {
        LOG.i("HW", "清空通知");
        JPushInterface.clearAllNotifications(this);
    }


    /**
     * Asks the presenter for the unread count again instead of using data from the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void bindMeMessage(JpushUnreadMessageCountBus bus) {
        LOG.i("HW", "JpushUnreadMessageCountBusJpushUnreadMessageCountBusJpushUnreadMessageCountBusJpushUnreadMessageCountBusJpushUnreadMessageCountBusJpushUnreadMessageCountBus");
        newMainPresenter.getUnreadCount();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void acceptMessageBus(JpushMessageBus bus) {
        // Counts the message in the presenter's static counter before the indicator is redrawn.
        NewMainPresenter.notRedMessageCount++;
        LOG.i("HW", getClass().getName() + "acceptMessageBus   " + Thread.currentThread().getName());

        newMainPresenter.showNewMessage();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void activityBus(CancelActivityBus bus) {
        // Clears the presenter's pending activity so showNewMessage no longer accounts for it.
        newMainPresenter.newActivity = null;
        newMainPresenter.showNewMessage();
    }
    /**
     * Without a thread mode this runs on the posting thread; it reloads the cached user and
     * requests the report again.
     */
    @Subscribe
    public void CreateOneYearSuccess(ResetGoalEvent bus) {
        cacheUser = UserSession.getCacheUser();
        getGoalReport();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void JpushFeedBackBus(JpushFeedBackBus bus) {
        // The counter is persisted through UserSession and then drives the avatar spin in
        // AvatarAnimation.
        NewMainPresenter.notfeedBackCount++;
        UserSession.setFeedBackCount(NewMainPresenter.notfeedBackCount);
        AvatarAnimation();
    }

    @Subscribe
    public void DeletePhotoBusEvent(DeletePhotoBus bus) {
        refresh();

    }

    /**
     * Overloads the handler above; EventBus picks the method by parameter type, and a deleted hope
     * also refreshes the open count.
     */
    @Subscribe
    public void DeletePhotoBusEvent(DeleteHopeBus bus) {
        refresh();
        newMainPresenter.getRecentOpenCount();
    }

    @Subscribe
    public void PhotoStoryWriteBus(PhotoStoryWriteBus bus) {
        refresh();

    }

    /**
     * A new hope updates the presenter's open and city counts but leaves the photo strip as it is.
     */
    @Subscribe
    public void addHopeBusEvent(CreateHopeSuccessBus bus) {

        newMainPresenter.getRecentOpenCount();
        newMainPresenter.getCityCont();
    }

    /**
     * Copies the cached user's signature, birthday and nickname onto the IM profile, then uploads
     * the avatar separately. The avatar step does not wait for the profile callback.
     */
    @Override
    public void updateIMUser() {
        super.updateIMUser();
        LOG.i("HW", "缓存信息");
        cacheUser = UserSession.getCacheUser();
        JMessageClient.getUserInfo(getImId(cacheUser.getId()), new GetUserInfoCallback() {
            @Override
            public void gotResult(int status, String desc, UserInfo userInfo) {
                // A non-zero status or a missing profile skips the update; appending "" turns a
                // null signature into the text "null".
                if (status != 0 || userInfo == null)
                    return;
                userInfo.setSignature(cacheUser.getSign() + "");
                userInfo.setBirthday(cacheUser.getBirthdayLong());
                userInfo.setNickname(cacheUser.getNickName());
                JMessageClient.updateMyInfo(UserInfo.Field.all, userInfo, new BasicCallback() {
                    @Override
                    public void gotResult(int responseCode, String responseMessage) {
                        LOG.i("HW", "保存成功");
                    }
                });
            }
        });
        savePicture("/avatar.jpg", cacheUser.getHeadImgUrl());
    }


    /**
     * Glide loads the image as raw bytes; any failure while writing them is printed and the avatar
     * is not uploaded.
     */
    public void savePicture(final String fileName, String url) {
        Glide.with(mActivity).
                as(byte[].class).
                load(url).
                into(new SimpleTarget<byte[]>() {
                    @Override
                    public void onResourceReady(byte[] resource, Transition<? super byte[]> glideAnimation) {

                        try {
                            savaFileToSD(fileName, resource);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * The file name is appended directly to the directory path, so it must begin with a separator,
     * as "/avatar.jpg" does.
     */
    public void savaFileToSD(String fileName, byte[] bytes) throws Exception {
        File file = new File(ExternalStorageUtils.getAppPhotoDir(mActivity.getApplicationContext()).getAbsolutePath() + fileName);
        FileOutputStream os = new FileOutputStream(file.getAbsolutePath());
        // The stream is closed even when the write throws, and then the exception reaches
        // savePicture's catch.
        try {
            os.write(bytes);
        } finally {
            os.close();
        }
        // The local copy is deleted once the IM callback runs, whatever response code it reports.
        JMessageClient.updateUserAvatar(file, new BasicCallback() {
            @Override
            public void gotResult(int responseCode, String responseMessage) {
                LOG.i("HW", "头像修改成功");
                if (file.exists())
                    file.delete();

            }
        });
    }

    /**
     * Re-attaches the location callback if it was cleared, reloads the cached user and refreshes
     * the drawer, the feedback spin and the message indicator.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (LocationHelperV2.getInstance().getCallBack() == null)
            LocationHelperV2.getInstance().setCallBack(this);
        cacheUser = UserSession.getCacheUser();
        if (moreSettingPresenter != null)
            moreSettingPresenter.initData();
        AvatarAnimation();
        newMainPresenter.showNewMessage();
    }

    /**
     * Drives the avatar spin from the static feedback count. With pending feedback the animation
     * is created once (10 s per turn, endless) or cancelled and reset to 0°, then restarted, and
     * the badge is shown. With none the badge is hidden and any spin is stopped and reset.
     * moreSettingPresenter must exist before this runs.
     */
    public void AvatarAnimation() {

        if (NewMainPresenter.notfeedBackCount > 0) {
            if (rotateAnimation == null) {
                rotateAnimation = ObjectAnimator.ofFloat(moreSettingPresenter.avatar, "rotation", 0f, 360f);
                {
                    rotateAnimation.setRepeatCount(ObjectAnimator.INFINITE);
                    rotateAnimation.setDuration(10000);
                    rotateAnimation.setInterpolator(new LinearInterpolator());
                }
            } else {
                rotateAnimation.cancel();
                moreSettingPresenter.avatar.setRotation(0);
            }
            rotateAnimation.start();
            moreSettingPresenter.newBack.setVisibility(View.VISIBLE);
        } else {
            moreSettingPresenter.newBack.setVisibility(View.GONE);
            if (rotateAnimation != null) {
                rotateAnimation.cancel();
                moreSettingPresenter.avatar.setRotation(0);
            }

        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Detaches the callback and stops the shared location helper, shuts the map down and drops the
     * view, then unregisters the presenter's receiver.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (LocationHelperV2.getInstance().getCallBack() != null)
            LocationHelperV2.getInstance().setCallBack(null);
        LocationHelperV2.getInstance().stop();
        mBaiduMap.setMyLocationEnabled(false);
        mMapView.onDestroy();
        mMapView = null;
        newMainPresenter.unregisterReceiver();
        LOG.i("Hw", getClass().getSimpleName() + "onDestroy");
    }

    /**
     * Below Android M the first condition fails, so the map marker and camera only follow fixes on
     * M and later with coarse location granted.
     */
    @Override
    public void getLocation(TencentLocation location) {
        if (isAndroidM() && mActivity.hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            MyLocationData locationData = new MyLocationData.Builder()
                    .accuracy(location.getAccuracy())
                    .latitude(location.getLatitude())
                    .longitude(location.getLongitude())
                    .build();
            mBaiduMap.setMyLocationData(locationData);
            mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(new LatLng(location.getLatitude(), location.getLongitude())).zoom(4).build()));
        }
        city = location.getCity();
        // Missing parts concatenate as the text "null" and are stripped; for example district "D"
        // with no street or number gives "Dnullnull", then "D".
        address = location.getDistrict() + location.getStreet() + location.getStreetNo();
        address = address.replace("null", "");
        // City and address are joined with " · " only when the address is not empty.
        tvLocation.setText((StringUtils.isEmpty(city) ? "" : city) + (StringUtils.isEmpty(address) ? "" : " · " + address));
        // Only the first fix starts the photo load and the count request. The query centre comes
        // from LocationHelperV2's static coordinates, not from this location object.
        if (isFirstLocation) {
            isFirstLocation = false;
            myLat = LocationHelperV2.mCurrentLat;
            myLon = LocationHelperV2.mCurrentLon;
            myWorldPhoto();
            newMainPresenter.getRecentOpenCount();
        }

    }

    /**
     * A second back press within two seconds finishes the activity and ends the process.
     */
    int backPressedCount = 0;

    @Override
    public void onBackPressed() {
        backPressedCount++;
        if (backPressedCount > 1) {//退出应用
            this.finish();
            System.exit(0);
        } else {
            Toast.makeText(this, R.string.exit_confirm, Toast.LENGTH_SHORT).show();
            // Each first press schedules the counter reset 2000 ms later.
            new Handler().postDelayed(new Runnable() { // 两秒后重置返回计数
                @Override
                public void run() {
                    backPressedCount = 0;
                }
            }, 2000);
        }
    }


}
