/*
 * Declares the Retrofit endpoints behind video lessons: adding, liking, paging and removing
 * comments, posting voice comments, saving the playback position, loading one VideoLesson and
 * reading promote-module records.
 */
package com.jalvelix.hope.api.service

import com.jalvelix.hope.api.model.BaseJsonModel
import com.jalvelix.hope.api.model.CommentBundle
import com.jalvelix.hope.api.model.Page
import com.jalvelix.hope.api.model.VideoLesson
import com.jalvelix.hope.ui.commentInfo.module.CommentParent
import com.jalvelix.hope.ui.diary.mode.DiaryComment
import com.jalvelix.hope.ui.man.model.RaiseLog

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PartMap
import retrofit2.http.Path

/**
 * Every method returns an RxJava Observable of BaseJsonModel. audioComment is multipart, so each
 * map entry becomes one form part named by its key and holding its RequestBody, while the other
 * POSTs send the whole map as the body. getSingleVideo fills both path segments, userId as text
 * and videoId as an Int. A like comes back as a map of string keys to ints.
 */
interface VideoService {
    /**
     * 评论
     */
    @POST("v2/video/comment")
    fun addComment(@Body params: Map<String, Any>): Observable<BaseJsonModel<CommentParent>>

    /**
     * 点赞
     */
    @POST("v2/video/comment/like")
    fun addPrise(@Body params: Map<String, Any>): Observable<BaseJsonModel<Map<String, Int>>>

    /**
     * 获取视频评论列表
     */
    @POST("v2/video/getVideoComment")
    fun getVideoComment(@Body params: Map<String, Any>): Observable<BaseJsonModel<Page<CommentBundle>>>

    /**
     * 保存视频缓存时长
     */
    @POST("v2/video/saveVideoCacheDuration")
    fun saveVideoCacheDuration(@Body params: Map<String, Any>): Observable<BaseJsonModel<Any>>

    /**
     * 获取单个视频
     */
    @GET("v2/video/getSingleVideo/{userId}/{videoId}")
    fun getSingleVideo(@Path("userId") userId: String, @Path("videoId") videoId: Int): Observable<BaseJsonModel<VideoLesson>>


    /**
     * 删除评论
     */
    @POST("v2/video/comment/remove")
    fun removeComment(@Body params: Map<String, Any>): Observable<BaseJsonModel<Any>>


    /**
     * 语音评论
     */
    @Multipart
    @POST("v2/video/audioComment")
    fun audioComment(@PartMap params: Map<String, RequestBody>): Observable<BaseJsonModel<DiaryComment>>

    /**
     * 获取提升模块记录
     */
    @GET("v2/video/getPromoteModule/{userId}")
    fun getPromoteModule(@Path("userId") userId: String): Observable<BaseJsonModel<RaiseLog>>






}
