/*
 * Groups the app's remaining HTTP endpoints into one Retrofit interface: leaf logs, tips, reports,
 * blacklist, version checks, scenic spots, membership, chat skins, IM user profiles and file
 * downloads. Most calls return a BaseJsonModel wrapper. The IM calls, UploadResource, the area
 * list, loginTokenVerify, mobileNoTrack and the downloads return other types, so callers cannot
 * count on one envelope. Several methods take an @Url argument, which replaces the base URL for
 * that call and lets the same client reach other hosts. The streaming downloads hand back an
 * unbuffered ResponseBody that the caller must read and close.
 */
package com.jalvelix.hope.api.service;

import com.jalvelix.hope.api.model.AccusationType;
import com.jalvelix.hope.api.model.AppVersion;
import com.jalvelix.hope.api.model.BaseJsonModel;
import com.jalvelix.hope.api.model.ChatBackground;
import com.jalvelix.hope.api.model.ClubPayedValue;
import com.jalvelix.hope.api.model.CouponTime;
import com.jalvelix.hope.api.model.LeafLog;
import com.jalvelix.hope.api.model.ModuleReport;
import com.jalvelix.hope.api.model.Page;
import com.jalvelix.hope.api.model.SwitchConfig;
import com.jalvelix.hope.api.model.Tips;
import com.jalvelix.hope.api.model.ViewSpot;
import com.jalvelix.hope.api.model.ViewSpotImg;
import com.jalvelix.hope.api.model.ViewSpots;
import com.jalvelix.hope.api.model.VipInfo;
import com.jalvelix.hope.api.model.province;
import com.jalvelix.hope.chat.entity.FileInfo;
import com.jalvelix.hope.chat.entity.ImUserInfo;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

//其他接口
public interface OtherServer {
    /**
     * Takes no parameters and yields a single String; the POST carries neither a body nor query
     * values.
     */
    @POST("antiClockwiseService/getAntiClockwise")
    Observable<BaseJsonModel<String>> getAntiClockwise();
    //获取叶子记录
    @POST("leafLogService/getLeafLogs")
    Observable<BaseJsonModel<Page<LeafLog>>> getLeafLogs(@Query("userId") String userId,@Query("beginIndex") int beginIndex, @Query("perPageCount")int perPageCount);
    //模块报告
    @POST("v2/stats/getModuleReport/{userId}")
    Observable<BaseJsonModel<ModuleReport>> getModuleReport(@Path("userId") String userID);
    //获取提示
    @POST("tipsService/getTips")
    Observable<BaseJsonModel<List<Tips>>> getTips(@Query("type") String type);

    //上传文件
    @POST("v1/resource?type=image")
    @Multipart
    @Headers("url_name:jpush")
    Observable<FileInfo> UploadResource(@PartMap Map<String, RequestBody> params);

    /**
     * Hits the same image resource path as UploadResource with the same url_name header, but sends
     * no multipart body and parses the reply as a string-to-string map.
     */
    @POST("v1/resource?type=image")
    @Headers("url_name:jpush")
    Observable<BaseJsonModel<Map<String,String>>> resource();

    //添加举报
    @POST("accusationService/addAccusation")
    @FormUrlEncoded
    Observable<BaseJsonModel<Object>> addAccusation(
            @Field("hopeId") String hopeId,
            @Field("hopeReplyId") String hopeReplyId,
            @Field("userId")  String userId,
            @Field("accusationTypeId") long accusationTypeId,
            @Field("accusationInfo") String accusationInfo
    );
    //获取举报列表接口
    @POST("accusationService/getAccusationTypes")
    Observable<BaseJsonModel<List<AccusationType>>> getAccusationTypes();

    //添加黑名单
    @POST("blacklistService/addBlacklist")
    Observable<BaseJsonModel<Object>> addBlacklist(
            @Query("userId") String userId,
            @Query("blackId") String blackId
    );

    //查看黑名单
    @POST("blacklistService/getBlacklist")
    Observable<BaseJsonModel<Object>> getBlacklist(
            @Query("userId") String userId,
            @Query("mobile") String mobile
    );

    //移除黑名单
    @POST("blacklistService/delBlacklist")
    Observable<BaseJsonModel<Object>> delBlacklist(
            @Query("userId") String userId,
            @Query("blackId") String blackId
    );
    //下载文件
    @GET
    @Streaming
    Observable<ResponseBody> download(@Url String url);

    @GET
    @Streaming
    Observable<ResponseBody> downloadFile(@Url String url);

    /**
     * The declaration is identical to download, so any progress reporting has to come from how the
     * caller reads the stream.
     */
    @GET
    @Streaming
    Observable<ResponseBody> progressdownload(@Url String url);

    /**
     * Sends the given string as the HTTP Range header so a partial download can resume. For
     * example, a caller that already holds 1024 bytes can pass bytes=1024- and gets back the rest,
     * if the server honours ranges. A null range leaves the header out and fetches the whole file.
     */
    @GET
    @Streaming
    Observable<ResponseBody> progressdownloadRange(@Header("Range")String range,@Url String url);
    //安卓开关
    @POST("appVersionService/androidSwitch")
    Observable<BaseJsonModel<Integer>> androidSwitch();
    //安卓升级
    @POST("appVersionService/androidVersion")
    Observable<BaseJsonModel<AppVersion>> androidVersion();
    /**
     * POSTs with no body to a caller-supplied URL and parses the reply directly as a list of
     * province objects, with no BaseJsonModel envelope.
     */
    @POST
    Observable<List<province>> getArea(@Url String url);

    //查询手机号状态
    @GET("mobile_tel_segment.htm")
    Observable<Response<ResponseBody>> mobileNoTrack(@Query("tel") String name);

    //查询景点分类
    @POST("viewSpotService/getViewSpots")
    Observable<BaseJsonModel<List<ViewSpot>>> getViewSpots(@Query("type") int type);
    //查询全部景点
    @POST("viewSpotService/getAllViewSpots")
    Observable<BaseJsonModel<ViewSpots>> getViewSpots();

    //查询景点图片
    @POST("viewSpotService/getViewSpotImgs")
    Observable<BaseJsonModel<List<ViewSpotImg>>> getViewSpotImgs(
            @Query("viewSpotId") long viewSpotId
    );

    /**
     * The caller supplies both the full target URL and the order as a String body; how that String
     * is encoded depends on the converters registered on the Retrofit instance.
     */
    @POST
    Observable<BaseJsonModel<String>> getWxPrepayId(@Url String url, @Body String order);
    //查询会员增值服务费
    @POST("v2/getClubPayedValue/{userId}")
    Observable<BaseJsonModel<ClubPayedValue>> getClubPayedValue(@Path("userId") String userID);

    //查询考试礼物是否开启
    @GET("v2/examGift/isOpen")
    Observable<BaseJsonModel<Boolean>> examGiftIsOpen();
    //判断是否为会员
    @GET("v2/vip/{userId}")
    Observable<BaseJsonModel<VipInfo>> getVipInfo(@Path("userId") String userID);
    //VIP优惠倒计时指定的时间
    @GET("v2/vip/preferentialTime")
    Observable<BaseJsonModel<CouponTime>> preferentialTime();
    //免登录关联接口
    @POST
    @Headers("url_name:loginTokenVerify")
    Observable<Map<String, String>> loginTokenVerify(@Url String url, @Body Map<String, String> map);

    /**
     * Posts to whatever URL the caller gives and expects a BaseJsonModel wrapping a String, so it
     * can probe a host other than the base URL.
     */
    @POST
    Observable<BaseJsonModel<String>> healthcheck(@Url String url);
    //添加举报V2
    @POST("accusationService/addAccusationV2")
    @FormUrlEncoded
    Observable<BaseJsonModel<Object>> addAccusationV2(
            @Field("hopeId") String hopeId,
            @Field("userId")  String userId,
            @Field("accusationTypeId") long accusationTypeId,
            @Field("accusationInfo") String accusationInfo,
            @Field("tapeId") String tapeId,
            @Field("defendantId") String defendantId
    );
    //添加举报V3
    @POST("accusationService/addAccusationV3")
    @FormUrlEncoded
    Observable<BaseJsonModel<Object>> addAccusationV3(
            @Field("userId")  String userId,
            @Field("accusationTypeId") long accusationTypeId,
            @Field("accusationInfo") String accusationInfo,
            @Field("subHopeId") String subHopeId
    );
    //im-获取用户信息
    @GET("v1/users/{userName}")
    @Headers("url_name:jpush")
    Observable<ImUserInfo> getUsers(@Path("userName") String userId);
    //im-更新用户信息
    @PUT("v1/users/{userName}")
    @Headers({"url_name:jpush","Content-Type: application/json"})
    Observable<ImUserInfo> updateUsers(@Path("userName") String userId, @Body RequestBody body);

    //获取聊天背景
    @POST("v2/getChatSkin/{userId}")
    Observable<BaseJsonModel<List<ChatBackground>>> getChatSkin(@Path("userId") String userID);
    //保存聊天背景
    @POST("v2/saveChatSkin")
    Observable<BaseJsonModel<Object>> saveChatSkin(@Body Map<String, Object> params);

    //获取开关配置
    @GET("v2/switchConfig/getSwitchConfig")
    Observable<BaseJsonModel<SwitchConfig>> getSwitchConfig();
}
