/*
 * Declares the payment, order and coupon requests of the app's HTTP API as a Retrofit interface,
 * so Retrofit generates the implementation and every method returns an RxJava Observable of
 * BaseJsonModel wrapping the typed result. Parameters reach the server in four ways: @Query values
 * are appended to the URL even on POST and PUT, @Path values fill placeholders in the relative
 * path, @QueryMap spreads each map entry into the query string, and @Body objects are serialized
 * as the request body by the configured converter. Many order calls return a payLog, while coupon
 * listings return lists of Coupon. The interface keeps no state of its own.
 */
package com.jalvelix.hope.api.service;

import com.jalvelix.hope.api.model.BaseJsonModel;
import com.jalvelix.hope.api.model.CancelOder;
import com.jalvelix.hope.api.model.Coupon;
import com.jalvelix.hope.api.model.CreateOrderDTO;
import com.jalvelix.hope.api.model.Orders;
import com.jalvelix.hope.api.model.PayType;
import com.jalvelix.hope.api.model.RefundMoney;
import com.jalvelix.hope.api.model.payLog;
import com.jalvelix.hope.ui.user.model.BirthdayCoupon;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Relative paths resolve against the base URL of the Retrofit instance; the payService paths
 * mostly carry their values as query parameters, while the v2 paths mostly use path segments or
 * bodies.
 */
public interface PayService {

    @POST("payService/getOrders")
    Observable<BaseJsonModel<List<Orders>>> getOrders(@Query("hopeId") String hopeId);

    /**
     * 支付宝获取订单信息
     *
     * @param userId
     * @param pay
     * @return
     */

    @POST("aliService/orderInfoV2")
    Observable<BaseJsonModel<payLog>> getOrderInfo(@Query("userId") String userId,
                                                   @Query("amount") int amount,
                                                   @Query("signature") String pay,
                                                   @Query("payType") int payType,
                                                   @Query("couponId") long couponId);

    /**
     * Looks up a single payLog by the wxOrdersNum value passed in the query string.
     */
    @POST("payService/getPayLog")
    Observable<BaseJsonModel<payLog>> getPayLog(@Query("wxOrdersNum") String wxOrdersNum);

    @POST("payService/getCoupons")
    Observable<BaseJsonModel<List<Coupon>>> getCoupons(@Query("userId") String userId);

    @POST("payService/getOrderDetailListH5")
    Observable<BaseJsonModel<List<Orders>>> getOrderDetailListH5(@Query("userId") String userId,
                                                                 @Query("productId")String productId,
                                                                 @Query("signature")String signature);

    /**
     * Takes the same parameters as getOrderInfo plus voiceId, but the reply is only an Integer in
     * BaseJsonModel rather than a payLog.
     */
    @POST("payService/payByCoupon")
    Observable<BaseJsonModel<Integer>> payByCoupon(@Query("userId") String userId,
                                                   @Query("amount") int amount,
                                                   @Query("signature") String signature,
                                                   @Query("payType") int payType,
                                                   @Query("couponId") long couponId,
                                                   @Query("voiceId") int voiceId);

    /**
     * Shares its path with placeProductOrder2 but sends the map as a serialized request body
     * instead of query parameters, so the server sees one path with two encodings.
     */
    @POST("payService/placeProductOrder")
    Observable<BaseJsonModel<payLog>> placeProductOrder(@Body Map<String, Object> params);

    /**
     * Same path as placeProductOrder, here with userId, count, platform and signature as query
     * parameters and no body.
     */
    @POST("payService/placeProductOrder")
    Observable<BaseJsonModel<payLog>> placeProductOrder2(@Query("userId") String userId,
                                                         @Query("count") int count,
                                                         @Query("platform") int platform,
                                                         @Query("signature") String signature);


    @POST("payService/getProductOrders")
    Observable<BaseJsonModel<List<Orders>>> getProductOrders(@Query("userId") String userId,
                                                             @Query("signature") String signature);

    @GET("v2/pay/getPayment/{userId}")
    Observable<BaseJsonModel<String>> getPayment(@Path(value = "userId") String userId);

    /**
     * wxPayNum and wxPayNumV2 post to the same path; the V2 form adds payType and couponId to the
     * query.
     */
    @POST("payService/wxPayNum")
    Observable<BaseJsonModel<payLog>> wxPayNum(@Query("userId") String userId,
                                               @Query("amount") int amount, @Query("signature") String signature);

    @POST("payService/wxPayNum")
    Observable<BaseJsonModel<payLog>> wxPayNumV2(@Query("userId") String userId,
                                                 @Query("amount") int amount,
                                                 @Query("signature") String signature,
                                                 @Query("payType") int payType,
                                                 @Query("couponId") long couponId);

    /**
     * Takes the same nine parameters in the same order as aliCreatePostcardOrder and differs only
     * in path; sendDate and userAddressId are passed as strings, shippingFee as an int.
     */
    @POST("payService/createPostcardOrderV2")
    Observable<BaseJsonModel<payLog>> createPostcardOrderV2(@Query("userId") String userId,
                                                            @Query("hopeId") String hopeId,
                                                            @Query("amount") int amount,
                                                            @Query("postcardId") String postcardId,
                                                            @Query("couponId") long couponId,
                                                            @Query("sendDate") String sendDate,
                                                            @Query("userAddressId") String userAddressId,
                                                            @Query("shippingFee") int shippingFee,
                                                            @Query("signature") String signature);

    @POST("payService/createTutorOrder")
    Observable<BaseJsonModel<payLog>> createTutorOrder(@QueryMap Map<String, Object> params);

    @POST("payService/createCampOrder")
    Observable<BaseJsonModel<payLog>> createCampOrder(@QueryMap Map<String, Object> params);

    @POST("payService/aliCreatePostcardOrder")
    Observable<BaseJsonModel<payLog>> aliCreatePostcardOrder(@Query("userId") String userId,
                                                            @Query("hopeId") String hopeId,
                                                            @Query("amount") int amount,
                                                            @Query("postcardId") String postcardId,
                                                            @Query("couponId") long couponId,
                                                            @Query("sendDate") String sendDate,
                                                            @Query("userAddressId") String userAddressId,
                                                            @Query("shippingFee") int shippingFee,
                                                            @Query("signature") String signature);

    /**
     * ordersId is a String here, whereas getMaterialRefundMoney takes it as an int; the reply is a
     * CancelOder object rather than a payLog.
     */
    @POST("payService/cancelOrderV2")
    Observable<BaseJsonModel<CancelOder>> cancelOrder(@Query("ordersId") String ordersId, @Query("signature") String signature,@Query("userId") String userId);

    @GET("v2/coupon/getCanReceiveBirthdayCoupon/{userId}")
    Observable<BaseJsonModel<BirthdayCoupon>> getCanReceiveBirthdayCoupon(@Path("userId") String userId);

    @GET("v2/coupon/getCanReceiveCouponInfoV2/{userId}")
    Observable<BaseJsonModel<List<Coupon>>> getCanReceiveCouponInfo(@Path("userId") String userId);

    /**
     * The whole delivery address (realname, address, mobile, province, city, district) travels in
     * the query string of the POST alongside signature; any null field is simply left out of the
     * request.
     */
    @POST("payService/updateOrdersUserAddressV2")
    Observable<BaseJsonModel<Object>> updateOrdersUserAddressV2(@Query("ordersId") String ordersId,
                                                                @Query("realname") String realname,@Query("address") String address,@Query("mobile") String mobile,
                                                                @Query("signature") String signature,@Query("province") String province,@Query("city") String city,
                                                                @Query("district") String district);

    /**
     * Both values go in the query string, unlike getPayment and getPayTypeList under the same
     * v2/pay prefix, which put userId in the path.
     */
    @GET("v2/pay/getMaterialRefundMoney")
    Observable<BaseJsonModel<RefundMoney>> getMaterialRefundMoney(@Query(value = "userId") String userId,
                                                                  @Query(value = "ordersId") int ordersId);
    @GET("v2/pay/getPayTypeListV4/{userId}")
    Observable<BaseJsonModel<List<PayType>>> getPayTypeList(@Path("userId") String userId);

    /**
     * Takes an int mallOrdersId rather than the String ordersId used by cancelOrder, and returns
     * an untyped Object.
     */
    @POST("payService/cancelMallOrder")
    Observable<BaseJsonModel<Object>> cancelMallOrder(@Query(value = "mallOrdersId") int mallOrdersId,
                                               @Query(value = "signature") String signature);

    /**
     * The map is serialized as the request body by the converter and the reply is an Integer;
     * pickByScopeTypes below sends its map the same way but gets a list of Coupon back.
     */
    @POST("v2/coupon/receiveCouponV2")
    Observable<BaseJsonModel<Integer>> receiveCoupon(@Body Map<String, Object> params);

    @POST("v2/coupon/pickByScopeTypes")
    Observable<BaseJsonModel<List<Coupon>>> pickByScopeTypes(@Body Map<String, Object> params);

    /**
     * A POST that carries no body and no query, only the userId path segment.
     */
    @POST("v2/coupon/pick/{userId}")
    Observable<BaseJsonModel<List<Coupon>>> getCouponsV2(@Path("userId")String userId);

    @GET("v2/mi-pay/getCoupons/{userId}")
    Observable<BaseJsonModel<List<Coupon>>> getMiCoupons(@Path("userId")String userId);

    /**
     * The only call here whose body is a typed DTO, CreateOrderDTO, rather than a map.
     */
    @POST("v2/mi-pay/createPostcardOrder")
    Observable<BaseJsonModel<payLog>> createMiPostcardOrder(@Body CreateOrderDTO createOrderDTO);

    /**
     * A PUT with both ids in the query string and no body; the reply is only a Boolean, and
     * ordersId is an int as in getMaterialRefundMoney.
     */
    @PUT("v2/mi-pay/payOrder")
    Observable<BaseJsonModel<Boolean>> payMiOrder(@Query("ordersId") int ordersId, @Query("userId") String userId);
}
