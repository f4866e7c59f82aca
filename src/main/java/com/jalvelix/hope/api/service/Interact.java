/*
 * Declares the interaction endpoints as a Retrofit service: each method maps to one relative URL
 * under v2/interact, and calling it returns an RxJava Observable that emits the parsed response.
 * Every endpoint uses the same response type, BaseJsonModel<Hope>, so callers must know which Hope
 * fields a given endpoint fills. Request data is sent in one of three ways: a Map turned into the
 * request body by the Retrofit instance's converter, a userId placed into the URL path, or, for
 * addAnswer only, a map of RequestBody parts sent as a multipart form where each map key becomes a
 * part name.
 */
package com.jalvelix.hope.api.service;

import com.jalvelix.hope.api.model.BaseJsonModel;
import com.jalvelix.hope.api.model.Hope;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Path;

/**
 * Relative paths resolve against the base URL of the Retrofit instance that creates this
 * interface, and userId values are URL-encoded before they are placed in the path.
 * querySynonymousQuestion is a POST that sends only its path value and no body. contributeAnswer
 * is overloaded: the String version sends a GET to fedCountToday, the Map version posts to
 * contributeAnswer, and Java picks between them by argument type.
 */
public interface Interact {
    //讲愿望
    @POST("v2/interact/askQuestion")
    Observable<BaseJsonModel<Hope>> askQuestion(@Body Map<String, Object> params);

    //添加光明力量
    @POST("v2/interact/addSpirit")
    Observable<BaseJsonModel<Hope>> addSpirit(@Body Map<String, Object> params);


    //修改光明力量
    @POST("v2/interact/modifySpirit")
    Observable<BaseJsonModel<Hope>> modifySpirit(@Body Map<String, Object> params);

    //用户解锁光明力量
    @POST("v2/interact/unlockSpirit")
    Observable<BaseJsonModel<Hope>> unlockSpirit(@Body Map<String, Object> params);

    //获取光明力量详情
    @GET("v2/interact/getSpirit/{userId}")
    Observable<BaseJsonModel<Hope>> getSpirit(@Path("userId")String userId);

    //听取答案
    @POST("v2/interact/listenAnswer")
    Observable<BaseJsonModel<Hope>> listenAnswer(@Body Map<String, Object> answerId);

    //分享答案
    @POST("v2/interact/shareAnswer")
    Observable<BaseJsonModel<Hope>>shareAnswer (@Body Map<String, Object> answerId);

    //喂养光明力量
     @Multipart
     @POST("v2/interact/addAnswer")
    Observable<BaseJsonModel<Hope>> addAnswer(@PartMap Map<String, RequestBody> params);

    //答案点赞
    @POST("v2/interact/likeAnswer")
    Observable<BaseJsonModel<Hope>>likeAnswer(@Body Map<String, Object> answerId);

    //查询答案
    @POST("v2/interact/queryAnswer")
    Observable<BaseJsonModel<Hope>>queryAnswer (@Body Map<String, Object>userId);

    //获取用户近期喂养
    @GET("v2/interact/queryFed/{userId}")
    Observable<BaseJsonModel<Hope>>queryFed (@Path("userId") String userId);

    //移除用户近期喂养
    @POST("v2/interact/removeFed")
    Observable<BaseJsonModel<Hope>>removeFed (@Body Map<String, Object> params);

    //获取统计数
    @GET("v2/interact/stat/{userId}")
    Observable<BaseJsonModel<Hope>>stat (@Path("userId") String userId);

    //推荐问题
    @GET("v2/interact/queryRecommendQuestion/{userId}")
    Observable<BaseJsonModel<Hope>>queryRecommendQuestion (@Path("userId") String userId);

    //光明力量说话
    @GET("v2/interact/spiritSay/{userId}")
    Observable<BaseJsonModel<Hope>>spiritSay (@Path("userId") String userId);

    //同义问题
    @POST("v2/interact/querySynonymousQuestion/{userId}")
    Observable<BaseJsonModel<Hope>>querySynonymousQuestion (@Path("userId") String userId);

    //今日喂养次数
    @GET("v2/interact/fedCountToday/{userId}")
    Observable<BaseJsonModel<Hope>>contributeAnswer (@Path("userId") String userId);

    //贡献答案
    @POST("v2/interact/contributeAnswer")
    Observable<BaseJsonModel<Hope>>contributeAnswer (@Body Map<String, Object>params);
}
