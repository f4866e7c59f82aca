/*
 * Declares the fan and friend endpoints as a Retrofit interface. Every method is a POST whose
 * inputs all travel as query parameters, so none declares a request body. Each returns an RxJava
 * Observable of BaseJsonModel, and paged lists arrive wrapped in Page.
 */
package com.jalvelix.hope.api.service;

import com.jalvelix.hope.api.model.BaseJsonModel;
import com.jalvelix.hope.api.model.Page;
import com.jalvelix.hope.api.model.UserFans;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;

public interface UserFansServer {
    /**
     * beginIndex and perPageCount are primitive ints, so both are always sent. Retrofit omits a
     * null String query value rather than sending it empty. For userId "u1", beginIndex 0 and
     * perPageCount 20, the query string is userId=u1&beginIndex=0&perPageCount=20.
     */
    @POST("userFansService/getMyFans")
    Observable<BaseJsonModel<Page<UserFans>>> getMyFans(@Query("userId") String userId,
                                                        @Query("beginIndex") int beginIndex, @Query("perPageCount") int perPageCount);

    @POST("userFansService/getMyFriends")
    Observable<BaseJsonModel<Page<UserFans>>> getMyFriends(@Query("userId") String userId,
                                                           @Query("beginIndex") int beginIndex, @Query("perPageCount") int perPageCount);

    /**
     * Uses the same paging parameters as getMyFans, plus an int type appended as a fourth query
     * parameter.
     */
    @POST("userFansService/getHoperLinkList")
    Observable<BaseJsonModel<Page<UserFans>>> getHoperLinkList(@Query("userId") String userId,
                                                               @Query("beginIndex") int beginIndex, @Query("perPageCount") int perPageCount,
                                                               @Query("type") int type);

    @POST("userFansService/beFans")
    Observable<BaseJsonModel<UserFans>> beFans(@Query("userId") String userId,
                                               @Query("fansId") String fansId);

    @POST("userFansService/delFans")
    Observable<BaseJsonModel<UserFans>> delFans(@Query("userId") String userId,
                                                @Query("fansId") String fansId);

    @POST("userFansService/delCompanion")
    Observable<BaseJsonModel<Object>> delCompanion(@Query("userId") String userId,
                                                   @Query("companionId") String companionId);

    /**
     * remark is URL-encoded into the query string, so spaces and non-ASCII text are escaped.
     * updateRemark below takes the same three parameters but posts to a different path.
     */
    @POST("userFansService/updateFansRemark")
    Observable<BaseJsonModel<Object>> updateFansRemark(@Query("userId") String userId,
                                                       @Query("fansId") String fansId, @Query("remark") String remark);

    /**
     * The Java name lacks the V2 suffix, but the request goes to getUserFansV2.
     */
    @POST("userFansService/getUserFansV2")
    Observable<BaseJsonModel<UserFans>> getUserFans(@Query("userId") String userId,
                                                    @Query("fansId") String fansId);

    @POST("userFansService/updateRemark")
    Observable<BaseJsonModel<Object>> updateRemark(@Query("userId") String userId,
                                                   @Query("fansId") String fansId,
                                                   @Query("remark") String remark);

}
