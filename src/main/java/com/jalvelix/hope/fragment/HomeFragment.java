/*
 * Runs the home screen. It binds its views with ButterKnife and opens other screens through
 * SplitAnimationUtil, which splits the screen at a shared offset from getAnimaiontop. It keeps a
 * horizontally scrolling RecyclerView in step with a decorative HorizontalScrollView and a
 * rotating magazine icon. init creates the presenters, controls and listeners, adapts the layout
 * and starts the sand animation; initData then uses the objects init created. Location fixes
 * arrive through getLocation, which updates the city label, caches coordinates on the first fix
 * and refreshes the sand-clock background at most once an hour. EventBus events, registered in
 * init and unregistered in onDestroy, are routed to NewMainPresenter and HomeRecycleControl.
 */
package com.jalvelix.hope.fragment;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.event.MessageEvent;
import cn.jpush.im.android.api.model.GroupInfo;

import com.jalvelix.hope.BaseApplication;
import com.jalvelix.hope.Config;
import com.jalvelix.hope.Location.LocationHelper;
import com.jalvelix.hope.R;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.RxUtils;
import com.jalvelix.hope.api.model.DraughtHope;
import com.jalvelix.hope.api.model.GoalReport;
import com.jalvelix.hope.api.model.HopeObjCount;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.database.AppCache;
import com.jalvelix.hope.helper.OnViewClickListener;
import com.jalvelix.hope.rxbus.ActivityGetEvent;
import com.jalvelix.hope.rxbus.AsmrPlayStatusEvent;
import com.jalvelix.hope.rxbus.BuyVipEvent;
import com.jalvelix.hope.rxbus.CancelActivityBus;
import com.jalvelix.hope.rxbus.CpChangeEvent;
import com.jalvelix.hope.rxbus.CreateHopeSuccessBus;
import com.jalvelix.hope.rxbus.DeleteHopeBus;
import com.jalvelix.hope.rxbus.DeletePhotoBus;
import com.jalvelix.hope.rxbus.HopeNewMessageEvent;
import com.jalvelix.hope.rxbus.JpushMessageBus;
import com.jalvelix.hope.rxbus.JpushReseverHopeBus;
import com.jalvelix.hope.rxbus.PhotoStoryWriteBus;
import com.jalvelix.hope.rxbus.ResetGoalEvent;
import com.jalvelix.hope.rxbus.StarCollectBus;
import com.jalvelix.hope.ui.BaseActivity;
import com.jalvelix.hope.ui.CreateHopeForOtherActivity;
import com.jalvelix.hope.ui.CreateSpaceTimeActivity;
import com.jalvelix.hope.ui.FootPrintActivity;
import com.jalvelix.hope.ui.FootPrintPhotoActivity;
import com.jalvelix.hope.ui.LostPermissionActivity;
import com.jalvelix.hope.ui.hope.CapsuleActivity;
import com.jalvelix.hope.ui.hope.HpGroupGuideActivity;
import com.jalvelix.hope.ui.hope.TimeGoodLuckActivity;
import com.jalvelix.hope.ui.hope.TimelineActivity;
import com.jalvelix.hope.ui.hopephoto.TakeLocalPhotoActivity;
import com.jalvelix.hope.ui.hopephoto.UploadPhotoUtil;
import com.jalvelix.hope.ui.joint.VivoJointActivity;
import com.jalvelix.hope.ui.joint.VivoTrophyPopup;
import com.jalvelix.hope.ui.presenter.ElfTaskPresenter;
import com.jalvelix.hope.ui.presenter.HomeMapControl;
import com.jalvelix.hope.ui.presenter.NewMainPresenter;
import com.jalvelix.hope.ui.star.StarCapsuleActivity;
import com.jalvelix.hope.ui.target.HopeFunCationActivity;
import com.jalvelix.hope.ui.target.TargetHopeShareActivity;
import com.jalvelix.hope.utils.DateUtils;
import com.jalvelix.hope.utils.DimenUtils;
import com.jalvelix.hope.utils.ExternalStorageUtils;
import com.jalvelix.hope.utils.HopeSession;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.utils.RiseTimeUtils;
import com.jalvelix.hope.utils.StatusBarUtils;
import com.jalvelix.hope.utils.StringUtils;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.utils.Utils;
import com.jalvelix.hope.widght.Animation.SplitAnimationUtil;
import com.jalvelix.hope.widght.ClockPasswordView;
import com.jalvelix.hope.widght.ClockView;
import com.jalvelix.hope.widght.NewGuidelineView;
import com.jalvelix.hope.widght.OneYearLine;
import com.jalvelix.hope.widght.popupwindow.CapsuleBottomMenuPopup;
import com.baidu.location.BDLocation;
import com.gyf.immersionbar.ImmersionBar;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Receives location fixes as a LocationHelper.LocationCallBack. The callback is set in
 * onViewCreated and onResume and cleared in onPause and onDestroy, so getLocation runs only while
 * this fragment is registered.
 */
public class HomeFragment extends LazyFragment implements LocationHelper.LocationCallBack {


    public static final int REQUEST_EXTERNAL_STORAGE = 1;

    @BindView(R.id.iv_sand_lock_left)
    ImageView ivSandLockLeft;
    @BindView(R.id.iv_sand_lock_right)
    ImageView ivSandLockRight;
    @BindView(R.id.iv_sand)
    ImageView ivSand;
    @BindView(R.id.clock_view)
    ClockView clockView;


    @BindView(R.id.tv_photo_size)
    TextView tvPhotoSize;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.iv_location)
    ImageView ivLocation;
    @BindView(R.id.cl_diary)
    ConstraintLayout clDiary;
    @BindView(R.id.cl_sand_lock)
    ConstraintLayout clSandLock;

    @BindView(R.id.iv_top_sand)
    ImageView ivTopSand;
    @BindView(R.id.iv_magazine)
    ImageView ivMagazine;

    @BindView(R.id.fl_recycle)
    FrameLayout flRecycle;
    @BindView(R.id.horizontal_scroll)
    HorizontalScrollView horizontalScroll;
    @BindView(R.id.rl_my_count)
    FrameLayout rlMyCount;
    @BindView(R.id.center)
    RelativeLayout center;
    @BindView(R.id.tv_today)
    TextView tvToday;

    @BindView(R.id.ll_time_line)
    LinearLayout llTimLine;
    @BindView(R.id.time_line)
    OneYearLine oneYearLine;
    @BindView(R.id.rl_password)
    RelativeLayout rlPassword;
    @BindView(R.id.clock_set_password)
    ClockPasswordView clockSetPassword;
    @BindView(R.id.space_top)
    Space spaceTop;
    public static final String NEED_TAKE_PHOTO = "NEED_TAKE_PHOTO";


    @BindView(R.id.iv_newbie_task)
    public ImageView newbieTask;
    @BindView(R.id.elf_task)
    public NewGuidelineView elfTask;
    /**
     * Gates showBirthday: taps are forwarded to the presenter only while this is true. Nothing in
     * this class sets it.
     */
    public boolean isBirthday;
    @BindView(R.id.iv_location_point)
    public View ivLocationPoint;
    @BindView(R.id.recycler)
    public RecyclerView recycler;

    /**
     * myLat and myLon are written only on the first location fix in getLocation, and at the same
     * time are stored in AppCache as the sand-clock coordinates.
     */
    public double myLat;
    public double myLon;
    /**
     * These are static, so the last resolved city and address outlive this fragment instance.
     * getLocation overwrites both on every fix, and JpushReseverHopeEvent reuses city for its
     * visited-city request.
     */
    public static String city = "";
    public static String address = "";
    private int navigationBarHeight;
    /**
     * Counts only the onResume calls that get past the lazy-load guard, so the version update at
     * the first such resume runs once per fragment instance.
     */
    private int resumeCount;


    /**
     * Turns coordinates into a sunrise/sunset span; getSunPicture maps that span to the suffix
     * that setBgSandClock appends to its drawable names.
     */
    RiseTimeUtils riseTimeUtils;
    //用户开启APP次数
    public int userOPenCount;


    /**
     * Time in milliseconds of the last background refresh from a live fix. It starts at 0, so the
     * first fix with location permission always refreshes; later fixes refresh only after more
     * than 3,600,000 ms (one hour).
     */
    long sandBgTime;

    /**
     * Static count shared with other classes. starCollectEvent changes it by one per event and
     * persists it through UserSession.setSelfHopeCount.
     */
    public static int HOPE_COUNT;
    public static int HOPE_OPEN_COUNT;
    public int userAge;


    /**
     * Posted 300 ms after scrolling settles; the handler then shrinks and fades out the magazine
     * icon and fades the timeline back in.
     */
    final int goneCountMessage = 101;
    /**
     * Opens TimeGoodLuckActivity with the split animation anchored at getAnimaiontop. The click
     * target is bound by a raw resource id rather than an R constant.
     */
    @OnClick(2131430562)
    public void intentGoodLuck()
     {
         Intent intent = new Intent(mActivity, TimeGoodLuckActivity.class);
         intent.putExtra(Config.KEY.NEED_ANIMATION, true);
         SplitAnimationUtil.startActivity(mActivity, intent, getAnimaiontop());
     }

     /**
      * Shows the capsule creation menu. Each handled option stores a fresh default draft in
      * HopeSession before it navigates, so a new flow does not inherit fields from an earlier
      * draft.
      */
     @OnClick(R.id.iv_create_hope)
    public void showMenu()
     {

         CapsuleBottomMenuPopup menuPopup = new CapsuleBottomMenuPopup();
         menuPopup.setOnClickListener(new OnViewClickListener() {
             @Override
             public void onViewClick(Object obj, int position) {
                 // Position 0 starts CreateSpaceTimeActivity with HOPE_TYPE 1 through the host
                 // activity's startActivityForResult, so the result is delivered to the host
                 // activity rather than to this fragment.
                 if (position == 0)
                 {
                     HopeSession.setDraughtHope(HopeSession.getDefaultDraughtHope(BaseApplication.instance().getApplicationContext()));
                     Intent intent = new Intent(mActivity,CreateSpaceTimeActivity.class);
                     intent.putExtra(Config.KEY.HOPE_TYPE,1);
                     mActivity.startActivityForResult(intent, Config.REQUEST_CODE.REQUEST_CREATE_SPACE_TIME);
                 }
                 else if(position ==1 )
                 {
                     // Position 1 sets hope type "2" on the default draft before storing it, then
                     // opens CreateHopeForOtherActivity.
                     DraughtHope draughtHope  = HopeSession.getDefaultDraughtHope(BaseApplication.instance().getApplicationContext());
                     draughtHope.setHopeType("2");
                     HopeSession.setDraughtHope(draughtHope);
                     CreateHopeForOtherActivity.open(mActivity,null);
                 }
                 else if(position == 2)
                 {
                     // Position 2 opens the group guide without waiting for a result; any other
                     // position does nothing.
                     HopeSession.setDraughtHope(HopeSession.getDefaultDraughtHope(BaseApplication.instance().getApplicationContext()));
                     Intent intent = new Intent(mActivity, HpGroupGuideActivity.class);
                     startActivity(intent);
                 }
             }
         });
         menuPopup.show(mActivity.getSupportFragmentManager(),"capsuleBottomMenuPopup");
     }

    final int hideOneTask = 102;
    final int CHANGE_TASK_ELF = 103;
    @OnClick(R.id.iv_trophy)
    public void showVivoTrophy()
    {
        // Any click reported by the popup opens VivoJointActivity, whatever position it reports.
        VivoTrophyPopup vivoTrophyPopup = new VivoTrophyPopup();
        vivoTrophyPopup.setOnViewClickListener(new OnViewClickListener() {
            @Override
            public void onViewClick(Object obj, int position) {

                mActivity.intentActivity(VivoJointActivity.class);
            }
        });
        vivoTrophyPopup.show(mActivity.getSupportFragmentManager(),"vivoTrophyPopup");
    }

    public void setBgSandClock(String type) {
        // Resolves both sand-clock halves by name at runtime, appending type to fixed prefixes: a
        // type of "3" selects iv_sand_lock_left_3 and iv_sand_lock_right_3. getIdentifier returns
        // 0 when no drawable has that name.
        LOG.i("HW", "背景下标" + type);
        Context context = mActivity;
        int sand_lock_id = context.getResources().getIdentifier("iv_sand_lock_left_" + type, "drawable", mActivity.getPackageName());
        ivSandLockLeft.setImageResource(sand_lock_id);
        int sand_lock_id_right = context.getResources().getIdentifier("iv_sand_lock_right_" + type, "drawable", mActivity.getPackageName());
        ivSandLockRight.setImageResource(sand_lock_id_right);
    }


    public void firsSetSand() {
        // Sets the background from the coordinates cached in AppCache before any live fix arrives.
        // The argument order is longitude then latitude, the same order getLocation uses.
        double[] sandSpan = riseTimeUtils.getSunRiseTime(AppCache.getHomeSandLongitude(), AppCache.getHomeSandLatitude());
        setBgSandClock(riseTimeUtils.getSunPicture(sandSpan));
    }


    /**
     * Shared by showFoot and needTakePhotoPermission. It holds whichever set was requested last,
     * and each denial branch passes that array to LostPermissionActivity.
     */
    String[] needPermissions;


    public void showStoryByType(int type) {
        Intent intent = new Intent(mActivity, FootPrintPhotoActivity.class);
        // Uses LocationHelper's static current position, not myLat/myLon, so the target screen
        // gets the latest fix rather than the first one.
        intent.putExtra(Config.KEY.LATITUDE, LocationHelper.mCurrentLat);
        intent.putExtra(Config.KEY.LONGITUDE, LocationHelper.mCurrentLon);
        intent.putExtra(Config.KEY.TYPE, type);
        intent.putExtra(Config.KEY.NEED_ANIMATION, true);
        SplitAnimationUtil.startActivity(mActivity, intent, getAnimaiontop());
    }

    @OnClick(R.id.cl_my_photo)
    public void lookMePhoto()
    {
        showStoryByType(FootPrintPhotoActivity.PERSON_TYPE_ME);
    }

    @OnClick(R.id.iv_look)
    public void showFoot() {
        // Utils.ViewClickable drops rapid repeat taps. RxPermissions emits one Boolean that is
        // true only when every requested permission is granted.
        if(!Utils.ViewClickable())return;
        needPermissions = new String[]{
                Manifest.permission.ACCESS_COARSE_LOCATION
        };
        rxPermissions.request(needPermissions).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                if (aBoolean) {
                    showStoryByType(FootPrintPhotoActivity.PERSON_TYPE_ALL);

                } else {
                    Intent intent = new Intent(mActivity, LostPermissionActivity.class);
                    intent.putExtra(Config.KEY.PERMISSION,needPermissions);
                    startActivity(intent);
                }
            }
        });
    }


    public void intentCapsule() {
        // Debounced the same way as showFoot before opening CapsuleActivity.
        if(!Utils.ViewClickable())return;
        Intent intent = new Intent(mActivity, CapsuleActivity.class);
        intent.putExtra(Config.KEY.NEED_ANIMATION, true);
        SplitAnimationUtil.startActivity(mActivity, intent, getAnimaiontop());
    }


    @OnClick(R.id.iv_birthday)
    public void showBirthday(View view) {
        if (isBirthday)
            newMainPresenter.showBirthdayCoupon();
    }

    @OnClick(2131428432)
    public void showElfTask() {
        // All task logic lives in ElfTaskPresenter; this only forwards the tap.
        elfTaskPresenter.clickShowTask();
    }


    public void showCapsule() {
        if(!Utils.ViewClickable())return;
        // Opens the moment panel with a null password, unlike the password-clock path, which
        // passes the entered string.
        openTime(null);
    }

    @OnClick(2131428589)
    public void goaTkeLocalPhoto() {
        // Opens TimelineActivity with the same split animation anchor as the other entry points.
        Intent intent = new Intent(mActivity, TimelineActivity.class);
        intent.putExtra(Config.KEY.NEED_ANIMATION, true);
        SplitAnimationUtil.startActivity(mActivity, intent, getAnimaiontop());
    }

    void needTakePhotoPermission() {
        // takeLocalPhoto runs only when all five permissions are granted; if any one is denied,
        // the user is sent to LostPermissionActivity with the full list.
        needPermissions = new String[]{
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
        rxPermissions.request(needPermissions).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                if (aBoolean) {
                    takeLocalPhoto();

                } else {
                    Intent intent = new Intent(mActivity, LostPermissionActivity.class);
                    intent.putExtra(Config.KEY.PERMISSION,needPermissions);
                    startActivity(intent);
                }
            }
        });
    }

    public void citFootPint() {
        Intent intent = new Intent(mActivity, FootPrintActivity.class);
        intent.putExtra(Config.KEY.NEED_ANIMATION, true);
        SplitAnimationUtil.startActivity(mActivity, intent, getAnimaiontop());
    }

    //获取滚动x位移值
    public int getScrollXDistance() {
        // Estimates the total horizontal offset by assuming every item is as wide as the first
        // visible one: position × width − left edge. For example, position 2, width 300 px and
        // left −120 give 600 + 120 = 720 px. Returns 0 when no view is laid out for that position,
        // as with an empty list.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recycler.getLayoutManager();
        int position = layoutManager.findFirstVisibleItemPosition();
        View firstVisiableChildView = layoutManager.findViewByPosition(position);
        if (firstVisiableChildView == null) return 0;
        int itemWidth = firstVisiableChildView.getWidth();
        return (position) * itemWidth - firstVisiableChildView.getLeft();
    }

    HomeDiaryControl homeDiaryControl;
    HomeRecycleControl homeRecycleControl;
    HomeMapControl homeMapControl;
    public User cacheUser;
    /**
     * Screen width × tan 4°, set in initData and read by getAnimaiontop; it stays 0 until initData
     * runs.
     */
    float difference;
    NewMainPresenter newMainPresenter;
    ElfTaskPresenter elfTaskPresenter;
    RxPermissions rxPermissions;
    ObjectAnimator leafRotate;

    /**
     * Built with the no-argument constructor, so it uses the Looper of the thread that creates the
     * fragment, and its animations run there.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == goneCountMessage) {
                ivMagazine.animate().alpha(0f).scaleX(0f).scaleY(0f).setDuration(300).start();
                llTimLine.animate().alpha(1f).setDuration(300).start();
            } else if (msg.what == hideOneTask) {

            } else if (msg.what == CHANGE_TASK_ELF) {

            }

        }
    };

    /**
     * Hides rlMyCount and installs the scroll listener that ties list scrolling to the
     * decorations. While the list moves, the magazine icon is shown at full size and the timeline
     * hidden at once; 300 ms after the list stops, the reverse transition runs.
     */
    public void addRefreshListener() {


        rlMyCount.setVisibility(View.GONE);

        recycler.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Removing the pending message before posting it again keeps at most one hide
                    // queued, so a quick stop-start-stop hides only 300 ms after the last stop.
                    handler.removeMessages(goneCountMessage);
                    handler.sendEmptyMessageDelayed(goneCountMessage, 300);
                    //当前滚动的position
                    final int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                    final int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                    if (lastVisibleItem == layoutManager.getItemCount() - 1 && isSlidingToLast) {
                    }
                    homeRecycleControl.setScrollType(RecyclerView.SCROLL_STATE_IDLE);

                } else {
                    // Any non-idle state (dragging or settling) cancels the queued hide and snaps
                    // both views back with zero duration.
                    handler.removeMessages(goneCountMessage);
                    ivMagazine.animate().alpha(1f).scaleX(1f).scaleY(1f).setDuration(0).start();
                    llTimLine.animate().alpha(0f).setDuration(0).start();
                }


            }

            // Direction flags that onScrolled updates from the sign of dx on every callback.
            boolean isSlidingToLast = false;
            boolean isSlidingToFirst = false;
            int mDx;

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                mDx = dx;
                // A positive dx reports DRAGGING to HomeRecycleControl, a negative dx reports −1,
                // and a zero dx reports nothing.
                if (dx > 0) {
                    isSlidingToLast = true;
                    isSlidingToFirst = false;
                    homeRecycleControl.setScrollType(RecyclerView.SCROLL_STATE_DRAGGING);
                } else if (dx == 0) {
                    isSlidingToLast = false;
                    isSlidingToFirst = false;
                } else {
                    isSlidingToLast = false;
                    isSlidingToFirst = true;
                    homeRecycleControl.setScrollType(-1);

                }

                // Rotation is proportional to the scroll offset: one screen width of scrolling
                // turns the icon −360°. On a 1080 px screen scrolled 540 px, (540.1 / 1080) × 360
                // ≈ 180, so the rotation is about −180°.
                float getAngle = getScrollXDistance() + 0.1f;
                ivMagazine.setRotation(-(getAngle / (float) BaseActivity.mScreenWidth * 360f));


                // Applies the same horizontal delta to the decorative strip. init consumes touches
                // on the strip, so the user cannot drag it directly and it follows the list
                // instead.
                horizontalScroll.scrollBy(dx, 0);
            }
        });

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_new_main, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Registers this fragment as the callback and restarts LocationHelper (stop, then start),
        // so fixes begin arriving in getLocation once the view exists.
        LocationHelper.getInstance().setCallBack(this);
        LocationHelper.getInstance().stop();
        // 启动定位
        LocationHelper.getInstance().start();

    }

    /**
     * Adapts the layout to tall screens. Top padding becomes 60dp and centerTop goes from 10 to
     * 60, which moves the split anchor in getAnimaiontop down by 50dp. When the full screen height
     * is at least 2100 px, the recycler frame gets a 30dp bottom margin with a navigation bar or
     * 50dp without one, and the password clock loses its top margin.
     */
    public void setFullscreenUi() {
        ConstraintLayout.LayoutParams flParams = (ConstraintLayout.LayoutParams) flRecycle.getLayoutParams();
        RelativeLayout.LayoutParams clockParams = (RelativeLayout.LayoutParams) rlPassword.getLayoutParams();

        if (DimenUtils.isAllScreenHeight()) {
            rlTop.setPadding(0, 0, 0, DimenUtils.dip2px(mActivity.getApplicationContext(), 60));
            centerTop = 60;
            center.requestLayout();

            if (DimenUtils.getScreenHeightAll() >= 2100) {
                if (ImmersionBar.hasNavigationBar(mActivity))
                    flParams.bottomMargin = DimenUtils.dip2px(mActivity.getApplicationContext(), 30);
                else
                    flParams.bottomMargin = DimenUtils.dip2px(mActivity.getApplicationContext(), 50);

                flRecycle.setLayoutParams(flParams);
            }

            clockParams.topMargin = 0;
        }
        // On screens that are not all-screen, the password clock, top space, location icon bias,
        // recycler height and location text size all switch to smaller values.
        if (!DimenUtils.isAllScreen()) {
            clockParams.width = getResources().getDimensionPixelOffset(R.dimen.hope_password_width_mini);
            clockParams.height = getResources().getDimensionPixelOffset(R.dimen.hope_password_width_mini);
            ViewGroup.LayoutParams spaceParams = spaceTop.getLayoutParams();
            spaceParams.height = DimenUtils.dip2px(mActivity, 40);
            spaceTop.setLayoutParams(spaceParams);
            ConstraintLayout.LayoutParams ivLocationParams = (ConstraintLayout.LayoutParams) ivLocation.getLayoutParams();
            ivLocationParams.verticalBias = 0.15f;

            ivLocation.setLayoutParams(ivLocationParams);

            flParams.height = getResources().getDimensionPixelOffset(R.dimen.hope_bottom_recycle_height_mini);
            flRecycle.setLayoutParams(flParams);
            tvLocation.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);

        }


        // Both branches above only edit clockParams, so they are applied here once.
        rlPassword.setLayoutParams(clockParams);

        // On a 1920 px tall screen with a navigation bar, both sand-lock images are fixed at 1920
        // px high; the layout listener in init later reads these heights.
        if (DimenUtils.getScreenHeightAll() == 1920)
            if (StatusBarUtils.getNavigationBarHeight(mActivity) > 0) {
                ViewGroup.LayoutParams lp = ivSandLockRight.getLayoutParams();
                lp.height = 1920;
                ivSandLockRight.setLayoutParams(lp);

                ViewGroup.LayoutParams lp2 = ivSandLockLeft.getLayoutParams();
                lp2.height = 1920;
                ivSandLockLeft.setLayoutParams(lp2);
            }


    }


    @Subscribe
    public void bindActivity(ActivityGetEvent event) {
        // Only logs the event type; init calls it directly once with "vivo".
        LOG.i("Hw", "bindActivity" + event.getType());
    }
    @Override
    public void init() {


        // Runs with views already bound. It registers with EventBus and the JMessage client,
        // creates the presenters and controls, increments the stored open count, wires the
        // listeners and starts the animations.
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .transparentStatusBar()
                .flymeOSStatusBarFontColor(R.color.white)
                .titleBar(R.id.base_line)
                .init();

        EventBus.getDefault().register(this);
        // This registration is what delivers JMessage MessageEvent callbacks to onEventMainThread.
        JMessageClient.registerEventReceiver(this);
        cacheUser = UserSession.getCacheUser();
        rxPermissions = new RxPermissions(mActivity);
        riseTimeUtils = new RiseTimeUtils();
        // userOPenCount keeps the value read before this launch's increment, while the store
        // receives that value plus one.
        userOPenCount = UserSession.getUserOpenCount();
        UserSession.setUserOpenCount(userOPenCount + 1);
        newMainPresenter = new NewMainPresenter(this);
        elfTaskPresenter = new ElfTaskPresenter(this);
        homeDiaryControl = new HomeDiaryControl(this);
        // homeRecycleControl is created and initialised before addRefreshListener installs scroll
        // callbacks that call it.
        homeRecycleControl = new HomeRecycleControl(this, recycler);
        homeRecycleControl.initRecycle();

        addRefreshListener();


        // Returning true consumes every touch, so the strip moves only through scrollBy calls from
        // the recycler listener.
        horizontalScroll.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                Log.e("chen", "ScrollView-onTouch");
                return true;
            }
        });


        clockSetPassword.setOnPasswordTouchEvent(new ClockPasswordView.onPasswordTouchEvent() {
            @Override
            public void storeSuccess(int isStore) {
                // Acts only when isStore is 1. The password is read as two parts joined by "-":
                // when the parts are equal, the entry is discarded and the view reset; otherwise
                // the whole string goes to openTime. For example, "3-3" only resets, while "3-7"
                // opens HopeFunCationActivity with "3-7".
                if (isStore == 1) {
                    String password = clockSetPassword.getPassword();
                    String[] passwords = password.split("-");
                    if (passwords[0].equals(passwords[1])) {
                        LOG.i("HW", "两次密码一致");
                        clockSetPassword.reset();
                    } else {
                        openTime(clockSetPassword.getPassword());
                        clockSetPassword.reset();

                    }

                }
            }
        });

        //设置密码  动画事件监听
        clockView.setTimeChangeListener(new ClockView.TimeChangeListener() {
            @Override
            public void timeChange(int seconds) {
                // Passes the seconds left in the current minute: 0 stays 0, and any other value
                // becomes 60 − seconds, so a tick at 15 sets 45.
                if (seconds == 0) clockSetPassword.setClockSecond(0);
                else
                    clockSetPassword.setClockSecond(60 - seconds);

            }
        });

        //获取导航栏高度   进行全屏适配
        navigationBarHeight = ImmersionBar.getNavigationBarHeight(mActivity);
        setFullscreenUi();
        // Runs once after the first layout, because it removes itself straight away; left in
        // place, it would resize the images on every layout pass.
        ivTopSand.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ivTopSand.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                int lockLeftWidth = ivSandLockLeft.getWidth();
                // Each half is half the screen width minus the top sand image's width / 3.5. The
                // height is scaled by width / 506 only when that width is narrower than the
                // current image and the screen is tall. For example, on a 1080 px screen with a
                // 700 px top image, the width is 540 − 200 = 340; the scale is about 0.672, so a
                // 1000 px height becomes 672.
                int computingWidth = BaseActivity.mScreenWidth / 2 - (int) ((float) ivTopSand.getWidth() / 3.5f);
                int lockHeight = ivSandLockLeft.getHeight();
                float scaleAll = (float) computingWidth / 506f;
                int computingHeight;
                if (computingWidth < lockLeftWidth && DimenUtils.isAllScreenHeight())
                    computingHeight = (int) (ivSandLockLeft.getHeight() * scaleAll);
                else
                    computingHeight = ivSandLockLeft.getHeight();

                LOG.i("Hw", lockLeftWidth + "ddddddd" + computingWidth + "dddddd前" + lockHeight + "  计算之后 " + computingHeight);

                ivSandLockLeft.getLayoutParams().width = computingWidth;
                ivSandLockLeft.getLayoutParams().height = computingHeight;
                ivSandLockLeft.requestLayout();

                ivSandLockRight.getLayoutParams().width = computingWidth;
                ivSandLockRight.getLayoutParams().height = computingHeight;
                ivSandLockRight.requestLayout();
            }
        });

        oneYearLine.setLineColor(ContextCompat.getColor(mActivity, R.color.color_22));

        bindActivity(new ActivityGetEvent("vivo"));
        elfTask.startAnimate();

        // Sets the background from cached coordinates right away; getLocation replaces it once a
        // live fix arrives.
        firsSetSand();

        ivSand.setImageResource(R.drawable.animation_image_sand);
        // Kept in a field so setUserVisibleHint can stop and restart it as the fragment's
        // visibility changes.
        sandAnimation = (AnimationDrawable) ivSand.getDrawable();
        sandAnimation.start();
    }

    /**
     * Null until init or setUserVisibleHint creates it from ivSand's drawable.
     */
    AnimationDrawable sandAnimation;


    @Override
    public void initData() {


        // For a 1080 px screen, 1080 × tan 4° ≈ 1080 × 0.0699 ≈ 75.5, so getAnimaiontop adds about
        // 37 px.
        double temp = (double) BaseActivity.mScreenWidth ;
        temp = temp * Math.tan(Math.toRadians(4));

        difference = (float) temp;

        Date date = new Date();

        // The month number is used 1-based to index the months array, so a month value of 3 picks
        // months[2].
        tvToday.setText(TargetHopeShareActivity.months[Integer.parseInt(DateUtils.formatDateMoth(date)) - 1] + " " + DateUtils.formatDateDay(date));
        UploadPhotoUtil.getInstance();
        UploadPhotoUtil.deleteFile();
        UploadPhotoUtil.getInstance().start();
        // Uses cacheUser and homeRecycleControl, which init creates.
        getGoalReport();
        homeRecycleControl.initData();

        newMainPresenter.checkTodayPhoto();
    }

    public void takeLocalPhoto() {
        // needTakePhotoPermission calls this after all five permissions are granted. The photo
        // directory's absolute path is passed so the capture screen writes into the app's photo
        // folder.
        Intent intent = new Intent(mActivity, TakeLocalPhotoActivity.class);
        intent.putExtra(Config.KEY.HOPE_TYPE, 1);
        intent.putExtra("CAN_CREATE_VIDEO", true);
        intent.putExtra("PHOTO_SIZE", 1);
        intent.putExtra("PARENT_PATH", ExternalStorageUtils.getAppPhotoDir(mActivity).getAbsolutePath());
        intent.putExtra(Config.KEY.NEED_ANIMATION, true);
        SplitAnimationUtil.startActivity(mActivity, intent, getAnimaiontop());
    }


    /**
     * A value in dp: 10 by default and 60 on tall screens (see setFullscreenUi). It feeds
     * getAnimaiontop.
     */
    int centerTop = 10;

    public int getAnimaiontop() {

        // The split anchor is dip2px(centerTop + 260) + dip2px(22) + difference / 2. At density 3
        // with centerTop 10 and difference 75.5, this is 810 + (int)(66 + 37.75) = 913 px.
        int top = DimenUtils.dip2px(mActivity.getApplicationContext(), centerTop + 260) + (int) ((float) ((DimenUtils.dip2px(mActivity.getApplicationContext(), 22)) + (difference / 2)));
        return top;
    }


    /**
     * 打开时刻面板
     */
    public void openTime(String password) {
        // password is null when the panel is opened from showCapsule and the raw "a-b" string when
        // it is opened from the password clock.
        Intent intent = new Intent(mActivity, HopeFunCationActivity.class);
        intent.putExtra(Config.KEY.PASSWORD, password);
        intent.putExtra(Config.KEY.NEED_ANIMATION, true);
        SplitAnimationUtil.startActivity(mActivity, intent, getAnimaiontop());
    }


    /**
     * 获取目标报告
     */
    public void getGoalReport() {
        // Requests the report for cacheUser's id and caches it in UserSession on success. A
        // ResetGoalEvent triggers it again.
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getGoalService().getGoalReport(cacheUser.getId()), new MySubscriber<GoalReport>(mActivity, null) {
            @Override
            public void onSuccess(GoalReport entity) {
                UserSession.setGoalReportSession(entity);
            }
        });
    }

    @Subscribe
    public void cpChangeEventBus(CpChangeEvent cpChangeEvent) {
        // Only type 1 refreshes the partner user info; other types are ignored.
        if (cpChangeEvent.getType() == 1) {
            LOG.i("HW", "取消匹配 刷新缓存");
            newMainPresenter.getCpUserInfo();
        }
    }

    @Subscribe
    public void buyVipEventBus(BuyVipEvent buyVipEvent) {
        LOG.i("Hw", "购Vip买成功 刷新user");
        // After a purchase, both the partner info and the user record are fetched again.
        newMainPresenter.getCpUserInfo();
        newMainPresenter.getUserByIdAndMobile();

    }




    @Subscribe
    public void starCollectEvent(StarCollectBus starCollectBus) {
        // A status of 1 counts up; any other status counts down and also reloads the cached hope
        // list. Either way, the new count is persisted and the city and count views refreshed.
        if (starCollectBus.status == 1) {
            HOPE_COUNT++;
        } else {
            HOPE_COUNT--;
            NewMainPresenter.getCacheHopes(mActivity);
        }
        UserSession.setSelfHopeCount(HOPE_COUNT);
        homeRecycleControl.refreshCity();
        homeRecycleControl.refreshHopeCount(HOPE_COUNT);
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void bindMeMessage(HopeNewMessageEvent hopeNewMessageEvent) {
        LOG.i("HW", "hopeNewMessageEventhopeNewMessageEventhopeNewMessageEventhopeNewMessageEvent");
        // Runs on the main thread; only the unread count is refreshed.
        newMainPresenter.getUnreadCount();
    }




    @Subscribe(threadMode = ThreadMode.MAIN)
    public void acceptMessageBus(JpushMessageBus jpushMessageBus) {
        // Bumps the static unread counter shared through NewMainPresenter before the red dot is
        // redrawn.
        NewMainPresenter.notRedMessageCount += 1;
        LOG.i("HW", getClass().getName() + "acceptMessageBus   " + Thread.currentThread().getName());
        newMainPresenter.showNewMessage();
    }





    @Subscribe(threadMode = ThreadMode.MAIN)
    public void activityBus(CancelActivityBus cancelActivityBus) {
        // Clears the presenter's pending activity first, so showNewMessage no longer shows it.
        newMainPresenter.newHopeActivity = null;
        newMainPresenter.showNewMessage();
    }

    @Subscribe
    public void CreateOneYearSuccess(ResetGoalEvent oneYearEvent) {

        // After a goal reset, both the goal report and the note report are requested again.
        getGoalReport();
        homeRecycleControl.getNoteReport();
    }

    @Subscribe
    public void DeletePhotoBusEvent(DeletePhotoBus deletePhotoBus) {
        // A deleted photo can change the city view, so it is refreshed.
        homeRecycleControl.refreshCity();
    }

    @Subscribe
    public void DeleteHopeBusEvent(DeleteHopeBus deleteHopeBus) {
        // A deleted hope refreshes both the city view and the recent open count.
        homeRecycleControl.refreshCity();
        homeRecycleControl.getRecentOpenCount();
    }

    @Subscribe
    public void PhotoStoryWriteBus(PhotoStoryWriteBus photoStoryWriteBus) {
        homeRecycleControl.refreshCity();
    }

    @Subscribe
    public void addHopeBusEvent(CreateHopeSuccessBus createHopeSuccessBus) {

        // A new hope refreshes the recent open count, the city view and the report data.
        homeRecycleControl.getRecentOpenCount();
        homeRecycleControl.refreshCity();
        homeRecycleControl.getColumbusReport();

    }


    @Subscribe
    public void JpushReseverHopeEvent(JpushReseverHopeBus jpushReseverHopeBus) {
        // Subscribes with the default posting thread, so the popup is moved to the UI thread. It
        // targets the top activity in BaseActivity's list and skips the popup when that is
        // StarCapsuleActivity. The visited-city request and cache reload start immediately on the
        // posting thread.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (StarCapsuleActivity.class.getName().equals(BaseActivity.getActivityList().get(BaseActivity.getActivityList().size() - 1).getComponentName().getClassName()))
                    return;
                BaseActivity.getActivityList().get(BaseActivity.getActivityList().size() - 1).showReceiverCapsulePopup(1, jpushReseverHopeBus.jpushMessage.getHopeId());
            }
        });
        homeRecycleControl.getVisitedCity(city);
        NewMainPresenter.getCacheHopes(mActivity);
    }


    public void onEventMainThread(MessageEvent event) {

        cn.jpush.im.android.api.model.Message msg = event.getMessage();
        //消息的类型，单聊和群聊
        if (msg.getTargetType() == ConversationType.group) {
            GroupInfo groupInfo = (GroupInfo) msg.getTargetInfo();//群信息
            if (JMessageClient.getGroupConversation(groupInfo.getGroupID()) != null) {
                newMainPresenter.showNewMessage();//有新消息未读，显示红点；
            }

        } else {
            LOG.i("Hw", "接受到消息了" + JMessageClient.getAllUnReadMsgCount());
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    newMainPresenter.showNewMessage();//有新消息未读，显示红点；
                }
            });
        }


    }


    boolean isPause;
    boolean isShowFirstLocalPopup = false;
    int totalPage = -1;
    boolean haveCityPhoto = false;


    @Override
    public void onResume() {
        super.onResume();
        // Returns early until isLazyLoaded is true. On the first pass after loading it fetches new
        // star hopes and restarts location; later passes only refresh the recent open count.
        if (!isLazyLoaded())
            return;
        isPause = false;


        LOG.i("HW", "onResume  dddddddd" + isFirstPostResume);

        // The version check runs when resumeCount first reaches 1.
        if (++resumeCount == 1) newMainPresenter.updateAPPVersion();//更新APP版本
        if (isFirstPostResume) {
            isFirstPostResume = false;
            if (homeRecycleControl != null) homeRecycleControl.getNewStarHope();
            LocationHelper.getInstance().setCallBack(this);
            LocationHelper.getInstance().stop();
            LocationHelper.getInstance().start();
        } else {
            if (homeRecycleControl != null) homeRecycleControl.getRecentOpenCount();
        }


        //如果重新打开，密码匹配  需要重新开始
        clockView.reStar();

        LocationHelper.getInstance().start();


        // onPause clears the callback, so it is restored here when the first-resume branch did not
        // already set it.
        if (LocationHelper.getInstance().getCallBack() == null)
            LocationHelper.getInstance().setCallBack(this);
        cacheUser = UserSession.getCacheUser();
        if (!isLazyLoaded())
            return;
        newMainPresenter.showNewMessage();
        elfTaskPresenter.refreshTask(cacheUser);
        newMainPresenter.isUserFlash();
        elfTask.startAnimate();

    }


    boolean isFirstPostResume = true;   //是否是第一次postResume

    boolean isFirstLocation = true;


    /**
     * Pauses the clock and detaches the location callback, so getLocation is not called while
     * paused. The helper is not stopped here; onResume starts it again.
     */
    @Override
    public void onPause() {
        super.onPause();
        isPause = true;


        clockView.pause();
        if (LocationHelper.getInstance().getCallBack() != null) {
            LocationHelper.getInstance().setCallBack(null);
        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // This can run before the views are bound, hence the null checks. When the fragment
        // becomes visible, the elf and sand animations start, and the sand AnimationDrawable is
        // created if it does not exist yet; when it is hidden, both are paused or stopped.
        super.setUserVisibleHint(isVisibleToUser);
        LOG.i("HW", "  setUserVisibleHint" + isVisibleToUser + "   " + isResumed() + "  " + isLazyLoaded() + "   add " + isAdded());
        if (isVisibleToUser) {
            LOG.i("On resume on %s Fragment Invisble setUserVisibleHint开始动画", getClass().getSimpleName());
            if (null != elfTask) {
                elfTask.startAnimate();
            }
            if (null != sandAnimation) {
                sandAnimation.start();
            } else {
                if (null != ivSand) {
                    ivSand.setImageResource(R.drawable.animation_image_sand);
                    sandAnimation = (AnimationDrawable) ivSand.getDrawable();
                    sandAnimation.start();
                }
            }
        } else if (!isVisibleToUser) {
            LOG.i("On Pause on %s Fragment pause setUserVisibleHint暂停动画", getClass().getSimpleName());
            if (null != elfTask) {
                elfTask.pauseAnimate();
            }
            if (null != sandAnimation) {
                sandAnimation.stop();
            }
        }

    }

    @Override
    public void onDestroy() {
        // Unregisters from EventBus, detaches the callback and stops location, so no further
        // events or fixes reach this fragment.
        EventBus.getDefault().unregister(this);
        if (LocationHelper.getInstance().getCallBack() != null) {
            LocationHelper.getInstance().setCallBack(null);
        }
        LocationHelper.getInstance().stop();
        LOG.i("Hw", getClass().getSimpleName() + "onDestroy");
        super.onDestroy();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on RESULT_OK and ignores request code 10014. For 10021, the int count (default
        // 0) goes to binDigCount. For 10022, the count arrives as a String and is parsed, and it
        // updates the view only when it differs from diaryCount. Exceptions are printed and
        // swallowed, so a bad extra leaves the counts unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode != 10014) {
            if (requestCode == 10021) {
                int count = data.getIntExtra(Config.KEY.KEY_COUNT, 0);
                if (StringUtils.isNotEmpty(count) && count >= 0)
                    try {
                        homeRecycleControl.binDigCount(count);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
            } else if (requestCode == 10022) {
                String strCount = data.getStringExtra(Config.KEY.KEY_COUNT);
                if (StringUtils.isNotEmpty(strCount))
                    try {
                        int count = Integer.parseInt(strCount);
                        if (count != homeRecycleControl.diaryCount)
                            homeRecycleControl.binDiaryCount(count);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

            }
        }
    }


    public void getDiaryCountSuccess(int diaryCount) {
        // Ignored if homeDiaryControl does not exist yet.
        if (homeDiaryControl != null) {
            homeDiaryControl.setDiaryCount(diaryCount);
        }
    }


    /**
     * The city last used for a visited-city request; later fixes request again only when the city
     * changes.
     */
    String TempCity = "";

    @Override
    public void getLocation(BDLocation location) {
        // A missing city becomes "". Concatenation turns each missing address part into "null",
        // which replace strips: district "X", street null and number "12" give "Xnull12", then
        // "X12". The label update runs before the lazy-load guard.
        city = location.getCity() == null ? "" : location.getCity();
        address = (location.getDistrict() + location.getStreet() + location.getStreetNumber());
        address = address.replace("null", "");
        tvLocation.setText((StringUtils.isEmpty(city) ? "" : city) + (StringUtils.isEmpty(address) ? "" : " · " + address));
        if (!isLazyLoaded())
            return;
        // The first fix caches the coordinates for firsSetSand on the next launch and requests
        // city and count data once.
        if (isFirstLocation) {
            isFirstLocation = false;
            myLat = LocationHelper.mCurrentLat;
            myLon = LocationHelper.mCurrentLon;
            AppCache.setHomeSandLatitude(myLat);
            AppCache.setHomeSandLongitude(myLon);
            homeRecycleControl.getVisitedCity(city);
            homeRecycleControl.getRecentOpenCount();
            TempCity = city;
        } else {
            if (!TempCity.equals(city))
                homeRecycleControl.getVisitedCity(city);
            TempCity = city;

        }

        // Without location permission, the label is replaced by a notice and the background is
        // left unchanged.
        if (mActivity.hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            long currentTime = System.currentTimeMillis();
            if ((currentTime - sandBgTime) > 60 * 60 * 1000) {
                double[] sandSpan = riseTimeUtils.getSunRiseTime(location.getLongitude(), location.getLatitude());
                setBgSandClock(riseTimeUtils.getSunPicture(sandSpan));
                sandBgTime = currentTime;
            }
        } else tvLocation.setText("hope没有获得位置权限");

    }


    public void refreshTimeline(HopeObjCount hopeObjCount) {
        // The timeline animation runs only when the recent open count is positive.
        if (hopeObjCount.getRecentOpenHopeCount() > 0)
            oneYearLine.start();
        else oneYearLine.stop();
    }


    @Subscribe
    public void AsmrPlayStatusBus(AsmrPlayStatusEvent asmrPlayStatusEvent){
    }
    public  void starElfAnimation(){
    }

}
