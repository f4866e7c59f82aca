/*
 * Declares the parallel-life endpoints: introduction flags, activation and status checks, matching
 * and managing parallel users, diary listing and search, and comments, likes and leaves on
 * diaries. Path-style calls put userId, and sometimes noteId or opt, into the URL. Most writes and
 * list queries send a JSON map body whose keys are left to the caller. List results come back as
 * PageV3, as a plain List, or, for the keyword search, as the older Page type. The interface keeps
 * no state, so any order, such as checking whether an introduction is needed before marking it
 * seen, is up to callers.
 */
package com.jalvelix.hope.api.service;

import com.jalvelix.hope.api.model.BaseJsonModel;
import com.jalvelix.hope.api.model.LightStatus;
import com.jalvelix.hope.api.model.MyParallelUser;
import com.jalvelix.hope.api.model.Note;
import com.jalvelix.hope.api.model.Page;
import com.jalvelix.hope.api.model.PageV3;
import com.jalvelix.hope.api.model.ParallelUser;
import com.jalvelix.hope.ui.diary.mode.DiaryComment;
import com.jalvelix.hope.ui.diary.mode.DiaryCountYear;
import com.jalvelix.hope.ui.diary.mode.GoalDate;
import com.jalvelix.hope.ui.diary.mode.NoteTypeCount;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Path;

/**
 * Each method returns an Observable that runs its HTTP call on subscription and emits the
 * BaseJsonModel reply once; repeating the request needs a fresh subscription.
 */
public interface ParallellifeServer {
    //记录用户已浏览过并联之光介绍
    @POST("v2/parallellife/introduction/set/{userId}")
    Observable<BaseJsonModel<Object>> IntroductionSet(@Path("userId") String userId);

    //用户是否需要介绍并联之光
    @POST("v2/parallellife/introduction/needed/{userId}")
    Observable<BaseJsonModel<Boolean>> neededIntroduction(@Path("userId") String userId);

    //检查并联之光状态
    @POST("v2/parallellife/check/{userId}")
    Observable<BaseJsonModel<Boolean>> checkAddLife(@Path("userId") String userId);
    //点亮灯
    @POST("v2/parallellife/lightup")
    Observable<BaseJsonModel<LightStatus>> lightUp(@Body Map<String, Object> body);
    //激活并联之光
    @POST("v2/parallellife/activate/{userId}/{opt}")
    Observable<BaseJsonModel<Object>> activate(@Path("userId") String userId, @Path("opt") int opt);
    //设置日记在并联之光中的展示状态
    @POST("v2/parallellife/dairy/setParallelShowStatus")
    Observable<BaseJsonModel<Object>> setParallelShowStatus(@Body Map<String, Object> body);
    //获取并联之光用户
    @GET("v2/parallellife/getParallelLifeUser/{userId}")
    Observable<BaseJsonModel<ParallelUser>> getParallelLifeUser(@Path("userId") String userId);
    //获取管理的并联用户列表
    @POST("v2/parallellife/admin/parallelUserList/{userId}")
    Observable<BaseJsonModel<List<MyParallelUser>>> getParallelUserList(@Path("userId") String userId);
    /**
     * 获取并联之光匹配用户
     */
    @GET("v2/parallellife/searchParallelLifeMatchList/{userId}")
    Observable<BaseJsonModel<List<ParallelUser>>> searchParallelLifeMatchList(@Path("userId") String userId);
    //移除并联用户
    @POST("v2/parallellife/admin/parallelUser/remove")
    Observable<BaseJsonModel<Object>> removeParallelUser(@Body Map<String, Object> body);
    //设置并联推荐
    @POST("v2/parallellife/setParallelRecommend")
    Observable<BaseJsonModel<Object>> setParallelRecommend(@Body Map<String, Object> body);
    //调整推荐速度
    @POST("v2/parallellife/setParallelRecommendSpeed")
    Observable<BaseJsonModel<Object>> setParallelRecommendSpeed(@Body Map<String, Object> body);
    //添加并联之光匹配
    @POST("v2/parallellife/addParallelLifeMatch")
    Observable<BaseJsonModel<ParallelUser>> addParallelLifeMatch(@Body Map<String, Object> body);
    //日记叶子
    @POST("v2/parallellife/dairy/leaf")
    Observable<BaseJsonModel<Map<String, Integer>>> dairyLeaf(@Body Map<String, Object> body);
    //添加评论
    @POST("v2/parallellife/dairy/comment")
    Observable<BaseJsonModel<DiaryComment>> addComment(@Body Map<String, Object> body);
    //修改评论
    @POST("v2/parallellife/dairy/comment")
    Observable<BaseJsonModel<DiaryComment>> updateComment(@Body Map<String, Object> body);
    //移除评论
    @POST("v2/parallellife/dairy/comment/remove")
    Observable<BaseJsonModel<Object>> removeComment(@Body Map<String, Object> body);
    //点赞评论
    @POST("v2/parallellife/dairy/comment/like")
    Observable<BaseJsonModel<Map<String, Integer>>> addPrise(@Body Map<String, Object> body);
    //并联之光Note查询
    @POST("v2/parallellife/dairy/list")
    Observable<BaseJsonModel<PageV3<Note>>> dairyList(@Body Map<String, Object> body);
    //查单个Note
    @GET("v2/parallellife/getNoteAndReply/{userId}/{noteId}")
    Observable<BaseJsonModel<Note>> getNoteAndReply(@Path("userId") String userId,@Path("noteId") String noteId);
    //并联之光Note搜索
    @POST("v2/parallellife/keyword/dairy/list")
    Observable<BaseJsonModel<Page<Note>>> searDiary(@Body Map<String, Object> body);
    //添加语音评论
    @Multipart
    @POST("v2/parallellife/dairy/audioComment")
    Observable<BaseJsonModel<DiaryComment>> dairyAudioComment(@PartMap Map<String, RequestBody> params);

    /**
     * Diaries for one day come back as a bare List with no page wrapper, while the month and
     * period lists below return PageV3.
     */
    @POST("v2/parallellife/day/dairy/list")
    Observable<BaseJsonModel<List<Note>>> getLifeDiaryList(@Body Map<String, Object> body);
    /**
     * Month diary list; the map body carries the filters and the reply is a PageV3 of Note, the
     * same shape as dairyList.
     */
    @POST("v2/parallellife/month/dairy/list")
    Observable<BaseJsonModel<PageV3<Note>>> monthDairyList(@Body Map<String, Object> body);
    /**
     * Diary counts for a user as DiaryCountYear entries, with userId in the path of a POST that
     * has no body.
     */
    @POST("v2/parallellife/dairy/count/{userId}")
    Observable<BaseJsonModel<List<DiaryCountYear>>> getMonthDiaryCont(@Path("userId") String userId);

    /**
     * Returns GoalDate entries for the user; like getMonthDiaryCont, it is a POST with only a path
     * parameter.
     */
    @POST("v2/parallellife/goal/list/{userId}")
    Observable<BaseJsonModel<List<GoalDate>>> getGoalList(@Path("userId") String userId);

    /**
     * Counts diaries over a period as NoteTypeCount entries; getDairyList, under the same path
     * prefix, lists the diaries for a period.
     */
    @POST("v2/parallellife/period/dairy/count")
    Observable<BaseJsonModel<List<NoteTypeCount>>> getDairyCount(@Body Map<String, Object> body);

    /**
     * Period diary list as a PageV3 of Note; the map body supplies the criteria.
     */
    @POST("v2/parallellife/period/dairy/list")
    Observable<BaseJsonModel<PageV3<Note>>> getDairyList(@Body Map<String, Object> body);

}
