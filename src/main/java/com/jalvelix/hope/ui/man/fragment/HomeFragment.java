/*
 * Runs the home screen: it sizes and wires the sand-glass lock, the clock password dial, the
 * timeline and the bottom strip, and passes work to its presenters and helper controls
 * (HomeBottomControl, HomeAlarmCtrl, UserAvatarControl). init registers with EventBus, the IM
 * message observer and the shared HOME_COLOR LiveData. onDestroy undoes the EventBus and message
 * registrations and clears queued handler messages. Location fixes arrive through the
 * LocationCallBack, which onResume attaches and onPause detaches; each fix updates the city label
 * and the bottom strip, and at most hourly the sunrise-based background. Several launchers open
 * their activity through SplitAnimationUtil, split at the height that getAnimaiontop computes.
 */
package com.jalvelix.hope.ui.man.fragment;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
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
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvelix.hope.BaseApplication;
import com.jalvelix.hope.Config;
import com.jalvelix.hope.Location.LocationHelperV2;
import com.jalvelix.hope.R;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.RxUtils;
import com.jalvelix.hope.api.model.DraughtHope;
import com.jalvelix.hope.api.model.GoalReport;
import com.jalvelix.hope.api.model.HopeActivity;
import com.jalvelix.hope.api.model.HopeObjCount;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.database.AppCache;
import com.jalvelix.hope.database.UserReportCache;
import com.jalvelix.hope.databinding.FragmentHomeBinding;
import com.jalvelix.hope.eventbus.ActivityGetEvent;
import com.jalvelix.hope.eventbus.AlarmGetEvent;
import com.jalvelix.hope.eventbus.AsmrPlayStatusEvent;
import com.jalvelix.hope.eventbus.BuyVipEvent;
import com.jalvelix.hope.eventbus.CpChangeEvent;
import com.jalvelix.hope.eventbus.CreateHopeSuccessBus;
import com.jalvelix.hope.eventbus.DeleteHopeBus;
import com.jalvelix.hope.eventbus.DeletePhotoBus;
import com.jalvelix.hope.eventbus.JpushReseverHopeBus;
import com.jalvelix.hope.eventbus.PhotoStoryWriteBus;
import com.jalvelix.hope.eventbus.ResetGoalEvent;
import com.jalvelix.hope.eventbus.StarCollectBus;
import com.jalvelix.hope.fragment.BaseFragment;
import com.jalvelix.hope.helper.OnViewClickListener;
import com.jalvelix.hope.ui.BaseActivity;
import com.jalvelix.hope.ui.MainActivity;
import com.jalvelix.hope.ui.hope.CapsuleActivity;
import com.jalvelix.hope.ui.hope.CreateHopeForOtherActivity;
import com.jalvelix.hope.ui.hope.CreateSpaceTimeActivity;
import com.jalvelix.hope.ui.hope.HpGroupGuideActivity;
import com.jalvelix.hope.ui.hope.TimelineActivity;
import com.jalvelix.hope.ui.hope.widget.customView.CreateHopeTypeMenuView;
import com.jalvelix.hope.ui.hopephoto.FootPrintActivity;
import com.jalvelix.hope.ui.hopephoto.FootPrintPhotoActivity;
import com.jalvelix.hope.ui.hopephoto.TakeLocalPhotoActivity;
import com.jalvelix.hope.ui.hopephoto.UploadPhotoUtil;
import com.jalvelix.hope.ui.joint.VivoJointActivity;
import com.jalvelix.hope.ui.joint.VivoTrophyPopup;
import com.jalvelix.hope.ui.man.control.HomeAlarmCtrl;
import com.jalvelix.hope.ui.man.control.UserAvatarControl;
import com.jalvelix.hope.ui.man.model.HomeColor;
import com.jalvelix.hope.ui.man.popup.HomeCheckColorPopup;
import com.jalvelix.hope.ui.man.popup.HomeMenuDialog;
import com.jalvelix.hope.ui.presenter.ElfTaskPresenter;
import com.jalvelix.hope.ui.presenter.NewMainPresenter;
import com.jalvelix.hope.ui.star.StarCapsuleActivity;
import com.jalvelix.hope.ui.target.HopeFunCationActivity;
import com.jalvelix.hope.ui.target.TargetHopeShareActivity;
import com.jalvelix.hope.ui.user.SetUserInfoActivity;
import com.jalvelix.hope.ui.viewmodel.MainViewModel;
import com.jalvelix.hope.ui.welfare.HopeActivityInfoActivity;
import com.jalvelix.hope.utils.DateUtils;
import com.jalvelix.hope.utils.DimenUtils;
import com.jalvelix.hope.utils.ExternalStorageUtils;
import com.jalvelix.hope.utils.HopeSession;
import com.jalvelix.hope.utils.ImageLoaderUtil;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.utils.RiseTimeUtils;
import com.jalvelix.hope.utils.StatusBarUtils;
import com.jalvelix.hope.utils.StringUtils;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.utils.Utils;
import com.jalvelix.hope.utils.animateUtils.ObjectAnimatorUtils;
import com.jalvelix.hope.widght.Animation.SplitAnimationUtil;
import com.jalvelix.hope.widght.ClockPasswordView;
import com.jalvelix.hope.widght.ClockView;
import com.jalvelix.hope.widght.NewGuidelineView;
import com.jalvelix.hope.widght.OneYearLine;
import com.jalvelix.hope.widght.popupwindow.HopeMenuRightPopup;
import com.gyf.immersionbar.ImmersionBar;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.map.geolocation.TencentLocation;

import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements LocationCallBack so that LocationHelperV2 can deliver fixes to getLocation while this
 * fragment is the registered callback.
 */
public class HomeFragment extends BaseFragment implements LocationHelperV2.LocationCallBack {
  /**
   * Message codes for the handler below; only GONE_COUNT_MESSAGE and HIDE_PIGMENT lead to an
   * animation there.
   */
  public static final int GONE_COUNT_MESSAGE = 101;
  final int hideOneTask = 102;
  final int CHANGE_TASK_ELF = 103;
  public static final int HIDE_PIGMENT = 104;
  public static final int REQUEST_EXTERNAL_STORAGE = 1;
  public static final String NEED_TAKE_PHOTO = "NEED_TAKE_PHOTO";
  public static int HOPE_OPEN_COUNT = 0;

  public FragmentHomeBinding mBind;

  @BindView(R.id.iv_menu)
  View IvMenu;
  @BindView(R.id.iv_top_sand)
  ImageView ivTopSand;
  @BindView(R.id.center)
  RelativeLayout center;
  @BindView(R.id.iv_sand_lock_left)
  ImageView ivSandLockLeft;
  @BindView(R.id.iv_sand_lock_right)
  ImageView ivSandLockRight;
  @BindView(R.id.one_year_line)
  OneYearLine oneYearLine;
  /**
   * Top offset in dp used by getAnimaiontop; setFullscreenUi raises it from 10 to 60 on tall
   * screens, which moves the launch animation's split point down.
   */
  int centerTop = 10;
  @BindView(R.id.clock_view)
  ClockView clockView;
  @BindView(R.id.clock_set_password)
  ClockPasswordView clockSetPassword;
  /**
   * Vertical rise of a 4° slope across the screen width, set in initData; a 1080 px wide screen
   * gives 1080 × tan 4° ≈ 75.5 px, and getAnimaiontop adds half of it.
   */
  float difference;
  @BindView(R.id.rl_top)
  RelativeLayout rlTop;
  @BindView(R.id.rl_password)
  RelativeLayout rlPassword;
  @BindView(R.id.ll_time_line)
  LinearLayout llTimLine;
  @BindView(R.id.horizontal_scroll)
  HorizontalScrollView horizontalScroll;
  @BindView(R.id.fl_recycle)
  FrameLayout flRecycle;
  @BindView(R.id.space_top)
  Space spaceTop;
  @BindView(R.id.iv_magazine)
  ImageView ivMagazine;
  @BindView(R.id.iv_sand)
  ImageView ivSand;

  boolean isShowFirstLocalPopup = false;
  @BindView(R.id.elf_task)
  public NewGuidelineView elfTask;
  @BindView(R.id.iv_location_point)
  public View ivLocationPoint;
  @BindView(R.id.tv_today)
  TextView tvToday;
  @BindView(R.id.cl_sand_lock)
  ConstraintLayout clSandLock;
  @BindView(R.id.iv_newbie_task)
  public ImageView newbieTask;
  @BindView(R.id.fl_activity)
  View flActivity;
  @BindView(R.id.tv_location)
  TextView tvLocation;
  @BindView(R.id.iv_pigment)
  ImageView ivPigment;
  @BindView(R.id.iv_hope_activity)
  ImageView ivHopeActivity;
  @BindView(R.id.cl_diary)
  public ConstraintLayout clDiary;

  int totalPage = -1;
  public boolean isBirthday;
  /**
   * Created in init after EventBus registration; the subscribers and getLocation call refreshCity
   * on it.
   */
  HomeBottomControl homeBottomControl;
  /**
   * Set only from the first location fix, and also cached in AppCache as the home sand
   * coordinates.
   */
  public double myLat, myLon;
  HomeAlarmCtrl homeAlarmCtrl;
  @BindView(R.id.iv_location)
  ImageView ivLocation;
  /**
   * Reloaded from UserSession on every resume, so it follows profile changes made in other
   * screens; getGoalReport reads its id.
   */
  public User cacheUser;
  ElfTaskPresenter elfTaskPresenter;
  AnimationDrawable sandAnimation;
  HomeCheckColorPopup homeCheckColorPopup;
  /**
   * Static, so the last city and address from getLocation can be read without a fragment instance;
   * both stay as initialised until the first fix.
   */
  public static String city = "";
  boolean haveCityPhoto = false;
  UserAvatarControl userAvatarControl;
  boolean isFirstPostResume = true;
  /**
   * True until the first fix, which takes the one-time branch in getLocation that saves the
   * coordinates and passes them to newMainPresenter.UpdateUserLocation.
   */
  boolean isFirstLocation = true;
  public NewMainPresenter newMainPresenter;
  String[] needPermissions;
  public static String address = "";
  public int userOPenCount;
  public int userAge;
  /**
   * City of the last fix that refreshed the bottom strip; a later fix refreshes it again only when
   * the city name differs.
   */
  String TempCity = "";
  boolean isPause;
  @BindView(R.id.recycler)
  public RecyclerView recycler;
  public RiseTimeUtils riseTimeUtils;
  /**
   * Handler bound to the looper of the thread that builds the fragment; it runs delayed view
   * animations, and onDestroy removes all its pending messages so none of them runs afterwards.
   */
  Handler handler = new Handler() {
    @Override
    public void handleMessage(Message msg) {
      super.handleMessage(msg);
      if (msg.what == GONE_COUNT_MESSAGE) {
        // Shrinks and fades the magazine icon while it fades the timeline row in, both over 300
        // ms, so the two swap places on screen.
        ivMagazine.animate().alpha(0F).scaleX(0f).scaleY(0f).setDuration(300).start();
        llTimLine.animate().alpha(1f).setDuration(300).start();
      } else if (msg.what == hideOneTask) {

      } else if (msg.what == CHANGE_TASK_ELF) {

      } else if (msg.what == HIDE_PIGMENT) {
        // Posted from init with an 8 s delay; fades the medal over one second by alpha only,
        // without changing its visibility.
        mBind.ivMedal.animate().alpha(0).setDuration(1000).start();
      }
    }
  };
  private int resumeCount;
  ObjectAnimator menuRotate;
  /**
   * Last colour that setSandColor applied, used to skip a repeat of the same value.
   */
  String showColor = "";

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Inflated without attaching to the container, because the fragment host attaches the returned
    // view itself.
    View view = inflater.inflate(R.layout.fragment_home, container, false);
    mBind = FragmentHomeBinding.bind(view);
    // Scoped to the host activity, so this fragment gets the same MainViewModel instance as the
    // activity and its other fragments.
    mainModel = new ViewModelProvider(mActivity).get(MainViewModel.class);

    return view;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
  }

  @Override
  public void init() {
    // Tags crash reports with the signed-in user's id when there is one.
    if (UserSession.getUser() != null)
      CrashReport.setUserId(UserSession.getUser().getId());
    // Makes the status bar transparent and pads the base_line view below it through titleBar;
    // ImmersionBar.destroy in onDestroyView pairs with this call.
    ImmersionBar.with(this)
            .flymeOSStatusBarFontColor(R.color.white)
            .navigationBarColor(R.color.white)
            .transparentStatusBar()
            .keyboardEnable(true, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            .titleBar(R.id.base_line).init();
    // Pairs with unregister in onDestroy; the @Subscribe methods below receive events only between
    // these two calls.
    EventBus.getDefault().register(this);
    cacheUser = UserSession.getCacheUser();
    riseTimeUtils = new RiseTimeUtils();
    // Reads the stored launch count and then saves it plus one, so userOPenCount keeps the value
    // from before this launch: a stored 4 gives userOPenCount 4 and stores 5.
    userOPenCount = UserSession.getUserOpenCount();
    UserSession.setUserOpenCount(userOPenCount + 1);
    newMainPresenter = new NewMainPresenter(this);
    elfTaskPresenter = new ElfTaskPresenter(this);
    // The presenter observes this fragment's lifecycle, so it receives the same lifecycle
    // callbacks as the fragment.
    getLifecycle().addObserver(elfTaskPresenter);
    addRefreshListener();
    // Returning true consumes every touch, so the user cannot scroll the timeline by hand and only
    // code can move it.
    horizontalScroll.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View arg0, MotionEvent arg1) {
        Log.e("chen", "ScrollView-onTouch");
        return true;
      }
    });
    // i == 1 marks a finished entry. The password string holds two parts joined by '-', so it must
    // contain a '-' for index [1] to exist. Equal parts only reset the dial; different parts
    // launch openTime with the whole string and then reset.
    clockSetPassword.setOnPasswordTouchEvent(i -> {
      if (i == 1) {
        if (clockSetPassword.getPassword().split("-")[0].equals(clockSetPassword.getPassword().split("-")[1])) {
          LOG.i("HW", "两次密码一致");
          clockSetPassword.reset();
        } else {
          openTime(clockSetPassword.getPassword());
          clockSetPassword.reset();
        }

      }
    });

    // Turns the clock's current second into the seconds left in the minute, e.g. 15 becomes 45,
    // while 0 stays 0 rather than becoming 60.
    clockView.setTimeChangeListener(new ClockView.TimeChangeListener() {
      @Override
      public void timeChange(int second) {
        if (second == 0) {
          clockSetPassword.setClockSecond(0);
        } else {
          clockSetPassword.setClockSecond(60 - second);
        }
      }
    });
    navigationBarHeight = ImmersionBar.getNavigationBarHeight(mActivity);

    setFullscreenUi();

    // Runs once after the first layout, when real widths are known, and then removes itself. Each
    // lock panel gets a width of half the screen minus the top sand width / 3.5; a 1080 px screen
    // with a 700 px sand image gives 540 − 200 = 340 px.
    ivTopSand.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
      @Override
      public void onGlobalLayout() {
        ivTopSand.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        int width = ivSandLockLeft.getWidth();
        int i = BaseActivity.mScreenWidth / 2 - (int) (ivTopSand.getWidth() / 3.5f);
        int height = ivSandLockLeft.getHeight();
        // k compares the new width with 506 px. The height is scaled by k only when the panel
        // shrinks below its measured width on a tall screen higher than 1920 px; i = 340 gives k ≈
        // 0.672.
        float k = i / (506 * 1.0f);
        int h;
        if (i < width && DimenUtils.isAllScreenHeight()) {
          if (DimenUtils.getScreenHeightAll() > 1920) {
            h = (int) (ivSandLockLeft.getHeight() * k);
          } else {
            h = ivSandLockLeft.getHeight();
          }
        } else {
          h = ivSandLockLeft.getHeight();
        }

        LOG.i("Hw", width + "ddddddd" + i + "dddddd前" + ivSandLockLeft.getHeight() + "  计算之后 " + (h));
        // Falls back to the measured height if the result would be taller than the screen.
        if (h > BaseActivity.mScreenHeight) {
          h = ivSandLockLeft.getHeight();
        }
        ivSandLockLeft.getLayoutParams().width = i;
        ivSandLockLeft.getLayoutParams().height = h;
        ivSandLockLeft.requestLayout();
        ivSandLockRight.getLayoutParams().width = i;
        ivSandLockRight.getLayoutParams().height = h;
        ivSandLockRight.requestLayout();
      }
    });

    oneYearLine.setLineColor(ContextCompat.getColor(mActivity, R.color.color_22));

    // Calls the subscriber method directly, outside EventBus; it only logs the event type.
    bindActivity(new ActivityGetEvent("vivo"));
    elfTask.startAnimate();

    // The cast requires this resource to be an animation list; the frame animation starts at once,
    // and setUserVisibleHint stops and restarts it.
    ivSand.setImageResource(R.drawable.animation_image_sand);
    sandAnimation = (AnimationDrawable) ivSand.getDrawable();
    sandAnimation.start();

    // Registers the message observer with the IM SDK; onDestroy passes the same field with false
    // to unregister it.
    NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(messageReceiverObserver, true);
    homeBottomControl = new HomeBottomControl(this);

    // HOME_COLOR is shared LiveData observed with this fragment as owner, so updates stop once the
    // fragment is destroyed; a colour picked in the popup reaches setSandColor only through here.
    MainViewModel.Companion.getHOME_COLOR().observe(this, new androidx.lifecycle.Observer<HomeColor>() {
      @Override
      public void onChanged(HomeColor homeColor) {
        setSandColor(homeColor.getColor());
      }
    });

    handler.sendEmptyMessageDelayed(HIDE_PIGMENT, 8000);
    flActivity.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Opens the activity page only when the host's activity menu has a top entry with a URL;
        // the cast requires the host to be MainActivity.
        HopeActivity top = ((MainActivity) mActivity).getMainHopeActivityControl().getActivityMenu().getTop();
        if (top != null && top.getActivityUrl() != null)
          HopeActivityInfoActivity.Companion.open(mActivity, top);
      }
    });

    homeAlarmCtrl = new HomeAlarmCtrl(this);
    userAvatarControl = new UserAvatarControl(this, mainModel, mBind);
    getLifecycle().addObserver(userAvatarControl);
    // The test entry starts hidden, so its click listener below runs only if something makes the
    // entry visible again.
    mBind.ivH5Test.setVisibility(View.GONE);
    mBind.ivH5Test.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        HopeActivityInfoActivity.Companion.open(mActivity, "https://h5test.example/noti/#/worldRecord");
      }
    });
  }

  /**
   * Tints the alarm text, both lock panels and the pigment button with the chosen colour, then
   * shows a medal only when the colour is in the cached colour list. Color.parseColor throws
   * IllegalArgumentException for a string it cannot parse.
   */
  private void setSandColor(String c) {
    if (showColor.equals(c))
      return;
    int parseColor = Color.parseColor(c);
    mBind.tvAlarm.setTextColor(parseColor);
    ivSandLockLeft.setColorFilter(parseColor);
    ivSandLockRight.setColorFilter(parseColor);
    ivPigment.setColorFilter(parseColor);
    // The medal is hidden first, so a colour missing from the cached list leaves it hidden; the
    // loop stops at the first match.
    mBind.ivMedal.setVisibility(View.GONE);

    for (HomeColor color : HomeColor.getColorListCache()) {
      if (color.getColor().equals(c)) {
        mBind.ivMedal.setVisibility(View.VISIBLE);
        ImageLoaderUtil.load(mActivity, color.getMedalUrl(), mBind.ivMedal, 0, 0);
        break;
      }
    }
    // Recorded last, so a call that throws in parseColor does not mark the colour as shown.
    showColor = c;
  }

  /**
   * Shows the activity entry only for a non-null activity with a URL, and hides it in every other
   * case; the null checks on flActivity let this run while the view is not bound.
   */
  public void setHopeActivity(HopeActivity hopeActivity) {
    if (flActivity != null && hopeActivity != null && hopeActivity.getActivityUrl() != null) {
      flActivity.setVisibility(View.VISIBLE);
      mBind.tvActivity.setText(hopeActivity.getActivityTheme());
      ImageLoaderUtil.load(mActivity, hopeActivity.getActivityIconUrl(), ivHopeActivity, R.drawable.ic_home_activity, R.drawable.ic_home_activity);
    } else {
      if (flActivity != null)
        flActivity.setVisibility(View.GONE);
    }
  }

  private int navigationBarHeight;
  /**
   * Adjusts margins and sizes by screen class before the first layout. Tall screens get 60 dp of
   * bottom padding on the top area, centerTop 60 and no top margin on the password box. On other
   * screens the password box, top spacer, bottom list and location text get smaller sizes.
   */
  public void setFullscreenUi() {
    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) flRecycle.getLayoutParams();
    RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) rlPassword.getLayoutParams();
    if (DimenUtils.isAllScreenHeight()) {
      rlTop.setPadding(0, 0, 0, DimenUtils.dip2px(mActivity.mActivity.getApplicationContext(), 60));
      centerTop = 60;
      center.requestLayout();
      // On screens 2100 px or taller, the bottom list is lifted 30 dp when there is a navigation
      // bar and 50 dp when there is none.
      if (DimenUtils.getScreenHeightAll() >= 2100) {
        if (ImmersionBar.hasNavigationBar(mActivity)) {
          layoutParams.bottomMargin = DimenUtils.dip2px(mActivity.getApplicationContext(), 30);
        } else {
          layoutParams.bottomMargin = DimenUtils.dip2px(mActivity.getApplicationContext(), 50);
        }
        flRecycle.setLayoutParams(layoutParams);
      }
      layoutParams1.topMargin = 0;

      ConstraintLayout.LayoutParams layoutParams2 = (ConstraintLayout.LayoutParams) ivSandLockLeft.getLayoutParams();
      // Adding 0.0f forces float division; 2400 × 1080 gives about 2.22, below 2.7, so only
      // screens longer than 2.7:1 move the left lock down 40 dp.
      if ((BaseActivity.mScreenHeight + (0.0f)) / BaseActivity.mScreenWidth > 2.7f) {
        layoutParams2.topMargin = DimenUtils.dip2px(mActivity, 40);
        ivSandLockLeft.setLayoutParams(layoutParams2);
      }
    }
    if (!DimenUtils.isAllScreenHeight()) {
      layoutParams1.width = getResources().getDimensionPixelOffset(R.dimen.hope_password_width_mini);
      layoutParams1.height = getResources().getDimensionPixelOffset(R.dimen.hope_password_width_mini);
      ViewGroup.LayoutParams layoutParams2 = spaceTop.getLayoutParams();
      layoutParams2.height = DimenUtils.dip2px(mActivity, 40);
      spaceTop.setLayoutParams(layoutParams2);
      layoutParams.height = getResources().getDimensionPixelOffset(R.dimen.hope_bottom_recycle_height_mini);
      flRecycle.setLayoutParams(layoutParams);
      tvLocation.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
    }
    // Both branches above change layoutParams1, so it is applied once here.
    rlPassword.setLayoutParams(layoutParams1);
    LOG.i("Hw", "屏幕高度" + DimenUtils.getScreenHeightAll() + " k" + DimenUtils.getScreenWidth());
    // On a 1920 px high screen with a navigation bar, both lock panels are forced to 1920 px tall;
    // the global-layout listener in init later reads its measured height from this.
    if (DimenUtils.getScreenHeightAll() == 1920 && StatusBarUtils.getNavigationBarHeight(mActivity) > 0) {
      ViewGroup.LayoutParams layoutParams2 = ivSandLockRight.getLayoutParams();
      layoutParams2.height = 1920;
      ivSandLockRight.setLayoutParams(layoutParams2);
      ViewGroup.LayoutParams layoutParams3 = ivSandLockLeft.getLayoutParams();
      layoutParams3.height = 1920;
      ivSandLockLeft.setLayoutParams(layoutParams3);
    }
  }

  @Subscribe
  public void bindActivity(ActivityGetEvent activityGetEvent) {
    LOG.i("Hw", "bindActivity" + activityGetEvent.getType());
  }

  /**
   * Any AlarmGetEvent makes the view model reload the newest alarm audio.
   */
  @Subscribe
  public void AlarmGetEventBus(AlarmGetEvent alarmGetEvent) {
    LOG.i("Hw", "AlarmGetEventBus 更新最新的");
    mainModel.getNewestAlarmAudio();
  }

  /**
   * Builds a new popup on each click and keeps it in homeCheckColorPopup, so buyVipEventBus
   * refreshes the one opened last. A picked colour goes into HOME_COLOR and is applied by the
   * observer in init, not called directly.
   */
  @OnClick(R.id.iv_pigment)
  public void showChooseColor() {
    homeCheckColorPopup = new HomeCheckColorPopup();
    homeCheckColorPopup.setColorClickListener(new OnViewClickListener() {
      @Override
      public void onViewClick(Object object, int id) {
        HomeColor color = (HomeColor) object;
        MainViewModel.Companion.getHOME_COLOR().setValue(color);
      }
    });
    homeCheckColorPopup.show(getParentFragmentManager(), "colorChooserDialog");
  }

  @Override
  public void initData() {
    difference = (float) (BaseActivity.mScreenWidth * Math.tan(Math.toRadians(4)));
//按月取出对应的英文
    Date date = new Date();
    // months is indexed by month number minus one, so the formatted month must parse as a 1-based
    // number, e.g. "03" gives index 2.
    tvToday.setText(TargetHopeShareActivity.months[Integer.parseInt(DateUtils.formatDateMoth(date)) - 1] + " " + DateUtils.formatDateDay(date));
    UploadPhotoUtil.getInstance();
    UploadPhotoUtil.deleteFile();
    UploadPhotoUtil.getInstance().start();

    getGoalReport();

    newMainPresenter.checkTodayPhoto();

  }

  @OnClick(R.id.iv_luck)
  public void intentGoodLuck() {
    if (UserSession.getUser() == null) {
      return;
    }
    if (StringUtils.isEmpty(UserSession.getUser().getBirthday())) {
      mActivity.showText("需要完善生日才能打开哦~");
      Intent intent = new Intent(mActivity, SetUserInfoActivity.class);
      intent.putExtra("NEED_BIRTHDAY", true);
      startActivity(intent);
      return;
    }
    String s = String.format(Config.URL.getWebURL(Config.URL.HOPE_LIST), UserSession.getUser().getId(), "");
    Intent intent = new Intent(mActivity, HopeActivityInfoActivity.class);
    intent.putExtra(HopeActivityInfoActivity.Companion.getACTIVITY_URL(), s);
    mActivity.startActivity(intent);
  }

  @OnClick(R.id.iv_menu)
  public void showMenu() {
    HomeMenuDialog dialog = new HomeMenuDialog();
    // The cast requires the host to be MainActivity; its main content becomes the dialog's
    // backdrop view.
    dialog.setBackview(((MainActivity) mActivity).mainContent);
    dialog.setBottomView(IvMenu);
    dialog.setOnItemClickListener(new OnViewClickListener() {
      @Override
      public void onViewClick(Object object, int viewId) {
        if (viewId == CreateHopeTypeMenuView.Companion.getTYPE_SELF()) {
          HopeSession.setDraughtHope(HopeSession.getDefaultDraughtHope(BaseApplication.instance().getApplicationContext()));
          Intent intent = new Intent(mActivity, CreateSpaceTimeActivity.class);
          intent.putExtra(Config.KEY.HOPE_TYPE, 1);
          mActivity.startActivityForResult(
              intent,
              Config.REQUEST_CODE.REQUEST_CREATE_SPACE_TIME);

        } else if (viewId == CreateHopeTypeMenuView.Companion.getTYPE_OTHER()) {
          DraughtHope defaultDraughtHope = HopeSession.getDefaultDraughtHope(BaseApplication.instance().getApplicationContext(), 1);
          defaultDraughtHope.setHopeType("2");
          HopeSession.setDraughtHope(defaultDraughtHope);

          CreateHopeForOtherActivity.open(mActivity, null);
        } else if (viewId == CreateHopeTypeMenuView.Companion.getTYPE_MORE()) {
          HopeSession.setDraughtHope(HopeSession.getDefaultDraughtHope(BaseApplication.instance().getApplicationContext()));
          Intent intent = new Intent(mActivity, HpGroupGuideActivity.class);
          startActivity(intent);
        } else if (viewId == CreateHopeTypeMenuView.Companion.getTYPE_QA()) {
          new HopeMenuRightPopup().show(mActivity.getSupportFragmentManager(), "hopeMenuRightPopup");
        }
      }
    });
    dialog.show(mActivity.getSupportFragmentManager(), "capsuleBottomMenuPopup");
  }

  @OnClick(R.id.iv_vivoJoint)
  public void showVivoTrophy() {
    VivoTrophyPopup popup = new VivoTrophyPopup();
    // Any click the popup reports, whatever the view id, opens VivoJointActivity.
    popup.setOnViewClickListener(new OnViewClickListener() {
      @Override
      public void onViewClick(Object object, int viewId) {
        mActivity.intentActivity(VivoJointActivity.class);
      }
    });
    popup.show(mActivity.getSupportFragmentManager(), "vivoTrophyPopup");
  }

  public void lookMePhoto() {
    showStoryByType(FootPrintPhotoActivity.PERSON_TYPE_ME);
  }

  public void showFoot() {
    LOG.i("HW", "暂时隐藏");
  }

  /**
   * Passes the helper's last known coordinates, so the view follows the latest fix rather than
   * myLat/myLon, which hold only the first.
   */
  public void showStoryByType(int type) {
    Intent intent = new Intent(mActivity, FootPrintPhotoActivity.class);
    intent.putExtra(Config.KEY.LATITUDE, LocationHelperV2.mCurrentLat);
    intent.putExtra(Config.KEY.LONGITUDE, LocationHelperV2.mCurrentLon);
    intent.putExtra(Config.KEY.TYPE, type);
    intent.putExtra(Config.KEY.NEED_ANIMATION, true);
    SplitAnimationUtil.startActivity(mActivity, intent, getAnimaiontop());
  }

  public void intentCapsule() {
    if (Utils.ViewClickable()) {
      Intent intent = new Intent(mActivity, CapsuleActivity.class);
      intent.putExtra(Config.KEY.NEED_ANIMATION, true);
      SplitAnimationUtil.startActivity(mActivity, intent, getAnimaiontop());
    }
  }


  //生日专属彩蛋
  @OnClick({R.id.iv_gift})
  public void showBirthday(View view) {
    // Does nothing unless isBirthday has been set to true elsewhere; it starts false.
    if (isBirthday) {
      newMainPresenter.showBirthdayCoupon();
    }
  }

  @OnClick(R.id.elf_task)
  public void showElfTask() {
    elfTaskPresenter.clickShowTask();
  }

  @OnClick(R.id.iv_add)
  public void goaTkeLocalPhoto() {
    Intent intent = new Intent(mActivity, TimelineActivity.class);
    intent.putExtra(Config.KEY.NEED_ANIMATION, true);
    SplitAnimationUtil.startActivity(mActivity, intent, getAnimaiontop());
  }

  public void citFootPint() {
    Intent intent = new Intent(mActivity, FootPrintActivity.class);
    intent.putExtra(Config.KEY.NEED_ANIMATION, true);
    SplitAnimationUtil.startActivity(mActivity, intent, getAnimaiontop());
  }

  public void takeLocalPhoto() {
    Intent intent = new Intent(mActivity, TakeLocalPhotoActivity.class);
    intent.putExtra(Config.KEY.HOPE_TYPE, 1);
    intent.putExtra("CAN_CREATE_VIDEO", true);
    intent.putExtra("PHOTO_SIZE", 1);
    intent.putExtra("PARENT_PATH", ExternalStorageUtils.getAppPhotoDir(mActivity).getAbsolutePath());
    intent.putExtra(Config.KEY.NEED_ANIMATION, true);
    SplitAnimationUtil.startActivity(mActivity, intent, getAnimaiontop());
  }

  /**
   * Split height in px: (centerTop + 260) dp plus 22 dp plus half of difference. With centerTop
   * 60, density 3 and difference 75.5, that is 960 + 66 + 37.75, which the int cast makes 1063 px,
   * if dip2px multiplies by density.
   */
  public int getAnimaiontop() {
    return (int) (DimenUtils.dip2px(mActivity.mActivity.getApplicationContext(), centerTop + 260) + (DimenUtils.dip2px(mActivity.mActivity.getApplicationContext(), 22) + (difference / 2)));
  }

  /**
   * Receives the whole two-part password string from the dial listener and passes it on unchanged.
   */
  public void openTime(String passWord) {
    Intent intent = new Intent(mActivity, HopeFunCationActivity.class);
    intent.putExtra(Config.KEY.PASSWORD, passWord);
    intent.putExtra(Config.KEY.NEED_ANIMATION, true);
    SplitAnimationUtil.startActivity(mActivity, intent, getAnimaiontop());
  }

  /**
   * Fetches the goal report for cacheUser and stores it in UserSession on success; cacheUser must
   * be non-null here. CreateOneYearSuccess calls it again after a goal reset.
   */
  public void getGoalReport() {
    RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getGoalService().getGoalReport(cacheUser.getId()), new MySubscriber<GoalReport>(mActivity, null) {
      @Override
      public void onSuccess(GoalReport goalReport) {
        UserSession.setGoalReportSession(goalReport);
      }
    });
  }

  @Subscribe
  public void cpChangeEventBus(CpChangeEvent cpChangeEvent) {
    if (cpChangeEvent.getType() == 1) {
      LOG.i("HW", "取消匹配 刷新缓存");
      newMainPresenter.getCpUserInfo();
    }
  }

  @Subscribe
  public void buyVipEventBus(BuyVipEvent buyVipEvent) {
    LOG.i("Hw", "购Vip买成功 刷新user");
    if (homeCheckColorPopup != null)
      homeCheckColorPopup.refresh();
  }

  @Subscribe
  public void starCollectEvent(StarCollectBus starColletBus) {
    if (starColletBus.status == 1) {
      UserReportCache.getUserReport().setHopeCount(UserReportCache.getUserReport().getHopeCount() + 1);
    } else {
      UserReportCache.getUserReport().setHopeCount(UserReportCache.getUserReport().getHopeCount() - 1);
      NewMainPresenter.getCacheHopes(mActivity);
    }
    UserReportCache.save();
    homeBottomControl.refreshCity();
  }

  /**
   * 创建一年后愿望成功
   */
  @Subscribe
  public void CreateOneYearSuccess(ResetGoalEvent event) {
    LOG.i("HW", "创建一年之约成功");
    getGoalReport();
  }

  @Subscribe
  public void DeletePhotoBusEvent(DeletePhotoBus deletePhotoBus) {
    homeBottomControl.refreshCity();
  }

  @Subscribe
  public void DeleteHopeBusEvent(DeleteHopeBus deleteHopeBus) {
    homeBottomControl.refreshCity();
    // Decrements and saves the cached hope count after refreshing the strip; nothing stops it from
    // going below zero.
    UserReportCache.getUserReport().setHopeCount(UserReportCache.getUserReport().getHopeCount() - 1);
    UserReportCache.save();
  }

  @Subscribe
  public void PhotoStoryWriteBus(PhotoStoryWriteBus photoStoryWriteBus) {
    homeBottomControl.refreshCity();
  }

  @Subscribe
  public void addHopeBusEvent(CreateHopeSuccessBus createHopeSuccessBus) {
    UserReportCache.getUserReport().setHopeCount(UserReportCache.getUserReport().getHopeCount() + 1);
    UserReportCache.save();
    homeBottomControl.refreshCity();
  }

  @Subscribe
  public void JpushReseverHopeEvent(JpushReseverHopeBus jpushReseverHopeBus) {
    mActivity.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        if (StarCapsuleActivity.class.getName().equals(BaseActivity.getActivityList().get(BaseActivity.getActivityList().size() - 1).getComponentName().getClassName())) {
          return;
        }
        BaseActivity.getActivityList().get(BaseActivity.getActivityList().size() - 1).showReceiverCapsulePopup(1, jpushReseverHopeBus.jpushMessage.getHopeId());
      }
    });
    homeBottomControl.refreshCity();
    NewMainPresenter.getCacheHopes(mActivity);
  }

  public void addRefreshListener() {
  }

  @Override
  public void onResume() {
    // Reattaches the location callback only when no other callback is set, and refreshes the elf
    // tasks when the fragment is visible and a cached user exists. It also restarts the clock and
    // animations; menuRotate builds its animator only on the first resume.
    super.onResume();
    isPause = false;
    LOG.i("HW", "onResume  dddddddd" + isFirstPostResume);
    resumeCount++;
    menuRotate();
    clockView.reStar();

    if (LocationHelperV2.getInstance().getCallBack() == null) {
      LocationHelperV2.getInstance().setCallBack(this);
    }
    cacheUser = UserSession.getCacheUser();
    if (getUserVisibleHint()) {
      if (cacheUser != null) {
        elfTaskPresenter.refreshTask(cacheUser);
      }
    }
    elfTask.startAnimate();

    isFirstPostResume = false;
  }

  @Override
  public void onPause() {
    // Stops the clock and location updates and detaches the callback, so getLocation is not called
    // while paused; onResume attaches it again.
    super.onPause();
    isPause = true;
    clockView.pause();
    LocationHelperV2.getInstance().stop();
    if (LocationHelperV2.getInstance().getCallBack() != null) {
      LocationHelperV2.getInstance().setCallBack(null);
    }
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    // Can run before the views exist, which the null checks handle. When visible it resumes the
    // elf and sand animations, building the sand animation if init has not, and restores full
    // opacity on the pigment button. When hidden it pauses both animations.
    super.setUserVisibleHint(isVisibleToUser);
    if (isVisibleToUser) {

      LOG.i("On resume on %s Fragment Invisble setUserVisibleHint开始动画", getClass().getSimpleName());
      if (elfTask != null) {
        elfTask.startAnimate();
      }

      if (sandAnimation != null) {
        sandAnimation.start();
      } else {
        if (ivSand != null) {
          ivSand.setImageResource(R.drawable.animation_image_sand);
          sandAnimation = (AnimationDrawable) ivSand.getDrawable();
          sandAnimation.start();
        }
      }
      if (ivPigment != null && handler != null) {
        ivPigment.setAlpha(1f);
      }

    } else if (isVisibleToUser == false) {
      LOG.i("On Pause on %s Fragment pause setUserVisibleHint暂停动画", getClass().getSimpleName());
      if (elfTask != null) {
        elfTask.pauseAnimate();
      }
      if (sandAnimation != null) {
        sandAnimation.stop();
      }

    }
  }


  /**
   * Built once and reused; the animator turns the menu icon from 0 to 360 degrees and repeats
   * without end.
   */
  public void menuRotate() {
    if (menuRotate == null) {
      menuRotate = ObjectAnimatorUtils.addRotationAnimator(mBind.ivMenu, 0f, 360f, ObjectAnimator.INFINITE);
      ObjectAnimatorUtils.attachViewAndAnimator(mBind.ivMenu, menuRotate);
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    ImmersionBar.destroy(this);
  }

  @Override
  public void onDestroy() {
    // Undoes the registrations from init and onResume (EventBus, location callback and updates, IM
    // observer), then drops queued handler messages so that no delayed animation touches views
    // that are gone.
    EventBus.getDefault().unregister(this);
    if (LocationHelperV2.getInstance().getCallBack() != null) {
      LocationHelperV2.getInstance().setCallBack(null);
    }
    LocationHelperV2.getInstance().stop();
    NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(messageReceiverObserver, false);

    LOG.i("Hw", getClass().getSimpleName() + "onDestroy");
    handler.removeCallbacksAndMessages(null);
    super.onDestroy();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (resultCode != Activity.RESULT_OK || requestCode == 10014) {
      return;
    }
    if (requestCode == 10021) {
      StringUtils.isNotEmpty(data.getIntExtra(Config.KEY.KEY_COUNT, 0));
    } else if (requestCode == 10022) {
      String count = data.getStringExtra(Config.KEY.KEY_COUNT);
      if (StringUtils.isNotEmpty(count)) {
        try {
          Integer.parseInt(count);
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    }
  }

  @Override
  public void getLocation(TencentLocation tencentLocation) {

    // A null city becomes empty. The address concatenates district, street and number, and the
    // replace strips the "null" text that Java writes for missing parts, e.g. district "X" with
    // null street and number gives "Xnullnull", then "X".
    city = tencentLocation.getCity() == null ? "" : tencentLocation.getCity();
    address = (tencentLocation.getDistrict() + tencentLocation.getStreet() + tencentLocation.getStreetNo()).replace("null", "");
    // Shows "city · address", leaving out each empty part.
    tvLocation.setText((StringUtils.isEmpty(city) ? "" : city) + (StringUtils.isEmpty(address) ? "" : " · " + address));
    if (isFirstLocation) {
      isFirstLocation = false;
      myLat = LocationHelperV2.mCurrentLat;
      myLon = LocationHelperV2.mCurrentLon;
      AppCache.setHomeSandLatitude(myLat);
      AppCache.setHomeSandLongitude(myLon);
      homeBottomControl.refreshCity();

      TempCity = city;
      newMainPresenter.UpdateUserLocation(myLat, myLon, city, tencentLocation.getDistrict());

    } else {
      if (!TempCity.equals(city)) {
        homeBottomControl.refreshCity();
        TempCity = city;
      }
    }
    // The recent-open count is fetched on every fix while the fragment is visible.
    if (getUserVisibleHint()) {
      homeBottomControl.getRecentOpenCount();
    }

    // Without coarse-location permission the label is replaced by a notice. Otherwise the sunrise
    // background is recomputed once more than an hour (3,600,000 ms) has passed since the last
    // time, and because sandBgTime starts at 0 the first permitted fix always computes it.
    if (mActivity.hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION)) {
      long currentTimeMillis = System.currentTimeMillis();
      if (currentTimeMillis - sandBgTime > 60 * 60 * 1000) {
        double[] sunRiseTime = riseTimeUtils.getSunRiseTime(tencentLocation.getLongitude(), tencentLocation.getLatitude());
        riseTimeUtils.getSunPicture(sunRiseTime);
        sandBgTime = currentTimeMillis;
      }
    } else {
      tvLocation.setText("hope没有获得精确位置权限");
    }
  }

  public MainViewModel getMainModel() {
    return mainModel;
  }

  MainViewModel mainModel;
  /**
   * Time in ms of the last sunrise background update; compared against the clock in getLocation.
   */
  long sandBgTime;

  /**
   * Runs the year-line animation only when a hope was opened recently; a count of zero or less
   * stops it.
   */
  public void refreshTimeline(HopeObjCount count) {
    if (count.getRecentOpenHopeCount() > 0)
      oneYearLine.start();
    else {
      oneYearLine.stop();
    }
  }


  /**
   * 通过观察者接受到消息
   */
  private final Observer<List<IMMessage>> messageReceiverObserver = new Observer<List<IMMessage>>() {
    @Override
    public void onEvent(List<IMMessage> messages) {
    }
  };

  @Subscribe
  public void AsmrPlayStatusBus(AsmrPlayStatusEvent asmrPlayStatusEvent) {

  }

  public void starElfAnimation() {
  }


}
