/*
 * Builds the screen where the user enters one or more recipient phone numbers for a hope sent to
 * someone else, and keeps a shared draft (DraughtHope) in HopeSession in step with every edit.
 * Typed digits are grouped as "xxx xxxx xxxx". Separators or picked contacts turn entries into
 * RadiusDeleteSpan chips, and each text change rebuilds the draft's send list from the spans and
 * the gaps between them. Server calls load the daily quota and the virtual-number count. An
 * external lookup fills a carrier label for a single 11-character number. Next validates the list
 * against the remaining quota and hands off to CreateSpaceTimeActivity, whose OK result closes
 * this screen too.
 */
package com.jalvelix.hope.ui.hope;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.OnClick;

import com.jalvelix.hope.Config;
import com.jalvelix.hope.R;
import com.jalvelix.hope.api.HeaderInterceptor;
import com.jalvelix.hope.api.LoggingInterceptor;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.RxUtils;
import com.jalvelix.hope.api.model.Callerloc;
import com.jalvelix.hope.api.model.DraughtHope;
import com.jalvelix.hope.api.model.ElfActivity;
import com.jalvelix.hope.api.model.HopeObjCount;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.api.service.OtherServer;
import com.jalvelix.hope.database.UserCache;
import com.jalvelix.hope.databinding.ActivityCreateHopeForOtherBinding;
import com.jalvelix.hope.helper.OnViewClickListener;
import com.jalvelix.hope.ui.BaseActivity;
import com.jalvelix.hope.ui.hope.event.RefreshVirtualEvent;
import com.jalvelix.hope.ui.hope.widget.AddQQPopup;
import com.jalvelix.hope.ui.hope.widget.SendHopeRemindPopup;
import com.jalvelix.hope.ui.user.model.VirtualNumberCount;
import com.jalvelix.hope.ui.welfare.HopeActivityInfoActivity;
import com.jalvelix.hope.utils.DateUtils;
import com.jalvelix.hope.utils.DimenUtils;
import com.jalvelix.hope.utils.GSON;
import com.jalvelix.hope.utils.HopeSession;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.utils.StringUtils;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.utils.Utils;
import com.jalvelix.hope.utils.permission.PermissionCallback;
import com.jalvelix.hope.utils.permission.PermissionExplainUtils;
import com.jalvelix.hope.utils.permission.PermissionType;
import com.jalvelix.hope.widght.HopeDialog;
import com.jalvelix.hope.widght.edittextspan.ClickableMovementMethod;
import com.jalvelix.hope.widght.edittextspan.RadiusDeleteSpan;
import com.jalvelix.hope.widght.edittextspan.SpanUtil;
import com.jalvelix.hope.widght.popupwindow.CreateSetNamePopup;
import com.gyf.immersionbar.OnKeyboardListener;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class CreateHopeForOtherActivity extends BaseActivity {

    ConstraintLayout clRemind;

    ActivityCreateHopeForOtherBinding mBind;
    DraughtHope draughtHope;
    /**
     * Passed as the first argument of every HopeSession.setHopeSession call here, so draft saves
     * from this screen all go under the same key.
     */
    int hopeType = 2;
    User user;
    SendHopeRemindPopup sendHopeRemindPopup;
    private static final int MAX_PHONE_COUNT = 10;
    private static final String MAX_PHONE_TIP = "最多填写10个号码";
    int radiusColor;
    int textColor;

    /**
     * Number of hopes already sent to others today, from the server; together with maxBuryCount it
     * yields residueCount.
     */
    int createHopeForOthersCount = 0;
    /**
     * Both start at 3 so the quota checks in Next and the remind popup have values before the
     * server replies; getMaxBuryCount and createHopeForOthersCount overwrite them.
     */
    int maxBuryCount = 3;
    int residueCount = 3;
    InputFilter[] inputFilters;
    String username = "", mobile = "";
    String usernumber = "";
    /**
     * Set only from the mobile extra in init and onNewIntent; when non-empty, initData puts it
     * into the number field.
     */
    SendUser firstSendUser;
    String step;
    /**
     * When true, giving to self returns RESULT_OK instead of opening the next screen, and the flag
     * is forwarded to CreateSpaceTimeActivity by intentCreate.
     */
    boolean shouldFinish;
    /**
     * Lets onResume skip reloading the draft on the first resume, because init has just loaded it.
     */
    boolean firstInit = true;

    ElfActivity hopeActivity;

    /**
     * Starts the screen with only the guide step extra, so mobile, user, activity and shouldFinish
     * read as null or false in init.
     */
    public static void open(Context context, String step) {
        Intent intent = new Intent(context, CreateHopeForOtherActivity.class);
        intent.putExtra(Config.KEY.USER_GUIDE_STEP, step);
        context.startActivity(intent);
    }

    @Override
    public int setContentLayout() {
        // Returns 0 because viewBind inflates the layout through view binding and sets it itself.
        return 0;
    }

    @Override
    public void viewBind() {
        super.viewBind();
        mBind = ActivityCreateHopeForOtherBinding.inflate(getLayoutInflater());
        setContentView(mBind.getRoot());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        draughtHope = HopeSession.getDraughtOtherHope();
        if (draughtHope == null) {
            draughtHope = new DraughtHope();
        }
        mobile = getIntent().getStringExtra(Config.KEY.MOBILE);
        if (StringUtils.isNotEmpty(mobile)) {
            addSpan(null, mobile);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableHomeAsUp();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        LOG.i("HW", "onRestart");
    }

    @Override
    public void init() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        radiusColor = getResources().getColor(R.color.transparent_dark_50);
        radiusColor = getResources().getColor(R.color.transparent_dark_50);
        textColor = getResources().getColor(R.color.color_22);
        mBind.svChoose.setCanClick(false);
        immersionBar.transparentStatusBar()
                .flymeOSStatusBarFontColor(R.color.white).navigationBarColor(R.color.primary).keyboardEnable(true).keyboardEnable(true, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                .setOnKeyboardListener(new OnKeyboardListener() {
                    @Override
                    public void onKeyboardChange(boolean isPopupShown, int keyboardHeight) {
                        LOG.i("Hw", "setOnKeyboardListene r  " + isPopupShown);
                    }
                }).
                init();
        draughtHope = HopeSession.getDraughtOtherHope();
        if (draughtHope == null) {
            draughtHope = new DraughtHope();
        }
        mobile = getIntent().getStringExtra(Config.KEY.MOBILE);
        hopeActivity= (ElfActivity) getIntent().getSerializableExtra(Config.KEY.ACTIVITY);
        String sUser = getIntent().getStringExtra(Config.KEY.USER);
        step = getIntent().getStringExtra(Config.KEY.USER_GUIDE_STEP);
        shouldFinish = getIntent().getBooleanExtra("shouldFinish", false);
        if (sUser != null) {
            user = GSON.fromJSONString(sUser, User.class);
        }
        // Posted to the switch's message queue so the anonymous state is applied once the view has
        // been laid out; 1 means anonymous, matching setSend.
        mBind.svChoose.post(new Runnable() {
            @Override
            public void run() {
                if (draughtHope != null) {
                    mBind.svChoose.setOpened(draughtHope.getIsAnonymous() == 1);
                }
            }
        });
        int isAnonymous = draughtHope.getIsAnonymous();
        // The saved carrier label is restored only when the draft holds a receiver number longer
        // than 10 characters.
        if (draughtHope.getReceiverMobile() != null && draughtHope.getReceiverMobile().length() > 10) {
            String numberAddress = draughtHope.getNumberAddress();
            mBind.tvAddress.setText(numberAddress);
        }
        // The two trailing spaces get 20sp while the rest of the hint gets 14sp, so the hint line
        // is sized by the larger span.
        SpannableString spannableString = new SpannableString("输入对方手机号  ");
        spannableString.setSpan(new AbsoluteSizeSpan(14, true), 0, spannableString.length() - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(20, true), spannableString.length() - 2, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannedString charSequence = new SpannedString(spannableString);
        mBind.tvNumber.setHint(charSequence);
        inputFilters = getInputFilter();
        mBind.tvNumber.setFilters(inputFilters);
        mBind.tvNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s == null || s.length() == 0) {
                    draughtHope.getSendMobileList().clear();
                    HopeSession.setHopeSession(hopeType, draughtHope);
                    mBind.tvAddQq.setVisibility(View.VISIBLE);
                    return;
                }
                Editable editable = mBind.tvNumber.getText();
                RadiusDeleteSpan[] spans = editable.getSpans(0, editable.length(), RadiusDeleteSpan.class);
                // The QQ button is hidden once two or more chips exist; with zero or one chip it
                // stays visible.
                if (spans.length > 1) {
                    mBind.tvAddQq.setVisibility(View.INVISIBLE);
                } else {
                    mBind.tvAddQq.setVisibility(View.VISIBLE);
                }
                mBind.tvNumber.setTextSize(TypedValue.COMPLEX_UNIT_DIP, spans.length > 0 ? 14 : 16);
                // Only a plain entry with no chips and at most 11 characters is reformatted.
                // Example: "1381234" becomes "138 1234". At i=3 the builder reaches length 4 with
                // a digit last, so a space is inserted before it. The setText then fires this
                // method again with "138 1234", whose space at index 3 is kept as is, so the
                // result equals the input and the loop stops.
                if (s.length() <= 11 && spans.length == 0) {
                    // Format a plain number as "xxx xxxx xxxx"
                    StringBuilder stringBuilder = new StringBuilder();
                    for (int i = 0; i < s.length(); i++) {
                        if (i == 3 || i == 8 || s.charAt(i) != ' ') {
                            stringBuilder.append(s.charAt(i));
                            if ((stringBuilder.length() == 4 || stringBuilder.length() == 9) && stringBuilder.charAt(stringBuilder.length() - 1) != ' ') {
                                stringBuilder.insert(stringBuilder.length() - 1, ' ');
                            }
                        }
                    }
                    // Setting text only when it changed keeps the recursive call above from
                    // looping forever.
                    if (!stringBuilder.toString().equals(s.toString())) {
                        mBind.tvNumber.setText(stringBuilder.toString());
                        mBind.tvNumber.setSelection(mBind.tvNumber.getText().length());
                    }
                    mBind.tvNumber.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                }
                // points collects 0, each chip's start and end, and the text length, sorted. Pairs
                // (i, i+1) are the plain gaps, and (i-1, i) for i > 0 is the chip between them.
                // Example: chip "13800000000-Ann" at 0..15, then "139 1111" up to 23, gives points
                // [0,0,15,23]. The empty gap 0..0 is skipped, the chip yields one entry, and
                // 15..23 yields another.
                List<SendUser> sendMobileList = new ArrayList<>();
                List<Integer> points = new ArrayList<>();
                points.add(0);
                for (RadiusDeleteSpan span : spans) {
                    points.add(editable.getSpanStart(span));
                    points.add(editable.getSpanEnd(span));
                }
                points.add(editable.length());
                Collections.sort(points);
                for (int i = 0; i < points.size(); i += 2) {
                    if (i > 0) {
                        CharSequence beforeCharSequence = editable.subSequence(points.get(i - 1), points.get(i));
                        // Chip text with a dash is read as "number-name": the part before the dash
                        // goes in as the second argument and the part after as the first. Text
                        // with a dash but nothing after it keeps only the number, with null as the
                        // first argument.
                        if (beforeCharSequence.toString().contains("-") && beforeCharSequence.length() >= 3) {
                            String[] split = beforeCharSequence.toString().split("-");
                            if (split.length >= 2) {
                                sendMobileList.add(new SendUser(split[1], split[0], false));

                            } else if (split.length == 1) {
                                sendMobileList.add(new SendUser(null, split[0], false));
                            }
                        } else {
                            // Chip text without a dash is the only case added with true as the
                            // third argument; a plain gap with no dash below uses false.
                            sendMobileList.add(new SendUser("", beforeCharSequence.toString(), true));
                        }
                    }
                    CharSequence charSequence = editable.subSequence(points.get(i), points.get(i + 1));
                    if (!TextUtils.isEmpty(charSequence)) {
                        if (charSequence.toString().contains("-") && charSequence.length() >= 3) {
                            String[] split = charSequence.toString().split("-");
                            if (split.length >= 2) {
                                sendMobileList.add(new SendUser(split[1], split[0], false));
                            } else if (split.length == 1) {
                                sendMobileList.add(new SendUser(null, split[0], false));
                            }
                        } else {
                            sendMobileList.add(new SendUser("", charSequence.toString(), false));
                        }
                    }
                }
                draughtHope.setSendMobileList(sendMobileList);
                String realMobile = getRealMobile();
                // Once the entry looks complete (11 or more characters after stripping) or any
                // chip exists, the previous carrier label and username are cleared and the draft
                // is saved, so a stale label never sticks to a new number.
                if (realMobile.length() >= 11 || (spans != null && spans.length >= 1)) {
                    mBind.tvAddress.setText("");
                    username = "";
                    mBind.tvAddress.setText("");
                    draughtHope.setNumberAddress("");
                    HopeSession.setHopeSession(hopeType, draughtHope);

                }
                // The carrier lookup runs only for exactly 11 stripped characters; chip text is
                // included in getRealMobile, so this normally applies to a single plain number.
                if (realMobile.length() == 11) {
                    getAddress(realMobile);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        mBind.tvNumber.setMovementMethod(ClickableMovementMethod.getInstance());
        mBind.tvNumber.setHighlightColor(Color.TRANSPARENT);
        mBind.tvNumber.setLineSpacing(0, 1.5f);
        // Users with getIsVirtual() == 1 get the virtual-number button hidden. Others get a
        // transparent button with a 1px outline, rounded only on its left corners (top-left and
        // bottom-left radii in the array).
        if (UserSession.getUser().getIsVirtual() != 1) {
            int color = ContextCompat.getColor(this, R.color.color_7070);
            int radius = DimenUtils.dip2px(mActivity, 18);
            float[] radii = {radius, radius, 0, 0, 0, 0, radius, radius};
            mBind.createVirtual.setBackground(Utils.getBackgroundDrawable(Color.TRANSPARENT, color, 1, radii));
        } else {
            mBind.createVirtual.setVisibility(View.GONE);
        }

        // Shows the remind popup at most once per calendar day; see getCanShowRemind.
        if (getCanShowRemind()) {
            showSendRemind();
        }
        initListener();
    }

    private void initListener() {
        mBind.createVirtual.setOnClickListener(v -> {
            Intent intent = new Intent(mActivity, HopeActivityInfoActivity.class);
            intent.putExtra(HopeActivityInfoActivity.Companion.getACTIVITY_URL(), Config.URL.getWebURL(Config.URL.HOPE_VIRTUAL));
            mActivity.startActivity(intent);
        });
    }

    /**
     * Fetches the user's virtual-number count and shows it after the button label, falling back to
     * the bare label when the count is zero or less. A null response leaves the label unchanged.
     */
    private void getVirtualCount() {
        String userId = UserSession.getUser().getId();
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getUserServer().getVirtualCount(userId), new MySubscriber<VirtualNumberCount>(mActivity, "") {
            @Override
            public void onSuccess(VirtualNumberCount data) {
                if (data == null) {
                    return;
                }
                int count = data.getCount();
                if (count > 0) {
                    mBind.createVirtual.setText("亲情号 · " +count );
                }else {
                    mBind.createVirtual.setText("亲情号");
                }

            }
        });
    }


    /**
     * 判断是否需要提示（每天一次）
     */
    private boolean getCanShowRemind() {
        // Compares today's formatted date with the cached one. Any missing,
        // shorter-than-10-character or different value writes today's date and returns true, so
        // the next call on the same day returns false.
        String date = DateUtils.formatDate(new Date());
        String cacheDate = UserCache.getCache(UserCache.SEND_HOPE_REMIND_DATE);
        if (cacheDate == null || cacheDate.length() < 10 || !cacheDate.equals(date)) {
            UserCache.setCache(UserCache.SEND_HOPE_REMIND_DATE, date);
            return true;
        }
        return false;
    }

    private void showSendRemind() {
        sendHopeRemindPopup = new SendHopeRemindPopup();
        // Uses the current residueCount, which may still be the default 3 if the server counts
        // have not arrived. createHopeForOthersCount later updates an open popup through
        // setSendCount.
        sendHopeRemindPopup.setCount(residueCount);
        sendHopeRemindPopup.show(mActivity.getSupportFragmentManager(), "sendHopeRemindPopup");
    }


    @Override
    public void initData() {

        // getMaxBuryCount itself calls createHopeForOthersCount when it succeeds, so the count
        // request runs twice here; the second reply recomputes residueCount with the server
        // maximum.
        getVirtualCount();
        getMaxBuryCount();
        createHopeForOthersCount();
        bindQQ();
        if (StringUtils.isNotEmpty(mobile)) {
            mBind.tvNumber.setText(mobile);
        }
    }

    @Subscribe
    public void refreshVirtual(RefreshVirtualEvent event){
        getVirtualCount();
    }

    public String getRealMobile() {
        // Strips dashes and spaces but keeps other characters, so a chip "13800000000-Ann" yields
        // "13800000000Ann", which is longer than 11.
        String string = mBind.tvNumber.getText().toString();
        string = string.replace("-", "").replace(" ", "");
        return string;
    }

    public void bindQQ() {
        if (draughtHope == null) {
            return;
        }
        String qq = draughtHope.getSendQQ();
        // Reads getSendQQ().length() directly, so it relies on the QQ always being stored as a
        // string; showAddQq stores "" rather than null for that reason.
        if (qq.length() > 0) {
            mBind.tvAddQq.setText(draughtHope.getSendQQ());
        } else {
            mBind.tvAddQq.setText("添加QQ");
        }
    }

    @OnClick(R.id.sr_send)
    public void setSend() {
        mBind.svChoose.toggleSwitch(!mBind.svChoose.isOpened());
        if (mBind.svChoose.isOpened()) {
            draughtHope.setShowHeadImg(2);
            draughtHope.setShowHopeImg(2);
            draughtHope.setShowNickName(2);
            draughtHope.setIsAnonymous(1);
            HopeSession.setHopeSession(hopeType, draughtHope);
            showText("对方不知道是我送出的");
        } else {
            showText("告诉对方是我送出的");
            draughtHope.setIsAnonymous(2);
            draughtHope.setShowHeadImg(1);
            draughtHope.setShowHopeImg(1);
            draughtHope.setShowNickName(1);
            HopeSession.setHopeSession(hopeType, draughtHope);
        }
    }

    @OnClick(R.id.tv_add_qq)
    public void showAddQq() {
        AddQQPopup popup = new AddQQPopup();
        popup.setQq(draughtHope.getSendQQ());
        popup.setOnViewClick(new OnViewClickListener() {

            @Override
            public void onViewClick(Object o, int type) {
                if (o != null && o instanceof String) {
                    String qq = (String) o;
                    if (qq.length() > 0) {
                        draughtHope.setSendQQ(qq);
                    } else {
                        draughtHope.setSendQQ("");
                    }
                } else {
                    draughtHope.setSendQQ("");
                }
                bindQQ();
                HopeSession.setDraughtHope(draughtHope);
            }
        });
        popup.show(getSupportFragmentManager(), "addQQPopup");

    }


    @OnClick(R.id.iv_add)
    public void getPerson() {
        // Asks for contacts permission first, then opens the phone-number picker; the chosen row
        // comes back in onActivityResult under REQUEST_READ_CONTACT.
        PermissionExplainUtils permissionExplainUtils = new PermissionExplainUtils(mActivity);
        permissionExplainUtils.checkPermission(mActivity, PermissionType.TYPE_CONTACTS, new String[]{Manifest.permission.READ_CONTACTS},
                new PermissionCallback() {
                    @Override
                    public void permissionAccept(boolean accept) {
                        if (accept) {
                            Intent intent = new Intent(Intent.ACTION_PICK);
                            intent.setType("vnd.android.cursor.dir/phone_v2");
                            startActivityForResult(intent, Config.REQUEST_CODE.REQUEST_READ_CONTACT);
                        } else {
                            showText("授权后才能选择联系人");
                        }
                    }
                });
    }


    @OnClick(R.id.tv_give_self)
    public void giveSelf() {
        draughtHope.setReceiverMobile(null);
        draughtHope.setFromUserName(null);
        draughtHope.setReceiverName(null);
        draughtHope.getSendMobileList().clear();
        draughtHope.setIsAnonymous(2);
        draughtHope.setIsColumbus(2);
        HopeSession.setDraughtHopeCommit(draughtHope);
        if (shouldFinish) {
            setResult(RESULT_OK);
            finish();
        } else {
            Intent intent = new Intent(mActivity, CreateSpaceTimeActivity.class);
            intent.putExtra(Config.KEY.HOPE_TYPE, 1);
            startActivityForResult(intent, Config.REQUEST_CODE.REQUEST_CREATE_SPACE_TIME);
        }

    }

    @OnClick(R.id.create_next)
    public void Next() {
        // Checks run in order: the daily quota is used up, then more recipients than remaining
        // slots. Example: max 3 with 1 sent gives residueCount 2, so three entries are refused.
        if (maxBuryCount - createHopeForOthersCount <= 0) {
            showText("今天已经达到限额啦，明天再来吧");
            return;
        }
        if (draughtHope.getSendMobileList().size() > residueCount) {
            showText(String.format("今天只剩%d个送出名额了~", residueCount));
            return;
        }

        // The keyboard is hidden before the remaining checks, so it also closes when the
        // empty-field check fails.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);

        if (mBind.tvNumber.getText().toString().length() == 0) {
            showText("对方手机号不能为空");
            return;
        }
        // A single recipient must pass checkedMobile after removing spaces and dashes. The user's
        // own number leads to the give-to-self dialog, and any other number opens the name popup,
        // which continues to intentCreate.
        if (this.draughtHope.getSendMobileList().size() == 1) {
            String mobile = this.draughtHope.getSendMobileList().get(0).getMobile().replace(" ", "").replace("-", "");
            LOG.i("HW", mobile);
            if (StringUtils.checkedMobile(mobile)) {
                if (mobile.equals(UserSession.getUser().getMobile())) {
                    showGiveSelf();
                } else {
                    CreateSetNamePopup createSetNamePopup = getCreateSetNamePopup(mobile);
                    createSetNamePopup.show(getSupportFragmentManager(), "createSetNamePopup");
                }

            } else {
                showText("请填写11位数有效手机号");
            }
        } else {
            // With several recipients, the first invalid number is reported and stops the flow.
            // The numbers here are checked without stripping spaces, unlike the single-recipient
            // branch.
            for (SendUser sendUser : draughtHope.getSendMobileList()) {
                LOG.i("HW", sendUser.getMobile());
                if (!StringUtils.checkedMobile(sendUser.getMobile())) {
                    mActivity.showText(sendUser.getMobile() + " 不是有效手机号 ");
                    return;
                }
            }
            intentCreate();
        }
    }

    private CreateSetNamePopup getCreateSetNamePopup(String mobile) {
        // The popup receives the current anonymous state. Its next callback stores the receiver
        // number and both names, commits the draft, then moves on; the mobile captured here is the
        // stripped single number.
        CreateSetNamePopup createSetNamePopup = new CreateSetNamePopup(draughtHope.getIsAnonymous());
        createSetNamePopup.setOnNextClickListener((receiverName, fromUserName) -> {
            hideKeyboard();
            draughtHope.setReceiverMobile(mobile);
            draughtHope.setFromUserName(fromUserName);
            draughtHope.setReceiverName(receiverName);
            HopeSession.setDraughtHopeCommit(draughtHope);
            intentCreate();
        });
        return createSetNamePopup;
    }

    private void intentCreate() {
        // Opens the next step as HOPE_TYPE 2 and forwards shouldFinish, the guide step and the
        // activity extra. The result is handled in onActivityResult.
        Intent intent = new Intent(mActivity, CreateSpaceTimeActivity.class);
        intent.putExtra(Config.KEY.HOPE_TYPE, 2);
        intent.putExtra("shouldFinish", shouldFinish);
        intent.putExtra(Config.KEY.USER_GUIDE_STEP, step);
        intent.putExtra(Config.KEY.ACTIVITY,hopeActivity);
        startActivityForResult(intent, Config.REQUEST_CODE.REQUEST_CREATE_SPACE_TIME);
    }

    @OnClick(R.id.tv_tips)
    public void showTips() {
        showSendRemind();
    }

    public void showGiveSelf() {
        // The dialog text differs when a QQ is set, adding a note about the QQ. Confirming calls
        // giveSelf, and cancelling does nothing.
        HopeDialog hopeDialog = new HopeDialog(this);
        hopeDialog.setTitle("给自己埋胶囊吗？");
        if (draughtHope != null && StringUtils.isNotEmpty(draughtHope.getSendQQ())) {
            hopeDialog.setContent("你填写的是自己手机号，确认后将改成埋给自己哦（免发短信），填写的qq邮箱将不会收到邮件提示");
        } else {
            hopeDialog.setContent("你填写的是自己手机号，确认后将改成埋给自己哦（免发短信）");
        }

        hopeDialog.setOnclickListener(new HopeDialog.OnclickListener() {
            @Override
            public void OnClickSure() {
                giveSelf();
            }

            @Override
            public void OnClickExit() {

            }
        });
        hopeDialog.show();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in init.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On every resume after the first, the draft is reloaded from HopeSession, since the next
        // screen may have changed it while this one was in the background.
        if (!firstInit) {
            draughtHope = HopeSession.getDraughtOtherHope();
            if (draughtHope == null) {
                draughtHope = new DraughtHope();
            }
        }
        firstInit = false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results are handled. A finished create flow passes RESULT_OK up and closes this
        // screen, and a picked contact is read by getContacts.
        if (resultCode == RESULT_OK) {
            LOG.i("HW", "$$$" + requestCode);
            if (requestCode == Config.REQUEST_CODE.REQUEST_CREATE_SPACE_TIME) {
                setResult(RESULT_OK);
                CreateHopeForOtherActivity.this.finish();
            } else if (requestCode == Config.REQUEST_CODE.REQUEST_READ_CONTACT) {
                getContacts(data);
            }
        }
    }

    static final int REQUSE_CODE_ACTION_PICK = 10;

    static final int REQ_CODE_CAMERA = 111;

    public InputFilter[] getInputFilter() {
        InputFilter[] filters = new InputFilter[]{
                new InputFilter() {
                    @Override
                    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                        // A separator (comma or newline) in the input turns the typed number into a span
                        boolean containsOperator = false;
                        for (int i = start; i < end; i++) {
                            char charAt = source.charAt(i);
                            if (('0' <= charAt && charAt <= '9') || charAt == '+' || charAt == '-') {
                                continue;
                            }
                            if (',' == charAt || (char) 65292 == charAt || '\n' == charAt) {
                                containsOperator = true;
                                continue;
                            }
                            break;
                        }
                        if (containsOperator) {
                            // Separators and spaces are removed from the inserted text. When the
                            // source ends at index 1, as with one typed character,
                            // SpanUtil.rebuildSpan is called on the field with the current
                            // residueCount and the text shrinks to 14sp.
                            source = source.toString().replaceAll(",", "")
                                    .replaceAll("，", "")
                                    .replaceAll("\n", "")
                                    .replaceAll(" ", "");
                            if (end == 1) {
                                mBind.tvNumber.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                                SpanUtil.rebuildSpan(mBind.tvNumber, mActivity, radiusColor, textColor, residueCount);
                            }
                        }
                        RadiusDeleteSpan[] spans = mBind.tvNumber.getText().getSpans(0, mBind.tvNumber.getText().length(), RadiusDeleteSpan.class);
                        // Once the field holds MAX_PHONE_COUNT chips, a single-character insert is
                        // rejected by returning "" and the limit tip is shown; longer pastes are
                        // not limited here.
                        if (end == 1 && spans.length >= MAX_PHONE_COUNT) {
                            mActivity.showText(MAX_PHONE_TIP);
                            return "";
                        }
                        return source;
                    }
                }
        };
        return filters;
    }

    public void createHopeForOthersCount() {
        // residueCount is clamped at zero. Example: max 3 with 5 used gives 0, not -2. The value
        // is shown in tvResidue and pushed into the remind popup if one was created.
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getHopeserver().createHopeForOthersCount(UserSession.getUser().getId()), new MySubscriber<HopeObjCount>(mActivity, null) {
            @Override
            public void onSuccess(HopeObjCount hopeObjCount) {
                createHopeForOthersCount = hopeObjCount.getCreateHopeForOthersCount();
                residueCount = maxBuryCount - createHopeForOthersCount > 0 ? (maxBuryCount - createHopeForOthersCount) : 0;
                mBind.tvResidue.setText(String.format("%d", residueCount));
                if (sendHopeRemindPopup != null) {
                    sendHopeRemindPopup.setSendCount(residueCount);
                }
            }
        });
    }

    public void getMaxBuryCount() {
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getHopeserver().getMaxBuryCount(UserSession.getUser().getId()), new MySubscriber<HopeObjCount>(mActivity, null) {
            @Override
            public void onSuccess(HopeObjCount hopeObjCount) {
                // Stores the server maximum, then refreshes the used count so residueCount is
                // recomputed from the new maximum.
                maxBuryCount = hopeObjCount.getMaxBuryCount();
                createHopeForOthersCount();
            }
        });
    }


    private void getContacts(Intent intent) {
        // Reads the first row of the picked contact URI, removes dashes, spaces, brackets and
        // commas from the number, and builds "number-name", or just the number when the name is
        // empty.
        if (intent == null || intent.getData() == null) {
            return;
        }
        Uri uri = intent.getData();
        String[] contact = new String[]{ContactsContract.Contacts.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER,
                ContactsContract.Contacts.HAS_PHONE_NUMBER
        };
        Cursor cursor = getContentResolver().query(uri, contact, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                String name = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                String mobile = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                if (mobile != null) {
                    mobile = mobile.replaceAll("-", "").replaceAll(" ", "").replaceAll("\\(", "").replaceAll("\\)", "")
                            .replaceAll("-", "").replaceAll(",", "")
                            .replaceAll("，", "");
                }
                String nameNumer = String.format("%s%s", mobile, StringUtils.isNotEmpty(name) ? "-" + name : "");
                // A number already in the send list is rejected with a toast. The cursor is closed
                // on this early return, as on the other exits.
                for (SendUser u : draughtHope.getSendMobileList()) {
                    if (u.getMobile().replace(" ", "").equals(mobile)) {
                        mActivity.showText("重复号码已移除");
                        cursor.close();
                        return;
                    }
                }
                LOG.i("HW", name + "  " + mobile);

                // When the field holds fewer than 11 characters, the contact replaces its text and
                // the list is cleared; the TextWatcher then rebuilds the list. Otherwise the
                // contact is appended as a chip, unless the list already has MAX_PHONE_COUNT
                // entries.
                if (mBind.tvNumber.getText().toString().length() < 11) {
                    draughtHope.getSendMobileList().clear();
                    mBind.tvNumber.setText(nameNumer);
                    mBind.tvNumber.setSelection(mBind.tvNumber.getText().toString().length());
                    mBind.tvNumber.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                } else {
                    if (draughtHope.getSendMobileList().size() >= MAX_PHONE_COUNT) {
                        mActivity.showText("最多添加10人");
                        cursor.close();
                        return;
                    }
                    addSpan(name, mobile);
                    mBind.tvNumber.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                }

            }
        }
        if (cursor != null) {
            cursor.close();
        }
    }

    public void addSpan(String name, String mobile) {
        // Calls SpanUtil.rebuildSpan both before and after appending "number-name", so the
        // existing text and the new entry are each passed through it. setText with the same
        // Editable fires the TextWatcher, which rebuilds the send list.
        String nameNumber = String.format("%s%s", mobile, StringUtils.isNotEmpty(name) ? "-" + name : "");
        Editable editable = mBind.tvNumber.getText();
        SpanUtil.rebuildSpan(mBind.tvNumber, mActivity, radiusColor, textColor, residueCount);
        editable.append(nameNumber);
        mBind.tvNumber.setText(editable);
        SpanUtil.rebuildSpan(mBind.tvNumber, mActivity, radiusColor, textColor, residueCount);
    }

    public void getAddress(String tel) {
        // Each lookup builds its own 30-second OkHttp client and Retrofit instance against a fixed
        // external base URL, separate from RetrofitUtils. The request runs on the IO scheduler and
        // the result is delivered on the main thread.
        OkHttpClient client = new OkHttpClient().newBuilder().connectTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(new LoggingInterceptor())
                .addInterceptor(new HeaderInterceptor())
                .build();

        Retrofit retrofit = new Retrofit.Builder()
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl("https://tcc.taobao.com/cc/json/")
                .client(client)
                .build();
        OtherServer otherServer = retrofit.create(OtherServer.class);
        otherServer.mobileNoTrack(tel).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<ResponseBody>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull Response<ResponseBody> value) {
                        ResponseBody body = value.body();
                        if (body == null) {
                            return;
                        }
                        InputStream bis = body.byteStream();
                        try {
                            // The body is decoded as gb2312, and its lines are joined without
                            // separators before parsing.
                            BufferedReader reader = new BufferedReader(new InputStreamReader(bis, "gb2312"));
                            StringBuffer jsConfig = new StringBuffer();
                            String line = null;
                            while ((line = reader.readLine()) != null) {
                                jsConfig.append(line);
                            }
                            reader.close();
                            bis.close();
                            String json = jsConfig.toString();
                            // The response is a JS assignment; parse the JSON object after the first "{"
                            if (StringUtils.isNotEmpty(json) && json.contains("{")) {
                                Callerloc loc = GSON.fromJSONString(json.substring(json.indexOf("{")), Callerloc.class);
                                // The label starts from username, which the TextWatcher has just
                                // reset to "", and gets the carrier in parentheses when the
                                // response has one. The label is shown, stored in the draft and
                                // saved.
                                String address = username;
                                if (loc != null) {
                                    if (loc.getCarrier() != null) {
                                        address = address + "(" + loc.getCarrier() + ")";
                                    }
                                }
                                mBind.tvAddress.setText(address);
                                draughtHope.setNumberAddress(address);
                                HopeSession.setHopeSession(hopeType, draughtHope);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        } finally {
                            // The body is closed in finally so it is released on read errors as
                            // well. Errors from the request itself are only logged in onError,
                            // leaving the address empty.
                            value.body().close();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        LOG.i("HW", "onError" + e.getMessage());
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                        LOG.i("HW", "onComplete");
                    }
                });
    }
}
