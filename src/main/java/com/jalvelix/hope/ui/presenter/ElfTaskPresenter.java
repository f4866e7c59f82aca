/*
 * Drives the home screen's newbie-task sprite: it shows or hides the sprite, swings it with a
 * looping rotation, and picks a guide, next-task or invite popup from the user's current step.
 * refreshTask is the entry point. It calls isReset, which reads the step number and per-user flags
 * in UserSession and follows one popup path. The popup helpers skip themselves while any
 * BaseDialogFragment is open. Several paths record in UserSession that a popup was scheduled, so
 * it is not offered again. The time-travel path asks the server, may report an action log, and its
 * invite calls refreshTask again when clicked.
 */
package com.jalvelix.hope.ui.presenter;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.jalvelix.hope.Config;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.RxUtils;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.api.model.UserActionLog;
import com.jalvelix.hope.fragment.BaseDialogFragment;
import com.jalvelix.hope.ui.man.fragment.HomeFragment;
import com.jalvelix.hope.ui.target.HopeFunCationActivity;
import com.jalvelix.hope.ui.userguide.popup.ElfTaskFinishInvite;
import com.jalvelix.hope.ui.userguide.popup.ElfTaskGuidePopup;
import com.jalvelix.hope.utils.DateUtils;
import com.jalvelix.hope.utils.DimenUtils;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.widght.popupwindow.ElfTaskDayPopup;
import com.jalvelix.hope.widght.popupwindow.NextTaskPopup;

import java.util.Date;
import java.util.List;
import java.util.Map;

public class ElfTaskPresenter implements LifecycleEventObserver {
    /**
     * Host fragment whose views (newbieTask, mBind.elfTask) and fields (mActivity, userOPenCount)
     * every method reads; it must have a view and an activity when these methods run.
     */
    HomeFragment fragment;
    /**
     * Built once on the first visible refresh and then reused; it stays null while the sprite has
     * never been visible.
     */
    ObjectAnimator elfAnimator;
    public ElfTaskPresenter(HomeFragment activity) {
        fragment = activity;
    }

    /**
     * Visibility is reset to VISIBLE first, so only the checks below can hide the sprite; the
     * animator is then started or paused to match the final visibility.
     */
    public void refreshTask(User user) {

        fragment.newbieTask.setVisibility(View.VISIBLE);

        //完成之后隐藏精灵
        if (user.getCurrentStep().contains("100")){
            fragment.newbieTask.setVisibility(View.INVISIBLE);
        }else {
            isReset(user);
        }

        // isReset can also hide the sprite (the ONE_RESET and TWO_RESET cases), which is why
        // visibility is read again here instead of reusing the branch above.
        if (fragment.newbieTask.getVisibility() == View.VISIBLE) {
            if (elfAnimator == null) {
                LOG.i("hw","fragment.newbieTask." + fragment.newbieTask.getHeight() +"  "+fragment.newbieTask.getWidth());
                // The pivot sits 20dp in and 70dp down from the sprite's top-left, so the ±2.5°
                // swing rocks around that point instead of the view centre.
                fragment.newbieTask.setPivotX(DimenUtils.dip2px(fragment.getContext(),20f));
                fragment.newbieTask.setPivotY(DimenUtils.dip2px(fragment.getContext(),70f));
                elfAnimator = ObjectAnimator.ofFloat(fragment.newbieTask, "rotation", 2.5f, -2.5f);
                elfAnimator.setRepeatCount(ValueAnimator.INFINITE); // 设置无限循环
                elfAnimator.setRepeatMode(ValueAnimator.REVERSE); // 设置往返反转的重复模式
                elfAnimator.setDuration(700); // 设置每次动画的时长 700ms
            }
            // start() is called again on every visible refresh, including after an earlier
            // pause().
            elfAnimator.start();
        } else {
            if (elfAnimator != null) {
                elfAnimator.pause();
            }
        }
    }

    /**
     * Parses the number before the first "-" in the step string, e.g. "11-2" gives 11 and "3"
     * gives 3. A non-numeric prefix makes parseInt throw. Step 0 offers guide day 1. Steps 1–10
     * offer next popup 1. Steps 11 and 12 depend on whether the stored guide date equals today's
     * formatted date. Steps above 12 offer next popup 3.
     */
    public void isReset(User cacheUser) {
        String currentStep = cacheUser.getCurrentStep();
        LOG.i("HW",currentStep);
        int currentStepId = Integer.parseInt(currentStep.split("-")[0]);

        //记录每节point 是否弹出点
        Map<String, String> showElfTaskDay = UserSession.getShowElfTaskDay();

        if (currentStepId == 0) {

            // Day 1 is offered only once the open counter exceeds 1, so the first open never shows
            // it.
            if (fragment.userOPenCount > 1 && showElfTaskDay.get("1")==null) {
                showElfTaskFist(1,currentStep);
                showElfTaskDay.put("1","1");
                UserSession.setShowElfTaskTime(showElfTaskDay);
            }

        } else if (currentStepId > 0 && currentStepId < 11) {
            if(UserSession.getElfNetxMap().get("1") == null)ShowNextPopup(1);
        }else if (currentStepId == 11) {

            // 已完成 02-1 任务  则显示02-1 任务的完成 弹窗
            if( UserSession.getUserGuiTime()!=null && UserSession.getUserGuiTime().equals(DateUtils.formatDate(new Date() )) ){
                //是否回滚过任务
                if (UserSession.getUserResetStep().equals("ONE_RESET")){
                    fragment.newbieTask.setVisibility(View.INVISIBLE);
                }else if (UserSession.getShowTimeTravel()){
                    getShowTimeTravel();
                }else {
                    if(UserSession.getElfNetxMap().get("1") == null)ShowNextPopup(1);
                }

            }else { //未完成任务
                if (showElfTaskDay.get("2")==null){ //弹出引导页
                    showElfTaskFist(2,currentStep);
                    showElfTaskDay.put("2","2");
                    UserSession.setShowElfTaskTime(showElfTaskDay);
                }
            }

        } else if (currentStepId == 12) {

            // Same same-day rule as step 11, but without the time-travel branch; it uses TWO_RESET
            // and popup key "2".
            if( UserSession.getUserGuiTime()!=null && UserSession.getUserGuiTime().equals(DateUtils.formatDate(new Date() )) ) {
                //是否回滚过任务
                if (UserSession.getUserResetStep().equals("TWO_RESET")){
                    fragment.newbieTask.setVisibility(View.INVISIBLE);
                }else {
                    if(UserSession.getElfNetxMap().get("2") == null)ShowNextPopup(2);
                }

            }else {
                if (showElfTaskDay.get("3")==null){ //弹出引导页
                    showElfTaskFist(3,currentStep);
                    showElfTaskDay.put("3","3");
                    UserSession.setShowElfTaskTime(showElfTaskDay);
                }
            }

        } else if (currentStepId > 12) {
            if(UserSession.getElfNetxMap().get("3") == null)ShowNextPopup(3);
        }

    }
    /**
     * getJobCount runs asynchronously, so the activity is started before the count arrives; the
     * count lands later in the static likeJobCount.
     */
    public void clickShowTask() {
        getJobCount();
        Intent intent = new Intent (fragment.mActivity, HopeFunCationActivity.class);
        intent.putExtra(Config.KEY.JUMP_TASK, true);
        fragment.mActivity.startActivity(intent);
    }

    /**
     * Waits 1000ms via the elfTask view, then checks the dialog stack at run time rather than when
     * scheduled. The popup goes into the fragment's child FragmentManager.
     */
    public void showElfTaskFist(int day,String UserStep) {
        if (UserStep.contains("100")) return;
        fragment.mBind.elfTask.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (BaseDialogFragment.mDialogFragmentStack.size() > 0) return;
                ElfTaskGuidePopup popup = new ElfTaskGuidePopup();
                popup.setDay(day);
                popup.show(fragment.getChildFragmentManager(), "elfTaskGuidePopup");
            }
        }, 1000);
    }



    //精灵弹窗
    public void showElfTask(int step,String UserStep) {
        if (UserStep.contains("100")) return;
        // Posting defers the read until the view has been laid out, so its size and screen
        // position are valid.
        fragment.newbieTask.post(() -> {
            int[] location = new int[2];
            fragment.newbieTask.getLocationOnScreen(location);
            int x = location[0];
            int y = location[1];
            ElfTaskDayPopup popup = new ElfTaskDayPopup();
            Bundle bundle = new Bundle();
            bundle.putInt(Config.KEY.DAY, step);
            // Passes the sprite's centre in screen pixels, e.g. location (40, 300) with size
            // 80×120 gives X=80 and Y=360.
            bundle.putInt("X", x + fragment.newbieTask.getWidth() / 2);
            bundle.putInt("Y", y + fragment.newbieTask.getHeight() / 2);
            bundle.putString(Config.KEY.TASEK_STEP,UserStep);
            popup.setArguments(bundle);
            popup.show(fragment.getFragmentManager(), "elfTaskDayPopup");
        });
    }

    /**
     * Skipped while any dialog is open. BaseDialogFragment.show removes any fragment tagged
     * "nextTaskPopup" in the same transaction that shows the new popup.
     */
    public void ShowNextPopup(int DayStep){
        if (BaseDialogFragment.mDialogFragmentStack.size() > 0) return;
        NextTaskPopup popup = new NextTaskPopup();
        Bundle bundle = new Bundle();
        // Callers in this class pass 1, 2 or 3, matching the key they check in getElfNetxMap.
        bundle.putInt(Config.KEY.TASEK_STEP, DayStep);
        popup.setArguments(bundle);
        popup.show(fragment.getFragmentManager(), "nextTaskPopup");
    }

    //穿越任务
    public void showTimeTravel() {
        // The session flag is set before the invite shows, so a later isReset at step 11 goes
        // through the server check again instead of straight to this invite.
        UserSession.setShowTimeTravel();
        ElfTaskFinishInvite elfTaskFinishInvite = new ElfTaskFinishInvite();
        // Any click on the invite re-runs refreshTask with the session's current user, which
        // re-evaluates visibility and popups.
        elfTaskFinishInvite.setOnViewClickListener((object,position) ->{
            refreshTask(UserSession.getUser());
        });
        elfTaskFinishInvite.show(fragment.mActivity.getSupportFragmentManager(),"elfTaskFinishInvite");
    }


    public void getJobCount() {
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getUserServer()
                        .getJobCount(UserSession.getUser().getJob()), new MySubscriber<Integer>
                (fragment.mActivity," ") {
            @Override
            public void onSuccess(Integer integer) {
                LOG.i("HE",integer+"getJobCount");
                // A null body leaves the previous static count unchanged.
                if(integer != null)HopeFunCationActivity.likeJobCount = integer;
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }
        });
    }

    //查看是否有穿越
    public void getShowTimeTravel() {
        // Requires a session user; without one, neither popup is shown.
        if (UserSession.getUser()==null) return;
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getUserServer().getUserActionLog(UserSession.getUser().getId(),
                UserActionLog.Companion.getAPP_USER_OPT(),UserActionLog.Companion.getUSER_SHOW_CROSS_AUDIO()), new MySubscriber<List<UserActionLog>>
                (fragment.mActivity," ") {

            @Override
            public void onSuccess(List<UserActionLog> userActionLogs) {
                // An existing log means the invite was already recorded for this user, so only
                // next popup 1 is offered (unless its key is set). An empty or null list reports
                // the log and shows the invite, so the invite follows the server record.
                if (userActionLogs!=null && userActionLogs.size()>0){
                    UserSession.setShowTimeTravel();
                    if(UserSession.getElfNetxMap().get("1") == null)ShowNextPopup(1);
                }else {
                    reportUserActionLog();
                    showTimeTravel();
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }

        });
    }

    //记录穿越弹窗
    public void reportUserActionLog() {
        LOG.i("HW","ddddddddreportUserActionLog");
        if (UserSession.getUser()==null) return;
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getUserServer().reportUserActionLog(UserSession.getUser().getId(),
                UserActionLog.Companion.getAPP_USER_OPT(),UserActionLog.Companion.getUSER_SHOW_CROSS_AUDIO()), new MySubscriber<Object>
                (fragment.mActivity," ") {

            // The result is ignored; errors fall to MySubscriber's default handling.
            @Override
            public void onSuccess(Object o) {}

        });
    }


    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        // Cancelling on destroy stops the infinite animation from holding the sprite view. Events
        // arrive only if this object is registered as a lifecycle observer.
        if (event == Lifecycle.Event.ON_DESTROY){
            if (elfAnimator!=null)elfAnimator.cancel();
        }
    }

}
