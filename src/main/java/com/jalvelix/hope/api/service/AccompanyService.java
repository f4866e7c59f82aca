/*
 * Declares the Retrofit endpoints for the accompany feature: matching and lighting up other users,
 * scans, day plans and their tasks, auto tasks, absences, the accompany clock and plan comments.
 * Each method only describes an HTTP call. The Retrofit instance that implements the interface
 * supplies the base URL, serializes @Body maps and parses each response into a BaseJsonModel
 * envelope around the declared payload type. Each method returns an RxJava Observable, so no
 * request is sent until the caller subscribes, and subscribing again repeats the call. The
 * interface holds no state, so callers pass the user, plan, task or match id on every call.
 */
package com.jalvelix.hope.api.service;

import com.jalvelix.hope.api.model.AccompanyClock;
import com.jalvelix.hope.api.model.AutoTask;
import com.jalvelix.hope.api.model.BaseJsonModel;
import com.jalvelix.hope.api.model.CpAbsent;
import com.jalvelix.hope.api.model.CpDayPlan;
import com.jalvelix.hope.api.model.CpHistory;
import com.jalvelix.hope.api.model.CpHoper;
import com.jalvelix.hope.api.model.CpMatch;
import com.jalvelix.hope.api.model.CpObjectCount;
import com.jalvelix.hope.api.model.CpPlan;
import com.jalvelix.hope.api.model.CpRule;
import com.jalvelix.hope.api.model.CpTask;
import com.jalvelix.hope.api.model.CpUser;
import com.jalvelix.hope.api.model.MyTaskCount;
import com.jalvelix.hope.api.model.Page;
import com.jalvelix.hope.api.model.ScanUserList;
import com.jalvelix.hope.ui.accompany.model.AutoLightConfirm;
import com.jalvelix.hope.ui.accompany.model.AutoScanCount;
import com.jalvelix.hope.ui.accompany.model.RecommendText;
import com.jalvelix.hope.ui.commentInfo.module.CommentParent;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * All paths are relative with no leading slash, so Retrofit resolves them under the path of the
 * base URL instead of replacing that path.
 */
public interface AccompanyService {

    /**
     * Body maps are free-form: neither the keys nor the value types are checked here, so the
     * caller must put in every field the server expects, under the exact key name.
     */
    @POST("accompany/addAutoTask")
    Observable<BaseJsonModel<CpTask>> addAutoTask(@Body Map<String, Object> param);

    /**
     * The body map is the only input, so any paging or filter values for the returned Page must be
     * placed in it.
     */
    @POST("accompany/checkOutCome")
    Observable<BaseJsonModel<Page<CpHistory>>> checkOutCome(@Body Map<String, Object> param);
    @POST("accompany/closeAccompanyClock")
    Observable<BaseJsonModel<Object>> closeAccompanyClock(@Body Map<String, Object> param);
    /**
     * The Java name drops the V2 suffix of the endpoint, so searching for createTasks by URL will
     * not find this method.
     */
    @POST("accompany/createTasksV2")
    Observable<BaseJsonModel<CpDayPlan>> createTasks(@Body Map<String, Object> param);
    @POST("accompany/deleteAbsent")
    Observable<BaseJsonModel<Object>> deleteAbsent(@Body Map<String, Object> param);
    @POST("accompany/deleteAutoTask")
    Observable<BaseJsonModel<Object>> deleteAutoTask(@Body Map<String, Object> param);
    /**
     * The task id goes into the URL rather than a body. A null id makes Retrofit throw
     * IllegalArgumentException when the call is built. Characters such as a slash are
     * percent-encoded, so they stay inside this one path segment.
     */
    @POST("accompany/deleteMyTask/{taskId}")
    Observable<BaseJsonModel<Void>> deleteMyTask(@Path("taskId") String taskId);
    @POST("accompany/deleteMyTasks")
    Observable<BaseJsonModel<Object>> deleteMyTasks(@Body Map<String, Object> param);
    @POST("accompany/predictTask")
    Observable<BaseJsonModel<Void>> predictTask(@Body Map<String, Object> param);
    @GET("accompany/getMyTaskCount/{userId}")
    Observable<BaseJsonModel<MyTaskCount>> getMyTaskCount(@Path("userId") String userId);
    @POST("accompany/getMyTasks")
    Observable<BaseJsonModel<Page<CpDayPlan>>> getMyTasks(@Body Map<String, Object> param);
    @POST("accompany/getMyTasksByDoneStatus")
    Observable<BaseJsonModel<Page<CpDayPlan>>> getMyTasksByDoneStatus(@Body Map<String, Object> param);
    @POST("accompany/getMyTasksByPeriod")
    Observable<BaseJsonModel<Page<CpDayPlan>>> getMyTasksByPeriod(@Body Map<String, Object> param);
    @POST("accompany/getAccompanyTasks")
    Observable<BaseJsonModel<Page<CpMatch>>> getAccompanyTasks(@Body Map<String, Object> param);
    @GET("accompany/getAccompanyClock/{userId}")
    Observable<BaseJsonModel<AccompanyClock>> getAccompanyClock(@Path("userId") String userId);
    @GET("accompany/getAutoTasks/{userId}")
    Observable<BaseJsonModel<List<AutoTask>>> getAutoTasks(@Path("userId") String userId);

    /**
     * Although this is declared as POST, it sends no body, so the user id in the path is the whole
     * request.
     */
    @POST("accompany/getLatestMatch/{userId}")
    Observable<BaseJsonModel<CpUser>> getLatestMatch(@Path("userId") String userId);


    /**
     * Each map entry becomes one multipart part named by its key. Each RequestBody value carries
     * its own media type, so the caller must wrap every text field and file before calling.
     */
    @Multipart
    @POST("accompany/setUserInfo")
    Observable<BaseJsonModel<CpUser>> setCpUserInfo(@PartMap Map<String, RequestBody> map);

    /**
     * Here the Java name keeps the V2 suffix of its endpoint, unlike createTasks.
     */
    @POST("accompany/userLightUpV2")
    Observable<BaseJsonModel<CpObjectCount>> userLightUpV2(@Body Map<String, Object> map);

    @POST("accompany/userBatchLightUp")
    Observable<BaseJsonModel<CpObjectCount>> userBatchLightUp(@Body Map<String, Object> map);

    @POST("accompany/setVipAndJuju")
    Observable<BaseJsonModel<Void>> setVipAndJuju(@Body Map<String, Object> map);

    @POST("accompany/setAutoTaskCreateStatus")
    Observable<BaseJsonModel<Object>> setAutoTaskCreateStatus(@Body Map<String, Object> map);

    @POST("accompany/matchUserLightUpV2")
    Observable<BaseJsonModel<CpObjectCount>> matchUserLightUpV2(@Body Map<String, Object> map);

    @POST("accompany/getILightUsers")
    Observable<BaseJsonModel<Page<CpUser>>> getILightUsers(@Body Map<String, Object> map);
    @POST("accompany/getLightMeUsers")
    Observable<BaseJsonModel<Page<CpUser>>> getLightMeUsers(@Body Map<String, Object> map);
    @POST("accompany/getMatchUsers")
    Observable<BaseJsonModel<Page<CpUser>>> getMatchUsers(@Body Map<String, Object> map);

    /**
     * Unlike the other body methods, this one declares HashMap, so a Map of any other type, such
     * as a TreeMap, will not compile as the argument.
     */
    @POST("accompany/userScan")
    Observable<BaseJsonModel<ScanUserList>> userScan(@Body HashMap<String, Object> map);

    @GET("accompany/scanByService/{userId}")
    Observable<BaseJsonModel<AutoScanCount>> scanByService(@Path("userId") String userId);

    /**
     * Marked deprecated, so the compiler warns every caller. It returns the same AutoScanCount
     * type as scanByService.
     */
    @Deprecated
    @GET("accompany/autoScanByService/{userId}")
    Observable<BaseJsonModel<AutoScanCount>> autoScanByService(@Path("userId") String userId);

    /**
     * The birthday is appended as a query parameter, and Retrofit leaves it out of the URL
     * entirely when the value is null. The user id in the path must not be null.
     */
    @GET("accompany/getRandomUser/{userId}")
    Observable<BaseJsonModel<List<CpHoper>>> getRandomUser(@Path("userId") String userId, @Query("birthday") String birthday);

    /**
     * Takes no arguments, and the payload is a map from string keys to integer counts.
     */
    @GET("accompany/getJoinCount")
    Observable<BaseJsonModel<Map<String, Integer>>> getJoinCount();

    @GET("accompany/getUserInfo/{userId}")
    Observable<BaseJsonModel<CpUser>> getUserInfo(@Path("userId") String userId);

    /**
     * The payload type is Void, so no data object is parsed for callers.
     */
    @POST("accompany/userJoin/{userId}")
    Observable<BaseJsonModel<Void>> setUserJoin(@Path("userId") String userId);

    @GET("accompany/getRecommendText")
    Observable<BaseJsonModel<RecommendText>> getRecommendText();

    @GET("accompany/getScanCount/{userId}")
    Observable<BaseJsonModel<AutoScanCount>> getScanCount(@Path("userId") String userId);

    @POST("accompany/autoScan")
    Observable<BaseJsonModel<CpRule>> autoScan(@Body Map<String, Object> map);

    @GET("accompany/hasAutoScanToday/{userId}")
    Observable<BaseJsonModel<Integer>> hasAutoScanToday(@Path("userId") String userId);

    @POST("accompany/createPlan")
    Observable<BaseJsonModel<CpPlan>> createPlan(@Body Map<String, Object> map);

    @POST("accompany/submitMyPlan/{planId}")
    Observable<BaseJsonModel<Void>> submitMyPlan(@Path("planId") String planId);

    @POST("accompany/preWritePlan")
    Observable<BaseJsonModel<CpPlan>> preWritePlan(@Body Map<String, Object> map);

    @POST("accompany/autoPreWritePlan")
    Observable<BaseJsonModel<CpDayPlan>> autoPreWritePlan(@Body Map<String, Object> map);

    /**
     * This body map is Map<String, String>, so the caller must convert every value to a string,
     * numbers included.
     */
    @POST("accompany/createTaskToOther")
    Observable<BaseJsonModel<CpTask>> createTaskToOther(@Body Map<String, String> map);

    /**
     * The multipart rules match setCpUserInfo: each key names a part, and the caller builds each
     * RequestBody.
     */
    @Multipart
    @POST("accompany/createVoiceTaskToOther")
    Observable<BaseJsonModel<CpTask>> createVoiceTaskToOther(@PartMap Map<String, RequestBody> map);

    @POST("accompany/followMatch")
    Observable<BaseJsonModel<Object>> followMatch(@Body Map<String, Object> map);

    @POST("accompany/setAutoSearch")
    Observable<BaseJsonModel<Object>> setAutoSearch(@Body Map<String, Object> map);

    @POST("accompany/getKeywordsList/{userId}")
    Observable<BaseJsonModel<Map<String, List<String>>>> getKeywordsList(@Path("userId") String userId);

    @POST("accompany/setRecommend")
    Observable<BaseJsonModel<Object>> setRecommend(@Body Map<String, Object> map);

    @POST("accompany/updateAbsent")
    Observable<BaseJsonModel<Object>> updateAbsent(@Body Map<String, Object> map);

    @POST("accompany/absent")
    Observable<BaseJsonModel<CpAbsent>> setAbsent(@Body Map<String, Object> map);

    @POST("accompany/setAccompanyClockTime")
    Observable<BaseJsonModel<Object>> setAccompanyClockTime(@Body Map<String, Object> map);

    @POST("accompany/firstOpenClock")
    Observable<BaseJsonModel<Object>> firstOpenClock(@Body Map<String, Object> map);

    @POST("accompany/setAccompanyClockMsg")
    Observable<BaseJsonModel<Object>> setAccompanyClockMsg(@Body Map<String, Object> map);

    @POST("accompany/setClockMsgStyle")
    Observable<BaseJsonModel<Object>> setClockMsgStyle(@Body Map<String, Object> map);

    @POST("accompany/exchangeTaskIdx")
    Observable<BaseJsonModel<Object>> exchangeTaskIdx(@Body Map<String, Object> map);

    @POST("accompany/setPlanSumContent")
    Observable<BaseJsonModel<Object>> setPlanSumContent(@Body Map<String, Object> map);

    @POST("accompany/createTodayPlan")
    Observable<BaseJsonModel<CpPlan>> createTodayPlan(@Body Map<String, Object> map);

    @POST("accompany/giveHopeGift")
    Observable<BaseJsonModel<Void>> giveHopeGift(@Body Map<String, Object> map);

    @POST("accompany/getGoalReportById/{userId}")
    Observable<BaseJsonModel<List<CpUser>>> getGoalReportById(@Path("userId") String userId);
    /**
     * Retrofit binds path values by name and not by parameter order. Although matchId comes first
     * here, the URL still reads userId then matchId, so userId 7 and matchId 42 request
     * accompany/deleteAccompany/7/42.
     */
    @POST("accompany/deleteAccompany/{userId}/{matchId}")
    Observable<BaseJsonModel<Void>> deleteAccompany(@Path("matchId") String matchId, @Path("userId") String userId);
    /**
     * The plan id is an int, so it is always present and goes into the URL as decimal text, unlike
     * the String plan id of submitMyPlan.
     */
    @GET("accompany/getPlanAndReply/{planId}")
    Observable<BaseJsonModel<CpMatch>> getPlanAndReply (@Path("planId") int planId);
    @GET("accompany/getAutoLightToBeConfirmed/{userId}")
    Observable<BaseJsonModel<AutoLightConfirm>> getAutoLightToBeConfirmed(@Path("userId") String userId);
    @POST("accompany/continueLightUp")
    Observable<BaseJsonModel<Map<String, Object>>> continueLightUp(@Body Map<String, Object> param);

    @POST("accompany/getEffectiveMatch/{userId}")
    Observable<BaseJsonModel<List<CpUser>>> getEffectiveMatch(@Path("userId") String userId);

    @POST("accompany/findBothLightCount/{userId}")
    Observable<BaseJsonModel<CpObjectCount>> findBothLightCount(@Path("userId") String userId);

    /**
     * Both ids are ints here, while most other methods take String ids. They are written into the
     * URL as decimal text, so 5 and 9 give accompany/getUserMissCount/5/9.
     */
    @POST("accompany/getUserMissCount/{userId}/{matchId}")
    Observable<BaseJsonModel<Map<String, Object>>> getUserMissCount(@Path("userId") int userId, @Path("matchId") int matchId);

    @POST("accompany/getRestScanTimesToday/{userId}")
    Observable<BaseJsonModel<CpObjectCount>> getRestScanTimesToday(@Path("userId") String userId);

    @POST("accompany/getLatestRule/{userId}")
    Observable<BaseJsonModel<CpRule>> getLatestRule(@Path("userId") String userId);

    @GET("accompany/getOtherMatchInfo/{userId}/{otherId}")
    Observable<BaseJsonModel<CpUser>> getOtherMatchInfo(@Path("userId") String userId, @Path("otherId") int otherId);

    @POST("accompany/getMacthByBothUserId/{myId}/{otherId}")
    Observable<BaseJsonModel<List<CpUser>>> getMacthByBothUserId(@Path("myId") String userId, @Path("otherId") int otherId);

    /**
     * Here the parameters follow the URL order, unlike deleteAccompany, and both ids are Strings.
     */
    @POST("accompany/deleteMatch/{userId}/{matchId}")
    Observable<BaseJsonModel<Void>> deleteMatch(@Path("userId") String userId, @Path("matchId") String matchId);

    @POST("accompany/deleteIntroduceAudio/{userId}")
    Observable<BaseJsonModel<Void>> deleteIntroduceAudio(@Path("userId") String userId);

    @POST("accompany/changeTarget/{userId}")
    Observable<BaseJsonModel<Void>> changeTarget(@Path("userId") String userId);

    @POST("accompany/sendHopeClub/{userId}")
    Observable<BaseJsonModel<Integer>> sendHopeClub(@Path("userId") String userId);

    /**
     * These three comment calls use the v2/plan prefix instead of accompany, so they resolve under
     * a different path of the same base URL.
     */
    @POST("v2/plan/comment")
    Observable<BaseJsonModel<CommentParent>> addComment(@Body Map<String, Object> map);

    @POST("v2/plan/comment/remove")
    Observable<BaseJsonModel<Object>> removeComment(@Body Map<String, Object> map);

    /**
     * The like call returns a map of strings to integers as its payload rather than a model
     * object.
     */
    @POST("v2/plan/comment/like")
    Observable<BaseJsonModel<Map<String, Integer>>> addPrise(@Body Map<String, Object> map);

    @POST("accompany/autoCreatePlanV2")
    Observable<BaseJsonModel<CpDayPlan>> autoCreatePlan(@Body Map<String, Object> map);

    @GET("accompany/needsBorrow/{userId}/{linkUserId}")
    Observable<BaseJsonModel<Integer>> needsBorrow(@Path("userId") String userId, @Path("linkUserId") String linkUserId);

    @POST("accompany/syncTasks")
    Observable<BaseJsonModel<CpDayPlan>> syncTasks(@Body Map<String, Object> map);

    @POST("accompany/preWriteTasks")
    Observable<BaseJsonModel<CpDayPlan>> preWriteTasks(@Body Map<String, Object> map);

    @POST("accompany/isUserFlash/{userId}")
    Observable<BaseJsonModel<Map<String, Integer>>> isUserFlash(@Path("userId") String userId);

    @POST("accompany/createTask")
    Observable<BaseJsonModel<CpTask>> createTask(@Body Map<String, Object> map);

    @POST("accompany/updateMyTask")
    Observable<BaseJsonModel<CpTask>> updateMyTask(@Body Map<String, Object> map);

    @POST("accompany/updateAutoTask")
    Observable<BaseJsonModel<Object>> updateAutoTask(@Body Map<String, Object> map);

    @POST("accompany/orderTaskIdx")
    Observable<BaseJsonModel<Object>> orderTaskIdx(@Body Map<String, Object> map);

    @POST("accompany/topTaskIdx")
    Observable<BaseJsonModel<Object>> topTaskIdx(@Body Map<String, Object> map);

    @POST("accompany/sumTask")
    Observable<BaseJsonModel<Void>> sumTask(@Body Map<String, Object> map);

}
