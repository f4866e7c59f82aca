/*
 * Collects a recipient's name, phone, region and street address plus a send date for a physical
 * postcard tied to a Hope, then prices and pays for mailing it. The Hope and postcard id come from
 * intent extras. initData loads region lists from a bundled asset and from the network, then
 * starts getUserAddresses, which always continues into getOrders; that call prefills the form from
 * any existing order and switches the screen between editable, awaiting-dispatch and already-sent
 * modes based on the Hope's orders status. Saving a new or updated address loads coupons, which
 * recomputes the price and slides up the pay panel. Paying either creates a zero-amount order with
 * a type-2 coupon, or builds a signed order, fetches a WeChat prepay id off the main thread and
 * hands the request to the WeChat SDK; a matching WxPayEvent then confirms through the pay log and
 * returns to CapsuleActivity.
 */
package com.jalvelix.hope.activity;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.NestedScrollView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvelix.hope.Config;
import com.jalvelix.hope.R;
import com.jalvelix.hope.api.BaseNetworks;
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
import com.jalvelix.hope.chat.Utils.imageUtils.StringUtil;
import com.jalvelix.hope.rxbus.HopeSendBus;
import com.jalvelix.hope.rxbus.WxPayEvent;
import com.jalvelix.hope.utils.DateUtils;
import com.jalvelix.hope.utils.GSON;
import com.jalvelix.hope.utils.GetJsonDataUtil;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.utils.SecurityUtil;
import com.jalvelix.hope.utils.StringUtils;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.utils.Utils;
import com.jalvelix.hope.utils.XiaomiUtils;
import com.jalvelix.hope.widght.HopeDialog;
import com.jalvelix.hope.widght.popupwindow.AreaPickerDialog;
import com.jalvelix.hope.widght.popupwindow.BirthdayPickerDialog;
import com.jalvelix.hope.widght.popupwindow.CouponInfoPopup;
import com.jalvelix.hope.wxapi.PayHelp;
import com.jalvelix.hope.wxapi.Util;
import com.google.gson.reflect.TypeToken;
import com.gyf.barlibrary.ImmersionBar;
import com.gyf.barlibrary.OnKeyboardListener;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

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

import rx.Subscriber;

public class EntityWriteInfoActivity extends BaseActivity {

    @BindView(R.id.tv_pay_cost)
    TextView tvPayCost;
    @BindView(R.id.tv_menu_right)
    TextView tvMenuRight;
    @BindView(R.id.tv_area)
    TextView tvArea;

    @BindView(R.id.rl_area)
    RelativeLayout rlArea;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_chance)
    TextView tvChance;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.rl_next)
    RelativeLayout rlNext;
    @BindView(R.id.tv_hope)
    TextView tvHope;
    @BindView(R.id.tv_expire_date)
    TextView tvExpireDate;
    @BindView(R.id.tv_question)
    TextView tvQuestion;


    @BindView(R.id.ll_pay)
    LinearLayout llPay;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.tv_custody_cost)
    TextView tvCustodyCost;
    @BindView(R.id.tv_despatch_money)
    TextView tvDespatchMoney;
    @BindView(R.id.tv_total_cost)
    TextView tvTotalCost;
    @BindView(R.id.tv_minus_cost)
    TextView tvMinusCost;

    @BindView(R.id.tv_send_stats)
    TextView tvSendStats;
    @BindView(R.id.iv_gift)
    ImageView ivGift;
    @BindView(R.id.ll_coupon)
    LinearLayout llCoupon;
    @BindView(R.id.bg_send_status)
    ImageView bgSendStatus;
    @BindView(R.id.tv_use)
    CheckedTextView tvUse;
    @BindView(R.id.tv_hope_time)
    TextView tvHopeTime;
    @BindView(R.id.tv_today)
    TextView tvToady;
    @BindView(R.id.iv_triangle)
    ImageView ivTriangle;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.drawer_right)
    FrameLayout drawerRight;


    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.iv_contacts)
    ImageView ivContacts;
    @BindView(R.id.label)
    TextView label;
    @BindView(R.id.nested_scroll)
    NestedScrollView nestedScrollView;
    /**
     * Taken from the UserSession cache in init; its id is used in every order and coupon request.
     */
    User user;
    /**
     * Read from the intent in init and dereferenced throughout without null checks, so the
     * activity must be opened with a Hope extra.
     */
    Hope hope;
    String postcardId;
    /**
     * First order returned by getOrders, or null if there is none; cancelling and order-address
     * updates require it.
     */
    Orders order;
    /**
     * Saved address from getUserAddresses, or the one returned by add/update; createOrder and
     * wxPayNum read its id, so they need it non-null.
     */
    UserAddress userAddress;
    Coupon coupon;
    /**
     * Id of the first coupon returned, or 0 when the list was empty; bindCoupon uses zero to hide
     * the coupon row.
     */
    long couponId;
    /**
     * Set together with coupon in getCouponsSuccess, so when it is true coupon is non-null.
     */
    boolean haveConpon;
    /**
     * Price in yuan, rebuilt by bindCoupon as 8 base + shipping + custody fee; the initial value
     * is only used until that first runs.
     */
    int total = 8;
    /**
     * Shipping fee in yuan: 20 when needChangeMoney matches the area text, otherwise 8.
     */
    int despatchMoney = 8;
    /**
     * Multiplier from yuan to the smaller unit sent as the WeChat amount; for example, total 16
     * becomes 1600.
     */
    int var = 100;
    /**
     * Amount in the smaller currency unit, set by wxPayNum and read later by GetPrepayIdTask, so
     * it must be set before that task runs.
     */
    int money = 1000;
    @BindView(R.id.task)
    View task;

    /**
     * Region names whose presence anywhere in the area text raises shipping to 20 yuan in
     * needChangeMoney.
     */
    String[] otherProvince = new String[]{"甘肃", "宁夏", "内蒙", "青海", "西藏", "新疆", "兰州", "银川", "呼和浩特", "拉萨", "乌鲁木齐"};
    /**
     * Current region selection. It is written by the area picker or bindAddress and passed back to
     * the picker as the preselection.
     */
    String province = "";
    String city = "";
    String district = "";

    private static final int MSG_LOAD_DATA = 1;
    private static final int MSG_LOAD_SUCCESS = 2;
    private static final int MSG_LOAD_FAILED = 3;
    /**
     * Intent extra key for the postcard id, which is sent as text in order requests and parsed as
     * an int in createOrder.
     */
    public static final String POSTCARDID = "POSTCARDID";

    /**
     * Starts this screen; hope goes in as a Serializable extra under Config.KEY.HOPE, which init
     * reads back.
     */
    public static void open(Context context, Hope hope, String postcardId) {
        Intent intent = new Intent(context, EntityWriteInfoActivity.class);
        intent.putExtra(Config.KEY.HOPE, hope);
        intent.putExtra(POSTCARDID, postcardId);
        context.startActivity(intent);
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_entity_write_info;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    /**
     * Attached to the four inputs only in getOrders when an order exists, so edits reveal the save
     * button only for existing orders.
     */
    MyTextWatcher myTextWatcher;


    @Override
    public void init() {
        ImmersionBar.with(this).destroy();
        ImmersionBar.with(this)
                .transparentStatusBar()  //透明状态栏
                .flymeOSStatusBarFontColor(R.color.white)
                .keyboardEnable(true)
                .keyboardEnable(true, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                .setOnKeyboardListener(new OnKeyboardListener() {    //软键盘监听回调
                    @Override
                    public void onKeyboardChange(boolean isPopup, int keyboardHeight) {
                    }
                })
                .init();
        // Pan mode is also set directly on the window, so the focused field scrolls into view
        // instead of the layout resizing.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        payHelp = new PayHelp("hope送出实物惊喜");
        // The pay panel starts invisible and disabled, with the dim overlay gone, until
        // getCouponsSuccess animates it in.
        llPay.setVisibility(View.INVISIBLE);
        task.setVisibility(View.GONE);
        llPay.setEnabled(false);
        hope = (Hope) getIntent().getSerializableExtra(Config.KEY.HOPE);
        postcardId = getIntent().getStringExtra(POSTCARDID);
        user = UserSession.getCacheUser();
        myTextWatcher = new MyTextWatcher();
        // The cancel button and sent badge stay hidden until getOrders decides the mode.
        tvBack.setVisibility(View.GONE);
        bgSendStatus.setVisibility(View.GONE);
        tvSendStats.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        // The bundled asset is parsed first so the area picker has data at once; getArea later
        // replaces the lists if the network request succeeds.
        JsonData = new GetJsonDataUtil().getJson(this, "province.json");
        initJsonData(JsonData, null);
        getArea();
        // getUserAddresses goes on to getOrders in every callback, so order state is loaded
        // whether or not an address exists.
        getUserAddresses();
        getHopeById();
        // req and sb must exist before any payment, because GetPrepayIdTask and pay() write into
        // them.
        req = new PayReq();
        sb = new StringBuffer();
        api = WXAPIFactory.createWXAPI(mActivity, "WX_APP_ID_PLACEHOLDER");
        // The default send date depends on the days left until opening. With 10 days left it is 6
        // days before opening; with 3 left, 3 days before opening, which is today; with none left
        // or past, tomorrow.
        Calendar instance = Calendar.getInstance();
        instance.setTime(hope.getOpenDate());
        // daysOfTwo zeroes the hours, minutes and seconds of the Date objects it receives.
        int i = daysOfTwo(new Date(), hope.getOpenDate());
        LOG.i("hw", i + "dddd");
        if (i >= 6) {
            instance.add(Calendar.DAY_OF_YEAR, -6);
        } else {
            if (i > 0) {
                instance.add(Calendar.DAY_OF_YEAR, -i);
            } else {
                instance.setTime(new Date());
                instance.add(Calendar.DAY_OF_YEAR, 1);
            }
        }
        tvToady.setText(DateUtils.formatDatePoint(instance.getTime()));
        // The sent range shows the Hope's creation date to its open date in the dotted date
        // format.
        tvHopeTime.setText(DateUtils.formatDatePoint(hope.getCreateDate()) + " - " + DateUtils.formatDatePoint(hope.getOpenDate()));
    }

    /**
     * Returns whole days from fDate to temp after clearing hours, minutes and seconds on both
     * arguments in place. The result is negative when temp is earlier, truncated by integer
     * division, and 0 when either argument is null.
     */
    public int daysOfTwo(Date fDate, Date temp) {
        //计算两个日期相差的天数，传入日期的时分秒会被清零
        if (fDate != null && temp != null) {
            fDate.setHours(0);
            fDate.setMinutes(0);
            fDate.setSeconds(0);
            temp.setHours(0);
            temp.setMinutes(0);
            temp.setSeconds(0);
            long betweenDays = (temp.getTime() - fDate.getTime()) / (1000 * 60 * 60 * 24);
            return (int) betweenDays;
        }
        return 0;
    }

    /**
     * Requires order to be non-null. An order created less than 36 hours ago gets the plain-refund
     * message, and older ones get the message about destroying the prepared card. Confirming calls
     * back() to cancel the order.
     */
    public void checkedSendTime() {
        int distanceHour = getDistanceHour(Calendar.getInstance().getTime(), DateUtils.parseDate(order.getCreateDate()));
        String message = distanceHour < 36 ?
                "将撤销寄出实物惊喜卡片及信，你支付的订单金额将在1个工作日内退款。撤销无法反悔哦，确定吗？" :
                "该订单已被转化为实物。hope将派人找出你的胶囊实物卡片和信并销毁，未发生的运费将在1个工作日内退款。撤销无法反悔哦，确定吗？";
        HopeDialog hopeDialog = new HopeDialog(mActivity);
        hopeDialog.setTitle("提示");
        hopeDialog.setContent(message);
        hopeDialog.setExitText("我再想想");
        hopeDialog.setOnclickListener(new HopeDialog.OnclickListener() {
            @Override
            public void OnClickSure() {
                back();
            }

            @Override
            public void OnClickExit() {

            }
        });
        hopeDialog.show();
    }

    /**
     * Whole hours from old to newDate, truncated; 90 minutes gives 1, and an old date in the
     * future gives a negative value.
     */
    public int getDistanceHour(Date newDate, Date old) {
        LOG.i("Hw", newDate + "     " + old);
        long minute = (newDate.getTime() - old.getTime()) / 1000 / 60 / 60;
        return (int) minute;
    }

    /**
     * Matches the contact-pick result in onActivityResult.
     */
    final int REQUEST_CODE_CONTENT = 101;

    @OnClick(R.id.iv_contacts)
    public void getContacts() {
        // Picks from phone-number rows, so the returned URI points at a single number, which
        // getContactPhone reads.
        Intent intent1 = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
        intent1.setType("vnd.android.cursor.dir/phone_v2");
        startActivityForResult(intent1, REQUEST_CODE_CONTENT);

    }

    /**
     * The picker opens on the current selection. A choice writes the three fields and sets tvArea
     * to "province city district" joined by single spaces, the format that next() splits.
     */
    @OnClick(R.id.rl_area)
    public void showPiker() {
        AreaPickerDialog areaPickerDialog = new AreaPickerDialog(mActivity, "", R.style.AreaDialogStyle);
        areaPickerDialog.AddData(options1Items, options2Items, options3Items, province, city, district);
        areaPickerDialog.setChooseOnClicklistener(new AreaPickerDialog.ChooseOnClickListener() {
            @Override
            public void ChooseOnClick(String selectProvince, String mselectorCity, String selectorDis) {
                province = selectProvince;
                city = mselectorCity;
                district = selectorDis;
                tvArea.setText(selectProvince + " " + mselectorCity + " " + selectorDis);
                areaPickerDialog.dismiss();
            }
        });
        areaPickerDialog.show();

    }

    /**
     * Tapping the dim overlay hides the pay panel, but only once it has finished showing.
     */
    @OnClick(R.id.task)
    public void dismiss() {
        if (isShow) {
            RecordViewAnimation(false);
        }
    }


    /**
     * Validates the form, then saves the address through one of three paths chosen by order status
     * and existing data.
     */
    @OnClick(R.id.rl_next)
    public void next() {
        String name = etName.getText().toString();
        String address = etAddress.getText().toString();
        String phone = etPhone.getText().toString();
        String area = tvArea.getText().toString();
        //地区数据已加载但未选择地区时视为信息不完整
        boolean areaMissing = StringUtil.isEmpty(area.replace(" ", "")) && (JsonData != null || netAreaJson != null);
        if (StringUtils.isEmpty(name) || StringUtils.isEmpty(address) || StringUtils.isEmpty(phone) || areaMissing) {
            showText("信息要填写完整哦~");
            return;
        }
        // Accepts 11 to 14 characters, leaving room for a country prefix or separators; contents
        // are not otherwise checked.
        if (phone.length() < 11 || phone.length() > 14) {
            showText("请输入正确的手机号");
            return;
        }
        String province = "";
        String city = "";
        String district = "";
        // The area splits into province, city and district only when there are exactly three
        // parts; otherwise all three are sent empty. The -1 limit keeps trailing empty parts, so
        // "A B " still yields three with an empty district.
        if (StringUtils.isNotEmpty(area) && area.length() > 1) {
            try {
                String[] split = area.split(" ", -1);
                if (split.length == 3) {
                    province = split[0];
                    city = split[1];
                    district = split[2];
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Status 2 means an order already exists, so the order's own address is patched; if the
        // order is not loaded yet, this tap only fetches it. Other statuses save the user's
        // address, and both paths then load coupons.
        if (hope.getOrdersStatus() == 2) {
            if (order == null) {
                getOrders();
            } else {
                updateOrdersUserAddressV2(name, address, phone, province, city, district);
            }
        } else {
            if (userAddress == null) {
                addAddressV2(name, address, phone, province, city, district);
            } else {
                updateAddressV2(name, address, phone, province, city, district);
            }
        }
    }

    @OnClick(R.id.tv_use)
    public void use() {
        // The drawable is swapped after toggling, so it reflects the new checked state.
        tvUse.setChecked(!tvUse.isChecked());
        tvUse.setCompoundDrawablesRelativeWithIntrinsicBounds(0, tvUse.isChecked() ? R.drawable.ic_choose_card_checked : R.drawable.ic_choose_card_normal, 0, 0);
        // A type-2 coupon makes the price 0 when checked. Other coupons halve it with integer
        // division, so 17 becomes 8.
        if (coupon != null && coupon.getCouponType() == 2) {
            tvPayCost.setText((!tvUse.isChecked() ? total : 0) + "元");
        } else {
            tvPayCost.setText((tvUse.isChecked() ? total / 2 : total) + "元");
        }
    }

    @OnClick(R.id.tv_back)
    public void backOrder() {
        checkedSendTime();
    }

    /**
     * Shows the coupon details only after a coupon has loaded; both views share this handler.
     */
    @OnClick({R.id.tv_chance, R.id.tv_question})
    public void showInfo() {
        if (coupon != null) {
            CouponInfoPopup couponInfoPopup = new CouponInfoPopup();
            couponInfoPopup.setCoupon(coupon);
            couponInfoPopup.show(getSupportFragmentManager(), "couponInfoPopup");
        }
    }

    @OnClick(R.id.rl_today)
    public void chooseTime() {
        // Returns early when Utils.ViewClickable reports false, so a second tap in quick
        // succession does not open another picker.
        if (!Utils.ViewClickable()) {
            return;
        }
        LOG.i("test", "showDatePicker");
        BirthdayPickerDialog timePickerDialog = new BirthdayPickerDialog(mActivity);
        timePickerDialog.setChooseOnClicklistener(new BirthdayPickerDialog.ChooseOnClickListener() {
            @Override
            public void ChooseOnClick(String timeString) {
                // Turns the Chinese year, month and day markers into dashes and appends the
                // current time of day, giving text parseDateTime can read.
                Date date = DateUtils.parseDateTime(timeString.replace("年", "-").replace("月", "-").replace("日", " ") + new SimpleDateFormat("HH:mm:ss", Locale.CHINA).format(new Date()));
                Calendar c = Calendar.getInstance();
                c.setTime(new Date());
                // The reference is now minus one minute, and a chosen date must be at least one
                // day after it per DateUtils.getDistanceDay.
                c.add(Calendar.MINUTE, -1);
                int distanceDay = DateUtils.getDistanceDay(date, c.getTime());
                if (distanceDay >= 1) {
                    // The date is accepted when either the reference moment or the chosen date is
                    // under 7 days from the open date, as measured by getDistanceDay.
                    if (DateUtils.getDistanceDay(hope.getOpenDate(), c.getTime()) < 7 || DateUtils.getDistanceDay(hope.getOpenDate(), date) < 7) {
                        c.setTime(date);
                        tvToady.setText(DateUtils.formatDatePoint(c.getTime()));
                        LOG.i("test", "DateUtils.formatDate(c.getTime())" + DateUtils.formatDate(c.getTime()) + "         " + c.getTime());
                        timePickerDialog.dismiss();
                        // The custody fee depends on the send date, so prices are recomputed after
                        // each accepted date.
                        bindCoupon();

                    } else {
                        showText("寄出日期不能早于胶囊开启前1周");
                    }
                } else {
                    showText("寄出日期最早是明天");
                }
            }
        });
        timePickerDialog.setCancelable(false);
        timePickerDialog.setCanceledOnTouchOutside(true);
        timePickerDialog.show();
        // The dialog gets its own ImmersionBar, tagged so the dismiss listener can destroy that
        // same instance.
        ImmersionBar.with(this, timePickerDialog, "timePickerDialog").init();
        timePickerDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                ImmersionBar.with(mActivity, timePickerDialog, "timePickerDialog").destroy();
            }
        });
        // The dialog's preselection is set after show() from the displayed dotted date converted
        // to dashes.
        timePickerDialog.setdate(tvToady.getText().toString().replace(".", "-"));


    }

    @OnClick(R.id.tv_next)
    public void beginPay() {
        // A checked type-2 coupon takes the free path with no WeChat payment. Otherwise the pay
        // event type is set to 2, the value WxPayEventBus accepts.
        if (coupon != null && coupon.getCouponType() == 2 && haveConpon && tvUse.isChecked()) {
            createOrder();
        } else {
            Config.WX_PAY_EVENT_TYPE = 2;
            wxPayNum();
        }
    }

    @OnClick(R.id.tv_menu_right)
    public void showRight() {
        if (!drawerLayout.isDrawerOpen(drawerRight)) {
            drawerLayout.openDrawer(drawerRight);
        }
    }

    /**
     * Needs resultunifiedorder from GetPrepayIdTask. genPayReq fills req, and sendReq hands it to
     * the WeChat app; the progress dialog is closed in onResume when the user comes back.
     */
    public void pay() {
        showProgressDialog("");
        LOG.i("HW", "发起支付");
        payHelp.genPayReq(req, sb, resultunifiedorder);
        api.sendReq(req);
    }

    public void bindAddress(UserAddress o) {
        // Builds the same space-separated area text the picker writes, so next() and
        // needChangeMoney read it the same way.
        String area = o.getProvince() + " " + o.getCity() + " " + o.getDistrict();
        tvArea.setText(area);
        etName.setText(o.getRealname());
        etAddress.setText(o.getAddress());
        etPhone.setText(o.getMobile());
        province = o.getProvince();
        city = o.getCity();
        district = o.getDistrict();
    }


    /**
     * Recomputes every price label from the current send date, area and coupon state; call it
     * again after any of these change.
     */
    public void bindCoupon() {
        SimpleDateFormat f = new SimpleDateFormat("HH:mm:ss", Locale.CHINA);
        Calendar c = Calendar.getInstance();
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.HOUR_OF_DAY, 0);
        // Custody costs 2 yuan per year between today at midnight and the displayed send date, as
        // counted by DateUtils.getDifferenceYear.
        int difYear = DateUtils.getDifferenceYear(c.getTime(), DateUtils.parseDate(tvToady.getText().toString().replace(".", "-")));
        int custodyCost = 2 * difYear;
        total = 8;
        // With a matched area and 2 years of custody, total = 8 + 20 + 4 = 32; a checked non-free
        // coupon then shows 16 to pay.
        despatchMoney = needChangeMoney(tvArea.getText().toString()) ? 20 : 8;
        total += despatchMoney;
        total += custodyCost;
        tvDespatchMoney.setText(despatchMoney + "元");
        // With no coupon, the gift and hope text show and the coupon row stays invisible but keeps
        // its space.
        if (couponId == 0) {
            ivGift.setVisibility(View.VISIBLE);
            tvHope.setVisibility(View.VISIBLE);
            tvChance.setVisibility(View.GONE);
            llCoupon.setVisibility(View.INVISIBLE);
        } else {
            ivGift.setVisibility(View.INVISIBLE);
            tvHope.setVisibility(View.GONE);
            tvChance.setVisibility(View.VISIBLE);
            llCoupon.setVisibility(View.VISIBLE);
        }
        LOG.i("Hw", "difYear" + difYear);
        tvCustodyCost.setText(custodyCost + "元");
        tvTotalCost.setText(total + "元");
        if (haveConpon && tvUse.isChecked()) {
            if (coupon.getCouponType() == 2) {
                tvPayCost.setText("0元");
            } else {
                tvPayCost.setText((total / 2) + "元");
            }
        } else {
            tvPayCost.setText(total + "元");
        }
        // The discount label shows the whole total for a type-2 coupon, otherwise half of it.
        if (coupon != null && coupon.getCouponType() == 2) {
            tvMinusCost.setText("¥" + total);
        } else {
            tvMinusCost.setText("¥" + total / 2);
        }
    }

    /**
     * True only after a show animation has finished, so taps and back presses during the slide-up
     * are ignored by the hide paths.
     */
    boolean isShow = false;

    /**
     * Slides the pay panel between its own height below and its resting position over 300 ms. Both
     * views are made visible first so the hide slide can be seen. The panel is disabled while
     * moving, and the overlay is removed only after a hide ends.
     */
    public void RecordViewAnimation(boolean show) {
        llPay.setVisibility(View.VISIBLE);
        task.setVisibility(View.VISIBLE);
        ObjectAnimator animator = ObjectAnimator.ofFloat(llPay, "translationY",
                show ? llPay.getHeight() : 0, !show ? llPay.getHeight() : 0);
        animator.setRepeatCount(0);//设置动画重复次数
        animator.setDuration(300);
        animator.setInterpolator(new LinearInterpolator());
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                llPay.setEnabled(false);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                isShow = show;
                llPay.setEnabled(true);
                if (!show) {
                    task.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.start();

    }

    @Override
    public void onBackPressed() {
        // Back first closes the pay panel; only a second press leaves the screen.
        if (isShow) {
            RecordViewAnimation(false);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Closes any progress dialog left from pay() or the prepay task when returning from
        // WeChat.
        dismissDialog();
    }

    /**
     * Cancels the order with a SHA1 signature over the key and order id. Success broadcasts
     * HopeSendBus type 1 and returns to CapsuleActivity; either failure callback refreshes the
     * Hope's orders id.
     */
    public void back() {
        String key = SecurityUtil.SHA1("key=SIGN_KEY_PLACEHOLDER&ordersId=" + order.getId());
        BaseNetworks.getInstance().setSubscribe(RetrofitUtils.getInstance().getPaySercer().cancelOrder(order.getId() + "", key), new MySubscriber<Void>(mActivity, "") {
            @Override
            public void onSuccess(Void aVoid) {
                EventBus.getDefault().post(new HopeSendBus(1, hope));
                finishToActivity(CapsuleActivity.class);
            }

            @Override
            public void onStatusError(BaseJsonModel<Void> baseJsonModel) {
                super.onStatusError(baseJsonModel);
                getHopeById();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getHopeById();
            }
        });
    }

    public void getUserAddresses() {
        BaseNetworks.getInstance().setSubscribe(RetrofitUtils.getInstance().getUserServer().
                getUserAddresses(UserSession.getCacheUser().getId()), new MySubscriber<List<UserAddress>>(mActivity, "") {
            @Override
            public void onSuccess(List<UserAddress> userAddresses) {
                userAddress = null;
                // Only the first saved address is used. getOrders runs afterwards and overwrites
                // the form with any order's address.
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
            public void onStatusError(BaseJsonModel<List<UserAddress>> baseJsonModel) {
                super.onStatusError(baseJsonModel);
                getOrders();
            }
        });
    }


    /**
     * Stores the returned address, whose id the order requests need, then loads coupons, which
     * shows the pay panel.
     */
    public void addAddressV2(String realName, String address, String mobile, String province, String city, String district) {
        BaseNetworks.getInstance().setSubscribe(RetrofitUtils.getInstance().getUserServer().
                addUserAddressV2(UserSession.getCacheUser().getId(), realName, address, mobile, province, city, district), new MySubscriber<UserAddress>(mActivity, "") {
            @Override
            public void onSuccess(UserAddress userAddresses) {
                userAddress = userAddresses;
                getCoupons();
            }
        });
    }

    public void updateOrdersUserAddressV2(String realName, String address, String mobile, String province, String city, String district) {
        // The signed text joins the fields as key=value in alphabetical key order, key entry
        // included, and its SHA1 is sent as the signature alongside the same values.
        String encry = "address=" + address + "&city=" + city
                + "&district=" + district + "&key=SIGN_KEY_PLACEHOLDER&mobile=" + mobile + "&ordersId=" + order.getId() + "&province=" + province + "&realname=" + realName;
        LOG.i("HW", encry);
        String key = SecurityUtil.SHA1(encry);
        BaseNetworks.getInstance().setSubscribe(RetrofitUtils.getInstance().getPaySercer().
                updateOrdersUserAddressV2(order.getId() + "", realName, address, mobile, key, province, city, district), new MySubscriber<Void>(mActivity, "") {
            @Override
            public void onSuccess(Void aVoid) {
                // Only confirms; the screen stays, and the save button remains visible.
                showText("保存成功");
            }
        });
    }

    public void updateAddressV2(String realName, String address, String mobile, String province, String city, String district) {
        BaseNetworks.getInstance().setSubscribe(RetrofitUtils.getInstance().getUserServer().
                updateUserAddressV2(userAddress.getId() + "", realName, address, mobile, province, city, district), new MySubscriber<UserAddress>(mActivity, "") {
            @Override
            public void onSuccess(UserAddress userAddresses) {
                userAddress = userAddresses;
                getCoupons();
            }
        });
    }


    /**
     * Copies only the orders id from the server copy into the existing hope; every other field is
     * left unchanged.
     */
    public void getHopeById() {
        BaseNetworks.getInstance().setSubscribe(RetrofitUtils.getInstance().getHopeserver().getHopeV2(user.getId(), hope.getId()), new MySubscriber<Hope>(mActivity, "") {
            @Override
            public void onSuccess(Hope hope) {
                EntityWriteInfoActivity.this.hope.setOrdersId(hope.getOrdersId());
            }
        });
    }

    /**
     * Raw text of the bundled region asset; next() also checks it to decide whether an area is
     * required.
     */
    String JsonData;

    public void getArea() {
        BaseNetworks.getInstance().setSubscribe(RetrofitUtils.getInstance().getOtherServer().
                getArea("http://static.example/jsonDatas/province.json?tdsourcetag=s_pcqq_aiomsg"), new Subscriber<List<province>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                LOG.e("HW", e.getMessage() + String.valueOf(e.getClass()));
            }

            @Override
            public void onNext(List<province> s) {
                initJsonData(null, s);
            }
        });
    }

    /**
     * When the isActivitying check and checkDate both pass, coupons come from getMiCoupons instead
     * of getCoupons; both deliver to getCouponsSuccess.
     */
    public void getCoupons() {
        if (XiaomiUtils.isActivitying(mActivity) && checkDate()) {
            BaseNetworks.getInstance().setSubscribe(RetrofitUtils.getInstance().getPaySercer().getMiCoupons(user.getId()), new MySubscriber<List<Coupon>>(mActivity, "") {
                @Override
                public void onSuccess(List<Coupon> coupons) {
                    getCouponsSuccess(coupons);
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                }

                @Override
                public void onStatusError(BaseJsonModel<List<Coupon>> baseJsonModel) {
                    super.onStatusError(baseJsonModel);
                }
            });
        } else {
            BaseNetworks.getInstance().setSubscribe(RetrofitUtils.getInstance().getPaySercer().getCoupons(user.getId()), new MySubscriber<List<Coupon>>(mActivity, "") {
                @Override
                public void onSuccess(List<Coupon> coupons) {
                    getCouponsSuccess(coupons);
                }
            });
        }
    }

    /**
     * Formats the open date and compares it as text against two fixed literal timestamps, both
     * ends inclusive. This relies on formatDateTime producing the same layout as the literals.
     */
    public boolean checkDate() {
        String nowTime = DateUtils.formatDateTime(hope.getOpenDate());
        boolean bigStart = nowTime.compareTo("2020-02-10 00:00:01") >= 0;
        boolean bigEnd = nowTime.compareTo("2020-02-16 23:59:59") <= 0;
        return bigStart && bigEnd;

    }

    /**
     * Only the first coupon is used. The panel is animated in even when the list is empty, and in
     * that case the coupon state is cleared first.
     */
    public void getCouponsSuccess(List<Coupon> coupons) {
        if (coupons != null && coupons.size() > 0) {
            couponId = coupons.get(0).getId();
            haveConpon = true;
            coupon = coupons.get(0);
            tvExpireDate.setText(DateUtils.formatDatePoint(coupon.getExpireDate()) + "到期");
            // A type-2 coupon relabels the row as a free trial.
            if (coupon.getCouponType() == 2) {
                tvQuestion.setText("免费体验券");
                tvChance.setText("限时免费，抢完即止");
            }
        }
        if (coupons == null || coupons.size() == 0) {
            couponId = 0;
            haveConpon = false;
            coupon = null;
        }
        bindCoupon();
        RecordViewAnimation(true);
    }


    /**
     * Matches by substring, so any listed name anywhere in the area text, including inside a city
     * or district, counts.
     */
    public boolean needChangeMoney(String area) {
        boolean needChange = false;
        for (int i = 0; i < otherProvince.length; i++) {
            if (area.contains(otherProvince[i])) {
                needChange = true;
                break;
            }
        }
        LOG.i("needChange", needChange + "   needChange");
        return needChange;
    }


    /**
     * Free-order path. Amount and shipping fee are 0, and the coupon id is sent only when a coupon
     * is held and checked.
     */
    public void createOrder() {
        long couponId = 0;
        if (haveConpon && tvUse.isChecked()) {
            couponId = this.couponId;
        }
        Map<String, RequestBody> params = new HashMap();
        params.put("amount", RequestBody.create(MediaType.parse("text/plan"), "0"));
        params.put("couponId", RequestBody.create(MediaType.parse("text/plan"), couponId + ""));
        params.put("hopeId", RequestBody.create(MediaType.parse("text/plan"), hope.getId() + ""));
        params.put("postcardId", RequestBody.create(MediaType.parse("text/plan"), postcardId + ""));
        SimpleDateFormat f = new SimpleDateFormat("HH:mm:ss", Locale.CHINA);
        String time = f.format(new Date());
        LOG.i("Hw", "DDDDDDDDDD " + time);
        // The displayed dotted date becomes a dashed date with spaces removed, followed by the
        // current HH:mm:ss time.
        String sendTime = tvToady.getText().toString().replace(" ", "").replace(".", "-") + " " + time;
        params.put("sendDate", RequestBody.create(MediaType.parse("text/plan"), sendTime));
        params.put("shippingFee", RequestBody.create(MediaType.parse("text/plan"), "0"));
        params.put("userAddressId", RequestBody.create(MediaType.parse("text/plan"), userAddress.getId() + ""));
        params.put("userId", RequestBody.create(MediaType.parse("text/plan"), user.getId()));
        CreateOrderDTO createOrderDTO = new CreateOrderDTO();
        createOrderDTO.setAmount(0);
        // Math.toIntExact throws ArithmeticException for ids outside the int range, and
        // Integer.parseInt throws NumberFormatException for a non-numeric postcard id.
        createOrderDTO.setCouponId(Math.toIntExact(couponId));
        createOrderDTO.setHopeId(hope.getId());
        createOrderDTO.setPostcardId(Integer.parseInt(postcardId));
        createOrderDTO.setSendDate(sendTime);
        createOrderDTO.setShippingFee(0);
        createOrderDTO.setUserAddressId(Math.toIntExact(userAddress.getId()));
        createOrderDTO.setUserId(user.getId());
        BaseNetworks.getInstance().setSubscribe(RetrofitUtils.getInstance().getPaySercer().createPostcardOrder(createOrderDTO), new MySubscriber<payLog>(mActivity, "") {
            @Override
            public void onSuccess(payLog payLog) {
                LOG.i("HW", GSON.toJSONString(payLog));
                // The created order is then settled through payOrder using the returned order id.
                payOrder(payLog.getOrdersId());
            }
        });
    }

    public void payOrder(int orderNum) {
        BaseNetworks.getInstance().setSubscribe(RetrofitUtils.getInstance().getPaySercer().payOrder(orderNum, user.getId()), new MySubscriber<Boolean>(mActivity, "") {
            @Override
            public void onSuccess(Boolean payResult) {
                LOG.i("HW", payResult + "  zhifu");
                // Only a true result broadcasts HopeSendBus type 2 and leaves; a false result
                // leaves the screen as it is.
                if (payResult) {
                    EventBus.getDefault().post(new HopeSendBus(2, hope));
                    finishToActivity(CapsuleActivity.class);
                }
            }
        });
    }


    public void wxPayNum() {
        long couponId = 0;
        if (haveConpon && tvUse.isChecked()) {
            couponId = this.couponId;
        }
        // Halving happens before scaling, so total 17 with a coupon gives 8 * 100 = 800.
        if (haveConpon && tvUse.isChecked()) {
            money = total / 2 * var;
        } else {
            money = total * var;
        }
        SimpleDateFormat f = new SimpleDateFormat("HH:mm:ss", Locale.CHINA);
        String time = f.format(new Date());
        LOG.i("Hw", "DDDDDDDDDD " + time);
        String sendTime = tvToady.getText().toString().replace(" ", "").replace(".", "-") + " " + time;
        // The signed fields are in alphabetical key order with the key entry included; the same
        // money, coupon id and send time go into the request.
        String key = "amount=" + money + "&couponId=" + couponId
                + "&hopeId=" + hope.getId()
                + "&key=SIGN_KEY_PLACEHOLDER" + "&postcardId=" + postcardId
                + "&sendDate=" + sendTime
                + "&userAddressId=" + userAddress.getId()
                + "&userId=" + user.getId();
        String sign = SecurityUtil.SHA1(key);
        BaseNetworks.getInstance().setSubscribe(RetrofitUtils.getInstance().getPaySercer().createPostcardOrder(user.getId(),
                hope.getId(), money, postcardId, couponId, sendTime, userAddress.getId() + "", sign), new MySubscriber<payLog>(mActivity, null) {
            @Override
            public void onSuccess(payLog response) {
                if (response == null) {
                    return;
                }
                //微信客户端支持支付的最低 SDK 版本
                boolean isPaySupported = api.getWXAppSupportAPI() >= 570425345;
                if (!isPaySupported) {
                    Toast.makeText(mActivity, "SDK版本过低，无法支持微信支付。", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The static trade number is shared with GetPrepayIdTask and WxPayEventBus, so it
                // must be set before the task starts.
                PayHelp.outTradeNo = response.getWxOrdersNum();
                new GetPrepayIdTask().execute();
            }
        });
    }

    /**
     * Accepts only events of pay type 2, the type beginPay sets, and only with status 0. It then
     * looks up the pay log for the shared trade number before resetting the type to -1 and
     * returning to CapsuleActivity.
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
        BaseNetworks.getInstance().setSubscribe(RetrofitUtils.getInstance().getPaySercer().getPayLog(PayHelp.outTradeNo), new MySubscriber<payLog>(mActivity, "") {
            @Override
            public void onSuccess(payLog payLog) {
                LOG.i("HW", GSON.toJSONString(payLog));
                Config.WX_PAY_EVENT_TYPE = -1;
                EventBus.getDefault().post(new HopeSendBus(2, hope));
                finishToActivity(CapsuleActivity.class);
            }
        });
    }

    public void getOrders() {
        BaseNetworks.getInstance().setSubscribe(RetrofitUtils.getInstance().getPaySercer().getOrders(hope.getId()), new MySubscriber<List<Orders>>(mActivity, "") {
            @Override
            public void onSuccess(List<Orders> orders) {
                // The first order fills the form, and the text watchers are attached only in this
                // case.
                if (orders != null && orders.size() > 0) {
                    order = orders.get(0);
                    UserAddress address = new UserAddress();
                    address.setAddress(order.getAddress());
                    address.setCity(order.getCity());
                    address.setDistrict(order.getDistrict());
                    address.setProvince(order.getProvince());
                    address.setMobile(order.getMobile());
                    address.setRealname(order.getRealname());
                    bindAddress(address);
                    // Converts the order's dashed date back to the dotted display format, which
                    // bindCoupon and chooseTime convert back again.
                    tvToady.setText(order.getSendDate().replace("-", "."));
                    // Order status 3 replaces the label with the courier name and tracking number.
                    if (order.getOrdersStatus() == 3) {
                        label.setText(String.format("卡片和信已经寄出\n%s：%s", order.getExpress(), order.getExpressNo()));
                    }
                    etAddress.addTextChangedListener(myTextWatcher);
                    etName.addTextChangedListener(myTextWatcher);
                    tvArea.addTextChangedListener(myTextWatcher);
                    etPhone.addTextChangedListener(myTextWatcher);
                }
                // Hope status 2 locks the date, shows the cancel button and turns the next action
                // into saving. This branch reads order, so an order must have loaded.
                if (hope.getOrdersStatus() == 2) {
                    label.setText("卡片和信将在这天寄出\n(非工作日提前/延后寄出)\n寄出前可修改收件信息");
                    tvToady.setEnabled(false);
                    tvBack.setVisibility(View.VISIBLE);
                    tvNext.setText("保存");
                    rlNext.setVisibility(View.GONE);
                    ivTriangle.setVisibility(View.GONE);
                    tvToady.setTextColor(ContextCompat.getColor(mActivity.getApplicationContext(), R.color.gray));
                    String sendDay = order.getSendDate().substring(0, 10);
                    //寄出日期已过则不能再撤销
                    if (DateUtils.getTodayData(new Date()).compareTo(sendDay) > 0) {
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
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }


    IWXAPI api;
    PayHelp payHelp;
    StringBuffer sb;
    private String prepayId;
    PayReq req;
    Map<String, String> resultunifiedorder;
    private Thread thread;

    /**
     * doInBackground posts the product XML for the shared trade number and amount to the WeChat
     * unified-order endpoint and decodes the XML reply into a map. onPostExecute stores that map
     * and immediately calls pay().
     */
    public class GetPrepayIdTask extends AsyncTask<Void, Void, Map<String, String>> {

        @Override
        protected void onPreExecute() {
            showProgressDialog("");
        }

        @Override
        protected void onPostExecute(Map<String, String> result) {
            dismissDialog();
            sb.append("prepay_id\n" + result.get("prepay_id") + "\n\n");
            resultunifiedorder = result;
            prepayId = resultunifiedorder.get("prepay_id");
            payHelp.getOrderid();
            pay();
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
        }

        @Override
        protected Map<String, String> doInBackground(Void... params) {
            String url = String.format("https://api.mch.weixin.qq.com/pay/unifiedorder");
            String entity = payHelp.genProductArgs(PayHelp.outTradeNo, money);
            LOG.i("orionentity", entity);
            byte[] buf = Util.httpPost(url, entity);
            String content = new String(buf);
            LOG.i("orioncontent", content);
            Map<String, String> xml = payHelp.decodeXml(content);
            return xml;
        }
    }

    String netAreaJson;
    private boolean isLoaded = false;
    private List<String> options1Items = new ArrayList<>();
    private List<List<String>> options2Items = new ArrayList<>();
    private List<List<List<String>>> options3Items = new ArrayList<>();

    /**
     * Fills three parallel lists indexed by province, then by city within it, which is the shape
     * AreaPickerDialog receives. When provinces is null, the asset text is parsed instead; if that
     * also yields null, the existing lists are kept.
     */
    private void initJsonData(String jsonData, List<province> provinces) {//解析数据
        if (provinces == null) {
            provinces = (List<province>) GSON.fromJSONString(jsonData, new TypeToken<List<province>>() {
            }.getType());
        }
        if (provinces == null) {

            return;
        }
        options1Items.clear();
        options2Items.clear();
        options3Items.clear();

        for (int i = 0; i < provinces.size(); i++) {//遍历省份
            options1Items.add(provinces.get(i).getName());//添加省份
        }


        /**
         * 添加城市数据
         */
        for (int i = 0; i < provinces.size(); i++) {//遍历省份

            ArrayList<String> cityList = new ArrayList<>();//该省的城市列表（第二级）
            List<List<String>> area = new ArrayList<>();//该省的所有地区列表（第三级）

            for (int j = 0; j < provinces.get(i).getCity().size(); j++) {//遍历该省份的所有城市
                city cityItem = (city) provinces.get(i).getCity().get(j);
                cityList.add(cityItem.getName());//添加城市

                //地区数据
                ArrayList<String> arr = new ArrayList<>();
                // A city with no districts gets a single empty entry, so every city has at least
                // one third-level item and indices stay aligned.
                if (cityItem.getArea() == null || cityItem.getArea().size() == 0) {
                    arr.add("");
                } else {
                    arr.addAll(cityItem.getArea());
                }
                area.add(arr);
            }
            options2Items.add(cityList);
            options3Items.add(area);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful contact pick is handled. The cursor is moved to its first row before
        // reading.
        if (requestCode == REQUEST_CODE_CONTENT && resultCode == RESULT_OK) {
            //处理返回的data,获取选择的联系人信息
            Uri uri = data.getData();
            Cursor cursor = getContentResolver().query(uri, null, null, null, null);
            cursor.moveToFirst();
            Map<String, String> contactPhone = getContactPhone(cursor);
            cursor.close();
            String name = contactPhone.get("name");
            String number = contactPhone.get("number");
            etName.setText(StringUtils.isEmpty(name) ? "" : name);
            // Spaces are removed from the number, and a missing name or number becomes an empty
            // field.
            etPhone.setText(StringUtils.isEmpty(number) ? "" : number.replace(" ", ""));
        }
    }

    /**
     * Returns an empty map when the row has no phone number, and callers then treat both values as
     * empty.
     */
    private Map<String, String> getContactPhone(Cursor cursor) {
        Map<String, String> result = new HashMap<>();
        //只有联系人有电话号码时才读取姓名和号码
        if (cursor.getInt(cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER)) > 0) {
            cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
            try {
                String name = "";
                String number = "";
                if (cursor != null) {
                    try {
                        if (cursor.getCount() > 0) {
                            int nameIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
                            if (nameIndex > 0) {
                                name = cursor.getString(nameIndex);
                            }
                            int numberIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                            if (numberIndex > 0) {
                                number = cursor.getString(numberIndex);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                LOG.i("username", name + number);
                result.put("number", number);
                result.put("name", name);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Binding a click listener makes the view clickable, so taps on it are consumed rather than
     * passed to views behind it.
     */
    @OnClick(R.id.nothing)
    public void nothing() {

    }

    /**
     * After prefill, any edit to the four inputs on a status-2 order reveals the save button.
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
}
