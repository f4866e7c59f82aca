/*
 * Composes a time capsule draft (text, staged photos or one video, a voice note, a letter paper, a
 * place and an opening time) and uploads it as one multipart request. The draft is a DraughtHope
 * stored in HopeSession under hopeType; the text watcher, the result handlers and the location
 * callbacks change it and write it back, and later resumes reload it and rebuild the labels
 * through initData. A location fix or stored coordinates feed a reverse geocode, whose places fill
 * poiInfoList and location for initData and the address picker. Staged media are files in the app
 * photo directory whose names contain "self", and getHopeImage rescans that directory whenever the
 * list must be rebuilt. Submitting runs create, createHope, showAddRemind, addHope and then
 * AddHopeSuccess, which deletes the staged files and clears the drafts.
 */
package com.jalvelix.hope.ui;

import android.Manifest;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvelix.hope.Config;
import com.jalvelix.hope.Location.LocationHelper;
import com.jalvelix.hope.R;
import com.jalvelix.hope.adapter.AddHopeImageAdapter;
import com.jalvelix.hope.adapter.BaseRecycleAdapter;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.RxUtils;
import com.jalvelix.hope.api.model.DraughtHope;
import com.jalvelix.hope.api.model.ElfActivity;
import com.jalvelix.hope.api.model.Hope;
import com.jalvelix.hope.api.model.HopeImage;
import com.jalvelix.hope.api.model.MyPoiInfo;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.helper.OnViewClickListener;
import com.jalvelix.hope.helper.CompressPictureTask;
import com.jalvelix.hope.rxbus.CancelActivityBus;
import com.jalvelix.hope.rxbus.CreateHopeSuccessBus;
import com.jalvelix.hope.rxbus.DeletePhotoBus;
import com.jalvelix.hope.ui.hope.CapsuleActivity;
import com.jalvelix.hope.ui.hope.widget.CreateHopeNoPhotoPopup;
import com.jalvelix.hope.ui.hopephoto.Photo;
import com.jalvelix.hope.ui.presenter.HopeRecordPresenter;
import com.jalvelix.hope.utils.BitmapUtils;
import com.jalvelix.hope.utils.DateUtils;
import com.jalvelix.hope.utils.DimenUtils;
import com.jalvelix.hope.utils.ExternalStorageUtils;
import com.jalvelix.hope.utils.GSON;
import com.jalvelix.hope.utils.HopeSession;
import com.jalvelix.hope.utils.HopeUtil;
import com.jalvelix.hope.utils.ImageLoaderUtil;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.utils.StatusBarUtils;
import com.jalvelix.hope.utils.StringUtils;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.utils.Utils;
import com.jalvelix.hope.widght.HopeDialog;
import com.jalvelix.hope.widght.ShapeImageView;
import com.jalvelix.hope.widght.popupwindow.SetColumbusTalkPopup;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.OnKeyboardListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the reverse geocode listener, as the click listener for staged image items, and as the
 * record presenter's view listener, whose sureClick toggles the bottom panel.
 */
public class CreateSpaceTimeActivity extends BaseActivity implements OnGetGeoCoderResultListener, BaseRecycleAdapter.OnItemClickListener, HopeRecordPresenter.ViewOnClickListener {
    @BindView(R.id.activity_create_space_time)
    RelativeLayout activityCreateSpaceTime;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.et_key_words)
    EditText etKeyWords;
    @BindView(R.id.label_at)
    TextView labelAt;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_not_show_address)
    TextView tvNotShowAddress;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.label_near)
    TextView labelNear;
    @BindView(R.id.rl_address)
    RelativeLayout rlAddress;
    @BindView(R.id.label_can_look)
    TextView labelCanLook;
    @BindView(R.id.label_location_open)
    TextView labelLocationOpen;

    @BindView(R.id.tv_open_time)
    TextView tvOpenTime;
    /**
     * Chooses which HopeSession draft slot this screen reads and writes. It comes from the intent
     * and defaults to 1; a successful upload clears slots 1 and 2 whatever this value is.
     */
    public int hopeType;
    @BindView(R.id.ll_function)
    LinearLayout llFunction;
    @BindView(R.id.rl_record)
    RelativeLayout rlRecord;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.iv_hope_photo)
    ShapeImageView ivHopePhoto;
    @BindView(R.id.iv_is_video)
    ImageView ivIsVideo;
    @BindView(R.id.tv_image_count)
    TextView tvImageCount;
    @BindView(R.id.rl_hope_image)
    RelativeLayout rlHopeImage;
    @BindView(R.id.rl_image)
    RelativeLayout rlImage;
    @BindView(R.id.rl_content)
    RelativeLayout rlContent;
    @BindView(R.id.stranger_arrow)
    ImageView strangerArrow;
    @BindView(R.id.time_arrow)
    ImageView timeArrow;
    AddHopeImageAdapter addHopeImageAdapter;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_gift)
    ImageView ivGift;
    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    /**
     * File name inside the app voice directory. addHope attaches that file only if it exists, and
     * onResume resets it to the same name given to HopeRecordPresenter in init.
     */
    String voiceName;
    /**
     * Keeps the stored draft in step with the content box, so the text survives leaving and
     * re-entering the screen.
     */
    private TextWatcher hopeInfoWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        // Runs after every edit, so each keystroke rewrites the draft's text and keywords and
        // saves the draft again.
        @Override
        public void afterTextChanged(Editable s) {
            String hopeInfo = etContent.getText().toString();
            // Keywords are the first ten characters once spaces and newlines are removed. For
            // example "Hello world" plus a newline and "again" strips to "Helloworldagain", 15
            // characters, which keeps "Helloworld".
            hopeInfo = hopeInfo.replace(" ", "").replace("\n", "");
            int strLength = hopeInfo.length() > 10 ? 10 : hopeInfo.length();
            if (hopeInfo != null) {
                draughtHope.setKeywords(hopeInfo.substring(0, strLength));
                // The full text is stored unstripped; only the keywords use the stripped form.
                draughtHope.setHopeInfo(etContent.getText().toString());
                HopeSession.setHopeSession(hopeType, draughtHope);
            }
            LOG.i("HW", "dddddddddddddddddd" + draughtHope.getKeywords());

        }
    };
    /**
     * Draft being edited. onResume, the info-edit result and the recipient result replace it from
     * HopeSession; most handlers change fields on it and then save it under hopeType.
     */
    DraughtHope draughtHope;
    AnimationDrawable animationDrawable;
    /**
     * Latest device fix, or the draft's stored coordinates when it already had them. For Columbus
     * capsules the address result writes these, not the picked place, into the draft.
     */
    private double mCurrentLat = 0.0;
    private double mCurrentLon = 0.0;
    private static final int REQ_CODE_CAMERA = 110;
    private static final int REQ_CODE_STORAGE = 120;
    public final int REQ_EXTERNAL_STORAGE = 10001;
    public final int REQ_RECORD_AUDIO = 10002;

    String platformActivity;
    /**
     * Request code used to launch ChooseAddressActivity; its result is handled in the matching
     * onActivityResult branch.
     */
    public static int REQUEST_FIND_SET = 10005;
    /**
     * Request code for CreateHopeForOtherActivity; on return the draft is reloaded and the
     * recipient label refreshed.
     */
    public static int REQUEST_SEND_USER_INFO = 10006;
    /**
     * Activity extra passed in by the caller. When present its id is uploaded as activityId, and
     * after success a CancelActivityBus is posted if its info text is non-empty.
     */
    ElfActivity hopeActivity;


    /**
     * When true and the group key in HopeSession is non-empty, the upload includes that key as
     * "subject".
     */
    public boolean isHopeGroup;
    User user;
    Handler handler;
    User userSession;

    /**
     * Intent extra key that carries notShowAddressStatus to the address picker.
     */
    public static String NOT_SHOW_ADDRESS_STATUS = "NOT_SHOW_ADDRESS_STATUS";

    /**
     * Hides the recipient line when the draft has no receiver mobile. With a mobile it shows the
     * receiver name, or the placeholder "to: someone" when that name is empty.
     */
    public void setSendName() {
        if (StringUtils.isEmpty(draughtHope.getReceiverMobile())) {
            tvName.setVisibility(View.GONE);
        } else {
            tvName.setVisibility(View.VISIBLE);
            if (StringUtils.isEmpty(draughtHope.getReceiverName())) {
                tvName.setText("to: someone");
            } else {
                tvName.setText("to：" + draughtHope.getReceiverName());
            }
        }
    }

    /**
     * Removes the layout listener kept from the last layout pass and registers a fresh one. This
     * happens only when a listener has been recorded, that is, after at least one layout callback
     * has run.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        LOG.i("onRestart", "onRestart");
        View rootView = getWindow().getDecorView();
        // 移除旧的布局监听后重新注册
        if (onGlobalLayoutListener != null) {
            rootView.getViewTreeObserver().removeOnGlobalLayoutListener(onGlobalLayoutListener);
            tempHeightDifference = -1;
            resetSendMsgRl();
        }
    }

    /**
     * Set from inside the listener on its own callback, so onRestart and onDestroy can remove that
     * same instance.
     */
    ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener;

    /**
     * Registers a global layout listener on the function bar that runs after each layout pass. It
     * measures the space left below the bar and makes the address row visible.
     */
    public void resetSendMsgRl() {
        llFunction.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                onGlobalLayoutListener = this;
                Rect r = new Rect();
                //获取当前界面可视部分
                llFunction.getWindowVisibleDisplayFrame(r);
                int[] location = new int[2];
                llFunction.getLocationInWindow(location);
                //功能栏下方剩余的高度
                int screenHeight = getScreenHeight() - location[1] - 1;
                // The free space is the display height minus the bar's y position in the window,
                // minus one pixel. For example, a 2000 px display with the bar at y 1500 leaves
                // 499 px, which is then compared with the bar's own height.
                if (screenHeight > llFunction.getHeight()) {
                    rlAddress.setVisibility(View.VISIBLE);
                } else {
                    rlAddress.setVisibility(View.VISIBLE);
                }

            }

        });
    }

    /*
            获取屏幕高度
            */
    private int getScreenHeight() {
        // Reads the full display height in pixels from the default display metrics, not the
        // visible frame, so keyboard and system bars are not subtracted.
        WindowManager wm = this.getWindowManager();
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_create_space_time;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    RxPermissions rxPermissions;
    ImageView tempImage;
    boolean needTakePhoto;

    /**
     * Order matters here. rxPermissions must exist before getCamera, the draft must be loaded
     * before location and text setup read it, the image adapter must be built before getCamera
     * reads its count, and the handler must exist before any compression result posts runnableUi.
     */
    @Override
    public void init() {
        rxPermissions = new RxPermissions(this);
        // Entering with NEED_TAKE_PHOTO opens the camera once the image list is set up below.
        // It relies on rxPermissions created just above.
        needTakePhoto = getIntent().getBooleanExtra("NEED_TAKE_PHOTO", false);
        // Makes the status bar transparent and lets the keyboard resize the window, so the bottom
        // function bar stays above the keyboard. The keyboard listener does nothing.
        ImmersionBar.with(this)
                .transparentStatusBar()
                .flymeOSStatusBarFontColor(R.color.white)
                .keyboardEnable(true)
                .keyboardEnable(true, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                .navigationBarColor(R.color.primary)
                .setOnKeyboardListener(new OnKeyboardListener() {
                    @Override
                    public void onKeyboardChange(boolean isPopup, int keyboardHeight) {
                    }
                })
                .init();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        tvAddress.setText("未知地点");
        resetSendMsgRl();

        // Top padding equal to the status bar height keeps the content out from under the now
        // transparent status bar.
        activityCreateSpaceTime.setPadding(0, StatusBarUtils.getStatusBarHeight(mActivity),0,0);
        handler = new Handler();
        hopeType = getIntent().getIntExtra(Config.KEY.HOPE_TYPE, 1);
        isHopeGroup = getIntent().getBooleanExtra(Config.KEY.HOPE_TYPE_GROUP, false);
        draughtHope = HopeSession.getHopeSession(hopeType);
        userSession = UserSession.getCacheUser();
        platformActivity = getIntent().getStringExtra(Config.KEY.PLATFORM_ACTIVITY);
        // With no saved draft in this slot, the default draft is used; everything below assumes
        // draughtHope is non-null.
        if (draughtHope == null) {
            draughtHope = HopeSession.getDefaultDraughtHope(mActivity);
        }
        // The client is created and its listener registered here, but it is started only by
        // LocationStart, which getLocation calls when the draft has no stored coordinates.
        mLocationClient = new LocationClient(getApplicationContext());
        //声明LocationClient类
        mMyLocationListener = new MyLocationListener();
        mLocationClient.registerLocationListener(mMyLocationListener);    //注册监听函数
        String userStr = getIntent().getStringExtra(Config.KEY.USER);
        // -1 means no source photo. Otherwise the id is uploaded as photoId, and after success a
        // DeletePhotoBus is posted for it.
        photoId = getIntent().getIntExtra(Config.KEY.PHOTO_ID, -1);
        hopeActivity = (ElfActivity) getIntent().getSerializableExtra(Config.KEY.ACTIVITY);

        // The guide step has the form "big-small"; for example "11-2" gives bigStep 11 and
        // smallStep 2. Without a dash both stay 0, and a non-numeric part makes parseInt throw.
        step=getIntent().getStringExtra(Config.KEY.USER_GUIDE_STEP);
        if (StringUtils.isNotEmpty(step)) {
            if (step.contains("-")) {
                bigStep = Integer.parseInt(step.split("-")[0]);
                smallStep = Integer.parseInt(step.split("-")[1]);
            }
        }
        // A user passed as JSON marks this screen as writing for that person, so the gift entry is
        // hidden.
        if (userStr != null) {
            user = GSON.fromJSONString(userStr, User.class);
            ivGift.setVisibility(View.GONE);
        }
        // A latitude string longer than three characters counts as stored coordinates. "39.9"
        // (four characters) qualifies; an empty string or "0.0" does not. getLocation then reverse
        // geocodes those coordinates instead of starting the location client.
        if (draughtHope.getLatitude().length() > 3) {
            haveLatLng = true;
            LOG.i("HW", haveLatLng + "draughtHope.getLatitude()" + draughtHope.getLatitude()+"%%"+draughtHope.getLatitude().length()  );
            notShowAddressStatus = true;
        }
        // Both ancestors are told not to intercept touches, so drags inside the content box scroll
        // its text rather than the parent.
        etContent.getParent().requestDisallowInterceptTouchEvent(true);
        etContent.getParent().getParent().requestDisallowInterceptTouchEvent(true);
        etContent.addTextChangedListener(hopeInfoWatcher);
        getLocation();
        // The height is read in a posted runnable because it is 0 until the first layout pass.
        // performAnim animates from this value.
        rlContent.post(new Runnable() {
            @Override
            public void run() {
                rlContentHeight = rlContent.getHeight();
            }
        });
        // Height of the bottom panel, 230 dp in pixels. The content area shrinks by this amount
        // when the panel opens.
        mBottomViewHeight = DimenUtils.dip2px(getApplicationContext(), 230);
        etContent.setText(draughtHope.getHopeInfo());
        // Puts the cursor after the restored text.
        etContent.setSelection(draughtHope.getHopeInfo().length());
        etKeyWords.setText(draughtHope.getKeywords());
        setSendName();
        HopeImageInit();
        bindWritePager(draughtHope);
        // Entering with the photo flag opens the camera straight away. This relies on
        // HopeImageInit having built the adapter just above.
        if (needTakePhoto) {
            getCamera();
        }
        // Records into the fixed file name that voiceName also uses, so addHope can find the
        // recording.
        hopeRecordPresenter = new HopeRecordPresenter(this, "/hope_self.amr");
        hopeRecordPresenter.setViewOnClickListener(this);
    }

    /**
     * Turns the gap between today and createDate into a short label. Across years it adds the
     * length of each year from the current one up to the target's year, then the day-of-year
     * difference. For example, day 360 of a common year to day 5 of the next gives 365 + (5 - 360)
     * = 10, which is "10天". Gaps under 30 days are shown in days. Otherwise the gap is shown in
     * 30-day months below 12, and in whole years above that; 400 days gives 13 months and so "1年".
     */
    public String getTimeDistance(Date createDate) {
        Calendar cal1 = Calendar.getInstance();
        Calendar cal2 = Calendar.getInstance();
        int day = 0;
        cal2.setTime(createDate);
        int day1 = cal1.get(Calendar.DAY_OF_YEAR);
        int day2 = cal2.get(Calendar.DAY_OF_YEAR);
        int year1 = cal1.get(Calendar.YEAR);     //获取年
        int year2 = cal2.get(Calendar.YEAR);
        if (year1 != year2)   //如果不是同年
        {
            int timeDistance = 0;
            for (int i = year1; i < year2; i++) {
                // Gregorian leap rule: divisible by 4 but not by 100, or divisible by 400. So 2000
                // counts 366 days and 1900 counts 365.
                if (i % 4 == 0 && i % 100 != 0 || i % 400 == 0)    //闰年
                {
                    timeDistance += 366;
                } else    //不是闰年
                {
                    timeDistance += 365;
                }
            }
            day = timeDistance + (day2 - day1);
        } else    //同年
        {
            day = day2 - day1;
            System.out.println("判断day2 - day1 : " + day);
        }
        if (day < 30) {
            return day + "天";
        }

        int month = day / 30;
        if (month < 12) {
            return month + "月";
        }
        int year = month / 12;
        return year + "年";
    }

    /**
     * False until the first onResume finishes. That first resume does not reload the draft, and
     * every later resume reloads it and runs initData.
     */
    boolean isFirst;

    /**
     * Rebuilds the visible summary from the draft: the opening-place label, the address row, the
     * visibility label, the opening-time label and the content hint. It may also fill in the
     * draft's map name, city and coordinates and save the draft.
     */
    @Override
    public void initData() {
        if (draughtHope == null) {
            draughtHope = HopeSession.getDefaultDraughtHope(mActivity);
        }
        if (draughtHope != null) {
            labelLocationOpen.setText(draughtHope.getOpenLocationStatus() == 1 ? "到此开启" : "开启");
            // Status 1 means the capsule opens at the burial point. Only then is the address row
            // shown and the chosen place name looked up among the nearby places.
            if (draughtHope.getOpenLocationStatus() == 1) {
                tvNotShowAddress.setVisibility(View.GONE);
                llAddress.setVisibility(View.VISIBLE);
                if (poiInfoList != null) {
                    if (poiInfoList.size() > 0) {
                        if (StringUtils.isNotEmpty(location)) {
                            for (int i = 0; i < poiInfoList.size(); i++) {
                                if (poiInfoList.get(i).getPoiInfo().name.equals(location)) {
                                    PoiInfo poiInfo = poiInfoList.get(i).getPoiInfo();
                                    try {
                                        tvAddress.setText(poiInfo.name);
                                        cityName = poiInfo.city;
                                        draughtHope.setMapName(poiInfo.name);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    // Coordinates are filled from the matched place only when the
                                    // draft has none, so coordinates already set by a fix or the
                                    // picker are kept.
                                    if (StringUtils.isEmpty(draughtHope.getLatitude())) {
                                        draughtHope.setLatitude("" + poiInfo.location.latitude);
                                        draughtHope.setLongitude("" + poiInfo.location.longitude);
                                    }
                                    LOG.i("he", poiInfo + " ^ " + draughtHope.getLatitude() + "    @" + poiInfo.city + "         " + poiInfo.name);
                                    HopeSession.setHopeSession(hopeType, draughtHope);
                                }
                            }
                            // When the chosen name is the hide-location label and the geocode
                            // returned places, the first place becomes the location. It also sets
                            // opening status 1 and resets locationStatus to 0, but only if the
                            // draft has no latitude yet.
                            if (location.equals("不显示地理位置") && reverseGeoCodeResult.getPoiList().size() > 0) {
                                PoiInfo poiInfo = reverseGeoCodeResult.getPoiList().get(0);
                                if (StringUtils.isEmpty(draughtHope.getLatitude())) {
                                    draughtHope.setLatitude("" + poiInfo.location.latitude);
                                    draughtHope.setLongitude("" + poiInfo.location.longitude);
                                    draughtHope.setOpenLocationStatus(1);
                                    location = poiInfo.name;
                                    draughtHope.setMapName(poiInfo.name);
                                    cityName = poiInfo.city;
                                    locationStatus = 0;
                                }
                                LOG.i("he", draughtHope.getLatitude() + "             " + poiInfo.name + "       " + poiInfo.city);
                                HopeSession.setHopeSession(hopeType, draughtHope);
                            }
                        }
                    }
                }
            }

            // Each flag equal to 1 opens the capsule to that group. Both flags give the everyone
            // label, only the stranger flag gives the strangers label, only the friend flag gives
            // the friends label, and neither gives the only-me label.
            if (draughtHope.getStrangerShowStatus() == 1 && draughtHope.getFirendShowStatus() == 1) {
                labelCanLook.setText("其他人可见");
            } else if (draughtHope.getStrangerShowStatus() == 1 && draughtHope.getFirendShowStatus() != 1) {
                labelCanLook.setText("陌生人可见");
            } else if (draughtHope.getStrangerShowStatus() != 1 && draughtHope.getFirendShowStatus() == 1) {
                labelCanLook.setText("hope好友可见");
            } else {
                labelCanLook.setText("仅自己可见");
            }

            //开启时间
            String openTime = draughtHope.getOpenTime();
            // Relative spans store months as "月"; for display this becomes "个月", so "3月" shows as
            // "3个月".
            if (openTime.contains("月")) {
                openTime = openTime.replace("月", "个月");
            }

            // Date status 2 appends "之后". Otherwise text longer than eight characters is taken as
            // a full date such as yyyy-MM-dd (ten characters) and gets "之前", while short spans
            // like "3个月" get "以内".
            if (draughtHope.getOpenDateStatus() == 2) {
                openTime += "之后";
            } else {
                if (openTime.length() > 8) {
                    openTime += "之前";
                } else {
                    openTime += "以内";
                }
            }
            // Dashes are swapped for dots only in the label; openSet later strips the suffixes
            // from this label text.
            tvOpenTime.setText(openTime.replace("-", "."));
            //哥伦布胶囊隐藏收件人和礼物入口
            if (draughtHope.getIsColumbus() == 1) {
                tvName.setVisibility(View.GONE);
                ivGift.setVisibility(View.GONE);
            }
            // getBuryTime yields "date time", and its first ten characters are parsed as the date.
            // For a relative span this is today plus the span, and it drives both the hint and the
            // distance label.
            Date date = DateUtils.parseDate(getBuryTime(draughtHope.getOpenTime()).substring(0, 10));
            String time = DateUtils.dateFormatChina_3.format(date);
            String nowDateStr = DateUtils.dateFormatChina_3.format(new Date());
            // A label containing "后" (date status 2) gets the letter-style To/From hint with the
            // time distance. Any other label gets the hint about opening at the burial point
            // before that date.
            if (openTime.contains("后")) {
                etContent.setHint(String.format("\n　To  %s\n" +
                        "　From  %s\n" +
                        "　写给%s的时间胶囊", time, nowDateStr, getTimeDistance(date) + (openTime.contains("后") ? "后" : "内")));
            } else {
                etContent.setHint(String.format("\n　在  %s以前\n　去埋入点开启的时间胶囊\n　From  %s", time, nowDateStr));
            }
            // For guide steps 10 to 14, setHit replaces the hint just set; for any other step the
            // hint above stays.
            setHit(bigStep);

        }

    }

    /**
     * City of the place last shown. It is uploaded as cityName and cleared when the user chooses
     * not to show an address.
     */
    String cityName = "";
    /**
     * While true, createHope offers the no-photo popup whenever nothing is staged.
     */
    boolean needPhoto = true;
    /**
     * Drawable names of the letter papers. The position of the draft's paper in this array picks
     * the text colour scheme, and addHope uploads the part after the second underscore as the
     * paper id, so "bg_paper_7" sends "7".
     */
    String[] paperList = new String[]{"bg_paper_0", "bg_paper_1", "bg_paper_2", "bg_paper_3", "bg_paper_4", "bg_paper_5", "bg_paper_6", "bg_paper_7", "bg_paper_8", "bg_paper_9", "bg_paper_10", "bg_paper_11"};

    /**
     * The background is looked up by the draft's paper name as a drawable resource, so the name
     * must match a drawable in this package.
     */
    public void bindWritePager(DraughtHope draughtHope) {
        //背景图
        activityCreateSpaceTime.setBackground(ContextCompat.getDrawable(mActivity.getApplicationContext(),
                getResources().getIdentifier(draughtHope.getWritePaper(), "drawable", mActivity.getPackageName())));
        //文字、箭头 颜色;
        int textColorForLight = ContextCompat.getColor(mActivity.getApplicationContext(), R.color.white);
        int textColorForDark = ContextCompat.getColor(mActivity.getApplicationContext(), R.color.color_22);
        int textColorForGray = ContextCompat.getColor(mActivity.getApplicationContext(), R.color.color_55);
        int textColorForLightGray = ContextCompat.getColor(mActivity.getApplicationContext(), R.color.color_3333);

        int paperNumber = -1;
        // A paper name missing from the list leaves -1, and the method returns after setting the
        // background without changing any colours or icons.
        for (int i = 0; i < paperList.length; i++) {
            if (draughtHope.getWritePaper().equals(paperList[i])) {
                paperNumber = i;
            }
        }
        if (paperNumber == -1) {
            return;
        }
        // Papers 3, 8, 9 and 11 are dark backgrounds. They get white text, a white back icon and
        // white arrows; every other paper gets dark text and dark icons.
        if (paperNumber == 3 || paperNumber == 8 || paperNumber == 9 || paperNumber == 11) {
            //亮色
            if (paperNumber == 11) {
                labelAt.setTextColor(textColorForLight);
                labelNear.setTextColor(textColorForLight);
            } else {
                labelAt.setTextColor(textColorForLight);
                labelNear.setTextColor(textColorForLight);
            }
            etContent.setTextColor(textColorForLight);
            labelCanLook.setTextColor(textColorForLight);
            labelLocationOpen.setTextColor(textColorForLight);
            tvOpenTime.setTextColor(textColorForLight);
            ivBack.setImageResource(R.drawable.ic_ios_back_white);
            timeArrow.setImageResource(R.drawable.ic_create_hope_arrow_white);
            strangerArrow.setImageResource(R.drawable.ic_create_hope_arrow_white);
        } else {

            //深色
            etContent.setTextColor(textColorForDark);
            labelAt.setTextColor(textColorForDark);
            labelNear.setTextColor(textColorForDark);

            labelCanLook.setTextColor(textColorForDark);
            labelLocationOpen.setTextColor(textColorForDark);
            tvOpenTime.setTextColor(textColorForDark);
            ivBack.setImageResource(R.drawable.ic_ios_back_black);
            timeArrow.setImageResource(R.drawable.ic_create_hope_arrow_r);
            strangerArrow.setImageResource(R.drawable.ic_create_hope_arrow_r);
        }
    }

    /**
     * Rebuilt in place by getHopeImage. The same instance is returned, handed to the adapter and
     * read by openIntegral and createHope.
     */
    List<HopeImage> hopeList;
    /**
     * Set by getHopeImage from the staged files and passed to TakePhotosActivity to say whether a
     * video may be recorded.
     */
    boolean canCreateVideo;

    /**
     * Sets up the horizontal strip of staged media, with a footer camera button that calls
     * getCamera. The first data comes from scanning the photo directory, so media staged on an
     * earlier visit appear again.
     */
    public void HopeImageInit() {
        hopeList = new ArrayList<>();
        addHopeImageAdapter = new AddHopeImageAdapter(mActivity, hopeType);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycler.setLayoutManager(layoutManager);
        View foot = LayoutInflater.from(this).inflate(R.layout.item_add_hope_image_end, recycler, false);
        addHopeImageAdapter.setFootView(foot);
        foot.findViewById(R.id.iv_camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCamera();
            }
        });
        recycler.setAdapter(addHopeImageAdapter);
        addHopeImageAdapter.addAll(getHopeImage());
        addHopeImageAdapter.setOnItemClickListener(this);
    }

    /**
     * Needs storage and camera permissions. When granted it rescans the directory, so
     * canCreateVideo is current, then opens the capture screen with the free slots, 3 minus the
     * staged count; two staged items allow one more. When denied it shows the lost-permission
     * screen listing all three permissions.
     */
    public void getCamera() {
        String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        rxPermissions
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                ).subscribe(granted -> {
            if (granted) {
                getHopeImage();
                TakePhotosActivity.open(mActivity, null,  3 - addHopeImageAdapter.getDataList().size(), hopeType, canCreateVideo, ExternalStorageUtils.getAppPhotoDir(mActivity).getAbsolutePath());
            } else {
                Intent intent = new Intent(mActivity, LostPermissionActivity.class);
                intent.putExtra(Config.KEY.PERMISSION, permissions);
                startActivity(intent);
            }
        });

    }

    /**
     * Asks only for the storage permissions, then opens the image-only gallery picker with capture
     * disabled and at most three choices. Its result comes back under request code 23, and the two
     * listeners only log.
     */
    public void getPhotoPermission() {
        String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};

        rxPermissions
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                ).subscribe(granted -> {
            if (granted) {
                Matisse.from(this)
                        .choose(MimeType.ofImage(), false)
                        .countable(false)
                        .capture(false)
                        .theme(R.style.Matisse_Dracula)
                        .captureStrategy(
                                new CaptureStrategy(true, mActivity.getPackageName() + ".fileprovider"))
                        .maxSelectable(3)
                        .thumbnailScale(0.85f)
                        .imageEngine(new GlideEngine())
                        .showSingleMediaType(true)
                        .setOnSelectedListener(( uriList,  pathList) -> {
                            //回馈选择的的图片的URL的list以及图片的path的list
                            LOG.i("HW", "单选图片   " + uriList + "%%" + pathList);
                        })
                        .originalEnable(true)
                        .maxOriginalSize(10)
                        .setOnCheckedListener(( isChecked) -> {
                            //监听是否选择了“原图”按钮
                            LOG.i("HW", "单选图片   " + isChecked);
                        })
                        .forResult(23);
            } else {
                Intent intent = new Intent(mActivity, LostPermissionActivity.class);
                intent.putExtra(Config.KEY.PERMISSION, permissions);
                startActivity(intent);
            }
        });

    }


    /**
     * Uses the base activity's permission helpers instead of RxPermissions. Without camera
     * permission on Android M and above it requests it; with the permission it opens the capture
     * screen like getCamera; otherwise it shows a toast.
     */
    public void takePhoto() {
        if (isAndroidM() && !mActivity.hasPermission(Manifest.permission.CAMERA)) {
            requestPermission(Manifest.permission.CAMERA, REQ_CODE_CAMERA);
        } else {
            if (mActivity.hasPermission(Manifest.permission.CAMERA)) {
                getHopeImage();
                TakePhotosActivity.open(mActivity, null,  3 - addHopeImageAdapter.getDataList().size(), hopeType, canCreateVideo, ExternalStorageUtils.getAppPhotoDir(mActivity).getAbsolutePath());
            } else {
                mActivity.showText("你没有开启hope的相机权限，可在应用管理中开启");
            }
        }
    }


    /**
     * Coordinates of the place chosen for the capsule, as opposed to the device fix. They are sent
     * to the address picker and replaced by its result.
     */
    public double mCurrentAddressLat = 0;
    public double mCurrentAddressLon = 0;
    /**
     * True when the draft already had coordinates on entry; a "hide address" result sets it back
     * to false.
     */
    boolean haveLatLng = false;
    /**
     * Sent to the address picker; set to true when the draft arrived with coordinates.
     */
    boolean notShowAddressStatus = false;

    /**
     * Configures the location client for high accuracy, bd09ll coordinates, a 5000 ms scan
     * interval and address lookup, and creates the geocoder that reports back to this activity.
     * With stored coordinates it reverse geocodes them at once; otherwise it asks for a live fix.
     */
    public void getLocation() {
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setCoorType("bd09ll");
        option.setScanSpan(5000);
        option.setIsNeedAddress(true);
        mLocationClient.setLocOption(option);
        mSearch = GeoCoder.newInstance();
        mSearch.setOnGetGeoCodeResultListener(this);
        if (haveLatLng) {
            // The stored strings are parsed as doubles. haveLatLng only checks the latitude's
            // length, so the longitude must also be a number here.
            LatLng mCurrentLat2LngTran = new LatLng(Double.parseDouble(draughtHope.getLatitude()), Double.parseDouble(draughtHope.getLongitude()));
            mCurrentLat = mCurrentLat2LngTran.latitude;
            mCurrentLon = mCurrentLat2LngTran.longitude;
            mCurrentAddressLat = mCurrentLat2LngTran.latitude;
            mCurrentAddressLon = mCurrentLat2LngTran.longitude;
            mSearch.reverseGeoCode(new ReverseGeoCodeOption().location(mCurrentLat2LngTran));
            LOG.i("HW", "开始放手说");
        } else {
            LocationStart();
        }
    }

    /**
     * Starts the client directly on Android M and above when coarse location is already granted.
     * Otherwise it requests the permission and starts the client on grant, or shows the
     * lost-permission screen on denial.
     */
    public void LocationStart() {

        if (isAndroidM() && hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            mLocationClient.start();
        } else {
            rxPermissions
                    .request(Manifest.permission.ACCESS_COARSE_LOCATION)
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean granted) throws Exception {
                            if (granted) {
                                mLocationClient.start();
                            } else {
                                Intent intent = new Intent(mActivity, LostPermissionActivity.class);
                                intent.putExtra(Config.KEY.PERMISSION, Manifest.permission.ACCESS_COARSE_LOCATION);
                                startActivity(intent);
                            }
                        }
                    });
        }
    }

    /**
     * Nearby places, either built from the last reverse geocode (the first marked checked) or
     * replaced by the picker's JSON result. It is passed back to the picker as JSON.
     */
    ArrayList<MyPoiInfo> poiInfoList = new ArrayList<>();
    int bigStep, smallStep;
    String step;
    /**
     * Counts Glide loads finished in writeFileData, whether they succeeded or failed; runnableUi
     * resets it to 0.
     */
    int index;
    /**
     * Last successful reverse geocode; initData reads its place list for the hide-location case.
     */
    ReverseGeoCodeResult reverseGeoCodeResult;

    /**
     * Shows the compression dialog, then hands each non-empty path to writeFileData with the
     * target from getPhotoPath. The dialog is dismissed by runnableUi once a load finishes.
     */
    public void copy(List<String> list) {
        mActivity.showProgressDialog("压缩中...");
        for (int i = 0; i < list.size(); i++) {
            String destPath = list.get(i);

            if (StringUtils.isNotEmpty(destPath)) {
                // 传入图片的路径
                String toPath = getPhotoPath();

                File image = new File(destPath);
                LOG.i("HW", toPath);
                try {
                    writeFileData(image, toPath);
                } catch (Exception e) {
                    e.printStackTrace();

                }
            }
        }
    }


    /**
     * The name contains "self", so getHopeImage picks the written file up as staged media.
     */
    public String getPhotoPath() {
        String dir = ExternalStorageUtils.getAppPhotoDir(mActivity).getAbsolutePath();
        return dir + "/temp_self";
    }

    /**
     * Loads the file as a bitmap through Glide with disk and memory caching off, shrinks it by the
     * integer factor from BitmapUtils and compresses it to the target path. For example, 4000x3000
     * with factor 2 becomes 2000x1500. Success and failure both advance index and post runnableUi,
     * so the list refreshes and the dialog closes either way.
     */
    public void writeFileData(final File image, String pathtofile) {
        String path = image.getAbsolutePath();
        RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE);
        Glide.with(mActivity).asBitmap()
                .load(path)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                LOG.i("HW", "压缩成功" + index +"   "+isYs+ "     "+pathtofile + "%%" + resource.getWidth() + "   " + resource.getHeight());//下面就是保存图片到sd
                try {
                    int scale=BitmapUtils.getBitMapScale(image.getAbsolutePath());
                        Bitmap b = Bitmap.createScaledBitmap(resource, resource.getWidth() / scale, resource.getHeight() / scale, false);
                        BitmapUtils.compressImage(b, pathtofile);
                    resource.recycle();
                    b.recycle();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                resource.recycle();
                index++;
                handler.post(runnableUi);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                index++;
                handler.post(runnableUi);
                showText("图片压缩失败，请重新选择");

            }
        });
    }

    /**
     * Reset to -1 in onRestart along with the layout listener.
     */
    int tempHeightDifference = -1;
    /**
     * Number of pictures in the last selection; it is only logged.
     */
    int isYs = 0;


    /**
     * Runs on the main thread through the handler after compression. It rescans the directory,
     * replaces the adapter contents with the fresh list and closes the progress dialog.
     */
    Runnable runnableUi = new Runnable() {
        @Override
        public void run() {
            getHopeImage();
            index = 0;
            addHopeImageAdapter.clear(true);
            addHopeImageAdapter.addAll(hopeList);
            mActivity.dismissDialog();
        }
    };

    /**
     * Every regular file in the photo directory whose name contains "self" becomes an item, and
     * "mp4" in the name marks it as a video (type 1). canCreateVideo ends true for no files or
     * exactly one video, and false for one photo or for any two or more files. The order follows
     * listFiles, which is unspecified. It also refreshes the preview tile.
     */
    public List<HopeImage> getHopeImage() {
        canCreateVideo=false;
        File[] listDir = ExternalStorageUtils.getAppPhotoDir(this).listFiles();
        hopeList.clear();
        if (listDir != null) {
            for (File file : listDir) {
                if (file.isFile()) {
                    if (file.getName().contains("self")) {
                        HopeImage hopeImage = new HopeImage();
                        hopeImage.setPath(file.getAbsolutePath());
                        if (file.getName().contains("mp4")) {
                            hopeImage.setType(1);
                            canCreateVideo=true;
                        }
                        hopeList.add(hopeImage);
                    }
                }
            }
        }
        if(hopeList.size()==0){
            canCreateVideo=true;
        }else {
            if(hopeList.size()>1){
                canCreateVideo=false;
            }
        }
        setHopeImagePreView(hopeList);
        return hopeList;
    }

    /**
     * The first item supplies the thumbnail. A video shows the play badge and hides the count, and
     * a photo shows the count; with no items the tile is hidden.
     */
    public void setHopeImagePreView(List<HopeImage> list) {
        if (list.size() > 0) {
            rlHopeImage.setVisibility(View.VISIBLE);
            tvImageCount.setText("" + list.size());
            HopeImage path = list.get(0);
            if (path.getType() == 1) {
                getVideoImg(path.getPath(), new Observer<Bitmap>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Bitmap o) {
                        if (o != null) {
                            ivHopePhoto.setImageBitmap((Bitmap) o);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ivHopePhoto.setImageResource(R.drawable.ic_default_rect);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
                ivIsVideo.setVisibility(View.VISIBLE);
                tvImageCount.setVisibility(View.GONE);
            } else {
                ivIsVideo.setVisibility(View.GONE);
                tvImageCount.setVisibility(View.VISIBLE);
                ImageLoaderUtil.load(mActivity, path.getPath(), ivHopePhoto);

            }
        } else {
            rlHopeImage.setVisibility(View.GONE);
        }
    }

    /**
     * 通过视频路径获取第一帧
     *
     * @param url
     */
    public void getVideoImg(String url, Observer observer) {

        // Extracts the frame on the io scheduler and delivers it on the main thread. A null
        // thumbnail cannot pass through RxJava 2's map, so it reaches onError and the default
        // image is shown.
        Observable.just(url).map(new Function<String, Object>() {
            @Override
            public Object apply(String s) throws Exception {
                Bitmap bitmap = Utils.createVideoThumbnail(s);
                return bitmap;
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(observer);
    }

    HopeRecordPresenter hopeRecordPresenter;

    /**
     * The first resume skips the reload because init just loaded the draft. Later resumes reload
     * it, since other screens such as the time and visibility settings write to HopeSession
     * directly, and then rebuild the labels.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (isFirst) {
            draughtHope = HopeSession.getHopeSession(hopeType);
            initData();
        }
        isFirst = true;
        voiceName = "/hope_self.amr";
    }

    /**
     * Each level is null-checked because the presenter, its player wrapper and the player itself
     * may not exist; play() is called only while audio is playing.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (hopeRecordPresenter != null) {
            if (hopeRecordPresenter.getMediaPlayer() != null) {
                if (hopeRecordPresenter.getMediaPlayer().getPlayer() != null) {
                    if (hopeRecordPresenter.getMediaPlayer().getPlayer().isPlaying()) {
                        hopeRecordPresenter.play();
                    }
                }
            }
        }
    }

    /**
     * Toggles the bottom panel open or closed.
     */
    @OnClick(R.id.fl_submit)
    public void submitImage() {
        performAnim();
    }

    /**
     * A tap on the text box closes the panel only when it is open (show is false).
     */
    @OnClick(R.id.et_content)
    public void hideLocation() {
        if (!show) {
            performAnim();
        }
    }

    /**
     * The presenter's recording check runs before the screen closes; its return value is not used
     * here.
     */
    @OnClick(R.id.iv_back)
    public void back() {
        hopeRecordPresenter.checkedRecodeTime();
        finish();
    }

    /**
     * Opens the paper chooser with the current paper; the pick is applied in the paper branch of
     * onActivityResult.
     */
    @OnClick(R.id.iv_set_theme)
    public void openSetTheme() {
        Intent intent = new Intent(mActivity, ChoosePaperActivity.class);
        intent.putExtra(ChoosePaperActivity.CACHE_PAPER, draughtHope.getWritePaper());
        mActivity.startActivityForResult(intent, Config.REQUEST_CODE.REQUEST_CHOOSE_PAPER);
    }

    /**
     * With nothing staged and the panel closed, the button goes straight to the camera. Otherwise
     * it toggles the panel for this button.
     */
    @OnClick(R.id.comment_more_btn)
    public void openIntegral(final View view) {
        hideKeyboard();
        if (hopeList.size() == 0 && show) {
            getCamera();
        } else {
            performAnimByView(view);
        }
    }

    @OnClick(R.id.iv_gift)
    public void gift(View view) {
        Intent intent = new Intent(mActivity, CreateHopeForOtherActivity.class);
        intent.putExtra(Config.KEY.USER, GSON.toJSONString(user));
        intent.putExtra("shouldFinish", true);
        intent.putExtra(Config.KEY.ACTIVITY, hopeActivity);
        startActivityForResult(intent, REQUEST_SEND_USER_INFO);
    }

    /**
     * Both storage and audio permissions are needed before the record panel opens; on denial only
     * a toast is shown.
     */
    @OnClick(R.id.iv_voice)
    public void showRecode(View view) {
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO
        ).subscribe(new Consumer<Boolean>() {
        @Override
        public void accept(Boolean granted) throws Exception {
            if (granted) {
                hideKeyboard();
                performAnimByView(ivVoice);
            } else {
                mActivity.showText("请打开录音权限，否则将不继续录音");
            }
        }

    });
    }


    /**
     * True while the bottom panel is closed and the text area has its full height.
     */
    boolean show = true;

    /**
     * Chooses which sub-panel shows: images for the camera button, the recorder for the voice
     * button, and no change for other buttons. The first use always toggles, and the same button
     * again toggles. A different button toggles only when the panel is closed, so switching
     * between sub-panels keeps it open. The view is remembered as an ImageView.
     */
    private void performAnimByView(View view) {
        hideKeyboard();
        if (view.getId() == R.id.iv_camera) {
            rlImage.setVisibility(View.VISIBLE);
            rlRecord.setVisibility(View.GONE);
        } else if (view.getId() == R.id.iv_voice) {
            rlImage.setVisibility(View.GONE);
            rlRecord.setVisibility(View.VISIBLE);
        }
        if (tempImage == null) {
            performAnim();
        } else {
            if (tempImage.getId() != view.getId()) {
                if (view.getId() == R.id.iv_camera) {
                    rlImage.setVisibility(View.VISIBLE);
                    rlRecord.setVisibility(View.GONE);
                } else if (view.getId() == R.id.iv_voice) {
                    rlImage.setVisibility(View.GONE);
                    rlRecord.setVisibility(View.VISIBLE);
                }
                if (show) {
                    performAnim();
                }
            } else {
                performAnim();
            }
        }
        tempImage = (ImageView) view;

    }

    int mBottomViewHeight;
    int rlContentHeight;

    /**
     * Flips show, then animates the text area's height over 500 ms. For example, with a content
     * height of 1600 px and a 690 px panel (230 dp at density 3), opening goes 1600 to 910 and
     * closing goes 910 to 1600.
     */
    public void performAnim() {
        ValueAnimator valueAnimator;
        // The assignment inside the condition flips show before choosing the direction, so a
        // result of true means the panel is closing.
        if (show = !show) {
            valueAnimator = ValueAnimator.ofInt(rlContentHeight - mBottomViewHeight, rlContentHeight);
        } else {
            valueAnimator = ValueAnimator.ofInt(rlContentHeight, rlContentHeight - mBottomViewHeight);
        }
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int animatedValue = (Integer) animation.getAnimatedValue();
                rlContent.getLayoutParams().height = animatedValue;
                rlContent.requestLayout();
            }
        });
        valueAnimator.setDuration(500);
        valueAnimator.start();
    }

    /**
     * Needs coarse location permission. It passes the current label with its display suffixes
     * removed, so "3个月以内" is sent as "3月".
     */
    @OnClick(R.id.rl_time)
    public void openSet() {//时间胶囊
        if (rxPermissions == null) {
            rxPermissions = new RxPermissions(this);
        }
        rxPermissions
                .request(Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(granted -> {
                    if (granted) {
                        if (mCurrentLon != 0 || mCurrentLon != 0) {
                            LocationStart();
                        }
                        OpenSettingActivity.open(this,tvOpenTime.getText().toString().replace("之后","").replace("个","").replace("以内","").replace("之前",""),hopeType);
                    } else {
                        Intent intent = new Intent(mActivity, LostPermissionActivity.class);
                        intent.putExtra(Config.KEY.PERMISSION, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION});
                        startActivity(intent);
                    }
                });
    }

    @OnClick(R.id.rl_find_set)
    public void findSet() {
        FindSettingActivity.open(mActivity, hopeType);
    }

    /**
     * Needs coarse location permission. It sends the picker the current place coordinates, the
     * nearby list as JSON, the chosen name, locationStatus and the Columbus flag; the answer
     * returns under REQUEST_FIND_SET.
     */
    @OnClick({R.id.rl_address, R.id.tv_not_show_address})
    public void baiduMap() {
        if (rxPermissions == null) {
            rxPermissions = new RxPermissions(this);
        }
        rxPermissions
                .request(Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(granted -> {
                    if (granted) {
                        if (mCurrentLon != 0 || mCurrentLon != 0) {
                            LocationStart();
                        }
                        Intent intent = new Intent(this, ChooseAddressActivity.class);
                        intent.putExtra(NOT_SHOW_ADDRESS_STATUS, notShowAddressStatus);
                        intent.putExtra("LATITUDE", mCurrentAddressLat);
                        intent.putExtra("LONGITUDE", mCurrentAddressLon);
                        intent.putExtra("DATA_LIST", GSON.toJSONString(poiInfoList));
                        intent.putExtra(ChooseAddressActivity.LOCATION, location);
                        intent.putExtra("LOCATION_STATUS", locationStatus);
                        intent.putExtra("IS_COLUMBUS", draughtHope.getIsColumbus());
                        startActivityForResult(intent, REQUEST_FIND_SET);
                    } else {
                        Intent intent = new Intent(mActivity, LostPermissionActivity.class);
                        intent.putExtra(Config.KEY.PERMISSION, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION});
                        startActivity(intent);
                    }
                });
    }

    /**
     * Goes on to submit only when the presenter's recording check returns true, stopping the
     * presenter first.
     */
    @OnClick(R.id.tv_create)
    public void create() {
        if (hopeRecordPresenter.checkedRecodeTime()) {
            hopeRecordPresenter.stop();
            createHope();
        }
    }

    /**
     * The text must be non-empty after removing spaces and newlines. With nothing staged and
     * needPhoto set, a popup offers the gallery (105), the camera (104), or going on without a
     * photo (0 with data). Otherwise the confirmation opens directly.
     */
    public void createHope() {
        String content = etContent.getText().toString();
        content = content.replace(" ", "").replace("\n", "");
        if (!StringUtils.isEmpty(content) || content.length() > 0) {
            if (hopeList.size() == 0 && needPhoto) {
                CreateHopeNoPhotoPopup createHopeNoPhotoPopup = new CreateHopeNoPhotoPopup();
                createHopeNoPhotoPopup.setOnViewClickListener(new OnViewClickListener() {
                    @Override
                    public void onViewClick(Object data, int position) {
                        if (position == 105) {
                            getPhotoPermission();
                        } else if (position == 104) {
                            getCamera();
                        } else if (position == 0) {
                            if (data != null) {
                                showAddRemind();
                            }
                        }
                    }
                });
                createHopeNoPhotoPopup.show(mActivity.getSupportFragmentManager(), "createHopeNoPhotoPopup");
            } else {
                showAddRemind();
            }
        } else {
            showText("hope文字不能为空哦~");
        }
    }

    /**
     * Columbus capsules get their own popup, whose success callback uploads. Other capsules get a
     * confirmation dialog whose last line depends on opening status 2 (sealed until opening) or
     * any other value (opened at the burial point); only the confirm button uploads.
     */
    private void showAddRemind() {
        if (draughtHope.getIsColumbus() == 1) {
            SetColumbusTalkPopup presidentLetterPopup = new SetColumbusTalkPopup(draughtHope);
            presidentLetterPopup.show(getSupportFragmentManager(), "setColumbusTalkPopup");
            presidentLetterPopup.setParamCallBack(new SetColumbusTalkPopup.ParamCallBack() {
                @Override
                public void setParamSuccess() {
                    addHope();
                }
            });

        } else {
            HopeDialog dialog = new HopeDialog(mActivity);
            String hopeText = "埋下后内容无法修改\n24小时内可查看和删除\n";
            hopeText += draughtHope.getOpenLocationStatus() == 2 ? "之后将封存直至开启" : "之后将封存，以后到埋入点开启";
            dialog.setTitle("确认埋下了哦");
            dialog.setContent(hopeText);
            dialog.setOnclickListener(new HopeDialog.OnclickListener() {
                @Override
                public void OnClickSure() {
                    addHope();
                }

                @Override
                public void OnClickExit() {

                }
            });
            dialog.show();
        }


    }

    /**
     * Opens the tapped item in look-only preview mode, treating any non-zero type as a video. On
     * return the directory is rescanned, so any change the preview made to the files shows up.
     */
    @Override
    public void onItemClick(final int index) {
        final HopeImage imgPath = (HopeImage) addHopeImageAdapter.getDataList().get(index);
        Intent intent = new Intent(mActivity, TakePhotoSuccessActivity.class);
        intent.putExtra(Config.KEY.HOPE_TYPE, hopeType);


        intent.putExtra(TakePhotoSuccessActivity.IS_VIDEO, imgPath.getType() != 0);
        intent.putExtra(TakePhotoSuccessActivity.IS_LOOk, true);
        intent.putExtra(TakePhotoSuccessActivity.FILE_PATH, imgPath.getPath());
        intent.putExtra("PARENT_PATH", ExternalStorageUtils.getAppPhotoDir(mActivity).getAbsolutePath());
        startActivityForResult(intent, Config.REQUEST_CODE.REQUEST_TAKE_PHOTO_SUCCESS_LOOK);

    }

    int photoId;

    /**
     * Only RESULT_OK results are handled; a cancelled screen leaves the draft as it was.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LOG.i("HW", requestCode + "         " + resultCode);
        if (resultCode == RESULT_OK) {
            // Code 1004 returns the opening time under "Time". It is written into a freshly loaded
            // draft and saved, and onResume then reloads that draft into the field.
            if (requestCode == 1004) {
                DraughtHope draughtHope = HopeSession.getHopeSession(hopeType);
                draughtHope.setOpenTime(data.getStringExtra("Time"));
                if (reverseGeoCodeResult != null) {
                    reverseGeoCodeResult.getPoiList().size();
                }
                HopeSession.setHopeSession(hopeType, draughtHope);
            } else if (requestCode == REQUEST_FIND_SET) {
                locationStatus = data.getIntExtra(ChooseAddressActivity.LOCATION_STATUS, 0);
                location = data.getStringExtra(ChooseAddressActivity.LOCATION);
                String listStr = data.getStringExtra("poiInfoList");
                if (listStr != null) {
                    poiInfoList = (ArrayList) GSON.fromJSONString(listStr, new TypeToken<List<MyPoiInfo>>() {
                    }.getType());
                }
                mCurrentAddressLat = data.getDoubleExtra(ChooseAddressActivity.LATITUDE, 0);
                mCurrentAddressLon = data.getDoubleExtra(ChooseAddressActivity.LONGITUDE, 0);
                int openLocationstatus = data.getIntExtra("openLocationStatus", 2);
                if (locationStatus == 1 || locationStatus == 0) {
                    tvNotShowAddress.setVisibility(View.GONE);
                    llAddress.setVisibility(View.VISIBLE);
                    draughtHope.setMapName(location);
                    tvAddress.setText(location);
                    draughtHope.setOpenLocationStatus(openLocationstatus);
                    // initData runs before the coordinates below are written, so the lines after
                    // it override whatever coordinates its place matching filled in.
                    initData();

                    // A Columbus capsule is pinned to the device fix, and other capsules to the
                    // place chosen in the picker.
                    if (draughtHope.getIsColumbus() == 1) {
                        draughtHope.setLatitude("" + mCurrentLat);
                        draughtHope.setLongitude("" + mCurrentLon);
                    } else {
                        draughtHope.setLatitude("" + mCurrentAddressLat);
                        draughtHope.setLongitude("" + mCurrentAddressLon);
                    }
                } else {
                    tvNotShowAddress.setVisibility(View.VISIBLE);
                    llAddress.setVisibility(View.INVISIBLE);
                    draughtHope.setLatitude("");
                    draughtHope.setLongitude("");
                    draughtHope.setMapName("");
                    cityName = "";
                    draughtHope.setOpenLocationStatus(2);
                    draughtHope.setOpenDateStatus(2);
                    haveLatLng = false;
                }
                LOG.i("Hw", locationStatus + "   " + location + "   " + draughtHope.getLatitude());
                HopeSession.setHopeSession(hopeType, draughtHope);
            } else if (requestCode == 23) {
                List<String> pictureList = Matisse.obtainPathResult(data);
                if (pictureList.size() > 0) {
                    LOG.i("HW", requestCode + "takephoto" + resultCode + pictureList);
                    Intent intent = new Intent();
                    intent.putExtra("outputList", (ArrayList) pictureList);
                    choosePhotoSuccess(intent);
                }
            } else if (requestCode == TakePhotosActivity.GET_PHOTO) {
                boolean isCompress = data.getBooleanExtra(TakePhotosActivity.IS_COMPRESS, true);
                if (isCompress) {
                    choosePhotoSuccess(data);
                } else {
                    addHopeImageAdapter.clear(true);
                    addHopeImageAdapter.addAll(getHopeImage());
                }
                DraughtHope draughtHope = HopeSession.getHopeSession(hopeType);
                draughtHope.setUrl(getPhotoPath());
                HopeSession.setHopeSession(hopeType, draughtHope);
            } else if (requestCode == Config.REQUEST_CODE.REQUEST_HOPE_INFO_EDIT) {
                draughtHope = HopeSession.getHopeSession(hopeType);
                etContent.setText(draughtHope.getHopeInfo());
                etContent.setSelection(draughtHope.getHopeInfo().length());
            } else if (requestCode == Config.REQUEST_CODE.REQUEST_TAKE_PHOTO_SUCCESS_LOOK) {
                addHopeImageAdapter.clear(true);
                addHopeImageAdapter.addAll(getHopeImage());
            } else if (requestCode == Config.REQUEST_CODE.REQUEST_CHOOSE_PAPER) {
                String paper = data.getStringExtra(ChoosePaperActivity.CACHE_PAPER);
                draughtHope.setWritePaper(paper);
                bindWritePager(draughtHope);
                HopeSession.setHopeSession(hopeType, draughtHope);
            } else if (requestCode == REQUEST_SEND_USER_INFO) {
                draughtHope = HopeSession.getHopeSession(hopeType);
                setSendName();
            }
        }
    }

    /**
     * Compresses the listed pictures into the staging path on CompressPictureTask. Each saved
     * image posts runnableUi when the handler still exists, which it does not after onDestroy. A
     * missing list returns before the dialog opens.
     */
    private void choosePhotoSuccess(Intent data) {
        List<String> pictureList = data.getStringArrayListExtra("outputList");
        LOG.i("HW", "选取的图片路径" + pictureList);
        if (pictureList == null) {
            return;
        }
        isYs = pictureList.size();
        showProgressDialog("压缩中...");
        new CompressPictureTask(this, getPhotoPath(), new CompressPictureTask.OnPictureSaveListener() {
            @Override
            public void onSaved(String imagePath) {
                if (handler != null) {
                    handler.post(runnableUi);
                }
            }
        }).execute(pictureList);
    }


    @Override
    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

    }

    boolean flag = false;
    boolean firstLocation;
    String location;
    int locationStatus;

    /**
     * Errors and a missing place list are ignored. Otherwise the result is kept and the place list
     * rebuilt with the first entry checked. With no places but an address, one entry is made from
     * the address with the city from the address detail. The first place then fills the labels
     * through logMsg.
     */
    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
        LOG.i("HW", ":onGetReverseGeoCodeResult 反搜索");
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            //详情请查看SearchResult类
            return;
        }

        if (result.getPoiList() == null) {
            return;
        }
        reverseGeoCodeResult = result;
        poiInfoList.clear();
        for (int i = 0; i < result.getPoiList().size(); i++) {
            MyPoiInfo myPoiInfo = new MyPoiInfo();
            myPoiInfo.setPoiInfo(result.getPoiList().get(i));
            myPoiInfo.setChecked(i == 0 ? true : false);
            poiInfoList.add(myPoiInfo);
        }
        // 没有周边POI时用地址本身构造一条
        if (result.getPoiList().size() == 0 && StringUtils.isNotEmpty(result.getAddress())) {
            MyPoiInfo myPoiInfo = new MyPoiInfo();
            PoiInfo poiInfo = new PoiInfo();

            poiInfo.address = result.getAddress();
            poiInfo.location = result.getLocation();
            myPoiInfo.setPoiInfo(poiInfo);


            poiInfo.name = "";
            if (StringUtils.isNotEmpty(poiInfo.address)) {
                poiInfo.name = poiInfo.address;
            }
            poiInfo.city = result.getAddressDetail().city;
            poiInfoList.add(myPoiInfo);
            logMsg(poiInfo);
            // location is set only on the first result, so a name chosen in the picker is not
            // overwritten by later geocodes.
            if (!firstLocation) {
                location = myPoiInfo.getPoiInfo().name;
                firstLocation = true;
            }
        }
        if (result.getPoiList().size() > 0) {
            logMsg(result.getPoiList().get(0));
            if (!firstLocation) {
                location = result.getPoiList().get(0).name;
                firstLocation = true;
            }
        }

    }

    @Override
    public void onStart() {
        super.onStart();
    }


    /**
     * A recording still under way is stopped when the screen is no longer visible.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (hopeRecordPresenter.checkedRecodeTime()) {
            hopeRecordPresenter.stop();
        }
    }

    /**
     * Presenter callback that toggles the bottom panel.
     */
    @Override
    public void sureClick() {
        performAnim();
    }

    LocationClient mLocationClient;
    MyLocationListener mMyLocationListener;

    /**
     * Each fix overwrites both coordinate pairs and the draft's coordinates, then reverse geocodes
     * the fix. A fix at exactly 0,0 is stored but not geocoded.
     */
    public class MyLocationListener implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            mCurrentLat = location.getLatitude();
            mCurrentLon = location.getLongitude();
            mCurrentAddressLat = mCurrentLat;
            mCurrentAddressLon = mCurrentLon;
            if (draughtHope != null) {
                draughtHope.setLongitude("" + mCurrentLon);
                draughtHope.setLatitude("" + mCurrentLat);
            }
            LOG.i("Hw", "\u5b9avvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv\u4f4d " + mCurrentLat+"   "+mCurrentLon);
            if (mCurrentLat != 0 || mCurrentLon != 0) {
                LatLng mCurrentLat2LngTran = new LatLng(location.getLatitude(), location.getLongitude());
                mSearch.reverseGeoCode(new ReverseGeoCodeOption().location(mCurrentLat2LngTran));
            }
        }
    }

    GeoCoder mSearch = null;

    /**
     * Shows the place as the address and stores its name and city in the draft and fields, then
     * stops the location client so no more fixes arrive. Any exception is printed and skips the
     * rest, which leaves the client running.
     */
    public void logMsg(PoiInfo poiInfo) {
        try {
            draughtHope.setMapName(poiInfo.name);
            cityName = poiInfo.city;
            tvAddress.setText(poiInfo.name);
            double selfLatitude = poiInfo.location.latitude;
            int selfLatitudeFlag = (selfLatitude > 0) ? 1 : ((selfLatitude == 0) ? 0 : -1);
            StringUtils.DDtoDMS(poiInfo.location.latitude);
            double selfLongtude = poiInfo.location.longitude;
            int selfLongtudeFlag = (selfLongtude > 0) ? 1 : ((selfLongtude == 0) ? 0 : -1);
            StringUtils.DDtoDMS(poiInfo.location.longitude);
            mLocationClient.stop();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rescans the staged media and builds the multipart body from the draft. Each file key embeds
     * its filename after the part name, so "img1" plus a filename yields a Content-Disposition
     * with name img1 and that filename.
     */
    public void addHope() {

        final List<HopeImage> images = getHopeImage();
        Map<String, RequestBody> bodyMap = new HashMap<>();
        // Videos go under "video", and photos are numbered by list position plus one; a video
        // first and a photo second gives the photo the key "img2".
        for (int i = 0; i < images.size(); i++) {
            File file = new File(images.get(i).getPath());
                if(file.getName().contains("mp4")){
                RequestBody picRequestBody = RequestBody.create(MediaType.parse("image/*"), file);
                bodyMap.put("video\";filename=\"" + file.getName(), picRequestBody);
            }
            else{
                RequestBody picRequestBody = RequestBody.create(MediaType.parse("image/*"), file);
                bodyMap.put("img" + (i + 1) + "\";filename=\"" + file.getName(), picRequestBody);
            }
        }

        // The voice note is added only if the recording file exists in the voice directory.
        final File recAudioFile = new File(ExternalStorageUtils.getAppVoiceDir(mActivity), voiceName);
        if (recAudioFile.exists()) {
            RequestBody body = RequestBody.create(MediaType.parse("amr"), recAudioFile);
            bodyMap.put("audio\";filename=\"" + recAudioFile.getName(), body);
        }

            bodyMap.put("hopeInfo", RequestBody.create(MediaType.parse("text/plain"), draughtHope.getHopeInfo()));
        bodyMap.put("hopeResponseStatus", RequestBody.create(MediaType.parse("text/plain"), "2"));
        bodyMap.put("openDate", RequestBody.create(MediaType.parse("text/plain"), getBuryTime(draughtHope.getOpenTime())));
        LOG.i("RequestBody", getBuryTime(draughtHope.getOpenTime()));
        bodyMap.put("userId", RequestBody.create(MediaType.parse("text/plain"), userSession.getId()));

        // A receiver mobile equal to the logged-in user's own number is sent as type 1 with no
        // receiver fields. Otherwise the type is 2 with a receiver mobile and 1 without, and the
        // receiver fields are always added. A null receiver is sent as the text "null" through
        // string concatenation.
        if (StringUtils.isNotEmpty(draughtHope.getReceiverMobile()) && draughtHope.getReceiverMobile().equals(UserSession.getCacheUser().getMobile())) {
            // 自己送给自己的胶囊
            bodyMap.put("hopeType", RequestBody.create(MediaType.parse("text/plain"), "1"));
            LOG.i("HW", "自己送给自己的胶囊");
        } else {
            bodyMap.put("hopeType", RequestBody.create(MediaType.parse("text/plain"), (StringUtils.isNotEmpty(draughtHope.getReceiverMobile()) ? "2" : "1")));
            bodyMap.put("receiverMobile", RequestBody.create(MediaType.parse("text/plain"), draughtHope.getReceiverMobile() + ""));
            bodyMap.put("fromUserName", RequestBody.create(MediaType.parse("text/plain"), draughtHope.getFromUserName() + ""));
            bodyMap.put("receiverName", RequestBody.create(MediaType.parse("text/plain"), draughtHope.getReceiverName() + ""));
            LOG.i("HW", "不是  自己送给自己的胶囊");
        }
        // Keywords are recomputed from the current text with the same ten-character rule as the
        // text watcher.
        String content = etContent.getText().toString();
        content = content.replace(" ", "").replace("\n", "");
        int strLength = content.length() > 10 ? 10 : content.length();
        String keyWords = content;

        if (content != null) {
            keyWords = content.substring(0, strLength);
        }

        bodyMap.put("keywords", RequestBody.create(MediaType.parse("text/plain"), keyWords));
        bodyMap.put("showHopeImg", RequestBody.create(MediaType.parse("text/plain"), draughtHope.getShowHopeImg() + ""));
        bodyMap.put("showHeadImg", RequestBody.create(MediaType.parse("text/plain"), draughtHope.getShowHeadImg() + ""));
        bodyMap.put("showNickName", RequestBody.create(MediaType.parse("text/plain"), draughtHope.getShowNickName() + ""));
        bodyMap.put("isAnonymous", RequestBody.create(MediaType.parse("text/plain"), draughtHope.getIsAnonymous() + ""));
        // The yes/no response setting maps to "1" for "yes" and "2" for anything else.
        bodyMap.put("yaoEnable", RequestBody.create(MediaType.parse("text/plain"), draughtHope.getIsResponse().equals("yes") ? "1" : "2"));
        bodyMap.put("longitude", RequestBody.create(MediaType.parse("text/plain"), draughtHope.getLongitude()));
        bodyMap.put("latitude", RequestBody.create(MediaType.parse("text/plain"), draughtHope.getLatitude()));
        bodyMap.put("openLocationStatus", RequestBody.create(MediaType.parse("text/plain"), draughtHope.getOpenLocationStatus() + ""));
        bodyMap.put("openDateStatus", RequestBody.create(MediaType.parse("text/plain"), draughtHope.getOpenDateStatus() + ""));
        bodyMap.put("strangerShowStatus", RequestBody.create(MediaType.parse("text/plain"), draughtHope.getStrangerShowStatus() + ""));
        bodyMap.put("firendShowStatus", RequestBody.create(MediaType.parse("text/plain"), draughtHope.getFirendShowStatus() + ""));
        bodyMap.put("isColumbus", RequestBody.create(MediaType.parse("text/plain"), draughtHope.getIsColumbus() + ""));
//        陌生人可见的内容
        bodyMap.put("strangerShowHopeImg", RequestBody.create(MediaType.parse("text/plain"), draughtHope.getStrangerShowHopeImg() + ""));
        bodyMap.put("strangerShowHeadImg", RequestBody.create(MediaType.parse("text/plain"), draughtHope.getStrangerShowHeadImg() + ""));
        bodyMap.put("strangerShowNickName", RequestBody.create(MediaType.parse("text/plain"), draughtHope.getStrangerShowNickName() + ""));

//       好友可见的内容
        bodyMap.put("firendShowHopeImg", RequestBody.create(MediaType.parse("text/plain"), draughtHope.getFirendShowHopeImg() + ""));
        bodyMap.put("firendShowHeadImg", RequestBody.create(MediaType.parse("text/plain"), draughtHope.getFirendShowHeadImg() + ""));
        bodyMap.put("firendShowNickName", RequestBody.create(MediaType.parse("text/plain"), draughtHope.getFirendShowNickName() + ""));

        bodyMap.put("columbusName", RequestBody.create(MediaType.parse("text/plain"), draughtHope.getColumbusName() + ""));
        bodyMap.put("mapName", RequestBody.create(MediaType.parse("text/plain"), draughtHope.getMapName() + ""));
        bodyMap.put("columbusSay", RequestBody.create(MediaType.parse("text/plain"), draughtHope.getColumbusSay() + ""));
        // getArea gives 0 when the draft has no latitude.
        RequestBody areaId = RequestBody.create(MediaType.parse("text/plain"), getArea() + "");
        bodyMap.put("area", areaId);
        // The paper id is the third underscore-separated part of the paper name, so a name with
        // fewer than two underscores makes this index throw.
        bodyMap.put("letterPaperId", RequestBody.create(MediaType.parse("text/plain"), draughtHope.getWritePaper().split("_")[2] + ""));
        bodyMap.put("cityName", RequestBody.create(MediaType.parse("text/plain"), cityName == null ? "" : cityName));
        // The located fields come from LocationHelper's shared static values and describe where
        // the device is. They are separate from the capsule's own coordinates above.
        bodyMap.put("locatedLongitude", RequestBody.create(MediaType.parse("text/plain"), LocationHelper.mCurrentLon + ""));
        bodyMap.put("locatedLatitude", RequestBody.create(MediaType.parse("text/plain"), LocationHelper.mCurrentLat + ""));
        bodyMap.put("locatedCityName", RequestBody.create(MediaType.parse("text/plain"), LocationHelper.city == null ? "" : LocationHelper.city));
        bodyMap.put("locatedMapName", RequestBody.create(MediaType.parse("text/plain"), LocationHelper.getAddress() == null ? "" : LocationHelper.getAddress()));
        if (photoId != -1) {
            bodyMap.put("photoId", RequestBody.create(MediaType.parse("text/plain"), "" + photoId));
        }
        if (android.os.Build.MODEL != null) {
            bodyMap.put("phoneModel", RequestBody.create(MediaType.parse("text/plain"), android.os.Build.MODEL));
        }
        if (hopeActivity != null) {
            bodyMap.put("activityId", RequestBody.create(MediaType.parse("text/plain"), hopeActivity.getId().toString()));
            LOG.i("hw", hopeActivity.getId() + "    activity");
        }
        String label = HopeSession.getHopeGroupKey();
        if (isHopeGroup && StringUtils.isNotEmpty(label)) {
            bodyMap.put("subject", RequestBody.create(MediaType.parse("text/plain"), label));
        }
        LOG.i("hw", draughtHope.getWritePaper().split("_")[2] + GSON.toJSONString(draughtHope) + areaId + (StringUtils.isNotEmpty(draughtHope.getReceiverMobile()) ? "2" : "1"));
        // The dig animation must be built before the dialog below uses it as the shovel
        // background.
        addDigAnimation(1);

        // A full-screen translucent dialog with the digging animation covers the screen until the
        // request ends.
        dialog = new Dialog(mActivity, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_loading_create_hope_layout, null, false);
        final ImageView ladingView = (ImageView) view.findViewById(R.id.iv_shovel);
        ladingView.setBackground(animationDrawable);
        animationDrawable.start();
        dialog.setContentView(view);
        dialog.show();
        // Start time used to keep the animation visible for at least 2500 ms.
        final long time = System.currentTimeMillis();
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getHopeserver().addHopeV6(bodyMap), new MySubscriber<Hope>(mActivity, null) {
            @Override
            public void onStart() {
                super.onStart();
            }

            // A response after 900 ms delays AddHopeSuccess by 1600 ms, while one after 3000 ms
            // runs it at once; the delay is posted on a view so it runs on the main thread.
            @Override
            public void onSuccess(final Hope hope) {
                long newTime = System.currentTimeMillis();
                int strTime = 2500;
                if ((newTime - time) >= strTime) {
                    AddHopeSuccess(hope, images, recAudioFile);
                } else {
                    tvName.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            AddHopeSuccess(hope, images, recAudioFile);
                        }
                    }, (strTime - (newTime - time)));
                }
            }

            // Puts the static last frame back, stops and drops the animation, closes the dialog
            // and asks the user to retry; the draft and staged files stay as they were.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ladingView.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.ic_dig_frame14));
                if (animationDrawable != null) {
                    animationDrawable.stop();
                    animationDrawable = null;
                }
                dialog.dismiss();
                showText("hope胶囊没埋成功，网络好了重新试试？");
            }

            @Override
            public void onComplete() {
                super.onComplete();

            }
        });
    }

    Dialog dialog;

    float downX, downY;

    /**
     * Runs after a successful upload. It sets the result, caches the new capsule and posts the
     * success and photo-delete events. Then it deletes the uploaded files and the voice note,
     * moves the guide forward, clears both drafts, returns to MainActivity, opens CapsuleActivity
     * and finally frees the animation and closes the dialog.
     */
    public void AddHopeSuccess(Hope hope, List<HopeImage> images, File recAudioFile) {
        setResult(RESULT_OK);
        HopeSession.setCacheHope(hope);
        EventBus.getDefault().post(new CreateHopeSuccessBus(hope));
        if (photoId != -1) {
            Photo photo = new Photo();
            photo.setId(photoId);
            EventBus.getDefault().post(new DeletePhotoBus(photo));
        }
        overridePendingTransition(R.anim.anim_activity_show, R.anim.anim_activity_hide);
        for (int i = 0; i < images.size(); i++) {
            File file2 = new File(images.get(i).getPath());
            if (file2.exists()) {
                file2.delete();
            }
        }
        if (recAudioFile.exists()) {
            recAudioFile.delete();
        }

        if (hopeActivity != null && StringUtils.isNotEmpty(hopeActivity.getActivityInfo())) {
            EventBus.getDefault().post(new CancelActivityBus());
        }
        saveCurrentStep(hope);
        // Both draft slots are cleared whatever hopeType this screen used.
        HopeSession.setHopeSession(1, null);
        HopeSession.setHopeSession(2, null);
        finishToActivity(MainActivity.class);
        Intent intent = new Intent(mActivity, CapsuleActivity.class);
        intent.putExtra("IsCreate", true);
        startActivity(intent);

        if (animationDrawable != null) {
            animationDrawable.stop();
            BitmapUtils.tryRecycleAnimationDrawable(animationDrawable);
            animationDrawable = null;
        }
        dialog.dismiss();
    }

    /**
     * Adds frames ic_dig_frame1 to ic_dig_frame13, 50 ms each, once per repetition; size 1 gives
     * 13 frames, about 650 ms per cycle.
     */
    public void addDigAnimation(int size) {
        animationDrawable = null;
        animationDrawable = new AnimationDrawable();
        for (int j = 0; j < size; j++) {
            for (int i = 1; i <= 13; i++) {
                int id = mActivity.getResources().getIdentifier("ic_dig_frame" + i, "drawable", mActivity.getPackageName());
                Drawable drawable = ContextCompat.getDrawable(mActivity, id);
                animationDrawable.addFrame(drawable, 50);
            }
        }
    }

    /**
     * Moves the guide to the next step by substring checks on the step text, and every matching
     * check calls setCurrentStep in order. "10-1" moves to "11-1", "11-2" moves to "12-1" because
     * it holds smallStep 2, and "13-1" moves to "14-1". An empty step leaves the guide untouched.
     */
    public void saveCurrentStep(Hope hope) {
        LOG.i("HW", step + "v    " + draughtHope.getOpenTime());
        if(StringUtils.isEmpty(step)){
            return;
        }
        if (step.contains("10")) {
            setCurrentStep(userSession, "11-1");
            UserSession.setUserGuiTime(DateUtils.formatDate(new Date()));
        }
        if (step.contains("11")) {
            if (step.contains("" + smallStep)) {
                setCurrentStep(userSession, "12-1");
                UserSession.setUserGuiTime(DateUtils.formatDate(new Date()));
            }
        }
        if (step.contains("12")) {
            setCurrentStep(userSession, "13-1");
        }
        if (step.contains("13")) {
            setCurrentStep(userSession, "14-1");
        }
        if (step.contains("14")) {
            setCurrentStep(userSession, "15-1");
        }
    }

    public void setHit(int bigStep) {
        // Step 10 fills the nickname and next year's age. The age text must parse as an integer.
        if (bigStep == 10) {
            etContent.setHint(String.format(getResources().getString(R.string.hit_noe_year), userSession.getNickName(), Integer.parseInt(userSession.getAgeString()) + 1));
        }
        // Step 11 picks a template by opening place and date status, each filled with the
        // receiver's name and the opening date.
        if (bigStep == 11) {
            if (draughtHope.getOpenLocationStatus() == 1) {
                if (draughtHope.getOpenDateStatus() == 1) {
                    etContent.setHint(String.format(getResources().getString(R.string.hit_send_hope_before), draughtHope.getReceiverName(), getBuryTime(draughtHope.getOpenTime()).substring(0, 10)));
                } else {
                    etContent.setHint(String.format(getResources().getString(R.string.hit_send_hope_after), draughtHope.getReceiverName(), getBuryTime(draughtHope.getOpenTime()).substring(0, 10)));
                }
            } else {
                etContent.setHint(String.format(getResources().getString(R.string.hit_send_hope_normal), draughtHope.getReceiverName(), getBuryTime(draughtHope.getOpenTime()).substring(0, 10)));
            }
        }
        if (bigStep == 13) {
            etContent.setHint(String.format(getResources().getString(R.string.hit_fiv_hope), userSession.getNickName()));
        }
        if (bigStep == 14) {
            etContent.setHint(getResources().getString(R.string.hit_wish_hope));
        }
        if (bigStep == 12) {
            // Skipped when the stored longitude is exactly "0" or the latitude is empty. Both
            // coordinates are written in degrees, minutes and seconds, with 北纬/南纬 and 东经/西经
            // chosen by sign.
            if (!draughtHope.getLongitude().equals("0") && StringUtils.isNotEmpty(draughtHope.getLatitude())) {
                String latitudedms = (Double.valueOf(draughtHope.getLatitude()) > 0 ? "北纬" : "南纬") + StringUtils.DDtoDMS(Double.valueOf(draughtHope.getLatitude())).replace("°", "度").replace("'", "分").replace("”", "秒");
                String longitudedms = (Double.valueOf(draughtHope.getLongitude()) > 0 ? "东经" : "西经") + StringUtils.DDtoDMS(Double.valueOf(draughtHope.getLongitude())).replace("°", "度").replace("'", "分").replace("”", "秒");
                etContent.setHint(String.format(getResources().getString(R.string.hit_travel_hope), latitudedms, longitudedms));
            }
        }

    }

    /**
     * Returns "date time" for the opening. The time is the draft's hour and minute text, or now as
     * HH:mm:ss when that is empty. Text shorter than four characters is a relative span: the
     * number is everything but the last character and the unit is that character. "3月" adds three
     * months, "1年" one year and "15天" fifteen days to today. Longer text is used as the date
     * unchanged.
     */
    public String getBuryTime(String openTime) {
        Calendar calendar = Calendar.getInstance();
        String buryTime = "";
        SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss", Locale.CHINA);
        //默认值
        String formatBuryTime = "";
        if (StringUtils.isEmpty(draughtHope.getHourMinute())) {
            formatBuryTime = format.format(new Date());
        } else {
            formatBuryTime = draughtHope.getHourMinute();
        }

        LOG.i("getBuryTime", "   getBuryTime       " + formatBuryTime);
        if (openTime.length() < 4) {
            int time = Integer.parseInt(openTime.substring(0, openTime.length() - 1));
            if (openTime.contains("月")) {
                calendar.add(Calendar.MONTH, time);
            } else if (openTime.contains("年")) {
                calendar.add(Calendar.YEAR, time);
            } else if (openTime.contains("天")) {
                calendar.add(Calendar.DATE, time);
            }
            buryTime = DateUtils.formatDate(calendar.getTime()) + " " + formatBuryTime;
            return buryTime;
        }
        return openTime + " " + formatBuryTime;
    }

    /**
     * With a latitude, the area comes from HopeUtil using that latitude and 0 as the second
     * argument.
     */
    public int getArea() {
        if (StringUtils.isEmpty(draughtHope.getLatitude())) {
            return 0;
        } else {
            return HopeUtil.getArea(Double.parseDouble(draughtHope.getLatitude()), 0);
        }


    }

    /**
     * Stops location and the geocoder, and removes every pending handler callback before nulling
     * the handler, so no compression result touches the views after destruction. The recorded
     * layout listener is also removed.
     */
    @Override
    protected void onDestroy() {
        //停止定位
        mLocationClient.unRegisterLocationListener(mMyLocationListener);
        mLocationClient.stop();
        mLocationClient = null;
        if (mSearch != null) {
            mSearch.destroy();
        }
        handler.removeCallbacks(runnableUi);
        handler.removeCallbacksAndMessages(null);
        handler = null;
        hopeRecordPresenter = null;
        View rootView = getWindow().getDecorView();
        if (onGlobalLayoutListener != null) {
            rootView.getViewTreeObserver().removeOnGlobalLayoutListener(onGlobalLayoutListener);
        }
        super.onDestroy();
    }

}
