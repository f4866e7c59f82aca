/*
 * Declares HTTP endpoints that Retrofit turns into calls. Each method maps one server path to an
 * RxJava Observable that emits the reply parsed as BaseJsonModel of a concrete model type. Paths
 * are relative and resolve against the Retrofit instance's base URL, under hopeService/,
 * hopeMiniService/, payService/ or v2/. The two exceptions are uploadVideo, which names an
 * absolute address, and pressureCheck, which takes its address from the caller. Depending on the
 * annotation, arguments travel as query values, path segments, a serialized body map or multipart
 * parts. The interface keeps no state, and each subscription issues its own request.
 */
package com.jalvelix.hope.api.service;

import com.jalvelix.hope.api.model.BaseJsonModel;
import com.jalvelix.hope.api.model.Config;
import com.jalvelix.hope.api.model.CooperationUrl;
import com.jalvelix.hope.api.model.DigHopeCount;
import com.jalvelix.hope.api.model.DigTypeCount;
import com.jalvelix.hope.api.model.ElfActivity;
import com.jalvelix.hope.api.model.EssenceHopeLog;
import com.jalvelix.hope.api.model.FriendHopeReport;
import com.jalvelix.hope.api.model.HiHope;
import com.jalvelix.hope.api.model.Hope;
import com.jalvelix.hope.api.model.HopeCoin;
import com.jalvelix.hope.api.model.HopeObjCount;
import com.jalvelix.hope.api.model.LatestColumbusHope;
import com.jalvelix.hope.api.model.LeafLog;
import com.jalvelix.hope.api.model.Page;
import com.jalvelix.hope.api.model.Postcard;
import com.jalvelix.hope.api.model.PostcardType;
import com.jalvelix.hope.api.model.Report;
import com.jalvelix.hope.api.model.SubHope;
import com.jalvelix.hope.api.model.UserYaoLog;
import com.jalvelix.hope.ui.hope.model.LetterReplay;
import com.jalvelix.hope.ui.hope.model.UnReceivedExamGift;
import com.jalvelix.hope.ui.hope.model.UploadVideo;
import com.jalvelix.hope.ui.man.model.HomeColor;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Has no implementation in source: Retrofit.create builds a proxy that reads these annotations,
 * and the returned Observable sends nothing until it is subscribed to.
 */
public interface HopeServer {
    /**
     * The query values are appended to the URL even though the method is POST, so the body stays
     * empty. For userId u1, openStatus 0 and type 2 the request goes to
     * hopeService/getHopesCount?userId=u1&openStatus=0&type=2.
     */
    @POST("hopeService/getHopesCount")
    Observable<BaseJsonModel<HopeObjCount>> getHopesCount(@Query("userId") String userId, @Query("openStatus") int openStatus, @Query("type") int type);

    /**
     * A null user2Id is left out of the query string rather than sent, because Retrofit omits null
     * query values, so the server then receives no user2Id at all.
     */
    @POST("hopeService/getUnreadHopesCount")
    Observable<BaseJsonModel<HopeObjCount>> getUnreadHopesCount(@Query("user2Id") String user2Id);

    @POST("hopeService/readHopes")
    Observable<BaseJsonModel<Object>> readHopes(@Query("user2Id") String user2Id);

    @POST("hopeService/getPostcards")
    Observable<BaseJsonModel<List<Postcard>>> getPostcards();
    @POST("hopeService/getPostcardsV2")
    Observable<BaseJsonModel<List<PostcardType>>> getPostcardsV2();

    @POST("hopeService/getHope")
    Observable<BaseJsonModel<Hope>> getHope(@Query("hopeId") String hopeId);


    /**
     * Both ids go in the query string and Retrofit URL-encodes them, so an id containing & or =
     * cannot split into a second parameter.
     */
    @POST("hopeService/delHopeV2")
    Observable<BaseJsonModel<Hope>> delHopeV2(@Query("hopeId") String hopeId, @Query("userId") String userId);

    @POST("hopeService/getHopeV2")
    Observable<BaseJsonModel<Hope>> getHopeV2(@Query("userId") String userId, @Query("hopeId") String hopeId);

    @POST("hopeService/getConfig")
    Observable<BaseJsonModel<Config>> getConfig();

    @POST("hopeService/getActivity")
    Observable<BaseJsonModel<ElfActivity>> getActivity(@Query("userId") String userId);

    @POST("hopeService/cancelActivity")
    Observable<BaseJsonModel<ElfActivity>> cancelActivity(@Query("activityId") String activityId, @Query("userId") String userId);

    /**
     * isPrivate is a primitive int, so it is always sent, even when it is 0. setIsPrivate below
     * sends the same two query names to a v2 path and parses no hope from the reply.
     */
    @POST("hopeService/hopeIsPrivate")
    Observable<BaseJsonModel<Hope>> hopeIsPrivate(@Query("hopeId") String hopeId, @Query("isPrivate") int
            isPrivate);

    /**
     * The doubles are rendered with String.valueOf, so latitude 39.9 goes out as latitude=39.9,
     * while a magnitude as small as 0.00001 goes out in exponent form as 1.0E-5.
     */
    @POST("hopeService/getRecentOpenCount")
    Observable<BaseJsonModel<HopeObjCount>> getRecentOpenCount(@Query("userId") String
                                                                       userId, @Query("latitude") double latitude, @Query("longitude") double longitude);

    @POST("hopeService/getRecentUnreadHope")
    Observable<BaseJsonModel<Hope>> getRecentUnreadHope(@Query("user2Id") String user2Id);


    /**
     * The Java parameter pageNum is sent under the query name beginIndex, so the value the caller
     * passes is what the server reads as beginIndex.
     */
    @POST("hopeService/getHopesV5")
    Observable<BaseJsonModel<Page<Hope>>> getHopesV5(@Query("userId") String userId, @Query("openStatus") int openStatus, @Query("beginIndex") int pageNum, @Query("perPageCount") int perPageCount, @Query("type") int type, @Query("orderType") int orderType);


    /**
     * The Java name getHopes maps to the path getHopesV2. Paging here uses pageNum rather than the
     * beginIndex used by getHopesV5.
     */
    @POST("hopeService/getHopesV2")
    Observable<BaseJsonModel<Page<Hope>>> getHopes(@Query("userId") String userId, @Query("openStatus") int openStatus, @Query("pageNum") int pageNum, @Query("perPageCount") int perPageCount);

    @POST("hopeService/getHopesV3")
    Observable<BaseJsonModel<Page<Hope>>> getHopesV3(@Query("userId") String userId, @Query("openStatus") int openStatus, @Query("pageNum") int pageNum, @Query("perPageCount") int perPageCount, @Query("type") int type);


    /**
     * The reply is parsed as a Page whose items are themselves lists of Hope, so each page element
     * is a List rather than a single hope.
     */
    @POST("hopeService/getHopesByYear")
    Observable<BaseJsonModel<Page<List<Hope>>>> getHopesByYear(@Query("userId") String userId, @Query("beginIndex") int beginIndex, @Query("perPageCount") int perPageCount);

    @POST("hopeService/openHopeV2")
    Observable<BaseJsonModel<Hope>> openHopeV2(@Query("hopeId") String hopeId, @Query("userId") String userId);


    /**
     * userId replaces {userId} in the path and is URL-encoded, so u/1 becomes the single segment
     * u%2F1. A null userId makes Retrofit throw an IllegalArgumentException before any request is
     * sent.
     */
    @POST("hopeService/getYaoCountAndLeafCountV2/{userId}")
    Observable<BaseJsonModel<DigHopeCount>> getYaoCountAndLeafCount(@Path("userId") String userId);

    @POST("hopeService/getSubHopes")
    Observable<BaseJsonModel<List<SubHope>>> getSubHopes(@Query("primaryHopeId") String primaryHopeId);

    /**
     * The converter registered with Retrofit serializes the map into the request body, so the map
     * keys become the field names the server reads. Retrofit rejects a null map with an
     * IllegalArgumentException.
     */
    @POST("v2/openHope/add")
    Observable<BaseJsonModel<Object>> addHopeId(@Body Map<String, Object> options);

    /**
     * Only the user id goes out, in the path; no hope id is sent, unlike addHopeId, whose body map
     * carries its fields.
     */
    @POST("v2/openHope/delete/{userId}")
    Observable<BaseJsonModel<Object>> deleteAllHopeId(@Path("userId") String userId);

    @POST("v2/hope/blindBoxYaoYiYao")
    Observable<BaseJsonModel<UserYaoLog>> blindBoxYaoYiYao(@Query("userId") String userId);

    @GET("v2/hope/getThemes/{userId}")
    Observable<BaseJsonModel<List<HomeColor>>> getThemes(@Path("userId") String userId);

    @GET("v2/hope/getReplyLetters/{hopeId}")
    Observable<BaseJsonModel<List<LetterReplay>>> getReplyLetters(@Path("hopeId") String hopeId);

    @POST("v2/hope/deleteReplyLetter")
    Observable<BaseJsonModel<Object>> deleteReplyLetter(@Body Map<String, Object> options);

    /**
     * PUT with no body parameter: Retrofit sends an empty body, and the only input is the userId
     * path segment.
     */
    @PUT("v2/hope/unCollect/{userId}")
    Observable<BaseJsonModel<Object>> unCollect(@Path("userId") String userId);

    @GET("v2/hope/getCooperateInfo")
    Observable<BaseJsonModel<CooperationUrl>> getCooperateInfo();

    @POST("v2/hope/sealAgain")
    Observable<BaseJsonModel<Object>> sealAgain(@Body Map<String, Object> options);

    @POST("v2/hope/setIsPrivate")
    Observable<BaseJsonModel<Object>> setIsPrivate(@Query("hopeId") String hopeId, @Query("isPrivate") int isPrivate);

    /**
     * The payload type is a boxed Integer, so code that reads it into an int has to handle a null
     * value first.
     */
    @GET("v2/hope/getCollectedCount/{hopeId}")
    Observable<BaseJsonModel<Integer>> getCollectedCount(@Path("hopeId") String hopeId);

    /**
     * Mixes a path segment with a query value: userId u1 and openStatus 1 produce
     * v2/hope/getHopeTypeCount/u1?openStatus=1.
     */
    @GET("v2/hope/getHopeTypeCount/{userId}")
    Observable<BaseJsonModel<Map<Integer, Integer>>> getHopeTypeCount(@Path("userId") String userId, @Query("openStatus") int openStatus);

    @GET("hopeService/getDigHopeTypeCountV2/{userId}")
    Observable<BaseJsonModel<DigTypeCount>> getDigHopeTypeCountV2(@Path("userId") String userId);

    @POST("hopeService/getUserDigHopeByTypeV2")
    Observable<BaseJsonModel<Page<UserYaoLog>>> getUserDigHopeByTypeV2(@Query("userId") String userId, @Query("type") int type, @Query("beginIndex") int beginIndex, @Query("perPageCount") int perPageCount);

    /**
     * yaoLogId is typed as an int, not a String like the hope ids in this interface, so only ids
     * within the int range can be passed.
     */
    @POST("hopeService/deleteUserDigHope")
    Observable<BaseJsonModel<Object>> deleteUserDigHope(@Query("userId") String userId, @Query("yaoLogId") int yaoLogId);

    @POST("hopeService/getUserYaoLogs")
    Observable<BaseJsonModel<Page<UserYaoLog>>> getUserYaoLogs(@Query("userId") String userId, @Query("pageNum") int pageNum, @Query("perPageCount") int perPageCount);

    @POST("hopeService/recentYaoReplyCount")
    Observable<BaseJsonModel<HopeObjCount>> recentYaoReplyCount(@Query("userId") String userId);

    @POST("hopeService/hopeUnOpenedCount")
    Observable<BaseJsonModel<HopeObjCount>> hopeUnOpenedCount(@Query("userId") String userId);

    @POST("hopeService/getNewestColumbus")
    Observable<BaseJsonModel<Hope>> getNewestColumbus(@Query("userId") String userId);

    @POST("hopeService/getColumbusHopes")
    Observable<BaseJsonModel<Page<Hope>>> getColumbusHopes(@Query("userId") String userId, @Query("beginIndex") int beginIndex, @Query("perPageCount") int perPageCount);

    @POST("hopeService/getMyColumbusHopes")
    Observable<BaseJsonModel<Page<Hope>>> getMyColumbusHopes(@Query("userId") String userId, @Query("beginIndex") int beginIndex, @Query("perPageCount") int perPageCount);

    @POST("hopeService/getMaxBuryCount")
    Observable<BaseJsonModel<HopeObjCount>> getMaxBuryCount(@Query("userId") String userId);

    @POST("hopeService/getHopeReport")
    Observable<BaseJsonModel<Report>> getHopeReport(@Query("userId") String userId);

    @POST("hopeService/getColumbusReport")
    Observable<BaseJsonModel<Report>> getColumbusReport(@Query("userId") String userId);

    /**
     * All seven query values are sent on every call, because the primitives cannot be null, so
     * type and distance can never be left out.
     */
    @POST("hopeService/getListByGps")
    Observable<BaseJsonModel<Page<Hope>>> getListByGps(@Query("userId") String userId, @Query("type") int type, @Query("longitude") double longitude, @Query("latitude") double latitude, @Query("distance") int distance, @Query("beginIndex") int beginIndex, @Query("perPageCount") int perPageCount);

    /**
     * Takes the same query names as getListByGps plus orderType, so the two calls differ only in
     * that value and the path.
     */
    @POST("hopeService/getListByGpsV2")
    Observable<BaseJsonModel<Page<Hope>>> getListByGpsV2(@Query("userId") String userId, @Query("type") int type, @Query("longitude") double longitude, @Query("latitude") double latitude, @Query("distance") int distance, @Query("beginIndex") int beginIndex, @Query("perPageCount") int perPageCount, @Query("orderType") int orderType);

    /**
     * Coordinates arrive as Strings and are sent exactly as the caller formatted them, after URL
     * encoding, unlike getListByGps, which takes doubles. A null longitude or latitude is dropped
     * from the query.
     */
    @POST("hopeService/getColumbusByGps")
    Observable<BaseJsonModel<Hope>> getColumbusByGps(@Query("longitude") String longitude, @Query("latitude") String latitude);

    @GET("hopeService/getLatestColumbusHope/{userId}")
    Observable<BaseJsonModel<LatestColumbusHope>> getLatestColumbusHope(@Path("userId") String userId);

    /**
     * Only the user id is sent; with no beginIndex or perPageCount, the size of the returned Page
     * is decided by the server alone.
     */
    @POST("hopeService/getLatestColumbusHopes")
    Observable<BaseJsonModel<Page<Hope>>> getLatestColumbusHopes(@Query("userId") String userId);

    /**
     * Each map entry becomes one multipart part named by its key, with the RequestBody supplying
     * the content and media type. A null map, or a null value inside it, makes Retrofit throw an
     * IllegalArgumentException.
     */
    @Multipart
    @POST("v2/hope/addHope")
    Observable<BaseJsonModel<Hope>> addHopeV6(@PartMap Map<String, RequestBody> params);

    /**
     * Sends multipart parts, while addReplyLetter below sends a single serialized body map; both
     * parse the reply as LetterReplay.
     */
    @Multipart
    @POST("v2/hope/addReplyLetterV2")
    Observable<BaseJsonModel<LetterReplay>> addReplyLetterV2(@PartMap Map<String, RequestBody> params);

    @POST("v2/hope/addReplyLetter")
    Observable<BaseJsonModel<LetterReplay>> addReplyLetter(@Body Map<String, Object> options);

    @Multipart
    @POST("hopeService/addTape")
    Observable<BaseJsonModel<Hope>> addTape(@PartMap Map<String, RequestBody> params);

    /**
     * count is sent exactly as given, with no check on the client side, so a zero or negative
     * count reaches the server unchanged.
     */
    @POST("hopeService/guLiGuLi")
    Observable<BaseJsonModel<Object>> guLiGuLi(@Query("userId") String userId, @Query("hopeId") String hopeId, @Query("count") int count);

    @POST("hopeService/isGuLied")
    Observable<BaseJsonModel<LeafLog>> isGuLied(@Query("userId") String userId, @Query("hopeId") String hopeId);

    /**
     * The result is a boxed Integer rather than a Boolean, so callers test its numeric value and
     * must allow for null.
     */
    @POST("hopeService/isListened")
    Observable<BaseJsonModel<Integer>> isListened(@Query("hopeId") String hopeId, @Query("userId") String userId);

    @POST("hopeService/getTapeStatus")
    Observable<BaseJsonModel<Integer>> getTapeStatus(@Query("hopeId") String hopeId);

    @POST("hopeService/setTapeStatus")
    Observable<BaseJsonModel<Object>> setTapeStatus(@Query("hopeId") String hopeId, @Query("tapeStatus") int tapeStatus);

    /**
     * The listener's id goes under the query name listenerUserId, not userId, unlike the other
     * tape calls.
     */
    @POST("hopeService/listenTape")
    Observable<BaseJsonModel<Integer>> listenTape(@Query("hopeId") String hopeId, @Query("listenerUserId") String listenerUserId, @Query("needPayLeaf") int needPayLeaf);

    @POST("hopeService/likeTape")
    Observable<BaseJsonModel<Object>> likeTape(@Query("userId") String userId, @Query("hopeId") String hopeId, @Query("opt") int opt);

    @POST("hopeService/delHopeTape")
    Observable<BaseJsonModel<Object>> delHopeTape(@Query("hopeId") String hopeId);

    @POST("hopeService/createHopeTapeScore")
    Observable<BaseJsonModel<Object>> createHopeTapeScore(@Query("hopeId") String hopeId, @Query("userId") String userId, @Query("score") int score);


    /**
     * This is the only call under hopeMiniService/, and it identifies the item by subHopeId alone,
     * with no user id.
     */
    @POST("hopeMiniService/delSubHope")
    Observable<BaseJsonModel<Object>> delSubHope(@Query("subHopeId") String subHopeId);

    /**
     * Pages by beginIndex and perPageCount, whereas getSubHopes above returns the whole list for a
     * primary hope in one reply.
     */
    @POST("hopeService/getSubHopesPaging")
    Observable<BaseJsonModel<Page<SubHope>>> getSubHopesPaging(@Query("primaryHopeId") String primaryHopeId, @Query("userId") String userId, @Query("beginIndex") int beginIndex, @Query("perPageCount") int perPageCount);

    @POST("hopeService/getHopeCoin")
    Observable<BaseJsonModel<HopeCoin>> getHopeCoin(@Query("userId") String userId);

    /**
     * The payload type is a boxed Double, so code that unboxes it to a double has to handle a null
     * value first.
     */
    @POST("hopeService/getTapeScore")
    Observable<BaseJsonModel<Double>> getTapeScore(@Query("hopeId") String hopeId, @Query("userId") String userId);


    @POST("hopeService/getTapeAvgScore")
    Observable<BaseJsonModel<Double>> getTapeAvgScore(@Query("hopeId") String hopeId);

    @POST("hopeService/getUnReadFriendHopes")
    Observable<BaseJsonModel<Page<Hope>>> getUnReadFriendHopes(@Query("userId") String userId, @Query("beginIndex") int beginIndex, @Query("perPageCount") int perPageCount);

    /**
     * Same query as getUnReadFriendHopes plus openStatus, which is always sent because it is a
     * primitive int.
     */
    @POST("hopeService/getUnReadFriendHopesV2")
    Observable<BaseJsonModel<Page<Hope>>> getUnReadFriendHopesV2(@Query("userId") String userId, @Query("beginIndex") int beginIndex, @Query("perPageCount") int perPageCount, @Query("openStatus") int openStatus);


    @POST("hopeService/unlockTodayYaoCount")
    Observable<BaseJsonModel<Object>> unlockTodayYaoCount(@Query("userId") String userId);

    @POST("hopeService/createHopeForOthersCount")
    Observable<BaseJsonModel<HopeObjCount>> createHopeForOthersCount(@Query("userId") String userId);

    @POST("hopeService/getFriendHopeReport")
    Observable<BaseJsonModel<FriendHopeReport>> getFriendHopeReport(@Query("userId") String userId);

    /**
     * Both payService calls put userId in the path. This list form parses each entry as
     * UnReceivedExamGift, the same type the single-item call below returns.
     */
    @GET("payService/getUnReceivedGift/{userId}")
    Observable<BaseJsonModel<List<UnReceivedExamGift>>> getUnReceivedGiftList(@Path("userId") String userId);

    @GET("payService/getUnReceivedExamGift/{userId}")
    Observable<BaseJsonModel<UnReceivedExamGift>> getUnReceivedExamGift(@Path("userId") String userId);


    @POST("hopeService/addEssHope")
    Observable<BaseJsonModel<EssenceHopeLog>> addEssHope(@Query("hopeId") String hopeId, @Query("userId") String userId);

    /**
     * The caller supplies the whole address. An absolute URL replaces the base URL, while a
     * relative one such as ping resolves against it, so it ends up as the base URL followed by
     * ping.
     */
    @GET
    Observable<BaseJsonModel<Object>> pressureCheck(@Url String url);

    // Uploads go to an absolute address instead of the configured base URL
    @Multipart
    @POST("https://uploads.example/services/v2/hope/uploadVideo")
    Observable<BaseJsonModel<UploadVideo>> uploadVideo(@PartMap Map<String, RequestBody> params);

    /**
     * Coordinates are Strings here, so the caller controls their formatting, and blindBox, an int,
     * is always sent. blindBoxYaoYiYao above posts to a separate path with only the user id.
     */
    @POST("v2/hope/yaoYiYao")
    Observable<BaseJsonModel<UserYaoLog>> yaoYiYaoV4(@Query("userId") String userId, @Query("longitude") String longitude,
                                                   @Query("latitude") String latitude, @Query("blindBox") int blindBox);

    /**
     * keywords is a single string that Retrofit URL-encodes, so spaces or commas inside it arrive
     * as one parameter value.
     */
    @POST("v2/hope/yaoYiYaoByKeywords")
    Observable<BaseJsonModel<Hope>> yaoYiYaoByKeywords(@Query("userId") String userId, @Query("keywords") String keywords);

    @GET("v2/hope/getWordsAboutMe")
    Observable<BaseJsonModel<List<String>>> getWordsAboutMe();

    /**
     * Filters and paging travel in the body map rather than as query values, so the names the
     * server reads are the map's keys.
     */
    @POST("v2/openableHope/list")
    Observable<BaseJsonModel<Page<Hope>>> getOpenableList(@Body Map<String, Object> params);

    /**
     * The final modifier only stops reassignment inside the Java signature. The value is still
     * URL-encoded into the path, and a null throws before the request is sent.
     */
    @POST("v2/openHope/getTipDateHopeList/{userId}")
    Observable<BaseJsonModel<HiHope>> getTipDateHopeList(@Path("userId") final String userId);

}
