/*
 * Declares the Retrofit endpoints under v2/im/ and v2/push/, each returning an Observable of
 * BaseJsonModel that sends its request when subscribed. The reads mostly take a user id in the
 * path. The writes take a body map whose keys the server reads, except readPushMessage, which
 * sends its user id as a query value.
 */
package com.jalvelix.hope.api.service;

import com.jalvelix.hope.api.model.BaseJsonModel;
import com.jalvelix.hope.api.model.HPushMessage;
import com.jalvelix.hope.api.model.HopeOwner;
import com.jalvelix.hope.api.model.Page;
import com.jalvelix.hope.chat.entity.UpConversation;
import com.jalvelix.hope.ui.im.model.HServerMessage;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface IMServer {
    @POST("v2/im/updateYunXinToken")
    Observable<BaseJsonModel<Map<String, Object>>> updateYunXinToken(@Body Map<String, Object> params);

    @GET("v2/im/getYunXinToken/{userId}")
    Observable<BaseJsonModel<Map<String, Object>>> getYunXinToken(@Path("userId") String userId);

    @GET("v2/push/getPushMessage/{userId}")
    Observable<BaseJsonModel<HPushMessage>> getPushMessage(@Path("userId") String userId);

    @POST("v2/push/readPushMessage")
    Observable<BaseJsonModel<Object>> readPushMessage(@Query("userId") String userId);

    @GET("v2/im/getOwnerList/{userId}")
    Observable<BaseJsonModel<List<HopeOwner>>> getOwnerList(@Path("userId") String userId);

    /**
     * The Java name getConversationList maps to the path getTopicList, and each entry in the reply
     * is parsed as UpConversation.
     */
    @GET("v2/im/getTopicList/{userId}")
    Observable<BaseJsonModel<List<UpConversation>>> getConversationList(@Path("userId") String userId);

    /**
     * Any paging or filtering values have to go inside the body map, since the method takes no
     * other parameter; the reply is a Page of HServerMessage.
     */
    @POST("v2/im/getMessageList")
    Observable<BaseJsonModel<Page<HServerMessage>>> getMessageList(@Body Map<String, Object> params);

    @POST("v2/im/addImMessage")
    Observable<BaseJsonModel<Object>> addImMessage(@Body Map<String, Object> params);

    @POST("v2/im/removeTopic")
    Observable<BaseJsonModel<Object>> removeTopic(@Body Map<String, Object> params);

    @POST("v2/im/removeMessage")
    Observable<BaseJsonModel<Object>> removeMessage(@Body Map<String, Object> params);

    /**
     * Unlike the other writes, the reply is parsed as a Map of String to Object, so callers read
     * its fields by key and cast them.
     */
    @POST("v2/im/upgradeRemind")
    Observable<BaseJsonModel<Map<String, Object>>> upgradeRemind(@Body Map<String, Object> params);
}
