/*
 * Composes and uploads one time-capsule entry ("hope"): text, photo or video files, an optional
 * voice clip, a letter-paper background, an open time, visibility flags and an optional location.
 * A DraughtHope draft, loaded from HopeSession under hopeType, is the shared state, and most edits
 * write it straight back to HopeSession so sub-screens and later resumes see the same values.
 * Location comes either from coordinates already in the draft or from the location client. It then
 * goes through a reverse geocode that fills poiInfoList and the address label. Submitting runs
 * create, then createHope for validation and confirmation, then addHope, which builds a multipart
 * map, uploads it, clears both drafts and advances the user-guide step.
 */
package com.jalvelix.hope.activity;

import android.Manifest;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvelix.hope.Config;
import com.jalvelix.hope.R;
import com.jalvelix.hope.activity.presenter.HopeRecordPresenter;
import com.jalvelix.hope.adapter.AddHopeImageAdapter;
import com.jalvelix.hope.adapter.BaseRecycleAdapter;
import com.jalvelix.hope.api.BaseNetworks;
import com.jalvelix.hope.api.model.Activity;
import com.jalvelix.hope.api.model.DraughtHope;
import com.jalvelix.hope.api.model.GoalReport;
import com.jalvelix.hope.api.model.Hope;
import com.jalvelix.hope.api.model.HopeImage;
import com.jalvelix.hope.api.model.MyPoiInfo;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.helper.CompressPictureTask;
import com.jalvelix.hope.rxbus.CancelActivityBus;
import com.jalvelix.hope.rxbus.CreateHopeSuccessBus;
import com.jalvelix.hope.utils.BitmapUtils;
import com.jalvelix.hope.utils.DateUtils;
import com.jalvelix.hope.utils.DimenUtils;
import com.jalvelix.hope.utils.ExternalStorageUtils;
import com.jalvelix.hope.utils.GSON;
import com.jalvelix.hope.utils.HopeSession;
import com.jalvelix.hope.utils.HopeUtil;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.utils.PermissionUtils;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.utils.RxBus;
import com.jalvelix.hope.utils.StringUtils;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.utils.Utils;
import com.jalvelix.hope.widght.HopeDialog;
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
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.google.gson.reflect.TypeToken;
import com.gyf.barlibrary.ImmersionBar;
import com.gyf.barlibrary.OnKeyboardListener;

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

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Receives reverse-geocode results, taps on the media list items and the recorder presenter's
 * confirm callback, so one instance is the listener for all three sources.
 */
public class CreateSpaceTimeActivity extends BaseActivity implements OnGetGeoCoderResultListener,
        BaseRecycleAdapter.OnItemClickListener, HopeRecordPresenter.ViewOnClickListener {

    /**
     * Intent extra key under which notShowAddressStatus is handed to ChooseAddressActivity.
     */
    public static String NOT_SHOW_ADDRESS_STATUS = "NOT_SHOW_ADDRESS_STATUS";
    /**
     * Request code used when starting ChooseAddressActivity from baiduMap; the matching branch in
     * onActivityResult rewrites the location fields of the draft.
     */
    public static int REQUEST_FIND_SET = 10005;
    /**
     * Request code for CreateHopeForOtherActivity; on RESULT_OK the draft is reloaded from
     * HopeSession and the receiver label is refreshed.
     */
    public static int REQUEST_SEND_USER_INFO = 10006;

    /**
     * Permission request codes; each one selects a case in onRequestPermissionsResult.
     */
    private static final int REQUEST_LOCATION = 3;
    private static final int REQ_CODE_CAMERA = 110;
    private static final int REQ_CODE_STORAGE = 120;


    /**
     * When the caller sets NEED_TAKE_PHOTO, the storage-then-camera permission chain starts at
     * once. That chain ends in takePhoto, which reads addHopeImageAdapter, so the adapter must
     * already exist by the time getStorage runs here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        needTakePhoto = getIntent().getBooleanExtra("NEED_TAKE_PHOTO", false);
        if (needTakePhoto) {
            getStorage();
        }
    }

    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.et_content)
    EditText etContent;
    /**
     * True when the stored draft already carries coordinates; getLocation then reverse-geocodes
     * those coordinates instead of starting the location client.
     */
    boolean haveLatLng = false;
    /**
     * Only forwarded to the address chooser; init sets it together with haveLatLng.
     */
    boolean notShowAddressStatus = false;
    @BindView(R.id.label_location_open)
    TextView labelLocationOpen;
    @BindView(R.id.label_can_look)
    TextView labelCanLook;
    @BindView(R.id.tv_open_time)
    TextView tvOpenTime;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    /**
     * Device fix (mCurrentLat/Lon) and chosen address (mCurrentAddressLat/Lon) are kept apart. A
     * location fix sets both pairs, while a chooser result changes only the address pair. Columbus
     * hopes later take the device pair and other hopes take the address pair.
     */
    private double mCurrentLat = 0.0;
    private double mCurrentLon = 0.0;
    public double mCurrentAddressLat = 0.0;
    public double mCurrentAddressLon = 0.0;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_now_time)
    TextView tvNowTime;
    @BindView(R.id.activity_create_space_time)
    RelativeLayout activityCreateSpaceTime;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_gift)
    ImageView ivGift;
    @BindView(R.id.tv_not_show_address)
    TextView tvNotShowAddress;
    @BindView(R.id.rl_content)
    RelativeLayout rlContent;
    /**
     * Shovel frame animation built by addDigAnimation just before the upload dialog opens; the
     * upload callbacks recycle it on completion or error.
     */
    AnimationDrawable animationDrawable;
    /**
     * Request codes for the storage and audio permissions that showRecode asks for.
     */
    public final int REQ_EXTERNAL_STORAGE = 10001;
    public final int REQ_RECORD_AUDIO = 10002;
    @BindView(R.id.iv_photo)
    ImageView ivHopePhoto;
    @BindView(R.id.iv_is_video)
    ImageView ivIsVideo;
    @BindView(R.id.tv_image_count)
    TextView tvImageCount;
    @BindView(R.id.rl_hope_image)
    RelativeLayout rlHopeImage;
    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    @BindView(R.id.ll_function)
    LinearLayout llFunction;
    @BindView(R.id.rl_address)
    RelativeLayout rlAddress;
    @BindView(R.id.label_at)
    TextView labelAt;
    @BindView(R.id.label_near)
    TextView labelNear;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.et_key_words)
    EditText etKeyWords;
    AddHopeImageAdapter addHopeImageAdapter;
    String platformActivity;
    /**
     * Selects which HopeSession draft slot this screen edits; init defaults it to 1 when the
     * intent has no HOPE_TYPE extra.
     */
    public int hopeType;
    //布局完成高度 键盘收起高度
    int rlContentHeight, mBottomViewHeight;
    /**
     * Drawable names a draft's writePaper is matched against. Indexes 3, 8, 9 and 11 get white
     * text in bindWritePager. addHope sends the third "_"-separated part, so "bg_paper_7" is
     * uploaded as "7".
     */
    String[] paperList = new String[]{"bg_paper_0", "bg_paper_1", "bg_paper_2", "bg_paper_3", "bg_paper_4"
            , "bg_paper_5", "bg_paper_6", "bg_paper_7", "bg_paper_8", "bg_paper_9", "bg_paper_10", "bg_paper_11"};
    /**
     * location is the displayed place name, and "不显示地理位置" acts as a marker value in initData. step
     * is the guide step, written as "big-small".
     */
    String location, cityName = "", step;
    /**
     * locationStatus comes from the address chooser, where 0 or 1 keeps an address and any other
     * value clears it. bigStep and smallStep hold the two numbers of step and are 0 when there is
     * none.
     */
    int locationStatus, bigStep = 0, smallStep = 0;
    Handler handler;
    List<HopeImage> hopeList;
    DraughtHope draughtHope;
    User userSession;
    User user;
    /**
     * Recomputed on every getHopeImage scan and passed to TakePhotosActivity to allow or block
     * video capture.
     */
    boolean canCreateVideo;
    int tempHeightDifference = -1;
    /**
     * index counts finished image callbacks in writeFileData, and runnableUi resets it to 0. isYs
     * holds how many images the last picker result returned.
     */
    int index = 0;
    int isYs = 0;
    float downX, downY;
    /**
     * Posted on handler after each image is compressed or saved, so it runs once per image. Each
     * run rescans the photo directory, which holds the files saved so far. It then swaps the
     * adapter contents for the fresh list and dismisses the progress dialog.
     */
    Runnable runnableUi = new Runnable() {
        @Override
        public void run() {
            //跟新UI
            getHopeImage();
            index = 0;
            addHopeImageAdapter.clear(true);
            addHopeImageAdapter.addAll(hopeList);
            mActivity.dismissDialog();
        }
    };
    /**
     * Remembers whether the camera or the voice button was tapped last, so performAnimByView can
     * tell "same button again" from "switch panel".
     */
    ImageView tempImage;
    @BindView(R.id.rl_record)
    RelativeLayout rlRecord;
    @BindView(R.id.rl_image)
    RelativeLayout rlImage;
    //来自拍一拍
    boolean needTakePhoto;
    Activity activity;
    /**
     * Set from inside the listener on its first callback, so onRestart and onDestroy can remove it
     * from the decor view's tree observer.
     */
    ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener;
    @Override
    public int setContentLayout() {
        return R.layout.activity_create_space_time;
    }


    /**
     * Runs the one-time setup. It configures the immersive status bar, keyboard resize mode and
     * keyboard watcher, creates the location client, loads the draft and reads the intent extras.
     * Then it fills the views from the draft and starts getLocation. The draft must exist before
     * any of the view bindings below, because each reads from it.
     */
    @Override
    public void init() {
        // Clears any earlier ImmersionBar state for this activity before it is configured again.
        ImmersionBar.with(this).destroy();
        ImmersionBar.with(this)
                .transparentStatusBar()
                .flymeOSStatusBarFontColor(R.color.white)
                .keyboardEnable(true)
                .keyboardEnable(true, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                .navigationBarColor(R.color.primary)
                .setOnKeyboardListener(new OnKeyboardListener() {
                    @Override
                    public void onKeyboardChange(boolean isShow, int keyboardHeight) {
                        LOG.i("hHW", isShow + "dddddd");
                    }
                })
                .init();

        // With ADJUST_RESIZE the window shrinks when the keyboard opens. The layout listener in
        // resetSendMsgRl depends on that to spot the keyboard from where llFunction ends up.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);


        //软键盘监听
        resetSendMsgRl();
        //适配沉浸式
        activityCreateSpaceTime.setPadding(0, mActivity.getStatusBarHeight(), 0, 0);
        // Created on the main thread; it carries runnableUi from the compression callbacks back to
        // the UI.
        handler = new Handler();
        //定位相关
        mLocationClient = new LocationClient(getApplicationContext());
        mMyLocationListener = new MyLocationListener();
        mLocationClient.registerLocationListener(mMyLocationListener);
        hopeType = getIntent().getIntExtra(Config.KEY.HOPE_TYPE, 1);
        // The draft may be null when nothing is saved for this hopeType; a null draft is replaced
        // with a new DraughtHope just below.
        draughtHope = HopeSession.getHopeSession(hopeType);
        userSession = UserSession.getCacheUser();
        platformActivity = getIntent().getStringExtra(Config.KEY.PLATFORM_ACTIVITY);

        if (draughtHope == null) {
            draughtHope = new DraughtHope();
        }
        String u = getIntent().getStringExtra(Config.KEY.USER);
        activity = (Activity) getIntent().getSerializableExtra(Config.KEY.ACTIVITY);
        step = getIntent().getStringExtra(Config.KEY.USER_GUIDE_STEP);

        // Splits the guide step, so "11-2" gives bigStep 11 and smallStep 2. Without a dash both
        // stay 0, and a part that is not numeric throws NumberFormatException.
        if (StringUtils.isNotEmpty(step) && step.contains("-")) {
            bigStep = Integer.parseInt(step.split("-")[0]);
            smallStep = Integer.parseInt(step.split("-")[1]);
        }
        // A USER extra means the capsule is addressed to a given user; that user is kept for the
        // gift screen and the gift button is hidden.
        if (u != null) {
            user = GSON.fromJSONString(u, User.class);
            ivGift.setVisibility(View.GONE);
        }
        tvNowTime.setText(DateUtils.formatDatePoint(new Date()));
        // A latitude string longer than 3 characters counts as stored coordinates. For example
        // "39.91" qualifies, while "" or "0" does not.
        if (draughtHope.getLatitude().length() > 3) {
            haveLatLng = true;
            LOG.i("HW", haveLatLng + "draughtHope.getLatitude()" + draughtHope.getLatitude() + "%%" + draughtHope.getLatitude().length());
            notShowAddressStatus = true;
        }

        // Stops the parent and grandparent from taking touch events, so the multi-line EditText
        // can scroll its own text.
        etContent.getParent().requestDisallowInterceptTouchEvent(true);
        etContent.getParent().getParent().requestDisallowInterceptTouchEvent(true);

        // The watcher is attached before setText below, so restoring the text already saves the
        // keywords and text back to the draft.
        etContent.addTextChangedListener(hopeInfoWatcher);
        // The address row stays unclickable until logMsg runs after the first usable
        // reverse-geocode result.
        rlAddress.setClickable(false);
        getLocation();

        // The height is read in a post so it is taken after the first layout pass; before that
        // getHeight returns 0 and performAnim would animate from 0.
        rlContent.post(new Runnable() {
            @Override
            public void run() {
                rlContentHeight = rlContent.getHeight();
            }
        });
        // Height of the bottom tool panel that performAnim opens and closes, in pixels. For
        // example, 230dp is 690px at a density of 3.
        mBottomViewHeight = DimenUtils.dip2px(getApplicationContext(), 230);
        etContent.setText(draughtHope.getHopeInfo());
        etContent.setSelection(draughtHope.getHopeInfo().length());
        etKeyWords.setText(draughtHope.getKeywords());
        setSendName();
        HopeImageInit();
        bindWritePager(draughtHope);
        // The presenter records to "/hope_self.amr", the same name onResume puts in voiceName,
        // which addHope uses to find the audio file to upload.
        hopeRecordPresenter = new HopeRecordPresenter(this, "/hope_self.amr");
        hopeRecordPresenter.setViewOnClickListener(this);

    }

    /**
     * Rebuilds the labels and hint from the draft. init does not call it; it runs from onResume on
     * every resume after the first, and after an address choice. It also resolves the chosen place
     * name against poiInfoList, so the draft's map name, city and, if still empty, coordinates
     * match that POI.
     */
    @Override
    public void initData() {
        if (draughtHope != null) {
            // Open-location status 1 means "open at this place"; any other value shows "open
            // anywhere".
            labelLocationOpen.setText(draughtHope.getOpenLocationStatus() == 1 ? "到此开启" : "在任意地点开启");
            if (draughtHope.getOpenLocationStatus() == 1) {
                tvNotShowAddress.setVisibility(View.GONE);
                llAddress.setVisibility(View.VISIBLE);
                // Runs only when there is at least one POI and a place name. Every POI whose name
                // equals location copies its name and city into the draft, and its coordinates too
                // if the draft latitude is still empty.
                if (!(poiInfoList == null || poiInfoList.size() <= 0) && StringUtils.isNotEmpty(location)) {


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
                            if (StringUtils.isEmpty(draughtHope.getLatitude())) {
                                draughtHope.setLatitude(poiInfo.location.latitude + "");
                                draughtHope.setLongitude(poiInfo.location.longitude + "");
                            }
                            LOG.i("he", poiInfo + " ^ " + draughtHope.getLatitude() + "    @" + poiInfo.city + "         " + poiInfo.name);
                            HopeSession.setHopeSession(hopeType, draughtHope);
                        }
                    }
                    // This marker value falls back to the first POI of the last reverse-geocode
                    // result. The draft is switched to open-at-place with that POI, but only if
                    // its latitude is empty.
                    if (location.equals("不显示地理位置")) {
                        PoiInfo poiInfo = reverseGeoCodeResult.getPoiList().get(0);
                        if (StringUtils.isEmpty(draughtHope.getLatitude())) {
                            draughtHope.setLatitude(poiInfo.location.latitude + "");
                            draughtHope.setLongitude(poiInfo.location.longitude + "");
                            draughtHope.setOpenLocationStatus(1);
                            location = poiInfo.name;
                            draughtHope.setMapName(location);
                            cityName = poiInfo.city;
                            locationStatus = 0;
                        }
                        LOG.i("he", draughtHope.getLatitude() + "             " + poiInfo.name + "       " + poiInfo.city);
                        HopeSession.setHopeSession(hopeType, draughtHope);
                    }


                }

            }
            // Maps the two show flags onto one label: both 1 means visible to others, stranger
            // only, friend only, and neither means only the user can see it.
            if (draughtHope.getStrangerShowStatus() == 1 && draughtHope.getFirendShowStatus() == 1) {
                labelCanLook.setText("其他人可见");
            } else if (draughtHope.getStrangerShowStatus() == 1 && draughtHope.getFirendShowStatus() != 1) {
                labelCanLook.setText("陌生人可见");
            } else if (draughtHope.getStrangerShowStatus() != 1 && draughtHope.getFirendShowStatus() == 1) {
                labelCanLook.setText("熟人可见");
            } else {
                labelCanLook.setText("仅自己可见");
            }

            // Turns the stored open time into display text. "3月" becomes "3个月"; with
            // openDateStatus 2 the suffix is "之后". Otherwise a full date string longer than 8
            // characters, such as yyyy-MM-dd, gets "之前" and a short duration gets "以内". Dashes are
            // shown as dots.
            String hope = draughtHope.getOpenTime();
            if (hope.contains("月")) {
                hope = hope.replace("月", "个月");
            }
            String day;
            if (draughtHope.getOpenDateStatus() == 2) {
                day = hope + "之后";
            } else {
                if (hope.length() > 8) {
                    day = hope + "之前";
                } else {
                    day = hope + "以内";
                }

            }

            tvOpenTime.setText(day.replace("-", "."));

            // Columbus hopes show neither a receiver name nor the gift button.
            if (draughtHope.getIsColumbus() == 1) {
                tvName.setVisibility(View.GONE);
                ivGift.setVisibility(View.GONE);
            }
            // getBuryTime turns a relative open time into "yyyy-MM-dd HH:mm:ss"; its first 10
            // characters are parsed again to show the target day in Chinese date form and its
            // distance from today.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA);
            Date date = DateUtils.parseDate(getBuryTime(draughtHope.getOpenTime()).substring(0, 10));
            String format = sdf.format(date);
            etContent.setHint(String.format("写给未来 %s%s【%s】……", format, day.contains("后") ? "" : "之前",
                    getTimeDistance(date) + (day.contains("后") ? "后" : "内")));

            // Adds a note about the one-year open time to the hint when the screen was opened for
            // a platform activity.
            if (platformActivity != null) {
                etContent.setHint(etContent.getHint() + "\n注意啦！小米用户参与免费寄信活动的时间胶囊，请设置开启时间为\"1年后开启\" ，否则没法激活和使用对应的抵扣券哦~");
            }
            // Runs last so a guide step's hint replaces the general hint.
            setHit(bigStep);

        }


    }

    /**
     * Counts whole days from today to the given date. It takes the two days-of-year and adds 365
     * or 366 for each year crossed, using the leap rule on the starting year. The total is then
     * bucketed: under 30 gives days, else total/30 months, else months/12 years. Example: today is
     * day 350 and the target is day 10 of the next common year, so day1 = 365 + (10 - 350) = 25,
     * giving "25天". 400 days gives 13 months and so "1年". A past date gives a negative day count,
     * which stays in the "天" bucket.
     */
    public String getTimeDistance(Date date2) {
        int day1 = 0;
        int day2 = 0;
        Calendar c = Calendar.getInstance();
        Calendar date = Calendar.getInstance();
        date.setTime(date2);
        int y1 = c.get(Calendar.DAY_OF_YEAR);
        int y2 = date.get(Calendar.DAY_OF_YEAR);
        int yr1 = c.get(Calendar.YEAR);
        int yr2 = date.get(Calendar.YEAR);
        if (yr1 != yr2) {
            while (yr1 < yr2) {
                if ((yr1 % 4 == 0 && yr1 % 100 != 0) || yr1 % 400 == 0) {
                    day2 += 366;
                } else {
                    day2 += 365;
                }
                yr1++;
            }
            day1 = day2 + (y2 - y1);
        } else {
            day1 = y2 - y1;
            System.out.println("判断day2 - day1 : " + day1);
        }
        if (day1 < 30) {
            return day1 + "天";
        }
        day1 = day1 / 30;
        if (day1 < 12) {

            return day1 + "月";
        }
        return day1 / 12 + "年";
    }

    /**
     * The receiver label shows only when a receiver mobile is set; if the name is empty it falls
     * back to a generic "to: someone".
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
     * When the activity comes back from the background, the old layout listener is removed and a
     * new one is attached through resetSendMsgRl.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        LOG.i("onRestart", "onRestart");
        View decorView = getWindow().getDecorView();
        if (onGlobalLayoutListener != null) {
            decorView.getViewTreeObserver().removeOnGlobalLayoutListener(onGlobalLayoutListener);
            tempHeightDifference = -1;

            resetSendMsgRl();
        }
    }

    /**
     * Shows the address row only while the keyboard is hidden. Each layout pass measures from the
     * top of llFunction to the bottom of the screen and compares that with llFunction's own
     * height. Example: screen 1920px, panel 150px high at y 1770 gives 1920 - 1770 - 1 = 149,
     * which is not above 150, so the keyboard counts as hidden. If the resized window moves the
     * panel up to y 1000, 919 > 150 and the row is hidden.
     */
    public void resetSendMsgRl() {
        LOG.i("navigationBarExist2", isNavigationBarShow() + "  " + navigationBarExist2(this) + "               " + mActivity.checkDeviceHasNavigationBar(getApplicationContext()));
        llFunction.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener keeps a reference to itself here because an anonymous instance can
                // only get at itself from inside.
                onGlobalLayoutListener = this;
                Rect rect = new Rect();
                llFunction.getWindowVisibleDisplayFrame(rect);
                int l[] = new int[2];
                llFunction.getLocationInWindow(l);
                int screenHeight = getScreenHeight();

                int keyboardHeight = screenHeight - l[1] - 1;
                boolean isKeyboardShow = keyboardHeight > llFunction.getHeight();
                if (isKeyboardShow) {
                    //软件盘弹出

                    rlAddress.setVisibility(View.GONE);


                } else {
                    //软件盘收回
                    rlAddress.setVisibility(View.VISIBLE);
                }

            }
        });

    }

    /**
     * Full display height from DisplayMetrics, so the distance measured in resetSendMsgRl includes
     * anything under the panel.
     */
    private int getScreenHeight() {
        WindowManager windowManager = getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        return outMetrics.heightPixels;
    }

    /**
     * Sets the background from the drawable named by the draft's writePaper, which must name an
     * existing drawable. It then picks white or color_888 text for the labels and the matching
     * back icon, based on where that name sits in paperList. A name not in paperList leaves the
     * text colours as they were.
     */
    public void bindWritePager(DraughtHope draughtHope) {
        activityCreateSpaceTime.setBackground(ContextCompat.getDrawable(mActivity.getApplicationContext(), getResources().getIdentifier(draughtHope.getWritePaper(), "drawable", mActivity.getPackageName())));
        int white = ContextCompat.getColor(mActivity.getApplicationContext(), R.color.white);
        int black = ContextCompat.getColor(mActivity.getApplicationContext(), R.color.color_888);
        ContextCompat.getColor(mActivity.getApplicationContext(), R.color.color_55);
        ContextCompat.getColor(mActivity.getApplicationContext(), R.color.color_3333);
        for (int i = 0; i < paperList.length; i++) {
            if (draughtHope.getWritePaper().equals(paperList[i])) {
                if (i == 3 || i == 8 || i == 9 || i == 11) {
                    if (i == 11) {
                        labelAt.setTextColor(white);
                        labelNear.setTextColor(white);
                    } else {
                        labelAt.setTextColor(white);
                        labelNear.setTextColor(white);

                    }

                    tvNowTime.setTextColor(white);
                    etContent.setTextColor(white);
                    labelCanLook.setTextColor(white);
                    labelLocationOpen.setTextColor(white);
                    tvOpenTime.setTextColor(white);
                    ivBack.setImageResource(R.drawable.ic_ios_back_white);
                } else {
                    tvNowTime.setTextColor(black);
                    etContent.setTextColor(black);
                    labelAt.setTextColor(black);
                    labelNear.setTextColor(black);
                    labelCanLook.setTextColor(black);
                    labelLocationOpen.setTextColor(black);
                    tvOpenTime.setTextColor(black);
                    ivBack.setImageResource(R.drawable.ic_ios_back_black);
                }
            }
        }
    }

    /**
     * Sets up the horizontal media list. Its footer "add" button starts the same permission chain
     * as the camera button. The list is filled from the files already in the app photo directory.
     */
    public void HopeImageInit() {
        hopeList = new ArrayList<>();
        addHopeImageAdapter = new AddHopeImageAdapter(mActivity, hopeType);
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycler.setLayoutManager(manager);
        View footerView = LayoutInflater.from(this).inflate(R.layout.item_add_hope_image_end, recycler, false);
        addHopeImageAdapter.setFootView(footerView);
        footerView.findViewById(R.id.iv_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getStorage();
            }
        });
        recycler.setAdapter(addHopeImageAdapter);
        addHopeImageAdapter.addAll(getHopeImage());
        addHopeImageAdapter.setOnItemClickListener(this);
    }

    /**
     * First step of the picker chain: ask for storage, then takePhoto asks for camera. A storage
     * grant comes back through REQ_CODE_STORAGE and calls takePhoto again, so the chain goes on
     * after each dialog.
     */
    public void getStorage() {
        if (BaseActivity.isAndroidM() && !mActivity.hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, REQ_CODE_STORAGE);
        } else {
            takePhoto();
        }
    }

    /**
     * On M and above a missing camera permission is requested, and the grant is handled in
     * onRequestPermissionsResult. Otherwise the directory is rescanned so canCreateVideo is
     * current. The picker then gets 3 minus the adapter's item count as its remaining count, so
     * with two items it gets 1.
     */
    public void takePhoto() {
        if (BaseActivity.isAndroidM() && !mActivity.hasPermission(Manifest.permission.CAMERA)) {
            requestPermission(Manifest.permission.CAMERA, REQ_CODE_CAMERA);
        } else {
            if (!mActivity.hasPermission(Manifest.permission.CAMERA)) {

                //没有开启相机权限
                Toast.makeText(mActivity, "你没有开启hope的相机权限，可在应用管理中开启", Toast.LENGTH_SHORT).show();

            } else {
                getHopeImage();
                TakePhotosActivity.open(mActivity, null, 3 - addHopeImageAdapter.getDataList().size(),
                        hopeType, canCreateVideo, ExternalStorageUtils.getAppPhotoDir(mActivity).getAbsolutePath());
            }

        }
    }

    /**
     * Sets up high-accuracy fixes in bd09ll coordinates every 1000 ms, with address data. It also
     * creates the GeoCoder here, which must happen before any reverseGeoCode call and before
     * onDestroy releases it. With stored coordinates the client is not started: both coordinate
     * pairs are seeded and only the reverse geocode runs.
     */
    public void getLocation() {
        // 定位初始化
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setCoorType("bd09ll");
        option.setScanSpan(1000);
        option.setIsNeedAddress(true);
        mLocationClient.setLocOption(option);
        mSearch = GeoCoder.newInstance();
        mSearch.setOnGetGeoCodeResultListener(this);

        if (haveLatLng) {
            LatLng latLng = new LatLng(Double.parseDouble(draughtHope.getLatitude()), Double.parseDouble(draughtHope.getLongitude()));
            mCurrentLat = latLng.latitude;
            mCurrentLon = latLng.longitude;
            mCurrentAddressLat = latLng.latitude;
            mCurrentAddressLon = latLng.longitude;
            // 反Geo搜索
            mSearch.reverseGeoCode(new ReverseGeoCodeOption()
                    .location(latLng));
            LOG.i("HW", "开始放手说");


        } else {
            LocationStart();

        }


    }

    /**
     * Starts the client only on M and above with all three permissions granted. Otherwise,
     * including below M, it goes through ActivityCompat.requestPermissions, and the result comes
     * back under REQUEST_LOCATION.
     */
    public void LocationStart() {
        if (isAndroidM() && hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION) &&
                hasPermission(Manifest.permission.ACCESS_FINE_LOCATION) &&
                hasPermission(Manifest.permission.READ_PHONE_STATE)) {
            mLocationClient.start();
        } else {
            ActivityCompat.requestPermissions(mActivity, new String[]{
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.READ_PHONE_STATE},
                    REQUEST_LOCATION);
        }
    }

    /**
     * Only grantResults[0] decides each case. For the location request that is the coarse-location
     * result alone. An empty result array, as when the dialog is dismissed, is ignored.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults == null || grantResults.length <= 0) {
            return;
        }
        switch (requestCode) {
            // A camera grant opens the picker directly, the same way takePhoto's granted branch
            // does.
            case REQ_CODE_CAMERA:
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    getHopeImage();
                    TakePhotosActivity.open(mActivity, null, 3 - addHopeImageAdapter.getDataList().size(),
                            hopeType, canCreateVideo, ExternalStorageUtils.getAppPhotoDir(getApplicationContext()).getAbsolutePath());
                } else {
                    //没有开启相机权限
                    Toast.makeText(mActivity, "你没有开启hope的相机权限，可在应用管理中开启", Toast.LENGTH_SHORT).show();
                }
                break;
            case REQUEST_LOCATION:
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    LOG.i("HW", "获取位置权限成功");
                    mLocationClient.start();
                } else {
                    Toast.makeText(getApplicationContext(), "获取位置权限失败，请手动开启", Toast.LENGTH_SHORT).show();
                }
                break;
            case REQ_EXTERNAL_STORAGE:
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, "请打开SDK卡的读写权限。", Toast.LENGTH_SHORT).show();
                }
                break;
            // An audio grant opens the record panel as if the voice button had been tapped.
            case REQ_RECORD_AUDIO:
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    hideKeyboard();
                    performAnimByView(ivVoice);
                } else {
                    Toast.makeText(this, "请打开录音权限，否则将不继续录音", Toast.LENGTH_SHORT).show();
                }
                break;
            case REQ_CODE_STORAGE:
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    takePhoto();
                } else {
                    Toast.makeText(mActivity, "请打开读写权限。", Toast.LENGTH_SHORT).show();
                }
                break;

        }
    }

    /**
     * Shows a progress dialog and hands each non-empty path to writeFileData. Every image is
     * written to the same getPhotoPath target, and each finished callback posts runnableUi.
     */
    public void copy(List<String> list) {
        mActivity.showProgressDialog("压缩中...");
        for (int i = 0; i < list.size(); i++) {
            String s = list.get(i);
            if (StringUtils.isNotEmpty(s)) {
                String temp = getPhotoPath();
                File imgFile = new File(s);
                LOG.i("HW", temp);
                try {
                    writeFileData(imgFile, temp);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
    }

    /**
     * The name "temp_self" contains "self", which is the filter getHopeImage uses, so files
     * written under this path show up in the media list.
     */
    public String getPhotoPath() {
        String path = ExternalStorageUtils.getAppPhotoDir(mActivity).getAbsolutePath();
        return path + "/temp_self";
    }

    /**
     * Loads the image through Glide with both caches skipped, so a reused target path never shows
     * stale pixels. It divides both sides by the factor from BitmapUtils.getBitMapScale and
     * compresses the result to pathtofile; a factor of 2 turns 4000x3000 into 2000x1500. Any
     * exception in scaling or writing is only logged. The counter and UI refresh still run, so the
     * progress dialog is dismissed.
     */
    public void writeFileData(final File image, final String pathtofile) {
        Glide.with(mActivity).load(image.getAbsolutePath()).asBitmap().
                diskCacheStrategy(DiskCacheStrategy.NONE).
                skipMemoryCache(true).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                LOG.i("HW", "压缩成功" + index + "   " + isYs + "     " + pathtofile + "%%" + bitmap.getWidth() + "   " + bitmap.getHeight());
                try {
                    int scale = BitmapUtils.getBitMapScale(image.getAbsolutePath());
                    //等比缩放
                    Bitmap bitmap2 = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() / scale, bitmap.getHeight() / scale, false);
                    BitmapUtils.compressImage(bitmap2, pathtofile);
                    bitmap.recycle();
                    bitmap2.recycle();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                bitmap.recycle();

                index++;
                handler.post(runnableUi);
            }

            // A failed load still bumps the counter and posts the refresh so the dialog goes away,
            // then tells the user to pick again.
            @Override
            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                super.onLoadFailed(e, errorDrawable);
                index++;
                handler.post(runnableUi);
                showText("图片压缩失败，请重新选择");
            }
        });
    }

    /**
     * Rebuilds hopeList from app photo directory files whose names contain "self"; names
     * containing "mp4" are marked as video (type 1). canCreateVideo ends up true with no items,
     * true with exactly one video, and false with one image or with two or more items. It returns
     * the shared hopeList field itself, so later scans change lists callers still hold.
     */
    public List<HopeImage> getHopeImage() {
        canCreateVideo = false;
        File[] files;
        files = ExternalStorageUtils.getAppPhotoDir(this).listFiles();

        hopeList.clear();
        if (files != null) {
            for (File file : files) {
                if (file.isFile() && file.getName().contains("self")) {
                    HopeImage image = new HopeImage();

                    image.setPath(file.getAbsolutePath());
                    if (file.getName().contains("mp4")) {
                        image.setType(1);
                        canCreateVideo = true;
                    }
                    hopeList.add(image);

                }
            }
        }
        if (hopeList.size() == 0) {
            canCreateVideo = true;
        } else if (hopeList.size() > 1) {
            canCreateVideo = false;
        }
        setHopeImagePreView(hopeList);
        return hopeList;
    }

    /**
     * Previews only the first item. A video shows a thumbnail and the play badge and hides the
     * count; an image shows the count. An empty list hides the preview block.
     */
    public void setHopeImagePreView(List<HopeImage> hopeImages) {
        if (hopeImages.size() > 0) {
            rlHopeImage.setVisibility(View.VISIBLE);
            tvImageCount.setText(hopeImages.size() + "");

            HopeImage hopeImage = hopeImages.get(0);
            if (hopeImage.getType() == 1) {

                getVideoImg(hopeImage.getPath(), new Observer<Bitmap>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ivHopePhoto.setImageResource(R.drawable.ic_default_rect);
                    }

                    @Override
                    public void onNext(Bitmap bitmap) {
                        if (bitmap != null)
                            ivHopePhoto.setImageBitmap(bitmap);
                    }
                });
                ivIsVideo.setVisibility(View.VISIBLE);
                tvImageCount.setVisibility(View.GONE);
            } else {
                ivIsVideo.setVisibility(View.GONE);
                tvImageCount.setVisibility(View.VISIBLE);
                Glide.with(mActivity).load(new File(hopeImage.getPath())).asBitmap()
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                ivHopePhoto.setImageBitmap(resource);
                            }

                            @Override
                            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                                super.onLoadFailed(e, errorDrawable);
                                ivHopePhoto.setImageResource(R.drawable.ic_default_rect);
                            }
                        });
            }
        } else {
            rlHopeImage.setVisibility(View.GONE);
        }
    }

    /**
     * The thumbnail is made on an io thread through subscribeOn and delivered on the main thread,
     * so the observer may touch views.
     */
    public void getVideoImg(final String path, Observer observer) {
        Observable.just(path).map(new Func1<String, Object>() {
            @Override
            public Bitmap call(String s) {
                return Utils.createVideoThumbnail(path);
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(observer);
    }

    /**
     * Every fix, about once a second with the 1000 ms span, writes the coordinates into both
     * fields and the draft, saves it and starts a reverse geocode. The fixes stop when logMsg
     * stops the client after a usable result.
     */
    public class MyLocationListener implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            mCurrentLat = bdLocation.getLatitude();
            mCurrentLon = bdLocation.getLongitude();
            mCurrentAddressLat = mCurrentLat;
            mCurrentAddressLon = mCurrentLon;
            draughtHope.setLongitude(mCurrentLon + "");
            draughtHope.setLatitude(mCurrentLat + "");
            HopeSession.setHopeSession(hopeType, draughtHope);
            LatLng latLng = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
            // 反Geo搜索
            mSearch.reverseGeoCode(new ReverseGeoCodeOption()
                    .location(latLng));
        }
    }

    /**
     * isFirst is false on the first resume, so the draft that init loaded is not reloaded. Every
     * later resume reloads the draft, which sub-screens may have changed, and redraws the labels
     * through initData. voiceName is set on each resume, and addHope reads it.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (isFirst) {
            //界面可见后 重新加载界面
            draughtHope = HopeSession.getHopeSession(hopeType);
            initData();

        }
        isFirst = true;
        //设置recode路径
        voiceName = "/hope_self.amr";
    }

    /**
     * If the presenter's player is still playing when the screen pauses, the presenter's play() is
     * called.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (hopeRecordPresenter != null && hopeRecordPresenter.getMediaPlayer() != null && hopeRecordPresenter.getMediaPlayer().getPlayer() != null) {
            if (hopeRecordPresenter.getMediaPlayer().getPlayer().isPlaying()) {
                hopeRecordPresenter.play();
            }
        }

    }

    @OnClick(R.id.iv_send)
    public void submitImage() {
        performAnim();
    }

    /**
     * True while the bottom panel is closed and rlContent is at full height; performAnim flips it
     * before animating.
     */
    boolean show = true;

    /**
     * Tapping the content area only closes the panel; it never opens it.
     */
    @OnClick(R.id.iv_space)
    public void hideLocation() {
        if (!show) {
            performAnim();
        }

    }

    /**
     * The recording time is checked, but its result is ignored; the screen closes either way.
     */
    @OnClick(R.id.tv_cancel)
    public void back() {
        hopeRecordPresenter.checkedRecodeTime();
        finish();
    }

    /**
     * Opens the paper chooser with the current paper; the REQUEST_CHOOSE_PAPER result repaints the
     * screen.
     */
    @OnClick(R.id.iv_back)
    public void openSetTheme() {
        Intent intent = new Intent(mActivity, ChoosePaperActivity.class);
        intent.putExtra(ChoosePaperActivity.CACHE_PAPER, draughtHope.getWritePaper());
        mActivity.startActivityForResult(intent, Config.REQUEST_CODE.REQUEST_CHOOSE_PAPER);
    }

    /**
     * With no media yet and the panel closed, the picker opens directly. Otherwise the camera
     * panel is toggled or brought to the front.
     */
    @OnClick(R.id.iv_camera)
    public void openIntegral(final View view) {
        hideKeyboard();
        if (hopeList.size() == 0 && show) {
            getStorage();
        } else {
            performAnimByView(view);
        }


    }

    @OnClick(R.id.iv_gift)
    public void gift(View view) {
        Intent intent = new Intent(mActivity, CreateHopeForOtherActivity.class);
        intent.putExtra(Config.KEY.USER, GSON.toJSONString(user));
        intent.putExtra("shouldFinish", true);
        intent.putExtra(Config.KEY.ACTIVITY, activity);
        startActivityForResult(intent, REQUEST_SEND_USER_INFO);

    }

    /**
     * The storage and audio requests can both be sent from one tap. The panel opens only when
     * audio is already granted and PermissionUtils confirms it; a later audio grant opens it from
     * onRequestPermissionsResult.
     */
    @OnClick(R.id.iv_voice)
    public void showRecode(final View view) {
        if (BaseActivity.isAndroidM() && !this.hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            this.requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, REQ_EXTERNAL_STORAGE);
        }
        if (BaseActivity.isAndroidM() && !this.hasPermission(Manifest.permission.RECORD_AUDIO)) {
            this.requestPermission(Manifest.permission.RECORD_AUDIO, REQ_RECORD_AUDIO);
        } else {
            if (PermissionUtils.checkAudioPermission(mActivity)) {
                LOG.i("HW", "有录音权限");
                hideKeyboard();
                performAnimByView(view);
            } else {
                //没有开启录音权限
                Toast.makeText(this, "请打开录音权限，否则将不继续录音", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Shows the image or record panel for the tapped button. On the first use, or on a second tap
     * of the same button, the panel toggles. A different button only opens the panel if it is
     * closed. Example: panel open on camera, tap voice, and the content switches to recording with
     * no animation.
     */
    private void performAnimByView(final View view) {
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
            if (tempImage.getId() == view.getId()) {
                performAnim();
            } else {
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
            }
        }
        tempImage = (ImageView) view;
    }

    /**
     * Animates rlContent's height over 500 ms between rlContentHeight and rlContentHeight minus
     * mBottomViewHeight. Example: 1600px and 690px move between 1600 and 910, with a layout
     * request on every frame.
     */
    public void performAnim() {
        show = !show;
        ValueAnimator valueAnimator;
        if (show) {
            valueAnimator = ValueAnimator.ofInt(rlContentHeight - mBottomViewHeight, rlContentHeight);
        } else {
            valueAnimator = ValueAnimator.ofInt(rlContentHeight, rlContentHeight - mBottomViewHeight);
        }
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int height = (int) valueAnimator.getAnimatedValue();
                rlContent.getLayoutParams().height = height;
                rlContent.requestLayout();
            }
        });
        valueAnimator.setDuration(500);
        valueAnimator.start();
    }

    /**
     * Strips the display suffixes so the settings screen gets the raw value, for example "3个月以内"
     * becomes "3月". It reads the label text, so it depends on the wording that initData writes.
     */
    @OnClick(R.id.tv_open_time)
    public void openSet() {
        String openTime = tvOpenTime.getText().toString();
        openTime = openTime.replace("之后", "")
                .replace("个", "").replace("以内", "")
                .replace("之前", "");
        OpenSettingActivity.open(this, openTime, hopeType);

    }

    @OnClick(R.id.label_can_look)
    public void findSet() {
        FindSettingActivity.open(this, hopeType);
    }

    /**
     * Holds the POIs from the last reverse geocode, where the first entry is checked, or the list
     * the address chooser returned. It is passed to the chooser as JSON.
     */
    List<MyPoiInfo> poiInfoList = new ArrayList<>();
    GeoCoder mSearch = null;

    /**
     * Passes the current address coordinates, the POI list, the place name and the status to the
     * chooser. The REQUEST_FIND_SET branch of onActivityResult applies the result.
     */
    @OnClick(R.id.ll_address)
    public void baiduMap() {
        Intent intent = new Intent(this, ChooseAddressActivity.class);
        intent.putExtra(NOT_SHOW_ADDRESS_STATUS, notShowAddressStatus);
        intent.putExtra("LATITUDE", mCurrentAddressLat);
        intent.putExtra("LONGITUDE", mCurrentAddressLon);
        intent.putExtra("DATA_LIST", GSON.toJSONString(poiInfoList));
        intent.putExtra(ChooseAddressActivity.LOCATION, location);
        intent.putExtra("LOCATION_STATUS", locationStatus);
        intent.putExtra("IS_COLUMBUS", draughtHope.getIsColumbus());
        startActivityForResult(intent, REQUEST_FIND_SET);
    }

    /**
     * Stops recording and goes on to validation only when the presenter's recording-time check
     * passes.
     */
    @OnClick(2131363483)
    public void create() {
        if (hopeRecordPresenter.checkedRecodeTime()) {
            hopeRecordPresenter.stop();
            createHope();
        }
    }

    /**
     * Blocks empty text, counted after removing spaces and newlines, and asks for media when none
     * exists. Columbus hopes go through the talk popup; all others get a confirmation dialog. Each
     * path calls addHope only after the user confirms.
     */
    public void createHope() {
        String content = etContent.getText().toString().replace(" ", "").replace("\n", "");
        if (StringUtils.isEmpty(content) && content.length() <= 0) {
            showText("hope文字不能为空哦~");
        } else if (hopeList.size() == 0) {
            HopeDialog hopeDialog = new HopeDialog(mActivity);
            hopeDialog.setTitle("需要一个胶囊图？");
            hopeDialog.setContent("无图无真相的胶囊，不是好胶囊。\n上个图咯~");
            hopeDialog.setOnclickListener(new HopeDialog.OnclickListener() {
                @Override
                public void OnClickSure() {
                    getStorage();
                }

                @Override
                public void OnClickExit() {

                }
            });
            hopeDialog.show();
        } else if (draughtHope.getIsColumbus() == 1) {
            SetColumbusTalkPopup popup = new SetColumbusTalkPopup(draughtHope);
            popup.show(getSupportFragmentManager(), "setColumbusTalkPopup");
            popup.setParamCallBack(new SetColumbusTalkPopup.ParamCallBack() {
                @Override
                public void setParamSuccess() {
                    addHope();
                }
            });
        } else {
            HopeDialog hopeDialog = new HopeDialog(mActivity);
            // The second tip line depends on open-location status: 2 means sealed until opened,
            // and any other value means opened at the burial point.
            String tips = "埋下后内容无法修改\n24小时内可查看和删除\n"
                    + (draughtHope.getOpenLocationStatus() == 2 ? "之后将封存直至开启" : "之后将封存，以后到埋入点开启");
            hopeDialog.setTitle("确认埋下了哦");
            hopeDialog.setContent(tips);
            LOG.i("step", step + "     " + draughtHope.getOpenTime());
            // Checks whether the guide task's required settings were changed. "10" must open on
            // the goal's end date, "11" needs a receiver mobile, "12" needs date status 1 with
            // "20年", and "13" needs the five-year date. These are substring checks, so one step
            // can trigger several. Any mismatch changes the dialog to warn that it becomes an
            // ordinary capsule.
            if (StringUtils.isNotEmpty(step)) {
                //引导任务的设定被改动时提示会变成普通胶囊
                boolean changed = false;
                if (step.contains("10")) {
                    GoalReport myGoal = UserSession.getGoalReportSession();
                    if (!draughtHope.getOpenTime().replace(" ", "").equals(myGoal.getGoal().getEndDate().substring(0, 10))) {
                        changed = true;
                    }
                }
                if (step.contains("11") && !StringUtils.isNotEmpty(draughtHope.getReceiverMobile())) {
                    changed = true;
                }
                if (step.contains("12") && (draughtHope.getOpenDateStatus() != 1
                        || !draughtHope.getOpenTime().replace(" ", "").equals("20年"))) {
                    changed = true;
                }
                if (step.contains("13") && !draughtHope.getOpenTime().replace(" ", "").equals(draughtHope.getFiveYear(userSession))) {
                    changed = true;
                }
                if (changed) {
                    hopeDialog.setTitle("改成普通胶囊吗？");
                    hopeDialog.setContent("是精灵分配的任务胶囊。\n更改设定的话，就成为普通胶囊，\n不算完成任务咯~\n确定修改吗？");
                }
            }
            hopeDialog.setOnclickListener(new HopeDialog.OnclickListener() {
                @Override
                public void OnClickSure() {
                    addHope();
                }

                @Override
                public void OnClickExit() {

                }
            });
            hopeDialog.show();
        }
    }


    /**
     * Only RESULT_OK results are handled; cancelled sub-screens leave everything as it was.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LOG.i("HW", requestCode + "         " + resultCode);
        if (resultCode == RESULT_OK) {

            // For 1004 the returned Time is written into the stored draft. The field copy is not
            // touched here; onResume reloads it and initData redraws the label.
            if (requestCode == 105 || requestCode == 1004) {
                DraughtHope hope = HopeSession.getHopeSession(hopeType);
                if (requestCode == 1004) {
                    hope.setOpenTime(data.getStringExtra("Time"));
                    if (!(reverseGeoCodeResult == null || reverseGeoCodeResult.getPoiList().size() <= 0)) {

                    }

                    HopeSession.setHopeSession(hopeType, hope);

                }

            } else if (requestCode == REQUEST_FIND_SET) {
                // locationStatus 0 or 1 keeps an address. The chooser may also send back a new POI
                // list and address coordinates, which replace the current ones.
                locationStatus = data.getIntExtra(ChooseAddressActivity.LOCATION_STATUS, 0);
                location = data.getStringExtra(ChooseAddressActivity.LOCATION);
                String temp = data.getStringExtra("poiInfoList");
                if (temp != null) {
                    poiInfoList = GSON.fromJSONString(temp, new TypeToken<List<MyPoiInfo>>() {
                    }.getType());

                }
                mCurrentAddressLat = data.getDoubleExtra(ChooseAddressActivity.LATITUDE, 0);
                mCurrentAddressLon = data.getDoubleExtra(ChooseAddressActivity.LONGITUDE, 0);
                // openLocationStatus defaults to 2 when the chooser does not send it.
                int openLocationStatus = data.getIntExtra("openLocationStatus", 2);
                //对单独引力位置隐藏地址
                if (locationStatus == 1 || locationStatus == 0) {
                    tvNotShowAddress.setVisibility(View.GONE);
                    llAddress.setVisibility(View.VISIBLE);
                    draughtHope.setMapName(location);
                    tvAddress.setText(location);
                    draughtHope.setOpenLocationStatus(openLocationStatus);
                    // initData runs before the coordinates below are written, so its fill-if-empty
                    // step sees the previous latitude.
                    initData();
                    // Columbus hopes keep the device fix as coordinates; other hopes take the
                    // chosen address.
                    if (draughtHope.getIsColumbus() == 1) {
                        draughtHope.setLatitude(mCurrentLat + "");
                        draughtHope.setLongitude(mCurrentLon + "");
                    } else {
                        draughtHope.setLatitude(mCurrentAddressLat + "");
                        draughtHope.setLongitude(mCurrentAddressLon + "");
                    }
                } else {
                    // Hiding the address clears coordinates, map name and city, and sets both
                    // open-location and open-date status to 2.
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

            } else if (requestCode == KeyWordsSettingActivity.FOR_KEY_WORDS) {
                //说明选择了关键词跳过
                setResult(RESULT_OK);
                // Closing here passes RESULT_OK up to the screen that started this one.
                finish();


            } else if (requestCode == TakePhotosActivity.GET_PHOTO) {

                // IS_COMPRESS defaults to true. Compressed picks are saved under getPhotoPath by
                // CompressPictureTask, and each saved file posts runnableUi to refresh the list.
                // Otherwise the directory is just rescanned.
                boolean bol = data.getBooleanExtra(TakePhotosActivity.IS_COMPRESS, true);
                if (bol) {
                    List<String> outputList = data.getStringArrayListExtra("outputList");
                    LOG.i("HW", bol + "选取的图片路径" + outputList);
                    isYs = outputList.size();
                    showProgressDialog("压缩中...");
                    new CompressPictureTask(this, getPhotoPath(), new CompressPictureTask.OnPictureSaveListener() {
                        @Override
                        public void onSaved(String fileName) {

                            handler.post(runnableUi);

                        }
                    }).execute(outputList);
                } else {
                    addHopeImageAdapter.clear(true);
                    addHopeImageAdapter.addAll(getHopeImage());
                }

                // The stored draft's url is set to the temp photo path whichever branch ran.
                DraughtHope hope = HopeSession.getHopeSession(hopeType);
                hope.setUrl(getPhotoPath());
                HopeSession.setHopeSession(hopeType, hope);


            } else if (requestCode == Config.REQUEST_CODE.REQUEST_HOPE_INFO_EDIT) {
                draughtHope = HopeSession.getHopeSession(hopeType);
                etContent.setText(draughtHope.getHopeInfo());
                etContent.setSelection(draughtHope.getHopeInfo().length());

            } else if (requestCode == Config.REQUEST_CODE.REQUEST_TAKE_PHOTO_SUCCESS_LOOK) {
                addHopeImageAdapter.clear(true);
                addHopeImageAdapter.addAll(getHopeImage());

            } else if (requestCode == Config.REQUEST_CODE.REQUEST_CHOOSE_PAPER) {
                // The paper is applied to the field draft and saved, so both copies stay the same.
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
     * Last successful reverse-geocode result; initData takes its first POI for the marker place
     * name.
     */
    ReverseGeoCodeResult reverseGeoCodeResult;

    /**
     * Applies a POI's name and city to the draft and label, enables the address row and stops the
     * location client, so no more fixes arrive after this. Any exception, such as a POI without a
     * location, is only logged.
     */
    public void logMsg(PoiInfo poiInfo) {

        try {
            rlAddress.setClickable(true);
            draughtHope.setMapName(poiInfo.name);
            cityName = poiInfo.city;
            HopeSession.setHopeSession(hopeType, draughtHope);
            tvAddress.setText(poiInfo.name);
            String Latitude = (poiInfo.location.latitude > 0 ? "北纬" : "南纬") + StringUtils.DDtoDMS(poiInfo.location.latitude);

            String Longitude = (poiInfo.location.longitude > 0 ? "东经" : "西经") + StringUtils.DDtoDMS(poiInfo.location.longitude);

            mLocationClient.stop();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onGetGeoCodeResult(GeoCodeResult result) {

    }

    /**
     * Failed or null results are ignored. Otherwise poiInfoList is rebuilt with the first POI
     * checked. With no POIs but an address, a single POI is built from the address, location and
     * city. firstLocation lets only the first result set location, so later geocodes do not
     * overwrite a name the user chose.
     */
    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            return;
        }
        LOG.i("HW", "反搜索" + result.getPoiList().size() + "    " + result.getAddress() + "    " + result.getLocation());
        reverseGeoCodeResult = result;
        poiInfoList.clear();
        for (int i = 0; i < result.getPoiList().size(); i++) {
            MyPoiInfo myPoiInfo = new MyPoiInfo();
            myPoiInfo.setPoiInfo(result.getPoiList().get(i));
            myPoiInfo.setChecked(i == 0 ? true : false);
            poiInfoList.add(myPoiInfo);
        }
        if (result.getPoiList().size() == 0 && StringUtils.isNotEmpty(result.getAddress())) {
            MyPoiInfo myPoiInfo = new MyPoiInfo();
            PoiInfo poiInfo = new PoiInfo();
            poiInfo.address = result.getAddress();
            poiInfo.location = result.getLocation();
            myPoiInfo.setPoiInfo(poiInfo);
            poiInfo.name = "";
            if (StringUtils.isNotEmpty(poiInfo.address)) {
                poiInfo.name = poiInfo.address ;
            }
            poiInfo.city = result.getAddressDetail().city;
            poiInfoList.add(myPoiInfo);
            logMsg(poiInfo);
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

    /**
     * Set once the first reverse geocode has chosen a place name.
     */
    boolean firstLocation = false;
    private LocationClient mLocationClient = null;
    private BDLocationListener mMyLocationListener;
    /**
     * False until the first onResume finishes; it stops that first resume from reloading the
     * draft.
     */
    boolean isFirst;
    String voiceName;
    private HopeRecordPresenter hopeRecordPresenter;

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onStop() {
        super.onStop();

    }

    /**
     * Opens the preview for the tapped item; any type other than 0 is treated as video. The
     * REQUEST_TAKE_PHOTO_SUCCESS_LOOK result rescans the directory, since the preview may change
     * files.
     */
    @Override
    public void onItemClick(int position) {
        HopeImage image = addHopeImageAdapter.getDataList().get(position);
        Intent intent = new Intent(mActivity, TakePhotoSuccessActivity.class);
        intent.putExtra(Config.KEY.HOPE_TYPE, hopeType);
        intent.putExtra(TakePhotoSuccessActivity.IS_VIDEO, image.getType() != 0);
        intent.putExtra(TakePhotoSuccessActivity.IS_LOOk, true);
        intent.putExtra(TakePhotoSuccessActivity.FILE_PATH, image.getPath());
        intent.putExtra("PARENT_PATH", ExternalStorageUtils.getAppPhotoDir(mActivity).getAbsolutePath());
        startActivityForResult(intent, Config.REQUEST_CODE.REQUEST_TAKE_PHOTO_SUCCESS_LOOK);
    }

    /**
     * The recorder presenter's confirm callback closes the bottom panel.
     */
    @Override
    public void sureClick() {
        performAnim();
    }

    /**
     * Rescans the media, builds the multipart map from the files, the voice clip and the draft
     * fields, and uploads it with a loading dialog. File keys put a filename after the part name,
     * for example index 1 gives img2";filename="a.jpg. Image numbers follow list position, so an
     * mp4 at index 0 makes the first image img2.
     */
    public void addHope() {
        List<HopeImage> hopeImages = getHopeImage();
        Map<String, RequestBody> mapList = new HashMap<>();
        for (int i = 0; i < hopeImages.size(); i++) {
            File file = new File(hopeImages.get(i).getPath());
            if (file.getName().contains("mp4")) {
                RequestBody vidBody = RequestBody.create(MediaType.parse("image/*"), file);
                mapList.put("video\";filename=\"" + file.getName(), vidBody);
            } else {
                RequestBody imgBody = RequestBody.create(MediaType.parse("image/*"), file);
                mapList.put("img" + (i + 1) + "\";filename=\"" + file.getName(), imgBody);
            }
        }
        // The audio part is added only if a recording exists under the voice directory with the
        // name set in onResume.
        File recAudioFile = new File(ExternalStorageUtils.getAppVoiceDir(mActivity), voiceName);
        if (recAudioFile.exists()) {
            RequestBody soundBody = RequestBody.create(MediaType.parse("amr"), recAudioFile);
            mapList.put("audio\";filename=\"" + recAudioFile.getName(), soundBody);
        }


        RequestBody hopeInfo = RequestBody.create(MediaType.parse("text/plain"), draughtHope.getHopeInfo());
        RequestBody hopeResponseStatus = RequestBody.create(MediaType.parse("text/plain"), "2");
        RequestBody openDate = RequestBody.create(MediaType.parse("text/plain"), getBuryTime(draughtHope.getOpenTime()));
        LOG.i("RequestBody", getBuryTime(draughtHope.getOpenTime()));
        RequestBody userId = RequestBody.create(MediaType.parse("text/plain"), userSession.getId());
        RequestBody receiverMobile = RequestBody.create(MediaType.parse("text/plain"), "" + draughtHope.getReceiverMobile());
        // This local hopeType hides the int field for the rest of the method. It is "2" when a
        // receiver mobile is set, otherwise "1".
        RequestBody hopeType = RequestBody.create(MediaType.parse("text/plain"), StringUtils.isNotEmpty(draughtHope.getReceiverMobile()) ? "2" : "1");
        // Keywords are the first 10 characters left after removing spaces and newlines, so "hello
        // world again" becomes "helloworld". The same rule runs in hopeInfoWatcher.
        String contact = etContent.getText().toString();
        contact = contact.replace(" ", "").replace("\n", "");
        int length = contact.length();
        if (length > 10) {
            length = 10;
        }
        if (contact != null) {
            contact = contact.substring(0, length);
        }
        RequestBody keywords = RequestBody.create(MediaType.parse("text/plain"), contact);

        RequestBody showHopeImg = RequestBody.create(MediaType.parse("text/plain"), draughtHope.getShowHopeImg() + "");
        RequestBody showHeadImg = RequestBody.create(MediaType.parse("text/plain"), draughtHope.getShowHeadImg() + "");
        RequestBody showNickName = RequestBody.create(MediaType.parse("text/plain"), draughtHope.getShowNickName() + "");
        RequestBody isAnonymous = RequestBody.create(MediaType.parse("text/plain"), draughtHope.getIsAnonymous() + "");
        RequestBody receiverName = RequestBody.create(MediaType.parse("text/plain"), draughtHope.getReceiverName() + "");
        // "yes" maps to "1", and any other response setting maps to "2".
        RequestBody yaoEnable = RequestBody.create(MediaType.parse("text/plain"), draughtHope.getIsResponse().equals("yes") ? "1" : "2");
        RequestBody fromUserName = RequestBody.create(MediaType.parse("text/plain"), draughtHope.getFromUserName() + "");
        //经度，纬度，地理位置开启

        RequestBody longitude = RequestBody.create(MediaType.parse("text/plain"), draughtHope.getLongitude());
        RequestBody latitude = RequestBody.create(MediaType.parse("text/plain"), draughtHope.getLatitude());
        RequestBody openLocationStatus = RequestBody.create(MediaType.parse("text/plain"), draughtHope.getOpenLocationStatus() + "");
        RequestBody openDateStatus = RequestBody.create(MediaType.parse("text/plain"), draughtHope.getOpenDateStatus() + "");
        RequestBody strangerShowStatus = RequestBody.create(MediaType.parse("text/plain"), draughtHope.getStrangerShowStatus() + "");
        RequestBody firendShowStatus = RequestBody.create(MediaType.parse("text/plain"), draughtHope.getFirendShowStatus() + "");
        RequestBody isColumbus = RequestBody.create(MediaType.parse("text/plain"), draughtHope.getIsColumbus() + "");
        RequestBody strangerShowHopeImg = RequestBody.create(MediaType.parse("text/plain"), draughtHope.getStrangerShowHopeImg() + "");
        RequestBody strangerShowHeadImg = RequestBody.create(MediaType.parse("text/plain"), draughtHope.getStrangerShowHeadImg() + "");
        RequestBody strangerShowNickName = RequestBody.create(MediaType.parse("text/plain"), draughtHope.getStrangerShowNickName() + "");
        RequestBody firendShowHopeImg = RequestBody.create(MediaType.parse("text/plain"), draughtHope.getFirendShowHopeImg() + "");
        RequestBody firendShowHeadImg = RequestBody.create(MediaType.parse("text/plain"), draughtHope.getFirendShowHeadImg() + "");
        RequestBody firendShowNickName = RequestBody.create(MediaType.parse("text/plain"), draughtHope.getFirendShowNickName() + "");
        RequestBody columbusName = RequestBody.create(MediaType.parse("text/plain"), draughtHope.getColumbusName() + "");
        RequestBody mapName = RequestBody.create(MediaType.parse("text/plain"), draughtHope.getMapName() + "");
        RequestBody columbusSay = RequestBody.create(MediaType.parse("text/plain"), draughtHope.getColumbusSay() + "");
        RequestBody area = RequestBody.create(MediaType.parse("text/plain"), getArea() + "");
        // The paper id is the third "_" part of writePaper, so the name must have at least three
        // parts.
        RequestBody paper = RequestBody.create(MediaType.parse("text/plain"), draughtHope.getWritePaper().split("_")[2] + "");
        RequestBody city = RequestBody.create(MediaType.parse("text/plain"), cityName != null ? cityName : "");
        mapList.put("hopeInfo", hopeInfo);
        mapList.put("hopeResponseStatus", hopeResponseStatus);
        mapList.put("openDate", openDate);
        mapList.put("userId", userId);
        mapList.put("receiverMobile", receiverMobile);
        mapList.put("hopeType", hopeType);
        mapList.put("keywords", keywords);
        mapList.put("showHopeImg", showHopeImg);
        mapList.put("showHeadImg", showHeadImg);
        mapList.put("showNickName", showNickName);
        mapList.put("isAnonymous", isAnonymous);
        mapList.put("receiverName", receiverName);
        mapList.put("yaoEnable", yaoEnable);
        mapList.put("fromUserName", fromUserName);
        mapList.put("longitude", longitude);
        mapList.put("latitude", latitude);
        mapList.put("openLocationStatus", openLocationStatus);
        mapList.put("openDateStatus", openDateStatus);
        mapList.put("strangerShowStatus", strangerShowStatus);
        mapList.put("firendShowStatus", firendShowStatus);
        mapList.put("isColumbus", isColumbus);
        mapList.put("strangerShowHopeImg", strangerShowHopeImg);
        mapList.put("strangerShowHeadImg", strangerShowHeadImg);
        mapList.put("strangerShowNickName", strangerShowNickName);
        mapList.put("firendShowHopeImg", firendShowHopeImg);
        mapList.put("firendShowHeadImg", firendShowHeadImg);
        mapList.put("firendShowNickName", firendShowNickName);
        mapList.put("columbusName", columbusName);
        mapList.put("mapName", mapName);
        mapList.put("columbusSay", columbusSay);
        mapList.put("area", area);
        mapList.put("letterPaperId", paper);
        mapList.put("cityName", city);
        // The activity id is added only when the screen was opened with an Activity extra.
        if (activity != null) {
            RequestBody act = RequestBody.create(MediaType.parse("text/plain"), activity.getId().toString());
            mapList.put("activityId", act);
            LOG.i("hw", activity.getId() + "    activity");
        }
        LOG.i("hw", draughtHope.getWritePaper().split("_")[2] + GSON.toJSONString(draughtHope) + "" + area
                + (StringUtils.isNotEmpty(draughtHope.getReceiverMobile()) ? "2" : "1"));

        // The shovel animation must be built before it is set as the image background and started.
        addDigAnimation(1);
        final Dialog dialog = new Dialog(mActivity, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_loading_create_hope_layout, null, false);
        final ImageView imageView = (ImageView) view.findViewById(R.id.iv_shovel);
        imageView.setBackground(animationDrawable);
        animationDrawable.start();
        dialog.setContentView(view);
        dialog.show();
        BaseNetworks.getInstance().setSubscribe(RetrofitUtils.getInstance().getHopeserver().addHopeV6(mapList),
                new MySubscriber<Hope>(mActivity, null) {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    // Order matters on success. The result and cached hope are set and the event
                    // is posted on both buses. The uploaded media and audio files are deleted.
                    // saveCurrentStep runs while draughtHope still holds the sent values, and only
                    // then are both draft slots cleared. The stack unwinds to MainActivity and the
                    // capsule screen opens.
                    @Override
                    public void onSuccess(Hope hope) {
                        LOG.i("HW", GSON.toJSONString(hope));



                        setResult(RESULT_OK);
                        HopeSession.setCacheHope(hope);
                        RxBus.getDefault().post(new CreateHopeSuccessBus(hope));
                        EventBus.getDefault().post(new CreateHopeSuccessBus(hope));
                        overridePendingTransition(R.anim.anim_activity_show, R.anim.anim_activity_hide);
                        //因为发送成功清理掉缓存图片
                        for (int i = 0; i < hopeImages.size(); i++) {
                            File file = new File(hopeImages.get(i).getPath());
                            if (file.exists()) {
                                file.delete();
                            }
                        }
                        if (recAudioFile.exists()) {
                            recAudioFile.delete();
                        }

                        if (activity != null && StringUtils.isNotEmpty(activity.getActivityInfo())) {
                            EventBus.getDefault().post(new CancelActivityBus());
                        }
                        saveCurrentStep(hope);
                        HopeSession.setHopeSession(1, null);
                        HopeSession.setHopeSession(2, null);
                        finishToActivity(MainActivity.class);
                        Intent intent = new Intent(mActivity, CapsuleActivity.class);
                        intent.putExtra("IsCreate", true);
                        startActivity(intent);
                    }

                    // Stops the frame animation by recycling it, leaves the final frame showing
                    // and closes the dialog, then lets the base subscriber finish.
                    @Override
                    public void onCompleted() {
                        BitmapUtils.tryRecycleAnimationDrawable(animationDrawable);
                        imageView.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.ic_dig_frame14));
                        dialog.dismiss();
                        super.onCompleted();

                    }

                    // The same cleanup as onCompleted, plus a retry message; the drafts and files
                    // stay in place for another attempt.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        imageView.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.ic_dig_frame14));
                        BitmapUtils.tryRecycleAnimationDrawable(animationDrawable);
                        dialog.dismiss();
                        showText("hope胶囊没埋成功，网络好了重新试试？");

                    }
                });
    }

    /**
     * Builds frames ic_dig_frame1 to ic_dig_frame13 at 50 ms each, repeated time times. With time
     * 1 one pass lasts 650 ms. Frame 14 is used on its own as the still image once the upload
     * ends.
     */
    public void addDigAnimation(int time) {
        animationDrawable = new AnimationDrawable();
        for (int i = 0; i < time; i++) {
            int length = 13;
            for (int j = 1; j <= length; j++) {


                int id = mActivity.getResources().getIdentifier("ic_dig_frame" + j, "drawable", mActivity.getPackageName());
                Drawable drawable = ContextCompat.getDrawable(mActivity, id);
                animationDrawable.addFrame(drawable, 5 * 10);
            }
        }

    }

    /**
     * Moves the guide on from the hope that was sent. "10" with the goal end date gives "11-1".
     * "11" with a hope type other than 1 gives "12-1" after sub-step 3, otherwise the next
     * sub-step, so "11-2" becomes "11-3". "12" with date status 1 and "20年" moves the same way to
     * "13-1". "13" with the five-year date gives "14-1", and "14" gives "15-1". These are
     * substring checks, so more than one can run.
     */
    public void saveCurrentStep(Hope hope) {
        LOG.i("HW", step + "v    " + draughtHope.getOpenTime());
        if (StringUtils.isNotEmpty(step)) {

            if (step.contains("10")) {
                GoalReport myGoal = UserSession.getGoalReportSession();
                if (draughtHope.getOpenTime().replace(" ", "").equals(myGoal.getGoal().getEndDate().substring(0, 10))) {

                    setCurrentStep(userSession, "11-1");

                    UserSession.setUserGuiTime(DateUtils.formatDate(new Date()));

                }
            }
            if (step.contains("11") && step.contains(smallStep + "")) {
                //埋给别人的
                if (hope.getHopeType() != 1) {
                    if (smallStep == 3) {
                        //进入引导12
                        setCurrentStep(userSession, "12-1");
                        UserSession.setUserGuiTime(DateUtils.formatDate(new Date()));
                    } else {
                        setCurrentStep(userSession, "11-" + (smallStep + 1));
                    }
                }

            }
            if (step.contains("12") && hope.getOpenDateStatus() == 1 && draughtHope.getOpenTime().replace(" ", "").equals("20年")) {
                if (smallStep == 3) {
                    //进入引导13
                    setCurrentStep(userSession, "13-1");
                } else {
                    setCurrentStep(userSession, "12-" + (smallStep + 1));
                }
            }


            if (step.contains("13")) {
                //判断日期
                if (draughtHope.getOpenTime().replace(" ", "").equals(draughtHope.getFiveYear(userSession))) {
                    setCurrentStep(userSession, "14-1");
                }
            }
            if (step.contains("14")) {
                setCurrentStep(userSession, "15-1");
            }


        }
    }


    /**
     * Replaces the content hint for guide stages 10 to 14. Stage 10 uses the user's age plus one,
     * and stage 11 picks its text from the location and date statuses. Other stage numbers keep
     * the hint that initData set.
     */
    public void setHit(int type) {
        if (type == 10) {
            etContent.setHint(String.format(getResources().getString(R.string.hit_noe_year),
                    userSession.getNickName(), Integer.parseInt(userSession.getAgeString()) + 1));
        }
        if (type == 11) {
            if (draughtHope.getOpenLocationStatus() == 1) {
                if (draughtHope.getOpenDateStatus() == 1) {
                    etContent.setHint(String.format(getResources().getString(R.string.hit_send_hope_before),
                            draughtHope.getReceiverName(), getBuryTime(draughtHope.getOpenTime()).substring(0, 10)));
                } else {
                    etContent.setHint(String.format(getResources().getString(R.string.hit_send_hope_after),
                            draughtHope.getReceiverName(), getBuryTime(draughtHope.getOpenTime()).substring(0, 10)));
                }
            } else {
                etContent.setHint(String.format(getResources().getString(R.string.hit_send_hope_normal),
                        draughtHope.getReceiverName(), getBuryTime(draughtHope.getOpenTime()).substring(0, 10)));
            }

        }
        if (type == 13) {
            etContent.setHint(String.format(getResources().getString(R.string.hit_fiv_hope),
                    userSession.getNickName()));
        }
        if (type == 14) {
            etContent.setHint(getResources().getString(R.string.hit_wish_hope));
        }

        if (type == 12) {
            // No travel hint is shown while the stored longitude is "0" or the latitude is empty.
            if (!draughtHope.getLongitude().equals("0") && StringUtils.isNotEmpty(draughtHope.getLatitude())) {
                // Builds degree-minute-second text for each coordinate, then swaps the symbols for
                // the Chinese unit words; the sign picks north/south and east/west.
                String latitudeDMS = (Double.valueOf(draughtHope.getLatitude()) > 0 ? "北纬" : "南纬")
                        + StringUtils.DDtoDMS(Double.valueOf(draughtHope.getLatitude()))
                        .replace("°", "度")
                        .replace("'",
                                "分")
                        .replace("”", "秒");

                String longitudeDMS = (Double.valueOf(draughtHope.getLongitude()) > 0 ? "东经" : "西经")
                        + StringUtils.DDtoDMS(Double.valueOf(draughtHope.getLongitude()))
                        .replace("°", "度")
                        .replace("'",
                                "分")
                        .replace("”", "秒");

                etContent.setHint(String.format(getResources().getString(R.string.hit_travel_hope),
                        latitudeDMS, longitudeDMS));
            }

        }
    }

    /**
     * Time strings shorter than 4 characters are relative: a number then 月, 年 or 天, added to
     * today. So "20年" is twenty years ahead, while "365天", at 4 characters, takes the absolute
     * branch. Longer strings are used as the date as they are. Either way the draft's hourMinute,
     * or the current HH:mm:ss, is added after a space.
     */
    public String getBuryTime(String time) {

        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss", Locale.CHINA);
        String hourMinute;
        if (StringUtils.isEmpty(draughtHope.getHourMinute())) {
            hourMinute = simpleDateFormat.format(new Date());
        } else {
            hourMinute = draughtHope.getHourMinute();
        }
        LOG.i("getBuryTime", "   " + "getBuryTime       " + hourMinute);
        if (time.length() < 4) {
            int month = Integer.parseInt(time.substring(0, time.length() - 1));
            if (time.contains("月")) {
                calendar.add(Calendar.MONTH, month);
            } else if (time.contains("年")) {
                calendar.add(Calendar.YEAR, month);
            } else if (time.contains("天")) {
                calendar.add(Calendar.DAY_OF_MONTH, month);
            }
            time = DateUtils.formatDate(calendar.getTime()) + " " + hourMinute;
        } else {
            time = time + " " + hourMinute;
        }
        return time;
    }

    /**
     * No latitude gives area 0; otherwise the area comes from HopeUtil using the latitude and 0.
     */
    public int getArea() {
        if (StringUtils.isEmpty(draughtHope.getLatitude())) {
            return 0;
        }
        return HopeUtil.getArea(Double.parseDouble(draughtHope.getLatitude()), 0);
    }

    /**
     * Releases what init and getLocation set up: listener and client, GeoCoder, any queued
     * runnableUi, the presenter reference, the ImmersionBar state and the layout listener.
     * Removing queued runnables before nulling handler keeps a late compression callback from
     * updating a destroyed screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mLocationClient.unRegisterLocationListener(mMyLocationListener);
        mLocationClient.stop();
        mLocationClient = null;
        mSearch.destroy();
        handler.removeCallbacks(runnableUi);
        handler = null;
        hopeRecordPresenter = null;
        ImmersionBar.with(this).destroy();

        View decorView = getWindow().getDecorView();
        if (onGlobalLayoutListener != null) {
            decorView.getViewTreeObserver().removeOnGlobalLayoutListener(onGlobalLayoutListener);
        }
    }



    /**
     * On each edit the full text and its first 10 non-space characters, as keywords, go into the
     * draft and the session, so the text is kept across sub-screens and restarts.
     */
    private TextWatcher hopeInfoWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            String text = etContent.getText().toString();
            String content = text.replace(" ", "").replace("\n", "");
            int length = content.length();
            if (length > 10) {
                length = 10;
            }
            if (text != null) {
                draughtHope.setKeywords(content.substring(0, length));
                draughtHope.setHopeInfo(text);
                HopeSession.setHopeSession(hopeType, draughtHope);
            }
            LOG.i("HW", "dddddddddddddddddd" + draughtHope.getKeywords());
        }
    };

}
