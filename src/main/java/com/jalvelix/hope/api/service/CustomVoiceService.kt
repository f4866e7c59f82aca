/*
 * Declares the Retrofit endpoints for custom voices: submitting text, reading the occupied voice
 * and the history, deleting, binding an order number, choosing the voice in use, pricing, samples
 * and editing pinyin. Each returns an RxJava Observable of a BaseJsonModel wrapper around the
 * typed payload.
 */
package com.jalvelix.hope.api.service

import com.jalvelix.hope.api.model.BaseJsonModel
import com.jalvelix.hope.api.model.PayType
import com.jalvelix.hope.ui.elfcp.model.CustomNameVoice

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit builds the implementation, and the paths are relative to its base URL. POST methods
 * send the params map as the request body, while GET methods put userId in the URL path, or in the
 * query string for getPayInfo. Sample voices come back as a list of string lists.
 */
interface CustomVoiceService {
    /**
     * 提交自定义音色文字
     */
    @POST("v2/customVoice/submitCustomText")
    fun submitCustomText(@Body params: Map<String, Any>): Observable<BaseJsonModel<CustomNameVoice>>

    /**
     * 获取已占有的音色和文字
     */
    @GET("v2/customVoice/getOccupiedVoice/{userId}")
    fun getOccupiedVoice(@Path("userId") userId: String): Observable<BaseJsonModel<CustomNameVoice>>

    /**
     * 删除历史音色
     */
    @POST("v2/customVoice/deleteVoice")
    fun deleteVoice(@Body params: Map<String, Any>): Observable<BaseJsonModel<Any>>

    /**
     * 获取历史音色列表
     */
    @GET("v2/customVoice/getHistoryList/{userId}")
    fun getHistoryList(@Path("userId") userId: String): Observable<BaseJsonModel<List<CustomNameVoice>>>


    /**
     * 绑定订单号
     */
    @POST("v2/customVoice/bindOrderNum")
    fun bindOrderNum(@Body params: Map<String, Any>): Observable<BaseJsonModel<Any>>

    /**
     * 设置使用中的音色
     */
    @POST("v2/customVoice/setVoiceInUse")
    fun setVoiceInUse(@Body params: Map<String, Any>): Observable<BaseJsonModel<Any>>

    /**
     * 获取价格
     */
    @GET("v2/customVoice/getPayInfo")
    fun getPayInfo(@Query("userId") userId: String): Observable<BaseJsonModel<PayType>>

    /**
     * 获取样例音色和文字
     */
    @GET("v2/customVoice/getSampleVoiceList")
    fun getSampleVoiceList(): Observable<BaseJsonModel<List<List<String>>>>


    /**
     * 修改单个歌词或者文字
     */
    @POST("v2/customVoice/modifyVoicePinyin")
    fun modifyVoicePinyin(@Body params: Map<String, Any>): Observable<BaseJsonModel<CustomNameVoice>>




}
