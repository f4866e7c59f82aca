/*
 * Declares Retrofit endpoints for voice box content: multipart upload, @Body map queries and
 * operations, and GETs that take their type and user from path segments, each returning an RxJava
 * Observable of a BaseJsonModel.
 */
package com.jalvelix.hope.api.service;

import com.jalvelix.hope.api.model.BaseJsonModel;
import com.jalvelix.hope.api.model.Page;
import com.jalvelix.hope.ui.elfcp.model.BoxShortVoice;
import com.jalvelix.hope.ui.elfcp.model.VoiceBox;
import com.jalvelix.hope.ui.elfcp.model.VoiceBoxStat;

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

public interface VoiceBoxService {

    /**
     * Multipart upload whose parts, keyed by name, come from the caller's map.
     */
    @Multipart
    @POST("v2/voiceBox/createVoice/")
    Observable<BaseJsonModel<Object>> createVoice(@PartMap Map<String, RequestBody> map);

    /**
     * 创建语音内容
     *
     * @param params
     * @return
     */
    @POST("v2/voiceBox/createVoiceContent")
    Observable<BaseJsonModel<Object>> createVoiceContent(@Body Map<String, Object> params);

    @POST("v2/voiceBox/getFavoriteVoice")
    Observable<BaseJsonModel<Page<VoiceBox>>> getFavoriteVoice(@Body Map<String, Object> params);


    /**
     * Retrofit binds path values by name, not position, so type still fills {type} even though it
     * is the first argument while the path places userId first.
     */
    @GET("v2/voiceBox/getTodayVoiceBoxList/{userId}/{type}")
    Observable<BaseJsonModel<List<VoiceBox>>> getTodayVoiceBoxList(@Path("type") int type, @Path("userId") String userId);

    /**
     * The path puts {type} before {userId}, the reverse of getTodayVoiceBoxList.
     */
    @GET("v2/voiceBox/getVoiceBox/{type}/{userId}")
    Observable<BaseJsonModel<VoiceBox>> getVoiceBox(@Path("type") int type, @Path("userId") String userId);

    @POST("v2/voiceBox/getRecordVoiceList")
    Observable<BaseJsonModel<Page<VoiceBox>>> getRecordVoiceList(@Body Map<String, Object> params);

    @GET("v2/voiceBox/getVoiceBoxStat/{userId}")
    Observable<BaseJsonModel<VoiceBoxStat>> getVoiceBoxStat(@Path("userId")  String userId);

    @POST("v2/voiceBox/operate")
    Observable<BaseJsonModel<Object>> operate(@Body Map<String, Object> params);

    /**
     * The only path value is an int type, so the request carries no user.
     */
    @GET("v2/voiceBox/getShortVoice/{type}")
    Observable<BaseJsonModel<BoxShortVoice>> getShortVoice(@Path("type") int type);

}
