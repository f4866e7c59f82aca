/*
 * Declares the camp HTTP endpoints as a Retrofit interface, so callers get a working
 * implementation from a Retrofit instance instead of writing request code. Most single-record
 * lookups are GETs that put the user id, and sometimes a category or another id, into the URL
 * path. Updates, paged searches and a few list queries are POSTs whose Map body is serialized by
 * Retrofit's converter. The two uploads, addReplenishAudio and writeChatAnswer, are multipart
 * requests built from a map of RequestBody parts. Every method returns an RxJava Observable of a
 * BaseJsonModel wrapper; the interface holds no state, so any order between calls is up to the
 * callers.
 */
package com.jalvelix.hope.api.service;

import com.jalvelix.hope.api.model.BaseJsonModel;
import com.jalvelix.hope.api.model.CpUser;
import com.jalvelix.hope.api.model.Page;
import com.jalvelix.hope.ui.camp.model.CampAnswerInfo;
import com.jalvelix.hope.ui.camp.model.CampAnswerTitle;
import com.jalvelix.hope.ui.camp.model.CampAudio;
import com.jalvelix.hope.ui.camp.model.CampContractInfo;
import com.jalvelix.hope.ui.camp.model.CampInterest;
import com.jalvelix.hope.ui.camp.model.CampIntroduce;
import com.jalvelix.hope.ui.camp.model.CampMatch;
import com.jalvelix.hope.ui.camp.model.CampReplenishReport;
import com.jalvelix.hope.ui.camp.model.CampScanCount;
import com.jalvelix.hope.ui.camp.model.CampTagType;
import com.jalvelix.hope.ui.camp.model.CampTempReport;
import com.jalvelix.hope.ui.camp.model.CampTempWeek;
import com.jalvelix.hope.ui.camp.model.CampUser;
import com.jalvelix.hope.ui.camp.model.CampUserCard;
import com.jalvelix.hope.ui.camp.model.CampUserTag;
import com.jalvelix.hope.ui.man.viewModel.CampUserLogList;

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
 * Paths have no leading slash, so Retrofit resolves each one against its base URL, which must end
 * in a slash for the v2/camp prefix to be appended rather than replacing the last segment. For the
 * Map-body methods, these signatures do not fix the keys, so callers must supply the keys the
 * server expects; only setInterestCamp's comment lists them.
 */
public interface CampServers {

    /**
     * 获取用户属性
     *
     * @param userId
     * @return
     */
    @GET("v2/camp/getUserTags/{userId}")
    Observable<BaseJsonModel<CampUserTag>> getUserTags(@Path("userId") String userId);

    /**
     * Retrofit URL-encodes the user id into the path. A null id fails the request with
     * IllegalArgumentException before anything is sent. The data arrives as a plain String inside
     * BaseJsonModel rather than as a model object.
     */
    @GET("v2/campVote/getVoteUrl/{userId}")
    Observable<BaseJsonModel<String>> getVoteUrl(@Path("userId") String userId);

    /**
     * 设置用户属性
     * 不需要情窦初开
     *
     * @param map
     * @return
     */
    @POST("v2/camp/setTags")
    Observable<BaseJsonModel<Object>> setTags(@Body Map<String, Object> map);

    /**
     * 获取全部标签
     *
     * @return
     */
    @GET("v2/camp/getAllTags")
    Observable<BaseJsonModel<List<CampTagType>>> getAllTags();

    /**
     * 获取MATCH本期明细
     *
     * @param userId
     * @return
     */
    @GET("v2/camp/getMatchInfo/{userId}")
    Observable<BaseJsonModel<CampMatch>> getMatchInfo(@Path("userId") String userId);

    /**
     * 获取正在匹配的用户(分页)
     * 不需要情窦初开
     *
     * @param map
     * @return
     */
    @POST("v2/camp/getMatchUsersV2")
    Observable<BaseJsonModel<Page<CpUser>>> getMatchUsers(@Body Map<String, Object> map);

    /**
     * 获取推荐匹配的用户(分页)
     * 不需要情窦初开
     *
     * @param map
     * @return
     */
    @POST("v2/camp/getRecommendAndScanUsersV2")
    Observable<BaseJsonModel<Page<CpUser>>> getRecommendAndScanUsers(@Body Map<String, Object> map);

    /**
     * 设置已经阅读查看状态
     * 不需要情窦初开
     *
     * @param map
     * @return
     */
    @POST("v2/camp/userScan")
    Observable<BaseJsonModel<List<CpUser>>> userScan(@Body Map<String, Object> map);

    /**
     * 设置兴趣课程
     *
     * @param map "userId" : userId,"interestCamp" : 0 /1/2/3
     * @return
     */
    @POST("v2/camp/setInterestCamp")
    Observable<BaseJsonModel<Object>> setInterestCamp(@Body Map<String, Object> map);

    /**
     * 匹配自动寻人功能开关
     * 不需要情窦初开
     *
     * @param map
     * @return
     */
    @POST("v2/camp/setAutoSearch")
    Observable<BaseJsonModel<Object>> setAutoSearch(@Body Map<String, Object> map);


    /**
     * 设置匹配自动喜欢开关
     * 不需要情窦初开
     *
     * @param map
     * @return
     */
    @POST("v2/camp/setAutoLight")
    Observable<BaseJsonModel<Object>> setAutoLight(@Body Map<String, Object> map);

    /**
     * Returns a single CampUser. This is the same type that addUser returns and that
     * getExcellentUsers pages hold, so all three responses can share model handling.
     */
    @GET("v2/camp/getUser/{userId}")
    Observable<BaseJsonModel<CampUser>> getUser(@Path("userId") String userId);

    /**
     * 喜欢8期
     *
     * @param userId
     * @return
     */
    @GET("v2/camp/getLightList/{userId}")
    Observable<BaseJsonModel<List<CpUser>>> getLightList(@Path("userId") String userId);

    /**
     * 8期用户喜欢我的人
     *
     * @param userId
     * @return
     */
    @GET("v2/camp/getLightMeList/{userId}")
    Observable<BaseJsonModel<List<CpUser>>> getLightMeList(@Path("userId") String userId);

    /**
     * The result is a boxed Integer, like getCampReport. If a consumer unboxes it to an int while
     * the wrapper's data is null, it throws NullPointerException.
     */
    @GET("v2/camp/checkCampValidity/{userId}")
    Observable<BaseJsonModel<Integer>> checkCampValidity(@Path("userId") String userId);


    /**
     * 是否可以发起匹配
     * 不需要情窦初开
     *
     * @return
     */
    @GET("v2/camp/canSendMissionToday/{userId}")
    Observable<BaseJsonModel<Boolean>> canSendMissionToday(@Path("userId") String userId);

    /**
     * 获取兴趣课信息
     *
     * @param userId
     * @return
     */
    @GET("v2/camp/getInterestCampInfo/{userId}")
    Observable<BaseJsonModel<CampInterest>> getInterestCampInfo(@Path("userId") String userId);

    /**
     * CAMP各期介绍包括价格，时间，内容
     *
     * @param userId
     * @return
     */
    @GET("v2/camp/getCampBriefInfo/{userId}")
    Observable<BaseJsonModel<List<CampIntroduce>>> getCampBriefInfo(@Path("userId") String userId);

    /**
     * 获取CAMP合约信息
     *
     * @param userId
     * @return
     */
    @GET("v2/contract/getContractInfo/{userId}")
    Observable<BaseJsonModel<List<CampContractInfo>>> getContractInfo(@Path("userId") String userId);

    /**
     * 获取匹配废话集合
     *
     * @return
     */
    @GET("v2/camp/getCampReport")
    Observable<BaseJsonModel<Integer>> getCampReport();

    /**
     * 获取热度值
     *
     * @param userId
     * @return
     */
    @GET("v2/camp/getTempValue/{userId}")
    Observable<BaseJsonModel<CampTempReport>> getTempValue(@Path("userId") String userId);

    /**
     * 获取热度值
     *
     * @param map
     * @return
     */
    @POST("v2/camp/getTempList")
    Observable<BaseJsonModel<List<CampTempWeek>>> getTempList(@Body Map<String, Object> map);

    /**
     * 获取阶段说明
     *
     * @param userId
     * @return
     */
    @GET("v2/camp/getCampUserCardsV2/{userId}/{category}")
    Observable<BaseJsonModel<CampUserCard>> getCampUserCards(@Path("userId") String userId, @Path("category") int category);


    /**
     * Uses the same path as getCampReplenishReport below, plus a category segment. The int
     * category is written into the path as its decimal text, and this form is declared to return
     * one CampReplenishReport rather than a list.
     */
    @GET("v2/camp/getCampReplenishReport/{userId}/{category}")
    Observable<BaseJsonModel<CampReplenishReport>> getCampReplenishReportWithCategory(@Path("userId") String userId, @Path("category") int category);

    /**
     * Without the category segment the declared result changes from one report to a list. The two
     * methods cannot be swapped without also changing the type the consumer expects.
     */
    @GET("v2/camp/getCampReplenishReport/{userId}")
    Observable<BaseJsonModel<List<CampReplenishReport>>> getCampReplenishReport(@Path("userId") String userId);

    /**
     * 根据分类获取音频
     *
     * @param userId
     * @param type 分类
     * @return
     */
    @GET("v2/camp/getCampAudioList/{userId}/{category}")
    Observable<BaseJsonModel<List<CampAudio>>> getCampAudioList(@Path("userId") String userId, @Path("category") int type);

    /**
     * 删除补充课程音频数据
     *
     * @param map
     * @return
     */
    @POST("v2/camp/deleteReplenishAudio")
    Observable<BaseJsonModel<Object>> deleteReplenishAudio(@Body Map<String, Object> map);


    /**
     * //type      0:音频1，音频2 1: 视频1，视频2，     2 ： 音频说明 ，3 ：视频说明
     * 添加补充课程的音频
     *
     * @param map
     * @return
     */
    @Multipart
    @POST("v2/camp/addReplenishAudio")
    Observable<BaseJsonModel<CampAudio>> addReplenishAudio(@PartMap Map<String, RequestBody> map);

    /**
     * 获取用户搜索
     * 不需要情窦初开
     *
     * @param map
     * @return
     */
    @POST("v2/camp/getExcellentUsers")
    Observable<BaseJsonModel<Page<CampUser>>> getExcellentUsers(@Body Map<String, Object> map);

    /**
     * 待办
     * 不需要情窦初开
     *
     * @param map
     * @return
     */
    @POST("v2/camp/getTodoList")
    Observable<BaseJsonModel<Page<CampUserLogList>>> getTodoList(@Body Map<String, Object> map);

    /**
     * 获取匹配人CERD扫描
     * 不需要情窦初开
     *
     * @param userId
     * @return
     */
    @GET("v2/camp/getCampScanCount/{userId}")
    Observable<BaseJsonModel<CampScanCount>> getCampScanCount(@Path("userId") String userId);

    /**
     * 获取另一个matchinfo
     *
     * @param userId
     * @param otherId
     * @return
     */
    @GET("v2/camp/getOtoMatchInfo/{userId}/{otherId}")
    Observable<BaseJsonModel<CpUser>> getOtoMatchInfo(@Path("userId") String userId, @Path("otherId") int otherId);

    /**
     * 目标性匹配
     *
     * @param userId
     * @param otherId
     * @return
     */
    @GET("v2/camp/getOtherMatchInfo/{userId}/{otherId}")
    Observable<BaseJsonModel<CpUser>> getOtherMatchInfo(@Path("userId") String userId, @Path("otherId") int otherId);

    /**
     * 目标性匹配
     *
     * @param map
     * @return
     */
    @POST("v2/camp/searchMatchUsers")
    Observable<BaseJsonModel<Page<CpUser>>> searchMatchUsers(@Body Map<String, Object> map);

    /**
     * 获得最新封面故事
     *
     * @return
     */
    @POST("v2/camp/getChatListV2")
    Observable<BaseJsonModel<List<CampAnswerTitle>>> getChatListV2(@Body Map<String, Object> map);


    /**
     * 点赞
     *
     * @param map
     * @return
     */
    @POST("v2/camp/likeChatAnswer")
    Observable<BaseJsonModel<Object>> likeChatAnswer(@Body Map<String, Object> map);

    /**
     * Deletion is a POST with a Map body. Unlike likeChatAnswer, which returns an untyped Object,
     * it returns a CampAnswerInfo, the same type writeChatAnswer returns.
     */
    @POST("v2/camp/deleteChatAnswer")
    Observable<BaseJsonModel<CampAnswerInfo>> deleteChatAnswer(@Body Map<String, Object> map);

    /**
     * 回答封面故事
     *
     * @param map
     * @return
     */
    @Multipart
    @POST("v2/camp/writeChatAnswer")
    Observable<BaseJsonModel<CampAnswerInfo>> writeChatAnswer(@PartMap Map<String, RequestBody> map);


    /**
     * 用户是否给予评价
     * 不需要情窦初开
     *
     * @return
     */
    @GET("v2/camp/getUserFeedback")
    Observable<BaseJsonModel<List<String>>> getUserFeedback();

    /**
     * 新增(Channel)用户
     * 不需要情窦初开
     * @param map
     * @return
     */
    @POST("v2/camp/addUser")
    Observable<BaseJsonModel<CampUser>> addUser(@Body Map<String, Object> map);
}
