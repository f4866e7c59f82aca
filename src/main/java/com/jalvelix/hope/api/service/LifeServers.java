package com.jalvelix.hope.api.service;

import com.jalvelix.hope.api.model.BaseJsonModel;
import com.jalvelix.hope.ui.elfcp.model.LifeBeInvited;
import com.jalvelix.hope.ui.elfcp.model.LifeInvite;
import com.jalvelix.hope.ui.elfcp.model.LifeOperateLogList;
import com.jalvelix.hope.ui.elfcp.model.LifeReport;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

//异界人生
public interface LifeServers {
    //发送异界人生邀请
    @POST("v2/life/sendLifeInvite")
    Observable<BaseJsonModel<Object>> sendLifeInvite(@Body Map<String, Object> params);
    //处理异界人生邀请
    @POST("v2/life/handleLifeInvite")
    Observable<BaseJsonModel<Object>> handleLifeInvite(@Body Map<String, Object> params);
    //保持异界人生联系
    @POST("v2/life/keepAliveHopeLife")
    Observable<BaseJsonModel<Object>> keepAliveHopeLife(@Body Map<String, Object> params);
    //挂起异界人生
    @POST("v2/life/hangUpHopeLife")
    Observable<BaseJsonModel<Object>> hangUpHopeLife(@Body Map<String, Object> params);
   //最近一个异界人生邀请
    @GET("v2/life/getLatestLifeInvite/{userId}")
    Observable<BaseJsonModel<LifeInvite>> getLatestLifeInvite(@Path("userId") String userID);
    //报告异界人生操作日志
    @POST("v2/life/reportOperateLog")
    Observable<BaseJsonModel<Object>> reportOperateLog(@Body Map<String, Object> params);
    //获取异界人生操作日志
    @GET("v2/life/getOperateLogList/{userId}/{otherId}")
    Observable<BaseJsonModel<List<LifeOperateLogList>>> getOperateLogList(@Path("userId") String userID, @Path("otherId") int id);
    //获取异界人生报告
    @GET("v2/life/getLifeReport/{userId}/{otherId}/{type}")
    Observable<BaseJsonModel<LifeReport>> getLifeReport(@Path("userId") String userID, @Path("otherId") int id, @Path("type") int tid);
    //最新被异界人生邀请
    @GET("v2/life/getLatestLifeBeInvited/{userId}")
    Observable<BaseJsonModel<LifeBeInvited>> getLatestLifeBeInvited(@Path("userId") String userID);
}
