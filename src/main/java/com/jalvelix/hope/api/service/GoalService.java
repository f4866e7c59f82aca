/*
 * Declares Retrofit endpoints for a user's goal. They read the current, latest and historical
 * goals and their reports, set or reset the goal, change its privacy, password and comments, and
 * activate a default goal. Every method is a POST. Most pass their arguments as query parameters,
 * getGoalsCount and getLatestGoal put the user id in the path, and getHistoryGoals sends a Map
 * body. Each returns an RxJava Observable of BaseJsonModel.
 */
package com.jalvelix.hope.api.service;

import com.jalvelix.hope.api.model.BaseJsonModel;
import com.jalvelix.hope.api.model.Goal;
import com.jalvelix.hope.api.model.GoalReport;
import com.jalvelix.hope.ui.target.mode.TargetPage;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface GoalService {

    /**
     * Sends the same userId query as getGoal but is declared to return a list of goals rather than
     * one. Swapping the two changes the result type the caller must handle.
     */
    @POST("goalService/getGoals")
    Observable<BaseJsonModel<List<Goal>>> getGoals(@Query("userId") String userId);

    @POST("v2/goal/getGoals")
    Observable<BaseJsonModel<TargetPage>> getHistoryGoals(@Body Map<String, Object> map);

    @POST("goalService/getGoal")
    Observable<BaseJsonModel<Goal>> getGoal(@Query("userId") String userId);

    @POST("v2/goal/getGoalReport")
    Observable<BaseJsonModel<GoalReport>> getGoalReport(@Query("userId") String userId);

    @POST("v2/goal/getLatestGoalReport")
    Observable<BaseJsonModel<GoalReport>> getLatestGoalReport(@Query("userId") String userId);

    /**
     * The Java parameter is named goalToDelID, but the annotation sends it under the query key
     * goalId. The key comes from the annotation, not from the variable name.
     */
    @POST("goalService/delGoalInHistory")
    Observable<BaseJsonModel<Object>> delGoalInHistory(@Query("goalId") String goalToDelID);

    /**
     * The result maps String keys to Double values, so counts arrive as floating-point numbers and
     * need converting before any integer use.
     */
    @POST("v2/getGoalsCount/{userId}")
    Observable<BaseJsonModel<Map<String, Double>>> getGoalsCount(@Path("userId") String userId);

    @POST("v2/getLatestGoal/{userId}")
    Observable<BaseJsonModel<Goal>> getLatestGoal(@Path("userId") String userId);


    /**
     * @param userId
     * @param goalId
     * @return
     */
    @POST("goalService/getGoalComment")
    Observable<BaseJsonModel<Goal>> getGoalComment(@Query("userId") String userId, @Query("goalId") String goalId);


    /**
     * The int comment is written into the query as decimal text. The target is identified by
     * goalItemId rather than goalId.
     */
    @POST("goalService/setGoalComment")
    Observable<BaseJsonModel<Goal>> setGoalComment(@Query("userId") String userId, @Query("goalItemId") String goalItemId, @Query("comment") int comment);


    /**
     * 设置目标
     *
     * @param goal         新的目标。
     * @param password     一个新的密码
     * @param userId
     * @param adviceStatus
     * @param endDate
     * @return 返回新的目标（Goal）
     */
    @POST("goalService/updateGoalV2")
    Observable<BaseJsonModel<Goal>> updateGoalV2
    (
            @Query("goal") String goal,
            @Query("password") String password,
            @Query("userId") String userId,
            @Query("adviceStatus") int adviceStatus,
            @Query("endDate") String endDate
    );

    /**
     * 修改目标私密性
     * 0,3,4 public
     * 1 private
     *
     * @param userId
     * @param status
     * @return
     */
    @POST("goalService/updatePublicStatus")
    Observable<BaseJsonModel<Goal>> updatePublicStatus(@Query("userId") String userId, @Query("isPublic") String status);


    @POST("goalService/updateGoalPass")
    Observable<BaseJsonModel<Object>> updateGoalPass(@Query("goalId") String goalId, @Query("userId") String userId, @Query("password") String password);

    /**
     * 获取初始分享的文字
     *
     * @return
     */
    @POST("goalService/getShareWords")
    Observable<BaseJsonModel<String>> getShareWords();

    /**
     * 重置Goal
     *
     * @param userId
     * @return
     */
    @POST("goalService/resetGoal")
    Observable<BaseJsonModel<Object>> resetGoal(@Query("userId") String userId);


    /**
     * The parameter is named goalItemId but is sent as the goalId query key; the response carries
     * a Goal.
     */
    @POST("goalService/resetGoalImg")
    Observable<BaseJsonModel<Goal>> resetGoalImg(@Query("goalId") String goalItemId);


    /**
     * 激活默认目标
     *
     * @param userId
     * @param pass
     * @return
     */
    @POST("v2/goal/activationGoal")
    Observable<BaseJsonModel<Goal>> activationGoal(@Query("userId") String userId, @Query("password") String pass);
}
