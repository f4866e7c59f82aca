/*
 * Declares the spirit feature's HTTP endpoints as a Retrofit interface, and Retrofit generates the
 * implementation at runtime. Every method returns an RxJava Observable that wraps the server reply
 * in BaseJsonModel, with the payload type given as its type argument. Most write calls send a Map
 * as the request body, and its keys become the request fields. Most reads put the user id or
 * another identifier into the URL through path placeholders. Image and audio uploads use multipart
 * forms built from maps of RequestBody parts. The interface holds no state, so any ordering
 * between calls lives in the code that uses it.
 */
package com.jalvelix.hope.api.service;

import com.jalvelix.hope.api.model.BaseJsonModel;
import com.jalvelix.hope.api.model.CommentBundle;
import com.jalvelix.hope.api.model.Page;
import com.jalvelix.hope.ui.commentInfo.module.CommentParent;
import com.jalvelix.hope.ui.diary.mode.DiaryComment;
import com.jalvelix.hope.ui.diary.widget.SpiritDialog;
import com.jalvelix.hope.ui.elfcp.model.ContributeCount;
import com.jalvelix.hope.ui.elfcp.model.ContributeTag;
import com.jalvelix.hope.ui.elfcp.model.ElfContribute;
import com.jalvelix.hope.ui.elfcp.model.ElfGoal;
import com.jalvelix.hope.ui.elfcp.model.ElfGoalItem;
import com.jalvelix.hope.ui.elfcp.model.ElfImageInfo;
import com.jalvelix.hope.ui.elfcp.model.ElfModelVersion;
import com.jalvelix.hope.ui.elfcp.model.ElfUserContent;
import com.jalvelix.hope.ui.elfcp.model.HopeElf;
import com.jalvelix.hope.ui.elfcp.model.SpiritLessonList;
import com.jalvelix.hope.ui.elfcp.model.SpiritNameLog;
import com.jalvelix.hope.ui.elfcp.model.SpiritPushCount;
import com.jalvelix.hope.ui.elfcp.model.SpiritRemindInfo;
import com.jalvelix.hope.ui.elfcp.model.SpiritStudyDayPage;
import com.jalvelix.hope.ui.elfcp.model.SpiritStudyPeriodStat;
import com.jalvelix.hope.ui.elfcp.model.SpiritTipMini;
import com.jalvelix.hope.ui.elfcp.model.StudyLesson;
import com.jalvelix.hope.ui.elfcp.model.StudyStat;
import com.jalvelix.hope.ui.elfcp.model.UserElfVote;
import com.jalvelix.hope.ui.userguide.adapter.Identity;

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
 * 精灵
 */
public interface SpiritServer {

    /**
     * The relative path has no leading slash, so it is resolved against the base URL of the
     * Retrofit instance. The Map body is serialized by the converter that instance is built with,
     * so each key must match a field the server reads.
     */
    @POST("v2/app3DVersion/versionCheck")
    Observable<BaseJsonModel<ElfModelVersion>> app3DVersionCheck(@Body Map<String, Object> data);

    @POST("v2/spirit/favorSpiritContent")
    Observable<BaseJsonModel<Object>> favorSpiritContent(@Body Map<String, Object> data);

    /**
     * The userId string is URL-encoded into the {userId} segment. A null userId makes Retrofit
     * throw an IllegalArgumentException when building the request, instead of sending anything.
     */
    @GET("v2/spirit/getSpiritInfo/{userId}")
    Observable<BaseJsonModel<HopeElf>> getSpiritInfo(@Path("userId") String userId);

    /**
     * The created HopeElf comes back in the payload, while modifySpiritInfo below answers with an
     * untyped Object.
     */
    @POST("v2/spirit/addSpiritInfo")
    Observable<BaseJsonModel<HopeElf>> addSpiritInfo(@Body Map<String, Object> data);

    @POST("v2/spirit/modifySpiritInfo")
    Observable<BaseJsonModel<Object>> modifySpiritInfo(@Body Map<String, Object> data);

    /**
     * setSpiritGoal and initSpiritGoal take the same kind of map body and both answer with an
     * ElfGoal, so either reply gives the resulting goal.
     */
    @POST("v2/spirit/setSpiritGoal")
    Observable<BaseJsonModel<ElfGoal>> setSpiritGoal(@Body Map<String, Object> data);

    @POST("v2/spirit/initSpiritGoal")
    Observable<BaseJsonModel<ElfGoal>> initSpiritGoal(@Body Map<String, Object> data);

    /**
     * The int tipType is written as decimal text into the path, so tipType 3 requests
     * v2/spirit/getSpiritTip/3. This endpoint returns the tip as a plain String, while
     * getSpiritTipV2 takes the same argument and returns a SpiritTipMini.
     */
    @GET("v2/spirit/getSpiritTip/{tipType}")
    Observable<BaseJsonModel<String>> getSpiritTip(@Path("tipType") int tipType);

    @GET("v2/spirit/getSpiritTipV2/{tipType}")
    Observable<BaseJsonModel<SpiritTipMini>> getSpiritTipV2(@Path("tipType") int tipType);

    /**
     * 获取讲座列表
     */
    @GET("v2/spirit/getLessonListV2/{userId}")
    Observable<BaseJsonModel<SpiritLessonList>> getLessonListV2(@Path("userId") String userId);

    /**
     * 移除讲座
     */
    @POST("v2/spirit/removeSpiritLesson")
    Observable<BaseJsonModel<Object>> removeSpiritLesson(@Body Map<String, Object> data);

    /**
     * 添加讲座
     */
    @POST("v2/spirit/addSpiritLesson")
    Observable<BaseJsonModel<StudyLesson>> addSpiritLesson(@Body Map<String, Object> data);

    /**
     * submitSpiritStudy and submitSpiritStudyV2 take the same map body and both return StudyStat;
     * only the posted path differs.
     */
    @POST("v2/spirit/submitSpiritStudy")
    Observable<BaseJsonModel<StudyStat>> submitSpiritStudy(@Body Map<String, Object> data);

    @POST("v2/spirit/submitSpiritStudyV2")
    Observable<BaseJsonModel<StudyStat>> submitSpiritStudyV2(@Body Map<String, Object> data);

    @POST("v2/spirit/pushSpiritContent")
    Observable<BaseJsonModel<ElfUserContent>> pushSpiritContent(@Body Map<String, Object> data);

    /**
     * Takes no arguments, so the request carries no user id in either the URL or a body.
     */
    @GET("v2/spirit/getGoalList")
    Observable<BaseJsonModel<List<ElfGoalItem>>> getGoalList();

    /**
     * The payload is a Page of ElfUserContent. Any paging values have to go into the map, because
     * the method has no other parameters.
     */
    @POST("v2/spirit/getUserContentList")
    Observable<BaseJsonModel<Page<ElfUserContent>>> getUserContentList(@Body Map<String, Object> data);

    @POST("v2/spirit/shareSpiritContent")
    Observable<BaseJsonModel<Object>> shareSpiritContent(@Body Map<String, Object> data);

    @POST("v2/spirit/uninterestedSpiritContent")
    Observable<BaseJsonModel<Object>> uninterestedSpiritContent(@Body Map<String, Object> data);

    /**
     * The Java name userContentIndex requests the userContentIndexV2 path. userContentIndexV3
     * below is a separate method with the same list return type.
     */
    @GET("v2/spirit/userContentIndexV2/{userId}")
    Observable<BaseJsonModel<List<ElfUserContent>>> userContentIndex(
            @Path("userId") String userId);

    /**
     * The payload is declared as Object, so callers receive whatever the converter produces and
     * must inspect its shape themselves.
     */
    @GET("v2/spirit/getUserName")
    Observable<BaseJsonModel<Object>> getUserName();

    @GET("v2/spirit/statSpiritStudyListPeriod/{userId}")
    Observable<BaseJsonModel<SpiritStudyPeriodStat>> statSpiritStudyListPeriod(
            @Path("userId") String userId);

    @POST("v2/spirit/statSpiritStudyListByDay")
    Observable<BaseJsonModel<SpiritStudyDayPage>> statSpiritStudyListByDay(
            @Body Map<String, Object> data);

    /**
     * Two path values are filled in. For userId "u1" and days 7, the request goes to
     * v2/spirit/statSpiritStudyListBySubject/u1/7.
     */
    @GET("v2/spirit/statSpiritStudyListBySubject/{userId}/{days}")
    Observable<BaseJsonModel<List<StudyLesson>>> statSpiritStudyListBySubject(
            @Path("userId") String userId, @Path("days") int days);

    @POST("v2/spirit/comment")
    Observable<BaseJsonModel<CommentParent>> addComment(@Body Map<String, Object> params);

    @POST("v2/spirit/comment/remove")
    Observable<BaseJsonModel<Object>> removeComment(@Body Map<String, Object> params);

    /**
     * The reply payload is a map from strings to integers rather than a model class.
     */
    @POST("v2/spirit/comment/like")
    Observable<BaseJsonModel<Map<String, Integer>>> addPrise(@Body Map<String, Object> params);

    @POST("v2/spirit/getSpiritContentComment")
    Observable<BaseJsonModel<Page<CommentBundle>>> getSpiritContentComment(
            @Body Map<String, Object> params);

    /**
     * The Java name has no V2 suffix but requests getSpiritAudioUrlV2, and the URL arrives as a
     * String payload.
     */
    @GET("v2/spirit/getSpiritAudioUrlV2")
    Observable<BaseJsonModel<String>> getSpiritAudioUrl();

    /**
     * Likewise maps to the spiritImgInfoV2 path, with the user id in the URL.
     */
    @GET("v2/spirit/spiritImgInfoV2/{userId}")
    Observable<BaseJsonModel<ElfImageInfo>> spiritImgInfo(@Path("userId") String userId);

    @GET("v2/spirit/getWallImageList")
    Observable<BaseJsonModel<List<String>>> getWallImageList();

    /**
     * For userId "u1", type 2 and openerId 5, the path becomes v2/dialog/getSpiritDialog/u1/2/5.
     */
    @GET("v2/dialog/getSpiritDialog/{userId}/{type}/{openerId}")
    Observable<BaseJsonModel<SpiritDialog>> getSpiritDialog(@Path("userId") String userId,
            @Path("type") int type, @Path("openerId") int openerId);

    /**
     * Same reply type as getSpiritDialog, but under the v2/dialog/test path with a fourth showType
     * segment.
     */
    @GET("v2/dialog/test/{userId}/{type}/{openerId}/{showType}")
    Observable<BaseJsonModel<SpiritDialog>> getTestSpiritDialog(@Path("userId") String userId,
            @Path("type") int type, @Path("openerId") int openerId, @Path("showType") int showType);

    @GET("v2/spirit/getAllSpiritName")
    Observable<BaseJsonModel<List<String>>> getAllSpiritName();

    @GET("v2/spirit/getAllUserName")
    Observable<BaseJsonModel<List<String>>> getAllUserName();


    @POST("v2/spirit/addContentShowLog")
    Observable<BaseJsonModel<Object>> addContentShowLog(@Body Map<String, Object> data);

    @GET("v2/spirit/getSpiritName")
    Observable<BaseJsonModel<Object>> getSpiritName();

    /**
     * Identifies the spirit by an int spiritId in the path, where most other endpoints here take
     * the userId string.
     */
    @GET("v2/spirit/getSpiritNameLog/{spiritId}/{type}")
    Observable<BaseJsonModel<SpiritNameLog>> getSpiritNameLog(@Path("spiritId") int spiritId, @Path("type") int type);

    @GET("v2/spirit/getContributeCount/{userId}")
    Observable<BaseJsonModel<ContributeCount>> getContributeCount(@Path("userId") String userId);

    @GET("v2/spirit/getIdentityList/{userId}")
    Observable<BaseJsonModel<List<Identity>>> getIdentityList(@Path("userId") String userId);

    /**
     * The parameter order is type first, then userId, which matches the order of the path
     * template.
     */
    @GET("v2/spirit/getTagList/{type}/{userId}")
    Observable<BaseJsonModel<List<ContributeTag>>> getContributeTagList(@Path("type") int type, @Path("userId") String userId);

    @POST("v2/spirit/setIdentity")
    Observable<BaseJsonModel<Object>> setIdentity(@Body Map<String, Object> data);

    @Multipart
    @POST("v2/spirit/modifyWallImg")
    Observable<BaseJsonModel<String>> modifyWallImg(@PartMap Map<String, RequestBody> map);

    /**
     * AddContribute and updateContribute both send multipart forms and both return the saved
     * ElfContribute. Every field therefore has to be wrapped as a RequestBody rather than passed
     * as a plain value.
     */
    @Multipart
    @POST("v2/spirit/contribute")
    Observable<BaseJsonModel<ElfContribute>> AddContribute(@PartMap Map<String, RequestBody> map);

    /**
     * Unlike the multipart contribute calls, this list request sends an ordinary map body and
     * returns a Page of ElfContribute.
     */
    @POST("v2/spirit/getAllContribute")
    Observable<BaseJsonModel<Page<ElfContribute>>> getAllContribute(@Body Map<String, Object> data);

    @Multipart
    @POST("v2/spirit/updateContribute")
    Observable<BaseJsonModel<ElfContribute>> updateContribute(@PartMap Map<String, RequestBody> map);

    @POST("v2/spirit/deleteContributeImg")
    Observable<BaseJsonModel<Object>> deleteContributeImg(@Body Map<String, Object> data);

    @POST("v2/spirit/updateSpiritName")
    Observable<BaseJsonModel<Object>> updateSpiritName(@Body Map<String, Object> data);

    /**
     * getVote reads and vote writes, and both return the user's UserElfVote, so the reply to vote
     * can replace the state read before.
     */
    @GET("v2/spirit/getVote/{userId}")
    Observable<BaseJsonModel<UserElfVote>> getVote(@Path("userId") String userId);

    @POST("v2/spirit/vote")
    Observable<BaseJsonModel<UserElfVote>> vote(@Body Map<String, Object> data);

    @GET("v2/spirit/userContentIndexV3/{userId}")
    Observable<BaseJsonModel<List<ElfUserContent>>> userContentIndexV3(@Path("userId") String userId);

    /**
     * The count arrives as a boxed Integer payload rather than a model object.
     */
    @GET("v2/spirit/getSameSpiritGoalCount/{userId}")
    Observable<BaseJsonModel<Integer>> getSameSpiritGoalCount(@Path("userId") String userId);

    @GET("v2/spirit/getSpiritRemindInfo/{userId}")
    Observable<BaseJsonModel<SpiritRemindInfo>> getSpiritRemindInfo(@Path("userId") String userId);

    /**
     * The Java name differs from the path: this requests v2/spirit/zipUrl and returns the address
     * as a String.
     */
    @GET("v2/spirit/zipUrl")
    Observable<BaseJsonModel<String>> getAudioSceneZipUrl();

    /**
     * Audio comments are sent as a multipart form of RequestBody parts, and the created comment
     * returns as a DiaryComment.
     */
    @Multipart
    @POST("v2/spirit/audioComment")
    Observable<BaseJsonModel<DiaryComment>> audioComment(@PartMap Map<String, RequestBody> params);


    /**
     * The user id goes in the path, and the reply is a SpiritPushCount.
     */
    @GET("v2/spirit/getTodayContentByUserId/{userId}")
    Observable<BaseJsonModel<SpiritPushCount>> getTodayContentByUserId(@Path("userId") String userId);

}
