/*
 * Declares the user message endpoints as a Retrofit interface. Four POST calls under
 * userMessageService pass their inputs as query parameters, and one GET puts the user id in the
 * path. Every method returns an RxJava Observable of BaseJsonModel.
 */
package com.jalvelix.hope.api.service;

import com.jalvelix.hope.api.model.BaseJsonModel;
import com.jalvelix.hope.api.model.HopeObjCount;
import com.jalvelix.hope.api.model.Page;
import com.jalvelix.hope.api.model.UserMessage;
import com.jalvelix.hope.ui.message.model.ImSpiritInfo;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface UserMessageServer {

    // 分页查询当前接收用户消息列表
    @POST("userMessageService/getUserMessages")
    Observable<BaseJsonModel<Page<UserMessage>>> getUserMessages(@Query("userId") String userId,
                                                                 @Query("pageNum") int pageNum, @Query("perPageCount") int perPageCount);

    // 设置用户消息状态为已阅读
    @POST("userMessageService/readMessages")
    Observable<BaseJsonModel<Object>> readMessages(@Query("userId") String userId);

    // 获取最新消息
    @POST("userMessageService/getNewestUserMessage")
    Observable<BaseJsonModel<UserMessage>> getNewestUserMessage(@Query("userId") String userId);

    // 未读消息条数
    @POST("userMessageService/getUnreadCount")
    Observable<BaseJsonModel<HopeObjCount>> getUnreadCount(@Query("userId") String userId);

    /**
     * Unlike the message calls above, the userId goes into the URL path, and the request uses the
     * v2/imSpirit prefix instead of userMessageService.
     */
    @GET("v2/imSpirit/getImSpiritInfo/{userId}")
    Observable<BaseJsonModel<ImSpiritInfo>> getImSpiritInfo(@Path("userId") String userId);
}
