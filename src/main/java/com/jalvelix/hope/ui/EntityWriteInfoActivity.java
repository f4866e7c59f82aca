/*
 * Runs the screen where a user enters a recipient address and send date for a physical card tied
 * to a time capsule, prices the delivery and pays for it. Loading starts in initData: area picker
 * data is filled from a bundled JSON file and then from the network, and the saved address is
 * fetched, which chains into fetching existing orders and switching the screen into new,
 * editable-sent or already-sent mode. Pressing next validates the form, computes custody and
 * postage fees in hundredths of a yuan, and saves the address. The presenter then loads coupons,
 * whose result arrives in getCouponsSuccess and slides up the payment panel. Paying either redeems
 * a full-cover coupon through two server calls or creates a signed WeChat or Alipay order. The
 * outcome is confirmed by checkedPay from the EventBus pay event, the PayControl callback or an
 * app wake-up.
 */
package com.jalvelix.hope.ui;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvelix.hope.Config;
import com.jalvelix.hope.R;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.RxUtils;
import com.jalvelix.hope.api.model.BaseJsonModel;
import com.jalvelix.hope.api.model.Coupon;
import com.jalvelix.hope.api.model.CreateOrderDTO;
import com.jalvelix.hope.api.model.Hope;
import com.jalvelix.hope.api.model.Orders;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.api.model.UserAddress;
import com.jalvelix.hope.api.model.city;
import com.jalvelix.hope.api.model.payLog;
import com.jalvelix.hope.api.model.province;
import com.jalvelix.hope.chat.Utils.ToastUtil;
import com.jalvelix.hope.chat.Utils.imageUtils.StringUtil;
import com.jalvelix.hope.eventbus.HopeSendBus;
import com.jalvelix.hope.eventbus.WxPayEvent;
import com.jalvelix.hope.helper.OnViewClickListener;
import com.jalvelix.hope.ui.hope.CapsuleActivity;
import com.jalvelix.hope.ui.presenter.EntityWriteInfoPresenter;
import com.jalvelix.hope.ui.presenter.PayControl;
import com.jalvelix.hope.utils.DateUtils;
import com.jalvelix.hope.utils.DimenUtils;
import com.jalvelix.hope.utils.GSON;
import com.jalvelix.hope.utils.GetJsonDataUtil;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.utils.SecurityUtil;
import com.jalvelix.hope.utils.StringUtils;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.utils.Utils;
import com.jalvelix.hope.widght.popupwindow.AreaPickerDialog;
import com.jalvelix.hope.widght.popupwindow.BirthdayPickerDialog;
import com.jalvelix.hope.widght.popupwindow.ChoosePayPopup;
import com.jalvelix.hope.widght.popupwindow.CouponInfoPopup;
import com.jalvelix.hope.widght.popupwindow.RollBackHopePopup;
import com.jalvelix.hope.wxapi.PayHelp;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.OnKeyboardListener;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.observers.DisposableObserver;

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
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements PayControl.PayCallBack so PayControl can report pay start, finish and success back
 * here; this instance must stay registered on EventBus between onCreate and onDestroy to receive
 * WxPayEvent.
 */
public class EntityWriteInfoActivity extends BaseActivity implements PayControl.PayCallBack {
    /**
     * Intent extra key for the postcard id, read in init and later sent with every order request.
     */
    public static final String POSTCARDID = "POSTCARDID";
    private static final String WX_APP_ID = "YOUR_WX_APP_ID";
    private static final String PAY_SIGN_KEY = "YOUR_PAY_SIGN_KEY";
    /**
     * Not read anywhere in this class; onActivityResult only forwards to super.
     */
    final int REQUEST_CODE_CONTENT = 101;
    @BindView(R.id.iv_contacts)
    ImageView ivContacts;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.tv_hope_time)
    TextView tvHopeTime;
    @BindView(R.id.tv_menu_right)
    TextView tvMenuRight;
    @BindView(R.id.drawer_right)
    FrameLayout drawerRight;
    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    @BindView(R.id.tv_toady)
    TextView tvToady;
    @BindView(R.id.rl_next)
    RelativeLayout rlNext;
    @BindView(R.id.bg_send_status)
    ImageView bgSendStatus;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.iv_triangle)
    ImageView ivTriangle;
    /**
     * True when the chosen area matches one of otherProvince; it raises postage to 20 units and is
     * passed to Coupon.getPayMoney.
     */
    public boolean needChangeMoney = false;
    /**
     * Money is kept in hundredths of a yuan; unit is one yuan, so 800 means 8 yuan, and
     * getMoneyByMinute divides by 100 for display.
     */
    int unit = 100;
    /**
     * Postage, recomputed in next() as 8 or 20 units.
     */
    public int dispatchMoney = 100 * 8;//邮费
    /**
     * Order total in hundredths, rebuilt in next() as 8 units base plus postage plus safeFee; for
     * example 800 + 800 + 200 = 1800, shown as 18 yuan.
     */
    int total = 100 * 8;
    /**
     * Scale applied to the coupon-adjusted amount and to postage in PayNum; at 1 the values pass
     * through unchanged.
     */
    float multiplier = 1;
    /**
     * Amount actually charged, set in PayNum and copied onto the returned payLog.
     */
    int money = unit * 10;//实际金额
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.tv_custody_cost)
    TextView tvCustodyCost;
    @BindView(R.id.ll_pay)
    LinearLayout llPay;
    @BindView(R.id.task)
    View task;
    @BindView(R.id.tv_despatch_money)
    TextView tvDespatchMoney;
    @BindView(R.id.tv_total_cost)
    TextView tvTotalCost;
    @BindView(R.id.tv_pay_cost)
    TextView tvPayCost;
    @BindView(R.id.rl_area)
    RelativeLayout rlArea;
    @BindView(R.id.label)
    TextView label;
    @BindView(R.id.label_express_cost)
    TextView labelExpressCost;
    @BindView(R.id.tv_send_stats)
    TextView tvSendStats;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.iv_gift)
    ImageView ivGift;
    @BindView(R.id.tv_hope)
    TextView tvHope;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.label_entity_explain_1)
    TextView entityExplain;
    private PayControl payControl;
    /**
     * Current area selection, filled from the picker, a saved address or an order; sent with
     * address updates and orders.
     */
    String province = "", city = "", district = "";
    /**
     * Custody fee, recomputed in next() as 2 units per year between today and the send date.
     */
    int safeFee = 100 * 2;
    /**
     * Whether the payment panel is currently slid up; set only when the slide animation ends.
     */
    boolean isShow = false;
    EntityWriteInfoPresenter entityWriteInfoPresenter;
    MyTextWatcher myTextWatcher;
    Hope hope;
    String postcardId;
    /**
     * Id of the checked coupon, or 0 when none is checked; sent with every order.
     */
    long couponId;
    /**
     * True when the presenter returned at least one coupon, whether or not one is checked.
     */
    boolean haveCoupon;
    Coupon coupon;
    User user;
    Orders order;
    IWXAPI api;
    StringBuffer sb;
    PayReq req;
    /**
     * Handed to PayHelp.genPayReq in pay(); no assignment to it appears in this class.
     */
    Map<String, String> resultunifiedorder;
    PayHelp payHelp;
    /**
     * Starts this screen; the hope must be Serializable because init reads it back with
     * getSerializableExtra, and postcardId must be numeric for the coupon-only path in
     * createMiOrder.
     */
    public static void open(Context context, Hope hope, String postcardId) {
        Intent intent = new Intent(context, EntityWriteInfoActivity.class);
        intent.putExtra(Config.KEY.HOPE, hope);
        intent.putExtra(POSTCARDID, postcardId);
        context.startActivity(intent);
    }

    /**
     * The user's first saved address; null means next() creates a new one instead of updating.
     */
    UserAddress userAddress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy so WxPayEventBus receives payment results
        // only while this screen exists.
        EventBus.getDefault().register(this);
    }

    /**
     * Sets up view state before initData runs, since initData dereferences hope, user and the
     * presenter created here.
     */
    @Override
    public void init() {
        // Area names matched as substrings of the area text in needChangeMoney to choose the
        // higher postage.
        otherProvince = new String[]{"甘肃", "宁夏", "内蒙", "青海", "西藏", "新疆", "兰州", "银川", "呼和浩特", "拉萨", "乌鲁木齐"};
        ImmersionBar.with(this).transparentStatusBar().flymeOSStatusBarFontColor(R.color.white).keyboardEnable(true).keyboardEnable(true, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE).setOnKeyboardListener(new OnKeyboardListener() {
            @Override
            public void onKeyboardChange(boolean isPopup, int keyboardHeight) {
            }
        }).init();
        // Overrides the resize mode set just above, so the window pans rather than resizes when
        // the keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        entityWriteInfoPresenter = new EntityWriteInfoPresenter(this);
        payControl = new PayControl(this);
        payControl.setPayCallBack(this);
        payControl.setPayTitle("实物信");
        payHelp = new PayHelp("hope送出实物惊喜");
        // The payment panel stays hidden and disabled until RecordViewAnimation(true) slides it up
        // after coupons load.
        llPay.setVisibility(View.INVISIBLE);
        task.setVisibility(View.GONE);
        llPay.setEnabled(false);
        hope = (Hope) getIntent().getSerializableExtra(Config.KEY.HOPE);
        postcardId = getIntent().getStringExtra(POSTCARDID);
        user = UserSession.getCacheUser();
        myTextWatcher = new MyTextWatcher();
        tvBack.setVisibility(View.GONE);
        bgSendStatus.setVisibility(View.GONE);
        tvSendStats.setVisibility(View.GONE);
        // On full-screen devices at least 1920 pixels tall, the coupon list is fixed at 260dp
        // high.
        if (DimenUtils.isAllScreen()) {
            if (mScreenHeight >= 1920) {
                recyclerView.getLayoutParams().height = DimenUtils.dip2px(mActivity, 260);
                recyclerView.requestLayout();
            }
        }
        // Enlarges only the first character of the explanation text to 26dp; the text must not be
        // empty or setSpan fails.
        SpannableString spannableString = new SpannableString(entityExplain.getText().toString());
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(26, true);
        spannableString.setSpan(sizeSpan, 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        entityExplain.setText(spannableString);
    }

    /**
     * Three parallel lists for the area picker: province names, then cities per province, then
     * districts per city, all aligned by index.
     */
    private List<String> options1Items = new ArrayList<>();
    private List<List<String>> options2Items = new ArrayList<>();
    private List<List<List<String>>> options3Items = new ArrayList<>();
    String JsonData;

    /**
     * Starts with the bundled file so the picker works offline, then getArea replaces it when the
     * network copy arrives.
     */
    @Override
    public void initData() {
        GetJsonDataUtil getJsonDataUtil = new GetJsonDataUtil();
        JsonData = getJsonDataUtil.getJson(this, "province.json");
        initJsonData(JsonData, null);
        // getUserAddresses also triggers getOrders, so the screen mode is set only after the
        // address request finishes or fails.
        getArea();
        getUserAddresses();
        getHopeById();
        req = new PayReq();
        sb = new StringBuffer();
        api = WXAPIFactory.createWXAPI(mActivity, WX_APP_ID);
        api.registerApp(WX_APP_ID);
        // Picks the default send date from the days until the capsule opens: at least 6 days gives
        // six days before opening, 1 to 5 days gives today, and 0 or fewer gives tomorrow. For
        // example, opening in 10 days gives a send date 4 days from now. The calendar copies the
        // open date before daysOfTwo changes the date objects passed to it.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(hope.getOpenDate());
        int d = daysOfTwo(new Date(), hope.getOpenDate());
        LOG.i("hw", d + "dddd");
        if (d >= 6) {
            calendar.add(Calendar.DAY_OF_YEAR, -6);
        } else if (d > 0) {
            calendar.add(Calendar.DAY_OF_YEAR, -d);
        } else {
            calendar.setTime(new Date());
            calendar.add(Calendar.DAY_OF_YEAR, 1);
        }
        tvToady.setText(DateUtils.formatDatePoint(calendar.getTime()));
        tvHopeTime.setText(DateUtils.formatDatePoint(hope.getCreateDate()) + " - " + DateUtils.formatDatePoint(hope.getOpenDate()));
    }

    /**
     * 获取两个日期相差天数，只考虑年月日，不考虑小时分秒
     *
     * @return 相差的天数
     */
    public int daysOfTwo(Date start, Date end) {
        if (start == null || end == null) {
            return 0;
        }
        start.setHours(0);
        start.setMinutes(0);
        start.setSeconds(0);
        end.setHours(0);
        end.setMinutes(0);
        end.setSeconds(0);
        long l = end.getTime() - start.getTime();
        return (int) (l / (1000 * 60 * 60 * 24));
    }

    /**
     * The back button is shown only for an order that is paid but not yet sent, and is hidden
     * again on or after the send day.
     */
    @OnClick(R.id.tv_back)
    public void backOrder() {
        checkedSendTime();
    }

    /***
     * 退回条件检查
     */
    public void checkedSendTime() {
        LOG.i("HW", GSON.toJSONString(order));
        if (order != null && order.getCreateDate() != null) {
            getDistanceHour(Calendar.getInstance().getTime(), DateUtils.parseDate(order.getCreateDate()));
            RollBackHopePopup myPopTextView = new RollBackHopePopup();
            myPopTextView.setOrderId(order.getId());
            myPopTextView.setOnViewClickListener(new OnViewClickListener() {
                @Override
                public void onViewClick(Object view, int flag) {
                    refund();
                }
            });
            myPopTextView.show(mActivity.getSupportFragmentManager(), "rollBackHopePopup");
        } else {
            showText("正在获取订单...");
        }
    }

    /**
     * 求两个日期之间相差的小时数
     */
    public int getDistanceHour(Date startdate, Date enddate) {
        LOG.i("Hw", startdate + "     " + enddate);
        int distanceHour = (int) ((startdate.getTime() - enddate.getTime()) / 1000 / 60 / 60);
        return distanceHour;
    }

    /**
     * With provinces null it parses the bundled JSON and clears the lists first; with a list
     * supplied it appends, so the caller must clear first, as getArea does. Null parse output
     * leaves the lists empty.
     */
    private void initJsonData(String aJsonData, List<province> provinces) {//解析数据
        List<province> mProvinceBeans = provinces;
        if (provinces == null) {
            mProvinceBeans = (List<province>) GSON.fromJSONString(aJsonData, new TypeToken<List<province>>() {
            }.getType());
            options1Items.clear();
            options2Items.clear();
            options3Items.clear();
        }
        if (mProvinceBeans == null) {
            return;
        }
        /**
         * 添加省份数据
         */
        for (int i = 0; i < mProvinceBeans.size(); i++) {
            options1Items.add(mProvinceBeans.get(i).getName());
        }
        /**
         * 添加城市数据
         */
        for (int i = 0; i < mProvinceBeans.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            List<List<String>> areaList = new ArrayList<>();
            for (int c = 0; c < mProvinceBeans.get(i).getCity().size(); c++) {//遍历该省份的所有城市
                CityList.add(mProvinceBeans.get(i).getCity().get(c).getName());//添加城市
                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表
                // A city with no districts gets one empty entry so the third-level list never has
                // an empty slot and the three levels keep the same indices.
                if (mProvinceBeans.get(i).getCity().get(c).getArea() == null || mProvinceBeans.get(i).getCity().get(c).getArea().size() == 0) {
                    City_AreaList.add("");
                } else {
                    City_AreaList.addAll(mProvinceBeans.get(i).getCity().get(c).getArea());
                }
                areaList.add(City_AreaList);
            }
            options2Items.add(CityList);
            options3Items.add(areaList);
        }

    }

    /**
     * Passes the current selection so the picker opens on it; the callback updates the three
     * fields and the area text together.
     */
    @OnClick(R.id.tv_area)
    public void showPiker() {
        final AreaPickerDialog areaPickerDialog = new AreaPickerDialog(mActivity, "", R.style.AreaDialogStyle);
        areaPickerDialog.AddData(options1Items, options2Items, options3Items, province, city, district);

        areaPickerDialog.setChooseOnClicklistener(new AreaPickerDialog.ChooseOnClickListener() {
            @Override
            public void ChooseOnClick(String province1, String city1, String district1) {
                province = province1;
                city = city1;
                district = district1;
                tvArea.setText(province + " " + city + " " + district);
                areaPickerDialog.dismiss();
            }
        });

        areaPickerDialog.show();
    }

    /**
     * Tapping the dim overlay behind the payment panel hides the panel.
     */
    @OnClick(R.id.task)
    public void dismiss() {
        if (isShow) {
            RecordViewAnimation(false);
        }
    }

    /**
     * Validates the form, then either saves the address of an existing order or prices a new order
     * and saves the address, which leads on to coupon loading.
     */
    @OnClick(R.id.rl_next)
    public void next() {
        String name = etName.getText().toString();
        String nameStr = name;
        String address = etAddress.getText().toString();
        String addressStr = address;
        String phone = etPhone.getText().toString();
        String phoneStr = phone;
        String areaStr = tvArea.getText().toString();
        // An empty area counts as missing only when some area data exists; JsonData is assigned in
        // initData, so this normally applies.
        boolean areaMissing = StringUtil.isEmpty(areaStr.replace(" ", "")) && (JsonData != null || netAreaJson != null);
        boolean b = StringUtils.isEmpty(nameStr) || StringUtils.isEmpty(addressStr) || StringUtils.isEmpty(phoneStr) || areaMissing;
        if (b) {
            showText("信息要填写完整哦~");
        } else if (!(phoneStr.length() >= 11 && phoneStr.length() <= 14)) {
            showText("请输入正确的手机号");
        } else {
            // Custody is priced from today at midnight to the chosen send date; for example, a
            // difference of 2 years gives safeFee = 100 × 2 × 2 = 400.
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            int difYear = DateUtils.getDifferenceYear(calendar.getTime(), DateUtils.parseDate(tvToady.getText().toString().replace(".", "-")));
            safeFee = unit * difYear * 2;
            LOG.i("Hw", "difYear" + difYear);
            // Status 2 is a paid, unsent order: only its address can change, and the order must be
            // fetched first if it is not loaded yet.
            if (hope.getOrdersStatus() == 2) {
                if (order == null) {
                    getOrders();
                } else {
                    updateOrdersUserAddressV2(nameStr, addressStr, phoneStr, province, city, district);
                }
            } else {
                // Remote areas pay 20 units of postage, others 8. For example, a non-remote
                // address with a one-year difference gives 800 + 800 + 200 = 1800.
                needChangeMoney = needChangeMoney(tvArea.getText().toString());
                dispatchMoney = needChangeMoney ? unit * 20 : unit * 8;
                total = unit * 8;
                total += dispatchMoney;
                total += safeFee;
                // After either save succeeds, the presenter loads coupons and getCouponsSuccess
                // opens the payment panel.
                if (userAddress == null) {
                    addAddressV2(nameStr, addressStr, phoneStr, province, city, district);
                } else {
                    updateAddressV2(nameStr, addressStr, phoneStr, province, city, district);
                }
            }

        }
    }

    public int getTotalMoney() {
        return total;
    }

    public void showInfo(Coupon coupon) {
        if (coupon != null) {
            CouponInfoPopup couponInfoPopup = new CouponInfoPopup();
            couponInfoPopup.setCoupon(coupon);
            couponInfoPopup.show(getSupportFragmentManager(), "couponInfoPopup");
        }
    }

    @OnClick(R.id.tv_toady)
    public void chooseTime() {
        // Ignores rapid repeat taps using Utils.ViewClickable.
        if (!Utils.ViewClickable()) return;
        LOG.i("test", "showDatePicker");
        final BirthdayPickerDialog timePickerDialog = new BirthdayPickerDialog(mActivity);
        timePickerDialog.setChooseOnClicklistener(new BirthdayPickerDialog.ChooseOnClickListener() {
            @Override
            public void ChooseOnClick(String birthday) {
                // Turns the picker's year, month and day markers into a dashed date and appends
                // the current time of day, so the parsed pick has the same clock time as now.
                // Comparing against now minus one minute keeps a same-day pick under one day.
                String d = birthday.replace("年", "-")
                        .replace("月", "-")
                        .replace("日", " ") + new SimpleDateFormat("HH:mm:ss", Locale.CHINA).format(new Date());
                Date date = DateUtils.parseDateTime(d);
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(new Date());
                calendar.add(Calendar.MINUTE, -1);
                int distanceDay = DateUtils.getDistanceDay(date, calendar.getTime());
                if (distanceDay >= 1) {//1天以后
                    int o = DateUtils.getDistanceDay(hope.getOpenDate(), calendar.getTime());
                    int m = DateUtils.getDistanceDay(hope.getOpenDate(), date);
                    // o is the days from now until opening and m the days from the picked date
                    // until opening; a pick is rejected when both are at least 7, meaning it is
                    // more than a week before opening.
                    if (o >= 7 && m >= 7) {
                        showText("寄出日期不能早于胶囊开启前1周");
                    } else {
                        calendar.setTime(date);
                        tvToady.setText(DateUtils.formatDatePoint(calendar.getTime()));
                        LOG.i("test", "DateUtils.formatDate(c.getTime())" + DateUtils.formatDate(calendar.getTime()) + "         " + calendar.getTime());
                        timePickerDialog.dismiss();
                    }


                } else {
                    int o = DateUtils.getDistanceDay(hope.getOpenDate(), calendar.getTime());
                    int m = DateUtils.getDistanceDay(hope.getOpenDate(), date);
                    if (o >= 7 && m >= 7) {
                        showText("寄出日期不能早于胶囊开启前1周");
                    } else {
                        showText("寄出日期最早是明天");
                    }

                }

            }
        });
        timePickerDialog.setCancelable(false);
        timePickerDialog.setCanceledOnTouchOutside(true);
        timePickerDialog.show();
        // Applies the immersive bar to the dialog; the dismiss listener below destroys that
        // binding.
        ImmersionBar.with(this, timePickerDialog).init();
        timePickerDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                ImmersionBar.destroy(mActivity, timePickerDialog);
            }
        });
        // Opens the picker on the current send date, converted from dots to dashes.
        timePickerDialog.setdate(tvToady.getText().toString().replace(".", "-"));
    }

    /**
     * A checked type-2 coupon covers the whole order and goes through the zero-amount path; any
     * other case opens the pay-method chooser.
     */
    @OnClick(R.id.tv_pay)
    public void beginPay() {
        if (coupon == null || coupon.getCouponType() != 2 || !haveCoupon || !coupon.isChecked()) {
            // Tags the coming WeChat result so WxPayEventBus accepts it; checkedPay sets it back
            // to -1.
            Config.WX_PAY_EVENT_TYPE = 2;
            showChoose(2);
        } else if (coupon != null && coupon.getCouponType() == 2 && haveCoupon && coupon.isChecked()) {
            createMiOrder();
        }
    }

    /**
     * The chooser's flag selects the channel: 0 is WeChat and 1 is Alipay, both handled by PayNum.
     */
    private void showChoose(int type) {
        ChoosePayPopup choosePayPopup = new ChoosePayPopup();
        choosePayPopup.setOnViewClickListener(new OnViewClickListener() {
            @Override
            public void onViewClick(Object view, int flag) {
                if (flag == 0) {
                    PayNum(flag);

                } else if (flag == 1) {
                    PayNum(flag);
                }
            }
        });
        choosePayPopup.show(mActivity.getSupportFragmentManager(), "choosePayPopup");
    }

    @OnClick(R.id.tv_menu_right)
    public void showRight() {
        if (!drawerLayout.isDrawerOpen(drawerRight))
            drawerLayout.openDrawer(drawerRight);
    }

    /**
     * Fills req from resultunifiedorder through PayHelp and sends it with the WeChat API created
     * in initData.
     */
    public void pay(String request) {
        LOG.i("HW", "发起支付" + request);
        payHelp.genPayReq(req, sb, resultunifiedorder);
        api.sendReq(req);
    }

    /**
     * Copies an address into the form and the area fields; province, city or district strings that
     * are null appear as the text "null" in the area line.
     */
    public void bindAddress(UserAddress userAddress) {
        String area = userAddress.getProvince() + " " + userAddress.getCity() + " " + userAddress.getDistrict();
        tvArea.setText(area);
        etName.setText(userAddress.getRealname());
        etAddress.setText(userAddress.getAddress());
        etPhone.setText(userAddress.getMobile());
        province = userAddress.getProvince();
        city = userAddress.getCity();
        district = userAddress.getDistrict();
    }

    /**
     * Shows the fee breakdown and the amount to pay. A checked type-2 coupon shows 0, another
     * checked coupon shows Coupon.getPayMoney(total, dispatchMoney, needChangeMoney), and
     * otherwise the full total is shown.
     */
    public void bindCoupon(List<Coupon> coupons, Coupon checked) {
        haveCoupon = coupons != null && coupons.size() > 0;
        if (checked != null) {
            coupon = checked;
            couponId = checked.getId();
        } else {
            couponId = 0;
            coupon = null;
        }
        if (needChangeMoney) {
            labelExpressCost.setText("快递费（不参与折扣）");
        } else {
            labelExpressCost.setText("快递费");
        }
        // Integer division by unit, so fees are shown in whole yuan; 200 gives 2.
        tvCustodyCost.setText(safeFee / unit + "元");
        tvDespatchMoney.setText(String.format("%s元", getMoneyByMinute(dispatchMoney)));
        if (haveCoupon) {
            ivGift.setVisibility(View.INVISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            ivGift.setVisibility(View.VISIBLE);
            tvHope.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.INVISIBLE);
        }
        tvTotalCost.setText(String.format("%s元", getMoneyByMinute(total)));
        if (coupon != null) {
            if (coupon.isChecked()) {
                if (coupon.getCouponType() == 2) {
                    tvPayCost.setText(String.format("¥ %s 元", "0"));
                } else {
                    tvPayCost.setText(String.format("¥ %s 元", getMoneyByMinute(coupon.getPayMoney(total, dispatchMoney, needChangeMoney))));
                }
            } else {
                tvPayCost.setText(String.format("¥ %s 元", getMoneyByMinute(total)));
            }
        } else {
            tvPayCost.setText(String.format("¥ %s 元", getMoneyByMinute(total)));
        }
    }

    String[] otherProvince;

    /**
     * Returns true if any listed name occurs anywhere in str; for example, an area text containing
     * 新疆 matches.
     */
    public boolean needChangeMoney(String str) {
        boolean needChange = false;
        for (int i = 0; i < otherProvince.length; i++) {
            if (str.contains(otherProvince[i])) {
                needChange = true;
                break;
            }
        }
        LOG.i("needChange", needChange + "   needChange");
        return needChange;
    }

    @OnClick(R.id.iv_contacts)
    public void getContacts() {
    }

    @OnClick(2131429164)
    public void nothing() {
    }

    /**
     * Slides the payment panel: showing animates translationY from the panel height to 0, hiding
     * from 0 to the height, over 300 ms. The panel is disabled while it moves, and isShow changes
     * only at the end, so a tap mid-animation sees the old state.
     */
    public void RecordViewAnimation(boolean show) {
        llPay.setVisibility(View.VISIBLE);
        task.setVisibility(View.VISIBLE);
        ObjectAnimator animator = ObjectAnimator.ofFloat(llPay, "translationY", new float[]{show ? llPay.getHeight() : 0f, !show ? llPay.getHeight() : 0f});
        animator.setRepeatCount(0);
        animator.setDuration(300);
        animator.setInterpolator(new LinearInterpolator());  //设置插值器是线性插值器
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                llPay.setEnabled(false);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                isShow = show;
                llPay.setEnabled(true);
                // The dim overlay stays visible while the panel is up and is removed only after
                // the hide finishes.
                if (!show) {
                    task.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        animator.start();
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_entity_write_info;
    }

    /**
     * Back first closes an open payment panel instead of leaving the screen.
     */
    @Override
    public void onBackPressed() {
        if (isShow) {
            RecordViewAnimation(false);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Closes any progress dialog left open from a payment when the user returns from the pay
        // app.
        dismissDialog();
    }

    /**
     * Signs the key constant and order id with SHA1. On success it tells other screens with
     * HopeSendBus type 1 and returns to CapsuleActivity; on failure it refreshes the hope's order
     * id.
     */
    public void refund() {
        String orderId = "" + order.getId();
        String paramSign = "key=" + PAY_SIGN_KEY + "&ordersId=" + orderId;
        String sign = SecurityUtil.SHA1(paramSign);
        RxUtils.getInstance()
                .setSubscribe(RetrofitUtils.getInstance().getPaySercer().cancelOrder(orderId, sign), new MySubscriber<Object>(mActivity, "正在撤回...") {
                    @Override
                    public void onSuccess(Object o) {
                        EventBus.getDefault().post(new HopeSendBus(1, hope));
                        finishToActivity(CapsuleActivity.class);
                    }

                    @Override
                    public void onStatusError(BaseJsonModel<Object> t) {
                        super.onStatusError(t);
                        getHopeById();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getHopeById();
                    }
                });
    }

    /**
     * Uses the first saved address if there is one. getOrders runs after success, error or status
     * error alike, so the screen mode is always set up.
     */
    public void getUserAddresses() {
        RxUtils.getInstance()
                .setSubscribe(RetrofitUtils.getInstance().getUserServer().getUserAddresses(UserSession.getUser().getId()), new MySubscriber<List<UserAddress>>(mActivity, "") {
                    @Override
                    public void onSuccess(List<UserAddress> userAddresses) {
                        userAddress = null;
                        if (userAddresses != null && userAddresses.size() > 0) {
                            userAddress = userAddresses.get(0);
                            bindAddress(userAddress);
                        }
                        getOrders();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getOrders();
                    }

                    @Override
                    public void onStatusError(BaseJsonModel<List<UserAddress>> t) {
                        super.onStatusError(t);
                        getOrders();
                    }
                });
    }

    /**
     * Stores the created address so later presses of next update it instead of creating another,
     * then loads coupons.
     */
    public void addAddressV2(String realname, String address, String mobile, String province, String city, String district) {
        RxUtils.getInstance()
                .setSubscribe(RetrofitUtils.getInstance().getUserServer().addUserAddressV2(user.getId(), realname, address, mobile, province, city, district), new MySubscriber<UserAddress>(mActivity, "") {
                    @Override
                    public void onSuccess(UserAddress userAddress) {
                        EntityWriteInfoActivity.this.userAddress = userAddress;
                        entityWriteInfoPresenter.getCoupons();
                    }

                });
    }

    /**
     * The signed string lists its parameters in alphabetical key order with the key constant
     * included; changing any value or the order changes the SHA1 sign.
     */
    public void updateOrdersUserAddressV2(String realname, String address, String mobile, String province, String city, String district) {
        String paramSign = "address=" + address + "&city=" + city + "&district=" + district + "&key=" + PAY_SIGN_KEY + "&mobile=" + mobile + "&ordersId=" + order.getId() + "&province=" + province + "&realname=" + realname;
        String sign = SecurityUtil.SHA1(paramSign);
        RxUtils.getInstance()
                .setSubscribe(RetrofitUtils.getInstance().getPaySercer().updateOrdersUserAddressV2("" + order.getId(), realname, address, mobile, sign, province, city, district), new MySubscriber<Object>(mActivity, "") {
                    @Override
                    public void onSuccess(Object o) {
                        showText("保存成功");
                    }

                });
    }

    /**
     * Needs userAddress set, which next() checks before calling this.
     */
    public void updateAddressV2(String realname, String address, String mobile, String province, String city, String district) {
        RxUtils.getInstance()
                .setSubscribe(RetrofitUtils.getInstance().getUserServer().updateUserAddressV2("" + userAddress.getId(), realname, address, mobile, province, city, district), new MySubscriber<UserAddress>(mActivity, "") {
                    @Override
                    public void onSuccess(UserAddress userAddress) {
                        EntityWriteInfoActivity.this.userAddress = userAddress;
                        entityWriteInfoPresenter.getCoupons();
                    }

                });
    }

    /**
     * Only the order id is copied from the server copy; other fields of the local hope, such as
     * its order status, stay as passed in the intent.
     */
    public void getHopeById() {
        RxUtils.getInstance()
                .setSubscribe(RetrofitUtils.getInstance().getHopeserver().getHopeV2(user.getId(), hope.getId()), new MySubscriber<Hope>(mActivity, "") {
                    @Override
                    public void onSuccess(Hope hope) {
                        EntityWriteInfoActivity.this.hope.setOrdersId(hope.getOrdersId());
                    }

                });
    }

    String netAreaJson;

    /**
     * Replaces the bundled area data with the server list; on error the bundled data stays and
     * only a log line is written.
     */
    public void getArea() {
        RxUtils.getInstance()
                .setSubscribe(RetrofitUtils.getInstance().getOtherServer().getArea("http://imgs.example/jsonDatas/province.json?tdsourcetag=s_pcqq_aiomsg"), new DisposableObserver<List<province>>() {

                    @Override
                    public void onError(Throwable e) {
                        LOG.e("HW", e.getMessage() + String.valueOf(e.getClass()));
                    }

                    @Override
                    public void onNext(List<province> provinces) {
                        // Cleared here because initJsonData appends when given a list.
                        options1Items.clear();
                        options2Items.clear();
                        options3Items.clear();
                        initJsonData(null, provinces);
                    }

                    @Override
                    public void onComplete() {

                    }

                });
    }

    /**
     * Handles only results tagged 2 with status 0; the order is then verified on the server
     * through the trade number PayHelp stored.
     */
    @Subscribe
    public void WxPayEventBus(WxPayEvent wxPayEvent) {
        if (wxPayEvent.payType != 2) {
            LOG.i("Hw", "不是本页面不接受通知" + wxPayEvent.payType);
            return;
        }
        if (wxPayEvent.payStatus != 0) {
            LOG.i("Hw", "支付失败" + wxPayEvent.payType);
            return;
        }
        checkedPay(PayHelp.outTradeNo);
    }

    public Hope getHope() {
        return hope;
    }


    /**
     * Called after coupons load: fills the price breakdown, then slides the payment panel up.
     */
    public void getCouponsSuccess(List<Coupon> coupon) {
        bindCoupon(coupon, entityWriteInfoPresenter.getCheckedCoupon());
        RecordViewAnimation(true);
    }

    /**
     * Creates a zero-amount, zero-postage order for a full-cover coupon and then pays it with
     * payMiOrder; only the DTO is sent. Integer.parseInt throws if postcardId is not numeric.
     */
    public void createMiOrder() {
        Map<String, RequestBody> requestBodyMap = new HashMap<>();
        requestBodyMap.put("amount", RequestBody.create(MediaType.parse("text/plan"), "0"));
        requestBodyMap.put("couponId", RequestBody.create(MediaType.parse("text/plan"), couponId + ""));
        requestBodyMap.put("hopeId", RequestBody.create(MediaType.parse("text/plan"), hope.getId() + ""));
        requestBodyMap.put("postcardId", RequestBody.create(MediaType.parse("text/plan"), postcardId + ""));
        String Hms = new SimpleDateFormat("HH:mm:ss", Locale.CHINA).format(new Date());
        LOG.i("Hw", "DDDDDDDDDD " + Hms);
        // The send date is built as year-month-day plus the current time, with the dots of the
        // shown date turned into dashes.
        String senDateStr = (tvToady.getText().toString().replace(" ", "").replace(".", "-") + " " + Hms);
        requestBodyMap.put("sendDate", RequestBody.create(MediaType.parse("text/plan"), senDateStr));
        requestBodyMap.put("shippingFee", RequestBody.create(MediaType.parse("text/plan"), "0"));
        requestBodyMap.put("userAddressId", RequestBody.create(MediaType.parse("text/plan"), userAddress.getId() + ""));
        requestBodyMap.put("userId", RequestBody.create(MediaType.parse("text/plan"), user.getId()));
        CreateOrderDTO dto = new CreateOrderDTO();
        dto.setAmount(0);
        dto.setCouponId((int) couponId);
        dto.setHopeId(hope.getId());
        dto.setPostcardId(Integer.parseInt(postcardId));
        dto.setSendDate(senDateStr);
        dto.setShippingFee(0);
        dto.setUserAddressId((int) userAddress.getId().longValue());
        dto.setUserId(user.getId());
        RxUtils.getInstance()
                .setSubscribe(RetrofitUtils.getInstance().getPaySercer().createMiPostcardOrder(dto),
                        new MySubscriber<payLog>(mActivity, "") {
                            @Override
                            public void onSuccess(payLog payLog) {
                                LOG.i("HW", GSON.toJSONString(payLog));
                                payMiOrder(payLog.getOrdersId());
                            }

                        });
    }

    /**
     * On a true result, tells other screens with HopeSendBus type 2 and returns to
     * CapsuleActivity; false leaves the screen as it is.
     */
    public void payMiOrder(int ordersId) {
        RxUtils.getInstance()
                .setSubscribe(RetrofitUtils.getInstance().getPaySercer().payMiOrder(ordersId, user.getId()),
                        new MySubscriber<Boolean>(mActivity, "") {
                            @Override
                            public void onSuccess(Boolean aBoolean) {
                                LOG.i("HW", aBoolean + "  zhifu");
                                if (aBoolean) {
                                    EventBus.getDefault().post(new HopeSendBus(2, hope));
                                    finishToActivity(CapsuleActivity.class);
                                }
                            }
                        });
    }

    /**
     * type 1 creates an Alipay order and any other value a WeChat order. The amount is the
     * coupon-adjusted price scaled by multiplier when a coupon is checked, else the total. With
     * multiplier 1 and no coupon, total 1800 is sent as 1800.
     */
    public void PayNum(int type) {
        if (haveCoupon && coupon != null && coupon.isChecked()) {
            money = (int) (coupon.getPayMoney(total, dispatchMoney, needChangeMoney) * multiplier);//实际金额
        } else {
            money = (int) (total);
        }
        String Hms = new SimpleDateFormat("HH:mm:ss", Locale.CHINA).format(new Date());
        LOG.i("Hw", "DDDDDDDDDD " + Hms);
        String senDateStr = (tvToady.getText().toString().replace(" ", "").replace(".", "-") + " " + Hms);
        int dispatchMoney1 = (int) (dispatchMoney * multiplier);
        // Parameters are joined in alphabetical key order with the key constant, and the SHA1 of
        // this exact string is sent as sign, so any value sent must match the one signed.
        String param= "amount=" + money +
                "&couponId=" + couponId +
                "&hopeId=" + hope.getId() +
                "&key=" + PAY_SIGN_KEY +
                "&postcardId=" + postcardId +
                "&sendDate=" + senDateStr +
                "&shippingFee=" + dispatchMoney1 +
                "&userAddressId=" + userAddress.getId() +
                "&userId=" + user.getId();
        //sign
        String sign = SecurityUtil.SHA1(param);
        showProgressDialog("正在获取订单", 1);
        if (type == 1) {
            RxUtils.getInstance()
                    .setSubscribe(RetrofitUtils.getInstance().getPaySercer().aliCreatePostcardOrder(user.getId(), hope.getId(), money, postcardId, couponId, senDateStr, "" + userAddress.getId(),dispatchMoney1,sign),
                            new MySubscriber<payLog>(mActivity, null) {
                                @Override
                                public void onSuccess(payLog payLog) {
                                    // The amount is overwritten with the locally computed money
                                    // before it is passed on to PayControl.
                                    if(payLog!=null){
                                        payLog.setAmount(money);
                                    }
                                    getPayLogSuccess(payLog, 1);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                    showText("获取订单失败");
                                    dismissDialog();
                                }
                            });
        } else {
            RxUtils.getInstance()
                    .setSubscribe(RetrofitUtils.getInstance().getPaySercer().createPostcardOrderV2(user.getId(), hope.getId(), money, postcardId, couponId, senDateStr, "" + userAddress.getId(),dispatchMoney1,sign), new MySubscriber<payLog>(mActivity, null) {
                        @Override
                        public void onSuccess(payLog payLog) {
                            if(payLog!=null){
                                payLog.setAmount(money);
                            }
                            getPayLogSuccess(payLog, 0);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            showText("获取订单失败");
                            dismissDialog();
                        }
                    });
        }
    }

    /**
     * A null payLog shows a failure message; type 0 goes to WeChat with the payLog amount, and
     * anything else to Alipay.
     */
    public void getPayLogSuccess(payLog payLog, int type) {
        if (payLog == null) {
            showText("获取订单失败");
        } else {
            if (type == 0) {
                payControl.wxPay(payLog, payLog.getAmount());
            } else {
                payControl.aliPay(payLog, type);
            }
        }
    }

    /**
     * Does nothing when PayHelp has no trade number, so repeated triggers after a finished check
     * are ignored. A notify result of 1 marks success; the trade number is cleared either way.
     */
    public void checkedPay(String orderNo) {
        if (StringUtils.isEmpty(PayHelp.outTradeNo)) {
            return;
        }
        RxUtils.getInstance()
                .setSubscribe(RetrofitUtils.getInstance().getPaySercer().getPayLog(orderNo), new MySubscriber<payLog>(mActivity, "") {
                    @Override
                    public void onSuccess(payLog payLog) {
                        LOG.i("HW", GSON.toJSONString(payLog));
                        Config.WX_PAY_EVENT_TYPE = -1;
                        if (payLog.getNotifyResult() == 1) {
                            EventBus.getDefault().post(new HopeSendBus(2, hope));
                            finishToActivity(CapsuleActivity.class);
                            intentActivity(EntityPaySuccessActivity.class);
                        }
                        PayHelp.outTradeNo = null;
                    }


                });
    }

    /**
     * Uses the first order returned. Status 2 or 3 fills the form from the order, and status 3
     * also shows the courier and tracking number, which a long press copies. The text watchers are
     * added after the form is filled, so that programmatic filling does not reveal the save row.
     */
    public void getOrders() {
        RxUtils.getInstance()
                .setSubscribe(RetrofitUtils.getInstance().getPaySercer().getOrders(hope.getId()), new MySubscriber<List<Orders>>(mActivity, "") {
                    @Override
                    public void onSuccess(List<Orders> ordersList) {
                        if (ordersList != null && ordersList.size() > 0) {
                            order = ordersList.get(0);
                            if (order.getOrdersStatus() == 2 || order.getOrdersStatus() == 3) {
                                UserAddress userAddress = new UserAddress();
                                userAddress.setAddress(order.getAddress());
                                userAddress.setCity(order.getCity());
                                userAddress.setDistrict(order.getDistrict());
                                userAddress.setProvince(order.getProvince());
                                userAddress.setMobile(order.getMobile());
                                userAddress.setRealname(order.getRealname());
                                bindAddress(userAddress);
                            }
                            tvToady.setText(order.getSendDate().replace("-", "."));
                            if (order.getOrdersStatus() == 3) {
                                label.setText(String.format("卡片和信已经寄出\n%s：%s", order.getExpress(), order.getExpressNo()));
                                label.setOnLongClickListener(new View.OnLongClickListener() {
                                    @Override
                                    public boolean onLongClick(View v) {
                                        copyText(String.format("%s：%s", order.getExpress(), order.getExpressNo()), mActivity);
                                        return false;
                                    }
                                });
                            }
                            etAddress.addTextChangedListener(myTextWatcher);
                            etName.addTextChangedListener(myTextWatcher);
                            tvArea.addTextChangedListener(myTextWatcher);
                            etPhone.addTextChangedListener(myTextWatcher);

                        }
                        // The mode follows the hope's status, not the order's. In mode 2 the date
                        // is locked and the save row appears only after an edit; mode 3 locks all
                        // fields; any other status leaves everything editable for a new order.
                        if (hope.getOrdersStatus() == 2) {
                            label.setText("卡片和信将在这天寄出\n(非工作日提前/延后寄出)\n寄出前可修改收件信息");
                            tvToady.setEnabled(false);
                            tvBack.setVisibility(View.VISIBLE);
                            tvNext.setText("保存");
                            rlNext.setVisibility(View.GONE);
                            ivTriangle.setVisibility(View.GONE);
                            tvToady.setTextColor(ContextCompat.getColor(mActivity.getApplicationContext(), R.color.gray));
                            // Compares the first ten characters of the send date with today's date
                            // as strings, which follows date order when both use the same
                            // zero-padded year-month-day form; on or after the send day the back
                            // button is hidden.
                            String sendDay = order.getSendDate().substring(0, 10);
                            if (DateUtils.getTodayData(new Date()).compareTo(sendDay) >= 0) {
                                tvBack.setVisibility(View.GONE);
                            }
                            tvMenuRight.setVisibility(View.GONE);
                            bgSendStatus.setVisibility(View.VISIBLE);
                            tvSendStats.setVisibility(View.VISIBLE);
                        } else if (hope.getOrdersStatus() == 3) {
                            tvBack.setVisibility(View.GONE);
                            rlNext.setVisibility(View.GONE);
                            tvToady.setEnabled(false);
                            ivTriangle.setVisibility(View.GONE);
                            etPhone.setEnabled(false);
                            etName.setEnabled(false);
                            rlArea.setEnabled(false);
                            etAddress.setEnabled(false);
                            tvSendStats.setText("已寄出");
                            tvMenuRight.setVisibility(View.GONE);
                            tvToady.setTextColor(ContextCompat.getColor(mActivity.getApplicationContext(), R.color.gray));
                            bgSendStatus.setVisibility(View.VISIBLE);
                            tvSendStats.setVisibility(View.VISIBLE);
                        } else {
                            tvBack.setVisibility(View.GONE);
                            tvNext.setText("确定");
                            tvNext.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                            label.setText("卡片和信将在这天寄出\n(非工作日提前/延后寄出)");
                            tvToady.setEnabled(true);
                            ivTriangle.setVisibility(View.VISIBLE);
                            bgSendStatus.setVisibility(View.GONE);
                            tvSendStats.setVisibility(View.GONE);
                            tvMenuRight.setVisibility(View.VISIBLE);
                            tvSendStats.setVisibility(View.GONE);
                        }

                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * PayControl reports success here, which leads to the same server check as the EventBus event.
     */
    @Override
    public void setPaySuccess(int payType) {
        checkedPay(PayHelp.outTradeNo);
    }

    /**
     * Shows the save row when a field changes, only for a paid, unsent order.
     */
    class MyTextWatcher implements TextWatcher {


        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (hope.getOrdersStatus() == 2) {
                LOG.i("Hw", "onTextChanged" + s.toString());
                rlNext.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();

    }

    /**
     * Converts hundredths to a yuan string; for example, 1850 becomes "18.5", and 1800 becomes
     * "18.0" before StringUtils.subZeroAndDot trims it.
     */
    public String getMoneyByMinute(int moneyByMinute) {
        return StringUtils.subZeroAndDot(moneyByMinute / 100f + "");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Rechecks a pending payment when the app comes back to the foreground, in case the pay app
     * returned without an event.
     */
    @Override
    public void appWakeUp() {
        super.appWakeUp();
        checkedPay(PayHelp.outTradeNo);
    }

    /**
     * Puts plain text on the system clipboard and confirms with a short toast.
     */
    private void copyText(String text, Context context) {
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText(null, text);
        cmb.setPrimaryClip(clipData);
        ToastUtil.shortToast(context, "已复制到剪切板");
    }

    /**
     * PayControl calls this when a payment starts; finishPay closes the same dialog.
     */
    @Override
    public void startPay() {
        mActivity.showProgressDialog("加载中...", 1);
    }

    @Override
    public void finishPay() {
        mActivity.dismissDialog();
    }
}
