/*
 * Shows one step of the user guide, picked by the GUIDE_TYPE intent extra. init fills a speech
 * bubble (rightMessage) and a typewriter text (tvPrinter) from string resources, sets the next
 * button's label and starts the bubble printing. Completion listeners then chain the steps: the
 * bubble's finish starts the typewriter or shows the button, and the typewriter's finish shows the
 * button or, on step 11-1, an arrow image whose click prints one more line. next() branches on the
 * same guide type to open the following screen, store progress or close. toCreateHope prepares the
 * shared draft hope in HopeSession and routes by the parsed big step.
 */
package com.jalvelix.hope.activity.UserGuideActivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvelix.hope.Config;
import com.jalvelix.hope.R;
import com.jalvelix.hope.activity.CreateHopeForOtherActivity;
import com.jalvelix.hope.activity.CreateSpaceTimeActivity;
import com.jalvelix.hope.activity.NotTargetActivity;
import com.jalvelix.hope.api.BaseNetworks;
import com.jalvelix.hope.api.model.DraughtHope;
import com.jalvelix.hope.api.model.GoalReport;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.rxbus.ResetGoalEvent;
import com.jalvelix.hope.utils.DateUtils;
import com.jalvelix.hope.utils.DimenUtils;
import com.jalvelix.hope.utils.GSON;
import com.jalvelix.hope.utils.HopeSession;
import com.jalvelix.hope.utils.HopeUtil;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.utils.StringUtils;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.widght.userguideview.NextView;
import com.jalvelix.hope.widght.userguideview.PrinterTextView;
import com.jalvelix.hope.widght.userguideview.RightMessage;
import com.jalvelix.hope.widght.popupwindow.GiveGoodReputationPopup;

import java.util.Calendar;

import org.greenrobot.eventbus.Subscribe;

public class CreateGuideActivity extends UserGuideBaseActivity {
    @BindView(R.id.right_message)
    RightMessage rightMessage;
    @BindView(R.id.tv_printer)
    PrinterTextView tvPrinter;
    @BindView(R.id.nv_next)
    NextView nvNext;
    @BindView(R.id.iv_next)
    ImageView ivNext;
    @BindView(R.id.fl_next)
    FrameLayout flNext;
    @BindView(R.id.nested_scroll)
    NestedScrollView nestedScrollView;


    /**
     * Guide type values that are compared against the GUIDE_TYPE extra in both init and next. Each
     * value selects one screen variant and one button action.
     */
    public static final String WISH_CAPSULE = "WISH_CAPSULE";//创建心愿胶囊
    public static final String CREATE_ONE_YEAR = "CREATE_ONE_YEAR";//创建一年期胶囊
    public static final String CREATE_FIVE_YEAR = "CREATE_FIVE_YEAR";//创建五年期胶囊
    public static final String CREATE_CAPSULE = "CREATE_CAPSULE";//创建我的时空胶囊
    public static final String CREATE_CAPSULE_OTHER = "CREATE_CAPSULE_OTHER";//帮别人写信胶囊
    public static final String CREATE_CAPSULE_TRAVEL = "CREATE_CAPSULE_TRAVEL";//创建旅行胶囊


    public static final String ONE_RESET = "ONE_RESET";//一年期复盘
    public static final String TWO_RESET = "TWO_RESET";//两年期复盘

    /**
     * Big step value that the toCreateHope switch uses to pick the one-year capsule for the user.
     */
    public static final int CREATE_GIVE_SELF_ONE_YEAR = 10; // 胶囊
    public static int CREATE_GIVE_OTHER_ONE_YEAR = 11; //替他人写信胶囊
    /**
     * Read from the starting intent in init. Both init and next call equals on it directly, so the
     * extra must always be supplied.
     */
    String guideType;
    public static final String CREATE_ONE_YEAR_SUCCESS = "CREATE_ONE_YEAR_SUCCESS";//创建一年期胶囊成功


    public static String GUIDE_TYPE = "GUIDE_TYPE";
    /**
     * Cached user that is read once in init. It supplies the nickname, the age, the current step
     * and the app comment status.
     */
    User user;
    /**
     * Raw step string in the form big-small. It is forwarded unchanged to the activities that next
     * and toCreateHope open.
     */
    String step = "";
    /**
     * Both values are parsed from step and stay 0 when step is empty or has no dash. For example,
     * "11-3" gives bigStep 11 and smallStep 3.
     */
    int bigStep = 0;
    int smallStep = 0;
    int counter = 0;
    @Override
    public int setContentLayout() {
        return R.layout.activity_create_guide;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void init() {
        super.init();
        user = UserSession.getCacheUser();
        // Hidden at start. It is revealed only when the typewriter finishes on step 11-1.
        ivNext.setVisibility(View.INVISIBLE);
        guideType =  getIntent().getStringExtra(GUIDE_TYPE);
        step = getIntent().getStringExtra(Config.KEY.USER_GUIDE_STEP);
        LOG.i("hwstep", step + "    " + user.getCurrentStep());
        // Splits on the first dash, so "10-1" gives 10 and 1. A part that is not numeric throws
        // NumberFormatException here.
        if(StringUtils.isNotEmpty(step)&&step.contains("-")){
            bigStep =   Integer.parseInt(step.split("-")[0]);
             smallStep =    Integer.parseInt(step.split("-")[1]);
        }
        String message = "";
        String printString = "";
        // Decides what the bubble's finish does: it starts the typewriter or shows the next button
        // at once. Only the later-letter branch of CREATE_CAPSULE_OTHER sets it to false.
        boolean needPrint = true;


        // The cast assumes that flNext sits inside a LinearLayout. The params object is changed in
        // place, and requestLayout applies the new top margin.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) flNext.getLayoutParams();

        if (guideType.equals(CREATE_ONE_YEAR)) {
            params.setMargins(0, DimenUtils.dip2px(getApplicationContext(), 40), 0, 0);
            flNext.requestLayout();
     message = getResources().getString(R.string.label_guide_one_year_2);
            printString = getResources().getString(R.string.label_guide_one_year_1);
            nvNext.setText(R.string.btn_guide_one_year);
            tvPrinter.setPrintText(printString);
            rightMessage.bindView(R.drawable.ic_hope_elf_8, message);




        } else if (guideType.equals(CREATE_ONE_YEAR_SUCCESS)) {
            message = getResources().getString(R.string.label_guide_one_year_success_2);
            // Inserts the expiry date from getOneYearExpire into the template.
            printString = String.format(getResources().getString(R.string.label_guide_one_year_success_1), getOneYearExpire());
            nvNext.setText(R.string.btn_guide_one_year_success);
            tvPrinter.setPrintText(printString);
            rightMessage.bindView(R.drawable.ic_hope_elf_5, message);
        } else if (guideType.equals(CREATE_CAPSULE)) {
            // An empty age string counts as "0", and the text shows the coming age. For example,
            // "29" gives 30. An age that is not numeric would throw.
            message = String.format(getResources().getString(R.string.label_guide_create_capsule_2), Integer.parseInt(StringUtils.isNotEmpty(user.getAgeString()) ? user.getAgeString()  : "0") + 1);

            printString = String.format(getResources().getString(R.string.label_guide_create_capsule_1), user.getNickName(), getOneYearExpire());
            nvNext.setText(R.string.btn_guide_create_capsule);
            tvPrinter.setPrintText(printString);
            params.setMargins(0, DimenUtils.dip2px(getApplicationContext(), 40), 0, 0);
            flNext.requestLayout();
            rightMessage.bindView(R.drawable.ic_hope_elf_2, message);
        } else if (guideType.equals(CREATE_CAPSULE_OTHER)) {
            // On the first letter the button is made invisible. It comes back only through the
            // ivNext click chain set up below.
            if(smallStep == 1){
                nvNext.setVisibility(View.INVISIBLE);
                printString = getResources().getString(R.string.label_guide_create_capsule_other_a1);
                message = getResources().getString(R.string.label_guide_create_capsule_other_a2);
                tvPrinter.setPrintText(printString);
                rightMessage.bindView(R.drawable.ic_hope_elf_7, message);
            }else{
                printString = getResources().getString(R.string.label_guide_create_capsule_other_a1_2);
                // Later letters show how many of three are done and how many remain. For example,
                // smallStep 2 gives 1 done and 2 left. The text is set whole with setText, not
                // printed.
                message = String.format(getResources().getString(R.string.label_guide_create_capsule_other_a2_1),smallStep-1,3-(smallStep-1));
                tvPrinter.setText(printString);
                rightMessage.bindView(R.drawable.ic_hope_elf_5, message);
                needPrint = false;
            }
           nvNext.setText(R.string.btn_guide_create_capsule_other_a);








        } else if (guideType.equals(CREATE_CAPSULE_TRAVEL)) {
            message = getResources().getString(R.string.label_guide_travel_capsule_2);
            nvNext.setText(R.string.btn_guide_choose_address);
            printString = String.format(getResources().getString(R.string.label_guide_travel_capsule_1), user.getNickName());
            nvNext.setBottomLine(R.drawable.ic_line_arrow_long);

            tvPrinter.setPrintText(printString);
            rightMessage.bindView(R.drawable.ic_hope_elf_11, message);
        } else if (guideType.equals(CREATE_FIVE_YEAR)) {
            printString = String.format(getResources().getString(R.string.label_guide_five_year_1), user.getNickName());
            message = getResources().getString(R.string.label_guide_five_year_2);
            nvNext.setBottomLine(R.drawable.ic_line_arrow_long);
            nvNext.setText(R.string.btn_guide_five_year);
            tvPrinter.setPrintText(printString);
            rightMessage.bindView(R.drawable.ic_hope_elf_3, message);
        } else if (guideType.equals(WISH_CAPSULE)) {
            printString = String.format(getResources().getString(R.string.label_guide_wish_capsule_1), user.getNickName());
            // Wish capsule text shows the age five years ahead. For example, "29" gives 34.
            message = String.format(getResources().getString(R.string.label_guide_wish_capsule_2), (Integer.parseInt(StringUtils.isNotEmpty(user.getAgeString()) ? user.getAgeString() : "0") + 5));
            nvNext.setText(R.string.btn_guide_wish_capsule);
            tvPrinter.setPrintText(printString);
            rightMessage.bindView(R.drawable.ic_hope_elf_2, message);
        } else if (guideType.equals(ONE_RESET)) {
           message = getResources().getString(R.string.label_guide_one_reset_2);
            rightMessage.bindView(R.drawable.ic_hope_elf, message);

            printString = String.format(getResources().getString(R.string.label_guide_one_reset_1));
            nvNext.setText(getResources().getString(R.string.btn_guide_one_reset));

            tvPrinter.setPrintText(printString);
        } else if (guideType.equals(TWO_RESET)) {
           message = getResources().getString(R.string.label_guide_two_reset_2);
            rightMessage.bindView(R.drawable.ic_hope_elf, message);

            printString = String.format(getResources().getString(R.string.label_guide_two_reset_1));
            nvNext.setText(getResources().getString(R.string.btn_guide_two_reset));
            tvPrinter.setPrintText(printString);
        }
        // Only the bubble starts printing here. Each later step starts from a finish listener.
        rightMessage.startPrint();
        // Copies the values into effectively final locals so the anonymous listeners can capture
        // them. bigStep is still read from the field.
        int finalSmallStep = smallStep;
        boolean finalNeedPrint = needPrint;
        rightMessage.getPrintText().setPrinterLinenter(new PrinterTextView.PrinterListener() {
            @Override
            public void finish() {

                if(finalNeedPrint){
                    tvPrinter.startPrint();
                }else{
                    nvNext.show();
                }

                // Scrolls back to the top once the bubble text is complete.
                nestedScrollView.fullScroll(View.FOCUS_UP);
                LOG.i("HW",finalSmallStep+"small"+ finalNeedPrint);

            }
        });

        tvPrinter.setPrinterLinenter(new PrinterTextView.PrinterListener() {
            @Override
            public void finish() {

                LOG.i("HW",bigStep+"   "+smallStep);

                // Only big step 11 with small step 1 shows the arrow image. Every other step shows
                // the next button directly.
                if(bigStep==11&& finalSmallStep ==1){
                    ivNext.setVisibility(View.VISIBLE);
                    setViewShow(ivNext, 400);
                    setImaViewNextAnimation(ivNext);
                }else{
                    nvNext.show();
                }

            }
        });

        ivNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // View.getAnimation returns null when no animation is set. The catch keeps the
                // click working in that case.
                try{
                    ivNext.getAnimation().cancel();
                    ivNext.clearAnimation();
                }catch (Exception e){
                    e.printStackTrace();
                }

                ivNext.setVisibility(View.GONE);

                // Clears the old text before reprinting. The listener is then replaced, so this
                // print's finish makes the hidden button visible again.
                tvPrinter.setText("");
                tvPrinter.setPrintText(getResources().getString(R.string.label_guide_create_capsule_other_a1_2));
                tvPrinter.startPrint();
                tvPrinter.setPrinterLinenter(new PrinterTextView.PrinterListener() {
                    @Override
                    public void finish() {
                        nvNext.setVisibility(View.VISIBLE);
                        LOG.i("HW", "dddddddddddddddddddddddddddddddddddddddddddddddddddddd");
                        nvNext.show();

                    }
                });
            }
        });


    }

    @Override
    public void initData() {
        super.initData();
    }


    /**
     * Runs when a ResetGoalEvent is posted on the EventBus and this activity is registered. It
     * closes the guide screen.
     */
    @Subscribe
    public void CreateOneYearSuccess(ResetGoalEvent event) {
        finish();
        LOG.i("hw", getClass().getName() + "设置目标成功页面销毁");
    }

    /**
     * The binding class attaches this with a debouncing click listener.
     */
    @OnClick(R.id.nv_next)
    public void next() {
        LOG.i("HW",guideType);
        if (guideType.equals(CREATE_ONE_YEAR)) { //设置一年
            Intent reportIntent = new Intent(mActivity, NotTargetActivity.class);
            // Hands the fixed step "9-1" to the target-setting screen and waits for its result
            // under REQUEST_SET_TARGET.
            reportIntent.putExtra(Config.KEY.USER_GUIDE_STEP, "9-1");
            startActivityForResult(reportIntent, Config.REQUEST_CODE.REQUEST_SET_TARGET);
        } else if (guideType.equals(CREATE_ONE_YEAR_SUCCESS)) {//创建一年期胶囊 成功
            // Stores the step before opening the next screen. The new screen parses "10-1" into
            // bigStep 10, so its button reaches case CREATE_GIVE_SELF_ONE_YEAR in toCreateHope.
            setCurrentStep(user, "10-1");
            Intent guideIntent = new Intent(this, CreateGuideActivity.class);
            guideIntent.putExtra(Config.KEY.USER_GUIDE_STEP, "10-1");
            guideIntent.putExtra(GUIDE_TYPE, CREATE_CAPSULE);
            startActivity(guideIntent);
            finish();
        } else if (guideType.equals(CREATE_CAPSULE)) {//第一次创建胶囊
            // The capsule guide types go through toCreateHope, which routes by bigStep and not by
            // guide type.
            toCreateHope(bigStep);
        } else if (guideType.equals(CREATE_CAPSULE_OTHER)) {//为别人写时空胶囊
            toCreateHope(bigStep);
        } else if (guideType.equals(CREATE_CAPSULE_TRAVEL)) {//创建旅行胶囊

            Intent travelIntent = new Intent(this, ChooseTravelAddressActivity.class);
            travelIntent.putExtra(Config.KEY.USER_GUIDE_STEP, step);
            startActivity(travelIntent);
        } else if (guideType.equals(CREATE_FIVE_YEAR)) {//创建五年期胶囊
            toCreateHope(bigStep);
        } else if (guideType.equals(WISH_CAPSULE)) {//心愿胶囊
            toCreateHope(bigStep);
        } else if (guideType.equals(ONE_RESET)) {//一年复盘
            UserSession.setUserResetStep(ONE_RESET);
            // Status 0 shows the rating popup, and closing the popup finishes the activity. Any
            // other status finishes at once.
            if(user.getAppCommentStatus()==0){
                GiveGoodReputationPopup giveGoodReputationPopup = new GiveGoodReputationPopup();
                giveGoodReputationPopup.setDismissListener(new GiveGoodReputationPopup.DismissListener() {
                    @Override
                    public void dismiss() {
                        finish();
                    }
                });
                giveGoodReputationPopup.show(getSupportFragmentManager(), "giveGoodReputationPopup");
                UserSession.setIsFirstHope(user);
                // Records status 1 on the server so the popup is not offered again.
                setAppCommentStatus();
            }else{
                finish();
            }
        } else if (guideType.equals(TWO_RESET)) { //两年复盘
            UserSession.setUserResetStep(TWO_RESET);
            finish();
        }


    }


    /**
     * 创建时空胶囊
     **/
    public void toCreateHope(int bigStep) {
        // Reuses the draft stored in the session, or starts a new one when none is stored.
        DraughtHope hope = HopeSession.getDraughtHope();
        if (hope == null) {
            hope = new DraughtHope();
        }

        // A draft with no content gets location status 2.
        if (!HopeUtil.getHopeHaveContent(mActivity, hope)) {
            hope.setOpenLocationStatus(2);
        }


        // These fields are reset on every call, even when the draft was reused. This clears
        // coordinates and any receiver, sender or anonymous settings.
        hope.setHopeType("2");
        hope.setLatitude("");
        hope.setLongitude("");
        hope.setIsColumbus(2);
        hope.setFromUserName(null);
        hope.setReceiverName(null);
        hope.setIsAnonymous(2);
        hope.setReceiverMobile(null);
        LOG.i("HW",bigStep + GSON.toJSONString(hope));

        // 11 opens the letter-for-others screen, 10 the one-year capsule, 13 the five-year capsule
        // and 14 the wish capsule. Other values open nothing.
        switch (bigStep) {
            case 11:
                CreateHopeForOtherActivity.open(mActivity,step);
                break;
            case CREATE_GIVE_SELF_ONE_YEAR:
                // Keeps the first 10 characters of the goal's end date string. Unlike
                // getOneYearExpire, it does not check that the goal report or the goal exists.
                hope.setOpenTime(UserSession.getGoalReportSession().getGoal().getEndDate().substring(0, 10));
                Intent hopeIntent = new Intent(this, CreateSpaceTimeActivity.class);
                hopeIntent.putExtra(Config.KEY.HOPE_TYPE, 1);
                hopeIntent.putExtra(Config.KEY.USER_GUIDE_STEP, step);
                startActivityForResult(hopeIntent, Config.REQUEST_CODE.REQUEST_CREATE_SPACE_TIME);
                break;

            case 13://五年胶囊
                // The five-year open time comes from the draft's own calculation for this user.
                hope.setOpenTime(hope.getFiveYear(user));
                Intent hopeIntent3 = new Intent(this, CreateSpaceTimeActivity.class);
                hopeIntent3.putExtra(Config.KEY.HOPE_TYPE, 1);
                hopeIntent3.putExtra(Config.KEY.USER_GUIDE_STEP, step);
                startActivityForResult(hopeIntent3, Config.REQUEST_CODE.REQUEST_CREATE_SPACE_TIME);
                break;
            case 14://心愿瓶
                Intent hopeIntent2 = new Intent(this, CreateSpaceTimeActivity.class);
                hopeIntent2.putExtra(Config.KEY.HOPE_TYPE, 1);
                hopeIntent2.putExtra(Config.KEY.USER_GUIDE_STEP, step);
                startActivityForResult(hopeIntent2, Config.REQUEST_CODE.REQUEST_CREATE_SPACE_TIME);
                break;
            default:
                break;
        }
        // The draft is written back to the session after every branch, including default. The
        // screens opened above then read the updated fields.
        HopeSession.setDraughtHope(hope);

    }

    /**
     * Sends status 1 for this user to the server. On success it updates the in-memory user and the
     * cached copy to match.
     */
    public void setAppCommentStatus(){
        LOG.i("HW", user.getCurrentStep()+"    ");
        BaseNetworks.getInstance().setSubscribe(RetrofitUtils.getInstance().getUserServer().setAppCommentStatus(user.getId(),1), new MySubscriber<Void>(mActivity, null) {
            @Override
            public void onSuccess(Void data) {
                user.setAppCommentStatus(1);
                UserSession.setCacheUser(user);
            }
        });
    }

    //一年胶囊到期的展示
    public String getOneYearExpire(){
        // Falls back to one year from today when there is no goal report or it has no goal.
        // Otherwise it uses the goal's end date.
        GoalReport report = UserSession.getGoalReportSession();
        Calendar date = Calendar.getInstance();
        if(report==null){
            date.add(Calendar.YEAR,1);
        }else{
            if(report.getGoal()!=null){
                date.setTime(DateUtils.parseDate(report.getGoal().getEndDate()));
            }else{
                date.add(Calendar.YEAR,1);
            }
        }

        LOG.i("HW", DateUtils.formatDatePoint(date.getTime()));

        // Returns the date in formatDatePoint style, the same form that is logged above.
        return DateUtils.formatDatePoint(date.getTime());
    }
}
