/*
 * Declares the HTTP endpoints for user accounts, login, profile, addresses, feedback, messages,
 * coins and location-based photo and hope listings, as a Retrofit interface whose implementation
 * Retrofit generates at runtime. Each method returns an RxJava Observable that emits the parsed
 * BaseJsonModel wrapper, or a raw ResponseBody for the two @Url calls. Arguments travel in one of
 * five ways, chosen per method by annotation: form fields, URL query parameters, path segments, a
 * converter-serialized @Body map, or multipart parts. The methods share no state and the code
 * imposes no call order, so each request stands alone.
 */
package com.jalvelix.hope.api.service;

import com.jalvelix.hope.api.model.BaseJsonModel;
import com.jalvelix.hope.api.model.HopeCoinLog;
import com.jalvelix.hope.api.model.HopeObjCount;
import com.jalvelix.hope.api.model.Knowledge;
import com.jalvelix.hope.api.model.MapPhoto;
import com.jalvelix.hope.api.model.MyFistPhoto;
import com.jalvelix.hope.api.model.Page;
import com.jalvelix.hope.api.model.PageV2;
import com.jalvelix.hope.api.model.TestPersonalCardList;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.api.model.UserActionLog;
import com.jalvelix.hope.api.model.UserAddress;
import com.jalvelix.hope.api.model.UserFeedback;
import com.jalvelix.hope.api.model.UserOperation;
import com.jalvelix.hope.api.model.UserShareStatus;
import com.jalvelix.hope.api.model.UserSupportReport;
import com.jalvelix.hope.api.model.VisitedCity;
import com.jalvelix.hope.api.model.VisitedCityPhoto;
import com.jalvelix.hope.api.model.WxBindStatus;
import com.jalvelix.hope.ui.elfcp.model.UserAudition;
import com.jalvelix.hope.ui.hope.control.VideoSizeUsed;
import com.jalvelix.hope.ui.user.model.FinAccount;
import com.jalvelix.hope.ui.user.model.PresenterValue;
import com.jalvelix.hope.ui.user.model.VirtualNumberCount;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * 用户接口服务
 */
public interface UserServer {

    /**
     * Form-encoded POST, so all four values go in the request body; Retrofit leaves out any field
     * passed as null rather than sending it empty.
     */
    @FormUrlEncoded
    @POST("userService/login")
    Observable<BaseJsonModel<User>> login(@Field("mobile") String mobile, @Field("wxOpenId") String wxOpenId, @Field("password") String password, @Field("signature") String signature);

    /**
     * All nine parameters are Strings, so swapping two arguments still compiles and only shows up
     * as wrong data on the server.
     */
    @FormUrlEncoded
    @POST("userService/regist")
    Observable<BaseJsonModel<User>> regist(@Field("mobile") String mobile, @Field("securityCode") String securityCode, @Field("password") String password,
                                           @Field("wxOpenId") String wxOpenId, @Field("signature") String signature, @Field("nickName") String nickName, @Field("sex") String sex, @Field("receivingAddress") String receivingAddress, @Field("faceFilePath") String faceFilePath);

    /**
     * POST with no body: both values are appended to the URL query string, unlike login, which
     * sends its values as form fields.
     */
    @POST("userService/unBindWx")
    Observable<BaseJsonModel<User>> unBindWx(@Query("userId") String userId, @Query("wxOpenId") String wxOpenId);

    /**
     * Query values are URL-encoded by Retrofit, so a nickname with spaces or non-ASCII characters
     * can be passed unescaped.
     */
    @POST("userService/bindWx")
    Observable<BaseJsonModel<User>> bindWx(@Query("userId") String userId, @Query("wxOpenId") String wxOpenId, @Query("wxFaceFilePath") String wxFaceFilePath, @Query("wxNickName") String wxNickName);

    /**
     * The payload is typed Object, so any data that comes back is parsed into an untyped value
     * that callers must cast or inspect.
     */
    @POST("userService/changeMobile")
    Observable<BaseJsonModel<Object>> changeMobile(@Query("userId") String userId, @Query("mobile") String mobile, @Query("securityCode") String securityCode);

    /**
     * Returns the same User model as login, filled from a single userId query parameter.
     */
    @POST("userService/getUserById")
    Observable<BaseJsonModel<User>> getUserById(@Query("userId") String userId);

    /**
     * The query key here is "id", not the "userId" most other methods in this interface send.
     */
    @POST("userService/getUserByIdAndMobile")
    Observable<BaseJsonModel<User>> getUserByIdAndMobile(@Query("id") String id, @Query("mobile") String mobile);

    /**
     * Parses the payload as a boxed Integer count for the given job string.
     */
    @POST("userService/getJobCount")
    Observable<BaseJsonModel<Integer>> getJobCount(@Query("job") String job);

    /**
     * 头像修改
     *
     * @param map
     * @return
     */
    @Multipart
    @POST("userService/updateHeadImg")
    Observable<BaseJsonModel<User>> updateHeadImg(@PartMap Map<String, RequestBody> map);

    /**
     * newPass comes before oldPass and both are Strings, so reversing them compiles silently.
     */
    @FormUrlEncoded
    @POST("userService/updatePass")
    Observable<BaseJsonModel<User>> updatePass(@Field("userId") String userId, @Field("newPass") String newPass, @Field("oldPass") String oldPass);

    /**
     * Identifies the account by mobile plus securityCode, not by userId.
     */
    @FormUrlEncoded
    @POST("userService/resetPassword")
    Observable<BaseJsonModel<Object>> resetPassword(@Field("mobile") String mobile, @Field("securityCode") String securityCode, @Field("password") String password);

    /**
     * The code field is named checkCode here, while resetPassword and changeMobile send it as
     * securityCode.
     */
    @FormUrlEncoded
    @POST("userService/getBackPass")
    Observable<BaseJsonModel<User>> getBackPass(@Field("mobile") String mobile, @Field("password") String password, @Field("checkCode") String checkCode);

    /**
     * 发送验证码
     *
     * @param mobile
     * @param codeType
     * @return
     */
    @FormUrlEncoded
    @POST("checkCodeService/sendCheckCodeV2")
    Observable<BaseJsonModel<Object>> sendCheckCode(@Field("mobile") String mobile, @Field("codeType") int codeType, @Field("signature") String signature);

    /**
     * 修改用户信息v2
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("userService/updateUserV2")
    Observable<BaseJsonModel<User>> updateUser(@FieldMap(encoded = true) Map<String, Object> map);

    /**
     * The answer arrives as a String payload, not a Boolean, so callers must compare text.
     */
    @POST("userService/mobileIsExist")
    Observable<BaseJsonModel<String>> mobileIsExist(@Query("mobile") String mobile);

    /**
     * 根据userId获取用户联系地址
     *
     * @return
     */
    @POST("userService/getUserAddresses")
    Observable<BaseJsonModel<List<UserAddress>>> getUserAddresses(@Query("userId") String userId);

    /**
     * 添加用户联系地址
     *
     * @param realName
     * @param address
     * @param mobile
     * @return
     */
    @POST("userService/addUserAddressV2")
    Observable<BaseJsonModel<UserAddress>> addUserAddressV2(@Query("userId") String userId, @Query("realname") String realName, @Query("address") String address, @Query("mobile") String mobile, @Query("province") String province, @Query("city") String city, @Query("district") String district);

    /**
     * 修改用户联系地址
     *
     * @param userAddressId
     * @param realName
     * @param address
     * @param mobile
     * @return
     */
    @POST("userService/updateUserAddressV2")
    Observable<BaseJsonModel<UserAddress>> updateUserAddressV2(@Query("userAddressId") String userAddressId, @Query("realname") String realName, @Query("address") String address, @Query("mobile") String mobile, @Query("province") String province, @Query("city") String city, @Query("district") String district);

    /**
     * 用户意见反馈
     *
     * @param userId
     * @param info
     * @return
     */
    @FormUrlEncoded
    @POST("userFeedbackService/addUserFeedback")
    Observable<BaseJsonModel<Object>> addUserFeedback(@Field("userId") String userId, @Field("info") String info);

    /**
     * Both values go in the query string; the updated User is returned.
     */
    @POST("userService/setDeviceToken")
    Observable<BaseJsonModel<User>> setDeviceToken(@Query("userId") String userId, @Query("deviceToken") String deviceToken);

    /**
     * Sends the platform as a free-form string in the query string.
     */
    @POST("userService/setPlatform")
    Observable<BaseJsonModel<Object>> setPlatform(@Query("userId") String userId, @Query("platform") String platform);

    /**
     * Takes the same mobile and signature pair that login and regist send, here as query
     * parameters.
     */
    @POST("userService/checkMobileWithWx")
    Observable<BaseJsonModel<Object>> checkMobileWithWx(@Query("mobile") String mobile, @Query("signature") String signature);

    /**
     * Same four query parameters as bindWx, sent to a different path.
     */
    @POST("userService/rebindWx")
    Observable<BaseJsonModel<User>> rebindWx(@Query("userId") String userId, @Query("wxOpenId") String wxOpenId, @Query("wxFaceFilePath") String wxFaceFilePath, @Query("wxNickName") String wxNickName);

    /**
     * 已读回復
     *
     * @param userId
     * @return
     */
    @POST("userFeedbackService/readReply")
    Observable<BaseJsonModel<Object>> readReply(@Query("userId") String userId);


    /**
     * 获取反馈和回复
     *
     * @param userId
     * @param beginIndex
     * @param prePageCount
     * @return
     */
    @FormUrlEncoded
    @POST("userFeedbackService/getUserFeedbacks")
    Observable<BaseJsonModel<Page<UserFeedback>>> getUserFeedbacks(@Field("userId") String userId, @Field("beginIndex") int beginIndex, @Field("perPageCount") int prePageCount);

    /**
     * 获取未读回复次数
     *
     * @param userId
     * @return
     */
    @GET("userFeedbackService/getUnreadCount/{userId}")
    Observable<BaseJsonModel<Object>> getUnreadCount(@Path("userId") String userId);

    /**
     * Both ids go in the query string of a body-less POST.
     */
    @POST("userOperationService/collectHope")
    Observable<BaseJsonModel<Object>> collectHope(@Query("userId") String userId, @Query("hopeId") String hopeId);

    /**
     * Form fields; operationType is sent as a String, and both hopeReplyId and hopeId are passed
     * together.
     */
    @FormUrlEncoded
    @POST("userOperationService/like")
    Observable<BaseJsonModel<Object>> like(@Field("userId") String userId, @Field("hopeReplyId") String hopeReplyId, @Field("operationType") String operationType, @Field("hopeId") String hopeId);

    /**
     * 获取我的圖片数量
     *
     * @param userId
     * @return
     */
    @GET("v2/user/getMyImageCount/{userId}")
    Observable<BaseJsonModel<MyFistPhoto>> getMyImageCount(@Path("userId") String userId, @Query("longitude") double longitude, @Query("latitude") double latitude, @Query("distance") double distance);

    /**
     * 分页获取和用户相关的消息
     *
     * @param userId
     * @return
     */
    @FormUrlEncoded
    @POST("userOperationService/getUserOperationsV2")
    Observable<BaseJsonModel<Page<UserOperation>>> getUserOperations(@Field("userId") String userId, @Field("pageNum") int pageNum, @Field("perPageCount") int perPageCount);

    /**
     * 获取最新一条系统消息
     *
     * @param userId
     * @return
     */
    @POST("userOperationService/getNewestUserOperation")
    Observable<BaseJsonModel<UserOperation>> getNewestUserOperation(@Query("userId") String userId);

    /**
     * Returns a HopeObjCount for the user's operations.
     */
    @POST("userOperationService/getUserOperationCount")
    Observable<BaseJsonModel<HopeObjCount>> getUserOperationCount(@Query("userId") String userId);

    /**
     * 已读消息
     *
     * @param userId
     * @return
     */
    @POST("userOperationService/readUserOperations")
    Observable<BaseJsonModel<Object>> readUserOperations(@Query("userId") String userId);

    /**
     * Marks one operation by its own id, whereas readUserOperations takes a userId.
     */
    @POST("userOperationService/readUserOperation")
    Observable<BaseJsonModel<Object>> readUserOperation(@Query("userOperationId") String userOperationId);

    /**
     * Takes no parameters; the payload maps string keys to Float values.
     */
    @POST("v2/user/getBriefAudioRate")
    Observable<BaseJsonModel<Map<String, Float>>> getBriefAudioRate();

    /**
     * 通过微信id获取绑定的其他账号信息
     *
     * @param wxOpenId
     * @return
     */
    @POST("userService/getWxBindStatusV2")
    Observable<BaseJsonModel<WxBindStatus>> getWxBindStatusV2(@Query("wxOpenId") String wxOpenId);

    /**
     * 解绑微信或其他账号
     *
     * @param userId
     * @param unBindType
     * @return
     */
    @POST("userService/unBindOtherAccount")
    Observable<BaseJsonModel<User>> unBindOtherAccount(@Query("userId") String userId, @Query("unBindType") String unBindType);

    @GET
    Observable<ResponseBody> getAccessToken(@Url String url);

    @GET
    Observable<ResponseBody> getWxUser(@Url String url);

    /**
     * 意见反馈（含文件上传）
     *
     * @param map
     * @return
     */
    @Multipart
    @POST("userFeedbackService/addUserFeedbackV2")
    Observable<BaseJsonModel<List<UserFeedback>>> addUserFeedbackV2(@PartMap Map<String, RequestBody> map);

    /**
     * Sends exactly the same multipart request to the same path as addUserFeedbackV2; only the
     * method and parameter names differ.
     */
    @Multipart
    @POST("userFeedbackService/addUserFeedbackV2")
    Observable<BaseJsonModel<List<UserFeedback>>> testUpload(@PartMap Map<String, RequestBody> partMap);

    /**
     * Sends two mobile numbers and receives a Boolean payload.
     */
    @POST("userService/isFriend")
    Observable<BaseJsonModel<Boolean>> isFriend(@Query("mobileA") String mobileA, @Query("mobileB") String mobileB);

    /**
     * 得到贡献值
     *
     * @param userId
     * @return
     */
    @GET("v2/user/getPartnerValue/{userId}")
    Observable<BaseJsonModel<PresenterValue>> getPartnerValue(@Path("userId") String userId);

    @POST("v2/user/getAccount")
    Observable<BaseJsonModel<FinAccount>> getAccount(@Body Map<String, Object> params);

    @POST("v2/user/loginBySecurityCode")
    Observable<BaseJsonModel<User>> loginBySecurityCode(@Body Map<String, Object> params);

    @POST("v2/user/initPassword")
    Observable<BaseJsonModel<Object>> initPassword(@Body Map<String, Object> params);

    /**
     * 获取虚拟号码数量
     *
     * @param userId
     * @return
     */
    @GET("v2/virtualNumber/getVirtualCount/{userId}")
    Observable<BaseJsonModel<VirtualNumberCount>> getVirtualCount(@Path("userId") String userId);

    /**
     * POST whose only argument fills the {userId} path segment; no body is sent.
     */
    @POST("v2/getUserSupportReport/{userId}")
    Observable<BaseJsonModel<UserSupportReport>> getUserSupportReport(@Path("userId") String userId);

    /**
     * canChat is a primitive int, so it is always sent; a 0 goes out as "canChat=0".
     */
    @POST("userService/setCanChat")
    Observable<BaseJsonModel<Object>> setCanChat(@Query("userId") String userId, @Query("canChat") int canChat);

    /**
     * GET with the userId in the path; the payload is untyped.
     */
    @GET("v2/user/getLastTip/{userId}")
    Observable<BaseJsonModel<Object>> getLastTip(@Path("userId") String userId);

    /**
     * Sends the same three query names as changeMobile to a different path, and returns a User
     * instead of an Object.
     */
    @POST("userService/setMobile")
    Observable<BaseJsonModel<User>> setMobile(@Query("userId") String userId, @Query("mobile") String mobile, @Query("securityCode") String securityCode);

    /**
     * currentStep is passed as a String in the query string.
     */
    @POST("userService/setCurrentStep")
    Observable<BaseJsonModel<Object>> setCurrentStep(@Query("userId") String userId, @Query("currentStep") String currentStep);

    /**
     * Sends only the code query parameter and receives a User.
     */
    @POST("userService/wxLogin")
    Observable<BaseJsonModel<User>> wxLogin(@Query("code") String code);

    /**
     * 上传用户位置
     *
     * @param map
     * @return
     */
    @POST("v2/user/updateUserLocation")
    Observable<BaseJsonModel<Object>> updateUserLocation(@Body Map<String, Object> map);

    /**
     * Returns an Integer payload for the user in the path.
     */
    @POST("v2/birthday/canUpdate/{userId}")
    Observable<BaseJsonModel<Integer>> birthdayCanUpdate(@Path("userId") String userId);

    /**
     * 上传生日内容
     *
     * @param map
     * @return
     */
    @POST("v2/birthday/record")
    Observable<BaseJsonModel<Object>> birthdayRecord(@Body Map<String, Object> map);

    /**
     * 分发事件
     *
     * @param map
     * @return
     */
    @POST("v2/event/dispatch")
    Observable<BaseJsonModel<Object>> dispatch(@Body Map<String, Object> map);

    /**
     * 发送生日优惠券
     *
     * @param map
     * @return
     */
    @POST("v2/user/sendBirthdayCoupon")
    Observable<BaseJsonModel<Void>> sendBirthdayCoupon(@Body Map<String, Object> map);

    /**
     * 设置试听开始日期
     *
     * @param userId
     * @return
     */
    @POST("v2/user/setAuditionBeginDate/{userId}")
    Observable<BaseJsonModel<Void>> setAuditionBeginDate(@Path("userId") String userId);

    /**
     * 获取试听开始日期
     *
     * @param userId
     * @return
     */
    @GET("v2/user/getAuditionBeginDate/{userId}")
    Observable<BaseJsonModel<UserAudition>> getAuditionBeginDate(@Path("userId") String userId);

    /**
     * 给用户赠送优惠券
     */
    @POST("v2/user/givePlatformCoupon")
    Observable<BaseJsonModel<Void>> givePlatformCoupon(@Body Map<String, Object> map);

    @POST("v2/user/sendTempPwd")
    Observable<BaseJsonModel<Object>> sendTempPwd(@Body Map<String, Object> map);

    /**
     * 上传上报信息
     * @param userId
     * @param actionType
     * @param viewType
     * @return
     */
    @POST("v2/user/reportUserActionLog")
    Observable<BaseJsonModel<Object>> reportUserActionLog(@Query("userId") String userId,
                                                          @Query("actionType") String actionType,
                                                          @Query("viewType") String viewType);

    /**
     * 根据操作类型获取操作模版信息
     * @param userId
     * @param actionType
     * @return
     */
    @POST("v2/user/getUserActionLog")
    Observable<BaseJsonModel<List<UserActionLog>>> getUserActionLog(@Query("userId") String userId,
                                                                    @Query("actionType") String actionType,
                                                                    @Query("viewType") String viewType);

    /**
     * Sends the same three query parameters as reportUserActionLog, to a different path.
     */
    @POST("v2/user/addOperateLog")
    Observable<BaseJsonModel<Object>> addOperateLog(@Query("userId") String userId,
                                                    @Query("actionType") String actionType,
                                                    @Query("viewType") String viewType);
    /**
     * Parses the payload into VideoSizeUsed for the user in the path.
     */
    @GET("v2/user/getUseVideoSize/{userId}")
    Observable<BaseJsonModel<VideoSizeUsed>> getUseVideoSize(@Path("userId") String userId);

    /**
     * GET with an untyped payload.
     */
    @GET("v2/user/getHoperIDByUserId/{userId}")
    Observable<BaseJsonModel<Object>> getHoperIDByUserId(@Path("userId") String userId);

    /**
     * 根据用户id获取勋章id
     * @param userId
     * @return
     */
    @GET("v2/adopt/getMedalId/{userId}")
    Observable<BaseJsonModel<Integer>> getMedalId(@Path("userId") String userId);

    /**
     * Three String query parameters, including wxOrderNum; any of them passed as null is left out.
     */
    @POST("v2/user/reportPayTimes")
    Observable<BaseJsonModel<Object>> reportPayTimes(@Query("userId") String userId,
                                                          @Query("viewType") String viewType,
                                                            @Query("wxOrderNum") String wxOrderNum);

    /**
     * Sends userId and viewType only.
     */
    @POST("v2/user/reportSuperTomorrowTimes")
    Observable<BaseJsonModel<Object>> reportSuperTomorrowTimes(@Query("userId") String userId,
                                                     @Query("viewType") String viewType
                                                     );

    /**
     * 搜索知识
     *
     * @param start
     * @param offset
     * @param keywords
     * @return
     */
    @FormUrlEncoded
    @POST("knowledge/search")
    Observable<BaseJsonModel<Page<Knowledge>>> search(@Query("start") int start, @Query("offset") int offset, @Field("keywords") String keywords);


    @POST("v2/user/loginEasily")
    Observable<BaseJsonModel<User>> loginEasily(@Body Map<String,Object> map);


    /**
     * lat and lng are primitive doubles, so they are always sent even when unknown: passing 0.0
     * yields "lat=0.0&lng=0.0", not a missing parameter. Each page item is an untyped map.
     */
    @GET("v2/user/listHopeV2/{userId}")
    Observable<BaseJsonModel<PageV2<Map<String,Object>>>> listHopeV2(@Path("userId")String userId,
                                                                     @Query("cityName")String cityName,
                                                                     @Query("pageNo")int pageNo,
                                                                     @Query("pageSize")int pageSize,
                                                                     @Query("lat")double lat,
                                                                     @Query("lng")double lng
    );

    /**
     * distance is an int here, while getMyImageCount takes a double, and the coordinates are named
     * longitude and latitude rather than lat and lng.
     */
    @GET("v2/user/getListByLocation/{userId}")
    Observable<BaseJsonModel<PageV2<Map<String,Object>>>> getListByLocation(@Path("userId") String userId,
                                                                            @Query("type") int type,
                                                                            @Query("longitude") double longitude,
                                                                            @Query("latitude") double latitude,
                                                                            @Query("distance") int distance,
                                                                            @Query("pageNo") int pageNo,
                                                                            @Query("pageSize") int pageSize);

    @POST("v2/writeOff")
    Observable<BaseJsonModel<Object>> writeOff(@Body Map<String, Object> params);

    @POST("v2/imgAround/search")
    Observable<BaseJsonModel<List<MapPhoto>>> mapImgAround(@Body Map<String, Object> params);

    @POST("v2/test/personalCard")
    Observable<BaseJsonModel<TestPersonalCardList>> personalCard(@Body Map<String, Object> params);

    /**
     * goalStatus is a primitive int, so it is always present in the query string.
     */
    @POST("userService/setGoalStatus")
    Observable<BaseJsonModel<Object>> setGoalStatus(@Query("userId") String userId,
                                                    @Query("goalStatus") int goalStatus);

    /**
     * Same pattern as setGoalStatus, with an int appCommentStatus.
     */
    @POST("userService/setAppCommentStatus")
    Observable<BaseJsonModel<Object>> setAppCommentStatus(@Query("userId") String userId,
                                                    @Query("appCommentStatus") int appCommentStatus);

    /**
     * 寻找到城市的图片和梦想分页数据（老版）
     *
     * @param userId
     * @param cityName
     * @param pageNo
     * @param pageSize
     * @return
     */
    @GET("v2/user/listPhotoAndHope/{userId}")
    Observable<BaseJsonModel<PageV2<Map<String, Object>>>> listPhotoAndHope(@Path("userId") String userId,
                                                                             @Query("cityName") String cityName,
                                                                             @Query("pageNo") int pageNo,
                                                                             @Query("pageSize") int pageSize);

    /**
     * 寻找到城市的图片和梦想分页数据（新版）
     *
     * @param userId
     * @param cityName
     * @param pageNo
     * @param pageSize
     * @return
     */
    @GET("v2/user/listPhotoAndHopeV2/{userId}")
    Observable<BaseJsonModel<PageV2<Map<String, Object>>>> listPhotoAndHopeV2(@Path("userId") String userId,
                                                                               @Query("cityName") String cityName,
                                                                               @Query("pageNo") int pageNo,
                                                                               @Query("pageSize") int pageSize,

                                                                               @Query("lat") double lat,
                                                                               @Query("lng") double lng);

    /**
     * 寻找到城市的图片和梦想分页数据(新版,定位城市)
     *
     * @param userId
     * @param cityName
     * @param pageNo
     * @param pageSize
     * @return
     */
    @GET("v2/user/listPhotoAndHopeByCity/{userId}")
    Observable<BaseJsonModel<PageV2<Map<String, Object>>>> listPhotoAndHopeByCity(@Path("userId") String userId,
                                                                                  @Query("cityName") String cityName,
                                                                                  @Query("latitude") double latitude,
                                                                                  @Query("longitude") double longitude,
                                                                                  @Query("pageNo") int pageNo,
                                                                                  @Query("pageSize") int pageSize);

    /**
     * 获取已去城市数据
     *
     * @param userId
     * @param pageNo
     * @param pageSize
     * @return
     */
    @GET("v2/user/getVisitedCity/{userId}")
    Observable<BaseJsonModel<PageV2<VisitedCity>>> getVisitedCity(@Path("userId") String userId,
                                                                  @Query("pageNo") int pageNo,
                                                                  @Query("pageSize") int pageSize);

    /**
     * 获取已去城市数据(新版)
     *
     * @param userId
     * @param pageNo
     * @param pageSize
     * @return
     */
    @GET("v2/user/getVisitedCityV2/{userId}")
    Observable<BaseJsonModel<PageV2<VisitedCityPhoto>>> getVisitedCityV2(@Path("userId") String userId,
                                                                         @Query("pageNo") int pageNo,
                                                                         @Query("pageSize") int pageSize,
                                                                         @Query("cityName") String cityName,
                                                                         @Query("lat") double lat,
                                                                         @Query("lng") double lng);

    /**
     * The payload maps string keys to Integer values.
     */
    @GET("v2/user/getJourney/{userId}")
    Observable<BaseJsonModel<Map<String, Integer>>> getJourney(@Path("userId") String userId);

    /**
     * Same Map<String, Integer> payload shape as getJourney, from a different path.
     */
    @GET("v2/crossAudio/getSendCount/{userId}")
    Observable<BaseJsonModel<Map<String, Integer>>> getSendCount(@Path("userId") String userId);

    /**
     * latitude comes before longitude and both are doubles, so swapped coordinates compile without
     * warning.
     */
    @GET("v2/user/listMyPhotoAndHope/{userId}")
    Observable<BaseJsonModel<PageV2<Map<String, Object>>>> listMyPhotoAndHope(@Path("userId") String userId,
                                                                              @Query("latitude") double latitude,
                                                                              @Query("longitude") double longitude,
                                                                              @Query("pageNo") int pageNo,
                                                                              @Query("pageSize") int pageSize);

    /**
     * Returns a UserOperation, whereas the form-based like method returns an untyped payload.
     */
    @POST("userOperationService/likePhoto")
    Observable<BaseJsonModel<UserOperation>> likePhoto(@Query("userId") String userId,
                                                       @Query("photoId") String photoId);

    /**
     * Takes no parameters and returns a Page of User.
     */
    @POST("userService/getHopeCoinRankList")
    Observable<BaseJsonModel<Page<User>>> getHopeCoinRankList();

    /**
     * Paging is sent as pageNum and perPageCount query parameters.
     */
    @POST("userService/getHopeCoinLogs")
    Observable<BaseJsonModel<Page<HopeCoinLog>>> getHopeCoinLogs(@Query("userId") String userId,
                                                                 @Query("pageNum") int pageNum,
                                                                 @Query("perPageCount") int perPageCount);

    /**
     * Uses the appVersionService path prefix and takes no parameters.
     */
    @POST("appVersionService/androidVersion")
    Observable<BaseJsonModel<Object>> androidVersion();

    /**
     * Returns the user's UserShareStatus.
     */
    @POST("userService/getUserShareStatus")
    Observable<BaseJsonModel<UserShareStatus>> getUserShareStatus(@Query("userId") String userId);

    @FormUrlEncoded
    @POST("userService/updateUserShareStatus")
    Observable<BaseJsonModel<Object>> updateUserShareStatus(@Field("userId") String userId, @FieldMap(encoded = true) Map<String, String> map);


    /**
     * 创建简要音频
     *
     * @return
     */
    @Multipart
    @POST("v2/crossAudio/createAudio")
    Observable<BaseJsonModel<Object>> createAudio(@PartMap Map<String, RequestBody> map);
}
