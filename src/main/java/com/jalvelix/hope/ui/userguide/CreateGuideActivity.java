/*
 * Renders one of several user-guide screens chosen by the GUIDE_TYPE extra. Each type fills the
 * elf message (rightMessage), the lower typed text (tvPrinter) and the button label, and some
 * types also play a sound or record a reset step. The elf message prints first, and its finish
 * listener and the lower text's listener both call addNext and decide when nvNext appears;
 * nextPrint then advances through the stages by the inherited step counter. Tapping fl_next runs
 * next(), which per type opens the target setup, another instance of this screen, the travel
 * address chooser or the capsule creation flow through toCreateHope, or simply finishes. An
 * EventBus subscription, registered in onCreate and released in onDestroy, closes the screen on
 * ResetGoalEvent.
 */
package com.jalvelix.hope.ui.userguide;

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
import com.jalvelix.hope.ui.hope.CreateHopeForOtherActivity;
import com.jalvelix.hope.ui.hope.CreateSpaceTimeActivity;
import com.jalvelix.hope.ui.target.NotTargetActivity;
import com.jalvelix.hope.utils.DateUtils;
import com.jalvelix.hope.utils.DimenUtils;
import com.jalvelix.hope.utils.GSON;
import com.jalvelix.hope.utils.HiHopeUtils;
import com.jalvelix.hope.utils.HopeSession;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.utils.SoundPoolUtils;
import com.jalvelix.hope.utils.StringUtils;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.utils.Utils;
import com.jalvelix.hope.widght.popupwindow.GiveGoodReputationPopup;
import com.jalvelix.hope.widght.userguideview.ELfGuideMessageView;
import com.jalvelix.hope.widght.userguideview.NextView;
import com.jalvelix.hope.widght.userguideview.PrinterTextView;

import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CreateGuideActivity extends UserGuideBaseActivity {

    //创建一年目标
    public static final String CREATE_ONE_YEAR = "CREATE_ONE_YEAR";
    //是否成功设置一年目标 完成
    public static final String CREATE_ONE_YEAR_SUCCESS = "CREATE_ONE_YEAR_SUCCESS";

    //创建愿望时光胶囊
    public static final String CREATE_CAPSULE = "CREATE_CAPSULE";

    //创建愿望时光胶囊 给别人
    public static final String CREATE_CAPSULE_OTHER = "CREATE_CAPSULE_OTHER";

    //创建愿望时光胶囊 旅行
    public static final String CREATE_CAPSULE_TRAVEL = "CREATE_CAPSULE_TRAVEL";

    //创建五年时光胶囊
    public static final String CREATE_FIVE_YEAR = "CREATE_FIVE_YEAR";

    //创建未来的时光胶囊
    public static final String WISH_CAPSULE = "WISH_CAPSULE";

    //打分后重置 1
    public static final String ONE_RESET = "ONE_RESET";

    //第二次重置 2
    public static final String TWO_RESET = "TWO_RESET";

    public static String GUIDE_TYPE = "GUIDE_TYPE";
    @BindView(R.id.right_message)
    ELfGuideMessageView rightMessage;
    @BindView(R.id.tv_printer)
    PrinterTextView tvPrinter;
    @BindView(R.id.nv_next)
    NextView nvNext;
    @BindView(R.id.nested_scroll)
    NestedScrollView nestedScrollView;
    @BindView(R.id.iv_next)
    ImageView ivNext;
    @BindView(R.id.fl_next)
    FrameLayout flNext;
    /**
     * guideStep is the "big-small" step string from the intent. It is parsed below and handed
     * unchanged to the screens this one opens.
     */
    String guideType, guideStep = "";
    User user;
    /**
     * Both stay 0 when guideStep is empty or lacks "-". A bigStep of 0 then matches no case in
     * toCreateHope.
     */
    int bigStep = 0, smallStep = 0;
    int guideCounter = 0;
    /**
     * Field copies of the local needPrint and smallStep, so nextPrint can read them after init has
     * returned.
     */
    boolean finalNeedPrint;
    int finalSmallStep;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);

    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_create_guide;
    }

    /**
     * Compared with bigStep in the lower text's finish listener. It is not final, so it cannot be
     * a switch label, which is why toCreateHope uses the literal 11.
     */
    public static int CREATE_GIVE_OTHER_ONE_YEAR = 11;

    /**
     * Must be a compile-time constant because toCreateHope uses it as a case label.
     */
    public static final int CREATE_GIVE_SELF_ONE_YEAR = 10;

    @Override
    public void init() {
        super.init();
        immersionBar.transparentStatusBar().init();
        user = UserSession.getCacheUser();
        ivNext.setVisibility(View.INVISIBLE);
        guideType = getIntent().getStringExtra(GUIDE_TYPE);
        guideStep = getIntent().getStringExtra(Config.KEY.USER_GUIDE_STEP);
        LOG.i("hwstep", guideStep + "    " + user.getCurrentStep());
        boolean needPrint = true;
        // For "11-2" this sets bigStep 11 and smallStep 2; the order of the two parts is big then
        // small.
        if (StringUtils.isNotEmpty(guideStep) && guideStep.contains("-")) {
            bigStep = Integer.parseInt(guideStep.split("-")[0]);
            smallStep = Integer.parseInt(guideStep.split("-")[1]);
        }
        // The cast requires flNext's parent to be a LinearLayout. Only CREATE_ONE_YEAR and
        // CREATE_CAPSULE change the margin, adding a 40dp top margin and calling requestLayout so
        // it takes effect.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) flNext.getLayoutParams();
        if (guideType.equals(CREATE_ONE_YEAR)) {
            layoutParams.setMargins(0, DimenUtils.dip2px(getApplicationContext(), 40), 0, 0);
            flNext.requestLayout();
            String string = getResources().getString(R.string.label_guide_one_year_2);
            tvPrinter.setPrintText(getResources().getString(R.string.label_guide_one_year_1));
            nvNext.setText(R.string.btn_guide_one_year);
            rightMessage.bindView(R.drawable.ic_hope_elf_8, string);
        } else if (guideType.equals(CREATE_ONE_YEAR_SUCCESS)) {
            String string = getResources().getString(R.string.label_guide_one_year_success_2);
            tvPrinter.setPrintText(String.format(getResources().getString(R.string.label_guide_one_year_success_1), getOneYearExpire()));
            nvNext.setText(R.string.btn_guide_one_year_success);
            // The button text is set but hidden. nextPrint reaches next() at step 3 for this type,
            // and the lower text's listener still calls show.
            nvNext.setVisibility(View.INVISIBLE);

            rightMessage.bindView(R.drawable.ic_hope_elf_5, string);
            SoundPoolUtils.getInstance().playAudio(R.raw.guide_well_done);
        } else if (guideType.equals(CREATE_CAPSULE)) {
            String string = getResources().getString(R.string.label_guide_create_capsule_2);
            tvPrinter.setPrintText(String.format(getResources().getString(R.string.label_guide_create_capsule_1), getOneYearExpire()));
            nvNext.setText(R.string.btn_guide_create_capsule);
            layoutParams.setMargins(0, DimenUtils.dip2px(getApplicationContext(), 40), 0, 0);
            flNext.requestLayout();
            rightMessage.bindView(R.drawable.ic_hope_elf_2, string);
        } else if (guideType.equals(CREATE_CAPSULE_OTHER)) {
            // smallStep 1 is the first visit: the button is hidden and the lower text is typed
            // out. On later rounds the lower text is set at once, and the message gets (smallStep
            // - 1, 3 - (smallStep - 1)), so smallStep 2 gives 1 done and 2 left. needPrint is
            // false then, so the button appears as soon as the elf message finishes.
            if (smallStep == 1) {
                SoundPoolUtils.getInstance().playAudio(R.raw.guide_are_u_ready);
                nvNext.setVisibility(View.INVISIBLE);
                tvPrinter.setPrintText(getResources().getString(R.string.label_guide_create_capsule_other_a1));
                String string = getResources().getString(R.string.label_guide_create_capsule_other_a2);
                rightMessage.bindView(R.drawable.ic_hope_elf_7, string);
                needPrint = true;
            } else {
                tvPrinter.setText(getResources().getString(R.string.label_guide_create_capsule_other_a1_2));
                String message = String.format(getResources().getString(R.string.label_guide_create_capsule_other_a2_1), smallStep - 1, 3 - (smallStep - 1));
                rightMessage.bindView(R.drawable.ic_hope_elf_5, message);
                needPrint = false;
            }

            nvNext.setText(R.string.btn_guide_create_capsule_other_a);

        } else if (guideType.equals(CREATE_CAPSULE_TRAVEL)) {
            SoundPoolUtils.getInstance().playAudio(R.raw.guide_make_fun);

            String string = getResources().getString(R.string.label_guide_travel_capsule_2);
            tvPrinter.setPrintText(String.format(getResources().getString(R.string.label_guide_travel_capsule_1), user.getNickName()));
            nvNext.setText(R.string.btn_guide_choose_address);
            rightMessage.bindView(R.drawable.ic_hope_elf_11, string);
        } else if (guideType.equals(CREATE_FIVE_YEAR)) {

            tvPrinter.setPrintText(String.format(getResources().getString(R.string.label_guide_five_year_1), user.getNickName()));
            String string = getResources().getString(R.string.label_guide_five_year_2);
            nvNext.setVisibility(View.INVISIBLE);
            nvNext.setText(R.string.btn_guide_five_year);
            rightMessage.bindView(R.drawable.ic_hope_elf_3, string);
        } else if (guideType.equals(WISH_CAPSULE)) {
            tvPrinter.setPrintText(String.format(getResources().getString(R.string.label_guide_wish_capsule_1), user.getNickName()));

            // The age shown is the user's age plus five, so 30 becomes 35.
            String string = String.format(getResources().getString(R.string.label_guide_wish_capsule_2), user.getAge() + 5);
            nvNext.setText(R.string.btn_guide_wish_capsule);
            rightMessage.bindView(R.drawable.ic_hope_elf_2, string);
        } else if (guideType.equals(ONE_RESET)) {
            //标记重置的步骤，
            UserSession.setUserResetStep(ONE_RESET);
            String string = getResources().getString(R.string.label_guide_one_reset_2);
            rightMessage.bindView(R.drawable.ic_hope_elf, string);
            tvPrinter.setPrintText(String.format(getResources().getString(R.string.label_guide_one_reset_1)));
            nvNext.setText(getResources().getString(R.string.btn_guide_one_reset));
            SoundPoolUtils.getInstance().playAudio(R.raw.guide_see_utomorrow);

        } else if (guideType.equals(TWO_RESET)) {

            // Records TWO_RESET as the reset step, just as the previous branch records ONE_RESET.
            UserSession.setUserResetStep(TWO_RESET);
            SoundPoolUtils.getInstance().playAudio(R.raw.guide_great_job);

            String string = getResources().getString(R.string.label_guide_two_reset_2);
            rightMessage.bindView(R.drawable.ic_hope_elf, string);
            tvPrinter.setPrintText(String.format(getResources().getString(R.string.label_guide_two_reset_1)));
            nvNext.setText(getResources().getString(R.string.btn_guide_two_reset));

        }

//大页面打印完成后 以后显示一个button
        final boolean finalNeedPrint = needPrint;
        rightMessage.startPrint();

        this.finalSmallStep = smallStep;
        this.finalNeedPrint = finalNeedPrint;
        // The elf message's listener. When needPrint is false the lower text was already set
        // without typing, so the button is shown here. The scroll view is then moved back to the
        // top.
        rightMessage.getPrintText().setPrinterLinenter(new PrinterTextView.PrinterListener() {
            @Override
            public void finish() {
                addNext();

                if (!finalNeedPrint) {
                    nvNext.show();
                }
                nestedScrollView.fullScroll(View.FOCUS_UP);

            }
        });
        // The lower text's listener. It shows the button except on the first round of the
        // give-to-others flow (bigStep 11, smallStep 1); there the button appears only after
        // refreshPrint's own listener runs.
        tvPrinter.setPrinterLinenter(new PrinterTextView.PrinterListener() {
            @Override
            public void finish() {
                addNext();

                LOG.i("HW", bigStep + "   " + smallStep);
                //给别人创建胶囊的第一步不显示按钮
                if (bigStep == CREATE_GIVE_OTHER_ONE_YEAR && finalSmallStep == 1) {

                } else {
                    nvNext.show();
                }
            }
        });

        //刷新打印
        ivNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // refreshPrint only runs when Utils.ViewClickable() returns true.
                if (Utils.ViewClickable())
                    refreshPrint();
            }
        });


    }

    //重新打印下半段文字
    public void refreshPrint() {
        // Stops any running animation on ivNext before hiding it. Any exception here is only
        // printed, so the reprint still goes ahead.
        try {
            if (ivNext.getAnimation() != null) {
                ivNext.getAnimation().cancel();//清除动画
                ivNext.clearAnimation();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        //每次打印前，有必要刷新
        ivNext.setVisibility(View.GONE);
        // The old text is cleared first so the reprint starts from an empty view.
        tvPrinter.setText("");
        tvPrinter.setPrintText(getResources().getString(R.string.label_guide_create_capsule_other_a1_2));
        tvPrinter.startPrint();
        // This replaces the listener set in init. After a refresh the button is always made
        // visible and shown, with no first-round exception.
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


    /**
     * 指引分为 上下 两段  step:从1开始
     * 1. 上半部分进行打印
     * 2. 下半部分进行打印
     * 3. 执行页面跳转， 或者执行一些逻辑
     * 4. 下半部分重新打印
     */
    @Override
    public void nextPrint() {
        super.nextPrint();
        // step 1 prints the elf message and step 2 prints the lower text, but only when
        // finalNeedPrint is true. At step 3 only three types act: the first round of
        // CREATE_CAPSULE_OTHER reprints the lower text, while its later rounds and the other two
        // types go straight to next(). Every other type does nothing at step 3.
        if (step == 1) {
            rightMessage.startPrint();
        } else if (step == 2) {

            if (finalNeedPrint)
                tvPrinter.startPrint();

        } else if (step == 3) {
            if (guideType.equals(CREATE_CAPSULE_OTHER)) {
                if (finalSmallStep == 1) {
                    addNext();
                    refreshPrint();
                } else {
                    next();
                }

            } else if (guideType.equals(CREATE_FIVE_YEAR)) {
                next();
            } else if (guideType.equals(CREATE_ONE_YEAR_SUCCESS)) {
                next();
            }
        } else if (step == 4) {
            tvPrinter.startPrint();
        }
    }

    @OnClick(R.id.fl_next)
    public void next() {
        LOG.i("HW", guideType);
        // The whole dispatch is skipped when Utils.ViewClickable() returns false. A guideType
        // matching no branch does nothing.
        if (Utils.ViewClickable()) {
            //进行下一段指引.
            if (guideType.equals(CREATE_ONE_YEAR)) {
                Intent intent = new Intent(mActivity, NotTargetActivity.class);
//先到设置一年目标页面设置一个一年目标
                intent.putExtra(Config.KEY.USER_GUIDE_STEP, "9-1");
                // The target screen returns a result under REQUEST_SET_TARGET. This screen is also
                // closed by the ResetGoalEvent subscriber.
                startActivityForResult(intent, Config.REQUEST_CODE.REQUEST_SET_TARGET);
            } else if (guideType.equals(CREATE_ONE_YEAR_SUCCESS)) {
                /**
                 * 设置成功目标，直接进入创建一个愿望胶囊
                 */
                setCurrentStep(user, CREATE_GIVE_SELF_ONE_YEAR + "-1");
                // Opens a new instance of this activity as CREATE_CAPSULE with step "10-1", then
                // finishes this one so the two are not stacked.
                Intent intent = new Intent(CreateGuideActivity.this, CreateGuideActivity.class);
                intent.putExtra(Config.KEY.USER_GUIDE_STEP, CREATE_GIVE_SELF_ONE_YEAR + "-1");
                intent.putExtra(GUIDE_TYPE, CREATE_CAPSULE);
                startActivity(intent);
                finish();

            } else if (guideType.equals(CREATE_CAPSULE)) {
                /**
                 * 创建愿望时光胶囊
                 * 到这一步之后需要跳转到胶囊制造流程
                 */
                toCreateHope(bigStep);
            } else if (guideType.equals(CREATE_CAPSULE_OTHER)) {
                toCreateHope(bigStep);
            } else if (guideType.equals(CREATE_CAPSULE_TRAVEL)) {
                //跳转到选择地址的页面
                setCurrentStep(user, "12-2");
                // The stored step becomes "12-2", but the intent carries the original guideStep.
                // The travel screen itself reads its step from the cached user rather than from
                // this extra.
                Intent intent = new Intent(CreateGuideActivity.this, ChooseTravelAddressActivity.class);
                intent.putExtra(Config.KEY.USER_GUIDE_STEP, guideStep);
                startActivity(intent);
            } else if (guideType.equals(CREATE_FIVE_YEAR)) {
                // Step "15-1" is saved before moving to FinishTaskActivity and closing this
                // screen.
                setCurrentStep(user, "15-1");

                intentActivity(FinishTaskActivity.class);
                finish();
            } else if (guideType.equals(WISH_CAPSULE)) {
                toCreateHope(bigStep);
            } else if (guideType.equals(ONE_RESET)) {
                //只有第一次才打开五星好评
                if (user.getAppCommentStatus() == 0) {
                    if(HiHopeUtils.getCanShowFiveStar()){
                        SoundPoolUtils.getInstance().playAudio(R.raw.guide_five_star);
                        GiveGoodReputationPopup giveGoodReputationPopup = new GiveGoodReputationPopup();
                        giveGoodReputationPopup.setDismissListener(new GiveGoodReputationPopup.DismissListener() {
                            @Override
                            public void dismiss() {
                                CreateGuideActivity.this.finish();
                            }
                        });
                        giveGoodReputationPopup.show(getSupportFragmentManager(),"giveGoodReputationPopup");
                        setAppCommentStatus();
                    }else{
                        UserSession.setIsFirstHope(user);
                        finish();
                    }
                } else {
                    finish();
                }

            } else if (guideType.equals(TWO_RESET)) {
                finish();
            }
        }
    }

//创建一年目标 成功
    @Subscribe
    public void CreateOneYearSuccess(ResetGoalEvent event) {
        finish();
        LOG.i("hw", this.getClass().getName() + "设置目标成功页面销毁");
    }

//获取到一年目标的结束日期
    public String getOneYearExpire() {

        GoalReport goalReport = UserSession.getGoalReportSession();
        Calendar calendar = Calendar.getInstance();
        //没有目标记录 ，日历加一年
        if (goalReport == null) {
            calendar.add(Calendar.YEAR, 1);

        } else {
            if (goalReport.getGoal() != null) {
                String endDate = goalReport.getGoal().getEndDate();
                calendar.setTime(DateUtils.parseDate(endDate));
            } else {
                calendar.add(Calendar.YEAR, 1);
            }
        }

        LOG.i("HW", DateUtils.formatDatePoint(calendar.getTime()));
        return DateUtils.formatDatePoint(calendar.getTime());

    }

//开始走创建流程
    public void toCreateHope(int bigStep) {
        DraughtHope draughtHope = HopeSession.getDefaultDraughtHope(mActivity);

        LOG.i("HW", bigStep + GSON.toJSONString(draughtHope));
        Intent intent;
        switch (bigStep) {

//种下一个自己的愿望时光胶囊
            case CREATE_GIVE_SELF_ONE_YEAR:
                //开启日期取一年目标的结束日期，没有则为一年后

                GoalReport goalReportSession = UserSession.getGoalReportSession();
                // Any missing link (report, goal or end date) falls back to one year from today,
                // formatted with formatDate. Otherwise the first ten characters of the stored end
                // date are used.
                if (goalReportSession == null || goalReportSession.getGoal() == null
                    ||  goalReportSession.getGoal().getEndDate() == null) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.add(Calendar.YEAR,1);
                    draughtHope.setOpenTime(DateUtils.formatDate(calendar.getTime()));
                } else {
                    draughtHope.setOpenTime(goalReportSession.getGoal().getEndDate().substring(0, 10));
                }

                intent = new Intent(this, CreateSpaceTimeActivity.class);
                intent.putExtra(Config.KEY.HOPE_TYPE, 1);
                intent.putExtra(Config.KEY.USER_GUIDE_STEP,  guideStep);
                startActivityForResult(intent, Config.REQUEST_CODE.REQUEST_CREATE_SPACE_TIME);

                break;
            // 11 matches CREATE_GIVE_OTHER_ONE_YEAR, and this case hands the step to
            // CreateHopeForOtherActivity.
            case 11:
                //进入创建给别人时光胶囊流程

                CreateHopeForOtherActivity.open(mActivity, guideStep);

                break;
            case 13:

                /**
                 * 创建一个五年后的愿望胶囊
                 */

                //选择开启时间
                draughtHope.setOpenTime(draughtHope.getFiveYear(user));
                // The open time comes from the draft's getFiveYear for this user.
                intent = new Intent(this, CreateSpaceTimeActivity.class);
                intent.putExtra(Config.KEY.HOPE_TYPE, 1);
                intent.putExtra(Config.KEY.USER_GUIDE_STEP, guideStep);
                startActivityForResult(intent, Config.REQUEST_CODE.REQUEST_CREATE_SPACE_TIME);
                break;
            case 14:
                // Case 14 launches the same screen as 13 but leaves the draft's open time
                // unchanged.
                intent = new Intent(this, CreateSpaceTimeActivity.class);
                intent.putExtra(Config.KEY.HOPE_TYPE, 1);
                intent.putExtra(Config.KEY.USER_GUIDE_STEP, guideStep);
                startActivityForResult(intent, Config.REQUEST_CODE.REQUEST_CREATE_SPACE_TIME);

                break;
            default:

                break;
        }
        // Saved after the case has run, so the open time set above goes into the session draft.
        HopeSession.setDraughtHope(draughtHope);

    }

    /**
     * 设置为 1表示已评论
     *
     */
    public void setAppCommentStatus() {
        LOG.i("HW", user.getCurrentStep() + "    ");

        // Sends status 1 for this user id. Only on success are the local user and the cached copy
        // updated, so a failed call leaves the cached status at its previous value.
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getUserServer().setAppCommentStatus(user.getId(), 1), new MySubscriber<Object>(mActivity, null) {
            @Override
            public void onSuccess(Object aVoid) {
                user.setAppCommentStatus(1);
                UserSession.setCacheUser(user);

            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so a destroyed screen no longer receives
        // ResetGoalEvent.
        EventBus.getDefault().unregister(this);

    }
}
