/*
 * Runs one screen of a step-by-step user guide, chosen by the GUIDE_TYPE extra: init fills a
 * typing text view (tvPrinter), a right-side message bubble (rightMessage) and a next button
 * (nvNext) for that type. The two printers are chained through their finish listeners and the
 * inherited nextPrint, so each reveal happens only after the previous text has finished typing.
 * next() then routes by guide type to the following screen, storing the guide step string and a
 * hope draft on the way. The activity is registered with EventBus from onCreate to onDestroy and
 * closes itself on any ResetGoalEvent.
 */
package com.jalvelix.hope.ui.UserGuideActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvelix.hope.Config;
import com.jalvelix.hope.R;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.RxUtils;
import com.jalvelix.hope.api.model.DraughtHope;
import com.jalvelix.hope.api.model.GoalReport;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.eventbus.ResetGoalEvent;
import com.jalvelix.hope.ui.NotTargetActivity;
import com.jalvelix.hope.ui.hope.CreateHopeForOtherActivity;
import com.jalvelix.hope.ui.hope.CreateSpaceTimeActivity;
import com.jalvelix.hope.utils.DateUtils;
import com.jalvelix.hope.utils.DimenUtils;
import com.jalvelix.hope.utils.GSON;
import com.jalvelix.hope.utils.HopeSession;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.utils.StringUtils;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.utils.Utils;
import com.jalvelix.hope.widght.userguideview.NextView;
import com.jalvelix.hope.widght.userguideview.PrinterTextView;
import com.jalvelix.hope.widght.userguideview.RightMessage;
import com.jalvelix.hope.widght.popupwindow.GiveGoodReputationPopup;

import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CreateGuideActivity extends UserGuideBaseActivity {


    /**
     * 类型
     */
    public final static String CREATE_ONE_YEAR = "CREATE_ONE_YEAR";// 创建1年
    public final static String CREATE_ONE_YEAR_SUCCESS = "CREATE_ONE_YEAR_SUCCESS";// 创建1年成功
    public final static String CREATE_CAPSULE = "CREATE_CAPSULE";// 自己创建胶囊
    public final static String CREATE_CAPSULE_OTHER = "CREATE_CAPSULE_OTHER";// 为别人创建胶囊
    public final static String CREATE_CAPSULE_TRAVEL = "CREATE_CAPSULE_TRAVEL";// 创建旅行胶囊
    public final static String CREATE_FIVE_YEAR = "CREATE_FIVE_YEAR";// 五年后
    public final static String WISH_CAPSULE = "WISH_CAPSULE";// 愿望胶囊
    public final static String ONE_RESET = "ONE_RESET";// 新手引导第一次重置
    public final static String TWO_RESET = "TWO_RESET";// 新手引导第二次重置


    public final static int CREATE_GIVE_SELF_ONE_YEAR = 10;
    public static int CREATE_GIVE_OTHER_ONE_YEAR = 11;
    public static String GUIDE_TYPE = "GUIDE_TYPE";


    /**
     * Raw "big-small" step string from the intent, passed unchanged to the screens opened from
     * next and toCreateHope.
     */
    String guideStep = "";
    User user;
    /**
     * bigStep and smallStep stay 0 unless guideStep holds a "-"; for example "11-2" gives bigStep
     * 11 and smallStep 2.
     */
    int bigStep = 0;
    int smallStep = 0;
    int count = 0;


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

    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;


    /**
     * Copies of smallStep and needPrint taken at the end of init; the printer listeners and
     * nextPrint read these.
     */
    int finalSmallStep;
    boolean finalNeedPrint;

    /**
     * Must be non-null, since init and next call equals on it; a value matching no branch leaves
     * the texts unset, yet the bubble is still started.
     */
    String guideType;

    @Override
    public int setContentLayout() {
        return R.layout.activity_create_guide;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration is paired with the unregister in onDestroy; without it CreateOneYearSuccess
        // would never be called.
        EventBus.getDefault().register(this);
    }

    @Override
    public void init() {
        super.init();
        // The cached user must be non-null: the log call below and most branches dereference it.
        user = UserSession.getCacheUser();
        ivNext.setVisibility(View.INVISIBLE);
        guideType = getIntent().getStringExtra(GUIDE_TYPE);
        guideStep = getIntent().getStringExtra(Config.KEY.USER_GUIDE_STEP);
        LOG.i("hwstep", guideStep + "    " + user.getCurrentStep());
        boolean needPrint = true;
        if (StringUtils.isNotEmpty(guideStep)) {
            // A step without "-" is ignored, but a part that is not an integer throws
            // NumberFormatException.
            if (guideStep.contains("-")) {
                bigStep = Integer.parseInt(guideStep.split("-")[0]);
                smallStep = Integer.parseInt(guideStep.split("-")[1]);

            }
        }
        // The cast requires flNext's parent to be a LinearLayout; margins set on these params only
        // take effect through the requestLayout calls below.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) flNext.getLayoutParams();


        // Each branch sets the typed text, the bubble's icon and message and the button label for
        // one guide type.
        if (guideType.equals(CREATE_ONE_YEAR)) {
            params.setMargins(0, DimenUtils.dip2px(getApplicationContext(), 40), 0, 0);
            flNext.requestLayout();
            String message2 = getResources().getString(R.string.label_guide_one_year_2);
            tvPrinter.setPrintText(getResources().getString(R.string.label_guide_one_year_1));
            nvNext.setText(R.string.btn_guide_one_year);
            rightMessage.bindView(R.drawable.ic_hope_elf_8, message2);
        } else if (guideType.equals(CREATE_ONE_YEAR_SUCCESS)) {
            String message2 = getResources().getString(R.string.label_guide_one_year_success_2);
            // The date shown is the goal's end date or one year ahead, as worked out in
            // getOneYearExpire.
            tvPrinter.setPrintText(String.format(getResources().getString(R.string.label_guide_one_year_success_1), getOneYearExpire()));
            nvNext.setText(R.string.btn_guide_one_year_success);
            rightMessage.bindView(R.drawable.ic_hope_elf_5, message2);

        } else if (guideType.equals(CREATE_CAPSULE)) {
            // The bubble shows next year's age, so an age of 25 is printed as 26.
            String message2 = String.format(getResources().getString(R.string.label_guide_create_capsule_2), user.getAge() + 1);
            tvPrinter.setPrintText(String.format(getResources().getString(R.string.label_guide_create_capsule_1), user.getNickName(), getOneYearExpire()));
            nvNext.setText(R.string.btn_guide_create_capsule);
            params.setMargins(0, DimenUtils.dip2px(getApplicationContext(), 40), 0, 0);
            flNext.requestLayout();
            rightMessage.bindView(R.drawable.ic_hope_elf_2, message2);

        } else if (guideType.equals(CREATE_CAPSULE_OTHER)) {
            // smallStep 1 is the first pass: the button is hidden and the text is typed out. Later
            // passes set the follow-up text at once and show a count of smallStep - 1 done and 3 -
            // (smallStep - 1) left, so smallStep 3 gives 2 and 1.
            if (smallStep == 1) {
                nvNext.setVisibility(View.INVISIBLE);
                tvPrinter.setPrintText(getResources().getString(R.string.label_guide_create_capsule_other_a1));
                String message2 = getResources().getString(R.string.label_guide_create_capsule_other_a2);
                rightMessage.bindView(R.drawable.ic_hope_elf_7, message2);
                needPrint = true;

            } else {
                // setText shows the text without typing; with needPrint false, nextPrint skips
                // tvPrinter at step 2 and the bubble's listener shows the button instead.
                tvPrinter.setText(getResources().getString(R.string.label_guide_create_capsule_other_a1_2));
                String message2 = String.format(getResources().getString(R.string.label_guide_create_capsule_other_a2_1), smallStep - 1, 3 - (smallStep - 1));
                rightMessage.bindView(R.drawable.ic_hope_elf_5, message2);
                needPrint = false;
            }
            nvNext.setText(R.string.btn_guide_create_capsule_other_a);
        } else if (guideType.equals(CREATE_CAPSULE_TRAVEL)) {

            String message2 = getResources().getString(R.string.label_guide_travel_capsule_2);
            tvPrinter.setPrintText(String.format(getResources().getString(R.string.label_guide_travel_capsule_1), user.getNickName()));
            nvNext.setText(R.string.btn_guide_choose_address);
            nvNext.setBottomLine(R.drawable.ic_line_arrow_long);
            rightMessage.bindView(R.drawable.ic_hope_elf_11, message2);
        } else if (guideType.equals(CREATE_FIVE_YEAR)) {

            tvPrinter.setPrintText(String.format(getResources().getString(R.string.label_guide_five_year_1), user.getNickName()));
            String message2 = getResources().getString(R.string.label_guide_five_year_2);
            nvNext.setBottomLine(R.drawable.ic_line_arrow_long);
            nvNext.setText(R.string.btn_guide_five_year);
            rightMessage.bindView(R.drawable.ic_hope_elf_3,
                    message2);
        } else if (guideType.equals(WISH_CAPSULE)) {
            tvPrinter.setPrintText(String.format(getResources().getString(R.string.label_guide_wish_capsule_1), user.getNickName()));
            String message2 = String.format(getResources().getString(R.string.label_guide_wish_capsule_2), user.getAge() + 5);
            nvNext.setText(R.string.btn_guide_wish_capsule);
            rightMessage.bindView(R.drawable.ic_hope_elf_2,
                    message2);
        } else if (guideType.equals(ONE_RESET)) {

            String message2 = getResources().getString(R.string.label_guide_one_reset_2);
            rightMessage.bindView(R.drawable.ic_hope_elf,
                    message2);
            tvPrinter.setPrintText(String.format(getResources().getString(R.string.label_guide_one_reset_1)));
            nvNext.setText(getResources().getString(R.string.btn_guide_one_reset));
        } else if (guideType.equals(TWO_RESET)) {

            String message2 = getResources().getString(R.string.label_guide_two_reset_2);
            rightMessage.bindView(R.drawable.ic_hope_elf,
                    message2);
            tvPrinter.setPrintText(String.format(getResources().getString(R.string.label_guide_two_reset_1)));
            nvNext.setText(getResources().getString(R.string.btn_guide_two_reset));
        }

        // Only the bubble is started here; tvPrinter is started later from nextPrint.
        rightMessage.startPrint();

        finalSmallStep = smallStep;
        finalNeedPrint = needPrint;


        rightMessage.getPrintText().setPrinterLinenter(new PrinterTextView.PrinterListener() {
            @Override
            public void finish() {
                addNext();
                // When tvPrinter was not typed, its own listener does not run at this point, so
                // the button is shown here.
                if (!finalNeedPrint) {
                    nvNext.show();
                }
                nestedScrollView.fullScroll(View.FOCUS_UP);
            }
        });


        tvPrinter.setPrinterLinenter(new PrinterTextView.PrinterListener() {
            @Override
            public void finish() {
                addNext();
                LOG.i("HW", bigStep + "   " + smallStep);

                // Only the first pass of guide step 11 shows the animated ivNext arrow instead of
                // the button; tapping the arrow calls refreshPrint.
                if (bigStep == 11 && finalSmallStep == 1) {
                    ivNext.setVisibility(View.VISIBLE);
                    setViewShow(ivNext, 400);
                    setImaViewNextAnimation(ivNext);
                } else {

                    nvNext.show();
                }
            }
        });


        ivNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.ViewClickable()) {
                    refreshPrint();
                }
            }
        });
    }

    /**
     * Swaps the arrow for the follow-up text: it stops and hides ivNext, clears and retypes
     * tvPrinter, and replaces init's listener so that finishing now shows nvNext instead of the
     * arrow again.
     */
    public void refreshPrint() {
        // Any exception from cancelling the animation is printed and ignored, so the text is still
        // reprinted.
        try {
            if (ivNext.getAnimation() != null) {
                ivNext.getAnimation().cancel();
                ivNext.clearAnimation();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // GONE rather than INVISIBLE, so the arrow no longer takes up space.
        ivNext.setVisibility(View.GONE);
        tvPrinter.setText("");
        tvPrinter.setPrintText(getResources().getString(R.string.label_guide_create_capsule_other_a1_2));
        tvPrinter.startPrint();
        tvPrinter.setPrinterLinenter(new PrinterTextView.PrinterListener() {
            @Override
            public void finish() {
                nvNext.setVisibility(View.VISIBLE);
                nvNext.show();
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void nextPrint() {
        super.nextPrint();
        // step comes from the base class. 1 types the bubble; 2 types tvPrinter only when it was
        // not already set; 3 replays refreshPrint on the first for-other pass or moves straight on
        // through next; 4 retypes tvPrinter.
        if (step == 1) {
            rightMessage.startPrint();
        } else if (step == 2) {
            if (finalNeedPrint) {
                tvPrinter.startPrint();
            }
        } else if (step == 3) {
            if (guideType.equals(CREATE_CAPSULE_OTHER)) {
                if (finalSmallStep == 1) {
                    addNext();
                    refreshPrint();
                } else {
                    next();
                }
            }
        } else if (step == 4) {
            tvPrinter.startPrint();
        }
    }

    /**
     * Runs from the nv_next click and also directly from nextPrint at step 3.
     */
    @OnClick({R.id.nv_next})
    public void next() {
        LOG.i("HW", guideType);

        // Every route is gated by Utils.ViewClickable, so a call that fails the check does
        // nothing.
        if (Utils.ViewClickable()) {
            if (guideType.equals(CREATE_ONE_YEAR)) {
                Intent intent = new Intent(mActivity, NotTargetActivity.class);
                // This screen is not finished here; CreateOneYearSuccess closes it once a
                // ResetGoalEvent arrives.
                intent.putExtra(Config.KEY.USER_GUIDE_STEP, "9-1");
                startActivityForResult(intent, Config.REQUEST_CODE.REQUEST_SET_TARGET);


            } else if (guideType.equals(CREATE_ONE_YEAR_SUCCESS)) {

                // The step is stored before this same activity is relaunched as the CREATE_CAPSULE
                // screen; finish keeps the success screen off the back stack.
                setCurrentStep(user, "10-1");
                Intent intent = new Intent(this, CreateGuideActivity.class);
                intent.putExtra(Config.KEY.USER_GUIDE_STEP, "10-1");
                intent.putExtra(GUIDE_TYPE, CREATE_CAPSULE);
                startActivity(intent);
                finish();


            } else if (guideType.equals(CREATE_CAPSULE)) {
                // The bigStep parsed from guideStep picks the target screen in toCreateHope.
                toCreateHope(bigStep);

            } else if (guideType.equals(CREATE_CAPSULE_OTHER)) {
                toCreateHope(bigStep);
            } else if (guideType.equals(CREATE_CAPSULE_TRAVEL)) {
                Intent intent = new Intent(this, ChooseTravelAddressActivity.class);
                intent.putExtra(Config.KEY.USER_GUIDE_STEP, guideStep);
                startActivity(intent);
            } else if (guideType.equals(CREATE_FIVE_YEAR)) {

                toCreateHope(bigStep);
            } else if (guideType.equals(WISH_CAPSULE)) {
                toCreateHope(bigStep);


            } else if (guideType.equals(ONE_RESET)) {
                // The reset step is stored first. If the user has not rated the app (status 0),
                // the rating popup is shown and the screen closes when it is dismissed; otherwise
                // it closes at once.
                UserSession.setUserResetStep(ONE_RESET);

                if (user.getAppCommentStatus() == 0) {
                    GiveGoodReputationPopup giveGoodReputationPopup = new GiveGoodReputationPopup();
                    giveGoodReputationPopup.setDismissListener(new GiveGoodReputationPopup.DismissListener() {
                        @Override
                        public void dismiss() {
                            finish();
                        }
                    });
                    giveGoodReputationPopup.show(getSupportFragmentManager(), "giveGoodReputationPopup");
                    UserSession.setIsFirstHope(user);
                    setAppCommentStatus();
                } else {
                    finish();
                }
            } else if (guideType.equals(TWO_RESET)) {
                UserSession.setUserResetStep(TWO_RESET);
                finish();
            }


        }
    }

    /**
     * Closes this screen on any ResetGoalEvent, whatever guide type it shows.
     */
    @Subscribe
    public void CreateOneYearSuccess(ResetGoalEvent resetGoalEvent) {

        finish();
        LOG.i("hw", this.getClass().getName() + "设置目标成功页面销毁");
    }


    /**
     * Returns the stored goal's end date when a goal exists, otherwise the current time plus one
     * year, formatted by DateUtils.formatDatePoint.
     */
    public String getOneYearExpire() {

        GoalReport goalReport = UserSession.getGoalReportSession();
        Calendar expireDate = Calendar.getInstance();
        if (goalReport == null) {
            expireDate.add(Calendar.YEAR, 1);
        } else {
            if (goalReport.getGoal() != null) {
                expireDate.setTime(DateUtils.parseDate(goalReport.getGoal().getEndDate()));
            } else {
                expireDate.add(Calendar.YEAR, 1);
            }
        }
        LOG.i("HW", DateUtils.formatDatePoint(expireDate.getTime()));
        return DateUtils.formatDatePoint(expireDate.getTime());


    }

    /**
     * Loads the default hope draft, adjusts it for the given guide step, opens the matching screen
     * and saves the draft back. Step 10 takes its open time from the goal, 11 opens the for-other
     * screen, 13 uses the five-year date and 14 keeps the draft's time. Any other step opens
     * nothing but still saves the draft.
     */
    public void toCreateHope(int step) {
        DraughtHope mDraughtHope = HopeSession.getDefaultDraughtHope(mActivity);
        LOG.i("HW", step + GSON.toJSONString(mDraughtHope));

        switch (step) {
            case 10:
                GoalReport goalReport = UserSession.getGoalReportSession();
                if (goalReport != null && goalReport.getGoal() != null && goalReport.getGoal().getEndDate() != null) {

                    // Keeps only the first ten characters of the end date, so that string must be
                    // at least ten characters long.
                    mDraughtHope.setOpenTime(goalReport.getGoal().getEndDate().substring(0, 10));
                }
                Intent intent = new Intent(this, CreateSpaceTimeActivity.class);
                intent.putExtra(Config.KEY.HOPE_TYPE, 1);
                intent.putExtra(Config.KEY.USER_GUIDE_STEP, guideStep);
                startActivityForResult(intent, Config.REQUEST_CODE.REQUEST_CREATE_SPACE_TIME);
                break;
            case 11:


                CreateHopeForOtherActivity.open(mActivity, guideStep);
                break;
            case 13:
                mDraughtHope.setOpenTime(mDraughtHope.getFiveYear(user));
                Intent intent2 = new Intent(this, CreateSpaceTimeActivity.class);
                intent2.putExtra(Config.KEY.HOPE_TYPE, 1);
                intent2.putExtra(Config.KEY.USER_GUIDE_STEP, guideStep);
                startActivityForResult(intent2, Config.REQUEST_CODE.REQUEST_CREATE_SPACE_TIME);
                break;
            case 14:

                Intent intent3 = new Intent(this, CreateSpaceTimeActivity.class);
                intent3.putExtra(Config.KEY.HOPE_TYPE, 1);
                intent3.putExtra(Config.KEY.USER_GUIDE_STEP, guideStep);
                startActivityForResult(intent3, Config.REQUEST_CODE.REQUEST_CREATE_SPACE_TIME);
                break;
        }
        // Runs after every case, including steps that match none.
        HopeSession.setDraughtHope(mDraughtHope);


    }

    /**
     * 设置app评价状态
     */
    public void setAppCommentStatus() {

        LOG.i("HW", user.getCurrentStep() + "    ");
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getUserServer()
                        .setAppCommentStatus(user.getId(), 1),
                new MySubscriber<Object>(mActivity, null) {
                    @Override
                    public void onSuccess(Object o) {
                        user.setAppCommentStatus(1);
                        UserSession.setCacheUser(user);
                    }
                });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Paired with the register in onCreate, so the finished activity no longer receives
        // events.
        EventBus.getDefault().unregister(this);

    }


}
