/*
 * Sends the hope function screen's requests and hands their results to the attached view. Each
 * method starts one request, or two in getJobCount, through RxUtils and a MySubscriber built with
 * the view cast to BaseActivity, so the view must be a BaseActivity. Each callback checks mView
 * first, because the presenter can be detached before the answer arrives. Only getGoal and
 * getGoalReport report failures to the view, as the ERROR or STATUS_ERROR codes; the other
 * requests tell the view only of success.
 */
package com.jalvelix.hope.mvp.presenter;

import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.RxUtils;
import com.jalvelix.hope.api.model.BaseJsonModel;
import com.jalvelix.hope.api.model.ElfActivity;
import com.jalvelix.hope.api.model.Goal;
import com.jalvelix.hope.api.model.GoalReport;
import com.jalvelix.hope.api.model.HopeObjCount;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.mvp.BasePresenter;
import com.jalvelix.hope.mvp.View.HopeFunctionView;
import com.jalvelix.hope.ui.BaseActivity;
import com.jalvelix.hope.utils.MySubscriber;

/**
 * Loads what the hope function (goal) screen shows: the goal opened with a password, the goal
 * report, how many users share the user's job, the unread message count, the elf's current
 * activity and whether the introduction is still to be shown. Results go to the HopeFunctionView.
 */
public class HopeFunctionPresenter extends BasePresenter<HopeFunctionView> {

    /** Opens the goal of userId with password; the view gets it, or the server's message. */
    public void getGoal(String userId, String password) {
        // The three callbacks give the view one outcome code each: SUCCESS with the goal, ERROR
        // with a fixed message, or STATUS_ERROR with the server's message.
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getGoalService().activationGoal(userId, password),
                new MySubscriber<Goal>((BaseActivity) mView, null) {
                    @Override
                    public void onSuccess(Goal goal) {
                        if (mView != null) mView.getGoalByPwdCallBack(SUCCESS, goal, null);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs first so MySubscriber's own error handling still
                        // happens; the message handed on reads "the network is poor, try again
                        // later".
                        super.onError(e);
                        if (mView != null) mView.getGoalByPwdCallBack(ERROR, null, "网络不好，待会再试试");
                    }

                    @Override
                    public void onStatusError(BaseJsonModel<Goal> model) {
                        super.onStatusError(model);
                        // A null model gives the view a null message instead of throwing.
                        if (mView != null) mView.getGoalByPwdCallBack(STATUS_ERROR, null, model == null ? null : model.getMessage());
                    }
                });
    }

    /** The goal report of userId; count is handed back with it unchanged. */
    public void getGoalReport(String userId, final int count) {
        // count goes back unchanged in every outcome, so the view can match the answer to the
        // state it asked in; the report is null on both failures.
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getGoalService().getGoalReport(userId),
                new MySubscriber<GoalReport>((BaseActivity) mView, null) {
                    @Override
                    public void onSuccess(GoalReport goalReport) {
                        if (mView != null) mView.getGoalReportCallBack(SUCCESS, count, goalReport);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (mView != null) mView.getGoalReportCallBack(ERROR, count, null);
                    }

                    @Override
                    public void onStatusError(BaseJsonModel<GoalReport> model) {
                        super.onStatusError(model);
                        if (mView != null) mView.getGoalReportCallBack(STATUS_ERROR, count, null);
                    }
                });
    }

    /** Fetches the goal report again for the view to keep. */
    public void checkGoalReport(String userId) {
        // Only success is handled here; failures get MySubscriber's own handling and the view
        // hears nothing, as it does for a null report.
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getGoalService().getGoalReport(userId),
                new MySubscriber<GoalReport>((BaseActivity) mView, null) {
                    @Override
                    public void onSuccess(GoalReport goalReport) {
                        if (mView != null && goalReport != null) mView.checkedGoalReportSuccess(goalReport);
                    }
                });
    }

    /** How many users have the job of user, and the elf's current activity for user. */
    public void getJobCount(User user) {
        // A null user sends neither request and gives the view no callback.
        if (user == null) {
            return;
        }
        // The job count and the activity are two independent requests; their callbacks may arrive
        // in either order, and a null count is passed on as 0.
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getUserServer().getJobCount(user.getJob()),
                new MySubscriber<Integer>((BaseActivity) mView, null) {
                    @Override
                    public void onSuccess(Integer count) {
                        if (mView != null) mView.getJobCountSuccess(count == null ? 0 : count);
                    }
                });
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getHopeserver().getActivity(user.getId()),
                new MySubscriber<ElfActivity>((BaseActivity) mView, null) {
                    @Override
                    public void onSuccess(ElfActivity activity) {
                        // A null activity is dropped, so the view keeps whatever it showed before.
                        if (mView != null && activity != null) mView.getActivitySuccess(activity);
                    }
                });
    }

    /**
     * Fetches the unread message count of userId; a null result is not passed on.
     */
    public void getUnreadCount(String userId) {
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getUserMessageServer().getUnreadCount(userId),
                new MySubscriber<HopeObjCount>((BaseActivity) mView, null) {
                    @Override
                    public void onSuccess(HopeObjCount hopeObjCount) {
                        if (mView != null && hopeObjCount != null) mView.getUnreadCountSuccess(hopeObjCount);
                    }
                });
    }

    /**
     * Asks whether userId still needs the introduction.
     */
    public void getNeededIntroduction(String userId) {
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getParallellifeService().neededIntroduction(userId),
                new MySubscriber<Boolean>((BaseActivity) mView, null) {
                    @Override
                    public void onSuccess(Boolean needed) {
                        // A null answer counts as false, so the view gets a plain boolean.
                        if (mView != null) mView.getNeededIntroductionSuccess(needed != null && needed);
                    }
                });
    }
}
