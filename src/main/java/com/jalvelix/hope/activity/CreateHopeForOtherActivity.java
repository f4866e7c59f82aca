/*
 * Lets the user enter or pick another person's phone number, choose signed or anonymous sending,
 * and then move on to the space-time step. The draft is held in HopeSession: init loads it, and
 * the switch, the number watcher and the carrier lookup each write their changes back through
 * setHopeSession. Next and giveSelf store the receiver data, then either open
 * CreateSpaceTimeActivity or finish with RESULT_OK. initData fetches the daily limit and the used
 * count from the server; these gate Next and fill the remaining-quota text. The contacts picker
 * and its runtime-permission flow fill the number field, and the field's watcher then starts the
 * lookup.
 */
package com.jalvelix.hope.activity;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.jalvelix.hope.Config;
import com.jalvelix.hope.R;
import com.jalvelix.hope.api.BaseNetworks;
import com.jalvelix.hope.api.HeaderInterceptor;
import com.jalvelix.hope.api.LoggingInterceptor;
import com.jalvelix.hope.api.model.Activity;
import com.jalvelix.hope.api.model.Callerloc;
import com.jalvelix.hope.api.model.DraughtHope;
import com.jalvelix.hope.api.model.ObjCount;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.api.service.OtherServer;
import com.jalvelix.hope.utils.GSON;
import com.jalvelix.hope.utils.HopeSession;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.utils.StringUtils;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.widght.SwitchView;
import com.jalvelix.hope.widght.popupwindow.CreateSetNamePopup;
import com.jalvelix.hope.widght.popupwindow.ResidueTipsPopup;
import com.gyf.barlibrary.ImmersionBar;
import com.gyf.barlibrary.OnKeyboardListener;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CreateHopeForOtherActivity extends BaseActivity {

    /**
     * Today's used count and daily limit. Both are overwritten by the server replies, so until
     * those arrive Next allows 3 - 0 = 3 remaining.
     */
    int createHopeForOthersCount = 0,maxBuryCount = 3;
    @BindView(R.id.tv_number)
    EditText number;
    @BindView(R.id.tv_address)
    TextView address;
    @BindView(R.id.tv_give_self)
    TextView tvGiveSelf;
    @BindView(R.id.sv_choose)
    SwitchView svChoose;
    @BindView(R.id.tv_anonymity)
    TextView tvAnonymity;
    @BindView(R.id.tv_next)
    TextView tvNext;
    /**
     * Guide step taken from the intent extra. It is passed unchanged to CreateSpaceTimeActivity in
     * Next.
     */
    String step;
    /**
     * Working copy of the draft, loaded from HopeSession.getDraughtOtherHope in init and saved
     * back after each UI change.
     */
    DraughtHope draughtHope;
    /**
     * Model object taken from the launching intent and forwarded to CreateSpaceTimeActivity. The
     * local variable named activity in Next shadows it, so Next reaches this field as
     * activity.activity.
     */
    Activity activity;
    @BindView(R.id.tv_residue)
    TextView tvResidue;
    @BindView(R.id.left_point)
    TextView leftPoint;
    @BindView(R.id.right_point)
    TextView rightPoint;
    /**
     * When true, the screen returns RESULT_OK to its caller instead of opening
     * CreateSpaceTimeActivity.
     */
    boolean shouldFinish;

    /**
     * Type key passed to every HopeSession.setHopeSession call made here.
     */
    int hopeType = 2;
    User user;
    /**
     * Contact name and number from the picker. username becomes the prefix of the location label
     * in getAddress, and it is reset to empty whenever the number is not 11 characters long.
     */
    String username = "", usernumber = "";

    /**
     * Request code for the contacts picker, handled in onActivityResult.
     */
    static final int REQUSE_CODE_ACTION_PICK = 10;

    /**
     * open passes only the guide step. The ACTIVITY, USER and shouldFinish extras read in init are
     * then absent, so those values stay null or false.
     */
    public static void open(Context context,String step) {
        Intent intent = new Intent(context, CreateHopeForOtherActivity.class);
        intent.putExtra(Config.KEY.USER_GUIDE_STEP,step);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableHomeAsUp();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        LOG.i("HW", "onRestart");
        init();
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_create_hope_for_other;
    }

    @Override
    public void init() {

        // Clears any earlier bar setup before building a new one, because init runs again from
        // onRestart.
        ImmersionBar.with(this).destroy();
        ImmersionBar.with(this)
                .statusBarColor(R.color.primary)
                .flymeOSStatusBarFontColor(R.color.white) //修改flyme OS状态栏字体颜色
                .navigationBarColor(R.color.primary)
                .keyboardEnable(true)
                .keyboardEnable(true, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)  //解决软键盘与底部输入框冲突问题
                .setOnKeyboardListener(new OnKeyboardListener() {    //软键盘监听回调
                    @Override
                    public void onKeyboardChange(boolean isPopup, int keyboardHeight) {
                        LOG.i("Hw", "setOnKeyboardListene r  " + isPopup);
                    }
                })
                .init();

        // The form reflects whatever draft HopeSession currently holds. The edits below change
        // this same object and save it back.
        draughtHope = HopeSession.getDraughtOtherHope();
        activity = (Activity)getIntent().getSerializableExtra(Config.KEY.ACTIVITY);
        String userStr = getIntent().getStringExtra(Config.KEY.USER);
        step = getIntent().getStringExtra(Config.KEY.USER_GUIDE_STEP);
        shouldFinish = getIntent().getBooleanExtra("shouldFinish",false);
        // A user passed as a JSON string in the intent removes the drawables from the Next button.
        if (userStr != null) user = GSON.fromJSONString(userStr, User.class);
        if (user != null ) {
            tvNext.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }

        // Posted to the view's message queue, so the switch state is set after the current pass,
        // once the view is ready.
        svChoose.post(new Runnable() {
            @Override
            public void run() {
                svChoose.setOpened(draughtHope.getIsAnonymous() == 2);
            }
        });

        // isAnonymous 1 shows the anonymous label and 2 the signed label. The two point views
        // mirror that choice, with the right point shown for 2.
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

        // Builds a hint fixed at 14sp, independent of the field's own text size.
        SpannableString ss = new SpannableString("输入对方手机号");//定义hint的值
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(14, true);//设置字体大小 true表示单位是sp
        ss.setSpan(ass, 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        number.setHint(new SpannedString(ss));

        // 切换署名/匿名送出
        svChoose.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            // Switching on marks the draft as signed (2) and sets the head image, hope image and
            // nickname flags to 1. Switching off sets them all to 2 and sets isAnonymous to 1.
            // Both branches save the draft immediately.
            @Override
            public void toggleToOn(View view) {
                leftPoint.setVisibility(View.GONE);
                rightPoint.setVisibility(View.VISIBLE);
                svChoose.setOpened(true);
                draughtHope.setIsAnonymous(2);
                draughtHope.setShowHeadImg(1);
                draughtHope.setShowHopeImg(1);
                draughtHope.setShowNickName(1);
                HopeSession.setHopeSession(hopeType,draughtHope);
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
                HopeSession.setHopeSession(hopeType,draughtHope);
                showText("对方不知道是我送出的");
                tvAnonymity.setText("匿名");
            }
        });

        number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The length is checked on the raw text, before spaces and hyphens are stripped.
                // At exactly 11 characters the number is saved and a carrier lookup starts. Any
                // other length clears username, the label and the stored address, so a stale
                // location never stays next to an edited number.
                if (number.getText().toString().length() == 11) {
                    draughtHope.setReceiverMobile(number.getText().toString());
                    HopeSession.setHopeSession(hopeType, draughtHope);
                    getAddress(number.getText().toString().replace(" ", "").replace("-", ""));
                }else {
                    username = "";
                    address.setText("");
                    draughtHope.setNumberAddress("");
                    HopeSession.setHopeSession(hopeType, draughtHope);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Underlines the remaining-quota text, which opens the tips popup when tapped.
        tvResidue.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG );
        tvResidue.getPaint().setAntiAlias(true);//抗锯齿
    }

    @Override
    public void initData() {
        getMaxBuryCount();
        createHopeForOthersCount();

    }


    static final int REQUEST_READ_CONTACTS = 1;
    static final int REQ_CODE_CAMERA = 111;

    static String[] PERMISSION_READ_CONTACTS =
            {Manifest.permission.READ_CONTACTS};

    @OnClick(R.id.tv_number)
    public void getPerson() {

        if (isAndroidM() && !hasPermission(Manifest.permission.READ_CONTACTS)) {
            ActivityCompat.requestPermissions(mActivity,
                    PERMISSION_READ_CONTACTS,
                    REQUEST_READ_CONTACTS);
        } else {
            LOG.i("HW",isAndroidM() + "    权限2 " + hasPermission(Manifest.permission.READ_CONTACTS));
            if (!hasPermission(Manifest.permission.READ_CONTACTS)) {
                ActivityCompat.requestPermissions(mActivity,
                        PERMISSION_READ_CONTACTS,
                        REQUEST_READ_CONTACTS);
                Toast.makeText(mActivity,"   请开启hope读取联系人权限\n一般在手机设置或者安全管理中",Toast.LENGTH_SHORT).show();
            } else {
                // Picks a single phone-data row, so the returned URI points at one number, which
                // onActivityResult reads.
                Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
                intent.setType("vnd.android.cursor.dir/phone_v2");
                startActivityForResult(intent, REQUSE_CODE_ACTION_PICK);

            }
        }
    }

    @OnClick(R.id.tv_give_self)
    public void giveSelf(){

        DraughtHope draughtHope = HopeSession.getDraughtHope();
        draughtHope.setReceiverMobile(null);
        draughtHope.setFromUserName(null);
        draughtHope.setReceiverName(null);
        draughtHope.setIsAnonymous(2);
        draughtHope.setIsColumbus(2);
        HopeSession.setDraughtOtherHope(draughtHope);

        if(shouldFinish){
            setResult(RESULT_OK);
            finish();
        }else{
            Intent intent = new Intent(mActivity, CreateSpaceTimeActivity.class);
            intent.putExtra(Config.KEY.HOPE_TYPE, 2);//祈愿类型
            // The result comes back to onActivityResult, which finishes this screen with
            // RESULT_OK.
            startActivityForResult(intent, Config.REQUEST_CODE.REQUEST_CREATE_SPACE_TIME);
        }
    }

    @OnClick(R.id.tv_next)
    public void Next() {

        // Spaces and hyphens are removed, so "138-1234 5678" is validated as "13812345678".
        String s = number.getText().toString().replace(" ", "").replace("-", "");
        LOG.i("HW", s);

        // Blocks sending once the quota is used up. With limit 3 and count 3, 3 - 3 = 0, so the
        // limit message shows and nothing else runs.
        if(maxBuryCount - createHopeForOthersCount<=0){
            showText("今天已经达到限额啦，明天再来吧");
        } else {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
            // Checks run in order: empty or invalid format first, then the user's own cached
            // mobile number. Only a number that passes both opens the name popup.
            if (s.length() == 0 || !StringUtils.isMobileNO(s)) {
                showText("请输入正确的手机号码格式！");
            } else if (s.equals(UserSession.getCacheUser().getMobile())) {
                showText(" 自己不能给自己送出胶囊哟");
            } else {
                // The popup receives the current anonymity value. Its callback returns the
                // receiver and sender names entered there.
                CreateSetNamePopup createSetNamePopup = new CreateSetNamePopup(draughtHope.getIsAnonymous());
                // Keeps a reference to the activity so the lambda can start the next screen and
                // read the activity field, which this local shadows.
                CreateHopeForOtherActivity activity = this;
                createSetNamePopup.setOnNextClickListener((receiverName, fromUserName) -> {
                    hideKeyboard();
                    // Reads the draft fresh from HopeSession instead of using the field, then
                    // stores the cleaned number and both names under hopeType.
                    DraughtHope highSilentHope = HopeSession.getDraughtOtherHope();
                    highSilentHope.setReceiverMobile(s);
                    highSilentHope.setFromUserName(fromUserName);
                    highSilentHope.setReceiverName(receiverName);
                    HopeSession.setHopeSession(hopeType, highSilentHope);
                    if (shouldFinish) {
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        Intent intent = new Intent(mActivity, CreateSpaceTimeActivity.class);
                        intent.putExtra(Config.KEY.HOPE_TYPE, 2);//祈愿类型
                        intent.putExtra(Config.KEY.USER_GUIDE_STEP, step);
                        intent.putExtra(Config.KEY.ACTIVITY, activity.activity);
                        activity.startActivityForResult(intent, Config.REQUEST_CODE.REQUEST_CREATE_SPACE_TIME);
                    }
                });
                createSetNamePopup.show(getSupportFragmentManager(), "createSetNamePopup");
            }
        }
    }

    @OnClick(R.id.tv_residue)
    public void showTips() {
        // Shows the current limit, which is the server value once getMaxBuryCount has succeeded.
        ResidueTipsPopup residueTipsPopup = new ResidueTipsPopup(maxBuryCount);
        residueTipsPopup.show(getSupportFragmentManager(), "ResidueTipsPopup");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == REQUEST_READ_CONTACTS) {

            // An empty result array can come from a cancelled request and is ignored. Granted
            // opens the picker. Denied asks again while the system still wants a rationale shown;
            // otherwise intentSet offers to open the app's system settings.
            if (grantResults.length > 0) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Intent contactIntent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
                    contactIntent.setType("vnd.android.cursor.dir/phone_v2");
                    startActivityForResult(contactIntent, REQUSE_CODE_ACTION_PICK);

                } else if(grantResults[0] == PackageManager.PERMISSION_DENIED){

                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_CONTACTS)) {
                        ActivityCompat.requestPermissions(mActivity, PERMISSION_READ_CONTACTS, REQUEST_READ_CONTACTS);
                    } else {
                        intentSet();
                    }
                }

                Log.e("grantResults", "授权结果" + (grantResults[0] == PackageManager.PERMISSION_GRANTED? true : false));
            }
        }

    }
    /**
     * Dialog whose positive button opens this app's details page in system settings, where the
     * user can grant the contacts permission by hand.
     */
    public void intentSet(){

        new MaterialDialog.Builder(this)
                .content("为了正常使用某些功能,请开启联系人权限")
                .positiveText("手动授权")
                .negativeText("取消")
                .callback(new MaterialDialog.ButtonCallback() {
                    @Override
                    public void onPositive(MaterialDialog dialog) {
                        super.onNegative(dialog);
                        Uri uri = Uri.parse("package:" + getPackageName());
                        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,uri);
                        startActivity(intent);
                    }

                    @Override
                    public void onNegative(MaterialDialog dialog) {
                        super.onNegative(dialog);
                    }
                }).show();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every non-OK result is ignored, including a cancelled picker and a space-time screen
        // closed without finishing.
        if (resultCode != RESULT_OK) {
            return;
        } else {

            LOG.i("HW", "$$$" + requestCode);
            // The space-time flow finished, so this screen passes RESULT_OK up to its own caller
            // and closes.
            if (requestCode == Config.REQUEST_CODE.REQUEST_CREATE_SPACE_TIME) {
                setResult(RESULT_OK);
                finish();
            } else if (requestCode == REQUSE_CODE_ACTION_PICK) {

                Uri uri = data.getData();
                ContentResolver reContentResolverol = getContentResolver();
                Cursor cursor = reContentResolverol.query(uri, null, null, null, null);
                if (cursor != null) {
                    try {
                        cursor.moveToFirst();
                        if (cursor.getCount() > 0) {
                            // The display name is read only when its column index is above zero.
                            // Otherwise username keeps its previous value.
                            int nameFieldColumnIndex = cursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME);
                            if (nameFieldColumnIndex > 0) {
                                username = cursor.getString(nameFieldColumnIndex);
                            }

                            // A second query on the same URI reads only the phone number column.
                            String[] projection = {ContactsContract.CommonDataKinds.Phone.NUMBER};
                            ContentResolver contentResolver = getContentResolver();
                            Cursor phoneCursor = contentResolver.query(uri, projection,
                                    null, null, null);
                            if (phoneCursor != null && phoneCursor.moveToFirst()) {
                                String number = phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                                usernumber = phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                                Log.d("HW", number);
                            }
                            phoneCursor.close();

                            cursor.close();

                            //手机号码
                            usernumber = usernumber.replace(" ", "").replace("-", "");
                            // Setting the field fires the TextWatcher. username is already set at
                            // this point, so when the cleaned number has 11 characters the lookup
                            // label shows the contact's name followed by the carrier.
                            number.setText(usernumber);
                        } else {
                            // An empty cursor is reported with the same permission hint as a null
                            // cursor.
                            showText("   请开启hope读取联系人权限\n一般在手机设置或者安全管理中");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        cursor.close();
                    }
                } else {
                    showText("   请开启hope读取联系人权限\n一般在手机设置或者安全管理中");
                }
            }
        }

    }

    /**
     * 获取已创建的祈愿数量
     */
    public void createHopeForOthersCount() {


        BaseNetworks.getInstance().setSubscribe(
                RetrofitUtils.getInstance().getHopeserver().createHopeForOthersCount(UserSession.getCacheUser().getId())
                , new MySubscriber<ObjCount>(mActivity, null) {
                    @Override
                    public void onSuccess(ObjCount objCount) {

                        createHopeForOthersCount = objCount.getCreateHopeForOthersCount(); //已创建的祈愿个数
                        int number = (maxBuryCount - createHopeForOthersCount ) > 0 ? (maxBuryCount - createHopeForOthersCount) : 0;

                        tvResidue.setText(String.format("今天剩余%d个名额",number));
                    }

                });
    }

    /**
     * Fetches the user's daily limit, then refreshes the used count so the remaining text uses the
     * new limit.
     */
    public void getMaxBuryCount() {

        BaseNetworks.getInstance().setSubscribe(
                RetrofitUtils.getInstance().getHopeserver().getMaxBuryCount(UserSession.getCacheUser().getId())
                , new MySubscriber<ObjCount>(mActivity, null) {
                    @Override
                    public void onSuccess(ObjCount objCount) {
                        maxBuryCount = objCount.getMaxBuryCount();
                        createHopeForOthersCount();

                    }

                });
    }

    /**
     * 使用淘宝api获取手机号码属地
     * @param mobile 手机号码
     */
    public void getAddress(String mobile){
        //淘宝归属地api
        OkHttpClient httpClient = new OkHttpClient().newBuilder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(new LoggingInterceptor())
                .addInterceptor(new HeaderInterceptor())
                .build();
        //建立Retrofit对象，并指定baseUrl
        Retrofit retrofit = new Retrofit.Builder()
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .baseUrl("https://tcc.taobao.com/cc/json/")
                .client(httpClient)
                .build();
        //通过动态代理的方式创建接口实例
        OtherServer otherServer= retrofit.create(OtherServer.class);
        // Each 11-character edit starts a new request. Nothing cancels an earlier one, so replies
        // are applied in the order they arrive.
        otherServer.mobileNoTrack(mobile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<ResponseBody>>() {
                    @Override
                    public void onCompleted() {

                        LOG.i("HW", "onCompleted"   );

                    }

                    @Override
                    public void onError(Throwable e) {
                        LOG.i("HW", "onError" + e.getMessage() );
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(Response<ResponseBody> response) {
                        if (response.body() == null) {
                            return;
                        }
                        InputStream is = response.body().byteStream();

                        try {
                            // The reply is decoded as GB2312 and joined into one line without line
                            // breaks.
                            BufferedReader reader = new BufferedReader(new InputStreamReader(is, "gb2312"));
                            StringBuffer result = new StringBuffer();
                            String line = null;
                            while ((line = reader.readLine()) != null) {
                                result.append(line);
                            }
                            reader.close();
                            is.close();
                            line = result.toString();

                            // 只对成功的JSON作处理
                            if (StringUtils.isNotEmpty(line)
                                    && line.contains("{")) {
                                // Drops everything before the first "{" so the rest can be parsed
                                // as JSON. A reply without "{" leaves the label unchanged.
                                line = line
                                        .substring(line.indexOf("{"),
                                                line.length());
                                Callerloc callerloc = GSON.fromJSONString(line, Callerloc.class);

                                // The label is the contact name plus the carrier in parentheses.
                                // username "Ann" and carrier "X" give "Ann(X)". With no name it is
                                // just "(X)", and with no carrier it is the bare name.
                                String locationName = username;
                                if(callerloc != null && callerloc.getCarrier() != null){
                                    locationName = locationName + "(" + callerloc.getCarrier()+ ")";
                                }

                                address.setText(locationName);
                                draughtHope.setNumberAddress(locationName);

                                HopeSession.setHopeSession(hopeType, draughtHope);

                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        } finally {
                            // Closes the body whether or not reading and parsing succeeded.
                            response.body().close();
                        }

                    }


                });
    }
}
