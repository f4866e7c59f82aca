/*
 * Screen for sending a hope to someone else: the user enters the receiver's phone number, picks
 * signed or anonymous, and moves on to the next creation step. init loads the other-hope draft
 * from HopeSession, or a new one, and restores the switch, labels, number and address from it. It
 * also installs a number watcher that saves the draft and looks up the number's carrier. initData
 * loads the daily limit and the used count. Next checks the quota and the number, asks for names
 * in a popup, then opens CreateSpaceTimeActivity or returns RESULT_OK when shouldFinish is set.
 */
package com.jalvelix.hope.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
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
import com.jalvelix.hope.utils.DimenUtils;
import com.jalvelix.hope.utils.GSON;
import com.jalvelix.hope.utils.HopeSession;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.utils.StringUtils;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.widght.SwitchView;
import com.jalvelix.hope.widght.popupwindow.CreateSetNamePopup;
import com.jalvelix.hope.widght.popupwindow.ResidueTipsPopup;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.OnKeyboardListener;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * 给别人许个好愿望
 */
public class CreateHopeForOtherActivity extends BaseActivity {

    static final int REQUSE_CODE_ACTION_PICK = 10;
    static final int REQ_CODE_CAMERA = 111;

    @BindView(R.id.tv_number)
    EditText number;
    @BindView(R.id.tv_address)
    TextView address;
    @BindView(R.id.sv_choose)
    SwitchView svChoose;
    @BindView(R.id.left_point)
    TextView leftPoint;
    @BindView(R.id.right_point)
    TextView rightPoint;
    @BindView(R.id.tv_anonymity)
    TextView tvAnonymity;
    @BindView(R.id.tv_residue)
    TextView tvResidue;
    @BindView(R.id.tv_give_self)
    TextView tvGiveSelf;
    @BindView(R.id.label3)
    TextView label3;
    @BindView(R.id.label2)
    TextView label2;
    @BindView(R.id.label1)
    TextView label1;
    @BindView(R.id.cl_remind)
    ConstraintLayout clRemind;
    @BindView(R.id.tv_next)
    TextView tvNext;
    /**
     * Hopes already sent to others today, as reported by the server. It starts at 0, so Next is
     * allowed until the server answers.
     */
    int createHopeForOthersCount = 0;
    /**
     * Daily limit, defaulting to 3 until getMaxBuryCount replaces it. The residue text and the
     * tips popup read it.
     */
    int maxBuryCount = 3;
    /**
     * Key passed to HopeSession.setHopeSession on every save of this draft.
     */
    int hopeType = 2;
    /**
     * Draft that every listener in this class mutates and saves back to HopeSession right away.
     */
    DraughtHope draughtHope;
    /**
     * When true, finishing a step returns RESULT_OK to the caller instead of opening
     * CreateSpaceTimeActivity.
     */
    boolean shouldFinish;
    User user;
    /**
     * username becomes the start of the address text and is reset to "" whenever the number drops
     * below 11 characters.
     */
    String username = "", usernumber = "";
    ElfActivity hopeActivity;
    String step;
    /**
     * Kept so that a repeated init can remove the old watcher before adding a new one; otherwise
     * each edit would fire several lookups.
     */
    TextWatcher numberWatcher;

    /**
     * Passes only the guide step, so the user and activity extras are null here and shouldFinish
     * defaults to false.
     */
    public static void open(Context context, String step) {
        Intent intent = new Intent(context, CreateHopeForOtherActivity.class);
        intent.putExtra(Config.KEY.USER_GUIDE_STEP, step);
        context.startActivity(intent);
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_create_hope_for_other;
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

        // init runs again on restart, so changes saved to HopeSession by a later screen are
        // reloaded into the views.
        init();
    }

    @Override
    public void init() {
        // Transparent status bar plus adjust-pan keyboard handling keeps the number field visible
        // while typing. The keyboard listener only logs.
        ImmersionBar.with(this)
                .transparentStatusBar()  //透明状态栏，不写默认透明色
                .flymeOSStatusBarFontColor(R.color.white)
                .navigationBarColor(R.color.primary)
                .keyboardEnable(true)  //解决软键盘与底部输入框冲突问题，默认为false，还有一个重载方法，可以指定软键盘mode
                .keyboardEnable(true, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                .setOnKeyboardListener(new OnKeyboardListener() {        //软键盘监听回调
                    @Override
                    public void onKeyboardChange(boolean isPopup, int keyboardHeight) {
                        LOG.i("Hw", "setOnKeyboardListene r  " + isPopup);
                    }
                })
                .init();
        setScreenUI();
        // With no stored draft, a fresh DraughtHope supplies the anonymity flag and the empty
        // number and address shown below.
        draughtHope = HopeSession.getDraughtOtherHope();
        if (draughtHope == null) {

            draughtHope = new DraughtHope();
        }
        hopeActivity = (ElfActivity) getIntent().getSerializableExtra(Config.KEY.ACTIVITY);
        String userStr = getIntent().getStringExtra(Config.KEY.USER);
        step = getIntent().getStringExtra(Config.KEY.USER_GUIDE_STEP);
        shouldFinish = getIntent().getBooleanExtra("shouldFinish", false);
        if (userStr != null) {
            user = GSON.fromJSONString(userStr, User.class);
        }
        // A user passed in as a JSON extra only removes the next button's compound drawables here.
        if (user != null) {
            tvNext.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

        }

        // Posted to the switch's message queue, so setOpened runs after the current init pass
        // instead of during it.
        svChoose.post(new Runnable() {
            @Override
            public void run() {
                if (draughtHope != null) {
                    svChoose.setOpened(draughtHope.getIsAnonymous() == 2);

                }
            }
        });

        // Flag 1 reads "匿名" (anonymous). Any other value reads "署名", but only 2 opens the switch
        // and shows the right dot.
        tvAnonymity.setText(draughtHope.getIsAnonymous() == 1 ? "匿名" : "署名");

        if (draughtHope.getIsAnonymous() == 2) {
            rightPoint.setVisibility(View.VISIBLE);
            leftPoint.setVisibility(View.GONE);
        } else {
            rightPoint.setVisibility(View.GONE);
            leftPoint.setVisibility(View.VISIBLE);

        }
        number.setText(draughtHope.getReceiverMobile());
        address.setText(draughtHope.getNumberAddress());

        // Hint text with two trailing spaces: the seven visible characters (0–7) get 14dp and the
        // two spaces (7–9) get 20dp. The true argument makes the sizes dip.
        SpannableString string = new SpannableString("输入对方手机号  ");
        string.setSpan(new AbsoluteSizeSpan(14, true), 0, string.length() - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        string.setSpan(new AbsoluteSizeSpan(20, true), string.length() - 2, string.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        number.setHint(new SpannedString(string));

        // Each toggle saves the draft at once. On sets isAnonymous 2 with the show flags at 1. Off
        // sets isAnonymous 1 with the show flags at 2.
        svChoose.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(View view) {
                leftPoint.setVisibility(View.GONE);
                rightPoint.setVisibility(View.VISIBLE);
                svChoose.setOpened(true);
                draughtHope.setIsAnonymous(2);
                draughtHope.setShowHeadImg(1);
                draughtHope.setShowHopeImg(1);
                draughtHope.setShowNickName(1);
                HopeSession.setHopeSession(hopeType, draughtHope);
                showText("告诉对方是我送出的");
                tvAnonymity.setText("署名");

            }

            @Override
            public void toggleToOff(View view) {
                leftPoint.setVisibility(View.VISIBLE);
                rightPoint.setVisibility(View.GONE);
                svChoose.setOpened(false);
                draughtHope.setShowHeadImg(2);
                draughtHope.setShowHopeImg(2);
                draughtHope.setShowNickName(2);
                draughtHope.setIsAnonymous(1);
                HopeSession.setHopeSession(hopeType, draughtHope);
                showText("对方不知道是我送出的");
                tvAnonymity.setText("匿名");
            }
        });

        if (numberWatcher != null) {
            number.removeTextChangedListener(numberWatcher);
        }
        numberWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The threshold counts raw characters, including spaces and dashes, and fires on
                // every edit. "123 4567 89" has 11 characters, so the raw text is stored and
                // "123456789" is looked up. Shorter text clears username, the address view and the
                // stored address.
                if (number.getText().toString().length() >= 11) {
                    draughtHope.setReceiverMobile(number.getText().toString());
                    HopeSession.setHopeSession(hopeType, draughtHope);
                    getAddress(number.getText().toString().replace(" ", "").replace("-", ""));
                } else {
                    username = "";
                    address.setText("");
                    draughtHope.setNumberAddress("");
                    HopeSession.setHopeSession(hopeType, draughtHope);
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };
        number.addTextChangedListener(numberWatcher);
    }

    @Override
    public void initData() {
        // getMaxBuryCount also calls createHopeForOthersCount on success, so the count is fetched
        // here and again once the real limit is known.
        getMaxBuryCount();
        createHopeForOthersCount();
    }

    /**
     * Only on screens that DimenUtils reports as tall: the remind block wraps its content and each
     * label gets a 20dp top margin.
     */
    public void setScreenUI() {
        if (DimenUtils.isAllScreenHeight()) {
            ViewGroup.LayoutParams params = clRemind.getLayoutParams();
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            clRemind.setLayoutParams(params);


            ConstraintLayout.LayoutParams params1 = (ConstraintLayout.LayoutParams) label1.getLayoutParams();
            params1.topMargin = DimenUtils.dip2px(mActivity, 20);
            label1.setLayoutParams(params1);

            ConstraintLayout.LayoutParams params2 = (ConstraintLayout.LayoutParams) label2.getLayoutParams();
            params2.topMargin = DimenUtils.dip2px(mActivity, 20);
            label2.setLayoutParams(params2);


            ConstraintLayout.LayoutParams params3 = (ConstraintLayout.LayoutParams) label3.getLayoutParams();
            params3.topMargin = DimenUtils.dip2px(mActivity, 20);
            label3.setLayoutParams(params3);

        }
    }

    /**
     * Starts from HopeSession.getDraughtHope(), not the other-hope draft. It clears the receiver
     * and sender fields, sets isAnonymous and isColumbus to 2, and stores the result as the
     * other-hope draft. Unlike Next, it passes no step or activity extras.
     */
    @OnClick(R.id.tv_give_self)
    public void giveSelf() {
        DraughtHope draughtHope = HopeSession.getDraughtHope();
        draughtHope.setReceiverMobile(null);
        draughtHope.setFromUserName(null);
        draughtHope.setReceiverName(null);
        draughtHope.setIsAnonymous(2);
        draughtHope.setIsColumbus(2);
        HopeSession.setDraughtOtherHope(draughtHope);
        if (shouldFinish) {
            setResult(RESULT_OK);
            finish();
        } else {
            Intent intent = new Intent(mActivity, CreateSpaceTimeActivity.class);
            intent.putExtra(Config.KEY.HOPE_TYPE, 2);
            startActivityForResult(intent, Config.REQUEST_CODE.REQUEST_CREATE_SPACE_TIME);
        }
    }

    @OnClick(2131428852)
    public void Next() {
        // Spaces and dashes are removed before the length check and before the number is stored.
        String mobile = number.getText().toString().replace(" ", "").replace("-", "");
        LOG.i("HW", mobile);
        // The quota check comes before anything else. With limit 3 and 3 used, 3 - 3 = 0 blocks
        // the step.
        if (maxBuryCount - createHopeForOthersCount <= 0) {
            showText("今天已经达到限额啦，明天再来吧");
            return;
        }

        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);

        // The only format check is a length of at least 5 after stripping.
        if (mobile.length() >= 5) {

            // The popup is given the current anonymity flag.
            CreateSetNamePopup namePopup = new CreateSetNamePopup(draughtHope.getIsAnonymous());


            namePopup.setOnNextClickListener((receiverName, fromUserName) -> {
                hideKeyboard();
                // Re-reads the draft from HopeSession rather than using the field. It then saves
                // the stripped number, which replaces the raw text that the watcher stored.
                DraughtHope draughtHope = HopeSession.getDraughtOtherHope();
                draughtHope.setReceiverMobile(mobile);
                draughtHope.setFromUserName(fromUserName);
                draughtHope.setReceiverName(receiverName);

                HopeSession.setHopeSession(hopeType, draughtHope);

                if (shouldFinish) {
                    setResult(RESULT_OK);
                    finish();
                } else {
                    Intent intent = new Intent(mActivity, CreateSpaceTimeActivity.class);
                    intent.putExtra(Config.KEY.HOPE_TYPE, 2);
                    intent.putExtra(Config.KEY.USER_GUIDE_STEP, step);
                    intent.putExtra(Config.KEY.ACTIVITY, hopeActivity);
                    startActivityForResult(intent, Config.REQUEST_CODE.REQUEST_CREATE_SPACE_TIME);
                }

            });
            namePopup.show(getSupportFragmentManager(), "createSetNamePopup");

        } else {
            showText("请输入正确的手机号码格式！");

        }

    }

    @OnClick(R.id.ic_contact_person)
    public void getPerson() {
    }

    /**
     * Shows the limit as currently known: the default 3 until the server reply arrives.
     */
    @OnClick(R.id.tv_residue)
    public void showTips() {
        ResidueTipsPopup popup = new ResidueTipsPopup(maxBuryCount);

        popup.show(getSupportFragmentManager(), "ResidueTipsPopup");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);


    }

    /**
     * Only RESULT_OK counts. When the next screen finishes with OK, this screen finishes with OK
     * too, so the whole chain closes.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        LOG.i("HW", "$$$" + requestCode);
        switch (requestCode) {
            case Config.REQUEST_CODE.REQUEST_CREATE_SPACE_TIME:
                setResult(RESULT_OK);
                finish();
                break;
        }
    }

    /**
     * Requests today's count for the logged-in user's id. The remaining count is clamped at 0, so
     * limit 3 with 5 used shows 0.
     */
    public void createHopeForOthersCount() {
        final MySubscriber<HopeObjCount> subscriber = new MySubscriber<HopeObjCount>(mActivity, null) {

            @Override
            public void onSuccess(HopeObjCount hopeObjCount) {
                createHopeForOthersCount = hopeObjCount.getCreateHopeForOthersCount();
                int count = maxBuryCount - createHopeForOthersCount > 0 ? maxBuryCount - createHopeForOthersCount : 0;
                tvResidue.setText(String.format("今天剩余%d个名额", count));
            }

        };
        Observable<HopeObjCount> observable = RetrofitUtils.getInstance().getHopeserver().createHopeForOthersCount(UserSession.getUser().getId());
        RxUtils.getInstance().setSubscribe(observable, subscriber);
    }

    /**
     * On success the new limit is stored, then the count is re-fetched so the residue text uses
     * it.
     */
    public void getMaxBuryCount() {
        final MySubscriber<HopeObjCount> subscriber = new MySubscriber<HopeObjCount>(mActivity, null) {

            @Override
            public void onSuccess(HopeObjCount hopeObjCount) {
                maxBuryCount = hopeObjCount.getMaxBuryCount();
                createHopeForOthersCount();
            }

        };
        Observable<HopeObjCount> observable = RetrofitUtils.getInstance().getHopeserver().getMaxBuryCount(UserSession.getUser().getId());
        RxUtils.getInstance().setSubscribe(observable, subscriber);
    }

    /**
     * Looks up the carrier of the given number and shows it as the number's address.
     */
    public void getAddress(String value) {

        // A new client and Retrofit instance are built on every call, with 30-second timeouts and
        // the app's logging and header interceptors.
        OkHttpClient client = new OkHttpClient()
                .newBuilder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(new LoggingInterceptor())
                .addInterceptor(new HeaderInterceptor())
                .build();


        // Fixed external JSON base URL. The call returns a raw Response<ResponseBody>, so the body
        // is decoded by hand below.
        Retrofit retrofit = new Retrofit.Builder()
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl("https://tcc.taobao.com/cc/json/")
                .client(client)
                .build();

        OtherServer apiOtherServer = retrofit.create(OtherServer.class);

        // Work runs on the io scheduler and results arrive on the main thread, so onNext can
        // update views directly.
        apiOtherServer.mobileNoTrack(value).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Response<ResponseBody>>() {

            InputStream in;

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Response<ResponseBody> response) {
                if (response.body() == null) {
                    return;
                }
                in = response.body().byteStream();
                BufferedReader reader = null;
                try {
                    // The body is decoded as GB2312.
                    reader = new BufferedReader(new InputStreamReader(in, "gb2312"));

                    StringBuffer buffer = new StringBuffer();
                    String line = "";
                    // Lines are joined without separators.
                    while ((line = reader.readLine()) != null) {
                        buffer.append(line);
                    }

                    reader.close();
                    in.close();
                    String content = buffer.toString();
                    // Parsing starts at the first "{", so for input like "x = {...}" only "{...}"
                    // reaches GSON. Text without a brace is ignored.
                    if (StringUtils.isNotEmpty(content) && content.contains("{")) {
                        // the response wraps the JSON object in a script prefix
                        Callerloc callerloc = GSON.fromJSONString(content.substring(content.indexOf("{")), Callerloc.class);

                        // With username empty, the text becomes "(carrier)". If callerloc or its
                        // carrier is null, the text is username alone.
                        String addressStr = username;
                        if (callerloc != null && callerloc.getCarrier() != null) {
                            addressStr = addressStr + "(" + callerloc.getCarrier() + ")";
                        }

                        address.setText(addressStr);
                        draughtHope.setNumberAddress(addressStr);
                        HopeSession.setHopeSession(hopeType, draughtHope);

                    }

                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    // The body is closed in finally, so it is released even when reading throws.
                    response.body().close();
                }

            }

            @Override
            public void onError(Throwable e) {
                // Failures are only logged. The address view keeps its previous text.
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
