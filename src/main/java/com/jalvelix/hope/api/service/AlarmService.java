/*
 * Declares the Retrofit calls for the spirit alarm: reading, initializing and setting alarms,
 * answering to check in, and listing, liking, uploading and fetching alarm audio. Each method
 * returns an RxJava Observable that sends its request only when subscribed, and each response
 * arrives wrapped in a BaseJsonModel.
 */
package com.jalvelix.hope.api.service;

import com.jalvelix.hope.api.model.BaseJsonModel;
import com.jalvelix.hope.api.model.Page;
import com.jalvelix.hope.ui.elfcp.model.AlarmSize;
import com.jalvelix.hope.ui.elfcp.model.SpiritAlarm;
import com.jalvelix.hope.ui.elfcp.model.SpiritAlarmAudio;
import com.jalvelix.hope.ui.elfcp.model.SpiritAlarmAudioNewest;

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

public interface AlarmService {
    // 获取闹钟时钟信息列表
    @GET("v2/alarm/getAlarm/{userId}")
    Observable<BaseJsonModel<List<SpiritAlarm>>> getAlarm(@Path("userId") String userId);

    // 设置闹钟时钟
    @POST("v2/alarm/setAlarm")
    Observable<BaseJsonModel<Object>> setAlarm(@Body Map<String, Object> map);

    // 答对 打卡
    @POST("v2/alarm/answer")
    Observable<BaseJsonModel<Integer>> answer(@Body Map<String, Object> map);

    /**
     * Returns a Page, so any paging values must be placed in the body map.
     */
    @POST("v2/alarm/getAlarmAudioList")
    Observable<BaseJsonModel<Page<SpiritAlarmAudio>>> getAlarmAudioList(@Body Map<String, Object> map);

    @POST("v2/alarm/audio/like")
    Observable<BaseJsonModel<Object>> audioLike(@Body Map<String, Object> map);

    @GET("v2/alarm/getAlarmAudioCount/{userId}")
    Observable<BaseJsonModel<AlarmSize>> getAlarmAudioCount(@Path("userId") String userId);

    /**
     * Each map key becomes a part name and each RequestBody carries its own media type, so the
     * caller wraps the audio file and every field.
     */
    @Multipart
    @POST("v2/alarm/createAlarmAudio")
    Observable<BaseJsonModel<Object>> createAlarmAudio(@PartMap Map<String, RequestBody> map);

    // 初始化闹钟
    @POST("v2/alarm/initAlarm")
    Observable<BaseJsonModel<List<SpiritAlarm>>> initAlarm(@Body Map<String, Object> map);

    /**
     * The int type goes into the URL as decimal text, so type 2 for user 15 requests
     * v2/alarm/getAlarmUrl/15/2.
     */
    @GET("v2/alarm/getAlarmUrl/{userId}/{type}")
    Observable<BaseJsonModel<SpiritAlarmAudio>> getAlarmUrl(@Path("userId") String userId, @Path("type") int type);

    @GET("v2/alarm/getNewestAlarmAudio/{userId}")
    Observable<BaseJsonModel<SpiritAlarmAudioNewest>> getNewestAlarmAudio(@Path("userId") String userId);
}
