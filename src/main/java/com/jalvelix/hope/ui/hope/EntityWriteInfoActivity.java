/*
 * Collects a recipient name, phone, region and street address, plus a send date, for a physical
 * card and letter tied to a Hope, then prices the delivery and takes payment. initData loads the
 * region picker data and calls getUserAddresses, which always goes on to getOrders. The result of
 * getOrders switches the screen between an editable form, a scheduled state (status 2) and a sent
 * state (status 3). With no order yet, next saves the address, coupons are fetched, and
 * getCouponsSuccess slides the pay panel in. beginPay then places either a zero-amount coupon
 * order or a signed order handed to PayControl, and checkedPay confirms the outcome.
 */
package com.jalvelix.hope.ui.hope;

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
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvelix.hope.Config;
import com.jalvelix.hope.R;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.RxUtils;
import com.jalvelix.hope.api.model.BaseJsonModel;
import com.jalvelix.hope.api.model.CancelOder;
import com.jalvelix.hope.api.model.Coupon;
import com.jalvelix.hope.api.model.CreateOrderDTO;
import com.jalvelix.hope.api.model.Hope;
import com.jalvelix.hope.api.model.Orders;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.api.model.UserAddress;
import com.jalvelix.hope.api.model.payLog;
import com.jalvelix.hope.api.model.province;
import com.jalvelix.hope.chat.Utils.ToastUtil;
import com.jalvelix.hope.chat.Utils.imageUtils.StringUtil;
import com.jalvelix.hope.eventbus.BuyVipEvent;
import com.jalvelix.hope.eventbus.HopeSendBus;
import com.jalvelix.hope.eventbus.SupportSuccessBus;
import com.jalvelix.hope.eventbus.WxPayEvent;
import com.jalvelix.hope.helper.OnViewClickListener;
import com.jalvelix.hope.ui.BaseActivity;
import com.jalvelix.hope.ui.hope.event.RefreshHopeEvent;
import com.jalvelix.hope.ui.hope.viewModel.EntityWriteInfoVM;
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
import com.jalvelix.hope.widght.LineNextView;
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
 * Implements PayControl.PayCallBack so the PayControl built in init can report when a payment
 * starts, finishes or succeeds; success leads into checkedPay.
 */
public class EntityWriteInfoActivity extends BaseActivity implements PayControl.PayCallBack {
    /**
     * Intent extra key for the postcard id. open writes the same literal, and init reads it back
     * through this constant.
     */
    public static final String POSTCARDID = "POSTCARDID";
    String JsonData;
    IWXAPI api;
    @BindView(R.id.bg_send_status)
    ImageView bgSendStatus;
    /**
     * The coupon currently selected for pricing, or null. couponId mirrors its id and is 0 when
     * none is selected.
     */
    Coupon coupon;
    long couponId;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.drawer_right)
    FrameLayout drawerRight;
    @BindView(R.id.label_entity_explain_1)
    TextView entityExplain;
    EntityWriteInfoPresenter entityWriteInfoPresenter;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    /**
     * True only when the last coupon list passed to bindCoupon was non-null and non-empty. The pay
     * paths ignore a checked coupon while this is false.
     */
    boolean haveCoupon;
    Hope hope;
    @BindView(R.id.iv_contacts)
    ImageView ivContacts;
    @BindView(R.id.iv_gift)
    ImageView ivGift;
    @BindView(R.id.iv_triangle)
    ImageView ivTriangle;
    @BindView(R.id.label)
    TextView label;
    @BindView(R.id.label_express_cost)
    TextView labelExpressCost;
    @BindView(R.id.ll_pay)
    LinearLayout llPay;
    EntityWriteInfoVM mViewModel;
    MyTextWatcher myTextWatcher;
    @BindView(R.id.nested_scroll)
    NestedScrollView nestedScrollView;
    String netAreaJson;
    Orders order;
    /**
     * Region names filled in init. An area text containing any of them as a substring takes the
     * higher delivery fee in needChangeMoney.
     */
    String[] otherProvince;
    private PayControl payControl;
    PayHelp payHelp;
    String postcardId;
    @BindView(R.id.recycler)
    public RecyclerView recyclerView;
    PayReq req;
    Map<String, String> resultunifiedorder;
    @BindView(R.id.rl_area)
    RelativeLayout rlArea;
    @BindView(R.id.rl_next)
    RelativeLayout rlNext;
    StringBuffer sb;
    @BindView(R.id.task)
    View task;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_custody_cost)
    TextView tvCustodyCost;
    @BindView(R.id.tv_despatch_money)
    TextView tvDespatchMoney;
    @BindView(R.id.tv_hope)
    TextView tvHope;
    @BindView(R.id.tv_hope_time)
    TextView tvHopeTime;
    @BindView(R.id.tv_menu_right)
    TextView tvMenuRight;
    @BindView(R.id.tv_next)
    LineNextView tvNext;
    @BindView(R.id.tv_pay_cost)
    TextView tvPayCost;
    @BindView(R.id.tv_send_stats)
    TextView tvSendStats;
    @BindView(R.id.tv_today)
    TextView tvToady;
    @BindView(R.id.tv_total_cost)
    TextView tvTotalCost;
    User user;
    UserAddress userAddress;
    /**
     * Request code kept as a final field and set to 101 in the constructor.
     */
    final int REQUEST_CODE_CONTENT;
    public boolean needChangeMoney;

    /**
     * All money values are integers in hundredths of a yuan. unit is one yuan, so 8 * unit is 800,
     * shown as 8 by getMoneyByMinute.
     */
    int unit;
    /**
     * Delivery fee in hundredths. next sets it to 800, or to 2000 for the regions in
     * otherProvince.
     */
    public int dispatchMoney;

    /**
     * total is the sum of the card price (800), dispatchMoney and safeFee, as recalculated in
     * next. payScale multiplies the coupon price and the fee in PayNum, and at 1.0 leaves them
     * unchanged. money holds the last amount PayNum sent.
     */
    int total;
    float payScale;
    int money;

    public EntityWriteInfoActivity() {
        // These defaults hold until next recalculates them: total starts at 800 (only the card
        // price), delivery at 800 and safeFee at 200.
        this.REQUEST_CODE_CONTENT = 101;
        this.needChangeMoney = false;
        this.unit = 100;
        this.dispatchMoney = this.unit * 8;
        this.total = this.unit * 8;
        this.payScale = 1.0f;
        this.money = 1000;
        this.province = "";
        this.city = "";
        this.district = "";
        this.safeFee = 2 * this.unit;
        this.isShow = false;
        this.options1Items = new ArrayList<String>();
        this.options2Items = new ArrayList<List<String>>();
        this.options3Items = new ArrayList<List<List<String>>>();
        /**
         * 生命周期观察
         * */
        this.appLife = (owner, event) -> {
            // appLife listens to the whole process, not this activity. Each time the app comes
            // back to the foreground, for example after a payment app closes, it re-checks the
            // trade number that PayControl holds. payControl is assigned in init and is read only
            // when an event fires.
            if (event == Lifecycle.Event.ON_RESUME) {
                LOG.i("HW", "前台" + payControl.getOutTradeNo());

                checkedPay(payControl.getOutTradeNo());
            } else if (event == Lifecycle.Event.ON_STOP) {
                LOG.i("HW", "后台");
            } else if (event == Lifecycle.Event.ON_DESTROY) {
                LOG.i("Hw", "销毁了");
            }
        };
        this.ischecked = false;
    }

    /**
     * Starts this screen with the Hope passed as a Serializable extra and the postcard id as a
     * string. createMiOrder later parses that id with Integer.parseInt, so it must hold digits.
     */
    public static void open(Context context, Hope hope, String PostcardId) {
        Intent intent = new Intent(context, EntityWriteInfoActivity.class);
        intent.putExtra(Config.KEY.HOPE, hope);
        intent.putExtra("POSTCARDID", PostcardId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers with EventBus so WxPayEventBus gets payment results. onDestroy unregisters it.
        EventBus.getDefault().register(this);
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_entity_write_info;
    }

    @Override
    public void init() {
        // Holds the refund amount that getOrders requests and checkedSendTime reads before
        // offering a withdrawal.
        mViewModel = new ViewModelProvider(this).get(EntityWriteInfoVM.class);
        otherProvince = new String[]{"甘肃", "宁夏", "内蒙", "青海", "西藏", "新疆", "兰州", "银川", "呼和浩特", "拉萨", "乌鲁木齐"};
        // Sets up a transparent status bar with white Flyme font and keyboard handling. The
        // keyboard listener does nothing.
        ImmersionBar.with(this).transparentStatusBar()
                .flymeOSStatusBarFontColor(R.color.white).keyboardEnable(true).keyboardEnable(true, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                .setOnKeyboardListener(new OnKeyboardListener() {
                    @Override
                    public void onKeyboardChange(boolean isPopup, int keyboardHeight) {
                    }
                }).init();
        // This call comes after the ImmersionBar setup, so the last soft-input mode this activity
        // requests for the window is pan.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        entityWriteInfoPresenter = new EntityWriteInfoPresenter(this);
        // PayControl reports back through this activity's callbacks. The title and the PayHelp
        // description are plain labels passed to those helpers.
        payControl = (new PayControl(this));
        payControl.setPayCallBack(this);
        payControl.setPayTitle("实物信");
        payHelp = new PayHelp("hope送出实物惊喜");
        // The pay panel starts invisible and disabled, and the dimming overlay (task) starts gone.
        // Only RecordViewAnimation(true) brings them in.
        llPay.setVisibility(View.INVISIBLE);
        task.setVisibility(View.GONE);
        llPay.setEnabled(false);

        // The Hope extra is used in almost every method. A missing extra would leave hope null,
        // and initData dereferences it right away.
        hope = (Hope) getIntent().getSerializableExtra(Config.KEY.HOPE);
        postcardId = getIntent().getStringExtra(POSTCARDID);
        user = UserSession.getCacheUser();
        myTextWatcher = new MyTextWatcher();
        tvBack.setVisibility(View.GONE);
        bgSendStatus.setVisibility(View.GONE);
        tvSendStats.setVisibility(View.GONE);

        //全面屏且屏幕较高时调小列表高度
        if (DimenUtils.isAllScreen() && mScreenHeight >= 1920) {
            recyclerView.getLayoutParams().height = DimenUtils.dip2px(mActivity, 260);
            recyclerView.requestLayout();
        }
        SpannableString spanStr = new SpannableString(entityExplain.getText().toString());
        // Enlarges only the first character of the explanation text to 26dp. The size is in dp
        // because the second constructor argument is true.
        spanStr.setSpan(new AbsoluteSizeSpan(26, true), 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        entityExplain.setText(spanStr);
    }

    @Override
    public void initData() {
        // The bundled province.json fills the picker at once. getArea may later replace it with
        // the remote list.
        JsonData = new GetJsonDataUtil().getJson(this, "province.json");
        initJsonData(JsonData, null);
        // getUserAddresses chains into getOrders whether it succeeds or fails, so the order state
        // is always loaded after the saved address.
        getArea();
        getUserAddresses();
        getHopeById();
        req = new PayReq();
        sb = new StringBuffer();
        // Creates and registers the IWXAPI instance that pay uses to send a PayReq.
        this.api = WXAPIFactory.createWXAPI((Context) this.mActivity, "YOUR_WX_APP_ID");
        this.api.registerApp("YOUR_WX_APP_ID");
        Calendar c = Calendar.getInstance();
        c.setTime(this.hope.getOpenDate());
        // The default send date is six days before the open date. For example, with the open date
        // 10 days away, c moves back 6 days. With 3 days away, it moves back 3, which is today.
        // With 0 or fewer days, it becomes tomorrow.
        int days = this.daysOfTwo(new Date(), this.hope.getOpenDate());
        LOG.i("hw", days + "dddd");
        if (days >= 6) {
            c.add(Calendar.DAY_OF_YEAR, -6);
        } else if (days > 0) {
            c.add(Calendar.DAY_OF_YEAR, -days);
        } else {
            c.setTime(new Date());
            c.add(Calendar.DAY_OF_YEAR, 1);
        }
        tvToady.setText(DateUtils.formatDatePoint(c.getTime()));
        tvHopeTime.setText(DateUtils.formatDatePoint(hope.getCreateDate())
                + " - " + DateUtils.formatDatePoint(hope.getOpenDate()));
        // Started last, so the foreground check only runs once the screen's data calls have been
        // issued.
        addAppLifecycleObserver();
    }

    public void addAppLifecycleObserver() {
        // ProcessLifecycleOwner lives as long as the process, so this observer must be removed in
        // onDestroy or it keeps firing for a closed screen.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(appLife);
    }

    public void removeAppLifecycleObserver() {
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(appLife);
    }

    /**
     * Returns whole days from vipBeginDate to vipEndDate, or 0 if either is null. It sets hour,
     * minute and second of both Date objects themselves to zero and divides by 86,400,000 ms. For
     * example, today 15:00 and a date ten days on at 09:00 both become midnight, giving 10.
     */
    public int daysOfTwo(Date vipBeginDate, Date vipEndDate) {
        if (vipBeginDate == null || vipEndDate == null) {
            return 0;
        }
        vipBeginDate.setHours(0);
        vipBeginDate.setMinutes(0);
        vipBeginDate.setSeconds(0);
        vipEndDate.setHours(0);
        vipEndDate.setMinutes(0);
        vipEndDate.setSeconds(0);
        return (int) ((vipEndDate.getTime() - vipBeginDate.getTime()) / (1000L * 3600 * 24));
    }

    /**
     * Offers to withdraw the order. If the order, its create date or the refund amount has not
     * loaded yet, it refetches orders and tells the user to wait. Otherwise it shows
     * RollBackHopePopup, whose click runs refund.
     */
    public void checkedSendTime() {
        LOG.i("HW", GSON.toJSONString(order));
        if (this.order == null || order.getCreateDate() == null || mViewModel.getRefundMoney() == null) {
            getOrders();
            showText("正在获取订单...");
        } else {
            RollBackHopePopup rollBackHopePopup = new RollBackHopePopup();
            rollBackHopePopup.setOrderId(order.getId());
            rollBackHopePopup.setRefundMoney(mViewModel.getRefundMoney());
            rollBackHopePopup.setOnViewClickListener(new OnViewClickListener() {
                @Override
                public void onViewClick(Object data, int flag) {
                    refund();
                }
            });
            rollBackHopePopup.show(mActivity.getSupportFragmentManager(), "rollBackHopePopup");
        }
    }

    /**
     * Whole hours of date minus date2, truncated toward zero; for example, 90 minutes gives 1.
     */
    public int getDistanceHour(Date date, Date date2) {
        LOG.i("Hw", date + "     " + date2);
        return (int) ((date.getTime() - date2.getTime()) / 1000 / 60 / 60);
    }

    @OnClick({R.id.rl_area})
    public void showPiker() {
        AreaPickerDialog pickerDialog = new AreaPickerDialog(this.mActivity, "", R.style.AreaDialogStyle);
        pickerDialog.AddData(options1Items, options2Items, options3Items, province, city, district);
        pickerDialog.setChooseOnClicklistener(new AreaPickerDialog.ChooseOnClickListener() {
            @Override
            public void ChooseOnClick(String one, String two, String three) {
                province = one;
                city = two;
                district = three;
                tvArea.setText(one + " " + two + " " + three);
                pickerDialog.dismiss();
            }
        });
        pickerDialog.show();
    }

    /**
     * Parallel lists for the picker. options2Items.get(i) holds the cities of province i, and
     * options3Items.get(i).get(c) holds the districts of that city.
     */
    private List<String> options1Items;
    private List<List<String>> options2Items;
    private List<List<List<String>>> options3Items;

    @OnClick({R.id.task})
    public void dismiss() {
        if (isShow) {
            RecordViewAnimation(false);
        }
    }

    @OnClick({R.id.tv_next})
    public void next() {
        String name = this.etName.getText().toString();
        String address = this.etAddress.getText().toString();
        String phone = this.etPhone.getText().toString();
        // The area counts as blank once spaces are stripped. A blank area is accepted only when
        // both JsonData and netAreaJson are null.
        final boolean b = StringUtil.isEmpty(this.tvArea.getText().toString().replace(" ", ""));
        if (!StringUtils.isEmpty(name) && !StringUtils.isEmpty(address) && !StringUtils.isEmpty(phone) && (!b || (this.JsonData == null && this.netAreaJson == null))) {
            // Accepts phone numbers of 11 to 14 characters; the check counts characters only, not
            // digits.
            if (phone.length() < 11 || phone.length() > 14) {
                this.showText("请输入正确的手机号");
                return;
            }
            // difYear is measured from today's midnight to the chosen send date. The custody fee
            // is 2 yuan per year; for example, 3 years gives safeFee = 3 * 2 * 100 = 600.
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            int difYear = DateUtils.getDifferenceYear(calendar.getTime(), DateUtils.parseDate(tvToady.getText().toString().replace(".", "-")));
            safeFee = difYear * 2 * unit;
            LOG.i("Hw", "difYear" + difYear);
            // For a scheduled order, the address goes onto that order. If the order has not loaded
            // yet, this tap only reloads it, and the user must tap again.
            if (hope.getOrdersStatus() == 2) {
                if (order == null) {
                    getOrders();
                } else {
                    updateOrdersUserAddressV2(name, address, phone, this.province, this.city, this.district);
                }
            } else {
                // Worked example: with a normal region and safeFee 600, total is 800 + 800 + 600 =
                // 2200, shown as 22. With a listed region, delivery is 2000 and total is 3400.
                needChangeMoney = needChangeMoney(tvArea.getText().toString());
                dispatchMoney = needChangeMoney ? 20 * unit : 8 * unit;
                total = 8 * unit + dispatchMoney + safeFee;
                // The address is created on the first save and updated afterwards. Both success
                // handlers fetch coupons, which opens the pay panel.
                if (userAddress == null) {
                    addAddressV2(name, address, phone, this.province, this.city, this.district);
                } else {
                    updateAddressV2(name, address, phone, this.province, this.city, this.district);
                }
            }
            return;
        }
        showText("信息要填写完整哦~");
    }

    public int getTotalMoney() {
        return total;
    }

    @OnClick({R.id.tv_back})
    public void backOrder() {
        checkedSendTime();
    }

    /**
     * Shows the coupon details popup. A null coupon does nothing.
     */
    public void showInfo(Coupon coupon) {
        if (coupon != null) {
            CouponInfoPopup couponInfoPopup = new CouponInfoPopup();
            couponInfoPopup.setCoupon(coupon);
            couponInfoPopup.show(this.getSupportFragmentManager(), "couponInfoPopup");
        }
    }

    @OnClick({R.id.tv_today})
    public void chooseTime() {
        if (!Utils.ViewClickable()) {
            return;
        }
        LOG.i("test", "showDatePicker");
        final BirthdayPickerDialog timePickerDialog = new BirthdayPickerDialog(this.mActivity);
        timePickerDialog.setChooseOnClicklistener(new BirthdayPickerDialog.ChooseOnClickListener() {
            @Override
            public void ChooseOnClick(String one) {
                // Turns the picker's year/month/day text into a dashed date and appends the
                // current clock time, so parseDateTime gets a full date-time.
                String replace = one.replace("年", "-").replace("月", "-").replace("日", " ");
                SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss", Locale.CHINA);
                replace += sdf.format(new Date());
                Date date = DateUtils.parseDateTime(replace);
                Calendar c = Calendar.getInstance();
                c.setTime(new Date());
                // Moving c back one minute keeps tomorrow, stamped with the current time, a little
                // over one day ahead of c.
                c.add(Calendar.MINUTE, -1);
                // Dates less than one day ahead are rejected. The message depends on whether the
                // open date is also at least seven days past both now and the picked date.
                if (DateUtils.getDistanceDay(date, c.getTime()) < 1) {
                    if (DateUtils.getDistanceDay(hope.getOpenDate(), c.getTime()) >= 7 &&
                            DateUtils.getDistanceDay(hope.getOpenDate(), date) >= 7) {
                        showText("寄出日期不能早于胶囊开启前1周");
                    } else {
                        showText("寄出日期最早是明天");
                    }
                } else if (DateUtils.getDistanceDay(hope.getOpenDate(), c.getTime()) >= 7
                        && DateUtils.getDistanceDay(hope.getOpenDate(), date) >= 7) {
                    showText("寄出日期不能早于胶囊开启前1周");
                } else {

                    // Only here, after both checks pass, does the picked date replace tvToady and
                    // the dialog close. Rejected picks leave the dialog open.
                    c.setTime(date);
                    tvToady.setText(DateUtils.formatDatePoint(c.getTime()));
                    LOG.i("test", "DateUtils.formatDate(c.getTime())" + DateUtils.formatDate(c.getTime()) + "         " + c.getTime());
                    timePickerDialog.dismiss();
                }
            }
        });
        // The back key cannot cancel the dialog, but a touch outside closes it. ImmersionBar
        // styles it, and the dismiss listener releases that styling.
        timePickerDialog.setCancelable(false);
        timePickerDialog.setCanceledOnTouchOutside(true);
        timePickerDialog.show();
        ImmersionBar.with(this, timePickerDialog).init();
        timePickerDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                ImmersionBar.destroy(mActivity, timePickerDialog);
            }
        });
        // Presets the picker to the date currently shown, turned from dotted into dashed form.
        timePickerDialog.setdate(tvToady.getText().toString().replace(".", "-"));

    }

    @OnClick({R.id.tv_pay_cost})
    public void beginPay() {
        if (coupon != null && coupon.getCouponType() == 2 && haveCoupon && coupon.isChecked()) {
            createMiOrder();
        } else {
            // Marks WeChat results as belonging to this screen. WxPayEventBus ignores events whose
            // payType is not 2.
            Config.WX_PAY_EVENT_TYPE = 2;
            showChoose(2);

        }
    }

    private void showChoose(int payType) {
        ChoosePayPopup choosePayPopup = new ChoosePayPopup();
        choosePayPopup.setOnViewClickListener(new OnViewClickListener() {
            @Override
            public void onViewClick(Object data, int flag) {
                // flag 0 and flag 1 are passed to PayNum unchanged, where 1 selects the Ali order
                // and 0 the wxPay order. Any other flag does nothing.
                if (flag == 0) {
                    PayNum(flag);
                } else if (flag == 1) {
                    PayNum(flag);
                }
            }
        });
        choosePayPopup.show(mActivity.getSupportFragmentManager(), "choosePayPopup");
    }

    @OnClick({R.id.tv_menu_right})
    public void showRight() {
        if (!drawerLayout.isDrawerOpen(drawerRight)) {
            drawerLayout.openDrawer(drawerRight);
        }
    }

    public void pay(String id) {
        // Fills req from resultunifiedorder through PayHelp and sends it via the IWXAPI registered
        // in initData. The id argument is only logged.
        LOG.i("HW", "发起支付" + id);
        this.payHelp.genPayReq(this.req, this.sb, this.resultunifiedorder);
        this.api.sendReq(this.req);
    }

    /**
     * Region parts from the picker or from bindAddress. They are sent as-is to the address and
     * order calls.
     */
    String province;
    String city;
    String district;
    /**
     * Custody fee in hundredths: 200 by default, then 2 yuan per year of difYear, set in next.
     */
    int safeFee;

    public void bindAddress(UserAddress address) {
        // Fills the form and the region fields from an address. getOrders also calls it with a
        // masked address, so the masked placeholders land in province, city and district too.
        String area = address.getProvince() + " " + address.getCity() + " " + address.getDistrict();
        this.tvArea.setText(area);
        this.etName.setText(address.getRealname());
        this.etAddress.setText(address.getAddress());
        this.etPhone.setText(address.getMobile());
        this.province = address.getProvince();
        this.city = address.getCity();
        this.district = address.getDistrict();
    }

    public void bindCoupon(List<Coupon> coupons, Coupon checkedCoupon) {

        // Shows the price breakdown and the amount to pay. It runs after next has set total,
        // dispatchMoney, safeFee and needChangeMoney.
        this.haveCoupon = (coupons != null && coupons.size() > 0);
        if (checkedCoupon != null) {
            this.coupon = checkedCoupon;
            this.couponId = checkedCoupon.getId();
        } else {
            this.couponId = 0;
            this.coupon = null;
        }
        // The label tells the user the delivery fee is excluded from discounts whenever the higher
        // regional rate applies.
        if (needChangeMoney) {
            this.labelExpressCost.setText("快递费（不参与折扣）");
        } else {
            this.labelExpressCost.setText("快递费");
        }
        // Integer division in yuan; for example, 600 shows as 6.
        this.tvCustodyCost.setText(safeFee / unit + "元");
        this.tvDespatchMoney.setText(getMoneyByMinute(this.dispatchMoney) + "元");
        // With coupons, the coupon list replaces the gift image. Without them, the gift image and
        // tvHope show and the list is hidden.
        if (this.haveCoupon) {
            this.ivGift.setVisibility(View.INVISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            this.ivGift.setVisibility(View.VISIBLE);
            this.tvHope.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.INVISIBLE);
        }
        this.tvTotalCost.setText(getMoneyByMinute(this.total) + "元");
        // The amount to pay is 0 for a checked type-2 coupon. For another checked coupon it is
        // Coupon.getPayMoney(total, dispatchMoney, needChangeMoney). Otherwise it is the full
        // total.
        if (coupon != null) {
            if (coupon.isChecked()) {
                if (coupon.getCouponType() == 2) {
                    tvPayCost.setText(String.format("¥ %s 元", "0"));
                } else {
                    tvPayCost.setText(String.format("¥ %s 元", getMoneyByMinute(coupon.getPayMoney(this.total, this.dispatchMoney, needChangeMoney))));
                }
            } else {
                tvPayCost.setText(String.format("¥ %s 元", getMoneyByMinute(this.total)));
            }
        } else {
            tvPayCost.setText(String.format("¥ %s 元", getMoneyByMinute(this.total)));
        }
    }

    /**
     * True once the pay panel has finished sliding in, and false once it has finished sliding out.
     * Back and overlay taps read it.
     */
    boolean isShow;

    /**
     * Slides the pay panel over 300 ms. Showing moves translationY from the panel height to 0, and
     * hiding moves it from 0 back to the height.
     */
    public void RecordViewAnimation(final boolean show) {
        // Both views are made visible before animating so a hide also runs in view. The overlay is
        // set to GONE again in onAnimationEnd when hiding.
        this.llPay.setVisibility(View.VISIBLE);
        task.setVisibility(View.VISIBLE);
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(this.llPay, "translationY", show ? this.llPay.getHeight() : (float) 0, show ? (float) 0 : this.llPay.getHeight());
        objectAnimator.setRepeatCount(0);
        objectAnimator.setDuration(300L);
        objectAnimator.setInterpolator(new LinearInterpolator());
        objectAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                // The panel is disabled while it moves and re-enabled at the end. isShow changes
                // only when the animation ends, so a back press mid-slide sees the old state.
                llPay.setEnabled(false);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                isShow = show;
                llPay.setEnabled(true);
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

        objectAnimator.start();
    }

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
        // Clears any progress dialog still showing, such as the one PayNum opens, when the screen
        // resumes.
        dismissDialog();

    }

    public void refund() {
        // The signature is the SHA-1 of the fixed key joined with ordersId. cancelOrder sends it
        // along with the order id and user id.
        String key = "key=YOUR_SIGN_KEY&ordersId=" + order.getId();
        key = SecurityUtil.SHA1(key);

        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getPaySercer().cancelOrder(order.getId() + "", key, UserSession.getUser().getId()), new MySubscriber<CancelOder>(this.mActivity, "正在撤回...") {

            @Override
            public void onSuccess(CancelOder o) {
                // A batch cancel posts refresh events for the Hope list, support state and VIP
                // state. Otherwise HopeSendBus with type 1 carries the Hope. Either way the stack
                // returns to CapsuleActivity.
                if (o.getBatchCancel()) {
                    EventBus.getDefault().post(new RefreshHopeEvent());
                    EventBus.getDefault().post(new SupportSuccessBus());
                    EventBus.getDefault().post(new BuyVipEvent());
                } else {
                    EventBus.getDefault().post(new HopeSendBus(1, hope));
                }
                finishToActivity(CapsuleActivity.class);
            }

            @Override
            public void onStatusError(BaseJsonModel<CancelOder> baseJsonModel) {
                super.onStatusError(baseJsonModel);
                // On any failure the Hope is refetched so its order id reflects the server.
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
        //获取地址
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getUserServer().getUserAddresses(UserSession.getUser().getId()), new MySubscriber<List<UserAddress>>(this.mActivity, "") {
            @Override
            public void onSuccess(List<UserAddress> t) {
                userAddress = null;
                if (t != null && t.size() > 0) {
                    userAddress = t.get(0);
                    bindAddress(userAddress);
                }
                // Orders load after the address on every outcome. getOrders may then overwrite the
                // form with the order's own address.
                getOrders();
            }

            @Override
            public void onStatusError(BaseJsonModel<List<UserAddress>> listBaseJsonModel) {
                super.onStatusError(listBaseJsonModel);
                getOrders();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getOrders();
            }
        });
    }

    public void addAddressV2(String realName, String address, String mobile, String province, String city,
                             String districk) {
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getUserServer().addUserAddressV2(
                user.getId(),
                realName,
                address,
                mobile,
                province,
                city,
                districk
        ), new MySubscriber<UserAddress>(this.mActivity, "") {
            @Override
            public void onSuccess(UserAddress t) {
                userAddress = t;
                // Keeps the server's address, which PayNum and createMiOrder need for
                // userAddressId, then fetches coupons.
                entityWriteInfoPresenter.getCoupons();
            }
        });

    }

    public void updateOrdersUserAddressV2(String realName,
                                          String address,
                                          String mobile,
                                          String province,
                                          String city,
                                          String districk) {
        // Parameter names are joined in alphabetical order with the fixed key and hashed with
        // SHA-1. Changing the order, a name or any value changes the digest.
        String key = "address=" + address + "&city=" + city + "&district=" + districk +
                "&key=YOUR_SIGN_KEY&mobile=" + mobile +
                "&ordersId=" + order.getId() +
                "&province=" + province +
                "&realname=" + realName;
        LOG.i("HW", "updateOrdersUserAddressV2 " + order.getId());
        key = SecurityUtil.SHA1(key);
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getPaySercer().updateOrdersUserAddressV2(
                order.getId() + "",
                realName,
                address,
                mobile,
                key,
                province,
                city,
                districk
        ), new MySubscriber<Object>(this.mActivity, "") {
            @Override
            public void onSuccess(Object o) {
                showText("保存成功");
            }
        });

    }

    public void updateAddressV2(String realName,
                                String address,
                                String mobile,
                                String province,
                                String city,
                                String districk) {
        // Uses the id of the address loaded in getUserAddresses, so it runs only when userAddress
        // is non-null.
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getUserServer().updateUserAddressV2(
                userAddress.getId() + "",
                realName,
                address,
                mobile,
                province,
                city,
                districk
        ), new MySubscriber<UserAddress>(this.mActivity, "") {
            @Override
            public void onSuccess(UserAddress t) {
                userAddress = t;
                entityWriteInfoPresenter.getCoupons();
            }
        });
    }

    public void getHopeById() {
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getHopeserver().getHopeV2(user.getId(), hope.getId()), new MySubscriber<Hope>(this.mActivity, "") {
            @Override
            public void onSuccess(Hope hope1) {
                // Copies only the order id from the fresh Hope into the one this screen holds.
                // Other fields stay as passed in.
                hope.setOrdersId(hope1.getOrdersId());

            }
        });
    }

    @OnClick({R.id.iv_contacts})
    public void getContacts() {

    }


    public void getArea() {
        // Fetches the remote province list. Errors are only logged, which leaves the bundled
        // picker data in place.
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getOtherServer().getArea("http://assets.example/jsonDatas/province.json?tdsourcetag=s_pcqq_aiomsg"), new DisposableObserver<List<province>>() {
            @Override
            public void onError(Throwable e) {
                LOG.e("HW", e.getMessage() + String.valueOf(e.getClass()));
            }

            @Override
            public void onNext(List<province> t) {
                initJsonData(null, t);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @OnClick({R.id.label_entity_explain_1})
    public void nothing() {

    }

    /**
     * Re-shows the save button when the recipient fields are edited on a scheduled order. It is
     * attached in getOrders only after an order is found.
     */
    class MyTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (hope.getOrdersStatus() == 2) {
                LOG.i("Hw", "onTextChanged" + editable.toString());
                rlNext.setVisibility(View.VISIBLE);
                if (order != null) {
                    // Compares today's text from DateUtils.getTodayData with the first ten
                    // characters of the send date as strings. From the send day on, the save
                    // button stays hidden.
                    String time = order.getSendDate().substring(0, 10);
                    if (DateUtils.getTodayData(new Date()).compareTo(time) >= 0) {
                        rlNext.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    public Hope getHope() {
        return hope;
    }


    public void getCouponsSuccess(List<Coupon> coupons) {
        // Binds coupons with the presenter's checked coupon and slides the pay panel in, so prices
        // are set before it appears.
        bindCoupon(coupons, this.entityWriteInfoPresenter.getCheckedCoupon());
        RecordViewAnimation(true);
    }

    /**
     * True if the area text contains any entry of otherProvince as a substring. For example, a
     * province name from the list followed by a city and district gives true.
     */
    public boolean needChangeMoney(String address) {
        boolean needPrice = false;
        for (int i = 0; i < otherProvince.length; i++) {
            if (address.contains(otherProvince[i])) {
                needPrice = true;
                break;
            }
        }
        LOG.i("needChange", needPrice + "   needChange");
        return needPrice;
    }

    public void createMiOrder() {

        Map<String, RequestBody> map = new HashMap<String, RequestBody>();
        map.put("amount", RequestBody.create(MediaType.parse("text/plan"), "0"));
        map.put("couponId", RequestBody.create(MediaType.parse("text/plan"), couponId + ""));
        map.put("hopeId", RequestBody.create(MediaType.parse("text/plan"), hope.getId() + ""));
        map.put("postcardId", RequestBody.create(MediaType.parse("text/plan"), postcardId + ""));
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss", Locale.CHINA);
        String sendDateStr = sdf.format(new Date());
        LOG.i("Hw", "DDDDDDDDDD " + sendDateStr);
        sendDateStr = tvToady.getText().toString().replace(" ", "").replace(".", "-") + " " + sendDateStr;
        map.put("sendDate", RequestBody.create(MediaType.parse("text/plan"), sendDateStr));
        map.put("shippingFee", RequestBody.create(MediaType.parse("text/plan"), "0"));
        map.put("userAddressId", RequestBody.create(MediaType.parse("text/plan"), userAddress.getId() + ""));
        map.put("userId", RequestBody.create(MediaType.parse("text/plan"), user.getId()));

        CreateOrderDTO dto = new CreateOrderDTO();

        dto.setAmount(0);
        dto.setCouponId((int) couponId);
        dto.setHopeId(hope.getId());
        // Throws NumberFormatException unless postcardId holds digits. The address id is narrowed
        // from long to int.
        dto.setPostcardId(Integer.parseInt(postcardId));
        dto.setSendDate(sendDateStr);
        dto.setShippingFee(0);
        dto.setUserAddressId((int) userAddress.getId().longValue());
        dto.setUserId(user.getId());

        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getPaySercer().createMiPostcardOrder(dto), new MySubscriber<payLog>(this.mActivity, "") {

            @Override
            public void onSuccess(payLog payLog1) {
                LOG.i("HW", GSON.toJSONString(payLog1));

                // The new order is paid at once with the order id the server returns.
                payMiOrder(payLog1.getOrdersId());
            }
        });
    }

    public void payMiOrder(int ordersId) {
        // On true, announces the send with HopeSendBus type 2 and returns to CapsuleActivity. A
        // false result leaves the screen as it is.
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getPaySercer().payMiOrder(ordersId, user.getId()), new MySubscriber<Boolean>(this.mActivity, "") {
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
     * Places a paid order and hands it to PayControl. payType 1 creates the Ali order, and any
     * other value creates the WeChat order.
     */
    public void PayNum(int payType) {
        // With a checked coupon, the amount is the coupon price times payScale, truncated to int;
        // for example, 1,999.5 hundredths becomes 1999. Otherwise it is the full total.
        if (haveCoupon && coupon != null && coupon.isChecked()) {
            money = (int) ((coupon.getPayMoney(total, dispatchMoney, needChangeMoney)) * payScale);
        } else {
            money = total;
        }
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss", Locale.CHINA);
        String sendDateStr = sdf.format(new Date());
        LOG.i("Hw", "DDDDDDDDDD " + sendDateStr);
        // Builds the send date from the dotted date shown plus the current clock time, giving the
        // yyyy-MM-dd HH:mm:ss form.
        sendDateStr = tvToady.getText().toString().replace(" ", "").replace(".", "-") + " " + sendDateStr;
        int fee = (int) (dispatchMoney * payScale);
        // The signed string lists the order fields in alphabetical name order with the fixed key
        // and is hashed with SHA-1. It must carry exactly the values passed in the request below.
        String key = "amount=" + money +
                "&couponId=" + couponId +
                "&hopeId=" + hope.getId() +
                "&key=YOUR_SIGN_KEY" +
                "&postcardId=" + postcardId +
                "&sendDate=" + sendDateStr +
                "&shippingFee=" + fee +
                "&userAddressId=" + userAddress.getId() +
                "&userId=" + user.getId();
        key = SecurityUtil.SHA1(key);
        // The progress dialog opened here is closed on a request error, by finishPay, or in
        // onResume.
        showProgressDialog("正在获取订单", 1);
        if (payType == 1) {
            RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getPaySercer().aliCreatePostcardOrder(
                    user.getId(),
                    hope.getId(),
                    money,
                    postcardId,
                    couponId,
                    sendDateStr,
                    userAddress.getId() + "",
                    fee,
                    key
            ), new MySubscriber<payLog>(this.mActivity, null) {
                @Override
                public void onSuccess(payLog payLog1) {
                    // Copies the computed amount onto the returned log, because getPayLogSuccess
                    // passes it to wxPay.
                    if (payLog1 != null) {
                        payLog1.setAmount(money);
                    }
                    getPayLogSuccess(payLog1, 1);
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    showText("获取订单失败");
                    dismissDialog();
                }
            });
        } else {
            RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getPaySercer().createPostcardOrderV2(
                    user.getId(),
                    hope.getId(),
                    money,
                    postcardId,
                    couponId,
                    sendDateStr,
                    userAddress.getId() + "",
                    fee,
                    key
            ), new MySubscriber<payLog>(this.mActivity, null) {
                @Override
                public void onSuccess(payLog payLog1) {
                    if (payLog1 != null) {
                        payLog1.setAmount(money);
                    }
                    getPayLogSuccess(payLog1, 0);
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

    public void getPayLogSuccess(payLog p, int payType) {
        // A null log only shows a toast. payType 0 goes to wxPay with the amount, and any other
        // value to aliPay.
        if (p == null) {
            showText("获取订单失败");
        } else {
            if (payType == 0) {
                payControl.wxPay(p, p.getAmount());
            } else {
                payControl.aliPay(p, payType);
            }
        }
    }


    @Override
    public void setPaySuccess(int payType) {
        checkedPay(PayHelp.outTradeNo);
    }

    @Override
    public void startPay() {
        mActivity.showProgressDialog("加载中...", 1);
    }

    @Override
    public void finishPay() {
        mActivity.dismissDialog();
    }

    @Subscribe
    public void WxPayEventBus(WxPayEvent event) {
        if (event.payType != 2) {
            LOG.i("Hw", "不是本页面不接受通知" + event.payType);
            return;
        }
        if (event.payStatus != 0) {
            LOG.i("Hw", "支付失败" + event.payType);
            return;
        } else {
            checkedPay(PayHelp.outTradeNo);
        }
    }

    /**
     * Guards checkedPay so only one query runs at a time. It is cleared on success and on either
     * kind of failure.
     */
    boolean ischecked;

    public void checkedPay(String outTradeNo) {
        // Returns early with no trade number or while a query is in flight. Foreground events and
        // payment callbacks can arrive close together.
        if (StringUtils.isEmpty(outTradeNo) || ischecked) {
            return;
        }
        ischecked = true;
        RxUtils.getInstance()
                .setSubscribe(RetrofitUtils.getInstance().getPaySercer().getPayLog(outTradeNo), new MySubscriber<payLog>(mActivity, "") {
                    @Override
                    public void onSuccess(payLog payLog) {
                        LOG.i("HW", GSON.toJSONString(payLog));
                        // Any answer resets the WeChat event owner. Only notifyResult 1 posts the
                        // send, returns to CapsuleActivity and opens the success screen.
                        Config.WX_PAY_EVENT_TYPE = -1;
                        if (payLog.getNotifyResult() == 1) {
                            EventBus.getDefault().post(new HopeSendBus(2, hope));
                            finishToActivity(CapsuleActivity.class);
                            intentActivity(EntityPaySuccessActivity.class);
                        }
                        // Clearing the trade number stops later foreground events from querying
                        // the same payment again.
                        PayHelp.outTradeNo = null;
                        ischecked = false;
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ischecked = false;
                    }

                    @Override
                    public void onStatusError(BaseJsonModel<payLog> t) {
                        super.onStatusError(t);
                        ischecked = false;

                    }
                });
    }

    public boolean canShowAddress() {
        // Returns false only when the ordering user id equals a non-empty user2Id and the
        // signed-in user is someone else. Every other case returns true.
        String orderId = "" + hope.getOrdersUserId();
        if (orderId.equals(hope.getUserId())) {
            return true;
        } else if (orderId.equals(hope.getUser2Id())) {
            if (StringUtils.isNotEmpty(hope.getUser2Id())) {
                if (UserSession.getUser().getId().equals(hope.getUser2Id())) {
                    return true;
                } else {
                    return false;
                }
            } else {
                return true;
            }

        }
        return true;

    }

    public void getOrders() {
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getPaySercer().getOrders(hope.getId()), new MySubscriber<List<Orders>>(this.mActivity, "") {

            @Override
            public void onSuccess(List<Orders> orders) {
                if (orders != null && orders.size() > 0) {
                    // Only the first order is used. Its id also starts the refund-amount lookup in
                    // the view model.
                    order = orders.get(0);
                    mViewModel.getRollBackMoney(order.getId());

                    // For scheduled or sent orders, the form shows the order's address. Viewers
                    // for whom canShowAddress is false see masked placeholders instead.
                    if (order.getOrdersStatus() == 2 || order.getOrdersStatus() == 3) {
                        UserAddress userAddress = new UserAddress();
                        if (canShowAddress()) {
                            userAddress.setAddress(order.getAddress());
                            userAddress.setCity(order.getCity());
                            userAddress.setDistrict(order.getDistrict());
                            userAddress.setProvince(order.getProvince());
                            userAddress.setMobile(order.getMobile());
                            userAddress.setRealname(order.getRealname());
                        } else {
                            userAddress.setAddress("(对方已填收件信息，内容保密)");
                            userAddress.setCity("******");
                            userAddress.setDistrict("******");
                            userAddress.setProvince("******");
                            userAddress.setMobile("******");
                            userAddress.setRealname("******");
                        }
                        bindAddress(userAddress);
                    }
                    // Shows the order's send date with dashes turned into dots, the form next and
                    // chooseTime read back.
                    tvToady.setText(order.getSendDate().replace("-", "."));
                    // For sent orders, the label shows the courier and tracking number, and a long
                    // press copies them.
                    if (order.getOrdersStatus() == 3) {
                        label.setText(String.format("卡片和信已经寄出\n%s：%s", order.getExpress(), order.getExpressNo()));
                        label.setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View view) {
                                copyText(String.format("%s：%s", order.getExpress(), order.getExpressNo()), mActivity);
                                return false;
                            }
                        });
                    }

                    // Watchers are added on each successful load. Repeated loads add them again,
                    // and each copy runs the same visibility check.
                    etAddress.addTextChangedListener(myTextWatcher);
                    etName.addTextChangedListener(myTextWatcher);
                    tvArea.addTextChangedListener(myTextWatcher);
                    etPhone.addTextChangedListener(myTextWatcher);
                }
                // Scheduled: the save button and the withdraw option are shown. Withdraw is hidden
                // from the send day on, the menu is hidden, and only the ordering user may edit.
                if (hope.getOrdersStatus() == 2) {
                    label.setText("卡片和信将在这天寄出\n(非工作日提前/延后寄出)\n寄出前可修改收件信息");
                    tvToady.setEnabled(false);
                    tvBack.setVisibility(View.VISIBLE);
                    tvNext.setText("保存");
                    rlNext.setVisibility(View.GONE);
                    ivTriangle.setVisibility(View.GONE);
                    tvToady.setTextColor(ContextCompat.getColor(mActivity.getApplicationContext(), R.color.gray));
                    // Same string date comparison as MyTextWatcher, here for the withdraw button.
                    String time = order.getSendDate().substring(0, 10);
                    if (DateUtils.getTodayData(new Date()).compareTo(time) >= 0) {
                        tvBack.setVisibility(View.GONE);
                    }
                    tvMenuRight.setVisibility(View.GONE);
                    bgSendStatus.setVisibility(View.VISIBLE);
                    tvSendStats.setVisibility(View.VISIBLE);
                    if (UserSession.getUser().getId().equals(hope.getOrdersUserId() + "")) {
                        tvToady.setEnabled(true);
                        etPhone.setEnabled(true);
                        etName.setEnabled(true);
                        rlArea.setEnabled(true);
                        etAddress.setEnabled(true);
                    } else {
                        tvToady.setEnabled(false);
                        etPhone.setEnabled(false);
                        etName.setEnabled(false);
                        rlArea.setEnabled(false);
                        etAddress.setEnabled(false);
                    }

                } else if (hope.getOrdersStatus() == 3) {
                    // Sent: every field is locked and the status badge reads as sent.
                    tvBack.setVisibility(View.GONE);
                    rlNext.setVisibility(View.GONE);
                    ivTriangle.setVisibility(View.GONE);
                    tvToady.setEnabled(false);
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
                    // No order yet: the form is editable with the confirm label and the right menu
                    // shown.
                    tvBack.setVisibility(View.GONE);
                    tvNext.setText("确定");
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

    private void copyText(String code, Context context) {
        // Puts plain text on the clipboard with a null label and shows a toast.
        ClipData mClipData = null;
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        mClipData = ClipData.newPlainText(null, code);
        cmb.setPrimaryClip(mClipData);
        ToastUtil.shortToast(context, "已复制到剪切板");
    }

    @Override
    protected void onDestroy() {
        // Detaches the process observer and EventBus before the activity goes away, so neither
        // calls into a destroyed screen.
        removeAppLifecycleObserver();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public String getMoneyByMinute(int money) {
        // Turns hundredths into yuan text; for example, 2200 becomes the float text "22.0", which
        // subZeroAndDot then receives.
        float m = (float) money / 100;
        return StringUtils.subZeroAndDot(m + "");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    LifecycleEventObserver appLife;

    /**
     * Rebuilds the picker lists from the remote list, or from parsed JSON when the list is null. A
     * null parse result keeps the current lists.
     */
    private void initJsonData(String json, List<province> list) {
        List<province> provinces;
        if (list != null) {
            provinces = list;
        } else {
            provinces = (List<province>) GSON.fromJSONString(json, new TypeToken<List<province>>() {
            }.getType());
        }

        if (provinces == null) {
            return;
        }
        // The lists are cleared before refilling so a later remote load replaces the bundled data
        // instead of adding to it.
        options1Items.clear();
        options2Items.clear();
        options3Items.clear();

        /**
         * 添加省份数据
         */
        for (int i = 0; i < provinces.size(); i++) {//遍历省份
            options1Items.add(provinces.get(i).getName());//添加省份

        }

        /**
         * 添加城市和地区数据
         */
        for (int i = 0; i < provinces.size(); i++) {//遍历省份
            ArrayList<String> cityList = new ArrayList<>();//该省的城市列表（第二级）
            List<List<String>> Area_list = new ArrayList<>();//该省所有的县级(第三级)

            for (int c = 0; c < provinces.get(i).getCity().size(); c++) {//遍历该省份的所有城市
                cityList.add(provinces.get(i).getCity().get(c).getName());//添加城市

                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表

                //无地区数据时添加空字符串
                if (provinces.get(i).getCity().get(c).getArea() == null
                        || provinces.get(i).getCity().get(c).getArea().size() == 0) {
                    // A city without districts gets one empty string, so the third column always
                    // has an entry at the same index.
                    City_AreaList.add("");
                } else {
                    City_AreaList.addAll(provinces.get(i).getCity().get(c).getArea());
                }
                Area_list.add(City_AreaList);//添加该城市所有地区数据
            }
            /**
             * 添加城市数据
             */
            options2Items.add(cityList);

            /**
             * 添加地区数据
             */
            options3Items.add(Area_list);
        }
    }
}
