/*
 * Drives the screen where a user writes a time capsule ("hope"), attaches photos, videos or a
 * voice clip, and picks paper, font, open time and location before burying it on the server. The
 * draft is a DraughtHope that HopeSession keeps per hopeType. Text edits, location fixes and
 * results from the photo, paper, recipient and open-setting screens are written back into it so
 * every screen reads the same state. Location comes either from coordinates already saved in the
 * draft or from live updates, and the first usable fix is reverse-geocoded into a POI list that
 * feeds the address label and the open-setting screen. Burying runs createHope, then the reminder
 * popups, then upLoadVideo, which sends any video files first and then calls uploadHope with the
 * returned ids; AddHopeSuccess clears the drafts and temp media and moves on.
 */
package com.jalvelix.hope.ui.hope;

import android.Manifest;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvelix.hope.Config;
import com.jalvelix.hope.R;
import com.jalvelix.hope.Location.LocationHelperV2;
import com.jalvelix.hope.adapter.AddHopeImageAdapter;
import com.jalvelix.hope.adapter.BaseRecycleAdapter;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.RxUtils;
import com.jalvelix.hope.api.model.BaseJsonModel;
import com.jalvelix.hope.api.model.DraughtHope;
import com.jalvelix.hope.api.model.ElfActivity;
import com.jalvelix.hope.api.model.Hope;
import com.jalvelix.hope.api.model.HopeImage;
import com.jalvelix.hope.api.model.MyPoiInfo;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.database.AppCache;
import com.jalvelix.hope.database.DiaryCache;
import com.jalvelix.hope.eventbus.BuyVipEvent;
import com.jalvelix.hope.eventbus.CancelActivityBus;
import com.jalvelix.hope.eventbus.CreateHopeSuccessBus;
import com.jalvelix.hope.eventbus.DeletePhotoBus;
import com.jalvelix.hope.helper.CompressPictureParams;
import com.jalvelix.hope.helper.CompressPictureTask;
import com.jalvelix.hope.helper.OnViewClickListener;
import com.jalvelix.hope.ui.BaseActivity;
import com.jalvelix.hope.ui.LostPermissionActivity;
import com.jalvelix.hope.ui.MainActivity;
import com.jalvelix.hope.ui.diary.eventbus.DiaryStyleChangeEvent;
import com.jalvelix.hope.ui.diary.popup.SetFontStylePopup;
import com.jalvelix.hope.ui.hope.control.ChoosePhotoFilter;
import com.jalvelix.hope.ui.hope.control.VideoSizeUsedManager;
import com.jalvelix.hope.ui.hope.model.UploadVideo;
import com.jalvelix.hope.ui.hope.viewModel.UserLogUtils;
import com.jalvelix.hope.ui.hope.widget.CreateHopeNoPhotoPopup;
import com.jalvelix.hope.ui.hopeLink.HLListActivity;
import com.jalvelix.hope.ui.hopeLink.HopeLinkActivity;
import com.jalvelix.hope.ui.hopephoto.Photo;
import com.jalvelix.hope.ui.hopephoto.TakePhotoSuccessActivity;
import com.jalvelix.hope.ui.hopephoto.TakePhotosActivity;
import com.jalvelix.hope.ui.hopephoto.popup.HpUpVideoProgressPopup;
import com.jalvelix.hope.ui.presenter.HopeRecordPresenter;
import com.jalvelix.hope.ui.test.ProgressRequestBody;
import com.jalvelix.hope.ui.test.ProgressRequestBodyLength;
import com.jalvelix.hope.ui.user.viewModel.UserViewModel;
import com.jalvelix.hope.utils.DateUtils;
import com.jalvelix.hope.utils.DimenUtils;
import com.jalvelix.hope.utils.ExternalStorageUtils;
import com.jalvelix.hope.utils.FontUtils;
import com.jalvelix.hope.utils.GSON;
import com.jalvelix.hope.utils.HopeSession;
import com.jalvelix.hope.utils.HopeTencentSearch;
import com.jalvelix.hope.utils.HopeUtil;
import com.jalvelix.hope.utils.ImageLoaderUtil;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.utils.SoundPoolUtils;
import com.jalvelix.hope.utils.StringUtils;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.utils.Utils;
import com.jalvelix.hope.utils.permission.PermissionCallback;
import com.jalvelix.hope.utils.permission.PermissionExplainUtils;
import com.jalvelix.hope.utils.permission.PermissionType;
import com.jalvelix.hope.widght.HopeDialog;
import com.jalvelix.hope.widght.ShapeImageView;
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog;
import com.jalvelix.hope.widght.popupwindow.BottomRemindPopup;
import com.jalvelix.hope.widght.popupwindow.SetColumbusTalkPopup;
import com.alibaba.fastjson.JSON;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.OnKeyboardListener;
import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.httpresponse.Poi;
import com.tencent.lbssearch.object.param.Geo2AddressParam;
import com.tencent.lbssearch.object.result.Geo2AddressResultObject;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.listener.OnCheckedListener;
import com.zhihu.matisse.listener.OnSelectedListener;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Serves as the media strip's item-click listener and as the record presenter's view listener;
 * both callbacks lead back into this screen's preview and panel logic.
 */
public class CreateSpaceTimeActivity extends BaseActivity implements BaseRecycleAdapter.OnItemClickListener, HopeRecordPresenter.ViewOnClickListener {
    /**
     * Cap on attached media. intentTakePhoto passes the remaining room, so with one item already
     * attached the camera screen may add two more.
     */
    public static int MAX_PHOTO_NUM = 3;
    /**
     * Intent and saved-state key for the gift flag; a value of 1 makes AddHopeSuccess open
     * EntityStepCardActivity instead of returning to the capsule list.
     */
    public static String NEED_SEND_GIFT = "NEED_SEND_GIFT";
    /**
     * Intent key for the other user's id, forwarded unchanged to EntityStepCardActivity after a
     * successful burial.
     */
    public static String SEND_GIFT_OTHER_ID = "SEND_GIFT_OTHER_ID";


    @BindView(R.id.rl_content)
    RelativeLayout rlContent;
    @BindView(R.id.activity_create_space_time)
    RelativeLayout activityCreateSpaceTime;
    @BindView(R.id.label_at)
    TextView labelAt;
    @BindView(R.id.label_can_look)
    TextView labelCanLook;
    @BindView(R.id.label_near)
    TextView labelNear;

    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.et_key_words)
    EditText etKeyWords;
    @BindView(R.id.label_location_open)
    TextView labelLocationOpen;
    @BindView(R.id.tv_open_time)
    TextView tvOpenTime;
    @BindView(R.id.ll_function)
    LinearLayout llFunction;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.iv_photo)
    ShapeImageView ivHopePhoto;
    @BindView(R.id.rl_image)
    RelativeLayout rlImage;
    @BindView(R.id.rl_record)
    RelativeLayout rlRecord;


    @BindView(R.id.rl_address)
    RelativeLayout rlAddress;

    @BindView(R.id.rl_hope_image)
    RelativeLayout rlHopeImage;
    @BindView(R.id.tv_image_count)
    TextView tvImageCount;
    @BindView(R.id.iv_is_video)
    ImageView ivIsVideo;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.bg_paper)
    ImageView bgPaper;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.time_arrow)
    ImageView timeArrow;
    @BindView(R.id.stranger_arrow)
    ImageView strangerArrow;
    @BindView(R.id.iv_gift)
    ImageView ivGift;
    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    @BindView(R.id.tv_not_show_address)
    TextView tvNotShowAddress;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    /**
     * Lets only the first non-zero fix in MyLocationListener start a reverse-geocode request;
     * later fixes just update the coordinates.
     */
    private boolean isFirstLocation = true;
    /**
     * Current font choices, seeded from DiaryCache at the end of init and handed to
     * SetFontStylePopup so the popup opens on the active values.
     */
    private int fontSize = 14;
    private int fontType = 0;
    /**
     * Draft being edited. It is reloaded from HopeSession on resume and after several screen
     * results, and each change is saved back so other screens see it.
     */
    DraughtHope draughtHope;
    CompressPictureTask compressPictureTask;
    /**
     * True when the draft already carried a usable latitude; intLocation then reverse-geocodes
     * that saved point instead of starting live location.
     */
    boolean haveLatLng = false;
    /**
     * Set together with haveLatLng in init and passed to OpenSettingActivity under
     * NOT_SHOW_ADDRESS_STATUS.
     */
    boolean notShowAddressStatus = false;
    public static String NOT_SHOW_ADDRESS_STATUS = "NOT_SHOW_ADDRESS_STATUS";
    TencentLocationRequest tencentLocationRequest;
    HopeTencentSearch tencentSearch;
    Geo2AddressParam geo2AddressParam;
    Geo2addressListener geo2addressListener;
    MyLocationListener mMyLocationListener;
    HpUpVideoProgressPopup hpUpVideoProgressPopup;
    /**
     * Last reverse-geocode result, stored by Geo2addressListener. initData and logMsg read its
     * POIs and city, so they depend on a geocode having finished first.
     */
    Geo2AddressResultObject.ReverseAddressResult reverseGeoCodeResult;
    /**
     * Address display mode returned by the open-setting screen: 0 or 1 keep an address, any other
     * value hides it. intentOpenSet sends it back to that screen.
     */
    int showLocationStatus;
    /**
     * Id of the photo this capsule was started from, -1 when there is none. Any other value is
     * sent as photoId and triggers DeletePhotoBus after success.
     */
    int photoId;
    float downX;
    float downY;

    /**
     * Shows the recipient line from the draft's send list: hidden for no recipients, the receiver
     * name or a placeholder for one, and a count for two or more, e.g. 3 recipients fill the count
     * format with 3.
     */
    public void setSendName() {
        List<SendUser> sendMobileList = draughtHope.getSendMobileList();
        if (sendMobileList.size() == 0) {
            tvName.setVisibility(View.GONE);
        } else if (sendMobileList.size() == 1) {
            tvName.setVisibility(View.VISIBLE);
            if (StringUtils.isEmpty(draughtHope.getReceiverName())) {
                tvName.setText("to: " + "someone");
            } else {
                tvName.setText("to：" + draughtHope.getReceiverName());
            }
        } else {
            tvName.setVisibility(View.VISIBLE);
            tvName.setText(String.format("to: %d个人", sendMobileList.size()));
        }
    }

    /**
     * Paper resource names in order. bindWritePager uses the position to choose light or dark
     * text, and uploadHope sends the part after the second underscore, e.g. 7 for bg_paper_7, as
     * letterPaperId.
     */
    String[] paperList = new String[]{
            "bg_paper_0",
            "bg_paper_1",
            "bg_paper_2",
            "bg_paper_3",
            "bg_paper_4",
            "bg_paper_5",
            "bg_paper_6",
            "bg_paper_7",
            "bg_paper_8",
            "bg_paper_9",
            "bg_paper_10",
            "bg_paper_11"
    };
    /**
     * Coordinates of the chosen address, as opposed to the live fix in mCurrentLat/mCurrentLon.
     * Live fixes overwrite both pairs, while the open-setting result overwrites only this pair.
     */
    public double mCurrentAddressLat = 0;
    public double mCurrentAddressLon = 0;
    public static int REQUEST_FIND_SET = 10005;
    TencentLocationManager tencentLocationManager;
    private ChoosePhotoFilter choosePhotoFilter;
    /**
     * location holds the title of the selected POI or the value returned by the open-setting
     * screen; initData matches it against poiInfoList titles. cityName is sent as cityName in
     * uploadHope.
     */
    String location, cityName = "";
    List<HopeImage> hopeList;
    AddHopeImageAdapter addHopeImageAdapter;
    /**
     * Both request observers are kept in fields so the progress popup's cancel button can dispose
     * whichever is running.
     */
    DisposableObserver AddHopeObservable;
    DisposableObserver uploadVideoObservable;
    public int hopeType;
    private static final int REQ_CODE_CAMERA = 110;
    private static final int REQ_CODE_STORAGE = 120;
    String voiceName;
    public final int REQ_EXTERNAL_STORAGE = 10001;
    public final int REQ_RECORD_AUDIO = 10002;
    HopeRecordPresenter hopeRecordPresenter;
    Dialog dialog;
    AnimationDrawable animationDrawable;
    User user, userSession;
    Handler handler;
    ElfActivity hopeActivity;
    String step;
    int bigStep = 0, smallStep = 0;
    int tempHeightDifference = -1;
    /**
     * Captured from inside the listener on its first callback so onRestart and onDestroy can
     * remove it from the decor view's observer.
     */
    ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener;
    public boolean isHopeGroup;

    /**
     * Recomputed by each getHopeImage call: true with no media or with exactly one item that is an
     * mp4, false once two or more items exist.
     */
    boolean canCreateVideo;


    /**
     * Restores the gift flag that onSaveInstanceState stores, so it survives the activity being
     * recreated.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            needSendGift = savedInstanceState.getInt(NEED_SEND_GIFT);
        }
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_create_space_time;
    }

    /**
     * Reads the launch extras, loads the draft for hopeType or a default one, and binds its text,
     * keywords, recipients, media and paper. The draft has to be loaded before intLocation runs,
     * because haveLatLng is computed from its latitude and decides between reverse-geocoding the
     * saved point and starting live location.
     */
    @Override
    public void init() {
        EventBus.getDefault().register(this);

        // When the caller asks for it, the camera opens right after the draft is bound.
        needTakePhoto = getIntent().getBooleanExtra("NEED_TAKE_PHOTO", false);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        immersionBar.with(this)
                .transparentStatusBar()
                .flymeOSStatusBarFontColor(R.color.white)
                .titleBarMarginTop(R.id.fl_title)
                .navigationBarColor(R.color.primary)
                .keyboardEnable(true, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                .setOnKeyboardListener(new OnKeyboardListener() {
                    // Counts the keyboard as shown only when its reported height is above 100 px,
                    // so a small inset while open is treated as closed.
                    @Override
                    public void onKeyboardChange(boolean isOpen, int height) {
                        if (isOpen) {
                            if (height > 100) {
                                KeyboardShow = true;
                            } else {
                                KeyboardShow = false;
                            }
                        } else {
                            KeyboardShow = false;
                        }
                        bindDigView(KeyboardShow);
                    }
                })
                .init();
        // Sizes the paper background to the full screen in pixels so it keeps its size while the
        // keyboard resizes the window.
        LinearLayout.LayoutParams bf = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        bf.width = DimenUtils.getScreenSize().widthPixels;
        bf.height = DimenUtils.getScreenSize().heightPixels;
        bgPaper.setLayoutParams(bf);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        tvAddress.setText("未知地点");
        resetSendMsgRl();
        handler = new Handler();
        // Height of the bottom media/record panel, 230 dp converted to pixels; performAnim shrinks
        // rlContent by this amount.
        mBottomViewHeight = DimenUtils.dip2px(getApplicationContext(), 230);
        // A missing hope type defaults to 1; the type selects which draft HopeSession loads and
        // stores.
        hopeType = getIntent().getIntExtra(Config.KEY.HOPE_TYPE, 1);
        needSendGift = getIntent().getIntExtra(NEED_SEND_GIFT, 0);
        sendGiftOtherId = getIntent().getIntExtra(SEND_GIFT_OTHER_ID, 0);
        isHopeGroup = getIntent().getBooleanExtra(Config.KEY.HOPE_TYPE_GROUP, false);
        draughtHope = HopeSession.getHopeSession(hopeType);
        userSession = UserSession.getCacheUser();
        platformActivity = getIntent().getStringExtra(Config.KEY.PLATFORM_ACTIVITY);
        if (draughtHope == null) {
            draughtHope = HopeSession.getDefaultDraughtHope(mActivity);
        }
        String draughtUser = getIntent().getStringExtra(Config.KEY.USER);
        photoId = getIntent().getIntExtra(Config.KEY.PHOTO_ID, -1);
        hopeActivity = (ElfActivity) getIntent().getSerializableExtra(Config.KEY.ACTIVITY);
        step = getIntent().getStringExtra(Config.KEY.USER_GUIDE_STEP);
        // The guide step is "big-small", e.g. "11-2" gives bigStep 11 and smallStep 2. Without a
        // dash both stay 0, so no guide hint, sound or step advance applies.
        if (StringUtils.isNotEmpty(step)) {
            if (step.contains("-")) {
                bigStep = Integer.parseInt(step.split("-")[0]);
                smallStep = Integer.parseInt(step.split("-")[1]);
            }
        }
        // A recipient passed in as JSON hides the gift button; the parsed user is serialised again
        // when the gift screen opens.
        if (draughtUser != null) {
            user = GSON.fromJSONString(draughtUser, User.class);
            ivGift.setVisibility(View.GONE);
        }
        // Only a latitude longer than three characters counts as saved, e.g. "31.2" sets
        // haveLatLng while "0.0" or "" does not.
        if (draughtHope.getLatitude().length() > 3) {
            haveLatLng = true;
            LOG.i("HW", haveLatLng + "draughtHope.getLatitude()" + draughtHope.getLatitude() + "%%" + draughtHope.getLatitude().length());
            notShowAddressStatus = true;
        }
        //兼容部分，手机键盘保存解决方案
        etContent.getParent().requestDisallowInterceptTouchEvent(true);
        etContent.getParent().getParent().requestDisallowInterceptTouchEvent(true);
        etContent.addTextChangedListener(hopeInfoWatcher);
        intLocation();
        // Measures the content area after layout. performAnim animates between this height and
        // this height minus the panel height, so until this runs the height used is 0.
        rlContent.post(new Runnable() {
            @Override
            public void run() {
                rlContentHeight = rlContent.getHeight();
            }
        });
        // Setting the text fires hopeInfoWatcher, registered just above, which writes the same
        // text and its keywords back into the draft.
        etContent.setText(draughtHope.getHopeInfo());
        etContent.setSelection(draughtHope.getHopeInfo().length());
        etKeyWords.setText(draughtHope.getKeywords());
        // setSendName, HopeImageInit and bindWritePager all read the draft, so they run only after
        // it is loaded above.
        setSendName();
        HopeImageInit();
        bindWritePager(draughtHope);
        if (needTakePhoto) {
            getCamera();
        }
        voiceName = "/hope_self.mp3";
        // The recording file is hope_self.mp3 in the voice directory; uploadHope attaches it and
        // AddHopeSuccess deletes it. The limit is 5 × 60 × 1000 = 300000 ms.
        hopeRecordPresenter = new HopeRecordPresenter(this, voiceName);
        hopeRecordPresenter.TIME_COUNT = 5 * 60 * 1000;
        hopeRecordPresenter.setViewOnClickListener(this);
        // Plays a guide sound only for big steps 10 and 11.
        playElfTip(bigStep);
        // Font type and size come from the diary cache, so choices made in showFontSet carry over
        // to the next visit.
        DiaryCache diaryCache = DiaryCache.getDiaryCache();
        bindFontType(diaryCache.getDiaryFontType());
        bindFontSize(diaryCache.getDiaryFontSize());

    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(NEED_SEND_GIFT, needSendGift);
    }

    /**
     * Refreshes the labels from the draft: open-location wording, address, visibility label, open
     * time and the content hint. onResume runs it on every return after the first and the
     * open-setting result runs it too, so each step has to hold up when repeated.
     */
    @Override
    public void initData() {
        UserLogUtils.Companion.activityInit();
        if (draughtHope == null) {
            draughtHope = HopeSession.getDefaultDraughtHope(mActivity);
        }
        // At status 1 the chosen location's POI supplies the title. Coordinates are only
        // taken from it when the draft has none, so a saved position is not overwritten.
        if (draughtHope != null) {
            // Open-location status 1 picks the first label, any other status the second;
            // showNoLocation uses the same rule after switching to 2.
            labelLocationOpen.setText(draughtHope.getOpenLocationStatus() == 1 ? "到此开启" : "开启");
            if (draughtHope.getOpenLocationStatus() == 1) {
                tvNotShowAddress.setVisibility(View.GONE);
                llAddress.setVisibility(View.VISIBLE);
                if (poiInfoList != null && poiInfoList.size() > 0 && StringUtils.isNotEmpty(location)) {
                    for (int i = 0; i < poiInfoList.size(); i++) {
                        if (poiInfoList.get(i).getPoiInfo().title.equals(location)) {
                            Poi poi = poiInfoList.get(i).getPoi();
                            try {
                                tvAddress.setText(StringUtils.getIndexText(poi.title, 6, true));
                                draughtHope.setCityName(cityName);
                                draughtHope.setMapName(poi.title);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            if (StringUtils.isEmpty(draughtHope.getLatitude())) {
                                draughtHope.setLatitude(poi.latLng.latitude + "");
                                draughtHope.setLongitude(poi.latLng.longitude + "");
                            }
                            LOG.i("he", poi + " ^ " + draughtHope.getLatitude() + "    @" + LocationHelperV2.city + "         " + poi.title);
                            HopeSession.setHopeSession(hopeType, draughtHope);
                        }
                    }
                    // When location holds the special label compared here, the first POI of the
                    // last geocode becomes the address, but only if the draft has no latitude;
                    // that path also restores open-location status 1 and resets showLocationStatus
                    // to 0.
                    if (location.equals("不显示地理位置") && reverseGeoCodeResult.pois.size() > 0) {
                        Poi poi = reverseGeoCodeResult.pois.get(0);
                        if (StringUtils.isEmpty(draughtHope.getLatitude())) {
                            draughtHope.setLatitude(poi.latLng.latitude + "");
                            draughtHope.setLongitude(poi.latLng.longitude + "");
                            draughtHope.setOpenLocationStatus(1);
                            location = poi.title;
                            draughtHope.setMapName(location);
                            cityName = reverseGeoCodeResult.ad_info.city;
                            draughtHope.setCityName(cityName);
                            showLocationStatus = 0;
                        }
                        LOG.i("he", draughtHope.getLatitude() + "             " + poi.title + "       " + reverseGeoCodeResult.ad_info.city);
                        HopeSession.setHopeSession(hopeType, draughtHope);
                    }
                }
            }
            // Stranger and friend flags both at 1 give the widest label, either one alone gives
            // its own label, and neither gives the private label.
            if (draughtHope.getStrangerShowStatus() == 1 && draughtHope.getFirendShowStatus() == 1) {
                labelCanLook.setText("其他人可见");
            } else if (draughtHope.getStrangerShowStatus() == 1 && draughtHope.getFirendShowStatus() != 1) {
                labelCanLook.setText("陌生人可见");
            } else if (draughtHope.getStrangerShowStatus() != 1 && draughtHope.getFirendShowStatus() == 1) {
                labelCanLook.setText("hope好友可见");
            } else {
                labelCanLook.setText("仅自己可见");
            }
            // Builds the open-time label from the raw draft value. A value containing 月 gets 个
            // inserted, open-date status 2 appends 后, and otherwise values longer than 8
            // characters append 前 and shorter ones 内. Status 2 with "3月" therefore shows "3个月后".
            // Dashes become dots. intentOpenSet strips these additions again.
            String openTime = draughtHope.getOpenTime();
            if (openTime.contains("月")) {
                openTime = openTime.replace("月", "个月");
            }
            openTime = draughtHope.getOpenDateStatus() == 2 ? openTime + "后" : (openTime.length() > 8 ? openTime + "前" : openTime + "内");
            tvOpenTime.setText(openTime.replace("-", "."));
            if (draughtHope.getIsColumbus() == 1) {
                tvName.setVisibility(View.GONE);
                ivGift.setVisibility(View.GONE);
            }
            //写给XXX的时间胶囊  From xx
            Date dmsDate = DateUtils.parseDate(getBuryTime(draughtHope.getOpenTime()).substring(0, 10));
            // The hint shows the computed open date next to today's date; for labels ending in 后
            // it also shows the distance from getTimeDistance.
            String sendDate = DateUtils.dateFormatChina_3.format(dmsDate);
            String hImportance = DateUtils.dateFormatChina_3.format(new Date());
            if (openTime.contains("后")) {
                etContent.setHint("\n　To  " + sendDate + "\n　From  " + hImportance + "\n　写给" + getTimeDistance(dmsDate) + (openTime.contains("后") ? "后" : "内") + "的时间胶囊");
            } else {
                etContent.setHint("\n　在  " + sendDate + "以前\n　去埋入点开启的时间胶囊\n　From  " + hImportance);
            }
            // Guide steps may replace the hint just set with a step-specific one.
            setHit(bigStep);

        }
        // Refreshes the user's video allowance on each run, so the media limits reflect the latest
        // server state.
        UserViewModel.Companion.getUserVideoSize();
    }

    //获取时间间隔
    public String getTimeDistance(Date beginTime) {
        Calendar c1 = Calendar.getInstance();//当前日期
        Calendar c2 = Calendar.getInstance();
        c2.setTime(beginTime);
        int day1 = c1.get(Calendar.DAY_OF_YEAR);
        int day2 = c2.get(Calendar.DAY_OF_YEAR);
        int year1 = c1.get(Calendar.YEAR);
        int year2 = c2.get(Calendar.YEAR);
        int timeDistance;
        if (year1 != year2) //不同年
        {
            timeDistance = 0;
            // Worked example: today is day 350 of a non-leap year and the target is day 10 of the
            // next year, so 365 + (10 − 350) = 25 days.
            for (int i = year1; i < year2; i++) {
                if (i % 4 == 0 && i % 100 != 0 || i % 400 == 0)    //闰年
                {
                    timeDistance += 366;
                } else    //不是闰年
                {
                    timeDistance += 365;
                }
            }
            timeDistance += (day2 - day1);
        } else    //同一年
        {
            timeDistance = day2 - day1;
            System.out.println("判断day2 - day1 : " + timeDistance);
        }
        // Under 30 days the count is shown in days. Otherwise it is divided by 30 while that stays
        // below 12, so 95 days gives 3 months. 400 days gives 13, so it falls to years: 13 / 12 =
        // 1.
        if (timeDistance < 30) {
            return timeDistance + "天";
        } else if (timeDistance / 30 < 12) {
            return timeDistance / 30 + "月";
        } else {
            return timeDistance / 30 / 12 + "年";
        }
    }

    /**
     * Reloads the default draft and, when a layout listener was captured, removes it and registers
     * a fresh one through resetSendMsgRl.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        LOG.i("onRestart", "onRestart");
        draughtHope = HopeSession.getDefaultDraughtHope(mActivity);
        //重新打开键盘监听
        View decorView = getWindow().getDecorView();
        if (onGlobalLayoutListener != null) {
            decorView.getViewTreeObserver().removeOnGlobalLayoutListener(onGlobalLayoutListener);
            tempHeightDifference = -1;
            resetSendMsgRl();
        }
    }

    /**
     * Adds a global layout listener on llFunction that, on every layout pass, measures how far the
     * function bar sits from the bottom of the screen and sets rlAddress's visibility.
     */
    public void resetSendMsgRl() {
        llFunction.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                onGlobalLayoutListener = this;
                Rect r = new Rect();
                llFunction.getWindowVisibleDisplayFrame(r);

                int[] location = new int[2];
                llFunction.getLocationInWindow(location);
                // Distance in pixels from the top of llFunction to the screen bottom, e.g. 2340 −
                // 2100 − 1 = 239 on a 2340 px screen with the bar at y = 2100.
                int heightDifference = getScreenHeight() - location[1] - 1;
                if (heightDifference > llFunction.getHeight()) {
                    rlAddress.setVisibility(View.VISIBLE);
                } else {
                    rlAddress.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Height of the default display in pixels, compared with window positions from
     * getLocationInWindow.
     */
    private int getScreenHeight() {
        WindowManager wm = getWindowManager();
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.heightPixels;
    }

    /**
     * Looks up the paper drawable by its resource name, so a name outside the drawables gives id
     * 0. The paper's position in paperList then selects the text and icon colours.
     */
    public void bindWritePager(DraughtHope draughtHope) {
        bgPaper.setImageResource(getResources().getIdentifier(draughtHope.getWritePaper(), "drawable", mActivity.getPackageName()));
        int white = ContextCompat.getColor(mActivity.getApplicationContext(), R.color.white);
        int mainBlack = ContextCompat.getColor(mActivity.getApplicationContext(), R.color.color_22);
        int gray = ContextCompat.getColor(mActivity.getApplicationContext(), R.color.color_55);
        int tintGray = ContextCompat.getColor(mActivity.getApplicationContext(), R.color.color_3333);
        for (int i = 0; i < paperList.length; i++) {
            if (draughtHope.getWritePaper().equals(paperList[i])) {
                // Papers at positions 3, 8, 9 and 11 get white text and white back/arrow icons;
                // every other listed paper gets the dark set. A name not in paperList leaves the
                // colours as they were.
                if (i == 3 || i == 8 || i == 9 || i == 11) {
                    if (i == 11) {
                        labelAt.setTextColor(white);
                        labelNear.setTextColor(white);
                    } else {
                        labelAt.setTextColor(white);
                        labelNear.setTextColor(white);
                    }
                    etContent.setTextColor(white);
                    labelCanLook.setTextColor(white);
                    labelLocationOpen.setTextColor(white);
                    tvOpenTime.setTextColor(white);
                    ivBack.setImageResource(R.drawable.ic_ios_back_white);
                    timeArrow.setImageResource(R.drawable.ic_create_hope_arrow_white);
                    strangerArrow.setImageResource(R.drawable.ic_create_hope_arrow_white);
                } else {
                    etContent.setTextColor(mainBlack);
                    labelAt.setTextColor(mainBlack);
                    labelNear.setTextColor(mainBlack);
                    labelCanLook.setTextColor(mainBlack);
                    labelLocationOpen.setTextColor(mainBlack);
                    tvOpenTime.setTextColor(mainBlack);
                    ivBack.setImageResource(R.drawable.ic_ios_back_black);
                    timeArrow.setImageResource(R.drawable.ic_create_hope_arrow_r);
                    strangerArrow.setImageResource(R.drawable.ic_create_hope_arrow_r);
                }
            }
        }
    }


    /**
     * Creates hopeList and the horizontal media strip. The footer view's add button opens the
     * camera flow, and the first data comes from getHopeImage, so this has to run before anything
     * that reads hopeList.
     */
    public void HopeImageInit() {
        hopeList = new ArrayList<>();
        addHopeImageAdapter = new AddHopeImageAdapter(mActivity, hopeType);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycler.setLayoutManager(linearLayoutManager);

        View inflate = LayoutInflater.from(this).inflate(R.layout.item_add_hope_image_end, recycler, false);
        addHopeImageAdapter.setFootView(inflate);
        inflate.findViewById(R.id.iv_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCamera();
            }
        });
        recycler.setAdapter(addHopeImageAdapter);
        addHopeImageAdapter.setDataList(getHopeImage());
        addHopeImageAdapter.setOnItemClickListener(this);
    }

    int mBottomViewHeight;
    boolean isFirst;
    int rlContentHeight;
    boolean KeyboardShow = false;


    private void bindDigView(boolean b) {
        if (!b) {
            etContent.getText().toString().isEmpty();
        }
    }

    /**
     * Asks for the camera, video and storage permissions. On grant it refreshes hopeList and the
     * preview from disk and opens the camera screen; on denial it opens LostPermissionActivity
     * with the same permission list.
     */
    public void getCamera() {
        String[] permission = PermissionExplainUtils.takeVideoAndChoosePhotoPermission();
        new PermissionExplainUtils(mActivity).checkPermission(mActivity, PermissionType.TYPE_VIDEO, permission, new PermissionCallback() {
            @Override
            public void permissionAccept(boolean accept) {
                if (accept) {
                    getHopeImage();
                    intentTakePhoto();
                } else {
                    Intent intent = new Intent(mActivity, LostPermissionActivity.class);
                    intent.putExtra(Config.KEY.PERMISSION, permission);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Opens the Matisse gallery for up to three images or videos, filtered by a new
     * ChoosePhotoFilter each time. buyVipEvent refreshes that filter. The result arrives in
     * onActivityResult under request code 23.
     */
    public void getPhotoPermission() {
        choosePhotoFilter = new ChoosePhotoFilter();
        String[] permission = PermissionExplainUtils.choosePhotoPermission();
        new PermissionExplainUtils(mActivity).checkPermission(mActivity, PermissionType.TYPE_FILE, permission, new PermissionCallback() {
            @Override
            public void permissionAccept(boolean accept) {
                if (accept) {
                    // Merges the image and video MIME types into one set so both kinds can be
                    // picked in the same session.
                    Set<MimeType> t = MimeType.ofImage();
                    t.addAll(MimeType.ofVideo());
                    Matisse.from(mActivity)
                            .choose(t, false)
                            .countable(false)
                            .capture(false)
                            .theme(R.style.Matisse_Dracula)
                            .captureStrategy(new CaptureStrategy(true, mActivity.getPackageName() + ".fileprovider"))
                            .maxSelectable(3)
                            .addApplyFilter(choosePhotoFilter)
                            .thumbnailScale(0.85f)
                            .imageEngine(new GlideEngine())
                            .showSingleMediaType(true)
                            .setOnSelectedListener(new OnSelectedListener() {
                                @Override
                                public void onSelected(
                                        @NonNull List<Uri> uriList, @NonNull List<String> pathList) {
                                    Log.e("onSelected", "onSelected: pathList=" + pathList);
                                }
                            })
                            .originalEnable(true)
                            .maxOriginalSize(10)
                            .setOnCheckedListener(new OnCheckedListener() {
                                @Override
                                public void onCheck(boolean isChecked) {
                                    Log.e("isChecked", "onCheck: isChecked=" + isChecked);
                                }
                            })
                            .forResult(23);
                } else {
                    Intent intent = new Intent(mActivity, LostPermissionActivity.class);
                    intent.putExtra(Config.KEY.PERMISSION, permission);
                    startActivity(intent);
                }

            }
        });
    }

    /**
     * Starts the camera screen with video allowed, the room left under MAX_PHOTO_NUM, and the app
     * photo directory as the save location; the result comes back as TakePhotosActivity.GET_PHOTO.
     */
    public void intentTakePhoto() {
        Intent intent = new Intent(mActivity, TakePhotosActivity.class);
        intent.putExtra(Config.KEY.HOPE_TYPE, hopeType);
        intent.putExtra("CAN_CREATE_VIDEO", true);
        intent.putExtra("CAN_CHOOSE_VIDEO", true);
        // Remaining room, e.g. 3 − 1 = 2 when one item is already attached.
        intent.putExtra("PHOTO_SIZE", MAX_PHOTO_NUM - addHopeImageAdapter.getDataList().size());
        intent.putExtra("PARENT_PATH", ExternalStorageUtils.getAppPhotoDir(mActivity).getAbsolutePath());
        mActivity.startActivityForResult(intent, TakePhotosActivity.GET_PHOTO);
    }

    /**
     * Builds the reverse-geocode parameters and a location request that repeats every 5000 ms with
     * GPS allowed. Updates are not requested here; that happens in LocationStart, onResume or
     * openSet.
     */
    public void intLocation() {
        try {
            geo2AddressParam = new Geo2AddressParam();
            geo2AddressParam.getPoi(true);
            geo2addressListener = new Geo2addressListener();
            tencentLocationManager = TencentLocationManager.getInstance(mActivity);
            mMyLocationListener = new MyLocationListener();
            tencentLocationRequest = TencentLocationRequest.create();
            tencentLocationRequest.setInterval(5000);
            tencentLocationRequest.setRequestLevel(3); //设置定位level
            tencentLocationRequest.setAllowGPS(true);  //是否允许使用 GPS
            tencentLocationRequest.setLocMode(10);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        tencentSearch = new HopeTencentSearch(this);
        // With a saved point, both the live and the address coordinate pairs take it, and a
        // reverse geocode within 100 m fills poiInfoList without starting live updates.
        if (haveLatLng) {
            LatLng latLng = new LatLng(Double.parseDouble(draughtHope.getLatitude()), Double.parseDouble(draughtHope.getLongitude()));
            mCurrentLat = latLng.latitude;
            mCurrentLon = latLng.longitude;
            mCurrentAddressLat = latLng.latitude;
            mCurrentAddressLon = latLng.longitude;
            tencentSearch.geo2address(geo2AddressParam.location(latLng).setPoiOptions(new Geo2AddressParam.PoiOptions().setRadius(100)), geo2addressListener);

            LOG.i("HW", "开始放手说");
        } else {
            LocationStart();
        }
    }


    /**
     * Keeps the location listener from being registered twice. It is set wherever
     * requestLocationUpdates is called and cleared whenever updates are removed, in onStop, logMsg
     * and onBackPressed.
     */
    boolean locationIsStarted;

    /**
     * On Android M and later without coarse location permission, it asks only while
     * AppCache.canGetHomeLocation() allows. A denial calls AppCache.setGetHomeLocation() and opens
     * LostPermissionActivity. With the permission held, or below M, it starts updates directly.
     */
    public void LocationStart() {
        if (isAndroidM() && !hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            if (AppCache.canGetHomeLocation()) {
                String[] permission = PermissionExplainUtils.getLocationPermission();
                new PermissionExplainUtils(mActivity).checkPermission(mActivity, PermissionType.TYPE_LOCATION, permission, new PermissionCallback() {
                    @Override
                    public void permissionAccept(boolean accept) {
                        if (accept) {
                            if (!locationIsStarted) {
                                LOG.i("HW", "开始定位啦");
                                locationIsStarted = true;
                                tencentLocationManager.requestLocationUpdates(tencentLocationRequest, mMyLocationListener, Looper.myLooper());
                            }

                        } else {
                            AppCache.setGetHomeLocation();
                            Intent intent = new Intent(mActivity, LostPermissionActivity.class);
                            intent.putExtra(Config.KEY.PERMISSION, permission);
                            startActivity(intent);
                        }
                    }
                });
            }
        } else {
            LOG.i("HW", "准备定位啦");
            if (!locationIsStarted) {
                LOG.i("HW", "开始定位啦");
                locationIsStarted = true;
                tencentLocationManager.requestLocationUpdates(tencentLocationRequest, mMyLocationListener, Looper.myLooper());
            }
        }
    }

    /**
     * Save path for compressed media, inside the app photo directory. getHopeImage lists only
     * files there whose names contain self.
     */
    public String getPhotoPath() {
        return ExternalStorageUtils.getAppPhotoDir(mActivity).getAbsolutePath() + "/temp_self";
    }

    /**
     * When true, createHope shows the no-media popup before burying a capsule without photos or
     * videos.
     */
    boolean needPhoto = true;

    /**
     * Rebuilds hopeList from files in the app photo directory whose names contain self, marking
     * names containing mp4 as type 1 (video), and refreshes the preview. The returned list is the
     * shared hopeList, not a copy.
     */
    public List<HopeImage> getHopeImage() {
        canCreateVideo = false;
        File[] files = ExternalStorageUtils.getAppPhotoDir(this).listFiles();
        hopeList.clear();
        if (files != null && files.length > 0) {
            for (File f : files) {
                if (f.isFile() && f.getName().contains("self")) {
                    HopeImage hopeImage = new HopeImage();
                    hopeImage.setPath(f.getAbsolutePath());
                    if (f.getName().contains("mp4")) {
                        hopeImage.setType(1);
                        canCreateVideo = true;
                    }
                    hopeList.add(hopeImage);
                }
            }
        }
        // Final rule: no media allows video, two or more forbid it, and a single item keeps
        // whatever the loop set, which is true only if it is an mp4.
        if (hopeList.size() == 0) {
            canCreateVideo = true;
        } else if (hopeList.size() > 1) {
            canCreateVideo = false;
        }
        setHopeImagePreView(hopeList);
        return hopeList;
    }

    /**
     * Shows the first item as the preview. A video gets an async thumbnail and the play badge and
     * hides the count; images show the count and load directly. An empty list hides the whole
     * preview.
     */
    public void setHopeImagePreView(List<HopeImage> hopeList) {
        if (hopeList.size() > 0) {
            rlHopeImage.setVisibility(View.VISIBLE);
            tvImageCount.setText(hopeList.size() + "");
            HopeImage hopeImage = hopeList.get(0);
            if (hopeImage.getType() == 1) {
                //视频
                getVideoImg(hopeImage.getPath(), new Observer<Bitmap>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Bitmap bitmap) {
                        if (bitmap != null) {
                            ivHopePhoto.setImageBitmap(bitmap);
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
                ImageLoaderUtil.load(mActivity, hopeImage.getPath(), ivHopePhoto);
            }
        } else {
            rlHopeImage.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the video thumbnail on an io thread and delivers it on the main thread. subscribeOn
     * applies upstream even though it is written after observeOn. A null thumbnail makes RxJava
     * 2's map signal an error, which the preview observer turns into the default image.
     */
    public void getVideoImg(String path, Observer o) {
        Observable.just(path)
                .map(new Function<String, Object>() {
                    @Override
                    public Object apply(String s) throws Exception {
                        return Utils.createVideoThumbnail(s);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(o);
    }

    /**
     * The first resume only sets isFirst; later resumes reload the draft for hopeType and rerun
     * initData. Live location restarts when there is no saved point, no usable fix (zero or
     * LocationHelperV2.NOLocation) and the permission is held.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (isFirst) {
            draughtHope = HopeSession.getHopeSession(hopeType);
            initData();
        }
        isFirst = true;
        voiceName = "/hope_self.mp3";
        if (!haveLatLng) {
            if (mCurrentLon == 0 || mCurrentLat == 0 || mCurrentLon == LocationHelperV2.NOLocation) {
                if (!isAndroidM() || hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    if (!locationIsStarted) {
                        LOG.i("HW", "开始定位啦");
                        locationIsStarted = true;
                        tencentLocationManager.requestLocationUpdates(tencentLocationRequest, mMyLocationListener, Looper.myLooper());
                    }
                }
            }
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        //当天退出或者后台时候如果有声音播放，关闭声音
        if (hopeRecordPresenter != null && hopeRecordPresenter.getMediaPlayer() != null && hopeRecordPresenter.getMediaPlayer().getPlayer() != null) {
            if (hopeRecordPresenter.getMediaPlayer().getPlayer().isPlaying()) {
                hopeRecordPresenter.play();
            }
        }
    }

    /**
     * Live fix from MyLocationListener; 0 means no fix yet.
     */
    private double mCurrentLat = 0;
    private double mCurrentLon = 0;
    public static String NEED_LOCATION = "NEED_LOCATION";
    /**
     * True while the bottom panel is closed and rlContent is at full height; performAnim flips it
     * before animating.
     */
    boolean show = true;
    boolean flag = false;
    boolean needTakePhoto;
    String platformActivity;

    /**
     * Opens EncounterCapsuleActivity with the dig flag set, after logging the action through
     * UserLogUtils.
     */
    public void digHope() {
        UserLogUtils.Companion.lookOtherHope();
        Intent intent = new Intent(mActivity, EncounterCapsuleActivity.class);
        intent.putExtra(Config.KEY.NEED_SHOW_DIG, true);
        startActivity(intent);
    }

    @OnClick(R.id.ib_preview)
    public void submitImage() {
        performAnim();

    }

    /**
     * Tapping the cover only closes the panel; when the panel is already closed nothing happens.
     */
    @OnClick(R.id.cover_layout)
    public void hideLocation() {
        if (!show) {
            performAnim();
        }
    }


    @OnClick(R.id.iv_back)
    public void back() {
        hopeRecordPresenter.checkedRecodeTime();
        finish();
    }

    /**
     * Sends the current paper so the chooser can mark it; the choice comes back under
     * REQUEST_CHOOSE_PAPER and is saved into the draft.
     */
    @OnClick(R.id.rl_paper)
    public void openSetTheme() {
        Intent intent = new Intent(mActivity, ChoosePaperActivity.class);
        intent.putExtra(ChoosePaperActivity.CACHE_PAPER, draughtHope.getWritePaper());
        mActivity.startActivityForResult(intent, Config.REQUEST_CODE.REQUEST_CHOOSE_PAPER);
    }


    /**
     * Each change in the popup applies at once and is saved in DiaryCache. Font type changes also
     * post DiaryStyleChangeEvent for other listeners.
     */
    @OnClick(R.id.iv_font)
    public void showFontSet() {
        mActivity.KeyBoard(etContent, true);
        SetFontStylePopup setFontStylePopup = new SetFontStylePopup();
        setFontStylePopup.setFontType(fontType);
        setFontStylePopup.setFontSize(fontSize);
        setFontStylePopup.setOnChangeListener(new SetFontStylePopup.OnChangeListener() {
            @Override
            public void textSizeChange(int select) {

                bindFontSize(select);
                DiaryCache.setCacheFontSize(select);
            }

            @Override
            public void textTypeChange(int select) {
                bindFontType(select);
                DiaryCache.setCacheFontType(select);
                EventBus.getDefault().post(new DiaryStyleChangeEvent());
            }
        });
        setFontStylePopup.show(mActivity.getSupportFragmentManager(), "setFontPopup");
    }

    /**
     * Type 1 uses the typeface from FontUtils.getHKSZT, and any other value falls back to the
     * default typeface.
     */
    public void bindFontType(int select) {
        fontType = select;
        if (select == 1) {
            FontUtils.setTypeface(etContent, FontUtils.getHKSZT(mActivity));
        } else {
            FontUtils.setDefaultTypeFace(etContent);
        }
    }

    /**
     * The size is applied in dp, e.g. 14 gives 14 dp text.
     */
    public void bindFontSize(int select) {
        fontSize = select;
        etContent.setTextSize(TypedValue.COMPLEX_UNIT_DIP, select);
    }


    /**
     * With no media and the panel closed, the camera opens directly; otherwise the image panel is
     * toggled or switched to.
     */
    @OnClick(R.id.iv_camera)
    public void openIntegral(View view) {
        hideKeyboard();
        if (hopeList.size() == 0 && show) {
            getCamera();
        } else {
            performAnimByView(view);
        }
    }

    /**
     * The recipient screen's result comes back under REQUEST_SEND_USER_INFO, which reloads the
     * draft and refreshes the recipient line.
     */
    @OnClick(R.id.iv_gift)
    public void gift(View view) {
        Intent intent = new Intent(mActivity, CreateHopeForOtherActivity.class);
        intent.putExtra(Config.KEY.USER, GSON.toJSONString(user));
        intent.putExtra("shouldFinish", true);
        intent.putExtra(Config.KEY.ACTIVITY, hopeActivity);
        startActivityForResult(intent, REQUEST_SEND_USER_INFO);
    }

    /**
     * The record panel opens only after the audio permission is granted; a denial goes to
     * LostPermissionActivity.
     */
    @OnClick(R.id.iv_voice)
    public void showRecode(View view) {
        String[] permission = new String[]{Manifest.permission.RECORD_AUDIO,};
        new PermissionExplainUtils(mActivity).checkPermission(mActivity, PermissionType.TYPE_AUDIO, permission, new PermissionCallback() {
            @Override
            public void permissionAccept(boolean accept) {
                if (accept) {
                    hideKeyboard();
                    performAnimByView(ivVoice);
                } else {
                    Intent intent = new Intent(mActivity, LostPermissionActivity.class);
                    intent.putExtra(Config.KEY.PERMISSION, permission);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Last panel button pressed, used to tell whether a new press toggles the panel or switches
     * its content.
     */
    ImageView tempImage;

    /**
     * First shows the image or record content for the pressed button. With no earlier button, or
     * the same button again, the panel toggles. Pressing the other button switches content and
     * opens the panel only when it is closed, so switching never closes it.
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
     * Example: rlContentHeight 1800 px and a 690 px panel (230 dp at density 3) animate 1800 →
     * 1110 over 500 ms when opening, and back when closing.
     */
    public void performAnim() {
        show = !show;
        ValueAnimator va = ValueAnimator.ofInt(show ? new int[]{rlContentHeight - mBottomViewHeight, rlContentHeight} : new int[]{rlContentHeight, rlContentHeight - mBottomViewHeight});
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                int h = (int) animator.getAnimatedValue();
                rlContent.getLayoutParams().height = h;
                rlContent.requestLayout();
            }
        });
        va.setDuration(500);
        va.start();

    }

    public static int REQUEST_SEND_USER_INFO = 10006;

    /**
     * Asks for location permission first. Without a saved point and with no fix yet, it starts
     * live updates before opening the open-setting screen, so that screen's later result can use
     * the fix.
     */
    @OnClick({R.id.tv_open_time, R.id.iv_photo, R.id.rl_open_time})
    public void openSet() {
        String[] permission = PermissionExplainUtils.getLocationPermission();
        new PermissionExplainUtils(mActivity).checkPermission(mActivity, PermissionType.TYPE_LOCATION, permission, new PermissionCallback() {
            @Override
            public void permissionAccept(boolean accept) {
                if (accept) {
                    if (!haveLatLng) {
                        // Clears any callback on the shared LocationHelperV2 while this screen's
                        // own listener handles the fix.
                        LocationHelperV2.getInstance().setCallBack(null);
                        if (mCurrentLon == 0 || mCurrentLat == 0) {
                            if (hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                                if (!locationIsStarted) {
                                    locationIsStarted = true;
                                    tencentLocationManager.requestLocationUpdates(tencentLocationRequest, mMyLocationListener, Looper.myLooper());
                                    LOG.i("HW", "开始定位啦");
                                }
                            }
                        }
                    }
                    intentOpenSet(false);
                } else {
                    Intent intent = new Intent(mActivity, LostPermissionActivity.class);
                    intent.putExtra(Config.KEY.PERMISSION, permission);
                    startActivity(intent);
                }
            }
        });

    }

    /**
     * Hands the current state to the open-setting screen. moveForResult is true only from
     * showNoLocation's settings button, and poiInfoList is sent as fastjson text while the
     * returned list is read back with Gson.
     */
    private void intentOpenSet(boolean moveForResult) {
        Intent openSet = new Intent(mActivity, OpenSettingActivity.class);
        // Strips the characters initData added to the label so the screen gets the raw value, e.g.
        // "3个月后" loses 后 and 个 and becomes "3月".
        openSet.putExtra("BURY_TIME", tvOpenTime.getText().toString().replace("后", "").replace("个", "").replace("前", "").replace("内", "").replace("之", "").replace("以", ""));
        openSet.putExtra(Config.KEY.HOPE_TYPE, hopeType);
        openSet.putExtra(NOT_SHOW_ADDRESS_STATUS, notShowAddressStatus);
        openSet.putExtra(NEED_LOCATION, moveForResult);
        openSet.putExtra(ChooseAddressActivity.LATITUDE, mCurrentAddressLat);
        openSet.putExtra(ChooseAddressActivity.LONGITUDE, mCurrentAddressLon);
        openSet.putExtra("DATA_LIST", JSON.toJSONString(poiInfoList));
        openSet.putExtra(ChooseAddressActivity.LOCATION, location);
        openSet.putExtra(ChooseAddressActivity.SHOW_LOCATION_STATUS, showLocationStatus);
        openSet.putExtra("IS_COLUMBUS", draughtHope.getIsColumbus());

        startActivityForResult(openSet, OpenSettingActivity.FOR_BURYTIME);
    }

    @OnClick(R.id.rl_find_set)
    public void findSet() {
        FindSettingActivity.open(mActivity, hopeType);
    }

    /**
     * Continues only when checkedRecodeTime returns true, and stops the recorder before the burial
     * checks begin.
     */
    @OnClick(R.id.iv_simple_create)
    public void create() {
        if (hopeRecordPresenter.checkedRecodeTime()) {
            hopeRecordPresenter.stop();
            createHope();
        }
    }

    /**
     * Checks the burial in order: non-empty text, then media (or the no-media popup), then the
     * location warning, then the final confirmation, which starts upLoadVideo.
     */
    public void createHope() {
        LOG.i("HW", cityName + draughtHope.getColumbusName() + "       1 " + draughtHope.getCityName() + "2       " + draughtHope.getMapName() + " " + getBuryTime(draughtHope.getOpenTime()));
        String hopeInfo = etContent.getText().toString();
        // Spaces and newlines are removed before the emptiness check, so text made only of blanks
        // counts as empty.
        hopeInfo = hopeInfo.replace(" ", "").replace("\n", "");
        if (StringUtils.isEmpty(hopeInfo) && hopeInfo.length() <= 0) {
            showText("hope文字不能为空哦~");
        } else {
            // Popup action 105 opens the gallery, 104 opens the camera, and 0 with a non-null
            // object continues without media through the same location check.
            if (hopeList.size() == 0 && needPhoto) {
                CreateHopeNoPhotoPopup addHopePopup = new CreateHopeNoPhotoPopup();
                addHopePopup.setOnViewClickListener(new OnViewClickListener() {
                    @Override
                    public void onViewClick(Object object, int type) {
                        if (type == 105) {
                            getPhotoPermission();
                        } else if (type == 104) {
                            getCamera();
                        } else if (type == 0 && object != null) {
                            if (noLocation()) {
                                showNoLocation();
                            } else {
                                showAddRemind();
                            }
                        }
                    }
                });
                addHopePopup.show(mActivity.getSupportFragmentManager(), "createHopeNoPhotoPopup");
            } else {
                if (noLocation()) {
                    showNoLocation();
                } else {
                    showAddRemind();
                }
            }
        }
    }

    /**
     * True only for open-at-location capsules whose latitude is exactly "0.0" or "0", e.g. status
     * 1 with "0.0"; an empty latitude is not flagged.
     */
    private boolean noLocation() {

        return (draughtHope.getOpenLocationStatus() == 1 && ("0.0".equals(draughtHope.getLatitude()) || "0".equals(draughtHope.getLatitude())));
    }

    /**
     * The settings button reopens the open-setting screen asking for location. The other button
     * switches to open-location status 2, updates the label and goes on to the confirmation.
     */
    private void showNoLocation() {
        BottomRemindPopup popup = new BottomRemindPopup();
        popup.setTitle("无法定位！需要位置授权！");
        popup.setContent("\n\n当前胶囊为“到埋入点开启”，但是没有检测到你的当前地理位置，埋下后就没法开启胶囊了。建议去设置页面，开启一下位置授权就行啦~~  \n");
        popup.setGravity(Gravity.LEFT);
        popup.setTopText("设置");
        popup.setBottomText("改为任意地点开启，继续埋下");
        popup.setOnClickListener(new BottomRemindPopup.OnClickListener() {
            @Override
            public void onTopClick() {
                intentOpenSet(true);
            }

            @Override
            public void onBottomClick() {
                draughtHope.setOpenLocationStatus(2);
                labelLocationOpen.setText(draughtHope.getOpenLocationStatus() == 1 ? "到此开启" : "开启");
                showAddRemind();
            }
        });
        popup.show(mActivity.getSupportFragmentManager(), "bottomRemindPopup");
    }

    /**
     * Columbus capsules go through SetColumbusTalkPopup and upload once its parameters are set;
     * others show a confirmation dialog whose second line depends on open-location status 2.
     */
    private void showAddRemind() {
        if (draughtHope.getIsColumbus() == 1) {
            SetColumbusTalkPopup popup = SetColumbusTalkPopup.newInstance(draughtHope);
            popup.show(getSupportFragmentManager(), "setColumbusTalkPopup");
            popup.setParamCallBack(new SetColumbusTalkPopup.ParamCallBack() {
                @Override
                public void setParamSuccess() {
                    upLoadVideo();
                }
            });
        } else {
            HopeDialog hopeDialog = new HopeDialog(mActivity);
            String content = "埋下后内容无法修改\n24小时内可查看和删除\n" + (draughtHope.getOpenLocationStatus() == 2 ? "之后将封存直至开启" : "之后将封存，以后到埋入点开启");
            hopeDialog.setTitle("确认埋下了哦");
            hopeDialog.setContent(content);
            hopeDialog.setOnclickListener(new HopeDialog.OnclickListener() {
                @Override
                public void OnClickSure() {
                    upLoadVideo();
                }

                @Override
                public void OnClickExit() {
                }
            });
            hopeDialog.show();
        }

    }

    /**
     * Positions at or past the data size are ignored, which covers the footer. Other items open
     * TakePhotoSuccessActivity in view mode, and its result reloads the list from disk.
     */
    @Override
    public void onItemClick(int position) {
        if (position >= addHopeImageAdapter.getDataList().size()) {
            return;
        }
        HopeImage hopeImage = (HopeImage) addHopeImageAdapter.getDataList().get(position);
        Intent intent1 = new Intent(mActivity, TakePhotoSuccessActivity.class);
        intent1.putExtra(Config.KEY.HOPE_TYPE, hopeType);
        intent1.putExtra(TakePhotoSuccessActivity.IS_VIDEO, hopeImage.getType() != 0);
        intent1.putExtra(TakePhotoSuccessActivity.IS_LOOk, true);
        intent1.putExtra(TakePhotoSuccessActivity.FILE_PATH, hopeImage.getPath());
        intent1.putExtra("PARENT_PATH", ExternalStorageUtils.getAppPhotoDir(mActivity).getAbsolutePath());
        startActivityForResult(intent1, Config.REQUEST_CODE.REQUEST_TAKE_PHOTO_SUCCESS_LOOK);
    }


    /**
     * Every branch requires RESULT_OK, so a cancelled screen leaves the draft and lists unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LOG.i("HW", requestCode + "         " + resultCode);
        if (resultCode == RESULT_OK) {
            // FOR_BURYTIME is the open-setting screen started in intentOpenSet. Status 0 or 1 keeps an
            // address. Columbus hopes take the live fix, others the chosen address. Any other
            // status clears the coordinates and forces both open statuses to 2.
            if (requestCode == OpenSettingActivity.FOR_BURYTIME) {
                // Reloads the draft before applying the returned time, address mode, POI list and
                // coordinates.
                draughtHope = HopeSession.getHopeSession(hopeType);
                String time = data.getStringExtra("Time");
                draughtHope.setOpenTime(time);
                showLocationStatus = data.getIntExtra(ChooseAddressActivity.SHOW_LOCATION_STATUS, 0);
                location = data.getStringExtra(ChooseAddressActivity.LOCATION);
                String jsonString = data.getStringExtra("poiInfoList");
                if (jsonString != null) {
                    poiInfoList = (List<MyPoiInfo>) GSON.fromJSONString(jsonString, new TypeToken<List<MyPoiInfo>>() {
                    }.getType());
                }
                mCurrentAddressLat = data.getDoubleExtra(ChooseAddressActivity.LATITUDE, 0);
                mCurrentAddressLon = data.getDoubleExtra(ChooseAddressActivity.LONGITUDE, 0);
                // Defaults to 2 when absent. Only a value of 1 is copied into the draft, so
                // otherwise the draft keeps its current status.
                int openLocationStatus = data.getIntExtra("openLocationStatus", 2);
                if (showLocationStatus == 1 || showLocationStatus == 0) {
                    tvNotShowAddress.setVisibility(View.GONE);
                    llAddress.setVisibility(View.VISIBLE);
                    draughtHope.setMapName(location);
                    tvAddress.setText(StringUtils.getIndexText(location, 6, true));
                    if (openLocationStatus == 1) {
                        draughtHope.setOpenLocationStatus(openLocationStatus);
                    }
                    if (draughtHope.getIsColumbus() == 1) {
                        draughtHope.setLatitude(mCurrentLat + "");
                        draughtHope.setLongitude(mCurrentLon + "");
                    } else {
                        draughtHope.setLatitude(mCurrentAddressLat + "");
                        draughtHope.setLongitude(mCurrentAddressLon + "");
                    }
                    cityName = draughtHope.getCityName();
                    // initData redraws the labels from the updated draft and matches the returned
                    // location against the new POI list.
                    initData();
                } else {
                    //不展示地理位置
                    tvNotShowAddress.setVisibility(View.VISIBLE);
                    llAddress.setVisibility(View.GONE);
                    draughtHope.setLatitude("");
                    draughtHope.setLongitude("");
                    draughtHope.setMapName("");
                    cityName = "";
                    draughtHope.setOpenLocationStatus(2);
                    draughtHope.setOpenDateStatus(2);
                    haveLatLng = false;

                }
                LOG.i("Hw", cityName + "  " + showLocationStatus + "   " + location + "   " + draughtHope.getLatitude());
                HopeSession.setHopeSession(hopeType, draughtHope);
            } else if (requestCode == 23) {

                ArrayList<String> resultList = (ArrayList<String>) Matisse.obtainPathResult(data);
                if (resultList.size() > 0) {
                    LOG.i("HW", requestCode + "takephoto" + resultCode + resultList);
                    // Copies the Matisse result and adds outputList so gallery and camera results
                    // both reach choosePhotoSuccess through the same extra, while the Matisse size
                    // and amount flags stay in the copy.
                    Intent intent = new Intent(data);
                    intent.putExtra("outputList", resultList);
                    choosePhotoSuccess(intent);
                }
            } else if (requestCode == TakePhotosActivity.GET_PHOTO) {
                // IS_COMPRESS defaults to true; when it is false the files are already on disk and
                // the strip simply reloads.
                boolean getPhoto = data.getBooleanExtra(TakePhotosActivity.IS_COMPRESS, true);
                if (getPhoto) {
                    choosePhotoSuccess(data);
                } else {
                    //不压缩直接显示
                    addHopeImageAdapter.setDataList(getHopeImage());
                }
                // This local draft is a separate reference from the field. The url is saved into
                // HopeSession, and the field sees it the next time it is reloaded, e.g. in
                // onResume.
                DraughtHope draughtHope = HopeSession.getHopeSession(hopeType);
                if (draughtHope == null) {
                    draughtHope = HopeSession.getDefaultDraughtHope(this);
                }
                draughtHope.setUrl(getPhotoPath());
                HopeSession.setHopeSession(hopeType, draughtHope);

            } else if (requestCode == Config.REQUEST_CODE.REQUEST_HOPE_INFO_EDIT) {
                draughtHope = HopeSession.getHopeSession(hopeType);
                etContent.setText(draughtHope.getHopeInfo());
                etContent.setSelection(draughtHope.getHopeInfo().length());
            } else if (requestCode == Config.REQUEST_CODE.REQUEST_TAKE_PHOTO_SUCCESS_LOOK) {
                addHopeImageAdapter.setDataList(getHopeImage());

            } else if (requestCode == Config.REQUEST_CODE.REQUEST_CHOOSE_PAPER) {
                String writePaper = data.getStringExtra(ChoosePaperActivity.CACHE_PAPER);
                draughtHope.setWritePaper(writePaper);
                bindWritePager(draughtHope);
                HopeSession.setHopeSession(hopeType, draughtHope);
            } else if (requestCode == REQUEST_SEND_USER_INFO) {
                draughtHope = HopeSession.getHopeSession(hopeType);
                setSendName();
            }
        }
    }

    /**
     * Compresses the chosen files into the temp_self path in the background, showing a progress
     * dialog. The Matisse flags for video size and amount are passed on to the compressor. A
     * missing outputList returns before the dialog appears.
     */
    private void choosePhotoSuccess(Intent data) {
        List<String> uriList = data.getStringArrayListExtra("outputList");
        boolean isUserSize = Matisse.obtainUserSizeResult(data);
        boolean isUserAmount = Matisse.obtainUserAmountResult(data);
        LOG.i("HW", "选取的图片路径" + uriList + " 是否使用视频额度 " + isUserSize);
        if (uriList == null) {
            return;
        }
        isYs = uriList.size();
        showProgressDialog("正在导出文件...");
        String path = getPhotoPath();
        CompressPictureParams params = new CompressPictureParams.Builder()
                .setSavePath(path)
                .setUserSize(isUserSize)
                .setUserAmount(isUserAmount)
                .build();
        // The save callback posts runnableUi through the handler so the list and dialog are
        // updated on the thread that created it; after onDestroy nulls the handler, nothing is
        // posted.
        compressPictureTask = new CompressPictureTask(this, params, new CompressPictureTask.OnPictureSaveListener() {
            @Override
            public void onSaved(List<String> fileList) {
                if (handler != null) {
                    handler.post(runnableUi);
                }
            }
        });
        compressPictureTask.execute(uriList);
    }

    int index = 0;
    int isYs = 0;
    /**
     * Reloads the media from disk, pushes the list into the strip, closes the export dialog and
     * refreshes the user's video allowance.
     */
    Runnable runnableUi = new Runnable() {
        @Override
        public void run() {
            getHopeImage();
            index = 0;
            addHopeImageAdapter.setDataList(hopeList);
            mActivity.dismissDialog();
            VideoSizeUsedManager.Companion.getInstance().refreshUserSize();
        }
    };

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Stops an active recording and removes location updates, clearing locationIsStarted so
     * onResume or openSet can register again.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (hopeRecordPresenter.checkedRecodeTime()) {
            hopeRecordPresenter.stop();
        }
        if (tencentLocationManager != null) {
            locationIsStarted = false;
            tencentLocationManager.removeUpdates(mMyLocationListener);
        }
    }

    /**
     * Presenter callback that toggles the bottom panel.
     */
    @Override
    public void sureClick() {
        performAnim();
    }


    /**
     * Applies a resolved POI as the address: map name, city from the last geocode, a label cut to
     * 6 characters, and the shared draft. It also stops live updates, so location ends after the
     * first resolved address. Failures are only printed.
     */
    public void logMsg(Poi poiInfo) {
        try {
            draughtHope.setMapName(poiInfo.title);
            cityName = reverseGeoCodeResult.ad_info.city;
            draughtHope.setCityName(cityName);
            LOG.i("HW", "在定位");
            tvAddress.setText(StringUtils.getIndexText(poiInfo.title, 6, true));
            double lat = poiInfo.latLng.latitude;
            String wd = StringUtils.DDtoDMS(poiInfo.latLng.latitude);
            double lng = poiInfo.latLng.longitude;
            String jd = StringUtils.DDtoDMS(poiInfo.latLng.longitude);
            locationIsStarted = false;
            tencentLocationManager.removeUpdates(mMyLocationListener);
            HopeSession.setDraughtHope(draughtHope);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Collects only mp4 files as parts and sums their lengths. A total of 0 means there are no
     * videos, so uploadHope runs at once with null; otherwise the videos are uploaded with userId
     * and uploadHope receives the returned ids. The dig animation or progress popup shows in both
     * cases.
     */
    public void upLoadVideo() {
        List<HopeImage> hopeImages = getHopeImage();
        Map<String, RequestBody> map = new HashMap<>();
        File file;
        RequestBody requestBodyImage;
        ProgressRequestBodyLength progressRequestBody = new ProgressRequestBodyLength();
        int i2 = 1;
        for (int index = 0; index < hopeImages.size(); index++) {
            file = new File(hopeImages.get(index).getPath());
            if (file.getName().contains("mp4")) {
                String key = "video";
                // Keys run video, video2, video3 in file order, matching the keys uploadHope
                // writes into mediaFileOrder.
                if (i2 > 1) {
                    key = "video" + i2;
                }
                requestBodyImage = RequestBody.create(MediaType.parse("image/*"), file);
                // Each chunk written adds to the shared byte count, and the popup shows the
                // combined progress.
                final ProgressRequestBody imgRequestBody = new ProgressRequestBody(key, requestBodyImage, (bytesWritten, totalBytes, progress, speed, done) -> {
                    progressRequestBody.addByte(bytesWritten);
                    refreshProgress(progressRequestBody.getProgress());
                });
                // The running total is the denominator for progress; a file whose length cannot be
                // read is left out of it.
                try {
                    progressRequestBody.setContentLength(progressRequestBody.getContentLength() + requestBodyImage.contentLength());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The map key carries a filename attribute after the part name.
                map.put(key + "\";filename=\"" + file.getName(), imgRequestBody);
                i2 += 1;
            }
        }
        // The animation has to be built before the small-upload dialog attaches and starts it.
        addDigAnimation(1);
        // Uploads up to 3 × 1024 × 1024 = 3145728 bytes, including none, show the dig animation
        // dialog; larger ones show the progress popup.
        if (progressRequestBody.getContentLength() <= 1024 * 1024 * 3) {
            dialog = new Dialog(mActivity, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
            View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_loading_create_hope_layout, null, false);
            ladingView = view.findViewById(R.id.iv_shovel);
            ladingView.setBackground(animationDrawable);
            animationDrawable.start();
            dialog.setContentView(view);
            dialog.show();
        } else {
            hpUpVideoProgressPopup = new HpUpVideoProgressPopup();
            hpUpVideoProgressPopup.setBtnOnClickListener(new BaseBottomDialog.BtnOnClickListener() {
                @Override
                public void onTopClick() {

                }

                @Override
                public void onBottomClick() {
                    hpUpVideoProgressPopup.dismiss();
                    if (AddHopeObservable != null) {
                        AddHopeObservable.dispose();
                    }
                    if (uploadVideoObservable != null) {
                        uploadVideoObservable.dispose();
                    }
                }
            });
            hpUpVideoProgressPopup.show(mActivity.getSupportFragmentManager(), "hpUpVideoProgressPopup");
        }

        if (progressRequestBody.getContentLength() == 0) {
            uploadHope(null);
            LOG.i("HW", "没有视频直接调用上传接口");
            return;
        }
        RequestBody userId = RequestBody.create(MediaType.parse("text/plain"), userSession.getId());
        map.put("userId", userId);

        uploadVideoObservable = new MySubscriber<UploadVideo>() {

            @Override
            public void onSuccess(UploadVideo videoList) {
                uploadHope(videoList);
            }

            @Override
            public void onStatusError(BaseJsonModel<UploadVideo> jsonModel) {
                super.onStatusError(jsonModel);
                uploadError();
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                uploadError();
                showText("hope胶囊没埋成功，网络好了重新试试？");
            }
        };
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getHopeserver().uploadVideo(map), uploadVideoObservable);

    }


    /**
     * Shows the last dig frame in place of the animation, stops and releases the animation, and
     * closes whichever progress view is open.
     */
    public void uploadError() {
        //关闭动画
        if (ladingView != null) {
            ladingView.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.ic_dig_frame14));
        }
        if (animationDrawable != null) {
            animationDrawable.stop();
            animationDrawable = null;
        }
        if (dialog != null) {
            dialog.dismiss();
        }
        if (hpUpVideoProgressPopup != null) {
            hpUpVideoProgressPopup.dismiss();
        }
    }

    /**
     * Builds the multipart request for the capsule. Images are uploaded as img1, img2 and so on,
     * videos are only referenced by their keys plus the ids from the video upload, and the voice
     * clip is attached when present. Draft fields, recipient details, the live location and the
     * activity, photo and group ids are added before the request starts.
     */
    public void uploadHope(UploadVideo videoList) {
        List<HopeImage> hopeImages = getHopeImage();
        Map<String, RequestBody> map = new HashMap<>();
        File file;
        RequestBody requestBodyImage;
        ProgressRequestBodyLength progressRequestBody = new ProgressRequestBodyLength();
        int i = 1;
        int i2 = 1;
        StringBuilder imageOrder = new StringBuilder();
        // mediaFileOrder keeps file order across types, e.g. [a.jpg, b.mp4, c.jpg, d.mp4] gives
        // "img1,video,img2,video2".
        for (int index = 0; index < hopeImages.size(); index++) {
            file = new File(hopeImages.get(index).getPath());
            if (file.getName().contains("mp4")) {
                String key = "video";
                if (i2 > 1) {
                    key = "video" + i2;
                }
                imageOrder.append(key);
                i2 += 1;
            } else {
                requestBodyImage = RequestBody.create(MediaType.parse("image/*"), file);
                final ProgressRequestBody imgRequestBody = new ProgressRequestBody("image" + index, requestBodyImage, (bytesWritten, totalBytes, progress, speed, done) -> {
                    progressRequestBody.addByte(bytesWritten);
                    refreshProgress(progressRequestBody.getProgress());
                });
                String key = "img" + i;
                imageOrder.append(key);
                map.put(key + "\";filename=\"" + file.getName(), imgRequestBody);
                i += 1;
            }
            if (index < hopeImages.size() - 1) {
                imageOrder.append(",");
            }
        }
        RequestBody mediaFileOrder = RequestBody.create(MediaType.parse("text/plain"), imageOrder.toString());
        map.put("mediaFileOrder", mediaFileOrder);
        // Server video ids become videoId1, videoId2 and so on in list order, followed by the
        // total and allowance sizes. Without a video result the allowance is sent as 0.
        if (videoList != null) {
            List<Integer> videoIdList = videoList.getVideoIdList();
            if (videoIdList != null && videoIdList.size() > 0) {
                for (int j = 0; j < videoIdList.size(); j++) {
                    RequestBody videoId = RequestBody.create(MediaType.parse("text/plain"), videoIdList.get(j).toString());
                    map.put("videoId" + (j + 1), videoId);
                }
                RequestBody videoSize = RequestBody.create(MediaType.parse("text/plain"), videoList.getVideoSize() + "");
                map.put("videoSize", videoSize);
                RequestBody amountVideoSize = RequestBody.create(MediaType.parse("text/plain"), videoList.getAmountVideoSize() + "");
                map.put("amountVideoSize", amountVideoSize);
            }
        } else {
            RequestBody amountVideoSize = RequestBody.create(MediaType.parse("text/plain"), "0");
            map.put("amountVideoSize", amountVideoSize);
        }


        // The recording is attached only if the file exists, so a capsule without a voice clip
        // sends no audio part.
        File recAudioFile = new File(ExternalStorageUtils.getAppVoiceDir(mActivity), voiceName);
        if (recAudioFile.exists()) {
            RequestBody audioBody = RequestBody.create(MediaType.parse("mp3"), recAudioFile);
            map.put("audio\";filename=\"" + recAudioFile.getName(), audioBody);
        }
        map.put("hopeInfo", RequestBody.create(MediaType.parse("text/plain"), draughtHope.getHopeInfo()));
        map.put("hopeResponseStatus", RequestBody.create(MediaType.parse("text/plain"), "2"));
        map.put("openDate", RequestBody.create(MediaType.parse("text/plain"), getBuryTime(draughtHope.getOpenTime())));
        LOG.i("RequestBody", getBuryTime(draughtHope.getOpenTime()));
        map.put("userId", RequestBody.create(MediaType.parse("text/plain"), userSession.getId()));
        map.put("noticeCount", RequestBody.create(MediaType.parse("text/plain"), "2"));
        // Two or more recipients send the whole list as mobileList with type 2.
        if (draughtHope.getSendMobileList().size() > 1) {
            map.put("mobileList", RequestBody.create(MediaType.parse("text/plain"), draughtHope.getMobileGson() + ""));
            map.put("hopeType", RequestBody.create(MediaType.parse("text/plain"), "2"));
            LOG.i("HW", "送多个人" + draughtHope.getMobileGson());
        } else {
            String receiverMobile = null;
            if (draughtHope.getSendMobileList().size() == 1) {
                receiverMobile = draughtHope.getSendMobileList().get(0).getMobile().replace(" ", "");
            }
            // With no single receiver, or one whose number differs from the user's own, the
            // receiver fields are sent, with type 2 when a receiver exists and 1 when not. A
            // capsule sent to the user's own number is sent as type 1 without receiver fields.
            if (!StringUtils.isNotEmpty(receiverMobile) || !receiverMobile.replace(" ", "").equals(UserSession.getCacheUser().getMobile())) {
                map.put("hopeType", RequestBody.create(MediaType.parse("text/plain"), StringUtils.isNotEmpty(receiverMobile) ? "2" : "1"));
                map.put("receiverMobile", RequestBody.create(MediaType.parse("text/plain"), receiverMobile + ""));
                map.put("fromUserName", RequestBody.create(MediaType.parse("text/plain"), draughtHope.getFromUserName() + ""));
                map.put("receiverName", RequestBody.create(MediaType.parse("text/plain"), draughtHope.getReceiverName() + ""));
                map.put("qq", RequestBody.create(MediaType.parse("text/plain"), draughtHope.getSendQQ() + ""));
                LOG.i("HW", "不是自己送给自己的胶囊");
            } else {
                map.put("hopeType", RequestBody.create(MediaType.parse("text/plain"), "1"));
                LOG.i("HW", "自己送给自己的胶囊");
            }
        }
        // Keywords are the first 10 characters after removing spaces and newlines, e.g. "Hello
        // world\nagain" gives "Helloworld".
        String key = etContent.getText().toString();
        key = key.replace(" ", "").replace("\n", "");
        key = key != null ? (key.length() <= 10 ? key.substring(0, key.length()) : key.substring(0, 10)) : key;
        RequestBody keywords = RequestBody.create(MediaType.parse("text/plain"), key);
        map.put("keywords", keywords);
        RequestBody showHopeImg = RequestBody.create(MediaType.parse("text/plain"), draughtHope.getShowHopeImg() + "");
        map.put("showHopeImg", showHopeImg);
        RequestBody showHeadImg = RequestBody.create(MediaType.parse("text/plain"), draughtHope.getShowHeadImg() + "");
        map.put("showHeadImg", showHeadImg);
        RequestBody showNickName = RequestBody.create(MediaType.parse("text/plain"), draughtHope.getShowNickName() + "");
        map.put("showNickName", showNickName);

        RequestBody isAnonymous = RequestBody.create(MediaType.parse("text/plain"), draughtHope.getIsAnonymous() + "");
        map.put("isAnonymous", isAnonymous);
        // Response is enabled as 1 only when the draft says exactly yes; anything else sends 2.
        RequestBody yaoEnable = RequestBody.create(MediaType.parse("text/plain"), draughtHope.getIsResponse().equals("yes") ? "1" : "2");
        map.put("yaoEnable", yaoEnable);
        RequestBody longitude = RequestBody.create(MediaType.parse("text/plain"), draughtHope.getLongitude());
        map.put("longitude", longitude);
        RequestBody latitude = RequestBody.create(MediaType.parse("text/plain"), draughtHope.getLatitude());
        map.put("latitude", latitude);
        RequestBody openLocationStatus = RequestBody.create(MediaType.parse("text/plain"), draughtHope.getOpenLocationStatus() + "");
        map.put("openLocationStatus", openLocationStatus);
        RequestBody openDateStatus = RequestBody.create(MediaType.parse("text/plain"), draughtHope.getOpenDateStatus() + "");
        map.put("openDateStatus", openDateStatus);
        RequestBody strangerShowStatus = RequestBody.create(MediaType.parse("text/plain"), draughtHope.getStrangerShowStatus() + "");
        map.put("strangerShowStatus", strangerShowStatus);
        RequestBody firendShowStatus = RequestBody.create(MediaType.parse("text/plain"), draughtHope.getFirendShowStatus() + "");
        map.put("firendShowStatus", firendShowStatus);

        RequestBody isColumbus = RequestBody.create(MediaType.parse("text/plain"), draughtHope.getIsColumbus() + "");
        map.put("isColumbus", isColumbus);
        RequestBody strangerShowHopeImg = RequestBody.create(MediaType.parse("text/plain"), draughtHope.getStrangerShowHopeImg() + "");
        map.put("strangerShowHopeImg", strangerShowHopeImg);
        RequestBody strangerShowHeadImg = RequestBody.create(MediaType.parse("text/plain"), draughtHope.getStrangerShowHeadImg() + "");
        map.put("strangerShowHeadImg", strangerShowHeadImg);
        RequestBody strangerShowNickName = RequestBody.create(MediaType.parse("text/plain"), draughtHope.getStrangerShowNickName() + "");
        map.put("strangerShowNickName", strangerShowNickName);
        RequestBody firendShowHopeImg = RequestBody.create(MediaType.parse("text/plain"), draughtHope.getFirendShowHopeImg() + "");
        map.put("firendShowHopeImg", firendShowHopeImg);
        RequestBody firendShowHeadImg = RequestBody.create(MediaType.parse("text/plain"), draughtHope.getFirendShowHeadImg() + "");
        map.put("firendShowHeadImg", firendShowHeadImg);
        RequestBody firendShowNickName = RequestBody.create(MediaType.parse("text/plain"), draughtHope.getFirendShowNickName() + "");
        map.put("firendShowNickName", firendShowNickName);
        RequestBody columbusName = RequestBody.create(MediaType.parse("text/plain"), draughtHope.getColumbusName() + "");
        map.put("columbusName", columbusName);
        RequestBody mapName = RequestBody.create(MediaType.parse("text/plain"), draughtHope.getMapName() + "");
        map.put("mapName", mapName);
        RequestBody columbusSay = RequestBody.create(MediaType.parse("text/plain"), draughtHope.getColumbusSay() + "");
        map.put("columbusSay", columbusSay);

        RequestBody area = RequestBody.create(MediaType.parse("text/plain"), getArea() + "");
        map.put("area", area);
        // Takes the third underscore-separated part of the paper name, e.g. 11 from bg_paper_11.
        RequestBody letterPaperId = RequestBody.create(MediaType.parse("text/plain"), draughtHope.getWritePaper().split("_")[2] + "");
        map.put("letterPaperId", letterPaperId);
        RequestBody locCityName = RequestBody.create(MediaType.parse("text/plain"), cityName != null ? cityName : "");

        map.put("cityName", locCityName);
        //新增定位数据
        RequestBody locatedLongitude = RequestBody.create(MediaType.parse("text/plain"), LocationHelperV2.mCurrentLon + "");
        map.put("locatedLongitude", locatedLongitude);
        RequestBody locatedLatitude = RequestBody.create(MediaType.parse("text/plain"), LocationHelperV2.mCurrentLat + "");
        map.put("locatedLatitude", locatedLatitude);
        RequestBody locatedCityName = RequestBody.create(MediaType.parse("text/plain"), LocationHelperV2.city != null ? LocationHelperV2.city : "");
        map.put("locatedCityName", locatedCityName);
        RequestBody locatedMapName = RequestBody.create(MediaType.parse("text/plain"), LocationHelperV2.getAddress() != null ? LocationHelperV2.getAddress() : "");
        map.put("locatedMapName", locatedMapName);
        if (photoId != -1) {
            RequestBody photoIdBody = RequestBody.create(MediaType.parse("text/plain"), photoId + "");
            map.put("photoId", photoIdBody);
        }
        if (Build.MODEL != null) {
            RequestBody phoneModelBody = RequestBody.create(MediaType.parse("text/plain"), Build.MODEL);
            map.put("phoneModel", phoneModelBody);
        }
        if (hopeActivity != null) {
            RequestBody hopeActivityBody = RequestBody.create(MediaType.parse("text/plain"), hopeActivity.getId().toString());
            LOG.i("hw", hopeActivity.getId() + "    activity");
            map.put("activityId", hopeActivityBody);
        }
        // A group capsule carries the group key as subject, but only when the key is non-empty.
        String keyGroup = HopeSession.getHopeGroupKey();
        if (isHopeGroup && StringUtils.isNotEmpty(keyGroup)) {
            RequestBody subject = RequestBody.create(MediaType.parse("text/plain"), keyGroup);
            map.put("subject", subject);
        }
        // Sums every part's length as the denominator for upload progress; parts whose length
        // cannot be read are left out.
        for (String keyName : map.keySet()) {
            try {
                progressRequestBody.setContentLength(progressRequestBody.getContentLength() + map.get(keyName).contentLength());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        LOG.i("hw", cityName + "     " + draughtHope.getWritePaper().split("_")[2] + GSON.toJSONString(draughtHope) + area + (StringUtils.isNotEmpty(draughtHope.getReceiverMobile()) ? "2" : "1"));
        // Start time of the request, used to keep the success screen from appearing less than 2.5
        // s after burying began.
        long time = System.currentTimeMillis();
        //埋下
        ImageView finalLadingView = ladingView;
        AddHopeObservable = new MySubscriber<Hope>(mActivity, null) {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(Hope diggedHope) {
                //已满2.5秒，直接完成
                long nowTime = System.currentTimeMillis();
                // Example: a response after 900 ms delays completion by 2500 − 900 = 1600 ms; a
                // response after 3 s completes at once.
                if (nowTime - time >= 2500) {
                    AddHopeSuccess(diggedHope, hopeImages, recAudioFile);
                } else {
                    //不足2.5秒，延迟到满2.5秒再完成
                    tvName.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            AddHopeSuccess(diggedHope, hopeImages, recAudioFile);
                        }
                    }, 2500 - (nowTime - time));
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            // A server status error only closes the progress views; the animation object stays set
            // until the next addDigAnimation replaces it.
            @Override
            public void onStatusError(BaseJsonModel<Hope> jsonModel) {
                super.onStatusError(jsonModel);
                if (dialog != null) {
                    dialog.dismiss();
                }
                if (hpUpVideoProgressPopup != null) {
                    hpUpVideoProgressPopup.dismiss();
                }

            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                //关闭动画
                if (finalLadingView != null) {
                    finalLadingView.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.ic_dig_frame14));
                }
                if (animationDrawable != null) {
                    animationDrawable.stop();
                    animationDrawable = null;
                }
                if (dialog != null) {
                    dialog.dismiss();
                }
                if (hpUpVideoProgressPopup != null) {
                    hpUpVideoProgressPopup.dismiss();
                }
                showText("hope胶囊没埋成功，网络好了重新试试？");
            }
        };
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getHopeserver().addHopeV6(map), AddHopeObservable);

    }

    /**
     * Only the large-upload popup shows progress; with the small-upload dialog the value is
     * ignored.
     */
    public void refreshProgress(int progress) {
        if (hpUpVideoProgressPopup != null) {
            hpUpVideoProgressPopup.changeProgress(progress);
        }
    }

    /**
     * Completes a burial. It caches the new capsule, posts the success event (plus a photo delete
     * when photoId is set), deletes the uploaded temp media and the voice file, cancels the linked
     * activity, advances the guide step, and clears the drafts for types 1 and 2. It then closes
     * the progress views and opens either the gift card screen or the capsule list.
     */
    public void AddHopeSuccess(Hope diggedHope, List<HopeImage> hopeImages, File recAudioFile) {
        UserViewModel.Companion.getUserVideoSize();
        setResult(RESULT_OK);
        HopeSession.setCacheHope(diggedHope);
        EventBus.getDefault().post(new CreateHopeSuccessBus(diggedHope));
        if (photoId != -1) {
            Photo photo = new Photo();
            photo.setId(photoId);
            EventBus.getDefault().post(new DeletePhotoBus(photo));
        }
        overridePendingTransition(R.anim.anim_activity_show, R.anim.anim_activity_hide);
        //删除temp文件夹内的照片
        for (int i = 0; i < hopeImages.size(); i++) {
            File file = new File(hopeImages.get(i).getPath());
            //如果文件存在
            if (file.exists()) {
                //删除文件
                file.delete();
            }
        }
        if (recAudioFile.exists()) {
            recAudioFile.delete();
        }
        //埋下后取消活动
        if (hopeActivity != null && StringUtils.isNotEmpty(hopeActivity.getActivityInfo())) {
            EventBus.getDefault().post(new CancelActivityBus());
        }
        saveCurrentStep(diggedHope);
        HopeSession.setHopeSession(1, null);
        HopeSession.setHopeSession(2, null);
        //关闭动画
        if (animationDrawable != null) {
            animationDrawable.stop();
            animationDrawable = null;
        }
        if (dialog != null) {
            dialog.dismiss();
        }
        if (hpUpVideoProgressPopup != null) {
            hpUpVideoProgressPopup.dismiss();
        }
        // With the gift flag, the new capsule and gift extras go to EntityStepCardActivity and
        // only this screen finishes. Otherwise the stack is unwound to the listed activities and
        // the capsule list opens in create mode.
        if (needSendGift == 1) {
            Intent intentSendUser = new Intent(mActivity, EntityStepCardActivity.class);
            intentSendUser.putExtra(Config.KEY.HOPE, diggedHope);
            intentSendUser.putExtra(NEED_SEND_GIFT, needSendGift);
            intentSendUser.putExtra(SEND_GIFT_OTHER_ID, sendGiftOtherId);
            startActivity(intentSendUser);

            finish();
        } else {
            //关闭所有activity
            finishToActivity(MainActivity.class, HopeLinkActivity.class, HLListActivity.class);
            Intent intent = new Intent(mActivity, CapsuleActivity.class);
            intent.putExtra("IsCreate", true);
            startActivity(intent);
        }
    }

    private int needSendGift = 0;
    private int sendGiftOtherId = 0;

    //挖掘帧动画
    public void addDigAnimation(int cyc) {
        animationDrawable = null;
        animationDrawable = new AnimationDrawable();
        for (int j = 0; j < cyc; j++) {
            for (int i = 1; i <= 13; i++) {
                int numSkinId = mActivity.getResources().getIdentifier("ic_dig_frame" + (i), "drawable", mActivity.getPackageName());
                Drawable drawable = ContextCompat.getDrawable(mActivity, numSkinId);
                animationDrawable.addFrame(drawable, 50);
            }
        }
    }

    /**
     * On every edit, saves the full text and a 10-character keyword form into the draft and
     * HopeSession, so leaving the screen never loses typed text.
     */
    private TextWatcher hopeInfoWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            String key = etContent.getText().toString();
            key = key.replace(" ", "").replace("\n", "");
            key = key != null ? (key.length() <= 10 ? key.substring(0, key.length()) : key.substring(0, 10)) : key;
            draughtHope.setKeywords(key);
            draughtHope.setHopeInfo(etContent.getText().toString());
            HopeSession.setHopeSession(hopeType, draughtHope);
            bindDigView(KeyboardShow);
            LOG.i("HW", "dddddddddddddddddd" + draughtHope.getKeywords());
        }
    };
    /**
     * Makes only the first geocode result set location, so later geocodes update the address
     * without replacing the user's choice.
     */
    boolean firstLocation;
    ImageView ladingView = null;

    /**
     * Advances the user guide after a burial. The checks are independent substring tests on the
     * step text, e.g. "10-1" moves to 11-1 and records the guide time, and "11-2" with smallStep 2
     * moves to 12-1. With no step nothing changes.
     */
    public void saveCurrentStep(Hope hope) {
        LOG.i("HW", step + "v    " + draughtHope.getOpenTime());
        User user = UserSession.getUser();
        if (StringUtils.isEmpty(step)) return;
        if (step.contains("10")) {
            setCurrentStep(user, "11-1");
            UserSession.setUserGuiTime(DateUtils.formatDate(new Date()));
        }
        if (step.contains("11") && step.contains("" + smallStep)) {
            setCurrentStep(user, "12-1");
            UserSession.setUserGuiTime(DateUtils.formatDate(new Date()));
        }
        if (step.contains("12")) {
            setCurrentStep(user, "13-1");
        }
        if (step.contains("13")) {
            setCurrentStep(user, "14-1");
        }
        if (step.contains("14")) {
            setCurrentStep(user, "15-1");
        }

    }

    private void playElfTip(int bigStep) {
        if (bigStep == 10) {
            LOG.i("HW", "播放playElfTip");
            SoundPoolUtils.getInstance().playAudio(R.raw.guide_happy_birthday);
        } else if (bigStep == 11) {
            SoundPoolUtils.getInstance().playAudio(R.raw.guide_thanks_for_foming);
        }
    }


    //按引导步骤设置输入提示
    public void setHit(int bigStep) {
        if (bigStep == 10) {
            // The age shown is next year's; above 18 it stays at 18 and counts the extra years as
            // months, e.g. age 19 gives (19 + 1 − 18) × 12 = 24 months.
            String year = UserSession.getUser().getAge() + 1 > 18 ? String.format("18岁（零%d个月）", (UserSession.getUser().getAge() + 1 - 18) * 12) : String.format("%d岁", UserSession.getUser().getAge() + 1);
            etContent.setHint(String.format(getResources().getString(R.string.hit_noe_year), year));
        }
        if (bigStep == 11) {
            String receiver = "";
            // Two or more recipients show the first one's name, or their mobile through
            // StringUtils.getHideMobile, plus the total count; otherwise the receiver name, or
            // empty when none.
            if (draughtHope.getSendMobileList().size() > 1) {
                SendUser sendUser = draughtHope.getSendMobileList().get(0);
                receiver = String.format("%s等%d人", StringUtils.isNotEmpty(sendUser.getUserName()) ? sendUser.getUserName() : StringUtils.getHideMobile(sendUser.getMobile().replace(" ", "")), draughtHope.getSendMobileList().size());
            } else {
                receiver = draughtHope.getReceiverName() != null ? draughtHope.getReceiverName() : "";
            }
            // Open-at-location capsules pick a before or after hint by open-date status 1; others
            // use the normal hint. All three pass the first 10 characters of the open time.
            if (draughtHope.getOpenLocationStatus() == 1) {
                if (draughtHope.getOpenDateStatus() == 1) {
                    etContent.setHint(String.format(getResources().getString(R.string.hit_send_hope_before), receiver, getBuryTime(draughtHope.getOpenTime()).substring(0, 10)));


                } else {
                    etContent.setHint(String.format(getResources().getString(R.string.hit_send_hope_after), receiver, getBuryTime(draughtHope.getOpenTime()).substring(0, 10)));

                }
            } else {
                etContent.setHint(String.format(getResources().getString(R.string.hit_send_hope_normal), receiver, getBuryTime(draughtHope.getOpenTime()).substring(0, 10)));
            }
        } else if (bigStep == 13) {
            etContent.setHint(String.format(getResources().getString(R.string.hit_fiv_hope), userSession.getNickName()));
        } else if (bigStep == 14) {
            etContent.setHint(getResources().getString(R.string.hit_wish_hope));
        } else if (bigStep == 12) {
            // A longitude of exactly "0" or an empty latitude skips the coordinate hint. Positive
            // values give north and east, others south and west. The degree, minute and second
            // symbols are replaced by Chinese units.
            if (draughtHope.getLongitude().equals("0") || StringUtils.isEmpty(draughtHope.getLatitude())) {
                return;
            }
            String lat = Double.valueOf(draughtHope.getLatitude()) > 0 ? "北纬" : "南纬";
            lat += StringUtils.DDtoDMS(Double.valueOf(draughtHope.getLatitude())).replace("°", "度").replace("′", "分").replace("″", "秒");
            String lon = Double.valueOf(draughtHope.getLongitude()) > 0 ? "东经" : "西经";
            lon += StringUtils.DDtoDMS(Double.valueOf(draughtHope.getLongitude())).replace("°", "度").replace("′", "分").replace("″", "秒");
            etContent.setHint(String.format(getResources().getString(R.string.hit_travel_hope), lat, lon));
        }
    }

    /**
     * Turns the draft's open time into a full timestamp. Values shorter than 4 characters are
     * offsets from now, e.g. "3月" adds 3 months and "7天" adds 7 days; longer values are used as
     * they are. Either way the draft's hour-minute, or the current time when it is empty, is
     * appended after a space.
     */
    public String getBuryTime(String buryTime) {
        Calendar cl = Calendar.getInstance();//获取当前日期
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss", Locale.CHINA);
        String hourMinuteTime = StringUtils.isEmpty(draughtHope.getHourMinute()) ? sdf.format(new java.util.Date()) : draughtHope.getHourMinute();
        LOG.i("getBuryTime", "   getBuryTime       " + hourMinuteTime);
        if (buryTime.length() < 4) {
            int num = Integer.parseInt(buryTime.substring(0, buryTime.length() - 1));
            if (buryTime.contains("月")) {
                cl.add(Calendar.MONTH, num);
            } else if (buryTime.contains("年")) {
                cl.add(Calendar.YEAR, num);
            } else if (buryTime.contains("天")) {
                cl.add(Calendar.DATE, num);
            }
            java.util.Date date = cl.getTime();
            String resTime = DateUtils.formatDate(date);
            resTime += " " + hourMinuteTime;
            return resTime;
        } else {
            return buryTime + " " + hourMinuteTime;
        }
    }

    /**
     * Returns 0 without a latitude; otherwise HopeUtil.getArea classifies the latitude, with 0
     * passed as the second argument.
     */
    public int getArea() {
        if (StringUtils.isEmpty(draughtHope.getLatitude())) {
            return 0;
        }
        int area = HopeUtil.getArea(Double.parseDouble(draughtHope.getLatitude()), 0);
        return area;
    }

    /**
     * After a VIP purchase, refreshes the picker filter's size limit, if the gallery has been
     * opened before.
     */
    @Subscribe
    public void buyVipEvent(BuyVipEvent buyVipEvent) {
        if (choosePhotoFilter != null) {
            choosePhotoFilter.refreshVipSize();
        }
    }

    /**
     * Unregisters from EventBus, drops queued UI posts and nulls the handler so a late compression
     * callback cannot post. It then removes the layout listener and cancels any running
     * compression before the base teardown.
     */
    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        handler.removeCallbacks(runnableUi);
        handler.removeCallbacksAndMessages(null);
        handler = null;
        hopeRecordPresenter = null;
        //解除键盘监听
        View decorView = getWindow().getDecorView();
        if (onGlobalLayoutListener != null) {
            decorView.getViewTreeObserver().removeOnGlobalLayoutListener(onGlobalLayoutListener);
        }
        if (compressPictureTask != null) {
            compressPictureTask.cancel(true);
        }
        super.onDestroy();
    }

    /**
     * Stops live location when leaving with the back key, clearing locationIsStarted.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        //停止定位
        if (mMyLocationListener != null && tencentLocationManager != null) {
            locationIsStarted = false;
            tencentLocationManager.removeUpdates(mMyLocationListener);
        }
    }

    /**
     * Turns a reverse-geocode response into poiInfoList with the first entry checked. When there
     * are no POIs but an address exists, it builds one from the address and city coordinates. It
     * then applies the first entry through logMsg and, on the first result only, sets location.
     */
    public class Geo2addressListener implements HttpResponseListener<BaseObject> {
        @Override
        public void onSuccess(int statusCode, BaseObject baseObject) {
            if (baseObject == null) {
                return;
            }
            Geo2AddressResultObject res = (Geo2AddressResultObject) baseObject;
            Geo2AddressResultObject.ReverseAddressResult reverseAddressResult = res.result;
            LOG.i("HW", ":onGetReverseGeoCodeResult 反搜索" + reverseAddressResult.address + "   " + statusCode);
            if (reverseAddressResult.pois == null) {
                return;
            }
            LOG.i("HW", "反搜索" + reverseAddressResult.pois.size() + "    " + reverseAddressResult.address + "    " + reverseAddressResult.ad_info.latLng + " ");
            reverseGeoCodeResult = reverseAddressResult;
            // Replaces the previous list, so the open-setting screen always gets the latest
            // geocode.
            poiInfoList.clear();

            for (int i = 0; i < reverseAddressResult.pois.size(); i++) {
                MyPoiInfo myPoiInfo = new MyPoiInfo();
                myPoiInfo.setPoi(reverseAddressResult.pois.get(i));
                myPoiInfo.setChecked(i == 0);
                poiInfoList.add(myPoiInfo);
            }
            // Without POIs, a non-empty address becomes a single entry whose title is the address
            // and whose coordinates are the city's.
            if (reverseAddressResult.pois.isEmpty() && StringUtils.isNotEmpty(reverseAddressResult.address)) {
                MyPoiInfo myPoiInfo = new MyPoiInfo();
                Poi poi = new Poi();
                poi.address = reverseAddressResult.address;
                poi.latLng = reverseAddressResult.ad_info.latLng;
                myPoiInfo.setPoi(poi);
                poi.title = "";
                if (StringUtils.isNotEmpty(poi.address)) {
                    poi.title = poi.address;
                }
                poiInfoList.add(myPoiInfo);
                logMsg(poi);
                if (!firstLocation) {
                    location = myPoiInfo.getPoiInfo().title;
                    firstLocation = true;
                }
            }
            if (reverseAddressResult.pois.size() > 0) {
                logMsg(reverseAddressResult.pois.get(0));
                if (!firstLocation) {
                    location = reverseAddressResult.pois.get(0).title;
                    firstLocation = true;
                }
            }

        }

        @Override
        public void onFailure(int statusCode, String errMsg, Throwable throwable) {
            LOG.i("hw", errMsg);
        }
    }

    /**
     * Copies every fix into both coordinate pairs and into the draft. Only the first non-zero fix
     * starts a reverse geocode within 100 m, which logMsg then uses to stop updates.
     */
    public class MyLocationListener implements TencentLocationListener {
        @Override
        public void onLocationChanged(TencentLocation location, int error, String reason) {
            mCurrentLat = location.getLatitude();
            mCurrentLon = location.getLongitude();
            mCurrentAddressLat = mCurrentLat;
            mCurrentAddressLon = mCurrentLon;
            if (draughtHope != null) {
                draughtHope.setLongitude(mCurrentLon + "");
                draughtHope.setLatitude(mCurrentLat + "");
            }
            LOG.i("Hw", "定vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv位 " + mCurrentLat + "   " + mCurrentLon);
            if (mCurrentLat != 0 || mCurrentLon != 0) {
                if (isFirstLocation) {
                    LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                    tencentSearch.geo2address(geo2AddressParam.location(latLng).setPoiOptions(new Geo2AddressParam.PoiOptions().setRadius(100)), geo2addressListener);
                    isFirstLocation = false;
                }
            }
        }

        @Override
        public void onStatusUpdate(String s, int i, String s1) {

        }
    }

    /**
     * POI candidates from the last reverse geocode, or the list returned by the open-setting
     * screen; initData looks up the selected title here.
     */
    List<MyPoiInfo> poiInfoList = new ArrayList<>();
}
