/*
 * Success callbacks for a hope-function screen, on top of BaseView's progress pair. A presenter
 * uses them to deliver the job count, unread counts, the current activity, goal-report results, a
 * goal fetched by password and whether the introduction is still needed.
 */
package com.jalvelix.hope.mvp.View;

import com.jalvelix.hope.api.model.ElfActivity;
import com.jalvelix.hope.api.model.Goal;
import com.jalvelix.hope.api.model.GoalReport;
import com.jalvelix.hope.api.model.HopeObjCount;
import com.jalvelix.hope.mvp.BaseView;

public interface HopeFunctionView extends BaseView {
    void getJobCountSuccess(int jobCount);

    void getUnreadCountSuccess(HopeObjCount hopeObjCount);

    void getActivitySuccess(ElfActivity activity);

    void checkedGoalReportSuccess(GoalReport goalReport);

    void getGoalReportCallBack(int successType, int leafCount, GoalReport goalReport);

    void getGoalByPwdCallBack(int leafRewardCountByPassword, Goal goal, String goalId);

    void getNeededIntroductionSuccess(boolean neededIntroduction);
}
